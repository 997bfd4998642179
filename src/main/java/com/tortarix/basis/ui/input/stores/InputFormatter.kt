/*
 * Turns a value into the text shown in a field.
 */
package com.tortarix.basis.ui.input.stores

interface InputFormatter<Input> {

  fun format(input: Input): CharSequence
}
