/*
 * Shows the combo-question screen and reports the user's "no" or "yes" answer to its step. The
 * init block inflates the layout, requests injection, hides the watermark and, for joint accounts,
 * replaces the three bullet texts. It then fills the list with two answer rows that are separated
 * by dividers. Tapping either row's Next accessory calls saveIsComboQuestion on the step with
 * false or true. The loading layout is exposed for LoadableView, and setupNavBar passes back and
 * cancel callbacks to the watermark layout.
 */
package com.tortarix.signup.ui.newaccount

import android.content.Context
import android.widget.FrameLayout
import com.tortarix.Mockable
import com.tortarix.basis.ui.list.ToolkitListItemView.ActionAccessory.Next
import com.tortarix.basis.ui.list.ToolkitListItemViewModel
import com.tortarix.basis.ui.list.ToolkitListItemViewModel.Divider
import com.tortarix.basis.ui.list.ToolkitListItemViewModel.ListItem
import com.tortarix.basis.ui.list.ToolkitListView
import com.tortarix.signup.R
import com.tortarix.signup.SignUpComponentProvider
import com.tortarix.views.BulletedItemView
import com.tortarix.views.LoadableView
import com.tortarix.views.LoadingLayout
import com.tortarix.views.bindView
import com.tortarix.views.flow.FlowWatermarkCallbacks
import com.tortarix.views.flow.FlowWatermarkLayout

@Mockable
class NewAccountComboQuestionView(
  val step: NewAccountComboQuestionStep,
  context: Context,
  isJointAccount: Boolean
) : FrameLayout(context), LoadableView<LoadingLayout> {
  /**
   * These views are bound to ids in the layout that init inflates, so init reads them only after
   * inflating.
   */
  var loadingLayoutView: LoadingLayout by bindView(R.id.loadingLayout)
  var flowWatermark: FlowWatermarkLayout by bindView(R.id.flowWatermark)
  var comboQuestionListView: ToolkitListView by bindView(R.id.comboQuestionListView)
  var bullet0: BulletedItemView by bindView(R.id.bullet0)
  var bullet1: BulletedItemView by bindView(R.id.bullet1)
  var bullet2: BulletedItemView by bindView(R.id.bullet2)

  init {
    // This must run before any bound view is used, because the views below are found in this
    // inflated layout.
    inflate(context, R.layout.signup_new_account_combo_question, this)

    // If the injector is null, the safe call skips injection entirely.
    SignUpComponentProvider.injector()?.inject(this)

    flowWatermark.hideWatermark()

    // Only joint accounts overwrite the three bullets; other accounts keep whatever the layout
    // gives them.
    if (isJointAccount) {
      bullet0.setText(context.getString(R.string.signup_new_account_combo_question_joint_item0))
      bullet1.setText(context.getString(R.string.signup_new_account_combo_question_joint_item1))
      bullet2.setText(context.getString(R.string.signup_new_account_combo_question_joint_item2))
    }

    // The list is replaced with the five models that setupAnswers builds.
    comboQuestionListView.adapter
        .replaceAll(setupAnswers())
  }

  override fun getLoadingLayout(): LoadingLayout {
    return loadingLayoutView
  }

  /**
   * The result is five entries in a fixed order: Divider, No, Divider, Yes, Divider. Each answer
   * row sits between two dividers, and "no" is listed first.
   */
  fun setupAnswers(): List<ToolkitListItemViewModel> {
    return mutableListOf<ToolkitListItemViewModel>().apply {
      add(Divider)
      add(
          ListItem(
              primaryContent = context.getString(R.string.signup_new_account_combo_question_no),
              actionAccessory = Next(onClick = { notComboQuestionClicked() })
          )
      )
      add(Divider)
      add(
          ListItem(
              primaryContent = context.getString(R.string.signup_new_account_combo_question_yes),
              actionAccessory = Next(onClick = { yesComboQuestionClicked() })
          )
      )
      add(Divider)
    }
  }

  /**
   * Both answer handlers only forward a boolean to the step; any saving or navigation happens
   * there.
   */
  fun yesComboQuestionClicked() {
    step.saveIsComboQuestion(true)
  }

  fun notComboQuestionClicked() {
    step.saveIsComboQuestion(false)
  }

  fun setupNavBar(navCalbacks: FlowWatermarkCallbacks) {
    flowWatermark.showNavBarAndSetupBackAndCancelCallbacks(navCalbacks)
  }
}
