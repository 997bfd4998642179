/*
 * A plain View that draws a divider: it uses the divider drawable as its background and takes
 * margin layout params with wrap-content width and the dividerThickness dimension as its height.
 */
package com.tortarix.ui.toolkit.unofficial.divider

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import com.tortarix.basis.R

class ToolkitDivider @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0,
  defStyleRes: Int = 0
) : View(context, attrs, defStyleAttr, defStyleRes) {
  init {
    setBackgroundResource(R.drawable.basis_divider)
    val dimensionPixelSize: Int = resources.getDimensionPixelSize(com.tortarix.core.R.dimen.dividerThickness)
    layoutParams = ViewGroup.MarginLayoutParams(
      ViewGroup.LayoutParams.WRAP_CONTENT,
      dimensionPixelSize
    )
  }
}
