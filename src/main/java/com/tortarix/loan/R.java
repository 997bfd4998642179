package com.tortarix.loan;

public final class R {
  private R() {
  }

  public static final class drawable {
    private drawable() {
    }

    public static int loan_blastoff_credit_card_multicolor = 2131231483;
    public static int loan_introduction_cash_multicolor = 2131231484;
    public static int loan_introduction_donut_multicolor = 2131231485;
    public static int loan_introduction_house_multicolor = 2131231486;
  }

  public static final class id {
    private id() {
    }

    public static int addBank = 2131362007;
    public static int agreementContent = 2131362115;
    public static int amount = 2131362125;
    public static int amountErrorMessage = 2131362128;
    public static int amountNotice = 2131362137;
    public static int bankContainer = 2131362323;
    public static int body = 2131362372;
    public static int contentContainer = 2131362765;
    public static int continueFlow = 2131362776;
    public static int creditRemaining = 2131362815;
    public static int disableLayout = 2131363046;
    public static int firstTimeDisclosure = 2131363354;
    public static int header = 2131363463;
    public static int indicator = 2131363611;
    public static int interestRate = 2131363674;
    public static int learnMore = 2131363825;
    public static int loadingLayout = 2131363945;
    public static int logo = 2131363972;
    public static int method = 2131364083;
    public static int next = 2131364298;
    public static int pager = 2131364488;
    public static int repayFullBalance = 2131364836;
    public static int repaymentMethod = 2131364837;
    public static int repaymentMethodContainer = 2131364838;
    public static int repaymentMethodNotice = 2131364839;
    public static int reviewNotices = 2131364901;
    public static int securedBy = 2131365067;
    public static int sendTo = 2131365133;
    public static int signAgreement = 2131365166;
    public static int subHeader = 2131365329;
    public static int submit = 2131365333;
    public static int title = 2131365545;
    public static int type = 2131365773;
  }

  public static final class layout {
    private layout() {
    }

    public static int loan_agreement = 2131558930;
    public static int loan_amount = 2131558931;
    public static int loan_bank_selection = 2131558932;
    public static int loan_introduction = 2131558933;
    public static int loan_introduction_overview = 2131558934;
    public static int loan_introduction_page = 2131558935;
    public static int loan_origination_review = 2131558936;
    public static int loan_repayment_method = 2131558937;
    public static int loan_repayment_method_item = 2131558938;
    public static int loan_repayment_review = 2131558939;
  }

  public static final class string {
    private string() {
    }

    public static int loan_access_credit_amount_header = 2131889809;
    public static int loan_access_credit_amount_sub_header = 2131889810;
    public static int loan_access_credit_amount_too_small = 2131889811;
    public static int loan_access_credit_bank_selection_header = 2131889812;
    public static int loan_access_credit_review_credit_remaining = 2131889813;
    public static int loan_access_credit_review_header = 2131889814;
    public static int loan_access_credit_submit = 2131889815;
    public static int loan_access_credit_success_header = 2131889816;
    public static int loan_access_credit_success_sub_header = 2131889817;
    public static int loan_agreement_sign = 2131889818;
    public static int loan_borrow_now = 2131889819;
    public static int loan_dialog_continue_to_web = 2131889820;
    public static int loan_dialog_go_back = 2131889821;
    public static int loan_dialog_need_info_description = 2131889822;
    public static int loan_dialog_need_info_header = 2131889823;
    public static int loan_introduction_interest_rate_body = 2131889824;
    public static int loan_introduction_interest_rate_title = 2131889825;
    public static int loan_introduction_no_application_body = 2131889826;
    public static int loan_introduction_no_application_title = 2131889827;
    public static int loan_introduction_overview_body_bottom = 2131889828;
    public static int loan_introduction_overview_body_top = 2131889829;
    public static int loan_introduction_overview_title = 2131889830;
    public static int loan_learn_more_interest = 2131889831;
    public static int loan_repay_credit_amount_header = 2131889832;
    public static int loan_repay_credit_amount_sub_header = 2131889833;
    public static int loan_repay_credit_amount_too_small = 2131889834;
    public static int loan_repay_credit_bank_selection_header = 2131889835;
    public static int loan_repay_credit_full_balance = 2131889836;
    public static int loan_repay_credit_method_header = 2131889837;
    public static int loan_repay_credit_review_header = 2131889838;
    public static int loan_repay_credit_success_header = 2131889839;
    public static int loan_repay_credit_success_sub_header = 2131889840;
  }
}
