/*
 * Turns either a held Drawable or a resource id into a Drawable, loading the id through
 * AppCompatResources with the caller's Context on each call.
 */
package com.tortarix.ui.toolkit.image

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources

internal sealed class ToolkitDrawableInternal {
    data class DrawableBacked(val drawable: Drawable) : ToolkitDrawableInternal() {
        override fun getDrawable(context: Context): Drawable =
            drawable
    }

    data class ResourceBacked(@DrawableRes val drawableRes: Int) : ToolkitDrawableInternal() {
        /**
         * If the lookup returns null, the !! throws NullPointerException instead of returning
         * null.
         */
        override fun getDrawable(context: Context): Drawable =
            AppCompatResources.getDrawable(context, drawableRes)!!
    }

    abstract fun getDrawable(context: Context): Drawable
}
