/*
 * Wraps a list of cash account overviews for JSON mapping by Jackson. Its Builder gathers accounts
 * from a whole list or from single additions before build() checks that the list is not null.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls

@JsonClassDescription("")
data class CashAccountOverviews
@JvmOverloads
constructor(@Suppress("PLATFORM_CLASS_MAPPED_TO_KOTLIN") @JsonProperty("accounts") @JsonSetter(nulls = Nulls.AS_EMPTY) val accounts: List<AbstractAccountOverview.CashAccountOverview> = ArrayList()) {
  fun copyToBuilder(): Builder = with(this)

  class Builder {
    private var accounts: MutableList<AbstractAccountOverview.CashAccountOverview>? = ArrayList()

      @Suppress("PLATFORM_CLASS_MAPPED_TO_KOTLIN")
      fun accounts(accounts: List<AbstractAccountOverview.CashAccountOverview>?) = apply { this.accounts = accounts?.toMutableList() }

      // Appends to the current list. If accounts(null) was called earlier, the let block is
      // skipped and the given accounts are dropped without error.
      fun addAccounts(vararg accounts: AbstractAccountOverview.CashAccountOverview) = apply {
      this.accounts?.let {
        it.addAll(accounts.toList())
      }
      }

      private fun validate() {
      requireNotNull(accounts) { "CashAccountOverviews: Required property accounts is null" }
      }

      fun build(): CashAccountOverviews {
      validate()
      return CashAccountOverviews(
      accounts!!)
      }

      fun buildForTesting(): CashAccountOverviews {
      validate()
      return CashAccountOverviews(
      accounts!!)
      }
    }

    companion object {
      @JvmStatic
      fun with() = Builder()

      @JvmStatic
      fun with(that: CashAccountOverviews?) = Builder().accounts(that?.accounts)
    }
}
