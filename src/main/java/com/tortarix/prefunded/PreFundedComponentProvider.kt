/*
 * Holds one pre-funded component; injector returns null until a caller sets it.
 */
package com.tortarix.prefunded

import kotlin.jvm.JvmStatic

object PreFundedComponentProvider {
  var preFundedComponent: PreFundedComponent? = null
    @JvmStatic set

  @JvmStatic
  fun injector(): PreFundedComponent? {
    return preFundedComponent
  }
}
