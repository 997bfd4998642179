/*
 * Lists the states of a recurring transfer and lets callers branch on them through a visitor,
 * where visit calls the one case method that matches the constant.
 * DefaultAutopilotRecurringTransferStateVisitor answers every case from a single default source,
 * so a subclass overrides only the cases it handles.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import java.util.function.Supplier

enum class AutopilotRecurringTransferState {
  SCHEDULED,

  INITIATED,

  COMPLETED,

  // Used by Jackson for values it does not recognize.
  @JsonEnumDefaultValue
  ENUM_DEFAULT_VALUE;

  fun <T> visit(visitor: AutopilotRecurringTransferState.AutopilotRecurringTransferStateVisitor<T>):
      T {
    // The when has no else branch, so adding a constant fails to compile here until a matching
    // case method is added to the visitor.
    return when (this) {
      AutopilotRecurringTransferState.SCHEDULED -> visitor
          .caseScheduled(AutopilotRecurringTransferState.SCHEDULED)
      AutopilotRecurringTransferState.INITIATED -> visitor
          .caseInitiated(AutopilotRecurringTransferState.INITIATED)
      AutopilotRecurringTransferState.COMPLETED -> visitor
          .caseCompleted(AutopilotRecurringTransferState.COMPLETED)
      AutopilotRecurringTransferState.ENUM_DEFAULT_VALUE -> visitor
          .caseEnumDefaultValue(AutopilotRecurringTransferState.ENUM_DEFAULT_VALUE)
    }
  }

  interface AutopilotRecurringTransferStateVisitor<T> {
    fun caseScheduled(value: AutopilotRecurringTransferState): T

    fun caseInitiated(value: AutopilotRecurringTransferState): T

    fun caseCompleted(value: AutopilotRecurringTransferState): T

    fun caseEnumDefaultValue(value: AutopilotRecurringTransferState): T
  }

  abstract class DefaultAutopilotRecurringTransferStateVisitor<T> :
      AutopilotRecurringTransferState.AutopilotRecurringTransferStateVisitor<T> {
    /**
     * Called each time a case that is not overridden runs, so a Supplier passed in may yield a
     * fresh value on each call, while a plain default value is returned as the same object every
     * time.
     */
    private val defaultSupplier: Supplier<T>

    constructor(defaultValue: T) {
      this.defaultSupplier = Supplier<T> { defaultValue }
    }

    constructor(defaultSupplier: Supplier<T>) {
      this.defaultSupplier = defaultSupplier
    }

    // Every unhandled case throws a new instance of defaultError.
    constructor(defaultError: Class<out RuntimeException>) {
      // newInstance needs an accessible no-argument constructor; reflection failures are wrapped
      // in RuntimeException, while the created exception itself passes through the catch clauses
      // untouched.
      this.defaultSupplier = Supplier<T> {
        try {
          throw defaultError.newInstance()
        } catch (e: InstantiationException) {
          throw RuntimeException(e)
        } catch (e: IllegalAccessException) {
          throw RuntimeException(e)
        }
      }
    }

    override fun caseScheduled(value: AutopilotRecurringTransferState): T {
      return defaultSupplier.get()
    }

    override fun caseInitiated(value: AutopilotRecurringTransferState): T {
      return defaultSupplier.get()
    }

    override fun caseCompleted(value: AutopilotRecurringTransferState): T {
      return defaultSupplier.get()
    }

    override fun caseEnumDefaultValue(value: AutopilotRecurringTransferState): T {
      return defaultSupplier.get()
    }
  }
}
