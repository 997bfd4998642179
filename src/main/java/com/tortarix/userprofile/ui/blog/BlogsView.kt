/*
 * Shows blog activities as a date-grouped list with a loading layout over it. The step calls
 * updateBlogList with repository results. Each activity becomes a list item whose tap records a
 * metrics event and opens the activity's URL.
 */
package com.tortarix.userprofile.ui.blog

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.tortarix.Mockable
import com.tortarix.basis.ui.list.ToolkitListItemViewModel
import com.tortarix.fakeinject.fakeInject
import com.tortarix.links.LinkLauncher
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.model.Activities
import com.tortarix.model.Activity
import com.tortarix.time.DateFormat
import com.tortarix.ui.transactions.EventsGrouper
import com.tortarix.userprofile.UserProfileComponentProvider
import com.tortarix.userprofile.databinding.UserProfileBlogsBinding
import com.tortarix.views.LoadableView
import com.tortarix.views.LoadingLayout

import javax.inject.Inject

@Mockable
class BlogsView(
    context: Context,
    val screen: BlogsStep
) : FrameLayout(context), LoadableView<LoadingLayout> {
    val binding: UserProfileBlogsBinding

    @Inject
    lateinit var opsMetricsPublisher: OpsMetricsPublisher

    @Inject
    lateinit var eventsGrouper: EventsGrouper

    @Inject
    lateinit var linkLauncher: LinkLauncher

    var loadingLayoutView: LoadingLayout

    override fun getLoadingLayout(): LoadingLayout =
        loadingLayoutView

    /**
     * The binding is inflated first so loadingLayoutView is assigned before injection.
     * Dependencies come from the user-profile injector, or from fakeInject when the injector is
     * null.
     */
    init {
        binding = UserProfileBlogsBinding.inflate(
            LayoutInflater.from(context),
            this,
            true,
        )
        loadingLayoutView = binding.loadingLayout
        UserProfileComponentProvider.injector()?.inject(this) ?: fakeInject()
    }

    /**
     * Groups activities by local date, converts each one with createListItem and then replaces the
     * adapter's entire contents. Every activity needs a non-null date, or this throws.
     */
    fun updateBlogList(activities: Activities) {
        val groupedActivities: List<ToolkitListItemViewModel> = eventsGrouper.groupItemsWithDate(
            activities.activities,
            { it.date!!.toLocalDate() },
            { createListItem(it) }
        )
        binding.blogsList.adapter.replaceAll(groupedActivities)
    }

    /**
     * The secondary line is the date in month-name-day format, a middle dot and then the body. The
     * date must be non-null here, and the url must be non-null when the item is tapped.
     */
    fun createListItem(activity: Activity): ToolkitListItemViewModel.ListItem {
        return ToolkitListItemViewModel.ListItem(
            primaryContent = activity.headline,
            secondaryContent = activity.date!!.toString(DateFormat.MONTH_NAME_DAY_FORMAT) + " \u00b7 " + activity.body,
            onClick = {
                opsMetricsPublisher.publishEvent("BlogLinkClicked", activity.url!!)
                linkLauncher.launchLink(activity.url!!)
            }
        )
    }
}
