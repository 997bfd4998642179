/*
 * Lists link asset types with a visitor, so callers handle each constant through a typed method.
 * DefaultLinkAssetTypeVisitor lets a subclass override only some cases and fall back to a value, a
 * supplier or an exception.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import java.util.function.Supplier

enum class LinkAssetType {
  REAL_ESTATE,
  /**
   * Jackson maps unrecognised strings here only when READ_UNKNOWN_ENUM_VALUES_USING_DEFAULT_VALUE
   * is enabled.
   */
  @JsonEnumDefaultValue
  ENUM_DEFAULT_VALUE;

  /**
   * The when has no else, so adding a constant fails to compile until a case is added here.
   */
  fun <T> visit(visitor: LinkAssetTypeVisitor<T>): T = when (this) {
    REAL_ESTATE -> visitor.caseRealEstate(this)
    ENUM_DEFAULT_VALUE -> visitor.caseEnumDefaultValue(this)
  }

  interface LinkAssetTypeVisitor<T> {
    fun caseRealEstate(value: LinkAssetType): T

    fun caseEnumDefaultValue(value: LinkAssetType): T
  }

  abstract class DefaultLinkAssetTypeVisitor<T> : LinkAssetTypeVisitor<T> {
    private val defaultSupplier: Supplier<T>

    constructor(defaultValue: T) {
      defaultSupplier = Supplier { defaultValue }
    }

    constructor(defaultSupplier: Supplier<T>) {
      this.defaultSupplier = defaultSupplier
    }

    constructor(defaultError: Class<out RuntimeException>) {
      // Every unhandled case throws a new instance of defaultError.
      defaultSupplier = Supplier {
        try {
          // newInstance needs an accessible no-argument constructor; its reflective failures are
          // wrapped in RuntimeException.
          throw defaultError.newInstance()
        } catch (e: InstantiationException) {
          throw RuntimeException(e)
        } catch (e: IllegalAccessException) {
          throw RuntimeException(e)
        }
      }
    }

    override fun caseRealEstate(value: LinkAssetType): T = defaultSupplier.get()

    override fun caseEnumDefaultValue(value: LinkAssetType): T = defaultSupplier.get()
  }

}
