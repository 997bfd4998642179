/*
 * Immutable pair of a display name and an AccountSubtype, serialized by Jackson under the property
 * names given. It is built through a mutable Builder that checks both values are present before
 * constructing.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import kotlin.jvm.JvmStatic

@JsonClassDescription("")
data class AccountSubtypeInfo(
  @JsonProperty("displayName")
  val displayName: String,
  @JsonProperty("accountSubtype")
  val accountSubtype: AccountSubtype
) {
  companion object {
    @JvmStatic
    fun with(): Builder {
      return Builder()
    }

    @JvmStatic
    fun with(that: AccountSubtypeInfo?): Builder {
      val builder = Builder()
      builder.displayName(that?.displayName)
      builder.accountSubtype(that?.accountSubtype)
      return builder
    }
  }

  fun copyToBuilder(): Builder = Companion.with(this)

  class Builder {
    private var displayName: String? = null

    private var accountSubtype: AccountSubtype? = null

    fun displayName(displayName: String?): Builder {
      this.displayName = displayName
      return this
    }

    fun accountSubtype(accountSubtype: AccountSubtype?): Builder {
      this.accountSubtype = accountSubtype
      return this
    }

    private fun validate() {
      require(displayName != null) {
        "AccountSubtypeInfo: Required property displayName is null"
      }

      require(accountSubtype != null) {
        "AccountSubtypeInfo: Required property accountSubtype is null"
      }
    }

    fun build(): AccountSubtypeInfo {
      validate()
      // The arguments are positional, so they must follow the constructor's order: displayName
      // first, then accountSubtype.
      return AccountSubtypeInfo(
        displayName!!,
        accountSubtype!!
      )
    }

    fun buildForTesting(): AccountSubtypeInfo {
      validate()
      return AccountSubtypeInfo(
        displayName!!,
        accountSubtype!!
      )
    }
  }
}
