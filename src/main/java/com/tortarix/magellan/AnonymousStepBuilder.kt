/*
 * Holds what an AnonymousStep needs: the function that inflates its binding, an optional root tag,
 * and one list of callbacks per lifecycle stage, each list kept in the order it was filled.
 */
package com.tortarix.magellan

import android.content.Context
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import com.tortarix.magellan.core.Step

/**
 * Collects the binding inflater, root tag and lifecycle hooks of an AnonymousStep, in declaration
 * order.
 */
@JourneyDsl
class AnonymousStepBuilder<V : ViewBinding>(
  val inflateBinding: (LayoutInflater) -> V,
) {
  /**
   * Set on the root view of the binding each time the step is shown.
   */
  var tag: Any? = null

  /**
   * onCreates get a Context and onDestroys get only the step; every other stage also receives the
   * binding.
   */
  val onCreates: MutableList<(Step<V>, Context) -> Unit> = mutableListOf()
  val onShows: MutableList<(Step<V>, V) -> Unit> = mutableListOf()
  val onResumes: MutableList<(Step<V>, V) -> Unit> = mutableListOf()
  val onPauses: MutableList<(Step<V>, V) -> Unit> = mutableListOf()
  val onHides: MutableList<(Step<V>, V) -> Unit> = mutableListOf()
  val onDestroys: MutableList<(Step<V>) -> Unit> = mutableListOf()
}
