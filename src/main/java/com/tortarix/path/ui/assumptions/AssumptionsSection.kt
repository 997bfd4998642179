/*
 * Every section is navigable and lifecycle aware and reports its own type. It receives the shared
 * parallax scroll view, expandable container manager and path repository through the three attach
 * methods, and expandSection opens it on request.
 */
package com.tortarix.path.ui.assumptions

import com.tortarix.magellan.lifecycle.LifecycleAware
import com.tortarix.magellan.navigation.NavigableCompat
import com.tortarix.ui.path.PathRepository
import com.tortarix.views.ExpandableContainerManager
import com.tortarix.views.ParallaxScrollView

/**
 * Interface that stipulates the requirements for becoming a section of [AssumptionsStep]
 */
interface AssumptionsSection : NavigableCompat, LifecycleAware {
  val assumptionsSectionType: AssumptionsSectionType
  fun attachToParallaxScrollView(parallaxScrollView: ParallaxScrollView)
  fun attachToExpandableContainerManager(expandableContainerManager: ExpandableContainerManager)
  fun attachToPathRepository(pathRepository: PathRepository)
  fun expandSection()
}
