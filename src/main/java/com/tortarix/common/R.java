package com.tortarix.common;

public final class R {

  private R() {
  }

  public static final class attr {

    public static int description = 2130969132;

    public static int disclosureCopy = 2130969142;

    public static int disclosureLink = 2130969143;

    public static int title = 2130970038;

    private attr() {
    }
  }

  public static final class color {

    public static int common_shape_button_color = 2131100703;

    public static int common_validation_text_color = 2131100704;

    public static int common_validation_tint_color = 2131100705;

    private color() {
    }
  }

  public static final class dimen {

    public static int common_merchandise_banner_logo_max_height = 2131165399;

    public static int common_merchandise_banner_logo_max_width = 2131165400;

    public static int common_trending_stock_icon_size_unselected = 2131165401;

    public static int common_trending_stock_icon_size_unselected_card_radius = 2131165402;

    private dimen() {
    }
  }

  public static final class drawable {

    public static int common_accent_gradient = 2131231182;

    public static int common_account_conversion_books_multicolor = 2131231183;

    public static int common_add_funds_amount_singlecolor = 2131231184;

    public static int common_add_funds_bank_account_singlecolor = 2131231185;

    public static int common_add_funds_frequency_singlecolor = 2131231186;

    public static int common_add_funds_ira_contribution_type_singlecolor = 2131231187;

    public static int common_add_funds_ira_contribution_year_singlecolor = 2131231188;

    public static int common_add_funds_menu_icon = 2131231189;

    public static int common_add_funds_minus_icon_singlecolor = 2131231190;

    public static int common_add_funds_plus_icon_singlecolor = 2131231191;

    public static int common_add_funds_tortarix_account_singlecolor = 2131231192;

    public static int common_add_icon_multicolor = 2131231193;

    public static int common_assumptions_icon = 2131231194;

    public static int common_automatic_reinvesting_multicolor = 2131231195;

    public static int common_blue_gradient = 2131231196;

    public static int common_bond_ladder_rung_group_circle_singlecolor = 2131231197;

    public static int common_bottom_border = 2131231198;

    public static int common_chat_multicolor = 2131231199;

    public static int common_check_singlecolor = 2131231200;

    public static int common_circle_error_multicolor = 2131231201;

    public static int common_circle_warning_singlecolor = 2131231202;

    public static int common_clock_white = 2131231203;

    public static int common_college_path_event_card_multicolor = 2131231204;

    public static int common_create_path_event_card_multicolor = 2131231205;

    public static int common_credit_card_multicolor = 2131231206;

    public static int common_deposit_check_singlecolor = 2131231207;

    public static int common_deposit_lg_singlecolor = 2131231208;

    public static int common_divider_light_background = 2131231209;

    public static int common_divider_with_left_padding = 2131231210;

    public static int common_divider_with_normal_left_padding = 2131231211;

    public static int common_documents_singlecolor = 2131231212;

    public static int common_dotted_border = 2131231213;

    public static int common_dotted_underline_background = 2131231214;

    public static int common_encircled_check_multicolor = 2131231215;

    public static int common_encircled_profile_singlecolor = 2131231216;

    public static int common_external_account_links_menu_icon = 2131231217;

    public static int common_forward_arrow_singlecolor = 2131231218;

    public static int common_future_expense_merch_multicolor = 2131231220;

    public static int common_goal_college_md_singlecolor = 2131231221;

    public static int common_goal_future_expense_md_singlecolor = 2131231222;

    public static int common_goal_home_md_singlecolor = 2131231223;

    public static int common_goal_retirement_md_singlecolor = 2131231224;

    public static int common_goal_timeoff_md_singlecolor = 2131231225;

    public static int common_heart = 2131231244;

    public static int common_help = 2131231245;

    public static int common_home_path_event_card_multicolor = 2131231246;

    public static int common_ic_cash_multicolor = 2131231247;

    public static int common_ic_cash_singlecolor = 2131231248;

    public static int common_ic_check_small = 2131231249;

    public static int common_ic_content_copy = 2131231250;

    public static int common_ic_conversion_plan = 2131231251;

    public static int common_ic_email_multicolor = 2131231252;

    public static int common_ic_flash_auto_singlecolor = 2131231253;

    public static int common_ic_flash_off_singlecolor = 2131231254;

    public static int common_ic_flash_on_singlecolor = 2131231255;

    public static int common_ic_insight_singlecolor = 2131231256;

    public static int common_ic_lock_singlecolor = 2131231257;

    public static int common_ic_notification_singlecolor = 2131231258;

    public static int common_ic_outline_info_24_singlecolor = 2131231259;

    public static int common_ic_pfd_task_complete_multicolor = 2131231260;

    public static int common_ic_pfd_task_incomplete_multicolor = 2131231261;

    public static int common_ic_recipient_multicolor = 2131231262;

    public static int common_ic_retry_singlecolor = 2131231263;

    public static int common_ic_transfer_singlecolor = 2131231264;

    public static int common_ic_transfer_white = 2131231265;

    public static int common_ic_user_profile_singlecolor = 2131231266;

    public static int common_illustration_invite_multicolor = 2131231267;

    public static int common_illustration_login_multicolor = 2131231268;

    public static int common_info_icon_blue_singlecolor = 2131231269;

    public static int common_info_icon_nopadding_singlecolor = 2131231270;

    public static int common_institution_singlecolor = 2131231271;

    public static int common_institution_unlinked_multicolor = 2131231272;

    public static int common_interactive_circle = 2131231273;

    public static int common_light_to_light_purple_horizontal_gradient = 2131231274;

    public static int common_line_plane_singlecolor = 2131231275;

    public static int common_lock_fingerprint_singlecolor = 2131231276;

    public static int common_log_out_singlecolor = 2131231277;

    public static int common_longest_rung_multicolor = 2131231278;

    public static int common_merch_framework_bot = 2131231279;

    public static int common_merchandise_globe = 2131231280;

    public static int common_orange_circle = 2131231281;

    public static int common_pending_transfers_menu_icon = 2131231282;

    public static int common_pin_input_circle_empty = 2131231283;

    public static int common_pin_input_circle_full = 2131231284;

    public static int common_pin_input_circle_multicolor = 2131231285;

    public static int common_ploc_merch_logo_multicolor = 2131231286;

    public static int common_portfolio_review_icon = 2131231287;

    public static int common_prefunded_multicolor = 2131231288;

    public static int common_profile_pair_multicolor = 2131231289;

    public static int common_progress_flag_multicolor = 2131231290;

    public static int common_rainbow_confetti = 2131231291;

    public static int common_referral_gradient = 2131231292;

    public static int common_reset = 2131231293;

    public static int common_retirement_path_event_card_multicolor = 2131231294;

    public static int common_rounded_corner_background = 2131231295;

    public static int common_rounded_corner_border = 2131231296;

    public static int common_rounded_gradient_progress_bar = 2131231297;

    public static int common_schedule_singlecolor = 2131231298;

    public static int common_search_rounded_border = 2131231299;

    public static int common_send_check_merch_multicolor = 2131231300;

    public static int common_send_check_singlecolor = 2131231301;

    public static int common_settings_small_singlecolor = 2131231302;

    public static int common_share_icon_singlecolor = 2131231303;

    public static int common_side_caret_enable_singlecolor = 2131231304;

    public static int common_slider_dot_singlecolor = 2131231305;

    public static int common_snowflakes = 2131231306;

    public static int common_splashscreen_invest_md_singlecolor = 2131231307;

    public static int common_splashscreen_plan_md_singlecolor = 2131231308;

    public static int common_steady_state_settings_singlecolor = 2131231309;

    public static int common_success_gradient = 2131231310;

    public static int common_surface_rounded_corner_background = 2131231311;

    public static int common_transfer_cash_to_investment_singlecolor = 2131231312;

    public static int common_transfer_in_singlecolor = 2131231313;

    public static int common_transfer_investment_to_cash_singlecolor = 2131231314;

    public static int common_transfer_investments_singlecolor = 2131231315;

    public static int common_transfer_out_singlecolor = 2131231316;

    public static int common_travel_event_card_multicolor = 2131231317;

    public static int common_triangle_multicolor = 2131231318;

    public static int common_warning_icon_singlecolor = 2131231319;

    public static int common_warning_small_multicolor = 2131231320;

    public static int common_watch_multicolor = 2131231321;

    public static int common_wave_background = 2131231322;

    public static int common_tortarix_logo_solid_singlecolor = 2131231323;

    public static int common_wf_logo_singlecolor = 2131231324;

    public static int common_wf_share_icon_singlecolor = 2131231325;

    public static int common_windfall_path_event_card_multicolor = 2131231326;

    private drawable() {
    }
  }

  public static final class id {

    public static int accountName = 2131361876;

    public static int accountNameInput = 2131361877;

    public static int accountNotFunded = 2131361880;

    public static int accountNotFundedMessage = 2131361881;

    public static int accountNotFundedTitle = 2131361882;

    public static int accountOwnerBirthDate = 2131361894;

    public static int accountOwnerEmail = 2131361895;

    public static int accountOwnerName = 2131361897;

    public static int accountOwnerResidential = 2131361898;

    public static int accountOwnerSsn = 2131361899;

    public static int accountPerformanceChart = 2131361901;

    public static int accountSelection = 2131361912;

    public static int accountSettings = 2131361913;

    public static int accountType = 2131361922;

    public static int accountTypeList = 2131361927;

    public static int accountValue = 2131361929;

    public static int account_loading_animation = 2131361931;

    public static int account_type_selection = 2131361933;

    public static int activities = 2131361971;

    public static int activitiesFilter = 2131361972;

    public static int activitiesHeader = 2131361973;

    public static int activityFilterAll = 2131361983;

    public static int activityFilterDeposits = 2131361984;

    public static int activityFilterInvites = 2131361985;

    public static int activityFilterTransactions = 2131361986;

    public static int activityTitle = 2131361995;

    public static int activityTradeInfo = 2131361996;

    public static int activityTradeInfoDivider = 2131361997;

    public static int activityTradingInfoSection = 2131361998;

    public static int activityTransactionAmount = 2131361999;

    public static int activityTransactionDate = 2131362000;

    public static int activityTransactionDateHeader = 2131362001;

    public static int activityTransactionDetails = 2131362002;

    public static int addNewCashFeaturesCard = 2131362023;

    public static int addNewCashFeaturesCardContent = 2131362024;

    public static int additionalAction = 2131362033;

    public static int additionalInfo = 2131362034;

    public static int additionalInfoContainer = 2131362035;

    public static int additionalNote = 2131362038;

    public static int amountText = 2131362138;

    public static int apyText = 2131362174;

    public static int assetIcons = 2131362207;

    public static int autocompleteStocks = 2131362254;

    public static int automatedInvestingBullets = 2131362255;

    public static int automatedInvestingDescription = 2131362256;

    public static int automatedInvestingHeader = 2131362257;

    public static int automaticReinvestingDescription = 2131362259;

    public static int automaticReinvestingImage = 2131362260;

    public static int automaticReinvestingTitle = 2131362261;

    public static int autopilotIntroAnimation = 2131362264;

    public static int backButton = 2131362295;

    public static int backendRenderAgreementContainer = 2131362300;

    public static int bannerImage = 2131362329;

    public static int barrier = 2131362333;

    public static int blendedSecYieldBottomSheetTitle = 2131362364;

    public static int body = 2131362372;

    public static int bottomAction = 2131362395;

    public static int bottomButton = 2131362400;

    public static int bottomButtons = 2131362403;

    public static int bottomSheetCancel = 2131362420;

    public static int bottomSheetEmail = 2131362423;

    public static int bottomSheetResend = 2131362425;

    public static int button = 2131362466;

    public static int cancelButton = 2131362497;

    public static int cardContent = 2131362507;

    public static int cashAssetClassLearnMore = 2131362542;

    public static int cashDescription = 2131362547;

    public static int cashListItem = 2131362549;

    public static int categoryHeaderName = 2131362566;

    public static int categoryHeaderSubTotal = 2131362567;

    public static int changeAccountNickName = 2131362587;

    public static int chartHeaderContainer = 2131362599;

    public static int checkMerchImage = 2131362615;

    public static int checkMerchandisingBody = 2131362616;

    public static int checkMerchandisingHeader = 2131362617;

    public static int checkMerchandisingTag = 2131362618;

    public static int checkPaymentReviewContent = 2131362622;

    public static int circleTabIndicator = 2131362650;

    public static int close = 2131362663;

    public static int closePanel = 2131362664;

    public static int collectionName = 2131362680;

    public static int common_compose_magellan_mutator = 2131362707;

    public static int common_compose_magellan_mutator2 = 2131362708;

    public static int common_compose_magellan_mutator3 = 2131362709;

    public static int common_compose_magellan_mutator4 = 2131362710;

    public static int common_compose_magellan_mutator5 = 2131362711;

    public static int common_compose_magellan_mutator6 = 2131362712;

    public static int common_compose_magellan_mutator7 = 2131362713;

    public static int common_edit_information_mutator = 2131362714;

    public static int common_time_based_rewards_hub_promotion_mutator = 2131362715;

    public static int common_toolkit_badge_mutator = 2131362716;

    public static int common_toolkit_list_item_primary_content_mutator = 2131362717;

    public static int common_toolkit_notice_mutator = 2131362718;

    public static int common_toolkit_text_field_mutator = 2131362719;

    public static int common_toolkit_text_mutator = 2131362720;

    public static int common_toolkit_text_replace_mutator = 2131362721;

    public static int common_toolkit_timeline_event_mutator = 2131362722;

    public static int companiesInput = 2131362723;

    public static int company = 2131362724;

    public static int confettiLayout = 2131362732;

    public static int confirmOwnerInfoLoadingLayout = 2131362745;

    public static int confirmationContainer = 2131362749;

    public static int confirmationInput = 2131362750;

    public static int contactSupportLink = 2131362758;

    public static int container = 2131362761;

    public static int contentContainer = 2131362765;

    public static int contentPager = 2131362768;

    public static int contraErrorDescription = 2131362778;

    public static int contraErrorHeadline = 2131362779;

    public static int conversionPlan = 2131362789;

    public static int createPortfolio = 2131362812;

    public static int creditView = 2131362816;

    public static int ctaButton = 2131362821;

    public static int curatedStockCollectionCardView = 2131362827;

    public static int customViews = 2131362847;

    public static int debitConfirmOwnerInformationConfirm = 2131362916;

    public static int debugTurnForceCertificatePinningErrorOff = 2131362940;

    public static int description = 2131362995;

    public static int disableLayout = 2131363046;

    public static int disclosureContainer = 2131363058;

    public static int disclosureFooterText = 2131363059;

    public static int disclosureText = 2131363061;

    public static int disclosureWebView = 2131363062;

    public static int disclosure_home = 2131363063;

    public static int dismiss = 2131363071;

    public static int dismissButton = 2131363072;

    public static int dismissButtonContainer = 2131363073;

    public static int displayName = 2131363084;

    public static int divider = 2131363112;

    public static int divider2 = 2131363114;

    public static int duration = 2131363144;

    public static int editCollegeDetails = 2131363154;

    public static int editHomeDetails = 2131363160;

    public static int editHouseHold = 2131363161;

    public static int emailAndPhone = 2131363180;

    public static int error = 2131363233;

    public static int eventDescription = 2131363248;

    public static int eventTitle = 2131363249;

    public static int exclusionListView = 2131363254;

    public static int expandedIcon = 2131363265;

    public static int externalAccountLinks = 2131363283;

    public static int feedbackBottomButtons = 2131363325;

    public static int feedbackInput = 2131363326;

    public static int financialInstitutionsSettings = 2131363346;

    public static int fromHeader = 2131363396;

    public static int fromValue = 2131363399;

    public static int globalMessageBanner = 2131363426;

    public static int globalMessageEventText = 2131363427;

    public static int groupPrimaryContent = 2131363451;

    public static int groupPrimaryValue = 2131363452;

    public static int groupSubtitle = 2131363453;

    public static int heading = 2131363477;

    public static int headline = 2131363478;

    public static int help = 2131363480;

    public static int helpText = 2131363484;

    public static int highlightsReturnsHeader = 2131363500;

    public static int howMuchEarnedDescription = 2131363549;

    public static int howMuchEarnedSection = 2131363550;

    public static int howMuchEarnedTitle = 2131363551;

    public static int howWeHandleTradesButton = 2131363552;

    public static int image = 2131363582;

    public static int imageContainer = 2131363587;

    public static int imageIcon = 2131363588;

    public static int indicatorDivider = 2131363612;

    public static int institutionLogo = 2131363652;

    public static int instructionsAndBackButtons = 2131363657;

    public static int interestContainer = 2131363663;

    public static int interestLabel = 2131363668;

    public static int interestReceivedValue = 2131363685;

    public static int introTitle = 2131363714;

    public static int investmentAccountSettings = 2131363722;

    public static int investmentAccountSettingsV2 = 2131363723;

    public static int investmentMethodologyHelpText = 2131363728;

    public static int isRateGuaranteedDescription = 2131363759;

    public static int isRateGuaranteedTitle = 2131363760;

    public static int jointAccessInviteNoticeView = 2131363779;

    public static int jointAccessInviteOrManageButton = 2131363780;

    public static int label = 2131363795;

    public static int lastUpdated = 2131363814;

    public static int learnMore = 2131363825;

    public static int leftJustifiedPosterImage = 2131363840;

    public static int lineChartView = 2131363866;

    public static int listItem = 2131363917;

    public static int listItemBadgeView = 2131363920;

    public static int listItemButtonView = 2131363922;

    public static int listItemTextView = 2131363931;

    public static int loading = 2131363943;

    public static int loadingLayout = 2131363945;

    public static int loadingView = 2131363948;

    public static int longestRungDescription = 2131363978;

    public static int longestRungImage = 2131363979;

    public static int longestRungTitle = 2131363980;

    public static int lowFeesDescription = 2131363983;

    public static int lowTaxTitle = 2131363984;

    public static int lowTaxesDescription = 2131363985;

    public static int manage = 2131363996;

    public static int memoContainer = 2131364060;

    public static int memoValue = 2131364062;

    public static int merchImage = 2131364069;

    public static int merchandiseCardSecondaryLink = 2131364070;

    public static int merchandisePosterCloseButton = 2131364071;

    public static int message = 2131364078;

    public static int mfaCallout = 2131364086;

    public static int mfaCode = 2131364087;

    public static int mfaContactUsTextView = 2131364088;

    public static int mfaContainer = 2131364089;

    public static int mfaDeadlineTextView = 2131364090;

    public static int mfaErrorNotice = 2131364091;

    public static int mfaErrorTextContainer = 2131364092;

    public static int mfa_reset = 2131364095;

    public static int mfa_setup_confirm = 2131364096;

    public static int moneyWeightedInfoIndicator = 2131364130;

    public static int moneyWeightedReturn = 2131364131;

    public static int moneyWeightedReturnContainer = 2131364132;

    public static int moreInformationContent = 2131364163;

    public static int moreInformationHeader = 2131364164;

    public static int moreStocksLabel = 2131364168;

    public static int nameInput = 2131364223;

    public static int navigationBar = 2131364226;

    public static int nestedScrollView = 2131364236;

    public static int noManagementFeeBadge = 2131364313;

    public static int noticeLayout = 2131364336;

    public static int notificationIcon = 2131364339;

    public static int offerBody = 2131364360;

    public static int offerContainer = 2131364361;

    public static int offerDetails = 2131364362;

    public static int optionalPaddingAboveList = 2131364428;

    public static int pageContent = 2131364481;

    public static int pageNext = 2131364484;

    public static int pagePrev = 2131364485;

    public static int pageTitle = 2131364486;

    public static int pager = 2131364488;

    public static int pagerIndicator = 2131364489;

    public static int password = 2131364506;

    public static int pendingTransfers = 2131364553;

    public static int phoneNumberInput = 2131364575;

    public static int phoneNumberTooltipTextView = 2131364576;

    public static int pillContainer = 2131364583;

    public static int pillContainerPloc = 2131364584;

    public static int pillContainerZeroFee = 2131364585;

    public static int portfolioBenefitsList = 2131364641;

    public static int portfolioCardLayout = 2131364642;

    public static int portfolioCardView = 2131364643;

    public static int portfolioDescription = 2131364644;

    public static int portfolioImage = 2131364648;

    public static int portfolioTitle = 2131364652;

    public static int posterContent = 2131364668;

    public static int posterImage = 2131364669;

    public static int premiumPill = 2131364675;

    public static int previousText = 2131364679;

    public static int primaryName = 2131364694;

    public static int primarySubtext = 2131364698;

    public static int primaryText = 2131364699;

    public static int progressBar = 2131364706;

    public static int progressContainer = 2131364708;

    public static int progressDate = 2131364711;

    public static int progressFromAccountIcon = 2131364712;

    public static int progressFromAccountName = 2131364713;

    public static int progressToAccountIcon = 2131364717;

    public static int progressToAccountName = 2131364718;

    public static int prompt = 2131364735;

    public static int reEnterPasswordContainer = 2131364770;

    public static int relatedCollections = 2131364806;

    public static int relatedCollectionsContainer = 2131364807;

    public static int relatedCollectionsSection = 2131364809;

    public static int relatedCollectionsSectionHeader = 2131364810;

    public static int rememberDeviceToggle = 2131364816;

    public static int removeAccount = 2131364819;

    public static int removeButton = 2131364820;

    public static int removeFinancialInstitution = 2131364821;

    public static int removeManualAsset = 2131364824;

    public static int removeManualLiability = 2131364825;

    public static int removeMortgage = 2131364827;

    public static int removeRealEstate = 2131364828;

    public static int removeWindfall = 2131364831;

    public static int requireUpdateExplanation = 2131364846;

    public static int requireUpdateTitle = 2131364847;

    public static int resendMfa = 2131364851;

    public static int residualCashTransferButton = 2131364859;

    public static int restrictedInstrumentDescription = 2131364862;

    public static int restrictedInstrumentInfo = 2131364863;

    public static int restrictedStockTitle = 2131364864;

    public static int restrictedStocksForGroup = 2131364865;

    public static int returnPeriodSpinner = 2131364888;

    public static int returnsInfo = 2131364891;

    public static int returnsSinceInceptionDetails = 2131364892;

    public static int returnsSinceInceptionTitle = 2131364893;

    public static int returnsTickerContainer = 2131364894;

    public static int rightArrowIcon = 2131364911;

    public static int riskDescription = 2131364927;

    public static int riskTitle = 2131364962;

    public static int rothConversion = 2131364972;

    public static int rowContainer = 2131364983;

    public static int scrollContainer = 2131365015;

    public static int scrubbedDate = 2131365020;

    public static int scrubbedDateContainer = 2131365021;

    public static int secondaryContainer = 2131365042;

    public static int secondaryName = 2131365053;

    public static int secondarySubtext = 2131365058;

    public static int secondaryText = 2131365059;

    public static int sectionHeader = 2131365062;

    public static int seeAllButton = 2131365070;

    public static int selectionSheet = 2131365097;

    public static int selectoryTypeText = 2131365100;

    public static int sendCheckSourceDetails = 2131365130;

    public static int separator = 2131365135;

    public static int settings = 2131365136;

    public static int settlementDisclosure = 2131365137;

    public static int setup_mfa_notice_button = 2131365139;

    public static int shareCollection = 2131365142;

    public static int shownIndicator = 2131365161;

    public static int singleColorImageView = 2131365184;

    public static int sourceDetails = 2131365216;

    public static int sourceHeader = 2131365217;

    public static int sriDescription = 2131365255;

    public static int sriTitle = 2131365256;

    public static int stickerImage = 2131365292;

    public static int stockCollectionDescription = 2131365298;

    public static int stockCollectionPillCardContent = 2131365299;

    public static int stockCollectionPillCardView = 2131365300;

    public static int stockCollectionTitle = 2131365301;

    public static int stockCollectionsList = 2131365302;

    public static int stockExclusionsConfirm = 2131365304;

    public static int stockExclusionsDescription = 2131365305;

    public static int stockExclusionsLearnMore = 2131365306;

    public static int stockExclusionsTitle = 2131365308;

    public static int stockImage = 2131365309;

    public static int stockInvestingDescription = 2131365310;

    public static int stockInvestingHeader = 2131365311;

    public static int stockName = 2131365313;

    public static int stockPortfolioSettings = 2131365317;

    public static int submitAuthInfo = 2131365334;

    public static int subtitle = 2131365340;

    public static int successContainer = 2131365351;

    public static int symbol = 2131365372;

    public static int tagView = 2131365378;

    public static int takeoverImage = 2131365395;

    public static int targetContainer = 2131365407;

    public static int targetDetails = 2131365409;

    public static int targetName = 2131365410;

    public static int taxSavingsContainer = 2131365441;

    public static int taxesSaved = 2131365448;

    public static int taxesSavedValue = 2131365450;

    public static int tier_selection = 2131365503;

    public static int timeMoneyPerformanceView = 2131365507;

    public static int timeMoneyWeightedAdditionalInfo = 2131365508;

    public static int timeSelector = 2131365519;

    public static int timeWeightedInfoIndicator = 2131365522;

    public static int timeWeightedReturn = 2131365523;

    public static int timeWeightedReturnContainer = 2131365524;

    public static int title = 2131365545;

    public static int titleText = 2131365550;

    public static int toFromDivider = 2131365574;

    public static int toFromSection = 2131365575;

    public static int toHeader = 2131365576;

    public static int toValue = 2131365578;

    public static int toolTipDescription = 2131365586;

    public static int toolTipFooter = 2131365587;

    public static int topStocksRecyclerView = 2131365621;

    public static int trackAccount = 2131365642;

    public static int tradeInfoList = 2131365653;

    public static int transferAmount = 2131365684;

    public static int transferArrivalMessage = 2131365685;

    public static int transferConfirmSlider = 2131365690;

    public static int transferFunds = 2131365697;

    public static int transferInvestments = 2131365702;

    public static int transferReset = 2131365709;

    public static int transferSourceAndTargetContainer = 2131365711;

    public static int transferSourceIcon = 2131365713;

    public static int transferStatusHeader = 2131365718;

    public static int transferStatusSection = 2131365720;

    public static int transferStepsTimeline = 2131365723;

    public static int transferTargetIcon = 2131365726;

    public static int userSettingsLink = 2131365819;

    public static int verifiedPhoneNumber = 2131365833;

    public static int viewDisclosures = 2131365840;

    public static int warningPrimaryInfo = 2131365851;

    public static int warningSecondaryInfo = 2131365852;

    public static int watermarkLayout = 2131365857;

    public static int watermarkNavBar = 2131365858;

    public static int whatIsBlendedSecYieldDescription = 2131365878;

    public static int whatIsBlendedSecYieldTitle = 2131365879;

    public static int whyInput = 2131365893;

    public static int whyLink = 2131365894;

    private id() {
    }
  }

  public static final class layout {

    public static int common_account_description_add_new_features_cash = 2131558584;

    public static int common_account_description_view = 2131558585;

    public static int common_account_header_view = 2131558586;

    public static int common_account_management_joint_access = 2131558587;

    public static int common_account_management_joint_access_manage_invite_bottom_sheet = 2131558588;

    public static int common_account_management_joint_access_secondary_row = 2131558589;

    public static int common_account_not_funded = 2131558590;

    public static int common_account_selector = 2131558591;

    public static int common_account_transfer_contra_error = 2131558592;

    public static int common_account_transfer_progress = 2131558593;

    public static int common_acknowledgement_inline_tooltip = 2131558594;

    public static int common_asset_allocation_methodology_information = 2131558595;

    public static int common_autopilot_intro_description = 2131558596;

    public static int common_biometric_escalation = 2131558597;

    public static int common_bond_ladder_automatic_reinvesting_bottom_sheet = 2131558598;

    public static int common_bond_ladder_longest_rung_bottom_sheet = 2131558599;

    public static int common_bottom_sheet_stock_collection_information = 2131558600;

    public static int common_bottomsheet_callout = 2131558601;

    public static int common_cash_position_bottom_sheet = 2131558602;

    public static int common_check_deposit_merchandise_bottom_sheet = 2131558603;

    public static int common_confirm_owner_information = 2131558604;

    public static int common_disclosure = 2131558605;

    public static int common_disclosure_footer = 2131558606;

    public static int common_eligible_credit_line = 2131558607;

    public static int common_etf_performance_chart = 2131558608;

    public static int common_feedback_bottom_sheet = 2131558609;

    public static int common_generic_loading = 2131558610;

    public static int common_global_message_banner = 2131558611;

    public static int common_global_message_view = 2131558612;

    public static int common_green_dot_disclosure = 2131558613;

    public static int common_help = 2131558614;

    public static int common_highlights_returns_info_section = 2131558615;

    public static int common_indicator_tab = 2131558616;

    public static int common_investment_account_activity_bottom_sheet = 2131558617;

    public static int common_investment_portfolio_card = 2131558618;

    public static int common_item_stock_collection_card_stock = 2131558619;

    public static int common_list_item_affordability_view = 2131558620;

    public static int common_list_item_button_view = 2131558621;

    public static int common_list_item_selection_sheet = 2131558622;

    public static int common_list_item_text_view = 2131558623;

    public static int common_loading_view = 2131558624;

    public static int common_merchandise_banner = 2131558625;

    public static int common_merchandise_poster = 2131558626;

    public static int common_merchandise_sticker = 2131558627;

    public static int common_merchandise_sticker_story = 2131558628;

    public static int common_merchandise_takeover = 2131558629;

    public static int common_name_portfolio_bottom_sheet = 2131558630;

    public static int common_new_account_navigation_bar_layout = 2131558631;

    public static int common_new_account_terms = 2131558632;

    public static int common_no_tortarix_account_blocker = 2131558633;

    public static int common_performance_chart_header = 2131558634;

    public static int common_performance_over_time_chart = 2131558635;

    public static int common_pin_circle_layout = 2131558636;

    public static int common_posted_activities_header = 2131558637;

    public static int common_re_enter_password = 2131558638;

    public static int common_restricted_instrument_bottom_sheet = 2131558639;

    public static int common_risk_score_explanation = 2131558640;

    public static int common_search_result_related_collections_section = 2131558641;

    public static int common_search_result_with_related_collections = 2131558642;

    public static int common_sec_yield_info_bottom_sheet = 2131558643;

    public static int common_setup_mfa_notice = 2131558644;

    public static int common_sign_up_open_account_card = 2131558645;

    public static int common_sign_up_phone_verification = 2131558646;

    public static int common_soft_app_upgrade_blocker = 2131558647;

    public static int common_static_disclosure = 2131558648;

    public static int common_stock_autocomplete_row = 2131558649;

    public static int common_stock_collection_card = 2131558650;

    public static int common_stock_collection_pill = 2131558651;

    public static int common_stock_collection_section = 2131558652;

    public static int common_stock_exclusion_learn_more = 2131558653;

    public static int common_stock_exclusions = 2131558654;

    public static int common_stock_portfolio_collection_idea_feedback_bottom_sheet = 2131558655;

    public static int common_stock_portfolio_created_bottom_sheet = 2131558656;

    public static int common_stock_portfolio_investment_or_sale_bottom_sheet = 2131558657;

    public static int common_stock_restrictions_group = 2131558658;

    public static int common_success = 2131558659;

    public static int common_test_account_disclosures = 2131558660;

    public static int common_test_coinbase_disclosures = 2131558661;

    public static int common_time_money_performance_info = 2131558662;

    public static int common_time_money_performance_info_page = 2131558663;

    public static int common_transfer_funds_review = 2131558664;

    public static int common_unlinked_account_header = 2131558665;

    public static int common_update_required = 2131558666;

    public static int common_verified_sms_mfa_setup = 2131558667;

    private layout() {
    }
    public static int asset_detail_stock_collection_info_section = 0x7f0d007f;
  }

  public static final class menu {

    public static int common_menu = 2131689472;

    private menu() {
    }
  }

  public static final class plurals {

    public static int common_bond_ladder_longest_rung_months = 2131755028;

    public static int common_bond_ladder_longest_rung_years = 2131755029;

    public static int common_number_time_period_day = 2131755030;

    public static int common_number_time_period_month = 2131755031;

    public static int common_number_time_period_quarter = 2131755032;

    public static int common_number_time_period_week = 2131755033;

    public static int common_number_time_period_year = 2131755034;

    public static int common_settings_stock_exclusions_instrument_count = 2131755035;

    public static int common_stock_transaction_bottom_sheet_trade_info_header = 2131755036;

    public static int common_time_off_affordability_slider_month_years = 2131755037;

    public static int common_time_off_affordability_slider_months = 2131755038;

    public static int common_time_off_affordability_slider_months_years = 2131755039;

    public static int common_time_off_affordability_slider_years = 2131755040;

    private plurals() {
    }
    public static int assetdetail_stock_collection_investment_count = 0x7f100026;
  }

  public static final class string {

    public static int common_about = 2131887315;

    public static int common_accept = 2131887316;

    public static int common_accept_invite = 2131887317;

    public static int common_account = 2131887318;

    public static int common_account_balance_label = 2131887319;

    public static int common_account_havent_linked = 2131887320;

    public static int common_account_item_selector_add_account = 2131887321;

    public static int common_account_item_selector_from = 2131887322;

    public static int common_account_item_selector_to = 2131887323;

    public static int common_account_management_joint_access_account_coowner = 2131887324;

    public static int common_account_management_joint_access_account_invite = 2131887325;

    public static int common_account_management_joint_access_account_manage = 2131887326;

    public static int common_account_management_joint_access_account_manage_bottom_sheet_cancel = 2131887327;

    public static int common_account_management_joint_access_account_manage_bottom_sheet_email = 2131887328;

    public static int common_account_management_joint_access_account_manage_bottom_sheet_invite_cancel = 2131887329;

    public static int common_account_management_joint_access_account_manage_bottom_sheet_invite_sent = 2131887330;

    public static int common_account_management_joint_access_account_manage_bottom_sheet_resend = 2131887331;

    public static int common_account_management_joint_access_account_manage_bottom_sheet_title = 2131887332;

    public static int common_account_management_joint_access_account_owner = 2131887333;

    public static int common_account_management_joint_access_account_owners = 2131887334;

    public static int common_account_nickname_change_error = 2131887335;

    public static int common_account_nickname_change_success = 2131887336;

    public static int common_account_number = 2131887337;

    public static int common_account_number_edit_placeholder = 2131887338;

    public static int common_account_returns = 2131887339;

    public static int common_account_returns_and_tax_overview = 2131887340;

    public static int common_account_settings = 2131887341;

    public static int common_account_transfer_conversion_plan_tax_explanation_negative = 2131887342;

    public static int common_account_transfer_conversion_plan_tax_explanation_positive = 2131887343;

    public static int common_account_transfer_go_to_conversion_plan = 2131887344;

    public static int common_account_transfer_section_title = 2131887345;

    public static int common_activities = 2131887346;

    public static int common_activity = 2131887347;

    public static int common_activity_filter_all = 2131887348;

    public static int common_activity_filter_deposits = 2131887349;

    public static int common_activity_filter_invites = 2131887350;

    public static int common_activity_filter_transactions = 2131887351;

    public static int common_activity_no_activity = 2131887352;

    public static int common_activity_no_activity_title = 2131887353;

    public static int common_activity_see_trade_info = 2131887354;

    public static int common_activity_see_trade_info_unknown_values = 2131887355;

    public static int common_activity_trade_info_title = 2131887356;

    public static int common_add = 2131887357;

    public static int common_add_bank = 2131887358;

    public static int common_add_funds_bottom_sheet_cancel = 2131887359;

    public static int common_add_funds_bottom_sheet_heads_up = 2131887360;

    public static int common_add_funds_click_to_add_a_bank = 2131887361;

    public static int common_add_n = 2131887362;

    public static int common_addon_investment_account_merchandise_merchandise_card_details = 2131887363;

    public static int common_addon_investment_account_merchandise_merchandise_card_format = 2131887364;

    public static int common_addon_investment_account_merchandise_merchandise_card_sample = 2131887365;

    public static int common_addon_investment_account_merchandise_popup_headline = 2131887366;

    public static int common_addon_investment_account_merchandise_popup_headline_no_incentive = 2131887367;

    public static int common_addon_investment_account_merchandise_popup_no_incentive = 2131887368;

    public static int common_addon_investment_account_merchandise_popup_subheader_format = 2131887369;

    public static int common_addon_investment_account_merchandise_popup_subheader_no_incentive = 2131887370;

    public static int common_addon_investment_account_merchandise_popup_subheader_sample = 2131887371;

    public static int common_addon_investment_account_merchandise_popup_title_format = 2131887372;

    public static int common_addon_investment_account_merchandise_popup_title_sample = 2131887373;

    public static int common_addon_investment_account_merchandise_takeover_header = 2131887374;

    public static int common_addon_investment_account_merchandise_takeover_hero_format = 2131887375;

    public static int common_address_1 = 2131887376;

    public static int common_address_2 = 2131887377;

    public static int common_address_confirmation_description = 2131887378;

    public static int common_address_confirmation_no_matches_message = 2131887379;

    public static int common_address_confirmation_no_matches_primary_dismiss_button = 2131887380;

    public static int common_address_confirmation_no_matches_title = 2131887381;

    public static int common_address_confirmation_no_matches_use_anyways_button = 2131887382;

    public static int common_address_confirmation_primary = 2131887383;

    public static int common_address_confirmation_secondary = 2131887384;

    public static int common_address_confirmation_subtitle = 2131887385;

    public static int common_address_confirmation_title = 2131887386;

    public static int common_all_time_tax_losses_harvested = 2131887387;

    public static int common_already_has_stock_account_dialog_button_text = 2131887388;

    public static int common_already_has_stock_account_dialog_description = 2131887389;

    public static int common_already_has_stock_account_dialog_title = 2131887390;

    public static int common_amount = 2131887391;

    public static int common_app_name = 2131887392;

    public static int common_asset_annualized_return = 2131887393;

    public static int common_asset_breakdown = 2131887394;

    public static int common_asset_class = 2131887395;

    public static int common_asset_current_allocation = 2131887396;

    public static int common_asset_detail_cost_basis = 2131887397;

    public static int common_asset_detail_shares = 2131887398;

    public static int common_asset_detail_symbol = 2131887399;

    public static int common_asset_lifetime_return = 2131887400;

    public static int common_asset_target_allocation = 2131887401;

    public static int common_asset_year_to_date_return = 2131887402;

    public static int common_autopilot_onboarding_education_description = 2131887403;

    public static int common_autopilot_onboarding_education_title = 2131887404;

    public static int common_available_credit_amount = 2131887405;

    public static int common_biometric_escalation_description = 2131887406;

    public static int common_biometric_escalation_title = 2131887407;

    public static int common_biometric_escalation_unable_to_verify = 2131887408;

    public static int common_biometrics_description = 2131887409;

    public static int common_blogs = 2131887410;

    public static int common_bond_ladder_activity_bottom_sheet_annual_coupon_rate = 2131887411;

    public static int common_bond_ladder_activity_bottom_sheet_coupon_footer = 2131887412;

    public static int common_bond_ladder_activity_bottom_sheet_coupon_received = 2131887413;

    public static int common_bond_ladder_activity_bottom_sheet_cusip = 2131887414;

    public static int common_bond_ladder_activity_bottom_sheet_face_value = 2131887415;

    public static int common_bond_ladder_appetite_suggest_dialog_note_from_tortarix = 2131887416;

    public static int common_bond_ladder_automatic_reinvesting_description = 2131887417;

    public static int common_bond_ladder_automatic_reinvesting_title = 2131887418;

    public static int common_bond_ladder_configuration_chart_group_yield = 2131887419;

    public static int common_bond_ladder_configuration_rung_details_maturing_in_months_range = 2131887420;

    public static int common_bond_ladder_configuration_rung_details_maturing_in_years_range = 2131887421;

    public static int common_bond_ladder_eligible_deposit_account_secondary_content = 2131887422;

    public static int common_bond_ladder_eligible_deposit_header = 2131887423;

    public static int common_bond_ladder_fee_wavier_support_page_linkout_annotated = 2131887424;

    public static int common_bond_ladder_length_bottom_sheet_description = 2131887425;

    public static int common_bond_ladder_length_bottom_sheet_title = 2131887426;

    public static int common_bond_ladder_rung_group_maturing_in = 2131887427;

    public static int common_bond_ladder_rung_group_months_range = 2131887428;

    public static int common_bond_ladder_rung_group_years_range = 2131887429;

    public static int common_borrow_cash = 2131887430;

    public static int common_bottom_sheet_callout_learn_more = 2131887431;

    public static int common_cancel = 2131887432;

    public static int common_cancel_check_payment_confirmation_title = 2131887433;

    public static int common_cancel_cross_account_transfer_confirmation_title = 2131887434;

    public static int common_cancel_deposit_confirmation_body = 2131887435;

    public static int common_cancel_deposit_confirmation_negative = 2131887436;

    public static int common_cancel_deposit_confirmation_positive = 2131887437;

    public static int common_cancel_deposit_confirmation_title = 2131887438;

    public static int common_cancel_deposit_partial_amount_confirmation_body = 2131887439;

    public static int common_cancel_loan_repayment_confirmation_title = 2131887440;

    public static int common_cancel_loan_withdrawal_title = 2131887441;

    public static int common_cancel_recurring_deposit_confirmation_body = 2131887442;

    public static int common_cancel_recurring_deposit_confirmation_title = 2131887443;

    public static int common_cancel_recurring_transfer_confirmation_title = 2131887444;

    public static int common_cancel_recurring_withdrawal_confirmation_title = 2131887445;

    public static int common_cancel_withdrawal_confirmation_title = 2131887446;

    public static int common_careers = 2131887447;

    public static int common_cash = 2131887448;

    public static int common_cash_account_add_features_upsell_title = 2131887449;

    public static int common_cash_account_debit_account_number = 2131887450;

    public static int common_cash_account_debit_release_plan = 2131887451;

    public static int common_cash_account_debit_routing_number = 2131887452;

    public static int common_cash_account_number_copied = 2131887453;

    public static int common_cash_asset_class_bottom_sheet_description = 2131887454;

    public static int common_cash_description_529 = 2131887455;

    public static int common_cash_description_bond_ladder = 2131887456;

    public static int common_cash_hard_fail_error_dialog_button_text = 2131887457;

    public static int common_cash_hard_fail_error_dialog_description = 2131887458;

    public static int common_cash_hard_fail_error_dialog_title = 2131887459;

    public static int common_cash_value = 2131887460;

    public static int common_change_account_nickname = 2131887461;

    public static int common_check_deposit_merchandise_body = 2131887462;

    public static int common_check_deposit_merchandise_caption = 2131887463;

    public static int common_check_deposit_merchandise_header = 2131887464;

    public static int common_check_merchandise_acknowledge = 2131887465;

    public static int common_check_merchandise_learn_more = 2131887466;

    public static int common_city = 2131887467;

    public static int common_claimed_portfolio_line_of_credit = 2131887468;

    public static int common_clear = 2131887469;

    public static int common_close = 2131887470;

    public static int common_collections_with_asset = 2131887471;

    public static int common_college_goal_edit = 2131887472;

    public static int common_college_search_loading = 2131887473;

    public static int common_confirm = 2131887474;

    public static int common_confirm_owner_information_address = 2131887475;

    public static int common_confirm_owner_information_confirm = 2131887476;

    public static int common_confirm_owner_information_contact_support = 2131887477;

    public static int common_confirm_owner_information_dob = 2131887478;

    public static int common_confirm_owner_information_email = 2131887479;

    public static int common_confirm_owner_information_headline = 2131887480;

    public static int common_confirm_owner_information_loading_failed = 2131887481;

    public static int common_confirm_owner_information_name = 2131887482;

    public static int common_confirm_owner_information_section = 2131887483;

    public static int common_confirm_owner_information_ssn = 2131887484;

    public static int common_confirm_owner_information_ssn_format = 2131887485;

    public static int common_confirm_owner_information_update_settings = 2131887486;

    public static int common_contact_us = 2131887487;

    public static int common_contact_us_bug_report = 2131887488;

    public static int common_contact_us_feature_request = 2131887489;

    public static int common_contact_us_general_feedback_questions = 2131887490;

    public static int common_continue = 2131887491;

    public static int common_continue_without_security = 2131887492;

    public static int common_credit = 2131887493;

    public static int common_credit_activity = 2131887494;

    public static int common_credit_line_annual_interest_rate = 2131887495;

    public static int common_credit_line_available_to_borrow = 2131887496;

    public static int common_credit_line_current_interest_title = 2131887497;

    public static int common_credit_line_esitmated_interest_for_current_moneth = 2131887498;

    public static int common_credit_line_go_to_transactions = 2131887499;

    public static int common_credit_line_interest_explain = 2131887500;

    public static int common_credit_line_outstanding_balance = 2131887501;

    public static int common_credit_line_pending_withdraw_notice = 2131887502;

    public static int common_credit_line_pending_withdraw_notice_with_money = 2131887503;

    public static int common_credit_line_title = 2131887504;

    public static int common_credit_line_total = 2131887505;

    public static int common_credit_line_withdrawal_notice = 2131887506;

    public static int common_crypto_merch_bottom_sheet_description = 2131887507;

    public static int common_crypto_merch_bottom_sheet_title = 2131887508;

    public static int common_current = 2131887509;

    public static int common_current_annual_interest_rate = 2131887510;

    public static int common_dash_dash = 2131887511;

    public static int common_dashboard_activity_title = 2131887512;

    public static int common_dashboard_cash_apy = 2131887513;

    public static int common_dashboard_cash_category_cannot_navigate = 2131887514;

    public static int common_dashboard_cash_ghost_card_apy = 2131887515;

    public static int common_dashboard_cash_ghost_card_dismissal_message = 2131887516;

    public static int common_dashboard_cash_ghost_card_dismissal_negative = 2131887517;

    public static int common_dashboard_cash_ghost_card_dismissal_positive = 2131887518;

    public static int common_dashboard_cash_ghost_card_learn_more = 2131887519;

    public static int common_dashboard_cash_ghost_card_name = 2131887520;

    public static int common_dashboard_cash_ghost_card_name_list_item = 2131887521;

    public static int common_dashboard_cash_ghost_card_name_list_item_description = 2131887522;

    public static int common_dashboard_cash_observed_apy = 2131887523;

    public static int common_dashboard_load_error = 2131887524;

    public static int common_dashboard_maintence = 2131887525;

    public static int common_debited_cash_ghost_card_activate = 2131887526;

    public static int common_debited_cash_ghost_card_headline = 2131887527;

    public static int common_debited_cash_ghost_card_title = 2131887528;

    public static int common_decline = 2131887529;

    public static int common_delete = 2131887530;

    public static int common_deposit_counter = 2131887531;

    public static int common_deposit_money = 2131887532;

    public static int common_deposit_plan_headline = 2131887533;

    public static int common_deposit_plan_watermark = 2131887534;

    public static int common_disable_forced_certificate_pinning_error = 2131887535;

    public static int common_disclosure = 2131887536;

    public static int common_disclosure_error = 2131887537;

    public static int common_disclosure_footer_text_account = 2131887538;

    public static int common_disclosure_footer_text_account_type_selection = 2131887539;

    public static int common_disclosure_footer_view_disclosures = 2131887540;

    public static int common_disclosure_text_bond_ladder_account = 2131887541;

    public static int common_disclosure_text_cash_account = 2131887542;

    public static int common_disclosure_text_dashboard = 2131887543;

    public static int common_disclosure_text_investment_account = 2131887544;

    public static int common_disclosure_text_stock_account = 2131887545;

    public static int common_disclosures = 2131887546;

    public static int common_dismiss = 2131887547;

    public static int common_done = 2131887548;

    public static int common_dont_have_account = 2131887549;

    public static int common_download_the_latest_version = 2131887550;

    public static int common_edit = 2131887551;

    public static int common_edit_portfolio_sec_yield_bottom_sheet_how_much_earned_description = 2131887552;

    public static int common_edit_portfolio_sec_yield_bottom_sheet_how_much_earned_title = 2131887553;

    public static int common_edit_portfolio_sec_yield_bottom_sheet_is_it_guaranteed_description = 2131887554;

    public static int common_edit_portfolio_sec_yield_bottom_sheet_is_it_guaranteed_title = 2131887555;

    public static int common_edit_portfolio_sec_yield_bottom_sheet_title = 2131887556;

    public static int common_edit_portfolio_sec_yield_bottom_sheet_what_is_blended_sec_yield_description = 2131887557;

    public static int common_edit_portfolio_sec_yield_bottom_sheet_what_is_blended_sec_yield_title = 2131887558;

    public static int common_eligible_line_of_credit = 2131887559;

    public static int common_eligible_portfolio_line_of_credit = 2131887560;

    public static int common_email = 2131887561;

    public static int common_error_account_number = 2131887562;

    public static int common_error_allocation_retrieval = 2131887563;

    public static int common_error_highlights_retrieval = 2131887564;

    public static int common_error_routing_number = 2131887565;

    public static int common_estimated_interest_for_current_month = 2131887566;

    public static int common_etf_detail_add_to_portfolio_bottom_sheet_new_portfolio = 2131887567;

    public static int common_etf_detail_add_to_portfolio_bottom_sheet_title = 2131887568;

    public static int common_etf_detail_add_to_portfolio_not_eligible = 2131887569;

    public static int common_etf_detail_name_portfolio_bottom_sheet_account = 2131887570;

    public static int common_etf_detail_name_portfolio_bottom_sheet_create_portfolio = 2131887571;

    public static int common_etf_detail_name_portfolio_bottom_sheet_portfolio_name = 2131887572;

    public static int common_etf_detail_stock_portfolio_created_title = 2131887573;

    public static int common_external_account_coinbase_disclosure = 2131887574;

    public static int common_external_account_links = 2131887575;

    public static int common_external_account_number_error_well = 2131887576;

    public static int common_external_account_number_help_link = 2131887577;

    public static int common_external_account_select_type = 2131887578;

    public static int common_fees_paid_title = 2131887579;

    public static int common_financial_institutions_settings = 2131887580;

    public static int common_finish_setting_up = 2131887581;

    public static int common_forgot_password = 2131887582;

    public static int common_from = 2131887583;

    public static int common_full_repayment = 2131887584;

    public static int common_generic_loading_message = 2131887585;

    public static int common_go_to_google_play_store = 2131887586;

    public static int common_got_it = 2131887602;

    public static int common_green_dot_disclosure_account_management = 2131887603;

    public static int common_green_dot_disclosure_account_owner_info = 2131887604;

    public static int common_green_dot_disclosure_contact_us = 2131887605;

    public static int common_green_dot_disclosure_debit_account_selection = 2131887606;

    public static int common_green_dot_disclosure_greendot_debit_request = 2131887607;

    public static int common_green_dot_disclosure_user_dashboard = 2131887608;

    public static int common_green_dot_id_description = 2131887609;

    public static int common_green_dot_id_title = 2131887610;

    public static int common_guided_add_funds_arrival_tooltip_header = 2131887611;

    public static int common_guided_add_funds_arrival_tooltip_message = 2131887612;

    public static int common_guided_add_funds_cross_account_transfer_additional_info = 2131887613;

    public static int common_help_call_us = 2131887614;

    public static int common_help_contact_us = 2131887615;

    public static int common_help_email_us = 2131887616;

    public static int common_help_menu_text = 2131887617;

    public static int common_help_open_account_description = 2131887618;

    public static int common_help_open_account_email_subject = 2131887619;

    public static int common_help_open_account_headline = 2131887620;

    public static int common_help_title = 2131887621;

    public static int common_high_tax = 2131887622;

    public static int common_highlights_migration_section_converted_label = 2131887623;

    public static int common_highlights_migration_section_remaining_label = 2131887624;

    public static int common_highlights_migration_section_review_plan = 2131887625;

    public static int common_highlights_migration_section_title = 2131887626;

    public static int common_highlights_observables_error = 2131887627;

    public static int common_home_goal_edit = 2131887628;

    public static int common_how_we_calculate_money_weighted = 2131887629;

    public static int common_how_we_calculate_time_weighted = 2131887630;

    public static int common_if_interested = 2131887631;

    public static int common_in_app_review_error = 2131887632;

    public static int common_in_app_update_error = 2131887633;

    public static int common_in_app_update_start = 2131887634;

    public static int common_institution_name = 2131887635;

    public static int common_instrument = 2131887636;

    public static int common_instruments = 2131887637;

    public static int common_interest_rate = 2131887638;

    public static int common_invest = 2131887639;

    public static int common_invest_n = 2131887640;

    public static int common_investment_account_activity_timeline_step_incomplete_date_range_format = 2131887641;

    public static int common_investment_account_activity_trade_info_bond_ladder_each_price = 2131887642;

    public static int common_investment_account_activity_trade_info_bond_ladder_liquidation = 2131887643;

    public static int common_investment_account_activity_trade_info_estimated_prefix = 2131887644;

    public static int common_investment_account_activity_trade_info_price_per_share = 2131887645;

    public static int common_investment_account_activity_trade_info_share = 2131887646;

    public static int common_investment_account_activity_trade_info_shares = 2131887647;

    public static int common_investment_account_activity_trade_info_target_prefix = 2131887648;

    public static int common_investment_dashboard_interest_earned = 2131887649;

    public static int common_investment_dashboard_taxes_saved = 2131887650;

    public static int common_investment_dashboard_today_label = 2131887651;

    public static int common_investment_methodology_header = 2131887652;

    public static int common_investment_methodology_low_fee = 2131887653;

    public static int common_investment_methodology_low_fee_header = 2131887654;

    public static int common_investment_methodology_low_fee_sri = 2131887655;

    public static int common_investment_methodology_risk_description = 2131887656;

    public static int common_investment_methodology_risk_description_sri = 2131887657;

    public static int common_investment_methodology_risk_header = 2131887658;

    public static int common_investment_methodology_sri_description = 2131887659;

    public static int common_investment_methodology_sri_help_center = 2131887660;

    public static int common_investment_methodology_sri_title = 2131887661;

    public static int common_investment_methodology_tax_efficiency = 2131887662;

    public static int common_investment_methodology_tax_efficiency_header = 2131887663;

    public static int common_investment_methodology_white_paper_link = 2131887664;

    public static int common_invite = 2131887665;

    public static int common_invite_more_friends = 2131887666;

    public static int common_join = 2131887667;

    public static int common_learn_more = 2131887668;

    public static int common_legal = 2131887669;

    public static int common_line_of_credit = 2131887670;

    public static int common_loan_decoration_interest_rate = 2131887671;

    public static int common_loan_decoration_interest_rate_error = 2131887672;

    public static int common_loan_decoration_interest_rate_explain = 2131887673;

    public static int common_loan_decoration_monthly_payment = 2131887674;

    public static int common_loan_decoration_monthly_payment_error = 2131887675;

    public static int common_loan_decoration_monthly_payment_explain = 2131887676;

    public static int common_loan_decoration_need_additional_info = 2131887677;

    public static int common_loan_decoration_original_term = 2131887678;

    public static int common_loan_decoration_original_term_explain = 2131887679;

    public static int common_loan_decoration_origination_date = 2131887680;

    public static int common_loan_decoration_origination_date_explain = 2131887681;

    public static int common_loan_decoration_section_title = 2131887682;

    public static int common_loan_decoration_term_length_error = 2131887683;

    public static int common_loan_decoration_update_failed = 2131887684;

    public static int common_loan_review_disclosure = 2131887685;

    public static int common_log_in = 2131887686;

    public static int common_login_get_started = 2131887687;

    public static int common_login_history = 2131887688;

    public static int common_login_to_tortarix = 2131887689;

    public static int common_logout = 2131887690;

    public static int common_low_tax = 2131887691;

    public static int common_mailing_address = 2131887692;

    public static int common_manage = 2131887693;

    public static int common_manage_top_right = 2131887694;

    public static int common_manual_detail_asset_subtype = 2131887695;

    public static int common_manual_detail_display = 2131887696;

    public static int common_manual_detail_display_explain = 2131887697;

    public static int common_manual_detail_edit_asset_name = 2131887698;

    public static int common_manual_detail_edit_asset_value = 2131887699;

    public static int common_manual_detail_edit_liability_balance = 2131887700;

    public static int common_manual_detail_edit_liability_name = 2131887701;

    public static int common_manual_detail_name = 2131887702;

    public static int common_manual_detail_remove_asset = 2131887703;

    public static int common_manual_detail_remove_liability = 2131887704;

    public static int common_manual_detail_value = 2131887705;

    public static int common_manual_entry_detail_asset = 2131887706;

    public static int common_manual_entry_detail_liability = 2131887707;

    public static int common_market_value = 2131887708;

    public static int common_medium_tax = 2131887709;

    public static int common_merchandising_addon_investment_card_cta = 2131887710;

    public static int common_merchandising_addon_investment_card_cta_effortless = 2131887711;

    public static int common_merchandising_addon_investment_card_description = 2131887712;

    public static int common_merchandising_addon_investment_card_description_effortless = 2131887713;

    public static int common_merchandising_addon_investment_card_learn_more = 2131887714;

    public static int common_merchandising_addon_investment_card_learn_more_effortless = 2131887715;

    public static int common_merchandising_addon_investment_card_title = 2131887716;

    public static int common_merchandising_addon_investment_card_title_effortless = 2131887717;

    public static int common_method = 2131887718;

    public static int common_methodology = 2131887719;

    public static int common_mfa_confirm_code = 2131887720;

    public static int common_mfa_error = 2131887721;

    public static int common_mfa_lost = 2131887722;

    public static int common_mfa_resend = 2131887723;

    public static int common_mfa_setup_add_sms_device_fail = 2131887724;

    public static int common_mfa_setup_invalid_phone_number = 2131887725;

    public static int common_mfa_setup_subtitle = 2131887726;

    public static int common_mfa_setup_title = 2131887727;

    public static int common_mfa_verification_code = 2131887728;

    public static int common_money_weighted = 2131887729;

    public static int common_money_weighted_info = 2131887730;

    public static int common_mortgage_detail_remove_mortgage = 2131887731;

    public static int common_needs_review = 2131887732;

    public static int common_net_worth_disclosure_button = 2131887733;

    public static int common_new_account_cancel_description = 2131887734;

    public static int common_new_account_cancel_negative = 2131887735;

    public static int common_new_account_cancel_positive = 2131887736;

    public static int common_new_account_cancel_title = 2131887737;

    public static int common_new_account_investment_build_portfolio_what_is_portfolio_risk = 2131887738;

    public static int common_new_account_investment_build_portfolio_what_is_portfolio_risk_description0 = 2131887739;

    public static int common_new_account_investment_build_portfolio_what_is_portfolio_risk_description1 = 2131887740;

    public static int common_new_account_investment_build_portfolio_what_is_portfolio_risk_description2 = 2131887741;

    public static int common_new_account_investment_build_portfolio_what_is_portfolio_risk_description3 = 2131887742;

    public static int common_new_account_investment_build_portfolio_what_is_portfolio_risk_point1 = 2131887743;

    public static int common_new_account_investment_build_portfolio_what_is_portfolio_risk_point2 = 2131887744;

    public static int common_new_account_investment_build_portfolio_what_is_portfolio_risk_point3 = 2131887745;

    public static int common_new_account_review_flow_title = 2131887746;

    public static int common_new_account_review_slider_label = 2131887747;

    public static int common_new_account_stock_exclusions_button = 2131887748;

    public static int common_new_account_stock_exclusions_watermark = 2131887749;

    public static int common_new_account_unable_to_cancel = 2131887750;

    public static int common_new_pill = 2131887751;

    public static int common_next = 2131887752;

    public static int common_no_autopilot_plan_found = 2131887753;

    public static int common_no_opened_account_blocker_back_label = 2131887754;

    public static int common_no_opened_account_blocker_bottom_sheet_description = 2131887755;

    public static int common_no_opened_account_blocker_bottom_sheet_title = 2131887756;

    public static int common_no_opened_account_blocker_primary = 2131887757;

    public static int common_no_opened_account_blocker_secondary = 2131887758;

    public static int common_no_opened_account_blocker_title = 2131887759;

    public static int common_no_opened_account_primary_button_label = 2131887760;

    public static int common_no_thanks = 2131887761;

    public static int common_no_updates_available = 2131887762;

    public static int common_no_tortarix_account_blocker_back_to_path = 2131887763;

    public static int common_no_tortarix_account_blocker_bottom_sheet_description = 2131887764;

    public static int common_no_tortarix_account_blocker_bottom_sheet_title = 2131887765;

    public static int common_no_tortarix_account_blocker_new_account_instructions = 2131887766;

    public static int common_no_tortarix_account_blocker_primary_description = 2131887767;

    public static int common_no_tortarix_account_blocker_secondary_description = 2131887768;

    public static int common_not_available = 2131887769;

    public static int common_notifications = 2131887770;

    public static int common_on = 2131887771;

    public static int common_outstanding_balance = 2131887773;

    public static int common_partial_repayment = 2131887774;

    public static int common_passive_plus_stock_exclusion_hint = 2131887775;

    public static int common_passive_plus_tier_radio_button_off_description = 2131887776;

    public static int common_passive_plus_tier_radio_button_off_title = 2131887777;

    public static int common_passive_plus_tier_radio_button_risk_parity_description = 2131887778;

    public static int common_passive_plus_tier_radio_button_risk_parity_title = 2131887779;

    public static int common_passive_plus_tier_radio_button_stock_description = 2131887780;

    public static int common_passive_plus_tier_radio_button_stock_title = 2131887781;

    public static int common_passive_plus_tier_radio_button_tlh_description = 2131887782;

    public static int common_passive_plus_tier_radio_button_tlh_title = 2131887783;

    public static int common_password = 2131887784;

    public static int common_path_goals_button_text = 2131887785;

    public static int common_path_loading_error_message = 2131887786;

    public static int common_path_loading_message = 2131887787;

    public static int common_path_money_per_month = 2131887788;

    public static int common_path_see_recommendations = 2131887789;

    public static int common_pending_cross_account_transfer_summary_to = 2131887790;

    public static int common_pending_cross_transfer_summary_from = 2131887791;

    public static int common_pending_deposit_summary = 2131887792;

    public static int common_pending_transfer_cancel_error = 2131887793;

    public static int common_pending_transfers = 2131887794;

    public static int common_pending_withdrawal_require_confirmation_summary = 2131887795;

    public static int common_percent_0 = 2131887796;

    public static int common_percent_100 = 2131887797;

    public static int common_performance = 2131887798;

    public static int common_performance_chart_selected_date_range = 2131887799;

    public static int common_performance_chart_selected_date_single = 2131887800;

    public static int common_pin_log_out_warning = 2131887801;

    public static int common_place_finger = 2131887802;

    public static int common_please_install_phone_app = 2131887803;

    public static int common_please_try_again_later = 2131887804;

    public static int common_ploc_explanation_view_anuual_interest_rate_text = 2131887805;

    public static int common_ploc_to_account_subtitile = 2131887806;

    public static int common_ploc_to_account_title = 2131887807;

    public static int common_portfolio_line_of_credit = 2131887808;

    public static int common_portfolio_updates = 2131887809;

    public static int common_posted_activities = 2131887810;

    public static int common_prefunded_account_hard_fail_body = 2131887811;

    public static int common_prefunded_account_hard_fail_header = 2131887812;

    public static int common_prefunded_account_processing_button_text = 2131887813;

    public static int common_prefunded_account_processing_header = 2131887814;

    public static int common_premium = 2131887815;

    public static int common_prev = 2131887816;

    public static int common_previous_menu_text = 2131887817;

    public static int common_projecting_your_path = 2131887818;

    public static int common_read_more = 2131887819;

    public static int common_real_estate_detail_remove_real_estate = 2131887820;

    public static int common_reenter_password = 2131887821;

    public static int common_reenter_password_2fa = 2131887822;

    public static int common_reenter_password_done = 2131887823;

    public static int common_reenter_password_title = 2131887824;

    public static int common_remember_this_device = 2131887825;

    public static int common_remove = 2131887826;

    public static int common_remove_account = 2131887827;

    public static int common_remove_financial_institution = 2131887828;

    public static int common_repay_credit = 2131887829;

    public static int common_resend = 2131887830;

    public static int common_resent_mfa_code = 2131887831;

    public static int common_retirement_edit_household_profile = 2131887832;

    public static int common_retirement_investor_profile_edit_social_security = 2131887833;

    public static int common_retirement_investor_profile_edit_social_security_warning = 2131887834;

    public static int common_return_since_inception_description = 2131887835;

    public static int common_return_since_inception_title = 2131887836;

    public static int common_return_to_dashboard = 2131887837;

    public static int common_returns_title = 2131887838;

    public static int common_roth_conversion = 2131887839;

    public static int common_routing_number = 2131887840;

    public static int common_save = 2131887841;

    public static int common_save_more_fees = 2131887842;

    public static int common_save_n = 2131887843;

    public static int common_sec_yield_bottom_sheet_managed_free = 2131887844;

    public static int common_security_title = 2131887845;

    public static int common_see_all = 2131887846;

    public static int common_sell = 2131887847;

    public static int common_send_check_merchandise_body = 2131887848;

    public static int common_send_check_merchandise_header = 2131887849;

    public static int common_send_to = 2131887850;

    public static int common_settings = 2131887851;

    public static int common_settings_stock_exclusion_error = 2131887852;

    public static int common_settings_stock_exclusions_button_continue = 2131887853;

    public static int common_settings_stock_exclusions_button_update = 2131887854;

    public static int common_settings_stock_exclusions_coowner_list_header = 2131887855;

    public static int common_settings_stock_exclusions_coowner_list_subtitle = 2131887856;

    public static int common_settings_stock_exclusions_description = 2131887857;

    public static int common_settings_stock_exclusions_instrument_bottom_sheet_description_coowner = 2131887858;

    public static int common_settings_stock_exclusions_instrument_bottom_sheet_description_self = 2131887859;

    public static int common_settings_stock_exclusions_learn_more = 2131887860;

    public static int common_settings_stock_exclusions_title = 2131887861;

    public static int common_settings_stock_exclusions_your_list_header = 2131887862;

    public static int common_settings_stock_exclusions_your_list_subtitle = 2131887863;

    public static int common_setup_biometric_sensor = 2131887864;

    public static int common_setup_mfa_description = 2131887865;

    public static int common_setup_mfa_description_2 = 2131887866;

    public static int common_setup_mfa_primary_button = 2131887867;

    public static int common_setup_mfa_secondary_button = 2131887868;

    public static int common_setup_mfa_subtitle = 2131887869;

    public static int common_setup_mfa_title = 2131887870;

    public static int common_shake_explain_description = 2131887871;

    public static int common_shake_test = 2131887872;

    public static int common_share = 2131887873;

    public static int common_sign_out_remotely = 2131887874;

    public static int common_sign_out_remotely_confirmation_description = 2131887875;

    public static int common_sign_out_remotely_confirmation_title = 2131887876;

    public static int common_sign_out_remotely_explain_description = 2131887877;

    public static int common_sign_out_remotely_no = 2131887878;

    public static int common_sign_out_remotely_success = 2131887879;

    public static int common_sign_out_remotely_yes = 2131887880;

    public static int common_sign_up_flow_title_sign_up = 2131887881;

    public static int common_sign_up_mfa_setup_headline = 2131887882;

    public static int common_sign_up_open_account_card_cta = 2131887883;

    public static int common_sign_up_open_account_card_description = 2131887884;

    public static int common_sign_up_open_account_card_title = 2131887885;

    public static int common_sign_up_phone_confirm_error = 2131887886;

    public static int common_sign_up_phone_confirm_verification_code = 2131887887;

    public static int common_sign_up_phone_entry_description = 2131887888;

    public static int common_sign_up_phone_number_title = 2131887889;

    public static int common_sign_up_phone_send_verification_code = 2131887890;

    public static int common_sign_up_phone_verification_code_sent = 2131887891;

    public static int common_sign_up_phone_verification_confirmation_code = 2131887892;

    public static int common_sign_up_phone_verification_confirmation_description = 2131887893;

    public static int common_sign_up_phone_verification_error = 2131887894;

    public static int common_sign_up_phone_verification_error_network = 2131887895;

    public static int common_sign_up_phone_verification_error_send_code = 2131887896;

    public static int common_sign_up_phone_verification_headline = 2131887897;

    public static int common_sign_up_verified_phone_description = 2131887898;

    public static int common_signup_phone_number_tooltip = 2131887901;

    public static int common_signup_phone_number_tooltip_description = 2131887902;

    public static int common_signup_phone_number_tooltip_learn_more = 2131887903;

    public static int common_signup_phone_number_tooltip_title = 2131887904;

    public static int common_soft_app_upgrade_blocker_mobile_web = 2131887905;

    public static int common_soft_app_upgrade_blocker_title = 2131887906;

    public static int common_soft_app_upgrade_blocker_update = 2131887907;

    public static int common_soft_app_upgrade_blocker_update_explanation = 2131887908;

    public static int common_sounds_good = 2131887909;

    public static int common_start_account_closure_body = 2131887910;

    public static int common_start_account_closure_button = 2131887911;

    public static int common_start_account_closure_title = 2131887912;

    public static int common_starting_on = 2131887913;

    public static int common_state = 2131887914;

    public static int common_static_disclosure_title = 2131887915;

    public static int common_stock_action_add_to_portfolio = 2131887916;

    public static int common_stock_action_invest = 2131887917;

    public static int common_stock_action_move_to_a_different_portfolio = 2131887918;

    public static int common_stock_action_remove = 2131887919;

    public static int common_stock_action_save = 2131887920;

    public static int common_stock_action_sell = 2131887921;

    public static int common_stock_action_view_details = 2131887922;

    public static int common_stock_collection_additional_stocks_label = 2131887923;

    public static int common_stock_exclusions_how_we_handle_stock_restrictions_tooltip_description_automated_investing = 2131887924;

    public static int common_stock_exclusions_how_we_handle_stock_restrictions_tooltip_description_bullet_one = 2131887925;

    public static int common_stock_exclusions_how_we_handle_stock_restrictions_tooltip_description_bullet_three = 2131887926;

    public static int common_stock_exclusions_how_we_handle_stock_restrictions_tooltip_description_bullet_two = 2131887927;

    public static int common_stock_exclusions_how_we_handle_stock_restrictions_tooltip_description_stock_investing = 2131887928;

    public static int common_stock_exclusions_how_we_handle_stock_restrictions_tooltip_header_automated_investing = 2131887929;

    public static int common_stock_exclusions_how_we_handle_stock_restrictions_tooltip_header_stock_investing = 2131887930;

    public static int common_stock_exclusions_in_exclusion_list = 2131887931;

    public static int common_stock_exclusions_load_error = 2131887932;

    public static int common_stock_exclusions_title = 2131887933;

    public static int common_stock_exclusions_tooltip_title = 2131887934;

    public static int common_stock_portfolio_beta_feedback_bottom_sheet_description = 2131887935;

    public static int common_stock_portfolio_beta_feedback_bottom_sheet_title = 2131887936;

    public static int common_stock_portfolio_beta_feedback_card_action = 2131887937;

    public static int common_stock_portfolio_beta_feedback_card_notice_action = 2131887938;

    public static int common_stock_portfolio_beta_feedback_notice = 2131887939;

    public static int common_stock_portfolio_beta_feedback_toast_failure_description = 2131887940;

    public static int common_stock_portfolio_beta_feedback_toast_failure_title = 2131887941;

    public static int common_stock_portfolio_beta_feedback_toast_success_description = 2131887942;

    public static int common_stock_portfolio_beta_feedback_toast_success_title = 2131887943;

    public static int common_stock_portfolio_collection_idea_feedback_bottom_sheet_hint_companies = 2131887944;

    public static int common_stock_portfolio_collection_idea_feedback_bottom_sheet_hint_name = 2131887945;

    public static int common_stock_portfolio_collection_idea_feedback_bottom_sheet_hint_why = 2131887946;

    public static int common_stock_portfolio_collection_idea_feedback_bottom_sheet_title = 2131887947;

    public static int common_stock_portfolio_collection_idea_feedback_notice = 2131887948;

    public static int common_stock_portfolio_created_description = 2131887949;

    public static int common_stock_portfolio_created_invest_now = 2131887950;

    public static int common_stock_portfolio_created_keep_exploring = 2131887951;

    public static int common_stock_portfolio_created_view_portfolio = 2131887952;

    public static int common_stock_portfolio_residual_cash_bottom_sheet_description = 2131887953;

    public static int common_stock_portfolio_residual_cash_bottom_sheet_title = 2131887954;

    public static int common_stock_portfolio_residual_cash_transfer_bottom_sheet_button = 2131887955;

    public static int common_stock_transaction_bottom_sheet_cancel_investment = 2131887956;

    public static int common_stock_transaction_bottom_sheet_cancel_sale = 2131887957;

    public static int common_stock_transaction_bottom_sheet_how_we_handle_trades = 2131887958;

    public static int common_stock_transaction_bottom_sheet_status_header = 2131887959;

    public static int common_student_id = 2131887960;

    public static int common_submit = 2131887961;

    public static int common_sum_it_up_info = 2131887962;

    public static int common_swipe_to_refresh = 2131887963;

    public static int common_target = 2131887964;

    public static int common_tax_estimates_api_error = 2131887965;

    public static int common_tax_features = 2131887966;

    public static int common_tax_loss_harvesting = 2131887967;

    public static int common_taxes_saved_title = 2131887968;

    public static int common_terms_and_conditions = 2131887969;

    public static int common_time_money_info_prompt = 2131887970;

    public static int common_time_weighted = 2131887971;

    public static int common_time_weighted_return_info = 2131887972;

    public static int common_title_dividends = 2131887973;

    public static int common_to = 2131887974;

    public static int common_todays_return = 2131887975;

    public static int common_touch_fingerprint_sensor = 2131887976;

    public static int common_track_account_why = 2131887977;

    public static int common_track_an_account = 2131887978;

    public static int common_transfer_flow_primary_title = 2131887979;

    public static int common_transfer_funds_memo_label = 2131887980;

    public static int common_transfer_funds_review_biweekly_arrival = 2131887981;

    public static int common_transfer_funds_review_confirm = 2131887982;

    public static int common_transfer_funds_review_monthly_arrival = 2131887983;

    public static int common_transfer_funds_review_paycheck_arrival = 2131887984;

    public static int common_transfer_funds_review_quarterly_arrival = 2131887985;

    public static int common_transfer_funds_review_slider = 2131887986;

    public static int common_transfer_funds_review_source_name = 2131887987;

    public static int common_transfer_funds_review_target_name = 2131887988;

    public static int common_transfer_funds_review_target_ploc_summary = 2131887989;

    public static int common_transfer_funds_review_target_tortarix = 2131887990;

    public static int common_transfer_funds_review_weekly_arrival = 2131887991;

    public static int common_transfer_investments = 2131887992;

    public static int common_transfer_money = 2131887993;

    public static int common_transfer_partial_reset = 2131887994;

    public static int common_twr_mwr_diff_info = 2131887995;

    public static int common_type = 2131887996;

    public static int common_unable_to_add_device = 2131887997;

    public static int common_unable_to_confirm_owner_information = 2131887998;

    public static int common_unable_to_create_ach_relationship = 2131887999;

    public static int common_unable_to_load_path = 2131888000;

    public static int common_unable_to_request_debit_card = 2131888001;

    public static int common_unable_to_send_password_reset = 2131888002;

    public static int common_update_required_message = 2131888003;

    public static int common_use_biometrics = 2131888004;

    public static int common_use_fingerprint = 2131888005;

    public static int common_use_pin = 2131888006;

    public static int common_use_pin_instead = 2131888007;

    public static int common_user_disabled_back_button_text = 2131888008;

    public static int common_user_disabled_body = 2131888009;

    public static int common_user_disabled_header = 2131888010;

    public static int common_user_disabled_mfa_body = 2131888011;

    public static int common_user_disabled_reset_button_text = 2131888012;

    public static int common_user_disabled_reset_email_sent = 2131888013;

    public static int common_value = 2131888014;

    public static int common_version = 2131888015;

    public static int common_tortarix = 2131888016;

    public static int common_tortarix_link_default = 2131888017;

    public static int common_what_the_difference = 2131888018;

    public static int common_windfall_remove = 2131888019;

    public static int common_withdrawal_reason_description_hint = 2131888020;

    public static int common_you = 2131888021;

    public static int common_your_spouse = 2131888022;

    public static int common_zero_advisory_fee = 2131888023;

    public static int common_zero_with_cents = 2131888024;

    public static int common_zip_code = 2131888025;

    private string() {
    }
    public static int asset_detail_add_to_portfolio_no_compatible_accounts_bottom_sheet_title = 0x7f120a5d;
    public static int asset_detail_stock_collection_perspectives_on_this_collection_default_description = 0x7f120a73;
    public static int asset_detail_stock_collection_share_link = 0x7f120a75;
    public static int asset_detail_updated_at_disclosure = 0x7f120a7f;
  }

  public static final class styleable {

    public static int DisclosureFooterView_disclosureCopy = 0;

    public static int DisclosureFooterView_disclosureLink = 1;

    public static int NewAccountSubtypeSelectionView_description = 0;

    public static int NewAccountSubtypeSelectionView_title = 1;

    public static int[] DisclosureFooterView = {
      R.attr.disclosureCopy, R.attr.disclosureLink
    };

    public static int[] NewAccountSubtypeSelectionView = {
      R.attr.description, R.attr.title
    };

    private styleable() {
    }
  }
}
