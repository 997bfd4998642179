/*
 * Success screen shown once a college goal is achieved. It injects itself when its view is
 * created, then on subscribe fills the shared success layout with an icon, a headline, a
 * description naming the child and a continue button, and starts the animations. Both back and the
 * button call exitFlow.
 */
package com.tortarix.path.ui.collegerefresh

import android.content.Context
import com.tortarix.common.R
import com.tortarix.path.PathComponentProvider
import com.tortarix.ui.SuccessScreen
import com.tortarix.ui.SuccessView
import com.tortarix.ui.toolkit.image.MulticolorDrawable

class CollegeGoalAchievedSuccessScreen(
  private val childName: String,
  private val exitFlow: () -> Unit
) : SuccessScreen() {

  override fun createView(context: Context): SuccessView {
    PathComponentProvider.injector()?.inject(this)
    return super.createView(context)
  }

  override fun handleBack(): Boolean {
    exitFlow.invoke()
    // Returning true marks back as handled after exitFlow has run.
    return true
  }

  override fun onSubscribe(context: Context) {
    super.onSubscribe(context)

    // The !! calls throw if view is still null after super.onSubscribe.
    view!!.setImageIcon(
      MulticolorDrawable(R.drawable.common_encircled_check_multicolor)
    )
    view!!.setHeadline(com.tortarix.path.R.string.path_college_goal_achieved_success)
    view!!.setDescription(
      context.getString(
        com.tortarix.path.R.string.path_college_goal_achieved_success_details,
        childName
      )
    )
    view!!.setMainButton(com.tortarix.path.R.string.path_college_goal_achieved_success_continue) { exitFlow.invoke() }
    view!!.startImageIconAnimation()
    view!!.startConfetti()
  }
}
