/*
 * Enumerates three benefit scaling levels plus a fallback constant, and lets callers branch on
 * them through a visitor instead of a when expression. visit() routes each constant to exactly one
 * visitor method, so adding a constant forces every visitor implementation to handle it.
 * DefaultSocialSecurityScalingVisitor gives one shared answer for all cases, so subclasses
 * override only the cases they care about.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import java.util.function.Supplier

enum class SocialSecurityScaling {
    FULL_BENEFITS,
    HALF_BENEFITS,
    NO_BENEFITS,
    /**
     * Jackson maps unrecognized strings to this constant only when the mapper enables reading
     * unknown enum values as the default; otherwise deserialization fails.
     */
    @JsonEnumDefaultValue ENUM_DEFAULT_VALUE,
    ;

    fun <T> visit(visitor: SocialSecurityScalingVisitor<T>): T {
        return when (this) {
            FULL_BENEFITS -> visitor.caseFullBenefits(this)
            HALF_BENEFITS -> visitor.caseHalfBenefits(this)
            NO_BENEFITS -> visitor.caseNoBenefits(this)
            ENUM_DEFAULT_VALUE -> visitor.caseEnumDefaultValue(this)
        }
    }

    interface SocialSecurityScalingVisitor<T> {
        fun caseFullBenefits(value: SocialSecurityScaling): T
        fun caseHalfBenefits(value: SocialSecurityScaling): T
        fun caseNoBenefits(value: SocialSecurityScaling): T
        fun caseEnumDefaultValue(value: SocialSecurityScaling): T
    }

    /**
     * The default comes from a Supplier that is queried on every unhandled call, not once at
     * construction.
     */
    abstract class DefaultSocialSecurityScalingVisitor<T> : SocialSecurityScalingVisitor<T> {
        private val defaultSupplier: Supplier<T>
        constructor(defaultValue: T) {
            this.defaultSupplier = Supplier { defaultValue }
        }
        constructor(defaultSupplier: Supplier<T>) {
            this.defaultSupplier = defaultSupplier
        }
        /**
         * Each unhandled case creates defaultError through its no-argument constructor and throws
         * it; if reflection cannot create the instance, that failure is wrapped in a
         * RuntimeException.
         */
        constructor(defaultError: Class<out RuntimeException>) {
            this.defaultSupplier = Supplier {
                try {
                    throw defaultError.newInstance()
                } catch (e: InstantiationException) {
                    throw RuntimeException(e)
                } catch (e: IllegalAccessException) {
                    throw RuntimeException(e)
                }
            }
        }
        override fun caseFullBenefits(value: SocialSecurityScaling): T {
            return defaultSupplier.get()
        }
        override fun caseHalfBenefits(value: SocialSecurityScaling): T {
            return defaultSupplier.get()
        }
        override fun caseNoBenefits(value: SocialSecurityScaling): T {
            return defaultSupplier.get()
        }
        override fun caseEnumDefaultValue(value: SocialSecurityScaling): T {
            return defaultSupplier.get()
        }
    }
}
