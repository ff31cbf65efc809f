package cn.pelvarix.userinfo;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  @Deprecated
  public static final String APPLICATION_ID = "cn.pelvarix.userinfo";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 1250;
  public static final String VERSION_NAME = "1.2.5";
  public static final String LIBRARY_PACKAGE_NAME = "cn.pelvarix.userinfo";
}
