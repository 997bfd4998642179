package com.tortarix.parallellinking;

public final class R {
  private R() {
  }

  public static final class drawable {
    public static int parallel_linking_allinsitutions_singlecolor = 2131231676;

    private drawable() {
    }
  }

  public static final class id {
    public static int actionButton = 2131361943;

    public static int bankIcon = 2131362324;

    public static int linkAnotherInstitution = 2131363873;

    public static int linkingBarActionDescription = 2131363891;

    public static int linkingBarBankIconAction = 2131363892;

    public static int linkingBarBankIconSuccess = 2131363893;

    public static int linkingBarBankIconSyncing = 2131363894;

    public static int linkingBarConfetti = 2131363895;

    public static int linkingBarContainer = 2131363896;

    public static int linkingBarLinkMoreButton = 2131363897;

    public static int linkingBarSuccessContainer = 2131363898;

    public static int linkingBarViewButton = 2131363899;

    public static int linkingProgress = 2131363900;

    public static int linkingSubtitle = 2131363902;

    public static int linkingTitle = 2131363903;

    public static int viewAllLinks = 2131365838;

    private id() {
    }
  }

  public static final class layout {
    public static int parallel_linking_status = 2131559008;

    public static int parallel_linking_status_bar = 2131559009;

    public static int parallel_linking_status_bar_action = 2131559010;

    public static int parallel_linking_status_bar_success = 2131559011;

    public static int parallel_linking_status_bar_syncing = 2131559012;

    public static int parallel_linking_status_footer = 2131559013;

    private layout() {
    }
  }

  public static final class string {
    public static int parallel_linking_in_progress = 2131890309;

    public static int parallel_linking_link_another_institution = 2131890310;

    public static int parallel_linking_link_more = 2131890311;

    public static int parallel_linking_link_non_actionable_error = 2131890312;

    public static int parallel_linking_link_requires_action = 2131890313;

    public static int parallel_linking_link_success = 2131890314;

    public static int parallel_linking_status_detail_title = 2131890315;

    public static int parallel_linking_view = 2131890316;

    public static int parallel_linking_view_all_links = 2131890317;

    private string() {
    }
  }
}
