/*
 * Enumerates the savings target sources AUTOPILOT and DETAILS_SCREEN plus a fallback constant, and
 * supports exhaustive branching through a visitor. visit() routes each constant to its case
 * method, and because the when is exhaustive, a new constant will not compile without a matching
 * branch. DefaultSavingsTargetSourceVisitor returns one supplied result for every case unless a
 * subclass overrides some of them.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import java.util.function.Supplier

public enum class SavingsTargetSource {
  AUTOPILOT,

  DETAILS_SCREEN,

  /**
   * Jackson deserialises unknown values to this constant, provided the mapper enables the
   * unknown-enum-as-default feature.
   */
  @JsonEnumDefaultValue
  ENUM_DEFAULT_VALUE;

  public fun <T> visit(visitor: SavingsTargetSourceVisitor<T>): T = when (this) {
    AUTOPILOT -> visitor.caseAutopilot(this)
    DETAILS_SCREEN -> visitor.caseDetailsScreen(this)
    ENUM_DEFAULT_VALUE -> visitor.caseEnumDefaultValue(this)
  }

  public abstract class DefaultSavingsTargetSourceVisitor<T> : SavingsTargetSourceVisitor<T> {
    private val defaultSupplier: Supplier<T>

    public constructor(defaultValue: T) {
    // The captured value is returned on every call and is never recomputed.
    this.defaultSupplier = Supplier { defaultValue }
    }

    public constructor(defaultSupplier: Supplier<T>) {
    this.defaultSupplier = defaultSupplier
    }

    public constructor(defaultError: Class<out RuntimeException>) {
    this.defaultSupplier = Supplier { 
        try {
          throw defaultError.newInstance()
        } catch (e: InstantiationException) {
          throw RuntimeException(e)
        } catch (e: IllegalAccessException) {
          throw RuntimeException(e)
        }
    }
    }

    override fun caseAutopilot(`value`: SavingsTargetSource): T = defaultSupplier.get()

    override fun caseDetailsScreen(`value`: SavingsTargetSource): T = defaultSupplier.get()

    override fun caseEnumDefaultValue(`value`: SavingsTargetSource): T = defaultSupplier.get()
  }

  public interface SavingsTargetSourceVisitor<T> {
    public fun caseAutopilot(`value`: SavingsTargetSource): T

    public fun caseDetailsScreen(`value`: SavingsTargetSource): T

    public fun caseEnumDefaultValue(`value`: SavingsTargetSource): T
  }
}
