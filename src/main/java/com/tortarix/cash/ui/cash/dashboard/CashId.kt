/*
 * Tags a string id as belonging to either an account or a category.
 */
package com.tortarix.cash.ui.cash.dashboard

sealed class CashId(open val id: String) {
  data class AccountId(override val id: String) : CashId(id)
  
  data class CategoryId(override val id: String) : CashId(id)
}
