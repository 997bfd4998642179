/*
 * Holds one shared ExploreComponent for static lookup; injector() returns null until something
 * sets exploreComponent.
 */
package com.tortarix.explore

import kotlin.jvm.JvmStatic

object ExploreComponentProvider {
  var exploreComponent: ExploreComponent? = null
    @JvmStatic set
  @JvmStatic fun injector() = exploreComponent
}
