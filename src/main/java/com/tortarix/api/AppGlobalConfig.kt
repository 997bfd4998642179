/*
 * Caches server-driven app settings in SharedPreferences and exposes them through getters.
 * updateConfigFromApi fetches the global config and an ATM fee concurrently, writes each
 * successful result to preferences under the companion keys, pushes any global message into a
 * state flow and may publish a clock-difference metric. Apart from the message flow, the getters
 * read preferences on each call, so they reflect the latest successful fetch, or hard-coded
 * defaults before one completes. Fetch failures are classified and some are soft-reported; they
 * leave earlier stored values in place. The version and date checks compare constants of this
 * build against the stored server minimums.
 */
package com.tortarix.api

import android.content.SharedPreferences
import com.squareup.anvil.annotations.optional.SingleIn
import com.tortarix.Mockable
import com.tortarix.api.v1.SuspendApi
import com.tortarix.di.AppScope
import com.tortarix.error.ErrorReporter
import com.tortarix.error.classify.ClassifiedExceptionTransformer
import com.tortarix.error.classify.DefaultTypeBasedErrorHandler
import com.tortarix.laboratory.Experiment
import com.tortarix.laboratory.Laboratory
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.model.ConfettiType
import com.tortarix.text.MoneyFormatter
import com.tortarix.time.Clock
import java.time.LocalDate
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import org.joda.time.Seconds

/**
 * A helper class to determine if the API supports requests coming
 * from a given app version as well as determine if the app should
 * prompt the user to upgrade.
 *
 * These properties are gathered from the global config api and stored into
 * shared prefs.
 */
@Mockable
@SingleIn(AppScope::class)
class AppGlobalConfig @Inject constructor(
    private val sharedPreferences: SharedPreferences,
    private val api: SuspendApi,
    private val errorReporter: ErrorReporter,
    private val classifiedExceptionTransformer: ClassifiedExceptionTransformer,
    private val moneyFormatter: MoneyFormatter,
    private val laboratory: Laboratory,
    private val clock: Clock,
    private val opsMetricsPublisher: OpsMetricsPublisher,
) {

    /**
     * Starts as NoMessage and changes only when a global config fetch succeeds, so a failed fetch
     * keeps the last message; as a StateFlow it hands new collectors the current value at once and
     * does not re-emit an equal value.
     */
    private val globalMessageStateFlow = MutableStateFlow<GlobalMessageState>(
        GlobalMessageState.NoMessage,
    )

    /**
     * Both checks must pass. The stored minimum defaults to 0 before any fetch, so the code check
     * passes; a stored minimum of 3000 makes this false whatever the date check says, while a
     * stored 2923 still passes because the comparison is inclusive.
     */
    fun isVersionSupported(): Boolean {
        // 2923 is the version code of this build
        return 2923 >= sharedPreferences.getInt(MIN_ANDROID_APP_VERSION, 0) &&
            appIsNotTooStale()
    }

    /**
     * Each of these flags is read from preferences on every access and stays false until a
     * successful global config fetch stores the server value.
     */
    val isNewAccountOpeningSupported
        get() = sharedPreferences.getBoolean(SUPPORT_NAO, false)

    val isCheckDepositsSupported
        get() = sharedPreferences.getBoolean(SUPPORT_CHECK_DEPOSITS, false)

    val isAutopilotSupported
        get() = sharedPreferences.getBoolean(SUPPORT_AUTOPILOT, false)

    val isCustomPortfolioSupported
        get() = sharedPreferences.getBoolean(SUPPORT_CUSTOM_PORTFOLIO, false)

    /**
     * Falls back to DEFAULT_TIME_TO_LIVE_MS (120000 ms) before any fetch, and also after a fetch
     * where the server sent no value, since the fetch stores that same default then.
     */
    fun getTimeToLiveMs(): Long =
        sharedPreferences.getLong(TIME_TO_LIVE_MS, DEFAULT_TIME_TO_LIVE_MS)

    fun shouldForceShowUpgradePrompt() =
        sharedPreferences.getBoolean(SHOULD_SHOW_UPGRADE_PROMPT, false)

    /**
     * Holds a string already run through moneyFormatter.moneyWithCents; it is null until the ATM
     * fee request succeeds once, and a later failed request keeps the old string.
     */
    val formattedAtmFee: String?
        get() = sharedPreferences.getString(FORMATTED_ATM_FEE, null)

    /**
     * Returns the state flow itself typed as a read-only Flow, so callers can observe the message
     * but not set it.
     */
    fun getGlobalMessage(): Flow<GlobalMessageState> {
        return globalMessageStateFlow
    }

    /**
     * The stored name is written from a ConfettiType constant's name and is removed when the
     * server sends none, so ENUM_DEFAULT_VALUE applies both before a fetch and after a fetch
     * without a type; valueOf throws IllegalArgumentException for a name that matches no constant.
     */
    fun getConfettiType(): ConfettiType {
        val name =
            sharedPreferences.getString(CONFETTI_TYPE, ConfettiType.ENUM_DEFAULT_VALUE.name)!!
        return ConfettiType.valueOf(name)
    }

    /**
     * Dots are swapped for dashes so LocalDate.parse can read the stored value. Before any fetch,
     * the "2022.01.01" default lets the check pass. The comparison is inclusive: a minimum of
     * "2024.09.11" or "2024.09.10" returns true, while "2024.09.12" returns false.
     */
    fun appIsNotTooStale(): Boolean {
        // The server's minRollingAppVersion is stored unchanged by updateConfigFromApi, so it must
        // be year.month.day with two-digit month and day; after the swap LocalDate.parse accepts
        // only ISO yyyy-MM-dd and throws DateTimeParseException on anything else.
        val minAppVersionDate = sharedPreferences.getString(
            MIN_ANDROID_APP_VERSION_DATE_NAME,
            "2022.01.01",
        )!!.replace(".", "-")

        // "2024.09.11" is the build date of this app version
        return !LocalDate.parse("2024.09.11".replace(".", "-")).isBefore(LocalDate.parse(minAppVersionDate))
    }

    /**
     * Turns the throwable into a classified error, which calls back the matching case below.
     * Credential, rate-limit or degraded-mode, internal-server, unknown and invalid-request errors
     * are soft-reported with a tag naming the case; forbidden, network, cancelled and default
     * cases report nothing.
     */
    private fun handleGlobalConfigError(throwable: Throwable) {
        val classifiedError = classifiedExceptionTransformer.getErrorType(throwable)
        classifiedError.handleWith(object : DefaultTypeBasedErrorHandler() {
            override fun caseInvalidCredential(errorType: NetworkErrorType) {
                errorReporter.reportSoftError(throwable, "AppGlobalConfig:caseInvalidCredential")
            }

            override fun caseUserLevelApiRateLimitingOrDegradedMode(errorType: NetworkErrorType) {
                errorReporter.reportSoftError(
                    throwable,
                    "AppGlobalConfig:caseUserLevelApiRateLimitingOrDegradedMode",
                )
            }

            override fun caseInternalServer(errorType: NetworkErrorType) {
                errorReporter.reportSoftError(
                    throwable,
                    "AppGlobalConfig:caseInternalServer",
                )
            }

            override fun caseUnknown(errorType: NetworkErrorType) {
                errorReporter.reportSoftError(throwable, "AppVersionChecker:Unknown")
            }

            override fun caseInvalidRequest(errorType: NetworkErrorType) {
                errorReporter.reportSoftError(throwable, "AppVersionChecker:InvalidRequest")
            }

            override fun caseAccessForbidden(errorType: NetworkErrorType) {
            }

            override fun caseNetwork(errorType: NetworkErrorType) {
            }

            override fun caseNetworkCallCanceled(errorType: NetworkErrorType) {
            }

            override fun defaultHandling(errorType: NetworkErrorType) {
            }
        })
    }

    /**
     * Reports only unknown and invalid-request errors, tagged with the fee request's name;
     * forbidden and default cases stay silent, and any case not overridden here keeps
     * DefaultTypeBasedErrorHandler's own handling.
     */
    private fun handleAtmFeeError(throwable: Throwable) {
        val classifiedError = classifiedExceptionTransformer.getErrorType(throwable)
        classifiedError.handleWith(object : DefaultTypeBasedErrorHandler() {
            override fun caseUnknown(errorType: NetworkErrorType) {
                errorReporter.reportSoftError(throwable, "getNonGreenDotAtmFee:Unknown")
            }

            override fun caseInvalidRequest(errorType: NetworkErrorType) {
                errorReporter.reportSoftError(throwable, "getNonGreenDotAtmFee:InvalidRequest")
            }

            override fun caseAccessForbidden(errorType: NetworkErrorType) {
            }

            override fun defaultHandling(errorType: NetworkErrorType) {
            }
        })
    }

    /**
     * Fetches the global config and ATM fee and stores them in SharedPrefs.
     */
    suspend fun updateConfigFromApi() = coroutineScope {
        // Both requests start before either is awaited, so they run concurrently; coroutineScope
        // returns only after both finish, and if one coroutine throws, the scope cancels the other
        // and rethrows.
        val deferredConfig = async { api.getGlobalConfig() }
        val deferredAtmFee = async { api.getNonGreenDotAtmFee() }

        // The config result is handled fully before the fee result is awaited, so config
        // preferences are written first even when the fee response arrives earlier.
        val globalConfigResult = deferredConfig.await()
        when (globalConfigResult) {
            is ApiResult.Success -> {
                val globalConfig = globalConfigResult.data
                // apply() updates the in-memory preferences at once and writes to disk in the
                // background, so getters see the new values as soon as this call returns.
                sharedPreferences
                    .edit()
                    .putInt(MIN_ANDROID_APP_VERSION, globalConfig.minAndroidAppVersionCode)
                    .putString(
                        MIN_ANDROID_APP_VERSION_DATE_NAME,
                        globalConfig.minRollingAppVersion,
                    )
                    .putBoolean(SUPPORT_NAO, globalConfig.supportsNewAccountOpening)
                    .putBoolean(SUPPORT_CHECK_DEPOSITS, globalConfig.supportsMobileCheckDeposits)
                    .putBoolean(SUPPORT_AUTOPILOT, globalConfig.supportsAutopilot)
                    .putBoolean(SUPPORT_CUSTOM_PORTFOLIO, globalConfig.supportsCustomPortfolios!!)
                    .putBoolean(SHOULD_SHOW_UPGRADE_PROMPT, globalConfig.shouldForceShowSoftUpgradePrompt!!)
                    .putLong(
                        TIME_TO_LIVE_MS,
                        globalConfig.timeToLiveMs
                            ?: DEFAULT_TIME_TO_LIVE_MS,
                    )
                    .apply()
                // The confetti key is cleared, not left stale, when the server omits a type, so
                // getConfettiType falls back to its default.
                if (globalConfig.confettiType != null) {
                    sharedPreferences
                        .edit()
                        .putString(CONFETTI_TYPE, globalConfig.confettiType!!.name)
                        .apply()
                } else {
                    sharedPreferences
                        .edit()
                        .remove(CONFETTI_TYPE)
                        .apply()
                }

                if (globalConfig.globalMessage != null) {
                    globalMessageStateFlow.value = GlobalMessageState.HaveMessage(
                        globalConfig.globalMessage!!,
                    )
                } else {
                    globalMessageStateFlow.value = GlobalMessageState.NoMessage
                }

                // Runs only while the CLOCK_SYNC trial is enabled. Seconds.secondsBetween
                // subtracts the first instant from the second, giving device time minus server
                // time: a server time of 12:00:00 and a device time of 12:00:05 give 5, and a
                // device clock behind the server gives a negative number.
                if (laboratory.isTrialEnabled(Experiment.CLOCK_SYNC)) {
                    val secondsBehind = Seconds.secondsBetween(
                        globalConfig.currentTime,
                        clock.now().toDateTime(),
                    ).seconds
                    opsMetricsPublisher.publishEventWithPayload(
                        this@AppGlobalConfig::class.java.name,
                        "ClockSyncMetric",
                        mapOf("secondsDiff" to secondsBehind.toString()),
                    )
                }
            }

            is ApiResult.Failure -> handleGlobalConfigError(globalConfigResult.networkErrorThrowable)
            is ApiResult.NetworkError -> handleGlobalConfigError(globalConfigResult.networkErrorThrowable)
        }

        val atmFeeResponse = deferredAtmFee.await()
        when (atmFeeResponse) {
            is ApiResult.Success -> {
                sharedPreferences
                    .edit()
                    .putString(FORMATTED_ATM_FEE, moneyFormatter.moneyWithCents(atmFeeResponse.data.fee))
                    .apply()
            }

            is ApiResult.Failure -> handleAtmFeeError(atmFeeResponse.networkErrorThrowable)
            is ApiResult.NetworkError -> handleAtmFeeError(atmFeeResponse.networkErrorThrowable)
        }

        // The function returns whatever combine produces from both results, whether each one
        // succeeded or failed.
        combine(globalConfigResult, atmFeeResponse)
    }

    /**
     * These strings are the preference key names; renaming one strands values saved under the old
     * name, and its getter then returns its default until the next successful fetch.
     */
    companion object {
        const val MIN_ANDROID_APP_VERSION = "api_min_android_app_version"
        const val SUPPORT_NAO = "api_app_version_check_support_new_account_opening"
        const val SUPPORT_CHECK_DEPOSITS = "api_app_version_check_support_mobile_check_deposits"
        const val SUPPORT_AUTOPILOT = "api_app_version_check_support_autopilot"
        const val SUPPORT_CUSTOM_PORTFOLIO = "api_app_version_check_support_custom_portfolio"
        const val SHOULD_SHOW_UPGRADE_PROMPT = "should_show_upgrade_prompt"
        const val MIN_ANDROID_APP_VERSION_DATE_NAME = "api_min_android_app_date_version"
        const val FORMATTED_ATM_FEE = "api_formatted_atm_fee"
        const val CONFETTI_TYPE = "api_confetti_type"
        const val TIME_TO_LIVE_MS = "time_to_live_ms"
    }
}

/**
 * The default time to live, in milliseconds.
 */
internal const val DEFAULT_TIME_TO_LIVE_MS = 120_000L
