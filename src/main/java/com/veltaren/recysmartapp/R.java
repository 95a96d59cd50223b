package com.veltaren.recysmartapp;

public final class R {
  private R() {}

  public static final class color {
    public static int colorAccent = 2131099701;

    public static int colorPrimary = 2131099702;

    public static int colorPrimaryDark = 2131099703;

    public static int colorStatusBar = 2131099704;

    public static int colorWhite = 2131099705;

    public static int ic_launcher_background = 2131099765;

    private color() {}
  }

  public static final class drawable {
    public static int splash = 2131231000;

    private drawable() {}
  }

  public static final class layout {
    public static int activity_main = 2131492893;

    private layout() {}
  }

  public static final class mipmap {
    public static int ic_launcher = 2131558400;

    public static int ic_launcher_background = 2131558401;

    public static int ic_launcher_foreground = 2131558402;

    public static int ic_launcher_round = 2131558403;

    private mipmap() {}
  }

  public static final class string {
    public static int app_name = 2131755037;

    public static int custom_url_scheme = 2131755072;

    public static int package_name = 2131755132;

    public static int title_activity_main = 2131755143;

    private string() {}
  }

  public static final class style {
    public static int AppTheme = 2131820551;

    public static int AppTheme_NoActionBar = 2131820553;

    public static int AppTheme_NoActionBarLaunch = 2131820554;

    private style() {}
  }

  public static final class xml {
    public static int config = 2131951616;

    public static int file_paths = 2131951617;

    private xml() {}
  }
}
