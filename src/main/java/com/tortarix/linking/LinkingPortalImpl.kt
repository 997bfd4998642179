/*
 * Implements LinkingPortal in two ways. Flow-starting calls are forwarded to a TrackAccountFlow
 * obtained from an injected Provider, while the getters that return navigation targets construct
 * detail and journey screens directly. Every forwarding method calls get() at the moment it runs,
 * so the portal keeps no TrackAccountFlow between calls; whether get() yields a new or a shared
 * instance depends on how TrackAccountFlow is bound. The portal itself is a single instance per
 * AppScope component.
 */
package com.tortarix.linking

import com.squareup.anvil.annotations.optional.SingleIn
import com.tortarix.Mockable
import com.tortarix.di.AppScope
import com.tortarix.laboratory.Laboratory
import com.tortarix.linking.ui.external.ExternalAccountJourney
import com.tortarix.linking.ui.external.ExternalTortarixAccountScreen
import com.tortarix.linking.ui.link.ExternalAccountLinksScreen
import com.tortarix.linking.ui.link.TrackAccountFlow
import com.tortarix.linking.ui.manualentry.ManualDetailScreen
import com.tortarix.linking.ui.property.mortgage.MortgageDetailScreen
import com.tortarix.linking.ui.property.realestate.RealEstateDetailScreen
import com.tortarix.magellan.core.Navigable
import com.tortarix.magellan.navigation.NavigableCompat
import com.tortarix.model.ExternalAccount
import com.tortarix.model.ExternalAccountLinkStatus
import com.tortarix.model.FinancialInstitutionGroup
import com.tortarix.model.InstitutionType
import com.tortarix.model.RetirementPlan
import com.tortarix.model.StitchedOnboardingIntention
import com.tortarix.navigation.LinkingPortal
import com.tortarix.navigation.LinkingPortal.LinkingFlowEntrySource
import com.tortarix.ui.link.TrackAccountFlowCallback
import javax.inject.Inject
import javax.inject.Provider

@SingleIn(AppScope::class)
@Mockable
open class LinkingPortalImpl @Inject constructor(
    private val trackAccountFlowProvider: Provider<TrackAccountFlow>
) : LinkingPortal {
    @Inject
    lateinit var laboratory: Laboratory

    override fun getOAuthTokenProcessScreenForDeepLinkingTo(
        launchScreen: NavigableCompat?,
        code: String,
        state: String
    ): Navigable = trackAccountFlowProvider.get().getOAuthTokenProcessScreenForDeepLinkingTo(launchScreen, code, state)

    /**
     * Fixes the institution filter to TRACKABLE and the entry source to DASHBOARD, so callers
     * cannot change either; goBack is passed through unchanged.
     */
    override fun getTrackAccountFlowStartingScreen(goBack: () -> Unit): NavigableCompat =
        trackAccountFlowProvider.get().getLaunchScreen(
            null,
            InstitutionType.TRACKABLE,
            null,
            LinkingFlowEntrySource.DASHBOARD,
            goBack
        )

    /**
     * Expression-bodied overrides take their return type from the TrackAccountFlow method they
     * call, so that type must stay compatible with the LinkingPortal declaration for this class to
     * compile.
     */
    override fun start(
        launchScreen: NavigableCompat?,
        institutionFilterType: InstitutionType,
        callback: TrackAccountFlowCallback?,
        linkingFlowEntrySource: LinkingFlowEntrySource
    ) = trackAccountFlowProvider.get().start(launchScreen, institutionFilterType, callback, linkingFlowEntrySource)

    override fun startForMortgage(externalAccount: ExternalAccount) =
        trackAccountFlowProvider.get().startForMortgage(externalAccount)

    override fun startAndBlockForAchEligibleAccount(
        shouldSupportMicroDepositLink: Boolean,
        callback: TrackAccountFlowCallback?,
        linkingFlowEntrySource: LinkingFlowEntrySource,
        stitchedOnboardingIntention: StitchedOnboardingIntention
    ) = trackAccountFlowProvider.get()
        .startAndBlockForAchEligibleAccount(
            shouldSupportMicroDepositLink,
            callback,
            linkingFlowEntrySource,
            stitchedOnboardingIntention
        )

    override fun startForManualAsset(createMarkAttemptedOptimisticallyCallback: TrackAccountFlowCallback?) =
        trackAccountFlowProvider.get().startForManualAsset(createMarkAttemptedOptimisticallyCallback)

    override fun startForRealEstate(createMarkAttemptedOptimisticallyCallback: TrackAccountFlowCallback?) =
        trackAccountFlowProvider.get().startForRealEstate(createMarkAttemptedOptimisticallyCallback)

    override fun startWithInstitutionGroup(
        featuredInstitutionGroup: FinancialInstitutionGroup,
        createMarkAttemptedOptimisticallyCallback: TrackAccountFlowCallback,
        linkingFlowEntrySource: LinkingFlowEntrySource
    ) = trackAccountFlowProvider.get()
        .startWithInstitutionGroup(
            featuredInstitutionGroup,
            createMarkAttemptedOptimisticallyCallback,
            linkingFlowEntrySource
        )

    /**
     * The arguments are reordered here. LinkingPortal takes launchScreen before callback, while
     * the flow's startAtAuthScreenForExistingLink takes callback second, so this call must be
     * updated whenever either signature changes.
     */
    override fun startAtAuthScreenForExistingLink(
        status: ExternalAccountLinkStatus,
        launchScreen: NavigableCompat,
        callback: TrackAccountFlowCallback?
    ) = trackAccountFlowProvider.get().startAtAuthScreenForExistingLink(status, callback, launchScreen)

    override fun startAtConfirmSubtypesForLink(
        status: ExternalAccountLinkStatus,
        callback: TrackAccountFlowCallback,
        launchScreen: NavigableCompat
    ) = trackAccountFlowProvider.get().startAtConfirmSubtypesForLink(status, callback, launchScreen)

    /**
     * Builds a new ExternalAccountJourney on every call, passing handleLinkRemoval before
     * retirementPlan to match the journey's constructor rather than this method's parameter order.
     */
    override fun getExternalAccountScreen(
        externalAccount: ExternalAccount,
        retirementPlan: RetirementPlan?,
        handleLinkRemoval: () -> Unit
    ): NavigableCompat = ExternalAccountJourney(externalAccount, handleLinkRemoval, retirementPlan)

    /**
     * Screens here are constructed directly instead of through the flow provider, so each call
     * returns a new instance.
     */
    override fun getExternalAccountLinksScreen(): NavigableCompat = ExternalAccountLinksScreen()

    override fun getExternalTortarixAccountScreen(externalAccount: ExternalAccount): NavigableCompat =
        ExternalTortarixAccountScreen(externalAccount)

    override fun getRealEstateDetailScreen(
        realEstate: ExternalAccount,
        externalAccounts: List<ExternalAccount>
    ): NavigableCompat = RealEstateDetailScreen(realEstate, externalAccounts)

    override fun getMortgageDetailScreen(
        mortgage: ExternalAccount,
        externalAccounts: List<ExternalAccount>
    ): NavigableCompat = MortgageDetailScreen(mortgage, externalAccounts)

    override fun getManualDetailScreen(externalAccount: ExternalAccount): NavigableCompat =
        ManualDetailScreen(externalAccount)

    /**
     * The block body discards any value that startForMicroDepositsScreen returns, so this override
     * returns Unit.
     */
    override fun goToMicroDepositFlow(launchScreen: NavigableCompat) {
        trackAccountFlowProvider.get().startForMicroDepositsScreen(launchScreen)
    }
}
