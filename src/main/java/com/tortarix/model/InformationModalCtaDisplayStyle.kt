package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import java.util.function.Supplier

enum class InformationModalCtaDisplayStyle {
  LINK,
  BUTTON,

  /**
   * A default value to use when we're not yet ready to handle new enum values,
   * but we want to deserialize the object normally without throwing.
   */
  @JsonEnumDefaultValue
  ENUM_DEFAULT_VALUE;

  /**
   * No else branch, so a new constant breaks compilation here until the visitor has a case for it.
   */
  fun <T> visit(visitor: InformationModalCtaDisplayStyleVisitor<T>): T = when (this) {
    LINK -> visitor.caseLink(this)
    BUTTON -> visitor.caseButton(this)
    ENUM_DEFAULT_VALUE -> visitor.caseEnumDefaultValue(this)
  }

  /**
   * A visitor that gives each [InformationModalCtaDisplayStyle] variant a different
   * callback name.
   */
  interface InformationModalCtaDisplayStyleVisitor<T> {
    fun caseLink(value: InformationModalCtaDisplayStyle): T

    fun caseButton(value: InformationModalCtaDisplayStyle): T

    fun caseEnumDefaultValue(value: InformationModalCtaDisplayStyle): T
  }

  /**
   * A visitor that provides a default value taken by every variant for callers that
   * implement polymorphic dispatch over enums but do not need to define specific
   * actions for some variants.
   */
  abstract class DefaultInformationModalCtaDisplayStyleVisitor<T>(
      private val defaultSupplier: Supplier<T>
  ) : InformationModalCtaDisplayStyleVisitor<T> {
    /**
     * All three callbacks return this one value.
     */
    constructor(defaultValue: T) : this(defaultSupplier = Supplier { defaultValue })

    /**
     * Each callback instantiates and throws a fresh defaultError; without an accessible no-arg
     * constructor the reflection error surfaces wrapped in a RuntimeException.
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

    override fun caseLink(value: InformationModalCtaDisplayStyle): T {
      return defaultSupplier.get()
    }

    override fun caseButton(value: InformationModalCtaDisplayStyle): T {
      return defaultSupplier.get()
    }

    override fun caseEnumDefaultValue(value: InformationModalCtaDisplayStyle): T {
      return defaultSupplier.get()
    }
  }
}
