/*
 * Joins separate one-way formatters into one Formatter; variance lets wider-input or
 * narrower-output halves fit.
 */
@file:JvmName("FormatterKt")

package com.tortarix.basis.ui.input.stores

fun <T> Formatter(
  inputFormatter: InputFormatter<in T>,
  outputFormatter: OutputFormatter<out T>,
): Formatter<T> = CompositeFormatter(
  inputFormatter = inputFormatter,
  outputFormatter = outputFormatter,
)
