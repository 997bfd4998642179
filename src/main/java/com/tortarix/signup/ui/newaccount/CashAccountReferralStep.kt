/*
 * Runs one signup screen as a Step: onCreate injects dependencies and registers the share-chooser
 * receiver, and onShow fills the texts, wires the three buttons and loads the referrals hub. The
 * loaded hub, kept in referralsHub, feeds both the details sheet and the invite flow, which do
 * nothing until it arrives. Inviting first makes sure the invite agreement is signed, then opens
 * the system share chooser; continuing hands control back to the journey. Page views and clicks go
 * through one lazily built metrics publisher.
 */
package com.tortarix.signup.ui.newaccount

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import com.tortarix.Mockable
import com.tortarix.ReferralProgramCtaDetailRenderer
import com.tortarix.api.ApiResult
import com.tortarix.api.networkErrorThrowable
import com.tortarix.api.v1.SuspendApi
import com.tortarix.laboratory.Laboratory
import com.tortarix.links.LinkLauncher
import com.tortarix.magellan.BroadcastReceiverRegistration
import com.tortarix.magellan.core.Step
import com.tortarix.magellan.view.DialogComponent
import com.tortarix.magellan.lifecycle.attachFieldToLifecycle
import com.tortarix.metrics.EventLinkClick
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.metrics.PageCategory
import com.tortarix.metrics.PageName
import com.tortarix.metrics.ProductMetricsPublisherFactory
import com.tortarix.model.ReferralProgram
import com.tortarix.model.ReferralsHub
import com.tortarix.model.ReferralsHubVariant
import com.tortarix.signup.R
import com.tortarix.signup.SignUpComponentProvider
import com.tortarix.signup.databinding.SignupCashAccountReferralBinding
import com.tortarix.text.MarkupText
import com.tortarix.text.MoneyFormatter
import com.tortarix.toaster.Toaster
import com.tortarix.ui.InlineItemHelper
import com.tortarix.ui.referrals.AppChooserReceiver
import com.tortarix.views.BottomSheet
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Shown after a cash account is opened: invites friends through the referral program, or goes on
 * to the journey's success screen.
 */
@Mockable
class CashAccountReferralStep(private val journey: CashAccountReferralJourney) :
  Step<SignupCashAccountReferralBinding>(SignupCashAccountReferralBinding::inflate) {

  /**
   * Set by the inject call in onCreate; reading any of these before then throws
   * UninitializedPropertyAccessException.
   */
  @Inject lateinit var markupText: MarkupText
  @Inject lateinit var moneyFormatter: MoneyFormatter
  @Inject lateinit var suspendApi: SuspendApi
  @Inject lateinit var toaster: Toaster
  @Inject lateinit var opsMetricsPublisher: OpsMetricsPublisher
  @Inject lateinit var linkLauncher: LinkLauncher
  @Inject lateinit var productMetricsPublisherFactory: ProductMetricsPublisherFactory
  @Inject lateinit var laboratory: Laboratory
  @Inject lateinit var referralProgramCtaDetailRenderer: ReferralProgramCtaDetailRenderer
  @Inject lateinit var appChooserReceiver: AppChooserReceiver

  /**
   * Attached to the step's lifecycle; the details sheet and any sheet opened from its description
   * are shown through it.
   */
  private val dialogComponent by attachFieldToLifecycle(DialogComponent())
  /**
   * Null until the load in onShow succeeds and after a failed load, so the invite and details
   * handlers return early without publishing anything.
   */
  private var referralsHub: ReferralsHub? = null

  /**
   * Lazy because productMetricsPublisherFactory is only set once onCreate has injected it.
   */
  private val productMetricsPublisher by lazy {
    productMetricsPublisherFactory.create(
      PageCategory("referrals-hub"),
      PageName("cash-onboarding-referrals-prompt"),
    )
  }

  override fun onCreate(context: Context) {
    SignUpComponentProvider.injector()?.inject(this)
    // The chooser reports the picked share target to this receiver while the step exists.
    attachToLifecycle(BroadcastReceiverRegistration(appChooserReceiver, IntentFilter(APP_CHOOSER_ACTION)))
  }

  override fun onShow(context: Context, binding: SignupCashAccountReferralBinding) {
    productMetricsPublisher.publishPageView(mapOf("source" to "cash-onboarding"))
    binding.cashAccountReferralHeader.textRes = R.string.signup_cash_account_referral_header
    binding.cashAccountReferralBody.textRes = R.string.signup_cash_account_referral_body
    binding.cashAccountReferralButtons.setSecondaryOnClickListener {
      productMetricsPublisher.publishEventModel(
        EventLinkClick.with().targetElement("continue-to-pfd").clickType(EventLinkClick.ClickTypeEnum.BACK).build()
      )
      journey.continueToSuccessScreen()
    }
    binding.cashAccountReferralButtons.setPrimaryOnClickListener { onInviteClicked(context) }
    binding.detailsButton.setOnClickListener { onDetailsClicked(binding) }

    // Touches stay blocked until the hub arrives; on failure the loading layout switches to its
    // error state instead.
    binding.loadingLayout.disableTouchEventsAndShowOpaqueLoading()
    // shownScope ends when the step is hidden, which cancels a pending load.
    shownScope.launch {
      when (val result = suspendApi.getReferralsHub(false, ReferralsHubVariant.ORIGINAL)) {
        is ApiResult.Success -> {
          referralsHub = result.data
          binding.loadingLayout.enableTouchEventsAndHideLoading()
        }
        is ApiResult.Failure ->
          binding.loadingLayout.showNetworkErrorState(result.networkErrorThrowable, null, null)
        is ApiResult.NetworkError ->
          binding.loadingLayout.showNetworkErrorState(result.networkErrorThrowable, null, null)
      }
    }
  }

  /**
   * Only the first program is used, by both the details sheet and the share text; null when the
   * hub is missing or has no programs.
   */
  private fun program(): ReferralProgram? = referralsHub?.programs?.firstOrNull()

  private fun onDetailsClicked(binding: SignupCashAccountReferralBinding) {
    // Nothing happens when the hub has not loaded, has no programs, or the first program has no
    // ctaDetail.
    val ctaDetail = program()?.ctaDetail ?: return
    productMetricsPublisher.publishEventModel(
      EventLinkClick.with()
        .targetElement("cash-referral-program-details")
        .clickType(EventLinkClick.ClickTypeEnum.MODAL_LAUNCHER)
        .build()
    )
    val builder = BottomSheet.with()
      .title(ctaDetail.header)
      .actions(referralProgramCtaDetailRenderer.getActions(ctaDetail))
    // The renderer fills the description into the builder before build, and the lambda gives it a
    // way to show its own dialogs through the same dialogComponent.
    referralProgramCtaDetailRenderer.addDescriptionToBottomSheet(
      ctaDetail,
      builder,
      InlineItemHelper(markupText, binding.root.context),
      { dialogComponent.showDialog(it) },
    )
    dialogComponent.showDialog(builder.build())
  }

  private fun onInviteClicked(context: Context) {
    val hub = referralsHub ?: return
    productMetricsPublisher.publishEventModel(
      EventLinkClick.with().targetElement("send-invite").clickType(EventLinkClick.ClickTypeEnum.SUBMIT).build()
    )
    // Invites need the signed invite agreement; it is signed on the first invite.
    if (hub.signedInviteAgreement) {
      sendInvite(context)
    } else {
      shownScope.launch {
        // On failure only a toast with the error message appears, empty when there is none; the
        // hub stays unsigned, so the next tap tries again.
        when (val response = suspendApi.setUserInfo(true, null, null, null, null, null)) {
          is ApiResult.Success -> {
            // The local copy is marked signed so later taps go straight to sendInvite without
            // another request.
            referralsHub = hub.copy(signedInviteAgreement = true)
            sendInvite(context)
          }
          is ApiResult.Failure -> toaster.showShortErrorToast(response.networkErrorThrowable.message.orEmpty())
          is ApiResult.NetworkError -> toaster.showShortErrorToast(response.networkErrorThrowable.message.orEmpty())
        }
      }
    }
  }

  private fun sendInvite(context: Context) {
    // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent across invites; it is
    // mutable so the chooser can add the chosen target before broadcasting, and setPackage limits
    // that broadcast to this app's package.
    val receiverIntent = PendingIntent.getBroadcast(
      context,
      0,
      Intent(APP_CHOOSER_ACTION).setPackage(context.packageName),
      PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT,
    )
    val sendIntent = Intent(Intent.ACTION_SEND)
      .setType("text/plain")
      .putExtra(Intent.EXTRA_TEXT, program()?.mobileShareSheetText)
    val shareIntent = Intent.createChooser(
      sendIntent,
      context.getString(R.string.signup_invite_friends),
      receiverIntent.intentSender,
    )
    // Starting an activity from a context that is not an Activity requires a new task, and context
    // here is not guaranteed to be one.
    shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    context.startActivity(shareIntent)
  }

  private companion object {
    /**
     * Used by both the IntentFilter in onCreate and the broadcast intent in sendInvite; the two
     * must match for the receiver to hear the chooser.
     */
    const val APP_CHOOSER_ACTION = "AppChooserReceiver"
  }
}
