/*
 * Holds one risk assessment with five required fields, which Jackson binds through the
 * `@JsonProperty` names on the constructor parameters. `Builder` keeps nullable copies of the
 * fields, so they can be set in any order. `build` rejects the builder if any field is still null.
 * `copyToBuilder` and `with(that)` seed a builder from an existing instance, so a modified copy
 * can be made without touching the original.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import java.math.BigDecimal
import kotlin.jvm.JvmStatic

@JsonClassDescription("")
public data class AllocationRiskAssessment(
  @JsonProperty("assessmentExplanation") val assessmentExplanation: String,
  @JsonProperty("assessedRisk") val assessedRisk: BigDecimal,
  @JsonProperty("assessmentTitle") val assessmentTitle: String,
  @JsonProperty("learnMoreUrl") val learnMoreUrl: String,
  @JsonProperty("recommendedRisk") val recommendedRisk: BigDecimal) {

  /**
   * Returns a new builder pre-filled with all five fields. For example,
   * `a.copyToBuilder().assessedRisk(x).build()` yields a copy that differs from `a` only in
   * `assessedRisk`, and `a` itself is unchanged.
   */
  fun copyToBuilder(): Builder {
    return with(this)
  }

  /**
   * Builder class for {@link AllocationRiskAssessment} instances.
   */
  public class Builder {
    /**
     * The fields are nullable so that an unset property stays detectable until `validate` runs.
     */
    private var assessmentExplanation: String? = null

    private var assessedRisk: BigDecimal? = null

    private var assessmentTitle: String? = null

    private var learnMoreUrl: String? = null

    private var recommendedRisk: BigDecimal? = null

    /**
     * Each setter accepts null, which clears any earlier value; `build` then fails on that
     * property.
     */
    fun assessmentExplanation(assessmentExplanation: String?): AllocationRiskAssessment.Builder {
      this.assessmentExplanation = assessmentExplanation
      return this
    }

    fun assessedRisk(assessedRisk: BigDecimal?): AllocationRiskAssessment.Builder {
      this.assessedRisk = assessedRisk
      return this
    }

    fun assessmentTitle(assessmentTitle: String?): AllocationRiskAssessment.Builder {
      this.assessmentTitle = assessmentTitle
      return this
    }

    fun learnMoreUrl(learnMoreUrl: String?): AllocationRiskAssessment.Builder {
      this.learnMoreUrl = learnMoreUrl
      return this
    }

    fun recommendedRisk(recommendedRisk: BigDecimal?): AllocationRiskAssessment.Builder {
      this.recommendedRisk = recommendedRisk
      return this
    }

    /**
     * Checks the fields in declaration order and throws on the first null only. A builder missing
     * both the title and the URL therefore reports only `assessmentTitle`.
     */
    private fun validate() {
      if (assessmentExplanation == null) {
        throw IllegalArgumentException("AllocationRiskAssessment: Required property assessmentExplanation is null".toString())
      }
      if (assessedRisk == null) {
        throw IllegalArgumentException("AllocationRiskAssessment: Required property assessedRisk is null".toString())
      }
      if (assessmentTitle == null) {
        throw IllegalArgumentException("AllocationRiskAssessment: Required property assessmentTitle is null".toString())
      }
      if (learnMoreUrl == null) {
        throw IllegalArgumentException("AllocationRiskAssessment: Required property learnMoreUrl is null".toString())
      }
      if (recommendedRisk == null) {
        throw IllegalArgumentException("AllocationRiskAssessment: Required property recommendedRisk is null".toString())
      }
    }

    /**
     * Because `validate` runs first, the `!!` assertions below cannot throw a
     * `NullPointerException`.
     */
    fun build(): AllocationRiskAssessment {
      validate()
      return AllocationRiskAssessment(
          assessmentExplanation!!,
          assessedRisk!!,
          assessmentTitle!!,
          learnMoreUrl!!,
          recommendedRisk!!)
    }

    /**
     * Performs the same validation and produces the same result as `build`.
     */
    fun buildForTesting(): AllocationRiskAssessment {
      validate()
      return AllocationRiskAssessment(
          assessmentExplanation!!,
          assessedRisk!!,
          assessmentTitle!!,
          learnMoreUrl!!,
          recommendedRisk!!)
    }
  }

  companion object {
    @JvmStatic
    fun with(): AllocationRiskAssessment.Builder {
      return AllocationRiskAssessment.Builder()
    }

    @JvmStatic
    fun with(that: AllocationRiskAssessment?): AllocationRiskAssessment.Builder {
      return AllocationRiskAssessment.Builder()
          .assessmentExplanation(that?.assessmentExplanation)
          .assessedRisk(that?.assessedRisk)
          .assessmentTitle(that?.assessmentTitle)
          .learnMoreUrl(that?.learnMoreUrl)
          .recommendedRisk(that?.recommendedRisk)
    }
  }
}
