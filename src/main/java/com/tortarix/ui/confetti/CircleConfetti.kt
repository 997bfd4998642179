/*
 * Renders a confetti piece as a plain circle, using the Paint handed to the Confetti base class.
 */
package com.tortarix.ui.confetti

import android.graphics.Canvas
import android.graphics.Paint
import com.tortarix.random.Random

class CircleConfetti(
    rand: Random,
    animationType: ConfettiAnimationType,
    paint: Paint,
    startX: Float,
    startY: Float,
    startRotationDegrees: Float,
    size: Float,
    dxMag: Float,
    dyMag: Float,
    drMag: Float
) : Confetti(rand, animationType, paint, startX, startY, startRotationDegrees, size, dxMag, dyMag, drMag) {

    override fun drawAtLocation(x: Float, y: Float, rotationDegrees: Float, canvas: Canvas) {
        // The radius is size / 2, so the diameter equals size; rotationDegrees goes unused because
        // rotating a circle does not change it.
        canvas.drawCircle(x, y, this.size / 2, this.paint)
    }
}
