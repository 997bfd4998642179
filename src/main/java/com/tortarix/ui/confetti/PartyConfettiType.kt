/*
 * Lists the shapes a PARTY piece can take, and each constant forwards the same construction
 * arguments to one concrete Confetti subclass. ConfettiType.PARTY picks an entry by random index
 * into values(), so adding or removing entries changes the shape mix. None of these constructors
 * takes a Context.
 */
package com.tortarix.ui.confetti

import android.graphics.Paint
import com.tortarix.random.Random

enum class PartyConfettiType {
    /**
     * The arguments pass through unchanged, and the paint already holds the color and alpha chosen
     * by ConfettiMaker.
     */
    SQUARE {
        override fun build(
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
        ) = SquareConfetti(rand, animationType, paint, startX, startY, startRotationDegrees, size, dxMag, dyMag, drMag)
    },
    /**
     * RECTANGLE draws as a bar 1.5 * size wide and size / 2 tall.
     */
    RECTANGLE {
        override fun build(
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
        ) = RectangleConfetti(rand, animationType, paint, startX, startY, startRotationDegrees, size, dxMag, dyMag, drMag)
    },
    TRIANGLE {
        override fun build(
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
        ) = TriangleConfetti(rand, animationType, paint, startX, startY, startRotationDegrees, size, dxMag, dyMag, drMag)
    },
    /**
     * CIRCLE draws with diameter size, so it looks smaller than a RECTANGLE, whose long side is
     * 1.5 * size.
     */
    CIRCLE {
        override fun build(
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
        ) = CircleConfetti(rand, animationType, paint, startX, startY, startRotationDegrees, size, dxMag, dyMag, drMag)
    };

    /**
     * Returning the base Confetti lets ConfettiType.PARTY hand back any shape without knowing
     * which one it picked.
     */
    abstract fun build(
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
    ): Confetti
}
