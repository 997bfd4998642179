/*
 * The counterpart of Step for plain views. createView builds a new view on every show, and hide
 * drops that view together with any pending transition actions. The activity is looked up on
 * create and cleared after destroy. The view is set before the lifecycle children and hooks run on
 * show, and it is dropped only after they have run on hide, so they can always reach it.
 */
package com.tortarix.magellan

import android.app.Activity
import android.content.Context
import android.view.View
import com.tortarix.magellan.coroutines.ShownLifecycleScope
import com.tortarix.magellan.lifecycle.LifecycleAwareComponent
import com.tortarix.magellan.lifecycle.attachFieldToLifecycle
import com.tortarix.magellan.lifecycle.findActivity
import com.tortarix.magellan.core.Navigable
import com.tortarix.magellan.navigation.NavigationNode
import com.tortarix.magellan.navigation.TransitionActions
import com.tortarix.magellan.navigation.leafSnapshot
import com.tortarix.magellan.view.DialogComponent
import kotlinx.coroutines.CoroutineScope

/**
 * A navigable whose view is a plain view made by [createView] each time it is shown, and dropped
 * when it is hidden.
 */
abstract class LegacyStep<V : View> : LifecycleAwareComponent(), Navigable {

  /**
   * Non-null only between show and hide; getView returns it.
   */
  private var shownView: V? = null

  /**
   * The activity, present while created.
   */
  var activity: Activity? = null
    private set

  /**
   * Active while shown: coroutines launched in it end when the step is hidden.
   */
  val shownScope: CoroutineScope by attachFieldToLifecycle(ShownLifecycleScope())

  /**
   * Shows this step's dialogs and dismisses them when it is hidden.
   */
  @get:JvmName("dialogComponent")
  val dialogComponent: DialogComponent by attachFieldToLifecycle(DialogComponent())

  /**
   * The same [dialogComponent], for the callers that ask for it by its getter.
   */
  fun getDialogComponent(): DialogComponent = dialogComponent

  /**
   * Holds the actions given to whenTransitionFinished while a transition runs; hide clears them
   * along with the view.
   */
  private val transitionActions = TransitionActions()

  /**
   * The view, present while shown.
   */
  override fun getView(): V? = shownView

  protected abstract fun createView(context: Context): V

  internal open fun onViewCreated(view: V) {}

  override fun create(context: Context) {
    // Set before the children and onCreate run, so they can read it.
    activity = context.findActivity()
    super<LifecycleAwareComponent>.create(context)
  }

  override fun show(context: Context) {
    // The view must exist before super.show so that children and onShow see it; onViewCreated runs
    // first so that Screen can link a BaseScreenView back to itself.
    val createdView = createView(context)
    shownView = createdView
    onViewCreated(createdView)
    super<LifecycleAwareComponent>.show(context)
  }

  override fun hide(context: Context) {
    // Children and onHide run first while the view is still set; only then is the view dropped.
    super<LifecycleAwareComponent>.hide(context)
    shownView = null
    transitionActions.clear()
  }

  override fun destroy(context: Context) {
    // Cleared only after the children are destroyed, so their destroy hooks can still reach the
    // activity.
    super<LifecycleAwareComponent>.destroy(context)
    activity = null
  }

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
