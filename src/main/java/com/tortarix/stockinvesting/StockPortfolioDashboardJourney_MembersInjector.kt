/*
 * Fills the dependency properties of a StockPortfolioDashboardJourney that already exists, using
 * Dagger's MembersInjector interface. The injector holds eleven Provider references, which are
 * passed in once through the constructor or through create. Each call to injectMembers asks every
 * provider for a value and hands it to the matching static inject method, which writes it to a
 * property of the journey. Other code can also call the static methods on their own to set a
 * single property. Nothing is cached between calls, so each injection uses whatever the providers
 * return at that moment.
 */
package com.tortarix.stockinvesting

import com.tortarix.api.v1.SuspendApi
import com.tortarix.laboratory.Laboratory
import com.tortarix.magellan.NavigatorWrapper
import com.tortarix.navigation.AssetDetailPortal
import com.tortarix.navigation.InvestmentPortal
import com.tortarix.navigation.PreFundedPortal
import com.tortarix.navigation.RewardsPortal
import com.tortarix.navigation.SignUpPortal
import com.tortarix.navigation.TransferPortal
import com.tortarix.toaster.Toaster
import com.tortarix.ui.disclosure.StaticDisclosureStepFactory
import dagger.MembersInjector
import javax.inject.Provider
import kotlin.jvm.JvmStatic

public class StockPortfolioDashboardJourney_MembersInjector : MembersInjector<StockPortfolioDashboardJourney> {
  /**
   * The injector keeps providers rather than values. This delays resolving each dependency until
   * injectMembers runs, and resolves it again on every run.
   */
  private val toaster: Provider<Toaster>

  private val suspendApi: Provider<SuspendApi>

  private val prefundedPortal: Provider<PreFundedPortal>

  private val transferPortal: Provider<TransferPortal>

  private val rewardsPortal: Provider<RewardsPortal>

  private val navigatorWrapper: Provider<NavigatorWrapper>

  private val laboratory: Provider<Laboratory>

  private val staticDisclosureStepFactory: Provider<StaticDisclosureStepFactory>

  private val signUpPortal: Provider<SignUpPortal>

  private val assetDetailPortal: Provider<AssetDetailPortal>

  private val investmentPortal: Provider<InvestmentPortal>

  /**
   * Stores the eleven providers as given. No provider is called here, so building the injector
   * cannot fail because a dependency is not yet available.
   */
  public constructor(
    toaster: Provider<Toaster>,
    suspendApi: Provider<SuspendApi>,
    prefundedPortal: Provider<PreFundedPortal>,
    transferPortal: Provider<TransferPortal>,
    rewardsPortal: Provider<RewardsPortal>,
    navigatorWrapper: Provider<NavigatorWrapper>,
    laboratory: Provider<Laboratory>,
    staticDisclosureStepFactory: Provider<StaticDisclosureStepFactory>,
    signUpPortal: Provider<SignUpPortal>,
    assetDetailPortal: Provider<AssetDetailPortal>,
    investmentPortal: Provider<InvestmentPortal>
  ) {
    this.toaster = toaster
    this.suspendApi = suspendApi
    this.prefundedPortal = prefundedPortal
    this.transferPortal = transferPortal
    this.rewardsPortal = rewardsPortal
    this.navigatorWrapper = navigatorWrapper
    this.laboratory = laboratory
    this.staticDisclosureStepFactory = staticDisclosureStepFactory
    this.signUpPortal = signUpPortal
    this.assetDetailPortal = assetDetailPortal
    this.investmentPortal = investmentPortal
  }

  /**
   * Sets the properties one at a time in this fixed order. If a provider's get throws, the
   * properties before it are already written and the ones after it keep their old values, so the
   * instance can be left partly injected. Calling this twice on the same instance overwrites every
   * property with new provider results.
   */
  override fun injectMembers(instance: StockPortfolioDashboardJourney) {
    injectToaster(instance, toaster.get())
    injectSuspendApi(instance, suspendApi.get())
    injectPrefundedPortal(instance, prefundedPortal.get())
    injectTransferPortal(instance, transferPortal.get())
    injectRewardsPortal(instance, rewardsPortal.get())
    injectNavigatorWrapper(instance, navigatorWrapper.get())
    injectLaboratory(instance, laboratory.get())
    injectStaticDisclosureStepFactory(instance, staticDisclosureStepFactory.get())
    injectSignUpPortal(instance, signUpPortal.get())
    injectAssetDetailPortal(instance, assetDetailPortal.get())
    injectInvestmentPortal(instance, investmentPortal.get())
  }

  public companion object {
    @JvmStatic
    public fun create(
      toaster: Provider<Toaster>,
      suspendApi: Provider<SuspendApi>,
      prefundedPortal: Provider<PreFundedPortal>,
      transferPortal: Provider<TransferPortal>,
      rewardsPortal: Provider<RewardsPortal>,
      navigatorWrapper: Provider<NavigatorWrapper>,
      laboratory: Provider<Laboratory>,
      staticDisclosureStepFactory: Provider<StaticDisclosureStepFactory>,
      signUpPortal: Provider<SignUpPortal>,
      assetDetailPortal: Provider<AssetDetailPortal>,
      investmentPortal: Provider<InvestmentPortal>
    ): MembersInjector<StockPortfolioDashboardJourney> =
        StockPortfolioDashboardJourney_MembersInjector(
      toaster, suspendApi, prefundedPortal, transferPortal, rewardsPortal, navigatorWrapper, 
      laboratory, staticDisclosureStepFactory, signUpPortal, assetDetailPortal, 
      investmentPortal)

    /**
     * Each inject method is a plain assignment with no check, so the target property must be
     * writable from this class. The caller chooses the value directly, without any provider.
     */
    @JvmStatic
    public fun injectToaster(instance: StockPortfolioDashboardJourney, toaster: Toaster): Unit {
      instance.toaster = toaster
    }

    @JvmStatic
    public fun injectSuspendApi(instance: StockPortfolioDashboardJourney, suspendApi: SuspendApi):
        Unit {
      instance.suspendApi = suspendApi
    }

    @JvmStatic
    public fun injectPrefundedPortal(instance: StockPortfolioDashboardJourney,
        prefundedPortal: PreFundedPortal): Unit {
      instance.prefundedPortal = prefundedPortal
    }

    @JvmStatic
    public fun injectTransferPortal(instance: StockPortfolioDashboardJourney,
        transferPortal: TransferPortal): Unit {
      instance.transferPortal = transferPortal
    }

    @JvmStatic
    public fun injectRewardsPortal(instance: StockPortfolioDashboardJourney, rewardsPortal:
        RewardsPortal): Unit {
      instance.rewardsPortal = rewardsPortal
    }

    @JvmStatic
    public fun injectNavigatorWrapper(instance: StockPortfolioDashboardJourney, navigatorWrapper:
        NavigatorWrapper): Unit {
      instance.navigatorWrapper = navigatorWrapper
    }

    @JvmStatic
    public fun injectLaboratory(instance: StockPortfolioDashboardJourney, laboratory: Laboratory):
        Unit {
      instance.laboratory = laboratory
    }

    @JvmStatic
    public fun injectStaticDisclosureStepFactory(instance: StockPortfolioDashboardJourney,
        staticDisclosureStepFactory: StaticDisclosureStepFactory): Unit {
      instance.staticDisclosureStepFactory = staticDisclosureStepFactory
    }

    @JvmStatic
    public fun injectSignUpPortal(instance: StockPortfolioDashboardJourney, signUpPortal:
        SignUpPortal): Unit {
      instance.signUpPortal = signUpPortal
    }

    @JvmStatic
    public fun injectAssetDetailPortal(instance: StockPortfolioDashboardJourney, assetDetailPortal:
        AssetDetailPortal): Unit {
      instance.assetDetailPortal = assetDetailPortal
    }

    @JvmStatic
    public fun injectInvestmentPortal(instance: StockPortfolioDashboardJourney, investmentPortal:
        InvestmentPortal): Unit {
      // This is the last write made by injectMembers. Once it returns, all eleven properties hold
      // values from the current round.
      instance.investmentPortal = investmentPortal
    }
  }
}
