/*
 * Wraps a list of AchSchedulableFundingSource2 for JSON binding and offers a builder to assemble
 * or copy it. The companion's with methods create Builder instances, the builder accumulates the
 * list, and build checks it before producing the result.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls

@JsonClassDescription("")
data class AchSchedulableFundingSources2(
  @param:JsonProperty("sources") @param:JsonSetter(nulls = Nulls.AS_EMPTY) val sources: List<AchSchedulableFundingSource2> = listOf()
) {
  companion object {

    @JvmStatic
    fun with(): AchSchedulableFundingSources2.Builder = AchSchedulableFundingSources2.Builder()

    @JvmStatic
    fun with(that: AchSchedulableFundingSources2?): AchSchedulableFundingSources2.Builder = AchSchedulableFundingSources2.Builder()
      .sources(that?.sources)
  }

  class Builder {
    private var sources: MutableList<AchSchedulableFundingSource2>? = mutableListOf()

    fun sources(sources: List<AchSchedulableFundingSource2>?) =
            this.apply { this.sources = sources?.toMutableList() }

    fun addSources(vararg sources: AchSchedulableFundingSource2) =
            this.apply { this.sources?.addAll(sources.toList()) }

    private fun validate() {
      require(sources != null) { "AchSchedulableFundingSources2: Required property sources is null" }
    }

    fun build() : AchSchedulableFundingSources2 {
      validate()
      return AchSchedulableFundingSources2(
        sources = sources!!
      )
    }

    fun buildForTesting() : AchSchedulableFundingSources2 {
      validate()
      return AchSchedulableFundingSources2(
        sources = sources!!
      )
    }
  }

  fun copyToBuilder() : Builder = with(this)
}
