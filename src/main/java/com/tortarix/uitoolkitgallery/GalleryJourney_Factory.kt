/*
 * Builds a GalleryJourney for a dependency-injection graph from 37 Provider dependencies. It holds
 * those providers and, each time get() is called, resolves only the first two (the menu step
 * factory and the XML menu step factory) into concrete objects. The other 35 providers go to the
 * GalleryJourney constructor still unresolved, so no step or sub-journey object is built when the
 * journey is built. The companion offers two entry points: create wraps a set of providers in a
 * new factory, and newInstance builds the journey directly from the two resolved factories plus
 * the remaining providers. Both the factory constructor and newInstance take their arguments by
 * position in one fixed order, and that order must match GalleryJourney's constructor.
 */
package com.tortarix.uitoolkitgallery

import dagger.internal.Factory
import javax.inject.Provider

/**
 * Suppresses inspections about use of Kotlin internal APIs and about explicit public or open
 * modifiers that the IDE would flag as redundant; it silences warnings only and has no effect on
 * runtime behaviour.
 */
@Suppress(
    "KotlinInternal",
    "KotlinInternalInJava",
    "RedundantVisibilityModifier",
    "RedundantModalityModifier",
)
/**
 * Implements dagger's Factory so the graph can ask it for a GalleryJourney through get(). Every
 * constructor parameter is a Provider, so building this factory resolves nothing; it only stores
 * the providers in fields. All 37 Provider type arguments are distinct, so swapping two arguments
 * in a positional call fails to compile instead of wiring the wrong step. A new step needs a field
 * here, a matching parameter in both companion functions, and a matching argument in each
 * forwarding call, all in the same slot.
 */
public class GalleryJourney_Factory(
    private val galleryMenuStepFactory: Provider<GalleryMenuStepFactory>,
    private val xmlGalleryMenuStepFactory: Provider<XmlGalleryMenuStepFactory>,
    private val galleryTypographyStepFactory: Provider<GalleryTypographyStep>,
    private val galleryChartColorsStepFactory: Provider<GalleryChartColorsStep>,
    private val galleryColorStepFactory: Provider<GalleryColorStep>,
    private val galleryDateTimeStepFactory: Provider<GalleryDateTimeStep>,
    private val galleryButtonsStepFactory: Provider<GalleryButtonsStep>,
    private val galleryImagesStepFactory: Provider<GalleryImagesStep>,
    private val galleryIconRepoStepFactory: Provider<GalleryIconRepoStep>,
    private val galleryCardsStepFactory: Provider<GalleryCardsStep>,
    private val galleryTextFieldStepFactory: Provider<GalleryTextFieldStep>,
    private val galleryTextFieldExtensionStepFactory: Provider<GalleryTextFieldExtensionStep>,
    private val gallerySectionHeaderStepFactory: Provider<GallerySectionHeaderStep>,
    private val galleryListsStepFactory: Provider<GalleryListsStep>,
    private val galleryDynamicListsStepFactory: Provider<GalleryDynamicListsStep>,
    private val galleryCustomListStepFactory: Provider<GalleryCustomListStep>,
    private val galleryBottomButtonsStepFactory: Provider<GalleryBottomButtonsStep>,
    private val galleryLoadingButtonStepFactory: Provider<GalleryLoadingButtonStep>,
    private val galleryTickerStepFactory: Provider<GalleryTickerStep>,
    private val galleryDialogStepFactory: Provider<GalleryDialogStep>,
    private val galleryCarouselStepFactory: Provider<GalleryCarouselStep>,
    private val galleryPageNavigationBarStepFactory: Provider<GalleryPageNavigationBarStep>,
    private val galleryBulletListStepFactory: Provider<GalleryBulletListStep>,
    private val gallerySummaryListStepFactory: Provider<GallerySummaryListStep>,
    private val galleryWrapTestJourneyFactory: Provider<GalleryWrapTestJourney>,
    private val galleryLoadingStepFactory: Provider<GalleryLoadingStep>,
    private val galleryMerchScreenStepFactory: Provider<GalleryMerchStep>,
    private val galleryNoticeStepFactory: Provider<GalleryNoticesStep>,
    private val galleryMoreInfoStepFactory: Provider<GalleryMoreInfoStep>,
    private val galleryAvatarStepFactory: Provider<GalleryAvatarStep>,
    private val galleryBadgeFactory: Provider<GalleryBadgeStep>,
    private val gallerySkeletonFactory: Provider<GallerySkeletonStep>,
    private val gallerytimeLineFactory: Provider<GalleryTimelineStep>,
    private val galleryChipTabsFactory: Provider<GalleryChipTabsStep>,
    private val galleryRadioStepFactory: Provider<GalleryRadioGroupStep>,
    private val galleryCheckBoxFactory: Provider<GalleryCheckBoxStep>,
    private val galleryComposeJourneyFactory: Provider<GalleryComposeJourney>,
) : Factory<GalleryJourney> {
    // Calls get() on galleryMenuStepFactory and xmlGalleryMenuStepFactory before the journey
    // exists, then passes those two results along with the other 35 Provider fields, unresolved,
    // to newInstance. For example, one call to get() triggers exactly two provider lookups,
    // however many steps there are. Each call builds a new GalleryJourney. Whether the two
    // resolved factories are shared between calls depends on how their providers are bound, not on
    // this method. Any exception thrown while resolving either of the first two providers escapes
    // from this call, before the GalleryJourney constructor runs.
    public override fun `get`(): GalleryJourney = newInstance(galleryMenuStepFactory.get(),
        xmlGalleryMenuStepFactory.get(), galleryTypographyStepFactory, galleryChartColorsStepFactory,
        galleryColorStepFactory, galleryDateTimeStepFactory, galleryButtonsStepFactory,
        galleryImagesStepFactory, galleryIconRepoStepFactory, galleryCardsStepFactory,
        galleryTextFieldStepFactory, galleryTextFieldExtensionStepFactory,
        gallerySectionHeaderStepFactory, galleryListsStepFactory, galleryDynamicListsStepFactory,
        galleryCustomListStepFactory, galleryBottomButtonsStepFactory,
        galleryLoadingButtonStepFactory, galleryTickerStepFactory, galleryDialogStepFactory,
        galleryCarouselStepFactory, galleryPageNavigationBarStepFactory,
        galleryBulletListStepFactory, gallerySummaryListStepFactory,
        galleryWrapTestJourneyFactory, galleryLoadingStepFactory, galleryMerchScreenStepFactory,
        galleryNoticeStepFactory, galleryMoreInfoStepFactory, galleryAvatarStepFactory,
        galleryBadgeFactory, gallerySkeletonFactory, gallerytimeLineFactory,
        galleryChipTabsFactory, galleryRadioStepFactory, galleryCheckBoxFactory,
        galleryComposeJourneyFactory)

    // Holds the static entry points the dependency graph uses, so callers can build a factory, or
    // a journey, without going through a factory instance they already hold.
    public companion object {
        // Exposed as a static method to Java callers through @JvmStatic. Takes the same 37
        // providers as the constructor, in the same order, and forwards them unchanged. It never
        // calls get() on any of them, so creating the factory cannot fail because a dependency
        // can't be built; such failures surface only when get() is later called on the returned
        // factory.
        @JvmStatic
        public fun create(galleryMenuStepFactory: Provider<GalleryMenuStepFactory>,
            xmlGalleryMenuStepFactory: Provider<XmlGalleryMenuStepFactory>,
            galleryTypographyStepFactory: Provider<GalleryTypographyStep>,
            galleryChartColorsStepFactory: Provider<GalleryChartColorsStep>,
            galleryColorStepFactory: Provider<GalleryColorStep>,
            galleryDateTimeStepFactory: Provider<GalleryDateTimeStep>,
            galleryButtonsStepFactory: Provider<GalleryButtonsStep>,
            galleryImagesStepFactory: Provider<GalleryImagesStep>,
            galleryIconRepoStepFactory: Provider<GalleryIconRepoStep>,
            galleryCardsStepFactory: Provider<GalleryCardsStep>,
            galleryTextFieldStepFactory: Provider<GalleryTextFieldStep>,
            galleryTextFieldExtensionStepFactory: Provider<GalleryTextFieldExtensionStep>,
            gallerySectionHeaderStepFactory: Provider<GallerySectionHeaderStep>,
            galleryListsStepFactory: Provider<GalleryListsStep>,
            galleryDynamicListsStepFactory: Provider<GalleryDynamicListsStep>,
            galleryCustomListStepFactory: Provider<GalleryCustomListStep>,
            galleryBottomButtonsStepFactory: Provider<GalleryBottomButtonsStep>,
            galleryLoadingButtonStepFactory: Provider<GalleryLoadingButtonStep>,
            galleryTickerStepFactory: Provider<GalleryTickerStep>,
            galleryDialogStepFactory: Provider<GalleryDialogStep>,
            galleryCarouselStepFactory: Provider<GalleryCarouselStep>,
            galleryPageNavigationBarStepFactory: Provider<GalleryPageNavigationBarStep>,
            galleryBulletListStepFactory: Provider<GalleryBulletListStep>,
            gallerySummaryListStepFactory: Provider<GallerySummaryListStep>,
            galleryWrapTestJourneyFactory: Provider<GalleryWrapTestJourney>,
            galleryLoadingStepFactory: Provider<GalleryLoadingStep>,
            galleryMerchScreenStepFactory: Provider<GalleryMerchStep>,
            galleryNoticeStepFactory: Provider<GalleryNoticesStep>,
            galleryMoreInfoStepFactory: Provider<GalleryMoreInfoStep>,
            galleryAvatarStepFactory: Provider<GalleryAvatarStep>,
            galleryBadgeFactory: Provider<GalleryBadgeStep>,
            gallerySkeletonFactory: Provider<GallerySkeletonStep>,
            gallerytimeLineFactory: Provider<GalleryTimelineStep>,
            galleryChipTabsFactory: Provider<GalleryChipTabsStep>,
            galleryRadioStepFactory: Provider<GalleryRadioGroupStep>,
            galleryCheckBoxFactory: Provider<GalleryCheckBoxStep>,
            galleryComposeJourneyFactory: Provider<GalleryComposeJourney>):
            GalleryJourney_Factory = GalleryJourney_Factory(galleryMenuStepFactory,
                xmlGalleryMenuStepFactory, galleryTypographyStepFactory,
                galleryChartColorsStepFactory, galleryColorStepFactory, galleryDateTimeStepFactory,
                galleryButtonsStepFactory, galleryImagesStepFactory, galleryIconRepoStepFactory,
                galleryCardsStepFactory, galleryTextFieldStepFactory,
                galleryTextFieldExtensionStepFactory, gallerySectionHeaderStepFactory,
                galleryListsStepFactory, galleryDynamicListsStepFactory,
                galleryCustomListStepFactory, galleryBottomButtonsStepFactory,
                galleryLoadingButtonStepFactory, galleryTickerStepFactory, galleryDialogStepFactory,
                galleryCarouselStepFactory, galleryPageNavigationBarStepFactory,
                galleryBulletListStepFactory, gallerySummaryListStepFactory,
                galleryWrapTestJourneyFactory, galleryLoadingStepFactory,
                galleryMerchScreenStepFactory, galleryNoticeStepFactory, galleryMoreInfoStepFactory,
                galleryAvatarStepFactory, galleryBadgeFactory, gallerySkeletonFactory,
                gallerytimeLineFactory, galleryChipTabsFactory, galleryRadioStepFactory,
                galleryCheckBoxFactory, galleryComposeJourneyFactory)

        // Builds the journey without a factory instance. The first two parameters are
        // already-resolved objects, while the remaining 35 are passed as providers, so the journey
        // decides when, and how often, each step or sub-journey is obtained. Callers that already
        // hold a GalleryMenuStepFactory and an XmlGalleryMenuStepFactory can use this directly.
        // The factory's get() resolves those two from its providers and then delegates here, so
        // both paths construct GalleryJourney with identical argument order.
        @JvmStatic
        public fun newInstance(galleryMenuStepFactory: GalleryMenuStepFactory,
            xmlGalleryMenuStepFactory: XmlGalleryMenuStepFactory,
            galleryTypographyStepFactory: Provider<GalleryTypographyStep>,
            galleryChartColorsStepFactory: Provider<GalleryChartColorsStep>,
            galleryColorStepFactory: Provider<GalleryColorStep>,
            galleryDateTimeStepFactory: Provider<GalleryDateTimeStep>,
            galleryButtonsStepFactory: Provider<GalleryButtonsStep>,
            galleryImagesStepFactory: Provider<GalleryImagesStep>,
            galleryIconRepoStepFactory: Provider<GalleryIconRepoStep>,
            galleryCardsStepFactory: Provider<GalleryCardsStep>,
            galleryTextFieldStepFactory: Provider<GalleryTextFieldStep>,
            galleryTextFieldExtensionStepFactory: Provider<GalleryTextFieldExtensionStep>,
            gallerySectionHeaderStepFactory: Provider<GallerySectionHeaderStep>,
            galleryListsStepFactory: Provider<GalleryListsStep>,
            galleryDynamicListsStepFactory: Provider<GalleryDynamicListsStep>,
            galleryCustomListStepFactory: Provider<GalleryCustomListStep>,
            galleryBottomButtonsStepFactory: Provider<GalleryBottomButtonsStep>,
            galleryLoadingButtonStepFactory: Provider<GalleryLoadingButtonStep>,
            galleryTickerStepFactory: Provider<GalleryTickerStep>,
            galleryDialogStepFactory: Provider<GalleryDialogStep>,
            galleryCarouselStepFactory: Provider<GalleryCarouselStep>,
            galleryPageNavigationBarStepFactory: Provider<GalleryPageNavigationBarStep>,
            galleryBulletListStepFactory: Provider<GalleryBulletListStep>,
            gallerySummaryListStepFactory: Provider<GallerySummaryListStep>,
            galleryWrapTestJourneyFactory: Provider<GalleryWrapTestJourney>,
            galleryLoadingStepFactory: Provider<GalleryLoadingStep>,
            galleryMerchScreenStepFactory: Provider<GalleryMerchStep>,
            galleryNoticeStepFactory: Provider<GalleryNoticesStep>,
            galleryMoreInfoStepFactory: Provider<GalleryMoreInfoStep>,
            galleryAvatarStepFactory: Provider<GalleryAvatarStep>,
            galleryBadgeFactory: Provider<GalleryBadgeStep>,
            gallerySkeletonFactory: Provider<GallerySkeletonStep>,
            gallerytimeLineFactory: Provider<GalleryTimelineStep>,
            galleryChipTabsFactory: Provider<GalleryChipTabsStep>,
            galleryRadioStepFactory: Provider<GalleryRadioGroupStep>,
            galleryCheckBoxFactory: Provider<GalleryCheckBoxStep>,
            galleryComposeJourneyFactory: Provider<GalleryComposeJourney>): GalleryJourney =
            GalleryJourney(galleryMenuStepFactory, xmlGalleryMenuStepFactory,
                galleryTypographyStepFactory, galleryChartColorsStepFactory, galleryColorStepFactory,
                galleryDateTimeStepFactory, galleryButtonsStepFactory, galleryImagesStepFactory,
                galleryIconRepoStepFactory, galleryCardsStepFactory, galleryTextFieldStepFactory,
                galleryTextFieldExtensionStepFactory, gallerySectionHeaderStepFactory,
                galleryListsStepFactory, galleryDynamicListsStepFactory,
                galleryCustomListStepFactory, galleryBottomButtonsStepFactory,
                galleryLoadingButtonStepFactory, galleryTickerStepFactory, galleryDialogStepFactory,
                galleryCarouselStepFactory, galleryPageNavigationBarStepFactory,
                galleryBulletListStepFactory, gallerySummaryListStepFactory,
                galleryWrapTestJourneyFactory, galleryLoadingStepFactory,
                galleryMerchScreenStepFactory, galleryNoticeStepFactory, galleryMoreInfoStepFactory,
                galleryAvatarStepFactory, galleryBadgeFactory, gallerySkeletonFactory,
                gallerytimeLineFactory, galleryChipTabsFactory, galleryRadioStepFactory,
                galleryCheckBoxFactory, galleryComposeJourneyFactory)
    }
}
