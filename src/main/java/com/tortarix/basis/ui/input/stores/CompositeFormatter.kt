/*
 * Builds one two-way formatter by sending format calls to the input formatter and interpret calls
 * to the output formatter.
 */
package com.tortarix.basis.ui.input.stores

internal class CompositeFormatter<T>(
  private val inputFormatter: InputFormatter<in T>,
  private val outputFormatter: OutputFormatter<out T>,
) : Formatter<T> {

  override fun format(input: T): CharSequence {
    return inputFormatter.format(input)
  }

  override fun interpret(text: CharSequence): T {
    return outputFormatter.interpret(text)
  }
}
