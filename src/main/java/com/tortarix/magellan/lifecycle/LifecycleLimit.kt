/*
 * Caps a child's state: stateFor keeps the owner's state up to maxState, so CREATED leaves a child
 * created but never shown.
 */
package com.tortarix.magellan.lifecycle

/**
 * The highest state a child of a [LifecycleRegistry] may reach, whatever its owner's state is.
 */
enum class LifecycleLimit(internal val maxState: LifecycleState) {
  DESTROYED(LifecycleState.Destroyed),
  CREATED(LifecycleState.Created),
  SHOWN(LifecycleState.Shown),
  NO_LIMIT(LifecycleState.Resumed),
}
