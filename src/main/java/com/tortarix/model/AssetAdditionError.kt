/*
 * Models the error payloads returned when an asset cannot be added, as a sealed family that
 * Jackson decodes by reading the "type" property and picking the matching nested subclass. A
 * missing or unmapped type id falls back to DefaultEmptyAssetAdditionError. Each subclass has a
 * fluent Builder that inherits the shared headline and body state from the generic base Builder,
 * and build validates required fields before it constructs anything. copyToBuilder and with(that)
 * seed a builder from an existing instance so a modified copy can be made. visit routes an
 * instance to one visitor overload, and DefaultAssetAdditionErrorVisitor answers every case from
 * one supplier.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.fasterxml.jackson.annotation.Nulls
import java.util.function.Supplier

/**
 * With visible = true, the "type" property stays readable by the chosen subtype's deserializer
 * instead of being consumed. defaultImpl catches payloads whose type is absent or not listed
 * below.
 */
@JsonTypeInfo(
	use = JsonTypeInfo.Id.NAME,
	include = JsonTypeInfo.As.PROPERTY,
	property = "type",
	visible = true,
	defaultImpl = AssetAdditionError.DefaultEmptyAssetAdditionError::class
)
/**
 * Each name here must equal the incoming "type" string exactly. For example,
 * "FatalAssetAdditionError" decodes to FatalAssetAdditionError, and "default-empty" decodes to the
 * fallback class.
 */
@JsonSubTypes(
	JsonSubTypes.Type(
		name = "FyiAssetSubstitutionAssetAdditionError",
		value = AssetAdditionError.FyiAssetSubstitutionAssetAdditionError::class
	),
	JsonSubTypes.Type(
		name = "FyiAssetAdditionError",
		value = AssetAdditionError.FyiAssetAdditionError::class
	),
	JsonSubTypes.Type(
		name = "FatalAssetAdditionError",
		value = AssetAdditionError.FatalAssetAdditionError::class
	),
	JsonSubTypes.Type(name = "TlhOffAssetAdditionError", value = AssetAdditionError.TlhOffAssetAdditionError::class),
	JsonSubTypes.Type(
		name = "ConflictingAssetsAssetAdditionError",
		value = AssetAdditionError.ConflictingAssetsAssetAdditionError::class
	),
	JsonSubTypes.Type(name = "default-empty", value = AssetAdditionError.DefaultEmptyAssetAdditionError::class)
)
@JsonClassDescription(value = "")
sealed class AssetAdditionError(
	@param:JsonProperty(value = "headline") open val headline: String,
	@param:JsonProperty(value = "body") open val body: String
) {

	/**
	 * T is the concrete builder's own type, so chained setters keep returning the subclass builder
	 * and its extra setters stay reachable. V is the type that build produces.
	 */
	abstract class Builder<T : Builder<T, V>, V : AssetAdditionError> {
		/**
		 * A null here means the field was never set. Each subclass's validate rejects null before
		 * build uses !!.
		 */
		protected var headline: String? = null
		protected var body: String? = null

		open fun headline(headline: String?): T {
			this.headline = headline
			// This unchecked cast is sound only when a subclass passes itself as T, as every
			// builder in this file does.
			return this as T
		}

		open fun body(body: String?): T {
			this.body = body
			return this as T
		}

		abstract fun build(): V

		/**
		 * In every subclass shown, buildForTesting runs the same validation and construction as
		 * build.
		 */
		abstract fun buildForTesting(): V
	}

	/**
	 * Unlike its siblings, this class is open and not a data class, so its equals and hashCode
	 * compare references rather than field values.
	 */
	open class DefaultEmptyAssetAdditionError(
		@param:JsonProperty(value = "headline") headline: String, @param:JsonProperty(value = "body") body: String
	) : AssetAdditionError(headline, body) {

		fun copyToBuilder(): Builder {
			return Builder().headline(headline).body(body)
		}

		/**
		 * V is declared as the base type, but build and buildForTesting narrow their return type
		 * to DefaultEmptyAssetAdditionError.
		 */
		class Builder : AssetAdditionError.Builder<Builder, AssetAdditionError>() {

			override fun build(): DefaultEmptyAssetAdditionError {
				validate()
				// The !! is still required after validate because headline and body are mutable
				// properties, which Kotlin will not smart-cast to non-null.
				return DefaultEmptyAssetAdditionError(this.headline!!, body!!)
			}

			override fun buildForTesting(): DefaultEmptyAssetAdditionError {
				validate()
				return DefaultEmptyAssetAdditionError(this.headline!!, body!!)
			}

			/**
			 * The checks run in order, so a builder missing both fields reports only headline.
			 */
			private fun validate() = apply {
				if (headline == null) {
					throw IllegalArgumentException("AssetAdditionError: Required property headline is null")
				}
				if (body == null) {
					throw IllegalArgumentException("AssetAdditionError: Required property body is null")
				}
			}

		}
	}

	@JsonClassDescription(value = "")
	data class FyiAssetSubstitutionAssetAdditionError(
		@param:JsonProperty(value = "headline") override val headline: String,
		@param:JsonProperty(value = "body") override val body: String,
		@param:JsonProperty(value = "substitutionAssets") @param:JsonSetter(nulls = Nulls.AS_EMPTY) val substitutionAssets: List<AllocationItem> = mutableListOf()
	) : AssetAdditionError(headline, body) {

		fun copyToBuilder(): Builder {
			return with(this)
		}

		companion object {

			@JvmStatic
			fun with(): Builder {
				return Builder()
			}

			@JvmStatic
			fun with(that: FyiAssetSubstitutionAssetAdditionError?): Builder {
				val builder = Builder()
				builder.substitutionAssets(that?.substitutionAssets)
					.headline(that?.headline)
					.body(that?.body)
				return builder
			}
		}

		class Builder : AssetAdditionError.Builder<Builder, FyiAssetSubstitutionAssetAdditionError>() {

			/**
			 * These overrides set the inherited field directly and return the concrete Builder
			 * without the base class's cast.
			 */
			override fun headline(headline: String?): Builder {
				this.headline = headline
				return this
			}

			override fun body(body: String?): Builder {
				this.body = body
				return this
			}

			override fun build(): FyiAssetSubstitutionAssetAdditionError {
				validate()
				// The built instance receives the builder's own list object. Any later
				// addSubstitutionAssets call on this builder is therefore visible through the
				// built error.
				return FyiAssetSubstitutionAssetAdditionError(headline!!, body!!, substitutionAssets!!)
			}

			override fun buildForTesting(): FyiAssetSubstitutionAssetAdditionError {
				validate()
				return FyiAssetSubstitutionAssetAdditionError(headline!!, body!!, substitutionAssets!!)
			}

			private fun validate() = apply {
				if (headline == null) {
					throw IllegalArgumentException(
						"FyiAssetSubstitutionAssetAdditionError: Required property headline is null"
					)
				}
				if (body == null) {
					throw IllegalArgumentException("FyiAssetSubstitutionAssetAdditionError: Required property body is null")
				}
				if (substitutionAssets == null) {
					throw IllegalArgumentException(
						"FyiAssetSubstitutionAssetAdditionError: Required property substitutionAssets is null"
					)
				}
			}

			/**
			 * This list starts empty, so a builder that never sets assets still passes validate.
			 * Setting it to null explicitly makes build throw.
			 */
			private var substitutionAssets: MutableList<AllocationItem>? = mutableListOf()

			fun substitutionAssets(substitutionAssets: List<AllocationItem>?) = apply {
				// toMutableList copies the caller's list, so later adds never change the list the
				// caller passed in.
				this.substitutionAssets = substitutionAssets?.toMutableList()
			}

			/**
			 * Items are appended to the current list. After substitutionAssets(null), the ?. turns
			 * this call into a no-op: substitutionAssets(null).addSubstitutionAssets(a) leaves the
			 * list null, and build then throws.
			 */
			fun addSubstitutionAssets(vararg substitutionAssets: AllocationItem) =
				apply {
					this.substitutionAssets?.addAll(substitutionAssets.toList())
				}
		}
	}

	@JsonClassDescription(value = "")
	data class FyiAssetAdditionError(
		@param:JsonProperty(value = "headline") override val headline: String,
		@param:JsonProperty(value = "body") override val body: String,
		@param:JsonProperty(value = "learnMoreUrl") val learnMoreUrl: String? = null
	) : AssetAdditionError(headline, body) {

		fun copyToBuilder(): Builder {
			return with(this)
		}

		companion object {

			@JvmStatic
			fun with(): Builder {
				return Builder()
			}

			@JvmStatic
			fun with(that: FyiAssetAdditionError?): Builder {
				val builder = Builder()
				builder.learnMoreUrl(that?.learnMoreUrl).headline(that?.headline).body(that?.body)
				return builder
			}
		}

		class Builder : AssetAdditionError.Builder<Builder, FyiAssetAdditionError>() {

			override fun headline(headline: String?): Builder {
				this.headline = headline
				return this
			}

			override fun body(body: String?): Builder {
				this.body = body
				return this
			}

			override fun build(): FyiAssetAdditionError {
				validate()
				// learnMoreUrl is optional and is never validated, so an unset value reaches the
				// instance as null.
				return FyiAssetAdditionError(headline!!, body!!, learnMoreUrl)
			}

			override fun buildForTesting(): FyiAssetAdditionError {
				validate()
				return FyiAssetAdditionError(headline!!, body!!, learnMoreUrl)
			}

			/**
			 * Only headline and body are required here.
			 */
			private fun validate() = apply {
				if (headline == null) {
					throw IllegalArgumentException("FyiAssetAdditionError: Required property headline is null")
				}
				if (body == null) {
					throw IllegalArgumentException("FyiAssetAdditionError: Required property body is null")
				}
			}

			private var learnMoreUrl: String? = null

			fun learnMoreUrl(learnMoreUrl: String?) = apply {
				this.learnMoreUrl = learnMoreUrl
			}
		}
	}

	@JsonClassDescription(value = "")
	data class FatalAssetAdditionError(
		@param:JsonProperty(value = "headline") override val headline: String,
		@param:JsonProperty(value = "body") override val body: String,
		@param:JsonProperty(value = "learnMoreUrl") val learnMoreUrl: String? = null
	) : AssetAdditionError(headline, body) {

		fun copyToBuilder(): Builder {
			return with(this)
		}

		companion object {

			@JvmStatic
			fun with(): Builder {
				return Builder()
			}

			@JvmStatic
			fun with(that: FatalAssetAdditionError?): Builder {
				val builder = Builder()
				// The same null-safe seeding as FyiAssetAdditionError applies: with(null) yields a
				// builder whose build throws on headline.
				builder.learnMoreUrl(that?.learnMoreUrl).headline(that?.headline).body(that?.body)
				return builder
			}
		}

		class Builder : AssetAdditionError.Builder<Builder, FatalAssetAdditionError>() {

			override fun headline(headline: String?): Builder {
				this.headline = headline
				return this
			}

			override fun body(body: String?): Builder {
				this.body = body
				return this
			}

			override fun build(): FatalAssetAdditionError {
				validate()
				return FatalAssetAdditionError(headline!!, body!!, learnMoreUrl)
			}

			override fun buildForTesting(): FatalAssetAdditionError {
				validate()
				return FatalAssetAdditionError(headline!!, body!!, learnMoreUrl)
			}

			/**
			 * The fatal variant has the same fields and rules as the FYI variant; only the message
			 * prefix differs.
			 */
			private fun validate() = apply {
				if (headline == null) {
					throw IllegalArgumentException("FatalAssetAdditionError: Required property headline is null")
				}
				if (body == null) {
					throw IllegalArgumentException("FatalAssetAdditionError: Required property body is null")
				}
			}

			private var learnMoreUrl: String? = null

			fun learnMoreUrl(learnMoreUrl: String?) = apply {
				this.learnMoreUrl = learnMoreUrl
			}
		}
	}

	@JsonClassDescription(value = "")
	data class ConflictingAssetsAssetAdditionError(
		@param:JsonProperty(value = "headline") override val headline: String,
		@param:JsonProperty(value = "body") override val body: String,
		@param:JsonProperty(value = "conflictingAssets") @param:JsonSetter(nulls = Nulls.AS_EMPTY) val conflictingAssets: List<AllocationItem> = mutableListOf(),
		@param:JsonProperty(value = "ctaText") val ctaText: String
	) : AssetAdditionError(headline, body) {

		fun copyToBuilder(): Builder {
			return with(this)
		}

		companion object {

			@JvmStatic
			fun with(): Builder {
				return Builder()
			}

			@JvmStatic
			fun with(that: ConflictingAssetsAssetAdditionError?): Builder {
				// conflictingAssets is copied in first, so a null argument resets it to null along
				// with the other three fields.
				val builder = Builder()
				builder.conflictingAssets(that?.conflictingAssets)
					.ctaText(that?.ctaText)
					.headline(that?.headline)
					.body(that?.body)
				return builder
			}
		}

		class Builder :
			AssetAdditionError.Builder<Builder, ConflictingAssetsAssetAdditionError>() {

			override fun headline(headline: String?): Builder {
				this.headline = headline
				return this
			}

			override fun body(body: String?): Builder {
				this.body = body
				return this
			}

			override fun build(): ConflictingAssetsAssetAdditionError {
				validate()
				// As with substitution assets, the built instance keeps a reference to the
				// builder's conflictingAssets list.
				return ConflictingAssetsAssetAdditionError(headline!!, body!!, conflictingAssets!!, ctaText!!)
			}

			override fun buildForTesting(): ConflictingAssetsAssetAdditionError {
				validate()
				return ConflictingAssetsAssetAdditionError(headline!!, body!!, conflictingAssets!!, ctaText!!)
			}

			/**
			 * Example: with().headline("h").body("b").build() passes the conflictingAssets check
			 * because that list defaults to empty. It then throws on ctaText, which starts null
			 * and has no fallback.
			 */
			private fun validate() = apply {
				if (headline == null) {
					throw IllegalArgumentException(
						"ConflictingAssetsAssetAdditionError: Required property headline is null"
					)
				}
				if (body == null) {
					throw IllegalArgumentException("ConflictingAssetsAssetAdditionError: Required property body is null")
				}
				if (conflictingAssets == null) {
					throw IllegalArgumentException(
						"ConflictingAssetsAssetAdditionError: Required property conflictingAssets is null"
					)
				}
				if (ctaText == null) {
					throw IllegalArgumentException(
						"ConflictingAssetsAssetAdditionError: Required property ctaText is null"
					)
				}
			}

			/**
			 * This defaults to an empty list, so only ctaText must be set beyond headline and
			 * body.
			 */
			private var conflictingAssets: MutableList<AllocationItem>? = mutableListOf()

			fun conflictingAssets(conflictingAssets: List<AllocationItem>?) = apply {
				this.conflictingAssets = conflictingAssets?.toMutableList()
			}

			fun addConflictingAssets(vararg conflictingAssets: AllocationItem) =
				apply {
					// If the list was set to null earlier, this call adds nothing and validate
					// later rejects the null list.
					this.conflictingAssets?.addAll(conflictingAssets.toList())
				}

			private var ctaText: String? = null

			fun ctaText(ctaText: String?) = apply {
				this.ctaText = ctaText
			}
		}
	}

	@JsonClassDescription(value = "")
	data class TlhOffAssetAdditionError(
		@param:JsonProperty(value = "headline") override val headline: String,
		@param:JsonProperty(value = "body") override val body: String
	) : AssetAdditionError(headline, body) {

		fun copyToBuilder(): Builder {
			return with(this)
		}

		companion object {

			@JvmStatic
			fun with(): Builder {
				return Builder()
			}

			/**
			 * Only headline and body are carried over, since this variant has no other fields.
			 */
			@JvmStatic
			fun with(that: TlhOffAssetAdditionError?): Builder {
				val builder = Builder()
				builder.headline(that?.headline).body(that?.body)
				return builder
			}
		}

		class Builder : AssetAdditionError.Builder<Builder, TlhOffAssetAdditionError>() {

			override fun headline(headline: String?): Builder {
				this.headline = headline
				return this
			}

			override fun body(body: String?): Builder {
				this.body = body
				return this
			}

			override fun build(): TlhOffAssetAdditionError {
				validate()
				return TlhOffAssetAdditionError(headline!!, body!!)
			}

			override fun buildForTesting(): TlhOffAssetAdditionError {
				validate()
				return TlhOffAssetAdditionError(headline!!, body!!)
			}

			private fun validate() = apply {
				if (headline == null) {
					throw IllegalArgumentException("TlhOffAssetAdditionError: Required property headline is null")
				}
				if (body == null) {
					throw IllegalArgumentException("TlhOffAssetAdditionError: Required property body is null")
				}
			}
		}
	}

	/**
	 * Overload resolution is static, so each branch's smart cast of this selects the matching
	 * visit overload. DefaultEmptyAssetAdditionError has no overload of its own and goes to
	 * visitDefault, as does anything reaching else.
	 */
	fun <T> visit(visitor: AssetAdditionErrorVisitor<T>): T {
		return when (this) {
			is DefaultEmptyAssetAdditionError -> visitor.visitDefault(this)
			is FyiAssetSubstitutionAssetAdditionError -> visitor.visit(this)
			is FyiAssetAdditionError -> visitor.visit(this)
			is FatalAssetAdditionError -> visitor.visit(this)
			is TlhOffAssetAdditionError -> visitor.visit(this)
			is ConflictingAssetsAssetAdditionError -> visitor.visit(this)
			else -> visitor.visitDefault(this)
		}
	}

	/**
	 * An implementer must answer all five named subclasses plus visitDefault. Adding a subclass
	 * means adding an overload here and a branch in visit.
	 */
	interface AssetAdditionErrorVisitor<T> {

		fun visit(subclassInstance: FyiAssetSubstitutionAssetAdditionError): T

		fun visit(subclassInstance: FyiAssetAdditionError): T

		fun visit(subclassInstance: FatalAssetAdditionError): T

		fun visit(subclassInstance: TlhOffAssetAdditionError): T

		fun visit(subclassInstance: ConflictingAssetsAssetAdditionError): T

		fun visitDefault(instance: AssetAdditionError): T
	}

	/**
	 * For simplifying when only a few methods need to be overridden.
	 *
	 * @param T return type
	 */
	abstract class DefaultAssetAdditionErrorVisitor<T> : AssetAdditionErrorVisitor<T> {
		/**
		 * The supplier is consulted on every visit call. A Supplier passed in can therefore
		 * produce a fresh value each time, whereas the value constructor hands back the same
		 * object.
		 */
		private val defaultSupplier: Supplier<T>

		constructor(defaultValue: T) {
			// The value is captured once, so every unhandled case returns that identical instance.
			defaultSupplier = Supplier<T> { defaultValue }
		}

		constructor(defaultSupplier: Supplier<T>) {
			this.defaultSupplier = defaultSupplier
		}

		// Every unhandled case throws a fresh instance of the given exception class.
		constructor(defaultError: Class<out RuntimeException>) {
			// The exception is raised only when an unhandled visit method runs, not when the
			// visitor is constructed. newInstance needs an accessible no-argument constructor; the
			// two reflection failures it can raise are wrapped in RuntimeException.
			defaultSupplier = Supplier<T> {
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
		 * Every overload below returns the single supplier's result, so a subclass overrides only
		 * the cases it treats differently and inherits the default for the rest.
		 */
		override fun visit(subclassInstance: FyiAssetSubstitutionAssetAdditionError): T {
			return defaultSupplier.get()
		}

		override fun visit(subclassInstance: FyiAssetAdditionError): T {
			return defaultSupplier.get()
		}

		override fun visit(subclassInstance: FatalAssetAdditionError): T {
			return defaultSupplier.get()
		}

		override fun visit(subclassInstance: TlhOffAssetAdditionError): T {
			return defaultSupplier.get()
		}

		override fun visit(subclassInstance: ConflictingAssetsAssetAdditionError): T {
			return defaultSupplier.get()
		}

		override fun visitDefault(instance: AssetAdditionError): T {
			return defaultSupplier.get()
		}
	}
}
