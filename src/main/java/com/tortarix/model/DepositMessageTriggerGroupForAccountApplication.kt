/*
 * Wraps one optional account application id that Jackson maps to and from JSON, with a builder
 * that starts empty or copies an existing instance and then creates a new value.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty

@JsonClassDescription("")
data class DepositMessageTriggerGroupForAccountApplication(
  @JsonProperty("accountApplicationId")
  val accountApplicationId: String? = null
) {
  class Builder {
    private var accountApplicationId: String? = null

    fun accountApplicationId(accountApplicationId: String?): Builder {
      this.accountApplicationId = accountApplicationId
      return this
    }

    fun build(): DepositMessageTriggerGroupForAccountApplication {
      validate()
      return DepositMessageTriggerGroupForAccountApplication(
          accountApplicationId = accountApplicationId
      )
    }

    fun buildForTesting(): DepositMessageTriggerGroupForAccountApplication {
      validate()
      return DepositMessageTriggerGroupForAccountApplication(
          accountApplicationId = accountApplicationId
      )
    }

    /**
     * There are no required fields, so both build() and buildForTesting() always succeed and may
     * produce an instance whose id is null.
     */
    private fun validate() {
    }
  }

  /**
   * The builder takes this instance's id; a String cannot be changed in place, so later builder
   * calls never affect this instance.
   */
  fun copyToBuilder(): Builder = with(this)

  companion object {
    @JvmStatic
    fun with(): Builder = Builder()

    @JvmStatic
    fun with(that: DepositMessageTriggerGroupForAccountApplication?): Builder {
      val builder = Builder()
          .accountApplicationId(that?.accountApplicationId)

      return builder
    }
  }
}
