/*
 * Holds one required compatibility flag and ten optional ones, with Jackson mapping each JSON
 * property to the constructor parameter of the same name. Instances are immutable, so changes go
 * through the nested Builder. A Builder comes empty from with(), or preloaded from an instance
 * through copyToBuilder() or with(that). Callers chain setters on it and finish with build() or
 * buildForTesting(). Both finishing methods check that the required flag is set before creating a
 * new instance.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty

@JsonClassDescription("")
data class AccountRequestValidationAppCompatibilityInfo(
        @JsonProperty("isAppCompatibleWithTaxConfirmationScreenForAddonFlow") val isAppCompatibleWithTaxConfirmationScreenForAddonFlow: Boolean,
        @JsonProperty("isAppCompatibleWithTaxInputsSummaryScreenForBond") val isAppCompatibleWithTaxInputsSummaryScreenForBond: Boolean? = null,
        @JsonProperty("isAppCompatibleWithTaxContextScreenForBond") val isAppCompatibleWithTaxContextScreenForBond: Boolean? = null,
        @JsonProperty("isAppCompatibleWithReviewHeader") val isAppCompatibleWithReviewHeader: Boolean? = null,
        @JsonProperty("isAppCompatibleWithBondLadderSelection") val isAppCompatibleWithBondLadderSelection: Boolean? = null,
        @JsonProperty("isAppCompatibleWithBondLadderTaxInputsConfirmation") val isAppCompatibleWithBondLadderTaxInputsConfirmation: Boolean? = null,
        @JsonProperty("isAppCompatibleWithBondLadderAutoReinvestingSettingPage") val isAppCompatibleWithBondLadderAutoReinvestingSettingPage: Boolean? = null,
        @JsonProperty("isAppCompatibleWithBondLadderLengthGuidanceContextPage") val isAppCompatibleWithBondLadderLengthGuidanceContextPage: Boolean? = null,
        @JsonProperty("isAppCompatibleWithMobileEmailVerification") val isAppCompatibleWithMobileEmailVerification: Boolean? = null,
        @JsonProperty("isAppCompatibleWithNewSecondarySteps") val isAppCompatibleWithNewSecondarySteps: Boolean? = null,
        @JsonProperty("isAppCompatibleWithAssetAllocationUpdateTaxAndRiskQuestions") val isAppCompatibleWithAssetAllocationUpdateTaxAndRiskQuestions: Boolean? = null
) {
    // Returns a fresh Builder seeded with this instance's current values through the companion
    // with(that). Because the data class properties are vals, setting values on the returned
    // builder never alters this instance.
    fun copyToBuilder(): Builder = with(this)

    // Every field here is nullable, including the one the data class requires, so the builder can
    // sit half-filled between setter calls. Null means "not set", and any optional field left null
    // stays null in the built instance.
    class Builder {
        // The only field that build() and buildForTesting() insist on; validate() rejects a null
        // here before the non-null constructor parameter receives it.
        private var isAppCompatibleWithTaxConfirmationScreenForAddonFlow: Boolean? = null
        private var isAppCompatibleWithTaxInputsSummaryScreenForBond: Boolean? = null
        private var isAppCompatibleWithTaxContextScreenForBond: Boolean? = null
        private var isAppCompatibleWithReviewHeader: Boolean? = null
        private var isAppCompatibleWithBondLadderSelection: Boolean? = null
        private var isAppCompatibleWithBondLadderTaxInputsConfirmation: Boolean? = null
        private var isAppCompatibleWithBondLadderAutoReinvestingSettingPage: Boolean? = null
        private var isAppCompatibleWithBondLadderLengthGuidanceContextPage: Boolean? = null
        private var isAppCompatibleWithMobileEmailVerification: Boolean? = null
        private var isAppCompatibleWithNewSecondarySteps: Boolean? = null
        private var isAppCompatibleWithAssetAllocationUpdateTaxAndRiskQuestions: Boolean? = null

        // Each setter assigns its field and returns this same builder via apply, which is what
        // allows the chained calls in with(that). Passing null clears a value set earlier, and for
        // this required field that makes a later build() fail.
        fun isAppCompatibleWithTaxConfirmationScreenForAddonFlow(isAppCompatibleWithTaxConfirmationScreenForAddonFlow: Boolean?) = apply { this.isAppCompatibleWithTaxConfirmationScreenForAddonFlow = isAppCompatibleWithTaxConfirmationScreenForAddonFlow }
        fun isAppCompatibleWithTaxInputsSummaryScreenForBond(isAppCompatibleWithTaxInputsSummaryScreenForBond: Boolean?) = apply { this.isAppCompatibleWithTaxInputsSummaryScreenForBond = isAppCompatibleWithTaxInputsSummaryScreenForBond }
        fun isAppCompatibleWithTaxContextScreenForBond(isAppCompatibleWithTaxContextScreenForBond: Boolean?) = apply { this.isAppCompatibleWithTaxContextScreenForBond = isAppCompatibleWithTaxContextScreenForBond }
        fun isAppCompatibleWithReviewHeader(isAppCompatibleWithReviewHeader: Boolean?) = apply { this.isAppCompatibleWithReviewHeader = isAppCompatibleWithReviewHeader }
        fun isAppCompatibleWithBondLadderSelection(isAppCompatibleWithBondLadderSelection: Boolean?) = apply { this.isAppCompatibleWithBondLadderSelection = isAppCompatibleWithBondLadderSelection }
        fun isAppCompatibleWithBondLadderTaxInputsConfirmation(isAppCompatibleWithBondLadderTaxInputsConfirmation: Boolean?) = apply { this.isAppCompatibleWithBondLadderTaxInputsConfirmation = isAppCompatibleWithBondLadderTaxInputsConfirmation }
        fun isAppCompatibleWithBondLadderAutoReinvestingSettingPage(isAppCompatibleWithBondLadderAutoReinvestingSettingPage: Boolean?) = apply { this.isAppCompatibleWithBondLadderAutoReinvestingSettingPage = isAppCompatibleWithBondLadderAutoReinvestingSettingPage }
        fun isAppCompatibleWithBondLadderLengthGuidanceContextPage(isAppCompatibleWithBondLadderLengthGuidanceContextPage: Boolean?) = apply { this.isAppCompatibleWithBondLadderLengthGuidanceContextPage = isAppCompatibleWithBondLadderLengthGuidanceContextPage }
        fun isAppCompatibleWithMobileEmailVerification(isAppCompatibleWithMobileEmailVerification: Boolean?) = apply { this.isAppCompatibleWithMobileEmailVerification = isAppCompatibleWithMobileEmailVerification }
        fun isAppCompatibleWithNewSecondarySteps(isAppCompatibleWithNewSecondarySteps: Boolean?) = apply { this.isAppCompatibleWithNewSecondarySteps = isAppCompatibleWithNewSecondarySteps }
        fun isAppCompatibleWithAssetAllocationUpdateTaxAndRiskQuestions(isAppCompatibleWithAssetAllocationUpdateTaxAndRiskQuestions: Boolean?) = apply { this.isAppCompatibleWithAssetAllocationUpdateTaxAndRiskQuestions = isAppCompatibleWithAssetAllocationUpdateTaxAndRiskQuestions }

        // Uses require, so a missing required flag raises IllegalArgumentException with a message
        // naming the property and the class.
        private fun validate() {
            require(isAppCompatibleWithTaxConfirmationScreenForAddonFlow != null) { "AccountRequestValidationAppCompatibilityInfo: Required property isAppCompatibleWithTaxConfirmationScreenForAddonFlow is null" }
        }

        // validate() runs first so that the !! below is never reached with null, and callers get a
        // descriptive IllegalArgumentException instead of a bare NullPointerException. For
        // example, with().build() throws, while
        // with().isAppCompatibleWithTaxConfirmationScreenForAddonFlow(false).build() yields an
        // instance holding false and ten nulls. The builder is not reset, so calling build() again
        // produces another equal instance.
        fun build(): AccountRequestValidationAppCompatibilityInfo {
            validate()
            return AccountRequestValidationAppCompatibilityInfo(
                    isAppCompatibleWithTaxConfirmationScreenForAddonFlow!!,
                    isAppCompatibleWithTaxInputsSummaryScreenForBond,
                    isAppCompatibleWithTaxContextScreenForBond,
                    isAppCompatibleWithReviewHeader,
                    isAppCompatibleWithBondLadderSelection,
                    isAppCompatibleWithBondLadderTaxInputsConfirmation,
                    isAppCompatibleWithBondLadderAutoReinvestingSettingPage,
                    isAppCompatibleWithBondLadderLengthGuidanceContextPage,
                    isAppCompatibleWithMobileEmailVerification,
                    isAppCompatibleWithNewSecondarySteps,
                    isAppCompatibleWithAssetAllocationUpdateTaxAndRiskQuestions
            )
        }

        // Performs the same validation and passes the same arguments as build(), so for the same
        // builder state both methods return equal instances. Arguments are positional in
        // declaration order. Adding or reordering a property therefore means updating this list,
        // the one in build(), and the chain in with(that).
        fun buildForTesting(): AccountRequestValidationAppCompatibilityInfo {
            validate()
            return AccountRequestValidationAppCompatibilityInfo(
                    isAppCompatibleWithTaxConfirmationScreenForAddonFlow!!,
                    isAppCompatibleWithTaxInputsSummaryScreenForBond,
                    isAppCompatibleWithTaxContextScreenForBond,
                    isAppCompatibleWithReviewHeader,
                    isAppCompatibleWithBondLadderSelection,
                    isAppCompatibleWithBondLadderTaxInputsConfirmation,
                    isAppCompatibleWithBondLadderAutoReinvestingSettingPage,
                    isAppCompatibleWithBondLadderLengthGuidanceContextPage,
                    isAppCompatibleWithMobileEmailVerification,
                    isAppCompatibleWithNewSecondarySteps,
                    isAppCompatibleWithAssetAllocationUpdateTaxAndRiskQuestions
            )
        }
    }

    // Provides the two builder entry points; @JvmStatic lets Java code call them on the class
    // itself rather than through Companion.
    companion object {
        /**
         * Returns an empty builder whose every field is null, so the required flag must be set
         * before build().
         */
        @JvmStatic
        fun with() = Builder()
        /**
         * Copies all eleven properties into a new builder through the chained setters, using safe
         * calls so a null argument is accepted. With that == null, every setter receives null and
         * the result matches with(), so build() on it throws until the required flag is set. With
         * a non-null instance, build() succeeds right away, because the copied required flag is
         * never null.
         */
        @JvmStatic
        fun with(that: AccountRequestValidationAppCompatibilityInfo?) = Builder()
                .isAppCompatibleWithTaxConfirmationScreenForAddonFlow(that?.isAppCompatibleWithTaxConfirmationScreenForAddonFlow)
                .isAppCompatibleWithTaxInputsSummaryScreenForBond(that?.isAppCompatibleWithTaxInputsSummaryScreenForBond)
                .isAppCompatibleWithTaxContextScreenForBond(that?.isAppCompatibleWithTaxContextScreenForBond)
                .isAppCompatibleWithReviewHeader(that?.isAppCompatibleWithReviewHeader)
                .isAppCompatibleWithBondLadderSelection(that?.isAppCompatibleWithBondLadderSelection)
                .isAppCompatibleWithBondLadderTaxInputsConfirmation(that?.isAppCompatibleWithBondLadderTaxInputsConfirmation)
                .isAppCompatibleWithBondLadderAutoReinvestingSettingPage(that?.isAppCompatibleWithBondLadderAutoReinvestingSettingPage)
                .isAppCompatibleWithBondLadderLengthGuidanceContextPage(that?.isAppCompatibleWithBondLadderLengthGuidanceContextPage)
                .isAppCompatibleWithMobileEmailVerification(that?.isAppCompatibleWithMobileEmailVerification)
                .isAppCompatibleWithNewSecondarySteps(that?.isAppCompatibleWithNewSecondarySteps)
                .isAppCompatibleWithAssetAllocationUpdateTaxAndRiskQuestions(that?.isAppCompatibleWithAssetAllocationUpdateTaxAndRiskQuestions)
    }
}
