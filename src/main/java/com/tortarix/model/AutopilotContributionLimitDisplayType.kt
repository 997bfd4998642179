/*
 * Defines three contribution-limit display kinds and a visitor that maps each kind to a value of
 * any type. visit calls the visitor method matching the constant. The default visitor answers
 * every case from one Supplier, so a subclass overrides only the cases it needs.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import java.util.function.Supplier

enum class AutopilotContributionLimitDisplayType {
  IRA,

  COLLEGE_529,

  /**
   * Jackson reads an unrecognised string as this constant when its read-unknown-as-default feature
   * is enabled, so visitors should expect it.
   */
  @JsonEnumDefaultValue
  ENUM_DEFAULT_VALUE;

  fun <T> visit(visitor: AutopilotContributionLimitDisplayTypeVisitor<T>): T {
    // The when is exhaustive, so adding a constant fails compilation until a matching case and
    // visitor method exist.
    return when (this) {
      IRA -> visitor.caseIra(this)
      COLLEGE_529 -> visitor.caseCollege529(this)
      ENUM_DEFAULT_VALUE -> visitor.caseEnumDefaultValue(this)
    }
  }

  interface AutopilotContributionLimitDisplayTypeVisitor<T> {
    fun caseIra(value: AutopilotContributionLimitDisplayType): T

    fun caseCollege529(value: AutopilotContributionLimitDisplayType): T

    fun caseEnumDefaultValue(value: AutopilotContributionLimitDisplayType): T
  }

  abstract class DefaultAutopilotContributionLimitDisplayTypeVisitor<T>(private val defaultSupplier: Supplier<T>) : AutopilotContributionLimitDisplayTypeVisitor<T> {

    constructor(defaultValue: T) : this({ defaultValue }) { }

    /**
     * Each get call creates and throws a new instance through the no-argument constructor, and
     * wraps creation failures in RuntimeException.
     */
    constructor(defaultError: Class<out RuntimeException>) : this({
      try {
        throw defaultError.newInstance()
      } catch (e: InstantiationException) {
        throw RuntimeException(e)
      } catch (e: IllegalAccessException) {
        throw RuntimeException(e)
      }
    })

    override fun caseIra(value: AutopilotContributionLimitDisplayType): T {
      return defaultSupplier.get()
    }

    override fun caseCollege529(value: AutopilotContributionLimitDisplayType): T {
      return defaultSupplier.get()
    }

    override fun caseEnumDefaultValue(value: AutopilotContributionLimitDisplayType): T {
      return defaultSupplier.get()
    }
  }
}
