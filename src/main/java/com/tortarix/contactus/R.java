package com.tortarix.contactus;

public final class R {
  private R() {}

  public static final class id {
    private id() {}

    public static int accountTypes = 0x7f0a0088;

    public static int buttons = 0x7f0a02af;

    public static int cardBroken = 0x7f0a02c9;

    public static int cardLost = 0x7f0a02d9;

    public static int cardNotReceived = 0x7f0a02da;

    public static int cardStolen = 0x7f0a02db;

    public static int disclosureContainer = 0x7f0a04f2;

    public static int disputeTransaction = 0x7f0a0511;

    public static int faqContainer = 0x7f0a05ee;

    public static int fileContainer = 0x7f0a0604;

    public static int generalQuestions = 0x7f0a0659;

    public static int helpCenter = 0x7f0a0699;

    public static int imageName = 0x7f0a0705;

    public static int institutionName = 0x7f0a0745;

    public static int issueOccurredAt = 0x7f0a07b2;

    public static int linkingAccount = 0x7f0a0832;

    public static int loadingLayout = 0x7f0a0869;

    public static int loginUrl = 0x7f0a0883;

    public static int message = 0x7f0a08ee;

    public static int messageTitle = 0x7f0a08ef;

    public static int messageWell = 0x7f0a08f0;

    public static int phoneCall = 0x7f0a0ade;

    public static int questions = 0x7f0a0b90;

    public static int questionsContainer = 0x7f0a0b91;

    public static int removeImage = 0x7f0a0bd6;

    public static int replaceCard = 0x7f0a0be8;

    public static int scrollView = 0x7f0a0c9a;

    public static int send = 0x7f0a0cf4;

    public static int shareScreenshotContainer = 0x7f0a0d19;

    public static int uploadIcon = 0x7f0a0fb1;

    public static int usingDebitCard = 0x7f0a0fbc;
  }

  public static final class integer {
    private integer() {}

    public static int contact_us_message_box_min_lines = 0x7f0b0006;
  }

  public static final class layout {
    private layout() {}

    public static int contact_us = 0x7f0d010d;

    public static int contact_us_dispute_debit_transaction = 0x7f0d010e;

    public static int contact_us_general_questions = 0x7f0d010f;

    public static int contact_us_image_picker = 0x7f0d0110;

    public static int contact_us_linking = 0x7f0d0111;

    public static int contact_us_replace_card = 0x7f0d0112;

    public static int contact_us_using_debit_card = 0x7f0d0113;
  }

  public static final class string {
    private string() {}

    public static int contact_us_account_types = 0x7f12079b;

    public static int contact_us_additional_cardholders = 0x7f12079c;

    public static int contact_us_all_account_offered = 0x7f12079d;

    public static int contact_us_card_doesnt_work = 0x7f12079e;

    public static int contact_us_card_was_stolen = 0x7f12079f;

    public static int contact_us_choose_topic = 0x7f1207a0;

    public static int contact_us_create_account_request_upgrade = 0x7f1207a1;

    public static int contact_us_dispute_a_transaction = 0x7f1207a2;

    public static int contact_us_dispute_a_transaction_message = 0x7f1207a3;

    public static int contact_us_dispute_debit_transaction_title = 0x7f1207a4;

    public static int contact_us_dispute_transaction_message = 0x7f1207a5;

    public static int contact_us_file_removed = 0x7f1207a6;

    public static int contact_us_free_atm_locations = 0x7f1207a7;

    public static int contact_us_general_questions = 0x7f1207a8;

    public static int contact_us_general_questions_title = 0x7f1207a9;

    public static int contact_us_get_instant_help = 0x7f1207aa;

    public static int contact_us_help_center = 0x7f1207ab;

    public static int contact_us_how_disputes_work = 0x7f1207ac;

    public static int contact_us_how_to_transfer_funds = 0x7f1207ad;

    public static int contact_us_institution_link_down = 0x7f1207ae;

    public static int contact_us_institution_name = 0x7f1207af;

    public static int contact_us_insurance_and_security = 0x7f1207b0;

    public static int contact_us_invalid_image = 0x7f1207b1;

    public static int contact_us_issue_time = 0x7f1207b2;

    public static int contact_us_linking_account_title = 0x7f1207b3;

    public static int contact_us_linking_my_account = 0x7f1207b4;

    public static int contact_us_linking_title = 0x7f1207b5;

    public static int contact_us_login_url = 0x7f1207b6;

    public static int contact_us_message = 0x7f1207b7;

    public static int contact_us_message_sent = 0x7f1207b8;

    public static int contact_us_message_us_through_form = 0x7f1207b9;

    public static int contact_us_misplaced_card = 0x7f1207ba;

    public static int contact_us_never_received_card = 0x7f1207bb;

    public static int contact_us_never_received_debit_card = 0x7f1207bc;

    public static int contact_us_new_contact_us_title = 0x7f1207bd;

    public static int contact_us_no_debit_card_message = 0x7f1207be;

    public static int contact_us_order_debit_card = 0x7f1207bf;

    public static int contact_us_phone_number = 0x7f1207c0;

    public static int contact_us_pricing_and_fees = 0x7f1207c1;

    public static int contact_us_protect_from_fraud = 0x7f1207c2;

    public static int contact_us_question_account_types_at_institution = 0x7f1207c3;

    public static int contact_us_question_hint_linking_account = 0x7f1207c4;

    public static int contact_us_question_how_long_have_had_problems_linking_institution = 0x7f1207c5;

    public static int contact_us_question_url_of_login_page = 0x7f1207c6;

    public static int contact_us_question_which_institution = 0x7f1207c7;

    public static int contact_us_reimburse_ATM_fees = 0x7f1207c8;

    public static int contact_us_replace_card_message = 0x7f1207c9;

    public static int contact_us_replace_card_submitted_message = 0x7f1207ca;

    public static int contact_us_replace_card_title = 0x7f1207cb;

    public static int contact_us_replace_my_card = 0x7f1207cc;

    public static int contact_us_send = 0x7f1207cd;

    public static int contact_us_share_screenshot = 0x7f1207ce;

    public static int contact_us_spending_limits = 0x7f1207cf;

    public static int contact_us_temporarily_lock_card = 0x7f1207d0;

    public static int contact_us_trouble_linking_account = 0x7f1207d1;

    public static int contact_us_unable_to_load_contact = 0x7f1207d2;

    public static int contact_us_using_debit_card_title = 0x7f1207d3;

    public static int contact_us_using_my_debit_card = 0x7f1207d4;

    public static int contact_us_using_my_debit_card_message_hint = 0x7f1207d5;

    public static int contact_us_want_instant_help = 0x7f1207d6;
  }
}
