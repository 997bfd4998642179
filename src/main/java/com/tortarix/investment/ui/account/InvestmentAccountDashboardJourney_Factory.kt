/*
 * Builds InvestmentAccountDashboardJourney objects by combining thirteen injected collaborators
 * with four per-call values that identify the account and say how the dashboard opens. Each
 * collaborator is held as a javax.inject.Provider. get resolves every provider on each call, then
 * passes the resolved objects and the runtime arguments to newInstance, which calls the journey
 * constructor. create only wraps providers into a factory and resolves nothing, so no provider is
 * touched until get runs.
 */
package com.tortarix.investment.ui.account

import com.tortarix.investment.ui.account.updatessa.UpdateAssetAllocationJourneyFactory
import com.tortarix.investment.ui.account.views.PerformanceHubStepFactory
import com.tortarix.model.AccountSubtype
import com.tortarix.navigation.AssetDetailPortal
import com.tortarix.navigation.JointAccessPortal
import com.tortarix.navigation.LoanPortal
import com.tortarix.navigation.PassivePlusPortal
import com.tortarix.navigation.RewardsPortal
import com.tortarix.navigation.SignUpPortal
import com.tortarix.navigation.TransferPortal
import com.tortarix.ui.blocker.SoftAppUpgradeBlockerStepFactory
import com.tortarix.ui.disclosure.StaticDisclosureStepFactory
import javax.inject.Provider
import kotlin.jvm.JvmStatic

/**
 * Holds one Provider per collaborator. create passes its arguments to this constructor by
 * position, so the order here must stay in step with create's parameter list.
 */
class InvestmentAccountDashboardJourney_Factory(
  private val investmentAccountDashboardStepFactory: Provider<InvestmentAccountDashboardStepFactory>,
  private val rewardsPortal: Provider<RewardsPortal>,
  private val jointAccessPortal: Provider<JointAccessPortal>,
  private val transferPortal: Provider<TransferPortal>,
  private val assetDetailPortal: Provider<AssetDetailPortal>,
  private val loanPortal: Provider<LoanPortal>,
  private val signUpPortal: Provider<SignUpPortal>,
  private val passivePlusPortal: Provider<PassivePlusPortal>,
  private val softAppUpgradeBlockerStepFactory: Provider<SoftAppUpgradeBlockerStepFactory>,
  private val staticDisclosureStepFactory: Provider<StaticDisclosureStepFactory>,
  private val bondInterestEarnedStepFactory: Provider<BondInterestEarnedStepFactory>,
  private val performanceHubStepFactory: Provider<PerformanceHubStepFactory>,
  private val updateAssetAllocationJourneyFactory: Provider<UpdateAssetAllocationJourneyFactory>,
) {
  /**
   * Calls Provider.get on every field, in declaration order, each time it runs. Whether two
   * journeys share a collaborator therefore depends on each provider's scope, not on this factory.
   * The four arguments pass through unchanged. For example, get("a1", type, true, false) yields a
   * journey with deeplinkToManageAccount set to true and autoScrollToPlocSection set to false.
   */
  fun get(
    accountId: String,
    accountType: AccountSubtype,
    deeplinkToManageAccount: Boolean,
    autoScrollToPlocSection: Boolean,
  ): InvestmentAccountDashboardJourney = newInstance(
      investmentAccountDashboardStepFactory.get(),
      rewardsPortal.get(),
      jointAccessPortal.get(),
      transferPortal.get(),
      assetDetailPortal.get(),
      loanPortal.get(),
      signUpPortal.get(),
      passivePlusPortal.get(),
      softAppUpgradeBlockerStepFactory.get(),
      staticDisclosureStepFactory.get(),
      bondInterestEarnedStepFactory.get(),
      performanceHubStepFactory.get(),
      updateAssetAllocationJourneyFactory.get(),
      accountId,
      accountType,
      deeplinkToManageAccount,
      autoScrollToPlocSection,
  )

  /**
   * Static entry points that build either the factory from providers or a journey straight from
   * resolved objects, without an instance of this class.
   */
  companion object {
    // JvmStatic lets Java callers use create as a static method. The thirteen provider types are
    // all distinct, so passing two of them in swapped positions fails to compile rather than
    // wiring the wrong collaborator.
    @JvmStatic
    fun create(
      investmentAccountDashboardStepFactory: Provider<InvestmentAccountDashboardStepFactory>,
      rewardsPortal: Provider<RewardsPortal>,
      jointAccessPortal: Provider<JointAccessPortal>,
      transferPortal: Provider<TransferPortal>,
      assetDetailPortal: Provider<AssetDetailPortal>,
      loanPortal: Provider<LoanPortal>,
      signUpPortal: Provider<SignUpPortal>,
      passivePlusPortal: Provider<PassivePlusPortal>,
      softAppUpgradeBlockerStepFactory: Provider<SoftAppUpgradeBlockerStepFactory>,
      staticDisclosureStepFactory: Provider<StaticDisclosureStepFactory>,
      bondInterestEarnedStepFactory: Provider<BondInterestEarnedStepFactory>,
      performanceHubStepFactory: Provider<PerformanceHubStepFactory>,
      updateAssetAllocationJourneyFactory: Provider<UpdateAssetAllocationJourneyFactory>,
    ): InvestmentAccountDashboardJourney_Factory = InvestmentAccountDashboardJourney_Factory(
        investmentAccountDashboardStepFactory,
        rewardsPortal,
        jointAccessPortal,
        transferPortal,
        assetDetailPortal,
        loanPortal,
        signUpPortal,
        passivePlusPortal,
        softAppUpgradeBlockerStepFactory,
        staticDisclosureStepFactory,
        bondInterestEarnedStepFactory,
        performanceHubStepFactory,
        updateAssetAllocationJourneyFactory
    )

    // Takes already resolved collaborators, so a journey can be built here without going through
    // providers. It forwards all seventeen values to the journey constructor by position. The two
    // Boolean flags come last and share a type, so swapping them would still compile and would
    // silently change the dashboard's opening behaviour.
    @JvmStatic
    fun newInstance(
      investmentAccountDashboardStepFactory: InvestmentAccountDashboardStepFactory,
      rewardsPortal: RewardsPortal,
      jointAccessPortal: JointAccessPortal,
      transferPortal: TransferPortal,
      assetDetailPortal: AssetDetailPortal,
      loanPortal: LoanPortal,
      signUpPortal: SignUpPortal,
      passivePlusPortal: PassivePlusPortal,
      softAppUpgradeBlockerStepFactory: SoftAppUpgradeBlockerStepFactory,
      staticDisclosureStepFactory: StaticDisclosureStepFactory,
      bondInterestEarnedStepFactory: BondInterestEarnedStepFactory,
      performanceHubStepFactory: PerformanceHubStepFactory,
      updateAssetAllocationJourneyFactory: UpdateAssetAllocationJourneyFactory,
      accountId: String,
      accountType: AccountSubtype,
      deeplinkToManageAccount: Boolean,
      autoScrollToPlocSection: Boolean,
    ): InvestmentAccountDashboardJourney = InvestmentAccountDashboardJourney(
        investmentAccountDashboardStepFactory,
        rewardsPortal,
        jointAccessPortal,
        transferPortal,
        assetDetailPortal,
        loanPortal,
        signUpPortal,
        passivePlusPortal,
        softAppUpgradeBlockerStepFactory,
        staticDisclosureStepFactory,
        bondInterestEarnedStepFactory,
        performanceHubStepFactory,
        updateAssetAllocationJourneyFactory,
        accountId,
        accountType,
        deeplinkToManageAccount,
        autoScrollToPlocSection
    )
  }
}
