/*
 * Plain text input handler: an edit keeps the raw text as a string, and formatting returns it
 * unchanged.
 */
package com.tortarix.views.input

import android.text.InputType
import com.tortarix.basis.ui.input.SimpleLegacyInputHandler
import dagger.Reusable
import javax.inject.Inject

@Reusable
class StringLegacyInputHandler @Inject constructor() : SimpleLegacyInputHandler<String>(
  InputType.TYPE_CLASS_TEXT,
  edit = { raw, _ -> raw.toString() },
  format = { it }
)
