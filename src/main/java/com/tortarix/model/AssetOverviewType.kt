/*
 * Lists the kinds of entry an asset overview can hold and dispatches on them through a visitor, so
 * callers handle each kind in its own method. ENUM_DEFAULT_VALUE is the constant Jackson falls
 * back to for unrecognized strings when reading unknown enum values as the default is enabled.
 * DefaultAssetOverviewTypeVisitor answers every case from one shared supplier, so subclasses
 * override only the cases they care about.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import java.util.function.Supplier

public enum class AssetOverviewType {
  CASH,
  SUPPORTED_INSTRUMENT,
  UNSUPPORTED_INSTRUMENT,
  @JsonEnumDefaultValue
  ENUM_DEFAULT_VALUE;

  /**
   * The when is exhaustive with no else branch, so adding a constant stops compilation until that
   * constant is routed here to a visitor method.
   */
  public fun <T> visit(visitor: AssetOverviewTypeVisitor<T>): T = when(this) {
    CASH -> visitor.caseCash(this)
    SUPPORTED_INSTRUMENT -> visitor.caseSupportedInstrument(this)
    UNSUPPORTED_INSTRUMENT -> visitor.caseUnsupportedInstrument(this)
    ENUM_DEFAULT_VALUE -> visitor.caseEnumDefaultValue(this)
  }

  public interface AssetOverviewTypeVisitor<T> {
    public fun caseCash(value: AssetOverviewType): T

    public fun caseSupportedInstrument(value: AssetOverviewType): T

    public fun caseUnsupportedInstrument(value: AssetOverviewType): T

    public fun caseEnumDefaultValue(value: AssetOverviewType): T
  }

  public abstract class DefaultAssetOverviewTypeVisitor<T> : AssetOverviewTypeVisitor<T> {
    private val defaultSupplier: Supplier<T>

    public constructor(defaultValue: T) {
      this.defaultSupplier = Supplier { defaultValue }
    }

    public constructor(defaultSupplier: Supplier<T>) {
      this.defaultSupplier = defaultSupplier
    }

    /**
     * Each call to the supplier creates and throws a new exception through the no-argument
     * constructor. A class without that constructor, or one whose constructor is not accessible,
     * is rethrown wrapped in a RuntimeException.
     */
    public constructor(defaultError: Class<out RuntimeException>) {
      this.defaultSupplier =  Supplier {
        try {
          throw defaultError.newInstance()
        } catch (e: InstantiationException){
          throw RuntimeException(e)
        } catch (e: IllegalAccessException){
          throw RuntimeException(e)
        }
      }
    }

    override fun caseCash(value: AssetOverviewType): T  = defaultSupplier.get()

    override fun caseSupportedInstrument(value: AssetOverviewType): T  = defaultSupplier.get()

    override fun caseUnsupportedInstrument(value: AssetOverviewType): T  = defaultSupplier.get()

    override fun caseEnumDefaultValue(value: AssetOverviewType): T  = defaultSupplier.get()
  }
}
