/*
 * Carries no data and works as a presence marker whose instances all compare equal. equals checks
 * only the runtime class, and hashCode hashes an empty argument list, so every instance gets the
 * same hash.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import java.util.Objects

@JsonClassDescription("")
class ExternalAccountTransferConstraintCannotFullTransferCashOnly {
  override fun equals(other: Any?): Boolean {
    return if (this === other) {
      true
    } else other != null && javaClass == other.javaClass
  }

  override fun hashCode(): Int {
    return Objects.hash()
  }

  fun copyToBuilder(): Builder {
    return with(this)
  }

  class Builder() {
    private fun validate() = apply { }

    private fun _build() = ExternalAccountTransferConstraintCannotFullTransferCashOnly()

    fun build() = validate()._build()

    fun buildForTesting() = validate()._build()
  }

  companion object {
    @JvmStatic
    fun with() = Builder()

    @JvmStatic
    fun with(that: ExternalAccountTransferConstraintCannotFullTransferCashOnly?) = with()
  }
}
