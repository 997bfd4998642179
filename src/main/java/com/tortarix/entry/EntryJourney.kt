/*
 * Runs app startup and switches this journey's screen between the update-required, logged-in and
 * logged-out flows. On create, one coroutine runs affiliate linking and then security provider
 * installation. Only on success does it go on to the first-launch check and an entry
 * initialization screen, whose result picks the next screen. The class also implements both
 * navigation interfaces and binds itself into each child subcomponent, so child journeys call back
 * here to switch flows. Each switch first unwinds rootNavigator back to this journey, then
 * replaces the top screen.
 */
package com.tortarix.entry

import android.content.Context
import com.squareup.anvil.annotations.optional.ForScope
import com.tortarix.LogOutJanitor
import com.tortarix.authentication.ReadAuthenticator
import com.tortarix.di.AppScope
import com.tortarix.magellan.Navigator
import com.tortarix.magellan.SimpleLegacyJourney
import com.tortarix.magellan.coroutines.CreatedLifecycleChildScope
import com.tortarix.magellan.goBackToOrContainerOf
import com.tortarix.magellan.lifecycle.attachFieldToLifecycle
import com.tortarix.magellan.navigation.NavigableCompat
import com.tortarix.magellan.navigation.NavigationEvent
import com.tortarix.magellan.transitions.CrossfadeTransition
import com.tortarix.magellan.transitions.NoAnimationTransition
import com.tortarix.metrics.PageCategory
import com.tortarix.metrics.PageName
import com.tortarix.metrics.ProductMetricsPublisher
import com.tortarix.metrics.ProductMetricsPublisherFactory
import com.tortarix.navigation.LoggedInNavigation
import com.tortarix.navigation.LoggedOutNavigation
import com.tortarix.navigation.LoggedOutTransitionArgs
import com.tortarix.security.SecurityProviderInstallationResult
import com.tortarix.security.SecurityProviderInstaller
import com.tortarix.singular.FirstLaunchRunner
import com.tortarix.ui.UpdateRequiredReason
import com.tortarix.ui.UpdateRequiredScreenFactory
import com.tortarix.ui.loading.LoadingStep
import dagger.assisted.AssistedInject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

public class EntryJourney @AssistedInject internal constructor(
  @ForScope(AppScope::class) parentScope: CoroutineScope,
  private val rootNavigator: Navigator,
  private val logOutJanitor: LogOutJanitor,
  private val readAuthenticator: ReadAuthenticator,
  private val productMetricsPublisherFactory: ProductMetricsPublisherFactory,
  private val securityProviderInstaller: SecurityProviderInstaller,
  private val firstLaunchRunner: FirstLaunchRunner,
  private val affiliateLinker: AffiliateLinker,
  private val entryInitializationStepFactory: EntryInitializationStepFactory,
  private val updateRequiredScreenFactory: UpdateRequiredScreenFactory,
  private val loggedInComponentFactory: LoggedInComponent.Factory,
  private val loggedOutComponentFactory: LoggedOutComponent.Factory,
) :
  SimpleLegacyJourney(),
  LoggedInNavigation,
  LoggedOutNavigation {

  /**
   * Created lazily on first access, which happens when proceedWithEntry passes it to the
   * first-launch runner; both category and name are "landing-screen".
   */
  private val productEventPublisher: ProductMetricsPublisher by lazy {
    productMetricsPublisherFactory.create(
      PageCategory("landing-screen"),
      PageName("landing-screen")
    )
  }

  /**
   * Child of the app-scoped parent, attached to this journey's lifecycle; both onCreate and the
   * logged-out transition launch their work on it.
   */
  private val createdScope by attachFieldToLifecycle(CreatedLifecycleChildScope(parentScope))

  override fun onCreate(context: Context) {
    // Steps run in order in one coroutine, so affiliate linking finishes before installation
    // starts.
    createdScope.launch {
      affiliateLinker.maybeLinkAffiliateFromReferral()

      val result = securityProviderInstaller.installIfNeeded()
      when (result) {
        is SecurityProviderInstallationResult.Failure -> {
          // The failure branch hands the reason to the installer and never calls proceedWithEntry,
          // so entry navigation stops here.
          securityProviderInstaller.handleInstallationFailure(result.reason)
        }
        is SecurityProviderInstallationResult.Success -> {
          proceedWithEntry()
        }
      }
    }
  }

  private fun proceedWithEntry() {
    firstLaunchRunner.checkFirstLaunchAndMaybeReferInstaller(productEventPublisher) {
      goToEntryInitialization { result ->
        when {
          // The version check wins over login state; for example, with an unsupported version,
          // credentials and no MFA, the user sees update-required first and reaches logged-in only
          // when its exit callback runs.
          !result.isAppVersionSupported -> {
            replaceWithUpdateRequired {
              when {
                isUserLoggedIn() -> replaceWithLoggedIn()
                else -> replaceWithLoggedOut(LoggedOutTransitionArgs.EMPTY)
              }
            }
          }

          isUserLoggedIn() -> replaceWithLoggedIn()

          else -> replaceWithLoggedOut(LoggedOutTransitionArgs.EMPTY)
        }
      }
    }
  }

  private fun goToEntryInitialization(onResult: (EntryInitializationResult) -> Unit) {
    navigator.navigate {
      // Clearing first leaves the initialization screen as the only entry on this navigator; the
      // block returns the pushed event.
      clear()
      val event = NavigationEvent(entryInitialization(onResult), NoAnimationTransition())
      push(event)
      event
    }
  }

  private fun entryInitialization(onResult: (EntryInitializationResult) -> Unit): NavigableCompat =
    entryInitializationStepFactory.create(onResult)

  /**
   * Credentials alone are not enough: hasCredentials true with isOnMfa true gives false, so the
   * user goes to the logged-out flow.
   */
  internal fun isUserLoggedIn() =
    readAuthenticator.hasCredentials() && !readAuthenticator.isOnMfa()

  internal fun replaceWithUpdateRequired(exit: () -> Unit) {
    navigator.replace(updateRequired(exit), CrossfadeTransition())
  }

  private fun updateRequired(exit: () -> Unit): NavigableCompat =
    updateRequiredScreenFactory.create(UpdateRequiredReason.AppVersionNotSupported(exit))

  internal fun replaceWithLoggedIn() {
    navigator.replace(loggedIn(), CrossfadeTransition())
  }

  /**
   * Builds a new subcomponent on every call, binding this journey as LoggedInNavigation, so the
   * logged-in journey's transitions come back to this class.
   */
  private fun loggedIn(): NavigableCompat =
    loggedInComponentFactory
      .createLoggedInComponent(this)
      .loggedInJourneyFactory
      .create()

  internal fun replaceWithLoggedOut(args: LoggedOutTransitionArgs) {
    navigator.replace(loggedOut(args), CrossfadeTransition())
  }

  /**
   * Same as loggedIn, with this journey bound as LoggedOutNavigation and the args passed to the
   * logged-out journey.
   */
  private fun loggedOut(args: LoggedOutTransitionArgs): NavigableCompat =
    loggedOutComponentFactory
      .createLoggedOutComponent(this)
      .loggedOutJourneyFactory
      .create(args)

  override fun handleTransitionToLoggedIn() {
    // Unwinds the root navigator to this journey or its container before replacing, removing
    // anything shown above it.
    rootNavigator.goBackToOrContainerOf(this)
    replaceWithLoggedIn()
  }

  override fun handleTransitionToLoggedOut(args: LoggedOutTransitionArgs) {
    // Shows a loading screen at once while cleanup runs in the coroutine.
    navigator.replace(LoadingStep())
    createdScope.launch {
      logOutJanitor.cleanUp()
      rootNavigator.goBackToOrContainerOf(this@EntryJourney)
      // Cleanup and unwinding finish before initialization reruns; its result is ignored, so this
      // path always ends in logged-out with the given args, even if the version is unsupported.
      goToEntryInitialization {
        replaceWithLoggedOut(args)
      }
    }
  }
}
