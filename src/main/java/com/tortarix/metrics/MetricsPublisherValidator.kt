/*
 * Validates metric category and name strings against a character whitelist, and can strip any
 * character outside that whitelist. A valid string needs at least one character, and its first
 * character comes from a narrower set than the rest.
 */
package com.tortarix.metrics

object MetricsPublisherValidator {

    private const val NON_ALPHA_NUMERIC_SPECIAL_CHAR = "[^a-zA-Z0-9/\\-:.\\s=?&@_(){}]"
    /**
     * The first character excludes =, ?, &, parentheses and braces, so "=a" fails while "a=b"
     * passes.
     */
    private const val ALPHA_NUMERIC_SPECIAL_STRING = "^[a-zA-Z0-9_/\\-:.\\s@][a-zA-Z0-9/\\-:.\\s=?&@_(){}]*\$"

    fun isCategoryAndNameValid(category: String, name: String): Boolean =
        isAlphaNumericSpecialString(category) && isAlphaNumericSpecialString(name)

    fun isAlphaNumericSpecialString(s: String): Boolean =
        ALPHA_NUMERIC_SPECIAL_STRING.toRegex().matches(s)

    fun stripNonAlphaNumbericSpecialCharacters(string: String): String =
        string.replace(NON_ALPHA_NUMERIC_SPECIAL_CHAR.toRegex(), "")
}
