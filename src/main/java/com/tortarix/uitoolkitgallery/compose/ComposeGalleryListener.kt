/*
 * Declares one no-argument callback per component demo in the compose gallery. An implementation
 * is passed to ComposeGalleryStepFactory.create, which uses it to build a GalleryComposeStep.
 */
package com.tortarix.uitoolkitgallery.compose

interface ComposeGalleryListener {
  fun onComposeListSelected()
  fun onComposeButtonSelected()
  fun onComposeCardSelected()
  fun onComposeAvatarSelected()
  fun onComposeMoreInfoSelected()
  fun onComposeSpinnerSelected()
  fun onComposeCheckboxSelected()
  fun onComposeStackSelected()
  fun onComposeImageSelected()
  fun onComposeAccordionSelected()
  fun onComposeRadioGroupSelected()
  fun onComposeNoticeSelected()
  fun onComposePageNavBarSelected()
  fun onComposeTextFieldSelected()
  fun onComposeDialogSelected()
  fun onComposeTypographySelected()
  fun onComposeBadgeSelected()
  fun onComposeSkeletonSelected()
  fun onGalleryComposeErrorLoadingLayoutSelected()
  fun onComposeLoadingSelected()
}
