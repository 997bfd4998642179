/*
 * Defines the confetti styles. Each style holds a palette of color resource IDs and a factory for
 * its concrete Confetti. ConfettiMaker uses getRandomColor and getRandomAlpha to prepare a Paint,
 * then passes that Paint with the motion values to makeSingleConfetti. Styles drawn from an image
 * receive the Context so the piece can load its drawable.
 */
package com.tortarix.ui.confetti

import android.content.Context
import android.graphics.Paint
import androidx.core.content.ContextCompat
import com.tortarix.core.R
import com.tortarix.random.Random

enum class ConfettiType {
    PARTY {
        // The lazy delegate defers building this list until its first use.
        override val colors by lazy {
            listOf(R.color.confetti_white, R.color.confetti_aqua, R.color.confetti_purple)
        }

        override fun makeSingleConfetti(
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
        ): Confetti {
            // Each PARTY piece picks its own shape by indexing values() with rand.nextInt, bounded
            // by the entry count, so the shape mix follows PartyConfettiType's entries.
            val confettiType = PartyConfettiType.values()[rand.nextInt(PartyConfettiType.values().size)]
            return confettiType.build(
                rand, animationType, paint, startX, startY, startRotationDegrees, size, dxMag, dyMag, drMag
            )
        }
    },
    SNOWFLAKE {
        override val colors by lazy {
            listOf(R.color.confetti_white)
        }

        override fun makeSingleConfetti(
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
        ): Confetti {
            return SnowflakeConfetti(context, rand, animationType, paint, startX, startY, startRotationDegrees, size, dxMag, dyMag, drMag)
        }
    },
    RAINBOW {
        // Built eagerly when the constant is initialised, unlike the lazy lists of the other
        // styles.
        override val colors = listOf(
            R.color.confetti_rainbow_purple,
            R.color.confetti_rainbow_grey,
            R.color.confetti_rainbow_yellow,
            R.color.confetti_rainbow_green,
            R.color.confetti_rainbow_red,
            R.color.confetti_rainbow_blue
        )

        override fun makeSingleConfetti(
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
        ): Confetti {
            // The Context lets RainbowConfetti load its flag image. Only the paint's alpha affects
            // how it draws, so the palette color chosen here is not visible.
            return RainbowConfetti(context, rand, animationType, paint, startX, startY, startRotationDegrees, size, dxMag, dyMag, drMag)
        }
    },
    HEART {
        override val colors by lazy {
            listOf(R.color.confetti_heart)
        }

        override fun makeSingleConfetti(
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
        ): Confetti {
            // As with RAINBOW, HeartConfetti draws an image, and only the paint's alpha reaches
            // it.
            return HeartConfetti(context, rand, animationType, paint, startX, startY, startRotationDegrees, size, dxMag, dyMag, drMag)
        }
    };

    /**
     * getRandomColor indexes into this list, so an empty list offers no valid index.
     */
    abstract val colors: List<Int>

    fun getRandomColor(context: Context, random: Random): Int {
        // ContextCompat.getColor resolves the chosen resource ID to an ARGB int through the
        // Context's resources.
        return ContextCompat.getColor(context, colors[random.nextInt(colors.size)])
    }

    // Alpha fraction in the range [0.3, 1)
    fun getRandomAlpha(random: Random) = random.nextFloat() * (1 - 0.3f) + 0.3f

    /**
     * ConfettiMaker calls this with the squared horizontal magnitude as dxMag and
     * verticalDifference as dyMag, and its Paint already carries the color and alpha.
     */
    abstract fun makeSingleConfetti(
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
    ): Confetti

}
