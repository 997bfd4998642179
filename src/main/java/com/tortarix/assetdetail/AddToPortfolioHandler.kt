/*
 * Runs the flow of adding a security to a portfolio. ETF additions are checked against the
 * validation API, or against a validation response the caller already holds. Each returned error
 * is shown as a bottom sheet, and confirming one moves on to the next. When the list runs out, the
 * caller's listener gets the asset and any assets the user agreed to remove. Stock-portfolio
 * additions post an add request inside shownScope and report the outcome with a metric, a snackbar
 * or an error toast. investmentToAdd, addToPortfolioListener and assetsToRemove are shared mutable
 * state: the entry points and the conflict sheet write them, and the end of the error chain reads
 * them, so an entry point has to run before resolveValidationMessage.
 */
package com.tortarix.assetdetail

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.annotation.DimenRes
import com.google.android.material.snackbar.Snackbar
import com.tortarix.Mockable
import com.tortarix.api.ApiResult
import com.tortarix.api.networkErrorThrowable
import com.tortarix.api.v1.DefaultApi
import com.tortarix.api.v1.SuspendApi
import com.tortarix.basis.ui.ButtonEmphasis
import com.tortarix.basis.ui.ToolkitButtonView
import com.tortarix.basis.ui.containers.ToolkitAction
import com.tortarix.basis.ui.list.ToolkitListItemView.Value.PercentageNoDecimal
import com.tortarix.basis.ui.list.ToolkitListItemViewModel
import com.tortarix.basis.ui.list.ToolkitListView
import com.tortarix.error.NetworkErrorToaster
import com.tortarix.links.LinkLauncher
import com.tortarix.magellan.DialogCreator
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.metrics.ProductMetricsPublisher
import com.tortarix.model.AbstractApiResponse.AbstractAddStocksToStockPortfolioResponse
import com.tortarix.model.AbstractApiResponse.AbstractAddStocksToStockPortfolioResponse.AccountAddStocksToStockPortfolioResponse
import com.tortarix.model.AbstractApiResponse.AbstractAddStocksToStockPortfolioResponse.AccountRequestAddStocksToStockPortfolioResponse
import com.tortarix.model.AbstractCompatibleAccountDetails.CompatibleStockPortfolioDetails
import com.tortarix.model.AbstractValidateManagedInvestmentIntentResponse
import com.tortarix.model.AbstractValidateManagedInvestmentIntentResponse.AbstractValidateManagedInvestmentIntentResponseVisitor
import com.tortarix.model.AbstractValidateManagedInvestmentIntentResponse.ValidateAssetAdditionResponse
import com.tortarix.model.AbstractValidateManagedInvestmentIntentResponse.ValidateAssetListAdditionResponse
import com.tortarix.model.AbstractValidateManagedInvestmentIntentResponse.ValidateFlavorAdditionResponse
import com.tortarix.model.AddStocksToStockPortfolioRequest
import com.tortarix.model.AllocationItem
import com.tortarix.model.AssetAdditionError
import com.tortarix.model.AssetAdditionError.AssetAdditionErrorVisitor
import com.tortarix.model.AssetAdditionError.ConflictingAssetsAssetAdditionError
import com.tortarix.model.AssetAdditionError.FatalAssetAdditionError
import com.tortarix.model.AssetAdditionError.FyiAssetAdditionError
import com.tortarix.model.AssetAdditionError.FyiAssetSubstitutionAssetAdditionError
import com.tortarix.model.AssetAdditionError.TlhOffAssetAdditionError
import com.tortarix.model.InstrumentAdditionError
import com.tortarix.model.InstrumentAdditionError.FatalInstrumentAdditionError
import com.tortarix.model.InstrumentAdditionError.InstrumentAdditionErrorVisitor
import com.tortarix.model.StockPortfolioInstrumentRequestMethod
import com.tortarix.model.StockPortfolioInstrumentRequestMethodDetails
import com.tortarix.model.ValidateAssetAdditionRequest
import com.tortarix.model.investment.Asset
import com.tortarix.model.investment.AssetInfo
import com.tortarix.model.investment.toAsset
import com.tortarix.model.investment.toAssetListWithUpdatedWeight
import com.tortarix.navigation.SignUpPortal
import com.tortarix.text.getQuantityText
import com.tortarix.theme.Themer
import com.tortarix.toaster.Toaster
import com.tortarix.ui.account.model.StockPortfolioDashboardJourneyStartParameters
import com.tortarix.ui.account.model.StockPortfolioDashboardJourneyStartParameters.StockPortfolioAccountId
import com.tortarix.ui.account.model.StockPortfolioDashboardJourneyStartParameters.StockPortfolioAccountRequestId
import com.tortarix.ui.investment.extensions.displayDescription
import com.tortarix.ui.investment.extensions.displayTitle
import com.tortarix.ui.investment.extensions.toWeightedAllocationItem
import com.tortarix.ui.toolkit.unofficial.snackbar.SnackbarDisplayer
import com.tortarix.views.BottomSheet
import com.tortarix.views.LoadingLayout
import com.tortarix.views.setLeftRightPadding
import com.tortarix.views.setPaddingRes
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import java.math.BigDecimal
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Mockable
class AddToPortfolioHandler @AssistedInject constructor(
  val context: Context,
  val signUpPortal: SignUpPortal,
  val themer: Themer,
  val api: DefaultApi,
  val suspendApi: SuspendApi,
  val networkErrorToaster: NetworkErrorToaster,
  val toaster: Toaster,
  val snackbarDisplayer: SnackbarDisplayer,
  val linkLauncher: LinkLauncher,
  val opsMetricsPublisher: OpsMetricsPublisher,
  @Assisted val activityContext: Context,
  @Assisted val productMetricsPublisher: ProductMetricsPublisher,
  @Assisted val shownScope: CoroutineScope,
  @Assisted var loadingLayout: LoadingLayout,
  @Assisted var parentView: View,
  @Assisted("accountId") val accountId: String?,
  @Assisted("accountRequestId") val accountRequestId: String?,
  @Assisted val currentAssetAllocation: List<Asset>,
  @Assisted val basePropertiesMap: Map<String, Any>,
  @Assisted val dialogDisplayer: (DialogCreator) -> Unit,
  @Assisted val navigateToStockPortfolioDashboard: (StockPortfolioDashboardJourneyStartParameters) -> Unit,
) {

  /**
   * Holds the ETF validation subscription so that dispose() can cancel it. Coroutine work started
   * in shownScope is not tracked here.
   */
  private val disposable = CompositeDisposable()

  /**
   * Only addToETFPortfolio sets this. validateAssetAdditionRequest reads it, and eventTracking
   * sends its title as the symbol. The explore entry point leaves it alone, so on that path it
   * keeps whatever value an earlier call left, or stays null.
   */
  private var investmentToAdd: Asset? = null
  /**
   * Kept in a field because the listener is only called after the user confirms the last bottom
   * sheet, long after the entry point returns. Each entry point call replaces it.
   */
  private var addToPortfolioListener: ((Asset, List<Asset>) -> Unit)? = null

  /**
   * Only a confirmed conflict sheet writes this, with the conflicting assets at zero weight, and
   * it is handed to the listener with the added asset. Nothing in this class clears it, so it
   * keeps its value across later additions on the same instance until another conflict
   * confirmation overwrites it.
   */
  private var assetsToRemove: List<Asset> = emptyList()

  /**
   * Adds an ETF to a portfolio, validating the addition through the API first.
   */
  open fun addToETFPortfolio(
    assetToAdd: Asset,
    addToPortfolioListener: (Asset, List<Asset>) -> Unit,
  ) {
    // Must be stored before the request is built below. The validateAssetAdditionRequest getter
    // reads it and throws IllegalStateException when the asset has no investment vehicle id.
    investmentToAdd = assetToAdd
    this.addToPortfolioListener = addToPortfolioListener

    // A non-empty accountId selects the account endpoint. Otherwise accountRequestId must be
    // non-null, or the !! throws a NullPointerException before any request is sent.
    val apiObservable = if (!accountId.isNullOrEmpty()) {
      api.validateAssetAdditionForAccount(accountId!!, validateAssetAdditionRequest)
    } else {
      api.validateAssetAdditionForAccountRequest(accountRequestId!!, validateAssetAdditionRequest)
    }

    // Results are observed on the main thread, so the sheets, toasts and listener calls that
    // follow all touch views there. The overlay blocks touches from subscription until the stream
    // ends with either success or error. A network failure only shows a toast, and the listener is
    // not called.
    disposable.add(
      apiObservable
        .observeOn(AndroidSchedulers.mainThread())
        .doOnSubscribe { loadingLayout.disableTouchEventsAndShowLoading() }
        .doOnTerminate { loadingLayout.enableTouchEventsAndHideLoading() }
        .subscribe(
          { result ->
            val assetInfo = result.addedAssetAllocationItem?.toAsset()
            // When the response has no added allocation item the asset is null. With an empty
            // error list, nothing is then passed to the listener.
            resolveValidationMessage(result.validationErrors, assetInfo)
          },
          { e ->
            networkErrorToaster.showErrorMessage(e)
          }
        )
    )
  }

  /**
   * Explore experience variant for adding an ETF to a portfolio.
   */
  open fun addToETFPortfolioInExploreExperience(
    response: AbstractValidateManagedInvestmentIntentResponse,
    addToPortfolioListener: (Asset, List<Asset>) -> Unit,
  ) {
    // Makes no request, because the caller already holds the validation response. Only the
    // listener is replaced, and investmentToAdd keeps its previous value for metrics.
    this.addToPortfolioListener = addToPortfolioListener
    handleValidateManagedInvestmentIntentResponse(response)
  }

  /**
   * Explore experience for adding a stock to a STOCK portfolio.
   */
  open fun addToStockPortfolioInExploreExperience(
    selectedAccount: CompatibleStockPortfolioDetails,
    assetInfoList: List<AssetInfo>,
    stockRequestMethodDetails: StockPortfolioInstrumentRequestMethodDetails,
    investDirectlyAfterAdd: Boolean,
    onComplete: () -> Unit,
  ) {
    // Hands this handler and all inputs to StockPortfolioIntentVisitor, which visits the selected
    // account's validation response. Anything that happens next on this handler goes through that
    // visitor.
    selectedAccount.validateStockPortfolioIntentResponse.visit(
      StockPortfolioIntentVisitor(
        handler = this,
        assetInfoList = assetInfoList,
        stockRequestMethodDetails = stockRequestMethodDetails,
        selectedAccount = selectedAccount,
        investDirectlyAfterAdd = investDirectlyAfterAdd,
        onComplete = onComplete,
      )
    )
  }

  /**
   * An empty list means the addition is accepted and the listener is invoked directly when an asset
   * is present. Otherwise errors are shown one sheet at a time.
   */
  open fun resolveValidationMessage(validationErrors: List<AssetAdditionError>, assetInfo: Asset?) {
    // Recursive walk over the errors. For example, with [Fyi, Conflict] and asset A, the Fyi sheet
    // is shown first. Its confirm recurses with [Conflict], and the conflict confirm sets
    // assetsToRemove and recurses with an empty list. The listener then receives A and the removed
    // assets. Cancelling any sheet ends the chain without calling the listener.
    if (validationErrors.isEmpty()) {
      assetInfo?.let { addToPortfolioListener?.invoke(it, assetsToRemove) }
    } else {
      // A fatal error anywhere in the list wins over the others and is shown alone with no
      // continuation callback. One fatal error therefore stops the addition, whatever non-fatal
      // errors come before it.
      validationErrors.firstOrNull { it is AssetAdditionError.FatalAssetAdditionError }?.let {
        showBottomSheetForValidationError(it)
      } ?: run {
        // Sequentially show each AssetAdditionError
        showBottomSheetForValidationError(validationErrors[0]) {
          // takeLast(size - 1) drops only the error just shown. The list is non-empty in this
          // branch, so the count is never negative, and the recursion reaches the empty case after
          // one confirmation per error.
          resolveValidationMessage(validationErrors.takeLast(validationErrors.size - 1), assetInfo)
        }
      }
    }
  }

  /**
   * Stock-portfolio counterpart of resolveValidationMessage. With no errors it submits the add
   * straight away. Otherwise it shows exactly one sheet, a fatal error if the list has one and the
   * first error if not, and the add is never sent from that branch.
   */
  open fun resolveValidationMessageForStockPortfolio(
    addStocksRequest: AddStocksToStockPortfolioRequest,
    portfolioDetails: CompatibleStockPortfolioDetails,
    assetInfoList: List<AssetInfo>,
    validationErrors: List<InstrumentAdditionError>,
    investDirectlyAfterAdd: Boolean,
    onComplete: () -> Unit,
  ) {
    if (validationErrors.isEmpty()) {
      addStockToStockPortfolio(addStocksRequest, portfolioDetails, assetInfoList, investDirectlyAfterAdd, onComplete)
    } else {
      validationErrors.firstOrNull { it is InstrumentAdditionError.FatalInstrumentAdditionError }?.let { fatalError ->
        showBottomSheetForValidationError(fatalError)
      } ?: run {
        // The InstrumentAdditionError overload takes no callback, so a non-fatal error shown here
        // does not lead to addStockToStockPortfolio being called afterwards.
        showBottomSheetForValidationError(validationErrors[0])
      }
    }
  }

  /**
   * Posts the add request inside shownScope. On success it runs onComplete, records a success
   * metric tagged "invest" or "save", and shows the save snackbar only for saves. When the
   * response reports failure, the first error's message is toasted, or a generic unknown-error
   * string when that message is null.
   */
  open fun addStockToStockPortfolio(
    addStocksRequest: AddStocksToStockPortfolioRequest,
    portfolioDetails: CompatibleStockPortfolioDetails,
    assetInfoList: List<AssetInfo>,
    investDirectlyAfterAdd: Boolean,
    onComplete: () -> Unit,
  ) {
    // The overlay is shown before launching so touches stay blocked for the whole suspend call. It
    // is hidden right after the call returns, before the result is examined, so every returned
    // outcome leaves it hidden.
    loadingLayout.disableTouchEventsAndShowLoading()

    shownScope.launch {
      val apiResult = suspendApi.addStocksToStockPortfolio(
        portfolioDetails.externalizedStockPortfolioId,
        addStocksRequest
      )
      loadingLayout.enableTouchEventsAndHideLoading()
      when (apiResult) {
        is ApiResult.Success -> {
          val response = apiResult.data
          if (response.success) {
            onComplete()
            // clickText is empty because no button text goes with a completed add. The intent
            // value is the one field that separates the invest metric from the save metric.
            sendAddSecuritySuccessMetric(
              clickText = "",
              portfolioName = portfolioDetails.displayName,
              portfolioId = portfolioDetails.externalizedStockPortfolioId,
              assetInfo = assetInfoList,
              intent = if (investDirectlyAfterAdd) "invest" else "save"
            )
            // A direct invest shows no snackbar. Only onComplete and the metric above run, and the
            // caller decides what comes next.
            if (!investDirectlyAfterAdd) {
              showSuccessInvestToast(portfolioDetails, assetInfoList, response, "save")
            }
          } else {
            // Only the first error of a failed response is shown. The ?: falls back to a localized
            // generic message when the server sent no text.
            val errorMessage: String = response.errors[0].message
              ?: context.getString(com.tortarix.interfaces.R.string.interfaces_unknown_error)
            toaster.showShortErrorToast(errorMessage)
          }
        }
        else -> networkErrorToaster.showErrorMessage(apiResult.networkErrorThrowable!!)
      }
    }
  }

  /**
   * Same endpoint as addStockToStockPortfolio, but the request is built here from raw instrument
   * ids. No validation runs, and success only invokes onComplete, with no metric or snackbar.
   * Failed responses and network errors still show toasts.
   */
  open fun addToEditingStockPortfolioSkipValidationAndToasts(
    externalizedStockPortfolioId: String,
    instrumentIds: List<Long>,
    requestMethod: StockPortfolioInstrumentRequestMethod,
    stockCollectionId: Long?,
    onComplete: () -> Unit,
  ) {
    loadingLayout.disableTouchEventsAndShowLoading()

    // stockCollectionId may be null and is passed to the builder as given, alongside the request
    // method.
    val addStocksRequest = AddStocksToStockPortfolioRequest.with()
      .instrumentIdsToAdd(instrumentIds)
      .requestMethodDetails(
        StockPortfolioInstrumentRequestMethodDetails.with()
          .requestMethod(requestMethod)
          .stockCollectionId(stockCollectionId)
          .build()
      )
      .build()

    shownScope.launch {
      val apiResult = suspendApi.addStocksToStockPortfolio(
        externalizedStockPortfolioId,
        addStocksRequest
      )
      loadingLayout.enableTouchEventsAndHideLoading()
      when (apiResult) {
        is ApiResult.Success -> {
          val response = apiResult.data
          if (response.success) {
            onComplete()
          } else {
            val errorMessage: String = response.errors[0].message
              ?: context.getString(com.tortarix.interfaces.R.string.interfaces_unknown_error)
            toaster.showShortErrorToast(errorMessage)
          }
        }
        else -> networkErrorToaster.showErrorMessage(apiResult.networkErrorThrowable!!)
      }
    }
  }

  /**
   * Builds the save snackbar. Its View action records a metric and opens the portfolio dashboard.
   * An account response navigates by portfolio id alone. An account-request response also passes
   * the request id from the response. Any other response type throws IllegalStateException before
   * anything is shown.
   */
  open fun showSuccessInvestToast(
    portfolioDetails: CompatibleStockPortfolioDetails,
    assetInfoList: List<AssetInfo>,
    response: AbstractAddStocksToStockPortfolioResponse,
    intent: String,
  ) {
    val navigateToPortfolio: ((View) -> Unit) = when (response) {
      is AccountAddStocksToStockPortfolioResponse -> {
        { _ ->
          sendAddSecuritySuccessActionMetric(
            selection = "view",
            clickText = context.getString(R.string.asset_detail_stock_portfolio_save_toast_view),
            portfolioName = portfolioDetails.displayName,
            portfolioId = portfolioDetails.externalizedStockPortfolioId,
            assetInfo = assetInfoList,
            intent = intent,
          )
          navigateToStockPortfolioDashboard(
            StockPortfolioAccountId(portfolioDetails.externalizedStockPortfolioId)
          )
        }
      }
      is AccountRequestAddStocksToStockPortfolioResponse -> {
        { _ ->
          sendAddSecuritySuccessActionMetric(
            selection = "view",
            clickText = context.getString(R.string.asset_detail_stock_portfolio_save_toast_view),
            portfolioName = portfolioDetails.displayName,
            portfolioId = portfolioDetails.externalizedStockPortfolioId,
            assetInfo = assetInfoList,
            intent = intent,
          )
          navigateToStockPortfolioDashboard(
            StockPortfolioAccountRequestId(response.accountRequestId, portfolioDetails.externalizedStockPortfolioId)
          )
        }
      }
      else -> throw IllegalStateException("Unsupported type")
    }
    // Snackbar.Callback.onDismissed runs for every dismissal, including the one caused by tapping
    // the action. The event code is not checked, so a tap on View records a "view" click followed
    // by a "dismiss" click.
    val viewCallback = object : Snackbar.Callback() {
      override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
        super.onDismissed(transientBottomBar, event)
        sendAddSecuritySuccessActionMetric(
          selection = "dismiss",
          clickText = "",
          portfolioName = portfolioDetails.displayName,
          portfolioId = portfolioDetails.externalizedStockPortfolioId,
          assetInfo = assetInfoList,
          intent = intent,
        )
      }

      // Only delegates to the superclass. No metric is recorded when the snackbar appears.
      override fun onShown(sb: Snackbar?) {
        super.onShown(sb)
      }
    }
    // For a single asset the message names it. Otherwise it states the count, so an empty list
    // falls into the multiple branch with a count of 0.
    val messageText: String =
      if (assetInfoList.size == 1) {
        context.getString(
          R.string.asset_detail_stock_portfolio_save_assets_toast_title_single,
          assetInfoList.first().displayName
        )
      } else {
        context.getString(
          R.string.asset_detail_stock_portfolio_save_assets_toast_title_multiple,
          assetInfoList.size
        )
      }
    // The portfolio display name is passed next to the message, and the View label and navigation
    // lambda make up the action. The dismissal callback is attached as well.
    snackbarDisplayer.showShortSnackbarWithActionAndCallback(
      parentView,
      messageText,
      portfolioDetails.displayName,
      context.getString(R.string.asset_detail_stock_portfolio_save_toast_view),
      navigateToPortfolio,
      viewCallback
    )
  }

  /**
   * Sends each AssetAdditionError subtype to its own sheet. FYI, conflict, substitution and TlhOff
   * sheets receive positiveCallback and call it only from their confirm button. Fatal and
   * unrecognised errors get sheets without it, which ends any chain in progress.
   */
  open fun showBottomSheetForValidationError(
    assetAdditionError: AssetAdditionError,
    positiveCallback: (() -> Unit)? = null,
  ) {
    assetAdditionError.visit(object : AssetAdditionErrorVisitor<Unit> {
      override fun visit(fyiAssetAdditionError: FyiAssetAdditionError) {
        showFyiAssetAdditionBottomSheet(fyiAssetAdditionError, positiveCallback)
      }

      override fun visit(conflictingAssetsAssetAdditionError: ConflictingAssetsAssetAdditionError) {
        showConflictBottomSheet(conflictingAssetsAssetAdditionError, positiveCallback)
      }

      override fun visit(fyiAssetSubstitutionAssetAdditionError: FyiAssetSubstitutionAssetAdditionError) {
        showFyiBottomSheet(fyiAssetSubstitutionAssetAdditionError, positiveCallback)
      }

      override fun visit(fatalAssetAdditionError: FatalAssetAdditionError) {
        showFatalBottomSheet(fatalAssetAdditionError)
      }

      override fun visit(tlhOffAssetAdditionError: TlhOffAssetAdditionError) {
        showTlhOffBottomSheet(tlhOffAssetAdditionError, positiveCallback)
      }

      override fun visitDefault(assetAdditionError: AssetAdditionError) {
        // Covers subtypes that have no dedicated override. Only the headline and body are shown,
        // and no metrics are sent.
        showGeneralizedFatalErrorBottomSheet(assetAdditionError.headline, assetAdditionError.body)
      }
    })
  }

  /**
   * Instrument errors have no continuation at all. Fatal and other errors both become a plain
   * title-and-description sheet with no actions, and no metrics are recorded.
   */
  open fun showBottomSheetForValidationError(instrumentAdditionError: InstrumentAdditionError) {
    instrumentAdditionError.visit(
      object : InstrumentAdditionErrorVisitor<Unit> {
        override fun visit(fatalInstrumentAdditionError: FatalInstrumentAdditionError) {
          val builder = BottomSheet.with()
            .title(fatalInstrumentAdditionError.headline)
            .description(fatalInstrumentAdditionError.body)
          dialogDisplayer(builder.build())
        }

        override fun visitDefault(instrumentAdditionError: InstrumentAdditionError) {
          showGeneralizedFatalErrorBottomSheet(instrumentAdditionError.headline, instrumentAdditionError.body)
        }
      }
    )
  }

  /**
   * Accepts only the single-asset and asset-list validation responses. Flavor and unknown types
   * throw UnsupportedOperationException. The asset-list case passes a null asset, so even an
   * error-free list never calls the listener.
   */
  open fun handleValidateManagedInvestmentIntentResponse(
    abstractValidateManagedInvestmentIntentResponse: AbstractValidateManagedInvestmentIntentResponse,
  ) {
    abstractValidateManagedInvestmentIntentResponse.visit(
      object : AbstractValidateManagedInvestmentIntentResponseVisitor<Unit> {

        override fun visit(response: ValidateAssetAdditionResponse) {
          val assetInfo = response.addedAssetAllocationItem?.toAsset()
          resolveValidationMessage(response.validationErrors, assetInfo)
        }

        override fun visit(response: ValidateAssetListAdditionResponse) {
          resolveValidationMessage(response.validationErrors, null)
        }

        override fun visit(response: ValidateFlavorAdditionResponse) {
          throw UnsupportedOperationException("Shouldn't get ValidateFlavorAdditionResponse when trying to add asset.")
        }

        override fun visitDefault(response: AbstractValidateManagedInvestmentIntentResponse) {
          throw UnsupportedOperationException("AbstractValidateManagedInvestmentIntentResponse is not allowed.")
        }
      }
    )
  }

  /**
   * The impression metric is sent before building the sheet, and the ops event after it is handed
   * to dialogDisplayer. The description is set only for a non-empty body. The learn-more button is
   * added only for a non-empty URL. No confirm action is offered.
   */
  open fun showFatalBottomSheet(fatalError: FatalAssetAdditionError) {
    sendErrorImpressionMetric(fatalError, "fatal")

    val builder = BottomSheet.with().title(fatalError.headline)
    if (fatalError.body.isNotEmpty()) {
      builder.description(fatalError.body)
    }
    if (!fatalError.learnMoreUrl.isNullOrEmpty()) {
      // The button is created with activityContext, not the injected context, because it is placed
      // inside the displayed sheet.
      val learnMoreButton = ToolkitButtonView(activityContext).apply {
        layoutParams = FrameLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
        setPaddingRes(
          com.tortarix.core.R.dimen.largePadding,
          null,
          com.tortarix.core.R.dimen.largePadding,
          com.tortarix.core.R.dimen.mediumPadding,
        )
        buttonEmphasis = ButtonEmphasis.SUBTLE
        textRes = com.tortarix.common.R.string.common_learn_more
        // The URL was checked to be non-empty above. It is read again when the button is tapped,
        // and the link is passed to linkLauncher.
        setOnClickListener { linkLauncher.launchLink(fatalError.learnMoreUrl!!) }
      }
      builder.customViewBelowDescription { learnMoreButton }
    }

    dialogDisplayer(builder.build())

    eventTracking("fatal", fatalError.headline, fatalError.body)
  }

  /**
   * The confirm button records metrics and continues the chain through positiveCallback. Cancel
   * only records metrics, so the remaining errors are dropped and the listener is never called.
   */
  open fun showTlhOffBottomSheet(error: TlhOffAssetAdditionError, positiveCallback: (() -> Unit)?) {
    sendErrorImpressionMetric(error, "tlh-off")

    val messageText = error.body
    val dialogDisplayer = dialogDisplayer
    val builder = BottomSheet.with()
      .title(error.headline)
      .description(messageText)
      .actions(
        ToolkitAction(
          context.getString(R.string.asset_detail_add_to_portfolio_continue_add),
          ButtonEmphasis.PRIMARY,
          action = {
            sendErrorActionTapMetric(
              error,
              context.getString(R.string.asset_detail_add_to_portfolio_continue_add),
              "confirm"
            )
            eventTracking("tlh-off", error.headline, error.body, action = "confirm")
            positiveCallback?.invoke()
          },
        ),
        ToolkitAction(
          context.getString(com.tortarix.common.R.string.common_cancel),
          ButtonEmphasis.DEFAULT,
          action = {
            sendErrorActionTapMetric(
              error,
              context.getString(com.tortarix.common.R.string.common_cancel),
              "cancel"
            )
            eventTracking("tlh-off", error.headline, error.body, action = "cancel")
          },
        ),
      )
    dialogDisplayer(builder.build())
  }

  /**
   * The substitution assets are listed under the description, with weights shown only when there
   * is more than one. A single substitute is therefore shown without a percentage. Confirm
   * continues the chain, and cancel ends it.
   */
  open fun showFyiBottomSheet(
    fyiAssetAdditionError: FyiAssetSubstitutionAssetAdditionError,
    positiveCallback: (() -> Unit)?,
  ) {
    sendErrorImpressionMetric(fyiAssetAdditionError, "substitution")

    // Worked case: two substitution assets give true, so each row shows its weight. One asset
    // gives false.
    val showWeight = fyiAssetAdditionError.substitutionAssets.size > 1

    val messageText = fyiAssetAdditionError.body
    val dialogDisplayer = dialogDisplayer
    val builder = BottomSheet.with()
      .title(fyiAssetAdditionError.headline)
      .description(messageText)
      .customViewBelowDescription { getAllocationListView(fyiAssetAdditionError.substitutionAssets, showWeight) }
      .actions(
        ToolkitAction(
          context.getString(com.tortarix.common.R.string.common_continue),
          ButtonEmphasis.PRIMARY,
          action = {
            sendErrorActionTapMetric(
              fyiAssetAdditionError,
              context.getString(com.tortarix.common.R.string.common_continue),
              "confirm"
            )
            eventTracking("substitution", fyiAssetAdditionError.headline, fyiAssetAdditionError.body, action = "confirm")
            positiveCallback?.invoke()
          },
        ),
        ToolkitAction(
          context.getString(com.tortarix.common.R.string.common_cancel),
          ButtonEmphasis.DEFAULT,
          action = {
            sendErrorActionTapMetric(
              fyiAssetAdditionError,
              context.getString(com.tortarix.common.R.string.common_cancel),
              "cancel"
            )
            eventTracking("substitution", fyiAssetAdditionError.headline, fyiAssetAdditionError.body, action = "cancel")
          },
        ),
      )
    dialogDisplayer(builder.build())
  }

  /**
   * The confirm label is pluralised by the number of conflicting assets, which fills both the
   * plural choice and the formatted count, and the list always shows weights. Confirming first
   * stores the conflicting assets at zero weight in assetsToRemove and then continues the chain,
   * so the listener receives them as removals. Cancel leaves assetsToRemove unchanged.
   */
  open fun showConflictBottomSheet(
    conflictingAssetsAssetAdditionError: ConflictingAssetsAssetAdditionError,
    positiveCallback: (() -> Unit)?,
  ) {
    sendErrorImpressionMetric(conflictingAssetsAssetAdditionError, "conflicting")

    val confirmText = context.getQuantityText(
      R.plurals.assetdetail_add_to_portfolio_continue_add_and_remove,
      conflictingAssetsAssetAdditionError.conflictingAssets.size,
      conflictingAssetsAssetAdditionError.conflictingAssets.size
    ).toString()

    val messageText = conflictingAssetsAssetAdditionError.body
    val dialogDisplayer = dialogDisplayer
    val builder = BottomSheet.with()
      .title(conflictingAssetsAssetAdditionError.headline)
      .description(messageText)
      .customViewBelowDescription {
        getAllocationListView(
          conflictingAssetsAssetAdditionError.conflictingAssets,
          true
        )
      }
      .actions(
        ToolkitAction(
          confirmText,
          ButtonEmphasis.DESTRUCTIVE,
          action = {
            sendErrorActionTapMetric(conflictingAssetsAssetAdditionError, confirmText, "confirm")
            eventTracking(
              "conflicting",
              conflictingAssetsAssetAdditionError.headline,
              conflictingAssetsAssetAdditionError.body,
              action = "confirm"
            )
            assetsToRemove = conflictingAssetsAssetAdditionError.conflictingAssets.toAssetListWithUpdatedWeight(
              BigDecimal.ZERO
            )
            positiveCallback?.invoke()
          },
        ),
        ToolkitAction(
          context.getString(com.tortarix.common.R.string.common_cancel),
          ButtonEmphasis.DEFAULT,
          action = {
            sendErrorActionTapMetric(
              conflictingAssetsAssetAdditionError,
              context.getString(com.tortarix.common.R.string.common_cancel),
              "cancel"
            )
            eventTracking(
              "conflicting",
              conflictingAssetsAssetAdditionError.headline,
              conflictingAssetsAssetAdditionError.body,
              action = "cancel"
            )
          },
        ),
      )
    dialogDisplayer(builder.build())
  }

  /**
   * Unlike the fatal sheet, actions are set first and the learn-more button afterwards. Confirm
   * continues the chain and cancel ends it, as with the other non-fatal sheets.
   */
  open fun showFyiAssetAdditionBottomSheet(
    fyiAssetAdditionError: FyiAssetAdditionError,
    positiveCallback: (() -> Unit)?,
  ) {
    sendErrorImpressionMetric(fyiAssetAdditionError, "fyi")

    val messageText = fyiAssetAdditionError.body
    val dialogDisplayer = dialogDisplayer
    val builder = BottomSheet.with()
      .title(fyiAssetAdditionError.headline)
      .description(messageText)
      .actions(
        ToolkitAction(
          context.getString(com.tortarix.common.R.string.common_continue),
          ButtonEmphasis.PRIMARY,
          action = {
            sendErrorActionTapMetric(
              fyiAssetAdditionError,
              context.getString(com.tortarix.common.R.string.common_continue),
              "confirm"
            )
            eventTracking("fyi", fyiAssetAdditionError.headline, fyiAssetAdditionError.body, action = "confirm")
            positiveCallback?.invoke()
          },
        ),
        ToolkitAction(
          context.getString(com.tortarix.common.R.string.common_cancel),
          ButtonEmphasis.DEFAULT,
          action = {
            sendErrorActionTapMetric(
              fyiAssetAdditionError,
              context.getString(com.tortarix.common.R.string.common_cancel),
              "cancel"
            )
            eventTracking("fyi", fyiAssetAdditionError.headline, fyiAssetAdditionError.body, action = "cancel")
          },
        ),
      )
    if (!fyiAssetAdditionError.learnMoreUrl.isNullOrEmpty()) {
      val learnMoreButton = ToolkitButtonView(activityContext).apply {
        layoutParams = FrameLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
        setLeftRightPadding(com.tortarix.core.R.dimen.largePadding)
        buttonEmphasis = ButtonEmphasis.SUBTLE
        textRes = com.tortarix.common.R.string.common_learn_more
        setOnClickListener { linkLauncher.launchLink(fyiAssetAdditionError.learnMoreUrl!!) }
      }
      // This is the only custom view set on this builder, so the button is the only content
      // between the description and the actions.
      builder.customViewBelowDescription { learnMoreButton }
    }
    dialogDisplayer(builder.build())
  }

  /**
   * Fallback sheet with only a title and a description, no actions and no metrics. Dismissing it
   * ends any chain in progress.
   */
  open fun showGeneralizedFatalErrorBottomSheet(headline: String, body: String) {
    dialogDisplayer(
      BottomSheet.with()
        .title(headline)
        .description(body)
        .build()
    )
  }

  /**
   * Stacks spacer, divider, spacer, the item list, then spacer, divider, spacer, all built with
   * activityContext. Each row shows the item's title and description. When showWeight is set it
   * also shows the weight divided by 100, so a weight of 25 is passed as 0.25. Division by 100
   * always terminates, so BigDecimal.divide without a MathContext cannot throw here.
   */
  open fun getAllocationListView(
    allocationItemList: List<AllocationItem>,
    showWeight: Boolean,
  ): View = LinearLayout(activityContext).apply {
    orientation = LinearLayout.VERTICAL
    addView(createPadding(com.tortarix.core.R.dimen.mediumPadding))
    addView(createDivider())
    addView(createPadding(com.tortarix.core.R.dimen.mediumPadding))
    addView(
      ToolkitListView(activityContext).apply {
        adapter.replaceAll(
          allocationItemList.map {
            ToolkitListItemViewModel.ListItem(
              primaryContent = it.displayTitle,
              secondaryContent = it.displayDescription,
              primaryValue =
                if (showWeight) PercentageNoDecimal(it.weight.divide(BigDecimal(100)))
                else null
            )
          }
        )
      }
    )
    addView(createPadding(com.tortarix.core.R.dimen.mediumPadding))
    addView(createDivider())
    addView(createPadding(com.tortarix.core.R.dimen.mediumPadding))
  }

  /**
   * The height comes from the dividerThickness dimension in pixels, read through the injected
   * context's resources. The colour is resolved through themer against this new view.
   */
  private fun createDivider(): View {
    return View(activityContext).apply {
      setBackgroundColor(themer.getColor(com.tortarix.colorsystem.R.attr.colorToolkitContentDivider, this))
      layoutParams = ViewGroup.LayoutParams(
        MATCH_PARENT,
        this@AddToPortfolioHandler.context.resources.getDimensionPixelSize(com.tortarix.core.R.dimen.dividerThickness)
      )
    }
  }

  /**
   * Empty full-width view whose height is the given dimension in pixels. It is used only to space
   * the allocation list.
   */
  private fun createPadding(@DimenRes dimenResId: Int): View {
    return View(activityContext).apply {
      layoutParams = ViewGroup.LayoutParams(
        MATCH_PARENT,
        this@AddToPortfolioHandler.context.resources.getDimensionPixelSize(dimenResId)
      )
    }
  }

  /**
   * Recomputed on every read. It throws IllegalStateException when no asset has been set or the
   * asset lacks an investment vehicle id. Current allocations are sent with their updatedWeight
   * rather than any other weight field.
   */
  val validateAssetAdditionRequest: ValidateAssetAdditionRequest
    get() {
      val assetToAdd = investmentToAdd
      if (assetToAdd?.investmentVehicleId == null) {
        throw IllegalStateException("Cannot add an instrument in this case")
      }
      return ValidateAssetAdditionRequest.with()
        .assetToAddInvestmentVehicleId(assetToAdd.investmentVehicleId!!)
        .currentAllocations(currentAssetAllocation.map { it.toWeightedAllocationItem(it.updatedWeight) })
        .build()
    }

  /**
   * Cancels the pending validation request. Work already launched in shownScope keeps running
   * until that scope is cancelled.
   */
  fun dispose() {
    disposable.dispose()
  }

  /**
   * Builds the ops payload for validation messages. The context is "account" whenever accountId is
   * non-null, and the id falls back to accountRequestId. The symbol is the stored asset's title
   * and may be null.
   */
  private fun eventTracking(
    messageType: String,
    headline: String,
    description: String,
    action: String? = null
  ) {
    val payload = mutableMapOf(
      "context" to if (accountId != null) "account" else "onboarding",
      "id" to (accountId ?: accountRequestId),
      "symbol" to investmentToAdd?.title,
      "messageType" to messageType,
      "headline" to headline,
      "description" to description,
    )
    // The action key is added only when an action is given. The fatal sheet's display event
    // therefore carries no action, while button taps do.
    action?.let { payload["action"] = it }
    opsMetricsPublisher.publishEventWithPayload(
      "custom-portfolios",
      "etf-details-add-validation-message",
      payload
    )
  }

  /**
   * Impression metric shared by every sheet that records one. The map + operator lets right-hand
   * keys win, so metadata replaces any base property with the same name.
   */
  private fun sendErrorImpressionMetric(assetAdditionError: AssetAdditionError, errorType: String) {
    val metadata = mapOf(
      "error_headline" to assetAdditionError.headline,
      "error_body" to assetAdditionError.body,
      "error_type" to errorType,
    )
    productMetricsPublisher.publishModalImpressions(
      "asset-addition-error-modal",
      "add-security:submit",
      basePropertiesMap + metadata,
    )
  }

  /**
   * Records taps on sheet buttons, with the visible button text as clickText and "confirm" or
   * "cancel" as the action taken. Metadata keys override matching base properties.
   */
  private fun sendErrorActionTapMetric(
    assetAdditionError: AssetAdditionError,
    clickText: String,
    actionTaken: String
  ) {
    val metadata = mapOf(
      "error_headline" to assetAdditionError.headline,
      "error_body" to assetAdditionError.body,
      "action_taken" to actionTaken,
    )
    productMetricsPublisher.publishClick(
      targetElement = "add-security-non-fatal-warning-action",
      clickText = clickText,
      clickType = "submit",
      properties = basePropertiesMap + metadata,
    )
  }

  /**
   * Each asset contributes one list entry. The symbol falls back to the display name and then to
   * an empty string, so the symbol and name lists stay the same length as assetInfo.
   */
  internal open fun sendAddSecuritySuccessMetric(
    clickText: String?,
    portfolioName: String,
    portfolioId: String,
    assetInfo: List<AssetInfo>,
    intent: String,
  ) {
    productMetricsPublisher.publishClick(
      targetElement = "add-security-success",
      clickText = clickText ?: "",
      clickType = "interaction-element",
      properties = basePropertiesMap + mapOf(
        "portfolio_name" to portfolioName,
        "stock_portfolio_id" to portfolioId,
        "symbol" to assetInfo.map { it.symbol ?: it.displayName ?: "" },
        "security_name" to assetInfo.map { it.displayName ?: "" },
        "intent" to intent,
      ),
    )
  }

  /**
   * Same properties as the success metric plus a selection, which is "view" or "dismiss" as set by
   * the snackbar action and callback.
   */
  internal open fun sendAddSecuritySuccessActionMetric(
    selection: String,
    clickText: String?,
    portfolioName: String,
    portfolioId: String,
    assetInfo: List<AssetInfo>,
    intent: String,
  ) {
    productMetricsPublisher.publishClick(
      targetElement = "add-security-success-action",
      clickText = clickText ?: "",
      clickType = "interaction-element",
      properties = basePropertiesMap + mapOf(
        "portfolio_name" to portfolioName,
        "stock_portfolio_id" to portfolioId,
        "symbol" to assetInfo.map { it.symbol ?: it.displayName ?: "" },
        "security_name" to assetInfo.map { it.displayName ?: "" },
        "selection" to selection,
        "intent" to intent,
      ),
    )
  }
}
