/*
 * Enumerates the contact-upload permission states, and visit sends each one to its matching method
 * of ContactsUploadPermissionVisitor. DefaultContactsUploadPermissionVisitor fills every case with
 * a fallback drawn from one Supplier. Subclasses override only the states they treat specially and
 * get the fallback for the rest, including ENUM_DEFAULT_VALUE unless they override it. That
 * constant is where Jackson can place permission names it does not recognise.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import java.util.function.Supplier

/**
 * This represents a status of permissions for contacts uploads.
 *
 */
enum class ContactsUploadPermission {
    NOT_DETERMINED,
    AUTHORIZED,
    EMAIL_VALIDATION_ONLY,
    DENIED,
    /**
     * Reached for unknown names only when the mapper enables reading unknown enum values as the
     * default; visitors still receive it as an ordinary case.
     */
    @JsonEnumDefaultValue
    ENUM_DEFAULT_VALUE;

    /**
     * Apply the given `visitor` to the type `this` of this `ContactsUploadPermission`
     */
    fun <T> visit(visitor: ContactsUploadPermissionVisitor<T>): T {
        return when (this) {
            NOT_DETERMINED -> visitor.caseNotDetermined(this)
            AUTHORIZED -> visitor.caseAuthorized(this)
            EMAIL_VALIDATION_ONLY -> visitor.caseEmailValidationOnly(this)
            DENIED -> visitor.caseDenied(this)
            ENUM_DEFAULT_VALUE -> visitor.caseEnumDefaultValue(this)
        }
    }

    /**
     * Visitor for apply behavior based on the subtype of `ContactsUploadPermission`
     */
    interface ContactsUploadPermissionVisitor<T> {
        fun caseNotDetermined(value: ContactsUploadPermission): T

        fun caseAuthorized(value: ContactsUploadPermission): T

        fun caseEmailValidationOnly(value: ContactsUploadPermission): T

        fun caseDenied(value: ContactsUploadPermission): T

        fun caseEnumDefaultValue(value: ContactsUploadPermission): T
    }

    /**
     * Default implementation providing the visitor to a constant value, a
     * supplied value or throwing an exception.
     */
    abstract class DefaultContactsUploadPermissionVisitor<T> : ContactsUploadPermissionVisitor<T> {
        /**
         * Consulted on every fallback call rather than once, so a supplier may return a different
         * value each time.
         */
        private val defaultSupplier: Supplier<T>

        constructor(defaultValue: T) {
            // Every defaulted case returns this same object.
            this.defaultSupplier = Supplier { defaultValue }
        }

        constructor(defaultSupplier: Supplier<T>) {
            this.defaultSupplier = defaultSupplier
        }

        constructor(defaultError: Class<out RuntimeException>) {
            this.defaultSupplier = Supplier {
                        try {
                            // get() never returns. It throws a new instance from the class's
                            // no-arg constructor, or a RuntimeException wrapping the reflection
                            // failure if none can be made.
                            throw defaultError.newInstance()
                        } catch (e: InstantiationException) {
                            throw RuntimeException(e)
                        } catch (e: IllegalAccessException) {
                            throw RuntimeException(e)
                        }
                    }
        }

        override fun caseNotDetermined(value: ContactsUploadPermission): T {
            return defaultSupplier.get()
        }

        override fun caseAuthorized(value: ContactsUploadPermission): T {
            return defaultSupplier.get()
        }

        override fun caseEmailValidationOnly(value: ContactsUploadPermission): T {
            return defaultSupplier.get()
        }

        override fun caseDenied(value: ContactsUploadPermission): T {
            return defaultSupplier.get()
        }

        override fun caseEnumDefaultValue(value: ContactsUploadPermission): T {
            return defaultSupplier.get()
        }
    }
}
