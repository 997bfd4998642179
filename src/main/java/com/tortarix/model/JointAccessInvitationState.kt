/*
 * Lists the invitation states a joint access invite can be in, plus ENUM_DEFAULT_VALUE. When
 * Jackson's read-unknown-enum-as-default feature is on, ENUM_DEFAULT_VALUE receives any state
 * string it does not recognise. visit() passes each constant to its own case method, so callers
 * handle states without writing a when. DefaultJointAccessInvitationStateVisitor implements all
 * six cases from one supplier, and subclasses override only the states they care about.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import java.util.function.Supplier

/**
 * Invitation states
 */
enum class JointAccessInvitationState {
  ACCEPTED,
  ACTIVE,
  CANCELLED,
  EXPIRED,
  DELETED,

  @JsonEnumDefaultValue
  ENUM_DEFAULT_VALUE;

  /**
   * Each branch passes the constant itself, so one handler can serve several cases and still tell
   * them apart.
   */
  fun <T> visit(visitor: JointAccessInvitationStateVisitor<T>): T = when (this) {
    ACCEPTED -> visitor.caseAccepted(this)
    ACTIVE -> visitor.caseActive(this)
    CANCELLED -> visitor.caseCancelled(this)
    EXPIRED -> visitor.caseExpired(this)
    DELETED -> visitor.caseDeleted(this)
    ENUM_DEFAULT_VALUE -> visitor.caseEnumDefaultValue(this)
  }

  /**
   * Visitor for the JointAccessInvitationState enum
   */
  interface JointAccessInvitationStateVisitor<T> {
    fun caseAccepted(value: JointAccessInvitationState): T

    fun caseActive(value: JointAccessInvitationState): T

    fun caseCancelled(value: JointAccessInvitationState): T

    fun caseExpired(value: JointAccessInvitationState): T

    fun caseDeleted(value: JointAccessInvitationState): T

    fun caseEnumDefaultValue(value: JointAccessInvitationState): T
  }

  /**
   * Abstract invitation state visitor
   */
  abstract class DefaultJointAccessInvitationStateVisitor<T>(private val defaultSupplier: Supplier<T>) : JointAccessInvitationStateVisitor<T> {
    /**
     * Every case not overridden returns this same value.
     */
    constructor(defaultValue: T) : this(Supplier { defaultValue })

    /**
     * Each unhandled case throws a fresh instance of the given class, created through its no-arg
     * constructor, and a failure to create it is wrapped in RuntimeException.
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

    /**
     * Every default case calls the supplier again, so the throwing constructor raises a new
     * exception each time.
     */
    override fun caseAccepted(value: JointAccessInvitationState): T = defaultSupplier.get()

    override fun caseActive(value: JointAccessInvitationState): T = defaultSupplier.get()

    override fun caseCancelled(value: JointAccessInvitationState): T = defaultSupplier.get()

    override fun caseExpired(value: JointAccessInvitationState): T = defaultSupplier.get()

    override fun caseDeleted(value: JointAccessInvitationState): T = defaultSupplier.get()

    override fun caseEnumDefaultValue(value: JointAccessInvitationState): T = defaultSupplier.get()
  }
}
