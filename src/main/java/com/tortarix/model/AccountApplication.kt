/*
 * Defines a read-only, JSON-mapped account application record, a mutable Builder that assembles or
 * edits one, and three nested enums that branch through visitor interfaces. Jackson maps each
 * constructor property by its @JsonProperty name. Every property may be null except
 * restrictedInstrumentSymbols, which defaults to an empty list. Edits start from copyToBuilder or
 * the companion with(that), which seed a Builder from an existing instance, then go through the
 * setter chain, then build, which checks the one required list and copies it into the new object.
 * All mutable state lives in the Builder; the data class exposes only vals.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls
import org.joda.time.DateTime
import java.math.BigDecimal
import java.util.function.Supplier

/**
 * The constructor order is relied on by the positional calls in Builder.build and buildForTesting.
 * Reordering or inserting a parameter here without updating both calls can silently shift values
 * between slots of the same type, such as the many String? address fields. For
 * restrictedInstrumentSymbols, Nulls.AS_EMPTY makes Jackson turn an explicit JSON null into an
 * empty list, and a missing key also yields an empty list through the default, so the property is
 * never null after deserialization.
 */
@JsonClassDescription("")
data class AccountApplication(
    @JsonProperty("applicationId")
    val applicationId: String? = null,
    @JsonProperty("riskProfileId")
    val riskProfileId: String? = null,
    @JsonProperty("accountSubtype")
    val accountSubtype: AccountSubtype? = null,
    @JsonProperty("bankAccount")
    val bankAccount: BankAccount? = null,
    @JsonProperty("annualIncome")
    val annualIncome: BigDecimal? = null,
    @JsonProperty("birthDate")
    val birthDate: DateTime? = null,
    @JsonProperty("controlPerson")
    val controlPerson: Boolean? = null,
    @JsonProperty("countryOfCitizenship")
    val countryOfCitizenship: CountryCode? = null,
    @JsonProperty("countryOfBirth")
    val countryOfBirth: CountryCode? = null,
    @JsonProperty("emailAddress")
    val emailAddress: String? = null,
    @JsonProperty("employer")
    val employer: String? = null,
    @JsonProperty("employmentType")
    val employmentType: EmploymentTypeEnum? = null,
    @JsonProperty("restrictedInstrumentSymbols")
    @JsonSetter(nulls = Nulls.AS_EMPTY)
    val restrictedInstrumentSymbols: List<String> = ArrayList(),
    @JsonProperty("firstName")
    val firstName: String? = null,
    @JsonProperty("fundingMethod")
    val fundingMethod: FundingMethodEnum? = null,
    @JsonProperty("hasPreviousAddress")
    val hasPreviousAddress: Boolean? = null,
    @JsonProperty("hasValidTin")
    val hasValidTin: Boolean? = null,
    @JsonProperty("homeAddress")
    val homeAddress: String? = null,
    @JsonProperty("homeCity")
    val homeCity: String? = null,
    @JsonProperty("homePhone")
    val homePhone: String? = null,
    @JsonProperty("homePostalCode")
    val homePostalCode: String? = null,
    @JsonProperty("homeState")
    val homeState: StateAbbreviation? = null,
    @JsonProperty("initialDeposit")
    val initialDeposit: BigDecimal? = null,
    @JsonProperty("isResidentAlien")
    val isResidentAlien: Boolean? = null,
    @JsonProperty("lastName")
    val lastName: String? = null,
    @JsonProperty("lastUpdatedAt")
    val lastUpdatedAt: DateTime? = null,
    @JsonProperty("liquidNetWorth")
    val liquidNetWorth: BigDecimal? = null,
    @JsonProperty("maritalStatus")
    val maritalStatus: MaritalStatusEnum? = null,
    @JsonProperty("middleName")
    val middleName: String? = null,
    @JsonProperty("occupation")
    val occupation: String? = null,
    @JsonProperty("pensonFundingMethod")
    val pensonFundingMethod: AccountFundingMethod? = null,
    @JsonProperty("previousAddress")
    val previousAddress: String? = null,
    @JsonProperty("previousCity")
    val previousCity: String? = null,
    @JsonProperty("previousPostalCode")
    val previousPostalCode: String? = null,
    @JsonProperty("previousState")
    val previousState: StateAbbreviation? = null,
    @JsonProperty("securityAffiliatedEmployee")
    val securityAffiliatedEmployee: Boolean? = null,
    @JsonProperty("subjectToBackupWithholding")
    val subjectToBackupWithholding: Boolean? = null,
    @JsonProperty("submittedAt")
    val submittedAt: DateTime? = null,
    @JsonProperty("suffixName")
    val suffixName: String? = null,
    @JsonProperty("termsOfUse")
    val termsOfUse: Boolean? = null,
    @JsonProperty("tlhIntent")
    val tlhIntent: TlhIntent? = null
) {

  // Starts an editable copy. with(this) passes every property through the Builder setters, and the
  // symbol list is copied into a fresh mutable list, so adding symbols to the returned Builder
  // does not change this instance.
  fun copyToBuilder(): Builder = with(this)

  // Jackson maps each constant by its name. ENUM_DEFAULT_VALUE carries @JsonEnumDefaultValue, so
  // an unrecognized string becomes this constant only when the ObjectMapper enables
  // READ_UNKNOWN_ENUM_VALUES_USING_DEFAULT_VALUE. Without that feature, an unknown name still
  // fails deserialization.
  enum class FundingMethodEnum {
    DEPOSIT,
    TRANSFER,
    ROLLOVER,
    CROSS_ACCOUNT_TRANSFER,
    ROTH_CONVERSION,

    @JsonEnumDefaultValue
    ENUM_DEFAULT_VALUE;

    // Dispatches to the visitor method that matches this constant. The when expression has no else
    // branch, so adding a constant breaks compilation here until a case method is added to the
    // visitor and wired in. This keeps every visitor exhaustive.
    fun <T> visit(visitor: FundingMethodEnumVisitor<T>): T = when (this) {
      DEPOSIT -> visitor.caseDeposit(this)
      TRANSFER -> visitor.caseTransfer(this)
      ROLLOVER -> visitor.caseRollover(this)
      CROSS_ACCOUNT_TRANSFER -> visitor.caseCrossAccountTransfer(this)
      ROTH_CONVERSION -> visitor.caseRothConversion(this)
      ENUM_DEFAULT_VALUE -> visitor.caseEnumDefaultValue(this)
    }

    // Each method receives the constant itself, so one implementation can share logic across
    // several cases and still see which value it got.
    interface FundingMethodEnumVisitor<T> {
      fun caseDeposit(value: FundingMethodEnum): T
      fun caseTransfer(value: FundingMethodEnum): T
      fun caseRollover(value: FundingMethodEnum): T
      fun caseCrossAccountTransfer(value: FundingMethodEnum): T
      fun caseRothConversion(value: FundingMethodEnum): T
      fun caseEnumDefaultValue(value: FundingMethodEnum): T
    }

    // Every case returns defaultSupplier.get(), so a subclass overrides only the cases it handles
    // and the rest fall back. The supplier runs on each fallback call, not once at construction.
    abstract class DefaultFundingMethodEnumVisitor<T>(private val defaultSupplier: Supplier<T>) :
        FundingMethodEnumVisitor<T> {

      /**
       * Fixed fallback: every case that is not overridden returns this same value.
       */
      constructor(defaultValue: T) : this(Supplier { defaultValue })
      /**
       * Error fallback: each unhandled case reflectively creates a new instance of defaultError
       * through its no-argument constructor and throws it. The class therefore needs an accessible
       * no-argument constructor.
       */
      constructor(defaultError: Class<out RuntimeException>) : this(
          Supplier {
            try {
              // Class.newInstance reports an abstract class or a missing or inaccessible
              // constructor through the checked InstantiationException or IllegalAccessException,
              // and both are wrapped in RuntimeException. For example, a RuntimeException subclass
              // whose only constructor takes a message produces a RuntimeException wrapping
              // InstantiationException, not the requested type.
              throw defaultError.newInstance()
            } catch (e: InstantiationException) {
              throw RuntimeException(e)
            } catch (e: IllegalAccessException) {
              throw RuntimeException(e)
            }
          })

      override fun caseDeposit(value: FundingMethodEnum): T = defaultSupplier.get()

      override fun caseTransfer(value: FundingMethodEnum): T = defaultSupplier.get()

      override fun caseRollover(value: FundingMethodEnum): T = defaultSupplier.get()

      override fun caseCrossAccountTransfer(value: FundingMethodEnum): T =
          defaultSupplier.get()

      override fun caseRothConversion(value: FundingMethodEnum): T = defaultSupplier.get()
      /**
       * This case is also reached when JSON held an unknown funding name that was mapped to
       * ENUM_DEFAULT_VALUE, so unrecognized values land on the fallback unless a subclass
       * overrides it.
       */
      override fun caseEnumDefaultValue(value: FundingMethodEnum): T = defaultSupplier.get()

    }
  }

  // ENUM_DEFAULT_VALUE is the Jackson fallback for unrecognized names, as in FundingMethodEnum.
  // NOT_EMPLOYED and UNEMPLOYED are separate constants with separate visitor cases, so a visitor
  // that treats them alike must handle both.
  enum class EmploymentTypeEnum {
    EMPLOYED,
    RETIRED,
    NOT_EMPLOYED,
    UNEMPLOYED,
    SELFEMPLOYED,
    STUDENT,
    STAY_AT_HOME_PARENT,

    @JsonEnumDefaultValue
    ENUM_DEFAULT_VALUE;

    /**
     * Uses the same exhaustive dispatch as FundingMethodEnum.visit. For example,
     * STAY_AT_HOME_PARENT calls caseStayAtHomeParent.
     */
    fun <T> visit(visitor: EmploymentTypeEnumVisitor<T>): T = when (this) {
      EMPLOYED -> visitor.caseEmployed(this)
      RETIRED -> visitor.caseRetired(this)
      NOT_EMPLOYED -> visitor.caseNotEmployed(this)
      UNEMPLOYED -> visitor.caseUnemployed(this)
      SELFEMPLOYED -> visitor.caseSelfemployed(this)
      STUDENT -> visitor.caseStudent(this)
      STAY_AT_HOME_PARENT -> visitor.caseStayAtHomeParent(this)
      ENUM_DEFAULT_VALUE -> visitor.caseEnumDefaultValue(this)
    }

    interface EmploymentTypeEnumVisitor<T> {
      fun caseEmployed(value: EmploymentTypeEnum): T
      fun caseRetired(value: EmploymentTypeEnum): T
      fun caseNotEmployed(value: EmploymentTypeEnum): T
      fun caseUnemployed(value: EmploymentTypeEnum): T
      fun caseSelfemployed(value: EmploymentTypeEnum): T
      fun caseStudent(value: EmploymentTypeEnum): T
      fun caseStayAtHomeParent(value: EmploymentTypeEnum): T
      fun caseEnumDefaultValue(value: EmploymentTypeEnum): T
    }

    /**
     * Uses the same fallback scheme as DefaultFundingMethodEnumVisitor: every case that is not
     * overridden returns or throws through defaultSupplier, including the constant that unknown
     * JSON names map to.
     */
    abstract class DefaultEmploymentTypeEnumVisitor<T>(private val defaultSupplier: Supplier<T>) :
        EmploymentTypeEnumVisitor<T> {

      constructor(defaultValue: T) : this(Supplier { defaultValue })
      constructor(defaultError: Class<out RuntimeException>) : this(
          Supplier {
            try {
              throw defaultError.newInstance()
            } catch (e: InstantiationException) {
              throw RuntimeException(e)
            } catch (e: IllegalAccessException) {
              throw RuntimeException(e)
            }
          })

      override fun caseEmployed(value: EmploymentTypeEnum): T = defaultSupplier.get()
      override fun caseRetired(value: EmploymentTypeEnum): T = defaultSupplier.get()
      override fun caseNotEmployed(value: EmploymentTypeEnum): T = defaultSupplier.get()
      override fun caseUnemployed(value: EmploymentTypeEnum): T = defaultSupplier.get()
      override fun caseSelfemployed(value: EmploymentTypeEnum): T = defaultSupplier.get()
      override fun caseStudent(value: EmploymentTypeEnum): T = defaultSupplier.get()
      override fun caseStayAtHomeParent(value: EmploymentTypeEnum): T =
          defaultSupplier.get()

      override fun caseEnumDefaultValue(value: EmploymentTypeEnum): T = defaultSupplier.get()

    }
  }

  // ENUM_DEFAULT_VALUE again serves as the Jackson fallback for unrecognized status names, subject
  // to the same mapper feature.
  enum class MaritalStatusEnum {
    SINGLE,
    MARRIED,
    DIVORCED,
    WIDOWED,

    @JsonEnumDefaultValue
    ENUM_DEFAULT_VALUE;

    /**
     * Dispatch is exhaustive as in the other enums; every constant, including ENUM_DEFAULT_VALUE,
     * reaches exactly one visitor method.
     */
    fun <T> visit(visitor: MaritalStatusEnumVisitor<T>): T = when (this) {
      SINGLE -> visitor.caseSingle(this)
      MARRIED -> visitor.caseMarried(this)
      DIVORCED -> visitor.caseDivorced(this)
      WIDOWED -> visitor.caseWidowed(this)
      ENUM_DEFAULT_VALUE -> visitor.caseEnumDefaultValue(this)
    }

    interface MaritalStatusEnumVisitor<T> {
      fun caseSingle(value: MaritalStatusEnum): T
      fun caseMarried(value: MaritalStatusEnum): T
      fun caseDivorced(value: MaritalStatusEnum): T
      fun caseWidowed(value: MaritalStatusEnum): T
      fun caseEnumDefaultValue(value: MaritalStatusEnum): T
    }

    /**
     * Worked example: a subclass built with defaultValue false that overrides only caseMarried to
     * return true gives true for MARRIED.visit. It gives false for SINGLE, DIVORCED, WIDOWED and
     * ENUM_DEFAULT_VALUE.
     */
    abstract class DefaultMaritalStatusEnumVisitor<T>(private val defaultSupplier: Supplier<T>) :
        MaritalStatusEnumVisitor<T> {

      constructor(defaultValue: T) : this(Supplier { defaultValue })
      constructor(defaultError: Class<out RuntimeException>) : this(
          Supplier {
            try {
              throw defaultError.newInstance()
            } catch (e: InstantiationException) {
              throw RuntimeException(e)
            } catch (e: IllegalAccessException) {
              throw RuntimeException(e)
            }
          })

      override fun caseSingle(value: MaritalStatusEnum): T = defaultSupplier.get()

      override fun caseMarried(value: MaritalStatusEnum): T = defaultSupplier.get()

      override fun caseDivorced(value: MaritalStatusEnum): T = defaultSupplier.get()

      override fun caseWidowed(value: MaritalStatusEnum): T = defaultSupplier.get()

      override fun caseEnumDefaultValue(value: MaritalStatusEnum): T = defaultSupplier.get()

    }
  }

  // A mutable accumulator for an AccountApplication. Each setter overwrites the previous value and
  // returns the same Builder for chaining, and build can be called repeatedly to produce
  // independent instances from the current state.
  class Builder {

    /**
     * Each field except the symbol list starts null, matching the data class defaults, so any
     * property that is never set builds as null.
     */
    private var applicationId: String? = null

    private var riskProfileId: String? = null

    private var accountSubtype: AccountSubtype? = null

    private var bankAccount: BankAccount? = null

    private var annualIncome: BigDecimal? = null

    private var birthDate: DateTime? = null

    private var controlPerson: Boolean? = null

    private var countryOfCitizenship: CountryCode? = null

    private var countryOfBirth: CountryCode? = null

    private var emailAddress: String? = null

    private var employer: String? = null

    private var employmentType: EmploymentTypeEnum? = null

    /**
     * This is the only field that starts non-null: each Builder gets a fresh empty list, so build
     * succeeds even if symbols are never set. It becomes null only when
     * restrictedInstrumentSymbols(null) is called, which validate then rejects.
     */
    private var restrictedInstrumentSymbols: MutableList<String>? = ArrayList()

    private var firstName: String? = null

    private var fundingMethod: FundingMethodEnum? = null

    private var hasPreviousAddress: Boolean? = null

    private var hasValidTin: Boolean? = null

    private var homeAddress: String? = null

    private var homeCity: String? = null

    private var homePhone: String? = null

    private var homePostalCode: String? = null

    private var homeState: StateAbbreviation? = null

    private var initialDeposit: BigDecimal? = null

    private var isResidentAlien: Boolean? = null

    private var lastName: String? = null

    private var lastUpdatedAt: DateTime? = null

    private var liquidNetWorth: BigDecimal? = null

    private var maritalStatus: MaritalStatusEnum? = null

    private var middleName: String? = null

    private var occupation: String? = null

    private var pensonFundingMethod: AccountFundingMethod? = null

    private var previousAddress: String? = null

    private var previousCity: String? = null

    private var previousPostalCode: String? = null

    private var previousState: StateAbbreviation? = null

    private var securityAffiliatedEmployee: Boolean? = null

    private var subjectToBackupWithholding: Boolean? = null

    private var submittedAt: DateTime? = null

    private var suffixName: String? = null

    private var termsOfUse: Boolean? = null

    private var tlhIntent: TlhIntent? = null
    /**
     * Setters store the argument as given, null included, so passing null clears a value that
     * with(that) copied in.
     */
    fun applicationId(applicationId: String?): Builder = apply {
      this.applicationId = applicationId
    }

    fun riskProfileId(riskProfileId: String?): Builder = apply {
      this.riskProfileId = riskProfileId
    }

    fun accountSubtype(accountSubtype: AccountSubtype?): Builder = apply {
      this.accountSubtype = accountSubtype
    }

    fun bankAccount(bankAccount: BankAccount?): Builder = apply {
      this.bankAccount = bankAccount
    }

    fun annualIncome(annualIncome: BigDecimal?): Builder = apply {
      this.annualIncome = annualIncome
    }

    fun birthDate(birthDate: DateTime?): Builder = apply {
      this.birthDate = birthDate
    }

    fun controlPerson(controlPerson: Boolean?): Builder = apply {
      this.controlPerson = controlPerson
    }

    fun countryOfCitizenship(countryOfCitizenship: CountryCode?): Builder = apply {
      this.countryOfCitizenship = countryOfCitizenship
    }

    fun countryOfBirth(countryOfBirth: CountryCode?): Builder = apply {
      this.countryOfBirth = countryOfBirth
    }

    fun emailAddress(emailAddress: String?): Builder = apply {
      this.emailAddress = emailAddress
    }

    fun employer(employer: String?): Builder = apply {
      this.employer = employer
    }

    fun employmentType(employmentType: EmploymentTypeEnum?): Builder = apply {
      this.employmentType = employmentType
    }

    fun restrictedInstrumentSymbols(restrictedInstrumentSymbols: List<String>?): Builder =
        apply {
          // This setter replaces rather than appends. The input is copied into a new mutable list,
          // so later adds never write into the caller's list, and a null argument stores null.
          this.restrictedInstrumentSymbols = restrictedInstrumentSymbols?.toMutableList()
        }

    fun addRestrictedInstrumentSymbols(vararg restrictedInstrumentSymbols: String): Builder =
        apply {
          // Appends in order and keeps duplicates: with the list [A], adding "B", "A" gives [A, B,
          // A]. The safe call makes this a silent no-op when the list was set to null, so the
          // symbols are dropped and build still fails.
          this.restrictedInstrumentSymbols?.addAll(restrictedInstrumentSymbols.toList())
        }

    fun firstName(firstName: String?): Builder = apply {
      this.firstName = firstName
    }

    fun fundingMethod(fundingMethod: FundingMethodEnum?): Builder = apply {
      this.fundingMethod = fundingMethod
    }

    fun hasPreviousAddress(hasPreviousAddress: Boolean?): Builder = apply {
      this.hasPreviousAddress = hasPreviousAddress
    }

    fun hasValidTin(hasValidTin: Boolean?): Builder = apply {
      this.hasValidTin = hasValidTin
    }

    fun homeAddress(homeAddress: String?): Builder = apply {
      this.homeAddress = homeAddress
    }

    fun homeCity(homeCity: String?): Builder = apply {
      this.homeCity = homeCity
    }

    fun homePhone(homePhone: String?): Builder = apply {
      this.homePhone = homePhone
    }

    fun homePostalCode(homePostalCode: String?): Builder = apply {
      this.homePostalCode = homePostalCode
    }

    fun homeState(homeState: StateAbbreviation?): Builder = apply {
      this.homeState = homeState
    }

    fun initialDeposit(initialDeposit: BigDecimal?): Builder = apply {
      this.initialDeposit = initialDeposit
    }

    fun isResidentAlien(isResidentAlien: Boolean?): Builder = apply {
      this.isResidentAlien = isResidentAlien
    }

    fun lastName(lastName: String?): Builder = apply {
      this.lastName = lastName
    }

    fun lastUpdatedAt(lastUpdatedAt: DateTime?): Builder = apply {
      this.lastUpdatedAt = lastUpdatedAt
    }

    fun liquidNetWorth(liquidNetWorth: BigDecimal?): Builder = apply {
      this.liquidNetWorth = liquidNetWorth
    }

    fun maritalStatus(maritalStatus: MaritalStatusEnum?): Builder = apply {
      this.maritalStatus = maritalStatus
    }

    fun middleName(middleName: String?): Builder = apply {
      this.middleName = middleName
    }

    fun occupation(occupation: String?): Builder = apply {
      this.occupation = occupation
    }

    fun pensonFundingMethod(pensonFundingMethod: AccountFundingMethod?): Builder = apply {
      this.pensonFundingMethod = pensonFundingMethod
    }

    fun previousAddress(previousAddress: String?): Builder = apply {
      this.previousAddress = previousAddress
    }

    fun previousCity(previousCity: String?): Builder = apply {
      this.previousCity = previousCity
    }

    fun previousPostalCode(previousPostalCode: String?): Builder = apply {
      this.previousPostalCode = previousPostalCode
    }

    fun previousState(previousState: StateAbbreviation?): Builder = apply {
      this.previousState = previousState
    }

    fun securityAffiliatedEmployee(securityAffiliatedEmployee: Boolean?): Builder = apply {
      this.securityAffiliatedEmployee = securityAffiliatedEmployee
    }

    fun subjectToBackupWithholding(subjectToBackupWithholding: Boolean?): Builder = apply {
      this.subjectToBackupWithholding = subjectToBackupWithholding
    }

    fun submittedAt(submittedAt: DateTime?): Builder = apply {
      this.submittedAt = submittedAt
    }

    fun suffixName(suffixName: String?): Builder = apply {
      this.suffixName = suffixName
    }

    fun termsOfUse(termsOfUse: Boolean?): Builder = apply {
      this.termsOfUse = termsOfUse
    }

    fun tlhIntent(tlhIntent: TlhIntent?): Builder = apply {
      this.tlhIntent = tlhIntent
    }

    /**
     * Checks the single required property; every other property may be null.
     */
    private fun validate() {
      // require throws IllegalArgumentException with this message. One way to reach it is
      // with(null), which feeds null into every setter, including restrictedInstrumentSymbols.
      require(restrictedInstrumentSymbols != null) {
        "AccountApplication: Required property restrictedInstrumentSymbols is null"
      }
    }

    fun build(): AccountApplication {
      // Validation runs first, so the !! on the symbol list below cannot throw.
      validate()
      // Arguments are positional and must follow the constructor order exactly. toList copies the
      // symbols, so adding to this Builder after build leaves the built object's list unchanged.
      return AccountApplication(
          applicationId,
          riskProfileId,
          accountSubtype,
          bankAccount,
          annualIncome,
          birthDate,
          controlPerson,
          countryOfCitizenship,
          countryOfBirth,
          emailAddress,
          employer,
          employmentType,
          restrictedInstrumentSymbols!!.toList(),
          firstName,
          fundingMethod,
          hasPreviousAddress,
          hasValidTin,
          homeAddress,
          homeCity,
          homePhone,
          homePostalCode,
          homeState,
          initialDeposit,
          isResidentAlien,
          lastName,
          lastUpdatedAt,
          liquidNetWorth,
          maritalStatus,
          middleName,
          occupation,
          pensonFundingMethod,
          previousAddress,
          previousCity,
          previousPostalCode,
          previousState,
          securityAffiliatedEmployee,
          subjectToBackupWithholding,
          submittedAt,
          suffixName,
          termsOfUse,
          tlhIntent
      )
    }

    /**
     * Runs the same validation and positional construction as build, so a change to one needs the
     * same change in the other.
     */
    fun buildForTesting(): AccountApplication {
      validate()
      return AccountApplication(
          applicationId,
          riskProfileId,
          accountSubtype,
          bankAccount,
          annualIncome,
          birthDate,
          controlPerson,
          countryOfCitizenship,
          countryOfBirth,
          emailAddress,
          employer,
          employmentType,
          restrictedInstrumentSymbols!!.toList(),
          firstName,
          fundingMethod,
          hasPreviousAddress,
          hasValidTin,
          homeAddress,
          homeCity,
          homePhone,
          homePostalCode,
          homeState,
          initialDeposit,
          isResidentAlien,
          lastName,
          lastUpdatedAt,
          liquidNetWorth,
          maritalStatus,
          middleName,
          occupation,
          pensonFundingMethod,
          previousAddress,
          previousCity,
          previousPostalCode,
          previousState,
          securityAffiliatedEmployee,
          subjectToBackupWithholding,
          submittedAt,
          suffixName,
          termsOfUse,
          tlhIntent
      )
    }
  }

  // Provides the entry points for building; @JvmStatic exposes them to Java callers as static
  // methods, for example AccountApplication.with().
  companion object {
    @JvmStatic
    fun with(): Builder = Builder()

    /**
     * Seeds a Builder from that, property by property, through the setters. A null argument sets
     * every property to null, including the symbol list, so with(null).build() throws from
     * validate while with().build() succeeds with an empty list. A new property must also be added
     * to this chain, or copies silently drop it.
     */
    @JvmStatic
    fun with(that: AccountApplication?): Builder = Builder()
        .applicationId(that?.applicationId)
        .riskProfileId(that?.riskProfileId)
        .accountSubtype(that?.accountSubtype)
        .bankAccount(that?.bankAccount)
        .annualIncome(that?.annualIncome)
        .birthDate(that?.birthDate)
        .controlPerson(that?.controlPerson)
        .countryOfCitizenship(that?.countryOfCitizenship)
        .countryOfBirth(that?.countryOfBirth)
        .emailAddress(that?.emailAddress)
        .employer(that?.employer)
        .employmentType(that?.employmentType)
        .restrictedInstrumentSymbols(that?.restrictedInstrumentSymbols)
        .firstName(that?.firstName)
        .fundingMethod(that?.fundingMethod)
        .hasPreviousAddress(that?.hasPreviousAddress)
        .hasValidTin(that?.hasValidTin)
        .homeAddress(that?.homeAddress)
        .homeCity(that?.homeCity)
        .homePhone(that?.homePhone)
        .homePostalCode(that?.homePostalCode)
        .homeState(that?.homeState)
        .initialDeposit(that?.initialDeposit)
        .isResidentAlien(that?.isResidentAlien)
        .lastName(that?.lastName)
        .lastUpdatedAt(that?.lastUpdatedAt)
        .liquidNetWorth(that?.liquidNetWorth)
        .maritalStatus(that?.maritalStatus)
        .middleName(that?.middleName)
        .occupation(that?.occupation)
        .pensonFundingMethod(that?.pensonFundingMethod)
        .previousAddress(that?.previousAddress)
        .previousCity(that?.previousCity)
        .previousPostalCode(that?.previousPostalCode)
        .previousState(that?.previousState)
        .securityAffiliatedEmployee(that?.securityAffiliatedEmployee)
        .subjectToBackupWithholding(that?.subjectToBackupWithholding)
        .submittedAt(that?.submittedAt)
        .suffixName(that?.suffixName)
        .termsOfUse(that?.termsOfUse)
        .tlhIntent(that?.tlhIntent)
  }
}
