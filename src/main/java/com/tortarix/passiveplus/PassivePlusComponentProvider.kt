package com.tortarix.passiveplus

import kotlin.jvm.JvmStatic

/**
 * Holds the PassivePlus component that steps read during onCreate to inject themselves.
 */
object PassivePlusComponentProvider {
  /**
   * This stays null until assigned, and injector returns that null.
   */
  var passivePlusComponent: PassivePlusComponent? = null
    @JvmStatic set

  @JvmStatic
  fun injector(): PassivePlusComponent? = passivePlusComponent
}
