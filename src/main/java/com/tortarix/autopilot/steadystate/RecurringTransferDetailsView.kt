/*
 * Shows one upcoming Autopilot transfer: a status row with header and description, a three-stage
 * timeline (scheduled, initiated, posted) built from the transfer's state, and skip and edit
 * buttons shown according to the transfer's allowed actions. The constructor inflates the layout,
 * injects dependencies and wires both buttons to the step. setTransfer then fills everything in
 * and can be called again for another transfer. Three helpers split the timeline into past cells,
 * one current cell and future cells, and they must agree on which stage each state maps to.
 */
package com.tortarix.autopilot.steadystate

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import com.tortarix.AutopilotComponentProvider
import com.tortarix.Mockable
import com.tortarix.autopilot.R
import com.tortarix.basis.ui.ToolkitButtonView
import com.tortarix.basis.ui.list.ToolkitListItemView
import com.tortarix.basis.ui.timeline.EventCell
import com.tortarix.basis.ui.timeline.TimeLineEvents
import com.tortarix.basis.ui.timeline.ToolkitTimelineView
import com.tortarix.blend.Blend
import com.tortarix.fakeinject.fakeInject
import com.tortarix.model.AutopilotRecurringTransferState.COMPLETED
import com.tortarix.model.AutopilotRecurringTransferState.INITIATED
import com.tortarix.model.AutopilotRecurringTransferState.SCHEDULED
import com.tortarix.model.AutopilotUpcomingTransfer
import com.tortarix.model.AutopilotUpcomingTransferAction
import com.tortarix.ui.toolkit.image.SingleColorDrawable
import com.tortarix.ui.toolkit.unofficial.TimelineCell
import com.tortarix.ui.toolkit.unofficial.TimelineState
import com.tortarix.views.LoadableView
import com.tortarix.views.LoadingLayout
import com.tortarix.views.bindView
import javax.inject.Inject

/**
 * The step is not kept in a field; only the two click listeners capture it.
 */
@Mockable
open class RecurringTransferDetailsView(
    context: Context,
    step: RecurringTransferDetailsStep
) : FrameLayout(context), LoadableView<LoadingLayout> {

  /**
   * Set during init by the component injector when one exists; reading this lateinit before it is
   * set throws.
   */
  @Inject internal lateinit var animator: Blend
  internal var transferStatusView by bindView<ToolkitListItemView>(R.id.transferStatusView)
  internal var timelineView by bindView<ToolkitTimelineView>(R.id.timelineView)
  final var skipTransfer by bindView<ToolkitButtonView>(R.id.skipTransfer)
  final var editSettings by bindView<ToolkitButtonView>(R.id.editSettings)
  internal var loadingLayoutView by bindView<LoadingLayout>(R.id.loadingLayout)

  /**
   * Inflation comes first because the bound views below are looked up by id in the inflated
   * layout, and the listeners at the end of init touch them.
   */
  init {
    inflate(context, R.layout.autopilot_recurring_transfer_details, this)
    val injector = AutopilotComponentProvider.injector()
    if (injector != null) {
      injector.inject(this)
    } else {
      // No Autopilot component available, fall back to fake injection
      fakeInject()
    }
    // Both buttons only forward to the step; any dialog or navigation is handled there.
    skipTransfer.setOnClickListener { step.showSkipTransferDialog() }
    editSettings.setOnClickListener { step.editRecurringTransfer() }
  }

  /**
   * Returns the bound loading layout to satisfy the LoadableView contract.
   */
  override fun getLoadingLayout(): LoadingLayout {
    return loadingLayoutView
  }

  /**
   * Rebuilds every part of the view from the given transfer, so a second call fully replaces what
   * the first one showed.
   */
  fun setTransfer(transfer: AutopilotUpcomingTransfer) {
    hideLoadingAndErrorStates()
    transferStatusView.setPrimaryContent(
        transfer
            .header)
    transferStatusView.setSecondaryContent(
        getTransferDescription(
            transfer))
    // The accessory icon and tint are fixed and do not depend on the transfer.
    transferStatusView.setMainAccessory(
        ToolkitListItemView.MainAccessory.SingleColorImage(
            SingleColorDrawable(
                com.tortarix.common.R.drawable.common_transfer_cash_to_investment_singlecolor),
            com.tortarix.colorsystem.R.attr.colorToolkitContentInteractiveDefault,
            ToolkitListItemView.AccessorySize.SMALL))
    showTransferTimeline(transfer)
    // GONE rather than INVISIBLE, so a hidden button takes no space in the layout.
    skipTransfer.setVisibility(
        if (transfer
                .allowedActions
                .contains(AutopilotUpcomingTransferAction.SKIP_TRANSFER)
        ) View.VISIBLE else View.GONE)
    editSettings.setVisibility(
        if (!transfer
                .allowedActions
                .contains(AutopilotUpcomingTransferAction.EDIT_TRANSFER)
        ) View.GONE else View.VISIBLE)
  }

  /**
   * A recurring transfer adds its frequency display string to the text, while any other subtype
   * gets the single-transfer text with only the destination account name.
   */
  private fun getTransferDescription(transfer: AutopilotUpcomingTransfer): String {
    return if (transfer is AutopilotUpcomingTransfer.AutopilotRecurringTransfer) {
      context.getString(
          R.string.autopilot_upcoming_recurring_details,
          transfer.destinationAccountDisplayName,
          transfer
              .recurringFrequencyView
              .displayString)
    } else {
      context.getString(
          R.string.autopilot_upcoming_singletransfer_details,
          transfer
              .destinationAccountDisplayName)
    }
  }

  /**
   * Past cells, the current cell and future cells are computed separately from the same state,
   * then passed together to the timeline view.
   */
  private fun showTransferTimeline(transfer: AutopilotUpcomingTransfer) {
    val events =
        TimeLineEvents(
            getPastCells(transfer), getCurrentCell(transfer), getFutureCells(transfer))
    timelineView.setUp(events)
    timelineView.setVisibility(VISIBLE)
  }

  /**
   * The scheduled stage is CURRENT only while the transfer is SCHEDULED and PAST otherwise; the
   * detail text appears only on the current stage.
   */
  fun getScheduledCell(transfer: AutopilotUpcomingTransfer): TimelineCell {
    val timelineState =
        if (transfer.state == SCHEDULED) TimelineState.CURRENT else TimelineState.PAST
    return TimelineCell(
        timelineState,
        context.getString(R.string.autopilot_transfer_scheduled),
        if (timelineState == TimelineState.CURRENT) transfer.currentTimelineDetails else null)
  }

  /**
   * Adds every stage before the current one: SCHEDULED gives an empty list, INITIATED gives
   * [scheduled] and COMPLETED gives [scheduled, initiated].
   */
  fun getPastCells(transfer: AutopilotUpcomingTransfer): List<EventCell> {
    val cells: MutableList<EventCell> =
        ArrayList()
    if (transfer.state !== SCHEDULED) {
      cells.add(
          EventCell(primaryContent = context.getString(R.string.autopilot_transfer_scheduled)))
    }
    if (transfer.state === COMPLETED) {
      cells.add(
          EventCell(primaryContent = context.getString(R.string.autopilot_transfer_initiated)))
    }
    return cells
  }

  /**
   * Any state other than SCHEDULED or INITIATED is shown as posted, and the current cell is the
   * only one carrying the detail text.
   */
  fun getCurrentCell(transfer: AutopilotUpcomingTransfer): EventCell {
    return when (transfer.state) {
      SCHEDULED -> EventCell(
          primaryContent = context.getString(R.string.autopilot_transfer_scheduled),
          secondaryContent = transfer.currentTimelineDetails)
      INITIATED -> EventCell(
          primaryContent = context.getString(R.string.autopilot_transfer_initiated),
          secondaryContent = transfer.currentTimelineDetails)
      else -> EventCell(
          primaryContent = context.getString(R.string.autopilot_transfer_posted),
          secondaryContent = transfer.currentTimelineDetails)
    }
  }

  /**
   * Adds every stage after the current one: SCHEDULED gives [initiated, posted], INITIATED gives
   * [posted] and COMPLETED gives an empty list.
   */
  fun getFutureCells(transfer: AutopilotUpcomingTransfer): List<EventCell> {
    val cells: MutableList<EventCell> =
        ArrayList()
    if (transfer.state === SCHEDULED) {
      cells.add(
          EventCell(primaryContent = context.getString(R.string.autopilot_transfer_initiated)))
    }
    if (transfer.state !== COMPLETED) {
      cells.add(
          EventCell(primaryContent = context.getString(R.string.autopilot_transfer_posted)))
    }
    return cells
  }

  /**
   * The initiated stage is UPCOMING before initiation, CURRENT during it and PAST for any other
   * state.
   */
  fun getInitiatedCell(transfer: AutopilotUpcomingTransfer): TimelineCell {
    val state: TimelineState =
        when (transfer.state) {
          SCHEDULED -> TimelineState.UPCOMING
          INITIATED -> TimelineState.CURRENT
          else -> TimelineState.PAST
        }
    return TimelineCell(
        state,
        context.getString(R.string.autopilot_transfer_initiated),
        if (state == TimelineState.CURRENT) transfer.currentTimelineDetails else null)
  }

  /**
   * The posted stage is CURRENT only for COMPLETED and UPCOMING for every other state.
   */
  fun getPostedCell(transfer: AutopilotUpcomingTransfer): TimelineCell {
    val state =
        if (transfer.state === COMPLETED) TimelineState.CURRENT else TimelineState.UPCOMING
    return TimelineCell(
        state,
        context.getString(R.string.autopilot_transfer_posted),
        if (state == TimelineState.CURRENT) transfer.currentTimelineDetails else null)
  }
}
