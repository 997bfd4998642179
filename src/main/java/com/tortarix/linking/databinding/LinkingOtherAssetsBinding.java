/*
 * Wraps the other-assets layout, a LinearLayout whose children are LinearLayouts for the manual,
 * mortgage and real-estate icons. bind looks those children up in order and throws a
 * NullPointerException naming the first one missing. The root itself also serves as
 * otherAssetsContainer.
 */
package com.tortarix.linking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.linking.R;

public final class LinkingOtherAssetsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout manualIcon;

  @NonNull
  public final LinearLayout mortgageIcon;

  /**
   * Not a child: bind casts the root into this field, so it is the same object getRoot() returns.
   */
  @NonNull
  public final LinearLayout otherAssetsContainer;

  @NonNull
  public final LinearLayout realEstateIcon;

  private LinkingOtherAssetsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout manualIcon,
      @NonNull LinearLayout mortgageIcon, @NonNull LinearLayout otherAssetsContainer,
      @NonNull LinearLayout realEstateIcon) {
    this.rootView = rootView;
    this.manualIcon = manualIcon;
    this.mortgageIcon = mortgageIcon;
    this.otherAssetsContainer = otherAssetsContainer;
    this.realEstateIcon = realEstateIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LinkingOtherAssetsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LinkingOtherAssetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Does not attach through the inflater, so the returned root is the layout's own and not
    // parent; attaching, when asked for, happens in the next step and requires a non-null parent.
    View root = inflater.inflate(R.layout.linking_other_assets, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout, or the cast in the body throws ClassCastException.
   */
  @NonNull
  public static LinkingOtherAssetsBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported.
    int id;
    // Any break jumps past the return with id holding the failed lookup. For example, if only
    // realEstateIcon is absent, id ends as R.id.realEstateIcon and the message names that
    // resource.
    missingId: {
      id = R.id.manualIcon;
      LinearLayout manualIcon = ViewBindings.findChildViewById(rootView, id);
      if (manualIcon == null) {
        break missingId;
      }

      id = R.id.mortgageIcon;
      LinearLayout mortgageIcon = ViewBindings.findChildViewById(rootView, id);
      if (mortgageIcon == null) {
        break missingId;
      }

      // Taken by cast rather than lookup, since findChildViewById searches only beneath rootView
      // and would never find the root itself.
      LinearLayout otherAssetsContainer = (LinearLayout) rootView;

      id = R.id.realEstateIcon;
      LinearLayout realEstateIcon = ViewBindings.findChildViewById(rootView, id);
      if (realEstateIcon == null) {
        break missingId;
      }

      return new LinkingOtherAssetsBinding((LinearLayout) rootView, manualIcon, mortgageIcon,
          otherAssetsContainer, realEstateIcon);
    }
    // Builds the message from the resource name of the last ID tried, which is the one that
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
