/*
 * Draws a PARTY piece as a rectangle three times as wide as it is tall, filled with the supplied
 * Paint and rotated about its centre.
 */
package com.tortarix.ui.confetti

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import com.tortarix.random.Random

class RectangleConfetti(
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

    /**
     * Allocated once and reset on every draw, so no RectF is created per frame.
     */
    val rect = RectF(startX, startY, startX + size * 1.5f, startY + size / 2f)

    override fun drawAtLocation(
        x: Float,
        y: Float,
        rotationDegrees: Float,
        canvas: Canvas
    ) {
        // Here (x, y) is the top-left corner, unlike the circle and image pieces, which centre on
        // it; the rotation then pivots on the rectangle's centre.
        rect.set(x, y, x + size * 1.5f, y + size / 2f)
        canvas.save()
        canvas.rotate(rotationDegrees, rect.centerX(), rect.centerY())
        canvas.drawRect(rect, paint)
        canvas.restore()
    }
}
