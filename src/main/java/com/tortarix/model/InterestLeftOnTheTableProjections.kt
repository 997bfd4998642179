/*
 * Defines an immutable record that pairs an external account's name, cash, APY and projected
 * interest with the tortarix APY and projected interest, plus display text and optional link-state
 * fields, each mapped to a JSON key by @JsonProperty. Instances come either from the constructor
 * or from the nested Builder, which holds every field as a nullable var. Callers start a builder
 * with with() for an empty one, or with with(existing) or copyToBuilder() to preload all sixteen
 * values, then chain setters and call build() or buildForTesting(). Both build paths run
 * validate() first, which throws IllegalArgumentException for a missing required value, so the
 * eleven non-null constructor parameters are always filled when construction happens.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import java.math.BigDecimal

/**
 * The eleven parameters without defaults must be non-null, while the five trailing ones default to
 * null, so both direct callers and the builder may leave them out.
 */
@JsonClassDescription("")
data class InterestLeftOnTheTableProjections(
        @JsonProperty("userFirstName")
        val userFirstName: String,
        @JsonProperty("externalAccountDisplayName")
        val externalAccountDisplayName: String,
        @JsonProperty("externalAccountCash")
        val externalAccountCash: Int,
        @JsonProperty("externalAccountApy")
        val externalAccountApy: BigDecimal,
        @JsonProperty("tortarixApy")
        val tortarixApy: BigDecimal,
        @JsonProperty("externalAccountProjectedInterest")
        val externalAccountProjectedInterest: Int,
        @JsonProperty("tortarixProjectedInterest")
        val tortarixProjectedInterest: Int,
        @JsonProperty("hasExistingCashAccount")
        val hasExistingCashAccount: Boolean,
        @JsonProperty("externalInstitutionName")
        val externalInstitutionName: String,
        @JsonProperty("externalAccountType")
        val externalAccountType: String,
        @JsonProperty("bottomSheetText")
        val bottomSheetText: String,
        @JsonProperty("isError")
        val isError: Boolean? = null,
        @JsonProperty("externalLinkId")
        val externalLinkId: String? = null,
        @JsonProperty("externalAccountId")
        val externalAccountId: String? = null,
        @JsonProperty("actionableState")
        val actionableState: ExternalAccountLinkActionableState? = null,
        @JsonProperty("externalAccountLinkStatuses")
        val externalAccountLinkStatuses: ExternalAccountLinkStatuses? = null) {

      // Delegates to with(this), so the returned builder holds every current value; build() on it
      // unchanged gives an instance equal to this one under data-class equality, and setters on
      // the builder never alter this instance because its properties are vals.
      fun copyToBuilder(): Builder = with(this)

      companion object {
          // @JvmStatic exposes these factories as static methods to Java callers, so they need not
          // go through Companion.
          @JvmStatic
          fun with(): Builder = Builder()
          // A null argument makes every safe call below yield null, so with(null) gives the same
          // empty builder as with().
          @JvmStatic
          fun with(that: InterestLeftOnTheTableProjections?): Builder {
              // Each setter returns the same builder, so this chain fills one Builder field by
              // field; any setter called afterwards overwrites the copied value.
              return with()
              .userFirstName(that?.userFirstName)
              .externalAccountDisplayName(that?.externalAccountDisplayName)
              .externalAccountCash(that?.externalAccountCash)
              .externalAccountApy(that?.externalAccountApy)
              .tortarixApy(that?.tortarixApy)
              .externalAccountProjectedInterest(that?.externalAccountProjectedInterest)
              .tortarixProjectedInterest(that?.tortarixProjectedInterest)
              .hasExistingCashAccount(that?.hasExistingCashAccount)
              .externalInstitutionName(that?.externalInstitutionName)
              .externalAccountType(that?.externalAccountType)
              .bottomSheetText(that?.bottomSheetText)
              .isError(that?.isError)
              .externalLinkId(that?.externalLinkId)
              .externalAccountId(that?.externalAccountId)
              .actionableState(that?.actionableState)
              .externalAccountLinkStatuses(that?.externalAccountLinkStatuses)
          }}

  // Mutable accumulator for the constructor arguments. Its fields start null and stay nullable, so
  // a builder can hold a partial object until build() checks it.
  class Builder() {
        /**
         * This field and the next ten back the required constructor parameters and are the ones
         * validate() checks.
         */
        private var userFirstName: String? = null
        private var externalAccountDisplayName: String? = null
        private var externalAccountCash: Int? = null
        private var externalAccountApy: BigDecimal? = null
        private var tortarixApy: BigDecimal? = null
        private var externalAccountProjectedInterest: Int? = null
        private var tortarixProjectedInterest: Int? = null
        private var hasExistingCashAccount: Boolean? = null
        private var externalInstitutionName: String? = null
        private var externalAccountType: String? = null
        private var bottomSheetText: String? = null
        /**
         * This field and the four after it are optional; build() passes them through unchanged,
         * null included.
         */
        private var isError: Boolean? = null
        private var externalLinkId: String? = null
        private var externalAccountId: String? = null
        private var actionableState: ExternalAccountLinkActionableState? = null
        private var externalAccountLinkStatuses: ExternalAccountLinkStatuses? = null

        /**
         * Every setter stores its argument as given, null included, and returns this builder
         * through apply so calls can be chained; passing null clears a value set earlier, which
         * for a required field makes the next build() fail.
         */
        fun userFirstName(userFirstName: String?) = apply { this.userFirstName = userFirstName }

        fun externalAccountDisplayName(externalAccountDisplayName: String?) = apply { this.externalAccountDisplayName = externalAccountDisplayName }

        fun externalAccountCash(externalAccountCash: Int?) = apply { this.externalAccountCash = externalAccountCash }

        fun externalAccountApy(externalAccountApy: BigDecimal?) = apply { this.externalAccountApy = externalAccountApy }

        fun tortarixApy(tortarixApy: BigDecimal?) = apply { this.tortarixApy = tortarixApy }

        fun externalAccountProjectedInterest(externalAccountProjectedInterest: Int?) = apply { this.externalAccountProjectedInterest = externalAccountProjectedInterest }

        fun tortarixProjectedInterest(tortarixProjectedInterest: Int?) = apply { this.tortarixProjectedInterest = tortarixProjectedInterest }

        fun hasExistingCashAccount(hasExistingCashAccount: Boolean?) = apply { this.hasExistingCashAccount = hasExistingCashAccount }

        fun externalInstitutionName(externalInstitutionName: String?) = apply { this.externalInstitutionName = externalInstitutionName }

        fun externalAccountType(externalAccountType: String?) = apply { this.externalAccountType = externalAccountType }

        fun bottomSheetText(bottomSheetText: String?) = apply { this.bottomSheetText = bottomSheetText }

        fun isError(isError: Boolean?) = apply { this.isError = isError }

        fun externalLinkId(externalLinkId: String?) = apply { this.externalLinkId = externalLinkId }

        fun externalAccountId(externalAccountId: String?) = apply { this.externalAccountId = externalAccountId }

        fun actionableState(actionableState: ExternalAccountLinkActionableState?) = apply { this.actionableState = actionableState }

        fun externalAccountLinkStatuses(externalAccountLinkStatuses: ExternalAccountLinkStatuses?) = apply { this.externalAccountLinkStatuses = externalAccountLinkStatuses }

        /**
         * Checks the required fields in declaration order and stops at the first null one, so each
         * call reports only a single missing property. For example,
         * with().userFirstName("A").build() fails naming externalAccountDisplayName, and the nine
         * later missing fields are not mentioned.
         */
        private fun validate() {
          // Only nullness is checked here: empty strings and zero or negative cash, APY and
          // interest values all pass.
          require(userFirstName != null) {"InterestLeftOnTheTableProjections: Required property userFirstName is null"}
          require(externalAccountDisplayName != null) {"InterestLeftOnTheTableProjections: Required property externalAccountDisplayName is null"}
          require(externalAccountCash != null) {"InterestLeftOnTheTableProjections: Required property externalAccountCash is null"}
          require(externalAccountApy != null) {"InterestLeftOnTheTableProjections: Required property externalAccountApy is null"}
          require(tortarixApy != null) {"InterestLeftOnTheTableProjections: Required property tortarixApy is null"}
          require(externalAccountProjectedInterest != null) {"InterestLeftOnTheTableProjections: Required property externalAccountProjectedInterest is null"}
          require(tortarixProjectedInterest != null) {"InterestLeftOnTheTableProjections: Required property tortarixProjectedInterest is null"}
          require(hasExistingCashAccount != null) {"InterestLeftOnTheTableProjections: Required property hasExistingCashAccount is null"}
          require(externalInstitutionName != null) {"InterestLeftOnTheTableProjections: Required property externalInstitutionName is null"}
          require(externalAccountType != null) {"InterestLeftOnTheTableProjections: Required property externalAccountType is null"}
          require(bottomSheetText != null) {"InterestLeftOnTheTableProjections: Required property bottomSheetText is null"}
        }

        /**
         * Creates a new immutable instance from the current builder state; the builder stays
         * usable afterwards, so repeated calls without changes in between give separate but equal
         * instances.
         */
        fun build(): InterestLeftOnTheTableProjections {
          // validate() must run before the constructor call; without it a missing required field
          // would surface as a NullPointerException from !! instead of the named
          // IllegalArgumentException.
          validate()
          // The !! operators cannot throw here because validate() has just confirmed each of these
          // eleven values is non-null; the five optional fields go in without any check.
          return InterestLeftOnTheTableProjections(
                  userFirstName = userFirstName!!,
                  externalAccountDisplayName = externalAccountDisplayName!!,
                  externalAccountCash = externalAccountCash!!,
                  externalAccountApy = externalAccountApy!!,
                  tortarixApy = tortarixApy!!,
                  externalAccountProjectedInterest = externalAccountProjectedInterest!!,
                  tortarixProjectedInterest = tortarixProjectedInterest!!,
                  hasExistingCashAccount = hasExistingCashAccount!!,
                  externalInstitutionName = externalInstitutionName!!,
                  externalAccountType = externalAccountType!!,
                  bottomSheetText = bottomSheetText!!,
                  isError = isError,
                  externalLinkId = externalLinkId,
                  externalAccountId = externalAccountId,
                  actionableState = actionableState,
                  externalAccountLinkStatuses = externalAccountLinkStatuses)
        }

        /**
         * Runs the same validation and constructor call as build(), field for field, so it
         * enforces the same required values and yields an equal result for the same builder state.
         */
        fun buildForTesting(): InterestLeftOnTheTableProjections {
          validate()
          return InterestLeftOnTheTableProjections(
                  userFirstName = userFirstName!!,
                  externalAccountDisplayName = externalAccountDisplayName!!,
                  externalAccountCash = externalAccountCash!!,
                  externalAccountApy = externalAccountApy!!,
                  tortarixApy = tortarixApy!!,
                  externalAccountProjectedInterest = externalAccountProjectedInterest!!,
                  tortarixProjectedInterest = tortarixProjectedInterest!!,
                  hasExistingCashAccount = hasExistingCashAccount!!,
                  externalInstitutionName = externalInstitutionName!!,
                  externalAccountType = externalAccountType!!,
                  bottomSheetText = bottomSheetText!!,
                  isError = isError,
                  externalLinkId = externalLinkId,
                  externalAccountId = externalAccountId,
                  actionableState = actionableState,
                  externalAccountLinkStatuses = externalAccountLinkStatuses)
        }
    }}
