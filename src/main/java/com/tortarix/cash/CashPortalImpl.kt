/*
 * Builds the navigation targets for cash accounts and starts the related flows, using injected
 * factories and two navigators. Methods named get… only build and return a screen, step or
 * journey, and the caller pushes it. Methods named start… or handle… start a flow or push a screen
 * themselves. Where a factory takes an exit callback, an AccountClosed exit jumps back to the
 * dashboard root through navigatorWrapper, and any other exit either pops rootNavigator or calls
 * the caller's own exit lambda. The portal keeps no state between calls apart from its injected
 * dependencies.
 */
package com.tortarix.cash

import com.fasterxml.jackson.core.JsonProcessingException
import com.fasterxml.jackson.databind.ObjectMapper
import com.squareup.anvil.annotations.ContributesBinding
import com.tortarix.cash.category.CashCategoryJourneyFactory
import com.tortarix.cash.category.CashCategoryStartParameters
import com.tortarix.cash.debit.DebitActivationJourneyFactory
import com.tortarix.cash.debit.DebitBlockerModel
import com.tortarix.cash.debit.DebitBlockerStep
import com.tortarix.cash.debit.IdentityVerificationFlow
import com.tortarix.cash.ui.cash.CashJourney
import com.tortarix.cash.ui.cash.CashJourneyFactory
import com.tortarix.cash.ui.cash.category.CategoryCreationSheetStep
import com.tortarix.cash.ui.cash.interest.FullCashInterestsExplainStep
import com.tortarix.cash.ui.cash.manage.CashAccountManagementJourneyFactory
import com.tortarix.cash.ui.cash.manage.FindATMScreen
import com.tortarix.cash.ui.cash.manage.FindATMScreenFactory
import com.tortarix.di.AppScope
import com.tortarix.magellan.LegacyStep
import com.tortarix.magellan.Navigator
import com.tortarix.magellan.NavigatorWrapper
import com.tortarix.magellan.anonymousLegacyJourney
import com.tortarix.magellan.core.Navigable
import com.tortarix.magellan.navigation.NavigableCompat
import com.tortarix.model.AbstractAccountDetails.CashAccountDetails
import com.tortarix.model.AbstractAccountOverview.CashAccountOverview
import com.tortarix.model.AbstractApiResponse.CashCategoryRequestResponse
import com.tortarix.model.AccountSubtype
import com.tortarix.model.DebitAccountStatus
import com.tortarix.model.PushNotificationData.CashDashboardPushNotificationData
import com.tortarix.model.referral.ReferralNavSource
import com.tortarix.model.referral.StaticReferralNavSource
import com.tortarix.navigation.CashPortal
import com.tortarix.navigation.CashPortal.IdentityPhotoConfirmedCallback
import com.tortarix.navigation.DashboardPortal
import com.tortarix.navigation.ExitCondition
import com.tortarix.navigation.IdentityVerificationScenario
import com.tortarix.navigation.TransferPortal
import com.tortarix.ui.transfer.TransferFundsContext
import com.tortarix.views.LoadingStateDisplayer
import dagger.Reusable
import javax.inject.Inject

@Reusable
@ContributesBinding(AppScope::class)
class CashPortalImpl @Inject constructor(
    private val navigatorWrapper: NavigatorWrapper,
    private val debitJourneyFactory: DebitActivationJourneyFactory,
    private val cashAccountManagementJourneyFactory: CashAccountManagementJourneyFactory,
    private val cashJourneyFactory: CashJourneyFactory,
    private val cashCategoryJourneyFactory: CashCategoryJourneyFactory,
    private val findATMScreenFactory: FindATMScreenFactory,
    private val rootNavigator: Navigator,
    private val transferPortal: TransferPortal,
    private val objectMapper: ObjectMapper,
) : CashPortal {
    override fun getCashAccountManagementScreen(accountId: String): Navigable {
        // The exit lambda runs when the journey ends, and the branch depends on how it ended.
        return cashAccountManagementJourneyFactory.create(accountId) { exitCondition ->
            when (exitCondition) {
                // A closed account has no detail screen left to go back to, so the whole stack is
                // unwound to the dashboard root rather than popped by one screen.
                ExitCondition.AccountClosed -> navigatorWrapper.goBackToDashboardRoot()
                ExitCondition.Default -> rootNavigator.goBack()
            }
        }
    }

    /**
     * Opens the same management journey as above but starts it at account closure, and hands the
     * non-closing exit to the caller's exit lambda instead of popping rootNavigator.
     */
    override fun getCashAccountClosureStep(
        accountId: String,
        accountSubtype: AccountSubtype?,
        exit: () -> Unit
    ): Navigable {
        return cashAccountManagementJourneyFactory.create(
            accountId,
            CashPortal.StartParam.CLOSE_ACCOUNT,
            accountSubtype,
        ) { exitCondition ->
            when (exitCondition) {
                ExitCondition.AccountClosed -> navigatorWrapper.goBackToDashboardRoot()
                ExitCondition.Default -> exit()
            }
        }
    }

    /**
     * Starts the category journey at the detail page for the given account, and the caller's
     * exitJourney runs when that journey is left.
     */
    override fun getCategoryDetailScreen(
        accountId: String,
        accountName: String,
        exitJourney: () -> Unit
    ): NavigableCompat {
        return cashCategoryJourneyFactory.create(
            CashCategoryStartParameters.StartWithCategoryDetails(accountId, accountName),
            exitJourney = exitJourney,
        )
    }

    /**
     * Wraps a single explanation step in an anonymous legacy journey so it can be returned as a
     * NavigableCompat.
     */
    override fun getFullCashInterestExplainStep(accountId: String): NavigableCompat {
        return anonymousLegacyJourney {
            child {
                FullCashInterestsExplainStep(
                    accountId,
                    {
                        // Uses navigator from the journey builder scope, not the injected
                        // rootNavigator, to open the transfer menu with a cash-account context for
                        // this accountId.
                        navigator.goTo(transferPortal.getTransferFundsMenuScreen(TransferFundsContext.CashAccount(accountId, "cash-apy-deposit-cash")))
                    },
                    {
                        // Returns to the dashboard root with the Invites tab selected, and passes
                        // a static nav source that is recorded for metrics.
                        navigatorWrapper.goBackToDashboardRootWithStartingTab(
                            startingTab = DashboardPortal.DashboardTabs.Invites(),
                            navigationSourceForMetrics = ReferralNavSource.Static(StaticReferralNavSource.FULL_CASH_INTEREST_EXPLAIN_STEP),
                        )
                    }
                )
            }
        }
    }

    /**
     * Same category journey as getCategoryDetailScreen, but it starts on the full-page creation
     * view and is seeded with an account overview instead of an id and a name.
     */
    override fun getCategoryCreationScreen(
        accountOverview: CashAccountOverview,
        exitJourney: () -> Unit
    ): NavigableCompat {
        return cashCategoryJourneyFactory.create(
            CashCategoryStartParameters.StartWithCategoryCreationFullPageWithOverview(accountOverview),
            exitJourney = exitJourney,
        )
    }

    /**
     * This overload targets one account by id and returns the concrete sheet step, and
     * successCallback receives the API response once a category has been created.
     */
    override fun getCashCategoryCreationSection(
        accountId: String,
        pageCategory: String,
        pageName: String,
        successCallback: (response: CashCategoryRequestResponse) -> Unit
    ): CategoryCreationSheetStep {
        return CategoryCreationSheetStep(
            accountId = accountId,
            pageCategory = pageCategory,
            pageName = pageName,
            creationSuccessCallback = successCallback,

        )
    }

    /**
     * This overload is chosen when the caller passes a list of overviews instead of an id, so the
     * sheet can cover several accounts, and it is returned as a generic LegacyStep.
     */
    override fun getCashCategoryCreationSection(
        accountOverviews: List<CashAccountOverview>,
        pageCategory: String,
        pageName: String,
        creationSuccessCallback: (response: CashCategoryRequestResponse) -> Unit
    ): LegacyStep<*> {
        return CategoryCreationSheetStep(
            accountOverviews = accountOverviews,
            pageCategory = pageCategory,
            pageName = pageName,
            creationSuccessCallback = creationSuccessCallback,
        )
    }

    override fun getFindATMScreen(): FindATMScreen {
        return findATMScreenFactory.create()
    }

    /**
     * Builds the account detail journey with the same exit rule as getCashAccountManagementScreen:
     * the dashboard root after a closure, otherwise one step back.
     */
    override fun getCashAccountDetailScreen(accountId: String): CashJourney {
        return cashJourneyFactory.create(accountId) { exitCondition ->
            when (exitCondition) {
                ExitCondition.AccountClosed -> navigatorWrapper.goBackToDashboardRoot()
                ExitCondition.Default -> rootNavigator.goBack()
            }
        }
    }

    /**
     * Each call creates a new IdentityVerificationFlow and starts it right away, and the portal
     * keeps no reference to the flow.
     */
    override fun startIdvFlow(
        cashAccountDetails: CashAccountDetails,
        debitAccountStatus: DebitAccountStatus,
        idvScenario: IdentityVerificationScenario,
        launchScreen: NavigableCompat
    ) {
        IdentityVerificationFlow(cashAccountDetails, idvScenario, launchScreen).startIdvFlow(debitAccountStatus)
    }

    /**
     * Matches the overload above but is seeded with an account overview instead of full account
     * details.
     */
    override fun startIdvFlow(
        cashAccountOverview: CashAccountOverview,
        debitAccountStatus: DebitAccountStatus,
        idvScenario: IdentityVerificationScenario,
        launchScreen: NavigableCompat
    ) {
        IdentityVerificationFlow(cashAccountOverview, idvScenario, launchScreen).startIdvFlow(debitAccountStatus)
    }

    /**
     * Runs only the photo capture scenario, and the callback is handed to the flow, which reports
     * the confirmed photo through it.
     */
    override fun startIdvFlowForImageOnly(
        launchScreen: NavigableCompat,
        identityPhotoConfirmedCallback: IdentityPhotoConfirmedCallback
    ) {
        IdentityVerificationFlow(IdentityVerificationScenario.PHOTO_CAPTURE_ONLY, launchScreen).startIdvFlowForImageOnly(
            identityPhotoConfirmedCallback
        )
    }

    override fun startDebitFlow(
        loadingStateDisplayer: LoadingStateDisplayer,
        launchNavigable: NavigableCompat
    ) {
        // The journey has to exist before it can be pushed, and its exit pops rootNavigator, which
        // is the same navigator that pushes it below.
        val debitActivationJourney = debitJourneyFactory.createDebitActivationJourney(
            loadingStateDisplayer = loadingStateDisplayer,
            launchScreen = launchNavigable,
            exitJourney = {
                rootNavigator.goBack()
            },
        )
        rootNavigator.goTo(debitActivationJourney)
    }

    /**
     * A malformed or mismatched payload makes readValue throw JsonProcessingException, which
     * reaches the caller before any navigation takes place.
     */
    @Throws(JsonProcessingException::class)
    override fun handleNotificationGoesToCashDashboard(pushNotificationAdditionalDataString: String) {
        // The mapper fills a CashDashboardPushNotificationData from the raw string, and only its
        // cashAccountId is used.
        val cashDashboardPushNotificationData = objectMapper.readValue(
            pushNotificationAdditionalDataString,
            CashDashboardPushNotificationData::class.java,
        )
        // For example, a payload whose cashAccountId maps to "abc" pushes the detail journey for
        // account "abc" onto rootNavigator.
        rootNavigator.goTo(getCashAccountDetailScreen(cashDashboardPushNotificationData.cashAccountId))
    }

    /**
     * Wraps the text and button listener in the HardFailPrefunded blocker model and returns the
     * blocker step without navigating to it.
     */
    override fun getHardFailPrefundedBlockerScreen(bodyText: String, primaryButtonListener: () -> Unit): NavigableCompat {
        return DebitBlockerStep(
            DebitBlockerModel.HardFailPrefunded(
                bodyText,
                primaryButtonListener,
            )
        )
    }
}
