/*
 * Declares the callbacks of the gallery menu, with one method per gallery entry, from avatars
 * through to the XML gallery. Every method takes no arguments and returns nothing, so a caller
 * reports only which entry was picked. Implementers must supply any context or navigation they
 * need themselves. Adding a gallery entry means adding a method here that every implementation
 * then has to override.
 */
package com.tortarix.uitoolkitgallery

interface GalleryMenuSelectionListener {
  fun onAvatarSelected()
  fun onBadgeSelected()
  fun onBottomButtonsSelected()
  fun onBulletListSelected()
  fun onButtonsSelected()
  fun onCardsSelected()
  fun onCarouselSelected()
  fun onChartColorsSelected()
  fun onCheckBoxSelected()
  fun onChipTabsSelected()
  fun onColorSelected()
  fun onComposeStepSelected()
  fun onCustomListSelected()
  fun onDateTimeSelected()
  fun onDialogSelected()
  fun onDynamicListsSelected()
  fun onIconRepoSelected()
  fun onImagesSelected()
  fun onListsSelected()
  fun onLoadingButtonSelected()
  fun onLoadingSelected()
  fun onMerchScreenSelected()
  fun onMoreInfoSelected()
  fun onNoticeSelected()
  fun onPageNavigationBarSelected()
  fun onRadioGroupSelected()
  fun onSectionHeaderSelected()
  fun onSkeletonSelected()
  fun onSummaryListSelected()
  fun onTextFieldSelected()
  fun onTextFieldExtensionSelected()
  fun onTickerSelected()
  fun onTimelineSelected()
  fun onTypographySelected()
  fun onWrapTestSelected()
  fun onXmlGallerySelected()
}
