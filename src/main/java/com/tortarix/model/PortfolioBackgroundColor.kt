/*
 * Lists the portfolio background colours and lets callers branch on them through a visitor, where
 * visit sends each constant to its own case method.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import java.util.function.Supplier

enum class PortfolioBackgroundColor() {
  SPACE,
  EGGPLANT,
  FOREST,
  /**
   * When Jackson's READ_UNKNOWN_ENUM_VALUES_USING_DEFAULT_VALUE feature is enabled, unrecognised
   * colour strings deserialize to this constant instead of failing.
   */
  @JsonEnumDefaultValue
  ENUM_DEFAULT_VALUE,
  ;

  /**
   * The when covers every constant with no else branch. A new constant therefore won't compile
   * until it gets a branch and a matching visitor method.
   */
  fun <T> visit(visitor: PortfolioBackgroundColorVisitor<T>): T = when (this) {
    SPACE -> visitor.caseSpace(this)
    EGGPLANT -> visitor.caseEggplant(this)
    FOREST -> visitor.caseForest(this)
    ENUM_DEFAULT_VALUE -> visitor.caseEnumDefaultValue(this)
  }

  /**
   * Every case returns the shared default, so subclasses override only the colours they treat
   * differently.
   */
  abstract class DefaultPortfolioBackgroundColorVisitor<T> : PortfolioBackgroundColorVisitor<T> {
    private val defaultSupplier: Supplier<T>
    constructor(defaultValue: T) { this.defaultSupplier = Supplier { defaultValue } }
    constructor(defaultSupplier: Supplier<T>) { this.defaultSupplier = defaultSupplier }
    constructor(defaultError: Class<out RuntimeException>) { this.defaultSupplier = Supplier { throw defaultError.newInstance() } }
    override fun caseSpace(value: PortfolioBackgroundColor): T = defaultSupplier.get()
    override fun caseEggplant(value: PortfolioBackgroundColor): T = defaultSupplier.get()
    override fun caseForest(value: PortfolioBackgroundColor): T = defaultSupplier.get()
    override fun caseEnumDefaultValue(value: PortfolioBackgroundColor): T = defaultSupplier.get()
  }

  interface PortfolioBackgroundColorVisitor<T> {
    fun caseSpace(value: PortfolioBackgroundColor): T
    fun caseEggplant(value: PortfolioBackgroundColor): T
    fun caseForest(value: PortfolioBackgroundColor): T
    fun caseEnumDefaultValue(value: PortfolioBackgroundColor): T
  }
}
