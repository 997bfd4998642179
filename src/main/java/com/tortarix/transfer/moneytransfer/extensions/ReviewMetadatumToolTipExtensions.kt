/*
 * Shows a bottom-sheet dialog for a review metadatum tooltip. When details hold a typed variant, a
 * visitor picks a matching custom view placed under the title and the body joined by blank lines,
 * and wires its call to action. Otherwise a plain sheet shows the body joined by single newlines
 * with an optional Learn more button. Gains/losses and tax withholding sheets get a click action
 * only for email links, while the tax consequence sheet opens ctaUrl in a Chrome custom tab.
 */
package com.tortarix.transfer.moneytransfer.extensions

import android.content.Context
import com.tortarix.basis.ui.ButtonEmphasis
import com.tortarix.basis.ui.containers.ToolkitAction
import com.tortarix.common.R
import com.tortarix.email.EmailSender
import com.tortarix.links.LinkLauncher
import com.tortarix.magellan.view.DialogComponent
import com.tortarix.model.ReviewMetadatumToolTip
import com.tortarix.model.ReviewMetadatumTooltipDetails
import com.tortarix.model.ReviewMetadatumTooltipDetails.DefaultEmptyReviewMetadatumTooltipDetails
import com.tortarix.model.ReviewMetadatumTooltipDetails.GainsLossesTooltipDetails
import com.tortarix.model.ReviewMetadatumTooltipDetails.ReviewMetadatumTooltipDetailsVisitor
import com.tortarix.model.ReviewMetadatumTooltipDetails.TaxConsequenceTooltipDetails
import com.tortarix.model.ReviewMetadatumTooltipDetails.TaxWithholdingTooltipDetails
import com.tortarix.transfer.moneytransfer.GainsLossesBottomSheetView
import com.tortarix.transfer.moneytransfer.TaxConsequenceBottomSheetView
import com.tortarix.transfer.moneytransfer.TaxWithholdingBottomSheetView
import com.tortarix.views.BottomSheet

fun ReviewMetadatumToolTip.show(
    context: Context,
    dialogComponent: DialogComponent,
    linkLauncher: LinkLauncher,
    emailSender: EmailSender,
) {
  // A null details or the empty default variant leaves this chain null, so the visitor is skipped
  // and control falls through to the plain sheet below.
  details
      ?.takeIf { it !is DefaultEmptyReviewMetadatumTooltipDetails }
      ?.let {
        it.visit(
            object : ReviewMetadatumTooltipDetailsVisitor<Unit> {
              override fun visit(subclassInstance: GainsLossesTooltipDetails) {
                dialogComponent.showDialog(
                    BottomSheet.with()
                        .title(header)
                        .description(body.joinToString("\n\n"))
                        .customViewBelowDescription { activity ->
                          val view = GainsLossesBottomSheetView(activity)
                          // orEmpty turns a missing text or link into an empty string, which then
                          // fails the non-empty check and leaves followLink null; a matching link
                          // sends mail to the single recipient extracted from it.
                          val text = ctaText.orEmpty()
                          val link = ctaUrl.orEmpty()
                          // Only email links get a click action
                          val followLink: (() -> Unit)? =
                              if (text.isNotEmpty() &&
                                  link.isNotEmpty() &&
                                  emailSender.isEmailLink(link)) {
                                { emailSender.sendEmailTo(arrayOf(emailSender.getEmailRecipient(link))) }
                              } else {
                                null
                              }
                          view.setData(subclassInstance, text, followLink)
                          view
                        }
                        .build())
              }

              override fun visit(subclassInstance: TaxConsequenceTooltipDetails) {
                dialogComponent.showDialog(
                    BottomSheet.with()
                        .title(header)
                        .description(body.joinToString("\n\n"))
                        .customViewBelowDescription { activity ->
                          val view = TaxConsequenceBottomSheetView(activity)
                          // Unlike the other two variants, ctaText is passed as is, possibly null,
                          // and a click lambda is always supplied; it does nothing when ctaUrl is
                          // null and makes no email check.
                          view.setTaxConsequenceDetails(
                              subclassInstance,
                              ctaText,
                          ) {
                            ctaUrl?.let { linkLauncher.launchLinkWithChromeTabs(it) }
                          }
                          view
                        }
                        .build())
              }

              override fun visit(subclassInstance: TaxWithholdingTooltipDetails) {
                dialogComponent.showDialog(
                    BottomSheet.with()
                        .title(header)
                        .description(body.joinToString("\n\n"))
                        .customViewBelowDescription { activity ->
                          val view = TaxWithholdingBottomSheetView(activity)
                          // Same handling as the gains/losses sheet: an empty text or link, or a
                          // link that emailSender does not treat as email, leaves followLink null.
                          val text = ctaText.orEmpty()
                          val link = ctaUrl.orEmpty()
                          // Only email links get a click action
                          val followLink: (() -> Unit)? =
                              if (text.isNotEmpty() &&
                                  link.isNotEmpty() &&
                                  emailSender.isEmailLink(link)) {
                                { emailSender.sendEmailTo(arrayOf(emailSender.getEmailRecipient(link))) }
                              } else {
                                null
                              }
                          view.setData(subclassInstance, text, followLink)
                          view
                        }
                        .build(),
                )
              }

              // Reached only for a variant with no typed override above; error throws
              // IllegalStateException out of show, since the empty default variant was already
              // filtered out before the visit.
              override fun visitDefault(instance: ReviewMetadatumTooltipDetails) {
                error("Tooltip default should been handle by details == null case")
              }
            },
        )
        // Returns from show so that the plain sheet below is not also displayed after a typed
        // sheet.
        return
      }

  // One Learn more action is built only for a non-null, non-empty ctaUrl, and the !! in its lambda
  // relies on this check; a null or empty URL yields a sheet with no buttons.
  val actions =
      if (ctaUrl.isNullOrEmpty()) {
        emptyList()
      } else {
        listOf(
            ToolkitAction(
                text = context.getString(R.string.common_learn_more),
                emphasis = ButtonEmphasis.DEFAULT,
                action = { linkLauncher.launchLinkWithChromeTabs(ctaUrl!!) },
            ),
        )
      }

  dialogComponent.showDialog(
      BottomSheet.with()
          .title(header)
          .description(body.joinToString("\n"))
          .actions(actions)
          .build())
}
