/*
 * Supplies LargeTraderIdValidator instances: get reads a Context from the stored provider and
 * constructs a new validator on every call. create builds the factory, and newInstance builds a
 * validator directly from a Context.
 */
package com.tortarix.basis.ui.input.validators

import android.content.Context
import dagger.internal.Factory
import javax.inject.Provider

public class LargeTraderIdValidator_Factory(
  private val context: Provider<Context>,
) : Factory<LargeTraderIdValidator> {
  public override fun get(): LargeTraderIdValidator = newInstance(context.get())

  public companion object {
    @JvmStatic
    public fun create(context: Provider<Context>): LargeTraderIdValidator_Factory =
        LargeTraderIdValidator_Factory(context)

    @JvmStatic
    public fun newInstance(context: Context): LargeTraderIdValidator =
        LargeTraderIdValidator(context)
  }
}
