/*
 * Models a cash-account benefit as a sealed class that Jackson reads and writes by a "type"
 * property, which names one of four concrete variants. Each variant pairs an immutable data holder
 * with a nested Builder; the companion with() methods and copyToBuilder() seed a builder from an
 * existing instance, and build() runs the builder's validate() before calling the constructor.
 * Callers branch on the variant through visit(visitor), which picks the matching visitor overload
 * with a type check. DefaultCashAccountBenefitVisitor lets a caller override only the cases it
 * needs, while every other case falls back to one shared default value or a thrown error.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo
import java.math.BigDecimal
import java.util.Objects
import java.util.function.Supplier

/**
 * Maps each JSON "type" name to its subclass. A new variant must be added here, to the visitor
 * interface, to the default visitor and to the dispatch in visit(); otherwise it deserializes to
 * the default and reaches visitDefault.
 */
@JsonSubTypes(
  JsonSubTypes.Type(value = CashAccountBenefit.DollarBasedBenefit::class, name = "dollar-based"),
  JsonSubTypes.Type(
      value = CashAccountBenefit.PersonalizedInterestAdvantageBenefit2::class,
      name = "personalized-interest-advantage-2"),
  JsonSubTypes.Type(
      value = CashAccountBenefit.PersonalizedInterestAdvantageBenefit::class,
      name = "personalized-interest-advantage"),
  JsonSubTypes.Type(
      value = CashAccountBenefit.DefaultEmptyCashAccountBenefit::class, name = "default-empty"))
/**
 * Jackson falls back to DefaultEmptyCashAccountBenefit when "type" is missing or names no
 * registered subtype, so unrecognized payloads become an empty benefit instead of failing. With
 * visible = true, the type property is still passed on to the chosen subtype's deserializer.
 */
@JsonTypeInfo(
    use = JsonTypeInfo.Id.NAME,
    include = JsonTypeInfo.As.PROPERTY,
    property = "type",
    visible = true,
    defaultImpl = CashAccountBenefit.DefaultEmptyCashAccountBenefit::class)
@JsonClassDescription("")
sealed class CashAccountBenefit {
  /**
   * Has one overload per concrete variant that carries data. visitDefault takes the base type
   * because it receives DefaultEmptyCashAccountBenefit and any subclass not matched in visit().
   */
  interface CashAccountBenefitVisitor<T> {
    fun visitDefault(instance: CashAccountBenefit): T

    fun visit(subclassInstance: DollarBasedBenefit): T

    fun visit(subclassInstance: PersonalizedInterestAdvantageBenefit2): T

    fun visit(subclassInstance: PersonalizedInterestAdvantageBenefit): T
  }

  /**
   * Every overload returns defaultSupplier.get(), so a subclass overrides only the variants it
   * handles. For example, overriding just visit(DollarBasedBenefit) makes the other three paths
   * yield the default.
   */
  open abstract class DefaultCashAccountBenefitVisitor<T> : CashAccountBenefitVisitor<T> {
    private val defaultSupplier: Supplier<T>

    /**
     * The same defaultValue object is returned on every unhandled visit, so a mutable default is
     * shared across calls.
     */
    constructor(defaultValue: T) {
      defaultSupplier = Supplier { defaultValue }
    }

    /**
     * The supplier is called again on each unhandled visit, which allows a fresh value per call.
     */
    constructor(defaultSupplier: Supplier<T>) {
      this.defaultSupplier = defaultSupplier
    }

    constructor(defaultError: Class<out RuntimeException>) {
      // Every default visit throws a fresh instance of the given exception type
      defaultSupplier = Supplier<T> {
        try {
          // Class.newInstance needs an accessible no-arg constructor. If it is missing or not
          // accessible, the caller gets a RuntimeException wrapping the reflection error instead
          // of the requested exception type.
          throw defaultError.newInstance()
        } catch (e: InstantiationException) {
          throw RuntimeException(e)
        } catch (e: IllegalAccessException) {
          throw RuntimeException(e)
        }
      }
    }

    override fun visit(subclassInstance: DollarBasedBenefit): T = defaultSupplier.get()

    override fun visit(subclassInstance: PersonalizedInterestAdvantageBenefit2): T =
      defaultSupplier.get()

    override fun visit(subclassInstance: PersonalizedInterestAdvantageBenefit): T =
      defaultSupplier.get()

    override fun visitDefault(instance: CashAccountBenefit): T = defaultSupplier.get()
  }

  /**
   * Dispatch is by runtime type through the when branches. DefaultEmptyCashAccountBenefit matches
   * none of the named cases, so DefaultEmptyCashAccountBenefit().visit(v) returns
   * v.visitDefault(it).
   */
  fun <T> visit(visitor: CashAccountBenefitVisitor<T>): T {
    when (this) {
      is DollarBasedBenefit -> return visitor.visit(this)
      is PersonalizedInterestAdvantageBenefit2 -> return visitor.visit(this)
      is PersonalizedInterestAdvantageBenefit -> return visitor.visit(this)
      else -> return visitor.visitDefault(this)
    }
  }

  /**
   * Both amounts are non-null in the model, and the builder enforces this before construction.
   */
  @JsonClassDescription("")
  data class DollarBasedBenefit(
      @JsonProperty("annualizedInterestEarnedOnBasis")
      val annualizedInterestEarnedOnBasis: BigDecimal,
      @JsonProperty("basis") val basis: BigDecimal
  ) : CashAccountBenefit() {
    /**
     * The builder fields are nullable so a builder can hold partial state between setter calls.
     * Only build() and buildForTesting() require them to be set.
     */
    class Builder : CashAccountBenefit.Builder<Builder, DollarBasedBenefit>() {
      private var annualizedInterestEarnedOnBasis: BigDecimal? = null

      private var basis: BigDecimal? = null

      fun annualizedInterestEarnedOnBasis(annualizedInterestEarnedOnBasis: BigDecimal?): Builder =
          apply {
            this.annualizedInterestEarnedOnBasis = annualizedInterestEarnedOnBasis
          }

      fun basis(basis: BigDecimal?): Builder = apply { this.basis = basis }

      /**
       * require throws IllegalArgumentException with the given message. The checks run in order,
       * so when both fields are null the message names annualizedInterestEarnedOnBasis.
       */
      private fun validate() {
        require(this.annualizedInterestEarnedOnBasis != null) {
          "DollarBasedBenefit: Required property annualizedInterestEarnedOnBasis is null"
        }
        require(this.basis != null) { "DollarBasedBenefit: Required property basis is null" }
      }

      /**
       * The !! operators cannot fail here because validate() has already rejected nulls.
       */
      override fun build(): DollarBasedBenefit {
        validate()
        return DollarBasedBenefit(
            annualizedInterestEarnedOnBasis = this.annualizedInterestEarnedOnBasis!!,
            basis = this.basis!!,
        )
      }

      /**
       * In this builder the method does exactly what build() does: same validation, same
       * construction.
       */
      override fun buildForTesting(): DollarBasedBenefit {
        validate()
        return DollarBasedBenefit(
            annualizedInterestEarnedOnBasis = this.annualizedInterestEarnedOnBasis!!,
            basis = this.basis!!,
        )
      }
    }

    /**
     * Returns a builder prefilled with this instance's values. Changing the builder and building
     * again gives a new object and leaves this one as it was.
     */
    fun copyToBuilder(): Builder = Companion.with(this)

    companion object {
      @JvmStatic fun with(): Builder = Builder()

      // Passing null gives a builder with every field null, the same as with(). build() on it then
      // fails validation.
      @JvmStatic
      fun with(that: DollarBasedBenefit?): Builder =
          Builder()
              .annualizedInterestEarnedOnBasis(that?.annualizedInterestEarnedOnBasis)
              .basis(that?.basis)
    }
  }

  /**
   * All three fields are optional and default to null, so JSON that omits them still deserializes.
   */
  @JsonClassDescription("")
  data class PersonalizedInterestAdvantageBenefit(
      @JsonProperty("currentMonthlySpending") val currentMonthlySpending: BigDecimal? = null,
      @JsonProperty("idleCash") val idleCash: BigDecimal? = null,
      @JsonProperty("averageLinkedAccountRate") val averageLinkedAccountRate: BigDecimal? = null
  ) : CashAccountBenefit() {
    class Builder : CashAccountBenefit.Builder<Builder, PersonalizedInterestAdvantageBenefit>() {
      private var currentMonthlySpending: BigDecimal? = null

      private var idleCash: BigDecimal? = null

      private var averageLinkedAccountRate: BigDecimal? = null

      fun currentMonthlySpending(currentMonthlySpending: BigDecimal?): Builder = apply {
        this.currentMonthlySpending = currentMonthlySpending
      }

      fun idleCash(idleCash: BigDecimal?): Builder = apply { this.idleCash = idleCash }

      fun averageLinkedAccountRate(averageLinkedAccountRate: BigDecimal?): Builder = apply {
        this.averageLinkedAccountRate = averageLinkedAccountRate
      }

      override fun build(): PersonalizedInterestAdvantageBenefit {
        validate()
        return PersonalizedInterestAdvantageBenefit(
            currentMonthlySpending = this.currentMonthlySpending,
            idleCash = this.idleCash,
            averageLinkedAccountRate = this.averageLinkedAccountRate,
        )
      }

      override fun buildForTesting(): PersonalizedInterestAdvantageBenefit {
        validate()
        return PersonalizedInterestAdvantageBenefit(
            currentMonthlySpending = this.currentMonthlySpending,
            idleCash = this.idleCash,
            averageLinkedAccountRate = this.averageLinkedAccountRate,
        )
      }

      /**
       * There are no required fields, so build() never rejects a builder, even one with all fields
       * null.
       */
      private fun validate() {}
    }

    fun copyToBuilder(): Builder = Companion.with(this)

    companion object {
      @JvmStatic fun with(): Builder = Builder()

      // Copies the current values into a new builder. A null argument gives an empty builder,
      // which still builds because nothing is required.
      @JvmStatic
      fun with(that: PersonalizedInterestAdvantageBenefit?): Builder =
          Builder()
              .currentMonthlySpending(that?.currentMonthlySpending)
              .idleCash(that?.idleCash)
              .averageLinkedAccountRate(that?.averageLinkedAccountRate)
    }
  }

  /**
   * All nine properties are required and non-null. cashCushionIncomeMonths is held as a String,
   * while the rest are BigDecimal.
   */
  @JsonClassDescription("")
  data class PersonalizedInterestAdvantageBenefit2(
      @JsonProperty("linkedCash") val linkedCash: BigDecimal,
      @JsonProperty("cashCushion") val cashCushion: BigDecimal,
      @JsonProperty("cashCushionIncomeMonths") val cashCushionIncomeMonths: String,
      @JsonProperty("excessCash") val excessCash: BigDecimal,
      @JsonProperty("estimatedCurrentInterestEarnedOnExcessCash")
      val estimatedCurrentInterestEarnedOnExcessCash: BigDecimal,
      @JsonProperty("averageLinkedAccountRate") val averageLinkedAccountRate: BigDecimal,
      @JsonProperty("potentialInterestRate") val potentialInterestRate: BigDecimal,
      @JsonProperty("estimatedPotentialInterestEarnedOnExcessCash")
      val estimatedPotentialInterestEarnedOnExcessCash: BigDecimal,
      @JsonProperty("estimatedInterestBenefit") val estimatedInterestBenefit: BigDecimal
  ) : CashAccountBenefit() {
    class Builder :
        CashAccountBenefit.Builder<Builder, PersonalizedInterestAdvantageBenefit2>() {
      private var linkedCash: BigDecimal? = null

      private var cashCushion: BigDecimal? = null

      private var cashCushionIncomeMonths: String? = null

      private var excessCash: BigDecimal? = null

      private var estimatedCurrentInterestEarnedOnExcessCash: BigDecimal? = null

      private var averageLinkedAccountRate: BigDecimal? = null

      private var potentialInterestRate: BigDecimal? = null

      private var estimatedPotentialInterestEarnedOnExcessCash: BigDecimal? = null

      private var estimatedInterestBenefit: BigDecimal? = null

      fun linkedCash(linkedCash: BigDecimal?): Builder = apply { this.linkedCash = linkedCash }

      fun cashCushion(cashCushion: BigDecimal?): Builder = apply { this.cashCushion = cashCushion }

      fun cashCushionIncomeMonths(cashCushionIncomeMonths: String?): Builder = apply {
        this.cashCushionIncomeMonths = cashCushionIncomeMonths
      }

      fun excessCash(excessCash: BigDecimal?): Builder = apply { this.excessCash = excessCash }

      fun estimatedCurrentInterestEarnedOnExcessCash(
          estimatedCurrentInterestEarnedOnExcessCash: BigDecimal?
      ): Builder = apply {
        this.estimatedCurrentInterestEarnedOnExcessCash = estimatedCurrentInterestEarnedOnExcessCash
      }

      fun averageLinkedAccountRate(averageLinkedAccountRate: BigDecimal?): Builder = apply {
        this.averageLinkedAccountRate = averageLinkedAccountRate
      }

      fun potentialInterestRate(potentialInterestRate: BigDecimal?): Builder = apply {
        this.potentialInterestRate = potentialInterestRate
      }

      fun estimatedPotentialInterestEarnedOnExcessCash(
          estimatedPotentialInterestEarnedOnExcessCash: BigDecimal?
      ): Builder = apply {
        this.estimatedPotentialInterestEarnedOnExcessCash = estimatedPotentialInterestEarnedOnExcessCash
      }

      fun estimatedInterestBenefit(estimatedInterestBenefit: BigDecimal?): Builder = apply {
        this.estimatedInterestBenefit = estimatedInterestBenefit
      }

      /**
       * The checks run in declaration order, and the first null one stops validation. Its name is
       * the only one reported, even if later properties are also null.
       */
      private fun validate() {
        require(this.linkedCash != null) {
          "PersonalizedInterestAdvantageBenefit2: Required property linkedCash is null"
        }
        require(this.cashCushion != null) {
          "PersonalizedInterestAdvantageBenefit2: Required property cashCushion is null"
        }
        require(this.cashCushionIncomeMonths != null) {
          "PersonalizedInterestAdvantageBenefit2: Required property cashCushionIncomeMonths is null"
        }
        require(this.excessCash != null) {
          "PersonalizedInterestAdvantageBenefit2: Required property excessCash is null"
        }
        require(this.estimatedCurrentInterestEarnedOnExcessCash != null) {
          "PersonalizedInterestAdvantageBenefit2: Required property estimatedCurrentInterestEarnedOnExcessCash is null"
        }
        require(this.averageLinkedAccountRate != null) {
          "PersonalizedInterestAdvantageBenefit2: Required property averageLinkedAccountRate is null"
        }
        require(this.potentialInterestRate != null) {
          "PersonalizedInterestAdvantageBenefit2: Required property potentialInterestRate is null"
        }
        require(this.estimatedPotentialInterestEarnedOnExcessCash != null) {
          "PersonalizedInterestAdvantageBenefit2: Required property estimatedPotentialInterestEarnedOnExcessCash is null"
        }
        require(this.estimatedInterestBenefit != null) {
          "PersonalizedInterestAdvantageBenefit2: Required property estimatedInterestBenefit is null"
        }
      }

      /**
       * Each !! relies on validate() having passed first. Calling the constructor with these
       * fields any other way would throw NullPointerException instead of the descriptive
       * IllegalArgumentException.
       */
      override fun build(): PersonalizedInterestAdvantageBenefit2 {
        validate()
        return PersonalizedInterestAdvantageBenefit2(
            linkedCash = this.linkedCash!!,
            cashCushion = this.cashCushion!!,
            cashCushionIncomeMonths = this.cashCushionIncomeMonths!!,
            excessCash = this.excessCash!!,
            estimatedCurrentInterestEarnedOnExcessCash =
                this.estimatedCurrentInterestEarnedOnExcessCash!!,
            averageLinkedAccountRate = this.averageLinkedAccountRate!!,
            potentialInterestRate = this.potentialInterestRate!!,
            estimatedPotentialInterestEarnedOnExcessCash =
                this.estimatedPotentialInterestEarnedOnExcessCash!!,
            estimatedInterestBenefit = this.estimatedInterestBenefit!!,
        )
      }

      override fun buildForTesting(): PersonalizedInterestAdvantageBenefit2 {
        validate()
        return PersonalizedInterestAdvantageBenefit2(
            linkedCash = this.linkedCash!!,
            cashCushion = this.cashCushion!!,
            cashCushionIncomeMonths = this.cashCushionIncomeMonths!!,
            excessCash = this.excessCash!!,
            estimatedCurrentInterestEarnedOnExcessCash =
                this.estimatedCurrentInterestEarnedOnExcessCash!!,
            averageLinkedAccountRate = this.averageLinkedAccountRate!!,
            potentialInterestRate = this.potentialInterestRate!!,
            estimatedPotentialInterestEarnedOnExcessCash =
                this.estimatedPotentialInterestEarnedOnExcessCash!!,
            estimatedInterestBenefit = this.estimatedInterestBenefit!!,
        )
      }
    }

    fun copyToBuilder(): Builder = Companion.with(this)

    companion object {
      @JvmStatic fun with(): Builder = Builder()

      @JvmStatic
      fun with(that: PersonalizedInterestAdvantageBenefit2?): Builder =
          Builder()
              .linkedCash(that?.linkedCash)
              .cashCushion(that?.cashCushion)
              .cashCushionIncomeMonths(that?.cashCushionIncomeMonths)
              .excessCash(that?.excessCash)
              .estimatedCurrentInterestEarnedOnExcessCash(
                  that?.estimatedCurrentInterestEarnedOnExcessCash)
              .averageLinkedAccountRate(that?.averageLinkedAccountRate)
              .potentialInterestRate(that?.potentialInterestRate)
              .estimatedPotentialInterestEarnedOnExcessCash(
                  that?.estimatedPotentialInterestEarnedOnExcessCash)
              .estimatedInterestBenefit(that?.estimatedInterestBenefit)
    }
  }

  /**
   * This variant has no fields and is the deserialization fallback. The class is open, so
   * subclasses are possible.
   */
  open class DefaultEmptyCashAccountBenefit() : CashAccountBenefit() {
    /**
     * Two instances are equal exactly when their runtime classes are identical. A subclass
     * instance is therefore never equal to a plain DefaultEmptyCashAccountBenefit.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || javaClass != other.javaClass) return false
      return true
    }

    override fun hashCode(): Int {
      // Objects.hash() with no arguments hashes an empty array and always returns 1. Every
      // instance has the same hash, which agrees with equals treating same-class instances as
      // equal.
      return Objects.hash()
    }

    /**
     * There is no state to copy, so this is just a new empty builder.
     */
    fun copyToBuilder(): Builder = Builder()

    /**
     * The type parameter is the base CashAccountBenefit, while build() narrows the return type to
     * DefaultEmptyCashAccountBenefit through a covariant override.
     */
    class Builder : CashAccountBenefit.Builder<Builder, CashAccountBenefit>() {
      override fun build(): DefaultEmptyCashAccountBenefit {
        validate()
        return DefaultEmptyCashAccountBenefit()
      }

      override fun buildForTesting(): DefaultEmptyCashAccountBenefit {
        validate()
        return DefaultEmptyCashAccountBenefit()
      }

      private fun validate() {}
    }
  }

  /**
   * V is the type the builder produces, and T is bound to the concrete builder type. In each
   * builder here, build() and buildForTesting() run the same validation and construct the same
   * way.
   */
  abstract class Builder<T : Builder<T, V>, V : CashAccountBenefit> {
    abstract fun build(): V

    abstract fun buildForTesting(): V
  }
}
