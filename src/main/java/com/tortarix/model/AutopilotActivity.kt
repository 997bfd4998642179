/*
 * Models a closed family of autopilot activity records that Jackson reads and writes
 * polymorphically. Jackson picks the concrete class from the "type" property and falls back to
 * DefaultEmptyAutopilotActivity when that property is missing or names no listed subtype. Every
 * variant carries the shared header, subheader and at fields, and the transfer variant adds
 * institution and icon details. Callers branch on the variant through visit, which hands each
 * instance to the matching visitor method. Instances are created or copied through per-class
 * fluent builders that share a generic base holding the common fields, and each builder requires
 * subheader before building.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonSubTypes.Type
import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.fasterxml.jackson.annotation.JsonTypeInfo.As.PROPERTY
import com.fasterxml.jackson.annotation.JsonTypeInfo.Id.NAME
import com.tortarix.model.AutopilotActivity.AutopilotCelebrationActivity
import com.tortarix.model.AutopilotActivity.AutopilotSettingsChangedActivity
import com.tortarix.model.AutopilotActivity.AutopilotTransferActivity
import com.tortarix.model.AutopilotActivity.DefaultEmptyAutopilotActivity
import java.util.function.Supplier
import org.joda.time.DateTime

/**
 * visible = true keeps the "type" value readable during deserialization instead of it being
 * consumed. defaultImpl makes an unrecognised or absent type id deserialize as the empty default
 * rather than fail.
 */
@JsonClassDescription("")
@JsonTypeInfo(
  visible = true,
  use = NAME,
  include = PROPERTY,
  property = "type",
  defaultImpl = DefaultEmptyAutopilotActivity::class
)
/**
 * Three ids match their class names, while the fallback class is registered under "default-empty",
 * so that id is the one written when a default instance is serialized.
 */
@JsonSubTypes(
  Type(value = AutopilotTransferActivity::class, name = "AutopilotTransferActivity"),
  Type(
    value = AutopilotSettingsChangedActivity::class,
    name = "AutopilotSettingsChangedActivity"
  ),
  Type(value = AutopilotCelebrationActivity::class, name = "AutopilotCelebrationActivity"),
  Type(value = DefaultEmptyAutopilotActivity::class, name = "default-empty")
)
/**
 * subheader has no default and is non-null, so every concrete variant must supply it. Subclasses
 * override all three properties and pass their values up to this constructor.
 */
sealed class AutopilotActivity(
  open val header: String? = null,
  open val subheader: String,
  open val at: DateTime? = null
) {
  /**
   * The when is exhaustive over the sealed subclasses, so adding a variant fails to compile here
   * until it is routed. Because DefaultEmptyAutopilotActivity is open, any subclass of it also
   * lands in visitDefault.
   */
  fun <T> visit(visitor: AutopilotActivityVisitor<T>): T {
    return when (this) {
      is AutopilotCelebrationActivity -> visitor.visit(this)
      is AutopilotSettingsChangedActivity -> visitor.visit(this)
      is AutopilotTransferActivity -> visitor.visit(this)
      is DefaultEmptyAutopilotActivity -> visitor.visitDefault(this)
    }
  }

  /**
   * visitDefault takes the base type rather than DefaultEmptyAutopilotActivity, so implementers
   * only see it as a generic activity.
   */
  interface AutopilotActivityVisitor<T> {
    fun visit(subclassInstance: AutopilotTransferActivity): T
    fun visit(subclassInstance: AutopilotSettingsChangedActivity): T
    fun visit(subclassInstance: AutopilotCelebrationActivity): T
    fun visitDefault(instance: AutopilotActivity): T
  }

  /**
   * Every method answers from the single defaultSupplier, so a subclass overrides only the
   * variants it handles and all others fall back to one shared result.
   */
  abstract class DefaultAutopilotActivityVisitor<T> : AutopilotActivityVisitor<T> {
    private val defaultSupplier: Supplier<T>

    constructor(defaultValue: T) {
      // The value is captured once, so every unhandled visit returns that same object.
      defaultSupplier = Supplier { defaultValue }
    }

    /**
     * The supplier runs on each unhandled visit, which allows a fresh value per call.
     */
    constructor(defaultSupplier: Supplier<T>) {
      this.defaultSupplier = defaultSupplier
    }

    // Every visit instantiates and throws the given error type
    constructor(defaultError: Class<out RuntimeException>) {
      defaultSupplier = Supplier {
        try {
          // Needs an accessible no-argument constructor. Reflection failures are rethrown wrapped
          // in RuntimeException, while the created error itself is thrown unwrapped.
          val o = defaultError.newInstance()
          throw o
        } catch (e: InstantiationException) {
          throw RuntimeException(e)
        } catch (e: IllegalAccessException) {
          throw RuntimeException(e)
        }
      }
    }

    override fun visit(subclassInstance: AutopilotTransferActivity): T {
      return defaultSupplier.get()
    }

    override fun visit(subclassInstance: AutopilotSettingsChangedActivity): T {
      return defaultSupplier.get()
    }

    override fun visit(subclassInstance: AutopilotCelebrationActivity): T {
      return defaultSupplier.get()
    }

    override fun visitDefault(instance: AutopilotActivity): T {
      return defaultSupplier.get()
    }
  }

  /**
   * Adds source and destination institution logos and a cash-category icon to the common fields.
   * All of these extras are optional.
   */
  @JsonClassDescription("")
  data class AutopilotTransferActivity(
    @JsonProperty("header") override val header: String? = null,
    @JsonProperty("subheader") override val subheader: String,
    @JsonProperty("at") override val at: DateTime? = null,
    @JsonProperty("sourceInstitution") val sourceInstitution: String? = null,
    @JsonProperty("sourceInstitutionLogoIdentifier") val sourceInstitutionLogoIdentifier:
      InstitutionLogoIdentifier? = null,
    @JsonProperty("destinationInstitutionLogoIdentifier") val destinationInstitutionLogoIdentifier:
      InstitutionLogoIdentifier? = null,
    @JsonProperty("destinationCashCategoryIconType") val destinationCashCategoryIconType: IconType? = null
  ) : AutopilotActivity(header, subheader, at) {

    /**
     * Returns a builder preloaded with every field, so a caller can change some values and rebuild
     * a modified copy.
     */
    fun copyToBuilder(): AutopilotTransferActivity.Builder {
      return AutopilotTransferActivity.with(this)
    }

    companion object {
      @JvmStatic
      fun with(): Builder = Builder()

      @JvmStatic
      fun with(that: AutopilotTransferActivity?): Builder {
        // With a null argument every setter receives null and the result is an empty builder.
        // Building from that builder then fails on the subheader check.
        return with().sourceInstitution(that?.sourceInstitution)
          .sourceInstitutionLogoIdentifier(that?.sourceInstitutionLogoIdentifier)
          .destinationInstitutionLogoIdentifier(that?.destinationInstitutionLogoIdentifier)
          .destinationCashCategoryIconType(that?.destinationCashCategoryIconType)
          .header(that?.header)
          .subheader(that?.subheader)
          .at(that?.at)
      }
    }

    class Builder :
      AutopilotActivity.Builder<AutopilotTransferActivity.Builder, AutopilotTransferActivity>() {
      private var sourceInstitution: String? = null
      private var sourceInstitutionLogoIdentifier: InstitutionLogoIdentifier? = null
      private var destinationInstitutionLogoIdentifier: InstitutionLogoIdentifier? = null
      private var destinationCashCategoryIconType: IconType? = null

      /**
       * These overrides return the concrete Builder directly, avoiding the unchecked cast in the
       * base setters.
       */
      override fun header(header: String?) = apply { this.header = header }
      override fun subheader(subheader: String?) = apply { this.subheader = subheader }
      override fun at(at: DateTime?) = apply { this.at = at }
      fun sourceInstitution(sourceInstitution: String?) =
        apply { this.sourceInstitution = sourceInstitution }

      fun sourceInstitutionLogoIdentifier(sourceInstitutionLogoIdentifier: InstitutionLogoIdentifier?) =
        apply { this.sourceInstitutionLogoIdentifier = sourceInstitutionLogoIdentifier }

      fun destinationInstitutionLogoIdentifier(destinationInstitutionLogoIdentifier: InstitutionLogoIdentifier?) =
        apply { this.destinationInstitutionLogoIdentifier = destinationInstitutionLogoIdentifier }

      fun destinationCashCategoryIconType(destinationCashCategoryIconType: IconType?) =
        apply { this.destinationCashCategoryIconType = destinationCashCategoryIconType }

      /**
       * Only subheader is enforced. Every other property may stay null and is passed through as
       * is.
       */
      private fun validate() {
        require(subheader != null) {
          "AutopilotTransferActivity: Required property subheader is null"
        }
      }

      override fun build(): AutopilotTransferActivity {
        validate()
        // The subheader!! cannot throw here because validate has already rejected null.
        return AutopilotTransferActivity(
          header,
          subheader!!,
          at,
          sourceInstitution,
          sourceInstitutionLogoIdentifier,
          destinationInstitutionLogoIdentifier,
          destinationCashCategoryIconType
        )
      }

      /**
       * Performs the same checks and produces the same result as build.
       */
      override fun buildForTesting(): AutopilotTransferActivity {
        validate()
        return AutopilotTransferActivity(
          header,
          subheader!!,
          at,
          sourceInstitution,
          sourceInstitutionLogoIdentifier,
          destinationInstitutionLogoIdentifier,
          destinationCashCategoryIconType
        )
      }
    }
  }

  /**
   * Carries only the common fields, with no extra data.
   */
  @JsonClassDescription("")
  data class AutopilotSettingsChangedActivity(
    @JsonProperty("header") override val header: String? = null,
    @JsonProperty("subheader") override val subheader: String,
    @JsonProperty("at") override val at: DateTime? = null
  ) : AutopilotActivity(header, subheader, at) {
    fun copyToBuilder(): AutopilotSettingsChangedActivity.Builder {
      return AutopilotSettingsChangedActivity.with(this)
    }

    companion object {
      @JvmStatic
      fun with(): Builder = Builder()

      @JvmStatic
      fun with(that: AutopilotSettingsChangedActivity?): Builder {
        // Only the three common fields are copied. Passing null yields an empty builder.
        return with().header(that?.header).subheader(that?.subheader).at(that?.at)
      }
    }

    class Builder :
      AutopilotActivity.Builder<AutopilotSettingsChangedActivity.Builder,
        AutopilotSettingsChangedActivity>() {
      override fun header(header: String?) = apply { this.header = header }
      override fun subheader(subheader: String?) = apply { this.subheader = subheader }
      override fun at(at: DateTime?) = apply { this.at = at }
      private fun validate() {
        require(subheader != null) {
          "AutopilotSettingsChangedActivity: Required property subheader is null"
        }
      }

      override fun build(): AutopilotSettingsChangedActivity {
        validate()
        return AutopilotSettingsChangedActivity(header, subheader!!, at)
      }

      override fun buildForTesting(): AutopilotSettingsChangedActivity {
        validate()
        return AutopilotSettingsChangedActivity(header, subheader!!, at)
      }
    }
  }

  /**
   * Carries only the common fields, the same shape as the settings-changed variant.
   */
  @JsonClassDescription("")
  data class AutopilotCelebrationActivity(
    @JsonProperty("header") override val header: String? = null,
    @JsonProperty("subheader") override val subheader: String,
    @JsonProperty("at") override val at: DateTime? = null
  ) : AutopilotActivity(header, subheader, at) {
    fun copyToBuilder(): AutopilotCelebrationActivity.Builder {
      return AutopilotCelebrationActivity.with(this)
    }

    companion object {
      @JvmStatic
      fun with(): Builder = Builder()

      @JvmStatic
      fun with(that: AutopilotCelebrationActivity?): Builder {
        return with().header(that?.header).subheader(that?.subheader).at(that?.at)
      }
    }

    class Builder :
      AutopilotActivity.Builder<AutopilotCelebrationActivity.Builder,
        AutopilotCelebrationActivity>() {
      override fun header(header: String?) = apply { this.header = header }
      override fun subheader(subheader: String?) = apply { this.subheader = subheader }
      override fun at(at: DateTime?) = apply { this.at = at }
      private fun validate() {
        require(subheader != null) {
          "AutopilotCelebrationActivity: Required property subheader is null"
        }
      }

      override fun build(): AutopilotCelebrationActivity {
        validate()
        return AutopilotCelebrationActivity(header, subheader!!, at)
      }

      override fun buildForTesting(): AutopilotCelebrationActivity {
        validate()
        return AutopilotCelebrationActivity(header, subheader!!, at)
      }
    }
  }

  /**
   * Unlike the other variants this is an open, non-data class, so equals and hashCode are
   * identity-based. It has no companion with() factory either.
   */
  open class DefaultEmptyAutopilotActivity(
    @JsonProperty("header") override val header: String? = null,
    @JsonProperty("subheader") override val subheader: String,
    @JsonProperty("at") override val at: DateTime? = null
  ) : AutopilotActivity(header, subheader, at) {
    fun copyToBuilder(): DefaultEmptyAutopilotActivity.Builder {
      // Uses the base-class setters, whose unchecked cast to T resolves to this Builder.
      return DefaultEmptyAutopilotActivity.Builder().header(header).subheader(subheader).at(at)
    }

    /**
     * V is declared as AutopilotActivity, but build and buildForTesting narrow their return type
     * to DefaultEmptyAutopilotActivity.
     */
    class Builder :
      AutopilotActivity.Builder<DefaultEmptyAutopilotActivity.Builder, AutopilotActivity>() {
      /**
       * The message names the base type rather than this class.
       */
      private fun validate() {
        require(subheader != null) {
          "AutopilotActivity: Required property subheader is null"
        }
      }

      override fun build(): DefaultEmptyAutopilotActivity {
        validate()
        return DefaultEmptyAutopilotActivity(header, subheader!!, at)
      }

      override fun buildForTesting(): DefaultEmptyAutopilotActivity {
        validate()
        return DefaultEmptyAutopilotActivity(header, subheader!!, at)
      }
    }
  }

  /**
   * T is the builder's own concrete type, so the shared setters can return it and keep chained
   * calls typed to the subclass builder.
   */
  abstract class Builder<T : AutopilotActivity.Builder<T, V>, V : AutopilotActivity> {
    /**
     * These fields are protected so subclass builders can read them in validate and build.
     */
    protected var header: String? = null
    protected var subheader: String? = null
    protected var at: DateTime? = null

    abstract fun build(): V
    abstract fun buildForTesting(): V

    /**
     * The cast is only correct when a subclass passes itself as T, as every builder in this file
     * does.
     */
    @Suppress("UNCHECKED_CAST")
    open fun header(header: String?): T = apply { this.header = header } as T

    @Suppress("UNCHECKED_CAST")
    open fun subheader(subheader: String?): T = apply { this.subheader = subheader } as T

    @Suppress("UNCHECKED_CAST")
    open fun at(at: DateTime?): T = apply { this.at = at } as T
  }
}
