/*
 * Shows an autopilot plan's steady state: a balance breakdown, a header for the transfer state,
 * one list row per destination account, an optional row for leftover excess cash, and transfer
 * action buttons. Injection runs in init before anything else, so the money formatter is set
 * before any setViewModel call. Each setViewModel call rebuilds every row from the view model and
 * replaces the adapter's contents. All button and row clicks go to the step, which owns the
 * dialogs and navigation.
 */
package com.tortarix.autopilot.steadystate

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.tortarix.AutopilotComponentProvider
import com.tortarix.Mockable
import com.tortarix.autopilot.R
import com.tortarix.autopilot.databinding.AutopilotTransferDetailsBinding
import com.tortarix.autopilot.models.toAutopilotAccount
import com.tortarix.autopilot.views.MonitoringViewListeners
import com.tortarix.basis.ui.list.ToolkitListAdapter
import com.tortarix.basis.ui.list.ToolkitListItemView
import com.tortarix.basis.ui.list.ToolkitListItemViewModel
import com.tortarix.blend.Blend
import com.tortarix.fakeinject.fakeInject
import com.tortarix.text.MoneyFormatter
import com.tortarix.ui.toolkit.image.SingleColorDrawable
import com.tortarix.views.LoadableView
import com.tortarix.views.LoadingLayout
import java.math.RoundingMode
import javax.inject.Inject
import com.tortarix.colorsystem.R as colorR
import com.tortarix.ui.toolkit.R as uiR

@Mockable
class TransferDetailsView(
  context: Context,
  val step: TransferDetailsStep,
) : FrameLayout(context), LoadableView<LoadingLayout> {
  internal val binding = AutopilotTransferDetailsBinding.inflate(LayoutInflater.from(context), this, true)
  internal val transferDetailsAdapter: ToolkitListAdapter = binding.detailsList.adapter

  @Inject internal lateinit var animator: Blend

  @Inject internal lateinit var moneyFormatter: MoneyFormatter

  /**
   * The loading layout comes from the inflated binding, so loading and error states show inside
   * this view.
   */
  override fun getLoadingLayout(): LoadingLayout =
    binding.loadingLayout

  init {
    // The elvis branch runs only when injector() returns null; otherwise the component sets
    // animator and moneyFormatter.
    AutopilotComponentProvider.injector()?.inject(this) ?: fakeInject()

    binding.skipTransfer.setOnClickListener { step.showSkipTransferDialog() }
    binding.transferNow.setOnClickListener { step.showTransferNowDialog() }
    binding.editSettings.setOnClickListener { step.editAutopilot() }
  }

  fun setViewModel(viewModel: AutopilotSteadyStateViewModel) {
    // Loading and error states are cleared first so that the bound content is what shows.
    hideLoadingAndErrorStates()

    binding.monitoringBreakdownView.setBalanceThresholds(
      viewModel,
      MonitoringViewListeners(
        pendingTransferListener = { step.pendingTransfersClicked() },
        stateActionButtonListener = { step.onStateActionClicked() }
      )
    )
    setupMultiDestView(viewModel)
    // showTransactionActions takes precedence: when it is true both buttons show whatever
    // showTransferExcessCashNow says, and when only the excess flag is true, only Transfer now
    // shows.
    if (viewModel.showTransactionActions) {
      binding.transferNow.visibility = View.VISIBLE
      binding.skipTransfer.visibility = View.VISIBLE
    } else if (viewModel.showTransferExcessCashNow) {
      binding.transferNow.visibility = View.VISIBLE
      binding.skipTransfer.visibility = View.GONE
    } else {
      binding.transferNow.visibility = View.GONE
      binding.skipTransfer.visibility = View.GONE
    }
  }

  private fun setupMultiDestView(viewModel: AutopilotSteadyStateViewModel) {
    // This path always hides the timeline and its divider and shows the state title instead.
    binding.timelineView.visibility = View.GONE
    binding.timelineDivider.visibility = View.GONE

    binding.transferStateTitle.visibility = View.VISIBLE
    binding.transferStateTitle.text = viewModel.transferState.header
    binding.monitoringBreakdownView.maybeShowStateActionButton(viewModel.transferState.code)
    binding.monitoringBreakdownView.maybeShowTransferDescription(viewModel)

    // This is computed before the loop because it decides whether the last destination row draws a
    // trailing line.
    val hasExcessCash = viewModel.unallocatedExcessCash != null
    val listItems = mutableListOf<ToolkitListItemViewModel.ListItem>()

    for (details in viewModel.transferDetails) {
      val autopilotAccount = details.destinationAccount.toAutopilotAccount()
      val accessory: ToolkitListItemView.MainAccessory = if (details.targetBalanceInfoDetails != null) {
        // Progress is the expected balance after the transfer divided by the target, at two
        // decimals with HALF_UP rounding, e.g. 750 / 1000 gives 0.75 and 1 / 3 gives 0.33; a zero
        // target makes BigDecimal.divide throw ArithmeticException.
        val progress = details.targetBalanceInfoDetails!!
          .expectedBalanceAfterTransferIsComplete
          .divide(details.targetBalanceInfoDetails!!.targetBalance, 2, RoundingMode.HALF_UP)
        ToolkitListItemView.MainAccessory.MultiColorCircleProgress(autopilotAccount.logo, progress)
      } else {
        ToolkitListItemView.MainAccessory.MulticolorImage(autopilotAccount.logo)
      }
      // A row is highlighted normally only when hasTransfer is exactly true, so null and false
      // both get the disabled appearance.
      listItems += ToolkitListItemViewModel.ListItem(
        primaryContent = details.header,
        secondaryContent = details.subHeader,
        mainAccessory = accessory,
        // The last row draws no line unless the excess cash row follows it
        trailingLineType = if (viewModel.transferDetails.last() == details && !hasExcessCash) null else ToolkitListItemView.LineType.SOLID,
        highlight = if (details.hasTransfer == true) ToolkitListItemView.Highlight.NONE else ToolkitListItemView.Highlight.DISABLED_APPEARANCE,
      )
    }
    // The extra row shows the formatted leftover amount and opens the same settings editor as the
    // edit button.
    if (hasExcessCash) {
      listItems += ToolkitListItemViewModel.ListItem(
        primaryContent = context.getString(
          R.string.autopilot_excess_cash_leftover,
          moneyFormatter.moneyOrUnknown(viewModel.unallocatedExcessCash)
        ),
        secondaryContent = context.getString(R.string.autopilot_add_another_account),
        mainAccessory = ToolkitListItemView.MainAccessory.SingleColorImage(
          SingleColorDrawable(uiR.drawable.ui_toolkit_encircled_plus_thin_singlecolor),
          colorR.attr.colorToolkitContentInteractiveDefault
        ),
        onClick = { step.editAutopilot() },
      )
    }
    // The divider is hidden when there are no destinations and no excess cash.
    binding.detailsDivider.isVisible = listItems.isNotEmpty()
    // replaceAll swaps out the previous rows, so repeated binds never add duplicates.
    transferDetailsAdapter.replaceAll(listItems)
  }
}
