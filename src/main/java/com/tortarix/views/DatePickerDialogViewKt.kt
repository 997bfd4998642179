/*
 * Turns the picker's fields into a LocalDate, adding one to its zero-based month.
 */
package com.tortarix.views

import android.widget.DatePicker
import org.joda.time.LocalDate

internal fun DatePicker.getLocalDate(): LocalDate =
  LocalDate(year, month + 1, dayOfMonth)
