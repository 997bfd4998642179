package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import java.util.function.Supplier

/**
 * An enum containing the available accessory icons for the Rewards Hub.
 */
enum class RewardsHubAccessoryIcon {
  /**
   * An icon with a checkmark.
   */
  CHECK,

  /**
   * An icon with a lock.
   */
  LOCK,

  /**
   * A default value intended as a forward-compatibility mechanism. If the client receives a string
   * value that isn't defined in this list, it will default to this result.
   */
  @JsonEnumDefaultValue
  ENUM_DEFAULT_VALUE;

  /**
   * This exhaustive when stops compiling if a constant is added without a matching visitor case.
   */
  fun <T> visit(visitor: RewardsHubAccessoryIconVisitor<T>) = when (this) {
      CHECK -> visitor.caseCheck(this)
      LOCK -> visitor.caseLock(this)
      ENUM_DEFAULT_VALUE -> visitor.caseEnumDefaultValue(this)
    }

  interface RewardsHubAccessoryIconVisitor<T> {
    fun caseCheck(value: RewardsHubAccessoryIcon): T

    fun caseLock(value: RewardsHubAccessoryIcon): T

    fun caseEnumDefaultValue(value: RewardsHubAccessoryIcon): T
  }

  /**
   * Every case returns the default, so subclasses override only the cases they handle.
   */
  abstract class DefaultRewardsHubAccessoryIconVisitor<T> : RewardsHubAccessoryIconVisitor<T> {
    private val defaultSupplier: Supplier<T>

    constructor(defaultValue: T) {
      defaultSupplier = Supplier { defaultValue }
    }

    constructor(defaultSupplier: Supplier<T>) {
      this.defaultSupplier = defaultSupplier
    }

    /**
     * The exception class needs an accessible no-argument constructor. A new instance is thrown on
     * each unhandled visit, and reflection failures arrive wrapped in RuntimeException.
     */
    constructor(defaultError: Class<out RuntimeException>) {
      defaultSupplier = Supplier {
        try {
          throw defaultError.newInstance()
        } catch (e: InstantiationException) {
          throw RuntimeException(e)
        } catch (e: IllegalAccessException) {
          throw RuntimeException(e)
        }
      }
    }

    override fun caseCheck(value: RewardsHubAccessoryIcon): T = defaultSupplier.get()

    override fun caseLock(value: RewardsHubAccessoryIcon): T = defaultSupplier.get()

    override fun caseEnumDefaultValue(value: RewardsHubAccessoryIcon): T = defaultSupplier.get()
  }
}
