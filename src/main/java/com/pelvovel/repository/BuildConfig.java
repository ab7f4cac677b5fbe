package com.pelvovel.repository;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.pelvovel.repository";
  /**
   * @deprecated APPLICATION_ID is misleading in libraries. For the library package name use LIBRARY_PACKAGE_NAME
   */
  @Deprecated
  public static final String APPLICATION_ID = "com.pelvovel.repository";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 141;
  public static final String VERSION_NAME = "1.4.1";
  public static final String APPNAME = "aobama";
  public static final String APPNAME_CN = "傲爸妈";
  public static final String HOST = "https://api.app.example";
  public static final String HOST_H5 = "https://m.app.example";
}
