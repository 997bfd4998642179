/*
 * A Robolectric shadow of GoogleApiAvailability whose makeGooglePlayServicesAvailable returns an
 * already completed task, so code that awaits it goes straight to its success path.
 */
package com.tortarix;

import android.app.Activity;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The host's part: asked to make Google Play services available, a device does; Robolectric has
 * none. Only this call is answered: availability itself stays as Robolectric reports it.
 */
@Implements(GoogleApiAvailability.class)
public class PlayServicesAvailable {
  @Implementation
  public Task<Void> makeGooglePlayServicesAvailable(Activity activity) {
    // A Task<Void> carries null as its successful result.
    return Tasks.forResult(null);
  }
}
