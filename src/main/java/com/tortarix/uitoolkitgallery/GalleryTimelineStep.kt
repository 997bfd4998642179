/*
 * Builds a gallery screen that fills ten timeline views, each with a different mix of past,
 * current and future event cells, and some with a from/to account row. Inflation runs through
 * galleryThemer.doWithSavedTheme, so the layout is inflated from the themed context it supplies,
 * and the root background comes from the theme's surface colour attribute via themer. The init
 * block attaches a GalleryScreenHelper built from the same three injected objects. onShow then
 * reads every label from the passed context's string resources and hands the event sets to the
 * timeline views.
 */
package com.tortarix.uitoolkitgallery

import android.content.Context
import com.tortarix.basis.ui.ToolkitBadgeView
import com.tortarix.basis.ui.extensions.layoutInflater
import com.tortarix.basis.ui.timeline.AccountCell
import com.tortarix.basis.ui.timeline.EventCell
import com.tortarix.basis.ui.timeline.TimeLineAccounts
import com.tortarix.basis.ui.timeline.TimeLineEvents
import com.tortarix.basis.ui.timeline.TimeLineIllustration
import com.tortarix.magellan.core.Step
import com.tortarix.magellan.lifecycle.attachFieldToLifecycle
import com.tortarix.magellan.rx2.RxDisposer
import com.tortarix.magellan.view.DialogComponent
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.theme.Themer
import com.tortarix.uitoolkitgallery.databinding.GalleryBadgeBinding
import com.tortarix.uitoolkitgallery.databinding.GalleryTimelineBinding
import javax.inject.Inject

class GalleryTimelineStep @Inject constructor(
  private val galleryThemer: GalleryThemer,
  private val toolbarHelper: ToolbarHelper,
  private val themer: Themer
) : Step<GalleryTimelineBinding>(
  inflate = { inflater ->
    galleryThemer.doWithSavedTheme(inflater.context) { themedContext ->
      GalleryTimelineBinding.inflate(themedContext.layoutInflater).apply {
        // Done inside apply, so the binding that doWithSavedTheme returns as the inflate result
        // already has its background set.
        root.setBackgroundColor(themer.getColor(com.tortarix.colorsystem.R.attr.colorToolkitSurface, root))
      }
    }
  }
) {

  val autoDisposer by attachFieldToLifecycle(RxDisposer())
  val dialogComponent by attachFieldToLifecycle(DialogComponent())

  init {
    // Runs in init, so the helper is attached once per step instance, before any onShow call.
    attachToLifecycle(
      GalleryScreenHelper(
        this,
        themer,
        galleryThemer,
        toolbarHelper
      )
    )
  }

  override fun onShow(context: Context, binding: GalleryTimelineBinding) {
    // Set 1 has one past cell, a current cell with secondary text, and one future cell.
    val timeLineEvent1 = TimeLineEvents(
      past = listOf(
        EventCell(context.getString(R.string.gallery_timeline_date_1), context.getString(R.string.gallery_timeline_primary1))
      ),
      current = EventCell(
        context.getString(R.string.gallery_timeline_date_3),
        context.getString(R.string.gallery_timeline_primary3),
        context.getString(R.string.gallery_timeline_secondary1)
      ),
      future = listOf(
        EventCell(context.getString(R.string.gallery_timeline_date_2), context.getString(R.string.gallery_timeline_primary2)),
      )
    )

    // Set 2 adds a second past cell with secondary text; its current and future cells match set 1.
    val timeLineEvents2 = TimeLineEvents(
      past = listOf(
        EventCell(
          context.getString(R.string.gallery_timeline_date_1),
          context.getString(R.string.gallery_timeline_primary1)
        ),
        EventCell(
          context.getString(R.string.gallery_timeline_date_4),
          context.getString(R.string.gallery_timeline_primary3),
          context.getString(R.string.gallery_timeline_secondary2)
        ),
      ),
      current = EventCell(
        context.getString(R.string.gallery_timeline_date_3),
        context.getString(R.string.gallery_timeline_primary3),
        context.getString(R.string.gallery_timeline_secondary1)
      ),
      future = listOf(
        EventCell(context.getString(R.string.gallery_timeline_date_2), context.getString(R.string.gallery_timeline_primary2)),
      )
    )

    // Set 3 is set 2 without the future argument, so TimeLineEvents falls back to its default for
    // future.
    val timeLineEvents3 = TimeLineEvents(
      past = listOf(
        EventCell(
          context.getString(R.string.gallery_timeline_date_1),
          context.getString(R.string.gallery_timeline_primary1)
        ),
        EventCell(
          context.getString(R.string.gallery_timeline_date_4),
          context.getString(R.string.gallery_timeline_primary3),
          context.getString(R.string.gallery_timeline_secondary2)
        ),
      ),
      current = EventCell(
        context.getString(R.string.gallery_timeline_date_3),
        context.getString(R.string.gallery_timeline_primary3),
        context.getString(R.string.gallery_timeline_secondary1)
      )
    )

    // Set 4 omits past: a current cell followed by one future cell.
    val timeLineEvents4 = TimeLineEvents(
      current = EventCell(
        context.getString(R.string.gallery_timeline_date_3),
        context.getString(R.string.gallery_timeline_primary3),
        context.getString(R.string.gallery_timeline_secondary1)
      ),
      future = listOf(
        EventCell(context.getString(R.string.gallery_timeline_date_2), context.getString(R.string.gallery_timeline_primary2)),
      )
    )

    // Set 5 gives only the current cell, so past and future both take their defaults.
    val timeLineEvents5 = TimeLineEvents(
      current = EventCell(
        context.getString(R.string.gallery_timeline_date_3),
        context.getString(R.string.gallery_timeline_primary3),
        context.getString(R.string.gallery_timeline_secondary1)
      )
    )

    // Set 6 gives only past cells, so current must also have a default in TimeLineEvents.
    val timeLineEvents6 = TimeLineEvents(
      past = listOf(
        EventCell(
          context.getString(R.string.gallery_timeline_date_1),
          context.getString(R.string.gallery_timeline_primary1)
        ),
        EventCell(
          context.getString(R.string.gallery_timeline_date_4),
          context.getString(R.string.gallery_timeline_primary3),
          context.getString(R.string.gallery_timeline_secondary2)
        ),
      )
    )

    // The two ends use different illustration kinds, Icon for from and Image for to, so both are
    // shown on one row.
    val timeLineAccounts = TimeLineAccounts(
      from = AccountCell(
        context.getString(R.string.gallery_timeline_from),
        TimeLineIllustration.Icon(R.drawable.gallery_badge_demo_lab_singlecolor)
      ),
      to = AccountCell(
        context.getString(R.string.gallery_timeline_from),
        TimeLineIllustration.Image(com.tortarix.models.R.drawable.models_bank_logo_chase_multicolor)
      )
    )

    // Timelines 1, 2, 4, 5, 6 and 9 show sets 1 to 6 alone. Timelines 3, 7, 8 and 10 show sets 2,
    // 3, 4 and 6 again, this time with the account row, so each of those sets appears both with
    // and without it.
    binding.timeline1.setUp(timeLineEvent1)
    binding.timeline2.setUp(timeLineEvents2)
    binding.timeline3.setUp(timeLineEvents2, timeLineAccounts)
    binding.timeline4.setUp(timeLineEvents3)
    binding.timeline5.setUp(timeLineEvents4)
    binding.timeline6.setUp(timeLineEvents5)
    binding.timeline7.setUp(timeLineEvents3, timeLineAccounts)
    binding.timeline8.setUp(timeLineEvents4, timeLineAccounts)
    binding.timeline9.setUp(timeLineEvents6)
    binding.timeline10.setUp(timeLineEvents6, timeLineAccounts)
  }

  // Takes the first child of demoBadge; the cast throws if the container is empty or its first
  // child is some other view type.
  fun getDemoBadge(binding: GalleryBadgeBinding): ToolkitBadgeView {
    return binding.demoBadge.getChildAt(0) as ToolkitBadgeView
  }
}
