/*
 * Shows a success screen for an achieved home goal, with a check icon, headline, details, confetti
 * and a continue button. Both the button and the back action go forward to the dashboard root.
 * Injection runs in createView before the view is built, so navigatorWrapper is already set when
 * onSubscribe wires the button.
 */
package com.tortarix.path.ui.homeplanning

import android.content.Context

import com.tortarix.common.R
import com.tortarix.magellan.NavigatorWrapper
import com.tortarix.path.PathComponentProvider
import com.tortarix.ui.SuccessScreen
import com.tortarix.ui.SuccessView
import com.tortarix.ui.toolkit.image.MulticolorDrawable

import javax.inject.Inject

class HomeGoalAchievedSuccessScreen : SuccessScreen() {

  @Inject
  lateinit var navigatorWrapper : NavigatorWrapper

  override fun createView(context : Context) : SuccessView {
    PathComponentProvider.injector()?.inject(this)
    return super.createView(context)
  }

  /**
   * Always reports back as handled, after sending the user forward to the dashboard root instead
   * of popping this screen.
   */
  override fun handleBack() = returnToStart().let { true }

  override fun onSubscribe(context : Context) {
    super.onSubscribe(context)
    view!!.apply {
      setImageIcon(MulticolorDrawable(R.drawable.common_encircled_check_multicolor))
      setHeadline(com.tortarix.path.R.string.path_home_goal_success)
      setDescription(com.tortarix.path.R.string.path_home_goal_success_details)
      setMainButton(com.tortarix.path.R.string.path_home_goal_success_continue) { returnToStart() }
      startImageIconAnimation()
      startConfetti()
    }
  }

  private fun returnToStart() {
    navigatorWrapper.goForwardToDashboardRoot()
  }
}
