/*
 * Groups the frequencies and destinations offered for a cash category transfer, each held as an
 * ordered list. Jackson fills in an empty list when a value is null, and the constructor does the
 * same when it is absent. In the Builder both lists start empty, the plural setters replace a list
 * with a copy, and the add methods append. build rejects only a list that was explicitly set to
 * null.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls

@JsonClassDescription("")
public data class CashCategoryTransferDetails(
  @JsonProperty("frequencies")
  @JsonSetter(nulls = Nulls.AS_EMPTY)
  public val frequencies: List<CashCategoryTransferFrequency> = mutableListOf(),
  @JsonProperty("destinations")
  @JsonSetter(nulls = Nulls.AS_EMPTY)
  public val destinations: List<CashCategoryTransferDestination> = mutableListOf()
) {
  public fun copyToBuilder(): Builder = CashCategoryTransferDetails.with(this)

  public class Builder {
    // With no setter calls, build returns details with two empty lists.
    private var frequencies: MutableList<CashCategoryTransferFrequency>? = mutableListOf()

    private var destinations: MutableList<CashCategoryTransferDestination>? = mutableListOf()

    public fun frequencies(frequencies: List<CashCategoryTransferFrequency>?): Builder {
      this.frequencies = frequencies?.toMutableList()
      return this
    }

    public fun addFrequencies(vararg frequencies: CashCategoryTransferFrequency): Builder {
      this.frequencies?.addAll(frequencies)
      return this
    }

    // toMutableList copies the list but not its elements, so the destination objects themselves
    // are shared with the caller.
    public fun destinations(destinations: List<CashCategoryTransferDestination>?): Builder {
      this.destinations = destinations?.toMutableList()
      return this
    }

    public fun addDestinations(vararg destinations: CashCategoryTransferDestination): Builder {
      this.destinations?.addAll(destinations)
      return this
    }

    private fun validate() {
      requireNotNull(frequencies) { "CashCategoryTransferDetails: Required property frequencies is null" }
      requireNotNull(destinations) { "CashCategoryTransferDetails: Required property destinations is null" }
    }

    public fun build(): CashCategoryTransferDetails {
      validate()
      return CashCategoryTransferDetails(
          frequencies = frequencies!!,
          destinations = destinations!!
      )
    }

    public fun buildForTesting(): CashCategoryTransferDetails {
      validate()
      return CashCategoryTransferDetails(
          frequencies = frequencies!!,
          destinations = destinations!!
      )
    }
  }

  public companion object {
    @JvmStatic
    public fun with(): Builder = Builder()

    /**
     * Passing null sets both lists to null, so build on that builder fails in validate; a non-null
     * value is copied list by list.
     */
    @JvmStatic
    public fun with(that: CashCategoryTransferDetails?): Builder = Builder()
    		.frequencies(that?.frequencies)
    		.destinations(that?.destinations)
  }
}
