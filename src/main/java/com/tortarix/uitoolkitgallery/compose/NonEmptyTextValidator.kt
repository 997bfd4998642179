/*
 * Accepts any string with at least one character, so a string of only spaces also passes.
 */
package com.tortarix.uitoolkitgallery.compose

private object NonEmptyTextValidator : (String) -> Boolean {
  override operator fun invoke(value: String) = value.isNotEmpty()
}
