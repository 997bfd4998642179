/*
 * Models a transfer-intent payload that Jackson reads polymorphically by its "type" property:
 * "CreateTransferIntentPayload" and "EditTransferIntentPayload" select those subclasses, while
 * "default-empty" or a missing or unrecognised type falls back to the field-less default subclass.
 * Each subclass has a Builder that runs validate() before build() or buildForTesting() constructs
 * the instance, and a copyToBuilder() that seeds a new builder from an existing value. Callers
 * branch on the concrete kind through visit(), which dispatches to a
 * GenerateTransferIntentPayloadVisitor. DefaultGenerateTransferIntentPayloadVisitor answers every
 * case with one supplied value or thrown exception, so a caller overrides only the cases it
 * handles.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo
import java.util.Objects
import java.util.function.Supplier

/**
 * The payload object for generate transfer intent mutation.
 *
 */
@JsonTypeInfo(
    use = JsonTypeInfo.Id.NAME,
    include = JsonTypeInfo.As.PROPERTY, property = "type",
    defaultImpl = GenerateTransferIntentPayload.DefaultEmptyGenerateTransferIntentPayload::class,
    visible = true
)
/**
 * These names are the exact "type" strings Jackson matches when reading and writes when
 * serializing each subclass.
 */
@JsonSubTypes(
    JsonSubTypes.Type(value = GenerateTransferIntentPayload.CreateTransferIntentPayload::class, name = "CreateTransferIntentPayload"),
    JsonSubTypes.Type(value = GenerateTransferIntentPayload.EditTransferIntentPayload::class, name = "EditTransferIntentPayload"),
    JsonSubTypes.Type(value = GenerateTransferIntentPayload.DefaultEmptyGenerateTransferIntentPayload::class, name = "default-empty")
)
@Suppress("UNUSED_PARAMETER")
@JsonClassDescription(value = "")
sealed class GenerateTransferIntentPayload {

    /**
     * Both fields are optional and default to null, so an object carrying only its type
     * deserializes to an instance with both fields null.
     */
    @JsonClassDescription(value = "")
    data class CreateTransferIntentPayload(
        @JsonProperty("transferIntentContext")
        val transferIntentContext: AbstractTransferIntentContext? = null,
        @JsonProperty("context")
        val context: TransferIntentContext? = null
    ) : GenerateTransferIntentPayload(
        ) {

        /**
         * The builder keeps its fields after build(), so one builder can produce several equal
         * instances or be changed and built again.
         */
        class Builder : GenerateTransferIntentPayload.Builder<CreateTransferIntentPayload.Builder, CreateTransferIntentPayload>() {
            private var transferIntentContext: AbstractTransferIntentContext? = null
            private var context: TransferIntentContext? = null

            fun transferIntentContext(transferIntentContext: AbstractTransferIntentContext?) = apply { this.transferIntentContext = transferIntentContext }
            fun context(context: TransferIntentContext?) = apply { this.context = context }

            /**
             * Nothing is checked here, so build() never fails for this subclass, even with both
             * fields null.
             */
            private fun validate() {
            }

            /**
             * BUILDS THE ACTUAL OBJECT.
             */
            override fun build(): CreateTransferIntentPayload {
                validate()
                return CreateTransferIntentPayload(
                    transferIntentContext = this.transferIntentContext,
                    context = this.context
                )
            }

            /**
             * BUILDS THE ACTUAL OBJECT, FOR TESTING PURPOSES ONLY.
             */
            override fun buildForTesting(): CreateTransferIntentPayload {
                // Constructs exactly the same instance as build(), including the validate() call.
                validate()
                return CreateTransferIntentPayload(
                    transferIntentContext = this.transferIntentContext,
                    context = this.context
                )
            }
        }

        /**
         * with() starts an empty builder, while with(that) copies both fields from that; passing
         * null yields the same all-null builder as with().
         */
        companion object {
            @JvmStatic
            fun with() = Builder()

            @JvmStatic
            fun with(that: CreateTransferIntentPayload?) =
                Builder()
                    .transferIntentContext(that?.transferIntentContext)
                    .context(that?.context)
        }

        /*
         * COPY-TO-BUILDER METHODS
         */
        fun copyToBuilder() = Companion.with(this)
    }

    /**
     * transferId is the only field and must be non-null in the built object.
     */
    @JsonClassDescription(value = "")
    data class EditTransferIntentPayload(
        /**
         * ID of existing transfer to set transfer intent.
         */
        @JsonProperty("transferId")
        val transferId: kotlin.String
    ) : GenerateTransferIntentPayload(
        ) {

        class Builder : GenerateTransferIntentPayload.Builder<EditTransferIntentPayload.Builder, EditTransferIntentPayload>() {
            /**
             * Kept nullable so the builder can begin empty and the missing value is caught only
             * when building.
             */
            private var transferId: kotlin.String? = null

            fun transferId(transferId: kotlin.String?) = apply { this.transferId = transferId }

            private fun validate() {
                // Throws IllegalArgumentException with this message when transferId was never set
                // or was set to null; for example with(null).build() fails here because transferId
                // is null.
                require(transferId != null) { "EditTransferIntentPayload: Required property transferId is null" }
            }

            /**
             * BUILDS THE ACTUAL OBJECT.
             */
            override fun build(): EditTransferIntentPayload {
                validate()
                // The !! cannot throw because validate() has already rejected a null transferId.
                return EditTransferIntentPayload(
                        transferId = this.transferId!!
                )
            }

            /**
             * BUILDS THE ACTUAL OBJECT, FOR TESTING PURPOSES ONLY.
             */
            override fun buildForTesting(): EditTransferIntentPayload {
                validate()
                return EditTransferIntentPayload(
                        transferId = this.transferId!!
                )
            }
        }

        companion object {
            @JvmStatic
            fun with() = Builder()

            @JvmStatic
            fun with(that: EditTransferIntentPayload?) =
                Builder()
                    .transferId(that?.transferId)
        }

        /*
         * COPY-TO-BUILDER METHODS
         */
        fun copyToBuilder() = Companion.with(this)
    }

    /**
     * Has no fields and is the fallback Jackson creates for an absent or unrecognised type; the
     * class is open, so subclasses of it also reach visitDefault through visit().
     */
    open class DefaultEmptyGenerateTransferIntentPayload : GenerateTransferIntentPayload() {

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            // Equality depends only on the runtime class: any two plain instances are equal, but a
            // subclass instance is not equal to a plain one.
            return other != null && javaClass == other.javaClass
        }

        override fun hashCode(): Int {
            // Objects.hash() with no arguments returns the same constant for every instance, which
            // matches equals treating all same-class instances as equal.
            return Objects.hash()
        }

        /**
         * Returns a fresh builder because there is no state to copy.
         */
        fun copyToBuilder() = Builder()

        /**
         * The base type parameter is the general payload type, but build() and buildForTesting()
         * narrow their return type to this subclass.
         */
        class Builder : GenerateTransferIntentPayload.Builder<DefaultEmptyGenerateTransferIntentPayload.Builder, GenerateTransferIntentPayload>() {

            private fun validate() {
            }

            /**
             * BUILDS THE ACTUAL OBJECT.
             */
            override fun build(): DefaultEmptyGenerateTransferIntentPayload {
                validate()
                return DefaultEmptyGenerateTransferIntentPayload(
                )
            }

            /**
             * BUILDS THE ACTUAL OBJECT, FOR TESTING PURPOSES ONLY.
             */
            override fun buildForTesting(): DefaultEmptyGenerateTransferIntentPayload {
                validate()
                return DefaultEmptyGenerateTransferIntentPayload(
                )
            }
        }
    }

    /**
     * Default-empty instances are checked first and sent to visitDefault; Create and Edit go to
     * the matching visit overload, and any other runtime type also lands in visitDefault.
     */
    fun <T> visit(visitor: GenerateTransferIntentPayloadVisitor<T>): T {
        return when (this) {
            is DefaultEmptyGenerateTransferIntentPayload -> visitor.visitDefault(this)
            is CreateTransferIntentPayload -> visitor.visit(this)
            is EditTransferIntentPayload -> visitor.visit(this)
            else -> visitor.visitDefault(this)
        }
    }

    /**
     * All three callbacks return defaultSupplier.get(), so an anonymous subclass overrides only
     * the cases it wants and every other case yields the default.
     */
    abstract class DefaultGenerateTransferIntentPayloadVisitor<T> : GenerateTransferIntentPayloadVisitor<T> {
        private val defaultSupplier: Supplier<T>
        /**
         * The same value is returned on every unhandled visit.
         */
        constructor(defaultValue: T) {
            defaultSupplier = Supplier { defaultValue }
        }

        /**
         * The supplier runs again on each unhandled visit, so it can compute a fresh result every
         * time.
         */
        constructor(defaultSupplier: Supplier<T>) {
           this.defaultSupplier = defaultSupplier
        }

        /**
         * On each unhandled visit the exception class is instantiated through its no-argument
         * constructor and thrown; if that instantiation fails with InstantiationException or
         * IllegalAccessException, the failure is wrapped in a RuntimeException instead.
         */
        constructor(defaultError: Class<out RuntimeException>) {
            this.defaultSupplier = Supplier {
                try {
                  val exception =  defaultError.newInstance()
                  throw exception
                } catch (e: InstantiationException) {
                  throw RuntimeException(e)
                } catch (e: IllegalAccessException) {
                  throw RuntimeException(e)
                }
            }
        }
        override fun visit(subclassInstance: CreateTransferIntentPayload): T {
            return defaultSupplier.get()
        }
        override fun visit(subclassInstance: EditTransferIntentPayload): T {
            return defaultSupplier.get()
        }
        override fun visitDefault(instance: GenerateTransferIntentPayload): T {
            return defaultSupplier.get()
        }
    }

    /**
     * Overloads are chosen by parameter type, and visitDefault receives the base type because it
     * covers the default-empty case and any unmatched one.
     */
    interface GenerateTransferIntentPayloadVisitor<T> {
        fun visit(subclassInstance: CreateTransferIntentPayload): T
        fun visit(subclassInstance: EditTransferIntentPayload): T
        fun visitDefault(instance: GenerateTransferIntentPayload): T
    }

    /**
     * T is the concrete builder type and V the payload it produces; every subclass builder must
     * supply both build() and buildForTesting().
     */
    abstract class Builder<T : Builder<T, V>, V : GenerateTransferIntentPayload?> {

        /**
         * BUILDS THE ACTUAL OBJECT.
         */
        abstract fun build(): V

        /**
         * BUILDS THE ACTUAL OBJECT, FOR TESTING PURPOSES ONLY.
         */
        abstract fun buildForTesting(): V

    }
}
