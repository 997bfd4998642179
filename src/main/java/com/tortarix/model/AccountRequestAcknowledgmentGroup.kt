/*
 * Models a group of account-request acknowledgments with a satisfied flag, as a sealed hierarchy
 * that Jackson reads and writes by a "type" property. Each concrete group has a nested fluent
 * Builder that collects nullable values, checks the required ones in validate(), and then calls
 * the constructor in build(). copyToBuilder() goes the other way, loading a builder from an
 * existing instance so it can be edited and rebuilt. Callers branch on the concrete kind through
 * visit(), and DefaultAccountRequestAcknowledgmentGroupVisitor lets them handle only some kinds
 * and fall back to one supplied value or exception.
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
 * Acknowledgment group. Has a list of individual acknowledgments and whether they are satisfied.
 */
@JsonTypeInfo(
  defaultImpl = AccountRequestAcknowledgmentGroup.DefaultEmptyAccountRequestAcknowledgmentGroup::class,
  include = JsonTypeInfo.As.PROPERTY,
  property = "type",
  use = JsonTypeInfo.Id.NAME,
  visible = true
)
/**
 * The name written in "type" picks the subclass when reading JSON; a document with no "type"
 * becomes DefaultEmptyAccountRequestAcknowledgmentGroup through defaultImpl.
 */
@JsonSubTypes(
  value = arrayOf(
    JsonSubTypes.Type(AccountRequestAcknowledgmentGroup.CashAccountRequestAcknowledgmentGroup::class, name = "CashAccountRequestAcknowledgmentGroup"),
    JsonSubTypes.Type(AccountRequestAcknowledgmentGroup.DefaultEmptyAccountRequestAcknowledgmentGroup::class, name = "default-empty")
  )
)
/**
 * When reading JSON, an explicit null for acknowledgments is turned into an empty list by
 * Nulls.AS_EMPTY, so the property does not come back null from that case.
 */
@JsonClassDescription
sealed class AccountRequestAcknowledgmentGroup protected constructor(
  @JsonProperty(value = "satisfied") open val satisfied: Boolean,
  @JsonSetter(nulls = Nulls.AS_EMPTY)
  @JsonProperty(value = "acknowledgments")
  open val acknowledgments: List<AccountRequestAcknowledgment> = ArrayList()
) {

  // Dispatches on the runtime class: a cash group goes to visitor.visit and a default-empty group
  // goes to visitDefault. A new subclass needs its own branch here and in the visitor interface,
  // or it falls through to visitDefault.
  fun <T> visit(visitor: AccountRequestAcknowledgmentGroupVisitor<T>): T = when (this) {
    is DefaultEmptyAccountRequestAcknowledgmentGroup -> visitor.visitDefault(this)
    is CashAccountRequestAcknowledgmentGroup -> visitor.visit(this)
    else -> visitor.visitDefault(this)
  }

  // visitDefault takes the base type, so it receives the default-empty group and any kind the when
  // in visit() does not list.
  interface AccountRequestAcknowledgmentGroupVisitor<T> {
    fun visit(subclassInstance: CashAccountRequestAcknowledgmentGroup): T

    fun visitDefault(instance: AccountRequestAcknowledgmentGroup): T
  }

  // Cash variant: adds contact details to the shared flag and list. firstName, lastName,
  // phoneNumber and emailAddress are required, while birthDate, last4Ssn and homeAddress may be
  // null. As a data class, its equals, hashCode and copy cover all nine properties.
  @JsonClassDescription
  data class CashAccountRequestAcknowledgmentGroup constructor(
    @JsonProperty(value = "satisfied") override val satisfied: Boolean,
    @JsonSetter(nulls = Nulls.AS_EMPTY)
    @JsonProperty(value = "acknowledgments")
    override val acknowledgments: List<AccountRequestAcknowledgment> = ArrayList(),
    @JsonProperty(value = "firstName") val firstName: String,
    @JsonProperty(value = "lastName") val lastName: String,
    @JsonProperty(value = "birthDate") val birthDate: org.joda.time.LocalDate? = null,
    @JsonProperty(value = "last4Ssn") val last4Ssn: String? = null,
    @JsonProperty(value = "homeAddress") val homeAddress: String? = null,
    @JsonProperty(value = "phoneNumber") val phoneNumber: String,
    @JsonProperty(value = "emailAddress") val emailAddress: String
  ) : AccountRequestAcknowledgmentGroup(satisfied, acknowledgments) {

    /**
     * Returns a builder preloaded with every property, so changing one field and calling build()
     * yields an edited copy. The builder copies the acknowledgment list, so this instance's list
     * stays untouched.
     */
    @JvmOverloads fun copyToBuilder(): Builder = with(this)

    companion object {
      @JvmStatic
      @JvmOverloads fun with(): Builder = Builder()

      // Passing null sets every builder property to null, including acknowledgments, which
      // replaces the builder's initial empty list. build() then fails in validate() unless
      // satisfied, acknowledgments and the four required strings are set again.
      @JvmStatic
      @JvmOverloads fun with(that: CashAccountRequestAcknowledgmentGroup?): Builder = Builder()
        .firstName(that?.firstName)
        .lastName(that?.lastName)
        .birthDate(that?.birthDate)
        .last4Ssn(that?.last4Ssn)
        .homeAddress(that?.homeAddress)
        .phoneNumber(that?.phoneNumber)
        .emailAddress(that?.emailAddress)
        .satisfied(that?.satisfied)
        .acknowledgments(that?.acknowledgments)
    }

    /**
     * Each setter returns this same builder so calls can be chained, and nothing is checked until
     * build() or buildForTesting().
     */
    class Builder : AccountRequestAcknowledgmentGroup.Builder<Builder, CashAccountRequestAcknowledgmentGroup>() {
      private var firstName: String? = null
      private var lastName: String? = null

      private var birthDate: org.joda.time.LocalDate? = null
      private var last4Ssn: String? = null
      private var homeAddress: String? = null
      private var phoneNumber: String? = null
      private var emailAddress: String? = null

      override fun satisfied(satisfied: Boolean?): Builder = apply {
        this.satisfied = if (satisfied != null) satisfied else null
      }

      override fun acknowledgments(acknowledgments: List<AccountRequestAcknowledgment>?): Builder = apply {
        this.acknowledgments = acknowledgments?.toMutableList()
      }

      override fun addAcknowledgments(vararg acknowledgments: AccountRequestAcknowledgment): Builder = apply {
        // Appends to the list already held. If acknowledgments(null) was called earlier, the safe
        // call does nothing, the items are dropped, and build() then rejects the null list.
        this.acknowledgments?.addAll(acknowledgments.asList())
      }

      fun firstName(firstName: String?): Builder = apply {
        this.firstName = firstName
      }

      fun lastName(lastName: String?): Builder = apply {
        this.lastName = lastName
      }

      fun birthDate(birthDate: org.joda.time.LocalDate?): Builder = apply {
        this.birthDate = birthDate
      }

      fun last4Ssn(last4Ssn: String?): Builder = apply {
        this.last4Ssn = last4Ssn
      }

      fun homeAddress(homeAddress: String?): Builder = apply {
        this.homeAddress = homeAddress
      }

      fun phoneNumber(phoneNumber: String?): Builder = apply {
        this.phoneNumber = phoneNumber
      }

      fun emailAddress(emailAddress: String?): Builder = apply {
        this.emailAddress = emailAddress
      }

      /**
       * Validation runs first, so every !! below applies to a value already checked. A missing
       * required property surfaces as an IllegalArgumentException naming it rather than as a
       * NullPointerException.
       */
      override fun build(): CashAccountRequestAcknowledgmentGroup {
        validate()
        return CashAccountRequestAcknowledgmentGroup(
          satisfied!!,
          acknowledgments!!,
          firstName!!,
          lastName!!,
          birthDate,
          last4Ssn,
          homeAddress,
          phoneNumber!!,
          emailAddress!!)
      }

      /**
       * Same checks and construction as build(), so tests see the same failures on missing
       * properties.
       */
      override fun buildForTesting(): CashAccountRequestAcknowledgmentGroup {
        validate()
        return CashAccountRequestAcknowledgmentGroup(
          satisfied!!,
          acknowledgments!!,
          firstName!!,
          lastName!!,
          birthDate,
          last4Ssn,
          homeAddress,
          phoneNumber!!,
          emailAddress!!)
      }

      private fun validate() {
        require (satisfied != null) {
          "CashAccountRequestAcknowledgmentGroup: Required property satisfied is null"
        }
        require (acknowledgments != null) {
          "CashAccountRequestAcknowledgmentGroup: Required property acknowledgments is null"
        }
        require (firstName != null) {
          "CashAccountRequestAcknowledgmentGroup: Required property firstName is null"
        }
        require (lastName != null) {
          "CashAccountRequestAcknowledgmentGroup: Required property lastName is null"
        }
        require (phoneNumber != null) {
          "CashAccountRequestAcknowledgmentGroup: Required property phoneNumber is null"
        }
        require (emailAddress != null) {
          "CashAccountRequestAcknowledgmentGroup: Required property emailAddress is null"
        }
      }
    }
  }

  // Base for visitors that handle only some kinds: every method here returns
  // defaultSupplier.get(), and a subclass overrides the methods it needs. The supplier runs again
  // on each unmatched visit.
  abstract class DefaultAccountRequestAcknowledgmentGroupVisitor<T>
    @JvmOverloads constructor(
      defaultSupplier: Supplier<T>
    ) : AccountRequestAcknowledgmentGroupVisitor<T> {
    private val defaultSupplier = defaultSupplier

    @JvmOverloads constructor(defaultValue: T) : this(
      defaultSupplier = Supplier { defaultValue }
    )

    /**
     * Each fallback call creates a new instance of the given exception class through its
     * no-argument constructor and throws it. If that class cannot be instantiated, the reflective
     * failure is wrapped in a RuntimeException and thrown instead.
     */
    @JvmOverloads constructor(defaultError: Class<out RuntimeException>) : this(
      defaultSupplier = Supplier {
        try {
          throw defaultError.newInstance()
        } catch (e: InstantiationException) {
          throw RuntimeException(e)
        } catch (e: IllegalAccessException) {
          throw RuntimeException(e)
        }
      }
    )

    override fun visit(subclassInstance: CashAccountRequestAcknowledgmentGroup): T {
      return defaultSupplier.get()
    }

    override fun visitDefault(instance: AccountRequestAcknowledgmentGroup): T {
      return defaultSupplier.get()
    }
  }

  // Fallback variant holding only the shared properties, used for JSON without a type name and
  // reached through visitDefault. It is open, and a subclass would still match its branch in
  // visit().
  open class DefaultEmptyAccountRequestAcknowledgmentGroup constructor(
    @JsonProperty("satisfied") override val satisfied: Boolean,
    @JsonSetter(nulls = Nulls.AS_EMPTY)
    @JsonProperty("acknowledgments")
    override val acknowledgments: List<AccountRequestAcknowledgment> = ArrayList()
  ) : AccountRequestAcknowledgmentGroup(satisfied, acknowledgments) {

    /**
     * The builder turns acknowledgments into a fresh mutable list, so adding to it afterwards
     * leaves this instance unchanged.
     */
    @JvmOverloads fun copyToBuilder(): Builder {
      return Builder()
        .satisfied(satisfied)
        .acknowledgments(acknowledgments)
    }

    class Builder : AccountRequestAcknowledgmentGroup.Builder<Builder, AccountRequestAcknowledgmentGroup>() {

      override fun build(): DefaultEmptyAccountRequestAcknowledgmentGroup {
        validate()
        return DefaultEmptyAccountRequestAcknowledgmentGroup(
          satisfied!!,
          acknowledgments!!)
      }

      override fun buildForTesting(): DefaultEmptyAccountRequestAcknowledgmentGroup {
        validate()
        return DefaultEmptyAccountRequestAcknowledgmentGroup(
          satisfied!!,
          acknowledgments!!)
      }

      /**
       * The messages name the base type, for example "AccountRequestAcknowledgmentGroup: Required
       * property satisfied is null".
       */
      private fun validate() {
        require (satisfied != null) {
          "AccountRequestAcknowledgmentGroup: Required property satisfied is null"
        }
        require (acknowledgments != null) {
          "AccountRequestAcknowledgmentGroup: Required property acknowledgments is null"
        }
      }
    }
  }

  // Shared builder state for both variants. T is the concrete builder's own type, so the inherited
  // setters return it and chained calls keep access to subclass setters such as firstName; V is
  // what build() produces.
  abstract class Builder<T : Builder<T, V>, V : AccountRequestAcknowledgmentGroup>
  {

    protected var satisfied: Boolean? = null

    /**
     * Starts empty, so a builder that never sets acknowledgments passes validation with an empty
     * list; only an explicit null clears it.
     */
    protected var acknowledgments: MutableList<AccountRequestAcknowledgment>? = mutableListOf<AccountRequestAcknowledgment>()

    open fun satisfied(satisfied: Boolean?): T {
      this.satisfied = if (satisfied != null) satisfied else null
      // Unchecked cast; it holds as long as each subclass names itself as T, as both nested
      // builders do.
      return this as T
    }

    open fun acknowledgments(acknowledgments: List<AccountRequestAcknowledgment>?): T {
      this.acknowledgments = acknowledgments?.toMutableList()
      return this as T
    }

    open fun addAcknowledgments(vararg acknowledgments: AccountRequestAcknowledgment): T {
      this.acknowledgments?.addAll(acknowledgments.asList())
      return this as T
    }

    abstract fun build(): V

    abstract fun buildForTesting(): V
  }
}
