/*
 * Maps a parsed deep link to the screen a signed-in user should land on, or to null when nothing
 * should be pushed. An incoming intent is first parsed into a DeepLink, then a single when
 * expression dispatches each link type to the portal that builds its screen. Several link types
 * are passed on to the logged-out deep linker, and a few are rejected by throwing. Many screens
 * get callbacks that drive the caller's Navigator, so the navigator handed in must stay usable for
 * as long as those screens live.
 */
package com.tortarix.deeplink

import android.content.Intent
import android.net.Uri
import com.squareup.anvil.annotations.optional.ForScope
import com.tortarix.Mockable
import com.tortarix.crash.FilterTag
import com.tortarix.di.LoggedInScope
import com.tortarix.di.LoggedOutScope
import com.tortarix.error.ErrorReporter
import com.tortarix.links.LinkLauncher
import com.tortarix.magellan.Navigator
import com.tortarix.magellan.navigation.NavigableCompat
import com.tortarix.model.AbstractIdvContext
import com.tortarix.navigation.AccountQuizPortal
import com.tortarix.navigation.AccountQuizResult
import com.tortarix.navigation.AutopilotPortal
import com.tortarix.navigation.CashPortal
import com.tortarix.navigation.CheckDepositStartParameter
import com.tortarix.navigation.CheckPortal
import com.tortarix.navigation.DashboardPortal
import com.tortarix.navigation.IdentityVerificationPortal
import com.tortarix.navigation.InvestmentPortal
import com.tortarix.navigation.JointAccessPortal
import com.tortarix.navigation.LinkingPortal
import com.tortarix.navigation.LoanPortal
import com.tortarix.navigation.NewAccountHubSource
import com.tortarix.navigation.PathPortal
import com.tortarix.navigation.PromosPortal
import com.tortarix.navigation.SignUpPortal
import com.tortarix.navigation.StockInvestingPortal
import com.tortarix.navigation.TransferPortal
import com.tortarix.navigation.UserProfilePortal
import com.tortarix.shortcuts.Shortcut
import com.tortarix.shortcuts.Shortcutter
import dagger.Reusable
import javax.inject.Inject

/**
 * The signed-in implementation of DeepLinker. It keeps no mutable state, so one instance can be
 * shared across calls. The logged-out linker is injected as a delegate for links that look the
 * same either way.
 */
@Mockable
@Reusable
@ForScope(LoggedInScope::class)
class LoggedInDeepLinker @Inject constructor(
    @ForScope(LoggedOutScope::class) private val loggedOutDeepLinker: DeepLinker,
    private val linkLauncher: LinkLauncher,
    private val linkingPortal: LinkingPortal,
    private val userProfilePortal: UserProfilePortal,
    private val investmentPortal: InvestmentPortal,
    private val pathPortal: PathPortal,
    private val cashPortal: CashPortal,
    private val dashboardPortal: DashboardPortal,
    private val transferPortal: TransferPortal,
    private val signUpPortal: SignUpPortal,
    private val checkPortal: CheckPortal,
    private val shortcutter: Shortcutter,
    private val identityVerificationPortal: IdentityVerificationPortal,
    private val promosPortal: PromosPortal,
    private val autopilotPortal: AutopilotPortal,
    private val stockInvestingPortal: StockInvestingPortal,
    private val deepLinkParser: DeepLinkParser,
    private val errorReporter: ErrorReporter,
    private val jointAccessPortal: JointAccessPortal,
    private val accountQuizPortal: AccountQuizPortal,
    private val loanPortal: LoanPortal
) : DeepLinker {

    /**
     * Passed only as the source tag of the soft error reported for a malformed joint-access
     * invite.
     */
    private val TAG = "LoggedInDeepLinker"

    override fun getScreenToNavigateToFromParsedIntentAndPublishMetrics(
        launchNavigable: NavigableCompat,
        navigator: Navigator,
        intent: Intent
    ): NavigableCompat? {
        // A null result means the intent held no recognised link, and the let below then makes the
        // whole method return null without touching any portal.
        val deepLinkable = deepLinkParser.parseDeepLink(intent)
        return deepLinkable?.let {
            getNavigableForDeeplink(launchNavigable, navigator, it)
        }
    }

    override fun getNavigableForDeeplink(
        launchNavigable: NavigableCompat,
        navigator: Navigator,
        deepLink: DeepLink
    ): NavigableCompat? {
        // This when is used as a value and has no else branch, so every DeepLink subtype needs a
        // branch here. A new subtype will not build until one is added.
        return when (deepLink) {
            is DeepLink.Dashboard,
            is DeepLink.Explore,
            is DeepLink.Transfers,
            is DeepLink.Invites,
            is DeepLink.ExploreAsset,
            is DeepLink.ExplorePortfolio,
            is DeepLink.ExploreStockCollection,
            is DeepLink.ExploreAssetCategory,
            is DeepLink.CashMerchandising,
            is DeepLink.CoworkerRewardsHub ->
                error("dashboard deep links not handled by deep linker")
            is DeepLink.Autopilot -> autopilotPortal.getAutopilotOnboardingOrSteadyState()
            is DeepLink.Settings -> userProfilePortal.getSettingsNavigable()
            is DeepLink.Blogs -> userProfilePortal.getBlogScreen()
            is DeepLink.AddPathEvent -> pathPortal.createCreatePathEventScreen(null)
            is DeepLink.PathEvents -> pathPortal.getPathEventLoadingScreen(deepLink.goalId)
            is DeepLink.NewCashAccount,
            is DeepLink.NewAccount,
            is DeepLink.NewBondAccount,
            is DeepLink.FindAtm -> loggedOutDeepLinker
                .getNavigableForDeeplink(launchNavigable, navigator, deepLink)
            is DeepLink.OAuthLinking -> linkingPortal.getOAuthTokenProcessScreenForDeepLinkingTo(
                launchNavigable,
                deepLink.code,
                deepLink.state
            )
            is DeepLink.ManageCashAccount -> cashPortal.getCashAccountManagementScreen(deepLink.externalAccountId)
            is DeepLink.ExternalAccountLinks -> userProfilePortal.getLinksScreen()
            is DeepLink.TortarixAccounts -> investmentPortal.getAccountLoadingScreen(
                deepLink.accountId,
                null,
                deepLink.deeplinkToManageAccount,
                deepLink.autoScrollToActivitySection
            ) { navigator.goBack() }
            is DeepLink.TortarixStockAccount -> investmentPortal.getAccountLoadingScreen(
                deepLink.accountId,
                deepLink.stockPortfolioId,
                false,
                false
            ) { navigator.goBack() }
            is DeepLink.CashWithdrawalTiming -> transferPortal.getCashWithdrawalTimingStep("merch")
            is DeepLink.EmailClick ->
                if (deepLink.shouldOpenInBrowser) {
                    // Browser-bound email links open in a Chrome custom tab, and the function
                    // returns null so no in-app screen is added.
                    linkLauncher.launchLinkWithChromeTabs(deepLink.deepLinkUrl)
                    null
                } else {
                    // The resolved URL is wrapped in a synthetic ACTION_VIEW intent and sent back
                    // through the parser, so an email link ends up on whatever screen its target
                    // link maps to, with the same dispatch rules.
                    getScreenToNavigateToFromParsedIntentAndPublishMetrics(
                        launchNavigable,
                        navigator,
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(deepLink.resolvedDeepLinkUrl)
                        )
                    )
                }
            is DeepLink.DepositFunds -> transferPortal.getGuidedAddFundsScreen()
            is DeepLink.CashAccount -> cashPortal.getCashAccountDetailScreen(deepLink.accountId)
            is DeepLink.CashAccountInterest -> cashPortal.getFullCashInterestExplainStep(deepLink.accountId)
            is DeepLink.DebitPinHandoff -> cashPortal.getCashAccountDetailScreen(deepLink.externalAccountId)
            is DeepLink.CashSoftFailureHandOff -> investmentPortal.getAccountLoadingScreen(
                deepLink.externalAccountId,
                null,
                false,
                false
            ) { navigator.goBack() }
            is DeepLink.Activities -> {
                // Shortcut usage is reported as a side effect before the activity screen is
                // returned. It happens even if the caller never shows the screen.
                shortcutter.reportShortcutUsage(Shortcut.ACTIVITES)
                dashboardPortal.activityScreen
            }
            is DeepLink.NewInvestingAccount -> signUpPortal.createSignUpFlowForInvesting()
            is DeepLink.Redirectable -> error("redirectable deep links not handled by deep linker")
            is DeepLink.Resume -> null
            is DeepLink.CheckDeposit -> checkPortal.getCheckDepositsFlowAndHandleCheckDepositNotification(
                CheckDepositStartParameter.CheckDepositPushNotification(
                    deepLink.pushNotificationDataString,
                    { navigator.replace(cashPortal.getCashAccountDetailScreen(it)) },
                    { navigator.goBack() }
                )
            )
            is DeepLink.GenericIdvFlow -> identityVerificationPortal.createIdentityVerificationNavigable(
                "deep-link-idv-flow",
                AbstractIdvContext.DefaultEmptyAbstractIdvContext()
            ) { navigator.goBack() }
            is DeepLink.CashDrag -> promosPortal.startCashDragJourney()
            is DeepLink.LinkNewAccount ->
                linkingPortal.getTrackAccountFlowStartingScreen { navigator.goBack() }
            is DeepLink.InterestOnTheTable -> promosPortal.startInterestProjectionJourney(
                deepLink.externalAccountId
            ) { navigator.goBack() }
            is DeepLink.DefaultStockPortfolio -> stockInvestingPortal.getDefaultStockPortfolioDashboardNavigable {
                // Closing the stock portfolio dashboard pops back to whatever screen was under it.
                navigator.goBack()
            }
            // Matched without "is", so this branch compares against a single object instance
            // rather than checking a type.
            DeepLink.BondLaddersIntroduction -> signUpPortal.getBondLadderIntroScreen()
            is DeepLink.ApyBoost -> signUpPortal.getApyBoostLandingStep()
            is DeepLink.PendingTransfer -> transferPortal.getPendingTransfersScreen()
            is DeepLink.JointAccessInviteAccept -> {
                // An empty invite code cannot be verified, so the link is turned away here and
                // never reaches the joint-access journey.
                if (deepLink.inviteCode.isEmpty()) {
                    // A soft error is reported under the loggedIn_deeplink filter tag. It does not
                    // throw, so the app keeps running and the caller simply gets no screen.
                    errorReporter.reportSoftError(
                        IllegalStateException("Invite code was not formed correctly for joint access deeplink"),
                        TAG,
                        listOf(FilterTag("wf.softErrorType", "loggedIn_deeplink"))
                    )
                    // Null tells the caller there is nothing to navigate to for this link.
                    null
                } else {
                    // On a valid code, the invite verification journey starts, and its exit
                    // callback goes back one screen.
                    jointAccessPortal.getJointAccessVerifyInviteJourney(
                        deepLink.inviteCode
                    ) { navigator.goBack() }
                }
            }
            is DeepLink.AccountQuiz -> accountQuizPortal.getCashToInvestingQuiz(deepLink.source) { result ->
                when (result) {
                    // Leaving the quiz returns to the previous screen.
                    AccountQuizResult.Exit -> navigator.goBack()
                    // Choosing to open an account pushes the new-account hub on top of the quiz
                    // with the DEFAULT source, instead of replacing it.
                    AccountQuizResult.OpenAccount ->
                        navigator.goTo(signUpPortal.getNewAccountHub(NewAccountHubSource.DEFAULT))
                }
            }
            is DeepLink.LoanOriginationIntroduction -> loanPortal.getLoanIntroductionScreenFromDeeplink(
                deepLink.accountId,
                {
                    // This success callback builds an account loading screen for the same account
                    // id the loan introduction was opened with. It passes no stock portfolio id
                    // and false for both boolean options.
                    val screen = investmentPortal.getAccountLoadingScreen(
                        deepLink.accountId,
                        null,
                        false,
                        false
                    ) { navigator.goBack() }
                    // Replace rather than goTo, so the loan introduction is swapped out. Pressing
                    // back from the account screen then skips past the introduction.
                    navigator.replace(screen)
                },
                {
                    // The second callback opens the external line-of-credit page in a custom tab,
                    // then pops the introduction screen off the stack.
                    linkLauncher.launchLinkWithChromeTabs("https://www.lender.example/portfolio-line-of-credit")
                    // Going back after the launch means that returning from the browser does not
                    // show the loan introduction again.
                    navigator.goBack()
                }
            )
            is DeepLink.NoMatch -> error("NoMatch deep links not handled by deep linker")
        }
    }
}
