/*
 * Runs the college-planning step in which the user picks a child, or creates one, before going on
 * to college search. The screen holds a CollegeCreationContext that is replaced by copies on every
 * change. Each change rebuilds a view model from that context and pushes it to
 * CollegeChildSelectionView. On show, it subscribes to the repository's retirement plan stream,
 * which is disposed with the screen's lifecycle, and then requests a refresh. Results show loading
 * or an error, or store the plan, and may auto-select a newly added child.
 */
package com.tortarix.path.ui.collegerefresh

import android.app.Activity
import android.app.Dialog
import android.content.Context
import com.tortarix.Mockable
import com.tortarix.collections.where
import com.tortarix.colorsystem.R.attr
import com.tortarix.magellan.LegacyStep
import com.tortarix.magellan.lifecycle.attachFieldToLifecycle
import com.tortarix.magellan.rx2.RxDisposer
import com.tortarix.mainactivity.ToolbarConfig
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.model.DelayedResult
import com.tortarix.model.RelativeType
import com.tortarix.model.RequestTag
import com.tortarix.model.RetirementClient
import com.tortarix.model.RetirementPlan
import com.tortarix.model.RetirementSettings
import com.tortarix.path.PathComponentProvider
import com.tortarix.path.R
import com.tortarix.theme.Themer
import com.tortarix.theme.TortarixTheme
import com.tortarix.time.Clock
import com.tortarix.toaster.Toaster
import com.tortarix.ui.linkprogress.ParallelLinkingAware
import com.tortarix.ui.path.CollegePlanningRepository
import com.tortarix.ui.path.collegerefresh.CollegeCreationContext
import javax.inject.Inject
import org.joda.time.LocalDate

@Mockable
@ParallelLinkingAware
open class CollegeChildSelectionScreen(
    var collegeCreationContext: CollegeCreationContext,
    private val goToCollegeSearch: (collegeCreationContext: CollegeCreationContext) -> Unit,
) : LegacyStep<CollegeChildSelectionView>() {

  @Inject
  lateinit var toolbarHelper: ToolbarHelper

  @Inject
  lateinit var toaster: Toaster

  @Inject
  lateinit var clock: Clock

  @Inject
  lateinit var themer: Themer

  @Inject
  lateinit var collegePlanningRepository: CollegePlanningRepository

  private val autoDisposer: RxDisposer by attachFieldToLifecycle(RxDisposer())

  override fun onCreate(context: Context) {
    // If the injector is null, inject is skipped and the lateinit fields stay unset, so onShow
    // would throw on first access.
    PathComponentProvider.injector()?.inject(this)
  }
  override fun createView(context: Context) = CollegeChildSelectionView(context, this)

  override fun onShow(context: Context) {
    toolbarHelper.zeroActionBarElevation()
    toolbarHelper.setTitle(R.string.path_college_planning_title)
    toolbarHelper.setToolbarConfig(
      ToolbarConfig(
        colorRes = themer.getColorRes(attr.colorToolkitSurface, view!!),
        theme = TortarixTheme.SUNRISE_SPACE_WHITE_BLURPLE_WHITE,
      ),
    )

    // The current context is shown at once, before any refreshed plan arrives.
    view!!.setChildSelectionViewModel(
      collegeCreationContext.createCollegeChildSelectionViewModel(),
    )

    // Subscribing before the refresh below means this screen observes the emissions that the
    // refresh causes.
    autoDisposer.autoDispose(
      collegePlanningRepository.retirementPlanObservable.subscribe(::handleRetirementPlanResponse),
    )
    collegePlanningRepository.refreshRetirementPlan()
  }

  private fun handleRetirementPlanResponse(retirementPlanResult: DelayedResult<RetirementPlan>) {
    when (retirementPlanResult) {
      is DelayedResult.Loading -> view!!.showLoading()
      is DelayedResult.Success -> {
        // The plan is stored in the context, so createChild and later view models read the latest
        // relatives.
        collegeCreationContext =
          collegeCreationContext.copy(retirementPlan = retirementPlanResult.item)
        // Only results tagged COLLEGE_ADD_CHILD auto-select, so other refreshes keep the user's
        // current choice.
        if (retirementPlanResult.requestTag == RequestTag.COLLEGE_ADD_CHILD) {
          checkIfChildExistsAndSet(retirementPlanResult.item.retirementSettings)
        }
        view!!.setChildSelectionViewModel(collegeCreationContext.createCollegeChildSelectionViewModel())
        view!!.hideLoading()
      }
      is DelayedResult.Error -> view!!.showError()
    }
  }

  private fun checkIfChildExistsAndSet(settings: RetirementSettings) {
    // Picks the relative whose clientId equals mostRecentlyCreatedRelativeClientExternalId. If
    // none matches, the selection is left unchanged.
    val createdChild = settings.relatives.firstOrNull {
      it.clientId == settings.mostRecentlyCreatedRelativeClientExternalId
    }
    // childSelectionChange pushes its own view model, and the caller then pushes another one.
    if (createdChild != null) childSelectionChange(createdChild)
  }

  fun invalidateView() {
    // Does nothing while no view is attached. Otherwise it clears both the selected id and the
    // name.
    view?.apply {
      collegeCreationContext = collegeCreationContext.copy(
        selectedChildExternalId = null,
        selectedChildName = null,
      )
      setChildSelectionViewModel(collegeCreationContext.createCollegeChildSelectionViewModel())
    }
  }

  fun childSelectionChange(child: RetirementClient) {
    view?.run {
      // Choosing the child that is already selected changes nothing. With no view attached, the
      // call is ignored entirely.
      if (child.clientId != collegeCreationContext.selectedChildExternalId) {
        collegeCreationContext = collegeCreationContext.copy(
          selectedChildExternalId = child.clientId,
          selectedChildName = child.firstName,
        )
        setChildSelectionViewModel(collegeCreationContext.createCollegeChildSelectionViewModel())
      }
    }
  }

  fun showCustomDialog(dialogCreator: (activity: Activity) -> Dialog) {
    dialogComponent.showDialog(dialogCreator)
  }

  /**
   * No view model is built here. The context only changes when the plan stream emits after the
   * repository adds the child.
   */
  fun createChild(name: String, birthDate: LocalDate, relativeType: RelativeType) {
    val client = RetirementClient.with()
        .firstName(name)
        .birthDate(birthDate)
        .relativeType(relativeType)
        .build()
    collegePlanningRepository.addChild(
        client,
        collegeCreationContext.retirementPlan.retirementSettings,
    )
  }

  fun continueButtonClicked() {
    goToCollegeSearch(collegeCreationContext)
  }

  private fun CollegeCreationContext.createCollegeChildSelectionViewModel(): CollegeChildSelectionViewModel {
    // Own children (CHILD) and other children (OTHER_CHILD) are listed apart, each without
    // relatives already attached to a college goal. A null attachedToCollegeGoal throws on the
    // force-unwrap.
    val listOfMyChildren = lazy<List<RetirementClient>> {
      retirementPlan.retirementSettings.relatives.where {
        !it.attachedToCollegeGoal!! && it.relativeType == RelativeType.CHILD
      }.mapTo(ArrayList()) { it }
    }
    val listOfRelativeChildren = lazy<List<RetirementClient>> {
      retirementPlan.retirementSettings.relatives.where {
        !it.attachedToCollegeGoal!! && it.relativeType == RelativeType.OTHER_CHILD
      }.mapTo(ArrayList()) { it }
    }

    // Both lazies are read right here, so the filtering runs on every rebuild.
    return CollegeChildSelectionViewModel(
      listOfMyChildren = listOfMyChildren.value,
      listOfRelativeChildren = listOfRelativeChildren.value,
      childAlreadySelected = selectedChildExternalId != null,
      selectedChildExternalId = selectedChildExternalId,
    )
  }
}
