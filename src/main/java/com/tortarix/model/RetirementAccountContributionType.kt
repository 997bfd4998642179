/*
 * Lists the kinds of retirement account contribution and routes each constant to its own method on
 * a visitor, so a caller gets a per-case result of any type T without writing its own `when`. The
 * abstract default visitor gives every case the same fallback result, so a subclass overrides only
 * the cases it cares about. ENUM_DEFAULT_VALUE is the constant Jackson picks for an unrecognised
 * string when its read-unknown-enum-values-using-default-value feature is on.
 */
package com.tortarix.model

enum class RetirementAccountContributionType {
  EXTERNAL,
  GHOST,
  INTERNAL,
  ASSET,
  DEBT,
  UNKNOWN,
  EXTERNAL_GHOST,
  @com.fasterxml.jackson.annotation.JsonEnumDefaultValue ENUM_DEFAULT_VALUE;
  /**
   * The `when` covers every constant, so adding a constant without a matching branch and visitor
   * method fails to compile.
   */
  fun <T> visit(visitor: RetirementAccountContributionTypeVisitor<T>): T {
    return when (this) {
      EXTERNAL -> visitor.caseExternal(this)
      GHOST -> visitor.caseGhost(this)
      INTERNAL -> visitor.caseInternal(this)
      ASSET -> visitor.caseAsset(this)
      DEBT -> visitor.caseDebt(this)
      UNKNOWN -> visitor.caseUnknown(this)
      EXTERNAL_GHOST -> visitor.caseExternalGhost(this)
      ENUM_DEFAULT_VALUE -> visitor.caseEnumDefaultValue(this)
    }
  }


  interface RetirementAccountContributionTypeVisitor<T> {
    fun caseExternal(value: RetirementAccountContributionType): T
    fun caseGhost(value: RetirementAccountContributionType): T
    fun caseInternal(value: RetirementAccountContributionType): T
    fun caseAsset(value: RetirementAccountContributionType): T
    fun caseDebt(value: RetirementAccountContributionType): T
    fun caseUnknown(value: RetirementAccountContributionType): T
    fun caseExternalGhost(value: RetirementAccountContributionType): T
    fun caseEnumDefaultValue(value: RetirementAccountContributionType): T
  }


  /**
   * Every case method returns supplier(), so a subclass that overrides only caseGhost gets the
   * fallback for the other seven cases.
   */
  abstract class DefaultRetirementAccountContributionTypeVisitor<T> : RetirementAccountContributionTypeVisitor<T> {
    private val supplier: () -> T

    constructor(defaultValue: T) {
      // The lambda captures one value, so every unhandled case returns that same instance.
      this.supplier = {defaultValue}
    }

    constructor(defaultSupplier: java.util.function.Supplier<T>) {
      // get() runs again on each unhandled case, so the supplier can produce a fresh value per
      // call.
      this.supplier = {defaultSupplier.get()}
    }

    // Every case throws a fresh instance of the given exception type
    constructor(defaultError: Class<out RuntimeException>) {
      this.supplier = {
        try {
          // newInstance needs an accessible no-argument constructor; when reflection cannot build
          // the exception, the failure is wrapped in a RuntimeException instead.
          throw defaultError.newInstance()
        } catch (e: InstantiationException) {
          throw RuntimeException(e)
        } catch (e: IllegalAccessException) {
          throw RuntimeException(e)
        }
      }
    }

    override fun caseExternal(value: RetirementAccountContributionType): T {
      return supplier()
    }

    override fun caseGhost(value: RetirementAccountContributionType): T {
      return supplier()
    }

    override fun caseInternal(value: RetirementAccountContributionType): T {
      return supplier()
    }

    override fun caseAsset(value: RetirementAccountContributionType): T {
      return supplier()
    }

    override fun caseDebt(value: RetirementAccountContributionType): T {
      return supplier()
    }

    override fun caseUnknown(value: RetirementAccountContributionType): T {
      return supplier()
    }

    override fun caseExternalGhost(value: RetirementAccountContributionType): T {
      return supplier()
    }

    override fun caseEnumDefaultValue(value: RetirementAccountContributionType): T {
      return supplier()
    }

  }

}
