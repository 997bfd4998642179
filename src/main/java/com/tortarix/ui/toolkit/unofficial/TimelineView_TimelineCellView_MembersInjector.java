/*
 * Supplies the themer field of TimelineView's nested TimelineCellView from a Themer Provider,
 * taking one value per injectMembers call; injectThemer assigns a given Themer directly.
 */
package com.tortarix.ui.toolkit.unofficial;

import com.tortarix.theme.Themer;
import com.tortarix.ui.toolkit.unofficial.TimelineView.TimelineCellView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TimelineView_TimelineCellView_MembersInjector implements MembersInjector<TimelineCellView> {
  private final Provider<Themer> themerProvider;

  public TimelineView_TimelineCellView_MembersInjector(Provider<Themer> themerProvider) {
    this.themerProvider = themerProvider;
  }

  public static MembersInjector<TimelineCellView> create(Provider<Themer> themerProvider) {
    return new TimelineView_TimelineCellView_MembersInjector(themerProvider);
  }

  @Override
  public void injectMembers(TimelineCellView instance) {
    injectThemer(instance, themerProvider.get());
  }

  public static void injectThemer(TimelineCellView instance, Themer themer) {
    // A direct field write, so themer must be reachable from this package, where TimelineView is
    // declared.
    instance.themer = themer;
  }
}
