/*
 * Shows an autopilot transfer status as a list of rows. It can show an in-progress section header,
 * then one row for the overall transfer state, then one row for each active transfer. Below the
 * list is an action button whose label and visibility depend on the state code. setTransferStatus
 * rebuilds every row from the steady-state view model and records its inputs. The host wires the
 * button click with setStateActionListener and sets the button's visibility with
 * maybeShowStateActionButton, separately from building the list.
 */
package com.tortarix.autopilot.views

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import androidx.annotation.VisibleForTesting
import com.tortarix.AutopilotComponentProvider
import com.tortarix.Mockable
import com.tortarix.autopilot.R
import com.tortarix.autopilot.models.toAutopilotAccount
import com.tortarix.autopilot.steadystate.AutopilotSteadyStateViewModel
import com.tortarix.basis.ui.ToolkitButtonView
import com.tortarix.basis.ui.list.ToolkitListItemView.AccessorySize.SMALL
import com.tortarix.basis.ui.list.ToolkitListItemView.LineType.SOLID
import com.tortarix.basis.ui.list.ToolkitListItemView.MainAccessory
import com.tortarix.basis.ui.list.ToolkitListItemViewModel
import com.tortarix.basis.ui.list.ToolkitListItemViewModel.ListItem
import com.tortarix.basis.ui.list.ToolkitListItemViewModel.SectionHeader
import com.tortarix.basis.ui.list.ToolkitListView
import com.tortarix.blend.Blend
import com.tortarix.fakeinject.fakeInject
import com.tortarix.model.AutopilotTransferStateCode
import com.tortarix.text.MoneyFormatter
import com.tortarix.theme.Themer
import com.tortarix.ui.toolkit.image.SingleColorDrawable
import com.tortarix.views.bindView
import javax.inject.Inject

@Mockable
open class TransferStatusView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

  /**
   * These are filled by the component injector, or by fakeInject when no injector is available.
   */
  @Inject lateinit var animator: Blend
  @Inject lateinit var moneyFormatter: MoneyFormatter
  @Inject lateinit var themer: Themer

  /**
   * Holds the inputs from the last setTransferStatus call and stays null until that method first
   * runs.
   */
  @VisibleForTesting
  var transferStatusViewModel: TransferStatusViewModel? = null
    private set

  @VisibleForTesting internal var listView: ToolkitListView by bindView(R.id.listView)
  @VisibleForTesting internal var stateActionButton: ToolkitButtonView by bindView(R.id.actionButton)

  init {
    inflate(context, R.layout.autopilot_transfer_status_view, this)
    // Fall back to fake injection when no component is available
    AutopilotComponentProvider.injector()?.inject(this)
      ?: fakeInject()

    orientation = VERTICAL
  }

  fun setTransferStatus(
    viewModel: AutopilotSteadyStateViewModel,
    showSeeDetails: Boolean,
    hideInProgress: Boolean
  ) {
    transferStatusViewModel = TransferStatusViewModel(viewModel, showSeeDetails, hideInProgress)

    // Every call builds a new list of rows, and the adapter's replaceAll then replaces the old
    // rows with it.
    val items = mutableListOf<ToolkitListItemViewModel>().apply {
      if (!hideInProgress) {
        add(
          SectionHeader(
            primaryContent = context.getString(R.string.autopilot_in_progress)
          )
        )
      }
      // The non-null assertion on header throws if the transfer state has no header.
      add(
        ListItem(
          primaryContent = viewModel.transferState.header!!,
          secondaryContent = viewModel.transferState.subHeader,
          mainAccessory = MainAccessory.SingleColorImage(
            drawable = SingleColorDrawable(getIconForCode(viewModel.transferState.code)),
            size = SMALL
          ),
          trailingLineType = if (viewModel.activeTransfers.isNotEmpty()) SOLID else null,
          longformCallToAction = if (showSeeDetails && viewModel.activeTransfers.isEmpty()) {
            context.getString(R.string.autopilot_details)
          } else {
            null
          }
        )
      )
      // For example, with two active transfers the row at index 0 gets a SOLID divider and no
      // details link, and the row at index 1 gets no divider but does get the details link when
      // showSeeDetails is true.
      viewModel.activeTransfers.forEachIndexed { index, activeTransfer ->
        val destinationAccount = activeTransfer.destinationAccount.toAutopilotAccount()
        add(
          ListItem(
            primaryContent = activeTransfer.header,
            secondaryContent = activeTransfer.subHeader,
            mainAccessory = MainAccessory.MulticolorImage(
              drawable = destinationAccount.logo,
              size = SMALL
            ),
            trailingLineType = if (index < viewModel.activeTransfers.size - 1) SOLID else null,
            longformCallToAction = if (showSeeDetails && index == viewModel.activeTransfers.size - 1) {
              context.getString(R.string.autopilot_details)
            } else {
              null
            }
          )
        )
      }
    }
    listView.adapter.replaceAll(items)
  }

  @DrawableRes
  private fun getIconForCode(code: AutopilotTransferStateCode): Int {
    // Both skipped-because-a-limit-was-reached codes get the celebration icon, and every other
    // code falls back to the settings icon.
    return when (code) {
      AutopilotTransferStateCode.SKIPPED_TARGET_AMOUNT_REACHED,
      AutopilotTransferStateCode.SKIPPED_MAX_TRANSFER_AMOUNT_REACHED -> R.drawable.autopilot_celebration_singlecolor
      else -> R.drawable.autopilot_steady_state_settings_large_singlecolor
    }
  }

  fun setStateActionListener(listener: () -> Unit) {
    stateActionButton.setOnClickListener { listener() }
  }

  /**
   * Returns true when the button is shown for this code, and false when it is hidden.
   */
  fun maybeShowStateActionButton(
    code: AutopilotTransferStateCode
  ) = stateActionButton.maybeShowActionButton(code)

  /**
   * A data class, so two snapshots built from equal inputs compare equal.
   */
  data class TransferStatusViewModel(
    val viewModel: AutopilotSteadyStateViewModel,
    val showSeeDetails: Boolean,
    val hideInProgress: Boolean
  )
}
