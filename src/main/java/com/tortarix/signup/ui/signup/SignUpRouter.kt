/*
 * Drives screen-to-screen movement through sign-up, replacing or rebuilding the navigator's
 * history for each step. Entry points either start the flow (fork screen or loading step), jump
 * straight to a deeper screen with the earlier screens already stacked behind it, or rebuild
 * history from saved SignUpFlowData. After that, goToNextScreen picks the next screen from the
 * type of the screen just completed, using the intention, account subtype and other answers in
 * SignUpFlowData. Later steps end in the MFA setup screen, a new-account portal, a goal review
 * screen, the dashboard, or flow.exit().
 */
package com.tortarix.signup.ui.signup

import com.tortarix.Mockable
import com.tortarix.animation.blend.JavaBlend
import com.tortarix.animation.transition.StaggeredHorizontalSlideTransition
import com.tortarix.authentication.UserInfoManager
import com.tortarix.laboratory.Experiment
import com.tortarix.laboratory.Laboratory
import com.tortarix.magellan.Direction
import com.tortarix.magellan.NavigationType
import com.tortarix.magellan.Navigator
import com.tortarix.magellan.NavigatorWrapper
import com.tortarix.magellan.navigation.NavigableCompat
import com.tortarix.magellan.transitions.DefaultTransition
import com.tortarix.metrics.EventCustomProperties
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.metrics.WebStandardPayload
import com.tortarix.metrics.getAddonFlag
import com.tortarix.model.AccountSubtype
import com.tortarix.model.ManagedPortfolioFlavor
import com.tortarix.model.PathGoalIntention
import com.tortarix.navigation.AuthPortal
import com.tortarix.navigation.GlobalBackNavigator
import com.tortarix.navigation.MfaSetupArgs
import com.tortarix.navigation.MfaSetupContext
import com.tortarix.navigation.MfaSetupPortal
import com.tortarix.navigation.NewAccountHubSource
import com.tortarix.navigation.PathPortal
import com.tortarix.navigation.SignUpPortal
import com.tortarix.signup.R
import com.tortarix.signup.ui.newaccount.LoggedOutAccountCategorySelectScreenFactory
import com.tortarix.signup.ui.newaccount.LoggedOutAccountInvestTypeScreenFactory
import com.tortarix.signup.ui.newaccount.LoggedOutAccountIraTypeSelectScreen
import com.tortarix.signup.ui.newaccount.LoggedOutAccountOwnerSelectScreen
import com.tortarix.signup.ui.newaccount.bondladder.LoggedOutBondLadderIntroFaqResult
import com.tortarix.signup.ui.newaccount.bondladder.LoggedOutBondLadderIntroFaqStepFactory
import com.tortarix.signup.ui.newaccount.bondladder.LoggedOutBondLadderIntroResult
import com.tortarix.signup.ui.newaccount.bondladder.LoggedOutBondLadderIntroStepFactory
import com.tortarix.signup.ui.newaccount.jointaccessintro.JointAccessCashIntroResult
import com.tortarix.signup.ui.newaccount.jointaccessintro.JointAccessCashIntroStepFactory
import com.tortarix.signup.ui.newaccount.jointaccessintro.JointAccessInvestingIntroResult
import com.tortarix.signup.ui.newaccount.jointaccessintro.JointAccessInvestingIntroStepFactory
import com.tortarix.signup.ui.newaccount.jointaccessintro.SupportedJointInvestingIntroAccountType
import com.tortarix.ui.loading.LoadingStep

import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

import java.util.Deque
import java.util.LinkedList

/**
 * Holds no navigation state of its own; every step reads or rewrites the injected navigator's
 * history, so callers must pass a SignUpFlowData that matches what the user has already completed.
 */
@Mockable
class SignUpRouter
/**
 * Dagger assisted injection: the Navigator is supplied by whoever creates the router, while every
 * other dependency comes from the graph.
 */
@AssistedInject
constructor(
    private val navigatorWrapper: NavigatorWrapper,
    animator: JavaBlend,
    private val authPortal: AuthPortal,
    private val pathPortal: PathPortal,
    private val signUpPortal: SignUpPortal,
    private val userInfoManager: UserInfoManager,
    private val opsMetricsPublisher: OpsMetricsPublisher,
    private val mfaSetupPortal: MfaSetupPortal,
    private val signUpForkScreenFactory: SignUpForkScreenFactory,
    private val signUpLoginScreenFactory: SignUpLoginScreenFactory,
    private val signUpPreferredAndLegalNameScreenFactory: SignUpPreferredAndLegalNameScreenFactory,
    private val signUpMaritalStatusScreenFactory: SignUpMaritalStatusScreenFactory,
    private val signUpIntentScreenFactory: SignUpIntentScreenFactory,
    private val signUpIncomeScreenFactory: SignUpIncomeScreenFactory,
    private val signUpBirthdateScreenFactory: SignUpBirthdateScreenFactory,
    private val jointAccessCashIntroStepFactory: JointAccessCashIntroStepFactory,
    private val jointAccessInvestingIntroStepFactory: JointAccessInvestingIntroStepFactory,
    private val loggedOutBondLadderIntroStepFactory: LoggedOutBondLadderIntroStepFactory,
    private val loggedOutBondLadderIntroFaqStepFactory: LoggedOutBondLadderIntroFaqStepFactory,
    private val loggedOutAccountInvestTypeScreenFactory: LoggedOutAccountInvestTypeScreenFactory,
    private val loggedOutAccountCategorySelectScreenFactory: LoggedOutAccountCategorySelectScreenFactory,
    private val laboratory: Laboratory,
    private val globalBackNavigator: GlobalBackNavigator,
    @Assisted private val navigator: Navigator,
) {
    // Shared by most forward steps. It animates views under R.id.scrollContainer, so it only has
    // an effect on screens whose layout contains that id. Steps that call goTo without a
    // transition use the navigator's default instead.
    val staggeredHorizontalSlideTransition =
        StaggeredHorizontalSlideTransition(
            animator = animator,
            rootRes = R.id.scrollContainer,
        )

    // Logged-in users may already be partway through sign-up, so a loading step is shown while the
    // flow works out where they belong. Logged-out users always start fresh at the fork screen.
    fun goToStartingScreen(
        flow: SignUpFlow,
        isLoggedIn: Boolean,
    ) {
        if (isLoggedIn) {
            navigator.goTo(LoadingStep(), DefaultTransition())
            flow.refreshUserStatusAndNavigate()
        } else {
            // Clearing before the push leaves the fork screen as the only history entry, so back
            // cannot return to whatever screen launched sign-up.
            navigator.navigate({
                it.clear()
                it.push(signUpForkScreenFactory.create(flow))
            }, NavigationType.SHOW)
        }
    }

    // Stacks fork, category select and investment-type screens in that order. The user lands on
    // investment type, and the two earlier screens are already in history behind it as if they had
    // been visited.
    fun goToInvestmentScreen(flow: SignUpFlow) {
        navigator.navigate({
                it.clear()
                it.push(signUpForkScreenFactory.create(flow))
                it.push(loggedOutAccountCategorySelectScreenFactory.create(flow))
                it.push(loggedOutAccountInvestTypeScreenFactory.create(flow))
            }, NavigationType.GO, Direction.FORWARD)
    }

    // Same stacking idea as goToInvestmentScreen, but the owner-select screen is pre-set to the
    // CASH base type, so the category choice is effectively made for the user.
    fun prefillCashSelectionThenGoToOwnerSelection(flow: SignUpFlow) {
        navigator.navigate({
                it.clear()
                it.push(signUpForkScreenFactory.create(flow))
                it.push(loggedOutAccountCategorySelectScreenFactory.create(flow))
                it.push(
                    LoggedOutAccountOwnerSelectScreen(
                        LoggedOutAccountOwnerSelectScreen
                            .AccountBaseType.CASH,
                        flow,
                    ),
                )
            }, NavigationType.GO, Direction.FORWARD)
    }

    // Extends the cash prefill by one more step, so the name screen sits on top of fork, category
    // and CASH owner-select screens.
    fun prefillPersonalCashThenGoToFullNameScreenWithIncentive(flow: SignUpFlow) {
        navigator.navigate({
                it.clear()
                it.push(signUpForkScreenFactory.create(flow))
                it.push(loggedOutAccountCategorySelectScreenFactory.create(flow))
                it.push(
                    LoggedOutAccountOwnerSelectScreen(
                        LoggedOutAccountOwnerSelectScreen
                            .AccountBaseType.CASH,
                        flow,
                    ),
                )
                it.push(signUpPreferredAndLegalNameScreenFactory.create(flow))
            }, NavigationType.GO, Direction.FORWARD)
    }

    // Builds a new fork screen without navigating, for callers that place it into history
    // themselves.
    fun getLoggedOutStartingScreen(flow: SignUpFlow): NavigableCompat = signUpForkScreenFactory.create(flow)

    // Used when resuming sign-up from saved state. It either leaves the flow because the needed
    // steps are done, or replaces all history with the stack that rebuildBackstack derives from
    // the same flowData.
    fun restoreNavigationAndGoTo(
        flow: SignUpFlow,
        flowData: SignUpFlowData,
    ) {
        if (shouldExitFlow(flowData)) {
            flow.exit()
        } else {
            navigator.navigate({
                it.clear()
                it.addAll(rebuildBackstack(flow, flowData))
            }, NavigationType.GO, Direction.FORWARD)
        }
    }

    // The two result handlers exit differently. Exit on the intro screen goes through
    // globalBackNavigator, while Exit on the FAQ screen pops this router's navigator, returning to
    // the intro. Continue on either screen runs the caller's continueToSignup.
    fun goToLoggedOutBondLadderIntroScreen(continueToSignup: () -> Unit) {
        val screen =
            loggedOutBondLadderIntroStepFactory.create { result ->
                when (result) {
                    LoggedOutBondLadderIntroResult.Continue -> continueToSignup()
                    LoggedOutBondLadderIntroResult.Exit -> {
                        globalBackNavigator.goBack()
                    }
                    LoggedOutBondLadderIntroResult.GoToFaq -> {
                        // The inner lambda's result parameter shadows the outer one, so the inner
                        // when only ever sees FAQ results.
                        val faqScreen =
                            loggedOutBondLadderIntroFaqStepFactory.create { result ->
                                when (result) {
                                    LoggedOutBondLadderIntroFaqResult.Continue -> continueToSignup()
                                    LoggedOutBondLadderIntroFaqResult.Exit -> navigator.goBack()
                                }
                            }
                        navigator.goTo(faqScreen)
                    }
                }
            }
        navigator.goTo(screen)
    }

    // Pushes owner selection pre-set to BOND_LADDER on top of the current history instead of
    // clearing it, so back returns to the bond ladder intro.
    fun goToBondLadderSignupFlowFromLoggedOutIntroScreen(signUpFlow: SignUpFlow) {
        navigator.goTo(
            LoggedOutAccountOwnerSelectScreen(
                LoggedOutAccountOwnerSelectScreen.AccountBaseType.BOND_LADDER,
                signUpFlow,
            ),
        )
    }

    // The when picks the first unmet milestone in order: login, phone verification, then
    // birthdate. For example, isLoggedIn=true and hasVerifiedPhone=false yields only the SMS MFA
    // screen, even if a birthdate was already entered.
    private fun rebuildBackstack(
        flow: SignUpFlow,
        flowData: SignUpFlowData,
    ): Deque<NavigableCompat> {
        // LinkedList.push adds at the head, so the last screen pushed in a branch ends up first in
        // the returned deque.
        val backstack = LinkedList<NavigableCompat>()
        when {
            !flowData.isLoggedIn -> {
                // Init SignUp
                backstack.push(signUpForkScreenFactory.create(flow))
            }

            // When MFA completes, onResult reads backStack[0] at that moment and hands that screen
            // to the flow as the current screen for the phone-verified step.
            !flowData.hasVerifiedPhone -> {
                // Verify phone
                backstack.push(
                    mfaSetupPortal.createMfaSetupSmsNavigable(
                        MfaSetupArgs(
                            context =
                                MfaSetupContext(
                                    metricsName = "sign-up",
                                ),
                            onResult = { _ ->
                                val currentScreen = navigator.backStack[0].navigable
                                flow.submitPhoneVerifiedWithMFA(currentScreen)
                            },
                        ),
                    ),
                )
            }

            // Logged in and phone verified, but no birthdate yet.
            !flowData.hasEnteredBirthdate -> {
                // Enter birth date
                backstack.push(signUpBirthdateScreenFactory.create(flow))
            }

            else -> {
                // Enter other parts of signup
                backstack.push(signUpBirthdateScreenFactory.create(flow))
                // Pushed after birthdate, so marital status is at the head and birthdate is behind
                // it. This branch is reached only when shouldExitFlow returned false with
                // birthdate entered, which for PATH_FIRST means income is still missing.
                backstack.push(signUpMaritalStatusScreenFactory.create(flow))
            }
        }
        return backstack
    }

    // Returns true once the user is logged in with a verified phone, unless the intention is
    // PATH_FIRST and birthdate or income is still missing. For example, INVEST_FIRST, logged in
    // and verified exits at once. PATH_FIRST with birthdate but no income does not exit.
    @Suppress("ComplexCondition")
    private fun shouldExitFlow(flowData: SignUpFlowData): Boolean {
        val isLoggedInAndVerifiedPhone = flowData.isLoggedIn && flowData.hasVerifiedPhone
        // The name is read in reverse for non-PATH_FIRST intentions: for them this is always true,
        // whatever birthdate and income hold.
        val hasFilledBirthdateAndIncome = !(
            flowData.signUpIntention == SignUpIntention.PATH_FIRST &&
                (
                    !(flowData.hasEnteredBirthdate) ||
                        !(flowData.hasEnteredIncome)
                )
        )

        return isLoggedInAndVerifiedPhone && hasFilledBirthdateAndIncome
    }

    // Central dispatch called after a screen finishes. The runtime type of currentScreen selects
    // the handler, and any unlisted type falls back to the fork screen.
    fun goToNextScreen(
        flow: SignUpFlow,
        flowData: SignUpFlowData,
        currentScreen: NavigableCompat,
    ) {
        when (currentScreen) {
            is SignUpForkScreen -> {
                navigateAfterSignUpForkScreen(flowData, flow)
            }

            is LoggedOutAccountOwnerSelectScreen -> {
                navigateAfterNewAccountOwnerSelectScreen(flow, flowData)
            }

            is LoggedOutAccountIraTypeSelectScreen -> {
                navigateAfterNewAccountIraTypeSelectScreen(flow)
            }

            is SignUpIntentScreen -> {
                navigateAfterSignUpIntentScreen(flow)
            }

            is SignUpPreferredAndLegalNameScreen -> {
                navigateAfterSignUpPreferredAndLegalNameScreen(flow, flowData)
            }

            is SignUpLoginScreen -> {
                navigateAfterSignUpLoginScreen(flow)
            }

            is SignUpBirthdateScreen -> {
                navigateAfterSignUpBirthdateScreen(flow)
            }

            is SignUpMaritalStatusScreen -> {
                navigateAfterSignUpMaritalStatusScreen(flow, flowData)
            }

            is SignUpIncomeScreen -> {
                navigateAfterSignUpIncomeScreen(flow)
            }

            else -> {
                navigateAfterOtherScreen(flow)
            }
        }
    }

    private fun navigateAfterOtherScreen(flow: SignUpFlow) {
        // Any other screen falls back to the sign-up fork screen
        navigator.goTo(
            signUpForkScreenFactory.create(flow),
            staggeredHorizontalSlideTransition,
        )
    }

    // Income is the last sign-up question, so finishing it leaves the flow instead of navigating.
    private fun navigateAfterSignUpIncomeScreen(flow: SignUpFlow) {
        flow.exit()
    }

    // goalIntention must be set before this point. The !! throws a NullPointerException if it is
    // null, because the income screen is built from it.
    private fun navigateAfterSignUpMaritalStatusScreen(
        flow: SignUpFlow,
        flowData: SignUpFlowData,
    ) {
        navigator.goTo(
            signUpIncomeScreenFactory.create(flow, flowData.goalIntention!!),
            staggeredHorizontalSlideTransition,
        )
    }

    private fun navigateAfterSignUpBirthdateScreen(flow: SignUpFlow) {
        navigator.goTo(
            signUpMaritalStatusScreenFactory.create(flow),
            staggeredHorizontalSlideTransition,
        )
    }

    // Called after SMS MFA succeeds. PATH_FIRST replaces history with the birthdate screen.
    // INVEST_FIRST opens new-account setup for the chosen subtype, or the dashboard root if none
    // was chosen. Any other intention leaves navigation unchanged.
    fun navigateAfterMfaSetupScreen(
        currentScreen: NavigableCompat,
        flowData: SignUpFlowData,
        flow: SignUpFlow,
    ) {
        when (flowData.signUpIntention) {
            SignUpIntention.PATH_FIRST -> {
                navigator.navigate({
                    it.clear()
                    it.push(signUpBirthdateScreenFactory.create(flow))
                }, NavigationType.GO)
            }

            SignUpIntention.INVEST_FIRST -> {
                // The subtype is read from flow.flowData, whereas the intention and the portfolio
                // values come from the flowData argument.
                if (flow.flowData.accountSubtype != null) {
                    signUpPortal.startNewAccountWithAccountType(
                        currentScreen,
                        flow.scope,
                        flow.flowData.accountSubtype!!,
                        "tofu-phone-mfa",
                        "signup-funnel",
                        stitchedOnboardingIntention = flowData.stitchedOnboardingIntention,
                        managedPortfolioFlavor = flowData.managedPortfolioFlavor,
                    )
                } else {
                    navigatorWrapper.goForwardToDashboardRoot()
                }
            }

            else -> {}
        }
    }

    // Builds the SMS MFA step with sign-up metrics properties and deep links blocked, then makes
    // it the only history entry. Back therefore cannot return to the login or name screens once
    // account creation has started.
    private fun navigateAfterSignUpLoginScreen(flow: SignUpFlow) {
        val mfaSetupNavigable =
            mfaSetupPortal.createMfaSetupSmsNavigable(
                MfaSetupArgs(
                    context =
                        MfaSetupContext(
                            metricsName = "sign-up",
                            additionalProperties =
                                EventCustomProperties.with()
                                    .intent("none")
                                    .addonFlag(getAddonFlag(userInfoManager.hasExistingPrimary()))
                                    .build(),
                            blockDeepLinks = true,
                        ),
                    onResult = { _ ->
                        val currentScreen = navigator.backStack[0].navigable
                        flow.submitPhoneVerifiedWithMFA(currentScreen)
                    },
                ),
            )
        navigator.navigate({
            it.clear()
            it.push(mfaSetupNavigable)
        }, staggeredHorizontalSlideTransition)
    }

    // The login screen needs first and last name. The !! throws if the name screen did not store
    // both in flowData, while goalIntention may be null here.
    private fun navigateAfterSignUpPreferredAndLegalNameScreen(
        flow: SignUpFlow,
        flowData: SignUpFlowData,
    ) {
        val signUpLoginScreen =
            signUpLoginScreenFactory.create(
                flow,
                flowData.goalIntention,
                flowData.firstName!!,
                flowData.lastName!!,
            )
        navigator.goTo(signUpLoginScreen, staggeredHorizontalSlideTransition)
    }

    private fun navigateAfterSignUpIntentScreen(flow: SignUpFlow) {
        navigator.goTo(
            signUpPreferredAndLegalNameScreenFactory.create(flow),
            staggeredHorizontalSlideTransition,
        )
    }

    // JOINT_CASH always gets its intro screen. JOINT and JOINT_BOND_LADDER get theirs only when
    // the device experiment is on. Every other subtype, or a joint one with the experiment off,
    // goes straight to the name screen. In every intro, Acknowledge pushes the name screen and
    // Exit pops the intro.
    private fun navigateAfterNewAccountOwnerSelectScreen(
        flow: SignUpFlow,
        flowData: SignUpFlowData,
    ) {
        val isJointCash = flowData.accountSubtype == AccountSubtype.JOINT_CASH
        val isJointInvesting = flowData.accountSubtype == AccountSubtype.JOINT
        val isJointBondLadder = flowData.accountSubtype == AccountSubtype.JOINT_BOND_LADDER
        // Evaluated on every call, before the subtype is checked, so the experiment is queried
        // even for non-joint subtypes.
        val isJointIntroScreenAvailable =
            laboratory.isTrialEnabled(Experiment.JOINT_ACCESS_INVESTING_SIGNUP_INTRO_SCREEN_DEVICE)

        // The branch order matters: JOINT_CASH is tested before the experiment flag, so the
        // experiment never gates the cash intro.
        when {
            isJointCash -> {
                navigator.goTo(
                    jointAccessCashIntroStepFactory.create { result ->
                        when (result) {
                            is JointAccessCashIntroResult.Exit -> navigator.goBack()
                            is JointAccessCashIntroResult.Acknowledge ->
                                navigator.goTo(
                                    signUpPreferredAndLegalNameScreenFactory.create(
                                        flow,
                                    ),
                                )
                        }
                    },
                )
            }

            isJointIntroScreenAvailable && isJointInvesting -> {
                // Only the BOND portfolio flavor selects the bond-portfolio intro. Any other or
                // null flavor falls to the automated-index intro.
                val isBondFlavor = flowData.managedPortfolioFlavor == ManagedPortfolioFlavor.BOND
                 val introScreen =
                    when {
                        isBondFlavor ->
                            jointAccessInvestingIntroStepFactory.create(
                                SupportedJointInvestingIntroAccountType.JOINT_BOND_PORTFOLIO,
                             ) { result ->
                                when (result) {
                                    is JointAccessInvestingIntroResult.Exit -> navigator.goBack()
                                    is JointAccessInvestingIntroResult.Acknowledge ->
                                        navigator.goTo(
                                            signUpPreferredAndLegalNameScreenFactory.create(
                                                flow,
                                            ),
                                     )
                                }
                            }

                        else ->
                            jointAccessInvestingIntroStepFactory.create(
                                SupportedJointInvestingIntroAccountType.JOINT_AUTOMATED_INDEX,
                            ) { result ->
                                when (result) {
                                    is JointAccessInvestingIntroResult.Exit -> navigator.goBack()
                                    is JointAccessInvestingIntroResult.Acknowledge ->
                                        navigator.goTo(
                                            signUpPreferredAndLegalNameScreenFactory.create(flow),
                                        )
                                }
                            }
                    }
                navigator.goTo(introScreen)
            }

            isJointIntroScreenAvailable && isJointBondLadder -> {
                navigator.goTo(
                    jointAccessInvestingIntroStepFactory.create(
                        SupportedJointInvestingIntroAccountType.JOINT_BOND_LADDER,
                    ) { result ->
                        when (result) {
                            is JointAccessInvestingIntroResult.Exit -> navigator.goBack()
                            is JointAccessInvestingIntroResult.Acknowledge ->
                                navigator.goTo(
                                    signUpPreferredAndLegalNameScreenFactory.create(
                                        flow,
                                    ),
                                )
                        }
                    },
                )
            }

            else -> {
                // Example: subtype INDIVIDUAL, or JOINT with the experiment off, lands here.
                navigator.goTo(signUpPreferredAndLegalNameScreenFactory.create(flow))
            }
        }
    }

    private fun navigateAfterNewAccountIraTypeSelectScreen(flow: SignUpFlow) {
        navigator.goTo(signUpPreferredAndLegalNameScreenFactory.create(flow))
    }

    // Only PATH_FIRST and INVEST_FIRST move on from the fork screen. Any other intention,
    // including null, leaves the user on the fork.
    private fun navigateAfterSignUpForkScreen(
        flowData: SignUpFlowData,
        flow: SignUpFlow,
    ) {
        when (flowData.signUpIntention) {
            SignUpIntention.PATH_FIRST -> {
                navigator.goTo(
                    signUpIntentScreenFactory.create(flow),
                    staggeredHorizontalSlideTransition,
                )
            }

            SignUpIntention.INVEST_FIRST -> {
                startAccountTypeSelection(flow)
            }

            else -> {}
        }
    }

    // The metrics event is published before navigating, so it is recorded even if the category
    // screen is never shown.
    private fun startAccountTypeSelection(flow: SignUpFlow) {
        opsMetricsPublisher.publishEventWithPayload(
            "signup",
            "select-account-flow",
            WebStandardPayload(
                    "account-selection-start",
                    "tap",
                ),
        )
        navigator.goTo(
            loggedOutAccountCategorySelectScreenFactory.create(flow),
            staggeredHorizontalSlideTransition,
        )
    }

    // Maps the goal intention to a net-worth review screen from the path portal. Because the when
    // is used as a value, the compiler requires a branch for each PathGoalIntention. The !! throws
    // if no goal was chosen.
    fun goToProperGoalScreen(flowData: SignUpFlowData) {
        val goalNetWorthReviewScreen =
            when (flowData.goalIntention!!) {
                PathGoalIntention.TRAVEL -> {
                    pathPortal.getTravelGoalNetWorthReviewScreen()
                }
                PathGoalIntention.HOME -> {
                    pathPortal.getHomeGoalNetWorthReviewScreen()
                }
                PathGoalIntention.COLLEGE -> {
                    pathPortal.getCollegeGoalNetWorthReviewScreen()
                }
                PathGoalIntention.RETIREMENT -> {
                    pathPortal.getRetirementGoalNetWorthReviewScreen()
                }
                // CHILDCARE and the default value have no review screen, so history is cleared and
                // nothing is pushed.
                PathGoalIntention.CHILDCARE -> {
                    null
                }
                PathGoalIntention.ENUM_DEFAULT_VALUE -> {
                    null
                }
            }
        navigator.navigate({
            it.clear()
            if (goalNetWorthReviewScreen != null) {
                it.push(goalNetWorthReviewScreen)
            }
        }, NavigationType.GO)
    }

    // Hands off to the default new-account hub, with history replaced by the dashboard so back
    // from the hub returns there and not into sign-up.
    fun goToProperNewAccountSignUp() {
        navigatorWrapper.replaceHistoryWithDashboardAndGoTo(signUpPortal.getNewAccountHub(NewAccountHubSource.DEFAULT))
    }

    fun exitToLogin() {
        // Removing every existing login screen first keeps history from holding two login screens
        // after the fresh one is pushed.
        navigator.navigate({ history ->
            history.removeAll { screen -> authPortal.isLoginScreen(screen) }
            history.push(authPortal.getLoginScreen())
        }, NavigationType.SHOW)
    }
}
