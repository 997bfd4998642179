package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import java.util.function.Supplier

enum class ExternalAccountLinkStatusType {
  GOOD,AUTHENTICATE,MFA,SYNCING,UNKNOWN,ERROR,POLLING_FAILED,
  /**
   * Jackson maps an unrecognized name to this constant only when
   * READ_UNKNOWN_ENUM_VALUES_USING_DEFAULT_VALUE is enabled. Otherwise deserialization of an
   * unknown name fails.
   */
  @JsonEnumDefaultValue
  ENUM_DEFAULT_VALUE;  /**
   * Branches on this value by calling the matching case method of the visitor.
   *
   * To use, the visitor instance must implement each case method. Each case method accepts the
   * corresponding enum value as a single argument.
   */
  fun <T> visit(visitor: ExternalAccountLinkStatusTypeVisitor<T>): T = when (this) {
      // The when has no else branch, so a new constant fails to compile until it gets a branch
      // here and a case method in the visitor.
      GOOD -> visitor.caseGood(this)
      AUTHENTICATE -> visitor.caseAuthenticate(this)
      MFA -> visitor.caseMfa(this)
      SYNCING -> visitor.caseSyncing(this)
      UNKNOWN -> visitor.caseUnknown(this)
      ERROR -> visitor.caseError(this)
      POLLING_FAILED -> visitor.casePollingFailed(this)
      ENUM_DEFAULT_VALUE -> visitor.caseEnumDefaultValue(this)
  }

  interface ExternalAccountLinkStatusTypeVisitor<T> {
    fun caseGood(value: ExternalAccountLinkStatusType): T

    fun caseAuthenticate(value: ExternalAccountLinkStatusType): T

    fun caseMfa(value: ExternalAccountLinkStatusType): T

    fun caseSyncing(value: ExternalAccountLinkStatusType): T

    fun caseUnknown(value: ExternalAccountLinkStatusType): T

    fun caseError(value: ExternalAccountLinkStatusType): T

    fun casePollingFailed(value: ExternalAccountLinkStatusType): T

    fun caseEnumDefaultValue(value: ExternalAccountLinkStatusType): T
  }

  /**
   * This is a abstract class that implements the ExternalAccountLinkStatusTypeVisitor interface and
   * falls back to a default supplier for every case. This allows
   * you to override only the cases you are interested in handling.
   */
  abstract class DefaultExternalAccountLinkStatusTypeVisitor<T>  : ExternalAccountLinkStatusTypeVisitor<T> {
    /**
     * Called anew on every case that is not overridden, so a Supplier can produce a fresh value
     * each time.
     */
    private val defaultSupplier: Supplier<T>

    /**
     * A visitor that returns a fixed value when an unhandled case is encountered.
     */
    constructor(defaultValue: T) {
      // Every unhandled case returns this same value.
      defaultSupplier = Supplier { defaultValue }
    }

    /**
     * A visitor that supplies a value when an unhandled case is encountered.
     */
    constructor(defaultSupplier: Supplier<T>) {
    this.defaultSupplier = defaultSupplier
    }

    /**
     * A visitor that throws a provided error when an unhandled case is encountered.
     */
    constructor(defaultError: Class<out RuntimeException>) {
      // Creates and throws a new instance per unhandled case through its no-argument constructor.
      // If the class cannot be instantiated, that failure is wrapped in RuntimeException instead.
      this.defaultSupplier =  Supplier {
        try {
          throw defaultError.newInstance()
        } catch (e: InstantiationException) {
          throw RuntimeException(e)
        } catch (e: IllegalAccessException) {
          throw RuntimeException(e)
        }
      }
    }

    override fun caseGood(value: ExternalAccountLinkStatusType): T =
        defaultSupplier.get()

    override fun caseAuthenticate(value: ExternalAccountLinkStatusType): T =
        defaultSupplier.get()

    override fun caseMfa(value: ExternalAccountLinkStatusType): T =
        defaultSupplier.get()

    override fun caseSyncing(value: ExternalAccountLinkStatusType): T =
        defaultSupplier.get()

    override fun caseUnknown(value: ExternalAccountLinkStatusType): T =
        defaultSupplier.get()

    override fun caseError(value: ExternalAccountLinkStatusType): T =
        defaultSupplier.get()

    override fun casePollingFailed(value: ExternalAccountLinkStatusType): T =
        defaultSupplier.get()

    override fun caseEnumDefaultValue(value: ExternalAccountLinkStatusType): T =
        defaultSupplier.get()
  }

}
