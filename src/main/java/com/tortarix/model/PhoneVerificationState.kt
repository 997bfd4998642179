/*
 * Enumerates the states a phone verification can be in and offers the same visitor dispatch as the
 * authorization status. visit routes each constant to one case method, and the default visitor
 * answers every case from one shared Supplier. Callers subclass the default visitor and override
 * only the states they handle, leaving the rest to the fallback value, supplier or thrown
 * exception.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import java.util.function.Supplier

/**
  * State of a phone verification
  */
enum class PhoneVerificationState {
  /** Verification task has been created but has no result yet */
  PENDING,
  /** Confirmed successful verification */
  CONFIRMED,
  /** Verification is denied because the verification has expired */
  EXPIRED,
  /** Verification was rejected */
  REJECTED,
  /** A limit was reached on the number of attempts to provide phone ownership */
  ATTEMPTS_EXCEEDED,
  /** The verification could not be delivered */
  FAILED_TO_DELIVER,
  /**
   * Jackson reads unknown state strings as this constant only when the mapper's
   * unknown-enum-as-default feature is on; otherwise it fails on them.
   */
  @JsonEnumDefaultValue
  ENUM_DEFAULT_VALUE;

  /**
   * Each constant passes itself as value, so one handler can serve several states.
   */
  fun <T> visit(visitor: PhoneVerificationStateVisitor<T>): T = when(this) {
    PENDING -> visitor.casePending(this)
    CONFIRMED -> visitor.caseConfirmed(this)
    EXPIRED -> visitor.caseExpired(this)
    REJECTED -> visitor.caseRejected(this)
    ATTEMPTS_EXCEEDED -> visitor.caseAttemptsExceeded(this)
    FAILED_TO_DELIVER -> visitor.caseFailedToDeliver(this)
    ENUM_DEFAULT_VALUE -> visitor.caseEnumDefaultValue(this)
  }

  abstract class DefaultPhoneVerificationStateVisitor<T> : PhoneVerificationStateVisitor<T> {
    private val defaultSupplier: Supplier<T>

    /**
     * The value is captured once, so every unhandled case returns that same object.
     */
    constructor(defaultValue: T) {
      this.defaultSupplier = Supplier { defaultValue }
    }
    /**
     * The supplier runs on every unhandled case, so it can produce a new result each time.
     */
    constructor(defaultSupplier: Supplier<T>) {
      this.defaultSupplier = defaultSupplier
    }
    /**
     * Throws a newly created exception on each unhandled case. The class needs an accessible
     * no-argument constructor; otherwise the reflective failure is wrapped in RuntimeException.
     */
    constructor(defaultError: Class<out RuntimeException>) {
      this.defaultSupplier = Supplier {
        try {
          throw defaultError.newInstance()
        } catch (e: InstantiationException) {
          throw RuntimeException(e)
        } catch (e: IllegalAccessException) {
          throw RuntimeException(e)
        }
      }
    }

    override fun casePending(value: PhoneVerificationState): T = this.defaultSupplier.get()
    override fun caseConfirmed(value: PhoneVerificationState): T = this.defaultSupplier.get()
    override fun caseExpired(value: PhoneVerificationState): T = this.defaultSupplier.get()
    override fun caseRejected(value: PhoneVerificationState): T = this.defaultSupplier.get()
    override fun caseAttemptsExceeded(value: PhoneVerificationState): T = this.defaultSupplier.get()
    override fun caseFailedToDeliver(value: PhoneVerificationState): T = this.defaultSupplier.get()
    override fun caseEnumDefaultValue(value: PhoneVerificationState): T = this.defaultSupplier.get()
  }

  interface PhoneVerificationStateVisitor<T> {
    fun casePending(value: PhoneVerificationState): T
    fun caseConfirmed(value: PhoneVerificationState): T
    fun caseExpired(value: PhoneVerificationState): T
    fun caseRejected(value: PhoneVerificationState): T
    fun caseAttemptsExceeded(value: PhoneVerificationState): T
    fun caseFailedToDeliver(value: PhoneVerificationState): T
    fun caseEnumDefaultValue(value: PhoneVerificationState): T
  }
}
