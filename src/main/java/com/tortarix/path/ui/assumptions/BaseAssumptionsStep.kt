/*
 * Shared base for assumptions sections that live in an expandable container. The owning screen
 * wires each section in by calling attachToPathRepository and attachToExpandableContainerManager,
 * and later possibly expandSection. The base then turns expand events and field saves into
 * metrics, all tagged with the section's screen name.
 */
package com.tortarix.path.ui.assumptions

import android.view.LayoutInflater

import androidx.viewbinding.ViewBinding

import com.tortarix.magellan.core.Step
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.metrics.WebStandardPayload
import com.tortarix.path.R
import com.tortarix.ui.path.PathRepository
import com.tortarix.views.ExpandableContainerManager
import com.tortarix.views.ExpandableContainerView
import com.tortarix.views.ParallaxScrollView

import javax.inject.Inject

abstract class BaseAssumptionsStep<V : ViewBinding>(
  inflate: (LayoutInflater) -> V,
  override val assumptionsSectionType: AssumptionsSectionType,
  private val screenNameForMetrics: String
) : Step<V>(inflate), AssumptionsSection {

  @Inject
  lateinit var opsMetricsPublisher: OpsMetricsPublisher
  /**
   * Reading this before attachToPathRepository has run throws
   * UninitializedPropertyAccessException.
   */
  lateinit var pathRepository: PathRepository

  /**
   * The container is looked up again on each access, and view!! throws if the step's view does not
   * exist, so use it only while the view is created.
   */
  protected val expandableContainer: ExpandableContainerView
    get() = view!!.findViewById(R.id.expandableContainer)

  override fun attachToPathRepository(pathRepository: PathRepository) {
    this.pathRepository = pathRepository
  }

  /**
   * One save produces two events: a plain event named after the field, and a
   * "save-button"/"submit" payload event that carries the same field name.
   */
  fun publishFieldUpdated(fieldName: String) {
    opsMetricsPublisher.publishEvent(screenNameForMetrics, fieldName)

    opsMetricsPublisher.publishEventWithPayload(
      "path",
      screenNameForMetrics,
      WebStandardPayload(
        "save-button",
        "submit",
        mapOf("fieldName" to fieldName)
      )
    )
  }

  fun sectionTapped() {
    opsMetricsPublisher.publishEventWithPayload(
      "path",
      screenNameForMetrics,
      WebStandardPayload(
        "assumptions-section",
        "tap",
        mapOf("sectionName" to assumptionsSectionType.sectionNameForMetrics)
      )
    )
  }

  /**
   * The container is found through the view, so this must run while the view exists; every later
   * expand then reports a section tap.
   */
  override fun attachToExpandableContainerManager(expandableContainerManager: ExpandableContainerManager) {
    expandableContainerManager.addExpandableContainerToManager(expandableContainer, false)
    expandableContainer.addExpandListener {
      sectionTapped()
    }
  }

  override fun expandSection() {
    expandableContainer.expand()
  }

  /**
   * Parallax scrolling is ignored by default.
   */
  override fun attachToParallaxScrollView(parallaxScrollView: ParallaxScrollView) {}
}
