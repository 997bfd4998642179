/*
 * Builds one randomly varied confetti piece. The configured model type selects a ConfettiType, and
 * fresh random draws set the motion magnitudes, size, start point, rotation and a prepared Paint.
 * That ConfettiType then builds the concrete shape.
 */
package com.tortarix.ui.confetti

import android.content.Context
import android.graphics.Paint
import com.tortarix.Mockable
import com.tortarix.api.AppGlobalConfig
import com.tortarix.model.ConfettiType as ModelConfettiType
import com.tortarix.random.Random
import dagger.Reusable
import javax.inject.Inject
import kotlin.math.roundToInt

@Mockable
@Reusable
open class ConfettiMaker @Inject constructor(private val random: Random, private val appGlobalConfig: AppGlobalConfig) {

    fun makeRandomConfetti(
        context: Context,
        animationType: ConfettiAnimationType,
        viewportWidth: Float,
        viewportHeight: Float,
        scale: Float
    ): Confetti {
        // The when is an expression, so it must cover every model value; CLOVER and the default
        // value both fall back to PARTY.
        val confettiType: ConfettiType = when (appGlobalConfig.getConfettiType()) {
            ModelConfettiType.ENUM_DEFAULT_VALUE -> ConfettiType.PARTY
            ModelConfettiType.SNOWFLAKE -> ConfettiType.SNOWFLAKE
            ModelConfettiType.HEART -> ConfettiType.HEART
            ModelConfettiType.PRIDE_FLAG -> ConfettiType.RAINBOW
            ModelConfettiType.CLOVER -> ConfettiType.PARTY
        }

        // For draws in [0, 1), dxMag lies in [3, 15), and it is passed on squared, so the piece
        // receives values in [9, 225).
        val dxMag = HORIZONTAL_SWING_BASE + random.nextFloat() * HORIZONTAL_SWING_MODIFIER
        val dxMagSquared = dxMag * dxMag
        val verticalDifference = VERTICAL_DIFFERENCE_BASE + random.nextFloat()
        // With verticalDifference in [1, 2), size is 8 to 16 times scale. The same value is passed
        // as dyMag, so under FALL larger pieces also fall faster.
        val size = SIZE_DIFFERENCE_MODIFIER * verticalDifference * scale
        val startX = random.nextFloat() * viewportWidth
        // Starts at least size above the top edge, plus up to viewportHeight * verticalDifference
        // more, so pieces are staggered above the view.
        val startY = -(size + random.nextFloat() * viewportHeight * verticalDifference)
        val startRotation = random.nextFloat() * MAX_ROTATION
        // Maps a [0, 1) draw onto [-0.3, 0.3), so pieces spin either way.
        val drMag = MAX_ROTATION_SPEED * random.nextFloat() * 2 - MAX_ROTATION_SPEED
        val paint = Paint()
        paint.strokeWidth = 4f
        paint.style = Paint.Style.FILL_AND_STROKE
        paint.isAntiAlias = true
        paint.color = confettiType.getRandomColor(context, random)
        // An alpha fraction of [0.3, 1) becomes 147 to 255: 0.3 * 155 = 46.5 rounds to 47, plus
        // 100 gives 147.
        paint.alpha = (confettiType.getRandomAlpha(random) * 155).roundToInt() + 100
        return confettiType.makeSingleConfetti(
            context,
            random,
            animationType,
            paint,
            startX,
            startY,
            startRotation,
            size,
            dxMagSquared,
            verticalDifference,
            drMag
        )
    }
}
