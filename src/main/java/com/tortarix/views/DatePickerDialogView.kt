/*
 * Wraps a platform DatePicker, inflated from a layout into a scroll container with its calendar
 * view turned off, and converts between Joda dates and the picker's fields and epoch-millisecond
 * bounds.
 */
package com.tortarix.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.DatePicker
import android.widget.ScrollView
import com.tortarix.ui.toolkit.R
import org.joda.time.DateTime
import org.joda.time.LocalDate

internal class DatePickerDialogView @JvmOverloads constructor(
  context: Context?,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0,
) : ScrollView(context, attrs, defStyleAttr) {
  var datePicker: DatePicker by bindView(R.id.datePicker)
  
  init {
    inflate(context, R.layout.ui_toolkit_date_picker_dialog, this)
    datePicker = findViewById(R.id.datePicker)
    datePicker.calendarViewShown = false
  }
  
  fun setInitDate(initDate: LocalDate) {
    // Joda months run from 1 to 12 and the picker's from 0 to 11, so March, which is 3, is passed
    // as 2, and no change listener is attached.
    datePicker.init(initDate.year, initDate.monthOfYear - 1, initDate.dayOfMonth, null)
  }
  
  fun getDate(): LocalDate = datePicker.getLocalDate()
  
  // Hides the platform day spinner so only month and year can be picked.
  fun hideDayPicker() {
    val daySpinnerId = resources.getIdentifier("day", "id", "android")
    datePicker.findViewById<View>(daySpinnerId).visibility = View.GONE
  }
  
  fun setMaxDate(maxDate: DateTime) {
    datePicker.maxDate = maxDate.millis
  }
  
  fun setMinDate(minDate: DateTime) {
    datePicker.minDate = minDate.millis
  }
}
