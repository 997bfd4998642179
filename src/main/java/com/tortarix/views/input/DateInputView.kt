/*
 * Date field with two routes to a value: typing goes through DateLegacyInputHandler and is checked
 * by DateLegacyValidator, while setShowDialog makes a tap open a DatePickerDialog whose pick
 * replaces the value.
 */
package com.tortarix.views.input

import android.app.DatePickerDialog
import android.content.Context
import android.util.AttributeSet
import com.tortarix.UiToolkitComponentProvider
import com.tortarix.basis.ui.input.InlineInputView
import com.tortarix.fakeinject.fakeInject
import com.tortarix.magellan.DialogCreator
import com.tortarix.time.Clock
import com.tortarix.views.input.validators.DateLegacyValidator
import javax.inject.Inject
import org.joda.time.LocalDate

/**
 * An InlineInputView for a MM/DD/YYYY date, validated as a real date.
 */
open class DateInputView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : InlineInputView<PartialDate>(context, attrs, defStyleAttr) {

  @Inject lateinit var dateInputHandler: DateLegacyInputHandler
  @Inject lateinit var dateValidator: DateLegacyValidator
  @Inject lateinit var clock: Clock

  init {
    UiToolkitComponentProvider.injector()?.inject(this) ?: fakeInject()
    // Defaults when injection did not fill the handler or validator; clock has no default and must
    // be injected before the field is tapped.
    if (!::dateInputHandler.isInitialized) dateInputHandler = DateLegacyInputHandler()
    if (!::dateValidator.isInitialized) dateValidator = DateLegacyValidator()
    legacyInputHandler = dateInputHandler
    setValidator(dateValidator)
  }

  /**
   * A tap on the field shows a date picker through [showDialog], starting at the entered date (or
   * today); the picked date becomes the field's value.
   */
  fun setShowDialog(showDialog: (DialogCreator) -> Unit) {
    inputEditText.setOnClickListener {
      // Read at tap time, so the picker opens at what is entered then, or at today when the value
      // is empty.
      val initialDate = value?.toLocalDate() ?: clock.now().toLocalDate()
      // DatePickerDialog months run 0 to 11 and Joda's 1 to 12, hence the shift both ways: picking
      // March gives zeroBasedMonth 2 and LocalDate month 3.
      showDialog(DialogCreator { activity ->
        DatePickerDialog(
          activity,
          { _, year, zeroBasedMonth, dayOfMonth -> value = PartialDate(LocalDate(year, zeroBasedMonth + 1, dayOfMonth)) },
          initialDate.year,
          initialDate.monthOfYear - 1,
          initialDate.dayOfMonth
        )
      })
    }
  }
}
