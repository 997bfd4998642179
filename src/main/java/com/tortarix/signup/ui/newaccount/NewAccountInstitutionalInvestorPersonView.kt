/*
 * Builds the screen for the institutional-investor question. In init it inflates the layout,
 * injects dependencies, hides the watermark, swaps in the joint-account headline when needed and
 * fills the list with answer rows. Tapping a row reports true or false to the step. The step
 * drives loading through the LoadingLayout exposed here, and wires navigation through setupNavBar.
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
import com.tortarix.views.LoadableView
import com.tortarix.views.LoadingLayout
import com.tortarix.views.bindView
import com.tortarix.views.flow.FlowWatermarkCallbacks
import com.tortarix.views.flow.FlowWatermarkLayout

@Mockable
class NewAccountInstitutionalInvestorPersonView(
  val step: NewAccountInstitutionalInvestorPersonStep,
  context: Context,
  isJointAccount: Boolean
) : FrameLayout(context),
  LoadableView<LoadingLayout> {

  /**
   * These delegates look up views by id in the inflated layout, so init inflates the layout before
   * any of them is used.
   */
  var loadingLayoutView: LoadingLayout by bindView(R.id.loadingLayout)
  var flowWatermark: FlowWatermarkLayout by bindView(R.id.flowWatermark)
  var institutionalInvestorListView: ToolkitListView by bindView(R.id.institutionalInvestorListView)
  var newAccountInstitutionalInvestorTitle: ToolkitTextView by bindView(R.id.newAccountInstitutionalInvestorTitle)

  init {
    inflate(getContext(), R.layout.signup_new_account_institutional_investor_person, this)
    SignUpComponentProvider.injector()?.inject(this)
    flowWatermark.hideWatermark()
    // Joint accounts get a different headline; otherwise the title keeps the text set in the
    // layout.
    if (isJointAccount) {
      newAccountInstitutionalInvestorTitle.textRes = R.string.signup_new_account_institutional_investor_person_question_joint_headline
    }
    institutionalInvestorListView.adapter.replaceAll(setupAnswers())
  }

  override fun getLoadingLayout(): LoadingLayout = loadingLayoutView

  /**
   * Produces five items in this order: divider, "no" row, divider, "yes" row, divider. Each row's
   * Next accessory calls the matching click handler.
   */
  fun setupAnswers(): List<ToolkitListItemViewModel> {
    return buildList {
      add(ToolkitListItemViewModel.Divider)
      add(
        ToolkitListItemViewModel.ListItem(
          primaryContent = context.getString(R.string.signup_new_account_institutional_investor_person_question_no),
          actionAccessory = ToolkitListItemView.ActionAccessory.Next { notInstitutionalInvestorClicked() }
        )
      )
      add(ToolkitListItemViewModel.Divider)
      add(
        ToolkitListItemViewModel.ListItem(
          primaryContent = context.getString(R.string.signup_new_account_institutional_investor_person_question_yes),
          actionAccessory = ToolkitListItemView.ActionAccessory.Next { yesInstitutionalInvestorClicked() }
        )
      )
      add(ToolkitListItemViewModel.Divider)
    }
  }

  /**
   * Submits true to the step, which saves the answer and blocks back navigation until the save
   * returns.
   */
  fun yesInstitutionalInvestorClicked() {
    step.saveIsInstitutionalInvestor(true)
  }

  /**
   * Submits false through the same save path as the "yes" answer.
   */
  fun notInstitutionalInvestorClicked() {
    step.saveIsInstitutionalInvestor(false)
  }

  /**
   * Shows the watermark layout's nav bar and routes its back and cancel actions to the given
   * callbacks.
   */
  fun setupNavBar(navCalbacks: FlowWatermarkCallbacks) {
    flowWatermark.showNavBarAndSetupBackAndCancelCallbacks(navCalbacks)
  }
}
