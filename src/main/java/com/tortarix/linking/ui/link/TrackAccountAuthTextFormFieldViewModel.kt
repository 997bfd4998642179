package com.tortarix.linking.ui.link

import com.tortarix.model.Question

/**
 * answerListener receives the question with its answer.
 */
data class TrackAccountAuthTextFormFieldViewModel(
        val question: Question,
        val isPassword: Boolean,
        val useLabel: Boolean,
        val answerListener: (Question, String) -> Unit
)
