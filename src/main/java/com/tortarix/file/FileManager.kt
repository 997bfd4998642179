package com.tortarix.file

import android.content.Context
import io.reactivex.Observable
import java.io.File

/**
 * Per the examples, the user folder and the identity folder both sit under the Tortarix root.
 */
interface FileManager {
    fun deleteDirectory(directory: File): Observable<Boolean?>

    /**
     * top of the directory tree for tortarix file for the context path Eg
     * /storage/emulated/0/Android/data/com.tortarix/files/1111111
     */
    fun getTortarixRootFile(context: Context): File

    /**
     * sub directory for a specific user EG
     * /storage/emulated/0/Android/data/com.tortarix/files/1111111/emailaddress_gmail_com
     */
    fun getUserRootFile(context: Context): File

    /**
     * top of the directory tree for identity verification file for the context path Eg
     * /storage/emulated/0/Android/data/com.tortarix/files/1111111/identitydocumentphotos
     *
     * @param context the context
     */
    fun getIdentityProofRoot(context: Context): File

    /**
     * The actual file for the person's photo
     */
    fun getPersonProofPhotoFile(context: Context): File

    /**
     * the actual file for the person's address that is supported
     */
    fun getAddressProofPhotoFile(context: Context): File

    companion object {
        /**
         * Folder name for identity photos, as seen in the getIdentityProofRoot example path.
         */
        const val IDENTITY_PROOF_FILE_FOLDER = "identitydocumentphotos"
    }
}
