package com.tortarix.prefunded

/**
 * Ends with accountId= so that an account id can be appended directly.
 */
const val BENEFICIARIES_URL_1 = "https://www.invest.example/permalink/beneficiaries?accountId="
const val TRUSTED_CONTACT_URL_1 = "https://www.invest.example/permalink/trusted-contact"
const val WEB_PREFUNDED_URL_1 = "https://www.invest.example/accounts/"
const val FASTER_C2I_TRANSFER_LEARN_MORE_1 =
  "https://support.invest.example/hc/en-us/articles/360054546511"
