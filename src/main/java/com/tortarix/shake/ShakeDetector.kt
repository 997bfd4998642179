/*
 * Android delivers each accelerometer reading to onSensorChanged, which reduces it to a timestamp
 * and an accelerating flag and passes them to onReading. onReading keeps a sliding window in two
 * parallel deques, trims old readings, and decides whether to call the listener. start registers
 * with a SensorManager, and stop unregisters and empties the window, so readings from one session
 * never count toward the next.
 */
package com.tortarix.shake

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import java.util.concurrent.TimeUnit
import kotlin.math.sqrt

/**
 * Detects shakes from the accelerometer. A reading counts as accelerating when the magnitude of
 * its acceleration (gravity included, m/s²) exceeds the sensitivity. A shake is heard when, over
 * the last [WINDOW_NANOS], readings span at least [MIN_SPAN_NANOS], number at least
 * [MIN_SAMPLES], and three quarters or more of them are accelerating. The readings are then
 * cleared, so one movement is heard once.
 */
class ShakeDetector : SensorEventListener {

  fun interface Listener {
    fun hearShake()
  }

  private var listener: Listener? = null
  /**
   * Non-null only while registered; start and stop use it as the running flag.
   */
  private var sensorManager: SensorManager? = null

  /** Acceleration threshold in m/s²; higher is harder to trigger. Gravity alone is about 9.8. */
  private var sensitivity = DEFAULT_SENSITIVITY

  /** Timestamps (ns) of the readings in the window, oldest first, and whether each accelerated. */
  private val timestamps = ArrayDeque<Long>()
  /**
   * Always the same length as timestamps, because every add, remove and clear touches both deques.
   */
  private val accelerating = ArrayDeque<Boolean>()

  fun setListener(listener: Listener) {
    this.listener = listener
  }

  fun setSensitivity(sensitivity: Int) {
    this.sensitivity = sensitivity
  }

  /**
   * Starts listening to the accelerometer. Returns false, and does nothing, when the device has
   * none.
   */
  fun start(sensorManager: SensorManager): Boolean {
    // A second start while running returns true and keeps the first manager, even when a different
    // one is passed.
    if (this.sensorManager != null) return true
    val accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER) ?: return false
    this.sensorManager = sensorManager
    sensorManager.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_GAME)
    return true
  }

  fun stop() {
    sensorManager?.unregisterListener(this)
    sensorManager = null
    clear()
  }

  override fun onSensorChanged(event: SensorEvent) {
    val (x, y, z) = event.values
    // At rest the magnitude is gravity alone, under the default 13, so the reading is not
    // accelerating; a reading of (10, 8, 6) gives sqrt(200), about 14.1, and counts.
    val magnitude = sqrt((x * x + y * y + z * z).toDouble())
    onReading(event.timestamp, magnitude > sensitivity)
  }

  override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) = Unit

  private fun onReading(timestamp: Long, isAccelerating: Boolean) {
    // Drops readings more than 500 ms older than the new one; a reading exactly 500 ms old stays
    // in the window.
    while (timestamps.isNotEmpty() && timestamp - timestamps.first() > WINDOW_NANOS) {
      timestamps.removeFirst()
      accelerating.removeFirst()
    }
    timestamps.addLast(timestamp)
    accelerating.addLast(isAccelerating)

    val span = timestamp - timestamps.first()
    val acceleratingCount = accelerating.count { it }
    // Integer form of count/size >= 3/4 with no division: 8 readings with 6 accelerating give 24
    // >= 24 and fire, while 5 accelerating give 20 < 24 and do not.
    if (span >= MIN_SPAN_NANOS && timestamps.size >= MIN_SAMPLES &&
      acceleratingCount * 4 >= timestamps.size * 3
    ) {
      clear()
      listener?.hearShake()
    }
  }

  private fun clear() {
    timestamps.clear()
    accelerating.clear()
  }

  companion object {
    private const val DEFAULT_SENSITIVITY = 13
    private val WINDOW_NANOS = TimeUnit.MILLISECONDS.toNanos(500)
    private val MIN_SPAN_NANOS = TimeUnit.MILLISECONDS.toNanos(250)
    private const val MIN_SAMPLES = 4
  }
}
