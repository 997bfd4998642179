/*
 * Drives an add-funds deposit form: it loads deposit guidance from the API, normalizes and
 * validates the deposit the user is building, and hands the results to displayer objects that draw
 * them on AddFundsView. All mutable state lives in guidedDepositBuilderState. Its guidance is
 * fetched once and then cached, and its deposit is replaced by a modified copy on each field
 * change. The lifecycle order matters: onCreate injects dependencies and picks the metrics
 * publisher, createView builds the normalizer and validator, and onSubscribe starts the first
 * load. Every edit reruns updateViewWithCurrentDeposit, which ends in processConstraints.
 * Submitting either calls the supplied submitAction or opens the review screen, and in the
 * account-application scenario a low-deposit warning sheet may appear first.
 */
package com.tortarix.transfer.addfunds

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.tortarix.Mockable
import com.tortarix.api.v1.DefaultApi
import com.tortarix.basis.ui.ButtonEmphasis
import com.tortarix.basis.ui.IconStyle
import com.tortarix.basis.ui.ToolkitButtonView
import com.tortarix.basis.ui.containers.ToolkitAction
import com.tortarix.error.ErrorReporter
import com.tortarix.error.NetworkErrorToaster
import com.tortarix.error.classify.ClassifiedNetworkException
import com.tortarix.laboratory.Laboratory
import com.tortarix.links.LinkLauncher
import com.tortarix.magellan.NavigatorWrapper
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.metrics.EventCustomProperties
import com.tortarix.metrics.EventLinkClick
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.metrics.PageCategory
import com.tortarix.metrics.PageName
import com.tortarix.metrics.ProductMetricsPublisher
import com.tortarix.metrics.ProductMetricsPublisherFactory
import com.tortarix.model.AchSchedulableFundingSource2
import com.tortarix.model.DepositCashGuidance
import com.tortarix.model.InterestRate
import com.tortarix.model.IraContributionType
import com.tortarix.model.StitchedOnboardingIntention
import com.tortarix.model.UserFundingInfoContext
import com.tortarix.model.TortarixFundingInfoFilterType
import com.tortarix.model.account.getRelationshipDescription
import com.tortarix.navigation.AddFundsScreenType
import com.tortarix.navigation.AuthPortal
import com.tortarix.navigation.LinkingPortal
import com.tortarix.repository.Repository
import com.tortarix.time.Clock
import com.tortarix.time.DateFormat
import com.tortarix.time.EasternTime
import com.tortarix.toaster.Toaster
import com.tortarix.transfer.R
import com.tortarix.transfer.TransferComponentProvider
import com.tortarix.transfer.wiretransfer.WireTransferInstructionsJourney
import com.tortarix.ui.blocker.NoTortarixAccountBlockerScreen
import com.tortarix.ui.blocker.NoTortarixAccountBlockerScreenFactory
import com.tortarix.ui.link.TrackAccountFlowCallback
import com.tortarix.ui.link.TrackAccountResult
import com.tortarix.ui.newaccount.NewAccountContext
import com.tortarix.ui.newaccount.customPropertiesForMifuEventPublishing
import com.tortarix.ui.transfer.DepositFrequency
import com.tortarix.ui.transfer.addfunds.DepositCashTarget
import com.tortarix.ui.transfer.addfunds.FundingSourceCompositeId
import com.tortarix.ui.transfer.addfunds.GuidedCurrentDeposit
import com.tortarix.ui.transfer.addfunds.GuidedValidationResult
import com.tortarix.utils.CustomPortfolioFeatureGateUtil
import com.tortarix.views.BottomSheet
import com.tortarix.views.setPaddingRes
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.math.BigDecimal
import javax.inject.Inject
import org.joda.time.DateTime
import timber.log.Timber

private const val TAG = "GuidedAddFundsScreen"

/**
 * When submitAction is null, submitting opens GuidedAddFundsReviewScreen; otherwise the callback
 * receives the current deposit and its resolved source account. depositFrequencyChoices is read
 * only once, when the deposit displayer field is initialized.
 */
@Mockable
open class GuidedAddFundsScreen(
    val transferScenario: AddFundsScreenType = AddFundsScreenType.NORMAL_ADD_FUNDS,
    val transferType: UserFundingInfoContext = UserFundingInfoContext.ADD_FUNDS,
    private val submitAction: ((GuidedCurrentDeposit, AchSchedulableFundingSource2) -> Unit)? = null,
    val depositFrequencyChoices: List<DepositFrequency> = DepositFrequency.values().toList()
) : AbstractNewAddFundsScreen() {
  @Inject
  lateinit var linkLauncher: LinkLauncher

  @Inject
  lateinit var linkingPortal: LinkingPortal

  @Inject
  lateinit var noTortarixAccountBlockerScreenFactory: NoTortarixAccountBlockerScreenFactory

  @Inject
  lateinit var repository: Repository

  @Inject
  internal lateinit var addFundsViewValidationUpdater: GuidedAddFundsValidationDisplayer

  /**
   * Built in createView, so anything that reaches processConstraints before createView fails on
   * this uninitialized lateinit.
   */
  internal lateinit var addFundsCurrentDepositNormalizer: GuidedAddFundsDepositNormalizer
  internal lateinit var addFundsCurrentDepositValidator: GuidedAddFundsDepositValidator
  /**
   * Initialized during construction from the primary-constructor values of depositFrequencyChoices
   * and transferType.
   */
  internal var addFundsViewDepositUpdater: GuidedAddFundsDepositDisplayer =
    GuidedAddFundsDepositDisplayer(depositFrequencyChoices, transferType)
  internal val depositMessageChooser: GuidedAddFundsMessageChooser = GuidedAddFundsMessageChooser()

  /**
   * Holds the deposit and the cached guidance. The deposit stays null until the first
   * processConstraints, so every method that dereferences it with !! needs a completed load first.
   */
  var guidedDepositBuilderState: GuidedDepositBuilderState = GuidedDepositBuilderState()

  @Inject
  lateinit var errorReporter: ErrorReporter

  @Inject
  lateinit var api: DefaultApi

  @EasternTime
  @Inject
  lateinit var clock: Clock

  @Inject
  lateinit var customPortfolioFeatureGateUtil: CustomPortfolioFeatureGateUtil

  @Inject
  lateinit var context: Context

  @Inject
  lateinit var networkErrorToaster: NetworkErrorToaster

  @Inject
  lateinit var toaster: Toaster

  @Inject
  lateinit var navigatorWrapper: NavigatorWrapper

  @Inject
  lateinit var toolbarHelper: ToolbarHelper

  @Inject
  lateinit var opsMetricsPublisher: OpsMetricsPublisher

  @Inject
  lateinit var productMetricsPublisherFactory: ProductMetricsPublisherFactory

  @Inject
  lateinit var authPortal: AuthPortal

  @Inject
  lateinit var laboratory: Laboratory

  /**
   * Assigned in onCreate, so onCreate must run before onSubscribe or any submit path.
   */
  lateinit var productMetricsPublisher: ProductMetricsPublisher

  /**
   * When set, this target is checked against the fetched guidance, passed to the normalizer, and
   * disables the destination picker.
   */
  var targetTo: DepositCashTarget? = null

  /**
   * When set, this source is checked against the target's funding sources (only if targetTo is
   * also set), passed to the normalizer, and disables the source picker.
   */
  var targetFrom: FundingSourceCompositeId? = null

  /**
   * Read only in createView, as the normalizer's preferred default source, so it must be set
   * before the view is created.
   */
  var preferredFrom: FundingSourceCompositeId? = null

  var cashInterestRate: InterestRate? = null

  /**
   * In this class it is only ever set to false, by resetTlhFlags.
   */
  var passivePlusChecked: Boolean = false
  /**
   * Limits focusKeyboardForNaoApplication to one focus request per subscription; onSubscribe
   * clears it.
   */
  var hasFocusedKeyboardFromOnsubscribe: Boolean = false
  /**
   * Set to true only by processConstraints, and only in the NAO_APPLICATION scenario.
   */
  var shouldInitiallyFocusOnAmountInput: Boolean = false
  /**
   * True when a NewAccountContext with a stitched intention other than NONE was supplied; it is
   * forwarded to the deposit displayer.
   */
  var isInStitchedOnboardingContext: Boolean = false

  /**
   * Base properties for the page view and the initial-deposit click events; replaced by the
   * new-account context's properties when one is given.
   */
  var customPropertiesForMifuTracking = EventCustomProperties()

  private val MINIMUM_DEPOSIT_THRESHOLD = 500

  /**
   * Handed to the validation displayer, which attaches it to the contribution-year tooltip; it
   * shows the tooltip text in a plain bottom sheet.
   */
  private val supplementaryTextListener: (String) -> Unit = { message ->
    showDialog(
        BottomSheet.with()
            .description(message)
            .build()
    )
  }

  /**
   * Receives the result of the linking flow that addBankFundingSource starts.
   */
  internal val trackAccountCallback = object : TrackAccountFlowCallback {
    override fun handleFlowResult(trackAccountResult: TrackAccountResult, flow: TrackAccountFlowCallback.LinkVendorFlow?) {
      if (trackAccountResult is TrackAccountResult.ExternalAccountSelected) {
        val externalAccountId = FundingSourceCompositeId(null, trackAccountResult.externalAccount.id)
        // Requires an existing deposit. The new source id is built with null as its first part and
        // the external account id as its second.
        guidedDepositBuilderState.guidedCurrentDeposit = guidedDepositBuilderState.guidedCurrentDeposit!!.copy(fundingSource = externalAccountId)
        // Clear the cached guidance so it is fetched again for the new funding source
        guidedDepositBuilderState.depositGuidance = null

        // update the view with the new constraints
        updateViewWithCurrentDeposit()
      } else if (trackAccountResult is TrackAccountResult.NoSelection) {
        // noop
      } else if (trackAccountResult is TrackAccountResult.AchSchedulableFundingSourceSelected) {
        // Linking is started with false as its first argument, so this result is treated as
        // impossible and fails loudly.
        throw IllegalStateException("Unexpected AchSchedulableFundingSource returned when shouldSupportMicroDepositLink set to false!!")
      }
    }
  }

  @JvmOverloads
  constructor(
      targetTo: DepositCashTarget,
      targetFrom: FundingSourceCompositeId? = null,
      depositFrequencyChoices: List<DepositFrequency> = DepositFrequency.values().toList(),
      submitAction: ((GuidedCurrentDeposit, AchSchedulableFundingSource2) -> Unit)? = null,
      cashInterestRate: InterestRate? = null,
      transferScenario: AddFundsScreenType = AddFundsScreenType.NORMAL_ADD_FUNDS,
      transferType: UserFundingInfoContext = UserFundingInfoContext.ADD_FUNDS,
      newAccountContext: NewAccountContext? = null
  ) : this(transferScenario, transferType, submitAction, depositFrequencyChoices) {
    this.targetTo = targetTo
    this.targetFrom = targetFrom
    this.cashInterestRate = cashInterestRate
    // Without a new-account context, tracking properties stay empty and the stitched-onboarding
    // flag stays false.
    if (newAccountContext != null) {
      customPropertiesForMifuTracking = newAccountContext.customPropertiesForMifuEventPublishing
      isInStitchedOnboardingContext = newAccountContext.stitchedOnboardingIntention != StitchedOnboardingIntention.NONE
    }
  }

  override fun onCreate(context: Context) {
    // If the injector is null, nothing is injected, and the first use of any @Inject field throws.
    TransferComponentProvider.injector()?.inject(this)
    // A target carrying an account request id sends metrics to the signup-funnel initial-deposit
    // page; any other target, or none, sends them to the transfers page.
    if (targetTo?.accountRequestId != null) {
      productMetricsPublisher = productMetricsPublisherFactory.create(PageCategory("signup-funnel"), PageName("mifu-initial-deposit"))
    } else {
      productMetricsPublisher = productMetricsPublisherFactory.create(PageCategory("transfers"), PageName("transfer-deposit"))
    }
  }

  /**
   * The validator uses the injected context field, not the parameter. The normalizer copies
   * targetTo, targetFrom and preferredFrom as they are at this moment, so later reassignments of
   * those fields do not reach it.
   */
  override fun createView(context: Context): AddFundsView {
    addFundsCurrentDepositValidator = GuidedAddFundsDepositValidator(this.context, transferType, transferScenario)
    val normalizer = GuidedAddFundsDepositNormalizer(clock, transferType)
    normalizer.targetTo = targetTo
    normalizer.targetFrom = targetFrom
    normalizer.preferredDefaultFrom = preferredFrom
    addFundsCurrentDepositNormalizer = normalizer
    val addFundsView = AddFundsView(context)
    addFundsView.setCurrentDate(clock)
    return addFundsView
  }

  /**
   * Runs the full load-and-render path on every subscription; after the first fetch, the cached
   * guidance lets it skip the network.
   */
  override fun onSubscribe(context: Context) {
    toolbarHelper.setTitle(com.tortarix.common.R.string.common_transfer_money)
    productMetricsPublisher.publishPageView(customPropertiesForMifuTracking)
    view!!.setAddFundsScreenType(transferScenario)
    view!!.useCents()
    updateViewWithCurrentDeposit()
    // Clears the flag so a later load may request amount focus again.
    hasFocusedKeyboardFromOnsubscribe = false
  }

  /**
   * Returns true to consume the back press only when the calendar is open, closing it; otherwise
   * the default back handling proceeds.
   */
  override fun handleBack(): Boolean {
    if (view!!.isCalendarShown) {
      Timber.v("onBackPressed while calendar is shown. Hiding calendar.")
      view!!.hideCalendar()
      return true
    }
    Timber.v("onBackPressed while calendar is hidden.")
    return false
  }

  /**
   * Gets guidance from getConstraints (cached or fetched), shows a spinner for the duration, and
   * then either replaces the screen with a blocker or rerenders through processConstraints. Every
   * field setter calls this after changing the deposit.
   */
  open fun updateViewWithCurrentDeposit() {
    autoDispose(
        getConstraints()
            .doOnSubscribe { view?.showLoading() }
            .doAfterTerminate {
              view?.hideLoading()
              // Runs after success or error, so the focus attempt happens once the spinner is
              // gone.
              focusKeyboardForNaoApplication()
            }
            .subscribe({ depositCashGuidance ->
              if (depositCashGuidance.fundingInfo.accountFundingInfos.isEmpty()) {
                navigator.replace(noTortarixAccountBlockerScreenFactory.create(NoTortarixAccountBlockerScreen.FlowCategory.DEPOSIT_CASH))
              } else {
                processConstraints()
              }
            }) { error: Throwable ->
              when (error) {
                is ClassifiedNetworkException -> {
                  // A classified network failure leaves the screen and shows a toast. Any other
                  // error is rethrown, including the IllegalArgumentException from
                  // validateFundingTargetsCompatible.
                  navigator.goBack()
                  networkErrorToaster.showErrorMessage(error, R.string.transfer_unable_to_fetch_funding_requirements)
                }
                else -> throw error
              }
            })
  }

  /**
   * Checks the preset target and source against fresh guidance. With no targetTo, nothing is
   * checked, even if targetFrom is set.
   */
  private fun validateFundingTargetsCompatible(depositCashGuidance: DepositCashGuidance) {
    targetTo?.also { depositCashTarget ->
      val validTargetsString = depositCashGuidance
          .fundingInfo
          .accountFundingInfos
          .map { "${it.accountDetails.getRelationshipDescription()}" }
          .joinToString(separator = ", ")

      // If guidance lists two accounts whose relationship descriptions are A and B, and the target
      // matches neither, the message ends with "Valid choices are: [A, B]".
      val targetAccountFundingInfo = depositCashGuidance.getTargetAccountFundingInfo(depositCashTarget)
          ?: throw IllegalArgumentException("Funding target [$depositCashTarget] is invalid. Valid choices are: [$validTargetsString]")
      // The preset source must belong to the preset target's account, not merely appear somewhere
      // in the guidance.
      targetFrom?.also { externalCheckingAccount ->
        // Ensure our funding source is valid
        targetAccountFundingInfo.getFundingSourceCompositeId(externalCheckingAccount)
            ?: throw IllegalArgumentException("Supplied funding source is invalid")
      }
    }
  }

  /**
   * Recomputes the deposit from the builder state, validates it, picks which messages to show, and
   * redraws the view. It depends on createView having built the normalizer and validator.
   */
  private fun processConstraints() {
    guidedDepositBuilderState.guidedCurrentDeposit = addFundsCurrentDepositNormalizer.normalizeCurrentDeposit(guidedDepositBuilderState)
    // The two lambdas let validation results open the wire-instructions journey or the bond-ladder
    // explanation sheet.
    val validationResults = addFundsCurrentDepositValidator.validateCurrentDeposit(
        guidedDepositBuilderState,
        { gotoWireInstructionsJourney() },
        { showBondLaddersBuyingMethodologyBottomSheet() }
    )
    val visibleMessages = depositMessageChooser.chooseMessages(validationResults)
    // With no attached view, the deposit is still normalized and validated, but nothing is drawn.
    view?.also { addFundsView ->
      addFundsViewDepositUpdater.updateDepositOnView(
          depositManagerScreen = guidedDepositBuilderState,
          view = addFundsView,
          transferScenario = transferScenario,
          screenCategory = AddFundsScreenCategory.ADD_FUNDS,
          cashInterestRate = cashInterestRate,
          isInStitchedOnboardingContext = isInStitchedOnboardingContext
      )
      // hasUpdatedAmount lets the displayer hide minimum-amount messages until the user has
      // changed the amount; the loan-payoff flag is always false from this screen.
      addFundsViewValidationUpdater.displayValidationsOnView(
          view = addFundsView,
          messages = visibleMessages,
          listener = supplementaryTextListener,
          hasUpdatedAmount = guidedDepositBuilderState.guidedCurrentDeposit!!.hasUpdatedAmount,
          oldRecurringTransferPrePlocPayoff = false
      )

      // Preset targets are locked so the user cannot pick a destination that the initial
      // validation did not check.
      if (targetTo != null) {
        addFundsView.disableToAccount()
      }
      if (targetFrom != null) {
        addFundsView.disableFromAccount()
      }

      // These changes should only apply when the transfer is launched in the context of a NAO account application
      if (transferScenario == AddFundsScreenType.NAO_APPLICATION) {
        // Hide the frequency, date, funding source and destination rows
        addFundsView.hideDepositFrequency()
        addFundsView.hideDateRow()
        addFundsView.hideFundingSourceRow()
        addFundsView.hideToAccountRow()

        // Makes the next terminated load focus the amount field via
        // focusKeyboardForNaoApplication.
        shouldInitiallyFocusOnAmountInput = true
      }
    }
  }

  /**
   * Focus is requested only after the screen transition finishes, and only once until onSubscribe
   * clears the flag.
   */
  private fun focusKeyboardForNaoApplication() {
    if (shouldInitiallyFocusOnAmountInput && !hasFocusedKeyboardFromOnsubscribe) {
      whenTransitionFinished {
        view?.requestFocusOnAmountInput()
      }
      // Only request focus once until the next subscription
      hasFocusedKeyboardFromOnsubscribe = true
    }
  }

  /**
   * targetAccountId is null if there is no deposit or no target yet. Leaving the form also clears
   * the TLH flags.
   */
  open fun gotoWireInstructionsJourney() {
    val targetAccountId = guidedDepositBuilderState.guidedCurrentDeposit?.fundingTarget?.accountId
    navigator.goTo(WireTransferInstructionsJourney(targetAccountId))
    resetTlhFlags()
  }

  /**
   * Each setter replaces the deposit with a copy that differs in one field, then rerenders. A
   * deposit must already exist, or the !! throws.
   */
  override fun updateFromAccount(newFromAccount: FundingSourceCompositeId?) {
    this.guidedDepositBuilderState.guidedCurrentDeposit = this.guidedDepositBuilderState.guidedCurrentDeposit!!.copy(fundingSource = newFromAccount)
    updateViewWithCurrentDeposit()
  }

  override fun updateToAccount(newToAccount: DepositCashTarget) {
    this.guidedDepositBuilderState.guidedCurrentDeposit = this.guidedDepositBuilderState.guidedCurrentDeposit!!.copy(fundingTarget = newToAccount)
    updateViewWithCurrentDeposit()
  }

  override fun updateDepositFrequency(newFrequency: DepositFrequency) {
    this.guidedDepositBuilderState.guidedCurrentDeposit = this.guidedDepositBuilderState.guidedCurrentDeposit!!.copy(depositFrequency = newFrequency)
    updateViewWithCurrentDeposit()
  }

  /**
   * Each amount change reruns normalization and validation against the cached guidance without a
   * new fetch.
   */
  override fun updateDepositAmount(newAmount: BigDecimal) {
    this.guidedDepositBuilderState.guidedCurrentDeposit = this.guidedDepositBuilderState.guidedCurrentDeposit!!.copy(depositAmount = newAmount)
    updateViewWithCurrentDeposit()
  }

  override fun updateDepositContributionYearInfo(newContributionYear: BigDecimal?) {
    this.guidedDepositBuilderState.guidedCurrentDeposit = this.guidedDepositBuilderState.guidedCurrentDeposit!!.copy(contributionYear = newContributionYear)
    updateViewWithCurrentDeposit()
  }

  override fun updateDepositIraContributionType(newIraContributionType: IraContributionType?) {
    this.guidedDepositBuilderState.guidedCurrentDeposit = this.guidedDepositBuilderState.guidedCurrentDeposit!!.copy(contributionType = newIraContributionType)
    updateViewWithCurrentDeposit()
  }

  override fun updateStartDate(newStartDate: DateTime) {
    this.guidedDepositBuilderState.guidedCurrentDeposit = this.guidedDepositBuilderState.guidedCurrentDeposit!!.copy(startDate = newStartDate)
    updateViewWithCurrentDeposit()
  }

  /**
   * The NORMAL_ADD_FUNDS scenario asks only for opened accounts, while NAO_APPLICATION asks for
   * all accounts, so accounts still in application can be funded.
   */
  open fun getDepositCashGuidance(): Observable<DepositCashGuidance> {
    return when (transferScenario) {
      AddFundsScreenType.NORMAL_ADD_FUNDS -> api.getDepositCashGuidance(TortarixFundingInfoFilterType.OPENED_ACCOUNTS, transferType)
      AddFundsScreenType.NAO_APPLICATION -> api.getDepositCashGuidance(TortarixFundingInfoFilterType.ALL, transferType)
    }
  }

  /**
   * Fetches and caches guidance only when none is cached; clearing depositGuidance (as
   * trackAccountCallback does) forces a refetch.
   */
  open fun getConstraints(): Observable<DepositCashGuidance> {
    return if (guidedDepositBuilderState.depositGuidance == null) {
      getDepositCashGuidance()
          .observeOn(AndroidSchedulers.mainThread())
          .map {
            // Validation runs before caching, so invalid guidance is never stored and the error
            // reaches the subscriber.
            this.validateFundingTargetsCompatible(it)
            guidedDepositBuilderState.depositGuidance = it
            guidedDepositBuilderState.depositGuidance!!
          }
    } else {
      // Cached guidance is emitted synchronously, so a rerender after the first load does not wait
      // on the network.
      Observable.just(guidedDepositBuilderState.depositGuidance!!)
    }
  }

  /**
   * Starts linking a bank account; the outcome arrives asynchronously in trackAccountCallback.
   */
  override fun addBankFundingSource() {
    opsMetricsPublisher.publishEvent(this, "AddFundsAddBankButtonClicked")
    // The old source is cleared first, so the form holds no source while the linking flow is open.
    this.guidedDepositBuilderState.guidedCurrentDeposit = this.guidedDepositBuilderState.guidedCurrentDeposit!!.copy(fundingSource = null)
    view!!.resetFromAccountToPlaceholder()
    linkingPortal.startAndBlockForAchEligibleAccount(
        false,
        trackAccountCallback,
        LinkingPortal.LinkingFlowEntrySource.ADD_FUNDS
    )
  }

  override fun showCrossAccountTransferFaq(knowledgeUrl: String) {
    linkLauncher.launchLink(knowledgeUrl)
  }

  override fun getIsLoanPaymentSelected(): Boolean? {
    return this.guidedDepositBuilderState.guidedCurrentDeposit!!.isLoanPayment
  }

  override fun updateIsLoanPaymentSelected(isLoanPaymentSelected: Boolean?) {
    // Mutates the current deposit in place instead of copying it, and triggers no rerender.
    this.guidedDepositBuilderState.guidedCurrentDeposit!!.isLoanPayment = isLoanPaymentSelected
  }

  /**
   * Publishes the scenario's metrics and then submits. In NAO_APPLICATION a low-deposit warning
   * can replace the immediate submit.
   */
  override fun submitDeposit() {
    when (transferScenario) {
      AddFundsScreenType.NAO_APPLICATION -> {
        // If we are in the Post-NAO deposit screen, we need to check if we should warn the user about entering a low amount
        val shouldWarnUserForLowDepositEtfTradingBehavior =
            customPortfolioFeatureGateUtil.isCustomPortfolioEnabled(
                this.guidedDepositBuilderState.guidedCurrentDeposit!!.accountSubtype
            )
        val warningPopUpDepositMessage =
            if (shouldWarnUserForLowDepositEtfTradingBehavior)
              addFundsCurrentDepositValidator.getWarningPopUpDepositMessage(guidedDepositBuilderState) else null
        // A non-null message means the sheet takes over, and submission happens only if the user
        // confirms there.
        if (warningPopUpDepositMessage != null) {
          // We should for this case show a bottom-sheet, and it'll take care of calling submit deposit
          // action if the user wants us to
          showBottomSheetForOnboardingLowDepositEtfTradingBehavior(warningPopUpDepositMessage)

        } else {
          // The click event carries the entered amount as a double in the tracking properties.
          val clickEvent = EventLinkClick.with()
              .targetElement("initial-deposit-entered")
              .clickType(EventLinkClick.ClickTypeEnum.SUBMIT)
              .customProps(
                  EventCustomProperties.with(customPropertiesForMifuTracking)
                      .initialAmount(guidedDepositBuilderState.guidedCurrentDeposit!!.depositAmount.toDouble())
                      .build()
              )
              .build()

          productMetricsPublisher.publishEventModel(clickEvent)

          submitDepositAction()
        }
      }

      AddFundsScreenType.NORMAL_ADD_FUNDS -> {
        // The payload builder dereferences the funding source with !!, so this path needs a
        // selected source.
        opsMetricsPublisher.publishEventWithPayload(this, "AddFundsDepositButtonClicked", currentDepositToAddFundsPayload())

        // Subtype and frequency names may be null in the map; the date is formatted with the
        // month/day/year slash format.
        productMetricsPublisher.publishClick(
            "transfer-deposit-review",
            "next",
            "",
            mapOf(
                "source_account" to this.guidedDepositBuilderState.guidedCurrentDeposit?.fundingSourceSubtype?.name,
                "destination_account" to this.guidedDepositBuilderState.guidedCurrentDeposit?.fundingTargetSubtype?.name,
                "transfer_amount" to this.guidedDepositBuilderState.guidedCurrentDeposit!!.depositAmount,
                "schedule_type" to this.guidedDepositBuilderState.guidedCurrentDeposit?.getScheduleTypeForTracking(),
                "recurring_frequency" to this.guidedDepositBuilderState.guidedCurrentDeposit?.depositFrequency?.name,
                "transfer_date" to this.guidedDepositBuilderState.guidedCurrentDeposit!!.startDate.toString(DateFormat.MONTH_DAY_YEAR_SLASH_FORMAT)
            )
        )

        submitDepositAction()
      }

      else -> {}
    }
  }

  /**
   * Shows a warning sheet with a learn-more link. "Got it" logs the same click event as the direct
   * path and then submits, and cancel only closes the sheet.
   */
  fun showBottomSheetForOnboardingLowDepositEtfTradingBehavior(message: GuidedValidationResult) {
    val callback = View.OnClickListener {
      this.linkLauncher.launchLink("https://support.example/hc/en-us/articles/209335766")
    }
    // Needs an attached activity, or the !! throws.
    val learnMore = ToolkitButtonView(activity!!).apply {
      layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
      setPaddingRes(
          start = com.tortarix.core.R.dimen.largePadding,
          end = com.tortarix.core.R.dimen.largePadding,
          bottom = com.tortarix.core.R.dimen.xSmallPadding
      )
      buttonEmphasis = ButtonEmphasis.SUBTLE
      textRes = com.tortarix.common.R.string.common_learn_more
      iconStyle = IconStyle.TRAILING_RIGHT_CHEVRON
      this.setOnClickListener(callback)
    }
    // Any dialog already open is closed so the two sheets do not stack.
    dialog?.dismiss()
    showDialog(
        BottomSheet.with()
            .title(com.tortarix.common.R.string.common_add_funds_bottom_sheet_heads_up)
            .description(message.message!!)
            .customViewBelowDescription { learnMore }
            .actions(
                ToolkitAction(
                    view!!.context.getString(com.tortarix.common.R.string.common_got_it),
                    ButtonEmphasis.PRIMARY
                ) {
                  // Got the user's attention and confirmation, let's move on.
                  dialog?.dismiss()

                  // Add-Funds Clicked!
                  productMetricsPublisher.publishEventModel(
                      EventLinkClick
                          .with()
                          .targetElement("initial-deposit-entered")
                          .clickType(EventLinkClick.ClickTypeEnum.SUBMIT)
                          .customProps(
                              EventCustomProperties.with(customPropertiesForMifuTracking)
                                  .initialAmount(guidedDepositBuilderState.guidedCurrentDeposit!!.depositAmount.toDouble()).build()
                          )
                          .build()
                  )
                  // This is the only way the deferred NAO submission continues.
                  submitDepositAction()
                },
                ToolkitAction(
                    view!!.context.getString(com.tortarix.common.R.string.common_add_funds_bottom_sheet_cancel),
                    ButtonEmphasis.DEFAULT
                ) {
                  dialog?.dismiss()
                }
            )
            .build()
    )
  }

  /**
   * Locks the form (spinner, disabled submit) before leaving it, so repeated taps do not submit
   * twice.
   */
  private fun submitDepositAction() {
    view?.showLoading()

    view?.disableSubmitButton()

    logViewState()
    resetTlhFlags()

    // A supplied callback gets the deposit together with currentSourceAccount, which needs cached
    // guidance and a selected source.
    if (submitAction != null) {
      submitAction.invoke(guidedDepositBuilderState.guidedCurrentDeposit!!, currentSourceAccount)
    } else {
      // The review screen receives the same builder-state object.
      val reviewScreen = GuidedAddFundsReviewScreen(this.guidedDepositBuilderState)
      navigator.goTo(reviewScreen)
    }
  }

  /**
   * Turns the TLH section off in the view and clears passivePlusChecked; called whenever the user
   * leaves the form.
   */
  private fun resetTlhFlags() {
    view?.setTlhSectionSetup(false)
    passivePlusChecked = false
  }

  /**
   * Logs the view's visible state; nothing is logged when no view is attached.
   */
  private fun logViewState() {
    view?.also {
      opsMetricsPublisher.publishEventWithPayload(this, "selectAddOnDeposit", it.visibleState)
    }
  }

  /**
   * Requires a deposit with a selected funding source, or the !! throws.
   */
  private fun currentDepositToAddFundsPayload() = AddFundsPayload(
      depositAmount = guidedDepositBuilderState.guidedCurrentDeposit!!.depositAmount,
      depositFrequency = guidedDepositBuilderState.guidedCurrentDeposit!!.depositFrequency,
      fundingSource = guidedDepositBuilderState.guidedCurrentDeposit!!.fundingSource!!,
      guidedContributionType = guidedDepositBuilderState.guidedCurrentDeposit!!.contributionType,
      guidedContributionYear = guidedDepositBuilderState.guidedCurrentDeposit!!.contributionYear,
      startDate = guidedDepositBuilderState.guidedCurrentDeposit!!.startDate,
      isLoanPaymentSelected = guidedDepositBuilderState.guidedCurrentDeposit!!.isLoanPayment
  )

  private fun showBondLaddersBuyingMethodologyBottomSheet() {
    showDialog(
        BottomSheet.with()
            .title(context.getString(R.string.transfer_bond_ladder_buying_methodology_bottom_sheet_title))
            .description(context.getString(R.string.transfer_bond_ladder_buying_methodology_bottom_sheet_description))
            .build()
    )
  }

  /**
   * Resolves the selected source id against the cached guidance. It throws if the guidance, the
   * deposit, the source, or the lookup result is null.
   */
  val currentSourceAccount: AchSchedulableFundingSource2
    get() {
      val depositCashGuidance = guidedDepositBuilderState.depositGuidance!!
      val sourceCompositeId = guidedDepositBuilderState.guidedCurrentDeposit!!.fundingSource!!
      return depositCashGuidance.getFundingSource(sourceCompositeId)!!
    }

  companion object {
    /**
     * Builds a screen with a preset destination, all deposit frequencies, and the default scenario
     * and submit behavior.
     */
    fun fromTargetAccountAndTransferType(
        targetTo: DepositCashTarget,
        transferType: UserFundingInfoContext
    ) = GuidedAddFundsScreen(
        targetTo = targetTo,
        depositFrequencyChoices = DepositFrequency.values().toList(),
        transferType = transferType
    )
  }
}
