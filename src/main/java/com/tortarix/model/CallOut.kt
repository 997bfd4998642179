package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty

@JsonClassDescription("")
data class CallOut(
  @JsonProperty(value = "callOutType")
  val callOutType: CallOutType? = null,
  @JsonProperty(value = "displayName")
  val displayName: String? = null,
  @JsonProperty(value = "accountId")
  val accountId: String? = null,
  @JsonProperty(value = "type")
  val type: String? = null
) {

  fun copyToBuilder(): Builder {
    return with(this)
  }

  class Builder {
    private var callOutType: CallOutType? = null
    private var displayName: String? = null
    private var accountId: String? = null
    private var type: String? = null

    fun callOutType(callOutType: CallOutType?): Builder {
      this.callOutType = callOutType
      return this
    }

    fun displayName(displayName: String?): Builder {
      this.displayName = displayName
      return this
    }

    fun accountId(accountId: String?): Builder {
      this.accountId = accountId
      return this
    }

    fun type(type: String?): Builder {
      this.type = type
      return this
    }

    /**
     * `validate` checks nothing here, so any mix of nulls builds. `buildForTesting` yields the
     * same result as `build`.
     */
    fun build(): CallOut {
      validate()
      return CallOut(
          callOutType = callOutType,
          displayName = displayName,
          accountId = accountId,
          type = type
      )
    }

    fun buildForTesting(): CallOut {
      validate()
      return CallOut(
          callOutType = callOutType,
          displayName = displayName,
          accountId = accountId,
          type = type
      )
    }

    private fun validate() {
    }

  }

  companion object {
    @JvmStatic
    fun with(): Builder {
      return Builder()
    }

    @JvmStatic
    fun with(that: CallOut?): Builder {
      // Passing null gives a builder with all four fields null, the same as `with()`.
      return Builder()
          .callOutType(that?.callOutType)
          .displayName(that?.displayName)
          .accountId(that?.accountId)
          .type(that?.type)
    }
  }

}
