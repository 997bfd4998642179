/*
 * Binds an idle state so CTA clicks forward only the card and CTA models to its handler.
 */
package com.tortarix.rewards

import com.tortarix.rewards.RewardsHubStep.State

internal class IdleCtaHandler(private val idle: State.Idle) : (CardViewModel, CtaCardContentViewModel) -> Unit {
  override fun invoke(model: CardViewModel, cta: CtaCardContentViewModel) =
      idle.onCtaClick(idle, model, cta)
}
