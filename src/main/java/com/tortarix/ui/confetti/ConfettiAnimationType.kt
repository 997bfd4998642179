/*
 * Computes a piece's position and rotation directly from elapsed time and its starting values,
 * with no stored state, so any frame can be evaluated on its own. FALL moves steadily downward
 * while swaying on a cosine. EXPLODE launches along the angle startRadian and then curves back
 * under a quadratic gravity term. Both types turn at a constant drMag degrees per time unit.
 */
@file:JvmName("ConfettiTypeKt")

package com.tortarix.ui.confetti

import kotlin.math.cos
import kotlin.math.sin

private const val EXPLODE_GRAVITY_FORCE = 20f
private const val EXPLODE_TIME_MODIFIER = 0.0033333334f
private const val GRAVITY_SPEED_MODIFIER = 1.65f
private const val SWING_SPEED_MODIFIER = 0.0033333334f

enum class ConfettiAnimationType {
    FALL {
        override fun computeNewXPosition(
            startX: Float,
            time: Float,
            startRadian: Double,
            dxMag: Float,
            dyMag: Float
        ): Float {
            // The sway is centred on startX with amplitude dxMag, and dyMag also scales the sway's
            // rate, so faster-falling pieces sway faster.
            return startX + (dxMag * cos(startRadian + time * SWING_SPEED_MODIFIER * dyMag)).toFloat()
        }

        override fun computeNewYPosition(
            startY: Float,
            time: Float,
            startRadian: Double,
            dxMag: Float,
            dyMag: Float
        ): Float {
            // Y grows linearly with time: with time 100 and dyMag 1.5, y is startY + 247.5.
            return startY + (GRAVITY_SPEED_MODIFIER * time * dyMag)
        }

        override fun computeNewRotationDegrees(startRotation: Float, time: Float, drMag: Float): Float {
            return startRotation + time * drMag
        }
    },
    EXPLODE {
        override fun computeNewXPosition(
            startX: Float,
            time: Float,
            startRadian: Double,
            dxMag: Float,
            dyMag: Float
        ): Float {
            return startX + (EXPLODE_TIME_MODIFIER * time * dxMag) * cos(startRadian).toFloat()
        }

        override fun computeNewYPosition(
            startY: Float,
            time: Float,
            startRadian: Double,
            dxMag: Float,
            dyMag: Float
        ): Float {
            val t = EXPLODE_TIME_MODIFIER * time
            // Screen y grows downward, so the launch term is subtracted to move the piece up and
            // the gravity term pulls it back down. With dxMag 10 and sin 1, the rise t * 10 - 20t²
            // peaks at t = 0.25.
            return (startY - (t * dxMag * sin(startRadian).toFloat() - EXPLODE_GRAVITY_FORCE * t * t))
        }

        override fun computeNewRotationDegrees(startRotation: Float, time: Float, drMag: Float): Float {
            return startRotation + time * drMag
        }
    };

    abstract fun computeNewXPosition(startX: Float, time: Float, startRadian: Double, dxMag: Float, dyMag: Float): Float

    abstract fun computeNewYPosition(startY: Float, time: Float, startRadian: Double, dxMag: Float, dyMag: Float): Float

    abstract fun computeNewRotationDegrees(startRotation: Float, time: Float, drMag: Float): Float
}
