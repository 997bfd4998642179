/*
 * Dagger Factory for AccountNumberValidatorFactory that holds a Provider for each of its two
 * dependencies. get() takes one value from each Provider and passes both to newInstance, which
 * calls the injected constructor. create only wraps the given Providers, and newInstance can be
 * called directly when ready instances are at hand.
 */
package com.tortarix.basis.ui.input.validators

import dagger.internal.Factory
import javax.inject.Provider

public class AccountNumberValidatorFactory_Factory(
  private val minLengthStringValidatorFactory: Provider<MinLengthStringValidatorFactory>,
  private val charLimitStringValidatorFactory: Provider<CharLimitStringValidatorFactory>,
) : Factory<AccountNumberValidatorFactory> {
  /**
   * Calls both Providers on every get(), so whether the dependency instances are shared depends on
   * how those Providers are bound.
   */
  public override fun `get`(): AccountNumberValidatorFactory =
      newInstance(minLengthStringValidatorFactory.get(), charLimitStringValidatorFactory.get())

  public companion object {
    @JvmStatic
    public fun create(minLengthStringValidatorFactory: Provider<MinLengthStringValidatorFactory>,
        charLimitStringValidatorFactory: Provider<CharLimitStringValidatorFactory>,
    ): AccountNumberValidatorFactory_Factory =
        AccountNumberValidatorFactory_Factory(minLengthStringValidatorFactory,
            charLimitStringValidatorFactory)

    @JvmStatic
    public fun newInstance(minLengthStringValidatorFactory: MinLengthStringValidatorFactory,
        charLimitStringValidatorFactory: CharLimitStringValidatorFactory,
    ): AccountNumberValidatorFactory =
        AccountNumberValidatorFactory(minLengthStringValidatorFactory, charLimitStringValidatorFactory)
  }
}
