/*
 * Turns a call-to-action click into a function value, forwarding state, card and CTA model to the
 * step along with the context captured at construction.
 */
package com.tortarix.rewards

import android.content.Context

import com.tortarix.rewards.RewardsHubStep.State

private class CtaClickHandler(
  private val context: Context,
  private val step: RewardsHubStep
) : (State.Idle, CardViewModel, CtaCardContentViewModel) -> Unit {
  override fun invoke(
    state: State.Idle,
    model: CardViewModel,
    ctaModel: CtaCardContentViewModel
  ) = step.onCtaClick(context, state, model, ctaModel)
}
