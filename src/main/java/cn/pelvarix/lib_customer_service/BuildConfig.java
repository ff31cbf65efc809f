package cn.pelvarix.lib_customer_service;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "cn.pelvarix.lib_customer_service";
  @Deprecated
  public static final String APPLICATION_ID_LEGACY = "cn.pelvarix.lib_customer_service";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 1250;
  public static final String VERSION_NAME = "1.2.5";
}
