/*
 * Classifies a property's use as an enum with a fallback constant that Jackson uses for
 * unrecognized values when the mapper is configured to read unknown enum values as the default.
 * visit sends each of the five constants to its matching visitor method.
 * DefaultPropertyTypeVisitor answers every case from a single supplier built from a fixed value, a
 * supplier or an exception class, so subclasses override only the cases they need.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import java.util.function.Supplier

enum class PropertyType { 
  PRINCIPAL_RESIDENCE, SECOND_HOME, INVESTMENT_PROPERTY, OTHER, 
  @JsonEnumDefaultValue ENUM_DEFAULT_VALUE;

  /**
   * For example, SECOND_HOME.visit(v) returns v.caseSecondHome(SECOND_HOME); the constant itself
   * is passed, so one handler can serve several cases.
   */
  fun <T> visit(visitor: PropertyTypeVisitor<T>): T {
    return when (this) {
      PRINCIPAL_RESIDENCE -> visitor.casePrincipalResidence(this)
      SECOND_HOME -> visitor.caseSecondHome(this)
      INVESTMENT_PROPERTY -> visitor.caseInvestmentProperty(this)
      OTHER -> visitor.caseOther(this)
      ENUM_DEFAULT_VALUE -> visitor.caseEnumDefaultValue(this)
    }
  }

  interface PropertyTypeVisitor<T> {
    fun casePrincipalResidence(value: PropertyType): T

    fun caseSecondHome(value: PropertyType): T

    fun caseInvestmentProperty(value: PropertyType): T

    fun caseOther(value: PropertyType): T

    fun caseEnumDefaultValue(value: PropertyType): T
  }

  abstract class DefaultPropertyTypeVisitor<T> : PropertyTypeVisitor<T> {
    private val defaultSupplier: Supplier<T>

    constructor(defaultValue: T) {
      defaultSupplier = Supplier { defaultValue }
    }

    /**
     * get() runs again for each unhandled case, so the supplier can build a fresh result every
     * time.
     */
    constructor(defaultSupplier: Supplier<T>) {
      this.defaultSupplier = defaultSupplier
    }

    // Every unhandled case throws a fresh instance of the given exception type
    constructor(defaultError: Class<out RuntimeException>) {
      defaultSupplier = Supplier {
        try {
          throw defaultError.newInstance()
        } catch (e: InstantiationException) {
          throw RuntimeException(e)
        } catch (e: IllegalAccessException) {
          throw RuntimeException(e)
        }
      }
    }

    override fun casePrincipalResidence(value: PropertyType): T = defaultSupplier.get()

    override fun caseSecondHome(value: PropertyType): T = defaultSupplier.get()

    override fun caseInvestmentProperty(value: PropertyType): T = defaultSupplier.get()

    override fun caseOther(value: PropertyType): T = defaultSupplier.get()

    override fun caseEnumDefaultValue(value: PropertyType): T = defaultSupplier.get()
  }
}
