/*
 * Marks a drawable as multicolor around a resource id or a Drawable; two instances are equal only
 * when both are MulticolorDrawable with equal sources.
 */
package com.tortarix.ui.toolkit.image

import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import com.tortarix.Mockable

@Mockable
open class MulticolorDrawable : ToolkitDrawable {
    constructor(@DrawableRes res: Int) : super(res)
    constructor(drawable: Drawable) : super(drawable)

    override fun equals(other: Any?): Boolean =
        other is MulticolorDrawable && other.toolkitDrawableInternal == this.toolkitDrawableInternal

    override fun hashCode(): Int =
        toolkitDrawableInternal.hashCode()
}
