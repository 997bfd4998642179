/*
 * Holds two feedback-prompt fixtures, one with shouldPrompt true and one with false, so both
 * answers can be served.
 */
package com.tortarix.fakedata

import com.tortarix.model.FeedbackPromptInfo

object FakeAccountTransferData {
    @JvmField
    val FAKE_FEEDBACK_PROMPT_INFO_SHOW_TRUE: FeedbackPromptInfo = FeedbackPromptInfo.with()
      .shouldPrompt(true)
      .build()!!

    @JvmField
    val FAKE_FEEDBACK_PROMPT_INFO_SHOW_FALSE: FeedbackPromptInfo = FeedbackPromptInfo.with()
      .shouldPrompt(false)
      .build()!!
}
