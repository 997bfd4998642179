/*
 * Marks the waiting-past-deadline state with a class that has no fields, so every instance carries
 * the same information. Its builder and with methods only create new instances.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import java.util.Objects

@JsonClassDescription("")
class CostBasisStatusWaitingPastDeadline {

  class Builder {

    private fun validate(): Unit {}

    fun build(): CostBasisStatusWaitingPastDeadline {
      validate()
      return CostBasisStatusWaitingPastDeadline()
    }

    fun buildForTesting(): CostBasisStatusWaitingPastDeadline {
      validate()
      return CostBasisStatusWaitingPastDeadline()
    }
  }

  /**
   * Equality depends only on the runtime class, so any two instances of this exact class are
   * equal.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }

    return other != null && javaClass == other.javaClass
  }

  /**
   * Objects.hash with no arguments hashes an empty array and returns 1, so every instance shares
   * that hash, consistent with equals.
   */
  override fun hashCode(): Int {
    return Objects.hash()
  }

  fun copyToBuilder() = with(this)
  companion object {
    @JvmStatic fun with() = Builder()
    // Ignores that, since there is no state to copy.
    @JvmStatic fun with(that: CostBasisStatusWaitingPastDeadline?) = with()
  }
}
