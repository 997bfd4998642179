package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo
import java.math.BigDecimal
import java.util.function.Supplier

/**
 * Each name is the literal "type" value written and read for that subtype. Renaming one changes
 * the JSON format, and payloads carrying the old name then fall back to the default type.
 */
@JsonClassDescription("")
@JsonSubTypes(
  value = [
    JsonSubTypes.Type(
      value = DestinationAccountRule.FractionalDestinationAccountRule::class,
      name = "fractional"
    ),
    JsonSubTypes.Type(
      value = DestinationAccountRule.MinimumBalanceDestinationAccountRule::class,
      name = "minimum"
    ),
    JsonSubTypes.Type(
      value = DestinationAccountRule.RemainderDestinationAccountRule::class,
      name = "remainder"
    ),
    JsonSubTypes.Type(
      value = DestinationAccountRule.FixedDestinationAccountRule::class,
      name = "fixed"
    ),
    JsonSubTypes.Type(
      value = DestinationAccountRule.IraDestinationAccountRule::class,
      name = "ira"
    ),
    JsonSubTypes.Type(
      value = DestinationAccountRule.DefaultEmptyDestinationAccountRule::class,
      name = "default-empty"
    )
  ]
)
/**
 * A payload with no "type", or with a name not listed above, is read as
 * DefaultEmptyDestinationAccountRule instead of failing. That class only holds the shared fields,
 * so it has no place for values such as fraction or amount. With visible = true, the "type" value
 * is also passed to the chosen class's deserializer as an ordinary property. None of the
 * constructors below takes it.
 */
@JsonTypeInfo(
  use = JsonTypeInfo.Id.NAME,
  include = JsonTypeInfo.As.PROPERTY,
  property = "type",
  defaultImpl = DestinationAccountRule.DefaultEmptyDestinationAccountRule::class,
  visible = true
)
/**
 * These are the fields shared by every rule. accountId is the only one that cannot be null. Each
 * subtype overrides these vals and passes the same values up here, so reading through the base
 * type or through the subtype gives the same result. Being sealed, every direct subtype is nested
 * in this class, which lets visit enumerate them.
 */
sealed class DestinationAccountRule(
  @param:JsonProperty("accountId")
  open val accountId: String,
  @param:JsonProperty("accountNickname")
  open val accountNickname: String? = null,
  @param:JsonProperty("accountName")
  open val accountName: String? = null,
  @param:JsonProperty("institution")
  open val institution: String? = null,
  @param:JsonProperty("institutionDisplayName")
  open val institutionDisplayName: String? = null,
  @param:JsonProperty("maxTransferDetails")
  open val maxTransferDetails: AutopilotMaximumTransferDetails? = null,
  @param:JsonProperty("destinationAccountState")
  open val destinationAccountState: DestinationAccountState? = null,
  @param:JsonProperty("institutionLogoIdentifier")
  open val institutionLogoIdentifier: InstitutionLogoIdentifier? = null,
  @param:JsonProperty("cashCategoryMetadata")
  open val cashCategoryMetadata: DepositPlanEligibleCashCategoryMetadata? = null,
  @param:JsonProperty("accountSubType")
  open val accountSubType: AccountSubtype? = null
) {
  // T is the concrete builder type, so chained calls keep returning it and its subtype-only
  // setters stay reachable. The base setters rely on the unchecked cast `this as T`. It holds only
  // while each builder passes itself as T. U is covariant, so a builder for one subtype can be
  // used where a builder of DestinationAccountRule is expected.
  abstract class Builder<T : Builder<T, U>, out U : DestinationAccountRule> {
    protected var accountId: String? = null
    protected var accountNickname: String? = null
    protected var accountName: String? = null
    protected var institution: String? = null
    protected var institutionDisplayName: String? = null
    protected var maxTransferDetails: AutopilotMaximumTransferDetails? = null
    protected var destinationAccountState: DestinationAccountState? = null
    protected var institutionLogoIdentifier: InstitutionLogoIdentifier? = null
    /**
     * Setters accept null, so copying from a null source leaves fields unset. Required fields are
     * only checked when build or buildForTesting runs.
     */
    open fun accountId(accountId: String?): T {
      this.accountId = accountId
      return this as T
    }

    open fun accountNickname(accountNickname: String?): T {
      this.accountNickname = accountNickname
      return this as T
    }

    open fun accountName(accountName: String?): T {
      this.accountName = accountName
      return this as T
    }

    open fun institution(institution: String?): T {
      this.institution = institution
      return this as T
    }

    open fun institutionDisplayName(institutionDisplayName: String?): T {
      this.institutionDisplayName = institutionDisplayName
      return this as T
    }

    open fun maxTransferDetails(maxTransferDetails: AutopilotMaximumTransferDetails?): T {
      this.maxTransferDetails = maxTransferDetails
      return this as T
    }

    open fun destinationAccountState(destinationAccountState: DestinationAccountState?): T {
      this.destinationAccountState = destinationAccountState
      return this as T
    }

    open fun institutionLogoIdentifier(institutionLogoIdentifier: InstitutionLogoIdentifier?): T {
      this.institutionLogoIdentifier = institutionLogoIdentifier
      return this as T
    }

    protected var cashCategoryMetadata: DepositPlanEligibleCashCategoryMetadata? = null
    open fun cashCategoryMetadata(
      cashCategoryMetadata: DepositPlanEligibleCashCategoryMetadata?
    ): T {
      this.cashCategoryMetadata = cashCategoryMetadata
      return this as T
    }

    protected var accountSubType: AccountSubtype? = null
    open fun accountSubType(accountSubType: AccountSubtype?): T {
      this.accountSubType = accountSubType
      return this as T
    }

    /**
     * Missing required fields make build throw IllegalArgumentException. Every implementation
     * shown runs the same validation in buildForTesting and returns the same result as build.
     */
    abstract fun build(): U
    abstract fun buildForTesting(): U
  }

  // This is the runtime dispatch. The interface overloads are picked by static type, so a rule
  // typed as DestinationAccountRule has to be routed through here.
  // DefaultEmptyDestinationAccountRule is tested first and goes to visitDefault, not to a typed
  // visit. Because that class is open, its subclasses also land in that branch. A new subtype
  // needs its own branch and interface method, or it falls through to visitDefault.
  fun <T> visit(visitor: DestinationAccountRuleVisitor<T>): T {
    return when (this) {
      is DefaultEmptyDestinationAccountRule ->
        visitor.visitDefault(this)
      is FractionalDestinationAccountRule ->
        visitor.visit(this)
      is MinimumBalanceDestinationAccountRule ->
        visitor.visit(this)
      is RemainderDestinationAccountRule ->
        visitor.visit(this)
      is FixedDestinationAccountRule ->
        visitor.visit(this)
      is IraDestinationAccountRule ->
        visitor.visit(this)
      else ->
        visitor.visitDefault(this)
    }
  }

  // Every method returns whatever defaultSupplier yields. A subclass overrides only the cases it
  // handles, and the rest, including visitDefault, fall back to the default.
  abstract class DefaultDestinationAccountRuleVisitor<T> : DestinationAccountRuleVisitor<T> {
    private val defaultSupplier: Supplier<T>

    /**
     * The value is captured once, so every unhandled visit returns the same instance (or the same
     * null). A mutable value is shared between all callers.
     */
    constructor(defaultValue: T) {
      defaultSupplier = Supplier { defaultValue }
    }

    /**
     * The supplier is called again on each unhandled visit, so it can produce a fresh value each
     * time or throw.
     */
    constructor(defaultSupplier: Supplier<T>) {
      this.defaultSupplier = defaultSupplier
    }

    // Every default visit throws a fresh instance of the given exception type.
    constructor(defaultError: Class<out RuntimeException>) {
      // The supplier runs on every unhandled visit, not at construction. A class with no
      // accessible no-arg constructor is therefore only reported when a default visit happens, as
      // a RuntimeException wrapping the reflective error.
      defaultSupplier = Supplier {
        try {
          // The created exception is a RuntimeException, so the catch clauses below do not
          // intercept it. They only handle failures to instantiate it. Class.newInstance also
          // rethrows anything the constructor itself throws, including checked exceptions.
          throw defaultError.newInstance()
        } catch (e: InstantiationException) {
          throw RuntimeException(e)
        } catch (e: IllegalAccessException) {
          throw RuntimeException(e)
        }
      }
    }

    override fun visit(subclassInstance: FractionalDestinationAccountRule): T {
      return defaultSupplier.get()
    }

    override fun visit(subclassInstance: MinimumBalanceDestinationAccountRule): T {
      return defaultSupplier.get()
    }

    override fun visit(subclassInstance: RemainderDestinationAccountRule): T {
      return defaultSupplier.get()
    }

    override fun visit(subclassInstance: FixedDestinationAccountRule): T {
      return defaultSupplier.get()
    }

    override fun visit(subclassInstance: IraDestinationAccountRule): T {
      return defaultSupplier.get()
    }

    override fun visitDefault(instance: DestinationAccountRule): T {
      return defaultSupplier.get()
    }
  }

  // There is no overload taking DestinationAccountRule itself. A rule held by its base type cannot
  // be passed to visit here directly; call rule.visit(visitor) instead.
  interface DestinationAccountRuleVisitor<T> {
    fun visitDefault(instance: DestinationAccountRule): T
    fun visit(subclassInstance: FractionalDestinationAccountRule): T
    fun visit(subclassInstance: MinimumBalanceDestinationAccountRule): T
    fun visit(subclassInstance: RemainderDestinationAccountRule): T
    fun visit(subclassInstance: FixedDestinationAccountRule): T
    fun visit(subclassInstance: IraDestinationAccountRule): T
  }

  // As a data class, equals, hashCode and copy cover every constructor parameter, including the
  // shared ones. The subtype differs only by the required fraction.
  @JsonClassDescription("")
  data class FractionalDestinationAccountRule(
    @param:JsonProperty("accountId")
    override val accountId: String,
    @param:JsonProperty("accountNickname")
    override val accountNickname: String? = null,
    @param:JsonProperty("accountName")
    override val accountName: String? = null,
    @param:JsonProperty("institution")
    override val institution: String? = null,

    @param:JsonProperty("institutionDisplayName")
    override val institutionDisplayName: String? = null,

    @param:JsonProperty("maxTransferDetails")
    override val maxTransferDetails: AutopilotMaximumTransferDetails? = null,

    @param:JsonProperty("destinationAccountState")
    override val destinationAccountState: DestinationAccountState? = null,

    @param:JsonProperty("institutionLogoIdentifier")
    override val institutionLogoIdentifier: InstitutionLogoIdentifier? = null,

    @param:JsonProperty("cashCategoryMetadata")
    override val cashCategoryMetadata: DepositPlanEligibleCashCategoryMetadata? = null,
    @param:JsonProperty("accountSubType")
    override val accountSubType: AccountSubtype? = null,

    @param:JsonProperty("fraction")
    val fraction: BigDecimal
  ) : DestinationAccountRule(
    accountId = accountId,
    accountNickname = accountNickname,
    accountName = accountName,
    institution = institution,
    institutionDisplayName = institutionDisplayName,
    maxTransferDetails = maxTransferDetails,
    destinationAccountState = destinationAccountState,
    institutionLogoIdentifier = institutionLogoIdentifier,
    cashCategoryMetadata = cashCategoryMetadata,
    accountSubType = accountSubType,
  ){
    // The builder starts from this instance's values. Changing the builder does not affect this
    // immutable instance, but non-primitive field values are shared by reference.
    fun copyToBuilder(): Builder = DestinationAccountRule.FractionalDestinationAccountRule.with(this)

    // The setters are overridden only to narrow the return type, so fraction() can still be called
    // after any shared setter in a chain.
    class Builder : DestinationAccountRule.Builder<DestinationAccountRule.FractionalDestinationAccountRule.Builder, FractionalDestinationAccountRule>() {
      private var fraction: BigDecimal? = null

      override fun accountId(accountId: String?): Builder {
        this.accountId = accountId
        return this
      }

      override fun accountNickname(accountNickname: String?): Builder {
        this.accountNickname = accountNickname
        return this
      }

      override fun accountName(accountName: String?): Builder {
        this.accountName = accountName
        return this
      }

      override fun institution(institution: String?): Builder {
        this.institution = institution
        return this
      }

      override fun institutionDisplayName(institutionDisplayName: String?): Builder {
        this.institutionDisplayName = institutionDisplayName
        return this
      }

      override fun maxTransferDetails(maxTransferDetails: AutopilotMaximumTransferDetails?): Builder {
        this.maxTransferDetails = maxTransferDetails
        return this
      }

      override fun destinationAccountState(destinationAccountState: DestinationAccountState?): Builder {
        this.destinationAccountState = destinationAccountState
        return this
      }

      override fun institutionLogoIdentifier(institutionLogoIdentifier: InstitutionLogoIdentifier?): Builder {
        this.institutionLogoIdentifier = institutionLogoIdentifier
        return this
      }
      override fun cashCategoryMetadata(cashCategoryMetadata: DepositPlanEligibleCashCategoryMetadata?): Builder {
        this.cashCategoryMetadata = cashCategoryMetadata
        return this
      }

      override fun accountSubType(accountSubType: AccountSubtype?): Builder {
        this.accountSubType = accountSubType
        return this
      }

      fun fraction(fraction: BigDecimal?): Builder {
        this.fraction = fraction
        return this
      }

      // Both checks throw IllegalArgumentException with a message naming this type. accountId is
      // checked first, so when both fields are missing the message reports accountId. Only
      // presence is checked; any non-null fraction passes.
      private fun validate() {
        require(accountId != null) { "FractionalDestinationAccountRule: Required property accountId is null"}
        requireNotNull(fraction) { "FractionalDestinationAccountRule: Required property fraction is null"}
      }

      // validate has just rejected null for the required fields. The `!!` below are needed only
      // because Kotlin cannot smart-cast mutable var properties to non-null.
      override fun build(): FractionalDestinationAccountRule {
        validate()
        return FractionalDestinationAccountRule(
          accountId = accountId!!,
          accountNickname = accountNickname,
          accountName = accountName,
          institution = institution,
          institutionDisplayName = institutionDisplayName,
          maxTransferDetails = maxTransferDetails,
          destinationAccountState = destinationAccountState,
          institutionLogoIdentifier = institutionLogoIdentifier,
          cashCategoryMetadata = cashCategoryMetadata,
          accountSubType = accountSubType,
          fraction = fraction!!
        )
      }

      override fun buildForTesting(): FractionalDestinationAccountRule {
        validate()
        return FractionalDestinationAccountRule(
          accountId = accountId!!,
          accountNickname = accountNickname,
          accountName = accountName,
          institution = institution,
          institutionDisplayName = institutionDisplayName,
          maxTransferDetails = maxTransferDetails,
          destinationAccountState = destinationAccountState,
          institutionLogoIdentifier = institutionLogoIdentifier,
          cashCategoryMetadata = cashCategoryMetadata,
          accountSubType = accountSubType,
          fraction = fraction!!
        )
      }
    }

    companion object {
      @JvmStatic
      fun with(): Builder = DestinationAccountRule.FractionalDestinationAccountRule.Builder()

      @JvmStatic
      fun with(that: DestinationAccountRule.FractionalDestinationAccountRule?): Builder {
        val builder = DestinationAccountRule.FractionalDestinationAccountRule.Builder()
        builder
          .fraction(that?.fraction)
          .accountId(that?.accountId)
          .accountNickname(that?.accountNickname)
          .accountName(that?.accountName)
          .institution(that?.institution)
          .institutionDisplayName(that?.institutionDisplayName)
          .maxTransferDetails(that?.maxTransferDetails)
          .destinationAccountState(that?.destinationAccountState)
          .institutionLogoIdentifier(that?.institutionLogoIdentifier)
          .cashCategoryMetadata(that?.cashCategoryMetadata)
          .accountSubType(that?.accountSubType)

        return builder
      }
    }
  }

  // Same shape as the fractional rule, with a required minimum in place of fraction.
  @JsonClassDescription("")
  data class MinimumBalanceDestinationAccountRule(
    @param:JsonProperty("accountId")
    override val accountId: String,
    @param:JsonProperty("accountNickname")
    override val accountNickname: String? = null,
    @param:JsonProperty("accountName")
    override val accountName: String? = null,
    @param:JsonProperty("institution")
    override val institution: String? = null,

    @param:JsonProperty("institutionDisplayName")
    override val institutionDisplayName: String? = null,

    @param:JsonProperty("maxTransferDetails")
    override val maxTransferDetails: AutopilotMaximumTransferDetails? = null,

    @param:JsonProperty("destinationAccountState")
    override val destinationAccountState: DestinationAccountState? = null,

    @param:JsonProperty("institutionLogoIdentifier")
    override val institutionLogoIdentifier: InstitutionLogoIdentifier? = null,

    @param:JsonProperty("cashCategoryMetadata")
    override val cashCategoryMetadata: DepositPlanEligibleCashCategoryMetadata? = null,
    @param:JsonProperty("accountSubType")
    override val accountSubType: AccountSubtype? = null,

    @param:JsonProperty("minimum")
    val minimum: BigDecimal
  ) : DestinationAccountRule(
    accountId = accountId,
    accountNickname = accountNickname,
    accountName = accountName,
    institution = institution,
    institutionDisplayName = institutionDisplayName,
    maxTransferDetails = maxTransferDetails,
    destinationAccountState = destinationAccountState,
    institutionLogoIdentifier = institutionLogoIdentifier,
    cashCategoryMetadata = cashCategoryMetadata,
    accountSubType = accountSubType,
  ) {
    fun copyToBuilder(): Builder = MinimumBalanceDestinationAccountRule.with(this)

    class Builder : DestinationAccountRule.Builder<MinimumBalanceDestinationAccountRule.Builder, MinimumBalanceDestinationAccountRule>() {
      private var minimum: BigDecimal? = null

      override fun accountId(accountId: String?): Builder {
        this.accountId = accountId
        return this
      }

      override fun accountNickname(accountNickname: String?): Builder {
        this.accountNickname = accountNickname
        return this
      }

      override fun accountName(accountName: String?): Builder {
        this.accountName = accountName
        return this
      }

      override fun institution(institution: String?): Builder {
        this.institution = institution
        return this
      }

      override fun institutionDisplayName(institutionDisplayName: String?): Builder {
        this.institutionDisplayName = institutionDisplayName
        return this
      }

      override fun maxTransferDetails(maxTransferDetails: AutopilotMaximumTransferDetails?): Builder {
        this.maxTransferDetails = maxTransferDetails
        return this
      }

      override fun destinationAccountState(destinationAccountState: DestinationAccountState?): Builder {
        this.destinationAccountState = destinationAccountState
        return this
      }

      override fun institutionLogoIdentifier(institutionLogoIdentifier: InstitutionLogoIdentifier?): Builder {
        this.institutionLogoIdentifier = institutionLogoIdentifier
        return this
      }

      override fun cashCategoryMetadata(cashCategoryMetadata: DepositPlanEligibleCashCategoryMetadata?): Builder {
        this.cashCategoryMetadata = cashCategoryMetadata
        return this
      }

      override fun accountSubType(accountSubType: AccountSubtype?): Builder {
        this.accountSubType = accountSubType
        return this
      }

      fun minimum(minimum: BigDecimal?): Builder {
        this.minimum = minimum
        return this
      }

      // Only presence is checked; any non-null minimum passes.
      private fun validate() {
        require(accountId != null) { "MinimumBalanceDestinationAccountRule: Required property accountId is null"}
        requireNotNull(minimum) { "MinimumBalanceDestinationAccountRule: Required property minimum is null"}
      }

      override fun build(): MinimumBalanceDestinationAccountRule {
        validate()
        return MinimumBalanceDestinationAccountRule(
          accountId = accountId!!,
          accountNickname = accountNickname,
          accountName = accountName,
          institution = institution,
          institutionDisplayName = institutionDisplayName,
          maxTransferDetails = maxTransferDetails,
          destinationAccountState = destinationAccountState,
          institutionLogoIdentifier = institutionLogoIdentifier,
          cashCategoryMetadata = cashCategoryMetadata,
          accountSubType = accountSubType,
          minimum = minimum!!
        )
      }

      override fun buildForTesting(): MinimumBalanceDestinationAccountRule {
        validate()
        return MinimumBalanceDestinationAccountRule(
          accountId = accountId!!,
          accountNickname = accountNickname,
          accountName = accountName,
          institution = institution,
          institutionDisplayName = institutionDisplayName,
          maxTransferDetails = maxTransferDetails,
          destinationAccountState = destinationAccountState,
          institutionLogoIdentifier = institutionLogoIdentifier,
          cashCategoryMetadata = cashCategoryMetadata,
          accountSubType = accountSubType,
          minimum = minimum!!
        )
      }
    }

    companion object {
      @JvmStatic
      fun with(): Builder = MinimumBalanceDestinationAccountRule.Builder()

      @JvmStatic
      fun with(that: MinimumBalanceDestinationAccountRule?): Builder {
        val builder = MinimumBalanceDestinationAccountRule.Builder()
        builder
          .minimum(that?.minimum)
          .accountId(that?.accountId)
          .accountNickname(that?.accountNickname)
          .accountName(that?.accountName)
          .institution(that?.institution)
          .institutionDisplayName(that?.institutionDisplayName)
          .maxTransferDetails(that?.maxTransferDetails)
          .destinationAccountState(that?.destinationAccountState)
          .institutionLogoIdentifier(that?.institutionLogoIdentifier)
          .cashCategoryMetadata(that?.cashCategoryMetadata)
          .accountSubType(that?.accountSubType)

        return builder
      }
    }
  }

  // This is the deserialization fallback and the explicit "default-empty" type. It is an open
  // class, not a data class. Neither it nor the base overrides equals or hashCode, so two
  // instances with identical fields compare unequal and there is no copy(). Subclasses of it are
  // still dispatched to visitDefault.
  open class DefaultEmptyDestinationAccountRule(
    @param:JsonProperty("accountId")
    override val accountId: String,
    @param:JsonProperty("accountNickname")
    override val accountNickname: String? = null,
    @param:JsonProperty("accountName")
    override val accountName: String? = null,
    @param:JsonProperty("institution")
    override val institution: String? = null,

    @param:JsonProperty("institutionDisplayName")
    override val institutionDisplayName: String? = null,

    @param:JsonProperty("maxTransferDetails")
    override val maxTransferDetails: AutopilotMaximumTransferDetails? = null,

    @param:JsonProperty("destinationAccountState")
    override val destinationAccountState: DestinationAccountState? = null,

    @param:JsonProperty("institutionLogoIdentifier")
    override val institutionLogoIdentifier: InstitutionLogoIdentifier? = null,

    @param:JsonProperty("cashCategoryMetadata")
    override val cashCategoryMetadata: DepositPlanEligibleCashCategoryMetadata? = null,
    @param:JsonProperty("accountSubType")
    override val accountSubType: AccountSubtype? = null
  ) : DestinationAccountRule(
      accountId = accountId,
      accountNickname = accountNickname,
      accountName = accountName,
      institution = institution,
      institutionDisplayName = institutionDisplayName,
      maxTransferDetails = maxTransferDetails,
      destinationAccountState = destinationAccountState,
      institutionLogoIdentifier = institutionLogoIdentifier,
      cashCategoryMetadata = cashCategoryMetadata,
      accountSubType = accountSubType,
    ) {
    // There is no companion with() for this type, so the builder is filled in place. An instance
    // always has a non-null accountId, so building the result again passes validation.
    fun copyToBuilder(): Builder = Builder()
      .accountId(accountId)
      .accountNickname(accountNickname)
      .accountName(accountName)
      .institution(institution)
      .institutionDisplayName(institutionDisplayName)
      .maxTransferDetails(maxTransferDetails)
      .destinationAccountState(destinationAccountState)
      .institutionLogoIdentifier(institutionLogoIdentifier)
      .cashCategoryMetadata(cashCategoryMetadata)
      .accountSubType(accountSubType)

    // U is declared as DestinationAccountRule, but build and buildForTesting narrow the return
    // type to DefaultEmptyDestinationAccountRule through covariant overrides. The setters are not
    // overridden. The inherited ones return `this as T`, where T is this Builder, so chains keep
    // this type.
    class Builder : DestinationAccountRule.Builder<DestinationAccountRule.DefaultEmptyDestinationAccountRule.Builder, DestinationAccountRule>() {

      private fun validate() {
        require(accountId != null) { "DestinationAccountRule: Required property accountId is null"}
      }

      override fun build(): DefaultEmptyDestinationAccountRule {
        validate()
        return DefaultEmptyDestinationAccountRule(
          accountId = accountId!!,
          accountNickname = accountNickname,
          accountName = accountName,
          institution = institution,
          institutionDisplayName = institutionDisplayName,
          maxTransferDetails = maxTransferDetails,
          destinationAccountState = destinationAccountState,
          institutionLogoIdentifier = institutionLogoIdentifier,
          cashCategoryMetadata = cashCategoryMetadata,
          accountSubType = accountSubType
        )
      }

      override fun buildForTesting(): DefaultEmptyDestinationAccountRule {
        validate()
        return DefaultEmptyDestinationAccountRule(
          accountId = accountId!!,
          accountNickname = accountNickname,
          accountName = accountName,
          institution = institution,
          institutionDisplayName = institutionDisplayName,
          maxTransferDetails = maxTransferDetails,
          destinationAccountState = destinationAccountState,
          institutionLogoIdentifier = institutionLogoIdentifier,
          cashCategoryMetadata = cashCategoryMetadata,
          accountSubType = accountSubType
        )
      }
    }
  }

  // This rule has no fields beyond the shared ones. It differs from
  // DefaultEmptyDestinationAccountRule by its "remainder" type name, by data-class equality, and
  // by being dispatched to a typed visit instead of visitDefault.
  @JsonClassDescription("")
  data class RemainderDestinationAccountRule(
    @param:JsonProperty("accountId")
    override val accountId: String,
    @param:JsonProperty("accountNickname")
    override val accountNickname: String? = null,
    @param:JsonProperty("accountName")
    override val accountName: String? = null,
    @param:JsonProperty("institution")
    override val institution: String? = null,

    @param:JsonProperty("institutionDisplayName")
    override val institutionDisplayName: String? = null,

    @param:JsonProperty("maxTransferDetails")
    override val maxTransferDetails: AutopilotMaximumTransferDetails? = null,

    @param:JsonProperty("destinationAccountState")
    override val destinationAccountState: DestinationAccountState? = null,

    @param:JsonProperty("institutionLogoIdentifier")
    override val institutionLogoIdentifier: InstitutionLogoIdentifier? = null,

    @param:JsonProperty("cashCategoryMetadata")
    override val cashCategoryMetadata: DepositPlanEligibleCashCategoryMetadata? = null,
    @param:JsonProperty("accountSubType")
    override val accountSubType: AccountSubtype? = null,
  ) : DestinationAccountRule(
    accountId = accountId,
    accountNickname = accountNickname,
    accountName = accountName,
    institution = institution,
    institutionDisplayName = institutionDisplayName,
    maxTransferDetails = maxTransferDetails,
    destinationAccountState = destinationAccountState,
    institutionLogoIdentifier = institutionLogoIdentifier,
    cashCategoryMetadata = cashCategoryMetadata,
    accountSubType = accountSubType,
  ) {
    fun copyToBuilder(): Builder = RemainderDestinationAccountRule.with(this)

    class Builder : DestinationAccountRule.Builder<RemainderDestinationAccountRule.Builder, RemainderDestinationAccountRule>() {

      override fun accountId(accountId: String?): Builder {
        this.accountId = accountId
        return this
      }

      override fun accountNickname(accountNickname: String?): Builder {
        this.accountNickname = accountNickname
        return this
      }

      override fun accountName(accountName: String?): Builder {
        this.accountName = accountName
        return this
      }

      override fun institution(institution: String?): Builder {
        this.institution = institution
        return this
      }

      override fun institutionDisplayName(institutionDisplayName: String?): Builder {
        this.institutionDisplayName = institutionDisplayName
        return this
      }

      override fun maxTransferDetails(maxTransferDetails: AutopilotMaximumTransferDetails?): Builder {
        this.maxTransferDetails = maxTransferDetails
        return this
      }

      override fun destinationAccountState(destinationAccountState: DestinationAccountState?): Builder {
        this.destinationAccountState = destinationAccountState
        return this
      }

      override fun institutionLogoIdentifier(institutionLogoIdentifier: InstitutionLogoIdentifier?): Builder {
        this.institutionLogoIdentifier = institutionLogoIdentifier
        return this
      }

      override fun cashCategoryMetadata(cashCategoryMetadata: DepositPlanEligibleCashCategoryMetadata?): Builder {
        this.cashCategoryMetadata = cashCategoryMetadata
        return this
      }

      override fun accountSubType(accountSubType: AccountSubtype?): Builder {
        this.accountSubType = accountSubType
        return this
      }

      // accountId is the only required field for this type.
      private fun validate() {
        require(accountId != null) { "RemainderDestinationAccountRule: Required property accountId is null"}
      }

      override fun build(): RemainderDestinationAccountRule {
        validate()
        return RemainderDestinationAccountRule(
          accountId = accountId!!,
          accountNickname = accountNickname,
          accountName = accountName,
          institution = institution,
          institutionDisplayName = institutionDisplayName,
          maxTransferDetails = maxTransferDetails,
          destinationAccountState = destinationAccountState,
          institutionLogoIdentifier = institutionLogoIdentifier,
          cashCategoryMetadata = cashCategoryMetadata,
          accountSubType = accountSubType
        )
      }

      override fun buildForTesting(): RemainderDestinationAccountRule {
        validate()
        return RemainderDestinationAccountRule(
          accountId = accountId!!,
          accountNickname = accountNickname,
          accountName = accountName,
          institution = institution,
          institutionDisplayName = institutionDisplayName,
          maxTransferDetails = maxTransferDetails,
          destinationAccountState = destinationAccountState,
          institutionLogoIdentifier = institutionLogoIdentifier,
          cashCategoryMetadata = cashCategoryMetadata,
          accountSubType = accountSubType
        )
      }
    }

    companion object {
      @JvmStatic
      fun with(): Builder = RemainderDestinationAccountRule.Builder()

      @JvmStatic
      fun with(that: RemainderDestinationAccountRule?): Builder {
        val builder = RemainderDestinationAccountRule.Builder()
        builder
          .accountId(that?.accountId)
          .accountNickname(that?.accountNickname)
          .accountName(that?.accountName)
          .institution(that?.institution)
          .institutionDisplayName(that?.institutionDisplayName)
          .maxTransferDetails(that?.maxTransferDetails)
          .destinationAccountState(that?.destinationAccountState)
          .institutionLogoIdentifier(that?.institutionLogoIdentifier)
          .cashCategoryMetadata(that?.cashCategoryMetadata)
          .accountSubType(that?.accountSubType)

        return builder
      }
    }
  }

  // Same shape as the other data subtypes, with a required amount.
  @JsonClassDescription("")
  data class FixedDestinationAccountRule(
    @param:JsonProperty("accountId")
    override val accountId: String,
    @param:JsonProperty("accountNickname")
    override val accountNickname: String? = null,
    @param:JsonProperty("accountName")
    override val accountName: String? = null,
    @param:JsonProperty("institution")
    override val institution: String? = null,

    @param:JsonProperty("institutionDisplayName")
    override val institutionDisplayName: String? = null,

    @param:JsonProperty("maxTransferDetails")
    override val maxTransferDetails: AutopilotMaximumTransferDetails? = null,

    @param:JsonProperty("destinationAccountState")
    override val destinationAccountState: DestinationAccountState? = null,

    @param:JsonProperty("institutionLogoIdentifier")
    override val institutionLogoIdentifier: InstitutionLogoIdentifier? = null,

    @param:JsonProperty("cashCategoryMetadata")
    override val cashCategoryMetadata: DepositPlanEligibleCashCategoryMetadata? = null,
    @param:JsonProperty("accountSubType")
    override val accountSubType: AccountSubtype? = null,

    @param:JsonProperty("amount")
    val amount: BigDecimal
  ) : DestinationAccountRule(
    accountId = accountId,
    accountNickname = accountNickname,
    accountName = accountName,
    institution = institution,
    institutionDisplayName = institutionDisplayName,
    maxTransferDetails = maxTransferDetails,
    destinationAccountState = destinationAccountState,
    institutionLogoIdentifier = institutionLogoIdentifier,
    cashCategoryMetadata = cashCategoryMetadata,
    accountSubType = accountSubType,
  ) {
    fun copyToBuilder(): Builder = FixedDestinationAccountRule.with(this)

    class Builder : DestinationAccountRule.Builder<FixedDestinationAccountRule.Builder, FixedDestinationAccountRule>() {
      private var amount: BigDecimal? = null

      override fun accountId(accountId: String?): Builder {
        this.accountId = accountId
        return this
      }

      override fun accountNickname(accountNickname: String?): Builder {
        this.accountNickname = accountNickname
        return this
      }

      override fun accountName(accountName: String?): Builder {
        this.accountName = accountName
        return this
      }

      override fun institution(institution: String?): Builder {
        this.institution = institution
        return this
      }

      override fun institutionDisplayName(institutionDisplayName: String?): Builder {
        this.institutionDisplayName = institutionDisplayName
        return this
      }

      override fun maxTransferDetails(maxTransferDetails: AutopilotMaximumTransferDetails?): Builder {
        this.maxTransferDetails = maxTransferDetails
        return this
      }

      override fun destinationAccountState(destinationAccountState: DestinationAccountState?): Builder {
        this.destinationAccountState = destinationAccountState
        return this
      }

      override fun institutionLogoIdentifier(institutionLogoIdentifier: InstitutionLogoIdentifier?): Builder {
        this.institutionLogoIdentifier = institutionLogoIdentifier
        return this
      }

      override fun cashCategoryMetadata(cashCategoryMetadata: DepositPlanEligibleCashCategoryMetadata?): Builder {
        this.cashCategoryMetadata = cashCategoryMetadata
        return this
      }

      override fun accountSubType(accountSubType: AccountSubtype?): Builder {
        this.accountSubType = accountSubType
        return this
      }

      fun amount(amount: BigDecimal?): Builder {
        this.amount = amount
        return this
      }

      // Only presence is checked; any non-null amount passes.
      private fun validate() {
        require(accountId != null) { "FixedDestinationAccountRule: Required property accountId is null"}
        requireNotNull(amount) { "FixedDestinationAccountRule: Required property amount is null"}
      }

      override fun build(): FixedDestinationAccountRule {
        validate()
        return FixedDestinationAccountRule(
          accountId = accountId!!,
          accountNickname = accountNickname,
          accountName = accountName,
          institution = institution,
          institutionDisplayName = institutionDisplayName,
          maxTransferDetails = maxTransferDetails,
          destinationAccountState = destinationAccountState,
          institutionLogoIdentifier = institutionLogoIdentifier,
          cashCategoryMetadata = cashCategoryMetadata,
          accountSubType = accountSubType,
          amount = amount!!
        )
      }

      override fun buildForTesting(): FixedDestinationAccountRule {
        validate()
        return FixedDestinationAccountRule(
          accountId = accountId!!,
          accountNickname = accountNickname,
          accountName = accountName,
          institution = institution,
          institutionDisplayName = institutionDisplayName,
          maxTransferDetails = maxTransferDetails,
          destinationAccountState = destinationAccountState,
          institutionLogoIdentifier = institutionLogoIdentifier,
          cashCategoryMetadata = cashCategoryMetadata,
          accountSubType = accountSubType,
          amount = amount!!
        )
      }
    }

    companion object {
      @JvmStatic
      fun with(): Builder = FixedDestinationAccountRule.Builder()

      @JvmStatic
      fun with(that: FixedDestinationAccountRule?): Builder {
        val builder = FixedDestinationAccountRule.Builder()
        builder
          .amount(that?.amount)
          .accountId(that?.accountId)
          .accountNickname(that?.accountNickname)
          .accountName(that?.accountName)
          .institution(that?.institution)
          .institutionDisplayName(that?.institutionDisplayName)
          .maxTransferDetails(that?.maxTransferDetails)
          .destinationAccountState(that?.destinationAccountState)
          .institutionLogoIdentifier(that?.institutionLogoIdentifier)
          .cashCategoryMetadata(that?.cashCategoryMetadata)
          .accountSubType(that?.accountSubType)

        return builder
      }
    }
  }

  // contributionYear and maxAnnual are required. maxTransfer may be null, and it is separate from
  // the shared maxTransferDetails field.
  @JsonClassDescription("")
  data class IraDestinationAccountRule(
    @param:JsonProperty("accountId")
    override val accountId: String,
    @param:JsonProperty("accountNickname")
    override val accountNickname: String? = null,
    @param:JsonProperty("accountName")
    override val accountName: String? = null,
    @param:JsonProperty("institution")
    override val institution: String? = null,

    @param:JsonProperty("institutionDisplayName")
    override val institutionDisplayName: String? = null,

    @param:JsonProperty("maxTransferDetails")
    override val maxTransferDetails: AutopilotMaximumTransferDetails? = null,

    @param:JsonProperty("destinationAccountState")
    override val destinationAccountState: DestinationAccountState? = null,

    @param:JsonProperty("institutionLogoIdentifier")
    override val institutionLogoIdentifier: InstitutionLogoIdentifier? = null,

    @param:JsonProperty("cashCategoryMetadata")
    override val cashCategoryMetadata: DepositPlanEligibleCashCategoryMetadata? = null,
    @param:JsonProperty("accountSubType")
    override val accountSubType: AccountSubtype? = null,

    @param:JsonProperty("contributionYear")
    val contributionYear: Int,

    @param:JsonProperty("maxAnnual")
    val maxAnnual: BigDecimal,

    @param:JsonProperty("maxTransfer")
    val maxTransfer: BigDecimal? = null
  ) : DestinationAccountRule(
    accountId = accountId,
    accountNickname = accountNickname,
    accountName = accountName,
    institution = institution,
    institutionDisplayName = institutionDisplayName,
    maxTransferDetails = maxTransferDetails,
    destinationAccountState = destinationAccountState,
    institutionLogoIdentifier = institutionLogoIdentifier,
    cashCategoryMetadata = cashCategoryMetadata,
    accountSubType = accountSubType,
  ) {
    fun copyToBuilder(): Builder = IraDestinationAccountRule.with(this)

    class Builder : DestinationAccountRule.Builder<IraDestinationAccountRule.Builder, IraDestinationAccountRule>() {
      // The builder holds a nullable Int so that "not set" can be told apart from 0. The built
      // rule stores a plain non-null Int.
      private var contributionYear: Int? = null
      private var maxAnnual: BigDecimal? = null
      private var maxTransfer: BigDecimal? = null

      override fun accountId(accountId: String?): Builder {
        this.accountId = accountId
        return this
      }

      override fun accountNickname(accountNickname: String?): Builder {
        this.accountNickname = accountNickname
        return this
      }

      override fun accountName(accountName: String?): Builder {
        this.accountName = accountName
        return this
      }

      override fun institution(institution: String?): Builder {
        this.institution = institution
        return this
      }

      override fun institutionDisplayName(institutionDisplayName: String?): Builder {
        this.institutionDisplayName = institutionDisplayName
        return this
      }

      override fun maxTransferDetails(maxTransferDetails: AutopilotMaximumTransferDetails?): Builder {
        this.maxTransferDetails = maxTransferDetails
        return this
      }

      override fun destinationAccountState(destinationAccountState: DestinationAccountState?): Builder {
        this.destinationAccountState = destinationAccountState
        return this
      }

      override fun institutionLogoIdentifier(institutionLogoIdentifier: InstitutionLogoIdentifier?): Builder {
        this.institutionLogoIdentifier = institutionLogoIdentifier
        return this
      }

      override fun cashCategoryMetadata(cashCategoryMetadata: DepositPlanEligibleCashCategoryMetadata?): Builder {
        this.cashCategoryMetadata = cashCategoryMetadata
        return this
      }

      override fun accountSubType(accountSubType: AccountSubtype?): Builder {
        this.accountSubType = accountSubType
        return this
      }

      fun contributionYear(contributionYear: Int?): Builder {
        this.contributionYear = contributionYear
        return this
      }

      fun maxAnnual(maxAnnual: BigDecimal?): Builder {
        this.maxAnnual = maxAnnual
        return this
      }

      fun maxTransfer(maxTransfer: BigDecimal?): Builder {
        this.maxTransfer = maxTransfer
        return this
      }

      // maxTransfer is deliberately not checked. A null value is passed through to the rule
      // unchanged.
      private fun validate() {
        require(accountId != null) { "IraDestinationAccountRule: Required property accountId is null"}
        requireNotNull(contributionYear) { "IraDestinationAccountRule: Required property contributionYear is null"}
        requireNotNull(maxAnnual) { "IraDestinationAccountRule: Required property maxAnnual is null"}
      }

      override fun build(): IraDestinationAccountRule {
        validate()
        return IraDestinationAccountRule(
          accountId = accountId!!,
          accountNickname = accountNickname,
          accountName = accountName,
          institution = institution,
          institutionDisplayName = institutionDisplayName,
          maxTransferDetails = maxTransferDetails,
          destinationAccountState = destinationAccountState,
          institutionLogoIdentifier = institutionLogoIdentifier,
          cashCategoryMetadata = cashCategoryMetadata,
          accountSubType = accountSubType,
          contributionYear = contributionYear!!,
          maxAnnual = maxAnnual!!,
          maxTransfer = maxTransfer
        )
      }

      override fun buildForTesting(): IraDestinationAccountRule {
        validate()
        return IraDestinationAccountRule(
          accountId = accountId!!,
          accountNickname = accountNickname,
          accountName = accountName,
          institution = institution,
          institutionDisplayName = institutionDisplayName,
          maxTransferDetails = maxTransferDetails,
          destinationAccountState = destinationAccountState,
          institutionLogoIdentifier = institutionLogoIdentifier,
          cashCategoryMetadata = cashCategoryMetadata,
          accountSubType = accountSubType,
          contributionYear = contributionYear!!,
          maxAnnual = maxAnnual!!,
          maxTransfer = maxTransfer
        )
      }
    }

    companion object {
      @JvmStatic
      fun with(): Builder = IraDestinationAccountRule.Builder()

      @JvmStatic
      fun with(that: IraDestinationAccountRule?): Builder {
        val builder = IraDestinationAccountRule.Builder()
        // All three IRA-specific fields are copied, including a null maxTransfer, so a rebuilt
        // copy matches the source.
        builder
          .contributionYear(that?.contributionYear)
          .maxAnnual(that?.maxAnnual)
          .maxTransfer(that?.maxTransfer)
          .accountId(that?.accountId)
          .accountNickname(that?.accountNickname)
          .accountName(that?.accountName)
          .institution(that?.institution)
          .institutionDisplayName(that?.institutionDisplayName)
          .maxTransferDetails(that?.maxTransferDetails)
          .destinationAccountState(that?.destinationAccountState)
          .institutionLogoIdentifier(that?.institutionLogoIdentifier)
          .cashCategoryMetadata(that?.cashCategoryMetadata)
          .accountSubType(that?.accountSubType)

        return builder
      }
    }
  }
}
