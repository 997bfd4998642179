/*
 * Models a joint-access invitation whose concrete kind Jackson picks from the "type" property,
 * naming DefaultEmptyAbstractJointAccessInvitation as the fallback implementation. Every kind
 * carries noticeText, which is passed up to the sealed base. Instances are made through per-kind
 * fluent builders that check required fields before constructing, and copyToBuilder turns an
 * instance back into a builder for edited copies. Callers branch on kind through visit, which
 * hands the instance to a visitor. DefaultAbstractJointAccessInvitationVisitor answers every case
 * from one supplier, so an implementer overrides only the cases it needs.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo
import java.util.Objects
import java.util.function.Supplier

/**
 * The type names "JointAccessNotStartedInvitation", "JointAccessInProgressInvitation" and
 * "default-empty" map to the nested classes of the same role. Renaming a subtype name changes the
 * JSON contract for both reading and writing.
 */
@JsonClassDescription("")
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY, visible = true, property = "type", defaultImpl = AbstractJointAccessInvitation.DefaultEmptyAbstractJointAccessInvitation::class)
@JsonSubTypes(JsonSubTypes.Type(name = "JointAccessNotStartedInvitation", value = AbstractJointAccessInvitation.JointAccessNotStartedInvitation::class), JsonSubTypes.Type(name = "JointAccessInProgressInvitation", value = AbstractJointAccessInvitation.JointAccessInProgressInvitation::class), JsonSubTypes.Type(name = "default-empty", value = AbstractJointAccessInvitation.DefaultEmptyAbstractJointAccessInvitation::class))
sealed class AbstractJointAccessInvitation
/**
 * Private, so only classes nested in this one can call it to extend the base.
 */
private constructor(
        
        @JsonProperty("noticeText")
        open val noticeText: String
        ) {
    
    // The default-empty check comes first. Because that class is open, any subclass of it goes to
    // visitDefault rather than falling through to a later branch. An instance matching none of the
    // three checks also goes to visitDefault.
    fun <T> visit(visitor: AbstractJointAccessInvitationVisitor<T>): T {
        if (this is DefaultEmptyAbstractJointAccessInvitation) {
            return visitor.visitDefault(this)
        } else if (this is JointAccessNotStartedInvitation) {
            return visitor.visit(this)
        } else if (this is JointAccessInProgressInvitation) {
            return visitor.visit(this)
        } else {
            return visitor.visitDefault(this)
        }
    }
    
    @JsonClassDescription("")
    data class JointAccessNotStartedInvitation
    constructor(
            
            @JsonProperty("noticeText")
            override val noticeText: String
            ): AbstractJointAccessInvitation(noticeText) {
        
        override fun toString(): String {
            return "JointAccessNotStartedInvitation(" +
                    "noticeText=" + noticeText +
                    ')'
        }
        
        // Overrides the data-class equality with an explicit one on noticeText alone. An object of
        // any other class, including another invitation kind with the same text, is unequal.
        override fun equals(other: Any?): Boolean {
            if (this === other)
                return true
            if (other !is JointAccessNotStartedInvitation)
                return false
            
            if (!Objects.equals(this.noticeText, other.noticeText))
                return false
            return true
        }
        
        override fun hashCode(): Int {
            var hashCode = 0
            // With a single field the result is just noticeText's hash, since 0 * 31 + h = h.
            hashCode = hashCode * 31 + (noticeText?.hashCode() ?: 0)
            return hashCode
        }
        
        // Stores noticeText in the base builder's protected field and only narrows the return type
        // of the setter.
        class Builder: AbstractJointAccessInvitation.Builder<Builder, JointAccessNotStartedInvitation>() {

            // We need to redeclare and override any method returning 'this' (for fluent sub-type returns)
            override fun noticeText(noticeText: String?): Builder {
                this.noticeText = noticeText
                return this
            }

            /**
             * Uses require, so an unset or null noticeText fails with IllegalArgumentException
             * carrying the message below.
             */
            private fun validate() {
                require(noticeText != null) { "JointAccessNotStartedInvitation: Required property noticeText is null" }
            }

            /**
             * validate runs first, so the !! below cannot throw a NullPointerException.
             */
            override fun build(): JointAccessNotStartedInvitation {
                validate()
                return JointAccessNotStartedInvitation(
                    noticeText = noticeText!!
                )
            }

            /**
             * Currently performs the same checks and construction as build.
             */
            override fun buildForTesting(): JointAccessNotStartedInvitation {
                validate()
                return JointAccessNotStartedInvitation(
                    noticeText = noticeText!!
                )
            }
        }
        
        companion object {
            @JvmStatic
            fun with(): Builder {
                return Builder()
            }

            @JvmStatic
            fun with(that: JointAccessNotStartedInvitation?): Builder {
                val builder = with()

                builder.noticeText(that?.noticeText)
                return builder
            }
        }

        /**
         * Convert a "{@link JointAccessNotStartedInvitation}" instance into a "{@link JointAccessNotStartedInvitation.Builder}" builder copy.
         */
        fun copyToBuilder(): Builder {
            // The returned builder holds copies of the field references. Changing it leaves this
            // immutable instance untouched.
            return with(this)
        }
    }
    
    @JsonClassDescription("")
    data class JointAccessInProgressInvitation
    constructor(
            
            @JsonProperty("noticeText")
            override val noticeText: String,
            
            @JsonProperty("invitationId")
            
            val invitationId: String,
            
            @JsonProperty("inviteeEmail")
            val inviteeEmail: String
            ): AbstractJointAccessInvitation(noticeText) {
        
        override fun toString(): String {
            return "JointAccessInProgressInvitation(" +
                    "noticeText=" + noticeText +
                    ", invitationId=" + invitationId +
                    ", inviteeEmail=" + inviteeEmail +
                    ')'
        }
        
        // Equal only when all three fields match. noticeText, though first in the constructor, is
        // compared last.
        override fun equals(other: Any?): Boolean {
            if (this === other)
                return true
            if (other !is JointAccessInProgressInvitation)
                return false
            
            if (!Objects.equals(this.invitationId, other.invitationId))
                return false
            
            if (!Objects.equals(this.inviteeEmail, other.inviteeEmail))
                return false
            
            if (!Objects.equals(this.noticeText, other.noticeText))
                return false
            return true
        }
        
        override fun hashCode(): Int {
            // Folds fields in constructor order. With hashes a, b, c for noticeText, invitationId
            // and inviteeEmail, the result is 961a + 31b + c, wrapping on Int overflow.
            var hashCode = 0
            hashCode = hashCode * 31 + (noticeText?.hashCode() ?: 0)
            hashCode = hashCode * 31 + (invitationId?.hashCode() ?: 0)
            hashCode = hashCode * 31 + (inviteeEmail?.hashCode() ?: 0)
            return hashCode
        }
        
        class Builder: AbstractJointAccessInvitation.Builder<Builder, JointAccessInProgressInvitation>() {
            /**
             * Held as nullable so a partly filled builder is representable. validate rejects any
             * that are still null at build time.
             */
            private var invitationId: String? = null
            private var inviteeEmail: String? = null

            // We need to redeclare and override any method returning 'this' (for fluent sub-type returns)
            override fun noticeText(noticeText: String?): Builder {
                this.noticeText = noticeText
                return this
            }

            fun invitationId(invitationId: String?): Builder {
                this.invitationId = invitationId
                return this
            }

            fun inviteeEmail(inviteeEmail: String?): Builder {
                this.inviteeEmail = inviteeEmail
                return this
            }

            /**
             * Checks run in this order, so when several fields are missing the message names
             * noticeText first.
             */
            private fun validate() {
                require(noticeText != null) { "JointAccessInProgressInvitation: Required property noticeText is null" }
                require(invitationId != null) { "JointAccessInProgressInvitation: Required property invitationId is null" }
                require(inviteeEmail != null) { "JointAccessInProgressInvitation: Required property inviteeEmail is null" }
            }

            override fun build(): JointAccessInProgressInvitation {
                validate()
                return JointAccessInProgressInvitation(
                    noticeText = noticeText!!,
                    invitationId = invitationId!!,
                    inviteeEmail = inviteeEmail!!
                )
            }

            override fun buildForTesting(): JointAccessInProgressInvitation {
                validate()
                return JointAccessInProgressInvitation(
                    noticeText = noticeText!!,
                    invitationId = invitationId!!,
                    inviteeEmail = inviteeEmail!!
                )
            }
        }
        
        companion object {
            @JvmStatic
            fun with(): Builder {
                return Builder()
            }

            @JvmStatic
            fun with(that: JointAccessInProgressInvitation?): Builder {
                // Copies each field, or null when that is null, through the public setters, which
                // also returns the same builder.
                val builder = with()

                builder.invitationId(that?.invitationId)

                builder.inviteeEmail(that?.inviteeEmail)

                builder.noticeText(that?.noticeText)
                return builder
            }
        }

        /**
         * Convert a "{@link JointAccessInProgressInvitation}" instance into a "{@link JointAccessInProgressInvitation.Builder}" builder copy.
         */
        fun copyToBuilder(): Builder {
            return with(this)
        }
    }
    
    // Not a data class and without its own equals or hashCode. Two instances with the same
    // noticeText are therefore compared by identity.
    open class DefaultEmptyAbstractJointAccessInvitation
    constructor(
            
            @JsonProperty("noticeText")
            override val noticeText: String
            ): AbstractJointAccessInvitation(noticeText) {
        
        // Declared with V as the base type, yet build and buildForTesting return the narrower
        // DefaultEmptyAbstractJointAccessInvitation through covariant overrides. The noticeText
        // setter is inherited and returns this Builder through T.
        class Builder: AbstractJointAccessInvitation.Builder<Builder, AbstractJointAccessInvitation>() {

            private fun validate() {
                require(noticeText != null) { "AbstractJointAccessInvitation: Required property noticeText is null" }
            }

            override fun build(): DefaultEmptyAbstractJointAccessInvitation {
                validate()
                return DefaultEmptyAbstractJointAccessInvitation(
                    noticeText = noticeText!!
                )
            }

            override fun buildForTesting(): DefaultEmptyAbstractJointAccessInvitation {
                validate()
                return DefaultEmptyAbstractJointAccessInvitation(
                    noticeText = noticeText!!
                )
            }
        }

        /**
         * Convert a "{@link DefaultEmptyAbstractJointAccessInvitation}" instance into a "{@link DefaultEmptyAbstractJointAccessInvitation.Builder}" builder copy.
         */
        fun copyToBuilder(): Builder {
            // Does not go through a companion with(), so this is the only way to get a pre-filled
            // builder for this class.
            return Builder()
                    .noticeText(noticeText)
        }
    }
    
    /**
     * Abstract builder base. This base implements simple field mutations and build calls, subtypes are required to
     * implement the build method.
     */
    abstract class Builder<T: AbstractJointAccessInvitation.Builder<T, V>, V: AbstractJointAccessInvitation> {
        
        /**
         * Protected, so subclass builders can read it in validate and build.
         */
        protected var noticeText: String? = null
            
            open fun noticeText(noticeText: String?): T {
                this.noticeText = noticeText
                // Unchecked cast. It holds only when T is the concrete builder's own class, as
                // each nested Builder declares; any other T would fail with ClassCastException at
                // the caller.
                return this as T
            }
        
        /**
         * Each implementation validates required fields and throws IllegalArgumentException
         * instead of returning a partial object.
         */
        abstract fun build(): V
        abstract fun buildForTesting(): V
    }
    
    /**
     * Visitor interface that apply a transform on this type, each subtype can each apply an
     * independent transform.
     */
    interface AbstractJointAccessInvitationVisitor<T> {
        
        fun visit(subclassInstance: JointAccessNotStartedInvitation): T
        fun visit(subclassInstance: JointAccessInProgressInvitation): T
        /**
         * Receives default-empty instances and anything visit does not recognise, typed as the
         * base class.
         */
        fun visitDefault(instance: AbstractJointAccessInvitation): T
        
    }
    
    /**
     * Base class for any default overriding visitor.
     */
    abstract class DefaultAbstractJointAccessInvitationVisitor<T: Any?>: AbstractJointAccessInvitationVisitor<T> {
        
        /**
         * Invoked on every visit call, so a supplier can compute a fresh value or throw each time.
         */
        private val defaultSupplier: Supplier<T>
        
        constructor(defaultValue: T) {
            // Wraps a fixed value. Every case then returns that same object, which may be null
            // since T allows it.
            defaultSupplier = Supplier { defaultValue }
        }
        
        constructor(defaultSupplier: Supplier<T>) {
            this.defaultSupplier = defaultSupplier
        }
        
        /**
         * Makes every unoverridden case throw a new instance of defaultError, created through its
         * no-argument constructor. If that constructor is missing or inaccessible, the reflection
         * failure is rethrown wrapped in a RuntimeException.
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
        
        /**
         * Each of these overrides returns the supplier's result. Subclasses override only the
         * kinds they treat differently.
         */
        override fun visit(subclassInstance: JointAccessNotStartedInvitation): T {
            return defaultSupplier.get()
        }
        
        override fun visit(subclassInstance: JointAccessInProgressInvitation): T {
            return defaultSupplier.get()
        }
        
        override fun visitDefault(instance: AbstractJointAccessInvitation): T {
            return defaultSupplier.get()
        }
    }
}
