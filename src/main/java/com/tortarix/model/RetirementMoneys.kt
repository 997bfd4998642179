/*
 * Holds three optional amounts, projected, preview and maximum, sharing one optional cadence, each
 * mapped to the JSON key of the same name. The builder starts with every field null. copyToBuilder
 * or with(that) pre-fills it from an existing instance, and build copies whatever was set into a
 * new immutable object. None of the fields is required, so any combination, including all null,
 * builds.
 */
package com.tortarix.model

import kotlin.jvm.JvmStatic

@com.fasterxml.jackson.annotation.JsonClassDescription("")
data class RetirementMoneys(
  @com.fasterxml.jackson.annotation.JsonProperty("projected") val projected: java.math.BigDecimal? = null,
  @com.fasterxml.jackson.annotation.JsonProperty("preview") val preview: java.math.BigDecimal? = null,
  @com.fasterxml.jackson.annotation.JsonProperty("maximum") val maximum: java.math.BigDecimal? = null,
  @com.fasterxml.jackson.annotation.JsonProperty("cadence") val cadence: Cadence? = null
) {

  fun copyToBuilder(): Builder {
    return with(this)
  }

  class Builder {
    private var projected: java.math.BigDecimal? = null
    private var preview: java.math.BigDecimal? = null
    private var maximum: java.math.BigDecimal? = null
    private var cadence: Cadence? = null
    /**
     * Each setter overwrites the earlier value, so the last call wins, and passing null clears a
     * field.
     */
    fun projected(projected: java.math.BigDecimal?): Builder {
      this.projected = projected
      return this
    }
    fun preview(preview: java.math.BigDecimal?): Builder {
      this.preview = preview
      return this
    }
    fun maximum(maximum: java.math.BigDecimal?): Builder {
      this.maximum = maximum
      return this
    }
    fun cadence(cadence: Cadence?): Builder {
      this.cadence = cadence
      return this
    }
    /**
     * Has an empty body, so neither build nor buildForTesting can reject input.
     */
    private fun validate() {
    }
    fun build(): RetirementMoneys {
      validate()
      return RetirementMoneys(projected, preview, maximum, cadence)
    }
    fun buildForTesting(): RetirementMoneys {
      validate()
      return RetirementMoneys(projected, preview, maximum, cadence)
    }
  }

  companion object {
    @JvmStatic fun with(): Builder {
      return Builder()
    }
    /**
     * With that = null every safe call yields null, so the result matches with().
     */
    @JvmStatic fun with(that:RetirementMoneys?): Builder {
      return Builder()
          .projected(that?.projected)
          .preview(that?.preview)
          .maximum(that?.maximum)
          .cadence(that?.cadence)
    }
  }
}
