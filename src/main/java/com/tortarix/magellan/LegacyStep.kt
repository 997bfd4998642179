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
import com.tortarix.magellan.navigation.leafSnapshot
import kotlinx.coroutines.CoroutineScope

/**
 * A navigable whose view is a plain view made by [createView] each time it is shown, and dropped
 * when it is hidden.
 */
abstract class LegacyStep<V : View> : LifecycleAwareComponent(), Navigable {

  /**
   * The view, present while shown.
   */
  override var view: V? = null
    internal set

  /**
   * The activity, present while created.
   */
  var activity: Activity? = null
    private set

  /**
   * Active while shown: coroutines launched in it end when the step is hidden.
   */
  val shownScope: CoroutineScope by attachFieldToLifecycle(ShownLifecycleScope())

  protected abstract fun createView(context: Context): V

  internal open fun onViewCreated(view: V) {}

  override fun create(context: Context) {
    activity = context.findActivity()
    super<LifecycleAwareComponent>.create(context)
  }

  override fun show(context: Context) {
    val createdView = createView(context)
    view = createdView
    onViewCreated(createdView)
    super<LifecycleAwareComponent>.show(context)
  }

  override fun hide(context: Context) {
    super<LifecycleAwareComponent>.hide(context)
    view = null
  }

  override fun destroy(context: Context) {
    super<LifecycleAwareComponent>.destroy(context)
    activity = null
  }

  override fun transitionStarted() {}

  override fun transitionFinished() {}

  override fun createSnapshot(): NavigationNode = leafSnapshot()
}
