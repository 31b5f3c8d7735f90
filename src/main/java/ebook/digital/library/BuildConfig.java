package ebook.digital.library;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");
  public static final String APPLICATION_ID = "ebook.digital.library";
  public static final String BUILD_TYPE = "debug";
  public static final int VERSION_CODE = 17;
  public static final String VERSION_NAME = "2.7";
  public static final String My_api = "https://library-backend.example/";
  public static final String Api_v2 = "https://library-backend.example/api/v1/";
}
