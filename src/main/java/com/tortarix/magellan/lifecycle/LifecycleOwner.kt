/*
 * Parent of lifecycle-aware children. Attaching and removing move a child between a detached state
 * and the owner's current state, so callers never have to step a child through its events one at a
 * time.
 */
package com.tortarix.magellan.lifecycle

/**
 * Something that passes its lifecycle on to the children attached to it.
 */
interface LifecycleOwner {
  val currentState: LifecycleState
  val children: List<LifecycleAware>

  /**
   * Attaches [lifecycleAware], which must be in [detachedState], and brings it to this owner's
   * state at once.
   */
  fun attachToLifecycle(
    lifecycleAware: LifecycleAware,
    detachedState: LifecycleState = LifecycleState.Destroyed,
  )

  /**
   * Detaches [lifecycleAware], first bringing it down to [detachedState].
   */
  fun removeFromLifecycle(
    lifecycleAware: LifecycleAware,
    detachedState: LifecycleState = LifecycleState.Destroyed,
  )
}
