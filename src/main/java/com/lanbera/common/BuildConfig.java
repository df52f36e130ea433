package com.lanbera.common;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.lanbera.common";
  @Deprecated
  public static final String APPLICATION_ID_DEPRECATED = "com.lanbera.common";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0.0";
  public static final String BUGLY_APP_ID = "YOUR_BUGLY_APP_ID";
  public static final boolean LOG_ENABLED = false;
  public static final String API_BASE_URL = "https://api-dev.example";
  public static final String H5_BASE_URL = "https://h5.example/";
}
