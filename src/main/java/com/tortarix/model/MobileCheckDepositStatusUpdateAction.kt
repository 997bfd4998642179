/*
 * Names the two actions a mobile check deposit status update can carry, ACCEPT and CANCEL.
 * ENUM_DEFAULT_VALUE is the fallback Jackson uses for unrecognised names when
 * READ_UNKNOWN_ENUM_VALUES_USING_DEFAULT_VALUE is on. visit dispatches a constant to the matching
 * visitor case. DefaultMobileCheckDepositStatusUpdateActionVisitor returns one Supplier's result
 * for every case, so subclasses override only what they need.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import java.util.function.Supplier

@SuppressWarnings("RedundantAbstractModifier")
enum class MobileCheckDepositStatusUpdateAction {
  ACCEPT,
  CANCEL,
  @JsonEnumDefaultValue
  ENUM_DEFAULT_VALUE;

  public final inline
    fun <T> visit(visitor: MobileCheckDepositStatusUpdateActionVisitor<T>): T = when (this) {
      ACCEPT -> visitor.caseAccept(this)
      CANCEL -> visitor.caseCancel(this)
      ENUM_DEFAULT_VALUE -> visitor.caseEnumDefaultValue(this)
    }

  public interface MobileCheckDepositStatusUpdateActionVisitor<T> {
    public fun caseAccept(value: MobileCheckDepositStatusUpdateAction): T

    public fun caseCancel(value: MobileCheckDepositStatusUpdateAction): T

    public fun caseEnumDefaultValue(value: MobileCheckDepositStatusUpdateAction): T
  }

  @SuppressWarnings("RedundantModifier")
  public abstract class DefaultMobileCheckDepositStatusUpdateActionVisitor<T> : MobileCheckDepositStatusUpdateActionVisitor<T> {
    private val defaultSupplier: Supplier<T>

    public constructor(defaultValue: T): this(Supplier { defaultValue })

    /**
     * This Supplier never returns a value: it instantiates defaultError with its no-arg
     * constructor and throws it, wrapping reflection failures in RuntimeException.
     */
    public constructor(defaultError: Class<out RuntimeException>): this(Supplier {
        try {
            throw defaultError.newInstance()
        } catch (e: InstantiationException) {
            throw RuntimeException(e)
        } catch (e: IllegalAccessException) {
            throw RuntimeException(e)
        }
    })

    @java.lang.SuppressWarnings("RedundantModifier", "SpellCheckingInspection")
    public constructor(defaultSupplier: Supplier<T>) {
        this.defaultSupplier = defaultSupplier
    }

    override fun caseAccept(value: MobileCheckDepositStatusUpdateAction): T = defaultSupplier.get()

    override fun caseCancel(value: MobileCheckDepositStatusUpdateAction): T = defaultSupplier.get()

    override fun caseEnumDefaultValue(value: MobileCheckDepositStatusUpdateAction): T = defaultSupplier.get()
  }
}
