/*
 * Formatter that passes strings through unchanged both ways, only converting the edited
 * CharSequence back into a String.
 */
package com.tortarix.basis.ui.input.stores

class SimpleStringFormatter : Formatter<String> {

    override fun format(input: String): CharSequence {
        return input
    }

    override fun interpret(text: CharSequence): String {
        return text.toString()
    }
}
