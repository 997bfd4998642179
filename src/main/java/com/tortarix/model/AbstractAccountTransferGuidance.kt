package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.fasterxml.jackson.annotation.Nulls
import org.joda.time.DateTime
import java.math.BigDecimal
import java.util.function.Supplier

@JsonClassDescription("")
@JsonSubTypes(
  JsonSubTypes.Type(name = "ExternalAccountTransferGuidance",
    value = AbstractAccountTransferGuidance.ExternalAccountTransferGuidance::class),
  JsonSubTypes.Type(name = "InternalAccountTransferGuidance",
    value = AbstractAccountTransferGuidance.InternalAccountTransferGuidance::class),
  JsonSubTypes.Type(name = "default-empty",
    value = AbstractAccountTransferGuidance.DefaultEmptyAbstractAccountTransferGuidance::class)
)
/**
 * A payload with no "type" property, or with an unregistered one, is read as
 * DefaultEmptyAbstractAccountTransferGuidance instead of failing. visible = true passes the "type"
 * value on to the chosen class as an ordinary property as well.
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY, property = "type",
  defaultImpl = AbstractAccountTransferGuidance.DefaultEmptyAbstractAccountTransferGuidance::class, visible = true)
/**
 * The constructor is private, so only the classes nested here can extend this type. The `when` in
 * visit therefore sees a closed set of subtypes.
 */
abstract class AbstractAccountTransferGuidance private constructor(
  @JsonProperty("accountDisplayName") open val accountDisplayName: String? = null,
  @JsonProperty("institution") open val institution: String? = null,
  @JsonProperty("institutionDisplayName") open val institutionDisplayName: String? = null,
  @JsonProperty("visible") open val visible: Boolean? = null,
  @JsonProperty("marketValue") open val marketValue: BigDecimal? = null,
  @JsonProperty("existingAccountTransfer") open val existingAccountTransfer: ExistingAccountTransfer? = null,
  @JsonProperty("institutionLogoIdentifier") open val institutionLogoIdentifier: InstitutionLogoIdentifier? = null
) {
  /**
   * Dispatches on the runtime subtype. DefaultEmptyAbstractAccountTransferGuidance is open, so its
   * subclasses also land in visitDefault through the first branch.
   */
  fun <T> visit(visitor: AbstractAccountTransferGuidanceVisitor<T>): T {
    return when (this) {
      is DefaultEmptyAbstractAccountTransferGuidance -> visitor.visitDefault(this)
      is ExternalAccountTransferGuidance -> visitor.visit(this)
      is InternalAccountTransferGuidance -> visitor.visit(this)
      else -> visitor.visitDefault(this)
    }
  }

  /**
   * Implementations must handle both concrete subtypes. visitDefault receives the fallback type
   * and anything not matched by a more specific branch.
   */
  interface AbstractAccountTransferGuidanceVisitor<T> {
    fun visit(subclassInstance: ExternalAccountTransferGuidance): T
    fun visit(subclassInstance: InternalAccountTransferGuidance): T
    fun visitDefault(instance: AbstractAccountTransferGuidance): T
  }

  /**
   * All three methods return the same default, so a subclass overrides only the cases it cares
   * about and the rest fall back.
   */
  abstract class DefaultAbstractAccountTransferGuidanceVisitor<T> : AbstractAccountTransferGuidanceVisitor<T> {
    private val defaultSupplier: Supplier<T>

    /**
     * The same defaultValue instance is returned on every visit, so a mutable default is shared
     * between calls.
     */
    constructor(defaultValue: T) {
      defaultSupplier = Supplier { defaultValue }
    }

    /**
     * The supplier runs once per default visit, so each call can produce a new value.
     */
    constructor(defaultSupplier: Supplier<T>) {
      this.defaultSupplier = defaultSupplier
    }

    constructor(defaultError: Class<out RuntimeException>) {
      // Every default visit throws a fresh instance of the given exception type
      defaultSupplier = Supplier {
        try {
          // The thrown instance is not one of the caught types, so it propagates unchanged. The
          // catches only cover a class that has no accessible no-arg constructor or cannot be
          // instantiated; those failures are wrapped in RuntimeException.
          throw defaultError.newInstance()
        } catch (e: InstantiationException) {
          throw RuntimeException(e)
        } catch (e: IllegalAccessException) {
          throw RuntimeException(e)
        }
      }
    }

    override fun visit(subclassInstance: ExternalAccountTransferGuidance): T {
      return defaultSupplier.get()
    }

    override fun visit(subclassInstance: InternalAccountTransferGuidance): T {
      return defaultSupplier.get()
    }

    override fun visitDefault(instance: AbstractAccountTransferGuidance): T {
      return defaultSupplier.get()
    }
  }

  /**
   * accountId, accountSubtype and transferStrategy have no default and are non-null. The Builder
   * enforces the same three before constructing.
   */
  @JsonClassDescription("")
  data class InternalAccountTransferGuidance(
    // Implements AbstractAccountTransferGuidance
    @JsonProperty("accountDisplayName") override val accountDisplayName: String? = null,
    @JsonProperty("institution") override val institution: String? = null,
    @JsonProperty("institutionDisplayName") override val institutionDisplayName: String? = null,
    @JsonProperty("visible") override val visible: Boolean? = null,
    @JsonProperty("marketValue") override val marketValue: BigDecimal? = null,
    @JsonProperty("existingAccountTransfer") override val existingAccountTransfer: ExistingAccountTransfer? = null,
    @JsonProperty("institutionLogoIdentifier") override val institutionLogoIdentifier: InstitutionLogoIdentifier? = null,
    // Internal Account Transfer
    @JsonProperty("accountId") val accountId: String,
    @JsonProperty("accountSubtype") val accountSubtype: AccountSubtype,
    @JsonProperty("transferStrategy") val transferStrategy: InternalAccountTransferStrategy,
  ) : AbstractAccountTransferGuidance(accountDisplayName = accountDisplayName, institution = institution,
    institutionDisplayName = institutionDisplayName, visible = visible, marketValue = marketValue,
    existingAccountTransfer = existingAccountTransfer, institutionLogoIdentifier = institutionLogoIdentifier) {
    /**
     * Returns a builder pre-filled with every property, so changing a copy leaves this instance
     * untouched.
     */
    fun copyToBuilder(): Builder {
      return with(this)
    }

    companion object {
      @JvmStatic
      fun with(): Builder {
        return Builder()
      }

      @JvmStatic
      fun with(that: InternalAccountTransferGuidance?): Builder {
        return Builder()
          .accountId(that?.accountId)
          .accountSubtype(that?.accountSubtype)
          .transferStrategy(that?.transferStrategy)
          .accountDisplayName(that?.accountDisplayName)
          .institution(that?.institution)
          .institutionDisplayName(that?.institutionDisplayName)
          .visible(that?.visible)
          .marketValue(that?.marketValue)
          .existingAccountTransfer(that?.existingAccountTransfer)
          .institutionLogoIdentifier(that?.institutionLogoIdentifier)
      }
    }

    /**
     * Starts with all fields null. build() fails until accountId, accountSubtype and
     * transferStrategy have been set.
     */
    class Builder : AbstractAccountTransferGuidance.Builder<Builder, InternalAccountTransferGuidance>() {
      private var accountId: String? = null
      private var accountSubtype: AccountSubtype? = null
      private var transferStrategy: InternalAccountTransferStrategy? = null

      /**
       * The override keeps the concrete Builder return type, so chained calls can reach the
       * setters declared only in this class.
       */
      override fun accountDisplayName(accountDisplayName: String?): Builder {
        this.accountDisplayName = accountDisplayName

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

      override fun visible(visible: Boolean?): Builder {
        this.visible = visible

        return this
      }

      override fun marketValue(marketValue: BigDecimal?): Builder {
        this.marketValue = marketValue

        return this
      }

      override fun existingAccountTransfer(existingAccountTransfer: ExistingAccountTransfer?): Builder {
        this.existingAccountTransfer = existingAccountTransfer

        return this
      }

      override fun institutionLogoIdentifier(institutionLogoIdentifier: InstitutionLogoIdentifier?): Builder {
        this.institutionLogoIdentifier = institutionLogoIdentifier

        return this
      }

      fun accountId(accountId: String?): Builder {
        this.accountId = accountId

        return this
      }

      fun accountSubtype(accountSubtype: AccountSubtype?): Builder {
        this.accountSubtype = accountSubtype

        return this
      }

      fun transferStrategy(transferStrategy: InternalAccountTransferStrategy?): Builder {
        this.transferStrategy = transferStrategy

        return this
      }

      /**
       * requireNotNull throws IllegalArgumentException for the first missing property in this
       * order. The message names that property.
       */
      private fun validate() {
        requireNotNull(accountId) { "InternalAccountTransferGuidance: Required property accountId is null" }

        requireNotNull(accountSubtype) { "InternalAccountTransferGuidance: Required property accountSubtype is null" }

        requireNotNull(transferStrategy) {
          "InternalAccountTransferGuidance: Required property transferStrategy is null"
        }
      }

      /**
       * validate() runs first, so the `!!` below cannot fail, and a missing value is reported by
       * name instead of as a NullPointerException.
       */
      override fun build(): InternalAccountTransferGuidance {
        validate()

        return InternalAccountTransferGuidance(
          accountId = accountId!!,
          accountSubtype = accountSubtype!!,
          transferStrategy = transferStrategy!!,
          accountDisplayName = accountDisplayName,
          institution = institution,
          institutionDisplayName = institutionDisplayName,
          visible = visible,
          marketValue = marketValue,
          existingAccountTransfer = existingAccountTransfer,
          institutionLogoIdentifier = institutionLogoIdentifier
        )
      }

      /**
       * Same checks and result as build().
       */
      override fun buildForTesting(): InternalAccountTransferGuidance {
        validate()

        return InternalAccountTransferGuidance(
          accountId = accountId!!,
          accountSubtype = accountSubtype!!,
          transferStrategy = transferStrategy!!,
          accountDisplayName = accountDisplayName,
          institution = institution,
          institutionDisplayName = institutionDisplayName,
          visible = visible,
          marketValue = marketValue,
          existingAccountTransfer = existingAccountTransfer,
          institutionLogoIdentifier = institutionLogoIdentifier
        )
      }
    }
  }

  /**
   * Only highConfidenceInAccountType and transferStrategy are required. The three lists default to
   * empty, and Nulls.AS_EMPTY turns an explicit JSON null for them into an empty list as well.
   */
  @JsonClassDescription("")
  data class ExternalAccountTransferGuidance(
    // Implements AbstractAccountTransferGuidance
    @JsonProperty("accountDisplayName") override val accountDisplayName: String? = null,
    @JsonProperty("institution") override val institution: String? = null,
    @JsonProperty("institutionDisplayName") override val institutionDisplayName: String? = null,
    @JsonProperty("visible") override val visible: Boolean? = null,
    @JsonProperty("marketValue") override val marketValue: BigDecimal? = null,
    @JsonProperty("existingAccountTransfer") override val existingAccountTransfer: ExistingAccountTransfer? = null,
    @JsonProperty("institutionLogoIdentifier") override val institutionLogoIdentifier: InstitutionLogoIdentifier? = null, // External Account Transfer
    @JsonProperty("externalAccountId") val externalAccountId: String? = null,
    @JsonProperty("accountId") val accountId: String? = null,
    @JsonProperty("externalAccountLastUpdatedAt") val externalAccountLastUpdatedAt: DateTime? = null,
    @JsonProperty("externalAccountSubtype") val externalAccountSubtype: ExternalAccountSubtype? = null,
    @JsonProperty("internalAccountSubtype") val internalAccountSubtype: AccountSubtype? = null,
    @JsonProperty("highConfidenceInAccountType") val highConfidenceInAccountType: Boolean,
    @JsonProperty("transferStrategy") val transferStrategy: ExternalAccountTransferStrategy,
    @JsonProperty("transferTargets") @param:JsonSetter(nulls = Nulls.AS_EMPTY) val transferTargets: List<TransferTarget> = mutableListOf(),
    @JsonProperty("accountNumberValidation") val accountNumberValidation: AccountNumberValidation? = null,
    @JsonProperty("warnings") @param:JsonSetter(nulls = Nulls.AS_EMPTY) val warnings: List<ExternalAccountTransferWarning> = mutableListOf(),
    @JsonProperty("institutionFullTransferFee") val institutionFullTransferFee: BigDecimal? = null,
    @JsonProperty("institutionPartialTransferFee") val institutionPartialTransferFee: BigDecimal? = null,
    @JsonProperty("minimumValueLeftAtContra") val minimumValueLeftAtContra: BigDecimal? = null,
    @JsonProperty("constraints") @param:JsonSetter(nulls = Nulls.AS_EMPTY) val constraints: List<ExternalAccountTransferConstraint> = mutableListOf(),
    @JsonProperty("achRelationshipId") val achRelationshipId: String? = null,
  ) : AbstractAccountTransferGuidance(accountDisplayName = accountDisplayName, institution = institution,
    institutionDisplayName = institutionDisplayName, visible = visible, marketValue = marketValue,
    existingAccountTransfer = existingAccountTransfer, institutionLogoIdentifier = institutionLogoIdentifier) {
    fun copyToBuilder(): Builder {
      return with(this)
    }

    companion object {
      @JvmStatic
      fun with(): Builder {
        return Builder()
      }

      @JvmStatic
      fun with(that: ExternalAccountTransferGuidance?): Builder {
        return Builder()
          .externalAccountId(that?.externalAccountId)
          .accountId(that?.accountId)
          .externalAccountLastUpdatedAt(that?.externalAccountLastUpdatedAt)
          .externalAccountSubtype(that?.externalAccountSubtype)
          .internalAccountSubtype(that?.internalAccountSubtype)
          .highConfidenceInAccountType(that?.highConfidenceInAccountType)
          .transferStrategy(that?.transferStrategy)
          .transferTargets(that?.transferTargets)
          .accountNumberValidation(that?.accountNumberValidation)
          .warnings(that?.warnings)
          .institutionFullTransferFee(that?.institutionFullTransferFee)
          .institutionPartialTransferFee(that?.institutionPartialTransferFee)
          .minimumValueLeftAtContra(that?.minimumValueLeftAtContra)
          .constraints(that?.constraints)
          .achRelationshipId(that?.achRelationshipId)
          .accountDisplayName(that?.accountDisplayName)
          .institution(that?.institution)
          .institutionDisplayName(that?.institutionDisplayName)
          .visible(that?.visible)
          .marketValue(that?.marketValue)
          .existingAccountTransfer(that?.existingAccountTransfer)
          .institutionLogoIdentifier(that?.institutionLogoIdentifier)
      }
    }

    // The list fields start as empty mutable lists, so the add methods work on a fresh builder
    // without first calling the list setters.
    class Builder : AbstractAccountTransferGuidance.Builder<Builder, ExternalAccountTransferGuidance>() {
      private var externalAccountId: String? = null
      private var accountId: String? = null
      private var externalAccountLastUpdatedAt: DateTime? = null
      private var externalAccountSubtype: ExternalAccountSubtype? = null
      private var internalAccountSubtype: AccountSubtype? = null
      /**
       * This is nullable so an unset flag can be told apart from false; build() rejects it while
       * unset.
       */
      private var highConfidenceInAccountType: Boolean? = null
      private var transferStrategy: ExternalAccountTransferStrategy? = null
      /**
       * A null list makes build() fail, and addTransferTargets has no effect while it is null.
       */
      private var transferTargets: MutableList<TransferTarget>? = mutableListOf()
      private var accountNumberValidation: AccountNumberValidation? = null
      private var warnings: MutableList<ExternalAccountTransferWarning>? = mutableListOf()
      private var institutionFullTransferFee: BigDecimal? = null
      private var institutionPartialTransferFee: BigDecimal? = null
      private var minimumValueLeftAtContra: BigDecimal? = null
      private var constraints: MutableList<ExternalAccountTransferConstraint>? = mutableListOf()
      private var achRelationshipId: String? = null

      override fun accountDisplayName(accountDisplayName: String?): Builder {
        this.accountDisplayName = accountDisplayName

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

      override fun visible(visible: Boolean?): Builder {
        this.visible = visible

        return this
      }

      override fun marketValue(marketValue: BigDecimal?): Builder {
        this.marketValue = marketValue

        return this
      }

      override fun existingAccountTransfer(existingAccountTransfer: ExistingAccountTransfer?): Builder {
        this.existingAccountTransfer = existingAccountTransfer

        return this
      }

      override fun institutionLogoIdentifier(institutionLogoIdentifier: InstitutionLogoIdentifier?): Builder {
        this.institutionLogoIdentifier = institutionLogoIdentifier

        return this
      }

      fun externalAccountId(externalAccountId: String?): Builder {
        this.externalAccountId = externalAccountId

        return this
      }

      fun accountId(accountId: String?): Builder {
        this.accountId = accountId

        return this
      }

      fun externalAccountLastUpdatedAt(externalAccountLastUpdatedAt: DateTime?): Builder {
        this.externalAccountLastUpdatedAt = externalAccountLastUpdatedAt

        return this
      }

      fun externalAccountSubtype(externalAccountSubtype: ExternalAccountSubtype?): Builder {
        this.externalAccountSubtype = externalAccountSubtype

        return this
      }

      fun internalAccountSubtype(internalAccountSubtype: AccountSubtype?): Builder {
        this.internalAccountSubtype = internalAccountSubtype

        return this
      }

      fun highConfidenceInAccountType(highConfidenceInAccountType: Boolean?): Builder {
        this.highConfidenceInAccountType = highConfidenceInAccountType

        return this
      }

      fun transferStrategy(transferStrategy: ExternalAccountTransferStrategy?): Builder {
        this.transferStrategy = transferStrategy

        return this
      }

      /**
       * The incoming list is copied, so later add calls do not change the caller's list. Passing
       * null sets the field to null.
       */
      fun transferTargets(transferTargets: List<TransferTarget>?): Builder {
        this.transferTargets = transferTargets?.toMutableList()

        return this
      }

      /**
       * Appends to whatever the list holds. If the list was set to null, the targets are silently
       * dropped.
       */
      fun addTransferTargets(vararg transferTargets: TransferTarget): Builder {
        this.transferTargets?.addAll(transferTargets.toList())

        return this
      }

      fun accountNumberValidation(accountNumberValidation: AccountNumberValidation?): Builder {
        this.accountNumberValidation = accountNumberValidation

        return this
      }

      /**
       * The incoming list is copied; passing null sets the field to null and build() then fails.
       */
      fun warnings(warnings: List<ExternalAccountTransferWarning>?): Builder {
        this.warnings = warnings?.toMutableList()

        return this
      }

      /**
       * Appends in argument order. Nothing is added while warnings is null.
       */
      fun addWarnings(vararg warnings: ExternalAccountTransferWarning): Builder {
        this.warnings?.addAll(warnings.toList())

        return this
      }

      fun institutionFullTransferFee(institutionFullTransferFee: BigDecimal?): Builder {
        this.institutionFullTransferFee = institutionFullTransferFee

        return this
      }

      fun institutionPartialTransferFee(institutionPartialTransferFee: BigDecimal?): Builder {
        this.institutionPartialTransferFee = institutionPartialTransferFee

        return this
      }

      fun minimumValueLeftAtContra(minimumValueLeftAtContra: BigDecimal?): Builder {
        this.minimumValueLeftAtContra = minimumValueLeftAtContra

        return this
      }

      /**
       * The incoming list is copied; passing null sets the field to null and build() then fails.
       */
      fun constraints(constraints: List<ExternalAccountTransferConstraint>?): Builder {
        this.constraints = constraints?.toMutableList()

        return this
      }

      /**
       * Appends in argument order. Nothing is added while constraints is null.
       */
      fun addConstraints(vararg constraints: ExternalAccountTransferConstraint): Builder {
        this.constraints?.addAll(constraints.toList())

        return this
      }

      fun achRelationshipId(achRelationshipId: String?): Builder {
        this.achRelationshipId = achRelationshipId

        return this
      }

      /**
       * Checks run in this order and stop at the first null. The three lists can only be null if a
       * setter was given null or the builder came from with(null).
       */
      private fun validate() {
        requireNotNull(highConfidenceInAccountType) {
          "ExternalAccountTransferGuidance: Required property highConfidenceInAccountType is null"
        }

        requireNotNull(transferStrategy) {
          "ExternalAccountTransferGuidance: Required property transferStrategy is null"
        }

        requireNotNull(transferTargets) { "ExternalAccountTransferGuidance: Required property transferTargets is null" }

        requireNotNull(warnings) { "ExternalAccountTransferGuidance: Required property warnings is null" }

        requireNotNull(constraints) { "ExternalAccountTransferGuidance: Required property constraints is null" }
      }

      /**
       * validate() must run before the `!!` conversions so a missing value is reported by property
       * name.
       */
      override fun build(): ExternalAccountTransferGuidance {
        validate()

        return ExternalAccountTransferGuidance(
          externalAccountId = externalAccountId,
          accountId = accountId,
          externalAccountLastUpdatedAt = externalAccountLastUpdatedAt,
          externalAccountSubtype = externalAccountSubtype,
          internalAccountSubtype = internalAccountSubtype,
          highConfidenceInAccountType = highConfidenceInAccountType!!,
          transferStrategy = transferStrategy!!,
          transferTargets = transferTargets!!,
          accountNumberValidation = accountNumberValidation,
          warnings = warnings!!,
          institutionFullTransferFee = institutionFullTransferFee,
          institutionPartialTransferFee = institutionPartialTransferFee,
          minimumValueLeftAtContra = minimumValueLeftAtContra,
          constraints = constraints!!,
          achRelationshipId = achRelationshipId,
          accountDisplayName = accountDisplayName,
          institution = institution,
          institutionDisplayName = institutionDisplayName,
          visible = visible,
          marketValue = marketValue,
          existingAccountTransfer = existingAccountTransfer,
          institutionLogoIdentifier = institutionLogoIdentifier
        )
      }

      /**
       * Same checks and result as build().
       */
      override fun buildForTesting(): ExternalAccountTransferGuidance {
        validate()

        return ExternalAccountTransferGuidance(
          externalAccountId = externalAccountId,
          accountId = accountId,
          externalAccountLastUpdatedAt = externalAccountLastUpdatedAt,
          externalAccountSubtype = externalAccountSubtype,
          internalAccountSubtype = internalAccountSubtype,
          highConfidenceInAccountType = highConfidenceInAccountType!!,
          transferStrategy = transferStrategy!!,
          transferTargets = transferTargets!!,
          accountNumberValidation = accountNumberValidation,
          warnings = warnings!!,
          institutionFullTransferFee = institutionFullTransferFee,
          institutionPartialTransferFee = institutionPartialTransferFee,
          minimumValueLeftAtContra = minimumValueLeftAtContra,
          constraints = constraints!!,
          achRelationshipId = achRelationshipId,
          accountDisplayName = accountDisplayName,
          institution = institution,
          institutionDisplayName = institutionDisplayName,
          visible = visible,
          marketValue = marketValue,
          existingAccountTransfer = existingAccountTransfer,
          institutionLogoIdentifier = institutionLogoIdentifier
        )
      }
    }
  }

  /**
   * Fallback for payloads with a missing or unknown "type". It carries only the shared properties,
   * and any subtype-specific fields in the payload are not kept here. It is not a data class, so
   * equals compares identity.
   */
  open class DefaultEmptyAbstractAccountTransferGuidance(
    // Implements AbstractAccountTransferGuidance
    @JsonProperty("accountDisplayName") override val accountDisplayName: String? = null,
    @JsonProperty("institution") override val institution: String? = null,
    @JsonProperty("institutionDisplayName") override val institutionDisplayName: String? = null,
    @JsonProperty("visible") override val visible: Boolean? = null,
    @JsonProperty("marketValue") override val marketValue: BigDecimal? = null,
    @JsonProperty("existingAccountTransfer") override val existingAccountTransfer: ExistingAccountTransfer? = null,
    @JsonProperty("institutionLogoIdentifier") override val institutionLogoIdentifier: InstitutionLogoIdentifier? = null,
  ) : AbstractAccountTransferGuidance(accountDisplayName = accountDisplayName, institution = institution,
    institutionDisplayName = institutionDisplayName, visible = visible, marketValue = marketValue,
    existingAccountTransfer = existingAccountTransfer, institutionLogoIdentifier = institutionLogoIdentifier) {
    /**
     * Copies the shared properties directly, since this type has no companion with() factory.
     */
    fun copyToBuilder(): Builder {
      return Builder()
        .accountDisplayName(accountDisplayName)
        .institution(institution)
        .institutionDisplayName(institutionDisplayName)
        .visible(visible)
        .marketValue(marketValue)
        .existingAccountTransfer(existingAccountTransfer)
        .institutionLogoIdentifier(institutionLogoIdentifier)
    }

    /**
     * Declared with V = AbstractAccountTransferGuidance, but build() and buildForTesting() narrow
     * the return type to DefaultEmptyAbstractAccountTransferGuidance.
     */
    class Builder : AbstractAccountTransferGuidance.Builder<Builder, AbstractAccountTransferGuidance>() {
      /**
       * No property is required, so this check always passes.
       */
      private fun validate() {

      }

      /**
       * Never throws; every property may be null.
       */
      override fun build(): DefaultEmptyAbstractAccountTransferGuidance {
        validate()

        return DefaultEmptyAbstractAccountTransferGuidance(
          accountDisplayName = accountDisplayName,
          institution = institution,
          institutionDisplayName = institutionDisplayName,
          visible = visible,
          marketValue = marketValue,
          existingAccountTransfer = existingAccountTransfer,
          institutionLogoIdentifier = institutionLogoIdentifier
        )
      }

      override fun buildForTesting(): DefaultEmptyAbstractAccountTransferGuidance {
        validate()

        return DefaultEmptyAbstractAccountTransferGuidance(
          accountDisplayName = accountDisplayName,
          institution = institution,
          institutionDisplayName = institutionDisplayName,
          visible = visible,
          marketValue = marketValue,
          existingAccountTransfer = existingAccountTransfer,
          institutionLogoIdentifier = institutionLogoIdentifier
        )
      }
    }
  }

  /**
   * T is the concrete builder's own type, so the shared setters can return it for chaining, for
   * example with().accountDisplayName(x).accountId(y).
   */
  abstract class Builder<T : Builder<T, V>, V : AbstractAccountTransferGuidance> {
    protected var accountDisplayName: String? = null
    protected var institution: String? = null
    protected var institutionDisplayName: String? = null
    protected var visible: Boolean? = null
    protected var marketValue: BigDecimal? = null
    protected var existingAccountTransfer: ExistingAccountTransfer? = null
    protected var institutionLogoIdentifier: InstitutionLogoIdentifier? = null

    open fun accountDisplayName(accountDisplayName: String?): T {
      this.accountDisplayName = accountDisplayName

      // This unchecked cast holds only when a subclass passes itself as T, as every builder here
      // does.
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

    open fun visible(visible: Boolean?): T {
      this.visible = visible

      return this as T
    }

    open fun marketValue(marketValue: BigDecimal?): T {
      this.marketValue = marketValue

      return this as T
    }

    open fun existingAccountTransfer(existingAccountTransfer: ExistingAccountTransfer?): T {
      this.existingAccountTransfer = existingAccountTransfer

      return this as T
    }

    open fun institutionLogoIdentifier(institutionLogoIdentifier: InstitutionLogoIdentifier?): T {
      this.institutionLogoIdentifier = institutionLogoIdentifier

      return this as T
    }

    /**
     * Implementations validate required properties first and throw IllegalArgumentException when
     * one is missing.
     */
    abstract fun build(): V

    /**
     * In every builder here this applies the same checks and returns the same result as build().
     */
    abstract fun buildForTesting(): V
  }
}
