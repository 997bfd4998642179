/*
 * Lists the comparison operators a transfer-intent trigger sub-condition can use, with visitor
 * dispatch in place of when-blocks at call sites. visit calls exactly one visitor method for each
 * constant. The abstract default visitor answers every case from one Supplier, so a subclass
 * overrides only the cases it handles. That Supplier returns a fixed value or throws a chosen
 * exception.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import java.util.function.Supplier

enum class TransferIntentTriggerSubConditionOperator {

  EQUAL,
  UNEQUAL,
  GREATER_THAN,
  GREATER_THAN_OR_EQUAL,
  LESS_THAN,
  LESS_THAN_OR_EQUAL,

  /**
   * Jackson maps an unknown JSON string to this constant when
   * READ_UNKNOWN_ENUM_VALUES_USING_DEFAULT_VALUE is enabled, so newer operator names do not fail
   * deserialization.
   */
  @JsonEnumDefaultValue
  ENUM_DEFAULT_VALUE;

  /**
   * The when is exhaustive, so adding a constant requires a new branch and a new visitor method.
   */
  fun <T> visit(visitor: TransferIntentTriggerSubConditionOperatorVisitor<T>): T =
      when (this) {
        EQUAL -> visitor.caseEqual(this)
        UNEQUAL -> visitor.caseUnequal(this)
        GREATER_THAN -> visitor.caseGreaterThan(this)
        GREATER_THAN_OR_EQUAL -> visitor.caseGreaterThanOrEqual(this)
        LESS_THAN -> visitor.caseLessThan(this)
        LESS_THAN_OR_EQUAL -> visitor.caseLessThanOrEqual(this)
        ENUM_DEFAULT_VALUE -> visitor.caseEnumDefaultValue(this)
      }

  interface TransferIntentTriggerSubConditionOperatorVisitor<T> {
    fun caseEqual(value: TransferIntentTriggerSubConditionOperator): T
    fun caseUnequal(value: TransferIntentTriggerSubConditionOperator): T
    fun caseGreaterThan(value: TransferIntentTriggerSubConditionOperator): T
    fun caseGreaterThanOrEqual(value: TransferIntentTriggerSubConditionOperator): T
    fun caseLessThan(value: TransferIntentTriggerSubConditionOperator): T
    fun caseLessThanOrEqual(value: TransferIntentTriggerSubConditionOperator): T
    fun caseEnumDefaultValue(value: TransferIntentTriggerSubConditionOperator): T
  }

  abstract class DefaultTransferIntentTriggerSubConditionOperatorVisitor<T>(
    private val defaultSupplier: Supplier<T>
  ) : TransferIntentTriggerSubConditionOperatorVisitor<T> {

    /**
     * Each un-overridden case returns this same value.
     */
    constructor(defaultValue: T) : this(Supplier { defaultValue })

    /**
     * The exception is created and thrown only when an un-overridden case is visited, through the
     * class's no-argument constructor, and a new instance is made on each call.
     */
    constructor(defaultError: Class<out RuntimeException>) : this(Supplier {
      try {
        throw defaultError.newInstance()
      } catch (e: InstantiationException) {
        // Reflection failures while creating the exception are wrapped so the Supplier still
        // throws an unchecked exception.
        throw RuntimeException(e)
      } catch (e: IllegalAccessException) {
        throw RuntimeException(e)
      }
    })

    override fun caseEqual(value: TransferIntentTriggerSubConditionOperator): T = defaultSupplier.get()

    override fun caseUnequal(value: TransferIntentTriggerSubConditionOperator): T = defaultSupplier.get()

    override fun caseGreaterThan(value: TransferIntentTriggerSubConditionOperator): T = defaultSupplier.get()

    override fun caseGreaterThanOrEqual(value: TransferIntentTriggerSubConditionOperator): T = defaultSupplier.get()

    override fun caseLessThan(value: TransferIntentTriggerSubConditionOperator): T = defaultSupplier.get()

    override fun caseLessThanOrEqual(value: TransferIntentTriggerSubConditionOperator): T = defaultSupplier.get()

    /**
     * Unknown operators also fall back to the default unless this case is overridden.
     */
    override fun caseEnumDefaultValue(value: TransferIntentTriggerSubConditionOperator): T = defaultSupplier.get()

  }

}
