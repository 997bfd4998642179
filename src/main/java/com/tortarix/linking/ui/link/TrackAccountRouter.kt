/*
 * Decides which screen the account-tracking flow shows next. Entry methods push or replace a first
 * screen, usually a TrackAccountJourney built from starting arguments. goToNextScreen dispatches
 * on the type of the screen that just finished and casts the RoutingArguments it reported to the
 * subtype that screen produces. Single-institution and existing-link cases go through
 * trackAccountEntryRouter to pick an auth screen, and property cases go through propertyRouter.
 * Clearing history or returning to the dashboard goes through navigatorWrapper. ExternalLinkIntent
 * and RoutingArguments are the sealed types that carry data between these steps.
 */
package com.tortarix.linking.ui.link

import com.tortarix.ApplicationEnvironment
import com.tortarix.Mockable
import com.tortarix.error.ErrorReporter
import com.tortarix.fakedata.link.FakeExternalAccountOAuthData
import com.tortarix.linking.R
import com.tortarix.linking.ui.fastlink.FastLinkDummyWebJourney
import com.tortarix.linking.ui.fastlink.FastLinkWebJourney
import com.tortarix.linking.ui.link.TrackAccountJourneyRoutingArguments.TrackAccountJourneyStartingArguments
import com.tortarix.linking.ui.link.TrackAccountJourneyRoutingArguments.TrackAccountJourneyStartingArguments.FastLinkDummyWebJourneyArguments
import com.tortarix.linking.ui.link.TrackAccountJourneyRoutingArguments.TrackAccountJourneyStartingArguments.FastLinkWebJourneyArguments
import com.tortarix.linking.ui.link.TrackAccountJourneyRoutingArguments.TrackAccountJourneyStartingArguments.TrackAccountLoginJourneyArguments
import com.tortarix.linking.ui.link.TrackAccountJourneyRoutingArguments.TrackAccountJourneyStartingArguments.TrackAccountOAuthJourneyArguments
import com.tortarix.linking.ui.link.TrackAccountJourneyRoutingArguments.TrackAccountJourneyStartingArguments.TrackAccountScreenArguments
import com.tortarix.linking.ui.link.TrackAccountJourneyRoutingArguments.TrackAccountJourneyStartingArguments.TrackAccountTypeSelectionJourneyArguments
import com.tortarix.linking.ui.link.TrackAccountProgressScreen.LinkRequireUserActionCallback
import com.tortarix.linking.ui.link.TrackAccountRouter.ExternalLinkIntent.ExistingExternalLinkIntent
import com.tortarix.linking.ui.link.TrackAccountRouter.ExternalLinkIntent.NewExternalLinkIntent
import com.tortarix.linking.ui.manualentry.ManualEntryDetailScreen
import com.tortarix.linking.ui.manualentry.ManualEntrySuccessScreen
import com.tortarix.linking.ui.property.PropertyContext
import com.tortarix.linking.ui.property.PropertyRouter
import com.tortarix.linking.ui.property.mortgage.MortgageFormScreen
import com.tortarix.linking.ui.property.realestate.RealEstateAddressLookupScreen
import com.tortarix.links.LinkLauncher
import com.tortarix.magellan.Navigator
import com.tortarix.magellan.NavigatorWrapper
import com.tortarix.magellan.navigation.NavigableCompat
import com.tortarix.model.AddManualExternalAccountRequest
import com.tortarix.model.ExternalAccount
import com.tortarix.model.ExternalAccountLinkStatus
import com.tortarix.model.FinancialInstitution
import com.tortarix.model.FinancialInstitutionGroup
import com.tortarix.model.InstitutionType
import com.tortarix.model.LinkResponse
import com.tortarix.model.StitchedOnboardingIntention
import com.tortarix.model.manualentry.ManualEntryType
import com.tortarix.toaster.Toaster
import com.tortarix.ui.link.TrackAccountFlowCallback
import com.tortarix.ui.link.TrackAccountResult
import java.math.BigDecimal
import javax.inject.Inject

const val YODLEE_VENDOR_IDENTIFIER = "YODLEE"

@Mockable
class TrackAccountRouter @Inject constructor(
  private val navigator: Navigator,
  private val toaster: Toaster,
  private val linkLauncher: LinkLauncher,
  private val propertyRouter: PropertyRouter,
  private val applicationEnvironment: ApplicationEnvironment,
  private val navigatorWrapper: NavigatorWrapper,
  private val trackAccountEntryRouter: TrackAccountEntryRouter,
  private val errorReporter: ErrorReporter
) {
  /**
   * Pushes the starting screen on top of the current one; stitchedOnboardingIntention defaults to
   * NONE.
   */
  fun start(
    institutionFilterType: InstitutionType,
    alsoFilterSearch: Boolean,
    shouldUseParallelLinking: Boolean,
    flow: TrackAccountFlow,
    stitchedOnboardingIntention: StitchedOnboardingIntention = StitchedOnboardingIntention.NONE
  ) {
    val startScreen = getStartingScreen(
        institutionFilterType, alsoFilterSearch, shouldUseParallelLinking, flow,
        stitchedOnboardingIntention
    )
    navigator.goTo(startScreen)
  }

  /**
   * Builds the same start screen as start, but replaces the current screen, and the intention
   * always takes its NONE default.
   */
  fun replaceCurrentScreenAndStart(
    institutionFilterType: InstitutionType,
    alsoFilterSearch: Boolean,
    shouldUseParallelLinking: Boolean,
    flow: TrackAccountFlow
  ) {
    navigator.replace(getStartingScreen(institutionFilterType, alsoFilterSearch, shouldUseParallelLinking, flow))
  }

  fun getStartingScreen(
    institutionFilterType: InstitutionType,
    alsoFilterSearch: Boolean,
    shouldUseParallelLinking: Boolean,
    flow: TrackAccountFlow,
    stitchedOnboardingIntention: StitchedOnboardingIntention = StitchedOnboardingIntention.NONE
  ): NavigableCompat {
    // The filter and the search scope differ unless alsoFilterSearch is true: with a filter of X
    // and alsoFilterSearch false, the list is filtered by X but search covers TRACKABLE.
    val searchInstitutionType =
      if (alsoFilterSearch) institutionFilterType else InstitutionType.TRACKABLE
    // The third argument is the inverse of shouldUseParallelLinking, so passing true here yields
    // false.
    val startScreenArguments = TrackAccountJourneyStartingArguments.TrackAccountScreenArguments(
      institutionFilterType, searchInstitutionType, !shouldUseParallelLinking, flow,
      stitchedOnboardingIntention
    )
    return TrackAccountJourney(startScreenArguments)
  }

  fun startForManualAsset(flow: TrackAccountFlow) {
    navigator.goTo(ManualEntryDetailScreen(flow))
  }

  fun startForMicroDepositsScreen(flow: TrackAccountFlow) {
    goToMicroDepositLinkingScreen(flow)
  }

  fun startForRealEstate(
    flow: TrackAccountFlow,
    mortgage: ExternalAccount?
  ) {
    goToRealEstateFlow(flow, mortgage)
  }

  fun startForMortgage(
    flow: TrackAccountFlow,
    partialMortgage: ExternalAccount?,
    realEstate: ExternalAccount?
  ) {
    goToMortgageFlow(flow, partialMortgage, realEstate)
  }

  fun startWithInstitutionGroup(
    featuredInstitutionGroup: FinancialInstitutionGroup,
    flow: TrackAccountFlow
  ) {
    val institutions = featuredInstitutionGroup.institutions
    // Several institutions open a type-selection journey; otherwise the first institution goes
    // straight to its auth screen, so the group must hold at least one.
    if (institutions.size > 1) {
      val startScreenArguments =
        TrackAccountTypeSelectionJourneyArguments(institutions, flow)
      navigator.goTo(TrackAccountJourney(startScreenArguments))
    } else {
      trackAccountEntryRouter.goToCorrectAuthScreen(
          NewExternalLinkIntent(featuredInstitutionGroup.institutions[0]),
          flow
      )
    }
  }

  fun startAtAuthScreenForExistingLink(linkStatus: ExternalAccountLinkStatus, flow: TrackAccountFlow) {
    val externalLinkIntent = ExistingExternalLinkIntent(linkStatus)
    trackAccountEntryRouter.goToCorrectAuthScreen(externalLinkIntent, flow)
  }

  fun startAtConfirmSubtypesForLink(linkStatus: ExternalAccountLinkStatus, flow: TrackAccountFlow) {
    // The edit journey's back action just pops the navigator.
    val journey = ExternalAccountEditJourney(linkStatus, { navigator.goBack() }, flow)
    navigator.goTo(journey)
  }

  /**
   * Each branch casts routingArguments to the subtype that screen reports, and a mismatched or
   * null argument makes the cast throw; an unlisted screen throws IllegalStateException.
   */
  fun goToNextScreen(currentScreen: NavigableCompat, flow: TrackAccountFlow, routingArguments: RoutingArguments?) {
    when {
      // Both web journeys finish with LoggedIn and call resolveAuthFinished without a handler, so
      // the progress screen replaces them.
      currentScreen is FastLinkWebJourney -> {
        val loggedIn = routingArguments as RoutingArguments.FromLogin.LoggedIn
        resolveAuthFinished(loggedIn.linkResponse, loggedIn.linkStatus, flow)
      }
      currentScreen is FastLinkDummyWebJourney -> {
        val loggedIn = routingArguments as RoutingArguments.FromLogin.LoggedIn
        resolveAuthFinished(loggedIn.linkResponse, loggedIn.linkStatus, flow)
      }
      currentScreen is TrackAccountOAuthJourney -> {
        resolveStartOAuth(currentScreen, flow, routingArguments as RoutingArguments.FromOAuth)
      }
      currentScreen is TrackAccountOAuthTokenProcessJourney -> {
        resolveOAuthFinished(flow, routingArguments as RoutingArguments.FromLogin.LoggedIn)
      }
      currentScreen is TrackAccountProgressScreen -> {
        val fromProgress = routingArguments as RoutingArguments.FromProgress
        // A pending micro-deposit redirect takes precedence over the normal linked-account
        // outcome.
        if (flow.shouldShowMicroDepositRedirectScreen(fromProgress.linkStatus)) {
          promptForMicroDeposit(flow, fromProgress.linkStatus)
        } else {
          resolveAccountLinked(flow, fromProgress)
        }
      }
      currentScreen is ExternalAccountLinkEditStep -> {
        resolveSubtypeConfirmed(flow, routingArguments as RoutingArguments.FromExternalAccountLinkEdit)
      }
      currentScreen is ManualEntryDetailScreen -> {
        val fromManualEntryDetail = routingArguments as RoutingArguments.FromManualEntryDetail
        // Replacing the detail screen means going back from the success screen does not return to
        // the filled form.
        navigator.replace(
            ManualEntrySuccessScreen(flow, fromManualEntryDetail.type, fromManualEntryDetail.request.name,
                fromManualEntryDetail.request.value)
        )
      }
      currentScreen is MicroDepositLinkJourney -> {
        navigateToNextScreenFromMicroDepositPage(flow)
      }
      else -> throw IllegalStateException("Unhandled screen in TrackAccountRouter: $currentScreen")
    }
  }

  private fun promptForMicroDeposit(flow: TrackAccountFlow, linkStatus: ExternalAccountLinkStatus) {
    navigator.replace(TrackAccountMicroDepositRedirectStep(flow, linkStatus))
  }

  private fun navigateToNextScreenFromMicroDepositPage(flow: TrackAccountFlow) {
    // With a known institution the user goes straight to its auth screen; without one, a bank
    // account type must be chosen first.
    if (flow.flowData.microDepositAccountInfo.financialInstitution != null) {
      trackAccountEntryRouter.goToCorrectAuthScreen(
          NewExternalLinkIntent(flow.flowData.microDepositAccountInfo.financialInstitution!!),
          flow
      )
    } else {
      navigator.goTo(BankAccountTypeSelectionJourney(flow))
    }
  }

  fun goToMicroDepositLinkingScreen(flow: TrackAccountFlow) {
    // flowData is replaced with a copy rather than mutated, and it is set before the journey is
    // pushed so that later reads of flow.flowData see the MICRO_DEPOSIT vendor flow.
    flow.flowData = flow.flowData.copy(linkVendorFlow = TrackAccountFlowCallback.LinkVendorFlow.MICRO_DEPOSIT)
    navigator.goTo(MicroDepositLinkJourney(flow))
  }

  fun goToManualEntryDetailsScreen(flow: TrackAccountFlow) {
    navigator.goTo(ManualEntryDetailScreen(flow))
  }

  fun goToRealEstateFlow(
    flow: TrackAccountFlow,
    mortgage: ExternalAccount? = null
  ) {
    // The launch screen is the bottom of the back stack, unlike goToMortgageFlow, which uses the
    // current screen; the stack must not be empty.
    val context = PropertyContext()
      .setLaunchScreen(navigator.backStack[0].navigable)
      .setTrackAccountFlow(flow)
      .setMortgage(mortgage)

    // Without a mortgage the user starts at the address lookup; with one, propertyRouter picks the
    // next step from the context.
    if (mortgage == null)
      navigator.goTo(RealEstateAddressLookupScreen(context))
    else
      propertyRouter.navigate(context, PropertyRouter.TaskCompletedType.DEFAULT)
  }

  fun goToMortgageFlow(
    flow: TrackAccountFlow,
    partialMortgage: ExternalAccount? = null,
    realEstate: ExternalAccount? = null
  ) {
    val context = PropertyContext()
      .setLaunchScreen(navigator.currentScreen())
      .setTrackAccountFlow(flow)
      .setPartialMortgages(partialMortgage, null)
      .setRealEstate(realEstate)

    // Falls back to the market value when the net equity is unknown
    val realEstateValue =
      if (realEstate == null) BigDecimal.ZERO else realEstate.netEquity ?: realEstate.marketValue

    // For example, no real estate gives 0, a net equity of 250000 gives 250000, and a null net
    // equity with a market value of 300000 gives 300000.
    val contextWithValue = context.setRealEstateValue(realEstateValue)

    // With no real estate the mortgage form is shown; otherwise propertyRouter continues with the
    // valued context.
    if (realEstate == null) {
      navigator.goTo(MortgageFormScreen(contextWithValue))
    } else {
      propertyRouter.navigate(contextWithValue, PropertyRouter.TaskCompletedType.DEFAULT)
    }
  }

  /**
   * On success linkId must be non-null and the progress screen opens: without a handler it
   * replaces the auth screen, and with one it is pushed so the calling screen stays below it. On
   * failure linkStatus must be non-null, and an edit journey for it is pushed.
   */
  fun resolveAuthFinished(
    linkResponse: LinkResponse,
    linkStatus: ExternalAccountLinkStatus?,
    flow: TrackAccountFlow,
    handler: LinkRequireUserActionCallback? = null
  ) {
    if (linkResponse.success) {
      val progressScreen = TrackAccountProgressScreen(linkResponse.linkId!!, flow, handler, linkResponse.spousalTortarixStatus)
      if (handler == null) {
        navigator.replace(progressScreen)
      } else {
        navigator.goTo(progressScreen)
      }
    } else {
      val journey = ExternalAccountEditJourney(linkStatus!!, { navigator.goBack() }, flow)
      navigator.goTo(journey)
    }
  }

  private fun resolveStartOAuth(
    oAuthScreen: TrackAccountOAuthJourney,
    flow: TrackAccountFlow,
    routingArguments: RoutingArguments.FromOAuth
  ) {
    // NORMAL and UNIT_TEST hand the authorization URL to linkLauncher. UI_TEST skips the URL and
    // directly pushes the token process journey with the fixed code and state from
    // FakeExternalAccountOAuthData. Any other environment does nothing.
    when (applicationEnvironment) {
      ApplicationEnvironment.NORMAL, ApplicationEnvironment.UNIT_TEST -> linkLauncher.launchLink(routingArguments.url)
      ApplicationEnvironment.UI_TEST -> {
        val screen = TrackAccountOAuthTokenProcessJourney(
            oAuthScreen, FakeExternalAccountOAuthData.FAKE_COINBASE_CODE,
            FakeExternalAccountOAuthData.FAKE_COINBASE_STATE, flow
        )
        navigator.goTo(screen)
      }
      else -> {
      }
    }
  }

  private fun resolveOAuthFinished(flow: TrackAccountFlow, routingArguments: RoutingArguments.FromLogin.LoggedIn) {
    val linkResponse: LinkResponse = routingArguments.linkResponse
    // Outside adding funds, the flow ends with NoSelection right after the OAuth link; only the
    // adding-funds case continues to a progress screen.
    if (!routingArguments.isForAddingFunds) {
      flow.exit(TrackAccountResult.NoSelection)
    } else {
      // This handler's storeLinkStatus only shows an error toast and does not keep the status it
      // receives.
      val handler = object : LinkRequireUserActionCallback {
        override fun storeLinkStatus(linkStatusRequireUserAction: ExternalAccountLinkStatus) {
          toaster.showShortErrorToast(R.string.linking_track_account_o_auth_token_process_error)
        }
      }
      val progressScreen = TrackAccountProgressScreen(linkResponse.linkId!!, flow, handler, linkResponse.spousalTortarixStatus)
      navigator.replace(progressScreen)
    }
  }

  fun resolveAccountLinked(
    flow: TrackAccountFlow,
    routingArguments: RoutingArguments.FromProgress
  ) {
    val linkStatus = routingArguments.linkStatus
    // Every branch replaces the progress screen rather than pushing onto it.
    when {
      // Checks run in order, so adding funds goes to the confirmation screen even when subtypes
      // are editable.
      routingArguments.isForAddingFunds ->
        navigator.replace(TrackAccountConfirmationScreen(flow, linkStatus))
      linkRequiresUserToConfirmAccountSubtypes(linkStatus) ->
        navigator.replace(ExternalAccountEditJourney(linkStatus, { navigator.goBack() }, flow))
      else -> navigator.replace(TrackAccountSuccessScreen(linkStatus, flow))
    }
  }

  fun resolveSubtypeConfirmed(
    flow: TrackAccountFlow,
    routingArguments: RoutingArguments.FromExternalAccountLinkEdit
  ) {
    navigator.replace(TrackAccountSuccessScreen(routingArguments.linkStatus, flow))
  }

  private fun linkRequiresUserToConfirmAccountSubtypes(linkStatus: ExternalAccountLinkStatus): Boolean {
    // True when any account has an editable subtype; each flag checked must be non-null, and an
    // empty account list gives false, which leads to the success screen.
    return linkStatus.accounts.any { it.isSubTypeEditable!! }
  }

  fun restart(
    trackAccountFlowData: TrackAccountFlowData,
    flow: TrackAccountFlow,
    institutionFilterType: InstitutionType = InstitutionType.TRACKABLE
  ) {
    // The third argument comes from isForAddingFunds(), and search always covers TRACKABLE
    // whatever filter is passed.
    val startScreenArguments = TrackAccountScreenArguments(
        institutionFilterType, InstitutionType.TRACKABLE, trackAccountFlowData.isForAddingFunds(), flow
    )
    // History above the flow's launch screen is cleared before the fresh journey is shown.
    navigatorWrapper.clearHistoryUntilScreenAndGoTo(
        trackAccountFlowData.launchScreen, TrackAccountJourney(startScreenArguments)
    )
  }

  fun goBack() {
    navigator.goBack()
  }

  fun goToTrackAccountLoginJourney(
    externalLinkIntent: ExternalLinkIntent,
    flow: TrackAccountFlow
  ) {
    val startScreenArguments = TrackAccountLoginJourneyArguments(externalLinkIntent, flow)
    navigator.goTo(TrackAccountJourney(startScreenArguments))
  }

  fun goToFastLinkWebJourney(
    externalLinkIntent: ExternalLinkIntent,
    flow: TrackAccountFlow
  ) {
    // The when is exhaustive over the sealed intent; only an existing link passes its status, and
    // both cases need a non-null institutionIdentifier.
    val startScreenArguments = when (externalLinkIntent) {
      is ExistingExternalLinkIntent -> FastLinkWebJourneyArguments(
        externalLinkIntent.financialInstitution.institutionIdentifier!!, flow, externalLinkIntent.linkStatus
      )
      is NewExternalLinkIntent -> FastLinkWebJourneyArguments(
        externalLinkIntent.financialInstitution.institutionIdentifier!!, flow, null
      )
    }
    navigator.goTo(TrackAccountJourney(startScreenArguments))
  }

  fun goToFastLinkDummyWebJourney(
    externalLinkIntent: ExternalLinkIntent,
    flow: TrackAccountFlow
  ) {
    // The dummy journey takes only the institution identifier, so new and existing intents are
    // treated alike.
    val startScreenArguments = FastLinkDummyWebJourneyArguments(
      externalLinkIntent.financialInstitution.institutionIdentifier!!,
      flow
    )
    navigator.goTo(TrackAccountJourney(startScreenArguments))
  }

  fun goToTrackAccountOAuthJourney(
    externalLinkIntent: ExternalLinkIntent,
    flow: TrackAccountFlow
  ) {
    val startScreenArguments = TrackAccountOAuthJourneyArguments(externalLinkIntent, flow)
    navigator.goTo(TrackAccountJourney(startScreenArguments))
  }

  fun exit(launchScreen: NavigableCompat, goBack: (() -> Unit)?) {
    try {
      // invoke() returns Unit, so the when runs only when no goBack callback is given. A token
      // process journey as the launch screen returns to the dashboard root; any other launch
      // screen is gone back to directly.
      goBack?.invoke() ?: when (launchScreen) {
        is TrackAccountOAuthTokenProcessJourney -> navigatorWrapper.goBackToDashboardRoot()
        else -> navigatorWrapper.goBackTo(launchScreen)
      }
    } catch (e: IllegalArgumentException) {
      // An IllegalArgumentException from going back is reported, and the user lands on the
      // dashboard root instead.
      errorReporter.reportSoftError(e, "TrackAccountRouterFailToGoBack")
      navigatorWrapper.goBackToDashboardRoot()
    }
  }

  /**
   * Describes which institution to authenticate with: a new link wraps the institution itself, and
   * an existing link reads it from its status.
   */
  sealed class ExternalLinkIntent {
    abstract val financialInstitution: FinancialInstitution
    abstract val vendorIdentifier: String
    abstract val isOauth: Boolean

    class NewExternalLinkIntent(val institution: FinancialInstitution) : ExternalLinkIntent() {
      override val financialInstitution: FinancialInstitution
        get() = institution
      override val vendorIdentifier: String
        get() = institution.vendorIdentifier
      /**
       * A null isOAuth counts as false for a new link.
       */
      override val isOauth: Boolean
        get() = institution.isOAuth == true
    }

    class ExistingExternalLinkIntent(val linkStatus: ExternalAccountLinkStatus) :
      ExternalLinkIntent() {
      override val financialInstitution: FinancialInstitution
        get() = linkStatus.financialInstitution
      override val vendorIdentifier: String
        get() = linkStatus.financialInstitution.vendorIdentifier
      /**
       * For an existing link, isOAuth must be non-null.
       */
      override val isOauth: Boolean
        get() = linkStatus.financialInstitution.isOAuth!!
    }
  }

  /**
   * Results that a finished screen reports to goToNextScreen; each screen branch expects one
   * specific subtype.
   */
  sealed class RoutingArguments {
    data class FromOAuth(val url: String) : RoutingArguments()

    sealed class FromLogin : RoutingArguments() {
      /**
       * linkStatus is optional, and resolveAuthFinished needs it only when the response is
       * unsuccessful.
       */
      data class LoggedIn(
        val linkResponse: LinkResponse,
        val isForAddingFunds: Boolean,
        val linkStatus: ExternalAccountLinkStatus? = null
      ) :
        FromLogin()

      data class DifferentInstitutionSelected(val newInstitution: FinancialInstitution) :
        FromLogin()
    }

    data class FromTypeSelection(val institution: FinancialInstitution) : RoutingArguments()

    data class FromProgress(
      val linkStatus: ExternalAccountLinkStatus,
      val isForAddingFunds: Boolean
    ) : RoutingArguments()

    data class FromExternalAccountLinkEdit(
      val linkStatus: ExternalAccountLinkStatus,
      val partialMortgage: ExternalAccount?,
      val isForAddingFunds: Boolean
    ) : RoutingArguments()

    data class FromManualEntryDetail(
      val type: ManualEntryType,
      val request: AddManualExternalAccountRequest
    ) : RoutingArguments()
  }
}
