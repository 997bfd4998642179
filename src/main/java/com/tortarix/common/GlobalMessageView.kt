/*
 * Shows a banner for a global message that stays hidden while there is no message and, when
 * tapped, opens a bottom sheet with the message details. Construction injects the LinkLauncher and
 * hides the view. After that, setGlobalMessage drives it, and its click handler passes the current
 * message and activity to showBottomSheet.
 */
package com.tortarix.common

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.tortarix.CommonComponentProvider
import com.tortarix.Mockable
import com.tortarix.api.GlobalMessageState
import com.tortarix.basis.ui.extensions.layoutInflater
import com.tortarix.common.databinding.CommonGlobalMessageBannerBinding
import com.tortarix.fakeinject.fakeInject
import com.tortarix.links.LinkLauncher
import com.tortarix.model.GlobalMessage
import com.tortarix.ui.maintenance.GlobalMessageBottomSheetView
import com.tortarix.views.BottomSheet
import javax.inject.Inject

@Mockable
open class GlobalMessageView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {
  /**
   * This is lateinit and assigned during init, and showBottomSheet reads it, so reading it before
   * injection has assigned it throws.
   */
  @Inject lateinit var linkLauncher: LinkLauncher
  /**
   * Declared above the init block, so it is inflated into this view before init runs and before
   * any message is set.
   */
  val binding: CommonGlobalMessageBannerBinding =
    CommonGlobalMessageBannerBinding.inflate(context.layoutInflater, this)

  init {
    val injector = CommonComponentProvider.injector()

    if (injector != null) {
      injector.inject(this)
    } else {
      // Fallback used when CommonComponentProvider has no injector.
      fakeInject()
    }

    orientation = VERTICAL
    // Stays hidden until a HaveMessage state arrives.
    visibility = GONE
  }

  fun setGlobalMessage(globalMessageState: GlobalMessageState, activity: Activity) {
    when (globalMessageState) {
      is GlobalMessageState.NoMessage -> visibility = GONE
      is GlobalMessageState.HaveMessage -> {
        visibility = VISIBLE
        binding.globalMessageEventText.text = globalMessageState.globalMessage.bannerMessage
        // Each call replaces the listener, so a tap shows the most recently set message. NoMessage
        // only hides the banner and leaves the last listener in place.
        binding.globalMessageBanner.setOnClickListener {
          showBottomSheet(globalMessageState.globalMessage, activity)
        }
      }
    }
  }

  fun showBottomSheet(globalMessage: GlobalMessage, screenActivity: Activity) {
    BottomSheet.with()
      .customViewBelowDescription { activity ->
        GlobalMessageBottomSheetView(activity).apply {
          setGlobalMessage(globalMessage, linkLauncher)
        }
      }
      .build()
      .createDialog(screenActivity)
      .show()
  }
}
