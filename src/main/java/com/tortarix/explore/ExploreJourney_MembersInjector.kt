/*
 * Fills five portal fields on an ExploreJourney that already exists, through Dagger's
 * MembersInjector contract. The Providers are stored at construction. injectMembers resolves each
 * one and hands the value to a static inject method that assigns one property, so the static
 * helpers can also be called alone to set a single field.
 */
package com.tortarix.explore

import com.tortarix.navigation.AssetDetailPortal
import com.tortarix.navigation.InvestmentPortal
import com.tortarix.navigation.SignUpPortal
import com.tortarix.navigation.StockInvestingPortal
import com.tortarix.navigation.TransferPortal
import dagger.MembersInjector
import javax.inject.Provider
import kotlin.jvm.JvmStatic

public class ExploreJourney_MembersInjector(
  private val transferPortal: Provider<TransferPortal>,
  private val signUpPortal: Provider<SignUpPortal>,
  private val investmentPortal: Provider<InvestmentPortal>,
  private val assetDetailPortal: Provider<AssetDetailPortal>,
  private val stockInvestingPortal: Provider<StockInvestingPortal>,
) : MembersInjector<ExploreJourney> {
  /**
   * Sets the fields in a fixed order: transfer, sign-up, investment, asset detail, then stock
   * investing. Every Provider is resolved once per call, so injecting the same instance twice
   * replaces all five values.
   */
  public override fun injectMembers(instance: ExploreJourney) {
    injectTransferPortal(instance, transferPortal.get())
    injectSignUpPortal(instance, signUpPortal.get())
    injectInvestmentPortal(instance, investmentPortal.get())
    injectAssetDetailPortal(instance, assetDetailPortal.get())
    injectStockInvestingPortal(instance, stockInvestingPortal.get())
  }

  public companion object {
    /**
     * Returns the injector typed as MembersInjector, so callers depend only on that interface.
     */
    @JvmStatic
    public fun create(
      transferPortal: Provider<TransferPortal>,
      signUpPortal: Provider<SignUpPortal>,
      investmentPortal: Provider<InvestmentPortal>,
      assetDetailPortal: Provider<AssetDetailPortal>,
      stockInvestingPortal: Provider<StockInvestingPortal>,
    ): MembersInjector<ExploreJourney> = ExploreJourney_MembersInjector(transferPortal, signUpPortal,
        investmentPortal, assetDetailPortal, stockInvestingPortal)

    @JvmStatic
    public fun injectTransferPortal(instance: ExploreJourney, transferPortal: TransferPortal) {
      // A plain assignment with no check, so the property must be writable from here and the last
      // value assigned wins.
      instance.transferPortal = transferPortal
    }

    @JvmStatic
    public fun injectSignUpPortal(instance: ExploreJourney, signUpPortal: SignUpPortal) {
      instance.signUpPortal = signUpPortal
    }

    @JvmStatic
    public fun injectInvestmentPortal(instance: ExploreJourney, investmentPortal: InvestmentPortal)
        {
      instance.investmentPortal = investmentPortal
    }

    @JvmStatic
    public fun injectAssetDetailPortal(instance: ExploreJourney, assetDetailPortal: AssetDetailPortal)
        {
      instance.assetDetailPortal = assetDetailPortal
    }

    @JvmStatic
    public fun injectStockInvestingPortal(
      instance: ExploreJourney,
      stockInvestingPortal: StockInvestingPortal,
    ) {
      instance.stockInvestingPortal = stockInvestingPortal
    }
  }
}
