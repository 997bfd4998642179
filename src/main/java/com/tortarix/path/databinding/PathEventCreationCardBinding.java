/*
 * Gives typed access to five child views of the path_event_creation_card layout under a
 * FrameLayout root: a MaterialCardView container, an icon image and three TextViews. inflate
 * creates the hierarchy and passes its root to bind, and bind also accepts a view the caller
 * inflated. An instance exists only after every lookup has succeeded, so none of its fields is
 * null.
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
import com.tortarix.basis.ui.image.ToolkitSingleColorImageView;
import com.tortarix.path.R;

public final class PathEventCreationCardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView comingSoon;

  /**
   * A field with the same name is a LinearLayout in PathCreatePathEventBinding, but here it is a
   * MaterialCardView. Each binding resolves the id only within its own root.
   */
  @NonNull
  public final MaterialCardView pathEventContainer;

  @NonNull
  public final ToolkitSingleColorImageView pathEventIcon;

  @NonNull
  public final TextView pathEventTitle;

  @NonNull
  public final TextView tagView;

  /**
   * Because the constructor is private, bind is the only way to construct a binding, and it does
   * so only once all five views are found.
   */
  private PathEventCreationCardBinding(@NonNull FrameLayout rootView,
      @NonNull TextView comingSoon, @NonNull MaterialCardView pathEventContainer,
      @NonNull ToolkitSingleColorImageView pathEventIcon, @NonNull TextView pathEventTitle,
      @NonNull TextView tagView) {
    this.rootView = rootView;
    this.comingSoon = comingSoon;
    this.pathEventContainer = pathEventContainer;
    this.pathEventIcon = pathEventIcon;
    this.pathEventTitle = pathEventTitle;
    this.tagView = tagView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PathEventCreationCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PathEventCreationCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params without the view being attached. Attaching is done by hand
    // so that bind is given the card's own root.
    View root = inflater.inflate(R.layout.path_event_creation_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PathEventCreationCardBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks here with id unchanged, so the error path can name it. For example,
    // if tagView is absent while the other four exist, all four earlier lookups run, and then
    // R.id.tagView reaches the throw.
    missingId: {
      id = R.id.comingSoon;
      TextView comingSoon = ViewBindings.findChildViewById(rootView, id);
      if (comingSoon == null) {
        break missingId;
      }

      id = R.id.pathEventContainer;
      MaterialCardView pathEventContainer = ViewBindings.findChildViewById(rootView, id);
      if (pathEventContainer == null) {
        break missingId;
      }

      id = R.id.pathEventIcon;
      ToolkitSingleColorImageView pathEventIcon = ViewBindings.findChildViewById(rootView, id);
      if (pathEventIcon == null) {
        break missingId;
      }

      id = R.id.pathEventTitle;
      TextView pathEventTitle = ViewBindings.findChildViewById(rootView, id);
      if (pathEventTitle == null) {
        break missingId;
      }

      id = R.id.tagView;
      TextView tagView = ViewBindings.findChildViewById(rootView, id);
      if (tagView == null) {
        break missingId;
      }

      // If the layout root is not a FrameLayout, this cast throws ClassCastException after all the
      // lookups have passed.
      return new PathEventCreationCardBinding((FrameLayout) rootView, comingSoon,
          pathEventContainer, pathEventIcon, pathEventTitle, tagView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
