package com.tortarix.navigation

import com.tortarix.magellan.navigation.NavigableCompat
import com.tortarix.model.ExternalAccount
import com.tortarix.model.ExternalAccountLinkStatus
import com.tortarix.model.FinancialInstitutionGroup
import com.tortarix.model.InstitutionType
import com.tortarix.model.RetirementPlan
import com.tortarix.model.StitchedOnboardingIntention
import com.tortarix.ui.link.TrackAccountFlowCallback

/**
 * start, startAndBlockForAchEligibleAccount and startWithInstitutionGroup all require
 * linkingFlowEntrySource, which has no default. In start() it comes after defaulted parameters, so
 * a caller that skips any of those must pass it by name. The manual asset, real estate and
 * mortgage entry points take no entry source at all.
 */
interface LinkingPortal {
  /**
   * Start external account linking.
   *
   * @param launchScreen Screen to go back to on completion of linking.
   * @param institutionFilterType The institution filter type. Defaults to Trackable.
   * @param callback Callback to pass into the LaunchScreenScreen.
   */
  fun start(
    launchScreen: NavigableCompat? = null,
    institutionFilterType: InstitutionType = InstitutionType.TRACKABLE,
    callback: TrackAccountFlowCallback? = null,
    linkingFlowEntrySource: LinkingFlowEntrySource,
  )

  /*
   * Account Linking Flow to use for blocking journeys that need an ACH eligible account to continue.
   *
   * @param shouldSupportMicroDepositLink whether micro deposit linking is offered
   * @param stitchedOnboardingIntention the account intentions flow rendered after successful Auth
   */

  fun startAndBlockForAchEligibleAccount(
    shouldSupportMicroDepositLink: Boolean,
    callback: TrackAccountFlowCallback? = null,
    linkingFlowEntrySource: LinkingFlowEntrySource,
    stitchedOnboardingIntention: StitchedOnboardingIntention = StitchedOnboardingIntention.NONE,
  )

  /**
   * See start(), but specify the institution group to use rather than allowing the user to select
   * one.
   */
  fun startWithInstitutionGroup(
    featuredInstitutionGroup: FinancialInstitutionGroup,
    createMarkAttemptedOptimisticallyCallback: TrackAccountFlowCallback,
    linkingFlowEntrySource: LinkingFlowEntrySource,
  )

  /**
   * Start the flow to navigate to the manual entry form for unsupported external assets.
   */
  fun startForManualAsset(createMarkAttemptedOptimisticallyCallback: TrackAccountFlowCallback? = null)

  /**
   * Start the flow to navigate to the manual entry form for real estate external assets.
   */
  fun startForRealEstate(createMarkAttemptedOptimisticallyCallback: TrackAccountFlowCallback? = null)

  /**
   * Start Mortgage flow. Takes new and existing mortgages.
   */
  fun startForMortgage(externalAccount: ExternalAccount)

  /**
   * Start external account linking at the auth screen for an existing link.
   *
   * @param status status of external account link
   * @param launchScreen Screen to go to on completion or backing out of linking.
   * @param callback Callback to pass into the LaunchScreenScreen.
   */
  fun startAtAuthScreenForExistingLink(
    status: ExternalAccountLinkStatus,
    launchScreen: NavigableCompat,
    callback: TrackAccountFlowCallback? = null,
  )

  /**
   * Start external account linking for an existing link that needs account subtype selection.
   *
   * @param status status of external account link
   * @param launchScreen Screen to go to on completion or backing out of linking.
   * @param callback Callback to pass into the LaunchScreenScreen.
   */
  fun startAtConfirmSubtypesForLink(
    status: ExternalAccountLinkStatus,
    callback: TrackAccountFlowCallback,
    launchScreen: NavigableCompat,
  )

  /** Start JS mortgage details screen. */
  fun getMortgageDetailScreen(
    mortgage: ExternalAccount,
    externalAccounts: List<ExternalAccount>,
  ): NavigableCompat

  /** Start JS real estate details screen. */
  fun getRealEstateDetailScreen(
    realEstate: ExternalAccount,
    externalAccounts: List<ExternalAccount>,
  ): NavigableCompat

  /** Start JS external accounts details screen. */
  fun getExternalAccountScreen(
    externalAccount: ExternalAccount,
    retirementPlan: RetirementPlan?,
    handleLinkRemoval: () -> Unit,
  ): NavigableCompat

  /** Start JS external Tortarix accounts details screen. */
  fun getExternalTortarixAccountScreen(externalAccount: ExternalAccount): NavigableCompat

  /** Start JS manual account details screen. */
  fun getManualDetailScreen(externalAccount: ExternalAccount): NavigableCompat

  /** Start the micro deposit flow. */
  fun goToMicroDepositFlow(launchScreen: NavigableCompat)

  /** Get the OAuth token process screen for deep linking. */
  fun getOAuthTokenProcessScreenForDeepLinkingTo(
    launchScreen: NavigableCompat?,
    code: String,
    state: String,
  ): NavigableCompat

  /** Get the JS External accounts screen. */
  fun getExternalAccountLinksScreen(): NavigableCompat

  /**
   * Unlike start(), which returns Unit, this hands the starting screen back to the caller. goBack
   * is the caller's own back action.
   */
  fun getTrackAccountFlowStartingScreen(goBack: () -> Unit): NavigableCompat

  /**
   * trackingName is stored apart from the constant name, so renaming a constant keeps its string.
   * Editing a string changes the value seen by everything that reads trackingName. The strings are
   * lowercase and hyphenated, and each one is distinct.
   */
  enum class LinkingFlowEntrySource(val trackingName: String) {
    ONBOARDING("onboarding"),
    PATH_RETIREMENT_PLANNING("path-retirement-planning"),
    LINK_AUTH_FAILED("link-auth-failed"),
    TRANSFERS("transfers"),
    DASHBOARD("dashboard"),
    NEW_ACCOUNT_HUB("new-account-hub"),
    ACCOUNT_LINKS_SCREEN("account-links-screen"),
    LINKING_STATUS_BAR("linking-status-bar"),
    ADD_ANOTHER_LINK("add-another-link"),
    AUTOPILOT("autopilot"),
    PLOC("ploc"),
    NEW_ACCOUNT_SIGNUP("new-account-signup"),
    ADD_FUNDS("add-funds"),
    WITHDRAW_FUNDS("withdraw-funds"),
    SETTINGS("settings"),
  }
}
