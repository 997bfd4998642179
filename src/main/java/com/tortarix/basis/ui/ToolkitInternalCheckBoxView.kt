/*
 * An image view that shows the animated Material check-box drawable. Its checked state is not kept
 * in a field but read from and written to the wrapped image's drawable state. A click toggles that
 * state and then reports the new value to onChecked.
 */
package com.tortarix.basis.ui

import android.content.Context
import android.util.AttributeSet
import com.tortarix.Mockable
import com.tortarix.basis.ui.image.ImageScaleType
import com.tortarix.basis.ui.image.ToolkitSingleColorImageView
import com.tortarix.ui.toolkit.image.SingleColorDrawable

/**
 * Check box image used internally by [ToolkitCheckBoxView].
 */
@Mockable
open class ToolkitInternalCheckBoxView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = com.tortarix.core.R.attr.toolkitSingleColorImageStyle,
  defStyleRes: Int = 0
) : ToolkitSingleColorImageView(context, attrs, defStyleAttr, defStyleRes), ToolkitComponent {

  var onChecked: ((checked: Boolean) -> Unit)? = null
  var checked: Boolean
    get() {
      val checkedState = intArrayOf(android.R.attr.state_checked)
      return wrappedImage.drawableState.contains(checkedState.first())
    }
    set(newValue) {
      if (newValue) {
        wrappedImage.setImageState(intArrayOf(android.R.attr.state_checked), true)
      } else {
        // Unchecking removes only state_checked and keeps any other states the drawable holds.
        val newState = wrappedImage.drawableState.filter { it != android.R.attr.state_checked }.toIntArray()
        wrappedImage.setImageState(newState, false)
      }
    }

  init {
    imageDrawable = SingleColorDrawable(com.google.android.material.R.drawable.abc_btn_check_material_anim)
    imageScaleType = ImageScaleType.FIT
    tint = themer.getColor(com.tortarix.colorsystem.R.attr.colorToolkitContentInteractiveDefault, this)
    setOnClickListener { toggle() }
  }

  private fun toggle() {
    checked = !checked
    // Reads the state back from the drawable, so the callback receives the value the image
    // actually shows.
    val checked = checked
    onChecked?.invoke(checked)
  }
}
