/*
 * Keeps a set of navigables of which one is current. replace caps the previous current navigable
 * at CREATED and lifts the new one to NO_LIMIT. A navigable is attached to the registry only the
 * first time it becomes current, so switching never destroys a navigable that was used before.
 * Views change only while this navigator is shown: the new view goes into the container, and a
 * transition plays from the old view, which is removed when the transition ends. onShow and onHide
 * put the current view into the container and take it out again.
 */
package com.tortarix.magellan.navigation

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.tortarix.magellan.Direction
import com.tortarix.magellan.ScreenContainer
import com.tortarix.magellan.init.defaultTransition
import com.tortarix.magellan.lifecycle.LifecycleLimit
import com.tortarix.magellan.lifecycle.LifecycleAwareComponent
import com.tortarix.magellan.lifecycle.LifecycleState
import com.tortarix.magellan.transitions.MagellanTransition

/**
 * Holds a set of navigables (such as tabs) of which one is current. A navigable is created only
 * when it first becomes current, and stays created when another one replaces it, so that it keeps
 * its state; only the current one is shown in the container.
 */
class LazySetNavigator(
  private val container: () -> ScreenContainer,
) : LifecycleAwareComponent() {

  private val navigables = mutableListOf<NavigableCompat>()

  private var currentNavigable: NavigableCompat? = null

  private var ongoingTransition: MagellanTransition? = null

  fun addNavigable(navigable: NavigableCompat) {
    // Matched by identity; a navigable already in the set is not added again. Adding does not
    // attach; only replace does.
    if (navigables.none { it === navigable }) {
      navigables.add(navigable)
    }
  }

  /**
   * Makes [navigable] current, adding it first when it is not in the set yet.
   */
  @JvmOverloads
  fun replace(navigable: NavigableCompat, overrideMagellanTransition: MagellanTransition? = null) {
    addNavigable(navigable)
    val from = currentNavigable
    // Replacing with the current navigable does nothing and notifies no listener.
    if (from === navigable) return
    // For an AnimatorTransition, interrupting ends the animator, which runs its end callback and
    // removes the view it was moving out.
    ongoingTransition?.interrupt()
    from?.let(NavigationPropagator::onNavigatedFrom)
    // The old view is read before the old navigable is capped at CREATED.
    val fromView = from?.view
    // Only a shown navigator touches views. Otherwise onShow adds the current view later.
    val animated = currentState.order >= LifecycleState.Shown.order
    if (animated) {
      navigable.transitionStarted()
    }
    from?.let { lifecycleRegistry.updateMaxState(it, LifecycleLimit.CREATED) }
    currentNavigable = navigable
    // Being among the children means the navigable was current once before and is still created,
    // so only its cap is lifted.
    if (children.any { it === navigable }) {
      lifecycleRegistry.updateMaxState(navigable, LifecycleLimit.NO_LIMIT)
    } else {
      lifecycleRegistry.attachToLifecycleWithMaxState(navigable, LifecycleLimit.NO_LIMIT)
    }
    if (animated) {
      val toView = navigable.view
      toView?.let(::addToContainer)
      // Without both views there is nothing to animate: the old view is removed at once, and the
      // new navigable is told the transition has finished.
      if (fromView != null && toView != null) {
        val transition = overrideMagellanTransition ?: defaultTransition
        ongoingTransition = transition
        transition.animate(fromView, toView, Direction.FORWARD) {
          // A callback from an older, interrupted transition must not clear a newer one.
          if (ongoingTransition === transition) {
            ongoingTransition = null
          }
          removeFromParent(fromView)
          navigable.transitionFinished()
        }
      } else {
        fromView?.let(::removeFromParent)
        navigable.transitionFinished()
      }
    }
    // Listeners are told only after the lifecycle and view changes have been made.
    NavigationPropagator.onNavigatedTo(navigable)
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
   * Only the current navigable gets the press; nothing is done when it does not handle it.
   */
  override fun backPressed(): Boolean = currentNavigable?.backPressed() == true

  private fun addToContainer(view: View) {
    if (view.parent == null) {
      container().addView(view)
    }
  }

  private fun removeFromParent(view: View) {
    (view.parent as? ViewGroup)?.removeView(view)
  }
}
