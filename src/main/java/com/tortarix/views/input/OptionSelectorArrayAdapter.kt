/*
 * Prepends a placeholder row to the converted options, so position 0 is always the placeholder and
 * option i sits at position i + 1. The rows are a new list built once here, so later changes to
 * options, or to what displayConverter would return, do not reach the adapter. Closed and dropdown
 * views both pass through tint, which colours each row by its type.
 */
package com.tortarix.views.input

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import com.tortarix.theme.Themer
import com.tortarix.views.DisplayConverter

/**
 * Spinner rows for [options], each shown through [displayConverter], after a first placeholder row
 * showing [placeholder] (drawn in the secondary colour).
 */
class OptionSelectorArrayAdapter<T>(
  context: Context,
  options: MutableList<T>,
  placeholder: String,
  displayConverter: DisplayConverter<T>,
  private val themer: Themer
) : ArrayAdapter<OptionSelectorSpinnerItem<T>>(
  context,
  android.R.layout.simple_spinner_item,
  (listOf(OptionSelectorSpinnerItem<T>(SpinnerType.PLACEHOLDER, null, placeholder)) +
    options.map { OptionSelectorSpinnerItem(SpinnerType.CHOICE, it, displayConverter.convert(context, it)) })
    .toMutableList()
) {

  init {
    setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
  }

  override fun getView(position: Int, convertView: View?, parent: ViewGroup): View =
    tint(super.getView(position, convertView, parent), position)

  override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View =
    tint(super.getDropDownView(position, convertView, parent), position)

  private fun tint(view: View, position: Int): View = view.apply {
    // Both branches set a colour, so a recycled view that last showed the placeholder does not
    // stay in the secondary colour.
    val attr = if (getItem(position)?.type == SpinnerType.PLACEHOLDER) {
      com.tortarix.colorsystem.R.attr.colorToolkitContentSecondary
    } else {
      com.tortarix.colorsystem.R.attr.colorToolkitContentPrimary
    }
    (this as? TextView)?.setTextColor(themer.getColor(attr, this))
  }
}
