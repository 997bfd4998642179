package com.tortarix.jointaccess;

public final class R {
  private R() { }
  public static final class drawable {
    private drawable() { }

    public static int joint_access_ic_joint_multicolor = 2131231458;
  }
  public static final class id {
    private id() { }

    public static int accountIcon = 2131361866;
    public static int accountName = 2131361876;
    public static int accountOwners = 2131361900;
    public static int coOwnerInviteEmail = 2131362666;
    public static int jointAccessInviteEmailConfirm = 2131363778;
    public static int joint_access_invite_review_additional_details = 2131363784;
    public static int joint_access_invite_review_additional_details_bullets = 2131363785;
    public static int joint_access_invite_review_additional_details_text = 2131363786;
    public static int joint_access_invite_review_confirm = 2131363787;
    public static int joint_access_invite_review_details_bullets = 2131363788;
    public static int joint_access_invite_review_details_disclosure = 2131363789;
    public static int joint_access_invite_review_details_text = 2131363790;
    public static int loadingLayout = 2131363945;
    public static int secondaryEmailAddressInput = 2131365044;
    public static int titleText = 2131365550;
  }
  public static final class layout {
    private layout() { }

    public static int joint_access_invite_email = 2131558867;
    public static int joint_access_invite_review = 2131558868;
  }
  public static final class raw {
    private raw() { }

    public static int joint_access_confirmed_check = 2131821033;
  }
  public static final class string {
    private string() { }

    public static int joint_access_accept_abl_description_bullet_list_1 = 2131889354;
    public static int joint_access_accept_abl_description_bullet_list_2 = 2131889355;
    public static int joint_access_accept_abl_description_bullet_list_3 = 2131889356;
    public static int joint_access_accept_abp_description_bullet_list_1 = 2131889357;
    public static int joint_access_accept_aia_description_bullet_list_1 = 2131889358;
    public static int joint_access_accept_aia_description_bullet_list_2 = 2131889359;
    public static int joint_access_accept_aia_description_bullet_list_3 = 2131889360;
    public static int joint_access_accept_aia_description_bullet_list_4 = 2131889361;
    public static int joint_access_accept_aia_description_bullet_list_5 = 2131889362;
    public static int joint_access_accept_cash_disclosure_bullet_list_1_1_of_2 = 2131889363;
    public static int joint_access_accept_cash_disclosure_bullet_list_1_2_of_2 = 2131889364;
    public static int joint_access_accept_cash_disclosure_bullet_list_2 = 2131889365;
    public static int joint_access_accept_cash_disclosure_bullet_list_3 = 2131889366;
    public static int joint_access_accept_cash_disclosure_header_2_of_2 = 2131889367;
    public static int joint_access_accept_cash_success_description = 2131889368;
    public static int joint_access_accept_cash_success_title = 2131889369;
    public static int joint_access_accept_confirmation_description = 2131889370;
    public static int joint_access_accept_confirmation_title = 2131889371;
    public static int joint_access_accept_disclosure_footer_beginning = 2131889372;
    public static int joint_access_accept_disclosure_header_1_of_2 = 2131889373;
    public static int joint_access_accept_error_body_1 = 2131889374;
    public static int joint_access_accept_error_body_2 = 2131889375;
    public static int joint_access_accept_error_contact_support = 2131889376;
    public static int joint_access_accept_error_done = 2131889377;
    public static int joint_access_accept_error_title = 2131889378;
    public static int joint_access_accept_incorrect_email_description = 2131889379;
    public static int joint_access_accept_incorrect_email_description_current_user_email = 2131889380;
    public static int joint_access_accept_incorrect_email_title = 2131889381;
    public static int joint_access_accept_invalid_invite_description = 2131889382;
    public static int joint_access_accept_invalid_invite_title = 2131889383;
    public static int joint_access_accept_invest_description_bullet_list_1 = 2131889384;
    public static int joint_access_accept_invest_description_bullet_list_2 = 2131889385;
    public static int joint_access_accept_invest_description_bullet_list_3 = 2131889386;
    public static int joint_access_accept_invest_description_bullet_list_4 = 2131889387;
    public static int joint_access_accept_invest_disclosure_bullet_list_1 = 2131889388;
    public static int joint_access_accept_invest_disclosure_bullet_list_2 = 2131889389;
    public static int joint_access_accept_invest_disclosure_bullet_list_3 = 2131889390;
    public static int joint_access_accept_invest_disclosure_bullet_list_4 = 2131889391;
    public static int joint_access_accept_invest_disclosure_header_2_of_2 = 2131889392;
    public static int joint_access_accept_invest_success_header_1 = 2131889393;
    public static int joint_access_accept_invest_success_header_2 = 2131889394;
    public static int joint_access_accept_invest_success_title = 2131889395;
    public static int joint_access_cash_sweep_disclosure_statement = 2131889396;
    public static int joint_access_continue = 2131889397;
    public static int joint_access_email = 2131889398;
    public static int joint_access_fdic_insured_through_our_banks = 2131889399;
    public static int joint_access_form_adv_part_2 = 2131889400;
    public static int joint_access_form_crs = 2131889401;
    public static int joint_access_invalid_email = 2131889402;
    public static int joint_access_invalid_password = 2131889403;
    public static int joint_access_invite_email_description = 2131889404;
    public static int joint_access_invite_email_input_helper = 2131889405;
    public static int joint_access_invite_email_input_label = 2131889406;
    public static int joint_access_invite_email_title = 2131889407;
    public static int joint_access_invite_review_button_text = 2131889408;
    public static int joint_access_invite_review_co_owner_email_label = 2131889409;
    public static int joint_access_invite_review_co_owner_email_value = 2131889410;
    public static int joint_access_invite_review_details_bullet_1 = 2131889411;
    public static int joint_access_invite_review_details_bullet_2 = 2131889412;
    public static int joint_access_invite_review_details_cash_bullet_3 = 2131889413;
    public static int joint_access_invite_review_details_cash_bullet_4 = 2131889414;
    public static int joint_access_invite_review_details_cash_disclosure = 2131889415;
    public static int joint_access_invite_review_details_header_1 = 2131889416;
    public static int joint_access_invite_review_details_header_2 = 2131889417;
    public static int joint_access_invite_review_details_invest_bullet_3 = 2131889418;
    public static int joint_access_invite_review_details_invest_bullet_4 = 2131889419;
    public static int joint_access_invite_review_details_invest_bullet_5 = 2131889420;
    public static int joint_access_invite_review_header = 2131889421;
    public static int joint_access_invite_review_invite_sent = 2131889422;
    public static int joint_access_invite_review_owners_example = 2131889423;
    public static int joint_access_margin_handboook = 2131889424;
    public static int joint_access_password = 2131889425;
    public static int joint_access_portfolio_line_of_credit_agreement = 2131889426;
    public static int joint_access_privacy_policy = 2131889427;
    public static int joint_access_setup_password_disclosure_1 = 2131889428;
    public static int joint_access_setup_password_disclosure_2 = 2131889429;
    public static int joint_access_setup_password_disclosure_3 = 2131889430;
    public static int joint_access_setup_password_disclosure_4 = 2131889431;
    public static int joint_access_setup_password_email_hint = 2131889432;
    public static int joint_access_setup_password_email_placeholder = 2131889433;
    public static int joint_access_setup_password_password_hint = 2131889434;
    public static int joint_access_setup_password_subtitle = 2131889435;
    public static int joint_access_setup_password_title = 2131889436;
    public static int joint_access_sign_up = 2131889437;
    public static int joint_access_signup_body = 2131889438;
    public static int joint_access_signup_title = 2131889439;
    public static int joint_access_tortarix_client_account_agreements = 2131889440;
  }
}
