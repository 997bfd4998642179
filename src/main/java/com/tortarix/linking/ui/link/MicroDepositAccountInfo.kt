/*
 * Mutable holder of routing number, account number and institution, with presence checks.
 */
package com.tortarix.linking.ui.link

import android.text.TextUtils
import com.tortarix.model.FinancialInstitution

data class MicroDepositAccountInfo(
  var routingNumber: String?,
  var accountNumber: String?,
  var financialInstitution: FinancialInstitution?
) {
  /**
   * TextUtils.isEmpty counts both null and zero-length strings as absent.
   */
  fun hasRoutingNumber(): Boolean = !TextUtils.isEmpty(routingNumber)
  fun hasAccountNumber(): Boolean = !TextUtils.isEmpty(accountNumber)
  fun hasFinancialInstituion(): Boolean = financialInstitution != null
}
