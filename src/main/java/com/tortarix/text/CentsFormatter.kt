package com.tortarix.text

import com.tortarix.preconditions.Preconditions

import javax.inject.Inject

/**
 * Formatter for dollars, cents and their partial input progress.
 */
open class CentsFormatter @Inject constructor() {
    /**
     * Format input not necessarily with two cent digits, e.g. when a user types in 7 it should get displayed as $0.7.
     * @throws IllegalArgumentException if the input contains more than two digits.
     */
    open fun partialCentsNumber(plainCents: CharSequence): CharSequence {
        // The check counts characters, not digits, and three or more throw
        // IllegalArgumentException. "7" shows as "$0.7", "75" as "$0.75".
        Preconditions.checkArgument(plainCents.length <= MAX_CENTS_LENGTH, "Cents have at most two digits")
        return "$0.$plainCents"
    }
}
