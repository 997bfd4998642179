/*
 * Shows the legal-chapter intro screen of the new-account signup flow and moves the applicant
 * forward. onShow hides the toolbar, publishes page-view and impression metrics, and picks the
 * illustration and texts from whether the account is joint and which person flow is running. It
 * then wires the back and next buttons. next() publishes submit metrics, then either hands off to
 * the journey when one was supplied, or marks the legal chapter as seen on the account request and
 * asks the signup portal for the next requirement. Both paths run as coroutines in shownScope.
 */
package com.tortarix.signup.ui.newaccount

import android.content.Context

import com.tortarix.Mockable
import com.tortarix.api.v1.SuspendApi
import com.tortarix.magellan.NavigatorWrapper
import com.tortarix.magellan.core.Step
import com.tortarix.mainactivity.ToolbarConfig
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.metrics.EventCustomProperties
import com.tortarix.metrics.EventLinkClick
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.metrics.PageCategory
import com.tortarix.metrics.PageName
import com.tortarix.metrics.ProductMetricsPublisherFactory
import com.tortarix.metrics.WebStandardPayload
import com.tortarix.model.AbstractAccountOwnerPersonFields
import com.tortarix.model.AccountOwnerPersonFields
import com.tortarix.model.account.isJoint
import com.tortarix.navigation.SignUpPortal
import com.tortarix.signup.R
import com.tortarix.signup.databinding.SignupLegalIntroBinding
import com.tortarix.ui.newaccount.NewAccountContext
import com.tortarix.ui.newaccount.customPropertiesForMifuEventPublishing
import com.tortarix.ui.toolkit.image.MulticolorDrawable

import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

import kotlinx.coroutines.launch

@Mockable
class LegalIntroStep @AssistedInject
constructor(
  private val opsMetricsPublisher: OpsMetricsPublisher,
  private val navigatorWrapper: NavigatorWrapper,
  private val suspendApi: SuspendApi,
  private val signUpPortal: SignUpPortal,
  private val productMetricsPublisherFactory: ProductMetricsPublisherFactory,
  private val toolbarHelper: ToolbarHelper,
  @Assisted private val journey: NewAccountAbstractPersonJourney?,
  @Assisted private val newAccountContext: NewAccountContext,
  @Assisted private val metricName: String,
  @Assisted private val personFlow: PersonFlowVersion
) : Step<SignupLegalIntroBinding>(
  inflate = SignupLegalIntroBinding::inflate
) {
  // Built on first use, so the factory is called at most once per step instance.
  private val productMetricsPublisher by lazy {
    productMetricsPublisherFactory.create(
      pageCategory = PageCategory("signup-funnel"),
      pageName = PageName("mifu-ls-chapter")
    )
  }

  override fun onCreate(context: Context) {
    super.onCreate(context)
  }

  override fun onShow(context: Context, binding: SignupLegalIntroBinding) {
    toolbarHelper.setToolbarConfig(
      ToolbarConfig(
        shown = false
      )
    )
    // Merges the shared new-account properties with the owner detail; a null journey passes a null
    // owner detail.
    val customProps =
      EventCustomProperties
        .with(newAccountContext.customPropertiesForMifuEventPublishing)
        .signupOwnerDetail(journey?.signupOwnerDetail)
        .build()
    productMetricsPublisher.publishPageView(customProps)

    // Two ops events are sent: a generic legal-chapter view, and one under the caller-supplied
    // metricName tagged with the account request id.
    opsMetricsPublisher.publishEventWithPayload(
      "application-flow",
      "legal-chapter",
      WebStandardPayload("view", "impression")
    )

    opsMetricsPublisher.publishEventWithPayload(
      "application-flow",
      metricName,
      WebStandardPayload(
        "legal-intro",
        "impression",
        mapOf("accountRequestId" to newAccountContext.accountRequestId)
      )
    )

    // Joint accounts get a separate illustration per person flow; all other account types share
    // one image.
    if (newAccountContext.accountType.isJoint()) {
      binding.screenImage.imageDrawable = 
        when (personFlow) {
          PersonFlowVersion.PRIMARY -> {
            MulticolorDrawable(R.drawable.signup_legal_intro_joint_primary_multicolor)
          }

          PersonFlowVersion.SECONDARY -> {
            MulticolorDrawable(R.drawable.signup_legal_intro_joint_secondary_multicolor)
          }
        }
      
    } else {
      binding.screenImage.imageDrawable = 
        MulticolorDrawable(R.drawable.signup_legal_intro_multicolor)
      
    }

    // A joint primary owner keeps the usual primary title but gets joint-specific content; the
    // secondary owner gets the same texts whether or not the account is joint.
    if (personFlow == PersonFlowVersion.PRIMARY && newAccountContext.accountType.isJoint()) {
      binding.legalTitle.text =
        context.getString(R.string.signup_new_account_primary_account_owner_legal_title)
      binding.legalContent.text =
        context.getString(R.string.signup_new_account_primary_account_owner_of_joint_account_legal_content)
    } else if (personFlow == PersonFlowVersion.PRIMARY) {
      binding.legalTitle.text =
        context.getString(R.string.signup_new_account_primary_account_owner_legal_title)
      binding.legalContent.text =
        context.getString(R.string.signup_new_account_primary_account_owner_legal_content)
    } else if (personFlow == PersonFlowVersion.SECONDARY) {
      binding.legalTitle.text =
        context.getString(R.string.signup_new_account_secondary_account_owner_legal_title)
      binding.legalContent.text =
        context.getString(R.string.signup_new_account_secondary_account_owner_legal_content)
    }
    // With no recorded account-type screen, back returns to the dashboard root; otherwise it jumps
    // single-top to that screen.
    binding.navigationBar.setupForNewAccountFlow {
      if (newAccountContext.accountTypeScreenReferenceForBackNavigation == null) {
        navigatorWrapper.goBackToDashboardRoot()
      } else {
        try {
          // Reached only after the null check above has found a reference.
          navigatorWrapper.goToSingleTop(newAccountContext.accountTypeScreenReferenceForBackNavigation!!)
        } catch (e: IllegalStateException) {
          // If the starting screen can't be reached, report it and fall back to the dashboard.
          opsMetricsPublisher.publishEvent(
            this,
            "LegalIntroStepFailureToNavigateBackToStartingScreen"
          )
          navigatorWrapper.goBackToDashboardRoot()
        }
      }
    }
    binding.next.setPrimaryOnClickListener { next() }
  }

  // Clears the journey's legal-chapter state before default back handling; nothing is reset when
  // there is no journey.
  override fun onBackPressed(): Boolean {
    journey?.resetLegalChapter()
    return super.onBackPressed()
  }

  fun next() {
    opsMetricsPublisher.publishEventWithPayload(
      "application-flow",
      metricName,
      WebStandardPayload(
        "legal-intro",
        "submit",
        mapOf("accountRequestId" to newAccountContext.accountRequestId)
      )
    )
    // Same custom properties as the page view, sent as a NEXT click on the legal-steps element.
    val linkClickEvent = EventLinkClick.with()
      .targetElement("legal-steps")
      .clickType(EventLinkClick.ClickTypeEnum.NEXT)
      .customProps(
        EventCustomProperties
          .with(newAccountContext.customPropertiesForMifuEventPublishing)
          .signupOwnerDetail(journey?.signupOwnerDetail)
          .build()
      )
      .build()
    productMetricsPublisher.publishEventModel(linkClickEvent)

    if (journey != null) {
      // The result of continuing the chapter decides the slide transition the journey performs.
      shownScope.launch {
        val result = journey.legalChapterContinue()
        journey.handleSlideTransitionPersonFlowResult(result)
      }
    } else {
      // Without a journey, the seen flag is written to the primary or secondary owner; a null
      // accountRequestId makes the !! throw inside the coroutine.
      shownScope.launch {
        when (personFlow) {
          PersonFlowVersion.PRIMARY -> {
            suspendApi.addAccountOwnerPersonToAccountRequest(
              newAccountContext.accountRequestId!!,
              AccountOwnerPersonFields.with()
                .hasSeenLegalChapterScreen(true).build()
            )
          }

          PersonFlowVersion.SECONDARY -> {
            suspendApi.addSecondaryAccountOwnerToAccountRequest(
              newAccountContext.accountRequestId!!,
              AbstractAccountOwnerPersonFields.SecondaryAccountOwnerPersonFields.with()
                .hasSeenLegalChapterScreen(true).build()
            )
          }
        }
        // Runs only after the API call above has returned; if that call throws, the portal is
        // never asked.
        signUpPortal.handleNewAccountOpeningRequirement(newAccountContext)
      }
    }
  }
}
