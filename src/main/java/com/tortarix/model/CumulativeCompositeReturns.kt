/*
 * Carries two required Joda dates and six optional BigDecimal return figures as an immutable value
 * that Jackson maps under the same key names. Instances are assembled through the nested Builder,
 * whose chaining setters accept nulls and whose build step rejects missing dates before
 * constructing. The companion's with(that) seeds a Builder from an existing instance, and
 * copyToBuilder uses it so a copy can be altered and rebuilt.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import java.math.BigDecimal
import org.joda.time.LocalDate

@JsonClassDescription("")
public data class CumulativeCompositeReturns (
  @JsonProperty("inceptionDate")
  public val inceptionDate: LocalDate,
  @JsonProperty("effectiveDate")
  public val effectiveDate: LocalDate,
  @JsonProperty("yearToDateReturn")
  public val yearToDateReturn: BigDecimal? = null,
  @JsonProperty("oneYearReturn")
  public val oneYearReturn: BigDecimal? = null,
  @JsonProperty("threeYearReturn")
  public val threeYearReturn: BigDecimal? = null,
  @JsonProperty("fiveYearReturn")
  public val fiveYearReturn: BigDecimal? = null,
  @JsonProperty("tenYearReturn")
  public val tenYearReturn: BigDecimal? = null,
  @JsonProperty("inceptionReturn")
  public val inceptionReturn: BigDecimal? = null
) {
  /**
   * Every field starts null and may be set in any order; nothing is checked until validate runs
   * inside build or buildForTesting.
   */
  public class Builder {
    private var inceptionDate: LocalDate? = null

    private var effectiveDate: LocalDate? = null

    private var yearToDateReturn: BigDecimal? = null

    private var oneYearReturn: BigDecimal? = null

    private var threeYearReturn: BigDecimal? = null

    private var fiveYearReturn: BigDecimal? = null

    private var tenYearReturn: BigDecimal? = null

    private var inceptionReturn: BigDecimal? = null

    /**
     * Passing null clears a date set earlier, so a later build fails.
     */
    public fun inceptionDate(inceptionDate: LocalDate?): Builder {
      this.inceptionDate = inceptionDate
      return this
    }

    public fun effectiveDate(effectiveDate: LocalDate?): Builder {
      this.effectiveDate = effectiveDate
      return this
    }

    /**
     * A null return figure is simply left absent, since only the two dates are required.
     */
    public fun yearToDateReturn(yearToDateReturn: BigDecimal?): Builder {
      this.yearToDateReturn = yearToDateReturn
      return this
    }

    public fun oneYearReturn(oneYearReturn: BigDecimal?): Builder {
      this.oneYearReturn = oneYearReturn
      return this
    }

    public fun threeYearReturn(threeYearReturn: BigDecimal?): Builder {
      this.threeYearReturn = threeYearReturn
      return this
    }

    public fun fiveYearReturn(fiveYearReturn: BigDecimal?): Builder {
      this.fiveYearReturn = fiveYearReturn
      return this
    }

    public fun tenYearReturn(tenYearReturn: BigDecimal?): Builder {
      this.tenYearReturn = tenYearReturn
      return this
    }

    public fun inceptionReturn(inceptionReturn: BigDecimal?): Builder {
      this.inceptionReturn = inceptionReturn
      return this
    }

    /**
     * require throws IllegalArgumentException with the given message; inceptionDate is checked
     * first, so when both dates are null only its message appears.
     */
    private fun validate() {
      require(inceptionDate != null) { "CumulativeCompositeReturns: Required property inceptionDate is null" }
      require(effectiveDate != null) { "CumulativeCompositeReturns: Required property effectiveDate is null" }
    }

    public fun build(): CumulativeCompositeReturns {
      // Validation must come first because the !! assertions below rely on it; without it a
      // missing date would surface as a NullPointerException instead of the descriptive message.
      validate()
      return CumulativeCompositeReturns(
        inceptionDate = inceptionDate!!,
        effectiveDate = effectiveDate!!,
        yearToDateReturn = yearToDateReturn,
        oneYearReturn = oneYearReturn,
        threeYearReturn = threeYearReturn,
        fiveYearReturn = fiveYearReturn,
        tenYearReturn = tenYearReturn,
        inceptionReturn = inceptionReturn
      )
    }

    /**
     * Goes through the same validation and construction as build, so the same builder state yields
     * an equal instance.
     */
    public fun buildForTesting(): CumulativeCompositeReturns {
      validate()
      return CumulativeCompositeReturns(
        inceptionDate = inceptionDate!!,
        effectiveDate = effectiveDate!!,
        yearToDateReturn = yearToDateReturn,
        oneYearReturn = oneYearReturn,
        threeYearReturn = threeYearReturn,
        fiveYearReturn = fiveYearReturn,
        tenYearReturn = tenYearReturn,
        inceptionReturn = inceptionReturn
      )
    }
  }

  /**
   * The returned Builder holds its own copies of the field references, so setting values on it
   * leaves this instance unchanged.
   */
  public fun copyToBuilder(): Builder {
    return with(this)
  }

  public companion object {
    @JvmStatic
    public fun with(): Builder = Builder()

    /**
     * A null argument yields a Builder with every field null, the same as with(). An instance with
     * only the two dates set gives a Builder whose six return fields all hold null.
     */
    @JvmStatic
    public fun with(that: CumulativeCompositeReturns?): Builder = Builder()
        .inceptionDate(that?.inceptionDate)
        .effectiveDate(that?.effectiveDate)
        .yearToDateReturn(that?.yearToDateReturn)
        .oneYearReturn(that?.oneYearReturn)
        .threeYearReturn(that?.threeYearReturn)
        .fiveYearReturn(that?.fiveYearReturn)
        .tenYearReturn(that?.tenYearReturn)
        .inceptionReturn(that?.inceptionReturn)
  }
}
