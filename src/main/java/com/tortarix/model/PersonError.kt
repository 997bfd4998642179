/*
 * Models a closed set of person-related error kinds that Jackson reads and writes polymorphically,
 * picking the subclass from a "type" property. Callers branch on the kind through visit, which
 * routes each instance to one method of a PersonErrorVisitor. DefaultPersonErrorVisitor lets a
 * caller override only the kinds it handles and get a fallback value or exception for the rest.
 * Each subclass has its own Builder extending the shared generic Builder, and the two subclasses
 * carrying an errorMessage reject a null one at build time.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo
import java.util.Objects
import java.util.function.Supplier

@JsonClassDescription("")
@JsonSubTypes(
        JsonSubTypes.Type(name = "duplicate-secondary", value = PersonError.DuplicateSecondaryPersonError::class),
        JsonSubTypes.Type(name = "invalid-ssn", value = PersonError.InvalidSsnPersonError::class),
        JsonSubTypes.Type(name = "matching-email", value = PersonError.MatchingEmailPersonError::class),
        JsonSubTypes.Type(name = "default-empty", value = PersonError.DefaultEmptyPersonError::class)
)
/**
 * Jackson writes the type name into a "type" property and reads it back to choose the subclass;
 * when that property is absent or names none of the four registered types, DefaultEmptyPersonError
 * is created instead, and visible = true also passes the id on to the chosen class's deserializer.
 */
@JsonTypeInfo(
        use = JsonTypeInfo.Id.NAME,
        include = JsonTypeInfo.As.PROPERTY,
        property = "type",
        visible = true,
        defaultImpl = PersonError.DefaultEmptyPersonError::class
)
sealed class PersonError {


    /**
     * Returns whatever the matching visitor method returns; for example, a
     * MatchingEmailPersonError reaches visit(MatchingEmailPersonError) and a
     * DefaultEmptyPersonError reaches visitDefault.
     */
    fun <T> visit(
            visitor: PersonErrorVisitor<T>
    ): T {
        // DefaultEmptyPersonError is tested first; because it is open, any subclass of it also
        // goes to visitDefault.
        when (this) {
            is DefaultEmptyPersonError -> return visitor.visitDefault(this)
            is DuplicateSecondaryPersonError -> return visitor.visit(this)
            is InvalidSsnPersonError -> return visitor.visit(this)
            is MatchingEmailPersonError -> return visitor.visit(this)
            else -> return visitor.visitDefault(this)
        }
    }
    /**
     * Implementations handle the three specific kinds plus visitDefault, which receives
     * DefaultEmptyPersonError and anything else visit does not match.
     */
    interface PersonErrorVisitor<T> {
        fun visit(subclassInstance: DuplicateSecondaryPersonError): T
        fun visit(subclassInstance: InvalidSsnPersonError): T
        fun visit(subclassInstance: MatchingEmailPersonError): T
        fun visitDefault(instance: PersonError): T
    }

    /**
     * Answers every kind, the default included, from one Supplier, so a subclass overrides only
     * the kinds it cares about.
     */
    abstract class DefaultPersonErrorVisitor<T> : PersonErrorVisitor<T> {
        private val defaultSupplier: Supplier<T>

        /**
         * Implicit visitor that returns the given default value for unvisitable classes.
         */
        constructor(defaultValue: T) {
            // The same defaultValue object is returned for every visit that is not overridden.
            this.defaultSupplier = Supplier { defaultValue }
        }

        /**
         * Implicit visitor with lazily-evaluated default value.
         * @param defaultSupplier  Supplier of default value. Call will be evaluated every time method is called.
         */
        constructor(defaultSupplier: Supplier<T>) {
            this.defaultSupplier = defaultSupplier
        }

        /**
         * Implicit visitor that throws the given exception as a default value for unvisitable classes.
         * @param defaultError     Exception class. Will create a new instance of it for each call to the default visit.
         */
        constructor(defaultError: Class<out RuntimeException?>) {
            // Each call creates a fresh exception by reflection, which needs an accessible
            // no-argument constructor; that exception is thrown, so the supplier never returns
            // normally, and reflective failures are rethrown wrapped in RuntimeException.
            val defaultSupplier = Supplier<T> {
                try {
                    throw defaultError.newInstance()
                } catch (e: InstantiationException) {
                    throw RuntimeException(e)
                } catch (e: IllegalAccessException) {
                    throw RuntimeException(e)
                }
            }
            this.defaultSupplier = defaultSupplier

        }

        override fun visit(subclassInstance: DuplicateSecondaryPersonError): T {
            return defaultSupplier.get()
        }

        override fun visit(subclassInstance: InvalidSsnPersonError): T {
            return defaultSupplier.get()
        }

        override fun visit(subclassInstance: MatchingEmailPersonError): T {
            return defaultSupplier.get()
        }

        override fun visitDefault(instance: PersonError): T {
            return defaultSupplier.get()
        }

    }
    @JsonClassDescription("")
    data class DuplicateSecondaryPersonError(
            @JsonProperty("errorMessage")
            val errorMessage: String) : PersonError() {

        fun copyToBuilder(): Builder {
            return with(this)
        }

        class Builder: PersonError.Builder<Builder, DuplicateSecondaryPersonError>() {
            private var errorMessage: String? = null
            fun errorMessage(errorMessage: String?): Builder {
                this.errorMessage = errorMessage
                return this
            }
            /**
             * validate runs first, so a missing errorMessage raises IllegalArgumentException with
             * a readable message before the !! would fail.
             */
            override fun build(): DuplicateSecondaryPersonError {
                validate()
                return DuplicateSecondaryPersonError(
                              errorMessage = errorMessage!!
                )
            }
            override fun buildForTesting(): DuplicateSecondaryPersonError {
                validate()
                return DuplicateSecondaryPersonError(
                              errorMessage = errorMessage!!
                )
            }
            private fun validate() {
                require(errorMessage != null) { "DuplicateSecondaryPersonError: Required property errorMessage is null" }
            }
        }

        companion object {
            @JvmStatic
            fun with(): Builder {
                return Builder()
            }
            /**
             * A null that leaves errorMessage unset, so build fails until errorMessage is
             * supplied.
             */
            @JvmStatic
            fun with(that: DuplicateSecondaryPersonError?): Builder {
                return Builder().apply {
                    errorMessage(that?.errorMessage)
                }
            }
        }
    }
    @JsonClassDescription("")
    class InvalidSsnPersonError(
    ) : PersonError() {
        /**
         * With no fields, equality depends only on the exact runtime class, so all instances of
         * this class equal one another.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            return other != null && this::class.java == other::class.java
        }

        /**
         * Objects.hash with no arguments hashes an empty array and gives 1 for every instance,
         * consistent with equals treating all instances as equal.
         */
        override fun hashCode(): Int {
            return Objects.hash()
        }

        fun copyToBuilder(): Builder {
            return with(this)
        }

        class Builder: PersonError.Builder<Builder, InvalidSsnPersonError>() {
            override fun build(): InvalidSsnPersonError {
                validate()
                return InvalidSsnPersonError(
                )
            }
            override fun buildForTesting(): InvalidSsnPersonError {
                validate()
                return InvalidSsnPersonError(
                )
            }
            private fun validate() {
            }
        }

        companion object {
            @JvmStatic
            fun with(): Builder {
                return Builder()
            }
            /**
             * that is ignored because there are no fields to copy; the result matches with().
             */
            @JvmStatic
            fun with(that: InvalidSsnPersonError?): Builder {
                return Builder().apply {
                }
            }
        }
    }
    @JsonClassDescription("")
    data class MatchingEmailPersonError(
            @JsonProperty("errorMessage")
            val errorMessage: String) : PersonError() {

        fun copyToBuilder(): Builder {
            return with(this)
        }

        /**
         * Same rules as DuplicateSecondaryPersonError.Builder: errorMessage must be set before
         * build, or validate throws IllegalArgumentException.
         */
        class Builder: PersonError.Builder<Builder, MatchingEmailPersonError>() {
            private var errorMessage: String? = null
            fun errorMessage(errorMessage: String?): Builder {
                this.errorMessage = errorMessage
                return this
            }
            override fun build(): MatchingEmailPersonError {
                validate()
                return MatchingEmailPersonError(
                              errorMessage = errorMessage!!
                )
            }
            override fun buildForTesting(): MatchingEmailPersonError {
                validate()
                return MatchingEmailPersonError(
                              errorMessage = errorMessage!!
                )
            }
            private fun validate() {
                require(errorMessage != null) { "MatchingEmailPersonError: Required property errorMessage is null" }
            }
        }

        companion object {
            @JvmStatic
            fun with(): Builder {
                return Builder()
            }
            @JvmStatic
            fun with(that: MatchingEmailPersonError?): Builder {
                return Builder().apply {
                    errorMessage(that?.errorMessage)
                }
            }
        }
    }
    /**
     * Fallback kind created by Jackson for missing or unknown type ids and routed by visit to
     * visitDefault; since equals compares exact classes, an instance of a subclass never equals a
     * plain instance.
     */
    open class DefaultEmptyPersonError(
    ) : PersonError() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            return other != null && this::class.java == other::class.java
        }

        override fun hashCode(): Int {
            return Objects.hash()
        }

        /**
         * Returns a fresh builder directly, as this class has no companion with() methods and no
         * fields to copy.
         */
        fun copyToBuilder(): Builder {
            return Builder()
        }

        /**
         * Declares PersonError as its result type, while build and buildForTesting narrow the
         * return to DefaultEmptyPersonError.
         */
        class Builder: PersonError.Builder<Builder, PersonError>() {
            override fun build(): DefaultEmptyPersonError {
                validate()
                return DefaultEmptyPersonError(
                )
            }
            override fun buildForTesting(): DefaultEmptyPersonError {
                validate()
                return DefaultEmptyPersonError(
                )
            }
            private fun validate() {
            }
        }
    }
    /**
     * T is the concrete builder's own type and V the error it builds; in every subclass shown,
     * build and buildForTesting do the same work.
     */
    abstract class Builder<T : Builder<T, V>, V : PersonError>{
        abstract fun build(): V
        abstract fun buildForTesting(): V
    }
}
