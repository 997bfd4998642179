/*
 * Shows a portfolio as a clickable card with a title, a description of at most two lines, a remote
 * image and an optional checkmark bullet list, all taken from one ViewModel. Construction inflates
 * the layout into this view and then injects the image wrapper and laboratory, so both lateinit
 * fields are set before setUpView can be called. setUpView copies the text and layout flags, then
 * hands the image to loadPortfolioImage and any bullets to showInfoBullets. One placeholder
 * drawable, made at construction, is shared by every image load.
 */
package com.tortarix.ui.investment

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.tortarix.CommonComponentProvider
import com.tortarix.basis.ui.lists.ToolkitBulletListVariant
import com.tortarix.basis.ui.lists.ToolkitIconList
import com.tortarix.common.databinding.CommonInvestmentPortfolioCardBinding
import com.tortarix.core.R
import com.tortarix.fakeinject.fakeInject
import com.tortarix.laboratory.Laboratory
import com.tortarix.picture.RequestBuilderWrapper
import com.tortarix.ui.toolkit.image.SingleColorDrawable
import com.tortarix.views.setRightPadding
import javax.inject.Inject

class InvestmentPortfolioCardView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0,
  defTheme: Int = 0
) : FrameLayout(context, attrs, defStyle, defTheme) {

  @Inject
  internal lateinit var glideWrapper: RequestBuilderWrapper

  @Inject
  internal lateinit var laboratory: Laboratory

  /**
   * Passing this with attachToParent set to true makes the inflated card a child of this
   * FrameLayout, so binding.root sits inside the view.
   */
  val binding: CommonInvestmentPortfolioCardBinding =
    CommonInvestmentPortfolioCardBinding.inflate(LayoutInflater.from(context), this, true)

  /**
   * Used both while loading and on error, so a failed load shows the same translucent fill as a
   * pending one.
   */
  private val placeholderColorDrawable = ColorDrawable(context.getColor(R.color.white_10))

  init {
    // Fall back to fake injection when no component is available
    CommonComponentProvider.injector()?.inject(this) ?: fakeInject()
  }

  /**
   * Can be called more than once; when infoBullets is null or empty, the bullet list's visibility
   * is left as it was.
   */
  fun setUpView(viewModel: ViewModel) {
    // A listener is set even when onClick is null; a tap then does nothing.
    binding.root.setOnClickListener { viewModel.onClick?.invoke() }
    binding.portfolioTitle.text = viewModel.title
    binding.portfolioDescription.run {
      setEllipsizeEnd()
      maxLines = 2
      text = viewModel.description
    }
    // Inside a pager the card fills its page, drops the standard outer padding and keeps only a
    // medium right padding.
    if (viewModel.useInViewPager) {
      binding.root.layoutParams =
        FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
      binding.portfolioCardView.useStandardOuterPadding = false
      binding.portfolioCardView.setRightPadding(R.dimen.mediumPadding)
    }
    loadPortfolioImage(viewModel.imageUrl)
    binding.premiumPill.visibility = VISIBLE
    if (!viewModel.infoBullets.isNullOrEmpty()) {
      showInfoBullets(viewModel.infoBullets)
    }
  }

  private fun loadPortfolioImage(imageUrl: String) {
    val requestBuilder = Glide.with(context).load(imageUrl)
      .placeholder(placeholderColorDrawable)
      .error(placeholderColorDrawable)
      .transition(DrawableTransitionOptions.withCrossFade())
    // The actual load into the image target is left to the injected wrapper, which needs init to
    // have finished injection first.
    glideWrapper.intoWithDownsample(requestBuilder, binding.portfolioImage.glideTarget)
  }

  private fun showInfoBullets(infoBullets: List<String>) {
    binding.portfolioBenefitsList.run {
      visibility = VISIBLE
      // Each bullet string becomes one item through the ItemViewModel constructor reference, drawn
      // in the subtext style with a checkmark icon.
      viewModel = (
        ToolkitIconList.ViewModel(
          ToolkitBulletListVariant.SUBTEXT,
          infoBullets.map(ToolkitIconList::ItemViewModel),
          SingleColorDrawable(com.tortarix.colorsystem.R.drawable.checkmark_singlecolor)
        )
      )
    }
  }

  /**
   * infoBullets may be null and onClick may be null; neither case stops setUpView.
   */
  data class ViewModel(
    val title: String,
    val description: String,
    val imageUrl: String,
    val infoBullets: List<String>?,
    val useInViewPager: Boolean,
    val onClick: (() -> Unit)?
  )
}
