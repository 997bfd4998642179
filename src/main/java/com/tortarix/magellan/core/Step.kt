/*
 * The base of the current navigables that are backed by a view binding. show inflates a new
 * binding and stores it; hide calls onHide and then drops the binding along with any pending
 * transition actions. Each lifecycle call goes through LifecycleAwareComponent, so children move
 * in the usual order, and the binding hooks onShow, onResume, onPause and onHide run around that
 * with the binding passed in. The activity is found on create and kept until destroy.
 */
package com.tortarix.magellan.core

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.viewbinding.ViewBinding
import com.tortarix.magellan.coroutines.ShownLifecycleScope
import com.tortarix.magellan.lifecycle.LifecycleAwareComponent
import com.tortarix.magellan.lifecycle.attachFieldToLifecycle
import com.tortarix.magellan.lifecycle.findActivity
import com.tortarix.magellan.navigation.NavigationNode
import com.tortarix.magellan.navigation.TransitionActions
import com.tortarix.magellan.navigation.leafSnapshot
import kotlinx.coroutines.CoroutineScope

/**
 * A navigable whose view is a view binding made by [inflate] each time it is shown, and dropped
 * when it is hidden. The binding hooks get the binding while it exists.
 */
abstract class Step<V : ViewBinding>(
  private val inflate: (LayoutInflater) -> V,
) : LifecycleAwareComponent(), Navigable {

  /**
   * The binding, present while shown.
   */
  @get:JvmName("viewBinding")
  var viewBinding: V? = null
    private set

  /**
   * The root view of the current binding, or null while hidden.
   */
  override fun getView(): View? = viewBinding?.root

  /**
   * The activity, present while created.
   */
  var activity: Activity? = null
    private set

  /**
   * Active while shown: coroutines launched in it end when the step is hidden.
   */
  @get:JvmName("shownScope")
  val shownScope: CoroutineScope by attachFieldToLifecycle(ShownLifecycleScope())

  /**
   * The same [viewBinding] and [shownScope], for the callers that ask for them by their getters.
   */
  fun getViewBinding(): V? = viewBinding

  fun getShownScope(): CoroutineScope = shownScope

  private val transitionActions = TransitionActions()

  override fun create(context: Context) {
    // Set before the children and onCreate run, so they can use it.
    activity = context.findActivity()
    super<LifecycleAwareComponent>.create(context)
  }

  override fun show(context: Context) {
    val binding = inflate(LayoutInflater.from(context))
    // The binding is stored before super.show, so children and the context-only onShow can see it;
    // the onShow that takes the binding runs after them.
    viewBinding = binding
    super<LifecycleAwareComponent>.show(context)
    onShow(context, binding)
  }

  override fun resume(context: Context) {
    super<LifecycleAwareComponent>.resume(context)
    // The !! relies on resume coming only between show and hide; resuming a step that is not shown
    // throws NullPointerException.
    onResume(context, viewBinding!!)
  }

  override fun pause(context: Context) {
    // The binding hook runs before the children pause, the reverse of resume.
    onPause(context, viewBinding!!)
    super<LifecycleAwareComponent>.pause(context)
  }

  override fun hide(context: Context) {
    // onHide gets the binding before the children hide, and the binding is cleared only after
    // everything has run.
    onHide(context, viewBinding!!)
    super<LifecycleAwareComponent>.hide(context)
    viewBinding = null
    transitionActions.clear()
  }

  override fun destroy(context: Context) {
    super<LifecycleAwareComponent>.destroy(context)
    // Cleared only after the children are destroyed, so their hooks can still see the activity.
    activity = null
  }

  protected open fun onShow(context: Context, binding: V) {}

  protected open fun onResume(context: Context, binding: V) {}

  protected open fun onPause(context: Context, binding: V) {}

  protected open fun onHide(context: Context, binding: V) {}

  override fun transitionStarted() {
    transitionActions.started()
  }

  override fun transitionFinished() {
    transitionActions.finished()
  }

  /**
   * Runs [action] once the transition that shows this step has ended, or now when none runs.
   */
  fun whenTransitionFinished(action: () -> Unit) {
    transitionActions.whenFinished(action)
  }

  override fun createSnapshot(): NavigationNode = leafSnapshot()
}
