/*
 * Models one JSON response as a sealed family of four shapes that Jackson chooses between by the
 * "type" property, with a field-less shape used when no type is given. Callers branch on the shape
 * through visit, which smart-casts the instance and hands it to the matching visitor method, or
 * they extend the default visitor and override only the cases they need. Each shape has a Builder
 * whose build runs validate before the constructor, so a required field left null fails with an
 * IllegalArgumentException naming that field. copyToBuilder seeds a fresh builder from an existing
 * instance, so edits yield a new object and the source stays unchanged.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo
import java.util.Objects
import java.util.function.Supplier

/**
 * Each listed name is the value Jackson expects in the "type" property to pick that subclass, so
 * renaming a subclass here changes the wire format only if its name string changes.
 */
@JsonClassDescription("")
@JsonSubTypes(
  JsonSubTypes.Type(name = "MobilePlatformIneligibleApyBoostLandingInfoResponse", value = AbstractApyBoostLandingInfoResponse.MobilePlatformIneligibleApyBoostLandingInfoResponse::class),
  JsonSubTypes.Type(name = "UserIneligibleApyBoostLandingInfoResponse", value = AbstractApyBoostLandingInfoResponse.UserIneligibleApyBoostLandingInfoResponse::class),
  JsonSubTypes.Type(name = "UserEligibleApyBoostLandingInfoResponse", value = AbstractApyBoostLandingInfoResponse.UserEligibleApyBoostLandingInfoResponse::class),
  JsonSubTypes.Type(name = "default-empty", value = AbstractApyBoostLandingInfoResponse.DefaultEmptyAbstractApyBoostLandingInfoResponse::class),
)
/**
 * The type id is read from the "type" property by name, and the field-less shape is built when
 * that property is missing; visible = true also passes the property on to the chosen subtype's
 * deserializer.
 */
@JsonTypeInfo(
  defaultImpl = AbstractApyBoostLandingInfoResponse.DefaultEmptyAbstractApyBoostLandingInfoResponse::class,
  include = JsonTypeInfo.As.PROPERTY,
  property = "type",
  use = JsonTypeInfo.Id.NAME,
  visible = true,
)
/**
 * Being sealed limits direct subclasses to this package and module, which lets visit enumerate the
 * shapes below.
 */
sealed class AbstractApyBoostLandingInfoResponse {

  /**
   * Tests the open default shape first, so any subclass of it also lands in visitDefault; for the
   * other shapes, the smart cast fixes which visit overload is called at compile time, for example
   * a UserEligibleApyBoostLandingInfoResponse instance reaches
   * visit(UserEligibleApyBoostLandingInfoResponse).
   */
  fun <T> visit(visitor: AbstractApyBoostLandingInfoResponseVisitor<T>): T {
    return when (this) {
      is DefaultEmptyAbstractApyBoostLandingInfoResponse -> visitor.visitDefault(this)
      is MobilePlatformIneligibleApyBoostLandingInfoResponse -> visitor.visit(this)
      is UserIneligibleApyBoostLandingInfoResponse -> visitor.visit(this)
      is UserEligibleApyBoostLandingInfoResponse -> visitor.visit(this)
      else -> visitor.visitDefault(this)
    }
  }

  /**
   * An implementer must handle all three named shapes plus visitDefault; adding a shape means
   * adding an overload here, a branch in visit and an override in the default visitor.
   */
  interface AbstractApyBoostLandingInfoResponseVisitor<T> {
    fun visit(subclassInstance: MobilePlatformIneligibleApyBoostLandingInfoResponse): T
    fun visit(subclassInstance: UserEligibleApyBoostLandingInfoResponse): T
    fun visit(subclassInstance: UserIneligibleApyBoostLandingInfoResponse): T
    fun visitDefault(instance: AbstractApyBoostLandingInfoResponse): T
  }

  /**
   * Every override below returns defaultSupplier.get(), so a subclass overrides only the shapes it
   * cares about and all others fall back to the same default.
   */
  abstract class DefaultAbstractApyBoostLandingInfoResponseVisitor<T> :
    AbstractApyBoostLandingInfoResponseVisitor<T> {

    /**
     * Set exactly once by whichever constructor runs and read on every visit that is not
     * overridden.
     */
    private val defaultSupplier: Supplier<T>

    /**
     * The same defaultValue object is returned on every default visit, so a mutable value is
     * shared across all of them.
     */
    constructor(defaultValue: T) {
      this.defaultSupplier = Supplier { defaultValue }
    }

    /**
     * Pass a supplier to the constructor if a new instance should be initialized for each usage
     */
    constructor(defaultSupplier: Supplier<T>) {
      this.defaultSupplier = defaultSupplier
    }

    /** Each default visit throws a new instance of [defaultError]. */
    constructor(defaultError: Class<out RuntimeException>) {
      // Class.newInstance needs an accessible no-argument constructor; InstantiationException and
      // IllegalAccessException are wrapped so a default visit always ends in an unchecked
      // exception and never returns a T.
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

    /**
     * Like the three overrides after it, ignores the instance and defers to the supplier.
     */
    override fun visit(
      subclassInstance: MobilePlatformIneligibleApyBoostLandingInfoResponse,
    ): T {
      return defaultSupplier.get()
    }

    override fun visit(subclassInstance: UserIneligibleApyBoostLandingInfoResponse): T {
      return defaultSupplier.get()
    }

    override fun visit(subclassInstance: UserEligibleApyBoostLandingInfoResponse): T {
      return defaultSupplier.get()
    }

    override fun visitDefault(instance: AbstractApyBoostLandingInfoResponse): T {
      return defaultSupplier.get()
    }
  }

  /**
   * T is the concrete builder's own type and V the shape it produces; build and buildForTesting
   * are the only members each builder must supply.
   */
  abstract class Builder<T : Builder<T, V>, V : AbstractApyBoostLandingInfoResponse> {

    abstract fun build(): V

    abstract fun buildForTesting(): V
  }

  /**
   * Open and stateless; Jackson creates it when the type property is absent, and visit routes it
   * and any subclass to visitDefault.
   */
  open class DefaultEmptyAbstractApyBoostLandingInfoResponse : AbstractApyBoostLandingInfoResponse() {

    override fun equals(other: Any?): Boolean {
      if (this === other) return true

      // Comparing exact runtime classes keeps a subclass of this open class from equalling a base
      // instance, while any two instances of the same class are equal because they hold no state.
      if (other == null || javaClass != other.javaClass) return false

      return true
    }

    override fun hashCode(): Int {
      // With no arguments this hashes an empty array, giving 1 for every instance, which stays
      // consistent with equals above.
      return Objects.hash()
    }

    /**
     * There are no fields to carry over, so a blank builder is an exact copy source.
     */
    fun copyToBuilder(): DefaultEmptyAbstractApyBoostLandingInfoResponse.Builder {
      return DefaultEmptyAbstractApyBoostLandingInfoResponse.Builder()
    }

    /**
     * V is declared as the base type, but build and buildForTesting narrow their return to this
     * shape through covariant overrides.
     */
    class Builder() :
      AbstractApyBoostLandingInfoResponse.Builder<DefaultEmptyAbstractApyBoostLandingInfoResponse.Builder, AbstractApyBoostLandingInfoResponse>() {

      override fun build(): DefaultEmptyAbstractApyBoostLandingInfoResponse {
        validate()
        return DefaultEmptyAbstractApyBoostLandingInfoResponse()
      }

      override fun buildForTesting(): DefaultEmptyAbstractApyBoostLandingInfoResponse {
        validate()
        return DefaultEmptyAbstractApyBoostLandingInfoResponse()
      }

      /**
       * No required fields, so nothing to check; kept so build follows the same
       * validate-then-construct order as the other builders.
       */
      private fun validate() {
      }
    }
  }

  @JsonClassDescription("")
  class MobilePlatformIneligibleApyBoostLandingInfoResponse() :
    AbstractApyBoostLandingInfoResponse() {

    /**
     * Same class-based equality as the default shape: two instances are equal exactly when their
     * runtime classes match.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true

      if (other == null || javaClass != other.javaClass) return false

      return true
    }

    override fun hashCode(): Int {
      return Objects.hash()
    }

    /**
     * Goes through with(that), which ignores its argument here because this shape has no fields to
     * copy.
     */
    fun copyToBuilder(): MobilePlatformIneligibleApyBoostLandingInfoResponse.Builder {
      return with(this)
    }

    class Builder() :
      AbstractApyBoostLandingInfoResponse.Builder<MobilePlatformIneligibleApyBoostLandingInfoResponse.Builder, MobilePlatformIneligibleApyBoostLandingInfoResponse>() {

      override fun build(): MobilePlatformIneligibleApyBoostLandingInfoResponse {
        validate()
        return MobilePlatformIneligibleApyBoostLandingInfoResponse()
      }

      override fun buildForTesting(): MobilePlatformIneligibleApyBoostLandingInfoResponse {
        validate()
        return MobilePlatformIneligibleApyBoostLandingInfoResponse()
      }

      private fun validate() {
      }
    }

    companion object {

      /**
       * Entry point for building from scratch; with no fields, build on the result always
       * succeeds.
       */
      @JvmStatic
      fun with(): MobilePlatformIneligibleApyBoostLandingInfoResponse.Builder {
        return Builder()
      }

      /**
       * Accepts null and ignores that in every case, returning the same blank builder as with().
       */
      @JvmStatic
      fun with(
        `that`: MobilePlatformIneligibleApyBoostLandingInfoResponse?,
      ): MobilePlatformIneligibleApyBoostLandingInfoResponse.Builder {
        return Builder()
      }
    }
  }

  /**
   * As a data class its equals, hashCode, toString and copy all derive from the three constructor
   * properties, whose JSON names are fixed by the annotations.
   */
  @JsonClassDescription("")
  data class UserIneligibleApyBoostLandingInfoResponse(
    @JsonProperty("baseInterestRate")
    val baseInterestRate: FormattedNumber,
    @JsonProperty("bonusRate")
    val bonusRate: FormattedNumber,
    @JsonProperty("maximumFdicInsurance")
    val maximumFdicInsurance: FormattedNumber,
  ) : AbstractApyBoostLandingInfoResponse() {

    fun copyToBuilder(): UserIneligibleApyBoostLandingInfoResponse.Builder {
      return with(this)
    }

    class Builder() :
      AbstractApyBoostLandingInfoResponse.Builder<UserIneligibleApyBoostLandingInfoResponse.Builder, UserIneligibleApyBoostLandingInfoResponse>() {

      /**
       * Nullable so the builder can hold a partly filled state; validate turns any remaining null
       * into an error at build time.
       */
      private var baseInterestRate: FormattedNumber? = null
      private var bonusRate: FormattedNumber? = null
      private var maximumFdicInsurance: FormattedNumber? = null

      /**
       * Each setter stores its value even when null and returns this for chaining, so passing null
       * clears a value and the next build fails.
       */
      fun baseInterestRate(baseInterestRate: FormattedNumber?): Builder {
        this.baseInterestRate = baseInterestRate
        return this
      }

      fun bonusRate(bonusRate: FormattedNumber?): Builder {
        this.bonusRate = bonusRate
        return this
      }

      fun maximumFdicInsurance(maximumFdicInsurance: FormattedNumber?): Builder {
        this.maximumFdicInsurance = maximumFdicInsurance
        return this
      }

      /**
       * The !! operators cannot throw here, because validate has just rejected every null among
       * the same three fields.
       */
      override fun build(): UserIneligibleApyBoostLandingInfoResponse {
        validate()
        return UserIneligibleApyBoostLandingInfoResponse(baseInterestRate!!,
            bonusRate!!,
            maximumFdicInsurance!!)
      }

      /**
       * Runs exactly the same validate-then-construct steps as build.
       */
      override fun buildForTesting(): UserIneligibleApyBoostLandingInfoResponse {
        validate()
        return UserIneligibleApyBoostLandingInfoResponse(baseInterestRate!!,
            bonusRate!!,
            maximumFdicInsurance!!)
      }

      /**
       * Checks run in declaration order, so only the first missing field is reported; with both
       * bonusRate and maximumFdicInsurance unset, the message names bonusRate.
       */
      private fun validate() {
        require(baseInterestRate != null) { "UserIneligibleApyBoostLandingInfoResponse: Required property baseInterestRate is null" }
        require(bonusRate != null) { "UserIneligibleApyBoostLandingInfoResponse: Required property bonusRate is null" }
        require(maximumFdicInsurance != null) { "UserIneligibleApyBoostLandingInfoResponse: Required property maximumFdicInsurance is null" }
      }
    }

    companion object {

      @JvmStatic
      fun with(): UserIneligibleApyBoostLandingInfoResponse.Builder {
        return Builder()
      }

      @JvmStatic
      fun with(
        `that`: UserIneligibleApyBoostLandingInfoResponse?,
      ): UserIneligibleApyBoostLandingInfoResponse.Builder {
        // A null that sets all three fields to null, so the builder must be filled before build;
        // otherwise the same property references are shared with that and nothing is deep-copied.
        return Builder().baseInterestRate(that?.baseInterestRate)
            .bonusRate(that?.bonusRate)
            .maximumFdicInsurance(that?.maximumFdicInsurance)
      }
    }
  }

  /**
   * Ten required properties, three of them Int; equals and hashCode cover all ten because it is a
   * data class.
   */
  @JsonClassDescription("")
  data class UserEligibleApyBoostLandingInfoResponse(
    @JsonProperty("interestRate")
    val interestRate: FormattedNumber,
    @JsonProperty("bonusRate")
    val bonusRate: FormattedNumber,
    @JsonProperty("baseInterestRate")
    val baseInterestRate: FormattedNumber,
    @JsonProperty("amountCap")
    val amountCap: FormattedNumber,
    @JsonProperty("investmentAmountManagedForFree")
    val investmentAmountManagedForFree: FormattedNumber,
    @JsonProperty("maximumFdicInsurance")
    val maximumFdicInsurance: FormattedNumber,
    @JsonProperty("boostDurationNumMonths")
    val boostDurationNumMonths: Int,
    @JsonProperty("boostMaxDurationNumMonths")
    val boostMaxDurationNumMonths: Int,
    @JsonProperty("fundWithinNumDays")
    val fundWithinNumDays: Int,
    @JsonProperty("incentiveToken")
    val incentiveToken: String,
  ) : AbstractApyBoostLandingInfoResponse() {

    fun copyToBuilder(): UserEligibleApyBoostLandingInfoResponse.Builder {
      return with(this)
    }

    class Builder() :
      AbstractApyBoostLandingInfoResponse.Builder<UserEligibleApyBoostLandingInfoResponse.Builder, UserEligibleApyBoostLandingInfoResponse>() {

      /**
       * Held as nullable so that "unset" can be told apart from a real value.
       */
      private var interestRate: FormattedNumber? = null
      private var bonusRate: FormattedNumber? = null
      private var baseInterestRate: FormattedNumber? = null
      private var amountCap: FormattedNumber? = null
      private var investmentAmountManagedForFree: FormattedNumber? = null
      private var maximumFdicInsurance: FormattedNumber? = null
      /**
       * Boxed Int? lets 0 count as a set value, so a boostDurationNumMonths of 0 passes validate,
       * while null fails.
       */
      private var boostDurationNumMonths: Int? = null
      private var boostMaxDurationNumMonths: Int? = null
      private var fundWithinNumDays: Int? = null
      private var incentiveToken: String? = null

      fun interestRate(interestRate: FormattedNumber?): Builder {
        this.interestRate = interestRate
        return this
      }

      fun bonusRate(bonusRate: FormattedNumber?): Builder {
        this.bonusRate = bonusRate
        return this
      }

      fun baseInterestRate(baseInterestRate: FormattedNumber?): Builder {
        this.baseInterestRate = baseInterestRate
        return this
      }

      fun amountCap(amountCap: FormattedNumber?): Builder {
        this.amountCap = amountCap
        return this
      }

      fun investmentAmountManagedForFree(investmentAmountManagedForFree: FormattedNumber?): Builder {
        this.investmentAmountManagedForFree = investmentAmountManagedForFree
        return this
      }

      fun maximumFdicInsurance(maximumFdicInsurance: FormattedNumber?): Builder {
        this.maximumFdicInsurance = maximumFdicInsurance
        return this
      }

      fun boostDurationNumMonths(boostDurationNumMonths: Int?): Builder {
        this.boostDurationNumMonths = boostDurationNumMonths
        return this
      }

      fun boostMaxDurationNumMonths(boostMaxDurationNumMonths: Int?): Builder {
        this.boostMaxDurationNumMonths = boostMaxDurationNumMonths
        return this
      }

      fun fundWithinNumDays(fundWithinNumDays: Int?): Builder {
        this.fundWithinNumDays = fundWithinNumDays
        return this
      }

      fun incentiveToken(incentiveToken: String?): Builder {
        this.incentiveToken = incentiveToken
        return this
      }

      /**
       * For example, with nine fields set and incentiveToken left null, validate throws
       * IllegalArgumentException "UserEligibleApyBoostLandingInfoResponse: Required property
       * incentiveToken is null" and no instance is made.
       */
      override fun build(): UserEligibleApyBoostLandingInfoResponse {
        validate()
        return UserEligibleApyBoostLandingInfoResponse(interestRate!!,
            bonusRate!!,
            baseInterestRate!!,
            amountCap!!,
            investmentAmountManagedForFree!!,
            maximumFdicInsurance!!,
            boostDurationNumMonths!!,
            boostMaxDurationNumMonths!!,
            fundWithinNumDays!!,
            incentiveToken!!)
      }

      /**
       * Identical checks and construction to build, so it also rejects any unset field.
       */
      override fun buildForTesting(): UserEligibleApyBoostLandingInfoResponse {
        validate()
        return UserEligibleApyBoostLandingInfoResponse(interestRate!!,
            bonusRate!!,
            baseInterestRate!!,
            amountCap!!,
            investmentAmountManagedForFree!!,
            maximumFdicInsurance!!,
            boostDurationNumMonths!!,
            boostMaxDurationNumMonths!!,
            fundWithinNumDays!!,
            incentiveToken!!)
      }

      /**
       * Ordered like the constructor parameters, so the error always names the earliest unset
       * field in that order.
       */
      private fun validate() {
        require(interestRate != null) { "UserEligibleApyBoostLandingInfoResponse: Required property interestRate is null" }
        require(bonusRate != null) { "UserEligibleApyBoostLandingInfoResponse: Required property bonusRate is null" }
        require(baseInterestRate != null) { "UserEligibleApyBoostLandingInfoResponse: Required property baseInterestRate is null" }
        require(amountCap != null) { "UserEligibleApyBoostLandingInfoResponse: Required property amountCap is null" }
        require(investmentAmountManagedForFree != null) { "UserEligibleApyBoostLandingInfoResponse: Required property investmentAmountManagedForFree is null" }
        require(maximumFdicInsurance != null) { "UserEligibleApyBoostLandingInfoResponse: Required property maximumFdicInsurance is null" }
        require(boostDurationNumMonths != null) { "UserEligibleApyBoostLandingInfoResponse: Required property boostDurationNumMonths is null" }
        require(boostMaxDurationNumMonths != null) { "UserEligibleApyBoostLandingInfoResponse: Required property boostMaxDurationNumMonths is null" }
        require(fundWithinNumDays != null) { "UserEligibleApyBoostLandingInfoResponse: Required property fundWithinNumDays is null" }
        require(incentiveToken != null) { "UserEligibleApyBoostLandingInfoResponse: Required property incentiveToken is null" }
      }
    }

    companion object {

      @JvmStatic
      fun with(): UserEligibleApyBoostLandingInfoResponse.Builder {
        return Builder()
      }

      @JvmStatic
      fun with(
        `that`: UserEligibleApyBoostLandingInfoResponse?,
      ): UserEligibleApyBoostLandingInfoResponse.Builder {
        // Copies all ten values across, so copyToBuilder().bonusRate(x).build() gives a new
        // instance that differs from the source only in bonusRate; a null that leaves every field
        // unset.
        return Builder().interestRate(that?.interestRate)
            .bonusRate(that?.bonusRate)
            .baseInterestRate(that?.baseInterestRate)
            .amountCap(that?.amountCap)
            .investmentAmountManagedForFree(that?.investmentAmountManagedForFree)
            .maximumFdicInsurance(that?.maximumFdicInsurance)
            .boostDurationNumMonths(that?.boostDurationNumMonths)
            .boostMaxDurationNumMonths(that?.boostMaxDurationNumMonths)
            .fundWithinNumDays(that?.fundWithinNumDays)
            .incentiveToken(that?.incentiveToken)
      }
    }
  }
}
