/*
 * Models a funding record with an optional remaining transfer limit and a bank account list that
 * is non-null once built. Jackson fills the constructor, while code builds through the nested
 * Builder from with() or with(existing). with(existing) copies the existing list, so builder edits
 * leave the source instance unchanged.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls
import java.math.BigDecimal

@JsonClassDescription("")
data class AccountFunding
constructor(
    @JsonProperty("remainingTransferLimit")
    val remainingTransferLimit: BigDecimal? = null,
    @JsonSetter(nulls = Nulls.AS_EMPTY)
    @JsonProperty("banks")
    val banks: List<BankAccount> = ArrayList()
) {

  class Builder() {
    private var remainingTransferLimit: BigDecimal? = null

    /**
     * Starts as an empty list so addBanks works without calling banks() first.
     */
    private var banks: MutableList<BankAccount>? = ArrayList()

    fun remainingTransferLimit(remainingTransferLimit: BigDecimal?): Builder {
      this.remainingTransferLimit = remainingTransferLimit
      return this
    }

    /**
     * Replaces rather than appends; passing null leaves the field null, so build() throws until a
     * list is set again.
     */
    fun banks(banks: List<BankAccount>?): Builder {
      this.banks = banks?.toMutableList()
      return this
    }

    /**
     * If banks(null) was called, the safe call skips the add and these entries are dropped.
     */
    fun addBanks(vararg banks: BankAccount): Builder {
      this.banks?.addAll(banks.toList())
      return this
    }

    private fun validate() {
      if (banks == null) {
        throw IllegalArgumentException("AccountFunding: Required property banks is null")
      }
    }

    fun build(): AccountFunding {
      validate()
      return AccountFunding(remainingTransferLimit, banks!!)
    }

    fun buildForTesting(): AccountFunding {
      validate()
      return AccountFunding(remainingTransferLimit, banks!!)
    }
  }

  fun copyToBuilder(): Builder {
    return with(this)
  }

  companion object {
    @JvmStatic
    fun with(): Builder {
      return Builder()
    }

    @JvmStatic
    fun with(that: AccountFunding?): Builder {
      return Builder()
          .remainingTransferLimit(that?.remainingTransferLimit)
          .banks(that?.banks)
    }
  }
}
