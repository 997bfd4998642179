/*
 * Runs the screen that edits the plan's source settings. createView injects dependencies and
 * builds the view, and onShow sets the toolbar title, logs an impression and hands the shared
 * settingsContext to the view. Each tap handler publishes a metric before acting. Account and
 * threshold taps go to the constructor callbacks, while interval and start-date taps open dialogs
 * that write into settingsContext, set settingsUpdated only on a real change, and re-render. The
 * unstable-link handler fetches eligible source accounts and chooses the bottom sheet's primary
 * action from the result.
 */
package com.tortarix.autopilot.settings

import android.app.AlertDialog
import android.content.Context
import com.tortarix.AutopilotComponentProvider
import com.tortarix.Mockable
import com.tortarix.api.v1.DefaultApi
import com.tortarix.autopilot.R
import com.tortarix.autopilot.models.AutopilotAccount
import com.tortarix.autopilot.models.getDisplayStringRes
import com.tortarix.autopilot.models.getExcessCashIntervals
import com.tortarix.error.NetworkErrorToaster
import com.tortarix.magellan.LegacyStep
import com.tortarix.magellan.lifecycle.attachFieldToLifecycle
import com.tortarix.magellan.rx2.RxDisposer
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.metrics.WebStandardPayload
import com.tortarix.model.account.ShowAccountTypeOptions
import com.tortarix.navigation.SignUpPortal
import com.tortarix.theme.Themer
import com.tortarix.time.Clock
import com.tortarix.toaster.Toaster
import com.tortarix.ui.AlertBottomSheetView
import com.tortarix.views.BottomSheet
import com.tortarix.views.DatePickerDialog
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

/**
 * Event name shared by every metric this step publishes; publishEvent pairs it with the fixed
 * "autopilot" group.
 */
private const val AUTOPILOT_SOURCE_SETTINGS_METRIC_NAME = "autopilot-source-settings"

/**
 * Settings of the plan's spending (source) account: the account itself, the cash threshold, the
 * interval and the start date. Account and threshold changes go through the onboarding screens
 * that the callbacks open; interval and date are edited here, in the shared context.
 */
@Mockable
class SourceSettingsStep(
  val settingsContext: AutopilotSettingsContext,
  val onCashAccountOpenBack: () -> Unit,
  val onConfirmNumberClicked: () -> Unit,
  val onThresholdSelectedBack: () -> Unit
) : LegacyStep<SourceSettingsView>() {

  @Inject lateinit var toaster: Toaster
  @Inject lateinit var toolbarHelper: ToolbarHelper
  @Inject lateinit var themer: Themer
  @Inject lateinit var clock: Clock
  @Inject lateinit var opsMetricsPublisher: OpsMetricsPublisher
  @Inject lateinit var signUpPortal: SignUpPortal
  @Inject lateinit var networkErrorToaster: NetworkErrorToaster
  @Inject lateinit var api: DefaultApi

  /**
   * Holds the subscription made in learnMoreUnstableLink; the disposer is bound to the step's
   * lifecycle through attachFieldToLifecycle.
   */
  private val autoDisposer by attachFieldToLifecycle(RxDisposer())

  /**
   * Injection happens here, before the view exists, so the lateinit fields are set before onShow
   * reads toolbarHelper and opsMetricsPublisher.
   */
  override fun createView(context: Context): SourceSettingsView {
    AutopilotComponentProvider.injector()?.inject(this)
    return SourceSettingsView(this, context)
  }

  override fun onShow(context: Context) {
    toolbarHelper.setTitle(R.string.autopilot_source_settings_title)
    publishEvent("view", "impression")
    // Renders the whole current context on every show, so values changed in settingsContext
    // elsewhere appear when the step is shown again.
    view!!.setAutopilotSettings(settingsContext)
  }

  fun goToSourceAccountEditScreen() {
    publishEvent("edit-source", "tap")
    onCashAccountOpenBack()
  }

  fun goToConfirmAccount() {
    publishEvent("confirm-account", "tap")
    onConfirmNumberClicked()
  }

  fun editCashThreshold() {
    publishEvent("edit-threshold", "tap")
    onThresholdSelectedBack()
  }

  fun intervalClicked() {
    publishEvent("edit-interval", "tap")
    // The list order is also the dialog's item order, so the index of the current frequency
    // preselects it; if the frequency is not in the list, indexOf gives -1 and no item is checked.
    val intervals = getExcessCashIntervals()
    getDialogComponent().showDialog { activity ->
      AlertDialog.Builder(activity)
        .setTitle(R.string.autopilot_interval_selection_interval_dialog_title)
        .setSingleChoiceItems(
          intervals.map { activity.getString(it.getDisplayStringRes()) }.toTypedArray(),
          intervals.indexOf(settingsContext.frequency)
        ) { dialog, which ->
          if (settingsContext.frequency != intervals[which]) {
            // settingsUpdated is set only when the pick differs, so choosing the interval already
            // selected just re-renders and closes.
            settingsContext.frequency = intervals[which]
            settingsContext.settingsUpdated = true
          }
          // Re-renders even when nothing changed; the dismiss is needed because tapping a
          // single-choice item does not close an AlertDialog by itself.
          view?.setAutopilotSettings(settingsContext)
          dialog.dismiss()
        }
        .create()
    }
  }

  fun startDateClicked() {
    publishEvent("edit-start-date", "tap")
    // Today's date comes from the injected Clock, not the system time.
    getDialogComponent().showDialog { activity ->
      DatePickerDialog.createCalendarDateSelector(
        activity,
        clock.now().toLocalDate(),
        null,
        settingsContext.startDate,
        R.string.autopilot_interval_selection_start_date,
        { date ->
          if (settingsContext.startDate != date) {
            // Same rule as the interval: settingsUpdated turns true only for a different date and
            // is never reset to false here.
            settingsContext.startDate = date
            settingsContext.settingsUpdated = true
          }
          view?.setAutopilotSettings(settingsContext)
        }
      )
    }
  }

  /**
   * Offers another eligible source when there is one, otherwise opening a cash account.
   */
  fun learnMoreUnstableLink(account: AutopilotAccount) {
    // The loading overlay stays until one of the two subscribe callbacks hides it.
    view!!.showTransparentLoading()
    // The request is built from the current settings through toDepositPlanParameters, and results
    // are observed on the main thread because both callbacks touch the view and show UI.
    autoDisposer.autoDispose(
      api.getAutopilotEligibleSourceAccounts(settingsContext.toDepositPlanParameters())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
          {
            // Either kind counts: zero internal and one external account still offer "select
            // another account".
            val hasAlternatives = it.eligibleInternalSourceAccounts.isNotEmpty() ||
              it.eligibleExternalSourceAccounts.isNotEmpty()
            view?.hideLoadingAndErrorStates()
            getDialogComponent().showDialog(
              BottomSheet.with().customViewBelowDescription { activity ->
                AlertBottomSheetView(activity).apply {
                  alertTitle.textRes = R.string.autopilot_unstable_link_title
                  alertDescription.text =
                    activity.getString(R.string.autopilot_unstable_link_description, account.accountName)
                  if (hasAlternatives) {
                    // Uses the same callback as goToSourceAccountEditScreen, but no tap metric is
                    // published on this path.
                    setPrimaryButtonTextAndOnClickDo(R.string.autopilot_select_another_account) { onCashAccountOpenBack() }
                  } else {
                    setPrimaryButtonTextAndOnClickDo(R.string.autopilot_open_cash_account) {
                      // With no eligible source, opens account-type selection with CASH as the
                      // only listed option and as the second argument.
                      signUpPortal.goToNewAccountSelectTypeScreen(
                        listOf(ShowAccountTypeOptions.CASH),
                        ShowAccountTypeOptions.CASH,
                      )
                    }
                  }
                }
              }.build()
            )
          },
          {
            // On failure the loading state is cleared and a network error message is shown; no
            // bottom sheet appears.
            view?.hideLoadingAndErrorStates()
            networkErrorToaster.showErrorMessage(it, R.string.autopilot_unable_to_load_accounts)
          }
        )
    )
  }

  /**
   * Every event carries the plan id and state read from settingsContext when it is published,
   * alongside the caller's action and type.
   */
  private fun publishEvent(action: String, type: String) {
    opsMetricsPublisher.publishEventWithPayload(
      "autopilot",
      AUTOPILOT_SOURCE_SETTINGS_METRIC_NAME,
      WebStandardPayload(
        action,
        type,
        mapOf(
          "deposit-plan-id" to settingsContext.depositPlanId,
          "deposit-plan-state" to settingsContext.depositPlanState
        )
      )
    )
  }
}
