package cn.pelvarix.library.mvvmbase;

/**
 * Variable ids of the library's bindings. Id 0 (_all) means every property changed.
 */
public class BR {
  public static final int _all = 0;
}
