/*
 * Holds the institution, vendor and question details of one question, where only vendorIdentifier
 * and questionType are required.
 */
package com.tortarix.linking.ui.link

data class QuestionIdDebugLogInfo(
    val institutionIdentifier: String?,
    val institutionName: String?,
    val vendorIdentifier: String,
    val institutionUrl: String?,
    val isOAuth: Boolean?,
    val question: String?,
    val questionType: String,
)
