package com.tortarix.accountquiz;

public final class R {
  private R() {
  }

  public static final class layout {
    private layout() {
    }

    public static int account_quiz_cash_to_investing_quiz_questions_journey = 0x7f0d001c;
  }

  public static final class id {
    private id() {
    }

    public static int pageNavBar = 0x7f0a0a83;

    public static int container = 0x7f0a03c9;

    public static int progressBar = 0x7f0a0b62;

    public static int loadingLayout = 0x7f0a0869;
  }

  public static final class string {
    private string() {
    }

    public static int account_quiz_financial_goal_build_wealth = 0x7f12001b;

    public static int account_quiz_financial_goal_college_fund = 0x7f12001c;

    public static int account_quiz_financial_goal_continue = 0x7f12001d;

    public static int account_quiz_financial_goal_down_payment = 0x7f12001e;

    public static int account_quiz_financial_goal_progress_description = 0x7f12001f;

    public static int account_quiz_financial_goal_retirement = 0x7f120020;

    public static int account_quiz_financial_goal_subtitle = 0x7f120021;

    public static int account_quiz_financial_goal_title = 0x7f120022;

    public static int account_quiz_financial_goal_values = 0x7f120023;

    public static int account_quiz_financial_goal_wedding = 0x7f120024;

    public static int account_quiz_investment_strategies_bonds = 0x7f120025;

    public static int account_quiz_investment_strategies_college = 0x7f120026;

    public static int account_quiz_investment_strategies_continue = 0x7f120027;

    public static int account_quiz_investment_strategies_disclosure = 0x7f120028;

    public static int account_quiz_investment_strategies_etfs = 0x7f120029;

    public static int account_quiz_investment_strategies_none = 0x7f12002a;

    public static int account_quiz_investment_strategies_progress_description = 0x7f12002b;

    public static int account_quiz_investment_strategies_retirement = 0x7f12002c;

    public static int account_quiz_investment_strategies_stocks = 0x7f12002d;

    public static int account_quiz_investment_strategies_subtitle = 0x7f12002e;

    public static int account_quiz_investment_strategies_title = 0x7f12002f;

    public static int account_quiz_product_cash_recommendation_header = 0x7f120030;

    public static int account_quiz_product_investment_recommendation_header = 0x7f120031;

    public static int account_quiz_product_recommendation_529_body = 0x7f120032;

    public static int account_quiz_product_recommendation_529_disclosure = 0x7f120033;

    public static int account_quiz_product_recommendation_529_display_name = 0x7f120034;

    public static int account_quiz_product_recommendation_529_feature1 = 0x7f120035;

    public static int account_quiz_product_recommendation_529_feature2 = 0x7f120036;

    public static int account_quiz_product_recommendation_529_feature3 = 0x7f120037;

    public static int account_quiz_product_recommendation_529_highlight1 = 0x7f120038;

    public static int account_quiz_product_recommendation_529_highlight2 = 0x7f120039;

    public static int account_quiz_product_recommendation_529_highlightDescription1 = 0x7f12003a;

    public static int account_quiz_product_recommendation_529_highlightDescription2 = 0x7f12003b;

    public static int account_quiz_product_recommendation_abl_body = 0x7f12003c;

    public static int account_quiz_product_recommendation_abl_disclosure = 0x7f12003d;

    public static int account_quiz_product_recommendation_abl_display_name = 0x7f12003e;

    public static int account_quiz_product_recommendation_abl_feature1 = 0x7f12003f;

    public static int account_quiz_product_recommendation_abl_feature2 = 0x7f120040;

    public static int account_quiz_product_recommendation_abl_feature3 = 0x7f120041;

    public static int account_quiz_product_recommendation_abl_highlight1 = 0x7f120042;

    public static int account_quiz_product_recommendation_abl_highlight2 = 0x7f120043;

    public static int account_quiz_product_recommendation_abl_highlightDescription1 = 0x7f120044;

    public static int account_quiz_product_recommendation_abl_highlightDescription2 = 0x7f120045;

    public static int account_quiz_product_recommendation_aia_body = 0x7f120046;

    public static int account_quiz_product_recommendation_aia_disclosure = 0x7f120047;

    public static int account_quiz_product_recommendation_aia_display_name = 0x7f120048;

    public static int account_quiz_product_recommendation_aia_feature1 = 0x7f120049;

    public static int account_quiz_product_recommendation_aia_feature2 = 0x7f12004a;

    public static int account_quiz_product_recommendation_aia_feature3 = 0x7f12004b;

    public static int account_quiz_product_recommendation_aia_highlight1 = 0x7f12004c;

    public static int account_quiz_product_recommendation_aia_highlight2 = 0x7f12004d;

    public static int account_quiz_product_recommendation_aia_highlightDescription1 = 0x7f12004e;

    public static int account_quiz_product_recommendation_aia_highlightDescription2 = 0x7f12004f;

    public static int account_quiz_product_recommendation_body = 0x7f120050;

    public static int account_quiz_product_recommendation_cash_body = 0x7f120051;

    public static int account_quiz_product_recommendation_cash_disclosure = 0x7f120052;

    public static int account_quiz_product_recommendation_cash_display_name = 0x7f120053;

    public static int account_quiz_product_recommendation_cash_lead_in_secondary = 0x7f120054;

    public static int account_quiz_product_recommendation_features_title = 0x7f120055;

    public static int account_quiz_product_recommendation_focused_on = 0x7f120056;

    public static int account_quiz_product_recommendation_focused_on_build_wealth = 0x7f120057;

    public static int account_quiz_product_recommendation_focused_on_college = 0x7f120058;

    public static int account_quiz_product_recommendation_focused_on_down_payment = 0x7f120059;

    public static int account_quiz_product_recommendation_focused_on_retire = 0x7f12005a;

    public static int account_quiz_product_recommendation_focused_on_values = 0x7f12005b;

    public static int account_quiz_product_recommendation_focused_on_wedding = 0x7f12005c;

    public static int account_quiz_product_recommendation_header_accumulation_verb_cash = 0x7f12005d;

    public static int account_quiz_product_recommendation_header_accumulation_verb_investment = 0x7f12005e;

    public static int account_quiz_product_recommendation_header_prefix_build_wealth = 0x7f12005f;

    public static int account_quiz_product_recommendation_header_prefix_college = 0x7f120060;

    public static int account_quiz_product_recommendation_header_prefix_down_payment = 0x7f120061;

    public static int account_quiz_product_recommendation_header_prefix_retire = 0x7f120062;

    public static int account_quiz_product_recommendation_header_prefix_values = 0x7f120063;

    public static int account_quiz_product_recommendation_header_prefix_wedding = 0x7f120064;

    public static int account_quiz_product_recommendation_header_secondary = 0x7f120065;

    public static int account_quiz_product_recommendation_investment_lead_in_secondary = 0x7f120066;

    public static int account_quiz_product_recommendation_ira_body = 0x7f120067;

    public static int account_quiz_product_recommendation_ira_disclosure = 0x7f120068;

    public static int account_quiz_product_recommendation_ira_display_name = 0x7f120069;

    public static int account_quiz_product_recommendation_ira_feature1 = 0x7f12006a;

    public static int account_quiz_product_recommendation_ira_feature2 = 0x7f12006b;

    public static int account_quiz_product_recommendation_ira_feature3 = 0x7f12006c;

    public static int account_quiz_product_recommendation_ira_highlight1 = 0x7f12006d;

    public static int account_quiz_product_recommendation_ira_highlight2 = 0x7f12006e;

    public static int account_quiz_product_recommendation_ira_highlightDescription1 = 0x7f12006f;

    public static int account_quiz_product_recommendation_ira_highlightDescription2 = 0x7f120070;

    public static int account_quiz_product_recommendation_lead_in = 0x7f120071;

    public static int account_quiz_product_recommendation_learn_more = 0x7f120072;

    public static int account_quiz_product_recommendation_open_account = 0x7f120073;

    public static int account_quiz_product_recommendation_retake_quiz = 0x7f120074;

    public static int account_quiz_product_recommendation_so_you_can_build_wealth = 0x7f120075;

    public static int account_quiz_product_recommendation_so_you_can_college = 0x7f120076;

    public static int account_quiz_product_recommendation_so_you_can_down_payment = 0x7f120077;

    public static int account_quiz_product_recommendation_so_you_can_retire = 0x7f120078;

    public static int account_quiz_product_recommendation_so_you_can_values = 0x7f120079;

    public static int account_quiz_product_recommendation_so_you_can_wedding = 0x7f12007a;

    public static int account_quiz_product_recommendation_stock_body = 0x7f12007b;

    public static int account_quiz_product_recommendation_stock_disclosure = 0x7f12007c;

    public static int account_quiz_product_recommendation_stock_display_name = 0x7f12007d;

    public static int account_quiz_product_recommendation_stock_feature1 = 0x7f12007e;

    public static int account_quiz_product_recommendation_stock_feature2 = 0x7f12007f;

    public static int account_quiz_product_recommendation_stock_feature3 = 0x7f120080;

    public static int account_quiz_product_recommendation_stock_highlight1 = 0x7f120081;

    public static int account_quiz_product_recommendation_stock_highlight2 = 0x7f120082;

    public static int account_quiz_product_recommendation_stock_highlightDescription1 = 0x7f120083;

    public static int account_quiz_product_recommendation_stock_highlightDescription2 = 0x7f120084;

    public static int account_quiz_product_recommendation_time_range_five_years = 0x7f120085;

    public static int account_quiz_product_recommendation_time_range_over_ten_years = 0x7f120086;

    public static int account_quiz_product_recommendation_time_range_six_months = 0x7f120087;

    public static int account_quiz_product_recommendation_time_range_ten_years = 0x7f120088;

    public static int account_quiz_product_recommendation_time_range_two_years = 0x7f120089;

    public static int account_quiz_thinking_header = 0x7f12008a;

    public static int account_quiz_thinking_row1 = 0x7f12008b;

    public static int account_quiz_thinking_row2 = 0x7f12008c;

    public static int account_quiz_thinking_row3 = 0x7f12008d;

    public static int account_quiz_thinking_row4 = 0x7f12008e;

    public static int account_quiz_time_range_continue = 0x7f12008f;

    public static int account_quiz_time_range_option_1 = 0x7f120090;

    public static int account_quiz_time_range_option_2 = 0x7f120091;

    public static int account_quiz_time_range_option_3 = 0x7f120092;

    public static int account_quiz_time_range_option_4 = 0x7f120093;

    public static int account_quiz_time_range_option_5 = 0x7f120094;

    public static int account_quiz_time_range_progress_description_1 = 0x7f120095;

    public static int account_quiz_time_range_progress_description_suffix_build_wealth = 0x7f120096;

    public static int account_quiz_time_range_progress_description_suffix_college_fund = 0x7f120097;

    public static int account_quiz_time_range_progress_description_suffix_down_payment = 0x7f120098;

    public static int account_quiz_time_range_progress_description_suffix_retirement = 0x7f120099;

    public static int account_quiz_time_range_progress_description_suffix_values = 0x7f12009a;

    public static int account_quiz_time_range_progress_description_suffix_wedding = 0x7f12009b;

    public static int account_quiz_time_range_subtitle = 0x7f12009c;

    public static int account_quiz_time_range_title = 0x7f12009d;
  }
}
