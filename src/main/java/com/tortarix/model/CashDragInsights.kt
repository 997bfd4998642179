/*
 * Carries one cash-drag result as an immutable Jackson-mapped record with six required and two
 * optional properties. Jackson builds it through the annotated constructor, and other code builds
 * it through Builder, either empty from with() or prefilled from with(that) and copyToBuilder().
 * Builder fields stay nullable until build(), which checks the required ones first, so a missing
 * value surfaces as an IllegalArgumentException naming that property.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls
import java.math.BigDecimal

@JsonClassDescription("")
data class CashDragInsights
constructor(
  @JsonProperty(value = "preferredName") val preferredName: String,
  @JsonProperty(value = "totalCash") val totalCash: BigDecimal,
  @JsonProperty(value = "cashDrag") val cashDrag: BigDecimal,
  @JsonProperty(value = "savingsApy") val savingsApy: BigDecimal,
  @JsonSetter(nulls = Nulls.AS_EMPTY) @JsonProperty(value = "growthRatePerRiskScore") val growthRatePerRiskScore: Map<String, BigDecimal> = mutableMapOf(),
  @JsonProperty(value = "emergencyFundAmount") val emergencyFundAmount: BigDecimal,
  @JsonProperty(value = "riskScore") val riskScore: BigDecimal? = null,
  @JsonProperty(value = "hasInvestingAccount") val hasInvestingAccount: Boolean? = null
) {

  // Returns a builder with every property prefilled from this record, so calling build() without
  // changes yields an equal record.
  fun copyToBuilder(): Builder {
    return with(this)
  }

  class Builder {
    private var preferredName: String? = null
    private var totalCash: BigDecimal? = null
    private var cashDrag: BigDecimal? = null
    private var savingsApy: BigDecimal? = null
    private var growthRatePerRiskScore: MutableMap<String, BigDecimal>? = LinkedHashMap<String, BigDecimal>()
    private var emergencyFundAmount: BigDecimal? = null
    private var riskScore: BigDecimal? = null
    private var hasInvestingAccount: Boolean? = null

    /**
     * Code outside the module gets a builder only through with().
     */
    internal constructor()

    fun preferredName(preferredName: String?): Builder {
      this.preferredName = preferredName
      return this
    }

    fun totalCash(totalCash: BigDecimal?): Builder {
      this.totalCash = totalCash
      return this
    }

    fun cashDrag(cashDrag: BigDecimal?): Builder {
      this.cashDrag = cashDrag
      return this
    }

    fun savingsApy(savingsApy: BigDecimal?): Builder {
      this.savingsApy = savingsApy
      return this
    }

    fun growthRatePerRiskScore(growthRatePerRiskScore: Map<String, BigDecimal>?): Builder {
      // toMutableMap copies the argument, so later changes to the caller's map don't reach the
      // builder, and passing null clears the field.
      this.growthRatePerRiskScore = growthRatePerRiskScore?.toMutableMap()
      return this
    }

    fun emergencyFundAmount(emergencyFundAmount: BigDecimal?): Builder {
      this.emergencyFundAmount = emergencyFundAmount
      return this
    }

    fun riskScore(riskScore: BigDecimal?): Builder {
      this.riskScore = riskScore
      return this
    }

    fun hasInvestingAccount(hasInvestingAccount: Boolean?): Builder {
      this.hasInvestingAccount = hasInvestingAccount
      return this
    }

    @Suppress("DEPRECATION")
    private fun validate() {
      // Checks run in declaration order and stop at the first null, so with(null).build() fails on
      // preferredName even though every required field is null.
      require(!(preferredName == null)) {
        "CashDragInsights: Required property preferredName is null"
      }
      require(!(totalCash == null)) {
        "CashDragInsights: Required property totalCash is null"
      }
      require(!(cashDrag == null)) {
        "CashDragInsights: Required property cashDrag is null"
      }
      require(!(savingsApy == null)) {
        "CashDragInsights: Required property savingsApy is null"
      }
      require(!(growthRatePerRiskScore == null)) {
        "CashDragInsights: Required property growthRatePerRiskScore is null"
      }
      require(!(emergencyFundAmount == null)) {
        "CashDragInsights: Required property emergencyFundAmount is null"
      }
    }

    /**
     * The !! unwraps cannot throw once validate has passed, and riskScore and hasInvestingAccount
     * go through as null when they were never set.
     */
    fun build(): CashDragInsights {
      validate()
      return CashDragInsights(
          preferredName!!,
          totalCash!!,
          cashDrag!!,
          savingsApy!!,
          growthRatePerRiskScore!!,
          emergencyFundAmount!!,
          riskScore,
          hasInvestingAccount
      )
    }

    /**
     * Runs the same validation and constructor call as build().
     */
    fun buildForTesting(): CashDragInsights {
      validate()
      return CashDragInsights(
          preferredName!!,
          totalCash!!,
          cashDrag!!,
          savingsApy!!,
          growthRatePerRiskScore!!,
          emergencyFundAmount!!,
          riskScore,
          hasInvestingAccount
      )
    }
  }

  companion object {
    @JvmStatic
    fun with(): Builder {
      return Builder()
    }

    @JvmStatic
    fun with(that: CashDragInsights?): Builder {
      return Builder()
          .preferredName(that?.preferredName)
          .totalCash(that?.totalCash)
          .cashDrag(that?.cashDrag)
          .savingsApy(that?.savingsApy)
          .growthRatePerRiskScore(that?.growthRatePerRiskScore)
          .emergencyFundAmount(that?.emergencyFundAmount)
          .riskScore(that?.riskScore)
          .hasInvestingAccount(that?.hasInvestingAccount)
    }
  }
}
