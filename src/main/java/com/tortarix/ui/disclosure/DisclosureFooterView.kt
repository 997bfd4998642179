/*
 * Vertical footer that shows disclosure copy taken from XML attributes, plus an optional link row.
 * During construction it inflates its layout, injects the link launcher, and reads the required
 * copy and an integer link selector. The selector maps to a URL, and the link row is hidden when
 * there is no URL. Tapping the visible row opens that URL through the injected launcher.
 */
package com.tortarix.ui.disclosure

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.res.getTextOrThrow
import com.tortarix.CommonComponentProvider
import com.tortarix.Mockable
import com.tortarix.basis.ui.text.ToolkitTextView
import com.tortarix.common.R
import com.tortarix.fakeinject.fakeInject
import com.tortarix.links.LinkLauncher
import com.tortarix.views.bindView
import javax.inject.Inject

@Mockable
class DisclosureFooterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

  /**
   * Default for the disclosureLink attribute when it is absent, and the selector value meaning no
   * link.
   */
  private val NONE = -1
  var disclosureFooterText: ToolkitTextView by bindView(R.id.disclosureFooterText)
  var viewDisclosures: ToolkitTextView by bindView(R.id.viewDisclosures)
  /**
   * Assigned once in init; null means the link row is hidden.
   */
  val disclosureUrl: String?
  val disclosureCopy: CharSequence
    get() = disclosureFooterText.text!!

  @Inject lateinit var linkLauncher: LinkLauncher

  init {
    inflate(context, R.layout.common_disclosure_footer, this)
    // Uses fakeInject when no injector component is available, so linkLauncher is still set up.
    CommonComponentProvider.injector()?.inject(this) ?: fakeInject()

    orientation = VERTICAL
    val typedArray = context.obtainStyledAttributes(attrs, R.styleable.DisclosureFooterView, defStyleAttr, 0)
    // getTextOrThrow fails construction if the disclosureCopy attribute is missing.
    val disclosureCopy = typedArray.getTextOrThrow(R.styleable.DisclosureFooterView_disclosureCopy)
    val disclosureLink = typedArray.getInteger(R.styleable.DisclosureFooterView_disclosureLink, NONE)
    disclosureUrl = urlForLink(disclosureLink)
    if (disclosureUrl == null) {
      viewDisclosures.visibility = View.GONE
    } else {
      viewDisclosures.visibility = View.VISIBLE
    }
    // Recycled only after every attribute is read; the array must not be touched afterwards.
    typedArray.recycle()
    disclosureFooterText.text = disclosureCopy
    viewDisclosures.setOnClickListener { onViewDisclosuresClicked() }
  }

  /**
   * For example, attribute 1 gives the risk-parity URL, while 5 throws IllegalArgumentException
   * while the view is being built.
   */
  private fun urlForLink(ordinal: Int): String? =
      when (ordinal) {
        NONE -> null
        0 -> DisclosureLinks.LEGAL_HOME_LINK.url
        1 -> DisclosureLinks.LEGAL_RISK_PARITY_LINK.url
        else -> throw IllegalArgumentException("URL not found for ordinal $ordinal for DisclosureFooterView")
      }

  fun onViewDisclosuresClicked() {
    val launcher = linkLauncher
    // Throws IllegalStateException when no URL is set, which can happen if this public method is
    // called while the row is hidden.
    val url = checkNotNull(disclosureUrl) {
      "disclosureUrl is $disclosureUrl and viewDisclosures visibility = ${viewDisclosures.visibility}"
    }
    launcher.launchLink(url)
  }
}
