/*
 * Marks a drawable as single-color around a resource id or a Drawable; equality, hashing and
 * toString all come from that wrapped source.
 */
package com.tortarix.ui.toolkit.image

import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import com.tortarix.Mockable

@Mockable
open class SingleColorDrawable : ToolkitDrawable {
    constructor(@DrawableRes res: Int) : super(res)
    constructor(drawable: Drawable) : super(drawable)

    /**
     * The is-check keeps this unequal to a MulticolorDrawable with the same source.
     */
    override fun equals(other: Any?): Boolean =
        other is SingleColorDrawable && other.toolkitDrawableInternal == this.toolkitDrawableInternal

    override fun hashCode(): Int =
        toolkitDrawableInternal.hashCode()

    override fun toString(): String =
        "${javaClass.simpleName}: $toolkitDrawableInternal"
}
