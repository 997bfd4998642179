/*
 * Enumerates account subtypes and offers visitor dispatch over them: visit picks the one case
 * method that matches the constant and returns what that method returns. AccountSubtypeVisitor
 * declares one method per constant. DefaultAccountSubtypeVisitor answers every case from a single
 * supplier, so a subclass overrides only the cases it cares about. ENUM_DEFAULT_VALUE is marked as
 * Jackson's fallback, which a mapper with unknown-enum-as-default reading enabled uses for names
 * it does not recognise.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import java.util.function.Supplier

enum class AccountSubtype {
  PERSONAL,
  PERSONAL_STOCK,
  PERSONAL_CASH,
  PERSONAL_BOND_LADDER,
  IRA_TRADITIONAL_NEW,
  IRA_ROTH_NEW,
  IRA_SEP_NEW,
  IRA_ROLLOVER_NEW,
  JOINT,
  JOINT_CASH,
  JOINT_BOND_LADDER,
  TRUST,
  TRUST_CASH,
  TRUST_BOND_LADDER,
  CORPORATE_TAXABLE,
  CORPORATE_NON_TAXABLE,
  COLLEGE,
  /**
   * Jackson maps an unrecognised name to this constant only when
   * READ_UNKNOWN_ENUM_VALUES_USING_DEFAULT_VALUE is enabled; otherwise such input fails to
   * deserialize. Visitors receive it through caseEnumDefaultValue.
   */
  @JsonEnumDefaultValue
  ENUM_DEFAULT_VALUE,
  ;

  /**
   * One method per constant, each given the constant itself. T is bound to Any, so every case must
   * return a non-null result.
   */
  interface AccountSubtypeVisitor<T: Any> {
    fun casePersonal(value: AccountSubtype): T

    fun casePersonalStock(value: AccountSubtype): T

    fun casePersonalCash(value: AccountSubtype): T

    fun casePersonalBondLadder(value: AccountSubtype): T

    fun caseIraTraditionalNew(value: AccountSubtype): T

    fun caseIraRothNew(value: AccountSubtype): T

    fun caseIraSepNew(value: AccountSubtype): T

    fun caseIraRolloverNew(value: AccountSubtype): T

    fun caseJoint(value: AccountSubtype): T

    fun caseJointCash(value: AccountSubtype): T

    fun caseJointBondLadder(value: AccountSubtype): T

    fun caseTrust(value: AccountSubtype): T

    fun caseTrustCash(value: AccountSubtype): T

    fun caseTrustBondLadder(value: AccountSubtype): T

    fun caseCorporateTaxable(value: AccountSubtype): T

    fun caseCorporateNonTaxable(value: AccountSubtype): T

    fun caseCollege(value: AccountSubtype): T

    fun caseEnumDefaultValue(value: AccountSubtype): T
  }

  /**
   * Every case returns defaultSupplier.get(), called anew on each visit, so a supplier can produce
   * a fresh value each time or throw instead of returning.
   */
  abstract class DefaultAccountSubtypeVisitor<T: Any>(private val defaultSupplier: Supplier<T>) : AccountSubtypeVisitor<T> {
    /**
     * Wraps a fixed value, so every case that is not overridden returns this same instance.
     */
    constructor(defaultValue: T): this(Supplier { defaultValue })

    /**
     * Turns every case that is not overridden into a throw. Each call creates a new instance of
     * defaultError through its no-argument constructor and throws it; for example, passing the
     * IllegalStateException class makes unhandled subtypes throw IllegalStateException. If the
     * class cannot be instantiated, the checked reflection failure is wrapped in a
     * RuntimeException.
     */
    constructor(defaultError: Class<out RuntimeException>): this(Supplier {
      try {
        throw defaultError.newInstance()
      } catch (e: InstantiationException) {
        throw RuntimeException(e)
      } catch (e: IllegalAccessException) {
        throw RuntimeException(e)
      }
    })

    override fun casePersonal(value: AccountSubtype): T {
      return defaultSupplier.get()
    }

    override fun casePersonalStock(value: AccountSubtype): T {
      return defaultSupplier.get()
    }

    override fun casePersonalCash(value: AccountSubtype): T {
      return defaultSupplier.get()
    }

    override fun casePersonalBondLadder(value: AccountSubtype): T {
      return defaultSupplier.get()
    }

    override fun caseIraTraditionalNew(value: AccountSubtype): T {
      return defaultSupplier.get()
    }

    override fun caseIraRothNew(value: AccountSubtype): T {
      return defaultSupplier.get()
    }

    override fun caseIraSepNew(value: AccountSubtype): T {
      return defaultSupplier.get()
    }

    override fun caseIraRolloverNew(value: AccountSubtype): T {
      return defaultSupplier.get()
    }

    override fun caseJoint(value: AccountSubtype): T {
      return defaultSupplier.get()
    }

    override fun caseJointCash(value: AccountSubtype): T {
      return defaultSupplier.get()
    }

    override fun caseJointBondLadder(value: AccountSubtype): T {
      return defaultSupplier.get()
    }

    override fun caseTrust(value: AccountSubtype): T {
      return defaultSupplier.get()
    }

    override fun caseTrustCash(value: AccountSubtype): T {
      return defaultSupplier.get()
    }

    override fun caseTrustBondLadder(value: AccountSubtype): T {
      return defaultSupplier.get()
    }

    override fun caseCorporateTaxable(value: AccountSubtype): T {
      return defaultSupplier.get()
    }

    override fun caseCorporateNonTaxable(value: AccountSubtype): T {
      return defaultSupplier.get()
    }

    override fun caseCollege(value: AccountSubtype): T {
      return defaultSupplier.get()
    }

    override fun caseEnumDefaultValue(value: AccountSubtype): T {
      return defaultSupplier.get()
    }
  }

  /**
   * Dispatches on this constant to exactly one visitor method, passing the constant through. Each
   * of the 18 constants has its own branch, so a new constant needs a matching branch here and a
   * matching method on the visitor interface.
   */
  fun <T: Any> visit(visitor: AccountSubtypeVisitor<T>): T {
    when (this){
      AccountSubtype.PERSONAL -> return visitor.casePersonal(this)
      AccountSubtype.PERSONAL_STOCK -> return visitor.casePersonalStock(this)
      AccountSubtype.PERSONAL_CASH -> return visitor.casePersonalCash(this)
      AccountSubtype.PERSONAL_BOND_LADDER -> return visitor.casePersonalBondLadder(this)
      AccountSubtype.IRA_TRADITIONAL_NEW -> return visitor.caseIraTraditionalNew(this)
      AccountSubtype.IRA_ROTH_NEW -> return visitor.caseIraRothNew(this)
      AccountSubtype.IRA_SEP_NEW -> return visitor.caseIraSepNew(this)
      AccountSubtype.IRA_ROLLOVER_NEW -> return visitor.caseIraRolloverNew(this)
      AccountSubtype.JOINT -> return visitor.caseJoint(this)
      AccountSubtype.JOINT_CASH -> return visitor.caseJointCash(this)
      AccountSubtype.JOINT_BOND_LADDER -> return visitor.caseJointBondLadder(this)
      AccountSubtype.TRUST -> return visitor.caseTrust(this)
      AccountSubtype.TRUST_CASH -> return visitor.caseTrustCash(this)
      AccountSubtype.TRUST_BOND_LADDER -> return visitor.caseTrustBondLadder(this)
      AccountSubtype.CORPORATE_TAXABLE -> return visitor.caseCorporateTaxable(this)
      AccountSubtype.CORPORATE_NON_TAXABLE -> return visitor.caseCorporateNonTaxable(this)
      AccountSubtype.COLLEGE -> return visitor.caseCollege(this)
      // The fallback constant is dispatched like any other, so visitors must also handle values
      // Jackson could not map.
      AccountSubtype.ENUM_DEFAULT_VALUE -> return visitor.caseEnumDefaultValue(this)
    }
  }
}
