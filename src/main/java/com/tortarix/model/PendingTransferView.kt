package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.fasterxml.jackson.annotation.Nulls
import java.math.BigDecimal
import org.joda.time.DateTime
import org.joda.time.LocalDate

/**
 * One pending or scheduled money movement of an account, as the pending-transfers list shows it.
 * The "type" value is the subclass's simple name.
 */
@JsonClassDescription("")
@JsonSubTypes(value = [
    JsonSubTypes.Type(value = PendingTransferView.DepositPendingTransferView::class, name = "DepositPendingTransferView"),
    JsonSubTypes.Type(value = PendingTransferView.WithdrawalPendingTransferView::class, name = "WithdrawalPendingTransferView"),
    JsonSubTypes.Type(value = PendingTransferView.MobileCheckDepositPendingTransferView::class, name = "MobileCheckDepositPendingTransferView"),
    JsonSubTypes.Type(value = PendingTransferView.CheckPaymentPendingTransferView::class, name = "CheckPaymentPendingTransferView"),
    JsonSubTypes.Type(value = PendingTransferView.RecurringCheckPaymentPendingTransferView::class, name = "RecurringCheckPaymentPendingTransferView"),
    JsonSubTypes.Type(value = PendingTransferView.RecurringDepositPendingTransferView::class, name = "RecurringDepositPendingTransferView"),
    JsonSubTypes.Type(value = PendingTransferView.RecurringWithdrawalPendingTransferView::class, name = "RecurringWithdrawalPendingTransferView"),
    JsonSubTypes.Type(value = PendingTransferView.RecurringCrossAccountTransferPendingTransferView::class, name = "RecurringCrossAccountTransferPendingTransferView"),
    JsonSubTypes.Type(value = PendingTransferView.CrossAccountTransferPendingTransferView::class, name = "CrossAccountTransferPendingTransferView"),
    JsonSubTypes.Type(value = PendingTransferView.ExternalAccountTransferPendingTransferView::class, name = "ExternalAccountTransferPendingTransferView"),
    JsonSubTypes.Type(value = PendingTransferView.CashPaymentPendingTransferView::class, name = "CashPaymentPendingTransferView"),
    JsonSubTypes.Type(value = PendingTransferView.DdaTransactionPendingTransferView::class, name = "DdaTransactionPendingTransferView"),
    JsonSubTypes.Type(value = PendingTransferView.LoanPendingTransferView::class, name = "LoanPendingTransferView"),
    JsonSubTypes.Type(value = PendingTransferView.LiquidationLoanRepaymentPendingTransferView::class, name = "LiquidationLoanRepaymentPendingTransferView"),
    JsonSubTypes.Type(value = PendingTransferView.WireFeePendingTransferView::class, name = "WireFeePendingTransferView"),
    JsonSubTypes.Type(value = PendingTransferView.DefaultEmptyPendingTransferView::class, name = "default-empty")
])
/**
 * The "type" property names the subclass. A missing or unknown name falls back to
 * DefaultEmptyPendingTransferView instead of failing; visible = true hands the "type" value on.
 */
@JsonTypeInfo(
    use = JsonTypeInfo.Id.NAME,
    include = JsonTypeInfo.As.PROPERTY,
    property = "type",
    visible = true,
    defaultImpl = PendingTransferView.DefaultEmptyPendingTransferView::class
)
sealed class PendingTransferView(
  @JsonProperty("accountId")
  open val accountId: String,
  @JsonProperty("accountDisplayName")
  open val accountDisplayName: String? = null,
  @JsonProperty("createdAt")
  open val createdAt: DateTime
) {
  fun <T> visit(visitor: PendingTransferViewVisitor<T>): T {
    return when (this) {
      is DefaultEmptyPendingTransferView -> visitor.visitDefault(this)
      is DepositPendingTransferView -> visitor.visit(this)
      is WithdrawalPendingTransferView -> visitor.visit(this)
      is MobileCheckDepositPendingTransferView -> visitor.visit(this)
      is CheckPaymentPendingTransferView -> visitor.visit(this)
      is RecurringCheckPaymentPendingTransferView -> visitor.visit(this)
      is RecurringDepositPendingTransferView -> visitor.visit(this)
      is RecurringWithdrawalPendingTransferView -> visitor.visit(this)
      is RecurringCrossAccountTransferPendingTransferView -> visitor.visit(this)
      is CrossAccountTransferPendingTransferView -> visitor.visit(this)
      is ExternalAccountTransferPendingTransferView -> visitor.visit(this)
      is CashPaymentPendingTransferView -> visitor.visit(this)
      is DdaTransactionPendingTransferView -> visitor.visit(this)
      is LoanPendingTransferView -> visitor.visit(this)
      is LiquidationLoanRepaymentPendingTransferView -> visitor.visit(this)
      is WireFeePendingTransferView -> visitor.visit(this)
    }
  }

  interface PendingTransferViewVisitor<T> {
    fun visit(subclassInstance: DepositPendingTransferView): T
    fun visit(subclassInstance: WithdrawalPendingTransferView): T
    fun visit(subclassInstance: MobileCheckDepositPendingTransferView): T
    fun visit(subclassInstance: CheckPaymentPendingTransferView): T
    fun visit(subclassInstance: RecurringCheckPaymentPendingTransferView): T
    fun visit(subclassInstance: RecurringDepositPendingTransferView): T
    fun visit(subclassInstance: RecurringWithdrawalPendingTransferView): T
    fun visit(subclassInstance: RecurringCrossAccountTransferPendingTransferView): T
    fun visit(subclassInstance: CrossAccountTransferPendingTransferView): T
    fun visit(subclassInstance: ExternalAccountTransferPendingTransferView): T
    fun visit(subclassInstance: CashPaymentPendingTransferView): T
    fun visit(subclassInstance: DdaTransactionPendingTransferView): T
    fun visit(subclassInstance: LoanPendingTransferView): T
    fun visit(subclassInstance: LiquidationLoanRepaymentPendingTransferView): T
    fun visit(subclassInstance: WireFeePendingTransferView): T
    fun visitDefault(instance: PendingTransferView): T
  }

  @JsonClassDescription("")
  data class DepositPendingTransferView(
    @JsonProperty("accountId")
    override val accountId: String,
    @JsonProperty("accountDisplayName")
    override val accountDisplayName: String? = null,
    @JsonProperty("createdAt")
    override val createdAt: DateTime,
    @JsonProperty("amount")
    val amount: BigDecimal,
    @JsonProperty("cancelable")
    val cancelable: Boolean = false,
    @JsonProperty("depositId")
    val depositId: String,
    @JsonProperty("bankName")
    val bankName: String? = null,
    @JsonProperty("bankNickname") @JsonSetter(nulls = Nulls.AS_EMPTY)
    val bankNickname: String = "",
    @JsonProperty("achRelationshipId")
    val achRelationshipId: String? = null,
    @JsonProperty("pendingAmount")
    val pendingAmount: BigDecimal? = null,
    @JsonProperty("upcomingAmount")
    val upcomingAmount: BigDecimal? = null,
    @JsonProperty("inProgressAmount")
    val inProgressAmount: BigDecimal? = null,
    @JsonProperty("multipleTransfers")
    val multipleTransfers: Boolean? = null,
    @JsonProperty("institutionLogoIdentifier")
    val institutionLogoIdentifier: InstitutionLogoIdentifier? = null
  ) : PendingTransferView(accountId, accountDisplayName, createdAt) {
    fun copyToBuilder(): Builder = with(this)

    class Builder {
      private var accountId: String? = null
      private var accountDisplayName: String? = null
      private var createdAt: DateTime? = null
      private var amount: BigDecimal? = null
      private var cancelable: Boolean? = false
      private var depositId: String? = null
      private var bankName: String? = null
      private var bankNickname: String? = ""
      private var achRelationshipId: String? = null
      private var pendingAmount: BigDecimal? = null
      private var upcomingAmount: BigDecimal? = null
      private var inProgressAmount: BigDecimal? = null
      private var multipleTransfers: Boolean? = null
      private var institutionLogoIdentifier: InstitutionLogoIdentifier? = null
      fun accountId(accountId: String?): Builder = apply { this.accountId = accountId }
      fun accountDisplayName(accountDisplayName: String?): Builder = apply { this.accountDisplayName = accountDisplayName }
      fun createdAt(createdAt: DateTime?): Builder = apply { this.createdAt = createdAt }
      fun amount(amount: BigDecimal?): Builder = apply { this.amount = amount }
      fun cancelable(cancelable: Boolean?): Builder = apply { this.cancelable = cancelable }
      fun depositId(depositId: String?): Builder = apply { this.depositId = depositId }
      fun bankName(bankName: String?): Builder = apply { this.bankName = bankName }
      fun bankNickname(bankNickname: String?): Builder = apply { this.bankNickname = bankNickname }
      fun achRelationshipId(achRelationshipId: String?): Builder = apply { this.achRelationshipId = achRelationshipId }
      fun pendingAmount(pendingAmount: BigDecimal?): Builder = apply { this.pendingAmount = pendingAmount }
      fun upcomingAmount(upcomingAmount: BigDecimal?): Builder = apply { this.upcomingAmount = upcomingAmount }
      fun inProgressAmount(inProgressAmount: BigDecimal?): Builder = apply { this.inProgressAmount = inProgressAmount }
      fun multipleTransfers(multipleTransfers: Boolean?): Builder = apply { this.multipleTransfers = multipleTransfers }
      fun institutionLogoIdentifier(institutionLogoIdentifier: InstitutionLogoIdentifier?): Builder = apply { this.institutionLogoIdentifier = institutionLogoIdentifier }
      private fun validate() {
        require(accountId != null) { "DepositPendingTransferView: Required property accountId is null" }
        require(createdAt != null) { "DepositPendingTransferView: Required property createdAt is null" }
        require(amount != null) { "DepositPendingTransferView: Required property amount is null" }
        require(cancelable != null) { "DepositPendingTransferView: Required property cancelable is null" }
        require(depositId != null) { "DepositPendingTransferView: Required property depositId is null" }
        require(bankNickname != null) { "DepositPendingTransferView: Required property bankNickname is null" }
      }
      fun build(): DepositPendingTransferView {
        validate()
        return DepositPendingTransferView(accountId!!, accountDisplayName, createdAt!!, amount!!, cancelable!!, depositId!!, bankName, bankNickname!!, achRelationshipId, pendingAmount, upcomingAmount, inProgressAmount, multipleTransfers, institutionLogoIdentifier)
      }
      fun buildForTesting(): DepositPendingTransferView = build()
    }

    companion object {
      @JvmStatic
      fun with(): Builder = Builder()

      @JvmStatic
      fun with(that: DepositPendingTransferView): Builder = Builder().accountId(that.accountId).accountDisplayName(that.accountDisplayName).createdAt(that.createdAt).amount(that.amount).cancelable(that.cancelable).depositId(that.depositId).bankName(that.bankName).bankNickname(that.bankNickname).achRelationshipId(that.achRelationshipId).pendingAmount(that.pendingAmount).upcomingAmount(that.upcomingAmount).inProgressAmount(that.inProgressAmount).multipleTransfers(that.multipleTransfers).institutionLogoIdentifier(that.institutionLogoIdentifier)
    }
  }

  @JsonClassDescription("")
  data class WithdrawalPendingTransferView(
    @JsonProperty("accountId")
    override val accountId: String,
    @JsonProperty("accountDisplayName")
    override val accountDisplayName: String? = null,
    @JsonProperty("createdAt")
    override val createdAt: DateTime,
    @JsonProperty("amount")
    val amount: BigDecimal? = null,
    @JsonProperty("cancelable")
    val cancelable: Boolean = false,
    @JsonProperty("withdrawalId")
    val withdrawalId: String,
    @JsonProperty("isFullWithdrawal")
    val isFullWithdrawal: Boolean = false,
    @JsonProperty("bankName")
    val bankName: String? = null,
    @JsonProperty("bankNickname")
    val bankNickname: String? = null,
    @JsonProperty("achRelationshipId")
    val achRelationshipId: String? = null,
    @JsonProperty("recipientDisplayName")
    val recipientDisplayName: String? = null,
    @JsonProperty("requiresConfirmation")
    val requiresConfirmation: Boolean = false,
    @JsonProperty("pendingAction")
    val pendingAction: TransferPendingAction? = null,
    @JsonProperty("timingEstimate")
    val timingEstimate: PendingTransferTimingEstimate? = null,
    @JsonProperty("transferMethod")
    val transferMethod: TransferMethod? = null
  ) : PendingTransferView(accountId, accountDisplayName, createdAt) {
    fun copyToBuilder(): Builder = with(this)

    class Builder {
      private var accountId: String? = null
      private var accountDisplayName: String? = null
      private var createdAt: DateTime? = null
      private var amount: BigDecimal? = null
      private var cancelable: Boolean? = false
      private var withdrawalId: String? = null
      private var isFullWithdrawal: Boolean? = false
      private var bankName: String? = null
      private var bankNickname: String? = null
      private var achRelationshipId: String? = null
      private var recipientDisplayName: String? = null
      private var requiresConfirmation: Boolean? = false
      private var pendingAction: TransferPendingAction? = null
      private var timingEstimate: PendingTransferTimingEstimate? = null
      private var transferMethod: TransferMethod? = null
      fun accountId(accountId: String?): Builder = apply { this.accountId = accountId }
      fun accountDisplayName(accountDisplayName: String?): Builder = apply { this.accountDisplayName = accountDisplayName }
      fun createdAt(createdAt: DateTime?): Builder = apply { this.createdAt = createdAt }
      fun amount(amount: BigDecimal?): Builder = apply { this.amount = amount }
      fun cancelable(cancelable: Boolean?): Builder = apply { this.cancelable = cancelable }
      fun withdrawalId(withdrawalId: String?): Builder = apply { this.withdrawalId = withdrawalId }
      fun isFullWithdrawal(isFullWithdrawal: Boolean?): Builder = apply { this.isFullWithdrawal = isFullWithdrawal }
      fun bankName(bankName: String?): Builder = apply { this.bankName = bankName }
      fun bankNickname(bankNickname: String?): Builder = apply { this.bankNickname = bankNickname }
      fun achRelationshipId(achRelationshipId: String?): Builder = apply { this.achRelationshipId = achRelationshipId }
      fun recipientDisplayName(recipientDisplayName: String?): Builder = apply { this.recipientDisplayName = recipientDisplayName }
      fun requiresConfirmation(requiresConfirmation: Boolean?): Builder = apply { this.requiresConfirmation = requiresConfirmation }
      fun pendingAction(pendingAction: TransferPendingAction?): Builder = apply { this.pendingAction = pendingAction }
      fun timingEstimate(timingEstimate: PendingTransferTimingEstimate?): Builder = apply { this.timingEstimate = timingEstimate }
      fun transferMethod(transferMethod: TransferMethod?): Builder = apply { this.transferMethod = transferMethod }
      private fun validate() {
        require(accountId != null) { "WithdrawalPendingTransferView: Required property accountId is null" }
        require(createdAt != null) { "WithdrawalPendingTransferView: Required property createdAt is null" }
        require(cancelable != null) { "WithdrawalPendingTransferView: Required property cancelable is null" }
        require(withdrawalId != null) { "WithdrawalPendingTransferView: Required property withdrawalId is null" }
        require(isFullWithdrawal != null) { "WithdrawalPendingTransferView: Required property isFullWithdrawal is null" }
        require(requiresConfirmation != null) { "WithdrawalPendingTransferView: Required property requiresConfirmation is null" }
      }
      fun build(): WithdrawalPendingTransferView {
        validate()
        return WithdrawalPendingTransferView(accountId!!, accountDisplayName, createdAt!!, amount, cancelable!!, withdrawalId!!, isFullWithdrawal!!, bankName, bankNickname, achRelationshipId, recipientDisplayName, requiresConfirmation!!, pendingAction, timingEstimate, transferMethod)
      }
      fun buildForTesting(): WithdrawalPendingTransferView = build()
    }

    companion object {
      @JvmStatic
      fun with(): Builder = Builder()

      @JvmStatic
      fun with(that: WithdrawalPendingTransferView): Builder = Builder().accountId(that.accountId).accountDisplayName(that.accountDisplayName).createdAt(that.createdAt).amount(that.amount).cancelable(that.cancelable).withdrawalId(that.withdrawalId).isFullWithdrawal(that.isFullWithdrawal).bankName(that.bankName).bankNickname(that.bankNickname).achRelationshipId(that.achRelationshipId).recipientDisplayName(that.recipientDisplayName).requiresConfirmation(that.requiresConfirmation).pendingAction(that.pendingAction).timingEstimate(that.timingEstimate).transferMethod(that.transferMethod)
    }
  }

  @JsonClassDescription("")
  data class MobileCheckDepositPendingTransferView(
    @JsonProperty("accountId")
    override val accountId: String,
    @JsonProperty("accountDisplayName")
    override val accountDisplayName: String? = null,
    @JsonProperty("createdAt")
    override val createdAt: DateTime,
    @JsonProperty("amount")
    val amount: BigDecimal,
    @JsonProperty("mobileCheckDepositId")
    val mobileCheckDepositId: String? = null,
    @JsonProperty("greenDotMobileCheckDepositId")
    val greenDotMobileCheckDepositId: String? = null,
    @JsonProperty("status")
    val status: MobileCheckDepositTransferStatus? = null,
    @JsonProperty("checkSubmitDate")
    val checkSubmitDate: LocalDate? = null,
    @JsonProperty("fundsAvailableDate")
    val fundsAvailableDate: LocalDate? = null
  ) : PendingTransferView(accountId, accountDisplayName, createdAt) {
    fun copyToBuilder(): Builder = with(this)

    class Builder {
      private var accountId: String? = null
      private var accountDisplayName: String? = null
      private var createdAt: DateTime? = null
      private var amount: BigDecimal? = null
      private var mobileCheckDepositId: String? = null
      private var greenDotMobileCheckDepositId: String? = null
      private var status: MobileCheckDepositTransferStatus? = null
      private var checkSubmitDate: LocalDate? = null
      private var fundsAvailableDate: LocalDate? = null
      fun accountId(accountId: String?): Builder = apply { this.accountId = accountId }
      fun accountDisplayName(accountDisplayName: String?): Builder = apply { this.accountDisplayName = accountDisplayName }
      fun createdAt(createdAt: DateTime?): Builder = apply { this.createdAt = createdAt }
      fun amount(amount: BigDecimal?): Builder = apply { this.amount = amount }
      fun mobileCheckDepositId(mobileCheckDepositId: String?): Builder = apply { this.mobileCheckDepositId = mobileCheckDepositId }
      fun greenDotMobileCheckDepositId(greenDotMobileCheckDepositId: String?): Builder = apply { this.greenDotMobileCheckDepositId = greenDotMobileCheckDepositId }
      fun status(status: MobileCheckDepositTransferStatus?): Builder = apply { this.status = status }
      fun checkSubmitDate(checkSubmitDate: LocalDate?): Builder = apply { this.checkSubmitDate = checkSubmitDate }
      fun fundsAvailableDate(fundsAvailableDate: LocalDate?): Builder = apply { this.fundsAvailableDate = fundsAvailableDate }
      private fun validate() {
        require(accountId != null) { "MobileCheckDepositPendingTransferView: Required property accountId is null" }
        require(createdAt != null) { "MobileCheckDepositPendingTransferView: Required property createdAt is null" }
        require(amount != null) { "MobileCheckDepositPendingTransferView: Required property amount is null" }
      }
      fun build(): MobileCheckDepositPendingTransferView {
        validate()
        return MobileCheckDepositPendingTransferView(accountId!!, accountDisplayName, createdAt!!, amount!!, mobileCheckDepositId, greenDotMobileCheckDepositId, status, checkSubmitDate, fundsAvailableDate)
      }
      fun buildForTesting(): MobileCheckDepositPendingTransferView = build()
    }

    companion object {
      @JvmStatic
      fun with(): Builder = Builder()

      @JvmStatic
      fun with(that: MobileCheckDepositPendingTransferView): Builder = Builder().accountId(that.accountId).accountDisplayName(that.accountDisplayName).createdAt(that.createdAt).amount(that.amount).mobileCheckDepositId(that.mobileCheckDepositId).greenDotMobileCheckDepositId(that.greenDotMobileCheckDepositId).status(that.status).checkSubmitDate(that.checkSubmitDate).fundsAvailableDate(that.fundsAvailableDate)
    }
  }

  @JsonClassDescription("")
  data class CheckPaymentPendingTransferView(
    @JsonProperty("accountId")
    override val accountId: String,
    @JsonProperty("accountDisplayName")
    override val accountDisplayName: String? = null,
    @JsonProperty("createdAt")
    override val createdAt: DateTime,
    @JsonProperty("amount")
    val amount: BigDecimal,
    @JsonProperty("cancelable")
    val cancelable: Boolean? = null,
    @JsonProperty("checkPaymentScheduleId")
    val checkPaymentScheduleId: String,
    @JsonProperty("payeeName")
    val payeeName: String? = null,
    @JsonProperty("paymentDate")
    val paymentDate: LocalDate? = null,
    @JsonProperty("frequency")
    val frequency: CheckPaymentFrequency? = null
  ) : PendingTransferView(accountId, accountDisplayName, createdAt) {
    fun copyToBuilder(): Builder = with(this)

    class Builder {
      private var accountId: String? = null
      private var accountDisplayName: String? = null
      private var createdAt: DateTime? = null
      private var amount: BigDecimal? = null
      private var cancelable: Boolean? = null
      private var checkPaymentScheduleId: String? = null
      private var payeeName: String? = null
      private var paymentDate: LocalDate? = null
      private var frequency: CheckPaymentFrequency? = null
      fun accountId(accountId: String?): Builder = apply { this.accountId = accountId }
      fun accountDisplayName(accountDisplayName: String?): Builder = apply { this.accountDisplayName = accountDisplayName }
      fun createdAt(createdAt: DateTime?): Builder = apply { this.createdAt = createdAt }
      fun amount(amount: BigDecimal?): Builder = apply { this.amount = amount }
      fun cancelable(cancelable: Boolean?): Builder = apply { this.cancelable = cancelable }
      fun checkPaymentScheduleId(checkPaymentScheduleId: String?): Builder = apply { this.checkPaymentScheduleId = checkPaymentScheduleId }
      fun payeeName(payeeName: String?): Builder = apply { this.payeeName = payeeName }
      fun paymentDate(paymentDate: LocalDate?): Builder = apply { this.paymentDate = paymentDate }
      fun frequency(frequency: CheckPaymentFrequency?): Builder = apply { this.frequency = frequency }
      private fun validate() {
        require(accountId != null) { "CheckPaymentPendingTransferView: Required property accountId is null" }
        require(createdAt != null) { "CheckPaymentPendingTransferView: Required property createdAt is null" }
        require(amount != null) { "CheckPaymentPendingTransferView: Required property amount is null" }
        require(checkPaymentScheduleId != null) { "CheckPaymentPendingTransferView: Required property checkPaymentScheduleId is null" }
      }
      fun build(): CheckPaymentPendingTransferView {
        validate()
        return CheckPaymentPendingTransferView(accountId!!, accountDisplayName, createdAt!!, amount!!, cancelable, checkPaymentScheduleId!!, payeeName, paymentDate, frequency)
      }
      fun buildForTesting(): CheckPaymentPendingTransferView = build()
    }

    companion object {
      @JvmStatic
      fun with(): Builder = Builder()

      @JvmStatic
      fun with(that: CheckPaymentPendingTransferView): Builder = Builder().accountId(that.accountId).accountDisplayName(that.accountDisplayName).createdAt(that.createdAt).amount(that.amount).cancelable(that.cancelable).checkPaymentScheduleId(that.checkPaymentScheduleId).payeeName(that.payeeName).paymentDate(that.paymentDate).frequency(that.frequency)
    }
  }

  @JsonClassDescription("")
  data class RecurringCheckPaymentPendingTransferView(
    @JsonProperty("accountId")
    override val accountId: String,
    @JsonProperty("accountDisplayName")
    override val accountDisplayName: String? = null,
    @JsonProperty("createdAt")
    override val createdAt: DateTime,
    @JsonProperty("amount")
    val amount: BigDecimal,
    @JsonProperty("cancelable")
    val cancelable: Boolean = false,
    @JsonProperty("checkPaymentScheduleId")
    val checkPaymentScheduleId: String? = null,
    @JsonProperty("payeeName")
    val payeeName: String? = null,
    @JsonProperty("paymentDate")
    val paymentDate: LocalDate? = null,
    @JsonProperty("frequency")
    val frequency: CheckPaymentFrequency? = null
  ) : PendingTransferView(accountId, accountDisplayName, createdAt) {
    fun copyToBuilder(): Builder = with(this)

    class Builder {
      private var accountId: String? = null
      private var accountDisplayName: String? = null
      private var createdAt: DateTime? = null
      private var amount: BigDecimal? = null
      private var cancelable: Boolean? = false
      private var checkPaymentScheduleId: String? = null
      private var payeeName: String? = null
      private var paymentDate: LocalDate? = null
      private var frequency: CheckPaymentFrequency? = null
      fun accountId(accountId: String?): Builder = apply { this.accountId = accountId }
      fun accountDisplayName(accountDisplayName: String?): Builder = apply { this.accountDisplayName = accountDisplayName }
      fun createdAt(createdAt: DateTime?): Builder = apply { this.createdAt = createdAt }
      fun amount(amount: BigDecimal?): Builder = apply { this.amount = amount }
      fun cancelable(cancelable: Boolean?): Builder = apply { this.cancelable = cancelable }
      fun checkPaymentScheduleId(checkPaymentScheduleId: String?): Builder = apply { this.checkPaymentScheduleId = checkPaymentScheduleId }
      fun payeeName(payeeName: String?): Builder = apply { this.payeeName = payeeName }
      fun paymentDate(paymentDate: LocalDate?): Builder = apply { this.paymentDate = paymentDate }
      fun frequency(frequency: CheckPaymentFrequency?): Builder = apply { this.frequency = frequency }
      private fun validate() {
        require(accountId != null) { "RecurringCheckPaymentPendingTransferView: Required property accountId is null" }
        require(createdAt != null) { "RecurringCheckPaymentPendingTransferView: Required property createdAt is null" }
        require(amount != null) { "RecurringCheckPaymentPendingTransferView: Required property amount is null" }
        require(cancelable != null) { "RecurringCheckPaymentPendingTransferView: Required property cancelable is null" }
      }
      fun build(): RecurringCheckPaymentPendingTransferView {
        validate()
        return RecurringCheckPaymentPendingTransferView(accountId!!, accountDisplayName, createdAt!!, amount!!, cancelable!!, checkPaymentScheduleId, payeeName, paymentDate, frequency)
      }
      fun buildForTesting(): RecurringCheckPaymentPendingTransferView = build()
    }

    companion object {
      @JvmStatic
      fun with(): Builder = Builder()

      @JvmStatic
      fun with(that: RecurringCheckPaymentPendingTransferView): Builder = Builder().accountId(that.accountId).accountDisplayName(that.accountDisplayName).createdAt(that.createdAt).amount(that.amount).cancelable(that.cancelable).checkPaymentScheduleId(that.checkPaymentScheduleId).payeeName(that.payeeName).paymentDate(that.paymentDate).frequency(that.frequency)
    }
  }

  @JsonClassDescription("")
  data class RecurringDepositPendingTransferView(
    @JsonProperty("accountId")
    override val accountId: String,
    @JsonProperty("accountDisplayName")
    override val accountDisplayName: String? = null,
    @JsonProperty("createdAt")
    override val createdAt: DateTime,
    @JsonProperty("amount")
    val amount: BigDecimal,
    @JsonProperty("cancelable")
    val cancelable: Boolean? = null,
    @JsonProperty("editable")
    val editable: Boolean? = null,
    @JsonProperty("recurringDepositId")
    val recurringDepositId: String,
    @JsonProperty("frequency")
    val frequency: RecurringTransferFrequency,
    @JsonProperty("nextTransferAt")
    val nextTransferAt: LocalDate,
    @JsonProperty("isLoanPayment")
    val isLoanPayment: Boolean? = null,
    @JsonProperty("outstandingLoanBalance")
    val outstandingLoanBalance: BigDecimal? = null,
    @JsonProperty("bankName")
    val bankName: String? = null,
    @JsonProperty("bankNickname")
    val bankNickname: String? = null,
    @JsonProperty("achRelationshipId")
    val achRelationshipId: String? = null
  ) : PendingTransferView(accountId, accountDisplayName, createdAt) {
    fun copyToBuilder(): Builder = with(this)

    class Builder {
      private var accountId: String? = null
      private var accountDisplayName: String? = null
      private var createdAt: DateTime? = null
      private var amount: BigDecimal? = null
      private var cancelable: Boolean? = null
      private var editable: Boolean? = null
      private var recurringDepositId: String? = null
      private var frequency: RecurringTransferFrequency? = null
      private var nextTransferAt: LocalDate? = null
      private var isLoanPayment: Boolean? = null
      private var outstandingLoanBalance: BigDecimal? = null
      private var bankName: String? = null
      private var bankNickname: String? = null
      private var achRelationshipId: String? = null
      fun accountId(accountId: String?): Builder = apply { this.accountId = accountId }
      fun accountDisplayName(accountDisplayName: String?): Builder = apply { this.accountDisplayName = accountDisplayName }
      fun createdAt(createdAt: DateTime?): Builder = apply { this.createdAt = createdAt }
      fun amount(amount: BigDecimal?): Builder = apply { this.amount = amount }
      fun cancelable(cancelable: Boolean?): Builder = apply { this.cancelable = cancelable }
      fun editable(editable: Boolean?): Builder = apply { this.editable = editable }
      fun recurringDepositId(recurringDepositId: String?): Builder = apply { this.recurringDepositId = recurringDepositId }
      fun frequency(frequency: RecurringTransferFrequency?): Builder = apply { this.frequency = frequency }
      fun nextTransferAt(nextTransferAt: LocalDate?): Builder = apply { this.nextTransferAt = nextTransferAt }
      fun isLoanPayment(isLoanPayment: Boolean?): Builder = apply { this.isLoanPayment = isLoanPayment }
      fun outstandingLoanBalance(outstandingLoanBalance: BigDecimal?): Builder = apply { this.outstandingLoanBalance = outstandingLoanBalance }
      fun bankName(bankName: String?): Builder = apply { this.bankName = bankName }
      fun bankNickname(bankNickname: String?): Builder = apply { this.bankNickname = bankNickname }
      fun achRelationshipId(achRelationshipId: String?): Builder = apply { this.achRelationshipId = achRelationshipId }
      private fun validate() {
        require(accountId != null) { "RecurringDepositPendingTransferView: Required property accountId is null" }
        require(createdAt != null) { "RecurringDepositPendingTransferView: Required property createdAt is null" }
        require(amount != null) { "RecurringDepositPendingTransferView: Required property amount is null" }
        require(recurringDepositId != null) { "RecurringDepositPendingTransferView: Required property recurringDepositId is null" }
        require(frequency != null) { "RecurringDepositPendingTransferView: Required property frequency is null" }
        require(nextTransferAt != null) { "RecurringDepositPendingTransferView: Required property nextTransferAt is null" }
      }
      fun build(): RecurringDepositPendingTransferView {
        validate()
        return RecurringDepositPendingTransferView(accountId!!, accountDisplayName, createdAt!!, amount!!, cancelable, editable, recurringDepositId!!, frequency!!, nextTransferAt!!, isLoanPayment, outstandingLoanBalance, bankName, bankNickname, achRelationshipId)
      }
      fun buildForTesting(): RecurringDepositPendingTransferView = build()
    }

    companion object {
      @JvmStatic
      fun with(): Builder = Builder()

      @JvmStatic
      fun with(that: RecurringDepositPendingTransferView): Builder = Builder().accountId(that.accountId).accountDisplayName(that.accountDisplayName).createdAt(that.createdAt).amount(that.amount).cancelable(that.cancelable).editable(that.editable).recurringDepositId(that.recurringDepositId).frequency(that.frequency).nextTransferAt(that.nextTransferAt).isLoanPayment(that.isLoanPayment).outstandingLoanBalance(that.outstandingLoanBalance).bankName(that.bankName).bankNickname(that.bankNickname).achRelationshipId(that.achRelationshipId)
    }
  }

  @JsonClassDescription("")
  data class RecurringWithdrawalPendingTransferView(
    @JsonProperty("accountId")
    override val accountId: String,
    @JsonProperty("accountDisplayName")
    override val accountDisplayName: String? = null,
    @JsonProperty("createdAt")
    override val createdAt: DateTime,
    @JsonProperty("amount")
    val amount: BigDecimal,
    @JsonProperty("cancelable")
    val cancelable: Boolean? = null,
    @JsonProperty("editable")
    val editable: Boolean? = null,
    @JsonProperty("recurringDepositId")
    val recurringDepositId: String,
    @JsonProperty("frequency")
    val frequency: RecurringTransferFrequency,
    @JsonProperty("nextTransferAt")
    val nextTransferAt: LocalDate,
    @JsonProperty("isLoanPayment")
    val isLoanPayment: Boolean? = null,
    @JsonProperty("outstandingLoanBalance")
    val outstandingLoanBalance: BigDecimal? = null,
    @JsonProperty("bankName")
    val bankName: String? = null,
    @JsonProperty("bankNickname")
    val bankNickname: String? = null,
    @JsonProperty("achRelationshipId")
    val achRelationshipId: String? = null,
    @JsonProperty("sourceAccountId")
    val sourceAccountId: String? = null
  ) : PendingTransferView(accountId, accountDisplayName, createdAt) {
    fun copyToBuilder(): Builder = with(this)

    class Builder {
      private var accountId: String? = null
      private var accountDisplayName: String? = null
      private var createdAt: DateTime? = null
      private var amount: BigDecimal? = null
      private var cancelable: Boolean? = null
      private var editable: Boolean? = null
      private var recurringDepositId: String? = null
      private var frequency: RecurringTransferFrequency? = null
      private var nextTransferAt: LocalDate? = null
      private var isLoanPayment: Boolean? = null
      private var outstandingLoanBalance: BigDecimal? = null
      private var bankName: String? = null
      private var bankNickname: String? = null
      private var achRelationshipId: String? = null
      private var sourceAccountId: String? = null
      fun accountId(accountId: String?): Builder = apply { this.accountId = accountId }
      fun accountDisplayName(accountDisplayName: String?): Builder = apply { this.accountDisplayName = accountDisplayName }
      fun createdAt(createdAt: DateTime?): Builder = apply { this.createdAt = createdAt }
      fun amount(amount: BigDecimal?): Builder = apply { this.amount = amount }
      fun cancelable(cancelable: Boolean?): Builder = apply { this.cancelable = cancelable }
      fun editable(editable: Boolean?): Builder = apply { this.editable = editable }
      fun recurringDepositId(recurringDepositId: String?): Builder = apply { this.recurringDepositId = recurringDepositId }
      fun frequency(frequency: RecurringTransferFrequency?): Builder = apply { this.frequency = frequency }
      fun nextTransferAt(nextTransferAt: LocalDate?): Builder = apply { this.nextTransferAt = nextTransferAt }
      fun isLoanPayment(isLoanPayment: Boolean?): Builder = apply { this.isLoanPayment = isLoanPayment }
      fun outstandingLoanBalance(outstandingLoanBalance: BigDecimal?): Builder = apply { this.outstandingLoanBalance = outstandingLoanBalance }
      fun bankName(bankName: String?): Builder = apply { this.bankName = bankName }
      fun bankNickname(bankNickname: String?): Builder = apply { this.bankNickname = bankNickname }
      fun achRelationshipId(achRelationshipId: String?): Builder = apply { this.achRelationshipId = achRelationshipId }
      fun sourceAccountId(sourceAccountId: String?): Builder = apply { this.sourceAccountId = sourceAccountId }
      private fun validate() {
        require(accountId != null) { "RecurringWithdrawalPendingTransferView: Required property accountId is null" }
        require(createdAt != null) { "RecurringWithdrawalPendingTransferView: Required property createdAt is null" }
        require(amount != null) { "RecurringWithdrawalPendingTransferView: Required property amount is null" }
        require(recurringDepositId != null) { "RecurringWithdrawalPendingTransferView: Required property recurringDepositId is null" }
        require(frequency != null) { "RecurringWithdrawalPendingTransferView: Required property frequency is null" }
        require(nextTransferAt != null) { "RecurringWithdrawalPendingTransferView: Required property nextTransferAt is null" }
      }
      fun build(): RecurringWithdrawalPendingTransferView {
        validate()
        return RecurringWithdrawalPendingTransferView(accountId!!, accountDisplayName, createdAt!!, amount!!, cancelable, editable, recurringDepositId!!, frequency!!, nextTransferAt!!, isLoanPayment, outstandingLoanBalance, bankName, bankNickname, achRelationshipId, sourceAccountId)
      }
      fun buildForTesting(): RecurringWithdrawalPendingTransferView = build()
    }

    companion object {
      @JvmStatic
      fun with(): Builder = Builder()

      @JvmStatic
      fun with(that: RecurringWithdrawalPendingTransferView): Builder = Builder().accountId(that.accountId).accountDisplayName(that.accountDisplayName).createdAt(that.createdAt).amount(that.amount).cancelable(that.cancelable).editable(that.editable).recurringDepositId(that.recurringDepositId).frequency(that.frequency).nextTransferAt(that.nextTransferAt).isLoanPayment(that.isLoanPayment).outstandingLoanBalance(that.outstandingLoanBalance).bankName(that.bankName).bankNickname(that.bankNickname).achRelationshipId(that.achRelationshipId).sourceAccountId(that.sourceAccountId)
    }
  }

  @JsonClassDescription("")
  data class RecurringCrossAccountTransferPendingTransferView(
    @JsonProperty("accountId")
    override val accountId: String,
    @JsonProperty("accountDisplayName")
    override val accountDisplayName: String? = null,
    @JsonProperty("createdAt")
    override val createdAt: DateTime,
    @JsonProperty("amount")
    val amount: BigDecimal,
    @JsonProperty("cancelable")
    val cancelable: Boolean? = null,
    @JsonProperty("editable")
    val editable: Boolean? = null,
    @JsonProperty("recurringDepositId")
    val recurringDepositId: String,
    @JsonProperty("frequency")
    val frequency: RecurringTransferFrequency,
    @JsonProperty("nextTransferAt")
    val nextTransferAt: LocalDate,
    @JsonProperty("isLoanPayment")
    val isLoanPayment: Boolean? = null,
    @JsonProperty("outstandingLoanBalance")
    val outstandingLoanBalance: BigDecimal? = null,
    @JsonProperty("sourceAccountId")
    val sourceAccountId: String? = null,
    @JsonProperty("sourceAccountDisplayName")
    val sourceAccountDisplayName: String? = null
  ) : PendingTransferView(accountId, accountDisplayName, createdAt) {
    fun copyToBuilder(): Builder = with(this)

    class Builder {
      private var accountId: String? = null
      private var accountDisplayName: String? = null
      private var createdAt: DateTime? = null
      private var amount: BigDecimal? = null
      private var cancelable: Boolean? = null
      private var editable: Boolean? = null
      private var recurringDepositId: String? = null
      private var frequency: RecurringTransferFrequency? = null
      private var nextTransferAt: LocalDate? = null
      private var isLoanPayment: Boolean? = null
      private var outstandingLoanBalance: BigDecimal? = null
      private var sourceAccountId: String? = null
      private var sourceAccountDisplayName: String? = null
      fun accountId(accountId: String?): Builder = apply { this.accountId = accountId }
      fun accountDisplayName(accountDisplayName: String?): Builder = apply { this.accountDisplayName = accountDisplayName }
      fun createdAt(createdAt: DateTime?): Builder = apply { this.createdAt = createdAt }
      fun amount(amount: BigDecimal?): Builder = apply { this.amount = amount }
      fun cancelable(cancelable: Boolean?): Builder = apply { this.cancelable = cancelable }
      fun editable(editable: Boolean?): Builder = apply { this.editable = editable }
      fun recurringDepositId(recurringDepositId: String?): Builder = apply { this.recurringDepositId = recurringDepositId }
      fun frequency(frequency: RecurringTransferFrequency?): Builder = apply { this.frequency = frequency }
      fun nextTransferAt(nextTransferAt: LocalDate?): Builder = apply { this.nextTransferAt = nextTransferAt }
      fun isLoanPayment(isLoanPayment: Boolean?): Builder = apply { this.isLoanPayment = isLoanPayment }
      fun outstandingLoanBalance(outstandingLoanBalance: BigDecimal?): Builder = apply { this.outstandingLoanBalance = outstandingLoanBalance }
      fun sourceAccountId(sourceAccountId: String?): Builder = apply { this.sourceAccountId = sourceAccountId }
      fun sourceAccountDisplayName(sourceAccountDisplayName: String?): Builder = apply { this.sourceAccountDisplayName = sourceAccountDisplayName }
      private fun validate() {
        require(accountId != null) { "RecurringCrossAccountTransferPendingTransferView: Required property accountId is null" }
        require(createdAt != null) { "RecurringCrossAccountTransferPendingTransferView: Required property createdAt is null" }
        require(amount != null) { "RecurringCrossAccountTransferPendingTransferView: Required property amount is null" }
        require(recurringDepositId != null) { "RecurringCrossAccountTransferPendingTransferView: Required property recurringDepositId is null" }
        require(frequency != null) { "RecurringCrossAccountTransferPendingTransferView: Required property frequency is null" }
        require(nextTransferAt != null) { "RecurringCrossAccountTransferPendingTransferView: Required property nextTransferAt is null" }
      }
      fun build(): RecurringCrossAccountTransferPendingTransferView {
        validate()
        return RecurringCrossAccountTransferPendingTransferView(accountId!!, accountDisplayName, createdAt!!, amount!!, cancelable, editable, recurringDepositId!!, frequency!!, nextTransferAt!!, isLoanPayment, outstandingLoanBalance, sourceAccountId, sourceAccountDisplayName)
      }
      fun buildForTesting(): RecurringCrossAccountTransferPendingTransferView = build()
    }

    companion object {
      @JvmStatic
      fun with(): Builder = Builder()

      @JvmStatic
      fun with(that: RecurringCrossAccountTransferPendingTransferView): Builder = Builder().accountId(that.accountId).accountDisplayName(that.accountDisplayName).createdAt(that.createdAt).amount(that.amount).cancelable(that.cancelable).editable(that.editable).recurringDepositId(that.recurringDepositId).frequency(that.frequency).nextTransferAt(that.nextTransferAt).isLoanPayment(that.isLoanPayment).outstandingLoanBalance(that.outstandingLoanBalance).sourceAccountId(that.sourceAccountId).sourceAccountDisplayName(that.sourceAccountDisplayName)
    }
  }

  @JsonClassDescription("")
  data class CrossAccountTransferPendingTransferView(
    @JsonProperty("accountId")
    override val accountId: String,
    @JsonProperty("accountDisplayName")
    override val accountDisplayName: String? = null,
    @JsonProperty("createdAt")
    override val createdAt: DateTime,
    @JsonProperty("amount")
    val amount: BigDecimal? = null,
    @JsonProperty("cancelable")
    val cancelable: Boolean = false,
    @JsonProperty("crossAccountTransferId")
    val crossAccountTransferId: String,
    @JsonProperty("isFullTransfer")
    val isFullTransfer: Boolean = false,
    @JsonProperty("sourceAccountId")
    val sourceAccountId: String? = null,
    @JsonProperty("sourceAccountDisplayName")
    val sourceAccountDisplayName: String? = null,
    @JsonProperty("targetAccountId")
    val targetAccountId: String? = null,
    @JsonProperty("targetAccountDisplayName")
    val targetAccountDisplayName: String? = null,
    @JsonProperty("sourceAccountStockPortfolioId")
    val sourceAccountStockPortfolioId: String? = null,
    @JsonProperty("destinationAccountStockPortfolioId")
    val destinationAccountStockPortfolioId: String? = null,
    @JsonProperty("metadata")
    val metadata: AbstractCrossAccountTransferMetadata? = null
  ) : PendingTransferView(accountId, accountDisplayName, createdAt) {
    fun copyToBuilder(): Builder = with(this)

    class Builder {
      private var accountId: String? = null
      private var accountDisplayName: String? = null
      private var createdAt: DateTime? = null
      private var amount: BigDecimal? = null
      private var cancelable: Boolean? = false
      private var crossAccountTransferId: String? = null
      private var isFullTransfer: Boolean? = false
      private var sourceAccountId: String? = null
      private var sourceAccountDisplayName: String? = null
      private var targetAccountId: String? = null
      private var targetAccountDisplayName: String? = null
      private var sourceAccountStockPortfolioId: String? = null
      private var destinationAccountStockPortfolioId: String? = null
      private var metadata: AbstractCrossAccountTransferMetadata? = null
      fun accountId(accountId: String?): Builder = apply { this.accountId = accountId }
      fun accountDisplayName(accountDisplayName: String?): Builder = apply { this.accountDisplayName = accountDisplayName }
      fun createdAt(createdAt: DateTime?): Builder = apply { this.createdAt = createdAt }
      fun amount(amount: BigDecimal?): Builder = apply { this.amount = amount }
      fun cancelable(cancelable: Boolean?): Builder = apply { this.cancelable = cancelable }
      fun crossAccountTransferId(crossAccountTransferId: String?): Builder = apply { this.crossAccountTransferId = crossAccountTransferId }
      fun isFullTransfer(isFullTransfer: Boolean?): Builder = apply { this.isFullTransfer = isFullTransfer }
      fun sourceAccountId(sourceAccountId: String?): Builder = apply { this.sourceAccountId = sourceAccountId }
      fun sourceAccountDisplayName(sourceAccountDisplayName: String?): Builder = apply { this.sourceAccountDisplayName = sourceAccountDisplayName }
      fun targetAccountId(targetAccountId: String?): Builder = apply { this.targetAccountId = targetAccountId }
      fun targetAccountDisplayName(targetAccountDisplayName: String?): Builder = apply { this.targetAccountDisplayName = targetAccountDisplayName }
      fun sourceAccountStockPortfolioId(sourceAccountStockPortfolioId: String?): Builder = apply { this.sourceAccountStockPortfolioId = sourceAccountStockPortfolioId }
      fun destinationAccountStockPortfolioId(destinationAccountStockPortfolioId: String?): Builder = apply { this.destinationAccountStockPortfolioId = destinationAccountStockPortfolioId }
      fun metadata(metadata: AbstractCrossAccountTransferMetadata?): Builder = apply { this.metadata = metadata }
      private fun validate() {
        require(accountId != null) { "CrossAccountTransferPendingTransferView: Required property accountId is null" }
        require(createdAt != null) { "CrossAccountTransferPendingTransferView: Required property createdAt is null" }
        require(cancelable != null) { "CrossAccountTransferPendingTransferView: Required property cancelable is null" }
        require(crossAccountTransferId != null) { "CrossAccountTransferPendingTransferView: Required property crossAccountTransferId is null" }
        require(isFullTransfer != null) { "CrossAccountTransferPendingTransferView: Required property isFullTransfer is null" }
      }
      fun build(): CrossAccountTransferPendingTransferView {
        validate()
        return CrossAccountTransferPendingTransferView(accountId!!, accountDisplayName, createdAt!!, amount, cancelable!!, crossAccountTransferId!!, isFullTransfer!!, sourceAccountId, sourceAccountDisplayName, targetAccountId, targetAccountDisplayName, sourceAccountStockPortfolioId, destinationAccountStockPortfolioId, metadata)
      }
      fun buildForTesting(): CrossAccountTransferPendingTransferView = build()
    }

    companion object {
      @JvmStatic
      fun with(): Builder = Builder()

      @JvmStatic
      fun with(that: CrossAccountTransferPendingTransferView): Builder = Builder().accountId(that.accountId).accountDisplayName(that.accountDisplayName).createdAt(that.createdAt).amount(that.amount).cancelable(that.cancelable).crossAccountTransferId(that.crossAccountTransferId).isFullTransfer(that.isFullTransfer).sourceAccountId(that.sourceAccountId).sourceAccountDisplayName(that.sourceAccountDisplayName).targetAccountId(that.targetAccountId).targetAccountDisplayName(that.targetAccountDisplayName).sourceAccountStockPortfolioId(that.sourceAccountStockPortfolioId).destinationAccountStockPortfolioId(that.destinationAccountStockPortfolioId).metadata(that.metadata)
    }
  }

  @JsonClassDescription("")
  data class ExternalAccountTransferPendingTransferView(
    @JsonProperty("accountId")
    override val accountId: String,
    @JsonProperty("accountDisplayName")
    override val accountDisplayName: String? = null,
    @JsonProperty("createdAt")
    override val createdAt: DateTime,
    @JsonProperty("cancelable")
    val cancelable: Boolean = false,
    @JsonProperty("accountTransferId")
    val accountTransferId: String,
    @JsonProperty("externalAccountId")
    val externalAccountId: String? = null,
    @JsonProperty("clientFacingTitle")
    val clientFacingTitle: String? = null
  ) : PendingTransferView(accountId, accountDisplayName, createdAt) {
    fun copyToBuilder(): Builder = with(this)

    class Builder {
      private var accountId: String? = null
      private var accountDisplayName: String? = null
      private var createdAt: DateTime? = null
      private var cancelable: Boolean? = false
      private var accountTransferId: String? = null
      private var externalAccountId: String? = null
      private var clientFacingTitle: String? = null
      fun accountId(accountId: String?): Builder = apply { this.accountId = accountId }
      fun accountDisplayName(accountDisplayName: String?): Builder = apply { this.accountDisplayName = accountDisplayName }
      fun createdAt(createdAt: DateTime?): Builder = apply { this.createdAt = createdAt }
      fun cancelable(cancelable: Boolean?): Builder = apply { this.cancelable = cancelable }
      fun accountTransferId(accountTransferId: String?): Builder = apply { this.accountTransferId = accountTransferId }
      fun externalAccountId(externalAccountId: String?): Builder = apply { this.externalAccountId = externalAccountId }
      fun clientFacingTitle(clientFacingTitle: String?): Builder = apply { this.clientFacingTitle = clientFacingTitle }
      private fun validate() {
        require(accountId != null) { "ExternalAccountTransferPendingTransferView: Required property accountId is null" }
        require(createdAt != null) { "ExternalAccountTransferPendingTransferView: Required property createdAt is null" }
        require(cancelable != null) { "ExternalAccountTransferPendingTransferView: Required property cancelable is null" }
        require(accountTransferId != null) { "ExternalAccountTransferPendingTransferView: Required property accountTransferId is null" }
      }
      fun build(): ExternalAccountTransferPendingTransferView {
        validate()
        return ExternalAccountTransferPendingTransferView(accountId!!, accountDisplayName, createdAt!!, cancelable!!, accountTransferId!!, externalAccountId, clientFacingTitle)
      }
      fun buildForTesting(): ExternalAccountTransferPendingTransferView = build()
    }

    companion object {
      @JvmStatic
      fun with(): Builder = Builder()

      @JvmStatic
      fun with(that: ExternalAccountTransferPendingTransferView): Builder = Builder().accountId(that.accountId).accountDisplayName(that.accountDisplayName).createdAt(that.createdAt).cancelable(that.cancelable).accountTransferId(that.accountTransferId).externalAccountId(that.externalAccountId).clientFacingTitle(that.clientFacingTitle)
    }
  }

  @JsonClassDescription("")
  data class CashPaymentPendingTransferView(
    @JsonProperty("accountId")
    override val accountId: String,
    @JsonProperty("accountDisplayName")
    override val accountDisplayName: String? = null,
    @JsonProperty("createdAt")
    override val createdAt: DateTime,
    @JsonProperty("amount")
    val amount: BigDecimal,
    @JsonProperty("cashPaymentId")
    val cashPaymentId: String? = null,
    @JsonProperty("displayTransferType")
    val displayTransferType: String,
    @JsonProperty("details")
    val details: String,
    @JsonProperty("source")
    val source: String? = null
  ) : PendingTransferView(accountId, accountDisplayName, createdAt) {
    fun copyToBuilder(): Builder = with(this)

    class Builder {
      private var accountId: String? = null
      private var accountDisplayName: String? = null
      private var createdAt: DateTime? = null
      private var amount: BigDecimal? = null
      private var cashPaymentId: String? = null
      private var displayTransferType: String? = null
      private var details: String? = null
      private var source: String? = null
      fun accountId(accountId: String?): Builder = apply { this.accountId = accountId }
      fun accountDisplayName(accountDisplayName: String?): Builder = apply { this.accountDisplayName = accountDisplayName }
      fun createdAt(createdAt: DateTime?): Builder = apply { this.createdAt = createdAt }
      fun amount(amount: BigDecimal?): Builder = apply { this.amount = amount }
      fun cashPaymentId(cashPaymentId: String?): Builder = apply { this.cashPaymentId = cashPaymentId }
      fun displayTransferType(displayTransferType: String?): Builder = apply { this.displayTransferType = displayTransferType }
      fun details(details: String?): Builder = apply { this.details = details }
      fun source(source: String?): Builder = apply { this.source = source }
      private fun validate() {
        require(accountId != null) { "CashPaymentPendingTransferView: Required property accountId is null" }
        require(createdAt != null) { "CashPaymentPendingTransferView: Required property createdAt is null" }
        require(amount != null) { "CashPaymentPendingTransferView: Required property amount is null" }
        require(displayTransferType != null) { "CashPaymentPendingTransferView: Required property displayTransferType is null" }
        require(details != null) { "CashPaymentPendingTransferView: Required property details is null" }
      }
      fun build(): CashPaymentPendingTransferView {
        validate()
        return CashPaymentPendingTransferView(accountId!!, accountDisplayName, createdAt!!, amount!!, cashPaymentId, displayTransferType!!, details!!, source)
      }
      fun buildForTesting(): CashPaymentPendingTransferView = build()
    }

    companion object {
      @JvmStatic
      fun with(): Builder = Builder()

      @JvmStatic
      fun with(that: CashPaymentPendingTransferView): Builder = Builder().accountId(that.accountId).accountDisplayName(that.accountDisplayName).createdAt(that.createdAt).amount(that.amount).cashPaymentId(that.cashPaymentId).displayTransferType(that.displayTransferType).details(that.details).source(that.source)
    }
  }

  @JsonClassDescription("")
  data class DdaTransactionPendingTransferView(
    @JsonProperty("accountId")
    override val accountId: String,
    @JsonProperty("accountDisplayName")
    override val accountDisplayName: String? = null,
    @JsonProperty("createdAt")
    override val createdAt: DateTime,
    @JsonProperty("amount")
    val amount: BigDecimal,
    @JsonProperty("cancelable")
    val cancelable: Boolean = false,
    @JsonProperty("header")
    val header: String? = null,
    @JsonProperty("details")
    val details: String? = null
  ) : PendingTransferView(accountId, accountDisplayName, createdAt) {
    fun copyToBuilder(): Builder = with(this)

    class Builder {
      private var accountId: String? = null
      private var accountDisplayName: String? = null
      private var createdAt: DateTime? = null
      private var amount: BigDecimal? = null
      private var cancelable: Boolean? = false
      private var header: String? = null
      private var details: String? = null
      fun accountId(accountId: String?): Builder = apply { this.accountId = accountId }
      fun accountDisplayName(accountDisplayName: String?): Builder = apply { this.accountDisplayName = accountDisplayName }
      fun createdAt(createdAt: DateTime?): Builder = apply { this.createdAt = createdAt }
      fun amount(amount: BigDecimal?): Builder = apply { this.amount = amount }
      fun cancelable(cancelable: Boolean?): Builder = apply { this.cancelable = cancelable }
      fun header(header: String?): Builder = apply { this.header = header }
      fun details(details: String?): Builder = apply { this.details = details }
      private fun validate() {
        require(accountId != null) { "DdaTransactionPendingTransferView: Required property accountId is null" }
        require(createdAt != null) { "DdaTransactionPendingTransferView: Required property createdAt is null" }
        require(amount != null) { "DdaTransactionPendingTransferView: Required property amount is null" }
        require(cancelable != null) { "DdaTransactionPendingTransferView: Required property cancelable is null" }
      }
      fun build(): DdaTransactionPendingTransferView {
        validate()
        return DdaTransactionPendingTransferView(accountId!!, accountDisplayName, createdAt!!, amount!!, cancelable!!, header, details)
      }
      fun buildForTesting(): DdaTransactionPendingTransferView = build()
    }

    companion object {
      @JvmStatic
      fun with(): Builder = Builder()

      @JvmStatic
      fun with(that: DdaTransactionPendingTransferView): Builder = Builder().accountId(that.accountId).accountDisplayName(that.accountDisplayName).createdAt(that.createdAt).amount(that.amount).cancelable(that.cancelable).header(that.header).details(that.details)
    }
  }

  @JsonClassDescription("")
  data class LoanPendingTransferView(
    @JsonProperty("accountId")
    override val accountId: String,
    @JsonProperty("accountDisplayName")
    override val accountDisplayName: String? = null,
    @JsonProperty("createdAt")
    override val createdAt: DateTime,
    @JsonProperty("amount")
    val amount: BigDecimal,
    @JsonProperty("cancelable")
    val cancelable: Boolean = false,
    @JsonProperty("loanId")
    val loanId: String,
    @JsonProperty("recipientDisplayName")
    val recipientDisplayName: String? = null,
    @JsonProperty("bankName")
    val bankName: String? = null,
    @JsonProperty("bankNickname")
    val bankNickname: String? = null
  ) : PendingTransferView(accountId, accountDisplayName, createdAt) {
    fun copyToBuilder(): Builder = with(this)

    class Builder {
      private var accountId: String? = null
      private var accountDisplayName: String? = null
      private var createdAt: DateTime? = null
      private var amount: BigDecimal? = null
      private var cancelable: Boolean? = false
      private var loanId: String? = null
      private var recipientDisplayName: String? = null
      private var bankName: String? = null
      private var bankNickname: String? = null
      fun accountId(accountId: String?): Builder = apply { this.accountId = accountId }
      fun accountDisplayName(accountDisplayName: String?): Builder = apply { this.accountDisplayName = accountDisplayName }
      fun createdAt(createdAt: DateTime?): Builder = apply { this.createdAt = createdAt }
      fun amount(amount: BigDecimal?): Builder = apply { this.amount = amount }
      fun cancelable(cancelable: Boolean?): Builder = apply { this.cancelable = cancelable }
      fun loanId(loanId: String?): Builder = apply { this.loanId = loanId }
      fun recipientDisplayName(recipientDisplayName: String?): Builder = apply { this.recipientDisplayName = recipientDisplayName }
      fun bankName(bankName: String?): Builder = apply { this.bankName = bankName }
      fun bankNickname(bankNickname: String?): Builder = apply { this.bankNickname = bankNickname }
      private fun validate() {
        require(accountId != null) { "LoanPendingTransferView: Required property accountId is null" }
        require(createdAt != null) { "LoanPendingTransferView: Required property createdAt is null" }
        require(amount != null) { "LoanPendingTransferView: Required property amount is null" }
        require(cancelable != null) { "LoanPendingTransferView: Required property cancelable is null" }
        require(loanId != null) { "LoanPendingTransferView: Required property loanId is null" }
      }
      fun build(): LoanPendingTransferView {
        validate()
        return LoanPendingTransferView(accountId!!, accountDisplayName, createdAt!!, amount!!, cancelable!!, loanId!!, recipientDisplayName, bankName, bankNickname)
      }
      fun buildForTesting(): LoanPendingTransferView = build()
    }

    companion object {
      @JvmStatic
      fun with(): Builder = Builder()

      @JvmStatic
      fun with(that: LoanPendingTransferView): Builder = Builder().accountId(that.accountId).accountDisplayName(that.accountDisplayName).createdAt(that.createdAt).amount(that.amount).cancelable(that.cancelable).loanId(that.loanId).recipientDisplayName(that.recipientDisplayName).bankName(that.bankName).bankNickname(that.bankNickname)
    }
  }

  @JsonClassDescription("")
  data class LiquidationLoanRepaymentPendingTransferView(
    @JsonProperty("accountId")
    override val accountId: String,
    @JsonProperty("accountDisplayName")
    override val accountDisplayName: String? = null,
    @JsonProperty("createdAt")
    override val createdAt: DateTime,
    @JsonProperty("amount")
    val amount: BigDecimal? = null,
    @JsonProperty("cancelable")
    val cancelable: Boolean = false,
    @JsonProperty("liquidationLoanRepaymentId")
    val liquidationLoanRepaymentId: String,
    @JsonProperty("isFullRepayment")
    val isFullRepayment: Boolean? = null,
    @JsonProperty("reason")
    val reason: LiquidationLoanRepaymentPendingTransferViewReason? = null,
    @JsonProperty("state")
    val state: LiquidationLoanRepaymentPendingTransferViewState? = null
  ) : PendingTransferView(accountId, accountDisplayName, createdAt) {
    fun copyToBuilder(): Builder = with(this)

    class Builder {
      private var accountId: String? = null
      private var accountDisplayName: String? = null
      private var createdAt: DateTime? = null
      private var amount: BigDecimal? = null
      private var cancelable: Boolean? = false
      private var liquidationLoanRepaymentId: String? = null
      private var isFullRepayment: Boolean? = null
      private var reason: LiquidationLoanRepaymentPendingTransferViewReason? = null
      private var state: LiquidationLoanRepaymentPendingTransferViewState? = null
      fun accountId(accountId: String?): Builder = apply { this.accountId = accountId }
      fun accountDisplayName(accountDisplayName: String?): Builder = apply { this.accountDisplayName = accountDisplayName }
      fun createdAt(createdAt: DateTime?): Builder = apply { this.createdAt = createdAt }
      fun amount(amount: BigDecimal?): Builder = apply { this.amount = amount }
      fun cancelable(cancelable: Boolean?): Builder = apply { this.cancelable = cancelable }
      fun liquidationLoanRepaymentId(liquidationLoanRepaymentId: String?): Builder = apply { this.liquidationLoanRepaymentId = liquidationLoanRepaymentId }
      fun isFullRepayment(isFullRepayment: Boolean?): Builder = apply { this.isFullRepayment = isFullRepayment }
      fun reason(reason: LiquidationLoanRepaymentPendingTransferViewReason?): Builder = apply { this.reason = reason }
      fun state(state: LiquidationLoanRepaymentPendingTransferViewState?): Builder = apply { this.state = state }
      private fun validate() {
        require(accountId != null) { "LiquidationLoanRepaymentPendingTransferView: Required property accountId is null" }
        require(createdAt != null) { "LiquidationLoanRepaymentPendingTransferView: Required property createdAt is null" }
        require(cancelable != null) { "LiquidationLoanRepaymentPendingTransferView: Required property cancelable is null" }
        require(liquidationLoanRepaymentId != null) { "LiquidationLoanRepaymentPendingTransferView: Required property liquidationLoanRepaymentId is null" }
      }
      fun build(): LiquidationLoanRepaymentPendingTransferView {
        validate()
        return LiquidationLoanRepaymentPendingTransferView(accountId!!, accountDisplayName, createdAt!!, amount, cancelable!!, liquidationLoanRepaymentId!!, isFullRepayment, reason, state)
      }
      fun buildForTesting(): LiquidationLoanRepaymentPendingTransferView = build()
    }

    companion object {
      @JvmStatic
      fun with(): Builder = Builder()

      @JvmStatic
      fun with(that: LiquidationLoanRepaymentPendingTransferView): Builder = Builder().accountId(that.accountId).accountDisplayName(that.accountDisplayName).createdAt(that.createdAt).amount(that.amount).cancelable(that.cancelable).liquidationLoanRepaymentId(that.liquidationLoanRepaymentId).isFullRepayment(that.isFullRepayment).reason(that.reason).state(that.state)
    }
  }

  @JsonClassDescription("")
  data class WireFeePendingTransferView(
    @JsonProperty("accountId")
    override val accountId: String,
    @JsonProperty("accountDisplayName")
    override val accountDisplayName: String? = null,
    @JsonProperty("createdAt")
    override val createdAt: DateTime,
    @JsonProperty("amount")
    val amount: BigDecimal,
    @JsonProperty("cancelable")
    val cancelable: Boolean = false,
    @JsonProperty("wireFeeId")
    val wireFeeId: String? = null
  ) : PendingTransferView(accountId, accountDisplayName, createdAt) {
    fun copyToBuilder(): Builder = with(this)

    class Builder {
      private var accountId: String? = null
      private var accountDisplayName: String? = null
      private var createdAt: DateTime? = null
      private var amount: BigDecimal? = null
      private var cancelable: Boolean? = false
      private var wireFeeId: String? = null
      fun accountId(accountId: String?): Builder = apply { this.accountId = accountId }
      fun accountDisplayName(accountDisplayName: String?): Builder = apply { this.accountDisplayName = accountDisplayName }
      fun createdAt(createdAt: DateTime?): Builder = apply { this.createdAt = createdAt }
      fun amount(amount: BigDecimal?): Builder = apply { this.amount = amount }
      fun cancelable(cancelable: Boolean?): Builder = apply { this.cancelable = cancelable }
      fun wireFeeId(wireFeeId: String?): Builder = apply { this.wireFeeId = wireFeeId }
      private fun validate() {
        require(accountId != null) { "WireFeePendingTransferView: Required property accountId is null" }
        require(createdAt != null) { "WireFeePendingTransferView: Required property createdAt is null" }
        require(amount != null) { "WireFeePendingTransferView: Required property amount is null" }
        require(cancelable != null) { "WireFeePendingTransferView: Required property cancelable is null" }
      }
      fun build(): WireFeePendingTransferView {
        validate()
        return WireFeePendingTransferView(accountId!!, accountDisplayName, createdAt!!, amount!!, cancelable!!, wireFeeId)
      }
      fun buildForTesting(): WireFeePendingTransferView = build()
    }

    companion object {
      @JvmStatic
      fun with(): Builder = Builder()

      @JvmStatic
      fun with(that: WireFeePendingTransferView): Builder = Builder().accountId(that.accountId).accountDisplayName(that.accountDisplayName).createdAt(that.createdAt).amount(that.amount).cancelable(that.cancelable).wireFeeId(that.wireFeeId)
    }
  }

  @JsonClassDescription("")
  data class DefaultEmptyPendingTransferView(
    @JsonProperty("accountId")
    override val accountId: String = "",
    @JsonProperty("accountDisplayName")
    override val accountDisplayName: String? = null,
    @JsonProperty("createdAt")
    override val createdAt: DateTime = DateTime(0L)
  ) : PendingTransferView(accountId, accountDisplayName, createdAt) {
    fun copyToBuilder(): Builder = with(this)

    class Builder {
      private var accountId: String? = null
      private var accountDisplayName: String? = null
      private var createdAt: DateTime? = null
      fun accountId(accountId: String?): Builder = apply { this.accountId = accountId }
      fun accountDisplayName(accountDisplayName: String?): Builder = apply { this.accountDisplayName = accountDisplayName }
      fun createdAt(createdAt: DateTime?): Builder = apply { this.createdAt = createdAt }
      private fun validate() {
        require(accountId != null) { "DefaultEmptyPendingTransferView: Required property accountId is null" }
        require(createdAt != null) { "DefaultEmptyPendingTransferView: Required property createdAt is null" }
      }
      fun build(): DefaultEmptyPendingTransferView {
        validate()
        return DefaultEmptyPendingTransferView(accountId!!, accountDisplayName, createdAt!!)
      }
      fun buildForTesting(): DefaultEmptyPendingTransferView = build()
    }

    companion object {
      @JvmStatic
      fun with(): Builder = Builder()

      @JvmStatic
      fun with(that: DefaultEmptyPendingTransferView): Builder = Builder().accountId(that.accountId).accountDisplayName(that.accountDisplayName).createdAt(that.createdAt)
    }
  }
}
