/*
 * Draws a piece as the multicolor flag image, placed in a square around its position and rotated
 * there. Only the Paint's alpha affects how it looks, not its color.
 */
package com.tortarix.ui.confetti

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import androidx.appcompat.content.res.AppCompatResources
import com.tortarix.common.R
import com.tortarix.random.Random

class RainbowConfetti(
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
     * The !! throws if the resource cannot be loaded, so a missing drawable fails when the piece
     * is built rather than when it is drawn.
     */
    val drawable = AppCompatResources.getDrawable(context, R.drawable.common_progress_flag_multicolor)!!

    init {
        // mutate lets this piece's alpha stay separate from other drawables loaded from the same
        // resource.
        drawable.mutate()
        drawable.alpha = paint.alpha
    }

    override fun drawAtLocation(x: Float, y: Float, rotationDegrees: Float, canvas: Canvas) {
        drawable.setBounds((x - size).toInt(), (y - size).toInt(), (x + size).toInt(), (y + size).toInt())
        canvas.save()
        // save and restore keep this rotation from affecting later draws on the canvas.
        canvas.rotate(rotationDegrees, x, y)
        drawable.draw(canvas)
        canvas.restore()
    }
}
