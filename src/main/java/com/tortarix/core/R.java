package com.tortarix.core;

public final class R {
  private R() {
  }

  public static final class anim {
    public static int base_bottom_sheet_slide_in = 0x7f01000d;
    public static int base_bottom_sheet_slide_out = 0x7f01000e;

    private anim() {
    }
  }

  public static final class attr {
    public static int ToolkitPageHeaderStyle = 0x7f040000;
    public static int accessoryImage = 0x7f040001;
    public static int accessoryImageSize = 0x7f040002;
    public static int acknowledgementsViewStyle = 0x7f040003;
    public static int affordabilityBadgeStyle = 0x7f04002f;
    public static int affordabilityBadgeVariant = 0x7f040030;
    public static int animatedTextView = 0x7f040040;
    public static int backgroundShape = 0x7f04005c;
    public static int backgroundTint = 0x7f04005f;
    public static int baselineAlignBottom = 0x7f040076;
    public static int bodyColor = 0x7f040083;
    public static int borderRadius = 0x7f040084;
    public static int breakStrategy = 0x7f040099;
    public static int bulletPadding = 0x7f04009b;
    public static int buttonEmphasis = 0x7f0400a2;
    public static int cardStyle = 0x7f0400f7;
    public static int checked = 0x7f040103;
    public static int content = 0x7f0401e9;
    public static int description = 0x7f04022c;
    public static int enabled = 0x7f040262;
    public static int flowWatermarkLayoutStyle = 0x7f0402ad;
    public static int headerColor = 0x7f0402d7;
    public static int helperContent = 0x7f0402da;
    public static int horizontalNavigationButton = 0x7f0402ee;
    public static int icon = 0x7f0402f2;
    public static int iconBackgroundShape = 0x7f0402f3;
    public static int iconPosition = 0x7f0402f7;
    public static int iconStyle = 0x7f0402fb;
    public static int illustration = 0x7f040300;
    public static int imageScaleType = 0x7f040304;
    public static int isTopOfList = 0x7f040318;
    public static int label = 0x7f04033c;
    public static int leadingAccessoryIconRes = 0x7f04038d;
    public static int leftIcon = 0x7f04038e;
    public static int leftKeyline = 0x7f04038f;
    public static int level = 0x7f040390;
    public static int lottie_fileName = 0x7f0403b6;
    public static int max = 0x7f0403f6;
    public static int maxLines = 0x7f0403fd;
    public static int menu = 0x7f040415;
    public static int minHeight = 0x7f040419;
    public static int minWidth = 0x7f04041e;
    public static int navigationIconStyle = 0x7f04044e;
    public static int numLines = 0x7f040457;
    public static int padding = 0x7f040466;
    public static int pillType = 0x7f040480;
    public static int primaryText = 0x7f040499;
    public static int primaryTextStyle = 0x7f04049a;
    public static int primaryValue = 0x7f04049b;
    public static int primaryValueType = 0x7f04049c;
    public static int secondaryEmphasis = 0x7f0404bb;
    public static int secondaryText = 0x7f0404bc;
    public static int secondaryValue = 0x7f0404bd;
    public static int secondaryValueType = 0x7f0404be;
    public static int sectionTitle = 0x7f0404bf;
    public static int showTitleAfterScrolling = 0x7f0404e3;
    public static int singleLine = 0x7f0404ed;
    public static int size = 0x7f0404f0;
    public static int src = 0x7f0404fb;
    public static int stepHeadline = 0x7f040514;
    public static int stepHeadlineStyle = 0x7f040515;
    public static int stepSubheadline = 0x7f040516;
    public static int style = 0x7f040519;
    public static int subtitle = 0x7f040520;
    public static int tag = 0x7f040552;
    public static int tagStyle = 0x7f040553;
    public static int text = 0x7f040558;
    public static int textAlignment = 0x7f040559;
    public static int textColor = 0x7f040583;
    public static int textStyle = 0x7f040592;
    public static int tickerChangeDuration = 0x7f0405ae;
    public static int tint = 0x7f0405b3;
    public static int title = 0x7f0405b6;
    public static int titleIsSingleLine = 0x7f0405ba;
    public static int toolkitBadgeStyle = 0x7f0405cc;
    public static int toolkitBottomButtonsStyle = 0x7f0405cd;
    public static int toolkitButtonStyle = 0x7f0405ce;
    public static int toolkitCardContentStyle = 0x7f0405cf;
    public static int toolkitCardStyle = 0x7f0405d0;
    public static int toolkitCheckBoxStyle = 0x7f0405d1;
    public static int toolkitExpandableTextStyle = 0x7f0405d2;
    public static int toolkitIconStyle = 0x7f0405d3;
    public static int toolkitListHeaderStyle = 0x7f0405d4;
    public static int toolkitListItemStyle = 0x7f0405d5;
    public static int toolkitLoadingButtonStyle = 0x7f0405d6;
    public static int toolkitMulticolorImageStyle = 0x7f0405d7;
    public static int toolkitNoticeStyle = 0x7f0405d8;
    public static int toolkitPageNavigationBarStyle = 0x7f0405d9;
    public static int toolkitPillViewStyle = 0x7f0405da;
    public static int toolkitSeekBarStyle = 0x7f0405db;
    public static int toolkitSingleColorImageStyle = 0x7f0405dc;
    public static int toolkitSkeletonStyle = 0x7f0405dd;
    public static int toolkitTextStyle = 0x7f0405de;
    public static int toolkitTickerStyle = 0x7f0405df;
    public static int toolkitWrappedNoticeStyle = 0x7f0405e0;
    public static int topIllustration = 0x7f0405e5;
    public static int trailingIcon = 0x7f0405f6;
    public static int trailingIconTint = 0x7f0405f7;
    public static int useContentPadding = 0x7f04060c;
    public static int useStandardOuterPadding = 0x7f040611;
    public static int variant = 0x7f040615;

    private attr() {
    }
  }

  public static final class color {
    public static int accent = 0x7f060019;
    public static int activityUnreadBackground = 0x7f06001c;
    public static int affordability_comfortable = 0x7f06009d;
    public static int affordability_manageable = 0x7f06009e;
    public static int affordability_stretch = 0x7f06009f;
    public static int affordability_unaffordable = 0x7f0600a0;
    public static int backgroundDark = 0x7f060123;
    public static int backgroundLight = 0x7f060124;
    public static int bannerBackground = 0x7f060129;
    public static int base_disableable_color_toolkit_background = 0x7f06012a;
    public static int base_disableable_color_toolkit_content_interactive_default = 0x7f06012b;
    public static int base_disableable_color_toolkit_content_interactive_destructive = 0x7f06012c;
    public static int base_disableable_color_toolkit_content_interactive_primary = 0x7f06012d;
    public static int base_disableable_color_toolkit_content_primary = 0x7f06012e;
    public static int base_disableable_color_toolkit_content_secondary = 0x7f06012f;
    public static int base_disableable_color_toolkit_highlighted_background = 0x7f060130;
    public static int base_disableable_color_toolkit_surface_interactive_default = 0x7f060131;
    public static int base_disableable_color_toolkit_surface_interactive_destructive = 0x7f060132;
    public static int base_disableable_color_toolkit_surface_interactive_primary = 0x7f060133;
    public static int black = 0x7f060137;
    public static int bonds = 0x7f060138;
    public static int bonds_asset_class_color = 0x7f060139;
    public static int cash = 0x7f06014c;
    public static int cash_asset_class_color = 0x7f06014d;
    public static int chartGrid = 0x7f06028e;
    public static int clementine = 0x7f06040f;
    public static int college_donut_financial_aid = 0x7f060410;
    public static int college_donut_others = 0x7f060411;
    public static int commodities = 0x7f060412;
    public static int commodities_asset_class_color = 0x7f060413;
    public static int confetti_aqua = 0x7f060422;
    public static int confetti_heart = 0x7f060423;
    public static int confetti_purple = 0x7f060424;
    public static int confetti_rainbow_blue = 0x7f060425;
    public static int confetti_rainbow_green = 0x7f060426;
    public static int confetti_rainbow_grey = 0x7f060427;
    public static int confetti_rainbow_purple = 0x7f060428;
    public static int confetti_rainbow_red = 0x7f060429;
    public static int confetti_rainbow_yellow = 0x7f06042a;
    public static int confetti_snowflake = 0x7f06042b;
    public static int confetti_white = 0x7f06042c;
    public static int corpBonds = 0x7f0606cd;
    public static int corp_bonds_asset_class_color = 0x7f0606ce;
    public static int crypto_asset_class_color = 0x7f0606cf;
    public static int darker_blue_background = 0x7f0606d0;
    public static int destructive_background_dark = 0x7f060739;
    public static int destructive_background_light = 0x7f06073a;
    public static int divStocks = 0x7f06073f;
    public static int div_stocks_asset_class_color = 0x7f060740;
    public static int dividerLight = 0x7f060741;
    public static int dotted_underline_color = 0x7f060742;
    public static int eggplant = 0x7f060743;
    public static int eggplant_60 = 0x7f060744;
    public static int emBonds = 0x7f060745;
    public static int em_bonds_asset_class_color = 0x7f060746;
    public static int error_state = 0x7f060749;
    public static int fab_menu_darken = 0x7f06074a;
    public static int fab_normal = 0x7f06074b;
    public static int fab_pressed = 0x7f06074c;
    public static int fab_ripple = 0x7f06074d;
    public static int floating_bonds_asset_class_color = 0x7f06074e;
    public static int flowSectionTitleText = 0x7f06074f;
    public static int flowTitleTextDarkBackground = 0x7f060750;
    public static int forest = 0x7f060753;
    public static int forest_60 = 0x7f060754;
    public static int globalStocks = 0x7f060755;
    public static int global_bonds_asset_class_color = 0x7f060756;
    public static int global_stocks_asset_class_color = 0x7f060757;
    public static int gradient_blue = 0x7f060758;
    public static int gradient_purple = 0x7f060759;
    public static int gray100 = 0x7f06075a;
    public static int gray200 = 0x7f06075b;
    public static int gray300 = 0x7f06075c;
    public static int gray400 = 0x7f06075d;
    public static int gray500 = 0x7f06075e;
    public static int inflBonds = 0x7f060761;
    public static int infl_bonds_asset_class_color = 0x7f060762;
    public static int info_background_dark = 0x7f060763;
    public static int info_background_light = 0x7f060764;
    public static int info_state = 0x7f060765;
    public static int intlDeveloped = 0x7f060766;
    public static int intlEmerging = 0x7f060767;
    public static int intl_developed_asset_class_color = 0x7f060768;
    public static int intl_emerging_asset_class_color = 0x7f060769;
    public static int lilac = 0x7f06076a;
    public static int linking_bar_action_dark = 0x7f06076b;
    public static int loading = 0x7f06076c;
    public static int long_treasuries_asset_class_color = 0x7f06076d;
    public static int lunar = 0x7f06076e;
    public static int material_dark = 0x7f060923;
    public static int material_dark_60 = 0x7f060924;
    public static int material_dark_legacy_elevated = 0x7f060925;
    public static int mediumText = 0x7f0609c8;
    public static int mediumTextDarkBackground = 0x7f0609c9;
    public static int mid_treasuries_asset_class_color = 0x7f0609ca;
    public static int muniBonds = 0x7f060a36;
    public static int muni_bonds_asset_class_color = 0x7f060a37;
    public static int note_state = 0x7f060a78;
    public static int notificationBar = 0x7f060a79;
    public static int notification_badge = 0x7f060a7b;
    public static int pebble = 0x7f060a7d;
    public static int pebble_10 = 0x7f060a7e;
    public static int pebble_30 = 0x7f060a7f;
    public static int pebble_60 = 0x7f060a80;
    public static int plum = 0x7f060a93;
    public static int polaris_aqua = 0x7f060a94;
    public static int polaris_blue = 0x7f060a95;
    public static int polaris_blue_30 = 0x7f060a96;
    public static int polaris_bright = 0x7f060a97;
    public static int polaris_bright_0 = 0x7f060a98;
    public static int polaris_bright_10 = 0x7f060a99;
    public static int polaris_bright_30 = 0x7f060a9a;
    public static int polaris_bright_30_opaque = 0x7f060a9b;
    public static int polaris_bright_60 = 0x7f060a9c;
    public static int polaris_bright_desaturated = 0x7f060a9d;
    public static int polaris_bright_desaturated_0 = 0x7f060a9e;
    public static int polaris_bright_desaturated_10 = 0x7f060a9f;
    public static int polaris_bright_desaturated_30 = 0x7f060aa0;
    public static int polaris_bright_desaturated_60 = 0x7f060aa1;
    public static int polaris_dark_aqua = 0x7f060aa2;
    public static int polaris_dark_blue = 0x7f060aa3;
    public static int polaris_darker_aqua = 0x7f060aa4;
    public static int polaris_ink = 0x7f060aa5;
    public static int polaris_light_purple = 0x7f060aa6;
    public static int polaris_neon_purple = 0x7f060aa7;
    public static int polaris_orange = 0x7f060aa8;
    public static int polaris_orange_30 = 0x7f060aa9;
    public static int polaris_purple = 0x7f060aaa;
    public static int polaris_red = 0x7f060aab;
    public static int polaris_red_10 = 0x7f060aac;
    public static int polaris_red_30 = 0x7f060aad;
    public static int polaris_slate_100 = 0x7f060aae;
    public static int polaris_slate_100_translucent = 0x7f060aaf;
    public static int polaris_slate_200 = 0x7f060ab0;
    public static int polaris_slate_200_translucent = 0x7f060ab1;
    public static int polaris_slate_300 = 0x7f060ab2;
    public static int polaris_slate_400 = 0x7f060ab3;
    public static int polaris_slate_500 = 0x7f060ab4;
    public static int polaris_slate_500_10 = 0x7f060ab5;
    public static int polaris_slate_500_30 = 0x7f060ab6;
    public static int polaris_slate_500_60 = 0x7f060ab7;
    public static int primaryText = 0x7f060ab9;
    public static int primaryTextDarkBackground = 0x7f060aba;
    public static int progress_bar_background_dark = 0x7f060ac3;
    public static int realEstate = 0x7f060c1b;
    public static int real_estate_asset_class_color = 0x7f060c1c;
    public static int risk_parity_asset_class_color = 0x7f060c1f;
    public static int secondaryText = 0x7f060c20;
    public static int secondaryTextDarkBackground = 0x7f060c21;
    public static int shadow_black = 0x7f060c26;
    public static int short_treasuries_asset_class_color = 0x7f060c27;
    public static int sleepy_phone_background = 0x7f060c28;
    public static int sleepy_phone_notification_bar = 0x7f060c29;
    public static int sleepy_phone_primary = 0x7f060c2a;
    public static int sleepy_phone_zzz = 0x7f060c2b;
    public static int soil = 0x7f060cac;
    public static int space = 0x7f060cad;
    public static int space_60 = 0x7f060cae;
    public static int success_state = 0x7f060caf;
    public static int toolbarBlack = 0x7f060fb6;
    public static int transparent = 0x7f060fb9;
    public static int unknown = 0x7f060fbc;
    public static int unknown_asset_class_color = 0x7f060fbd;
    public static int usStocks = 0x7f060fbe;
    public static int usTbills = 0x7f060fbf;
    public static int us_stocks_asset_class_color = 0x7f060fc0;
    public static int us_tbills_asset_class_color = 0x7f060fc1;
    public static int warningText = 0x7f061044;
    public static int tortarix_logo_color = 0x7f061045;
    public static int white = 0x7f061046;
    public static int white_10 = 0x7f061047;
    public static int white_30 = 0x7f061048;
    public static int white_60 = 0x7f061049;
    public static int white_translucent = 0x7f06104a;

    private color() {
    }
  }

  public static final class dimen {
    public static int actionBarDefaultElevation = 0x7f070051;
    public static int backButtonSize = 0x7f070053;
    public static int badgeMargin = 0x7f070054;
    public static int base_CarouselHighlightIconSize = 0x7f070055;
    public static int base_affordabilityArrow = 0x7f070056;
    public static int base_affordabilitySliderHeight = 0x7f070057;
    public static int base_affordabilitySliderTickWidth = 0x7f070058;
    public static int base_annotationBackgroundSize = 0x7f070059;
    public static int base_annotationIconSize = 0x7f07005a;
    public static int base_annotationPinLineLength = 0x7f07005b;
    public static int base_assetCircleDiameter = 0x7f07005c;
    public static int base_assetItemHeight = 0x7f07005d;
    public static int base_badgeRadius = 0x7f07005e;
    public static int base_calendarTileSize = 0x7f07005f;
    public static int base_cameraFlashButtonSize = 0x7f070060;
    public static int base_circleIndicatorWidth = 0x7f070061;
    public static int base_circleTabIndicatorDiameter = 0x7f070062;
    public static int base_circleTabIndicatorPadding = 0x7f070063;
    public static int base_collegeAdviceCardsCarouselHeight = 0x7f070064;
    public static int base_collegeDonutHeight = 0x7f070065;
    public static int base_createPathEventCardImageSize = 0x7f070066;
    public static int base_debitAccountStateIconSize = 0x7f070067;
    public static int base_defaultAdviceCardsCarouselHeight = 0x7f070068;
    public static int base_depositCheckIconSize = 0x7f070069;
    public static int base_dotted_underline_dash_path_effect = 0x7f07006a;
    public static int base_dotted_underline_offset_y = 0x7f07006b;
    public static int base_dotted_underline_stroke_width = 0x7f07006c;
    public static int base_expandableCardIconSize = 0x7f07006d;
    public static int base_financialInstitutionLogoSize = 0x7f07006e;
    public static int base_flowSectionTitleText = 0x7f07006f;
    public static int base_futureExpenseCarouselIconSize = 0x7f070070;
    public static int base_goalBackgroundHeight = 0x7f070071;
    public static int base_goalBackgroundImageHeight = 0x7f070072;
    public static int base_googleCarouselHeight = 0x7f070073;
    public static int base_homeBalloonBorder = 0x7f070074;
    public static int base_homeBalloonImage = 0x7f070075;
    public static int base_homeGoalAlign = 0x7f070076;
    public static int base_loanReviewLabelWidth = 0x7f070077;
    public static int base_loginScreenButtonWidth = 0x7f070078;
    public static int base_lottieAnimationSmallSize = 0x7f070079;
    public static int base_minimumTouchTarget = 0x7f07007a;
    public static int base_moneyEditTextMinWidth = 0x7f07007b;
    public static int base_multiLineRendererBubbleStrokeWidth = 0x7f07007c;
    public static int base_multiLineRendererBubbleTextSize = 0x7f07007d;
    public static int base_navBarHeight = 0x7f07007e;
    public static int base_normalStrokeWidth = 0x7f07007f;
    public static int base_numberPadButtonWidth = 0x7f070080;
    public static int base_percentageProgressBarHeight = 0x7f070081;
    public static int base_pinButtonLettersTextSize = 0x7f070082;
    public static int base_pinButtonNumberTextSize = 0x7f070083;
    public static int base_pinCircleInputDiameter = 0x7f070084;
    public static int base_pinCircleInputPadding = 0x7f070085;
    public static int base_pinCircleInputStroke = 0x7f070086;
    public static int base_pinWaveSize = 0x7f070087;
    public static int base_portfolioCardHeight = 0x7f070088;
    public static int base_portfolioCardImageHeight = 0x7f070089;
    public static int base_projectionLoadingBarSize = 0x7f07008a;
    public static int base_rectangleIndicatorWidth = 0x7f07008b;
    public static int base_retirementRendererBubbleStrokeWidth = 0x7f07008c;
    public static int base_retirementRendererBubbleTextSize = 0x7f07008d;
    public static int base_retirement_goal_header_legend_image_width = 0x7f07008e;
    public static int base_round_progress_normal = 0x7f07008f;
    public static int base_round_progress_thick = 0x7f070090;
    public static int base_round_progress_tiny = 0x7f070091;
    public static int base_shutterButtonSize = 0x7f070092;
    public static int base_signUpFlowLeftKeyline = 0x7f070093;
    public static int base_signUpForkPageHeadlineText = 0x7f070094;
    public static int base_sliderInstitutionLogoSize = 0x7f070095;
    public static int base_smallAddResourceButton = 0x7f070096;
    public static int base_smallIndicatorGap = 0x7f070097;
    public static int base_subtype_margin = 0x7f070098;
    public static int base_successLargeCheckIconSize = 0x7f070099;
    public static int base_tagViewPadding = 0x7f07009a;
    public static int base_toolkitCheckBoxHeight = 0x7f07009b;
    public static int base_toolkitCheckBoxWidth = 0x7f07009c;
    public static int base_toolkitChipTabsCountRadius = 0x7f07009d;
    public static int base_toolkitPagenavBarIconWithPadding = 0x7f07009e;
    public static int base_transferArrowHeight = 0x7f07009f;
    public static int base_transferArrowWidth = 0x7f0700a0;
    public static int base_transferChevronPadding = 0x7f0700a1;
    public static int base_tri_button_size = 0x7f0700a2;
    public static int base_withdrawFundsReviewLabelWidth = 0x7f0700a3;
    public static int bodyLineHeight = 0x7f0700c7;
    public static int bottomSheetElevation = 0x7f0700c8;
    public static int captionLetterSpacing = 0x7f0700cb;
    public static int captionLineHeight = 0x7f0700cc;
    public static int contentPadding = 0x7f0700e2;
    public static int defaultCornerRadius = 0x7f0700e5;
    public static int defaultLetterSpacing = 0x7f0700e6;
    public static int defaultViewGroupElevation = 0x7f0700e7;
    public static int dialogPadding = 0x7f070118;
    public static int disclosureLineHeight = 0x7f07011b;
    public static int displayLargeLineHeight = 0x7f07011c;
    public static int displayMediumLineHeight = 0x7f07011d;
    public static int displaySansLetterSpacing = 0x7f07011e;
    public static int displaySerifLetterSpacing = 0x7f07011f;
    public static int displaySmallLineHeight = 0x7f070120;
    public static int dividerThickness = 0x7f070121;
    public static int editTextInset = 0x7f070122;
    public static int errorBannerHeight = 0x7f070123;
    public static int expandableItemDescriptionLeftPadding = 0x7f070124;
    public static int halfContentPadding = 0x7f07012c;
    public static int headerIconSize = 0x7f07012d;
    public static int highViewGroupElevation = 0x7f07012e;
    public static int iconSizeLarge = 0x7f070136;
    public static int iconSizeMedium = 0x7f070137;
    public static int iconSizeSmall = 0x7f070138;
    public static int iconSizeXSmall = 0x7f070139;
    public static int inputLineHeight = 0x7f07013b;
    public static int largePadding = 0x7f07014e;
    public static int legacyGiganticPadding = 0x7f07014f;
    public static int mediumPadding = 0x7f0702f6;
    public static int noElevation = 0x7f0703bc;
    public static int noPadding = 0x7f0703bd;
    public static int noStroke = 0x7f0703be;
    public static int pageTitleText = 0x7f0703ce;
    public static int smallPadding = 0x7f0703e8;
    public static int spinnerArrowPadding = 0x7f0703e9;
    public static int statusBarHeight = 0x7f0703ea;
    public static int stickyBottomContainerElevation = 0x7f0703eb;
    public static int subTextLineHeight = 0x7f0703ee;
    public static int textBody = 0x7f0703ef;
    public static int textCaption = 0x7f0703f0;
    public static int textExtraLarge = 0x7f0703f1;
    public static int textHuge = 0x7f0703f2;
    public static int textInput = 0x7f0703f3;
    public static int textLarge = 0x7f0703f4;
    public static int textMedium = 0x7f0703f5;
    public static int textNormal = 0x7f0703f6;
    public static int textSmall = 0x7f0703f7;
    public static int textSubtext = 0x7f0703f8;
    public static int textTiny = 0x7f0703f9;
    public static int textTitle = 0x7f0703fa;
    public static int textToolkitDisplayLargeSans = 0x7f0703fb;
    public static int textToolkitDisplayLargeSerif = 0x7f0703fc;
    public static int textToolkitDisplayLegacy = 0x7f0703fd;
    public static int textToolkitDisplayMediumSans = 0x7f0703fe;
    public static int textToolkitDisplayMediumSerif = 0x7f0703ff;
    public static int textToolkitDisplaySmallSans = 0x7f070400;
    public static int textToolkitDisplayXLargeSans = 0x7f070401;
    public static int textToolkitDisplayXXLargeSans = 0x7f070402;
    public static int toolbarDefaultElevation = 0x7f070403;
    public static int toolbarIconSize = 0x7f070404;
    public static int toolbarIconSmallSize = 0x7f070405;
    public static int toolbarLargeElevation = 0x7f070406;
    public static int xLargePadding = 0x7f070421;
    public static int xSmallPadding = 0x7f070422;
    public static int xxLargePadding = 0x7f070423;
    public static int xxSmallPadding = 0x7f070424;
    public static int xxxLargePadding = 0x7f070425;
    public static int xxxSmallPadding = 0x7f070426;

    private dimen() {
    }
  }

  public static final class drawable {
    public static int base_toast_frame = 0x7f08015f;

    private drawable() {
    }
  }

  public static final class font {
    public static int calibre = 0x7f090000;
    public static int calibre_bold = 0x7f090001;
    public static int calibre_medium = 0x7f090002;
    public static int calibre_regular = 0x7f090003;
    public static int gt_alpina_standard_thin = 0x7f090004;
    public static int gt_alpina_standard_thin_italic = 0x7f090005;
    public static int gtalpina = 0x7f090006;

    private font() {
    }
  }

  public static final class id {
    public static int affordabilityComfortable = 0x7f0a0134;
    public static int affordabilityDefault = 0x7f0a0136;
    public static int affordabilityManageable = 0x7f0a0139;
    public static int affordabilityStretch = 0x7f0a013e;
    public static int affordabilityUnaffordable = 0x7f0a0141;
    public static int back = 0x7f0a01f6;
    public static int balanceLines = 0x7f0a020c;
    public static int balanceLinesAndHyphenateAndCausePerformanceIssues = 0x7f0a020d;
    public static int body = 0x7f0a0244;
    public static int bodyBold = 0x7f0a0245;
    public static int brand = 0x7f0a0281;
    public static int callout = 0x7f0a02b5;
    public static int caption = 0x7f0a02c6;
    public static int captionText = 0x7f0a02c7;
    public static int center = 0x7f0a0310;
    public static int circle = 0x7f0a0359;
    public static int close = 0x7f0a0367;
    public static int comfortable = 0x7f0a0390;
    public static int cta = 0x7f0a0404;
    public static int dateTime = 0x7f0a0438;
    public static int defaultAndHyphenateAndCausePerformanceIssues = 0x7f0a0489;
    public static int defaultBorderRadius = 0x7f0a048b;
    public static int defaultEmphasis = 0x7f0a048c;
    public static int defaultLineBreaks = 0x7f0a048e;
    public static int defaultSize = 0x7f0a0491;
    public static int defaultStyle = 0x7f0a0492;
    public static int destructive = 0x7f0a04c4;
    public static int disclosure = 0x7f0a04ef;
    public static int displayLargeSans = 0x7f0a0505;
    public static int displayLargeSerif = 0x7f0a0506;
    public static int displayLargeSerifItalic = 0x7f0a0507;
    public static int displayLegacy = 0x7f0a0508;
    public static int displayMediumSans = 0x7f0a0509;
    public static int displayMediumSerif = 0x7f0a050a;
    public static int displayMediumSerifItalic = 0x7f0a050b;
    public static int displaySmallSans = 0x7f0a050e;
    public static int displayXLargeSans = 0x7f0a050f;
    public static int displayXXLargeSans = 0x7f0a0510;
    public static int end = 0x7f0a0587;
    public static int fast = 0x7f0a05ef;
    public static int fill = 0x7f0a0605;
    public static int fit = 0x7f0a061b;
    public static int hollow = 0x7f0a06b5;
    public static int hyphenate = 0x7f0a06e4;
    public static int info = 0x7f0a0721;
    public static int input = 0x7f0a0731;
    public static int interactive = 0x7f0a074e;
    public static int inverse = 0x7f0a0783;
    public static int large = 0x7f0a07e3;
    public static int leadingIcon = 0x7f0a07ef;
    public static int left = 0x7f0a07ff;
    public static int manageable = 0x7f0a089d;
    public static int medium = 0x7f0a08da;
    public static int money = 0x7f0a090f;
    public static int noBackground = 0x7f0a09d6;
    public static int none = 0x7f0a09e6;
    public static int normal = 0x7f0a09e7;
    public static int outlineCircle = 0x7f0a0a73;
    public static int overlay = 0x7f0a0a7b;
    public static int primary = 0x7f0a0b4c;
    public static int referral = 0x7f0a0bb7;
    public static int right = 0x7f0a0c2e;
    public static int roundedRectangle = 0x7f0a0c72;
    public static int roundedSquare = 0x7f0a0c73;
    public static int slow = 0x7f0a0d4b;
    public static int small = 0x7f0a0d4d;
    public static int smallSubtle = 0x7f0a0d4e;
    public static int solid = 0x7f0a0d58;
    public static int solidCircle = 0x7f0a0d59;
    public static int start = 0x7f0a0d8b;
    public static int stretch = 0x7f0a0dce;
    public static int subtext = 0x7f0a0dda;
    public static int subtextBold = 0x7f0a0ddb;
    public static int subtle = 0x7f0a0dde;
    public static int subtleDestructive = 0x7f0a0ddf;
    public static int trailingChevronDown = 0x7f0a0f17;
    public static int trailingExternalLink = 0x7f0a0f18;
    public static int trailingInfo = 0x7f0a0f1a;
    public static int trailingRightChevron = 0x7f0a0f1b;
    public static int unaffordable = 0x7f0a0f93;

    private id() {
    }
  }

  public static final class plurals {
    public static int base_gettext_test_plural = 0x7f100008;
    public static int base_gettext_test_plural_bold = 0x7f100009;
    public static int base_n_days_ago = 0x7f10000a;
    public static int base_n_hours_ago = 0x7f10000b;
    public static int base_n_minutes_ago = 0x7f10000c;
    public static int base_n_months_ago = 0x7f10000d;
    public static int base_n_weeks_ago = 0x7f10000e;
    public static int base_n_years_ago = 0x7f10000f;
    public static int base_updated_n_minutes_ago = 0x7f100010;

    private plurals() {
    }
  }

  public static final class string {
    public static int base_D = 0x7f120227;
    public static int base_H = 0x7f120228;
    public static int base_M = 0x7f120229;
    public static int base_W = 0x7f12022a;
    public static int base_Y = 0x7f12022b;
    public static int base_age_n = 0x7f12022c;
    public static int base_app_settings_theme_battery = 0x7f12022d;
    public static int base_app_settings_theme_dark = 0x7f12022e;
    public static int base_app_settings_theme_light = 0x7f12022f;
    public static int base_app_settings_theme_system = 0x7f120230;
    public static int base_base_individual_account_type = 0x7f120231;
    public static int base_cash_category_type = 0x7f120232;
    public static int base_college_529_plan_account_type = 0x7f120233;
    public static int base_coming_soon = 0x7f120234;
    public static int base_corporate_account_type = 0x7f120235;
    public static int base_gettext_test_no_replacement = 0x7f120236;
    public static int base_gettext_test_one_digit_replacement = 0x7f120237;
    public static int base_gettext_test_one_digit_replacement_in_annotation = 0x7f120238;
    public static int base_gettext_test_one_string_replacement = 0x7f120239;
    public static int base_gettext_test_one_string_replacement_in_annotation = 0x7f12023a;
    public static int base_gettext_test_two_digit_replacement = 0x7f12023b;
    public static int base_gettext_test_two_digit_replacement_in_annotation = 0x7f12023c;
    public static int base_gettext_test_two_string_replacement = 0x7f12023d;
    public static int base_gettext_test_two_string_replacement_in_annotation = 0x7f12023e;
    public static int base_gettext_test_two_unnumbered_string_replacement = 0x7f12023f;
    public static int base_gettext_test_two_unnumbered_string_replacement_in_annotation = 0x7f120240;
    public static int base_joint_account_type = 0x7f120241;
    public static int base_just_updated = 0x7f120242;
    public static int base_m = 0x7f120243;
    public static int base_pending_transfer = 0x7f120244;
    public static int base_requested_on = 0x7f120245;
    public static int base_rollover_ira_account_type = 0x7f120246;
    public static int base_roth_ira_account_type = 0x7f120247;
    public static int base_sep_ira_account_type = 0x7f120248;
    public static int base_traditional_ira_account_type = 0x7f120249;
    public static int base_trust_account_type = 0x7f12024a;
    public static int base_unknown_account_type = 0x7f12024b;
    public static int base_updated_on = 0x7f12024c;

    private string() {
    }
  }

  public static final class style {
    public static int BottomSheetAnimation = 0x7f130120;
    public static int MyCheckBox = 0x7f130145;
    public static int NavigationButton = 0x7f130146;
    public static int NavigationButton_Dark = 0x7f130147;
    public static int NavigationButton_Light = 0x7f130148;
    public static int OverflowButtonStyle = 0x7f130149;
    public static int OverflowButtonStyle_Dark = 0x7f13014a;
    public static int OverflowButtonStyle_Light = 0x7f13014b;
    public static int PopupMenuStyle = 0x7f130160;
    public static int ShapeAppearance_Tortarix_All = 0x7f1301be;
    public static int TextAppearance_Tortarix = 0x7f13025f;
    public static int TextAppearance_Tortarix_Body = 0x7f130260;
    public static int TextAppearance_Tortarix_Body_Bold = 0x7f130261;
    public static int TextAppearance_Tortarix_Caption = 0x7f130262;
    public static int TextAppearance_Tortarix_Disclosure = 0x7f130263;
    public static int TextAppearance_Tortarix_DisplayLargeSans = 0x7f130264;
    public static int TextAppearance_Tortarix_DisplayLargeSerif = 0x7f130265;
    public static int TextAppearance_Tortarix_DisplayLargeSerif_Italic = 0x7f130266;
    public static int TextAppearance_Tortarix_DisplayLegacy = 0x7f130267;
    public static int TextAppearance_Tortarix_DisplayMediumSans = 0x7f130268;
    public static int TextAppearance_Tortarix_DisplayMediumSerif = 0x7f130269;
    public static int TextAppearance_Tortarix_DisplayMediumSerif_Italic = 0x7f13026a;
    public static int TextAppearance_Tortarix_DisplaySmallSans = 0x7f13026b;
    public static int TextAppearance_Tortarix_DisplayXLargeSans = 0x7f13026c;
    public static int TextAppearance_Tortarix_DisplayXXLargeSans = 0x7f13026d;
    public static int TextAppearance_Tortarix_Input = 0x7f13026e;
    public static int TextAppearance_Tortarix_Subtext = 0x7f13026f;
    public static int TextAppearance_Tortarix_Subtext_Bold = 0x7f130270;
    public static int TextViewStyle = 0x7f130274;
    public static int ThemeOverlay_CheckBox = 0x7f1302e7;
    public static int Theme_Tortarix_Base = 0x7f1302dc;
    public static int Theme_Tortarix_Base_Dialog = 0x7f1302dd;
    public static int ToolBarStyle = 0x7f130352;
    public static int Tortarix = 0x7f130356;
    public static int TortarixBottomSheet = 0x7f130373;
    public static int TortarixTheme = 0x7f130375;
    public static int TortarixTheme_Dark = 0x7f130376;
    public static int TortarixTheme_Light = 0x7f130377;
    public static int Tortarix_Widget_AcknowledgementsView = 0x7f130357;
    public static int Tortarix_Widget_AffordabilityBadgeView = 0x7f130358;
    public static int Tortarix_Widget_Button_Default = 0x7f130359;
    public static int Tortarix_Widget_Button_Destructive = 0x7f13035a;
    public static int Tortarix_Widget_Button_Primary = 0x7f13035b;
    public static int Tortarix_Widget_Button_Subtle = 0x7f13035c;
    public static int Tortarix_Widget_Button_Subtle_Destructive = 0x7f13035d;
    public static int Tortarix_Widget_Button_Subtle_Small = 0x7f13035e;
    public static int Tortarix_Widget_DropDownItem_Spinner = 0x7f13035f;
    public static int Tortarix_Widget_FlowWatermarkLayout = 0x7f130360;
    public static int Tortarix_Widget_ToolkitBadgeView = 0x7f130361;
    public static int Tortarix_Widget_ToolkitBottomButtonsView = 0x7f130362;
    public static int Tortarix_Widget_ToolkitButtonView = 0x7f130363;
    public static int Tortarix_Widget_ToolkitCardContentView = 0x7f130364;
    public static int Tortarix_Widget_ToolkitCardView = 0x7f130365;
    public static int Tortarix_Widget_ToolkitCheckBoxView = 0x7f130366;
    public static int Tortarix_Widget_ToolkitListHeaderView = 0x7f130367;
    public static int Tortarix_Widget_ToolkitListItemView = 0x7f130368;
    public static int Tortarix_Widget_ToolkitLoadingButtonView = 0x7f130369;
    public static int Tortarix_Widget_ToolkitMulticolorImageView = 0x7f13036a;
    public static int Tortarix_Widget_ToolkitNoticeView = 0x7f13036b;
    public static int Tortarix_Widget_ToolkitPageNavigationBar = 0x7f13036c;
    public static int Tortarix_Widget_ToolkitPillView = 0x7f13036d;
    public static int Tortarix_Widget_ToolkitSingleColorImageView = 0x7f13036e;
    public static int Tortarix_Widget_ToolkitTextView = 0x7f13036f;
    public static int Tortarix_Widget_ToolkitTickerView = 0x7f130370;
    public static int Tortarix_Widget_WrappedToolkitIcon = 0x7f130371;
    public static int Tortarix_Widget_WrappedToolkitSkeleton = 0x7f130372;

    private style() {
    }
  }

  public static final class styleable {
    public static int[] AbstractToolkitImageView = {0x7f040304, 0x7f040419, 0x7f04041e};
    public static int AbstractToolkitImageView_imageScaleType = 0x00000000;
    public static int AbstractToolkitImageView_minHeight = 0x00000001;
    public static int AbstractToolkitImageView_minWidth = 0x00000002;

    public static int[] AcknowledgementsView = {0x7f040083, 0x7f0402d7};
    public static int AcknowledgementsView_bodyColor = 0x00000000;
    public static int AcknowledgementsView_headerColor = 0x00000001;

    public static int[] AffordabilityBadgeView = {0x7f040030};
    public static int AffordabilityBadgeView_affordabilityBadgeVariant = 0x00000000;

    public static int[] AnimatedTextView = {0x7f0402f7, 0x7f0403b6, 0x7f040558};
    public static int AnimatedTextView_iconPosition = 0x00000000;
    public static int AnimatedTextView_lottie_fileName = 0x00000001;
    public static int AnimatedTextView_text = 0x00000002;

    public static int[] BulletItemView = {0x0101014f, 0x7f04009b, 0x7f040583, 0x7f040592};
    public static int BulletItemView_android_text = 0x00000000;
    public static int BulletItemView_bulletPadding = 0x00000001;
    public static int BulletItemView_textColor = 0x00000002;
    public static int BulletItemView_textStyle = 0x00000003;

    public static int[] FlowWatermarkLayout = {0x0101017a, 0x7f04038f, 0x7f0404bf, 0x7f040514, 0x7f040515,
        0x7f040516};
    public static int FlowWatermarkLayout_android_fillViewport = 0x00000000;
    public static int FlowWatermarkLayout_leftKeyline = 0x00000001;
    public static int FlowWatermarkLayout_sectionTitle = 0x00000002;
    public static int FlowWatermarkLayout_stepHeadline = 0x00000003;
    public static int FlowWatermarkLayout_stepHeadlineStyle = 0x00000004;
    public static int FlowWatermarkLayout_stepSubheadline = 0x00000005;

    public static int[] HorizontalNavigationButton = {0x7f04038e};
    public static int HorizontalNavigationButton_leftIcon = 0x00000000;

    public static int[] ToolkitBadgeView = {0x7f0402f2, 0x7f040558, 0x7f040615};
    public static int ToolkitBadgeView_icon = 0x00000000;
    public static int ToolkitBadgeView_text = 0x00000001;
    public static int ToolkitBadgeView_variant = 0x00000002;

    public static int[] ToolkitBottomButtonsView = {0x7f0400a2, 0x7f040262, 0x7f040499, 0x7f0404bb, 0x7f0404bc,
        0x7f04060c};
    public static int ToolkitBottomButtonsView_buttonEmphasis = 0x00000000;
    public static int ToolkitBottomButtonsView_enabled = 0x00000001;
    public static int ToolkitBottomButtonsView_primaryText = 0x00000002;
    public static int ToolkitBottomButtonsView_secondaryEmphasis = 0x00000003;
    public static int ToolkitBottomButtonsView_secondaryText = 0x00000004;
    public static int ToolkitBottomButtonsView_useContentPadding = 0x00000005;

    public static int[] ToolkitButtonView = {0x7f0400a2, 0x7f040262, 0x7f0402f2, 0x7f0402fb, 0x7f0403fd,
        0x7f040558};
    public static int ToolkitButtonView_buttonEmphasis = 0x00000000;
    public static int ToolkitButtonView_enabled = 0x00000001;
    public static int ToolkitButtonView_icon = 0x00000002;
    public static int ToolkitButtonView_iconStyle = 0x00000003;
    public static int ToolkitButtonView_maxLines = 0x00000004;
    public static int ToolkitButtonView_text = 0x00000005;

    public static int[] ToolkitCardContentView = {0x7f04022c, 0x7f0402f2, 0x7f040300, 0x7f040552, 0x7f040553,
        0x7f0405b6, 0x7f0405e5};
    public static int ToolkitCardContentView_description = 0x00000000;
    public static int ToolkitCardContentView_icon = 0x00000001;
    public static int ToolkitCardContentView_illustration = 0x00000002;
    public static int ToolkitCardContentView_tag = 0x00000003;
    public static int ToolkitCardContentView_tagStyle = 0x00000004;
    public static int ToolkitCardContentView_title = 0x00000005;
    public static int ToolkitCardContentView_topIllustration = 0x00000006;

    public static int[] ToolkitCardView = {0x7f0400f7, 0x7f040466, 0x7f040611};
    public static int ToolkitCardView_cardStyle = 0x00000000;
    public static int ToolkitCardView_padding = 0x00000001;
    public static int ToolkitCardView_useStandardOuterPadding = 0x00000002;

    public static int[] ToolkitCheckBoxView = {0x7f040103, 0x7f0402da, 0x7f04033c};
    public static int ToolkitCheckBoxView_checked = 0x00000000;
    public static int ToolkitCheckBoxView_helperContent = 0x00000001;
    public static int ToolkitCheckBoxView_label = 0x00000002;

    public static int[] ToolkitExpandableTextView = {0x7f0403fd, 0x7f040558};
    public static int ToolkitExpandableTextView_maxLines = 0x00000000;
    public static int ToolkitExpandableTextView_text = 0x00000001;

    public static int[] ToolkitIcon = {0x7f0402f3, 0x7f0404f0, 0x7f0404fb, 0x7f040519, 0x7f0405b3};
    public static int ToolkitIcon_iconBackgroundShape = 0x00000000;
    public static int ToolkitIcon_size = 0x00000001;
    public static int ToolkitIcon_src = 0x00000002;
    public static int ToolkitIcon_style = 0x00000003;
    public static int ToolkitIcon_tint = 0x00000004;

    public static int[] ToolkitListHeaderView = {0x7f040318, 0x7f0405b6};
    public static int ToolkitListHeaderView_isTopOfList = 0x00000000;
    public static int ToolkitListHeaderView_title = 0x00000001;

    public static int[] ToolkitListItemView = {0x7f040001, 0x7f040002, 0x7f04022c, 0x7f04049b, 0x7f04049c,
        0x7f0404bd, 0x7f0404be, 0x7f0405b6, 0x7f0405ba};
    public static int ToolkitListItemView_accessoryImage = 0x00000000;
    public static int ToolkitListItemView_accessoryImageSize = 0x00000001;
    public static int ToolkitListItemView_description = 0x00000002;
    public static int ToolkitListItemView_primaryValue = 0x00000003;
    public static int ToolkitListItemView_primaryValueType = 0x00000004;
    public static int ToolkitListItemView_secondaryValue = 0x00000005;
    public static int ToolkitListItemView_secondaryValueType = 0x00000006;
    public static int ToolkitListItemView_title = 0x00000007;
    public static int ToolkitListItemView_titleIsSingleLine = 0x00000008;

    public static int[] ToolkitLoadingButtonView = {0x7f0400a2, 0x7f040558};
    public static int ToolkitLoadingButtonView_buttonEmphasis = 0x00000000;
    public static int ToolkitLoadingButtonView_text = 0x00000001;

    public static int[] ToolkitMulticolorImageView = {0x7f040076, 0x7f0404fb};
    public static int ToolkitMulticolorImageView_baselineAlignBottom = 0x00000000;
    public static int ToolkitMulticolorImageView_src = 0x00000001;

    public static int[] ToolkitNoticeView = {0x7f040390, 0x7f040611};
    public static int ToolkitNoticeView_level = 0x00000000;
    public static int ToolkitNoticeView_useStandardOuterPadding = 0x00000001;

    public static int[] ToolkitPageHeaderView = {0x7f040499, 0x7f04049a, 0x7f0404bc};
    public static int ToolkitPageHeaderView_primaryText = 0x00000000;
    public static int ToolkitPageHeaderView_primaryTextStyle = 0x00000001;
    public static int ToolkitPageHeaderView_secondaryText = 0x00000002;

    public static int[] ToolkitPageNavigationBar = {0x7f040415, 0x7f04044e, 0x7f0404e3, 0x7f0405b6};
    public static int ToolkitPageNavigationBar_menu = 0x00000000;
    public static int ToolkitPageNavigationBar_navigationIconStyle = 0x00000001;
    public static int ToolkitPageNavigationBar_showTitleAfterScrolling = 0x00000002;
    public static int ToolkitPageNavigationBar_title = 0x00000003;

    public static int[] ToolkitPillView = {0x7f040480, 0x7f040558};
    public static int ToolkitPillView_pillType = 0x00000000;
    public static int ToolkitPillView_text = 0x00000001;

    public static int[] ToolkitRadioGroup = {0x7f040262};
    public static int ToolkitRadioGroup_enabled = 0x00000000;

    public static int[] ToolkitSectionHeaderView = {0x7f040558};
    public static int ToolkitSectionHeaderView_text = 0x00000000;

    public static int[] ToolkitSeekBarView = {0x7f0403f6};
    public static int ToolkitSeekBarView_max = 0x00000000;

    public static int[] ToolkitSingleColorImageView = {0x7f04005c, 0x7f04005f, 0x7f040076, 0x7f0404fb, 0x7f0405b3};
    public static int ToolkitSingleColorImageView_backgroundShape = 0x00000000;
    public static int ToolkitSingleColorImageView_backgroundTint = 0x00000001;
    public static int ToolkitSingleColorImageView_baselineAlignBottom = 0x00000002;
    public static int ToolkitSingleColorImageView_src = 0x00000003;
    public static int ToolkitSingleColorImageView_tint = 0x00000004;

    public static int[] ToolkitSkeletonView = {0x7f040084};
    public static int ToolkitSkeletonView_borderRadius = 0x00000000;

    public static int[] ToolkitTextView = {0x7f040099, 0x7f040262, 0x7f040457, 0x7f0404ed, 0x7f040558, 0x7f040559,
        0x7f040583, 0x7f040592, 0x7f0405f6, 0x7f0405f7};
    public static int ToolkitTextView_breakStrategy = 0x00000000;
    public static int ToolkitTextView_enabled = 0x00000001;
    public static int ToolkitTextView_numLines = 0x00000002;
    public static int ToolkitTextView_singleLine = 0x00000003;
    public static int ToolkitTextView_text = 0x00000004;
    public static int ToolkitTextView_textAlignment = 0x00000005;
    public static int ToolkitTextView_textColor = 0x00000006;
    public static int ToolkitTextView_textStyle = 0x00000007;
    public static int ToolkitTextView_trailingIcon = 0x00000008;
    public static int ToolkitTextView_trailingIconTint = 0x00000009;

    public static int[] ToolkitTickerView = {0x7f040558, 0x7f040583, 0x7f040592, 0x7f0405ae};
    public static int ToolkitTickerView_text = 0x00000000;
    public static int ToolkitTickerView_textColor = 0x00000001;
    public static int ToolkitTickerView_textStyle = 0x00000002;
    public static int ToolkitTickerView_tickerChangeDuration = 0x00000003;

    public static int[] ToolkitWrappedNoticeView = {0x7f0401e9, 0x7f04038d, 0x7f0405b6};
    public static int ToolkitWrappedNoticeView_content = 0x00000000;
    public static int ToolkitWrappedNoticeView_leadingAccessoryIconRes = 0x00000001;
    public static int ToolkitWrappedNoticeView_title = 0x00000002;

    private styleable() {
    }
  }
}
