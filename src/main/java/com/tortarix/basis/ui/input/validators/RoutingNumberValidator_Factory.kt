/*
 * Supplies RoutingNumberValidator objects through Dagger's Factory. create only stores the Context
 * provider; each get() reads it and passes the Context to newInstance, which returns a new
 * validator.
 */
package com.tortarix.basis.ui.input.validators

import android.content.Context
import dagger.internal.Factory
import javax.inject.Provider

public class RoutingNumberValidator_Factory(
  private val context: Provider<Context>
) : Factory<RoutingNumberValidator> {
  public override fun `get`(): RoutingNumberValidator = newInstance(context.`get`())

  public companion object {
    @JvmStatic
    public fun create(context: Provider<Context>): RoutingNumberValidator_Factory = RoutingNumberValidator_Factory(context)

    @JvmStatic
    public fun newInstance(context: Context): RoutingNumberValidator = RoutingNumberValidator(context)
  }
}
