/*
 * Orders the lifecycle states by number and turns a pair of states into the event calls between
 * them. Going up, transition calls create, show and resume for each level it passes; going down,
 * it calls pause, hide and destroy. A jump from Destroyed to Resumed therefore makes three calls,
 * in order.
 */
package com.tortarix.magellan.lifecycle

/**
 * Where a lifecycle-aware object stands. The states are ordered: an object is always moved one
 * step at a time, Destroyed -> Created -> Shown -> Resumed and back down.
 */
sealed class LifecycleState(internal val order: Int) {
  object Destroyed : LifecycleState(0)
  object Created : LifecycleState(1)
  object Shown : LifecycleState(2)
  object Resumed : LifecycleState(3)

  override fun toString(): String = javaClass.simpleName

  internal companion object {
    /**
     * Numbers 0 to 2 map to their state and any other number maps to Resumed. Here it only names
     * states in error messages.
     */
    fun of(order: Int): LifecycleState = when (order) {
      0 -> Destroyed
      1 -> Created
      2 -> Shown
      else -> Resumed
    }
  }
}

/**
 * Brings [lifecycleAware] from [from] to [to], calling each lifecycle event on the way in order.
 */
internal fun transition(
  lifecycleAware: com.tortarix.magellan.lifecycle.LifecycleAware,
  from: LifecycleState,
  to: LifecycleState,
  context: android.content.Context?,
) {
  // Only one of the two loops runs. When from equals to, nothing is called.
  var order = from.order
  while (order < to.order) {
    order++
    val ctx = requireNotNull(context) { "No context to move $lifecycleAware to ${LifecycleState.of(order)}" }
    when (order) {
      1 -> lifecycleAware.create(ctx)
      2 -> lifecycleAware.show(ctx)
      3 -> lifecycleAware.resume(ctx)
    }
  }
  while (order > to.order) {
    val ctx = requireNotNull(context) { "No context to move $lifecycleAware below ${LifecycleState.of(order)}" }
    when (order) {
      3 -> lifecycleAware.pause(ctx)
      2 -> lifecycleAware.hide(ctx)
      1 -> lifecycleAware.destroy(ctx)
    }
    // The event runs before the step down. Example: from 3 to 1, pause runs at 3, then hide at 2,
    // and the loop stops with order at 1.
    order--
  }
}
