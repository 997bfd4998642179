/*
 * Shows a yes/no question asking whether the person is a control person, and passes the chosen
 * answer to its step. On construction it inflates its layout, hides the flow watermark, picks the
 * joint or single headline from isJointAccount and fills the list with the two answers. Tapping an
 * answer calls saveIsControlPerson on the step with true or false. The step can also switch on a
 * touch-blocking loading state and attach back and cancel navigation callbacks.
 */
package com.tortarix.signup.ui.newaccount

import android.content.Context
import android.widget.FrameLayout
import com.tortarix.Mockable
import com.tortarix.basis.ui.list.ToolkitListItemView.ActionAccessory
import com.tortarix.basis.ui.list.ToolkitListItemViewModel
import com.tortarix.basis.ui.list.ToolkitListItemViewModel.Divider
import com.tortarix.basis.ui.list.ToolkitListView
import com.tortarix.basis.ui.text.ToolkitTextView
import com.tortarix.signup.R
import com.tortarix.views.LoadingLayout
import com.tortarix.views.bindView
import com.tortarix.views.flow.FlowWatermarkCallbacks
import com.tortarix.views.flow.FlowWatermarkLayout

@Mockable
class NewAccountControlPersonQuestionView(
  val step: NewAccountControlPersonQuestionStep,
  context: Context,
  isJointAccount: Boolean
) : FrameLayout(context) {
  var loadingLayout: LoadingLayout by bindView(R.id.loadingLayout)
  var flowWatermark: FlowWatermarkLayout by bindView(R.id.flowWatermark)
  var controlQuestionListView: ToolkitListView by bindView(R.id.controlQuestionListView)
  var newAccountControlPersonTitle: ToolkitTextView by bindView(R.id.newAccountControlPersonTitle)

  init {
    // Inflation must come first, since the bound fields below refer to views by id within this
    // layout.
    inflate(context, R.layout.signup_new_account_control_person_question, this)
    flowWatermark.hideWatermark()
    if (isJointAccount) {
      newAccountControlPersonTitle.textRes = R.string.signup_new_account_control_person_question_headline_for_joint
    } else {
      newAccountControlPersonTitle.textRes = R.string.signup_new_account_control_person_question_headline
    }
    controlQuestionListView.adapter.replaceAll(setupAnswers())
  }

  /**
   * Builds five rows in a fixed order (divider, No, divider, Yes, divider), so each answer sits
   * between dividers, and each answer row's Next accessory calls back into this view.
   */
  fun setupAnswers(): List<ToolkitListItemViewModel> {
    val list = mutableListOf<ToolkitListItemViewModel>()
    list.add(Divider)
    list.add(
      ToolkitListItemViewModel.ListItem(
        primaryContent = context.getString(R.string.signup_new_account_control_person_question_no),
        actionAccessory = ActionAccessory.Next { this.notControlPersonClicked() }
      )
    )
    list.add(Divider)
    list.add(
      ToolkitListItemViewModel.ListItem(
        primaryContent = context.getString(R.string.signup_new_account_control_person_question_yes),
        actionAccessory = ActionAccessory.Next { this.yesControlPersonClicked() }
      )
    )
    list.add(Divider)
    return list
  }

  fun yesControlPersonClicked() {
    step.saveIsControlPerson(true)
  }

  fun notControlPersonClicked() {
    step.saveIsControlPerson(false)
  }

  /**
   * Touch events are disabled while loading is shown, so the answers cannot be tapped in the
   * meantime.
   */
  fun showLoading() {
    loadingLayout.disableTouchEventsAndShowLoading()
  }

  fun hideLoading() {
    loadingLayout.enableTouchEventsAndHideLoading()
  }

  fun setupNavBar(navCalbacks: FlowWatermarkCallbacks) {
    flowWatermark.showNavBarAndSetupBackAndCancelCallbacks(navCalbacks)
  }
}
