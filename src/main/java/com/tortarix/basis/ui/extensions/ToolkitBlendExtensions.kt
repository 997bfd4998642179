/*
 * Animates a tapped view over 200 ms. Pressing an enabled view shrinks it slightly and, when a
 * touch point is given, nudges it toward that point. Releasing the view, or a disabled view, gets
 * scale and offset restored.
 */
package com.tortarix.basis.ui.extensions

import android.graphics.PointF
import android.view.View
import com.tortarix.animation.blend.JavaBlend
import com.tortarix.blend.dsl.scale
import com.tortarix.blend.dsl.translationX
import com.tortarix.blend.dsl.translationY

private const val BUTTON_PRESSED_SCALE_FACTOR = 0.95F

fun JavaBlend.animateOnSurfaceTapped(tappedView: View, pressed: Boolean, hotspot: PointF?) {
  invoke {
    duration(200L)
    target(tappedView) animations {
      scale(if (pressed && tappedView.isEnabled) BUTTON_PRESSED_SCALE_FACTOR else 1.0F)
      if (hotspot != null) {
        if (pressed && tappedView.isEnabled) {
          // With width 100 and hotspot x 80, the shift is (80 - 50) * 0.05 = 1.5 px. width / 2 is
          // integer division.
          val multiplier = 1 - BUTTON_PRESSED_SCALE_FACTOR
          translationX((hotspot.x - tappedView.width / 2) * multiplier)
          translationY((hotspot.y - tappedView.height / 2) * multiplier)
        } else {
          translationX(0.0F)
          translationY(0.0F)
        }
      }
    }
  }.start()
}
