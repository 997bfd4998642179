/*
 * Lists the known transfer frequencies plus a fallback constant that Jackson uses for unrecognised
 * names when the mapper is set to read unknown enum values as the default. visit sends each
 * constant to its own visitor method through an exhaustive when, so a new constant does not
 * compile until visit handles it. The default visitor answers every case from one supplier unless
 * a subclass overrides that case.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import java.util.function.Supplier

public enum class CashCategoryTransferFrequency {
  ONE_TIME,
  @JsonEnumDefaultValue
  ENUM_DEFAULT_VALUE;

  public fun <T> visit(visitor: CashCategoryTransferFrequencyVisitor<T>): T = when(this) {
    	ONE_TIME -> visitor.caseOneTime(this)
    	ENUM_DEFAULT_VALUE -> visitor.caseEnumDefaultValue(this)
  }

  public interface CashCategoryTransferFrequencyVisitor<out T> {
    public fun caseOneTime(value: CashCategoryTransferFrequency): T

    public fun caseEnumDefaultValue(value: CashCategoryTransferFrequency): T
  }

  public abstract class DefaultCashCategoryTransferFrequencyVisitor<out T>(
    private val defaultSupplier: Supplier<T>
  ) : CashCategoryTransferFrequencyVisitor<T> {
    public constructor(defaultValue: T) : this(Supplier { defaultValue })

    /**
     * Each unhandled case creates and throws a new instance of the given exception class through
     * its no-argument constructor. If reflection cannot create the instance, the failure is
     * wrapped in a RuntimeException and thrown instead.
     */
    public constructor(defaultError: Class<out RuntimeException>) : this(Supplier {
        try {
        	throw defaultError.newInstance()
        	} catch (e: InstantiationException) {
        	throw RuntimeException(e)
        	} catch (e: IllegalAccessException) {
        	throw RuntimeException(e)
        	}
      }
    )

    override
    public fun caseOneTime(value: CashCategoryTransferFrequency): T =
        defaultSupplier.get()

    override
    public fun caseEnumDefaultValue(value: CashCategoryTransferFrequency):
        T = defaultSupplier.get()
  }
}
