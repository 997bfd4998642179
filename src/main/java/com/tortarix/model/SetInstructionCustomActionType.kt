/*
 * Enumerates custom action types, with ENUM_DEFAULT_VALUE marked as the constant Jackson can use
 * for an unrecognized name, and offers an exhaustive visitor for dispatching on a value. visit()
 * routes each constant to its matching case method. The abstract default visitor answers every
 * case from one supplier, so subclasses override only the cases they need.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import java.util.function.Supplier

public enum class SetInstructionCustomActionType {
  FULL_WITHDRAWAL,
  @JsonEnumDefaultValue
  ENUM_DEFAULT_VALUE;

  public fun <T> visit(visitor: SetInstructionCustomActionTypeVisitor<T>): T = when(this)
      {
          FULL_WITHDRAWAL -> visitor.caseFullWithdrawal(this)
          ENUM_DEFAULT_VALUE -> visitor.caseEnumDefaultValue(this)
      }

  public interface SetInstructionCustomActionTypeVisitor<T> {
    public fun caseFullWithdrawal(value: SetInstructionCustomActionType): T

    public fun caseEnumDefaultValue(value: SetInstructionCustomActionType): T
  }

  public abstract class DefaultSetInstructionCustomActionTypeVisitor<T> :
      SetInstructionCustomActionTypeVisitor<T> {
    private val defaultSupplier: Supplier<T>

    public constructor(defaultValue: T) {
      // The fixed value is wrapped in a supplier, so all three constructors feed the same case
      // path.
      this.defaultSupplier = Supplier { defaultValue };
    }

    public constructor(defaultSupplier: Supplier<T>) {
      this.defaultSupplier = defaultSupplier;
    }

    public constructor(defaultError: Class<out RuntimeException>) {
      this.defaultSupplier = Supplier {
          try
                  {
                    // Each case call creates and throws a fresh instance of the given class
                    // through its no-argument constructor; reflection failures are rethrown
                    // wrapped in RuntimeException.
                    throw defaultError.newInstance();
                  }
                  catch (e: InstantiationException) {
                    throw RuntimeException(e);
                  }
                  catch (e: IllegalAccessException) {
                    throw RuntimeException(e);
                  }
      };
    }

    override fun caseFullWithdrawal(`value`: SetInstructionCustomActionType): T =
        this.defaultSupplier.get()

    override fun caseEnumDefaultValue(`value`: SetInstructionCustomActionType): T =
        this.defaultSupplier.get()
  }
}
