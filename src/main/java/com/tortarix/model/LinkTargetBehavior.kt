/*
 * Lists the link target behaviours and lets callers branch on them through a visitor. visit sends
 * each constant to its matching case method. DefaultLinkTargetBehaviorVisitor answers every case
 * from one supplier, so subclasses override only the cases they need.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import java.util.function.Supplier

enum class LinkTargetBehavior {

  SELF,

  BLANK,

  /**
   * Jackson maps unrecognised JSON values to this constant when its
   * read-unknown-enum-values-using-default-value feature is enabled.
   */
  @JsonEnumDefaultValue
  ENUM_DEFAULT_VALUE;

  abstract class DefaultLinkTargetBehaviorVisitor<T> : LinkTargetBehaviorVisitor<T> {

    private val defaultSupplier: Supplier<T>

    constructor(defaultValue: T) {
      this.defaultSupplier = Supplier { defaultValue }
    }

    constructor(defaultSupplier : Supplier<T>) {
      this.defaultSupplier = defaultSupplier
    }

    constructor(defaultError : Class<out RuntimeException>) {
      // Creates and throws a new instance of the exception class on each call, using its
      // no-argument constructor. Reflection failures are wrapped in RuntimeException.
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

    override fun caseSelf(value: LinkTargetBehavior): T {
      return defaultSupplier.get()
    }

    override fun caseBlank(value: LinkTargetBehavior): T {
      return defaultSupplier.get()
    }

    override fun caseEnumDefaultValue(value: LinkTargetBehavior): T {
      return defaultSupplier.get()
    }
  }

  interface LinkTargetBehaviorVisitor<T> {

    fun caseSelf(value: LinkTargetBehavior): T

    fun caseBlank(value: LinkTargetBehavior): T

    fun caseEnumDefaultValue(value: LinkTargetBehavior): T
  }

  fun <T> visit(visitor: LinkTargetBehaviorVisitor<T>): T {
    return when (this) {
      LinkTargetBehavior.SELF -> visitor.caseSelf(this)

      LinkTargetBehavior.BLANK -> visitor.caseBlank(this)

      LinkTargetBehavior.ENUM_DEFAULT_VALUE -> visitor.caseEnumDefaultValue(this)
    }
  }
}
