/*
 * Lists attachment states and dispatches on them through a visitor: visit calls the one case
 * method matching the constant, and the abstract default visitor answers every case from a single
 * supplier, so subclasses override only the cases they treat specially.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import java.util.function.Supplier

enum class AttachmentStateType {
  CREATED,
  COMPLETE,
  DELETED,
  /**
   * Jackson maps unrecognized JSON values to this constant when
   * READ_UNKNOWN_ENUM_VALUES_USING_DEFAULT_VALUE is enabled.
   */
  @JsonEnumDefaultValue
  ENUM_DEFAULT_VALUE;

  /**
   * The when covers all four constants, so adding a constant breaks compilation until a case is
   * added.
   */
  fun <T> visit(visitor: AttachmentStateTypeVisitor<T>): T =
      when (this) {
        CREATED -> visitor.caseCreated(value = this)
        COMPLETE -> visitor.caseComplete(value = this)
        DELETED -> visitor.caseDeleted(value = this)
        ENUM_DEFAULT_VALUE -> visitor.caseEnumDefaultValue(value = this)
    }

  interface AttachmentStateTypeVisitor<T> {
    fun caseCreated(value: AttachmentStateType): T
    fun caseComplete(value: AttachmentStateType): T
    fun caseDeleted(value: AttachmentStateType): T
    fun caseEnumDefaultValue(value: AttachmentStateType): T
  }

  abstract class DefaultAttachmentStateTypeVisitor<T> : AttachmentStateTypeVisitor<T> {
    private val defaultSupplier: Supplier<T>

    constructor(defaultValue: T) {
      defaultSupplier = Supplier<T> { defaultValue }
    }

    constructor(defaultSupplier: Supplier<T>) {
      this.defaultSupplier = defaultSupplier
    }

    /**
     * The supplier runs on each unhandled case, throwing a fresh instance made through the
     * no-argument constructor; reflection failures are wrapped in RuntimeException.
     */
    constructor(defaultError: Class<out RuntimeException>) {
      defaultSupplier = Supplier<T> {
        try {
          throw defaultError.newInstance()
        } catch (e: InstantiationException) {
          throw RuntimeException(e)
        } catch (e: IllegalAccessException) {
          throw RuntimeException(e)
        }
      }
    }

    override fun caseCreated(value: AttachmentStateType): T = defaultSupplier.get()

    override fun caseComplete(value: AttachmentStateType): T = defaultSupplier.get()

    override fun caseDeleted(value: AttachmentStateType): T = defaultSupplier.get()

    override fun caseEnumDefaultValue(value: AttachmentStateType): T = defaultSupplier.get()
  }
}
