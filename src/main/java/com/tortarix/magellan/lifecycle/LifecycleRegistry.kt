/*
 * Drives attached children through lifecycle events. Each event on the registry goes through
 * moveTo, which sets the registry's own state and then steps every child from its capped old state
 * to its capped new state with transition. attachToLifecycleWithMaxState, removeFromLifecycle and
 * updateMaxState each move a single child, using the context saved by the last event. That context
 * must have been set by an earlier event before any child can be moved above Destroyed, because
 * transition requires it.
 */
package com.tortarix.magellan.lifecycle

import android.content.Context

/**
 * Holds the children of a lifecycle owner. Each child follows the registry's own state, capped by
 * its [LifecycleLimit]. Going up, children are moved in the order they were attached; going down,
 * in the reverse order.
 */
class LifecycleRegistry : LifecycleAware, LifecycleOwner {

  /**
   * One listener per child, holding that child's limit. Children are matched by identity, never by
   * equals.
   */
  private val listeners = mutableListOf<Listener>()

  override var currentState: LifecycleState = LifecycleState.Destroyed
    private set

  /**
   * The context of the last lifecycle event, kept so that children attached later can be brought
   * up to the current state.
   */
  var context: Context? = null
    private set

  override val children: List<LifecycleAware>
    get() = listeners.map { it.lifecycleAware }

  override fun attachToLifecycle(lifecycleAware: LifecycleAware, detachedState: LifecycleState) {
    attachToLifecycleWithMaxState(lifecycleAware, LifecycleLimit.NO_LIMIT, detachedState)
  }

  fun attachToLifecycleWithMaxState(
    lifecycleAware: LifecycleAware,
    limit: LifecycleLimit,
    detachedState: LifecycleState = LifecycleState.Destroyed,
  ) {
    // Attaching the same object twice fails before any event is sent to it.
    check(listeners.none { it.lifecycleAware === lifecycleAware }) {
      "$lifecycleAware is already attached to this lifecycle"
    }
    val listener = Listener(lifecycleAware, limit)
    listeners.add(listener)
    // Example: the registry is Shown and the limit is CREATED. The child moves Destroyed ->
    // Created, so only create is called.
    transition(lifecycleAware, detachedState, listener.targetState(), context)
  }

  override fun removeFromLifecycle(lifecycleAware: LifecycleAware, detachedState: LifecycleState) {
    val listener = listeners.firstOrNull { it.lifecycleAware === lifecycleAware }
      ?: throw IllegalArgumentException("$lifecycleAware is not attached to this lifecycle")
    // The child is taken out of the list before it is moved down. A moveTo that runs during the
    // child's own events therefore skips it.
    listeners.remove(listener)
    transition(lifecycleAware, listener.targetState(), detachedState, context)
  }

  /**
   * Changes the cap of an attached child and moves it to its new state.
   */
  fun updateMaxState(lifecycleAware: LifecycleAware, limit: LifecycleLimit) {
    val listener = listeners.firstOrNull { it.lifecycleAware === lifecycleAware }
      ?: throw IllegalArgumentException("$lifecycleAware is not attached to this lifecycle")
    // The old cap is read before the limit changes, so transition gets the real starting state.
    val oldState = listener.targetState()
    listener.limit = limit
    transition(lifecycleAware, oldState, listener.targetState(), context)
  }

  override fun create(context: Context) = moveTo(LifecycleState.Created, context)

  override fun show(context: Context) = moveTo(LifecycleState.Shown, context)

  override fun resume(context: Context) = moveTo(LifecycleState.Resumed, context)

  override fun pause(context: Context) = moveTo(LifecycleState.Shown, context)

  override fun hide(context: Context) = moveTo(LifecycleState.Created, context)

  override fun destroy(context: Context) = moveTo(LifecycleState.Destroyed, context)

  /**
   * The first child (latest attached first) that handles the press ends it.
   */
  override fun backPressed(): Boolean =
    listeners.toList().asReversed()
      .filter { it.targetState().order >= LifecycleState.Shown.order }
      .any { it.lifecycleAware.backPressed() }

  /**
   * Shared by all six events; pause and hide are the same downward moves as hide and destroy from
   * a higher state.
   */
  private fun moveTo(newState: LifecycleState, context: Context) {
    this.context = context
    val oldState = currentState
    // The new state is set before the children move. A child attached by another child's event
    // during the loop is brought straight to the new state by attach, and it is not in the
    // snapshot, so it is not moved twice.
    currentState = newState
    // Going up, children move in the order they were attached; going down, in reverse. The list is
    // copied, and a child removed by an earlier child's event is skipped by the membership check.
    val affected = if (newState.order >= oldState.order) listeners.toList() else listeners.toList().asReversed()
    affected.forEach { listener ->
      if (listener in listeners) {
        transition(
          listener.lifecycleAware,
          listener.stateFor(oldState),
          listener.stateFor(newState),
          context,
        )
      }
    }
    // After destroy no context is kept. Attaching afterwards works only while the target stays
    // Destroyed, which needs no context.
    if (newState == LifecycleState.Destroyed) {
      this.context = null
    }
  }

  private inner class Listener(val lifecycleAware: LifecycleAware, var limit: LifecycleLimit) {
    /**
     * Example: with limit SHOWN, an owner at Resumed gives Shown, and an owner at Created gives
     * Created.
     */
    fun stateFor(ownerState: LifecycleState): LifecycleState =
      if (ownerState.order <= limit.maxState.order) ownerState else limit.maxState

    fun targetState(): LifecycleState = stateFor(currentState)
  }
}
