/*
 * Gives typed access to the title, description and links container of the
 * linking_track_account_auth_message layout. The inflate overloads build the layout and pass its
 * root to bind. bind resolves each child by id and throws a NullPointerException carrying the
 * resource name of the first one not found. Fields are final and are set only through bind.
 */
package com.tortarix.linking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.linking.R;

public final class LinkingTrackAccountAuthMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView description;

  /**
   * Found by id as a child, so it is a separate LinearLayout from the root returned by getRoot.
   */
  @NonNull
  public final LinearLayout linksContainer;

  @NonNull
  public final TextView title;

  private LinkingTrackAccountAuthMessageBinding(@NonNull LinearLayout rootView,
      @NonNull TextView description, @NonNull LinearLayout linksContainer,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.description = description;
    this.linksContainer = linksContainer;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LinkingTrackAccountAuthMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LinkingTrackAccountAuthMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent for layout params but never attaches; the step below does that and
    // needs parent non-null.
    View root = inflater.inflate(R.layout.linking_track_account_auth_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LinkingTrackAccountAuthMessageBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is description, linksContainer, title; id is reassigned before each one so the
    // throw below reports the one that failed.
    missingId: {
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.linksContainer;
      LinearLayout linksContainer = ViewBindings.findChildViewById(rootView, id);
      if (linksContainer == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new LinkingTrackAccountAuthMessageBinding((LinearLayout) rootView, description,
          linksContainer, title);
    }
    // Example: a layout lacking title leaves id at R.id.title, and the message ends with its name
    // in the form package:id/title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
