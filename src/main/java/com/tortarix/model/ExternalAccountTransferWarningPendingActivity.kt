/*
 * Represents a JSON object with no properties, used as an optional part of a transfer warning. The
 * Builder keeps no state and its validate step is empty, so build always succeeds with a new empty
 * instance. with(that) does not look at that.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import java.util.Objects

@JsonClassDescription("")
public class ExternalAccountTransferWarningPendingActivity() {
  public companion object {
    @JvmStatic
    public fun with(): ExternalAccountTransferWarningPendingActivity.Builder =
        ExternalAccountTransferWarningPendingActivity.Builder()

    @JvmStatic
    public fun with(that: ExternalAccountTransferWarningPendingActivity?):
        ExternalAccountTransferWarningPendingActivity.Builder =
        ExternalAccountTransferWarningPendingActivity.Builder().apply {
    }
  }

  public class Builder {

    private fun validate(): Unit {
    }

    public fun build(): ExternalAccountTransferWarningPendingActivity {
      validate()
      return ExternalAccountTransferWarningPendingActivity(
      )
    }

    public fun buildForTesting(): ExternalAccountTransferWarningPendingActivity {
      validate()
      return ExternalAccountTransferWarningPendingActivity(
      )
    }
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true

    if (other === null) return false

    // Any instance of this exact class equals any other, as there are no fields to differ.
    if (javaClass !== other.javaClass) return false
    return true
  }

  override fun hashCode(): Int {
    // Objects.hash called with nothing returns 1 every time, which agrees with equals treating all
    // instances as equal.
    return Objects.hash()
  }

  public fun copyToBuilder(): ExternalAccountTransferWarningPendingActivity.Builder =
      with(this)
}
