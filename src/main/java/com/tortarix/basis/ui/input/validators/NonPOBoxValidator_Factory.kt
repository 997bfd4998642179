/*
 * Supplies NonPOBoxValidator objects through Dagger's Factory. create only stores the Context
 * provider; each get() reads it and passes the Context to newInstance, which returns a new
 * validator.
 */
package com.tortarix.basis.ui.input.validators

import android.content.Context
import dagger.internal.Factory
import javax.inject.Provider

public class NonPOBoxValidator_Factory(
  private val context: Provider<Context>
) : Factory<NonPOBoxValidator> {
  public override fun `get`(): NonPOBoxValidator = newInstance(context.`get`())

  public companion object {
    @JvmStatic
    public fun create(context: Provider<Context>): NonPOBoxValidator_Factory = NonPOBoxValidator_Factory(context)

    @JvmStatic
    public fun newInstance(context: Context): NonPOBoxValidator = NonPOBoxValidator(context)
  }
}
