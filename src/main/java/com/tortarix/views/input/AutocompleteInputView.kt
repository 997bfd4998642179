/*
 * Text field with suggestions: input goes through a StringLegacyInputHandler, and setSpinnerItems
 * attaches a fixed list that the edit text filters as the user types.
 */
package com.tortarix.views.input

import android.content.Context
import android.util.AttributeSet
import android.widget.ArrayAdapter
import com.tortarix.UiToolkitComponentProvider
import com.tortarix.fakeinject.fakeInject
import javax.inject.Inject

/**
 * A TextInputView that suggests matching entries of a list as the user types.
 */
open class AutocompleteInputView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : TextInputView(context, attrs, defStyleAttr) {

  @Inject lateinit var stringInputHandler: StringLegacyInputHandler

  init {
    UiToolkitComponentProvider.injector()?.inject(this) ?: fakeInject()
    // A default handler when injection left the property unset, so the next line never reads an
    // uninitialized lateinit.
    if (!::stringInputHandler.isInitialized) stringInputHandler = StringLegacyInputHandler()
    legacyInputHandler = stringInputHandler
  }

  /** Suggests [items] once [threshold] characters are typed (one by default). */
  fun setSpinnerItems(items: List<String>, threshold: Int = 1) {
    inputEditText.setAdapter(ArrayAdapter(context, android.R.layout.simple_dropdown_item_1line, items))
    // AutoCompleteTextView treats a threshold of 0 or less as 1.
    inputEditText.threshold = threshold
  }
}
