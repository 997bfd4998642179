package com.tortarix.autopilot;

public final class R {
    private R() {
    }

    public static final class attr {
        public static int icon = 2130969330;
        public static int text = 2130969944;

        private attr() {
        }
    }

    public static final class drawable {
        public static int autopilot_account_selection_background = 2131231059;

        public static int autopilot_autobanking_merch_icon_multicolor = 2131231060;

        public static int autopilot_card_icon_multicolor = 2131231061;

        public static int autopilot_celebration_singlecolor = 2131231062;

        public static int autopilot_savings_plan_onboarding_multicolor = 2131231063;
        public static int autopilot_settings_singlecolor = 2131231064;

        public static int autopilot_steady_state_close_singlecolor = 2131231066;

        public static int autopilot_steady_state_settings_large_singlecolor = 2131231067;

        public static int autopilot_steady_state_transfer_singlecolor = 2131231068;

        private drawable() {
        }
    }

    public static final class id {
        public static int accountMonitorDescription = 2131361875;
        public static int accountNumberInput = 2131361890;
        public static int accountsList = 2131361936;
        public static int actionButton = 2131361943;
        public static int actionIcon = 2131361946;
        public static int actionText = 2131361948;
        public static int activateAutopilot = 2131361968;
        public static int activitiesRecycler = 2131361975;
        public static int addAccount = 2131362005;
        public static int addDestination = 2131362010;
        public static int addMonthlyTargetView = 2131362019;
        public static int addTargetBalanceView = 2131362029;
        public static int autopilotDisclosure = 2131362262;
        public static int autopilotInProgressContainer = 2131362263;
        public static int autopilotOnboardingConfirm = 2131362270;
        public static int autopilotPlanConfirmationButtons = 2131362271;
        public static int autopilotPlanDetails = 2131362272;
        public static int autopilotSettingsDescription = 2131362273;
        public static int autopilotSettingsTitle = 2131362274;
        public static int autopilot_steadyStateView = 2131362276;
        public static int bottomButtons = 2131362403;
        public static int bulletList = 2131362458;
        public static int buttonFrame = 2131362472;
        public static int cardContent = 2131362507;
        public static int cardImageIcon = 2131362518;
        public static int cash_category_autopilot_education_get_started = 2131362561;
        public static int cash_target_selection_confirm = 2131362564;
        public static int categoryConfirmationView = 2131362565;
        public static int category_creation_confirmation_confirm = 2131362572;
        public static int confirmAccountDescription = 2131362734;
        public static int confirmAccountTitle = 2131362738;
        public static int confirmAccountView = 2131362739;
        public static int confirmButton = 2131362741;
        public static int contentList = 2131362767;
        public static int createAutopilotPlan = 2131362811;
        public static int createTransferFrame = 2131362813;
        public static int deleteIcon = 2131362973;
        public static int description = 2131362995;
        public static int descriptionText = 2131362998;
        public static int destinationAccountBalance = 2131363005;
        public static int destinationAccountName = 2131363006;
        public static int destinationIconView = 2131363008;
        public static int detailsDivider = 2131363023;
        public static int detailsList = 2131363027;
        public static int disableAutopilotButton = 2131363044;
        public static int doneButton = 2131363119;
        public static int editAutopilotPlan = 2131363153;
        public static int editSettings = 2131363165;
        public static int enableAutopilotButton = 2131363200;
        public static int errorActionButtons = 2131363234;
        public static int excessCashBreakdown = 2131363250;
        public static int excessCashView = 2131363251;
        public static int externalTransfersView = 2131363294;
        public static int extraCash = 2131363298;
        public static int extraCashAmount = 2131363299;
        public static int footerDivider = 2131363381;
        public static int fromToAccount = 2131363398;
        public static int helpUs = 2131363485;
        public static int iconViews = 2131363565;
        public static int inProgressCard = 2131363598;
        public static int inProgressDivider = 2131363599;
        public static int inProgressTransfers = 2131363600;
        public static int intervalEditView = 2131363698;
        public static int introDescriptionView = 2131363699;
        public static int iraCardContent = 2131363746;
        public static int iraLimitCard = 2131363754;
        public static int learnMore = 2131363825;
        public static int linkMoreAccounts = 2131363879;
        public static int listFrame = 2131363912;
        public static int listView = 2131363936;
        public static int loadingLayout = 2131363945;
        public static int merchandisingContent = 2131364073;
        public static int merchandisingCta = 2131364074;
        public static int merchandisingTitle = 2131364076;
        public static int merchandisingView = 2131364077;
        public static int moneySeekBar = 2131364128;
        public static int monitoringBreakdownView = 2131364136;
        public static int monthlySeekBar = 2131364155;
        public static int monthlyTargetButton = 2131364156;
        public static int monthlyTargetSwappingView = 2131364157;
        public static int monthlyTargetText = 2131364158;
        public static int montlyTargetSliderView = 2131364159;
        public static int nextButton = 2131364299;
        public static int noEligibleAccounts = 2131364311;
        public static int openAccount = 2131364405;
        public static int overdraftWarningMessage = 2131364470;
        public static int pausedAnimation = 2131364538;
        public static int pendingTransfers = 2131364553;
        public static int pendingTransfersAmount = 2131364554;
        public static int planConfirmationDescription = 2131364624;
        public static int planConfirmationNextStep = 2131364625;
        public static int planConfirmationNextStepDescription = 2131364626;
        public static int plusIcon = 2131364637;
        public static int removeAccount = 2131364819;
        public static int removeMonthlyTarget = 2131364826;
        public static int removeTargetBalance = 2131364830;
        public static int routingNumberInput = 2131364982;
        public static int saveAutopilot = 2131364994;
        public static int scanningAnimation = 2131365009;
        public static int scrollView = 2131365018;
        public static int shareFeedback = 2131365143;
        public static int shareFeedbackFrame = 2131365144;
        public static int skipTransfer = 2131365186;
        public static int sourceAccountView = 2131365211;
        public static int sourceBalance = 2131365213;
        public static int sourceBalanceAmount = 2131365214;
        public static int sourceDescription = 2131365215;
        public static int sourceTitle = 2131365222;
        public static int startDateEditView = 2131365261;
        public static int steadyStateTitle = 2131365281;
        public static int targetAcctRecycler = 2131365399;
        public static int targetBalanceButton = 2131365402;
        public static int targetBalanceSeekBar = 2131365403;
        public static int targetBalanceSliderView = 2131365404;
        public static int targetBalanceSwappingView = 2131365405;
        public static int targetBalanceText = 2131365406;
        public static int targetDescription = 2131365408;
        public static int targetPlusIcon = 2131365411;
        public static int targetTitle = 2131365412;

        public static int threshold = 2131365490;

        public static int thresholdAmount = 2131365491;
        public static int thresholdEditView = 2131365492;

        public static int timelineDivider = 2131365539;
        public static int timelineView = 2131365541;
        public static int title = 2131365545;
        public static int transferAccountDetails = 2131365681;
        public static int transferAmount = 2131365684;
        public static int transferDescriptionText = 2131365692;
        public static int transferNow = 2131365706;
        public static int transferStateTitle = 2131365716;
        public static int transferStatusView = 2131365722;
        public static int transferUpdateButton = 2131365734;
        public static int unstableLinkDescription = 2131365788;
        public static int unstableLinkTitle = 2131365789;
        public static int upcomingTransfers = 2131365794;

        private id() {
        }
    }

    public static final class layout {
        public static int autopilot_action_view = 2131558448;
        public static int autopilot_bullet_list_bottom_sheet_view = 2131558449;
        public static int autopilot_cash_category_autopilot_education = 2131558450;
        public static int autopilot_cash_target_selection = 2131558451;
        public static int autopilot_category_creation_confirmation = 2131558452;
        public static int autopilot_confirm_account_number = 2131558453;
        public static int autopilot_destination_settings = 2131558454;
        public static int autopilot_destinations_onboarding_selection = 2131558455;
        public static int autopilot_destinations_onboarding_selection_empty = 2131558456;
        public static int autopilot_destinations_onboarding_selection_header = 2131558457;
        public static int autopilot_excess_cash_view = 2131558458;
        public static int autopilot_history_header = 2131558459;
        public static int autopilot_interval_selection = 2131558460;
        public static int autopilot_intro_merchandising_full = 2131558461;
        public static int autopilot_monitoring_breakdown_view = 2131558462;
        public static int autopilot_no_eligible_destination_accounts = 2131558463;
        public static int autopilot_onboarding = 2131558464;
        public static int autopilot_plan = 2131558465;
        public static int autopilot_plan_confirmation = 2131558466;
        public static int autopilot_plan_footer = 2131558467;
        public static int autopilot_plan_header = 2131558468;
        public static int autopilot_plan_prompt_card = 2131558469;
        public static int autopilot_recurring_transfer_details = 2131558470;
        public static int autopilot_source_account_selection = 2131558471;
        public static int autopilot_source_account_selection_footer = 2131558472;
        public static int autopilot_source_account_selection_header = 2131558473;
        public static int autopilot_source_settings = 2131558474;
        public static int autopilot_steady_state = 2131558475;
        public static int autopilot_steady_state_edit_plan = 2131558476;
        public static int autopilot_target_account_selection = 2131558477;
        public static int autopilot_transfer_details = 2131558478;
        public static int autopilot_transfer_status_view = 2131558479;
        public static int autopilot_transfer_view = 2131558480;
        public static int autopilot_unstable_link_view = 2131558481;

        private layout() {
        }
    }

    public static final class plurals {
        public static int autopilot_cancel_transfer = 2131755013;
        public static int autopilot_cancel_transfer_daily_description = 2131755014;
        public static int autopilot_cancel_transfer_general_description = 2131755015;

        private plurals() {
        }
    }

    public static final class string {
        public static int autopilot_account_may_be_incompatible = 2131886389;
        public static int autopilot_account_may_be_incompatible_cta = 2131886390;
        public static int autopilot_account_may_be_incompatible_message = 2131886391;
        public static int autopilot_account_monitor_generic_description = 2131886392;
        public static int autopilot_account_monitor_specific_description = 2131886393;
        public static int autopilot_account_name_format = 2131886394;
        public static int autopilot_account_needs_verification = 2131886395;
        public static int autopilot_account_needs_verification_cta = 2131886396;
        public static int autopilot_account_needs_verification_message = 2131886397;
        public static int autopilot_add_a_montly_target = 2131886398;
        public static int autopilot_add_a_target_balance = 2131886399;
        public static int autopilot_add_account = 2131886400;
        public static int autopilot_add_an_account = 2131886401;
        public static int autopilot_add_another_account = 2131886402;
        public static int autopilot_add_monthly_target = 2131886403;
        public static int autopilot_add_target_balance = 2131886404;
        public static int autopilot_balance_less_than_threshold = 2131886405;
        public static int autopilot_balance_on = 2131886406;
        public static int autopilot_cancel_transfer_confirm = 2131886407;
        public static int autopilot_cancel_transfer_confirm_plural = 2131886408;
        public static int autopilot_cancel_transfer_description = 2131886409;
        public static int autopilot_cannot_find_autopilot_plan = 2131886410;
        public static int autopilot_cash_category_autopilot_education_callout_action = 2131886411;
        public static int autopilot_cash_category_autopilot_education_callout_description = 2131886412;
        public static int autopilot_cash_category_autopilot_education_callout_tag = 2131886413;
        public static int autopilot_cash_category_autopilot_education_callout_title = 2131886414;
        public static int autopilot_cash_category_autopilot_education_description_one = 2131886415;
        public static int autopilot_cash_category_autopilot_education_description_two = 2131886416;
        public static int autopilot_cash_category_autopilot_education_get_started = 2131886417;
        public static int autopilot_cash_category_autopilot_education_title = 2131886418;
        public static int autopilot_cash_or_checking_balance = 2131886419;
        public static int autopilot_cash_target_input_label = 2131886420;
        public static int autopilot_cash_target_manual_title = 2131886421;
        public static int autopilot_cash_target_money_seek_bar = 2131886422;
        public static int autopilot_cash_target_selection_description = 2131886423;
        public static int autopilot_cash_target_selection_title = 2131886424;
        public static int autopilot_category_confirmation_header = 2131886425;
        public static int autopilot_category_confirmation_subheader = 2131886426;
        public static int autopilot_category_creation_confirmation_continue = 2131886427;
        public static int autopilot_choose_an_account = 2131886428;
        public static int autopilot_confirm = 2131886429;
        public static int autopilot_create_transfer = 2131886430;
        public static int autopilot_current_balance = 2131886431;
        public static int autopilot_current_excess_cash_breakdown = 2131886432;
        public static int autopilot_current_excess_cash_breakdown_as_of = 2131886433;
        public static int autopilot_current_extra_cash = 2131886434;
        public static int autopilot_deactivate_autopilot_description = 2131886435;
        public static int autopilot_deactivate_autopilot_title = 2131886436;
        public static int autopilot_delete_autopilot = 2131886437;
        public static int autopilot_delete_autopilot_title = 2131886438;
        public static int autopilot_destination_account_selection_categories_section_description = 2131886439;
        public static int autopilot_destination_account_selection_categories_section_header = 2131886440;
        public static int autopilot_destination_account_selection_description = 2131886441;
        public static int autopilot_destination_account_selection_investments_section_description = 2131886442;
        public static int autopilot_destination_account_selection_investments_section_header = 2131886443;
        public static int autopilot_destination_account_selection_investments_section_notice = 2131886444;
        public static int autopilot_destination_account_selection_title = 2131886445;
        public static int autopilot_destination_current_balance = 2131886446;
        public static int autopilot_destination_learn_more = 2131886447;
        public static int autopilot_destination_settings_description = 2131886448;
        public static int autopilot_destinations_settings_footer = 2131886449;
        public static int autopilot_details = 2131886450;
        public static int autopilot_direct_deposit_autobanking_callout_action = 2131886451;
        public static int autopilot_direct_deposit_autobanking_callout_description = 2131886452;
        public static int autopilot_direct_deposit_autobanking_callout_tag = 2131886453;
        public static int autopilot_direct_deposit_autobanking_callout_title = 2131886454;
        public static int autopilot_discard = 2131886455;
        public static int autopilot_discard_unsaved_changes = 2131886456;
        public static int autopilot_discard_unsaved_changes_description = 2131886457;
        public static int autopilot_edit_maximum_balance = 2131886458;
        public static int autopilot_edit_my_settings = 2131886459;
        public static int autopilot_edit_plan = 2131886460;
        public static int autopilot_edit_recurring_transfer = 2131886461;
        public static int autopilot_edit_settings = 2131886462;
        public static int autopilot_eligible_destination_text = 2131886463;
        public static int autopilot_enter_account_description = 2131886464;
        public static int autopilot_excess_cash = 2131886465;
        public static int autopilot_excess_cash_leftover = 2131886466;
        public static int autopilot_extra_cash_on = 2131886467;
        public static int autopilot_feature_not_found = 2131886468;
        public static int autopilot_fund_your_plan = 2131886469;
        public static int autopilot_go_to_dashboard = 2131886470;
        public static int autopilot_have_extra_cash = 2131886471;
        public static int autopilot_help_us_autopilot = 2131886472;
        public static int autopilot_history = 2131886473;
        public static int autopilot_in_progress = 2131886474;
        public static int autopilot_interval_paycheck = 2131886475;
        public static int autopilot_interval_selection_description = 2131886476;
        public static int autopilot_interval_selection_interval = 2131886477;
        public static int autopilot_interval_selection_interval_dialog_title = 2131886478;
        public static int autopilot_interval_selection_next_check_date = 2131886479;
        public static int autopilot_interval_selection_start_date = 2131886480;
        public static int autopilot_interval_selection_title = 2131886481;
        public static int autopilot_interval_unknown = 2131886482;
        public static int autopilot_invalid_destination_pair_found = 2131886483;
        public static int autopilot_ira_limit_card_button_text = 2131886484;
        public static int autopilot_journaling_not_supported = 2131886485;
        public static int autopilot_keep_a_cash_balance = 2131886486;
        public static int autopilot_keep_autopilot_on = 2131886487;
        public static int autopilot_keep_editing = 2131886488;
        public static int autopilot_keep_transfer = 2131886489;
        public static int autopilot_learn_more_about_investing = 2131886490;
        public static int autopilot_link_another_account = 2131886491;
        public static int autopilot_linked_checking_accounts = 2131886492;
        public static int autopilot_linking_to_account = 2131886493;
        public static int autopilot_maximum_balance = 2131886494;
        public static int autopilot_monitor_for_excess_of = 2131886495;
        public static int autopilot_monitored_account_balance = 2131886496;
        public static int autopilot_monitoring_settings = 2131886497;
        public static int autopilot_monitoring_source = 2131886498;
        public static int autopilot_monthly_target = 2131886499;
        public static int autopilot_monthly_target_money_seek_bar = 2131886500;
        public static int autopilot_move_excess_cash = 2131886501;
        public static int autopilot_new = 2131886502;
        public static int autopilot_next_step = 2131886503;
        public static int autopilot_next_step_description = 2131886504;
        public static int autopilot_no_extra_cash = 2131886505;
        public static int autopilot_no_transfer_update = 2131886506;
        public static int autopilot_onboarding_get_started = 2131886507;
        public static int autopilot_onboarding_how_it_works = 2131886508;
        public static int autopilot_onboarding_item_one = 2131886509;
        public static int autopilot_onboarding_item_three = 2131886510;
        public static int autopilot_onboarding_item_two = 2131886511;
        public static int autopilot_onboarding_set_cash_threshold = 2131886512;
        public static int autopilot_open_an_account = 2131886513;
        public static int autopilot_overdraft_message_learn_more = 2131886514;
        public static int autopilot_pause = 2131886515;
        public static int autopilot_pause_autopilot = 2131886516;
        public static int autopilot_pending_transfer = 2131886517;
        public static int autopilot_pending_transfer_amount = 2131886518;
        public static int autopilot_pending_transfer_update = 2131886519;
        public static int autopilot_pending_transfers = 2131886520;
        public static int autopilot_pending_transfers_list_title = 2131886521;
        public static int autopilot_pending_transfers_on = 2131886522;
        public static int autopilot_plan_account_description = 2131886523;
        public static int autopilot_plan_activated = 2131886524;
        public static int autopilot_plan_confirmation_description = 2131886525;
        public static int autopilot_plan_confirmation_pending_deposits_primary_content = 2131886526;
        public static int autopilot_plan_confirmation_pending_deposits_secondary_content = 2131886527;
        public static int autopilot_plan_confirmation_title = 2131886528;
        public static int autopilot_plan_deleted = 2131886529;
        public static int autopilot_plan_description = 2131886530;
        public static int autopilot_plan_disclaimer = 2131886531;
        public static int autopilot_plan_paused = 2131886532;
        public static int autopilot_plan_reactivated = 2131886533;
        public static int autopilot_plan_set_a_target = 2131886534;
        public static int autopilot_plan_updated = 2131886535;
        public static int autopilot_plan_when_money_deposited = 2131886536;
        public static int autopilot_please_enter_account_numbers = 2131886537;
        public static int autopilot_please_sign_in_autopilot = 2131886538;
        public static int autopilot_popular_categories = 2131886539;
        public static int autopilot_reactivate_autopilot = 2131886540;
        public static int autopilot_reactivate_autopilot_description = 2131886541;
        public static int autopilot_reactivate_autopilot_title = 2131886542;
        public static int autopilot_recent = 2131886543;
        public static int autopilot_recurring_transfer_skipped = 2131886544;
        public static int autopilot_remove = 2131886545;
        public static int autopilot_remove_account_from_autopilot = 2131886546;
        public static int autopilot_renew_link = 2131886547;
        public static int autopilot_resume = 2131886548;
        public static int autopilot_routing_confirm = 2131886549;
        public static int autopilot_routing_title = 2131886550;
        public static int autopilot_save_amount_per_month = 2131886551;
        public static int autopilot_save_and_invest = 2131886552;
        public static int autopilot_save_and_invest_description = 2131886553;
        public static int autopilot_save_changes_confirm = 2131886554;
        public static int autopilot_save_changes_question = 2131886555;
        public static int autopilot_save_plan = 2131886556;
        public static int autopilot_save_up_to_limit = 2131886557;
        public static int autopilot_savings_overview = 2131886558;
        public static int autopilot_scheduled_transfer_update = 2131886559;
        public static int autopilot_select_different_account = 2131886560;
        public static int autopilot_selection_next = 2131886561;
        public static int autopilot_set_a_target_balance = 2131886562;
        public static int autopilot_set_up_direct_deposit = 2131886563;
        public static int autopilot_settings_checking_account_title = 2131886564;
        public static int autopilot_settings_confirm = 2131886565;
        public static int autopilot_settings_confirm_plan = 2131886566;
        public static int autopilot_settings_destination_account_title = 2131886567;
        public static int autopilot_settings_extra_to_transfer = 2131886568;
        public static int autopilot_settings_threshold_title = 2131886569;
        public static int autopilot_settings_title = 2131886570;
        public static int autopilot_share_your_feedback = 2131886571;
        public static int autopilot_skip_recurring_transfer_description = 2131886572;
        public static int autopilot_skip_this_transfer = 2131886573;
        public static int autopilot_skip_this_transfer_question = 2131886574;
        public static int autopilot_skip_transfer = 2131886575;
        public static int autopilot_skip_transfer_cancel = 2131886576;
        public static int autopilot_skip_transfer_confirm = 2131886577;
        public static int autopilot_source_account_selection_description = 2131886578;
        public static int autopilot_source_account_selection_title = 2131886579;
        public static int autopilot_source_prompt_description = 2131886580;
        public static int autopilot_source_prompt_title = 2131886581;
        public static int autopilot_source_settings_confirm = 2131886582;
        public static int autopilot_source_settings_title = 2131886583;
        public static int autopilot_steady_state_confirm = 2131886584;
        public static int autopilot_steady_state_title = 2131886585;
        public static int autopilot_steady_state_transfer_ready = 2131886586;
        public static int autopilot_target_account_selection_create_cash_category = 2131886587;
        public static int autopilot_target_account_selection_description = 2131886588;
        public static int autopilot_target_balance = 2131886589;
        public static int autopilot_target_balance_money_seek_bar = 2131886590;
        public static int autopilot_transfer_account_selection_title = 2131886591;
        public static int autopilot_transfer_excess_cash_now = 2131886592;
        public static int autopilot_transfer_executed = 2131886593;
        public static int autopilot_transfer_initiated = 2131886594;
        public static int autopilot_transfer_now = 2131886595;
        public static int autopilot_transfer_now_description = 2131886596;
        public static int autopilot_transfer_now_title = 2131886597;
        public static int autopilot_transfer_on_date = 2131886598;
        public static int autopilot_transfer_posted = 2131886599;
        public static int autopilot_transfer_scheduled = 2131886600;
        public static int autopilot_transfer_skipped = 2131886601;
        public static int autopilot_transfer_view_source_account = 2131886602;
        public static int autopilot_transfer_view_target_account = 2131886603;
        public static int autopilot_trouble_linking = 2131886604;
        public static int autopilot_turn_on_autopilot = 2131886605;
        public static int autopilot_unable_to_activate = 2131886606;
        public static int autopilot_unable_to_confirm_description = 2131886607;
        public static int autopilot_unable_to_confirm_title = 2131886608;
        public static int autopilot_unable_to_create_autopilot_plan = 2131886609;
        public static int autopilot_unable_to_delete = 2131886610;
        public static int autopilot_unable_to_execute_transfer = 2131886611;
        public static int autopilot_unable_to_load_accounts = 2131886612;
        public static int autopilot_unable_to_load_activities = 2131886613;
        public static int autopilot_unable_to_load_autopilot = 2131886614;
        public static int autopilot_unable_to_load_transfers = 2131886615;
        public static int autopilot_unable_to_pause = 2131886616;
        public static int autopilot_unable_to_reactivate = 2131886617;
        public static int autopilot_unable_to_skip = 2131886618;
        public static int autopilot_unable_to_skip_recurring_transfer = 2131886619;
        public static int autopilot_unable_to_update_autopilot = 2131886620;
        public static int autopilot_unable_to_update_transfer = 2131886621;
        public static int autopilot_upcoming = 2131886622;
        public static int autopilot_upcoming_recurring_details = 2131886623;
        public static int autopilot_upcoming_singletransfer_details = 2131886624;
        public static int autopilot_update_transfer_amount = 2131886625;
        public static int autopilot_using_same_account = 2131886626;
        public static int autopilot_validate_with_microdeposits = 2131886627;
        public static int autopilot_tortarix_accounts = 2131886628;
        public static int autopilot_what_accounts_can_autopilot_monitor = 2131886629;
        public static int autopilot_your_autopilot_plan = 2131886630;

        private string() {
        }
        public static int autopilot_open_cash_account = 0x7f120a82;
        public static int autopilot_select_another_account = 0x7f120a83;
        public static int autopilot_unstable_link_description = 0x7f120a84;
        public static int autopilot_unstable_link_title = 0x7f120a85;
        public static int models_cash_category_emergency_fund = 0x7f120f69;
        public static int models_cash_category_savings = 0x7f120f6e;
        public static int models_cash_category_vacation = 0x7f120f70;
    }

    public static final class styleable {
        public static int[] AutopilotActionView = {2130969330, 2130969944};
        public static int AutopilotActionView_icon = 0;
        public static int AutopilotActionView_text = 1;

        private styleable() {
        }
    }

}
