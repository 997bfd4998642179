/*
 * Drives the account-tracking journey: it opens the first sub-journey chosen by its starting
 * arguments, then sends each sub-journey's result to the next step. The flow's flowData is shared
 * state that many steps update with copy(), such as the vendor flow, the launch screen and the
 * relink id. Later steps and deep-link handling read that state back. onCreate must run first,
 * because it injects the entry router and assigns flow. Sub-journeys call back through the
 * goToNextScreen overloads. Auth-screen choice goes out to trackAccountEntryRouter, which calls
 * back through the AuthScreenPortal overrides.
 */
package com.tortarix.linking.ui.link

import android.content.Context

import com.tortarix.Mockable
import com.tortarix.deeplink.DeepLink
import com.tortarix.deeplink.DeepLinkHandler
import com.tortarix.laboratory.Laboratory
import com.tortarix.linking.LinkingComponentProvider
import com.tortarix.linking.ui.fastlink.FastLinkDummyWebJourney
import com.tortarix.linking.ui.fastlink.FastLinkWebJourney
import com.tortarix.linking.ui.link.TrackAccountJourneyRoutingArguments.FromAccountLogin
import com.tortarix.linking.ui.link.TrackAccountJourneyRoutingArguments.FromTypeSelection
import com.tortarix.linking.ui.link.TrackAccountJourneyRoutingArguments.TrackAccountFromTrackAccount
import com.tortarix.linking.ui.link.TrackAccountJourneyRoutingArguments.TrackAccountFromTrackAccount.InstitutionGroupSelected
import com.tortarix.linking.ui.link.TrackAccountJourneyRoutingArguments.TrackAccountFromTrackAccount.InstitutionSelected
import com.tortarix.linking.ui.link.TrackAccountJourneyRoutingArguments.TrackAccountJourneyStartingArguments.FastLinkDummyWebJourneyArguments
import com.tortarix.linking.ui.link.TrackAccountJourneyRoutingArguments.TrackAccountJourneyStartingArguments.TrackAccountLoginJourneyArguments
import com.tortarix.linking.ui.link.TrackAccountJourneyRoutingArguments.TrackAccountJourneyStartingArguments.TrackAccountScreenArguments
import com.tortarix.linking.ui.link.TrackAccountJourneyRoutingArguments.TrackAccountJourneyStartingArguments.TrackAccountTypeSelectionJourneyArguments
import com.tortarix.linking.ui.link.TrackAccountRouter.ExternalLinkIntent
import com.tortarix.linking.ui.link.TrackAccountRouter.ExternalLinkIntent.NewExternalLinkIntent
import com.tortarix.linking.ui.link.TrackAccountRouter.RoutingArguments
import com.tortarix.magellan.core.SimpleJourney
import com.tortarix.magellan.navigation.NavigableCompat
import com.tortarix.model.ExternalAccountLinkStatus
import com.tortarix.model.FinancialInstitution
import com.tortarix.model.FinancialInstitutionGroup
import com.tortarix.model.LinkResponse
import com.tortarix.ui.link.TrackAccountFlowCallback
import com.tortarix.ui.link.TrackAccountResult

import javax.inject.Inject

/**
 * Acts as the parent journey for each linking sub-journey; every sub-journey it creates gets this
 * instance as its journey, so their results come back here.
 */
@Mockable
open class TrackAccountJourney(val trackAccountJourneyStartingArguments: TrackAccountJourneyRoutingArguments.TrackAccountJourneyStartingArguments) : SimpleJourney(),
    AuthScreenPortal, DeepLinkHandler {

    @Inject
    lateinit var laboratory: Laboratory
    /**
     * Picks which auth screen suits an institution and then calls one of this class's
     * AuthScreenPortal methods, since goToCorrectAuthScreen passes this as the portal.
     */
    @Inject
    lateinit var trackAccountEntryRouter: TrackAccountEntryRouter
    /**
     * Being lateinit, any member that reads flow before onCreate assigns it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var flow: TrackAccountFlow

    @Suppress("ComplexMethod")
    override fun onCreate(context: Context) {
        // The safe call skips injection when the injector is null, which leaves
        // trackAccountEntryRouter unset until something reads it.
        LinkingComponentProvider.injector()?.inject(this)
        // Assigned before the dispatch below because several branches write flow.flowData.
        flow = this.trackAccountJourneyStartingArguments.flow

        when (trackAccountJourneyStartingArguments) {
            is TrackAccountScreenArguments -> {
                val arguments = trackAccountJourneyStartingArguments
                // The screen holds this journey so that its institution or group choice comes back
                // through goToNextScreen.
                val trackAccountScreen = TrackAccountScreen(
                    featureInstitutionType = arguments.featureInstitutionType,
                    searchFilterInstitutionType = arguments.searchFilterInstitutionType,
                    isForAddingFunds = arguments.isForAddingFunds,
                    journey = this,
                    stitchedOnboardingIntention = arguments.stitchedOnboardingIntention
                )
                navigator.goTo(trackAccountScreen)
            }
            is TrackAccountTypeSelectionJourneyArguments -> {
                val arguments = trackAccountJourneyStartingArguments
                navigator.goTo(TrackAccountTypeSelectionJourney(arguments.financialInstitutions, this))
            }
            is TrackAccountJourneyRoutingArguments.TrackAccountJourneyStartingArguments.TrackAccountOAuthJourneyArguments -> {
                val arguments = trackAccountJourneyStartingArguments
                // An existing intent carries the link status of a link already made, so its OAuth
                // journey works from that status; a new intent starts from the institution.
                when (val externalLinkIntent = arguments.externalLinkIntent) {
                    is ExternalLinkIntent.ExistingExternalLinkIntent -> navigator.goTo(
                        TrackAccountOAuthJourney(
                            externalLinkIntent.linkStatus,
                            this
                        )
                    )
                    is ExternalLinkIntent.NewExternalLinkIntent -> navigator.goTo(
                        TrackAccountOAuthJourney(
                            externalLinkIntent.institution,
                            this
                        )
                    )
                }
            }
            is FastLinkDummyWebJourneyArguments -> {
                val arguments = trackAccountJourneyStartingArguments
                navigator.goTo(
                    FastLinkDummyWebJourney(
                        arguments.institutionIdentifier,
                        this
                    )
                )
            }
            is TrackAccountJourneyRoutingArguments.TrackAccountJourneyStartingArguments.FastLinkWebJourneyArguments -> {
                val arguments = trackAccountJourneyStartingArguments
                // Only a fresh link (no old status) is marked as the FastLink vendor flow; a
                // relink leaves linkVendorFlow unchanged.
                if (arguments.maybeOldLinkStatus == null) {
                    flow.flowData = flow.flowData.copy(linkVendorFlow = TrackAccountFlowCallback.LinkVendorFlow.YODLEE_FASTLINK)
                }
                navigator.goTo(
                    FastLinkWebJourney(
                        arguments.institutionIdentifier,
                        this,
                        arguments.maybeOldLinkStatus
                    )
                )
            }
            is TrackAccountLoginJourneyArguments -> {
                val arguments = trackAccountJourneyStartingArguments
                when (val externalLinkIntent = arguments.externalLinkIntent) {
                    is ExternalLinkIntent.NewExternalLinkIntent -> {
                        // New credential links are tagged YODLEE_CREDENTIALS before the login
                        // journey starts; the existing-link branch below does not touch flowData.
                        flow.flowData = flow.flowData.copy(
                            linkVendorFlow = TrackAccountFlowCallback.LinkVendorFlow.YODLEE_CREDENTIALS
                        )
                        navigator.goTo(TrackAccountLoginJourney(externalLinkIntent.institution, this))
                    }
                    is ExternalLinkIntent.ExistingExternalLinkIntent ->
                        navigator.goTo(TrackAccountLoginJourney(externalLinkIntent.linkStatus, this))
                }
            }
        }
    }

    val shouldSupportMicroDepositLink: Boolean
        get() = flow.flowData.shouldSupportMicroDepositLink

    /**
     * Hands the result to the flow, which owns what happens after the journey ends.
     */
    fun exit(trackAccountResult: TrackAccountResult) {
        flow.exit(trackAccountResult)
    }

    /**
     * Null when flowData has no entry source.
     */
    val linkingFlowEntrySourceTrackingName: String?
        get() = flow.flowData.linkingFlowEntrySource?.trackingName

    fun goToNextScreen(screen: TrackAccountScreen, institution: FinancialInstitution) {
        // Records the screen as launchScreen so that a later OAuth deep link can pass it to token
        // processing (see handleDeepLink).
        flow.flowData = flow.flowData.copy(launchScreen = screen)
        goToNextScreen(screen, TrackAccountFromTrackAccount.InstitutionSelected(institution))
    }

    fun goToNextScreen(screen: TrackAccountScreen, institutionGroup: FinancialInstitutionGroup) {
        flow.flowData = flow.flowData.copy(launchScreen = screen)
        goToNextScreen(screen, TrackAccountFromTrackAccount.InstitutionGroupSelected(institutionGroup))
    }

    fun goToNextScreen(screen: TrackAccountTypeSelectionJourney, institution: FinancialInstitution) {
        // The type-selection journey reaches the same auth-screen choice as a single-institution
        // pick.
        goToNextScreen(screen, TrackAccountJourneyRoutingArguments.FromTypeSelection(institution))
    }

    fun goToNextScreen(screen: TrackAccountLoginJourney, linkResponse: LinkResponse) {
        // Bundles the response with the adding-funds flag so the router knows the purpose of the
        // link.
        goToNextScreen(screen, FromAccountLogin.LoggedIn(linkResponse, flow.isForAddingFunds()))
    }

    fun goToNextScreen(screen: FastLinkWebJourney, linkResponse: LinkResponse, linkStatus: ExternalAccountLinkStatus? = null) {
        // FastLink results skip the generic dispatcher and go straight to the flow's router;
        // linkStatus stays null for a new link and holds the old status on a relink.
        flow.router.goToNextScreen(screen, flow, RoutingArguments.FromLogin.LoggedIn(linkResponse, flow.isForAddingFunds(), linkStatus))
    }

    fun goToNextScreen(screen: FastLinkDummyWebJourney, linkResponse: LinkResponse) {
        flow.router.goToNextScreen(screen, flow, RoutingArguments.FromLogin.LoggedIn(linkResponse, flow.isForAddingFunds()))
    }

    fun updateOAuthRelinkId(oAuthRelinkId: String) {
        // copy keeps every other flowData field, such as launchScreen and linkVendorFlow.
        flow.flowData = flow.flowData.copy(oAuthLinkRelink = oAuthRelinkId)
    }

    fun goToNextScreen(screen: TrackAccountOAuthJourney, oAuthUrl: String) {
        flow.router.goToNextScreen(screen, flow, RoutingArguments.FromOAuth(oAuthUrl))
    }

    /**
     * The named arguments select the generic overload, which routes DifferentInstitutionSelected
     * to a fresh auth-screen choice.
     */
    fun goToDifferentInstitutionLogin(screen: TrackAccountLoginJourney, newInstitution: FinancialInstitution) {
        goToNextScreen(currentScreen = screen, routingArguments = FromAccountLogin.DifferentInstitutionSelected(newInstitution))
    }

    /**
     * This and the next three methods hand the flow to its router for paths that leave institution
     * linking.
     */
    fun goToManualEntry() {
        flow.router.goToManualEntryDetailsScreen(flow)
    }

    fun goToRealEstate() {
        flow.router.goToRealEstateFlow(flow)
    }

    fun goToMortgage() {
        flow.router.goToMortgageFlow(flow)
    }

    fun goToMicroDepositLinking() {
        flow.router.goToMicroDepositLinkingScreen(flow)
    }

    /**
     * Dispatches on the current screen and casts routingArguments to the type that screen sends. A
     * mismatched or null argument throws ClassCastException, and any other screen type throws
     * IllegalStateException through error().
     */
    fun goToNextScreen(currentScreen: NavigableCompat, routingArguments: TrackAccountJourneyRoutingArguments?) {
        when (currentScreen) {
            is TrackAccountScreen -> {
                resolveTrackAccountChoice(routingArguments as TrackAccountFromTrackAccount)
            }
            is TrackAccountLoginJourney -> {
                when (val login = routingArguments as FromAccountLogin) {
                    is FromAccountLogin.LoggedIn -> {
                        // The callback lets the router store a link status that still needs user
                        // action on the login journey that produced it.
                        flow.router.resolveAuthFinished(
                            linkResponse = login.linkResponse,
                            linkStatus = login.linkStatus,
                            flow = flow,
                            handler = object :
                                TrackAccountProgressScreen.LinkRequireUserActionCallback {
                                override fun storeLinkStatus(linkStatusRequireUserAction: ExternalAccountLinkStatus) {
                                    // currentScreen is smart-cast to TrackAccountLoginJourney
                                    // inside this branch, so its link status can be written.
                                    currentScreen.externalAccountLinkStatus = linkStatusRequireUserAction
                                }
                            }
                        )
                    }
                    is FromAccountLogin.DifferentInstitutionSelected -> goToCorrectAuthScreen(login.newInstitution)
                }
            }
            is TrackAccountTypeSelectionJourney -> goToCorrectAuthScreen((routingArguments as FromTypeSelection).institution)
            else -> error("Unhandled screen in TrackAccountRouter: $currentScreen")
        }
    }

    /**
     * Every choice made inside this journey is treated as a new link, so the router sees a
     * NewExternalLinkIntent for the institution.
     */
    private fun goToCorrectAuthScreen(institution: FinancialInstitution) {
        trackAccountEntryRouter.goToCorrectAuthScreen(
            externalLinkIntent = NewExternalLinkIntent(institution),
            authScreenPortal = this
        )
    }

    private fun resolveTrackAccountChoice(routingArguments: TrackAccountFromTrackAccount) {
        if (routingArguments is InstitutionGroupSelected) {
            val institutionGroup = routingArguments.institutionGroup
            // For example, a group of 3 institutions opens type selection to pick one, while a
            // group of 1 goes straight to its auth screen; an empty list reaches institutions[0]
            // and throws IndexOutOfBoundsException.
            if (institutionGroup.institutions.size > 1) {
                navigator.goTo(TrackAccountTypeSelectionJourney(institutionGroup.institutions, this))
            } else {
                goToCorrectAuthScreen(institutionGroup.institutions[0])
            }
        } else if (routingArguments is InstitutionSelected) {
            goToCorrectAuthScreen(routingArguments.institution)
        }
    }

    /**
     * Called back by trackAccountEntryRouter; mirrors the login branch of onCreate, tagging only
     * new links as YODLEE_CREDENTIALS.
     */
    override fun goToTrackAccountLoginJourney(externalLinkIntent: ExternalLinkIntent) {
        when (externalLinkIntent) {
            is ExternalLinkIntent.ExistingExternalLinkIntent ->
                navigator.goTo(
                    TrackAccountLoginJourney(
                        externalAccountLinkStatus = externalLinkIntent.linkStatus,
                        journey = this
                    )
                )
            is ExternalLinkIntent.NewExternalLinkIntent -> {
                flow.flowData = flow.flowData.copy(
                    linkVendorFlow = TrackAccountFlowCallback.LinkVendorFlow.YODLEE_CREDENTIALS
                )
                navigator.goTo(
                    TrackAccountLoginJourney(
                        externalLinkIntent.institution,
                        this
                    )
                )
            }
        }
    }

    /**
     * Both intent kinds open the same journey from the institution identifier, and flowData is
     * left alone; the !! throws NullPointerException when the identifier is null.
     */
    override fun goToFastLinkDummyWebJourney(externalLinkIntent: ExternalLinkIntent) {
        when (externalLinkIntent) {
            is ExternalLinkIntent.ExistingExternalLinkIntent ->
                navigator.goTo(
                    FastLinkDummyWebJourney(
                        externalLinkIntent.financialInstitution.institutionIdentifier!!,
                        this
                    )
                )
            is ExternalLinkIntent.NewExternalLinkIntent ->
                navigator.goTo(
                    FastLinkDummyWebJourney(
                        externalLinkIntent.financialInstitution.institutionIdentifier!!,
                        this
                    )
                )
        }
    }

    /**
     * A relink passes the existing link status on to FastLink; a new link is first tagged
     * YODLEE_FASTLINK, the same as onCreate does when there is no old status.
     */
    override fun goToFastLinkWebJourney(externalLinkIntent: ExternalLinkIntent) {
        when (externalLinkIntent) {
            is ExternalLinkIntent.ExistingExternalLinkIntent ->
                navigator.goTo(
                    FastLinkWebJourney(
                        externalLinkIntent.financialInstitution.institutionIdentifier!!,
                        this,
                        externalLinkIntent.linkStatus
                    )
                )
            is ExternalLinkIntent.NewExternalLinkIntent -> {
                flow.flowData = flow.flowData.copy(linkVendorFlow = TrackAccountFlowCallback.LinkVendorFlow.YODLEE_FASTLINK)
                navigator.goTo(
                    FastLinkWebJourney(
                        externalLinkIntent.financialInstitution.institutionIdentifier!!,
                        this
                    )
                )
            }
        }
    }

    /**
     * Unlike the OAuth branch of onCreate, this path tags a new link with YODLEE_FASTLINK before
     * opening the OAuth journey.
     */
    override fun goToTrackAccountOAuthJourney(externalLinkIntent: ExternalLinkIntent) {
        when (externalLinkIntent) {
            is ExternalLinkIntent.ExistingExternalLinkIntent -> navigator.goTo(
                TrackAccountOAuthJourney(
                    externalLinkIntent.linkStatus,
                    this
                )
            )
            is ExternalLinkIntent.NewExternalLinkIntent -> {
                flow.flowData = flow.flowData.copy(linkVendorFlow = TrackAccountFlowCallback.LinkVendorFlow.YODLEE_FASTLINK)
                navigator.goTo(TrackAccountOAuthJourney(externalLinkIntent.institution, this))
            }
        }
    }

    /**
     * Setting it replaces the whole flow data. Fields such as launchScreen or oAuthLinkRelink set
     * earlier are kept only if the caller carried them over.
     */
    override var trackAccountFlowData: TrackAccountFlowData
        get() = flow.flowData
        set(trackAccountFlowData) {
            flow.flowData = trackAccountFlowData
        }

    /**
     * Only OAuth-linking deep links are consumed here, returning true; any other deep link returns
     * false and is left unhandled by this journey.
     */
    override fun handleDeepLink(deepLink: DeepLink): Boolean {
        when (deepLink) {
            is DeepLink.OAuthLinking -> {
                // This is the screen last recorded by a goToNextScreen call from
                // TrackAccountScreen, passed on with the deep link's code and state to pick the
                // token-processing screen.
                val launchScreen = flow.flowData.launchScreen
                navigator.goTo(
                    flow.getOAuthTokenProcessScreenForDeepLinkingTo(
                        launchScreen,
                        deepLink.code,
                        deepLink.state
                    )
                )
                return true
            }
            else -> return false
        }
    }
}
