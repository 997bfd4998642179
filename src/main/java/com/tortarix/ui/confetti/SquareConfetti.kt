/*
 * Draws one confetti piece as a filled square of side size, using the shared paint. Its top-left
 * corner is at the given point, and the square is rotated about its own center.
 */
package com.tortarix.ui.confetti

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF

import androidx.annotation.VisibleForTesting

import com.tortarix.random.Random

class SquareConfetti(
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
) : Confetti(
    rand,
    animationType,
    paint,
    startX,
    startY,
    startRotationDegrees,
    size,
    dxMag,
    dyMag,
    drMag
) {

    /**
     * The initial bounds are only a default, because every draw overwrites them.
     */
    @VisibleForTesting
    var rect = RectF(startX, startY, startX + size, startY + size)

    override fun drawAtLocation(x: Float, y: Float, rotationDegrees: Float, canvas: Canvas) {
        // Reuses one RectF for every frame instead of allocating a new one. With x = 10 and size =
        // 4, the square spans 10..14 and its center is 12.
        rect.set(x, y, x + size, y + size)
        canvas.save()
        canvas.rotate(rotationDegrees, rect.centerX(), rect.centerY())
        canvas.drawRect(rect, paint)
        canvas.restore()
    }
}
