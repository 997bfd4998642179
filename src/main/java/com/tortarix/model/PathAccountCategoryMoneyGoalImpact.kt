/*
 * Holds a money goal impact together with a path account category as an immutable value that
 * Jackson maps by property name. Instances come from a mutable fluent Builder, started by with()
 * or copyToBuilder(). Both fields can be set in any order, and build() checks that both are
 * non-null.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty

@JsonClassDescription("")
data class PathAccountCategoryMoneyGoalImpact(
  @JsonProperty("moneyGoalImpact")
  val moneyGoalImpact: MoneyGoalImpact,
  @JsonProperty("pathAccountCategory")
  val pathAccountCategory: PathAccountCategory,
) {
  /**
   * Creates a builder based on the state of the current instance.
   *
   * @return the builder
   */
  fun copyToBuilder(): Builder = with(this)

  class Builder {
    private var moneyGoalImpact: MoneyGoalImpact? = null

    private var pathAccountCategory: PathAccountCategory? = null

    // Passing null clears a value set earlier, which build() then rejects.
    fun moneyGoalImpact(moneyGoalImpact: MoneyGoalImpact?): Builder {
      this.moneyGoalImpact = moneyGoalImpact
      return this
    }

    fun pathAccountCategory(pathAccountCategory: PathAccountCategory?): Builder {
      this.pathAccountCategory = pathAccountCategory
      return this
    }

    private fun validate() {
      // Checks run in order, so when both fields are missing only moneyGoalImpact is reported,
      // through an IllegalArgumentException.
      require(moneyGoalImpact != null) {
          "PathAccountCategoryMoneyGoalImpact: Required property moneyGoalImpact is null" }
      require(pathAccountCategory != null) {
          "PathAccountCategoryMoneyGoalImpact: Required property pathAccountCategory is null" }
    }

    /**
     * Creates an immutable instance of [PathAccountCategoryMoneyGoalImpact].
     *
     * @return the result
     */
    fun build(): PathAccountCategoryMoneyGoalImpact {
      validate()
      // The !! assertions cannot throw here because validate() has already rejected nulls.
      return PathAccountCategoryMoneyGoalImpact(moneyGoalImpact!!, pathAccountCategory!!)
    }

    fun buildForTesting(): PathAccountCategoryMoneyGoalImpact {
      validate()
      return PathAccountCategoryMoneyGoalImpact(moneyGoalImpact!!, pathAccountCategory!!)
    }
  }

  companion object {
    @JvmStatic
    fun with(): Builder = Builder()

    /**
     * Passing null gives an empty builder, since the safe calls pass null for each field.
     */
    @JvmStatic
    fun with(that: PathAccountCategoryMoneyGoalImpact?): Builder =
        with().moneyGoalImpact(that?.moneyGoalImpact).pathAccountCategory(that?.pathAccountCategory)
  }
}
