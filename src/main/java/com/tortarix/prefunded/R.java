package com.tortarix.prefunded;

public final class R {
  private R() {
  }

  public static final class drawable {
    public static int prefunded_face1_singlecolor = 2131231701;

    public static int prefunded_face2_singlecolor = 2131231702;

    public static int prefunded_face3_singlecolor = 2131231703;

    public static int prefunded_face4_singlecolor = 2131231704;

    public static int prefunded_face5_singlecolor = 2131231705;

    private drawable() {
    }
  }

  public static final class id {
    public static int abaNumber = 2131361810;

    public static int abaNumberLabel = 2131361811;

    public static int account = 2131361855;

    public static int accountLabel = 2131361870;

    public static int accountOwner = 2131361893;

    public static int accountOwnerLabel = 2131361896;

    public static int actionButton = 2131361943;

    public static int address = 2131362079;

    public static int addressDocumentsProvided = 2131362085;

    public static int addressLabel = 2131362087;

    public static int amountNotMatchMessage = 2131362136;

    public static int bankName = 2131362325;

    public static int bankNameLabel = 2131362326;

    public static int bottomDivider = 2131362410;

    public static int bottomInstruction = 2131362414;

    public static int checkContainer = 2131362608;

    public static int checkMemo = 2131362612;

    public static int checkMemoLabel = 2131362614;

    public static int checkPayee = 2131362619;

    public static int checkPayeeLabel = 2131362620;

    public static int contactSupportButton = 2131362757;

    public static int description = 2131362995;

    public static int descriptionText = 2131362998;

    public static int dismissIcon = 2131363074;

    public static int doneButton = 2131363119;

    public static int editText = 2131363166;

    public static int emailValue = 2131363184;

    public static int explainAddressDocument = 2131363271;

    public static int explainIdentityDocument = 2131363272;

    public static int face0answer = 2131363300;

    public static int face1answer = 2131363301;

    public static int face2answer = 2131363302;

    public static int face3answer = 2131363303;

    public static int face4answer = 2131363304;

    public static int flowWatermark = 2131363373;

    public static int icon = 2131363557;

    public static int identityDocumentsProvided = 2131363576;

    public static int input1 = 2131363634;

    public static int input2 = 2131363635;

    public static int list = 2131363911;

    public static int loadingLayout = 2131363945;

    public static int mailingAddress = 2131363990;

    public static int mailingAddressLabel = 2131363991;

    public static int optionalTaskCardView = 2131364429;

    public static int optionalTaskContent = 2131364430;

    public static int questionIcon = 2131364748;

    public static int referral = 2131364791;

    public static int refreshLayout = 2131364802;

    public static int rolloverInstruction = 2131364969;

    public static int rolloverViewPager = 2131364970;

    public static int scrollContainer = 2131365015;

    public static int scrollView = 2131365018;

    public static int submit = 2131365333;

    public static int submitValidationResendRequest = 2131365335;

    public static int subtitle = 2131365340;

    public static int surveyContainer = 2131365365;

    public static int surveySectionContainer = 2131365366;

    public static int surveyToastTitle = 2131365367;

    public static int tabs = 2131365376;

    public static int taskListContainer = 2131365413;

    public static int taskListTitle = 2131365414;

    public static int tellUs = 2131365456;

    public static int textInput = 2131365470;

    public static int title = 2131365545;

    public static int titleText = 2131365550;

    public static int topDivider = 2131365607;

    public static int topInstruction = 2131365615;

    public static int uploadAddressDocument = 2131365807;

    public static int uploadAddressDocumentContainer = 2131365808;

    public static int uploadIdentityDocument = 2131365810;

    public static int uploadIdentityDocumentContainer = 2131365811;

    public static int wireContainer = 2131365909;

    private id() {
    }
  }

  public static final class layout {
    public static int prefunded_account_rollover_account = 2131559117;

    public static int prefunded_account_rollover_account_page = 2131559118;

    public static int prefunded_account_task_bottom_sheet = 2131559119;

    public static int prefunded_account_v2 = 2131559120;

    public static int prefunded_confirm_email_address_task = 2131559121;

    public static int prefunded_feedback_dialog = 2131559122;

    public static int prefunded_how_did_you_hear_about_us_referral = 2131559123;

    public static int prefunded_how_did_you_hear_about_us_selection = 2131559124;

    public static int prefunded_how_did_you_hear_about_us_survey = 2131559125;

    public static int prefunded_how_did_you_hear_about_us_text_input = 2131559126;

    public static int prefunded_manage_co_owner_invite_bottom_sheet = 2131559127;

    public static int prefunded_micro_deposit_confirmation = 2131559128;

    public static int prefunded_provide_address_documents_task = 2131559129;

    public static int prefunded_provide_documents_task = 2131559130;

    public static int prefunded_provide_identity_documents_task = 2131559131;

    public static int prefunded_satisfaction_survey = 2131559132;

    private layout() {
    }
  }

  public static final class plurals {
    public static int prefunded_micro_confirmation_error_message = 2131755087;

    private plurals() {
    }
  }

  public static final class string {
    public static int prefunded_account_debit_account_status_prefunded_account_task_cta = 2131891018;

    public static int prefunded_account_identity_task_complete_on_web = 2131891019;

    public static int prefunded_account_identity_task_confirm_micro_deposit = 2131891020;

    public static int prefunded_account_identity_task_description = 2131891021;

    public static int prefunded_account_identity_task_header = 2131891022;

    public static int prefunded_account_learn_more = 2131891023;

    public static int prefunded_account_optional_task_beneficiaries_description = 2131891024;

    public static int prefunded_account_optional_task_beneficiaries_title = 2131891025;

    public static int prefunded_account_optional_task_dismiss = 2131891026;

    public static int prefunded_account_optional_task_lets_do_it = 2131891027;

    public static int prefunded_account_optional_task_next_step = 2131891028;

    public static int prefunded_account_optional_task_trust_contact_description = 2131891029;

    public static int prefunded_account_optional_task_trust_contact_title = 2131891030;

    public static int prefunded_account_rollover_account_aba_number = 2131891031;

    public static int prefunded_account_rollover_account_account_owner = 2131891032;

    public static int prefunded_account_rollover_account_check_account_number = 2131891033;

    public static int prefunded_account_rollover_account_check_memo = 2131891034;

    public static int prefunded_account_rollover_account_check_memo_tooltip = 2131891035;

    public static int prefunded_account_rollover_account_check_payee = 2131891036;

    public static int prefunded_account_rollover_account_confirm = 2131891037;

    public static int prefunded_account_rollover_account_description = 2131891038;

    public static int prefunded_account_rollover_account_mailing_address = 2131891039;

    public static int prefunded_account_rollover_account_send_check = 2131891040;

    public static int prefunded_account_rollover_account_send_check_instruction1 = 2131891041;

    public static int prefunded_account_rollover_account_title = 2131891042;

    public static int prefunded_account_rollover_account_use_check = 2131891043;

    public static int prefunded_account_rollover_account_use_wire = 2131891044;

    public static int prefunded_account_rollover_account_view_address = 2131891045;

    public static int prefunded_account_rollover_account_view_bank = 2131891046;

    public static int prefunded_account_rollover_account_wire_transfer_instruction1 = 2131891047;

    public static int prefunded_account_schedule_wire_transfer = 2131891048;

    public static int prefunded_account_task_list_title = 2131891049;

    public static int prefunded_account_task_show_account_routing_numbers = 2131891050;

    public static int prefunded_account_unable_to_load = 2131891051;

    public static int prefunded_account_v2_go_to_v1 = 2131891052;

    public static int prefunded_account_v2_optional_task_next_step = 2131891053;

    public static int prefunded_account_v2_spousal_consent_description = 2131891054;

    public static int prefunded_account_v2_spousal_consent_title = 2131891055;

    public static int prefunded_account_v2_title = 2131891056;

    public static int prefunded_account_v2_trust_document_description = 2131891057;

    public static int prefunded_account_v2_trust_document_title = 2131891058;

    public static int prefunded_account_v2_upload_document = 2131891059;

    public static int prefunded_account_wire_instruction_task_cta = 2131891060;

    public static int prefunded_hdyhau_first_selection_subtitle = 2131891061;

    public static int prefunded_hdyhau_first_selection_title = 2131891062;

    public static int prefunded_hdyhau_referral_cta = 2131891063;

    public static int prefunded_hdyhau_referral_subtitle = 2131891064;

    public static int prefunded_hdyhau_referral_title = 2131891065;

    public static int prefunded_hdyhau_text_input_display_info = 2131891066;

    public static int prefunded_hdyhau_toast_tell_us = 2131891067;

    public static int prefunded_hdyhau_toast_title = 2131891068;

    public static int prefunded_manage_co_owner_invite_bottom_sheet_cta = 2131891069;

    public static int prefunded_manage_co_owner_invite_bottom_sheet_email_description = 2131891070;

    public static int prefunded_manage_co_owner_invite_bottom_sheet_instructions = 2131891071;

    public static int prefunded_manage_co_owner_invite_bottom_sheet_title = 2131891072;

    public static int prefunded_micro_confirmation_confirmed_max_failures = 2131891073;

    public static int prefunded_micro_confirmation_confirmed_success = 2131891074;

    public static int prefunded_micro_confirmation_input_label_one = 2131891075;

    public static int prefunded_micro_confirmation_input_label_two = 2131891076;

    public static int prefunded_micro_confirmation_watermark_question = 2131891077;

    public static int prefunded_micro_confirmation_watermark_title = 2131891078;

    public static int prefunded_pending_account_address_proof_provided = 2131891079;

    public static int prefunded_pending_account_address_proof_show_detail = 2131891080;

    public static int prefunded_pending_account_address_proof_upload = 2131891081;

    public static int prefunded_pending_account_debit_done = 2131891082;

    public static int prefunded_pending_account_debit_soft_fail = 2131891083;

    public static int prefunded_pending_account_email_confirmation_retry_prompt = 2131891084;

    public static int prefunded_pending_account_email_confirmation_success_message = 2131891085;

    public static int prefunded_pending_account_email_confirmation_task = 2131891086;

    public static int prefunded_pending_account_email_confirmation_tips = 2131891087;

    public static int prefunded_pending_account_identity_document_address_doc_description = 2131891088;

    public static int prefunded_pending_account_identity_document_address_doc_title = 2131891089;

    public static int prefunded_pending_account_identity_document_address_doc_tooltip = 2131891090;

    public static int prefunded_pending_account_identity_document_button = 2131891091;

    public static int prefunded_pending_account_identity_document_error = 2131891092;

    public static int prefunded_pending_account_identity_document_identity_doc_description = 2131891093;

    public static int prefunded_pending_account_identity_document_identity_doc_title = 2131891094;

    public static int prefunded_pending_account_identity_document_identity_doc_tooltip = 2131891095;

    public static int prefunded_pending_account_identity_document_ssn_doc_description = 2131891096;

    public static int prefunded_pending_account_identity_document_ssn_doc_title = 2131891097;

    public static int prefunded_pending_account_identity_document_ssn_doc_tooltip = 2131891098;

    public static int prefunded_pending_account_identity_document_upload_success = 2131891099;

    public static int prefunded_pending_account_identity_document_upload_try_web = 2131891100;

    public static int prefunded_pending_account_identity_document_upload_try_web_button = 2131891101;

    public static int prefunded_pending_account_identity_documents_task_upload_button = 2131891102;

    public static int prefunded_pending_account_identity_documents_task_upload_documents = 2131891103;

    public static int prefunded_pending_account_person_proof_provided = 2131891104;

    public static int prefunded_pending_account_person_proof_show_detail = 2131891105;

    public static int prefunded_pending_account_person_proof_upload = 2131891106;

    public static int prefunded_pfd_unable_to_upload_id = 2131891107;

    public static int prefunded_satisfaction_survey_face_question = 2131891108;

    public static int prefunded_satisfaction_survey_icon_face1 = 2131891109;

    public static int prefunded_satisfaction_survey_icon_face2 = 2131891110;

    public static int prefunded_satisfaction_survey_icon_face3 = 2131891111;

    public static int prefunded_satisfaction_survey_icon_face4 = 2131891112;

    public static int prefunded_satisfaction_survey_icon_face5 = 2131891113;

    public static int prefunded_satisfaction_survey_text_hint = 2131891114;

    public static int prefunded_satisfaction_survey_text_thanks = 2131891115;

    public static int prefunded_unable_to_confirm_deposits = 2131891116;

    public static int prefunded_unable_to_dismiss = 2131891117;

    public static int prefunded_unable_to_send_email = 2131891118;

    public static int prefunded_unable_to_upload_document = 2131891119;

    private string() {
    }
  }
}
