/*
 * Holds one mortgage or HELOC debt and what it is linked to, as an immutable value that Jackson
 * reads and writes through the annotated constructor. The nested Builder collects fields through
 * chained calls. Its validate step rejects a missing mortgage type or a null link list before
 * build creates the object. The companion with(that) and copyToBuilder load an existing instance
 * into a fresh builder, so a changed copy can be built.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls
import java.math.BigDecimal
import org.joda.time.DateTime

@JsonClassDescription("")
data class LinkedMortgageHelocDebt(
  @JsonProperty("id") val id: String? = null,
  @JsonProperty("title") val title: String? = null,
  @JsonProperty("mortgageType") val mortgageType: MortgageType,
  @JsonProperty("remainingValue") val remainingValue: BigDecimal? = null,
  @JsonProperty("interestRate") val interestRate: BigDecimal? = null,
  @JsonProperty("tracked") val tracked: Boolean? = null,
  @JsonProperty("valueSource") val valueSource: MortgageValueSource? = null,
  @JsonProperty("updatedAt") val updatedAt: DateTime? = null,
  @JsonProperty("linkedAssets") @JsonSetter(nulls = Nulls.AS_EMPTY) val linkedAssets: List<String> = mutableListOf(),
  @JsonProperty("linkedRealEstates") @JsonSetter(nulls = Nulls.AS_EMPTY) val linkedRealEstates: List<LinkedRealEstateAsset> = mutableListOf()
) {
  class Builder {
    private var id: String? = null
    private var title: String? = null
    private var mortgageType: MortgageType? = null
    private var remainingValue: BigDecimal? = null
    private var interestRate: BigDecimal? = null
    private var tracked: Boolean? = null
    private var valueSource: MortgageValueSource? = null
    private var updatedAt: DateTime? = null
    /**
     * Both lists start empty, so the add methods work without calling the list setters first. If a
     * setter is given null, the add methods do nothing through the safe call, and build then
     * throws.
     */
    private var linkedAssets: MutableList<String>? = mutableListOf<String>()
    private var linkedRealEstates: MutableList<LinkedRealEstateAsset>? = mutableListOf<LinkedRealEstateAsset>()

    fun id(id: String?) = apply { this.id = id }
    fun title(title: String?) = apply { this.title = title }
    fun mortgageType(mortgageType: MortgageType?) = apply { this.mortgageType = mortgageType }
    fun remainingValue(remainingValue: BigDecimal?) = apply { this.remainingValue = remainingValue }
    fun interestRate(interestRate: BigDecimal?) = apply { this.interestRate = interestRate }
    fun tracked(tracked: Boolean?) = apply { this.tracked = tracked }
    fun valueSource(valueSource: MortgageValueSource?) = apply { this.valueSource = valueSource }
    fun updatedAt(updatedAt: DateTime?) = apply { this.updatedAt = updatedAt }
    /**
     * toMutableList copies the incoming list, so later add calls on the builder do not change the
     * caller's list.
     */
    fun linkedAssets(linkedAssets: List<String>?) = apply { this.linkedAssets = linkedAssets?.toMutableList() }
    fun addLinkedAssets(vararg linkedAssets: String) = apply { this.linkedAssets?.addAll(linkedAssets.toList()) }
    fun linkedRealEstates(linkedRealEstates: List<LinkedRealEstateAsset>?) = apply {
      this.linkedRealEstates = linkedRealEstates?.toMutableList()
    }

    fun addLinkedRealEstates(vararg linkedRealEstates: LinkedRealEstateAsset) = apply {
      this.linkedRealEstates?.addAll(linkedRealEstates.toList())
    }

    /**
     * Checks run in the order mortgageType, linkedAssets, linkedRealEstates. The first null throws
     * an IllegalArgumentException that names that property.
     */
    private fun validate() {
      mortgageType ?: throw IllegalArgumentException("LinkedMortgageHelocDebt: Required property " +
          "mortgageType is null")
      linkedAssets ?: throw IllegalArgumentException("LinkedMortgageHelocDebt: Required property " +
          "linkedAssets is null")
      linkedRealEstates ?: throw IllegalArgumentException("LinkedMortgageHelocDebt: Required property " +
          "linkedRealEstates is null")
    }

    /**
     * validate runs first, so the non-null assertions below cannot fail.
     */
    fun build(): LinkedMortgageHelocDebt {
      validate()
      return LinkedMortgageHelocDebt(
        id = id,
        title = title,
        mortgageType = mortgageType!!,
        remainingValue = remainingValue,
        interestRate = interestRate,
        tracked = tracked,
        valueSource = valueSource,
        updatedAt = updatedAt,
        linkedAssets = linkedAssets!!,
        linkedRealEstates = linkedRealEstates!!
      )
    }

    /**
     * Uses the same validation and construction as build.
     */
    fun buildForTesting(): LinkedMortgageHelocDebt {
      validate()
      return LinkedMortgageHelocDebt(
        id = id,
        title = title,
        mortgageType = mortgageType!!,
        remainingValue = remainingValue,
        interestRate = interestRate,
        tracked = tracked,
        valueSource = valueSource,
        updatedAt = updatedAt,
        linkedAssets = linkedAssets!!,
        linkedRealEstates = linkedRealEstates!!
      )
    }
  }

  /**
   * The builder starts with this object's values and its own copies of both lists. Building it
   * without changes gives an equal but separate instance.
   */
  fun copyToBuilder() = with(this)

  companion object {
    @JvmStatic fun with() = Builder()
    // Passing null sets every field to null, including both lists. For example,
    // with(null).mortgageType(t).build() still throws for linkedAssets until both lists are set
    // again.
    @JvmStatic fun with(that: LinkedMortgageHelocDebt?) = with()
        .id(that?.id)
        .title(that?.title)
        .mortgageType(that?.mortgageType)
        .remainingValue(that?.remainingValue)
        .interestRate(that?.interestRate)
        .tracked(that?.tracked)
        .valueSource(that?.valueSource)
        .updatedAt(that?.updatedAt)
        .linkedAssets(that?.linkedAssets)
        .linkedRealEstates(that?.linkedRealEstates)
  }
}
