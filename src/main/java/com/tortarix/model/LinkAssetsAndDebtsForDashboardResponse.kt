/*
 * Holds the real estates, mortgages and credit lines returned together for a dashboard, as a
 * Jackson-bound data class with a fluent Builder. Jackson turns a null or missing list into an
 * empty one. The Builder starts with three empty lists, lets callers replace or append to them,
 * and build checks that none was set to null before passing them to the constructor. copyToBuilder
 * and with(that) feed an existing instance's lists through the replacing setters, which copy each
 * into a new mutable list.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls

@JsonClassDescription("")
data class LinkAssetsAndDebtsForDashboardResponse(
  @param:JsonSetter(nulls = Nulls.AS_EMPTY)
  @param:JsonProperty(value = "realEstates")
  val realEstates: List<LinkRealEstateWithMortgages> = ArrayList(),

  @param:JsonSetter(nulls = Nulls.AS_EMPTY)
  @param:JsonProperty(value = "mortgages")
  val mortgages: List<LinkMortgageWithRealEstates> = ArrayList(),

  @param:JsonSetter(nulls = Nulls.AS_EMPTY)
  @param:JsonProperty(value = "creditLines")
  val creditLines: List<CreditLine> = ArrayList()
) {

  class Builder internal constructor() {
    /**
     * Starts empty so the add methods work without a prior setter; it becomes null only through
     * realEstates(null).
     */
    private var realEstates: MutableList<LinkRealEstateWithMortgages>? = ArrayList()
    private var mortgages: MutableList<LinkMortgageWithRealEstates>? = ArrayList()
    private var creditLines: MutableList<CreditLine>? = ArrayList()



    fun realEstates(realEstates: List<LinkRealEstateWithMortgages>?): Builder {
      // Copies the input, so later appends change neither the caller's list nor the list of the
      // instance it came from; null clears the field and build then fails.
      this.realEstates = realEstates?.toMutableList()
      return this
    }

    fun addRealEstates(vararg realEstates: LinkRealEstateWithMortgages): Builder {
      // The safe call skips addAll when the field is null, so realEstates(null).addRealEstates(a)
      // still leaves null and build throws.
      this.realEstates?.addAll(realEstates.toList())
      return this
    }

    fun mortgages(mortgages: List<LinkMortgageWithRealEstates>?): Builder {
      this.mortgages = mortgages?.toMutableList()
      return this
    }

    fun addMortgages(vararg mortgages: LinkMortgageWithRealEstates): Builder {
      this.mortgages?.addAll(mortgages.toList())
      return this
    }

    fun creditLines(creditLines: List<CreditLine>?): Builder {
      this.creditLines = creditLines?.toMutableList()
      return this
    }

    fun addCreditLines(vararg creditLines: CreditLine): Builder {
      this.creditLines?.addAll(creditLines.toList())
      return this
    }

    private fun validate() {
      // require throws IllegalArgumentException with this message; the !! calls in build depend on
      // these checks having passed.
      require(!(realEstates == null)) { "LinkAssetsAndDebtsForDashboardResponse: Required property realEstates is null"}
      require(!(mortgages == null)) { "LinkAssetsAndDebtsForDashboardResponse: Required property mortgages is null"}
      require(!(creditLines == null)) { "LinkAssetsAndDebtsForDashboardResponse: Required property creditLines is null"}
    }

    fun build(): LinkAssetsAndDebtsForDashboardResponse {
      validate()
      return LinkAssetsAndDebtsForDashboardResponse(
        realEstates = realEstates!!,
        mortgages = mortgages!!,
        creditLines = creditLines!!)
    }

    /**
     * Runs the same checks and constructs the same result as build.
     */
    fun buildForTesting(): LinkAssetsAndDebtsForDashboardResponse {
      validate()
      return LinkAssetsAndDebtsForDashboardResponse(
        realEstates = realEstates!!,
        mortgages = mortgages!!,
        creditLines = creditLines!!)
    }
  }

  fun copyToBuilder(): Builder {
    return Companion.with(this)
  }

  companion object {
    @JvmStatic
    fun with(): Builder {
      return Builder()
    }

    @JvmStatic
    fun with(that: LinkAssetsAndDebtsForDashboardResponse?): Builder {
      // With a null that, every setter receives null, so build fails until each list is set again.
      return Builder()
        .realEstates(that?.realEstates)
        .mortgages(that?.mortgages)
        .creditLines(that?.creditLines)
    }
  }
}
