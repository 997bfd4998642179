package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo
import java.math.BigDecimal
import java.util.function.Supplier

/**
 * Jackson picks the subclass from the "type" property. A missing or unrecognised "type" falls back
 * to DefaultEmptySourceAccountRule instead of failing. visible = true also keeps the type value
 * readable during deserialisation.
 */
@JsonClassDescription("")
@JsonTypeInfo(
  use = JsonTypeInfo.Id.NAME,
  include = JsonTypeInfo.As.PROPERTY,
  property = "type",
  visible = true,
  defaultImpl = SourceAccountRule.DefaultEmptySourceAccountRule::class
)
/**
 * Each name here must match the "type" value in the JSON. A new subclass also needs a branch in
 * visit and a method in SourceAccountRuleVisitor, otherwise it is routed to visitDefault.
 */
@JsonSubTypes(
  JsonSubTypes.Type(name = "investing-outbox", value = SourceAccountRule.InvestingOutboxSourceAccountRule::class),
  JsonSubTypes.Type(name = "conditional", value = SourceAccountRule.ConditionalSourceAccountRule::class),
  JsonSubTypes.Type(name = "unconditional", value = SourceAccountRule.UnconditionalSourceAccountRule::class),
  JsonSubTypes.Type(name = "default-empty", value = SourceAccountRule.DefaultEmptySourceAccountRule::class)
)
/**
 * Subclasses override these open vals and pass the same values up, so the base getters and
 * subclass fields always agree.
 */
sealed class SourceAccountRule(
  @JsonProperty("accountNickname") open val accountNickname: String? = null,
  @JsonProperty("accountName") open val accountName: String? = null,
  @JsonProperty("institution") open val institution: String? = null,
  @JsonProperty("institutionDisplayName") open val institutionDisplayName: String? = null,
  @JsonProperty("institutionLogoIdentifier") open val institutionLogoIdentifier: InstitutionLogoIdentifier? = null,
  @JsonProperty("sourceAccountState") open val sourceAccountState: SourceAccountState? = null
) {

  /**
   * One method per concrete subtype. DefaultEmptySourceAccountRule and anything not matched by a
   * typed branch go to visitDefault.
   */
  interface SourceAccountRuleVisitor<T> {
    fun visit(subclassInstance: ConditionalSourceAccountRule): T
    fun visit(subclassInstance: InvestingOutboxSourceAccountRule): T
    fun visit(subclassInstance: UnconditionalSourceAccountRule): T
    fun visitDefault(instance: SourceAccountRule): T
  }

  /**
   * Visitor that answers every visit with the value of the given supplier.
   */
  abstract class DefaultSourceAccountRuleVisitor<T>(
    private val defaultSupplier: Supplier<T>
  ) : SourceAccountRuleVisitor<T> {

    /**
     * Every visit returns this same instance; it is not copied per call.
     */
    constructor(defaultValue: T) : this(Supplier<T> { defaultValue })

    // Every visit throws a new instance of the given exception class
    constructor(defaultError: Class<out RuntimeException>) : this(Supplier<T> {
      try {
        throw defaultError.newInstance()
      } catch (e: InstantiationException) {
        throw RuntimeException(e)
      } catch (e: IllegalAccessException) {
        throw RuntimeException(e)
      }
    })

    override fun visit(subclassInstance: InvestingOutboxSourceAccountRule): T = defaultSupplier.get()

    override fun visit(subclassInstance: ConditionalSourceAccountRule): T = defaultSupplier.get()

    override fun visit(subclassInstance: UnconditionalSourceAccountRule): T = defaultSupplier.get()

    override fun visitDefault(instance: SourceAccountRule): T = defaultSupplier.get()
  }

  fun <T> visit(visitor: SourceAccountRuleVisitor<T>): T {
    // DefaultEmptySourceAccountRule is open, so it is tested first. Any subclass of it is also
    // sent to visitDefault rather than to a typed visit.
    return when (this) {
      is DefaultEmptySourceAccountRule -> visitor.visitDefault(this)
      is InvestingOutboxSourceAccountRule -> visitor.visit(this)
      is ConditionalSourceAccountRule -> visitor.visit(this)
      is UnconditionalSourceAccountRule -> visitor.visit(this)
      is SourceAccountRule -> visitor.visitDefault(this)
    }
  }

  @JsonClassDescription("")
  data class ConditionalSourceAccountRule constructor(
    @JsonProperty("accountNickname") override val accountNickname: String? = null,
    @JsonProperty("accountName") override val accountName: String? = null,
    @JsonProperty("institution") override val institution: String? = null,
    @JsonProperty("institutionDisplayName") override val institutionDisplayName: String? = null,
    @JsonProperty("institutionLogoIdentifier") override val institutionLogoIdentifier: InstitutionLogoIdentifier? = null,
    @JsonProperty("sourceAccountState") override val sourceAccountState: SourceAccountState? = null,
    @JsonProperty("externalAccountId") val externalAccountId: String? = null,
    @JsonProperty("accountId") val accountId: String,
    @JsonProperty("minRemainingBalance") val minRemainingBalance: BigDecimal? = null,
    @JsonProperty("minTransfer") val minTransfer: BigDecimal? = null,
    @JsonProperty("maxTransfer") val maxTransfer: BigDecimal? = null
  ) : SourceAccountRule(
    accountNickname = accountNickname,
    accountName = accountName,
    institution = institution,
    institutionDisplayName = institutionDisplayName,
    institutionLogoIdentifier = institutionLogoIdentifier,
    sourceAccountState = sourceAccountState
  ) {

    /**
     * with(null) reads every field as null, so it behaves like with(). Calling build on that
     * result fails because accountId is required.
     */
    companion object {
      /**
       * Returns a new builder.
       *
       * @return a non null {@link Builder}
       */
      @JvmStatic
      fun with(): Builder = Builder()

      /**
       * Returns a new builder, and copy the state of the given object into the builder. Use it if you have some fields to overwrite.
       *
       * @return a non null {@link Builder}
       */
      @JvmStatic
      fun with(that: ConditionalSourceAccountRule?): Builder = Builder()
        .externalAccountId(that?.externalAccountId)
        .accountId(that?.accountId)
        .minRemainingBalance(that?.minRemainingBalance)
        .minTransfer(that?.minTransfer)
        .maxTransfer(that?.maxTransfer)
        .accountNickname(that?.accountNickname)
        .accountName(that?.accountName)
        .institution(that?.institution)
        .institutionDisplayName(that?.institutionDisplayName)
        .institutionLogoIdentifier(that?.institutionLogoIdentifier)
        .sourceAccountState(that?.sourceAccountState)
    }

    /**
     * Returns a separate builder filled from this instance. Changes made through it never alter
     * this immutable object.
     */
    fun copyToBuilder(): Builder = Companion.with(this)

    class Builder : SourceAccountRule.Builder<Builder, ConditionalSourceAccountRule>() {

      private var externalAccountId: String? = null

      private var accountId: String? = null

      private var minRemainingBalance: BigDecimal? = null

      private var minTransfer: BigDecimal? = null

      private var maxTransfer: BigDecimal? = null

      // apply returns this concrete Builder directly, giving the same chaining as the base setter
      // without the unchecked cast.
      override fun accountNickname(accountNickname: String?) = apply { this.accountNickname = accountNickname }

      override fun accountName(accountName: String?) = apply { this.accountName = accountName }

      override fun institution(institution: String?) = apply { this.institution = institution }

      override fun institutionDisplayName(institutionDisplayName: String?) = apply { this.institutionDisplayName = institutionDisplayName }

      override fun institutionLogoIdentifier(institutionLogoIdentifier: InstitutionLogoIdentifier?) = apply { this.institutionLogoIdentifier = institutionLogoIdentifier }

      override fun sourceAccountState(sourceAccountState: SourceAccountState?) = apply { this.sourceAccountState = sourceAccountState }

      fun externalAccountId(externalAccountId: String?) = apply { this.externalAccountId = externalAccountId }

      fun accountId(accountId: String?) = apply { this.accountId = accountId }

      fun minRemainingBalance(minRemainingBalance: BigDecimal?) = apply { this.minRemainingBalance = minRemainingBalance }

      fun minTransfer(minTransfer: BigDecimal?) = apply { this.minTransfer = minTransfer }

      fun maxTransfer(maxTransfer: BigDecimal?) = apply { this.maxTransfer = maxTransfer }

      // accountId is the only required property. The other ConditionalSourceAccountRule fields may
      // stay null.
      private fun validate() {
        require(accountId != null) { "ConditionalSourceAccountRule: Required property accountId is null" }
      }

      override fun build(): ConditionalSourceAccountRule {
        validate()
        // The !! cannot throw here because validate has already rejected a null accountId.
        return ConditionalSourceAccountRule(accountNickname, accountName, institution, institutionDisplayName, institutionLogoIdentifier, sourceAccountState, externalAccountId, accountId!!, minRemainingBalance, minTransfer, maxTransfer)
      }

      // Applies the same validation as build, so a missing accountId still throws
      // IllegalArgumentException.
      override fun buildForTesting(): ConditionalSourceAccountRule {
        validate()
        return ConditionalSourceAccountRule(accountNickname, accountName, institution, institutionDisplayName, institutionLogoIdentifier, sourceAccountState, externalAccountId, accountId!!, minRemainingBalance, minTransfer, maxTransfer)
      }
    }
  }

  /**
   * This is not a data class, so equals and hashCode compare by identity. Two instances with
   * identical fields are not equal.
   */
  open class DefaultEmptySourceAccountRule constructor(
    @JsonProperty("accountNickname") override val accountNickname: String? = null,
    @JsonProperty("accountName") override val accountName: String? = null,
    @JsonProperty("institution") override val institution: String? = null,
    @JsonProperty("institutionDisplayName") override val institutionDisplayName: String? = null,
    @JsonProperty("institutionLogoIdentifier") override val institutionLogoIdentifier: InstitutionLogoIdentifier? = null,
    @JsonProperty("sourceAccountState") override val sourceAccountState: SourceAccountState? = null
  ) : SourceAccountRule(
    accountNickname = accountNickname,
    accountName = accountName,
    institution = institution,
    institutionDisplayName = institutionDisplayName,
    institutionLogoIdentifier = institutionLogoIdentifier,
    sourceAccountState = sourceAccountState
  ) {

    /**
     * There is no companion with(that) here; this is the only way to start from an existing
     * instance. Only the six shared fields exist to copy.
     */
    fun copyToBuilder(): Builder = Builder()
      .accountNickname(accountNickname)
      .accountName(accountName)
      .institution(institution)
      .institutionDisplayName(institutionDisplayName)
      .institutionLogoIdentifier(institutionLogoIdentifier)
      .sourceAccountState(sourceAccountState)

    /**
     * W is SourceAccountRule, but build narrows the return to DefaultEmptySourceAccountRule. The
     * setters are not overridden, so they come from the base class and rely on its cast to return
     * this Builder.
     */
    class Builder : SourceAccountRule.Builder<Builder, SourceAccountRule>() {

      // No property is required, so build never throws for this type.
      private fun validate() {
      }

      override fun build(): DefaultEmptySourceAccountRule {
        validate()
        return DefaultEmptySourceAccountRule(accountNickname, accountName, institution, institutionDisplayName, institutionLogoIdentifier, sourceAccountState)
      }

      override fun buildForTesting(): DefaultEmptySourceAccountRule {
        validate()
        return DefaultEmptySourceAccountRule(accountNickname, accountName, institution, institutionDisplayName, institutionLogoIdentifier, sourceAccountState)
      }
    }
  }

  @JsonClassDescription("")
  data class InvestingOutboxSourceAccountRule constructor(
    @JsonProperty("accountNickname") override val accountNickname: String? = null,
    @JsonProperty("accountName") override val accountName: String? = null,
    @JsonProperty("institution") override val institution: String? = null,
    @JsonProperty("institutionDisplayName") override val institutionDisplayName: String? = null,
    @JsonProperty("institutionLogoIdentifier") override val institutionLogoIdentifier: InstitutionLogoIdentifier? = null,
    @JsonProperty("sourceAccountState") override val sourceAccountState: SourceAccountState? = null,
    @JsonProperty("accountId") val accountId: String
  ) : SourceAccountRule(
    accountNickname = accountNickname,
    accountName = accountName,
    institution = institution,
    institutionDisplayName = institutionDisplayName,
    institutionLogoIdentifier = institutionLogoIdentifier,
    sourceAccountState = sourceAccountState
  ) {

    /**
     * with(null) gives a builder with every field null; build then fails on the required
     * accountId.
     */
    companion object {
      /**
       * Returns a new builder.
       *
       * @return a non null {@link Builder}
       */
      @JvmStatic
      fun with(): Builder = Builder()

      /**
       * Returns a new builder, and copy the state of the given object into the builder. Use it if you have some fields to overwrite.
       *
       * @return a non null {@link Builder}
       */
      @JvmStatic
      fun with(that: InvestingOutboxSourceAccountRule?): Builder = Builder()
        .accountId(that?.accountId)
        .accountNickname(that?.accountNickname)
        .accountName(that?.accountName)
        .institution(that?.institution)
        .institutionDisplayName(that?.institutionDisplayName)
        .institutionLogoIdentifier(that?.institutionLogoIdentifier)
        .sourceAccountState(that?.sourceAccountState)
    }

    fun copyToBuilder(): Builder = Companion.with(this)

    class Builder : SourceAccountRule.Builder<Builder, InvestingOutboxSourceAccountRule>() {

      private var accountId: String? = null

      override fun accountNickname(accountNickname: String?) = apply { this.accountNickname = accountNickname }

      override fun accountName(accountName: String?) = apply { this.accountName = accountName }

      override fun institution(institution: String?) = apply { this.institution = institution }

      override fun institutionDisplayName(institutionDisplayName: String?) = apply { this.institutionDisplayName = institutionDisplayName }

      override fun institutionLogoIdentifier(institutionLogoIdentifier: InstitutionLogoIdentifier?) = apply { this.institutionLogoIdentifier = institutionLogoIdentifier }

      override fun sourceAccountState(sourceAccountState: SourceAccountState?) = apply { this.sourceAccountState = sourceAccountState }

      fun accountId(accountId: String?) = apply { this.accountId = accountId }

      private fun validate() {
        // accountId is the only required property for this subtype.
        require(accountId != null) { "InvestingOutboxSourceAccountRule: Required property accountId is null" }
      }

      override fun build(): InvestingOutboxSourceAccountRule {
        validate()
        // Safe non-null assertion: validate has just checked accountId.
        return InvestingOutboxSourceAccountRule(accountNickname, accountName, institution, institutionDisplayName, institutionLogoIdentifier, sourceAccountState, accountId!!)
      }

      override fun buildForTesting(): InvestingOutboxSourceAccountRule {
        validate()
        return InvestingOutboxSourceAccountRule(accountNickname, accountName, institution, institutionDisplayName, institutionLogoIdentifier, sourceAccountState, accountId!!)
      }
    }
  }

  @JsonClassDescription("")
  data class UnconditionalSourceAccountRule constructor(
    @JsonProperty("accountNickname") override val accountNickname: String? = null,
    @JsonProperty("accountName") override val accountName: String? = null,
    @JsonProperty("institution") override val institution: String? = null,
    @JsonProperty("institutionDisplayName") override val institutionDisplayName: String? = null,
    @JsonProperty("institutionLogoIdentifier") override val institutionLogoIdentifier: InstitutionLogoIdentifier? = null,
    @JsonProperty("sourceAccountState") override val sourceAccountState: SourceAccountState? = null,
    @JsonProperty("amount") val amount: BigDecimal,
    @JsonProperty("externalAccountId") val externalAccountId: String? = null
  ) : SourceAccountRule(
    accountNickname = accountNickname,
    accountName = accountName,
    institution = institution,
    institutionDisplayName = institutionDisplayName,
    institutionLogoIdentifier = institutionLogoIdentifier,
    sourceAccountState = sourceAccountState
  ) {

    /**
     * with(null) gives a builder with every field null; build then fails on the required amount.
     */
    companion object {
      /**
       * Returns a new builder.
       *
       * @return a non null {@link Builder}
       */
      @JvmStatic
      fun with(): Builder = Builder()

      /**
       * Returns a new builder, and copy the state of the given object into the builder. Use it if you have some fields to overwrite.
       *
       * @return a non null {@link Builder}
       */
      @JvmStatic
      fun with(that: UnconditionalSourceAccountRule?): Builder = Builder()
        .amount(that?.amount)
        .externalAccountId(that?.externalAccountId)
        .accountNickname(that?.accountNickname)
        .accountName(that?.accountName)
        .institution(that?.institution)
        .institutionDisplayName(that?.institutionDisplayName)
        .institutionLogoIdentifier(that?.institutionLogoIdentifier)
        .sourceAccountState(that?.sourceAccountState)
    }

    fun copyToBuilder(): Builder = Companion.with(this)

    class Builder : SourceAccountRule.Builder<Builder, UnconditionalSourceAccountRule>() {

      private var amount: BigDecimal? = null

      private var externalAccountId: String? = null

      override fun accountNickname(accountNickname: String?) = apply { this.accountNickname = accountNickname }

      override fun accountName(accountName: String?) = apply { this.accountName = accountName }

      override fun institution(institution: String?) = apply { this.institution = institution }

      override fun institutionDisplayName(institutionDisplayName: String?) = apply { this.institutionDisplayName = institutionDisplayName }

      override fun institutionLogoIdentifier(institutionLogoIdentifier: InstitutionLogoIdentifier?) = apply { this.institutionLogoIdentifier = institutionLogoIdentifier }

      override fun sourceAccountState(sourceAccountState: SourceAccountState?) = apply { this.sourceAccountState = sourceAccountState }

      fun amount(amount: BigDecimal?) = apply { this.amount = amount }

      fun externalAccountId(externalAccountId: String?) = apply { this.externalAccountId = externalAccountId }

      private fun validate() {
        // amount is the only required property. externalAccountId and the shared fields may be
        // null.
        require(amount != null) { "UnconditionalSourceAccountRule: Required property amount is null" }
      }

      override fun build(): UnconditionalSourceAccountRule {
        validate()
        // amount!! cannot throw because validate ran first.
        return UnconditionalSourceAccountRule(accountNickname, accountName, institution, institutionDisplayName, institutionLogoIdentifier, sourceAccountState, amount!!, externalAccountId)
      }

      override fun buildForTesting(): UnconditionalSourceAccountRule {
        validate()
        return UnconditionalSourceAccountRule(accountNickname, accountName, institution, institutionDisplayName, institutionLogoIdentifier, sourceAccountState, amount!!, externalAccountId)
      }
    }
  }

  /**
   * Abstract builder, to be used to create concrete subtypes builders.
   *
   * @param B the type of concrete builder
   * @param W the type of concrete subtype
   */
  abstract class Builder<B : Builder<B, W>, W : SourceAccountRule> {

    /**
     * These are protected so subclass build methods can read them. Each starts as null until a
     * setter assigns it.
     */
    protected var accountNickname: String? = null

    protected var accountName: String? = null

    protected var institution: String? = null

    protected var institutionDisplayName: String? = null

    protected var institutionLogoIdentifier: InstitutionLogoIdentifier? = null

    protected var sourceAccountState: SourceAccountState? = null

    /**
     * The unchecked cast holds only while each concrete builder passes itself as B, as in Builder
     * : SourceAccountRule.Builder<Builder, X>. If a builder names a different B, the failure
     * appears later as a ClassCastException at the caller, not here.
     */
    open fun accountNickname(accountNickname: String?): B {
      this.accountNickname = accountNickname
      @Suppress("UNCHECKED_CAST") return this as B
    }

    open fun accountName(accountName: String?): B {
      this.accountName = accountName
      @Suppress("UNCHECKED_CAST") return this as B
    }

    open fun institution(institution: String?): B {
      this.institution = institution
      @Suppress("UNCHECKED_CAST") return this as B
    }

    open fun institutionDisplayName(institutionDisplayName: String?): B {
      this.institutionDisplayName = institutionDisplayName
      @Suppress("UNCHECKED_CAST") return this as B
    }

    open fun institutionLogoIdentifier(institutionLogoIdentifier: InstitutionLogoIdentifier?): B {
      this.institutionLogoIdentifier = institutionLogoIdentifier
      @Suppress("UNCHECKED_CAST") return this as B
    }

    open fun sourceAccountState(sourceAccountState: SourceAccountState?): B {
      this.sourceAccountState = sourceAccountState
      @Suppress("UNCHECKED_CAST") return this as B
    }

    /**
     * Returns a newly created object as concrete type
     *
     * @return the new object
     *
     * @throws IllegalArgumentException if any required property is missing
     */
    abstract fun build(): W

    /**
     * Returns a newly created object as concrete type, for use in tests.
     */
    abstract fun buildForTesting(): W
  }
}
