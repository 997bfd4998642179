/*
 * Declares a shake-detection component tied to an Activity, with adjustable sensitivity up to a
 * maximum, lifecycle controls and a bottom-sheet view, plus two preference keys for
 * shake-to-share.
 */
package com.tortarix.demo

import android.app.Activity
import android.view.View

interface DemoShaker {
  var shakeSensitivity: Int
  val maxShakeSensitivity: Int

  fun getShakeTestBottomSheetView(
    activity: Activity,
    primaryAction: View.OnClickListener
  ) : View
  fun init(activity: Activity)
  fun stop()
  fun start()
  fun restart()
  fun onDestroy()
  fun activateShakeToShareWithAccelerometerBroken()
  fun deactivateShakeToShare()
}

const val SHAKE_TO_SHARE_ENABLED = "shake_to_share_enabled"

const val SHAKE_TO_SHARE_SENSITIVITY = "shake_to_share_sensitivity"
