/*
 * Inflates a timeline account entry into a caller's container and exposes its content text and the
 * LineViewGroup holding its illustration. inflate adds the layout's views to parent and binds
 * parent itself, so the binding's root is the caller's container and no new root view is created.
 * bind searches for both children in order and throws a NullPointerException naming the first one
 * it cannot find.
 */
package com.tortarix.basis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.R;
import com.tortarix.basis.ui.text.ToolkitTextView;
import com.tortarix.basis.ui.timeline.LineViewGroup;

public final class BasisTimelineAccountBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ToolkitTextView content;

  @NonNull
  public final LineViewGroup illustrationContainer;

  private BasisTimelineAccountBinding(@NonNull View rootView, @NonNull ToolkitTextView content,
      @NonNull LineViewGroup illustrationContainer) {
    this.rootView = rootView;
    this.content = content;
    this.illustrationContainer = illustrationContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BasisTimelineAccountBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails with the message "parent" before any inflation, since parent is also the
    // root that bind receives.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.basis_timeline_account, parent);
    return bind(parent);
  }

  @NonNull
  public static BasisTimelineAccountBinding bind(@NonNull View rootView) {
    // id is set before each lookup so a miss can report which view is absent.
    int id;
    // Finding content but not illustrationContainer leaves id at R.id.illustrationContainer, which
    // the message then names.
    missingId: {
      id = R.id.content;
      ToolkitTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.illustrationContainer;
      LineViewGroup illustrationContainer = ViewBindings.findChildViewById(rootView, id);
      if (illustrationContainer == null) {
        break missingId;
      }

      return new BasisTimelineAccountBinding(rootView, content, illustrationContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
