/*
 * Lists the known states of a joint access account, plus a catch-all constant. When Jackson's
 * read-unknown-enum-as-default feature is on, any unrecognised JSON value maps to
 * ENUM_DEFAULT_VALUE. visit() routes each constant to its own visitor method. The default visitor
 * answers every case from one supplier.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import java.util.function.Supplier

/**
 * States of a Joint Access Account
 */
enum class JointAccessAccountState {
  PENDING_ACCEPTANCE,

  @JsonEnumDefaultValue
  ENUM_DEFAULT_VALUE;

  /**
   * The exhaustive when means any new constant needs a matching visitor method before this
   * compiles.
   */
  fun <T> visit(visitor: JointAccessAccountStateVisitor<T>): T = when (this) {
    PENDING_ACCEPTANCE -> visitor.casePendingAcceptance(this)
    ENUM_DEFAULT_VALUE -> visitor.caseEnumDefaultValue(this)
  }

  /**
   * Visitor for the JointAccessAccountState class
   */
  interface JointAccessAccountStateVisitor<T> {
    fun casePendingAcceptance(value: JointAccessAccountState): T

    fun caseEnumDefaultValue(value: JointAccessAccountState): T
  }

  /**
   * Abstract visitor class which may apply the same implementation for all cases
   */
  abstract class DefaultJointAccessAccountStateVisitor<T>(private val defaultSupplier: Supplier<T>) : JointAccessAccountStateVisitor<T> {
    /**
     * The supplier returns this same value for every state.
     */
    constructor(defaultValue: T) : this(Supplier { defaultValue })

    /**
     * Every call reflectively creates a new exception through its no-arg constructor and throws
     * it, and a failure to instantiate is rethrown wrapped in RuntimeException.
     */
    constructor(defaultError: Class<out RuntimeException>) : this(Supplier {
      try {
        throw defaultError.newInstance()
      } catch (e: InstantiationException) {
        throw RuntimeException(e)
      } catch (e: IllegalAccessException) {
        throw RuntimeException(e)
      }
    })

    override fun casePendingAcceptance(value: JointAccessAccountState): T = defaultSupplier.get()

    override fun caseEnumDefaultValue(value: JointAccessAccountState): T = defaultSupplier.get()
  }
}
