/*
 * Lists the possible results of a co-trustee validation and lets callers branch on them with a
 * visitor instead of a when expression. The JsonEnumDefaultValue marker makes ENUM_DEFAULT_VALUE
 * the fallback for unrecognised JSON when the mapper reads unknown enum values as the default.
 * DefaultCoTrusteeValidationCodeVisitor answers every case from one supplier, so a subclass
 * overrides only the cases it needs.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue

import java.util.function.Supplier

public enum class CoTrusteeValidationCode {
  VALID_COTRUSTEE,
  INVALID_TOKEN,
  INVALID_SSN,
  @JsonEnumDefaultValue
  ENUM_DEFAULT_VALUE;

  /**
   * The when is exhaustive, so adding a constant stops compilation here until the visitor
   * interface gains a matching case.
   */
  public fun <T> `visit`(visitor: CoTrusteeValidationCodeVisitor<T>): T = when (this) {
    VALID_COTRUSTEE -> visitor.caseValidCotrustee(this)
    INVALID_TOKEN -> visitor.caseInvalidToken(this)
    INVALID_SSN -> visitor.caseInvalidSsn(this)
    ENUM_DEFAULT_VALUE -> visitor.caseEnumDefaultValue(this)
  }

  public interface CoTrusteeValidationCodeVisitor<T> {
    public fun caseValidCotrustee(value: CoTrusteeValidationCode): T

    public fun caseInvalidToken(value: CoTrusteeValidationCode): T

    public fun caseInvalidSsn(value: CoTrusteeValidationCode): T

    public fun caseEnumDefaultValue(value: CoTrusteeValidationCode): T
  }

  public abstract class DefaultCoTrusteeValidationCodeVisitor<T : Any> :
      CoTrusteeValidationCodeVisitor<T?> {
    private val defaultSupplier: Supplier<T?>

    public constructor(defaultValue: T?) {
      this.defaultSupplier = Supplier { defaultValue }
    }

    public constructor(defaultSupplier: Supplier<T?>) {
      this.defaultSupplier = defaultSupplier
    }

    /**
     * Each call to the supplier creates and throws a new instance through the no-argument
     * constructor, so a class without one fails when a case runs, not when the visitor is built.
     */
    public constructor(defaultError: Class<out RuntimeException>) {
      this.defaultSupplier = Supplier {
        // Failures to instantiate the error class are wrapped in a RuntimeException
        try {
          throw defaultError.newInstance()
        } catch (e: InstantiationException) {
          throw RuntimeException(e)
        } catch (e: IllegalAccessException) {
          throw RuntimeException(e)
        }
      }
    }

    override fun caseValidCotrustee(value: CoTrusteeValidationCode): T? = defaultSupplier.get()

    override fun caseInvalidToken(value: CoTrusteeValidationCode): T? = defaultSupplier.get()

    override fun caseInvalidSsn(value: CoTrusteeValidationCode): T? = defaultSupplier.get()

    override fun caseEnumDefaultValue(value: CoTrusteeValidationCode): T? = defaultSupplier.get()
  }
}
