/*
 * Wraps MMKV key-value storage behind one shared MmkvTools object. The mmkv field holds the store
 * that every put, get and remove uses. It starts null, and ensureMmkv fills it with the default
 * store on first use. useMmkvWithId and importFromSharedPreferences switch it to a named store for
 * all later callers. initialize or initializeWithDir must run before any store is opened, since
 * MMKV has to be initialized first.
 */
package cn.pelvarix.library.mvvmbase.utils.ui;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Parcelable;
import android.text.TextUtils;

import com.getkeepsafe.relinker.ReLinker;
import com.tencent.mmkv.MMKV;

import java.util.Map;
import java.util.Set;

public class MmkvTools {
    /**
     * Shared by every caller of getInstance, so switching it changes which store all later calls
     * read and write.
     */
    private MMKV mmkv = null;

    private static MmkvTools instance = null;

    //mmkv 路径
    private String getStoragePath(Application application) {
        // Root used on older devices: the app's files directory followed by the package name.
        return application.getFilesDir().getAbsolutePath() + "/" + application.getPackageName();
    }

    //单例 mmkv
    public static MmkvTools getInstance() {
        if (instance == null) {
            synchronized (MmkvTools.class) {
                instance = new MmkvTools();
            }
        }
        return instance;
    }


    /**
     * Replaces the active store of the shared instance. Calls chained on the returned object, and
     * every later call, use the store with this ID.
     */
    public MmkvTools useMmkvWithId(String mmkvID) {
        mmkv = MMKV.mmkvWithID(mmkvID);
        return this;
    }

    /**
     * Opens the default store only when no store is selected, so a store chosen by useMmkvWithId
     * is kept.
     */
    private MmkvTools ensureMmkv() {
        if (mmkv == null) {
            synchronized (MMKV.class) {
                mmkv = MMKV.defaultMMKV();
            }
        }
        return this;
    }


    /**
     * 初始化 mmkv
     * @param application
     * @return mmkv 根目录
     */
    public String initialize(final Application application) {
        String rootDir;
        // On API 19 and below, the native library is loaded through ReLinker and the root is the
        // getStoragePath directory. Newer versions let MMKV derive its root from the Application.
        // Both branches then open the default store.
        if (Build.VERSION.SDK_INT <= 19) {
            //低版本通过 ReLinker 加载 so 库
            rootDir = MMKV.initialize(getStoragePath(application),new MMKV.LibLoader() {
                @Override
                public void loadLibrary(String libName) {
                    ReLinker.loadLibrary(application,libName);
                }
            });
            ensureMmkv();
            return rootDir;
        } else {
            rootDir = MMKV.initialize(application);
            ensureMmkv();
            return rootDir;
        }
   }

    /**
     * 初始化 mmkv
     * @param application application
     * @param rootDir 传入非常规路径 - 高阶功能
     * @return mmkv 根目录
     */
    public String initializeWithDir(Application application, String rootDir) {
        // A null or empty rootDir falls back to getStoragePath. Unlike initialize, this opens no
        // store; the first put or get does that through ensureMmkv.
        String dir = !TextUtils.isEmpty(rootDir) ? rootDir : getStoragePath(application);
        return MMKV.initialize(dir);
    }

    //存参数
    public boolean putString(String key,String value){
        return ensureMmkv().mmkv.encode(key,value);
    }

    public boolean putBoolean(String key,boolean value){
        return ensureMmkv().mmkv.encode(key,value);
    }

    public boolean putInt(String key,int value){
        return ensureMmkv().mmkv.encode(key,value);
    }

    /**
     * Boxed parameters such as Long, Double and Float are unboxed for encode, so a null value
     * throws NullPointerException. The same holds for the boxed defaults of the getters below.
     */
    public boolean putLong(String key,Long value){
        return ensureMmkv().mmkv.encode(key,value);
    }

    public boolean putDouble(String key,Double value){
        return ensureMmkv().mmkv.encode(key,value);
    }

    public boolean putFloat(String key,Float value){
        return ensureMmkv().mmkv.encode(key,value);
    }

    public boolean putShort(String key,short value){
        return ensureMmkv().mmkv.encode(key,value);
    }

    public boolean putParcelable(String key, Parcelable object){
        return ensureMmkv().mmkv.encode(key,object);
    }

    public boolean putStringSet(String key, Set sets){
        return ensureMmkv().mmkv.encode(key,sets);
    }


    //取参数
    public String getString(String key,String defaultValue){
        return ensureMmkv().mmkv.decodeString(key,defaultValue);
    }

    /**
     * There is no default parameter, so a missing key reads as false.
     */
    public boolean getBoolean(String key){
        return ensureMmkv().mmkv.decodeBool(key,false);
    }

    public int getInt(String key,Integer defaultValue){
        return ensureMmkv().mmkv.decodeInt(key,defaultValue);
    }


    public Long getLong(String key,Long defaultValue){
        return ensureMmkv().mmkv.decodeLong(key,defaultValue);
    }

    public Double getDouble(String key,Double defaultValue){
        return ensureMmkv().mmkv.decodeDouble(key,defaultValue);
    }

    public Float getFloat(String key,Float defaultValue){
        return ensureMmkv().mmkv.decodeFloat(key,defaultValue);
    }

    public Parcelable getParcelable(String key,Object tClass){
        // tClass must be a Parcelable instance, and only its runtime class is used, to tell MMKV
        // which type to rebuild. Any other object throws ClassCastException.
        return ensureMmkv().mmkv.decodeParcelable(key,((Parcelable) tClass).getClass());
    }


    public Set getStringSet(String key) {
        return ensureMmkv().mmkv.decodeStringSet(key);
    }

    public byte[] getBytes(String key) {
        return ensureMmkv().mmkv.decodeBytes(key);
    }


    //清除方法

    //remove
    public void remove(String key){
        // Removal happens only when the key exists in the active store.
        if(ensureMmkv().mmkv.containsKey(key)){
            ensureMmkv().mmkv.removeValueForKey(key);
        }
    }

    public void removeKeys(String[] keys) {
        ensureMmkv().mmkv.removeValuesForKeys(keys);
    }


    public void clearAll() {
        ensureMmkv().mmkv.clearAll();
    }

    public void clear() {
        ensureMmkv().mmkv.clear();
    }

    public void  clearMemoryCache(){
        ensureMmkv().mmkv.clearMemoryCache();
    }

    public Map<String, Object> getAll() {
        return (Map<String, Object>) ensureMmkv().mmkv.getAll();
    }

    public boolean contains(String key) {
        return ensureMmkv().mmkv.contains(key);
    }

    public long totalSize() {
        return ensureMmkv().mmkv.totalSize();
    }

    public boolean containsKey(String key) {
        return ensureMmkv().mmkv.containsKey(key);
    }

    // 将指定 SharedPreferences 的数据迁移到同名 ID 的 MMKV 实例，并清空原 SharedPreferences
    public void importFromSharedPreferences(Context context, String prefName) {
        // Switches the shared instance to the store named prefName before importing, and that
        // store stays selected afterwards. commit then clears the SharedPreferences file
        // synchronously once its entries are copied.
        useMmkvWithId(prefName);
        SharedPreferences pref = context.getSharedPreferences(prefName, Context.MODE_PRIVATE);
        // 将 SharedPreferences 中的所有数据导入到 MMKV 中
        mmkv.importFromSharedPreferences(pref);
        pref.edit().clear().commit();
    }

    public String[] allKeys() {
        return ensureMmkv().mmkv.allKeys();
    }

}
