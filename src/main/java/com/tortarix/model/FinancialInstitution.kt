/*
 * Describes a financial institution record bound to JSON through Jackson, in which
 * vendorIdentifier is the only required field and every other field may be null. The nested
 * Builder keeps all fields nullable, so they can be set in any order and a later call to a setter
 * overwrites the earlier value. build and buildForTesting both call validate, which throws
 * IllegalArgumentException when vendorIdentifier is unset, and then pass every builder field into
 * the constructor. with(that) and copyToBuilder seed a builder from an existing instance, so
 * callers can change selected fields and build a new record.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonProperty
import kotlin.jvm.JvmStatic

/**
 * Only vendorIdentifier has no default value, so a direct constructor call must supply it and
 * every other argument may be left out.
 */
@com.fasterxml.jackson.annotation.JsonClassDescription(value = "")
data class FinancialInstitution(
    @param:JsonProperty(value = "institutionIdentifier")
    val institutionIdentifier: String? = null,
    @param:JsonProperty(value = "institutionName")
    val institutionName: String? = null,
    @param:JsonProperty(value = "vendorIdentifier")
    val vendorIdentifier: String,
    @param:JsonProperty(value = "institutionUrl")
    val institutionUrl: String? = null,
    @param:JsonProperty(value = "subText")
    val subText: String? = null,
    @param:JsonProperty(value = "isLinkable")
    val isLinkable: Boolean? = null,
    @param:JsonProperty(value = "isAchEligible")
    val isAchEligible: Boolean? = null,
    @param:JsonProperty(value = "isOAuth")
    val isOAuth: Boolean? = null,
    @param:JsonProperty(value = "institutionLogoIdentifier")
    val institutionLogoIdentifier: InstitutionLogoIdentifier? = null,
    @param:JsonProperty(value = "requiresDataConsentForm")
    val requiresDataConsentForm: Boolean? = null
) {
    /**
     * Each setter stores its argument as given, null included, and returns the same builder so
     * calls can be chained.
     */
    class Builder {
        private var institutionIdentifier: String? = null

        @JvmName(name = "institutionIdentifier")
        fun institutionIdentifier(institutionIdentifier: String?): Builder {
            this.institutionIdentifier = institutionIdentifier
            return this
        }

        private var institutionName: String? = null

        @JvmName(name = "institutionName")
        fun institutionName(institutionName: String?): Builder {
            this.institutionName = institutionName
            return this
        }

        /**
         * Nullable here, unlike the data class property, so the builder can exist before the value
         * is known; validate enforces it when building.
         */
        private var vendorIdentifier: String? = null

        @JvmName(name = "vendorIdentifier")
        fun vendorIdentifier(vendorIdentifier: String?): Builder {
            this.vendorIdentifier = vendorIdentifier
            return this
        }

        private var institutionUrl: String? = null

        @JvmName(name = "institutionUrl")
        fun institutionUrl(institutionUrl: String?): Builder {
            this.institutionUrl = institutionUrl
            return this
        }

        private var subText: String? = null

        @JvmName(name = "subText")
        fun subText(subText: String?): Builder {
            this.subText = subText
            return this
        }

        private var isLinkable: Boolean? = null

        @JvmName(name = "isLinkable")
        fun isLinkable(isLinkable: Boolean?): Builder {
            this.isLinkable = isLinkable
            return this
        }

        private var isAchEligible: Boolean? = null

        @JvmName(name = "isAchEligible")
        fun isAchEligible(isAchEligible: Boolean?): Builder {
            this.isAchEligible = isAchEligible
            return this
        }

        private var isOAuth: Boolean? = null

        @JvmName(name = "isOAuth")
        fun isOAuth(isOAuth: Boolean?): Builder {
            this.isOAuth = isOAuth
            return this
        }

        private var institutionLogoIdentifier: InstitutionLogoIdentifier? = null

        @JvmName(name = "institutionLogoIdentifier")
        fun institutionLogoIdentifier(institutionLogoIdentifier: InstitutionLogoIdentifier?): Builder {
            this.institutionLogoIdentifier = institutionLogoIdentifier
            return this
        }

        private var requiresDataConsentForm: Boolean? = null

        @JvmName(name = "requiresDataConsentForm")
        fun requiresDataConsentForm(requiresDataConsentForm: Boolean?): Builder {
            this.requiresDataConsentForm = requiresDataConsentForm
            return this
        }

        /**
         * This is the only check; all other fields may stay null in the built record.
         */
        private fun validate() {
            val vendorIdentifier = this.vendorIdentifier
            // For example, with() followed directly by build() throws here, because
            // vendorIdentifier starts as null.
            if(vendorIdentifier == null) {
                throw IllegalArgumentException("FinancialInstitution: Required property vendorIdentifier is null")
            }
        }

        /**
         * validate runs first, so the !! on vendorIdentifier below cannot throw.
         */
        fun build(): FinancialInstitution {
            validate()
            return FinancialInstitution(
                institutionIdentifier = this.institutionIdentifier,
                institutionName = this.institutionName,
                vendorIdentifier = this.vendorIdentifier!!,
                institutionUrl = this.institutionUrl,
                subText = this.subText,
                isLinkable = this.isLinkable,
                isAchEligible = this.isAchEligible,
                isOAuth = this.isOAuth,
                institutionLogoIdentifier = this.institutionLogoIdentifier,
                requiresDataConsentForm = this.requiresDataConsentForm
            )
        }

        /**
         * Runs the same validation and produces the same record as build.
         */
        fun buildForTesting(): FinancialInstitution {
            validate()
            return FinancialInstitution(
                institutionIdentifier = this.institutionIdentifier,
                institutionName = this.institutionName,
                vendorIdentifier = this.vendorIdentifier!!,
                institutionUrl = this.institutionUrl,
                subText = this.subText,
                isLinkable = this.isLinkable,
                isAchEligible = this.isAchEligible,
                isOAuth = this.isOAuth,
                institutionLogoIdentifier = this.institutionLogoIdentifier,
                requiresDataConsentForm = this.requiresDataConsentForm
            )
        }
    }

    /**
     * Returns a builder pre-filled with this record's values. Changes to the builder do not alter
     * this record, because its properties are read-only.
     */
    fun copyToBuilder(): Builder {
        return with(this)
    }

    companion object {
        @JvmStatic
        fun with(): Builder {
            return Builder()
        }

        /**
         * With that = null every safe call yields null, so the builder starts empty like with(),
         * and build throws because vendorIdentifier is missing.
         */
        @JvmStatic
        fun with(that: FinancialInstitution?): Builder {
            return Builder().
                institutionIdentifier(that?.institutionIdentifier).
                institutionName(that?.institutionName).
                vendorIdentifier(that?.vendorIdentifier).
                institutionUrl(that?.institutionUrl).
                subText(that?.subText).
                isLinkable(that?.isLinkable).
                isAchEligible(that?.isAchEligible).
                isOAuth(that?.isOAuth).
                institutionLogoIdentifier(that?.institutionLogoIdentifier).
                requiresDataConsentForm(that?.requiresDataConsentForm)
        }
    }
}
