package com.tortarix.views.input

import android.content.Context
import android.util.AttributeSet
import com.tortarix.UiToolkitComponentProvider
import com.tortarix.basis.ui.input.InlineInputView
import com.tortarix.fakeinject.fakeInject
import com.tortarix.time.Clock
import com.tortarix.views.input.validators.DateLegacyValidator
import javax.inject.Inject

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
    if (!::dateInputHandler.isInitialized) dateInputHandler = DateLegacyInputHandler()
    if (!::dateValidator.isInitialized) dateValidator = DateLegacyValidator()
    legacyInputHandler = dateInputHandler
    setValidator(dateValidator)
  }
}
