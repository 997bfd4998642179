/*
 * Inflates the syncing banner layout into itself, then injects the application environment, and
 * hides the progress bar when that environment is UI_TEST. Callers then pass in institution icons
 * and a handler for the link-more button.
 */
package com.tortarix.parallellinking

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import com.tortarix.ApplicationEnvironment
import com.tortarix.Mockable
import com.tortarix.ParallelLinkingComponentProvider
import com.tortarix.basis.ui.ToolkitButtonView
import com.tortarix.ui.toolkit.image.MulticolorDrawable
import com.tortarix.views.IconStackView
import com.tortarix.views.bindView
import javax.inject.Inject

@Mockable
class LinkingStatusBarSyncingView(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

  var institutionIcon: IconStackView by bindView(R.id.linkingBarBankIconSyncing)
  var linkingProgress: ProgressBar by bindView(R.id.linkingProgress)
  var linkMoreButton: ToolkitButtonView by bindView(R.id.linkingBarLinkMoreButton)

  @Inject lateinit var applicationEnvironment: ApplicationEnvironment

  init {
    inflate(context, R.layout.parallel_linking_status_bar_syncing, this)
    // Injection must come before the environment check below, because that check reads the
    // lateinit field this call fills.
    ParallelLinkingComponentProvider.injector()?.inject(this)
    if (applicationEnvironment == ApplicationEnvironment.UI_TEST) {
      linkingProgress.visibility = View.GONE
    }
  }

  fun setInstitutionIcons(icons: List<MulticolorDrawable>) {
    institutionIcon.setInstitutionIcons(icons)
  }

  fun setOnLinkMoreClickedListener(listener: () -> Unit) {
    // The click is wrapped, so the listener takes no View argument.
    linkMoreButton.setOnClickListener { listener() }
  }
}
