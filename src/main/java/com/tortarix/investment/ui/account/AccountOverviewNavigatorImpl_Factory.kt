/*
 * Dagger factory that builds AccountOverviewNavigatorImpl from one Provider per constructor
 * dependency. create stores the providers. get asks every provider for its current value and
 * passes the results, in constructor order, to newInstance. newInstance calls the constructor
 * directly, so each get call yields a new navigator instance.
 */
package com.tortarix.investment.ui.account

import com.tortarix.investment.ui.account.bondladders.BondLadderAccountDashboardJourneyFactory
import com.tortarix.laboratory.BuildVariants
import com.tortarix.navigation.CashPortal
import com.tortarix.navigation.PreFundedPortal
import com.tortarix.navigation.StockInvestingPortal
import com.tortarix.ui.account.AccountNotFundedStepFactory
import dagger.internal.Factory
import javax.inject.Provider
import kotlin.jvm.JvmStatic

/**
 * Holds one Provider per navigator constructor parameter, in the same order as the constructor.
 * Nothing is resolved until get is called.
 */
public class AccountOverviewNavigatorImpl_Factory(
  private val investmentAccountDashboardJourneyFactory:
      Provider<InvestmentAccountDashboardJourneyFactory>,
  private val cashPortal: Provider<CashPortal>,
  private val prefundedPortal: Provider<PreFundedPortal>,
  private val accountNotFundedStepFactory: Provider<AccountNotFundedStepFactory>,
  private val buildVariants: Provider<BuildVariants>,
  private val stockInvestingPortal: Provider<StockInvestingPortal>,
  private val bondLadderAccountDashboardJourneyFactory: Provider<BondLadderAccountDashboardJourneyFactory>
) : Factory<AccountOverviewNavigatorImpl> {
  /**
   * Calls every Provider.get() again on each call, so the dependencies are looked up afresh and a
   * new navigator is built each time.
   */
  override fun get(): AccountOverviewNavigatorImpl = newInstance(
      investmentAccountDashboardJourneyFactory.get(),
      cashPortal.get(),
      prefundedPortal.get(),
      accountNotFundedStepFactory.get(),
      buildVariants.get(),
      stockInvestingPortal.get(),
      bondLadderAccountDashboardJourneyFactory.get()
  )

  public companion object {
    @JvmStatic
    public fun create(
      investmentAccountDashboardJourneyFactory:
          Provider<InvestmentAccountDashboardJourneyFactory>,
      cashPortal: Provider<CashPortal>,
      prefundedPortal: Provider<PreFundedPortal>,
      accountNotFundedStepFactory: Provider<AccountNotFundedStepFactory>,
      buildVariants: Provider<BuildVariants>,
      stockInvestingPortal: Provider<StockInvestingPortal>,
      bondLadderAccountDashboardJourneyFactory: Provider<BondLadderAccountDashboardJourneyFactory>
    ): AccountOverviewNavigatorImpl_Factory = AccountOverviewNavigatorImpl_Factory(
        investmentAccountDashboardJourneyFactory,
        cashPortal,
        prefundedPortal,
        accountNotFundedStepFactory,
        buildVariants,
        stockInvestingPortal,
        bondLadderAccountDashboardJourneyFactory
    )

    // Forwards the seven dependencies positionally in the constructor's order. Because every
    // parameter type differs, a misordered argument fails to compile rather than wiring the wrong
    // dependency.
    @JvmStatic
    public fun newInstance(
      investmentAccountDashboardJourneyFactory: InvestmentAccountDashboardJourneyFactory,
      cashPortal: CashPortal,
      prefundedPortal: PreFundedPortal,
      accountNotFundedStepFactory: AccountNotFundedStepFactory,
      buildVariants: BuildVariants,
      stockInvestingPortal: StockInvestingPortal,
      bondLadderAccountDashboardJourneyFactory: BondLadderAccountDashboardJourneyFactory
    ): AccountOverviewNavigatorImpl = AccountOverviewNavigatorImpl(
        investmentAccountDashboardJourneyFactory,
        cashPortal,
        prefundedPortal,
        accountNotFundedStepFactory,
        buildVariants,
        stockInvestingPortal,
        bondLadderAccountDashboardJourneyFactory
    )
  }
}
