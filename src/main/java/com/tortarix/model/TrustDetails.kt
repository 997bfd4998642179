/*
 * Holds trust details as an immutable data class that Jackson reads from and writes to JSON, with
 * a nested mutable Builder for making new instances or copies. A caller gets a builder from
 * with(), or from with(existing) or copyToBuilder() to start from every field of an instance. The
 * caller then sets or appends values and calls build(). build() checks that the four list fields
 * are non-null before it constructs the instance.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls
import kotlin.jvm.JvmStatic
import org.joda.time.LocalDate

/**
 * Each list property defaults to an empty list. Through Nulls.AS_EMPTY, a JSON null for a list is
 * read as an empty list rather than clashing with the non-null Kotlin type. Scalar properties stay
 * null when absent.
 */
@JsonClassDescription
data class TrustDetails(
    @JsonProperty("legalName") val legalName: String? = null,
    @JsonProperty("trustDate") val trustDate: LocalDate? = null,
    @JsonProperty("tin") val tin: String? = null,
    @JsonProperty("lastAmendedDate") val lastAmendedDate: LocalDate? = null,
    @JsonProperty("governingStateOfTrust") val governingStateOfTrust: StateAbbreviation? = null,
    @JsonProperty("trustType") val trustType: TrustTypes? = null,
    @JsonProperty("beneficiaries") @JsonSetter(nulls = Nulls.AS_EMPTY) val beneficiaries: List<String> = ArrayList(),
    @JsonProperty("grantors") @JsonSetter(nulls = Nulls.AS_EMPTY) val grantors: List<String> = ArrayList(),
    @JsonProperty("successors") @JsonSetter(nulls = Nulls.AS_EMPTY) val successors: List<String> = ArrayList(),
    @JsonProperty("agreesAdvisors") val agreesAdvisors: Boolean? = null,
    @JsonProperty("agreesMargins") val agreesMargins: Boolean? = null,
    @JsonProperty("agreesTransferOfAssets") val agreesTransferOfAssets: Boolean? = null,
    @JsonProperty("revokers") @JsonSetter(nulls = Nulls.AS_EMPTY) val revokers: List<String> = ArrayList()
) {

    /**
     * Delegates to with(this). The builder takes its own mutable copies of the lists
     * (toMutableList), so appending through the builder leaves this instance's lists unchanged.
     */
    fun copyToBuilder(): TrustDetails.Builder {
        return TrustDetails.with(this)
    }

    companion object {
        @JvmStatic()
        fun with(): TrustDetails.Builder = TrustDetails.Builder()

        /**
         * Passing null gives a builder whose lists are null, not empty, because each list setter
         * stores null as given. build() on that builder then fails in validate() unless every list
         * is set again.
         */
        @JvmStatic()
        fun with(that: TrustDetails?): TrustDetails.Builder = TrustDetails.Builder()
                .legalName(that?.legalName)
                .trustDate(that?.trustDate)
                .tin(that?.tin)
                .lastAmendedDate(that?.lastAmendedDate)
                .governingStateOfTrust(that?.governingStateOfTrust)
                .trustType(that?.trustType)
                .beneficiaries(that?.beneficiaries)
                .grantors(that?.grantors)
                .successors(that?.successors)
                .agreesAdvisors(that?.agreesAdvisors)
                .agreesMargins(that?.agreesMargins)
                .agreesTransferOfAssets(that?.agreesTransferOfAssets)
                .revokers(that?.revokers)
    }

    /**
     * The four lists start as empty ArrayLists, so add calls work on a fresh builder. They are
     * nullable, so a null passed to a list setter is held until validate() rejects it.
     */
    class Builder {

        private var legalName: String? = null
        private var trustDate: LocalDate? = null
        private var tin: String? = null
        private var lastAmendedDate: LocalDate? = null
        private var governingStateOfTrust: StateAbbreviation? = null
        private var trustType: TrustTypes? = null
        private var beneficiaries: MutableList<String>? = ArrayList()
        private var grantors: MutableList<String>? = ArrayList()
        private var successors: MutableList<String>? = ArrayList()
        private var agreesAdvisors: Boolean? = null
        private var agreesMargins: Boolean? = null
        private var agreesTransferOfAssets: Boolean? = null
        private var revokers: MutableList<String>? = ArrayList()

        fun legalName(legalName: String?): TrustDetails.Builder = apply { this.legalName = legalName }

        fun trustDate(trustDate: LocalDate?): TrustDetails.Builder = apply { this.trustDate = trustDate }

        fun tin(tin: String?): TrustDetails.Builder = apply { this.tin = tin }

        fun lastAmendedDate(lastAmendedDate: LocalDate?): TrustDetails.Builder = apply {
            this.lastAmendedDate = lastAmendedDate
        }

        fun governingStateOfTrust(governingStateOfTrust: StateAbbreviation?): TrustDetails.Builder = apply {
            this.governingStateOfTrust = governingStateOfTrust
        }

        fun trustType(trustType: TrustTypes?): TrustDetails.Builder = apply { this.trustType = trustType }

        /**
         * Stores a copy of the given list, so later changes to the caller's list do not reach the
         * builder. Passing null makes build() fail.
         */
        fun beneficiaries(beneficiaries: List<String>?): TrustDetails.Builder = apply {
            this.beneficiaries = beneficiaries?.toMutableList()
        }

        /**
         * Appends in argument order and keeps duplicates. For example, addBeneficiaries("a", "b")
         * on a fresh builder gives ["a", "b"], and then addBeneficiaries("a") gives ["a", "b",
         * "a"]. If the list was set to null, the safe call skips the append, so these values are
         * dropped without error.
         */
        fun addBeneficiaries(vararg beneficiaries: String): TrustDetails.Builder =
                apply { this.beneficiaries?.addAll(beneficiaries.toList()) }

        fun grantors(grantors: List<String>?): TrustDetails.Builder = apply {
            this.grantors = grantors?.toMutableList()
        }

        /**
         * Follows the same append and null rules as addBeneficiaries.
         */
        fun addGrantors(vararg grantors: String): TrustDetails.Builder = apply {
            this.grantors?.addAll(grantors.toList())
        }

        fun successors(successors: List<String>?): TrustDetails.Builder = apply {
            this.successors = successors?.toMutableList()
        }

        fun addSuccessors(vararg successors: String): TrustDetails.Builder = apply {
            this.successors?.addAll(successors.toList())
        }

        fun agreesAdvisors(agreesAdvisors: Boolean?): TrustDetails.Builder = apply {
            this.agreesAdvisors = agreesAdvisors
        }

        fun agreesMargins(agreesMargins: Boolean?): TrustDetails.Builder =
                apply { this.agreesMargins = agreesMargins }

        fun agreesTransferOfAssets(agreesTransferOfAssets: Boolean?): TrustDetails.Builder = apply {
            this.agreesTransferOfAssets = agreesTransferOfAssets
        }

        fun revokers(revokers: List<String>?): TrustDetails.Builder =
                apply { this.revokers = revokers?.toMutableList() }

        /**
         * Follows the same append and null rules as addBeneficiaries.
         */
        fun addRevokers(vararg revokers: String): TrustDetails.Builder =
                apply { this.revokers?.addAll(revokers.toList()) }

        /**
         * Only the four list fields are checked; scalar fields may stay null, as the constructor
         * allows. The first null found, in the order beneficiaries, grantors, successors,
         * revokers, throws IllegalArgumentException naming that property.
         */
        private fun validate() {
            require(beneficiaries != null) {
                "TrustDetails: Required property beneficiaries is null"
            }
            require(grantors != null) {
                "TrustDetails: Required property grantors is null"
            }
            require(successors != null) {
                "TrustDetails: Required property successors is null"
            }
            require(revokers != null) {
                "TrustDetails: Required property revokers is null"
            }
        }

        fun build(): TrustDetails {
            // Runs before construction, so a null list is reported by name here rather than as a
            // bare NullPointerException from the !! below.
            validate()
            // The instance holds the builder's own list objects. Appending through the same
            // builder after build() therefore also changes the lists of the instance already
            // built.
            return TrustDetails(
                    legalName = legalName,
                    trustDate = trustDate,
                    tin = tin,
                    lastAmendedDate = lastAmendedDate,
                    governingStateOfTrust = governingStateOfTrust,
                    trustType = trustType,
                    beneficiaries = beneficiaries!!,
                    grantors = grantors!!,
                    successors = successors!!,
                    agreesAdvisors = agreesAdvisors,
                    agreesMargins = agreesMargins,
                    agreesTransferOfAssets = agreesTransferOfAssets,
                    revokers = revokers!!
            )
        }

        /**
         * Runs the same checks and constructs the same instance as build(), including sharing the
         * builder's list objects.
         */
        fun buildForTesting(): TrustDetails {
            validate()
            return TrustDetails(
                    legalName = legalName,
                    trustDate = trustDate,
                    tin = tin,
                    lastAmendedDate = lastAmendedDate,
                    governingStateOfTrust = governingStateOfTrust,
                    trustType = trustType,
                    beneficiaries = beneficiaries!!,
                    grantors = grantors!!,
                    successors = successors!!,
                    agreesAdvisors = agreesAdvisors,
                    agreesMargins = agreesMargins,
                    agreesTransferOfAssets = agreesTransferOfAssets,
                    revokers = revokers!!
            )
        }
    }
}
