/*
 * Lists four responses to a loss plus a fallback constant, and offers a visitor so callers handle
 * each constant through a method instead of branching on the enum. visit maps the receiver to the
 * matching case method of a ResponseToLossVisitor. DefaultResponseToLossVisitor answers every case
 * from one stored Supplier, so subclasses override only the cases they need.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import java.util.function.Supplier

enum class ResponseToLoss {
  SELL_ALL,
  SELL_SOME,
  KEEP_ALL,
  BUY_MORE,
  /**
   * When Jackson's READ_UNKNOWN_ENUM_VALUES_USING_DEFAULT_VALUE feature is enabled, unrecognized
   * strings deserialize to this constant.
   */
  @JsonEnumDefaultValue
  ENUM_DEFAULT_VALUE;

  /**
   * The when is exhaustive, so adding a constant will not compile until a branch and a visitor
   * method are added.
   */
  fun <T> visit(visitor: ResponseToLossVisitor<T>): T = when (this) {
    ResponseToLoss.SELL_ALL -> visitor.caseSellAll(this)
    ResponseToLoss.SELL_SOME -> visitor.caseSellSome(this)
    ResponseToLoss.KEEP_ALL -> visitor.caseKeepAll(this)
    ResponseToLoss.BUY_MORE -> visitor.caseBuyMore(this)
    ResponseToLoss.ENUM_DEFAULT_VALUE -> visitor.caseEnumDefaultValue(this)
  }

  interface ResponseToLossVisitor<out T> {
    fun caseSellAll(value: ResponseToLoss): T

    fun caseSellSome(value: ResponseToLoss): T

    fun caseKeepAll(value: ResponseToLoss): T

    fun caseBuyMore(value: ResponseToLoss): T

    fun caseEnumDefaultValue(value: ResponseToLoss): T
  }

  abstract class DefaultResponseToLossVisitor<out T> : ResponseToLossVisitor<T> {
    private val defaultSupplier: Supplier<T>

    /**
     * defaultValue is captured once and returned for every unhandled case, whereas the Supplier
     * constructor calls its supplier on each one.
     */
    constructor(defaultValue: T) {
      this.defaultSupplier = Supplier {
        defaultValue
      }
    }

    constructor(defaultSupplier: Supplier<T>) {
      this.defaultSupplier = defaultSupplier
    }

    /**
     * Each unhandled case creates and throws a new instance of defaultError through its
     * no-argument constructor; reflective failures come out wrapped in RuntimeException.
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

    override fun caseSellAll(value: ResponseToLoss): T = defaultSupplier.get()

    override fun caseSellSome(value: ResponseToLoss): T = defaultSupplier.get()

    override fun caseKeepAll(value: ResponseToLoss): T = defaultSupplier.get()

    override fun caseBuyMore(value: ResponseToLoss): T = defaultSupplier.get()

    override fun caseEnumDefaultValue(value: ResponseToLoss): T = defaultSupplier.get()
  }
}
