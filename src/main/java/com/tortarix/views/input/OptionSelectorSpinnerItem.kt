/*
 * Row value for the option adapter; toString returns text because ArrayAdapter displays rows
 * through it.
 */
package com.tortarix.views.input

/**
 * One row of an [OptionSelectorArrayAdapter]: the placeholder prompt, or a choice carrying [data].
 */
data class OptionSelectorSpinnerItem<T>(
  val type: SpinnerType,
  val data: T?,
  val text: String
) {
  override fun toString() = text
}
