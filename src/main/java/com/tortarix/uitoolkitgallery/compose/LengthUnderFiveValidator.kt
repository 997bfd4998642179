/*
 * Accepts a string only when it has four or fewer characters.
 */
package com.tortarix.uitoolkitgallery.compose

private object LengthUnderFiveValidator : (String) -> Boolean {
  override operator fun invoke(value: String) = value.length < 5
}
