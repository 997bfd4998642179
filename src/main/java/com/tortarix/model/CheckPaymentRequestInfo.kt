/*
 * Wraps the list of CheckPaymentInfo entries for a payment check. A JSON null for the list
 * deserialises as an empty list. The Builder collects entries either as a whole list or one at a
 * time, then build() checks that the list is non-null.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls

@JsonClassDescription("")
data class CheckPaymentRequestInfo(
      @param:JsonProperty("checkPaymentInfo") @JsonSetter(nulls=Nulls.AS_EMPTY) val checkPaymentInfo: List<CheckPaymentInfo> = mutableListOf())
 {
  fun copyToBuilder() : Builder = Companion.with(this)

  class Builder {
    // Starts empty, so addCheckPaymentInfo works without setting the list first.
    private var checkPaymentInfo: MutableList<CheckPaymentInfo>? = mutableListOf()

    fun checkPaymentInfo(checkPaymentInfo: List<CheckPaymentInfo>?) : Builder = apply {
      // Copies into a new mutable list, so later adds leave the caller's list alone. Passing null
      // sets the list to null, which makes later adds do nothing and build() throw.
      this.checkPaymentInfo  = checkPaymentInfo?.toMutableList()
    }

    fun addCheckPaymentInfo(vararg checkPaymentInfo: CheckPaymentInfo) : Builder = apply {
      this.checkPaymentInfo?.addAll(checkPaymentInfo.toList())
    }

    private fun validate() {
      require(this.checkPaymentInfo != null) { "CheckPaymentRequestInfo: Required property checkPaymentInfo is null" }
    }

    // The result receives the builder's own list instance, so the two share it.
    fun build(): CheckPaymentRequestInfo {
      validate()
      return CheckPaymentRequestInfo(
        checkPaymentInfo = this!!.checkPaymentInfo!!)
    }

    fun buildForTesting(): CheckPaymentRequestInfo {
      validate()
      return CheckPaymentRequestInfo(
        checkPaymentInfo = this!!.checkPaymentInfo!!)
    }
  }

  companion object {
    @JvmStatic
    fun with() : Builder = Builder()

    /**
     * with(null) sets the list to null, so build() then throws. with() instead starts from an
     * empty list and builds successfully.
     */
    @JvmStatic
    fun with(that: CheckPaymentRequestInfo?) : Builder {
      val builder = Builder()
      builder.checkPaymentInfo(that?.checkPaymentInfo)
      return builder
    }

  }
}
