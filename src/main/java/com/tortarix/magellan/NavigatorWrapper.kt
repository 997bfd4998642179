/*
 * Wraps a Navigator with operations that rewrite its back stack, mostly by handing
 * navigator.navigate a lambda that pops, pushes, removes or clears deque entries before the
 * transition runs. The dashboard operations first search the tree of lifecycle-aware children
 * breadth-first for a logged-in journey's navigator. If that navigator differs from the wrapped
 * one, they collapse the wrapped stack to its root and then rewrite the found navigator. Whether
 * an entry counts as a given screen is decided by isSameNavigationTarget, which also looks inside
 * containers.
 */
package com.tortarix.magellan

import com.tortarix.ApplicationEnvironment
import com.tortarix.Mockable
import com.tortarix.laboratory.Laboratory
import com.tortarix.magellan.Direction.BACKWARD
import com.tortarix.magellan.Direction.FORWARD
import com.tortarix.magellan.NavigationType.GO
import com.tortarix.magellan.core.Journey
import com.tortarix.magellan.lifecycle.LifecycleAware
import com.tortarix.magellan.lifecycle.LifecycleAwareComponent
import com.tortarix.magellan.navigation.NavigableCompat
import com.tortarix.magellan.transitions.DefaultTransition
import com.tortarix.magellan.transitions.MagellanTransition
import com.tortarix.model.referral.ReferralNavSource
import com.tortarix.navigation.DashboardPortal
import com.tortarix.navigation.DashboardPortal.DashboardTabs
import com.tortarix.preconditions.Preconditions

import dagger.Reusable

import java.util.Deque
import java.util.LinkedList
import java.util.Queue

import javax.inject.Inject
import javax.inject.Provider

import kotlin.ReplaceWith
import kotlin.reflect.KClass

import org.hamcrest.CoreMatchers
import org.hamcrest.Matcher

@Reusable
@Mockable
class NavigatorWrapper @Inject constructor(
  val navigator: Navigator,
  @Suppress("unused") val laboratory: Laboratory,
  val dashboardPortalProvider: Provider<DashboardPortal>,
  val applicationEnvironment: ApplicationEnvironment
) {

  /**
   * Asks the provider again on every access instead of keeping one instance, so each rewriter uses
   * whatever the provider returns when the lambda runs.
   */
  private val dashboardPortal: DashboardPortal
    get() = dashboardPortalProvider.get()

  @Deprecated(message = "Please use Navigator from Journey",
      replaceWith = ReplaceWith("journey.navigator"))
  fun goTo(navigable: NavigableCompat) {
    navigator.goTo(navigable)
  }

  @Deprecated(message = "Please use a callback from journey",
      replaceWith = ReplaceWith("journey.navigator"))
  fun clearHistoryUntilRootAndGoTo(
    navigable: NavigableCompat,
    navigationType: NavigationType,
    direction: Direction
  ) {
    // Pops every entry above the bottom one and then pushes navigable, so a stack of root R under
    // B and C becomes R under navigable.
    navigator.navigate({ deque ->
      while (deque.size > 1) {
        deque.pop()
      }
      deque.push(navigable)
    }, navigationType, direction)
  }

  /**
   * Uses the same popping without a push, leaving only the bottom entry; with one entry nothing is
   * popped, but navigate is still called.
   */
  fun goForwardToRoot(navigationType: NavigationType) {
    navigator.navigate({ deque ->
      while (deque.size > 1) {
        deque.pop()
      }
    }, navigationType, FORWARD)
  }

  @Deprecated(message = "Please use a callback from journey")
  fun replaceHistoryWithDashboardAndGoTo(screen: NavigableCompat) {
    replaceHistoryWithDashboardAndGoTo(screen, DefaultTransition())
  }

  @Deprecated(message = "Please use a callback from journey")
  fun replaceHistoryWithDashboardAndGoTo(
    screen: NavigableCompat,
    magellanTransition: MagellanTransition
  ) {
    // The stack to rewrite may belong to a logged-in journey nested inside the wrapped navigator
    // rather than to the wrapped navigator itself.
    val navigator: Navigator = findLoggedInNavigator()

    // When a nested navigator is rewritten, the outer stack is first sent back to its root; this
    // is skipped when the outer stack already has one entry.
    if (this.navigator != navigator && this.navigator.backStack.size > 1) {
      this.navigator.goBackToRoot()
    }

    // Keeps only the entries the portal calls dashboard screens, in their order, and pushes a
    // fresh one if none survive, so screen always lands above a dashboard; for example, Dashboard
    // under X and Y becomes Dashboard under screen.
    navigator.navigate({ deque ->
      deque.removeAll { !dashboardPortal.isDashboardScreen(it) }

      if (deque.isEmpty()) {
        deque.push(dashboardPortal.getDashboardScreen(navigator))
      }

      deque.push(screen)
    }, magellanTransition, FORWARD)
  }

  @Deprecated(message = "Please use a callback from journey")
  fun goBackToDashboardRootWithStartingTab(startingTab: DashboardTabs) {
    // Null means no metrics source, so the rewriter calls the two-argument portal method.
    goBackToDashboardRootWithStartingTab(startingTab, null)
  }

  @Deprecated(message = "Please use a callback from journey")
  fun goBackToDashboardRootWithStartingTab(
    startingTab: DashboardTabs, navigationSourceForMetrics: ReferralNavSource?
  ) {
    val navigator: Navigator = findLoggedInNavigator()
    if (this.navigator != navigator && this.navigator.backStack.size > 1) {
      this.navigator.goBackToRoot()
    }
    // The starting-tab rewriter clears the whole stack, whereas goToDashboardRoot keeps existing
    // dashboard screens.
    navigator.navigate(
      clearWithDashboardRootHistoryWithStartingTab(
        startingTab,
        navigationSourceForMetrics
      ), GO, BACKWARD
    )
  }

  @Deprecated(message = "Please use a callback from journey")
  fun goToDashboardRoot(direction: Direction) {
    val navigator: Navigator = findLoggedInNavigator()
    if (this.navigator != navigator && this.navigator.backStack.size > 1) {
      this.navigator.goBackToRoot()
    }
    navigator.navigate(clearWithDashboardRootHistoryRewriter(), GO, direction)
  }

  fun goBackToDashboardRoot() {
    goToDashboardRoot(Direction.BACKWARD)
  }

  fun goForwardToDashboardRoot() {
    goToDashboardRoot(Direction.FORWARD)
  }

  @Deprecated(message = "Please use a callback from journey")
  fun goBackTo(screen: NavigableCompat) {
    navigator.navigate(
      { deque ->
        Preconditions.checkArgument(
          containsNavigationTarget(deque, screen),
          "Can't go back to a screen, " +
            screen.javaClass + " that isn't in history."
        )
        // The check above fails before anything is popped. The loop stops once the top entry
        // matches and never pops the bottom entry, so a target at the bottom leaves one entry.
        while (deque.size > 1 && !isSameNavigationTarget(deque.peek()!!, screen)) {
          deque.pop()
        }
      }, GO,
      BACKWARD
    )
  }

  fun goBackBefore(screen: NavigableCompat) {
    navigator.navigate(
      { deque ->
        Preconditions.checkArgument(
          containsNavigationTarget(deque, screen),
          "Can't go back before a screen, " +
            screen.javaClass + " that isn't in history."
        )
        // Pops up to and including the first match, so the matched screen is removed as well; if
        // it was the bottom entry, the stack ends empty.
        while (deque.size > 0) {
          if (isSameNavigationTarget(deque.pop()!!, screen)) {
            break
          }
        }
      }, GO, BACKWARD
    )
  }


  fun goBackToUntilScreen(rootScreenClass: KClass<*>, targetScreen: Screen<*>) {
    navigator.navigate(
      { deque ->
        while (deque.size > 0 && deque.peek()::class != rootScreenClass) {
          deque.pop()
        }
        deque.push(targetScreen)
      }, GO,
      BACKWARD
    )
  }

  fun goBackToUntilScreenSingleTop(rootScreenClass: KClass<*>, targetScreen: NavigableCompat) {
    // An equalTo matcher keeps exact class equality while switching to the single-top popping
    // below.
    val matcher = CoreMatchers.equalTo(rootScreenClass)
    goBackToUntilScreenSingleTop(matcher, targetScreen)
  }

  fun goBackToUntilScreenSingleTop(
    rootScreenClassMatcher: Matcher<KClass<*>>,
    targetScreen: NavigableCompat
  ) {
    navigator.navigate(
      { deque ->
        while (deque.size > 0 && !rootScreenClassMatcher.matches(deque.peek()!!::class)) {
          val screen = deque.pop()!!
          if (screen::class == targetScreen::class) {
            break;
          }
        }

        deque.push(targetScreen)
      }, GO,
      BACKWARD
    )
  }

  //This function is not compatible with journeys as it just goes back to a screen with a matching
  // type in the backstack. If a journey has been previously has been added this function doesn't
  // account for it.
  // It's preferred to use NavigatorWrapper.goBackTo(targetScreen) instead as it compares the
  // same object instead of its class.
  @Deprecated(message = "This function is not compatible with journeys",
      replaceWith = ReplaceWith("NavigatorWrapper.goBackTo()"))
  fun goToSingleTop(targetScreen: NavigableCompat) {
    navigator.navigate(
      { deque ->
        deque.find { it::class == targetScreen::class }?.let {
          while (deque.size > 0) {
            if (deque.pop()!!::class == targetScreen::class) {
              deque.push(targetScreen)
              break
            }
          }
        } ?: throw IllegalStateException(
          "a screen with type of targetScreen, ${targetScreen.javaClass}" + " doesn't exist on current backStack"
        )
      }, GO, BACKWARD
    )
  }

  fun handleBack() {
    navigator.goBack()
  }

  fun clearHistoryUntilScreenAndGoTo(
    screen: NavigableCompat,
    goToScreen: NavigableCompat,
    navigationType: NavigationType = NavigationType.GO
  ) {
    navigator.navigate(
      { deque ->
        while (deque.size > 0) {
          if (isSameNavigationTarget(deque.peek()!!, screen)) {
            break
          }
          deque.pop()
        }
        deque.push(goToScreen)
      }, navigationType
    )
  }

  private fun clearWithDashboardRootHistoryRewriter(): HistoryRewriter {
    // Hands the portal the wrapped navigator, while replaceHistoryWithDashboardAndGoTo passes the
    // navigator it found.
    return HistoryRewriter { deque ->
      deque.removeAll { !dashboardPortal.isDashboardScreen(it) }

      if (deque.isEmpty()) {
        deque.push(dashboardPortal.getDashboardScreen(navigator))
      }
    }
  }

  private fun clearWithDashboardRootHistoryWithStartingTab(
    startingTab: DashboardTabs,
    navigationSourceForMetrics: ReferralNavSource? = null
  ): HistoryRewriter {
    return HistoryRewriter { deque ->
      deque.clear()
      deque.push(
        navigationSourceForMetrics?.let { dashboardPortal.getDashboardScreen(navigator, startingTab, it) }
          ?: dashboardPortal.getDashboardScreen(navigator, startingTab)
      )
    }
  }

  private fun containsNavigationTarget(
    deque: Deque<NavigableCompat>,
    target: NavigableCompat
  ): Boolean {
    // Because matching descends into containers, a screen nested in a journey or multi-screen
    // counts as being in history.
    return deque.find { isSameNavigationTarget(it, target) } != null
  }

  // A container matches when one of its screens, its root or one of its children matches.
  private fun isSameNavigationTarget(
    source: LifecycleAware,
    other: LifecycleAware
  ): Boolean {
    // Branches are tried in order and only a positive result returns early. A MultiScreen is
    // therefore never searched as a LifecycleAwareComponent. Journeys of either kind check only
    // the first entry of their own navigator's back stack, recursively.
    when (source) {
      is MultiScreen -> if (source.screens.any { it == other }) return true
      is Journey<*> -> if (source.navigator.backStack.firstOrNull()?.navigable?.let {
        isSameNavigationTarget(it,
          other)
      } == true) return true

      is LegacyJourney<*> -> if (source.navigator.backStack.firstOrNull()?.navigable?.let {
        isSameNavigationTarget(it, other)
      } == true) return true

      is LifecycleAwareComponent -> if (source.children.any { isSameNavigationTarget(it, other) }) return true
    }

    // When no container branch matched, falls back to plain equals on the two objects.
    return source == other
  }

  /**
   * Searches breadth-first from the wrapped navigator through the children of each
   * LifecycleAwareComponent, matching on the simple class name. The first hit is cast to
   * LegacyJourney and its navigator is returned; without a hit, the wrapped navigator is returned.
   */
  private fun findLoggedInNavigator(): Navigator {
    val queue: Queue<LifecycleAware> = LinkedList()
    queue.add(navigator)
    var nav: LegacyJourney<*>? = null
    while (queue.isNotEmpty()) {
      val lifecycleAware: LifecycleAware = queue.poll()!!
      if (lifecycleAware.javaClass.simpleName.equals("LoggedInJourney")) {
        nav = lifecycleAware as LegacyJourney<*>
        break
      }
      if (lifecycleAware is LifecycleAwareComponent) {
        queue.addAll(lifecycleAware.children)
      }
    }
    return nav?.navigator ?: navigator
  }
}
