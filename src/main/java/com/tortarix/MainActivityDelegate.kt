/*
 * Contract the activity hands its callbacks to, each matching an AppCompatActivity override. A
 * callSuper lambda runs the framework's own version, and the implementer chooses its position or
 * skips it. Inherited MainActivityListener members supply the merchandising sheets and logout
 * cleanup.
 */
package com.tortarix

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import com.tortarix.mainactivity.MainActivityListener

interface MainActivityDelegate: MainActivityListener {

  /**
   * Android throws SuperNotCalledException if callSuper is never invoked here.
   */
  fun onCreate(savedInstanceState: Bundle?, callSuper: () -> Unit)

  fun onSaveInstanceState(outState: Bundle, callSuper: () -> Unit)

  fun onStart(callSuper: () -> Unit)

  fun onResume(callSuper: () -> Unit)

  fun onPause(callSuper: () -> Unit)

  fun onStop(callSuper: () -> Unit)

  fun onNewIntent(intent: Intent, callSuper: () -> Unit)

  fun onDestroy(callSuper: () -> Unit)

  fun onBackPressed(callSuper: () -> Unit)

  fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?, callSuper: () -> Unit)

  fun onCreateOptionsMenu(menu: Menu): Boolean

  /**
   * callSuper returns the framework's own answer, which the implementer may return, combine or
   * ignore.
   */
  fun onPrepareOptionsMenu(menu: Menu, callSuper: () -> Boolean): Boolean

  fun onOptionsItemSelected(item: MenuItem, callSuper: () -> Boolean): Boolean

}
