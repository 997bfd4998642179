/*
 * Builds the rows of an Autopilot activity history list and loads them into a ToolkitListAdapter.
 * When shown, the component either uses the activity list it was given or fetches the last year of
 * activities from the API. handleActivities then builds one of two forms: a collapsed form, with
 * one dated row for the newest activity and a details link to the journey's history step, or an
 * expanded form, with every activity grouped under date headers. It also prepends the optional
 * header section. getAccessory supplies each row's icon through the activity visitor, and the
 * owner must assign the adapter before activities arrive.
 */
package com.tortarix.autopilot.steadystate

import android.content.Context

import com.tortarix.AutopilotComponentProvider
import com.tortarix.Mockable
import com.tortarix.api.v1.DefaultApi
import com.tortarix.basis.ui.list.ToolkitListAdapter
import com.tortarix.basis.ui.list.ToolkitListItemView
import com.tortarix.basis.ui.list.ToolkitListItemView.MainAccessory
import com.tortarix.basis.ui.list.ToolkitListItemViewModel
import com.tortarix.basis.ui.list.ToolkitListItemViewModel.CustomListItem
import com.tortarix.basis.ui.list.ToolkitListItemViewModel.ListItem
import com.tortarix.basis.ui.list.ToolkitListItemViewModel.SectionHeader
import com.tortarix.error.NetworkErrorToaster
import com.tortarix.magellan.lifecycle.LifecycleAwareComponent
import com.tortarix.magellan.lifecycle.attachFieldToLifecycle
import com.tortarix.magellan.rx2.RxDisposer
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.model.AutopilotActivity
import com.tortarix.model.AutopilotActivity.AutopilotActivityVisitor
import com.tortarix.model.AutopilotActivity.AutopilotCelebrationActivity
import com.tortarix.model.AutopilotActivity.AutopilotSettingsChangedActivity
import com.tortarix.model.AutopilotActivity.AutopilotTransferActivity
import com.tortarix.model.AutopilotActivityList
import com.tortarix.time.Clock
import com.tortarix.time.DateFormat.MONTH_NAME_DAY_YEAR_FORMAT
import com.tortarix.toaster.Toaster
import com.tortarix.ui.toolkit.image.SingleColorDrawable
import com.tortarix.autopilot.R

import io.reactivex.android.schedulers.AndroidSchedulers

import javax.inject.Inject

import org.joda.time.Duration
import org.joda.time.LocalDate

/**
 * The constructor arguments pick the behaviour: showCollapsedHistory selects the single-row
 * summary, a non-null activityList skips the network fetch, and headerSection is a row placed
 * above all activity rows.
 */
@Mockable
class ActivitiesList(
  private val journey: AutopilotSteadyStateJourney,
  private val showCollapsedHistory: Boolean = false,
  private val headerSection: CustomListItem<*>? = null,
  private val activityList: AutopilotActivityList? = null
) : LifecycleAwareComponent() {

  /**
   * This field is not injected, so the owner must set it before activities are handled; otherwise
   * replaceAll throws on the uninitialized property.
   */
  lateinit var adapter: ToolkitListAdapter
  @Inject lateinit var api: DefaultApi
  @Inject lateinit var clock: Clock
  @Inject lateinit var context: Context
  @Inject lateinit var networkErrorToaster: NetworkErrorToaster
  @Inject lateinit var toaster: Toaster
  @Inject lateinit var toolbarHelper: ToolbarHelper

  /**
   * Owns the fetch subscription started in onShow.
   */
  private val autoDisposer: RxDisposer by attachFieldToLifecycle(RxDisposer())

  init {
    // Injection runs at construction so the @Inject fields are ready before onShow; if injector()
    // returns null, nothing is injected and any later use of those fields throws.
    AutopilotComponentProvider.injector()?.inject(this)
  }

  override fun onShow(context: Context) {
    if (activityList != null) {
      handleActivities(activityList)
    } else {
      // The query starts one year before the clock's current time. Results are observed on the
      // main thread because handleActivities writes to the adapter, and a failure only shows a
      // toast, leaving the list unchanged.
      autoDisposer.autoDispose(
          api.getAutopilotActivities(clock.now().minusYears(1), null)
              .observeOn(AndroidSchedulers.mainThread())
              .subscribe({ activities -> handleActivities(activities) }, { throwable ->
                networkErrorToaster.showErrorMessage(throwable, R.string.autopilot_unable_to_load_activities)
              }))
    }
  }

  fun handleActivities(activityList: AutopilotActivityList) {
    // When details are hidden the full history leaves the adapter as it was, and no header section
    // is shown either; the collapsed history still shows the latest activity.
    if (!activityList.showDetails && !showCollapsedHistory) {
      return;
    }
    val items = if (showCollapsedHistory) handleCollapsedHistory(activityList) else handleExpandedHistory(activityList)

    // headerSection goes first. With no header and no rows, the empty list clears the adapter.
    headerSection?.let {
      adapter.replaceAll(listOf(headerSection) + items)
    } ?: adapter.replaceAll(items)
  }

  private fun handleCollapsedHistory(activityList: AutopilotActivityList): ArrayList<ToolkitListItemViewModel> {
    val items = arrayListOf<ToolkitListItemViewModel>()

    if (activityList.activities.isEmpty()) {
      return items
    }

    // Index 0 is taken as the newest activity, so the list is expected to be newest-first.
    val latestActivity = activityList.activities[0]

    val activityDate = latestActivity.at?.toLocalDate()
    // A celebration gets the generic recent header instead of its date, while any other activity
    // with no timestamp gets no header at all.
    if (activityList.activities.isNotEmpty() && latestActivity is AutopilotCelebrationActivity) {
      items += ToolkitListItemViewModel.SectionHeader(context.getString(R.string.autopilot_recent))
    } else if (activityDate != null) {
      items += SectionHeader(
          activityDate.toString(MONTH_NAME_DAY_YEAR_FORMAT)
      )
    }
    // The details link is shown only when the list offers details.
    val expandable = activityList.showDetails
    // The click handler hands the whole list to the journey's history step; without details the
    // row has no handler.
    items += ListItem(
        primaryContent = latestActivity.header,
        secondaryContent = latestActivity.subheader,
        mainAccessory = getAccessory(latestActivity),
        longformCallToAction = if (expandable) context.getString(R.string.autopilot_details) else null,
        onClick = if (expandable) {
          { journey.goToActivitiesHistoryStep(activityList) }
        } else null
    )
    return items;
  }

  private fun handleExpandedHistory(activityList: AutopilotActivityList): ArrayList<ToolkitListItemViewModel> {
    // Starts later than any real date so the first dated activity always opens a section
    var currentSectionDate = LocalDate(Long.MAX_VALUE - Duration.standardDays(1).millis)
    // Only the first header built receives true as SectionHeader's second argument; every later
    // header gets false.
    var first = true
    val items = arrayListOf<ToolkitListItemViewModel>()
    activityList.activities.map {
      val activityDate = it.at?.toLocalDate()
      // A header opens only when the date is strictly earlier than the last dated activity. With
      // newest-first input, dates Mar 5, Mar 5, Mar 2 give headers Mar 5 and Mar 2, and an
      // activity dated later than the one before it gets no header and joins the earlier section.
      if (activityDate != null && currentSectionDate.isAfter(activityDate)) {
        items += SectionHeader(
            activityDate.toString(MONTH_NAME_DAY_YEAR_FORMAT), first)
        first = false
      }
      items += ListItem(
          primaryContent = it.header,
          secondaryContent = it.subheader,
          mainAccessory = getAccessory(it)
      )
      // Undated activities neither open a section nor move currentSectionDate, so they sit under
      // the last dated header, or under none if they come first.
      if (activityDate != null) {
        currentSectionDate = activityDate
      }
    }
    return items
  }

  /**
   * Chooses each row's icon by activity type through the visitor's overloads.
   */
  private fun getAccessory(autopilotActivity: AutopilotActivity): MainAccessory {
    return autopilotActivity.visit(object : AutopilotActivityVisitor<MainAccessory> {
      // A transfer shows the source institution's logo overlapped by the destination's, plus the
      // destination's cash category icon.
      override fun visit(autopilotTransferActivity: AutopilotTransferActivity): MainAccessory {
        return MainAccessory.OverlappingInstitutions(
            logoIdentifier = autopilotTransferActivity.sourceInstitutionLogoIdentifier,
            overlappingLogoIdentifier = autopilotTransferActivity.destinationInstitutionLogoIdentifier,
            iconType = autopilotTransferActivity.destinationCashCategoryIconType)
      }

      // Returns the shared common settings image, while the settings-changed case below uses this
      // module's own drawable.
      override fun visitDefault(instance: AutopilotActivity): MainAccessory {
        return MainAccessory.SingleColorImage(
            SingleColorDrawable(com.tortarix.common.R.drawable.common_steady_state_settings_singlecolor),
            size = ToolkitListItemView.AccessorySize.SMALL)
      }

      override fun visit(subclassInstance: AutopilotCelebrationActivity): MainAccessory {
        return MainAccessory.SingleColorImage(
            SingleColorDrawable(R.drawable.autopilot_celebration_singlecolor),
            size = ToolkitListItemView.AccessorySize.SMALL)
      }

      override fun visit(subclassInstance: AutopilotSettingsChangedActivity) :MainAccessory {
        return MainAccessory.SingleColorImage(
            SingleColorDrawable(R.drawable.autopilot_settings_singlecolor),
            size = ToolkitListItemView.AccessorySize.SMALL)
      }
    })
  }
}
