package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import java.util.function.Supplier

/**
 * Jackson maps an unknown string to ENUM_DEFAULT_VALUE only when the mapper enables
 * READ_UNKNOWN_ENUM_VALUES_USING_DEFAULT_VALUE.
 */
enum class InformationModalImageType {
  DROPS_WINNER_TRANSACTION,

  /**
   * A default value to use when we're not yet ready to handle new enum values,
   * but we want to deserialize the object normally without throwing.
   */
  @JsonEnumDefaultValue
  ENUM_DEFAULT_VALUE;

  /**
   * This is exhaustive without else, so adding a constant makes it fail to compile until the
   * visitor has its case.
   */
  fun <T> visit(visitor: InformationModalImageTypeVisitor<T>): T = when (this) {
    DROPS_WINNER_TRANSACTION -> visitor.caseDropsWinnerTransaction(this)
    ENUM_DEFAULT_VALUE -> visitor.caseEnumDefaultValue(this)
  }

  /**
   * A visitor that gives each [InformationModalImageType] variant a different
   * callback name.
   */
  interface InformationModalImageTypeVisitor<T> {
    fun caseDropsWinnerTransaction(value: InformationModalImageType): T

    fun caseEnumDefaultValue(value: InformationModalImageType): T
  }

  /**
   * A visitor that provides a default value taken by every variant for callers that
   * implement polymorphic dispatch over enums but do not need to define specific
   * actions for some variants.
   */
  abstract class DefaultInformationModalImageTypeVisitor<T>(
      private val defaultSupplier: Supplier<T>
  ) : InformationModalImageTypeVisitor<T> {
    constructor(defaultValue: T) : this(defaultSupplier = Supplier { defaultValue })

    /**
     * Throws a fresh instance of defaultError each time a callback runs; lacking an accessible
     * no-arg constructor, the reflection error is rethrown wrapped in RuntimeException.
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

    override fun caseDropsWinnerTransaction(value: InformationModalImageType): T {
      return defaultSupplier.get()
    }

    override fun caseEnumDefaultValue(value: InformationModalImageType): T {
      return defaultSupplier.get()
    }
  }
}
