/*
 * Holds a list of check deposit info entries, deserialised by Jackson and built through a Builder
 * that copy-edits existing instances via copyToBuilder or with.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls

@Suppress("unused")
@JsonClassDescription("")
data class CheckDepositRequestInfo(
  @JsonProperty("checkDepositInfo")
  @JsonSetter(nulls = Nulls.AS_EMPTY)
  val checkDepositInfo: List<CheckDepositInfo> = mutableListOf()
) {
  fun copyToBuilder(): Builder {
    return with(this)
  }

  class Builder {
    private var checkDepositInfo: MutableList<CheckDepositInfo>? = mutableListOf()

    fun checkDepositInfo(checkDepositInfo: List<CheckDepositInfo>?): Builder {
      // Copies the input, so later adds do not touch the caller's list; passing null sets the list
      // to null, and build then fails.
      this.checkDepositInfo = checkDepositInfo?.toMutableList()
      return this
    }

    fun addCheckDepositInfo(vararg checkDepositInfo: CheckDepositInfo): Builder {
      // Does nothing while the list is null.
      this.checkDepositInfo?.addAll(checkDepositInfo.toList())
      return this
    }

    private fun validate() {
      require(checkDepositInfo != null) { "CheckDepositRequestInfo: Required property checkDepositInfo is null" }
    }

    fun build(): CheckDepositRequestInfo {
      validate()
      return CheckDepositRequestInfo(checkDepositInfo!!)
    }

    fun buildForTesting(): CheckDepositRequestInfo {
      validate()
      return CheckDepositRequestInfo(checkDepositInfo!!)
    }
  }

  companion object {
    @JvmStatic
    fun with(): Builder {
      return Builder()
    }

    @JvmStatic
    fun with(that: CheckDepositRequestInfo?): Builder {
      // with(null) sets the list to null, so build throws unless a list is set first.
      return Builder().checkDepositInfo(that?.checkDepositInfo)
    }
  }
}
