package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import java.util.function.Supplier

/**
 * An enum containing the available badge icons for the Rewards Hub.
 */
enum class RewardsHubBadgeIcon {
  /**
   * An icon with a star.
   */
  STAR,

  /**
   * An icon with a checkmark.
   */
  CHECK,

  /**
   * An icon with a lock.
   */
  LOCK,

  /**
   * An icon with a cross.
   */
  CROSS,

  /**
   * An icon with a clock.
   */
  CLOCK,

  /**
   * A default value intended as a forward-compatibility mechanism. If the client receives a string
   * value that isn't defined in this list, it will default to this result.
   */
  @JsonEnumDefaultValue
  ENUM_DEFAULT_VALUE;

  /**
   * Each constant maps to exactly one visitor case, so adding a constant means extending both the
   * interface and the default visitor.
   */
  fun <T> visit(visitor: RewardsHubBadgeIconVisitor<T>) = when (this) {
      STAR -> visitor.caseStar(this)
      CHECK -> visitor.caseCheck(this)
      LOCK -> visitor.caseLock(this)
      CROSS -> visitor.caseCross(this)
      CLOCK -> visitor.caseClock(this)
      ENUM_DEFAULT_VALUE -> visitor.caseEnumDefaultValue(this)
    }

  interface RewardsHubBadgeIconVisitor<T> {
    fun caseStar(value: RewardsHubBadgeIcon): T

    fun caseCheck(value: RewardsHubBadgeIcon): T

    fun caseLock(value: RewardsHubBadgeIcon): T

    fun caseCross(value: RewardsHubBadgeIcon): T

    fun caseClock(value: RewardsHubBadgeIcon): T

    fun caseEnumDefaultValue(value: RewardsHubBadgeIcon): T
  }

  abstract class DefaultRewardsHubBadgeIconVisitor<T> : RewardsHubBadgeIconVisitor<T> {
    private val defaultSupplier: Supplier<T>

    /**
     * Every case that is not overridden returns this same value.
     */
    constructor(defaultValue: T) {
      defaultSupplier = Supplier { defaultValue }
    }

    /**
     * The supplier runs again for each unhandled case, so it may return a fresh value each time.
     */
    constructor(defaultSupplier: Supplier<T>) {
      this.defaultSupplier = defaultSupplier
    }

    /**
     * Nothing is thrown at construction. Each unhandled visit instantiates the class reflectively,
     * which needs an accessible no-argument constructor.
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

    override fun caseStar(value: RewardsHubBadgeIcon): T = defaultSupplier.get()

    override fun caseCheck(value: RewardsHubBadgeIcon): T = defaultSupplier.get()

    override fun caseLock(value: RewardsHubBadgeIcon): T = defaultSupplier.get()

    override fun caseCross(value: RewardsHubBadgeIcon): T = defaultSupplier.get()

    override fun caseClock(value: RewardsHubBadgeIcon): T = defaultSupplier.get()

    override fun caseEnumDefaultValue(value: RewardsHubBadgeIcon): T = defaultSupplier.get()
  }
}
