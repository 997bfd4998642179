/*
 * Renders one asset-composition row: an allocation percentage label, a coloured progress bar and a
 * return label. The binding is inflated straight into this FrameLayout, and the MoneyFormatter is
 * injected in init. Each call to setAssetComposition checks the allocation fraction, then formats
 * it, scales it onto the bar, and sets the return text and whether it is shown.
 */
package com.tortarix.basis.ui.unofficial

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.ColorInt
import com.tortarix.BasisComponentProvider
import com.tortarix.basis.databinding.BasisAssetCompositionItemViewBinding
import com.tortarix.basis.ui.extensions.layoutInflater
import com.tortarix.fakeinject.fakeInject
import com.tortarix.numbers.isGreaterThanIgnoringScale
import com.tortarix.numbers.isLessThanIgnoringScale
import com.tortarix.text.MoneyFormatter
import java.math.BigDecimal
import javax.inject.Inject

public class AssetCompositionItemView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0,
  defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

  @Inject
  public lateinit var moneyFormatter: MoneyFormatter

  public val binding: BasisAssetCompositionItemViewBinding = BasisAssetCompositionItemViewBinding.inflate(
    context.layoutInflater,
    this,
    true
  )

  init {
    // When BasisComponentProvider has no injector, fakeInject() is called instead.
    BasisComponentProvider.injector()?.inject(this) ?: fakeInject()
  }

  public fun setAssetComposition(@ColorInt color: Int, allocationPercent: BigDecimal, returnPercent: BigDecimal?, shouldShowReturnPercent: Boolean) {
    // allocationPercent is a fraction from 0 to 1 inclusive. Scale is ignored, so 1.00 passes. A
    // value such as 1.2 or -0.01 throws IllegalArgumentException.
    require(!(allocationPercent.isLessThanIgnoringScale(BigDecimal.ZERO) || allocationPercent.isGreaterThanIgnoringScale(BigDecimal.ONE))) { "Illegal allocationPercent value: $allocationPercent" }
    binding.percentageText.text = moneyFormatter.percentUpToOneDecimal(allocationPercent)
    // Scaled to whole percent and truncated. For example, 0.255 becomes 25.500 and then 25.
    binding.percentageBar.setProgress((allocationPercent * BigDecimal(100)).toInt())
    binding.percentageBar.setColor(color)
    // A null returnPercent shows "--" instead of a formatted signed percent.
    binding.returnText.text = returnPercent?.let { moneyFormatter.signedPercentUpToOneDecimal(it) } ?: "--"
    binding.returnText.visibility = if (shouldShowReturnPercent) View.VISIBLE else View.GONE
  }
}
