package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import java.util.function.Supplier

/**
 * Jackson maps an unknown string to ENUM_DEFAULT_VALUE only when the mapper enables
 * READ_UNKNOWN_ENUM_VALUES_USING_DEFAULT_VALUE.
 */
enum class InformationModalCtaDestinationType {
  DASHBOARD,
  ACCOUNT_TRANSACTIONS,

  /**
   * A default value to use when we're not yet ready to handle new enum values,
   * but we want to deserialize the object normally without throwing.
   */
  @JsonEnumDefaultValue
  ENUM_DEFAULT_VALUE;

  /**
   * The when has no else branch, so adding a constant fails compilation here until the visitor
   * gets a matching case.
   */
  fun <T> visit(visitor: InformationModalCtaDestinationTypeVisitor<T>): T = when (this) {
    DASHBOARD -> visitor.caseDashboard(this)
    ACCOUNT_TRANSACTIONS -> visitor.caseAccountTransactions(this)
    ENUM_DEFAULT_VALUE -> visitor.caseEnumDefaultValue(this)
  }

  /**
   * A visitor that gives each [InformationModalCtaDestinationType] variant a different
   * callback name.
   */
  interface InformationModalCtaDestinationTypeVisitor<T> {
    fun caseDashboard(value: InformationModalCtaDestinationType): T

    fun caseAccountTransactions(value: InformationModalCtaDestinationType): T

    fun caseEnumDefaultValue(value: InformationModalCtaDestinationType): T
  }

  /**
   * A visitor that provides a default value taken by every variant for callers that
   * implement polymorphic dispatch over enums but do not need to define specific
   * actions for some variants.
   */
  abstract class DefaultInformationModalCtaDestinationTypeVisitor<T>(
      private val defaultSupplier: Supplier<T>
  ) : InformationModalCtaDestinationTypeVisitor<T> {
    /**
     * Every callback returns this same captured value.
     */
    constructor(defaultValue: T) : this(defaultSupplier = Supplier { defaultValue })

    /**
     * The exception is created and thrown on every callback, not at construction; without an
     * accessible no-arg constructor a wrapping RuntimeException is thrown instead.
     */
    constructor(defaultError: Class<out RuntimeException>) : this(defaultSupplier = Supplier<T> {
        try {
          throw defaultError.newInstance()
        } catch (e: InstantiationException) {
          throw RuntimeException(e)
        } catch (e: IllegalAccessException) {
          throw RuntimeException(e)
        }
      })

    override fun caseDashboard(value: InformationModalCtaDestinationType): T {
      return defaultSupplier.get()
    }

    override fun caseAccountTransactions(value: InformationModalCtaDestinationType): T {
      return defaultSupplier.get()
    }

    override fun caseEnumDefaultValue(value: InformationModalCtaDestinationType): T {
      return defaultSupplier.get()
    }
  }
}
