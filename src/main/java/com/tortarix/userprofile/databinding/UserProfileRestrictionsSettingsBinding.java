/*
 * Binds the two SettingsSelectionView children of the user_profile_restrictions_settings layout,
 * which is inflated straight into a caller-supplied parent. Since that parent becomes the
 * binding's root, getRoot returns the parent rather than a view from the layout, and bind searches
 * the parent's subtree.
 */
package com.tortarix.userprofile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.userprofile.R;
import com.tortarix.userprofile.ui.SettingsSelectionView;

public final class UserProfileRestrictionsSettingsBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final SettingsSelectionView StockExclusions;

  @NonNull
  public final SettingsSelectionView accountRestrictions;

  private UserProfileRestrictionsSettingsBinding(@NonNull View rootView,
      @NonNull SettingsSelectionView StockExclusions,
      @NonNull SettingsSelectionView accountRestrictions) {
    this.rootView = rootView;
    this.StockExclusions = StockExclusions;
    this.accountRestrictions = accountRestrictions;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static UserProfileRestrictionsSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The layout is inflated into parent, so a null parent is rejected up front with a
    // NullPointerException whose message is "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent, so the layout's views become children of
    // parent; the return value is parent itself and is not needed.
    inflater.inflate(R.layout.user_profile_restrictions_settings, parent);
    return bind(parent);
  }

  @NonNull
  public static UserProfileRestrictionsSettingsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run StockExclusions then accountRestrictions; the first absent id is the one named
    // in the thrown exception.
    missingId: {
      id = R.id.StockExclusions;
      SettingsSelectionView StockExclusions = ViewBindings.findChildViewById(rootView, id);
      if (StockExclusions == null) {
        break missingId;
      }

      id = R.id.accountRestrictions;
      SettingsSelectionView accountRestrictions = ViewBindings.findChildViewById(rootView, id);
      if (accountRestrictions == null) {
        break missingId;
      }

      return new UserProfileRestrictionsSettingsBinding(rootView, StockExclusions,
          accountRestrictions);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
