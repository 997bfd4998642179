/*
 * Models a joint-access account owner as a sealed hierarchy that Jackson reads and writes
 * polymorphically, choosing the subclass from a "type" property and using the default-empty
 * subclass when that property is absent. Code that needs per-kind behaviour calls visit, which
 * routes the instance to the matching visitor method by its runtime class.
 * DefaultAbstractJointAccessAccountOwnerVisitor answers every case with one fallback, so a caller
 * overrides only the kinds it handles. Each subclass has a fluent Builder on a shared generic base
 * that holds the four common fields as nullables. build checks the required fields before
 * constructing, and copyToBuilder or with(that) seeds a builder from an existing instance to make
 * changed copies.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo
import java.util.function.Supplier

@JsonClassDescription("")
@JsonSubTypes(
  JsonSubTypes.Type(value = AbstractJointAccessAccountOwner.JointAccessAccountOwner::class, name = "JointAccessAccountOwner"),
  JsonSubTypes.Type(value = AbstractJointAccessAccountOwner.JointAccessPendingAccountOwner::class, name = "JointAccessPendingAccountOwner"),
  JsonSubTypes.Type(value = AbstractJointAccessAccountOwner.DefaultEmptyAbstractJointAccessAccountOwner::class, name = "default-empty")
)
/**
 * The type id is stored as a property named "type" next to the data fields. visible=true leaves
 * that property in the input handed to the chosen subclass instead of removing it.
 */
@JsonTypeInfo(
  defaultImpl = AbstractJointAccessAccountOwner.DefaultEmptyAbstractJointAccessAccountOwner::class,
  use = JsonTypeInfo.Id.NAME,
  include = JsonTypeInfo.As.PROPERTY,
  property = "type",
  visible=true
)
/**
 * All three subclasses redeclare these four properties with override, so reads go through the
 * subclass fields.
 */
sealed class AbstractJointAccessAccountOwner(
  @JsonProperty("accountOwnerType")
  open val accountOwnerType: JointAccessAccountOwnerType,
  @JsonProperty("subText")
  open val subText: String,
  @JsonProperty("firstName")
  open val firstName: String,
  @JsonProperty("lastName")
  open val lastName: String
) {

    /**
     * Returns whatever the chosen visitor method returns. The DefaultEmpty check comes first, so
     * any subclass of that open class is also routed to visitDefault.
     */
    public fun <T> visit(visitor: AbstractJointAccessAccountOwnerVisitor<T>): T {
      return when (this) {
        is DefaultEmptyAbstractJointAccessAccountOwner -> visitor.visitDefault(this)
        is JointAccessAccountOwner -> visitor.visit(this)
        is JointAccessPendingAccountOwner -> visitor.visit(this)
        else -> visitor.visitDefault(this)
      }
    }

    /**
     * Implement this to get exhaustive handling. Each concrete kind has its own visit overload,
     * resolved at compile time from the argument type, and the default-empty kind goes to
     * visitDefault.
     */
    public interface AbstractJointAccessAccountOwnerVisitor<T> {
      public fun visit(subclassInstance: JointAccessAccountOwner): T

      public fun visit(subclassInstance: JointAccessPendingAccountOwner): T

      public fun visitDefault(instance: AbstractJointAccessAccountOwner): T
    }

    /**
     * Every method returns defaultSupplier.get(). A subclass overrides only the cases it cares
     * about, and the rest get the fallback value, a supplied value or a thrown exception,
     * depending on the constructor used.
     */
    public abstract class DefaultAbstractJointAccessAccountOwnerVisitor<T> : AbstractJointAccessAccountOwnerVisitor<T> {
      /**
       * Set by exactly one constructor and never reassigned. It is consulted on every call that a
       * subclass does not override.
       */
      private val defaultSupplier: Supplier<T>

      constructor(
        defaultValue: T
      ) {
        // Captures the single value, so every fallback call returns that same reference.
        defaultSupplier = Supplier({ defaultValue })
      }

      constructor(
        defaultSupplier: Supplier<T>
      ) {
        // The supplier runs again on each fallback call, so it can produce a fresh result each
        // time.
        this.defaultSupplier = defaultSupplier
      }

      constructor(
        defaultError: Class<out RuntimeException>
      ) {
        // Every call throws a fresh instance of defaultError; reflection failures are wrapped.
        defaultSupplier = Supplier<T> {
          try {
            // newInstance needs an accessible no-argument constructor on defaultError. Otherwise
            // the reflective failures caught below surface as a RuntimeException instead of the
            // requested type.
            throw defaultError.newInstance()
          } catch (e: InstantiationException) {
            throw RuntimeException(e)
          } catch (e: IllegalAccessException) {
            throw RuntimeException(e)
          }
        }
      }

      override fun visit(subclassInstance: JointAccessAccountOwner): T {
        return defaultSupplier.get()
      }

      override fun visit(subclassInstance: JointAccessPendingAccountOwner): T {
        return defaultSupplier.get()
      }

      override fun visitDefault(instance: AbstractJointAccessAccountOwner): T {
        return defaultSupplier.get()
      }
    }

    /**
     * This class has no data modifier, so equals and hashCode come from Any and compare by
     * identity.
     */
    public open class DefaultEmptyAbstractJointAccessAccountOwner(
      @JsonProperty("accountOwnerType")
      override val accountOwnerType: JointAccessAccountOwnerType,
      @JsonProperty("subText")
      override val subText: String,
      @JsonProperty("firstName")
      override val firstName: String,
      @JsonProperty("lastName")
      override val lastName: String
    ) : AbstractJointAccessAccountOwner(accountOwnerType, subText, firstName, lastName) {

        /**
         * Uses the base Builder setters. They return this Builder type through the T parameter, so
         * the chain ends on a builder whose build gives this class.
         */
        public fun copyToBuilder(): Builder {
          return Builder().accountOwnerType(accountOwnerType).subText(subText).firstName(firstName).lastName(lastName)
        }

        /**
         * Only build and buildForTesting are overridden, narrowing the return type from the base
         * V. The setters are inherited unchanged.
         */
        public class Builder : AbstractJointAccessAccountOwner.Builder<Builder, AbstractJointAccessAccountOwner>() {
          private fun validate() {
            // The checks run in declaration order, so the exception names the first missing field.
            // require throws IllegalArgumentException.
            require(this.accountOwnerType != null) { "AbstractJointAccessAccountOwner: Required property accountOwnerType is null" }
            require(this.subText != null) { "AbstractJointAccessAccountOwner: Required property subText is null" }
            require(this.firstName != null) { "AbstractJointAccessAccountOwner: Required property firstName is null" }
            require(this.lastName != null) { "AbstractJointAccessAccountOwner: Required property lastName is null" }
          }

          override fun build(): DefaultEmptyAbstractJointAccessAccountOwner {
            validate()
            // The non-null assertions cannot fail here because validate has already rejected every
            // null.
            return DefaultEmptyAbstractJointAccessAccountOwner(this.accountOwnerType!!, this.subText!!, this.firstName!!, this.lastName!!);
          }

          /**
           * Runs the same checks and construction as build.
           */
          override fun buildForTesting(): DefaultEmptyAbstractJointAccessAccountOwner {
            validate()
            return DefaultEmptyAbstractJointAccessAccountOwner(this.accountOwnerType!!, this.subText!!, this.firstName!!, this.lastName!!);
          }
        }
    }

    /**
     * As a data class, its equals, hashCode, toString and copy cover all four constructor
     * properties.
     */
    @JsonClassDescription("")
    public data class JointAccessAccountOwner constructor(
      @JsonProperty("accountOwnerType")
      override val accountOwnerType: JointAccessAccountOwnerType,
      @JsonProperty("subText")
      override val subText: String,
      @JsonProperty("firstName")
      override val firstName: String,
      @JsonProperty("lastName")
      override val lastName: String
    ) : AbstractJointAccessAccountOwner(accountOwnerType, subText, firstName, lastName) {

        /**
         * Delegates to the companion with(this), so every field is copied and the result builds an
         * equal instance.
         */
        public fun copyToBuilder(): Builder {
          return with(this)
        }

        public class Builder : AbstractJointAccessAccountOwner.Builder<Builder, JointAccessAccountOwner>() {
          /**
           * Narrows the return type to this Builder so chained calls stay typed without relying on
           * the base class cast.
           */
          public override fun accountOwnerType(accountOwnerType: JointAccessAccountOwnerType?): JointAccessAccountOwner.Builder {
            this.accountOwnerType = accountOwnerType
            return this
          }

          public override fun subText(subText: String?): JointAccessAccountOwner.Builder {
            this.subText = subText
            return this
          }

          public override fun firstName(firstName: String?): JointAccessAccountOwner.Builder {
            this.firstName = firstName
            return this
          }

          public override fun lastName(lastName: String?): JointAccessAccountOwner.Builder {
            this.lastName = lastName
            return this
          }

          /**
           * Same rule as the other builders: all four fields are required and the first null found
           * raises IllegalArgumentException.
           */
          private fun validate() {
            require(this.accountOwnerType != null) { "JointAccessAccountOwner: Required property accountOwnerType is null" }
            require(this.subText != null) { "JointAccessAccountOwner: Required property subText is null" }
            require(this.firstName != null) { "JointAccessAccountOwner: Required property firstName is null" }
            require(this.lastName != null) { "JointAccessAccountOwner: Required property lastName is null" }
          }

          public override fun build(): JointAccessAccountOwner {
            validate()
            return JointAccessAccountOwner(this.accountOwnerType!!, this.subText!!, this.firstName!!, this.lastName!!);
          }

          public override fun buildForTesting(): JointAccessAccountOwner {
            validate()
            return JointAccessAccountOwner(this.accountOwnerType!!, this.subText!!, this.firstName!!, this.lastName!!);
          }
        }

        public companion object {
          @JvmStatic
          public fun with(): Builder {
            return Builder()
          }

          @JvmStatic
          public fun with(that: JointAccessAccountOwner?): Builder {
            // A null argument leaves every field null, so build on the result fails on
            // accountOwnerType.
            return Builder().accountOwnerType(that?.accountOwnerType).subText(that?.subText).firstName(that?.firstName).lastName(that?.lastName)
          }
        }
    }

    /**
     * Adds invitation, which is required, and customerId, which is optional and defaults to null.
     * Both are part of data-class equality.
     */
    @JsonClassDescription("")
    public data class JointAccessPendingAccountOwner constructor(
      @JsonProperty("accountOwnerType")
      override val accountOwnerType: JointAccessAccountOwnerType,
      @JsonProperty("subText")
      override val subText: String,
      @JsonProperty("firstName")
      override val firstName: String,
      @JsonProperty("lastName")
      override val lastName: String,
      @JsonProperty("invitation")
      public val invitation: AbstractJointAccessInvitation,
      @JsonProperty("customerId")
      public val customerId: String? = null
    ) : AbstractJointAccessAccountOwner(accountOwnerType, subText, firstName, lastName) {

        public fun copyToBuilder(): Builder {
          return with(this)
        }

        public class Builder : AbstractJointAccessAccountOwner.Builder<Builder, JointAccessPendingAccountOwner>() {
          /**
           * Kept in this Builder rather than the base because only the pending kind carries an
           * invitation.
           */
          private var invitation: AbstractJointAccessInvitation? = null

          /**
           * Optional. validate never checks it, so a null passes straight into the constructor.
           */
          private var customerId: String? = null

          public override fun accountOwnerType(accountOwnerType: JointAccessAccountOwnerType?): JointAccessPendingAccountOwner.Builder {
            this.accountOwnerType = accountOwnerType
            return this
          }

          public override fun subText(subText: String?): JointAccessPendingAccountOwner.Builder {
            this.subText = subText
            return this
          }

          public override fun firstName(firstName: String?): JointAccessPendingAccountOwner.Builder {
            this.firstName = firstName
            return this
          }

          public override fun lastName(lastName: String?): JointAccessPendingAccountOwner.Builder {
            this.lastName = lastName
            return this
          }

          /**
           * Not an override, so it is reachable only on this Builder type.
           */
          public fun invitation(invitation: AbstractJointAccessInvitation?): JointAccessPendingAccountOwner.Builder {
            this.invitation = invitation
            return this
          }

          public fun customerId(customerId: String?): JointAccessPendingAccountOwner.Builder {
            this.customerId = customerId
            return this
          }

          /**
           * Five fields are required. customerId is deliberately left out, so a pending owner can
           * be built without one.
           */
          private fun validate() {
            require(this.accountOwnerType != null) { "JointAccessPendingAccountOwner: Required property accountOwnerType is null" }
            require(this.subText != null) { "JointAccessPendingAccountOwner: Required property subText is null" }
            require(this.firstName != null) { "JointAccessPendingAccountOwner: Required property firstName is null" }
            require(this.lastName != null) { "JointAccessPendingAccountOwner: Required property lastName is null" }
            require(this.invitation != null) { "JointAccessPendingAccountOwner: Required property invitation is null" }
          }

          public override fun build(): JointAccessPendingAccountOwner {
            validate()
            // customerId is passed without !!, which matches its nullable constructor parameter.
            return JointAccessPendingAccountOwner(this.accountOwnerType!!, this.subText!!, this.firstName!!, this.lastName!!, this.invitation!!, this.customerId);
          }

          public override fun buildForTesting(): JointAccessPendingAccountOwner {
            validate()
            return JointAccessPendingAccountOwner(this.accountOwnerType!!, this.subText!!, this.firstName!!, this.lastName!!, this.invitation!!, this.customerId);
          }
        }

        public companion object {
          @JvmStatic
          public fun with(): Builder {
            return Builder()
          }

          @JvmStatic
          public fun with(that: JointAccessPendingAccountOwner?): Builder {
            // Copies all six fields. Setter order does not matter because each setter writes a
            // separate field.
            return Builder().invitation(that?.invitation).customerId(that?.customerId).accountOwnerType(that?.accountOwnerType).subText(that?.subText).firstName(that?.firstName).lastName(that?.lastName)
          }
        }
    }

    /**
     * T is the concrete builder type, so the shared setters can return it for chaining, and V is
     * the type that build produces.
     */
    public abstract class Builder<T : Builder<T, V>, V : AbstractJointAccessAccountOwner> {
      /**
       * These four protected fields start as null and are set only through the fluent setters.
       */
      protected var accountOwnerType: JointAccessAccountOwnerType? = null

      protected var subText: String? = null

      protected var firstName: String? = null

      protected var lastName: String? = null

      public open fun accountOwnerType(accountOwnerType: JointAccessAccountOwnerType?): T {
        this.accountOwnerType = accountOwnerType
        // This unchecked cast is correct only if each subclass passes itself as T, as every
        // Builder here does.
        return this as T
      }

      public open fun subText(subText: String?): T {
        this.subText = subText
        return this as T
      }

      public open fun firstName(firstName: String?): T {
        this.firstName = firstName
        return this as T
      }

      public open fun lastName(lastName: String?): T {
        this.lastName = lastName
        return this as T
      }

      /**
       * Implementations must reject missing required fields before constructing V.
       */
      public abstract fun build(): V

      public abstract fun buildForTesting(): V
    }
}
