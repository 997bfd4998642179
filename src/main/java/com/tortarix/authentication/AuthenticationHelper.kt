/*
 * Drives sign-in, MFA, account creation and logout against the account API and turns each server
 * reply into a callback or a Flow of AuthenticationResult. Every request carries the device model,
 * device id and session type, and most also carry an optional biometric public key; login also
 * sends the device secret and push token. On a successful login the code first checks the user
 * state, then any MFA-setup demand, then saves the credentials, and only then picks between an MFA
 * challenge, a lock-confirmation screen or plain success. State shared between calls lives in the
 * Authenticator (credentials, MFA flags, device secret) and in SharedPreferences under the
 * session-type key, which saveLoginCredentials writes and currentSessionType reads back.
 */
package com.tortarix.authentication

import android.app.KeyguardManager
import android.content.SharedPreferences
import android.os.Build
import com.squareup.anvil.annotations.optional.SingleIn
import com.tortarix.Mockable
import com.tortarix.admin.Admin
import com.tortarix.api.ApiResult
import com.tortarix.api.networkErrorThrowable
import com.tortarix.api.throwable
import com.tortarix.api.v1.DefaultApi
import com.tortarix.api.v1.SuspendApi
import com.tortarix.auth.SessionEscalationKeyManager
import com.tortarix.di.AppScope
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.metrics.ProductEventClient
import com.tortarix.model.AccountCreationStatus
import com.tortarix.model.LoginCredentials
import com.tortarix.model.SessionType
import com.tortarix.model.UserLoginState
import com.tortarix.model.UserPlatform
import com.tortarix.navigation.AuthPortal
import com.tortarix.navigation.AuthenticationCallback
import com.tortarix.navigation.JointAccessLoginCreationCallback
import com.tortarix.navigation.LockConfirmationResult
import com.tortarix.navigation.LoginCreationCallback
import com.tortarix.navigation.UserDisableStateCallback
import com.tortarix.notification.NotificationHelper
import com.tortarix.preconditions.Preconditions
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * One instance of this helper is kept per AppScope component, so every caller sees the same
 * Authenticator, LockHelper and preference state through it.
 */
@SingleIn(AppScope::class)
@Mockable
class AuthenticationHelper @Inject internal constructor(
    private val prefs: SharedPreferences,
    private val api: DefaultApi,
    internal val suspendApi: SuspendApi,
    private val keyguardManager: KeyguardManager,
    private val opsMetricsPublisher: OpsMetricsPublisher,
    internal val authenticator: Authenticator,
    private val authPortal: AuthPortal,
    internal val lockHelper: LockHelper,
    private val userInfoManager: UserInfoManager,
    internal val notificationHelper: NotificationHelper,
    private val admin: Admin,
    @DeviceId val deviceId: String,
    private val tortarixKeyer: SessionEscalationKeyManager,
    private val biometricCapabilitiesHelper: BiometricCapabilitiesHelper,
    private val productEventClient: ProductEventClient
) {

    /**
     * Password login that reports through the callback instead of a Flow; on success the whole
     * decision chain is handed to maybeSaveCredentialsAndLogin.
     */
    suspend fun login(
        email: String,
        password: String,
        captchaToken: String?,
        callback: AuthenticationCallback
    ) {
        Preconditions.checkNotNull(password, "Cannot login with null password")
        // The email is stored before the request, so it stays saved even when the login later
        // fails.
        userInfoManager.saveUserEmail(email)
        // Worked out fresh on each call: a secure keyguard or an enabled app lock gives
        // MOBILE_LONG, otherwise MOBILE_SHORT.
        val sessionType = obtainSessionType()
        val registrationToken = notificationHelper.getRegistrationToken()
        // Passing true to getSessionEscalationPublicKey asks the key manager for a newly generated
        // key pair; the key is null when no biometric is enrolled.
        when (val result = suspendApi.login(
            grantType = "password",
            username = email,
            password = password,
            deviceName = Build.MODEL,
            deviceUuid = deviceId,
            deviceSecret = deviceSecret,
            pushRegistrationToken = registrationToken,
            biometricKey = getSessionEscalationPublicKey(true),
            captchaResponseToken = captchaToken,
            sessionType = sessionType
        )) {
            is ApiResult.Success -> {
                maybeSaveCredentialsAndLogin(result.data, callback)
            }
            is ApiResult.Failure -> {
                // Server-side failures and network errors both end in authenticationFailure; only
                // the throwable and error type differ.
                callback.authenticationFailure((result.throwable), result.networkErrorType)
            }
            is ApiResult.NetworkError -> {
                callback.authenticationFailure(result.throwable, result.networkErrorType)
            }
        }
    }

    /**
     * Shared end step for password login and for the re-entry after a lock confirmation in
     * handleMfaSetupRequired. The checks run in a fixed order: disabled user, MFA setup demanded,
     * MFA challenge pending, lock confirmation needed, then success; each early branch returns so
     * that only one callback method fires.
     */
    fun maybeSaveCredentialsAndLogin(credentials: LoginCredentials, callback: AuthenticationCallback) {
        val sessionType = obtainSessionType()
        // Disabled, MFA-disabled and unknown states all return here before anything is saved; a
        // missing userLoginState throws because of the !! assertion.
        if (!checkUserStateIsActive(credentials.userLoginState!!)) {
            callback.authenticationUserStateDisabled(credentials)
            return
        }
        // A null requiresMfaSetup counts as false.
        if (credentials.requiresMfaSetup != null && credentials.requiresMfaSetup!!) {
            handleMfaSetupRequired(credentials, callback, sessionType)
            return
        }

        // Credentials and session type are stored before the MFA and lock checks, so the stored
        // credentials are already in place when those branches run.
        saveLoginCredentials(credentials, sessionType)
        val accessToken = AccessToken.Unencrypted.Unsecured(credentials.accessToken!!)

        // When the authenticator reports a pending MFA step, the access token is handed to the
        // lock helper and the caller is sent to the challenge screen rather than told of success.
        if (authenticator.isOnMfa()) {
            lockHelper.setAccessTokenIfLockEnabled(accessToken)
            callback.authenticationRequiresChallenge()
        } else if (lockHelper.isConfirmationScreenNeeded) {
            // The lock screen decides the outcome: Locked or Removed completes the login,
            // AttemptsExceeded or LoggedOut calls confirmLockFailed, and any other result makes no
            // callback at all.
            callback.confirmLock(
                authPortal.getConfirmNavigable(accessToken) { result: LockConfirmationResult ->
                    if (result is LockConfirmationResult.Locked || result is LockConfirmationResult.Removed) {
                        callback.authenticationSuccess(credentials)
                    } else if (result is LockConfirmationResult.AttemptsExceeded || result is LockConfirmationResult.LoggedOut) {
                        callback.confirmLockFailed()
                    }
                }
            )
        } else {
            callback.authenticationSuccess(credentials)
        }
    }

    /**
     * When a lock confirmation is needed, it is shown first and the lambda then re-runs
     * maybeSaveCredentialsAndLogin with the same data whatever result comes back. Otherwise the
     * credentials are saved and the caller is sent to MFA setup.
     */
    private fun handleMfaSetupRequired(
        data: LoginCredentials,
        callback: AuthenticationCallback,
        sessionType: SessionType
    ) {
        if (lockHelper.isConfirmationScreenNeeded) {
            val accessToken = AccessToken.Unencrypted.Unsecured(data.accessToken!!)
            callback.confirmLock(
                authPortal.getConfirmNavigable(accessToken) { maybeSaveCredentialsAndLogin(data, callback) }
            )
            return
        }
        saveLoginCredentials(data, sessionType)
        callback.mfaSetupRequired()
    }

    /**
     * Maps the server's user state onto a boolean: only the Active case yields true; Disabled,
     * DisabledMfa and the enum default value all yield false.
     */
    internal fun checkUserStateIsActive(userState: UserLoginState): Boolean {
        return userState.visit(
            object : UserLoginState.UserLoginStateVisitor<Boolean> {
                override fun caseEnumDefaultValue(value: UserLoginState): Boolean {
                    return false
                }

                override fun caseActive(value: UserLoginState): Boolean {
                    return true
                }

                override fun caseDisabled(value: UserLoginState): Boolean {
                    return false
                }

                override fun caseDisabledMfa(value: UserLoginState): Boolean {
                    return false
                }
            }
        )
    }

    /**
     * Flow version of login: emits AuthenticationLoading, then at most one terminal result. The
     * email precondition runs when this function is called, but the network request only runs when
     * the returned cold flow is collected, and again on every new collection.
     */
    suspend fun loginObservable(
        password: String,
        captchaToken: String?,
        userDisabledCallback: UserDisableStateCallback
    ): Flow<AuthenticationResult> {
        // Fails before any flow is built when no email has been stored, since the login username
        // comes only from UserInfoManager here.
        Preconditions.checkArgument(userInfoManager.hasEmail(), "Cannot login with null email")
        val email = userInfoManager.getEmailAddress()
        userInfoManager.saveUserEmail(email)
        return flow {
            emit(AuthenticationLoading)
            val sessionType = obtainSessionType()
            val registrationToken = notificationHelper.getRegistrationToken()
            when (val result = suspendApi.login(
                grantType = "password",
                username = email,
                password = password,
                deviceName = Build.MODEL,
                deviceUuid = deviceId,
                deviceSecret = deviceSecret,
                pushRegistrationToken = registrationToken,
                biometricKey = getSessionEscalationPublicKey(true),
                captchaResponseToken = captchaToken,
                sessionType = sessionType
            )) {
                is ApiResult.Success -> {
                    val loginCredentials = result.data
                    if (!checkUserStateIsActive(loginCredentials.userLoginState!!)) {
                        userDisabledCallback.authenticationUserStateDisabled(
                            loginCredentials.userLoginState!!,
                            loginCredentials.disabledUserDetails!!
                        )
                        // A disabled user is reported through the separate callback and the flow
                        // completes having emitted only AuthenticationLoading, so collectors must
                        // not wait for a terminal item.
                        return@flow
                    }
                    saveLoginCredentials(loginCredentials, sessionType)
                    val accessToken = AccessToken.Unencrypted.Unsecured(loginCredentials.accessToken!!)
                    if (authenticator.isOnMfa()) {
                        lockHelper.setAccessTokenIfLockEnabled(accessToken)
                        // In this variant the MFA challenge and the lock confirmation come back as
                        // AuthenticationFailure reasons, so the collector has to open those
                        // screens itself.
                        emit(AuthenticationFailure(AuthenticationFailureReason.RequiresMfa))
                    } else if (lockHelper.isConfirmationScreenNeeded) {
                        emit(AuthenticationFailure(AuthenticationFailureReason.ConfirmLock(loginCredentials)))
                    } else {
                        emit(AuthenticationSuccess(loginCredentials))
                    }
                }
                is ApiResult.Failure -> {
                    emit(AuthenticationError(result.throwable, result.networkErrorType))
                }
                is ApiResult.NetworkError -> {
                    emit(AuthenticationError(result.throwable, result.networkErrorType))
                }
            }
        }
    }

    /**
     * Rx account creation with first and last name only; the preferred, middle and suffix names
     * and the following flag go out as null. Results are delivered on the Android main thread, and
     * the caller owns the returned Disposable and must dispose it to drop the callback.
     */
    fun createAndLogin(
        email: String,
        password: String,
        firstName: String,
        lastName: String,
        tokenResult: String,
        callback: LoginCreationCallback
    ): Disposable {
        userInfoManager.saveUserEmail(email)
        val sessionType = obtainSessionType()
        return api
            .createAndLogin(
                firstName,
                lastName,
                email,
                password,
                Build.MODEL,
                deviceId,
                getSessionEscalationPublicKey(true),
                null,
                null,
                null,
                null,
                sessionType,
                tokenResult,
                UserPlatform.ANDROID
            )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { credentials: LoginCredentials ->
                    if (credentials.accountCreationStatus == AccountCreationStatus.SUCCESS) {
                        // On SUCCESS the app lock is removed and the new token stored before the
                        // credentials are saved and success is reported.
                        lockHelper.removeLockAndSaveToken(AccessToken.Unencrypted.Unsecured(credentials.accessToken!!))
                        saveLoginCredentials(credentials, sessionType)
                        callback.creationSuccess()
                    } else {
                        // Any status other than SUCCESS is passed through to the caller; transport
                        // errors go to creationFailure in the error lambda below.
                        callback.creationFailureWithInvalidCredentials(
                            credentials.accountCreationStatus!!
                        )
                    }
                },
                { t: Throwable -> callback.creationFailure(t) }
            )
    }

    /**
     * Same flow as the shorter overload, but sends legal names plus the optional preferred first
     * name, middle name and suffix, with the flag that follows them set to true.
     */
    fun createAndLogin(
        email: String,
        password: String,
        legalFirstName: String,
        legalLastName: String,
        preferredFirstName: String?,
        middleName: String?,
        nameSuffix: String?,
        tokenResult: String,
        callback: LoginCreationCallback
    ): Disposable {
        userInfoManager.saveUserEmail(email)
        val sessionType = obtainSessionType()
        return api
            .createAndLogin(
                legalFirstName,
                legalLastName,
                email,
                password,
                Build.MODEL,
                deviceId,
                getSessionEscalationPublicKey(true),
                preferredFirstName,
                middleName,
                nameSuffix,
                true,
                sessionType,
                tokenResult,
                UserPlatform.ANDROID
            )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { credentials: LoginCredentials ->
                    if (credentials.accountCreationStatus == AccountCreationStatus.SUCCESS) {
                        lockHelper.removeLockAndSaveToken(AccessToken.Unencrypted.Unsecured(credentials.accessToken!!))
                        saveLoginCredentials(credentials, sessionType)
                        callback.creationSuccess()
                    } else {
                        callback.creationFailureWithInvalidCredentials(
                            credentials.accountCreationStatus!!
                        )
                    }
                },
                { t: Throwable -> callback.creationFailure(t) }
            )
    }

    /**
     * Coroutine account creation that joins a joint-access invitation. Both failure kinds are
     * reported through networkErrorThrowable, and every successful reply ends in
     * creationCompletedWithStatus.
     */
    suspend fun createAndLoginForJointAccessInvitation(
        invitationToken: String,
        email: String,
        password: String,
        captchaToken: String,
        callback: JointAccessLoginCreationCallback
    ) {
        userInfoManager.saveUserEmail(email)
        val sessionType = obtainSessionType()

        when (val response = suspendApi.createAndLoginForJointAccessInvitation(
            invitationToken = invitationToken,
            username = email,
            password = password,
            deviceName = Build.MODEL,
            deviceUuid = deviceId,
            biometricKey = getSessionEscalationPublicKey(true),
            sessionType = sessionType,
            captchaResponseToken = captchaToken,
            platform = UserPlatform.ANDROID
        )) {
            is ApiResult.Failure -> callback.creationFailure(response.networkErrorThrowable)
            is ApiResult.NetworkError -> callback.creationFailure(response.networkErrorThrowable)
            is ApiResult.Success -> {
                val credentials = response.data
                if (credentials.accountCreationStatus == AccountCreationStatus.SUCCESS) {
                    // Lock removal, token storage and credential saving happen only for SUCCESS;
                    // other statuses are reported without touching local state.
                    lockHelper.removeLockAndSaveToken(AccessToken.Unencrypted.Unsecured(credentials.accessToken!!))
                    saveLoginCredentials(credentials, sessionType)
                    callback.creationCompletedWithStatus(credentials.accountCreationStatus!!)
                } else {
                    // A missing status is reported as ENUM_DEFAULT_VALUE instead of throwing.
                    callback.creationCompletedWithStatus(
                        credentials.accountCreationStatus ?: AccountCreationStatus.ENUM_DEFAULT_VALUE
                    )
                }
            }
        }
    }

    /**
     * Common save step after a completed login or account creation: credentials go to the
     * authenticator, the externalized user id (when present) is added to event tracking, and the
     * session type is persisted under its name.
     */
    internal fun saveLoginCredentials(data: LoginCredentials, sessionType: SessionType) {
        authenticator.saveCredentials(data)
        data.userIdExternalized?.let { productEventClient.addUserInfoToTracking(it) }
        // apply() writes asynchronously; currentSessionType reads this key back and parses it with
        // SessionType.valueOf.
        prefs
            .edit()
            .putString(SESSION_TYPE, sessionType.name)
            .apply()
    }

    /**
     * Completes the MFA challenge. It reuses the current biometric key (forceGenerateNewKey false)
     * and saves the credentials through the authenticator directly, so neither the tracking id nor
     * the stored session type is updated here.
     */
    suspend fun mfaLogin(mfaCode: String?, rememberDevice: Boolean?, callback: AuthenticationCallback) {
        val registrationToken = notificationHelper.getRegistrationToken()
        val sessionEscalationPublicKey = getSessionEscalationPublicKey(forceGenerateNewKey = false)
        val sessionType = obtainSessionType()

        // The null in sixth position is the argument that resendMfa sets to true.
        when (val result = suspendApi.mfaLogin(mfaCode, Build.MODEL, deviceId, registrationToken, sessionEscalationPublicKey, null, sessionType, rememberDevice)) {
            is ApiResult.Success -> {
                val credentials = result.data
                authenticator.saveCredentials(credentials)
                if (lockHelper.isConfirmationScreenNeeded) {
                    callback.confirmLock(
                        authPortal.getConfirmNavigable(
                            AccessToken.Unencrypted.Unsecured(credentials.accessToken!!)
                        ) { lockResult: LockConfirmationResult ->
                            if (lockResult is LockConfirmationResult.Locked || lockResult is LockConfirmationResult.Removed) {
                                callback.authenticationSuccess(credentials)
                            } else if (lockResult is LockConfirmationResult.AttemptsExceeded || lockResult is LockConfirmationResult.LoggedOut) {
                                callback.confirmLockFailed()
                            }
                        }
                    )
                } else {
                    callback.authenticationSuccess(credentials)
                }
            }
            is ApiResult.Failure -> {
                // A Failure with an expired token is reported as an expired MFA session; network
                // errors skip this check.
                if (authenticator.isTokenExpired()) {
                    callback.mfaSessionExpired()
                } else {
                    callback.authenticationFailure(result.throwable, result.networkErrorType)
                }
            }
            is ApiResult.NetworkError -> {
                callback.authenticationFailure(result.throwable, result.networkErrorType)
            }
        }
    }

    /**
     * Flow version of mfaLogin; every step, the token lookup and key fetch included, runs only
     * when the flow is collected. A pending lock confirmation comes back as a ConfirmLock failure
     * reason carrying the credentials.
     */
    suspend fun mfaLoginObservable(mfaCode: String?, rememberDevice: Boolean): Flow<AuthenticationResult> {
        return flow {
            emit(AuthenticationLoading)

            val registrationToken = notificationHelper.getRegistrationToken()
            val sessionEscalationPublicKey = getSessionEscalationPublicKey(forceGenerateNewKey = false)
            val sessionType = obtainSessionType()

            when (val result = suspendApi.mfaLogin(
                mfaCode,
                Build.MODEL,
                deviceId,
                registrationToken,
                sessionEscalationPublicKey,
                null,
                sessionType,
                rememberDevice
            )) {
                is ApiResult.Success -> {
                    val credentials = result.data
                    authenticator.saveCredentials(credentials)
                    if (lockHelper.isConfirmationScreenNeeded) {
                        emit(
                            AuthenticationFailure(
                                AuthenticationFailureReason.ConfirmLock(credentials)
                            )
                        )
                    } else {
                        emit(AuthenticationSuccess(credentials))
                    }
                }
                is ApiResult.Failure -> {
                    if (authenticator.isTokenExpired()) {
                        emit(AuthenticationFailure(AuthenticationFailureReason.TokenExpired))
                    } else {
                        emit(
                            AuthenticationError(
                                throwable = result.throwable,
                                networkErrorType = result.networkErrorType
                            )
                        )
                    }
                }
                is ApiResult.NetworkError -> {
                    emit(
                        AuthenticationError(
                            throwable = result.throwable,
                            networkErrorType = result.networkErrorType
                        )
                    )
                }
            }
        }
    }

    val mfaMessage: String?
        get() = authenticator.mfaMessage

    /**
     * Asks the server to send a new MFA code. It sends no code, push token or key, sets the sixth
     * argument to true and sends rememberDevice as false.
     */
    suspend fun resendMfa(): ResendMfaResult {
        // Returns Unable without any network call when the authenticator does not allow a resend.
        if (!authenticator.canResendMfa()) {
            return ResendMfaResult.Unable
        }

        return when (val result = suspendApi.mfaLogin(
            null,
            Build.MODEL,
            deviceId,
            null,
            null,
            true,
            null,
            false
        )) {
            is ApiResult.Success -> {
                val response = result.data
                // A null resendAttemptsExceeded is treated as false, so the result is Success.
                if (response.resendAttemptsExceeded != null && response.resendAttemptsExceeded!!) {
                    return ResendMfaResult.AttemptsExceeded
                }
                ResendMfaResult.Success
            }
            is ApiResult.Failure -> {
                ResendMfaResult.Failure(result.throwable, result.networkErrorType)
            }
            is ApiResult.NetworkError -> {
                ResendMfaResult.Failure(result.throwable, result.networkErrorType)
            }
        }
    }

    /**
     * When not logged in and unlocked, only local credentials and admin state are cleared.
     * Otherwise the server logout runs first with the push token; its ApiResult is ignored, and
     * local state is cleared afterwards either way.
     */
    suspend fun logout() {
        if (!authenticator.isLoggedInAndUnlocked()) {
            clearCredentials()
            admin.clear()
            return
        }
        val registrationToken = notificationHelper.getRegistrationToken()
        suspendApi.logout(registrationToken)
        clearCredentials()
        admin.clear()
    }

    val deviceSecret: String?
        get() = authenticator.deviceSecret

    fun clearCredentials() {
        authenticator.clearCredentials()
    }

    fun requiresMfaChallengeBeforeLogging(): Boolean {
        return authenticator.requiresChallenge()
    }

    fun canResendMfa(): Boolean {
        return authenticator.canResendMfa()
    }

    /**
     * Reads the stored session type, falling back to MOBILE_LONG when the keyguard is secure and
     * MOBILE_SHORT otherwise; for example, a fresh install with a device PIN yields MOBILE_LONG.
     * Unlike obtainSessionType, the fallback does not consider the app lock. A stored name that is
     * not a SessionType constant makes valueOf throw.
     */
    val currentSessionType: SessionType
        get() {
            val defaultSessionType = if (keyguardManager.isKeyguardSecure) SessionType.MOBILE_LONG.name else SessionType.MOBILE_SHORT.name
            val sessionTypeString = prefs.getString(SESSION_TYPE, defaultSessionType)
            return SessionType.valueOf(sessionTypeString!!)
        }

    // A long session is only requested when the device or the app is protected by a lock.
    fun obtainSessionType(): SessionType {
        // Example: no secure keyguard but the app lock enabled gives MOBILE_LONG; neither gives
        // MOBILE_SHORT.
        return when {
            keyguardManager.isKeyguardSecure || lockHelper.isLockEnabled -> SessionType.MOBILE_LONG
            else -> SessionType.MOBILE_SHORT
        }
    }

    val savedEmail: String
        get() = userInfoManager.getEmailAddress()

    /**
     * Treats any non-empty stored email as proof of an earlier login, since every login and
     * creation path saves the email first.
     */
    fun hasLoggedInBefore(): Boolean {
        return this.savedEmail.isNotEmpty()
    }

    val guestId: String?
        get() = authenticator.guestId

    val userId: String?
        get() = authenticator.userId

    /**
     * Returns the Base64 of the encoded key for the fixed alias, or null when no biometric is
     * enrolled or no key pair comes back. A metric event is published whenever a biometric is
     * enrolled, telling whether a key was produced. When forceGenerateNewKey is true the key
     * manager is asked for a fresh pair; when false, as in the MFA paths, the existing one is
     * reused.
     */
    internal fun getSessionEscalationPublicKey(forceGenerateNewKey: Boolean): String? {
        if (biometricCapabilitiesHelper.isBiometricEnrolled()) {
            val key = tortarixKeyer.generateKeyPair("biometric_key", forceGenerateNewKey)
            key?.let {
                opsMetricsPublisher.publishEvent("BiometricEscalation", "LoginKeyGenerationStarted")
                return tortarixKeyer.base64Encode(it.encoded)
            } ?: run {
                opsMetricsPublisher.publishEvent("BiometricEscalation", "LoginKeyNotGenerated")
                return null
            }
        }
        return null
    }

    companion object {

        /**
         * Preference key shared by saveLoginCredentials and currentSessionType.
         */
        private const val SESSION_TYPE = "sessionType"

        @JvmStatic
        fun isMfaCodeValid(mfaCode: String): Boolean {
            // Checks length only: "123456" passes and "12345" fails.
            return mfaCode.length == 6
        }

        @JvmStatic
        fun isPasswordValid(password: String): Boolean {
            // Any non-empty password passes; strength rules are not checked here.
            return password.isNotEmpty()
        }
    }
}
