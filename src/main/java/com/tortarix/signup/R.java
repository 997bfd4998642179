package com.tortarix.signup;

public final class R {
  private R() {}

  public static final class attr {
    public static int canEdit = 2130968816;

    public static int contentText = 2130969081;

    public static int labelText = 2130969407;

    private attr() {}
  }

  public static final class dimen {
    public static int signup_bond_referral_green_arrow_up_translation_x = 2131166181;

    public static int signup_bond_referral_green_arrow_up_translation_y = 2131166182;

    public static int signup_userProfileIconSize = 2131166183;

    private dimen() {}
  }

  public static final class drawable {
    public static int signup_account_risk_intro_move_multicolor = 2131231756;

    public static int signup_balance_singlecolor = 2131231757;

    public static int signup_banking_valley_sunset_multicolor = 2131231758;

    public static int signup_bond_ladder_construction = 2131231759;

    public static int signup_bond_ladder_duration = 2131231760;

    public static int signup_bond_ladder_interest_rates = 2131231761;

    public static int signup_bond_ladder_intro = 2131231762;

    public static int signup_bond_ladder_low_risk = 2131231763;

    public static int signup_bond_referral_green_arrow_up_multicolor = 2131231764;

    public static int signup_bond_referral_red_arrow_down_multicolor = 2131231765;

    public static int signup_box_multicolor = 2131231766;

    public static int signup_cash_account_interest_popout_multicolor = 2131231767;

    public static int signup_cat_multicolor = 2131231768;

    public static int signup_city_multicolor = 2131231769;

    public static int signup_construction_graph_multicolor = 2131231770;

    public static int signup_ic_bond_ladder_automatic = 2131231771;

    public static int signup_ic_bond_ladder_lock = 2131231772;

    public static int signup_ic_bond_ladder_scale = 2131231773;

    public static int signup_ic_present_singlecolor = 2131231774;

    public static int signup_legal_intro_joint_primary_multicolor = 2131231775;

    public static int signup_legal_intro_joint_secondary_multicolor = 2131231776;

    public static int signup_legal_intro_multicolor = 2131231777;

    public static int signup_maturing_monthly_multicolor = 2131231778;

    public static int signup_privacy_pledge_singlecolor = 2131231779;

    public static int signup_retirement_stork_multicolor = 2131231780;

    public static int signup_screenshot_page_1_multicolor = 2131231781;

    public static int signup_screenshot_page_2_multicolor = 2131231782;

    public static int signup_screenshot_page_3_multicolor = 2131231783;

    public static int signup_screenshot_page_4_multicolor = 2131231784;

    public static int signup_signup_carousel_bg = 2131231785;

    public static int signup_tortarix_logo_circle_multicolor = 2131231786;

    public static int signup_tortarix_logo_singlecolor = 2131231787;

    private drawable() {}
  }

  public static final class id {
    public static int accessoryImage = 2131361854;

    public static int accountQuizButton = 2131361905;

    public static int accountReviewCard = 2131361909;

    public static int accountReviewExpandableTerms = 2131361910;

    public static int accountReviewType = 2131361911;

    public static int accountTypeList = 2131361927;

    public static int accreditedInvestorQuestionListView = 2131361937;

    public static int accreditedInvestorTitle = 2131361938;

    public static int action = 2131361940;

    public static int addressInput = 2131362086;

    public static int addressSameAsPrimary = 2131362088;

    public static int affiliatedQuestionListView = 2131362096;

    public static int apyBoostLandingCardBadge = 2131362163;

    public static int apyBoostLandingCardContent = 2131362164;

    public static int apyBoostLandingCardTitle = 2131362165;

    public static int apyBoostLandingNotice = 2131362166;

    public static int apyBoostLandingNoticeText = 2131362167;

    public static int apyBoostLandingOfferSummary = 2131362168;

    public static int apyBoostLandingOfferSummaryTitle = 2131362169;

    public static int apyBoostLandingParentLayout = 2131362170;

    public static int apyBoostLandingTitle = 2131362171;

    public static int apy_boost_landing_confirm = 2131362176;

    public static int assetClassTypeName = 2131362200;

    public static int assetPercentBar = 2131362218;

    public static int assetPercentageText = 2131362219;

    public static int base_yield = 2131362337;

    public static int base_yield_card = 2131362338;

    public static int birthdateDateFormat = 2131362361;

    public static int birthdateInput = 2131362362;

    public static int bondLadderAutomaticReinvestmentContainer = 2131362375;

    public static int bondLadderAverageYieldContainer = 2131362376;

    public static int bondLadderLongestRungContainer = 2131362377;

    public static int bondLaddersPromotionalNoFeeNotice = 2131362378;

    public static int bond_city_image = 2131362380;

    public static int bond_portfolio_referral_confirm = 2131362381;

    public static int bottomBarDivider = 2131362397;

    public static int bottomBarrier = 2131362399;

    public static int bottomButton = 2131362400;

    public static int bottomButtonBuffer = 2131362401;

    public static int bottomButtons = 2131362403;

    public static int bottomPadding = 2131362417;

    public static int bullet0 = 2131362451;

    public static int bullet1 = 2131362452;

    public static int bullet2 = 2131362453;

    public static int bullet3 = 2131362454;

    public static int bullet_list1 = 2131362459;

    public static int bullet_list2 = 2131362460;

    public static int caretImage = 2131362528;

    public static int cashAccountReferralBody = 2131362538;

    public static int cashAccountReferralButtons = 2131362539;

    public static int cashAccountReferralHeader = 2131362540;

    public static int cashAccounts = 2131362541;

    public static int cashJoint = 2131362548;

    public static int cashPersonal = 2131362553;

    public static int cashTrust = 2131362559;

    public static int changeAccountType = 2131362588;

    public static int changeFundingMethod = 2131362590;

    public static int changePortfolio = 2131362593;

    public static int chartLabels = 2131362600;

    public static int clientIncomeInput = 2131362659;

    public static int coachingDotAnimation = 2131362667;

    public static int collegeAccount = 2131362688;

    public static int collegeAccounts = 2131362689;

    public static int collegeButton = 2131362692;

    public static int collegeIntentCard = 2131362697;

    public static int comboQuestionListView = 2131362703;

    public static int confirmSlider = 2131362747;

    public static int container = 2131362761;

    public static int contentText = 2131362771;

    public static int continueButton = 2131362775;

    public static int controlQuestionListView = 2131362786;

    public static int convertAmount = 2131362792;

    public static int countryOfCitizenshipAutoComplete = 2131362807;

    public static int currentPortfolioFlavor = 2131362838;

    public static int defaultRiskDescription = 2131362959;

    public static int defaultRiskHeader = 2131362960;

    public static int description = 2131362995;

    public static int detailsButton = 2131363021;

    public static int disableLayout = 2131363046;

    public static int disablingLayout = 2131363053;

    public static int disclosureBulletList = 2131363056;

    public static int disclosureButton = 2131363057;

    public static int disclosureFooterView = 2131363060;

    public static int emailInput = 2131363181;

    public static int employerInput = 2131363186;

    public static int employmentSourceOfIncomeListView = 2131363192;

    public static int employmentSourceOfIncomeTitle = 2131363193;

    public static int employmentStatusListView = 2131363194;

    public static int employmentStatusSubtitle = 2131363195;

    public static int employmentStatusTitle = 2131363196;

    public static int endPadding = 2131363212;

    public static int endPaddingOrActionContainer = 2131363213;

    public static int estimateAmountTooltip = 2131363240;

    public static int estimateTimeTooltip = 2131363241;

    public static int featureSetNotice = 2131363318;

    public static int firstNameInput = 2131363353;

    public static int flowLayoutNewAccountReview = 2131363369;

    public static int flowWatermark = 2131363373;

    public static int fullyTaxedInterestDescription = 2131363404;

    public static int fullyTaxedInterestDisclosure = 2131363405;

    public static int fullyTaxedInterestTitle = 2131363406;

    public static int fundingAmountContainer = 2131363407;

    public static int fundingSourceList = 2131363408;

    public static int gotItButton = 2131363438;

    public static int governmentDefaultTitle = 2131363439;

    public static int headline = 2131363478;

    public static int helpMeChooseIraClicked = 2131363483;

    public static int homeButton = 2131363518;

    public static int homeIntentCard = 2131363524;

    public static int howIsItCalculatedBulletList = 2131363545;

    public static int howIsItCalculatedDescription = 2131363546;

    public static int howIsItCalculatedDescription2 = 2131363547;

    public static int howIsItCalculatedHeader = 2131363548;

    public static int howWeTaxOptimizeButton = 2131363553;

    public static int icon = 2131363557;

    public static int incomeInput = 2131363606;

    public static int info_label = 2131363623;

    public static int informationUsageBullets = 2131363627;

    public static int informationUsageNotice = 2131363628;

    public static int informationUsageNoticeText = 2131363629;

    public static int initiateTransferOnWebsite = 2131363631;

    public static int institutionalInvestorListView = 2131363655;

    public static int interestRateRiskDescription = 2131363681;

    public static int interestRateRiskHeader = 2131363682;

    public static int introText = 2131363713;

    public static int investmentConcernListView = 2131363724;

    public static int investmentConcernSubtitle = 2131363725;

    public static int investmentConcernTitle = 2131363726;

    public static int investmentResponseListView = 2131363731;

    public static int iraAccounts = 2131363745;

    public static int iraConversionReviewDetails = 2131363753;

    public static int iraRoth = 2131363755;

    public static int iraSep = 2131363756;

    public static int iraTraditional = 2131363757;

    public static int largeTraderIdInput = 2131363812;

    public static int lastNameInput = 2131363813;

    public static int learnMore = 2131363825;

    public static int legalContent = 2131363849;

    public static int legalFirstName = 2131363851;

    public static int legalLastName = 2131363852;

    public static int legalTitle = 2131363854;

    public static int letsGo = 2131363860;

    public static int linkAnotherAccount = 2131363871;

    public static int liquidityNeedsListView = 2131363910;

    public static int listItemAccessoryContainer = 2131363918;

    public static int listItemActionContainer = 2131363919;

    public static int listItemBottomAccessoryContainer = 2131363921;

    public static int listItemContainer = 2131363923;

    public static int listItemDescription = 2131363924;

    public static int listItemFlair = 2131363925;

    public static int listItemLeadingLine = 2131363926;

    public static int listItemPrimaryValue = 2131363928;

    public static int listItemSecondaryValue = 2131363929;

    public static int listItemTertiaryContentBarrier = 2131363930;

    public static int listItemTitle = 2131363932;

    public static int listItemTrailingLine = 2131363933;

    public static int listOfAccountTypes = 2131363935;

    public static int listView = 2131363936;

    public static int lnwSubtitle = 2131363941;

    public static int lnwTitle = 2131363942;

    public static int loadingLayout = 2131363945;

    public static int longformCallToAction = 2131363981;

    public static int magellan_container = 2131363989;

    public static int maturityImage = 2131364054;

    public static int maturityTitle = 2131364055;

    public static int middleName = 2131364103;

    public static int middleNameInput = 2131364104;

    public static int myself = 2131364220;

    public static int navigationBar = 2131364226;

    public static int nestedScrollView = 2131364236;

    public static int networthInput = 2131364255;

    public static int newAccount401Rollover = 2131364259;

    public static int newAccountAddressSubtitle = 2131364260;

    public static int newAccountAddressTitle = 2131364261;

    public static int newAccountAffiliatedSubtitle = 2131364262;

    public static int newAccountAffiliatedTitle = 2131364263;

    public static int newAccountBirthdaySubtitle = 2131364264;

    public static int newAccountBirthdayTitle = 2131364265;

    public static int newAccountCitizenshipListView = 2131364266;

    public static int newAccountCitizenshipResidentAlienFormQuestion = 2131364267;

    public static int newAccountCitizenshipResidentAlienFormTitle = 2131364268;

    public static int newAccountCitizenshipTitle = 2131364269;

    public static int newAccountControlPersonTitle = 2131364270;

    public static int newAccountEmploymentSubtitle = 2131364271;

    public static int newAccountEmploymentTitle = 2131364272;

    public static int newAccountInstitutionalInvestorTitle = 2131364273;

    public static int newAccountInvestTypeBackArrow = 2131364274;

    public static int newAccountInvestTypeRadioList = 2131364275;

    public static int newAccountInvestmentPortfolioSubtitle = 2131364276;

    public static int newAccountInvestmentPortfolioTitle = 2131364277;

    public static int newAccountIraTypeBackArrow = 2131364278;

    public static int newAccountIraTypeRadioList = 2131364279;

    public static int newAccountNameTitle = 2131364281;

    public static int newAccountOtherInput = 2131364282;

    public static int newAccountOtherTitle = 2131364283;

    public static int newAccountOwnerBackArrow = 2131364284;

    public static int newAccountOwnerRadioList = 2131364285;

    public static int newAccountRolloverMixed = 2131364286;

    public static int newAccountSsnSubtitle = 2131364287;

    public static int newAccountSsnTitle = 2131364288;

    public static int newAccountSubtitle = 2131364289;

    public static int newAccountTitle = 2131364290;

    public static int newAccountWelcomeBody = 2131364291;

    public static int newAccountWelcomeContinue = 2131364292;

    public static int newAccountWelcomeHeader = 2131364293;

    public static int new_account_hub_description = 2131364296;

    public static int new_account_hub_title = 2131364297;

    public static int next = 2131364298;

    public static int nextButton = 2131364299;

    public static int noStateIncomeTaxCta = 2131364315;

    public static int noStateTaxNotice = 2131364316;

    public static int noStateTaxNoticeBody = 2131364317;

    public static int noStateTaxNoticeHeader = 2131364318;

    public static int noteFromTortarix = 2131364333;

    public static int occupationInput = 2131364358;

    public static int partner = 2131364499;

    public static int partnerIncomeInput = 2131364500;

    public static int passwordInput = 2131364510;

    public static int passwordTips = 2131364519;

    public static int personInfoLnwTooltipTextView = 2131364570;

    public static int pleaseSelectAnAnswer = 2131364631;

    public static int portfolioFlavorContainer = 2131364645;

    public static int preferredFirstName = 2131364674;

    public static int pretaxIncomeInput = 2131364677;

    public static int principalLossTooltipTitle = 2131364701;

    public static int privacyImage = 2131364702;

    public static int privacyPolicy = 2131364703;

    public static int privacyText = 2131364704;

    public static int promo_yield = 2131364732;

    public static int promo_yield_card = 2131364733;

    public static int promotionContainer = 2131364734;

    public static int questionListView = 2131364749;

    public static int questionTitle = 2131364750;

    public static int recommendRiskScore = 2131364782;

    public static int recyclerView = 2131364788;

    public static int referralBadgePill = 2131364792;

    public static int referralBanner = 2131364793;

    public static int referralBannerText = 2131364794;

    public static int referralBenefitDetails = 2131364795;

    public static int resetToRecommendation = 2131364857;

    public static int responseToLossTitle = 2131364860;

    public static int retirementButton = 2131364876;

    public static int retirementIntentCard = 2131364883;

    public static int reviewContextBlurb = 2131364899;

    public static int reviewRowContent = 2131364902;

    public static int reviewRowEdit = 2131364903;

    public static int reviewRowTitle = 2131364904;

    public static int reviewScreenContainer = 2131364905;

    public static int riskAppetiteListView = 2131364919;

    public static int riskQuestionnaireBondChapterBody = 2131364938;

    public static int riskQuestionnaireBondChapterContinueButton = 2131364939;

    public static int riskQuestionnaireBondChapterImage = 2131364940;

    public static int riskQuestionnaireBondChapterTitle = 2131364941;

    public static int riskQuestionnaireChapterBody = 2131364942;

    public static int riskQuestionnaireChapterContinueButton = 2131364943;

    public static int riskQuestionnaireChapterHeader = 2131364944;

    public static int riskQuestionnaireInvestmentObjectiveTooltipTextView = 2131364945;

    public static int riskQuestionnaireResponseToLossTooltipTextView = 2131364946;

    public static int riskQuestionnaireStateOfResidenceBody = 2131364947;

    public static int riskQuestionnaireStateOfResidenceHeader = 2131364948;

    public static int riskQuestionnaireTooltipTextView = 2131364949;

    public static int riskScore = 2131364952;

    public static int riskScoreContainer = 2131364955;

    public static int riskTolerance = 2131364963;

    public static int rollOver401k = 2131364965;

    public static int rolloverConfirmedListView = 2131364966;

    public static int rolloverConfirmedSubtitle = 2131364967;

    public static int rolloverFundingContainer = 2131364968;

    public static int root = 2131364971;

    public static int rothConversionFundingContainer = 2131364973;

    public static int rothConversionMethodEditIcon = 2131364974;

    public static int rothConversionSourceSection = 2131364975;

    public static int rothConversionTimingSection = 2131364976;

    public static int rungGroupDescription = 2131364985;

    public static int rungGroupList = 2131364986;

    public static int rungGroupTitle = 2131364987;

    public static int screen_image = 2131365013;

    public static int scrollContainer = 2131365015;

    public static int secondaryPersonPickerList = 2131365054;

    public static int secondaryPersonSameAddressListView = 2131365055;

    public static int secondaryPersonSameAddressTitle = 2131365056;

    public static int seeMoreButton = 2131365075;

    public static int seekBar = 2131365080;

    public static int sellingBondsBeforeMaturityTitle = 2131365107;

    public static int signUpAnimatedCircleIndicator = 2131365170;

    public static int signUpCarouselScreenshotImage = 2131365171;

    public static int signUpCarouselTitleLine1 = 2131365172;

    public static int signUpCarouselTitleLine2 = 2131365173;

    public static int signUpScreenshotCarouselParent = 2131365175;

    public static int signUpViewBottomButtons = 2131365176;

    public static int signUpViewPager = 2131365177;

    public static int sourceOfIncomeListView = 2131365220;

    public static int sourceOfIncomeTitle = 2131365221;

    public static int spouseTortarixLinkListView = 2131365248;

    public static int ssnInput = 2131365257;

    public static int startPadding = 2131365265;

    public static int stateOfResidenceContinueButton = 2131365273;

    public static int stateOfResidenceInput = 2131365274;

    public static int stockExclusionsListView = 2131365307;

    public static int subtitle = 2131365340;

    public static int suffixInput = 2131365353;

    public static int suffixName = 2131365354;

    public static int suggestedAccountsDescription = 2131365356;

    public static int switchPortfolioSection = 2131365369;

    public static int tableRowBackgroundSpacer = 2131365375;

    public static int taxBracketIncomeBody = 2131365415;

    public static int taxBracketIncomeHeader = 2131365416;

    public static int taxBracketSummaryList = 2131365417;

    public static int taxEquivalentYieldDisclosure = 2131365423;

    public static int taxEquivalentYieldLabel = 2131365424;

    public static int taxEquivalentYieldValue = 2131365425;

    public static int taxFilingStatusListView = 2131365428;

    public static int taxFilingStatusSubtitle = 2131365429;

    public static int taxInfoSummaryList = 2131365431;

    public static int taxableAccounts = 2131365444;

    public static int taxableJoint = 2131365445;

    public static int taxablePersonal = 2131365446;

    public static int taxableTrust = 2131365447;

    public static int termsIntroText = 2131365459;

    public static int text = 2131365464;

    public static int timeEstimation = 2131365506;

    public static int timingText = 2131365542;

    public static int title = 2131365545;

    public static int toolbarDontReuseThisId = 2131365589;

    public static int toolkitList = 2131365599;

    public static int tooltip = 2131365604;

    public static int topPadding = 2131365618;

    public static int trailingImage = 2131365657;

    public static int transferIneligibleFlowLayout = 2131365700;

    public static int travelButton = 2131365756;

    public static int travelIntentCard = 2131365757;

    public static int understoodButton = 2131365783;

    public static int unsureButton = 2131365791;

    public static int unsureIntentCard = 2131365792;

    public static int usCitizenshipTooltipTextView = 2131365812;

    public static int viewDisclosures = 2131365840;

    public static int watermarkLayout = 2131365857;

    public static int welcomeLoadingContainer = 2131365873;

    public static int whatAreRungsDescription = 2131365876;

    public static int whatAreRungsHeader = 2131365877;

    public static int whatIsMaturityDescription = 2131365880;

    public static int whatIsMaturityHeader = 2131365881;

    public static int whatIsThisNumberDescription = 2131365882;

    public static int whatIsThisNumberHeader = 2131365883;

    public static int whitePaperDisclosure = 2131365887;

    public static int whyThisPortfolio = 2131365899;

    public static int yearsLivedInUnitedStates = 2131365952;

    public static int yield_details = 2131365954;

    public static int yield_disclaimer = 2131365955;

    public static int yield_numbers = 2131365956;

    private id() {}
  }

  public static final class layout {
    public static int signup_apy_boost_landing = 2131559162;

    public static int signup_asset_allocation_row = 2131559163;

    public static int signup_asset_allocation_table = 2131559164;

    public static int signup_birthdate = 2131559165;

    public static int signup_bond_ladder_fully_taxed_interest_bottom_sheet = 2131559166;

    public static int signup_bond_ladder_investment_horizon_warning_bottom_sheet = 2131559167;

    public static int signup_bond_ladder_maturity_bottom_sheet = 2131559168;

    public static int signup_bond_ladder_rung_group_bottom_sheet = 2131559169;

    public static int signup_bond_ladder_tax_equivalent_yield_bottom_sheet = 2131559170;

    public static int signup_bond_portfolio_account_suggestion_bottom_sheet = 2131559171;

    public static int signup_bond_portfolio_referral = 2131559172;

    public static int signup_bond_portfolio_risk_appetite_learn_more_bottom_sheet = 2131559173;

    public static int signup_bond_portfolio_tax_inputs_summary = 2131559174;

    public static int signup_bottom_sheet_other_account_suggestions = 2131559175;

    public static int signup_bottom_sheet_principal_loss = 2131559176;

    public static int signup_cash_account_referral = 2131559177;

    public static int signup_cash_stitched_chapter = 2131559178;

    public static int signup_fork = 2131559179;

    public static int signup_income = 2131559180;

    public static int signup_intent = 2131559181;

    public static int signup_ira_conversion_explanation = 2131559182;

    public static int signup_ira_conversion_review = 2131559183;

    public static int signup_ira_conversion_target = 2131559184;

    public static int signup_legal_intro = 2131559185;

    public static int signup_login = 2131559186;

    public static int signup_marital_status = 2131559187;

    public static int signup_name_legal_and_preferred = 2131559188;

    public static int signup_name_preferred_only = 2131559189;

    public static int signup_new_account_accredited_investor = 2131559190;

    public static int signup_new_account_accredited_investor_bottom_sheet = 2131559191;

    public static int signup_new_account_address = 2131559192;

    public static int signup_new_account_affiliated_question = 2131559193;

    public static int signup_new_account_birthday = 2131559194;

    public static int signup_new_account_citizenship = 2131559195;

    public static int signup_new_account_citizenship_resident_alien_form = 2131559196;

    public static int signup_new_account_combo_question = 2131559197;

    public static int signup_new_account_control_person_question = 2131559198;

    public static int signup_new_account_employment = 2131559199;

    public static int signup_new_account_employment_source_of_income = 2131559200;

    public static int signup_new_account_employment_status = 2131559201;

    public static int signup_new_account_expandable_container_selection = 2131559202;

    public static int signup_new_account_funding_source = 2131559203;

    public static int signup_new_account_hub = 2131559204;

    public static int signup_new_account_income = 2131559205;

    public static int signup_new_account_institutional_investor_person = 2131559206;

    public static int signup_new_account_invest_type = 2131559207;

    public static int signup_new_account_invest_type_info = 2131559208;

    public static int signup_new_account_investment_build_portfolio = 2131559209;

    public static int signup_new_account_ira_type_select = 2131559210;

    public static int signup_new_account_large_trader_id = 2131559211;

    public static int signup_new_account_large_trader_id_input = 2131559212;

    public static int signup_new_account_name = 2131559213;

    public static int signup_new_account_networth = 2131559214;

    public static int signup_new_account_other_source_of_income = 2131559215;

    public static int signup_new_account_owner_select = 2131559216;

    public static int signup_new_account_requirement_handling = 2131559217;

    public static int signup_new_account_review = 2131559218;

    public static int signup_new_account_review_row = 2131559219;

    public static int signup_new_account_risk_intro = 2131559220;

    public static int signup_new_account_rollover_type_select = 2131559221;

    public static int signup_new_account_select_type = 2131559222;

    public static int signup_new_account_social_security_number = 2131559223;

    public static int signup_new_account_source_of_income = 2131559224;

    public static int signup_new_account_spouse_tortarix_link = 2131559225;

    public static int signup_new_account_spouse_tortarix_link_question = 2131559226;

    public static int signup_new_account_stock_exclusions_prompt = 2131559227;

    public static int signup_new_account_tax_filing_status = 2131559228;

    public static int signup_new_account_transfer_ineligible = 2131559229;

    public static int signup_new_account_welcome = 2131559230;

    public static int signup_new_bond_ladder_list_item = 2131559231;

    public static int signup_person_journey = 2131559232;

    public static int signup_privacy_policy = 2131559233;

    public static int signup_risk_questionnaire_bond_chapter = 2131559234;

    public static int signup_risk_questionnaire_chapter = 2131559235;

    public static int signup_risk_questionnaire_investment_concern = 2131559236;

    public static int signup_risk_questionnaire_liquidity_needs = 2131559237;

    public static int signup_risk_questionnaire_response_to_loss = 2131559238;

    public static int signup_risk_questionnaire_risk_appetite = 2131559239;

    public static int signup_rollover_confirmed = 2131559240;

    public static int signup_roth_conversion_review_section = 2131559241;

    public static int signup_screenshot_carousel_page = 2131559242;

    public static int signup_secondary_person_picker = 2131559243;

    public static int signup_secondary_person_same_address_question = 2131559244;

    public static int signup_stitched_onboarding_chapter = 2131559245;

    public static int signup_stock_portfolio_stitched_chapter = 2131559246;

    public static int signup_tax_bracket_information_confirmation_chapter = 2131559247;

    public static int signup_tax_bracket_pretax_income = 2131559248;

    public static int signup_tax_bracket_state_of_residence = 2131559249;

    public static int signup_toolkit_list_item_with_flair = 2131559250;

    public static int signup_user_source_item = 2131559251;

    private layout() {}
  }

  public static final class plurals {
    public static int signup_apy_boost_landing_card_title_eligible = 2131755092;

    public static int signup_bond_ladder_configuration_rung_details_list_item_subtitle = 2131755093;

    public static int signup_bond_ladder_configuration_rungs = 2131755094;

    public static int signup_bond_ladder_maturity_what_are_rungs_description = 2131755095;

    public static int signup_bond_ladder_rung_group_bottom_sheet_title = 2131755096;

    private plurals() {}
  }

  public static final class string {
    public static int signup_agree_sign_up = 2131891220;

    public static int signup_apy_boost_error = 2131891221;

    public static int signup_apy_boost_error_body = 2131891222;

    public static int signup_apy_boost_landing_badge_eligible = 2131891223;

    public static int signup_apy_boost_landing_badge_ineligible = 2131891224;

    public static int signup_apy_boost_landing_card_button = 2131891225;

    public static int signup_apy_boost_landing_card_content = 2131891226;

    public static int signup_apy_boost_landing_card_title_ineligible = 2131891227;

    public static int signup_apy_boost_landing_eligible_title = 2131891228;

    public static int signup_apy_boost_landing_ineligible_notice = 2131891229;

    public static int signup_apy_boost_landing_ineligible_title = 2131891230;

    public static int signup_apy_boost_landing_primary_button = 2131891231;

    public static int signup_apy_boost_landing_secondary_button = 2131891232;

    public static int signup_apy_boost_landing_summary = 2131891233;

    public static int signup_apy_boost_landing_summary_title = 2131891234;

    public static int signup_apy_boost_see_more_dialog_button = 2131891235;

    public static int signup_apy_boost_see_more_dialog_content = 2131891236;

    public static int signup_apy_boost_see_more_dialog_title = 2131891237;

    public static int signup_back_to_dashboard_cta = 2131891238;

    public static int signup_birthdate_description = 2131891239;

    public static int signup_birthdate_headline = 2131891240;

    public static int signup_bondLadderSuitabilityContextAffirmativeButtonText = 2131891241;

    public static int signup_bondLadderSuitabilityContextDescription = 2131891242;

    public static int signup_bondLadderSuitabilityContextDescription_joint = 2131891243;

    public static int signup_bondLadderSuitabilityContextTitle = 2131891244;

    public static int signup_bondLadderSuitabilityContextTitle_joint = 2131891245;

    public static int signup_bond_ladder_account_review_reinvestment_selection_label_reinvesting_on = 2131891246;

    public static int signup_bond_ladder_account_review_reinvestment_selection_label_termination_date = 2131891247;

    public static int signup_bond_ladder_account_review_reinvestment_selection_label_withdraw_interest_and_principal_monthly = 2131891248;

    public static int signup_bond_ladder_average_yield_advisory_fee = 2131891249;

    public static int signup_bond_ladder_average_yield_after_fee = 2131891250;

    public static int signup_bond_ladder_average_yield_before_fee = 2131891251;

    public static int signup_bond_ladder_average_yield_description = 2131891252;

    public static int signup_bond_ladder_average_yield_details = 2131891253;

    public static int signup_bond_ladder_average_yield_disclosure = 2131891254;

    public static int signup_bond_ladder_average_yield_header = 2131891255;

    public static int signup_bond_ladder_average_yield_title = 2131891256;

    public static int signup_bond_ladder_configuration_automatic_reinvesting_description = 2131891257;

    public static int signup_bond_ladder_configuration_automatic_reinvesting_header = 2131891258;

    public static int signup_bond_ladder_configuration_average_yield = 2131891259;

    public static int signup_bond_ladder_configuration_ladder_length = 2131891260;

    public static int signup_bond_ladder_configuration_longest_rung = 2131891261;

    public static int signup_bond_ladder_configuration_maturity_monthly = 2131891262;

    public static int signup_bond_ladder_configuration_reinvestment_section_title = 2131891263;

    public static int signup_bond_ladder_configuration_reinvestment_selection_error_invalid_date = 2131891264;

    public static int signup_bond_ladder_configuration_reinvestment_selection_error_no_selection = 2131891265;

    public static int signup_bond_ladder_configuration_reinvestment_selection_label_no_reinvestment_selected = 2131891266;

    public static int signup_bond_ladder_configuration_reinvestment_selection_label_reinvesting_on = 2131891267;

    public static int signup_bond_ladder_configuration_reinvestment_selection_label_termination_date = 2131891268;

    public static int signup_bond_ladder_configuration_reinvestment_selection_label_withdraw_interest_and_principal_monthly = 2131891269;

    public static int signup_bond_ladder_configuration_rung_details = 2131891270;

    public static int signup_bond_ladder_configuration_rung_details_maturing_in = 2131891271;

    public static int signup_bond_ladder_configuration_rung_details_months_range = 2131891272;

    public static int signup_bond_ladder_configuration_rung_details_subtitle = 2131891273;

    public static int signup_bond_ladder_configuration_rung_details_subtitle_no_deposit_recommendation = 2131891274;

    public static int signup_bond_ladder_configuration_rung_details_years_range = 2131891275;

    public static int signup_bond_ladder_configuration_tax_equivalent_yield = 2131891276;

    public static int signup_bond_ladder_eligible_deposit_onboarding_footer_caption = 2131891277;

    public static int signup_bond_ladder_eligible_deposit_onboarding_notice_content = 2131891278;

    public static int signup_bond_ladder_fee_wavier_support_page_linkout = 2131891279;

    public static int signup_bond_ladder_intro_average_yield_1 = 2131891280;

    public static int signup_bond_ladder_intro_average_yield_2 = 2131891281;

    public static int signup_bond_ladder_intro_average_yield_3 = 2131891282;

    public static int signup_bond_ladder_intro_average_yield_4 = 2131891283;

    public static int signup_bond_ladder_intro_backed_by_government = 2131891284;

    public static int signup_bond_ladder_intro_bond_ladder_right_for_me_description = 2131891285;

    public static int signup_bond_ladder_intro_bond_ladder_right_for_me_title = 2131891286;

    public static int signup_bond_ladder_intro_continue_to_set_up = 2131891287;

    public static int signup_bond_ladder_intro_different_from_bond_portfolio_description = 2131891288;

    public static int signup_bond_ladder_intro_different_from_bond_portfolio_title = 2131891289;

    public static int signup_bond_ladder_intro_easy_bullet_1 = 2131891290;

    public static int signup_bond_ladder_intro_easy_bullet_2 = 2131891291;

    public static int signup_bond_ladder_intro_easy_bullet_3 = 2131891292;

    public static int signup_bond_ladder_intro_even_if_interest_rates_drop = 2131891293;

    public static int signup_bond_ladder_intro_faqs = 2131891294;

    public static int signup_bond_ladder_intro_federal_reserve_remarks = 2131891295;

    public static int signup_bond_ladder_intro_fee_waiver_description = 2131891296;

    public static int signup_bond_ladder_intro_fee_waiver_terms_apply = 2131891297;

    public static int signup_bond_ladder_intro_fully_taxed_interest_bottom_sheet_annual_income = 2131891298;

    public static int signup_bond_ladder_intro_fully_taxed_interest_bottom_sheet_description = 2131891299;

    public static int signup_bond_ladder_intro_fully_taxed_interest_bottom_sheet_disclaimer = 2131891300;

    public static int signup_bond_ladder_intro_fully_taxed_interest_bottom_sheet_how_is_yield_calculated_description = 2131891301;

    public static int signup_bond_ladder_intro_fully_taxed_interest_bottom_sheet_how_is_yield_calculated_title = 2131891302;

    public static int signup_bond_ladder_intro_fully_taxed_interest_bottom_sheet_state_of_residence = 2131891303;

    public static int signup_bond_ladder_intro_fully_taxed_interest_bottom_sheet_tax_filing_status = 2131891304;

    public static int signup_bond_ladder_intro_fully_taxed_interest_bottom_sheet_title = 2131891305;

    public static int signup_bond_ladder_intro_how_does_bond_ladder_work_description = 2131891306;

    public static int signup_bond_ladder_intro_how_does_bond_ladder_work_title = 2131891307;

    public static int signup_bond_ladder_intro_interest_rates_drop_description = 2131891308;

    public static int signup_bond_ladder_intro_is_there_a_fee_description = 2131891309;

    public static int signup_bond_ladder_intro_is_there_a_fee_description_hardcoded_fee = 2131891310;

    public static int signup_bond_ladder_intro_is_there_a_fee_title = 2131891311;

    public static int signup_bond_ladder_intro_is_there_a_withdrawing_fee_description = 2131891312;

    public static int signup_bond_ladder_intro_is_there_a_withdrawing_fee_title = 2131891313;

    public static int signup_bond_ladder_intro_its_very_low_risk = 2131891314;

    public static int signup_bond_ladder_intro_keep_more_interest_description = 2131891315;

    public static int signup_bond_ladder_intro_keep_your_savings_up = 2131891316;

    public static int signup_bond_ladder_intro_meet_bullet_1 = 2131891317;

    public static int signup_bond_ladder_intro_meet_bullet_2 = 2131891318;

    public static int signup_bond_ladder_intro_meet_bullet_3 = 2131891319;

    public static int signup_bond_ladder_intro_meet_the_automated_bond_ladder = 2131891320;

    public static int signup_bond_ladder_intro_tax_benefits_description = 2131891321;

    public static int signup_bond_ladder_intro_tax_benefits_title = 2131891322;

    public static int signup_bond_ladder_intro_terms_apply = 2131891323;

    public static int signup_bond_ladder_intro_title_1 = 2131891324;

    public static int signup_bond_ladder_intro_title_2 = 2131891325;

    public static int signup_bond_ladder_intro_waived_advisory_fee_description = 2131891326;

    public static int signup_bond_ladder_intro_we_make_it_easy = 2131891327;

    public static int signup_bond_ladder_intro_what_is_a_bond_ladder_description = 2131891328;

    public static int signup_bond_ladder_intro_what_is_a_bond_ladder_title = 2131891329;

    public static int signup_bond_ladder_logged_out_intro_bullet_1 = 2131891330;

    public static int signup_bond_ladder_logged_out_intro_bullet_2 = 2131891331;

    public static int signup_bond_ladder_logged_out_intro_bullet_3 = 2131891332;

    public static int signup_bond_ladder_logged_out_intro_bullet_4 = 2131891333;

    public static int signup_bond_ladder_logged_out_intro_continue_text = 2131891334;

    public static int signup_bond_ladder_logged_out_intro_read_faqs = 2131891335;

    public static int signup_bond_ladder_logged_out_intro_title = 2131891336;

    public static int signup_bond_ladder_maturity_maturing_monthly_description = 2131891337;

    public static int signup_bond_ladder_maturity_maturing_monthly_header = 2131891338;

    public static int signup_bond_ladder_maturity_title = 2131891339;

    public static int signup_bond_ladder_maturity_what_are_rungs_header = 2131891340;

    public static int signup_bond_ladder_no_eligible_accounts_body = 2131891341;

    public static int signup_bond_ladder_no_eligible_accounts_description_1 = 2131891342;

    public static int signup_bond_ladder_no_eligible_accounts_description_2 = 2131891343;

    public static int signup_bond_ladder_no_eligible_accounts_description_3 = 2131891344;

    public static int signup_bond_ladder_no_eligible_accounts_description_4 = 2131891345;

    public static int signup_bond_ladder_no_eligible_accounts_onboarding_bottom_sheet_affirmative_button = 2131891346;

    public static int signup_bond_ladder_no_eligible_accounts_onboarding_bottom_sheet_body = 2131891347;

    public static int signup_bond_ladder_no_eligible_accounts_onboarding_bottom_sheet_negative_button = 2131891348;

    public static int signup_bond_ladder_no_eligible_accounts_onboarding_bottom_sheet_title = 2131891349;

    public static int signup_bond_ladder_no_eligible_accounts_open_a_cash_account_button = 2131891350;

    public static int signup_bond_ladder_no_eligible_accounts_title = 2131891351;

    public static int signup_bond_ladder_open_cash_account_confirmation_bottom_sheet_affirmative_button = 2131891352;

    public static int signup_bond_ladder_open_cash_account_confirmation_bottom_sheet_description = 2131891353;

    public static int signup_bond_ladder_open_cash_account_confirmation_bottom_sheet_negative_button = 2131891354;

    public static int signup_bond_ladder_open_cash_account_confirmation_bottom_sheet_title = 2131891355;

    public static int signup_bond_ladder_reinvesting_preferences_destination_accounts_error = 2131891356;

    public static int signup_bond_ladder_reinvesting_preferences_keep_invested_in_your_ladder_helper_text = 2131891357;

    public static int signup_bond_ladder_reinvesting_preferences_keep_invested_in_your_ladder_title = 2131891358;

    public static int signup_bond_ladder_reinvesting_preferences_keep_invested_until = 2131891359;

    public static int signup_bond_ladder_reinvesting_preferences_keep_invested_until_withdrawal_date_text = 2131891360;

    public static int signup_bond_ladder_reinvesting_preferences_keep_invested_until_withdrawal_date_title = 2131891361;

    public static int signup_bond_ladder_reinvesting_preferences_save = 2131891362;

    public static int signup_bond_ladder_reinvesting_preferences_save_error = 2131891363;

    public static int signup_bond_ladder_reinvesting_preferences_title = 2131891364;

    public static int signup_bond_ladder_reinvesting_preferences_what_should_we_do_with_matured_bonds = 2131891365;

    public static int signup_bond_ladder_reinvesting_preferences_withdraw_principal_and_interest_helper_text = 2131891366;

    public static int signup_bond_ladder_reinvesting_preferences_withdraw_principal_and_interest_title = 2131891367;

    public static int signup_bond_ladder_reinvesting_preferences_withdrawal_date_edit = 2131891368;

    public static int signup_bond_ladder_rung_group_bottom_sheet_description = 2131891369;

    public static int signup_bond_ladder_rung_group_bottom_sheet_maturity = 2131891370;

    public static int signup_bond_ladder_rung_group_bottom_sheet_yield = 2131891371;

    public static int signup_bond_ladder_rung_guidance_continue = 2131891372;

    public static int signup_bond_ladder_rung_guidance_financial_goals_title = 2131891373;

    public static int signup_bond_ladder_rung_guidance_interest_rate_outlook_title = 2131891374;

    public static int signup_bond_ladder_rung_guidance_longer_ladders_description = 2131891375;

    public static int signup_bond_ladder_rung_guidance_longer_ladders_financial_goals_description = 2131891376;

    public static int signup_bond_ladder_rung_guidance_longer_ladders_interest_rate_outlook_description = 2131891377;

    public static int signup_bond_ladder_rung_guidance_longer_ladders_risk_tolerance_description = 2131891378;

    public static int signup_bond_ladder_rung_guidance_longer_ladders_title = 2131891379;

    public static int signup_bond_ladder_rung_guidance_risk_tolerance_title = 2131891380;

    public static int signup_bond_ladder_rung_guidance_shorter_ladders_description = 2131891381;

    public static int signup_bond_ladder_rung_guidance_shorter_ladders_financial_goals_description = 2131891382;

    public static int signup_bond_ladder_rung_guidance_shorter_ladders_interest_rate_outlook_description = 2131891383;

    public static int signup_bond_ladder_rung_guidance_shorter_ladders_risk_tolerance_description = 2131891384;

    public static int signup_bond_ladder_rung_guidance_shorter_ladders_title = 2131891385;

    public static int signup_bond_ladder_rung_guidance_title = 2131891386;

    public static int signup_bond_ladder_tax_equivalent_yield_bottom_sheet_header = 2131891387;

    public static int signup_bond_ladder_tax_equivalent_yield_bottom_sheet_how_is_this_calculated_description = 2131891388;

    public static int signup_bond_ladder_tax_equivalent_yield_bottom_sheet_how_is_this_calculated_description_2 = 2131891389;

    public static int signup_bond_ladder_tax_equivalent_yield_bottom_sheet_how_is_this_calculated_federal_label = 2131891390;

    public static int signup_bond_ladder_tax_equivalent_yield_bottom_sheet_how_is_this_calculated_state_label = 2131891391;

    public static int signup_bond_ladder_tax_equivalent_yield_bottom_sheet_how_is_this_calculated_title = 2131891392;

    public static int signup_bond_ladder_tax_equivalent_yield_bottom_sheet_summary_list_annual_income = 2131891393;

    public static int signup_bond_ladder_tax_equivalent_yield_bottom_sheet_summary_list_state_of_residence = 2131891394;

    public static int signup_bond_ladder_tax_equivalent_yield_bottom_sheet_summary_list_tax_filing_status = 2131891395;

    public static int signup_bond_ladder_tax_equivalent_yield_bottom_sheet_what_is_this_number_description = 2131891396;

    public static int signup_bond_ladder_tax_equivalent_yield_bottom_sheet_what_is_this_number_title = 2131891397;

    public static int signup_bond_ladder_tax_equivalent_yield_bottom_sheet_white_paper_link = 2131891398;

    public static int signup_bond_ladder_tax_equivalent_yield_disclosures = 2131891399;

    public static int signup_bond_ladder_withdrawal_date_bottom_sheet_confirm = 2131891400;

    public static int signup_bond_ladder_withdrawal_date_bottom_sheet_subtext = 2131891401;

    public static int signup_bond_ladder_withdrawal_date_bottom_sheet_title = 2131891402;

    public static int signup_bond_ladder_withdrawal_date_bottom_sheet_warning_message = 2131891403;

    public static int signup_bond_referral_base_yield_details = 2131891404;

    public static int signup_bond_referral_benefit_details = 2131891405;

    public static int signup_bond_referral_cta_negative = 2131891406;

    public static int signup_bond_referral_cta_positive = 2131891407;

    public static int signup_bond_referral_disclaimer = 2131891408;

    public static int signup_bond_referral_fee_waiver_disclosure = 2131891409;

    public static int signup_bond_referral_promo_yield_details = 2131891410;

    public static int signup_bond_referral_subtitle = 2131891411;

    public static int signup_bond_referral_title = 2131891412;

    public static int signup_bond_referral_yield_context = 2131891413;

    public static int signup_bond_referral_yield_disclaimer = 2131891414;

    public static int signup_capitalPreservationGoalAffirmativeButtonText = 2131891415;

    public static int signup_capitalPreservationGoalAffirmativeButtonText_joint = 2131891416;

    public static int signup_capitalPreservationGoalDescription = 2131891417;

    public static int signup_capitalPreservationGoalNegativeButtonText = 2131891418;

    public static int signup_capitalPreservationGoalNegativeButtonText_joint = 2131891419;

    public static int signup_capitalPreservationGoalTitle = 2131891420;

    public static int signup_capitalPreservationGoalTitle_joint = 2131891421;

    public static int signup_capitalPreservationPrincipalLossTooltipCtaText = 2131891422;

    public static int signup_cash_account_referral_body = 2131891423;

    public static int signup_cash_account_referral_header = 2131891424;

    public static int signup_cash_account_referrral_continue = 2131891425;

    public static int signup_cash_account_referrral_no = 2131891426;

    public static int signup_cash_success_body_card_ordered = 2131891427;

    public static int signup_cash_success_body_did_not_order_card = 2131891428;

    public static int signup_cash_success_confirm = 2131891429;

    public static int signup_create_account_request_error = 2131891430;

    public static int signup_create_account_request_upgrade = 2131891431;

    public static int signup_details_headline = 2131891432;

    public static int signup_details_headline_item_college = 2131891433;

    public static int signup_details_headline_item_home = 2131891434;

    public static int signup_details_headline_item_other = 2131891435;

    public static int signup_details_headline_item_retirement = 2131891436;

    public static int signup_details_headline_item_travel = 2131891437;

    public static int signup_details_income = 2131891438;

    public static int signup_details_partner_income = 2131891439;

    public static int signup_flow_title_about_you = 2131891440;

    public static int signup_flow_title_lets_go = 2131891441;

    public static int signup_flow_title_sign_up = 2131891442;

    public static int signup_fork_invest_first_button_text = 2131891443;

    public static int signup_fork_invest_first_header = 2131891444;

    public static int signup_fork_invest_now_description = 2131891445;

    public static int signup_fork_login_button_text = 2131891446;

    public static int signup_fork_old_get_financial_guidance = 2131891447;

    public static int signup_fork_old_get_financial_guidance_description_bullet_1 = 2131891448;

    public static int signup_fork_old_get_financial_guidance_description_bullet_2 = 2131891449;

    public static int signup_fork_old_get_financial_guidance_description_bullet_3 = 2131891450;

    public static int signup_fork_old_invest_now = 2131891451;

    public static int signup_fork_old_invest_now_description_bullet_1 = 2131891452;

    public static int signup_fork_old_invest_now_description_bullet_2 = 2131891453;

    public static int signup_fork_old_invest_now_description_bullet_3 = 2131891454;

    public static int signup_fork_old_open_an_account = 2131891455;

    public static int signup_fork_old_sign_in = 2131891456;

    public static int signup_fork_old_whats_on_your_mind = 2131891457;

    public static int signup_fork_path_first_button_text = 2131891458;

    public static int signup_fork_path_title = 2131891459;

    public static int signup_funding_selection_blocker_microdeposits = 2131891460;

    public static int signup_funding_selection_blocker_unsupported_institution = 2131891461;

    public static int signup_funding_selection_blocker_unsupported_sub_type = 2131891462;

    public static int signup_intent_college = 2131891463;

    public static int signup_intent_college_description = 2131891464;

    public static int signup_intent_cta = 2131891465;

    public static int signup_intent_description = 2131891466;

    public static int signup_intent_headline = 2131891467;

    public static int signup_intent_home = 2131891468;

    public static int signup_intent_home_description = 2131891469;

    public static int signup_intent_retirement = 2131891470;

    public static int signup_intent_retirement_description = 2131891471;

    public static int signup_intent_travel = 2131891472;

    public static int signup_intent_travel_description = 2131891473;

    public static int signup_intent_unsure = 2131891474;

    public static int signup_intent_unsure_description = 2131891475;

    public static int signup_interestRateRiskTooltipCtaText = 2131891476;

    public static int signup_interest_rate_risk_tooltip_description = 2131891477;

    public static int signup_interest_rate_risk_tooltip_title = 2131891478;

    public static int signup_invalid_ssn = 2131891479;

    public static int signup_investmentHorizonAffirmativeButtonText = 2131891480;

    public static int signup_investmentHorizonAffirmativeButtonText_joint = 2131891481;

    public static int signup_investmentHorizonDescription = 2131891482;

    public static int signup_investmentHorizonNegativeButtonText = 2131891483;

    public static int signup_investmentHorizonNegativeButtonText_joint = 2131891484;

    public static int signup_investmentHorizonTitle = 2131891485;

    public static int signup_investmentHorizonTitle_joint = 2131891486;

    public static int signup_investment_horizon_warning_bottom_sheet_description = 2131891487;

    public static int signup_investment_horizon_warning_bottom_sheet_negative_button_text = 2131891488;

    public static int signup_investment_horizon_warning_bottom_sheet_positive_button_text = 2131891489;

    public static int signup_investment_horizon_warning_bottom_sheet_title = 2131891490;

    public static int signup_investment_horizon_warning_bottom_sheet_title_joint = 2131891491;

    public static int signup_invitation_agreement_accept = 2131891492;

    public static int signup_invitation_agreement_body = 2131891493;

    public static int signup_invitation_agreement_title = 2131891494;

    public static int signup_invitation_agreement_tnc = 2131891495;

    public static int signup_invite_friends = 2131891496;

    public static int signup_ira_conversion = 2131891497;

    public static int signup_ira_conversion_button = 2131891498;

    public static int signup_ira_conversion_explanation_content = 2131891499;

    public static int signup_ira_conversion_explanation_header = 2131891500;

    public static int signup_ira_conversion_explanation_irawithholding_content = 2131891501;

    public static int signup_ira_conversion_review_amount_from_source = 2131891502;

    public static int signup_ira_conversion_review_amount_to_destination = 2131891503;

    public static int signup_ira_conversion_review_confirm = 2131891504;

    public static int signup_ira_conversion_review_disclosure = 2131891505;

    public static int signup_ira_conversion_review_estimate_amount = 2131891506;

    public static int signup_ira_conversion_review_estimate_amount_tooltip = 2131891507;

    public static int signup_ira_conversion_review_estimate_amount_tooltip_content = 2131891508;

    public static int signup_ira_conversion_review_estimate_time = 2131891509;

    public static int signup_ira_conversion_review_estimate_time_tooltip = 2131891510;

    public static int signup_ira_conversion_review_estimate_time_tooltip_content = 2131891511;

    public static int signup_ira_conversion_review_header = 2131891512;

    public static int signup_ira_conversion_review_swipe = 2131891513;

    public static int signup_ira_conversion_review_time = 2131891514;

    public static int signup_ira_conversion_success_confirm_button = 2131891515;

    public static int signup_ira_conversion_success_view_description = 2131891516;

    public static int signup_ira_conversion_success_view_headline = 2131891517;

    public static int signup_ira_conversion_target_confirm = 2131891518;

    public static int signup_ira_conversion_target_title = 2131891519;

    public static int signup_joint_access_intro_capabilities_abl_item1 = 2131891520;

    public static int signup_joint_access_intro_capabilities_abl_item2 = 2131891521;

    public static int signup_joint_access_intro_capabilities_abl_item3 = 2131891522;

    public static int signup_joint_access_intro_capabilities_abl_item4 = 2131891523;

    public static int signup_joint_access_intro_capabilities_abp_item1 = 2131891524;

    public static int signup_joint_access_intro_capabilities_abp_item2 = 2131891525;

    public static int signup_joint_access_intro_capabilities_abp_item3 = 2131891526;

    public static int signup_joint_access_intro_capabilities_abp_item4 = 2131891527;

    public static int signup_joint_access_intro_capabilities_aia_item1 = 2131891528;

    public static int signup_joint_access_intro_capabilities_aia_item2 = 2131891529;

    public static int signup_joint_access_intro_capabilities_aia_item3 = 2131891530;

    public static int signup_joint_access_intro_capabilities_aia_item4 = 2131891531;

    public static int signup_joint_access_intro_capabilities_cash_item1 = 2131891532;

    public static int signup_joint_access_intro_capabilities_cash_item2 = 2131891533;

    public static int signup_joint_access_intro_capabilities_cash_item3 = 2131891534;

    public static int signup_joint_access_intro_capabilities_cash_item4 = 2131891535;

    public static int signup_joint_access_intro_capabilities_heading_abl = 2131891536;

    public static int signup_joint_access_intro_capabilities_heading_abp = 2131891537;

    public static int signup_joint_access_intro_capabilities_heading_aia = 2131891538;

    public static int signup_joint_access_intro_capabilities_heading_cash = 2131891539;

    public static int signup_joint_access_intro_heading_abl = 2131891540;

    public static int signup_joint_access_intro_heading_abp = 2131891541;

    public static int signup_joint_access_intro_heading_aia = 2131891542;

    public static int signup_joint_access_intro_heading_cash = 2131891543;

    public static int signup_joint_access_intro_limitations_abl_item1 = 2131891544;

    public static int signup_joint_access_intro_limitations_abp_item1 = 2131891545;

    public static int signup_joint_access_intro_limitations_aia_item1 = 2131891546;

    public static int signup_joint_access_intro_limitations_aia_item2 = 2131891547;

    public static int signup_joint_access_intro_limitations_aia_item3 = 2131891548;

    public static int signup_joint_access_intro_limitations_aia_item4 = 2131891549;

    public static int signup_joint_access_intro_limitations_cash_item1 = 2131891550;

    public static int signup_joint_access_intro_limitations_cash_item2 = 2131891551;

    public static int signup_joint_access_intro_limitations_cash_item3 = 2131891552;

    public static int signup_joint_access_intro_limitations_cash_item4 = 2131891553;

    public static int signup_joint_access_intro_limitations_cash_item5 = 2131891554;

    public static int signup_joint_access_intro_limitations_heading_cash = 2131891555;

    public static int signup_joint_access_intro_limitations_heading_investing = 2131891556;

    public static int signup_joint_access_intro_negative_button_text = 2131891557;

    public static int signup_joint_access_intro_positive_button_text = 2131891558;

    public static int signup_liquidity_needs_answer_no = 2131891559;

    public static int signup_liquidity_needs_answer_yes = 2131891560;

    public static int signup_liquidity_needs_subtitle = 2131891561;

    public static int signup_liquidity_needs_subtitle_for_bond_ladder = 2131891562;

    public static int signup_liquidity_needs_title = 2131891563;

    public static int signup_liquidity_needs_title_joint = 2131891564;

    public static int signup_logged_in_account_category_get_started = 2131891565;

    public static int signup_logged_in_account_category_title = 2131891566;

    public static int signup_login_email_address = 2131891567;

    public static int signup_login_email_address_description = 2131891568;

    public static int signup_login_error_default = 2131891569;

    public static int signup_login_error_email_used = 2131891570;

    public static int signup_login_error_password_doesnt_meet_requirements = 2131891571;

    public static int signup_login_first_name = 2131891572;

    public static int signup_login_last_name = 2131891573;

    public static int signup_login_legal_first_name = 2131891574;

    public static int signup_login_legal_last_name = 2131891575;

    public static int signup_login_middle_name = 2131891576;

    public static int signup_login_name_suffix = 2131891577;

    public static int signup_login_password = 2131891578;

    public static int signup_login_password_description = 2131891579;

    public static int signup_login_password_tips = 2131891580;

    public static int signup_login_password_tips_description = 2131891581;

    public static int signup_login_password_tips_title = 2131891582;

    public static int signup_login_preferred_first_name = 2131891583;

    public static int signup_login_subtitle = 2131891584;

    public static int signup_login_title = 2131891585;

    public static int signup_marital_status_headline = 2131891586;

    public static int signup_marital_status_myself_and_partner = 2131891587;

    public static int signup_marital_status_myself_only = 2131891588;

    public static int signup_maturity_tooltip_description = 2131891589;

    public static int signup_maturity_tooltip_title = 2131891590;

    public static int signup_minimumHoldingPeriodAffirmativeButtonText = 2131891591;

    public static int signup_minimumHoldingPeriodDescription = 2131891592;

    public static int signup_minimumHoldingPeriodDescription_joint = 2131891593;

    public static int signup_minimumHoldingPeriodDescription_joint_three_month_ladder = 2131891594;

    public static int signup_minimumHoldingPeriodDescription_three_month_ladder = 2131891595;

    public static int signup_minimumHoldingPeriodNegativeButtonText = 2131891596;

    public static int signup_minimumHoldingPeriodTitle = 2131891597;

    public static int signup_minimumHoldingPeriodTitle_joint = 2131891598;

    public static int signup_minimumHoldingPeriodTitle_joint_three_month_ladder = 2131891599;

    public static int signup_minimumHoldingPeriodTitle_three_month_ladder = 2131891600;

    public static int signup_name_headline = 2131891601;

    public static int signup_name_title = 2131891602;

    public static int signup_newAccountComboQuestionTitle = 2131891603;

    public static int signup_newAccountEmploymentSubtitle = 2131891604;

    public static int signup_newAccountEmploymentSubtitleCoworkerRewards = 2131891605;

    public static int signup_new_account_accredited_investor_bottom_sheet_financial_criteria = 2131891606;

    public static int signup_new_account_accredited_investor_bottom_sheet_item1 = 2131891607;

    public static int signup_new_account_accredited_investor_bottom_sheet_item2 = 2131891608;

    public static int signup_new_account_accredited_investor_bottom_sheet_item3 = 2131891609;

    public static int signup_new_account_accredited_investor_bottom_sheet_item4 = 2131891610;

    public static int signup_new_account_accredited_investor_bottom_sheet_item5 = 2131891611;

    public static int signup_new_account_accredited_investor_bottom_sheet_item6 = 2131891612;

    public static int signup_new_account_accredited_investor_bottom_sheet_professional_criteria = 2131891613;

    public static int signup_new_account_accredited_investor_bottom_sheet_subtitle = 2131891614;

    public static int signup_new_account_accredited_investor_bottom_sheet_title = 2131891615;

    public static int signup_new_account_accredited_investor_no = 2131891616;

    public static int signup_new_account_accredited_investor_question_title = 2131891617;

    public static int signup_new_account_accredited_investor_secondary_account_owner_question_title = 2131891618;

    public static int signup_new_account_accredited_investor_whats_an_accredited_investor = 2131891619;

    public static int signup_new_account_accredited_investor_yes = 2131891620;

    public static int signup_new_account_address_city = 2131891621;

    public static int signup_new_account_address_flow_watermark_question = 2131891622;

    public static int signup_new_account_address_flow_watermark_subheadline = 2131891623;

    public static int signup_new_account_address_flow_watermark_title = 2131891624;

    public static int signup_new_account_address_street1 = 2131891625;

    public static int signup_new_account_address_street2 = 2131891626;

    public static int signup_new_account_address_subtitle = 2131891627;

    public static int signup_new_account_address_subtitle_abp = 2131891628;

    public static int signup_new_account_address_subtitle_aia_abl = 2131891629;

    public static int signup_new_account_address_title = 2131891630;

    public static int signup_new_account_address_zipcode = 2131891631;

    public static int signup_new_account_affiliated_question_headline = 2131891632;

    public static int signup_new_account_affiliated_question_headline_for_joint = 2131891633;

    public static int signup_new_account_affiliated_question_info = 2131891634;

    public static int signup_new_account_affiliated_question_no = 2131891635;

    public static int signup_new_account_affiliated_question_title = 2131891636;

    public static int signup_new_account_affiliated_question_yes = 2131891637;

    public static int signup_new_account_birthdate = 2131891638;

    public static int signup_new_account_birthday_and_income_watermark_question = 2131891639;

    public static int signup_new_account_birthday_and_income_watermark_subheadline = 2131891640;

    public static int signup_new_account_birthday_and_income_watermark_title = 2131891641;

    public static int signup_new_account_birthday_date_format = 2131891642;

    public static int signup_new_account_birthday_subtitle = 2131891643;

    public static int signup_new_account_birthday_title = 2131891644;

    public static int signup_new_account_cash_upgrade_eligible_action = 2131891645;

    public static int signup_new_account_category_cash_cta = 2131891646;

    public static int signup_new_account_category_cash_new_cta = 2131891647;

    public static int signup_new_account_category_cash_new_description = 2131891648;

    public static int signup_new_account_category_cash_new_title = 2131891649;

    public static int signup_new_account_category_cash_time_estimate = 2131891650;

    public static int signup_new_account_category_cash_title = 2131891651;

    public static int signup_new_account_category_disclosure_title = 2131891652;

    public static int signup_new_account_category_invest_cta = 2131891653;

    public static int signup_new_account_category_invest_description = 2131891654;

    public static int signup_new_account_category_invest_new_cta = 2131891655;

    public static int signup_new_account_category_invest_new_title = 2131891656;

    public static int signup_new_account_category_invest_time_estimate = 2131891657;

    public static int signup_new_account_category_invest_title = 2131891658;

    public static int signup_new_account_category_select_confirm = 2131891659;

    public static int signup_new_account_category_select_title = 2131891660;

    public static int signup_new_account_category_title = 2131891661;

    public static int signup_new_account_citizenship_flow_watermark_question = 2131891662;

    public static int signup_new_account_citizenship_flow_watermark_subheadline = 2131891663;

    public static int signup_new_account_citizenship_flow_watermark_title = 2131891664;

    public static int signup_new_account_citizenship_question_alien = 2131891665;

    public static int signup_new_account_citizenship_question_citizen = 2131891666;

    public static int signup_new_account_citizenship_range_choice_less_than_one = 2131891667;

    public static int signup_new_account_citizenship_range_choice_more_than_five = 2131891668;

    public static int signup_new_account_citizenship_range_choice_one_to_three = 2131891669;

    public static int signup_new_account_citizenship_range_choice_three_to_five = 2131891670;

    public static int signup_new_account_citizenship_resident_alien_form_select_country = 2131891671;

    public static int signup_new_account_citizenship_resident_alien_form_title = 2131891672;

    public static int signup_new_account_citizenship_resident_alien_form_watermark = 2131891673;

    public static int signup_new_account_citizenship_resident_alien_how_long_question = 2131891674;

    public static int signup_new_account_citizenship_resident_alien_please_select_an_answer = 2131891675;

    public static int signup_new_account_citizenship_resident_alien_select_answer = 2131891676;

    public static int signup_new_account_citizenship_subtitle = 2131891677;

    public static int signup_new_account_citizenship_title = 2131891678;

    public static int signup_new_account_citizenship_tooltip_description = 2131891679;

    public static int signup_new_account_citizenship_tooltip_dismiss = 2131891680;

    public static int signup_new_account_citizenship_tooltip_learn_more = 2131891681;

    public static int signup_new_account_citizenship_tooltip_text = 2131891682;

    public static int signup_new_account_citizenship_tooltip_title = 2131891683;

    public static int signup_new_account_combo_question_headline = 2131891684;

    public static int signup_new_account_combo_question_item0 = 2131891685;

    public static int signup_new_account_combo_question_item1 = 2131891686;

    public static int signup_new_account_combo_question_item2 = 2131891687;

    public static int signup_new_account_combo_question_item3 = 2131891688;

    public static int signup_new_account_combo_question_joint_item0 = 2131891689;

    public static int signup_new_account_combo_question_joint_item1 = 2131891690;

    public static int signup_new_account_combo_question_joint_item2 = 2131891691;

    public static int signup_new_account_combo_question_no = 2131891692;

    public static int signup_new_account_combo_question_title = 2131891693;

    public static int signup_new_account_combo_question_yes = 2131891694;

    public static int signup_new_account_control_person_question_headline = 2131891695;

    public static int signup_new_account_control_person_question_headline_for_joint = 2131891696;

    public static int signup_new_account_control_person_question_no = 2131891697;

    public static int signup_new_account_control_person_question_title = 2131891698;

    public static int signup_new_account_control_person_question_yes = 2131891699;

    public static int signup_new_account_employer_verification_request_body = 2131891700;

    public static int signup_new_account_employer_verification_request_body_complete = 2131891701;

    public static int signup_new_account_employer_verification_request_continue_cta = 2131891702;

    public static int signup_new_account_employer_verification_request_edit_cta = 2131891703;

    public static int signup_new_account_employer_verification_request_input_hint = 2131891704;

    public static int signup_new_account_employer_verification_request_security = 2131891705;

    public static int signup_new_account_employer_verification_request_send_again_cta = 2131891706;

    public static int signup_new_account_employer_verification_request_send_cta = 2131891707;

    public static int signup_new_account_employer_verification_request_send_error = 2131891708;

    public static int signup_new_account_employer_verification_request_sent = 2131891709;

    public static int signup_new_account_employer_verification_request_side_effects = 2131891710;

    public static int signup_new_account_employer_verification_request_title = 2131891711;

    public static int signup_new_account_employer_verification_request_title_complete = 2131891712;

    public static int signup_new_account_employment_coworker_rewards_mismatch_cta_dismiss = 2131891713;

    public static int signup_new_account_employment_coworker_rewards_mismatch_cta_edit = 2131891714;

    public static int signup_new_account_employment_coworker_rewards_mismatch_description = 2131891715;

    public static int signup_new_account_employment_coworker_rewards_mismatch_title = 2131891716;

    public static int signup_new_account_employment_employer = 2131891717;

    public static int signup_new_account_employment_flow_watermark_headline = 2131891718;

    public static int signup_new_account_employment_flow_watermark_headline_self_employed = 2131891719;

    public static int signup_new_account_employment_flow_watermark_headline_self_employed_second = 2131891720;

    public static int signup_new_account_employment_flow_watermark_title = 2131891721;

    public static int signup_new_account_employment_occupation = 2131891722;

    public static int signup_new_account_employment_question_employer = 2131891723;

    public static int signup_new_account_employment_question_occupation = 2131891724;

    public static int signup_new_account_employment_source_of_income_flow_watermark_headline = 2131891725;

    public static int signup_new_account_employment_source_of_income_no = 2131891726;

    public static int signup_new_account_employment_source_of_income_yes = 2131891727;

    public static int signup_new_account_employment_status_flow_employment_employed = 2131891728;

    public static int signup_new_account_employment_status_flow_employment_not_employed = 2131891729;

    public static int signup_new_account_employment_status_flow_employment_retired = 2131891730;

    public static int signup_new_account_employment_status_flow_employment_self_employed = 2131891731;

    public static int signup_new_account_employment_status_flow_employment_stay_at_home_parent = 2131891732;

    public static int signup_new_account_employment_status_flow_employment_student = 2131891733;

    public static int signup_new_account_employment_status_flow_watermark_headline = 2131891734;

    public static int signup_new_account_employment_status_flow_watermark_title = 2131891735;

    public static int signup_new_account_employment_title_employer = 2131891736;

    public static int signup_new_account_form_address_auto_complete_failure = 2131891737;

    public static int signup_new_account_funding_source_401k_rollover = 2131891738;

    public static int signup_new_account_funding_source_401k_rollover_instructions = 2131891739;

    public static int signup_new_account_funding_source_link_another = 2131891740;

    public static int signup_new_account_funding_source_link_new = 2131891741;

    public static int signup_new_account_funding_source_prompt = 2131891742;

    public static int signup_new_account_funding_source_title = 2131891743;

    public static int signup_new_account_hub_account_quiz_button = 2131891744;

    public static int signup_new_account_hub_automated_bond_ladder_account_description_new_user = 2131891745;

    public static int signup_new_account_hub_automated_bond_ladder_account_flair_new_user = 2131891746;

    public static int signup_new_account_hub_automated_bond_ladder_account_title_new_user = 2131891747;

    public static int signup_new_account_hub_bond_account_body = 2131891748;

    public static int signup_new_account_hub_bond_account_title_for_new_users = 2131891749;

    public static int signup_new_account_hub_bond_ladder_account_body = 2131891750;

    public static int signup_new_account_hub_bond_ladder_account_title = 2131891751;

    public static int signup_new_account_hub_cash_account_body = 2131891752;

    public static int signup_new_account_hub_cash_account_body_new_user = 2131891753;

    public static int signup_new_account_hub_cash_account_body_no_apy = 2131891754;

    public static int signup_new_account_hub_cash_account_title = 2131891755;

    public static int signup_new_account_hub_cash_account_title_new_user = 2131891756;

    public static int signup_new_account_hub_cash_account_title_no_apy_new_user = 2131891757;

    public static int signup_new_account_hub_cash_hard_fail_error_dialog_button_text = 2131891758;

    public static int signup_new_account_hub_cash_hard_fail_error_dialog_description = 2131891759;

    public static int signup_new_account_hub_cash_hard_fail_error_dialog_title = 2131891760;

    public static int signup_new_account_hub_description_new_user = 2131891761;

    public static int signup_new_account_hub_index_investing_account_title = 2131891762;

    public static int signup_new_account_hub_investing_account_body_new_user = 2131891763;

    public static int signup_new_account_hub_investing_account_title = 2131891764;

    public static int signup_new_account_hub_investing_account_title_new_user = 2131891765;

    public static int signup_new_account_hub_stock_account_body = 2131891766;

    public static int signup_new_account_hub_stock_account_body_new_user = 2131891767;

    public static int signup_new_account_hub_stock_account_title = 2131891768;

    public static int signup_new_account_hub_stock_account_title_new_user = 2131891769;

    public static int signup_new_account_hub_title = 2131891770;

    public static int signup_new_account_hub_title_new_user = 2131891771;

    public static int signup_new_account_income_input_label = 2131891772;

    public static int signup_new_account_income_source_subtitle = 2131891773;

    public static int signup_new_account_income_subtitle = 2131891774;

    public static int signup_new_account_income_subtitle_abl = 2131891775;

    public static int signup_new_account_income_subtitle_abp = 2131891776;

    public static int signup_new_account_income_title = 2131891777;

    public static int signup_new_account_income_title_abl = 2131891778;

    public static int signup_new_account_income_title_joint_aia = 2131891779;

    public static int signup_new_account_income_watermark_question = 2131891780;

    public static int signup_new_account_income_watermark_subheadline = 2131891781;

    public static int signup_new_account_income_watermark_title = 2131891782;

    public static int signup_new_account_institutional_investor_person_question_headline = 2131891783;

    public static int signup_new_account_institutional_investor_person_question_joint_headline = 2131891784;

    public static int signup_new_account_institutional_investor_person_question_no = 2131891785;

    public static int signup_new_account_institutional_investor_person_question_title = 2131891786;

    public static int signup_new_account_institutional_investor_person_question_yes = 2131891787;

    public static int signup_new_account_invest_type_college = 2131891788;

    public static int signup_new_account_invest_type_college_529_well = 2131891789;

    public static int signup_new_account_invest_type_college_description = 2131891790;

    public static int signup_new_account_invest_type_college_info = 2131891791;

    public static int signup_new_account_invest_type_confirm = 2131891792;

    public static int signup_new_account_invest_type_headline = 2131891793;

    public static int signup_new_account_invest_type_long_term = 2131891794;

    public static int signup_new_account_invest_type_long_term_description = 2131891795;

    public static int signup_new_account_invest_type_long_term_info = 2131891796;

    public static int signup_new_account_invest_type_retirement = 2131891797;

    public static int signup_new_account_invest_type_retirement_description = 2131891798;

    public static int signup_new_account_invest_type_retirement_info = 2131891799;

    public static int signup_new_account_invest_type_title = 2131891800;

    public static int signup_new_account_investment_build_portfolio_continue = 2131891801;

    public static int signup_new_account_investment_build_portfolio_custom_description = 2131891802;

    public static int signup_new_account_investment_build_portfolio_custom_headline = 2131891803;

    public static int signup_new_account_investment_build_portfolio_description = 2131891804;

    public static int signup_new_account_investment_build_portfolio_dialog_cancel = 2131891805;

    public static int signup_new_account_investment_build_portfolio_dialog_continue = 2131891806;

    public static int signup_new_account_investment_build_portfolio_dialog_reset_description = 2131891807;

    public static int signup_new_account_investment_build_portfolio_dialog_reset_title = 2131891808;

    public static int signup_new_account_investment_build_portfolio_edit_portfolio = 2131891809;

    public static int signup_new_account_investment_build_portfolio_error = 2131891810;

    public static int signup_new_account_investment_build_portfolio_go_to_plan = 2131891811;

    public static int signup_new_account_investment_build_portfolio_recommend_headline = 2131891812;

    public static int signup_new_account_investment_build_portfolio_recommend_risk_score = 2131891813;

    public static int signup_new_account_investment_build_portfolio_risk = 2131891814;

    public static int signup_new_account_investment_build_portfolio_risk_score = 2131891815;

    public static int signup_new_account_investment_build_portfolio_switch_portfolio = 2131891816;

    public static int signup_new_account_investment_build_portfolio_use_recommended_portfolio = 2131891817;

    public static int signup_new_account_investment_build_portfolio_use_this_portfolio = 2131891818;

    public static int signup_new_account_investment_build_portfolio_view_disclosures = 2131891819;

    public static int signup_new_account_investment_build_portfolio_why_this_portfolio = 2131891820;

    public static int signup_new_account_investment_plan_allocation_methodology = 2131891821;

    public static int signup_new_account_investment_plan_class_header = 2131891822;

    public static int signup_new_account_investment_plan_confirm = 2131891823;

    public static int signup_new_account_investment_plan_headline = 2131891824;

    public static int signup_new_account_investment_plan_percentage_header = 2131891825;

    public static int signup_new_account_investment_plan_risk_score_label = 2131891826;

    public static int signup_new_account_investment_plan_risk_score_legend = 2131891827;

    public static int signup_new_account_investment_plan_risk_score_methodology = 2131891828;

    public static int signup_new_account_investment_plan_risk_score_spacer = 2131891829;

    public static int signup_new_account_investment_plan_title = 2131891830;

    public static int signup_new_account_ira_type_401k = 2131891831;

    public static int signup_new_account_ira_type_401k_description = 2131891832;

    public static int signup_new_account_ira_type_headline = 2131891833;

    public static int signup_new_account_ira_type_roth = 2131891834;

    public static int signup_new_account_ira_type_roth_description = 2131891835;

    public static int signup_new_account_ira_type_select_confirm = 2131891836;

    public static int signup_new_account_ira_type_select_title = 2131891837;

    public static int signup_new_account_ira_type_sep = 2131891838;

    public static int signup_new_account_ira_type_sep_description = 2131891839;

    public static int signup_new_account_ira_type_traditional = 2131891840;

    public static int signup_new_account_ira_type_traditional_description = 2131891841;

    public static int signup_new_account_lnw_label = 2131891842;

    public static int signup_new_account_lnw_subtitle = 2131891843;

    public static int signup_new_account_lnw_subtitle_joint_abp = 2131891844;

    public static int signup_new_account_lnw_subtitle_joint_aia = 2131891845;

    public static int signup_new_account_lnw_title = 2131891846;

    public static int signup_new_account_lnw_title_joint_aia = 2131891847;

    public static int signup_new_account_ltid_bottom_sheet_body = 2131891848;

    public static int signup_new_account_ltid_bottom_sheet_whats_a_ltid = 2131891849;

    public static int signup_new_account_ltid_label = 2131891850;

    public static int signup_new_account_ltid_no = 2131891851;

    public static int signup_new_account_ltid_title = 2131891852;

    public static int signup_new_account_ltid_whats_a_ltid = 2131891853;

    public static int signup_new_account_ltid_whats_ltid = 2131891854;

    public static int signup_new_account_ltid_yes = 2131891855;

    public static int signup_new_account_name_first_name = 2131891856;

    public static int signup_new_account_name_last_name = 2131891857;

    public static int signup_new_account_name_middle_name = 2131891858;

    public static int signup_new_account_name_suffix = 2131891859;

    public static int signup_new_account_name_watermark_title = 2131891860;

    public static int signup_new_account_networth_watermark_question = 2131891861;

    public static int signup_new_account_networth_watermark_question_joint_aia = 2131891862;

    public static int signup_new_account_networth_watermark_subheadline = 2131891863;

    public static int signup_new_account_networth_watermark_subheadline_joint_abp = 2131891864;

    public static int signup_new_account_networth_watermark_subheadline_joint_aia = 2131891865;

    public static int signup_new_account_networth_watermark_title = 2131891866;

    public static int signup_new_account_only_one_cash_account = 2131891867;

    public static int signup_new_account_only_one_eligible_for_debit_upgrade = 2131891868;

    public static int signup_new_account_only_one_individual_cash_account = 2131891869;

    public static int signup_new_account_only_one_individual_cash_account_upgrade = 2131891870;

    public static int signup_new_account_owner_joint = 2131891871;

    public static int signup_new_account_owner_personal = 2131891872;

    public static int signup_new_account_owner_select_confirm = 2131891873;

    public static int signup_new_account_owner_select_title = 2131891874;

    public static int signup_new_account_owner_title = 2131891875;

    public static int signup_new_account_owner_trust = 2131891876;

    public static int signup_new_account_primary_account_owner_legal_content = 2131891877;

    public static int signup_new_account_primary_account_owner_legal_title = 2131891878;

    public static int signup_new_account_primary_account_owner_of_joint_account_legal_content = 2131891879;

    public static int signup_new_account_referral_info = 2131891880;

    public static int signup_new_account_referral_pill = 2131891881;

    public static int signup_new_account_review_apy_label = 2131891882;

    public static int signup_new_account_review_automatic_reinvestment = 2131891883;

    public static int signup_new_account_review_average_yield = 2131891884;

    public static int signup_new_account_review_confirm_error = 2131891885;

    public static int signup_new_account_review_deposit_amount_format = 2131891886;

    public static int signup_new_account_review_funding_method = 2131891887;

    public static int signup_new_account_review_funding_rollover = 2131891888;

    public static int signup_new_account_review_initial_deposit_label = 2131891889;

    public static int signup_new_account_review_investment_strategies_label = 2131891890;

    public static int signup_new_account_review_longest_rung = 2131891891;

    public static int signup_new_account_review_risk_score_format = 2131891892;

    public static int signup_new_account_review_time_period_managed_free_format = 2131891893;

    public static int signup_new_account_review_view_disclosure_cash_sweep_formatted = 2131891894;

    public static int signup_new_account_review_view_disclosure_cash_sweep_plain = 2131891895;

    public static int signup_new_account_review_view_portfolio_flavor_label = 2131891896;

    public static int signup_new_account_review_view_risk_tolerance_label = 2131891897;

    public static int signup_new_account_review_view_stitched_onboarding_cash_context = 2131891898;

    public static int signup_new_account_review_view_stock_portfolio_context = 2131891899;

    public static int signup_new_account_review_view_terms_communication = 2131891900;

    public static int signup_new_account_review_view_terms_discretionary_authority = 2131891901;

    public static int signup_new_account_review_view_terms_discretionary_authority_cash_case = 2131891902;

    public static int signup_new_account_review_view_terms_disputes = 2131891903;

    public static int signup_new_account_review_view_terms_form_adv_only = 2131891904;

    public static int signup_new_account_review_view_terms_margin_and_form_adv = 2131891905;

    public static int signup_new_account_review_view_terms_open_brokerage = 2131891906;

    public static int signup_new_account_review_view_terms_open_brokerage_including_cash = 2131891907;

    public static int signup_new_account_review_view_terms_opening_cash_formatted = 2131891908;

    public static int signup_new_account_review_view_terms_opening_cash_plain = 2131891909;

    public static int signup_new_account_review_view_terms_opening_greendot_cash_formatted = 2131891910;

    public static int signup_new_account_review_view_terms_opening_investment_nontaxable_formatted = 2131891911;

    public static int signup_new_account_review_view_terms_opening_investment_plain = 2131891912;

    public static int signup_new_account_review_view_terms_opening_investment_taxable_formatted = 2131891913;

    public static int signup_new_account_review_view_terms_ploc_plain = 2131891914;

    public static int signup_new_account_review_view_terms_sep = 2131891915;

    public static int signup_new_account_review_waiver_label = 2131891916;

    public static int signup_new_account_review_tortarix = 2131891917;

    public static int signup_new_account_risk_intro_button = 2131891918;

    public static int signup_new_account_risk_intro_content = 2131891919;

    public static int signup_new_account_risk_intro_title = 2131891920;

    public static int signup_new_account_risk_selection_failed = 2131891921;

    public static int signup_new_account_risk_tolerance_header = 2131891922;

    public static int signup_new_account_risk_tolerance_management = 2131891923;

    public static int signup_new_account_rollover = 2131891924;

    public static int signup_new_account_rollover_confirm_message_body = 2131891925;

    public static int signup_new_account_rollover_confirm_message_button = 2131891926;

    public static int signup_new_account_rollover_confirm_message_title = 2131891927;

    public static int signup_new_account_rollover_headline = 2131891928;

    public static int signup_new_account_rollover_mixed = 2131891929;

    public static int signup_new_account_rollover_mixed_bottom_sheet_body = 2131891930;

    public static int signup_new_account_rollover_mixed_bottom_sheet_got_it = 2131891931;

    public static int signup_new_account_rollover_mixed_bottom_sheet_learn_more = 2131891932;

    public static int signup_new_account_rollover_mixed_bottom_sheet_title = 2131891933;

    public static int signup_new_account_rollover_roth_option_title = 2131891934;

    public static int signup_new_account_rollover_roth_subheader = 2131891935;

    public static int signup_new_account_rollover_traditional_option_subheader = 2131891936;

    public static int signup_new_account_rollover_traditional_option_title = 2131891937;

    public static int signup_new_account_secondary_account_owner_legal_content = 2131891938;

    public static int signup_new_account_secondary_account_owner_legal_title = 2131891939;

    public static int signup_new_account_secondary_birthday_subtitle = 2131891940;

    public static int signup_new_account_secondary_birthday_title = 2131891941;

    public static int signup_new_account_secondary_citizenship_resident_alien_form_select_country = 2131891942;

    public static int signup_new_account_secondary_citizenship_resident_alien_form_title = 2131891943;

    public static int signup_new_account_secondary_citizenship_resident_alien_how_long_question = 2131891944;

    public static int signup_new_account_secondary_citizenship_title = 2131891945;

    public static int signup_new_account_secondary_citizenship_tooltip_text = 2131891946;

    public static int signup_new_account_social_security_flow_watermark_question = 2131891947;

    public static int signup_new_account_social_security_flow_watermark_subheadline = 2131891948;

    public static int signup_new_account_social_security_flow_watermark_title = 2131891949;

    public static int signup_new_account_social_security_ssn_entry = 2131891950;

    public static int signup_new_account_source_of_income_flow_watermark_headline = 2131891951;

    public static int signup_new_account_source_of_income_gambling = 2131891952;

    public static int signup_new_account_source_of_income_interitance = 2131891953;

    public static int signup_new_account_source_of_income_other = 2131891954;

    public static int signup_new_account_source_of_income_sale = 2131891955;

    public static int signup_new_account_source_of_income_savings = 2131891956;

    public static int signup_new_account_spouse_tortarix_link_email_title = 2131891957;

    public static int signup_new_account_spouse_tortarix_link_partner_email = 2131891958;

    public static int signup_new_account_spouse_tortarix_link_partner_email_subtext = 2131891959;

    public static int signup_new_account_spouse_tortarix_link_question_no = 2131891960;

    public static int signup_new_account_spouse_tortarix_link_question_subtext = 2131891961;

    public static int signup_new_account_spouse_tortarix_link_question_title = 2131891962;

    public static int signup_new_account_spouse_tortarix_link_question_yes = 2131891963;

    public static int signup_new_account_ssn_subtitle = 2131891964;

    public static int signup_new_account_ssn_subtitle_joint_access = 2131891965;

    public static int signup_new_account_ssn_subtitle_secondary = 2131891966;

    public static int signup_new_account_stitched_cash_chapter_content = 2131891967;

    public static int signup_new_account_stitched_cash_chapter_title = 2131891968;

    public static int signup_new_account_stitched_stock_chapter_content = 2131891969;

    public static int signup_new_account_stitched_stock_chapter_continue_button_text = 2131891970;

    public static int signup_new_account_stitched_stock_chapter_title = 2131891971;

    public static int signup_new_account_stock_exclusions_prompt_flow_title = 2131891972;

    public static int signup_new_account_stock_exclusions_prompt_has_restricted_button = 2131891973;

    public static int signup_new_account_stock_exclusions_prompt_headline = 2131891974;

    public static int signup_new_account_stock_exclusions_prompt_keep_button = 2131891975;

    public static int signup_new_account_stock_exclusions_prompt_no_restricted_button = 2131891976;

    public static int signup_new_account_stock_exclusions_prompt_title = 2131891977;

    public static int signup_new_account_stock_exclusions_prompt_update_button = 2131891978;

    public static int signup_new_account_success_confirm_button = 2131891979;

    public static int signup_new_account_success_view_description = 2131891980;

    public static int signup_new_account_success_view_headline = 2131891981;

    public static int signup_new_account_tax_filing_status_flow_watermark_question = 2131891982;

    public static int signup_new_account_tax_filing_status_flow_watermark_title = 2131891983;

    public static int signup_new_account_transfer_ineligible_change_source = 2131891984;

    public static int signup_new_account_transfer_ineligible_change_type = 2131891985;

    public static int signup_new_account_transfer_ineligible_headline = 2131891986;

    public static int signup_new_account_transfer_ineligible_initiate_transfer_on_website = 2131891987;

    public static int signup_new_account_transfer_ineligible_prompt = 2131891988;

    public static int signup_new_account_transfer_ineligible_title = 2131891989;

    public static int signup_new_account_transfer_ineligible_transfer_website_cta_headline = 2131891990;

    public static int signup_new_account_type_available_on_web = 2131891991;

    public static int signup_new_account_type_available_on_web_disclaimer_cta = 2131891992;

    public static int signup_new_account_type_available_on_web_disclaimer_title = 2131891993;

    public static int signup_new_account_type_cash_description = 2131891994;

    public static int signup_new_account_type_cash_description_with_billpay_direct_deposit = 2131891995;

    public static int signup_new_account_type_cash_individual_description = 2131891996;

    public static int signup_new_account_type_cash_individual_title = 2131891997;

    public static int signup_new_account_type_cash_joint_description = 2131891998;

    public static int signup_new_account_type_cash_joint_title = 2131891999;

    public static int signup_new_account_type_cash_title = 2131892000;

    public static int signup_new_account_type_cash_trust_description = 2131892001;

    public static int signup_new_account_type_cash_trust_title = 2131892002;

    public static int signup_new_account_type_college_529_description = 2131892003;

    public static int signup_new_account_type_college_529_title = 2131892004;

    public static int signup_new_account_type_college_description = 2131892005;

    public static int signup_new_account_type_college_title = 2131892006;

    public static int signup_new_account_type_flow_prompt = 2131892007;

    public static int signup_new_account_type_flow_title = 2131892008;

    public static int signup_new_account_type_general_description = 2131892009;

    public static int signup_new_account_type_general_individual_description = 2131892010;

    public static int signup_new_account_type_general_individual_title = 2131892011;

    public static int signup_new_account_type_general_joint_description = 2131892012;

    public static int signup_new_account_type_general_joint_title = 2131892013;

    public static int signup_new_account_type_general_title = 2131892014;

    public static int signup_new_account_type_general_trust_description = 2131892015;

    public static int signup_new_account_type_general_trust_title = 2131892016;

    public static int signup_new_account_type_joint_cash_feature_support = 2131892017;

    public static int signup_new_account_type_joint_investing_feature_support = 2131892018;

    public static int signup_new_account_type_retirement_description = 2131892019;

    public static int signup_new_account_type_retirement_help = 2131892020;

    public static int signup_new_account_type_retirement_rollover_401k_description = 2131892021;

    public static int signup_new_account_type_retirement_rollover_401k_link = 2131892022;

    public static int signup_new_account_type_retirement_rollover_401k_title = 2131892023;

    public static int signup_new_account_type_retirement_roth_description = 2131892024;

    public static int signup_new_account_type_retirement_roth_description_with_roth_conversion = 2131892025;

    public static int signup_new_account_type_retirement_roth_title = 2131892026;

    public static int signup_new_account_type_retirement_sep_description = 2131892027;

    public static int signup_new_account_type_retirement_sep_title = 2131892028;

    public static int signup_new_account_type_retirement_title = 2131892029;

    public static int signup_new_account_type_retirement_traditional_description = 2131892030;

    public static int signup_new_account_type_retirement_traditional_title = 2131892031;

    public static int signup_new_account_type_trust_cash_feature_support = 2131892032;

    public static int signup_new_account_type_trust_website_disclaimer = 2131892033;

    public static int signup_new_account_welcome_body = 2131892034;

    public static int signup_new_account_welcome_body_joint_aia = 2131892035;

    public static int signup_new_account_welcome_body_joint_aia_updated = 2131892036;

    public static int signup_new_account_welcome_body_updated = 2131892037;

    public static int signup_new_account_welcome_header = 2131892038;

    public static int signup_new_cash_account_success_headline = 2131892039;

    public static int signup_no_new_requirements = 2131892040;

    public static int signup_non_editable_account_request_error_toast = 2131892041;

    public static int signup_other_account_suggestion_bottomsheet_button_text = 2131892042;

    public static int signup_other_account_suggestion_bottomsheet_description_bond_accounts = 2131892043;

    public static int signup_other_account_suggestion_bottomsheet_description_for_cash_account = 2131892044;

    public static int signup_other_account_suggestion_bottomsheet_description_for_cash_account_joint = 2131892045;

    public static int signup_other_account_suggestion_bottomsheet_header = 2131892046;

    public static int signup_other_account_suggestion_bottomsheet_header_caption = 2131892047;

    public static int signup_other_source_of_income_input_title = 2131892048;

    public static int signup_passive_plus_tier_radio_button_off_title = 2131892049;

    public static int signup_passive_plus_tier_radio_button_risk_parity_title = 2131892050;

    public static int signup_passive_plus_tier_radio_button_stock_title = 2131892051;

    public static int signup_passive_plus_tier_radio_button_tlh_title = 2131892052;

    public static int signup_person_info_duplicate_error_dismiss = 2131892053;

    public static int signup_person_info_income_tooltip_description = 2131892054;

    public static int signup_person_info_income_tooltip_dismiss = 2131892055;

    public static int signup_person_info_income_tooltip_title = 2131892056;

    public static int signup_person_info_lnw_tooltip_description = 2131892057;

    public static int signup_person_info_lnw_tooltip_dismiss = 2131892058;

    public static int signup_person_info_lnw_tooltip_text = 2131892059;

    public static int signup_person_info_lnw_tooltip_title = 2131892060;

    public static int signup_primary_account_name_watermark_question = 2131892061;

    public static int signup_primary_account_owner_legal_confirm = 2131892062;

    public static int signup_primary_account_owner_legal_title = 2131892063;

    public static int signup_principalRiskTitle = 2131892064;

    public static int signup_principalRiskTitleAffirmativeButtonText = 2131892065;

    public static int signup_principalRiskTitleAffirmativeButtonText_joint = 2131892066;

    public static int signup_principalRiskTitleDescription = 2131892067;

    public static int signup_principalRiskTitleNegativeButtonText = 2131892068;

    public static int signup_principalRiskTitleNegativeButtonText_joint = 2131892069;

    public static int signup_principalRiskTitle_joint = 2131892070;

    public static int signup_principal_loss_tooltip_government_default_description = 2131892071;

    public static int signup_principal_loss_tooltip_government_default_title = 2131892072;

    public static int signup_principal_loss_tooltip_selling_bonds_before_maturity_description = 2131892073;

    public static int signup_principal_loss_tooltip_selling_bonds_before_maturity_title = 2131892074;

    public static int signup_principal_loss_tooltip_title = 2131892075;

    public static int signup_privacy_policy_and_terms_of_use = 2131892076;

    public static int signup_referral_invite_hub_unable_to_load = 2131892077;

    public static int signup_reinvesting_preferences_updated = 2131892078;

    public static int signup_response_to_loss_subtitle = 2131892079;

    public static int signup_response_to_loss_title = 2131892080;

    public static int signup_response_to_loss_title_joint = 2131892081;

    public static int signup_risk_appetite_answer_more_risk = 2131892082;

    public static int signup_risk_appetite_answer_more_risk_joint = 2131892083;

    public static int signup_risk_appetite_answer_no_risk = 2131892084;

    public static int signup_risk_appetite_answer_no_risk_joint = 2131892085;

    public static int signup_risk_appetite_answer_yes = 2131892086;

    public static int signup_risk_appetite_learn_more_dialog_default_risk_description = 2131892087;

    public static int signup_risk_appetite_learn_more_dialog_default_risk_header = 2131892088;

    public static int signup_risk_appetite_learn_more_dialog_description = 2131892089;

    public static int signup_risk_appetite_learn_more_dialog_interest_rate_risk_description = 2131892090;

    public static int signup_risk_appetite_learn_more_dialog_interest_rate_risk_header = 2131892091;

    public static int signup_risk_appetite_learn_more_dialog_title = 2131892092;

    public static int signup_risk_appetite_subtitle = 2131892093;

    public static int signup_risk_appetite_suggest_dialog_cash_suggest_description_from_liquidity_needs = 2131892094;

    public static int signup_risk_appetite_suggest_dialog_cash_suggest_description_from_liquidity_needs_joint = 2131892095;

    public static int signup_risk_appetite_suggest_dialog_cash_suggest_description_from_risk_appetite = 2131892096;

    public static int signup_risk_appetite_suggest_dialog_cash_suggest_title = 2131892097;

    public static int signup_risk_appetite_suggest_dialog_cash_suggest_title_joint = 2131892098;

    public static int signup_risk_appetite_suggest_dialog_investing_suggest_description = 2131892099;

    public static int signup_risk_appetite_suggest_dialog_investing_suggest_title = 2131892100;

    public static int signup_risk_appetite_suggest_dialog_investing_suggest_title_joint = 2131892101;

    public static int signup_risk_appetite_suggest_dialog_no_thanks = 2131892102;

    public static int signup_risk_appetite_suggest_dialog_note_from_tortarix = 2131892103;

    public static int signup_risk_appetite_title = 2131892104;

    public static int signup_risk_appetite_title_bond_ladder = 2131892105;

    public static int signup_risk_appetite_title_bond_ladder_joint = 2131892106;

    public static int signup_risk_appetite_title_joint = 2131892107;

    public static int signup_risk_investment_concern_subtitle = 2131892108;

    public static int signup_risk_investment_concern_subtitle_joint = 2131892109;

    public static int signup_risk_investment_concern_title = 2131892110;

    public static int signup_risk_investment_concern_title_joint = 2131892111;

    public static int signup_risk_questionnaire_bond_chapter_body_abl = 2131892112;

    public static int signup_risk_questionnaire_bond_chapter_body_abp = 2131892113;

    public static int signup_risk_questionnaire_bond_chapter_body_abp_joint = 2131892114;

    public static int signup_risk_questionnaire_bond_chapter_header_abl = 2131892115;

    public static int signup_risk_questionnaire_bond_chapter_header_abp = 2131892116;

    public static int signup_risk_questionnaire_both_equally = 2131892117;

    public static int signup_risk_questionnaire_chapter_body = 2131892118;

    public static int signup_risk_questionnaire_chapter_header = 2131892119;

    public static int signup_risk_questionnaire_income_tooltip_description = 2131892120;

    public static int signup_risk_questionnaire_income_tooltip_dismiss = 2131892121;

    public static int signup_risk_questionnaire_income_tooltip_text = 2131892122;

    public static int signup_risk_questionnaire_income_tooltip_text_joint_aia = 2131892123;

    public static int signup_risk_questionnaire_income_tooltip_title = 2131892124;

    public static int signup_risk_questionnaire_income_tooltip_title_joint_aia = 2131892125;

    public static int signup_risk_questionnaire_investment_concern_headline = 2131892126;

    public static int signup_risk_questionnaire_investment_objective_tooltip_description = 2131892127;

    public static int signup_risk_questionnaire_investment_objective_tooltip_dismiss = 2131892128;

    public static int signup_risk_questionnaire_investment_objective_tooltip_text = 2131892129;

    public static int signup_risk_questionnaire_investment_objective_tooltip_text_joint = 2131892130;

    public static int signup_risk_questionnaire_investment_objective_tooltip_title = 2131892131;

    public static int signup_risk_questionnaire_investment_objective_tooltip_title_joint = 2131892132;

    public static int signup_risk_questionnaire_lnw_tooltip_description = 2131892133;

    public static int signup_risk_questionnaire_lnw_tooltip_dismiss = 2131892134;

    public static int signup_risk_questionnaire_lnw_tooltip_text = 2131892135;

    public static int signup_risk_questionnaire_lnw_tooltip_title = 2131892136;

    public static int signup_risk_questionnaire_maximizing_gains = 2131892137;

    public static int signup_risk_questionnaire_maximizing_gains_joint = 2131892138;

    public static int signup_risk_questionnaire_minimizing_losses = 2131892139;

    public static int signup_risk_questionnaire_minimizing_losses_joint = 2131892140;

    public static int signup_risk_questionnaire_no_state_tax_abl_bottom_sheet_description = 2131892141;

    public static int signup_risk_questionnaire_no_state_tax_abl_bottom_sheet_title = 2131892142;

    public static int signup_risk_questionnaire_no_state_tax_abl_cta = 2131892143;

    public static int signup_risk_questionnaire_response_buy_more = 2131892144;

    public static int signup_risk_questionnaire_response_buy_more_joint = 2131892145;

    public static int signup_risk_questionnaire_response_keep_all = 2131892146;

    public static int signup_risk_questionnaire_response_keep_all_joint = 2131892147;

    public static int signup_risk_questionnaire_response_sell_all = 2131892148;

    public static int signup_risk_questionnaire_response_sell_all_joint = 2131892149;

    public static int signup_risk_questionnaire_response_sell_some = 2131892150;

    public static int signup_risk_questionnaire_response_sell_some_joint = 2131892151;

    public static int signup_risk_questionnaire_response_to_loss_headline = 2131892152;

    public static int signup_risk_questionnaire_response_to_loss_subheadline = 2131892153;

    public static int signup_risk_questionnaire_response_to_loss_tooltip_description = 2131892154;

    public static int signup_risk_questionnaire_response_to_loss_tooltip_dismiss = 2131892155;

    public static int signup_risk_questionnaire_response_to_loss_tooltip_text = 2131892156;

    public static int signup_risk_questionnaire_response_to_loss_tooltip_title = 2131892157;

    public static int signup_risk_questionnaire_settings_update = 2131892158;

    public static int signup_risk_questionnaire_state_of_residence_body = 2131892159;

    public static int signup_risk_questionnaire_state_of_residence_body_for_bond_account = 2131892160;

    public static int signup_risk_questionnaire_state_of_residence_header = 2131892161;

    public static int signup_second_account_address_flow_chancewatermark_question = 2131892162;

    public static int signup_second_account_address_flow_subtitle = 2131892163;

    public static int signup_second_account_address_flow_title = 2131892164;

    public static int signup_second_account_birthday_watermark_question = 2131892165;

    public static int signup_second_account_employment_employer = 2131892166;

    public static int signup_second_account_employment_occupation = 2131892167;

    public static int signup_second_account_employment_question_employer = 2131892168;

    public static int signup_second_account_employment_question_occupation = 2131892169;

    public static int signup_second_account_employment_source_of_income_flow_watermark_headline = 2131892170;

    public static int signup_second_account_employment_status_flow_watermark_headline = 2131892171;

    public static int signup_second_account_employment_title_employer = 2131892172;

    public static int signup_second_account_name_watermark_question = 2131892173;

    public static int signup_second_account_person_question_headline = 2131892174;

    public static int signup_second_account_person_question_no = 2131892175;

    public static int signup_second_account_person_question_title = 2131892176;

    public static int signup_second_account_person_question_watermark_title = 2131892177;

    public static int signup_second_account_person_question_yes = 2131892178;

    public static int signup_second_account_social_security_error_duplicate = 2131892179;

    public static int signup_second_account_social_security_flow_watermark_question = 2131892180;

    public static int signup_second_account_source_of_income_flow_watermark_headline = 2131892181;

    public static int signup_secondary_person_email_field_helper_text = 2131892182;

    public static int signup_secondary_person_email_field_label = 2131892183;

    public static int signup_secondary_person_email_subtitle = 2131892184;

    public static int signup_secondary_person_email_title = 2131892185;

    public static int signup_secondary_person_funding_prompt = 2131892186;

    public static int signup_secondary_person_picker_confirm = 2131892187;

    public static int signup_secondary_person_picker_someone_else = 2131892188;

    public static int signup_secondary_person_picker_title = 2131892189;

    public static int signup_signup_new_account_hub_bond_account_title = 2131892190;

    public static int signup_stitched_onboarding_chapter_screen_part_one_description = 2131892191;

    public static int signup_stitched_onboarding_chapter_screen_part_one_title = 2131892192;

    public static int signup_stitched_onboarding_chapter_screen_part_three_description = 2131892193;

    public static int signup_stitched_onboarding_chapter_screen_part_three_title = 2131892194;

    public static int signup_stitched_onboarding_chapter_screen_part_two_description = 2131892195;

    public static int signup_stitched_onboarding_chapter_screen_part_two_title = 2131892196;

    public static int signup_stitched_onboarding_chapter_screen_subtitle = 2131892197;

    public static int signup_stitched_onboarding_chapter_screen_title = 2131892198;

    public static int signup_tax_bracket_information_confirmation_chapter_screen_description_abl = 2131892199;

    public static int signup_tax_bracket_information_confirmation_chapter_screen_description_abp_allocation_update = 2131892200;

    public static int signup_tax_bracket_information_confirmation_chapter_screen_description_abp_onboarding = 2131892201;

    public static int signup_tax_bracket_information_confirmation_chapter_screen_description_aia = 2131892202;

    public static int signup_tax_bracket_information_confirmation_chapter_screen_no_state_tax_notice_body = 2131892203;

    public static int signup_tax_bracket_information_confirmation_chapter_screen_no_state_tax_notice_header = 2131892204;

    public static int signup_tax_bracket_information_confirmation_chapter_screen_notice_bullet_1 = 2131892205;

    public static int signup_tax_bracket_information_confirmation_chapter_screen_notice_bullet_2 = 2131892206;

    public static int signup_tax_bracket_information_confirmation_chapter_screen_notice_bullet_3 = 2131892207;

    public static int signup_tax_bracket_information_confirmation_chapter_screen_notice_text = 2131892208;

    public static int signup_tax_bracket_information_confirmation_chapter_screen_primary_button_text = 2131892209;

    public static int signup_tax_bracket_information_confirmation_chapter_screen_secondary_button_text = 2131892210;

    public static int signup_tax_bracket_information_confirmation_chapter_screen_secondary_button_text_new = 2131892211;

    public static int signup_tax_bracket_information_confirmation_chapter_screen_title_abp_allocation_update = 2131892212;

    public static int signup_tax_bracket_information_confirmation_chapter_screen_title_abp_onboarding = 2131892213;

    public static int signup_tax_bracket_information_confirmation_chapter_screen_title_aia_abl = 2131892214;

    public static int signup_tax_bracket_summary_description_high = 2131892215;

    public static int signup_tax_bracket_summary_description_low = 2131892216;

    public static int signup_tax_bracket_summary_description_medium = 2131892217;

    public static int signup_tax_bracket_summary_how_we_tax_optimize_your_portfolio = 2131892218;

    public static int signup_tax_bracket_summary_title_high = 2131892219;

    public static int signup_tax_bracket_summary_title_low = 2131892220;

    public static int signup_tax_bracket_summary_title_medium = 2131892221;

    public static int signup_tax_bracket_summary_view_portfolio = 2131892222;

    public static int signup_tax_filing_subtitle = 2131892223;

    public static int signup_tax_filing_subtitle_for_abp = 2131892224;

    public static int signup_tax_filing_subtitle_for_aia_abl = 2131892225;

    public static int signup_tax_filing_title = 2131892226;

    public static int signup_tax_questionnaire_request_error = 2131892227;

    public static int signup_unable_to_cancel = 2131892228;

    public static int signup_unable_to_fetch_funding = 2131892229;

    public static int signup_unable_to_fetch_path_for_signup = 2131892230;

    public static int signup_unable_to_load_application_information = 2131892231;

    public static int signup_unable_to_load_next_step = 2131892232;

    public static int signup_unable_to_store_funding = 2131892233;

    public static int signup_unable_to_submit_roth_conversion = 2131892234;

    public static int signup_unable_to_validate_account_request = 2131892235;

    public static int signup_welcome_screen_login = 2131892236;

    public static int signup_welcome_screen_signup = 2131892237;

    public static int signup_welcome_screen_title_page1_line1 = 2131892238;

    public static int signup_welcome_screen_title_page1_line2 = 2131892239;

    public static int signup_welcome_screen_title_page2_line1 = 2131892240;

    public static int signup_welcome_screen_title_page2_line2 = 2131892241;

    public static int signup_welcome_screen_title_page3_line1 = 2131892242;

    public static int signup_welcome_screen_title_page3_line2 = 2131892243;

    public static int signup_welcome_screen_title_page4_line1 = 2131892244;

    public static int signup_welcome_screen_title_page4_line2 = 2131892245;

    private string() {}
    public static int signup_bond_ladder_intro_faq_question_1 = 0x7f120cbb;
    public static int signup_bond_ladder_intro_faq_question_2 = 0x7f120cbc;
    public static int signup_bond_ladder_intro_faq_question_3 = 0x7f120cbd;
    public static int signup_bond_ladder_intro_faq_question_4 = 0x7f120cbe;
    public static int signup_bond_ladder_intro_faq_question_5 = 0x7f120cbf;
    public static int signup_bond_ladder_intro_faq_question_6 = 0x7f120cc0;
    public static int signup_bond_ladder_intro_faq_question_7 = 0x7f120cc1;
    public static int signup_bond_ladder_intro_faq_response_1 = 0x7f120cc2;
    public static int signup_bond_ladder_intro_faq_response_2 = 0x7f120cc3;
    public static int signup_bond_ladder_intro_faq_response_3 = 0x7f120cc4;
    public static int signup_bond_ladder_intro_faq_response_4 = 0x7f120cc5;
    public static int signup_bond_ladder_intro_faq_response_5 = 0x7f120cc6;
    public static int signup_bond_ladder_intro_faq_response_6 = 0x7f120cc7;
    public static int signup_bond_ladder_intro_faq_response_7 = 0x7f120cc8;
  }

  public static final class styleable {
    public static int[] NewAccountReviewRowView = {
      attr.canEdit, attr.contentText, attr.labelText
    };

    public static int NewAccountReviewRowView_canEdit;

    public static int NewAccountReviewRowView_contentText = 1;

    public static int NewAccountReviewRowView_labelText = 2;

    private styleable() {}
  }
}
