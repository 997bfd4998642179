/*
 * Holds one nullable SignUpComponent in a static slot that callers set and read.
 */
package com.tortarix.signup

import kotlin.jvm.JvmStatic

internal object SignUpComponentProvider {
  @set:JvmStatic
  var signUpComponent: SignUpComponent? = null

  @JvmStatic
  fun injector() = signUpComponent
}
