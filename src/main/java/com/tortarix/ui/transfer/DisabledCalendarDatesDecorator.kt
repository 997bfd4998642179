/*
 * Disables every calendar day before today and colours it with the secondary text colour, reading
 * today from the injected Clock on each check.
 */
package com.tortarix.ui.transfer

import android.content.Context
import android.text.style.ForegroundColorSpan
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.DayViewDecorator
import com.prolificinteractive.materialcalendarview.DayViewFacade
import com.tortarix.core.R
import com.tortarix.time.Clock

class DisabledCalendarDatesDecorator(
    private val context: Context,
    private val clock: Clock
) : DayViewDecorator {
  override fun shouldDecorate(day: CalendarDay): Boolean {
    val today = clock.now().toLocalDate()
    // isBefore is strict, so today itself stays enabled.
    return day.isBefore(CalendarDay.from(today.toDate()))
  }

  override fun decorate(view: DayViewFacade) {
    view.setDaysDisabled(true)
    view.addSpan(ForegroundColorSpan(context.resources.getColor(R.color.secondaryText)))
  }
}
