/*
 * Injected factory that creates ContainsAsciiCharactersOnlyValidator instances from its shared
 * Context and an error string resource.
 */
package com.tortarix.basis.ui.input.validators

import android.content.Context
import androidx.annotation.StringRes
import com.tortarix.Mockable
import com.tortarix.basis.R
import dagger.Reusable
import javax.inject.Inject

@Mockable
@Reusable
open class ContainsAsciiCharactersOnlyValidatorFactory @Inject constructor(
    private val context: Context
) {
  /**
   * Defaults to the non-ASCII error resource; any other resource id changes the message the
   * validator shows on failure.
   */
  fun createContainsAsciiCharactersOnlyValidator(
      @StringRes customErrorString: Int = R.string.basis_validator_non_ascii_error
  ): InputValidator<String, String> {
    return ContainsAsciiCharactersOnlyValidator(context, customErrorString)
  }
}
