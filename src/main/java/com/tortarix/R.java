package com.tortarix;

public final class R {
  private R() {
  }

  public static final class drawable {
    public static int launcher_background = 2131231461;

    public static int launcher_logo = 2131231462;

    public static int rounded_corner_screen_background = 2131231751;

    public static int wf_icon_launcher = 2131231956;

    private drawable() {
    }
  }

  public static final class id {
    public static int addonInvestmentMerchandiseBottomSheet = 2131362075;

    public static int addonInvestmentMerchandiseBottomSheetStub = 2131362076;

    public static int appBar = 2131362158;

    public static int appContainer = 2131362159;

    public static int calloutBubble = 2131362486;

    public static int calloutBubbleStub = 2131362487;

    public static int collapsingBanner = 2131362675;

    public static int container = 2131362761;

    public static int debitUpgradeMerchandiseBottomSheet = 2131362936;

    public static int debitUpgradeMerchandiseBottomSheetStub = 2131362937;

    public static int globalBannerView = 2131363425;

    public static int linkingStatusBar = 2131363901;

    public static int loadingLayout = 2131363945;

    public static int overlayContainer = 2131364476;

    public static int screenContainer = 2131365012;

    public static int toolbarDontReuseThisId = 2131365589;

    public static int toolbarIcon = 2131365590;

    public static int toolbarIconInCircle = 2131365591;

    private id() {
    }
  }

  public static final class layout {
    public static int entry_initialization = 2131558729;

    public static int expedition = 2131558731;

    public static int main_activity = 2131558946;

    private layout() {
    }
  }

  public static final class raw {
    public static int test_photo = 2131821035;

    private raw() {
    }
  }

  public static final class string {
    public static int default_web_client_id = 2131888281;

    public static int firebase_database_url = 2131888353;

    public static int gcm_defaultSenderId = 2131888614;

    public static int google_api_key = 2131888618;

    public static int google_app_id = 2131888619;

    public static int google_crash_reporting_api_key = 2131888620;

    public static int google_geo_api_key = 2131888621;

    public static int google_storage_bucket = 2131888622;

    public static int project_id = 2131891121;

    private string() {
    }
  }

  public static final class xml {
    public static int data_extraction_rules = 2132082688;

    public static int network_security_config = 2132082691;

    private xml() {
    }
  }
}
