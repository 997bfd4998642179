/*
 * Dagger Factory for ContainsAsciiCharactersOnlyValidatorFactory. get() resolves the Context
 * Provider on every call and passes the result to newInstance, while create only stores the
 * Provider. newInstance can also be called directly with a Context.
 */
package com.tortarix.basis.ui.input.validators

import android.content.Context
import dagger.internal.Factory
import javax.inject.Provider

public class ContainsAsciiCharactersOnlyValidatorFactory_Factory(
  private val context: Provider<Context>,
) : Factory<ContainsAsciiCharactersOnlyValidatorFactory> {
  public override fun `get`(): ContainsAsciiCharactersOnlyValidatorFactory =
      newInstance(context.get())

  public companion object {
    @JvmStatic
    public fun create(context: Provider<Context>): ContainsAsciiCharactersOnlyValidatorFactory_Factory =
        ContainsAsciiCharactersOnlyValidatorFactory_Factory(context)

    @JvmStatic
    public fun newInstance(context: Context): ContainsAsciiCharactersOnlyValidatorFactory =
        ContainsAsciiCharactersOnlyValidatorFactory(context)
  }
}
