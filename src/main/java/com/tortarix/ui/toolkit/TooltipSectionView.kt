/*
 * Inflates a tooltip section layout into itself at construction and binds the header, body and
 * call-to-action views by id. initContent sets both texts and returns the view, so creation and
 * filling can be chained.
 */
package com.tortarix.ui.toolkit

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.tortarix.basis.ui.ToolkitButtonView
import com.tortarix.basis.ui.text.ToolkitTextView
import com.tortarix.views.bindView
import com.tortarix.views.setSafeOnClickListener

open class TooltipSectionView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

  var header: ToolkitTextView by bindView(R.id.toolkitSectionHeader)
  var body: ToolkitTextView by bindView(R.id.toolkitSectionBody)
  var toolkitCtaLink: ToolkitButtonView by bindView(R.id.toolkitCtaLink)

  /**
   * The section layout attached here holds the ids that the bound properties look up.
   */
  init {
    inflate(context, R.layout.ui_toolkit_tooltip_section_layout, this)
  }

  fun initContent(header: String, body: String): TooltipSectionView {
    setHeaderText(header)
    setBodyText(body)
    return this
  }

  fun setHeaderText(headerText: String) {
    header.text = headerText
  }

  /**
   * Open so subclasses can change how the body is set; initContent goes through this method, so an
   * override applies there too.
   */
  open fun setBodyText(bodyText: String) {
    body.text = bodyText
  }

  /**
   * The link is made visible only here, and its click listener drops the view argument and just
   * invokes the callback.
   */
  fun setToolkitCtaLink(buttonLabel: String, callback: () -> Unit) {
    toolkitCtaLink.visibility = View.VISIBLE
    toolkitCtaLink.text = buttonLabel
    toolkitCtaLink.setSafeOnClickListener { _ -> callback() }
  }
}
