@file:JvmName("NonPOBoxValidatorKt")

package com.tortarix.basis.ui.input.validators

import java.util.regex.Pattern

// Matches the common ways of writing a P.O. box address.
internal val pattern = Pattern.compile(
  "^ *((#\\d+)|((box|bin)[-. \\/\\\\]?\\d+)|" +
    "(.*p[ \\.]? ?(o|0)[-. \\/\\\\]? *-?((box|bin)|b|" +
    "(#|num)?\\d+))|(p(ost)? *(o(ff(ice)?)?)? *((box|bin)|b)? *\\d+)|" +
    "(p *-?\\/?(o)? *-?box)|post office box|((box|bin)|b) *(number|num|#)? *\\d+|" +
    "(num|number|#) *\\d+)",
  Pattern.CASE_INSENSITIVE
)
