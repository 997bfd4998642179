/*
 * Drives a screen that edits one destination account's monthly target and target balance, and lets
 * the user remove the account from the settings. Edits live in the step's own monthlyTarget and
 * targetBalance fields. They reach the destinationAccount, and set
 * settingsContext.settingsUpdated, only through updateSettingsOnBack, on back or done. Injection
 * happens in createView, so the lateinit services are usable only after it runs. Each view, edit,
 * remove and back action publishes a metrics event that carries the deposit plan id.
 */
package com.tortarix.autopilot.settings

import android.content.Context

import com.tortarix.AutopilotComponentProvider
import com.tortarix.Mockable
import com.tortarix.autopilot.R
import com.tortarix.autopilot.models.AutopilotAccount
import com.tortarix.magellan.LegacyStep
import com.tortarix.magellan.lifecycle.attachFieldToLifecycle
import com.tortarix.magellan.rx2.RxDisposer
import com.tortarix.mainactivity.ToolbarConfig
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.metrics.WebStandardPayload
import com.tortarix.model.RetirementMoneys
import com.tortarix.numbers.isNotEqualToIgnoringScale
import com.tortarix.repository.Repository
import com.tortarix.theme.Themer
import com.tortarix.theme.TortarixTheme
import com.tortarix.time.Clock
import com.tortarix.toaster.Toaster
import com.tortarix.views.EditMoneyDialog

import java.math.BigDecimal

import javax.inject.Inject

/**
 * Works on the shared settingsContext and destinationAccount by reference, so updates and removals
 * here are visible to whoever holds the same objects. goBack is invoked after a removal and after
 * done.
 */
@Mockable
class DestinationSettingsStep(
  val settingsContext: AutopilotSettingsContext,
  val destinationAccount: AutopilotAccount,
  val goBack: () -> Unit
) : LegacyStep<DestinationSettingsView>() {

  @Inject
  lateinit var clock: Clock

  @Inject
  lateinit var opsMetricsPublisher: OpsMetricsPublisher

  @Inject
  lateinit var repository: Repository

  @Inject
  lateinit var themer: Themer

  @Inject internal lateinit var toaster: Toaster

  @Inject
  lateinit var toolbarHelper: ToolbarHelper

  /**
   * These are working copies, and null means no target is set. They can differ from
   * destinationAccount until updateSettingsOnBack writes them back.
   */
  var monthlyTarget: BigDecimal? = destinationAccount.destinationMonthlyTarget
  var targetBalance: BigDecimal? = destinationAccount.destinationTargetAmount

  /**
   * Holds the repository subscription started in onShow, tying its disposal to this step's
   * lifecycle.
   */
  val autoDisposer by attachFieldToLifecycle(RxDisposer())

  override fun createView(context: Context): DestinationSettingsView {
    // If the injector is null, nothing is injected and the first access to a lateinit field throws
    // UninitializedPropertyAccessException.
    AutopilotComponentProvider.injector()?.inject(this)
    return DestinationSettingsView(this, context)
  }

  override fun onShow(context: Context) {
    opsMetricsPublisher.publishEventWithPayload(
      "autopilot",
      AUTOPILOT_DESTINATION_SETTINGS_METRIC_NAME,
      WebStandardPayload(
        "view",
        "impression",
        getMetricsPayloadMap()
      )
    )
    toolbarHelper.zeroActionBarElevation()
    toolbarHelper.setToolbarConfig(
      ToolbarConfig(
        colorRes =
        themer.getColorRes(
          attrRes = com.tortarix.colorsystem.R.attr.colorToolkitSurface,
          target = view!!
        ),
        theme = TortarixTheme.SUNRISE_SPACE_WHITE_BLURPLE_WHITE
      )
    )
    // Reloads the working copies from the account on every show, so edits that were never saved
    // are discarded.
    targetBalance = destinationAccount.destinationTargetAmount
    monthlyTarget = destinationAccount.destinationMonthlyTarget
    view!!.setDestinationAccount(destinationAccount)
    setTargetBalance()
    setMonthlyCashTarget()
    // Only sections that already hold a value start expanded.
    if (targetBalance != null) {
      view!!.expandTargetBalance(false)
    }
    if (monthlyTarget != null) {
      view!!.expandMonthlyTarget(false)
    }
    // If the account is no longer among the eligible destinations, or has no balance, the view
    // keeps its previous balance.
    autoDisposer.autoDispose(
      repository
        .getAutopilotSettings()
        .subscribe { autopilotSettings ->
          autopilotSettings.destinationAccounts.generalEligibleDestinationAccounts
            .firstOrNull { it.accountId == destinationAccount.accountId }
            ?.balance
            ?.let { view!!.setAccountBalance(it) }
        }
    )
  }

  override fun onHide(context: Context) {
    view!!.reset()
  }

  /**
   * The preview is the user's value, which may be null. The projected value is the default of 500
   * and the maximum is 10,000.
   */
  fun setMonthlyCashTarget() {
    view!!.setMonthlyCashTarget(
      RetirementMoneys
        .with()
        .preview(monthlyTarget)
        .projected(MONTHLY_TARGET_DEFAULT.toBigDecimal())
        .maximum(MONTHLY_TARGET_MAX.toBigDecimal())
        .build()
    )
  }

  fun setTargetBalance() {
    view!!.setTargetBalance(
      RetirementMoneys
        .with()
        .projected(TARGET_BALANCE_DEFAULT.toBigDecimal())
        .preview(targetBalance)
        .maximum(TARGET_BALANCE_MAX.toBigDecimal())
        .build()
    )
  }

  private fun getMetricsPayloadMap(): Map<String, Any?> {
    return mapOf(
      "deposit-plan-id" to settingsContext.depositPlanId,
      "deposit-plan-state" to settingsContext.depositPlanState
    )
  }

  /**
   * Marks the context as updated and removes this account from the shared target list, matched by
   * equals. Pending target edits are not written back, and goBack is called directly.
   */
  fun removeAccount() {
    opsMetricsPublisher.publishEventWithPayload(
      "autopilot",
      AUTOPILOT_DESTINATION_SETTINGS_METRIC_NAME,
      WebStandardPayload(
        "remove-destination",
        "tap",
        getMetricsPayloadMap()
      )
    )
    settingsContext.settingsUpdated = true
    settingsContext.targetAccounts.remove(destinationAccount)
    goBack()
  }

  fun updateMonthlyTarget(
    amount: BigDecimal,
    event: String
  ) {
    // A dialog callback can fire after the view is gone, and setMonthlyCashTarget needs the view.
    if (view == null) {
      return
    }
    val oldValue = monthlyTarget
    // The value is clamped below only. For example, 0 or -5 become 1 and 1.50 stays 1.50. The
    // upper limit is handed to the view as the maximum.
    monthlyTarget =
      if (amount <= BigDecimal.ONE) {
        BigDecimal.ONE
      } else {
        amount
      }
    // Publishes the value before the clamp and the value after it, so an edit of 0 reports
    // new-value 1.
    opsMetricsPublisher.publishEventWithPayload(
      "autopilot",
      "monthly-target",
      WebStandardPayload(
        event,
        "change",
        mapOf(
          "deposit-plan-id" to settingsContext.depositPlanId,
          "old-value" to oldValue,
          "new-value" to monthlyTarget
        )
      )
    )
    setMonthlyCashTarget()
  }

  fun changeMonthlyTarget() {
    getDialogComponent()
      .showDialog(
        EditMoneyDialog(
          titleRes = R.string.autopilot_cash_target_manual_title,
          initMoney = monthlyTarget,
          moneyValueListener = { updateMonthlyTarget(it, "edit-target") }
        )
      )
  }

  fun changeTargetBalance() {
    getDialogComponent()
      .showDialog(
        EditMoneyDialog(
          titleRes = R.string.autopilot_cash_target_manual_title,
          initMoney = targetBalance,
          moneyValueListener = { updateTargetBalance(it, "edit-target") }
        )
      )
  }

  fun updateTargetBalance(
    updatedTarget: BigDecimal,
    event: String
  ) {
    // A dialog callback can arrive after the view is gone, and setTargetBalance dereferences the
    // view.
    if (view == null) {
      return
    }
    val oldValue = targetBalance
    // Same floor as the monthly target: an entry of 0.25 is stored as 1.
    targetBalance =
      if (updatedTarget <= BigDecimal.ONE) {
        BigDecimal.ONE
      } else {
        updatedTarget
      }
    opsMetricsPublisher.publishEventWithPayload(
      "autopilot",
      "target-balance",
      WebStandardPayload(
        event,
        "change",
        mapOf(
          "deposit-plan-id" to settingsContext.depositPlanId,
          "old-value" to oldValue,
          "new-value" to targetBalance
        )
      )
    )
    setTargetBalance()
  }

  /**
   * Saves edits before the superclass handles back, and returns the superclass's result.
   */
  override fun backPressed(): Boolean {
    this.updateSettingsOnBack()
    return super.backPressed()
  }

  private fun updateSettingsOnBack() {
    opsMetricsPublisher.publishEventWithPayload(
      "autopilot",
      AUTOPILOT_DESTINATION_SETTINGS_METRIC_NAME,
      WebStandardPayload(
        "back",
        "tap",
        mapOf(
          "deposit-plan-id" to settingsContext.depositPlanId
        )
      )
    )

    // The added and cleared checks make any move between null and a value count as a change.
    // Otherwise, whether the value changed is decided by isNotEqualToIgnoringScale.
    if (destinationAccount.destinationMonthlyTarget.isNotEqualToIgnoringScale(
        monthlyTarget
      ) ||
      targetAdded(
        setting = destinationAccount.destinationMonthlyTarget,
        newValue = monthlyTarget
      ) ||
      targetCleared(
        setting = destinationAccount.destinationMonthlyTarget,
        newValue = monthlyTarget
      )
    ) {
      // Writes straight into the shared account object, with no copy.
      destinationAccount.destinationMonthlyTarget = monthlyTarget
      settingsContext.settingsUpdated = true
    }
    if (destinationAccount.destinationTargetAmount.isNotEqualToIgnoringScale(
        targetBalance
      ) ||
      targetAdded(
        setting = destinationAccount.destinationTargetAmount,
        newValue = targetBalance
      ) ||
      targetCleared(
        setting = destinationAccount.destinationTargetAmount,
        newValue = targetBalance
      )
    ) {
      destinationAccount.destinationTargetAmount = targetBalance
      settingsContext.settingsUpdated = true
    }
  }

  /**
   * Clears only the working value. The view is not redrawn here, and the account keeps its target
   * until back or done.
   */
  fun clearTargetBalance() {
    targetBalance = null
  }

  fun clearMonthlyTarget() {
    monthlyTarget = null
  }

  /**
   * Restores the default of 500 and redraws the monthly section.
   */
  fun setDefaultMonthlyTarget() {
    monthlyTarget = MONTHLY_TARGET_DEFAULT.toBigDecimal()
    setMonthlyCashTarget()
  }

  fun setDefaultTargetBalance() {
    targetBalance = TARGET_BALANCE_DEFAULT.toBigDecimal()
    setTargetBalance()
  }

  /**
   * Saves through the same path as back, then calls goBack instead of the superclass back
   * handling.
   */
  fun doneButtonClicked() {
    updateSettingsOnBack()
    goBack()
  }

  /**
   * True only for a change from no target to some target.
   */
  private fun targetAdded(
    setting: BigDecimal?,
    newValue: BigDecimal?
  ) = setting == null && newValue != null

  /**
   * True only for a change from some target to no target.
   */
  private fun targetCleared(
    setting: BigDecimal?,
    newValue: BigDecimal?
  ) = setting != null && newValue == null
}

private const val AUTOPILOT_DESTINATION_SETTINGS_METRIC_NAME = "autopilot-destination-edit"

/**
 * The two defaults act as the projected values in RetirementMoneys and are applied by the
 * setDefault methods. The two maxima are passed to RetirementMoneys as the maximum.
 */
const val MONTHLY_TARGET_DEFAULT = 500

const val MONTHLY_TARGET_MAX = 10_000

const val TARGET_BALANCE_DEFAULT = 20_000

const val TARGET_BALANCE_MAX = 100_000
