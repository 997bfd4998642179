/*
 * Binds the user_profile_shake_sensitivity_list_item layout: a LinearLayout root holding a title,
 * a description and a ToolkitSeekBarView named shakeSensitivity. The inflate overloads inflate the
 * layout detached, optionally attach it, then pass its root to bind. bind resolves description,
 * shakeSensitivity and title in that order and throws a NullPointerException naming the first id
 * not found.
 */
package com.tortarix.userprofile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.text.ToolkitTextView;
import com.tortarix.basis.ui.unofficial.ToolkitSeekBarView;
import com.tortarix.userprofile.R;

public final class UserProfileShakeSensitivityListItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; set from the bound view cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToolkitTextView description;

  @NonNull
  public final ToolkitSeekBarView shakeSensitivity;

  @NonNull
  public final ToolkitTextView title;

  private UserProfileShakeSensitivityListItemBinding(@NonNull LinearLayout rootView,
      @NonNull ToolkitTextView description,
      @NonNull ToolkitSeekBarView shakeSensitivity, @NonNull ToolkitTextView title) {
    this.rootView = rootView;
    this.description = description;
    this.shakeSensitivity = shakeSensitivity;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserProfileShakeSensitivityListItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserProfileShakeSensitivityListItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflate keeps the returned view as the layout root; attachToParent true with a null
    // parent makes parent.addView throw NullPointerException.
    View root = inflater.inflate(R.layout.user_profile_shake_sensitivity_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserProfileShakeSensitivityListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.description;
      ToolkitTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      // Reached only if description was found; a missing shakeSensitivity leaves id at
      // R.id.shakeSensitivity for the message.
      id = R.id.shakeSensitivity;
      ToolkitSeekBarView shakeSensitivity = ViewBindings.findChildViewById(rootView, id);
      if (shakeSensitivity == null) {
        break missingId;
      }

      id = R.id.title;
      ToolkitTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The LinearLayout cast happens last, after every child was found, so a wrong root type
      // surfaces as ClassCastException here.
      return new UserProfileShakeSensitivityListItemBinding((LinearLayout) rootView, description,
          shakeSensitivity, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
