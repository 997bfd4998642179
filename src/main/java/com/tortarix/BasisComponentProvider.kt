/*
 * Static holder for one BasisComponent; injector() returns whatever was last assigned, or null.
 */
package com.tortarix

import kotlin.jvm.JvmStatic

internal object BasisComponentProvider {

  var basisComponent: BasisComponent? = null
    @JvmStatic set

  @JvmStatic
  fun injector(): BasisComponent? {
    return basisComponent
  }

}
