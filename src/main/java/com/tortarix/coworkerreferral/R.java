package com.tortarix.coworkerreferral;

public final class R {
  private R() {}

  public static final class drawable {
    private drawable() {}

    public static int employer_ic_apy_multicolor = 2131231358;

    public static int employer_ic_management_multicolor = 2131231359;

    public static int employer_ic_milestone_multicolor = 2131231360;
  }

  public static final class id {
    private id() {}

    public static int emailAddressInput = 2131363179;

    public static int employerVerificationGuide = 2131363187;

    public static int employerVerificationRequestConfirm = 2131363188;

    public static int employerVerificationTitle = 2131363189;

    public static int employer_verification_submitted_confirm = 2131363190;

    public static int filler = 2131363337;

    public static int loadingLayout = 2131363945;

    public static int magellan_container = 2131363989;

    public static int securityCaption = 2131365068;

    public static int securityIcon = 2131365069;
  }

  public static final class layout {
    private layout() {}

    public static int employer_verification_journey = 2131558726;

    public static int employer_verification_request = 2131558727;

    public static int employer_verification_submitted = 2131558728;
  }

  public static final class string {
    private string() {}

    public static int employer_verification_request_guide = 2131888293;

    public static int employer_verification_request_hint = 2131888294;

    public static int employer_verification_request_scope = 2131888295;

    public static int employer_verification_request_security = 2131888296;

    public static int employer_verification_request_submit = 2131888297;

    public static int employer_verification_request_title = 2131888298;

    public static int employer_verification_submit_error_message = 2131888299;

    public static int employer_verification_submit_error_title = 2131888300;

    public static int employer_verification_submitted_cta = 2131888301;

    public static int employer_verification_submitted_description = 2131888302;

    public static int employer_verification_submitted_headline = 2131888303;
  }
}
