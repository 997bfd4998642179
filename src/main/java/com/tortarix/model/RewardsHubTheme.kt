/*
 * Lists the colour themes a rewards hub can use, with the same visitor scheme as the other model
 * enums. visit routes each constant to its own case method, and DefaultRewardsHubThemeVisitor
 * returns one shared default from every case a subclass leaves alone.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import java.util.function.Supplier

enum class RewardsHubTheme {
    PLUM_LILAC_BLURPLE,
    MOSS_ROSEMARY_SPRUCE,
    QUARTZ_PEBBLE_STORM,
    SPACE_WHITE_BLURPLE,
    /**
     * This is the target for unrecognised theme names when the Jackson mapper reads unknown enum
     * values as their default, so an unknown name does not fail deserialisation.
     */
    @JsonEnumDefaultValue
    ENUM_DEFAULT_VALUE;

    fun <T> visit(visitor: RewardsHubThemeVisitor<T>): T {
        return when (this) {
            PLUM_LILAC_BLURPLE -> visitor.casePlumLilacBlurple(this)
            MOSS_ROSEMARY_SPRUCE -> visitor.caseMossRosemarySpruce(this)
            QUARTZ_PEBBLE_STORM -> visitor.caseQuartzPebbleStorm(this)
            SPACE_WHITE_BLURPLE -> visitor.caseSpaceWhiteBlurple(this)
            ENUM_DEFAULT_VALUE -> visitor.caseEnumDefaultValue(this)
        }
    }

    interface RewardsHubThemeVisitor<T> {
        fun casePlumLilacBlurple(value: RewardsHubTheme): T
        fun caseMossRosemarySpruce(value: RewardsHubTheme): T
        fun caseQuartzPebbleStorm(value: RewardsHubTheme): T
        fun caseSpaceWhiteBlurple(value: RewardsHubTheme): T
        fun caseEnumDefaultValue(value: RewardsHubTheme): T
    }

    abstract class DefaultRewardsHubThemeVisitor<T> : RewardsHubThemeVisitor<T> {
        private val defaultSupplier: () -> T

        constructor(defaultValue: T) {
            // The value is captured once, so every case returns that same instance. Use the
            // Supplier constructor to get a fresh result on each call.
            this.defaultSupplier = { defaultValue }
        }

        constructor(defaultSupplier: Supplier<T>) {
            this.defaultSupplier = { defaultSupplier.get() }
        }

        constructor(defaultError: Class<out RuntimeException>) {
            // The lambda throws instead of returning, so visit on any theme that is not overridden
            // ends in an exception of the given class. If that class cannot be created, it ends in
            // a RuntimeException.
            this.defaultSupplier = {
                try {
                    throw defaultError.newInstance()
                } catch (e: InstantiationException) {
                    throw RuntimeException(e)
                } catch (e: IllegalAccessException) {
                    throw RuntimeException(e)
                }
            }
        }

        override fun casePlumLilacBlurple(value: RewardsHubTheme): T {
            return defaultSupplier()
        }

        override fun caseMossRosemarySpruce(value: RewardsHubTheme): T {
            return defaultSupplier()
        }

        override fun caseQuartzPebbleStorm(value: RewardsHubTheme): T {
            return defaultSupplier()
        }

        override fun caseSpaceWhiteBlurple(value: RewardsHubTheme): T {
            return defaultSupplier()
        }

        override fun caseEnumDefaultValue(value: RewardsHubTheme): T {
            return defaultSupplier()
        }
    }
}
