/*
 * Describes one curated stock collection as a pill, with its id, title, stock icon image URLs and
 * collection icon, mapped to JSON by Jackson. A Builder gathers the values in nullable fields and
 * copies incoming lists, so later additions don't reach the caller's list. build checks that all
 * four fields are present before it creates the data class. with(that) and copyToBuilder start a
 * builder from an existing pill.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls

/**
 * Nulls.AS_EMPTY turns a JSON null for stockIconImageUrls into an empty list, and the Kotlin
 * default is also empty; the other three properties have no default.
 */
@JsonClassDescription("")
public data class CuratedStockCollectionPill(
  @JsonProperty("curatedStockCollectionId")
  val curatedStockCollectionId: Long,
  @JsonProperty("title")
  val title: String,
  @JsonProperty("stockIconImageUrls")
  @JsonSetter(nulls = Nulls.AS_EMPTY)
  val stockIconImageUrls: List<String> = ArrayList(),
  @JsonProperty("collectionIconIdentifier")
  val collectionIconIdentifier: IconIdentifier.StockPortfolioIconIdentifier,
) {
  public fun copyToBuilder() : Builder = with(this)


  public companion object {
    @JvmStatic
    public fun with() : Builder = Builder()

    @JvmStatic
    public fun with(that : CuratedStockCollectionPill?) : Builder =
    with()
    .curatedStockCollectionId(that?.curatedStockCollectionId)
    .title(that?.title)
    .stockIconImageUrls(that?.stockIconImageUrls)
    .collectionIconIdentifier(that?.collectionIconIdentifier)
  }

  public class Builder {
    /**
     * The Long is boxed so that null can mean not set; build unboxes it with !! after validate.
     */
    private var curatedStockCollectionId: Long? = null

    private var title: String? = null

    /**
     * This starts as an empty list, so a builder with no URL calls still passes validate; only an
     * explicit stockIconImageUrls(null) clears it.
     */
    private var stockIconImageUrls: MutableList<String>? = ArrayList()

    private var collectionIconIdentifier: IconIdentifier.StockPortfolioIconIdentifier? = null

    public fun curatedStockCollectionId(curatedStockCollectionId: Long?) : Builder {
      this.curatedStockCollectionId = curatedStockCollectionId
      return this
    }

    public fun title(title: String?) : Builder {
      this.title = title
      return this
    }

    public fun stockIconImageUrls(stockIconImageUrls: List<String>?) : Builder {
      // toMutableList copies the argument, so later add calls grow this copy and not the caller's
      // list; the copy also replaces anything added earlier.
      this.stockIconImageUrls = stockIconImageUrls?.toMutableList()
      return this
    }

    public fun addStockIconImageUrls(vararg stockIconImageUrls: String) : Builder {
      // Appends in order: stockIconImageUrls(listOf("a")) then addStockIconImageUrls("b", "c")
      // gives [a, b, c]. If the list was set to null, this does nothing and validate then fails.
      this.stockIconImageUrls?.addAll(stockIconImageUrls.toList())
      return this
    }

    public fun collectionIconIdentifier(collectionIconIdentifier:
        IconIdentifier.StockPortfolioIconIdentifier?) : Builder {
      this.collectionIconIdentifier = collectionIconIdentifier
      return this
    }

    private fun validate() {
      require(curatedStockCollectionId != null) {
          "CuratedStockCollectionPill: Required property curatedStockCollectionId is null"
      }
      require(title != null) {
          "CuratedStockCollectionPill: Required property title is null"
      }
      require(stockIconImageUrls != null) {
          "CuratedStockCollectionPill: Required property stockIconImageUrls is null"
      }
      require(collectionIconIdentifier != null) {
          "CuratedStockCollectionPill: Required property collectionIconIdentifier is null"
      }
    }

    public fun build() : CuratedStockCollectionPill {
      validate()
      return CuratedStockCollectionPill(curatedStockCollectionId!!,
          title!!,
          stockIconImageUrls!!,
          collectionIconIdentifier!!)
    }

    public fun buildForTesting() : CuratedStockCollectionPill {
      validate()
      return CuratedStockCollectionPill(curatedStockCollectionId!!,
          title!!,
          stockIconImageUrls!!,
          collectionIconIdentifier!!)
    }
  }
}
