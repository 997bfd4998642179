/*
 * Models a referral in three concrete shapes: an email invite, a plain referral and a fallback.
 * All three share a referrer id, a state, an optional incentive and an optional external id,
 * mapped to JSON by the Jackson property names. Each shape has a fluent builder that collects
 * nullable values and checks the required ones only when built, failing through require with
 * IllegalArgumentException. visit dispatches on the runtime subtype to a visitor, and
 * DefaultReferralViewAbstractVisitor answers every case a subclass does not override with a fixed
 * value, a supplier result or a thrown exception.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import java.util.function.Supplier

@JsonClassDescription
sealed class ReferralViewAbstract(
  @JsonProperty("referrerUserId") open val referrerUserId: String,
  @JsonProperty("state") open val state: InviteState,
  @JsonProperty("incentive") open val incentive: ReferralIncentive? = null,
  @JsonProperty("externalId") open val externalId: String? = null
) {

  /**
   * T is the builder subclass itself, so setters declared here still return a type on which that
   * subclass's own setters can be chained.
   */
  @Suppress("UNCHECKED_CAST")
  abstract class Builder<T : Builder<T, V>, V : ReferralViewAbstract> {
    /**
     * All builder fields start null so a builder can be filled in any order; each subclass's
     * validate decides which must be set before building.
     */
    protected var referrerUserId: String? = null
    protected var state: InviteState? = null
    protected var incentive: ReferralIncentive? = null
    protected var externalId: String? = null

    // T is the concrete builder type, so the self cast is safe for subclasses
    open fun referrerUserId(referrerUserId: String?): T = apply { this.referrerUserId = referrerUserId } as T

    open fun state(state: InviteState?): T = apply { this.state = state } as T

    open fun incentive(incentive: ReferralIncentive?): T = apply { this.incentive = incentive } as T

    open fun externalId(externalId: String?): T = apply { this.externalId = externalId } as T

    /**
     * In every builder shown, build and buildForTesting run the same validation and construct the
     * same object.
     */
    abstract fun build(): V

    abstract fun buildForTesting(): V
  }

  /**
   * The smart cast in each branch picks the matching visitor overload at compile time.
   * DefaultEmptyReferralViewAbstract, and any subclass of it since it is open, goes to
   * visitDefault, as does anything the first three checks miss.
   */
  fun <T> visit(visitor: ReferralViewAbstractVisitor<T>): T =
    when (this) {
      is DefaultEmptyReferralViewAbstract -> visitor.visitDefault(this)
      is EmailReferralView -> visitor.visit(this)
      is ReferralView -> visitor.visit(this)
      else -> visitor.visitDefault(this)
    }

  abstract class DefaultReferralViewAbstractVisitor<T> : ReferralViewAbstractVisitor<T> {
    /**
     * The supplier is called on each unhandled visit, so a caller-supplied Supplier may yield a
     * new value every time.
     */
    private val defaultSupplier: Supplier<T>

    /**
     * The same value object is returned for every unhandled visit.
     */
    constructor(defaultValue: T) {
      defaultSupplier = Supplier { defaultValue }
    }

    constructor(defaultSupplier: Supplier<T>) {
      this.defaultSupplier = defaultSupplier
    }

    // Every unhandled visit throws a fresh instance of the given exception type
    constructor(defaultError: Class<out RuntimeException>) {
      // This supplier never returns normally; its T result type only satisfies the field.
      defaultSupplier = Supplier {
        try {
          throw defaultError.newInstance() as Throwable
        } catch (e: InstantiationException) {
          throw RuntimeException(e)
        } catch (e: IllegalAccessException) {
          throw RuntimeException(e)
        }
      }
    }

    override fun visit(subclassInstance: EmailReferralView) = defaultSupplier.get()
    override fun visit(subclassInstance: ReferralView) = defaultSupplier.get()
    override fun visitDefault(instance: ReferralViewAbstract) = defaultSupplier.get()
  }

  /**
   * One visit overload per data subclass plus a catch-all; implementors must handle all three
   * unless they extend the default visitor.
   */
  interface ReferralViewAbstractVisitor<T> {
    fun visit(subclassInstance: EmailReferralView): T
    fun visit(subclassInstance: ReferralView): T
    fun visitDefault(instance: ReferralViewAbstract): T
  }

  /**
   * Holds only the four shared fields and, unlike ReferralView, is routed to visitDefault rather
   * than a typed visit.
   */
  open class DefaultEmptyReferralViewAbstract(
    @JsonProperty("referrerUserId") override val referrerUserId: String,
    @JsonProperty("state") override val state: InviteState,
    @JsonProperty("incentive") override val incentive: ReferralIncentive? = null,
    @JsonProperty("externalId") override val externalId: String? = null
  ) : ReferralViewAbstract(referrerUserId, state, incentive, externalId) {

    /**
     * The base setters return T, here DefaultEmptyReferralViewAbstract.Builder, so the chain
     * type-checks without casts.
     */
    fun copyToBuilder() =
      Builder().referrerUserId(referrerUserId).state(state).incentive(incentive).externalId(externalId)

    /**
     * V is the abstract parent, but build narrows its return type to
     * DefaultEmptyReferralViewAbstract through a covariant override.
     */
    class Builder : ReferralViewAbstract.Builder<Builder, ReferralViewAbstract>() {
      private fun validate() {
        // Validating before the !! below makes a missing value fail with this named message rather
        // than a bare NullPointerException.
        require(referrerUserId != null) { "ReferralViewAbstract: Required property referrerUserId is null" }
        require(state != null) { "ReferralViewAbstract: Required property state is null" }
      }

      override fun build(): DefaultEmptyReferralViewAbstract {
        validate()
        return DefaultEmptyReferralViewAbstract(referrerUserId!!, state!!, incentive, externalId)
      }

      override fun buildForTesting(): DefaultEmptyReferralViewAbstract {
        validate()
        return DefaultEmptyReferralViewAbstract(referrerUserId!!, state!!, incentive, externalId)
      }
    }
  }

  @JsonClassDescription
  data class EmailReferralView(
    @JsonProperty("referrerUserId") override val referrerUserId: String,
    @JsonProperty("state") override val state: InviteState,
    @JsonProperty("incentive") override val incentive: ReferralIncentive? = null,
    @JsonProperty("externalId") override val externalId: String? = null,
    @JsonProperty("invitedUserEmail") val invitedUserEmail: String,
    @JsonProperty("customized") val customized: Boolean? = null,
    @JsonProperty("customSubject") val customSubject: String? = null,
    @JsonProperty("customBody") val customBody: String? = null,
    @JsonProperty("mailState") val mailState: String? = null,
    @JsonProperty("canResend") val canResend: Boolean? = null
  ) :
    ReferralViewAbstract(referrerUserId, state, incentive, externalId) {

    /**
     * Delegates to the companion with(this), so the builder receives all ten fields.
     */
    fun copyToBuilder() = with(this)

    class Builder : ReferralViewAbstract.Builder<Builder, EmailReferralView>() {
      private var invitedUserEmail: String? = null
      private var customized: Boolean? = null
      private var customSubject: String? = null
      private var customBody: String? = null
      private var mailState: String? = null
      private var canResend: Boolean? = null
      // These overrides return this Builder directly through also, avoiding the unchecked cast in
      // the base setters.
      override fun referrerUserId(referrerUserId: String?) = also { this.referrerUserId = referrerUserId }
      override fun state(state: InviteState?) = also { this.state = state }
      override fun incentive(incentive: ReferralIncentive?) = also { this.incentive = incentive }
      override fun externalId(externalId: String?) = also { this.externalId = externalId }
      fun invitedUserEmail(invitedUserEmail: String?) = also { this.invitedUserEmail = invitedUserEmail }
      fun customized(customized: Boolean?) = also { this.customized = customized }
      fun customSubject(customSubject: String?) = also { this.customSubject = customSubject }
      fun customBody(customBody: String?) = also { this.customBody = customBody }
      fun mailState(mailState: String?) = also { this.mailState = mailState }
      fun canResend(canResend: Boolean?) = also { this.canResend = canResend }
      private fun validate() {
        require(referrerUserId != null) { "EmailReferralView: Required property referrerUserId is null" }
        require(state != null) { "EmailReferralView: Required property state is null" }
        // invitedUserEmail is the only extra required field; the other five may stay null.
        require(invitedUserEmail != null) { "EmailReferralView: Required property invitedUserEmail is null" }
      }

      override fun build(): EmailReferralView {
        validate()
        return EmailReferralView(referrerUserId!!, state!!, incentive, externalId, invitedUserEmail!!,
          customized, customSubject, customBody, mailState, canResend)
      }

      override fun buildForTesting(): EmailReferralView {
        validate()
        return EmailReferralView(referrerUserId!!, state!!, incentive, externalId, invitedUserEmail!!,
          customized, customSubject, customBody, mailState, canResend)
      }
    }

    companion object {
      @JvmStatic fun with() = Builder()

      /**
       * A null argument leaves every field null, so with(null).build() fails on the first check:
       * "EmailReferralView: Required property referrerUserId is null".
       */
      @JvmStatic
      fun with(that: EmailReferralView?) =
        Builder()
          .invitedUserEmail(that?.invitedUserEmail)
          .customized(that?.customized)
          .customSubject(that?.customSubject)
          .customBody(that?.customBody)
          .mailState(that?.mailState)
          .canResend(that?.canResend)
          .referrerUserId(that?.referrerUserId)
          .state(that?.state)
          .incentive(that?.incentive)
          .externalId(that?.externalId)
    }
  }

  /**
   * Has the same four fields as the base; as a data class its equals, hashCode and copy cover
   * exactly those four.
   */
  @JsonClassDescription
  data class ReferralView(
    @JsonProperty("referrerUserId") override val referrerUserId: String,
    @JsonProperty("state") override val state: InviteState,
    @JsonProperty("incentive") override val incentive: ReferralIncentive? = null,
    @JsonProperty("externalId") override val externalId: String? = null
  ) :
    ReferralViewAbstract(referrerUserId, state, incentive, externalId) {

    /**
     * Returns a builder seeded from this instance, so one field can be changed and rebuilt without
     * touching the original.
     */
    fun copyToBuilder() = with(this)

    class Builder : ReferralViewAbstract.Builder<Builder, ReferralView>() {
      override fun referrerUserId(referrerUserId: String?) = also { this.referrerUserId = referrerUserId }
      override fun state(state: InviteState?) = also { this.state = state }
      override fun incentive(incentive: ReferralIncentive?) = also { this.incentive = incentive }
      override fun externalId(externalId: String?) = also { this.externalId = externalId }
      // Only referrerUserId and state are required; incentive and externalId pass through as null
      // when unset.
      private fun validate() {
        require(referrerUserId != null) { "ReferralView: Required property referrerUserId is null" }
        require(state != null) { "ReferralView: Required property state is null" }
      }

      override fun build(): ReferralView {
        validate()
        return ReferralView(referrerUserId!!, state!!, incentive, externalId)
      }

      override fun buildForTesting(): ReferralView {
        validate()
        return ReferralView(referrerUserId!!, state!!, incentive, externalId)
      }
    }

    companion object {
      /**
       * An empty builder; build() on it fails until referrerUserId and state are set.
       */
      @JvmStatic fun with() = Builder()

      /**
       * As with the email variant, a null argument yields an all-null builder that cannot build
       * until the required fields are set.
       */
      @JvmStatic
      fun with(that: ReferralView?) =
        Builder()
          .referrerUserId(that?.referrerUserId)
          .state(that?.state)
          .incentive(that?.incentive)
          .externalId(that?.externalId)
    }
  }
}
