/*
 * Enumerates the transfer types used in deposit message triggering conditions and pairs them with
 * a visitor that maps each constant to a result. visit dispatches to the matching case method, and
 * the abstract default visitor answers every case from one supplier, so subclasses override only
 * the cases they need.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import java.util.function.Supplier

public enum class DepositMessageTriggeringConditionsTransferType {
  ACH,
  CROSS_ACCOUNT_TRANSFER,
  /**
   * Jackson maps unrecognised strings to this constant only when the mapper enables reading
   * unknown enum values as the default value.
   */
  @JsonEnumDefaultValue
  ENUM_DEFAULT_VALUE,
  ;

  /**
   * The when has no else branch, so a new constant fails to compile until it gets a branch and a
   * visitor method.
   */
  public fun <T> visit(visitor: DepositMessageTriggeringConditionsTransferTypeVisitor<T>): T = when
      (this) { 
      ACH -> visitor.caseAch(this)
      CROSS_ACCOUNT_TRANSFER -> visitor.caseCrossAccountTransfer(this)
      ENUM_DEFAULT_VALUE -> visitor.caseEnumDefaultValue(this)
    }

  public interface DepositMessageTriggeringConditionsTransferTypeVisitor<T> {
    public fun caseAch(`value`: DepositMessageTriggeringConditionsTransferType): T

    public fun caseCrossAccountTransfer(`value`: DepositMessageTriggeringConditionsTransferType): T

    public fun caseEnumDefaultValue(`value`: DepositMessageTriggeringConditionsTransferType): T
  }

  public abstract class DefaultDepositMessageTriggeringConditionsTransferTypeVisitor<T> :
      DepositMessageTriggeringConditionsTransferTypeVisitor<T> {
    private val defaultSupplier: Supplier<T>

    public constructor(defaultValue: T) {
      this.defaultSupplier = Supplier {
        defaultValue
      }
    }

    public constructor(defaultSupplier: Supplier<T>) {
      this.defaultSupplier = defaultSupplier
    }

    /**
     * Each unhandled case creates a new exception through its no-arg constructor and throws it; if
     * instantiation fails, a RuntimeException wrapping the cause is thrown instead.
     */
    public constructor(defaultError: Class<out RuntimeException>) {
      this.defaultSupplier = Supplier {
        throw try {
          defaultError.newInstance() as Throwable
        } catch (e: InstantiationException) {
          throw RuntimeException(e as Throwable)
        } catch (e: IllegalAccessException) {
          throw RuntimeException(e as Throwable)
        }
      }
    }

    override fun caseAch(`value`: DepositMessageTriggeringConditionsTransferType): T =
        defaultSupplier.get()

    override
        fun caseCrossAccountTransfer(`value`: DepositMessageTriggeringConditionsTransferType): T =
        defaultSupplier.get()

    override fun caseEnumDefaultValue(`value`: DepositMessageTriggeringConditionsTransferType): T =
        defaultSupplier.get()
  }
}
