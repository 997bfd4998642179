/*
 * Each step gets one component. At construction it hands the view model to the step's lifecycle,
 * and on every onShow it calls the presenter with the step's current binding and the shown scope.
 * Through the deprecated attachViewModelComponent helper, the component is itself attached to the
 * step's lifecycle, and that lifecycle drives onShow.
 */
package com.tortarix

import android.content.Context
import androidx.viewbinding.ViewBinding
import com.tortarix.magellan.coroutines.ShownLifecycleChildScope
import com.tortarix.magellan.core.Step
import com.tortarix.magellan.lifecycle.LifecycleAware
import com.tortarix.magellan.lifecycle.LifecycleAwareComponent
import com.tortarix.magellan.lifecycle.attachFieldToLifecycle
import kotlin.properties.ReadWriteProperty
import kotlinx.coroutines.CoroutineScope

/**
 * Joins a step, its view model and its presenter. The view model follows the step's lifecycle;
 * each time the step is shown the presenter gets the step's binding and a scope that lives until
 * the step is hidden, a child of parentScope.
 */
class ViewModelComponent<B : ViewBinding, VM : LifecycleAware, S : Step<B>>(
  private val step: S,
  parentScope: CoroutineScope,
  val viewModel: VM,
  private val presenter: ViewModelPresenter<B, VM>,
) : LifecycleAwareComponent() {
  /**
   * Wrapped by attachFieldToLifecycle so the scope receives this component's lifecycle events,
   * which ties it to the step being shown.
   */
  private val shownScope by attachFieldToLifecycle(ShownLifecycleChildScope(step, parentScope))

  init {
    attachToLifecycle(viewModel)
  }

  override fun onShow(context: Context) {
    // The !! throws NullPointerException if the step's viewBinding is null at this point.
    presenter.present(shownScope, step.viewBinding!!, viewModel)
  }
}

/**
 * Attaches a [ViewModelComponent] for [step] to the step's lifecycle and returns it as a property.
 */
@Deprecated("Attaches the view model through the step that owns it.")
fun <B : ViewBinding, VM : LifecycleAware, S : Step<B>> attachViewModelComponent(
  step: S,
  parentScope: CoroutineScope,
  viewModel: VM,
  presenter: ViewModelPresenter<B, VM>,
): ReadWriteProperty<Any?, ViewModelComponent<B, VM, S>> =
  step.attachFieldToLifecycle(ViewModelComponent(step, parentScope, viewModel, presenter))
