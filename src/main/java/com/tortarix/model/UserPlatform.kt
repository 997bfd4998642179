/*
 * Lists the platforms a user can come from, plus a fallback constant, and routes each constant to
 * its own handler method through a visitor. Callers implement UserPlatformVisitor and call visit,
 * so every platform is handled without a when of their own. DefaultUserPlatformVisitor answers
 * every case from one shared supplier, so a subclass overrides only the cases it cares about and
 * the rest fall back to that supplier.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import java.util.function.Supplier

enum class UserPlatform {
    ANDROID, IOS,
    MOBILE_WEB_IOS, MOBILE_WEB_ANDROID, MOBILE_WEB_IOS_REFERRED, MOBILE_WEB_ANDROID_REFERRED, MOBILE_WEB_OTHER,
    DESKTOP_WEB, OTHER_WEB,
    @JsonEnumDefaultValue ENUM_DEFAULT_VALUE
    ;

    /**
     * The when is exhaustive, so adding a constant fails to compile until a branch and a matching
     * interface method exist; e.g. MOBILE_WEB_IOS.visit(v) returns
     * v.caseMobileWebIos(MOBILE_WEB_IOS). Passing this lets one handler serve several constants.
     */
    fun <T> visit(visitor: UserPlatformVisitor<T>): T =
        when (this) {
            ANDROID -> visitor.caseAndroid(this)
            IOS -> visitor.caseIos(this)
            MOBILE_WEB_IOS -> visitor.caseMobileWebIos(this)
            MOBILE_WEB_ANDROID -> visitor.caseMobileWebAndroid(this)
            MOBILE_WEB_IOS_REFERRED -> visitor.caseMobileWebIosReferred(this)
            MOBILE_WEB_ANDROID_REFERRED -> visitor.caseMobileWebAndroidReferred(this)
            MOBILE_WEB_OTHER -> visitor.caseMobileWebOther(this)
            DESKTOP_WEB -> visitor.caseDesktopWeb(this)
            OTHER_WEB -> visitor.caseOtherWeb(this)
            ENUM_DEFAULT_VALUE -> visitor.caseEnumDefaultValue(this)
        }

    interface UserPlatformVisitor<T> {

        fun caseAndroid(value : UserPlatform) : T

        fun caseIos(value : UserPlatform) : T

        fun caseMobileWebIos(value : UserPlatform) : T

        fun caseMobileWebAndroid(value : UserPlatform) : T

        fun caseMobileWebIosReferred(value : UserPlatform) : T

        fun caseMobileWebAndroidReferred(value : UserPlatform) : T

        fun caseMobileWebOther(value : UserPlatform) : T

        fun caseDesktopWeb(value : UserPlatform) : T

        fun caseOtherWeb(value : UserPlatform) : T

        fun caseEnumDefaultValue(value : UserPlatform) : T

    }

    /**
     * Every case calls defaultSupplier.get() on each call rather than caching, so what the default
     * produces depends on which constructor was used.
     */
    abstract class DefaultUserPlatformVisitor<T> : UserPlatformVisitor<T> {
        private val defaultSupplier : java.util.function.Supplier<T>

        /**
         * Each unmatched case returns this same value instance.
         */
        constructor(defaultValue: T) {
            this.defaultSupplier = java.util.function.Supplier {
                defaultValue
            }
        }

        /**
         * The supplier runs once per unmatched case, so it can build a fresh result each time.
         */
        constructor(defaultSupplier: Supplier<T>) {
            this.defaultSupplier = defaultSupplier
        }

        /**
         * Each unmatched case builds the given exception through its no-arg constructor and throws
         * it; if reflection cannot create it, the InstantiationException or IllegalAccessException
         * is wrapped in a RuntimeException instead.
         */
        @Suppress("unused")
        constructor(defaultError : Class<out RuntimeException>) {
            this.defaultSupplier = java.util.function.Supplier {
                try {
                    throw defaultError.newInstance()
                } catch (e: InstantiationException) {
                    throw RuntimeException(e)
                } catch (e: IllegalAccessException) {
                    throw RuntimeException(e)
                }
            }
        }

        override fun caseAndroid(value : UserPlatform) : T = defaultSupplier.get()

        override fun caseIos(value : UserPlatform) : T = defaultSupplier.get()

        override fun caseMobileWebIos(value : UserPlatform) : T = defaultSupplier.get()

        override fun caseMobileWebAndroid(value : UserPlatform) : T = defaultSupplier.get()

        override fun caseMobileWebIosReferred(value : UserPlatform) : T = defaultSupplier.get()

        override fun caseMobileWebAndroidReferred(value : UserPlatform) : T = defaultSupplier.get()

        override fun caseMobileWebOther(value : UserPlatform) : T = defaultSupplier.get()

        override fun caseDesktopWeb(value : UserPlatform) : T = defaultSupplier.get()

        override fun caseOtherWeb(value : UserPlatform) : T = defaultSupplier.get()

        override fun caseEnumDefaultValue(value : UserPlatform) : T = defaultSupplier.get()

    }
}
