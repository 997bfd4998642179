/*
 * Lists beneficiary relationships and lets callers branch on them through a visitor. visit maps
 * each constant to one case method. The abstract default visitor answers every case from a single
 * supplier, so a subclass overrides only the cases it needs. Jackson assigns ENUM_DEFAULT_VALUE to
 * an unrecognised JSON value when the mapper is set to read unknown enum values as the default.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import java.util.function.Supplier

enum class BeneficiaryRelationship {
  SPOUSE,
  CHILD,
  PARENT,
  BROTHER,
  SISTER,
  FRIEND,
  TRUST,
  OTHER,
  @JsonEnumDefaultValue ENUM_DEFAULT_VALUE,
  ;

  interface BeneficiaryRelationshipVisitor<T> {
    fun caseSpouse(`value`: BeneficiaryRelationship): T

    fun caseChild(`value`: BeneficiaryRelationship): T

    fun caseParent(`value`: BeneficiaryRelationship): T

    fun caseBrother(`value`: BeneficiaryRelationship): T

    fun caseSister(`value`: BeneficiaryRelationship): T

    fun caseFriend(`value`: BeneficiaryRelationship): T

    fun caseTrust(`value`: BeneficiaryRelationship): T

    fun caseOther(`value`: BeneficiaryRelationship): T

    fun caseEnumDefaultValue(`value`: BeneficiaryRelationship): T
  }

  abstract class DefaultBeneficiaryRelationshipVisitor<T> : BeneficiaryRelationshipVisitor<T> {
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
            // Each call creates a new exception through the class's no-argument constructor and
            // throws it; an InstantiationException or IllegalAccessException from that creation is
            // rethrown wrapped in a RuntimeException.
            throw defaultError.newInstance()
          } catch(e: InstantiationException) {
            throw RuntimeException(e)
          } catch(e: IllegalAccessException) {
            throw RuntimeException(e)
          }
        }
    }

    override fun caseSpouse(`value`: BeneficiaryRelationship): T = defaultSupplier.get()

    override fun caseChild(`value`: BeneficiaryRelationship): T = defaultSupplier.get()

    override fun caseParent(`value`: BeneficiaryRelationship): T = defaultSupplier.get()

    override fun caseBrother(`value`: BeneficiaryRelationship): T = defaultSupplier.get()

    override fun caseSister(`value`: BeneficiaryRelationship): T = defaultSupplier.get()

    override fun caseFriend(`value`: BeneficiaryRelationship): T = defaultSupplier.get()

    override fun caseTrust(`value`: BeneficiaryRelationship): T = defaultSupplier.get()

    override fun caseOther(`value`: BeneficiaryRelationship): T = defaultSupplier.get()

    override fun caseEnumDefaultValue(`value`: BeneficiaryRelationship): T = defaultSupplier.get()
  }

  /**
   * Example: a DefaultBeneficiaryRelationshipVisitor built with false that overrides only
   * caseSpouse to return true gives true for SPOUSE and false for CHILD. The when has no else
   * branch, so a new constant needs its own branch here.
   */
  fun <T> visit(visitor: BeneficiaryRelationshipVisitor<T>): T = when (this) {
    SPOUSE -> visitor.caseSpouse(this)
    CHILD -> visitor.caseChild(this)
    PARENT -> visitor.caseParent(this)
    BROTHER -> visitor.caseBrother(this)
    SISTER -> visitor.caseSister(this)
    FRIEND -> visitor.caseFriend(this)
    TRUST -> visitor.caseTrust(this)
    OTHER -> visitor.caseOther(this)
    ENUM_DEFAULT_VALUE -> visitor.caseEnumDefaultValue(this)
  }
}
