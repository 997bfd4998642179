/*
 * Builds cancellable date dialogs from three picker setups: a spinner DatePicker with an optional
 * lower bound, the same picker with its day column hidden for picking a month and year, and a
 * calendar view with an optional formatter for day descriptions. Each function creates its view
 * and applies the bounds before the initial date. The positive button reads the view's current
 * date at click time and passes it to dateValueChangedListener.dateChanged, while cancelling or
 * dismissing sends nothing to the listener. The second calendar overload only resolves a string
 * resource title and delegates to the first.
 */
package com.tortarix.views

import android.app.Activity
import android.app.Dialog
import androidx.annotation.StringRes
import com.tortarix.ui.toolkit.R
import org.joda.time.DateTime
import org.joda.time.LocalDate

object DatePickerDialog {
  fun createDatePickerDialog(
    activity: Activity,
    minDate: DateTime?,
    maxDate: DateTime,
    initLocalDate: LocalDate,
    titleRes: Int,
    dateValueChangedListener: DateIntroDialogs.dateValueChangedListener,
  ): Dialog {
    val view = DatePickerDialogView(activity)
    // A null minDate leaves the picker's own lower limit unchanged, while maxDate is always
    // applied.
    if (minDate != null) {
      view.setMinDate(minDate)
    }
    view.setMaxDate(maxDate)
    view.setInitDate(initLocalDate)
    return Dialogs.cancellableDialogWith(activity)
      .setTitle(titleRes)
      .setView(view)
      .setPositiveButton(R.string.ui_toolkit_date_picker_positive) { _, _ -> dateValueChangedListener.dateChanged(view.getDate()) }
      .create()
  }

  fun createYearMonthDatePickerDialog(
    activity: Activity,
    minDate: DateTime,
    maxDate: DateTime,
    initLocalDate: LocalDate,
    titleRes: Int,
    dateValueChangedListener: DateIntroDialogs.dateValueChangedListener,
  ): Dialog {
    val view = DatePickerDialogView(activity)
    view.setMinDate(minDate)
    // The day column is hidden before the bounds and initial date are set, and the date read on
    // confirm still carries a day of month from the picker.
    view.hideDayPicker()
    view.setMaxDate(maxDate)
    view.setInitDate(initLocalDate)
    return Dialogs.cancellableDialogWith(activity)
      .setTitle(titleRes)
      .setView(view)
      .setPositiveButton(R.string.ui_toolkit_date_picker_positive) { _, _ -> dateValueChangedListener.dateChanged(view.getDate()) }
      .create()
  }

  fun createCalendarDateSelector(
    activity: Activity,
    minDate: LocalDate,
    maxDate: LocalDate?,
    initLocalDate: LocalDate,
    titleString: CharSequence,
    dateValueChangedListener: DateIntroDialogs.dateValueChangedListener,
    descriptionFormatter: DescriptionFormatter? = null,
  ): Dialog {
    val view = CalendarDatePickerDialogView(activity)
    val customTitle = DialogCustomTitleWithDescription(activity).apply {
      setTitle(titleString)
    }
    descriptionFormatter?.also { view.setDescriptionFormatter(it) }
    // The coerceIn call below throws IllegalArgumentException if minDate is after a non-null
    // maxDate.
    view.setMinMaxDate(minDate, maxDate)
    // An initial date outside the range is clamped to the nearest bound, and a null maxDate leaves
    // it unbounded above.
    view.setInitDate(initLocalDate.coerceIn(minDate, maxDate))
    return Dialogs.cancellableDialogWith(activity)
      .setCustomTitle(customTitle)
      .setView(view)
      .setPositiveButton(R.string.ui_toolkit_date_picker_positive) { _, _ -> dateValueChangedListener.dateChanged(view.getDate()) }
      .create()
  }

  fun createCalendarDateSelector(
    activity: Activity,
    minDate: LocalDate,
    maxDate: LocalDate?,
    initLocalDate: LocalDate,
    @StringRes titleRes: Int,
    dateValueChangedListener: DateIntroDialogs.dateValueChangedListener,
    descriptionFormatter: DescriptionFormatter? = null,
  ): Dialog = createCalendarDateSelector(
    activity = activity,
    minDate = minDate,
    maxDate = maxDate,
    initLocalDate = initLocalDate,
    titleString = activity.getText(titleRes),
    dateValueChangedListener = dateValueChangedListener,
    descriptionFormatter = descriptionFormatter,
  )
}
