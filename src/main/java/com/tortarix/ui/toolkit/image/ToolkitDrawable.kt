/*
 * Holds one wrapped source, chosen by which constructor runs, and produces an Android Drawable on
 * demand by delegating to that source.
 */
package com.tortarix.ui.toolkit.image

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes

/**
 * Representation of a drawable that can be displayed in the UI Toolkit
 */
sealed class ToolkitDrawable {
    /**
     * Set once in each constructor, and subclasses base equals and hashCode on it.
     */
    internal val toolkitDrawableInternal: ToolkitDrawableInternal

    fun getDrawable(context: Context): Drawable = toolkitDrawableInternal.getDrawable(context)

    constructor(@DrawableRes res: Int) {
        toolkitDrawableInternal = ToolkitDrawableInternal.ResourceBacked(res)
    }

    constructor(drawable: Drawable) {
        toolkitDrawableInternal = ToolkitDrawableInternal.DrawableBacked(drawable)
    }
}
