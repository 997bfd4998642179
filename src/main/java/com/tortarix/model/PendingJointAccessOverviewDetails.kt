/*
 * Carries the details for a pending joint-access invitation as a Jackson-mapped data class, built
 * or copied through a chained Builder. Setters replace values and addAccountOwnerNames appends to
 * the current list. build() and buildForTesting() call validate() before the constructor, so a
 * missing owner first name or owner-names list fails with IllegalArgumentException instead of a
 * NullPointerException from the !! assertions. copyToBuilder() and with(that) copy every field
 * into a new Builder.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls

@JsonClassDescription("")
data class PendingJointAccessOverviewDetails(
    @JsonProperty("accountOwnerFirstName")
    val accountOwnerFirstName: String,
    @JsonProperty("accountOwnerNames")
    @JsonSetter(nulls = Nulls.AS_EMPTY)
    val accountOwnerNames: List<String> = ArrayList(),
    @JsonProperty("invitationToken")
    val invitationToken: String? = null,
    @JsonProperty("needsSsn")
    val needsSsn: Boolean? = null,
) {
  fun copyToBuilder(): Builder = with(this)

  class Builder {
    private var accountOwnerFirstName: String? = null
    private var invitationToken: String? = null
    private var needsSsn: Boolean? = null
    // Starts as an empty list so appends work without a prior setter call; with() then
    // addAccountOwnerNames("A", "B") builds with ["A", "B"].
    private var accountOwnerNames: MutableList<String>? = ArrayList()

    fun accountOwnerFirstName(accountOwnerFirstName: String?): Builder {
      this.accountOwnerFirstName = accountOwnerFirstName
      return this
    }

    fun accountOwnerNames(accountOwnerNames: List<String>?): Builder {
      // toMutableList makes a new list, so later appends leave the caller's list unchanged;
      // passing null clears the field, which validate() then rejects.
      this.accountOwnerNames = accountOwnerNames?.toMutableList()
      return this
    }

    fun addAccountOwnerNames(vararg accountOwnerNames: String): Builder {
      // After the list was set to null, the safe call skips the append silently, and build() then
      // throws for accountOwnerNames.
      this.accountOwnerNames?.addAll(accountOwnerNames.toList())
      return this
    }

    fun invitationToken(invitationToken: String?): Builder {
      this.invitationToken = invitationToken
      return this
    }

    fun needsSsn(needsSsn: Boolean?): Builder {
      this.needsSsn = needsSsn
      return this
    }

    private fun validate() {
      if (accountOwnerFirstName == null) {
          throw IllegalArgumentException("PendingJointAccessOverviewDetails: Required property accountOwnerFirstName is null")
      }
      if (accountOwnerNames == null) {
          throw IllegalArgumentException("PendingJointAccessOverviewDetails: Required property accountOwnerNames is null")
      }
    }

    fun build(): PendingJointAccessOverviewDetails {
      validate()
      return PendingJointAccessOverviewDetails(
          accountOwnerFirstName!!,
          accountOwnerNames!!,
          invitationToken,
          needsSsn,
      )
    }

    /**
     * Returns an instance of PendingJointAccessOverviewDetails for tests.
     */
    fun buildForTesting(): PendingJointAccessOverviewDetails {
      validate()
      return PendingJointAccessOverviewDetails(
          accountOwnerFirstName!!,
          accountOwnerNames!!,
          invitationToken,
          needsSsn,
      )
    }
  }

  companion object {
    @JvmStatic
    fun with(): Builder = Builder()

    /**
     * with(null) leaves the first name and the owner-names list null, so build() throws until both
     * are set again.
     */
    @JvmStatic
    fun with(that: PendingJointAccessOverviewDetails?): Builder = with()
        .accountOwnerFirstName(
            that?.accountOwnerFirstName,
        )
        .accountOwnerNames(
            that?.accountOwnerNames,
        )
        .invitationToken(
            that?.invitationToken,
        )
        .needsSsn(
            that?.needsSsn,
        )
  }
}
