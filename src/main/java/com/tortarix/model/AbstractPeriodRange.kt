/*
 * Models a date period as a sealed hierarchy that Jackson reads and writes polymorphically through
 * a "type" property. Each concrete variant carries an identifier, start and end dates and display
 * text, and pairs with a fluent builder. The builder collects nullable values, checks them in
 * validate, then constructs the immutable object. copyToBuilder and the companion with(that) seed
 * a builder from an existing instance, so a caller can change one field and build again, while the
 * visitor interface and the visit method let callers branch on the variant without casting.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo
import java.util.function.Supplier
import org.joda.time.LocalDate

/**
 * Jackson uses defaultImpl when the type id is missing or cannot be resolved, so such payloads
 * become DefaultEmptyAbstractPeriodRange; visible = true keeps the "type" property available to
 * the deserializer instead of consuming it.
 */
@JsonClassDescription("")
@JsonTypeInfo(
  use = JsonTypeInfo.Id.NAME,
  include = JsonTypeInfo.As.PROPERTY,
  property = "type",
  visible = true,
  defaultImpl = AbstractPeriodRange.DefaultEmptyAbstractPeriodRange::class
)
/**
 * Maps each type name to a class, e.g. {"type":"YearlyPeriodRange", ...} deserializes to
 * YearlyPeriodRange.
 */
@JsonSubTypes(
  value = [
    JsonSubTypes.Type(value = AbstractPeriodRange.YearlyPeriodRange::class, name = "YearlyPeriodRange"),
    JsonSubTypes.Type(value = AbstractPeriodRange.RelativePeriodRange::class, name = "RelativePeriodRange"),
    JsonSubTypes.Type(value = AbstractPeriodRange.DefaultEmptyAbstractPeriodRange::class, name = "default-empty")
  ]
)
/**
 * Being sealed, every subclass is declared in this file; subclasses override the four shared
 * properties under the same JSON names.
 */
sealed class AbstractPeriodRange(
  @JsonProperty("identifier") open val identifier: String,
  @JsonProperty("startDate") open val startDate: LocalDate,
  @JsonProperty("endDate") open val endDate: LocalDate,
  @JsonProperty("displayContent") open val displayContent: String
) {

  /**
   * As a data class, equals, hashCode and copy cover all five constructor properties, code
   * included.
   */
  @JsonClassDescription("")
  data class RelativePeriodRange(
    @JsonProperty("identifier") override val identifier: String,
    @JsonProperty("startDate") override val startDate: LocalDate,
    @JsonProperty("endDate") override val endDate: LocalDate,
    @JsonProperty("displayContent") override val displayContent: String,
    @JsonProperty("code") val code: PeriodRangeCode
  ) : AbstractPeriodRange(
    identifier,
    startDate,
    endDate,
    displayContent
  ) {

    /**
     * Delegates to the companion with(this), so the builder starts with every current field; e.g.
     * r.copyToBuilder().code(c).build() equals r except for code.
     */
    fun copyToBuilder(): RelativePeriodRange.Builder = with(this)

    /**
     * Passing its own type as T makes every setter, inherited or not, return
     * RelativePeriodRange.Builder so chains keep access to code().
     */
    class Builder : AbstractPeriodRange.Builder<RelativePeriodRange.Builder, RelativePeriodRange>() {
      // Stays null until set; validate rejects null, so build fails without it.
      private var code: PeriodRangeCode? = null

      override fun identifier(identifier: String?): RelativePeriodRange.Builder {
        this.identifier = identifier

        return this
      }

      override fun startDate(startDate: LocalDate?): RelativePeriodRange.Builder {
        this.startDate = startDate

        return this
      }

      override fun endDate(endDate: LocalDate?): RelativePeriodRange.Builder {
        this.endDate = endDate

        return this
      }

      override fun displayContent(displayContent: String?): RelativePeriodRange.Builder {
        this.displayContent = displayContent

        return this
      }

      fun code(code: PeriodRangeCode?): RelativePeriodRange.Builder {
        this.code = code

        return this
      }

      // Checks run in order and require throws IllegalArgumentException at the first null, so a
      // builder missing both identifier and code reports only identifier.
      private fun validate() {
        require(identifier != null) { "RelativePeriodRange: Required property identifier is null" }
        require(startDate != null) { "RelativePeriodRange: Required property startDate is null" }
        require(endDate != null) { "RelativePeriodRange: Required property endDate is null" }
        require(displayContent != null) { "RelativePeriodRange: Required property displayContent is null" }
        require(code != null) { "RelativePeriodRange: Required property code is null" }
      }

      // The !! operators follow validate, which has just shown each field to be non-null.
      override fun build(): RelativePeriodRange {
        validate()

        return RelativePeriodRange(identifier!!, startDate!!, endDate!!, displayContent!!, code!!)
      }

      // Performs the same validation and construction as build.
      override fun buildForTesting(): RelativePeriodRange {
        validate()

        return RelativePeriodRange(identifier!!, startDate!!, endDate!!, displayContent!!, code!!)
      }
    }

    companion object {
      @JvmStatic
      fun with(): RelativePeriodRange.Builder = RelativePeriodRange.Builder()

      @JvmStatic
      fun with(that: RelativePeriodRange?): RelativePeriodRange.Builder {
        val builder = RelativePeriodRange.Builder()
        // Setter order does not matter because each writes a separate field.
        builder.code(that?.code)
          .identifier(that?.identifier)
          .startDate(that?.startDate)
          .endDate(that?.endDate)
          .displayContent(that?.displayContent)
        return builder
      }
    }
  }

  @JsonClassDescription("")
  data class YearlyPeriodRange(
    @JsonProperty("identifier") override val identifier: String,
    @JsonProperty("startDate") override val startDate: LocalDate,
    @JsonProperty("endDate") override val endDate: LocalDate,
    @JsonProperty("displayContent") override val displayContent: String,
    @JsonProperty("year") val year: Int
  ) : AbstractPeriodRange(
    identifier,
    startDate,
    endDate,
    displayContent
  ) {

    /**
     * Seeds a builder with all five current values through the companion with(this).
     */
    fun copyToBuilder(): YearlyPeriodRange.Builder = with(this)

    /**
     * Same self-typed pattern as RelativePeriodRange.Builder, with year in place of code.
     */
    class Builder : AbstractPeriodRange.Builder<YearlyPeriodRange.Builder, YearlyPeriodRange>() {
      // Boxed so "unset" differs from 0; validate rejects only null, so 0 or a negative year
      // passes.
      private var year: Int? = null

      override fun identifier(identifier: String?): YearlyPeriodRange.Builder {
        this.identifier = identifier

        return this
      }

      override fun startDate(startDate: LocalDate?): YearlyPeriodRange.Builder {
        this.startDate = startDate

        return this
      }

      override fun endDate(endDate: LocalDate?): YearlyPeriodRange.Builder {
        this.endDate = endDate

        return this
      }

      override fun displayContent(displayContent: String?): YearlyPeriodRange.Builder {
        this.displayContent = displayContent

        return this
      }

      fun year(year: Int?): YearlyPeriodRange.Builder {
        this.year = year

        return this
      }

      // First null property wins, e.g. identifier null and year null reports identifier.
      private fun validate() {
        require(identifier != null) { "YearlyPeriodRange: Required property identifier is null" }
        require(startDate != null) { "YearlyPeriodRange: Required property startDate is null" }
        require(endDate != null) { "YearlyPeriodRange: Required property endDate is null" }
        require(displayContent != null) { "YearlyPeriodRange: Required property displayContent is null" }
        require(year != null) { "YearlyPeriodRange: Required property year is null" }
      }

      // validate guarantees the !! conversions below succeed.
      override fun build(): YearlyPeriodRange {
        validate()

        return YearlyPeriodRange(identifier!!, startDate!!, endDate!!, displayContent!!, year!!)
      }

      override fun buildForTesting(): YearlyPeriodRange {
        validate()

        return YearlyPeriodRange(identifier!!, startDate!!, endDate!!, displayContent!!, year!!)
      }
    }

    companion object {
      @JvmStatic
      fun with(): YearlyPeriodRange.Builder = YearlyPeriodRange.Builder()

      @JvmStatic
      fun with(that: YearlyPeriodRange?): YearlyPeriodRange.Builder {
        val builder = YearlyPeriodRange.Builder()
        builder.year(that?.year)
          .identifier(that?.identifier)
          .startDate(that?.startDate)
          .endDate(that?.endDate)
          .displayContent(that?.displayContent)
        return builder
      }
    }
  }

  /**
   * Not a data class, so equality between instances is identity; it is the target of defaultImpl
   * and of the "default-empty" type name.
   */
  class DefaultEmptyAbstractPeriodRange(
    @JsonProperty("identifier") override val identifier: String,
    @JsonProperty("startDate") override val startDate: LocalDate,
    @JsonProperty("endDate") override val endDate: LocalDate,
    @JsonProperty("displayContent") override val displayContent: String
  ) : AbstractPeriodRange(
    identifier,
    startDate,
    endDate,
    displayContent
  ) {

    /**
     * Chains the inherited setters; T is this Builder, so each call returns a type the next call
     * accepts.
     */
    fun copyToBuilder(): DefaultEmptyAbstractPeriodRange.Builder =
      DefaultEmptyAbstractPeriodRange.Builder()
        .identifier(identifier)
        .startDate(startDate)
        .endDate(endDate)
        .displayContent(displayContent)

    /**
     * V is declared as AbstractPeriodRange, but build and buildForTesting override with the
     * covariant DefaultEmptyAbstractPeriodRange return type.
     */
    class Builder : AbstractPeriodRange.Builder<DefaultEmptyAbstractPeriodRange.Builder, AbstractPeriodRange>() {

      // Checks only the four shared properties, since this variant has no extra field.
      private fun validate() {
        require(identifier != null) { "AbstractPeriodRange: Required property identifier is null" }
        require(startDate != null) { "AbstractPeriodRange: Required property startDate is null" }
        require(endDate != null) { "AbstractPeriodRange: Required property endDate is null" }
        require(displayContent != null) { "AbstractPeriodRange: Required property displayContent is null" }
      }

      override fun build(): DefaultEmptyAbstractPeriodRange {
        validate()

        return DefaultEmptyAbstractPeriodRange(identifier!!, startDate!!, endDate!!, displayContent!!)
      }

      override fun buildForTesting(): DefaultEmptyAbstractPeriodRange {
        validate()

        return DefaultEmptyAbstractPeriodRange(identifier!!, startDate!!, endDate!!, displayContent!!)
      }
    }
  }

  /**
   * One method per concrete data variant; the default variant and anything unmatched go to
   * visitDefault.
   */
  interface AbstractPeriodRangeVisitor<T> {
    fun visit(subclassInstance: RelativePeriodRange): T
    fun visit(subclassInstance: YearlyPeriodRange): T
    fun visitDefault(instance: AbstractPeriodRange): T
  }

  /**
   * Every case returns defaultSupplier.get(), so a subclass overrides only the variants it
   * handles.
   */
  abstract class DefaultAbstractPeriodRangeVisitor<T> : AbstractPeriodRangeVisitor<T> {
    private val defaultSupplier: Supplier<T>

    /**
     * The value is captured once, so each unhandled visit returns that same instance.
     */
    constructor(defaultValue: T) {
      this.defaultSupplier = Supplier { defaultValue }
    }

    /**
     * The supplier runs on every unhandled visit and may produce a fresh value each time.
     */
    constructor(defaultSupplier: Supplier<T>) {
      this.defaultSupplier = defaultSupplier
    }

    /**
     * Each unhandled visit reflectively creates a new exception through its no-argument
     * constructor and throws it; InstantiationException or IllegalAccessException from that
     * creation is wrapped in RuntimeException instead.
     */
    constructor(defaultError: Class<out RuntimeException>) {
      this.defaultSupplier = Supplier {
        try {
          throw defaultError.newInstance()
        } catch (e: InstantiationException) {
          throw RuntimeException(e)
        } catch (e: IllegalAccessException) {
          throw RuntimeException(e)
        }
      }
    }

    override fun visit(subclassInstance: YearlyPeriodRange): T = defaultSupplier.get()

    override fun visit(subclassInstance: RelativePeriodRange): T = defaultSupplier.get()

    override fun visitDefault(instance: AbstractPeriodRange): T = defaultSupplier.get()
  }

  /**
   * DefaultEmptyAbstractPeriodRange is tested first and routed to visitDefault; the else branch
   * sends any other instance there too.
   */
  fun <T> visit(visitor: AbstractPeriodRangeVisitor<T>): T {
    return when (this) {
      is DefaultEmptyAbstractPeriodRange -> visitor.visitDefault(this)
      is YearlyPeriodRange -> visitor.visit(this)
      is RelativePeriodRange -> visitor.visit(this)
      else -> visitor.visitDefault(this)
    }
  }

  /**
   * The recursive bound on T lets base setters return the concrete builder through an unchecked
   * cast, which holds only when each subclass passes its own class as T.
   */
  abstract class Builder<T : Builder<T, V>, V : AbstractPeriodRange> {
    /**
     * Protected so subclass validate and build can read them; all start null.
     */
    protected var identifier: String? = null
    protected var startDate: LocalDate? = null
    protected var endDate: LocalDate? = null
    protected var displayContent: String? = null

    open fun identifier(identifier: String?): T {
      this.identifier = identifier

      @Suppress("UNCHECKED_CAST")
      return this as T
    }

    open fun startDate(startDate: LocalDate?): T {
      this.startDate = startDate

      @Suppress("UNCHECKED_CAST")
      return this as T
    }

    open fun endDate(endDate: LocalDate?): T {
      this.endDate = endDate

      @Suppress("UNCHECKED_CAST")
      return this as T
    }

    open fun displayContent(displayContent: String?): T {
      this.displayContent = displayContent

      @Suppress("UNCHECKED_CAST")
      return this as T
    }

    /**
     * Both return the concrete variant V.
     */
    abstract fun build(): V
    abstract fun buildForTesting(): V
  }
}
