/*
 * Models an account activity as a sealed type that Jackson reads by its "type" property:
 * "CashTransactionAccountActivity" selects the cash-transaction subclass, while "default-empty" or
 * a missing or unrecognised type falls back to DefaultEmptyAccountActivity. Callers branch on the
 * kind through visit, which hands the instance to a visitor, and DefaultAccountActivityVisitor
 * answers every case from one supplier, so its subclasses override only the cases they care about.
 * Each subclass has a fluent Builder that shares the id field of the generic base Builder, and
 * copyToBuilder or with seed such a builder from an existing instance whose build checks required
 * fields before constructing.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo
import java.util.function.Supplier
import kotlin.jvm.JvmStatic

/**
 * With visible = true, the "type" value is still passed to the chosen subtype's deserializer
 * instead of being consumed when the class is picked.
 */
@JsonClassDescription("")
@JsonTypeInfo(
  use = JsonTypeInfo.Id.NAME,
  include = JsonTypeInfo.As.PROPERTY,
  property = "type",
  visible = true,
  defaultImpl = AccountActivity.DefaultEmptyAccountActivity::class
)
@JsonSubTypes(
  JsonSubTypes.Type(value = AccountActivity.CashTransactionAccountActivity::class, name = "CashTransactionAccountActivity") ,
  JsonSubTypes.Type(value = AccountActivity.DefaultEmptyAccountActivity::class, name = "default-empty")
)
sealed class AccountActivity(@JsonProperty("id") open val id: String) {

  /**
   * T is the concrete builder itself, so chained setters declared here return the subclass type
   * and its own setters stay reachable.
   */
  abstract class Builder<T : Builder<T,V>,V: AccountActivity>{
    protected var id: String? = null

    open fun id(id: String?): T {
      this.id = id
      // The cast is unchecked and holds only when T is the class extending this builder; both
      // concrete builders declare themselves as T.
      return this as T
    }

    abstract fun build(): V
    abstract fun buildForTesting(): V

  }

  interface AccountActivityVisitor<T> {
    fun visit(subclassInstance: CashTransactionAccountActivity): T
    fun visitDefault(instance: AccountActivity): T
  }

  /**
   * Every case returns the same supplier's result, so a subclass overriding only
   * visit(CashTransactionAccountActivity) gets the default for everything else.
   */
  abstract class DefaultAccountActivityVisitor<T> : AccountActivityVisitor<T> {
    private val defaultSupplier: Supplier<T>
    constructor(defaultValue: T) {
      this.defaultSupplier = Supplier { defaultValue }
    }
    constructor(defaultSupplier: Supplier<T>) {
      this.defaultSupplier = defaultSupplier
    }
    /**
     * Each visit creates and throws a fresh instance of the given exception class through its
     * no-argument constructor; if reflection cannot create it, the failure is rethrown wrapped in
     * a RuntimeException.
     */
    constructor(defaultError: Class<out RuntimeException?>) {
      this.defaultSupplier = Supplier<T> {
        try {
          throw defaultError.newInstance()
        } catch (e: InstantiationException) {
          throw RuntimeException(e)
        } catch (e: IllegalAccessException) {
          throw RuntimeException(e)
        }
      }
    }
    override fun visit(subclassInstance: CashTransactionAccountActivity): T {
      return defaultSupplier.get()
    }
    override fun visitDefault(instance: AccountActivity): T {
      return defaultSupplier.get()
    }

  }

  /**
   * The empty default and any other subclass both route to visitDefault, so a visitor needs just
   * one method per explicit subtype plus the fallback.
   */
  fun <T> visit(visitor: AccountActivityVisitor<T>): T {
    return when (this) {
      is CashTransactionAccountActivity -> {
        visitor.visit(this)
      }
      is DefaultEmptyAccountActivity -> {
        visitor.visitDefault(this)
      }
      else -> {
        visitor.visitDefault(this)
      }
    }
  }

  @JsonClassDescription("")
  data class CashTransactionAccountActivity(
    @JsonProperty("id") override val id: String,
    @JsonProperty("transaction") val transaction: SimpleCashAccountTransaction
  ) : AccountActivity(id) {

    class Builder : AccountActivity.Builder<Builder,CashTransactionAccountActivity>() {
      private var transaction: SimpleCashAccountTransaction? = null
      override fun id(id: String?): CashTransactionAccountActivity.Builder {
        this.id = id
        return this
      }
      fun transaction(transaction: SimpleCashAccountTransaction?): CashTransactionAccountActivity.Builder {
        this.transaction = transaction
        return this
      }
      /**
       * The id is checked before transaction, so when both are missing the error names id.
       */
      private fun validate() {
        requireNotNull(id) { "CashTransactionAccountActivity: Required property id is null" }
        requireNotNull(transaction) { "CashTransactionAccountActivity: Required property transaction is null" }
      }

      override fun build(): CashTransactionAccountActivity {
        validate()
        return CashTransactionAccountActivity(id!!, transaction!!)
      }

      /**
       * Runs the same checks and construction as build.
       */
      override fun buildForTesting(): CashTransactionAccountActivity {
        validate()
        return CashTransactionAccountActivity(id!!, transaction!!)
      }


    }

    fun copyToBuilder(): Builder {
        return with(this)
    }

    companion object {
      @JvmStatic
      fun with(): Builder {
        return Builder()
      }

      @JvmStatic
      fun with(that: CashTransactionAccountActivity?): Builder {
        return Builder()
          .apply{
            transaction(that?.transaction)
            id(that?.id)
          }
      }

    }
  }


  open class DefaultEmptyAccountActivity(@JsonProperty("id") override val id: String) : AccountActivity(id) {


    /**
     * V is declared as AccountActivity, but build narrows its return type to
     * DefaultEmptyAccountActivity.
     */
    class Builder : AccountActivity.Builder<DefaultEmptyAccountActivity.Builder,AccountActivity>(){
      private fun validate() {
        requireNotNull(id) { "AccountActivity: Required property id is null" }
      }

      override fun build(): DefaultEmptyAccountActivity {
        validate()
        return DefaultEmptyAccountActivity(id!!)
      }

      override fun buildForTesting(): DefaultEmptyAccountActivity {
        validate()
        return DefaultEmptyAccountActivity(id!!)
      }
    }

    /**
     * Only id is carried over, since it is the sole property of this class.
     */
    fun copyToBuilder(): Builder {
      return Builder()
        .id(id)
    }
  }

}
