/*
 * Binds the four required children of the path_home_search_card layout, whose root is a
 * FrameLayout, to typed fields. The inflate overloads inflate the layout and hand its root to
 * bind, which looks the children up in declaration order and throws at the first one missing, so a
 * returned binding has every field set.
 */
package com.tortarix.path.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.tortarix.path.R;

public final class PathHomeSearchCardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialCardView cardContainer;

  @NonNull
  public final TextView homeBedroom;

  @NonNull
  public final TextView homeDescription;

  @NonNull
  public final TextView tagView;

  private PathHomeSearchCardBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialCardView cardContainer, @NonNull TextView homeBedroom,
      @NonNull TextView homeDescription, @NonNull TextView tagView) {
    this.rootView = rootView;
    this.cardContainer = cardContainer;
    this.homeBedroom = homeBedroom;
    this.homeDescription = homeDescription;
    this.tagView = tagView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PathHomeSearchCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PathHomeSearchCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done separately below, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.path_home_search_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PathHomeSearchCardBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // id is set before each search so that, on a break, it names the missing view; if
      // homeBedroom is absent, the message names homeBedroom even though cardContainer was found.
      id = R.id.cardContainer;
      MaterialCardView cardContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardContainer == null) {
        break missingId;
      }

      id = R.id.homeBedroom;
      TextView homeBedroom = ViewBindings.findChildViewById(rootView, id);
      if (homeBedroom == null) {
        break missingId;
      }

      id = R.id.homeDescription;
      TextView homeDescription = ViewBindings.findChildViewById(rootView, id);
      if (homeDescription == null) {
        break missingId;
      }

      id = R.id.tagView;
      TextView tagView = ViewBindings.findChildViewById(rootView, id);
      if (tagView == null) {
        break missingId;
      }

      // The cast assumes the layout root is a FrameLayout and throws ClassCastException otherwise.
      return new PathHomeSearchCardBinding((FrameLayout) rootView, cardContainer, homeBedroom,
          homeDescription, tagView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
