/*
 * Renders a rewards status screen from three per-screen inputs: reward summaries, referral
 * statuses and an optional notice. When the step is shown, it publishes a page view and fills the
 * rewards list with available rewards, then earned ones. It also fills a referrals section capped
 * at ten rows and shows or hides the notice. Reward rows that carry header info open a details
 * bottom sheet through the dialog component. The referral web button logs a click event before
 * launching a logged-in web page. The product event publisher is created lazily on first use, with
 * its page category and name taken from the companion constants.
 */
package com.tortarix.rewards

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.style.DynamicDrawableSpan.ALIGN_BOTTOM
import android.text.style.ImageSpan
import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.appcompat.content.res.AppCompatResources
import com.tortarix.Mockable
import com.tortarix.ReferralProgramCtaDetailRenderer
import com.tortarix.basis.ui.list.ToolkitListItemView.Value.Subtext
import com.tortarix.basis.ui.list.ToolkitListItemView.Value.Text
import com.tortarix.basis.ui.list.ToolkitListItemViewModel
import com.tortarix.basis.ui.list.ToolkitListItemViewModel.ListItem
import com.tortarix.basis.ui.list.ToolkitListItemViewModel.SectionHeader
import com.tortarix.links.LinkLauncher
import com.tortarix.magellan.core.Step
import com.tortarix.magellan.lifecycle.attachFieldToLifecycle
import com.tortarix.magellan.view.DialogComponent
import com.tortarix.metrics.EventLinkClick
import com.tortarix.metrics.EventLinkClick.ClickTypeEnum
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.metrics.PageCategory
import com.tortarix.metrics.PageName
import com.tortarix.metrics.ProductMetricsPublisherFactory
import com.tortarix.model.CtaDetail
import com.tortarix.model.ReferralRewardsSummary
import com.tortarix.model.ReferralStatus
import com.tortarix.rewards.databinding.RewardsStatusBinding
import com.tortarix.text.MarkupText
import com.tortarix.theme.Themer
import com.tortarix.time.DateFormat
import com.tortarix.ui.InlineItemHelper
import com.tortarix.ui.toolkit.image.SingleColorDrawable
import com.tortarix.views.BottomSheet
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

@Mockable
open class RewardsStatusStep @AssistedInject internal constructor(
    private val linkLauncher: LinkLauncher,
    private val opsMetricsPublisher: OpsMetricsPublisher,
    private val markupText: MarkupText,
    internal val referralProgramCtaDetailRenderer: ReferralProgramCtaDetailRenderer,
    private val themer: Themer,
    productMetricsPublisherFactory: ProductMetricsPublisherFactory,
    @Assisted private val rewards: List<ReferralRewardsSummary>,
    @Assisted private val referrals: List<ReferralStatus>,
    @Assisted private val noticeText: String?,
) : Step<RewardsStatusBinding>(RewardsStatusBinding::inflate) {
    /**
     * Shared by showDetailsBottomSheet for the outer sheet and for any further dialog that the
     * description renderer asks to open, so every dialog from this step goes through one
     * component.
     */
    internal val dialogComponent by attachFieldToLifecycle(DialogComponent())
    private val productEventPublisher by lazy {
        productMetricsPublisherFactory.create(
            PageCategory(SCREEN_CATEGORY),
            PageName(SCREEN_NAME),
        )
    }

    override fun onShow(
        context: Context,
        binding: RewardsStatusBinding,
    ) {
        // The page view carries a single property, whose value is computed by getRewardState over
        // the full rewards list, not the split groups.
        productEventPublisher.publishPageView(mapOf("apy_boost_reward_state" to getRewardState(rewards)))

        val referralRewardsSummary = getReferralRewardsSummaryV3(context, binding, rewards)
        binding.referralRewardsListContainer.adapter.replaceAll(referralRewardsSummary)
        setReferralsCompletedSectionViewV3(context, binding, referrals)
        if (noticeText != null) {
            binding.rewardsStatusNotice.content.value = noticeText
            binding.rewardsStatusNotice.visibility = VISIBLE
        } else {
            binding.rewardsStatusNotice.visibility = GONE
        }
    }

    private fun getReferralRewardsSummaryV3(
        context: Context,
        binding: RewardsStatusBinding,
        rewardSummaries: List<ReferralRewardsSummary>,
    ): List<ToolkitListItemViewModel> {
        return mutableListOf<ToolkitListItemViewModel>().apply {
            // partition puts summaries with rewardEarnedFlag true into the first list, so the two
            // groups below are added in the opposite order to this destructuring: available
            // rewards are listed first. Each header is added only when its group is non-empty, so
            // an empty rewards list leaves the adapter with no items at all.
            val (earnedRewards, availableRewards) = rewardSummaries.partition { it.rewardEarnedFlag }

            if (availableRewards.isNotEmpty()) {
                add(SectionHeader(context.getString(R.string.rewards_available_header)))
                addAll(availableRewards.map { renderRewardV3(context, binding, it) })
            }

            if (earnedRewards.isNotEmpty()) {
                add(SectionHeader(context.getString(R.string.rewards_earned_header)))
                addAll(earnedRewards.map { renderRewardV3(context, binding, it) })
            }
        }
    }

    private fun renderRewardV3(
        context: Context,
        binding: RewardsStatusBinding,
        reward: ReferralRewardsSummary,
    ): ListItem {
        // When headerInfo is null, both the trailing icon and the click handler are null, so the
        // row shows no info icon and has no click action; otherwise tapping the row opens the
        // details sheet for that headerInfo.
        val (subTextIcon, onClick) = reward.headerInfo?.let {
            SingleColorDrawable(com.tortarix.ui.toolkit.R.drawable.ui_toolkit_info_icon_subtext_inline_singlecolor) to {
                showDetailsBottomSheet(context, reward.headerInfo!!)
            }
        } ?: (null to null)

        // Earned rewards show the total as plain text; unearned ones show the total followed by a
        // space and a lock image, and both the text and the tinted lock use the disabled content
        // color.
        val value = if (reward.rewardEarnedFlag) {
            Text(reward.incentiveTotalEarned)
        } else {
            val drawable =
                AppCompatResources.getDrawable(context, com.tortarix.colorsystem.R.drawable.lock_singlecolor)!!.apply {
                    // ImageSpan draws the drawable using its bounds, so without setting them to
                    // the intrinsic size the lock would render with zero size.
                    setBounds(0, 0, intrinsicWidth, intrinsicHeight)
                    setTint(themer.getColor(com.tortarix.colorsystem.R.attr.colorToolkitContentDisabled, binding.root))
                }
            Text(
                SpannableStringBuilder()
                    .append(reward.incentiveTotalEarned)
                    .append(" ")
                    .append("(lock graphic)", ImageSpan(drawable, ALIGN_BOTTOM), 33),
                com.tortarix.colorsystem.R.attr.colorToolkitContentDisabled,
            )
        }

        return ListItem(
            primaryContent = reward.header,
            primaryContentTrailingIcon = subTextIcon,
            secondaryContent = reward.bodyParagraphs.joinToString("\n\n"),
            primaryValue = value,
            secondaryValue = reward.expirationDate?.let { Subtext(it) },
            onClick = onClick,
        )
    }

    private fun showDetailsBottomSheet(
        context: Context,
        details: CtaDetail,
    ) {
        val inlineItemHelper = InlineItemHelper(markupText, context)
        // Actions are resolved once, when the row is tapped, rather than inside the dialog creator
        // lambda.
        val actions = referralProgramCtaDetailRenderer.getActions(details)

        dialogComponent.showDialog { activity ->
            val builder =
                BottomSheet
                    .with()
                    .title(details.header)
                    .actions(actions)
            // The callback lets the description content open its own dialogs through the same
            // dialogComponent.
            referralProgramCtaDetailRenderer.addDescriptionToBottomSheet(
                details,
                builder,
                inlineItemHelper,
            ) { dialogCreator ->
                dialogComponent.showDialog(dialogCreator)
            }
            builder.build().createDialog(activity)
        }
    }

    open fun setReferralsCompletedSectionViewV3(
        context: Context,
        binding: RewardsStatusBinding,
        referralStatuses: List<ReferralStatus>,
    ) {
        // The listener is attached even when there are no referrals, but the button can only
        // become visible in the non-empty branch below.
        binding.referralInviteStatusWebButton.setOnClickListener {
            productEventPublisher.publishEventModel(
                EventLinkClick.with()
                    .targetElement("referrals-completed-view-more")
                    .clickType(ClickTypeEnum.OTHER_CTA)
                    .build(),
            )
            linkLauncher.launchLinkToLoggedInWebExperience(
                "https://www.rewards-app.example/settings/invite-status",
            )
        }

        // With no referrals, the whole section including its header and link is hidden.
        if (referralStatuses.isEmpty()) {
            binding.referralsCompletedReferralsWithHeaderAndLink.visibility = GONE
        } else {
            val maxReferralsToShow = 10
            binding.referralsCompletedReferralsWithHeaderAndLink.visibility = VISIBLE
            binding.referralsCompletedSectionContainer.adapter.replaceAll(
                getReferralStatusesV3(context, referralStatuses.take(maxReferralsToShow)),
            )

            // The button appears only when rows were cut off. For example, 12 referrals show 10
            // rows with the button visible, while exactly 10 show all rows with the button hidden.
            binding.referralInviteStatusWebButton.visibility =
                if (referralStatuses.size > maxReferralsToShow) {
                    VISIBLE
                } else {
                    GONE
                }
        }
    }

    private fun getReferralStatusesV3(
        context: Context,
        referralStatuses: List<ReferralStatus>,
    ): List<ToolkitListItemViewModel> {
        return mutableListOf<ToolkitListItemViewModel>().apply {
            add(SectionHeader(context.getString(R.string.rewards_referrals_header)))

            // mapTo appends one row per referral after the header. completedAt is dereferenced
            // with !!, so every referral passed in must have a completion time, or a
            // NullPointerException is thrown while building the list.
            referralStatuses.mapTo(this) { referralStatus ->
                ListItem(
                    primaryContent = referralStatus.invitedUserName,
                    secondaryContent = referralStatus.displayIncentiveEarned,
                    primaryValue =
                        Text(
                            referralStatus.completedAt!!.toString(
                                DateFormat.MONTH_DAY_YEAR_SLASH_FORMAT,
                            ),
                        ),
                )
            }
        }
    }

    /**
     * Used as the page category and page name for every product event this step publishes.
     */
    companion object {
        val SCREEN_NAME = "reward-status"
        val SCREEN_CATEGORY = "referrals-hub"
    }
}
