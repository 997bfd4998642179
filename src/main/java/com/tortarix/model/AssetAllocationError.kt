/*
 * Models asset allocation errors as a sealed hierarchy that Jackson selects by a "type" property,
 * with a builder for each subtype and a visitor for dispatch. The type name picks
 * FatalAssetAllocationError, AdverseTaxConsequencesAssetAllocationError or
 * DefaultEmptyAssetAllocationError, and a missing type falls back to DefaultEmpty. visit() routes
 * each instance to the matching visitor method. DefaultAssetAllocationErrorVisitor answers every
 * case from one Supplier.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonSubTypes.Type
import com.fasterxml.jackson.annotation.JsonTypeInfo

import java.util.Objects
import java.util.function.Supplier

@JsonClassDescription("")
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY, property = "type", visible = true, defaultImpl = AssetAllocationError.DefaultEmptyAssetAllocationError::class)
@JsonSubTypes(Type(value = AssetAllocationError.AdverseTaxConsequencesAssetAllocationError::class, name = "AdverseTaxConsequencesAssetAllocationError"), Type(value = AssetAllocationError.FatalAssetAllocationError::class, name = "FatalAssetAllocationError"), Type(value = AssetAllocationError.DefaultEmptyAssetAllocationError::class, name = "default-empty"))
sealed class AssetAllocationError {
	interface AssetAllocationErrorVisitor<T> {
		fun visit(subclassInstance: AdverseTaxConsequencesAssetAllocationError) : T
		fun visit(subclassInstance: FatalAssetAllocationError) : T
		/**
		 * Called for DefaultEmpty instances and for any instance that the specific visit overloads
		 * do not match.
		 */
		fun visitDefault(instance: AssetAllocationError) : T
	}

	abstract class DefaultAssetAllocationErrorVisitor<T> : AssetAllocationErrorVisitor<T> {
		private val defaultSupplier : Supplier<T>

		constructor(defaultValue: T) : this(Supplier {defaultValue})
		// Every unhandled case throws a fresh instance of the given exception type
		constructor(defaultError: Class<out RuntimeException>) : this(
			Supplier {
				// The new exception instance is thrown rather than returned, so this Supplier
				// never yields a value. Only the two reflective construction failures caught here
				// are wrapped in RuntimeException.
				try {
					throw defaultError.newInstance()
				} catch (e: InstantiationException) {
					throw RuntimeException(e)
				} catch (e: IllegalAccessException) {
					throw RuntimeException(e)
				}
			}
		)
		constructor(defaultSupplier: Supplier<T>) {
			this.defaultSupplier = defaultSupplier
		}

		override fun visit(subclassInstance: AdverseTaxConsequencesAssetAllocationError): T {
			return defaultSupplier.get()
		}

		override fun visit(subclassInstance: FatalAssetAllocationError): T {
			return defaultSupplier.get()
		}

		override fun visitDefault(instance: AssetAllocationError): T {
			return defaultSupplier.get()
		}
	}

	@JsonClassDescription("")
	data class FatalAssetAllocationError(@JsonProperty("headline")
			val headline: String,

			@JsonProperty("body")
			val body: String,

			@JsonProperty("learnMoreUrl")
			val learnMoreUrl: String) : AssetAllocationError() {

		fun copyToBuilder(): Builder {
			return with(this)
		}

		class Builder : com.tortarix.model.AssetAllocationError.Builder<Builder, FatalAssetAllocationError>() {
			private var headline : String? = null
			private var body : String? = null
			private var learnMoreUrl : String? = null

			fun headline(headline: String?): Builder {
				this.headline = headline
				return this
			}

			fun body(body: String?): Builder {
				this.body = body
				return this
			}

			fun learnMoreUrl(learnMoreUrl: String?): Builder {
				this.learnMoreUrl = learnMoreUrl
				return this
			}

			/**
			 * The checks run in declaration order, so when every property is null the message
			 * names headline.
			 */
			private fun validate() {
				if (headline == null) {
					throw IllegalArgumentException(
						"FatalAssetAllocationError: Required property headline is null".toString()
					)
				}
				if (body == null) {
					throw IllegalArgumentException(
						"FatalAssetAllocationError: Required property body is null".toString()
					)
				}
				if (learnMoreUrl == null) {
					throw IllegalArgumentException(
						"FatalAssetAllocationError: Required property learnMoreUrl is null".toString()
					)
				}
			}

			override fun build(): FatalAssetAllocationError {
				validate()
				// validate() has already rejected nulls, so these non-null assertions do not
				// throw.
				return FatalAssetAllocationError(headline!!, body!!, learnMoreUrl!!)
			}

			override fun buildForTesting(): FatalAssetAllocationError {
				validate()
				return FatalAssetAllocationError(headline!!, body!!, learnMoreUrl!!)
			}

		}

		companion object {
			@JvmStatic
			fun with(that: FatalAssetAllocationError?): Builder {
				return Builder()
							.headline(that?.headline)
							.body(that?.body)
							.learnMoreUrl(that?.learnMoreUrl)
			}

			@JvmStatic
			fun with(): Builder {
				return Builder()
			}
		}
	}

	@JsonClassDescription("")
	class AdverseTaxConsequencesAssetAllocationError : AssetAllocationError() {
		/**
		 * With no properties, any two instances of exactly this class are equal. A subclass
		 * instance is not equal, because javaClass must match.
		 */
		override fun equals(other: Any?): Boolean {
			if (this === other) return true
			if (other == null || javaClass != other.javaClass) return false

			return true
		}

		override fun hashCode(): Int {
			// Called with no arguments, this hashes an empty array and returns 1 for every
			// instance, which agrees with equals.
			return Objects.hash()
		}

		fun copyToBuilder(): Builder {
			return with(this)
		}

		class Builder : com.tortarix.model.AssetAllocationError.Builder<Builder, AdverseTaxConsequencesAssetAllocationError>() {
			override fun build(): AdverseTaxConsequencesAssetAllocationError {
				validate()
				return AdverseTaxConsequencesAssetAllocationError()
			}

			override fun buildForTesting(): AdverseTaxConsequencesAssetAllocationError {
				validate()
				return AdverseTaxConsequencesAssetAllocationError()
			}

			private fun validate() {
			}
		}

		companion object {
			@JvmStatic
			fun with(): Builder {
				return Builder()
			}

			@JvmStatic
			fun with(that: AdverseTaxConsequencesAssetAllocationError?): Builder {
				return Builder()
			}
		}
	}

	/**
	 * Jackson uses this class when "type" is absent or is "default-empty". Because the class is
	 * open, it can have subclasses, and visit() sends those to visitDefault as well.
	 */
	open class DefaultEmptyAssetAllocationError : AssetAllocationError() {
		override fun equals(other: Any?): Boolean {
			if (this === other) return true
			if (other == null || javaClass != other.javaClass) return false

			return true
		}

		override fun hashCode(): Int {
			return Objects.hash()
		}

		fun copyToBuilder(): Builder {
			return Builder()
		}

		/**
		 * The declared product type is the base AssetAllocationError, but build() narrows its
		 * return type to DefaultEmptyAssetAllocationError through a covariant override.
		 */
		class Builder : com.tortarix.model.AssetAllocationError.Builder<Builder, AssetAllocationError>() {
			override fun build(): DefaultEmptyAssetAllocationError {
				validate()
				return DefaultEmptyAssetAllocationError()
			}

			override fun buildForTesting(): DefaultEmptyAssetAllocationError {
				validate()
				return DefaultEmptyAssetAllocationError()
			}

			private fun validate() {
			}

		}

	}

	/**
	 * T is the concrete builder type and V is the error it builds, so code that holds a base
	 * Builder still gets a typed result from build().
	 */
	abstract class Builder<T : Builder<T, V>, V : AssetAllocationError> {
		abstract fun build(): V
		abstract fun buildForTesting(): V
	}

	fun <T> visit(visitor: AssetAllocationErrorVisitor<T>) : T {
		// DefaultEmpty is tested first, so it and any of its subclasses reach visitDefault. The
		// else branch catches anything the earlier branches do not match.
		return when (this) {
			is DefaultEmptyAssetAllocationError -> visitor.visitDefault(this)
			is AdverseTaxConsequencesAssetAllocationError -> visitor.visit(this)
			is FatalAssetAllocationError -> visitor.visit(this)
			else -> visitor.visitDefault(this)
		}
	}
}
