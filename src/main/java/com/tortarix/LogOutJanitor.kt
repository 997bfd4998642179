/*
 * Clears per-user state on logout by running each collaborator's clearing step in a fixed sequence
 * inside cleanUp. The class keeps no mutable state of its own, only the injected collaborators.
 */
package com.tortarix

import com.tortarix.auth.ui.lock.SecurityPromotionManager
import com.tortarix.authentication.AuthenticationHelper
import com.tortarix.authentication.LockHelper
import com.tortarix.authentication.UserInfoManager
import com.tortarix.crash.Breadcrumb
import com.tortarix.crash.CrashReporter
import com.tortarix.link.LinkCoordinator
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.metrics.ProductEventClient
import com.tortarix.repository.CalloutsRepository
import com.tortarix.repository.RepositoryManager
import dagger.Reusable
import javax.inject.Inject

@Reusable
class LogOutJanitor
@Inject
constructor(
    private val crashReporter: CrashReporter,
    private val userInfoManager: UserInfoManager,
    private val opsMetricsPublisher: OpsMetricsPublisher,
    private val authenticationHelper: AuthenticationHelper,
    private val securityPromotionManager: SecurityPromotionManager,
    private val productEventClient: ProductEventClient,
    private val lockHelper: LockHelper,
    private val linkCoordinator: LinkCoordinator,
    private val calloutsRepository: CalloutsRepository,
    private val repositoryManager: RepositoryManager
) {
  suspend fun cleanUp() {
    crashReporter.recordBreadcrumb(
        Breadcrumb.Debug(MainActivity::class.java.simpleName, "CLEAR userInfo called from cleanupOnLogout()"))
    // Detaches tracking from the user before userInfoManager clears the user info itself.
    productEventClient.removeUserInfoFromTracking()
    userInfoManager.clear()
    // Pending ops metrics are sent to the API before authenticationHelper.logout() runs.
    opsMetricsPublisher.publishEventsToApi()
    authenticationHelper.logout()
    securityPromotionManager.clearHasSeenSecurityPromotion()
    lockHelper.logout()
    linkCoordinator.clear()
    calloutsRepository.clear()
    repositoryManager.invalidate()
    // Runs last, so the breadcrumb recorded at the start is discarded with the rest; if any
    // earlier step throws, every remaining step, this one included, is skipped.
    crashReporter.clearBreadcrumbs()
  }
}
