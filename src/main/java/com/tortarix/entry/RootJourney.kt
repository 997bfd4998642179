/*
 * App-scoped root journey that chooses between an unlock screen and the entry flow, and re-locks
 * the app after it stays hidden past a timeout. onCreate checks lock state at start. onHide starts
 * a delayed lock job that onShow cancels. Unlock results either run any held activity result and
 * continue, or clean up the session through logOutJanitor and rebuild the stack with a fresh entry
 * journey. isShowingAppUnlock keeps a second unlock screen from being pushed while one is up.
 */
package com.tortarix.entry

import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import com.squareup.anvil.annotations.optional.ForScope
import com.squareup.anvil.annotations.optional.SingleIn
import com.tortarix.LogOutJanitor
import com.tortarix.authentication.LockHelper
import com.tortarix.authentication.ReadAuthenticator
import com.tortarix.dashboard.ui.dashboard.feedbackprompt.DashboardPromptManager
import com.tortarix.deeplink.DeepLink
import com.tortarix.deeplink.DeepLinkHandler
import com.tortarix.di.AppScope
import com.tortarix.error.notifier.NetworkErrorListener
import com.tortarix.magellan.SimpleLegacyJourney
import com.tortarix.magellan.coroutines.CreatedLifecycleChildScope
import com.tortarix.magellan.databinding.MagellanSimpleJourneyBinding
import com.tortarix.magellan.lifecycle.LifecycleAware
import com.tortarix.magellan.lifecycle.attachFieldToLifecycle
import com.tortarix.magellan.navigation.LoggingNavigableListener
import com.tortarix.magellan.navigation.NavigationEvent
import com.tortarix.magellan.navigation.NavigationTraverser
import com.tortarix.magellan.transitions.CrossfadeTransition
import com.tortarix.magellan.transitions.ShowTransition
import com.tortarix.magellan.view.DialogComponent
import com.tortarix.navigation.AuthPortal
import com.tortarix.navigation.LockAuthenticationResult
import com.tortarix.sms.MfaCodeRetriever
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@SingleIn(AppScope::class)
class RootJourney @Inject constructor(
  @ForScope(AppScope::class) parentScope: CoroutineScope,
  val logOutJanitor: Provider<LogOutJanitor>,
  private val readAuthenticator: ReadAuthenticator,
  private val lockHelper: LockHelper,
  private val authPortal: Provider<AuthPortal>,
  private val mfaCodeRetriever: MfaCodeRetriever,
  private val feedbackPromptManager: DashboardPromptManager,
  private val entryComponentFactory: EntryComponent.Factory,
  @ForScope(AppScope::class)
  lifecycleAwares: Set<@JvmSuppressWildcards LifecycleAware>,
) : SimpleLegacyJourney(), NetworkErrorListener, DeepLinkHandler {
  /**
   * Child of the app-scoped parent scope, attached to this journey's lifecycle; the lock job and
   * logout cleanup coroutines run in it.
   */
  private val createdScope: CreatedLifecycleChildScope by attachFieldToLifecycle(
    CreatedLifecycleChildScope(this, parentScope)
  )
  /**
   * Pending background-lock coroutine started in onHide and cancelled in onShow.
   */
  private var lockJob: Job? = null
  /**
   * Single slot for activity-result work held while the app is locked, so a later result replaces
   * an earlier one.
   */
  private var onAppUnlock: Runnable? = null
  /**
   * True from when an unlock screen is pushed until its result callback runs.
   */
  private var isShowingAppUnlock = false

  init {
    // Includes every LifecycleAware bound into the app-scoped set, such as those from
    // RootLifecycleModule.
    lifecycleAwares.forEach { attachToLifecycle(it) }

    attachToLifecycle(LoggingNavigableListener(NavigationTraverser(this)))
    attachToLifecycle(DialogComponent())
  }

  override fun onCreate(context: Context) {
    // On a locked cold start, entry is shown after unlock. A successful unlock runs any held
    // activity result first; a logout drops it and clears the session before entry.
    if (appUnlockNeeded()) {
      // Same order as the background lock in onHide: wipe the token, set the flag, then push the
      // unlock screen.
      lockHelper.wipeToken()
      isShowingAppUnlock = true
      showAppUnlock { result ->
        isShowingAppUnlock = false
        when (result) {
          is LockAuthenticationResult.LoggedOut, is LockAuthenticationResult.AttemptsExceeded -> {
            onAppUnlock = null
            // goToEntry runs only after cleanUp returns, so entry starts with the session already
            // cleared.
            createdScope.launch {
              logOutJanitor.get().cleanUp()
              goToEntry()
            }
          }
          is LockAuthenticationResult.Removed, is LockAuthenticationResult.Unlocked -> {
            onAppUnlock?.run()
            onAppUnlock = null
            // goToEntry clears the whole stack, so unlike showAppUnlock() the unlock screen needs
            // no pop here.
            goToEntry()
          }
        }
      }
    } else {
      goToEntry()
    }
  }

  override fun handleDeepLink(deepLink: DeepLink): Boolean {
    // Claims only DeepLink.Resume; any other link returns false.
    return deepLink is DeepLink.Resume
  }

  override fun onShow(
    context: Context,
    binding: MagellanSimpleJourneyBinding,
  ) {
    // Coming back before the delay ends cancels the pending lock, so no token is wiped.
    lockJob?.cancel()
    lockHelper.cancelLock()
  }

  override fun onHide(
    context: Context,
    binding: MagellanSimpleJourneyBinding,
  ) {
    // Lock the app once it has stayed in the background past the timeout
    lockJob = createdScope.launch {
      // No lock is scheduled while the user is in MFA.
      if (readAuthenticator.isOnMfa()) {
        return@launch
      }

      if (appLockNeeded && !isShowingAppUnlock) {
        // Example: hidden, then shown again before LOCK_TIMEOUT_MS has passed, so onShow cancels
        // the job inside this delay and nothing below runs.
        delay(LockHelper.LOCK_TIMEOUT_MS)
        lockHelper.wipeToken()
        isShowingAppUnlock = true
        showAppUnlock()
      }
    }
  }

  private fun showAppUnlock() {
    val compat = appUnlock { result ->
      isShowingAppUnlock = false
      when (result) {
        is LockAuthenticationResult.LoggedOut, is LockAuthenticationResult.AttemptsExceeded -> {
          onAppUnlock = null
          createdScope.launch {
            logOutJanitor.get().cleanUp()
            goToEntry()
          }
        }
        is LockAuthenticationResult.Removed, is LockAuthenticationResult.Unlocked -> {
          // Pops only the unlock screen, returning to the screen beneath it before the held result
          // runs.
          navigator.navigate { pop() }
          onAppUnlock?.run()
          onAppUnlock = null
        }
      }
    }
    navigator.goTo(compat, ShowTransition())
  }

  private fun showAppUnlock(onResult: (LockAuthenticationResult) -> Unit) {
    navigator.goTo(appUnlock(onResult), ShowTransition())
  }

  /**
   * Checks whether the app is locked now, while appLockNeeded checks whether locking is enabled at
   * all.
   */
  private fun appUnlockNeeded(): Boolean {
    return lockHelper.isAppLocked && readAuthenticator.hasCredentials() && !readAuthenticator.isOnMfa()
  }

  private val appLockNeeded get() = lockHelper.isLockEnabled && readAuthenticator.hasCredentials() && !readAuthenticator.isOnMfa()

  /**
   * Requires encryptedAccessToken to be non-null; the !! throws otherwise.
   */
  private fun appUnlock(onResult: (LockAuthenticationResult) -> Unit) =
    authPortal.get().getAuthenticateNavigable(lockHelper.encryptedAccessToken!!, onResult)

  /**
   * Clears the whole back stack and pushes a newly built entry journey with a crossfade.
   */
  internal fun goToEntry() {
    navigator.navigate {
      clear()
      push(NavigationEvent(entry(), CrossfadeTransition()))
    }
  }

  /**
   * Builds a new EntryComponent on each call, so every goToEntry gets a fresh entry journey.
   */
  private fun entry() = entryComponentFactory.createEntryComponent().getEntryJourneyFactory().create()

  fun onActivityResult(
    activity: AppCompatActivity,
    requestCode: Int,
    resultCode: Int,
    data: Intent?,
  ) {
    // Both handlers are wrapped in one Runnable so they can be held together until unlock.
    Runnable {
      mfaCodeRetriever.onActivityResult(activity, requestCode, resultCode, data)
      feedbackPromptManager.onActivityResult(requestCode, resultCode)
    }.also {
      // If locked, the work waits for an Unlocked or Removed result; a logout drops it.
      if (appUnlockNeeded()) {
        onAppUnlock = it
      } else {
        it.run()
      }
    }
  }
}
