/*
 * Holds one employer's coworker reward details as an immutable, Jackson-bound data class, with a
 * mutable Builder for making and changing copies. Values move in one direction: the companion's
 * with(that) or copyToBuilder loads a Builder, chained setters overwrite its private fields, and
 * build or buildForTesting runs validate before constructing a new instance. The Builder is the
 * only shared state in that path, and the object it builds holds the Builder's own domain list.
 * Four properties are required; all others default to null.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls
import java.math.BigDecimal
import org.joda.time.DateTime

/**
 * Jackson fills the constructor by the JsonProperty names. coworkerReferralDetails, employerName
 * and employerEmailDomain have no default and are non-null. A JSON null or absent
 * validEmailDomains becomes an empty list, through Nulls.AS_EMPTY or the default.
 */
@JsonClassDescription(value = "")
data class CoworkerRewardEmployerDetails(
    @JsonProperty("coworkerReferralDetails")
    val coworkerReferralDetails: AbstractCoworkerRewardDetails,
    @JsonProperty("employerName")
    val employerName: String,
    @JsonProperty("employerEmailDomain")
    val employerEmailDomain: String,
    @JsonProperty("daysToLaunch")
    val daysToLaunch: Int? = null,
    @JsonProperty("numberAvailable")
    val numberAvailable: Int? = null,
    @JsonProperty("originalNumberAvailable")
    val originalNumberAvailable: Int? = null,
    @JsonProperty("formattedStartDate")
    val formattedStartDate: String? = null,
    @JsonProperty("externalAffiliateLinkId")
    val externalAffiliateLinkId: String? = null,
    @JsonProperty("referredBy")
    val referredBy: String? = null,
    @JsonProperty("startDate")
    val startDate: DateTime? = null,
    @JsonProperty("endDate")
    val endDate: DateTime? = null,
    @JsonProperty("validEmailDomains")
    @JsonSetter(nulls = Nulls.AS_EMPTY)
    val validEmailDomains: List<String> = ArrayList(),
    @JsonProperty("currentApy")
    val currentApy: BigDecimal? = null,
    @JsonProperty("newClientsFromCurrentDrop")
    val newClientsFromCurrentDrop: Int? = null,
    @JsonProperty("allowGenericReward")
    val allowGenericReward: Boolean? = null,
    @JsonProperty("invalidAffiliateLinkReason")
    val invalidAffiliateLinkReason: CoworkerInvalidAffiliateLinkReason? = null
) {
  /**
   * Returns a new Builder loaded with every property of this instance. Because the domain setter
   * copies the list, adding domains on that Builder leaves this object's list unchanged.
   */
  fun copyToBuilder(): Builder {
    return with(this)
  }

  companion object {
    @JvmStatic
    fun with(): Builder = Builder()

    /**
     * With a null argument, every safe call yields null, so all fields are null, including
     * validEmailDomains. Unlike with(), such a Builder fails build until validEmailDomains(list)
     * is called, and addValidEmailDomains adds nothing to it in the meantime.
     */
    @JvmStatic
    fun with(that: CoworkerRewardEmployerDetails?): Builder = Builder()
        .coworkerReferralDetails(that?.coworkerReferralDetails)
        .employerName(that?.employerName)
        .employerEmailDomain(that?.employerEmailDomain)
        .daysToLaunch(that?.daysToLaunch)
        .numberAvailable(that?.numberAvailable)
        .originalNumberAvailable(that?.originalNumberAvailable)
        .formattedStartDate(that?.formattedStartDate)
        .externalAffiliateLinkId(that?.externalAffiliateLinkId)
        .referredBy(that?.referredBy)
        .startDate(that?.startDate)
        .endDate(that?.endDate)
        .validEmailDomains(that?.validEmailDomains)
        .currentApy(that?.currentApy)
        .newClientsFromCurrentDrop(that?.newClientsFromCurrentDrop)
        .allowGenericReward(that?.allowGenericReward)
        .invalidAffiliateLinkReason(that?.invalidAffiliateLinkReason)
  }

  class Builder {
    private var coworkerReferralDetails: AbstractCoworkerRewardDetails? = null

    private var employerName: String? = null

    private var employerEmailDomain: String? = null

    private var daysToLaunch: Int? = null

    private var numberAvailable: Int? = null

    private var originalNumberAvailable: Int? = null

    private var formattedStartDate: String? = null

    private var externalAffiliateLinkId: String? = null

    private var referredBy: String? = null

    private var startDate: DateTime? = null

    private var endDate: DateTime? = null

    /**
     * Starts as an empty list, so a Builder from with() passes the domain check even if no domains
     * are ever given.
     */
    private var validEmailDomains: MutableList<String>? = ArrayList()

    private var currentApy: BigDecimal? = null

    private var newClientsFromCurrentDrop: Int? = null

    private var allowGenericReward: Boolean? = null

    private var invalidAffiliateLinkReason: CoworkerInvalidAffiliateLinkReason? = null

    /**
     * Each setter stores its argument as given, null included, and returns this same Builder, so
     * calls chain and can clear a value that was set earlier.
     */
    fun coworkerReferralDetails(coworkerReferralDetails: AbstractCoworkerRewardDetails?):
        Builder = apply {
      this.coworkerReferralDetails = coworkerReferralDetails
    }

    fun employerName(employerName: String?): Builder = apply {
      this.employerName = employerName
    }

    fun employerEmailDomain(employerEmailDomain: String?): Builder = apply {
      this.employerEmailDomain = employerEmailDomain
    }

    fun daysToLaunch(daysToLaunch: Int?): Builder = apply {
      this.daysToLaunch = daysToLaunch
    }

    fun numberAvailable(numberAvailable: Int?): Builder = apply {
      this.numberAvailable = numberAvailable
    }

    fun originalNumberAvailable(originalNumberAvailable: Int?): Builder = apply {
      this.originalNumberAvailable = originalNumberAvailable
    }

    fun formattedStartDate(formattedStartDate: String?): Builder = apply {
      this.formattedStartDate = formattedStartDate
    }

    fun externalAffiliateLinkId(externalAffiliateLinkId: String?): Builder = apply {
      this.externalAffiliateLinkId = externalAffiliateLinkId
    }

    fun referredBy(referredBy: String?): Builder = apply {
      this.referredBy = referredBy
    }

    fun startDate(startDate: DateTime?): Builder = apply {
      this.startDate = startDate
    }

    fun endDate(endDate: DateTime?): Builder = apply {
      this.endDate = endDate
    }

    fun validEmailDomains(validEmailDomains: List<String>?): Builder = apply {
      // Stores a fresh mutable copy, so later changes to the caller's list don't reach the
      // Builder, and a null argument clears the field.
      this.validEmailDomains = validEmailDomains?.toMutableList()
    }

    fun addValidEmailDomains(vararg validEmailDomains: String): Builder = apply {
      // Appends in order, keeping duplicates. Calling with no arguments changes nothing, and if
      // the list was set to null the call is silently skipped rather than creating a list.
      this.validEmailDomains?.let { it.addAll(validEmailDomains.toList()) }
    }

    fun currentApy(currentApy: BigDecimal?): Builder = apply {
      this.currentApy = currentApy
    }

    fun newClientsFromCurrentDrop(newClientsFromCurrentDrop: Int?): Builder = apply {
      this.newClientsFromCurrentDrop = newClientsFromCurrentDrop
    }

    fun allowGenericReward(allowGenericReward: Boolean?): Builder = apply {
      this.allowGenericReward = allowGenericReward
    }

    fun invalidAffiliateLinkReason(invalidAffiliateLinkReason: CoworkerInvalidAffiliateLinkReason?):
        Builder = apply {
      this.invalidAffiliateLinkReason = invalidAffiliateLinkReason
    }

    /**
     * require throws IllegalArgumentException. The checks run in this order, so only the first
     * missing property is reported: for example, a Builder with just employerName set fails on
     * coworkerReferralDetails.
     */
    private fun validate() {
      require(this.coworkerReferralDetails != null) {
        "CoworkerRewardEmployerDetails: Required property coworkerReferralDetails is null"
      }
      require(this.employerName != null) {
        "CoworkerRewardEmployerDetails: Required property employerName is null"
      }
      require(this.employerEmailDomain != null) {
        "CoworkerRewardEmployerDetails: Required property employerEmailDomain is null"
      }
      require(this.validEmailDomains != null) {
        "CoworkerRewardEmployerDetails: Required property validEmailDomains is null"
      }
    }

    /**
     * The non-null assertions below cannot throw, since validate has just checked those four
     * fields. The new object gets the Builder's own domain list, not a copy, so adding domains
     * through this Builder after build changes the list seen by the earlier result.
     */
    fun build(): CoworkerRewardEmployerDetails {
      validate()
      return CoworkerRewardEmployerDetails(
          coworkerReferralDetails = this.coworkerReferralDetails!!,
          employerName = this.employerName!!,
          employerEmailDomain = this.employerEmailDomain!!,
          daysToLaunch = this.daysToLaunch,
          numberAvailable = this.numberAvailable,
          originalNumberAvailable = this.originalNumberAvailable,
          formattedStartDate = this.formattedStartDate,
          externalAffiliateLinkId = this.externalAffiliateLinkId,
          referredBy = this.referredBy,
          startDate = this.startDate,
          endDate = this.endDate,
          validEmailDomains = this.validEmailDomains!!,
          currentApy = this.currentApy,
          newClientsFromCurrentDrop = this.newClientsFromCurrentDrop,
          allowGenericReward = this.allowGenericReward,
          invalidAffiliateLinkReason = this.invalidAffiliateLinkReason
      )
    }

    /**
     * Does the same validation and construction as build, field for field, with the same shared
     * domain list.
     */
    fun buildForTesting(): CoworkerRewardEmployerDetails {
      validate()
      return CoworkerRewardEmployerDetails(
          coworkerReferralDetails = this.coworkerReferralDetails!!,
          employerName = this.employerName!!,
          employerEmailDomain = this.employerEmailDomain!!,
          daysToLaunch = this.daysToLaunch,
          numberAvailable = this.numberAvailable,
          originalNumberAvailable = this.originalNumberAvailable,
          formattedStartDate = this.formattedStartDate,
          externalAffiliateLinkId = this.externalAffiliateLinkId,
          referredBy = this.referredBy,
          startDate = this.startDate,
          endDate = this.endDate,
          validEmailDomains = this.validEmailDomains!!,
          currentApy = this.currentApy,
          newClientsFromCurrentDrop = this.newClientsFromCurrentDrop,
          allowGenericReward = this.allowGenericReward,
          invalidAffiliateLinkReason = this.invalidAffiliateLinkReason
      )
    }
  }
}
