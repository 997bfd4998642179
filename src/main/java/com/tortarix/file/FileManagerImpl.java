/*
 * Builds a per-user file layout under the app's internal files directory and deletes directory
 * trees off the UI thread. Each path method adds one segment to the one before it: files dir, then
 * the authenticated user's id, then the identity-proof folder, then a fixed photo name. The user
 * id is read on every call, so paths follow whoever is signed in at the time. deleteDirectory
 * wraps a recursive delete in an Observable that emits one value and completes.
 */
package com.tortarix.file;

import android.content.Context;

import com.tortarix.authentication.Authenticator;
import com.tortarix.preconditions.AndroidPreconditions;
import com.tortarix.preconditions.RoboExtensionsKt;

import dagger.Reusable;

import io.reactivex.Observable;

import java.io.File;

import javax.inject.Inject;

@Reusable
public class FileManagerImpl implements FileManager {

    Authenticator authenticator;

  @Inject
  public FileManagerImpl(Authenticator authenticator) {
    this.authenticator = authenticator;
  }

  @Override
  public File getTortarixRootFile(Context context) {
    return context.getFilesDir();
  }

  @Override
  public File getUserRootFile(Context context) {
    return new File(getTortarixRootFile(context) + File.separator + authenticator.getUserId());
  }

  @Override
  public File getIdentityProofRoot(Context context) {
    return new File(getUserRootFile(context) + File.separator + IDENTITY_PROOF_FILE_FOLDER);
  }

  @Override
  public File getPersonProofPhotoFile(Context context) {
    return new File(getIdentityProofRoot(context) + File.separator + "personproof");
  }

  @Override
  public File getAddressProofPhotoFile(Context context) {
    return new File(getIdentityProofRoot(context) + File.separator + "addressproof");
  }

  @Override
  public Observable<Boolean> deleteDirectory(File directory) {
    return Observable.create(
        emitter -> {
          if (!RoboExtensionsKt.isRoboUnitTest()) {
            AndroidPreconditions.assertNotUiThread();
          }

          deleteDirectoryRecursive(directory);

          // deleteDirectoryRecursive already tried to delete this directory, and neither result is
          // checked, so the emitted value is true whether or not deletion worked.
          directory.delete();

          emitter.onNext(true);
          emitter.onComplete();
        });
  }

  boolean deleteDirectoryRecursive(File file) {
    if (file.exists()) {
      File[] files = file.listFiles();
      // listFiles() gives null for a plain file or an unreadable directory, and the method then
      // returns true without deleting it.
      if (files == null) {
        return true;
      }
      for (File child : files) {
        if (child.isDirectory()) {
          deleteDirectoryRecursive(child);
        } else {
          child.delete();
        }
      }
    }
    return file.delete();
  }
}
