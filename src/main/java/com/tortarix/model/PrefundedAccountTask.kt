package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.fasterxml.jackson.annotation.Nulls
import org.joda.time.LocalDate

/**
 * One step of the list a new account shows until it is funded and open. The "type" value is the
 * subclass's simple name; subtasks of a task are subclasses too.
 */
@JsonClassDescription("")
@JsonSubTypes(value = [
    JsonSubTypes.Type(value = PrefundedAccountTask.AccountTransferContraInitiationPrefundedAccountSubtask::class, name = "AccountTransferContraInitiationPrefundedAccountSubtask"),
    JsonSubTypes.Type(value = PrefundedAccountTask.AccountTransferContraReportedIssuePrefundedAccountSubtask::class, name = "AccountTransferContraReportedIssuePrefundedAccountSubtask"),
    JsonSubTypes.Type(value = PrefundedAccountTask.AccountTransferInvestmentsArrivePrefundedAccountSubtask::class, name = "AccountTransferInvestmentsArrivePrefundedAccountSubtask"),
    JsonSubTypes.Type(value = PrefundedAccountTask.AccountTransferPrefundedAccountTask::class, name = "AccountTransferPrefundedAccountTask"),
    JsonSubTypes.Type(value = PrefundedAccountTask.AccountTransferRequestSubmittedPrefundedAccountSubtask::class, name = "AccountTransferRequestSubmittedPrefundedAccountSubtask"),
    JsonSubTypes.Type(value = PrefundedAccountTask.CollegeBeneficiarySsnPrefundedAccountTask::class, name = "CollegeBeneficiarySsnPrefundedAccountTask"),
    JsonSubTypes.Type(value = PrefundedAccountTask.ControlPersonPrefundedAccountTask::class, name = "ControlPersonPrefundedAccountTask"),
    JsonSubTypes.Type(value = PrefundedAccountTask.CrossAccountTransferFundingPrefundedAccountTask::class, name = "CrossAccountTransferFundingPrefundedAccountTask"),
    JsonSubTypes.Type(value = PrefundedAccountTask.CustomerVerificationBiometricIdentityPrefundedAccountSubtask::class, name = "CustomerVerificationBiometricIdentityPrefundedAccountSubtask"),
    JsonSubTypes.Type(value = PrefundedAccountTask.CustomerVerificationGreenDotProofOfIdentityPrefundedAccountSubtask::class, name = "CustomerVerificationGreenDotProofOfIdentityPrefundedAccountSubtask"),
    JsonSubTypes.Type(value = PrefundedAccountTask.CustomerVerificationPrefundedAccountTask::class, name = "CustomerVerificationPrefundedAccountTask"),
    JsonSubTypes.Type(value = PrefundedAccountTask.CustomerVerificationProofOfAddressPrefundedAccountSubtask::class, name = "CustomerVerificationProofOfAddressPrefundedAccountSubtask"),
    JsonSubTypes.Type(value = PrefundedAccountTask.CustomerVerificationProofOfSsnPrefundedAccountSubtask::class, name = "CustomerVerificationProofOfSsnPrefundedAccountSubtask"),
    JsonSubTypes.Type(value = PrefundedAccountTask.CustomerVerificationTortarixProofOfIdentityPrefundedAccountSubtask::class, name = "CustomerVerificationTortarixProofOfIdentityPrefundedAccountSubtask"),
    JsonSubTypes.Type(value = PrefundedAccountTask.DebitAccountStatusPrefundedAccountTask::class, name = "DebitAccountStatusPrefundedAccountTask"),
    JsonSubTypes.Type(value = PrefundedAccountTask.DirectDepositPrefundedAccountTask::class, name = "DirectDepositPrefundedAccountTask"),
    JsonSubTypes.Type(value = PrefundedAccountTask.EmailPrefundedAccountTask::class, name = "EmailPrefundedAccountTask"),
    JsonSubTypes.Type(value = PrefundedAccountTask.ExternalAccountFundingPrefundedAccountTask::class, name = "ExternalAccountFundingPrefundedAccountTask"),
    JsonSubTypes.Type(value = PrefundedAccountTask.FundAccountPrefundedAccountTask::class, name = "FundAccountPrefundedAccountTask"),
    JsonSubTypes.Type(value = PrefundedAccountTask.FundsArrivePrefundedAccountTask::class, name = "FundsArrivePrefundedAccountTask"),
    JsonSubTypes.Type(value = PrefundedAccountTask.InvestFundsPrefundedAccountTask::class, name = "InvestFundsPrefundedAccountTask"),
    JsonSubTypes.Type(value = PrefundedAccountTask.JointAccessPrefundedAccountTask::class, name = "JointAccessPrefundedAccountTask"),
    JsonSubTypes.Type(value = PrefundedAccountTask.MicrodepositVerificationPrefundedAccountTask::class, name = "MicrodepositVerificationPrefundedAccountTask"),
    JsonSubTypes.Type(value = PrefundedAccountTask.OpenAccountPrefundedAccountTask::class, name = "OpenAccountPrefundedAccountTask"),
    JsonSubTypes.Type(value = PrefundedAccountTask.RolloverAccountPrefundedAccountTask::class, name = "RolloverAccountPrefundedAccountTask"),
    JsonSubTypes.Type(value = PrefundedAccountTask.RolloverCollegeAccountPrefundedAccountTask::class, name = "RolloverCollegeAccountPrefundedAccountTask"),
    JsonSubTypes.Type(value = PrefundedAccountTask.RothConversionFundsInvestPrefundedAccountTask::class, name = "RothConversionFundsInvestPrefundedAccountTask"),
    JsonSubTypes.Type(value = PrefundedAccountTask.RothConversionTaxFormsPrefundedAccountTask::class, name = "RothConversionTaxFormsPrefundedAccountTask"),
    JsonSubTypes.Type(value = PrefundedAccountTask.RothConversionTransferFundsPrefundedAccountTask::class, name = "RothConversionTransferFundsPrefundedAccountTask"),
    JsonSubTypes.Type(value = PrefundedAccountTask.SpousalConsentPrefundedAccountTask::class, name = "SpousalConsentPrefundedAccountTask"),
    JsonSubTypes.Type(value = PrefundedAccountTask.SubmitApplicationPrefundedAccountTask::class, name = "SubmitApplicationPrefundedAccountTask"),
    JsonSubTypes.Type(value = PrefundedAccountTask.TrustDigitalPrefundedAccountTask::class, name = "TrustDigitalPrefundedAccountTask"),
    JsonSubTypes.Type(value = PrefundedAccountTask.TrustDocumentPrefundedAccountTask::class, name = "TrustDocumentPrefundedAccountTask"),
    JsonSubTypes.Type(value = PrefundedAccountTask.UpgradeMobileAppPrefundedAccountTask::class, name = "UpgradeMobileAppPrefundedAccountTask"),
    JsonSubTypes.Type(value = PrefundedAccountTask.WeOpenYourAccountPrefundedAccountTask::class, name = "WeOpenYourAccountPrefundedAccountTask"),
    JsonSubTypes.Type(value = PrefundedAccountTask.WireDepositPrefundedAccountTask::class, name = "WireDepositPrefundedAccountTask"),
    JsonSubTypes.Type(value = PrefundedAccountTask.DefaultEmptyPrefundedAccountTask::class, name = "default-empty")
])
/**
 * The "type" property names the subclass. A missing or unknown name falls back to
 * DefaultEmptyPrefundedAccountTask instead of failing; visible = true hands the "type" value on.
 */
@JsonTypeInfo(
    use = JsonTypeInfo.Id.NAME,
    include = JsonTypeInfo.As.PROPERTY,
    property = "type",
    visible = true,
    defaultImpl = PrefundedAccountTask.DefaultEmptyPrefundedAccountTask::class
)
sealed class PrefundedAccountTask(
  @JsonProperty("headline")
  open val headline: String,
  @JsonProperty("description")
  open val description: String? = null,
  @JsonProperty("state")
  open val state: PrefundedAccountTaskState,
  @JsonProperty("actionable")
  open val actionable: Boolean? = null,
  @JsonProperty("ctaText")
  open val ctaText: String? = null,
  @JsonProperty("isRequired")
  open val isRequired: Boolean? = null,
  @JsonProperty("webBodyContent") @JsonSetter(nulls = Nulls.AS_EMPTY)
  open val webBodyContent: List<CopyItem> = listOf(),
  @JsonProperty("mobileBodyContent") @JsonSetter(nulls = Nulls.AS_EMPTY)
  open val mobileBodyContent: List<CopyItem> = listOf()
) {
  fun <T> visit(visitor: PrefundedAccountTaskVisitor<T>): T {
    return when (this) {
      is DefaultEmptyPrefundedAccountTask -> visitor.visitDefault(this)
      is AccountTransferContraInitiationPrefundedAccountSubtask -> visitor.visit(this)
      is AccountTransferContraReportedIssuePrefundedAccountSubtask -> visitor.visit(this)
      is AccountTransferInvestmentsArrivePrefundedAccountSubtask -> visitor.visit(this)
      is AccountTransferPrefundedAccountTask -> visitor.visit(this)
      is AccountTransferRequestSubmittedPrefundedAccountSubtask -> visitor.visit(this)
      is CollegeBeneficiarySsnPrefundedAccountTask -> visitor.visit(this)
      is ControlPersonPrefundedAccountTask -> visitor.visit(this)
      is CrossAccountTransferFundingPrefundedAccountTask -> visitor.visit(this)
      is CustomerVerificationBiometricIdentityPrefundedAccountSubtask -> visitor.visit(this)
      is CustomerVerificationGreenDotProofOfIdentityPrefundedAccountSubtask -> visitor.visit(this)
      is CustomerVerificationPrefundedAccountTask -> visitor.visit(this)
      is CustomerVerificationProofOfAddressPrefundedAccountSubtask -> visitor.visit(this)
      is CustomerVerificationProofOfSsnPrefundedAccountSubtask -> visitor.visit(this)
      is CustomerVerificationTortarixProofOfIdentityPrefundedAccountSubtask -> visitor.visit(this)
      is DebitAccountStatusPrefundedAccountTask -> visitor.visit(this)
      is DirectDepositPrefundedAccountTask -> visitor.visit(this)
      is EmailPrefundedAccountTask -> visitor.visit(this)
      is ExternalAccountFundingPrefundedAccountTask -> visitor.visit(this)
      is FundAccountPrefundedAccountTask -> visitor.visit(this)
      is FundsArrivePrefundedAccountTask -> visitor.visit(this)
      is InvestFundsPrefundedAccountTask -> visitor.visit(this)
      is JointAccessPrefundedAccountTask -> visitor.visit(this)
      is MicrodepositVerificationPrefundedAccountTask -> visitor.visit(this)
      is OpenAccountPrefundedAccountTask -> visitor.visit(this)
      is RolloverAccountPrefundedAccountTask -> visitor.visit(this)
      is RolloverCollegeAccountPrefundedAccountTask -> visitor.visit(this)
      is RothConversionFundsInvestPrefundedAccountTask -> visitor.visit(this)
      is RothConversionTaxFormsPrefundedAccountTask -> visitor.visit(this)
      is RothConversionTransferFundsPrefundedAccountTask -> visitor.visit(this)
      is SpousalConsentPrefundedAccountTask -> visitor.visit(this)
      is SubmitApplicationPrefundedAccountTask -> visitor.visit(this)
      is TrustDigitalPrefundedAccountTask -> visitor.visit(this)
      is TrustDocumentPrefundedAccountTask -> visitor.visit(this)
      is UpgradeMobileAppPrefundedAccountTask -> visitor.visit(this)
      is WeOpenYourAccountPrefundedAccountTask -> visitor.visit(this)
      is WireDepositPrefundedAccountTask -> visitor.visit(this)
    }
  }

  interface PrefundedAccountTaskVisitor<T> {
    fun visit(subclassInstance: AccountTransferContraInitiationPrefundedAccountSubtask): T
    fun visit(subclassInstance: AccountTransferContraReportedIssuePrefundedAccountSubtask): T
    fun visit(subclassInstance: AccountTransferInvestmentsArrivePrefundedAccountSubtask): T
    fun visit(subclassInstance: AccountTransferPrefundedAccountTask): T
    fun visit(subclassInstance: AccountTransferRequestSubmittedPrefundedAccountSubtask): T
    fun visit(subclassInstance: CollegeBeneficiarySsnPrefundedAccountTask): T
    fun visit(subclassInstance: ControlPersonPrefundedAccountTask): T
    fun visit(subclassInstance: CrossAccountTransferFundingPrefundedAccountTask): T
    fun visit(subclassInstance: CustomerVerificationBiometricIdentityPrefundedAccountSubtask): T
    fun visit(subclassInstance: CustomerVerificationGreenDotProofOfIdentityPrefundedAccountSubtask): T
    fun visit(subclassInstance: CustomerVerificationPrefundedAccountTask): T
    fun visit(subclassInstance: CustomerVerificationProofOfAddressPrefundedAccountSubtask): T
    fun visit(subclassInstance: CustomerVerificationProofOfSsnPrefundedAccountSubtask): T
    fun visit(subclassInstance: CustomerVerificationTortarixProofOfIdentityPrefundedAccountSubtask): T
    fun visit(subclassInstance: DebitAccountStatusPrefundedAccountTask): T
    fun visit(subclassInstance: DirectDepositPrefundedAccountTask): T
    fun visit(subclassInstance: EmailPrefundedAccountTask): T
    fun visit(subclassInstance: ExternalAccountFundingPrefundedAccountTask): T
    fun visit(subclassInstance: FundAccountPrefundedAccountTask): T
    fun visit(subclassInstance: FundsArrivePrefundedAccountTask): T
    fun visit(subclassInstance: InvestFundsPrefundedAccountTask): T
    fun visit(subclassInstance: JointAccessPrefundedAccountTask): T
    fun visit(subclassInstance: MicrodepositVerificationPrefundedAccountTask): T
    fun visit(subclassInstance: OpenAccountPrefundedAccountTask): T
    fun visit(subclassInstance: RolloverAccountPrefundedAccountTask): T
    fun visit(subclassInstance: RolloverCollegeAccountPrefundedAccountTask): T
    fun visit(subclassInstance: RothConversionFundsInvestPrefundedAccountTask): T
    fun visit(subclassInstance: RothConversionTaxFormsPrefundedAccountTask): T
    fun visit(subclassInstance: RothConversionTransferFundsPrefundedAccountTask): T
    fun visit(subclassInstance: SpousalConsentPrefundedAccountTask): T
    fun visit(subclassInstance: SubmitApplicationPrefundedAccountTask): T
    fun visit(subclassInstance: TrustDigitalPrefundedAccountTask): T
    fun visit(subclassInstance: TrustDocumentPrefundedAccountTask): T
    fun visit(subclassInstance: UpgradeMobileAppPrefundedAccountTask): T
    fun visit(subclassInstance: WeOpenYourAccountPrefundedAccountTask): T
    fun visit(subclassInstance: WireDepositPrefundedAccountTask): T
    fun visitDefault(instance: PrefundedAccountTask): T
  }

  @JsonClassDescription("")
  data class AccountTransferContraInitiationPrefundedAccountSubtask(
    @JsonProperty("headline")
    override val headline: String,
    @JsonProperty("description")
    override val description: String? = null,
    @JsonProperty("state")
    override val state: PrefundedAccountTaskState,
    @JsonProperty("actionable")
    override val actionable: Boolean? = null,
    @JsonProperty("ctaText")
    override val ctaText: String? = null,
    @JsonProperty("isRequired")
    override val isRequired: Boolean? = null,
    @JsonProperty("webBodyContent") @JsonSetter(nulls = Nulls.AS_EMPTY)
    override val webBodyContent: List<CopyItem> = listOf(),
    @JsonProperty("mobileBodyContent") @JsonSetter(nulls = Nulls.AS_EMPTY)
    override val mobileBodyContent: List<CopyItem> = listOf(),
    @JsonProperty("contraInstitutionName")
    val contraInstitutionName: String? = null
  ) : PrefundedAccountTask(headline, description, state, actionable, ctaText, isRequired, webBodyContent, mobileBodyContent) {
    fun copyToBuilder(): Builder = with(this)

    class Builder {
      private var headline: String? = null
      private var description: String? = null
      private var state: PrefundedAccountTaskState? = null
      private var actionable: Boolean? = null
      private var ctaText: String? = null
      private var isRequired: Boolean? = null
      private var webBodyContent: MutableList<CopyItem>? = ArrayList()
      private var mobileBodyContent: MutableList<CopyItem>? = ArrayList()
      private var contraInstitutionName: String? = null
      fun headline(headline: String?): Builder = apply { this.headline = headline }
      fun description(description: String?): Builder = apply { this.description = description }
      fun state(state: PrefundedAccountTaskState?): Builder = apply { this.state = state }
      fun actionable(actionable: Boolean?): Builder = apply { this.actionable = actionable }
      fun ctaText(ctaText: String?): Builder = apply { this.ctaText = ctaText }
      fun isRequired(isRequired: Boolean?): Builder = apply { this.isRequired = isRequired }
      fun webBodyContent(webBodyContent: List<CopyItem>?): Builder = apply { this.webBodyContent = webBodyContent?.toMutableList() }
      fun addWebBodyContent(vararg webBodyContent: CopyItem): Builder = apply { this.webBodyContent?.addAll(webBodyContent) }
      fun mobileBodyContent(mobileBodyContent: List<CopyItem>?): Builder = apply { this.mobileBodyContent = mobileBodyContent?.toMutableList() }
      fun addMobileBodyContent(vararg mobileBodyContent: CopyItem): Builder = apply { this.mobileBodyContent?.addAll(mobileBodyContent) }
      fun contraInstitutionName(contraInstitutionName: String?): Builder = apply { this.contraInstitutionName = contraInstitutionName }
      private fun validate() {
        require(headline != null) { "AccountTransferContraInitiationPrefundedAccountSubtask: Required property headline is null" }
        require(state != null) { "AccountTransferContraInitiationPrefundedAccountSubtask: Required property state is null" }
        require(webBodyContent != null) { "AccountTransferContraInitiationPrefundedAccountSubtask: Required property webBodyContent is null" }
        require(mobileBodyContent != null) { "AccountTransferContraInitiationPrefundedAccountSubtask: Required property mobileBodyContent is null" }
      }
      fun build(): AccountTransferContraInitiationPrefundedAccountSubtask {
        validate()
        return AccountTransferContraInitiationPrefundedAccountSubtask(headline!!, description, state!!, actionable, ctaText, isRequired, webBodyContent!!, mobileBodyContent!!, contraInstitutionName)
      }
      fun buildForTesting(): AccountTransferContraInitiationPrefundedAccountSubtask = build()
    }

    companion object {
      @JvmStatic
      fun with(): Builder = Builder()

      @JvmStatic
      fun with(that: AccountTransferContraInitiationPrefundedAccountSubtask): Builder = Builder().headline(that.headline).description(that.description).state(that.state).actionable(that.actionable).ctaText(that.ctaText).isRequired(that.isRequired).webBodyContent(that.webBodyContent).mobileBodyContent(that.mobileBodyContent).contraInstitutionName(that.contraInstitutionName)
    }
  }

  @JsonClassDescription("")
  data class AccountTransferContraReportedIssuePrefundedAccountSubtask(
    @JsonProperty("headline")
    override val headline: String,
    @JsonProperty("description")
    override val description: String? = null,
    @JsonProperty("state")
    override val state: PrefundedAccountTaskState,
    @JsonProperty("actionable")
    override val actionable: Boolean? = null,
    @JsonProperty("ctaText")
    override val ctaText: String? = null,
    @JsonProperty("isRequired")
    override val isRequired: Boolean? = null,
    @JsonProperty("webBodyContent") @JsonSetter(nulls = Nulls.AS_EMPTY)
    override val webBodyContent: List<CopyItem> = listOf(),
    @JsonProperty("mobileBodyContent") @JsonSetter(nulls = Nulls.AS_EMPTY)
    override val mobileBodyContent: List<CopyItem> = listOf()
  ) : PrefundedAccountTask(headline, description, state, actionable, ctaText, isRequired, webBodyContent, mobileBodyContent) {
    fun copyToBuilder(): Builder = with(this)

    class Builder {
      private var headline: String? = null
      private var description: String? = null
      private var state: PrefundedAccountTaskState? = null
      private var actionable: Boolean? = null
      private var ctaText: String? = null
      private var isRequired: Boolean? = null
      private var webBodyContent: MutableList<CopyItem>? = ArrayList()
      private var mobileBodyContent: MutableList<CopyItem>? = ArrayList()
      fun headline(headline: String?): Builder = apply { this.headline = headline }
      fun description(description: String?): Builder = apply { this.description = description }
      fun state(state: PrefundedAccountTaskState?): Builder = apply { this.state = state }
      fun actionable(actionable: Boolean?): Builder = apply { this.actionable = actionable }
      fun ctaText(ctaText: String?): Builder = apply { this.ctaText = ctaText }
      fun isRequired(isRequired: Boolean?): Builder = apply { this.isRequired = isRequired }
      fun webBodyContent(webBodyContent: List<CopyItem>?): Builder = apply { this.webBodyContent = webBodyContent?.toMutableList() }
      fun addWebBodyContent(vararg webBodyContent: CopyItem): Builder = apply { this.webBodyContent?.addAll(webBodyContent) }
      fun mobileBodyContent(mobileBodyContent: List<CopyItem>?): Builder = apply { this.mobileBodyContent = mobileBodyContent?.toMutableList() }
      fun addMobileBodyContent(vararg mobileBodyContent: CopyItem): Builder = apply { this.mobileBodyContent?.addAll(mobileBodyContent) }
      private fun validate() {
        require(headline != null) { "AccountTransferContraReportedIssuePrefundedAccountSubtask: Required property headline is null" }
        require(state != null) { "AccountTransferContraReportedIssuePrefundedAccountSubtask: Required property state is null" }
        require(webBodyContent != null) { "AccountTransferContraReportedIssuePrefundedAccountSubtask: Required property webBodyContent is null" }
        require(mobileBodyContent != null) { "AccountTransferContraReportedIssuePrefundedAccountSubtask: Required property mobileBodyContent is null" }
      }
      fun build(): AccountTransferContraReportedIssuePrefundedAccountSubtask {
        validate()
        return AccountTransferContraReportedIssuePrefundedAccountSubtask(headline!!, description, state!!, actionable, ctaText, isRequired, webBodyContent!!, mobileBodyContent!!)
      }
      fun buildForTesting(): AccountTransferContraReportedIssuePrefundedAccountSubtask = build()
    }

    companion object {
      @JvmStatic
      fun with(): Builder = Builder()

      @JvmStatic
      fun with(that: AccountTransferContraReportedIssuePrefundedAccountSubtask): Builder = Builder().headline(that.headline).description(that.description).state(that.state).actionable(that.actionable).ctaText(that.ctaText).isRequired(that.isRequired).webBodyContent(that.webBodyContent).mobileBodyContent(that.mobileBodyContent)
    }
  }

  @JsonClassDescription("")
  data class AccountTransferInvestmentsArrivePrefundedAccountSubtask(
    @JsonProperty("headline")
    override val headline: String,
    @JsonProperty("description")
    override val description: String? = null,
    @JsonProperty("state")
    override val state: PrefundedAccountTaskState,
    @JsonProperty("actionable")
    override val actionable: Boolean? = null,
    @JsonProperty("ctaText")
    override val ctaText: String? = null,
    @JsonProperty("isRequired")
    override val isRequired: Boolean? = null,
    @JsonProperty("webBodyContent") @JsonSetter(nulls = Nulls.AS_EMPTY)
    override val webBodyContent: List<CopyItem> = listOf(),
    @JsonProperty("mobileBodyContent") @JsonSetter(nulls = Nulls.AS_EMPTY)
    override val mobileBodyContent: List<CopyItem> = listOf(),
    @JsonProperty("arrivalDate")
    val arrivalDate: LocalDate? = null,
    @JsonProperty("conversionPlanCtaUrl")
    val conversionPlanCtaUrl: String? = null
  ) : PrefundedAccountTask(headline, description, state, actionable, ctaText, isRequired, webBodyContent, mobileBodyContent) {
    fun copyToBuilder(): Builder = with(this)

    class Builder {
      private var headline: String? = null
      private var description: String? = null
      private var state: PrefundedAccountTaskState? = null
      private var actionable: Boolean? = null
      private var ctaText: String? = null
      private var isRequired: Boolean? = null
      private var webBodyContent: MutableList<CopyItem>? = ArrayList()
      private var mobileBodyContent: MutableList<CopyItem>? = ArrayList()
      private var arrivalDate: LocalDate? = null
      private var conversionPlanCtaUrl: String? = null
      fun headline(headline: String?): Builder = apply { this.headline = headline }
      fun description(description: String?): Builder = apply { this.description = description }
      fun state(state: PrefundedAccountTaskState?): Builder = apply { this.state = state }
      fun actionable(actionable: Boolean?): Builder = apply { this.actionable = actionable }
      fun ctaText(ctaText: String?): Builder = apply { this.ctaText = ctaText }
      fun isRequired(isRequired: Boolean?): Builder = apply { this.isRequired = isRequired }
      fun webBodyContent(webBodyContent: List<CopyItem>?): Builder = apply { this.webBodyContent = webBodyContent?.toMutableList() }
      fun addWebBodyContent(vararg webBodyContent: CopyItem): Builder = apply { this.webBodyContent?.addAll(webBodyContent) }
      fun mobileBodyContent(mobileBodyContent: List<CopyItem>?): Builder = apply { this.mobileBodyContent = mobileBodyContent?.toMutableList() }
      fun addMobileBodyContent(vararg mobileBodyContent: CopyItem): Builder = apply { this.mobileBodyContent?.addAll(mobileBodyContent) }
      fun arrivalDate(arrivalDate: LocalDate?): Builder = apply { this.arrivalDate = arrivalDate }
      fun conversionPlanCtaUrl(conversionPlanCtaUrl: String?): Builder = apply { this.conversionPlanCtaUrl = conversionPlanCtaUrl }
      private fun validate() {
        require(headline != null) { "AccountTransferInvestmentsArrivePrefundedAccountSubtask: Required property headline is null" }
        require(state != null) { "AccountTransferInvestmentsArrivePrefundedAccountSubtask: Required property state is null" }
        require(webBodyContent != null) { "AccountTransferInvestmentsArrivePrefundedAccountSubtask: Required property webBodyContent is null" }
        require(mobileBodyContent != null) { "AccountTransferInvestmentsArrivePrefundedAccountSubtask: Required property mobileBodyContent is null" }
      }
      fun build(): AccountTransferInvestmentsArrivePrefundedAccountSubtask {
        validate()
        return AccountTransferInvestmentsArrivePrefundedAccountSubtask(headline!!, description, state!!, actionable, ctaText, isRequired, webBodyContent!!, mobileBodyContent!!, arrivalDate, conversionPlanCtaUrl)
      }
      fun buildForTesting(): AccountTransferInvestmentsArrivePrefundedAccountSubtask = build()
    }

    companion object {
      @JvmStatic
      fun with(): Builder = Builder()

      @JvmStatic
      fun with(that: AccountTransferInvestmentsArrivePrefundedAccountSubtask): Builder = Builder().headline(that.headline).description(that.description).state(that.state).actionable(that.actionable).ctaText(that.ctaText).isRequired(that.isRequired).webBodyContent(that.webBodyContent).mobileBodyContent(that.mobileBodyContent).arrivalDate(that.arrivalDate).conversionPlanCtaUrl(that.conversionPlanCtaUrl)
    }
  }

  @JsonClassDescription("")
  data class AccountTransferPrefundedAccountTask(
    @JsonProperty("headline")
    override val headline: String,
    @JsonProperty("description")
    override val description: String? = null,
    @JsonProperty("state")
    override val state: PrefundedAccountTaskState,
    @JsonProperty("actionable")
    override val actionable: Boolean? = null,
    @JsonProperty("ctaText")
    override val ctaText: String? = null,
    @JsonProperty("isRequired")
    override val isRequired: Boolean? = null,
    @JsonProperty("webBodyContent") @JsonSetter(nulls = Nulls.AS_EMPTY)
    override val webBodyContent: List<CopyItem> = listOf(),
    @JsonProperty("mobileBodyContent") @JsonSetter(nulls = Nulls.AS_EMPTY)
    override val mobileBodyContent: List<CopyItem> = listOf(),
    @JsonProperty("accountTransferSubtasks") @JsonSetter(nulls = Nulls.AS_EMPTY)
    val accountTransferSubtasks: List<PrefundedAccountTask> = listOf()
  ) : PrefundedAccountTask(headline, description, state, actionable, ctaText, isRequired, webBodyContent, mobileBodyContent) {
    fun copyToBuilder(): Builder = with(this)

    class Builder {
      private var headline: String? = null
      private var description: String? = null
      private var state: PrefundedAccountTaskState? = null
      private var actionable: Boolean? = null
      private var ctaText: String? = null
      private var isRequired: Boolean? = null
      private var webBodyContent: MutableList<CopyItem>? = ArrayList()
      private var mobileBodyContent: MutableList<CopyItem>? = ArrayList()
      private var accountTransferSubtasks: MutableList<PrefundedAccountTask>? = ArrayList()
      fun headline(headline: String?): Builder = apply { this.headline = headline }
      fun description(description: String?): Builder = apply { this.description = description }
      fun state(state: PrefundedAccountTaskState?): Builder = apply { this.state = state }
      fun actionable(actionable: Boolean?): Builder = apply { this.actionable = actionable }
      fun ctaText(ctaText: String?): Builder = apply { this.ctaText = ctaText }
      fun isRequired(isRequired: Boolean?): Builder = apply { this.isRequired = isRequired }
      fun webBodyContent(webBodyContent: List<CopyItem>?): Builder = apply { this.webBodyContent = webBodyContent?.toMutableList() }
      fun addWebBodyContent(vararg webBodyContent: CopyItem): Builder = apply { this.webBodyContent?.addAll(webBodyContent) }
      fun mobileBodyContent(mobileBodyContent: List<CopyItem>?): Builder = apply { this.mobileBodyContent = mobileBodyContent?.toMutableList() }
      fun addMobileBodyContent(vararg mobileBodyContent: CopyItem): Builder = apply { this.mobileBodyContent?.addAll(mobileBodyContent) }
      fun accountTransferSubtasks(accountTransferSubtasks: List<PrefundedAccountTask>?): Builder = apply { this.accountTransferSubtasks = accountTransferSubtasks?.toMutableList() }
      fun addAccountTransferSubtasks(vararg accountTransferSubtasks: PrefundedAccountTask): Builder = apply { this.accountTransferSubtasks?.addAll(accountTransferSubtasks) }
      private fun validate() {
        require(headline != null) { "AccountTransferPrefundedAccountTask: Required property headline is null" }
        require(state != null) { "AccountTransferPrefundedAccountTask: Required property state is null" }
        require(webBodyContent != null) { "AccountTransferPrefundedAccountTask: Required property webBodyContent is null" }
        require(mobileBodyContent != null) { "AccountTransferPrefundedAccountTask: Required property mobileBodyContent is null" }
        require(accountTransferSubtasks != null) { "AccountTransferPrefundedAccountTask: Required property accountTransferSubtasks is null" }
      }
      fun build(): AccountTransferPrefundedAccountTask {
        validate()
        return AccountTransferPrefundedAccountTask(headline!!, description, state!!, actionable, ctaText, isRequired, webBodyContent!!, mobileBodyContent!!, accountTransferSubtasks!!)
      }
      fun buildForTesting(): AccountTransferPrefundedAccountTask = build()
    }

    companion object {
      @JvmStatic
      fun with(): Builder = Builder()

      @JvmStatic
      fun with(that: AccountTransferPrefundedAccountTask): Builder = Builder().headline(that.headline).description(that.description).state(that.state).actionable(that.actionable).ctaText(that.ctaText).isRequired(that.isRequired).webBodyContent(that.webBodyContent).mobileBodyContent(that.mobileBodyContent).accountTransferSubtasks(that.accountTransferSubtasks)
    }
  }

  @JsonClassDescription("")
  data class AccountTransferRequestSubmittedPrefundedAccountSubtask(
    @JsonProperty("headline")
    override val headline: String,
    @JsonProperty("description")
    override val description: String? = null,
    @JsonProperty("state")
    override val state: PrefundedAccountTaskState,
    @JsonProperty("actionable")
    override val actionable: Boolean? = null,
    @JsonProperty("ctaText")
    override val ctaText: String? = null,
    @JsonProperty("isRequired")
    override val isRequired: Boolean? = null,
    @JsonProperty("webBodyContent") @JsonSetter(nulls = Nulls.AS_EMPTY)
    override val webBodyContent: List<CopyItem> = listOf(),
    @JsonProperty("mobileBodyContent") @JsonSetter(nulls = Nulls.AS_EMPTY)
    override val mobileBodyContent: List<CopyItem> = listOf()
  ) : PrefundedAccountTask(headline, description, state, actionable, ctaText, isRequired, webBodyContent, mobileBodyContent) {
    fun copyToBuilder(): Builder = with(this)

    class Builder {
      private var headline: String? = null
      private var description: String? = null
      private var state: PrefundedAccountTaskState? = null
      private var actionable: Boolean? = null
      private var ctaText: String? = null
      private var isRequired: Boolean? = null
      private var webBodyContent: MutableList<CopyItem>? = ArrayList()
      private var mobileBodyContent: MutableList<CopyItem>? = ArrayList()
      fun headline(headline: String?): Builder = apply { this.headline = headline }
      fun description(description: String?): Builder = apply { this.description = description }
      fun state(state: PrefundedAccountTaskState?): Builder = apply { this.state = state }
      fun actionable(actionable: Boolean?): Builder = apply { this.actionable = actionable }
      fun ctaText(ctaText: String?): Builder = apply { this.ctaText = ctaText }
      fun isRequired(isRequired: Boolean?): Builder = apply { this.isRequired = isRequired }
      fun webBodyContent(webBodyContent: List<CopyItem>?): Builder = apply { this.webBodyContent = webBodyContent?.toMutableList() }
      fun addWebBodyContent(vararg webBodyContent: CopyItem): Builder = apply { this.webBodyContent?.addAll(webBodyContent) }
      fun mobileBodyContent(mobileBodyContent: List<CopyItem>?): Builder = apply { this.mobileBodyContent = mobileBodyContent?.toMutableList() }
      fun addMobileBodyContent(vararg mobileBodyContent: CopyItem): Builder = apply { this.mobileBodyContent?.addAll(mobileBodyContent) }
      private fun validate() {
        require(headline != null) { "AccountTransferRequestSubmittedPrefundedAccountSubtask: Required property headline is null" }
        require(state != null) { "AccountTransferRequestSubmittedPrefundedAccountSubtask: Required property state is null" }
        require(webBodyContent != null) { "AccountTransferRequestSubmittedPrefundedAccountSubtask: Required property webBodyContent is null" }
        require(mobileBodyContent != null) { "AccountTransferRequestSubmittedPrefundedAccountSubtask: Required property mobileBodyContent is null" }
      }
      fun build(): AccountTransferRequestSubmittedPrefundedAccountSubtask {
        validate()
        return AccountTransferRequestSubmittedPrefundedAccountSubtask(headline!!, description, state!!, actionable, ctaText, isRequired, webBodyContent!!, mobileBodyContent!!)
      }
      fun buildForTesting(): AccountTransferRequestSubmittedPrefundedAccountSubtask = build()
    }

    companion object {
      @JvmStatic
      fun with(): Builder = Builder()

      @JvmStatic
      fun with(that: AccountTransferRequestSubmittedPrefundedAccountSubtask): Builder = Builder().headline(that.headline).description(that.description).state(that.state).actionable(that.actionable).ctaText(that.ctaText).isRequired(that.isRequired).webBodyContent(that.webBodyContent).mobileBodyContent(that.mobileBodyContent)
    }
  }

  @JsonClassDescription("")
  data class CollegeBeneficiarySsnPrefundedAccountTask(
    @JsonProperty("headline")
    override val headline: String,
    @JsonProperty("description")
    override val description: String? = null,
    @JsonProperty("state")
    override val state: PrefundedAccountTaskState,
    @JsonProperty("actionable")
    override val actionable: Boolean? = null,
    @JsonProperty("ctaText")
    override val ctaText: String? = null,
    @JsonProperty("isRequired")
    override val isRequired: Boolean? = null,
    @JsonProperty("webBodyContent") @JsonSetter(nulls = Nulls.AS_EMPTY)
    override val webBodyContent: List<CopyItem> = listOf(),
    @JsonProperty("mobileBodyContent") @JsonSetter(nulls = Nulls.AS_EMPTY)
    override val mobileBodyContent: List<CopyItem> = listOf()
  ) : PrefundedAccountTask(headline, description, state, actionable, ctaText, isRequired, webBodyContent, mobileBodyContent) {
    fun copyToBuilder(): Builder = with(this)

    class Builder {
      private var headline: String? = null
      private var description: String? = null
      private var state: PrefundedAccountTaskState? = null
      private var actionable: Boolean? = null
      private var ctaText: String? = null
      private var isRequired: Boolean? = null
      private var webBodyContent: MutableList<CopyItem>? = ArrayList()
      private var mobileBodyContent: MutableList<CopyItem>? = ArrayList()
      fun headline(headline: String?): Builder = apply { this.headline = headline }
      fun description(description: String?): Builder = apply { this.description = description }
      fun state(state: PrefundedAccountTaskState?): Builder = apply { this.state = state }
      fun actionable(actionable: Boolean?): Builder = apply { this.actionable = actionable }
      fun ctaText(ctaText: String?): Builder = apply { this.ctaText = ctaText }
      fun isRequired(isRequired: Boolean?): Builder = apply { this.isRequired = isRequired }
      fun webBodyContent(webBodyContent: List<CopyItem>?): Builder = apply { this.webBodyContent = webBodyContent?.toMutableList() }
      fun addWebBodyContent(vararg webBodyContent: CopyItem): Builder = apply { this.webBodyContent?.addAll(webBodyContent) }
      fun mobileBodyContent(mobileBodyContent: List<CopyItem>?): Builder = apply { this.mobileBodyContent = mobileBodyContent?.toMutableList() }
      fun addMobileBodyContent(vararg mobileBodyContent: CopyItem): Builder = apply { this.mobileBodyContent?.addAll(mobileBodyContent) }
      private fun validate() {
        require(headline != null) { "CollegeBeneficiarySsnPrefundedAccountTask: Required property headline is null" }
        require(state != null) { "CollegeBeneficiarySsnPrefundedAccountTask: Required property state is null" }
        require(webBodyContent != null) { "CollegeBeneficiarySsnPrefundedAccountTask: Required property webBodyContent is null" }
        require(mobileBodyContent != null) { "CollegeBeneficiarySsnPrefundedAccountTask: Required property mobileBodyContent is null" }
      }
      fun build(): CollegeBeneficiarySsnPrefundedAccountTask {
        validate()
        return CollegeBeneficiarySsnPrefundedAccountTask(headline!!, description, state!!, actionable, ctaText, isRequired, webBodyContent!!, mobileBodyContent!!)
      }
      fun buildForTesting(): CollegeBeneficiarySsnPrefundedAccountTask = build()
    }

    companion object {
      @JvmStatic
      fun with(): Builder = Builder()

      @JvmStatic
      fun with(that: CollegeBeneficiarySsnPrefundedAccountTask): Builder = Builder().headline(that.headline).description(that.description).state(that.state).actionable(that.actionable).ctaText(that.ctaText).isRequired(that.isRequired).webBodyContent(that.webBodyContent).mobileBodyContent(that.mobileBodyContent)
    }
  }

  @JsonClassDescription("")
  data class ControlPersonPrefundedAccountTask(
    @JsonProperty("headline")
    override val headline: String,
    @JsonProperty("description")
    override val description: String? = null,
    @JsonProperty("state")
    override val state: PrefundedAccountTaskState,
    @JsonProperty("actionable")
    override val actionable: Boolean? = null,
    @JsonProperty("ctaText")
    override val ctaText: String? = null,
    @JsonProperty("isRequired")
    override val isRequired: Boolean? = null,
    @JsonProperty("webBodyContent") @JsonSetter(nulls = Nulls.AS_EMPTY)
    override val webBodyContent: List<CopyItem> = listOf(),
    @JsonProperty("mobileBodyContent") @JsonSetter(nulls = Nulls.AS_EMPTY)
    override val mobileBodyContent: List<CopyItem> = listOf()
  ) : PrefundedAccountTask(headline, description, state, actionable, ctaText, isRequired, webBodyContent, mobileBodyContent) {
    fun copyToBuilder(): Builder = with(this)

    class Builder {
      private var headline: String? = null
      private var description: String? = null
      private var state: PrefundedAccountTaskState? = null
      private var actionable: Boolean? = null
      private var ctaText: String? = null
      private var isRequired: Boolean? = null
      private var webBodyContent: MutableList<CopyItem>? = ArrayList()
      private var mobileBodyContent: MutableList<CopyItem>? = ArrayList()
      fun headline(headline: String?): Builder = apply { this.headline = headline }
      fun description(description: String?): Builder = apply { this.description = description }
      fun state(state: PrefundedAccountTaskState?): Builder = apply { this.state = state }
      fun actionable(actionable: Boolean?): Builder = apply { this.actionable = actionable }
      fun ctaText(ctaText: String?): Builder = apply { this.ctaText = ctaText }
      fun isRequired(isRequired: Boolean?): Builder = apply { this.isRequired = isRequired }
      fun webBodyContent(webBodyContent: List<CopyItem>?): Builder = apply { this.webBodyContent = webBodyContent?.toMutableList() }
      fun addWebBodyContent(vararg webBodyContent: CopyItem): Builder = apply { this.webBodyContent?.addAll(webBodyContent) }
      fun mobileBodyContent(mobileBodyContent: List<CopyItem>?): Builder = apply { this.mobileBodyContent = mobileBodyContent?.toMutableList() }
      fun addMobileBodyContent(vararg mobileBodyContent: CopyItem): Builder = apply { this.mobileBodyContent?.addAll(mobileBodyContent) }
      private fun validate() {
        require(headline != null) { "ControlPersonPrefundedAccountTask: Required property headline is null" }
        require(state != null) { "ControlPersonPrefundedAccountTask: Required property state is null" }
        require(webBodyContent != null) { "ControlPersonPrefundedAccountTask: Required property webBodyContent is null" }
        require(mobileBodyContent != null) { "ControlPersonPrefundedAccountTask: Required property mobileBodyContent is null" }
      }
      fun build(): ControlPersonPrefundedAccountTask {
        validate()
        return ControlPersonPrefundedAccountTask(headline!!, description, state!!, actionable, ctaText, isRequired, webBodyContent!!, mobileBodyContent!!)
      }
      fun buildForTesting(): ControlPersonPrefundedAccountTask = build()
    }

    companion object {
      @JvmStatic
      fun with(): Builder = Builder()

      @JvmStatic
      fun with(that: ControlPersonPrefundedAccountTask): Builder = Builder().headline(that.headline).description(that.description).state(that.state).actionable(that.actionable).ctaText(that.ctaText).isRequired(that.isRequired).webBodyContent(that.webBodyContent).mobileBodyContent(that.mobileBodyContent)
    }
  }

  @JsonClassDescription("")
  data class CrossAccountTransferFundingPrefundedAccountTask(
    @JsonProperty("headline")
    override val headline: String,
    @JsonProperty("description")
    override val description: String? = null,
    @JsonProperty("state")
    override val state: PrefundedAccountTaskState,
    @JsonProperty("actionable")
    override val actionable: Boolean? = null,
    @JsonProperty("ctaText")
    override val ctaText: String? = null,
    @JsonProperty("isRequired")
    override val isRequired: Boolean? = null,
    @JsonProperty("webBodyContent") @JsonSetter(nulls = Nulls.AS_EMPTY)
    override val webBodyContent: List<CopyItem> = listOf(),
    @JsonProperty("mobileBodyContent") @JsonSetter(nulls = Nulls.AS_EMPTY)
    override val mobileBodyContent: List<CopyItem> = listOf()
  ) : PrefundedAccountTask(headline, description, state, actionable, ctaText, isRequired, webBodyContent, mobileBodyContent) {
    fun copyToBuilder(): Builder = with(this)

    class Builder {
      private var headline: String? = null
      private var description: String? = null
      private var state: PrefundedAccountTaskState? = null
      private var actionable: Boolean? = null
      private var ctaText: String? = null
      private var isRequired: Boolean? = null
      private var webBodyContent: MutableList<CopyItem>? = ArrayList()
      private var mobileBodyContent: MutableList<CopyItem>? = ArrayList()
      fun headline(headline: String?): Builder = apply { this.headline = headline }
      fun description(description: String?): Builder = apply { this.description = description }
      fun state(state: PrefundedAccountTaskState?): Builder = apply { this.state = state }
      fun actionable(actionable: Boolean?): Builder = apply { this.actionable = actionable }
      fun ctaText(ctaText: String?): Builder = apply { this.ctaText = ctaText }
      fun isRequired(isRequired: Boolean?): Builder = apply { this.isRequired = isRequired }
      fun webBodyContent(webBodyContent: List<CopyItem>?): Builder = apply { this.webBodyContent = webBodyContent?.toMutableList() }
      fun addWebBodyContent(vararg webBodyContent: CopyItem): Builder = apply { this.webBodyContent?.addAll(webBodyContent) }
      fun mobileBodyContent(mobileBodyContent: List<CopyItem>?): Builder = apply { this.mobileBodyContent = mobileBodyContent?.toMutableList() }
      fun addMobileBodyContent(vararg mobileBodyContent: CopyItem): Builder = apply { this.mobileBodyContent?.addAll(mobileBodyContent) }
      private fun validate() {
        require(headline != null) { "CrossAccountTransferFundingPrefundedAccountTask: Required property headline is null" }
        require(state != null) { "CrossAccountTransferFundingPrefundedAccountTask: Required property state is null" }
        require(webBodyContent != null) { "CrossAccountTransferFundingPrefundedAccountTask: Required property webBodyContent is null" }
        require(mobileBodyContent != null) { "CrossAccountTransferFundingPrefundedAccountTask: Required property mobileBodyContent is null" }
      }
      fun build(): CrossAccountTransferFundingPrefundedAccountTask {
        validate()
        return CrossAccountTransferFundingPrefundedAccountTask(headline!!, description, state!!, actionable, ctaText, isRequired, webBodyContent!!, mobileBodyContent!!)
      }
      fun buildForTesting(): CrossAccountTransferFundingPrefundedAccountTask = build()
    }

    companion object {
      @JvmStatic
      fun with(): Builder = Builder()

      @JvmStatic
      fun with(that: CrossAccountTransferFundingPrefundedAccountTask): Builder = Builder().headline(that.headline).description(that.description).state(that.state).actionable(that.actionable).ctaText(that.ctaText).isRequired(that.isRequired).webBodyContent(that.webBodyContent).mobileBodyContent(that.mobileBodyContent)
    }
  }

  @JsonClassDescription("")
  data class CustomerVerificationBiometricIdentityPrefundedAccountSubtask(
    @JsonProperty("headline")
    override val headline: String,
    @JsonProperty("description")
    override val description: String? = null,
    @JsonProperty("state")
    override val state: PrefundedAccountTaskState,
    @JsonProperty("actionable")
    override val actionable: Boolean? = null,
    @JsonProperty("ctaText")
    override val ctaText: String? = null,
    @JsonProperty("isRequired")
    override val isRequired: Boolean? = null,
    @JsonProperty("webBodyContent") @JsonSetter(nulls = Nulls.AS_EMPTY)
    override val webBodyContent: List<CopyItem> = listOf(),
    @JsonProperty("mobileBodyContent") @JsonSetter(nulls = Nulls.AS_EMPTY)
    override val mobileBodyContent: List<CopyItem> = listOf()
  ) : PrefundedAccountTask(headline, description, state, actionable, ctaText, isRequired, webBodyContent, mobileBodyContent) {
    fun copyToBuilder(): Builder = with(this)

    class Builder {
      private var headline: String? = null
      private var description: String? = null
      private var state: PrefundedAccountTaskState? = null
      private var actionable: Boolean? = null
      private var ctaText: String? = null
      private var isRequired: Boolean? = null
      private var webBodyContent: MutableList<CopyItem>? = ArrayList()
      private var mobileBodyContent: MutableList<CopyItem>? = ArrayList()
      fun headline(headline: String?): Builder = apply { this.headline = headline }
      fun description(description: String?): Builder = apply { this.description = description }
      fun state(state: PrefundedAccountTaskState?): Builder = apply { this.state = state }
      fun actionable(actionable: Boolean?): Builder = apply { this.actionable = actionable }
      fun ctaText(ctaText: String?): Builder = apply { this.ctaText = ctaText }
      fun isRequired(isRequired: Boolean?): Builder = apply { this.isRequired = isRequired }
      fun webBodyContent(webBodyContent: List<CopyItem>?): Builder = apply { this.webBodyContent = webBodyContent?.toMutableList() }
      fun addWebBodyContent(vararg webBodyContent: CopyItem): Builder = apply { this.webBodyContent?.addAll(webBodyContent) }
      fun mobileBodyContent(mobileBodyContent: List<CopyItem>?): Builder = apply { this.mobileBodyContent = mobileBodyContent?.toMutableList() }
      fun addMobileBodyContent(vararg mobileBodyContent: CopyItem): Builder = apply { this.mobileBodyContent?.addAll(mobileBodyContent) }
      private fun validate() {
        require(headline != null) { "CustomerVerificationBiometricIdentityPrefundedAccountSubtask: Required property headline is null" }
        require(state != null) { "CustomerVerificationBiometricIdentityPrefundedAccountSubtask: Required property state is null" }
        require(webBodyContent != null) { "CustomerVerificationBiometricIdentityPrefundedAccountSubtask: Required property webBodyContent is null" }
        require(mobileBodyContent != null) { "CustomerVerificationBiometricIdentityPrefundedAccountSubtask: Required property mobileBodyContent is null" }
      }
      fun build(): CustomerVerificationBiometricIdentityPrefundedAccountSubtask {
        validate()
        return CustomerVerificationBiometricIdentityPrefundedAccountSubtask(headline!!, description, state!!, actionable, ctaText, isRequired, webBodyContent!!, mobileBodyContent!!)
      }
      fun buildForTesting(): CustomerVerificationBiometricIdentityPrefundedAccountSubtask = build()
    }

    companion object {
      @JvmStatic
      fun with(): Builder = Builder()

      @JvmStatic
      fun with(that: CustomerVerificationBiometricIdentityPrefundedAccountSubtask): Builder = Builder().headline(that.headline).description(that.description).state(that.state).actionable(that.actionable).ctaText(that.ctaText).isRequired(that.isRequired).webBodyContent(that.webBodyContent).mobileBodyContent(that.mobileBodyContent)
    }
  }

  @JsonClassDescription("")
  data class CustomerVerificationGreenDotProofOfIdentityPrefundedAccountSubtask(
    @JsonProperty("headline")
    override val headline: String,
    @JsonProperty("description")
    override val description: String? = null,
    @JsonProperty("state")
    override val state: PrefundedAccountTaskState,
    @JsonProperty("actionable")
    override val actionable: Boolean? = null,
    @JsonProperty("ctaText")
    override val ctaText: String? = null,
    @JsonProperty("isRequired")
    override val isRequired: Boolean? = null,
    @JsonProperty("webBodyContent") @JsonSetter(nulls = Nulls.AS_EMPTY)
    override val webBodyContent: List<CopyItem> = listOf(),
    @JsonProperty("mobileBodyContent") @JsonSetter(nulls = Nulls.AS_EMPTY)
    override val mobileBodyContent: List<CopyItem> = listOf(),
    @JsonProperty("requiredDocuments")
    val requiredDocuments: PendingAccountTaskIdentityDocuments? = null
  ) : PrefundedAccountTask(headline, description, state, actionable, ctaText, isRequired, webBodyContent, mobileBodyContent) {
    fun copyToBuilder(): Builder = with(this)

    class Builder {
      private var headline: String? = null
      private var description: String? = null
      private var state: PrefundedAccountTaskState? = null
      private var actionable: Boolean? = null
      private var ctaText: String? = null
      private var isRequired: Boolean? = null
      private var webBodyContent: MutableList<CopyItem>? = ArrayList()
      private var mobileBodyContent: MutableList<CopyItem>? = ArrayList()
      private var requiredDocuments: PendingAccountTaskIdentityDocuments? = null
      fun headline(headline: String?): Builder = apply { this.headline = headline }
      fun description(description: String?): Builder = apply { this.description = description }
      fun state(state: PrefundedAccountTaskState?): Builder = apply { this.state = state }
      fun actionable(actionable: Boolean?): Builder = apply { this.actionable = actionable }
      fun ctaText(ctaText: String?): Builder = apply { this.ctaText = ctaText }
      fun isRequired(isRequired: Boolean?): Builder = apply { this.isRequired = isRequired }
      fun webBodyContent(webBodyContent: List<CopyItem>?): Builder = apply { this.webBodyContent = webBodyContent?.toMutableList() }
      fun addWebBodyContent(vararg webBodyContent: CopyItem): Builder = apply { this.webBodyContent?.addAll(webBodyContent) }
      fun mobileBodyContent(mobileBodyContent: List<CopyItem>?): Builder = apply { this.mobileBodyContent = mobileBodyContent?.toMutableList() }
      fun addMobileBodyContent(vararg mobileBodyContent: CopyItem): Builder = apply { this.mobileBodyContent?.addAll(mobileBodyContent) }
      fun requiredDocuments(requiredDocuments: PendingAccountTaskIdentityDocuments?): Builder = apply { this.requiredDocuments = requiredDocuments }
      private fun validate() {
        require(headline != null) { "CustomerVerificationGreenDotProofOfIdentityPrefundedAccountSubtask: Required property headline is null" }
        require(state != null) { "CustomerVerificationGreenDotProofOfIdentityPrefundedAccountSubtask: Required property state is null" }
        require(webBodyContent != null) { "CustomerVerificationGreenDotProofOfIdentityPrefundedAccountSubtask: Required property webBodyContent is null" }
        require(mobileBodyContent != null) { "CustomerVerificationGreenDotProofOfIdentityPrefundedAccountSubtask: Required property mobileBodyContent is null" }
      }
      fun build(): CustomerVerificationGreenDotProofOfIdentityPrefundedAccountSubtask {
        validate()
        return CustomerVerificationGreenDotProofOfIdentityPrefundedAccountSubtask(headline!!, description, state!!, actionable, ctaText, isRequired, webBodyContent!!, mobileBodyContent!!, requiredDocuments)
      }
      fun buildForTesting(): CustomerVerificationGreenDotProofOfIdentityPrefundedAccountSubtask = build()
    }

    companion object {
      @JvmStatic
      fun with(): Builder = Builder()

      @JvmStatic
      fun with(that: CustomerVerificationGreenDotProofOfIdentityPrefundedAccountSubtask): Builder = Builder().headline(that.headline).description(that.description).state(that.state).actionable(that.actionable).ctaText(that.ctaText).isRequired(that.isRequired).webBodyContent(that.webBodyContent).mobileBodyContent(that.mobileBodyContent).requiredDocuments(that.requiredDocuments)
    }
  }

  @JsonClassDescription("")
  data class CustomerVerificationPrefundedAccountTask(
    @JsonProperty("headline")
    override val headline: String,
    @JsonProperty("description")
    override val description: String? = null,
    @JsonProperty("state")
    override val state: PrefundedAccountTaskState,
    @JsonProperty("actionable")
    override val actionable: Boolean? = null,
    @JsonProperty("ctaText")
    override val ctaText: String? = null,
    @JsonProperty("isRequired")
    override val isRequired: Boolean? = null,
    @JsonProperty("webBodyContent") @JsonSetter(nulls = Nulls.AS_EMPTY)
    override val webBodyContent: List<CopyItem> = listOf(),
    @JsonProperty("mobileBodyContent") @JsonSetter(nulls = Nulls.AS_EMPTY)
    override val mobileBodyContent: List<CopyItem> = listOf(),
    @JsonProperty("customerVerificationSubtasks") @JsonSetter(nulls = Nulls.AS_EMPTY)
    val customerVerificationSubtasks: List<PrefundedAccountTask> = listOf(),
    @JsonProperty("customerId")
    val customerId: String? = null,
    @JsonProperty("customerFirstName")
    val customerFirstName: String? = null,
    @JsonProperty("customerLastName")
    val customerLastName: String? = null,
    @JsonProperty("isPrimary")
    val isPrimary: Boolean? = null
  ) : PrefundedAccountTask(headline, description, state, actionable, ctaText, isRequired, webBodyContent, mobileBodyContent) {
    fun copyToBuilder(): Builder = with(this)

    class Builder {
      private var headline: String? = null
      private var description: String? = null
      private var state: PrefundedAccountTaskState? = null
      private var actionable: Boolean? = null
      private var ctaText: String? = null
      private var isRequired: Boolean? = null
      private var webBodyContent: MutableList<CopyItem>? = ArrayList()
      private var mobileBodyContent: MutableList<CopyItem>? = ArrayList()
      private var customerVerificationSubtasks: MutableList<PrefundedAccountTask>? = ArrayList()
      private var customerId: String? = null
      private var customerFirstName: String? = null
      private var customerLastName: String? = null
      private var isPrimary: Boolean? = null
      fun headline(headline: String?): Builder = apply { this.headline = headline }
      fun description(description: String?): Builder = apply { this.description = description }
      fun state(state: PrefundedAccountTaskState?): Builder = apply { this.state = state }
      fun actionable(actionable: Boolean?): Builder = apply { this.actionable = actionable }
      fun ctaText(ctaText: String?): Builder = apply { this.ctaText = ctaText }
      fun isRequired(isRequired: Boolean?): Builder = apply { this.isRequired = isRequired }
      fun webBodyContent(webBodyContent: List<CopyItem>?): Builder = apply { this.webBodyContent = webBodyContent?.toMutableList() }
      fun addWebBodyContent(vararg webBodyContent: CopyItem): Builder = apply { this.webBodyContent?.addAll(webBodyContent) }
      fun mobileBodyContent(mobileBodyContent: List<CopyItem>?): Builder = apply { this.mobileBodyContent = mobileBodyContent?.toMutableList() }
      fun addMobileBodyContent(vararg mobileBodyContent: CopyItem): Builder = apply { this.mobileBodyContent?.addAll(mobileBodyContent) }
      fun customerVerificationSubtasks(customerVerificationSubtasks: List<PrefundedAccountTask>?): Builder = apply { this.customerVerificationSubtasks = customerVerificationSubtasks?.toMutableList() }
      fun addCustomerVerificationSubtasks(vararg customerVerificationSubtasks: PrefundedAccountTask): Builder = apply { this.customerVerificationSubtasks?.addAll(customerVerificationSubtasks) }
      fun customerId(customerId: String?): Builder = apply { this.customerId = customerId }
      fun customerFirstName(customerFirstName: String?): Builder = apply { this.customerFirstName = customerFirstName }
      fun customerLastName(customerLastName: String?): Builder = apply { this.customerLastName = customerLastName }
      fun isPrimary(isPrimary: Boolean?): Builder = apply { this.isPrimary = isPrimary }
      private fun validate() {
        require(headline != null) { "CustomerVerificationPrefundedAccountTask: Required property headline is null" }
        require(state != null) { "CustomerVerificationPrefundedAccountTask: Required property state is null" }
        require(webBodyContent != null) { "CustomerVerificationPrefundedAccountTask: Required property webBodyContent is null" }
        require(mobileBodyContent != null) { "CustomerVerificationPrefundedAccountTask: Required property mobileBodyContent is null" }
        require(customerVerificationSubtasks != null) { "CustomerVerificationPrefundedAccountTask: Required property customerVerificationSubtasks is null" }
      }
      fun build(): CustomerVerificationPrefundedAccountTask {
        validate()
        return CustomerVerificationPrefundedAccountTask(headline!!, description, state!!, actionable, ctaText, isRequired, webBodyContent!!, mobileBodyContent!!, customerVerificationSubtasks!!, customerId, customerFirstName, customerLastName, isPrimary)
      }
      fun buildForTesting(): CustomerVerificationPrefundedAccountTask = build()
    }

    companion object {
      @JvmStatic
      fun with(): Builder = Builder()

      @JvmStatic
      fun with(that: CustomerVerificationPrefundedAccountTask): Builder = Builder().headline(that.headline).description(that.description).state(that.state).actionable(that.actionable).ctaText(that.ctaText).isRequired(that.isRequired).webBodyContent(that.webBodyContent).mobileBodyContent(that.mobileBodyContent).customerVerificationSubtasks(that.customerVerificationSubtasks).customerId(that.customerId).customerFirstName(that.customerFirstName).customerLastName(that.customerLastName).isPrimary(that.isPrimary)
    }
  }

  @JsonClassDescription("")
  data class CustomerVerificationProofOfAddressPrefundedAccountSubtask(
    @JsonProperty("headline")
    override val headline: String,
    @JsonProperty("description")
    override val description: String? = null,
    @JsonProperty("state")
    override val state: PrefundedAccountTaskState,
    @JsonProperty("actionable")
    override val actionable: Boolean? = null,
    @JsonProperty("ctaText")
    override val ctaText: String? = null,
    @JsonProperty("isRequired")
    override val isRequired: Boolean? = null,
    @JsonProperty("webBodyContent") @JsonSetter(nulls = Nulls.AS_EMPTY)
    override val webBodyContent: List<CopyItem> = listOf(),
    @JsonProperty("mobileBodyContent") @JsonSetter(nulls = Nulls.AS_EMPTY)
    override val mobileBodyContent: List<CopyItem> = listOf(),
    @JsonProperty("requiredDocuments")
    val requiredDocuments: PendingAccountTaskIdentityDocuments? = null,
    @JsonProperty("address")
    val address: Address? = null,
    @JsonProperty("previouslySubmitted")
    val previouslySubmitted: Boolean? = null
  ) : PrefundedAccountTask(headline, description, state, actionable, ctaText, isRequired, webBodyContent, mobileBodyContent) {
    fun copyToBuilder(): Builder = with(this)

    class Builder {
      private var headline: String? = null
      private var description: String? = null
      private var state: PrefundedAccountTaskState? = null
      private var actionable: Boolean? = null
      private var ctaText: String? = null
      private var isRequired: Boolean? = null
      private var webBodyContent: MutableList<CopyItem>? = ArrayList()
      private var mobileBodyContent: MutableList<CopyItem>? = ArrayList()
      private var requiredDocuments: PendingAccountTaskIdentityDocuments? = null
      private var address: Address? = null
      private var previouslySubmitted: Boolean? = null
      fun headline(headline: String?): Builder = apply { this.headline = headline }
      fun description(description: String?): Builder = apply { this.description = description }
      fun state(state: PrefundedAccountTaskState?): Builder = apply { this.state = state }
      fun actionable(actionable: Boolean?): Builder = apply { this.actionable = actionable }
      fun ctaText(ctaText: String?): Builder = apply { this.ctaText = ctaText }
      fun isRequired(isRequired: Boolean?): Builder = apply { this.isRequired = isRequired }
      fun webBodyContent(webBodyContent: List<CopyItem>?): Builder = apply { this.webBodyContent = webBodyContent?.toMutableList() }
      fun addWebBodyContent(vararg webBodyContent: CopyItem): Builder = apply { this.webBodyContent?.addAll(webBodyContent) }
      fun mobileBodyContent(mobileBodyContent: List<CopyItem>?): Builder = apply { this.mobileBodyContent = mobileBodyContent?.toMutableList() }
      fun addMobileBodyContent(vararg mobileBodyContent: CopyItem): Builder = apply { this.mobileBodyContent?.addAll(mobileBodyContent) }
      fun requiredDocuments(requiredDocuments: PendingAccountTaskIdentityDocuments?): Builder = apply { this.requiredDocuments = requiredDocuments }
      fun address(address: Address?): Builder = apply { this.address = address }
      fun previouslySubmitted(previouslySubmitted: Boolean?): Builder = apply { this.previouslySubmitted = previouslySubmitted }
      private fun validate() {
        require(headline != null) { "CustomerVerificationProofOfAddressPrefundedAccountSubtask: Required property headline is null" }
        require(state != null) { "CustomerVerificationProofOfAddressPrefundedAccountSubtask: Required property state is null" }
        require(webBodyContent != null) { "CustomerVerificationProofOfAddressPrefundedAccountSubtask: Required property webBodyContent is null" }
        require(mobileBodyContent != null) { "CustomerVerificationProofOfAddressPrefundedAccountSubtask: Required property mobileBodyContent is null" }
      }
      fun build(): CustomerVerificationProofOfAddressPrefundedAccountSubtask {
        validate()
        return CustomerVerificationProofOfAddressPrefundedAccountSubtask(headline!!, description, state!!, actionable, ctaText, isRequired, webBodyContent!!, mobileBodyContent!!, requiredDocuments, address, previouslySubmitted)
      }
      fun buildForTesting(): CustomerVerificationProofOfAddressPrefundedAccountSubtask = build()
    }

    companion object {
      @JvmStatic
      fun with(): Builder = Builder()

      @JvmStatic
      fun with(that: CustomerVerificationProofOfAddressPrefundedAccountSubtask): Builder = Builder().headline(that.headline).description(that.description).state(that.state).actionable(that.actionable).ctaText(that.ctaText).isRequired(that.isRequired).webBodyContent(that.webBodyContent).mobileBodyContent(that.mobileBodyContent).requiredDocuments(that.requiredDocuments).address(that.address).previouslySubmitted(that.previouslySubmitted)
    }
  }

  @JsonClassDescription("")
  data class CustomerVerificationProofOfSsnPrefundedAccountSubtask(
    @JsonProperty("headline")
    override val headline: String,
    @JsonProperty("description")
    override val description: String? = null,
    @JsonProperty("state")
    override val state: PrefundedAccountTaskState,
    @JsonProperty("actionable")
    override val actionable: Boolean? = null,
    @JsonProperty("ctaText")
    override val ctaText: String? = null,
    @JsonProperty("isRequired")
    override val isRequired: Boolean? = null,
    @JsonProperty("webBodyContent") @JsonSetter(nulls = Nulls.AS_EMPTY)
    override val webBodyContent: List<CopyItem> = listOf(),
    @JsonProperty("mobileBodyContent") @JsonSetter(nulls = Nulls.AS_EMPTY)
    override val mobileBodyContent: List<CopyItem> = listOf(),
    @JsonProperty("requiredDocuments")
    val requiredDocuments: PendingAccountTaskIdentityDocuments? = null,
    @JsonProperty("previouslySubmitted")
    val previouslySubmitted: Boolean? = null
  ) : PrefundedAccountTask(headline, description, state, actionable, ctaText, isRequired, webBodyContent, mobileBodyContent) {
    fun copyToBuilder(): Builder = with(this)

    class Builder {
      private var headline: String? = null
      private var description: String? = null
      private var state: PrefundedAccountTaskState? = null
      private var actionable: Boolean? = null
      private var ctaText: String? = null
      private var isRequired: Boolean? = null
      private var webBodyContent: MutableList<CopyItem>? = ArrayList()
      private var mobileBodyContent: MutableList<CopyItem>? = ArrayList()
      private var requiredDocuments: PendingAccountTaskIdentityDocuments? = null
      private var previouslySubmitted: Boolean? = null
      fun headline(headline: String?): Builder = apply { this.headline = headline }
      fun description(description: String?): Builder = apply { this.description = description }
      fun state(state: PrefundedAccountTaskState?): Builder = apply { this.state = state }
      fun actionable(actionable: Boolean?): Builder = apply { this.actionable = actionable }
      fun ctaText(ctaText: String?): Builder = apply { this.ctaText = ctaText }
      fun isRequired(isRequired: Boolean?): Builder = apply { this.isRequired = isRequired }
      fun webBodyContent(webBodyContent: List<CopyItem>?): Builder = apply { this.webBodyContent = webBodyContent?.toMutableList() }
      fun addWebBodyContent(vararg webBodyContent: CopyItem): Builder = apply { this.webBodyContent?.addAll(webBodyContent) }
      fun mobileBodyContent(mobileBodyContent: List<CopyItem>?): Builder = apply { this.mobileBodyContent = mobileBodyContent?.toMutableList() }
      fun addMobileBodyContent(vararg mobileBodyContent: CopyItem): Builder = apply { this.mobileBodyContent?.addAll(mobileBodyContent) }
      fun requiredDocuments(requiredDocuments: PendingAccountTaskIdentityDocuments?): Builder = apply { this.requiredDocuments = requiredDocuments }
      fun previouslySubmitted(previouslySubmitted: Boolean?): Builder = apply { this.previouslySubmitted = previouslySubmitted }
      private fun validate() {
        require(headline != null) { "CustomerVerificationProofOfSsnPrefundedAccountSubtask: Required property headline is null" }
        require(state != null) { "CustomerVerificationProofOfSsnPrefundedAccountSubtask: Required property state is null" }
        require(webBodyContent != null) { "CustomerVerificationProofOfSsnPrefundedAccountSubtask: Required property webBodyContent is null" }
        require(mobileBodyContent != null) { "CustomerVerificationProofOfSsnPrefundedAccountSubtask: Required property mobileBodyContent is null" }
      }
      fun build(): CustomerVerificationProofOfSsnPrefundedAccountSubtask {
        validate()
        return CustomerVerificationProofOfSsnPrefundedAccountSubtask(headline!!, description, state!!, actionable, ctaText, isRequired, webBodyContent!!, mobileBodyContent!!, requiredDocuments, previouslySubmitted)
      }
      fun buildForTesting(): CustomerVerificationProofOfSsnPrefundedAccountSubtask = build()
    }

    companion object {
      @JvmStatic
      fun with(): Builder = Builder()

      @JvmStatic
      fun with(that: CustomerVerificationProofOfSsnPrefundedAccountSubtask): Builder = Builder().headline(that.headline).description(that.description).state(that.state).actionable(that.actionable).ctaText(that.ctaText).isRequired(that.isRequired).webBodyContent(that.webBodyContent).mobileBodyContent(that.mobileBodyContent).requiredDocuments(that.requiredDocuments).previouslySubmitted(that.previouslySubmitted)
    }
  }

  @JsonClassDescription("")
  data class CustomerVerificationTortarixProofOfIdentityPrefundedAccountSubtask(
    @JsonProperty("headline")
    override val headline: String,
    @JsonProperty("description")
    override val description: String? = null,
    @JsonProperty("state")
    override val state: PrefundedAccountTaskState,
    @JsonProperty("actionable")
    override val actionable: Boolean? = null,
    @JsonProperty("ctaText")
    override val ctaText: String? = null,
    @JsonProperty("isRequired")
    override val isRequired: Boolean? = null,
    @JsonProperty("webBodyContent") @JsonSetter(nulls = Nulls.AS_EMPTY)
    override val webBodyContent: List<CopyItem> = listOf(),
    @JsonProperty("mobileBodyContent") @JsonSetter(nulls = Nulls.AS_EMPTY)
    override val mobileBodyContent: List<CopyItem> = listOf(),
    @JsonProperty("requiredDocuments")
    val requiredDocuments: PendingAccountTaskIdentityDocuments? = null,
    @JsonProperty("birthDate")
    val birthDate: LocalDate? = null,
    @JsonProperty("previouslySubmitted")
    val previouslySubmitted: Boolean? = null
  ) : PrefundedAccountTask(headline, description, state, actionable, ctaText, isRequired, webBodyContent, mobileBodyContent) {
    fun copyToBuilder(): Builder = with(this)

    class Builder {
      private var headline: String? = null
      private var description: String? = null
      private var state: PrefundedAccountTaskState? = null
      private var actionable: Boolean? = null
      private var ctaText: String? = null
      private var isRequired: Boolean? = null
      private var webBodyContent: MutableList<CopyItem>? = ArrayList()
      private var mobileBodyContent: MutableList<CopyItem>? = ArrayList()
      private var requiredDocuments: PendingAccountTaskIdentityDocuments? = null
      private var birthDate: LocalDate? = null
      private var previouslySubmitted: Boolean? = null
      fun headline(headline: String?): Builder = apply { this.headline = headline }
      fun description(description: String?): Builder = apply { this.description = description }
      fun state(state: PrefundedAccountTaskState?): Builder = apply { this.state = state }
      fun actionable(actionable: Boolean?): Builder = apply { this.actionable = actionable }
      fun ctaText(ctaText: String?): Builder = apply { this.ctaText = ctaText }
      fun isRequired(isRequired: Boolean?): Builder = apply { this.isRequired = isRequired }
      fun webBodyContent(webBodyContent: List<CopyItem>?): Builder = apply { this.webBodyContent = webBodyContent?.toMutableList() }
      fun addWebBodyContent(vararg webBodyContent: CopyItem): Builder = apply { this.webBodyContent?.addAll(webBodyContent) }
      fun mobileBodyContent(mobileBodyContent: List<CopyItem>?): Builder = apply { this.mobileBodyContent = mobileBodyContent?.toMutableList() }
      fun addMobileBodyContent(vararg mobileBodyContent: CopyItem): Builder = apply { this.mobileBodyContent?.addAll(mobileBodyContent) }
      fun requiredDocuments(requiredDocuments: PendingAccountTaskIdentityDocuments?): Builder = apply { this.requiredDocuments = requiredDocuments }
      fun birthDate(birthDate: LocalDate?): Builder = apply { this.birthDate = birthDate }
      fun previouslySubmitted(previouslySubmitted: Boolean?): Builder = apply { this.previouslySubmitted = previouslySubmitted }
      private fun validate() {
        require(headline != null) { "CustomerVerificationTortarixProofOfIdentityPrefundedAccountSubtask: Required property headline is null" }
        require(state != null) { "CustomerVerificationTortarixProofOfIdentityPrefundedAccountSubtask: Required property state is null" }
        require(webBodyContent != null) { "CustomerVerificationTortarixProofOfIdentityPrefundedAccountSubtask: Required property webBodyContent is null" }
        require(mobileBodyContent != null) { "CustomerVerificationTortarixProofOfIdentityPrefundedAccountSubtask: Required property mobileBodyContent is null" }
      }
      fun build(): CustomerVerificationTortarixProofOfIdentityPrefundedAccountSubtask {
        validate()
        return CustomerVerificationTortarixProofOfIdentityPrefundedAccountSubtask(headline!!, description, state!!, actionable, ctaText, isRequired, webBodyContent!!, mobileBodyContent!!, requiredDocuments, birthDate, previouslySubmitted)
      }
      fun buildForTesting(): CustomerVerificationTortarixProofOfIdentityPrefundedAccountSubtask = build()
    }

    companion object {
      @JvmStatic
      fun with(): Builder = Builder()

      @JvmStatic
      fun with(that: CustomerVerificationTortarixProofOfIdentityPrefundedAccountSubtask): Builder = Builder().headline(that.headline).description(that.description).state(that.state).actionable(that.actionable).ctaText(that.ctaText).isRequired(that.isRequired).webBodyContent(that.webBodyContent).mobileBodyContent(that.mobileBodyContent).requiredDocuments(that.requiredDocuments).birthDate(that.birthDate).previouslySubmitted(that.previouslySubmitted)
    }
  }

  @JsonClassDescription("")
  data class DebitAccountStatusPrefundedAccountTask(
    @JsonProperty("headline")
    override val headline: String,
    @JsonProperty("description")
    override val description: String,
    @JsonProperty("state")
    override val state: PrefundedAccountTaskState,
    @JsonProperty("actionable")
    override val actionable: Boolean? = null,
    @JsonProperty("ctaText")
    override val ctaText: String? = null,
    @JsonProperty("isRequired")
    override val isRequired: Boolean? = null,
    @JsonProperty("webBodyContent") @JsonSetter(nulls = Nulls.AS_EMPTY)
    override val webBodyContent: List<CopyItem> = listOf(),
    @JsonProperty("mobileBodyContent") @JsonSetter(nulls = Nulls.AS_EMPTY)
    override val mobileBodyContent: List<CopyItem> = listOf(),
    @JsonProperty("status")
    val status: DebitAccountStatus
  ) : PrefundedAccountTask(headline, description, state, actionable, ctaText, isRequired, webBodyContent, mobileBodyContent) {
    fun copyToBuilder(): Builder = with(this)

    class Builder {
      private var headline: String? = null
      private var description: String? = null
      private var state: PrefundedAccountTaskState? = null
      private var actionable: Boolean? = null
      private var ctaText: String? = null
      private var isRequired: Boolean? = null
      private var webBodyContent: MutableList<CopyItem>? = ArrayList()
      private var mobileBodyContent: MutableList<CopyItem>? = ArrayList()
      private var status: DebitAccountStatus? = null
      fun headline(headline: String?): Builder = apply { this.headline = headline }
      fun description(description: String?): Builder = apply { this.description = description }
      fun state(state: PrefundedAccountTaskState?): Builder = apply { this.state = state }
      fun actionable(actionable: Boolean?): Builder = apply { this.actionable = actionable }
      fun ctaText(ctaText: String?): Builder = apply { this.ctaText = ctaText }
      fun isRequired(isRequired: Boolean?): Builder = apply { this.isRequired = isRequired }
      fun webBodyContent(webBodyContent: List<CopyItem>?): Builder = apply { this.webBodyContent = webBodyContent?.toMutableList() }
      fun addWebBodyContent(vararg webBodyContent: CopyItem): Builder = apply { this.webBodyContent?.addAll(webBodyContent) }
      fun mobileBodyContent(mobileBodyContent: List<CopyItem>?): Builder = apply { this.mobileBodyContent = mobileBodyContent?.toMutableList() }
      fun addMobileBodyContent(vararg mobileBodyContent: CopyItem): Builder = apply { this.mobileBodyContent?.addAll(mobileBodyContent) }
      fun status(status: DebitAccountStatus?): Builder = apply { this.status = status }
      private fun validate() {
        require(headline != null) { "DebitAccountStatusPrefundedAccountTask: Required property headline is null" }
        require(description != null) { "DebitAccountStatusPrefundedAccountTask: Required property description is null" }
        require(state != null) { "DebitAccountStatusPrefundedAccountTask: Required property state is null" }
        require(webBodyContent != null) { "DebitAccountStatusPrefundedAccountTask: Required property webBodyContent is null" }
        require(mobileBodyContent != null) { "DebitAccountStatusPrefundedAccountTask: Required property mobileBodyContent is null" }
        require(status != null) { "DebitAccountStatusPrefundedAccountTask: Required property status is null" }
      }
      fun build(): DebitAccountStatusPrefundedAccountTask {
        validate()
        return DebitAccountStatusPrefundedAccountTask(headline!!, description!!, state!!, actionable, ctaText, isRequired, webBodyContent!!, mobileBodyContent!!, status!!)
      }
      fun buildForTesting(): DebitAccountStatusPrefundedAccountTask = build()
    }

    companion object {
      @JvmStatic
      fun with(): Builder = Builder()

      @JvmStatic
      fun with(that: DebitAccountStatusPrefundedAccountTask): Builder = Builder().headline(that.headline).description(that.description).state(that.state).actionable(that.actionable).ctaText(that.ctaText).isRequired(that.isRequired).webBodyContent(that.webBodyContent).mobileBodyContent(that.mobileBodyContent).status(that.status)
    }
  }

  @JsonClassDescription("")
  data class DirectDepositPrefundedAccountTask(
    @JsonProperty("headline")
    override val headline: String,
    @JsonProperty("description")
    override val description: String? = null,
    @JsonProperty("state")
    override val state: PrefundedAccountTaskState,
    @JsonProperty("actionable")
    override val actionable: Boolean? = null,
    @JsonProperty("ctaText")
    override val ctaText: String? = null,
    @JsonProperty("isRequired")
    override val isRequired: Boolean? = null,
    @JsonProperty("webBodyContent") @JsonSetter(nulls = Nulls.AS_EMPTY)
    override val webBodyContent: List<CopyItem> = listOf(),
    @JsonProperty("mobileBodyContent") @JsonSetter(nulls = Nulls.AS_EMPTY)
    override val mobileBodyContent: List<CopyItem> = listOf()
  ) : PrefundedAccountTask(headline, description, state, actionable, ctaText, isRequired, webBodyContent, mobileBodyContent) {
    fun copyToBuilder(): Builder = with(this)

    class Builder {
      private var headline: String? = null
      private var description: String? = null
      private var state: PrefundedAccountTaskState? = null
      private var actionable: Boolean? = null
      private var ctaText: String? = null
      private var isRequired: Boolean? = null
      private var webBodyContent: MutableList<CopyItem>? = ArrayList()
      private var mobileBodyContent: MutableList<CopyItem>? = ArrayList()
      fun headline(headline: String?): Builder = apply { this.headline = headline }
      fun description(description: String?): Builder = apply { this.description = description }
      fun state(state: PrefundedAccountTaskState?): Builder = apply { this.state = state }
      fun actionable(actionable: Boolean?): Builder = apply { this.actionable = actionable }
      fun ctaText(ctaText: String?): Builder = apply { this.ctaText = ctaText }
      fun isRequired(isRequired: Boolean?): Builder = apply { this.isRequired = isRequired }
      fun webBodyContent(webBodyContent: List<CopyItem>?): Builder = apply { this.webBodyContent = webBodyContent?.toMutableList() }
      fun addWebBodyContent(vararg webBodyContent: CopyItem): Builder = apply { this.webBodyContent?.addAll(webBodyContent) }
      fun mobileBodyContent(mobileBodyContent: List<CopyItem>?): Builder = apply { this.mobileBodyContent = mobileBodyContent?.toMutableList() }
      fun addMobileBodyContent(vararg mobileBodyContent: CopyItem): Builder = apply { this.mobileBodyContent?.addAll(mobileBodyContent) }
      private fun validate() {
        require(headline != null) { "DirectDepositPrefundedAccountTask: Required property headline is null" }
        require(state != null) { "DirectDepositPrefundedAccountTask: Required property state is null" }
        require(webBodyContent != null) { "DirectDepositPrefundedAccountTask: Required property webBodyContent is null" }
        require(mobileBodyContent != null) { "DirectDepositPrefundedAccountTask: Required property mobileBodyContent is null" }
      }
      fun build(): DirectDepositPrefundedAccountTask {
        validate()
        return DirectDepositPrefundedAccountTask(headline!!, description, state!!, actionable, ctaText, isRequired, webBodyContent!!, mobileBodyContent!!)
      }
      fun buildForTesting(): DirectDepositPrefundedAccountTask = build()
    }

    companion object {
      @JvmStatic
      fun with(): Builder = Builder()

      @JvmStatic
      fun with(that: DirectDepositPrefundedAccountTask): Builder = Builder().headline(that.headline).description(that.description).state(that.state).actionable(that.actionable).ctaText(that.ctaText).isRequired(that.isRequired).webBodyContent(that.webBodyContent).mobileBodyContent(that.mobileBodyContent)
    }
  }

  @JsonClassDescription("")
  data class EmailPrefundedAccountTask(
    @JsonProperty("headline")
    override val headline: String,
    @JsonProperty("description")
    override val description: String? = null,
    @JsonProperty("state")
    override val state: PrefundedAccountTaskState,
    @JsonProperty("actionable")
    override val actionable: Boolean? = null,
    @JsonProperty("ctaText")
    override val ctaText: String? = null,
    @JsonProperty("isRequired")
    override val isRequired: Boolean? = null,
    @JsonProperty("webBodyContent") @JsonSetter(nulls = Nulls.AS_EMPTY)
    override val webBodyContent: List<CopyItem> = listOf(),
    @JsonProperty("mobileBodyContent") @JsonSetter(nulls = Nulls.AS_EMPTY)
    override val mobileBodyContent: List<CopyItem> = listOf()
  ) : PrefundedAccountTask(headline, description, state, actionable, ctaText, isRequired, webBodyContent, mobileBodyContent) {
    fun copyToBuilder(): Builder = with(this)

    class Builder {
      private var headline: String? = null
      private var description: String? = null
      private var state: PrefundedAccountTaskState? = null
      private var actionable: Boolean? = null
      private var ctaText: String? = null
      private var isRequired: Boolean? = null
      private var webBodyContent: MutableList<CopyItem>? = ArrayList()
      private var mobileBodyContent: MutableList<CopyItem>? = ArrayList()
      fun headline(headline: String?): Builder = apply { this.headline = headline }
      fun description(description: String?): Builder = apply { this.description = description }
      fun state(state: PrefundedAccountTaskState?): Builder = apply { this.state = state }
      fun actionable(actionable: Boolean?): Builder = apply { this.actionable = actionable }
      fun ctaText(ctaText: String?): Builder = apply { this.ctaText = ctaText }
      fun isRequired(isRequired: Boolean?): Builder = apply { this.isRequired = isRequired }
      fun webBodyContent(webBodyContent: List<CopyItem>?): Builder = apply { this.webBodyContent = webBodyContent?.toMutableList() }
      fun addWebBodyContent(vararg webBodyContent: CopyItem): Builder = apply { this.webBodyContent?.addAll(webBodyContent) }
      fun mobileBodyContent(mobileBodyContent: List<CopyItem>?): Builder = apply { this.mobileBodyContent = mobileBodyContent?.toMutableList() }
      fun addMobileBodyContent(vararg mobileBodyContent: CopyItem): Builder = apply { this.mobileBodyContent?.addAll(mobileBodyContent) }
      private fun validate() {
        require(headline != null) { "EmailPrefundedAccountTask: Required property headline is null" }
        require(state != null) { "EmailPrefundedAccountTask: Required property state is null" }
        require(webBodyContent != null) { "EmailPrefundedAccountTask: Required property webBodyContent is null" }
        require(mobileBodyContent != null) { "EmailPrefundedAccountTask: Required property mobileBodyContent is null" }
      }
      fun build(): EmailPrefundedAccountTask {
        validate()
        return EmailPrefundedAccountTask(headline!!, description, state!!, actionable, ctaText, isRequired, webBodyContent!!, mobileBodyContent!!)
      }
      fun buildForTesting(): EmailPrefundedAccountTask = build()
    }

    companion object {
      @JvmStatic
      fun with(): Builder = Builder()

      @JvmStatic
      fun with(that: EmailPrefundedAccountTask): Builder = Builder().headline(that.headline).description(that.description).state(that.state).actionable(that.actionable).ctaText(that.ctaText).isRequired(that.isRequired).webBodyContent(that.webBodyContent).mobileBodyContent(that.mobileBodyContent)
    }
  }

  @JsonClassDescription("")
  data class ExternalAccountFundingPrefundedAccountTask(
    @JsonProperty("headline")
    override val headline: String,
    @JsonProperty("description")
    override val description: String? = null,
    @JsonProperty("state")
    override val state: PrefundedAccountTaskState,
    @JsonProperty("actionable")
    override val actionable: Boolean? = null,
    @JsonProperty("ctaText")
    override val ctaText: String? = null,
    @JsonProperty("isRequired")
    override val isRequired: Boolean? = null,
    @JsonProperty("webBodyContent") @JsonSetter(nulls = Nulls.AS_EMPTY)
    override val webBodyContent: List<CopyItem> = listOf(),
    @JsonProperty("mobileBodyContent") @JsonSetter(nulls = Nulls.AS_EMPTY)
    override val mobileBodyContent: List<CopyItem> = listOf()
  ) : PrefundedAccountTask(headline, description, state, actionable, ctaText, isRequired, webBodyContent, mobileBodyContent) {
    fun copyToBuilder(): Builder = with(this)

    class Builder {
      private var headline: String? = null
      private var description: String? = null
      private var state: PrefundedAccountTaskState? = null
      private var actionable: Boolean? = null
      private var ctaText: String? = null
      private var isRequired: Boolean? = null
      private var webBodyContent: MutableList<CopyItem>? = ArrayList()
      private var mobileBodyContent: MutableList<CopyItem>? = ArrayList()
      fun headline(headline: String?): Builder = apply { this.headline = headline }
      fun description(description: String?): Builder = apply { this.description = description }
      fun state(state: PrefundedAccountTaskState?): Builder = apply { this.state = state }
      fun actionable(actionable: Boolean?): Builder = apply { this.actionable = actionable }
      fun ctaText(ctaText: String?): Builder = apply { this.ctaText = ctaText }
      fun isRequired(isRequired: Boolean?): Builder = apply { this.isRequired = isRequired }
      fun webBodyContent(webBodyContent: List<CopyItem>?): Builder = apply { this.webBodyContent = webBodyContent?.toMutableList() }
      fun addWebBodyContent(vararg webBodyContent: CopyItem): Builder = apply { this.webBodyContent?.addAll(webBodyContent) }
      fun mobileBodyContent(mobileBodyContent: List<CopyItem>?): Builder = apply { this.mobileBodyContent = mobileBodyContent?.toMutableList() }
      fun addMobileBodyContent(vararg mobileBodyContent: CopyItem): Builder = apply { this.mobileBodyContent?.addAll(mobileBodyContent) }
      private fun validate() {
        require(headline != null) { "ExternalAccountFundingPrefundedAccountTask: Required property headline is null" }
        require(state != null) { "ExternalAccountFundingPrefundedAccountTask: Required property state is null" }
        require(webBodyContent != null) { "ExternalAccountFundingPrefundedAccountTask: Required property webBodyContent is null" }
        require(mobileBodyContent != null) { "ExternalAccountFundingPrefundedAccountTask: Required property mobileBodyContent is null" }
      }
      fun build(): ExternalAccountFundingPrefundedAccountTask {
        validate()
        return ExternalAccountFundingPrefundedAccountTask(headline!!, description, state!!, actionable, ctaText, isRequired, webBodyContent!!, mobileBodyContent!!)
      }
      fun buildForTesting(): ExternalAccountFundingPrefundedAccountTask = build()
    }

    companion object {
      @JvmStatic
      fun with(): Builder = Builder()

      @JvmStatic
      fun with(that: ExternalAccountFundingPrefundedAccountTask): Builder = Builder().headline(that.headline).description(that.description).state(that.state).actionable(that.actionable).ctaText(that.ctaText).isRequired(that.isRequired).webBodyContent(that.webBodyContent).mobileBodyContent(that.mobileBodyContent)
    }
  }

  @JsonClassDescription("")
  data class FundAccountPrefundedAccountTask(
    @JsonProperty("headline")
    override val headline: String,
    @JsonProperty("description")
    override val description: String? = null,
    @JsonProperty("state")
    override val state: PrefundedAccountTaskState,
    @JsonProperty("actionable")
    override val actionable: Boolean? = null,
    @JsonProperty("ctaText")
    override val ctaText: String? = null,
    @JsonProperty("isRequired")
    override val isRequired: Boolean? = null,
    @JsonProperty("webBodyContent") @JsonSetter(nulls = Nulls.AS_EMPTY)
    override val webBodyContent: List<CopyItem> = listOf(),
    @JsonProperty("mobileBodyContent") @JsonSetter(nulls = Nulls.AS_EMPTY)
    override val mobileBodyContent: List<CopyItem> = listOf(),
    @JsonProperty("showTransferButton")
    val showTransferButton: Boolean? = null
  ) : PrefundedAccountTask(headline, description, state, actionable, ctaText, isRequired, webBodyContent, mobileBodyContent) {
    fun copyToBuilder(): Builder = with(this)

    class Builder {
      private var headline: String? = null
      private var description: String? = null
      private var state: PrefundedAccountTaskState? = null
      private var actionable: Boolean? = null
      private var ctaText: String? = null
      private var isRequired: Boolean? = null
      private var webBodyContent: MutableList<CopyItem>? = ArrayList()
      private var mobileBodyContent: MutableList<CopyItem>? = ArrayList()
      private var showTransferButton: Boolean? = null
      fun headline(headline: String?): Builder = apply { this.headline = headline }
      fun description(description: String?): Builder = apply { this.description = description }
      fun state(state: PrefundedAccountTaskState?): Builder = apply { this.state = state }
      fun actionable(actionable: Boolean?): Builder = apply { this.actionable = actionable }
      fun ctaText(ctaText: String?): Builder = apply { this.ctaText = ctaText }
      fun isRequired(isRequired: Boolean?): Builder = apply { this.isRequired = isRequired }
      fun webBodyContent(webBodyContent: List<CopyItem>?): Builder = apply { this.webBodyContent = webBodyContent?.toMutableList() }
      fun addWebBodyContent(vararg webBodyContent: CopyItem): Builder = apply { this.webBodyContent?.addAll(webBodyContent) }
      fun mobileBodyContent(mobileBodyContent: List<CopyItem>?): Builder = apply { this.mobileBodyContent = mobileBodyContent?.toMutableList() }
      fun addMobileBodyContent(vararg mobileBodyContent: CopyItem): Builder = apply { this.mobileBodyContent?.addAll(mobileBodyContent) }
      fun showTransferButton(showTransferButton: Boolean?): Builder = apply { this.showTransferButton = showTransferButton }
      private fun validate() {
        require(headline != null) { "FundAccountPrefundedAccountTask: Required property headline is null" }
        require(state != null) { "FundAccountPrefundedAccountTask: Required property state is null" }
        require(webBodyContent != null) { "FundAccountPrefundedAccountTask: Required property webBodyContent is null" }
        require(mobileBodyContent != null) { "FundAccountPrefundedAccountTask: Required property mobileBodyContent is null" }
      }
      fun build(): FundAccountPrefundedAccountTask {
        validate()
        return FundAccountPrefundedAccountTask(headline!!, description, state!!, actionable, ctaText, isRequired, webBodyContent!!, mobileBodyContent!!, showTransferButton)
      }
      fun buildForTesting(): FundAccountPrefundedAccountTask = build()
    }

    companion object {
      @JvmStatic
      fun with(): Builder = Builder()

      @JvmStatic
      fun with(that: FundAccountPrefundedAccountTask): Builder = Builder().headline(that.headline).description(that.description).state(that.state).actionable(that.actionable).ctaText(that.ctaText).isRequired(that.isRequired).webBodyContent(that.webBodyContent).mobileBodyContent(that.mobileBodyContent).showTransferButton(that.showTransferButton)
    }
  }

  @JsonClassDescription("")
  data class FundsArrivePrefundedAccountTask(
    @JsonProperty("headline")
    override val headline: String,
    @JsonProperty("description")
    override val description: String? = null,
    @JsonProperty("state")
    override val state: PrefundedAccountTaskState,
    @JsonProperty("actionable")
    override val actionable: Boolean? = null,
    @JsonProperty("ctaText")
    override val ctaText: String? = null,
    @JsonProperty("isRequired")
    override val isRequired: Boolean? = null,
    @JsonProperty("webBodyContent") @JsonSetter(nulls = Nulls.AS_EMPTY)
    override val webBodyContent: List<CopyItem> = listOf(),
    @JsonProperty("mobileBodyContent") @JsonSetter(nulls = Nulls.AS_EMPTY)
    override val mobileBodyContent: List<CopyItem> = listOf()
  ) : PrefundedAccountTask(headline, description, state, actionable, ctaText, isRequired, webBodyContent, mobileBodyContent) {
    fun copyToBuilder(): Builder = with(this)

    class Builder {
      private var headline: String? = null
      private var description: String? = null
      private var state: PrefundedAccountTaskState? = null
      private var actionable: Boolean? = null
      private var ctaText: String? = null
      private var isRequired: Boolean? = null
      private var webBodyContent: MutableList<CopyItem>? = ArrayList()
      private var mobileBodyContent: MutableList<CopyItem>? = ArrayList()
      fun headline(headline: String?): Builder = apply { this.headline = headline }
      fun description(description: String?): Builder = apply { this.description = description }
      fun state(state: PrefundedAccountTaskState?): Builder = apply { this.state = state }
      fun actionable(actionable: Boolean?): Builder = apply { this.actionable = actionable }
      fun ctaText(ctaText: String?): Builder = apply { this.ctaText = ctaText }
      fun isRequired(isRequired: Boolean?): Builder = apply { this.isRequired = isRequired }
      fun webBodyContent(webBodyContent: List<CopyItem>?): Builder = apply { this.webBodyContent = webBodyContent?.toMutableList() }
      fun addWebBodyContent(vararg webBodyContent: CopyItem): Builder = apply { this.webBodyContent?.addAll(webBodyContent) }
      fun mobileBodyContent(mobileBodyContent: List<CopyItem>?): Builder = apply { this.mobileBodyContent = mobileBodyContent?.toMutableList() }
      fun addMobileBodyContent(vararg mobileBodyContent: CopyItem): Builder = apply { this.mobileBodyContent?.addAll(mobileBodyContent) }
      private fun validate() {
        require(headline != null) { "FundsArrivePrefundedAccountTask: Required property headline is null" }
        require(state != null) { "FundsArrivePrefundedAccountTask: Required property state is null" }
        require(webBodyContent != null) { "FundsArrivePrefundedAccountTask: Required property webBodyContent is null" }
        require(mobileBodyContent != null) { "FundsArrivePrefundedAccountTask: Required property mobileBodyContent is null" }
      }
      fun build(): FundsArrivePrefundedAccountTask {
        validate()
        return FundsArrivePrefundedAccountTask(headline!!, description, state!!, actionable, ctaText, isRequired, webBodyContent!!, mobileBodyContent!!)
      }
      fun buildForTesting(): FundsArrivePrefundedAccountTask = build()
    }

    companion object {
      @JvmStatic
      fun with(): Builder = Builder()

      @JvmStatic
      fun with(that: FundsArrivePrefundedAccountTask): Builder = Builder().headline(that.headline).description(that.description).state(that.state).actionable(that.actionable).ctaText(that.ctaText).isRequired(that.isRequired).webBodyContent(that.webBodyContent).mobileBodyContent(that.mobileBodyContent)
    }
  }

  @JsonClassDescription("")
  data class InvestFundsPrefundedAccountTask(
    @JsonProperty("headline")
    override val headline: String,
    @JsonProperty("description")
    override val description: String? = null,
    @JsonProperty("state")
    override val state: PrefundedAccountTaskState,
    @JsonProperty("actionable")
    override val actionable: Boolean? = null,
    @JsonProperty("ctaText")
    override val ctaText: String? = null,
    @JsonProperty("isRequired")
    override val isRequired: Boolean? = null,
    @JsonProperty("webBodyContent") @JsonSetter(nulls = Nulls.AS_EMPTY)
    override val webBodyContent: List<CopyItem> = listOf(),
    @JsonProperty("mobileBodyContent") @JsonSetter(nulls = Nulls.AS_EMPTY)
    override val mobileBodyContent: List<CopyItem> = listOf(),
    @JsonProperty("isFasterCrossAccountTransfer")
    val isFasterCrossAccountTransfer: Boolean? = null
  ) : PrefundedAccountTask(headline, description, state, actionable, ctaText, isRequired, webBodyContent, mobileBodyContent) {
    fun copyToBuilder(): Builder = with(this)

    class Builder {
      private var headline: String? = null
      private var description: String? = null
      private var state: PrefundedAccountTaskState? = null
      private var actionable: Boolean? = null
      private var ctaText: String? = null
      private var isRequired: Boolean? = null
      private var webBodyContent: MutableList<CopyItem>? = ArrayList()
      private var mobileBodyContent: MutableList<CopyItem>? = ArrayList()
      private var isFasterCrossAccountTransfer: Boolean? = null
      fun headline(headline: String?): Builder = apply { this.headline = headline }
      fun description(description: String?): Builder = apply { this.description = description }
      fun state(state: PrefundedAccountTaskState?): Builder = apply { this.state = state }
      fun actionable(actionable: Boolean?): Builder = apply { this.actionable = actionable }
      fun ctaText(ctaText: String?): Builder = apply { this.ctaText = ctaText }
      fun isRequired(isRequired: Boolean?): Builder = apply { this.isRequired = isRequired }
      fun webBodyContent(webBodyContent: List<CopyItem>?): Builder = apply { this.webBodyContent = webBodyContent?.toMutableList() }
      fun addWebBodyContent(vararg webBodyContent: CopyItem): Builder = apply { this.webBodyContent?.addAll(webBodyContent) }
      fun mobileBodyContent(mobileBodyContent: List<CopyItem>?): Builder = apply { this.mobileBodyContent = mobileBodyContent?.toMutableList() }
      fun addMobileBodyContent(vararg mobileBodyContent: CopyItem): Builder = apply { this.mobileBodyContent?.addAll(mobileBodyContent) }
      fun isFasterCrossAccountTransfer(isFasterCrossAccountTransfer: Boolean?): Builder = apply { this.isFasterCrossAccountTransfer = isFasterCrossAccountTransfer }
      private fun validate() {
        require(headline != null) { "InvestFundsPrefundedAccountTask: Required property headline is null" }
        require(state != null) { "InvestFundsPrefundedAccountTask: Required property state is null" }
        require(webBodyContent != null) { "InvestFundsPrefundedAccountTask: Required property webBodyContent is null" }
        require(mobileBodyContent != null) { "InvestFundsPrefundedAccountTask: Required property mobileBodyContent is null" }
      }
      fun build(): InvestFundsPrefundedAccountTask {
        validate()
        return InvestFundsPrefundedAccountTask(headline!!, description, state!!, actionable, ctaText, isRequired, webBodyContent!!, mobileBodyContent!!, isFasterCrossAccountTransfer)
      }
      fun buildForTesting(): InvestFundsPrefundedAccountTask = build()
    }

    companion object {
      @JvmStatic
      fun with(): Builder = Builder()

      @JvmStatic
      fun with(that: InvestFundsPrefundedAccountTask): Builder = Builder().headline(that.headline).description(that.description).state(that.state).actionable(that.actionable).ctaText(that.ctaText).isRequired(that.isRequired).webBodyContent(that.webBodyContent).mobileBodyContent(that.mobileBodyContent).isFasterCrossAccountTransfer(that.isFasterCrossAccountTransfer)
    }
  }

  @JsonClassDescription("")
  data class JointAccessPrefundedAccountTask(
    @JsonProperty("headline")
    override val headline: String,
    @JsonProperty("description")
    override val description: String? = null,
    @JsonProperty("state")
    override val state: PrefundedAccountTaskState,
    @JsonProperty("actionable")
    override val actionable: Boolean? = null,
    @JsonProperty("ctaText")
    override val ctaText: String? = null,
    @JsonProperty("isRequired")
    override val isRequired: Boolean? = null,
    @JsonProperty("webBodyContent") @JsonSetter(nulls = Nulls.AS_EMPTY)
    override val webBodyContent: List<CopyItem> = listOf(),
    @JsonProperty("mobileBodyContent") @JsonSetter(nulls = Nulls.AS_EMPTY)
    override val mobileBodyContent: List<CopyItem> = listOf(),
    @JsonProperty("secondaryEmail")
    val secondaryEmail: String? = null
  ) : PrefundedAccountTask(headline, description, state, actionable, ctaText, isRequired, webBodyContent, mobileBodyContent) {
    fun copyToBuilder(): Builder = with(this)

    class Builder {
      private var headline: String? = null
      private var description: String? = null
      private var state: PrefundedAccountTaskState? = null
      private var actionable: Boolean? = null
      private var ctaText: String? = null
      private var isRequired: Boolean? = null
      private var webBodyContent: MutableList<CopyItem>? = ArrayList()
      private var mobileBodyContent: MutableList<CopyItem>? = ArrayList()
      private var secondaryEmail: String? = null
      fun headline(headline: String?): Builder = apply { this.headline = headline }
      fun description(description: String?): Builder = apply { this.description = description }
      fun state(state: PrefundedAccountTaskState?): Builder = apply { this.state = state }
      fun actionable(actionable: Boolean?): Builder = apply { this.actionable = actionable }
      fun ctaText(ctaText: String?): Builder = apply { this.ctaText = ctaText }
      fun isRequired(isRequired: Boolean?): Builder = apply { this.isRequired = isRequired }
      fun webBodyContent(webBodyContent: List<CopyItem>?): Builder = apply { this.webBodyContent = webBodyContent?.toMutableList() }
      fun addWebBodyContent(vararg webBodyContent: CopyItem): Builder = apply { this.webBodyContent?.addAll(webBodyContent) }
      fun mobileBodyContent(mobileBodyContent: List<CopyItem>?): Builder = apply { this.mobileBodyContent = mobileBodyContent?.toMutableList() }
      fun addMobileBodyContent(vararg mobileBodyContent: CopyItem): Builder = apply { this.mobileBodyContent?.addAll(mobileBodyContent) }
      fun secondaryEmail(secondaryEmail: String?): Builder = apply { this.secondaryEmail = secondaryEmail }
      private fun validate() {
        require(headline != null) { "JointAccessPrefundedAccountTask: Required property headline is null" }
        require(state != null) { "JointAccessPrefundedAccountTask: Required property state is null" }
        require(webBodyContent != null) { "JointAccessPrefundedAccountTask: Required property webBodyContent is null" }
        require(mobileBodyContent != null) { "JointAccessPrefundedAccountTask: Required property mobileBodyContent is null" }
      }
      fun build(): JointAccessPrefundedAccountTask {
        validate()
        return JointAccessPrefundedAccountTask(headline!!, description, state!!, actionable, ctaText, isRequired, webBodyContent!!, mobileBodyContent!!, secondaryEmail)
      }
      fun buildForTesting(): JointAccessPrefundedAccountTask = build()
    }

    companion object {
      @JvmStatic
      fun with(): Builder = Builder()

      @JvmStatic
      fun with(that: JointAccessPrefundedAccountTask): Builder = Builder().headline(that.headline).description(that.description).state(that.state).actionable(that.actionable).ctaText(that.ctaText).isRequired(that.isRequired).webBodyContent(that.webBodyContent).mobileBodyContent(that.mobileBodyContent).secondaryEmail(that.secondaryEmail)
    }
  }

  @JsonClassDescription("")
  data class MicrodepositVerificationPrefundedAccountTask(
    @JsonProperty("headline")
    override val headline: String,
    @JsonProperty("description")
    override val description: String? = null,
    @JsonProperty("state")
    override val state: PrefundedAccountTaskState,
    @JsonProperty("actionable")
    override val actionable: Boolean? = null,
    @JsonProperty("ctaText")
    override val ctaText: String? = null,
    @JsonProperty("isRequired")
    override val isRequired: Boolean? = null,
    @JsonProperty("webBodyContent") @JsonSetter(nulls = Nulls.AS_EMPTY)
    override val webBodyContent: List<CopyItem> = listOf(),
    @JsonProperty("mobileBodyContent") @JsonSetter(nulls = Nulls.AS_EMPTY)
    override val mobileBodyContent: List<CopyItem> = listOf(),
    @JsonProperty("microdepositVerification")
    val microdepositVerification: MicrodepositVerification
  ) : PrefundedAccountTask(headline, description, state, actionable, ctaText, isRequired, webBodyContent, mobileBodyContent) {
    fun copyToBuilder(): Builder = with(this)

    class Builder {
      private var headline: String? = null
      private var description: String? = null
      private var state: PrefundedAccountTaskState? = null
      private var actionable: Boolean? = null
      private var ctaText: String? = null
      private var isRequired: Boolean? = null
      private var webBodyContent: MutableList<CopyItem>? = ArrayList()
      private var mobileBodyContent: MutableList<CopyItem>? = ArrayList()
      private var microdepositVerification: MicrodepositVerification? = null
      fun headline(headline: String?): Builder = apply { this.headline = headline }
      fun description(description: String?): Builder = apply { this.description = description }
      fun state(state: PrefundedAccountTaskState?): Builder = apply { this.state = state }
      fun actionable(actionable: Boolean?): Builder = apply { this.actionable = actionable }
      fun ctaText(ctaText: String?): Builder = apply { this.ctaText = ctaText }
      fun isRequired(isRequired: Boolean?): Builder = apply { this.isRequired = isRequired }
      fun webBodyContent(webBodyContent: List<CopyItem>?): Builder = apply { this.webBodyContent = webBodyContent?.toMutableList() }
      fun addWebBodyContent(vararg webBodyContent: CopyItem): Builder = apply { this.webBodyContent?.addAll(webBodyContent) }
      fun mobileBodyContent(mobileBodyContent: List<CopyItem>?): Builder = apply { this.mobileBodyContent = mobileBodyContent?.toMutableList() }
      fun addMobileBodyContent(vararg mobileBodyContent: CopyItem): Builder = apply { this.mobileBodyContent?.addAll(mobileBodyContent) }
      fun microdepositVerification(microdepositVerification: MicrodepositVerification?): Builder = apply { this.microdepositVerification = microdepositVerification }
      private fun validate() {
        require(headline != null) { "MicrodepositVerificationPrefundedAccountTask: Required property headline is null" }
        require(state != null) { "MicrodepositVerificationPrefundedAccountTask: Required property state is null" }
        require(webBodyContent != null) { "MicrodepositVerificationPrefundedAccountTask: Required property webBodyContent is null" }
        require(mobileBodyContent != null) { "MicrodepositVerificationPrefundedAccountTask: Required property mobileBodyContent is null" }
        require(microdepositVerification != null) { "MicrodepositVerificationPrefundedAccountTask: Required property microdepositVerification is null" }
      }
      fun build(): MicrodepositVerificationPrefundedAccountTask {
        validate()
        return MicrodepositVerificationPrefundedAccountTask(headline!!, description, state!!, actionable, ctaText, isRequired, webBodyContent!!, mobileBodyContent!!, microdepositVerification!!)
      }
      fun buildForTesting(): MicrodepositVerificationPrefundedAccountTask = build()
    }

    companion object {
      @JvmStatic
      fun with(): Builder = Builder()

      @JvmStatic
      fun with(that: MicrodepositVerificationPrefundedAccountTask): Builder = Builder().headline(that.headline).description(that.description).state(that.state).actionable(that.actionable).ctaText(that.ctaText).isRequired(that.isRequired).webBodyContent(that.webBodyContent).mobileBodyContent(that.mobileBodyContent).microdepositVerification(that.microdepositVerification)
    }
  }

  @JsonClassDescription("")
  data class OpenAccountPrefundedAccountTask(
    @JsonProperty("headline")
    override val headline: String,
    @JsonProperty("description")
    override val description: String? = null,
    @JsonProperty("state")
    override val state: PrefundedAccountTaskState,
    @JsonProperty("actionable")
    override val actionable: Boolean? = null,
    @JsonProperty("ctaText")
    override val ctaText: String? = null,
    @JsonProperty("isRequired")
    override val isRequired: Boolean? = null,
    @JsonProperty("webBodyContent") @JsonSetter(nulls = Nulls.AS_EMPTY)
    override val webBodyContent: List<CopyItem> = listOf(),
    @JsonProperty("mobileBodyContent") @JsonSetter(nulls = Nulls.AS_EMPTY)
    override val mobileBodyContent: List<CopyItem> = listOf()
  ) : PrefundedAccountTask(headline, description, state, actionable, ctaText, isRequired, webBodyContent, mobileBodyContent) {
    fun copyToBuilder(): Builder = with(this)

    class Builder {
      private var headline: String? = null
      private var description: String? = null
      private var state: PrefundedAccountTaskState? = null
      private var actionable: Boolean? = null
      private var ctaText: String? = null
      private var isRequired: Boolean? = null
      private var webBodyContent: MutableList<CopyItem>? = ArrayList()
      private var mobileBodyContent: MutableList<CopyItem>? = ArrayList()
      fun headline(headline: String?): Builder = apply { this.headline = headline }
      fun description(description: String?): Builder = apply { this.description = description }
      fun state(state: PrefundedAccountTaskState?): Builder = apply { this.state = state }
      fun actionable(actionable: Boolean?): Builder = apply { this.actionable = actionable }
      fun ctaText(ctaText: String?): Builder = apply { this.ctaText = ctaText }
      fun isRequired(isRequired: Boolean?): Builder = apply { this.isRequired = isRequired }
      fun webBodyContent(webBodyContent: List<CopyItem>?): Builder = apply { this.webBodyContent = webBodyContent?.toMutableList() }
      fun addWebBodyContent(vararg webBodyContent: CopyItem): Builder = apply { this.webBodyContent?.addAll(webBodyContent) }
      fun mobileBodyContent(mobileBodyContent: List<CopyItem>?): Builder = apply { this.mobileBodyContent = mobileBodyContent?.toMutableList() }
      fun addMobileBodyContent(vararg mobileBodyContent: CopyItem): Builder = apply { this.mobileBodyContent?.addAll(mobileBodyContent) }
      private fun validate() {
        require(headline != null) { "OpenAccountPrefundedAccountTask: Required property headline is null" }
        require(state != null) { "OpenAccountPrefundedAccountTask: Required property state is null" }
        require(webBodyContent != null) { "OpenAccountPrefundedAccountTask: Required property webBodyContent is null" }
        require(mobileBodyContent != null) { "OpenAccountPrefundedAccountTask: Required property mobileBodyContent is null" }
      }
      fun build(): OpenAccountPrefundedAccountTask {
        validate()
        return OpenAccountPrefundedAccountTask(headline!!, description, state!!, actionable, ctaText, isRequired, webBodyContent!!, mobileBodyContent!!)
      }
      fun buildForTesting(): OpenAccountPrefundedAccountTask = build()
    }

    companion object {
      @JvmStatic
      fun with(): Builder = Builder()

      @JvmStatic
      fun with(that: OpenAccountPrefundedAccountTask): Builder = Builder().headline(that.headline).description(that.description).state(that.state).actionable(that.actionable).ctaText(that.ctaText).isRequired(that.isRequired).webBodyContent(that.webBodyContent).mobileBodyContent(that.mobileBodyContent)
    }
  }

  @JsonClassDescription("")
  data class RolloverAccountPrefundedAccountTask(
    @JsonProperty("headline")
    override val headline: String,
    @JsonProperty("description")
    override val description: String? = null,
    @JsonProperty("state")
    override val state: PrefundedAccountTaskState,
    @JsonProperty("actionable")
    override val actionable: Boolean? = null,
    @JsonProperty("ctaText")
    override val ctaText: String? = null,
    @JsonProperty("isRequired")
    override val isRequired: Boolean? = null,
    @JsonProperty("webBodyContent") @JsonSetter(nulls = Nulls.AS_EMPTY)
    override val webBodyContent: List<CopyItem> = listOf(),
    @JsonProperty("mobileBodyContent") @JsonSetter(nulls = Nulls.AS_EMPTY)
    override val mobileBodyContent: List<CopyItem> = listOf(),
    @JsonProperty("accountNumber")
    val accountNumber: String? = null,
    @JsonProperty("checkLockboxAddress")
    val checkLockboxAddress: String? = null,
    @JsonProperty("iraContributionMessage")
    val iraContributionMessage: String? = null,
    @JsonProperty("payableTo")
    val payableTo: String? = null,
    @JsonProperty("wireInstructions")
    val wireInstructions: WireInstructions? = null
  ) : PrefundedAccountTask(headline, description, state, actionable, ctaText, isRequired, webBodyContent, mobileBodyContent) {
    fun copyToBuilder(): Builder = with(this)

    class Builder {
      private var headline: String? = null
      private var description: String? = null
      private var state: PrefundedAccountTaskState? = null
      private var actionable: Boolean? = null
      private var ctaText: String? = null
      private var isRequired: Boolean? = null
      private var webBodyContent: MutableList<CopyItem>? = ArrayList()
      private var mobileBodyContent: MutableList<CopyItem>? = ArrayList()
      private var accountNumber: String? = null
      private var checkLockboxAddress: String? = null
      private var iraContributionMessage: String? = null
      private var payableTo: String? = null
      private var wireInstructions: WireInstructions? = null
      fun headline(headline: String?): Builder = apply { this.headline = headline }
      fun description(description: String?): Builder = apply { this.description = description }
      fun state(state: PrefundedAccountTaskState?): Builder = apply { this.state = state }
      fun actionable(actionable: Boolean?): Builder = apply { this.actionable = actionable }
      fun ctaText(ctaText: String?): Builder = apply { this.ctaText = ctaText }
      fun isRequired(isRequired: Boolean?): Builder = apply { this.isRequired = isRequired }
      fun webBodyContent(webBodyContent: List<CopyItem>?): Builder = apply { this.webBodyContent = webBodyContent?.toMutableList() }
      fun addWebBodyContent(vararg webBodyContent: CopyItem): Builder = apply { this.webBodyContent?.addAll(webBodyContent) }
      fun mobileBodyContent(mobileBodyContent: List<CopyItem>?): Builder = apply { this.mobileBodyContent = mobileBodyContent?.toMutableList() }
      fun addMobileBodyContent(vararg mobileBodyContent: CopyItem): Builder = apply { this.mobileBodyContent?.addAll(mobileBodyContent) }
      fun accountNumber(accountNumber: String?): Builder = apply { this.accountNumber = accountNumber }
      fun checkLockboxAddress(checkLockboxAddress: String?): Builder = apply { this.checkLockboxAddress = checkLockboxAddress }
      fun iraContributionMessage(iraContributionMessage: String?): Builder = apply { this.iraContributionMessage = iraContributionMessage }
      fun payableTo(payableTo: String?): Builder = apply { this.payableTo = payableTo }
      fun wireInstructions(wireInstructions: WireInstructions?): Builder = apply { this.wireInstructions = wireInstructions }
      private fun validate() {
        require(headline != null) { "RolloverAccountPrefundedAccountTask: Required property headline is null" }
        require(state != null) { "RolloverAccountPrefundedAccountTask: Required property state is null" }
        require(webBodyContent != null) { "RolloverAccountPrefundedAccountTask: Required property webBodyContent is null" }
        require(mobileBodyContent != null) { "RolloverAccountPrefundedAccountTask: Required property mobileBodyContent is null" }
      }
      fun build(): RolloverAccountPrefundedAccountTask {
        validate()
        return RolloverAccountPrefundedAccountTask(headline!!, description, state!!, actionable, ctaText, isRequired, webBodyContent!!, mobileBodyContent!!, accountNumber, checkLockboxAddress, iraContributionMessage, payableTo, wireInstructions)
      }
      fun buildForTesting(): RolloverAccountPrefundedAccountTask = build()
    }

    companion object {
      @JvmStatic
      fun with(): Builder = Builder()

      @JvmStatic
      fun with(that: RolloverAccountPrefundedAccountTask): Builder = Builder().headline(that.headline).description(that.description).state(that.state).actionable(that.actionable).ctaText(that.ctaText).isRequired(that.isRequired).webBodyContent(that.webBodyContent).mobileBodyContent(that.mobileBodyContent).accountNumber(that.accountNumber).checkLockboxAddress(that.checkLockboxAddress).iraContributionMessage(that.iraContributionMessage).payableTo(that.payableTo).wireInstructions(that.wireInstructions)
    }
  }

  @JsonClassDescription("")
  data class RolloverCollegeAccountPrefundedAccountTask(
    @JsonProperty("headline")
    override val headline: String,
    @JsonProperty("description")
    override val description: String? = null,
    @JsonProperty("state")
    override val state: PrefundedAccountTaskState,
    @JsonProperty("actionable")
    override val actionable: Boolean? = null,
    @JsonProperty("ctaText")
    override val ctaText: String? = null,
    @JsonProperty("isRequired")
    override val isRequired: Boolean? = null,
    @JsonProperty("webBodyContent") @JsonSetter(nulls = Nulls.AS_EMPTY)
    override val webBodyContent: List<CopyItem> = listOf(),
    @JsonProperty("mobileBodyContent") @JsonSetter(nulls = Nulls.AS_EMPTY)
    override val mobileBodyContent: List<CopyItem> = listOf()
  ) : PrefundedAccountTask(headline, description, state, actionable, ctaText, isRequired, webBodyContent, mobileBodyContent) {
    fun copyToBuilder(): Builder = with(this)

    class Builder {
      private var headline: String? = null
      private var description: String? = null
      private var state: PrefundedAccountTaskState? = null
      private var actionable: Boolean? = null
      private var ctaText: String? = null
      private var isRequired: Boolean? = null
      private var webBodyContent: MutableList<CopyItem>? = ArrayList()
      private var mobileBodyContent: MutableList<CopyItem>? = ArrayList()
      fun headline(headline: String?): Builder = apply { this.headline = headline }
      fun description(description: String?): Builder = apply { this.description = description }
      fun state(state: PrefundedAccountTaskState?): Builder = apply { this.state = state }
      fun actionable(actionable: Boolean?): Builder = apply { this.actionable = actionable }
      fun ctaText(ctaText: String?): Builder = apply { this.ctaText = ctaText }
      fun isRequired(isRequired: Boolean?): Builder = apply { this.isRequired = isRequired }
      fun webBodyContent(webBodyContent: List<CopyItem>?): Builder = apply { this.webBodyContent = webBodyContent?.toMutableList() }
      fun addWebBodyContent(vararg webBodyContent: CopyItem): Builder = apply { this.webBodyContent?.addAll(webBodyContent) }
      fun mobileBodyContent(mobileBodyContent: List<CopyItem>?): Builder = apply { this.mobileBodyContent = mobileBodyContent?.toMutableList() }
      fun addMobileBodyContent(vararg mobileBodyContent: CopyItem): Builder = apply { this.mobileBodyContent?.addAll(mobileBodyContent) }
      private fun validate() {
        require(headline != null) { "RolloverCollegeAccountPrefundedAccountTask: Required property headline is null" }
        require(state != null) { "RolloverCollegeAccountPrefundedAccountTask: Required property state is null" }
        require(webBodyContent != null) { "RolloverCollegeAccountPrefundedAccountTask: Required property webBodyContent is null" }
        require(mobileBodyContent != null) { "RolloverCollegeAccountPrefundedAccountTask: Required property mobileBodyContent is null" }
      }
      fun build(): RolloverCollegeAccountPrefundedAccountTask {
        validate()
        return RolloverCollegeAccountPrefundedAccountTask(headline!!, description, state!!, actionable, ctaText, isRequired, webBodyContent!!, mobileBodyContent!!)
      }
      fun buildForTesting(): RolloverCollegeAccountPrefundedAccountTask = build()
    }

    companion object {
      @JvmStatic
      fun with(): Builder = Builder()

      @JvmStatic
      fun with(that: RolloverCollegeAccountPrefundedAccountTask): Builder = Builder().headline(that.headline).description(that.description).state(that.state).actionable(that.actionable).ctaText(that.ctaText).isRequired(that.isRequired).webBodyContent(that.webBodyContent).mobileBodyContent(that.mobileBodyContent)
    }
  }

  @JsonClassDescription("")
  data class RothConversionFundsInvestPrefundedAccountTask(
    @JsonProperty("headline")
    override val headline: String,
    @JsonProperty("description")
    override val description: String? = null,
    @JsonProperty("state")
    override val state: PrefundedAccountTaskState,
    @JsonProperty("actionable")
    override val actionable: Boolean? = null,
    @JsonProperty("ctaText")
    override val ctaText: String? = null,
    @JsonProperty("isRequired")
    override val isRequired: Boolean? = null,
    @JsonProperty("webBodyContent") @JsonSetter(nulls = Nulls.AS_EMPTY)
    override val webBodyContent: List<CopyItem> = listOf(),
    @JsonProperty("mobileBodyContent") @JsonSetter(nulls = Nulls.AS_EMPTY)
    override val mobileBodyContent: List<CopyItem> = listOf()
  ) : PrefundedAccountTask(headline, description, state, actionable, ctaText, isRequired, webBodyContent, mobileBodyContent) {
    fun copyToBuilder(): Builder = with(this)

    class Builder {
      private var headline: String? = null
      private var description: String? = null
      private var state: PrefundedAccountTaskState? = null
      private var actionable: Boolean? = null
      private var ctaText: String? = null
      private var isRequired: Boolean? = null
      private var webBodyContent: MutableList<CopyItem>? = ArrayList()
      private var mobileBodyContent: MutableList<CopyItem>? = ArrayList()
      fun headline(headline: String?): Builder = apply { this.headline = headline }
      fun description(description: String?): Builder = apply { this.description = description }
      fun state(state: PrefundedAccountTaskState?): Builder = apply { this.state = state }
      fun actionable(actionable: Boolean?): Builder = apply { this.actionable = actionable }
      fun ctaText(ctaText: String?): Builder = apply { this.ctaText = ctaText }
      fun isRequired(isRequired: Boolean?): Builder = apply { this.isRequired = isRequired }
      fun webBodyContent(webBodyContent: List<CopyItem>?): Builder = apply { this.webBodyContent = webBodyContent?.toMutableList() }
      fun addWebBodyContent(vararg webBodyContent: CopyItem): Builder = apply { this.webBodyContent?.addAll(webBodyContent) }
      fun mobileBodyContent(mobileBodyContent: List<CopyItem>?): Builder = apply { this.mobileBodyContent = mobileBodyContent?.toMutableList() }
      fun addMobileBodyContent(vararg mobileBodyContent: CopyItem): Builder = apply { this.mobileBodyContent?.addAll(mobileBodyContent) }
      private fun validate() {
        require(headline != null) { "RothConversionFundsInvestPrefundedAccountTask: Required property headline is null" }
        require(state != null) { "RothConversionFundsInvestPrefundedAccountTask: Required property state is null" }
        require(webBodyContent != null) { "RothConversionFundsInvestPrefundedAccountTask: Required property webBodyContent is null" }
        require(mobileBodyContent != null) { "RothConversionFundsInvestPrefundedAccountTask: Required property mobileBodyContent is null" }
      }
      fun build(): RothConversionFundsInvestPrefundedAccountTask {
        validate()
        return RothConversionFundsInvestPrefundedAccountTask(headline!!, description, state!!, actionable, ctaText, isRequired, webBodyContent!!, mobileBodyContent!!)
      }
      fun buildForTesting(): RothConversionFundsInvestPrefundedAccountTask = build()
    }

    companion object {
      @JvmStatic
      fun with(): Builder = Builder()

      @JvmStatic
      fun with(that: RothConversionFundsInvestPrefundedAccountTask): Builder = Builder().headline(that.headline).description(that.description).state(that.state).actionable(that.actionable).ctaText(that.ctaText).isRequired(that.isRequired).webBodyContent(that.webBodyContent).mobileBodyContent(that.mobileBodyContent)
    }
  }

  @JsonClassDescription("")
  data class RothConversionTaxFormsPrefundedAccountTask(
    @JsonProperty("headline")
    override val headline: String,
    @JsonProperty("description")
    override val description: String? = null,
    @JsonProperty("state")
    override val state: PrefundedAccountTaskState,
    @JsonProperty("actionable")
    override val actionable: Boolean? = null,
    @JsonProperty("ctaText")
    override val ctaText: String? = null,
    @JsonProperty("isRequired")
    override val isRequired: Boolean? = null,
    @JsonProperty("webBodyContent") @JsonSetter(nulls = Nulls.AS_EMPTY)
    override val webBodyContent: List<CopyItem> = listOf(),
    @JsonProperty("mobileBodyContent") @JsonSetter(nulls = Nulls.AS_EMPTY)
    override val mobileBodyContent: List<CopyItem> = listOf()
  ) : PrefundedAccountTask(headline, description, state, actionable, ctaText, isRequired, webBodyContent, mobileBodyContent) {
    fun copyToBuilder(): Builder = with(this)

    class Builder {
      private var headline: String? = null
      private var description: String? = null
      private var state: PrefundedAccountTaskState? = null
      private var actionable: Boolean? = null
      private var ctaText: String? = null
      private var isRequired: Boolean? = null
      private var webBodyContent: MutableList<CopyItem>? = ArrayList()
      private var mobileBodyContent: MutableList<CopyItem>? = ArrayList()
      fun headline(headline: String?): Builder = apply { this.headline = headline }
      fun description(description: String?): Builder = apply { this.description = description }
      fun state(state: PrefundedAccountTaskState?): Builder = apply { this.state = state }
      fun actionable(actionable: Boolean?): Builder = apply { this.actionable = actionable }
      fun ctaText(ctaText: String?): Builder = apply { this.ctaText = ctaText }
      fun isRequired(isRequired: Boolean?): Builder = apply { this.isRequired = isRequired }
      fun webBodyContent(webBodyContent: List<CopyItem>?): Builder = apply { this.webBodyContent = webBodyContent?.toMutableList() }
      fun addWebBodyContent(vararg webBodyContent: CopyItem): Builder = apply { this.webBodyContent?.addAll(webBodyContent) }
      fun mobileBodyContent(mobileBodyContent: List<CopyItem>?): Builder = apply { this.mobileBodyContent = mobileBodyContent?.toMutableList() }
      fun addMobileBodyContent(vararg mobileBodyContent: CopyItem): Builder = apply { this.mobileBodyContent?.addAll(mobileBodyContent) }
      private fun validate() {
        require(headline != null) { "RothConversionTaxFormsPrefundedAccountTask: Required property headline is null" }
        require(state != null) { "RothConversionTaxFormsPrefundedAccountTask: Required property state is null" }
        require(webBodyContent != null) { "RothConversionTaxFormsPrefundedAccountTask: Required property webBodyContent is null" }
        require(mobileBodyContent != null) { "RothConversionTaxFormsPrefundedAccountTask: Required property mobileBodyContent is null" }
      }
      fun build(): RothConversionTaxFormsPrefundedAccountTask {
        validate()
        return RothConversionTaxFormsPrefundedAccountTask(headline!!, description, state!!, actionable, ctaText, isRequired, webBodyContent!!, mobileBodyContent!!)
      }
      fun buildForTesting(): RothConversionTaxFormsPrefundedAccountTask = build()
    }

    companion object {
      @JvmStatic
      fun with(): Builder = Builder()

      @JvmStatic
      fun with(that: RothConversionTaxFormsPrefundedAccountTask): Builder = Builder().headline(that.headline).description(that.description).state(that.state).actionable(that.actionable).ctaText(that.ctaText).isRequired(that.isRequired).webBodyContent(that.webBodyContent).mobileBodyContent(that.mobileBodyContent)
    }
  }

  @JsonClassDescription("")
  data class RothConversionTransferFundsPrefundedAccountTask(
    @JsonProperty("headline")
    override val headline: String,
    @JsonProperty("description")
    override val description: String? = null,
    @JsonProperty("state")
    override val state: PrefundedAccountTaskState,
    @JsonProperty("actionable")
    override val actionable: Boolean? = null,
    @JsonProperty("ctaText")
    override val ctaText: String? = null,
    @JsonProperty("isRequired")
    override val isRequired: Boolean? = null,
    @JsonProperty("webBodyContent") @JsonSetter(nulls = Nulls.AS_EMPTY)
    override val webBodyContent: List<CopyItem> = listOf(),
    @JsonProperty("mobileBodyContent") @JsonSetter(nulls = Nulls.AS_EMPTY)
    override val mobileBodyContent: List<CopyItem> = listOf()
  ) : PrefundedAccountTask(headline, description, state, actionable, ctaText, isRequired, webBodyContent, mobileBodyContent) {
    fun copyToBuilder(): Builder = with(this)

    class Builder {
      private var headline: String? = null
      private var description: String? = null
      private var state: PrefundedAccountTaskState? = null
      private var actionable: Boolean? = null
      private var ctaText: String? = null
      private var isRequired: Boolean? = null
      private var webBodyContent: MutableList<CopyItem>? = ArrayList()
      private var mobileBodyContent: MutableList<CopyItem>? = ArrayList()
      fun headline(headline: String?): Builder = apply { this.headline = headline }
      fun description(description: String?): Builder = apply { this.description = description }
      fun state(state: PrefundedAccountTaskState?): Builder = apply { this.state = state }
      fun actionable(actionable: Boolean?): Builder = apply { this.actionable = actionable }
      fun ctaText(ctaText: String?): Builder = apply { this.ctaText = ctaText }
      fun isRequired(isRequired: Boolean?): Builder = apply { this.isRequired = isRequired }
      fun webBodyContent(webBodyContent: List<CopyItem>?): Builder = apply { this.webBodyContent = webBodyContent?.toMutableList() }
      fun addWebBodyContent(vararg webBodyContent: CopyItem): Builder = apply { this.webBodyContent?.addAll(webBodyContent) }
      fun mobileBodyContent(mobileBodyContent: List<CopyItem>?): Builder = apply { this.mobileBodyContent = mobileBodyContent?.toMutableList() }
      fun addMobileBodyContent(vararg mobileBodyContent: CopyItem): Builder = apply { this.mobileBodyContent?.addAll(mobileBodyContent) }
      private fun validate() {
        require(headline != null) { "RothConversionTransferFundsPrefundedAccountTask: Required property headline is null" }
        require(state != null) { "RothConversionTransferFundsPrefundedAccountTask: Required property state is null" }
        require(webBodyContent != null) { "RothConversionTransferFundsPrefundedAccountTask: Required property webBodyContent is null" }
        require(mobileBodyContent != null) { "RothConversionTransferFundsPrefundedAccountTask: Required property mobileBodyContent is null" }
      }
      fun build(): RothConversionTransferFundsPrefundedAccountTask {
        validate()
        return RothConversionTransferFundsPrefundedAccountTask(headline!!, description, state!!, actionable, ctaText, isRequired, webBodyContent!!, mobileBodyContent!!)
      }
      fun buildForTesting(): RothConversionTransferFundsPrefundedAccountTask = build()
    }

    companion object {
      @JvmStatic
      fun with(): Builder = Builder()

      @JvmStatic
      fun with(that: RothConversionTransferFundsPrefundedAccountTask): Builder = Builder().headline(that.headline).description(that.description).state(that.state).actionable(that.actionable).ctaText(that.ctaText).isRequired(that.isRequired).webBodyContent(that.webBodyContent).mobileBodyContent(that.mobileBodyContent)
    }
  }

  @JsonClassDescription("")
  data class SpousalConsentPrefundedAccountTask(
    @JsonProperty("headline")
    override val headline: String,
    @JsonProperty("description")
    override val description: String? = null,
    @JsonProperty("state")
    override val state: PrefundedAccountTaskState,
    @JsonProperty("actionable")
    override val actionable: Boolean? = null,
    @JsonProperty("ctaText")
    override val ctaText: String? = null,
    @JsonProperty("isRequired")
    override val isRequired: Boolean? = null,
    @JsonProperty("webBodyContent") @JsonSetter(nulls = Nulls.AS_EMPTY)
    override val webBodyContent: List<CopyItem> = listOf(),
    @JsonProperty("mobileBodyContent") @JsonSetter(nulls = Nulls.AS_EMPTY)
    override val mobileBodyContent: List<CopyItem> = listOf(),
    @JsonProperty("accountName")
    val accountName: String,
    @JsonProperty("consentFormUrl")
    val consentFormUrl: String,
    @JsonProperty("identityDocuments")
    val identityDocuments: PendingAccountTaskIdentityDocuments? = null
  ) : PrefundedAccountTask(headline, description, state, actionable, ctaText, isRequired, webBodyContent, mobileBodyContent) {
    fun copyToBuilder(): Builder = with(this)

    class Builder {
      private var headline: String? = null
      private var description: String? = null
      private var state: PrefundedAccountTaskState? = null
      private var actionable: Boolean? = null
      private var ctaText: String? = null
      private var isRequired: Boolean? = null
      private var webBodyContent: MutableList<CopyItem>? = ArrayList()
      private var mobileBodyContent: MutableList<CopyItem>? = ArrayList()
      private var accountName: String? = null
      private var consentFormUrl: String? = null
      private var identityDocuments: PendingAccountTaskIdentityDocuments? = null
      fun headline(headline: String?): Builder = apply { this.headline = headline }
      fun description(description: String?): Builder = apply { this.description = description }
      fun state(state: PrefundedAccountTaskState?): Builder = apply { this.state = state }
      fun actionable(actionable: Boolean?): Builder = apply { this.actionable = actionable }
      fun ctaText(ctaText: String?): Builder = apply { this.ctaText = ctaText }
      fun isRequired(isRequired: Boolean?): Builder = apply { this.isRequired = isRequired }
      fun webBodyContent(webBodyContent: List<CopyItem>?): Builder = apply { this.webBodyContent = webBodyContent?.toMutableList() }
      fun addWebBodyContent(vararg webBodyContent: CopyItem): Builder = apply { this.webBodyContent?.addAll(webBodyContent) }
      fun mobileBodyContent(mobileBodyContent: List<CopyItem>?): Builder = apply { this.mobileBodyContent = mobileBodyContent?.toMutableList() }
      fun addMobileBodyContent(vararg mobileBodyContent: CopyItem): Builder = apply { this.mobileBodyContent?.addAll(mobileBodyContent) }
      fun accountName(accountName: String?): Builder = apply { this.accountName = accountName }
      fun consentFormUrl(consentFormUrl: String?): Builder = apply { this.consentFormUrl = consentFormUrl }
      fun identityDocuments(identityDocuments: PendingAccountTaskIdentityDocuments?): Builder = apply { this.identityDocuments = identityDocuments }
      private fun validate() {
        require(headline != null) { "SpousalConsentPrefundedAccountTask: Required property headline is null" }
        require(state != null) { "SpousalConsentPrefundedAccountTask: Required property state is null" }
        require(webBodyContent != null) { "SpousalConsentPrefundedAccountTask: Required property webBodyContent is null" }
        require(mobileBodyContent != null) { "SpousalConsentPrefundedAccountTask: Required property mobileBodyContent is null" }
        require(accountName != null) { "SpousalConsentPrefundedAccountTask: Required property accountName is null" }
        require(consentFormUrl != null) { "SpousalConsentPrefundedAccountTask: Required property consentFormUrl is null" }
      }
      fun build(): SpousalConsentPrefundedAccountTask {
        validate()
        return SpousalConsentPrefundedAccountTask(headline!!, description, state!!, actionable, ctaText, isRequired, webBodyContent!!, mobileBodyContent!!, accountName!!, consentFormUrl!!, identityDocuments)
      }
      fun buildForTesting(): SpousalConsentPrefundedAccountTask = build()
    }

    companion object {
      @JvmStatic
      fun with(): Builder = Builder()

      @JvmStatic
      fun with(that: SpousalConsentPrefundedAccountTask): Builder = Builder().headline(that.headline).description(that.description).state(that.state).actionable(that.actionable).ctaText(that.ctaText).isRequired(that.isRequired).webBodyContent(that.webBodyContent).mobileBodyContent(that.mobileBodyContent).accountName(that.accountName).consentFormUrl(that.consentFormUrl).identityDocuments(that.identityDocuments)
    }
  }

  @JsonClassDescription("")
  data class SubmitApplicationPrefundedAccountTask(
    @JsonProperty("headline")
    override val headline: String,
    @JsonProperty("description")
    override val description: String? = null,
    @JsonProperty("state")
    override val state: PrefundedAccountTaskState,
    @JsonProperty("actionable")
    override val actionable: Boolean? = null,
    @JsonProperty("ctaText")
    override val ctaText: String? = null,
    @JsonProperty("isRequired")
    override val isRequired: Boolean? = null,
    @JsonProperty("webBodyContent") @JsonSetter(nulls = Nulls.AS_EMPTY)
    override val webBodyContent: List<CopyItem> = listOf(),
    @JsonProperty("mobileBodyContent") @JsonSetter(nulls = Nulls.AS_EMPTY)
    override val mobileBodyContent: List<CopyItem> = listOf()
  ) : PrefundedAccountTask(headline, description, state, actionable, ctaText, isRequired, webBodyContent, mobileBodyContent) {
    fun copyToBuilder(): Builder = with(this)

    class Builder {
      private var headline: String? = null
      private var description: String? = null
      private var state: PrefundedAccountTaskState? = null
      private var actionable: Boolean? = null
      private var ctaText: String? = null
      private var isRequired: Boolean? = null
      private var webBodyContent: MutableList<CopyItem>? = ArrayList()
      private var mobileBodyContent: MutableList<CopyItem>? = ArrayList()
      fun headline(headline: String?): Builder = apply { this.headline = headline }
      fun description(description: String?): Builder = apply { this.description = description }
      fun state(state: PrefundedAccountTaskState?): Builder = apply { this.state = state }
      fun actionable(actionable: Boolean?): Builder = apply { this.actionable = actionable }
      fun ctaText(ctaText: String?): Builder = apply { this.ctaText = ctaText }
      fun isRequired(isRequired: Boolean?): Builder = apply { this.isRequired = isRequired }
      fun webBodyContent(webBodyContent: List<CopyItem>?): Builder = apply { this.webBodyContent = webBodyContent?.toMutableList() }
      fun addWebBodyContent(vararg webBodyContent: CopyItem): Builder = apply { this.webBodyContent?.addAll(webBodyContent) }
      fun mobileBodyContent(mobileBodyContent: List<CopyItem>?): Builder = apply { this.mobileBodyContent = mobileBodyContent?.toMutableList() }
      fun addMobileBodyContent(vararg mobileBodyContent: CopyItem): Builder = apply { this.mobileBodyContent?.addAll(mobileBodyContent) }
      private fun validate() {
        require(headline != null) { "SubmitApplicationPrefundedAccountTask: Required property headline is null" }
        require(state != null) { "SubmitApplicationPrefundedAccountTask: Required property state is null" }
        require(webBodyContent != null) { "SubmitApplicationPrefundedAccountTask: Required property webBodyContent is null" }
        require(mobileBodyContent != null) { "SubmitApplicationPrefundedAccountTask: Required property mobileBodyContent is null" }
      }
      fun build(): SubmitApplicationPrefundedAccountTask {
        validate()
        return SubmitApplicationPrefundedAccountTask(headline!!, description, state!!, actionable, ctaText, isRequired, webBodyContent!!, mobileBodyContent!!)
      }
      fun buildForTesting(): SubmitApplicationPrefundedAccountTask = build()
    }

    companion object {
      @JvmStatic
      fun with(): Builder = Builder()

      @JvmStatic
      fun with(that: SubmitApplicationPrefundedAccountTask): Builder = Builder().headline(that.headline).description(that.description).state(that.state).actionable(that.actionable).ctaText(that.ctaText).isRequired(that.isRequired).webBodyContent(that.webBodyContent).mobileBodyContent(that.mobileBodyContent)
    }
  }

  @JsonClassDescription("")
  data class TrustDigitalPrefundedAccountTask(
    @JsonProperty("headline")
    override val headline: String,
    @JsonProperty("description")
    override val description: String? = null,
    @JsonProperty("state")
    override val state: PrefundedAccountTaskState,
    @JsonProperty("actionable")
    override val actionable: Boolean? = null,
    @JsonProperty("ctaText")
    override val ctaText: String? = null,
    @JsonProperty("isRequired")
    override val isRequired: Boolean? = null,
    @JsonProperty("webBodyContent") @JsonSetter(nulls = Nulls.AS_EMPTY)
    override val webBodyContent: List<CopyItem> = listOf(),
    @JsonProperty("mobileBodyContent") @JsonSetter(nulls = Nulls.AS_EMPTY)
    override val mobileBodyContent: List<CopyItem> = listOf()
  ) : PrefundedAccountTask(headline, description, state, actionable, ctaText, isRequired, webBodyContent, mobileBodyContent) {
    fun copyToBuilder(): Builder = with(this)

    class Builder {
      private var headline: String? = null
      private var description: String? = null
      private var state: PrefundedAccountTaskState? = null
      private var actionable: Boolean? = null
      private var ctaText: String? = null
      private var isRequired: Boolean? = null
      private var webBodyContent: MutableList<CopyItem>? = ArrayList()
      private var mobileBodyContent: MutableList<CopyItem>? = ArrayList()
      fun headline(headline: String?): Builder = apply { this.headline = headline }
      fun description(description: String?): Builder = apply { this.description = description }
      fun state(state: PrefundedAccountTaskState?): Builder = apply { this.state = state }
      fun actionable(actionable: Boolean?): Builder = apply { this.actionable = actionable }
      fun ctaText(ctaText: String?): Builder = apply { this.ctaText = ctaText }
      fun isRequired(isRequired: Boolean?): Builder = apply { this.isRequired = isRequired }
      fun webBodyContent(webBodyContent: List<CopyItem>?): Builder = apply { this.webBodyContent = webBodyContent?.toMutableList() }
      fun addWebBodyContent(vararg webBodyContent: CopyItem): Builder = apply { this.webBodyContent?.addAll(webBodyContent) }
      fun mobileBodyContent(mobileBodyContent: List<CopyItem>?): Builder = apply { this.mobileBodyContent = mobileBodyContent?.toMutableList() }
      fun addMobileBodyContent(vararg mobileBodyContent: CopyItem): Builder = apply { this.mobileBodyContent?.addAll(mobileBodyContent) }
      private fun validate() {
        require(headline != null) { "TrustDigitalPrefundedAccountTask: Required property headline is null" }
        require(state != null) { "TrustDigitalPrefundedAccountTask: Required property state is null" }
        require(webBodyContent != null) { "TrustDigitalPrefundedAccountTask: Required property webBodyContent is null" }
        require(mobileBodyContent != null) { "TrustDigitalPrefundedAccountTask: Required property mobileBodyContent is null" }
      }
      fun build(): TrustDigitalPrefundedAccountTask {
        validate()
        return TrustDigitalPrefundedAccountTask(headline!!, description, state!!, actionable, ctaText, isRequired, webBodyContent!!, mobileBodyContent!!)
      }
      fun buildForTesting(): TrustDigitalPrefundedAccountTask = build()
    }

    companion object {
      @JvmStatic
      fun with(): Builder = Builder()

      @JvmStatic
      fun with(that: TrustDigitalPrefundedAccountTask): Builder = Builder().headline(that.headline).description(that.description).state(that.state).actionable(that.actionable).ctaText(that.ctaText).isRequired(that.isRequired).webBodyContent(that.webBodyContent).mobileBodyContent(that.mobileBodyContent)
    }
  }

  @JsonClassDescription("")
  data class TrustDocumentPrefundedAccountTask(
    @JsonProperty("headline")
    override val headline: String,
    @JsonProperty("description")
    override val description: String? = null,
    @JsonProperty("state")
    override val state: PrefundedAccountTaskState,
    @JsonProperty("actionable")
    override val actionable: Boolean? = null,
    @JsonProperty("ctaText")
    override val ctaText: String? = null,
    @JsonProperty("isRequired")
    override val isRequired: Boolean? = null,
    @JsonProperty("webBodyContent") @JsonSetter(nulls = Nulls.AS_EMPTY)
    override val webBodyContent: List<CopyItem> = listOf(),
    @JsonProperty("mobileBodyContent") @JsonSetter(nulls = Nulls.AS_EMPTY)
    override val mobileBodyContent: List<CopyItem> = listOf(),
    @JsonProperty("certificationFormUrl")
    val certificationFormUrl: String,
    @JsonProperty("identityDocuments")
    val identityDocuments: PendingAccountTaskIdentityDocuments? = null
  ) : PrefundedAccountTask(headline, description, state, actionable, ctaText, isRequired, webBodyContent, mobileBodyContent) {
    fun copyToBuilder(): Builder = with(this)

    class Builder {
      private var headline: String? = null
      private var description: String? = null
      private var state: PrefundedAccountTaskState? = null
      private var actionable: Boolean? = null
      private var ctaText: String? = null
      private var isRequired: Boolean? = null
      private var webBodyContent: MutableList<CopyItem>? = ArrayList()
      private var mobileBodyContent: MutableList<CopyItem>? = ArrayList()
      private var certificationFormUrl: String? = null
      private var identityDocuments: PendingAccountTaskIdentityDocuments? = null
      fun headline(headline: String?): Builder = apply { this.headline = headline }
      fun description(description: String?): Builder = apply { this.description = description }
      fun state(state: PrefundedAccountTaskState?): Builder = apply { this.state = state }
      fun actionable(actionable: Boolean?): Builder = apply { this.actionable = actionable }
      fun ctaText(ctaText: String?): Builder = apply { this.ctaText = ctaText }
      fun isRequired(isRequired: Boolean?): Builder = apply { this.isRequired = isRequired }
      fun webBodyContent(webBodyContent: List<CopyItem>?): Builder = apply { this.webBodyContent = webBodyContent?.toMutableList() }
      fun addWebBodyContent(vararg webBodyContent: CopyItem): Builder = apply { this.webBodyContent?.addAll(webBodyContent) }
      fun mobileBodyContent(mobileBodyContent: List<CopyItem>?): Builder = apply { this.mobileBodyContent = mobileBodyContent?.toMutableList() }
      fun addMobileBodyContent(vararg mobileBodyContent: CopyItem): Builder = apply { this.mobileBodyContent?.addAll(mobileBodyContent) }
      fun certificationFormUrl(certificationFormUrl: String?): Builder = apply { this.certificationFormUrl = certificationFormUrl }
      fun identityDocuments(identityDocuments: PendingAccountTaskIdentityDocuments?): Builder = apply { this.identityDocuments = identityDocuments }
      private fun validate() {
        require(headline != null) { "TrustDocumentPrefundedAccountTask: Required property headline is null" }
        require(state != null) { "TrustDocumentPrefundedAccountTask: Required property state is null" }
        require(webBodyContent != null) { "TrustDocumentPrefundedAccountTask: Required property webBodyContent is null" }
        require(mobileBodyContent != null) { "TrustDocumentPrefundedAccountTask: Required property mobileBodyContent is null" }
        require(certificationFormUrl != null) { "TrustDocumentPrefundedAccountTask: Required property certificationFormUrl is null" }
      }
      fun build(): TrustDocumentPrefundedAccountTask {
        validate()
        return TrustDocumentPrefundedAccountTask(headline!!, description, state!!, actionable, ctaText, isRequired, webBodyContent!!, mobileBodyContent!!, certificationFormUrl!!, identityDocuments)
      }
      fun buildForTesting(): TrustDocumentPrefundedAccountTask = build()
    }

    companion object {
      @JvmStatic
      fun with(): Builder = Builder()

      @JvmStatic
      fun with(that: TrustDocumentPrefundedAccountTask): Builder = Builder().headline(that.headline).description(that.description).state(that.state).actionable(that.actionable).ctaText(that.ctaText).isRequired(that.isRequired).webBodyContent(that.webBodyContent).mobileBodyContent(that.mobileBodyContent).certificationFormUrl(that.certificationFormUrl).identityDocuments(that.identityDocuments)
    }
  }

  @JsonClassDescription("")
  data class UpgradeMobileAppPrefundedAccountTask(
    @JsonProperty("headline")
    override val headline: String,
    @JsonProperty("description")
    override val description: String? = null,
    @JsonProperty("state")
    override val state: PrefundedAccountTaskState,
    @JsonProperty("actionable")
    override val actionable: Boolean? = null,
    @JsonProperty("ctaText")
    override val ctaText: String? = null,
    @JsonProperty("isRequired")
    override val isRequired: Boolean? = null,
    @JsonProperty("webBodyContent") @JsonSetter(nulls = Nulls.AS_EMPTY)
    override val webBodyContent: List<CopyItem> = listOf(),
    @JsonProperty("mobileBodyContent") @JsonSetter(nulls = Nulls.AS_EMPTY)
    override val mobileBodyContent: List<CopyItem> = listOf()
  ) : PrefundedAccountTask(headline, description, state, actionable, ctaText, isRequired, webBodyContent, mobileBodyContent) {
    fun copyToBuilder(): Builder = with(this)

    class Builder {
      private var headline: String? = null
      private var description: String? = null
      private var state: PrefundedAccountTaskState? = null
      private var actionable: Boolean? = null
      private var ctaText: String? = null
      private var isRequired: Boolean? = null
      private var webBodyContent: MutableList<CopyItem>? = ArrayList()
      private var mobileBodyContent: MutableList<CopyItem>? = ArrayList()
      fun headline(headline: String?): Builder = apply { this.headline = headline }
      fun description(description: String?): Builder = apply { this.description = description }
      fun state(state: PrefundedAccountTaskState?): Builder = apply { this.state = state }
      fun actionable(actionable: Boolean?): Builder = apply { this.actionable = actionable }
      fun ctaText(ctaText: String?): Builder = apply { this.ctaText = ctaText }
      fun isRequired(isRequired: Boolean?): Builder = apply { this.isRequired = isRequired }
      fun webBodyContent(webBodyContent: List<CopyItem>?): Builder = apply { this.webBodyContent = webBodyContent?.toMutableList() }
      fun addWebBodyContent(vararg webBodyContent: CopyItem): Builder = apply { this.webBodyContent?.addAll(webBodyContent) }
      fun mobileBodyContent(mobileBodyContent: List<CopyItem>?): Builder = apply { this.mobileBodyContent = mobileBodyContent?.toMutableList() }
      fun addMobileBodyContent(vararg mobileBodyContent: CopyItem): Builder = apply { this.mobileBodyContent?.addAll(mobileBodyContent) }
      private fun validate() {
        require(headline != null) { "UpgradeMobileAppPrefundedAccountTask: Required property headline is null" }
        require(state != null) { "UpgradeMobileAppPrefundedAccountTask: Required property state is null" }
        require(webBodyContent != null) { "UpgradeMobileAppPrefundedAccountTask: Required property webBodyContent is null" }
        require(mobileBodyContent != null) { "UpgradeMobileAppPrefundedAccountTask: Required property mobileBodyContent is null" }
      }
      fun build(): UpgradeMobileAppPrefundedAccountTask {
        validate()
        return UpgradeMobileAppPrefundedAccountTask(headline!!, description, state!!, actionable, ctaText, isRequired, webBodyContent!!, mobileBodyContent!!)
      }
      fun buildForTesting(): UpgradeMobileAppPrefundedAccountTask = build()
    }

    companion object {
      @JvmStatic
      fun with(): Builder = Builder()

      @JvmStatic
      fun with(that: UpgradeMobileAppPrefundedAccountTask): Builder = Builder().headline(that.headline).description(that.description).state(that.state).actionable(that.actionable).ctaText(that.ctaText).isRequired(that.isRequired).webBodyContent(that.webBodyContent).mobileBodyContent(that.mobileBodyContent)
    }
  }

  @JsonClassDescription("")
  data class WeOpenYourAccountPrefundedAccountTask(
    @JsonProperty("headline")
    override val headline: String,
    @JsonProperty("description")
    override val description: String? = null,
    @JsonProperty("state")
    override val state: PrefundedAccountTaskState,
    @JsonProperty("actionable")
    override val actionable: Boolean? = null,
    @JsonProperty("ctaText")
    override val ctaText: String? = null,
    @JsonProperty("isRequired")
    override val isRequired: Boolean? = null,
    @JsonProperty("webBodyContent") @JsonSetter(nulls = Nulls.AS_EMPTY)
    override val webBodyContent: List<CopyItem> = listOf(),
    @JsonProperty("mobileBodyContent") @JsonSetter(nulls = Nulls.AS_EMPTY)
    override val mobileBodyContent: List<CopyItem> = listOf()
  ) : PrefundedAccountTask(headline, description, state, actionable, ctaText, isRequired, webBodyContent, mobileBodyContent) {
    fun copyToBuilder(): Builder = with(this)

    class Builder {
      private var headline: String? = null
      private var description: String? = null
      private var state: PrefundedAccountTaskState? = null
      private var actionable: Boolean? = null
      private var ctaText: String? = null
      private var isRequired: Boolean? = null
      private var webBodyContent: MutableList<CopyItem>? = ArrayList()
      private var mobileBodyContent: MutableList<CopyItem>? = ArrayList()
      fun headline(headline: String?): Builder = apply { this.headline = headline }
      fun description(description: String?): Builder = apply { this.description = description }
      fun state(state: PrefundedAccountTaskState?): Builder = apply { this.state = state }
      fun actionable(actionable: Boolean?): Builder = apply { this.actionable = actionable }
      fun ctaText(ctaText: String?): Builder = apply { this.ctaText = ctaText }
      fun isRequired(isRequired: Boolean?): Builder = apply { this.isRequired = isRequired }
      fun webBodyContent(webBodyContent: List<CopyItem>?): Builder = apply { this.webBodyContent = webBodyContent?.toMutableList() }
      fun addWebBodyContent(vararg webBodyContent: CopyItem): Builder = apply { this.webBodyContent?.addAll(webBodyContent) }
      fun mobileBodyContent(mobileBodyContent: List<CopyItem>?): Builder = apply { this.mobileBodyContent = mobileBodyContent?.toMutableList() }
      fun addMobileBodyContent(vararg mobileBodyContent: CopyItem): Builder = apply { this.mobileBodyContent?.addAll(mobileBodyContent) }
      private fun validate() {
        require(headline != null) { "WeOpenYourAccountPrefundedAccountTask: Required property headline is null" }
        require(state != null) { "WeOpenYourAccountPrefundedAccountTask: Required property state is null" }
        require(webBodyContent != null) { "WeOpenYourAccountPrefundedAccountTask: Required property webBodyContent is null" }
        require(mobileBodyContent != null) { "WeOpenYourAccountPrefundedAccountTask: Required property mobileBodyContent is null" }
      }
      fun build(): WeOpenYourAccountPrefundedAccountTask {
        validate()
        return WeOpenYourAccountPrefundedAccountTask(headline!!, description, state!!, actionable, ctaText, isRequired, webBodyContent!!, mobileBodyContent!!)
      }
      fun buildForTesting(): WeOpenYourAccountPrefundedAccountTask = build()
    }

    companion object {
      @JvmStatic
      fun with(): Builder = Builder()

      @JvmStatic
      fun with(that: WeOpenYourAccountPrefundedAccountTask): Builder = Builder().headline(that.headline).description(that.description).state(that.state).actionable(that.actionable).ctaText(that.ctaText).isRequired(that.isRequired).webBodyContent(that.webBodyContent).mobileBodyContent(that.mobileBodyContent)
    }
  }

  @JsonClassDescription("")
  data class WireDepositPrefundedAccountTask(
    @JsonProperty("headline")
    override val headline: String,
    @JsonProperty("description")
    override val description: String? = null,
    @JsonProperty("state")
    override val state: PrefundedAccountTaskState,
    @JsonProperty("actionable")
    override val actionable: Boolean? = null,
    @JsonProperty("ctaText")
    override val ctaText: String? = null,
    @JsonProperty("isRequired")
    override val isRequired: Boolean? = null,
    @JsonProperty("webBodyContent") @JsonSetter(nulls = Nulls.AS_EMPTY)
    override val webBodyContent: List<CopyItem> = listOf(),
    @JsonProperty("mobileBodyContent") @JsonSetter(nulls = Nulls.AS_EMPTY)
    override val mobileBodyContent: List<CopyItem> = listOf(),
    @JsonProperty("wireInstructions")
    val wireInstructions: WireInstructions
  ) : PrefundedAccountTask(headline, description, state, actionable, ctaText, isRequired, webBodyContent, mobileBodyContent) {
    fun copyToBuilder(): Builder = with(this)

    class Builder {
      private var headline: String? = null
      private var description: String? = null
      private var state: PrefundedAccountTaskState? = null
      private var actionable: Boolean? = null
      private var ctaText: String? = null
      private var isRequired: Boolean? = null
      private var webBodyContent: MutableList<CopyItem>? = ArrayList()
      private var mobileBodyContent: MutableList<CopyItem>? = ArrayList()
      private var wireInstructions: WireInstructions? = null
      fun headline(headline: String?): Builder = apply { this.headline = headline }
      fun description(description: String?): Builder = apply { this.description = description }
      fun state(state: PrefundedAccountTaskState?): Builder = apply { this.state = state }
      fun actionable(actionable: Boolean?): Builder = apply { this.actionable = actionable }
      fun ctaText(ctaText: String?): Builder = apply { this.ctaText = ctaText }
      fun isRequired(isRequired: Boolean?): Builder = apply { this.isRequired = isRequired }
      fun webBodyContent(webBodyContent: List<CopyItem>?): Builder = apply { this.webBodyContent = webBodyContent?.toMutableList() }
      fun addWebBodyContent(vararg webBodyContent: CopyItem): Builder = apply { this.webBodyContent?.addAll(webBodyContent) }
      fun mobileBodyContent(mobileBodyContent: List<CopyItem>?): Builder = apply { this.mobileBodyContent = mobileBodyContent?.toMutableList() }
      fun addMobileBodyContent(vararg mobileBodyContent: CopyItem): Builder = apply { this.mobileBodyContent?.addAll(mobileBodyContent) }
      fun wireInstructions(wireInstructions: WireInstructions?): Builder = apply { this.wireInstructions = wireInstructions }
      private fun validate() {
        require(headline != null) { "WireDepositPrefundedAccountTask: Required property headline is null" }
        require(state != null) { "WireDepositPrefundedAccountTask: Required property state is null" }
        require(webBodyContent != null) { "WireDepositPrefundedAccountTask: Required property webBodyContent is null" }
        require(mobileBodyContent != null) { "WireDepositPrefundedAccountTask: Required property mobileBodyContent is null" }
        require(wireInstructions != null) { "WireDepositPrefundedAccountTask: Required property wireInstructions is null" }
      }
      fun build(): WireDepositPrefundedAccountTask {
        validate()
        return WireDepositPrefundedAccountTask(headline!!, description, state!!, actionable, ctaText, isRequired, webBodyContent!!, mobileBodyContent!!, wireInstructions!!)
      }
      fun buildForTesting(): WireDepositPrefundedAccountTask = build()
    }

    companion object {
      @JvmStatic
      fun with(): Builder = Builder()

      @JvmStatic
      fun with(that: WireDepositPrefundedAccountTask): Builder = Builder().headline(that.headline).description(that.description).state(that.state).actionable(that.actionable).ctaText(that.ctaText).isRequired(that.isRequired).webBodyContent(that.webBodyContent).mobileBodyContent(that.mobileBodyContent).wireInstructions(that.wireInstructions)
    }
  }

  @JsonClassDescription("")
  data class DefaultEmptyPrefundedAccountTask(
    @JsonProperty("headline")
    override val headline: String = "",
    @JsonProperty("description")
    override val description: String? = null,
    @JsonProperty("state")
    override val state: PrefundedAccountTaskState = PrefundedAccountTaskState.ENUM_DEFAULT_VALUE,
    @JsonProperty("actionable")
    override val actionable: Boolean? = null,
    @JsonProperty("ctaText")
    override val ctaText: String? = null,
    @JsonProperty("isRequired")
    override val isRequired: Boolean? = null,
    @JsonProperty("webBodyContent") @JsonSetter(nulls = Nulls.AS_EMPTY)
    override val webBodyContent: List<CopyItem> = listOf(),
    @JsonProperty("mobileBodyContent") @JsonSetter(nulls = Nulls.AS_EMPTY)
    override val mobileBodyContent: List<CopyItem> = listOf()
  ) : PrefundedAccountTask(headline, description, state, actionable, ctaText, isRequired, webBodyContent, mobileBodyContent) {
    fun copyToBuilder(): Builder = with(this)

    class Builder {
      private var headline: String? = null
      private var description: String? = null
      private var state: PrefundedAccountTaskState? = null
      private var actionable: Boolean? = null
      private var ctaText: String? = null
      private var isRequired: Boolean? = null
      private var webBodyContent: MutableList<CopyItem>? = ArrayList()
      private var mobileBodyContent: MutableList<CopyItem>? = ArrayList()
      fun headline(headline: String?): Builder = apply { this.headline = headline }
      fun description(description: String?): Builder = apply { this.description = description }
      fun state(state: PrefundedAccountTaskState?): Builder = apply { this.state = state }
      fun actionable(actionable: Boolean?): Builder = apply { this.actionable = actionable }
      fun ctaText(ctaText: String?): Builder = apply { this.ctaText = ctaText }
      fun isRequired(isRequired: Boolean?): Builder = apply { this.isRequired = isRequired }
      fun webBodyContent(webBodyContent: List<CopyItem>?): Builder = apply { this.webBodyContent = webBodyContent?.toMutableList() }
      fun addWebBodyContent(vararg webBodyContent: CopyItem): Builder = apply { this.webBodyContent?.addAll(webBodyContent) }
      fun mobileBodyContent(mobileBodyContent: List<CopyItem>?): Builder = apply { this.mobileBodyContent = mobileBodyContent?.toMutableList() }
      fun addMobileBodyContent(vararg mobileBodyContent: CopyItem): Builder = apply { this.mobileBodyContent?.addAll(mobileBodyContent) }
      private fun validate() {
        require(headline != null) { "DefaultEmptyPrefundedAccountTask: Required property headline is null" }
        require(state != null) { "DefaultEmptyPrefundedAccountTask: Required property state is null" }
        require(webBodyContent != null) { "DefaultEmptyPrefundedAccountTask: Required property webBodyContent is null" }
        require(mobileBodyContent != null) { "DefaultEmptyPrefundedAccountTask: Required property mobileBodyContent is null" }
      }
      fun build(): DefaultEmptyPrefundedAccountTask {
        validate()
        return DefaultEmptyPrefundedAccountTask(headline!!, description, state!!, actionable, ctaText, isRequired, webBodyContent!!, mobileBodyContent!!)
      }
      fun buildForTesting(): DefaultEmptyPrefundedAccountTask = build()
    }

    companion object {
      @JvmStatic
      fun with(): Builder = Builder()

      @JvmStatic
      fun with(that: DefaultEmptyPrefundedAccountTask): Builder = Builder().headline(that.headline).description(that.description).state(that.state).actionable(that.actionable).ctaText(that.ctaText).isRequired(that.isRequired).webBodyContent(that.webBodyContent).mobileBodyContent(that.mobileBodyContent)
    }
  }
}
