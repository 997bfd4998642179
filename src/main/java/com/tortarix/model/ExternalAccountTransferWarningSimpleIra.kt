/*
 * Represents a JSON object with no properties, used as an optional part of a transfer warning. The
 * stateless Builder validates nothing, so build always yields a new empty instance. with(that)
 * leaves that unused.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import java.util.Objects

@JsonClassDescription("")
public class ExternalAccountTransferWarningSimpleIra() {
  public companion object {
    @JvmStatic
    public fun with(): ExternalAccountTransferWarningSimpleIra.Builder =
        ExternalAccountTransferWarningSimpleIra.Builder()

    @JvmStatic
    public fun with(that: ExternalAccountTransferWarningSimpleIra?):
        ExternalAccountTransferWarningSimpleIra.Builder =
        ExternalAccountTransferWarningSimpleIra.Builder().apply {
    }
  }

  public class Builder {

    private fun validate(): Unit {
    }

    public fun build(): ExternalAccountTransferWarningSimpleIra {
      validate()
      return ExternalAccountTransferWarningSimpleIra(
      )
    }

    public fun buildForTesting(): ExternalAccountTransferWarningSimpleIra {
      validate()
      return ExternalAccountTransferWarningSimpleIra(
      )
    }
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true

    if (other === null) return false

    // Equality needs only the same class, since there are no fields.
    if (javaClass !== other.javaClass) return false
    return true
  }

  override fun hashCode(): Int {
    // Objects.hash with no arguments is always 1, which keeps the hash consistent with equals.
    return Objects.hash()
  }

  public fun copyToBuilder(): ExternalAccountTransferWarningSimpleIra.Builder = with(this)
}
