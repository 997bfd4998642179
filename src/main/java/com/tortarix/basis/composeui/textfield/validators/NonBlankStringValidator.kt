/*
 * A NonBlankValidator fixed to String input that adds no behaviour of its own.
 */
package com.tortarix.basis.composeui.textfield.validators

class NonBlankStringValidator : NonBlankValidator<String>()
