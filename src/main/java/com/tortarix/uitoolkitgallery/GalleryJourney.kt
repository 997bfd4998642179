/*
 * Routes a UI gallery's menu selections to the screens that demonstrate each component. On
 * creation the journey pushes the top-level menu step, built with itself as the
 * GalleryMenuSelectionListener, so each menu choice calls back into one of the overrides here.
 * Each override takes one screen from its injected source and hands it to the navigator inherited
 * from SimpleJourney. The two menu steps come from factories that need the listener, while the
 * other screens come from javax.inject Providers that are asked for an instance only when the
 * matching option is selected. No state is kept between callbacks beyond the injected sources
 * themselves.
 */
package com.tortarix.uitoolkitgallery

import android.content.Context
import com.tortarix.magellan.core.SimpleJourney
import javax.inject.Inject
import javax.inject.Provider

/**
 * Two dependencies are factories that take the listener, and all other constructor parameters are
 * Providers. Their get is called only inside a handler, so the journey requests no screen while it
 * is being injected.
 */
class GalleryJourney @Inject constructor(
  private val galleryMenuStepFactory: GalleryMenuStepFactory,
  private val xmlGalleryMenuStepFactory: XmlGalleryMenuStepFactory,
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
) : SimpleJourney(), GalleryMenuSelectionListener {

  // Entry point of the journey. The menu step receives this instance as its listener, which is the
  // link that lets taps in the menu reach the handlers below; without it, no selection would
  // navigate anywhere.
  override fun onCreate(context: Context) {
    navigator.goTo(galleryMenuStepFactory.create(this))
  }

  // The XML menu is also built with this as its listener. A choice made inside it is therefore
  // handled by the same overrides as a choice from the top-level menu and is pushed onto the same
  // navigator.
  override fun onXmlGallerySelected() {
    navigator.goTo(xmlGalleryMenuStepFactory.create(this))
  }

  // From here on each handler follows one pattern: call get on its Provider at the moment the
  // option is chosen and pass the result straight to goTo, with no checks and no state shared
  // between handlers.
  override fun onChartColorsSelected() {
    navigator.goTo(galleryChartColorsStepFactory.get())
  }

  override fun onTypographySelected() {
    navigator.goTo(galleryTypographyStepFactory.get())
  }

  override fun onColorSelected() {
    navigator.goTo(galleryColorStepFactory.get())
  }

  override fun onDateTimeSelected() {
    navigator.goTo(galleryDateTimeStepFactory.get())
  }

  override fun onButtonsSelected() {
    navigator.goTo(galleryButtonsStepFactory.get())
  }

  override fun onImagesSelected() {
    navigator.goTo(galleryImagesStepFactory.get())
  }

  override fun onIconRepoSelected() {
    navigator.goTo(galleryIconRepoStepFactory.get())
  }

  override fun onCardsSelected() {
    navigator.goTo(galleryCardsStepFactory.get())
  }

  override fun onTextFieldSelected() {
    navigator.goTo(galleryTextFieldStepFactory.get())
  }

  override fun onTextFieldExtensionSelected() {
    navigator.goTo(galleryTextFieldExtensionStepFactory.get())
  }

  override fun onSectionHeaderSelected() {
    navigator.goTo(gallerySectionHeaderStepFactory.get())
  }

  override fun onListsSelected() {
    navigator.goTo(galleryListsStepFactory.get())
  }

  override fun onDynamicListsSelected() {
    navigator.goTo(galleryDynamicListsStepFactory.get())
  }

  override fun onCustomListSelected() {
    navigator.goTo(galleryCustomListStepFactory.get())
  }

  override fun onBottomButtonsSelected() {
    navigator.goTo(galleryBottomButtonsStepFactory.get())
  }

  override fun onLoadingButtonSelected() {
    navigator.goTo(galleryLoadingButtonStepFactory.get())
  }

  override fun onTickerSelected() {
    navigator.goTo(galleryTickerStepFactory.get())
  }

  override fun onDialogSelected() {
    navigator.goTo(galleryDialogStepFactory.get())
  }

  override fun onCarouselSelected() {
    navigator.goTo(galleryCarouselStepFactory.get())
  }

  override fun onPageNavigationBarSelected() {
    navigator.goTo(galleryPageNavigationBarStepFactory.get())
  }

  override fun onBulletListSelected() {
    navigator.goTo(galleryBulletListStepFactory.get())
  }

  override fun onSummaryListSelected() {
    navigator.goTo(gallerySummaryListStepFactory.get())
  }

  // This Provider supplies a GalleryWrapTestJourney rather than a step, and it is handed to the
  // same goTo call as the screens.
  override fun onWrapTestSelected() {
    navigator.goTo(galleryWrapTestJourneyFactory.get())
  }

  override fun onLoadingSelected() {
    navigator.goTo(galleryLoadingStepFactory.get())
  }

  override fun onMerchScreenSelected() {
    navigator.goTo(galleryMerchScreenStepFactory.get())
  }

  override fun onNoticeSelected() {
    navigator.goTo(galleryNoticeStepFactory.get())
  }

  override fun onMoreInfoSelected() {
    navigator.goTo(galleryMoreInfoStepFactory.get())
  }

  override fun onBadgeSelected() {
    navigator.goTo(galleryBadgeFactory.get())
  }

  override fun onSkeletonSelected() {
    navigator.goTo(gallerySkeletonFactory.get())
  }

  // The field gallerytimeLineFactory supplies GalleryTimelineStep; only the field name differs in
  // style from its neighbours.
  override fun onTimelineSelected() {
    navigator.goTo(gallerytimeLineFactory.get())
  }

  override fun onRadioGroupSelected() {
    navigator.goTo(galleryRadioStepFactory.get())
  }

  override fun onCheckBoxSelected() {
    navigator.goTo(galleryCheckBoxFactory.get())
  }

  // Like the wrap test, this option opens GalleryComposeJourney through goTo instead of a single
  // step.
  override fun onComposeStepSelected() {
    navigator.goTo(galleryComposeJourneyFactory.get())
  }

  override fun onChipTabsSelected() {
    navigator.goTo(galleryChipTabsFactory.get())
  }

  // The order of handlers in the class carries no meaning, since the menu reaches each callback by
  // name. The avatar screen is obtained from its Provider the same way as the others.
  override fun onAvatarSelected() {
    navigator.goTo(galleryAvatarStepFactory.get())
  }
}
