/*
 * Builds the logged-out navigation stack when the journey is created, and routes deep links that
 * arrive while the user is not signed in. onCreate reads the pending deep link and takes one of
 * three paths. Unmatched links open in a browser tab and then the root is shown. Redirectable
 * links go through a resolver step whose callback rebuilds the stack. Any other link, or none,
 * clears the back stack and pushes a root chosen from the link. The default root is the login
 * screen when the user has logged in before, and the sign-up start otherwise.
 */
package com.tortarix.entry

import android.content.Context

import com.squareup.anvil.annotations.optional.ForScope
import com.tortarix.Result
import com.tortarix.authentication.AuthenticationHelper
import com.tortarix.crash.Breadcrumb
import com.tortarix.crash.CrashReporter
import com.tortarix.deeplink.DeepLink
import com.tortarix.deeplink.DeepLinkHandler
import com.tortarix.deeplink.DeepLinkParser
import com.tortarix.deeplink.DeepLinker
import com.tortarix.deeplink.PendingDeepLink
import com.tortarix.deeplink.PendingDeepLinkManager
import com.tortarix.deeplink.RedirectableDeepLinkResolverStepFactory
import com.tortarix.di.LoggedOutScope
import com.tortarix.links.LinkLauncher
import com.tortarix.magellan.SimpleLegacyJourney
import com.tortarix.magellan.navigation.NavigableCompat
import com.tortarix.magellan.navigation.NavigationEvent
import com.tortarix.magellan.transitions.DefaultTransition
import com.tortarix.model.ManagedPortfolioFlavor
import com.tortarix.navigation.AuthPortal
import com.tortarix.navigation.LoggedOutNavigation
import com.tortarix.navigation.LoggedOutTransitionArgs
import com.tortarix.navigation.LoginResult
import com.tortarix.navigation.NewAccountHubSource
import com.tortarix.navigation.SignUpPortal

import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

class LoggedOutJourney @AssistedInject constructor(
  private val authPortal: AuthPortal,
  private val signUpPortal: SignUpPortal,
  private val loggedOutNavigation: LoggedOutNavigation,
  private val authenticationHelper: AuthenticationHelper,
  internal val crashReporter: CrashReporter,
  private val linkLauncher: LinkLauncher,
  private val redirectableDeepLinkResolverStepFactory: RedirectableDeepLinkResolverStepFactory,
  private val deepLinkParser: DeepLinkParser,
  loggedOutNavigationOttoAdapter: LoggedOutNavigationOttoAdapter,
  @ForScope(LoggedOutScope::class) private val deepLinker: DeepLinker,
  private val pendingDeepLinkManager: PendingDeepLinkManager,
  @Assisted private val loggedOutTransitionArgs: LoggedOutTransitionArgs,
) : SimpleLegacyJourney(), DeepLinkHandler {
  /**
   * Runs during construction, so the adapter is attached to the lifecycle before onCreate.
   */
  init {
    attachToLifecycle(loggedOutNavigationOttoAdapter)
  }

  override fun onCreate(context: Context) {
    // A pending deep link may replace the default logged out root; otherwise the logged out root is shown.
    val pendingDeepLink = pendingDeepLinkManager.getPendingDeepLink()
    // Because deepLink comes from pendingDeepLink?.deepLink, matching NoMatch or Redirectable
    // implies pendingDeepLink is non-null, which is why the !! calls in these branches cannot
    // fail.
    when (val deepLink = pendingDeepLink?.deepLink) {
      is DeepLink.NoMatch -> {
        pendingDeepLink!!.markDeepLinkHandled()
        linkLauncher.launchLinkWithChromeTabs(deepLink.url)
        goToLoggedOutRoot()
      }
      is DeepLink.Redirectable -> {
        pendingDeepLink!!.markDeepLinkHandled()
        // A failed result or a null URL gives a null deep link, which takes the else branch and
        // ends with only the default root on the stack.
        goToRedirectableDeepLinkResolver(deepLink) { result ->
          val deepLinkFromRedirection = getDeepLinkFromRedirection(result)
          if (deepLinkFromRedirection is DeepLink.NoMatch) {
            // Unlike the direct NoMatch case, the root replaces the resolver step before the URL
            // opens in a browser tab.
            replaceWithLoggedOutRoot()
            linkLauncher.launchLinkWithChromeTabs(deepLinkFromRedirection.url)
          } else if (deepLinkFromRedirection is DeepLink.Redirectable) {
            // A redirect that resolves to another redirectable link throws IllegalStateException
            // instead of resolving again.
            error("Redirected to redirect")
          } else {
            replaceWithLoggedOutRootFromDeepLink(deepLinkFromRedirection)
          }
        }
      }
      else -> replaceWithLoggedOutRootFromPendingDeepLink(pendingDeepLink)
    }
  }

  /**
   * Failure maps to null. Success delegates to the String overload, so a null URL also yields
   * null.
   */
  private fun getDeepLinkFromRedirection(result: Result<String?>): DeepLink? {
    return when (result) {
      is Result.Success -> getDeepLinkFromRedirection(result.value)
      is Result.Failure -> null
    }
  }

  private fun getDeepLinkFromRedirection(maybeDeepLinkUri: String?): DeepLink? {
    return maybeDeepLinkUri?.let { deepLinkParser.parseDeepLink(it) }
  }

  private fun goToRedirectableDeepLinkResolver(
    redirectableDeepLink: DeepLink.Redirectable,
    onResult: (Result<String?>) -> Unit
  ) {
    navigator.goTo(redirectableDeepLinkResolver(redirectableDeepLink, onResult))
  }

  private fun replaceWithLoggedOutRoot() {
    navigator.navigate { backStack ->
      backStack.clear()
      backStack.push(NavigationEvent(loggedOutRoot(), DefaultTransition()))
      backStack.first
    }
  }

  /**
   * Marks the link handled and records a breadcrumb before choosing screens. A sign-up link fills
   * the stack with its own root alone. Otherwise the default root goes first, with the
   * deepLinker's navigable, if any, on top. For example, a NewCashAccount link gives one entry,
   * and a link the deepLinker resolves gives two.
   */
  private fun replaceWithLoggedOutRootFromPendingDeepLink(pendingDeepLink: PendingDeepLink?) {
    navigator.navigate { backStack ->
      backStack.clear()
      if (pendingDeepLink != null) {
        pendingDeepLink.markDeepLinkHandled()
        val deepLink = pendingDeepLink.deepLink
        crashReporter.recordBreadcrumb(Breadcrumb.createColdLaunchDeeplinkInfoBreadcrumb(deepLink))

        loggedOutRootFromDeepLink(deepLink)?.let {
          backStack.push(NavigationEvent(it, DefaultTransition()))
        } ?: run {
          backStack.push(NavigationEvent(loggedOutRoot(), DefaultTransition()))
          getNavigableForDeepLink(deepLink)?.let {
            backStack.push(NavigationEvent(it, DefaultTransition()))
          }
        }
      } else {
        backStack.push(NavigationEvent(loggedOutRoot(), DefaultTransition()))
      }
      backStack.first
    }
  }

  /**
   * Same shape as the pending-link variant, but it takes a link already resolved from a redirect.
   * It marks nothing handled and records no breadcrumb.
   */
  private fun replaceWithLoggedOutRootFromDeepLink(deepLink: DeepLink?) {
    navigator.navigate { backStack ->
      backStack.clear()
      val rootFromDeepLink = loggedOutRootFromDeepLink(deepLink)
      if (rootFromDeepLink != null) {
        backStack.push(NavigationEvent(rootFromDeepLink, DefaultTransition()))
      } else if (deepLink != null) {
        backStack.push(NavigationEvent(loggedOutRoot(), DefaultTransition()))
        getNavigableForDeepLink(deepLink)?.let {
          backStack.push(NavigationEvent(it, DefaultTransition()))
        }
      } else {
        backStack.push(NavigationEvent(loggedOutRoot(), DefaultTransition()))
      }
      backStack.first
    }
  }

  private fun goToLoggedOutRoot() {
    goToLoggedOutRoot {
      loggedOutNavigation.handleTransitionToLoggedIn()
    }
  }

  /**
   * Re-reads the pending link at navigation time. The link is marked handled and a breadcrumb is
   * recorded only when deepLinker returns a navigable, so a pending link it cannot resolve stays
   * unmarked.
   */
  private fun goToLoggedOutRoot(onResult: (LoginResult) -> Unit) {
    navigator.navigate { backStack ->
      backStack.clear()
      backStack.push(NavigationEvent(loggedOutRoot(onResult), DefaultTransition()))
      val pendingDeepLink = pendingDeepLinkManager.getPendingDeepLink()
      if (pendingDeepLink != null) {
        deepLinker.getNavigableForDeeplink(this@LoggedOutJourney, navigator, pendingDeepLink.deepLink)?.also {
          backStack.push(NavigationEvent(it, DefaultTransition()))
          pendingDeepLink.markDeepLinkHandled()
          crashReporter.recordBreadcrumb(Breadcrumb.createColdLaunchDeeplinkInfoBreadcrumb(pendingDeepLink.deepLink))
        }
      }
      backStack.first
    }
  }

  /**
   * Default callback: every login result triggers the transition to logged in, whatever its
   * content.
   */
  internal fun loggedOutRoot(): NavigableCompat {
    return loggedOutRoot {
      loggedOutNavigation.handleTransitionToLoggedIn()
    }
  }

  /**
   * Maps sign-up deep links to a replacement root. Null or any other link type gives null, so
   * callers fall back to the default root.
   */
  internal fun loggedOutRootFromDeepLink(deepLink: DeepLink?): NavigableCompat? {
    return when {
      deepLink is DeepLink.NewAccount -> signUpPortal.getNewAccountHub(NewAccountHubSource.DEFAULT)
      deepLink is DeepLink.NewCashAccount -> signUpPortal.getAccountTypeSelectionFlowForCash()
      deepLink is DeepLink.NewInvestingAccount -> signUpPortal.createSignUpFlowForInvestingLoggedOut()
      deepLink is DeepLink.NewBondAccount -> signUpPortal.getAccountTypeSelectionFlow(
        managedPortfolioFlavor = ManagedPortfolioFlavor.BOND,
      )
      deepLink is DeepLink.BondLaddersIntroduction -> signUpPortal.createSignUpFlowForBondLaddersLoggedOut()
      else -> null
    }
  }

  /**
   * onResult is only wired into the login screen; the sign-up start ignores it.
   */
  private fun loggedOutRoot(onResult: (LoginResult) -> Unit): NavigableCompat {
    return if (authenticationHelper.hasLoggedInBefore()) {
      login(onResult)
    } else {
      signUpFork()
    }
  }

  private fun redirectableDeepLinkResolver(
    redirectableDeepLink: DeepLink.Redirectable,
    onResult: (Result<String?>) -> Unit
  ): NavigableCompat {
    return redirectableDeepLinkResolverStepFactory.create(
      redirectableDeepLink,
      onResult
    )
  }

  private fun login(onResult: (LoginResult) -> Unit): NavigableCompat {
    // The login screen receives the message carried by the assisted transition args.
    return authPortal.getLoginScreen(loggedOutTransitionArgs.message, onResult)
  }

  private fun signUpFork(): NavigableCompat {
    return signUpPortal.createLoggedOutStartingNavigable()
  }

  /**
   * Gives the deepLinker this journey and its navigator so the navigable it returns can act on
   * them.
   */
  internal fun getNavigableForDeepLink(deepLink: DeepLink): NavigableCompat? {
    return deepLinker.getNavigableForDeeplink(this, navigator, deepLink)
  }

  /**
   * Returns true when the link was acted on. The root lookup runs first but is only used after
   * NoMatch and Redirectable are ruled out.
   */
  override fun handleDeepLink(deepLink: DeepLink): Boolean {
    val navigable: NavigableCompat? = loggedOutRootFromDeepLink(deepLink)
    if (deepLink is DeepLink.NoMatch) {
      linkLauncher.launchLinkWithChromeTabs(deepLink.url)
      return true
    } else if (deepLink is DeepLink.Redirectable) {
      navigator.goTo(redirectableDeepLinkResolver(deepLink) { result: Result<String?> ->
        // Remove redirectableDeepLinkResolver from the backstack.
        navigator.goBack()
        // After the resolver step is popped, a failed or null result does nothing. A URL that
        // parses to NoMatch opens in a browser tab, and any other non-redirectable result passes
        // the raw URL to launchLink.
        result.getOrNull()?.let { redirectUrl ->
          val deepLinkFromRedirection = getDeepLinkFromRedirection(redirectUrl)
          if (deepLinkFromRedirection is DeepLink.NoMatch) {
            linkLauncher.launchLinkWithChromeTabs(redirectUrl)
          } else if (deepLinkFromRedirection is DeepLink.Redirectable) {
            error("Redirected to redirect")
          } else {
            linkLauncher.launchLink(redirectUrl)
          }
        }
      })
      return true
    } else if (navigable != null) {
      // Replaces the whole stack with the sign-up root, and the lambda returns the pushed event.
      navigator.navigate { backStack ->
        backStack.clear()
        NavigationEvent(navigable, DefaultTransition()).apply {
          backStack.push(this)
        }
      }
      return true
    } else {
      // Otherwise the resolved navigable is pushed over the current stack. The result is false
      // only when deepLinker returns null.
      return deepLinker.getNavigableForDeeplink(this, navigator, deepLink)
        ?.also { navigator.goTo(it) } != null
    }
  }
}
