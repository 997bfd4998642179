/*
 * Drives a screen where the user picks a tier for an investment account and then routes that
 * choice to the next step. onShow fills the tier list from the account's tier info, preselects the
 * saved or last-chosen tier, and wires row and button callbacks back into this step. On continue,
 * handleContinueAction switches on the pair (current state, chosen intent) and either goes to the
 * success step, goes to the stock exclusion step, shows a warning dialog that must be confirmed
 * before the intent is sent, or throws or toasts for states it does not handle. onCreate must
 * inject the fields before onShow runs, and onShow must assign tierSelectionList before anything
 * reads it.
 */
package com.tortarix.passiveplus

import android.content.Context

import androidx.annotation.VisibleForTesting

import com.tortarix.Mockable
import com.tortarix.api.v1.DefaultApi
import com.tortarix.error.NetworkErrorToaster
import com.tortarix.links.LinkLauncher
import com.tortarix.magellan.core.Step
import com.tortarix.magellan.lifecycle.attachFieldToLifecycle
import com.tortarix.magellan.view.DialogComponent
import com.tortarix.mainactivity.ToolbarConfig
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.model.AbstractAccountDetails
import com.tortarix.model.PassivePlusFeatureState
import com.tortarix.model.PassivePlusTierInfo
import com.tortarix.model.passiveplus.PassivePlusFeatureStateUtil
import com.tortarix.models.R as ModelsR
import com.tortarix.navigation.SignUpPortal
import com.tortarix.passiveplus.databinding.PassivePlusTierSelectionBinding
import com.tortarix.repository.Repository
import com.tortarix.text.MarkupText
import com.tortarix.toaster.Toaster
import com.tortarix.ui.disclosure.DisclosureLinks
import com.tortarix.ui.newaccount.NewAccountContext
import com.tortarix.ui.passiveplus.PassivePlusContext
import com.tortarix.views.BottomSheet
import com.tortarix.views.DialogCustomTitleWithDescription
import com.tortarix.views.Dialogs.cancellableDialogWith

import javax.inject.Inject

/**
 * The context passed in is never mutated: each forward navigation or intent update sends a copy
 * with intentPassivePlusFeatureState set to the chosen tier.
 */
@Mockable
open class PassivePlusTierSelectionStep(
  private val journey: PassivePlusJourney,
  val passivePlusContext: PassivePlusContext
) : Step<PassivePlusTierSelectionBinding>({ PassivePlusTierSelectionBinding.inflate(it) }) {
  // The warning dialog and the dividend bottom sheet both go through this single component.
  private val dialogComponent by attachFieldToLifecycle(DialogComponent())

  // These lateinit fields are set only by the injector call in onCreate; if injector() returns
  // null they stay unset and the first access throws UninitializedPropertyAccessException.
  @Inject lateinit var api: DefaultApi
  @Inject lateinit var linkLauncher: LinkLauncher
  @Inject lateinit var markupText: MarkupText
  @Inject lateinit var networkErrorToaster: NetworkErrorToaster
  @Inject lateinit var opsMetricsPublisher: OpsMetricsPublisher
  @Inject lateinit var passivePlusIntentSelector: PassivePlusIntentSelector
  @Inject lateinit var repository: Repository
  @Inject lateinit var signUpPortal: SignUpPortal
  @Inject lateinit var tierUpgradeChecker: TierUpgradeChecker
  @Inject lateinit var toaster: Toaster
  @Inject lateinit var toolbarHelper: ToolbarHelper

  // Null until the first updateAccountNameAndTierOptions call. Because it is a field, a later
  // onShow keeps the user's last choice instead of resetting it to the saved intent.
  private var selectedState: PassivePlusFeatureState? = null
  // Set from outside; read only for the accountRequestId in metrics payloads, which is null
  // whenever this is null.
  var newAccountContext: NewAccountContext? = null

  // Assigned in onShow; any method that touches it before then throws.
  lateinit var tierSelectionList: PassivePlusRadioButtonManager

  val passivePlusTierInfo: PassivePlusTierInfo

  // The cast fails with ClassCastException when the account details are not
  // InvestmentAccountDetails. Tier info is read once here, so later changes to the account are not
  // seen by this step.
  init {
    val investmentDetails =
      passivePlusContext.tortarixAccount.details as AbstractAccountDetails.InvestmentAccountDetails
    passivePlusTierInfo = investmentDetails.passivePlusTierInfo
  }

  override fun onCreate(context: Context) {
    // Injection runs before the base onCreate so the injected fields are already set before any
    // later callback uses them.
    PassivePlusComponentProvider.injector()?.inject(this)
    super.onCreate(context)
  }

  override fun onShow(context: Context, binding: PassivePlusTierSelectionBinding) {
    // Must come before updateAccountNameAndTierOptions at the end of this method, which reads the
    // list through setPassivePlusTierInfo and setSelectedTier.
    tierSelectionList = binding.tierSelectionList
    // The "learnWhy" tag in the marked-up string becomes a clickable span that calls
    // learnWhyClicked.
    binding.tierSelectionSubHeader.text =
      markupText
        .parse(R.string.passive_plus_tier_selection_sub_header)
        .onClick("learnWhy") { learnWhyClicked() }
        .toSpannableString()
    binding.continueButton.setPrimaryOnClickListener(::continueButtonClicked)
    binding.viewDisclosures.setOnClickListener { viewDisclosures() }
    toolbarHelper.setTitle(R.string.passive_plus_tier_selection_title)
    toolbarHelper.setToolbarConfig(ToolbarConfig(shown = true))
    // Blocks touches until setPassivePlusTierInfo calls enableTouchEventsAndHideLoading. Both
    // calls run synchronously in this onShow, so the overlay is removed before onShow returns.
    binding.loadingLayout.disableTouchEventsAndShowOpaqueLoading()
    updateAccountNameAndTierOptions()
  }

  @VisibleForTesting
  fun updateAccountNameAndTierOptions() {
    // Seeds from the saved intent only the first time. If the saved intent is also null,
    // selectedState stays null and setSelectedTier leaves the list with no active row.
    if (selectedState == null) {
      selectedState = passivePlusTierInfo.intent
    }
    // Example: tiers whose intents are STOCK_LEVEL, ENUM_DEFAULT_VALUE and OFF become STOCK_LEVEL
    // and OFF, ordered only by getPassivePlusStateOrdering. Duplicate intents are not removed.
    val selectableTiers =
      passivePlusTierInfo.tiers
        .map { it.intent }
        .filter { it != PassivePlusFeatureState.ENUM_DEFAULT_VALUE }
        .sortedBy { PassivePlusFeatureStateUtil.getPassivePlusStateOrdering(it) }
    setPassivePlusTierInfo(
      selectableTiers,
      passivePlusTierInfo.intent,
      tierUpgradeChecker.getTortarixStrategyMetrics(passivePlusTierInfo)
    )
    // Runs after the list is populated so that the row to activate exists.
    setSelectedTier(selectedState)
  }

  fun continueClicked(intentState: PassivePlusFeatureState) {
    // Continue publishes two events: SelectionMade here, then "tier-selection" with action
    // "submit" in handleContinueAction.
    opsMetricsPublisher.publishEventWithPayload(
      this,
      "SelectionMade",
      RiskParitySelectionPayload(intentState, passivePlusTierInfo.intent)
    )
    handleContinueAction(intentState)
  }

  // Dispatch is keyed on passivePlusTierInfo.state, the current state, and not on the saved intent
  // used in payloads. The exceptions thrown below are not caught here, so they propagate out of
  // the continue click.
  fun handleContinueAction(intentState: PassivePlusFeatureState) {
    val payload =
      TierSelectionPayload(
        passivePlusContext.tortarixAccount.accountId,
        newAccountContext?.accountRequestId,
        passivePlusTierInfo.intent?.name,
        intentState.name,
        "submit"
      )
    opsMetricsPublisher.publishEventWithPayload(this, "tier-selection", payload)
    // Example: current STOCK_LEVEL with chosen ETF_LEVEL shows the stock_to_etf warning, and the
    // intent is sent only if the user confirms. Current OFF with chosen ETF_LEVEL calls
    // updateIntentSelection at once, with no dialog.
    when (passivePlusTierInfo.state) {
      PassivePlusFeatureState.OFF ->
        when (intentState) {
          // OFF to OFF sends no update and goes straight to the success step with intent OFF.
          PassivePlusFeatureState.OFF -> offStateToOffStateSelected(intentState)
          // From every current state that does not throw, choosing RISK_PARITY or STOCK_LEVEL goes
          // to stock exclusion without a warning.
          PassivePlusFeatureState.RISK_PARITY -> goToStockExclusion(intentState)
          PassivePlusFeatureState.STOCK_LEVEL -> goToStockExclusion(intentState)
          PassivePlusFeatureState.ETF_LEVEL -> updateIntentSelection(intentState)
          PassivePlusFeatureState.RISK_PARITY_ONLY -> {
            throw IllegalArgumentException("Can not set intent to future unknown tier $intentState")
          }
          PassivePlusFeatureState.ETF_LEVEL_RISK_PARITY -> {
            throw IllegalArgumentException("Can not set intent to future unknown tier $intentState")
          }
          PassivePlusFeatureState.ENUM_DEFAULT_VALUE -> {
            throw IllegalArgumentException("Can not set intent to future unknown tier $intentState")
          }
        }
      // RISK_PARITY_ONLY as the current state throws whatever tier was chosen.
      PassivePlusFeatureState.RISK_PARITY_ONLY -> {
        throw IllegalArgumentException("Can not set intent to future unknown tier $intentState")
      }
      PassivePlusFeatureState.RISK_PARITY ->
        when (intentState) {
          PassivePlusFeatureState.OFF ->
            showWarning(R.string.passive_plus_tier_selection_rp_to_off, intentState)
          // Re-choosing RISK_PARITY still passes through stock exclusion rather than finishing
          // directly.
          PassivePlusFeatureState.RISK_PARITY -> goToStockExclusion(intentState)
          PassivePlusFeatureState.STOCK_LEVEL ->
            showWarning(R.string.passive_plus_tier_selection_rp_to_stock, intentState)
          PassivePlusFeatureState.ETF_LEVEL ->
            showWarning(R.string.passive_plus_tier_selection_rp_to_etf, intentState)
          PassivePlusFeatureState.RISK_PARITY_ONLY -> {
            throw IllegalArgumentException("Can not set intent to future unknown tier $intentState")
          }
          PassivePlusFeatureState.ETF_LEVEL_RISK_PARITY -> {
            throw IllegalArgumentException("Can not set intent to future unknown tier $intentState")
          }
          PassivePlusFeatureState.ENUM_DEFAULT_VALUE -> {
            throw IllegalArgumentException("Can not set intent to future unknown tier $intentState")
          }
        }
      PassivePlusFeatureState.STOCK_LEVEL ->
        when (intentState) {
          PassivePlusFeatureState.OFF ->
            showWarning(R.string.passive_plus_tier_selection_stock_to_off, intentState)
          PassivePlusFeatureState.RISK_PARITY -> goToStockExclusion(intentState)
          PassivePlusFeatureState.STOCK_LEVEL -> goToStockExclusion(intentState)
          PassivePlusFeatureState.ETF_LEVEL ->
            showWarning(R.string.passive_plus_tier_selection_stock_to_etf, intentState)
          PassivePlusFeatureState.RISK_PARITY_ONLY -> {
            throw IllegalArgumentException("Can not set intent to future unknown tier $intentState")
          }
          PassivePlusFeatureState.ETF_LEVEL_RISK_PARITY -> {
            throw IllegalArgumentException("Can not set intent to future unknown tier $intentState")
          }
          PassivePlusFeatureState.ENUM_DEFAULT_VALUE -> {
            throw IllegalArgumentException("Can not set intent to future unknown tier $intentState")
          }
        }
      PassivePlusFeatureState.ETF_LEVEL ->
        when (intentState) {
          PassivePlusFeatureState.OFF ->
            showWarning(R.string.passive_plus_tier_selection_etf_to_off, intentState)
          PassivePlusFeatureState.RISK_PARITY -> goToStockExclusion(intentState)
          PassivePlusFeatureState.STOCK_LEVEL -> goToStockExclusion(intentState)
          // Re-choosing ETF_LEVEL re-sends the intent without a warning, as OFF to ETF_LEVEL does.
          PassivePlusFeatureState.ETF_LEVEL -> updateIntentSelection(intentState)
          PassivePlusFeatureState.RISK_PARITY_ONLY -> {
            throw IllegalArgumentException("Can not set intent to future unknown tier $intentState")
          }
          PassivePlusFeatureState.ETF_LEVEL_RISK_PARITY -> {
            throw IllegalArgumentException("Can not set intent to future unknown tier $intentState")
          }
          PassivePlusFeatureState.ENUM_DEFAULT_VALUE -> {
            throw IllegalArgumentException("Can not set intent to future unknown tier $intentState")
          }
        }
      // ETF_LEVEL_RISK_PARITY as the current state throws whatever tier was chosen.
      PassivePlusFeatureState.ETF_LEVEL_RISK_PARITY -> {
        throw IllegalArgumentException("Can not set intent to future unknown tier $intentState")
      }
      // An unrecognised current state shows a toast only; there is no navigation, so the user
      // stays on this screen.
      PassivePlusFeatureState.ENUM_DEFAULT_VALUE -> {
        toaster.showShortInfoToast(
          ModelsR.string.models_update_your_app,
        )
      }
    }
  }

  fun offStateToOffStateSelected(intentState: PassivePlusFeatureState) {
    // Navigates with a copy that carries the chosen intent; the stored context keeps its old
    // value.
    journey.navigateToPassivePlusSuccessStep(passivePlusContext.copy(intentPassivePlusFeatureState = intentState))
  }

  // The "impression" event is published when the dialog opens; the matching "click" event is
  // published only if the positive button is pressed.
  fun showWarning(dialogWarningStringRes: Int, intentState: PassivePlusFeatureState) {
    val payload =
      TierSelectionPayload(
        passivePlusContext.tortarixAccount.accountId,
        newAccountContext?.accountRequestId,
        passivePlusTierInfo.intent?.name,
        intentState.name,
        "impression"
      )
    opsMetricsPublisher.publishEventWithPayload(this, "confirmation-modal", payload)
    showWarningDialog(dialogWarningStringRes, intentState)
  }

  @VisibleForTesting
  fun showWarningDialog(dialogWarningStringRes: Int, intentState: PassivePlusFeatureState) {
    // The dialog is built inside the callback from the activity it supplies. Cancelling only
    // dismisses it: no intent is sent and no event is published.
    dialogComponent.showDialog { activity ->
      val description =
        DialogCustomTitleWithDescription(activity).apply {
          setTitle(R.string.passive_plus_tier_selection_warning_title)
          setDescription(R.string.passive_plus_tier_selection_warning_subheader)
        }
      cancellableDialogWith(activity)
        .setCustomTitle(description)
        .setMessage(dialogWarningStringRes)
        .setPositiveButton(R.string.passive_plus_tier_selection_disable) { _, _ ->
          val payload =
            TierSelectionPayload(
              passivePlusContext.tortarixAccount.accountId,
              null,
              passivePlusTierInfo.intent?.name,
              intentState.name,
              "click"
            )
          opsMetricsPublisher.publishEventWithPayload(this, "confirmation-modal", payload)
          // Only the positive button leads to the intent update, so each warned transition needs
          // explicit confirmation.
          updateIntentSelection(intentState)
        }
        .create()
    }
  }

  @VisibleForTesting
  fun goToStockExclusion(intentState: PassivePlusFeatureState) {
    journey.navigateToPassivePlusStockExclusionStep(
      passivePlusContext.copy(intentPassivePlusFeatureState = intentState)
    )
  }

  @VisibleForTesting
  fun updateIntentSelection(intentState: PassivePlusFeatureState) {
    // Success navigates with the same copied intent. Failure shows an error toast and stays here,
    // so the user can press continue again.
    passivePlusIntentSelector
      .setPassivePlusIntent(passivePlusContext.copy(intentPassivePlusFeatureState = intentState), null)
      .subscribe {
        if (it.success) {
          journey.navigateToPassivePlusSuccessStep(
            passivePlusContext.copy(intentPassivePlusFeatureState = intentState)
          )
        } else {
          toaster.showShortErrorToast(R.string.passive_plus_risk_parity_intent_update_error)
        }
      }
  }

  // selectedState can still be null here, which puts a null tier name in the payload.
  fun learnWhyClicked() {
    val payload =
      TierSelectionPayload(
        passivePlusContext.tortarixAccount.accountId,
        newAccountContext?.accountRequestId,
        passivePlusTierInfo.intent?.name,
        selectedState?.name,
        "recommendation-modal"
      )
    opsMetricsPublisher.publishEventWithPayload(this, "tier-selection", payload)
    journey.navigateToTierRecommendationExplanationStep(
      tierUpgradeChecker.getTortarixStrategyMetrics(passivePlusTierInfo)
    )
  }

  // Wired as a row callback in setPassivePlusTierInfo, as is dividendRebalancingClicked.
  fun fundFeeClicked() {
    val payload =
      TierSelectionPayload(
        passivePlusContext.tortarixAccount.accountId,
        newAccountContext?.accountRequestId,
        passivePlusTierInfo.intent?.name,
        selectedState?.name,
        "fees-modal"
      )
    opsMetricsPublisher.publishEventWithPayload(this, "tier-selection", payload)
    journey.navigateToFundFeesExplanationStep(
      tierUpgradeChecker.getTortarixStrategyMetrics(passivePlusTierInfo)
    )
  }

  // Builds a new bottom sheet with only a description on every click.
  fun dividendRebalancingClicked(context: Context) {
    val builder = BottomSheet.with()
    val description = context.getString(R.string.passive_plus_tier_selection_dividend_based_reinvesting)
    dialogComponent.showDialog(builder.description(description).build())
  }

  // The parameter shadows the field, so "this." is needed to store it. The event is published
  // before the field changes.
  fun updateSelectedState(selectedState: PassivePlusFeatureState) {
    val payload =
      TierSelectionPayload(
        passivePlusContext.tortarixAccount.accountId,
        newAccountContext?.accountRequestId,
        passivePlusTierInfo.intent?.name,
        selectedState.name,
        "select-option"
      )
    opsMetricsPublisher.publishEventWithPayload(this, "tier-selection", payload)
    // Because this value is kept, a later onShow reselects it through
    // updateAccountNameAndTierOptions.
    this.selectedState = selectedState
  }

  fun viewDisclosures() {
    linkLauncher.launchLink(DisclosureLinks.LEGAL_RISK_PARITY_LINK.url)
  }

  @VisibleForTesting
  fun setPassivePlusTierInfo(
    selectableOptions: List<PassivePlusFeatureState>,
    currentIntent: PassivePlusFeatureState?,
    tortarixInvestmentStrategyMetrics: TierUpgradeChecker.TortarixInvestmentStrategyMetrics
  ) {
    // Set before the list is populated. This is the only place that enables the continue button,
    // and nothing in this class disables it again.
    tierSelectionList.updateSelectedStateCallback = { enableContinueButton() }
    tierSelectionList.setPassivePlusFeatures(
      selectableOptions,
      currentIntent,
      tortarixInvestmentStrategyMetrics,
      { selectedState -> updateSelectedState(selectedState) },
      { fundFeeClicked() },
      { dividendRebalancingClicked(viewBinding!!.root.context) }
    )
    // Counterpart to disableTouchEventsAndShowOpaqueLoading in onShow.
    viewBinding!!.loadingLayout.enableTouchEventsAndHideLoading()
  }

  @VisibleForTesting
  fun setSelectedTier(selectedTier: PassivePlusFeatureState?) {
    // A null tier leaves the list with no active row.
    selectedTier?.let { tierSelectionList.setActiveSelectedStateTo(it) }
  }

  fun continueButtonClicked() {
    // A null selection throws NullPointerException at the !! below, so this relies on a row being
    // selected before the button is pressed.
    val selectedPassivePlusState = tierSelectionList.selectedPassivePlusState
    continueClicked(selectedPassivePlusState!!)
  }

  private fun enableContinueButton() {
    // Enables the button and switches its label to the enabled text in one step.
    viewBinding!!.continueButton.isEnabled = true
    viewBinding!!
      .continueButton
      .primaryTextRes = R.string.passive_plus_tier_selection_continue_enabled
  }
}
