/*
 * Creates NonBlankStringValidator instances bound to the injected context, optionally with a
 * custom error message that replaces the default one when given.
 */
package com.tortarix.basis.ui.input.validators

import android.content.Context
import com.tortarix.Mockable
import dagger.Reusable
import javax.inject.Inject

@Reusable
@Mockable
open class NonBlankStringValidatorFactory @Inject constructor(
  private val context: Context
) {

  open fun createNonBlankStringValidator(
    errorMessage: String? = null
  ): InputValidator<String, String> = NonBlankStringValidator(context, errorMessage)
}
