package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import java.util.function.Supplier

/**
 * An enumeration of action types that a customer is required to take on an account.
 */
enum class AccountActionRequiredType {

  MEET_MINIMUM,

  COMPLETE_PREFUNDED_TASKS,

  CONFIRM_MIGRATION_PLAN,

  LIQUIDATE_ESCROWED_POSITIONS,

  UPLOAD_TCIP_FORM,

  /**
   * Jackson maps unrecognized strings to this constant when
   * READ_UNKNOWN_ENUM_VALUES_USING_DEFAULT_VALUE is enabled on the mapper.
   */
  @JsonEnumDefaultValue ENUM_DEFAULT_VALUE;

  /**
   * Determine what code path to take for this immutable type by using the specified visitor
   * to mutually recurse.
   */
  fun <T> visit(visitor: AccountActionRequiredTypeVisitor<T>): T = when (this) {
    // This when has no else branch, so a new constant must get its own visitor callback and branch
    // here or compilation fails.
    MEET_MINIMUM -> visitor.caseMeetMinimum(this)
    COMPLETE_PREFUNDED_TASKS -> visitor.caseCompletePrefundedTasks(this)
    CONFIRM_MIGRATION_PLAN -> visitor.caseConfirmMigrationPlan(this)
    LIQUIDATE_ESCROWED_POSITIONS -> visitor.caseLiquidateEscrowedPositions(this)
    UPLOAD_TCIP_FORM -> visitor.caseUploadTcipForm(this)
    ENUM_DEFAULT_VALUE -> visitor.caseEnumDefaultValue(this)
  }

  /**
   * A generated visitor pattern for recursively unpacking this enum without having to perform
   * manual switching statements at every usage site.
   */
  interface AccountActionRequiredTypeVisitor<T> {
    /**
     * The type of action required.  Callback for
     * [AccountActionRequiredType.MEET_MINIMUM].
     */
    fun caseMeetMinimum(value: AccountActionRequiredType): T

    /**
     * The type of action required.  Callback for
     * [AccountActionRequiredType.COMPLETE_PREFUNDED_TASKS].
     */
    fun caseCompletePrefundedTasks(value: AccountActionRequiredType): T

    /**
     * The type of action required.  Callback for
     * [AccountActionRequiredType.CONFIRM_MIGRATION_PLAN].
     */
    fun caseConfirmMigrationPlan(value: AccountActionRequiredType): T

    /**
     * The type of action required.  Callback for
     * [AccountActionRequiredType.LIQUIDATE_ESCROWED_POSITIONS].
     */
    fun caseLiquidateEscrowedPositions(value: AccountActionRequiredType): T

    /**
     * The type of action required.  Callback for
     * [AccountActionRequiredType.UPLOAD_TCIP_FORM].
     */
    fun caseUploadTcipForm(value: AccountActionRequiredType): T

    /**
     * Callback for the "default" case used for Jackson when it encounters an unexpected value for
     * the enum.
     */
    fun caseEnumDefaultValue(value: AccountActionRequiredType): T
  }

  /**
   * An adapter for [AccountActionRequiredTypeVisitor] that answers all visitor callbacks
   * from a single default supplier.
   */
  abstract class DefaultAccountActionRequiredTypeVisitor<T> :
      AccountActionRequiredTypeVisitor<T> {
    /**
     * Creates an instance providing a value to supply when a visitor callback is called.
     */
    constructor(defaultValue: T) {
      // Every callback returns this same instance.
      this.defaultSupplier = Supplier { defaultValue }
    }

    /**
     * Creates an instance providing a supplier to supply a value when a visitor callback
     * is called.
     */
    constructor(defaultSupplier: Supplier<T>) {
      // The supplier is called again on each callback, so it may hand back a new value every time.
      this.defaultSupplier = defaultSupplier
    }

    /**
     * Creates an instance providing a exception to throw when a visitor callback is called.
     */
    constructor(defaultError: Class<out RuntimeException>) {
      // The exception is created only when a callback runs, not in the constructor. The class
      // needs a no-arg constructor that can be reached by reflection.
      this.defaultSupplier = Supplier {
        try {
          throw defaultError.newInstance()
        } catch (e: InstantiationException) {
          // Reflection failures are wrapped so callers only ever see an unchecked exception.
          throw RuntimeException(e)
        } catch (e: IllegalAccessException) {
          throw RuntimeException(e)
        }
      }
    }

    /**
     * Set by exactly one of the three constructors.
     */
    private val defaultSupplier: Supplier<T>

    /**
     * Subclasses override only the cases they handle. Every other case falls back to the default.
     */
    override fun caseMeetMinimum(value: AccountActionRequiredType): T = defaultSupplier.get()

    override fun caseCompletePrefundedTasks(value: AccountActionRequiredType): T =
        defaultSupplier.get()

    override fun caseConfirmMigrationPlan(value: AccountActionRequiredType): T =
        defaultSupplier.get()

    override fun caseLiquidateEscrowedPositions(value: AccountActionRequiredType): T =
        defaultSupplier.get()

    override fun caseUploadTcipForm(value: AccountActionRequiredType): T = defaultSupplier.get()

    override fun caseEnumDefaultValue(value: AccountActionRequiredType): T = defaultSupplier.get()
  }
}
