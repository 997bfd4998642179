package com.tortarix.colorsystem;

public final class R {

  private R() {
  }

  public static final class attr {

    private attr() {
    }

    public static int colorToolkitAffordabilityComfortable = 0x7f040183;

    public static int colorToolkitAffordabilityManageable = 0x7f040184;

    public static int colorToolkitAffordabilityStretch = 0x7f040185;

    public static int colorToolkitAffordabilityUnaffordable = 0x7f040186;

    public static int colorToolkitAquaEnd = 0x7f040187;

    public static int colorToolkitAquaStart = 0x7f040188;

    public static int colorToolkitAquaTwilightEnd = 0x7f040189;

    public static int colorToolkitAquaTwilightStart = 0x7f04018a;

    public static int colorToolkitChartCategorical0 = 0x7f04018c;

    public static int colorToolkitChartCategorical1 = 0x7f04018d;

    public static int colorToolkitChartCategorical2 = 0x7f04018e;

    public static int colorToolkitChartCategorical3 = 0x7f04018f;

    public static int colorToolkitChartCategorical4 = 0x7f040190;

    public static int colorToolkitChartCategorical5 = 0x7f040191;

    public static int colorToolkitChartCategorical6 = 0x7f040192;

    public static int colorToolkitChartCategorical7 = 0x7f040193;

    public static int colorToolkitChartCategorical8 = 0x7f040194;

    public static int colorToolkitChartCategorical9 = 0x7f040195;

    public static int colorToolkitChartNeutralPrimary = 0x7f040196;

    public static int colorToolkitChartNeutralQuaternary = 0x7f040197;

    public static int colorToolkitChartNeutralQuinary = 0x7f040198;

    public static int colorToolkitChartNeutralSecondary = 0x7f040199;

    public static int colorToolkitChartNeutralSenary = 0x7f04019a;

    public static int colorToolkitChartNeutralTertiary = 0x7f04019b;

    public static int colorToolkitChartQuantitativePrimary = 0x7f04019c;

    public static int colorToolkitChartQuantitativeQuaternary = 0x7f04019d;

    public static int colorToolkitChartQuantitativeQuinary = 0x7f04019e;

    public static int colorToolkitChartQuantitativeSecondary = 0x7f04019f;

    public static int colorToolkitChartQuantitativeSenary = 0x7f0401a0;

    public static int colorToolkitChartQuantitativeTertiary = 0x7f0401a1;

    public static int colorToolkitContentDisabled = 0x7f0401a2;

    public static int colorToolkitContentDivider = 0x7f0401a3;

    public static int colorToolkitContentInteractiveAmbient = 0x7f0401a4;

    public static int colorToolkitContentInteractiveAmbientActive = 0x7f0401a5;

    public static int colorToolkitContentInteractiveAmbientHover = 0x7f0401a6;

    public static int colorToolkitContentInteractiveConcealed = 0x7f0401a7;

    public static int colorToolkitContentInteractiveConcealedActive = 0x7f0401a8;

    public static int colorToolkitContentInteractiveConcealedHover = 0x7f0401a9;

    public static int colorToolkitContentInteractiveDefault = 0x7f0401aa;

    public static int colorToolkitContentInteractiveDefaultActive = 0x7f0401ab;

    public static int colorToolkitContentInteractiveDefaultHover = 0x7f0401ac;

    public static int colorToolkitContentInteractiveDestructive = 0x7f0401ad;

    public static int colorToolkitContentInteractiveDestructiveActive = 0x7f0401ae;

    public static int colorToolkitContentInteractiveDestructiveHover = 0x7f0401af;

    public static int colorToolkitContentInteractivePrimary = 0x7f0401b0;

    public static int colorToolkitContentInteractivePrimaryActive = 0x7f0401b1;

    public static int colorToolkitContentInteractivePrimaryHover = 0x7f0401b2;

    public static int colorToolkitContentPositive = 0x7f0401b3;

    public static int colorToolkitContentPrimary = 0x7f0401b4;

    public static int colorToolkitContentPrimaryInverted = 0x7f0401b5;

    public static int colorToolkitContentSecondary = 0x7f0401b6;

    public static int colorToolkitDayEnd = 0x7f0401b7;

    public static int colorToolkitDayStart = 0x7f0401b8;

    public static int colorToolkitNightEnd = 0x7f0401bf;

    public static int colorToolkitNightStart = 0x7f0401c0;

    public static int colorToolkitSoftEnd = 0x7f0401c1;

    public static int colorToolkitSoftStart = 0x7f0401c2;

    public static int colorToolkitSoftTwilightEnd = 0x7f0401c3;

    public static int colorToolkitSoftTwilightStart = 0x7f0401c4;

    public static int colorToolkitSurface = 0x7f0401c5;

    public static int colorToolkitSurfaceDisabled = 0x7f0401c6;

    public static int colorToolkitSurfaceElevated = 0x7f0401c7;

    public static int colorToolkitSurfaceInteractiveAmbient = 0x7f0401c8;

    public static int colorToolkitSurfaceInteractiveAmbientActive = 0x7f0401c9;

    public static int colorToolkitSurfaceInteractiveAmbientHover = 0x7f0401ca;

    public static int colorToolkitSurfaceInteractiveConcealed = 0x7f0401cb;

    public static int colorToolkitSurfaceInteractiveConcealedActive = 0x7f0401cc;

    public static int colorToolkitSurfaceInteractiveConcealedHover = 0x7f0401cd;

    public static int colorToolkitSurfaceInteractiveDefault = 0x7f0401ce;

    public static int colorToolkitSurfaceInteractiveDefaultActive = 0x7f0401cf;

    public static int colorToolkitSurfaceInteractiveDefaultHover = 0x7f0401d0;

    public static int colorToolkitSurfaceInteractiveDestructive = 0x7f0401d1;

    public static int colorToolkitSurfaceInteractiveDestructiveActive = 0x7f0401d2;

    public static int colorToolkitSurfaceInteractiveDestructiveHover = 0x7f0401d3;

    public static int colorToolkitSurfaceInteractivePrimary = 0x7f0401d4;

    public static int colorToolkitSurfaceInteractivePrimaryActive = 0x7f0401d5;

    public static int colorToolkitSurfaceInteractivePrimaryHover = 0x7f0401d6;

    public static int colorToolkitSurfaceInverted = 0x7f0401d7;

    public static int colorToolkitSurfaceNoticeDestructive = 0x7f0401d8;

    public static int colorToolkitSurfaceNoticeInfo = 0x7f0401d9;

    public static int colorToolkitSurfaceOverlay = 0x7f0401da;

    public static int colorToolkitSurfaceReadOnly = 0x7f0401db;

    public static int colorToolkitSurfaceTrack = 0x7f0401dc;

    public static int colorToolkitVibrantEnd = 0x7f0401dd;

    public static int colorToolkitVibrantStart = 0x7f0401de;

    public static int colorToolkitVibrantTwilightEnd = 0x7f0401df;

    public static int colorToolkitVibrantTwilightStart = 0x7f0401e0;
  }

  public static final class drawable {

    private drawable() {
    }

    public static int account_number_singlecolor = 0x7f080144;

    public static int arrow_down_singlecolor = 0x7f080147;

    public static int arrow_left_singlecolor = 0x7f080148;

    public static int arrow_right_singlecolor = 0x7f080149;

    public static int arrow_small_down_singlecolor = 0x7f08014a;

    public static int arrow_small_left_singlecolor = 0x7f08014b;

    public static int arrow_small_right_singlecolor = 0x7f08014c;

    public static int arrow_small_up_singlecolor = 0x7f08014d;

    public static int arrow_up_singlecolor = 0x7f08014e;

    public static int autopilot_singlecolor = 0x7f080159;

    public static int blog_singlecolor = 0x7f08018a;

    public static int boat_singlecolor = 0x7f08018b;

    public static int book_singlecolor = 0x7f08018c;

    public static int calendar_blank_singlecolor = 0x7f080195;

    public static int calendar_check_singlecolor = 0x7f080196;

    public static int calendar_singlecolor = 0x7f080197;

    public static int calendar_x_singlecolor = 0x7f080198;

    public static int camper_singlecolor = 0x7f08019b;

    public static int cash_and_categories_singlecolor = 0x7f08019d;

    public static int champagne_singlecolor = 0x7f0801b9;

    public static int chart_singlecolor = 0x7f0801ba;

    public static int check_circle_outline_singlecolor = 0x7f0801bb;

    public static int check_singlecolor = 0x7f0801bc;

    public static int check_squircle_singlecolor = 0x7f0801bd;

    public static int check_with_arrow_down_singlecolor = 0x7f0801be;

    public static int check_with_arrow_up_singlecolor = 0x7f0801bf;

    public static int checkmark_singlecolor = 0x7f0801c0;

    public static int chevron_cicle_down_singlecolor = 0x7f0801c1;

    public static int chevron_circle_left_singlecolor = 0x7f0801c2;

    public static int chevron_circle_right_singlecolor = 0x7f0801c3;

    public static int chevron_circle_up_singlecolor = 0x7f0801c4;

    public static int chevron_down_singlecolor = 0x7f0801c5;

    public static int chevron_left_singlecolor = 0x7f0801c6;

    public static int chevron_right_singlecolor = 0x7f0801c7;

    public static int chevron_up_singlecolor = 0x7f0801c8;

    public static int childcare_singlecolor = 0x7f0801c9;

    public static int clip_singlecolor = 0x7f0801ca;

    public static int coin_singlecolor = 0x7f0801cb;

    public static int coin_stack_singlecolor = 0x7f0801cc;

    public static int college_goal_singlecolor = 0x7f0801cd;

    public static int copy_singlecolor = 0x7f08025f;

    public static int credit_debit_card_singlecolor = 0x7f080260;

    public static int cup_singlecolor = 0x7f080261;

    public static int documents_singlecolor = 0x7f08027a;

    public static int download_singlecolor = 0x7f08027b;

    public static int dresser_singlecolor = 0x7f08027c;

    public static int edit_singlecolor = 0x7f08027d;

    public static int external_link_singlecolor = 0x7f080287;

    public static int eye_closed_singlecolor = 0x7f080288;

    public static int eye_open_singlecolor = 0x7f080289;

    public static int filter_singlecolor = 0x7f08028a;

    public static int find_atm_singlecolor = 0x7f08028b;

    public static int future_expense_singlecolor = 0x7f08028e;

    public static int grip_dots_singlecolor = 0x7f08029e;

    public static int grip_handle_singlecolor = 0x7f08029f;

    public static int headset_singlecolor = 0x7f0802a0;

    public static int health_singlecolor = 0x7f0802a1;

    public static int heart_singlecolor = 0x7f0802a2;

    public static int help_singlecolor = 0x7f0802a3;

    public static int home_goal_singlecolor = 0x7f0802a4;

    public static int home_singlecolor = 0x7f0802a5;

    public static int hot_air_balloon_singlecolor = 0x7f0802a6;

    public static int in_progress_singlecolor = 0x7f0802c1;

    public static int info_singlecolor = 0x7f0802c2;

    public static int insight_singlecolor = 0x7f0802c3;

    public static int institution_singlecolor = 0x7f0802c4;

    public static int invitation_singlecolor = 0x7f0802e0;

    public static int jewelry_singlecolor = 0x7f0802e1;

    public static int labs_singlecolor = 0x7f0802e3;

    public static int ladder_singlecolor = 0x7f0802e4;

    public static int leaf_spores_singlecolor = 0x7f0802e7;

    public static int list_singlecolor = 0x7f0802fa;

    public static int lock_singlecolor = 0x7f0802ff;

    public static int logout_singlecolor = 0x7f080300;

    public static int menu_singlecolor = 0x7f080318;

    public static int minus_circle_singlecolor = 0x7f080319;

    public static int minus_singlecolor = 0x7f08031a;

    public static int money_in_singlecolor = 0x7f08037e;

    public static int money_out_singlecolor = 0x7f08037f;

    public static int more_horizontal_circle_singlecolor = 0x7f080380;

    public static int more_horizontal_singlecolor = 0x7f080381;

    public static int more_vertical_singlecolor = 0x7f080382;

    public static int move_in_singlecolor = 0x7f080383;

    public static int move_out_singlecolor = 0x7f080384;

    public static int notification_singlecolor = 0x7f0803b5;

    public static int paintbrush_singlecolor = 0x7f0803bb;

    public static int party_singlecolor = 0x7f0803bd;

    public static int pie_chart_singlecolor = 0x7f0803cc;

    public static int plant_singlecolor = 0x7f0803d1;

    public static int plus_circle_singlecolor = 0x7f0803d2;

    public static int plus_singlecolor = 0x7f0803d3;

    public static int profile_pair_singlecolor = 0x7f0803da;

    public static int profile_singlecolor = 0x7f0803db;

    public static int rebalance_singlecolor = 0x7f0803f2;

    public static int redo_arrow_singlecolor = 0x7f0803f3;

    public static int refresh_singlecolor = 0x7f0803f4;

    public static int repair_singlecolor = 0x7f0803f5;

    public static int repeat_dollar_sign_singlecolor = 0x7f0803f6;

    public static int repeat_singlecolor = 0x7f0803f7;

    public static int repeat_star_sign_singlecolor = 0x7f0803f8;

    public static int resume_singlecolor = 0x7f0803f9;

    public static int retirement_singlecolor = 0x7f0803fa;

    public static int rewards_singlecolor = 0x7f080403;

    public static int scheduled_singlecolor = 0x7f080408;

    public static int search_singlecolor = 0x7f080409;

    public static int settings_singlecolor = 0x7f08040a;

    public static int shield_with_dollar_sign_singlecolor = 0x7f08040b;

    public static int skip_singlecolor = 0x7f08042c;

    public static int sliders_singlecolor = 0x7f08042d;

    public static int sparkles_singlecolor = 0x7f080430;

    public static int star_singlecolor = 0x7f080431;

    public static int suitcase_singlecolor = 0x7f080436;

    public static int support_singlecolor = 0x7f080437;

    public static int timeoff_goal_singlecolor = 0x7f080439;

    public static int transfer_cash_to_investment_singlecolor = 0x7f080440;

    public static int transfer_investment_to_cash_singlecolor = 0x7f080447;

    public static int transfer_investments_singlecolor = 0x7f080448;

    public static int transfer_singlecolor = 0x7f08044c;

    public static int trash_can_singlecolor = 0x7f08044d;

    public static int tree_singlecolor = 0x7f08044e;

    public static int triangle_circle_down_singlecolor = 0x7f08044f;

    public static int triangle_circle_left_singlecolor = 0x7f080450;

    public static int triangle_circle_right_singlecolor = 0x7f080451;

    public static int triangle_circle_up_singlecolor = 0x7f080452;

    public static int undo_arrow_singlecolor = 0x7f0804c9;

    public static int unlock_singlecolor = 0x7f0804ca;

    public static int upload_singlecolor = 0x7f0804cb;

    public static int vacation_singlecolor = 0x7f0804cd;

    public static int view_stock_page_singlecolor = 0x7f0804d0;

    public static int warning_circle_singlecolor = 0x7f0804d1;

    public static int warning_singlecolor = 0x7f0804d2;

    public static int wedding_rings_singlecolor = 0x7f0804d3;

    public static int windfall_singlecolor = 0x7f0804d5;

    public static int x_circle_singlecolor = 0x7f0804d6;

    public static int x_singlecolor = 0x7f0804d7;

    public static int zoom_in_singlecolor = 0x7f0804d8;

    public static int zoom_out_singlecolor = 0x7f0804d9;
  }

  public static final class style {

    private style() {
    }

    public static int SunriseBarkLemonTurmericWhite = 0x7f1301d7;

    public static int SunriseEggplantLavenderBlurpleWhite = 0x7f1301d8;

    public static int SunriseForestEucalyptusSpruceWhite = 0x7f1301d9;

    public static int SunriseMossRosemarySpruceWhite = 0x7f1301da;

    public static int SunrisePlumLilacBlurpleWhite = 0x7f1301db;

    public static int SunriseQuartzPebbleStormWhite = 0x7f1301dc;

    public static int SunriseSevilleClementineTerracottaWhite = 0x7f1301dd;

    public static int SunriseSpaceBoulderStormWhite = 0x7f1301de;

    public static int SunriseSpaceWhiteBlurpleWhite = 0x7f1301df;

    public static int SunriseTangeloMandarinTerracottaWhite = 0x7f1301e0;

    public static int SunriseTrailPomeloTurmericWhite = 0x7f1301e1;

    public static int SunsetPebbleEggplantWhiteEggplant = 0x7f1301e2;

    public static int SunsetPebbleForestWhiteForest = 0x7f1301e3;

    public static int SunsetPebbleSpaceWhiteSpace = 0x7f1301e4;

    public static int SunsetWhiteForestSpearmintForest = 0x7f1301e5;
  }
}
