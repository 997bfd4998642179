/*
 * Supplies GalleryComposeJourney instances to Dagger through its Factory interface. The class
 * holds a Provider for each of the journey's 21 dependencies. Its get() resolves two of them, the
 * ComposeGalleryStepFactory and the GalleryComposeLoadingStepFactory, and hands the other 19 over
 * as unresolved providers, so the journey itself decides when to obtain each step. The companion's
 * create builds this factory from providers, and newInstance is the one place that calls the
 * GalleryComposeJourney constructor. Both get() and direct callers go through newInstance, and all
 * the parameter lists keep one shared order that matches the journey's constructor.
 */
package com.tortarix.uitoolkitgallery

import com.tortarix.uitoolkitgallery.compose.ComposeGalleryStepFactory
import com.tortarix.uitoolkitgallery.compose.GalleryComposeAccordionStep
import com.tortarix.uitoolkitgallery.compose.GalleryComposeAvatarStep
import com.tortarix.uitoolkitgallery.compose.GalleryComposeBadgeStep
import com.tortarix.uitoolkitgallery.compose.GalleryComposeButtonStep
import com.tortarix.uitoolkitgallery.compose.GalleryComposeCardStep
import com.tortarix.uitoolkitgallery.compose.GalleryComposeCheckboxStep
import com.tortarix.uitoolkitgallery.compose.GalleryComposeDialogStep
import com.tortarix.uitoolkitgallery.compose.GalleryComposeErrorLoadingLayoutStep
import com.tortarix.uitoolkitgallery.compose.GalleryComposeImageStep
import com.tortarix.uitoolkitgallery.compose.GalleryComposeLoadingStepFactory
import com.tortarix.uitoolkitgallery.compose.GalleryComposeMoreInfoStep
import com.tortarix.uitoolkitgallery.compose.GalleryComposePageNavBarStep
import com.tortarix.uitoolkitgallery.compose.GalleryComposeSkeletonStep
import com.tortarix.uitoolkitgallery.compose.GalleryComposeSpinnerStep
import com.tortarix.uitoolkitgallery.compose.GalleryComposeStackStep
import com.tortarix.uitoolkitgallery.compose.GalleryComposeTextFieldStep
import com.tortarix.uitoolkitgallery.compose.GalleryComposeTypographyStep
import com.tortarix.uitoolkitgallery.compose.GalleryNoticeStep
import com.tortarix.uitoolkitgallery.compose.GalleryRadioGroupStep
import com.tortarix.uitoolkitgallery.compose.list.GalleryComposeListStep

import dagger.internal.Factory

import javax.inject.Provider

import kotlin.jvm.JvmStatic

/**
 * Silences the listed warning names for the whole class; it has no effect at run time.
 */
@Suppress(
    names = ["KotlinInternal", "KotlinInternalInJava", "cast", "deprecation", "nullness:initialization.field.uninitialized"]
)
/**
 * Holds its 21 providers for its whole life and keeps no other state. Nothing is resolved at
 * construction, so building this factory never creates a step or a journey. Each property matches,
 * in the same position, a parameter of create and of newInstance, and get() forwards them in that
 * order.
 */
public class GalleryComposeJourney_Factory(
  private val galleryComposeFactory: Provider<ComposeGalleryStepFactory>,
  private val galleryTypographyComposeFactory: Provider<GalleryComposeTypographyStep>,
  private val galleryButtonComposeFactory: Provider<GalleryComposeButtonStep>,
  private val galleryImageComposeFactory: Provider<GalleryComposeImageStep>,
  private val galleryCardComposeFactory: Provider<GalleryComposeCardStep>,
  private val galleryCheckboxComposeFactory: Provider<GalleryComposeCheckboxStep>,
  private val galleryBadgeComposeFactory: Provider<GalleryComposeBadgeStep>,
  private val gallerySpinnerComposeFactory: Provider<GalleryComposeSpinnerStep>,
  private val galleryAvatarComposeFactory: Provider<GalleryComposeAvatarStep>,
  private val galleryComposeErrorLoadingLayoutStep: Provider<GalleryComposeErrorLoadingLayoutStep>,
  private val gallerySkeletonComposeFactory: Provider<GalleryComposeSkeletonStep>,
  private val galleryPageNavBarComposeFactory: Provider<GalleryComposePageNavBarStep>,
  private val galleryAccordionComposeFactory: Provider<GalleryComposeAccordionStep>,
  private val galleryStackComposeFactory: Provider<GalleryComposeStackStep>,
  private val galleryDialogComposeFactory: Provider<GalleryComposeDialogStep>,
  private val galleryTextFieldComposeFactory: Provider<GalleryComposeTextFieldStep>,
  private val galleryListBadgeComposeFactory: Provider<GalleryComposeListStep>,
  private val galleryBadgeNoticeFactory: Provider<GalleryNoticeStep>,
  private val galleryBadgeRadioFactory: Provider<GalleryRadioGroupStep>,
  private val galleryMoreInfoFactory: Provider<GalleryComposeMoreInfoStep>,
  private val galleryLoadingComposeFactory: Provider<GalleryComposeLoadingStepFactory>,
) : Factory<GalleryComposeJourney> {
  // Every call builds a new GalleryComposeJourney and calls get() on the two resolved providers
  // again. Whether those two objects are shared between journeys therefore depends on how they are
  // bound, not on this method. Kotlin evaluates arguments left to right, so the
  // ComposeGalleryStepFactory is obtained before the GalleryComposeLoadingStepFactory. If either
  // get() throws, no journey is built. The remaining 19 providers pass through untouched, so none
  // of those steps is created here.
  public override fun get(): GalleryComposeJourney = newInstance(galleryComposeFactory.get(),
      galleryTypographyComposeFactory, galleryButtonComposeFactory, galleryImageComposeFactory,
      galleryCardComposeFactory, galleryCheckboxComposeFactory, galleryBadgeComposeFactory,
      gallerySpinnerComposeFactory, galleryAvatarComposeFactory,
      galleryComposeErrorLoadingLayoutStep, gallerySkeletonComposeFactory,
      galleryPageNavBarComposeFactory, galleryAccordionComposeFactory, galleryStackComposeFactory,
      galleryDialogComposeFactory, galleryTextFieldComposeFactory, galleryListBadgeComposeFactory,
      galleryBadgeNoticeFactory, galleryBadgeRadioFactory, galleryMoreInfoFactory,
      galleryLoadingComposeFactory.get())

  // Offers both static entry points, create for a factory and newInstance for a journey, so
  // callers need no instance of this class to build either.
  public companion object {
    // JvmStatic exposes create as a static method to Java callers as well as through the
    // companion. It only stores the 21 providers in a new factory and neither resolves nor checks
    // any of them. A provider that fails therefore shows up only later, when get() on this factory
    // runs and reaches it, or when the journey asks a step provider for its step.
    @JvmStatic
    public fun create(
      galleryComposeFactory: Provider<ComposeGalleryStepFactory>,
      galleryTypographyComposeFactory: Provider<GalleryComposeTypographyStep>,
      galleryButtonComposeFactory: Provider<GalleryComposeButtonStep>,
      galleryImageComposeFactory: Provider<GalleryComposeImageStep>,
      galleryCardComposeFactory: Provider<GalleryComposeCardStep>,
      galleryCheckboxComposeFactory: Provider<GalleryComposeCheckboxStep>,
      galleryBadgeComposeFactory: Provider<GalleryComposeBadgeStep>,
      gallerySpinnerComposeFactory: Provider<GalleryComposeSpinnerStep>,
      galleryAvatarComposeFactory: Provider<GalleryComposeAvatarStep>,
      galleryComposeErrorLoadingLayoutStep: Provider<GalleryComposeErrorLoadingLayoutStep>,
      gallerySkeletonComposeFactory: Provider<GalleryComposeSkeletonStep>,
      galleryPageNavBarComposeFactory: Provider<GalleryComposePageNavBarStep>,
      galleryAccordionComposeFactory: Provider<GalleryComposeAccordionStep>,
      galleryStackComposeFactory: Provider<GalleryComposeStackStep>,
      galleryDialogComposeFactory: Provider<GalleryComposeDialogStep>,
      galleryTextFieldComposeFactory: Provider<GalleryComposeTextFieldStep>,
      galleryListBadgeComposeFactory: Provider<GalleryComposeListStep>,
      galleryBadgeNoticeFactory: Provider<GalleryNoticeStep>,
      galleryBadgeRadioFactory: Provider<GalleryRadioGroupStep>,
      galleryMoreInfoFactory: Provider<GalleryComposeMoreInfoStep>,
      galleryLoadingComposeFactory: Provider<GalleryComposeLoadingStepFactory>,
    ): GalleryComposeJourney_Factory = GalleryComposeJourney_Factory(galleryComposeFactory,
        galleryTypographyComposeFactory, galleryButtonComposeFactory, galleryImageComposeFactory,
        galleryCardComposeFactory, galleryCheckboxComposeFactory, galleryBadgeComposeFactory,
        gallerySpinnerComposeFactory, galleryAvatarComposeFactory,
        galleryComposeErrorLoadingLayoutStep, gallerySkeletonComposeFactory,
        galleryPageNavBarComposeFactory, galleryAccordionComposeFactory, galleryStackComposeFactory,
        galleryDialogComposeFactory, galleryTextFieldComposeFactory, galleryListBadgeComposeFactory,
        galleryBadgeNoticeFactory, galleryBadgeRadioFactory, galleryMoreInfoFactory,
        galleryLoadingComposeFactory)

    // Differs from create in its first and last parameters, which take already-resolved objects
    // rather than providers; the 19 in between stay providers. A caller holding those two objects
    // can build a journey directly without going through a Factory. get() relies on this method so
    // the constructor call lives in one place. Adding, removing or reordering a journey dependency
    // means updating the constructor, create, get() and this method together. Because every
    // provider type here is distinct, a mismatch in order fails to compile rather than wiring the
    // wrong step.
    @JvmStatic
    public fun newInstance(
      galleryComposeFactory: ComposeGalleryStepFactory,
      galleryTypographyComposeFactory: Provider<GalleryComposeTypographyStep>,
      galleryButtonComposeFactory: Provider<GalleryComposeButtonStep>,
      galleryImageComposeFactory: Provider<GalleryComposeImageStep>,
      galleryCardComposeFactory: Provider<GalleryComposeCardStep>,
      galleryCheckboxComposeFactory: Provider<GalleryComposeCheckboxStep>,
      galleryBadgeComposeFactory: Provider<GalleryComposeBadgeStep>,
      gallerySpinnerComposeFactory: Provider<GalleryComposeSpinnerStep>,
      galleryAvatarComposeFactory: Provider<GalleryComposeAvatarStep>,
      galleryComposeErrorLoadingLayoutStep: Provider<GalleryComposeErrorLoadingLayoutStep>,
      gallerySkeletonComposeFactory: Provider<GalleryComposeSkeletonStep>,
      galleryPageNavBarComposeFactory: Provider<GalleryComposePageNavBarStep>,
      galleryAccordionComposeFactory: Provider<GalleryComposeAccordionStep>,
      galleryStackComposeFactory: Provider<GalleryComposeStackStep>,
      galleryDialogComposeFactory: Provider<GalleryComposeDialogStep>,
      galleryTextFieldComposeFactory: Provider<GalleryComposeTextFieldStep>,
      galleryListBadgeComposeFactory: Provider<GalleryComposeListStep>,
      galleryBadgeNoticeFactory: Provider<GalleryNoticeStep>,
      galleryBadgeRadioFactory: Provider<GalleryRadioGroupStep>,
      galleryMoreInfoFactory: Provider<GalleryComposeMoreInfoStep>,
      galleryLoadingComposeFactory: GalleryComposeLoadingStepFactory,
    ): GalleryComposeJourney = GalleryComposeJourney(galleryComposeFactory,
        galleryTypographyComposeFactory, galleryButtonComposeFactory, galleryImageComposeFactory,
        galleryCardComposeFactory, galleryCheckboxComposeFactory, galleryBadgeComposeFactory,
        gallerySpinnerComposeFactory, galleryAvatarComposeFactory,
        galleryComposeErrorLoadingLayoutStep, gallerySkeletonComposeFactory,
        galleryPageNavBarComposeFactory, galleryAccordionComposeFactory, galleryStackComposeFactory,
        galleryDialogComposeFactory, galleryTextFieldComposeFactory, galleryListBadgeComposeFactory,
        galleryBadgeNoticeFactory, galleryBadgeRadioFactory, galleryMoreInfoFactory,
        galleryLoadingComposeFactory)
  }
}
