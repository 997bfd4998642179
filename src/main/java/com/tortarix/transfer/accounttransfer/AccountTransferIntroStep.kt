/*
 * Shows the intro page of the account transfer flow as a Compose step and reports the user's
 * choice through the assisted onResult callback, passing itself as the Navigable. In onShow it
 * logs a page view, then sets a toolbar with back navigation and a close icon above the intro
 * content. Confirm logs a click event and then continues, close exits, and learn more opens a help
 * article through the link launcher.
 */
package com.tortarix.transfer.accounttransfer

import android.content.Context
import com.tortarix.Mockable
import com.tortarix.basis.composeui.ToolkitPageNavigationBarParams
import com.tortarix.colorsystem.R as ColorSystemR
import com.tortarix.composeui.magellan.ComposeStep
import com.tortarix.composeui.toolbar.ToolbarStateFactory
import com.tortarix.links.LinkLauncher
import com.tortarix.magellan.core.Navigable
import com.tortarix.metrics.EventCustomProperties
import com.tortarix.metrics.EventLinkClick
import com.tortarix.metrics.PageCategory
import com.tortarix.metrics.PageName
import com.tortarix.metrics.ProductMetricsPublisher
import com.tortarix.metrics.ProductMetricsPublisherFactory
import com.tortarix.transfer.R
import com.tortarix.transfer.accounttransfer.composable.AccountTransferIntro
import com.tortarix.transfer.accounttransfer.composable.AccountTransferIntroUiState
import com.tortarix.ui.toolkit.databinding.ComposeViewBinding
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

@Mockable
class AccountTransferIntroStep @AssistedInject constructor(
  productMetricsPublisherFactory: ProductMetricsPublisherFactory,
  private val toolbarStateFactory: ToolbarStateFactory,
  private val linkLauncher: LinkLauncher,
  @Assisted private val baseCustomProperties: EventCustomProperties,
  @Assisted private val onResult: (AccountTransferIntroResult, Navigable) -> Unit,
) : ComposeStep() {

  /**
   * Built on first access, which is the page view in onShow, so the factory is not called when the
   * step is constructed; the category is the shared ACATS constant from the metrics extensions.
   */
  private val productMetricsPublisher: ProductMetricsPublisher by lazy {
    productMetricsPublisherFactory.create(
      pageCategory = PageCategory(ACATS_SCREEN_CATEGORY),
      pageName = PageName("ACATS-introduction-page"),
    )
  }

  override fun onShow(context: Context, binding: ComposeViewBinding) {
    productMetricsPublisher.publishPageView()

    setContentWithToolbar(
      toolbarStateFactory.createToolbarStateWithBackNavigation(
        title = context.getString(R.string.transfer_intro_screen_toolbar_title),
        actions = listOf(
          ToolkitPageNavigationBarParams.Action.Icon(
            iconRes = ColorSystemR.drawable.x_singlecolor,
          ) {
            // The close icon reports Exit directly and publishes no click event, unlike confirm.
            onResult(AccountTransferIntroResult.Exit, this@AccountTransferIntroStep)
          },
        ),
      ),
    ) {
      // Confirm publishes a NEXT link click tagged with the assisted base custom properties before
      // reporting Continue, so the event is sent before any navigation the callback starts; learn
      // more logs nothing.
      AccountTransferIntro(
        uiState = AccountTransferIntroUiState(
          learnMore = {
            onLearnMoreClicked()
          },
          confirm = {
            productMetricsPublisher.publishEventModel(
              EventLinkClick
                .with()
                .targetElement("ACATS-start-transfer-process")
                .clickType(EventLinkClick.ClickTypeEnum.NEXT)
                .customProps(baseCustomProperties)
                .build(),
            )
            onResult(AccountTransferIntroResult.Continue, this@AccountTransferIntroStep)
          },
        ),
      )
    }
  }

  fun onLearnMoreClicked() {
    linkLauncher.launchLink("https://support.example/articles/transfer-investments-from-another-brokerage")
  }
}
