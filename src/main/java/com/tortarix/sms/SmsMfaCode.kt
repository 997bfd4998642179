/*
 * Result of an SMS code lookup: the parsed code, or an error holding a string resource id,
 * dispatched to a visitor by visit.
 */
package com.tortarix.sms

import com.tortarix.interfaces.R

sealed class SmsMfaCode {
  data class Success(val mfaCode: String) : SmsMfaCode()
  data class Error(val errorMessage: Int = R.string.interfaces_could_not_retreive_code) : SmsMfaCode()

  fun visit(visitor: SmsMfaCodeVisitor) {
    when (this) {
      is Success -> visitor.visitSuccess(this)
      is Error -> visitor.visitError(this)
    }
  }
}
