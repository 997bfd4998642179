/*
 * Drives a joint access invite from token check to acceptance. Each token, from creation or from
 * an accept deep link, is validated behind a loading screen, and the response type picks an error
 * step, signup, an upgrade blocker or an immediate exit. Signup leads to password setup, then SMS
 * MFA setup, and MFA completion replaces the whole backstack with the accept journey. Screens move
 * through the navigator inherited from SimpleJourney, and mfaInvitationToken carries the token
 * from password setup to the MFA callback.
 */
package com.tortarix.jointaccess.ui.verifyinvite

import android.content.Context
import com.squareup.otto.Bus
import com.tortarix.Mockable
import com.tortarix.api.v1.SuspendApi
import com.tortarix.auth.UserLogOutEvent
import com.tortarix.deeplink.DeepLink
import com.tortarix.deeplink.DeepLinkHandler
import com.tortarix.jointaccess.ui.accept.JointAccessInviteErrorType
import com.tortarix.jointaccess.ui.verifyinvite.error.JointAccessVerifyInviteErrorResult
import com.tortarix.jointaccess.ui.verifyinvite.error.JointAccessVerifyInviteErrorStep
import com.tortarix.jointaccess.ui.verifyinvite.error.JointAccessVerifyInviteErrorStepFactory
import com.tortarix.jointaccess.ui.verifyinvite.signup.JointAccessSetupPasswordResult
import com.tortarix.jointaccess.ui.verifyinvite.signup.JointAccessSetupPasswordStepFactory
import com.tortarix.jointaccess.ui.verifyinvite.signup.JointAccountSignupResult
import com.tortarix.jointaccess.ui.verifyinvite.signup.JointAccountSignupStepFactory
import com.tortarix.magellan.Direction
import com.tortarix.magellan.core.Navigable
import com.tortarix.magellan.core.SimpleJourney
import com.tortarix.magellan.navigation.NavigableCompat
import com.tortarix.magellan.navigation.NavigationEvent
import com.tortarix.magellan.transitions.CrossfadeTransition
import com.tortarix.magellan.transitions.DefaultTransition
import com.tortarix.metrics.EventCustomProperties
import com.tortarix.model.AbstractJointAccessInvitationAcceptValidationResponse
import com.tortarix.navigation.GenericLoadingPortal
import com.tortarix.navigation.JointAccessInviteAcceptTypeForAmplitudeMetric
import com.tortarix.navigation.JointAccessPortal
import com.tortarix.navigation.MfaAmplitudePageType
import com.tortarix.navigation.MfaSetupArgs
import com.tortarix.navigation.MfaSetupContext
import com.tortarix.navigation.MfaSetupPortal
import com.tortarix.ui.blocker.SoftAppUpgradeBlockerStepFactory
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import java.util.Deque

@Mockable
class JointAccessVerifyInviteJourney @AssistedInject constructor(
  private val jointAccountSignupStepFactory: JointAccountSignupStepFactory,
  private val jointAccessSetupPasswordStep: JointAccessSetupPasswordStepFactory,
  private val jointAccessVerifyInviteErrorStepFactory: JointAccessVerifyInviteErrorStepFactory,
  private val softAppUpgradeBlockerStepFactory: SoftAppUpgradeBlockerStepFactory,
  private val mfaSetupPortal: MfaSetupPortal,
  private val jointAccessPortal: JointAccessPortal,
  private val genericLoadingPortal: GenericLoadingPortal,
  private val api: SuspendApi,
  private val bus: Bus,
  @Assisted private val invitationToken: String,
  @Assisted private val exitJourney: () -> Unit
) : SimpleJourney(), DeepLinkHandler {
  /**
   * Starts as the constructor token and is set again when password setup asks for MFA, so the MFA
   * callback accepts the token that went through that setup, which may come from a later deep
   * link.
   */
  private var mfaInvitationToken: String = invitationToken

  override fun onCreate(context: Context) {
    // Validation starts as soon as the journey is created, using the constructor token.
    handleDeeplink(invitationToken)
  }

  /**
   * Returns true only for invite-accept links, after restarting validation with that link's code;
   * any other link returns false and is left alone.
   */
  override fun handleDeepLink(deepLink: DeepLink): Boolean {
    return if (deepLink is DeepLink.JointAccessInviteAccept) {
      handleDeeplink(deepLink.inviteCode)
      true
    } else {
      false
    }
  }

  /**
   * The parameter hides the constructor property, so every lambda below captures the token of this
   * run, not the first one.
   */
  private fun handleDeeplink(invitationToken: String) {
    // load calls the validation API; on success the response subtype picks the next step: expired
    // goes to the inactive-invite error, invalid user to the incorrect-email error, pending user
    // to signup, valid user ends the journey without navigating, and the empty default opens the
    // soft upgrade blocker.
    val loadingNavigable = genericLoadingPortal.getLoadingNavigableWithSideEffect(
      load = {
        api.validateJointAccessInvitationAccept(invitationToken)
      },
      onSuccessSideEffect = { valid ->
        when (valid) {
          is AbstractJointAccessInvitationAcceptValidationResponse.ExpiredJointAccessInvitationAcceptValidationResponse -> navigator.goTo(
            getErrorStep(JointAccessInviteErrorType.INVITE_INACTIVE)
          )
          is AbstractJointAccessInvitationAcceptValidationResponse.InvalidUserJointAccessInvitationAcceptValidationResponse -> navigator.goTo(
            getErrorStep(JointAccessInviteErrorType.INCORRECT_EMAIL)
          )
          is AbstractJointAccessInvitationAcceptValidationResponse.PendingUserJointAccessInvitationAcceptValidationResponse -> navigator.goTo(
            getJointAccessSignUpStep(invitationToken)
          )
          is AbstractJointAccessInvitationAcceptValidationResponse.ValidUserJointAccessInvitationAcceptValidationResponse -> exitJourney()
          is AbstractJointAccessInvitationAcceptValidationResponse.DefaultEmptyAbstractJointAccessInvitationAcceptValidationResponse -> navigator.goTo(
            softAppUpgradeBlockerStepFactory.createSoftAppUpgradeBlockerStep(null)
          )
        }
      }
    )
    // The loading screen is shown first, with a crossfade; the side effect above navigates on from
    // it once the response arrives.
    navigator.goTo(loadingNavigable, CrossfadeTransition())
  }

  /**
   * Signup Exit ends the whole journey; SetupPassword opens password setup with the same token.
   */
  private fun getJointAccessSignUpStep(invitationToken: String): Navigable =
    jointAccountSignupStepFactory.create { result ->
      when (result) {
        JointAccountSignupResult.Exit -> exitJourney()
        JointAccountSignupResult.SetupPassword -> navigator.goTo(getJointAccessSetupPasswordStep(invitationToken))
      }
    }

  private fun getJointAccessSetupPasswordStep(invitationToken: String): Navigable =
    jointAccessSetupPasswordStep.create(invitationToken) { result ->
      when (result) {
        // Exit here goes back one screen instead of ending the journey.
        JointAccessSetupPasswordResult.Exit -> navigator.goBack()
        JointAccessSetupPasswordResult.SetupMfa -> {
          // Stored before the MFA screen is built because its completion lambda reads this
          // property, not a parameter.
          mfaInvitationToken = invitationToken
          // Clearing the backstack keeps Back from returning to signup or password setup once MFA
          // begins.
          resetBackstackFromNavigable(getMfaSetupScreen())
        }
      }
    }

  /**
   * The MFA screen reports metrics under the release code and new-user context; its completion
   * lambda swaps the backstack for the accept journey, tagged as a new-user accept and sharing
   * this journey's exit callback.
   */
  private fun getMfaSetupScreen(): Navigable =
    mfaSetupPortal.createMfaSetupSmsNavigable(
      MfaSetupArgs(
        MfaSetupContext(
          MFA_METRICS_FEATURE_RELEASE_CODE,
          MfaAmplitudePageType.JOINT_ACCESS_SIGN_UP,
          EventCustomProperties.with().context(NEW_USER).build()
        )
      ) {
        // Uses the token that went through signup and password setup.
        val jointAccessAcceptJourney = jointAccessPortal.getJointAccessAcceptJourney(
          invitationToken = mfaInvitationToken,
          jointAccessInviteAcceptTypeForAmplitudeMetric = JointAccessInviteAcceptTypeForAmplitudeMetric.NEW_USER,
          exitJourney = exitJourney
        )
        resetBackstackFromNavigable(jointAccessAcceptJourney)
      }
    )

  /**
   * Exit ends the journey; Logout only posts a UserLogOutEvent on the bus and leaves navigation
   * here unchanged.
   */
  private fun getErrorStep(errorType: JointAccessInviteErrorType): JointAccessVerifyInviteErrorStep =
    jointAccessVerifyInviteErrorStepFactory.create(
      errorType = errorType,
      onResult = { result ->
        when (result) {
          JointAccessVerifyInviteErrorResult.Exit -> exitJourney()
          JointAccessVerifyInviteErrorResult.Logout -> {
            bus.post(UserLogOutEvent())
          }
        }
      }
    )

  /**
   * Navigates forward after emptying the deque and pushing one event with a default transition, so
   * the given navigable becomes the only entry; the cast throws ClassCastException unless it is a
   * NavigableCompat.
   */
  private fun JointAccessVerifyInviteJourney.resetBackstackFromNavigable(navigable: Navigable) {
    navigator.navigate(Direction.FORWARD) { backstack: Deque<NavigationEvent> ->
      backstack.clear()
      DefaultTransition().also {
        backstack.push(
          NavigationEvent(
            navigable as NavigableCompat,
            it
          )
        )
      }
    }
  }

  companion object {
    private const val MFA_METRICS_FEATURE_RELEASE_CODE = "JOINT_ACCESS_R4_OPS_METRICS"
    private const val NEW_USER = "new-user"
  }
}
