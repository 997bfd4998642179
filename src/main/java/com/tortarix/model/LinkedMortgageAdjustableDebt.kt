/*
 * Holds one adjustable-rate mortgage debt together with its linked asset identifiers and linked
 * real-estate entries, mapped to and from JSON by Jackson property annotations. Instances are
 * immutable, and the nested Builder is the mutable path for creating or editing one. copyToBuilder
 * and the companion's with(that) seed a Builder from an existing value. Setter calls then replace
 * fields or append to the lists, and build checks that mortgageType and both lists are non-null
 * before calling the constructor. Only mortgageType lacks a default: other scalars default to
 * null, and the lists default to empty and turn a JSON null into empty.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls
import java.math.BigDecimal
import org.joda.time.DateTime

@JsonClassDescription("")
data class LinkedMortgageAdjustableDebt(
	@JsonProperty("id") val id: String? = null,
	@JsonProperty("title") val title: String? = null,
	@JsonProperty("mortgageType") val mortgageType: MortgageType,
	@JsonProperty("remainingValue") val remainingValue: BigDecimal? = null,
	@JsonProperty("principal") val principal: BigDecimal? = null,
	@JsonProperty("margin") val margin: BigDecimal? = null,
	@JsonProperty("postIntroductoryInterestRate") val postIntroductoryInterestRate: BigDecimal? = null,
	@JsonProperty("paymentFrequency") val paymentFrequency: MortgagePaymentFrequency? = null,
	@JsonProperty("originationDate") val originationDate: DateTime? = null,
	@JsonProperty("termLength") val termLength: BigDecimal? = null,
	@JsonProperty("introductoryPeriod") val introductoryPeriod: Boolean? = null,
	@JsonProperty("introductoryTermLength") val introductoryTermLength: BigDecimal? = null,
	@JsonProperty("introductoryInterestRate") val introductoryInterestRate: BigDecimal? = null,
	@JsonProperty("mortgageIndex") val mortgageIndex: MortgageIndex? = null,
	@JsonProperty("tracked") val tracked: Boolean? = null,
	@JsonProperty("valueSource") val valueSource: MortgageValueSource? = null,
	@JsonProperty("updatedAt") val updatedAt: DateTime? = null,
	@JsonProperty("linkedAssets") @JsonSetter(nulls = Nulls.AS_EMPTY) val linkedAssets: List<String> = ArrayList(),
	@JsonProperty("linkedRealEstates") @JsonSetter(nulls = Nulls.AS_EMPTY) val linkedRealEstates: List<LinkedRealEstateAsset> = ArrayList()
) {

	/**
	 * Delegates to the companion's with(this), so each property goes through the Builder setters
	 * and the two lists land in new mutable copies; appending through the returned builder leaves
	 * this instance's lists untouched.
	 */
	fun copyToBuilder(): Builder = with(this)

	/**
	 * Every field is nullable so a half-filled builder can exist. The required properties are
	 * enforced only when validate runs inside build or buildForTesting.
	 */
	class Builder {
		private var id: String? = null
		private var title: String? = null
		// Nullable here although the data class requires it; a null still present at build time is
		// rejected by validate rather than by the constructor.
		private var mortgageType: MortgageType? = null
		private var remainingValue: BigDecimal? = null
		private var principal: BigDecimal? = null
		private var margin: BigDecimal? = null
		private var postIntroductoryInterestRate: BigDecimal? = null
		private var paymentFrequency: MortgagePaymentFrequency? = null
		private var originationDate: DateTime? = null
		private var termLength: BigDecimal? = null
		private var introductoryPeriod: Boolean? = null
		private var introductoryTermLength: BigDecimal? = null
		private var introductoryInterestRate: BigDecimal? = null
		private var mortgageIndex: MortgageIndex? = null
		private var tracked: Boolean? = null
		private var valueSource: MortgageValueSource? = null
		private var updatedAt: DateTime? = null
		// Starts empty so addLinkedAssets works on a fresh builder. If linkedAssets(null) is
		// called, this becomes null, later add calls are ignored through the safe call, and build
		// throws.
		private var linkedAssets: MutableList<String>? = ArrayList()
		private var linkedRealEstates: MutableList<LinkedRealEstateAsset>? = ArrayList()

		fun id(id: String?) = apply { this.id = id }

		fun title(title: String?) = apply { this.title = title }

		fun mortgageType(mortgageType: MortgageType?) = apply { this.mortgageType = mortgageType }

		fun remainingValue(remainingValue: BigDecimal?) = apply { this.remainingValue = remainingValue }

		fun principal(principal: BigDecimal?) = apply { this.principal = principal }

		fun margin(margin: BigDecimal?) = apply { this.margin = margin }

		fun postIntroductoryInterestRate(postIntroductoryInterestRate: BigDecimal?) = apply {
			this.postIntroductoryInterestRate = postIntroductoryInterestRate
		}

		fun paymentFrequency(paymentFrequency: MortgagePaymentFrequency?) = apply {
			this.paymentFrequency = paymentFrequency
		}

		fun originationDate(originationDate: DateTime?) = apply { this.originationDate = originationDate }

		fun termLength(termLength: BigDecimal?) = apply { this.termLength = termLength }

		fun introductoryPeriod(introductoryPeriod: Boolean?) = apply { this.introductoryPeriod = introductoryPeriod }

		fun introductoryTermLength(introductoryTermLength: BigDecimal?) = apply {
			this.introductoryTermLength = introductoryTermLength
		}

		fun introductoryInterestRate(introductoryInterestRate: BigDecimal?) = apply {
			this.introductoryInterestRate = introductoryInterestRate
		}

		fun mortgageIndex(mortgageIndex: MortgageIndex?) = apply { this.mortgageIndex = mortgageIndex }

		fun tracked(tracked: Boolean?) = apply { this.tracked = tracked }

		fun valueSource(valueSource: MortgageValueSource?) = apply { this.valueSource = valueSource }

		fun updatedAt(updatedAt: DateTime?) = apply { this.updatedAt = updatedAt }

		// Replaces the whole list with a mutable copy of the argument, so later changes to the
		// caller's list are not seen here; a null argument stores null.
		fun linkedAssets(linkedAssets: List<String>?) = apply { this.linkedAssets = linkedAssets?.toMutableList() }

		// Appends in call order: on a fresh builder, addLinkedAssets("a", "b") then
		// addLinkedAssets("c") yields [a, b, c]. It does nothing while the list is null.
		fun addLinkedAssets(vararg linkedAssets: String) = apply { this.linkedAssets?.addAll(linkedAssets.toList()) }

		fun linkedRealEstates(linkedRealEstates: List<LinkedRealEstateAsset>?) = apply { this.linkedRealEstates = linkedRealEstates?.toMutableList() }

		// Same append rule as addLinkedAssets, with the same no-op when the list has been set to
		// null.
		fun addLinkedRealEstates(vararg linkedRealEstates: LinkedRealEstateAsset) = apply {
			this.linkedRealEstates?.addAll(linkedRealEstates.toList())
		}

		// requireNotNull throws IllegalArgumentException carrying the given message, and the
		// checks run in this order, so only the first missing property is reported.
		private fun validate() {
			requireNotNull(mortgageType) { "LinkedMortgageAdjustableDebt: Required property mortgageType is null" }
			requireNotNull(linkedAssets) { "LinkedMortgageAdjustableDebt: Required property linkedAssets is null" }
			requireNotNull(linkedRealEstates) { "LinkedMortgageAdjustableDebt: Required property linkedRealEstates is null" }
		}

		// After validate, the !! assertions cannot fail. The built object keeps this builder's
		// list instances, so adding through the same builder afterward also changes the lists the
		// built object holds.
		fun build(): LinkedMortgageAdjustableDebt {
			validate()
			return LinkedMortgageAdjustableDebt(this.id, this.title, this.mortgageType!!, this.remainingValue, this.principal, this.margin, this.postIntroductoryInterestRate, this.paymentFrequency, this.originationDate, this.termLength, this.introductoryPeriod, this.introductoryTermLength, this.introductoryInterestRate, this.mortgageIndex, this.tracked, this.valueSource, this.updatedAt, this.linkedAssets!!, this.linkedRealEstates!!)
		}

		// Runs the same validation and construction as build, with identical results.
		fun buildForTesting(): LinkedMortgageAdjustableDebt {
			validate()
			return LinkedMortgageAdjustableDebt(this.id, this.title, this.mortgageType!!, this.remainingValue, this.principal, this.margin, this.postIntroductoryInterestRate, this.paymentFrequency, this.originationDate, this.termLength, this.introductoryPeriod, this.introductoryTermLength, this.introductoryInterestRate, this.mortgageIndex, this.tracked, this.valueSource, this.updatedAt, this.linkedAssets!!, this.linkedRealEstates!!)
		}
	}

	companion object {
		/**
		 * Returns a builder with every scalar null and both lists empty, so build fails until
		 * mortgageType is set.
		 */
		@JvmStatic
		fun with(): Builder = Builder()

		/**
		 * Copies every property through its setter. When that is null, each setter receives null,
		 * including the two list setters, so the lists become null instead of empty and build
		 * fails until they are set again.
		 */
		@JvmStatic
		fun with(that: LinkedMortgageAdjustableDebt?) = with()
			.id(that?.id)
			.title(that?.title)
			.mortgageType(that?.mortgageType)
			.remainingValue(that?.remainingValue)
			.principal(that?.principal)
			.margin(that?.margin)
			.postIntroductoryInterestRate(that?.postIntroductoryInterestRate)
			.paymentFrequency(that?.paymentFrequency)
			.originationDate(that?.originationDate)
			.termLength(that?.termLength)
			.introductoryPeriod(that?.introductoryPeriod)
			.introductoryTermLength(that?.introductoryTermLength)
			.introductoryInterestRate(that?.introductoryInterestRate)
			.mortgageIndex(that?.mortgageIndex)
			.tracked(that?.tracked)
			.valueSource(that?.valueSource)
			.updatedAt(that?.updatedAt)
			.linkedAssets(that?.linkedAssets)
			.linkedRealEstates(that?.linkedRealEstates)
	}
}
