/*
 * Shows the account-closure hub screen: a Compose list of the user's account overviews, with
 * actions to read transfer instructions, email support, open an account's dashboard or closure
 * flow, or leave. Each time the step is shown, it publishes a page view and binds the content to
 * uiState. It then fetches overviews in the lifecycle-bound shown scope and writes the result into
 * uiState, which moves the screen off Loading. The contact-support, dashboard and closure handlers
 * publish a link-click event before delegating to an injected collaborator or callback;
 * viewInstructions and exit publish nothing.
 */
package com.tortarix.userprofile.ui.closeaccount

import android.content.Context
import com.squareup.anvil.annotations.optional.ForScope
import com.tortarix.Mockable
import com.tortarix.api.v1.SuspendApi
import com.tortarix.avro.toAccountSubtypeAvroEnum
import com.tortarix.composeui.Loadable
import com.tortarix.composeui.magellan.ComposeStep
import com.tortarix.composeui.toLoadable
import com.tortarix.di.AppScope
import com.tortarix.email.EmailSender
import com.tortarix.links.LinkLauncher
import com.tortarix.magellan.coroutines.ShownLifecycleChildScope
import com.tortarix.magellan.lifecycle.attachFieldToLifecycle
import com.tortarix.metrics.EventCustomProperties
import com.tortarix.metrics.EventLinkClick
import com.tortarix.metrics.PageCategory
import com.tortarix.metrics.PageName
import com.tortarix.metrics.ProductMetricsPublisherFactory
import com.tortarix.model.AbstractAccountOverview
import com.tortarix.model.AbstractAccountOverviews
import com.tortarix.repository.RepositoryManager
import com.tortarix.ui.toolkit.databinding.ComposeViewBinding
import com.tortarix.userprofile.R
import com.tortarix.userprofile.ui.closeaccount.composable.CloseAccounts
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

@Mockable
open class CloseAccountStep @AssistedInject constructor(
  @ForScope(AppScope::class)
  parentScope: CoroutineScope,
  productMetricsPublisherFactory: ProductMetricsPublisherFactory,
  private val repository: RepositoryManager,
  val linkLauncher: LinkLauncher,
  val emailSender: EmailSender,
  @Assisted("goToAccountDashboard")
  val goToAccountDashboard: (AbstractAccountOverview) -> Unit,
  @Assisted("goToAccountClosure")
  val goToAccountClosure: (AbstractAccountOverview) -> Unit,
  @Assisted("onResult")
  val onResult: (CloseAccountResult) -> Unit,
) : ComposeStep() {

  /**
   * Help article opened in a Chrome custom tab by the viewInstructions action.
   */
  val transferSecuritiesFaq =
    "https://support.example/hc/en-us/articles/115003462743-Can-I-transfer-the-securities-in-my-account-to-another-firm"

  /**
   * Starts as Loading and is overwritten by each fetch launched in onShow; setLoadableContent
   * renders from it.
   */
  private val uiState = MutableStateFlow<Loadable<AbstractAccountOverviews>>(Loadable.Loading())
  /**
   * Scope derived from the app-wide parentScope and attached to this step's lifecycle; onShow
   * launches the overview fetch in it.
   */
  private val shown by attachFieldToLifecycle(ShownLifecycleChildScope(this, parentScope))
  /**
   * Built lazily on first use in onShow, so every event from this step carries the account_closure
   * category and the account_closure_hub page name.
   */
  internal val productMetricsPublisher by lazy {
    productMetricsPublisherFactory.create(
      pageCategory = PageCategory("account_closure"),
      pageName = PageName("account_closure_hub"),
    )
  }

  /**
   * Runs on every show, but uiState is not reset here, so a re-shown step keeps displaying the
   * previous result until the new fetch finishes.
   */
  override fun onShow(context: Context, binding: ComposeViewBinding) {
    productMetricsPublisher.publishPageView()
    setLoadableContent(
      loadable = uiState,
    ) {
      // The outer it is the loaded overview list; inside the dashboard and closure handlers, it is
      // the tapped account, whose type becomes the event's account subtype before the matching
      // callback runs.
      CloseAccounts(
        UiState(
          accountOverviews = it,
          viewInstructions = {
            linkLauncher.launchLinkWithChromeTabs(transferSecuritiesFaq)
          },
          contactSupport = {
            productMetricsPublisher.publishEventModel(
              EventLinkClick.with()
                .targetElement("account_closure_contact_support")
                .clickType(EventLinkClick.ClickTypeEnum.NEXT)
                .build()
            )
            emailSender.sendEmailToSupport(
              emailSubject = context.getString(R.string.user_profile_close_account_email_subject),
              emailBody = context.getString(R.string.user_profile_close_account_email_body),
            )
          },
          goToAccountDashboard = {
            productMetricsPublisher.publishEventModel(
              EventLinkClick.with()
                .targetElement("account_closure_account")
                .clickType(EventLinkClick.ClickTypeEnum.NEXT)
                .customProps(
                  EventCustomProperties.with()
                    .accountSubtype(it.accountType.toAccountSubtypeAvroEnum())
                    .build()
                )
                .build()
            )
            goToAccountDashboard(it)
          },
          goToAccountClosure = {
            productMetricsPublisher.publishEventModel(
              EventLinkClick.with()
                .targetElement("account_closure_account")
                .clickType(EventLinkClick.ClickTypeEnum.NEXT)
                .customProps(
                  EventCustomProperties.with()
                    .accountSubtype(it.accountType.toAccountSubtypeAvroEnum())
                    .build()
                )
                .build()
            )
            goToAccountClosure(it)
          },
          exit = {
            onResult(CloseAccountResult.Exit)
          },
        ),
      )
    }
    // Launched after the content is bound, so the screen first renders Loading; toLoadable turns
    // the endpoint response into the Loadable stored in uiState.
    shown.launch {
      uiState.value = repository
        .getRepositoryForEndpoint(SuspendApi::getAccountOverviews2)
        .execute()
        .toLoadable()
    }
  }
}
