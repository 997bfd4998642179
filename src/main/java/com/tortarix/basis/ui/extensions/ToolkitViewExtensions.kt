/*
 * Text-view helpers, plus a mapping from XML enum integers to Kotlin enums by declaration order.
 */
package com.tortarix.basis.ui.extensions

import android.text.Spanned
import android.text.TextUtils
import android.text.style.ClickableSpan
import com.tortarix.basis.ui.text.ToolkitTextView
import com.tortarix.colorsystem.R
import com.tortarix.text.AnnotationKey
import com.tortarix.text.AnnotationValue
import com.tortarix.text.addAnnotation
import com.tortarix.theme.getColorFromAttrRes
import com.tortarix.ui.toolkit.image.SingleColorDrawable

/**
 * Searches the constants one by one. Any value outside 0 until the constant count, such as -1,
 * throws.
 */
inline fun <reified T : Enum<T>> Int.fromXmlEnumToClassUsingOrdinals(): T {
  return enumValues<T>().firstOrNull { it.ordinal == this }
    ?: throw IllegalArgumentException("Unrecognized ordinal for ${T::class}: $this")
}

fun ToolkitTextView.clickClickableSpanInText() {
  // Throws ClassCastException if text is not Spanned, and first() throws if there is no
  // ClickableSpan. Only the first span returned is clicked.
  val spanned = text as Spanned
  val clickableSpan = spanned.getSpans(0, spanned.length, ClickableSpan::class.java).first()
  clickableSpan.onClick(this)
}

fun ToolkitTextView.appendCtaAsLinkWithArrow(ctaText: String, addLinkInNewLine: Boolean = false) {
  // Styles the whole CTA as a link, then joins it after the existing text with a space or a blank
  // line. Each call appends it again.
  val link = ctaText.addAnnotation(ctaText.indices, AnnotationKey.STYLE, AnnotationValue.LinkInClickableTextView)
  text = if (addLinkInNewLine) {
    TextUtils.concat(text, "\n\n", link)
  } else {
    TextUtils.concat(text, " ", link)
  }
  trailingIcon = SingleColorDrawable(R.drawable.arrow_right_singlecolor)
  trailingIconTint = context.getColorFromAttrRes(R.attr.colorToolkitContentInteractiveDefault)
}
