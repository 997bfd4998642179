/*
 * Bundles a curated stock collection with its state as one Jackson-mapped value and offers a
 * fluent Builder to make or change it. Builder setters store nullable values and return the same
 * builder, so calls chain. build checks that both fields were set and only then creates the data
 * class. with(that) and copyToBuilder start a builder from an existing value, so a caller can
 * replace one field and rebuild.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty

@JsonClassDescription("")
public data class CuratedStockCollectionForTaos(
  @JsonProperty("curatedStockCollection")
  val curatedStockCollection: CuratedStockCollection,
  @JsonProperty("curatedStockCollectionState")
  val curatedStockCollectionState: CuratedStockCollectionState,
) {
  public fun copyToBuilder() : Builder = with(this)


  public companion object {
    @JvmStatic
    public fun with() : Builder = Builder()

    // A null argument gives an empty builder, because each ?. read yields null, so build would
    // then fail.
    @JvmStatic
    public fun with(that : CuratedStockCollectionForTaos?) : Builder =
    with()
    .curatedStockCollection(that?.curatedStockCollection)
    .curatedStockCollectionState(that?.curatedStockCollectionState)
  }

  public class Builder {
    private var curatedStockCollection: CuratedStockCollection? = null

    private var curatedStockCollectionState: CuratedStockCollectionState? = null

    public fun curatedStockCollection(curatedStockCollection: CuratedStockCollection?) :
        Builder {
      this.curatedStockCollection = curatedStockCollection
      return this
    }

    public fun curatedStockCollectionState(curatedStockCollectionState:
        CuratedStockCollectionState?) : Builder {
      this.curatedStockCollectionState = curatedStockCollectionState
      return this
    }

    /**
     * require throws IllegalArgumentException naming the missing property, so the !! casts in
     * build are never reached with null.
     */
    private fun validate() {
      require(curatedStockCollection != null) {
          "CuratedStockCollectionForTaos: Required property curatedStockCollection is null"
      }
      require(curatedStockCollectionState != null) {
          "CuratedStockCollectionForTaos: Required property curatedStockCollectionState is null"
      }
    }

    public fun build() : CuratedStockCollectionForTaos {
      validate()
      return CuratedStockCollectionForTaos(curatedStockCollection!!, curatedStockCollectionState!!)
    }

    public fun buildForTesting() : CuratedStockCollectionForTaos {
      validate()
      return CuratedStockCollectionForTaos(curatedStockCollection!!, curatedStockCollectionState!!)
    }
  }
}
