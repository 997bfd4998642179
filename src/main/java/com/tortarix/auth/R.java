package com.tortarix.auth;

public final class R {
  private R() {
  }

  public static final class anim {
    public static int auth_finger_print_shake = 2130771980;

    private anim() {
    }
  }

  public static final class drawable {
    public static int auth_fingerprint_icon_singlecolor = 2131231056;

    public static int auth_lock_fingerprint_failure = 2131231057;

    public static int auth_pin_icon_singlecolor = 2131231058;

    private drawable() {
    }
  }

  public static final class id {
    public static int authenticatedWebView = 2131362246;

    public static int bottomButtons = 2131362403;

    public static int buttonNumber = 2131362473;

    public static int buttonText = 2131362478;

    public static int code_entry = 2131362668;

    public static int descriptionText = 2131362998;

    public static int email = 2131363178;

    public static int emailLayout = 2131363182;

    public static int forgotPasswordLink = 2131363385;

    public static int globalMessageView = 2131363428;

    public static int helpLink = 2131363482;

    public static int legalLink = 2131363853;

    public static int loadingLayout = 2131363945;

    public static int loginButton = 2131363963;

    public static int loginErrorNotice = 2131363964;

    public static int loginErrorTextContainer = 2131363965;

    public static int loginLoading = 2131363968;

    public static int loginScrollView = 2131363969;

    public static int loginTitle = 2131363970;

    public static int mfaContactUsTextView = 2131364088;

    public static int mfa_confirm = 2131364094;

    public static int mfa_reset = 2131364095;

    public static int numberPad = 2131364352;

    public static int password = 2131364506;

    public static int passwordConfirmationMessage = 2131364507;

    public static int passwordConfirmationTitle = 2131364508;

    public static int passwordContainer = 2131364509;

    public static int passwordResetConfirmationButton = 2131364511;

    public static int passwordResetContactSupportLink = 2131364512;

    public static int passwordResetContainerLayout = 2131364513;

    public static int passwordResetEmail = 2131364514;

    public static int passwordResetLinearLayout = 2131364515;

    public static int passwordResetLoadingLayout = 2131364516;

    public static int passwordResetTitle = 2131364517;

    public static int passwordResetTroubleText = 2131364518;

    public static int pinButtonClear = 2131364588;

    public static int pinButtonDelete = 2131364589;

    public static int pinButtonEight = 2131364590;

    public static int pinButtonFive = 2131364591;

    public static int pinButtonFour = 2131364592;

    public static int pinButtonNine = 2131364593;

    public static int pinButtonOne = 2131364594;

    public static int pinButtonSeven = 2131364595;

    public static int pinButtonSix = 2131364596;

    public static int pinButtonThree = 2131364597;

    public static int pinButtonTwo = 2131364598;

    public static int pinButtonZero = 2131364599;

    public static int pinCodeDigitContainer = 2131364600;

    public static int pinContinueWithoutSecurity = 2131364601;

    public static int pinErrorText = 2131364602;

    public static int pinLogout = 2131364604;

    public static int rememberDeviceToggle = 2131364816;

    public static int remember_device = 2131364817;

    public static int requiresMfaBlockerButton = 2131364849;

    public static int resend_code = 2131364852;

    public static int title = 2131365545;

    public static int titleText = 2131365550;

    public static int tryBiometrics = 2131365768;

    public static int useFingerprint = 2131365814;

    public static int usePassword = 2131365816;

    public static int usePin = 2131365818;

    public static int wfLogo = 2131365875;

    private id() {
    }
  }

  public static final class layout {
    public static int auth_authenticated_web = 2131558436;

    public static int auth_biometric = 2131558437;

    public static int auth_login = 2131558438;

    public static int auth_mfa_verification = 2131558439;

    public static int auth_number_pad_button = 2131558440;

    public static int auth_password_reset = 2131558441;

    public static int auth_password_reset_confirmation = 2131558442;

    public static int auth_pin = 2131558443;

    public static int auth_pin_number_pad = 2131558444;

    public static int auth_pin_number_pad_button = 2131558445;

    public static int auth_requires_mfa_blocker = 2131558446;

    public static int auth_security_promotion = 2131558447;

    private layout() {
    }
  }

  public static final class string {
    public static int auth_about_to_disable_security = 2131886301;

    public static int auth_auth_forgot_password_instructions = 2131886302;

    public static int auth_auth_forgot_password_title = 2131886303;

    public static int auth_auth_forgot_password_trouble = 2131886304;

    public static int auth_auth_login_to_tortarix = 2131886305;

    public static int auth_auth_with_pin = 2131886306;

    public static int auth_authenticate_with_pin = 2131886307;

    public static int auth_biometrics_replaced_message = 2131886308;

    public static int auth_confirm_biometrics_security_reasons = 2131886309;

    public static int auth_confirm_pin = 2131886310;

    public static int auth_contact_support_email = 2131886311;

    public static int auth_enter_pin = 2131886312;

    public static int auth_fingerprint = 2131886313;

    public static int auth_help = 2131886314;

    public static int auth_log_out = 2131886315;

    public static int auth_login_code_not_recongize = 2131886316;

    public static int auth_login_error_mfa_code_resend_attempts_exceeded = 2131886317;

    public static int auth_login_error_mfa_code_timeout = 2131886318;

    public static int auth_login_error_mfa_session_expired = 2131886319;

    public static int auth_login_trouble_email_subject = 2131886320;

    public static int auth_login_welcome = 2131886321;

    public static int auth_logout_re_login = 2131886322;

    public static int auth_mfa_code_placeholder = 2131886323;

    public static int auth_mfa_confirm = 2131886324;

    public static int auth_mfa_lost = 2131886325;

    public static int auth_mfa_resend_code = 2131886326;

    public static int auth_nevermind_keep_security = 2131886327;

    public static int auth_new_login_confirm = 2131886328;

    public static int auth_new_login_title = 2131886329;

    public static int auth_password_reset_confirm = 2131886330;

    public static int auth_password_reset_confirmation_email_button = 2131886331;

    public static int auth_password_reset_confirmation_login_button = 2131886332;

    public static int auth_password_reset_confirmation_message = 2131886333;

    public static int auth_password_reset_confirmation_title = 2131886334;

    public static int auth_password_reset_title = 2131886335;

    public static int auth_password_trouble_email_subject = 2131886336;

    public static int auth_pin_authentication_error = 2131886337;

    public static int auth_pin_does_not_match_previous = 2131886338;

    public static int auth_remove_security = 2131886339;

    public static int auth_remove_security_dialog_message = 2131886340;

    public static int auth_requires_mfa_blocker_description = 2131886341;

    public static int auth_requires_mfa_blocker_description_2 = 2131886342;

    public static int auth_requires_mfa_blocker_primary_button = 2131886343;

    public static int auth_requires_mfa_blocker_subtitle = 2131886344;

    public static int auth_requires_mfa_blocker_title = 2131886345;

    public static int auth_resent_mfa_code = 2131886346;

    public static int auth_reset_password_title = 2131886347;

    public static int auth_security_promotion_description = 2131886348;

    public static int auth_security_promotion_fingerprint_and_pin = 2131886349;

    public static int auth_security_promotion_header = 2131886350;

    public static int auth_security_promotion_pin = 2131886351;

    public static int auth_security_promotion_use_password = 2131886352;

    public static int auth_too_many_failed_pin_attempts = 2131886353;

    public static int auth_unknown_biometrics_detected = 2131886354;

    public static int auth_unlock = 2131886355;

    private string() {
    }
  }
}
