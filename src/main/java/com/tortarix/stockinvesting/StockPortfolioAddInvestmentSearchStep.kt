/*
 * Runs a screen step where the user searches for stocks to add to a stock portfolio, renders
 * server results and routes taps to asset or collection screens. onCreate injects dependencies and
 * builds the metrics publisher, which onShow then uses to log a page view before building the
 * search bar and subscribing to its debounced text. Non-empty queries reveal the results list and
 * launch a request in shownScope. A response is applied only if it still matches the bar's trimmed
 * text, either as asset list items or as a single feedback notice when nothing matched. Taps come
 * back through the SearchResultListener callbacks, which log metrics, hide the keyboard and
 * navigate through the journey.
 */
package com.tortarix.stockinvesting

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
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
import com.tortarix.laboratory.Laboratory
import com.tortarix.magellan.core.Step
import com.tortarix.magellan.lifecycle.attachFieldToLifecycle
import com.tortarix.magellan.rx2.RxDisposer
import com.tortarix.magellan.view.DialogComponent
import com.tortarix.metrics.PageCategory
import com.tortarix.metrics.PageName
import com.tortarix.metrics.ProductMetricsPublisher
import com.tortarix.metrics.ProductMetricsPublisherFactory
import com.tortarix.model.ExploreSearchResponse
import com.tortarix.model.ExploreSearchType
import com.tortarix.model.investment.Asset
import com.tortarix.stockinvesting.databinding.StockPortfolioAddInvestmentSearchBinding
import com.tortarix.text.MarkupText
import com.tortarix.toaster.Toaster
import com.tortarix.ui.account.model.WrappedAbstractStockPortfolioOverview
import com.tortarix.ui.account.model.portfolioName
import com.tortarix.ui.investment.AssetDetailSource
import com.tortarix.ui.investment.EditStockPortfolioContext
import com.tortarix.ui.investment.extensions.ExploreContext
import com.tortarix.ui.investment.extensions.SearchResultListener
import com.tortarix.ui.investment.extensions.SearchResultType
import com.tortarix.ui.investment.extensions.generateBaseExplorePropertiesMap
import com.tortarix.ui.investment.extensions.toAssetListItems
import com.tortarix.ui.investment.feedback.createStockPortfolioCollectionIdeaFeedbackNotice
import com.tortarix.ui.toolkit.image.SingleColorDrawable
import com.tortarix.ui.toolkit.unofficial.snackbar.SnackbarDisplayer
import com.tortarix.views.hideKeyboard
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.launch
import com.tortarix.ui.investment.stockportfolio.StockPortfolioPropertiesForEventLogging

/**
 * Holds the journey for navigation and the portfolio overview, which supplies the portfolio name
 * shown on screen and the edit context for every navigation out of this step.
 */
@Mockable
class StockPortfolioAddInvestmentSearchStep(
  val journey: StockPortfolioDashboardJourney,
  val wrappedStockPortfolioOverview: WrappedAbstractStockPortfolioOverview
) : Step<StockPortfolioAddInvestmentSearchBinding>(StockPortfolioAddInvestmentSearchBinding::inflate), SearchResultListener {

  /**
   * Subscriptions from the search bar wiring and the text stream are handed to this
   * lifecycle-attached disposer rather than kept in fields.
   */
  private val autoDisposer by attachFieldToLifecycle(RxDisposer())
  private val dialogComponent by attachFieldToLifecycle(DialogComponent())
  @Inject internal lateinit var api: SuspendApi
  var hasPageViewBeenSent = false
  /**
   * Reset on every onShow and set on the first applied result, so the search-start metric fires at
   * most once per showing.
   */
  var hasUsedSearch = false
  @Inject internal lateinit var inputManager: InputMethodManager
  @Inject lateinit var laboratory: Laboratory
  @Inject lateinit var markupText: MarkupText
  @Inject internal lateinit var networkErrorToaster: NetworkErrorToaster
  private lateinit var productMetricsPublisher: ProductMetricsPublisher
  @Inject
  internal lateinit var productMetricsPublisherFactory: ProductMetricsPublisherFactory
  /**
   * Created in setupSearchBar; the clear action and the staleness check on results both depend on
   * it existing first.
   */
  internal lateinit var searchInputStore: InputStore<String>
  @Inject lateinit var snackbarDisplayer: SnackbarDisplayer
  @Inject lateinit var stockPortfolioPropertiesForEventLogging: StockPortfolioPropertiesForEventLogging
  @Inject lateinit var stringInputStoreFactory: StringInputStoreFactory
  /**
   * The debounce timer runs on this injected scheduler instead of a default computation scheduler.
   */
  @Inject @Named("TimerScheduler") lateinit var timeScheduler: Scheduler
  @Inject internal lateinit var toaster: Toaster
  /**
   * Updated only when a response is applied, so a tap logs the query whose results are on screen:
   * with "app" results showing, typing "appl" and tapping before the new response arrives still
   * logs "app".
   */
  var lastSearchQuery: String = ""

  /**
   * Must run before onShow, because the publisher and every injected lateinit field are first read
   * there.
   */
  override fun onCreate(context: Context) {
    StockInvestingComponentProvider.injector()?.inject(this)
    productMetricsPublisher = productMetricsPublisherFactory.create(
      pageCategory = PageCategory("investment-account-dashboard"),
      pageName = PageName("investment-account-stock-portfolio-search")
    )
  }

  override fun onShow(context: Context, binding: StockPortfolioAddInvestmentSearchBinding) {
    productMetricsPublisher.publishPageView(
       generateBaseExplorePropertiesMap(ExploreContext.ACCOUNT) + stockPortfolioPropertiesForEventLogging.getBaseProperties
    )
    hasUsedSearch = false
    // setupSearchBar is evaluated as an argument before the subscription is made, so the input
    // store exists before any text can be observed.
    subscribeSearchInputObservable(
      { autoDisposer.autoDispose(it) },
      setupSearchBar { autoDisposer.autoDispose(it) }
    )
    // The empty-state message names the portfolio and is visible whenever the trimmed query is
    // empty.
    binding.emptyMessage.text = context.getString(
      R.string.stock_portfolio_add_investment_search_empty_message,
      wrappedStockPortfolioOverview.portfolioName
    )
    binding.cancelButton.setOnClickListener {
      hideKeyboard()
      journey.goBack()
    }
  }

  /**
   * Debounces by 200 ms and then hops to the main thread, because the handler touches views.
   * Typing "t", "e", "s" less than 200 ms apart yields one emission "tes". Whitespace-only input
   * such as "  " trims to empty and shows the empty message instead of searching.
   */
  private fun subscribeSearchInputObservable(
    autoDispose: (Disposable) -> Unit,
    searchInputObservable: Observable<ValidatedDisplayText>
  ) =
    autoDispose(
      searchInputObservable
        .debounce(200, TimeUnit.MILLISECONDS, timeScheduler)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe { displayText ->
          val query = displayText.displayText.toString().trim()
          if (query.isNotEmpty()) {
            showSearchResults()
            searchAssetsFromServer(query)
          } else {
            hideSearchResults()
          }
        }
    )

  /**
   * Binds the input store to the search bar view and returns its validated text stream. It reads
   * viewBinding, so it is only valid while the step is shown.
   */
  fun setupSearchBar(
    autoDispose: (Disposable) -> Unit
  ): Observable<ValidatedDisplayText> {
    searchInputStore = stringInputStoreFactory.createStringInputStore()
    autoDispose(
      searchInputStore.receiveInputFromAndPushViewModelTo(
        viewBinding!!.searchBar,
        InputViewDisplayInfo(
          label = "",
          leadingIcon =
          SingleColorDrawable(
            res = com.tortarix.colorsystem.R.drawable.search_singlecolor
          ),
          trailingContent =
          ToolkitTextFieldTrailingContent.ToolkitTextFieldCustomTrailingContent(
            drawable =
            SingleColorDrawable(
              res = com.tortarix.ui.toolkit.R.drawable.ui_toolkit_close_singlecolor
            ),
            hideWhenEmpty = true,
            action = {
              searchInputStore.onNewInput("")
              viewBinding!!.searchBar.clearFocus()
              this@StockPortfolioAddInvestmentSearchStep.hideKeyboard()
            }
          )
        )
      )
    )
    return searchInputStore.validatedDisplayTextObservable
  }

  fun searchAssetsFromServer(
    searchStr: String
  ) {
    // Guards direct callers; the subscription already filters empty queries.
    if (searchStr.isEmpty()) {
      return
    }

    shownScope.launch {
      try {
        // toDataOrThrow turns the response into data or throws; only ClassifiedNetworkException is
        // caught below, which gives it a toast.
        val result: ExploreSearchResponse = api.searchExploreAssetsIndex(
          searchTerm = searchStr,
          categoryIdentifier = null,
          searchType = ExploreSearchType.STOCK_SEARCH_RESULTS
        ).toDataOrThrow()
        val assets = result.searchResults
        // Only show results that still match what is in the search bar
        if (searchStr == viewBinding!!.searchBar.viewModel.displayText.toString().trim()) {
          // Recording the query only after the staleness check keeps click metrics tied to the
          // results actually displayed.
          lastSearchQuery = searchStr
          val listItems =
            if (assets.isEmpty()) {
              listOf(
                createStockPortfolioCollectionIdeaFeedbackNotice(
                  rootView = viewBinding!!.root,
                  dialogComponent = dialogComponent,
                  autoDisposer = autoDisposer,
                  shownScope = shownScope,
                  markupText = markupText,
                  snackbarDisplayer = snackbarDisplayer,
                  sendFeedbackStartAnalytic = ::trackStockPortfolioFeedbackStart,
                  sendFeedbackSubmitAnalytic = ::trackStockPortfolioFeedbackSubmit
                )
              )
            } else {
              assets.toAssetListItems(
                context = viewBinding!!.root.context,
                stringIfEmpty =
                  viewBinding!!.root.context.getString(
                    R.string.stock_portfolio_browse_etf_search_no_result
                  ),
                onClickListener = this@StockPortfolioAddInvestmentSearchStep,
                showRelatedCollectionsIfPresent = true
              )
            }
          // Replaces the whole adapter contents, so results from an earlier query never mix with
          // the new ones.
          updateSearchResults(listItems)
          if (!hasUsedSearch) {
            hasUsedSearch = true
            sendSearchStartMetric()
          }
        }
      } catch (e: ClassifiedNetworkException) {
        // Shows the classified network error with a search-specific fallback message; the current
        // list and visibility are left unchanged.
        networkErrorToaster.showErrorMessage(
          e,
          R.string.stock_portfolio_error_search_results
        )
      }
    }
  }

  fun updateSearchResults(listItems: List<ToolkitListItemViewModel>) {
    viewBinding!!.searchResults.adapter.replaceAll(listItems)
  }

  /**
   * This and hideSearchResults always set the empty message and result list to opposite
   * visibility.
   */
  fun showSearchResults() {
    viewBinding!!.emptyMessage.visibility = View.GONE
    viewBinding!!.searchResults.visibility = View.VISIBLE
  }

  fun hideSearchResults() {
    viewBinding!!.emptyMessage.visibility = View.VISIBLE
    viewBinding!!.searchResults.visibility = View.GONE
  }

  override fun onHide(context: Context, binding: StockPortfolioAddInvestmentSearchBinding) {
    // Resets the flag on hide; onShow separately resets hasUsedSearch.
    hasPageViewBeenSent = false
  }

  fun hideKeyboard() {
    // Uses the step's current view, so it must only be called while the view exists.
    inputManager.hideKeyboard(view!!)
  }

  /**
   * Logs the tap with its list index before navigating to the asset detail page with an empty
   * related-asset list and the dashboard source.
   */
  override fun onAssetClicked(index: Int, asset: Asset) {
    sendSearchResultClickedMetric(
      index = index,
      displayName = asset.displayName,
      searchResultType = SearchResultType.SECURITY
    )
    hideKeyboard()
    val editContext = EditStockPortfolioContext(wrappedStockPortfolioOverview)
    journey.navigateToAssetDetail(editContext, asset, emptyList(), AssetDetailSource.DASHBOARD)
  }

  /**
   * Logs both a generic search-result click and a collection click, then opens the collection. The
   * analyticsSource from the list item is forwarded to navigation, while the collection metric
   * always reports the source "search".
   */
  override fun onStockCollectionClicked(
    index: Int,
    stockCollectionId: Long,
    collectionName: String,
    associatedAssetName: String,
    associatedAssetSymbol: String,
    analyticsSource: String
  ) {
    sendSearchResultClickedMetric(
      index = index,
      displayName = collectionName,
      searchResultType = SearchResultType.COLLECTION
    )
    // Passes null for the security name and symbol regardless of the associated asset arguments
    // received.
    sendStockCollectionClickedMetric(
      stockCollectionId = stockCollectionId,
      collectionName = collectionName,
      source = "search",
      associatedAssetName = null,
      associatedAssetSymbol = null
    )
    hideKeyboard()
    val editContext = EditStockPortfolioContext(wrappedStockPortfolioOverview)
    journey.navigateToStockCollection(editContext, stockCollectionId, analyticsSource)
  }

  /**
   * Each event combines the base explore properties for the account context with the portfolio
   * logging properties; this one adds search_level "home".
   */
  fun sendSearchStartMetric() {
    productMetricsPublisher.publishClick(
      "search-start",
      "interaction-element",
      clickText = "",
      generateBaseExplorePropertiesMap(ExploreContext.ACCOUNT) + stockPortfolioPropertiesForEventLogging.getBaseProperties + mapOf("search_level" to "home")
    )
  }

  /**
   * Called by the feedback notice when the user starts feedback; clickText and feedbackType come
   * from the notice.
   */
  fun trackStockPortfolioFeedbackStart(clickText: String, feedbackType: String) {
    productMetricsPublisher.publishClick(
      "starts-feedback",
      "interaction-element",
      clickText = clickText,
      generateBaseExplorePropertiesMap(ExploreContext.ACCOUNT) +
        stockPortfolioPropertiesForEventLogging.getBaseProperties +
        mapOf(
          "section_name" to "explore",
          "feedback_type" to feedbackType
        )
    )
  }

  /**
   * Same property set as the start event, emitted when the feedback is submitted.
   */
  fun trackStockPortfolioFeedbackSubmit(clickText: String, feedbackType: String) {
    productMetricsPublisher.publishClick(
      "sends-feedback",
      "interaction-element",
      clickText = clickText,
      generateBaseExplorePropertiesMap(ExploreContext.ACCOUNT) + stockPortfolioPropertiesForEventLogging.getBaseProperties + mapOf("section_name" to "explore", "feedback_type" to feedbackType)
    )
  }

  /**
   * Reports the index one-based, so a tap on the first row (index 0) is logged as 1, together with
   * the last applied query.
   */
  internal fun sendSearchResultClickedMetric(index: Int, displayName: String, searchResultType: SearchResultType) {
    productMetricsPublisher.publishClick(
      "search-result",
      "other-cta",
      clickText = displayName,
      generateBaseExplorePropertiesMap(ExploreContext.ACCOUNT) + stockPortfolioPropertiesForEventLogging.getBaseProperties +
        mapOf(
          "query" to lastSearchQuery,
          "result_tapped" to displayName,
          "result_tapped_index" to index+1,
          "result_type" to searchResultType.analyticsValue
        )
    )
  }

  /**
   * Collection id is sent as a string; security_name and symbol may be null, as the
   * collection-click path always passes.
   */
  fun sendStockCollectionClickedMetric(stockCollectionId: Long, collectionName: String, source: String, associatedAssetName: String?, associatedAssetSymbol: String?) {
    productMetricsPublisher.publishClick(
      "stock-portfolio-collection",
      "interaction-element",
      clickText = collectionName,
      generateBaseExplorePropertiesMap(ExploreContext.ACCOUNT) + stockPortfolioPropertiesForEventLogging.getBaseProperties + mapOf(
        "collection_name" to collectionName,
        "collection_id" to stockCollectionId.toString(),
        "source" to source,
        "security_name" to associatedAssetName,
        "symbol" to associatedAssetSymbol
      )
    )
  }
}
