/*
 * Shows a dialog through the step. When a click target is known, it first publishes a link-click
 * event marked as a modal launcher from source "rewards-hub".
 */
package com.tortarix.rewards

import com.tortarix.magellan.DialogCreator
import com.tortarix.metrics.EventCustomProperties
import com.tortarix.metrics.EventLinkClick

internal class DialogLinkHandler(
  private val step: RewardsHubStep
) : (DialogCreator, String?) -> Unit {
  override fun invoke(
    dialogCreator: DialogCreator,
    clickTargetElement: String?
  ) {
    // A null target skips only the metrics event; the dialog is still shown.
    if (clickTargetElement != null) {
      step.productMetricsPublisher.publishEventModel(
        EventLinkClick.with()
          .targetElement(clickTargetElement)
          .clickType(EventLinkClick.ClickTypeEnum.MODAL_LAUNCHER)
          .customProps(EventCustomProperties.with().source("rewards-hub").build())
          .build())
    }
    step.dialogComponent.showDialog(dialogCreator)
  }
}
