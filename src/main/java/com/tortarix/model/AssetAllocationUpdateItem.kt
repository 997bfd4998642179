/*
 * Models one line of an allocation change: a title and subtitle with current and proposed integer
 * allocations. It is assembled through a Builder whose setters accept nulls. Values stay unchecked
 * until build or buildForTesting runs validate, which rejects any missing property. The
 * companion's with(item) and copyToBuilder seed a builder from an existing item so that single
 * fields can be changed.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty

@JsonClassDescription("")
data class AssetAllocationUpdateItem(
  @param:JsonProperty("title")
  val title: String,
  @param:JsonProperty("subtitle")
  val subtitle: String,
  @param:JsonProperty("currentAllocation")
  val currentAllocation: Int,
  @param:JsonProperty("proposedAllocation")
  val proposedAllocation: Int
) {
  class Builder internal constructor() {
    /**
     * Builder fields are nullable so that an unset property can be told apart from a set one until
     * validation.
     */
    private var title: String? = null

    private var subtitle: String? = null

    private var currentAllocation: Int? = null

    private var proposedAllocation: Int? = null

    fun title(title: String?): Builder {
      this.title = title
      return this
    }

    fun subtitle(subtitle: String?): Builder {
      this.subtitle = subtitle
      return this
    }

    /**
     * Any Int is accepted; no range is enforced here or in validate.
     */
    fun currentAllocation(currentAllocation: Int?): Builder {
      this.currentAllocation = currentAllocation
      return this
    }

    fun proposedAllocation(proposedAllocation: Int?): Builder {
      this.proposedAllocation = proposedAllocation
      return this
    }

    private fun validate() {
      // Checks run in declaration order, and requireNotNull throws IllegalArgumentException at the
      // first null. A builder missing both title and proposedAllocation therefore reports only
      // title.
      requireNotNull(title) {
        "AssetAllocationUpdateItem: Required property title is null"
      }
      requireNotNull(subtitle) {
        "AssetAllocationUpdateItem: Required property subtitle is null"
      }
      requireNotNull(currentAllocation) {
        "AssetAllocationUpdateItem: Required property currentAllocation is null"
      }
      requireNotNull(proposedAllocation) {
        "AssetAllocationUpdateItem: Required property proposedAllocation is null"
      }
    }

    fun build(): AssetAllocationUpdateItem {
      validate()
      return AssetAllocationUpdateItem(
        title = title!!,
        subtitle = subtitle!!,
        currentAllocation = currentAllocation!!,
        proposedAllocation = proposedAllocation!!
      )
    }

    fun buildForTesting(): AssetAllocationUpdateItem {
      validate()
      return AssetAllocationUpdateItem(
        title = title!!,
        subtitle = subtitle!!,
        currentAllocation = currentAllocation!!,
        proposedAllocation = proposedAllocation!!
      )
    }
  }

  fun copyToBuilder() = with(this)

  companion object {
    @JvmStatic
    fun with(): Builder = Builder()

    @JvmStatic
    fun with(that: AssetAllocationUpdateItem?): Builder = Builder()
      .title(that?.title)
      .subtitle(that?.subtitle)
      .currentAllocation(that?.currentAllocation)
      .proposedAllocation(that?.proposedAllocation)
  }
}
