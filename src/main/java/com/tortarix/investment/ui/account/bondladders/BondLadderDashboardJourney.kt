/*
 * Drives navigation for a bond ladder account: `onCreate` chooses the first screen from
 * `entryState`, and every `navigate…` method pushes a step built by an injected factory or portal
 * onto `navigator`, usually keyed by `overview.accountId`. Several factories receive the journey
 * itself, so their steps call back into these methods to move on. Editing the ladder length is a
 * two-step chain joined by result callbacks: edit, then confirm, whose `Update` result pops to the
 * root and shows a toast. Going back uses either `navigator.goBack` or the activity's back press,
 * depending on the method.
 */
package com.tortarix.investment.ui.account.bondladders

import android.content.Context
import com.tortarix.InvestmentComponentProvider
import com.tortarix.Mockable
import com.tortarix.activityaccess.ActivityAccess
import com.tortarix.investment.R
import com.tortarix.investment.ui.account.InvestmentAccountActivityStep
import com.tortarix.magellan.SimpleLegacyJourney
import com.tortarix.magellan.navigation.NavigationEvent
import com.tortarix.magellan.transitions.DefaultTransition
import com.tortarix.magellan.transitions.ShowTransition
import com.tortarix.model.AbstractAccountOverview
import com.tortarix.model.AbstractJointAccessAccountOwner
import com.tortarix.model.AbstractTieredAllocationConfiguration
import com.tortarix.model.AccountTransferStatus
import com.tortarix.model.BondLadderHoldingRungGroup
import com.tortarix.model.BondLadderLengthConfiguration
import com.tortarix.model.referral.ReferralNavSource
import com.tortarix.navigation.JointAccessPortal
import com.tortarix.navigation.RewardsPortal
import com.tortarix.navigation.SignUpPortal
import com.tortarix.navigation.TransferPortal
import com.tortarix.toaster.Toaster
import com.tortarix.ui.account.model.WrappedInvestmentId
import com.tortarix.ui.disclosure.DisclosureLocation
import com.tortarix.ui.disclosure.StaticDisclosureStepFactory
import com.tortarix.ui.transfer.TransferFundsContext
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import java.util.Deque

@Mockable
class BondLadderDashboardJourney @AssistedInject constructor(
  private val bondLadderDashboardStepFactory: BondLadderDashboardStepFactory,
  private val transferPortal: TransferPortal,
  private val rewardsPortal: RewardsPortal,
  private val jointAccessPortal: JointAccessPortal,
  private val staticDisclosureStepFactory: StaticDisclosureStepFactory,
  private val bondLadderHoldingsDetailsStepFactory: BondLadderHoldingsDetailsStepFactory,
  private val bondLadderAccountManagementStepFactory: BondLadderAccountManagementStepFactory,
  private val bondLadderEditLadderLengthStepFactory: BondLadderEditLadderLengthStepFactory,
  private val bondLadderConfirmLadderChangesStepFactory: BondLadderConfirmLadderChangesStepFactory,
  private val bondLadderUpdateDepositAccountStepFactory: BondLadderUpdateDepositAccountStepFactory,
  private val signUpPortal: SignUpPortal,
  private val activityAccess: ActivityAccess,
  private val toaster: Toaster,
  @Assisted val overview: AbstractAccountOverview.BondLadderAccountOverview,
  @Assisted val entryState: EntryState,
  @Assisted val exit: () -> Unit,
) : SimpleLegacyJourney() {

  @Suppress("ktlint:standard:no-multi-spaces")
  sealed interface EntryState {
    object Dashboard: EntryState
    object ManageAccountDeeplink: EntryState
    object AutoScrollToActivitySection: EntryState
  }

  open fun navigateToBondLadderDashboardStep() {
    navigator.goTo(bondLadderDashboardStepFactory.createBondLadderDashboardStep(this, overview))
  }

  open fun navigateAutoScrollToBondLadderDashboardActivitySection() {
    // Builds the same dashboard step as the plain entry, but with `shouldScrollToActivityFeed =
    // true`, so the dashboard opens scrolled to its activity feed.
    navigator.goTo(
      bondLadderDashboardStepFactory.createBondLadderDashboardStep(this, overview, shouldScrollToActivityFeed = true),
    )
  }

  open fun navigateToOneTransfer() {
    // The transfer menu is scoped to this investing account and tagged with a fixed source string.
    val transferFundsContext =
      TransferFundsContext.InvestingAccount(overview.accountId, "investment-dashboard-cta")
    navigator.goTo(transferPortal.getTransferFundsMenuScreen(transferFundsContext))
  }

  open fun navigateToAccountTransfers(
    status: AccountTransferStatus,
    accountOverview: AbstractAccountOverview.BondLadderAccountOverview,
  ) {
    navigator.goTo(
      transferPortal.getAccountTransferScreen(
        status = status,
        accountOverview = accountOverview,
      ),
    )
  }

  open fun navigateToDisclosures() {
    navigator.goTo(staticDisclosureStepFactory.createStaticDisclosureStep(DisclosureLocation.BOND_LADDER_ACCOUNT))
  }

  open fun navigateToReferrals(navSource: ReferralNavSource) {
    navigator.goTo(rewardsPortal.createRewardsHubNavigable(navSource))
  }

  open fun navigateToAccountActivity() {
    // Passes `navigateToReferrals` as a function reference, so a referral action started from the
    // activity screen is routed back through this journey and its `rewardsPortal`.
    navigator.goTo(
      InvestmentAccountActivityStep(
        wrappedInvestmentId = WrappedInvestmentId.InvestmentAccountId(overview.accountId),
        navigateToReferrals = ::navigateToReferrals,
      ),
    )
  }

  open fun navigateToManageAccount() {
    navigator.goTo(bondLadderAccountManagementStepFactory.createBondLadderAccountManagementStep(this, overview))
  }

  open fun navigateToEditLadderLength() {
    // The edit step reports back through this callback. `Continue` carries both the current and
    // the chosen length configuration into the confirm step. `Exit` backs out through the activity
    // back press.
    navigator.goTo(bondLadderEditLadderLengthStepFactory.create(overview.accountId) { result: BondLadderEditLadderLengthResult ->
      when (result) {
        is BondLadderEditLadderLengthResult.Continue -> {
          navigateToConfirmLadderChanges(
            accountId = overview.accountId,
            currentLengthConfiguration = result.currentLengthConfiguration,
            newLengthConfiguration = result.newLengthConfiguration,
          )
        }

        is BondLadderEditLadderLengthResult.Exit -> {
          navigateBack()
        }
      }
    })
  }

  open fun navigateToConfirmLadderChanges(
    accountId: String,
    currentLengthConfiguration: BondLadderLengthConfiguration,
    newLengthConfiguration: BondLadderLengthConfiguration,
  ) {
    navigator.goTo(
      bondLadderConfirmLadderChangesStepFactory.create(
        accountId = accountId,
        currentLengthConfiguration = currentLengthConfiguration,
        newLengthConfiguration = newLengthConfiguration,
      ) { result ->
        when (result) {
          // Backing out of confirmation only leaves the confirm step, returning to the edit-length
          // step beneath it.
          BondLadderConfirmLadderChangesResult.Exit -> navigateBack()
          BondLadderConfirmLadderChangesResult.Update -> {
            // `goBackToRoot` discards the edit and confirm steps before the toast appears. The
            // screen landed on is whatever step sits at the bottom of the navigator, for example
            // the dashboard when the journey began with `EntryState.Dashboard`.
            navigator.goBackToRoot()
            toaster.showShortInfoToast(R.string.investment_bond_ladder_ladder_length_updated)
          }
        }
      },
    )
  }

  /**
   * The reinvestment flow is seeded from three fields of the allocation configuration. Its
   * completion callback pops a single step with `navigator.goBack`, not the activity back press.
   */
  open fun navigateToReinvestingPreferences(
    allocationConfiguration: AbstractTieredAllocationConfiguration.BondLadderAllocationConfiguration,
  ) = navigator.goTo(
    signUpPortal.getBondLadderReinvestmentPreferencesFlowForSettings(
      accountId = overview.accountId,
      reinvestmentPreferences = allocationConfiguration.reinvestmentPreferences,
      maxMaturityMonths = allocationConfiguration.maxMaturityMonths,
      minimumTerminatedDate = allocationConfiguration.minimumTerminatedDate,
    ) { navigator.goBack() },
  )

  open fun navigateToUpdateDepositAccount(
    allocationConfiguration: AbstractTieredAllocationConfiguration.BondLadderAllocationConfiguration,
  ) {
    // The update-deposit step gets the journey itself, so it can navigate onward through these
    // methods.
    navigator.goTo(
      bondLadderUpdateDepositAccountStepFactory.create(
        bondLadderDashboardJourney = this,
        accountId = overview.accountId,
        reinvestmentPreferences = allocationConfiguration.reinvestmentPreferences,
      ),
    )
  }

  /**
   * `ShowTransition` is used here instead of the default transition used by the other steps. The
   * full rung list is passed along with the selected group, so the details step can show the
   * selection in context.
   */
  open fun navigateToBondLadderHoldingDetails(
    rungGroups: List<BondLadderHoldingRungGroup>,
    selectedRungGroup: BondLadderHoldingRungGroup,
  ) = navigator.goTo(
    bondLadderHoldingsDetailsStepFactory.create(this, rungGroups, selectedRungGroup),
    ShowTransition(),
  )

  open fun navigateToJointAccessCoOwnerInvite(
    accountOwners: List<AbstractJointAccessAccountOwner>,
    selectedCoOwner: AbstractJointAccessAccountOwner.JointAccessPendingAccountOwner,
  ) {
    // `iconType` and `flavor` are passed as null. Leaving the invite journey pops one step through
    // `navigator.goBack`.
    navigator.goTo(
      jointAccessPortal.getJointAccessInviteJourney(
        accountId = overview.accountId,
        accountType = overview.accountType,
        iconType = null,
        flavor = null,
        accountDisplayName = overview.accountDisplayName,
        accountOwners = accountOwners,
        invitee = selectedCoOwner,
        exitJourney = { navigator.goBack() },
      ),
    )
  }

  /**
   * This routes through the activity's `onBackPressed` rather than `navigator.goBack`, so back
   * handling done by the activity applies to it.
   */
  open fun navigateBack() = activityAccess.onActivity { it.onBackPressed() }

  // Puts the dashboard beneath the account management step so going back lands on the dashboard.
  open fun navigateDeeplinkToManageAccount() {
    // The lambda gets the back stack and returns the event to display. `Deque.push` inserts at the
    // front, so after two pushes the front holds management with the dashboard right behind it.
    // `backStack.first` therefore returns the management event as the visible screen.
    navigator.navigate { backStack: Deque<NavigationEvent> ->
      backStack.push(
        NavigationEvent(
          navigable = bondLadderDashboardStepFactory.createBondLadderDashboardStep(
            journey = this@BondLadderDashboardJourney,
            overview = overview,
          ),
          transition = DefaultTransition(),
        ),
      )

      backStack.push(
        NavigationEvent(
          navigable = bondLadderAccountManagementStepFactory.createBondLadderAccountManagementStep(
            bondLadderDashboardJourney = this@BondLadderDashboardJourney,
            overview = overview,
          ),
          transition = DefaultTransition(),
        ),
      )

      backStack.first
    }
  }

  override fun onCreate(context: Context) {
    // When `injector()` returns null, injection is skipped. It runs before the initial navigation
    // below, so any members it sets are ready for the first step.
    InvestmentComponentProvider.injector()?.also { it.inject(this) }

    // The `when` covers every `EntryState` object, so it must be extended whenever a new entry
    // state is added to the sealed interface.
    when (entryState) {
      EntryState.ManageAccountDeeplink -> navigateDeeplinkToManageAccount()
      EntryState.AutoScrollToActivitySection -> navigateAutoScrollToBondLadderDashboardActivitySection()
      EntryState.Dashboard -> navigateToBondLadderDashboardStep()
    }
  }

  fun exit() {
    // Calls the `exit` constructor property, the lambda supplied by the creator, not this
    // function, so there is no recursion.
    exit.invoke()
  }
}
