/*
 * A Robolectric shadow whose installIfNeeded returns at once without throwing, so callers take the
 * provider install as having succeeded.
 */
package com.tortarix;

import android.content.Context;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The host's Google Play services, which a device has and Robolectric doesn't: its security
 * provider counts as up to date, so the app's start goes on past its provider check.
 */
@Implements(com.google.android.gms.security.ProviderInstaller.class)
public class PlayServicesProviderInstaller {
  @Implementation
  public static void installIfNeeded(Context context) {}
}
