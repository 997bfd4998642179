/*
 * Login states with a Jackson fallback constant for unrecognised input when the mapper is
 * configured to use it. visit dispatches each constant to the matching visitor method.
 * DefaultUserLoginStateVisitor answers every case from one supplier, so subclasses override only
 * the cases they care about.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import java.util.function.Supplier

enum class UserLoginState {
  ACTIVE,

  DISABLED,

  DISABLED_MFA,

  @JsonEnumDefaultValue
  ENUM_DEFAULT_VALUE;

  /**
   * The when has no else, so a new constant fails compilation until this dispatch and the visitor
   * interface both cover it.
   */
  fun <T> visit(visitor: UserLoginStateVisitor<T>): T = when (this) {
    ACTIVE -> visitor.caseActive(this)
    DISABLED -> visitor.caseDisabled(this)
    DISABLED_MFA -> visitor.caseDisabledMfa(this)
    ENUM_DEFAULT_VALUE -> visitor.caseEnumDefaultValue(this)
  }

  interface UserLoginStateVisitor<T> {
    fun caseActive(value: UserLoginState): T

    fun caseDisabled(value: UserLoginState): T

    fun caseDisabledMfa(value: UserLoginState): T

    fun caseEnumDefaultValue(value: UserLoginState): T
  }

  abstract class DefaultUserLoginStateVisitor<T> : UserLoginStateVisitor<T> {
    private val defaultSupplier: Supplier<T>

    constructor(defaultSupplier: Supplier<T>) {
      this.defaultSupplier = defaultSupplier
    }

    /**
     * The captured value is returned as-is on every call, so a mutable default is shared across
     * cases.
     */
    constructor(defaultValue: T) : this(Supplier { defaultValue })

    // Every case throws a fresh instance of the given exception type
    constructor(defaultError: Class<out RuntimeException>) : this(Supplier {
      // The exception class needs an accessible no-argument constructor; reflective failures are
      // rethrown wrapped in RuntimeException.
      try {
        throw defaultError.newInstance()
      } catch (e: InstantiationException) {
        throw RuntimeException(e)
      } catch (e: IllegalAccessException) {
        throw RuntimeException(e)
      }
    })

    override fun caseActive(value: UserLoginState): T = defaultSupplier.get()

    override fun caseDisabled(value: UserLoginState): T = defaultSupplier.get()

    override fun caseDisabledMfa(value: UserLoginState): T = defaultSupplier.get()

    override fun caseEnumDefaultValue(value: UserLoginState): T = defaultSupplier.get()
  }
}
