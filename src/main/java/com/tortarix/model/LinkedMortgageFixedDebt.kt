/*
 * Holds one fixed-debt mortgage record (amounts, dates, tracking flag and the asset and
 * real-estate links) and maps it to and from JSON through Jackson property names. The nested
 * builder gives a mutable way to assemble or edit a record. Callers start from the companion's
 * empty builder, or from an existing record through with or copyToBuilder, then chain setters that
 * each return the same builder and finish with build. Build checks that the mortgage type and both
 * link lists are set and throws IllegalArgumentException otherwise, so the builder never produces
 * a record without them.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls
import org.joda.time.DateTime
import java.math.BigDecimal

@JsonClassDescription("")
data class LinkedMortgageFixedDebt(

    @JsonProperty("id") val id: String? = null,

    // Label of the mortgage
    @JsonProperty("title") val title: String? = null,

    // Type of mortgage
    @JsonProperty("mortgageType") val mortgageType: MortgageType,

    // Remaining value of the mortgage
    @JsonProperty("remainingValue") val remainingValue: BigDecimal? = null,

    // Principal amount of the mortgage
    @JsonProperty("principal") val principal: BigDecimal? = null,

    // The interest rate charged on the mortgage
    @JsonProperty("interestRate") val interestRate: BigDecimal? = null,

    // The payment frequency of the mortgage
    @JsonProperty("paymentFrequency") val paymentFrequency: MortgagePaymentFrequency? = null,

    // Origination date of the mortgage
    @JsonProperty("originationDate") val originationDate: DateTime? = null,

    // Term length of the mortgage
    @JsonProperty("termLength") val termLength: BigDecimal? = null,

    // Is the mortgage debt tracked?
    @JsonProperty("tracked") val tracked: Boolean? = null,

    // The source of the linked mortgage value
    @JsonProperty("valueSource") val valueSource: MortgageValueSource? = null,

    // Timestamp of the last change
    @JsonProperty("updatedAt") val updatedAt: DateTime? = null,

    // List of assets that are linked to the debt.
    @JsonProperty("linkedAssets")
    @JsonSetter(nulls = Nulls.AS_EMPTY) val linkedAssets: List<String> = mutableListOf(),

    // List of real estates linked to the debt.
    @JsonProperty("linkedRealEstates")
    @JsonSetter(nulls = Nulls.AS_EMPTY) val linkedRealEstates: List<LinkedRealEstateAsset> = mutableListOf()

) {
  /**
   * Returns a builder prefilled with every field of this record, so a changed copy can be built
   * while this record stays as it is; the setters copy the two lists into new mutable lists.
   */
  fun copyToBuilder(): Builder = with(this)

  companion object {

    // Gives an empty builder whose two lists start empty and whose other fields are null, so build
    // fails until mortgageType is set.
    @Suppress("JAVA_CLASS_ON_COMPANION") // allow for static invocation from Java
    @JvmStatic
    fun with() = Builder()

    // Copies each field of that into a new builder. With null input every field becomes null, both
    // lists included, so build throws unless mortgageType and both lists are set again.
    @Suppress("JAVA_CLASS_ON_COMPANION") // allow for static invocation from Java
    @JvmStatic
    fun with(that: LinkedMortgageFixedDebt?) = Builder()
      .id(that?.id)
      .title(that?.title)
      .mortgageType(that?.mortgageType)
      .remainingValue(that?.remainingValue)
      .principal(that?.principal)
      .interestRate(that?.interestRate)
      .paymentFrequency(that?.paymentFrequency)
      .originationDate(that?.originationDate)
      .termLength(that?.termLength)
      .tracked(that?.tracked)
      .valueSource(that?.valueSource)
      .updatedAt(that?.updatedAt)
      .linkedAssets(that?.linkedAssets)
      .linkedRealEstates(that?.linkedRealEstates)
  }

  /**
   * Staging area whose fields mirror the record's but are all nullable, so partial or copied
   * states can be held until validate checks the required ones.
   */
  class Builder {
    private var id: String? = null
    private var title: String? = null
    private var mortgageType: MortgageType? = null
    private var remainingValue: BigDecimal? = null
    private var principal: BigDecimal? = null
    private var interestRate: BigDecimal? = null
    private var paymentFrequency: MortgagePaymentFrequency? = null
    private var originationDate: DateTime? = null
    private var termLength: BigDecimal? = null
    private var tracked: Boolean? = null
    private var valueSource: MortgageValueSource? = null
    private var updatedAt: DateTime? = null
    /**
     * Starts as an empty list so the add methods work on a fresh builder; passing null to the
     * setter replaces it with null.
     */
    private var linkedAssets: MutableList<String>? = mutableListOf()
    private var linkedRealEstates: MutableList<LinkedRealEstateAsset>? = mutableListOf()

    fun id(id: String?) = apply { this.id = id }
    fun title(title: String?) = apply { this.title = title }
    fun mortgageType(mortgageType: MortgageType?) = apply { this.mortgageType = mortgageType }
    fun remainingValue(remainingValue: BigDecimal?) = apply { this.remainingValue = remainingValue }
    fun principal(principal: BigDecimal?) = apply { this.principal = principal }
    fun interestRate(interestRate: BigDecimal?) = apply { this.interestRate = interestRate }
    fun paymentFrequency(paymentFrequency: MortgagePaymentFrequency?) = apply { this.paymentFrequency = paymentFrequency }
    fun originationDate(originationDate: DateTime?) = apply { this.originationDate = originationDate }
    fun termLength(termLength: BigDecimal?) = apply { this.termLength = termLength }
    fun tracked(tracked: Boolean?) = apply { this.tracked = tracked }
    fun valueSource(valueSource: MortgageValueSource?) = apply { this.valueSource = valueSource }
    fun updatedAt(updatedAt: DateTime?) = apply { this.updatedAt = updatedAt }
    /**
     * Stores a fresh mutable copy of the given list, so later changes to the caller's list do not
     * reach the builder. Example: from a record whose linkedAssets is [x], calling
     * addLinkedAssets(a, b) and then build gives [x, a, b], while the source record keeps [x].
     */
    fun linkedAssets(linkedAssets: List<String>?) = apply { this.linkedAssets = linkedAssets?.toMutableList() }
    /**
     * Appends to the current list through a safe call: if that list was set to null, the items are
     * dropped without error and build later throws for linkedAssets.
     */
    fun addLinkedAssets(vararg linkedAssets: String) = apply { this.linkedAssets?.addAll(linkedAssets.toList()) }
    fun linkedRealEstates(linkedRealEstates: List<LinkedRealEstateAsset>?) = apply { this.linkedRealEstates = linkedRealEstates?.toMutableList() }
    /**
     * Behaves like addLinkedAssets: it appends when the list exists and is skipped when the list
     * is null.
     */
    fun addLinkedRealEstates(vararg linkedRealEstates: LinkedRealEstateAsset) = apply { this.linkedRealEstates?.addAll(linkedRealEstates.toList()) }

    /**
     * Checks, in this order, the three properties the constructor needs as non-null, and throws
     * IllegalArgumentException naming the first one that is missing.
     */
    private fun validate() {
      require(mortgageType != null) { "LinkedMortgageFixedDebt: Required property mortgageType is null" }
      require(linkedAssets != null) { "LinkedMortgageFixedDebt: Required property linkedAssets is null" }
      require(linkedRealEstates != null) { "LinkedMortgageFixedDebt: Required property linkedRealEstates is null" }
    }

    fun build(): LinkedMortgageFixedDebt {
      validate()

      // The non-null assertions below cannot fail, because validate has already rejected null in
      // these three fields.
      return LinkedMortgageFixedDebt(
        id = this.id,
        title = this.title,
        mortgageType = this.mortgageType!!,
        remainingValue = this.remainingValue,
        principal = this.principal,
        interestRate = this.interestRate,
        paymentFrequency = this.paymentFrequency,
        originationDate = this.originationDate,
        termLength = this.termLength,
        tracked = this.tracked,
        valueSource = this.valueSource,
        updatedAt = this.updatedAt,
        linkedAssets = this.linkedAssets!!,
        linkedRealEstates = this.linkedRealEstates!!
      )
    }

    /**
     * Runs the same checks and returns the same result as build; JvmSynthetic hides it from Java
     * source, so only Kotlin code can call it.
     */
    @JvmSynthetic
    fun buildForTesting(): LinkedMortgageFixedDebt {
      validate()

      return LinkedMortgageFixedDebt(
        id = this.id,
        title = this.title,
        mortgageType = this.mortgageType!!,
        remainingValue = this.remainingValue,
        principal = this.principal,
        interestRate = this.interestRate,
        paymentFrequency = this.paymentFrequency,
        originationDate = this.originationDate,
        termLength = this.termLength,
        tracked = this.tracked,
        valueSource = this.valueSource,
        updatedAt = this.updatedAt,
        linkedAssets = this.linkedAssets!!,
        linkedRealEstates = this.linkedRealEstates!!
      )
    }
  }
}
