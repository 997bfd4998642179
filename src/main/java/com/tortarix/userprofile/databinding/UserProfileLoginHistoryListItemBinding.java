/*
 * Binds one login-history row laid out in a ConstraintLayout. The row has three value text views
 * (country, region, ipAddress), their three title labels, and a time label. It is inflated
 * detached, optionally added to a parent, then passed to bind. bind resolves all seven
 * ToolkitTextViews and constructs the binding; any absent view stops binding with a
 * NullPointerException that names it.
 */
package com.tortarix.userprofile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.text.ToolkitTextView;
import com.tortarix.userprofile.R;

public final class UserProfileLoginHistoryListItemBinding implements ViewBinding {
  /**
   * Private, and returned by getRoot with its ConstraintLayout type, so callers get the row root
   * without a cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ToolkitTextView country;

  @NonNull
  public final ToolkitTextView countryTitle;

  @NonNull
  public final ToolkitTextView ipAddress;

  @NonNull
  public final ToolkitTextView ipAddressTitle;

  @NonNull
  public final ToolkitTextView region;

  @NonNull
  public final ToolkitTextView regionTitle;

  @NonNull
  public final ToolkitTextView time;

  private UserProfileLoginHistoryListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ToolkitTextView country, @NonNull ToolkitTextView countryTitle,
      @NonNull ToolkitTextView ipAddress, @NonNull ToolkitTextView ipAddressTitle,
      @NonNull ToolkitTextView region, @NonNull ToolkitTextView regionTitle,
      @NonNull ToolkitTextView time) {
    this.rootView = rootView;
    this.country = country;
    this.countryTitle = countryTitle;
    this.ipAddress = ipAddress;
    this.ipAddressTitle = ipAddressTitle;
    this.region = region;
    this.regionTitle = regionTitle;
    this.time = time;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserProfileLoginHistoryListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false. The row is returned unattached, and
    // no parent's layout params are applied to its root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserProfileLoginHistoryListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops inflate from attaching the row, so the returned root is always the row
    // itself, never the parent. Attaching is done explicitly below.
    View root = inflater.inflate(R.layout.user_profile_login_history_list_item, parent, false);
    // A true attachToParent needs a non-null parent; with null, addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserProfileLoginHistoryListItemBinding bind(@NonNull View rootView) {
    // Seven lookups run in declaration order: country, countryTitle, ipAddress, ipAddressTitle,
    // region, regionTitle, time. Each one throws on its own, so a layout missing both region and
    // time reports only region.
    ToolkitTextView country = ViewBindings.findChildViewById(rootView, R.id.country);
    if (country == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.country)));
    }

    ToolkitTextView countryTitle = ViewBindings.findChildViewById(rootView, R.id.countryTitle);
    if (countryTitle == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.countryTitle)));
    }

    ToolkitTextView ipAddress = ViewBindings.findChildViewById(rootView, R.id.ipAddress);
    if (ipAddress == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.ipAddress)));
    }

    ToolkitTextView ipAddressTitle = ViewBindings.findChildViewById(rootView, R.id.ipAddressTitle);
    if (ipAddressTitle == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.ipAddressTitle)));
    }

    ToolkitTextView region = ViewBindings.findChildViewById(rootView, R.id.region);
    if (region == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.region)));
    }

    ToolkitTextView regionTitle = ViewBindings.findChildViewById(rootView, R.id.regionTitle);
    if (regionTitle == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.regionTitle)));
    }

    ToolkitTextView time = ViewBindings.findChildViewById(rootView, R.id.time);
    if (time == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.time)));
    }

    // The cast happens only after all seven views are found. A root that is not a ConstraintLayout
    // then fails with ClassCastException.
    return new UserProfileLoginHistoryListItemBinding((ConstraintLayout) rootView, country,
        countryTitle, ipAddress, ipAddressTitle, region, regionTitle, time);
  }
}
