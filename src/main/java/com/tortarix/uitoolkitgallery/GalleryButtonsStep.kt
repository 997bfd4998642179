/*
 * Builds a gallery screen step that shows the toolkit's button styles and what happens when each
 * is tapped. The step's view binding is inflated through galleryThemer, and the init block
 * attaches a GalleryScreenHelper to the step's lifecycle. onShow sets the toolbar title and wires
 * click listeners that show toasts through the shared Toaster. Some buttons build a ToasterConfig
 * with their own title, duration, icon or action, while others go through buttonClicked to a short
 * info toast. onShow then adds wrapped button views to a container, and one of them toggles
 * another's loading state.
 */
package com.tortarix.uitoolkitgallery

import android.content.Context
import android.widget.LinearLayout
import androidx.annotation.StringRes
import com.tortarix.basis.composeui.ToolkitButtonParams
import com.tortarix.basis.composeui.wrapped.ToolkitButtonView
import com.tortarix.basis.ui.extensions.layoutInflater
import com.tortarix.magellan.core.Step
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.theme.Themer
import com.tortarix.toaster.Toaster
import com.tortarix.toaster.ToasterConfig
import com.tortarix.toaster.ToasterParams
import com.tortarix.uitoolkitgallery.databinding.GalleryButtonsBinding
import javax.inject.Inject

class GalleryButtonsStep @Inject constructor(
  themer: Themer,
  galleryThemer: GalleryThemer,
  private val toolbarHelper: ToolbarHelper,
  private val toaster: Toaster
) : Step<GalleryButtonsBinding>(
  {
    /**
     * Inflation runs inside galleryThemer.doWithSavedTheme and uses the context that call hands to
     * the block, not it.context directly.
     */
    galleryThemer.doWithSavedTheme(it.context) { themedContext -> GalleryButtonsBinding.inflate(themedContext.layoutInflater) }
  }
) {

  init {
    // init runs at construction, so the helper is attached before onShow can run on this instance;
    // it shares this step's themer, galleryThemer and toolbarHelper.
    attachToLifecycle(GalleryScreenHelper(this, themer, galleryThemer, toolbarHelper))
  }

  // Each call replaces the earlier click listeners on these views, because setOnClickListener
  // keeps only one listener per view.
  override fun onShow(context: Context, binding: GalleryButtonsBinding) {
    toolbarHelper.setTitle(R.string.gallery_buttons_title)
    binding.primaryButton.setOnClickListener {
      toaster.showToast(ToasterConfig(
        title = "Push notifications disabled",
        content = "Brightledger won’t send you push notifications. You can turn them back on from your device’s Settings.",
        duration = ToasterParams.ToastLength.SHORT,
      ))
    }
    binding.secondaryButton.setOnClickListener {
      // Unlike the primary toast, this one adds a leading checkmark icon and a "View" action whose
      // handler does nothing.
      toaster.showToast(ToasterConfig(
        title = "1 investment saved",
        content = "Your first stock portfolio",
        leadingAccessory = ToasterParams.LeadingAccessory.Icon(
          com.tortarix.colorsystem.R.drawable.checkmark_singlecolor
        ),
        action = ToasterParams.Action("View") {},
      ))
    }
    binding.tertiaryButton.setOnClickListener {
      // Only content is set here, so the title, duration and the other fields take ToasterConfig's
      // defaults.
      toaster.showToast(ToasterConfig(
        content = "Your routing number has been copied to your clipboard!"
      ))
    }
    binding.destructiveButton.setOnClickListener {
      toaster.showToast(ToasterConfig(
        title = "Push notifications are turned on",
        content = "Manage them anytime from you Profile tab > Settings",
      ))
    }
    binding.destructiveSubtleButton.setOnClickListener {
      // This toast has the same text as the primary button's toast, but its duration is INDEFINITE
      // instead of SHORT.
      toaster.showToast(ToasterConfig(
        title = "Push notifications disabled",
        content = "Brightledger won’t send you push notifications. You can turn them back on from your device’s Settings.",
        duration = ToasterParams.ToastLength.INDEFINITE,
      ))
    }
    binding.smallSubtle.setOnClickListener {
      buttonClicked(R.string.gallery_buttons_small_subtle)
    }
    binding.bottomButtons.setPrimaryOnClickListener {
      buttonClicked(R.string.gallery_buttons_bottom_buttons_primary)
      // After the first primary tap, secondaryText stays null; later taps only set it to null
      // again.
      binding.bottomButtons.secondaryText = null
    }
    binding.bottomButtons.setSecondaryOnClickListener {
      buttonClicked(R.string.gallery_buttons_bottom_buttons_secondary)
    }

    val wrappedContainer: LinearLayout = binding.wrappedContainer
    wrappedContainer.addView(ToolkitButtonView(context).apply {
      text.value = "Wrapped Button"
    })
    wrappedContainer.addView(ToolkitButtonView(context).apply {
      text.value = "Wrapped Button"
      variant.value = ToolkitButtonParams.Variant.PRIMARY
    })
    wrappedContainer.addView(ToolkitButtonView(context).apply {
      text.value = "Wrapped Button"
      variant.value = ToolkitButtonParams.Variant.DESTRUCTIVE
    })
    wrappedContainer.addView(ToolkitButtonView(context).apply {
      text.value = "Wrapped Button"
      variant.value = ToolkitButtonParams.Variant.SUBTLE
    })
    wrappedContainer.addView(ToolkitButtonView(context).apply {
      text.value = "Wrapped Button"
      variant.value = ToolkitButtonParams.Variant.SMALL_SUBTLE
    })
    // The button is kept in a local so the toggle button added below can read and flip its
    // isLoading value.
    val loadingButton = ToolkitButtonView(context).apply {
      text.value = "Wrapped Button"
      isLoading.value = true
    }
    wrappedContainer.addView(loadingButton)
    wrappedContainer.addView(ToolkitButtonView(context).apply {
      // isLoading was set to true just above, so this label starts as "Stop Loading".
      text.value = if (loadingButton.isLoading.value) "Stop Loading" else "Start Loading"
      // Toggles the loading state of the button above and updates this label
      onClick.value = {
        loadingButton.isLoading.value = !loadingButton.isLoading.value
        text.value = if (loadingButton.isLoading.value) "Stop Loading" else "Start Loading"
      }
    })
  }

  // The simpler buttons share this helper, and each passes the string resource that the short info
  // toast displays.
  private fun buttonClicked(@StringRes toastRes: Int) {
    toaster.showShortInfoToast(toastRes)
  }
}
