/*
 * Wraps the OAuth log-in layout, giving callers the scroll background, logo banner, subtitle and
 * log-in button as typed fields. inflate builds the view tree, and bind resolves each child,
 * failing fast with the id of the first one missing. The root is a LoadingLayout that is exposed
 * through both getRoot and loadingLayout.
 */
package com.tortarix.linking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.ToolkitButtonView;
import com.tortarix.basis.ui.image.ToolkitMulticolorImageView;
import com.tortarix.linking.R;
import com.tortarix.views.LoadingLayout;

public final class LinkingTrackAccountOAuthBinding implements ViewBinding {
  @NonNull
  private final LoadingLayout rootView;

  @NonNull
  public final NestedScrollView background;

  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final ToolkitButtonView logInButton;

  @NonNull
  public final ToolkitMulticolorImageView logoBanner;

  @NonNull
  public final TextView subtitleText;

  private LinkingTrackAccountOAuthBinding(@NonNull LoadingLayout rootView,
      @NonNull NestedScrollView background, @NonNull LoadingLayout loadingLayout,
      @NonNull ToolkitButtonView logInButton, @NonNull ToolkitMulticolorImageView logoBanner,
      @NonNull TextView subtitleText) {
    this.rootView = rootView;
    this.background = background;
    this.loadingLayout = loadingLayout;
    this.logInButton = logInButton;
    this.logoBanner = logoBanner;
    this.subtitleText = subtitleText;
  }

  @Override
  @NonNull
  public LoadingLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LinkingTrackAccountOAuthBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater builds no layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LinkingTrackAccountOAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the root, not parent, is returned and bound; addView below does the
    // attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.linking_track_account_o_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LinkingTrackAccountOAuthBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      // Lookups run in field order, so if several views are absent only the first in this order is
      // named.
      id = R.id.background;
      NestedScrollView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      // Taken from the root rather than looked up, so this step cannot break out; a root that is
      // not a LoadingLayout throws ClassCastException.
      LoadingLayout loadingLayout = (LoadingLayout) rootView;

      id = R.id.logInButton;
      ToolkitButtonView logInButton = ViewBindings.findChildViewById(rootView, id);
      if (logInButton == null) {
        break missingId;
      }

      id = R.id.logoBanner;
      ToolkitMulticolorImageView logoBanner = ViewBindings.findChildViewById(rootView, id);
      if (logoBanner == null) {
        break missingId;
      }

      id = R.id.subtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      return new LinkingTrackAccountOAuthBinding((LoadingLayout) rootView, background,
          loadingLayout, logInButton, logoBanner, subtitleText);
    }
    // id holds the id whose lookup returned null; getResourceName turns it into a package:id/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
