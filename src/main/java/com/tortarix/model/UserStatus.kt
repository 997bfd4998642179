package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls

import kotlin.jvm.JvmStatic

/**
 Holds information regarding the status of the user
 */
@JsonClassDescription(value = "")
public data class UserStatus(
    /**
     Eligibility status of the user for Path
     */
    @JsonProperty(`value` = "pathEligibility") public val pathEligibility: PathEligibility,
    /**
     The phone verification authorization status of the user
     */
    @JsonProperty(`value` = "phoneVerificationAuthorizationStatus")
    public
    val phoneVerificationAuthorizationStatus: PhoneVerificationAuthorizationStatus,
    /**
     Path requirements the user is still missing
     */
    @JsonProperty(`value` = "missingPathRequirements")
    @JsonSetter(nulls = Nulls.AS_EMPTY)
    public val missingPathRequirements: List<PathRequirements> = mutableListOf(),
    /**
     Has the Path application been completed for the user
     */
    @JsonProperty(`value` = "applicationCompleted")
    public val applicationCompleted: Boolean = false,
    /**
     The user's goal intention for Path
     */
    @JsonProperty(`value` = "pathGoalIntention") public val pathGoalIntention: PathGoalIntention? = null,
    /**
     Whether the user is in the try-before-you-buy program
     */
    @JsonProperty(`value` = "isTryBeforeYouBuy") public val isTryBeforeYouBuy: Boolean = false,
    /**
     Whether the user currently has a pending JAFA invitation
     */
    @JsonProperty(`value` = "hasPendingJafaInvitation")
    public val hasPendingJafaInvitation: Boolean = false
) {

  /**
   * Lists all seven properties in declaration order, so a newly added property must also be added
   * here to appear in the output.
   */
  override fun toString(): String {
    return ("UserStatus(" + "pathEligibility=" + pathEligibility + ", "
        + "phoneVerificationAuthorizationStatus=" + phoneVerificationAuthorizationStatus + ", "
        +  "missingPathRequirements=" + missingPathRequirements + ", "
        +  "applicationCompleted=" + applicationCompleted + ", "
        + "pathGoalIntention=" + pathGoalIntention + ", "
        + "isTryBeforeYouBuy=" + isTryBeforeYouBuy + ", "
        +  "hasPendingJafaInvitation=" + hasPendingJafaInvitation + ")")
  }

  /**
   Returns a copy of this object as a new [com.tortarix.model.UserStatus.Builder]
   */
  public fun copyToBuilder(): Builder = with(this)

  /**
   Builds instances of type [com.tortarix.model.UserStatus]
   */
   public class Builder() {
    // Builder fields are nullable so that a required value left unset is reported by validate()
    // with its name. This one starts null, so build() throws unless it is set.
    private var pathEligibility: PathEligibility? = null

    private var phoneVerificationAuthorizationStatus: PhoneVerificationAuthorizationStatus? = null

    // Starts as an empty list, matching the constructor default. Passing null to
    // missingPathRequirements() makes build() throw.
    private var missingPathRequirements: MutableList<PathRequirements>? = mutableListOf<PathRequirements>()

    // The Boolean fields start at false, matching the constructor defaults. Setting one to null
    // explicitly makes validate() reject it.
    private var applicationCompleted: Boolean? = false

    // The only optional property. validate() does not check it, and build() passes null through as
    // is.
    private var pathGoalIntention: PathGoalIntention? = null

    private var isTryBeforeYouBuy: Boolean? = false

    private var hasPendingJafaInvitation: Boolean? = false

    /**
     Eligibility status of the user for Path
     */
    public fun pathEligibility(pathEligibility: PathEligibility?): Builder = apply {
      this.pathEligibility = pathEligibility
    }

    /**
     The phone verification authorization status of the user
     */
    public fun phoneVerificationAuthorizationStatus(phoneVerificationAuthorizationStatus: PhoneVerificationAuthorizationStatus?): Builder = apply {
      this.phoneVerificationAuthorizationStatus = phoneVerificationAuthorizationStatus
    }

    /**
     Path requirements the user is still missing
     */
    public fun missingPathRequirements(missingPathRequirements: List<PathRequirements>?): Builder =
        apply {
      // Stores a new mutable copy, so later addMissingPathRequirements() calls never change the
      // caller's list. Null clears the field and makes build() fail.
      this.missingPathRequirements = missingPathRequirements?.let { it.toMutableList() } }

    /**
     Path requirements the user is still missing

     @param missingPathRequirements Adds to [missingPathRequirements]
     */
    public fun addMissingPathRequirements(vararg missingPathRequirements: PathRequirements): Builder = apply {
      // Appends after anything already set. If the list was set to null, the safe call drops these
      // items and build() still throws.
      this.missingPathRequirements?.addAll(missingPathRequirements.toList())
    }

    /**
     Has the Path application been completed for the user
     */
    public fun applicationCompleted(applicationCompleted: Boolean?): Builder = apply {
      this.applicationCompleted = applicationCompleted
    }

    /**
     The user's goal intention for Path
     */
    public fun pathGoalIntention(pathGoalIntention: PathGoalIntention?): Builder = apply {
      this.pathGoalIntention = pathGoalIntention
    }

    /**
     Whether the user is in the try-before-you-buy program
     */
    public fun isTryBeforeYouBuy(isTryBeforeYouBuy: Boolean?): Builder = apply {
      this.isTryBeforeYouBuy = isTryBeforeYouBuy
    }

    /**
     Whether the user currently has a pending JAFA invitation
     */
    public fun hasPendingJafaInvitation(hasPendingJafaInvitation: Boolean?): Builder = apply {
      this.hasPendingJafaInvitation = hasPendingJafaInvitation
    }

    // Checks every non-nullable constructor parameter in declaration order and throws on the first
    // null found. pathGoalIntention is skipped because it may be null.
    private fun validate() {
      if (pathEligibility == null) {
          throw IllegalArgumentException("UserStatus: Required property pathEligibility is null")
        
      }
      if (phoneVerificationAuthorizationStatus == null) {
          throw IllegalArgumentException("UserStatus: Required property phoneVerificationAuthorizationStatus is null")
        
      }
      if (missingPathRequirements == null) {
          throw IllegalArgumentException("UserStatus: Required property missingPathRequirements is null")
        
      }
      if (applicationCompleted == null) {
          throw IllegalArgumentException("UserStatus: Required property applicationCompleted is null")
        
      }
      if (isTryBeforeYouBuy == null) {
          throw IllegalArgumentException("UserStatus: Required property isTryBeforeYouBuy is null")
        
      }
      if (hasPendingJafaInvitation == null) {
          throw IllegalArgumentException("UserStatus: Required property hasPendingJafaInvitation is null")
        
      }
    }

    /**
     Returns a new [com.tortarix.model.UserStatus]
     */
    public fun build(): UserStatus {
      // Runs validate() first, so the !! below never throws a NullPointerException. A missing
      // value surfaces as an IllegalArgumentException naming the property.
      validate()
      return UserStatus(
        pathEligibility = pathEligibility!!,
        phoneVerificationAuthorizationStatus = phoneVerificationAuthorizationStatus!!,
        missingPathRequirements = missingPathRequirements!!,
        applicationCompleted = applicationCompleted!!,
        pathGoalIntention = pathGoalIntention,
        isTryBeforeYouBuy = isTryBeforeYouBuy!!,
        hasPendingJafaInvitation = hasPendingJafaInvitation!!
    )}

    /**
     Returns a new [com.tortarix.model.UserStatus] for testing
     */
    public fun buildForTesting(): UserStatus {
      // Same checks and result as build().
      validate()
      return UserStatus(
        pathEligibility = pathEligibility!!,
        phoneVerificationAuthorizationStatus = phoneVerificationAuthorizationStatus!!,
        missingPathRequirements = missingPathRequirements!!,
        applicationCompleted = applicationCompleted!!,
        pathGoalIntention = pathGoalIntention,
        isTryBeforeYouBuy = isTryBeforeYouBuy!!,
        hasPendingJafaInvitation = hasPendingJafaInvitation!!
    )}
  }
/**
 * with(null) sets every field to null, including the list and the Booleans, so build() throws
 * until each required field is set again. with(existing) copies the list instead of sharing it.
 */
public  companion object {
  /**
   Returns a new [com.tortarix.model.UserStatus.Builder]
   */
  @JvmStatic
   public fun `with`(): Builder = Builder()

  /**
   Returns a copy of this object as new [com.tortarix.model.UserStatus.Builder]
   */
  @JvmStatic
   public fun with(that: UserStatus?): Builder = Builder()
      .pathEligibility(that?.pathEligibility)
      .phoneVerificationAuthorizationStatus(that?.phoneVerificationAuthorizationStatus)
      .missingPathRequirements(that?.missingPathRequirements)
      .applicationCompleted(that?.applicationCompleted)
      .pathGoalIntention(that?.pathGoalIntention)
      .isTryBeforeYouBuy(that?.isTryBeforeYouBuy)
      .hasPendingJafaInvitation(that?.hasPendingJafaInvitation)
}
}
