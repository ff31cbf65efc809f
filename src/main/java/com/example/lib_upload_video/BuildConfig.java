package com.example.lib_upload_video;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.example.lib_upload_video";
  @Deprecated
  public static final String APPLICATION_ID = "com.example.lib_upload_video";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 1250;
  public static final String VERSION_NAME = "1.2.5";
}
