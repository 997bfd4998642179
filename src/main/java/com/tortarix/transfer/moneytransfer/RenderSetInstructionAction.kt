/*
 * Runs the full-balance withdrawal action for a set-instruction step, choosing between submitting
 * at once and first showing a confirmation sheet. Each click and impression is published through
 * the step's product metrics publisher.
 */
package com.tortarix.transfer.moneytransfer

import com.tortarix.basis.ui.ButtonEmphasis.PRIMARY
import com.tortarix.basis.ui.containers.ToolkitAction
import com.tortarix.metrics.EventLinkClick
import com.tortarix.metrics.EventLinkClick.ClickTypeEnum.MODAL_LAUNCHER
import com.tortarix.metrics.EventLinkClick.ClickTypeEnum.NEXT
import com.tortarix.metrics.EventModalImpression
import com.tortarix.model.TransferIntentStep.SetInstructionTransferIntentStep
import com.tortarix.views.BottomSheet

internal class RenderSetInstructionAction(
  private val transferStep: SetInstructionTransferIntentStep,
  private val step: OneTransferSetupStep,
) : () -> Unit {

  /**
   * Both branches end in a Unit call, so the if-expression can serve as the body.
   */
  override fun invoke() =
    if (transferStep.customAction?.details == null) {
      // With no custom action details, only the NEXT click is recorded before submitting.
      step.productMetricsPublisher.publishEventModel(
        EventLinkClick.with()
          .targetElement("transfer-withdraw-full-balance-continue-cta")
          .clickType(NEXT)
          .build(),
      )
      step.submitFullWithdrawRequest()
    } else {
      // With details present, a modal-launcher click is recorded, then an impression whose source
      // names that launcher.
      step.productMetricsPublisher.publishEventModel(
        EventLinkClick.with()
          .targetElement("transfer-withdraw-full-balance-cta")
          .clickType(MODAL_LAUNCHER)
          .build(),
      )
      step.productMetricsPublisher.publishEventModel(
        EventModalImpression.with()
          .targetElement("transfer-withdraw-full-balance-modal")
          .modalSource("transfer-withdraw-full-balance-cta:modal-launcher")
          .build(),
      )
      // The sheet uses the details header as its title and joins the body lines with newlines, so
      // ["A", "B"] becomes "A\nB". Its one primary Continue action records the same NEXT click as
      // the direct path, then submits. Reading the Continue label needs the step's view to exist.
      step.dialogComponent.showDialog(
        BottomSheet.with()
          .title(transferStep.customAction!!.details!!.header)
          .description(transferStep.customAction!!.details!!.body.joinToString("\n"))
          .actions(
            ToolkitAction(
              step.view!!.context.getString(com.tortarix.common.R.string.common_continue),
              PRIMARY,
              action = {
                step.productMetricsPublisher.publishEventModel(
                  EventLinkClick.with()
                    .targetElement("transfer-withdraw-full-balance-continue-cta")
                    .clickType(NEXT)
                    .build(),
                )
                step.submitFullWithdrawRequest()
              },
            ),
          )
          .build(),
      )
    }
}
