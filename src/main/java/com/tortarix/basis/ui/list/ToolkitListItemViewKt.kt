/*
 * Applies a Value's text, style and themed color to a text view, reads, sets and toggles an
 * image's checked drawable state, and maps XML ordinals to Value objects.
 */
@file:JvmName("ToolkitListItemViewKt")

package com.tortarix.basis.ui.list

import com.tortarix.basis.ui.image.ToolkitSingleColorImageView
import com.tortarix.basis.ui.text.ToolkitTextView
import com.tortarix.text.MoneyFormatter
import com.tortarix.time.Clock

internal fun ToolkitTextView.setValue(
        newValue: ToolkitListItemView.Value<*>,
        moneyFormatter: MoneyFormatter,
        clock: Clock
) {
  text = newValue.getText(context, moneyFormatter, clock)
  textStyle = newValue.textStyle
  textColor = themer.getColor(newValue.textColor, this)
}

internal var ToolkitSingleColorImageView.isChecked: Boolean
  get() = wrappedImage.drawableState.contains(android.R.attr.state_checked)
  set(newChecked) {
    if (newChecked) {
      wrappedImage.setImageState(intArrayOf(android.R.attr.state_checked), true)
    } else {
      // Unchecking filters state_checked out of the current state and reapplies the rest without
      // merging.
      val toIntArray =
          wrappedImage.drawableState.asList().filter { it != android.R.attr.state_checked }.toIntArray()
      wrappedImage.setImageState(toIntArray, false)
    }
  }

internal fun ToolkitSingleColorImageView.toggle() {
  isChecked = !isChecked
}

internal fun XmlValueType.toValue(text: CharSequence): ToolkitListItemView.Value<*> {
  // No else branch, so a new XmlValueType entry must be handled here; every branch keeps only
  // text's string form.
  return when (this) {
    XmlValueType.MONEY -> ToolkitListItemView.Value.Text(text.toString())
    XmlValueType.CTA -> ToolkitListItemView.Value.CallToAction(text.toString())
    XmlValueType.DATE_TIME -> ToolkitListItemView.Value.Subtext(text.toString())
    XmlValueType.SUBTEXT -> ToolkitListItemView.Value.Subtext(text.toString())
  }
}

/**
 * Matches the ordinal, e.g. 1 gives the second declared entry; values out of range, such as -1,
 * throw IllegalArgumentException.
 */
internal fun Int.toXmlValueType():
    XmlValueType = XmlValueType.values().firstOrNull { it.ordinal == this } ?: throw IllegalArgumentException(
        "Unrecognized ordinal for ${XmlValueType::class}: $this")
