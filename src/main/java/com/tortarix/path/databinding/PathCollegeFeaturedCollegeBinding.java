/*
 * Binds one inflated path_college_featured_college layout, whose root must be a LinearLayout, to
 * its icon and name views. inflate builds the tree and passes its root to bind. bind looks up both
 * children by ID and builds the binding only when both are present; otherwise it throws a
 * NullPointerException naming the missing ID.
 */
package com.tortarix.path.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.path.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class PathCollegeFeaturedCollegeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView universityIcon;

  @NonNull
  public final TextView universityName;

  private PathCollegeFeaturedCollegeBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView universityIcon, @NonNull TextView universityName) {
    this.rootView = rootView;
    this.universityIcon = universityIcon;
    this.universityName = universityName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PathCollegeFeaturedCollegeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PathCollegeFeaturedCollegeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.path_college_featured_college, parent, false);
    // With attachToParent true, the inflated root is added as the parent's last child; the binding
    // still wraps that root, not the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PathCollegeFeaturedCollegeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.universityIcon;
      CircleImageView universityIcon = ViewBindings.findChildViewById(rootView, id);
      if (universityIcon == null) {
        break missingId;
      }

      id = R.id.universityName;
      // Looked up only after universityIcon was found, so if both are absent only universityIcon
      // is reported.
      TextView universityName = ViewBindings.findChildViewById(rootView, id);
      if (universityName == null) {
        break missingId;
      }

      return new PathCollegeFeaturedCollegeBinding((LinearLayout) rootView, universityIcon,
          universityName);
    }
    // getResourceName turns the integer ID into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
