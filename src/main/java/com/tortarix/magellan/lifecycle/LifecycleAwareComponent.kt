/*
 * Wraps a LifecycleRegistry that holds the state, context and children, and adds overridable hooks
 * around each transition plus the back-press chain. Subclasses that override a public lifecycle
 * method must call super to keep both the children and the hooks running. Attaching and removing
 * are final, so every child goes through the registry.
 */
package com.tortarix.magellan.lifecycle

import android.content.Context

/**
 * Base of everything that has a lifecycle of its own and children that follow it. Going up
 * (create, show, resume) the children move first and then the component's own hook runs, so the
 * hook finds its children ready; going down (pause, hide, destroy) the own hook runs first.
 */
abstract class LifecycleAwareComponent : LifecycleAware, LifecycleOwner {

  /**
   * The only place that keeps state, context and children; the properties below just read from it.
   */
  internal val lifecycleRegistry = LifecycleRegistry()

  final override val currentState: LifecycleState
    get() = lifecycleRegistry.currentState

  final override val children: List<LifecycleAware>
    get() = lifecycleRegistry.children

  /**
   * The context of the current lifecycle, or null while destroyed.
   */
  internal val lifecycleContext: Context?
    get() = lifecycleRegistry.context

  /**
   * An override that skips super runs neither the children's create nor onCreate.
   */
  override fun create(context: Context) {
    lifecycleRegistry.create(context)
    onCreate(context)
  }

  override fun show(context: Context) {
    lifecycleRegistry.show(context)
    onShow(context)
  }

  override fun resume(context: Context) {
    lifecycleRegistry.resume(context)
    onResume(context)
  }

  override fun pause(context: Context) {
    // The hook runs before the registry, the reverse of resume, so onPause still sees its children
    // resumed.
    onPause(context)
    lifecycleRegistry.pause(context)
  }

  override fun hide(context: Context) {
    onHide(context)
    lifecycleRegistry.hide(context)
  }

  /**
   * The hook runs before the registry, so onDestroy can still reach its children before they are
   * destroyed.
   */
  override fun destroy(context: Context) {
    onDestroy(context)
    lifecycleRegistry.destroy(context)
  }

  /**
   * The children get the press first; when none handles it, [onBackPressed] decides.
   */
  override fun backPressed(): Boolean = lifecycleRegistry.backPressed() || onBackPressed()

  protected open fun onCreate(context: Context) {}

  protected open fun onShow(context: Context) {}

  protected open fun onResume(context: Context) {}

  protected open fun onPause(context: Context) {}

  protected open fun onHide(context: Context) {}

  protected open fun onDestroy(context: Context) {}

  /**
   * The default of false lets the press pass on to whoever called backPressed.
   */
  protected open fun onBackPressed(): Boolean = false

  /**
   * Final, so no subclass can bypass the registry; detachedState is passed on unchanged.
   */
  final override fun attachToLifecycle(lifecycleAware: LifecycleAware, detachedState: LifecycleState) {
    lifecycleRegistry.attachToLifecycle(lifecycleAware, detachedState)
  }

  final override fun removeFromLifecycle(lifecycleAware: LifecycleAware, detachedState: LifecycleState) {
    lifecycleRegistry.removeFromLifecycle(lifecycleAware, detachedState)
  }
}
