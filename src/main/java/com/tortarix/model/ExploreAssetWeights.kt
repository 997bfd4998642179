/*
 * Holds a list of ExploreAssetWeight entries mapped to the JSON key exploreAssetWeights, and a
 * Builder for assembling one in steps. A JSON null for the list is read as an empty list.
 * copyToBuilder and the companion's with(that) seed a Builder with a copy of an existing list, so
 * edits made through the builder don't touch the source object. build checks that the list was not
 * set to null before it constructs the object.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls
import kotlin.jvm.JvmStatic

@JsonClassDescription("")
data class ExploreAssetWeights(
  @param:JsonProperty("exploreAssetWeights")
  @param:JsonSetter(nulls = Nulls.AS_EMPTY)
  val exploreAssetWeights: kotlin.collections.List<ExploreAssetWeight> = ArrayList(),
) {
  fun copyToBuilder() = with(this)
  class Builder {
    private var exploreAssetWeights: MutableList<ExploreAssetWeight>? = ArrayList()

    // Passing null clears the list; after that, add calls do nothing and build throws
    // IllegalArgumentException.
    fun exploreAssetWeights(exploreAssetWeights: kotlin.collections.List<ExploreAssetWeight>?) = this.apply { this.exploreAssetWeights = exploreAssetWeights?.toMutableList() }
    @Suppress("WeakerAccess")
    fun addExploreAssetWeights(vararg exploreAssetWeights: ExploreAssetWeight) = this.apply { this.exploreAssetWeights?.addAll(exploreAssetWeights.toList()) }
    private fun validate() {
      this.exploreAssetWeights ?: throw IllegalArgumentException("ExploreAssetWeights: Required property exploreAssetWeights is null")
    }

    fun build(): ExploreAssetWeights {
      this.validate()
      return ExploreAssetWeights(
        exploreAssetWeights = exploreAssetWeights!!
      )
    }

    @Suppress("WeakerAccess")
    fun buildForTesting(): ExploreAssetWeights {
      this.validate()
      return ExploreAssetWeights(
        exploreAssetWeights = exploreAssetWeights!!
      )
    }
  }

  companion object {
    @JvmStatic fun with(): Builder {
      return Builder()
    }

    @JvmStatic fun with(that: ExploreAssetWeights?): Builder {
      return Builder()
        .exploreAssetWeights(that?.exploreAssetWeights)
    }
  }
}
