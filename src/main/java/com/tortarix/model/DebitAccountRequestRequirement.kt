/*
 * Models the requirements attached to a debit account request as a sealed family of
 * Jackson-deserializable classes, each with a satisfied flag and some with extra data. Jackson
 * picks the concrete class from the "type" property, and visit dispatches over the result so
 * callers can handle each kind without casting. Each concrete kind has a builder that collects
 * nullable values, checks that the required ones are present, and only then constructs the
 * instance. Existing instances turn back into builders through copyToBuilder or the companion
 * with(that), so a change means copy, set, then build.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.fasterxml.jackson.annotation.Nulls
import java.util.function.Supplier

/**
 * These names are the values Jackson expects in the type property. "default-empty" maps to the
 * catch-all class, which is also the defaultImpl below, so a payload without a type property still
 * deserializes into DefaultEmptyDebitAccountRequestRequirement.
 */
@JsonSubTypes(
  JsonSubTypes.Type(name = "AccountOwnerInformationDebitAccountRequestRequirement", value = DebitAccountRequestRequirement.AccountOwnerInformationDebitAccountRequestRequirement::class),
  JsonSubTypes.Type(name = "MfaDebitAccountRequestRequirement", value = DebitAccountRequestRequirement.MfaDebitAccountRequestRequirement::class),
  JsonSubTypes.Type(name = "DebitCardOrderDebitAccountRequestRequirement", value = DebitAccountRequestRequirement.DebitCardOrderDebitAccountRequestRequirement::class),
  JsonSubTypes.Type(name = "DebitAgreementsDebitAccountRequestRequirement", value = DebitAccountRequestRequirement.DebitAgreementsDebitAccountRequestRequirement::class),
  JsonSubTypes.Type(name = "default-empty", value = DebitAccountRequestRequirement.DefaultEmptyDebitAccountRequestRequirement::class)
)
@JsonClassDescription("")
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY, property = "type", visible = true,
  defaultImpl = DebitAccountRequestRequirement.DefaultEmptyDebitAccountRequestRequirement::class)
/**
 * Every subclass passes its own satisfied value up and overrides the property, so reading
 * satisfied through the base type gives the subclass value.
 */
sealed class DebitAccountRequestRequirement(
  open val satisfied: Boolean
) {
  fun <T> visit(visitor: DebitAccountRequestRequirementVisitor<T>): T {
    // The when is exhaustive because the class is sealed, so a new subclass will not compile here
    // until it gets a branch. DefaultEmpty is tested first and goes to visitDefault; since that
    // class is open, any subclass of it also lands there.
    return when (this) {
      is DefaultEmptyDebitAccountRequestRequirement -> visitor.visitDefault(this)
      is AccountOwnerInformationDebitAccountRequestRequirement -> visitor.visit(this)
      is MfaDebitAccountRequestRequirement -> visitor.visit(this)
      is DebitCardOrderDebitAccountRequestRequirement -> visitor.visit(this)
      is DebitAgreementsDebitAccountRequestRequirement -> visitor.visit(this)
    }
  }

  /**
   * T is the concrete builder type, so chained setters keep returning the subclass builder; V is
   * what build produces.
   */
  abstract class Builder<T : Builder<T, V>, V : DebitAccountRequestRequirement> {
    /**
     * Kept nullable so validate can tell an unset flag from false.
     */
    protected var satisfied: Boolean? = null

    /**
     * The cast to T lets a builder that does not override this setter, such as the DefaultEmpty
     * builder, still return its own type.
     */
    open fun satisfied(satisfied: Boolean?) = apply {
      this.satisfied = satisfied
    } as T

    abstract fun build(): V

    /**
     * Each builder here runs the same validation and construction as in build.
     */
    abstract fun buildForTesting(): V
  }

  /**
   * Each concrete kind has its own overload, chosen at compile time inside visit; visitDefault
   * receives the catch-all kind.
   */
  interface DebitAccountRequestRequirementVisitor<T> {
    fun visit(subclassInstance: AccountOwnerInformationDebitAccountRequestRequirement): T

    fun visit(subclassInstance: DebitAgreementsDebitAccountRequestRequirement): T

    fun visit(subclassInstance: DebitCardOrderDebitAccountRequestRequirement): T

    fun visit(subclassInstance: MfaDebitAccountRequestRequirement): T

    fun visitDefault(instance: DebitAccountRequestRequirement): T
  }

  @JsonClassDescription("")
  data class AccountOwnerInformationDebitAccountRequestRequirement(
    @JsonProperty("satisfied")
    override val satisfied: Boolean,
    @JsonProperty("accountOwnerInformation")
    val accountOwnerInformation: AccountOwnerInformation? = null
  ) : DebitAccountRequestRequirement(satisfied) {
    /**
     * Delegates to with(this), giving a builder preloaded with this instance's values.
     */
    fun copyToBuilder() = AccountOwnerInformationDebitAccountRequestRequirement.with(this)

    class Builder : DebitAccountRequestRequirement.Builder<Builder,
      AccountOwnerInformationDebitAccountRequestRequirement>() {
      private var accountOwnerInformation: AccountOwnerInformation? = null

      // Overridden so the return type is this Builder directly, without the base class cast.
      override fun satisfied(satisfied: Boolean?) = apply {
        this.satisfied = satisfied
      }

      fun accountOwnerInformation(accountOwnerInformation: AccountOwnerInformation?) = apply {
        this.accountOwnerInformation = accountOwnerInformation
      }

      // Throws IllegalArgumentException with this message when satisfied was never set or was set
      // to null; accountOwnerInformation is optional and not checked.
      private fun validate() {
        require(satisfied != null) { "AccountOwnerInformationDebitAccountRequestRequirement: Required property satisfied is null" }
      }

      // For example, with().satisfied(true).build() yields an instance whose
      // accountOwnerInformation is null, while with().build() throws.
      override fun build(): AccountOwnerInformationDebitAccountRequestRequirement {
        validate()
        return AccountOwnerInformationDebitAccountRequestRequirement(satisfied!!, accountOwnerInformation)
      }

      override fun buildForTesting(): AccountOwnerInformationDebitAccountRequestRequirement {
        validate()
        return AccountOwnerInformationDebitAccountRequestRequirement(satisfied!!, accountOwnerInformation)
      }
    }

    companion object {
      @JvmStatic
      fun with(): Builder = Builder()

      /**
       * Passing null gives a builder with every field null, so build fails until satisfied is set.
       */
      @JvmStatic
      fun with(that: AccountOwnerInformationDebitAccountRequestRequirement?) =
          Builder()
              .accountOwnerInformation(that?.accountOwnerInformation)
              .satisfied(that?.satisfied)
    }
  }

  /**
   * Through the JsonSetter on acknowledgmentGroups, a JSON null for that property is read as an
   * empty list instead of null.
   */
  @JsonClassDescription("")
  data class DebitAgreementsDebitAccountRequestRequirement(
    @JsonProperty("satisfied")
    override val satisfied: Boolean,
    @JsonProperty("accountOwnerInformation")
    val accountOwnerInformation: AccountOwnerInformation? = null,
    @JsonProperty("acknowledgmentGroups")
    @JsonSetter(nulls = Nulls.AS_EMPTY)
    val acknowledgmentGroups: List<AccountRequestAcknowledgmentGroup2> = mutableListOf()
  ) : DebitAccountRequestRequirement(satisfied) {
    fun copyToBuilder() = DebitAgreementsDebitAccountRequestRequirement.with(this)

    class Builder : DebitAccountRequestRequirement.Builder<Builder,
      DebitAgreementsDebitAccountRequestRequirement>() {
      private var accountOwnerInformation: AccountOwnerInformation? = null

      // Starts empty so addAcknowledgmentGroups works without a prior set; it becomes null only
      // through acknowledgmentGroups(null).
      private var acknowledgmentGroups: MutableList<AccountRequestAcknowledgmentGroup2>? = mutableListOf()

      override fun satisfied(satisfied: Boolean?) = apply {
        this.satisfied = satisfied
      }

      fun accountOwnerInformation(accountOwnerInformation: AccountOwnerInformation?) = apply {
        this.accountOwnerInformation = accountOwnerInformation
      }

      // Copies the given list into a new mutable list, so later additions do not change the
      // caller's list.
      fun acknowledgmentGroups(acknowledgmentGroups: List<AccountRequestAcknowledgmentGroup2>?) =
          apply {
        this.acknowledgmentGroups = acknowledgmentGroups?.toMutableList()
      }

      // Appends to the current list; if the list was set to null, the safe call skips the add and
      // build then fails validation.
      fun addAcknowledgmentGroups(vararg acknowledgmentGroups: AccountRequestAcknowledgmentGroup2) =
          apply {
        this.acknowledgmentGroups?.addAll(acknowledgmentGroups.toList())
      }

      // satisfied is checked first, then acknowledgmentGroups; an empty list passes and only null
      // fails.
      private fun validate() {
        require(satisfied != null) { "DebitAgreementsDebitAccountRequestRequirement: Required property satisfied is null" }
        require(acknowledgmentGroups != null) { "DebitAgreementsDebitAccountRequestRequirement: Required property acknowledgmentGroups is null" }
      }

      override fun build(): DebitAgreementsDebitAccountRequestRequirement {
        validate()
        return DebitAgreementsDebitAccountRequestRequirement(satisfied!!, accountOwnerInformation,
            acknowledgmentGroups!!)
      }

      override fun buildForTesting(): DebitAgreementsDebitAccountRequestRequirement {
        validate()
        return DebitAgreementsDebitAccountRequestRequirement(satisfied!!, accountOwnerInformation,
            acknowledgmentGroups!!)
      }
    }

    companion object {
      @JvmStatic
      fun with(): Builder = Builder()

      /**
       * Called with null, this sets acknowledgmentGroups to null, replacing the empty default, so
       * such a builder needs both a list and satisfied before build succeeds.
       */
      @JvmStatic
      fun with(that: DebitAgreementsDebitAccountRequestRequirement?) =
          Builder()
              .accountOwnerInformation(that?.accountOwnerInformation)
              .acknowledgmentGroups(that?.acknowledgmentGroups)
              .satisfied(that?.satisfied)
    }
  }

  /**
   * Carries only the satisfied flag, so its builder has nothing else to set.
   */
  @JsonClassDescription("")
  data class DebitCardOrderDebitAccountRequestRequirement(
    @JsonProperty("satisfied")
    override val satisfied: Boolean
  ) : DebitAccountRequestRequirement(satisfied) {
    fun copyToBuilder() = DebitCardOrderDebitAccountRequestRequirement.with(this)

    class Builder : DebitAccountRequestRequirement.Builder<Builder,
      DebitCardOrderDebitAccountRequestRequirement>() {
      override fun satisfied(satisfied: Boolean?) = apply {
        this.satisfied = satisfied
      }

      private fun validate() {
        require(satisfied != null) { "DebitCardOrderDebitAccountRequestRequirement: Required property satisfied is null" }
      }

      override fun build(): DebitCardOrderDebitAccountRequestRequirement {
        validate()
        return DebitCardOrderDebitAccountRequestRequirement(satisfied!!)
      }

      override fun buildForTesting(): DebitCardOrderDebitAccountRequestRequirement {
        validate()
        return DebitCardOrderDebitAccountRequestRequirement(satisfied!!)
      }
    }

    companion object {
      @JvmStatic
      fun with(): Builder = Builder()

      @JvmStatic
      fun with(that: DebitCardOrderDebitAccountRequestRequirement?) =
          Builder()
              .satisfied(that?.satisfied)
    }
  }

  /**
   * Serves visitors that handle only a few kinds. Every one of the five methods returns what the
   * supplier yields, and a subclass overrides just the kinds it cares about.
   */
  abstract class DefaultDebitAccountRequestRequirementVisitor<T> : DebitAccountRequestRequirementVisitor<T> {
    private val defaultSupplier: Supplier<T>

    /**
     * The same value object is returned on every visit.
     */
    constructor(defaultValue: T) {
      defaultSupplier = Supplier { defaultValue }
    }

    /**
     * The supplier is called on every visit, so it can produce a fresh value each time.
     */
    constructor(defaultSupplier: Supplier<T>) {
      this.defaultSupplier = defaultSupplier
    }

    // Every visit throws a fresh instance of the given exception type.
    constructor(defaultError: Class<out RuntimeException>) {
      defaultSupplier = Supplier {
        try {
          // Class.newInstance needs an accessible no-argument constructor; failures to instantiate
          // are wrapped in RuntimeException rather than escaping as checked exceptions.
          throw defaultError.newInstance()
        } catch (e: InstantiationException) {
          throw RuntimeException(e)
        } catch (e: IllegalAccessException) {
          throw RuntimeException(e)
        }
      }
    }

    override fun visit(subclassInstance: AccountOwnerInformationDebitAccountRequestRequirement) =
        defaultSupplier.get()

    override fun visit(subclassInstance: MfaDebitAccountRequestRequirement) = defaultSupplier.get()

    override fun visit(subclassInstance: DebitCardOrderDebitAccountRequestRequirement) =
        defaultSupplier.get()

    override fun visit(subclassInstance: DebitAgreementsDebitAccountRequestRequirement) =
        defaultSupplier.get()

    /**
     * Reached for DefaultEmpty instances, including payloads whose type property was missing or
     * "default-empty".
     */
    override fun visitDefault(instance: DebitAccountRequestRequirement) = defaultSupplier.get()
  }

  /**
   * Open rather than data, so unlike the other kinds it has no generated equals or copy and no
   * companion with.
   */
  open class DefaultEmptyDebitAccountRequestRequirement(
    @JsonProperty("satisfied")
    override val satisfied: Boolean
  ) : DebitAccountRequestRequirement(satisfied) {
    /**
     * Built from Builder directly because this class has no companion with.
     */
    fun copyToBuilder() = Builder()
        .satisfied(satisfied)

    /**
     * Declares V as the base type but narrows build's return type to DefaultEmpty; it does not
     * override satisfied, so it relies on the base setter and its cast.
     */
    class Builder : DebitAccountRequestRequirement.Builder<Builder, DebitAccountRequestRequirement>() {
      private fun validate() {
        require(satisfied != null) { "DebitAccountRequestRequirement: Required property satisfied is null" }
      }

      override fun build(): DefaultEmptyDebitAccountRequestRequirement {
        validate()
        return DefaultEmptyDebitAccountRequestRequirement(satisfied!!)
      }

      override fun buildForTesting(): DefaultEmptyDebitAccountRequestRequirement {
        validate()
        return DefaultEmptyDebitAccountRequestRequirement(satisfied!!)
      }
    }
  }

  /**
   * Holds the satisfied flag and an optional verifiedPhoneNumber.
   */
  @JsonClassDescription("")
  data class MfaDebitAccountRequestRequirement(
    @JsonProperty("satisfied")
    override val satisfied: Boolean,
    @JsonProperty("verifiedPhoneNumber")
    val verifiedPhoneNumber: String? = null
  ) : DebitAccountRequestRequirement(satisfied) {
    fun copyToBuilder() = MfaDebitAccountRequestRequirement.with(this)

    class Builder : DebitAccountRequestRequirement.Builder<Builder, MfaDebitAccountRequestRequirement>() {
      private var verifiedPhoneNumber: String? = null

      override fun satisfied(satisfied: Boolean?) = apply {
        this.satisfied = satisfied
      }

      fun verifiedPhoneNumber(verifiedPhoneNumber: String?) = apply {
        this.verifiedPhoneNumber = verifiedPhoneNumber
      }

      private fun validate() {
        require(satisfied != null) { "MfaDebitAccountRequestRequirement: Required property satisfied is null" }
      }

      // Only satisfied is required; verifiedPhoneNumber may stay null.
      override fun build(): MfaDebitAccountRequestRequirement {
        validate()
        return MfaDebitAccountRequestRequirement(satisfied!!, verifiedPhoneNumber)
      }

      override fun buildForTesting(): MfaDebitAccountRequestRequirement {
        validate()
        return MfaDebitAccountRequestRequirement(satisfied!!, verifiedPhoneNumber)
      }
    }

    companion object {
      @JvmStatic
      fun with(): Builder = Builder()

      /**
       * The two setters are independent, so their order does not affect the resulting builder.
       */
      @JvmStatic
      fun with(that: MfaDebitAccountRequestRequirement?) =
          Builder()
              .verifiedPhoneNumber(that?.verifiedPhoneNumber)
              .satisfied(that?.satisfied)
    }
  }
}
