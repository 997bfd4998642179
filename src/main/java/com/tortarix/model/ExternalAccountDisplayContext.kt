/*
 * Enumerates the contexts in which an external account is displayed, with a fallback constant
 * Jackson can use for unknown names. visit routes a constant to the matching case of an
 * ExternalAccountDisplayContextVisitor. DefaultExternalAccountDisplayContextVisitor returns one
 * shared default for every case unless a subclass overrides it.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import java.util.function.Supplier

enum class ExternalAccountDisplayContext {
  DEFAULT,
  TRANSFERS,
  @JsonEnumDefaultValue ENUM_DEFAULT_VALUE;
  fun <T> visit(visitor: ExternalAccountDisplayContextVisitor<T>) = when (this) {
    DEFAULT -> visitor.caseDefault(this)
    TRANSFERS -> visitor.caseTransfers(this)
    ENUM_DEFAULT_VALUE -> visitor.caseEnumDefaultValue(this)
  }

  interface ExternalAccountDisplayContextVisitor<T> {
    fun caseDefault(`value`: ExternalAccountDisplayContext): T
    fun caseTransfers(`value`: ExternalAccountDisplayContext): T
    fun caseEnumDefaultValue(`value`: ExternalAccountDisplayContext): T
  }

  abstract class DefaultExternalAccountDisplayContextVisitor<T>: ExternalAccountDisplayContextVisitor<T> {
    private val defaultSupplier: Supplier<T>
    /**
     * Each case that is not overridden returns this same value object, not a copy.
     */
    constructor(defaultValue: T) {
      this.defaultSupplier = Supplier { defaultValue }
    }

    /**
     * The supplier is called anew on every case that is not overridden, so it can return a fresh
     * value each time.
     */
    constructor(defaultSupplier: Supplier<T>) {
      this.defaultSupplier = defaultSupplier
    }

    constructor(defaultError: Class<out RuntimeException>) {
      // Failures to instantiate the error type are wrapped in a RuntimeException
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

    override fun caseDefault(`value`: ExternalAccountDisplayContext) = defaultSupplier.get()
    override fun caseTransfers(`value`: ExternalAccountDisplayContext) = defaultSupplier.get()
    override fun caseEnumDefaultValue(`value`: ExternalAccountDisplayContext) = defaultSupplier.get()
  }
}
