package com.tortarix.passiveplus;

public final class R {
  private R() {}

  public static final class layout {
    private layout() {}

    public static int passive_plus_fund_fees_explanation = 2131559014;

    public static int passive_plus_stock_exclusion = 2131559015;

    public static int passive_plus_tier_radio_button = 2131559016;

    public static int passive_plus_tier_recommendation_explanation = 2131559017;

    public static int passive_plus_tier_selection = 2131559018;
  }

  public static final class string {
    private string() {}

    public static int passive_plus_risk_parity_intent_update_error = 2131890318;

    public static int passive_plus_stock_exclusion_confirm = 2131890319;

    public static int passive_plus_stock_exclusion_confirm_empty_list = 2131890320;

    public static int passive_plus_stock_exclusion_confirm_empty_list_dialog_message = 2131890321;

    public static int passive_plus_stock_exclusion_confirm_empty_list_dialog_negative = 2131890322;

    public static int passive_plus_stock_exclusion_confirm_empty_list_dialog_positive = 2131890323;

    public static int passive_plus_stock_exclusion_error = 2131890324;

    public static int passive_plus_stock_exclusion_explain = 2131890325;

    public static int passive_plus_stock_exclusion_subtitle = 2131890326;

    public static int passive_plus_stock_exclusion_title = 2131890327;

    public static int passive_plus_success_continue = 2131890328;

    public static int passive_plus_success_etf_description = 2131890329;

    public static int passive_plus_success_off_description = 2131890330;

    public static int passive_plus_success_risk_parity_description = 2131890331;

    public static int passive_plus_success_stock_level_description = 2131890332;

    public static int passive_plus_success_title = 2131890333;

    public static int passive_plus_tier_selection_continue_disabled = 2131890334;

    public static int passive_plus_tier_selection_continue_enabled = 2131890335;

    public static int passive_plus_tier_selection_current = 2131890336;

    public static int passive_plus_tier_selection_current_recommended = 2131890337;

    public static int passive_plus_tier_selection_disable = 2131890338;

    public static int passive_plus_tier_selection_dividend_based_reinvesting = 2131890339;

    public static int passive_plus_tier_selection_etf_to_off = 2131890340;

    public static int passive_plus_tier_selection_header = 2131890341;

    public static int passive_plus_tier_selection_recommended = 2131890342;

    public static int passive_plus_tier_selection_rp_to_etf = 2131890343;

    public static int passive_plus_tier_selection_rp_to_off = 2131890344;

    public static int passive_plus_tier_selection_rp_to_stock = 2131890345;

    public static int passive_plus_tier_selection_stock_to_etf = 2131890346;

    public static int passive_plus_tier_selection_stock_to_off = 2131890347;

    public static int passive_plus_tier_selection_sub_header = 2131890348;

    public static int passive_plus_tier_selection_sub_headerfund_fees_explanation_expense_ratio_explanation =
        2131890349;

    public static int passive_plus_tier_selection_sub_headerfund_fees_explanation_fee_weighted_average_explanation =
        2131890350;

    public static int passive_plus_tier_selection_sub_headerfund_fees_explanation_flow_headline =
        2131890351;

    public static int passive_plus_tier_selection_sub_headerfund_fees_explanation_own_fund_explanation =
        2131890352;

    public static int passive_plus_tier_selection_sub_headerfund_fees_explanation_risk_parity_fee_explanation =
        2131890353;

    public static int passive_plus_tier_selection_sub_headerfund_fees_explanation_risk_parity_heading =
        2131890354;

    public static int passive_plus_tier_selection_sub_headertier_recommendation_flow_heading =
        2131890355;

    public static int passive_plus_tier_selection_sub_headertier_recommendation_intro_strategy =
        2131890356;

    public static int passive_plus_tier_selection_sub_headertier_recommendation_prohibited_stocks_body =
        2131890357;

    public static int passive_plus_tier_selection_sub_headertier_recommendation_prohibited_stocks_heading =
        2131890358;

    public static int passive_plus_tier_selection_sub_headertier_recommendation_risk_parity =
        2131890359;

    public static int passive_plus_tier_selection_sub_headertier_recommendation_sltlh_strategy =
        2131890360;

    public static int passive_plus_tier_selection_sub_headertier_recommendation_smart_beta =
        2131890361;

    public static int passive_plus_tier_selection_title = 2131890362;

    public static int passive_plus_tier_selection_warning_subheader = 2131890363;

    public static int passive_plus_tier_selection_warning_title = 2131890364;

    public static int passiveplus_fund_fees_explanation_expense_ratio_explanation = 2131890365;

    public static int passiveplus_fund_fees_explanation_fee_weighted_average_explanation =
        2131890366;

    public static int passiveplus_fund_fees_explanation_risk_parity_fee_explanation = 2131890367;

    public static int passiveplus_passive_plus_stock_exclusion_explain = 2131890368;

    public static int passiveplus_passive_plus_tier_selection_recommended = 2131890369;

    public static int passiveplus_tier_recommendation_risk_parity = 2131890370;

    public static int passiveplus_tier_recommendation_sltlh_strategy = 2131890371;

    public static int passiveplus_tier_recommendation_smart_beta = 2131890372;
  }

  public static final class id {
    private id() {}

    public static int autocompleteStocks = 2131362254;

    public static int bottomButtons = 2131362403;

    public static int continueButton = 2131362775;

    public static int exclusionList = 2131363253;

    public static int expenseRatioExplanation = 2131363268;

    public static int feeWeightedAverageExplanation = 2131363324;

    public static int introStrategy = 2131363709;

    public static int loadingLayout = 2131363945;

    public static int prohibitedFromIndividualStocksDescription = 2131364721;

    public static int prohibitedFromIndividualStocksHeading = 2131364722;

    public static int radioButton = 2131364755;

    public static int radioButtonLayout = 2131364756;

    public static int riskParityFeeExplanation = 2131364934;

    public static int riskParityHeading = 2131364935;

    public static int riskParityOwnExplanation = 2131364936;

    public static int riskParityStrategy = 2131364937;

    public static int sltlhStrategy = 2131365196;

    public static int smartBetaStrategy = 2131365199;

    public static int tagText = 2131365377;

    public static int tierExplain = 2131365499;

    public static int tierSelectionList = 2131365500;

    public static int tierSelectionSubHeader = 2131365501;

    public static int tierTitle = 2131365502;

    public static int viewDisclosures = 2131365840;

    public static int washsalesText = 2131365854;
  }
}
