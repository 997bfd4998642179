/*
 * Drives the account-tracking and linking flow: each entry point builds a fresh
 * TrackAccountFlowData, logs a start metric, and then hands control to TrackAccountRouter, passing
 * itself so later screens can call back in. Screens report progress through the goToNextScreen
 * overloads, which wrap their results in the RoutingArguments subtype that matches the source
 * screen. They also report through the AuthScreenPortal overrides, which forward to the router's
 * login, web and OAuth journeys. The flowData field is state shared across the whole flow. An
 * entry point must run before any method that reads flowData, and exit sends the final result to
 * the stored callback.
 */
package com.tortarix.linking.ui.link

import com.tortarix.Mockable
import com.tortarix.linking.ui.manualentry.ManualEntryDetailScreen
import com.tortarix.magellan.Navigator
import com.tortarix.magellan.core.Navigable
import com.tortarix.magellan.navigation.NavigableCompat
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.metrics.WebStandardPayload
import com.tortarix.model.AddManualExternalAccountRequest
import com.tortarix.model.ExternalAccount
import com.tortarix.model.ExternalAccountLinkStatus
import com.tortarix.model.ExternalAccountLinkStatusType
import com.tortarix.model.FinancialInstitution
import com.tortarix.model.FinancialInstitutionGroup
import com.tortarix.model.InstitutionType
import com.tortarix.model.LinkResponse
import com.tortarix.model.StitchedOnboardingIntention
import com.tortarix.model.manualentry.ManualEntryType
import com.tortarix.navigation.LinkingPortal.LinkingFlowEntrySource
import com.tortarix.ui.link.TrackAccountFlowCallback
import com.tortarix.ui.link.TrackAccountResult
import javax.inject.Inject

@Mockable
open class TrackAccountFlow @Inject constructor(
  open val router: TrackAccountRouter,
  private val navigator: Navigator,
  private val opsMetricsPublisher: OpsMetricsPublisher,
) : AuthScreenPortal {

  /**
   * Written by every entry point and by the deep-link OAuth path, and replaced through
   * trackAccountFlowData or restart. Reading it before any of these throws
   * UninitializedPropertyAccessException.
   */
  open lateinit var flowData: TrackAccountFlowData

  /**
   * Prepares the flow data but only returns the router's starting screen instead of navigating,
   * leaving placement to the caller. It also keeps goBack so exit can use it.
   */
  open fun getLaunchScreen(
    launchScreen: NavigableCompat? = null,
    institutionFilterType: InstitutionType = InstitutionType.TRACKABLE,
    callback: TrackAccountFlowCallback? = null,
    linkingFlowEntrySource: LinkingFlowEntrySource,
    goBack: () -> Unit,
  ): NavigableCompat {
    // With no launchScreen given, this uses the navigator's current screen and throws
    // NullPointerException if there is none.
    setUpFlowData(shouldUseParallelLinking = true, shouldSupportMicroDepositLink = false, callback = callback, linkingFlowEntrySource = linkingFlowEntrySource, launchScreen = launchScreen ?: navigator.currentScreen()!!, goBack = goBack)
    return router.getStartingScreen(institutionFilterType, false, true, this)
  }

  @JvmOverloads
  open fun start(
    launchScreen: NavigableCompat? = null,
    institutionFilterType: InstitutionType = InstitutionType.TRACKABLE,
    callback: TrackAccountFlowCallback? = null,
    linkingFlowEntrySource: LinkingFlowEntrySource,
  ) {
    setUpFlowData(shouldUseParallelLinking = true, shouldSupportMicroDepositLink = false, callback = callback, linkingFlowEntrySource = linkingFlowEntrySource, launchScreen = launchScreen ?: navigator.currentScreen()!!)
    router.start(institutionFilterType, false, true, this)
  }

  /**
   * Uses setUpFlowData's default launch screen, the bottom entry of the back stack, rather than
   * the current screen.
   */
  open fun replaceCurrentScreenAndStart() {
    setUpFlowData(shouldUseParallelLinking = true, shouldSupportMicroDepositLink = false)
    router.replaceCurrentScreenAndStart(InstitutionType.TRACKABLE, false, true, this)
  }

  /**
   * Shared setup for the entry points. It overwrites any previous flowData, so starting a new flow
   * discards prior micro-deposit inputs and callback.
   */
  private fun setUpFlowData(
    shouldUseParallelLinking: Boolean,
    shouldSupportMicroDepositLink: Boolean,
    callback: TrackAccountFlowCallback? = null,
    linkingFlowEntrySource: LinkingFlowEntrySource? = null,
    launchScreen: NavigableCompat = navigator.backStack[0].navigable,
    goBack: (() -> Unit)? = null,
  ) {
    // A parallel-linking flow is recorded as LINK_ACCOUNT. Only the non-parallel paths, the
    // ACH-eligible and micro-deposit starts, become ADD_FUNDS.
    val linkReason = if (shouldUseParallelLinking) LinkReason.LINK_ACCOUNT else LinkReason.ADD_FUNDS
    flowData = TrackAccountFlowData(launchScreen, linkReason, callback, shouldSupportMicroDepositLink = shouldSupportMicroDepositLink, linkingFlowEntrySource = linkingFlowEntrySource, goBack = goBack)

    // The metric payload records only the launch screen's class simple name, so anonymous screen
    // classes report an empty name.
    opsMetricsPublisher.publishEventWithPayload(
      "account-linking",
      "linking-tracking",
      WebStandardPayload(
        "start-account-linking-flow",
        "impression",
        mapOf("launchScreen" to launchScreen::class.java.simpleName),
      ),
    )
  }

  /**
   * Funding entry: parallel linking is off, so the reason is ADD_FUNDS, and the institution filter
   * is ACH_ELIGIBLE. The router gets the two boolean flags in the opposite order to the trackable
   * starts (true, false instead of false, true).
   */
  @JvmOverloads
  open fun startAndBlockForAchEligibleAccount(
    shouldSupportMicroDepositLink: Boolean,
    callback: TrackAccountFlowCallback? = null,
    linkingFlowEntrySource: LinkingFlowEntrySource,
    stitchedOnboardingIntention: StitchedOnboardingIntention = StitchedOnboardingIntention.NONE,
  ) {
    setUpFlowData(shouldUseParallelLinking = false, shouldSupportMicroDepositLink, callback, linkingFlowEntrySource)
    router.start(
      InstitutionType.ACH_ELIGIBLE,
      true,
      false,
      this,
      stitchedOnboardingIntention,
    )
  }

  /**
   * Starts at the manual-asset path; like the real-estate and mortgage starts, it records no entry
   * source.
   */
  open fun startForManualAsset(callback: TrackAccountFlowCallback? = null) {
    setUpFlowData(shouldUseParallelLinking = true, shouldSupportMicroDepositLink = false, callback = callback)
    router.startForManualAsset(this)
  }

  open fun startForRealEstate(callback: TrackAccountFlowCallback? = null) {
    setUpFlowData(shouldUseParallelLinking = true, shouldSupportMicroDepositLink = false, callback = callback)
    router.startForRealEstate(this, null)
  }

  /**
   * Takes no callback, so exit reports no result for a real-estate flow begun from a mortgage. The
   * mortgage is forwarded so the router can relate the two.
   */
  open fun startForRealEstateFromMortgage(mortgage: ExternalAccount) {
    setUpFlowData(
      shouldUseParallelLinking = true,
      shouldSupportMicroDepositLink = false,
    )
    router.startForRealEstate(this, mortgage)
  }

  /**
   * The partial mortgage, when given, is forwarded as the prefilled account, and the real-estate
   * argument stays null.
   */
  @JvmOverloads
  open fun startForMortgage(partialMortgage: ExternalAccount? = null, callback: TrackAccountFlowCallback? = null) {
    setUpFlowData(shouldUseParallelLinking = true, shouldSupportMicroDepositLink = false, callback = callback)
    router.startForMortgage(this, partialMortgage, null)
  }

  /**
   * Mirror of startForRealEstateFromMortgage: it has no callback, and the real estate goes in the
   * router's third argument.
   */
  open fun startForMortgageFromRealEstate(realEstate: ExternalAccount) {
    setUpFlowData(
      shouldUseParallelLinking = true,
      shouldSupportMicroDepositLink = false,
    )
    router.startForMortgage(this, null, realEstate)
  }

  open fun startWithInstitutionGroup(
    featuredInstitutionGroup: FinancialInstitutionGroup,
    callback: TrackAccountFlowCallback? = null,
    linkingFlowEntrySource: LinkingFlowEntrySource,
  ) {
    setUpFlowData(shouldUseParallelLinking = true, shouldSupportMicroDepositLink = false, callback = callback, linkingFlowEntrySource = linkingFlowEntrySource)
    router.startWithInstitutionGroup(featuredInstitutionGroup, this)
  }

  /**
   * The local launchScreen shadows the parameter after resolving it against the current screen,
   * and throws if neither exists.
   */
  open fun startAtAuthScreenForExistingLink(linkStatus: ExternalAccountLinkStatus, callback: TrackAccountFlowCallback? = null, launchScreen: NavigableCompat? = null) {
    val launchScreen = launchScreen ?: navigator.currentScreen()!!
    setUpFlowData(shouldUseParallelLinking = true, shouldSupportMicroDepositLink = false, callback = callback, launchScreen = launchScreen)
    router.startAtAuthScreenForExistingLink(linkStatus, this)
  }

  open fun startAtConfirmSubtypesForLink(linkStatus: ExternalAccountLinkStatus, callback: TrackAccountFlowCallback, launchScreen: NavigableCompat? = null) {
    val launchScreen = launchScreen ?: navigator.currentScreen()!!
    setUpFlowData(shouldUseParallelLinking = true, shouldSupportMicroDepositLink = false, callback = callback, launchScreen = launchScreen)
    router.startAtConfirmSubtypesForLink(linkStatus, this)
  }

  /**
   * The only entry with micro-deposit support on; parallel linking is off, so the flow counts as
   * ADD_FUNDS.
   */
  open fun startForMicroDepositsScreen(launchScreen: NavigableCompat) {
    setUpFlowData(shouldUseParallelLinking = false, shouldSupportMicroDepositLink = true, launchScreen = launchScreen)
    router.startForMicroDepositsScreen(this)
  }

  /**
   * Deep-link re-entry after an OAuth redirect: the new journey itself becomes the launch screen,
   * with LINK_ACCOUNT and no callback. Unlike the other entries it publishes no start metric.
   */
  open fun getOAuthTokenProcessScreenForDeepLinkingTo(screenLaunchedFrom: NavigableCompat?, code: String, state: String): Navigable {
    val screen = TrackAccountOAuthTokenProcessJourney(screenLaunchedFrom, code, state, this)
    flowData = TrackAccountFlowData(screen, LinkReason.LINK_ACCOUNT)
    return screen
  }

  /**
   * The two OAuth overloads send the login result as FromLogin.LoggedIn, and the adding-funds flag
   * is read from flowData at call time.
   */
  open fun goToNextScreen(journey: TrackAccountOAuthTokenProcessJourney, linkResponse: LinkResponse) {
    router.goToNextScreen(
      journey,
      flow = this,
      routingArguments = TrackAccountRouter.RoutingArguments.FromLogin.LoggedIn(
        linkResponse = linkResponse,
        isForAddingFunds = isForAddingFunds(),
      ),
    )
  }

  open fun goToNextScreen(screen: TrackAccountOAuthTokenProcessStep, linkResponse: LinkResponse) {
    router.goToNextScreen(
      currentScreen = screen,
      flow = this,
      routingArguments = TrackAccountRouter.RoutingArguments.FromLogin.LoggedIn(
        linkResponse = linkResponse,
        isForAddingFunds = isForAddingFunds(),
      ),
    )
  }

  /**
   * A progress screen's link status goes to the router as FromProgress.
   */
  open fun goToNextScreen(screen: TrackAccountProgressScreen, linkStatus: ExternalAccountLinkStatus) {
    router.goToNextScreen(
      currentScreen = screen,
      flow = this,
      routingArguments = TrackAccountRouter.RoutingArguments.FromProgress(
        linkStatus = linkStatus,
        isForAddingFunds = isForAddingFunds(),
      ),
    )
  }

  /**
   * Carries the partial mortgage alongside the edited link status so the router can continue the
   * mortgage path.
   */
  open fun goToNextScreen(screen: ExternalAccountLinkEditStep, linkStatus: ExternalAccountLinkStatus, partialMortgage: ExternalAccount?) {
    router.goToNextScreen(
      currentScreen = screen,
      flow = this,
      routingArguments = TrackAccountRouter.RoutingArguments.FromExternalAccountLinkEdit(
        linkStatus = linkStatus,
        partialMortgage = partialMortgage,
        isForAddingFunds = isForAddingFunds(),
      ),
    )
  }

  /**
   * Manual entry carries no adding-funds flag, only the entry type and request.
   */
  open fun goToNextScreen(screen: ManualEntryDetailScreen, type: ManualEntryType, request: AddManualExternalAccountRequest) {
    router.goToNextScreen(
      currentScreen = screen,
      flow = this,
      routingArguments = TrackAccountRouter.RoutingArguments.FromManualEntryDetail(
        type = type,
        request = request,
      ),
    )
  }

  /**
   * Micro-deposit completion passes null routing arguments, so the router decides from the journey
   * alone.
   */
  open fun goToNextScreen(microDepositLinkJourney: MicroDepositLinkJourney) {
    router.goToNextScreen(
      currentScreen = microDepositLinkJourney,
      flow = this,
      routingArguments = null,
    )
  }

  /**
   * Delegates to the current flowData, so the answer follows whichever data was stored last.
   */
  open fun isForAddingFunds() = flowData.isForAddingFunds()

  /**
   * The default trackAccountFlowData is the current flowData, evaluated at call time.
   */
  @JvmOverloads
  open fun restart(institutionFilterType: InstitutionType = InstitutionType.TRACKABLE, trackAccountFlowData: TrackAccountFlowData = flowData) {
    // The router gets the data as passed. Only afterwards is the stored copy marked
    // ADD_ANOTHER_LINK, so each later restart or exit sees that source.
    router.restart(trackAccountFlowData, this, institutionFilterType)
    flowData = trackAccountFlowData.copy(linkingFlowEntrySource = LinkingFlowEntrySource.ADD_ANOTHER_LINK)
  }

  open fun goBack() {
    router.goBack()
  }

  /**
   * Navigation back to the launch screen happens before the callback, which gets the result and a
   * null second argument.
   */
  open fun exit(trackAccountResult: TrackAccountResult) {
    router.exit(flowData.launchScreen, flowData.goBack)
    flowData.trackAccountFlowCallback?.handleFlowResult(trackAccountResult, null)
  }

  /**
   * A new routing number clears any institution chosen for the old one. To keep both, call
   * setMicroDepositFinancialInstitution after this.
   */
  open fun setMicroDepositRoutingNumber(routingNumber: String?) {
    flowData.microDepositAccountInfo.routingNumber = routingNumber
    flowData.microDepositAccountInfo.financialInstitution = null
  }

  open fun setMicroDepositFinancialInstitution(financialInstitution: FinancialInstitution?) {
    flowData.microDepositAccountInfo.financialInstitution = financialInstitution
  }

  open fun setMicroDepositAccountNumber(accountNumber: String?) {
    flowData.microDepositAccountInfo.accountNumber = accountNumber
  }

  /**
   * Exposes the same backing field through AuthScreenPortal, so a portal consumer that replaces it
   * changes what every later call reads.
   */
  override var trackAccountFlowData: TrackAccountFlowData
    get() = flowData
    set(value) {
      flowData = value
    }

  override fun goToTrackAccountLoginJourney(externalLinkIntent: TrackAccountRouter.ExternalLinkIntent) {
    router.goToTrackAccountLoginJourney(externalLinkIntent, this)
  }

  override fun goToFastLinkDummyWebJourney(externalLinkIntent: TrackAccountRouter.ExternalLinkIntent) {
    router.goToFastLinkDummyWebJourney(externalLinkIntent, this)
  }

  override fun goToFastLinkWebJourney(externalLinkIntent: TrackAccountRouter.ExternalLinkIntent) {
    router.goToFastLinkWebJourney(externalLinkIntent, this)
  }

  override fun goToTrackAccountOAuthJourney(externalLinkIntent: TrackAccountRouter.ExternalLinkIntent) {
    router.goToTrackAccountOAuthJourney(externalLinkIntent, this)
  }

  /**
   * True only in an adding-funds flow whose link status type is ERROR or POLLING_FAILED. For
   * example, a funding flow that reports POLLING_FAILED returns true, while a LINK_ACCOUNT flow
   * with ERROR returns false without checking the status.
   */
  open fun shouldShowMicroDepositRedirectScreen(linkStatus: ExternalAccountLinkStatus?) =
    isForAddingFunds() && when (linkStatus?.info?.type) {
      ExternalAccountLinkStatusType.GOOD, ExternalAccountLinkStatusType.SYNCING, null -> false
      ExternalAccountLinkStatusType.ERROR, ExternalAccountLinkStatusType.POLLING_FAILED -> true
      ExternalAccountLinkStatusType.MFA -> false
      ExternalAccountLinkStatusType.AUTHENTICATE -> false
      ExternalAccountLinkStatusType.UNKNOWN -> false
      ExternalAccountLinkStatusType.ENUM_DEFAULT_VALUE -> false
    }
}
