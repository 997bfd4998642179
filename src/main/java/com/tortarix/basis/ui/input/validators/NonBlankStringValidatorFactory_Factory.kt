/*
 * Supplies NonBlankStringValidatorFactory objects through Dagger's Factory interface. get() reads
 * the Context provider only when it is called and passes that Context to newInstance, so each
 * get() builds a new object.
 */
package com.tortarix.basis.ui.input.validators

import android.content.Context
import dagger.internal.Factory
import javax.inject.Provider

class NonBlankStringValidatorFactory_Factory constructor(
  private val context: Provider<Context>
) : Factory<NonBlankStringValidatorFactory> {
  override fun `get`(): NonBlankStringValidatorFactory = newInstance(context.get())

  companion object {
    @JvmStatic
    public fun create(context: Provider<Context>): NonBlankStringValidatorFactory_Factory =
        NonBlankStringValidatorFactory_Factory(context)

    @JvmStatic
    public fun newInstance(context: Context): NonBlankStringValidatorFactory =
        NonBlankStringValidatorFactory(context)
  }
}
