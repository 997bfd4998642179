/*
 * Adds a Robolectric shadow accelerometer, logs in with money, flips the shake-to-share switch in
 * Settings, and feeds shakes through the shadow sensor manager. With the switch off, a shake must
 * leave the app off the dashboard with a zero-height banner. With it on, the dashboard returns
 * with the banner showing and cash amounts that differ from the unscaled total but still add up.
 * The time field keeps event timestamps rising across both shakes.
 */
package com.tortarix.demo

import android.hardware.Sensor
import android.hardware.SensorManager
import android.widget.TextView
import com.tortarix.AppHost
import com.tortarix.logInWithMoney
import com.tortarix.userprofile.R
import java.math.BigDecimal
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowSensor

/**
 * Demo mode. With shake to share switched off in Settings a shake does nothing; switched
 * on, a shake while logged in turns demo mode on: the dashboard shows with the demo banner, its
 * amounts scaled, each account's row as much as its section's total.
 */
class DemoModeTest : AppHost() {
  private val accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER)
  private val sensors get() = shadowOf(RuntimeEnvironment.getApplication().getSystemService(SensorManager::class.java))
  /**
   * Timestamp in nanoseconds, kept between calls so that the second shake's readings come after
   * the first's.
   */
  private var time = 0L

  /** The device's accelerometer reports a hard shake: eight readings 60 ms apart at 20 m/s². */
  private fun shake() {
    // The readings fall at 60 ms steps, so the eighth comes 420 ms after the first.
    repeat(8) {
      time += TimeUnit.MILLISECONDS.toNanos(60)
      sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(accelerometer)
        .setValues(floatArrayOf(0f, 20f, 0f)).setTimestamp(time).build())
    }
    // The pause gives the app time to react before the next assertion.
    idle(1500)
  }

  /**
   * Height rather than visibility is checked, so a banner laid out at zero height counts as off.
   */
  private fun bannerHeight() = byId("demoModeOnBanner").height

  /** The amounts that the dashboard's cash section shows: its total, then its rows' (the cash account's, the linked bank's). */
  private fun cashSection(): List<BigDecimal> = shownViews().filterIsInstance<TextView>().map { it.text.toString() }
    .dropWhile { it != "Models cash section name" }.drop(1).takeWhile { "section name" !in it }
    .filter { it.matches(Regex("""\$[\d,]+\.\d\d""")) }.map { BigDecimal(it.drop(1).replace(",", "")) }

  @Test
  fun aShakeWhileLoggedInTurnsDemoModeOn() {
    sensors.addSensor(accelerometer)
    logInWithMoney()
    openTab("bottom_menu_profile", "User profile item settings")
    click(activity.getString(R.string.user_profile_item_settings))
    val shakeToShare = activity.getString(R.string.user_profile_settings_item_enable_shake_to_share)
    waitFor(activity.getString(R.string.user_profile_settings_app_settings))
    scrollTo(shakeToShare)
    // The switch starts on, so the first tap turns it off and the second turns it back on.
    assertTrue(switchBeside(shakeToShare).isChecked)
    tap(switchBeside(shakeToShare))
    shake()
    // No bottom bar in the tree means the shake did not bring the dashboard back.
    assertFalse(tree(), "bottomBarNavigation" in tree())
    assertEquals(0, bannerHeight())

    tap(switchBeside(shakeToShare))
    shake()
    waitFor("bottom_menu_dashboard")
    waitFor("Models cash section name")
    shot("demo-mode")
    assertTrue(bannerHeight() > 0)
    // The destructuring needs at least three amounts, in order: the section total, the cash
    // account's row and the linked bank's row.
    val (total, cash, bank) = cashSection()
    // The unscaled total must not appear once demo mode is on.
    assertNotEquals(BigDecimal("2500.00"), total)
    // The two-cent tolerance allows each scaled row to round separately from the scaled total.
    assertTrue("$cash + $bank against $total", (cash + bank - total).abs() <= BigDecimal("0.02"))
  }
}
