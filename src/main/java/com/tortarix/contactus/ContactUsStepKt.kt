/*
 * Maps each FAQ key string to the entry shown on the contact-us screen. Each entry holds a string
 * resource for the question text, a click action that follows a help-center page address, and a
 * payload value. The keys are the string constants declared at the end of the file, and most
 * entries repeat their own key as payloadValue. mapOf keeps insertion order, so code that iterates
 * the map sees the entries in the order written here.
 */
package com.tortarix.contactus

/**
 * mapOf keeps only the last value for a repeated key, so a new entry that reuses an existing
 * constant silently replaces the earlier entry instead of adding a row. A lookup with a key that
 * is not listed returns null rather than throwing, so callers must handle the missing case. Adding
 * a FAQ takes three steps: declare a constant, add an entry keyed by it, and set its payloadValue.
 */
val contactUsFaqs = mapOf(
    HELP_CENTER to ContactUsFaq(
        questionRes = R.string.contact_us_help_center,
        clickAction = ContactUsFaqAction.FollowUrl("https://support.tortarix.com/hc/en-us/"),
        payloadValue = HELP_CENTER
    ),
    HOW_DISPUTES_WORK to ContactUsFaq(
        questionRes = R.string.contact_us_how_disputes_work,
        clickAction = ContactUsFaqAction.FollowUrl(
            "https://support.tortarix.com/hc/en-us/articles/360038905291"
        ),
        payloadValue = HOW_DISPUTES_WORK
    ),
    FRAUD_PROTECTION to ContactUsFaq(
        questionRes = R.string.contact_us_protect_from_fraud,
        clickAction = ContactUsFaqAction.FollowUrl(
            "https://support.tortarix.com/hc/en-us/articles/360038905371"
        ),
        payloadValue = FRAUD_PROTECTION
    ),
    ATM_FEES to ContactUsFaq(
        questionRes = R.string.contact_us_reimburse_ATM_fees,
        clickAction = ContactUsFaqAction.FollowUrl(
            "https://support.tortarix.com/hc/en-us/articles/360038520172"
        ),
        payloadValue = ATM_FEES
    ),
    ALL_ACCOUNTS_OFFERED to ContactUsFaq(
        questionRes = R.string.contact_us_all_account_offered,
        clickAction = ContactUsFaqAction.FollowUrl(
            url =
                "https://support.tortarix.com/" +
                    "hc/en-us/articles/211007443"
        ),
        payloadValue = ALL_ACCOUNTS_OFFERED
    ),
    PRICING_AND_FEES to ContactUsFaq(
        questionRes = R.string.contact_us_pricing_and_fees,
        clickAction = ContactUsFaqAction.FollowUrl(
            "https://support.tortarix.com/hc/en-us/articles/211003683"
        ),
        payloadValue = PRICING_AND_FEES
    ),
    INSURANCE_AND_SECURITY to ContactUsFaq(
        questionRes = R.string.contact_us_insurance_and_security,
        clickAction = ContactUsFaqAction.FollowUrl(
            "https://support.tortarix.com/hc/en-us/articles/" +
                "211004023-How-does-Tortarix-protect-the-assets-" +
                "in-my-investment-account-"
        ),
        payloadValue = INSURANCE_AND_SECURITY
    ),
    TROUBLE_LINKING_AN_ACCOUNT to ContactUsFaq(
        questionRes = R.string.contact_us_trouble_linking_account,
        clickAction = ContactUsFaqAction.FollowUrl(
            "https://support.tortarix.com/hc/en-us/articles/115000296646" +
                "-Why-is-my-outside-account-not-linking-to-Tortarix-"
        ),
        payloadValue = TROUBLE_LINKING_AN_ACCOUNT
    ),
    HOW_TO_TRANSFER_FUNDS to ContactUsFaq(
        questionRes = R.string.contact_us_how_to_transfer_funds,
        clickAction = ContactUsFaqAction.FollowUrl(
            "https://support.tortarix.com/hc/en-us/articles/360038289152-" +
                "How-do-I-transfer-funds-to-and-from-Tortarix-"
        ),
        payloadValue = HOW_TO_TRANSFER_FUNDS
    ),
    INSTITUTION_LINK_DOWN to ContactUsFaq(
        questionRes = R.string.contact_us_institution_link_down,
        clickAction = ContactUsFaqAction.FollowUrl(
            "https://support.tortarix.com/hc/en-us/articles/" +
                "360000336646-Why-is-my-institution-link-down-" +
                "What-should-I-do-"
        ),
        payloadValue = INSTITUTION_LINK_DOWN
    ),
    ORDER_DEBIT_CARD to ContactUsFaq(
        questionRes = R.string.contact_us_order_debit_card,
        clickAction = ContactUsFaqAction.FollowUrl(
            "https://support.tortarix.com/hc/en-us/signin?" +
                "return_to=https%3A%2F%2Fsupport.tortarix.com%2F" +
                "hc%2Fen-us%2Farticles%2F360041289732"
        ),
        payloadValue = null
    ),
    SPENDING_LIMITS to ContactUsFaq(
        questionRes = R.string.contact_us_spending_limits,
        clickAction = ContactUsFaqAction.FollowUrl(
            "https://support.tortarix.com/hc/en-us/articles/36004850139" +
                "1-Limits-on-transfers-and-spending"
        ),
        payloadValue = SPENDING_LIMITS
    )
)

/**
 * Each constant serves as both a map key and, in most entries, the payload value. Renaming one
 * changes the lookup key and that entry's reported payload together, and any caller that looks up
 * by the old literal string stops finding the entry.
 */
const val HELP_CENTER = "help-center"
const val HOW_DISPUTES_WORK = "how-disputes-work"
const val FRAUD_PROTECTION = "fraud-protection"
const val ATM_FEES = "atm-fees"
const val ALL_ACCOUNTS_OFFERED = "all-accounts-offered"
const val PRICING_AND_FEES = "pricing-and-fees"
const val INSURANCE_AND_SECURITY = "insurance-and-security"
const val TROUBLE_LINKING_AN_ACCOUNT = "trouble-linking-an-account"
const val HOW_TO_TRANSFER_FUNDS = "how-to-transfer-funds"
const val INSTITUTION_LINK_DOWN = "institution-link-down"
const val ORDER_DEBIT_CARD = "order-debit-card"
/**
 * The value must stay distinct from every other constant here. If two constants share a string,
 * the two map entries collapse into one.
 */
const val SPENDING_LIMITS = "spending-limits"
