/*
 * Models the reasons an account request can fail validation as a closed family of JSON-polymorphic
 * error types, plus a visitor for handling them by kind. Jackson reads the "type" property to pick
 * a subclass and falls back to DefaultEmptyAccountRequestValidationError when that property is
 * missing or holds an unrecognized id. Callers branch on an error by passing a visitor to visit,
 * which smart-casts the error and calls the matching overload.
 * DefaultAccountRequestValidationErrorVisitor lets callers override only the kinds they care about
 * and send the rest to one shared fallback. Each kind also has a Builder, reached through with()
 * or copyToBuilder(), whose build runs validate before constructing; only the acknowledgment error
 * carries a field, so only its builder can fail.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo
import java.util.Objects
import java.util.function.Supplier

/**
 * Maps each wire value of the type property to its subclass. These strings, not the class names,
 * are what the JSON carries in both directions. Renaming a class leaves the JSON unchanged, but
 * editing one of these strings changes what clients must send and will receive. For example,
 * {"type":"no-review"} is read as a NoReviewAccountRequestValidationError, and writing that object
 * emits the same id. A new kind must be listed here to be read by name.
 */
@JsonClassDescription("")
@JsonSubTypes(
  JsonSubTypes.Type(value = AccountRequestValidationError.NoFundingMethodAccountRequestValidationError::class, name = "no-funding-method"),
  JsonSubTypes.Type(value = AccountRequestValidationError.NoDebitCardOrderAccountRequestValidationError::class, name = "no-debit-card-order"),
  JsonSubTypes.Type(value = AccountRequestValidationError.NotUserEditableAccountRequestValidationError::class, name = "not-user-editable"),
  JsonSubTypes.Type(value = AccountRequestValidationError.IncompleteRegulatoryAccountRequestValidationError::class, name = "incomplete-regulatory-person"),
  JsonSubTypes.Type(value = AccountRequestValidationError.NoPortfolioTaxBracketCategoryAccountRequestValidationError::class, name = "no-tax-bracket-category"),
  JsonSubTypes.Type(value = AccountRequestValidationError.IncompleteAccountOwnerPersonAccountRequestValidationError::class, name = "incomplete-account-owner-person"),
  JsonSubTypes.Type(value = AccountRequestValidationError.IncompleteTaxBracketCategoryInputsValidationError::class, name = "incomplete-tax-bracket-category-inputs"),
  JsonSubTypes.Type(value = AccountRequestValidationError.IncompleteBondLadderSelectionAccountRequestValidationError::class, name = "incomplete-bond-ladder-selection"),
  JsonSubTypes.Type(value = AccountRequestValidationError.NoReviewAccountRequestValidationError::class, name = "no-review"),
  JsonSubTypes.Type(value = AccountRequestValidationError.MissingAcknowledgmentAccountRequestValidationError::class, name = "missing-acknowledgment"),
  JsonSubTypes.Type(value = AccountRequestValidationError.UnconfirmedAccountOwnerInformationValidationError::class, name = "unconfirmed-account-owner-information"),
  JsonSubTypes.Type(value = AccountRequestValidationError.NoPassivePlusIntentAccountRequestValidationError::class, name = "no-passive-plus-intent"),
  JsonSubTypes.Type(value = AccountRequestValidationError.NoMfaSetupAccountRequestValidationError::class, name = "no-mfa-setup"),
  JsonSubTypes.Type(value = AccountRequestValidationError.NoRiskSelectionAccountRequestValidationError::class, name = "no-risk-selection"),
  JsonSubTypes.Type(value = AccountRequestValidationError.IncompleteSecondaryAccountOwnerPersonAccountRequestValidationError::class, name = "incomplete-secondary-account-owner-person"),
  JsonSubTypes.Type(value = AccountRequestValidationError.DefaultEmptyAccountRequestValidationError::class, name = "default-empty")
)
/**
 * Reads and writes the kind as a sibling property named type inside the error object rather than
 * as a wrapper around it. When that property is absent or holds a name not listed above, Jackson
 * builds a DefaultEmptyAccountRequestValidationError instead of failing, so unknown kinds reach
 * the default visit path. visible = true leaves the type property in the stream for the chosen
 * subclass's deserializer instead of consuming it.
 */
@JsonTypeInfo(
  use = JsonTypeInfo.Id.NAME,
  include = JsonTypeInfo.As.PROPERTY,
  property = "type",
  defaultImpl = AccountRequestValidationError.DefaultEmptyAccountRequestValidationError::class,
  visible = true
)
/**
 * Base of the closed set of error kinds. It holds no state, so the kinds are told apart only by
 * their runtime class, plus the acknowledgment type on the one data class.
 */
sealed class AccountRequestValidationError {

  // Double dispatch: turns the runtime class of this error into a call on the visitor overload for
  // that class and returns whatever the visitor returns. For example, visiting a
  // NoMfaSetupAccountRequestValidationError calls visitor.visit with the instance already typed as
  // NoMfaSetupAccountRequestValidationError, so the visitor never has to cast.
  fun <T> visit(visitor: AccountRequestValidationErrorVisitor<T>): T {
    // Each branch smart-casts this, and that static type is what picks the visit overload, so a
    // call moved outside its branch would not compile. DefaultEmptyAccountRequestValidationError
    // is open and is tested first, so it and any subclass of it go to visitDefault. The other
    // kinds are final, so their order here does not change the outcome. The else branch sends any
    // subclass without its own branch to visitDefault, so adding a kind without a branch still
    // compiles and quietly takes the default path.
    return when (this) {
      is DefaultEmptyAccountRequestValidationError -> visitor.visitDefault(this)
      is NoFundingMethodAccountRequestValidationError -> visitor.visit(this)
      is NoDebitCardOrderAccountRequestValidationError -> visitor.visit(this)
      is NotUserEditableAccountRequestValidationError -> visitor.visit(this)
      is IncompleteRegulatoryAccountRequestValidationError -> visitor.visit(this)
      is NoPortfolioTaxBracketCategoryAccountRequestValidationError -> visitor.visit(this)
      is IncompleteAccountOwnerPersonAccountRequestValidationError -> visitor.visit(this)
      is IncompleteTaxBracketCategoryInputsValidationError -> visitor.visit(this)
      is IncompleteBondLadderSelectionAccountRequestValidationError -> visitor.visit(this)
      is NoReviewAccountRequestValidationError -> visitor.visit(this)
      is MissingAcknowledgmentAccountRequestValidationError -> visitor.visit(this)
      is UnconfirmedAccountOwnerInformationValidationError -> visitor.visit(this)
      is NoPassivePlusIntentAccountRequestValidationError -> visitor.visit(this)
      is NoMfaSetupAccountRequestValidationError -> visitor.visit(this)
      is NoRiskSelectionAccountRequestValidationError -> visitor.visit(this)
      is IncompleteSecondaryAccountOwnerPersonAccountRequestValidationError -> visitor.visit(this)
      else -> visitor.visitDefault(this)
    }
  }

  // Callback set for visit: one visit overload for each of the fifteen kinds that have their own
  // branch, plus visitDefault. Implementing this interface directly forces a method for every
  // kind; extend DefaultAccountRequestValidationErrorVisitor to handle only some of them.
  interface AccountRequestValidationErrorVisitor<T> {
    fun visit(subclassInstance: AccountRequestValidationError.NoFundingMethodAccountRequestValidationError): T

    fun visit(subclassInstance: AccountRequestValidationError.IncompleteAccountOwnerPersonAccountRequestValidationError): T

    fun visit(subclassInstance: AccountRequestValidationError.IncompleteTaxBracketCategoryInputsValidationError): T

    fun visit(subclassInstance: AccountRequestValidationError.IncompleteRegulatoryAccountRequestValidationError): T

    fun visit(subclassInstance: AccountRequestValidationError.NoMfaSetupAccountRequestValidationError): T

    fun visit(subclassInstance: AccountRequestValidationError.IncompleteBondLadderSelectionAccountRequestValidationError): T

    fun visit(subclassInstance: AccountRequestValidationError.UnconfirmedAccountOwnerInformationValidationError): T

    fun visit(subclassInstance: AccountRequestValidationError.NoReviewAccountRequestValidationError): T

    fun visit(subclassInstance: AccountRequestValidationError.IncompleteSecondaryAccountOwnerPersonAccountRequestValidationError): T

    fun visit(subclassInstance: AccountRequestValidationError.NoRiskSelectionAccountRequestValidationError): T

    fun visit(subclassInstance: AccountRequestValidationError.MissingAcknowledgmentAccountRequestValidationError): T

    fun visit(subclassInstance: AccountRequestValidationError.NoPassivePlusIntentAccountRequestValidationError): T

    fun visit(subclassInstance: AccountRequestValidationError.NoDebitCardOrderAccountRequestValidationError): T

    fun visit(subclassInstance: AccountRequestValidationError.NotUserEditableAccountRequestValidationError): T

    /**
     * Receives DefaultEmptyAccountRequestValidationError, including values Jackson substituted for
     * a missing or unknown type, and any subclass that reaches the else branch in visit. Its
     * parameter is the base type because those cases share no narrower type.
     */
    fun visitDefault(instance: AccountRequestValidationError): T

    fun visit(subclassInstance: AccountRequestValidationError.NoPortfolioTaxBracketCategoryAccountRequestValidationError): T
  }

  // Partial visitor: every method, visitDefault included, returns defaultSupplier.get(), so a
  // subclass overrides just the kinds it handles and the rest share one fallback. Choose the
  // fallback by constructor: a fixed value, an exception type to throw, or a Supplier run on
  // demand.
  abstract class DefaultAccountRequestValidationErrorVisitor<T> : AccountRequestValidationErrorVisitor<T> {
    /**
     * Set exactly once by whichever constructor runs, then read on every visit that is not
     * overridden; nothing else writes it.
     */
    private val defaultSupplier: Supplier<T>

    /**
     * The supplier closes over this one value, so every unhandled visit returns the same
     * reference; a mutable object passed here is shared by all of those calls.
     */
    constructor(defaultValue: T) {
      defaultSupplier = Supplier { defaultValue }
    }

    // Every unhandled visit throws a fresh instance of the given exception type
    constructor(defaultError: Class<out RuntimeException>) {
      // The supplier runs only when an unhandled visit happens. An exception type that cannot be
      // instantiated is therefore not caught at construction but on the first fallback call.
      defaultSupplier = Supplier<T> {
        try {
          // Class.newInstance needs a no-argument constructor that is accessible from here. The
          // new exception is thrown out of Supplier.get and then through visit to whoever called
          // it.
          throw defaultError.newInstance()
        } catch (e: InstantiationException) {
          // Raised when the class is abstract or has no no-argument constructor. It is wrapped, so
          // the caller sees a plain RuntimeException in place of the intended exception type.
          throw RuntimeException(e)
        } catch (e: IllegalAccessException) {
          // Raised when the no-argument constructor exists but is not accessible, for example a
          // private one; it is wrapped the same way.
          throw RuntimeException(e)
        }
      }
    }

    /**
     * get is called once for each unhandled visit, so this Supplier can compute a fresh result
     * every time or throw its own exception.
     */
    constructor(defaultSupplier: Supplier<T>) {
      this.defaultSupplier = defaultSupplier
    }

    /**
     * Fallback for NoFundingMethodAccountRequestValidationError. Like each override below, it
     * ignores its argument and defers to defaultSupplier, so overriding one method changes the
     * handling of only that kind.
     */
    override fun visit(subclassInstance: AccountRequestValidationError.NoFundingMethodAccountRequestValidationError): T {
      return defaultSupplier.get()
    }

    override fun visit(subclassInstance: AccountRequestValidationError.IncompleteAccountOwnerPersonAccountRequestValidationError): T {
      return defaultSupplier.get()
    }

    override fun visit(subclassInstance: AccountRequestValidationError.IncompleteTaxBracketCategoryInputsValidationError): T {
      return defaultSupplier.get()
    }

    override fun visit(subclassInstance: AccountRequestValidationError.IncompleteRegulatoryAccountRequestValidationError): T {
      return defaultSupplier.get()
    }

    override fun visit(subclassInstance: AccountRequestValidationError.NoMfaSetupAccountRequestValidationError): T {
      return defaultSupplier.get()
    }

    override fun visit(subclassInstance: AccountRequestValidationError.IncompleteBondLadderSelectionAccountRequestValidationError): T {
      return defaultSupplier.get()
    }

    override fun visit(subclassInstance: AccountRequestValidationError.UnconfirmedAccountOwnerInformationValidationError): T {
      return defaultSupplier.get()
    }

    override fun visit(subclassInstance: AccountRequestValidationError.NoReviewAccountRequestValidationError): T {
      return defaultSupplier.get()
    }

    override fun visit(subclassInstance: AccountRequestValidationError.IncompleteSecondaryAccountOwnerPersonAccountRequestValidationError): T {
      return defaultSupplier.get()
    }

    override fun visit(subclassInstance: AccountRequestValidationError.NoRiskSelectionAccountRequestValidationError): T {
      return defaultSupplier.get()
    }

    override fun visit(subclassInstance: AccountRequestValidationError.MissingAcknowledgmentAccountRequestValidationError): T {
      return defaultSupplier.get()
    }

    override fun visit(subclassInstance: AccountRequestValidationError.NoPassivePlusIntentAccountRequestValidationError): T {
      return defaultSupplier.get()
    }

    override fun visit(subclassInstance: AccountRequestValidationError.NoDebitCardOrderAccountRequestValidationError): T {
      return defaultSupplier.get()
    }

    override fun visit(subclassInstance: AccountRequestValidationError.NotUserEditableAccountRequestValidationError): T {
      return defaultSupplier.get()
    }

    /**
     * Also reached for DefaultEmptyAccountRequestValidationError and for unknown JSON types.
     * Override it to treat those cases apart from the known kinds that are simply left unhandled.
     */
    override fun visitDefault(instance: AccountRequestValidationError): T {
      return defaultSupplier.get()
    }

    override fun visit(subclassInstance: AccountRequestValidationError.NoPortfolioTaxBracketCategoryAccountRequestValidationError): T {
      return defaultSupplier.get()
    }
  }

  // Fallback kind: Jackson builds it for a missing or unknown type, and visit always sends it to
  // visitDefault. It is the only open kind, so a subclass of it also lands in visitDefault and,
  // because equals compares javaClass, is never equal to a plain instance.
  open class DefaultEmptyAccountRequestValidationError : AccountRequestValidationError() {
    /**
     * Returns a new empty Builder because there is no state to copy; unlike the other kinds, this
     * one has no companion with().
     */
    fun copyToBuilder(): Builder {
      return Builder()
    }

    /**
     * Its second type argument is the base type rather than this class, but build and
     * buildForTesting still narrow their return type to DefaultEmptyAccountRequestValidationError.
     */
    class Builder : AccountRequestValidationError.Builder<DefaultEmptyAccountRequestValidationError.Builder, AccountRequestValidationError>() {
      private fun validate() {
      }

      /**
       * validate checks nothing, so build always succeeds and returns a new instance. Instances
       * need not be shared, since equals treats them all as the same.
       */
      override fun build(): DefaultEmptyAccountRequestValidationError {
        validate()
        return DefaultEmptyAccountRequestValidationError()
      }

      override fun buildForTesting(): DefaultEmptyAccountRequestValidationError {
        // Same steps and result as build.
        validate()
        return DefaultEmptyAccountRequestValidationError()
      }
    }

    /**
     * With no fields, equality reduces to the runtime class: any two
     * DefaultEmptyAccountRequestValidationError instances are equal, but an instance of a subclass
     * is not equal to one of this class, in either direction.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      return other != null && javaClass == other.javaClass
    }

    /**
     * Objects.hash with no arguments hashes an empty array, which yields 1 for every instance.
     * That stays consistent with equals, since all equal instances hash alike; a hash set of them
     * holds a single element.
     */
    override fun hashCode(): Int {
      return Objects.hash()
    }
  }

  // Kind sent as type "no-funding-method", which visit hands to its own visit overload. Like the
  // other kinds without fields, all of its instances are equal to each other and hash to 1.
  @JsonClassDescription("")
  class NoFundingMethodAccountRequestValidationError : AccountRequestValidationError() {
    /**
     * Delegates to the companion with(this), which copies nothing because this kind has no fields,
     * so the result matches with().
     */
    fun copyToBuilder(): Builder {
      return with(this)
    }

    /**
     * Its validate is empty, so there is no input a caller can get wrong before calling build.
     */
    class Builder : AccountRequestValidationError.Builder<NoFundingMethodAccountRequestValidationError.Builder, NoFundingMethodAccountRequestValidationError>() {
      private fun validate() {
      }

      /**
       * Always succeeds and returns a new instance.
       */
      override fun build(): NoFundingMethodAccountRequestValidationError {
        validate()
        return NoFundingMethodAccountRequestValidationError()
      }

      /**
       * Same body as build; both run validate first, so neither one skips a check.
       */
      override fun buildForTesting(): NoFundingMethodAccountRequestValidationError {
        validate()
        return NoFundingMethodAccountRequestValidationError()
      }
    }

    companion object {
      @JvmStatic
      fun with(): NoFundingMethodAccountRequestValidationError.Builder {
        return NoFundingMethodAccountRequestValidationError.Builder()
      }

      @JvmStatic
      fun with(that: NoFundingMethodAccountRequestValidationError?): NoFundingMethodAccountRequestValidationError.Builder {
        // that may be null and is never read, since there is nothing to copy; the builder comes
        // back empty either way.
        val builder: NoFundingMethodAccountRequestValidationError.Builder = NoFundingMethodAccountRequestValidationError.Builder()

        return builder
      }
    }

    /**
     * Equal to any other object of exactly this runtime class, because the class has no fields to
     * compare.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      return other != null && javaClass == other.javaClass
    }

    override fun hashCode(): Int {
      return Objects.hash()
    }
  }

  // Kind sent as type "no-debit-card-order". It is dispatched to its own visit overload and
  // otherwise has the same shape as NoFundingMethodAccountRequestValidationError.
  @JsonClassDescription("")
  class NoDebitCardOrderAccountRequestValidationError : AccountRequestValidationError() {
    fun copyToBuilder(): Builder {
      return with(this)
    }

    class Builder : AccountRequestValidationError.Builder<NoDebitCardOrderAccountRequestValidationError.Builder, NoDebitCardOrderAccountRequestValidationError>() {
      private fun validate() {
      }

      override fun build(): NoDebitCardOrderAccountRequestValidationError {
        validate()
        return NoDebitCardOrderAccountRequestValidationError()
      }

      override fun buildForTesting(): NoDebitCardOrderAccountRequestValidationError {
        validate()
        return NoDebitCardOrderAccountRequestValidationError()
      }
    }

    companion object {
      @JvmStatic
      fun with(): NoDebitCardOrderAccountRequestValidationError.Builder {
        return NoDebitCardOrderAccountRequestValidationError.Builder()
      }

      @JvmStatic
      fun with(that: NoDebitCardOrderAccountRequestValidationError?): NoDebitCardOrderAccountRequestValidationError.Builder {
        // Ignores that, so with(null) and with(existing) return the same kind of empty builder.
        val builder: NoDebitCardOrderAccountRequestValidationError.Builder = NoDebitCardOrderAccountRequestValidationError.Builder()

        return builder
      }
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      return other != null && javaClass == other.javaClass
    }

    override fun hashCode(): Int {
      return Objects.hash()
    }
  }

  // Kind sent as type "not-user-editable", handled by the matching overload in a visitor.
  @JsonClassDescription("")
  class NotUserEditableAccountRequestValidationError : AccountRequestValidationError() {
    fun copyToBuilder(): Builder {
      return with(this)
    }

    class Builder : AccountRequestValidationError.Builder<NotUserEditableAccountRequestValidationError.Builder, NotUserEditableAccountRequestValidationError>() {
      private fun validate() {
      }

      override fun build(): NotUserEditableAccountRequestValidationError {
        validate()
        return NotUserEditableAccountRequestValidationError()
      }

      override fun buildForTesting(): NotUserEditableAccountRequestValidationError {
        validate()
        return NotUserEditableAccountRequestValidationError()
      }
    }

    companion object {
      @JvmStatic
      fun with(): NotUserEditableAccountRequestValidationError.Builder {
        return NotUserEditableAccountRequestValidationError.Builder()
      }

      @JvmStatic
      fun with(that: NotUserEditableAccountRequestValidationError?): NotUserEditableAccountRequestValidationError.Builder {
        val builder: NotUserEditableAccountRequestValidationError.Builder = NotUserEditableAccountRequestValidationError.Builder()

        return builder
      }
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      return other != null && javaClass == other.javaClass
    }

    override fun hashCode(): Int {
      return Objects.hash()
    }
  }

  // Kind sent as type "incomplete-regulatory-person". That wire name differs from the class name,
  // so search for this string when matching JSON to code.
  @JsonClassDescription("")
  class IncompleteRegulatoryAccountRequestValidationError : AccountRequestValidationError() {
    fun copyToBuilder(): Builder {
      return with(this)
    }

    class Builder : AccountRequestValidationError.Builder<IncompleteRegulatoryAccountRequestValidationError.Builder, IncompleteRegulatoryAccountRequestValidationError>() {
      private fun validate() {
      }

      override fun build(): IncompleteRegulatoryAccountRequestValidationError {
        validate()
        return IncompleteRegulatoryAccountRequestValidationError()
      }

      override fun buildForTesting(): IncompleteRegulatoryAccountRequestValidationError {
        validate()
        return IncompleteRegulatoryAccountRequestValidationError()
      }
    }

    companion object {
      @JvmStatic
      fun with(): IncompleteRegulatoryAccountRequestValidationError.Builder {
        return IncompleteRegulatoryAccountRequestValidationError.Builder()
      }

      @JvmStatic
      fun with(that: IncompleteRegulatoryAccountRequestValidationError?): IncompleteRegulatoryAccountRequestValidationError.Builder {
        val builder: IncompleteRegulatoryAccountRequestValidationError.Builder = IncompleteRegulatoryAccountRequestValidationError.Builder()

        return builder
      }
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      return other != null && javaClass == other.javaClass
    }

    override fun hashCode(): Int {
      return Objects.hash()
    }
  }

  // Kind sent as type "no-tax-bracket-category". It carries no data, so a visitor learns only
  // which kind it received.
  @JsonClassDescription("")
  class NoPortfolioTaxBracketCategoryAccountRequestValidationError : AccountRequestValidationError() {
    fun copyToBuilder(): Builder {
      return with(this)
    }

    class Builder : AccountRequestValidationError.Builder<NoPortfolioTaxBracketCategoryAccountRequestValidationError.Builder, NoPortfolioTaxBracketCategoryAccountRequestValidationError>() {
      private fun validate() {
      }

      override fun build(): NoPortfolioTaxBracketCategoryAccountRequestValidationError {
        validate()
        return NoPortfolioTaxBracketCategoryAccountRequestValidationError()
      }

      override fun buildForTesting(): NoPortfolioTaxBracketCategoryAccountRequestValidationError {
        validate()
        return NoPortfolioTaxBracketCategoryAccountRequestValidationError()
      }
    }

    companion object {
      @JvmStatic
      fun with(): NoPortfolioTaxBracketCategoryAccountRequestValidationError.Builder {
        return NoPortfolioTaxBracketCategoryAccountRequestValidationError.Builder()
      }

      @JvmStatic
      fun with(that: NoPortfolioTaxBracketCategoryAccountRequestValidationError?): NoPortfolioTaxBracketCategoryAccountRequestValidationError.Builder {
        val builder: NoPortfolioTaxBracketCategoryAccountRequestValidationError.Builder = NoPortfolioTaxBracketCategoryAccountRequestValidationError.Builder()

        return builder
      }
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      return other != null && javaClass == other.javaClass
    }

    override fun hashCode(): Int {
      return Objects.hash()
    }
  }

  // Kind sent as type "incomplete-account-owner-person". It is kept apart from
  // IncompleteSecondaryAccountOwnerPersonAccountRequestValidationError, which has its own id and
  // its own overload.
  @JsonClassDescription("")
  class IncompleteAccountOwnerPersonAccountRequestValidationError : AccountRequestValidationError() {
    fun copyToBuilder(): Builder {
      return with(this)
    }

    class Builder : AccountRequestValidationError.Builder<IncompleteAccountOwnerPersonAccountRequestValidationError.Builder, IncompleteAccountOwnerPersonAccountRequestValidationError>() {
      private fun validate() {
      }

      override fun build(): IncompleteAccountOwnerPersonAccountRequestValidationError {
        validate()
        return IncompleteAccountOwnerPersonAccountRequestValidationError()
      }

      override fun buildForTesting(): IncompleteAccountOwnerPersonAccountRequestValidationError {
        validate()
        return IncompleteAccountOwnerPersonAccountRequestValidationError()
      }
    }

    companion object {
      @JvmStatic
      fun with(): IncompleteAccountOwnerPersonAccountRequestValidationError.Builder {
        return IncompleteAccountOwnerPersonAccountRequestValidationError.Builder()
      }

      @JvmStatic
      fun with(that: IncompleteAccountOwnerPersonAccountRequestValidationError?): IncompleteAccountOwnerPersonAccountRequestValidationError.Builder {
        val builder: IncompleteAccountOwnerPersonAccountRequestValidationError.Builder = IncompleteAccountOwnerPersonAccountRequestValidationError.Builder()

        return builder
      }
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      return other != null && javaClass == other.javaClass
    }

    override fun hashCode(): Int {
      return Objects.hash()
    }
  }

  // Kind sent as type "incomplete-tax-bracket-category-inputs", separate from
  // "no-tax-bracket-category". Each has its own visit overload, so a visitor can treat the two
  // differently.
  @JsonClassDescription("")
  class IncompleteTaxBracketCategoryInputsValidationError : AccountRequestValidationError() {
    fun copyToBuilder(): Builder {
      return with(this)
    }

    class Builder : AccountRequestValidationError.Builder<IncompleteTaxBracketCategoryInputsValidationError.Builder, IncompleteTaxBracketCategoryInputsValidationError>() {
      private fun validate() {
      }

      override fun build(): IncompleteTaxBracketCategoryInputsValidationError {
        validate()
        return IncompleteTaxBracketCategoryInputsValidationError()
      }

      override fun buildForTesting(): IncompleteTaxBracketCategoryInputsValidationError {
        validate()
        return IncompleteTaxBracketCategoryInputsValidationError()
      }
    }

    companion object {
      @JvmStatic
      fun with(): IncompleteTaxBracketCategoryInputsValidationError.Builder {
        return IncompleteTaxBracketCategoryInputsValidationError.Builder()
      }

      @JvmStatic
      fun with(that: IncompleteTaxBracketCategoryInputsValidationError?): IncompleteTaxBracketCategoryInputsValidationError.Builder {
        val builder: IncompleteTaxBracketCategoryInputsValidationError.Builder = IncompleteTaxBracketCategoryInputsValidationError.Builder()

        return builder
      }
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      return other != null && javaClass == other.javaClass
    }

    override fun hashCode(): Int {
      return Objects.hash()
    }
  }

  // Kind sent as type "incomplete-bond-ladder-selection".
  @JsonClassDescription("")
  class IncompleteBondLadderSelectionAccountRequestValidationError : AccountRequestValidationError() {
    fun copyToBuilder(): Builder {
      return with(this)
    }

    class Builder : AccountRequestValidationError.Builder<IncompleteBondLadderSelectionAccountRequestValidationError.Builder, IncompleteBondLadderSelectionAccountRequestValidationError>() {
      private fun validate() {
      }

      override fun build(): IncompleteBondLadderSelectionAccountRequestValidationError {
        validate()
        return IncompleteBondLadderSelectionAccountRequestValidationError()
      }

      override fun buildForTesting(): IncompleteBondLadderSelectionAccountRequestValidationError {
        validate()
        return IncompleteBondLadderSelectionAccountRequestValidationError()
      }
    }

    companion object {
      @JvmStatic
      fun with(): IncompleteBondLadderSelectionAccountRequestValidationError.Builder {
        return IncompleteBondLadderSelectionAccountRequestValidationError.Builder()
      }

      @JvmStatic
      fun with(that: IncompleteBondLadderSelectionAccountRequestValidationError?): IncompleteBondLadderSelectionAccountRequestValidationError.Builder {
        val builder: IncompleteBondLadderSelectionAccountRequestValidationError.Builder = IncompleteBondLadderSelectionAccountRequestValidationError.Builder()

        return builder
      }
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      return other != null && javaClass == other.javaClass
    }

    override fun hashCode(): Int {
      return Objects.hash()
    }
  }

  // Kind sent as type "incomplete-secondary-account-owner-person". It is the last kind checked in
  // visit before the else branch, though as a final class its position there does not change the
  // outcome.
  @JsonClassDescription("")
  class IncompleteSecondaryAccountOwnerPersonAccountRequestValidationError : AccountRequestValidationError() {
    fun copyToBuilder(): Builder {
      return with(this)
    }

    class Builder : AccountRequestValidationError.Builder<IncompleteSecondaryAccountOwnerPersonAccountRequestValidationError.Builder, IncompleteSecondaryAccountOwnerPersonAccountRequestValidationError>() {
      private fun validate() {
      }

      override fun build(): IncompleteSecondaryAccountOwnerPersonAccountRequestValidationError {
        validate()
        return IncompleteSecondaryAccountOwnerPersonAccountRequestValidationError()
      }

      override fun buildForTesting(): IncompleteSecondaryAccountOwnerPersonAccountRequestValidationError {
        validate()
        return IncompleteSecondaryAccountOwnerPersonAccountRequestValidationError()
      }
    }

    companion object {
      @JvmStatic
      fun with(): IncompleteSecondaryAccountOwnerPersonAccountRequestValidationError.Builder {
        return IncompleteSecondaryAccountOwnerPersonAccountRequestValidationError.Builder()
      }

      @JvmStatic
      fun with(that: IncompleteSecondaryAccountOwnerPersonAccountRequestValidationError?): IncompleteSecondaryAccountOwnerPersonAccountRequestValidationError.Builder {
        val builder: IncompleteSecondaryAccountOwnerPersonAccountRequestValidationError.Builder = IncompleteSecondaryAccountOwnerPersonAccountRequestValidationError.Builder()

        return builder
      }
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      return other != null && javaClass == other.javaClass
    }

    override fun hashCode(): Int {
      return Objects.hash()
    }
  }

  // Kind sent as type "no-review".
  @JsonClassDescription("")
  class NoReviewAccountRequestValidationError : AccountRequestValidationError() {
    fun copyToBuilder(): Builder {
      return with(this)
    }

    class Builder : AccountRequestValidationError.Builder<NoReviewAccountRequestValidationError.Builder, NoReviewAccountRequestValidationError>() {
      private fun validate() {
      }

      override fun build(): NoReviewAccountRequestValidationError {
        validate()
        return NoReviewAccountRequestValidationError()
      }

      override fun buildForTesting(): NoReviewAccountRequestValidationError {
        validate()
        return NoReviewAccountRequestValidationError()
      }
    }

    companion object {
      @JvmStatic
      fun with(): NoReviewAccountRequestValidationError.Builder {
        return NoReviewAccountRequestValidationError.Builder()
      }

      @JvmStatic
      fun with(that: NoReviewAccountRequestValidationError?): NoReviewAccountRequestValidationError.Builder {
        val builder: NoReviewAccountRequestValidationError.Builder = NoReviewAccountRequestValidationError.Builder()

        return builder
      }
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      return other != null && javaClass == other.javaClass
    }

    override fun hashCode(): Int {
      return Objects.hash()
    }
  }

  // Kind sent as type "unconfirmed-account-owner-information".
  @JsonClassDescription("")
  class UnconfirmedAccountOwnerInformationValidationError : AccountRequestValidationError() {
    fun copyToBuilder(): Builder {
      return with(this)
    }

    class Builder : AccountRequestValidationError.Builder<UnconfirmedAccountOwnerInformationValidationError.Builder, UnconfirmedAccountOwnerInformationValidationError>() {
      private fun validate() {
      }

      override fun build(): UnconfirmedAccountOwnerInformationValidationError {
        validate()
        return UnconfirmedAccountOwnerInformationValidationError()
      }

      override fun buildForTesting(): UnconfirmedAccountOwnerInformationValidationError {
        validate()
        return UnconfirmedAccountOwnerInformationValidationError()
      }
    }

    companion object {
      @JvmStatic
      fun with(): UnconfirmedAccountOwnerInformationValidationError.Builder {
        return UnconfirmedAccountOwnerInformationValidationError.Builder()
      }

      @JvmStatic
      fun with(that: UnconfirmedAccountOwnerInformationValidationError?): UnconfirmedAccountOwnerInformationValidationError.Builder {
        val builder: UnconfirmedAccountOwnerInformationValidationError.Builder = UnconfirmedAccountOwnerInformationValidationError.Builder()

        return builder
      }
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      return other != null && javaClass == other.javaClass
    }

    override fun hashCode(): Int {
      return Objects.hash()
    }
  }

  // The only kind with data: it is sent as type "missing-acknowledgment" plus an
  // acknowledgmentType property, which is non-null in Kotlin. As a data class, its equals,
  // hashCode, toString and copy all come from that one property, so two instances are equal
  // exactly when their acknowledgment types are equal.
  @JsonClassDescription("")
  data class MissingAcknowledgmentAccountRequestValidationError(
    @JsonProperty(value = "acknowledgmentType")
    val acknowledgmentType: AccountRequestAcknowledgmentType
  ) : AccountRequestValidationError() {
    /**
     * Returns a builder preloaded with this instance's acknowledgmentType, so calling build() on
     * it without changes yields an equal instance.
     */
    fun copyToBuilder(): Builder {
      return with(this)
    }

    class Builder : AccountRequestValidationError.Builder<MissingAcknowledgmentAccountRequestValidationError.Builder, MissingAcknowledgmentAccountRequestValidationError>() {
      /**
       * Nullable so a builder can exist before the value is known. Null here means not set yet,
       * and build refuses it.
       */
      private var _acknowledgmentType: AccountRequestAcknowledgmentType? = null

      /**
       * Accepts null, which clears a value set earlier; returns this for chaining.
       */
      fun acknowledgmentType(acknowledgmentType: AccountRequestAcknowledgmentType?): Builder {
        _acknowledgmentType = acknowledgmentType
        return this
      }

      private fun validate() {
        // Kotlin's require throws IllegalArgumentException with this message when the type was
        // never set or was cleared, before any object is constructed.
        require(_acknowledgmentType != null) {
          "MissingAcknowledgmentAccountRequestValidationError: Required property acknowledgmentType is null"
        }
      }

      override fun build(): MissingAcknowledgmentAccountRequestValidationError {
        validate()
        // The !! below cannot fail, because validate has just rejected null.
        return MissingAcknowledgmentAccountRequestValidationError(
          acknowledgmentType = _acknowledgmentType!!
        )
      }

      /**
       * Runs the same check as build and does not relax the requirement.
       */
      override fun buildForTesting(): MissingAcknowledgmentAccountRequestValidationError {
        validate()
        return MissingAcknowledgmentAccountRequestValidationError(
          acknowledgmentType = _acknowledgmentType!!
        )
      }
    }

    companion object {
      @JvmStatic
      fun with(): MissingAcknowledgmentAccountRequestValidationError.Builder {
        return MissingAcknowledgmentAccountRequestValidationError.Builder()
      }

      @JvmStatic
      fun with(that: MissingAcknowledgmentAccountRequestValidationError?): MissingAcknowledgmentAccountRequestValidationError.Builder {
        // that may be null: with(null) returns a builder whose value is unset, so build() throws
        // until acknowledgmentType is called. For example, with(null).build() fails, while
        // with(null).acknowledgmentType(x).build() returns an error holding x.
        val builder: MissingAcknowledgmentAccountRequestValidationError.Builder = MissingAcknowledgmentAccountRequestValidationError.Builder()

        builder.acknowledgmentType(acknowledgmentType = that?.acknowledgmentType)

        return builder
      }
    }
  }

  // Kind sent as type "no-passive-plus-intent".
  @JsonClassDescription("")
  class NoPassivePlusIntentAccountRequestValidationError : AccountRequestValidationError() {
    fun copyToBuilder(): Builder {
      return with(this)
    }

    class Builder : AccountRequestValidationError.Builder<NoPassivePlusIntentAccountRequestValidationError.Builder, NoPassivePlusIntentAccountRequestValidationError>() {
      private fun validate() {
      }

      override fun build(): NoPassivePlusIntentAccountRequestValidationError {
        validate()
        return NoPassivePlusIntentAccountRequestValidationError()
      }

      override fun buildForTesting(): NoPassivePlusIntentAccountRequestValidationError {
        validate()
        return NoPassivePlusIntentAccountRequestValidationError()
      }
    }

    companion object {
      @JvmStatic
      fun with(): NoPassivePlusIntentAccountRequestValidationError.Builder {
        return NoPassivePlusIntentAccountRequestValidationError.Builder()
      }

      @JvmStatic
      fun with(that: NoPassivePlusIntentAccountRequestValidationError?): NoPassivePlusIntentAccountRequestValidationError.Builder {
        val builder: NoPassivePlusIntentAccountRequestValidationError.Builder = NoPassivePlusIntentAccountRequestValidationError.Builder()

        return builder
      }
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      return other != null && javaClass == other.javaClass
    }

    override fun hashCode(): Int {
      return Objects.hash()
    }
  }

  // Kind sent as type "no-mfa-setup".
  @JsonClassDescription("")
  class NoMfaSetupAccountRequestValidationError : AccountRequestValidationError() {
    fun copyToBuilder(): Builder {
      return with(this)
    }

    class Builder : AccountRequestValidationError.Builder<NoMfaSetupAccountRequestValidationError.Builder, NoMfaSetupAccountRequestValidationError>() {
      private fun validate() {
      }

      override fun build(): NoMfaSetupAccountRequestValidationError {
        validate()
        return NoMfaSetupAccountRequestValidationError()
      }

      override fun buildForTesting(): NoMfaSetupAccountRequestValidationError {
        validate()
        return NoMfaSetupAccountRequestValidationError()
      }
    }

    companion object {
      @JvmStatic
      fun with(): NoMfaSetupAccountRequestValidationError.Builder {
        return NoMfaSetupAccountRequestValidationError.Builder()
      }

      @JvmStatic
      fun with(that: NoMfaSetupAccountRequestValidationError?): NoMfaSetupAccountRequestValidationError.Builder {
        val builder: NoMfaSetupAccountRequestValidationError.Builder = NoMfaSetupAccountRequestValidationError.Builder()

        return builder
      }
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      return other != null && javaClass == other.javaClass
    }

    override fun hashCode(): Int {
      return Objects.hash()
    }
  }

  // Kind sent as type "no-risk-selection".
  @JsonClassDescription("")
  class NoRiskSelectionAccountRequestValidationError : AccountRequestValidationError() {
    fun copyToBuilder(): Builder {
      return with(this)
    }

    class Builder : AccountRequestValidationError.Builder<NoRiskSelectionAccountRequestValidationError.Builder, NoRiskSelectionAccountRequestValidationError>() {
      private fun validate() {
      }

      override fun build(): NoRiskSelectionAccountRequestValidationError {
        validate()
        return NoRiskSelectionAccountRequestValidationError()
      }

      override fun buildForTesting(): NoRiskSelectionAccountRequestValidationError {
        validate()
        return NoRiskSelectionAccountRequestValidationError()
      }
    }

    companion object {
      @JvmStatic
      fun with(): NoRiskSelectionAccountRequestValidationError.Builder {
        return NoRiskSelectionAccountRequestValidationError.Builder()
      }

      @JvmStatic
      fun with(that: NoRiskSelectionAccountRequestValidationError?): NoRiskSelectionAccountRequestValidationError.Builder {
        val builder: NoRiskSelectionAccountRequestValidationError.Builder = NoRiskSelectionAccountRequestValidationError.Builder()

        return builder
      }
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      return other != null && javaClass == other.javaClass
    }

    override fun hashCode(): Int {
      return Objects.hash()
    }
  }

  // Common base of every kind's Builder. build and buildForTesting are declared to return the kind
  // being built, and each concrete Builder narrows them to its own class.
  abstract class Builder<T : Builder<T, V>, V : AccountRequestValidationError> {
    /**
     * Each implementation runs its validate, then constructs. For
     * MissingAcknowledgmentAccountRequestValidationError it throws IllegalArgumentException when
     * the acknowledgment type is unset; for every other kind it cannot fail.
     */
    abstract fun build(): V

    /**
     * Every concrete Builder in this hierarchy gives it the same body as build, including
     * validate.
     */
    abstract fun buildForTesting(): V
  }
}
