/*
 * Holds typed references to the views of the linking_real_estate_street_view layout, so callers
 * can reach them without repeated lookups. Either inflate overload builds the layout and then
 * hands its root to bind. bind looks up each required child by id and throws a
 * NullPointerException naming the first one that is absent. bind can also be called directly on a
 * view inflated elsewhere. The constructor only stores what bind found, and every field is set
 * once and never reassigned.
 */
package com.tortarix.linking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.ToolkitBottomButtonsView;
import com.tortarix.basis.ui.image.ToolkitMulticolorImageView;
import com.tortarix.basis.ui.image.ToolkitSingleColorImageView;
import com.tortarix.linking.R;

public final class LinkingRealEstateStreetViewBinding implements ViewBinding {
  /**
   * Root LinearLayout returned by getRoot; bind stores the same object in contentContainer too.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addressCardRest;

  @NonNull
  public final TextView addressCardStreet;

  @NonNull
  public final ToolkitSingleColorImageView addressCrossIcon;

  @NonNull
  public final TextView centerText;

  /**
   * Not a child lookup: bind casts the root itself into this field, so it and getRoot return the
   * same LinearLayout.
   */
  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final ToolkitMulticolorImageView powerByRedfin;

  @NonNull
  public final FrameLayout streetViewContainer;

  @NonNull
  public final ToolkitBottomButtonsView trackThisAddress;

  private LinkingRealEstateStreetViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addressCardRest, @NonNull TextView addressCardStreet,
      @NonNull ToolkitSingleColorImageView addressCrossIcon, @NonNull TextView centerText,
      @NonNull LinearLayout contentContainer, @NonNull ProgressBar loading,
      @NonNull ToolkitMulticolorImageView powerByRedfin, @NonNull FrameLayout streetViewContainer,
      @NonNull ToolkitBottomButtonsView trackThisAddress) {
    this.rootView = rootView;
    this.addressCardRest = addressCardRest;
    this.addressCardStreet = addressCardStreet;
    this.addressCrossIcon = addressCrossIcon;
    this.centerText = centerText;
    this.contentContainer = contentContainer;
    this.loading = loading;
    this.powerByRedfin = powerByRedfin;
    this.streetViewContainer = streetViewContainer;
    this.trackThisAddress = trackThisAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LinkingRealEstateStreetViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LinkingRealEstateStreetViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params suited to it, while false keeps the
    // view detached so the step below decides on attaching; when attachToParent is true, parent
    // must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.linking_real_estate_street_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LinkingRealEstateStreetViewBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it still names the view that was
    // not found.
    int id;
    // Each break leaves this labeled block early and falls through to the throw; reaching the
    // return means every lookup succeeded.
    missingId: {
      id = R.id.addressCardRest;
      // ViewBindings.findChildViewById searches the views below rootView and returns null when
      // none has the id, which is what each null check tests.
      TextView addressCardRest = ViewBindings.findChildViewById(rootView, id);
      if (addressCardRest == null) {
        break missingId;
      }

      id = R.id.addressCardStreet;
      TextView addressCardStreet = ViewBindings.findChildViewById(rootView, id);
      if (addressCardStreet == null) {
        break missingId;
      }

      id = R.id.addressCrossIcon;
      ToolkitSingleColorImageView addressCrossIcon = ViewBindings.findChildViewById(rootView, id);
      if (addressCrossIcon == null) {
        break missingId;
      }

      id = R.id.centerText;
      TextView centerText = ViewBindings.findChildViewById(rootView, id);
      if (centerText == null) {
        break missingId;
      }

      // Cast without a lookup and without touching id; a root that is not a LinearLayout fails
      // here with ClassCastException instead of the missing-view error.
      LinearLayout contentContainer = (LinearLayout) rootView;

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.powerByRedfin;
      ToolkitMulticolorImageView powerByRedfin = ViewBindings.findChildViewById(rootView, id);
      if (powerByRedfin == null) {
        break missingId;
      }

      id = R.id.streetViewContainer;
      FrameLayout streetViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (streetViewContainer == null) {
        break missingId;
      }

      id = R.id.trackThisAddress;
      ToolkitBottomButtonsView trackThisAddress = ViewBindings.findChildViewById(rootView, id);
      if (trackThisAddress == null) {
        break missingId;
      }

      return new LinkingRealEstateStreetViewBinding((LinearLayout) rootView, addressCardRest,
          addressCardStreet, addressCrossIcon, centerText, contentContainer, loading,
          powerByRedfin, streetViewContainer, trackThisAddress);
    }
    // Example: if addressCardStreet is absent, id still holds R.id.addressCardStreet,
    // getResourceName gives a name of the form package:id/addressCardStreet, and that text ends
    // the exception message; the lookups after it are never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
