/*
 * Holds one required account request id, mapped to JSON by Jackson. A Builder collects the id and
 * rejects null when building. The companion with(that) seeds a Builder from an existing instance,
 * which is how copyToBuilder returns an editable copy.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty

@JsonClassDescription
data class AccountRequestDepositMessageTriggerGroup @JvmOverloads constructor(
  @JsonProperty(value = "accountRequestId")
  val accountRequestId: String
) {

  fun copyToBuilder(): Builder = Companion.with(this)

  class Builder {
    private var accountRequestId: String? = null
    fun accountRequestId(accountRequestId: String?): Builder {
      this.accountRequestId = accountRequestId
      return this
    }

    private fun validate() {
      // requireNotNull throws IllegalArgumentException with this message when accountRequestId was
      // never set or was set to null.
      requireNotNull(accountRequestId) { "AccountRequestDepositMessageTriggerGroup: Required property accountRequestId is null" }
    }

    fun build(): AccountRequestDepositMessageTriggerGroup {
      validate()
      // The !! cannot fail here because validate has already thrown on null.
      return AccountRequestDepositMessageTriggerGroup(accountRequestId = accountRequestId!!)
    }

    fun buildForTesting(): AccountRequestDepositMessageTriggerGroup {
      validate()
      return AccountRequestDepositMessageTriggerGroup(accountRequestId = accountRequestId!!)
    }
  }

  companion object {

    @JvmStatic
    fun with(): Builder = Builder()

    @JvmStatic
    fun with(that: AccountRequestDepositMessageTriggerGroup?): Builder {
      val builder = with()
      
      builder.accountRequestId(that?.accountRequestId)
      return builder
    }
  }
}
