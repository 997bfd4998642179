/*
 * Adapts a list of arbitrary items to an ArrayAdapter for drop-down lists. Each item is wrapped
 * with the caller's view builder and text function. The wrapper's toString is the text
 * ArrayAdapter filters on and puts into the field.
 */
package com.tortarix.basis.ui.input

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter

class CustomDropDownAdapter<T> (
  context: Context,
  val data: List<T>,
  val toUI: (Context, T) -> View,
  val toString: (T) -> String
) : ArrayAdapter<CustomDropDownAdapter.AdapterWrapper<T>>(context, 0, data.toAdapterWrapper(toUI, toString)) {

  class AdapterWrapper<T>(
    val data: T,
    val toUI: (Context, T) -> View,
    val toString: (T) -> String,
  ) {
    /**
     * ArrayAdapter filtering and AutoCompleteTextView completion both read this string.
     */
    override fun toString() = toString.invoke(data)
  }

  /**
   * Ignores convertView, so toUI builds every row fresh.
   */
  override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
    val context = parent.context
    val item = getItem(position)
    return toUI.invoke(context, item!!.data)
  }
}

internal fun <T> List<T>.toAdapterWrapper(
  toUI: (Context, T) -> View,
  toString: (T) -> String
): List<CustomDropDownAdapter.AdapterWrapper<T>> {
  return this.map { CustomDropDownAdapter.AdapterWrapper(it, toUI, toString) }
}

fun <T> ToolkitTextFieldMode.Dropdown<T>.toAdapter(context: Context): CustomDropDownAdapter<T> =
  CustomDropDownAdapter<T>(
    context,
    this@toAdapter.data,
    this@toAdapter.toUI,
    this@toAdapter.toString
  )
