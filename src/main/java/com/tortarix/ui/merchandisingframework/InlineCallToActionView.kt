/*
 * A text view styled as an inline call-to-action link, with the interactive content color, a
 * trailing right-arrow icon, wrap-content size and small top and bottom margins. Its init injects
 * dependencies before reading themer, because the color lookups need it. setStyle swaps the text
 * style and then re-applies the interactive color to both the text and the icon.
 */
package com.tortarix.ui.merchandisingframework

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.ViewGroup.MarginLayoutParams
import com.tortarix.CommonComponentProvider
import com.tortarix.basis.ui.text.ToolkitTextView
import com.tortarix.colorsystem.R.attr.colorToolkitContentInteractiveDefault
import com.tortarix.core.R
import com.tortarix.fakeinject.fakeInject
import com.tortarix.text.TextStyle
import com.tortarix.theme.Themer
import com.tortarix.ui.toolkit.image.SingleColorDrawable
import com.tortarix.views.setMargin
import javax.inject.Inject

open class InlineCallToActionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.toolkitTextStyle,
    defStyleRes: Int = 0,
) : ToolkitTextView(context, attrs, defStyleAttr, defStyleRes) {
  // themer is ToolkitTextView's injected field; one module makes a second field of that name clash.

  init {
    val commonComponent = CommonComponentProvider.injector()
    // Uses the common component when one exists and falls back to fakeInject otherwise; either
    // path must run before themer is read.
    if (commonComponent != null) {
      commonComponent.inject(this)
    } else {
      fakeInject()
    }
    // The color is resolved through themer using this view.
    textColor = themer.getColor(colorToolkitContentInteractiveDefault, this)

    trailingIcon = SingleColorDrawable(com.tortarix.ui.toolkit.R.drawable.ui_toolkit_arrow_right_singlecolor)

    // Margin-capable params are set before setMargin so that the top and bottom margins have
    // params to apply to.
    layoutParams = MarginLayoutParams(WRAP_CONTENT, WRAP_CONTENT)
    setMargin(top = R.dimen.xxSmallPadding, bottom = R.dimen.xxSmallPadding)
  }

  fun setStyle(style: TextStyle) {
    // After the style changes, the text color and icon tint are set to the same interactive color,
    // so the text and arrow match.
    textStyle = style
    textColor = themer.getColor(colorToolkitContentInteractiveDefault, this)
    trailingIconTint = themer.getColor(colorToolkitContentInteractiveDefault, this)
  }
}
