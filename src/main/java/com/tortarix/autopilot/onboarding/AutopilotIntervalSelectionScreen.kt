/*
 * Shows the autopilot onboarding step where the user picks the check interval and the start date.
 * onCreate injects the dependencies, and onShow sets the titles, wires the next button and renders
 * both rows. Each row opens a dialog through dialogComponent. A choice writes straight into
 * settingsContext and renders again, so the shared context always holds what the rows show. The
 * next button passes the same context and settings to the journey's target account selection
 * screen.
 */
package com.tortarix.autopilot.onboarding

import android.app.AlertDialog
import android.content.Context
import com.tortarix.AutopilotComponentProvider
import com.tortarix.Mockable
import com.tortarix.autopilot.R
import com.tortarix.autopilot.databinding.AutopilotIntervalSelectionBinding
import com.tortarix.autopilot.models.getDisplayStringRes
import com.tortarix.autopilot.models.getExcessCashIntervals
import com.tortarix.autopilot.settings.AutopilotSettingsContext
import com.tortarix.laboratory.Laboratory
import com.tortarix.magellan.core.Step
import com.tortarix.magellan.lifecycle.attachFieldToLifecycle
import com.tortarix.magellan.view.DialogComponent
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.model.AutopilotSettings
import com.tortarix.repository.Repository
import com.tortarix.theme.Themer
import com.tortarix.time.Clock
import com.tortarix.time.DateFormat
import com.tortarix.toaster.Toaster
import com.tortarix.views.DatePickerDialog
import javax.inject.Inject

/**
 * Onboarding step after the cash target: how often autopilot checks for extra cash and from which
 * date. Both values are written into the shared context; next goes on to the destinations.
 */
@Mockable
class AutopilotIntervalSelectionScreen(
  val settingsContext: AutopilotSettingsContext,
  var autopilotSettings: AutopilotSettings?,
  val journey: AutopilotOnboardingJourney
) : Step<AutopilotIntervalSelectionBinding>(AutopilotIntervalSelectionBinding::inflate) {

  /**
   * Bound to this step's lifecycle by attachFieldToLifecycle. Both dialogs are shown through it,
   * and showDialog hands the builder lambda the activity to build with.
   */
  val dialogComponent by attachFieldToLifecycle(DialogComponent())

  @Inject lateinit var toaster: Toaster
  @Inject lateinit var toolbarHelper: ToolbarHelper
  @Inject lateinit var themer: Themer
  @Inject lateinit var repository: Repository
  @Inject lateinit var clock: Clock
  @Inject lateinit var laboratory: Laboratory

  override fun onCreate(context: Context) {
    // Done before super.onCreate so the fields are set before the base step's own create work
    // runs. If the injector is null nothing is injected, and the lateinit fields stay unset until
    // read.
    AutopilotComponentProvider.injector()?.inject(this)
    super.onCreate(context)
  }

  override fun onShow(context: Context, binding: AutopilotIntervalSelectionBinding) {
    super.onShow(context, binding)
    toolbarHelper.setTitle(R.string.autopilot_interval_selection_title)
    binding.autopilotSettingsTitle.textRes = R.string.autopilot_interval_selection_title
    binding.autopilotSettingsDescription.textRes = R.string.autopilot_interval_selection_description
    // autopilotSettings is read when the button is clicked, so a value assigned to the var after
    // onShow is the one passed on.
    binding.bottomButtons.setPrimaryOnClickListener {
      journey.goToTargetAccountSelectionScreen(settingsContext, autopilotSettings)
    }
    render(binding)
  }

  private fun render(binding: AutopilotIntervalSelectionBinding) {
    val context = binding.root.context
    // Both rows take their text from the current context values. render is called again after each
    // dialog choice so the rows show the new values.
    binding.intervalEditView.setValueButtonEditIconAndOnClickDo(
      context.getString(settingsContext.frequency.getDisplayStringRes())
    ) { showIntervalDialog(binding) }
    binding.startDateEditView.setValueButtonEditIconAndOnClickDo(
      settingsContext.startDate.toString(DateFormat.MONTH_NAME_DAY_YEAR_FORMAT)
    ) { showStartDateDialog(binding) }
  }

  private fun showIntervalDialog(binding: AutopilotIntervalSelectionBinding) {
    val intervals = getExcessCashIntervals()
    // The list order fixes the dialog rows, so the tapped index maps back through
    // intervals[which]. The checked row is the current frequency's index. If that frequency is not
    // in the list, indexOf gives -1 and no row starts checked.
    dialogComponent.showDialog { activity ->
      AlertDialog.Builder(activity)
        .setTitle(R.string.autopilot_interval_selection_interval_dialog_title)
        .setSingleChoiceItems(
          intervals.map { activity.getString(it.getDisplayStringRes()) }.toTypedArray(),
          intervals.indexOf(settingsContext.frequency)
        ) { dialog, which ->
          settingsContext.frequency = intervals[which]
          // The frequency is written before rendering so the row shows the choice. The dialog
          // closes on the first tap, with no confirm button.
          render(binding)
          dialog.dismiss()
        }
        .create()
    }
  }

  private fun showStartDateDialog(binding: AutopilotIntervalSelectionBinding) {
    // The picked date goes straight into the context and render updates the row; the clock
    // supplies today's date to the picker.
    dialogComponent.showDialog { activity ->
      DatePickerDialog.createCalendarDateSelector(
        activity,
        clock.now().toLocalDate(),
        null,
        settingsContext.startDate,
        R.string.autopilot_interval_selection_start_date,
        { date ->
          settingsContext.startDate = date
          render(binding)
        }
      )
    }
  }
}
