/*
 * Enumerates the states an external account link can be in, plus ENUM_DEFAULT_VALUE, which Jackson
 * assigns to unrecognised strings when the mapper is set to read unknown enum values as the
 * default. Code reacts to a state by calling visit with a visitor that has one method per
 * constant. DefaultExternalAccountLinkActionableStateVisitor supplies a fallback for every case,
 * so subclasses override only the states they handle.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import java.util.function.Supplier

enum class ExternalAccountLinkActionableState {
  ACTIONABLE,
  GOOD,
  NON_ACTIONABLE,
  NEEDS_MIGRATION,
  UNSUPPORTED,
  @JsonEnumDefaultValue
  ENUM_DEFAULT_VALUE;

  interface ExternalAccountLinkActionableStateVisitor<T> {
    fun caseActionable(value: ExternalAccountLinkActionableState): T

    fun caseGood(value: ExternalAccountLinkActionableState): T

    fun caseNonActionable(value: ExternalAccountLinkActionableState): T

    fun caseNeedsMigration(value: ExternalAccountLinkActionableState): T

    fun caseUnsupported(value: ExternalAccountLinkActionableState): T

    fun caseEnumDefaultValue(value: ExternalAccountLinkActionableState): T
  }

  /**
   * Exhaustive over all six constants; a new constant will not compile here until the visitor
   * interface and this when gain a case for it.
   */
  fun <T> visit(visitor: ExternalAccountLinkActionableStateVisitor<T>): T = when (this) {
    ACTIONABLE -> visitor.caseActionable(this)
    GOOD -> visitor.caseGood(this)
    NON_ACTIONABLE -> visitor.caseNonActionable(this)
    NEEDS_MIGRATION -> visitor.caseNeedsMigration(this)
    UNSUPPORTED -> visitor.caseUnsupported(this)
    ENUM_DEFAULT_VALUE -> visitor.caseEnumDefaultValue(this)
  }

  /**
   * Every case method delegates to the same supplier chosen by the constructor, so unoverridden
   * states all produce one kind of result.
   */
  abstract class DefaultExternalAccountLinkActionableStateVisitor<T> : ExternalAccountLinkActionableStateVisitor<T> {
    private val defaultSupplier: Supplier<T>

    /**
     * The same value object is returned for every fallback case.
     */
    constructor(defaultValue: T) {
      defaultSupplier = Supplier { defaultValue }
    }

    /**
     * The supplier runs anew on each fallback call, so it may return a different value each time.
     */
    constructor(defaultSupplier: Supplier<T>) {
      this.defaultSupplier = defaultSupplier
    }

    constructor(defaultError: Class<out RuntimeException>) {
      defaultSupplier = Supplier {
        try {
          // Throws a freshly created exception per call; the class needs an accessible no-argument
          // constructor, otherwise the reflection failure is wrapped in RuntimeException instead.
          throw defaultError.newInstance()
        } catch (e: InstantiationException) {
          throw RuntimeException(e)
        } catch (e: IllegalAccessException) {
          throw RuntimeException(e)
        }
      }
    }

    override fun caseActionable(value: ExternalAccountLinkActionableState): T =
        defaultSupplier.get()

    override fun caseGood(value: ExternalAccountLinkActionableState): T = defaultSupplier.get()

    override fun caseNonActionable(value: ExternalAccountLinkActionableState): T =
        defaultSupplier.get()

    override fun caseNeedsMigration(value: ExternalAccountLinkActionableState): T =
        defaultSupplier.get()

    override fun caseUnsupported(value: ExternalAccountLinkActionableState): T =
        defaultSupplier.get()

    override fun caseEnumDefaultValue(value: ExternalAccountLinkActionableState): T =
        defaultSupplier.get()
  }
}
