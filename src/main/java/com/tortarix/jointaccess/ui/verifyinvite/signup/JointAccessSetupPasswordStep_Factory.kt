/*
 * Builds JointAccessSetupPasswordStep instances from six Provider-supplied dependencies plus a
 * per-call invitation token and result callback. get resolves each provider when it is called,
 * then passes everything to newInstance, which calls the step constructor in the same argument
 * order. create only stores the providers, so nothing is resolved until get runs.
 */
package com.tortarix.jointaccess.ui.verifyinvite.signup

import com.tortarix.authentication.AuthenticationHelper
import com.tortarix.authentication.RobotDetector
import com.tortarix.links.LinkLauncher
import com.tortarix.metrics.ProductMetricsPublisherFactory
import com.tortarix.toaster.Toaster
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope

public class JointAccessSetupPasswordStep_Factory(
  private val parentScope: Provider<CoroutineScope>,
  private val productMetricsPublisherFactory: Provider<ProductMetricsPublisherFactory>,
  private val linkLauncher: Provider<LinkLauncher>,
  private val robotDetector: Provider<RobotDetector>,
  private val authenticationHelper: Provider<AuthenticationHelper>,
  private val toaster: Provider<Toaster>,
) {
  /**
   * Each call reads every provider again. Whether that yields a new or shared object depends on
   * how each Provider was bound, not on this class.
   */
  public fun get(invitationToken: String, onResult: (JointAccessSetupPasswordResult) -> Unit):
      JointAccessSetupPasswordStep = newInstance(parentScope.get(),
      productMetricsPublisherFactory.get(), linkLauncher.get(), robotDetector.get(),
      authenticationHelper.get(), toaster.get(), invitationToken, onResult)

  public companion object {
    @JvmStatic
    public fun create(
      parentScope: Provider<CoroutineScope>,
      productMetricsPublisherFactory: Provider<ProductMetricsPublisherFactory>,
      linkLauncher: Provider<LinkLauncher>,
      robotDetector: Provider<RobotDetector>,
      authenticationHelper: Provider<AuthenticationHelper>,
      toaster: Provider<Toaster>,
    ): JointAccessSetupPasswordStep_Factory = JointAccessSetupPasswordStep_Factory(parentScope,
        productMetricsPublisherFactory, linkLauncher, robotDetector, authenticationHelper, toaster)

    // Argument order must match the JointAccessSetupPasswordStep constructor: the six dependencies
    // first, then the token and callback.
    @JvmStatic
    public fun newInstance(
      parentScope: CoroutineScope,
      productMetricsPublisherFactory: ProductMetricsPublisherFactory,
      linkLauncher: LinkLauncher,
      robotDetector: RobotDetector,
      authenticationHelper: AuthenticationHelper,
      toaster: Toaster,
      invitationToken: String,
      onResult: (JointAccessSetupPasswordResult) -> Unit,
    ): JointAccessSetupPasswordStep = JointAccessSetupPasswordStep(parentScope,
        productMetricsPublisherFactory, linkLauncher, robotDetector, authenticationHelper, toaster,
        invitationToken, onResult)
  }
}
