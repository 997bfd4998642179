/*
 * Assigns four dependencies onto a StockPortfolioRenameBottomSheetView that already exists, rather
 * than passing them to its constructor. The injector keeps one Provider per dependency. On each
 * injectMembers call it asks every provider for a value and hands that value to a matching static
 * setter in the companion. Callers that already hold the values can call those setters directly
 * and skip the providers. The view must be constructed before injection, and its four properties
 * are unset until injectMembers or the setters run.
 */
package com.tortarix.stockinvesting

import com.tortarix.api.v1.SuspendApi
import com.tortarix.basis.ui.input.stores.StringInputStoreFactory
import com.tortarix.basis.ui.input.validators.CharLimitStringValidatorFactory
import com.tortarix.basis.ui.input.validators.NonBlankStringValidatorFactory
import dagger.MembersInjector
import javax.inject.Provider

public class StockPortfolioRenameBottomSheetView_MembersInjector : MembersInjector<StockPortfolioRenameBottomSheetView> {
  /**
   * Providers are kept instead of values, so nothing is resolved until injectMembers runs, and
   * each call resolves again.
   */
  private val stringInputStoreFactory: Provider<StringInputStoreFactory>

  private val nonBlankStringValidatorFactory: Provider<NonBlankStringValidatorFactory>

  private val charLimitStringValidatorFactory: Provider<CharLimitStringValidatorFactory>

  private val suspendApi: Provider<SuspendApi>

  public constructor(
    stringInputStoreFactory: Provider<StringInputStoreFactory>,
    nonBlankStringValidatorFactory: Provider<NonBlankStringValidatorFactory>,
    charLimitStringValidatorFactory: Provider<CharLimitStringValidatorFactory>,
    suspendApi: Provider<SuspendApi>,
  ) {
    this.stringInputStoreFactory = stringInputStoreFactory
    this.nonBlankStringValidatorFactory = nonBlankStringValidatorFactory
    this.charLimitStringValidatorFactory = charLimitStringValidatorFactory
    this.suspendApi = suspendApi
  }

  /**
   * Each get() happens just before its assignment, in the order shown. Injecting the same view
   * twice overwrites all four properties with whatever the providers return the second time.
   */
  override fun injectMembers(instance: StockPortfolioRenameBottomSheetView) {
    injectStringInputStoreFactory(instance, stringInputStoreFactory.get())
    injectNonBlankStringValidatorFactory(instance, nonBlankStringValidatorFactory.get())
    injectCharLimitStringValidatorFactory(instance, charLimitStringValidatorFactory.get())
    injectSuspendApi(instance, suspendApi.get())
  }

  public companion object {
    /**
     * Does the same as calling the constructor with the four providers, and returns the result
     * typed as the MembersInjector interface.
     */
    @JvmStatic
    public fun create(
      stringInputStoreFactory: Provider<StringInputStoreFactory>,
      nonBlankStringValidatorFactory: Provider<NonBlankStringValidatorFactory>,
      charLimitStringValidatorFactory: Provider<CharLimitStringValidatorFactory>,
      suspendApi: Provider<SuspendApi>,
    ): MembersInjector<StockPortfolioRenameBottomSheetView> =
        StockPortfolioRenameBottomSheetView_MembersInjector(stringInputStoreFactory,
        nonBlankStringValidatorFactory, charLimitStringValidatorFactory, suspendApi)

    /**
     * A plain property write that replaces any earlier value. The parameter type is non-null, so
     * null cannot be passed from Kotlin.
     */
    @JvmStatic
    public fun injectStringInputStoreFactory(instance: StockPortfolioRenameBottomSheetView,
        stringInputStoreFactory: StringInputStoreFactory) {
      instance.stringInputStoreFactory = stringInputStoreFactory
    }

    @JvmStatic
    public fun injectNonBlankStringValidatorFactory(instance: StockPortfolioRenameBottomSheetView,
        nonBlankStringValidatorFactory: NonBlankStringValidatorFactory) {
      instance.nonBlankStringValidatorFactory = nonBlankStringValidatorFactory
    }

    @JvmStatic
    public fun injectCharLimitStringValidatorFactory(instance: StockPortfolioRenameBottomSheetView,
        charLimitStringValidatorFactory: CharLimitStringValidatorFactory) {
      instance.charLimitStringValidatorFactory = charLimitStringValidatorFactory
    }

    /**
     * Unlike the three factory setters, this one supplies the API that the view uses.
     */
    @JvmStatic
    public fun injectSuspendApi(instance: StockPortfolioRenameBottomSheetView,
        suspendApi: SuspendApi) {
      instance.suspendApi = suspendApi
    }
  }
}
