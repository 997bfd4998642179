/*
 * A back stack of navigation events, with the top at the head of the deque, whose changes are
 * turned into lifecycle and view changes. goTo, replace, goBack and goBackToRoot all go through
 * navigate. navigate lets a lambda rewrite the deque, then compares the old and new navigables by
 * identity. Navigables that left the stack are removed from the lifecycle. New ones are attached.
 * The old top is capped at CREATED if it is still in the stack, and the new top is raised to
 * NO_LIMIT. While the navigator is shown, the views are swapped with the transition the lambda
 * returned, and NavigationPropagator listeners are told after the lifecycle work.
 */
package com.tortarix.magellan.navigation

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.tortarix.magellan.Direction
import com.tortarix.magellan.Screen
import com.tortarix.magellan.ScreenContainer
import com.tortarix.magellan.init.defaultTransition
import com.tortarix.magellan.init.navigationOverrideProvider
import com.tortarix.magellan.lifecycle.LifecycleAwareComponent
import com.tortarix.magellan.lifecycle.LifecycleLimit
import com.tortarix.magellan.lifecycle.LifecycleState
import com.tortarix.magellan.transitions.MagellanTransition
import java.util.ArrayDeque
import java.util.Deque

/**
 * A stack of navigables shown one at a time in the container that its owner gives. Every
 * navigable in the stack is attached to this navigator's lifecycle, but only the top one goes past
 * created: it is shown, and its view is put in the container, while this navigator is shown.
 */
open class LinearNavigator(
  private val container: () -> ScreenContainer,
) : LifecycleAwareComponent(), Navigator {

  /**
   * push, peek, pop and poll all work on the head, so the head is the top; backStack reverses the
   * deque to put the root first.
   */
  private val history: Deque<NavigationEvent> = ArrayDeque()

  private var ongoingTransition: MagellanTransition? = null

  /**
   * The legacy navigator that works on this stack; legacy screens get it as their navigator.
   */
  internal var legacyNavigator: com.tortarix.magellan.Navigator? = null

  /**
   * The entries from the root (index 0) up to the top.
   */
  override val backStack: List<NavigationEvent>
    get() = history.reversed()

  /**
   * The navigable on top of the stack, null when the stack is empty.
   */
  val currentNavigable: NavigableCompat?
    get() = history.peek()?.navigable

  /**
   * Pushes [navigable] with [overrideMagellanTransition], or the default one.
   */
  @JvmOverloads
  fun goTo(navigable: NavigableCompat, overrideMagellanTransition: MagellanTransition? = null) {
    // When an override applies, its action replaces this navigation entirely and nothing is
    // pushed.
    if (applyNavigationOverride(navigable)) return
    navigate(Direction.FORWARD) { backStack ->
      val event = NavigationEvent(navigable, overrideMagellanTransition ?: defaultTransition)
      backStack.push(event)
      event.magellanTransition
    }
  }

  /**
   * Puts [navigable] in place of the top entry.
   */
  @JvmOverloads
  fun replace(navigable: NavigableCompat, overrideMagellanTransition: MagellanTransition? = null) {
    if (applyNavigationOverride(navigable)) return
    // On an empty stack poll returns null, so replace then behaves like goTo.
    navigate(Direction.FORWARD) { backStack ->
      backStack.poll()
      val event = NavigationEvent(navigable, overrideMagellanTransition ?: defaultTransition)
      backStack.push(event)
      event.magellanTransition
    }
  }

  override fun goBack(): Boolean {
    // The root is never popped: with 0 or 1 entries, goBack returns false, and backPressed then
    // reports the press as not handled.
    if (history.size <= 1) return false
    navigate(Direction.BACKWARD) { backStack -> backStack.pop().magellanTransition }
    return true
  }

  /**
   * Pops everything above the root, animating with the transition of the entry that was on top.
   */
  fun goBackToRoot() {
    if (history.size <= 1) return
    navigate(Direction.BACKWARD) { backStack ->
      val top = backStack.peek()!!.magellanTransition
      while (backStack.size > 1) {
        backStack.pop()
      }
      top
    }
  }

  /**
   * Lets [backStackOperation] rewrite the stack (its first element is the top) and then shows
   * the new top with the transition it returns, played in [direction]. Navigables that left the
   * stack are destroyed, new ones are created.
   */
  fun navigate(
    direction: Direction,
    backStackOperation: (Deque<NavigationEvent>) -> MagellanTransition,
  ) {
    // The running transition is ended first, so its end callback removes its view before the stack
    // changes.
    ongoingTransition?.interrupt()
    val from = currentNavigable
    // Copied before the lambda changes history, to compare against afterwards.
    val oldNavigables = history.map { it.navigable }
    val transition = backStackOperation(history)
    val newNavigables = history.map { it.navigable }
    val to = currentNavigable
    // By identity. Replacing the top with the same object leaves changed false: no lifecycle or
    // view change and no from or to events, though afterNavigation still fires.
    val changed = from !== to

    if (changed && from != null) {
      NavigationPropagator.onNavigatedFrom(from)
    }
    // Read before the old top is capped or removed.
    val fromView = if (changed) from?.view else null
    val animated = changed && isShown()
    if (animated) {
      to?.transitionStarted()
    }

    if (changed && from != null) {
      // Example: goTo B over A keeps A in the stack, so A is capped at CREATED; goBack from B to A
      // drops B, so B is removed and destroyed.
      if (newNavigables.containsSame(from)) {
        lifecycleRegistry.updateMaxState(from, LifecycleLimit.CREATED)
      } else {
        lifecycleRegistry.removeFromLifecycle(from)
      }
    }
    // Other entries that left the stack. Example: goBackToRoot on [A, B, C] with C on top removes
    // C above and B here. distinctSame makes a navigable that appears twice be removed only once.
    oldNavigables.distinctSame()
      .filter { it !== from && !newNavigables.containsSame(it) }
      .forEach { lifecycleRegistry.removeFromLifecycle(it) }
    // New entries below the top are attached capped at CREATED; a new top is attached with
    // NO_LIMIT.
    newNavigables.distinctSame()
      .filter { !oldNavigables.containsSame(it) }
      .forEach { attach(it, if (it === to) LifecycleLimit.NO_LIMIT else LifecycleLimit.CREATED) }
    // A top that was already in the stack is lifted here. A newly attached top already got
    // NO_LIMIT.
    if (changed && to != null && oldNavigables.containsSame(to)) {
      lifecycleRegistry.updateMaxState(to, LifecycleLimit.NO_LIMIT)
    }

    if (animated) {
      swapViews(fromView, to, transition, direction)
    }
    if (changed && to != null) {
      NavigationPropagator.onNavigatedTo(to)
    }
    NavigationPropagator.afterNavigation()
  }

  override fun onShow(context: Context) {
    currentNavigable?.view?.let(::addToContainer)
  }

  override fun onHide(context: Context) {
    ongoingTransition?.interrupt()
    currentNavigable?.view?.let(::removeFromParent)
  }

  /**
   * Only the navigable on top gets the press; when it does not handle it, the navigator goes back.
   */
  override fun backPressed(): Boolean = currentNavigable?.backPressed() == true || goBack()

  /**
   * Root first, following backStack.
   */
  internal fun createSnapshots(): List<NavigationNode> = backStack.map { it.navigable.createSnapshot() }

  private fun isShown() = currentState.order >= LifecycleState.Shown.order

  private fun attach(navigable: NavigableCompat, limit: LifecycleLimit) {
    if (navigable is Screen<*>) {
      // A legacy screen gets the legacy navigator when one is set, otherwise a new one built on
      // this navigator, made at each attach.
      navigable.navigator = legacyNavigator ?: com.tortarix.magellan.Navigator(this)
    }
    lifecycleRegistry.attachToLifecycleWithMaxState(navigable, limit)
  }

  /**
   * Puts the view of [to] in the container and plays [transition] from [fromView], which is
   * removed at its end; [to] is then told that the transition has finished.
   */
  private fun swapViews(
    fromView: View?,
    to: NavigableCompat?,
    transition: MagellanTransition,
    direction: Direction,
  ) {
    val toView = to?.view
    toView?.let(::addToContainer)
    // Without both views there is nothing to animate: the old view is removed at once, and the new
    // top is told the transition has finished.
    if (fromView == null || toView == null) {
      fromView?.let(::removeFromParent)
      to?.transitionFinished()
      return
    }
    ongoingTransition = transition
    transition.animate(fromView, toView, direction) {
      if (ongoingTransition === transition) {
        ongoingTransition = null
      }
      removeFromParent(fromView)
      to.transitionFinished()
    }
  }

  private fun addToContainer(view: View) {
    if (view.parent == null) {
      container().addView(view)
    }
  }

  private fun removeFromParent(view: View) {
    (view.parent as? ViewGroup)?.removeView(view)
  }

  private fun applyNavigationOverride(navigable: NavigableCompat): Boolean {
    // No provider means no override. Otherwise the first override whose condition holds wins.
    val override = navigationOverrideProvider?.getNavigationOverrides()
      ?.firstOrNull { it.conditionForOverride(currentNavigable, navigable) }
      ?: return false
    // The action gets the legacy navigator when there is one, otherwise this navigator.
    override.navigationOverrideAction(legacyNavigator ?: this, navigable)
    return true
  }
}

/**
 * Identity instead of equals, so two equal but distinct navigables count as different entries.
 */
internal fun List<NavigableCompat>.containsSame(navigable: NavigableCompat) = any { it === navigable }

/**
 * Removes repeats by identity and keeps the first occurrence in its place.
 */
internal fun List<NavigableCompat>.distinctSame(): List<NavigableCompat> =
  fold(mutableListOf()) { list, navigable -> list.apply { if (!containsSame(navigable)) add(navigable) } }
