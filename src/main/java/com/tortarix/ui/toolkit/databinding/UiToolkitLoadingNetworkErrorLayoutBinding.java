/*
 * Binds the network error layout and exposes two Lottie animations, a title and description text
 * view, and a refresh button; its LinearLayout root doubles as the overlay. inflate builds the
 * view tree with the parent's layout params, attaches it only on request, then hands it to bind.
 * bind resolves the five child ids in order and throws on the first one absent. The overlay is
 * taken from the root itself without any lookup.
 */
package com.tortarix.ui.toolkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.tortarix.basis.ui.ToolkitButtonView;
import com.tortarix.basis.ui.text.ToolkitTextView;
import com.tortarix.ui.toolkit.R;

public final class UiToolkitLoadingNetworkErrorLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView networkConnectionErrorAnimation;

  @NonNull
  public final LottieAnimationView networkErrorAnimation;

  @NonNull
  public final ToolkitTextView networkErrorDescription;

  /**
   * The same object that getRoot returns, not a separate child view, so changing its visibility or
   * background changes the whole layout.
   */
  @NonNull
  public final LinearLayout networkErrorOverlay;

  @NonNull
  public final ToolkitTextView networkErrorTitle;

  @NonNull
  public final ToolkitButtonView refreshButton;

  private UiToolkitLoadingNetworkErrorLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView networkConnectionErrorAnimation,
      @NonNull LottieAnimationView networkErrorAnimation,
      @NonNull ToolkitTextView networkErrorDescription,
      @NonNull LinearLayout networkErrorOverlay,
      @NonNull ToolkitTextView networkErrorTitle,
      @NonNull ToolkitButtonView refreshButton) {
    this.rootView = rootView;
    this.networkConnectionErrorAnimation = networkConnectionErrorAnimation;
    this.networkErrorAnimation = networkErrorAnimation;
    this.networkErrorDescription = networkErrorDescription;
    this.networkErrorOverlay = networkErrorOverlay;
    this.networkErrorTitle = networkErrorTitle;
    this.refreshButton = refreshButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiToolkitLoadingNetworkErrorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is called on it directly
   * after inflation.
   */
  @NonNull
  public static UiToolkitLoadingNetworkErrorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ui_toolkit_loading_network_error_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiToolkitLoadingNetworkErrorLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the lookup that just failed. The exception therefore names the
    // first missing child in this order: connection animation, error animation, description,
    // title, then refresh button.
    missingId: {
      id = R.id.networkConnectionErrorAnimation;
      LottieAnimationView networkConnectionErrorAnimation = ViewBindings.findChildViewById(rootView, id);
      if (networkConnectionErrorAnimation == null) {
        break missingId;
      }

      id = R.id.networkErrorAnimation;
      LottieAnimationView networkErrorAnimation = ViewBindings.findChildViewById(rootView, id);
      if (networkErrorAnimation == null) {
        break missingId;
      }

      id = R.id.networkErrorDescription;
      ToolkitTextView networkErrorDescription = ViewBindings.findChildViewById(rootView, id);
      if (networkErrorDescription == null) {
        break missingId;
      }

      // The overlay is the root cast, so it leaves id untouched and can never trigger the
      // missing-view exception. A root that is not a LinearLayout fails here with a
      // ClassCastException instead.
      LinearLayout networkErrorOverlay = (LinearLayout) rootView;

      id = R.id.networkErrorTitle;
      ToolkitTextView networkErrorTitle = ViewBindings.findChildViewById(rootView, id);
      if (networkErrorTitle == null) {
        break missingId;
      }

      id = R.id.refreshButton;
      ToolkitButtonView refreshButton = ViewBindings.findChildViewById(rootView, id);
      if (refreshButton == null) {
        break missingId;
      }

      return new UiToolkitLoadingNetworkErrorLayoutBinding((LinearLayout) rootView,
          networkConnectionErrorAnimation, networkErrorAnimation, networkErrorDescription,
          networkErrorOverlay, networkErrorTitle, refreshButton);
    }
    // getResourceName turns the numeric id into its readable resource name, so the message shows
    // the name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
