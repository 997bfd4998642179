package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls
import kotlin.jvm.JvmStatic

/**
 * A JSON null for variants is read as an empty list.
 */
@JsonClassDescription(value = "")
data class ABExperiments(
  @JsonProperty("variants")
  @JsonSetter(nulls = Nulls.AS_EMPTY)
  val variants: List<ABVariant> = mutableListOf(),
) {
  class Builder {
    /**
     * Starts empty, so build() succeeds without any variants; only variants(null) or with(null)
     * leaves it null, and build() then throws.
     */
    private var variants: MutableList<ABVariant>? = mutableListOf()

    fun variants(variants: List<ABVariant>?): Builder = apply { this.variants = variants?.toMutableList() }

    /**
     * Adds nothing once variants(null) has cleared the list.
     */
    fun addVariants(vararg variants: ABVariant): Builder = apply { this.variants?.addAll(variants.toList()) }

    private fun validate() {
      requireNotNull(this.variants) { "ABExperiments: Required property variants is null" }
    }

    fun build(): ABExperiments {
      validate()
      return ABExperiments(this.variants!!)
    }

    fun buildForTesting(): ABExperiments {
      validate()
      return ABExperiments(this.variants!!)
    }
  }

  fun copyToBuilder(): Builder = with(this)

  companion object {
    @JvmStatic
    fun with(): Builder = Builder()

    @JvmStatic
    fun with(that: ABExperiments?): Builder = Builder()
        .variants(that?.variants)
  }
}
