/*
 * Turns a deque of navigation events into a back stack of navigables and lets the HistoryRewriter
 * reorder it. It then refills the same deque in place, reusing each navigable's old event or
 * giving new navigables defaultTransition. It can optionally replace the head event's transition.
 */
package unnamed

import com.tortarix.magellan.HistoryRewriter
import com.tortarix.magellan.NavigationType
import com.tortarix.magellan.init.defaultTransition
import com.tortarix.magellan.navigation.NavigableCompat
import com.tortarix.magellan.navigation.NavigationEvent
import com.tortarix.magellan.toTransition
import com.tortarix.magellan.transitions.MagellanTransition
import java.util.ArrayDeque
import java.util.Deque

fun HistoryRewriter.rewriteHistoryWithNavigationEvents(
  oldBackStack: Deque<NavigationEvent>,
  magellanTransition: MagellanTransition? = null,
  navigationType: NavigationType? = null
) {
  val backStack: ArrayDeque<NavigableCompat> = ArrayDeque(oldBackStack.map(NavigationEvent::navigable))
  rewriteHistory(backStack)
  // Keep the old events so their transitions survive the rewrite
  val oldNavigationEvents = oldBackStack.toList()
  oldBackStack.clear()
  backStack.forEach { navigable ->
    val oldNavigationEvent = oldNavigationEvents.firstOrNull { it.navigable == navigable }
    if (oldNavigationEvent != null) {
      oldBackStack.add(oldNavigationEvent)
    } else {
      oldBackStack.add(NavigationEvent(navigable, defaultTransition))
    }
  }
  if ((magellanTransition != null || navigationType != null)) {
    // The deque's head is the top; the !! means the rewritten stack must be non-empty whenever a
    // transition or type is passed, and an explicit transition takes precedence over
    // navigationType.
    val topEvent = oldBackStack.peek()!!
    oldBackStack.pop()
    oldBackStack.addFirst(
      NavigationEvent(topEvent.navigable, magellanTransition ?: navigationType!!.toTransition())
    )
  }
}
