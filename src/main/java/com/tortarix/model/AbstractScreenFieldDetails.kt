/*
 * Models a screen-field detail that Jackson reads polymorphically from its "type" property, as
 * either an external-account-link variant holding FinancialInstitution entries or an empty
 * fallback. Callers branch on the variant through visit, which hands the instance to a visitor.
 * DefaultAbstractScreenFieldDetailsVisitor lets a caller override only the cases it needs and
 * answer the rest from one supplier. Each variant has a Builder offering build and
 * buildForTesting, and copyToBuilder or with start a builder from an existing instance.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo
import java.util.Objects
import java.util.function.Supplier

@JsonClassDescription("")
@JsonSubTypes(
    JsonSubTypes.Type(name = "ExternalAccountLinkScreenFieldDetails", value = AbstractScreenFieldDetails.ExternalAccountLinkScreenFieldDetails::class),
    JsonSubTypes.Type(name = "default-empty", value = AbstractScreenFieldDetails.DefaultEmptyAbstractScreenFieldDetails::class)
)
/**
 * A payload with no type, or with a type other than the two names above, deserializes to
 * DefaultEmptyAbstractScreenFieldDetails.
 */
@JsonTypeInfo(defaultImpl = AbstractScreenFieldDetails.DefaultEmptyAbstractScreenFieldDetails::class, include = JsonTypeInfo.As.PROPERTY, property = "type", use = JsonTypeInfo.Id.NAME, visible = true)
sealed class AbstractScreenFieldDetails {
	interface AbstractScreenFieldDetailsVisitor<T> {
		fun visit(subclassInstance: ExternalAccountLinkScreenFieldDetails): T
		fun visitDefault(instance: AbstractScreenFieldDetails): T
	}

	fun <T> visit(visitor: AbstractScreenFieldDetailsVisitor<T>): T {
		// Subclasses of the open DefaultEmptyAbstractScreenFieldDetails match the first branch too
		// and go to visitDefault.
		return when (this) {
			is DefaultEmptyAbstractScreenFieldDetails -> visitor.visitDefault(this)
			is ExternalAccountLinkScreenFieldDetails -> visitor.visit(this)
			else -> visitor.visitDefault(this)
    	}
	}

	abstract class DefaultAbstractScreenFieldDetailsVisitor<T> : AbstractScreenFieldDetailsVisitor<T> {
		private val defaultSupplier: Supplier<T>

		/**
		 * The value is captured once, so every case that is not overridden returns the same
		 * object.
		 */
		constructor(defaultValue: T) { defaultSupplier = Supplier { defaultValue } }
		constructor(defaultSupplier: Supplier<T>) { this.defaultSupplier = defaultSupplier }
		/**
		 * Each case that is not overridden creates and throws a new instance through the
		 * no-argument constructor, which the class must therefore have.
		 */
		constructor(defaultError: Class<out RuntimeException>) {
			defaultSupplier = Supplier { throw defaultError.newInstance() }
		}

		override fun visit(subclassInstance: ExternalAccountLinkScreenFieldDetails): T {
			return defaultSupplier.get()
		}

		override fun visitDefault(instance: AbstractScreenFieldDetails): T {
			return defaultSupplier.get()
		}
	}
  
  
	@com.fasterxml.jackson.annotation.JsonClassDescription("")
	data class ExternalAccountLinkScreenFieldDetails(
		@com.fasterxml.jackson.annotation.JsonProperty("guideTextRelatedInstitutions")
        @com.fasterxml.jackson.annotation.JsonSetter(nulls=com.fasterxml.jackson.annotation.Nulls.AS_EMPTY)
        val guideTextRelatedInstitutions: List<FinancialInstitution> = mutableListOf()
	) : AbstractScreenFieldDetails() {
  
		class Builder : AbstractScreenFieldDetails.Builder<ExternalAccountLinkScreenFieldDetails.Builder, ExternalAccountLinkScreenFieldDetails>() {
        	/**
        	 * Starts empty and becomes null only through guideTextRelatedInstitutions(null), which
        	 * validate then rejects.
        	 */
        	private var guideTextRelatedInstitutions: MutableList<FinancialInstitution>? = mutableListOf()

			/**
			 * The list is copied, so later add calls leave the caller's list unchanged.
			 */
			fun guideTextRelatedInstitutions(guideTextRelatedInstitutions: List<FinancialInstitution>?) = apply { this.guideTextRelatedInstitutions = guideTextRelatedInstitutions?.toMutableList() }
			/**
			 * When the list was set to null, nothing is added and it stays null, so build throws.
			 */
			fun addGuideTextRelatedInstitutions(vararg guideTextRelatedInstitutions: FinancialInstitution) = apply { this.guideTextRelatedInstitutions = this.guideTextRelatedInstitutions?.apply{ addAll(guideTextRelatedInstitutions.toList()) } }

			private fun validate(): Unit {
				// requireNotNull throws IllegalArgumentException with this message.
				requireNotNull(guideTextRelatedInstitutions) { "ExternalAccountLinkScreenFieldDetails: Required property guideTextRelatedInstitutions is null" }
			}
        	override fun build(): ExternalAccountLinkScreenFieldDetails {
				validate()
				return ExternalAccountLinkScreenFieldDetails(guideTextRelatedInstitutions!!)
			}

			override fun buildForTesting(): ExternalAccountLinkScreenFieldDetails {
				validate()
				return ExternalAccountLinkScreenFieldDetails(guideTextRelatedInstitutions!!)
			}
		}

		fun copyToBuilder(): Builder {
			val builder = Builder()
			// Goes through the copying setter, so edits made via the builder leave this instance
			// untouched.
			builder.guideTextRelatedInstitutions(guideTextRelatedInstitutions)
			return builder
		}

		companion object {
			@JvmStatic
			fun with(): Builder = Builder()
			@JvmStatic
			fun with(that: ExternalAccountLinkScreenFieldDetails?)
			 = Builder().apply {
				// A null argument sets the list to null, so build throws until a list is supplied
				// again.
				guideTextRelatedInstitutions(that?.guideTextRelatedInstitutions)
			}

		}
	}
  
  
	/**
	 * T is the concrete builder type and V is the type it builds.
	 */
	abstract class Builder<T : Builder<T, V>, V : AbstractScreenFieldDetails> {
		abstract fun build(): V
		abstract fun buildForTesting(): V
	}

  
  open class DefaultEmptyAbstractScreenFieldDetails : AbstractScreenFieldDetails() {
    class Builder : AbstractScreenFieldDetails.Builder<Builder, AbstractScreenFieldDetails>() {
        private fun validate() { }
        override fun build() = DefaultEmptyAbstractScreenFieldDetails().also { validate() }
        override fun buildForTesting() = DefaultEmptyAbstractScreenFieldDetails().also { validate() }
    }
    fun copyToBuilder(): Builder {
      return Builder()
    }

	/**
	 * There are no fields, so any two instances of exactly the same class are equal, while a
	 * subclass instance is not equal to a base instance.
	 */
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		return other != null &&
            this::class == other::class
	}

	override fun hashCode(): Int {
		// With no arguments this returns a constant, which matches equals treating all same-class
		// instances as equal.
		return Objects.hash()
	}
  }
  
  
}
