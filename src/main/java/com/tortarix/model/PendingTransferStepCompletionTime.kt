/*
 * Models when a pending transfer step will finish as a closed set of variants: an unknown time, a
 * single date, a date range, preformatted text, and an empty fallback. Jackson chooses the variant
 * from the "type" property of the JSON object. Callers branch on the variant through visit, which
 * hands the instance to the matching visitor method. Each variant has a builder that collects
 * nullable fields, checks the required ones on build, and can be seeded from an existing instance
 * through with(that) or copyToBuilder.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo
import java.util.Objects
import java.util.function.Supplier
import org.joda.time.DateTime

/**
 * Each name listed here is a value the "type" property must carry to select that subclass; the
 * formatted variant's name omits "Step", matching its class name rather than the others' pattern.
 */
@JsonClassDescription("")
@JsonSubTypes(
  JsonSubTypes.Type(name = "UnknownPendingTransferStepCompletionTime", value = PendingTransferStepCompletionTime.UnknownPendingTransferStepCompletionTime::class),
  JsonSubTypes.Type(name = "DatePendingTransferStepCompletionTime", value = PendingTransferStepCompletionTime.DatePendingTransferStepCompletionTime::class),
  JsonSubTypes.Type(name = "DateRangePendingTransferStepCompletionTime", value = PendingTransferStepCompletionTime.DateRangePendingTransferStepCompletionTime::class),
  JsonSubTypes.Type(name = "FormattedPendingTransferCompletionTime", value = PendingTransferStepCompletionTime.FormattedPendingTransferCompletionTime::class),
  JsonSubTypes.Type(name = "default-empty", value = PendingTransferStepCompletionTime.DefaultEmptyPendingTransferStepCompletionTime::class)
)
/**
 * When the JSON has no "type" property, Jackson falls back to the empty variant instead of
 * failing; visible = true also passes the property on to the chosen subtype's deserializer.
 */
@JsonTypeInfo(
  defaultImpl = PendingTransferStepCompletionTime.DefaultEmptyPendingTransferStepCompletionTime::class,
  include = JsonTypeInfo.As.PROPERTY,
  property = "type",
  use = JsonTypeInfo.Id.NAME,
  visible = true
)
sealed class PendingTransferStepCompletionTime() {
  /**
   * The empty variant is tested first and is open, so any subclass of it also reaches visitDefault
   * rather than one of the typed visit overloads.
   */
  fun <T> visit(visitor: PendingTransferStepCompletionTimeVisitor<T>): T {
    when (this) {
      is DefaultEmptyPendingTransferStepCompletionTime -> return visitor.visitDefault(this)
      is UnknownPendingTransferStepCompletionTime -> return visitor.visit(this)
      is DatePendingTransferStepCompletionTime -> return visitor.visit(this)
      is DateRangePendingTransferStepCompletionTime -> return visitor.visit(this)
      is FormattedPendingTransferCompletionTime -> return visitor.visit(this)
      else -> return visitor.visitDefault(this)
    }
  }

  /**
   * T is the concrete builder's own type and V the value it produces; in every builder shown,
   * build and buildForTesting run the same validation and construct the same value.
   */
  abstract class Builder<T : Builder<T, V>, V : PendingTransferStepCompletionTime> {
    abstract fun build(): V

    abstract fun buildForTesting(): V
  }

  /**
   * Implementations must handle all four named variants plus visitDefault, which receives the
   * empty fallback and anything else visit cannot classify.
   */
  interface PendingTransferStepCompletionTimeVisitor<T> {
    fun visit(subclassInstance: UnknownPendingTransferStepCompletionTime): T
    fun visit(subclassInstance: DatePendingTransferStepCompletionTime): T
    fun visit(subclassInstance: DateRangePendingTransferStepCompletionTime): T
    fun visit(subclassInstance: FormattedPendingTransferCompletionTime): T
    fun visitDefault(instance: PendingTransferStepCompletionTime): T
  }

  /**
   * Every method returns whatever the supplier yields, so a subclass overrides only the variants
   * it cares about and the rest share one default outcome.
   */
  abstract class DefaultPendingTransferStepCompletionTimeVisitor<T> : PendingTransferStepCompletionTimeVisitor<T> {
    private val defaultSupplier: Supplier<T>

    /**
     * The value is captured once, so every unhandled variant returns that same object.
     */
    constructor(defaultValue: T) {
      defaultSupplier = Supplier { defaultValue }
    }

    /**
     * The supplier runs again on each unhandled visit, so it can produce a fresh value or do work
     * lazily.
     */
    constructor(defaultSupplier: Supplier<T>) {
      this.defaultSupplier = defaultSupplier
    }

    /**
     * Each unhandled visit reflectively creates and throws a new instance of the given exception
     * class, which therefore needs an accessible no-argument constructor.
     */
    constructor(defaultError: Class<out RuntimeException>) {
      defaultSupplier = Supplier {
        try {
          throw defaultError.newInstance()
        } catch (e: InstantiationException) {
          // A failed reflective construction is rethrown wrapped in a plain RuntimeException
          // instead of the requested type.
          throw RuntimeException(e)
        } catch (e: IllegalAccessException) {
          throw RuntimeException(e)
        }
      }
    }

    override fun visit(subclassInstance: UnknownPendingTransferStepCompletionTime): T {
      return defaultSupplier.get()
    }

    override fun visit(subclassInstance: DatePendingTransferStepCompletionTime): T {
      return defaultSupplier.get()
    }

    override fun visit(subclassInstance: DateRangePendingTransferStepCompletionTime): T {
      return defaultSupplier.get()
    }

    override fun visit(subclassInstance: FormattedPendingTransferCompletionTime): T {
      return defaultSupplier.get()
    }

    override fun visitDefault(instance: PendingTransferStepCompletionTime): T {
      return defaultSupplier.get()
    }
  }

  @JsonClassDescription("")
  data class DatePendingTransferStepCompletionTime (
    @JsonProperty("date")
    val date: DateTime
  ) : PendingTransferStepCompletionTime() {

    /**
     * date stays null until set; calling build without it makes require throw
     * IllegalArgumentException with the message below.
     */
    class Builder : PendingTransferStepCompletionTime.Builder<DatePendingTransferStepCompletionTime.Builder, DatePendingTransferStepCompletionTime>() {
      private var date: DateTime? = null

      fun date(date: DateTime?): Builder {
        this.date = date
        return this
      }

      private fun validate() {
        require(date != null) { "DatePendingTransferStepCompletionTime: Required property date is null" }
      }

      override fun build(): DatePendingTransferStepCompletionTime {
        validate()
        // validate has already rejected a null date, so this assertion cannot fail here.
        return DatePendingTransferStepCompletionTime(date!!)
      }

      override fun buildForTesting(): DatePendingTransferStepCompletionTime {
        validate()
        return DatePendingTransferStepCompletionTime(date!!)
      }
    }

    fun copyToBuilder(): Builder {
      return DatePendingTransferStepCompletionTime.with(this)
    }

    companion object {
      @JvmStatic
      fun with(): Builder {
        return Builder()
      }

      @JvmStatic
      fun with(that: DatePendingTransferStepCompletionTime?): Builder {
        return Builder()
          .date(that?.date)
      }
    }
  }

  @JsonClassDescription("")
  data class DateRangePendingTransferStepCompletionTime (
    @JsonProperty("startDate")
    val startDate: DateTime,

    @JsonProperty("endDate")
    val endDate: DateTime
  ) : PendingTransferStepCompletionTime() {

    /**
     * Both dates start null and must be set before build succeeds.
     */
    class Builder : PendingTransferStepCompletionTime.Builder<DateRangePendingTransferStepCompletionTime.Builder, DateRangePendingTransferStepCompletionTime>() {
      private var endDate: DateTime? = null
      private var startDate: DateTime? = null

      fun startDate(startDate: DateTime?): Builder {
        this.startDate = startDate
        return this
      }

      fun endDate(endDate: DateTime?): Builder {
        this.endDate = endDate
        return this
      }

      /**
       * Only presence is checked; the builder accepts any ordering of startDate and endDate.
       */
      private fun validate() {
        // startDate is checked first, so when both are missing the error names startDate only.
        require(startDate != null) { "DateRangePendingTransferStepCompletionTime: Required property startDate is null" }
        require(endDate != null) { "DateRangePendingTransferStepCompletionTime: Required property endDate is null" }
      }

      override fun build(): DateRangePendingTransferStepCompletionTime {
        validate()
        return DateRangePendingTransferStepCompletionTime(startDate!!, endDate!!)
      }

      override fun buildForTesting(): DateRangePendingTransferStepCompletionTime {
        validate()
        return DateRangePendingTransferStepCompletionTime(startDate!!, endDate!!)
      }
    }

    fun copyToBuilder(): Builder {
      return DateRangePendingTransferStepCompletionTime.with(this)
    }

    companion object {
      @JvmStatic
      fun with(): Builder {
        return Builder()
      }

      @JvmStatic
      fun with(that: DateRangePendingTransferStepCompletionTime?): Builder {
        return Builder()
          .startDate(that?.startDate)
          .endDate(that?.endDate)
      }
    }
  }

  @JsonClassDescription("")
  data class FormattedPendingTransferCompletionTime (
    @JsonProperty("formattedCompletionTime")
    val formattedCompletionTime: String
  ) : PendingTransferStepCompletionTime() {
    /**
     * The text is stored exactly as given; only a null value is rejected.
     */
    class Builder : PendingTransferStepCompletionTime.Builder<FormattedPendingTransferCompletionTime.Builder, FormattedPendingTransferCompletionTime>() {
      private var formattedCompletionTime: String? = null

      fun formattedCompletionTime(formattedCompletionTime: String?): Builder {
        this.formattedCompletionTime = formattedCompletionTime
        return this
      }

      private fun validate() {
        require(formattedCompletionTime != null) { "FormattedPendingTransferCompletionTime: Required property formattedCompletionTime is null" }
      }

      override fun build(): FormattedPendingTransferCompletionTime {
        validate()
        return FormattedPendingTransferCompletionTime(formattedCompletionTime!!)
      }

      override fun buildForTesting(): FormattedPendingTransferCompletionTime {
        validate()
        return FormattedPendingTransferCompletionTime(formattedCompletionTime!!)
      }
    }

    fun copyToBuilder(): Builder {
      return FormattedPendingTransferCompletionTime.with(this)
    }

    companion object {
      @JvmStatic
      fun with(): Builder {
        return Builder()
      }

      @JvmStatic
      fun with(that: FormattedPendingTransferCompletionTime?): Builder {
        return Builder()
          .formattedCompletionTime(that?.formattedCompletionTime)
      }
    }
  }

  /**
   * Carries no data, so the variant itself is the information.
   */
  @JsonClassDescription("")
  class UnknownPendingTransferStepCompletionTime(
  ) : PendingTransferStepCompletionTime() {

    // Has no properties: all instances of the same class are equal
    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      // Compares exact runtime classes, so any two instances are equal regardless of identity.
      return other != null && javaClass == other.javaClass
    }

    override fun hashCode(): Int {
      // Hashing no fields gives the same hash code for every instance, consistent with equals.
      return Objects.hash()
    }

    class Builder : PendingTransferStepCompletionTime.Builder<UnknownPendingTransferStepCompletionTime.Builder, UnknownPendingTransferStepCompletionTime>() {
      override fun build(): UnknownPendingTransferStepCompletionTime {
        validate()
        return UnknownPendingTransferStepCompletionTime()
      }

      override fun buildForTesting(): UnknownPendingTransferStepCompletionTime {
        validate()
        return UnknownPendingTransferStepCompletionTime()
      }

      private fun validate() {}
    }

    fun copyToBuilder(): Builder {
      return UnknownPendingTransferStepCompletionTime.with(this)
    }

    companion object {
      @JvmStatic
      fun with(): Builder {
        return Builder()
      }

      /**
       * The argument is ignored because there is no state to copy.
       */
      @JvmStatic
      fun with(that: UnknownPendingTransferStepCompletionTime?): Builder {
        return Builder()
      }
    }
  }

  /**
   * Open and used as the Jackson default implementation; visit sends it, and any subclass of it,
   * to visitDefault.
   */
  open class DefaultEmptyPendingTransferStepCompletionTime(
  ) : PendingTransferStepCompletionTime() {

    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      // Exact class comparison means an instance of a subclass never equals a plain instance of
      // this class.
      return other != null && javaClass == other.javaClass
    }

    override fun hashCode(): Int {
      return Objects.hash()
    }

    /**
     * V is the base type here, but build and buildForTesting narrow their return to this class
     * through covariant overrides.
     */
    class Builder : PendingTransferStepCompletionTime.Builder<DefaultEmptyPendingTransferStepCompletionTime.Builder, PendingTransferStepCompletionTime>() {
      override fun build(): DefaultEmptyPendingTransferStepCompletionTime {
        validate()
        return DefaultEmptyPendingTransferStepCompletionTime()
      }

      override fun buildForTesting(): DefaultEmptyPendingTransferStepCompletionTime {
        validate()
        return DefaultEmptyPendingTransferStepCompletionTime()
      }

      private fun validate() {}
    }

    /**
     * Unlike the other variants there is no companion with(), so this builds a fresh builder
     * directly.
     */
    fun copyToBuilder(): Builder {
      return Builder()
    }
  }
}
