/*
 * Extends a Material button so that one registered listener hears each pressed-state change along
 * with the last drawable hotspot. drawableHotspotChanged stores the point, and setPressed passes
 * the new state and that point on.
 */
package com.tortarix.basis.ui.wrappers

import android.content.Context
import android.graphics.PointF
import android.util.AttributeSet
import com.google.android.material.R
import com.google.android.material.button.MaterialButton
import com.tortarix.Mockable

/** A [com.google.android.material.button.MaterialButton] that reports pressed-state changes together with the last drawable hotspot. */
@Mockable
public open class MaterialButtonWrapper @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.materialButtonStyle
) : MaterialButton(context, attrs, defStyleAttr) {

    /**
     * Stays null until the first hotspot change, so the listener can receive a null point.
     */
    private var hotspot: PointF? = null
    private var pressedChangeListener: ((Boolean, PointF?) -> Unit)? = null

    /**
     * Holds one listener at a time, so a later call replaces the earlier one.
     */
    public fun setPressedChangedListener(action: (Boolean, PointF?) -> Unit) {
        pressedChangeListener = action
    }

    override fun drawableHotspotChanged(x: Float, y: Float) {
        super.drawableHotspotChanged(x, y)
        hotspot = PointF(x, y)
    }

    override fun setPressed(pressed: Boolean) {
        super.setPressed(pressed)
        // Runs after the superclass update, on both press and release, and passes the last stored
        // hotspot, which may come from an earlier touch.
        pressedChangeListener?.invoke(pressed, hotspot)
    }
}
