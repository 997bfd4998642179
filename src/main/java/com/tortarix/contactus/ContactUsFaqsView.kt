/*
 * Shows FAQ questions as a vertical stack of tappable themed text rows. Injection in init must
 * finish before faqs is assigned, because the setter reads themer and the click handlers read
 * linkLauncher and opsMetricsPublisher. Assigning faqs adds one row per entry, colored and given a
 * ripple background through Themer. A tap either opens the entry's URL and may record a metric, or
 * runs the entry's own click callback.
 */
package com.tortarix.contactus

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.tortarix.ContactUsComponentProvider
import com.tortarix.Mockable
import com.tortarix.basis.ui.text.ToolkitTextView
import com.tortarix.fakeinject.fakeInject
import com.tortarix.links.LinkLauncher
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.theme.Themer
import com.tortarix.ui.toolkit.image.SingleColorDrawable
import com.tortarix.views.setPaddingRes
import javax.inject.Inject

@Mockable
class ContactUsFaqsView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

  @Inject
  lateinit var linkLauncher: LinkLauncher

  @Inject
  lateinit var themer: Themer

  @Inject
  lateinit var opsMetricsPublisher: OpsMetricsPublisher

  /**
   * Uses the component injector when one is available, so the three lateinit fields are set before
   * the first faqs assignment.
   */
  init {
    // Falls back to fake injection when no component is available
    ContactUsComponentProvider.injector()?.inject(this) ?: fakeInject()
    orientation = VERTICAL
  }

  var faqs: List<ContactUsFaq>? = null
    set(contactusFaqs) {
      // A null list adds no rows, yet null is still stored in the backing field.
      contactusFaqs?.forEach { faq ->
        addView(ToolkitTextView(context).also {
          it.setPaddingRes(top = com.tortarix.core.R.dimen.xxSmallPadding, bottom = com.tortarix.core.R.dimen.xSmallPadding)
          it.textRes = faq.questionRes
          it.textColor = themer.getColor(com.tortarix.colorsystem.R.attr.colorToolkitContentInteractiveDefault, it)
          it.trailingIcon = SingleColorDrawable(com.tortarix.ui.toolkit.R.drawable.ui_toolkit_arrow_right_inline_singlecolor)
          it.setBackgroundResource(themer.getResourceId(androidx.appcompat.R.attr.selectableItemBackground, it))
          it.setOnClickListener {
            // The action is read when the row is tapped, not when the row is built.
            when (val action = faq.clickAction) {
              is ContactUsFaqAction.FollowUrl -> {
                linkLauncher.launchLink(action.url)
                // The metric is sent only after the link is launched and only for a payload that
                // is neither null nor empty.
                if (faq.payloadValue?.isNotEmpty() == true) {
                  ContactUsMetricEvents.recordContactUsFaqMetrics(opsMetricsPublisher, faq.payloadValue)
                }
              }
              is ContactUsFaqAction.OnClickListener -> action.onClick()
            }
          }
        })
      }
      requestLayout()
      field = contactusFaqs
    }
}
