/*
 * Models the outcome of a check-features eligibility lookup as one of several concrete subtypes,
 * which Jackson picks from the JSON "type" property. A missing or unrecognized type id becomes the
 * default-empty subtype. Each subtype is built through a Builder obtained from its companion
 * `with`, and `copyToBuilder` turns an instance back into a builder. Callers branch on the
 * concrete kind through `visit`, which dispatches to an overload on a visitor.
 * `DefaultAbstractCheckFeaturesEligibilityVisitor` lets a caller override only the cases it cares
 * about. Only the Ineligible subtype carries data, two lists of `CopyItem`.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonSubTypes.Type
import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.fasterxml.jackson.annotation.Nulls
import java.util.Objects
import java.util.function.Supplier
import kotlin.jvm.JvmStatic

/**
 * The "type" property selects the subtype by the names listed below, and `visible = true` also
 * passes that property on to the chosen subtype's deserializer. `defaultImpl` sends JSON with no
 * type id, or an id not in the list, to `DefaultEmptyAbstractCheckFeaturesEligibility`.
 */
@JsonClassDescription("")
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY, property = "type", defaultImpl = AbstractCheckFeaturesEligibility.DefaultEmptyAbstractCheckFeaturesEligibility::class, visible = true)
@JsonSubTypes(value = [Type(name = "CheckFeaturesEligibilityEligible", value = AbstractCheckFeaturesEligibility.CheckFeaturesEligibilityEligible::class), Type(name = "CheckFeaturesEligibilityNonCheckingClient", value = AbstractCheckFeaturesEligibility.CheckFeaturesEligibilityNonCheckingClient::class), Type(name = "CheckFeaturesEligibilityUnavailable", value = AbstractCheckFeaturesEligibility.CheckFeaturesEligibilityUnavailable::class), Type(name = "CheckFeaturesEligibilityIneligible", value = AbstractCheckFeaturesEligibility.CheckFeaturesEligibilityIneligible::class), Type(name = "default-empty", value = AbstractCheckFeaturesEligibility.DefaultEmptyAbstractCheckFeaturesEligibility::class)])
@SuppressWarnings("UnusedTypeParameter", "UnusedMethodParameter")
abstract class AbstractCheckFeaturesEligibility private constructor() {
  /**
   * `V` is the class the builder produces. In every builder in this file, `build` and
   * `buildForTesting` run the same `validate` and construct the same value.
   */
  abstract class Builder<T : Builder<T, V>, V : AbstractCheckFeaturesEligibility> {
    abstract fun build(): V

    abstract fun buildForTesting(): V
  }

  /**
   * Has one overload per named subtype, plus `visitDefault` for the default-empty subtype and any
   * other subclass. Kotlin resolves these overloads statically, so `visit` in the base class
   * reaches the right one only through its smart-cast `is` checks.
   */
  interface AbstractCheckFeaturesEligibilityVisitor<T> {
    fun visit(subclassInstance: AbstractCheckFeaturesEligibility.CheckFeaturesEligibilityEligible): T

    fun visit(subclassInstance: AbstractCheckFeaturesEligibility.CheckFeaturesEligibilityNonCheckingClient): T

    fun visit(subclassInstance: AbstractCheckFeaturesEligibility.CheckFeaturesEligibilityUnavailable): T

    fun visit(subclassInstance: AbstractCheckFeaturesEligibility.CheckFeaturesEligibilityIneligible): T

    fun visitDefault(instance: AbstractCheckFeaturesEligibility): T
  }

  /**
   * Every case returns `defaultSupplier.get()` until a subclass overrides it. A caller can
   * therefore handle, for example, only Ineligible and get the default for all the others.
   */
  abstract class DefaultAbstractCheckFeaturesEligibilityVisitor<T> : AbstractCheckFeaturesEligibilityVisitor<T> {
    private val defaultSupplier: Supplier<T>

    /**
     * The same `defaultValue` object is returned on every unhandled visit.
     */
    constructor(defaultValue: T) {
      defaultSupplier = Supplier { defaultValue }
    }

    /**
     * The supplier is called again on each unhandled visit, so it can produce a fresh value each
     * time.
     */
    constructor(defaultSupplier: Supplier<T>) {
      this.defaultSupplier = defaultSupplier
    }

    /**
     * Each unhandled visit creates a new instance of `defaultError` through its no-argument
     * constructor and throws it.
     */
    constructor(defaultError: Class<out RuntimeException>) {
      defaultSupplier = Supplier {
        try {
          // The thrown `RuntimeException` is not caught by the handlers below, since they only
          // match reflection failures. These are a missing or abstract constructor
          // (`InstantiationException`) or an inaccessible one (`IllegalAccessException`), and both
          // are rethrown wrapped in a plain `RuntimeException`.
          throw defaultError.newInstance()
        } catch (e: InstantiationException) {
          throw RuntimeException(e)
        } catch (e: IllegalAccessException) {
          throw RuntimeException(e)
        }

      }
    }

    override fun visitDefault(instance: AbstractCheckFeaturesEligibility): T {
      return defaultSupplier.get()
    }

    override fun visit(subclassInstance: CheckFeaturesEligibilityEligible): T {
      return defaultSupplier.get()
    }

    override fun visit(subclassInstance: AbstractCheckFeaturesEligibility.CheckFeaturesEligibilityNonCheckingClient): T {
      return defaultSupplier.get()
    }

    override fun visit(subclassInstance: AbstractCheckFeaturesEligibility.CheckFeaturesEligibilityUnavailable): T {
      return defaultSupplier.get()
    }

    override fun visit(subclassInstance: AbstractCheckFeaturesEligibility.CheckFeaturesEligibilityIneligible): T {
      return defaultSupplier.get()
    }
  }

  @JsonClassDescription("")
  class CheckFeaturesEligibilityEligible : AbstractCheckFeaturesEligibility() {

    /**
     * With no fields, equality depends only on the exact runtime class, so any two Eligible
     * instances are equal.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true

      return other != null && javaClass == other.javaClass
    }

    override fun hashCode(): Int {
      // `Objects.hash()` with no arguments hashes an empty array, which gives 1. All instances
      // therefore share hash code 1, matching `equals`.
      return Objects.hash()
    }

    class Builder : AbstractCheckFeaturesEligibility.Builder<Builder, CheckFeaturesEligibilityEligible>() {

      override fun build(): CheckFeaturesEligibilityEligible {
        validate()
        return CheckFeaturesEligibilityEligible()
      }

      override fun buildForTesting(): CheckFeaturesEligibilityEligible {
        validate()
        return CheckFeaturesEligibilityEligible()
      }

      private fun validate() {

      }
    }

    companion object {

      @JvmStatic
      fun with(): CheckFeaturesEligibilityEligible.Builder {
        return CheckFeaturesEligibilityEligible.Builder()
      }

      @JvmStatic
      fun with(that: CheckFeaturesEligibilityEligible?): CheckFeaturesEligibilityEligible.Builder {
        return CheckFeaturesEligibilityEligible.Builder()
      }
    }

    fun copyToBuilder(): CheckFeaturesEligibilityEligible.Builder {
      return CheckFeaturesEligibilityEligible.Companion.with(this)
    }
  }

  /**
   * As a data class, its `equals`, `hashCode` and `copy` come from both lists. `Nulls.AS_EMPTY`
   * turns a JSON null for either list into an empty list, rather than null.
   */
  @JsonClassDescription("")
  data class CheckFeaturesEligibilityIneligible(
    @JsonProperty("depositCopyItems") @JsonSetter(nulls = Nulls.AS_EMPTY) val depositCopyItems: List<CopyItem> = ArrayList(),
    @JsonProperty("paymentCopyItems") @JsonSetter(nulls = Nulls.AS_EMPTY) val paymentCopyItems: List<CopyItem> = ArrayList()
  ) :
      AbstractCheckFeaturesEligibility() {

    class Builder : AbstractCheckFeaturesEligibility.Builder<Builder, CheckFeaturesEligibilityIneligible>() {

      /**
       * Both lists start empty and are nullable so that a setter can clear them. `validate` then
       * rejects a null list at build time.
       */
      private var depositCopyItems: MutableList<CopyItem>? = ArrayList()
      private var paymentCopyItems: MutableList<CopyItem>? = ArrayList()

      fun depositCopyItems(depositCopyItems: List<CopyItem>?): Builder {
        // The input is copied into a new `ArrayList`, so later changes to the caller's list don't
        // reach the builder. A null input is stored as null.
        this.depositCopyItems = if (depositCopyItems == null) null else ArrayList(depositCopyItems)
        return this
      }

      fun addDepositCopyItems(vararg depositCopyItems: CopyItem): Builder {
        // If the list was set to null, the safe call adds nothing and the items are dropped.
        // `build` then fails in `validate`.
        this.depositCopyItems?.addAll(depositCopyItems.toList())
        return this
      }

      fun paymentCopyItems(paymentCopyItems: List<CopyItem>?): Builder {
        this.paymentCopyItems = if (paymentCopyItems == null) null else ArrayList(paymentCopyItems)
        return this
      }

      fun addPaymentCopyItems(vararg paymentCopyItems: CopyItem): Builder {
        this.paymentCopyItems?.addAll(paymentCopyItems.toList())
        return this
      }

      override fun build(): CheckFeaturesEligibilityIneligible {
        validate()
        // The instance receives the builder's own list objects, not copies, so the builder and the
        // built value share them.
        return CheckFeaturesEligibilityIneligible(depositCopyItems!!, paymentCopyItems!!)
      }

      override fun buildForTesting(): CheckFeaturesEligibilityIneligible {
        validate()
        return CheckFeaturesEligibilityIneligible(depositCopyItems!!, paymentCopyItems!!)
      }

      private fun validate() {

        // `require` throws `IllegalArgumentException` with this message when the list is null.
        require(depositCopyItems != null) { "CheckFeaturesEligibilityIneligible: Required property depositCopyItems is null" }

        require(paymentCopyItems != null) { "CheckFeaturesEligibilityIneligible: Required property paymentCopyItems is null" }
      }
    }

    companion object {

      @JvmStatic
      fun with(): CheckFeaturesEligibilityIneligible.Builder {
        return CheckFeaturesEligibilityIneligible.Builder()
      }

      @JvmStatic
      fun with(that: CheckFeaturesEligibilityIneligible?): CheckFeaturesEligibilityIneligible.Builder {
        return CheckFeaturesEligibilityIneligible.Builder()
            .depositCopyItems(that?.depositCopyItems)
            .paymentCopyItems(that?.paymentCopyItems)
      }
    }

    /**
     * Goes through `with(this)`, which copies both lists, so editing the returned builder leaves
     * this instance unchanged.
     */
    fun copyToBuilder(): CheckFeaturesEligibilityIneligible.Builder {
      return CheckFeaturesEligibilityIneligible.Companion.with(this)
    }
  }

  @JsonClassDescription("")
  class CheckFeaturesEligibilityNonCheckingClient : AbstractCheckFeaturesEligibility() {

    /**
     * Equality compares only the runtime class, as with the other field-less subtypes.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true

      return other != null && javaClass == other.javaClass
    }

    override fun hashCode(): Int {
      return Objects.hash()
    }

    class Builder : AbstractCheckFeaturesEligibility.Builder<Builder, CheckFeaturesEligibilityNonCheckingClient>() {

      override fun build(): CheckFeaturesEligibilityNonCheckingClient {
        validate()
        return CheckFeaturesEligibilityNonCheckingClient()
      }

      override fun buildForTesting(): CheckFeaturesEligibilityNonCheckingClient {
        validate()
        return CheckFeaturesEligibilityNonCheckingClient()
      }

      private fun validate() {

      }
    }

    companion object {

      @JvmStatic
      fun with(): CheckFeaturesEligibilityNonCheckingClient.Builder {
        return CheckFeaturesEligibilityNonCheckingClient.Builder()
      }

      @JvmStatic
      fun with(that: CheckFeaturesEligibilityNonCheckingClient?): CheckFeaturesEligibilityNonCheckingClient.Builder {
        // `that` is ignored, because there are no fields to copy.
        return CheckFeaturesEligibilityNonCheckingClient.Builder()
      }
    }

    fun copyToBuilder(): CheckFeaturesEligibilityNonCheckingClient.Builder {
      return CheckFeaturesEligibilityNonCheckingClient.Companion.with(this)
    }
  }

  @JsonClassDescription("")
  class CheckFeaturesEligibilityUnavailable : AbstractCheckFeaturesEligibility() {

    /**
     * Any two instances of this exact class are equal, and all of them hash to 1.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true

      return other != null && javaClass == other.javaClass
    }

    override fun hashCode(): Int {
      return Objects.hash()
    }

    class Builder : AbstractCheckFeaturesEligibility.Builder<Builder, CheckFeaturesEligibilityUnavailable>() {

      override fun build(): CheckFeaturesEligibilityUnavailable {
        validate()
        return CheckFeaturesEligibilityUnavailable()
      }

      override fun buildForTesting(): CheckFeaturesEligibilityUnavailable {
        validate()
        return CheckFeaturesEligibilityUnavailable()
      }

      private fun validate() {

      }
    }

    companion object {

      @JvmStatic
      fun with(): CheckFeaturesEligibilityUnavailable.Builder {
        return CheckFeaturesEligibilityUnavailable.Builder()
      }

      @JvmStatic
      fun with(that: CheckFeaturesEligibilityUnavailable?): CheckFeaturesEligibilityUnavailable.Builder {
        // Returns an empty builder whatever `that` is, since the class holds no state.
        return CheckFeaturesEligibilityUnavailable.Builder()
      }
    }

    fun copyToBuilder(): CheckFeaturesEligibilityUnavailable.Builder {
      return CheckFeaturesEligibilityUnavailable.Companion.with(this)
    }
  }

  /**
   * Jackson uses this subtype for an absent or unknown type id. It is `open`, so it can be
   * subclassed; its `equals` then treats a subclass instance as unequal to a plain one.
   */
  open class DefaultEmptyAbstractCheckFeaturesEligibility : AbstractCheckFeaturesEligibility() {

    override fun equals(other: Any?): Boolean {
      if (this === other) return true

      return other != null && javaClass == other.javaClass
    }

    override fun hashCode(): Int {
      return Objects.hash()
    }

    /**
     * `V` is the base type here, but `build` and `buildForTesting` return the narrower
     * default-empty type through covariant overrides.
     */
    class Builder : AbstractCheckFeaturesEligibility.Builder<Builder, AbstractCheckFeaturesEligibility>() {

      override fun build(): DefaultEmptyAbstractCheckFeaturesEligibility {
        validate()
        return DefaultEmptyAbstractCheckFeaturesEligibility()
      }

      override fun buildForTesting(): DefaultEmptyAbstractCheckFeaturesEligibility {
        validate()
        return DefaultEmptyAbstractCheckFeaturesEligibility()
      }

      private fun validate() {

      }
    }

    /**
     * Returns a new builder, because the instance has no state to carry over.
     */
    fun copyToBuilder(): DefaultEmptyAbstractCheckFeaturesEligibility.Builder {
      return DefaultEmptyAbstractCheckFeaturesEligibility.Builder()
    }
  }

  // Unknown subtypes fall through to visitDefault
  fun <T> visit(visitor: AbstractCheckFeaturesEligibility.AbstractCheckFeaturesEligibilityVisitor<T>): T {
    // Tested first because this class is open: an instance of it, or of any subclass, goes to
    // `visitDefault`.
    if (this is AbstractCheckFeaturesEligibility.DefaultEmptyAbstractCheckFeaturesEligibility) {
      return visitor.visitDefault(this)
    }

    // The named subtypes are final Kotlin classes, so each instance matches exactly one of these
    // checks. The order among them does not change the result.
    if (this is CheckFeaturesEligibilityEligible) {
      return visitor.visit(this)
    }

    if (this is CheckFeaturesEligibilityNonCheckingClient) {
      return visitor.visit(this)
    }

    if (this is CheckFeaturesEligibilityUnavailable) {
      return visitor.visit(this)
    }

    if (this is CheckFeaturesEligibilityIneligible) {
      return visitor.visit(this)
    }

    // Reached only by a subclass of the abstract base that none of the checks above match.
    return visitor.visitDefault(this)
  }
}
