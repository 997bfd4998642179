/*
 * Pairs each of eight AgreementType values with the link to its document, as a closed set of
 * singleton objects. Each object is created once with fixed arguments, so any code holding a case
 * can read agreementType and link without further lookup.
 */
package com.tortarix.jointaccess.ui.accept

import com.tortarix.model.AgreementType

/**
 * The sealed modifier limits subclasses to those declared alongside it, so a when over this type
 * can be exhaustive without an else branch.
 */
sealed class JointAccountAgreements(val agreementType: AgreementType, val link: String) {
  object ClientAccountAgreement : JointAccountAgreements(
    AgreementType.TAXABLE_CLIENT_AGREEMENT,
    "https://www.brokerage.example/static/documents/client-agreements/BROKERAGE-TAXABLE-CLIENT-ACCOUNT-AGREEMENT.pdf",
  )

  object PrivacyPolicy : JointAccountAgreements(
    AgreementType.PRIVACY_POLICY,
    "https://www.brokerage.example/legal/privacy",
  )

  object FormCrs : JointAccountAgreements(
    AgreementType.FORM_CRS,
    "https://www.brokerage.example/static/documents/form_crs.pdf",
  )

  object FormAdvPart2 : JointAccountAgreements(
    AgreementType.FORM_ADV,
    "https://www.brokerage.example/static/documents/form_adv_part_2.pdf",
  )

  object CashSweepProgramDisclosure : JointAccountAgreements(
    AgreementType.CASH_SWEEP_PROGRAM,
    "https://www.brokerage.example/static/documents/cash_sweep_program_disclosure.pdf",
  )

  object CashFdicInsurance : JointAccountAgreements(
    AgreementType.FDIC_FOR_CASH_ACCOUNTS,
    "https://support.brokerage.example/hc/en-us/articles/360044302071-FDIC-insurance-for-Cash-Accounts",
  )

  object MarginHandbook : JointAccountAgreements(
    AgreementType.MARGIN_HANDBOOK,
    "https://www.brokerage.example/static/documents/broker/margin_handbook.pdf",
  )

  object PortfolioLineOfCreditAgreement : JointAccountAgreements(
    AgreementType.PLOC_AGREEMENT,
    "https://www.brokerage.example/static/documents/broker/portfolio_line_of_credit_agreement.pdf",
  )
}
