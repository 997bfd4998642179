/*
 * Builds MinNumberValidator's message, so 18 gives "This must be at least 18".
 */
package com.tortarix.basis.composeui.textfield.validators

fun getMinNumberMessage(minNumber: Int): String {
  return "This must be at least $minNumber"
}
