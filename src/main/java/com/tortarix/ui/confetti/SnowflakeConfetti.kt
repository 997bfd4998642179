/*
 * Draws one confetti piece as the snowflake drawable resource instead of painting a shape, taking
 * only the paint's alpha. Each draw centers a square of side 2 × size on the given point and
 * rotates it about that point.
 */
package com.tortarix.ui.confetti

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable

import androidx.appcompat.content.res.AppCompatResources

import com.tortarix.common.R
import com.tortarix.random.Random

class SnowflakeConfetti(
    val context: Context,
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
     * The `!!` throws at construction if the resource cannot be loaded. mutate() gives this piece
     * its own drawable state, so setting alpha here does not change other drawables loaded from
     * the same resource.
     */
    val drawable: Drawable = AppCompatResources.getDrawable(context, R.drawable.common_snowflakes)!!.also {
        it.mutate()
        it.alpha = paint.alpha
    }

    override fun drawAtLocation(x: Float, y: Float, rotationDegrees: Float, canvas: Canvas) {
        // Bounds are centered on (x, y), so x = 100 and size = 10 give left 90 and right 110, with
        // each edge truncated to an Int.
        drawable.setBounds((x - size).toInt(), (y - size).toInt(), (x + size).toInt(), (y + size).toInt())
        // save/restore keeps the rotation from carrying over to whatever the canvas draws next.
        canvas.save()
        canvas.rotate(rotationDegrees, x, y)
        drawable.draw(canvas)
        canvas.restore()
    }
}
