/*
 * Builds fixed fake data for institution linking: financial institution groups, collections of
 * those groups, a degraded-linking notice, and the credential questions and screen fields for a
 * sign-in screen. Each group is made with the model's builder from one or more
 * FakeFinancialInstitutionData entries plus a display name, a logo identifier and a group
 * identifier, and every group here sets isForTesting to false. Collections, the degraded
 * collection and the screen fields refer to values declared earlier in the object. Kotlin
 * initializes an object's properties top to bottom when the object is first accessed, so each
 * value must stay above everything that uses it.
 */
package com.tortarix.fakedata

import com.tortarix.fakedata.link.FakeFinancialInstitutionData
import com.tortarix.model.CopyItem
import com.tortarix.model.DegradedLinkingResponse
import com.tortarix.model.FinancialInstitutionGroup
import com.tortarix.model.FinancialInstitutionGroups
import com.tortarix.model.InlineItem
import com.tortarix.model.InstitutionLogoIdentifier
import com.tortarix.model.Question
import com.tortarix.model.ScreenFields
import com.tortarix.model.Section

object FinancialInstitutionGroupsData {
    /**
     * Each ACH-suffixed group wraps exactly one institution entry. Some trackable groups further
     * down wrap two.
     */
    val CAPONE360_ACH: FinancialInstitutionGroup = FinancialInstitutionGroup.with()
        .institutions(listOf(FakeFinancialInstitutionData.CAPONE360))
        .institutionGroupName("Capital One")
        .institutionGroupIdentifier("")
        .institutionGroupLogoIdentifier(InstitutionLogoIdentifier.CAPITAL_ONE)
        .isForTesting(false)
        .build()

    val CHASE_ACH: FinancialInstitutionGroup = FinancialInstitutionGroup.with()
        .institutions(listOf(FakeFinancialInstitutionData.CHASE))
        .institutionGroupName("Chase")
        .institutionGroupLogoIdentifier(InstitutionLogoIdentifier.CHASE)
        .institutionGroupIdentifier("")
        .isForTesting(false)
        .build()

    val CITI_ACH: FinancialInstitutionGroup = FinancialInstitutionGroup.with()
        .institutions(listOf(FakeFinancialInstitutionData.CITI_INSTITUTION))
        .institutionGroupName("Citi")
        .institutionGroupIdentifier("")
        .institutionGroupLogoIdentifier(InstitutionLogoIdentifier.CITI)
        .isForTesting(false)
        .build()

    val NFCU_ACH: FinancialInstitutionGroup = FinancialInstitutionGroup.with()
        .institutions(listOf(FakeFinancialInstitutionData.NFCU))
        .institutionGroupName("Navy Federal")
        .institutionGroupLogoIdentifier(InstitutionLogoIdentifier.NAVY_FEDERAL)
        .institutionGroupIdentifier("")
        .isForTesting(false)
        .build()

    /**
     * Holds only the bank entry. The trackable group with the same name and logo further down adds
     * a brokerage entry next to it.
     */
    val TD_ACH: FinancialInstitutionGroup = FinancialInstitutionGroup.with()
        .institutions(listOf(FakeFinancialInstitutionData.TD_BANK))
        .institutionGroupName("TD Ameritrade")
        .institutionGroupIdentifier("")
        .institutionGroupLogoIdentifier(InstitutionLogoIdentifier.TD_AMERITRADE)
        .isForTesting(false)
        .build()

    val AMEX_TRACKABLE: FinancialInstitutionGroup = FinancialInstitutionGroup.with()
        .institutions(listOf(FakeFinancialInstitutionData.AMEX))
        .institutionGroupName("American Express")
        .institutionGroupIdentifier("")
        .institutionGroupLogoIdentifier(InstitutionLogoIdentifier.AMEX)
        .isForTesting(false)
        .build()

    @JvmField
    val BANK_OF_AMERICA_GROUP: FinancialInstitutionGroup = FinancialInstitutionGroup.with()
        .institutionGroupIdentifier("BOFA")
        .institutionGroupName("Bank of America")
        .isForTesting(false)
        .institutions(listOf(FakeFinancialInstitutionData.BANK_OF_AMERICA))
        .institutionGroupLogoIdentifier(InstitutionLogoIdentifier.BOFA)
        .build()

    /**
     * Identical to the group above in identifier, name and logo, and differs only in its
     * institution entry. Because both share the code "BOFA", selecting a group by identifier
     * cannot distinguish the two.
     */
    @JvmField
    val BANK_OF_AMERICA_GROUP_YODLEE: FinancialInstitutionGroup = FinancialInstitutionGroup.with()
        .institutionGroupIdentifier("BOFA")
        .institutionGroupName("Bank of America")
        .isForTesting(false)
        .institutions(listOf(FakeFinancialInstitutionData.BANK_OF_AMERICA_YODLEE))
        .institutionGroupLogoIdentifier(InstitutionLogoIdentifier.BOFA)
        .build()

    val BOFA_ACH: FinancialInstitutionGroup = FinancialInstitutionGroup.with()
        .institutions(listOf(FakeFinancialInstitutionData.BANK_OF_AMERICA))
        .institutionGroupName("Bank Of America")
        .isForTesting(false)
        .institutionGroupIdentifier("")
        .institutionGroupLogoIdentifier(InstitutionLogoIdentifier.BOFA)
        .build()

    /**
     * Built from the same institution, name, identifier and logo as the matching ACH group above,
     * but it is a separately built object. The same holds for the next several trackable groups
     * whose institutions also appear in an ACH group.
     */
    val CAPONE360_TRACKABLE: FinancialInstitutionGroup = FinancialInstitutionGroup.with()
        .institutions(listOf(FakeFinancialInstitutionData.CAPONE360))
        .institutionGroupName("Capital One")
        .isForTesting(false)
        .institutionGroupIdentifier("")
        .institutionGroupLogoIdentifier(InstitutionLogoIdentifier.CAPITAL_ONE)
        .build()

    @JvmField
    val SCHWAB_GROUP: FinancialInstitutionGroup = FinancialInstitutionGroup.with()
        .institutionGroupIdentifier("SCHWAB")
        .institutionGroupLogoIdentifier(InstitutionLogoIdentifier.SCHWAB)
        .institutionGroupName("Charles Schwab")
        .institutions(listOf(FakeFinancialInstitutionData.SCHWAB_INSTITUTION))
        .isForTesting(false)
        .build()

    /**
     * Shares its identifier, name and logo with the group above but lists two entries, bank first
     * and then brokerage. The trackable and fake collections use this two-entry group, while
     * FINANCIAL_INSTITUTION_GROUPS uses the single-entry one.
     */
    @JvmField
    val CHARLES_SCHWAB_TRACKABLE: FinancialInstitutionGroup = FinancialInstitutionGroup.with()
        .institutionGroupIdentifier("SCHWAB")
        .institutionGroupName("Charles Schwab")
        .institutions(
            listOf(
                FakeFinancialInstitutionData.CHARLES_SCHWAB_BANK,
                FakeFinancialInstitutionData.CHARLES_SCHWAB_BROKERAGE
            )
        )
        .institutionGroupLogoIdentifier(InstitutionLogoIdentifier.SCHWAB)
        .isForTesting(false)
        .build()

    val CHASE_TRACKABLE: FinancialInstitutionGroup = FinancialInstitutionGroup.with()
        .institutions(listOf(FakeFinancialInstitutionData.CHASE))
        .institutionGroupName("Chase")
        .isForTesting(false)
        .institutionGroupLogoIdentifier(InstitutionLogoIdentifier.CHASE)
        .institutionGroupIdentifier("")
        .build()

    val CITI_TRACKABLE: FinancialInstitutionGroup = FinancialInstitutionGroup.with()
        .institutions(listOf(FakeFinancialInstitutionData.CITI_INSTITUTION))
        .institutionGroupName("Citi")
        .isForTesting(false)
        .institutionGroupIdentifier("")
        .institutionGroupLogoIdentifier(InstitutionLogoIdentifier.CITI)
        .build()

    val FIDELITY_TRACKABLE: FinancialInstitutionGroup = FinancialInstitutionGroup.with()
        .institutions(listOf(FakeFinancialInstitutionData.FIDELITY))
        .institutionGroupName("Fidelity")
        .isForTesting(false)
        .institutionGroupIdentifier("")
        .institutionGroupLogoIdentifier(InstitutionLogoIdentifier.FIDELITY)
        .build()

    val MORGAN_STANLEY_TRACKABLE: FinancialInstitutionGroup = FinancialInstitutionGroup.with()
        .institutions(listOf(FakeFinancialInstitutionData.MORGAN_STANLEY))
        .institutionGroupName("Morgan Stanley")
        .isForTesting(false)
        .institutionGroupIdentifier("")
        .institutionGroupLogoIdentifier(InstitutionLogoIdentifier.MORGAN_STANLEY)
        .build()

    val NFCU_TRACKABLE: FinancialInstitutionGroup = FinancialInstitutionGroup.with()
        .institutions(listOf(FakeFinancialInstitutionData.NFCU))
        .institutionGroupName("Navy Federal")
        .isForTesting(false)
        .institutionGroupIdentifier("")
        .institutionGroupLogoIdentifier(InstitutionLogoIdentifier.NAVY_FEDERAL)
        .build()

    val ROBINHOOD_TRACKABLE: FinancialInstitutionGroup = FinancialInstitutionGroup.with()
        .institutions(listOf(FakeFinancialInstitutionData.ROBINHOOD))
        .institutionGroupName("Robinhood")
        .isForTesting(false)
        .institutionGroupIdentifier("")
        .institutionGroupLogoIdentifier(InstitutionLogoIdentifier.ROBINHOOD)
        .build()

    /**
     * Two entries, bank then brokerage, under the same name and logo as the single-entry ACH
     * group. The TRACKABLE_GROUPS collection picks up this two-entry form.
     */
    val TD_TRACKABLE: FinancialInstitutionGroup = FinancialInstitutionGroup.with()
        .institutions(listOf(FakeFinancialInstitutionData.TD_BANK, FakeFinancialInstitutionData.TD_AMERITRADE))
        .institutionGroupName("TD Ameritrade")
        .isForTesting(false)
        .institutionGroupLogoIdentifier(InstitutionLogoIdentifier.TD_AMERITRADE)
        .institutionGroupIdentifier("")
        .build()

    val USAA_ACH: FinancialInstitutionGroup = FinancialInstitutionGroup.with()
        .institutions(listOf(FakeFinancialInstitutionData.USAA_BANK))
        .institutionGroupName("USAA")
        .isForTesting(false)
        .institutionGroupLogoIdentifier(InstitutionLogoIdentifier.USAA)
        .institutionGroupIdentifier("")
        .build()

    /**
     * Same name, logo and identifier as the group above, with only the institution entry swapped.
     * The second ACH collection uses it in place of the group above.
     */
    val USAA_ACH_YODLEE: FinancialInstitutionGroup = FinancialInstitutionGroup.with()
        .institutions(listOf(FakeFinancialInstitutionData.USAA_BANK_YODLEE))
        .institutionGroupName("USAA")
        .isForTesting(false)
        .institutionGroupLogoIdentifier(InstitutionLogoIdentifier.USAA)
        .institutionGroupIdentifier("")
        .build()

    /**
     * Has its own identifier code and two institution entries, the institution itself and a
     * car-loan entry. It is the second of the two groups in FINANCIAL_INSTITUTION_GROUPS.
     */
    @JvmField
    val USAA_INSTITUTION_GROUP: FinancialInstitutionGroup = FinancialInstitutionGroup.with()
        .institutionGroupIdentifier("USAA")
        .institutionGroupName("USAA")
        .institutionGroupLogoIdentifier(InstitutionLogoIdentifier.USAA)
        .institutions(listOf(FakeFinancialInstitutionData.USAA_INSTITUTION, FakeFinancialInstitutionData.USAA_INSTITUTION_CAR_LOAN))
        .isForTesting(false)
        .build()

    val USAA_TRACKABLE: FinancialInstitutionGroup = FinancialInstitutionGroup.with()
        .institutions(listOf(FakeFinancialInstitutionData.USAA_BANK, FakeFinancialInstitutionData.USAA_BROKERAGE))
        .institutionGroupName("USAA")
        .isForTesting(false)
        .institutionGroupIdentifier("")
        .institutionGroupLogoIdentifier(InstitutionLogoIdentifier.USAA)
        .build()

    /**
     * Swaps only the bank entry for its alternate and keeps the same brokerage entry as the
     * trackable group above.
     */
    val USAA_TRACKABLE_YODLEE: FinancialInstitutionGroup = FinancialInstitutionGroup.with()
        .institutions(
            listOf(
                FakeFinancialInstitutionData.USAA_BANK_YODLEE,
                FakeFinancialInstitutionData.USAA_BROKERAGE
            )
        )
        .institutionGroupName("USAA")
        .isForTesting(false)
        .institutionGroupIdentifier("")
        .institutionGroupLogoIdentifier(InstitutionLogoIdentifier.USAA)
        .build()

    /**
     * The only trackable group that uses the DEFAULT logo identifier. It wraps a bank entry and a
     * brokerage entry under a generic display name.
     */
    val UNKNOWN_TRACKABLE: FinancialInstitutionGroup = FinancialInstitutionGroup.with()
        .institutions(listOf(FakeFinancialInstitutionData.UNKNOWN_BANK, FakeFinancialInstitutionData.UNKNOWN_BROKERAGE))
        .institutionGroupName("Some New Bank")
        .isForTesting(false)
        .institutionGroupLogoIdentifier(InstitutionLogoIdentifier.DEFAULT)
        .institutionGroupIdentifier("")
        .build()

    @JvmField
    val PATRICK_EMPIRE_GROUP: FinancialInstitutionGroup = FinancialInstitutionGroup.with()
        .institutionGroupIdentifier("AWESOMENESS")
        .institutionGroupName("Amazing Awesomeness")
        .institutions(listOf(FakeFinancialInstitutionData.BANK_OF_AMERICA, FakeFinancialInstitutionData.CHARLES_SCHWAB_BANK, FakeFinancialInstitutionData.CHARLES_SCHWAB_BROKERAGE))
        .institutionGroupLogoIdentifier(InstitutionLogoIdentifier.DEFAULT)
        .isForTesting(false)
        .build()

    /**
     * Seven single-institution groups, one entry each, seven entries in all. The next collection
     * keeps the first six in the same order and replaces only the last.
     */
    @JvmField
    val ACH_GROUPS: FinancialInstitutionGroups = FinancialInstitutionGroups.with()
        .financialInstitutionGroups(
            listOf(
                BOFA_ACH,
                CAPONE360_ACH,
                CHASE_ACH,
                CITI_ACH,
                NFCU_ACH,
                TD_ACH,
                USAA_ACH
            )
        )
        .build()

    /**
     * Must stay below all seven groups it names, since property initializers run in declaration
     * order.
     */
    @JvmField
    val ACH_GROUPS_YODLEE: FinancialInstitutionGroups = FinancialInstitutionGroups.with()
        .financialInstitutionGroups(listOf(BOFA_ACH, CAPONE360_ACH, CHASE_ACH, CITI_ACH, NFCU_ACH, TD_ACH, USAA_ACH_YODLEE))
        .build()

    val TRACKABLE_GROUPS: FinancialInstitutionGroups = FinancialInstitutionGroups.with()
        .financialInstitutionGroups(
            listOf(
                AMEX_TRACKABLE,
                BANK_OF_AMERICA_GROUP,
                CAPONE360_TRACKABLE,
                CHASE_TRACKABLE,
                CITI_TRACKABLE,
                FIDELITY_TRACKABLE,
                MORGAN_STANLEY_TRACKABLE,
                NFCU_TRACKABLE,
                ROBINHOOD_TRACKABLE,
                CHARLES_SCHWAB_TRACKABLE,
                TD_TRACKABLE,
                UNKNOWN_TRACKABLE,
                USAA_TRACKABLE
            )
        )
        .build()

    @JvmField
    val FINANCIAL_INSTITUTION_GROUPS: FinancialInstitutionGroups = FinancialInstitutionGroups.with()
        .financialInstitutionGroups(
            listOf(
                SCHWAB_GROUP,
                USAA_INSTITUTION_GROUP
            )
        )
        .build()

    /**
     * The header's content is only the bracketed token, and the bold text lives in the inline item
     * under the map key of the same name. Renaming the token or the key without the other breaks
     * the match between them. The body is a plain paragraph with no inline items.
     */
    val DEGRADED_LINKING_RESPONSE: DegradedLinkingResponse = DegradedLinkingResponse.with()
        .errorHeader(
            CopyItem.CopyItemHeader.with()
                .content("[[boldHeaderContent]]")
                .inlineItems(mapOf("boldHeaderContent" to InlineItem.InlineItemBold.with().text("We\u2019re experiencing account linking issues").build()))
                .build()
        )
        .errorBody(
            CopyItem.CopyItemParagraph.with()
                .content(
                    "Our linking partner, Yodlee, is having issues linking new accounts. These issues should be resolved in the next few hours. You can still try to link but it may not work right now."
                )
                .build()
        )
        .build()

    val FINANCIAL_INSTITUTION_GROUPS_DEGRADED: FinancialInstitutionGroups = FinancialInstitutionGroups.with(FINANCIAL_INSTITUTION_GROUPS)
        .degradedLinkingResponse(DEGRADED_LINKING_RESPONSE)
        .build()

    /**
     * Another group with the same bank name and logo, this one wrapping the open-banking
     * institution entry. No collection in this object includes it.
     */
    val BOFA_INSTITUTION_GROUP: FinancialInstitutionGroup = FinancialInstitutionGroup.with()
        .institutions(mutableListOf(FakeFinancialInstitutionData.BANK_OF_AMERICA_OPEN_BANKING))
        .institutionGroupName("Bank of America")
        .institutionGroupLogoIdentifier(InstitutionLogoIdentifier.BOFA)
        .isForTesting(false)
        .institutionGroupIdentifier("")
        .build()

    val COINBASE_INSTITUTION_GROUP: FinancialInstitutionGroup = FinancialInstitutionGroup.with()
        .institutions(listOf(FakeFinancialInstitutionData.COINBASE_INSTITUTION))
        .institutionGroupName("Coinbase")
        .institutionGroupLogoIdentifier(InstitutionLogoIdentifier.COINBASE)
        .isForTesting(false)
        .institutionGroupIdentifier("")
        .build()

    /**
     * Three groups holding 1 + 2 + 3 = 6 entries. The bank entry appears twice, in the first and
     * last groups, and both entries of the second group appear again in the last one.
     */
    val FAKE_INSTITUTION_GROUPS: FinancialInstitutionGroups = FinancialInstitutionGroups.with()
        .financialInstitutionGroups(
            listOf(
                BANK_OF_AMERICA_GROUP,
                CHARLES_SCHWAB_TRACKABLE,
                PATRICK_EMPIRE_GROUP
            )
        )
        .build()

    /**
     * Same as the collection above except for the first group, which holds the alternate bank
     * entry. The other two groups are the same objects.
     */
    val FAKE_INSTITUTION_GROUPS_YODLEE: FinancialInstitutionGroups = FinancialInstitutionGroups.with()
        .financialInstitutionGroups(
            listOf(
                BANK_OF_AMERICA_GROUP_YODLEE,
                CHARLES_SCHWAB_TRACKABLE,
                PATRICK_EMPIRE_GROUP
            )
        )
        .build()

    /**
     * Each question sets question and label to the same string, and its questionType and
     * genericQuestionType to the matching enum constant.
     */
    val USERNAME_QUESTION: Question = Question.with()
        .questionType(Question.QuestionTypeEnum.TEXT)
        .genericQuestionType(Question.GenericQuestionTypeEnum.TEXT)
        .question("username")
        .label("username")
        .build()

    val ONLINE_ID_QUESTION: Question = Question.with()
        .questionType(Question.QuestionTypeEnum.TEXT)
        .genericQuestionType(Question.GenericQuestionTypeEnum.TEXT)
        .question("Online ID")
        .label("Online ID")
        .build()

    /**
     * The PASSWORD type pair separates this question from the plain-text ones.
     */
    val PASSWORD_QUESTION: Question = Question.with()
        .questionType(Question.QuestionTypeEnum.PASSWORD)
        .genericQuestionType(Question.GenericQuestionTypeEnum.PASSWORD)
        .question("password")
        .label("password")
        .build()

    val PASSCODE_QUESTION: Question = Question.with()
        .questionType(Question.QuestionTypeEnum.PASSWORD)
        .genericQuestionType(Question.GenericQuestionTypeEnum.PASSWORD)
        .question("Passcode")
        .label("Passcode")
        .build()

    val PIN_QUESTION: Question = Question.with()
        .questionType(Question.QuestionTypeEnum.TEXT)
        .genericQuestionType(Question.GenericQuestionTypeEnum.TEXT)
        .question("pin")
        .label("pin")
        .build()

    /**
     * Private, so callers outside the object reach it only through AUTH_FIELDS. Its three
     * questions run username, password, pin.
     */
    private val AUTH_SECTION: Section = Section.with()
        .questions(listOf(USERNAME_QUESTION, PASSWORD_QUESTION, PIN_QUESTION))
        .build()

    /**
     * The public two-question form, without the pin question, in the same username-then-password
     * order.
     */
    val AUTH_SECTION_ONLY_USERNAME_PASSWORD: Section = Section.with()
        .questions(listOf(USERNAME_QUESTION, PASSWORD_QUESTION))
        .build()

    /**
     * Wraps the two-question section as the only section of a screen.
     */
    val AUTH_FIELDS_ONLY_USERNAME_PASSWORD: ScreenFields = ScreenFields.with()
        .sections(listOf(AUTH_SECTION_ONLY_USERNAME_PASSWORD))
        .build()

    val AUTH_FIELDS: ScreenFields = ScreenFields.with()
        .sections(listOf(AUTH_SECTION))
        .build()
}
