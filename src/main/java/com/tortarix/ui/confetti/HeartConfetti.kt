/*
 * Draws a piece as the heart image, placed in a square around its current position and rotated
 * about that point. Its opacity comes from the Paint's alpha.
 */
package com.tortarix.ui.confetti

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import androidx.appcompat.content.res.AppCompatResources
import com.tortarix.common.R
import com.tortarix.random.Random

class HeartConfetti(
    context: Context,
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
     * The !! throws if the resource cannot be loaded, so the failure surfaces when the piece is
     * built.
     */
    val drawable = AppCompatResources.getDrawable(context, R.drawable.common_heart)!!

    init {
        // mutate gives this drawable its own state, so setting alpha does not change other
        // drawables loaded from the same resource.
        drawable.mutate()
        drawable.alpha = paint.alpha
    }

    override fun drawAtLocation(x: Float, y: Float, rotationDegrees: Float, canvas: Canvas) {
        // The bounds form a square of side 2 * size centred on (x, y), twice the diameter a
        // CircleConfetti gets.
        drawable.setBounds((x - size).toInt(), (y - size).toInt(), (x + size).toInt(), (y + size).toInt())
        canvas.save()
        canvas.rotate(rotationDegrees, x, y)
        drawable.draw(canvas)
        canvas.restore()
    }
}
