/*
 * Fills a URL row binding from a UrlViewModel, showing the title and subtext and making a tap
 * anywhere on the row run its callback.
 */
package com.tortarix.rewards.extensions

import com.tortarix.rewards.UrlViewModel
import com.tortarix.rewards.databinding.RewardsCardContentUrlBinding

fun RewardsCardContentUrlBinding.render(viewModel: UrlViewModel) {
  text.text = viewModel.url.title
  subtext.text = viewModel.url.subtext
  root.setOnClickListener { viewModel.onUrlClick() }
}
