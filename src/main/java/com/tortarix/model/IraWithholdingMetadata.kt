/*
 * Carries the withholding details for a withdrawal: several text fields, a federal and a state
 * IraWithholdingSetting, a jurisdiction name, and an optional full-withdrawal text. Seven
 * properties are required, and only stateFullWithdrawalCopy may be null. It uses the same pattern
 * as the request model. Values start in a mutable Builder, reached from copyToBuilder or with().
 * build() then checks that no required value is null before it creates the immutable data class.
 * Jackson reads and writes fields under their @JsonProperty names.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty

@JsonClassDescription(
    value = ""
)
/**
 * Only stateFullWithdrawalCopy has a default, so it is the only constructor argument a Kotlin
 * caller may omit. Data class equality compares all eight properties.
 */
public data class IraWithholdingMetadata(
    @JsonProperty(
        value = "taxWithholdingCopy"
    )
    public val taxWithholdingCopy: String,
    @JsonProperty(
        value = "federalWithholdingSetting"
    )
    public val federalWithholdingSetting: IraWithholdingSetting,
    @JsonProperty(
        value = "stateWithholdingSetting"
    )
    public val stateWithholdingSetting: IraWithholdingSetting,
    @JsonProperty(
        value = "usJurisdictionName"
    )
    public val usJurisdictionName: String,
    @JsonProperty(
        value = "federalWithholdingCopy"
    )
    public val federalWithholdingCopy: String,
    @JsonProperty(
        value = "stateWithholdingCopy"
    )
    public val stateWithholdingCopy: String,
    @JsonProperty(
        value = "stateDisclosureCopy"
    )
    public val stateDisclosureCopy: String,
    @JsonProperty(
        value = "stateFullWithdrawalCopy",
        required = false
    )
    public val stateFullWithdrawalCopy: String? = null
) {
    /**
     * Copies all eight values, including a null stateFullWithdrawalCopy, so
     * copyToBuilder().build() yields an instance equal to this one.
     */
    public fun copyToBuilder(): Builder = Builder().also {
        it.taxWithholdingCopy(this.taxWithholdingCopy)
        it.federalWithholdingSetting(this.federalWithholdingSetting)
        it.stateWithholdingSetting(this.stateWithholdingSetting)
        it.usJurisdictionName(this.usJurisdictionName)
        it.federalWithholdingCopy(this.federalWithholdingCopy)
        it.stateWithholdingCopy(this.stateWithholdingCopy)
        it.stateDisclosureCopy(this.stateDisclosureCopy)
        it.stateFullWithdrawalCopy(this.stateFullWithdrawalCopy)
    }

    public companion object {
        @JvmStatic
        public fun with(): Builder = Builder()

        @JvmStatic
        public fun with(that: IraWithholdingMetadata?): Builder = Builder().also {
            it.taxWithholdingCopy(that?.taxWithholdingCopy)
            it.federalWithholdingSetting(that?.federalWithholdingSetting)
            it.stateWithholdingSetting(that?.stateWithholdingSetting)
            it.usJurisdictionName(that?.usJurisdictionName)
            it.federalWithholdingCopy(that?.federalWithholdingCopy)
            it.stateWithholdingCopy(that?.stateWithholdingCopy)
            it.stateDisclosureCopy(that?.stateDisclosureCopy)
            it.stateFullWithdrawalCopy(that?.stateFullWithdrawalCopy)
        }
    }

    /**
     * All fields are nullable, so a partly filled Builder is a valid state between setter calls.
     * Missing required values surface only when build() or buildForTesting() runs validate.
     */
    public class Builder {
        private var taxWithholdingCopy: String? = null

        /**
         * The federal and state settings share one type, so swapping the two setter calls still
         * compiles and builds. Only the setter name tells them apart.
         */
        private var federalWithholdingSetting: IraWithholdingSetting? = null

        private var stateWithholdingSetting: IraWithholdingSetting? = null

        private var usJurisdictionName: String? = null

        private var federalWithholdingCopy: String? = null

        private var stateWithholdingCopy: String? = null

        private var stateDisclosureCopy: String? = null

        private var stateFullWithdrawalCopy: String? = null

        public fun taxWithholdingCopy(taxWithholdingCopy: String?): Builder = this.apply {
            this.taxWithholdingCopy = taxWithholdingCopy
        }

        public fun federalWithholdingSetting(federalWithholdingSetting: IraWithholdingSetting?): Builder =
            this.apply {
            this.federalWithholdingSetting = federalWithholdingSetting
        }

        public fun stateWithholdingSetting(stateWithholdingSetting: IraWithholdingSetting?): Builder = this.apply {
            this.stateWithholdingSetting = stateWithholdingSetting
        }

        public fun usJurisdictionName(usJurisdictionName: String?): Builder = this.apply {
            this.usJurisdictionName = usJurisdictionName
        }

        public fun federalWithholdingCopy(federalWithholdingCopy: String?): Builder = this.apply {
            this.federalWithholdingCopy = federalWithholdingCopy
        }

        public fun stateWithholdingCopy(stateWithholdingCopy: String?): Builder = this.apply {
            this.stateWithholdingCopy = stateWithholdingCopy
        }

        public fun stateDisclosureCopy(stateDisclosureCopy: String?): Builder = this.apply {
            this.stateDisclosureCopy = stateDisclosureCopy
        }

        /**
         * Passing null clears an earlier value, and build() accepts that because this property is
         * optional.
         */
        public fun stateFullWithdrawalCopy(stateFullWithdrawalCopy: String?): Builder = this.apply {
            this.stateFullWithdrawalCopy = stateFullWithdrawalCopy
        }

        /**
         * Checks the seven required properties in declaration order and stops at the first null.
         * For example, if only usJurisdictionName and stateDisclosureCopy are null, the exception
         * names usJurisdictionName. Only null is rejected, so empty strings pass.
         */
        private fun validate() {
            require(taxWithholdingCopy != null) {
                "IraWithholdingMetadata: Required property taxWithholdingCopy is null"
            }
            require(federalWithholdingSetting != null) {
                "IraWithholdingMetadata: Required property federalWithholdingSetting is null"
            }
            require(stateWithholdingSetting != null) {
                "IraWithholdingMetadata: Required property stateWithholdingSetting is null"
            }
            require(usJurisdictionName != null) {
                "IraWithholdingMetadata: Required property usJurisdictionName is null"
            }
            require(federalWithholdingCopy != null) {
                "IraWithholdingMetadata: Required property federalWithholdingCopy is null"
            }
            require(stateWithholdingCopy != null) {
                "IraWithholdingMetadata: Required property stateWithholdingCopy is null"
            }
            require(stateDisclosureCopy != null) {
                "IraWithholdingMetadata: Required property stateDisclosureCopy is null"
            }
        }

        /**
         * stateFullWithdrawalCopy is passed without !! so a null stays null. The other !!
         * assertions cannot throw after validate. The Builder remains usable afterwards, and a
         * second call returns a new, equal instance.
         */
        public fun build(): IraWithholdingMetadata {
            validate()
            return IraWithholdingMetadata(
                taxWithholdingCopy = taxWithholdingCopy!!,
                federalWithholdingSetting = federalWithholdingSetting!!,
                stateWithholdingSetting = stateWithholdingSetting!!,
                usJurisdictionName = usJurisdictionName!!,
                federalWithholdingCopy = federalWithholdingCopy!!,
                stateWithholdingCopy = stateWithholdingCopy!!,
                stateDisclosureCopy = stateDisclosureCopy!!,
                stateFullWithdrawalCopy = stateFullWithdrawalCopy
            )
        }

        /**
         * Performs the same validation and construction as build.
         */
        public fun buildForTesting(): IraWithholdingMetadata {
            validate()
            return IraWithholdingMetadata(
                taxWithholdingCopy = taxWithholdingCopy!!,
                federalWithholdingSetting = federalWithholdingSetting!!,
                stateWithholdingSetting = stateWithholdingSetting!!,
                usJurisdictionName = usJurisdictionName!!,
                federalWithholdingCopy = federalWithholdingCopy!!,
                stateWithholdingCopy = stateWithholdingCopy!!,
                stateDisclosureCopy = stateDisclosureCopy!!,
                stateFullWithdrawalCopy = stateFullWithdrawalCopy
            )
        }
    }
}
