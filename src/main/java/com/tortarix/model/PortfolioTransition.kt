/*
 * Describes one portfolio transition option, with its selection flag, type, texts and optional tax
 * figures, bound from JSON by property name. The builder holds every field as nullable, so values
 * can be set in any order or copied from an existing instance through copyToBuilder. build and
 * buildForTesting first run validate, which rejects a missing required field with an
 * IllegalArgumentException. They then construct the data class with the seven required fields
 * unwrapped and the three optional ones passed through.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty

import java.math.BigDecimal

/**
 * ctaText, taxCalculations and taxConsequences default to null, so they are the only parameters
 * that may be left out when constructing directly.
 */
@JsonClassDescription("")
public data class PortfolioTransition(
  @param:JsonProperty("isSelected")
    val isSelected: Boolean,
  @param:JsonProperty("transitionType")
    val transitionType: PortfolioTransitionType,
  @param:JsonProperty("header")
    val header: String,
  @param:JsonProperty("subheader")
    val subheader: String,
  @param:JsonProperty("ctaText")
    val ctaText: String? = null,
  @param:JsonProperty("taxCalculations")
    val taxCalculations: PortfolioTransitionTaxCalculations? = null,
  @param:JsonProperty("fullDescriptionHeader")
    val fullDescriptionHeader: String,
  @param:JsonProperty("fullDescription")
    val fullDescription: String,
  @param:JsonProperty("tradingDetails")
    val tradingDetails: String,
  @param:JsonProperty("taxConsequences")
    val taxConsequences: BigDecimal? = null
) {
  /**
   * Returns a builder preloaded with every field of this instance, so a modified copy can be built
   * from it.
   */
  public fun copyToBuilder(): Builder = PortfolioTransition.with(this)

  public companion object {
    @JvmStatic
    public fun with(that: PortfolioTransition?): Builder {
      val builder = Builder()
      // Passing null as that sets all ten fields to null; build on such a builder fails at the
      // first check, which is for isSelected.
      builder.isSelected(that?.isSelected)
          .transitionType(that?.transitionType)
          .header(that?.header)
          .subheader(that?.subheader)
          .ctaText(that?.ctaText)
          .taxCalculations(that?.taxCalculations)
          .fullDescriptionHeader(that?.fullDescriptionHeader)
          .fullDescription(that?.fullDescription)
          .tradingDetails(that?.tradingDetails)
          .taxConsequences(that?.taxConsequences)
      return builder
    }

    @JvmStatic
    public fun with(): Builder {
      return Builder()
    }
  }

  public class Builder internal constructor() {
    /**
     * Every field starts null, so a fresh builder from with() fails validate until all seven
     * required fields are set.
     */
    private var isSelected: Boolean? = null

    private var transitionType: PortfolioTransitionType? = null

    private var header: String? = null

    private var subheader: String? = null

    private var ctaText: String? = null

    private var taxCalculations: PortfolioTransitionTaxCalculations? = null

    private var fullDescriptionHeader: String? = null

    private var fullDescription: String? = null

    private var tradingDetails: String? = null

    private var taxConsequences: BigDecimal? = null

    /**
     * Each setter accepts null to clear a field; clearing a required one makes build throw.
     */
    public fun isSelected(isSelected: Boolean?): Builder = apply {
      this.isSelected = isSelected
    }

    public fun transitionType(transitionType: PortfolioTransitionType?): Builder = apply {
      this.transitionType = transitionType
    }

    public fun header(header: String?): Builder = apply {
      this.header = header
    }

    public fun subheader(subheader: String?): Builder = apply {
      this.subheader = subheader
    }

    public fun ctaText(ctaText: String?): Builder = apply {
      this.ctaText = ctaText
    }

    public fun taxCalculations(taxCalculations: PortfolioTransitionTaxCalculations?): Builder =
        apply {
      this.taxCalculations = taxCalculations
    }

    public fun fullDescriptionHeader(fullDescriptionHeader: String?): Builder = apply {
      this.fullDescriptionHeader = fullDescriptionHeader
    }

    public fun fullDescription(fullDescription: String?): Builder = apply {
      this.fullDescription = fullDescription
    }

    public fun tradingDetails(tradingDetails: String?): Builder = apply {
      this.tradingDetails = tradingDetails
    }

    public fun taxConsequences(taxConsequences: BigDecimal?): Builder = apply {
      this.taxConsequences = taxConsequences
    }

    /**
     * Checks run in declaration order and stop at the first null, so the message names only the
     * earliest missing field: with header and tradingDetails both unset, it reports header.
     * ctaText, taxCalculations and taxConsequences are not checked.
     */
    private fun validate() {
      requireNotNull(isSelected) { 
          "PortfolioTransition: Required property isSelected is null"  }
      requireNotNull(transitionType) { 
          "PortfolioTransition: Required property transitionType is null"  }
      requireNotNull(header) { "PortfolioTransition: Required property header is null"  }
      requireNotNull(subheader) { "PortfolioTransition: Required property subheader is null"  }
      requireNotNull(fullDescriptionHeader) { 
          "PortfolioTransition: Required property fullDescriptionHeader is null"  }
      requireNotNull(fullDescription) { 
          "PortfolioTransition: Required property fullDescription is null"  }
      requireNotNull(tradingDetails) { 
          "PortfolioTransition: Required property tradingDetails is null"  }
    }

    public fun build(): PortfolioTransition {
      validate()
      // These !! unwraps cannot throw, because validate has already rejected a null in any
      // required field; the optional fields pass through unchanged.
      return PortfolioTransition(
          isSelected = isSelected!!,
          transitionType = transitionType!!,
          header = header!!,
          subheader = subheader!!,
          ctaText = ctaText,
          taxCalculations = taxCalculations,
          fullDescriptionHeader = fullDescriptionHeader!!,
          fullDescription = fullDescription!!,
          tradingDetails = tradingDetails!!,
          taxConsequences = taxConsequences
      )
    }

    public fun buildForTesting(): PortfolioTransition {
      validate()
      // Produces the same object as build, after the same validation.
      return PortfolioTransition(
          isSelected = isSelected!!,
          transitionType = transitionType!!,
          header = header!!,
          subheader = subheader!!,
          ctaText = ctaText,
          taxCalculations = taxCalculations,
          fullDescriptionHeader = fullDescriptionHeader!!,
          fullDescription = fullDescription!!,
          tradingDetails = tradingDetails!!,
          taxConsequences = taxConsequences
      )
    }
  }
}
