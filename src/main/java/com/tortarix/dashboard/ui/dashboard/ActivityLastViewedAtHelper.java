/*
 * Persists in SharedPreferences the time the user last viewed activities, as epoch milliseconds
 * from the injected Clock, with one instance per app scope.
 */
package com.tortarix.dashboard.ui.dashboard;

import android.content.SharedPreferences;

import com.squareup.anvil.annotations.optional.SingleIn;
import com.tortarix.di.AppScope;
import com.tortarix.time.Clock;

import javax.inject.Inject;

import org.joda.time.DateTime;

@SingleIn(scope = AppScope.class)
public class ActivityLastViewedAtHelper {
  public static final String ACTIVITIES_LAST_VIEWED_AT = "ACTIVITIES_LAST_VIEWED_AT";
  private final SharedPreferences prefs;
  private Clock clock;

  @Inject
  public ActivityLastViewedAtHelper(SharedPreferences prefs, Clock clock) {
    this.prefs = prefs;
    this.clock = clock;
    // Seeds the value on first construction so the stored time starts at creation rather than
    // staying absent.
    if (!prefs.contains(ACTIVITIES_LAST_VIEWED_AT)) {
      setLastViewedToNow();
    }
  }

  public DateTime getLastViewed() {
    // The default applies only if the key was removed after construction; then the current time is
    // returned without being stored.
    return new DateTime(prefs.getLong(ACTIVITIES_LAST_VIEWED_AT, clock.now().getMillis()));
  }

  public void setLastViewedToNow() {
    // apply() updates the in-memory preferences at once and writes to disk in the background, so a
    // following getLastViewed already sees this value.
    prefs.edit().putLong(ACTIVITIES_LAST_VIEWED_AT, clock.now().getMillis()).apply();
  }
}
