/*
 * Builds DashboardResultRouterImpl for Dagger from nine dependencies: eight portals and an account
 * overview navigator. The class keeps one Provider per dependency. get resolves every provider on
 * each call and hands the results to newInstance, which passes them to the router constructor in
 * the same order. create only stores the providers and resolves nothing, so each lookup waits
 * until get is called.
 */
package com.tortarix.dashboard

import com.tortarix.account.AccountOverviewNavigator
import com.tortarix.navigation.CashMerchandisingPortal
import com.tortarix.navigation.CashPortal
import com.tortarix.navigation.CoworkerReferralPortal
import com.tortarix.navigation.JointAccessPortal
import com.tortarix.navigation.LinkingPortal
import com.tortarix.navigation.SignUpPortal
import com.tortarix.navigation.StockInvestingPortal
import com.tortarix.navigation.TransferPortal

import dagger.internal.Factory

import javax.inject.Provider

/**
 * The constructor parameters must keep the same order as newInstance and the router constructor,
 * because the arguments are passed by position.
 */
@Suppress("UNCHECKED_CAST", "ClassName")
class DashboardResultRouterImpl_Factory(
  private val coworkerReferralPortal: Provider<CoworkerReferralPortal>,
  private val cashPortal: Provider<CashPortal>,
  private val cashMerchandisingPortal: Provider<CashMerchandisingPortal>,
  private val signUpPortal: Provider<SignUpPortal>,
  private val transferPortal: Provider<TransferPortal>,
  private val accountOverviewNavigator: Provider<AccountOverviewNavigator>,
  private val stockInvestingPortal: Provider<StockInvestingPortal>,
  private val jointAccessPortal: Provider<JointAccessPortal>,
  private val linkingPortal: Provider<LinkingPortal>
) : Factory<DashboardResultRouterImpl> {
  /**
   * Each call resolves all nine providers again, so whether instances are shared depends on each
   * provider's own scope. If any one provider fails, the whole call fails.
   */
  override fun get(): DashboardResultRouterImpl = newInstance(coworkerReferralPortal.get(),
      cashPortal.get(), cashMerchandisingPortal.get(), signUpPortal.get(), transferPortal.get(),
      accountOverviewNavigator.get(), stockInvestingPortal.get(), jointAccessPortal.get(),
      linkingPortal.get())

  public companion object {
    // The dependency graph uses this to get the factory; it only wraps the providers.
    @JvmStatic
    public fun create(
      coworkerReferralPortal: Provider<CoworkerReferralPortal>,
      cashPortal: Provider<CashPortal>,
      cashMerchandisingPortal: Provider<CashMerchandisingPortal>,
      signUpPortal: Provider<SignUpPortal>,
      transferPortal: Provider<TransferPortal>,
      accountOverviewNavigator: Provider<AccountOverviewNavigator>,
      stockInvestingPortal: Provider<StockInvestingPortal>,
      jointAccessPortal: Provider<JointAccessPortal>,
      linkingPortal: Provider<LinkingPortal>
    ): DashboardResultRouterImpl_Factory = DashboardResultRouterImpl_Factory(coworkerReferralPortal,
        cashPortal, cashMerchandisingPortal, signUpPortal, transferPortal, accountOverviewNavigator,
        stockInvestingPortal, jointAccessPortal, linkingPortal)

    // Builds the router directly from dependencies that are already resolved, with no providers
    // involved; get delegates here.
    @JvmStatic
    public fun newInstance(
      coworkerReferralPortal: CoworkerReferralPortal,
      cashPortal: CashPortal,
      cashMerchandisingPortal: CashMerchandisingPortal,
      signUpPortal: SignUpPortal,
      transferPortal: TransferPortal,
      accountOverviewNavigator: AccountOverviewNavigator,
      stockInvestingPortal: StockInvestingPortal,
      jointAccessPortal: JointAccessPortal,
      linkingPortal: LinkingPortal
    ): DashboardResultRouterImpl = DashboardResultRouterImpl(coworkerReferralPortal, cashPortal,
        cashMerchandisingPortal, signUpPortal, transferPortal, accountOverviewNavigator,
        stockInvestingPortal, jointAccessPortal, linkingPortal)
  }
}
