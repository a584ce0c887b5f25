package cn.teldevio.tongchuanmei;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "cn.teldevio.tongchuanmei";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 59;
  public static final String VERSION_NAME = "2.1.04";
  public static final String API_ENDPOINT = "https://api.app.example";
  public static final int PAGE_SIZE = 20;
}
