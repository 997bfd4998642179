/*
 * Decides and manages the screens a logged-in user sees, as a navigation journey that also handles
 * deep links. On create it shows a loading step whose result leads either to sign-up or to the
 * dashboard, and a pending deep link can alter the dashboard path. On every resume it refreshes
 * server-side and notification state. Deep links that arrive while the journey is running go
 * through handleDeepLink. Every rebuild of the back stack clears it, pushes screens onto the head,
 * and returns the head event so the navigator uses that event's transition.
 */
package com.tortarix.entry

import android.app.Activity
import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import com.squareup.anvil.annotations.optional.ForScope
import com.tortarix.Result
import com.tortarix.authentication.ReadAuthenticator
import com.tortarix.authentication.UserInfoManager
import com.tortarix.crash.Breadcrumb
import com.tortarix.crash.CrashReporter
import com.tortarix.deeplink.DeepLink
import com.tortarix.deeplink.DeepLinkHandler
import com.tortarix.deeplink.DeepLinkParser
import com.tortarix.deeplink.DeepLinker
import com.tortarix.deeplink.PendingDeepLink
import com.tortarix.deeplink.PendingDeepLinkManager
import com.tortarix.deeplink.RedirectableDeepLinkResolverStepFactory
import com.tortarix.di.AppScope
import com.tortarix.di.LoggedInScope
import com.tortarix.google.GoogleApiAvailability
import com.tortarix.laboratory.Laboratory
import com.tortarix.link.LinkCoordinator
import com.tortarix.links.LinkLauncher
import com.tortarix.magellan.SimpleLegacyJourney
import com.tortarix.magellan.coroutines.CreatedLifecycleChildScope
import com.tortarix.magellan.databinding.MagellanSimpleJourneyBinding
import com.tortarix.magellan.lifecycle.attachFieldToLifecycle
import com.tortarix.magellan.navigation.NavigableCompat
import com.tortarix.magellan.navigation.NavigationEvent
import com.tortarix.magellan.transitions.CrossfadeTransition
import com.tortarix.magellan.transitions.DefaultTransition
import com.tortarix.magellan.transitions.ShowTransition
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.metrics.ProductEventClient
import com.tortarix.model.RewardsLandingSource
import com.tortarix.model.referral.ReferralNavSource
import com.tortarix.navigation.AuthPortal
import com.tortarix.navigation.DashboardPortal
import com.tortarix.navigation.DashboardResultRouter
import com.tortarix.navigation.SignUpPortal
import com.tortarix.navigation.TransferPortal
import com.tortarix.notification.NotificationHelper
import com.tortarix.theme.AppThemeMetricsPublisher
import com.tortarix.ui.transfer.TransferFundsContext
import dagger.assisted.AssistedInject
import java.util.Deque
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Several paths rebuild the back stack with the same pattern: the dashboard (or a deep-link
 * variant of it) is pushed first, an optional screen goes on top, and an optional security
 * promotion goes above that.
 */
class LoggedInJourney @AssistedInject constructor(
  @ForScope(AppScope::class) parentScope: CoroutineScope,
  private val dashboardPortal: DashboardPortal,
  private val signUpPortal: SignUpPortal,
  private val authPortal: AuthPortal,
  private val dashboardResultRouter: DashboardResultRouter,
  private val transferPortal: TransferPortal,
  private val loggedInDestinationLoadingStepFactory: LoggedInDestinationLoadingStepFactory,
  private val redirectableDeepLinkResolverStepFactory: RedirectableDeepLinkResolverStepFactory,
  private val deepLinkParser: DeepLinkParser,
  private val pendingDeepLinkManager: PendingDeepLinkManager,
  private val notificationHelper: NotificationHelper,
  private val userInfoManager: UserInfoManager,
  private val linkCoordinator: LinkCoordinator,
  private val googleApiAvailability: GoogleApiAvailability,
  private val authenticator: ReadAuthenticator,
  private val productEventClient: ProductEventClient,
  private val opsMetricsPublisher: OpsMetricsPublisher,
  private val linkLauncher: LinkLauncher,
  private val laboratory: Laboratory,
  @ForScope(LoggedInScope::class) private val deepLinker: DeepLinker,
  private val appThemeMetricsPublisher: AppThemeMetricsPublisher,
  private val crashReporter: CrashReporter,
  loggedInNavigationOttoAdapter: LoggedInNavigationOttoAdapter,
) : SimpleLegacyJourney(), DeepLinkHandler {

  init {
    attachToLifecycle(loggedInNavigationOttoAdapter)
  }

  /**
   * Coroutine scope that is a child of the app-scoped parentScope and is bound to this journey's
   * created lifecycle, so work launched from onResume belongs to this journey.
   */
  private val created by attachFieldToLifecycle(
    CreatedLifecycleChildScope(this, parentScope),
  )

  override fun onCreate(context: Context) {
    // The loading step is pushed with a crossfade, and its callback later replaces the whole
    // stack, so the loading screen never stays under the destination.
    goToLoggedInDestinationLoading { result ->
      when (result) {
        is LoggedInDestinationLoadingStep.Result.Dashboard -> {
          // Both the pending link and its deepLink may be null, and a null deepLink falls into the
          // else branch below.
          val pendingDeepLink = pendingDeepLinkManager.getPendingDeepLink()
          val deepLink = pendingDeepLink?.deepLink
          when (deepLink) {
            is DeepLink.NoMatch -> {
              // The pending link is marked handled before navigating, so it is consumed here and
              // not again by replaceWithDashboardFromPendingDeepLink.
              pendingDeepLink.markDeepLinkHandled()
              // The dashboard is installed first so that the user lands on it after the external
              // web experience is launched.
              replaceWithDashboard()
              linkLauncher.launchLinkToLoggedInWebExperience(deepLink.url)
            }

            is DeepLink.Redirectable -> {
              pendingDeepLink.markDeepLinkHandled()
              replaceWithRedirectableDeepLinkResolver(deepLink)
            }

            else -> {
              replaceWithDashboardFromPendingDeepLink(pendingDeepLink)
            }
          }
        }
        is LoggedInDestinationLoadingStep.Result.FinishSignUp -> replaceWithSignUp()
      }
    }
  }

  override fun onResume(
    context: Context,
    binding: MagellanSimpleJourneyBinding,
  ) {
    // Requires the journey's context to be an AppCompatActivity, because the cast throws
    // otherwise. Its intent is what gets checked for notification events.
    val appCompatActivity = context as AppCompatActivity
    val intent = appCompatActivity.intent
    opsMetricsPublisher.publishEvent(
      this,
      "refreshFromServer:onResumeLoggedInAndUnlocked",
    )
    laboratory.refreshFromServer()
    appThemeMetricsPublisher.publishDarkModeState(context)
    notificationHelper.maybePublishNotificationEvents(intent)
    notificationHelper.recordPushPermissionsConfig(context as Activity)
    userInfoManager.updateUserInfo()
    linkCoordinator.syncStatuses()
    // These calls run in order in the created scope: Play Services availability is handled before
    // the registration token is sent and channels are registered.
    created.launch {
      googleApiAvailability.makeGooglePlayServicesAvailable()
      notificationHelper.sendRegistrationTokenToServer()
      notificationHelper.registerNotificationChannels()
    }

    // User info is added to tracking only when the authenticator exposes an externalized user id.
    authenticator.userIdExternalized?.let { productEventClient.addUserInfoToTracking(it) }
  }

  private fun replaceWithSignUp() {
    // Clearing the stack drops the loading step, so sign-up becomes the only entry.
    navigator.navigate { backStack ->
      backStack.clear()
      backStack.push(NavigationEvent(signUp(), transition = DefaultTransition()))
      backStack.first
    }
  }

  private fun signUp(): NavigableCompat =
    signUpPortal.createSignUpNavigable()

  private fun replaceWithRedirectableDeepLinkResolver(
    redirectableDeepLink: DeepLink.Redirectable,
  ) {
    navigator.navigate { backStack ->
      backStack.clear()
      backStack.push(
        NavigationEvent(
          redirectableDeepLinkResolver(redirectableDeepLink),
          transition = DefaultTransition(),
        ),
      )
      backStack.first
    }
  }

  /**
   * Builds the resolver step with a caller-supplied callback. The cold-launch path and
   * handleDeepLink pass different callbacks.
   */
  private fun redirectableDeepLinkResolver(
    redirectableDeepLink: DeepLink.Redirectable,
    onResult: (Result<String?>) -> Unit,
  ): NavigableCompat =
    redirectableDeepLinkResolverStepFactory.create(redirectableDeepLink, onResult)

  /**
   * Cold-launch callback: NoMatch gives the dashboard plus a web launch, and a second redirect
   * throws IllegalStateException. Anything else goes to replaceWithDashboardFromDeepLink. That
   * includes null from a failed or empty resolution, which becomes a plain dashboard.
   */
  private fun redirectableDeepLinkResolver(
    redirectableDeepLink: DeepLink.Redirectable,
  ): NavigableCompat =
    redirectableDeepLinkResolver(redirectableDeepLink, { result ->
      when (val deepLink = getDeepLinkFromRedirection(result)) {
        is DeepLink.NoMatch -> {
          replaceWithDashboard()
          linkLauncher.launchLinkToLoggedInWebExperience(deepLink.url)
        }
        is DeepLink.Redirectable -> error("Redirected to redirect")
        else -> replaceWithDashboardFromDeepLink(deepLink)
      }
    })

  /**
   * A failed resolution maps to null, and null is treated downstream like having no deep link.
   */
  private fun getDeepLinkFromRedirection(
    result: Result<String?>,
  ): DeepLink? = when (result) {
    is Result.Success -> getDeepLinkFromRedirection(result.value)
    is Result.Failure -> null
  }

  /**
   * A null URI yields null without calling the parser.
   */
  private fun getDeepLinkFromRedirection(
    maybeDeepLinkUri: String?,
  ): DeepLink? = maybeDeepLinkUri?.let { deepLinkParser.parseDeepLink(it) }

  private fun replaceWithDashboard() {
    // Deque.push adds at the head. So if the promotion is shown, first is the promotion with a
    // ShowTransition above the dashboard, and otherwise first is the dashboard.
    navigator.navigate { backStack ->
      backStack.clear()
      appendDashboardToBackStack(backStack)
      maybeAppendSecurityPromotionToBackStack(backStack)
      backStack.first
    }
  }

  /**
   * Builds the cold-launch stack from the pending link, and marks the link handled inside the
   * navigate block.
   */
  private fun replaceWithDashboardFromPendingDeepLink(
    pendingDeepLink: PendingDeepLink?,
  ) {
    navigator.navigate { backStack ->
      backStack.clear()
      if (pendingDeepLink != null) {
        pendingDeepLink.markDeepLinkHandled()

        val deepLink = pendingDeepLink.deepLink

        // Records the link as a cold-launch breadcrumb before choosing screens.
        crashReporter.recordBreadcrumb(Breadcrumb.createColdLaunchDeeplinkInfoBreadcrumb(deepLink))

        // A dashboard-type link replaces the default dashboard with a tab-specific one. Otherwise
        // the default dashboard goes underneath and the deepLinker screen, if any, goes on top.
        // For example, with Explore the stack is [Explore dashboard], and with an unmapped link
        // that has a screen X it is [X, dashboard].
        val dashboardFromDeepLink = dashboardFromDeepLink(deepLink)
        if (dashboardFromDeepLink != null) {
          backStack.push(NavigationEvent(dashboardFromDeepLink, transition = DefaultTransition()))
        } else {
          appendDashboardToBackStack(backStack)
          getNavigableForDeepLink(deepLink)?.let {
            backStack.push(NavigationEvent(it, transition = DefaultTransition()))
          }
        }
      } else {
        appendDashboardToBackStack(backStack)
      }
      maybeAppendSecurityPromotionToBackStack(backStack)
      backStack.first
    }
  }

  /**
   * Same layout as the pending-link variant but without marking or breadcrumbs. A null link falls
   * through to the last branch and yields the plain dashboard.
   */
  private fun replaceWithDashboardFromDeepLink(
    deepLink: DeepLink?,
  ) {
    navigator.navigate { backStack ->
      backStack.clear()
      val dashboardFromDeepLink = dashboardFromDeepLink(deepLink)
      if (dashboardFromDeepLink != null) {
        backStack.push(NavigationEvent(dashboardFromDeepLink, transition = DefaultTransition()))
      } else if (deepLink != null) {
        appendDashboardToBackStack(backStack)
        getNavigableForDeepLink(deepLink)?.let {
          backStack.push(NavigationEvent(it, transition = DefaultTransition()))
        }
      } else {
        appendDashboardToBackStack(backStack)
      }
      maybeAppendSecurityPromotionToBackStack(backStack)
      backStack.first
    }
  }

  /**
   * Pushes onto the head, so this must run before anything meant to sit above the dashboard.
   */
  private fun appendDashboardToBackStack(backStack: Deque<NavigationEvent>) =
    backStack.push(NavigationEvent(dashboard(), transition = DefaultTransition()))

  internal fun getNavigableForDeepLink(
    deepLink: DeepLink,
  ) = deepLinker.getNavigableForDeeplink(this, navigator, deepLink)

  /**
   * takeIf turns false into null, so nothing is pushed unless the portal asks for the promotion.
   * The promotion is pushed last, so it becomes the head.
   */
  internal fun maybeAppendSecurityPromotionToBackStack(backStack: Deque<NavigationEvent>) =
    authPortal.shouldShowSecurityPromotionScreen().takeIf { it }?.let {
      backStack.push(NavigationEvent(securityPromotion(), transition = ShowTransition()))
    }

  private fun securityPromotion(): NavigableCompat =
    authPortal.getSecurityPromotionNavigable { /* ignore the result */ navigator.goBack() }

  private fun goToLoggedInDestinationLoading(
    onResult: (LoggedInDestinationLoadingStep.Result) -> Unit,
  ) {
    // goTo pushes instead of replacing. The callbacks above later clear the stack.
    navigator.goTo(loggedInDestinationLoading(onResult), transition = CrossfadeTransition())
  }

  private fun loggedInDestinationLoading(
    onResult: (LoggedInDestinationLoadingStep.Result) -> Unit,
  ): NavigableCompat = loggedInDestinationLoadingStepFactory.create(onResult)

  /**
   * Defaults give the main Dashboard tab with no referral source. Dashboard results are handed to
   * dashboardResultRouter together with this journey.
   */
  private fun dashboard(
    tabs: DashboardPortal.DashboardTabs = DashboardPortal.DashboardTabs.Dashboard,
    referralNavSource: ReferralNavSource? = null,
  ): NavigableCompat = dashboardPortal.getDashboardScreen(navigator, tabs, referralNavSource) {
    dashboardResultRouter.route(this, it)
  }

  /**
   * Maps dashboard-type deep links to a dashboard opened on a specific tab. CashMerchandising gets
   * the default dashboard. CoworkerRewardsHub sets a referral source only when the link carries
   * one. Any other link, or null, returns null so that callers fall back to the deepLinker.
   */
  internal fun dashboardFromDeepLink(
    deepLink: DeepLink?,
  ): NavigableCompat? = when (deepLink) {
    is DeepLink.Dashboard -> dashboard(tabs = DashboardPortal.DashboardTabs.Dashboard)
    is DeepLink.Explore -> dashboard(tabs = DashboardPortal.DashboardTabs.Explore())
    is DeepLink.ExploreAsset -> dashboard(
      tabs = DashboardPortal.DashboardTabs.Explore(DashboardPortal.ExploreDeeplink.Asset(deepLink.assetId)),
    )
    is DeepLink.ExplorePortfolio -> dashboard(
      tabs = DashboardPortal.DashboardTabs.Explore(
        DashboardPortal.ExploreDeeplink.Portfolio(deepLink.portfolioId),
      ),
    )
    is DeepLink.ExploreAssetCategory -> dashboard(
      tabs = DashboardPortal.DashboardTabs.Explore(
        DashboardPortal.ExploreDeeplink.AssetCategory(deepLink.assetCategoryId),
      ),
    )
    is DeepLink.ExploreStockCollection -> dashboard(
      tabs = DashboardPortal.DashboardTabs.Explore(
        DashboardPortal.ExploreDeeplink.StockCollection(
          deepLink.stockCollectionId,
          deepLink.stockCollectionName,
        ),
      ),
    )
    is DeepLink.Transfers -> dashboard(tabs = DashboardPortal.DashboardTabs.Transfers)
    is DeepLink.Invites -> dashboard(tabs = DashboardPortal.DashboardTabs.Invites())
    is DeepLink.CoworkerRewardsHub -> dashboard(
      tabs = DashboardPortal.DashboardTabs.Invites(RewardsLandingSource.COWORKER_DEEPLINK),
      referralNavSource = deepLink.source?.let { ReferralNavSource.Dynamic(it) },
    )
    is DeepLink.CashMerchandising -> dashboard()

    else -> null
  }

  /**
   * Handles a deep link while the journey is running and returns whether it acted on it. Unlike
   * the cold-launch path, most branches push onto the existing stack instead of rebuilding it.
   */
  override fun handleDeepLink(
    deepLink: DeepLink,
  ): Boolean {
    val dashboardFromDeepLink = dashboardFromDeepLink(deepLink)
    val didHandle = when (deepLink) {
      is DeepLink.NoMatch -> {
        linkLauncher.launchLinkToLoggedInWebExperience(deepLink.url)
        true
      }
      is DeepLink.Redirectable -> {
        // The resolver is pushed on top, and its callback pops it first with goBack. A failure or
        // a null URI then does nothing more.
        navigator.goTo(
          redirectableDeepLinkResolver(deepLink, { result ->
            navigator.goBack()
            result.getOrNull()?.let { maybeDeepLinkUri ->
              when (getDeepLinkFromRedirection(maybeDeepLinkUri)) {
                is DeepLink.NoMatch -> linkLauncher.launchLinkToLoggedInWebExperience(maybeDeepLinkUri)
                is DeepLink.Redirectable -> error("Redirected to redirect")
                else -> linkLauncher.launchLink(maybeDeepLinkUri)
              }
            }
          }),
        )
        true
      }
      is DeepLink.Transfers -> {
        // This case is matched before the dashboardFromDeepLink check, so a Transfers link opens
        // the transfer menu on top and not the Transfers tab.
        goToTransferMenu(TransferFundsContext.AllAccount("global-dashboard-cta"))
        true
      }
      else -> {
        if (dashboardFromDeepLink != null) {
          // A dashboard-type link resets the stack to that single dashboard, and the pushed event
          // is returned as the transition target.
          navigator.navigate { backStack ->
            backStack.clear()
            val navigationEvent = NavigationEvent(dashboardFromDeepLink, transition = DefaultTransition())
            backStack.push(navigationEvent)
            navigationEvent
          }
          true
        } else {
          // Returns false when the deepLinker has no screen for the link, so the caller sees the
          // link as unhandled.
          deepLinker.getNavigableForDeeplink(this, navigator, deepLink)?.let {
            navigator.goTo(it)
            true
          } ?: false
        }
      }
    }
    // A breadcrumb is recorded only for links that were handled, and marked as a hot launch.
    if (didHandle) {
      crashReporter.recordBreadcrumb(Breadcrumb.createHotLaunchDeeplinkInfoBreadcrumb(deepLink))
    }
    return didHandle
  }

  private fun goToTransferMenu(transferFundsContext: TransferFundsContext) {
    // Pushes the transfer menu onto the current stack with the navigator's default transition.
    navigator.goTo(transferPortal.getTransferFundsMenuScreen(transferFundsContext))
  }
}
