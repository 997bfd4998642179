/*
 * Adds seven bond ladder FAQ entries to an AccordionScope supplied by the caller, with indices 0
 * through 6 in call order. Six entries pass string resource IDs. The fee entry resolves its
 * strings here so that advisoryFee from the shared BondLadderIntroUiState can be formatted into
 * its description.
 */
package com.tortarix.signup.ui.newaccount.bondladder.composable

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.tortarix.basis.composeui.AccordionScope
import com.tortarix.signup.R
import com.tortarix.signup.ui.newaccount.bondladder.BondLadderIntroUiState

/**
 * Keeps the ui state only so the fee entry can read advisoryFee.
 */
internal class BondLadderIntroFaqContent(
  private val uiState: BondLadderIntroUiState,
) {
  /**
   * This is a ColumnScope extension declared as a member, so a caller needs a ColumnScope receiver
   * and an instance of this class in scope, for example through with(...).
   */
  @Composable
  fun ColumnScope.BondLadderIntroFaqContent(accordionScope: AccordionScope) {
    accordionScope.BondLadderIntroFaqAccordionItem(
      index = 0,
      title = R.string.signup_bond_ladder_intro_what_is_a_bond_ladder_title,
      description = R.string.signup_bond_ladder_intro_what_is_a_bond_ladder_description
    )
    accordionScope.BondLadderIntroFaqAccordionItem(
      index = 1,
      title = R.string.signup_bond_ladder_intro_how_does_bond_ladder_work_title,
      description = R.string.signup_bond_ladder_intro_how_does_bond_ladder_work_description
    )
    accordionScope.BondLadderIntroFaqAccordionItem(
      index = 2,
      title = R.string.signup_bond_ladder_intro_tax_benefits_title,
      description = R.string.signup_bond_ladder_intro_tax_benefits_description
    )
    // A null advisoryFee is passed as an empty string format argument, so the description is still
    // formatted with one argument.
    accordionScope.BondLadderIntroFaqAccordionItem(
      index = 3,
      title = stringResource(R.string.signup_bond_ladder_intro_is_there_a_fee_title),
      description = stringResource(
        R.string.signup_bond_ladder_intro_is_there_a_fee_description,
        uiState.advisoryFee ?: ""
      )
    )
    accordionScope.BondLadderIntroFaqAccordionItem(
      index = 4,
      title = R.string.signup_bond_ladder_intro_is_there_a_withdrawing_fee_title,
      description = R.string.signup_bond_ladder_intro_is_there_a_withdrawing_fee_description
    )
    accordionScope.BondLadderIntroFaqAccordionItem(
      index = 5,
      title = R.string.signup_bond_ladder_intro_different_from_bond_portfolio_title,
      description = R.string.signup_bond_ladder_intro_different_from_bond_portfolio_description
    )
    accordionScope.BondLadderIntroFaqAccordionItem(
      index = 6,
      title = R.string.signup_bond_ladder_intro_bond_ladder_right_for_me_title,
      description = R.string.signup_bond_ladder_intro_bond_ladder_right_for_me_description
    )
  }
}
