/*
 * Shows the direct-deposit account and routing details for one account inside a Compose step. When
 * the step is shown, onShow logs a page view and binds the screen to uiState. It then fetches the
 * debit account status in a coroutine. Transport or API failures set an error state. A successful
 * response goes through initializeData, which builds the loaded state. That state's callbacks log
 * analytics, open bottom sheets, email support or report Exit through onResult.
 */
package com.tortarix.cash.ui.cash.manage.directdeposit

import android.content.Context
import androidx.annotation.VisibleForTesting
import androidx.compose.runtime.mutableStateOf
import com.squareup.anvil.annotations.optional.ForScope
import com.tortarix.Mockable
import com.tortarix.api.ApiResult
import com.tortarix.api.networkErrorThrowable
import com.tortarix.api.v1.SuspendApi
import com.tortarix.basis.composeui.modal.ToolkitBottomSheetParams
import com.tortarix.cash.ui.cash.manage.directdeposit.composable.DirectDepositInfo
import com.tortarix.cash.ui.cash.manage.directdeposit.metrics.DirectDepositInfoAnalytics
import com.tortarix.cash.ui.cash.manage.directdeposit.metrics.DirectDepositInfoAnalyticsFactory
import com.tortarix.composeui.Loadable
import com.tortarix.composeui.magellan.ComposeStep
import com.tortarix.di.AppScope
import com.tortarix.email.EmailSender
import com.tortarix.magellan.coroutines.ShownLifecycleChildScope
import com.tortarix.magellan.lifecycle.attachFieldToLifecycle
import com.tortarix.model.CtaDetail
import com.tortarix.model.DebitAccountStatus
import com.tortarix.model.DomesticAddress
import com.tortarix.model.MutationResponse
import com.tortarix.text.MarkupText
import com.tortarix.ui.InlineItemHelper
import com.tortarix.ui.toolkit.databinding.ComposeViewBinding
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Mockable
open class DirectDepositInfoStep @AssistedInject constructor(
  directDepositInfoAnalyticsFactory: DirectDepositInfoAnalyticsFactory,
  private val api: SuspendApi,
  private val emailSender: EmailSender,
  private val markupText: MarkupText,
  @ForScope(AppScope::class) parentScope: CoroutineScope,
  @Assisted private val accountId: String,
  @Assisted private val onResult: (DirectDepositInfoResult) -> Unit
) : ComposeStep() {
  /**
   * Created on first use, which is normally the page view logged at the start of onShow.
   */
  private val analytics: DirectDepositInfoAnalytics by lazy { directDepositInfoAnalyticsFactory.create() }

  /**
   * Starts as Loading, so the bound content shows a loading state until the fetch writes a Loaded
   * or Error value.
   */
  private val uiState = mutableStateOf<Loadable<DirectDepositInfoUiState>>(Loadable.Loading())
  /**
   * Coroutines launched through this run in a child scope of parentScope that is attached to this
   * step's lifecycle.
   */
  private val shown by attachFieldToLifecycle(ShownLifecycleChildScope(this, parentScope))

  /**
   * Holds display values plus callbacks, so the composable can act and log analytics without a
   * reference to the step.
   */
  data class DirectDepositInfoUiState(
    val accountNumber: String,
    val routingNumber: String,
    val bankName: String,
    val bankAddress: DomesticAddress,
    val bankNameInfo: () -> Unit,
    val contactSupport: () -> Unit,
    val paycheckArrival: () -> Unit,
    val exit: () -> Unit,
    val trackClickShowAccountNumber: () -> Unit,
    val trackClickCopyAccountNumber: () -> Unit,
    val trackClickCopyRoutingNumber: () -> Unit
  )

  override fun onShow(context: Context, binding: ComposeViewBinding) {
    analytics.trackPageView()

    val inlineItemHelper = InlineItemHelper(markupText, context)

    // Content is bound before the request is launched, so the initial Loading value renders while
    // the call is outstanding.
    setLoadableContent(uiState) { DirectDepositInfo(state = it) }
    shown.launch {
      // Failure and NetworkError both produce the same networkErrorThrowable. Only Success
      // continues into initializeData.
      api.debitAccountStatus(accountId).apply {
        when (this) {
          is ApiResult.Failure -> uiState.value = Loadable.Error(throwable = networkErrorThrowable)
          is ApiResult.NetworkError -> uiState.value = Loadable.Error(throwable = networkErrorThrowable)
          is ApiResult.Success -> initializeData(debitAccountStatusResponse = data, inlineItemHelper = inlineItemHelper)
        }
      }
    }
  }

  @VisibleForTesting
  open fun initializeData(debitAccountStatusResponse: MutationResponse.DebitAccountStatusResponse, inlineItemHelper: InlineItemHelper) {
    val debitAccountStatus = debitAccountStatusResponse.status

    // Both conditions must hold. For example, success true with one entry in errors still yields
    // Error.
    uiState.value = if (debitAccountStatusResponse.success && debitAccountStatusResponse.errors.isEmpty()) {
      // Only SuccessfulDebitAccountStatus yields Loaded. Any other status gives Error with a null
      // throwable, unlike the networkErrorThrowable used for failed calls.
      when (debitAccountStatus) {
        is DebitAccountStatus.SuccessfulDebitAccountStatus -> {
          // The bankNameInfo and paycheckArrival callbacks show no sheet when their CtaDetail is
          // null. paycheckArrival still logs its click first.
          Loadable.Loaded(
            DirectDepositInfoUiState(
              accountNumber = debitAccountStatus.accountNumber,
              routingNumber = debitAccountStatus.routingNumber,
              bankName = debitAccountStatus.partnerBankName,
              bankAddress = debitAccountStatus.partnerBankAddress,
              bankNameInfo = {
                debitAccountStatus.partnerBankInfo?.let { showBottomSheet(buildBottomSheet(it, inlineItemHelper)) }
              },
              contactSupport = {
                analytics.trackClickContactSupport()
                emailSender.sendEmailToSupport()
              },
              paycheckArrival = {
                analytics.trackClickPaycheckArrival()
                debitAccountStatus.directDepositTimingInfo?.let { showBottomSheet(buildBottomSheet(it, inlineItemHelper)) }
              },
              exit = {
                onResult(DirectDepositInfoResult.Exit)
              },
              trackClickShowAccountNumber = {
                analytics.trackClickShowAccountNumber()
              },
              trackClickCopyAccountNumber = {
                analytics.trackClickCopyAccountNumber()
              },
              trackClickCopyRoutingNumber = {
                analytics.trackClickCopyRoutingNumber()
              }
            )
          )
        }
        else -> { Loadable.Error(throwable = null) }
      }
    } else {
      // A response that reports failure or carries errors gets a null throwable, as the
      // non-successful status case does.
      Loadable.Error(throwable = null)
    }
  }

  /**
   * The sheet's content lambda renders the CtaDetail only when the sheet itself composes it. The
   * method is open and visible for tests so the built sheet can be checked or replaced.
   */
  @VisibleForTesting
  open fun buildBottomSheet(ctaDetail: CtaDetail, inlineItemHelper: InlineItemHelper): ToolkitBottomSheetParams.BottomSheet {
    return ToolkitBottomSheetParams.BottomSheet(
      content = { CtaDetailBottomSheetContent(ctaDetail = ctaDetail, inlineItemHelper = inlineItemHelper) }
    )
  }
}
