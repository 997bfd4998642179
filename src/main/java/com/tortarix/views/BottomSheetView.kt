/*
 * Fills a Material bottom sheet dialog from a BottomSheet.Builder. The binding is inflated and
 * given a rounded background at construction, and markupText is injected in init. setBuilderData
 * then copies the builder's title, description, action buttons, listeners, navigation bar, custom
 * view, background and padding into the binding. Last, it installs the binding's root as content
 * and sets the sheet's starting state, so it must run before the dialog is shown. A description,
 * custom view or action list the builder leaves out keeps its layout state, while a missing title
 * is hidden.
 */
package com.tortarix.views

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.tortarix.UiToolkitComponentProvider
import com.tortarix.basis.ui.containers.createButton
import com.tortarix.text.MarkupText
import com.tortarix.text.getText
import com.tortarix.ui.toolkit.R
import com.tortarix.ui.toolkit.databinding.UiToolkitDescriptionBottomSheetBinding
import javax.inject.Inject

/**
 * Resource ids compared with this are treated as absent; Resources.ID_NULL is 0, which no real
 * resource id uses.
 */
private const val NO_RESOURCE = Resources.ID_NULL

class BottomSheetView(
  context: Context,
  theme: Int,
) : BottomSheetDialog(context, theme) {

  /**
   * Read only by the format-args branches of setBuilderData, which turn a formatted string
   * resource into spans.
   */
  @Inject
  lateinit var markupText: MarkupText

  val binding: UiToolkitDescriptionBottomSheetBinding =
    UiToolkitDescriptionBottomSheetBinding.inflate(LayoutInflater.from(context))

  /**
   * Assigned only when the builder supplies a view below the description; being lateinit, reading
   * it before that throws.
   */
  lateinit var customDescriptionView: View

  init {
    // When injector() returns null, nothing is injected here.
    UiToolkitComponentProvider.injector()?.inject(this)

    binding.root.background =
      AppCompatResources.getDrawable(
        context,
        R.drawable.ui_toolkit_rounded_surface_bottomsheet_background
      )
  }

  fun setBuilderData(activity: Activity, builder: BottomSheet.Builder) {
    binding.bottomSheetTitle.apply {
      // The when both writes the text and yields the visibility: a title resource wins over a
      // title string, and with neither the title is GONE.
      visibility =
        when {
          builder.titleRes != NO_RESOURCE -> {
            // Without format args the resource id is set directly; with them, the formatted string
            // is parsed as markup so its tags become spans.
            if (builder.titleFormatArgs == null) {
              binding.bottomSheetTitle.textRes = builder.titleRes
            } else {
              binding.bottomSheetTitle.text =
                markupText
                  .parse(
                    this@BottomSheetView.context.getText(
                      builder.titleRes,
                      *builder.titleFormatArgs!!
                    )
                  )
                  .toSpannableString()
            }
            View.VISIBLE
          }
          builder.titleString != null -> {
            binding.bottomSheetTitle.text = builder.titleString
            View.VISIBLE
          }
          else -> View.GONE
        }
    }

    when {
      // Unlike the title, there is no else branch, so with neither resource nor string the
      // description keeps the visibility the layout gave it.
      builder.descriptionRes != NO_RESOURCE -> {
        if (builder.descriptionFormatArgs == null) {
          binding.bottomSheetDescription.textRes = builder.descriptionRes
        } else {
          binding.bottomSheetDescription.text =
            markupText
              .parse(
                context.getText(builder.descriptionRes, *builder.descriptionFormatArgs!!)
              )
              .toSpannableString()
        }
        binding.bottomSheetDescription.visibility = View.VISIBLE
      }
      builder.descriptionString != null -> {
        binding.bottomSheetDescription.text = builder.descriptionString
        binding.bottomSheetDescription.visibility = View.VISIBLE
      }
    }

    // Each action is copied with a wrapper that runs its own callback and then dismisses, so every
    // button closes the sheet after acting.
    builder.actions
      ?.map {
        it.copy(
          action = {
            it.action()
            dismiss()
          }
        )
      }
      ?.map { it.createButton(context) }
      ?.forEachIndexed { index, button ->
        val layoutParams =
          ViewGroup.MarginLayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
          )
        // The first button keeps no top margin and each later one gets xSmallPadding above it,
        // e.g. three buttons get 0, s, s.
        if (index >= 1) {
          val smallMargin =
            context.resources.getDimensionPixelSize(com.tortarix.core.R.dimen.xSmallPadding)
          layoutParams.setMargins(
            layoutParams.leftMargin,
            smallMargin,
            layoutParams.rightMargin,
            layoutParams.bottomMargin
          )
        }
        button.layoutParams = layoutParams
        binding.actionContainer.addView(button)
        // Set inside the loop, so the container is shown only when at least one action exists.
        binding.actionContainer.visibility = View.VISIBLE
      }

    setCancelable(builder.cancellable)
    // A cancel listener is attached only to a cancellable dialog; on a non-cancellable one it is
    // ignored.
    if (builder.cancellable && builder.onCancelListener != null) {
      setOnCancelListener(builder.onCancelListener)
    }

    builder.onDismissListener?.let { onDismiss -> setOnDismissListener(onDismiss) }

    if (builder.showNavBar) {
      binding.bottomSheetNavBar.apply {
        visibility = View.VISIBLE
        if (builder.navBarActions.isNotEmpty()) {
          setActions(builder.navBarActions)
        }
        if (builder.closeDialog == null) {
          // With no closeDialog the navigation icon dismisses; otherwise only closeDialog runs,
          // and the dialog stays open unless that callback closes it.
          setNavigationOnClickListener { this@BottomSheetView.dismiss() }
        } else {
          setNavigationOnClickListener { builder.closeDialog?.invoke() }
        }
        builder.navBarTitle?.let { navTitle -> this.title = navTitle }
      }
    }

    builder.customViewBelowDescription?.invoke(activity)?.let { view ->
      customDescriptionView = view
      (view.parent as ViewGroup?)?.removeAllViews()
      binding.bottomSheetDescriptionCustomView.visibility = View.VISIBLE
      binding.bottomSheetDescriptionCustomView.addView(view)
    }

    if (builder.backgroundRes != NO_RESOURCE) {
      binding.root.background =
        AppCompatResources.getDrawable(context, builder.backgroundRes)
    }

    if (builder.removeTopPadding) {
      // All four paddings are replaced, not just the top one.
      binding.container.setPaddingRes(
        com.tortarix.core.R.dimen.noPadding,
        com.tortarix.core.R.dimen.noPadding,
        com.tortarix.core.R.dimen.noPadding,
        com.tortarix.core.R.dimen.halfContentPadding
      )
    }

    setContentView(binding.root)
    if (builder.showFullScreen) {
      // Full screen takes the whole display height in pixels as minimum height, opens expanded and
      // disables dragging so the sheet cannot be pulled down.
      binding.root.minimumHeight = Resources.getSystem().displayMetrics.heightPixels
      behavior.state = BottomSheetBehavior.STATE_EXPANDED
      behavior.isDraggable = false
    } else {
      // Otherwise the sheet starts in whatever state the builder asks for.
      behavior.state = builder.bottomSheetStartState
    }
  }
}
