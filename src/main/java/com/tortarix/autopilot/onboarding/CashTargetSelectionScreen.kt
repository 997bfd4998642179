/*
 * Lets the user pick a cash threshold for a source account, using a slider or a manual money
 * dialog, and shows a warning when the amount is at or below the safe threshold. onShow wires the
 * controls and toolbar, then renders through setCashTarget, either at once or after fetching
 * AutopilotSettings from the repository. Each change goes through updateTarget, which logs a
 * metric, stores the new cashTarget and renders again. The result reaches settingsContext in one
 * of two ways: confirmButton writes it and moves to the interval step (onboarding), or
 * onBackPressed writes it when fromSettings is set and the value changed.
 */
package com.tortarix.autopilot.onboarding

import android.app.Activity
import android.content.Context
import android.view.View
import com.tortarix.AutopilotComponentProvider
import com.tortarix.Mockable
import com.tortarix.autopilot.R
import com.tortarix.autopilot.databinding.AutopilotCashTargetSelectionBinding
import com.tortarix.autopilot.models.AutopilotAccount
import com.tortarix.autopilot.settings.AutopilotSettingsContext
import com.tortarix.autopilot.views.BulletListBottomSheetView
import com.tortarix.autopilot.views.collapseView
import com.tortarix.autopilot.views.expandView
import com.tortarix.blend.Blend
import com.tortarix.laboratory.Laboratory
import com.tortarix.magellan.core.Step
import com.tortarix.magellan.lifecycle.attachFieldToLifecycle
import com.tortarix.magellan.rx2.RxDisposer
import com.tortarix.magellan.view.DialogComponent
import com.tortarix.mainactivity.ToolbarConfig
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.metrics.WebStandardPayload
import com.tortarix.model.AutopilotSettings
import com.tortarix.model.RetirementMoneys
import com.tortarix.model.path.previewOrProjected
import com.tortarix.numbers.isEqualToOrLessThanIgnoringScale
import com.tortarix.numbers.isNotEqualToIgnoringScale
import com.tortarix.repository.Repository
import com.tortarix.text.MarkupText
import com.tortarix.text.MoneyFormatter
import com.tortarix.text.getText
import com.tortarix.theme.Themer
import com.tortarix.theme.TortarixTheme
import com.tortarix.toaster.Toaster
import com.tortarix.ui.toolkit.image.MulticolorDrawable
import com.tortarix.views.BottomSheet
import com.tortarix.views.EditMoneyDialog
import com.tortarix.views.PathMoneySeekBar
import com.tortarix.views.PathMoneySeekBarChangeListener
import java.math.BigDecimal
import javax.inject.Inject

/**
 * fromSettings hides the next button and makes back press save the threshold; autopilotSettings
 * may be passed in to skip the repository fetch.
 */
@Mockable
class CashTargetSelectionScreen(
    val settingsContext: AutopilotSettingsContext,
    private val fromSettings: Boolean = false,
    var autopilotSettings: AutopilotSettings? = null,
    val journey: AutopilotOnboardingJourney
) : Step<AutopilotCashTargetSelectionBinding>(AutopilotCashTargetSelectionBinding::inflate) {

  /**
   * Holds the settings subscription opened in onShow.
   */
  private val autoDisposer by attachFieldToLifecycle(RxDisposer())
  val dialogComponent by attachFieldToLifecycle(DialogComponent())

  @Inject lateinit var animator: Blend
  @Inject lateinit var laboratory: Laboratory
  @Inject lateinit var markupText: MarkupText
  @Inject lateinit var moneyFormatter: MoneyFormatter
  @Inject lateinit var opsMetricsPublisher: OpsMetricsPublisher
  @Inject lateinit var repository: Repository
  @Inject lateinit var themer: Themer
  @Inject lateinit var toaster: Toaster
  @Inject lateinit var toolbarHelper: ToolbarHelper

  /**
   * Working value for the screen; a null here is replaced by the server threshold in
   * setCashTarget, and settingsContext only sees it on confirm or back.
   */
  var cashTarget: BigDecimal? = settingsContext.threshold

  override fun onCreate(context: Context) {
    // If injector() returns null, the lateinit fields stay unset and onShow would throw on first
    // use.
    AutopilotComponentProvider.injector()?.inject(this)
    super.onCreate(context)
  }

  override fun onShow(
    context: Context,
    binding: AutopilotCashTargetSelectionBinding
  ) {
    super.onShow(context, binding)
    binding.cashTargetSelectionConfirm.setPrimaryOnClickListener { confirmButton() }
    binding.moneySeekBar.setVariant(PathMoneySeekBar.SeekBarVariant.POLARIS_BRIGHT)
    binding.moneySeekBar.setSeekBarChangeListener(
        object : PathMoneySeekBarChangeListener {
          // Dragging only rewrites the label; cashTarget is untouched until the drag stops.
          override fun onDraggedValueChanged(amount: BigDecimal) {
            binding.moneySeekBar.setAmountText(
                markupText
                    .parse(
                        context.getText(
                            R.string.autopilot_cash_target_money_seek_bar,
                            moneyFormatter.money(amount)))
                    .toSpannableString())
          }

          // Releasing the slider commits the value, logged as "threshold-slider".
          override fun onStopDragging(amount: BigDecimal) {
            updateTarget(amount, "threshold-slider", binding)
          }
        })

    // Tapping the amount text and tapping the edit icon both open the same manual entry dialog.
    binding.moneySeekBar.onAmountTextClickDo { changeTarget(binding) }
    binding.moneySeekBar.setEditIconAndOnClickDo { changeTarget(binding) }

    toolbarHelper.zeroActionBarElevation()
    // The view!! call assumes the step's view already exists when onShow runs.
    toolbarHelper.setToolbarConfig(
        ToolbarConfig(
            colorRes =
                this.themer.getColorRes(
                    com.tortarix.colorsystem.R.attr.colorToolkitSurface, this.view!!),
            theme = TortarixTheme.SUNRISE_SPACE_WHITE_BLURPLE_WHITE))

    opsMetricsPublisher.publishEventWithPayload(
        "autopilot",
        "spending-threshold",
        WebStandardPayload(
            "view",
            "impression",
            mapOf("deposit-plan-id" to settingsContext.depositPlanId),
        ))

    // The next button exists only in onboarding; from settings, leaving via back is the save path.
    showNextButton(!fromSettings, binding)

    if (autopilotSettings == null) {
      // The opaque loader stays up until setCashTargetAmountForAccount hides it after settings
      // arrive.
      binding.loadingLayout.initializeLoadingToOpaqueVisible()

      autoDisposer.autoDispose(
          repository.getAutopilotSettings().subscribe { settings ->
            autopilotSettings = settings
            setCashTarget(binding)
          })
    } else {
      setCashTarget(binding)
    }
  }

  /**
   * Requires autopilotSettings to be non-null; every caller runs after it is set.
   */
  fun setCashTarget(binding: AutopilotCashTargetSelectionBinding) {
    if (cashTarget == null) {
      cashTarget = autopilotSettings!!.cashThreshold.previewOrProjected
    }

    // Copies the server threshold with its preview replaced by cashTarget, so the seek bar shows
    // the user's choice rather than the server value.
    setCashTargetAmountForAccount(
        account = settingsContext.sourceAccount,
        target = RetirementMoneys.with(autopilotSettings!!.cashThreshold).preview(cashTarget).build(),
        binding = binding)

    // Example: with a safe threshold of 100, a target of 100 counts as unsafe, because equality is
    // included.
    val shouldShowOverdraftWarning = isCashTargetInUnsafeRange()
    maybeShowOverdraftWarningMessage(
        shouldShowOverdraftWarning, autopilotSettings!!.unsafeCashSelectionContent.message, binding)

    // Fires on every render that is unsafe, so each change into the unsafe range logs again.
    if (shouldShowOverdraftWarning) {
      opsMetricsPublisher.publishEventWithPayload(
          "autopilot",
          "spending-threshold",
          WebStandardPayload("unsafe-message", "impression"))
    }
  }

  /**
   * Scale is ignored, so 100 and 100.00 compare as equal.
   */
  private fun isCashTargetInUnsafeRange() =
      cashTarget.isEqualToOrLessThanIgnoringScale(autopilotSettings!!.safeCashThreshold)

  fun confirmButton() {
    opsMetricsPublisher.publishEventWithPayload(
        "autopilot",
        "autopilot-source-max-cash",
        WebStandardPayload(
            "next",
            "tap",
            mapOf("has-unsafe-threshold" to isCashTargetInUnsafeRange()),
        ))

    // Written before navigating so the next screen receives the chosen value; the loaded settings
    // are passed along too.
    settingsContext.threshold = cashTarget
    journey.goToAutopilotIntervalSelectionScreen(settingsContext, autopilotSettings)
  }

  override fun onBackPressed(): Boolean {
    opsMetricsPublisher.publishEventWithPayload(
        "autopilot",
        "spending-threshold",
        WebStandardPayload(
            "back",
            "tap",
            mapOf("deposit-plan-id" to settingsContext.depositPlanId),
        ))

    // When opened from settings, a changed threshold is saved on leaving the screen
    if (fromSettings && settingsContext.threshold.isNotEqualToIgnoringScale(cashTarget)) {
      // Flags an update only on a real change: 50 against 50.00 does not count as a change.
      settingsContext.threshold = cashTarget
      settingsContext.settingsUpdated = true
    }
    return super.onBackPressed()
  }

  fun changeTarget(binding: AutopilotCashTargetSelectionBinding) {
    // The dialog opens at the current target, and its result goes through updateTarget as
    // "edit-threshold".
    dialogComponent.showDialog(
        EditMoneyDialog(
            titleRes = R.string.autopilot_cash_target_manual_title,
            initMoney = cashTarget,
            moneyValueListener = { updatedTarget -> updateTarget(updatedTarget, "edit-threshold", binding) }))
  }

  fun updateTarget(
      updatedTarget: BigDecimal,
      event: String,
      binding: AutopilotCashTargetSelectionBinding
  ) {
    // Logged before assignment so that "old-value" still holds the previous target.
    opsMetricsPublisher.publishEventWithPayload(
        "autopilot",
        "spending-threshold",
        WebStandardPayload(
            event,
            "change",
            mapOf(
                "deposit-plan-id" to settingsContext.depositPlanId,
                "old-value" to cashTarget,
                "new-value" to updatedTarget,
            ),
        ))

    cashTarget = updatedTarget
    // Renders again, which also re-checks the warning against the new amount.
    setCashTarget(binding)
  }

  /**
   * Reached from the "learnMore" link inside the overdraft warning text.
   */
  fun showOverdraftLearnMore() {
    opsMetricsPublisher.publishEventWithPayload(
        "autopilot", "spending-threshold", WebStandardPayload("unsafe-details", "impression"))
    dialogComponent.showDialog(
        BottomSheet.with()
            .customViewBelowDescription { activity: Activity ->
              BulletListBottomSheetView(activity)
                  .apply {
                    // The content is read when the sheet is built, so it reflects the latest
                    // loaded settings.
                    setList(
                        autopilotSettings!!.unsafeCashSelectionContent.learnMoreTitle,
                        autopilotSettings!!.unsafeCashSelectionContent.learnMoreBullets)
                  }
            }
            .build())
  }

  fun setCashTargetAmountForAccount(
      account: AutopilotAccount?,
      target: RetirementMoneys,
      binding: AutopilotCashTargetSelectionBinding
  ) {
    // With no account, the row shows "--" and the default multicolor bank logo.
    binding.destinationAccountName.text = account?.accountName ?: "--"
    binding.destinationIconView.imageDrawable = (
        account?.logo
            ?: MulticolorDrawable(com.tortarix.models.R.drawable.models_bank_logo_default_multicolor))
    // Clears the loader shown in onShow; when the settings were passed in, this runs with no
    // loader visible.
    binding.loadingLayout.enableTouchEventsAndHideLoading()
    binding.moneySeekBar.setRetirementMoneys(target)
    // The label is formatted from the preview that setCashTarget just placed in target.
    binding.moneySeekBar.setAmountText(
        markupText
            .parse(
                binding.root
                    .context
                    .getText(
                        R.string.autopilot_cash_target_money_seek_bar,
                        moneyFormatter.money(target.previewOrProjected)))
            .toSpannableString())
  }

  fun maybeShowOverdraftWarningMessage(
      shouldShowOverdraftWarning: Boolean,
      message: String?,
      binding: AutopilotCashTargetSelectionBinding
  ) {
    // A null message keeps the warning collapsed even when the amount is unsafe.
    if (shouldShowOverdraftWarning && message != null) {
      binding.overdraftWarningMessage.text = (
          markupText
              .parse(binding.root.context.getText(R.string.autopilot_overdraft_message_learn_more, message))
              .onClick("learnMore") { showOverdraftLearnMore() }
              .toSpannableString())
      animator.expandView(binding.overdraftWarningMessage)
    } else {
      animator.collapseView(binding.overdraftWarningMessage)
    }
  }

  fun showNextButton(showNext: Boolean, binding: AutopilotCashTargetSelectionBinding) {
    // GONE removes the button from layout entirely rather than leaving an empty gap.
    binding.cashTargetSelectionConfirm.visibility = if (showNext) View.VISIBLE else View.GONE
  }
}
