/*
 * Carries a notice's text and disclosure as two nullable JSON strings. A builder gathers both
 * through chained setters, and the companion's with starts one empty or copied from an instance.
 * copyToBuilder uses the copy path, so edits produce a new object.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty

@JsonClassDescription("")
data class LoanLiquidationRepaymentNotice(
  @JsonProperty("text") val text: String? = null,
  @JsonProperty("disclosure") val disclosure: String? = null
) {
  fun copyToBuilder(): LoanLiquidationRepaymentNotice.Builder {
    return with(this)
  }

  class Builder {
    private var text: String? = null
    private var disclosure: String? = null
    fun text(text: String?): LoanLiquidationRepaymentNotice.Builder {
      this.text = text
      return this
    }

    fun disclosure(disclosure: String?): LoanLiquidationRepaymentNotice.Builder {
      this.disclosure = disclosure
      return this
    }

    /**
     * Checks nothing, so either field may stay null in the built notice.
     */
    private fun validate() {}
    fun build(): LoanLiquidationRepaymentNotice {
      validate()
      return LoanLiquidationRepaymentNotice(
          text,
          disclosure
          )
    }

    fun buildForTesting(): LoanLiquidationRepaymentNotice {
      validate()
      return LoanLiquidationRepaymentNotice(
          text,
          disclosure
          )
    }
  }

  companion object {
    @JvmStatic
    fun with(): LoanLiquidationRepaymentNotice.Builder {
      return Builder()
    }

    /**
     * Passing null gives a builder whose text and disclosure are both null.
     */
    @JvmStatic
    fun with(that: LoanLiquidationRepaymentNotice?): LoanLiquidationRepaymentNotice.Builder {
      return with()
          .text(that?.text)
          .disclosure(that?.disclosure)
    }
  }
}
