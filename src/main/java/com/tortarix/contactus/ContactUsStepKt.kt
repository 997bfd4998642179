package com.tortarix.contactus

/**
 * FAQ entries keyed by the anchor constants below. Each entry's anchor equals its key, except
 * ORDER_DEBIT_CARD, whose anchor is null. mapOf keeps insertion order, so iteration follows the
 * order written here. A repeated key keeps only the last entry. Several URLs are split with +
 * across lines, sometimes mid-number: "36004850139" + "1-Limits..." joins into one article id.
 * Keep every fragment when editing.
 */
val contactUsFaqs = mapOf(
    HELP_CENTER to ContactUsFaq(
        text = R.string.contact_us_help_center,
        action = ContactUsFaqAction.FollowUrl("https://support.tortarix.com/hc/en-us/"),
        anchor = HELP_CENTER
    ),
    HOW_DISPUTES_WORK to ContactUsFaq(
        text = R.string.contact_us_how_disputes_work,
        action = ContactUsFaqAction.FollowUrl(
            "https://support.tortarix.com/hc/en-us/articles/360038905291"
        ),
        anchor = HOW_DISPUTES_WORK
    ),
    FRAUD_PROTECTION to ContactUsFaq(
        text = R.string.contact_us_protect_from_fraud,
        action = ContactUsFaqAction.FollowUrl(
            "https://support.tortarix.com/hc/en-us/articles/360038905371"
        ),
        anchor = FRAUD_PROTECTION
    ),
    ATM_FEES to ContactUsFaq(
        text = R.string.contact_us_reimburse_ATM_fees,
        action = ContactUsFaqAction.FollowUrl(
            "https://support.tortarix.com/hc/en-us/articles/360038520172"
        ),
        anchor = ATM_FEES
    ),
    ALL_ACCOUNTS_OFFERED to ContactUsFaq(
        text = R.string.contact_us_all_account_offered,
        action = ContactUsFaqAction.FollowUrl(
            url =
                "https://support.tortarix.com/" +
                    "hc/en-us/articles/211007443"
        ),
        anchor = ALL_ACCOUNTS_OFFERED
    ),
    PRICING_AND_FEES to ContactUsFaq(
        text = R.string.contact_us_pricing_and_fees,
        action = ContactUsFaqAction.FollowUrl(
            "https://support.tortarix.com/hc/en-us/articles/211003683"
        ),
        anchor = PRICING_AND_FEES
    ),
    INSURANCE_AND_SECURITY to ContactUsFaq(
        text = R.string.contact_us_insurance_and_security,
        action = ContactUsFaqAction.FollowUrl(
            "https://support.tortarix.com/hc/en-us/articles/" +
                "211004023-How-does-Tortarix-protect-the-assets-" +
                "in-my-investment-account-"
        ),
        anchor = INSURANCE_AND_SECURITY
    ),
    TROUBLE_LINKING_AN_ACCOUNT to ContactUsFaq(
        text = R.string.contact_us_trouble_linking_account,
        action = ContactUsFaqAction.FollowUrl(
            "https://support.tortarix.com/hc/en-us/articles/115000296646" +
                "-Why-is-my-outside-account-not-linking-to-Tortarix-"
        ),
        anchor = TROUBLE_LINKING_AN_ACCOUNT
    ),
    HOW_TO_TRANSFER_FUNDS to ContactUsFaq(
        text = R.string.contact_us_how_to_transfer_funds,
        action = ContactUsFaqAction.FollowUrl(
            "https://support.tortarix.com/hc/en-us/articles/360038289152-" +
                "How-do-I-transfer-funds-to-and-from-Tortarix-"
        ),
        anchor = HOW_TO_TRANSFER_FUNDS
    ),
    INSTITUTION_LINK_DOWN to ContactUsFaq(
        text = R.string.contact_us_institution_link_down,
        action = ContactUsFaqAction.FollowUrl(
            "https://support.tortarix.com/hc/en-us/articles/" +
                "360000336646-Why-is-my-institution-link-down-" +
                "What-should-I-do-"
        ),
        anchor = INSTITUTION_LINK_DOWN
    ),
    ORDER_DEBIT_CARD to ContactUsFaq(
        text = R.string.contact_us_order_debit_card,
        action = ContactUsFaqAction.FollowUrl(
            "https://support.tortarix.com/hc/en-us/signin?" +
                "return_to=https%3A%2F%2Fsupport.tortarix.com%2F" +
                "hc%2Fen-us%2Farticles%2F360041289732"
        ),
        anchor = null
    ),
    SPENDING_LIMITS to ContactUsFaq(
        text = R.string.contact_us_spending_limits,
        action = ContactUsFaqAction.FollowUrl(
            "https://support.tortarix.com/hc/en-us/articles/36004850139" +
                "1-Limits-on-transfers-and-spending"
        ),
        anchor = SPENDING_LIMITS
    )
)

/**
 * These strings serve both as map keys and as anchor values, so they must stay distinct. Renaming
 * a value changes the anchor the entry exposes.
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
/**
 * Used only as a map key; its entry sets no anchor. Its URL is a sign-in page whose
 * percent-encoded return target leads to the article after signing in.
 */
const val ORDER_DEBIT_CARD = "order-debit-card"
const val SPENDING_LIMITS = "spending-limits"
