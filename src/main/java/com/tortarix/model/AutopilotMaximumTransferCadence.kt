/*
 * Enumerates the cadences PER_TRANSFER and PER_MONTH, plus ENUM_DEFAULT_VALUE as the Jackson
 * fallback for unrecognized strings, and routes each constant to its own visitor case.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import java.util.function.Supplier

enum class AutopilotMaximumTransferCadence {
  PER_TRANSFER,
  PER_MONTH,
  @JsonEnumDefaultValue
  ENUM_DEFAULT_VALUE;

  /**
   * Exhaustive when without else, so every constant reaches exactly one case method.
   */
  fun <T> visit(visitor: AutopilotMaximumTransferCadenceVisitor<T>): T {
    return when(this) {
      PER_TRANSFER -> visitor.casePerTransfer(this)
      PER_MONTH -> visitor.casePerMonth(this)
      ENUM_DEFAULT_VALUE -> visitor.caseEnumDefaultValue(this)
    }
  }

  interface AutopilotMaximumTransferCadenceVisitor<T> {
    fun casePerTransfer(value: AutopilotMaximumTransferCadence): T
    fun casePerMonth(value: AutopilotMaximumTransferCadence): T
    fun caseEnumDefaultValue(value: AutopilotMaximumTransferCadence): T
  }

  abstract class DefaultAutopilotMaximumTransferCadenceVisitor<T>(
    private val defaultSupplier: Supplier<T>) : AutopilotMaximumTransferCadenceVisitor<T> {
    constructor(defaultValue: T) : this(Supplier {defaultValue})
    /**
     * For example, passing IllegalStateException::class.java makes casePerMonth throw a new
     * IllegalStateException unless the subclass overrides it.
     */
    constructor(defaultError: Class<out RuntimeException>) : this(Supplier {throw defaultError.newInstance()})

    override fun casePerTransfer(value: AutopilotMaximumTransferCadence): T = defaultSupplier.get()

    override fun casePerMonth(value: AutopilotMaximumTransferCadence): T = defaultSupplier.get()

    override fun caseEnumDefaultValue(value: AutopilotMaximumTransferCadence): T = defaultSupplier.get()

  }
}
