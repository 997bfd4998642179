package com.tortarix.basis;

public final class R {
  private R() {}

  public static final class animator {
    private animator() {}

    public static int basis_alpha = 0x7f020000;

    public static int basis_pulse = 0x7f020001;

    public static int basis_scale_with_alpha = 0x7f020002;
  }

  public static final class attr {
    private attr() {}

    public static int actionIcon = 0x7f040011;

    public static int actionIconAlwaysVisible = 0x7f040012;

    public static int description = 0x7f04022c;

    public static int ignoreEditorAction = 0x7f0402ff;

    public static int isPasswordField = 0x7f040316;

    public static int secondaryActionIcon = 0x7f0404ba;

    public static int title = 0x7f0405b6;
  }

  public static final class color {
    private color() {}

    public static int basis_focusable_interactive = 0x7f060134;

    public static int basis_tertiary_content_for_input = 0x7f060135;
  }

  public static final class dimen {
    private dimen() {}

    public static int basis_actionIconAccessorySize = 0x7f0700a4;

    public static int basis_affordabilityBadgeStrokeSize = 0x7f0700a5;

    public static int basis_badgeContentSize = 0x7f0700a6;

    public static int basis_bulletDelimiterPaddingBody = 0x7f0700a7;

    public static int basis_bulletDelimiterPaddingSubtext = 0x7f0700a8;

    public static int basis_bulletDelimiterSizeBody = 0x7f0700a9;

    public static int basis_bulletDelimiterSizeSubtext = 0x7f0700aa;

    public static int basis_bulletDelimiterTopMarginBody = 0x7f0700ab;

    public static int basis_bulletDelimiterTopMarginSubtext = 0x7f0700ac;

    public static int basis_chipTabBadgeSize = 0x7f0700ad;

    public static int basis_chipTabSelectedStrokeWidth = 0x7f0700ae;

    public static int basis_chipTabUnselectedStrokeWidth = 0x7f0700af;

    public static int basis_chipTabsHeight = 0x7f0700b0;

    public static int basis_compactIconSpacing = 0x7f0700b1;

    public static int basis_expandedIconSpacing = 0x7f0700b2;

    public static int basis_imageBackgroundOutlineStrokeWidth = 0x7f0700b3;

    public static int basis_largeRoundedAssetCornerRadius = 0x7f0700b4;

    public static int basis_largeRoundedIconAddIconSize = 0x7f0700b5;

    public static int basis_largeRoundedIconSize = 0x7f0700b6;

    public static int basis_listItemConnectingLineWidth = 0x7f0700b7;

    public static int basis_listItemLargeAccessorySize = 0x7f0700b8;

    public static int basis_listItemSmallAccessorySize = 0x7f0700b9;

    public static int basis_radioButtonHeight = 0x7f0700ba;

    public static int basis_radioButtonPadding = 0x7f0700bb;

    public static int basis_radioButtonWidth = 0x7f0700bc;

    public static int basis_radioPadding = 0x7f0700bd;

    public static int basis_smallRoundedAssetCornerRadius = 0x7f0700be;

    public static int basis_smallRoundedIconAddIconSize = 0x7f0700bf;

    public static int basis_smallRoundedIconSize = 0x7f0700c0;

    public static int basis_summaryListIconSizeBody = 0x7f0700c1;

    public static int basis_summaryListIconSizeSubtext = 0x7f0700c2;

    public static int basis_summaryListItemTextMargin = 0x7f0700c3;

    public static int basis_timelineViewIllustrationSize = 0x7f0700c4;

    public static int basis_timelineViewIndicatorCurrentTopPadding = 0x7f0700c5;

    public static int basis_timelineViewIndicatorTopPadding = 0x7f0700c6;
  }

  public static final class drawable {
    private drawable() {}

    public static int basis_abc_btn_radio_toolkit_anim = 0x7f080160;

    public static int basis_affordable_badge_background = 0x7f080161;

    public static int basis_background_outline_circle = 0x7f080162;

    public static int basis_background_rounded_rectangle = 0x7f080163;

    public static int basis_background_solid_circle = 0x7f080164;

    public static int basis_background_transparent = 0x7f080165;

    public static int basis_btn_radio_off_to_on_toolkit_animation = 0x7f080166;

    public static int basis_btn_radio_off_toolkit = 0x7f080167;

    public static int basis_btn_radio_on_to_off_toolkit_animation = 0x7f080168;

    public static int basis_btn_radio_on_toolkit = 0x7f080169;

    public static int basis_bullet_list_divider_body = 0x7f08016a;

    public static int basis_bullet_list_divider_subtext = 0x7f08016b;

    public static int basis_chip_tab_not_selected_ripple = 0x7f08016c;

    public static int basis_chip_tab_selected_ripple = 0x7f08016d;

    public static int basis_circle_background = 0x7f08016e;

    public static int basis_circle_dot_background = 0x7f08016f;

    public static int basis_circle_singlecolor = 0x7f080170;

    public static int basis_divider = 0x7f080171;

    public static int basis_grey_circle_singlecolor = 0x7f080172;

    public static int basis_home_multicolor = 0x7f080173;

    public static int basis_list_item_leading_line_singlecolor = 0x7f080174;

    public static int basis_list_item_trailing_line_singlecolor = 0x7f080175;

    public static int basis_menu_selectable_item_background = 0x7f080176;

    public static int basis_percentage_progress_bar = 0x7f080177;

    public static int basis_security_icon_empty_bg = 0x7f080178;

    public static int basis_security_icon_transparent_ring_large_singlecolor = 0x7f080179;

    public static int basis_security_icon_transparent_ring_small_singlecolor = 0x7f08017a;

    public static int basis_seekbar_divider_background = 0x7f08017b;

    public static int basis_seekbar_interactive_background = 0x7f08017c;

    public static int basis_seekbar_simple_progress = 0x7f08017d;

    public static int basis_selectable_background_rounded_corner = 0x7f08017e;

    public static int basis_spacer_small = 0x7f08017f;

    public static int basis_timeline_event_dot_current_singlecolor = 0x7f080180;

    public static int basis_timeline_event_dot_future_singlecolor = 0x7f080181;

    public static int basis_timeline_event_dot_singlecolor = 0x7f080182;

    public static int basis_toolkit_badge_background = 0x7f080183;

    public static int basis_toolkit_chip_tab_not_selected = 0x7f080184;

    public static int basis_toolkit_chip_tab_selected = 0x7f080185;

    public static int basis_transfer_timeline_dot_future_singlecolor = 0x7f080186;

    public static int basis_transfer_timeline_dot_past_singlecolor = 0x7f080187;

    public static int basis_transfer_timeline_dot_singlecolor = 0x7f080188;

    public static int basis_warning_copy_singlecolor = 0x7f080189;
    public static int baseline_visibility_off_white_24 = 0x7f080055;
    public static int baseline_visibility_white_24 = 0x7f080056;
    public static int basis_image_compose_mountain = 0x7f080057;
    public static int ic_copy = 0x7f0800a2;
  }

  public static final class id {
    private id() {}

    public static int action = 0x7f0a0094;

    public static int actionIconImage = 0x7f0a009b;

    public static int addMoreIcon = 0x7f0a00e4;

    public static int affordabilityBadgeText = 0x7f0a0131;

    public static int assetImage = 0x7f0a01a0;

    public static int assetTransparentRing = 0x7f0a01b6;

    public static int basis_noticeContentContainer = 0x7f0a0224;

    public static int basis_noticeDismissButton = 0x7f0a0225;

    public static int basis_noticeText = 0x7f0a0226;

    public static int bottomBarrier = 0x7f0a025f;

    public static int bottomPadding = 0x7f0a0271;

    public static int buttonParent = 0x7f0a02ab;

    public static int chipTabsRecyclerView = 0x7f0a0353;

    public static int coachingDotAnimation = 0x7f0a036b;

    public static int content = 0x7f0a03cb;

    public static int contentCard = 0x7f0a03cc;

    public static int dayNumber = 0x7f0a044d;

    public static int delimiter = 0x7f0a04a2;

    public static int descriptionText = 0x7f0a04b6;

    public static int displayCount = 0x7f0a0503;

    public static int displayCountContainer = 0x7f0a0504;

    public static int dropDownCancel = 0x7f0a0544;

    public static int dropDownDone = 0x7f0a0545;

    public static int endPadding = 0x7f0a058c;

    public static int endPaddingOrActionContainer = 0x7f0a058d;

    public static int fromAccount = 0x7f0a0640;

    public static int headerActionButton = 0x7f0a0688;

    public static int headerPrimaryText = 0x7f0a068d;

    public static int headerSecondaryText = 0x7f0a0690;

    public static int helperContent = 0x7f0a069f;

    public static int icon = 0x7f0a06e5;

    public static int iconContainer = 0x7f0a06e6;

    public static int illustrationContainer = 0x7f0a06fd;

    public static int inputEditText = 0x7f0a0734;

    public static int inputLayout = 0x7f0a0735;

    public static int internalCheckBox = 0x7f0a076d;

    public static int internalRadioButton = 0x7f0a076e;

    public static int label = 0x7f0a07d3;

    public static int listHeaderAction = 0x7f0a0849;

    public static int listHeaderDescription = 0x7f0a084a;

    public static int listHeaderDivider = 0x7f0a084b;

    public static int listHeaderTitle = 0x7f0a084c;

    public static int listItem = 0x7f0a084d;

    public static int listItemAccessoryContainer = 0x7f0a084e;

    public static int listItemActionContainer = 0x7f0a084f;

    public static int listItemBottomAccessoryContainer = 0x7f0a0851;

    public static int listItemContainer = 0x7f0a0853;

    public static int listItemDescription = 0x7f0a0854;

    public static int listItemLeadingLine = 0x7f0a0856;

    public static int listItemNotice = 0x7f0a0857;

    public static int listItemPrimaryValue = 0x7f0a0858;

    public static int listItemSecondaryValue = 0x7f0a0859;

    public static int listItemTertiaryContentBarrier = 0x7f0a085a;

    public static int listItemTitle = 0x7f0a085c;

    public static int listItemTrailingLine = 0x7f0a085d;

    public static int longformCallToAction = 0x7f0a088d;

    public static int monthName = 0x7f0a092f;

    public static int name = 0x7f0a097d;

    public static int nonTransparentBackground = 0x7f0a09e5;

    public static int noticeCard = 0x7f0a09ee;

    public static int off = 0x7f0a0a07;

    public static int on = 0x7f0a0a0c;

    public static int pageHeader = 0x7f0a0a82;

    public static int panelContainer = 0x7f0a0a8a;

    public static int percentageBar = 0x7f0a0ad5;

    public static int percentageText = 0x7f0a0ad6;

    public static int primaryContent = 0x7f0a0b4f;

    public static int primaryValue = 0x7f0a0b5c;

    public static int returnText = 0x7f0a0c19;

    public static int secondaryActionIconImage = 0x7f0a0caf;

    public static int secondaryContent = 0x7f0a0cb3;

    public static int sectionHeader = 0x7f0a0cc6;

    public static int seeMoreText = 0x7f0a0cd4;

    public static int spinnerTextView = 0x7f0a0d78;

    public static int startPadding = 0x7f0a0d91;

    public static int text = 0x7f0a0e58;

    public static int timeStamp = 0x7f0a0e91;

    public static int toAccount = 0x7f0a0ec1;

    public static int toAccountBackground = 0x7f0a0ec2;

    public static int toolkitBadgeIcon = 0x7f0a0ed8;

    public static int toolkitBadgeText = 0x7f0a0ed9;

    public static int toolkitChipTabIcon = 0x7f0a0edb;

    public static int toolkitChipTabText = 0x7f0a0edc;

    public static int toolkitDropDownField = 0x7f0a0ede;

    public static int topPadding = 0x7f0a0ef2;

    public static int value = 0x7f0a0fbd;

    public static int wrappedBottomPrimaryButton = 0x7f0a102a;

    public static int wrappedBottomSecondaryButton = 0x7f0a102b;

    public static int wrappedButton = 0x7f0a102c;

    public static int wrappedCard = 0x7f0a102d;

    public static int wrappedImage = 0x7f0a102f;

    public static int wrappedSeekBar = 0x7f0a1031;

    public static int wrappedTextView = 0x7f0a1032;

    public static int wrappedToolbar = 0x7f0a1034;
  }

  public static final class layout {
    private layout() {}

    public static int basis_affordability_badge = 0x7f0d0052;

    public static int basis_asset_composition_item_view = 0x7f0d0053;

    public static int basis_badge = 0x7f0d0054;

    public static int basis_bottom_buttons = 0x7f0d0055;

    public static int basis_button_default = 0x7f0d0056;

    public static int basis_button_destructive = 0x7f0d0057;

    public static int basis_button_primary = 0x7f0d0058;

    public static int basis_button_small_subtle = 0x7f0d0059;

    public static int basis_button_subtle = 0x7f0d005a;

    public static int basis_button_subtle_destructive = 0x7f0d005b;

    public static int basis_card = 0x7f0d005c;

    public static int basis_check_box = 0x7f0d005d;

    public static int basis_chip_tab = 0x7f0d005e;

    public static int basis_chip_tabs = 0x7f0d005f;

    public static int basis_circle_progress_icon = 0x7f0d0060;

    public static int basis_fullscreen_input_dialog = 0x7f0d0061;

    public static int basis_fullscreen_input_places_dialog = 0x7f0d0062;

    public static int basis_image = 0x7f0d0063;

    public static int basis_image_delimiter_bullet_view = 0x7f0d0064;

    public static int basis_inline_input = 0x7f0d0065;

    public static int basis_list_adapter_divider = 0x7f0d0066;

    public static int basis_list_adapter_divider_inset = 0x7f0d0067;

    public static int basis_list_adapter_list_item = 0x7f0d0068;

    public static int basis_list_adapter_notice = 0x7f0d0069;

    public static int basis_list_adapter_page_header = 0x7f0d006a;

    public static int basis_list_adapter_section_header = 0x7f0d006b;

    public static int basis_list_header = 0x7f0d006c;

    public static int basis_list_item = 0x7f0d006d;

    public static int basis_list_item_accessory_date = 0x7f0d006e;

    public static int basis_list_item_spinner_item = 0x7f0d006f;

    public static int basis_notice = 0x7f0d0070;

    public static int basis_overlapping_icon_view = 0x7f0d0071;

    public static int basis_page_header = 0x7f0d0072;

    public static int basis_page_navigation_bar = 0x7f0d0073;

    public static int basis_radio_button = 0x7f0d0074;

    public static int basis_rounded_icon_large = 0x7f0d0075;

    public static int basis_rounded_icon_small = 0x7f0d0076;

    public static int basis_seekbar = 0x7f0d0077;

    public static int basis_spinner_item = 0x7f0d0078;

    public static int basis_summary_list_item_view = 0x7f0d0079;

    public static int basis_text_delimiter_bullet_view = 0x7f0d007a;

    public static int basis_text_field = 0x7f0d007b;

    public static int basis_timeline_account = 0x7f0d007c;

    public static int basis_timeline_event = 0x7f0d007d;

    public static int basis_wf_text = 0x7f0d007e;
  }

  public static final class plurals {
    private plurals() {}

    public static int basis_validator_char_limit_error = 0x7f100011;

    public static int basis_validator_min_length_error = 0x7f100012;
  }

  public static final class raw {
    private raw() {}

    public static int basis_pulse = 0x7f110000;
  }

  public static final class string {
    private string() {}

    public static int basis_address_input_error_zip = 0x7f12024d;

    public static int basis_affordable_badge_comfortable = 0x7f12024e;

    public static int basis_affordable_badge_manageable = 0x7f12024f;

    public static int basis_affordable_badge_stretch = 0x7f120250;

    public static int basis_affordable_badge_unaffordable = 0x7f120251;

    public static int basis_cancel = 0x7f120252;

    public static int basis_done = 0x7f120253;

    public static int basis_email_address_max_length = 0x7f120254;

    public static int basis_input_placeholder_email = 0x7f120255;

    public static int basis_input_placeholder_phone = 0x7f120256;

    public static int basis_item_choice_bullet = 0x7f120257;

    public static int basis_password = 0x7f120258;

    public static int basis_sign_up_birthdate = 0x7f120259;

    public static int basis_text_example = 0x7f12025a;

    public static int basis_validator_account_routing_number_error = 0x7f12025b;

    public static int basis_validator_blank_cents_error = 0x7f12025c;

    public static int basis_validator_blank_error = 0x7f12025d;

    public static int basis_validator_country_error = 0x7f12025e;

    public static int basis_validator_email_error = 0x7f12025f;

    public static int basis_validator_employer_email_error = 0x7f120260;

    public static int basis_validator_large_trader_id_error = 0x7f120261;

    public static int basis_validator_large_trader_id_length_error = 0x7f120262;

    public static int basis_validator_max_value = 0x7f120263;

    public static int basis_validator_min_value = 0x7f120264;

    public static int basis_validator_min_value_warning = 0x7f120265;

    public static int basis_validator_named_blank_error = 0x7f120266;

    public static int basis_validator_non_ascii_error = 0x7f120267;

    public static int basis_validator_non_negative_error = 0x7f120268;

    public static int basis_validator_password_error = 0x7f120269;

    public static int basis_validator_phone_number_error = 0x7f12026a;

    public static int basis_validator_po_box_error = 0x7f12026b;

    public static int basis_validator_positive_income_error = 0x7f12026c;

    public static int basis_validator_routing_number_checksum_error = 0x7f12026d;

    public static int basis_validator_routing_number_length_error = 0x7f12026e;

    public static int basis_validator_social_security_itin_error = 0x7f12026f;

    public static int basis_validator_social_security_length_error = 0x7f120270;

    public static int basis_validator_test_error = 0x7f120271;

    public static int basis_validator_zip_error = 0x7f120272;
  }

  public static final class style {
    private style() {}

    public static int FullScreenDialogTheme = 0x7f13012f;

    public static int SignUpTextEntry = 0x7f1301d5;

    public static int ToolkitTextFieldEditText = 0x7f130353;
  }

  public static final class styleable {
    private styleable() {}

    public static int[] InlineInputView = {16842766, 16842970, 16843364, 2130968593, 2130968594, 2130969132, 2130969343, 2130969366, 2130969786, 2130970038};

    public static int InlineInputView_actionIcon = 3;

    public static int InlineInputView_actionIconAlwaysVisible = 4;

    public static int InlineInputView_android_enabled = 0;

    public static int InlineInputView_android_focusable = 1;

    public static int InlineInputView_android_imeOptions = 2;

    public static int InlineInputView_description = 5;

    public static int InlineInputView_ignoreEditorAction = 6;

    public static int InlineInputView_isPasswordField = 7;

    public static int InlineInputView_secondaryActionIcon = 8;

    public static int InlineInputView_title = 9;
  }
}
