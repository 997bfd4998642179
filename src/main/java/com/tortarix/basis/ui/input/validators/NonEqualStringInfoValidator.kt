/*
 * Checks a string against one fixed value and never rejects it. An exact match yields Valid, and
 * the match ignores case when ignoreCase is set. Any other value yields ValidWithInfo with the
 * warning text.
 */
package com.tortarix.basis.ui.input.validators

import android.content.Context
import com.tortarix.Mockable
import com.tortarix.basis.ui.input.stores.InputValidationResult
import com.tortarix.basis.ui.input.stores.InputValidationResult.Valid
import com.tortarix.basis.ui.input.stores.InputValidationResult.ValidWithInfo
import dagger.Reusable
import javax.inject.Inject

@Mockable
@Reusable
class NonEqualStringInfoValidator @Inject constructor(
  val context: Context,
  val matchString: String,
  val nonEqualWarningMessage: String,
  val ignoreCase: Boolean = false
) : InputValidator<String, String> {
  /**
   * With matchString "abc" and ignoreCase true, "ABC" is Valid; with the default false it gets the
   * warning.
   */
  override fun validate(partialValue: String): InputValidationResult<String> =
    if (partialValue.equals(matchString, ignoreCase = ignoreCase)) {
      Valid(partialValue)
    } else {
      ValidWithInfo(partialValue, nonEqualWarningMessage)
    }
}
