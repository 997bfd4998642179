/*
 * Holds the optional parts of a Roth conversion review (a disclosure item, a timing warning text
 * and a transfer timing) as an immutable Jackson-mapped data class, with a mutable Builder for
 * assembling one step by step. Callers start from with(), or from with(existing) or
 * copyToBuilder(), chain the setters and then call build(). The builder is the only mutable state,
 * and each setter returns the same builder instance.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty

@JsonClassDescription("")
public data class RothConversionReview(
  @JsonProperty("disclosure")
  val disclosure: ContentItem.RothConversionDisclosure? = null,
  @JsonProperty("timingWarningText")
  val timingWarningText: String? = null,
  @JsonProperty("transferTiming")
  val transferTiming: TransferTiming? = null
) {
  class Builder {
    private var disclosure: ContentItem.RothConversionDisclosure? = null

    private var timingWarningText: String? = null

    private var transferTiming: TransferTiming? = null

    public fun disclosure(disclosure: ContentItem.RothConversionDisclosure?): Builder = this.apply {
      this.disclosure = disclosure
}

    public fun timingWarningText(timingWarningText: String?): Builder = this.apply {
      this.timingWarningText = timingWarningText
}

    public fun transferTiming(transferTiming: TransferTiming?): Builder = this.apply {
      this.transferTiming = transferTiming
}

    /**
     * All three properties are nullable with null defaults, so there is nothing here to reject.
     */
    private fun validate() {
}

    public fun build(): RothConversionReview {
      validate()

      return RothConversionReview(
    disclosure,
    timingWarningText,
    transferTiming,
      )
    }

    /**
     * This is exactly like `build()`. The default implementation simply calls `build`.
     */
    public fun buildForTesting(): RothConversionReview = build()
  }

  public companion object {
    @JvmStatic
    public fun with(): Builder = Builder()

    @JvmStatic
    public fun with(that: RothConversionReview?): Builder {
      // A null argument sets every property to null, which gives the same builder state as with().
      return with().disclosure(that?.disclosure)
      .timingWarningText(that?.timingWarningText)
      .transferTiming(that?.transferTiming)

    }
  }

  public fun copyToBuilder(): Builder = with(this)
}
