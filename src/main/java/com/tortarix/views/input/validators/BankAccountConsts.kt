/*
 * Holds fixed length limits for bank routing and account numbers.
 */
package com.tortarix.views.input.validators

object BankAccountConsts {
  val routingNumberLength: Int = 9
  val accountingNumberMaxLength: Int = 30
}
