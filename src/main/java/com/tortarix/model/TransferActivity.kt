/*
 * Models one transfer activity as a sealed hierarchy that Jackson reads and writes
 * polymorphically. A "type" property picks the concrete class, and an unknown or missing name
 * falls back to DefaultEmptyTransferActivity. Every subclass carries the same thirteen shared
 * properties, of which only source and destination are required; CreatedTransferActivity adds five
 * more required fields and an optional metadata. Instances come from per-class builders that share
 * a self-typed abstract Builder: setters store nullable values, and required values are checked
 * only when build or buildForTesting runs. Callers branch on the concrete class through visit and
 * a TransferActivityVisitor, or extend DefaultTransferActivityVisitor to get one fallback for
 * every case they do not override.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo
import java.math.BigDecimal
import java.util.function.Supplier
import org.joda.time.LocalDate

/**
 * The names registered here are the values the "type" property must hold for Jackson to pick each
 * subclass. Serializing a fallback instance writes "default-empty" as its type.
 */
@JsonClassDescription("")
@JsonSubTypes(
  JsonSubTypes.Type(TransferActivity.CreatedTransferActivity::class, name = "CreatedTransferActivity"),
  JsonSubTypes.Type(TransferActivity.PendingTransferActivity::class, name = "PendingTransferActivity"),
  JsonSubTypes.Type(TransferActivity.DefaultEmptyTransferActivity::class, name = "default-empty")
)
/**
 * Reading uses the "type" property as the subtype key, and a missing or unregistered name
 * deserializes as DefaultEmptyTransferActivity instead of failing. visible = true also passes the
 * type value to the chosen subtype's deserializer as an ordinary property.
 */
@JsonTypeInfo(
  use = JsonTypeInfo.Id.NAME,
  visible = true,
  include = JsonTypeInfo.As.PROPERTY,
  property = "type",
  defaultImpl = TransferActivity.DefaultEmptyTransferActivity::class
)
/**
 * Holds the shared properties. Each subclass overrides all thirteen under the same JSON names and
 * passes them up, so base getters return the subclass's own values. Source and destination are
 * non-null, and every other field defaults to null when omitted.
 */
sealed class TransferActivity constructor(
  @JsonProperty("source") open val source: TransferActivityEntity,
  @JsonProperty("destination") open val destination: TransferActivityEntity,
  @JsonProperty("headerText") open val headerText: String? = null,
  @JsonProperty("amount") open val amount: BigDecimal? = null,
  @JsonProperty("recurringFrequency") open val recurringFrequency: String? = null,
  @JsonProperty("recurringFrequencyType") open val recurringFrequencyType: RecurringTransferFrequency? = null,
  @JsonProperty("timingMessage") open val timingMessage: String? = null,
  @JsonProperty("transferDate") open val transferDate: LocalDate? = null,
  @JsonProperty("scheduleType") open val scheduleType: TransferScheduleType? = null,
  @JsonProperty("amountText") open val amountText: String? = null,
  @JsonProperty("liquidationType") open val liquidationType: LiquidationType? = null,
  @JsonProperty("transferTimingActivityHeader") open val transferTimingActivityHeader: TransferTimingActivityHeader? = null,
  @JsonProperty("footerText") open val footerText: String? = null
) {
  // Dispatches on the runtime class and returns whatever the visitor returns. The
  // DefaultEmptyTransferActivity check comes first, so that class, and any subclass of it (the
  // class is open), reach visitDefault. Created and Pending instances reach the visit overload
  // matching their smart-cast type. Any other subclass added later would go to visitDefault
  // through the else branch.
  fun <T> visit(visitor: TransferActivityVisitor<T>) = when (this) {
    is DefaultEmptyTransferActivity -> visitor.visitDefault(this)
    is CreatedTransferActivity -> visitor.visit(this)
    is PendingTransferActivity -> visitor.visit(this)
    else -> visitor.visitDefault(this)
  }

  // Fallback shape for unrecognized or missing type names. It is an open class, not a data class,
  // so it has no generated equals, hashCode or copy. Two instances with identical fields therefore
  // compare unequal.
  open class DefaultEmptyTransferActivity constructor(
    @JsonProperty("source") override val source: TransferActivityEntity,
    @JsonProperty("destination") override val destination: TransferActivityEntity,
    @JsonProperty("headerText") override val headerText: String? = null,
    @JsonProperty("amount") override val amount: BigDecimal? = null,
    @JsonProperty("recurringFrequency") override val recurringFrequency: String? = null,
    @JsonProperty("recurringFrequencyType") override val recurringFrequencyType: RecurringTransferFrequency? = null,
    @JsonProperty("timingMessage") override val timingMessage: String? = null,
    @JsonProperty("transferDate") override val transferDate: LocalDate? = null,
    @JsonProperty("scheduleType") override val scheduleType: TransferScheduleType? = null,
    @JsonProperty("amountText") override val amountText: String? = null,
    @JsonProperty("liquidationType") override val liquidationType: LiquidationType? = null,
    @JsonProperty("transferTimingActivityHeader") override val transferTimingActivityHeader: TransferTimingActivityHeader? = null,
    @JsonProperty("footerText") override val footerText: String? = null
  ) : TransferActivity(
    source,
    destination,
    headerText,
    amount,
    recurringFrequency,
    recurringFrequencyType,
    timingMessage,
    transferDate,
    scheduleType,
    amountText,
    liquidationType,
    transferTimingActivityHeader,
    footerText
  ) {
    /**
     * Copies every field into a fresh builder by chaining the inherited setters. Those setters
     * return this Builder because it passes itself as the self type. Building the result unchanged
     * gives a separate instance with the same field values.
     */
    fun copyToBuilder(): Builder {
      return Builder()
        .source(source)
        .destination(destination)
        .headerText(headerText)
        .amount(amount)
        .recurringFrequency(recurringFrequency)
        .recurringFrequencyType(recurringFrequencyType)
        .timingMessage(timingMessage)
        .transferDate(transferDate)
        .scheduleType(scheduleType)
        .amountText(amountText)
        .liquidationType(liquidationType)
        .transferTimingActivityHeader(transferTimingActivityHeader)
        .footerText(footerText)
    }

    /**
     * Declares TransferActivity as its product type but narrows build and buildForTesting to
     * return DefaultEmptyTransferActivity, which Kotlin allows as a covariant override. It
     * overrides no setters and relies on the base class casting this to Builder.
     */
    class Builder : TransferActivity.Builder<Builder, TransferActivity>() {
      /**
       * Throws on the first missing required property, checking source before destination. The
       * message names TransferActivity rather than the concrete class.
       */
      private fun validate() {
        if (source == null) {
          throw IllegalArgumentException("TransferActivity: Required property source is null")
        }
        if (destination == null) {
          throw IllegalArgumentException("TransferActivity: Required property destination is null")
        }
      }

      /**
       * validate must run first so the non-null assertions below cannot fail. Without it, a
       * missing source would surface as a NullPointerException instead of a descriptive
       * IllegalArgumentException.
       */
      override fun build(): DefaultEmptyTransferActivity {
        validate()
        return DefaultEmptyTransferActivity(
          source!!,
          destination!!,
          headerText,
          amount,
          recurringFrequency,
          recurringFrequencyType,
          timingMessage,
          transferDate,
          scheduleType,
          amountText,
          liquidationType,
          transferTimingActivityHeader,
          footerText
        )
      }

      /**
       * Validates and constructs exactly as build does, so a test instance still needs source and
       * destination.
       */
      override fun buildForTesting(): DefaultEmptyTransferActivity {
        validate()
        return DefaultEmptyTransferActivity(
          source!!,
          destination!!,
          headerText,
          amount,
          recurringFrequency,
          recurringFrequencyType,
          timingMessage,
          transferDate,
          scheduleType,
          amountText,
          liquidationType,
          transferTimingActivityHeader,
          footerText
        )
      }
    }
  }

  // Pending shape with only the shared properties. As a data class, its equals, hashCode and copy
  // cover all thirteen constructor fields.
  @JsonClassDescription("")
  data class PendingTransferActivity constructor(
    @JsonProperty("source") override val source: TransferActivityEntity,
    @JsonProperty("destination") override val destination: TransferActivityEntity,
    @JsonProperty("headerText") override val headerText: String? = null,
    @JsonProperty("amount") override val amount: BigDecimal? = null,
    @JsonProperty("recurringFrequency") override val recurringFrequency: String? = null,
    @JsonProperty("recurringFrequencyType") override val recurringFrequencyType: RecurringTransferFrequency? = null,
    @JsonProperty("timingMessage") override val timingMessage: String? = null,
    @JsonProperty("transferDate") override val transferDate: LocalDate? = null,
    @JsonProperty("scheduleType") override val scheduleType: TransferScheduleType? = null,
    @JsonProperty("amountText") override val amountText: String? = null,
    @JsonProperty("liquidationType") override val liquidationType: LiquidationType? = null,
    @JsonProperty("transferTimingActivityHeader") override val transferTimingActivityHeader: TransferTimingActivityHeader? = null,
    @JsonProperty("footerText") override val footerText: String? = null
  ) : TransferActivity(
    source,
    destination,
    headerText,
    amount,
    recurringFrequency,
    recurringFrequencyType,
    timingMessage,
    transferDate,
    scheduleType,
    amountText,
    liquidationType,
    transferTimingActivityHeader,
    footerText
  ) {
    /**
     * Delegates to the companion's with(that), which copies each field one by one.
     */
    fun copyToBuilder(): Builder = with(this)

    /**
     * Overrides every setter with apply, so each returns this Builder directly instead of going
     * through the base class's cast.
     */
    class Builder : TransferActivity.Builder<Builder, PendingTransferActivity>() {
      override fun source(source: TransferActivityEntity?) = apply { this.source = source }

      override fun destination(destination: TransferActivityEntity?) = apply { this.destination = destination }

      override fun headerText(headerText: String?) = apply { this.headerText = headerText }

      override fun amount(amount: BigDecimal?) = apply { this.amount = amount }

      override fun recurringFrequency(recurringFrequency: String?) = apply { this.recurringFrequency = recurringFrequency }

      override fun recurringFrequencyType(recurringFrequencyType: RecurringTransferFrequency?) =
        apply { this.recurringFrequencyType = recurringFrequencyType }

      override fun timingMessage(timingMessage: String?) = apply { this.timingMessage = timingMessage }

      override fun transferDate(transferDate: LocalDate?) = apply { this.transferDate = transferDate }

      override fun scheduleType(scheduleType: TransferScheduleType?) = apply { this.scheduleType = scheduleType }

      override fun amountText(amountText: String?) = apply { this.amountText = amountText }

      override fun liquidationType(liquidationType: LiquidationType?) =
        apply { this.liquidationType = liquidationType }

      override fun transferTimingActivityHeader(transferTimingActivityHeader: TransferTimingActivityHeader?) =
        apply { this.transferTimingActivityHeader = transferTimingActivityHeader }

      override fun footerText(footerText: String?) = apply { this.footerText = footerText }

      // Same two-step check as the fallback builder. A builder from with() with nothing set fails
      // on source first.
      private fun validate() {
        if (source == null) {
          throw IllegalArgumentException("PendingTransferActivity: Required property source is null")
        }
        if (destination == null) {
          throw IllegalArgumentException("PendingTransferActivity: Required property destination is null")
        }
      }

      // validate guarantees source and destination are set before the non-null assertions run.
      override fun build(): PendingTransferActivity {
        validate()
        return PendingTransferActivity(
          source!!,
          destination!!,
          headerText,
          amount,
          recurringFrequency,
          recurringFrequencyType,
          timingMessage,
          transferDate,
          scheduleType,
          amountText,
          liquidationType,
          transferTimingActivityHeader,
          footerText
        )
      }

      // Identical to build, including validation.
      override fun buildForTesting(): PendingTransferActivity {
        validate()
        return PendingTransferActivity(
          source!!,
          destination!!,
          headerText,
          amount,
          recurringFrequency,
          recurringFrequencyType,
          timingMessage,
          transferDate,
          scheduleType,
          amountText,
          liquidationType,
          transferTimingActivityHeader,
          footerText
        )
      }
    }

    companion object {
      @JvmStatic
      fun with() = Builder()

      /**
       * A null argument makes every safe call yield null, so with(null) leaves the builder in the
       * same empty state as with(). Building it then fails on source.
       */
      @JvmStatic
      fun with(that: PendingTransferActivity?) = Builder()
        .source(that?.source)
        .destination(that?.destination)
        .headerText(that?.headerText)
        .amount(that?.amount)
        .recurringFrequency(that?.recurringFrequency)
        .recurringFrequencyType(that?.recurringFrequencyType)
        .timingMessage(that?.timingMessage)
        .transferDate(that?.transferDate)
        .scheduleType(that?.scheduleType)
        .amountText(that?.amountText)
        .liquidationType(that?.liquidationType)
        .transferTimingActivityHeader(that?.transferTimingActivityHeader)
        .footerText(that?.footerText)
    }
  }

  // Adds transferId, cancelable, editable, status and transferType as required fields and metadata
  // as optional, for nineteen constructor fields. All nineteen take part in the generated equals,
  // hashCode and copy.
  @JsonClassDescription("")
  data class CreatedTransferActivity constructor(
    @JsonProperty("source") override val source: TransferActivityEntity,
    @JsonProperty("destination") override val destination: TransferActivityEntity,
    @JsonProperty("headerText") override val headerText: String? = null,
    @JsonProperty("amount") override val amount: BigDecimal? = null,
    @JsonProperty("recurringFrequency") override val recurringFrequency: String? = null,
    @JsonProperty("recurringFrequencyType") override val recurringFrequencyType: RecurringTransferFrequency? = null,
    @JsonProperty("timingMessage") override val timingMessage: String? = null,
    @JsonProperty("transferDate") override val transferDate: LocalDate? = null,
    @JsonProperty("scheduleType") override val scheduleType: TransferScheduleType? = null,
    @JsonProperty("amountText") override val amountText: String? = null,
    @JsonProperty("liquidationType") override val liquidationType: LiquidationType? = null,
    @JsonProperty("transferTimingActivityHeader") override val transferTimingActivityHeader: TransferTimingActivityHeader? = null,
    @JsonProperty("footerText") override val footerText: String? = null,
    @JsonProperty("transferId") val transferId: String,
    @JsonProperty("cancelable") val cancelable: Boolean,
    @JsonProperty("editable") val editable: Boolean,
    @JsonProperty("status") val status: TransferActivityStatus,
    @JsonProperty("transferType") val transferType: String,
    @JsonProperty("metadata") val metadata: AbstractTransferActivityMetadata? = null
  ) : TransferActivity(
    source,
    destination,
    headerText,
    amount,
    recurringFrequency,
    recurringFrequencyType,
    timingMessage,
    transferDate,
    scheduleType,
    amountText,
    liquidationType,
    transferTimingActivityHeader,
    footerText
  ) {
    // Goes through the companion's with(that), so it copies all nineteen fields, including the
    // extra ones.
    fun copyToBuilder(): Builder = with(this)

    // Keeps the six extra fields as private nullable state beside the protected shared ones. A
    // builder can therefore sit incomplete until build.
    class Builder : TransferActivity.Builder<Builder, CreatedTransferActivity>() {
      private var transferId: String? = null
      // Boxed Boolean so that an explicit false can be told apart from unset null.
      private var cancelable: Boolean? = null
      private var editable: Boolean? = null
      private var status: TransferActivityStatus? = null
      private var transferType: String? = null
      private var metadata: AbstractTransferActivityMetadata? = null
      override fun source(source: TransferActivityEntity?) = apply { this.source = source }

      override fun destination(destination: TransferActivityEntity?) = apply { this.destination = destination }

      override fun headerText(headerText: String?) = apply { this.headerText = headerText }

      override fun amount(amount: BigDecimal?) = apply { this.amount = amount }

      override fun recurringFrequency(recurringFrequency: String?) = apply { this.recurringFrequency = recurringFrequency }

      override fun recurringFrequencyType(recurringFrequencyType: RecurringTransferFrequency?) =
        apply { this.recurringFrequencyType = recurringFrequencyType }

      override fun timingMessage(timingMessage: String?) = apply { this.timingMessage = timingMessage }

      override fun transferDate(transferDate: LocalDate?) = apply { this.transferDate = transferDate }

      override fun scheduleType(scheduleType: TransferScheduleType?) = apply { this.scheduleType = scheduleType }

      override fun amountText(amountText: String?) = apply { this.amountText = amountText }

      override fun liquidationType(liquidationType: LiquidationType?) =
        apply { this.liquidationType = liquidationType }

      override fun transferTimingActivityHeader(transferTimingActivityHeader: TransferTimingActivityHeader?) =
        apply { this.transferTimingActivityHeader = transferTimingActivityHeader }

      override fun footerText(footerText: String?) = apply { this.footerText = footerText }
      // These setters exist only on this builder and not in the abstract Builder. Code that holds
      // the builder through the base type cannot set the extra fields.
      fun transferId(transferId: String?) = apply { this.transferId = transferId }

      fun cancelable(cancelable: Boolean?) = apply { this.cancelable = cancelable }

      fun editable(editable: Boolean?) = apply { this.editable = editable }

      fun status(status: TransferActivityStatus?) = apply { this.status = status }

      fun transferType(transferType: String?) = apply { this.transferType = transferType }

      fun metadata(metadata: AbstractTransferActivityMetadata?) = apply { this.metadata = metadata }

      // Checks the seven required fields in a fixed order and throws on the first null. Example:
      // with source and destination set but transferId and status missing, the message names
      // transferId only. cancelable(false) passes, since only null is rejected.
      private fun validate() {
        if (source == null) {
          throw IllegalArgumentException("CreatedTransferActivity: Required property source is null")
        }
        if (destination == null) {
          throw IllegalArgumentException("CreatedTransferActivity: Required property destination is null")
        }
        if (transferId == null) {
          throw IllegalArgumentException("CreatedTransferActivity: Required property transferId is null")
        }
        if (cancelable == null) {
          throw IllegalArgumentException("CreatedTransferActivity: Required property cancelable is null")
        }
        if (editable == null) {
          throw IllegalArgumentException("CreatedTransferActivity: Required property editable is null")
        }
        if (status == null) {
          throw IllegalArgumentException("CreatedTransferActivity: Required property status is null")
        }
        if (transferType == null) {
          throw IllegalArgumentException("CreatedTransferActivity: Required property transferType is null")
        }
      }

      // validate has already confirmed all seven required fields, so each non-null assertion
      // holds. Metadata is passed through and may be null.
      override fun build(): CreatedTransferActivity {
        validate()
        return CreatedTransferActivity(
          source!!,
          destination!!,
          headerText,
          amount,
          recurringFrequency,
          recurringFrequencyType,
          timingMessage,
          transferDate,
          scheduleType,
          amountText,
          liquidationType,
          transferTimingActivityHeader,
          footerText,
          transferId!!,
          cancelable!!,
          editable!!,
          status!!,
          transferType!!,
          metadata
        )
      }

      // Same validation and construction as build.
      override fun buildForTesting(): CreatedTransferActivity {
        validate()
        return CreatedTransferActivity(
          source!!,
          destination!!,
          headerText,
          amount,
          recurringFrequency,
          recurringFrequencyType,
          timingMessage,
          transferDate,
          scheduleType,
          amountText,
          liquidationType,
          transferTimingActivityHeader,
          footerText,
          transferId!!,
          cancelable!!,
          editable!!,
          status!!,
          transferType!!,
          metadata
        )
      }
    }

    companion object {
      @JvmStatic
      fun with() = Builder()

      /**
       * Sets the extra fields before the shared ones; the order has no effect because each setter
       * writes only its own field. with(null) leaves all nineteen unset.
       */
      @JvmStatic
      fun with(that: CreatedTransferActivity?) = Builder()
        .transferId(that?.transferId)
        .cancelable(that?.cancelable)
        .editable(that?.editable)
        .status(that?.status)
        .transferType(that?.transferType)
        .metadata(that?.metadata)
        .source(that?.source)
        .destination(that?.destination)
        .headerText(that?.headerText)
        .amount(that?.amount)
        .recurringFrequency(that?.recurringFrequency)
        .recurringFrequencyType(that?.recurringFrequencyType)
        .timingMessage(that?.timingMessage)
        .transferDate(that?.transferDate)
        .scheduleType(that?.scheduleType)
        .amountText(that?.amountText)
        .liquidationType(that?.liquidationType)
        .transferTimingActivityHeader(that?.transferTimingActivityHeader)
        .footerText(that?.footerText)
    }
  }

  // Declares one visit overload per data subclass, plus visitDefault for everything else,
  // including DefaultEmptyTransferActivity. Implementations return one result type T for every
  // branch.
  interface TransferActivityVisitor<T> {
    fun visit(subclassInstance: CreatedTransferActivity): T

    fun visit(subclassInstance: PendingTransferActivity): T

    fun visitDefault(instance: TransferActivity): T
  }

  // Every method returns defaultSupplier.get(), so a subclass overrides only the cases it handles
  // and the rest share one fallback.
  abstract class DefaultTransferActivityVisitor<T> : TransferActivityVisitor<T> {
    /**
     * Assigned by exactly one of the three secondary constructors; the class declares no primary
     * constructor.
     */
    private val defaultSupplier: Supplier<T>

    /**
     * Captures the value once, so every unhandled visit returns that same value or reference.
     */
    constructor(defaultValue: T) {
      defaultSupplier = Supplier { defaultValue }
    }

    /**
     * Calls the supplier anew on each unhandled visit, so it can produce a fresh value or throw
     * each time.
     */
    constructor(defaultSupplier: Supplier<T>) {
      this.defaultSupplier = defaultSupplier
    }

    /**
     * On each unhandled visit, creates a new instance of the exception class through its
     * no-argument constructor and throws it. If reflection cannot create it, for example because
     * the class is abstract, the InstantiationException or IllegalAccessException is wrapped in a
     * RuntimeException and thrown instead.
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

    override fun visit(subclassInstance: CreatedTransferActivity) = defaultSupplier.get()
    override fun visit(subclassInstance: PendingTransferActivity) = defaultSupplier.get()
    override fun visitDefault(instance: TransferActivity) = defaultSupplier.get()
  }

  // The self type T lets each setter return the concrete builder, so chains keep access to
  // subclass-only setters; V is what build produces. The unchecked casts below hold only when a
  // subclass passes itself as T.
  abstract class Builder<T : Builder<T, V>, V: TransferActivity> {
    /**
     * Protected so subclass validate and build methods can read it. Every field here starts null
     * and stays null until its setter is called.
     */
    protected var source: TransferActivityEntity? = null
    protected var destination: TransferActivityEntity? = null
    protected var headerText: String? = null
    protected var amount: BigDecimal? = null
    protected var recurringFrequency: String? = null
    protected var recurringFrequencyType: RecurringTransferFrequency? = null
    protected var timingMessage: String? = null
    protected var transferDate: LocalDate? = null
    protected var scheduleType: TransferScheduleType? = null
    protected var amountText: String? = null
    protected var liquidationType: LiquidationType? = null
    protected var transferTimingActivityHeader: TransferTimingActivityHeader? = null
    protected var footerText: String? = null

    /**
     * Stores the value and returns this cast to T. The cast is unchecked and relies on the
     * subclass declaring itself as T.
     */
    open fun source(source: TransferActivityEntity?): T {
      this.source = source
      return this as T
    }

    open fun destination(destination: TransferActivityEntity?): T {
      this.destination = destination
      return this as T
    }

    open fun headerText(headerText: String?): T {
      this.headerText = headerText
      return this as T
    }

    open fun amount(amount: BigDecimal?): T {
      this.amount = amount
      return this as T
    }

    open fun recurringFrequency(recurringFrequency: String?): T {
      this.recurringFrequency = recurringFrequency
      return this as T
    }

    open fun recurringFrequencyType(recurringFrequencyType: RecurringTransferFrequency?): T {
      this.recurringFrequencyType = recurringFrequencyType
      return this as T
    }

    open fun timingMessage(timingMessage: String?): T {
      this.timingMessage = timingMessage
      return this as T
    }

    open fun transferDate(transferDate: LocalDate?): T {
      this.transferDate = transferDate
      return this as T
    }

    open fun scheduleType(scheduleType: TransferScheduleType?): T {
      this.scheduleType = scheduleType
      return this as T
    }

    open fun amountText(amountText: String?): T {
      this.amountText = amountText
      return this as T
    }

    open fun liquidationType(liquidationType: LiquidationType?): T {
      this.liquidationType = liquidationType
      return this as T
    }

    open fun transferTimingActivityHeader(transferTimingActivityHeader: TransferTimingActivityHeader?): T {
      this.transferTimingActivityHeader = transferTimingActivityHeader
      return this as T
    }

    open fun footerText(footerText: String?): T {
      this.footerText = footerText
      return this as T
    }

    /**
     * Required properties are enforced here, not in the setters; each shown builder validates in
     * both build and buildForTesting.
     */
    abstract fun build(): V
    abstract fun buildForTesting(): V
  }
}
