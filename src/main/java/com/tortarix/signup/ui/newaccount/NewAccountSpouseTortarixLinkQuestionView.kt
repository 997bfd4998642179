/*
 * Shows a yes/no question screen. On construction it inflates its layout, hides the flow watermark
 * and fills a list with a yes row and a no row. Each row's next-arrow action calls back into the
 * owning step. The list order is divider, yes, divider, no, divider. The navigation bar callbacks
 * and the loading overlay are controlled from outside, after construction, through the three
 * public methods.
 */
package com.tortarix.signup.ui.newaccount

import android.content.Context
import android.widget.FrameLayout

import com.tortarix.Mockable
import com.tortarix.basis.ui.list.ToolkitListItemView
import com.tortarix.basis.ui.list.ToolkitListItemViewModel
import com.tortarix.basis.ui.list.ToolkitListView
import com.tortarix.signup.R
import com.tortarix.views.LoadingLayout
import com.tortarix.views.bindView
import com.tortarix.views.flow.FlowWatermarkCallbacks
import com.tortarix.views.flow.FlowWatermarkLayout

@Mockable
open class NewAccountSpouseTortarixLinkQuestionView(
  val step: NewAccountSpouseTortarixLinkQuestionStep,
  context: Context
) : FrameLayout(context) {
  var loadingLayout: LoadingLayout by bindView(R.id.loadingLayout)
  var flowWatermark: FlowWatermarkLayout by bindView(R.id.flowWatermark)
  var spouseTortarixLinkListView: ToolkitListView by bindView(R.id.spouseTortarixLinkListView)

  init {
    // Inflation must come first, because the bound views read on the next two lines exist only
    // once this layout is attached to the frame.
    inflate(context, R.layout.signup_new_account_spouse_tortarix_link_question, this)
    flowWatermark.hideWatermark()
    // Replaces whatever the adapter held with the answers built below, so the list shows exactly
    // those five entries.
    spouseTortarixLinkListView.adapter.replaceAll(setupAnswers())
  }

  fun setupAnswers(): List<ToolkitListItemViewModel> = mutableListOf<ToolkitListItemViewModel>().apply {
    add(ToolkitListItemViewModel.Divider)
    add(
      ToolkitListItemViewModel.ListItem(
        primaryContent = context.getString(R.string.signup_new_account_spouse_tortarix_link_question_yes),
        actionAccessory = ToolkitListItemView.ActionAccessory.Next {
          // The row model keeps this lambda, so a tap reaches the step instance this view was
          // built with.
          step.yesButtonClick()
        }
      )
    )
    add(ToolkitListItemViewModel.Divider)
    add(
      ToolkitListItemViewModel.ListItem(
        primaryContent = context.getString(R.string.signup_new_account_spouse_tortarix_link_question_no),
        actionAccessory = ToolkitListItemView.ActionAccessory.Next {
          step.noButtonClick()
        }
      )
    )
    add(ToolkitListItemViewModel.Divider)
  }

  fun setupNavBar(navCalbacksWithApi: FlowWatermarkCallbacks) {
    flowWatermark.showNavBarAndSetupBackAndCancelCallbacks(navCalbacksWithApi)
  }

  /**
   * Touch is disabled while the overlay shows, so no answer can be tapped again until hideLoading
   * restores input.
   */
  fun showLoading() {
    loadingLayout.disableTouchEventsAndShowLoading()
  }

  fun hideLoading() {
    loadingLayout.enableTouchEventsAndHideLoading()
  }
}
