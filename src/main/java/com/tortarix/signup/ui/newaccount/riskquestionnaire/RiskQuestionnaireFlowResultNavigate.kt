/*
 * Holds one risk questionnaire flow result: the navigation target, whether to animate, and
 * optional history and risk-input values.
 */
package com.tortarix.signup.ui.newaccount.riskquestionnaire

import com.tortarix.magellan.Screen
import com.tortarix.magellan.navigation.NavigableCompat
import com.tortarix.model.RiskInputs

/**
 * Both optional properties default to null, so callers may omit them.
 */
public class RiskQuestionnaireFlowResultNavigate(
  public val enableTransition: Boolean,
  public val targetScreen: NavigableCompat,
  public val clearHistoryUntilScreen: Screen<*>? = null,
  public val userSelectedRiskInputs: RiskInputs? = null
) : RiskQuestionnaireFlowResult()
