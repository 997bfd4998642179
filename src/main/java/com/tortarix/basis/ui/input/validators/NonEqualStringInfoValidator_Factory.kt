/*
 * Builds NonEqualStringInfoValidator objects for Dagger from four providers, one for each
 * constructor argument.
 */
package com.tortarix.basis.ui.input.validators

import android.content.Context
import dagger.internal.Factory
import javax.inject.Provider

class NonEqualStringInfoValidator_Factory constructor(
  private val context: Provider<Context>,
  private val matchString: Provider<String>,
  private val nonEqualWarningMessage: Provider<String>,
  private val ignoreCase: Provider<Boolean>
) : Factory<NonEqualStringInfoValidator> {
  /**
   * Each call reads all four providers again and returns a new validator. The constructor's
   * ignoreCase default is not used here, because the Boolean provider always supplies the value.
   */
  override fun `get`(): NonEqualStringInfoValidator = newInstance(context.get(),
      matchString.get(), nonEqualWarningMessage.get(), ignoreCase.get())

  companion object {
    // Only stores the providers; nothing is read from them until get() is called.
    @JvmStatic
    public fun create(
      context: Provider<Context>,
      matchString: Provider<String>,
      nonEqualWarningMessage: Provider<String>,
      ignoreCase: Provider<Boolean>
    ): NonEqualStringInfoValidator_Factory = NonEqualStringInfoValidator_Factory(context,
        matchString, nonEqualWarningMessage, ignoreCase)

    @JvmStatic
    public fun newInstance(
      context: Context,
      matchString: String,
      nonEqualWarningMessage: String,
      ignoreCase: Boolean
    ): NonEqualStringInfoValidator = NonEqualStringInfoValidator(context, matchString,
        nonEqualWarningMessage, ignoreCase)
  }
}
