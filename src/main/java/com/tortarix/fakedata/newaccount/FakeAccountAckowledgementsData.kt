/*
 * Builds fixed sample acknowledgment data for the new-account flow: acknowledgment records, inline
 * hyperlink and tooltip items, copy items, and three AccountRequestAcknowledgmentGroup2 groups
 * made from them. Values are composed bottom-up. Acknowledgment records feed hyperlink items,
 * hyperlink and tooltip items fill the inlineItems maps of copy items, and copy items plus
 * acknowledgment lists form each group. Copy text marks where an inline item goes with a [[key]]
 * marker, and that key names an entry in the same copy item's inlineItems map. Object properties
 * initialize from top to bottom, so each value must be declared after everything it references.
 */
package com.tortarix.fakedata.newaccount

import com.tortarix.model.AccountRequestAcknowledgment
import com.tortarix.model.AccountRequestAcknowledgmentGroup2
import com.tortarix.model.AccountRequestAcknowledgmentType
import com.tortarix.model.CopyItem
import com.tortarix.model.InlineItem

/**
 * Kotlin creates this singleton's vals once, on first access to the object, and every caller then
 * shares those same instances.
 */
object FakeAccountAckowledgementsData {

    /**
     * Three acknowledgment records, each with a type and a revision string. The same vals are
     * passed again to the hyperlink items below and to the group acknowledgment lists, so editing
     * one here affects both places.
     */
    val TAXABLE_CLIENT_AGREEMENT_ACKOWLEDGEMENT = AccountRequestAcknowledgment.with()
        .revision("r3")
        .type(AccountRequestAcknowledgmentType.TAXABLE_CLIENT_AGREEMENT)
        .build()

    val FORM_ADV_ACKOWLEDGEMENT = AccountRequestAcknowledgment.with()
        .revision("r1")
        .type(AccountRequestAcknowledgmentType.FORM_ADV)
        .build()

    val CASH_FDIC_ACKOWLEDGEMENT = AccountRequestAcknowledgment.with()
        .revision("r2")
        .type(AccountRequestAcknowledgmentType.CASH_FDIC_EXPLANATION)
        .build()

    /**
     * A hyperlink item ties display text and a document URL to one of the acknowledgment records
     * declared above.
     */
    val TAXABLE_CLIENT_AGREEMENT_INLINE_ITEM = InlineItem.InlineItemAcknowledgmentHyperlink.with()
        .text("Northwind Client Account Agreements")
        .acknowledgment(TAXABLE_CLIENT_AGREEMENT_ACKOWLEDGEMENT)
        .url("https://www.northwind.example/static/documents/client-agreements/NORTHWIND-BROKERAGE-TAXABLE-CLIENT-ACCOUNT-AGREEMENT.pdf")
        .build()

    val FORM_ADV_INLINE_ITEM = InlineItem.InlineItemAcknowledgmentHyperlink.with()
        .text("Form ADV Part 2")
        .acknowledgment(FORM_ADV_ACKOWLEDGEMENT)
        .url("https://www.northwind.example/static/documents/form_adv_part_2.pdf")
        .build()

    val CASH_FDIC_EXPLAIN_INLINE_ITEM = InlineItem.InlineItemAcknowledgmentHyperlink.with()
        .text("FDIC cash explaination")
        .acknowledgment(CASH_FDIC_ACKOWLEDGEMENT)
        .url("https://support.northwind.example/hc/en-us/articles/360022405992")
        .build()

    /**
     * A plain header with no inline items, so it needs no marker or map.
     */
    val TAXABLE_ACCOUNT_HEADER_COPY_ITEM = CopyItem.CopyItemHeader.with()
        .content("You\'re opening a new Individual Automated Investing Account:")
        .build()

    /**
     * The [[client_agreement]] marker in content and the key in inlineItems must match. Renaming
     * one without the other leaves the marker with no entry.
     */
    val TAXABLE_ACCOUNT_PARAGRAPH_COPY_ITEM_1 = CopyItem.CopyItemParagraph.with()
        .content("you are electronically signing the [[client_agreement]], which include your agreement to:")
        .inlineItems(
            mapOf(
                "client_agreement" to TAXABLE_CLIENT_AGREEMENT_INLINE_ITEM
            )
        )
        .build()

    /**
     * Bullet items are plain strings. The inlineItems map belongs to the whole list, and only the
     * last bullet contains a marker.
     */
    val TAXABLE_ACCOUNT_BULLET_POINTS_COPY_ITEM = CopyItem.CopyItemBulletedList.with()
        .inlineItems(
            mapOf(
                "fdic_cash" to CASH_FDIC_EXPLAIN_INLINE_ITEM
            )
        )
        .items(
            listOf(
                "open a brokerage account with Northwind Brokerage LLC",
                "receive account-related communication electronically",
                "allow Northwind Advisers LLC to buy and sell investments for you",
                "resolve disputes with us through arbitration",
                "this is a hyperlink in bulletpoint [[fdic_cash]], hahaha"
            )
        )
        .build()

    /**
     * Content is split over two literals joined with +, and the [[form_adv]] marker sits in the
     * second literal. Its map key must still match.
     */
    val TAXABLE_ACCOUNT_PARAGRAPH_COPY_ITEM_2 = CopyItem.CopyItemParagraph.with()
        .content("You also certify that you’re not subject to IRS backup withholding" +
            ", and acknowledge our [[form_adv]].")
        .inlineItems(
            mapOf(
                "form_adv" to FORM_ADV_INLINE_ITEM
            )
        )
        .build()

    /**
     * The group starts with satisfied(false). The group field gets a new acknowledgment that
     * carries only the type and has no revision. The acknowledgments list holds the three
     * revisioned records above. Copy items go in the order header, first paragraph, bullets,
     * second paragraph.
     */
    val TAXABLE_ACCOUNT_ACKOWLEDGEMENTS_GROUP =
        AccountRequestAcknowledgmentGroup2.with()
            .satisfied(false)
            .group(
                AccountRequestAcknowledgment.with()
                    .type(AccountRequestAcknowledgmentType.TAXABLE_CLIENT_AGREEMENT)
                    .build())
            .acknowledgments(listOf(
                TAXABLE_CLIENT_AGREEMENT_ACKOWLEDGEMENT,
                FORM_ADV_ACKOWLEDGEMENT,
                CASH_FDIC_ACKOWLEDGEMENT))
            .copyItems(listOf(
                TAXABLE_ACCOUNT_HEADER_COPY_ITEM,
                TAXABLE_ACCOUNT_PARAGRAPH_COPY_ITEM_1,
                TAXABLE_ACCOUNT_BULLET_POINTS_COPY_ITEM,
                TAXABLE_ACCOUNT_PARAGRAPH_COPY_ITEM_2
                ))
            .build()

    /**
     * This is the only record in the debit set that has a revision. The three records after it
     * carry just a type.
     */
    val DEBIT_REQUEST_ACKNOWLEDGEMENT = AccountRequestAcknowledgment.with()
        .type(AccountRequestAcknowledgmentType.DEBIT_ACCOUNT_GROUP)
        .revision("V20200115")
        .build()

    val GREEN_DOT_REQUEST_ACCOUNT_AGREEMENT = AccountRequestAcknowledgment.with()
        .type(AccountRequestAcknowledgmentType.GREEN_DOT_DEBIT_ACCOUNT_AGREEMENT)
        .build()

    val GREEN_DOT_REQUEST_ESIGN_CONSENT = AccountRequestAcknowledgment.with()
        .type(AccountRequestAcknowledgmentType.GREEN_DOT_ESIGN_CONSENT)
        .build()

    val GREEN_DOT_REQUEST_PRIVACY_POLICY = AccountRequestAcknowledgment.with()
        .type(AccountRequestAcknowledgmentType.GREEN_DOT_PRIVACY_POLICY)
        .build()

    /**
     * The same DEBIT_REQUEST_ACKNOWLEDGEMENT val is both the group marker and the first entry in
     * the list. The four copy items are the taxable ones, shared by reference rather than rebuilt.
     */
    val GREEN_DOT_REQUEST_ACKOWLEDGEMENTS_GROUP =
        AccountRequestAcknowledgmentGroup2.with()
            .satisfied(false)
            .group(DEBIT_REQUEST_ACKNOWLEDGEMENT)
            .acknowledgments(
                listOf(
                    DEBIT_REQUEST_ACKNOWLEDGEMENT,
                    GREEN_DOT_REQUEST_ACCOUNT_AGREEMENT,
                    GREEN_DOT_REQUEST_ESIGN_CONSENT,
                    GREEN_DOT_REQUEST_PRIVACY_POLICY))
            .copyItems(listOf(
                TAXABLE_ACCOUNT_HEADER_COPY_ITEM,
                TAXABLE_ACCOUNT_PARAGRAPH_COPY_ITEM_1,
                TAXABLE_ACCOUNT_BULLET_POINTS_COPY_ITEM,
                TAXABLE_ACCOUNT_PARAGRAPH_COPY_ITEM_2
            ))
            .build()

    /**
     * A tooltip item with a header, link text, body content and a footer. The \n\n inside the body
     * splits it into two paragraphs.
     */
    val FAKE_INLINE_TOOLTIP_ITEM = InlineItem.InlineItemToolTip.with()
        .content("Green Dot is our FDIC-insured partner bank. We’re not a bank, so we work with " +
            "them to offer your account numbers and debit card.\n\nThis " +
            "is a pretty common relationship in our industry (ahem, “fintech”)." +
            " Green Dot brings the checking features, and we bring everything else in " +
            "the experience you’ve come to expect (and, we hope, love!).")
        .header("What’s Green Dot?")
        .text("Green Dot Bank")
        .footer("Checking features for the Cash Account are subject to identity verification by " +
            "Green Dot Bank. Debit Card is optional and must be requested. " +
            "Northwind products and services are not provided by Green Dot Bank. " +
            "Northwind uses more than one program bank to ensure FDIC coverage of up to $8 million" +
            " for your cash deposits. Green Dot is a registered trademark of Green Dot Corporation. ©2022 Green Dot Corporation. All rights reserved.")
        .text("Green Dot Bank Tooltip")
        .footer("Checking features are subject to Green Dot Bank’s application and approval. Debit Card is optional and must be requested. " +
            "Northwind products and services are not provided by Green Dot Bank. Northwind uses more than one program bank to ensure " +
            "FDIC coverage of up to $8 million for your cash deposits. " +
            "Green Dot is a registered trademark of Green Dot Corporation. ©2022 Green Dot Corporation. All rights reserved.")
        .build()

    /**
     * A shorter tooltip with the same header and link text as the one above, but a one-sentence
     * body and a shorter footer.
     */
    val FAKE_INLINE_TOOLTIP_SHORT_ITEM = InlineItem.InlineItemToolTip.with()
        .content("Green Dot is our FDIC-insured partner bank")
        .header("What’s Green Dot?")
        .text("Green Dot Bank")
        .footer("Checking features for the Cash Account are subject to identity verification by " +
            "Green Dot Bank.")
        .build()

    /**
     * The single marker in this paragraph resolves through inlineItems to
     * FAKE_INLINE_TOOLTIP_ITEM. Inline items are therefore not limited to hyperlinks, and a
     * tooltip can fill a marker too.
     */
    val FAKE_ACCOUNT_ACKNOWLEDGMENT_COPY_ITEM_PARAGRAPH_GREENDOT = CopyItem.CopyItemParagraph.with()
        .content(
            "We’ve partnered with [[green_dot_bank]]," +
            " Member FDIC, to bring you these checking features:")
        .inlineItems(mapOf("green_dot_bank" to FAKE_INLINE_TOOLTIP_ITEM))
        .build()

    /**
     * The acknowledgment is built inline as a type-only record. It is a separate instance from the
     * matching debit-set record declared above, even though the two share a type.
     */
    val FAKE_CASH_GREENDOT_BANK_AGREEEMENT_INLINE_HYPERLINK = InlineItem.InlineItemAcknowledgmentHyperlink.with()
        .text("Green Dot Bank Deposit Account Agreement")
        .url("https://www.northwind.example/static/documents/client-agreements/green-dot-deposit-account-agreement.pdf")
        .acknowledgment(
            AccountRequestAcknowledgment.with()
                .type(AccountRequestAcknowledgmentType.GREEN_DOT_DEBIT_ACCOUNT_AGREEMENT)
                .build()
        )
        .build()

    val FAKE_CASH_GREENDOT_PRIVACY_INLINE_HYPERLINK = InlineItem.InlineItemAcknowledgmentHyperlink.with()
        .text("Northwind Privacy Policy")
        .url("https://www.northwind.example/legal/privacy")
        .acknowledgment(
            AccountRequestAcknowledgment.with()
                .type(AccountRequestAcknowledgmentType.GREEN_DOT_DEBIT_ACCOUNT_AGREEMENT)
                .build()
        )
        .build()

    /**
     * The third bullet is nothing but a marker, so its whole text is the key of the hyperlink
     * entry in the map below.
     */
    val FAKE_ACCOUNT_ACKNOWLEDGMENT_COPY_ITEM_BULLETED_LIST_GREENDOT = CopyItem.CopyItemBulletedList.with()
        .items(
            listOf(
                "Routing & account numbers",
                "Debit card",
                "[[green_dot_account_agreement]]"))
        .inlineItems(mapOf("green_dot_account_agreement" to FAKE_CASH_GREENDOT_BANK_AGREEEMENT_INLINE_HYPERLINK))
        .build()

    /**
     * The marker key in this sentence must equal the inlineItems key on the next line. Everything
     * else in the sentence is plain text.
     */
    val FAKE_ACCOUNT_COPY_ITEM_PARAGRAPH_GREENDOT = CopyItem.CopyItemParagraph.with()
        .content("You also agree to let Green Dot share your account info with us, which we'll use subject to our [[tortarix_privacy_policy]]. To opt out at any time, email support@northwind.example.")
        .inlineItems(mapOf("tortarix_privacy_policy" to FAKE_CASH_GREENDOT_PRIVACY_INLINE_HYPERLINK))
        .build()

    /**
     * The group field is a new type-only debit-group record rather than
     * DEBIT_REQUEST_ACKNOWLEDGEMENT. The copy items run paragraph, bulleted list, paragraph, and
     * each one carries its own inlineItems map.
     */
    val FAKE_DEBIT_ACCOUNT_REQUEST_ACKNOWLEDGMENT = AccountRequestAcknowledgmentGroup2.with()
        .copyItems(listOf(
            FAKE_ACCOUNT_ACKNOWLEDGMENT_COPY_ITEM_PARAGRAPH_GREENDOT,
            FAKE_ACCOUNT_ACKNOWLEDGMENT_COPY_ITEM_BULLETED_LIST_GREENDOT,
            FAKE_ACCOUNT_COPY_ITEM_PARAGRAPH_GREENDOT))
        .satisfied(false)
        .group(AccountRequestAcknowledgment.with()
            .type(AccountRequestAcknowledgmentType.DEBIT_ACCOUNT_GROUP)
            .build())
        .acknowledgments(listOf(
            TAXABLE_CLIENT_AGREEMENT_ACKOWLEDGEMENT,
            FORM_ADV_ACKOWLEDGEMENT,
            CASH_FDIC_ACKOWLEDGEMENT
        ))
        .build()
}
