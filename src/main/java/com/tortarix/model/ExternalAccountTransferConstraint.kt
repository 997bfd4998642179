/*
 * Holds two optional, independently set constraint markers and builds or copies them through a
 * fluent builder. with(that) seeds a fresh Builder from an existing instance, copyToBuilder goes
 * through it, and build passes the builder's fields straight to the constructor.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty

@JsonClassDescription("")
data class ExternalAccountTransferConstraint(
  @param:JsonProperty("cannotFullTransferCashOnly") val cannotFullTransferCashOnly: ExternalAccountTransferConstraintCannotFullTransferCashOnly? = null,
  @param:JsonProperty("cannotPartialTransferCashOnly") val cannotPartialTransferCashOnly: ExternalAccountTransferConstraintCannotPartialTransferCashOnly? = null
) {
  fun copyToBuilder(): Builder {
    return with(this)
  }

  class Builder() {
    private var cannotFullTransferCashOnly: ExternalAccountTransferConstraintCannotFullTransferCashOnly? = null
    private var cannotPartialTransferCashOnly: ExternalAccountTransferConstraintCannotPartialTransferCashOnly? = null

    fun cannotFullTransferCashOnly(cannotFullTransferCashOnly: ExternalAccountTransferConstraintCannotFullTransferCashOnly?) = apply { this.cannotFullTransferCashOnly = cannotFullTransferCashOnly }

    fun cannotPartialTransferCashOnly(cannotPartialTransferCashOnly: ExternalAccountTransferConstraintCannotPartialTransferCashOnly?) = apply { this.cannotPartialTransferCashOnly = cannotPartialTransferCashOnly }

    private fun validate() = apply { }

    private fun _build() = ExternalAccountTransferConstraint(
      cannotFullTransferCashOnly = this.cannotFullTransferCashOnly,
      cannotPartialTransferCashOnly = this.cannotPartialTransferCashOnly
    )

    /**
     * validate does nothing, so build and buildForTesting both accept any combination, including
     * both fields left null.
     */
    fun build() = validate()._build()

    fun buildForTesting() = validate()._build()
  }

  companion object {
    @JvmStatic
    fun with() = Builder()

    @JvmStatic
    fun with(that: ExternalAccountTransferConstraint?) = with().cannotFullTransferCashOnly(that?.cannotFullTransferCashOnly).cannotPartialTransferCashOnly(that?.cannotPartialTransferCashOnly)
  }
}
