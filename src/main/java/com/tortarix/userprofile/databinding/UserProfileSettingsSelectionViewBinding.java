/*
 * Binds the user_profile_settings_selection_view layout, a RelativeLayout root with a headline
 * text and two single-color image views, availableOnWeb and tooltip. The inflate overloads produce
 * the root and pass it to bind, which finds the three children in order. It throws a
 * NullPointerException naming the first id it cannot find; otherwise it builds the binding with
 * the root cast to RelativeLayout.
 */
package com.tortarix.userprofile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.image.ToolkitSingleColorImageView;
import com.tortarix.basis.ui.text.ToolkitTextView;
import com.tortarix.userprofile.R;

public final class UserProfileSettingsSelectionViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ToolkitSingleColorImageView availableOnWeb;

  @NonNull
  public final ToolkitTextView headline;

  @NonNull
  public final ToolkitSingleColorImageView tooltip;

  private UserProfileSettingsSelectionViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ToolkitSingleColorImageView availableOnWeb, @NonNull ToolkitTextView headline,
      @NonNull ToolkitSingleColorImageView tooltip) {
    this.rootView = rootView;
    this.availableOnWeb = availableOnWeb;
    this.headline = headline;
    this.tooltip = tooltip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserProfileSettingsSelectionViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root comes back standalone without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserProfileSettingsSelectionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root is returned; a non-null parent only lends layout
    // params until addView attaches the root.
    View root = inflater.inflate(R.layout.user_profile_settings_selection_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserProfileSettingsSelectionViewBinding bind(@NonNull View rootView) {
    int id;
    // The label lets each failed lookup jump past the return to the shared throw while id still
    // holds that lookup's id.
    missingId: {
      id = R.id.availableOnWeb;
      ToolkitSingleColorImageView availableOnWeb = ViewBindings.findChildViewById(rootView, id);
      if (availableOnWeb == null) {
        break missingId;
      }

      id = R.id.headline;
      ToolkitTextView headline = ViewBindings.findChildViewById(rootView, id);
      if (headline == null) {
        break missingId;
      }

      id = R.id.tooltip;
      ToolkitSingleColorImageView tooltip = ViewBindings.findChildViewById(rootView, id);
      if (tooltip == null) {
        break missingId;
      }

      // The cast comes after all lookups, so a root that is not a RelativeLayout fails with
      // ClassCastException only once all three children were found.
      return new UserProfileSettingsSelectionViewBinding((RelativeLayout) rootView, availableOnWeb,
          headline, tooltip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
