/*
 * Offers the legacy navigation calls on top of a LinearNavigator: each operation forwards to the
 * delegate. Calls that edit the back stack go through navigateEvents, which runs a lambda on the
 * delegate's deque of events and picks the transition to animate with. A navigator built from a
 * container owns its delegate and attaches it as a lifecycle child; one built from an existing
 * delegate only wraps it. In both cases the delegate gets a reference back to this navigator.
 * LegacyJourneyNavigator makes navigateEvents public so that a journey's children can rewrite its
 * stack.
 */
package com.tortarix.magellan

import com.tortarix.magellan.init.defaultTransition
import com.tortarix.magellan.lifecycle.LifecycleAwareComponent
import com.tortarix.magellan.navigation.LinearNavigator
import com.tortarix.magellan.navigation.NavigableCompat
import com.tortarix.magellan.navigation.NavigationEvent
import com.tortarix.magellan.transitions.MagellanTransition
import com.tortarix.magellan.transitions.NoAnimationTransition
import com.tortarix.magellan.transitions.ShowTransition
import java.util.Deque
import unnamed.rewriteHistoryWithNavigationEvents

/**
 * The navigator of legacy journeys and screens. It works on the back stack of a [LinearNavigator]:
 * its own, when it is made with a container, or the one of the journey that holds a screen.
 */
open class Navigator private constructor(
  private val delegate: LinearNavigator,
  owned: Boolean,
) : LifecycleAwareComponent(), com.tortarix.magellan.navigation.Navigator {

  /**
   * A navigator with a back stack of its own, shown in [container].
   */
  constructor(container: () -> ScreenContainer) : this(LinearNavigator(container), true)

  internal constructor(delegate: LinearNavigator) : this(delegate, false)

  init {
    // Set by both constructors, whether or not the delegate is owned.
    delegate.legacyNavigator = this
    // A delegate passed in from outside is left to its own owner's lifecycle; only the one built
    // here is attached.
    if (owned) {
      attachToLifecycle(delegate)
    }
  }

  override val backStack: List<NavigationEvent>
    get() = delegate.backStack

  @JvmOverloads
  open fun goTo(navigable: NavigableCompat, transition: MagellanTransition? = null) {
    delegate.goTo(navigable, transition)
  }

  /**
   * Brings [navigable] up from the bottom over the current one.
   */
  open fun show(navigable: NavigableCompat) {
    goTo(navigable, ShowTransition())
  }

  /**
   * Takes [navigable] away when it is on top, playing back the transition that brought it.
   */
  open fun hide(navigable: NavigableCompat) {
    // An identity check: hiding anything that is not on top, including an equal but different
    // instance, does nothing. pop() returns the removed event, so that event's own transition is
    // played backward.
    if (currentScreen() === navigable) {
      navigateEvents(Direction.BACKWARD) { pop() }
    }
  }

  @JvmOverloads
  open fun replace(navigable: NavigableCompat, transition: MagellanTransition? = null) {
    delegate.replace(navigable, transition)
  }

  /**
   * Replaces the top entry without animation.
   */
  open fun replaceNow(navigable: NavigableCompat) {
    replace(navigable, NoAnimationTransition())
  }

  override fun goBack(): Boolean = delegate.goBack()

  open fun goBackToRoot() {
    delegate.goBackToRoot()
  }

  /**
   * Pops entries until [navigable] is on top; it must be in the back stack.
   */
  open fun goBackTo(navigable: NavigableCompat) {
    // require throws IllegalArgumentException before any entry is popped, so a bad argument leaves
    // the stack unchanged.
    navigateEvents(Direction.BACKWARD) { backStack ->
      require(backStack.any { it.navigable === navigable }) {
        "Can't go back to ${navigable.javaClass.simpleName}, which is not in the back stack"
      }
      // The old top is returned so that its transition plays backward. Example: with stack [C, B,
      // A] and C on top, goBackTo(A) pops C and B and reverses C's transition; if the target is
      // already on top, nothing is popped.
      val top = backStack.peek()
      // The !! cannot fail here: require has proved the target is in the deque, so the loop stops
      // on it before the deque runs empty.
      while (backStack.peek()!!.navigable !== navigable) {
        backStack.pop()
      }
      top
    }
  }

  /**
   * Makes [navigable] the only entry.
   */
  open fun resetWithRoot(navigable: NavigableCompat) {
    // Everything is cleared and one event with the default transition is pushed; that event is
    // returned, so the change animates forward with it.
    navigateEvents(Direction.FORWARD) { backStack ->
      backStack.clear()
      NavigationEvent(navigable, defaultTransition).also(backStack::push)
    }
  }

  open fun currentScreen(): NavigableCompat? = delegate.currentNavigable

  /**
   * Class.isInstance(null) is false, so this returns false when there is no current screen.
   */
  open fun isCurrentScreenOfType(type: Class<*>): Boolean = type.isInstance(currentScreen())

  /**
   * Rewrites the back stack as a list of navigables, going forward. Entries that stay keep the
   * transition they came with; new ones get the default transition.
   */
  open fun navigate(historyRewriter: HistoryRewriter) {
    // The change animates with the new top event's own transition; if the rewritten stack is
    // empty, it uses the default transition.
    delegate.navigate(Direction.FORWARD) { backStack ->
      historyRewriter.rewriteHistoryWithNavigationEvents(backStack)
      backStack.peek()?.magellanTransition ?: defaultTransition
    }
  }

  /**
   * Rewrites the back stack as a list of navigables; the new top is shown as [navigationType].
   */
  @JvmOverloads
  open fun navigate(
    historyRewriter: HistoryRewriter,
    navigationType: NavigationType,
    direction: Direction = Direction.FORWARD,
  ) {
    delegate.navigate(direction) { backStack ->
      historyRewriter.rewriteHistoryWithNavigationEvents(backStack, navigationType = navigationType)
      // The rewritten stack must keep at least one entry: peek() returns null on an empty deque,
      // and !! then throws NullPointerException.
      backStack.peek()!!.magellanTransition
    }
  }

  /**
   * Rewrites the back stack as a list of navigables; the new top is shown with
   * [magellanTransition].
   */
  @JvmOverloads
  open fun navigate(
    historyRewriter: HistoryRewriter,
    magellanTransition: MagellanTransition,
    direction: Direction = Direction.FORWARD,
  ) {
    delegate.navigate(direction) { backStack ->
      historyRewriter.rewriteHistoryWithNavigationEvents(backStack, magellanTransition = magellanTransition)
      // Same precondition as the overload above: at least one entry must remain after the rewrite.
      backStack.peek()!!.magellanTransition
    }
  }

  /**
   * Rewrites the back stack of events (first is the top). The change is animated with the
   * transition that the operation returns, or of the event it returns; when it returns neither,
   * with the transition of the top event going forward, or of the event that was on top going
   * back.
   */
  internal fun navigateEvents(
    direction: Direction,
    backStackOperation: Deque<NavigationEvent>.(Deque<NavigationEvent>) -> Any?,
  ) {
    delegate.navigate(direction) { backStack ->
      val oldTop = backStack.peek()
      // Any other result, such as Unit, falls back by direction. Forward uses the new top and
      // backward uses the old top, each taking the other when it is null, and the default
      // transition when both are null. Example: clearing the whole stack backward with a Unit
      // result reverses the old top's transition.
      when (val result = backStack.backStackOperation(backStack)) {
        is MagellanTransition -> result
        is NavigationEvent -> result.magellanTransition
        else -> (if (direction == Direction.FORWARD) backStack.peek() ?: oldTop else oldTop ?: backStack.peek())
          ?.magellanTransition ?: defaultTransition
      }
    }
  }

  override fun backPressed(): Boolean = delegate.backPressed()
}

/**
 * The navigator of a legacy journey, which its children also use to rewrite the back stack as a
 * list of events.
 */
open class LegacyJourneyNavigator(container: () -> ScreenContainer) : Navigator(container) {

  /**
   * Rewrites the back stack of events (first is the top), see [navigateEvents].
   */
  open fun navigate(
    direction: Direction = Direction.FORWARD,
    backStackOperation: Deque<NavigationEvent>.(Deque<NavigationEvent>) -> Any?,
  ) {
    // Only widens access; the behaviour is exactly that of navigateEvents.
    navigateEvents(direction, backStackOperation)
  }
}
