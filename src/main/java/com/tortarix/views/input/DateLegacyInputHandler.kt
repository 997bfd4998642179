/*
 * Parses the whole raw text into a PartialDate on each edit and displays the result through its
 * toString.
 */
package com.tortarix.views.input

import android.text.InputType
import com.tortarix.basis.ui.input.LegacyInputHandler
import com.tortarix.basis.ui.input.NoSelectionLegacyInputHandler
import javax.inject.Inject

/**
 * Input of a MM/DD/YYYY date, one part at a time. Deleting a separator also removes the digit
 * before it, so backspace always changes the date.
 */
class DateLegacyInputHandler @Inject constructor() : NoSelectionLegacyInputHandler<PartialDate>(
  InputType.TYPE_CLASS_DATETIME or InputType.TYPE_DATETIME_VARIATION_DATE,
  { raw, editAction ->
    val text = raw.toString()
    /**
     * Backspace on "03/" gives raw "03" with "/" deleted; dropLast leaves "0", so the month digit
     * goes too.
     */
    if (editAction is LegacyInputHandler.EditAction.Delete && editAction.deleted.contains('/')) {
      PartialDate.from(text.dropLast(1))
    } else {
      PartialDate.from(text)
    }
  },
  { it.toString() }
)
