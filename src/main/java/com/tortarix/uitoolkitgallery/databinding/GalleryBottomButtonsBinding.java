/*
 * Holds typed references to six ToolkitBottomButtonsView instances of the gallery_bottom_buttons
 * layout, each found by its own id under a NestedScrollView root. The constructor is private, so
 * instances come only from bind, called directly with an existing view tree or via inflate, and
 * bind returns a binding only when all six ids resolve; otherwise it throws a NullPointerException
 * naming the first missing one. Since every field has the same type, the binding tells them apart
 * only by id, so swapping two ids in the layout would swap the fields without any error.
 */
package com.tortarix.uitoolkitgallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.ToolkitBottomButtonsView;
import com.tortarix.uitoolkitgallery.R;

public final class GalleryBottomButtonsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ToolkitBottomButtonsView bottomButtons;

  @NonNull
  public final ToolkitBottomButtonsView bottomButtonsDisabled;

  @NonNull
  public final ToolkitBottomButtonsView bottomButtonsSubtle;

  @NonNull
  public final ToolkitBottomButtonsView bottomButtonsWithOneButton;

  @NonNull
  public final ToolkitBottomButtonsView bottomButtonsWithOneButtonDisabled;

  @NonNull
  public final ToolkitBottomButtonsView bottomButtonsWithOneButtonSubtle;

  private GalleryBottomButtonsBinding(@NonNull NestedScrollView rootView,
      @NonNull ToolkitBottomButtonsView bottomButtons,
      @NonNull ToolkitBottomButtonsView bottomButtonsDisabled,
      @NonNull ToolkitBottomButtonsView bottomButtonsSubtle,
      @NonNull ToolkitBottomButtonsView bottomButtonsWithOneButton,
      @NonNull ToolkitBottomButtonsView bottomButtonsWithOneButtonDisabled,
      @NonNull ToolkitBottomButtonsView bottomButtonsWithOneButtonSubtle) {
    this.rootView = rootView;
    this.bottomButtons = bottomButtons;
    this.bottomButtonsDisabled = bottomButtonsDisabled;
    this.bottomButtonsSubtle = bottomButtonsSubtle;
    this.bottomButtonsWithOneButton = bottomButtonsWithOneButton;
    this.bottomButtonsWithOneButtonDisabled = bottomButtonsWithOneButtonDisabled;
    this.bottomButtonsWithOneButtonSubtle = bottomButtonsWithOneButtonSubtle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static GalleryBottomButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so no parent layout params are generated for the
    // inflated root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GalleryBottomButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the call returns the layout root; if attachToParent is true, parent
    // must be non-null for the addView below.
    View root = inflater.inflate(R.layout.gallery_bottom_buttons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GalleryBottomButtonsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run top to bottom and stop at the first miss, with id already set to that view's id;
    // e.g. when only bottomButtonsSubtle is absent, two lookups pass and the exception names
    // bottomButtonsSubtle.
    missingId: {
      id = R.id.bottomButtons;
      ToolkitBottomButtonsView bottomButtons = ViewBindings.findChildViewById(rootView, id);
      if (bottomButtons == null) {
        break missingId;
      }

      id = R.id.bottomButtonsDisabled;
      ToolkitBottomButtonsView bottomButtonsDisabled = ViewBindings.findChildViewById(rootView, id);
      if (bottomButtonsDisabled == null) {
        break missingId;
      }

      id = R.id.bottomButtonsSubtle;
      ToolkitBottomButtonsView bottomButtonsSubtle = ViewBindings.findChildViewById(rootView, id);
      if (bottomButtonsSubtle == null) {
        break missingId;
      }

      id = R.id.bottomButtonsWithOneButton;
      ToolkitBottomButtonsView bottomButtonsWithOneButton = ViewBindings.findChildViewById(rootView, id);
      if (bottomButtonsWithOneButton == null) {
        break missingId;
      }

      id = R.id.bottomButtonsWithOneButtonDisabled;
      ToolkitBottomButtonsView bottomButtonsWithOneButtonDisabled = ViewBindings.findChildViewById(rootView, id);
      if (bottomButtonsWithOneButtonDisabled == null) {
        break missingId;
      }

      id = R.id.bottomButtonsWithOneButtonSubtle;
      ToolkitBottomButtonsView bottomButtonsWithOneButtonSubtle = ViewBindings.findChildViewById(rootView, id);
      if (bottomButtonsWithOneButtonSubtle == null) {
        break missingId;
      }

      // Reached only after all six lookups returned non-null; the cast to NestedScrollView throws
      // ClassCastException for another root type.
      return new GalleryBottomButtonsBinding((NestedScrollView) rootView, bottomButtons,
          bottomButtonsDisabled, bottomButtonsSubtle, bottomButtonsWithOneButton,
          bottomButtonsWithOneButtonDisabled, bottomButtonsWithOneButtonSubtle);
    }
    // Turns the numeric id back into its resource name for the message; the exception type is
    // NullPointerException even though the cause is a missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
