/*
 * Groups three optional cost-basis states into one JSON-bound value: waiting, waiting past
 * expectation and waiting past deadline. Each field holds its own detail object or null. The
 * nested Builder sets them through chained setters, and build constructs the value without checks.
 * with(existing) and copyToBuilder copy all three references into a fresh builder for editing.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty

@JsonClassDescription("")
data class CostBasisStatus(

  @JsonProperty(
      value = "waiting",
      required = false
  ) val waiting: CostBasisStatusWaiting? = null,

  @JsonProperty(
      value = "waitingPastExpectation",
      required = false
  )
  val waitingPastExpectation: CostBasisStatusWaitingPastExpectation? =
      null,

  @JsonProperty(
      value = "waitingPastDeadline",
      required = false
  ) val waitingPastDeadline: CostBasisStatusWaitingPastDeadline? = null

) {

  /**
   * Every field starts null, and each setter returns the same builder through apply, so calls can
   * be chained in any order.
   */
  class Builder {
    private var waiting: CostBasisStatusWaiting? = null
    private var waitingPastExpectation: CostBasisStatusWaitingPastExpectation? = null
    private var waitingPastDeadline: CostBasisStatusWaitingPastDeadline? = null

    fun waiting(waiting: CostBasisStatusWaiting?) = apply { this.waiting = waiting }

    fun waitingPastExpectation(waitingPastExpectation: CostBasisStatusWaitingPastExpectation?) =
        apply { this.waitingPastExpectation = waitingPastExpectation }

    fun waitingPastDeadline(waitingPastDeadline: CostBasisStatusWaitingPastDeadline?) = apply {
      this.waitingPastDeadline = waitingPastDeadline
    }

    /**
     * Checks nothing, so any combination builds, including all three null or more than one set at
     * once.
     */
    private fun validate(): Unit {}

    fun build(): CostBasisStatus {
      validate()
      return CostBasisStatus(
          waiting = this.waiting,
          waitingPastExpectation = this.waitingPastExpectation,
          waitingPastDeadline = this.waitingPastDeadline
      )
    }

    /**
     * Constructs exactly as build does.
     */
    fun buildForTesting(): CostBasisStatus {
      validate()
      return CostBasisStatus(
          waiting = this.waiting,
          waitingPastExpectation = this.waitingPastExpectation,
          waitingPastDeadline = this.waitingPastDeadline
      )
    }
  }

  fun copyToBuilder() = with(this)
  companion object {
    @JvmStatic fun with() = Builder()
    // Passing null yields a builder with all three fields null, the same as with().
    @JvmStatic fun with(that: CostBasisStatus?) =
      with()
        .waiting(that?.waiting)
        .waitingPastExpectation(that?.waitingPastExpectation)
        .waitingPastDeadline(that?.waitingPastDeadline)
  }
}
