/*
 * Runs a flow that makes a new stock portfolio in an existing account and moves one asset into it.
 * start() loads the supported account types and opens a naming sheet. Submitting a name creates
 * the portfolio, then moves the asset from the source portfolio into it. After that a success
 * sheet offers the new portfolio's dashboard or a dismiss action. The fields carry state between
 * these steps, and each step publishes click metrics built on the shared analytics properties.
 */
package com.tortarix.stockinvesting

import android.app.Activity
import android.content.DialogInterface
import com.tortarix.Mockable
import com.tortarix.api.ApiResult
import com.tortarix.api.networkErrorThrowable
import com.tortarix.api.v1.SuspendApi
import com.tortarix.error.NetworkErrorToaster
import com.tortarix.magellan.view.DialogComponent
import com.tortarix.metrics.ProductMetricsPublisher
import com.tortarix.model.AccountSubtypeInfo
import com.tortarix.model.IconIdentifier
import com.tortarix.model.MoveStockRequest
import com.tortarix.model.StockPortfolioCreationRequestV2
import com.tortarix.model.SupportedStockAccountTypes
import com.tortarix.model.investment.AssetInfo
import com.tortarix.ui.investment.stockportfolio.NamePortfolioBottomSheetView
import com.tortarix.ui.investment.stockportfolio.StockPortfolioCreatedBottomSheetView
import com.tortarix.views.BottomSheet
import com.tortarix.views.LoadingLayout
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Callers pass in the account and source portfolio ids and the asset to move. The two callbacks
 * hand control back: one receives the new portfolio id for navigation, the other receives the name
 * and id when the user dismisses after success.
 */
@Mockable
class MoveAssetToNewPortfolioFlow(
  val api: SuspendApi,
  val shownScope: CoroutineScope,
  val loadingLayout: LoadingLayout,
  val networkErrorToaster: NetworkErrorToaster,
  val dialogComponent: DialogComponent,
  val productMetricsPublisher: ProductMetricsPublisher,
  private val baseAnalyticsProperties: Map<String, Any>,
  val analyticsSource: String,
  private val assetInfo: AssetInfo,
  private val initialPortfolioName: String = "",
  private val stockPortfolioAccountId: String,
  private val sourceStockPortfolioId: String,
  val navigateToStockPortfolioDashboard: (String) -> Unit,
  val onFlowDismissedAfterCompletion: (String, String) -> Unit
) {

  /**
   * Set by start() from the API response; stays null if that call fails.
   */
  var supportedStockAccountTypes: SupportedStockAccountTypes? = null
  /**
   * Always the first supported subtype. The naming sheet reads it with !!, so start() must succeed
   * before that sheet is shown.
   */
  var selectedAccountType: AccountSubtypeInfo? = null
  /**
   * Starts as the initial name and is replaced by the submitted name. The success sheet and every
   * later metric read it.
   */
  var currentPortfolioName = initialPortfolioName
  /**
   * Set only after a successful create call. The dashboard navigation and the flow-dismissed
   * callback both read it with !!.
   */
  var createdStockPortfolioId: String? = null
  /**
   * Made once per flow instance, so every create request from this instance sends the same value.
   */
  private var uuid: String

  init {
    uuid = UUID.randomUUID().toString()
  }

  /**
   * The screen stays blocked while the account types load. On failure it only shows the error and
   * unblocks, and no sheet opens.
   */
  fun start() {
    shownScope.launch {
      loadingLayout.disableTouchEventsAndShowLoading()
      val result = api.getStockPortfolioSupportedAccountTypes()
      if (result is ApiResult.Success) {
        supportedStockAccountTypes = result.data
        loadingLayout.enableTouchEventsAndHideLoading()
        selectedAccountType = supportedStockAccountTypes!!.supportedSubtypes[0]
        showNamePortfolioBottomSheet()
      } else {
        showNetworkError(result.networkErrorThrowable!!)
        loadingLayout.enableTouchEventsAndHideLoading()
      }
    }
  }

  /**
   * The sheet's view is built lazily by the activity callback and stored here, so the dismiss
   * listener can dispose it. If the sheet is dismissed before its view is built, the safe call
   * does nothing.
   */
  fun showNamePortfolioBottomSheet() {
    var bottomSheetView: NamePortfolioBottomSheetView? = null
    dialogComponent.showDialog(BottomSheet.with()
        .customViewBelowDescription { activity: Activity ->
          bottomSheetView = NamePortfolioBottomSheetView(activity).apply {
            // The field is always filled with initialPortfolioName, even after a rename. The
            // button's label goes into the submit metric as its click text, and an empty string is
            // used when the label is null.
            setUpView(initialPortfolioName, selectedAccountType!!) { name ->
              onCreatePortfolioClicked(name, binding.createPortfolio.text ?: "")
            }
          }
          bottomSheetView!!
        }
        .onDismissListener(DialogInterface.OnDismissListener { bottomSheetView?.onDispose() })
        .build())
  }

  /**
   * Blocks touch input and closes the naming sheet before any network call. The create and move
   * calls then run in order, and the move starts only after the create returns a portfolio id.
   */
  internal fun onCreatePortfolioClicked(name: String, clickText: String) {
    loadingLayout.disableTouchEventsAndShowLoading()
    dismissDialog()
    currentPortfolioName = name
    sendNewPortfolioNamedMetric(clickText, name)
    val request: StockPortfolioCreationRequestV2.ExistingAccountStockPortfolioCreationRequestV2 =
      StockPortfolioCreationRequestV2.ExistingAccountStockPortfolioCreationRequestV2.with()
        .displayName(currentPortfolioName)
        .externalizedAccountId(stockPortfolioAccountId)
        .instrumentsInPortfolio(emptyList())
        .build()
    shownScope.launch {
      // Sends the flow's fixed uuid with the request.
      val result = api.createStockPortfolioV2(uuid, request)
      if (result is ApiResult.Success) {
        // The id must be stored before the metrics below run, because they read it from this
        // field.
        createdStockPortfolioId = result.data.externalizedStockPortfolioId
        val iconIdentifier = result.data.initialStockIconIdentifier
        sendStockPortfolioCreatedMetric()
        sendMoveHoldingSelectDestination(
            currentPortfolioName,
            createdStockPortfolioId ?: "",
        )
        // The destination is the portfolio id from the create response. The asset's instrumentId
        // must be non-null here.
        val moveStockRequest =
            MoveStockRequest.with()
                .instrumentId(assetInfo.instrumentId!!)
                .sourceStockPortfolioId(sourceStockPortfolioId)
                .destinationStockPortfolioId(result.data.externalizedStockPortfolioId)
                .build()
        // If the move fails, the new portfolio already exists. The user sees the error and no
        // success sheet.
        val moveResult = api.moveStockBetweenStockPortfolios(moveStockRequest)
        if (moveResult is ApiResult.Success) {
          sendAddSecuritySuccessMetric(
              "",
              currentPortfolioName,
              createdStockPortfolioId ?: "",
          )
          showStockPortfolioCreatedSuccessBottomSheet(iconIdentifier)
        } else {
          showNetworkError(moveResult.networkErrorThrowable!!)
        }
        // Unblocks touch input whether the move succeeded or failed.
        loadingLayout.enableTouchEventsAndHideLoading()
      } else {
        showNetworkError(result.networkErrorThrowable!!)
        loadingLayout.enableTouchEventsAndHideLoading()
      }
    }
  }

  /**
   * A null icon from the create response is replaced by a placeholder built from three image
   * strings.
   */
  internal fun showStockPortfolioCreatedSuccessBottomSheet(iconIdentifier: IconIdentifier.StockPortfolioIconIdentifier?) {
    dialogComponent.showDialog(BottomSheet.with()
        .customViewBelowDescription { activity: Activity ->
          StockPortfolioCreatedBottomSheetView(activity).apply {
            setUpView(
                StockPortfolioCreatedBottomSheetView.DialogContext.MOVE_ASSET,
                currentPortfolioName,
                iconIdentifier
                    ?: IconIdentifier.StockPortfolioIconIdentifier.with()
                        .stockIconImageUrls(
                            listOf(
                                "",
                                "grey_circle",
                                "grey_circle"
                            )
                        )
                        .build(),
                { goToStockPortfolioDashboard(binding.bottomButton.primaryText) },
                {
                  onFlowDismissedAfterCompletion(currentPortfolioName, createdStockPortfolioId!!)
                  val clickText = binding.bottomButton.secondaryText
                  sendAddSecuritySuccessActionMetric(
                      "dismiss",
                      clickText,
                      currentPortfolioName,
                      createdStockPortfolioId ?: "",
                  )
                  dismissDialog()
                },
            )
          }
        }
        .onDismissListener(
            DialogInterface.OnDismissListener {
              sendAddSecuritySuccessActionMetric(
                  "dismiss",
                  "",
                  currentPortfolioName,
                  createdStockPortfolioId ?: "",
              )
            }
        )
        .build())
  }

  /**
   * Primary action: records the "view" selection, closes the sheet, then navigates with the
   * created id.
   */
  internal fun goToStockPortfolioDashboard(clickText: String?) {
    sendAddSecuritySuccessActionMetric(
        "view",
        clickText,
        currentPortfolioName,
        createdStockPortfolioId ?: "",
    )
    dismissDialog()
    navigateToStockPortfolioDashboard(createdStockPortfolioId!!)
  }

  /**
   * Closes whichever dialog the component currently holds. Does nothing when no dialog is held.
   */
  internal fun dismissDialog() {
    dialogComponent.dialog?.dismiss()
  }

  internal fun showNetworkError(throwable: Throwable) {
    networkErrorToaster.showErrorMessage(throwable)
  }

  /**
   * Publishes the same property set twice, once as a click and once as a high-value action. The
   * symbol falls back to the display name, then to an empty string.
   */
  internal fun sendNewPortfolioNamedMetric(clickText: String, portfolioName: String) {
    val assets = listOf(assetInfo)
    productMetricsPublisher.publishClick(
      "add-new-portfolio-name",
      "submit",
      clickText,
      baseAnalyticsProperties + mapOf(
        "symbol" to assets.map {it.symbol ?: it.displayName ?: ""},
        "security_name" to assets.map { it.displayName ?: "" },
        "source" to analyticsSource,
        "portfolio_name" to portfolioName,
        "intent" to "move",
        "creation_method" to "user-tap"
      )
    )
    productMetricsPublisher.publishHighValueAction(
      "add-new-portfolio-name",
      baseAnalyticsProperties + mapOf(
        "symbol" to assets.map {it.symbol ?: it.displayName ?: ""},
        "security_name" to assets.map { it.displayName ?: "" },
        "source" to analyticsSource,
        "portfolio_name" to portfolioName,
        "intent" to "move",
        "creation_method" to "user-tap"
      )
    )
  }

  /**
   * Must run after the created id and the current name are set. The account request id is always
   * sent as null.
   */
  internal fun sendStockPortfolioCreatedMetric() {
    val assets = listOf(assetInfo)
    productMetricsPublisher.publishClick(
      "portfolio-created",
      "submit",
      "",
      baseAnalyticsProperties + mapOf(
        "portfolio_name" to currentPortfolioName,
        "symbol" to assets.map {it.symbol ?: it.displayName ?: ""},
        "security_name" to assets.map { it.displayName ?: "" },
        "account_request_id" to null,
        "stock_portfolio_id" to createdStockPortfolioId,
        "intent" to "move",
        "creation_method" to "user-tap"
        )
      )
  }

  internal fun sendAddSecuritySuccessMetric(
    clickText: String?,
    portfolioName: String,
    portfolioId: String
  ) {
    val assets = listOf(assetInfo)
    productMetricsPublisher.publishClick(
      "add-security-success",
      "interaction-element",
      clickText ?: "",
      baseAnalyticsProperties + mapOf(
        "portfolio_name" to portfolioName,
        "stock_portfolio_id" to portfolioId,
        "symbol" to assets.map {it.symbol ?: it.displayName ?: ""},
        "security_name" to assets.map { it.displayName ?: "" },
        "intent" to "move"
      )
    )
  }

  /**
   * The click text is the portfolio name, and "source" is always "new". The instrument id goes in
   * as a one-element list, like the other asset lists here.
   */
  internal fun sendMoveHoldingSelectDestination(
    portfolioName: String,
    destinationStockPortfolioId: String
  ) {
    val assets = listOf(assetInfo)
    productMetricsPublisher.publishClick(
      "stock-portfolio-move-holding-select-destination",
      "other-cta",
      portfolioName,
      baseAnalyticsProperties + mapOf(
        "instrument_id" to assets.map { it.instrumentId },
        "source" to "new",
        "destination_stock_portfolio_id" to destinationStockPortfolioId,
      )
    )
  }
  /**
   * The selection is "view" or "dismiss" in the calls above, and a null click text is sent as an
   * empty string.
   */
  internal fun sendAddSecuritySuccessActionMetric(
    selection: String,
    clickText: String?,
    portfolioName: String,
    portfolioId: String
  ) {
    val assets = listOf(assetInfo)
    productMetricsPublisher.publishClick(
      "add-security-success-action",
      "interaction-element",
      clickText ?: "",
      baseAnalyticsProperties + mapOf(
        "portfolio_name" to portfolioName,
        "stock_portfolio_id" to portfolioId,
        "symbol" to assets.map {it.symbol ?: it.displayName ?: ""},
        "security_name" to assets.map { it.displayName ?: "" },
        "selection" to selection,
        "intent" to "move"
      )
    )
  }
}
