/*
 * Builds the merchandising view for a step and turns what happens to a template into metrics, link
 * launches and dismissals. The view receives this section and a reference to showDialog, so
 * dialogs it opens go through the one-at-a-time guard. Impressions are published through the
 * subclass-supplied eventPublisher, with a payload built by toPublishPayload. Dismissing hides the
 * view, closes any open dialog and then records the dismissal in the repository inside
 * createdScope. Hiding the step resets the repository.
 */
package com.tortarix.ui.merchandisingframework

import android.content.Context
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import com.tortarix.Mockable
import com.tortarix.links.LinkLauncher
import com.tortarix.magellan.DialogCreator
import com.tortarix.magellan.LegacyStep
import com.tortarix.magellan.coroutines.CreatedLifecycleScope
import com.tortarix.magellan.lifecycle.attachFieldToLifecycle
import com.tortarix.metrics.ProductMetricsPublisher
import com.tortarix.model.AbstractMerchandiseConfig
import com.tortarix.model.AbstractMerchandiseConfig.MerchandiseBannerConfig
import com.tortarix.model.AbstractMerchandiseConfig.MerchandisePosterConfig
import com.tortarix.model.AbstractMerchandiseConfig.MerchandiseStickerConfig
import com.tortarix.model.AbstractMerchandiseConfig.MerchandiseStickerStoryConfig
import com.tortarix.model.AbstractMerchandiseConfig.MerchandiseTakeoverConfig
import com.tortarix.model.MerchandiseTemplate
import com.tortarix.repository.MerchandisingRepository
import kotlinx.coroutines.launch

@Mockable
abstract class AbstractMerchandisingSection(
    private val linkLauncher: LinkLauncher,
    val merchandisingRepository: MerchandisingRepository,
) : LegacyStep<MerchandisingView>() {

  abstract val eventPublisher: ProductMetricsPublisher

  /**
   * Scope tied to the step's lifecycle through attachFieldToLifecycle; dismissMerch launches its
   * repository call here.
   */
  val createdScope: CreatedLifecycleScope by attachFieldToLifecycle(CreatedLifecycleScope())

  override fun createView(context: Context): MerchandisingView = MerchandisingView(
      context,
      this,
      ::showDialog
  ).apply {
    layoutParams = ViewGroup.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
  }

  fun showDialog(dialogCreator: DialogCreator) {
    // The dialog is null before any has been shown, and `!= true` treats that as not showing; a
    // request made while a dialog is visible is dropped.
    if (dialogComponent.dialog?.isShowing != true) {
      dialogComponent.showDialog(dialogCreator)
    }
  }

  fun logComponentShown(template: MerchandiseTemplate) {
    // Each config type is dispatched on its own, and every branch except sticker stories publishes
    // under the plain template name.
    template.config.visit(object :
        AbstractMerchandiseConfig.AbstractMerchandiseConfigVisitor<Unit> {

      override fun visit(subclassInstance: MerchandiseBannerConfig) {
        publishSingleMerchandiseShown(template)
      }

      override fun visit(subclassInstance: MerchandisePosterConfig) {
        publishSingleMerchandiseShown(template)
      }

      override fun visit(subclassInstance: MerchandiseStickerConfig) {
        publishSingleMerchandiseShown(template)
      }

      // Sticker stories report the impression of their first part
      override fun visit(subclassInstance: MerchandiseStickerStoryConfig) {
        // For example, templateName "promo" is published as "promo-part0", and the payload also
        // carries story_size.
        eventPublisher.publishComponentImpressions(
            template.instance.templateName + "-part0",
            template.toPublishPayload()
        )
      }

      override fun visit(subclassInstance: MerchandiseTakeoverConfig) {
        publishSingleMerchandiseShown(template)
      }

      override fun visitDefault(instance: AbstractMerchandiseConfig) {
        publishSingleMerchandiseShown(template)
      }
    })
  }

  fun publishSingleMerchandiseShown(template: MerchandiseTemplate) {
    eventPublisher.publishComponentImpressions(
        template.instance.templateName,
        template.toPublishPayload()
    )
  }

  internal fun handleHyperLinkClicked(url: String) {
    linkLauncher.launchLink(url)
  }

  internal fun handleCtaClick(url: String) {
    linkLauncher.launchLink(url)
  }

  /**
   * The view hides first and then runs afterDismiss, and any dialog is closed. The repository call
   * runs in a coroutine, so this method returns before the dismissal is stored.
   */
  open fun dismissMerch(template: MerchandiseTemplate, afterDismiss: (() -> Unit)? = null) {
    view?.hide(afterDismiss)
    dialogComponent.dialog?.dismiss()
    createdScope.launch {
      merchandisingRepository.dismissMerch(template.instance.externalizedId)
    }
  }

  override fun onHide(context: Context) {
    merchandisingRepository.reset()
  }

  /**
   * Builds a new listener for each template so that every callback acts on that template alone.
   */
  fun getMerchandiseViewListeners(
      template: MerchandiseTemplate
  ): MerchandiseViewListeners = object : MerchandiseViewListeners() {

    override fun onDismiss() {
      dismissMerch(template)
      logComponentDismissed(template)
    }

    override fun onHyperLinkClick(url: String, clickText: String) {
      handleHyperLinkClicked(url)
      logHyperLinkClick(template, clickText)
    }

    override fun onCtaLinkClick(url: String, clickText: String) {
      // The dismissal only happens when the config asks for it. The click is then logged, and the
      // link is launched last.
      if (template.config.dismissWhenSelected) {
        dismissMerch(template)
        logComponentDismissed(template)
      }
      logClickEvent(template, clickText)
      handleCtaClick(url)
    }

    // Forwards to the section's publisher so the listener's logging goes through the same
    // publisher as the impressions.
    override val eventPublisher: ProductMetricsPublisher
      get() = this@AbstractMerchandisingSection.eventPublisher

    override fun getTemplateName(template: MerchandiseTemplate): String {
      return template.instance.templateName
    }
  }
}
