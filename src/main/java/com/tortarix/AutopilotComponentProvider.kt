/*
 * Holds one nullable AutopilotComponent in a process-wide object. Both getters return null until
 * setAutopilotComponent stores one, and passing null clears it.
 */
package com.tortarix

import kotlin.jvm.JvmStatic

internal object AutopilotComponentProvider {
  private var component: AutopilotComponent? = null

  fun getAutopilotComponent(): AutopilotComponent? {
    return component
  }

  @JvmStatic
  fun injector(): AutopilotComponent? {
    return component
  }

  @JvmStatic
  fun setAutopilotComponent(component: AutopilotComponent?) {
    this.component = component
  }
}
