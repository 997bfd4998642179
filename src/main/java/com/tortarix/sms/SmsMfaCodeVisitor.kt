/*
 * Callback pair that SmsMfaCode.visit calls, one method per result kind.
 */
package com.tortarix.sms

interface SmsMfaCodeVisitor {
  fun visitSuccess(code: SmsMfaCode.Success)
  fun visitError(error: SmsMfaCode.Error)
}
