/*
 * Carries one optional account id that Jackson maps to and from JSON, with a builder that starts
 * empty or from an existing instance and creates a new value.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty

@JsonClassDescription("")
data class DepositMessageTriggerGroupForAccount(
  @JsonProperty("accountId")
  val accountId: String? = null
) {
  class Builder {
    private var accountId: String? = null

    fun accountId(accountId: String?): Builder {
      this.accountId = accountId
      return this
    }

    fun build(): DepositMessageTriggerGroupForAccount {
      validate()
      return DepositMessageTriggerGroupForAccount(
          accountId = accountId
      )
    }

    fun buildForTesting(): DepositMessageTriggerGroupForAccount {
      validate()
      return DepositMessageTriggerGroupForAccount(
          accountId = accountId
      )
    }

    /**
     * Checks nothing, so build() always succeeds, even when the id is null.
     */
    private fun validate() {
    }
  }

  fun copyToBuilder(): Builder = with(this)

  companion object {
    @JvmStatic
    fun with(): Builder = Builder()

    @JvmStatic
    fun with(that: DepositMessageTriggerGroupForAccount?): Builder {
      // A null argument yields a builder whose id stays null.
      val builder = Builder()
          .accountId(that?.accountId)

      return builder
    }
  }
}
