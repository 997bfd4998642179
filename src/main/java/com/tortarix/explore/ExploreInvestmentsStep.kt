/*
 * Drives the logged-in explore screen. On show it wires the trending stock picker, the portfolio
 * carousel, a feedback notice and the search bar, and then loadExploreSections fetches three
 * sections in parallel into MutableStateFlows. Collectors launched from onResume render each flow
 * once it becomes non-null, so stored sections are rendered again after a hide without a new
 * fetch. Typed search text is debounced, trimmed and sent to the server, and a reply is shown only
 * if it still matches the bar. Taps on results, collections and portfolios publish product metrics
 * and then push an ExploreJourney onto rootNavigator.
 */
package com.tortarix.explore

import android.content.Context
import android.graphics.drawable.TransitionDrawable
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.tortarix.Mockable
import com.tortarix.api.toDataOrThrow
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
import com.tortarix.explore.ExploreJourney.ExploreJourneyStartScreen
import com.tortarix.explore.databinding.ExploreInvestmentsBinding
import com.tortarix.magellan.Navigator
import com.tortarix.magellan.core.Step
import com.tortarix.magellan.lifecycle.attachFieldToLifecycle
import com.tortarix.magellan.navigation.NavigableCompat
import com.tortarix.magellan.rx2.RxDisposer
import com.tortarix.magellan.view.DialogComponent
import com.tortarix.mainactivity.ToolbarConfig
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.metrics.PageCategory
import com.tortarix.metrics.PageName
import com.tortarix.metrics.ProductMetricsPublisherFactory
import com.tortarix.model.CuratedStockCollection
import com.tortarix.model.CuratedStockCollectionSection
import com.tortarix.model.CuratedStockCollectionSectionsResponse
import com.tortarix.model.EligiblePortfolioFlavor
import com.tortarix.model.ExploreSearchType
import com.tortarix.model.GetEligiblePortfolioFlavorsResponse
import com.tortarix.model.Survey
import com.tortarix.model.TrendingAssetAndCollections
import com.tortarix.model.TrendingAssetsAndCollectionsResponse
import com.tortarix.model.investment.Asset
import com.tortarix.navigation.DashboardPortal.ExploreDeeplink
import com.tortarix.text.MarkupText
import com.tortarix.theme.Themer
import com.tortarix.ui.investment.AssetDetailSource
import com.tortarix.ui.investment.extensions.ExploreContext
import com.tortarix.ui.investment.extensions.SearchResultListener
import com.tortarix.ui.investment.extensions.SearchResultType
import com.tortarix.ui.investment.extensions.generateBaseExplorePropertiesMap
import com.tortarix.ui.investment.extensions.flavorForAmplitude
import com.tortarix.ui.investment.extensions.toAssetListItems
import com.tortarix.ui.investment.extensions.toListItems
import com.tortarix.ui.investment.feedback.createFeedbackNotice
import com.tortarix.ui.investment.feedback.createStockPortfolioCollectionIdeaFeedbackNotice
import com.tortarix.ui.toolkit.image.SingleColorDrawable
import com.tortarix.ui.toolkit.unofficial.snackbar.SnackbarDisplayer
import com.tortarix.views.hideKeyboard
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import javax.inject.Named
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import java.util.concurrent.TimeUnit

/**
 * Milliseconds the header background takes to fade between its two layers when search results are
 * shown or hidden.
 */
private const val GRADIENT_FADE_DURATION = 200

/**
 * The assisted parameters come from ExploreInvestmentsStepFactory. Every ExploreJourney this step
 * opens goes to rootNavigator, and each journey uses rootNavigator's backPressed as its exit.
 */
@Mockable
class ExploreInvestmentsStep @AssistedInject constructor(
  private val networkErrorToaster: NetworkErrorToaster,
  internal val suspendApi: SuspendApi,
  @Named("TimerScheduler") private val timeScheduler: Scheduler,
  private val inputManager: InputMethodManager,
  private val themer: Themer,
  private val productMetricsPublisherFactory: ProductMetricsPublisherFactory,
  private val stringInputStoreFactory: StringInputStoreFactory,
  private val markupText: MarkupText,
  private val snackbarDisplayer: SnackbarDisplayer,
  private val toolbarHelper: ToolbarHelper,
  @Assisted private val rootScreen: NavigableCompat,
  @Assisted private val rootNavigator: Navigator,
  @Assisted private val onStockPortfolioOpenedAndViewed: () -> Unit,
  @Assisted private val deeplink: ExploreDeeplink?,
) : Step<ExploreInvestmentsBinding>(ExploreInvestmentsBinding::inflate), SearchResultListener {

  /**
   * The search bar binding and the debounced search subscription are registered here in onShow. It
   * is also handed to the feedback notices.
   */
  private val autoDisposer by attachFieldToLifecycle(RxDisposer())
  /**
   * Handed to the feedback notices; dismissDialog closes whatever dialog it currently holds.
   */
  private val dialogComponent by attachFieldToLifecycle(DialogComponent())
  /**
   * Built on first use. Every metric from this step is published under the logged-in-explore
   * category and the explore-homepage page.
   */
  private val productEventPublisher by lazy {
    productMetricsPublisherFactory.create(PageCategory("logged-in-explore"), PageName("explore-homepage"))
  }

  /**
   * Created in setupSearchBar during onShow. Reading it before that throws
   * UninitializedPropertyAccessException.
   */
  internal lateinit var searchInputStore: InputStore<String>
  /**
   * Reset on every show. The first displayed result set after that sets it and sends the
   * search-start metric once.
   */
  var hasUsedSearch = false
  /**
   * Stops the shared-collection deeplink from being followed more than once by this step instance,
   * even when the sections reload.
   */
  var hasNavigatedToDeeplink = false
  /**
   * Cleared in onHide, so checkToSendPageView publishes at most one page view per show.
   */
  var hasPageViewBeenSent = false
  /**
   * The stock focused in the trending picker. It stays null until the picker reports a selection,
   * and the page view waits for it.
   */
  var selectedStock: TrendingAssetAndCollections? = null
  /**
   * The query of the last result set actually displayed; search-result click metrics send it.
   */
  var lastSearchQuery = ""

  /**
   * In all three section flows, null means not loaded yet. loadExploreSections fills only the null
   * ones, and the collectors skip null.
   */
  val trendingCollections = MutableStateFlow<TrendingAssetsAndCollectionsResponse?>(null)
  val stockCollectionsSections = MutableStateFlow<CuratedStockCollectionSectionsResponse?>(null)
  var portfolioFlavors = MutableStateFlow<GetEligiblePortfolioFlavorsResponse?>(null)
  /**
   * The picker position saved before navigating away. It is passed back to populateStockPicker
   * when the trending flow is collected again.
   */
  var scrollPosition: Int? = null

  override fun onCreate(context: Context) {
    super.onCreate(context)
  }

  override fun onResume(context: Context, binding: ExploreInvestmentsBinding) {
    super.onResume(context, binding)
    // Each resume launches new collectors in shownScope. Because a StateFlow hands its current
    // value to a new collector, sections that are already loaded render at once without a request.
    subscribeToViewUpdates(shownScope)
  }

  override fun onHide(context: Context, binding: ExploreInvestmentsBinding) {
    hasPageViewBeenSent = false
  }

  /**
   * Each flow gets its own coroutine, so one section still at null doesn't delay rendering of the
   * others.
   */
  fun subscribeToViewUpdates(scope: CoroutineScope) {
    scope.launch { trendingCollections.collect(trendingStockCollector) }
    scope.launch { portfolioFlavors.collect(portfolioFlavorsCollector) }
    scope.launch { stockCollectionsSections.collect(stockCollectionsCollector) }
  }

  fun onSelectedTrendingStockClicked(asset: Asset) {
    hideKeyboard()
    productEventPublisher.publishClick(
      "stock-picker-focused-stock-tap", "interaction-element", "", generateBaseExplorePropertiesMap(
        ExploreContext.EXPLORE,
      ) + mapOf(
        "security_name" to asset.displayName,
        "symbol" to asset.symbol,
      ),
    )
    // Swaps in a no-op listener so a selection made while leaving can't rewrite the header or send
    // a page view. onShow reinstalls the real listener through
    // setupTrendingStockCollectionsPicker.
    viewBinding!!.trendingStockCollectionsPicker.onStockSelectedListener = { }
    navigateToAssetDetail(asset)
  }

  /**
   * The picker listeners and the carousel adapter are set up before loadExploreSections runs, and
   * portfolioFlavorsCollector casts the carousel adapter when data arrives.
   */
  override fun onShow(context: Context, binding: ExploreInvestmentsBinding) {
    toolbarHelper.setToolbarConfig(ToolbarConfig(false, com.tortarix.core.R.color.toolbarBlack))
    // Reset per show, so the search-start metric fires again after the next displayed search.
    hasUsedSearch = false
    setupTrendingStockCollectionsPicker()
    setupCuratedPortfolioSection()
    viewBinding!!.stockPortfoliosBetaFeedbackList.isVisible = true

    // The feedback list holds exactly one stock-portfolio feedback notice and replaces anything a
    // previous show left there.
    viewBinding!!.stockPortfoliosBetaFeedbackList.adapter.replaceAll(
      listOf(
        createFeedbackNotice(
          Survey.STOCK_PORTFOLIO_FEEDBACK,
          viewBinding!!.root,
          dialogComponent,
          autoDisposer,
          shownScope,
          markupText,
          snackbarDisplayer,
          ::trackStockPortfolioFeedbackStart,
          ::trackStockPortfolioFeedbackSubmit,
        ),
      ),
    )
    // setupSearchBar is evaluated first, as an argument, so searchInputStore exists before the
    // debounced subscription starts. Both disposables go to autoDisposer.
    subscribeSearchInputObservable(
      { autoDisposer.autoDispose(it) },
      setupSearchBar { autoDisposer.autoDispose(it) },
    )
    // Sections already held in the flows are kept; only null ones are filled by this load.
    loadExploreSections()
  }

  /**
   * Each call creates a new input store. It binds the store to the search bar with a hint, a
   * search icon and a clear button, then returns the store's validated text stream for
   * subscribeSearchInputObservable.
   */
  fun setupSearchBar(
    autoDispose: (Disposable) -> Unit,
  ): Observable<ValidatedDisplayText> {
    searchInputStore = stringInputStoreFactory.createStringInputStore()
    // The clear button shows only while there is text. It empties the store, and an empty query
    // hides the results once it passes the debounce. It also drops focus and the keyboard.
    autoDispose(
      searchInputStore.receiveInputFromAndPushViewModelTo(
        viewBinding!!.searchBar,
        InputViewDisplayInfo(
          overridePlaceholder = viewBinding!!.root.context.getString(R.string.explore_v2_search_hint),
          leadingIcon = SingleColorDrawable(
            com.tortarix.colorsystem.R.drawable.search_singlecolor,
          ),
          trailingContent = ToolkitTextFieldTrailingContent.ToolkitTextFieldCustomTrailingContent(
            SingleColorDrawable(
              com.tortarix.ui.toolkit.R.drawable.ui_toolkit_close_singlecolor,
            ),
            hideWhenEmpty = true,
            action = {
              searchInputStore.onNewInput("")
              viewBinding!!.searchBar.clearFocus()
              hideKeyboard()
            },
          ),
        ),
      ),
    )
    return searchInputStore.validatedDisplayTextObservable
  }

  private fun subscribeSearchInputObservable(
    autoDispose: (Disposable) -> Unit,
    searchInputObservable: Observable<ValidatedDisplayText>,
  ) {
    // A zero-length transition puts the header background on its second layer at once. Later show
    // and hide calls fade from there over GRADIENT_FADE_DURATION.
    val transitionDrawable = viewBinding!!.headerContainer.background as TransitionDrawable
    transitionDrawable.startTransition(0)

    // Only text that stays unchanged for 200 ms on timeScheduler is handled, on the main thread.
    // For example, typing 'a', 'ap', 'app' with less than 200 ms between keys produces a single
    // search for 'app'.
    autoDispose(
      searchInputObservable.debounce(200, TimeUnit.MILLISECONDS, timeScheduler)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe { userInput ->
          val searchStr = userInput.displayText.toString().trim()
          // The query is trimmed, so a whitespace-only query is empty and hides the results list.
          if (searchStr.isNotEmpty()) {
            // The list is shown before the request returns, so the previous results stay visible
            // until they are replaced.
            showSearchResults()
            searchAssetsFromServer(searchStr)
          } else {
            hideSearchResults()
          }
        },
    )
  }

  fun showSearchResults() {
    // The fade starts only when the results were hidden, so consecutive queries don't replay the
    // animation.
    if (viewBinding!!.searchResults.isGone) {
      val transitionDrawable = viewBinding!!.headerContainer.background as TransitionDrawable
      transitionDrawable.startTransition(GRADIENT_FADE_DURATION)
    }
    viewBinding!!.trendingStockCollectionsContainer.isVisible = false
    viewBinding!!.collectionsContainer.isVisible = false
    viewBinding!!.searchResults.isVisible = true
  }

  fun hideSearchResults() {
    val transitionDrawable = viewBinding!!.headerContainer.background as TransitionDrawable
    // Reverses the fade every time, including when the results are already hidden.
    transitionDrawable.reverseTransition(GRADIENT_FADE_DURATION)
    viewBinding!!.trendingStockCollectionsContainer.isVisible = true
    viewBinding!!.collectionsContainer.isVisible = true
    viewBinding!!.searchResults.isVisible = false
  }

  /**
   * Each call starts its own request in shownScope, and nothing cancels an earlier one. The
   * comparison with the bar text below keeps older replies off the screen.
   */
  fun searchAssetsFromServer(searchStr: String) {
    // Guards direct callers; the debounced subscriber already skips empty queries.
    if (searchStr.isEmpty()) return
    shownScope.launch {
      try {
        val exploreResults =
          suspendApi.searchExploreAssetsIndex(searchStr, null, ExploreSearchType.STOCK_SEARCH_RESULTS)
            .toDataOrThrow().searchResults
        // For example, a reply for 'ap' that arrives after the bar reads 'app ' is dropped. A
        // reply for 'app' is kept, because the bar text is trimmed too.
        if (searchStr != viewBinding!!.searchBar.viewModel.displayText.toString().trim()) {
          // Skip results for a query that no longer matches the search bar
          return@launch
        }
        // Recorded only for result sets that are displayed.
        lastSearchQuery = searchStr

        // An empty result set becomes a single collection-idea feedback notice instead of an empty
        // list.
        val listItems = if (exploreResults.isEmpty()) {
          listOf(
            createStockPortfolioCollectionIdeaFeedbackNotice(
              viewBinding!!.root,
              dialogComponent,
              autoDisposer,
              shownScope,
              markupText,
              snackbarDisplayer,
              ::trackStockPortfolioFeedbackStart,
              ::trackStockPortfolioFeedbackSubmit,
            ),
          )
        } else {
          // This step is passed as the SearchResultListener for the built items.
          exploreResults.toAssetListItems(
            viewBinding!!.root.context,
            viewBinding!!.root.context.getString(R.string.explore_browse_etf_search_no_result),
            true,
            this@ExploreInvestmentsStep,
          )
        }
        updateSearchResults(listItems)

        // The search-start metric is tied to the first displayed result of each show, not to the
        // first keystroke.
        if (!hasUsedSearch) {
          hasUsedSearch = true
          sendSearchStartMetric()
        }
      } catch (e: ClassifiedNetworkException) {
        // Only ClassifiedNetworkException is caught here; the results list keeps its previous
        // contents.
        networkErrorToaster.showErrorMessage(e, R.string.explore_error_search_results)
      }
    }
  }

  fun updateSearchResults(listItems: List<ToolkitListItemViewModel>) {
    viewBinding!!.searchResults.adapter.replaceAll(listItems)
  }

  fun loadExploreSections() {
    // The opaque overlay blocks touches until the sections are stored or an error state replaces
    // it.
    viewBinding?.loadingLayout?.disableTouchEventsAndShowOpaqueLoading()
    shownScope.launch {
      try {
        // All three requests start at once. Each result is awaited only if its flow is still null,
        // in this order.
        val stockCollectionsSectionsDeferred =
          async { fetchCuratedStockCollectionSections() }
        val portfolioFlavorsDeferred = async { fetchEligiblePortfolioFlavors() }
        val trendingStockCollections =
          async { fetchTrendingStockCollections() }

        // Filling only null flows keeps data from an earlier successful load. A retry after an
        // error stores only the sections that are still missing.
        if (stockCollectionsSections.value == null) {
          stockCollectionsSections.value = stockCollectionsSectionsDeferred.await().toDataOrThrow()
        }
        if (portfolioFlavors.value == null) {
          portfolioFlavors.value = portfolioFlavorsDeferred.await().toDataOrThrow()
        }
        if (trendingCollections.value == null) {
          trendingCollections.value = trendingStockCollections.await().toDataOrThrow()
        }
        // Sends the page view if a stock is already in focus; otherwise the picker's selection
        // listener sends it later.
        checkToSendPageView()
        // When a shared-collection deeplink navigates away, the method returns with the loading
        // overlay still shown. The flag stops the deeplink from firing on later loads.
        if (!hasNavigatedToDeeplink && checkForDeepLinksAndNavigate()) {
          hasNavigatedToDeeplink = true
          return@launch
        }
        viewBinding?.loadingLayout?.enableTouchEventsAndHideLoading()
      } catch (e: ClassifiedNetworkException) {
        // The retry in the error state reruns this method. That restarts all three requests, but
        // only the missing sections are stored.
        viewBinding?.loadingLayout?.showNetworkErrorState(e, null, ::loadExploreSections)
      }
    }
  }

  fun checkToSendPageView() {
    // Needs a focused stock and no page view yet in this show. For example, a focused stock with 3
    // curated collections sends stock_in_focus_num_collections = 3 along with its symbol and name.
    if (selectedStock != null && !hasPageViewBeenSent) {
      val pageViewProperties = generateBaseExplorePropertiesMap(ExploreContext.EXPLORE) + mapOf(
        "stock_ticker_in_focus" to selectedStock?.assetOverview?.exploreAssetResult?.symbol,
        "stock_name_in_focus" to selectedStock?.assetOverview?.exploreAssetResult?.displayName,
        "stock_in_focus_num_collections" to selectedStock?.curatedStockCollectionSection?.curatedStockCollections?.size,
      )
      productEventPublisher.publishPageView(
        pageViewProperties
      )
      hasPageViewBeenSent = true
    }
  }

  fun navigateToStockCollection(stockCollectionId: Long, analyticsSource: String) {
    // Does nothing once the view is gone. It saves the picker position first, so the picker can be
    // restored when the trending flow is collected again.
    viewBinding?.let { viewBinding ->
      hideKeyboard()
      scrollPosition = viewBinding.trendingStockCollectionsPicker.currentItemPositionSelected
      rootNavigator.goTo(
        ExploreJourney(
          rootScreen = rootScreen,
          startScreen =
          ExploreJourneyStartScreen.StockCollection(stockCollectionId, analyticsSource),
          exitJourney = rootNavigator::backPressed,
          exitJourneyStockPortfolioOpenedAndViewed = onStockPortfolioOpenedAndViewed,
        ),
      )
    }
  }

  /**
   * Opens the full list of one section. No picker position is saved on this path.
   */
  fun navigateToSeeAllCollectionsInSection(section: CuratedStockCollectionSection) {
    hideKeyboard()
    rootNavigator.goTo(
      ExploreJourney(
        rootScreen = rootScreen,
        startScreen = ExploreJourneyStartScreen.StockCollectionSection(section),
        exitJourney = rootNavigator::backPressed,
        exitJourneyStockPortfolioOpenedAndViewed = onStockPortfolioOpenedAndViewed,
      ),
    )
  }

  fun navigateToCuratedPortfolio(flavor: EligiblePortfolioFlavor) {
    // The metric is published before navigating.
    sendManagedPortfolioClickedMetric(flavor)
    hideKeyboard()
    rootNavigator.goTo(
      ExploreJourney(
        rootScreen = rootScreen,
        startScreen = ExploreJourneyStartScreen.PortfolioDetails(flavor, false, null),
        exitJourney = rootNavigator::backPressed,
        exitJourneyStockPortfolioOpenedAndViewed = onStockPortfolioOpenedAndViewed,
      ),
    )
  }

  fun hideKeyboard() {
    // Does nothing when the step has no view.
    view?.let {
      inputManager.hideKeyboard(it)
    }
  }

  /**
   * Handles a search-result tap: it sends the metric, hides the keyboard, then opens asset detail.
   */
  override fun onAssetClicked(index: Int, asset: Asset) {
    sendSearchResultClickedMetric(index, asset.displayName, SearchResultType.SECURITY)
    hideKeyboard()
    navigateToAssetDetail(asset)
  }

  /**
   * Dereferences viewBinding with !!, so it must only run while the view exists. Asset detail
   * opened from here is always tagged AssetDetailSource.SEARCH, and that includes taps from the
   * trending picker.
   */
  fun navigateToAssetDetail(asset: Asset) {
    scrollPosition = viewBinding!!.trendingStockCollectionsPicker.currentItemPositionSelected
    rootNavigator.goTo(
      ExploreJourney(
        rootScreen = rootScreen,
        startScreen =
        ExploreJourneyStartScreen.AssetDetail(asset, emptyList(), AssetDetailSource.SEARCH),
        exitJourney = rootNavigator::backPressed,
        exitJourneyStockPortfolioOpenedAndViewed = onStockPortfolioOpenedAndViewed,
      ),
    )
  }

  override fun onStockCollectionClicked(
    index: Int,
    stockCollectionId: Long,
    collectionName: String,
    associatedAssetName: String,
    associatedAssetSymbol: String,
    analyticsSource: String
  ) {
    // Sends two metrics for the same tap: the generic search-result click and a
    // stock-portfolio-collection click with source 'search'.
    sendSearchResultClickedMetric(index, collectionName, SearchResultType.COLLECTION)
    sendStockCollectionClickedMetric(
      stockCollectionId = stockCollectionId,
      collectionName = collectionName,
      source = "search",
      associatedAssetName = null,
      associatedAssetSymbol = null,
    )
    hideKeyboard()
    navigateToStockCollection(stockCollectionId, analyticsSource)
  }

  fun sendSearchStartMetric() {
    productEventPublisher.publishClick(
      "search-start",
      "interaction-element",
      "",
      generateBaseExplorePropertiesMap(ExploreContext.EXPLORE) + mapOf("search_level" to "home"),
    )
  }

  internal fun sendSearchResultClickedMetric(
    index: Int,
    displayName: String,
    searchResultType: SearchResultType,
  ) {
    // result_tapped_index is one-based, so the first row (index 0) is sent as 1.
    productEventPublisher.publishClick(
      "search-result",
      "other-cta",
      displayName,
      generateBaseExplorePropertiesMap(ExploreContext.EXPLORE) + mapOf(
        "query" to lastSearchQuery,
        "result_tapped" to displayName,
        "result_tapped_index" to index + 1,
        "result_type" to searchResultType.analyticsValue,
      ),
    )
  }

  private fun sendManagedPortfolioClickedMetric(flavor: EligiblePortfolioFlavor) {
    productEventPublisher.publishClick(
      "logged-in-managed-portfolio-flavors",
      "other-cta",
      "",
      generateBaseExplorePropertiesMap(ExploreContext.EXPLORE) +
        mapOf("portfolio_flavor" to flavor.flavorForAmplitude),
    )
  }

  /**
   * The collection id is sent as a string. The asset name and symbol may be null, and the map then
   * carries null values.
   */
  fun sendStockCollectionClickedMetric(
    stockCollectionId: Long,
    collectionName: String,
    source: String,
    associatedAssetName: String?,
    associatedAssetSymbol: String?,
  ) {
    productEventPublisher.publishClick(
      "stock-portfolio-collection",
      "interaction-element",
      collectionName,
      generateBaseExplorePropertiesMap(ExploreContext.EXPLORE) +
        mapOf(
          "collection_name" to collectionName,
          "collection_id" to stockCollectionId.toString(),
          "source" to source,
          "security_name" to associatedAssetName,
          "symbol" to associatedAssetSymbol,
        ),
    )
  }

  fun sendSeeAllCollectionsInSectionClicked(
    sectionName: String,
  ) {
    // The click text is the localized see-all string read from the view's context, so the view
    // must exist.
    productEventPublisher.publishClick(
      "see-all-collections",
      "interaction-element",
      viewBinding!!.root.context.getString(com.tortarix.common.R.string.common_see_all),
      generateBaseExplorePropertiesMap(ExploreContext.EXPLORE) + mapOf(
        "section_name" to sectionName,
      ),
    )
  }

  /**
   * This tracker and trackStockPortfolioFeedbackSubmit send the same properties and differ only in
   * event name: starts-feedback versus sends-feedback.
   */
  fun trackStockPortfolioFeedbackStart(clickText: String, feedbackType: String) {
    productEventPublisher.publishClick(
      "starts-feedback",
      "interaction-element",
      clickText,
      generateBaseExplorePropertiesMap(
        ExploreContext.EXPLORE,
      ) + mapOf("section_name" to "explore", "feedback_type" to feedbackType),
    )
  }

  fun trackStockPortfolioFeedbackSubmit(clickText: String, feedbackType: String) {
    productEventPublisher.publishClick(
      "sends-feedback",
      "interaction-element",
      clickText,
      generateBaseExplorePropertiesMap(
        ExploreContext.EXPLORE,
      ) + mapOf("section_name" to "explore", "feedback_type" to feedbackType),
    )
  }

  /**
   * Rebuilds the whole sections list on each call. A collection tap sends its metric with the
   * section name as source and opens that collection. A see-all tap sends its metric and opens the
   * section.
   */
  fun setupStockCollectionsSections(
    curatedStockCollectionSections: List<CuratedStockCollectionSection>,
  ) {
    viewBinding!!.stockCollectionsSectionsList.adapter.replaceAll(
      curatedStockCollectionSections.toListItems(
        themer,
        { stockCollection: CuratedStockCollection, sectionName: String ->
          sendStockCollectionClickedMetric(
            stockCollectionId = stockCollection.id,
            collectionName = stockCollection.title,
            source = sectionName,
            associatedAssetName = null,
            associatedAssetSymbol = null,
          )
          navigateToStockCollection(stockCollection.id, sectionName)
        },
        { section: CuratedStockCollectionSection, sectionName: String ->
          sendSeeAllCollectionsInSectionClicked(sectionName)
          navigateToSeeAllCollectionsInSection(section)
        },
      ),
    )
  }

  fun setupCuratedPortfolioSection() {
    // Installs a new, empty PortfolioCardAdapter, which portfolioFlavorsCollector later fills.
    // LinearSnapHelper makes horizontal scrolling settle on the card nearest the centre.
    viewBinding!!.curatedPortfoliosCarousel.apply {
      val adapter = PortfolioCardAdapter(
        themer = themer,
        useInCarousel = true,
        onClick = ::navigateToCuratedPortfolio,
      )
      LinearSnapHelper().attachToRecyclerView(this)
      layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
      this.adapter = adapter
      overScrollMode = View.OVER_SCROLL_NEVER
    }
  }

  fun setupTrendingStockCollectionsPicker() {
    // Selections are ignored once the view is gone. Each selection updates selectedStock, may send
    // the page view, and puts the stock's display name into the header format string.
    viewBinding!!.trendingStockCollectionsPicker.onStockSelectedListener = { it ->
      if (viewBinding != null) {
        selectedStock = it
        checkToSendPageView()
        viewBinding!!.trendingStockCollectionsHeader.text = String.format(
          viewBinding!!.root.context.getString(R.string.explore_trending_stock_collections_header),
          it.assetOverview.exploreAssetResult.displayName,
        )
      }
    }
    // The click metric needs a focused stock for its name and symbol, but navigation happens
    // either way, with source 'stock-picker'.
    viewBinding!!.trendingStockCollectionsPicker.onStockCollectionSelected = {
      if (selectedStock != null) {
        sendStockCollectionClickedMetric(
          stockCollectionId = it.id,
          collectionName = it.title,
          source = "stock-picker",
          associatedAssetName = selectedStock?.assetOverview?.exploreAssetResult?.displayName ?: "",
          associatedAssetSymbol = selectedStock?.assetOverview?.exploreAssetResult?.symbol ?: "",
        )
      }
      navigateToStockCollection(it.id, "stock-picker")
    }
  }

  // Returns true when a deeplink was handled by navigating away
  suspend fun checkForDeepLinksAndNavigate(): Boolean {
    // Only a StockCollection deeplink is acted on here. The other kinds and null return false,
    // which lets loadExploreSections hide the loading overlay.
    when (deeplink) {
      is ExploreDeeplink.Asset -> Unit
      is ExploreDeeplink.AssetCategory -> Unit
      is ExploreDeeplink.Portfolio -> Unit
      is ExploreDeeplink.StockCollection -> {
        // Navigate to stock collection from shared link
        productEventPublisher.publishClick(
          "shared-collection-clicked", "interaction-element", "",
          generateBaseExplorePropertiesMap(ExploreContext.EXPLORE) + mapOf(
            "collection_name" to deeplink.stockCollectionName,
            "collection_id" to deeplink.stockCollectionId,
          ),
        )
        // Goes through navigateToStockCollection, so nothing happens if the view is already gone,
        // and true is still returned.
        navigateToStockCollection(deeplink.stockCollectionId, "deeplink")
        return true
      }
      null -> Unit
    }
    return false
  }

  fun dismissDialog() {
    // Does nothing when no dialog is held.
    dialogComponent.dialog?.dismiss()
  }
}
