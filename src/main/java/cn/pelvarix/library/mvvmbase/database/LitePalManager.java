package cn.pelvarix.library.mvvmbase.database;

/**
 * Shared access point of the models to the LitePal store, which BaseModuleInit initializes.
 */
public class LitePalManager {
    private static volatile LitePalManager instance;

    private LitePalManager() {
    }

    public static LitePalManager getInstance() {
        if (instance == null) {
            synchronized (LitePalManager.class) {
                if (instance == null) {
                    instance = new LitePalManager();
                }
            }
        }
        return instance;
    }
}
