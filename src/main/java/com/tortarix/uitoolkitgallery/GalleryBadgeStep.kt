/*
 * Builds a gallery screen that shows badge views: one editable demo badge, a row of sample badges
 * for each theme, and two affordability badges. onShow builds everything when the step is shown.
 * The demo badge is added first as the only child of the demoBadge container. After that, the text
 * input subscription and the variant and icon carousels find the badge again through getDemoBadge,
 * which reads child index 0. Both input subscriptions are registered with autoDisposer, which is
 * attached to the step's lifecycle.
 */
package com.tortarix.uitoolkitgallery

import android.content.Context
import android.view.ContextThemeWrapper
import android.view.Gravity
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.tortarix.basis.ui.AffordabilityBadgeView
import com.tortarix.basis.ui.ToolkitBadgeView
import com.tortarix.basis.ui.Variant
import com.tortarix.basis.ui.input.stores.InputStore
import com.tortarix.basis.ui.input.stores.InputValidationResult
import com.tortarix.basis.ui.input.stores.InputViewDisplayInfo
import com.tortarix.basis.ui.input.stores.StringInputStoreFactory
import com.tortarix.basis.ui.input.stores.receiveInputFromAndPushViewModelTo
import com.tortarix.basis.ui.input.validators.NonBlankStringValidatorFactory
import com.tortarix.core.R as CoreR
import com.tortarix.magellan.core.Step
import com.tortarix.magellan.lifecycle.attachFieldToLifecycle
import com.tortarix.magellan.rx2.RxDisposer
import com.tortarix.magellan.view.DialogComponent
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.rx.autoDispose
import com.tortarix.theme.Themer
import com.tortarix.theme.TortarixTheme
import com.tortarix.ui.toolkit.image.SingleColorDrawable
import com.tortarix.ui.toolkit.unofficial.carousel.HorizontalCarouselData
import com.tortarix.uitoolkitgallery.databinding.GalleryBadgeBinding
import com.tortarix.views.setMargin
import com.tortarix.views.setPaddingRes
import javax.inject.Inject

class GalleryBadgeStep
@Inject
constructor(
    private val galleryThemer: GalleryThemer,
    private val toolbarHelper: ToolbarHelper,
    private val stringInputStoreFactory: StringInputStoreFactory,
    private val nonBlankStringValidatorFactory: NonBlankStringValidatorFactory,
    private val themer: Themer,
) : Step<GalleryBadgeBinding>(GalleryBadgeBinding::inflate) {

  // Holds the two Rx subscriptions that onShow creates for the name input, via autoDispose.
  val autoDisposer by attachFieldToLifecycle(RxDisposer())
  val dialogComponent by attachFieldToLifecycle(DialogComponent())

  init {
    attachToLifecycle(GalleryScreenHelper(this, themer, galleryThemer, toolbarHelper))
  }

  // One store serves both the view binding and the text subscription below, so they share the same
  // current value and validation result.
  private var nameInputStore: InputStore<InputValidationResult<String>> =
      stringInputStoreFactory.createStringInputStore(
          listOf(nonBlankStringValidatorFactory.createNonBlankStringValidator()),
      )

  override fun onShow(context: Context, binding: GalleryBadgeBinding) {
    toolbarHelper.setTitle(R.string.gallery_badge_title)
    toolbarHelper.zeroActionBarElevation()
    // Must run before the selectors and the input subscription, because their callbacks reach the
    // badge through getDemoBadge.
    addDemoBadgeView(context, binding)
    // CALLOUT is marked selected at first, matching the variant that addDemoBadgeView gives the
    // demo badge.
    setupCalloutSelector(context, binding, Variant.CALLOUT)
    setupIconSelector(binding, GalleryIcon.LABS)
    nameInputStore
        .receiveInputFromAndPushViewModelTo(
            binding.badgeContentInput,
            InputViewDisplayInfo(context.getString(R.string.gallery_badge_input_hint)),
        )
        .autoDispose(autoDisposer)

    nameInputStore.validatedDisplayTextObservable
        .subscribe {
          // Branches on the store's current value, not on the emitted item. Only Valid or
          // ValidWithInfo copy the text to the badge. While the input is Invalid or Unvalidated,
          // the badge keeps the last accepted text.
          when (nameInputStore.value) {
            is InputValidationResult.Invalid -> {}
            is InputValidationResult.Unvalidated -> {}
            is InputValidationResult.Valid,
            is InputValidationResult.ValidWithInfo,
            -> getDemoBadge(binding).text = it.displayText.toString()
          }
        }
        .autoDispose(autoDisposer)
    // Adds one horizontal row per TortarixTheme value, each holding four badges: plain text as
    // callout and with no variant set, then text plus icon as callout and with no variant set.
    // With N themes this adds 4N badges.
    TortarixTheme.values().forEach { theme ->
      binding.themeContainer.addView(
          LinearLayout(context).apply {
            val layoutParams =
                LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                )
            layoutParams.gravity = Gravity.CENTER
            setLayoutParams(layoutParams)
            orientation = LinearLayout.HORIZONTAL
            setPaddingRes(CoreR.dimen.contentPadding, CoreR.dimen.smallPadding)
            addView(createBadge(context, theme, "New", badgeVariant = Variant.CALLOUT))
            // No badgeVariant is passed, so createBadge leaves the variant at whatever the view
            // itself starts with.
            addView(createBadge(context, theme, "New"))
            addView(
                createBadge(
                    context,
                    theme,
                    textRes = R.string.gallery_badge_demo_text,
                    iconRes = R.drawable.gallery_badge_demo_lab_singlecolor,
                    badgeVariant = Variant.CALLOUT,
                ),
            )
            addView(
                createBadge(
                    context,
                    theme,
                    textRes = R.string.gallery_badge_demo_text,
                    iconRes = R.drawable.gallery_badge_demo_lock_singlecolor,
                ),
            )
          },
      )
    }

    // Stacks one MANAGEABLE and one UNAFFORDABLE badge, each with a small bottom margin.
    binding.affordabilityBadgesContainer.apply {
      addView(
          AffordabilityBadgeView(context).apply {
            variant = AffordabilityBadgeView.Variant.MANAGEABLE
            setMargin(bottom = CoreR.dimen.smallPadding)
          },
      )

      addView(
          AffordabilityBadgeView(context).apply {
            variant = AffordabilityBadgeView.Variant.UNAFFORDABLE
            setMargin(bottom = CoreR.dimen.smallPadding)
          },
      )
    }
  }

  fun addDemoBadgeView(context: Context, binding: GalleryBadgeBinding) =
      binding.demoBadge.addView(
          galleryThemer.doWithSavedTheme(context) {
            ToolkitBadgeView(it).apply {
              textRes = R.string.gallery_badge_demo_text
              icon = SingleColorDrawable(R.drawable.gallery_badge_demo_lab_singlecolor)
              variant = Variant.CALLOUT
            }
          },
      )

  private fun setupCalloutSelector(
      context: Context,
      binding: GalleryBadgeBinding,
      selectedVariant: Variant,
  ) {
    // Replaces the whole two-item list on every call. A click sets the badge variant and then
    // calls this method again with that variant, so the selected flag moves to the clicked item.
    // The recursion happens only on click.
    binding.variantListSelector.replaceAll(
        listOf(
            HorizontalCarouselData(
                context.getString(R.string.gallery_badge_default),
                selectedVariant == Variant.DEFAULT,
                null,
            ) {
              getDemoBadge(binding).variant = Variant.DEFAULT
              setupCalloutSelector(context, binding, Variant.DEFAULT)
            },
            HorizontalCarouselData(
                context.getString(R.string.gallery_badge_callout),
                selectedVariant == Variant.CALLOUT,
                null,
            ) {
              getDemoBadge(binding).variant = Variant.CALLOUT
              setupCalloutSelector(context, binding, Variant.CALLOUT)
            },
        ),
    )
  }

  private fun setupIconSelector(binding: GalleryBadgeBinding, selectedIcon: GalleryIcon) {
    binding.iconSelector.replaceAll(
        GalleryIcon.values().map { icon ->
          icon.toCarouselButtonData(selectedIcon) {
            // A GalleryIcon whose iconRes is null sets the icon to null, which clears it. The
            // carousel is then rebuilt with the clicked icon marked as selected.
            getDemoBadge(binding).icon = icon.iconRes?.let { SingleColorDrawable(it) }
            setupIconSelector(binding, icon)
          }
        },
    )
  }

  // Precondition: addDemoBadgeView has already run and no other view was inserted before the
  // badge. Otherwise child 0 is missing or of another type, and the cast throws.
  fun getDemoBadge(binding: GalleryBadgeBinding): ToolkitBadgeView =
      binding.demoBadge.getChildAt(0) as ToolkitBadgeView

  // Wraps the context in theme.styleRes and passes the same style as defStyleRes, so each badge
  // takes that theme's look. A null argument leaves its property untouched.
  fun createBadge(
      context: Context,
      theme: TortarixTheme,
      text: String? = null,
      @StringRes textRes: Int? = null,
      @DrawableRes iconRes: Int? = null,
      badgeVariant: Variant? = null,
  ): ToolkitBadgeView =
      ToolkitBadgeView(ContextThemeWrapper(context, theme.styleRes), defStyleRes = theme.styleRes)
          .apply {
            iconRes?.let { icon = SingleColorDrawable(it) }
            textRes?.let { this.textRes = it }
            // Runs after textRes, so when both are given the literal text is applied last.
            text?.let { this.text = it }
            badgeVariant?.let { variant = it }
            // The end margin spaces the badges apart within each horizontal row.
            setMargin(end = CoreR.dimen.smallPadding)
          }
}
