/*
 * Lists the PRIMARY and CONTINGENT beneficiary types plus a fallback constant that Jackson uses
 * for unknown JSON values when the mapper enables it. visit sends each constant to its own visitor
 * method.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import java.util.function.Supplier

enum class BeneficiaryType {
  PRIMARY,
  CONTINGENT,
  @JsonEnumDefaultValue ENUM_DEFAULT_VALUE,
  ;

  interface BeneficiaryTypeVisitor<T> {
    fun casePrimary(`value`: BeneficiaryType): T

    fun caseContingent(`value`: BeneficiaryType): T

    fun caseEnumDefaultValue(`value`: BeneficiaryType): T
  }

  abstract class DefaultBeneficiaryTypeVisitor<T> : BeneficiaryTypeVisitor<T> {
    /**
     * Gives the result for all three cases unless a subclass overrides one. The value constructor
     * returns the same object on every call, while the supplier constructor calls its supplier
     * each time.
     */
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
          } catch(e: InstantiationException) {
            throw RuntimeException(e)
          } catch(e: IllegalAccessException) {
            throw RuntimeException(e)
          }
        }
    }

    override fun casePrimary(`value`: BeneficiaryType): T = defaultSupplier.get()

    override fun caseContingent(`value`: BeneficiaryType): T = defaultSupplier.get()

    override fun caseEnumDefaultValue(`value`: BeneficiaryType): T = defaultSupplier.get()
  }

  fun <T> visit(visitor: BeneficiaryTypeVisitor<T>): T = when (this) {
    PRIMARY -> visitor.casePrimary(this)
    CONTINGENT -> visitor.caseContingent(this)
    ENUM_DEFAULT_VALUE -> visitor.caseEnumDefaultValue(this)
  }
}
