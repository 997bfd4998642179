/*
 * Reports a success flag and can also carry a SavingsTarget, as a Jackson-mapped data class built
 * through a Builder. Only success is required, and savingsTarget may stay null through build().
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty

@JsonClassDescription("")
public data class SavingsTargetResponse(
  @JsonProperty("success")
  val success: Boolean,
  @JsonProperty("savingsTarget")
  val savingsTarget: SavingsTarget? = null
) {
  class Builder {
    private var success: Boolean? = null

    private var savingsTarget: SavingsTarget? = null

    public fun success(success: Boolean?): Builder = this.apply {
      this.success = success
}

    public fun savingsTarget(savingsTarget: SavingsTarget?): Builder = this.apply {
      this.savingsTarget = savingsTarget
}

    private fun validate() {
    // Only success is checked, and a null savingsTarget passes through to the nullable constructor
    // parameter.
    requireNotNull(success) {
      "SavingsTargetResponse: Required property success is null"
    }

}

    public fun build(): SavingsTargetResponse {
      validate()

      return SavingsTargetResponse(
    success = success!!,
    savingsTarget,
      )
    }

    /**
     * This is exactly like `build()`. The default implementation simply calls `build`.
     */
    public fun buildForTesting(): SavingsTargetResponse = build()
  }

  public companion object {
    @JvmStatic
    public fun with(): Builder = Builder()

    @JvmStatic
    public fun with(that: SavingsTargetResponse?): Builder {
      // Copies both fields from an existing response, but with null the success flag stays unset
      // and build() will throw.
      return with().success(that?.success)
      .savingsTarget(that?.savingsTarget)

    }
  }

  public fun copyToBuilder(): Builder = with(this)
}
