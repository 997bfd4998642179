/*
 * Limits for the feedback sheet: 256 characters and six visible lines.
 */
package com.tortarix.ui.investment.feedback

const val FEEDBACK_MAX_CHAR_LIMIT = 256
const val FEEDBACK_MAX_LINES = 6
