/*
 * Data the screen passes to the view: an optional birthdate and a first name.
 */
package com.tortarix.signup.ui.signup

import org.joda.time.LocalDate

data class SignUpBirthdateViewModel(
    val birthdate: LocalDate?,
    val firstName: String
)
