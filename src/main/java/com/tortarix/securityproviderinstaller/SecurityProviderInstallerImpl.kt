/*
 * Updates the device security provider on a background dispatcher and turns the two Play services
 * failures into a result value. Installing and handling failures are separate steps.
 * installIfNeeded returns a Failure carrying the Play services error code, and the caller passes
 * its reason to handleInstallationFailure. That method either shows the Play services error dialog
 * or only records a metric. Each outcome publishes its event under the same metrics category.
 */
package com.tortarix.securityproviderinstaller

import android.content.Context
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.common.GooglePlayServicesRepairableException
import com.squareup.anvil.annotations.ContributesBinding
import com.tortarix.activityaccess.ActivityAccess
import com.tortarix.di.AppScope
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.security.SecurityProviderInstallationFailureReason
import com.tortarix.security.SecurityProviderInstallationResult
import com.tortarix.security.SecurityProviderInstaller
import dagger.Reusable
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * Request code passed along with the error dialog, so a result coming back to the activity can be
 * matched to it.
 */
const val GOOGLE_PLAY_ERROR_REQUEST_CODE = 777
private const val METRICS_CATEGORY = "SecurityProviderInstaller"

@ContributesBinding(
    scope = AppScope::class
)
@Reusable
class SecurityProviderInstallerImpl @Inject constructor(
    private val context: Context,
    private val activityAccess: ActivityAccess,
    private val providerInstaller: ProviderInstaller,
    private val googleApiAvailability: GoogleApiAvailability,
    private val opsMetricsPublisher: OpsMetricsPublisher,
    private val ioDispatcher: CoroutineDispatcher
) : SecurityProviderInstaller {
    /**
     * Runs the blocking install on ioDispatcher. Exceptions other than the two caught below
     * propagate to the caller unchanged.
     */
    public override suspend fun installIfNeeded(): SecurityProviderInstallationResult = withContext(ioDispatcher) {
        try {
            providerInstaller.installIfNeeded(context)
            // Reached only when the install returned without throwing, so a failed install never
            // publishes the success event.
            opsMetricsPublisher.publishEvent(
                METRICS_CATEGORY,
                "security-patch-success"
            )
            SecurityProviderInstallationResult.Success
        } catch (exception: GooglePlayServicesRepairableException) {
            // Keeps the connection status code so the caller can later decide how to react.
            SecurityProviderInstallationResult.Failure(
                SecurityProviderInstallationFailureReason.GooglePlayServicesRepairable(exception.connectionStatusCode)
            )
        } catch (exception: GooglePlayServicesNotAvailableException) {
            SecurityProviderInstallationResult.Failure(
                SecurityProviderInstallationFailureReason.GooglePlayServicesNotAvailable(exception.errorCode)
            )
        }
    }

    public override fun handleInstallationFailure(reason: SecurityProviderInstallationFailureReason) {
        when (reason) {
            is SecurityProviderInstallationFailureReason.GooglePlayServicesNotAvailable -> {
                // The dialog is shown through an activity obtained from activityAccess. The
                // trailing lambda is the dialog's cancel listener, so dismissing it records a
                // decline.
                activityAccess.onActivity { activity ->
                    googleApiAvailability.showErrorDialogFragment(
                        activity,
                        reason.errorCode,
                        GOOGLE_PLAY_ERROR_REQUEST_CODE
                    ) {
                        opsMetricsPublisher.publishEvent(
                            METRICS_CATEGORY,
                            "security-patch-declined"
                        )
                    }
                }
            }
            is SecurityProviderInstallationFailureReason.GooglePlayServicesRepairable -> {
                // Repairable failures get no dialog here, only a failure event.
                opsMetricsPublisher.publishEvent(
                    METRICS_CATEGORY,
                    "security-patch-failed"
                )
            }
        }
    }
}
