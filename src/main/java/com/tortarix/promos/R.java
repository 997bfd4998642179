package com.tortarix.promos;

public final class R {
  private R() {
  }

  public static final class drawable {
    public static int promos_airplane_short_header_singlecolor = 2131231708;

    public static int promos_banking_valley_day_multicolor = 2131231709;

    public static int promos_cat_library_reading_multicolor = 2131231710;

    public static int promos_cat_music_multicolor = 2131231711;

    public static int promos_cat_refrigerator_multicolor = 2131231712;

    public static int promos_cat_video_call_multicolor = 2131231713;

    public static int promos_cat_watching_tv_multicolor = 2131231714;

    public static int promos_external_rectangle = 2131231715;

    public static int promos_green_gradient_multicolor = 2131231716;

    public static int promos_ic_add_rounded_singlecolor = 2131231717;

    public static int promos_ic_minus_singlecolor = 2131231718;

    public static int promos_insights_chart_icon_cash_singlecolor = 2131231719;

    public static int promos_insights_chart_icon_invest_png_singlecolor = 2131231720;

    public static int promos_insights_chart_icon_invest_singlecolor = 2131231721;

    public static int promos_internal_rectangle = 2131231722;

    public static int promos_task_badge_complete_multicolor = 2131231723;

    public static int promos_task_badge_incomplete_multicolor = 2131231724;

    public static int promos_upward_graph_singlecolor = 2131231725;

    private drawable() {
    }
  }

  public static final class id {
    public static int assumptions_cash_balance = 2131362236;

    public static int assumptions_emergency_fund = 2131362237;

    public static int assumptions_figuring_out_body = 2131362238;

    public static int assumptions_learn_more = 2131362239;

    public static int assumptions_remaining_cash = 2131362240;

    public static int assumptions_title = 2131362241;

    public static int cash_drag_assumptions_bottom_buttons = 2131362562;

    public static int divider_line = 2131363116;

    public static int external_account_bar = 2131363295;

    public static int external_account_label = 2131363296;

    public static int external_account_value = 2131363297;

    public static int insightsAmountSeekbar = 2131363639;

    public static int insights_body = 2131363640;

    public static int insights_bottom_buttons = 2131363641;

    public static int insights_chart = 2131363642;

    public static int insights_chart_legend_cash = 2131363643;

    public static int insights_chart_legend_invest = 2131363644;

    public static int insights_chart_pill = 2131363645;

    public static int insights_header = 2131363646;

    public static int insights_learn_more = 2131363647;

    public static int insights_projection_text = 2131363648;

    public static int insights_subheader = 2131363649;

    public static int insights_tool_disclosure = 2131363650;

    public static int interest_card_header = 2131363687;

    public static int interest_projection_body = 2131363688;

    public static int interest_projection_buttons = 2131363689;

    public static int interest_projection_chart = 2131363690;

    public static int interest_projection_header = 2131363691;

    public static int interest_projection_update_link = 2131363692;

    public static int internal_account_bar = 2131363695;

    public static int internal_account_label = 2131363696;

    public static int internal_account_value = 2131363697;

    public static int listview_background_shape = 2131363940;

    public static int loadingLayout = 2131363945;

    public static int riskScoreDecrementRiskButton = 2131364956;

    public static int riskScoreIncrementRiskButton = 2131364957;

    public static int riskScoreTextView = 2131364960;

    private id() {
    }
  }

  public static final class layout {
    public static int promos_cash_drag_assumptions = 2131559133;

    public static int promos_cash_drag_insights = 2131559134;

    public static int promos_interest_projection = 2131559135;

    public static int promos_interest_projection_chart = 2131559136;

    public static int promos_risk_score_adjustment_bottom_sheet = 2131559137;

    private layout() {
    }
  }

  public static final class string {
    public static int promos_account_highlights_dividends_earned = 2131891122;

    public static int promos_account_highlights_positive_positive = 2131891123;

    public static int promos_account_highlights_returns = 2131891124;

    public static int promos_account_highlights_taxes_saved = 2131891125;

    public static int promos_assumptions_calculation_body = 2131891126;

    public static int promos_assumptions_cash_drag = 2131891127;

    public static int promos_assumptions_emergency_fund = 2131891128;

    public static int promos_assumptions_figure_out_body = 2131891129;

    public static int promos_assumptions_figure_out_title = 2131891130;

    public static int promos_assumptions_learn_more_button = 2131891131;

    public static int promos_assumptions_total_cash = 2131891132;

    public static int promos_insights_body_default = 2131891133;

    public static int promos_insights_body_default_investing = 2131891134;

    public static int promos_insights_body_ramp_down = 2131891135;

    public static int promos_insights_body_ramp_up = 2131891136;

    public static int promos_insights_bottom_sheet_button_text = 2131891137;

    public static int promos_insights_button_investing_text = 2131891138;

    public static int promos_insights_button_text = 2131891139;

    public static int promos_insights_cash_bottom_sheet = 2131891140;

    public static int promos_insights_cash_bottom_title = 2131891141;

    public static int promos_insights_header = 2131891142;

    public static int promos_insights_header_low = 2131891143;

    public static int promos_insights_header_zero = 2131891144;

    public static int promos_insights_invest_bottom_sheet = 2131891145;

    public static int promos_insights_invest_bottom_title = 2131891146;

    public static int promos_insights_invest_investor_adjusted_risk_score_bottom_sheet = 2131891147;

    public static int promos_insights_invest_investor_true_risk_score_bottom_sheet = 2131891148;

    public static int promos_insights_learn_more = 2131891149;

    public static int promos_insights_legend_cash = 2131891150;

    public static int promos_insights_legend_invest = 2131891151;

    public static int promos_insights_network_error = 2131891152;

    public static int promos_insights_pill_text = 2131891153;

    public static int promos_insights_projection_investor_text = 2131891154;

    public static int promos_insights_projection_text = 2131891155;

    public static int promos_insights_risk_sheet = 2131891156;

    public static int promos_insights_risk_sheet_action = 2131891157;

    public static int promos_insights_risk_sheet_investing = 2131891158;

    public static int promos_insights_risk_sheet_title = 2131891159;

    public static int promos_insights_slider_text = 2131891160;

    public static int promos_insights_subheader = 2131891161;

    public static int promos_insights_tool_disclosure = 2131891162;

    public static int promos_insights_tool_disclosure_button = 2131891163;

    public static int promos_insights_tool_disclosure_title = 2131891164;

    public static int promos_insights_xaxis_end = 2131891165;

    public static int promos_insights_xaxis_start = 2131891166;

    public static int promos_interest_body = 2131891167;

    public static int promos_interest_body_no_interest = 2131891168;

    public static int promos_interest_body_update_link = 2131891169;

    public static int promos_interest_card_header = 2131891170;

    public static int promos_interest_chart_external_value = 2131891171;

    public static int promos_interest_chart_internal_value = 2131891172;

    public static int promos_interest_chart_label = 2131891173;

    public static int promos_interest_cta = 2131891174;

    public static int promos_interest_header = 2131891175;

    public static int promos_interest_insurance_text = 2131891176;

    public static int promos_interest_invest_text = 2131891177;

    public static int promos_interest_on_the_table_bottom_sheet_external_acct_header = 2131891178;

    public static int promos_interest_on_the_table_bottom_sheet_tortarix_description = 2131891179;

    public static int promos_interest_on_the_table_bottom_sheet_tortarix_header = 2131891180;

    public static int promos_interest_withdraw_text = 2131891181;

    public static int promos_risk_score_bottom_view = 2131891182;

    private string() {
    }
  }
}
