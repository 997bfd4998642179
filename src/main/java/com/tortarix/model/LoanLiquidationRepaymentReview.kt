/*
 * Wraps the list of notices for a repayment review. After JSON reading the list is not null,
 * because Jackson turns a JSON null into an empty list. Builder starts with an empty list and
 * accepts a whole list or extra notices. build checks that the list is present.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls

@JsonClassDescription("")
data class LoanLiquidationRepaymentReview(
  @JsonProperty("notices") @JsonSetter(nulls = Nulls.AS_EMPTY) val notices:
      MutableList<LoanLiquidationRepaymentNotice> = mutableListOf()
) {
  fun copyToBuilder(): LoanLiquidationRepaymentReview.Builder {
    return with(this)
  }

  class Builder {
    private var notices: MutableList<LoanLiquidationRepaymentNotice>? = mutableListOf()
    fun notices(notices: List<LoanLiquidationRepaymentNotice>?):
        LoanLiquidationRepaymentReview.Builder {
      // Stores a mutable copy, so later addNotices calls leave the caller's list alone. Passing
      // null clears the list; after that, addNotices does nothing and build fails its require.
      this.notices = notices?.toMutableList()
      return this
    }

    fun addNotices(vararg notices: LoanLiquidationRepaymentNotice):
        LoanLiquidationRepaymentReview.Builder {
      this.notices?.addAll(notices.toList())
      return this
    }

    private fun validate() {
      require(notices != null) {
        "LoanLiquidationRepaymentReview: Required property notices is null"
      }
    }

    fun build(): LoanLiquidationRepaymentReview {
      validate()
      // Hands over the builder's own list, so notices added to this builder later also appear in
      // the built object.
      return LoanLiquidationRepaymentReview(notices!!)
    }

    fun buildForTesting(): LoanLiquidationRepaymentReview {
      validate()
      return LoanLiquidationRepaymentReview(notices!!)
    }
  }

  companion object {
    @JvmStatic
    fun with(): LoanLiquidationRepaymentReview.Builder {
      return Builder()
    }

    @JvmStatic
    fun with(that: LoanLiquidationRepaymentReview?): LoanLiquidationRepaymentReview.Builder {
      return with()
          .notices(that?.notices)
    }
  }
}
