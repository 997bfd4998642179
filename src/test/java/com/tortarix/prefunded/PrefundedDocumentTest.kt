/*
 * Tests the upload of a proof of address for a pending account. PickedFiles stands in for the
 * documents app: it gives each file's type from its extension and its name from the URI's last
 * segment. pick opens the upload, chooses local files, checks that a GET_CONTENT chooser was
 * started and answers it with the file's URI. The bytes behind every URI are the same PDF header,
 * so notes.txt is refused because of its text/plain type alone. The test then checks that
 * statement.pdf is received and the account opens.
 */
package com.tortarix.prefunded

import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.MatrixCursor
import android.net.Uri
import android.os.Environment
import android.provider.OpenableColumns
import android.widget.ListView
import android.widget.TextView
import apistub.Account
import com.tortarix.AppHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowEnvironment

/**
 * A pending account's page asks for a proof of address, picked from local files (no camera is
 * asked for, and this user allows none); a file of a kind that isn't taken is refused, a PDF is
 * taken, the task is done and the account opens.
 */
@Config(qualifiers = "h1000dp")
class PrefundedDocumentTest : AppHost() {
  /** The device's documents app: the files that the user may pick, by name. */
  class PickedFiles : ContentProvider() {
    override fun onCreate() = true
    /**
     * A name ending in .pdf gives application/pdf and any other name gives text/plain. For
     * example, notes.txt gives text/plain.
     */
    override fun getType(uri: Uri) = when (uri.lastPathSegment!!.substringAfterLast('.')) { "pdf" -> "application/pdf"; else -> "text/plain" }
    /**
     * Returns a single row whose DISPLAY_NAME is the URI's last segment, which is where the app's
     * "Received statement.pdf" comes from.
     */
    override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) =
      MatrixCursor(arrayOf(OpenableColumns.DISPLAY_NAME)).apply { addRow(arrayOf(uri.lastPathSegment)) }
    override fun insert(uri: Uri, values: ContentValues?) = null
    override fun update(uri: Uri, values: ContentValues?, s: String?, a: Array<String>?) = 0
    override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
  }

  @Test
  fun uploadsTheProofOfAddress() {
    Robolectric.setupContentProvider(PickedFiles::class.java, "documents")
    ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
    val user = user()
    val account = Account("account-1", "PERSONAL", 0).apply { state = "PENDING"; documentsDue += "ADDRESS_DOCUMENT" }
    synchronized(server.state) { user.accounts += account }
    logInWithPassword(user)
    waitFor("Personal account")
    click("Personal account")
    waitFor("Proof of address")
    fun pick(name: String) {
      click("Proof of address")
      val list = shownViews().filterIsInstance<ListView>().single()
      list.performItemClick(list.getChildAt(1), 1, 1) // from local files
      idle()
      val uri = Uri.parse("content://documents/$name")
      // Registers the stream before the result is delivered, so the app can read the file when the
      // result arrives.
      shadowOf(activity.contentResolver).registerInputStream(uri, "%PDF-1.4".byteInputStream())
      val chooser = shadowOf(activity).nextStartedActivityForResult?.intent
      // The started activity is a chooser whose wrapped EXTRA_INTENT must be a GET_CONTENT
      // request.
      assertEquals(Intent.ACTION_GET_CONTENT, chooser?.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)?.action)
      shadowOf(activity).receiveResult(chooser, Activity.RESULT_OK, Intent().setData(uri))
      idle()
    }
    pick("notes.txt")
    waitForToast("Prefunded pending account identity document error")
    // The refused file leaves the account pending with no documents recorded.
    synchronized(server.state) { assertEquals("PENDING" to emptyMap<String, String>(), account.state to account.documents) }
    pick("statement.pdf")
    waitFor("Received statement.pdf")
    shot("document-received")
    waitForToast("Prefunded pending account identity document upload success")
    // After the upload, no view reading "Upload" is left on screen.
    assertFalse(tree(), shownViews().any { it is TextView && it.text.toString() == "Upload" })
    // The PDF is recorded under ADDRESS_DOCUMENT by its display name, and the account moves from
    // PENDING to OPENED.
    synchronized(server.state) { assertEquals("OPENED" to mapOf("ADDRESS_DOCUMENT" to "statement.pdf"), account.state to account.documents) }
  }
}
