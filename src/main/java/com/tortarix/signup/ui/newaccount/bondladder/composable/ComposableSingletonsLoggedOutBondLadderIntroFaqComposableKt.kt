/*
 * Provides the accordion content lambda, which receives an AccordionScope and emits seven FAQ
 * items in a fixed order. Six items pass string resource ids for title and description. The fee
 * item instead passes text already resolved with stringResource, so it reaches
 * BondLadderIntroFaqAccordionItem through a form that takes strings rather than ids.
 */
package com.tortarix.signup.ui.newaccount.bondladder.composable

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.tortarix.basis.composeui.AccordionScope
import com.tortarix.signup.R

// FAQ accordion items shown on the logged-out bond ladder intro screen.
internal object `ComposableSingletons$LoggedOutBondLadderIntroFaqComposableKt` {
  
  /**
   * ColumnScope is the receiver, so the items land in the enclosing column, while the
   * AccordionScope arrives as the only argument.
   */
  internal val faqAccordionItems: @Composable ColumnScope.(AccordionScope) -> Unit =
      @Composable { accordionScope ->
        with(accordionScope) {
          // The leading numbers run from 0 to 6 in call order, one per item, with none repeated.
          BondLadderIntroFaqAccordionItem(0,
              R.string.signup_bond_ladder_intro_what_is_a_bond_ladder_title,
              R.string.signup_bond_ladder_intro_what_is_a_bond_ladder_description)
          BondLadderIntroFaqAccordionItem(1,
              R.string.signup_bond_ladder_intro_how_does_bond_ladder_work_title,
              R.string.signup_bond_ladder_intro_how_does_bond_ladder_work_description)
          BondLadderIntroFaqAccordionItem(2,
              R.string.signup_bond_ladder_intro_tax_benefits_title,
              R.string.signup_bond_ladder_intro_tax_benefits_description)
          // This item resolves its title and description to strings during composition with
          // stringResource, and it reads them from the hardcoded-fee description resource.
          BondLadderIntroFaqAccordionItem(3,
              stringResource(R.string.signup_bond_ladder_intro_is_there_a_fee_title),
              stringResource(
                  R.string.signup_bond_ladder_intro_is_there_a_fee_description_hardcoded_fee))
          BondLadderIntroFaqAccordionItem(4,
              R.string.signup_bond_ladder_intro_is_there_a_withdrawing_fee_title,
              R.string.signup_bond_ladder_intro_is_there_a_withdrawing_fee_description)
          BondLadderIntroFaqAccordionItem(5,
              R.string.signup_bond_ladder_intro_different_from_bond_portfolio_title,
              R.string.signup_bond_ladder_intro_different_from_bond_portfolio_description)
          // This is the last of the seven items, so a question added after it would carry index 7
          // to continue the sequence.
          BondLadderIntroFaqAccordionItem(6,
              R.string.signup_bond_ladder_intro_bond_ladder_right_for_me_title,
              R.string.signup_bond_ladder_intro_bond_ladder_right_for_me_description)
        }
      }
  
}
