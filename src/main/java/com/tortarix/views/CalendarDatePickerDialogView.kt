/*
 * A scrollable date-picker view that inflates a calendar layout, tints its arrows and keeps a
 * description line in step with the chosen date. The optional formatter writes that description,
 * both from the calendar's change listener and from setInitDate; with none set, the text is left
 * as it is. Set the formatter before setInitDate if the first date should be described.
 */
package com.tortarix.views

import android.content.Context
import android.util.AttributeSet
import android.widget.ScrollView
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import com.tortarix.basis.ui.text.ToolkitTextView
import com.tortarix.theme.Themer
import com.tortarix.ui.toolkit.R
import org.joda.time.LocalDate

class CalendarDatePickerDialogView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0
) : ScrollView(context, attrs, defStyle) {

  var calendar: MaterialCalendarView by bindView(R.id.materialCalendar)
  var datePickerDescription: ToolkitTextView by bindView(R.id.datePickerDescription)
  private var descriptionFormatter: DescriptionFormatter? = null

  init {
    // Inflation must come first, because the listener setup and arrow tint below use calendar,
    // which lives in this layout.
    inflate(getContext(), R.layout.ui_toolkit_calendar_date_picker_dialog, this)
    setUpCalendarOnDateChangedListener()
    val color = Themer().getColor(com.tortarix.colorsystem.R.attr.colorToolkitContentSecondary, this)
    calendar.arrowColor = color
  }

  fun setInitDate(initDate: LocalDate) {
    descriptionFormatter?.let {
      datePickerDescription.text = it.format(initDate)
    }
    calendar.setSelectedDate(initDate.toDate())
    // Selecting alone would not move the view, so this also shows the month holding the date.
    calendar.setCurrentDate(initDate.toDate())
  }

  fun getDate(): LocalDate {
    // A date must be selected, or the !! throws.
    return LocalDate.fromDateFields(calendar.selectedDate!!.date)
  }

  private fun setUpCalendarOnDateChangedListener() {
    calendar.setOnDateChangedListener { _, date, _ ->
      descriptionFormatter?.let {
        datePickerDescription.text = it.format(LocalDate.fromDateFields(date.date))
      }
    }
  }

  fun setMinMaxDate(
    minDate: LocalDate,
    maxDate: LocalDate?
  ) {
    with(calendar.newState()) {
      setMinimumDate(minDate.toDate())
      // A null maxDate skips this call, so only the minimum is set.
      maxDate?.let { setMaximumDate(it.toDate()) }
      commit()
    }
  }

  fun setDescriptionFormatter(formatter: DescriptionFormatter) {
    // Only later updates use this; the current text is not reformatted.
    this.descriptionFormatter = formatter
  }
}
