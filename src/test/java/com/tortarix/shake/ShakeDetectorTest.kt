/*
 * Feeds ShakeDetector synthetic accelerometer events through Robolectric's shadow SensorManager. A
 * listener counts shakes. The readings helper sends eight events along the y axis at a given
 * magnitude, with timestamps 60 ms apart. The tests check that a shake is heard only above the set
 * sensitivity, and that start and stop register and unregister the detector.
 */
package com.tortarix.shake

import android.app.Application
import android.hardware.Sensor
import android.hardware.SensorManager
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowSensor

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ShakeDetectorTest {

  private lateinit var sensorManager: SensorManager
  private val accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER)
  private val detector = ShakeDetector()
  private var shakes = 0
  /**
   * Event timestamp in nanoseconds, kept between calls so each batch of readings continues forward
   * in time instead of restarting at zero.
   */
  private var time = 0L

  @Before
  fun setUp() {
    sensorManager = RuntimeEnvironment.getApplication().getSystemService(SensorManager::class.java)!!
    detector.setListener { shakes++ }
  }

  @Test
  fun hearsAShakeOnlyWhenAccelerationExceedsTheSensitivity() {
    shadowOf(sensorManager).addSensor(accelerometer)
    detector.setSensitivity(17)
    // With an accelerometer present, start registers the detector and reports true.
    assertTrue(detector.start(sensorManager))

    readings(magnitude = 15f)
    // Magnitude 15 is below sensitivity 17, so no shake is heard.
    assertEquals(0, shakes)

    readings(magnitude = 20f)
    // The eight readings above the threshold produce exactly one shake, not one per reading.
    assertEquals(1, shakes)

    // The same movement is a shake once the detector is made more sensitive.
    detector.setSensitivity(13)
    readings(magnitude = 15f)
    assertEquals(2, shakes)
  }

  @Test
  fun stopUnregistersAndStartFailsWithoutAnAccelerometer() {
    // No accelerometer has been added yet, so start reports false.
    assertFalse(detector.start(sensorManager))

    shadowOf(sensorManager).addSensor(accelerometer)
    assertTrue(detector.start(sensorManager))
    assertTrue(shadowOf(sensorManager).hasListener(detector))
    detector.stop()
    assertFalse(shadowOf(sensorManager).hasListener(detector))
  }

  /** Eight readings 60 ms apart, spanning more than the quarter second a shake needs. */
  private fun readings(magnitude: Float) {
    repeat(8) {
      // Sensor timestamps are in nanoseconds, hence the conversion of each 60 ms step.
      time += TimeUnit.MILLISECONDS.toNanos(60)
      shadowOf(sensorManager).sendSensorEventToListeners(
        SensorEventBuilder.newBuilder()
          .setSensor(accelerometer)
          .setValues(floatArrayOf(0f, magnitude, 0f))
          .setTimestamp(time)
          .build()
      )
    }
  }
}
