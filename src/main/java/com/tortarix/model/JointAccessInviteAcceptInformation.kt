/*
 * Holds the account and invitation details shown when a joint-access invite is accepted. It can be
 * read from JSON through Jackson's constructor binding or built in code through the nested
 * builder. The builder keeps every field nullable until build or buildForTesting, which both run
 * the same validate check and then call the primary constructor. copyToBuilder and with(that) work
 * the other way, loading an existing instance into a fresh builder so that a modified copy can be
 * built.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls
import kotlin.jvm.JvmStatic

/**
 * Jackson binds each constructor parameter by its JsonProperty name; for accountOwnerNames, an
 * explicit JSON null is turned into an empty list by the JsonSetter setting rather than passed in
 * as null.
 */
@JsonClassDescription("")
data class JointAccessInviteAcceptInformation(
    @param:JsonProperty("accountDisplayName") val accountDisplayName: String,
    @param:JsonProperty("accountId") val accountId: String,
    @param:JsonProperty("accountIconType") val accountIconType: CustomerAccountIconType? = null,
    @param:JsonProperty("accountOwnerNames") @param:JsonSetter(nulls = Nulls.AS_EMPTY) val accountOwnerNames: List<String> = ArrayList(),
    @param:JsonProperty("accountType") val accountType: AccountSubtype,
    @param:JsonProperty("accountTypeDisplayName") val accountTypeDisplayName: String? = null,
    @param:JsonProperty("emailAddress") val emailAddress: String,
    @param:JsonProperty("needsSsn") val needsSsn: Boolean,
    @param:JsonProperty("managedPortfolioFlavor") val managedPortfolioFlavor: ManagedPortfolioFlavor? = null,
    @param:JsonProperty("invitationState") val invitationState: JointAccessInvitationState? = null
) {
    class Builder {
      private var accountDisplayName: String? = null	
      private var accountId: String? = null	
      private var accountIconType: CustomerAccountIconType? = null	
      /**
       * Starts as an empty list, so addAccountOwnerNames works without a prior setter call; once
       * accountOwnerNames(null) sets it to null, later adds are silently skipped by the safe call
       * and validate rejects the builder.
       */
      private var accountOwnerNames: MutableList<String>? = ArrayList<String>()	
      private var accountType: AccountSubtype? = null	
      private var accountTypeDisplayName: String? = null	
      private var emailAddress: String? = null	
      private var needsSsn: Boolean? = null	
      private var managedPortfolioFlavor: ManagedPortfolioFlavor? = null	
      private var invitationState: JointAccessInvitationState? = null		

      fun accountDisplayName(accountDisplayName: String?) = apply { this.accountDisplayName = accountDisplayName }	
      fun accountId(accountId: String?) = apply { this.accountId = accountId }	
      fun accountIconType(accountIconType: CustomerAccountIconType?) = apply { this.accountIconType = accountIconType }	
      /**
       * Stores a new mutable copy, so later addAccountOwnerNames calls never change the list the
       * caller passed in.
       */
      fun accountOwnerNames(accountOwnerNames: List<String>?) = apply { this.accountOwnerNames = accountOwnerNames?.toMutableList() }	
      fun addAccountOwnerNames(vararg accountOwnerNames: String) = apply { this.accountOwnerNames?.addAll(accountOwnerNames.toList()) }	
      fun accountType(accountType: AccountSubtype?) = apply { this.accountType = accountType }	
      fun accountTypeDisplayName(accountTypeDisplayName: String?) = apply { this.accountTypeDisplayName = accountTypeDisplayName }	
      fun emailAddress(emailAddress: String?) = apply { this.emailAddress = emailAddress }	
      fun needsSsn(needsSsn: Boolean?) = apply { this.needsSsn = needsSsn }	
      fun managedPortfolioFlavor(managedPortfolioFlavor: ManagedPortfolioFlavor?) = apply { this.managedPortfolioFlavor = managedPortfolioFlavor }	
      fun invitationState(invitationState: JointAccessInvitationState?) = apply { this.invitationState = invitationState }		

      /**
       * Checks the required fields in declaration order and throws IllegalArgumentException for
       * the first null one; for example, a builder with only accountId set fails on
       * accountDisplayName. Optional fields such as accountIconType and invitationState are not
       * checked.
       */
      private fun validate() {	
        require(accountDisplayName !== null) { "JointAccessInviteAcceptInformation: Required property accountDisplayName is null" }	
        require(accountId !== null) { "JointAccessInviteAcceptInformation: Required property accountId is null" }	
        require(accountOwnerNames !== null) { "JointAccessInviteAcceptInformation: Required property accountOwnerNames is null" }	
        require(accountType !== null) { "JointAccessInviteAcceptInformation: Required property accountType is null" }	
        require(emailAddress !== null) { "JointAccessInviteAcceptInformation: Required property emailAddress is null" }	
        require(needsSsn !== null) { "JointAccessInviteAcceptInformation: Required property needsSsn is null" }	
      }	

      /**
       * The requireNotNull calls cannot fail after validate has passed; they only narrow the
       * nullable builder fields to the constructor's non-null types.
       */
      fun build(): JointAccessInviteAcceptInformation {	
        validate()	
        return JointAccessInviteAcceptInformation(
              requireNotNull(accountDisplayName),		
              requireNotNull(accountId),		
              accountIconType,		
              requireNotNull(accountOwnerNames),		
              requireNotNull(accountType),		
              accountTypeDisplayName,		
              requireNotNull(emailAddress),		
              requireNotNull(needsSsn),		
              managedPortfolioFlavor,		
              invitationState
        )	
      }
      /**
       * Follows exactly the same validation and construction path as build.
       */
      fun buildForTesting(): JointAccessInviteAcceptInformation {	
        validate()	
        return JointAccessInviteAcceptInformation(
              requireNotNull(accountDisplayName),		
              requireNotNull(accountId),		
              accountIconType,		
              requireNotNull(accountOwnerNames),		
              requireNotNull(accountType),		
              accountTypeDisplayName,		
              requireNotNull(emailAddress),		
              requireNotNull(needsSsn),		
              managedPortfolioFlavor,		
              invitationState
        )	
      }
    }

  /**
   * Copies every property into a new builder; the owner list is copied again by its setter, so
   * adding names through the builder leaves this instance untouched.
   */
  fun copyToBuilder(): Builder = Builder().accountDisplayName(this.accountDisplayName)
          .accountId(this.accountId)
          .accountIconType(this.accountIconType)
          .accountOwnerNames(this.accountOwnerNames)
          .accountType(this.accountType)
          .accountTypeDisplayName(this.accountTypeDisplayName)
          .emailAddress(this.emailAddress)
          .needsSsn(this.needsSsn)
          .managedPortfolioFlavor(this.managedPortfolioFlavor)
          .invitationState(this.invitationState)
  companion object {
    
    // JvmStatic lets Java callers write JointAccessInviteAcceptInformation.with() without going
    // through Companion.
    @JvmStatic
    fun with(): Builder = Builder()
    
    // With a null argument every field is null, including accountOwnerNames, unlike with(), which
    // starts with an empty owner list; such a builder needs accountOwnerNames set explicitly
    // before addAccountOwnerNames has any effect or build can pass.
    @JvmStatic
    fun with(that: JointAccessInviteAcceptInformation?): Builder = Builder().accountDisplayName(that?.accountDisplayName)
            .accountId(that?.accountId)
            .accountIconType(that?.accountIconType)
            .accountOwnerNames(that?.accountOwnerNames)
            .accountType(that?.accountType)
            .accountTypeDisplayName(that?.accountTypeDisplayName)
            .emailAddress(that?.emailAddress)
            .needsSsn(that?.needsSsn)
            .managedPortfolioFlavor(that?.managedPortfolioFlavor)
            .invitationState(that?.invitationState)
  }
}
