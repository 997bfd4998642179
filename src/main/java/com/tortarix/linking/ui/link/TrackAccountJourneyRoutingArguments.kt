package com.tortarix.linking.ui.link

import com.tortarix.model.ExternalAccountLinkStatus
import com.tortarix.model.FinancialInstitution
import com.tortarix.model.FinancialInstitutionGroup
import com.tortarix.model.InstitutionType
import com.tortarix.model.LinkResponse
import com.tortarix.model.StitchedOnboardingIntention

/**
 * Sealed, so every routing argument is one of the subtypes declared here, and a when over them can
 * be exhaustive without an else branch.
 */
sealed class TrackAccountJourneyRoutingArguments {
  /** General start of this journey, gives us the flow to determine where to go first */
  sealed class TrackAccountJourneyStartingArguments(val flow: TrackAccountFlow) :
    TrackAccountJourneyRoutingArguments() {

    /**
     * Entry point for a FastLink web journey for the given institution, optionally carrying a
     * previous link status
     */
    class FastLinkWebJourneyArguments(
      val institutionIdentifier: String,
      flow: TrackAccountFlow,
      val maybeOldLinkStatus: ExternalAccountLinkStatus?
    ) : TrackAccountJourneyStartingArguments(flow)

    /**
     * Entry point for a dummy FastLink web journey for the given institution
     */
    class FastLinkDummyWebJourneyArguments(
      val institutionIdentifier: String,
      flow: TrackAccountFlow
    ) : TrackAccountJourneyStartingArguments(flow)

    /**
     * When we have a list of institutions from which the user must select one, this will contain
     * the state for that
     */
    class TrackAccountTypeSelectionJourneyArguments(
      val financialInstitutions: List<FinancialInstitution>,
      flow: TrackAccountFlow
    ) : TrackAccountJourneyStartingArguments(flow)

    /**
     * For any regular track account flow, we use this as the entry point data signature. Includes
     * info for routing through the journey, most importantly the flow
     */
    class TrackAccountScreenArguments(
      val featureInstitutionType: InstitutionType,
      val searchFilterInstitutionType: InstitutionType,
      val isForAddingFunds: Boolean,
      flow: TrackAccountFlow,
      val stitchedOnboardingIntention: StitchedOnboardingIntention = StitchedOnboardingIntention.NONE
    ) : TrackAccountJourneyStartingArguments(flow)

    /**
     * Entry point for an external login journey, described by its ExternalLinkIntent
     */
    class TrackAccountLoginJourneyArguments(
      val externalLinkIntent: TrackAccountRouter.ExternalLinkIntent,
      flow: TrackAccountFlow
    ) : TrackAccountJourneyStartingArguments(flow)

    /**
     * Entry point for an external OAuth journey, described by its ExternalLinkIntent
     */
    class TrackAccountOAuthJourneyArguments(
      val externalLinkIntent: TrackAccountRouter.ExternalLinkIntent,
      flow: TrackAccountFlow
    ) : TrackAccountJourneyStartingArguments(flow)
  }

  /**
   * Specific transition out of the account type selection screen
   */
  data class FromTypeSelection(val institution: FinancialInstitution) : TrackAccountJourneyRoutingArguments()

  /**
   * Specific transition out of the account tracking screen
   */
  sealed class TrackAccountFromTrackAccount : TrackAccountJourneyRoutingArguments() {
    /**
     * Data classes, so two transitions compare equal when they wrap equal institutions or groups.
     */
    data class InstitutionSelected(val institution: FinancialInstitution) : TrackAccountFromTrackAccount()
    data class InstitutionGroupSelected(val institutionGroup: FinancialInstitutionGroup) : TrackAccountFromTrackAccount()
  }

  /**
   * Transitions out of the account login step: either a finished login or a switch to another
   * institution.
   */
  sealed class FromAccountLogin : TrackAccountJourneyRoutingArguments() {
    /**
     * linkStatus defaults to null, so a login with no earlier link status can leave it out.
     */
    data class LoggedIn(
      val linkResponse: LinkResponse,
      val isForAddingFunds: Boolean,
      val linkStatus: ExternalAccountLinkStatus? = null
    ) : FromAccountLogin()
    /**
     * Carries the newly picked institution rather than the one the login started with.
     */
    data class DifferentInstitutionSelected(val newInstitution: FinancialInstitution) : FromAccountLogin()
  }
}
