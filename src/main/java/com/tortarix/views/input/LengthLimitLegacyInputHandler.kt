package com.tortarix.views.input

import android.text.InputType
import com.tortarix.basis.ui.input.SimpleLegacyInputHandler

/**
 * Digits-only text input that keeps at most [length] characters.
 */
class LengthLimitLegacyInputHandler(length: Int) : SimpleLegacyInputHandler<String>(
  InputType.TYPE_CLASS_NUMBER,
  { raw, _ -> raw.toString().take(length) },
  { it }
)
