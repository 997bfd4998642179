package com.tortarix.demo

import android.hardware.Sensor
import android.hardware.SensorManager
import com.tortarix.AppHost
import com.tortarix.userprofile.R
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowSensor

/**
 * Job 66: demo mode. With shake to share switched off in Settings a shake does nothing; switched
 * on, a shake while logged in turns demo mode on: the dashboard shows with the demo banner.
 */
class DemoModeTest : AppHost() {
  private val accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER)
  private val sensors get() = shadowOf(RuntimeEnvironment.getApplication().getSystemService(SensorManager::class.java))
  private var time = 0L

  /** The device's accelerometer reports a hard shake: eight readings 60 ms apart at 20 m/s². */
  private fun shake() {
    repeat(8) {
      time += TimeUnit.MILLISECONDS.toNanos(60)
      sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(accelerometer)
        .setValues(floatArrayOf(0f, 20f, 0f)).setTimestamp(time).build())
    }
    idle(1500)
  }

  private fun bannerHeight() = byId("demoModeOnBanner").height

  @Test
  fun aShakeWhileLoggedInTurnsDemoModeOn() {
    sensors.addSensor(accelerometer)
    logInWithPassword()
    openTab("bottom_menu_profile", "User profile item settings")
    click(activity.getString(R.string.user_profile_item_settings))
    val shakeToShare = activity.getString(R.string.user_profile_settings_item_enable_shake_to_share)
    waitFor(activity.getString(R.string.user_profile_settings_app_settings))
    scrollTo(shakeToShare)
    assertTrue(switchBeside(shakeToShare).isChecked)
    tap(switchBeside(shakeToShare))
    shake()
    assertFalse(tree(), "bottomBarNavigation" in tree())
    assertEquals(0, bannerHeight())

    tap(switchBeside(shakeToShare))
    shake()
    waitFor("bottom_menu_dashboard")
    shot("66-demo-mode")
    assertTrue(bannerHeight() > 0)
  }
}
