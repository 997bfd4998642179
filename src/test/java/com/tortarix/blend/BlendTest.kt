/*
 * Runs Blend animations on a view placed in a FrameLayout and moves Robolectric's main looper
 * ahead five seconds so they finish. It checks that chained stages run in order and end at their
 * targets. It also checks that a second animation on the same property stops the first one's
 * interrupt-guarded callback from running.
 */
package com.tortarix.blend

import android.app.Application
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import androidx.test.core.app.ApplicationProvider
import com.tortarix.blend.dsl.alpha
import com.tortarix.blend.dsl.translationX
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BlendTest {
  private val view = View(ApplicationProvider.getApplicationContext()).also {
    FrameLayout(ApplicationProvider.getApplicationContext()).addView(it)
  }

  /**
   * The animations run on main-looper time, and idling five seconds lets every stage here reach
   * its end.
   */
  private fun runAnimations() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))

  @Test
  fun stagesEndAtTheirTargetValuesInOrder() {
    // -1 is outside alpha's 0 to 1 range, so any other value shows the callback ran.
    var alphaWhenSecondStageStarted = -1f
    Blend()({
      target(view).animations {
        alpha(0.25f)
        translationX(40)
      }
    }).then {
      doOnStart { alphaWhenSecondStageStarted = view.alpha }
      target(view).animations { alpha(0.75f) }
    }.start()

    runAnimations()

    // The second stage starts only after the first has brought alpha to 0.25.
    assertEquals(0.25f, alphaWhenSecondStageStarted, 0.001f)
    assertEquals(0.75f, view.alpha, 0.001f)
    assertEquals(40f, view.translationX, 0.001f)
  }

  @Test
  fun aTakenOverAnimationSkipsItsFinishedAction() {
    var firstFinished = false
    var secondFinished = false
    Blend()({
      target(view).animations { alpha(0f) }
      doOnFinishedUnlessLastAnimationInterrupted { firstFinished = true }
    }).start()
    // Started right after, so it takes the alpha over from the first animation.
    Blend()({
      target(view).animations { alpha(1f) }
      doOnFinishedUnlessLastAnimationInterrupted { secondFinished = true }
    }).start()

    runAnimations()

    assertFalse(firstFinished)
    assertTrue(secondFinished)
    assertEquals(1f, view.alpha, 0.001f)
  }
}
