/*
 * Enumerates feed filter kinds and routes each constant to its own method on
 * FeedFilterTypeVisitor, so callers handle every case by implementing that interface. Jackson maps
 * unrecognized JSON strings to ENUM_DEFAULT_VALUE. DefaultFeedFilterTypeVisitor answers every case
 * from one Supplier, so subclasses override only the cases they need.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import java.util.function.Supplier

@Suppress("UNUSED_PARAMETER")
enum class FeedFilterType {
  NOTIFICATIONS,
  BLOGS,
  SSDS,
  ICL,
  ALL,
  @JsonEnumDefaultValue ENUM_DEFAULT_VALUE; // : Deserialization-only

  /**
   * The when has no else branch, so adding a constant fails to compile here until a matching
   * visitor case exists; the constant is passed back so one handler can serve several cases.
   */
  fun <T> visit(visitor: FeedFilterTypeVisitor<T>): T {
    return when (this) {
      NOTIFICATIONS -> visitor.caseNotifications(this)
      BLOGS -> visitor.caseBlogs(this)
      SSDS -> visitor.caseSsds(this)
      ICL -> visitor.caseIcl(this)
      ALL -> visitor.caseAll(this)
      ENUM_DEFAULT_VALUE -> visitor.caseEnumDefaultValue(this)
    }
  }

  interface FeedFilterTypeVisitor<T> {
    fun caseNotifications(value: FeedFilterType): T

    fun caseBlogs(value: FeedFilterType): T

    fun caseSsds(value: FeedFilterType): T

    fun caseIcl(value: FeedFilterType): T

    fun caseAll(value: FeedFilterType): T

    /**
     * Returned only if unknown value read from JSON and `ENUM_DEFAULT_VALUE` was used to deserialize.
     */
    fun caseEnumDefaultValue(value: FeedFilterType): T
  }

  /**
   * Every case returns defaultSupplier.get(), evaluated on each call, so a subclass overriding
   * only caseBlogs gets the default for the other five cases, ENUM_DEFAULT_VALUE included.
   */
  abstract class DefaultFeedFilterTypeVisitor<T>(private val defaultSupplier: Supplier<T>) : FeedFilterTypeVisitor<T> {

    constructor(defaultValue: T) : this(Supplier<T> {
      defaultValue
    })

    // Reflection failures while creating the error are wrapped in a RuntimeException
    constructor(defaultError: Class<out RuntimeException>) : this(Supplier<T> {
      // The supplier never returns: each visit of an un-overridden case throws a fresh
      // defaultError instance, which needs an accessible no-argument constructor.
      throw try {
        defaultError.newInstance()
      } catch (e: InstantiationException) {
        RuntimeException(e)
      } catch (e: IllegalAccessException) {
        RuntimeException(e)
      }
    })

    override fun caseNotifications(value: FeedFilterType): T {
      return defaultSupplier.get()
    }

    override fun caseBlogs(value: FeedFilterType): T {
      return defaultSupplier.get()
    }

    override fun caseSsds(value: FeedFilterType): T {
      return defaultSupplier.get()
    }

    override fun caseIcl(value: FeedFilterType): T {
      return defaultSupplier.get()
    }

    override fun caseAll(value: FeedFilterType): T {
      return defaultSupplier.get()
    }

    override fun caseEnumDefaultValue(value: FeedFilterType): T {
      return defaultSupplier.get()
    }
  }
}
