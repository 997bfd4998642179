/*
 * Regex patterns and the replacement tokens paired with each one.
 */
package com.tortarix.api;

public final class NetworkConstants {
    /**
     * Matches four groups of four uppercase letters or digits joined by hyphens, such as
     * AB12-CD34-EF56-GH78.
     */
    public static final String ACCOUNT_ID_REGEX = "([A-Z0-9]{4}-){3}[A-Z0-9]{4}";
    public static final String ACCOUNT_ID_REPLACEMENT = "EXTERNAL_ID";
    public static final String TRANSACTION_IDS = "[0-9]{10}";
    public static final String TRANSACTION_IDS_REPLACEMENT = "TRANSACTION_ID";
    public static final String TORTARIX_SPOUSE_ACCOUNT_REGEX = "TORTARIX-SPOUSE-ACCOUNT-[0-9]{16}";
    /**
     * Evaluates to TORTARIX-SPOUSE-ACCOUNT-EXTERNAL_ID.
     */
    public static final String TORTARIX_SPOUSE_ACCOUNT_REPLACEMENT = "TORTARIX-SPOUSE-ACCOUNT-" + ACCOUNT_ID_REPLACEMENT;

    private NetworkConstants() {
        // utility class
    }
}
