/*
 * Drives navigation for a gallery of Compose component demos. On creation it opens a menu step
 * built by ComposeGalleryStepFactory, passing this journey in as its ComposeGalleryListener so
 * that the menu reports selections back here. Each listener callback then gets a step from the
 * matching injected Provider, or for loading from GalleryComposeLoadingStepFactory, and hands it
 * to the inherited navigator's goTo. The journey keeps no state of its own beyond these injected
 * sources. Selection callbacks reach it through the menu that onCreate creates.
 */
package com.tortarix.uitoolkitgallery

import android.content.Context

import com.tortarix.magellan.core.SimpleJourney
import com.tortarix.uitoolkitgallery.compose.ComposeGalleryListener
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
import com.tortarix.uitoolkitgallery.compose.list.GalleryComposeListStep

import javax.inject.Inject
import javax.inject.Provider

/**
 * Built by dependency injection. Demo steps arrive as javax.inject Providers, so no demo step is
 * fetched until its callback calls get(), and no step instance is held in a field here. The menu
 * and loading sources are factories instead, because their steps are built through create calls.
 */
class GalleryComposeJourney @Inject constructor(
  private val galleryComposeFactory: ComposeGalleryStepFactory,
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
  private val galleryBadgeRadioFactory: Provider<com.tortarix.uitoolkitgallery.compose.GalleryRadioGroupStep>,
  private val galleryMoreInfoFactory: Provider<GalleryComposeMoreInfoStep>,
  private val galleryLoadingComposeFactory: GalleryComposeLoadingStepFactory,
) : SimpleJourney(),
  ComposeGalleryListener {
  // The Context parameter is not used here; the starting step depends only on the injected menu
  // factory.
  override fun onCreate(context: Context) {
    // Passing this wires the menu back to this journey, and that link is how the override
    // callbacks below get called when an entry is chosen.
    navigator.goTo(galleryComposeFactory.create(this))
  }

  // Every selection handler follows one pattern: obtain a step from its source and push it with
  // goTo. Adding a demo means adding a constructor parameter, a listener method and this one-line
  // body.
  override fun onComposeTypographySelected() {
    navigator.goTo(galleryTypographyComposeFactory.get())
  }

  override fun onComposeCardSelected() {
    navigator.goTo(galleryCardComposeFactory.get())
  }

  override fun onComposeCheckboxSelected() {
    navigator.goTo(galleryCheckboxComposeFactory.get())
  }

  override fun onComposeImageSelected() {
    navigator.goTo(galleryImageComposeFactory.get())
  }

  // Loading is the one demo built through a factory's create() rather than a Provider's get();
  // create() is called anew on each selection.
  override fun onComposeLoadingSelected() {
    navigator.goTo(galleryLoadingComposeFactory.create())
  }

  override fun onComposeButtonSelected() {
    navigator.goTo(galleryButtonComposeFactory.get())
  }

  override fun onComposeBadgeSelected() {
    navigator.goTo(galleryBadgeComposeFactory.get())
  }

  override fun onComposeSpinnerSelected() {
    navigator.goTo(gallerySpinnerComposeFactory.get())
  }

  override fun onComposeAvatarSelected() {
    navigator.goTo(galleryAvatarComposeFactory.get())
  }

  // Unlike its neighbours, this Provider field is named after the step type itself rather than
  // with a Factory suffix, but it is used the same way.
  override fun onGalleryComposeErrorLoadingLayoutSelected() {
    navigator.goTo(galleryComposeErrorLoadingLayoutStep.get())
  }

  override fun onComposeSkeletonSelected() {
    navigator.goTo(gallerySkeletonComposeFactory.get())
  }

  override fun onComposePageNavBarSelected() {
    navigator.goTo(galleryPageNavBarComposeFactory.get())
  }

  override fun onComposeAccordionSelected() {
    navigator.goTo(galleryAccordionComposeFactory.get())
  }

  override fun onComposeStackSelected() {
    navigator.goTo(galleryStackComposeFactory.get())
  }

  override fun onComposeDialogSelected() {
    navigator.goTo(galleryDialogComposeFactory.get())
  }

  override fun onComposeTextFieldSelected() {
    navigator.goTo(galleryTextFieldComposeFactory.get())
  }

  // The list demo is obtained from the Provider named galleryListBadgeComposeFactory, which is
  // typed to GalleryComposeListStep.
  override fun onComposeListSelected() {
    navigator.goTo(galleryListBadgeComposeFactory.get())
  }

  override fun onComposeNoticeSelected() {
    navigator.goTo(galleryBadgeNoticeFactory.get())
  }

  // The radio group step type is written fully qualified in the constructor rather than imported,
  // though it sits in the same compose package as the other steps.
  override fun onComposeRadioGroupSelected() {
    navigator.goTo(galleryBadgeRadioFactory.get())
  }

  // As with every handler here, each call does a fresh lookup, so choosing the same entry twice
  // calls get() twice and passes each result to goTo.
  override fun onComposeMoreInfoSelected() {
    navigator.goTo(galleryMoreInfoFactory.get())
  }
}
