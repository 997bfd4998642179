/*
 * Backs a list of blog posts. Each row shows an Activity's headline, body and date, and a tap
 * records a metric and opens the post's URL. The row list is held by reference and can be swapped
 * with setActivities.
 */
package com.tortarix.userprofile.ui.blog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.tortarix.links.LinkLauncher;
import com.tortarix.metrics.OpsMetricsPublisher;
import com.tortarix.model.Activity;
import com.tortarix.time.DateFormat;
import com.tortarix.userprofile.R;
import com.tortarix.userprofile.UserProfileComponentProvider;
import com.tortarix.views.ViewHolder;

import java.util.List;

import javax.inject.Inject;

public class BlogPostsAdapter extends BaseAdapter {

  @Inject LinkLauncher linkLauncher;
  @Inject OpsMetricsPublisher metricsPublisher;
  Context context;
  private List<Activity> activities;

  public BlogPostsAdapter(Context context, List<Activity> activities) {
    // When no injector is available, both injected fields stay null, yet the click handler set in
    // setViewContent uses them.
    if (UserProfileComponentProvider.injector() != null) {
      UserProfileComponentProvider.injector().inject(this);
    }
    this.context = context;
    this.activities = activities;
  }

  /**
   * Replaces the reference only; the list view shows the new rows after a caller triggers
   * notifyDataSetChanged.
   */
  public void setActivities(List<Activity> activities) {
    this.activities = activities;
  }

  @Override
  public int getCount() {
    return activities.size();
  }

  @Override
  public Object getItem(int index) {
    return activities.get(index);
  }

  @Override
  public long getItemId(int position) {
    return position;
  }

  @Override
  public View getView(final int position, View convertView, ViewGroup listFooter) {
    // Reuses the recycled row when one is given and inflates a new row only otherwise.
    // attachToRoot is false because the list adds the row itself.
    if (convertView == null) {
      convertView = LayoutInflater.from(listFooter.getContext()).inflate(R.layout.user_profile_blog_posts_item, listFooter,
          false);
    }

    final Activity activity = activities.get(position);
    setViewContent(convertView, activity);
    return convertView;
  }

  void setViewContent(View convertView, final Activity activity) {
    ((TextView) ViewHolder.get(convertView, R.id.headline)).setText(activity.getHeadline());
    ((TextView) ViewHolder.get(convertView, R.id.body)).setText(activity.getBody());
    ((TextView) ViewHolder.get(convertView, R.id.postAge)).setText(activity.getDate().toString(DateFormat.MONTH_DAY_YEAR_SLASH_FORMAT));
    // A new listener is set on every bind, so a recycled row opens the URL of the activity it
    // currently shows. The metric is published before the link launches.
    convertView.setOnClickListener(v -> {
      metricsPublisher.publishEvent("BlogLinkClicked", activity.getUrl());
      linkLauncher.launchLink(activity.getUrl());
    });
  }
}
