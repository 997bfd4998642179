/*
 * Builds error steps by pairing Provider-supplied services with the assisted error type and
 * callback. get asks each Provider for its service at call time, then hands everything to
 * newInstance, which calls the step constructor.
 */
package com.tortarix.jointaccess.ui.verifyinvite.error

import com.tortarix.authentication.UserInfoManager
import com.tortarix.jointaccess.ui.accept.JointAccessInviteErrorType
import com.tortarix.metrics.ProductMetricsPublisherFactory
import javax.inject.Provider

public class JointAccessVerifyInviteErrorStep_Factory {
  private val productMetricsPublisherFactory: Provider<ProductMetricsPublisherFactory>

  private val userInfoManager: Provider<UserInfoManager>

  public constructor(
    productMetricsPublisherFactory: Provider<ProductMetricsPublisherFactory>,
    userInfoManager: Provider<UserInfoManager>,
  ) {
    this.productMetricsPublisherFactory = productMetricsPublisherFactory
    this.userInfoManager = userInfoManager
  }

  /**
   * Each Provider is queried once per step. Whether steps share a publisher factory or user info
   * manager depends on how those Providers are bound.
   */
  public fun get(errorType: JointAccessInviteErrorType,
      onResult: (JointAccessVerifyInviteErrorResult) -> Unit): JointAccessVerifyInviteErrorStep =
      newInstance(productMetricsPublisherFactory.get(), userInfoManager.get(), errorType, onResult)

  public companion object {
    @JvmStatic
    public fun create(productMetricsPublisherFactory: Provider<ProductMetricsPublisherFactory>,
        userInfoManager: Provider<UserInfoManager>): JointAccessVerifyInviteErrorStep_Factory = JointAccessVerifyInviteErrorStep_Factory(productMetricsPublisherFactory, userInfoManager)

    @JvmStatic
    public fun newInstance(productMetricsPublisherFactory: ProductMetricsPublisherFactory,
        userInfoManager: UserInfoManager, errorType: JointAccessInviteErrorType,
        onResult: (JointAccessVerifyInviteErrorResult) -> Unit): JointAccessVerifyInviteErrorStep =
        JointAccessVerifyInviteErrorStep(productMetricsPublisherFactory, userInfoManager, errorType,
        onResult)
  }
}
