/*
 * Builds a vertical demo panel that counts shakes. It inflates its layout, shows the current
 * count, and registers a listener on the given ShakeDetector that increments shakeTimes and
 * refreshes the label. It then sets the sensitivity (17 unless given), starts detection on the
 * sensor manager, and hooks the button to primaryAction.
 */
package com.tortarix.demo

import android.content.Context
import android.hardware.SensorManager
import android.view.View
import android.widget.LinearLayout
import com.tortarix.basis.ui.ToolkitButtonView
import com.tortarix.basis.ui.text.ToolkitTextView
import com.tortarix.shake.ShakeDetector
import com.tortarix.views.bindView
import com.tortarix.views.setPadding

class ShakeTestBottomSheetView(
    context: Context,
    primaryAction: View.OnClickListener,
    shakeDetector: ShakeDetector,
    sensorManager: SensorManager,
    shakeSensitivity: Int = 17,
) : LinearLayout(context) {

  var shakeTimes = 0
  private var shakeTimesView: ToolkitTextView by bindView(R.id.shakeTimesView)
  private var activateDemoMode: ToolkitButtonView by bindView(R.id.activateDemoMode)

  init {
    inflate(context, R.layout.demo_shake_test_bottom_sheet_view, this)
    orientation = VERTICAL
    setPadding(com.tortarix.core.R.dimen.largePadding)

    // The count is passed twice: once to pick the plural form and once as the format argument. At
    // this point it is still 0.
    shakeTimesView.text = context.resources.getQuantityString(
        R.plurals.demo_test_shake_times_plural,
        shakeTimes,
        shakeTimes,
    )

    shakeDetector
        .setListener {
          shakeTimes++
          shakeTimesView.text = context.resources.getQuantityString(
              R.plurals.demo_test_shake_times_plural,
              shakeTimes,
              shakeTimes,
          )
        }
    shakeDetector
        .setSensitivity(shakeSensitivity)
    shakeDetector
        .start(sensorManager)

    activateDemoMode.setOnClickListener(primaryAction)
  }
}
