/*
 * Holds a user's profile as an immutable value with JSON property names, and provides a mutable
 * Builder to create or change it. Callers get a builder from with() for a blank one, or from
 * with(existing) or copyToBuilder() for a prefilled one. They chain setters, then call build(),
 * which runs validate() first and throws if any required field is still null. Every Builder field
 * is nullable so that partial state can be held between calls, and nullability is only enforced at
 * build time. The data class is never changed in place, and each build returns a new instance.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Only discounts, affiliateUrl and hasExistingPrimary have no constructor default, so direct
 * construction must supply them. The other nullable fields default to null and the other Booleans
 * to false.
 */
@JsonClassDescription("")
data class UserInfo(
    @JsonProperty("discounts")
    val discounts: Discounts,
    @JsonProperty("affiliateUrl")
    val affiliateUrl: String,
    @JsonProperty("fullName")
    val fullName: String? = null,
    @JsonProperty("emailAddress")
    val emailAddress: String? = null,
    @JsonProperty("userIdExternalized")
    val userIdExternalized: String? = null,
    @JsonProperty("signedInviteAgreement")
    val signedInviteAgreement: Boolean = false,
    @JsonProperty("pushNotificationsEnabled")
    val pushNotificationsEnabled: Boolean? = null,
    @JsonProperty("geek")
    val geek: Boolean = false,
    @JsonProperty("hasBiometricAuth")
    val hasBiometricAuth: Boolean = false,
    @JsonProperty("unsubmittedApplicationId")
    val unsubmittedApplicationId: String? = null,
    @JsonProperty("riskProfileIdInPrefs")
    val riskProfileIdInPrefs: String? = null,
    @JsonProperty("riskParityForExistingClients")
    val riskParityForExistingClients: Boolean = false,
    @JsonProperty("hasReusableRiskProfile")
    val hasReusableRiskProfile: Boolean = false,
    @JsonProperty("userInfoMfaSummary")
    val userInfoMfaSummary: UserInfoMfaSummary? = null,
    @JsonProperty("preferredFirstName")
    val preferredFirstName: String? = null,
    @JsonProperty("formattedLast4DigitsPhoneNumber")
    val formattedLast4DigitsPhoneNumber: String? = null,
    @JsonProperty("hasExistingPrimary")
    val hasExistingPrimary: Boolean,
) {

    /**
     * Returns a new Builder prefilled with every field of this instance. Setting values on it
     * leaves this object unchanged, so build() yields a modified copy.
     */
    fun copyToBuilder(): Builder = with(this)

    companion object {

        // A fresh builder starts from the Builder field defaults, so only discounts, affiliateUrl
        // and hasExistingPrimary must be set before build() succeeds.
        @JvmStatic
        fun with(): Builder = Builder()

        // Copies all seventeen fields through the setters. With a null argument every setter
        // receives null, which also clears the false defaults of the Boolean flags. A builder from
        // with(null) therefore fails build(), reporting discounts first, until all eight required
        // fields are set again.
        @JvmStatic
        fun with(that: UserInfo?): Builder = Builder().discounts(that?.discounts)
            .affiliateUrl(that?.affiliateUrl)
            .fullName(that?.fullName)
            .emailAddress(that?.emailAddress)
            .userIdExternalized(that?.userIdExternalized)
            .signedInviteAgreement(that?.signedInviteAgreement)
            .pushNotificationsEnabled(that?.pushNotificationsEnabled)
            .geek(that?.geek)
            .hasBiometricAuth(that?.hasBiometricAuth)
            .unsubmittedApplicationId(that?.unsubmittedApplicationId)
            .riskProfileIdInPrefs(that?.riskProfileIdInPrefs)
            .riskParityForExistingClients(that?.riskParityForExistingClients)
            .hasReusableRiskProfile(that?.hasReusableRiskProfile)
            .userInfoMfaSummary(that?.userInfoMfaSummary)
            .preferredFirstName(that?.preferredFirstName)
            .formattedLast4DigitsPhoneNumber(that?.formattedLast4DigitsPhoneNumber)
            .hasExistingPrimary(that?.hasExistingPrimary)
    }

    /**
     * Mutable, with no synchronization. Each setter overwrites one field and returns this same
     * builder for chaining, so the last call for a field wins. No value is checked until build()
     * or buildForTesting().
     */
    class Builder {

        private var discounts: Discounts? = null

        private var affiliateUrl: String? = null

        private var fullName: String? = null

        private var emailAddress: String? = null

        private var userIdExternalized: String? = null

        /**
         * The Boolean flags are nullable here so that a setter can clear them. Their false
         * defaults let a fresh builder pass validation for these flags without setting them.
         */
        private var signedInviteAgreement: Boolean? = false

        /**
         * Starts as true, unlike the constructor default of null, so an object built from with()
         * has this flag true unless it is set. validate() does not check it, so null stays
         * allowed.
         */
        private var pushNotificationsEnabled: Boolean? = true

        private var geek: Boolean? = false

        private var hasBiometricAuth: Boolean? = false

        private var unsubmittedApplicationId: String? = null

        private var riskProfileIdInPrefs: String? = null

        private var riskParityForExistingClients: Boolean? = false

        private var hasReusableRiskProfile: Boolean? = false

        private var userInfoMfaSummary: UserInfoMfaSummary? = null

        private var preferredFirstName: String? = null

        private var formattedLast4DigitsPhoneNumber: String? = null

        /**
         * Has no default, so each builder must set it before build(). A fresh with() builder that
         * has discounts and affiliateUrl set still fails validation here.
         */
        private var hasExistingPrimary: Boolean? = null

        /**
         * Accepts null even though discounts is required, so a missing value only shows up as an
         * exception in build(). The other setters below follow the same pattern.
         */
        fun discounts(discounts: Discounts?): Builder {
            this.discounts = discounts
            return this
        }

        fun affiliateUrl(affiliateUrl: String?): Builder {
            this.affiliateUrl = affiliateUrl
            return this
        }

        fun fullName(fullName: String?): Builder {
            this.fullName = fullName
            return this
        }

        fun emailAddress(emailAddress: String?): Builder {
            this.emailAddress = emailAddress
            return this
        }

        fun userIdExternalized(userIdExternalized: String?): Builder {
            this.userIdExternalized = userIdExternalized
            return this
        }

        fun signedInviteAgreement(signedInviteAgreement: Boolean?): Builder {
            this.signedInviteAgreement = signedInviteAgreement
            return this
        }

        fun pushNotificationsEnabled(pushNotificationsEnabled: Boolean?): Builder {
            this.pushNotificationsEnabled = pushNotificationsEnabled
            return this
        }

        fun geek(geek: Boolean?): Builder {
            this.geek = geek
            return this
        }

        fun hasBiometricAuth(hasBiometricAuth: Boolean?): Builder {
            this.hasBiometricAuth = hasBiometricAuth
            return this
        }

        fun unsubmittedApplicationId(unsubmittedApplicationId: String?): Builder {
            this.unsubmittedApplicationId = unsubmittedApplicationId
            return this
        }

        fun riskProfileIdInPrefs(riskProfileIdInPrefs: String?): Builder {
            this.riskProfileIdInPrefs = riskProfileIdInPrefs
            return this
        }

        fun riskParityForExistingClients(riskParityForExistingClients: Boolean?): Builder {
            this.riskParityForExistingClients = riskParityForExistingClients
            return this
        }

        fun hasReusableRiskProfile(hasReusableRiskProfile: Boolean?): Builder {
            this.hasReusableRiskProfile = hasReusableRiskProfile
            return this
        }

        fun userInfoMfaSummary(userInfoMfaSummary: UserInfoMfaSummary?): Builder {
            this.userInfoMfaSummary = userInfoMfaSummary
            return this
        }

        fun preferredFirstName(preferredFirstName: String?): Builder {
            this.preferredFirstName = preferredFirstName
            return this
        }

        fun formattedLast4DigitsPhoneNumber(formattedLast4DigitsPhoneNumber: String?): Builder {
            this.formattedLast4DigitsPhoneNumber = formattedLast4DigitsPhoneNumber
            return this
        }

        fun hasExistingPrimary(hasExistingPrimary: Boolean?): Builder {
            this.hasExistingPrimary = hasExistingPrimary
            return this
        }

        /**
         * Checks the eight non-nullable constructor fields in declaration order, and
         * requireNotNull throws IllegalArgumentException for the first null one with a message
         * naming it. For example, a builder missing both affiliateUrl and hasExistingPrimary
         * reports affiliateUrl. The nullable fields are not checked.
         */
        private fun validate() {
            requireNotNull(discounts) { "UserInfo: Required property discounts is null" }
            requireNotNull(affiliateUrl) { "UserInfo: Required property affiliateUrl is null" }
            requireNotNull(signedInviteAgreement) { "UserInfo: Required property signedInviteAgreement is null" }
            requireNotNull(geek) { "UserInfo: Required property geek is null" }
            requireNotNull(hasBiometricAuth) { "UserInfo: Required property hasBiometricAuth is null" }
            requireNotNull(riskParityForExistingClients) { "UserInfo: Required property riskParityForExistingClients is null" }
            requireNotNull(hasReusableRiskProfile) { "UserInfo: Required property hasReusableRiskProfile is null" }
            requireNotNull(hasExistingPrimary) { "UserInfo: Required property hasExistingPrimary is null" }
        }

        /**
         * validate() must run before construction, because that check is what keeps the !!
         * conversions below from throwing NullPointerException. Each call creates a new UserInfo,
         * so one builder can produce several instances.
         */
        fun build(): UserInfo {
            validate()
            return UserInfo(
                discounts = discounts!!,
                affiliateUrl = affiliateUrl!!,
                fullName = fullName,
                emailAddress = emailAddress,
                userIdExternalized = userIdExternalized,
                signedInviteAgreement = signedInviteAgreement!!,
                pushNotificationsEnabled = pushNotificationsEnabled,
                geek = geek!!,
                hasBiometricAuth = hasBiometricAuth!!,
                unsubmittedApplicationId = unsubmittedApplicationId,
                riskProfileIdInPrefs = riskProfileIdInPrefs,
                riskParityForExistingClients = riskParityForExistingClients!!,
                hasReusableRiskProfile = hasReusableRiskProfile!!,
                userInfoMfaSummary = userInfoMfaSummary,
                preferredFirstName = preferredFirstName,
                formattedLast4DigitsPhoneNumber = formattedLast4DigitsPhoneNumber,
                hasExistingPrimary = hasExistingPrimary!!,
            )
        }

        /**
         * Runs the same validation and constructs the same object as build(), because its body
         * does not differ.
         */
        fun buildForTesting(): UserInfo {
            validate()
            return UserInfo(
                discounts = discounts!!,
                affiliateUrl = affiliateUrl!!,
                fullName = fullName,
                emailAddress = emailAddress,
                userIdExternalized = userIdExternalized,
                signedInviteAgreement = signedInviteAgreement!!,
                pushNotificationsEnabled = pushNotificationsEnabled,
                geek = geek!!,
                hasBiometricAuth = hasBiometricAuth!!,
                unsubmittedApplicationId = unsubmittedApplicationId,
                riskProfileIdInPrefs = riskProfileIdInPrefs,
                riskParityForExistingClients = riskParityForExistingClients!!,
                hasReusableRiskProfile = hasReusableRiskProfile!!,
                userInfoMfaSummary = userInfoMfaSummary,
                preferredFirstName = preferredFirstName,
                formattedLast4DigitsPhoneNumber = formattedLast4DigitsPhoneNumber,
                hasExistingPrimary = hasExistingPrimary!!,
            )
        }
    }
}
