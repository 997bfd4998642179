/*
 * Shows one expandable assumptions section that lists the retirement plan's relatives of a single
 * RelativeType, with a row per relative and a trailing "add" row. onShow subscribes to the
 * repository's plan stream, and each successful plan replaces retirementPlan and rebuilds the rows
 * through setChildren. The create, edit and delete dialogs call createChild, updateChild or
 * deleteChild, which pass the change and the current retirementSettings to pathRepository and
 * publish a metric. Any resulting plan comes back through the same subscription to redraw the
 * list. onCreate must run before onShow, because the toolbar, clock and themer are injected there.
 */
package com.tortarix.path.ui.assumptions

import android.content.Context
import android.view.View
import androidx.annotation.StringRes
import androidx.annotation.VisibleForTesting
import com.tortarix.basis.ui.text.ToolkitTextView
import com.tortarix.collections.where
import com.tortarix.magellan.lifecycle.attachFieldToLifecycle
import com.tortarix.magellan.rx2.RxDisposer
import com.tortarix.magellan.view.DialogComponent
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.model.DelayedResult
import com.tortarix.model.RelativeType
import com.tortarix.model.RetirementClient
import com.tortarix.model.RetirementPlan
import com.tortarix.path.PathComponentProvider
import com.tortarix.path.R
import com.tortarix.path.databinding.PathAssumptionsSectionBinding
import com.tortarix.rx.autoDispose
import com.tortarix.theme.Themer
import com.tortarix.time.Clock
import com.tortarix.time.DateFormat
import com.tortarix.toaster.Toaster
import com.tortarix.views.DialogCustomTitleWithDescription
import com.tortarix.views.Dialogs
import com.tortarix.views.EditDialogs
import com.tortarix.views.LabelValueRowView
import com.tortarix.views.setPadding
import javax.inject.Inject
import org.joda.time.LocalDate

/**
 * filterType decides which relatives are listed and which type new children get.
 * ENUM_DEFAULT_VALUE throws already in the superclass call through assumptionsSectionType, so a
 * constructed section always has CHILD or OTHER_CHILD.
 */
class AssumptionsChildrenSection(
  var retirementPlan: RetirementPlan,
  private val filterType: RelativeType,
  screenNameForMetrics: String
) : BaseAssumptionsStep<PathAssumptionsSectionBinding>(
  inflate = PathAssumptionsSectionBinding::inflate,
  assumptionsSectionType = filterType.assumptionsSectionType,
  screenNameForMetrics = screenNameForMetrics
) {

  /**
   * Set only by the injection in onCreate; reading any of these lateinit fields earlier throws
   * UninitializedPropertyAccessException.
   */
  @Inject lateinit var clock: Clock
  @Inject lateinit var themer: Themer
  @Inject lateinit var toaster: Toaster
  @Inject lateinit var toolbarHelper: ToolbarHelper

  private val dialogComponent by attachFieldToLifecycle(DialogComponent())
  /**
   * Receives the plan subscription made in onShow through autoDispose.
   */
  private val autoDisposer by attachFieldToLifecycle(RxDisposer())
  /**
   * Valid only while viewBinding is set; the !! throws otherwise, so rows and dialog text can be
   * built only while the view exists.
   */
  private val context
    get() = viewBinding!!.root.context

  override fun onCreate(context: Context) {
    // If the injector is null, injection is silently skipped and the lateinit fields stay unset.
    PathComponentProvider.injector()?.inject(this)
  }

  override fun onShow(context: Context, binding: PathAssumptionsSectionBinding) {
    toolbarHelper.setTitle(R.string.path_assumptions_children_section_screen_title)
    // Every emission goes through handleRetirementPlanResponse, which alone updates retirementPlan
    // and the rows.
    pathRepository.retirementPlanObservable.subscribe {
      handleRetirementPlanResponse(it)
    }.autoDispose(autoDisposer)
    setTitleAndDescription(
      filterType.getAssumptionsSectionTitle(),
      filterType.getAssumptionsSectionDescription()
    )
  }

  @VisibleForTesting
  internal fun handleRetirementPlanResponse(
    retirementPlanResult: DelayedResult<RetirementPlan>
  ) {
    // Loading and Error keep the previous plan and rows on screen unchanged.
    when (retirementPlanResult) {
      is DelayedResult.Loading -> Unit // NOOP
      is DelayedResult.Error -> Unit // NOOP
      is DelayedResult.Success -> {
        retirementPlan = retirementPlanResult.item
        // Only relatives of this section's type are shown; a plan with two CHILD and one
        // OTHER_CHILD relative gives two rows in the CHILD section and one in the other.
        setChildren(
          retirementPlan.retirementSettings.relatives.where { it.relativeType == filterType }
        )
      }
    }
  }

  @VisibleForTesting
  fun createChild(name: String, birthDate: LocalDate) {
    // Uses the last plan received, or the constructor's plan if no Success has arrived yet, as the
    // old settings; the updated plan is not returned here but arrives through the subscription.
    pathRepository.addChild(
      newChild = RetirementClient.with()
        .firstName(name)
        .birthDate(birthDate)
        .relativeType(filterType)
        .build(),
      oldRetirementSettings = retirementPlan.retirementSettings
    )
    // The metric is published right after the request is made, whatever the repository's outcome.
    publishFieldUpdated("AddNewChild")
  }

  @VisibleForTesting
  fun updateChild(child: RetirementClient, newName: String, newBirthDate: LocalDate) {
    pathRepository.editChild(
      newChild = RetirementClient.with(child)
        .firstName(newName)
        .birthDate(newBirthDate)
        .build(),
      oldRetirementSettings = retirementPlan.retirementSettings
    )
    publishFieldUpdated("UpdateChild")
  }

  @VisibleForTesting
  fun deleteChild(child: RetirementClient) {
    pathRepository.deleteChild(
      child = child,
      oldRetirementSettings = retirementPlan.retirementSettings
    )
    publishFieldUpdated("RemoveChild")
  }

  private fun RelativeType.getAssumptionsSectionTitle(): Int = when (this) {
    RelativeType.CHILD -> R.string.path_assumptions_my_children_section_title
    RelativeType.OTHER_CHILD -> R.string.path_assumptions_other_children_section_title
    RelativeType.ENUM_DEFAULT_VALUE ->
      throw IllegalArgumentException("Must know relativeType for children section")
  }

  private fun RelativeType.getAssumptionsSectionDescription(): Int = when (this) {
    RelativeType.CHILD -> R.string.path_assumptions_my_children_section_description
    RelativeType.OTHER_CHILD -> R.string.path_assumptions_other_children_section_description
    RelativeType.ENUM_DEFAULT_VALUE ->
      throw IllegalArgumentException("Must know relativeType for children section")
  }

  fun setTitleAndDescription(
    @StringRes titleRes: Int,
    @StringRes descriptionRes: Int
  ) {
    expandableContainer.setTitle(context.getString(titleRes))
    expandableContainer.setDescription(context.getString(descriptionRes))
  }

  fun setChildren(children: List<RetirementClient>) {
    // The add view is always last, so an empty list still shows the add row alone.
    expandableContainer.replaceViews(children.map { createChildRow(it) } + createAddChildView())
  }

  private fun createChildRow(child: RetirementClient): View {
    return LabelValueRowView(context).apply {
      // A null attachedToCollegeGoal throws here; a child attached to a college goal gets no
      // delete action but can still be edited.
      if (!child.attachedToCollegeGoal!!) {
        enableDeleteAndDoOnClick {
          showDeleteChildDialog(child)
        }
      }
      setInformationLabel(child.firstName)
      // A missing birth date shows the toolkit's unknown-value placeholder instead of a date.
      setInformationValue(
        child.birthDate?.toString(DateFormat.BIRTHDAY_FORMATTER)
          ?: context.getString(com.tortarix.ui.toolkit.R.string.ui_toolkit_unknown_value_placeholder)
      )
      enableEditIcon()
      setLabelRowOnClickListener {
        showEditChildDialog(child)
      }
    }
  }

  private fun createAddChildView(): ToolkitTextView {
    return ToolkitTextView(context).apply {
      setPadding(com.tortarix.core.R.dimen.mediumPadding)
      setBackgroundResource(
        themer.getResourceId(androidx.appcompat.R.attr.selectableItemBackground, this)
      )
      textRes = R.string.path_retirement_investor_profile_add_new_child
      textColor = (
        themer.getColor(com.tortarix.colorsystem.R.attr.colorToolkitContentInteractiveDefault, this)
      )
      setOnClickListener { showCreateChildDialog() }
    }
  }

  private fun showCreateChildDialog() {
    dialogComponent.showDialog {
      // A new child starts with an empty name and today's date from the injected clock; the
      // callback gives date first, then name.
      EditDialogs.createEditDatePickerAndMandatoryStringDialog(
        it,
        R.string.path_retirement_investor_profile_edit_child_name_add,
        "",
        0,
        R.string.path_retirement_investor_profile_edit_child_birthday_add,
        clock.now(),
        clock.now().toLocalDate()
      ) { birthDate: LocalDate, name: String ->
        createChild(
          name = name,
          birthDate = birthDate
        )
      }
    }
  }

  private fun showEditChildDialog(child: RetirementClient) {
    dialogComponent.showDialog {
      // Prefills the current name and birth date, falling back to today when the birth date is
      // unknown.
      EditDialogs.createEditDatePickerAndMandatoryStringDialog(
        it,
        R.string.path_retirement_investor_profile_edit_child_name,
        child.firstName,
        0,
        R.string.path_retirement_investor_profile_edit_child_birthday,
        clock.now(),
        child.birthDate ?: clock.now().toLocalDate()
      ) { newBirthDate: LocalDate, name: String ->
        updateChild(
          child = child,
          newName = name,
          newBirthDate = newBirthDate
        )
      }
    }
  }

  private fun showDeleteChildDialog(child: RetirementClient) {
    dialogComponent.showDialog {
      // The confirm button's label includes the child's first name, and deletion happens only from
      // that button.
      return@showDialog Dialogs.cancellableDialogWith(it)
        .setCustomTitle(
          DialogCustomTitleWithDescription(it).apply {
            setTitle(
              context.getString(
                R.string.path_assumptions_delete_child_dialog_title,
                child.firstName
              )
            )
            setDescription(
              R.string.path_assumptions_delete_child_dialog_message
            )
          }
        )
        .setPositiveButton(
          context.getString(
            R.string.path_assumptions_delete_child_dialog_button,
            child.firstName
          )
        ) { _, _ ->
          deleteChild(child)
        }
        .create()
    }
  }
}

/**
 * Maps a relative type to its section type; ENUM_DEFAULT_VALUE has no section and throws
 * IllegalArgumentException.
 */
internal val RelativeType.assumptionsSectionType: AssumptionsSectionType
  get() =
    when (this) {
      RelativeType.CHILD -> AssumptionsSectionType.MY_CHILDREN
      RelativeType.OTHER_CHILD -> AssumptionsSectionType.OTHER_CHILDREN
      RelativeType.ENUM_DEFAULT_VALUE ->
        throw IllegalArgumentException("Must know relativeType for children section")
    }
