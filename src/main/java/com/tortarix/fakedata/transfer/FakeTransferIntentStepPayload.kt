/*
 * Holds one ready-built instance of each transfer intent step payload subtype, for use as fixed
 * sample data. Every value is made through its type's with() builder and build(), filled with
 * literal placeholders. All values sit in a Kotlin object, so they are created together the first
 * time the object is touched and are then shared by every caller. The bank and recipient payloads
 * take their address from FakeAccountOwnerInformationData, which is initialized at that same first
 * access.
 */
package com.tortarix.fakedata.transfer

import com.tortarix.fakedata.account.FakeAccountOwnerInformationData
import com.tortarix.model.BankAccountType
import com.tortarix.model.InstrumentWeight
import com.tortarix.model.IraContributionInput
import com.tortarix.model.IraContributionType
import com.tortarix.model.TransferIntentStepPayload.BankDetailsTransferIntentStepPayload
import com.tortarix.model.TransferIntentStepPayload.RecipientDetailsTransferIntentStepPayload
import com.tortarix.model.TransferIntentStepPayload.SelectDestinationTransferIntentStepPayload
import com.tortarix.model.TransferIntentStepPayload.SelectSourceTransferIntentStepPayload
import com.tortarix.model.TransferIntentStepPayload.SelectWithdrawalTransferIntentStepPayload
import com.tortarix.model.TransferIntentStepPayload.SetInstructionTransferIntentStepPayload.SetGeneralDepositInstructionTransferIntentStepPayload
import com.tortarix.model.TransferIntentStepPayload.SetInstructionTransferIntentStepPayload.SetGeneralWithdrawalInstructionTransferIntentStepPayload
import com.tortarix.model.TransferIntentStepPayload.SetInstructionTransferIntentStepPayload.SetIraDepositInstructionTransferIntentStepPayload
import com.tortarix.model.TransferIntentStepPayload.SetInstructionTransferIntentStepPayload.SetIraWithdrawalInstructionTransferIntentStepPayload
import com.tortarix.model.TransferIntentStepPayload.SetStockDepositSplitTransferIntentStepPayload.SetCustomStockDepositSplitTransferIntentStepPayload
import com.tortarix.model.TransferIntentStepPayload.SetStockDepositSplitTransferIntentStepPayload.SetEqualStockDepositSplitTransferIntentStepPayload
import com.tortarix.model.TransferIntentStepPayload.SignAgreementTransferIntentStepPayload
import com.tortarix.model.WithdrawalIntent.IraWithdrawalIntent.RemoveExcessIraContributionIntent
import java.math.BigDecimal
import kotlin.collections.listOf

object FakeTransferIntentStepPayload {
  val FAKE_SIGN_AGREEMENT_TRANSFER_INTENT_STEP_PAYLOAD =
    SignAgreementTransferIntentStepPayload.with()
      .agreementIdentifier("agreementIdentifier")
      .agreementVersion("agreementVersion")
      .build()

  val FAKE_SELECT_SOURCE_TRANSFER_INTENT_STEP_PAYLOAD =
    SelectSourceTransferIntentStepPayload.with()
      .sourceId("sourceId")
      .build()

  val FAKE_SELECT_DESTINATION_TRANSFER_INTENT_STEP_PAYLOAD =
    SelectDestinationTransferIntentStepPayload.with()
      .destinationId("destinationId")
      .build()

  /**
   * This payload and the next two use the String constructor of BigDecimal, so the amount is
   * exactly 1000 with scale 0. A test comparing it with equals against BigDecimal("1000.00") would
   * fail, because equals also checks scale.
   */
  val FAKE_SET_GENERAL_DEPOSIT_INSTRUCTION_TRANSFER_INTENT_STEP_PAYLOAD =
    SetGeneralDepositInstructionTransferIntentStepPayload.with()
      .amount(BigDecimal("1000"))
      .build()

  val FAKE_SET_GENERAL_WITHDRAWAL_INSTRUCTION_TRANSFER_INTENT_STEP_PAYLOAD =
    SetGeneralWithdrawalInstructionTransferIntentStepPayload.with()
      .amount(BigDecimal("1000"))
      .build()

  /**
   * Unlike the general deposit, the IRA deposit also carries an IraContributionInput, built inline
   * with contribution year 2021 and the ROLLOVER type.
   */
  val FAKE_IRA_DEPOSIT_INSTRUCTION_TRANSFER_INTENT_STEP_PAYLOAD =
    SetIraDepositInstructionTransferIntentStepPayload.with()
      .amount(BigDecimal("1000"))
      .iraContribution(IraContributionInput.with().contributionYear(2021).contributionType(IraContributionType.ROLLOVER).build())
      .build()

  val FAKE_IRA_WITHDRAWAL_INSTRUCTION_TRANSFER_INTENT_STEP_PAYLOAD =
    SetIraWithdrawalInstructionTransferIntentStepPayload.with()
      .amount(BigDecimal("1000"))
      .build()

  /**
   * Builds a SelectWithdrawalTransferIntentStepPayload whose withdrawal intent is a
   * RemoveExcessIraContributionIntent for year 2022.
   */
  val FAKE_SET_WITHDRAWAL_TRANSFER_INTENT_STEP_PAYLOAD =
    SelectWithdrawalTransferIntentStepPayload.with()
      .withdrawalIntent(RemoveExcessIraContributionIntent.with().year(2022).build())
      .build()

  /**
   * Both stock split payloads carry one instrument, 123, weighted 100, so the weights in each list
   * add up to 100. Here the custom and equal variants differ only in their payload type.
   */
  val FAKE_SET_CUSTOM_STOCK_DEPOSIT_SPLIT_TRANSFER_INTENT_STEP_PAYLOAD =
    SetCustomStockDepositSplitTransferIntentStepPayload.with()
      .instrumentWeights(listOf(InstrumentWeight.with().instrumentId(123).percentageWeight(100).build()))
      .build()

  val FAKE_SET_EQUAL_STOCK_DEPOSIT_SPLIT_TRANSFER_INTENT_STEP_PAYLOAD =
    SetEqualStockDepositSplitTransferIntentStepPayload.with()
      .instrumentWeights(listOf(InstrumentWeight.with().instrumentId(123).percentageWeight(100).build()))
      .build()

  /**
   * Account and routing numbers are passed as strings, so their digits stay exactly as written.
   * The address is the shared instance from FakeAccountOwnerInformationData, the same one the
   * recipient payload below uses.
   */
  val FAKE_BANK_DETAILS_TRANSFER_INTENT_STEP_PAYLOAD =
    BankDetailsTransferIntentStepPayload.with()
      .address(FakeAccountOwnerInformationData.FAKE_DOMESTIC_ADDRESS)
      .accountNumber("123455")
      .accountType(BankAccountType.CHECKING)
      .routingNumber("12333")
      .build()

  val FAKE_RECIPIENT_DETAILS_TRANSFER_INTENT_STEP_PAYLOAD =
    RecipientDetailsTransferIntentStepPayload.with()
      .address(FakeAccountOwnerInformationData.FAKE_DOMESTIC_ADDRESS)
      .name("name")
      .build()
}
