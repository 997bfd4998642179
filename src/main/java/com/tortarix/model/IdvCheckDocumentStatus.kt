/*
 * Lists two status constants and a fallback for unknown JSON values, with a visitor so code can
 * compute a T per constant without its own when. visit selects the matching case method.
 * DefaultIdvCheckDocumentStatusVisitor routes all three cases to one supplier, so a subclass
 * overriding only casePending still gets the default for COMPLETE and ENUM_DEFAULT_VALUE.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import java.util.function.Supplier

enum class IdvCheckDocumentStatus {
  PENDING,

  COMPLETE,

  /**
   * With Jackson's read-unknown-enum-as-default feature on, any string other than PENDING or
   * COMPLETE deserializes to this constant.
   */
  @JsonEnumDefaultValue
  ENUM_DEFAULT_VALUE;

  fun <T> visit(visitor: IdvCheckDocumentStatusVisitor<T>): T = when (this) {
    PENDING -> visitor.casePending(this)
    COMPLETE -> visitor.caseComplete(this)
    ENUM_DEFAULT_VALUE -> visitor.caseEnumDefaultValue(this)
  }

  interface IdvCheckDocumentStatusVisitor<T> {
    fun casePending(value: IdvCheckDocumentStatus): T
    fun caseComplete(value: IdvCheckDocumentStatus): T

    fun caseEnumDefaultValue(value: IdvCheckDocumentStatus): T
  }

  abstract class DefaultIdvCheckDocumentStatusVisitor<T> : IdvCheckDocumentStatusVisitor<T> {
    private val defaultSupplier: Supplier<T>

    constructor(defaultValue: T) {
      this.defaultSupplier = Supplier { defaultValue }
    }

    constructor(defaultSupplier: Supplier<T>) {
      this.defaultSupplier = defaultSupplier
    }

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

    override fun casePending(value: IdvCheckDocumentStatus): T = defaultSupplier.get()

    override fun caseComplete(value: IdvCheckDocumentStatus): T = defaultSupplier.get()

    override fun caseEnumDefaultValue(value: IdvCheckDocumentStatus): T = defaultSupplier.get()
  }
}
