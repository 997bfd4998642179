package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo
import java.util.function.Supplier

/** Represents a card on the Advice tab */
@JsonClassDescription("")
@JsonSubTypes(
  JsonSubTypes.Type(
    name = "SimpleAdviceTabCard",
    value = AbstractAdviceTabCard.SimpleAdviceTabCard::class,
  ),
  JsonSubTypes.Type(
    name = "default-empty",
    value = AbstractAdviceTabCard.DefaultEmptyAbstractAdviceTabCard::class,
  ),
)
/**
 * Jackson reads the "type" property to pick the subclass. A missing or unrecognised "type"
 * deserializes as DefaultEmptyAbstractAdviceTabCard instead of failing. visible = true keeps
 * "type" in the data handed to the chosen subclass.
 */
@JsonTypeInfo(
  defaultImpl = AbstractAdviceTabCard.DefaultEmptyAbstractAdviceTabCard::class,
  include = JsonTypeInfo.As.PROPERTY,
  property = "type",
  use = JsonTypeInfo.Id.NAME,
  visible = true,
)
/**
 * Every card has displayOrder and cardName. experimentAssignment is optional. Because the class is
 * sealed, all subtypes are declared in this file.
 */
sealed class AbstractAdviceTabCard protected constructor(
  @JsonProperty(value = "displayOrder")
  open val displayOrder: Int,
  @JsonProperty(value = "cardName")
  open val cardName: String,
  @JsonProperty(value = "experimentAssignment")
  open val experimentAssignment: AdviceTabExperimentAssignment? = null,
) {
  fun <T> visit(visitor: AbstractAdviceTabCardVisitor<T?>): T? {
    // DefaultEmptyAbstractAdviceTabCard is open, so this check also sends its subclasses to
    // visitDefault. SimpleAdviceTabCard is the only card that reaches visit.
    return when (this) {
      is DefaultEmptyAbstractAdviceTabCard -> visitor.visitDefault(this)
      is SimpleAdviceTabCard -> visitor.visit(this)
      else -> visitor.visitDefault(this)
    }
  }

  interface AbstractAdviceTabCardVisitor<T> {
    fun visit(subclassInstance: SimpleAdviceTabCard): T
    fun visitDefault(instance: AbstractAdviceTabCard): T
  }

  abstract class DefaultAbstractAdviceTabCardVisitor<T> : AbstractAdviceTabCardVisitor<T> {
    private val defaultSupplier: Supplier<T>

    /**
     * Every call returns this same instance.
     */
    constructor(defaultValue: T) {
      this.defaultSupplier = Supplier<T> { defaultValue }
    }

    /**
     * The supplier runs on every visit, so it can hand out a new value each time.
     */
    constructor(defaultSupplier: Supplier<T>) {
      this.defaultSupplier = defaultSupplier
    }

    /**
     * Every get() makes and throws a new defaultError through reflection, so the class needs an
     * accessible no-arg constructor. Reflection failures are rethrown wrapped in RuntimeException.
     */
    constructor(defaultError: Class<out RuntimeException>) {
      this.defaultSupplier = Supplier<T> {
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
     * Both methods fall back to the default. Subclasses override only the cases they handle.
     */
    override fun visit(subclassInstance: SimpleAdviceTabCard): T = defaultSupplier.get()

    override fun visitDefault(instance: AbstractAdviceTabCard): T = defaultSupplier.get()
  }

  @JsonClassDescription("")
  data class SimpleAdviceTabCard(
    @JsonProperty(value = "displayOrder")
    override val displayOrder: Int,
    @JsonProperty(value = "cardName")
    override val cardName: String,
    @JsonProperty(value = "experimentAssignment")
    override val experimentAssignment: AdviceTabExperimentAssignment? = null,
    @JsonProperty(value = "headerText")
    val headerText: String,
    @JsonProperty(value = "bodyText")
    val bodyText: String? = null,
    @JsonProperty(value = "ctaText")
    val ctaText: String,
    @JsonProperty(value = "ctaUrl")
    val ctaUrl: String,
    @JsonProperty(value = "ctaDestination")
    val ctaDestination: AdviceTabCtaDestination,
    @JsonProperty(value = "icon")
    val icon: AdviceTabIcon,
    @JsonProperty(value = "label")
    val label: AbstractAdviceTabLabel? = null,
    @JsonProperty(value = "disclosure")
    val disclosure: AbstractAdviceTabDisclosure? = null,
  ) : AbstractAdviceTabCard(displayOrder, cardName, experimentAssignment) {
    /**
     * All fields are copied, so building without changes gives a card equal to this one.
     */
    fun copyToBuilder(): Builder = with(this)

    companion object {
      @JvmStatic
      fun with(): Builder = Builder()

      @JvmStatic
      fun with(that: SimpleAdviceTabCard?): Builder {
        return Builder()
          .headerText(that?.headerText)
          .bodyText(that?.bodyText)
          .ctaText(that?.ctaText)
          .ctaUrl(that?.ctaUrl)
          .ctaDestination(that?.ctaDestination)
          .icon(that?.icon)
          .label(that?.label)
          .disclosure(that?.disclosure)
          .displayOrder(that?.displayOrder)
          .cardName(that?.cardName)
          .experimentAssignment(that?.experimentAssignment)
      }
    }

    class Builder : AbstractAdviceTabCard.Builder<Builder, SimpleAdviceTabCard>() {
      private var headerText: String? = null

      private var bodyText: String? = null

      private var ctaText: String? = null

      private var ctaUrl: String? = null

      private var ctaDestination: AdviceTabCtaDestination? = null

      private var icon: AdviceTabIcon? = null

      private var label: AbstractAdviceTabLabel? = null

      private var disclosure: AbstractAdviceTabDisclosure? = null

      override fun displayOrder(displayOrder: Int?): Builder = apply { this.displayOrder = displayOrder }

      override fun cardName(cardName: String?): Builder = apply { this.cardName = cardName }

      override
          fun experimentAssignment(experimentAssignment: AdviceTabExperimentAssignment?): Builder =
          apply {
        this.experimentAssignment = experimentAssignment
      }

      fun headerText(headerText: String?): Builder = apply { this.headerText = headerText }

      fun bodyText(bodyText: String?): Builder = apply { this.bodyText = bodyText }

      fun ctaText(ctaText: String?): Builder = apply { this.ctaText = ctaText }

      fun ctaUrl(ctaUrl: String?): Builder = apply { this.ctaUrl = ctaUrl }

      fun ctaDestination(ctaDestination: AdviceTabCtaDestination?): Builder = apply {
        this.ctaDestination = ctaDestination
      }

      fun icon(icon: AdviceTabIcon?): Builder = apply { this.icon = icon }

      fun label(label: AbstractAdviceTabLabel?): Builder = apply { this.label = label }

      fun disclosure(disclosure: AbstractAdviceTabDisclosure?): Builder = apply {
        this.disclosure = disclosure
      }

      /**
       * Only displayOrder, cardName, headerText, ctaText, ctaUrl, ctaDestination and icon are
       * required. require throws IllegalArgumentException naming the first null one.
       */
      private fun validate(): Unit {
        require(displayOrder != null) { "SimpleAdviceTabCard: Required property displayOrder is null" }
        require(cardName != null) { "SimpleAdviceTabCard: Required property cardName is null" }
        require(headerText != null) { "SimpleAdviceTabCard: Required property headerText is null" }
        require(ctaText != null) { "SimpleAdviceTabCard: Required property ctaText is null" }
        require(ctaUrl != null) { "SimpleAdviceTabCard: Required property ctaUrl is null" }
        require(ctaDestination != null) {
                "SimpleAdviceTabCard: Required property ctaDestination is null"
        }
        require(icon != null) { "SimpleAdviceTabCard: Required property icon is null" }
      }

      override fun build(): SimpleAdviceTabCard {
        validate()
        // validate() has already rejected every null passed through !! here.
        return SimpleAdviceTabCard(
            displayOrder = displayOrder!!,
            cardName = cardName!!,
            experimentAssignment = experimentAssignment,
            headerText = headerText!!,
            bodyText = bodyText,
            ctaText = ctaText!!,
            ctaUrl = ctaUrl!!,
            ctaDestination = ctaDestination!!,
            icon = icon!!,
            label = label,
            disclosure = disclosure,
        )
      }

      /**
       * This runs the same validation and builds the same card as build().
       */
      override fun buildForTesting(): SimpleAdviceTabCard {
        validate()
        return SimpleAdviceTabCard(
            displayOrder = displayOrder!!,
            cardName = cardName!!,
            experimentAssignment = experimentAssignment,
            headerText = headerText!!,
            bodyText = bodyText,
            ctaText = ctaText!!,
            ctaUrl = ctaUrl!!,
            ctaDestination = ctaDestination!!,
            icon = icon!!,
            label = label,
            disclosure = disclosure,
          )
      }
    }
  }

  /** Fallback card used when the "type" property is missing or unknown. */
  open class DefaultEmptyAbstractAdviceTabCard(
    @JsonProperty(value = "displayOrder")
    override val displayOrder: Int,
    @JsonProperty(value = "cardName")
    override val cardName: String,
    @JsonProperty(value = "experimentAssignment")
    override val experimentAssignment: AdviceTabExperimentAssignment? = null,
  ) : AbstractAdviceTabCard(displayOrder, cardName, experimentAssignment) {
    /**
     * The result builds another DefaultEmptyAbstractAdviceTabCard with the same three values.
     */
    fun copyToBuilder(): Builder = Builder()
      .displayOrder(displayOrder)
      .cardName(cardName)
      .experimentAssignment(experimentAssignment)

    /**
     * build() narrows V to DefaultEmptyAbstractAdviceTabCard, so callers get the concrete type.
     */
    class Builder : AbstractAdviceTabCard.Builder<Builder, AbstractAdviceTabCard>() {
      // experimentAssignment may stay null.
      private fun validate(): Unit {
        require(displayOrder != null) {
                "AbstractAdviceTabCard: Required property displayOrder is null"
        }
        require(cardName != null) { "AbstractAdviceTabCard: Required property cardName is null" }
      }

      override fun build(): DefaultEmptyAbstractAdviceTabCard {
        validate()
        return DefaultEmptyAbstractAdviceTabCard(
            displayOrder = displayOrder!!,
            cardName = cardName!!,
            experimentAssignment = experimentAssignment,
          )
      }

      override fun buildForTesting(): DefaultEmptyAbstractAdviceTabCard {
        validate()
        return DefaultEmptyAbstractAdviceTabCard(
            displayOrder = displayOrder!!,
            cardName = cardName!!,
            experimentAssignment = experimentAssignment,
          )
      }
    }
  }

  /**
   * T is the concrete builder itself, so the shared setters return the subclass type and chains
   * can mix shared and specific setters. The unchecked casts below hold only when a subclass
   * passes itself as T.
   */
  abstract class Builder<T : Builder<T, V>, V : AbstractAdviceTabCard> {
    protected var displayOrder: Int? = null

    protected var cardName: String? = null

    protected var experimentAssignment: AdviceTabExperimentAssignment? = null

    open fun displayOrder(displayOrder: Int?): T {
      this.displayOrder = displayOrder
      return this as T
    }

    open fun cardName(cardName: String?): T {
      this.cardName = cardName
      return this as T
    }

    open fun experimentAssignment(experimentAssignment: AdviceTabExperimentAssignment?): T {
      this.experimentAssignment = experimentAssignment
      return this as T
    }

    abstract fun build(): V

    abstract fun buildForTesting(): V
  }
}
