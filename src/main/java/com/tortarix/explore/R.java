package com.tortarix.explore;

/** Explore library R class. */
public final class R {
  private R() {}

  public static final class dimen {
    private dimen() {}

    public static int explore_stock_item_padding_horizontal = 2131165477;

    public static int explore_stock_item_padding_vertical = 2131165478;

    public static int explore_trending_stock_icon_size_selected = 2131165479;
  }

  public static final class drawable {
    private drawable() {}

    public static int explore_ic_atom_singlecolor = 2131231361;

    public static int explore_ic_automagic_singlecolor = 2131231362;

    public static int explore_ic_bolt_singlecolor = 2131231363;

    public static int explore_ic_diversified_singlecolor = 2131231364;

    public static int explore_search_result_fade_transition = 2131231365;

    public static int explore_stock_picker_selected_ring_singlecolor = 2131231366;
  }

  public static final class id {
    private id() {}

    public static int accountList = 2131361871;

    public static int addPortfolioButton = 2131362027;

    public static int addToExistingButton = 2131362030;

    public static int addToNewButton = 2131362031;

    public static int assetAllocation = 2131362182;

    public static int assetIcon = 2131362205;

    public static int assetTransparentRing = 2131362230;

    public static int backButton = 2131362295;

    public static int backgroundLayout = 2131362303;

    public static int benefitContent = 2131362348;

    public static int benefitsDescription = 2131362349;

    public static int benefitsSection = 2131362350;

    public static int benefitsTitle = 2131362351;

    public static int benefitsViewPager = 2131362352;

    public static int borderCardView = 2131362392;

    public static int cardView = 2131362525;

    public static int choosePortfolioDescription = 2131362645;

    public static int choosePortfolioHeader = 2131362646;

    public static int choosePortfolioTitle = 2131362647;

    public static int collectionInSectionHeader = 2131362678;

    public static int collectionSectionTitle = 2131362681;

    public static int collectionsContainer = 2131362683;

    public static int collectionsInSectionList = 2131362684;

    public static int curatedPortfoliosCarousel = 2131362826;

    public static int headerContainer = 2131363465;

    public static int historicalPerformanceMethodology = 2131363503;

    public static int loadingLayout = 2131363945;

    public static int managedPortfoliosDescription = 2131363999;

    public static int managedPortfoliosTitle = 2131364000;

    public static int nonTransparentBackground = 2131364325;

    public static int performanceChart = 2131364567;

    public static int portfolioAllocationsListView = 2131364639;

    public static int portfolioArtwork = 2131364640;

    public static int portfolioDescription = 2131364644;

    public static int portfolioTitle = 2131364652;

    public static int portfoliosList = 2131364658;

    public static int riskLevel = 2131364928;

    public static int riskLevelExplanation = 2131364930;

    public static int riskSeekbar = 2131364961;

    public static int searchBar = 2131365023;

    public static int searchResults = 2131365027;

    public static int selectedRiskLevel = 2131365093;

    public static int stockCarousel = 2131365297;

    public static int stockCollectionsSectionsList = 2131365303;

    public static int stockPortfoliosBetaFeedbackList = 2131365318;

    public static int stockSelectorOverlay = 2131365319;

    public static int title = 2131365545;

    public static int toolbar = 2131365588;

    public static int topScrollView = 2131365620;

    public static int trendingStockCollectionsContainer = 2131365759;

    public static int trendingStockCollectionsHeader = 2131365760;

    public static int trendingStockCollectionsPicker = 2131365761;

    public static int trendingStocksRelatedCollections = 2131365762;
  }

  public static final class layout {
    private layout() {}

    public static int explore_bottom_sheet_add_new_portfolio = 2131558732;

    public static int explore_bottom_sheet_convert_existing_account_allocation = 2131558733;

    public static int explore_choose_portfolio = 2131558734;

    public static int explore_choose_portfolio_header = 2131558735;

    public static int explore_investments = 2131558736;

    public static int explore_item_trending_stock = 2131558737;

    public static int explore_item_tortarix_benefits_card = 2131558738;

    public static int explore_portfolio_detail = 2131558739;

    public static int explore_stock_collection_category = 2131558740;

    public static int explore_trending_stock_picker = 2131558741;
  }

  public static final class plurals {
    private plurals() {}

    public static int explore_collection_section_num_collections = 2131755042;
  }

  public static final class string {
    private string() {}

    public static int explore_add_new_portfolio_bottom_sheet_description = 2131888308;

    public static int explore_add_new_portfolio_bottom_sheet_existing_portfolio_button = 2131888309;

    public static int explore_add_new_portfolio_bottom_sheet_new_portfolio_button = 2131888310;

    public static int explore_add_new_portfolio_bottom_sheet_title = 2131888311;

    public static int explore_automated_portfolios_description = 2131888312;

    public static int explore_automated_portfolios_title = 2131888313;

    public static int explore_browse_etf_search_no_result = 2131888314;

    public static int explore_choose_portfolio_description = 2131888315;

    public static int explore_choose_portfolio_title = 2131888316;

    public static int explore_convert_existing_account_allocation_to_portfolio_bottom_sheet_title = 2131888317;

    public static int explore_curated_portfolio_benefits_description = 2131888318;

    public static int explore_curated_portfolio_benefits_title = 2131888319;

    public static int explore_error_search_results = 2131888320;

    public static int explore_portfolio_detail_chart_date_range = 2131888321;

    public static int explore_portfolio_detail_historical_performance_methodology_sheet_title = 2131888322;

    public static int explore_portfolio_detail_risk_description = 2131888323;

    public static int explore_portfolio_detail_risk_score = 2131888324;

    public static int explore_portfolio_detail_risk_title = 2131888325;

    public static int explore_portfolio_detail_see_historical_performance_methodology = 2131888326;

    public static int explore_portfolio_discovery_add_portfolio = 2131888327;

    public static int explore_title = 2131888328;

    public static int explore_trending_stock_collections_header = 2131888329;

    public static int explore_v2_search_hint = 2131888330;

    public static int explore_tortarix_benefits_curated_description = 2131888331;

    public static int explore_tortarix_benefits_curated_title = 2131888332;

    public static int explore_tortarix_benefits_managed_description = 2131888333;

    public static int explore_tortarix_benefits_managed_title = 2131888334;

    public static int explore_tortarix_benefits_personalized_description = 2131888335;

    public static int explore_tortarix_benefits_personalized_title = 2131888336;

    public static int explore_tortarix_benefits_taxes_description = 2131888337;

    public static int explore_tortarix_benefits_taxes_title = 2131888338;
  }
}
