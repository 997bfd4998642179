/*
 * Static holder for one BaseComponent; injector() returns whatever was last assigned, or null.
 */
package com.tortarix

import kotlin.jvm.JvmStatic

internal object BaseComponentProvider {

  var baseComponent: BaseComponent? = null
    @JvmStatic set

  @JvmStatic
  fun injector(): BaseComponent? {
    return baseComponent
  }

}
