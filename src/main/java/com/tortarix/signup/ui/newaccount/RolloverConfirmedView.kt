package com.tortarix.signup.ui.newaccount

import android.content.Context
import com.tortarix.Mockable
import com.tortarix.basis.ui.list.ToolkitListItemView
import com.tortarix.basis.ui.list.ToolkitListItemViewModel
import com.tortarix.basis.ui.list.ToolkitListView
import com.tortarix.basis.ui.text.ToolkitTextView
import com.tortarix.magellan.BaseScreenView
import com.tortarix.signup.R
import com.tortarix.views.bindView
import com.tortarix.views.flow.FlowWatermarkLayout

@Mockable
open class RolloverConfirmedView(context: Context) : BaseScreenView<RolloverConfirmedScreen>(context) {

  var flowWatermark: FlowWatermarkLayout by bindView(R.id.flowWatermark)
  var rolloverConfirmedSubtitle: ToolkitTextView by bindView(R.id.rolloverConfirmedSubtitle)
  var rolloverConfirmedListView: ToolkitListView by bindView(R.id.rolloverConfirmedListView)

  init {
    // The layout is inflated before replaceAll so that rolloverConfirmedListView has a view to
    // resolve on the next line.
    inflate(context, R.layout.signup_rollover_confirmed, this)
    rolloverConfirmedListView.adapter.replaceAll(setupAnswers())
  }

  /**
   * Returns exactly three entries in order: a divider, the confirm item, then another divider.
   */
  fun setupAnswers(): List<ToolkitListItemViewModel> {
    val viewModels = ArrayList<ToolkitListItemViewModel>()
    viewModels.add(ToolkitListItemViewModel.Divider)

    viewModels.add(
        ToolkitListItemViewModel.ListItem(
            primaryContent = context.getString(R.string.signup_new_account_rollover_confirm_message_button),
            actionAccessory = ToolkitListItemView.ActionAccessory.Next { confirmButton() },
        )
    )

    viewModels.add(ToolkitListItemViewModel.Divider)

    return viewModels
  }

  fun setUpHeader(email: String) {
    // The email is passed as the format argument of the body string, and the watermark is hidden
    // in the same step.
    rolloverConfirmedSubtitle.text = context.getString(R.string.signup_new_account_rollover_confirm_message_body, email)
    flowWatermark.hideWatermark()
  }

  /**
   * Relays to the owning screen, which runs its continue callback.
   */
  fun confirmButton() {
    screen.confirmButton()
  }
}
