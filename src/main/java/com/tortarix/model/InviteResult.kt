/*
 * Represents the outcome of an invitation as a JSON-mapped value in which state is required, while
 * the email address, invitee name, Joda-Time lastUpdated and external id are optional. The Builder
 * keeps every field nullable so fields can be set in any order. build and buildForTesting both
 * call validate before constructing, so a missing state becomes an IllegalArgumentException.
 * copyToBuilder and with(that) seed a Builder from an existing result to make edited copies.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import org.joda.time.DateTime

@JsonClassDescription("")
data class InviteResult(
    @JsonProperty("state")
    val state: InviteState,
    @JsonProperty("emailAddress")
    val emailAddress: String? = null,
    @JsonProperty("inviteeName")
    val inviteeName: String? = null,
    @JsonProperty("lastUpdated")
    val lastUpdated: DateTime? = null,
    @JsonProperty("externalId")
    val externalId: String? = null
) {
  fun copyToBuilder(): Builder {
    return with(this)
  }

  class Builder {
    /**
     * Nullable here, unlike the data class, so an unset state reaches validate instead of failing
     * at compile time.
     */
    private var state: InviteState? = null
    private var emailAddress: String? = null
    private var inviteeName: String? = null
    private var lastUpdated: DateTime? = null
    private var externalId: String? = null

    fun state(state: InviteState?) = apply { this.state = state }
    fun emailAddress(emailAddress: String?) = apply { this.emailAddress = emailAddress }
    fun inviteeName(inviteeName: String?) = apply { this.inviteeName = inviteeName }
    fun lastUpdated(lastUpdated: DateTime?) = apply { this.lastUpdated = lastUpdated }
    fun externalId(externalId: String?) = apply { this.externalId = externalId }

    fun build(): InviteResult {
      validate()
      return InviteResult(
          state!!,
          emailAddress,
          inviteeName,
          lastUpdated,
          externalId
      )
    }

    fun buildForTesting(): InviteResult {
      validate()
      return InviteResult(
          state!!,
          emailAddress,
          inviteeName,
          lastUpdated,
          externalId
      )
    }

    private fun validate() {
      // Runs before state!! in build, so the error names the missing property rather than
      // surfacing as a bare NullPointerException.
      state ?: throw IllegalArgumentException("InviteResult: Required property state is null")
    }
  }

  companion object {
    @JvmStatic
    fun with() = Builder()

    /**
     * with(null) leaves state null, so building from it without a later state(...) call throws.
     */
    @JvmStatic
    fun with(that: InviteResult?) = with()
        .state(that?.state)
        .emailAddress(that?.emailAddress)
        .inviteeName(that?.inviteeName)
        .lastUpdated(that?.lastUpdated)
        .externalId(that?.externalId)
  }
}
