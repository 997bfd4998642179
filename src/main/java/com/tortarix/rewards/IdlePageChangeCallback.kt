/*
 * Forwards each ViewPager2 page selection to the step as a category choice, along with the Idle
 * state captured at construction.
 */
package com.tortarix.rewards

import androidx.viewpager2.widget.ViewPager2
import com.tortarix.rewards.RewardsHubStep.State

internal class IdlePageChangeCallback(
  private val step: RewardsHubStep,
  private val state: State.Idle) : ViewPager2.OnPageChangeCallback() {

  override fun onPageSelected(position: Int) {
    step.onCategorySelected(state, position)
  }
}
