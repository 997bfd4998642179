/*
 * Supplies the text for a given day, and is set on the calendar date picker view.
 */
package com.tortarix.views

import org.joda.time.LocalDate

interface DescriptionFormatter {
  fun format(day: LocalDate): CharSequence
}
