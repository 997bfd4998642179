/*
 * Binds the views of the gallery_buttons layout to typed final fields: a NestedScrollView root
 * holding one ToolkitBottomButtonsView, ten ToolkitButtonView instances and a LinearLayout.
 * Callers either use one of the two inflate overloads, which both end in bind, or pass an already
 * inflated tree straight to bind. bind looks up every child by ID in a fixed order and builds an
 * instance only when all twelve are found. Otherwise it throws with the resource name of the first
 * missing ID. The fields never change after construction, so a binding stays tied to the one view
 * tree it was built from.
 */
package com.tortarix.uitoolkitgallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.ToolkitBottomButtonsView;
import com.tortarix.basis.ui.ToolkitButtonView;
import com.tortarix.uitoolkitgallery.R;

public final class GalleryButtonsBinding implements ViewBinding {
  /**
   * The inflated root, reachable only through getRoot. bind casts the view it receives to
   * NestedScrollView, so a layout with another root type fails there with ClassCastException.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ToolkitBottomButtonsView bottomButtons;

  @NonNull
  public final ToolkitButtonView destructiveButton;

  @NonNull
  public final ToolkitButtonView destructiveIconButton;

  @NonNull
  public final ToolkitButtonView destructiveSubtleButton;

  @NonNull
  public final ToolkitButtonView primaryButton;

  @NonNull
  public final ToolkitButtonView primaryIconButton;

  @NonNull
  public final ToolkitButtonView secondaryButton;

  @NonNull
  public final ToolkitButtonView secondaryIconButton;

  @NonNull
  public final ToolkitButtonView smallSubtle;

  @NonNull
  public final ToolkitButtonView tertiaryButton;

  @NonNull
  public final ToolkitButtonView tertiaryIconButton;

  @NonNull
  public final LinearLayout wrappedContainer;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private GalleryButtonsBinding(@NonNull NestedScrollView rootView,
      @NonNull ToolkitBottomButtonsView bottomButtons,
      @NonNull ToolkitButtonView destructiveButton,
      @NonNull ToolkitButtonView destructiveIconButton,
      @NonNull ToolkitButtonView destructiveSubtleButton,
      @NonNull ToolkitButtonView primaryButton, @NonNull ToolkitButtonView primaryIconButton,
      @NonNull ToolkitButtonView secondaryButton,
      @NonNull ToolkitButtonView secondaryIconButton, @NonNull ToolkitButtonView smallSubtle,
      @NonNull ToolkitButtonView tertiaryButton, @NonNull ToolkitButtonView tertiaryIconButton,
      @NonNull LinearLayout wrappedContainer) {
    this.rootView = rootView;
    this.bottomButtons = bottomButtons;
    this.destructiveButton = destructiveButton;
    this.destructiveIconButton = destructiveIconButton;
    this.destructiveSubtleButton = destructiveSubtleButton;
    this.primaryButton = primaryButton;
    this.primaryIconButton = primaryIconButton;
    this.secondaryButton = secondaryButton;
    this.secondaryIconButton = secondaryIconButton;
    this.smallSubtle = smallSubtle;
    this.tertiaryButton = tertiaryButton;
    this.tertiaryIconButton = tertiaryIconButton;
    this.wrappedContainer = wrappedContainer;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static GalleryButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GalleryButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Passing parent still lets the inflater build layout
    // params for the root from that parent. Attaching is done separately below, so bind always
    // receives the layout's own root rather than the parent the inflater would otherwise return.
    View root = inflater.inflate(R.layout.gallery_buttons, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GalleryButtonsBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup jump to the same error code below. id is set
    // before each lookup, so after a jump it names the view that was being searched for.
    missingId: {
      id = R.id.bottomButtons;
      ToolkitBottomButtonsView bottomButtons = ViewBindings.findChildViewById(rootView, id);
      if (bottomButtons == null) {
        break missingId;
      }

      id = R.id.destructiveButton;
      ToolkitButtonView destructiveButton = ViewBindings.findChildViewById(rootView, id);
      if (destructiveButton == null) {
        break missingId;
      }

      id = R.id.destructiveIconButton;
      ToolkitButtonView destructiveIconButton = ViewBindings.findChildViewById(rootView, id);
      if (destructiveIconButton == null) {
        break missingId;
      }

      id = R.id.destructiveSubtleButton;
      ToolkitButtonView destructiveSubtleButton = ViewBindings.findChildViewById(rootView, id);
      if (destructiveSubtleButton == null) {
        break missingId;
      }

      id = R.id.primaryButton;
      ToolkitButtonView primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = R.id.primaryIconButton;
      ToolkitButtonView primaryIconButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryIconButton == null) {
        break missingId;
      }

      id = R.id.secondaryButton;
      ToolkitButtonView secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      id = R.id.secondaryIconButton;
      ToolkitButtonView secondaryIconButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryIconButton == null) {
        break missingId;
      }

      id = R.id.smallSubtle;
      ToolkitButtonView smallSubtle = ViewBindings.findChildViewById(rootView, id);
      if (smallSubtle == null) {
        break missingId;
      }

      id = R.id.tertiaryButton;
      ToolkitButtonView tertiaryButton = ViewBindings.findChildViewById(rootView, id);
      if (tertiaryButton == null) {
        break missingId;
      }

      id = R.id.tertiaryIconButton;
      ToolkitButtonView tertiaryIconButton = ViewBindings.findChildViewById(rootView, id);
      if (tertiaryIconButton == null) {
        break missingId;
      }

      id = R.id.wrappedContainer;
      LinearLayout wrappedContainer = ViewBindings.findChildViewById(rootView, id);
      if (wrappedContainer == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded.
      return new GalleryButtonsBinding((NestedScrollView) rootView, bottomButtons,
          destructiveButton, destructiveIconButton, destructiveSubtleButton, primaryButton,
          primaryIconButton, secondaryButton, secondaryIconButton, smallSubtle, tertiaryButton,
          tertiaryIconButton, wrappedContainer);
    }
    // If the earlier lookups succeed but primaryButton is absent, id still holds
    // R.id.primaryButton and the message ends with its full resource name, such as
    // com.tortarix.uitoolkitgallery:id/primaryButton. The local variable can share the label's
    // name because Java keeps labels and variables in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
