package com.tortarix.views.input

import android.content.Context
import android.util.AttributeSet
import com.tortarix.UiToolkitComponentProvider
import com.tortarix.basis.ui.input.InlineInputView
import com.tortarix.fakeinject.fakeInject
import com.tortarix.text.CentsFormatter
import com.tortarix.views.input.validators.NonZeroCentsLegacyValidator
import javax.inject.Inject

/**
 * An InlineInputView for an amount under a dollar, entered as its cents ("$0.75").
 */
open class CentsInputView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : InlineInputView<String>(context, attrs, defStyleAttr) {

  @Inject lateinit var centsInputHandler: CentsLegacyInputHandler
  @Inject lateinit var nonZeroCentsValidator: NonZeroCentsLegacyValidator

  /** The amount in cents as the API takes it ("7", shown as "$0.7", is "70"), "0" when empty. */
  val centsValue: String
    get() = (value?.padEnd(2, '0')?.toIntOrNull() ?: 0).toString()

  init {
    UiToolkitComponentProvider.injector()?.inject(this) ?: fakeInject()
    if (!::centsInputHandler.isInitialized) centsInputHandler = CentsLegacyInputHandler(CentsFormatter())
    legacyInputHandler = centsInputHandler
  }
}
