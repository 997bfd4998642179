/*
 * A toolkit badge that can switch to interactive colors.
 */
package com.tortarix.basis.ui

import android.content.Context
import android.util.AttributeSet
import com.tortarix.Mockable
import com.tortarix.core.R
import com.tortarix.theme.getColorFromAttrRes

@Mockable
open class InteractiveBadge @JvmOverloads constructor(
  context: Context,
  attributeSet: AttributeSet? = null,
  defStyleAttr: Int = R.attr.toolkitBadgeStyle,
  defStyleRes: Int = 0
) : ToolkitBadgeView(context, attributeSet, defStyleAttr, defStyleRes), ToolkitComponent {

  /**
   * Resolves both colors from the context theme and writes them over the variant's colors. variant
   * itself is unchanged, so name still reports it, and a later variant assignment replaces these
   * colors.
   */
  fun setToInteractiveColors() {
    setContentColor(
      context.getColorFromAttrRes(com.tortarix.colorsystem.R.attr.colorToolkitContentInteractiveDefault)
    )
    setSurfaceColor(
      context.getColorFromAttrRes(com.tortarix.colorsystem.R.attr.colorToolkitSurfaceInteractiveDefault)
    )
  }
}
