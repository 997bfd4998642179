/*
 * Models the result of a referral landing as a sealed family of JSON-mapped records. Every variant
 * carries a referrer name, and the cash-payment and fee-waiver variants also carry a BigDecimal
 * amount. Jackson picks the concrete class from the "type" property, and visit() passes an
 * instance to the ReferralLandingVisitor overload that matches its runtime class. Each variant has
 * a fluent Builder whose setters accept nulls and whose build() rejects any missing required
 * field; companion with() methods and copyToBuilder() fill a builder from an existing value.
 * DefaultReferralLandingVisitor lets a caller answer every case with one supplied value or with a
 * thrown exception.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo
import java.math.BigDecimal
import java.util.function.Supplier

/**
 * Deserialization reads the "type" property to choose the subclass. For example,
 * {"type":"ReferralLandingFeeWaiver","referrerName":"A","referredUserFeeWaiverAmount":5} yields a
 * ReferralLandingFeeWaiver with amount 5. A missing type, or a name not listed below, falls back
 * to DefaultEmptyReferralLanding, and visible = true keeps the type value available to the chosen
 * subtype's deserializer.
 */
@JsonClassDescription("")
@JsonTypeInfo(
  use = JsonTypeInfo.Id.NAME,
  include = JsonTypeInfo.As.PROPERTY,
  visible = true,
  property = "type",
  defaultImpl = ReferralLanding.DefaultEmptyReferralLanding::class,
)
/**
 * Each name must match the "type" value exactly. A new variant needs an entry here, a branch in
 * visit() and an overload in ReferralLandingVisitor, or it will not be reached by either path.
 */
@JsonSubTypes(
  JsonSubTypes.Type(
    name = "ReferralLandingCashPayment",
    value = ReferralLanding.ReferralLandingCashPayment::class,
  ),
  JsonSubTypes.Type(
    name = "ReferralLandingFeeWaiver",
    value = ReferralLanding.ReferralLandingFeeWaiver::class,
  ),
  JsonSubTypes.Type(
    name = "ReferralLandingExpired",
    value = ReferralLanding.ReferralLandingExpired::class,
  ),
  JsonSubTypes.Type(
    name = "ReferralLandingCashExpired",
    value = ReferralLanding.ReferralLandingCashExpired::class,
  ),
  JsonSubTypes.Type(
    name = "ReferralLandingApyBoost",
    value = ReferralLanding.ReferralLandingApyBoost::class,
  ),
  JsonSubTypes.Type(
    name = "ReferralLandingIdError",
    value = ReferralLanding.ReferralLandingIdError::class,
  ),
  JsonSubTypes.Type(
    name = "default-empty",
    value = ReferralLanding.DefaultEmptyReferralLanding::class,
  )
)
/**
 * Every subclass overrides referrerName with its own constructor parameter and passes the same
 * value to this constructor, so the base and subclass properties always hold one value.
 */
public sealed class ReferralLanding(@JsonProperty("referrerName") public open
    val referrerName: String) {
  /**
   * Dispatches by runtime class. DefaultEmptyReferralLanding is tested first, so it and any
   * subclass of it (the class is open) go to visitDefault. Each listed variant goes to its own
   * overload, because the is-checks smart-cast this, and any other instance also ends in
   * visitDefault.
   */
  public fun <T> visit(visitor: ReferralLandingVisitor<T>): T = if (this is DefaultEmptyReferralLanding) visitor.visitDefault(this) else if (this is ReferralLandingCashPayment) visitor.visit(this) else if (this is ReferralLandingFeeWaiver) visitor.visit(this) else if (this is ReferralLandingExpired) visitor.visit(this) else if (this is ReferralLandingCashExpired) visitor.visit(this) else if (this is ReferralLandingApyBoost) visitor.visit(this) else if (this is ReferralLandingIdError) visitor.visit(this) else visitor.visitDefault(this)

  /**
   * Fallback variant for missing or unknown type ids. Unlike the others, it is an open, non-data
   * class, so it gets no generated equals, hashCode, toString or copy, and it has no companion
   * with() factory.
   */
  public open class DefaultEmptyReferralLanding(@JsonProperty("referrerName") public override
      val referrerName: String) : ReferralLanding(referrerName) {
    /**
     * Constructs a new Builder with the current values of this instance.
     */
    public fun copyToBuilder(): Builder = Builder().referrerName(referrerName)

    // Uses the base referrerName setter, whose cast to T yields this Builder. build() returns
    // DefaultEmptyReferralLanding even though the declared V is the wider ReferralLanding.
    public class Builder : ReferralLanding.Builder<ReferralLanding.DefaultEmptyReferralLanding.Builder, ReferralLanding>() {
      // require throws IllegalArgumentException, and its message lambda is evaluated only when the
      // check fails.
      private fun validate() {
        require(referrerName != null) {
          "${ReferralLanding::class.java.simpleName}: Required property referrerName is null"
        }
      }

      /**
       * Constructs a new object. Fails if any validation fails.
       */
      public override fun build(): DefaultEmptyReferralLanding {
        validate()
        // The !! cannot throw here, because validate() has just rejected a null referrerName.
        return DefaultEmptyReferralLanding(referrerName!!)
      }

      // Performs the same check and construction as build().
      public override fun buildForTesting(): DefaultEmptyReferralLanding {
        validate()
        return DefaultEmptyReferralLanding(referrerName!!)
      }
    }
  }

  /**
   * Self-typed builder base. T is the concrete builder, so chained setters keep its type, and V is
   * the value it builds. Only referrerName lives here; subclasses add their own fields and checks.
   */
  public abstract class Builder<T : Builder<T, V>, V : ReferralLanding> {
    /**
     * Stays null until it is set. Each subclass's build() turns a null here into an
     * IllegalArgumentException instead of a constructed value.
     */
    protected var referrerName: String? = null

    public open fun referrerName(referrerName: String?): T {
      this.referrerName = referrerName
      // The unchecked cast holds only when a subclass names itself as T, as every builder in this
      // class does. Builders that override this setter return this directly and skip the cast.
      @Suppress("UNCHECKED_CAST") val result = this as T
      return result
    }

    /**
     * Constructs a new object. Fails if any validation fails.
     */
    public abstract fun build(): V

    /**
     * Declared apart from build(), but every implementation here validates and constructs exactly
     * as build() does.
     */
    public abstract fun buildForTesting(): V
  }

  @JsonClassDescription("")
  public data class ReferralLandingApyBoost(@JsonProperty("referrerName") public override
      val referrerName: String) : ReferralLanding(referrerName) {
    /**
     * Constructs a new Builder with the current values of this instance.
     */
    public fun copyToBuilder(): Builder = with(this)

    public class Builder : ReferralLanding.Builder<ReferralLanding.ReferralLandingApyBoost.Builder,
        ReferralLandingApyBoost>() {
      // Overridden only to narrow the return type to this Builder, without going through the base
      // cast.
      public override fun referrerName(referrerName: String?): Builder {
        this.referrerName = referrerName
        return this
      }

      private fun validate() {
        require(referrerName != null) {
          "${ReferralLandingApyBoost::class.java.simpleName}: Required property referrerName is null"
        }
      }

      /**
       * Constructs a new object. Fails if any validation fails.
       */
      public override fun build(): ReferralLandingApyBoost {
        validate()
        return ReferralLandingApyBoost(referrerName!!)
      }

      public override fun buildForTesting(): ReferralLandingApyBoost {
        validate()
        return ReferralLandingApyBoost(referrerName!!)
      }
    }

    /**
     * with() starts an empty builder. with(that) copies the fields of that; with(null) gives a
     * builder whose build() fails on the missing referrerName.
     */
    public companion object {
      @JvmStatic
      public fun with(): Builder = Builder()

      @JvmStatic
      public fun with(that: ReferralLandingApyBoost?): Builder {
        val builder = Builder()
        // that?.referrerName passes null when that is null, which leaves the field unset.
        return builder.referrerName(that?.referrerName)
      }
    }
  }

  @JsonClassDescription("")
  public data class ReferralLandingCashExpired(@JsonProperty("referrerName") public override
      val referrerName: String) : ReferralLanding(referrerName) {
    /**
     * Constructs a new Builder with the current values of this instance.
     */
    public fun copyToBuilder(): Builder = with(this)

    /**
     * Same single-field flow as the APY boost builder: referrerName is the only required value.
     */
    public class Builder : ReferralLanding.Builder<ReferralLanding.ReferralLandingCashExpired.Builder,
        ReferralLandingCashExpired>() {
      public override fun referrerName(referrerName: String?): Builder {
        this.referrerName = referrerName
        return this
      }

      private fun validate() {
        require(referrerName != null) {
          "${ReferralLandingCashExpired::class.java.simpleName}: Required property referrerName is null"
        }
      }

      /**
       * Constructs a new object. Fails if any validation fails.
       */
      public override fun build(): ReferralLandingCashExpired {
        validate()
        // validate() has already thrown if referrerName is null, so !! only unwraps.
        return ReferralLandingCashExpired(referrerName!!)
      }

      public override fun buildForTesting(): ReferralLandingCashExpired {
        validate()
        return ReferralLandingCashExpired(referrerName!!)
      }
    }

    public companion object {
      @JvmStatic
      public fun with(): Builder = Builder()

      @JvmStatic
      public fun with(that: ReferralLandingCashExpired?): Builder {
        val builder = Builder()
        return builder.referrerName(that?.referrerName)
      }
    }
  }

  /**
   * The amount is a BigDecimal, so it keeps exact decimal digits. The generated equals uses
   * BigDecimal.equals, under which 5 and 5.00 differ because scale is compared.
   */
  @JsonClassDescription("")
  public data class ReferralLandingCashPayment(@JsonProperty("referrerName") public
      override val referrerName: String,
      @JsonProperty("referredUserCashPaymentAmount") public val referredUserCashPaymentAmount:
      BigDecimal) : ReferralLanding(referrerName) {
    /**
     * Constructs a new Builder with the current values of this instance.
     */
    public fun copyToBuilder(): Builder = with(this)

    public class Builder : ReferralLanding.Builder<ReferralLanding.ReferralLandingCashPayment.Builder,
        ReferralLandingCashPayment>() {
      // Nullable so that fields can be set in any order; validate() checks it after referrerName.
      private var referredUserCashPaymentAmount: BigDecimal? = null

      public override fun referrerName(referrerName: String?): Builder {
        this.referrerName = referrerName
        return this
      }

      public fun referredUserCashPaymentAmount(referredUserCashPaymentAmount: BigDecimal?):
          Builder {
        this.referredUserCashPaymentAmount = referredUserCashPaymentAmount
        return this
      }

      private fun validate() {
        require(referrerName != null) {
          "${ReferralLandingCashPayment::class.java.simpleName}: Required property referrerName is null"
        }
        // Checks run in order, so when both fields are null the error names referrerName. The
        // amount is reported only once referrerName is present.
        require(referredUserCashPaymentAmount != null) {
          "${ReferralLandingCashPayment::class.java.simpleName}: Required property referredUserCashPaymentAmount is null"
        }
      }

      /**
       * Constructs a new object. Fails if any validation fails.
       */
      public override fun build(): ReferralLandingCashPayment {
        validate()
        return ReferralLandingCashPayment(referrerName!!, referredUserCashPaymentAmount!!)
      }

      public override fun buildForTesting(): ReferralLandingCashPayment {
        validate()
        return ReferralLandingCashPayment(referrerName!!, referredUserCashPaymentAmount!!)
      }
    }

    public companion object {
      @JvmStatic
      public fun with(): Builder = Builder()

      @JvmStatic
      public fun with(that: ReferralLandingCashPayment?): Builder {
        val builder = Builder()
        // Copies both fields; each reads null when that is null, so with(null).build() fails on
        // referrerName first.
        return builder.referredUserCashPaymentAmount(that?.referredUserCashPaymentAmount).referrerName(that?.referrerName)
      }
    }
  }

  @JsonClassDescription("")
  public data class ReferralLandingExpired(@JsonProperty("referrerName") public override
      val referrerName: String) : ReferralLanding(referrerName) {
    /**
     * Constructs a new Builder with the current values of this instance.
     */
    public fun copyToBuilder(): Builder = with(this)

    public class Builder : ReferralLanding.Builder<ReferralLanding.ReferralLandingExpired.Builder,
        ReferralLandingExpired>() {
      public override fun referrerName(referrerName: String?): Builder {
        this.referrerName = referrerName
        return this
      }

      private fun validate() {
        require(referrerName != null) {
          "${ReferralLandingExpired::class.java.simpleName}: Required property referrerName is null"
        }
      }

      /**
       * Constructs a new object. Fails if any validation fails.
       */
      public override fun build(): ReferralLandingExpired {
        validate()
        return ReferralLandingExpired(referrerName!!)
      }

      public override fun buildForTesting(): ReferralLandingExpired {
        validate()
        return ReferralLandingExpired(referrerName!!)
      }
    }

    public companion object {
      @JvmStatic
      public fun with(): Builder = Builder()

      @JvmStatic
      public fun with(that: ReferralLandingExpired?): Builder {
        val builder = Builder()
        return builder.referrerName(that?.referrerName)
      }
    }
  }

  @JsonClassDescription("")
  public data class ReferralLandingFeeWaiver(@JsonProperty("referrerName") public
      override val referrerName: String,
      @JsonProperty("referredUserFeeWaiverAmount") public
      val referredUserFeeWaiverAmount: BigDecimal) : ReferralLanding(referrerName) {
    /**
     * Constructs a new Builder with the current values of this instance.
     */
    public fun copyToBuilder(): Builder = with(this)

    public class Builder : ReferralLanding.Builder<ReferralLanding.ReferralLandingFeeWaiver.Builder,
        ReferralLandingFeeWaiver>() {
      // Held as nullable until build(), matching the cash-payment builder's amount field.
      private var referredUserFeeWaiverAmount: BigDecimal? = null

      public override fun referrerName(referrerName: String?): Builder {
        this.referrerName = referrerName
        return this
      }

      public fun referredUserFeeWaiverAmount(referredUserFeeWaiverAmount: BigDecimal?): Builder {
        this.referredUserFeeWaiverAmount = referredUserFeeWaiverAmount
        return this
      }

      private fun validate() {
        require(referrerName != null) {
          "${ReferralLandingFeeWaiver::class.java.simpleName}: Required property referrerName is null"
        }
        // A fee waiver without an amount is rejected here, even when referrerName is set.
        require(referredUserFeeWaiverAmount != null) {
          "${ReferralLandingFeeWaiver::class.java.simpleName}: Required property referredUserFeeWaiverAmount is null"
        }
      }

      /**
       * Constructs a new object. Fails if any validation fails.
       */
      public override fun build(): ReferralLandingFeeWaiver {
        validate()
        return ReferralLandingFeeWaiver(referrerName!!, referredUserFeeWaiverAmount!!)
      }

      public override fun buildForTesting(): ReferralLandingFeeWaiver {
        validate()
        return ReferralLandingFeeWaiver(referrerName!!, referredUserFeeWaiverAmount!!)
      }
    }

    public companion object {
      @JvmStatic
      public fun with(): Builder = Builder()

      @JvmStatic
      public fun with(that: ReferralLandingFeeWaiver?): Builder {
        val builder = Builder()
        // The setters are independent, so the order of these two chained calls does not affect the
        // result.
        return builder.referredUserFeeWaiverAmount(that?.referredUserFeeWaiverAmount).referrerName(that?.referrerName)
      }
    }
  }

  @JsonClassDescription("")
  public data class ReferralLandingIdError(@JsonProperty("referrerName") public override
      val referrerName: String) : ReferralLanding(referrerName) {
    /**
     * Constructs a new Builder with the current values of this instance.
     */
    public fun copyToBuilder(): Builder = with(this)

    /**
     * Same single-field builder pattern; only referrerName must be non-null before build().
     */
    public class Builder : ReferralLanding.Builder<ReferralLanding.ReferralLandingIdError.Builder,
        ReferralLandingIdError>() {
      public override fun referrerName(referrerName: String?): Builder {
        this.referrerName = referrerName
        return this
      }

      private fun validate() {
        require(referrerName != null) {
          "${ReferralLandingIdError::class.java.simpleName}: Required property referrerName is null"
        }
      }

      /**
       * Constructs a new object. Fails if any validation fails.
       */
      public override fun build(): ReferralLandingIdError {
        validate()
        // Safe unwrap follows validate(), which throws IllegalArgumentException for a null
        // referrerName.
        return ReferralLandingIdError(referrerName!!)
      }

      public override fun buildForTesting(): ReferralLandingIdError {
        validate()
        return ReferralLandingIdError(referrerName!!)
      }
    }

    public companion object {
      @JvmStatic
      public fun with(): Builder = Builder()

      @JvmStatic
      public fun with(that: ReferralLandingIdError?): Builder {
        val builder = Builder()
        return builder.referrerName(that?.referrerName)
      }
    }
  }

  /**
   * One overload per named variant, plus visitDefault, which receives the fallback class and any
   * instance no branch in visit() matched. Overload choice depends on the static argument type,
   * which visit() supplies through its smart casts.
   */
  public interface ReferralLandingVisitor<T> {
    public fun visit(subclassInstance: ReferralLandingCashPayment): T

    public fun visit(subclassInstance: ReferralLandingFeeWaiver): T

    public fun visit(subclassInstance: ReferralLandingExpired): T

    public fun visit(subclassInstance: ReferralLandingCashExpired): T

    public fun visit(subclassInstance: ReferralLandingApyBoost): T

    public fun visit(subclassInstance: ReferralLandingIdError): T

    public fun visitDefault(instance: ReferralLanding): T
  }

  /**
   * Answers every case from defaultSupplier, calling it again on each visit. Subclasses override
   * only the overloads they want to handle differently.
   */
  public abstract class DefaultReferralLandingVisitor<T>(private val defaultSupplier: Supplier<T>) :
      ReferralLandingVisitor<T> {
    /**
     * Wraps a fixed value, so every case that is not overridden returns that same value.
     */
    public constructor(defaultValue: T) : this(Supplier { defaultValue })

    /**
     * Each visit that is not overridden creates a new instance of defaultError through its
     * no-argument constructor and throws it, so those cases never return a value.
     */
    public constructor(defaultError: Class<out RuntimeException>) : this(Supplier<T> {
      // Reflection failures while creating the error are wrapped in a RuntimeException
      try {
        throw defaultError.newInstance()
      } catch (e: InstantiationException) {
        throw RuntimeException(e)
      } catch (e: IllegalAccessException) {
        throw RuntimeException(e)
      }
    })

    public override fun visit(subclassInstance: ReferralLandingCashPayment): T = defaultSupplier.get()

    public override fun visit(subclassInstance: ReferralLandingFeeWaiver): T = defaultSupplier.get()

    public override fun visit(subclassInstance: ReferralLandingExpired): T = defaultSupplier.get()

    public override fun visit(subclassInstance: ReferralLandingCashExpired): T = defaultSupplier.get()

    public override fun visit(subclassInstance: ReferralLandingApyBoost): T = defaultSupplier.get()

    public override fun visit(subclassInstance: ReferralLandingIdError): T = defaultSupplier.get()

    /**
     * Also receives DefaultEmptyReferralLanding, so overriding visitDefault changes the result for
     * missing or unknown type ids as well.
     */
    public override fun visitDefault(instance: ReferralLanding): T = defaultSupplier.get()
  }
}
