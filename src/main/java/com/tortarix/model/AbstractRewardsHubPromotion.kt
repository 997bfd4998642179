/*
 * Defines a sealed hierarchy of rewards hub promotion configurations that Jackson deserializes by
 * reading the "type" property and choosing the matching subclass, falling back to the empty
 * default subtype when that id is absent or cannot be mapped. Code that needs per-subtype
 * behaviour calls visit on an instance, which dispatches to the matching visitor method. Each
 * concrete subtype has its own builder: setters may be called in any order, and build checks the
 * required fields before constructing. copyToBuilder and with(that) load an existing instance's
 * values into a builder, so a changed copy can be built.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.fasterxml.jackson.annotation.Nulls
import java.util.Objects
import java.util.function.Supplier

/**
 * Rewards Hub Promotion Configuration
 */
@JsonClassDescription("")
@JsonTypeInfo(
  use = JsonTypeInfo.Id.NAME,
  include = JsonTypeInfo.As.PROPERTY,
  property = "type",
  visible = true,
  defaultImpl = AbstractRewardsHubPromotion.DefaultEmptyAbstractRewardsHubPromotion::class
)
/**
 * Maps each JSON "type" value to a subclass; the "default-empty" name lets the empty default
 * subtype be written explicitly, as well as being reached through defaultImpl.
 */
@JsonSubTypes(
  JsonSubTypes.Type(
    name = "default-empty",
    value = AbstractRewardsHubPromotion.DefaultEmptyAbstractRewardsHubPromotion::class
  ),
  JsonSubTypes.Type(
    name = "FixedValueRewardsHubPromotion",
    value = AbstractRewardsHubPromotion.FixedValueRewardsHubPromotion::class
  ),
  JsonSubTypes.Type(
    name = "TimeBasedRewardsHubPromotion",
    value = AbstractRewardsHubPromotion.TimeBasedRewardsHubPromotion::class
  ),
  JsonSubTypes.Type(
    name = "TimeBasedRewardsHubPromotion2",
    value = AbstractRewardsHubPromotion.TimeBasedRewardsHubPromotion2::class
  )
)
sealed class AbstractRewardsHubPromotion {
  /**
   * Has one method per concrete subtype and a visitDefault catch-all, so adding a subtype means
   * adding a method here and a branch in visit.
   */
  interface AbstractRewardsHubPromotionVisitor<T> {
    fun visit(subclassInstance: FixedValueRewardsHubPromotion): T

    fun visit(subclassInstance: TimeBasedRewardsHubPromotion): T

    fun visit(subclassInstance: TimeBasedRewardsHubPromotion2): T

    fun visitDefault(instance: AbstractRewardsHubPromotion): T
  }

  /**
   * Answers every case with the supplier's result, so subclasses override only the cases they care
   * about and inherit the fallback for the rest.
   */
  abstract class DefaultAbstractRewardsHubPromotionVisitor<T>(
    private val defaultSupplier: Supplier<T>
  ) : AbstractRewardsHubPromotionVisitor<T> {
    /**
     * The same value object is returned on every call.
     */
    constructor(defaultValue: T) : this(Supplier { defaultValue })

    // Every default visit throws a fresh instance of the given exception type
    constructor(defaultError: Class<out RuntimeException>) : this(
      Supplier<T> {
        // The exception class must have an accessible no-arg constructor; reflective failures are
        // wrapped in a RuntimeException and thrown instead.
        try {
          throw defaultError.newInstance()
        } catch (e: InstantiationException) {
          throw RuntimeException(e)
        } catch (e: IllegalAccessException) {
          throw RuntimeException(e)
        }
      }
    )

    override
    fun visit(subclassInstance: FixedValueRewardsHubPromotion): T =
      defaultSupplier.get()

    override
    fun visit(subclassInstance: TimeBasedRewardsHubPromotion): T =
      defaultSupplier.get()

    override
    fun visit(subclassInstance: TimeBasedRewardsHubPromotion2): T =
      defaultSupplier.get()

    override
    fun visitDefault(instance: AbstractRewardsHubPromotion): T =
      defaultSupplier.get()
  }

  /**
   * The empty default subtype, and any subclass of it since that class is open, is routed to
   * visitDefault rather than to a typed visit method.
   */
  fun <T> visit(visitor: AbstractRewardsHubPromotionVisitor<T>): T =
    when (this) {
      is FixedValueRewardsHubPromotion ->
        visitor.visit(this)
      is TimeBasedRewardsHubPromotion ->
        visitor.visit(this)
      is TimeBasedRewardsHubPromotion2 ->
        visitor.visit(this)
      is DefaultEmptyAbstractRewardsHubPromotion ->
        visitor.visitDefault(this)
      else ->
        visitor.visitDefault(this)
    }

  /**
   * The self type T lets subclass builders name their own type, and V is the promotion type that
   * build returns.
   */
  abstract class Builder<T : Builder<T, V>, V : AbstractRewardsHubPromotion> {
    abstract fun build(): V

    abstract fun buildForTesting(): V
  }

  /**
   * Holds no fields and serves as the Jackson fallback when no usable type id is present.
   */
  open class DefaultEmptyAbstractRewardsHubPromotion :
      AbstractRewardsHubPromotion() {
    override
    /**
     * Any two instances of exactly the same class are equal; an instance of a subclass is never
     * equal to a plain instance.
     */
    fun equals(other: Any?): Boolean {
      if (this === other) return true
      return other != null && javaClass == other.javaClass
    }

    override
    /**
     * Hashing an empty argument list gives the constant 1, matching equals, which treats all
     * instances of one class as equal.
     */
    fun hashCode(): Int {
      return Objects.hash()
    }

    /**
     * There is no state to copy, so a fresh builder is enough.
     */
    fun copyToBuilder(): Builder = Builder()

    /**
     * V is the base type, so build on this builder is typed as AbstractRewardsHubPromotion rather
     * than as the empty subtype.
     */
    class Builder : AbstractRewardsHubPromotion.Builder
        <DefaultEmptyAbstractRewardsHubPromotion.Builder, AbstractRewardsHubPromotion>() {
      override
      fun build() = validate().let {
        AbstractRewardsHubPromotion.DefaultEmptyAbstractRewardsHubPromotion()
      }

      override
      fun buildForTesting() = validate().let {
        AbstractRewardsHubPromotion.DefaultEmptyAbstractRewardsHubPromotion()
      }

      private
      // Nothing is required, so validation always passes.
      fun validate() {
      }
    }
  }

  /**
   * Fixed Value Rewards Promotion configuration.
   */
  @JsonClassDescription("")
  data class FixedValueRewardsHubPromotion(
    @JsonProperty("aboveText")
    val aboveText: String,
    @JsonProperty("belowText")
    val belowText: String,
    @JsonProperty("valueText")
    val valueText: String
  ) : AbstractRewardsHubPromotion() {
    /**
     * Lets a caller change one field and rebuild, leaving this instance untouched.
     */
    fun copyToBuilder(): Builder = Companion.with(this)
    class Builder : AbstractRewardsHubPromotion.Builder<Builder,
        FixedValueRewardsHubPromotion>() {
      // Builder fields are nullable so that they can be set in any order; nulls in required fields
      // are caught only when building.
      private var aboveText: String? = null

      fun aboveText(aboveText: String?) = apply {
        this.aboveText = aboveText
      }

      private var belowText: String? = null

      fun belowText(belowText: String?) = apply {
        this.belowText = belowText
      }

      private var valueText: String? = null

      fun valueText(valueText: String?) = apply {
        this.valueText = valueText
      }

      private
      // Checks run in declaration order, and the first null one throws IllegalArgumentException
      // with its message, so with only valueText set the error names aboveText.
      fun validate() {
        requireNotNull(aboveText) {
          "FixedValueRewardsHubPromotion: Required property aboveText is null"
        }
        requireNotNull(belowText) {
          "FixedValueRewardsHubPromotion: Required property belowText is null"
        }
        requireNotNull(valueText) {
          "FixedValueRewardsHubPromotion: Required property valueText is null"
        }
      }

      override
      // validate runs first, so the non-null assertions that follow are covered by its checks.
      fun build() = validate().let {
        FixedValueRewardsHubPromotion(
            aboveText = aboveText!!,
            belowText = belowText!!,
            valueText = valueText!!
            )
      }

      override
      // Applies the same checks and produces the same result as build.
      fun buildForTesting() = validate().let {
        FixedValueRewardsHubPromotion(
            aboveText = aboveText!!,
            belowText = belowText!!,
            valueText = valueText!!
            )
      }
    }

    companion object {
      @JvmStatic
      fun with(): Builder = Builder()

      /**
       * Passing null gives a builder with every field null, the same as with().
       */
      @JvmStatic
      fun with(that: FixedValueRewardsHubPromotion?): Builder =
        Builder().aboveText(that?.aboveText)
            .belowText(that?.belowText)
            .valueText(that?.valueText)
    }
  }

  /**
   * Time Based Rewards Promotion configuration.
   */
  @JsonClassDescription("")
  data class TimeBasedRewardsHubPromotion(
    @JsonProperty("title")
    val title: String,
    @JsonProperty("subtext")
    val subtext: String? = null,
    @JsonProperty("timeRange")
    val timeRange: RewardsHubTimeRange
  ) : AbstractRewardsHubPromotion() {
    fun copyToBuilder(): Builder = Companion.with(this)
    class Builder : AbstractRewardsHubPromotion.Builder<Builder, TimeBasedRewardsHubPromotion>() {
      private var title: String? = null

      fun title(title: String?) = apply {
        this.title = title
      }

      private var subtext: String? = null

      fun subtext(subtext: String?) = apply {
        this.subtext = subtext
      }

      private var timeRange: RewardsHubTimeRange? = null

      fun timeRange(timeRange: RewardsHubTimeRange?) = apply {
        this.timeRange = timeRange
      }

      private
      fun validate() {
        // subtext is optional and is not checked; when it is left unset, the built object has null
        // there.
        requireNotNull(title) {
          "TimeBasedRewardsHubPromotion: Required property title is null"
        }
        requireNotNull(timeRange) {
          "TimeBasedRewardsHubPromotion: Required property timeRange is null"
        }
      }

      override
      fun build() = validate().let {
        TimeBasedRewardsHubPromotion(
            title = title!!,
            subtext = subtext,
            timeRange = timeRange!!
            )
      }

      override
      fun buildForTesting() = validate().let {
        TimeBasedRewardsHubPromotion(
            title = title!!,
            subtext = subtext,
            timeRange = timeRange!!
            )
      }
    }

    companion object {
      @JvmStatic
      fun with(): Builder = Builder()

      /**
       * Copies all three values, including a null subtext and the timeRange reference.
       */
      @JvmStatic
      fun with(that: TimeBasedRewardsHubPromotion?): Builder =
        Builder().title(that?.title)
            .subtext(that?.subtext)
            .timeRange(that?.timeRange)
    }
  }

  /**
   * Only primaryTimeRange is required; a JSON null for ticks is read as an empty list through the
   * Nulls.AS_EMPTY setter.
   */
  @JsonClassDescription("")
  data class TimeBasedRewardsHubPromotion2(
    @JsonProperty("primaryTimeRange")
    val primaryTimeRange: RewardsHubTimeRange2,
    @JsonProperty("secondaryTimeRange")
    val secondaryTimeRange: RewardsHubTimeRange2? = null,
    @JsonProperty("subtext")
    val subtext: CopyItem.CopyItemParagraph? = null,
    @JsonProperty("ticks")
    @JsonSetter(nulls = Nulls.AS_EMPTY)
    val ticks: List<String> = mutableListOf(),
    @JsonProperty("title")
    val title: String? = null
  ) : AbstractRewardsHubPromotion() {
    fun copyToBuilder(): Builder = Companion.with(this)
    class Builder : AbstractRewardsHubPromotion.Builder<Builder, TimeBasedRewardsHubPromotion2>() {
      private var primaryTimeRange: RewardsHubTimeRange2? = null

      fun primaryTimeRange(primaryTimeRange: RewardsHubTimeRange2?) = apply {
        this.primaryTimeRange = primaryTimeRange
      }

      private var secondaryTimeRange: RewardsHubTimeRange2? = null

      fun secondaryTimeRange(secondaryTimeRange: RewardsHubTimeRange2?) = apply {
        this.secondaryTimeRange = secondaryTimeRange
      }

      private var subtext: CopyItem.CopyItemParagraph? = null

      fun subtext(subtext: CopyItem.CopyItemParagraph?) = apply {
        this.subtext = subtext
      }

      // Starts as an empty list so addTicks works without a prior ticks call; after ticks(null),
      // addTicks does nothing and validate fails.
      private var ticks: MutableList<String>? = mutableListOf()

      fun ticks(ticks: List<String>?) = apply {
        // Copies into a new mutable list, so later addTicks calls don't alter the caller's list;
        // for example, addTicks("a") followed by ticks(listOf("b")) leaves only ["b"].
        this.ticks = ticks?.toMutableList()
      }

      fun addTicks(vararg ticks: String) = apply {
        this.ticks?.addAll(ticks.toList())
      }

      private var title: String? = null

      fun title(title: String?) = apply {
        this.title = title
      }

      private
      fun validate() {
        requireNotNull(primaryTimeRange) {
          "TimeBasedRewardsHubPromotion2: Required property primaryTimeRange is null"
        }
        // ticks can be null only after an explicit ticks(null), or with(that) where that is null.
        requireNotNull(ticks) {
          "TimeBasedRewardsHubPromotion2: Required property ticks is null"
        }
      }

      override
      // Optional fields pass through as they are, possibly null; ticks is the builder's own list
      // after validation.
      fun build() = validate().let {
        TimeBasedRewardsHubPromotion2(
            primaryTimeRange = primaryTimeRange!!,
            secondaryTimeRange = secondaryTimeRange,
            subtext = subtext,
            ticks = ticks!!,
            title = title
            )
      }

      override
      fun buildForTesting() = validate().let {
        TimeBasedRewardsHubPromotion2(
            primaryTimeRange = primaryTimeRange!!,
            secondaryTimeRange = secondaryTimeRange,
            subtext = subtext,
            ticks = ticks!!,
            title = title
            )
      }
    }

    companion object {
      @JvmStatic
      fun with(): Builder = Builder()

      /**
       * ticks goes through the ticks setter, so the new builder holds a fresh mutable copy of the
       * instance's list.
       */
      @JvmStatic
      fun with(that: TimeBasedRewardsHubPromotion2?): Builder =
        Builder().primaryTimeRange(that?.primaryTimeRange)
            .secondaryTimeRange(that?.secondaryTimeRange)
            .subtext(that?.subtext)
            .ticks(that?.ticks)
            .title(that?.title)
    }
  }
}
