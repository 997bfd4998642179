/*
 * Holds one settable JointAccessComponent for static lookup; it is null until assigned.
 */
package com.tortarix.jointaccess

import kotlin.jvm.JvmStatic

object JointAccessComponentProvider {
  var jointAccessComponent: JointAccessComponent? = null
    @JvmStatic set

  @JvmStatic
  fun injector() = jointAccessComponent
}
