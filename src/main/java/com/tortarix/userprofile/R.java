package com.tortarix.userprofile;

public final class R {
  private R() {}

  public static final class attr {
    private attr() {}

    public static int availableOnWeb = 2130968657;
    public static int showTooltip = 2130969828;
    public static int title = 2130970038;
  }

  public static final class drawable {
    private drawable() {}

    public static int user_profile_ic_notifications_singlecolor = 2131231948;
  }

  public static final class id {
    private id() {}

    public static int StockExclusions = 2131361805;
    public static int aboutContainer = 2131361812;
    public static int accountRestrictions = 2131361908;
    public static int availableOnWeb = 2131362280;
    public static int blogsList = 2131362371;
    public static int body = 2131362372;
    public static int changeEmail = 2131362589;
    public static int changePassword = 2131362592;
    public static int contactInformation = 2131362756;
    public static int contactUs = 2131362759;
    public static int contentList = 2131362767;
    public static int country = 2131362806;
    public static int countryTitle = 2131362808;
    public static int creditContainer = 2131362814;
    public static int description = 2131362995;
    public static int emailNotifications = 2131363183;
    public static int employmentInformation = 2131363191;
    public static int enableNotificationContainer = 2131363201;
    public static int enableNotificationPositiveButton = 2131363203;
    public static int enableNotificationText = 2131363204;
    public static int filler = 2131363337;
    public static int headline = 2131363478;
    public static int helpCenter = 2131363481;
    public static int investmentProfile = 2131363730;
    public static int ipAddress = 2131363743;
    public static int ipAddressTitle = 2131363744;
    public static int loadingLayout = 2131363945;
    public static int loginHistoryTitle = 2131363966;
    public static int loginHistoryTooltip = 2131363967;
    public static int notificationChannelListView = 2131364338;
    public static int notificationSettingLoadingLayout = 2131364340;
    public static int notificationSettingsSystemLink = 2131364341;
    public static int notifications = 2131364345;
    public static int notificationsSettings = 2131364346;
    public static int otherSecuritySettings = 2131364456;
    public static int personalInformation = 2131364571;
    public static int postAge = 2131364666;
    public static int recyclerView = 2131364788;
    public static int region = 2131364803;
    public static int regionTitle = 2131364805;
    public static int shakeSensitivity = 2131365140;
    public static int showMore = 2131365156;
    public static int signOutRemotely = 2131365167;
    public static int signOutRemotelyTitle = 2131365168;
    public static int signOutView = 2131365169;
    public static int taxInformation = 2131365432;
    public static int test_blocker_page_confirm = 2131365463;
    public static int time = 2131365504;
    public static int title = 2131365545;
    public static int toolkitTextView = 2131365603;
    public static int tooltip = 2131365604;
    public static int trustedContact = 2131365766;
    public static int twoFactorAuthentication = 2131365772;
  }

  public static final class layout {
    private layout() {}

    public static int user_profile_about = 2131559441;
    public static int user_profile_blog_posts_item = 2131559442;
    public static int user_profile_blogs = 2131559443;
    public static int user_profile_credits = 2131559444;
    public static int user_profile_help_settings = 2131559445;
    public static int user_profile_investment_profile_settings = 2131559446;
    public static int user_profile_login_history_list_item = 2131559447;
    public static int user_profile_notification_settings = 2131559448;
    public static int user_profile_notifications_settings = 2131559449;
    public static int user_profile_other_security_settings = 2131559450;
    public static int user_profile_restrictions_settings = 2131559451;
    public static int user_profile_security_settings = 2131559452;
    public static int user_profile_settings = 2131559453;
    public static int user_profile_settings_selection_view = 2131559454;
    public static int user_profile_shake_sensitivity_list_item = 2131559455;
    public static int user_profile_test_blocker_page = 2131559456;
  }

  public static final class string {
    private string() {}

    public static int user_profile_app_settings_theme = 2131893049;
    public static int user_profile_close_account_cash_section_body = 2131893050;
    public static int user_profile_close_account_cash_section_header = 2131893051;
    public static int user_profile_close_account_email_body = 2131893052;
    public static int user_profile_close_account_email_subject = 2131893053;
    public static int user_profile_close_account_footer_1 = 2131893054;
    public static int user_profile_close_account_footer_2 = 2131893055;
    public static int user_profile_close_account_investment_section_body_1 = 2131893056;
    public static int user_profile_close_account_investment_section_body_2 = 2131893057;
    public static int user_profile_close_account_investment_section_button = 2131893058;
    public static int user_profile_close_account_investment_section_header = 2131893059;
    public static int user_profile_close_account_no_accounts_body_1 = 2131893060;
    public static int user_profile_close_account_no_accounts_body_2 = 2131893061;
    public static int user_profile_close_account_other_section_header = 2131893062;
    public static int user_profile_close_account_page_title = 2131893063;
    public static int user_profile_close_other_account_investment_section_body_2 = 2131893064;
    public static int user_profile_invite_result_cannot_load = 2131893065;
    public static int user_profile_item_blog = 2131893066;
    public static int user_profile_item_contact_us = 2131893067;
    public static int user_profile_item_documents = 2131893068;
    public static int user_profile_item_fees = 2131893069;
    public static int user_profile_item_find_atm = 2131893070;
    public static int user_profile_item_help_center = 2131893071;
    public static int user_profile_item_internal_tools = 2131893072;
    public static int user_profile_item_linked_accounts = 2131893073;
    public static int user_profile_item_log_out = 2131893074;
    public static int user_profile_item_settings = 2131893075;
    public static int user_profile_login_history_country = 2131893076;
    public static int user_profile_login_history_device_name = 2131893077;
    public static int user_profile_login_history_ip_address = 2131893078;
    public static int user_profile_login_history_region = 2131893079;
    public static int user_profile_login_history_show_more = 2131893080;
    public static int user_profile_login_history_time = 2131893081;
    public static int user_profile_login_history_tooltip_description = 2131893082;
    public static int user_profile_login_history_tooltip_title = 2131893083;
    public static int user_profile_new_settings_push_notifications = 2131893084;
    public static int user_profile_notification_settings_confirm = 2131893085;
    public static int user_profile_notification_settings_out_of_sync = 2131893086;
    public static int user_profile_notification_settings_system_link = 2131893087;
    public static int user_profile_notification_settings_title = 2131893088;
    public static int user_profile_notification_settings_unable_to_load = 2131893089;
    public static int user_profile_notification_settings_unable_to_update = 2131893090;
    public static int user_profile_open_source_acknowledgements = 2131893091;
    public static int user_profile_open_source_header_description = 2131893092;
    public static int user_profile_open_source_page_link = 2131893093;
    public static int user_profile_other_security_settings = 2131893094;
    public static int user_profile_other_security_settings_title = 2131893095;
    public static int user_profile_page_level_avoid_text = 2131893096;
    public static int user_profile_section_resources = 2131893097;
    public static int user_profile_section_support = 2131893098;
    public static int user_profile_section_title = 2131893099;
    public static int user_profile_security_settings_title = 2131893100;
    public static int user_profile_settings_app_settings = 2131893101;
    public static int user_profile_settings_app_settings_stub = 2131893102;
    public static int user_profile_settings_close_account = 2131893103;
    public static int user_profile_settings_investment_profile = 2131893104;
    public static int user_profile_settings_item_about_us = 2131893105;
    public static int user_profile_settings_item_account_restrictions = 2131893106;
    public static int user_profile_settings_item_app_specific_password = 2131893107;
    public static int user_profile_settings_item_careers = 2131893108;
    public static int user_profile_settings_item_change_email = 2131893109;
    public static int user_profile_settings_item_change_password = 2131893110;
    public static int user_profile_settings_item_change_phone_number = 2131893111;
    public static int user_profile_settings_item_contact_information = 2131893112;
    public static int user_profile_settings_item_contact_us = 2131893113;
    public static int user_profile_settings_item_employment_information = 2131893114;
    public static int user_profile_settings_item_enable_fingerprint = 2131893115;
    public static int user_profile_settings_item_enable_pin_lock = 2131893116;
    public static int user_profile_settings_item_enable_push_notifications = 2131893117;
    public static int user_profile_settings_item_enable_shake_to_share = 2131893118;
    public static int user_profile_settings_item_external_accounts_settings = 2131893119;
    public static int user_profile_settings_item_help_center = 2131893120;
    public static int user_profile_settings_item_notifications = 2131893121;
    public static int user_profile_settings_item_oss = 2131893122;
    public static int user_profile_settings_item_personal_information = 2131893123;
    public static int user_profile_settings_item_shake_sensitivity_description = 2131893124;
    public static int user_profile_settings_item_shake_sensitivity_title = 2131893125;
    public static int user_profile_settings_item_sign_out = 2131893126;
    public static int user_profile_settings_item_stock_exclusions = 2131893127;
    public static int user_profile_settings_item_tax_information = 2131893128;
    public static int user_profile_settings_item_taxes_and_documents = 2131893129;
    public static int user_profile_settings_item_trusted_contact = 2131893130;
    public static int user_profile_settings_item_two_factor_authentication = 2131893131;
    public static int user_profile_settings_notifications = 2131893132;
    public static int user_profile_settings_others = 2131893133;
    public static int user_profile_settings_push_notifications = 2131893134;
    public static int user_profile_settings_security = 2131893135;
    public static int user_profile_settings_tooltip_account_restrictions_description = 2131893136;
    public static int user_profile_settings_tooltip_account_restrictions_title = 2131893137;
    public static int user_profile_settings_tooltip_app_specific_password = 2131893138;
    public static int user_profile_settings_tooltip_app_specific_password_content = 2131893139;
    public static int user_profile_settings_tooltip_app_specific_password_link = 2131893140;
    public static int user_profile_settings_tooltip_stock_restrictions_description = 2131893141;
    public static int user_profile_settings_tooltip_stock_restrictions_title = 2131893142;
    public static int user_profile_settings_tooltip_trusted_contact_description = 2131893143;
    public static int user_profile_settings_tooltip_trusted_contact_title = 2131893144;
    public static int user_profile_settings_tooltip_two_factor_authentication_description = 2131893145;
    public static int user_profile_settings_tooltip_two_factor_authentication_native_mfa_description = 2131893146;
    public static int user_profile_settings_tooltip_two_factor_authentication_native_mfa_enabled = 2131893147;
    public static int user_profile_settings_tooltip_two_factor_authentication_native_mfa_setup = 2131893148;
    public static int user_profile_settings_tooltip_two_factor_authentication_title = 2131893149;
    public static int user_profile_settings_user_profile = 2131893150;
    public static int user_profile_title = 2131893151;
    public static int user_profile_unable_load_settings = 2131893152;
    public static int user_profile_unable_to_load_blogs = 2131893153;
    public static int user_profile_unable_to_sign_out_remotely = 2131893154;
  }

  public static final class style {
    private style() {}

    public static int UserProfileInviteScreenLabelTitle = 2131952468;
    public static int UserProfileInviteScreenLabelValue = 2131952469;
  }

  public static final class styleable {
    private styleable() {}

    public static int[] SettingsSelectionView = new int[] {
      0x7f040051, 0x7f0404e4, 0x7f0405b6
    };

    public static int SettingsSelectionView_availableOnWeb = 0;
    public static int SettingsSelectionView_showTooltip = 1;
    public static int SettingsSelectionView_title = 2;
  }
}
