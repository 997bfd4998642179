package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import java.util.function.Supplier

/**
 * ENUM_DEFAULT_VALUE lets unknown backend values map to a constant instead of failing.
 */
enum class MfaVerificationState {
  /**
   * Waiting for confirmation
   */
  PENDING,
  /**
   * Code has been confirmed
   */
  CONFIRMED,
  /**
   * Code has been rejected
   */
  REJECTED,
  /**
   * Max resend attempts reached
   */
  CODE_RESEND_ATTEMPTS_EXCEEDED,
  /**
   * Code failed to deliver
   */
  FAILED_TO_DELIVER,
  /**
   * Default value, will be received when this enum gains more values on the backend
   */
  @JsonEnumDefaultValue ENUM_DEFAULT_VALUE;

  /**
   * Dispatch and return a result at runtime, given an interface with a `case*` method for each enum choice.
   */
  fun <T> visit(visitor: MfaVerificationStateVisitor<T>): T {
    // This when has no else branch, so adding a constant stops compilation here until the visitor
    // gets a matching case.
    return when (this) {
      PENDING -> {
        visitor.casePending(this)
      }
      CONFIRMED -> {
        visitor.caseConfirmed(this)
      }
      REJECTED -> {
        visitor.caseRejected(this)
      }
      CODE_RESEND_ATTEMPTS_EXCEEDED -> {
        visitor.caseCodeResendAttemptsExceeded(this)
      }
      FAILED_TO_DELIVER -> {
        visitor.caseFailedToDeliver(this)
      }
      ENUM_DEFAULT_VALUE -> {
        visitor.caseEnumDefaultValue(this)
      }
    }
  }

  /**
   * Implement this interface to ensure you handle each possible choice.
   */
  interface MfaVerificationStateVisitor<T> {
    fun casePending(value: MfaVerificationState): T

    fun caseConfirmed(value: MfaVerificationState): T

    fun caseRejected(value: MfaVerificationState): T

    fun caseCodeResendAttemptsExceeded(value: MfaVerificationState): T

    fun caseFailedToDeliver(value: MfaVerificationState): T

    fun caseEnumDefaultValue(value: MfaVerificationState): T
  }

  /**
   * Subclasses override only the cases they care about. Every other case, including
   * ENUM_DEFAULT_VALUE, returns the supplier's result.
   */
  abstract class DefaultMfaVerificationStateVisitor<T> : MfaVerificationStateVisitor<T> {
    private val defaultSupplier: Supplier<T>
    constructor (defaultValue: T) {
      // The value is captured once, so every unhandled case returns that same object.
      this.defaultSupplier = Supplier { defaultValue }
    }

    constructor (defaultSupplier: Supplier<T>) {
      // The supplier is called again for each unhandled case.
      this.defaultSupplier = defaultSupplier
    }

    constructor(defaultError: Class<out RuntimeException>) {
      // Every default case throws a fresh instance of the given exception type
      this.defaultSupplier = Supplier {
        try {
          // This needs an accessible no-arg constructor. Instantiation and access failures are
          // rethrown wrapped in RuntimeException, so callers still see an unchecked exception.
          throw defaultError.newInstance()
        } catch (e: InstantiationException) {
          throw RuntimeException(e)
        } catch (e: IllegalAccessException) {
          throw RuntimeException(e)
        }
      }
    }

    override fun casePending(value: MfaVerificationState): T {
      return defaultSupplier.get()
    }

    override fun caseConfirmed(value: MfaVerificationState): T {
      return defaultSupplier.get()
    }

    override fun caseRejected(value: MfaVerificationState): T {
      return defaultSupplier.get()
    }

    override fun caseCodeResendAttemptsExceeded(value: MfaVerificationState): T {
      return defaultSupplier.get()
    }

    override fun caseFailedToDeliver(value: MfaVerificationState): T {
      return defaultSupplier.get()
    }

    /**
     * Unknown backend values land here unless this method is overridden.
     */
    override fun caseEnumDefaultValue(value: MfaVerificationState): T {
      return defaultSupplier.get()
    }
  }
}
