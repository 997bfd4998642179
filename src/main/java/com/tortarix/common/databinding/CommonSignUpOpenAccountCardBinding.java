/*
 * Binds the common_sign_up_open_account_card layout, rooted in a FrameLayout, exposing nine
 * required children: six plain TextViews, a ToolkitButtonView, a ToolkitSingleColorImageView and a
 * LinearLayout. inflate builds the tree and passes it to bind. bind resolves each child by id in
 * field order and constructs the binding only after every lookup succeeds; otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.tortarix.common.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.ToolkitButtonView;
import com.tortarix.basis.ui.image.ToolkitSingleColorImageView;
import com.tortarix.common.R;

/**
 * Immutable once built: all references are final and assigned by the private constructor that bind
 * calls.
 */
public final class CommonSignUpOpenAccountCardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView body;

  @NonNull
  public final ToolkitButtonView ctaButton;

  @NonNull
  public final ToolkitSingleColorImageView expandedIcon;

  @NonNull
  public final TextView merchandiseCardSecondaryLink;

  @NonNull
  public final TextView offerBody;

  /**
   * The only LinearLayout child; it is looked up from rootView by its own id like the rest, so the
   * layout must contain it even if a caller never uses it.
   */
  @NonNull
  public final LinearLayout offerContainer;

  @NonNull
  public final TextView offerDetails;

  @NonNull
  public final TextView tagView;

  @NonNull
  public final TextView title;

  /**
   * Parameter order matches bind's lookup order, root first. Six parameters are TextView, so a
   * swapped pair would compile and bind the wrong views.
   */
  private CommonSignUpOpenAccountCardBinding(@NonNull FrameLayout rootView, @NonNull TextView body,
      @NonNull ToolkitButtonView ctaButton, @NonNull ToolkitSingleColorImageView expandedIcon,
      @NonNull TextView merchandiseCardSecondaryLink, @NonNull TextView offerBody,
      @NonNull LinearLayout offerContainer, @NonNull TextView offerDetails,
      @NonNull TextView tagView, @NonNull TextView title) {
    this.rootView = rootView;
    this.body = body;
    this.ctaButton = ctaButton;
    this.expandedIcon = expandedIcon;
    this.merchandiseCardSecondaryLink = merchandiseCardSecondaryLink;
    this.offerBody = offerBody;
    this.offerContainer = offerContainer;
    this.offerDetails = offerDetails;
    this.tagView = tagView;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonSignUpOpenAccountCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @SuppressLint("UseRequireInsteadOfGet")
  @NonNull
  public static CommonSignUpOpenAccountCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that parent only provides layout params. A true attachToParent
    // then calls addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.common_sign_up_open_account_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonSignUpOpenAccountCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A plain TextView field accepts any TextView subclass at this id. The typed views below
      // throw ClassCastException if the layout holds another type.
      id = R.id.body;
      TextView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.ctaButton;
      ToolkitButtonView ctaButton = ViewBindings.findChildViewById(rootView, id);
      if (ctaButton == null) {
        break missingId;
      }

      id = R.id.expandedIcon;
      ToolkitSingleColorImageView expandedIcon = ViewBindings.findChildViewById(rootView, id);
      if (expandedIcon == null) {
        break missingId;
      }

      id = R.id.merchandiseCardSecondaryLink;
      TextView merchandiseCardSecondaryLink = ViewBindings.findChildViewById(rootView, id);
      if (merchandiseCardSecondaryLink == null) {
        break missingId;
      }

      id = R.id.offerBody;
      TextView offerBody = ViewBindings.findChildViewById(rootView, id);
      if (offerBody == null) {
        break missingId;
      }

      id = R.id.offerContainer;
      LinearLayout offerContainer = ViewBindings.findChildViewById(rootView, id);
      if (offerContainer == null) {
        break missingId;
      }

      id = R.id.offerDetails;
      TextView offerDetails = ViewBindings.findChildViewById(rootView, id);
      if (offerDetails == null) {
        break missingId;
      }

      id = R.id.tagView;
      TextView tagView = ViewBindings.findChildViewById(rootView, id);
      if (tagView == null) {
        break missingId;
      }

      // Resolved only among this root's descendants, so the same id used in other layouts does not
      // interfere.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout, matching the getRoot() return type.
      return new CommonSignUpOpenAccountCardBinding((FrameLayout) rootView, body, ctaButton,
          expandedIcon, merchandiseCardSecondaryLink, offerBody, offerContainer, offerDetails,
          tagView, title);
    }
    // For example, a layout lacking offerDetails breaks after the seventh lookup with id equal to
    // R.id.offerDetails, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
