/*
 * A radio-button indicator image whose checked state lives only as state_checked in the wrapped
 * image's drawable state. The getter reads that state back, and the setter adds or clears it,
 * calling onChecked only on a change from unchecked to checked.
 */
package com.tortarix.basis.ui.radiobutton

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.tortarix.Mockable
import com.tortarix.basis.ui.ToolkitComponent
import com.tortarix.basis.ui.image.ToolkitSingleColorImageView
import com.tortarix.ui.toolkit.image.SingleColorDrawable

@Mockable
internal class ToolkitInternalRadioButtonView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = com.tortarix.core.R.attr.toolkitSingleColorImageStyle,
  defStyleRes: Int = 0
) : ToolkitSingleColorImageView(context, attrs, defStyleAttr, defStyleRes), ToolkitComponent {
  var onChecked: (() -> Unit)? = null

  var checked: Boolean
    get() {
      return wrappedImage.drawableState.contains(android.R.attr.state_checked)
    }
    set(newChecked) {
      // Returning early on no-op sets keeps onChecked from firing again when checked is re-set to
      // true.
      if (newChecked == checked) return
      if (newChecked) {
        wrappedImage.setImageState(intArrayOf(android.R.attr.state_checked), true)
        onChecked?.invoke()
      } else {
        // Clears the extra state_checked so only the image's own, live drawable state remains.
        wrappedImage.setImageState(intArrayOf(), true)
      }
    }

  init {
    layoutParams = FrameLayout.LayoutParams(
      FrameLayout.LayoutParams.WRAP_CONTENT,
      FrameLayout.LayoutParams.WRAP_CONTENT
    )
    // The tint is a color state list, so the indicator's colour follows its drawable state,
    // including checked and enabled.
    imageDrawable = SingleColorDrawable(com.tortarix.basis.R.drawable.basis_abc_btn_radio_toolkit_anim)
    val colorStateList = context.getColorStateList(
      com.tortarix.core.R.color.base_disableable_color_toolkit_content_interactive_default
    )
    tintColorStateList = colorStateList
  }
}
