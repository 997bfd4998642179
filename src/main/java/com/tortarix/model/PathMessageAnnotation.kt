/*
 * Carries one annotation on a path message: a required type and up to four optional external ids
 * that tie it to a goal, an external account, a home equity extraction or a windfall. Instances
 * are made either directly or through Builder, whose setters accumulate values and whose build
 * step rejects a missing type. with(existing) and copyToBuilder seed a builder from an instance,
 * so a changed copy can be made without touching the original. Jackson maps each property by the
 * name given in its JsonProperty.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty

@JsonClassDescription()
data class PathMessageAnnotation(
  @JsonProperty("goalExternalId")
  val goalExternalId: String? = null,
  @JsonProperty("externalAccountExternalId")
  val externalAccountExternalId: String? = null,
  @JsonProperty("homeEquityExtractionExternalId")
  val homeEquityExtractionExternalId: String? = null,
  @JsonProperty("windfallExternalId")
  val windfallExternalId: String? = null,
  @JsonProperty("type")
  val type: PathMessageAnnotationType
) {
  fun copyToBuilder(): Builder {
    return with(this)
  }

  class Builder {
    /**
     * Nullable so a builder can start empty; validate requires it to be set before construction.
     */
    private var type: PathMessageAnnotationType? = null
    private var goalExternalId: String? = null
    private var externalAccountExternalId: String? = null
    private var homeEquityExtractionExternalId: String? = null
    private var windfallExternalId: String? = null

    fun goalExternalId(goalExternalId: String?) : Builder {
      this.goalExternalId = goalExternalId
      return this
    }

    fun externalAccountExternalId(externalAccountExternalId: String?) : Builder {
      this.externalAccountExternalId = externalAccountExternalId
      return this
    }

    fun homeEquityExtractionExternalId(homeEquityExtractionExternalId: String?) : Builder {
      this.homeEquityExtractionExternalId = homeEquityExtractionExternalId
      return this
    }

    fun windfallExternalId(windfallExternalId: String?) : Builder {
      this.windfallExternalId = windfallExternalId
      return this
    }

    fun type(type: PathMessageAnnotationType?) : Builder {
      this.type = type
      return this
    }

    /**
     * Type is the only required property; null ids pass through unchanged.
     */
    @Throws(IllegalArgumentException::class)
    private fun validate() {
      if (type == null) {
        throw IllegalArgumentException("PathMessageAnnotation: Required property type is null")
      }
    }

    @Throws(IllegalArgumentException::class)
    fun build(): PathMessageAnnotation {
      validate()
      // The !! on type cannot fail here because validate has already thrown on a null type.
      return PathMessageAnnotation(
          goalExternalId = goalExternalId,
          externalAccountExternalId = externalAccountExternalId,
          homeEquityExtractionExternalId = homeEquityExtractionExternalId,
          windfallExternalId = windfallExternalId,
          type = type!!)
    }

    @Throws(IllegalArgumentException::class)
    fun buildForTesting(): PathMessageAnnotation {
      validate()
      return PathMessageAnnotation(
          goalExternalId = goalExternalId,
          externalAccountExternalId = externalAccountExternalId,
          homeEquityExtractionExternalId = homeEquityExtractionExternalId,
          windfallExternalId = windfallExternalId,
          type = type!!)
    }
  }

  companion object {
    @JvmStatic
    fun with(that: PathMessageAnnotation?) : Builder {
      return Builder()
        .goalExternalId(that?.goalExternalId)
        .externalAccountExternalId(that?.externalAccountExternalId)
        .homeEquityExtractionExternalId(that?.homeEquityExtractionExternalId)
        .windfallExternalId(that?.windfallExternalId)
        .type(that?.type)
    }

    @JvmStatic
    fun with() : Builder {
      return Builder()
    }
  }
}
