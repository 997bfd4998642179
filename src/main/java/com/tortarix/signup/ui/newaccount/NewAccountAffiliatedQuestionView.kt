/*
 * Renders the affiliated-question screen: a headline chosen by the joint-account flag and a list
 * offering a No and a Yes answer. Tapping an answer passes false or true to the owning step's
 * saveIsAffiliated. The step drives the loading overlay and the nav bar through this view's small
 * helper methods.
 */
package com.tortarix.signup.ui.newaccount

import android.content.Context
import android.widget.FrameLayout
import com.tortarix.Mockable
import com.tortarix.basis.ui.list.ToolkitListItemView
import com.tortarix.basis.ui.list.ToolkitListItemViewModel
import com.tortarix.basis.ui.list.ToolkitListView
import com.tortarix.basis.ui.text.ToolkitTextView
import com.tortarix.signup.R
import com.tortarix.signup.SignUpComponentProvider
import com.tortarix.views.LoadingLayout
import com.tortarix.views.bindView
import com.tortarix.views.flow.FlowWatermarkCallbacks
import com.tortarix.views.flow.FlowWatermarkLayout

@Mockable
class NewAccountAffiliatedQuestionView(
  val step: NewAccountAffiliatedQuestionStep,
  context: Context,
  isJointAccount: Boolean
) : FrameLayout(context) {
  var loadingLayout: LoadingLayout by bindView(R.id.loadingLayout)
  var flowWatermark: FlowWatermarkLayout by bindView(R.id.flowWatermark)
  var affiliatedQuestionListView: ToolkitListView by bindView(R.id.affiliatedQuestionListView)
  var newAccountAffiliatedTitle: ToolkitTextView by bindView(R.id.newAccountAffiliatedTitle)

  /**
   * The layout is inflated first because the bindView properties above look up their views by id
   * inside it.
   */
  init {
    inflate(getContext(), R.layout.signup_new_account_affiliated_question, this)
    SignUpComponentProvider.injector()?.inject(this)
    flowWatermark.hideWatermark()
    if (isJointAccount) {
      newAccountAffiliatedTitle.textRes = 
        R.string.signup_new_account_affiliated_question_headline_for_joint
      
    } else {
      newAccountAffiliatedTitle.textRes = R.string.signup_new_account_affiliated_question_headline
    }
    // Replaces whatever the list adapter held with the rows built by setupAnswers.
    affiliatedQuestionListView.adapter.replaceAll(setupAnswers())
  }

  /**
   * Returns five rows in this order: Divider, No, Divider, Yes, Divider, so each answer sits
   * between two dividers.
   */
  fun setupAnswers(): List<ToolkitListItemViewModel> {
    return ArrayList<ToolkitListItemViewModel>()
      .apply {
        add(ToolkitListItemViewModel.Divider)
        add(
          ToolkitListItemViewModel.ListItem(
            primaryContent = context.getString(R.string.signup_new_account_affiliated_question_no),
            actionAccessory = ToolkitListItemView.ActionAccessory.Next { notAffiliatedClicked() }
          )
        )
        add(ToolkitListItemViewModel.Divider)
        add(
          ToolkitListItemViewModel.ListItem(
            primaryContent = context.getString(R.string.signup_new_account_affiliated_question_yes),
            actionAccessory = ToolkitListItemView.ActionAccessory.Next { yesAffiliatedClicked() }
          )
        )
        add(ToolkitListItemViewModel.Divider)
      }
  }

  fun yesAffiliatedClicked() = step.saveIsAffiliated(true)

  fun notAffiliatedClicked() = step.saveIsAffiliated(false)

  /**
   * Touches stay disabled while the overlay is visible, until hideLoading turns them back on.
   */
  fun showLoading() = loadingLayout.disableTouchEventsAndShowLoading()

  fun hideLoading() = loadingLayout.enableTouchEventsAndHideLoading()

  /**
   * Shows the nav bar and attaches the back and cancel callbacks that the step passes in from
   * onShow.
   */
  fun setupNavBar(navCalbacks: FlowWatermarkCallbacks) =
    flowWatermark.showNavBarAndSetupBackAndCancelCallbacks(navCalbacks)
}
