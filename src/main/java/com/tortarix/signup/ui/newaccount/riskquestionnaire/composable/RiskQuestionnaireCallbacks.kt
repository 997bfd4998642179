package com.tortarix.signup.ui.newaccount.riskquestionnaire.composable

/** Receives the text of the tapped answer or tooltip, for its click event. */
typealias riskAnswerCallback = (String) -> Unit

/** Leaves the risk questionnaire. */
typealias exitRiskQuestionnaireCallback = () -> Unit
