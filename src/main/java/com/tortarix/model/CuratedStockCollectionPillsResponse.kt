/*
 * Wraps the list of curated stock collection pills as one response, with a Jackson mapping and a
 * fluent Builder. The builder keeps its own mutable copy of the list. Setters replace that copy
 * and add calls extend it, and build wraps it after checking it is not null.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls

/**
 * Nulls.AS_EMPTY makes a JSON null for stockCollectionPills an empty list, so a response always
 * carries a list.
 */
@JsonClassDescription("")
public data class CuratedStockCollectionPillsResponse(
  @JsonProperty("stockCollectionPills")
  @JsonSetter(nulls = Nulls.AS_EMPTY)
  val stockCollectionPills: List<CuratedStockCollectionPill> = ArrayList(),
) {
  public fun copyToBuilder() : Builder = with(this)


  public companion object {
    @JvmStatic
    public fun with() : Builder = Builder()

    @JvmStatic
    public fun with(that : CuratedStockCollectionPillsResponse?) : Builder =
    with()
    .stockCollectionPills(that?.stockCollectionPills)
  }

  public class Builder {
    /**
     * The list begins empty, so build on a fresh builder yields a response with no pills. Only
     * stockCollectionPills(null) makes validate fail, and the ?. call then skips any later add.
     */
    private var stockCollectionPills: MutableList<CuratedStockCollectionPill>? =
        ArrayList()

    public fun stockCollectionPills(stockCollectionPills: List<CuratedStockCollectionPill>?) :
        Builder {
      this.stockCollectionPills = stockCollectionPills?.toMutableList()
      return this
    }

    public fun addStockCollectionPills(vararg stockCollectionPills: CuratedStockCollectionPill) :
        Builder {
      this.stockCollectionPills?.addAll(stockCollectionPills.toList())
      return this
    }

    private fun validate() {
      require(stockCollectionPills != null) {
          "CuratedStockCollectionPillsResponse: Required property stockCollectionPills is null"
      }
    }

    public fun build() : CuratedStockCollectionPillsResponse {
      validate()
      return CuratedStockCollectionPillsResponse(stockCollectionPills!!)
    }

    public fun buildForTesting() : CuratedStockCollectionPillsResponse {
      validate()
      return CuratedStockCollectionPillsResponse(stockCollectionPills!!)
    }
  }
}
