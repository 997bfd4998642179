/*
 * Assembles fake sign-up data for a stock-portfolio account request in layers, where later values
 * reuse earlier ones. The copy items and acknowledgments feed the review requirement's
 * acknowledgment group. The requirement list then feeds the validation result. Kotlin initializes
 * an object's properties in declaration order, so each value must stay below the values it reads.
 * If a value were moved above one it uses, it would read that value before it is set.
 */
package com.tortarix.fakedata

import com.tortarix.model.AccountRequestAcknowledgment
import com.tortarix.model.AccountRequestAcknowledgmentGroup2
import com.tortarix.model.AccountRequestAcknowledgmentType
import com.tortarix.model.AccountRequestRequirement
import com.tortarix.model.AccountRequestValidationError
import com.tortarix.model.AccountRequestValidationResult
import com.tortarix.model.AfterSubmit
import com.tortarix.model.CopyItem
import com.tortarix.model.InlineItem
import com.tortarix.model.PersonRequirement
import com.tortarix.model.PersonRequirementState

object FakeSignUpData {

  /**
   * Each content string marks inline items with double square brackets, and every key in an item's
   * inlineItems map appears in its content that way, for example "form_crs" and [[form_crs]].
   * Items with no inline links pass an empty map rather than leaving it unset. Each hyperlink
   * pairs its visible text and document URL with an acknowledgment whose type names the agreement
   * or form being accepted.
   */
  val FAKE_COPY_ITEMS: List<CopyItem> = listOf(
    CopyItem.CopyItemHeader.with()
      .inlineItems(mapOf())
      .content("You are opening a new Individual Automated Investing Account:").build(),
    CopyItem.CopyItemParagraph.with()
      .inlineItems(
        mapOf(
          "client_agreement" to InlineItem.InlineItemAcknowledgmentHyperlink.with()
            .text("Acme Client Account Agreements")
            .url("https://www.acme.example/static/documents/client-agreements/ACME-BROKERAGE-TAXABLE-CLIENT-ACCOUNT-AGREEMENT.pdf")
            .acknowledgment(
              AccountRequestAcknowledgment.with()
                .type(AccountRequestAcknowledgmentType.TAXABLE_CLIENT_AGREEMENT)
                .build()
            )
            .build()
        )
      )
      .content("You are electronically signing the [[client_agreement]] and the [[ploc_agreement]], which include your agreement to:")
      .build(),
    CopyItem.CopyItemBulletedList.with()
      .inlineItems(mapOf())
      .items(
        listOf(
          "open a brokerage account with Acme Brokerage LLC",
          "receive account-related communication electronically",
          "allow Acme Advisers LLC to buy and sell investments for you",
          "resolve disputes with us through arbitration"
        )
      )
      .build(),
    CopyItem.CopyItemParagraph.with()
      .inlineItems(
        mapOf(
          "form_adv" to InlineItem.InlineItemAcknowledgmentHyperlink.with()
            .text("Form ADV Part 2")
            .url("https://www.acme.example/static/documents/form_adv_part_2.pdf")
            .acknowledgment(
              AccountRequestAcknowledgment.with()
                .type(AccountRequestAcknowledgmentType.FORM_ADV)
                .build()
            )
            .build(),
          "form_crs" to InlineItem.InlineItemAcknowledgmentHyperlink.with()
            .text("Form CRS")
            .url("https://www.acme.example/static/documents/form_crs.pdf")
            .acknowledgment(
              AccountRequestAcknowledgment.with()
                .type(AccountRequestAcknowledgmentType.FORM_CRS)
                .build()
            )
            .build(),
          "margin_handbook" to InlineItem.InlineItemAcknowledgmentHyperlink.with().text("Margin Handbook")
            .url("https://www.acme.example/static/documents/wbc/margin_handbook.pdf")
            .acknowledgment(
              AccountRequestAcknowledgment.with()
                .type(AccountRequestAcknowledgmentType.MARGIN_AGREEMENT)
                .build()
            )
            .build()
        )
      )
      .content("You also certify that you’re not subject to IRS backup withholding, and acknowledge our [[margin_handbook]], [[form_crs]], and [[form_adv]]."
      ).build()
  )

  /**
   * All six acknowledgments set the enum type and stringType to the same name, so the two always
   * agree. Only the NEW_ACCOUNT_GROUP entry carries a revision. The group entry comes first and
   * the individual documents follow it.
   */
  val FAKE_ACKNOWLEDGMENTS: List<AccountRequestAcknowledgment> = listOf(
    AccountRequestAcknowledgment.with()
      .type(AccountRequestAcknowledgmentType.NEW_ACCOUNT_GROUP)
      .revision("V20211207")
      .stringType("NEW_ACCOUNT_GROUP")
      .build(),
    AccountRequestAcknowledgment.with()
      .type(AccountRequestAcknowledgmentType.TAXABLE_CLIENT_AGREEMENT)
      .stringType("TAXABLE_CLIENT_AGREEMENT")
      .build(),
    AccountRequestAcknowledgment.with()
      .type(AccountRequestAcknowledgmentType.PLOC_AGREEMENT)
      .stringType("PLOC_AGREEMENT")
      .build(),
    AccountRequestAcknowledgment.with()
      .type(AccountRequestAcknowledgmentType.FORM_CRS)
      .stringType("FORM_CRS")
      .build(),
    AccountRequestAcknowledgment.with()
      .type(AccountRequestAcknowledgmentType.FORM_ADV)
      .stringType("FORM_ADV")
      .build(),
    AccountRequestAcknowledgment.with()
      .type(AccountRequestAcknowledgmentType.MARGIN_AGREEMENT)
      .stringType("MARGIN_AGREEMENT")
      .build()
  )

  /**
   * The list is built as a mutableListOf but exposed through the List type, so callers see only
   * read access. Risk inputs, funding method and regulatory are marked satisfied, while the
   * chapter screen, account owner and review requirements are not. Every requirement except
   * regulatory sets afterSubmit. Review alone goes to DASHBOARD and the others go to
   * NEXT_REQUIREMENT. The account owner carries one nested filing-status person requirement in the
   * NOT_SATISFIED state. Review holds a single acknowledgment group that is keyed by
   * TAXABLE_CLIENT_AGREEMENT and reuses FAKE_ACKNOWLEDGMENTS and FAKE_COPY_ITEMS.
   */
  val FAKE_STOCK_PORTFOLIO_ACCOUNT_REQUEST_REQUIREMENTS: List<AccountRequestRequirement> =
    mutableListOf<AccountRequestRequirement>(
      AccountRequestRequirement.RiskInputsAccountRequestRequirement.with().satisfied(true)
        .afterSubmit(AfterSubmit.NEXT_REQUIREMENT).build(),
      AccountRequestRequirement.FundingMethodAccountRequestRequirement.with().satisfied(true)
        .afterSubmit(AfterSubmit.NEXT_REQUIREMENT).build(),
      AccountRequestRequirement.StockPortfolioChapterScreenAccountRequestRequirement.with().satisfied(false)
        .afterSubmit(AfterSubmit.NEXT_REQUIREMENT).build(),
      AccountRequestRequirement.AccountOwnerAccountRequestRequirement.with().satisfied(false)
        .isFirstAccount(false)
        .afterSubmit(AfterSubmit.NEXT_REQUIREMENT)
        .requirements(listOf(PersonRequirement.FilingStatusPersonRequirement.with().state(PersonRequirementState.NOT_SATISFIED).build()))
        .build(),
      AccountRequestRequirement.RegulatoryAccountRequestRequirement.with().satisfied(true).build(),
      AccountRequestRequirement.ReviewAccountRequestRequirement.with().satisfied(false)
        .afterSubmit(AfterSubmit.DASHBOARD)
        .acknowledgmentGroups2(
          listOf(
            AccountRequestAcknowledgmentGroup2.with().satisfied(false).group(
              AccountRequestAcknowledgment.with()
                .type(AccountRequestAcknowledgmentType.TAXABLE_CLIENT_AGREEMENT).build()
            ).acknowledgments(FAKE_ACKNOWLEDGMENTS).copyItems(FAKE_COPY_ITEMS)
              .build()
          )
        ).build()
    )

  /**
   * The two validation errors match the unsatisfied account owner and review requirements. The
   * chapter screen requirement is also unsatisfied but has no matching error here. The experiment
   * lists are set to empty lists rather than left unset. The result is editable and has no spousal
   * link.
   */
  val FAKE_STOCK_PORTFOLIO_ACCOUNT_REQUEST_VALIDATION_RESULT: AccountRequestValidationResult =
    AccountRequestValidationResult.with()
      .userEditable(true)
      .hasSpousalLink(false)
      .experimentVariants(emptyList())
      .experimentSeenRequirements(emptyList())
      .validationErrors(
        listOf(
          AccountRequestValidationError.IncompleteAccountOwnerPersonAccountRequestValidationError.with().build(),
          AccountRequestValidationError.NoReviewAccountRequestValidationError.with().build(),
        )
      )
      .requirements(FAKE_STOCK_PORTFOLIO_ACCOUNT_REQUEST_REQUIREMENTS)
      .build()
}
