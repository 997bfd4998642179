/*
 * Shows a screen with a cash account's account number, routing number, partner bank and daily
 * limits. On show, it binds the Compose content to a loadable state that starts as loading. It
 * then requests the debit account status in a lifecycle-bound coroutine. The response becomes
 * either loaded UI state or an error. The loaded state carries callbacks that record analytics,
 * open links, show a bank-info bottom sheet or report an exit through the assisted onResult
 * callback.
 */
package com.tortarix.cash.ui.cash.manage.accountnumber

import androidx.compose.runtime.Composable
import com.tortarix.cash.ui.cash.manage.accountnumber.composable.AccountAndRoutingNumber
import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.squareup.anvil.annotations.optional.ForScope
import com.tortarix.Mockable
import com.tortarix.api.ApiResult
import com.tortarix.api.networkErrorThrowable
import com.tortarix.api.v1.SuspendApi
import com.tortarix.basis.composeui.modal.ToolkitBottomSheetParams
import com.tortarix.cash.ui.cash.manage.accountnumber.metrics.AccountAndRoutingNumberAnalytics
import com.tortarix.cash.ui.cash.manage.accountnumber.metrics.AccountAndRoutingNumberAnalyticsFactory
import com.tortarix.composeui.Loadable
import com.tortarix.composeui.magellan.ComposeStep
import com.tortarix.di.AppScope
import com.tortarix.links.LinkLauncher
import com.tortarix.magellan.coroutines.ShownLifecycleChildScope
import com.tortarix.magellan.lifecycle.attachFieldToLifecycle
import com.tortarix.model.CtaDetail
import com.tortarix.model.DebitAccountStatus
import com.tortarix.model.MutationResponse
import com.tortarix.text.MarkupText
import com.tortarix.ui.InlineItemHelper
import com.tortarix.ui.toolkit.databinding.ComposeViewBinding
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

const val AccountAndRoutingNumberBottomSheetTag = "AccountAndRoutingNumberBottomSheet"

// Bottom sheet content rendering the account and routing number screen for a given state.
internal val accountAndRoutingNumberContent:
  @Composable (AccountAndRoutingNumberStep.AccountAndRoutingNumberUiState) -> Unit =
  { data -> AccountAndRoutingNumber(data) }

@Mockable
open class AccountAndRoutingNumberStep @AssistedInject constructor(
  accountAndRoutingNumberAnalyticsFactory: AccountAndRoutingNumberAnalyticsFactory,
  private val api: SuspendApi,
  private val markupText: MarkupText,
  private val linkLauncher: LinkLauncher,
  @ForScope(AppScope::class)
  parentScope: CoroutineScope,
  @Assisted("accountId") private val accountId: String,
  @Assisted("setupDirectDeposit") private val setupDirectDeposit: () -> Unit,
  @Assisted("onResult") private val onResult: (AccountAndRoutingNumberResult) -> Unit
) : ComposeStep() {

  /**
   * Built on first access, which is the trackPageView call at the start of onShow.
   */
  private val analytics: AccountAndRoutingNumberAnalytics by lazy {
    accountAndRoutingNumberAnalyticsFactory.create()
  }
  /**
   * The single source the rendered content reads from. Writing a new value here switches the
   * screen between loading, error and loaded.
   */
  private val uiState: MutableState<Loadable<AccountAndRoutingNumberUiState>> =
    mutableStateOf(Loadable.Loading())
  /**
   * A child coroutine scope made from this step and the app-scoped parent, attached to this step's
   * lifecycle. The status request in onShow runs in it.
   */
  private val shown by attachFieldToLifecycle(ShownLifecycleChildScope(this, parentScope))

  /**
   * Binds the content before starting the request, so the first frame renders the Loading value. A
   * result assigned later to uiState then redraws the screen.
   */
  @Suppress("LongMethod")
  override fun onShow(context: Context, binding: ComposeViewBinding) {
    analytics.trackPageView()
    // Created once per show from the current context and captured by the bank-info callback built
    // in initializeData.
    val inlineItemHelper = InlineItemHelper(markupText, context)
    // uiState starts as Loading, so the loading layout shows until the request below replaces the
    // value.
    setLoadableContent(uiState) {
      AccountAndRoutingNumber(state = it)
    }
    shown.launch {
      // Failure and NetworkError both become an Error carrying networkErrorThrowable. Only Success
      // goes on to initializeData.
      when (val result = api.debitAccountStatus(accountId)) {
        is ApiResult.Failure -> uiState.value = Loadable.Error(result.networkErrorThrowable)
        is ApiResult.NetworkError -> uiState.value = Loadable.Error(result.networkErrorThrowable)
        is ApiResult.Success -> initializeData(result.data, inlineItemHelper)
      }
    }
  }

  /**
   * Maps a successful API response to the screen state and writes it into uiState. A Loaded value
   * needs three things: success is true, errors is empty, and status is a
   * SuccessfulDebitAccountStatus. Any other case yields Error(null), so the error layout shows
   * with no throwable.
   */
  @Suppress("LongMethod")
  fun initializeData(
    debitAccountStatusResponse: MutationResponse.DebitAccountStatusResponse,
    inlineItemHelper: InlineItemHelper
  ) {
    val status = debitAccountStatusResponse.status
    uiState.value = if (debitAccountStatusResponse.success && debitAccountStatusResponse.errors.isEmpty()) {
        when (status) {
          is DebitAccountStatus.SuccessfulDebitAccountStatus -> {
            val accountNumber = status.accountNumber
            val routingNumber = status.routingNumber
            val partnerBankName = status.partnerBankName
            val dailyLimits = status.dailyLimits
            // Each limit is null when dailyLimits is null or when that limit is missing. For
            // example, a response with deposits only gives withdrawal null, deposit set and
            // federal tax null.
            val dailyLimitsUiState = DailyLimits(
              withdrawalDailyLimit = dailyLimits?.withdrawals?.displayValue,
              depositDailyLimit = dailyLimits?.deposits?.displayValue,
              federalTaxDailyLimit = dailyLimits?.federalTaxPayments?.displayValue
            )
            // Each callback captures this step. A tap therefore records its analytics event first
            // and then performs the action, such as calling the assisted setupDirectDeposit or
            // launching a support link in Chrome custom tabs.
            Loadable.Loaded(
              AccountAndRoutingNumberUiState(
                accountNumber = accountNumber,
                routingNumber = routingNumber,
                bankName = partnerBankName,
                dailyLimits = dailyLimitsUiState,
                setupDirectDeposit = {
                  analytics.trackSetupDirectDeposit()
                  setupDirectDeposit()
                },
                bankNameInfo = {
                  status.partnerBankInfo?.let { showBottomSheet(buildBottomSheet(it, inlineItemHelper)) }
                },
                wireInstructions = {
                  linkLauncher.launchLinkWithChromeTabs("https://www.app.example/fund/wire")
                },
                billPay = {
                  analytics.trackMakePaymentsAndPayBills()
                  linkLauncher.launchLinkWithChromeTabs(
                    "https://support.app.example/hc/en-us/articles/360044128111-Pay-bills-with-the-Cash-Account"
                  )
                },
                transferLimitDetails = {
                  analytics.trackViewTransferLimitDetails()
                  linkLauncher.launchLinkWithChromeTabs(
                    "https://support.app.example/hc/en-us/articles/360048501391-Limits-on-transfers-and-spending"
                  )
                },
                exit = { onResult(AccountAndRoutingNumberResult.Exit) },
                trackClickShowAccountNumber = { analytics.trackClickShowAccountNumber() },
                trackClickCopyAccountNumber = { analytics.trackClickCopyAccountNumber() },
                trackClickCopyRoutingNumber = { analytics.trackClickCopyRoutingNumber() }
              )
            )
          }
          else -> Loadable.Error(null)
        }
    } else {
      Loadable.Error(null)
    }
  }

  /**
   * Wraps the partner bank's CTA detail in bottom sheet params whose content is rendered by
   * bottomSheetContent. The bank-info tap shows it only when partnerBankInfo is not null.
   */
  @Suppress("LongMethod")
  fun buildBottomSheet(
    ctaDetail: CtaDetail,
    inlineItemHelper: InlineItemHelper
  ): ToolkitBottomSheetParams.BottomSheet {
    return ToolkitBottomSheetParams.BottomSheet(
      content = {
        bottomSheetContent(ctaDetail, inlineItemHelper)
      }
    )
  }

  /**
   * Display strings taken as-is from the response. A null value means that limit was absent.
   */
  data class DailyLimits(
    val withdrawalDailyLimit: String?,
    val depositDailyLimit: String?,
    val federalTaxDailyLimit: String?
  )

  /**
   * Everything the composable needs: the values to show and one no-argument callback per user
   * action or tracked click. This means the UI never calls the API, analytics or link launcher
   * directly.
   */
  data class AccountAndRoutingNumberUiState(
    val accountNumber: String,
    val routingNumber: String,
    val bankName: String,
    val dailyLimits: DailyLimits,
    val setupDirectDeposit: () -> Unit,
    val bankNameInfo: () -> Unit,
    val wireInstructions: () -> Unit,
    val billPay: () -> Unit,
    val transferLimitDetails: () -> Unit,
    val exit: () -> Unit,
    val trackClickShowAccountNumber: () -> Unit,
    val trackClickCopyAccountNumber: () -> Unit,
    val trackClickCopyRoutingNumber: () -> Unit
  )
}
