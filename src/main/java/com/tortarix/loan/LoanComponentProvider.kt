/*
 * Holds the loan component globally; injector returns null until it is assigned.
 */
package com.tortarix.loan

import kotlin.jvm.JvmStatic

object LoanComponentProvider {
  var loanComponent: LoanComponent? = null
    @JvmStatic set
  @JvmStatic
  fun injector() = loanComponent
}
