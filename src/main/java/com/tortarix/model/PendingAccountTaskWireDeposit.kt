/*
 * Holds optional wire instructions for a pending wire-deposit task as a Jackson-mapped data class.
 * A chained Builder creates or copies it, and with(that) seeds a new Builder from an existing
 * instance. build() runs validate(), which checks nothing, so any Builder state builds, including
 * a null wireInstructions.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty

@JsonClassDescription("")
data class PendingAccountTaskWireDeposit(
    @JsonProperty("wireInstructions")
    val wireInstructions: WireInstructions? = null,
) {
  fun copyToBuilder(): Builder = with(this)

  class Builder {
    private var wireInstructions: WireInstructions? = null

    fun wireInstructions(wireInstructions: WireInstructions?): Builder {
      this.wireInstructions = wireInstructions
      return this
    }

    private fun validate() {}

    fun build(): PendingAccountTaskWireDeposit {
      validate()
      return PendingAccountTaskWireDeposit(
          wireInstructions,
      )
    }

    /**
     * Returns an instance of PendingAccountTaskWireDeposit for tests.
     */
    fun buildForTesting(): PendingAccountTaskWireDeposit {
      validate()
      return PendingAccountTaskWireDeposit(
          wireInstructions,
      )
    }
  }

  companion object {
    @JvmStatic
    fun with(): Builder = Builder()

    /**
     * A null argument gives a Builder whose wireInstructions is null, the same as calling with().
     */
    @JvmStatic
    fun with(that: PendingAccountTaskWireDeposit?): Builder = with().wireInstructions(
        that?.wireInstructions,
    )
  }
}
