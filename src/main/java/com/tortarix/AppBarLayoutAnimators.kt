/*
 * Adds two animation-builder extensions that tween a background color. One is for an AppBarLayout
 * whose background is a MaterialShapeDrawable, and one is for a Toolbar with a plain color
 * background. Each wraps a private additive property that reads the current color as a Float,
 * blends the from and to values with blendColor, and writes the rounded result back.
 */
package com.tortarix

import android.content.res.ColorStateList
import android.graphics.drawable.ColorDrawable
import androidx.appcompat.widget.Toolbar
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.shape.MaterialShapeDrawable
import com.tortarix.blend.dsl.AnimationBuilder
import com.tortarix.blend.dsl.customProperty
import com.tortarix.blend.properties.AdditiveProperty
import com.tortarix.blend.properties.blendColor
import com.tortarix.blend.properties.makeAdditiveViewProperty
import kotlin.math.roundToInt

/**
 * Works on the fill of the app bar's MaterialShapeDrawable rather than calling setBackgroundColor,
 * so the shape drawable itself stays in place while only its fill changes.
 */
private val APPBAR_BACKGROUND_COLOR_VALUE: AdditiveProperty<AppBarLayout> =
    makeAdditiveViewProperty<AppBarLayout>(
        com.tortarix.legacyanimations.R.id.additiveBackgroundColor,
        { subject ->
            val drawable = subject.background as MaterialShapeDrawable
            // Throws if the background is not a MaterialShapeDrawable or has no fill color. Only
            // the default color of the state list is read as the starting value.
            drawable.fillColor!!.defaultColor.toFloat()
        },
        { subject, value ->
            val drawable = subject.background as MaterialShapeDrawable
            // Replaces the fill with a single-color state list, so any per-state fill colors are
            // gone once the first frame is written.
            drawable.fillColor = ColorStateList.valueOf(value.roundToInt())
        },
        { fraction, from, to, _ -> blendColor(fraction, from, to) }
    )

/**
 * Uses the same id as the app bar property. A missing background starts the blend from color 0,
 * which is fully transparent, while any background other than a ColorDrawable throws on the cast.
 */
private val TOOLBAR_BACKGROUND_COLOR_VALUE: AdditiveProperty<Toolbar> =
    makeAdditiveViewProperty<Toolbar>(
        com.tortarix.legacyanimations.R.id.additiveBackgroundColor,
        { subject -> if (subject.background == null) 0f else (subject.background as ColorDrawable).color.toFloat() },
        { subject, value -> subject.setBackgroundColor(value.roundToInt()) },
        { fraction, from, to, _ -> blendColor(fraction, from, to) }
    )

/**
 * targetColor is a packed ARGB int, and the tween starts from whatever fill the app bar currently
 * has.
 */
fun AnimationBuilder<out AppBarLayout>.appBarBackgroundColor(targetColor: Int) {
    customProperty(targetColor, APPBAR_BACKGROUND_COLOR_VALUE)
}

fun AnimationBuilder<out Toolbar>.toolBarBackgroundColor(targetColor: Int) {
    customProperty(targetColor, TOOLBAR_BACKGROUND_COLOR_VALUE)
}
