/*
 * Names the kinds of agreement and offers a visitor that maps each kind to a value. `visit` sends
 * the constant to the matching case method. The default visitor gives one fallback result for
 * every case a subclass does not override. This includes `ENUM_DEFAULT_VALUE`, which Jackson
 * substitutes for unrecognised input when that fallback is enabled.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import java.util.function.Supplier

enum class Agreement {
  MARGIN,
  OMNI_CONVERSION,
  @JsonEnumDefaultValue
  ENUM_DEFAULT_VALUE;

  fun <T> visit(visitor: AgreementVisitor<T>): T {
    return when (this) {
      MARGIN -> visitor.caseMargin(this)
      OMNI_CONVERSION -> visitor.caseOmniConversion(this)
      ENUM_DEFAULT_VALUE -> visitor.caseEnumDefaultValue(this)
    }
  }

  interface AgreementVisitor<T> {

    fun caseMargin(value: Agreement): T

    fun caseOmniConversion(value: Agreement): T

    fun caseEnumDefaultValue(value: Agreement): T
  }

  abstract class DefaultAgreementVisitor<T>(
    private val defaultSupplier: Supplier<T>,
  ) : AgreementVisitor<T> {

    constructor(defaultValue: T) : this(Supplier { defaultValue })

    // Throws a fresh instance of the given error; reflection failures are wrapped
    constructor(defaultError: Class<out RuntimeException>) : this(
      Supplier {
        try {
          throw defaultError.newInstance()
        } catch (e: InstantiationException) {
          throw RuntimeException(e)
        } catch (e: IllegalAccessException) {
          throw RuntimeException(e)
        }
      },
    )

    /**
     * Each override calls the supplier on every visit instead of caching the result, so a throwing
     * supplier fails on every unhandled case.
     */
    override fun caseMargin(value: Agreement): T {
      return defaultSupplier.get()
    }

    override fun caseOmniConversion(value: Agreement): T {
      return defaultSupplier.get()
    }

    override fun caseEnumDefaultValue(value: Agreement): T {
      return defaultSupplier.get()
    }
  }
}
