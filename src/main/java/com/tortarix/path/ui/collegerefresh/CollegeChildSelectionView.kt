/*
 * Lets the user choose whose child the college savings are for, pick one child from a spinner, or
 * add a child. The radio group sets relativeType and asks the screen to invalidate;
 * setChildSelectionViewModel then fills the spinner with the matching list behind a placeholder
 * entry and enables continue only once a child is chosen. Choices, continue and new children are
 * all passed on to the screen.
 */
package com.tortarix.path.ui.collegerefresh

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.FrameLayout
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.model.RelativeType
import com.tortarix.model.RetirementClient
import com.tortarix.path.PathComponentProvider
import com.tortarix.path.R
import com.tortarix.path.databinding.PathCollegeChildSelectionBinding
import com.tortarix.time.Clock
import com.tortarix.toaster.Toaster
import com.tortarix.views.EditDialogs
import javax.inject.Inject
import org.joda.time.LocalDate

/**
 * Asks whose child the college savings are for, then which child, with a way to add one.
 */
class CollegeChildSelectionView(
  context: Context,
  private val screen: CollegeChildSelectionScreen
) : FrameLayout(context) {

  @Inject lateinit var opsMetricsPublisher: OpsMetricsPublisher
  @Inject lateinit var toaster: Toaster
  @Inject lateinit var clock: Clock

  val binding = PathCollegeChildSelectionBinding.inflate(LayoutInflater.from(context), this, true)

  /**
   * Decides which of the view model's two lists the spinner shows; read again when a new view
   * model is set and when a new child is confirmed.
   */
  private var relativeType = RelativeType.CHILD
  private var viewModel: CollegeChildSelectionViewModel? = null

  init {
    // The add-child dialog reads clock and opsMetricsPublisher, so they are set here before any
    // click can happen.
    PathComponentProvider.injector()?.inject(this)
    binding.whoChildRadioGroup.addItems(listOf(RelativeType.CHILD, RelativeType.OTHER_CHILD)) { type ->
      com.tortarix.basis.ui.radiobutton.ToolkitRadioButton.ToolkitRadioButtonModel(
        label = context.getString(
          if (type == RelativeType.CHILD) R.string.path_college_child_saving_selection_my_child
          else R.string.path_college_child_saving_selection_someone_elses_child
        ),
        onClick = {
          relativeType = type
          screen.invalidateView()
        }
      )
    }
    binding.addChildButton.setOnClickListener { showAddChildDialog() }
    binding.selectionContinue.primaryText = context.getString(R.string.path_college_child_school_selection_continue)
    binding.selectionContinue.setPrimaryOnClickListener { screen.continueButtonClicked() }
  }

  fun setChildSelectionViewModel(viewModel: CollegeChildSelectionViewModel) {
    this.viewModel = viewModel
    // This same list builds the adapter and handles selections, so positions stay aligned even if
    // relativeType changes later.
    val children = children(viewModel)
    binding.selectChildSpinner.adapter = ArrayAdapter(
      context,
      android.R.layout.simple_spinner_dropdown_item,
      listOf(context.getString(R.string.path_college_child_select_placeholder)) + children.map { it.firstName.orEmpty() }
    )
    val selected = children.indexOfFirst { it.clientId == viewModel.selectedChildExternalId }
    // Position 0 is the placeholder, so list index i sits at i + 1; with children A and B and B
    // selected, the spinner opens on 2, and on 0 when nothing matches.
    binding.selectChildSpinner.setSelection(if (selected >= 0) selected + 1 else 0, false)
    binding.selectChildSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
      override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // Picking the placeholder reports nothing.
        if (position > 0) screen.childSelectionChange(children[position - 1])
      }

      override fun onNothingSelected(parent: AdapterView<*>?) = Unit
    }
    binding.selectionContinue.setPrimaryButtonEnabled(viewModel.childAlreadySelected)
  }

  fun showLoading() {
    binding.loadingLayout.disableTouchEventsAndShowOpaqueLoading()
  }

  fun hideLoading() {
    binding.loadingLayout.enableTouchEventsAndHideLoading()
  }

  fun showError() {
    binding.loadingLayout.showGenericNetworkErrorState()
  }

  private fun children(viewModel: CollegeChildSelectionViewModel): List<RetirementClient> =
    if (relativeType == RelativeType.CHILD) viewModel.listOfMyChildren else viewModel.listOfRelativeChildren

  private fun showAddChildDialog() {
    // The picker's date starts from clock.now(), and the name starts empty.
    screen.showCustomDialog { activity ->
      EditDialogs.createEditDatePickerAndMandatoryStringDialog(
        activity,
        R.string.path_retirement_investor_profile_edit_child_name_add,
        "",
        0,
        R.string.path_retirement_investor_profile_edit_child_birthday_add,
        clock.now(),
        clock.now().toLocalDate()
      ) { birthDate: LocalDate, name: String ->
        opsMetricsPublisher.publishEvent("path", "college-add-child")
        // Passes the relativeType current at confirmation with the new child's name and birth
        // date; the metric is published first.
        screen.createChild(name, birthDate, relativeType)
      }
    }
  }
}
