/*
 * Celebration screen for a travel goal: it fills the success view with a check icon, headline,
 * description and continue button, then starts the icon animation and confetti. Back and continue
 * both move forward to the dashboard root.
 */
package com.tortarix.path.ui.timeoff.travel

import android.content.Context
import com.tortarix.common.R
import com.tortarix.magellan.NavigatorWrapper
import com.tortarix.path.PathComponentProvider
import com.tortarix.ui.SuccessScreen
import com.tortarix.ui.SuccessView
import com.tortarix.ui.toolkit.image.MulticolorDrawable
import javax.inject.Inject

class TravelGoalAchievedSuccessScreen : SuccessScreen() {
  @Inject
  lateinit var navigatorWrapper: NavigatorWrapper

  /**
   * Injection has to happen before navigatorWrapper is read; if the injector is null, the field
   * stays unset and returning to start throws.
   */
  override fun createView(context: Context): SuccessView {
    PathComponentProvider.injector()
      ?.inject(this)
    return super.createView(context)
  }

  override fun handleBack(): Boolean {
    returnToStart()
    return true
  }

  override fun onSubscribe(context: Context) {
    super.onSubscribe(context)
    view!!.setImageIcon(MulticolorDrawable(R.drawable.common_encircled_check_multicolor))
    view!!.setHeadline(com.tortarix.path.R.string.path_travel_goal_success_title)
    view!!.setDescription(com.tortarix.path.R.string.path_travel_goal_success_description)
    view!!.setMainButton(com.tortarix.path.R.string.path_goal_success_continue) {
      returnToStart()
    }
    view!!.startImageIconAnimation()
    view!!.startConfetti()
  }

  private fun returnToStart() {
    navigatorWrapper.goForwardToDashboardRoot()
  }
}
