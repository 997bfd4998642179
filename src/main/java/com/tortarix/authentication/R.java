package com.tortarix.authentication;

public final class R {
  private R() {}

  public static final class plurals {
    public static int authentication_attempts_remaining = 2131755011;

    public static int authentication_explore_search_result_number_stocks = 2131755012;

    private plurals() {}
  }

  public static final class string {
    public static int authentication_app_lock_unsupported_acknowledge = 2131886356;

    public static int authentication_app_lock_unsupported_title = 2131886357;

    public static int authentication_auth_confirm_biometric = 2131886358;

    public static int authentication_auth_please_try_again_later = 2131886359;

    public static int authentication_biometric_initialize_failure = 2131886360;

    public static int authentication_biometrics_disabled_message = 2131886361;

    public static int authentication_biometrics_lock_unsupported_message = 2131886362;

    public static int authentication_cancel = 2131886363;

    public static int authentication_enroll_biometrics_dialog_message = 2131886364;

    public static int authentication_enroll_biometrics_in_settings = 2131886365;

    public static int authentication_enroll_biometrics_now = 2131886366;

    public static int authentication_enroll_fingerprints_dialog_message = 2131886367;

    public static int authentication_enroll_fingerprints_in_settings = 2131886368;

    public static int authentication_enroll_fingerprints_now = 2131886369;

    public static int authentication_fingerprint_failed = 2131886370;

    public static int authentication_gcm_migration_biometrics_failed_message = 2131886371;

    public static int authentication_gcm_migration_failed_acknowledge = 2131886372;

    public static int authentication_gcm_migration_failed_title = 2131886373;

    public static int authentication_gcm_migration_pin_failed_message = 2131886374;

    public static int authentication_pin_lock_unsupported_message = 2131886375;

    public static int authentication_recaptcha_error = 2131886376;

    public static int authentication_recaptcha_invalid_keytype = 2131886377;

    public static int authentication_recaptcha_invalid_package_name = 2131886378;

    public static int authentication_recaptcha_invalid_sitekey = 2131886379;

    public static int authentication_recaptcha_network_error = 2131886380;

    public static int authentication_recaptcha_timeout = 2131886381;

    public static int authentication_recaptcha_unsupported_sdk_version = 2131886382;

    public static int authentication_stay_here = 2131886383;

    public static int authentication_too_many_failed_biometric_attempts = 2131886384;

    public static int authentication_too_many_failed_fingerprint_attempts = 2131886385;

    public static int authentication_unauthorized_error = 2131886386;

    public static int authentication_unlock_tortarix = 2131886387;

    public static int authentication_use_password = 2131886388;

    private string() {}
  }
}
