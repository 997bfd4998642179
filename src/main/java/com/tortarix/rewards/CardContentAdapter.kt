package com.tortarix.rewards

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.StyleRes
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.ConstraintSet.BOTTOM
import androidx.constraintlayout.widget.ConstraintSet.LEFT
import androidx.constraintlayout.widget.ConstraintSet.PARENT_ID
import androidx.constraintlayout.widget.ConstraintSet.RIGHT
import androidx.constraintlayout.widget.ConstraintSet.TOP
import androidx.constraintlayout.widget.ConstraintSet.WRAP_CONTENT
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.tortarix.basis.ui.extensions.layoutInflater
import com.tortarix.model.AbstractRewardsHubPromotion
import com.tortarix.picture.RequestBuilderWrapper
import com.tortarix.rewards.databinding.RewardsCardContentBadgeBinding
import com.tortarix.rewards.databinding.RewardsCardContentCountdownBinding
import com.tortarix.rewards.databinding.RewardsCardContentCtaBinding
import com.tortarix.rewards.databinding.RewardsCardContentCtaGroupBinding
import com.tortarix.rewards.databinding.RewardsCardContentDividerBinding
import com.tortarix.rewards.databinding.RewardsCardContentHeaderBinding
import com.tortarix.rewards.databinding.RewardsCardContentImageBinding
import com.tortarix.rewards.databinding.RewardsCardContentNumberRemainingBinding
import com.tortarix.rewards.databinding.RewardsCardContentParagraphBinding
import com.tortarix.rewards.databinding.RewardsCardContentTargetDateTimeBinding
import com.tortarix.rewards.databinding.RewardsCardContentUrlBinding
import com.tortarix.rewards.databinding.RewardsFixedValuePromotionBinding
import com.tortarix.rewards.databinding.RewardsTimeBasedPromotion2Binding
import com.tortarix.rewards.databinding.RewardsTimeBasedPromotionBinding
import com.tortarix.rewards.databinding.RewardsTimeBasedPromotionTickBinding
import com.tortarix.rewards.extensions.render
import com.tortarix.rewards.extensions.getDrawableRes
import com.tortarix.rewards.extensions.getButtonEmphasis
import com.tortarix.rewards.extensions.basisTextStyle
import com.tortarix.rewards.extensions.basisTextColor
import com.tortarix.rewards.extensions.basisThemeForBadge
import com.tortarix.text.getQuantityText
import com.tortarix.text.MarkupText
import com.tortarix.theme.Themer
import com.tortarix.time.Clock
import com.tortarix.time.EasternTime
import com.tortarix.ui.InlineItemHelper
import com.tortarix.ui.toolkit.image.SingleColorDrawable
import com.tortarix.views.Views
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import java.math.BigDecimal
import java.util.Locale
import kotlin.math.max
import org.joda.time.Period
import org.joda.time.PeriodType

/**
 * RecyclerView adapter that turns a list of card content view models into rows. Each model's
 * itemViewType is a layout resource id, and onCreateViewHolder maps that id to a matching holder.
 * Holders that need injected services are built through the Dagger assisted factories, while the
 * assisted markupText is handed to every holder that renders markup.
 */
class CardContentAdapter @AssistedInject constructor(
  private val badgeViewHolderFactory: BadgeViewHolderFactory,
  private val imageViewHolderFactory: ImageViewHolderFactory,
  private val paragraphViewHolderFactory: ParagraphViewHolderFactory,
  private val targetDateTimeViewHolderFactory: TargetDateTimeViewHolderFactory,
  @Assisted private val markupText: MarkupText
) : RecyclerView.Adapter<CardContentAdapter.ViewHolder<CardContentViewModel>>() {

  /**
   * Replacing the list calls notifyDataSetChanged, so every visible row is rebound. No diff is
   * computed, even when only one item changed.
   */
  var items: List<CardContentViewModel> = emptyList()
    set(value) {
      field = value
      notifyDataSetChanged()
    }

  /**
   * The cast to ViewHolder<CardContentViewModel> holds only if each item's itemViewType names the
   * layout whose holder renders that item's concrete type. Otherwise the mismatch shows up as a
   * ClassCastException inside render, not here.
   */
  @Suppress("UNCHECKED_CAST")
  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder<CardContentViewModel> {
    val layoutInflater = LayoutInflater.from(parent.context)
    // viewType is the value returned by getItemViewType, that is, a layout id. Any id not listed
    // below throws.
    return when (viewType) {
      R.layout.rewards_card_content_divider -> DividerViewHolder(
        RewardsCardContentDividerBinding.inflate(layoutInflater, parent, false)
      )
      // The badge holder gets an empty FrameLayout instead of an inflated binding, because the
      // badge layout is inflated later inside a context themed per item.
      R.layout.rewards_card_content_badge -> badgeViewHolderFactory.create(
        FrameLayout(parent.context)
      )
      R.layout.rewards_card_content_header -> HeaderViewHolder(
        RewardsCardContentHeaderBinding.inflate(layoutInflater, parent, false),
        markupText
      )
      R.layout.rewards_card_content_paragraph -> paragraphViewHolderFactory.create(
        RewardsCardContentParagraphBinding.inflate(layoutInflater, parent, false),
        markupText
      )
      R.layout.rewards_card_content_cta -> CtaViewHolder(
        RewardsCardContentCtaBinding.inflate(layoutInflater, parent, false))
      R.layout.rewards_card_content_cta_group -> CtaGroupViewHolder(
        RewardsCardContentCtaGroupBinding.inflate(layoutInflater, parent, false))
      R.layout.rewards_card_content_image -> imageViewHolderFactory.create(
        RewardsCardContentImageBinding.inflate(layoutInflater, parent, false))
      R.layout.rewards_time_based_promotion -> TimeBasedPromotionViewHolder(
        RewardsTimeBasedPromotionBinding.inflate(layoutInflater, parent, false))
      R.layout.rewards_time_based_promotion2 -> TimeBasedPromotion2ViewHolder(
        RewardsTimeBasedPromotion2Binding.inflate(layoutInflater, parent, false), markupText
      )
      R.layout.rewards_fixed_value_promotion -> FixedValuePromotionViewHolder(
        RewardsFixedValuePromotionBinding.inflate(layoutInflater, parent, false))
      R.layout.rewards_card_content_number_remaining -> NumberRemainingViewHolder(
        RewardsCardContentNumberRemainingBinding.inflate(layoutInflater, parent, false))
      R.layout.rewards_card_content_countdown -> CountdownViewHolder(
        RewardsCardContentCountdownBinding.inflate(layoutInflater, parent, false))
      R.layout.rewards_card_content_target_date_time -> targetDateTimeViewHolderFactory.create(
        RewardsCardContentTargetDateTimeBinding.inflate(layoutInflater, parent, false))
      R.layout.rewards_card_content_url -> UrlViewHolder(
        RewardsCardContentUrlBinding.inflate(layoutInflater, parent, false))
      else -> throw IllegalArgumentException("Unrecognized viewType: $viewType")
    } as ViewHolder<CardContentViewModel>
  }

  /**
   * Binding is handed off to the holder's render. Holders overwrite their views on each call,
   * because RecyclerView reuses them for other positions.
   */
  override fun onBindViewHolder(holder: ViewHolder<CardContentViewModel>, position: Int) {
    holder.render(items[position])
  }

  override fun getItemCount(): Int = items.size

  /**
   * The same value serves as the layout id that onCreateViewHolder switches on.
   */
  override fun getItemViewType(position: Int): Int = items[position].itemViewType

  class DividerViewHolder(binding: RewardsCardContentDividerBinding) :
    ViewHolder<DividerViewModel>(binding.root) {

    /**
     * A divider carries no data, so there is nothing to bind.
     */
    override fun render(viewModel: DividerViewModel) {
      // No-op
    }
  }

  class BadgeViewHolder @AssistedInject constructor(
    private val themer: Themer,
    @Assisted private val root: ViewGroup,
  ) : ViewHolder<BadgeCardContentViewModel>(root) {

    /**
     * Records the style resource the current child badge was inflated with. It is null until the
     * first render.
     */
    private var themeInRoot: Int? = null

    /**
     * getOrCreateBadgeView must run before themeInRoot is overwritten, since it compares the
     * requested theme against the previous one.
     */
    override fun render(viewModel: BadgeCardContentViewModel) {
      val requestedTheme = viewModel.theme.basisThemeForBadge

      val badgeBinding = getOrCreateBadgeView(requestedTheme)
      themeInRoot = requestedTheme

      badgeBinding.badge.apply {
        text = viewModel.badge.text
        icon = viewModel.badge.icon.drawable
      }
    }

    // Reuses the inflated badge only when it was inflated with the same theme
    private fun getOrCreateBadgeView(@StyleRes theme: Int): RewardsCardContentBadgeBinding {
      val context = root.context
      // Inflates again when there is no child yet, no theme recorded, or a different theme. For
      // example, rendering theme A and then theme B removes the A badge and inflates a new one,
      // while A then A just rebinds.
      return if (root.childCount == 0 || themeInRoot == null || theme != themeInRoot) {
        root.removeAllViews()
        // attachToRoot is true, so the new badge becomes child 0 of root. That is the child the
        // bind branch reads later.
        themer.doWithThemedContextWithNoViewGivenStyleRes(context, theme) {
          RewardsCardContentBadgeBinding.inflate(it.layoutInflater, root, true)
        }
      } else {
        // Same theme as last time, so the existing child view is reused without inflating.
        RewardsCardContentBadgeBinding.bind(root.getChildAt(0))
      }
    }
  }

  class HeaderViewHolder(
    private val binding: RewardsCardContentHeaderBinding,
    private val markupText: MarkupText
  ) : ViewHolder<HeaderViewModel>(binding.root) {
    /**
     * Built on first render and then kept for every later rebind of this holder.
     */
    private val inlineItemHelper by lazy {
      InlineItemHelper(markupText, binding.root.context)
    }

    override fun render(viewModel: HeaderViewModel) {
      // showDialog is passed to the helper along with the header markup, so inline items in the
      // header can open a dialog.
      binding.header.text = inlineItemHelper.getMarkupSpannable(
        viewModel.header.header,
        viewModel.showDialog
      )
    }
  }

  class ParagraphViewHolder @AssistedInject constructor(
    private val themer: Themer,
    @Assisted private val binding: RewardsCardContentParagraphBinding,
    @Assisted private val markupText: MarkupText
  ) : ViewHolder<ParagraphViewModel>(binding.root) {
    private val inlineItemHelper by lazy {
      InlineItemHelper(markupText, binding.root.context)
    }

    /**
     * Unlike the header, the paragraph also passes onLinkLaunched, so link taps in the markup
     * reach the view model.
     */
    override fun render(viewModel: ParagraphViewModel) {
      binding.paragraph.text = inlineItemHelper.getMarkupSpannable(
        viewModel.paragraph.paragraph,
        viewModel.showDialog,
        viewModel.onLinkLaunched,
      )
      binding.paragraph.textStyle = viewModel.paragraph.style.basisTextStyle
      // The color is resolved by the themer against itemView, so it follows the theme in effect
      // for this row.
      binding.paragraph.textColor = (
        themer.getColor(viewModel.paragraph.style.basisTextColor, itemView)
      )
    }
  }

  class CtaGroupViewHolder(val binding: RewardsCardContentCtaGroupBinding) :
    ViewHolder<CtaGroupCardContentViewModel>(binding.root) {
    override fun render(viewModel: CtaGroupCardContentViewModel) {
      binding.ctaGroup.apply {
        // Emphasis for both buttons is set in one call, primary first, then secondary.
        setButtonEmphasis(
          viewModel.primaryCta.style.getButtonEmphasis(),
          viewModel.secondaryCta.style.getButtonEmphasis()
        )
        primaryText = viewModel.primaryCta.triggerText
        secondaryText = viewModel.secondaryCta.triggerText
        // When getDrawableRes returns null, the icon is set to null. This clears any icon left
        // from a previous binding.
        primaryIcon = viewModel.primaryCta.icon
          .getDrawableRes()
          ?.let { SingleColorDrawable(it) }
        secondaryIcon = viewModel.secondaryCta.icon
          .getDrawableRes()
          ?.let { SingleColorDrawable(it) }
        // Each listener hands its own CTA model back to that model's onClick. Listeners are
        // replaced on every render, so a recycled holder reports the current item.
        setPrimaryOnClickListener { viewModel.primaryCta.onClick(viewModel.primaryCta) }
        setSecondaryOnClickListener {
          viewModel.secondaryCta.onClick(viewModel.secondaryCta)
        }
      }
    }
  }

  class CtaViewHolder(val binding: RewardsCardContentCtaBinding) :
    ViewHolder<CtaCardContentViewModel>(binding.root) {
    override fun render(viewModel: CtaCardContentViewModel) {
      binding.cta.apply {
        buttonEmphasis = viewModel.style.getButtonEmphasis()
        text = viewModel.triggerText
        icon = viewModel.icon.getDrawableRes()?.let { SingleColorDrawable(it) }
        // The click passes the bound view model itself to its onClick, and the listener is
        // replaced on each render.
        setOnClickListener { viewModel.onClick(viewModel) }
      }
    }
  }

  class UrlViewHolder(private val binding: RewardsCardContentUrlBinding) :
    ViewHolder<UrlViewModel>(binding.root) {
    override fun render(viewModel: UrlViewModel) {
      // All binding work is delegated to the render extension on the URL binding.
      binding.render(viewModel)
    }
  }

  class ImageViewHolder @AssistedInject constructor(
    private val themer: Themer,
    private val glideWrapper: RequestBuilderWrapper,
    @Assisted val binding: RewardsCardContentImageBinding
  ) : ViewHolder<ImageViewModel>(binding.root) {

    /**
     * Read through the binding on each access, not stored.
     */
    private val context: Context get() = binding.root.context

    override fun render(viewModel: ImageViewModel) {
      // The URL is picked at render time, so it follows the current light or dark mode. Glide
      // cross-fades the new image in.
      val glideRequest = Glide.with(context)
        .load(viewModel.getImageUrl())
        .transition(DrawableTransitionOptions.withCrossFade())

      // The request is started through the wrapper against the card image view's own glideTarget,
      // not loaded straight into an ImageView.
      glideWrapper.into(glideRequest, binding.rewardsHubCardImage.glideTarget)
    }

    /**
     * Chooses darkImageUrl when the themer reports dark mode for this context, and lightImageUrl
     * otherwise.
     */
    private fun ImageViewModel.getImageUrl(): String =
      if (themer.isCurrentlyDarkMode(context)) {
        image.darkImageUrl
      } else {
        image.lightImageUrl
      }
  }

  class TimeBasedPromotionViewHolder(val binding: RewardsTimeBasedPromotionBinding) :
    ViewHolder<TimeBasedPromotionViewModel>(binding.root) {
    override fun render(viewModel: TimeBasedPromotionViewModel) {
      renderPromotion(viewModel.promotion)
    }

    private fun renderPromotion(
      viewModel: AbstractRewardsHubPromotion.TimeBasedRewardsHubPromotion
    ) {
      binding.title.text = viewModel.title
      binding.subtext.text = viewModel.subtext
      binding.startText.text = viewModel.timeRange.startText
      binding.endText.text = viewModel.timeRange.endText
      // The ratio is scaled to a 0–100 integer, with toInt truncating toward zero. For example,
      // 0.375 becomes 37.5 and then 37.
      val progress = viewModel.timeRange.progressRatio.multiply(BigDecimal(100)).toInt()
      // The bar's width is zero until layout, so the pixel math waits until the view has been
      // measured.
      Views.whenMeasured(binding.timeRange) {
        binding.timeRange.progress = progress
        // Example: progress 37 on a 400px bar gives 148px. If startText is 60px wide, it shifts
        // 88px so that its right edge lines up with the progress point. Near the start, the value
        // is clamped to 0 so the text never moves left of its origin.
        val progressPixels = (progress.toFloat() / 100) * binding.timeRange.width
        val indicatorWidth = binding.startText.width
        binding.startText.translationX = max(0f, progressPixels - indicatorWidth)
      }
    }
  }

  class FixedValuePromotionViewHolder(val binding: RewardsFixedValuePromotionBinding) :
    ViewHolder<FixedValuePromotionViewModel>(binding.root) {
    override fun render(viewModel: FixedValuePromotionViewModel) {
      renderPromotion(viewModel.promotion)
    }

    private fun renderPromotion(
      viewModel: AbstractRewardsHubPromotion.FixedValueRewardsHubPromotion
    ) {
      // The fixed-value promotion binds three text fields straight from the model, with no
      // formatting.
      binding.abovePillText.text = viewModel.aboveText
      binding.valueText.text = viewModel.valueText
      binding.belowPillText.text = viewModel.belowText
    }
  }

  class TimeBasedPromotion2ViewHolder(
    val binding: RewardsTimeBasedPromotion2Binding,
    private val markupText: MarkupText,
  ) : ViewHolder<TimeBasedPromotion2ViewModel>(binding.root) {
    /**
     * Tracks the tick views this holder added, so the next render removes only those and leaves
     * the layout's own children in place.
     */
    private val tickViews = mutableListOf<View>()
    private val inlineItemHelper by lazy {
      InlineItemHelper(markupText, binding.root.context)
    }

    override fun render(viewModel: TimeBasedPromotion2ViewModel) {
      renderPromotion(viewModel)
    }

    private fun renderPromotion(viewModel: TimeBasedPromotion2ViewModel) {
      val promotionViewModel = viewModel.promotion
      // Title and subtext are assigned only when they are non-null.
      promotionViewModel.title?.let { binding.title.text = it }
      promotionViewModel.subtext?.let { subtext ->
        binding.subtext.text = inlineItemHelper.getMarkupSpannable(subtext, viewModel.showDialog)
      }
      // The primary ratio is scaled to 0–100 and truncated, the same way as in the first
      // time-based holder.
      val primaryProgress = promotionViewModel.primaryTimeRange.progressRatio
        .multiply(BigDecimal(100))
        .toInt()
      binding.primaryRange.progress = primaryProgress
      // The legend row is shown only when the range has legend text.
      if (promotionViewModel.primaryTimeRange.legend != null) {
        binding.primaryLegendContent.text = promotionViewModel.primaryTimeRange.legend
        binding.primaryLegend.visibility = View.VISIBLE
      } else {
        binding.primaryLegend.visibility = View.GONE
      }
      // The secondary value is cumulative. For example, primary 0.4 gives 40 and secondary 0.25
      // gives 25, so secondaryRange shows 65. Without a secondary range, both its bar and its
      // legend are hidden.
      promotionViewModel.secondaryTimeRange?.let { secondaryTimeRange ->
        binding.secondaryRange.progress =
          primaryProgress + secondaryTimeRange.progressRatio
            .multiply(BigDecimal(100))
            .toInt()
        binding.secondaryRange.visibility = View.VISIBLE
        if (secondaryTimeRange.legend != null) {
          binding.secondaryLegendContent.text = secondaryTimeRange.legend
          binding.secondaryLegend.visibility = View.VISIBLE
        } else {
          binding.secondaryLegend.visibility = View.GONE
        }
      } ?: run {
        binding.secondaryRange.visibility = View.GONE
        binding.secondaryLegend.visibility = View.GONE
      }

      // Ticks from the previous binding are removed first. Otherwise each rebind would pile up
      // more ticks.
      tickViews.forEach { binding.ticks.removeView(it) }
      tickViews.clear()
      val inflator = LayoutInflater.from(binding.root.context)
      // Cloning captures the container's current constraints, including its existing children.
      // Applying the set afterwards then only adds rules for the new ticks and does not wipe the
      // others.
      val constraintSet = ConstraintSet()
      constraintSet.clone(binding.ticks)
      promotionViewModel.ticks.forEachIndexed { index, tickLabel ->
        val viewId = View.generateViewId()
        // The tick is inflated without a parent and then attached with addView below.
        val tickViewBinding = RewardsTimeBasedPromotionTickBinding.inflate(inflator)
        tickViewBinding.root.id = viewId
        tickViewBinding.tickLabel.text = tickLabel
        // The last tick is end-aligned and the others are centred, so the final label stays inside
        // the right edge.
        tickViewBinding.root.gravity = if (index == promotionViewModel.ticks.lastIndex) {
          Gravity.END
        } else {
          Gravity.CENTER_HORIZONTAL
        }
        binding.ticks.addView(tickViewBinding.root)
        tickViews.add(tickViewBinding.root)
        // The horizontal bias is (index + 1) / size. With 4 ticks this gives 0.25, 0.5, 0.75 and
        // 1.0. Bias only takes effect because each tick is tied to both the left and right of the
        // parent.
        constraintSet.setHorizontalBias(
          viewId,
          ((index + 1).toFloat()) / promotionViewModel.ticks.size,
        )
        constraintSet.connect(viewId, LEFT, PARENT_ID, LEFT, 0)
        constraintSet.connect(viewId, RIGHT, PARENT_ID, RIGHT, 0)
        constraintSet.connect(viewId, TOP, PARENT_ID, TOP, 0)
        constraintSet.connect(viewId, BOTTOM, PARENT_ID, BOTTOM, 0)
        constraintSet.constrainHeight(viewId, WRAP_CONTENT)
        constraintSet.constrainWidth(viewId, WRAP_CONTENT)
      }
      // All tick constraints are applied in a single pass once every tick has been added.
      constraintSet.applyTo(binding.ticks)
    }
  }

  class NumberRemainingViewHolder(private val binding: RewardsCardContentNumberRemainingBinding) :
    ViewHolder<NumberRemainingModel>(binding.root) {
    override fun render(viewModel: NumberRemainingModel) {
      // The ring gets the same 0–100 truncated percentage, and the label shows the raw number.
      binding.circularProgress.progress =
        viewModel.numberRemaining.progressRatio.multiply(BigDecimal(100)).toInt()
      binding.valueText.text = viewModel.numberRemaining.number.toString()
    }
  }

  class TargetDateTimeViewHolder @AssistedInject constructor(
    @EasternTime private val clock: Clock,
    @Assisted private val binding: RewardsCardContentTargetDateTimeBinding
  ) : ViewHolder<TargetDateTimeViewModel>(binding.root) {
    override fun render(viewModel: TargetDateTimeViewModel) {
      val resources = binding.root.resources
      binding.countdownHeader.text = viewModel.header
      // The header view is hidden when there is no header text.
      binding.countdownHeader.visibility = if (viewModel.header != null) View.VISIBLE else View.GONE
      val targetDateTime = viewModel.targetDateTime
      // Clamping now to at most the target yields a zero period once the target has passed, never
      // a negative one. A null lower bound means no minimum. PeriodType.dayTime has no months or
      // weeks, so all whole days land in days. For example, 40 days 3 hours 5 minutes renders as
      // 40, 03, 05.
      val remaining = Period(clock.now().coerceIn(null, targetDateTime), targetDateTime, PeriodType.dayTime())
      // Locale.ROOT fixes the digits regardless of device locale. %02d pads to two places, so 7
      // becomes 07, while values above 99 keep all their digits.
      binding.days.text = String.format(Locale.ROOT, "%02d", remaining.days)
      // Each unit label picks its plural form from the same count shown beside it.
      binding.daysLabel.text = resources.getQuantityText(R.plurals.rewards_target_date_days, remaining.days)
      binding.hours.text = String.format(Locale.ROOT, "%02d", remaining.hours)
      binding.hoursLabel.text = resources.getQuantityText(R.plurals.rewards_target_date_hours, remaining.hours)
      binding.mins.text = String.format(Locale.ROOT, "%02d", remaining.minutes)
      binding.minsLabel.text = resources.getQuantityText(R.plurals.rewards_target_date_mins, remaining.minutes)
    }
  }

  class CountdownViewHolder(private val binding: RewardsCardContentCountdownBinding) :
    ViewHolder<CountdownViewModel>(binding.root) {
    override fun render(viewModel: CountdownViewModel) {
      val context = binding.root.context
      val remaining = viewModel.countdown.daysRemaining
      binding.countdownHeading.text = viewModel.countdown.title
      binding.daysRemainingLabel.text = remaining.toString()
      // The label below the number uses a plural picked by the same day count that is shown as the
      // number.
      binding.countdownBelowDaysLabel.text =
        context.getQuantityText(R.plurals.rewards_countdown_below, remaining)
    }
  }

  /**
   * Typed base for all row holders. render receives the item for the bound position and must fully
   * refresh every view it owns.
   */
  abstract class ViewHolder<TCardContentViewModel : CardContentViewModel>(
    itemView: View
  ) : RecyclerView.ViewHolder(itemView) {
    abstract fun render(viewModel: TCardContentViewModel)
  }

  @AssistedFactory
  interface BadgeViewHolderFactory {
    fun create(root: ViewGroup): BadgeViewHolder
  }

  @AssistedFactory
  interface ImageViewHolderFactory {
    fun create(binding: RewardsCardContentImageBinding): ImageViewHolder
  }

  @AssistedFactory
  interface ParagraphViewHolderFactory {
    fun create(binding: RewardsCardContentParagraphBinding, markupText: MarkupText): ParagraphViewHolder
  }

  @AssistedFactory
  interface TargetDateTimeViewHolderFactory {
    fun create(binding: RewardsCardContentTargetDateTimeBinding): TargetDateTimeViewHolder
  }
}
