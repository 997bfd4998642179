/*
 * Dagger Factory for CharLimitStringValidatorFactory. get() reads the Context Provider on every
 * call and passes the result to newInstance, while create only wraps the Provider without
 * resolving it.
 */
package com.tortarix.basis.ui.input.validators

import android.content.Context
import dagger.internal.Factory
import javax.inject.Provider

public class CharLimitStringValidatorFactory_Factory(
  private val context: Provider<Context>,
) : Factory<CharLimitStringValidatorFactory> {
  public override fun `get`(): CharLimitStringValidatorFactory = newInstance(context.get())

  public companion object {
    @JvmStatic
    public fun create(context: Provider<Context>): CharLimitStringValidatorFactory_Factory =
        CharLimitStringValidatorFactory_Factory(context)

    @JvmStatic
    public fun newInstance(context: Context): CharLimitStringValidatorFactory =
        CharLimitStringValidatorFactory(context)
  }
}
