/*
 * Drives a signup screen that asks a new bond-portfolio account holder to refer friends: it loads
 * the referral hub and the account's interest rates, shows the promotional yield, and opens a
 * share sheet to send an invite. onCreate fetches both responses in parallel and turns them into
 * one State value held in a StateFlow. onShow collects that flow and redraws the binding on each
 * change, so every user action works by writing a new State. The invite path first records
 * agreement signing through the API if the hub says it is unsigned, then launches the system
 * chooser.
 */
package com.tortarix.signup.ui.newaccount

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import com.squareup.anvil.annotations.optional.ForScope
import com.tortarix.Mockable
import com.tortarix.ReferralProgramCtaDetailRenderer
import com.tortarix.api.ApiResult
import com.tortarix.api.combine
import com.tortarix.api.networkErrorThrowable
import com.tortarix.api.v1.SuspendApi
import com.tortarix.basis.ui.ButtonEmphasis
import com.tortarix.basis.ui.containers.ToolkitAction
import com.tortarix.di.AppScope
import com.tortarix.error.NetworkErrorToaster
import com.tortarix.links.LinkLauncher
import com.tortarix.magellan.BroadcastReceiverRegistration
import com.tortarix.magellan.core.Step
import com.tortarix.magellan.coroutines.CreatedLifecycleChildScope
import com.tortarix.magellan.coroutines.ShownLifecycleChildScope
import com.tortarix.magellan.lifecycle.attachFieldToLifecycle
import com.tortarix.magellan.lifecycle.createAndAttachFieldToLifecycleWhenShown
import com.tortarix.magellan.view.DialogComponent
import com.tortarix.mainactivity.ToolbarConfig
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.metrics.EventCustomProperties
import com.tortarix.metrics.EventLinkClick
import com.tortarix.metrics.PageCategory
import com.tortarix.metrics.PageName
import com.tortarix.metrics.ProductMetricsPublisherFactory
import com.tortarix.model.BondPortfolioInterestRateResponse
import com.tortarix.model.CtaDetail
import com.tortarix.model.ManagedPortfolioTaxBracketCategoryCode
import com.tortarix.model.ReferralsHubVariant
import com.tortarix.repository.RepositoryManager
import com.tortarix.signup.R
import com.tortarix.signup.databinding.SignupBondPortfolioReferralBinding
import com.tortarix.text.AnnotationKey
import com.tortarix.text.AnnotationValue
import com.tortarix.text.MarkupText
import com.tortarix.text.MoneyFormatter
import com.tortarix.text.addAnnotation
import com.tortarix.text.getText
import com.tortarix.theme.getColorFromAttrRes
import com.tortarix.time.DateFormat
import com.tortarix.ui.InlineItemHelper
import com.tortarix.ui.investment.SecYieldInfoBottomSheet
import com.tortarix.ui.investment.getDisplayText
import com.tortarix.ui.referrals.AppChooserReceiver
import com.tortarix.views.BottomSheet
import com.tortarix.views.StandardLoadingLayout
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import java.math.BigDecimal
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import org.joda.time.LocalDate

/**
 * A Step whose view is always drawn from the private State flow. Loading shows an opaque spinner,
 * Idle fills in the yields and buttons, and Error shows the network error layout. The assisted
 * accountId selects which account's rates are fetched, and exit is invoked only when the secondary
 * button is tapped.
 */
@Mockable
class BondPortfolioReferralStep @AssistedInject constructor(
  @ForScope(AppScope::class) private val parentScope: CoroutineScope,
  internal val repositoryManager: RepositoryManager,
  private val api: SuspendApi,
  private val moneyFormatter: MoneyFormatter,
  appChooserReceiver: AppChooserReceiver,
  private val linkLauncher: LinkLauncher,
  private val networkErrorToaster: NetworkErrorToaster,
  private val productMetricsPublisherFactory: ProductMetricsPublisherFactory,
  internal val referralProgramCtaDetailRenderer: ReferralProgramCtaDetailRenderer,
  private val toolbarHelper: ToolbarHelper,
  private val markupText: MarkupText,
  @Assisted internal val accountId: String,
  @Assisted private val exit: () -> Unit,
) : Step<SignupBondPortfolioReferralBinding>(
  inflate = SignupBondPortfolioReferralBinding::inflate,
) {
  /**
   * Coroutines launched here are tied to the shown lifecycle, so view collection and the agreement
   * request stop when the step is hidden.
   */
  private val shown by attachFieldToLifecycle(ShownLifecycleChildScope(parentScope))
  /**
   * Scope for the initial load; it lives across hide/show cycles, so data is fetched once per
   * creation rather than on every show.
   */
  private val created by attachFieldToLifecycle(CreatedLifecycleChildScope(parentScope))
  /**
   * Single source of truth for rendering; starts as Loading and is replaced, never mutated, with
   * Idle copies used for signedAgreement and inviteSent changes.
   */
  private val state = MutableStateFlow<State>(State.Loading)
  internal val dialogComponent by attachFieldToLifecycle(DialogComponent())
  /**
   * Only exists while the step is shown, so onReferralDisclaimerClicked's non-null assertion
   * relies on that dialog being opened from the visible view.
   */
  internal val inlineItemHelper by createAndAttachFieldToLifecycleWhenShown {
    InlineItemHelper(markupText, it)
  }

  /**
   * Created on first use, which is the page-view publish in onShow; every later event on this
   * screen shares the same page category and name.
   */
  internal val productEventPublisher by lazy {
    productMetricsPublisherFactory.create(
      pageCategory = PageCategory("referrals-hub"),
      pageName = PageName("abpafa-onboarding-referrals-prompt"),
    )
  }

  /**
   * Registers the receiver for the same action string that sendInvite's PendingIntent broadcasts,
   * so the chooser's callback reaches appChooserReceiver while this step is alive.
   */
  init {
    attachToLifecycle(
      BroadcastReceiverRegistration(
        receiver = appChooserReceiver,
        intentFilter = IntentFilter("AppChooserReceiver"),
      ),
    )
  }

  override fun onCreate(context: Context) {
    // Loading is set again so a re-creation shows the spinner until both responses arrive.
    created.launch {
      state.value = State.Loading

      // Both requests start before either await, so they run concurrently and the wait is the
      // slower of the two, not their sum.
      val referralsHubResult = async {
        repositoryManager.getRepositoryForEndpoint(
          SuspendApi::getReferralsHub,
          false,
          ReferralsHubVariant.VARIANT3_BONDPORTFOLIO,
        ).execute()
      }
      val bondPortfolioInterestRateResult = async {
        repositoryManager.getRepositoryForEndpoint(
          SuspendApi::getBondPortfolioInterestRateForAccountId,
          accountId,
        ).execute()
      }

      val result = referralsHubResult.await()
      val bondPortfolioInterestRateResponse = bondPortfolioInterestRateResult.await()
      // combine merges the two results; its Success carries both responses as a pair, which is
      // destructured below.
      val combinedResult = combine(result, bondPortfolioInterestRateResponse)

      when (combinedResult) {
        is ApiResult.Success -> {
          val (referralsHub, bondPortfolioInterestRateForAccount) = combinedResult.data
          // A missing BOND_REFERRAL_FEE_WAIVER program, or any of the asserted fields below being
          // null, throws here instead of producing the Error state.
          val referralsHubProgram =
            referralsHub.programs.find { it.incentiveName == "BOND_REFERRAL_FEE_WAIVER" }!!

          // inviteSent starts false on each load, so the secondary button reads as the negative
          // choice until a share sheet has been opened.
          state.value = State.Idle(
            signedAgreement = referralsHub.signedInviteAgreement,
            inviteAgreementUrl = referralsHub.inviteAgreementUrl,
            mobileShareSheetText = referralsHubProgram.mobileShareSheetText!!,
            ctaDetail = referralsHubProgram.ctaDetail!!,
            secYieldAsOf = bondPortfolioInterestRateForAccount.effectiveDate,
            interestRate = getInterestRateFromResponse(bondPortfolioInterestRateForAccount),
            additionalYield = bondPortfolioInterestRateForAccount.additionalYield!!,
            taxBracketCategoryCode =
              bondPortfolioInterestRateForAccount.recommendedTaxBracketCategoryCode
                ?: ManagedPortfolioTaxBracketCategoryCode.HIGH,
            inviteSent = false,
            returnSinceInceptionDate = referralsHub.sinceInceptionDate!!,
            returnSinceInception = referralsHub.totalReturnSinceInception!!,
          )
        }
        is ApiResult.Failure -> {
          // Failure and NetworkError are treated the same way: both become Error with the
          // throwable from the result.
          state.value = State.Error(combinedResult.networkErrorThrowable)
        }
        is ApiResult.NetworkError -> {
          state.value = State.Error(combinedResult.networkErrorThrowable)
        }
      }
    }
  }

  /**
   * Takes the rate whose bracket equals the recommended one, or HIGH when none is recommended, and
   * adds additionalYield, with a null
   * yield counted as zero. For example, 4.00 plus 0.50 gives 4.50. first throws if no entry
   * matches.
   */
  private fun getInterestRateFromResponse(bondPortfolioInterestRate: BondPortfolioInterestRateResponse):
    BigDecimal {
    return bondPortfolioInterestRate.interestRates.first {
      it.taxBracketCategoryCode == (bondPortfolioInterestRate.recommendedTaxBracketCategoryCode
        ?: ManagedPortfolioTaxBracketCategoryCode.HIGH)
    }.interestRate.plus(bondPortfolioInterestRate.additionalYield ?: BigDecimal.ZERO)
  }

  /**
   * The toolbar is hidden before any content renders, and a page view is logged on every show, not
   * just the first.
   */
  override fun onShow(
    context: Context,
    binding: SignupBondPortfolioReferralBinding,
  ) {
    toolbarHelper.setToolbarConfig(
      ToolbarConfig(
        shown = false,
        colorRes = com.tortarix.core.R.color.toolbarBlack,
      ),
    )

    productEventPublisher.publishPageView(
      mapOf("source" to "abp-onboarding"),
    )

    // StateFlow replays its current value to each new collector, so showing the step again redraws
    // the latest state without refetching.
    shown.launch {
      state.collect { render(it, binding) }
    }
  }

  private fun render(
    state: State,
    binding: SignupBondPortfolioReferralBinding,
  ) {
    // Dispatches to the overload matching the concrete state type; Loading uses the binding-only
    // overload.
    when (state) {
      is State.Loading -> render(binding)
      is State.Idle -> render(state, binding)
      is State.Error -> render(state, binding)
    }
  }

  private fun render(
    state: State.Error,
    binding: SignupBondPortfolioReferralBinding,
  ) {
    val pageContentLayout: StandardLoadingLayout = binding.loadingLayout
    pageContentLayout.showNetworkErrorState(throwableForInternalMessage = state.throwable)
  }

  private fun render(
    state: State.Idle,
    binding: SignupBondPortfolioReferralBinding,
  ) {
    // Fixed maximum balance for the fee waiver, formatted as money into the benefit details text.
    val maxWaiverBalance = BigDecimal.valueOf(250000)
    val context = binding.root.context
    // Hiding the loader is done on every Idle render, which also covers the switch from Loading
    // after the fetch.
    binding.loadingLayout.enableTouchEventsAndHideLoading()

    val green = context.getColorFromAttrRes(com.tortarix.colorsystem.R.attr.colorToolkitContentPositive)
    val additionalYield = moneyFormatter.percentWithForcedTwoDecimal(state.additionalYield)
    val formattedTitle = context.getString(
      R.string.signup_bond_referral_title,
      additionalYield,
    )
    // Colours only the substring equal to the formatted additional yield, so the annotation
    // depends on that text appearing verbatim in the formatted title.
    binding.title.text = formattedTitle.addAnnotation(additionalYield, AnnotationKey.TEXT_COLOR, AnnotationValue.Color(green))
    // Each render installs fresh listeners that capture this Idle value, so clicks always act on
    // the most recently drawn state.
    binding.subtitle.setOnClickListener {
      onReferralDisclaimerClicked(state.ctaDetail)
    }

    // The headline figure is interestRate, which already includes additionalYield, and the base
    // figure below is interestRate minus additionalYield.
    val promoYield = moneyFormatter.percentWithForcedTwoDecimal(
      state.interestRate,
    )
    binding.promoYield.text = promoYield

    // Because the Idle additionalYield is the same value that was added to the bracket rate,
    // subtracting it restores that bracket's own rate; e.g. 4.50 minus 0.50 shows 4.00.
    val baseYield = moneyFormatter.percentWithForcedTwoDecimal(state.interestRate.subtract(state.additionalYield))
    binding.baseYield.text = baseYield
    binding.yieldDetails.text = context.getString(
        R.string.signup_bond_referral_yield_context,
        state.secYieldAsOf.toString(DateFormat.SHORT_MONTH_NAME_DAY_YEAR_FORMAT),
      )
    binding.yieldDetails.setOnClickListener { onSecYieldDisclaimerClicked(state.taxBracketCategoryCode) }
    binding.yieldDisclaimer.text = context.getString(
        R.string.signup_bond_referral_yield_disclaimer,
        state.returnSinceInceptionDate,
        moneyFormatter.percentWithForcedTwoDecimal(state.returnSinceInception),
      )
    // Opens a sheet explaining the return since inception, worded with the bracket chosen during
    // loading.
    binding.yieldDisclaimer.setOnClickListener { onYieldDisclaimerClicked(context, state.taxBracketCategoryCode) }

    binding.referralBenefitDetails.text = context.getString(
        R.string.signup_bond_referral_benefit_details,
        moneyFormatter.money(maxWaiverBalance),
      )

    binding.bondPortfolioReferralConfirm.setPrimaryOnClickListener {
      onReferralCtaPrimaryClicked(state, context)
    }
    binding.bondPortfolioReferralConfirm.setSecondaryOnClickListener {
      onReferralCtaSecondaryClicked()
    }
    // After an invite is sent the secondary button reads "continue"; its action is still
    // onReferralCtaSecondaryClicked, which exits.
    binding.bondPortfolioReferralConfirm.secondaryTextRes = if (state.inviteSent) com.tortarix.common.R.string.common_continue
      else R.string.signup_bond_referral_cta_negative
  }

  private fun render(binding: SignupBondPortfolioReferralBinding) {
    binding.loadingLayout.disableTouchEventsAndShowOpaqueLoading()
  }

  /**
   * Logs the modal-launch event, then shows a bottom sheet whose markup description has a
   * "methodology" tag that opens the external whitepaper link.
   */
  private fun onYieldDisclaimerClicked(context: Context, taxBracketCategoryCode: ManagedPortfolioTaxBracketCategoryCode) {
    val event = EventLinkClick.with()
      .targetElement("bond-total-returns-since-inception")
      .clickType(EventLinkClick.ClickTypeEnum.MODAL_LAUNCHER)
      .customProps(EventCustomProperties.with().source("abp-onboarding").build())
      .build()
    productEventPublisher.publishEventModel(event)
    dialogComponent.showDialog(
      BottomSheet.with()
        .title(com.tortarix.common.R.string.common_return_since_inception_title)
        .description(
          markupText.parse(
            context.getText(
              com.tortarix.common.R.string.common_return_since_inception_description,
              taxBracketCategoryCode.getDisplayText(context),
            ),
          )
            .onClick("methodology") {
              linkLauncher.launchLink("https://research.example-firm.example/whitepapers/automated-bond-portfolio/")
            }
            .toSpannableString(),
        )
        .build(),
    )
  }

  /**
   * The only place exit is called, so leaving this step by its own button always goes through this
   * BACK event.
   */
  private fun onReferralCtaSecondaryClicked() {
    val event = EventLinkClick.with()
      .targetElement("continue-to-pfd")
      .clickType(EventLinkClick.ClickTypeEnum.BACK)
      .build()
    productEventPublisher.publishEventModel(event)
    exit()
  }

  private fun onReferralCtaPrimaryClicked(
    state: State.Idle,
    context: Context,
  ) {
    val event = EventLinkClick.with()
      .targetElement("send-invite")
      .clickType(EventLinkClick.ClickTypeEnum.SUBMIT)
      .customProps(EventCustomProperties.with().source("abp-onboarding").build())
      .build()
    productEventPublisher.publishEventModel(event)
    // An unsigned agreement routes through the signing sheet first; the invite is only sent after
    // the API confirms the signature.
    if (state.signedAgreement) {
      sendInvite(state, context)
    } else {
      solicitAgreementSignature(state, context)
    }
  }

  private fun sendInvite(state: State.Idle, context: Context) {
    // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent across calls; it is mutable
    // so the system can add the chosen component before broadcasting to the registered receiver.
    val recieverIntent = Intent("AppChooserReceiver").setPackage(context.packageName).run {
      PendingIntent.getBroadcast(
        context,
        0,
        this,
        PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT,
      )
    }
    val sendIntent = Intent(Intent.ACTION_SEND)
      .setType("text/plain")
      .putExtra(Intent.EXTRA_TEXT, state.mobileShareSheetText)
    val shareIntent = Intent.createChooser(
      sendIntent,
      context.getString(R.string.signup_invite_friends),
      recieverIntent.intentSender,
    )
    // NEW_TASK lets startActivity work even when the context is not an Activity.
    shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    context.startActivity(shareIntent)
    // Marks the invite as sent right after the chooser opens, whether or not the user picks a
    // target; the qualified state is needed because the parameter shadows the field.
    this.state.value = state.copy(inviteSent = true)
  }

  /**
   * Accepting logs an event and signs the agreement; the terms action only opens the agreement URL
   * and leaves the sheet's outcome unchanged.
   */
  private fun solicitAgreementSignature(state: State.Idle, context: Context) {
    val dialog = BottomSheet.with()
      .title(R.string.signup_invitation_agreement_title)
      .hideNavigationBar()
      .description(R.string.signup_invitation_agreement_body)
      .actions(
        ToolkitAction(
          text = context.getString(R.string.signup_invitation_agreement_accept),
          emphasis = ButtonEmphasis.PRIMARY,
          action = {
            val event = EventLinkClick.with()
              .targetElement("referrals-abpafa-tnc")
              .clickType(EventLinkClick.ClickTypeEnum.NEXT)
              .build()
            productEventPublisher.publishEventModel(event)
            signInviteAgreement(state, context)
          },
        ),
        ToolkitAction(
          text = context.getString(R.string.signup_invitation_agreement_tnc),
          emphasis = ButtonEmphasis.DEFAULT,
          action = {
            linkLauncher.launchLink(state.inviteAgreementUrl)
          },
        ),
      )
    dialogComponent.showDialog(dialog.build())
  }

  private fun signInviteAgreement(
    state: State.Idle,
    context: Context,
  ) {
    // Runs in the shown scope, so the request is cancelled if the step is hidden before it
    // returns.
    shown.launch {
      val response = api.setUserInfo(true, null, null, null, null, null)
      // Only Success updates state and opens the share sheet; both error kinds only show a toast
      // and leave signedAgreement false, so tapping the primary button asks again.
      if (response is ApiResult.Success) {
        val signedState = state.copy(signedAgreement = true)
        // Publishing signedState first means a later primary tap skips the agreement sheet even if
        // the chooser is dismissed; sendInvite then replaces it with an inviteSent copy.
        this@BondPortfolioReferralStep.state.value = signedState
        sendInvite(signedState, context)
      } else if (response is ApiResult.NetworkError) {
        networkErrorToaster.showErrorMessage(response.networkErrorThrowable)
      } else if (response is ApiResult.Failure) {
        networkErrorToaster.showErrorMessage(response.networkErrorThrowable)
      }
    }
  }

  private fun onReferralDisclaimerClicked(details: CtaDetail) {
    val event = EventLinkClick.with()
      .targetElement("bond-referral-program-details")
      .clickType(EventLinkClick.ClickTypeEnum.MODAL_LAUNCHER)
      .customProps(EventCustomProperties.with().source("abp-onboarding").build())
      .build()
    productEventPublisher.publishEventModel(event)

    // Actions are built once outside the lambda, while the sheet itself is built per activity each
    // time the dialog component creates it.
    val actions = referralProgramCtaDetailRenderer.getActions(details)
    dialogComponent.showDialog { activity ->
      val builder = BottomSheet.with().title(details.header).actions(actions)
      referralProgramCtaDetailRenderer.addDescriptionToBottomSheet(
        details,
        builder,
        inlineItemHelper!!,
        { dialogComponent.showDialog(it) },
      )
      builder.build().createDialog(activity)
    }
  }

  private fun onSecYieldDisclaimerClicked(taxBracketCategoryCode: ManagedPortfolioTaxBracketCategoryCode) {
    val event = EventLinkClick.with()
      .targetElement("bond-30day-sec-yield")
      .clickType(EventLinkClick.ClickTypeEnum.MODAL_LAUNCHER)
      .customProps(EventCustomProperties.with().source("abp-onboarding").build())
      .build()

    productEventPublisher.publishEventModel(event)

    // The custom view is built lazily from the dialog's context, and its methodology link click
    // logs a HYPERLINK event before the link opens.
    dialogComponent.showDialog(
      BottomSheet.with()
        .customViewBelowDescription { context ->
          SecYieldInfoBottomSheet(context)
            .apply {
              setUpView(
                markupText = markupText,
                linkLauncher = linkLauncher,
                taxBracketCategoryCode,
                null,
              ) {
                productEventPublisher.publishEventModel(
                  EventLinkClick.with()
                    .targetElement("bond-investment-methodology")
                    .clickType(EventLinkClick.ClickTypeEnum.HYPERLINK)
                    .customProps(EventCustomProperties.with().source("abp-onboarding").build())
                    .build(),
                )
              }
              showHowMuchEarned()
            }
        }
        .build(),
    )
  }

  /**
   * Idle holds everything render needs, so redraws never refetch; Error keeps only the throwable
   * for the error layout.
   */
  private sealed interface State {
    object Loading : State
    data class Idle(
      val signedAgreement: Boolean,
      val inviteAgreementUrl: String,
      val mobileShareSheetText: String,
      val ctaDetail: CtaDetail,
      val secYieldAsOf: LocalDate,
      val interestRate: BigDecimal,
      val additionalYield: BigDecimal,
      val taxBracketCategoryCode: ManagedPortfolioTaxBracketCategoryCode,
      val inviteSent: Boolean,
      val returnSinceInceptionDate: String,
      val returnSinceInception: BigDecimal,
    ) : State
    data class Error(val throwable: Throwable) : State
  }
}
