/*
 * Holds a debt that may be a mortgage or a credit line, with both fields optional, and dispatches
 * it to a visitor. Neither the Builder nor Jackson limits it to one field being set. visit picks
 * one branch and calls visitDefault when neither field is present. The ResultVisitor form returns
 * the chosen branch's value.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty

@JsonClassDescription("")
data class LinkDebt(
  @param:JsonProperty(value = "mortgage")
  val mortgage: LinkedMortgageDebt? = null,

  @param:JsonProperty(value = "creditLine")
  val creditLine: CreditLine? = null
) {

  class Builder internal constructor() {
    private var mortgage: LinkedMortgageDebt? = null
    private var creditLine: CreditLine? = null


    fun mortgage(mortgage: LinkedMortgageDebt?): Builder {
      this.mortgage = mortgage
      return this
    }

    fun creditLine(creditLine: CreditLine?): Builder {
      this.creditLine = creditLine
      return this
    }

    fun build(): LinkDebt {
      validate()
      return LinkDebt(
        mortgage = mortgage,
        creditLine = creditLine)
    }

    fun buildForTesting(): LinkDebt {
      validate()
      return LinkDebt(
        mortgage = mortgage,
        creditLine = creditLine)
    }

    /**
     * Checks nothing, so any combination of the two fields, including both null, builds.
     */
    private fun validate() {
    }
  }

  fun copyToBuilder(): Builder {
    return Companion.with(this)
  }

  fun visit(visitor: Visitor) {
    when {
      // Mortgage is tested first, so a LinkDebt with both fields set reaches visit(mortgage) only
      // and its credit line is never visited.
      mortgage != null -> visitor.visit(mortgage)
      creditLine != null -> visitor.visit(creditLine)
      else -> visitor.visitDefault()
    }
  }

  fun <T> visit(visitor: ResultVisitor<T>): T {
    return when {
      mortgage != null -> visitor.visit(mortgage)
      creditLine != null -> visitor.visit(creditLine)
      else -> visitor.visitDefault()
    }
  }

  interface Visitor {
    fun visit(mortgage: LinkedMortgageDebt)

    fun visit(creditLine: CreditLine)

    fun visitDefault()
  }

  /**
   * Mirrors Visitor, but each method returns T so visit(ResultVisitor) can hand back the value of
   * whichever branch ran.
   */
  interface ResultVisitor<T> {
    fun visit(mortgage: LinkedMortgageDebt): T

    fun visit(creditLine: CreditLine): T

    fun visitDefault(): T
  }

  companion object {
    @JvmStatic
    fun with(): Builder {
      return Builder()
    }

    @JvmStatic
    fun with(that: LinkDebt?): Builder {
      return Builder()
        .mortgage(that?.mortgage)
        .creditLine(that?.creditLine)
    }
  }
}
