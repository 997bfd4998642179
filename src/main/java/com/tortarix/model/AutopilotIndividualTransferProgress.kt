/*
 * Names the progress states of an individual autopilot transfer and dispatches on them through a
 * visitor, with ENUM_DEFAULT_VALUE as the Jackson fallback for unrecognized strings.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import java.util.function.Supplier

enum class AutopilotIndividualTransferProgress {
  ESTIMATED,
  SCHEDULED,
  INITIATED,
  EXECUTED,
  FAILED,
  /**
   * Jackson picks this constant for an unknown string only when
   * READ_UNKNOWN_ENUM_VALUES_USING_DEFAULT_VALUE is enabled; otherwise deserialization fails.
   */
  @JsonEnumDefaultValue
  ENUM_DEFAULT_VALUE;

  fun <T> visit(visitor: AutopilotIndividualTransferProgressVisitor<T>): T {
    // The when has one branch per constant and no else, so adding a constant fails compilation
    // until visit and the visitor interface gain a matching case.
    return when(this) {
      ESTIMATED -> visitor.caseEstimated(this)
      SCHEDULED -> visitor.caseScheduled(this)
      INITIATED -> visitor.caseInitiated(this)
      EXECUTED -> visitor.caseExecuted(this)
      FAILED -> visitor.caseFailed(this)
      ENUM_DEFAULT_VALUE -> visitor.caseEnumDefaultValue(this)
    }
  }

  interface AutopilotIndividualTransferProgressVisitor<T> {
    fun caseEstimated(value: AutopilotIndividualTransferProgress): T
    fun caseScheduled(value: AutopilotIndividualTransferProgress): T
    fun caseInitiated(value: AutopilotIndividualTransferProgress): T
    fun caseExecuted(value: AutopilotIndividualTransferProgress): T
    fun caseFailed(value: AutopilotIndividualTransferProgress): T
    fun caseEnumDefaultValue(value: AutopilotIndividualTransferProgress): T
  }

  abstract class DefaultAutopilotIndividualTransferProgressVisitor<T>(
    private val defaultSupplier: Supplier<T>) : AutopilotIndividualTransferProgressVisitor<T> {
    /**
     * Returns the same fixed value for every case not overridden; for example, a subclass built
     * with false that overrides only caseFailed to return true answers false for the other five
     * states.
     */
    constructor(defaultValue: T) : this(Supplier {defaultValue})
    constructor(defaultError: Class<out RuntimeException>) : this(Supplier {throw defaultError.newInstance()})

    override fun caseEstimated(value: AutopilotIndividualTransferProgress): T = defaultSupplier.get()

    override fun caseScheduled(value: AutopilotIndividualTransferProgress): T = defaultSupplier.get()

    override fun caseInitiated(value: AutopilotIndividualTransferProgress): T = defaultSupplier.get()

    override fun caseExecuted(value: AutopilotIndividualTransferProgress): T = defaultSupplier.get()

    override fun caseFailed(value: AutopilotIndividualTransferProgress): T = defaultSupplier.get()

    override fun caseEnumDefaultValue(value: AutopilotIndividualTransferProgress): T = defaultSupplier.get()

  }
}
