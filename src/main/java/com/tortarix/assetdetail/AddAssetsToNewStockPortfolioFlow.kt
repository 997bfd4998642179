/*
 * Drives the flow that puts a list of assets into a newly created stock portfolio: it fetches the
 * supported account subtypes, picks the first, asks the API where a portfolio for that subtype
 * should live, and then shows a naming bottom sheet. The target lookup either yields an already
 * opened account id or leads to creating an account request, and whichever id is stored decides
 * which kind of creation request is built when the user submits a name. After a successful
 * creation the new id goes to stockPortfolioCreatedAction, and a success sheet can offer
 * navigation to the dashboard. Mutable fields carry state between these steps, so start must run
 * first and the naming sheet must be reached before onCreatePortfolioClicked or
 * goToStockPortfolioDashboard. Each step also publishes product metrics built from
 * baseAnalyticsProperties plus event-specific keys.
 */
package com.tortarix.assetdetail

import com.tortarix.Mockable
import com.tortarix.api.ApiResult
import com.tortarix.api.networkErrorThrowable
import com.tortarix.api.v1.SuspendApi
import com.tortarix.error.NetworkErrorToaster
import com.tortarix.laboratory.Laboratory
import com.tortarix.magellan.view.DialogComponent
import com.tortarix.metrics.ProductMetricsPublisher
import com.tortarix.model.AccountSubtypeInfo
import com.tortarix.model.CreateAccountRequestRequest
import com.tortarix.model.IconIdentifier
import com.tortarix.model.StockPortfolioCreationRequestV2
import com.tortarix.model.StockPortfolioInstrumentRequestMethod
import com.tortarix.model.StockPortfolioInstrumentRequestMethodDetails
import com.tortarix.model.StockPortfolioTargetResponse
import com.tortarix.model.SupportedStockAccountTypes
import com.tortarix.model.investment.AssetInfo
import com.tortarix.ui.account.model.StockPortfolioDashboardJourneyStartParameters
import com.tortarix.ui.investment.stockportfolio.NamePortfolioBottomSheetView
import com.tortarix.ui.investment.stockportfolio.StockPortfolioCreatedBottomSheetView
import com.tortarix.ui.signup.AccountRequestCreator
import com.tortarix.views.BottomSheet
import com.tortarix.views.LoadingLayout
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The two function parameters are the flow's outputs: one receives the created portfolio id, the
 * other receives the parameters for opening the dashboard.
 */
@Mockable
class AddAssetsToNewStockPortfolioFlow(
  val api: SuspendApi,
  val laboratory: Laboratory,
  val accountRequestCreator: AccountRequestCreator,
  val shownScope: CoroutineScope,
  val loadingLayout: LoadingLayout,
  val networkErrorToaster: NetworkErrorToaster,
  val dialogComponent: DialogComponent,
  val productMetricsPublisher: ProductMetricsPublisher,
  private val baseAnalyticsProperties: Map<String, Any>,
  val analyticsSource: String,
  private val assetInfoList: List<AssetInfo>,
  private val initialPortfolioName: String = "",
  private val requestMethod: StockPortfolioInstrumentRequestMethod,
  private val addedFromStockCollectionId: Long?,
  private val showCreationSuccessBottomSheet: Boolean,
  private val stockPortfolioCreatedAction: (String) -> Unit,
  val navigateToStockPortfolioDashboard: (StockPortfolioDashboardJourneyStartParameters) -> Unit
) {
  /**
   * Set by getStockPortfolioTargetForSelectedAccountType and createAccountRequest. Wherever both
   * ids are read, accountRequestId is checked first, and the opened-account branch clears
   * accountRequestId so it cannot win by leftover state.
   */
  var accountRequestId: String? = null
  var openedStockPortfolioAccountId: String? = null
  var supportedStockAccountTypes: SupportedStockAccountTypes? = null
  var selectedAccountType: AccountSubtypeInfo? = null
  /**
   * Starts as the constructor's name and is replaced by whatever the user submits in the naming
   * sheet; later metrics and the success sheet read it from here.
   */
  var currentPortfolioName: String = initialPortfolioName
  /**
   * Stays null until createStockPortfolioV2 succeeds, so metrics sent before that record a null or
   * empty portfolio id.
   */
  var createdStockPortfolioId: String? = null
  /**
   * Generated once per flow instance and passed to every createStockPortfolioV2 call, so a second
   * attempt from the same flow sends the same value.
   */
  private var uuid = UUID.randomUUID().toString()

  /**
   * Entry point; everything else depends on supportedStockAccountTypes and selectedAccountType
   * being set here.
   */
  fun start() {
    shownScope.launch {
      loadingLayout.disableTouchEventsAndShowLoading()
      val callResult = api.getStockPortfolioSupportedAccountTypes()
      when (callResult) {
        is ApiResult.Success -> {
          supportedStockAccountTypes = callResult.data
          loadingLayout.enableTouchEventsAndHideLoading()
          // Expects at least one supported subtype and takes the first as the selection. Loading
          // is hidden just before, because the next call shows it again on its own.
          selectedAccountType = supportedStockAccountTypes!!.supportedSubtypes[0]
          getStockPortfolioTargetForSelectedAccountType()
        }
        else -> {
          loadingLayout.enableTouchEventsAndHideLoading()
          networkErrorToaster.showErrorMessage(callResult.networkErrorThrowable!!)
        }
      }
    }
  }

  /**
   * Needs selectedAccountType to be set, as start does before calling it.
   */
  internal fun getStockPortfolioTargetForSelectedAccountType() {
    // Shown outside the coroutine so touches are blocked immediately, even before the launched
    // work starts.
    loadingLayout.disableTouchEventsAndShowLoading()
    shownScope.launch {
      val stockPortfolioTargetResult =
        api.getStockPortfolioTargetForUser(selectedAccountType!!.accountSubtype)

      when (stockPortfolioTargetResult) {
        is ApiResult.Success -> {
          when (val response = stockPortfolioTargetResult.data) {
            is StockPortfolioTargetResponse.OpenedAccountStockPortfolioTargetResponse -> {
              openedStockPortfolioAccountId = response.accountId
              // Clearing this makes the later creation request use the existing-account variant,
              // since accountRequestId would otherwise take priority.
              accountRequestId = null
              showNamePortfolioBottomSheet()
            }
            is StockPortfolioTargetResponse.NoTargetStockPortfolioTargetResponse -> {
              // Suspends until the account request finishes, so the sheet only opens once
              // accountRequestId is set; on failure the error toast is shown instead.
              createAccountRequest()
              if (accountRequestId != null) {
                showNamePortfolioBottomSheet()
              }
            }
            is StockPortfolioTargetResponse.DefaultEmptyStockPortfolioTargetResponse -> {}
          }
        }
        else -> networkErrorToaster.showErrorMessage(
          stockPortfolioTargetResult.networkErrorThrowable!!
        )
      }
      // Runs after every branch, including errors and the empty target, so the loading overlay is
      // never left up by this method.
      loadingLayout.enableTouchEventsAndHideLoading()
    }
  }

  /**
   * Suspends, so callers in a coroutine see accountRequestId already updated (or unchanged on
   * failure) when it returns.
   */
  internal suspend fun createAccountRequest() {
    val callResult =
      accountRequestCreator.createAccountRequest(
        productMetricsPublisher,
        CreateAccountRequestRequest(
          selectedAccountType!!.accountSubtype,
          isBackendDrivenSignupFlow = true,
          appSupportsTryBeforeYouBuy = true,
          appSupportsCafaResumption = true
        )
      )

    when (callResult) {
      is ApiResult.Success -> {
        // Only the success path sets the id; on failure it keeps its previous value.
        accountRequestId = callResult.data.accountRequest.id
      }
      else -> networkErrorToaster.showErrorMessage(
        callResult.networkErrorThrowable!!
      )
    }
  }

  /**
   * Needs selectedAccountType; the sheet's create button hands the typed name and the button's
   * label to onCreatePortfolioClicked.
   */
  fun showNamePortfolioBottomSheet() {
    // Captured so the dismiss listener can dispose the same view instance that the builder lambda
    // created.
    var bottomSheetView: NamePortfolioBottomSheetView? = null
    dialogComponent.showDialog(
      BottomSheet.with()
        .customViewBelowDescription {
          NamePortfolioBottomSheetView(it).also { view ->
            view.setUpView(
              portfolioName = initialPortfolioName,
              selectedAccountType = selectedAccountType!!,
              createPortfolioAction = { name ->
                val clickText = view.binding.createPortfolio.text ?: ""
                onCreatePortfolioClicked(name, clickText)
              }
            )
            bottomSheetView = view
          }
        }
        .onDismissListener { bottomSheetView?.onDispose() }
        .build()
    )
  }

  /**
   * Requires accountRequestId or openedStockPortfolioAccountId to be set, and every asset to have
   * an instrumentId. The request is built synchronously before the coroutine, so the missing-id
   * exception is thrown on the caller's thread.
   */
  internal fun onCreatePortfolioClicked(name: String, clickText: String) {
    loadingLayout.disableTouchEventsAndShowLoading()
    // Closes the naming sheet before the network call so only the loading overlay is visible while
    // creating.
    dismissDialog()
    currentPortfolioName = name
    // The intent is save when a success sheet will follow and invest otherwise; the same rule is
    // repeated in the later metrics.
    sendNewPortfolioNamedMetric(
      clickText = clickText,
      portfolioName = name,
      intent = if (showCreationSuccessBottomSheet) "save" else "invest"
    )

    // A pending account request wins: the portfolio is created against the externalized request
    // id; the other branch targets the already opened account.
    val stockPortfolioCreationRequestV2 = if (accountRequestId != null) {
      StockPortfolioCreationRequestV2.NewAccountStockPortfolioCreationRequestV2.with()
        .displayName(currentPortfolioName)
        .externalizedAccountRequestId(accountRequestId!!)
        .instrumentsInPortfolio(
          assetInfoList.map { it.instrumentId!! }
        )
        .requestMethodDetails(
          StockPortfolioInstrumentRequestMethodDetails
            .with()
            .requestMethod(requestMethod)
            .stockCollectionId(addedFromStockCollectionId)
            .build()
        )
        .build()
    } else if (openedStockPortfolioAccountId != null) {
      StockPortfolioCreationRequestV2.ExistingAccountStockPortfolioCreationRequestV2.with()
        .displayName(currentPortfolioName)
        .externalizedAccountId(openedStockPortfolioAccountId!!)
        .instrumentsInPortfolio(
          assetInfoList.map { it.instrumentId!! }
        )
        .requestMethodDetails(
          StockPortfolioInstrumentRequestMethodDetails
            .with()
            .requestMethod(requestMethod)
            .stockCollectionId(addedFromStockCollectionId)
            .build()
        )
        .build()
    } else {
      throw IllegalStateException(
        "accountRequestId and openedStockPortfolioAccountId can't be both null"
      )
    }

    shownScope.launch {
      // The result decides between reporting the new portfolio and toasting the network error;
      // both paths end by hiding loading.
      when (val callResult = api.createStockPortfolioV2(uuid, stockPortfolioCreationRequestV2)) {
        is ApiResult.Success -> {
          val result = callResult.data
          createdStockPortfolioId = result.externalizedStockPortfolioId
          val initialStockIconIdentifier = result.initialStockIconIdentifier
          sendStockPortfolioCreatedMetric(
            intent = if (showCreationSuccessBottomSheet) "save" else "invest"
          )
          // Called before the success metric and sheet, so the consumer learns the id even when no
          // success sheet is configured.
          stockPortfolioCreatedAction.invoke(createdStockPortfolioId!!)
          sendAddSecuritySuccessMetric(
            clickText = "",
            portfolioName = currentPortfolioName,
            portfolioId = createdStockPortfolioId ?: "",
            intent = if (showCreationSuccessBottomSheet) "save" else "invest"
          )
          // When false, the flow ends after the callback and metrics with no further UI.
          if (showCreationSuccessBottomSheet) {
            showStockPortfolioCreatedSuccessBottomSheet(initialStockIconIdentifier)
          }
        }
        else -> {
          networkErrorToaster.showErrorMessage(callResult.networkErrorThrowable!!)
        }
      }
      loadingLayout.enableTouchEventsAndHideLoading()
    }
  }

  /**
   * When the response carries no icon identifier, a placeholder with three image entries is built
   * instead.
   */
  internal fun showStockPortfolioCreatedSuccessBottomSheet(
    iconIdentifier: IconIdentifier.StockPortfolioIconIdentifier?
  ) {
    dialogComponent.showDialog(
      BottomSheet.with()
        .customViewBelowDescription {
          StockPortfolioCreatedBottomSheetView(it).also { view ->
            view.setUpView(
              dialogContext = StockPortfolioCreatedBottomSheetView.DialogContext.EXPLORE,
              portfolioName = currentPortfolioName,
              iconIdentifier =
              iconIdentifier ?: IconIdentifier.StockPortfolioIconIdentifier.with()
                .stockIconImageUrls(
                  listOf(
                    "",
                    "grey_circle",
                    "grey_circle",
                  )
                )
                .build(),
              viewPortfolioAction = {
                goToStockPortfolioDashboard(view.binding.bottomButton.primaryText)
              }
            ) {
              // The trailing lambda is the secondary action: it records keep-browsing and only
              // closes the sheet, with no navigation.
              sendAddSecuritySuccessActionMetric(
                selection = "keep-browsing",
                clickText = view.binding.bottomButton.secondaryText,
                portfolioName = currentPortfolioName,
                portfolioId = createdStockPortfolioId ?: "",
                intent = if (showCreationSuccessBottomSheet) "save" else "invest"
              )
              dismissDialog()
            }
          }
        }
        .onDismissListener {
          // Records a dismiss selection with an empty click text through the sheet's dismiss
          // listener.
          sendAddSecuritySuccessActionMetric(
            selection = "dismiss",
            clickText = "",
            portfolioName = currentPortfolioName,
            portfolioId = createdStockPortfolioId ?: "",
            intent = if (showCreationSuccessBottomSheet) "save" else "invest"
          )
        }
        .build()
    )
  }

  /**
   * Only reachable from the success sheet, which exists only when showCreationSuccessBottomSheet
   * is true, so the hard-coded save intent matches the other metrics. Needs
   * createdStockPortfolioId to be set.
   */
  internal fun goToStockPortfolioDashboard(clickText: String?) {
    val portfolioName = currentPortfolioName
    val portfolioId = createdStockPortfolioId
    sendAddSecuritySuccessActionMetric(
      selection = "view",
      clickText = clickText,
      portfolioName = portfolioName,
      portfolioId = portfolioId ?: "",
      intent = "save"
    )
    dismissDialog()
    // For a new account request the parameters carry both the request id and the portfolio id; for
    // an opened account they carry only the portfolio id.
    val stockPortfolioDashboardJourneyStartParameters = if (accountRequestId != null) {
      StockPortfolioDashboardJourneyStartParameters.StockPortfolioAccountRequestId(
        accountRequestId!!,
        createdStockPortfolioId!!
      )
    } else if (openedStockPortfolioAccountId != null) {
      StockPortfolioDashboardJourneyStartParameters.StockPortfolioAccountId(
        createdStockPortfolioId!!
      )
    } else {
      throw IllegalStateException(
        "accountRequestId and openedStockPortfolioAccountId can't be both null"
      )
    }

    navigateToStockPortfolioDashboard(
      stockPortfolioDashboardJourneyStartParameters
    )
  }

  /**
   * Dismisses whatever dialog the component currently holds; does nothing if there is none.
   */
  internal fun dismissDialog() {
    dialogComponent.dialog?.dismiss()
  }

  internal fun sendNewPortfolioNamedMetric(
    clickText: String,
    portfolioName: String,
    intent: String
  ) {
    // Keys in the added map override same-named keys from baseAnalyticsProperties. Symbols fall
    // back to display name, so an asset with symbol null and displayName Acme contributes Acme to
    // both lists.
    val properties = baseAnalyticsProperties +
      mapOf(
        "symbol" to assetInfoList.map { it.symbol ?: (it.displayName ?: "") },
        "security_name" to assetInfoList.map { it.displayName ?: "" },
        "source" to analyticsSource,
        "portfolio_name" to portfolioName,
        "intent" to intent,
        "creation_method" to "user-tap"
      )

    productMetricsPublisher.publishClick(
      "add-new-portfolio-name",
      "submit",
      clickText = clickText,
      properties = properties
    )
    // The same property map is published twice, once as a click and once as a high-value action.
    productMetricsPublisher.publishHighValueAction("add-new-portfolio-name", properties)
  }

  internal fun sendStockPortfolioCreatedMetric(intent: String) {
    // Includes account_request_id, which is null when the portfolio was created on an opened
    // account.
    val properties = baseAnalyticsProperties +
      mapOf(
        "portfolio_name" to currentPortfolioName,
        "symbol" to assetInfoList.map { it.symbol ?: (it.displayName ?: "") },
        "security_name" to assetInfoList.map { it.displayName ?: "" },
        "account_request_id" to accountRequestId,
        "stock_portfolio_id" to createdStockPortfolioId,
        "intent" to intent,
        "creation_method" to "user-tap"
      )

    productMetricsPublisher.publishClick(
      "portfolio-created",
      "submit",
      clickText = "",
      properties = properties
    )
  }

  internal fun sendAddSecuritySuccessMetric(
    clickText: String?,
    portfolioName: String,
    portfolioId: String,
    intent: String
  ) {
    // Differs from the created metric by taking the name and id as arguments and omitting
    // account_request_id and creation_method.
    val properties = baseAnalyticsProperties +
      mapOf(
        "portfolio_name" to portfolioName,
        "stock_portfolio_id" to portfolioId,
        "symbol" to assetInfoList.map { it.symbol ?: (it.displayName ?: "") },
        "security_name" to assetInfoList.map { it.displayName ?: "" },
        "intent" to intent,
      )
    productMetricsPublisher.publishClick(
      "add-security-success",
      "interaction-element",
      clickText = clickText ?: "",
      properties = properties
    )
  }

  internal fun sendAddSecuritySuccessActionMetric(
    selection: String,
    clickText: String?,
    portfolioName: String,
    portfolioId: String,
    intent: String
  ) {
    // Same shape as the success metric plus selection, which is view, keep-browsing or dismiss
    // depending on the caller.
    val properties = baseAnalyticsProperties +
      mapOf(
        "portfolio_name" to portfolioName,
        "stock_portfolio_id" to portfolioId,
        "symbol" to assetInfoList.map { it.symbol ?: (it.displayName ?: "") },
        "security_name" to assetInfoList.map { it.displayName ?: "" },
        "selection" to selection,
        "intent" to intent,
      )
    productMetricsPublisher.publishClick(
      "add-security-success-action",
      "interaction-element",
      clickText = clickText ?: "",
      properties = properties
    )
  }
}
