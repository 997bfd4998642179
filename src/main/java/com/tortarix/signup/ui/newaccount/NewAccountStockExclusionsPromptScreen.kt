/*
 * A new-account sign-up step that asks whether the user has trading restrictions and records the
 * answer against the account request. On each resume it loads the restricted instruments and sets
 * up the view's answers based on whether any exist. Answering yes publishes a metric and opens
 * StockExclusionsScreen with this step as its listener, and that screen later calls
 * stockExclusionsConfirmed. Answering no publishes a metric and goes straight to the
 * acknowledgment. Both paths send the acknowledgment and, only on success, hand the context to
 * signUpPortal for the next requirement.
 */
package com.tortarix.signup.ui.newaccount

import android.content.Context
import com.tortarix.Mockable
import com.tortarix.api.ApiResult
import com.tortarix.api.networkErrorThrowable
import com.tortarix.api.v1.SuspendApi
import com.tortarix.error.NetworkErrorToaster
import com.tortarix.magellan.LegacyStep
import com.tortarix.magellan.Navigator
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.navigation.SignUpPortal
import com.tortarix.signup.R
import com.tortarix.signup.SignUpComponentProvider
import com.tortarix.ui.newaccount.NewAccountContext
import com.tortarix.ui.stockexclusions.StockExclusionsFlowType
import com.tortarix.ui.stockexclusions.StockExclusionsScreen
import javax.inject.Inject
import kotlinx.coroutines.launch
import com.tortarix.common.R as CommonR

@Mockable
open class NewAccountStockExclusionsPromptScreen(
  val newAccountContext: NewAccountContext,
) : LegacyStep<NewAccountStockExclusionsPromptView>(), StockExclusionsScreen.StockExclusionsListener {

  /**
   * These lateinit fields are set only by the injection in createView, and reading one before that
   * throws UninitializedPropertyAccessException.
   */
  @Inject lateinit var api: SuspendApi
  @Inject lateinit var navigator: Navigator
  @Inject lateinit var networkErrorToaster: NetworkErrorToaster
  @Inject lateinit var opsMetricsPublisher: OpsMetricsPublisher
  @Inject lateinit var signUpPortal: SignUpPortal

  override fun createView(context: Context): NewAccountStockExclusionsPromptView {
    // If injector() returns null, injection is skipped and the fields stay unset.
    SignUpComponentProvider.injector()?.inject(this)
    return NewAccountStockExclusionsPromptView(context, this)
  }

  override fun onResume(context: Context) {
    shownScope.launch {
      view!!.showTransparentLoading()
      val restrictedInstruments = api.getRestrictedInstruments()

      // Failure and NetworkError are handled the same way, and both show the stock exclusions load
      // error.
      when (restrictedInstruments) {
        is ApiResult.Success -> {
          view!!.hideLoadingAndErrorStates()
          // A list of two instruments gives true and an empty list gives false.
          view!!.setupAnswers(restrictedInstruments.data.instruments.isNotEmpty())
        }
        is ApiResult.Failure ->
          view!!.showNetworkErrorState(
            restrictedInstruments.networkErrorThrowable,
            CommonR.string.common_stock_exclusions_load_error
          )
        is ApiResult.NetworkError ->
          view!!.showNetworkErrorState(
            restrictedInstruments.networkErrorThrowable,
            CommonR.string.common_stock_exclusions_load_error
          )
      }
    }
  }

  fun hasRestrictedStocksClicked() {
    opsMetricsPublisher.publishEventWithPayload(
      this,
      "prompt-confirm-any-trading-restrictions",
      mapOf(
        "accountRequestId" to newAccountContext.accountRequestId,
        "action" to "submit-any-trading-restrictions"
      )
    )
    // Passing this as the listener lets the exclusions screen call back into
    // stockExclusionsConfirmed.
    navigator.goTo(StockExclusionsScreen(StockExclusionsFlowType.NEW_ACCOUNT, this))
  }

  override suspend fun stockExclusionsConfirmed() {
    // The event is attributed to the literal name "StockExclusionsScreen" rather than to this
    // step.
    opsMetricsPublisher.publishEventWithPayload(
      "StockExclusionsScreen",
      "submit-stock-exclusions",
      mapOf(
        "accountRequestId" to newAccountContext.accountRequestId,
        "action" to "submit-stock-exclusions"
      )
    )
    // This is already a suspend function, so the acknowledgment runs in the caller's coroutine
    // without a launch.
    acknowledgeStocksExclusionsToAccountRequestToApi()
  }

  fun confirmNoStocksExclusion() {
    opsMetricsPublisher.publishEventWithPayload(
      this,
      "prompt-confirm-no-trading-restrictions",
      mapOf(
        "accountRequestId" to newAccountContext.accountRequestId,
        "action" to "submit-no-trading-restrictions"
      )
    )
    // A launch is needed here because this function is not suspending.
    shownScope.launch { acknowledgeStocksExclusionsToAccountRequestToApi() }
  }

  private suspend fun acknowledgeStocksExclusionsToAccountRequestToApi() {
    // Safe calls turn the view updates into no-ops when no view is attached, unlike onResume,
    // which asserts the view with !!.
    view?.showTransparentLoading()
    // The !! on accountRequestId throws before any request is sent if the id is null.
    val response =
      api.addRestrictedInstrumentsAcknowledgmentToAccountRequest(
        newAccountContext.accountRequestId!!
      )
    when (response) {
      is ApiResult.Success -> {
        view?.hideLoadingAndErrorStates()
        // The flow only advances after the server accepts the acknowledgment, and any error leaves
        // the user on this step with the error state shown.
        signUpPortal.handleNewAccountOpeningRequirement(newAccountContext, null)
      }
      is ApiResult.Failure ->
        view?.showNetworkErrorState(
          response.networkErrorThrowable,
          R.string.signup_unable_to_load_next_step
        )
      is ApiResult.NetworkError ->
        view?.showNetworkErrorState(
          response.networkErrorThrowable,
          R.string.signup_unable_to_load_next_step
        )
    }
  }
}
