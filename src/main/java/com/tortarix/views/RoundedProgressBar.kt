/*
 * Wraps a ProgressBar and a text label in a FrameLayout and animates the bar to a fractional
 * value. The bar's max is 10000, so each fraction is scaled by that to keep animation steps fine.
 * Values below 0.07 are raised to 0.07 so a small value stays visible. The animator and themer are
 * injected at construction except in edit mode, and setProgressValue uses the animator, so it
 * works only after injection.
 */
package com.tortarix.views

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.annotation.StringRes
import androidx.appcompat.content.res.AppCompatResources

import com.tortarix.Mockable
import com.tortarix.UiToolkitComponentProvider
import com.tortarix.animation.blend.JavaBlend
import com.tortarix.model.AffordabilityType
import com.tortarix.model.path.getProgressDrawable
import com.tortarix.theme.Themer
import com.tortarix.ui.toolkit.R

import java.util.concurrent.TimeUnit

import javax.inject.Inject

/**
 * Progress max; a fraction of 0.5 becomes 5000 steps.
 */
private const val FINE_STEPS_MULTIPLIER: Float = 10_000f
private const val MAX_VALUE: Float = 1f
/**
 * Lower clamp, applied as MIN_VALUE / MAX_VALUE, which is 0.07 of the bar.
 */
private const val MIN_VALUE: Float = .07f

@Mockable
open class RoundedProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    var progressBar: ProgressBar by bindView(R.id.progressBar)
    var label: TextView by bindView(R.id.label)

    @Inject lateinit var animator: JavaBlend
    @Inject lateinit var themer: Themer

    init {
        // Inflates the layout into this view; progressBar and label are looked up in it, so this
        // must run before progressBar.max is set.
        inflate(context, R.layout.ui_toolkit_rounded_progress_bar, this)
        if (!isInEditMode) {
            UiToolkitComponentProvider.injector()?.inject(this)
        }
        progressBar.max = FINE_STEPS_MULTIPLIER.toInt()
    }

    /**
     * Replaces the bar's layout params with full width and the height from the variant's
     * dimension.
     */
    fun setVariant(variant: ProgressBarVariant) {
        progressBar.layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT, resources.getDimensionPixelSize(variant.heightDimens)
        )
    }

    fun setProgressValueWithAffordability(
        progressValue: Float,
        affordabilityType: AffordabilityType
    ) {
        // Starts the animation first, then swaps in the drawable for the affordability type.
        setProgressValue(progressValue)
        progressBar.progressDrawable = AppCompatResources.getDrawable(
            context,
            affordabilityType.getProgressDrawable()
        )
    }

    protected fun setProgressValue(progressValue: Float) {
        // Animates after a 300 ms delay over 500 ms; for example, 0.02 is clamped to 0.07 and
        // becomes 700 of 10000, while 1 fills the bar.
        animator.animate(progressBar)
            .startDelay(300, TimeUnit.MILLISECONDS)
            .duration(500, TimeUnit.MILLISECONDS)
            .progress(progressValue.coerceAtLeast(MIN_VALUE / MAX_VALUE).times(FINE_STEPS_MULTIPLIER).toInt())
            .start()
    }

    fun setLabel(@StringRes stringId: Int) {
        label.setVisibility(VISIBLE)
        label.setText(stringId)
    }

    fun setLabel(text: CharSequence) {
        label.setVisibility(VISIBLE)
        label.setText(text)
    }
}
