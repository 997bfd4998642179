/*
 * Builds BondLadderDashboardJourney objects by joining thirteen dependencies, each drawn from a
 * javax.inject Provider, with three values given on each call: the bond ladder account overview,
 * the entry state and an exit callback. The factory keeps the Providers themselves rather than
 * their results, so nothing is resolved until a journey is requested. A call to get asks every
 * Provider once and hands the results, plus the per-call values, to newInstance. newInstance
 * passes all sixteen arguments to the journey constructor in the same order.
 */
package com.tortarix.investment.ui.account.bondladders

import com.tortarix.activityaccess.ActivityAccess
import com.tortarix.model.AbstractAccountOverview
import com.tortarix.navigation.JointAccessPortal
import com.tortarix.navigation.RewardsPortal
import com.tortarix.navigation.SignUpPortal
import com.tortarix.navigation.TransferPortal
import com.tortarix.toaster.Toaster
import com.tortarix.ui.disclosure.StaticDisclosureStepFactory
import javax.inject.Provider

/**
 * Holds only Providers and no other state. Because each Provider is asked again on every get call,
 * whether two journeys share a dependency object depends on how that Provider is bound, not on
 * this class.
 */
public class BondLadderDashboardJourney_Factory(
  private val bondLadderDashboardStepFactory: Provider<BondLadderDashboardStepFactory>,
  private val transferPortal: Provider<TransferPortal>,
  private val rewardsPortal: Provider<RewardsPortal>,
  private val jointAccessPortal: Provider<JointAccessPortal>,
  private val staticDisclosureStepFactory: Provider<StaticDisclosureStepFactory>,
  private val bondLadderHoldingsDetailsStepFactory: Provider<BondLadderHoldingsDetailsStepFactory>,
  private val bondLadderAccountManagementStepFactory: Provider<BondLadderAccountManagementStepFactory>,
  private val bondLadderEditLadderLengthStepFactory: Provider<BondLadderEditLadderLengthStepFactory>,
  private val bondLadderConfirmLadderChangesStepFactory:
      Provider<BondLadderConfirmLadderChangesStepFactory>,
  private val bondLadderUpdateDepositAccountStepFactory:
      Provider<BondLadderUpdateDepositAccountStepFactory>,
  private val signUpPortal: Provider<SignUpPortal>,
  private val activityAccess: Provider<ActivityAccess>,
  private val toaster: Provider<Toaster>,
) {
  /**
   * Declared as an operator, so Kotlin callers can also write factory[overview, entryState, exit].
   * Every call calls get on all thirteen Providers and returns a new journey, so two calls with
   * the same overview still give two separate journeys.
   */
  public operator fun `get`(
    overview: AbstractAccountOverview.BondLadderAccountOverview,
    entryState: BondLadderDashboardJourney.EntryState,
    exit: () -> Unit,
  ): BondLadderDashboardJourney = newInstance(
    bondLadderDashboardStepFactory.get(),
    transferPortal.get(),
    rewardsPortal.get(),
    jointAccessPortal.get(),
    staticDisclosureStepFactory.get(),
    bondLadderHoldingsDetailsStepFactory.get(),
    bondLadderAccountManagementStepFactory.get(),
    bondLadderEditLadderLengthStepFactory.get(),
    bondLadderConfirmLadderChangesStepFactory.get(),
    bondLadderUpdateDepositAccountStepFactory.get(),
    signUpPortal.get(),
    activityAccess.get(),
    toaster.get(),
    overview,
    entryState,
    exit,
  )

  /**
   * The JvmStatic marks let Java code call create and newInstance on the class itself, as well as
   * through the companion instance.
   */
  public companion object {
    // Only wraps the given Providers in a new factory without calling any of them. A Provider that
    // fails or has a missing binding therefore surfaces at the first get call, not here.
    @JvmStatic
    public fun create(
      bondLadderDashboardStepFactory: Provider<BondLadderDashboardStepFactory>,
      transferPortal: Provider<TransferPortal>,
      rewardsPortal: Provider<RewardsPortal>,
      jointAccessPortal: Provider<JointAccessPortal>,
      staticDisclosureStepFactory: Provider<StaticDisclosureStepFactory>,
      bondLadderHoldingsDetailsStepFactory: Provider<BondLadderHoldingsDetailsStepFactory>,
      bondLadderAccountManagementStepFactory: Provider<BondLadderAccountManagementStepFactory>,
      bondLadderEditLadderLengthStepFactory: Provider<BondLadderEditLadderLengthStepFactory>,
      bondLadderConfirmLadderChangesStepFactory:
          Provider<BondLadderConfirmLadderChangesStepFactory>,
      bondLadderUpdateDepositAccountStepFactory:
          Provider<BondLadderUpdateDepositAccountStepFactory>,
      signUpPortal: Provider<SignUpPortal>,
      activityAccess: Provider<ActivityAccess>,
      toaster: Provider<Toaster>,
    ): BondLadderDashboardJourney_Factory = BondLadderDashboardJourney_Factory(
        bondLadderDashboardStepFactory,
        transferPortal,
        rewardsPortal,
        jointAccessPortal,
        staticDisclosureStepFactory,
        bondLadderHoldingsDetailsStepFactory,
        bondLadderAccountManagementStepFactory,
        bondLadderEditLadderLengthStepFactory,
        bondLadderConfirmLadderChangesStepFactory,
        bondLadderUpdateDepositAccountStepFactory,
        signUpPortal,
        activityAccess,
        toaster,
      )

    // Takes ready-made dependency objects instead of Providers, so a caller that already holds
    // them can build a journey directly. get relies on this method, which keeps the constructor
    // call in one place.
    @JvmStatic
    public fun newInstance(
      bondLadderDashboardStepFactory: BondLadderDashboardStepFactory,
      transferPortal: TransferPortal,
      rewardsPortal: RewardsPortal,
      jointAccessPortal: JointAccessPortal,
      staticDisclosureStepFactory: StaticDisclosureStepFactory,
      bondLadderHoldingsDetailsStepFactory: BondLadderHoldingsDetailsStepFactory,
      bondLadderAccountManagementStepFactory: BondLadderAccountManagementStepFactory,
      bondLadderEditLadderLengthStepFactory: BondLadderEditLadderLengthStepFactory,
      bondLadderConfirmLadderChangesStepFactory: BondLadderConfirmLadderChangesStepFactory,
      bondLadderUpdateDepositAccountStepFactory: BondLadderUpdateDepositAccountStepFactory,
      signUpPortal: SignUpPortal,
      activityAccess: ActivityAccess,
      toaster: Toaster,
      overview: AbstractAccountOverview.BondLadderAccountOverview,
      entryState: BondLadderDashboardJourney.EntryState,
      exit: () -> Unit,
    ): BondLadderDashboardJourney = BondLadderDashboardJourney(
        bondLadderDashboardStepFactory,
        transferPortal,
        rewardsPortal,
        jointAccessPortal,
        staticDisclosureStepFactory,
        bondLadderHoldingsDetailsStepFactory,
        bondLadderAccountManagementStepFactory,
        bondLadderEditLadderLengthStepFactory,
        bondLadderConfirmLadderChangesStepFactory,
        bondLadderUpdateDepositAccountStepFactory,
        signUpPortal,
        activityAccess,
        toaster,
        overview,
        entryState,
        exit,
      )
  }
}
