/*
 * Dagger factory for CashMerchandisingPortalImpl that stores providers for its two section
 * factories. get() resolves both and calls newInstance. The companion's create builds the factory
 * from providers, and newInstance calls the constructor with ready instances. The factory keeps no
 * instance itself; the single-instance rule of the class's scope is applied by the component that
 * uses this factory.
 */
package com.tortarix

import com.tortarix.v1.DebitUpgradeBottomSheetSectionFactory
import com.tortarix.v2.CashAccountMerchandisingStepFactory
import dagger.internal.Factory
import javax.inject.Provider

@Suppress(
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized",
    "nullness:initialization.static.field.uninitialized",
    "nullness:return.type.incompatible",
    "nullness:type.argument.type.incompatible"
)
public class CashMerchandisingPortalImpl_Factory(
  private val debitUpgradeBottomSheetSectionFactory: Provider<DebitUpgradeBottomSheetSectionFactory>,
  private val cashAccountMerchandisingStepFactory: Provider<CashAccountMerchandisingStepFactory>,
) : Factory<CashMerchandisingPortalImpl> {
  /**
   * Each call resolves both providers, then constructs a new portal from the results.
   */
  public override fun `get`(): CashMerchandisingPortalImpl =
      newInstance(debitUpgradeBottomSheetSectionFactory.`get`(),
      cashAccountMerchandisingStepFactory.`get`())

  public companion object {
    @JvmStatic
    public fun create(
      debitUpgradeBottomSheetSectionFactory: Provider<DebitUpgradeBottomSheetSectionFactory>,
      cashAccountMerchandisingStepFactory: Provider<CashAccountMerchandisingStepFactory>,
    ): CashMerchandisingPortalImpl_Factory =
        CashMerchandisingPortalImpl_Factory(debitUpgradeBottomSheetSectionFactory,
        cashAccountMerchandisingStepFactory)

    // Argument order matches the constructor: bottom sheet section factory first, then
    // merchandising step factory.
    @JvmStatic
    public fun newInstance(debitUpgradeBottomSheetSectionFactory: DebitUpgradeBottomSheetSectionFactory,
        cashAccountMerchandisingStepFactory: CashAccountMerchandisingStepFactory):
        CashMerchandisingPortalImpl = CashMerchandisingPortalImpl(debitUpgradeBottomSheetSectionFactory,
        cashAccountMerchandisingStepFactory)
  }
}
