/*
 * Draws one confetti piece as a right triangle that is built once as a path at the origin. Each
 * draw moves the path to the given point with a translation, then rotates it about the middle of
 * its size-by-size box.
 */
package com.tortarix.ui.confetti

import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path

import androidx.annotation.VisibleForTesting

import com.tortarix.random.Random

class TriangleConfetti(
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
    @VisibleForTesting
    var path = Path()
    /**
     * This matrix is reused on every draw. It only ever holds the current translation.
     */
    private val matrix = Matrix()

    /**
     * The vertices (0,0), (size,0) and (size,size) form a right triangle inside a size-by-size box
     * whose top-left corner is the origin.
     */
    init {
        path.fillType = Path.FillType.EVEN_ODD
        path.moveTo(0f, 0f)
        path.lineTo(0f, 0f)
        path.lineTo(size, 0f)
        path.lineTo(size, size)
        path.close()
    }

    override fun drawAtLocation(x: Float, y: Float, rotationDegrees: Float, canvas: Canvas) {
        canvas.save()
        // Rotate around the center of the triangle at its drawn position
        canvas.rotate(rotationDegrees, (size / 2) + x, (size / 2) + y)
        // Translate the triangle
        matrix.setTranslate(x, y)
        // Because the rotation was applied to the canvas first, the path is translated before it
        // is rotated. The pivot therefore lands at the middle of the box at (x, y).
        canvas.concat(matrix)
        canvas.drawPath(path, paint)
        canvas.restore()
    }
}
