/*
 * Shows one random money amount in a ticker view and draws a new one each time the change button
 * is clicked. The layout is inflated inside the gallery theme's saved-theme scope, so the views
 * take that theme. Screen-level setup is handed to a GalleryScreenHelper attached to this step's
 * lifecycle.
 */
package com.tortarix.uitoolkitgallery

import android.content.Context
import com.tortarix.basis.ui.extensions.layoutInflater
import com.tortarix.magellan.core.Step
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.random.Random
import com.tortarix.text.MoneyFormatter
import com.tortarix.theme.Themer
import com.tortarix.uitoolkitgallery.databinding.GalleryTickerBinding
import java.math.BigDecimal
import javax.inject.Inject

class GalleryTickerStep @Inject constructor(
  themer: Themer,
  galleryThemer: GalleryThemer,
  private val toolbarHelper: ToolbarHelper,
  private val moneyFormatter: MoneyFormatter,
  private val random: Random
) : Step<GalleryTickerBinding>({ inflater ->
  galleryThemer.doWithSavedTheme(inflater.context) {
    GalleryTickerBinding.inflate(it.layoutInflater)
  }
}) {

  init {
    attachToLifecycle(GalleryScreenHelper(this, themer, galleryThemer, toolbarHelper))
  }

  override fun onShow(context: Context, binding: GalleryTickerBinding) {
    toolbarHelper.setTitle(R.string.gallery_ticker_title)
    binding.changeNumber.setOnClickListener {
      changeNumber(binding)
    }
    // Fills the ticker at once, so it is never blank before the first click.
    changeNumber(binding)
  }

  private fun changeNumber(binding: GalleryTickerBinding) {
    // Going through toString gives BigDecimal the double's short decimal form, e.g. 1234.5 becomes
    // "1234.5", rather than its full binary expansion.
    binding.ticker.text = moneyFormatter.moneyWithCents(BigDecimal((random.nextDouble() * 10000).toString()))
  }
}
