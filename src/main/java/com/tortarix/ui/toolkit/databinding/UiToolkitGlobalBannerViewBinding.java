/*
 * Binds the ui_toolkit_global_banner_view layout, whose root is a LinearLayout, to four child
 * views: two LinearLayouts named as banners, an icon, and a text view. inflate creates the layout
 * and passes its root to bind. bind requires all four views and builds an instance that keeps them
 * for its lifetime.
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

import com.tortarix.basis.ui.image.ToolkitSingleColorImageView;
import com.tortarix.basis.ui.text.ToolkitTextView;
import com.tortarix.ui.toolkit.R;

public final class UiToolkitGlobalBannerViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * demoModeOnBanner and networkErrorGlobalBanner are separate views in one layout; the binding
   * exposes both and leaves it to callers to show or hide them.
   */
  @NonNull
  public final LinearLayout demoModeOnBanner;

  @NonNull
  public final ToolkitSingleColorImageView demoModeSettings;

  @NonNull
  public final ToolkitTextView demoModeText;

  @NonNull
  public final LinearLayout networkErrorGlobalBanner;

  private UiToolkitGlobalBannerViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout demoModeOnBanner,
      @NonNull ToolkitSingleColorImageView demoModeSettings, @NonNull ToolkitTextView demoModeText,
      @NonNull LinearLayout networkErrorGlobalBanner) {
    this.rootView = rootView;
    this.demoModeOnBanner = demoModeOnBanner;
    this.demoModeSettings = demoModeSettings;
    this.demoModeText = demoModeText;
    this.networkErrorGlobalBanner = networkErrorGlobalBanner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout_* attributes are ignored and nothing is
   * attached.
   */
  @NonNull
  public static UiToolkitGlobalBannerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiToolkitGlobalBannerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ui_toolkit_global_banner_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiToolkitGlobalBannerViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup order demoModeOnBanner, demoModeSettings, demoModeText,
      // networkErrorGlobalBanner decides which ID the error names when more than one is absent.
      id = R.id.demoModeOnBanner;
      LinearLayout demoModeOnBanner = ViewBindings.findChildViewById(rootView, id);
      if (demoModeOnBanner == null) {
        break missingId;
      }

      id = R.id.demoModeSettings;
      ToolkitSingleColorImageView demoModeSettings = ViewBindings.findChildViewById(rootView, id);
      if (demoModeSettings == null) {
        break missingId;
      }

      id = R.id.demoModeText;
      ToolkitTextView demoModeText = ViewBindings.findChildViewById(rootView, id);
      if (demoModeText == null) {
        break missingId;
      }

      id = R.id.networkErrorGlobalBanner;
      LinearLayout networkErrorGlobalBanner = ViewBindings.findChildViewById(rootView, id);
      if (networkErrorGlobalBanner == null) {
        break missingId;
      }

      // This cast fails with a ClassCastException if the root is not a LinearLayout.
      return new UiToolkitGlobalBannerViewBinding((LinearLayout) rootView, demoModeOnBanner,
          demoModeSettings, demoModeText, networkErrorGlobalBanner);
    }
    // id names the lookup that returned null; getResourceName gives its resource entry name for
    // the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
