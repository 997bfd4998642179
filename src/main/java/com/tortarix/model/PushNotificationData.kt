package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo
import java.math.BigDecimal
import java.util.function.Supplier

/**
 * Payload data of a push notification, resolved to a subtype by its "type" property.
 */
@JsonClassDescription("")
@JsonTypeInfo(
  use = JsonTypeInfo.Id.NAME,
  include = JsonTypeInfo.As.PROPERTY,
  property = "type",
  defaultImpl = PushNotificationData.DefaultEmptyPushNotificationData::class,
  visible = true
)
/**
 * Each name must match the "type" value in incoming JSON. A missing or unlisted value deserializes
 * as DefaultEmptyPushNotificationData through defaultImpl, so renaming an entry sends payloads
 * that use the old name to the default instead of failing.
 */
@JsonSubTypes(
  JsonSubTypes.Type(
    value = PushNotificationData.TaxLossHarvestingPushNotificationData::class,
    name = "TaxLossHarvestingPushNotificationData"
  ),
  JsonSubTypes.Type(
    value = PushNotificationData.MrdcPushNotificationData::class,
    name = "MrdcPushNotificationData"
  ),
  JsonSubTypes.Type(
    value = PushNotificationData.InvestmentAccountDashboardPushNotificationData::class,
    name = "InvestmentAccountDashboardPushNotificationData"
  ),
  JsonSubTypes.Type(
    value = PushNotificationData.CashDashboardPushNotificationData::class,
    name = "CashDashboardPushNotificationData"
  ),
  JsonSubTypes.Type(
    value = PushNotificationData.SimplePushNotificationData::class,
    name = "SimplePushNotificationData"
  ),
  JsonSubTypes.Type(value = PushNotificationData.DefaultEmptyPushNotificationData::class, name = "default-empty")
)
/**
 * Every subtype must supply landingTarget. notificationId defaults to null when absent from the
 * JSON.
 */
sealed class PushNotificationData(
  @JsonProperty("landingTarget") open val landingTarget: PushNotificationLandingTarget,
  // @formatter:off
   @JsonProperty("notificationId") open val notificationId: String? = null // @formatter:on
) {

  @JsonClassDescription("")
  data class TaxLossHarvestingPushNotificationData(
    @JsonProperty("landingTarget") override val landingTarget: PushNotificationLandingTarget,
    @JsonProperty("notificationId") override val notificationId: String? = null,
    @JsonProperty("harvestedAmount") val harvestedAmount: BigDecimal,
    @JsonProperty("checkToShowTlhMerchandising") val checkToShowTlhMerchandising: Boolean
  ) : PushNotificationData(landingTarget, notificationId) {
    /**
     * The builder holds copies of these references, so setting values on it does not change this
     * instance.
     */
    fun copyToBuilder(): Builder = Companion.with(this)

    class Builder :
      PushNotificationData.Builder<Builder, TaxLossHarvestingPushNotificationData>() {
      // These stay nullable until build, so a value that was never set can be reported by validate
      // rather than failing at construction.
      private var harvestedAmount: BigDecimal? = null
      private var checkToShowTlhMerchandising: Boolean? = null

      override fun landingTarget(landingTarget: PushNotificationLandingTarget?) = this.apply {
        this.landingTarget = landingTarget
      }

      override fun notificationId(notificationId: String?) = this.apply {
        this.notificationId = notificationId
      }

      fun harvestedAmount(harvestedAmount: BigDecimal?) = this.apply {
        this.harvestedAmount = harvestedAmount
      }

      fun checkToShowTlhMerchandising(checkToShowTlhMerchandising: Boolean?) = this.apply {
        this.checkToShowTlhMerchandising = checkToShowTlhMerchandising
      }

      // Checks run in order, so only the first missing property is reported, as an
      // IllegalArgumentException. notificationId is optional and is never checked.
      private fun validate() {
        require(landingTarget != null) {
          "TaxLossHarvestingPushNotificationData: Required property landingTarget is null"
        }
        require(harvestedAmount != null) {
          "TaxLossHarvestingPushNotificationData: Required property harvestedAmount is null"
        }
        require(checkToShowTlhMerchandising != null) {
          "TaxLossHarvestingPushNotificationData: Required property checkToShowTlhMerchandising is null"
        }
      }

      override fun build(): TaxLossHarvestingPushNotificationData {
        validate()
        // The non-null assertions cannot fail here because validate has already required each of
        // these values.
        return TaxLossHarvestingPushNotificationData(
          harvestedAmount = this.harvestedAmount!!,
          checkToShowTlhMerchandising = this.checkToShowTlhMerchandising!!,
          landingTarget = this.landingTarget!!,
          notificationId = this.notificationId
        )
      }

      // This runs the same validation as build, so test builds must also set every required
      // property.
      override fun buildForTesting(): TaxLossHarvestingPushNotificationData = build()
    }

    companion object {
      @JvmStatic
      fun with(): Builder = Builder()
      @JvmStatic
      fun with(that: TaxLossHarvestingPushNotificationData?): Builder {
        val result = Builder()
        result.harvestedAmount(that?.harvestedAmount)
        result.checkToShowTlhMerchandising(that?.checkToShowTlhMerchandising)
        result.landingTarget(that?.landingTarget)
        result.notificationId(that?.notificationId)
        return result
      }
    }
  }

  @JsonClassDescription("")
  data class MrdcPushNotificationData(
    @JsonProperty("landingTarget") override val landingTarget: PushNotificationLandingTarget,
    @JsonProperty("notificationId") override val notificationId: String? = null,
    @JsonProperty("cashAccountId") val cashAccountId: String,
    @JsonProperty("depositAmount") val depositAmount: BigDecimal
  ) : PushNotificationData(landingTarget, notificationId) {
    fun copyToBuilder(): Builder = Companion.with(this)

    class Builder :
      PushNotificationData.Builder<Builder, MrdcPushNotificationData>() {
      // Both are required by validate; depositAmount has no range check, so zero or negative
      // amounts are accepted.
      private var cashAccountId: String? = null
      private var depositAmount: BigDecimal? = null

      override fun landingTarget(landingTarget: PushNotificationLandingTarget?) = this.apply {
        this.landingTarget = landingTarget
      }

      override fun notificationId(notificationId: String?) = this.apply {
        this.notificationId = notificationId
      }

      fun cashAccountId(cashAccountId: String?) = this.apply {
        this.cashAccountId = cashAccountId
      }

      fun depositAmount(depositAmount: BigDecimal?) = this.apply {
        this.depositAmount = depositAmount
      }

      private fun validate() {
        require(landingTarget != null) {
          "MrdcPushNotificationData: Required property landingTarget is null"
        }
        require(cashAccountId != null) {
          "MrdcPushNotificationData: Required property cashAccountId is null"
        }
        require(depositAmount != null) {
          "MrdcPushNotificationData: Required property depositAmount is null"
        }
      }

      override fun build(): MrdcPushNotificationData {
        validate()
        return MrdcPushNotificationData(
          cashAccountId = this.cashAccountId!!,
          depositAmount = this.depositAmount!!,
          landingTarget = this.landingTarget!!,
          notificationId = this.notificationId
        )
      }

      override fun buildForTesting(): MrdcPushNotificationData = build()
    }

    companion object {
      @JvmStatic
      fun with(): Builder = Builder()
      @JvmStatic
      fun with(that: MrdcPushNotificationData?): Builder {
        val result = Builder()
        result.cashAccountId(that?.cashAccountId)
        result.depositAmount(that?.depositAmount)
        result.landingTarget(that?.landingTarget)
        result.notificationId(that?.notificationId)
        return result
      }
    }
  }

  @JsonClassDescription("")
  data class InvestmentAccountDashboardPushNotificationData(
    @JsonProperty("landingTarget") override val landingTarget: PushNotificationLandingTarget,
    @JsonProperty("notificationId") override val notificationId: String? = null,
    @JsonProperty("accountId") val accountId: String,
    @JsonProperty("accountLandingTarget") val accountLandingTarget:
      InvestmentAccountDashboardLandingTarget? = null
  ) : PushNotificationData(landingTarget, notificationId) {
    fun copyToBuilder(): Builder = Companion.with(this)

    /**
     * accountLandingTarget is optional and is passed through as null when unset; only
     * landingTarget and accountId are required.
     */
    class Builder : PushNotificationData.Builder<Builder, InvestmentAccountDashboardPushNotificationData>() {
      private var accountId: String? = null
      private var accountLandingTarget: InvestmentAccountDashboardLandingTarget? = null

      override fun landingTarget(landingTarget: PushNotificationLandingTarget?) = this.apply {
        this.landingTarget = landingTarget
      }

      override fun notificationId(notificationId: String?) = this.apply {
        this.notificationId = notificationId
      }

      fun accountId(accountId: String?) = this.apply {
        this.accountId = accountId
      }

      fun accountLandingTarget(accountLandingTarget: InvestmentAccountDashboardLandingTarget?) = this.apply {
        this.accountLandingTarget = accountLandingTarget
      }

      private fun validate() {
        require(landingTarget != null) {
          "InvestmentAccountDashboardPushNotificationData: Required property landingTarget is null"
        }
        require(accountId != null) {
          "InvestmentAccountDashboardPushNotificationData: Required property accountId is null"
        }
      }

      override fun build(): InvestmentAccountDashboardPushNotificationData {
        validate()
        return InvestmentAccountDashboardPushNotificationData(
          accountId = this.accountId!!,
          accountLandingTarget = this.accountLandingTarget,
          landingTarget = this.landingTarget!!,
          notificationId = this.notificationId
        )
      }

      override fun buildForTesting(): InvestmentAccountDashboardPushNotificationData = build()
    }

    companion object {
      @JvmStatic
      fun with(): Builder = Builder()
      @JvmStatic
      fun with(that: InvestmentAccountDashboardPushNotificationData?): Builder {
        val result = Builder()
        result.accountId(that?.accountId)
        result.accountLandingTarget(that?.accountLandingTarget)
        result.landingTarget(that?.landingTarget)
        result.notificationId(that?.notificationId)
        return result
      }
    }
  }

  @JsonClassDescription("")
  data class CashDashboardPushNotificationData(
    @JsonProperty("landingTarget") override val landingTarget: PushNotificationLandingTarget,
    @JsonProperty("notificationId") override val notificationId: String? = null,
    @JsonProperty("cashAccountId") val cashAccountId: String
  ) : PushNotificationData(landingTarget, notificationId) {
    fun copyToBuilder(): Builder = Companion.with(this)

    /**
     * cashAccountId is required and is not checked for emptiness, so an empty string passes
     * validation.
     */
    class Builder : PushNotificationData.Builder<Builder, CashDashboardPushNotificationData>() {
      private var cashAccountId: String? = null

      override fun landingTarget(landingTarget: PushNotificationLandingTarget?) = this.apply {
        this.landingTarget = landingTarget
      }

      override fun notificationId(notificationId: String?) = this.apply {
        this.notificationId = notificationId
      }

      fun cashAccountId(cashAccountId: String?) = this.apply {
        this.cashAccountId = cashAccountId
      }

      private fun validate() {
        require(landingTarget != null) {
          "CashDashboardPushNotificationData: Required property landingTarget is null"
        }
        require(cashAccountId != null) {
          "CashDashboardPushNotificationData: Required property cashAccountId is null"
        }
      }

      override fun build(): CashDashboardPushNotificationData {
        validate()
        return CashDashboardPushNotificationData(
          cashAccountId = this.cashAccountId!!,
          landingTarget = this.landingTarget!!,
          notificationId = this.notificationId
        )
      }

      override fun buildForTesting(): CashDashboardPushNotificationData = build()
    }

    companion object {
      @JvmStatic
      fun with(): Builder = Builder()
      @JvmStatic
      fun with(that: CashDashboardPushNotificationData?): Builder {
        val result = Builder()
        result.cashAccountId(that?.cashAccountId)
        result.landingTarget(that?.landingTarget)
        result.notificationId(that?.notificationId)
        return result
      }
    }
  }

  @JsonClassDescription("")
  data class SimplePushNotificationData(
    @JsonProperty("landingTarget") override val landingTarget: PushNotificationLandingTarget,
    @JsonProperty("notificationId") override val notificationId: String? = null
  ) : PushNotificationData(landingTarget, notificationId) {
    fun copyToBuilder(): Builder = Companion.with(this)

    /**
     * SimplePushNotificationData has no fields of its own, so validation covers only
     * landingTarget.
     */
    class Builder : PushNotificationData.Builder<Builder, SimplePushNotificationData>() {
      override fun landingTarget(landingTarget: PushNotificationLandingTarget?) = this.apply {
        this.landingTarget = landingTarget
      }

      override fun notificationId(notificationId: String?) = this.apply {
        this.notificationId = notificationId
      }

      private fun validate() {
        require(landingTarget != null) {
          "SimplePushNotificationData: Required property landingTarget is null"
        }
      }

      override fun build(): SimplePushNotificationData {
        validate()
        return SimplePushNotificationData(
          landingTarget = this.landingTarget!!,
          notificationId = this.notificationId
        )
      }

      override fun buildForTesting(): SimplePushNotificationData = build()
    }

    companion object {
      @JvmStatic
      fun with(): Builder = Builder()
      @JvmStatic
      fun with(that: SimplePushNotificationData?): Builder {
        val result = Builder()
        result.landingTarget(that?.landingTarget)
        result.notificationId(that?.notificationId)
        return result
      }
    }
  }

  open class DefaultEmptyPushNotificationData(
    @JsonProperty("landingTarget") override val landingTarget: PushNotificationLandingTarget,
    @JsonProperty("notificationId") override val notificationId: String? = null
  ) : PushNotificationData(landingTarget, notificationId) {
    /**
     * notificationId may be null. The copy keeps it null, and build accepts that.
     */
    fun copyToBuilder(): Builder =
      Builder().landingTarget(landingTarget).notificationId(notificationId)

    /**
     * V is the base type, but build narrows its return to DefaultEmptyPushNotificationData. Only
     * the inherited setters are used here.
     */
    class Builder : PushNotificationData.Builder<
      Builder, PushNotificationData>() {
      private fun validate() {
        require(landingTarget != null) {
          "PushNotificationData: Required property landingTarget is null"
        }
      }

      override fun build(): DefaultEmptyPushNotificationData {
        validate()
        return DefaultEmptyPushNotificationData(
          this.landingTarget!!,
          this.notificationId
        )
      }

      override fun buildForTesting(): DefaultEmptyPushNotificationData = build()
    }
  }

  /**
   * T is the concrete builder type, so the shared setters return it and chaining keeps access to
   * subtype-specific setters.
   */
  abstract class Builder<T : Builder<T, V>, V : PushNotificationData> {
    protected var landingTarget: PushNotificationLandingTarget? = null
    // @formatter:off
     protected var notificationId: String? = null // @formatter:on

    open fun landingTarget(landingTarget: PushNotificationLandingTarget?): T {
      this.landingTarget = landingTarget
      // This unchecked cast holds only when T is the concrete builder class itself. Any other T
      // fails with ClassCastException at the call site.
      return this as T
    }

    open fun notificationId(notificationId: String?): T {
      this.notificationId = notificationId
      return this as T
    }

    abstract fun build(): V

    abstract fun buildForTesting(): V
  }

  /**
   * Dispatch target for the sealed subclasses of PushNotificationData.
   */
  interface PushNotificationDataVisitor<T> {

    /** Back-out for any **unknown** sub-classes.  */
    fun visitDefault(instance: PushNotificationData): T

    fun visit(subclassInstance: TaxLossHarvestingPushNotificationData): T

    fun visit(subclassInstance: MrdcPushNotificationData): T

    fun visit(subclassInstance: InvestmentAccountDashboardPushNotificationData): T

    fun visit(subclassInstance: CashDashboardPushNotificationData): T

    fun visit(subclassInstance: SimplePushNotificationData): T
  }

  /** Default visitor. Answers every subclass with a default value, a supplied value or a thrown exception.  */
  abstract class DefaultPushNotificationDataVisitor<T> : PushNotificationDataVisitor<T> {
    private val defaultSupplier: Supplier<T>

    @SuppressWarnings("NullableProblems")
    constructor(defaultValue: T) {
      // The value is captured once, so every visit returns this same instance.
      this.defaultSupplier = Supplier { defaultValue }
    }

    /**
     * The supplier is called again on every visit, not once at construction.
     */
    constructor(defaultSupplier: Supplier<T>) {
      this.defaultSupplier = defaultSupplier
    }

    /**
     * Each get() creates a fresh exception through the class's no-arg constructor and throws it.
     * If the class has no accessible no-arg constructor, the reflection failure is wrapped in a
     * RuntimeException instead.
     */
    constructor(defaultError: Class<out RuntimeException>) {
      this.defaultSupplier = Supplier {
        try {
          // The created exception is a RuntimeException, so it is not caught by the two handlers
          // below and reaches the caller unchanged.
          throw defaultError.newInstance()
        } catch (e: InstantiationException) {
          throw RuntimeException(e)
        } catch (e: IllegalAccessException) {
          throw RuntimeException(e)
        }
      }
    }

    /**
     * Every typed visit falls back to the supplier, so a subclass overrides only the cases it
     * handles.
     */
    override fun visit(subclassInstance: TaxLossHarvestingPushNotificationData): T {
      return this.defaultSupplier.get()
    }

    override fun visit(subclassInstance: MrdcPushNotificationData): T {
      return this.defaultSupplier.get()
    }

    override fun visit(subclassInstance: InvestmentAccountDashboardPushNotificationData): T {
      return this.defaultSupplier.get()
    }

    override fun visit(subclassInstance: CashDashboardPushNotificationData): T {
      return this.defaultSupplier.get()
    }

    override fun visit(subclassInstance: SimplePushNotificationData): T {
      return this.defaultSupplier.get()
    }

    override fun visitDefault(instance: PushNotificationData): T {
      return this.defaultSupplier.get()
    }
  }

  fun <T> visit(visitor: PushNotificationDataVisitor<T>): T {
    // DefaultEmptyPushNotificationData is checked first and goes to visitDefault, not to a typed
    // visit. Because it is open, any subclass of it also lands here.
    if (this is DefaultEmptyPushNotificationData) {
      return visitor.visitDefault(this)
    }
    if (this is TaxLossHarvestingPushNotificationData) {
      return visitor.visit(this)
    }
    if (this is MrdcPushNotificationData) {
      return visitor.visit(this)
    }
    if (this is InvestmentAccountDashboardPushNotificationData) {
      return visitor.visit(this)
    }
    if (this is CashDashboardPushNotificationData) {
      return visitor.visit(this)
    }
    if (this is SimplePushNotificationData) {
      return visitor.visit(this)
    }
    // This is reached only by a PushNotificationData that matches none of the checks above, so a
    // newly added subclass is treated as unknown until a branch is added for it.
    return visitor.visitDefault(this)
  }
}
