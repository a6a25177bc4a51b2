package dravilia.dev.app.elite;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "dravilia.dev.app.elite";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 2010505;
  public static final String VERSION_NAME = "1.2";
  public static final String IAB_PUBLIC_KEY = "YOUR_IAB_PUBLIC_KEY";
}
