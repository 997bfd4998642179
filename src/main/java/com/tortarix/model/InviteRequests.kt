/*
 * Wraps a list of InviteRequest values for JSON, with a Builder that copies or accumulates invites
 * before building a new InviteRequests. Jackson turns a JSON null for invites into an empty list
 * through Nulls.AS_EMPTY.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls

@JsonClassDescription("")
data class InviteRequests(
    @JsonProperty("invites")
    @JsonSetter(nulls = Nulls.AS_EMPTY)
    val invites: List<InviteRequest> = mutableListOf()
) {
  fun copyToBuilder(): Builder {
    return with(this)
  }

  class Builder {
    private var invites: MutableList<InviteRequest>? = mutableListOf()

    /**
     * Copies into a new mutable list, so later addInvites calls don't touch the caller's list;
     * null stores null, which build then rejects.
     */
    fun invites(invites: List<InviteRequest>?) = apply { this.invites = invites?.toMutableList() }
    /**
     * After invites(null) the safe call skips the add, so these invites are dropped.
     */
    fun addInvites(vararg invites: InviteRequest) = apply { this.invites?.addAll(invites.toList()) }

    fun build(): InviteRequests {
      validate()
      return InviteRequests(
          invites!!
      )
    }

    fun buildForTesting(): InviteRequests {
      validate()
      return InviteRequests(
          invites!!
      )
    }

    private fun validate() {
      // Runs before invites!! in build, so with(null).build() throws IllegalArgumentException
      // instead of NullPointerException.
      invites ?: throw IllegalArgumentException("InviteRequests: Required property invites is null")
    }
  }

  companion object {
    @JvmStatic
    fun with() = Builder()

    @JvmStatic
    fun with(that: InviteRequests?) = with()
        .invites(that?.invites)
  }
}
