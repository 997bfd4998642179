/*
 * Wraps a single required target balance as a Jackson-mapped data class, with a Builder whose
 * build() rejects a missing balance.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import java.math.BigDecimal

@JsonClassDescription("")
public data class SavingsTarget(
  @JsonProperty("targetBalance")
  val targetBalance: BigDecimal
) {
  class Builder {
    private var targetBalance: BigDecimal? = null

    public fun targetBalance(targetBalance: BigDecimal?): Builder = this.apply {
      this.targetBalance = targetBalance
}

    private fun validate() {
    // Throws IllegalArgumentException with this message if targetBalance is null, so the !! below
    // only unwraps a value that has already been checked.
    requireNotNull(targetBalance) {
      "SavingsTarget: Required property targetBalance is null"
    }

}

    public fun build(): SavingsTarget {
      validate()

      return SavingsTarget(
    targetBalance = targetBalance!!,
      )
    }

    /**
     * This is exactly like `build()`. The default implementation simply calls `build`.
     */
    public fun buildForTesting(): SavingsTarget = build()
  }

  public companion object {
    @JvmStatic
    public fun with(): Builder = Builder()

    @JvmStatic
    public fun with(that: SavingsTarget?): Builder {
      // A null source leaves targetBalance null, so build() on the result fails validation.
      return with().targetBalance(that?.targetBalance)

    }
  }

  public fun copyToBuilder(): Builder = with(this)
}
