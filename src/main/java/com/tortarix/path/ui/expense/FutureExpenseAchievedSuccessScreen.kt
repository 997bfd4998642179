/*
 * Shows a success view with a multicolor check icon, a headline, a description and a continue
 * button, then starts the icon animation and confetti. Both the continue button and the back key
 * call onComplete, so the caller decides where the user goes next. onCreate must inject
 * toolbarHelper before onShow uses it to set the toolbar config.
 */
package com.tortarix.path.ui.expense

import android.content.Context
import com.tortarix.common.databinding.CommonSuccessBinding
import com.tortarix.magellan.core.Step
import com.tortarix.mainactivity.ToolbarConfig
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.path.PathComponentProvider
import com.tortarix.ui.setDescription
import com.tortarix.ui.setHeadline
import com.tortarix.ui.setImageIcon
import com.tortarix.ui.setMainButton
import com.tortarix.ui.startConfetti
import com.tortarix.ui.startImageIconAnimation
import com.tortarix.ui.toolkit.image.MulticolorDrawable
import javax.inject.Inject

class FutureExpenseAchievedSuccessScreen(val onComplete: () -> Unit) :
    Step<CommonSuccessBinding>(CommonSuccessBinding::inflate) {
  @Inject lateinit var toolbarHelper: ToolbarHelper

  override fun onCreate(context: Context) {
    // Injection has to happen here, because onShow reads toolbarHelper, which is otherwise an
    // uninitialised lateinit.
    PathComponentProvider.injector()?.inject(this)
  }

  override fun onShow(context: Context, binding: CommonSuccessBinding) {
    toolbarHelper.setToolbarConfig(
      ToolbarConfig(
        false,
        com.tortarix.core.R.color.toolbarBlack,
      )
    )

    binding.setImageIcon(MulticolorDrawable(com.tortarix.common.R.drawable.common_encircled_check_multicolor))

    binding.setHeadline(com.tortarix.path.R.string.path_future_expense_success_title)
    binding.setDescription(com.tortarix.path.R.string.path_future_expense_success_description)
    // The continue button runs onComplete, the same callback that the back key runs.
    binding.setMainButton(com.tortarix.path.R.string.path_goal_success_continue) { onComplete() }

    binding.startImageIconAnimation()
    binding.startConfetti()
  }

  /**
   * Back runs onComplete and then returns true, which reports the press as consumed by this
   * screen.
   */
  override fun onBackPressed(): Boolean {
    onComplete()
    return true
  }
}
