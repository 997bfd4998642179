/*
 * A single shared slot: setUiToolkitComponent replaces the held component, null included, and
 * injector returns whatever was set last.
 */
package com.tortarix

import kotlin.jvm.JvmStatic

/**
 * Holds the UiToolkitComponent that AppComponentManager publishes. injector() is null before the app
 * component is built and after it is torn down, so callers inject only when it is set.
 */
object UiToolkitComponentProvider {
  private var component: UiToolkitComponent? = null

  @JvmStatic
  fun injector(): UiToolkitComponent? {
    return component
  }

  @JvmStatic
  fun setUiToolkitComponent(component: UiToolkitComponent?) {
    this.component = component
  }
}
