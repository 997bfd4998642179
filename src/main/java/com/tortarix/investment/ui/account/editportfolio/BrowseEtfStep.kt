/*
 * Runs a screen in the edit-portfolio journey where the user can browse asset categories, browse
 * the assets of one category, or search for assets. When the screen is shown, it publishes a page
 * view, sets up the toolbar and fills the list. The list shows either the assets passed in for a
 * category or the full category list; the full list is fetched from the API once and then cached
 * in fields. It then wires the search bar: typed text is debounced, searched through the API and
 * drawn only if it still matches the bar. Taps publish metrics and pass navigation to the journey.
 */
package com.tortarix.investment.ui.account.editportfolio

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.tortarix.InvestmentComponentProvider
import com.tortarix.Mockable
import com.tortarix.api.ApiResult
import com.tortarix.api.networkErrorThrowable
import com.tortarix.api.networkErrorType
import com.tortarix.api.v1.SuspendApi
import com.tortarix.basis.ui.input.ToolkitTextFieldTrailingContent
import com.tortarix.basis.ui.input.stores.InputStore
import com.tortarix.basis.ui.input.stores.InputViewDisplayInfo
import com.tortarix.basis.ui.input.stores.StringInputStoreFactory
import com.tortarix.basis.ui.input.stores.ValidatedDisplayText
import com.tortarix.basis.ui.input.stores.receiveInputFromAndPushViewModelTo
import com.tortarix.basis.ui.list.ToolkitListItemViewModel
import com.tortarix.error.NetworkErrorToaster
import com.tortarix.error.classify.ClassifiedNetworkException
import com.tortarix.investment.R
import com.tortarix.investment.databinding.InvestmentBrowseEtfBinding
import com.tortarix.laboratory.Laboratory
import com.tortarix.magellan.core.Step
import com.tortarix.magellan.lifecycle.attachFieldToLifecycle
import com.tortarix.magellan.rx2.RxDisposer
import com.tortarix.mainactivity.ToolbarConfig
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.metrics.PageCategory
import com.tortarix.metrics.PageName
import com.tortarix.metrics.ProductMetricsPublisher
import com.tortarix.metrics.ProductMetricsPublisherFactory
import com.tortarix.model.AbstractSearchResult
import com.tortarix.model.AssetCategory
import com.tortarix.model.CategorizedAsset
import com.tortarix.model.ExploreSearchType
import com.tortarix.model.investment.Asset
import com.tortarix.repository.Repository
import com.tortarix.theme.Themer
import com.tortarix.theme.TortarixTheme
import com.tortarix.toaster.Toaster
import com.tortarix.ui.investment.AssetDetailSource
import com.tortarix.ui.investment.EditPortfolioContext
import com.tortarix.ui.investment.id
import com.tortarix.ui.investment.isExistingAccount
import com.tortarix.ui.investment.extensions.ExploreContext
import com.tortarix.ui.investment.extensions.SearchResultListener
import com.tortarix.ui.investment.extensions.SearchResultType
import com.tortarix.ui.investment.extensions.generateBaseExplorePropertiesMap
import com.tortarix.ui.investment.extensions.toAssetListItems
import com.tortarix.ui.toolkit.image.SingleColorDrawable
import com.tortarix.views.StandardLoadingLayout
import com.tortarix.views.hideKeyboard
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.launch

/**
 * A null assetCategory means the top-level browse screen. A non-null one means a category page,
 * which lists searchResultAssetList and limits searches to that category's identifier.
 */
@Mockable
@Suppress("TooManyFunctions")
open class BrowseEtfStep(
  val journey: EditManagedPortfolioJourney,
  val editPortfolioContext: EditPortfolioContext,
  val currentAssetAllocation: List<Asset>,
  val assetCategory: AssetCategory? = null,
  val searchResultAssetList: List<AbstractSearchResult> = listOf(),
) : Step<InvestmentBrowseEtfBinding>(InvestmentBrowseEtfBinding::inflate), SearchResultListener {

  /**
   * Runs the 200 ms debounce timer in subscribeSearchInputObservable; the results are then moved
   * to the main thread before searching.
   */
  @Inject @Named("TimerScheduler") lateinit var timeScheduler: Scheduler

  @Inject lateinit var inputManager: InputMethodManager
  @Inject internal lateinit var toaster: Toaster
  @Inject lateinit var toolbarHelper: ToolbarHelper
  @Inject lateinit var networkErrorToaster: NetworkErrorToaster
  @Inject lateinit var repository: Repository
  @Inject lateinit var laboratory: Laboratory
  @Inject lateinit var productMetricsPublisherFactory: ProductMetricsPublisherFactory
  @Inject lateinit var opsMetricsPublisher: OpsMetricsPublisher
  @Inject lateinit var api: SuspendApi
  @Inject lateinit var stringInputStoreFactory: StringInputStoreFactory
  @Inject lateinit var themer: Themer

  /**
   * Holds the search-bar binding and debounce subscriptions created in onShow;
   * attachFieldToLifecycle ties it to the step's lifecycle.
   */
  private val autoDisposer by attachFieldToLifecycle(RxDisposer())
  /**
   * Set together with fullSearchResultsAssetList, and only after both API calls succeed. Once both
   * are non-null, later browse resets rebuild the category list without calling the API.
   */
  var assetCategoryList: List<AssetCategory>? = null
  var fullSearchResultsAssetList: List<AbstractSearchResult>? = null
  var fullCategorizedAssetList: List<CategorizedAsset>? = null

  /**
   * A new store is created in setupSearchBar on each onShow. The close-button action reads this
   * field, so it must not be touched before the screen is first shown.
   */
  internal lateinit var searchInputStore: InputStore<String>
  private lateinit var exploreContext: String
  private lateinit var productMetricsPublisher: ProductMetricsPublisher
  /**
   * The last query whose results were actually drawn. Search-result taps report it, so the
   * reported query matches the list the user tapped.
   */
  var lastSearchQuery: String = ""
  /**
   * Reset on every onShow, so the search-start metric fires at most once per showing.
   */
  var hasUsedSearch: Boolean = false

  override fun onCreate(context: Context) {
    // Injection has to come first because initAnalytics uses productMetricsPublisherFactory.
    InvestmentComponentProvider.injector()?.inject(this)
    initAnalytics()
  }

  private fun initAnalytics() {
    // A null category gives "explore-homepage"; any category gives "explore-investments-category".
    val pageName = "explore-${if (assetCategory != null) "investments-category" else "homepage"}"
    // Falls back to the ACCOUNT explore context when the edit context has none for logging.
    exploreContext = editPortfolioContext.contextForEventLogging
      ?: ExploreContext.ACCOUNT.analyticsValue
    productMetricsPublisher = productMetricsPublisherFactory.create(
      PageCategory("logged-in-explore"),
      PageName(pageName),
    )
  }

  override fun onShow(context: Context, binding: InvestmentBrowseEtfBinding) {
    hasUsedSearch = false
    productMetricsPublisher.publishPageView(
      generateBaseExplorePropertiesMap(exploreContext) +
        mapOf("investment_category" to assetCategory?.categoryDisplayName),
    )
    // initToolbar resolves its colour against the step's view, so it can only run once the view
    // exists, as it does here.
    initToolbar()
    resetBrowseView()
    // setupSearchBar runs first, as an argument, so searchInputStore exists before its observable
    // is subscribed.
    subscribeSearchInputObservable(
      autoDispose = autoDisposer::autoDispose,
      searchInputObservable = setupSearchBar(autoDisposer::autoDispose),
    )
  }

  private fun initToolbar() {
    toolbarHelper.zeroActionBarElevation()
    toolbarHelper.setToolbarConfig(
      ToolbarConfig(
        colorRes = themer.getColorRes(
          com.tortarix.colorsystem.R.attr.colorToolkitSurface,
          view!!,
        ),
        theme = TortarixTheme.SUNRISE_SPACE_WHITE_BLURPLE_WHITE,
      ),
    )
  }

  open fun subscribeSearchInputObservable(
    autoDispose: (Disposable) -> Unit,
    searchInputObservable: Observable<ValidatedDisplayText>,
  ) {
    // Inputs arriving within 200 ms of each other collapse to the last one. For example, quickly
    // typing "v", "vo" and "voo" sends a single search for "voo".
    val disposable = searchInputObservable
      .debounce(200, TimeUnit.MILLISECONDS, timeScheduler)
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe { searchAssetsFromServer(it.displayText.toString(), assetCategory) }
    autoDispose(disposable)
  }

  open fun searchAssetsFromServer(
    searchStr: String,
    assetCategory: AssetCategory? = null,
  ) {
    // An empty query, whether from the close button or from deleting all text, puts the browse
    // content back instead of calling the API.
    if (searchStr.isEmpty()) {
      resetBrowseView()
    } else {
      // The request runs in shownScope and updates viewBinding when it finishes. Failures and
      // network errors both end in the same error toast.
      shownScope.launch {
        when (
          val result = api.searchExploreAssetsIndex(
            searchTerm = searchStr,
            categoryIdentifier = assetCategory?.categoryIdentifier,
            searchType = ExploreSearchType.VEHICLE_SEARCH_RESULTS,
          )
        ) {
          is ApiResult.Failure -> networkErrorToaster.showErrorMessage(result.networkErrorThrowable)
          is ApiResult.NetworkError -> networkErrorToaster.showErrorMessage(result.networkErrorThrowable)
          is ApiResult.Success -> {
            val searchResults = result.data.searchResults
            // Drop results for a query the user has already changed
            if (searchStr == userSearchString) {
              // Only updated for results that are drawn, so a dropped stale response never changes
              // the query reported on taps.
              lastSearchQuery = searchStr
              // This step is passed as the SearchResultListener, so taps on these items come back
              // through onAssetClicked.
              replaceListItems(
                searchResults.toAssetListItems(
                  viewBinding!!.root.context,
                  viewBinding!!.root.context.getString(R.string.investment_browse_etf_search_no_result),
                  false,
                  this@BrowseEtfStep,
                ),
              )
              // Sent for every search that gets drawn; the search-start metric is sent only for
              // the first one in each showing.
              sendSearchMetric(searchStr, searchResults.count())
              if (!hasUsedSearch) {
                hasUsedSearch = true
                sendSearchStartMetric()
              }
            }
          }
        }
      }
    }
  }

  open fun resetBrowseView() {
    resetBrowseViewCoroutineSearchResults()
  }

  /**
   * Picks one of three cases: a category page, the cached category list, or a first-time fetch of
   * categories and assets.
   */
  open fun resetBrowseViewCoroutineSearchResults() {
    shownScope.launch {
      when {
        assetCategory != null -> {
          // A category page never calls the API here; it redraws the assets given at construction.
          setupEtfView(
            assetCategory = assetCategory!!,
            assetItemList = searchResultAssetList.toAssetListItems(
              viewBinding!!.root.context,
              viewBinding!!.root.context.getString(R.string.investment_browse_etf_search_no_result),
              false,
              this@BrowseEtfStep,
            ),
          )
        }

        // Categories already loaded, reuse them
        assetCategoryList != null &&
          fullSearchResultsAssetList != null
        -> setupCategoryView(
          categoryItemList = assetCategoryList!!.toAssetListItems(
            assetList = fullSearchResultsAssetList!!,
            onClick = ::navigateToCategoryList,
          ),
        )

        else -> {
          // The two requests are awaited one after the other. If either fails, the cache stays
          // null, so the next reset fetches both again.
          val allAssetCategoriesResult = api.getAssetCategories()
          val allAssetsResult = api.getAssetsToExplore()
          if (allAssetCategoriesResult is ApiResult.Success &&
            allAssetsResult is ApiResult.Success
          ) {
            assetCategoryList =
              allAssetCategoriesResult.data.assetCategories
            fullSearchResultsAssetList =
              allAssetsResult.data.searchResults
            setupCategoryView(
              categoryItemList = assetCategoryList!!.toAssetListItems(
                assetList = fullSearchResultsAssetList!!,
                onClick = ::navigateToCategoryList,
              ),
            )
            // The loading overlay is hidden only on this fetch path; the cached and category paths
            // leave it as it is.
            viewBinding!!.loadingLayout.enableTouchEventsAndHideLoading()
          } else {
            (viewBinding!!.loadingLayout as StandardLoadingLayout).showNetworkErrorState(
              throwableForInternalMessage = ClassifiedNetworkException(
                Throwable(),
                allAssetCategoriesResult.networkErrorType ?: allAssetsResult.networkErrorType!!,
              ),
            )
          }
        }
      }
    }
  }

  /**
   * Used as the onClick of each category list item. It publishes a product click and an ops event,
   * then asks the journey to open a browse screen for that category with the current allocation.
   */
  fun navigateToCategoryList(
    assetCategory: AssetCategory,
    categorizedAssets: List<CategorizedAsset> = listOf(),
    assetsFromSearchResults: List<AbstractSearchResult> = listOf(),
  ) {
    productMetricsPublisher.publishClick(
      "asset-categories",
      "other-cta",
      assetCategory.categoryDisplayName,
      properties = generateBaseExplorePropertiesMap(exploreContext) + mapOf(
        "investment_category" to assetCategory.categoryDisplayName,
      ),
    )
    opsMetricsPublisher.publishEventWithPayload(
      "custom-portfolios",
      "tap-asset-category",
      mapOf(
        "context" to metricsContext,
        "categoryName" to assetCategory.categoryDisplayName,
        "categoryIdentifier" to assetCategory.categoryIdentifier,
      ),
    )
    journey.goToBrowseEtfScreen(
      currentAssetAllocation = currentAssetAllocation,
      assetCategory = assetCategory,
      categorizedAssets = categorizedAssets,
      assetsFromSearchResults = assetsFromSearchResults,
    )
  }

  fun onSecurityClicked(asset: Asset) {
    // When the asset has no symbol, the "symbol" property falls back to its display name.
    productMetricsPublisher.publishClick(
      "individual-security",
      "other-cta",
      asset.displayName,
      properties = generateBaseExplorePropertiesMap(exploreContext) + mapOf(
        "symbol" to (asset.symbol ?: asset.displayName),
        "security_name" to asset.displayName,
      ),
    )
    goToEtfDetailScreen(asset)
  }

  fun onSearchResultClicked(searchResultIndex: Int, asset: Asset) {
    productMetricsPublisher.publishClick(
      "search-result",
      "other-cta",
      asset.displayName,
      properties = generateBaseExplorePropertiesMap(exploreContext) + mapOf(
        "query" to lastSearchQuery,
        "result_tapped" to asset.displayName,
        "result_tapped_index" to searchResultIndex + 1,
        "result_type" to SearchResultType.SECURITY.analyticsValue,
      ),
    )
    goToEtfDetailScreen(asset)
  }

  fun goToEtfDetailScreen(asset: Asset) {
    // Hides the keyboard before leaving, so it does not stay open over the detail screen. Every
    // path here reports AssetDetailSource.SEARCH, including taps from the category list.
    hideKeyboard()
    opsMetricsPublisher.publishEventWithPayload(
      "custom-portfolios",
      "tap-categorized-asset",
      mapOf("context" to metricsContext, "symbol" to asset.symbol),
    )
    journey.navigateToAssetDetail(
      editPortfolioContext = editPortfolioContext,
      asset = asset,
      currentAssetAllocation = currentAssetAllocation,
      analyticsSource = AssetDetailSource.SEARCH,
    )
  }

  fun hideKeyboard() {
    inputManager.hideKeyboard(view)
  }

  fun sendSearchStartMetric() {
    // Tells category-page searches apart from home searches in the start metric.
    val searchLevel = if (assetCategory != null) "category-page" else "home"
    productMetricsPublisher.publishClick(
      "search-start",
      "interaction-element",
      "",
      properties = generateBaseExplorePropertiesMap(exploreContext) + mapOf(
        "search_level" to searchLevel,
      ),
    )
  }

  /**
   * numResults is the count of results the server returned, including zero when nothing matched.
   */
  fun sendSearchMetric(searchString: String, numResults: Int) {
    opsMetricsPublisher.publishEventWithPayload(
      "custom-portfolios",
      "search-investment",
      mapOf(
        "context" to metricsContext,
        "id" to editPortfolioContext.id,
        "query" to searchString,
        "numResults" to numResults,
        "categoryIdentifier" to assetCategory?.categoryIdentifier,
      ),
    )
  }

  /**
   * Existing accounts report "account"; every other edit context reports "onboarding".
   */
  private val metricsContext
    get() = if (editPortfolioContext.isExistingAccount()) "account" else "onboarding"

  /**
   * The index is dropped, so listener taps are recorded as security clicks and not as indexed
   * search-result clicks.
   */
  override fun onAssetClicked(index: Int, asset: Asset) = onSecurityClicked(asset)

  /**
   * The category view hides the description area, which setupEtfView shows, and uses a fixed
   * title.
   */
  fun setupCategoryView(categoryItemList: List<ToolkitListItemViewModel.ListItem>) {
    viewBinding!!.title.text = (
      viewBinding!!.root.context.getString(
        R.string.investment_edit_portfolio_browse_etf_browse_investments,
      )
    )
    viewBinding!!.descriptionContainer.visibility = View.GONE
    viewBinding!!.listView.adapter.replaceAll(categoryItemList)
  }

  fun setupEtfView(
    assetCategory: AssetCategory,
    assetItemList: List<ToolkitListItemViewModel>,
  ) {
    viewBinding!!.title.text = assetCategory.categoryDisplayName
    viewBinding!!.descriptionContainer.visibility = View.VISIBLE
    viewBinding!!.description.text = assetCategory.longDescription
    viewBinding!!.listView.adapter.replaceAll(assetItemList)
  }

  /**
   * Read when a response arrives, not when the request starts, so it reflects any typing done in
   * the meantime. It is trimmed, unlike the debounced text passed to searchAssetsFromServer.
   */
  val userSearchString: String
    get() = viewBinding!!.searchBar.viewModel.displayText.toString().trim()

  open fun replaceListItems(listItems: List<ToolkitListItemViewModel>) {
    viewBinding!!.listView.adapter.replaceAll(listItems)
  }

  /**
   * Builds a new input store, binds it to the search bar with a placeholder, a search icon and a
   * close button that only shows when text is present, and registers that binding for disposal.
   */
  open fun setupSearchBar(autoDispose: (Disposable) -> Unit): Observable<ValidatedDisplayText> {
    searchInputStore = stringInputStoreFactory.createStringInputStore()
    autoDispose(
      searchInputStore.receiveInputFromAndPushViewModelTo(
        textFieldView = viewBinding!!.searchBar,
        inputViewDisplayInfo = InputViewDisplayInfo(
          overridePlaceholder = viewBinding!!.root.context.getString(R.string.investment_browse_etf_search_hint),
          leadingIcon = SingleColorDrawable(com.tortarix.colorsystem.R.drawable.search_singlecolor),
          trailingContent =
          ToolkitTextFieldTrailingContent.ToolkitTextFieldCustomTrailingContent(
            drawable = SingleColorDrawable(com.tortarix.ui.toolkit.R.drawable.ui_toolkit_close_singlecolor),
            hideWhenEmpty = true,
            // Clears the query and dismisses the keyboard
            action = {
              searchInputStore.onNewInput("")
              viewBinding!!.searchBar.clearFocus()
              hideKeyboard()
            },
          ),
        ),
      ),
    )
    // This stream of validated text is what subscribeSearchInputObservable debounces.
    return searchInputStore.validatedDisplayTextObservable
  }
}
