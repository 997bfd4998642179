/*
 * Gives typed access to the linking_fast_link_web layout: a LoadingLayout root holding a WebView,
 * a ConstraintLayout named existingLinkToolbar and two ToolkitButtonView buttons. inflate builds
 * the tree and passes it to bind, which finds the four children by id, reuses the root as
 * loadingLayout and throws, naming the first missing child. The binding only locates these views;
 * it sets nothing on them.
 */
package com.tortarix.linking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.ToolkitButtonView;
import com.tortarix.linking.R;
import com.tortarix.views.LoadingLayout;

public final class LinkingFastLinkWebBinding implements ViewBinding {
  @NonNull
  private final LoadingLayout rootView;

  /**
   * cancelFastLinkButton and removeInstitution share ToolkitButtonView, so swapping their ids in
   * the layout still binds without error and would route clicks to the wrong button.
   */
  @NonNull
  public final ToolkitButtonView cancelFastLinkButton;

  @NonNull
  public final ConstraintLayout existingLinkToolbar;

  /**
   * Found and cast like any other child; no WebView settings, client or URL are applied by this
   * binding.
   */
  @NonNull
  public final WebView fastLinkWebView;

  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final ToolkitButtonView removeInstitution;

  private LinkingFastLinkWebBinding(@NonNull LoadingLayout rootView,
      @NonNull ToolkitButtonView cancelFastLinkButton,
      @NonNull ConstraintLayout existingLinkToolbar, @NonNull WebView fastLinkWebView,
      @NonNull LoadingLayout loadingLayout, @NonNull ToolkitButtonView removeInstitution) {
    this.rootView = rootView;
    this.cancelFastLinkButton = cancelFastLinkButton;
    this.existingLinkToolbar = existingLinkToolbar;
    this.fastLinkWebView = fastLinkWebView;
    this.loadingLayout = loadingLayout;
    this.removeInstitution = removeInstitution;
  }

  @Override
  @NonNull
  public LoadingLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LinkingFastLinkWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LinkingFastLinkWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; the addView below attaches the root, so attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.linking_fast_link_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LinkingFastLinkWebBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each search, so the message after the block names the first absent view
    // in the order cancelFastLinkButton, existingLinkToolbar, fastLinkWebView, removeInstitution.
    missingId: {
      id = R.id.cancelFastLinkButton;
      ToolkitButtonView cancelFastLinkButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelFastLinkButton == null) {
        break missingId;
      }

      id = R.id.existingLinkToolbar;
      ConstraintLayout existingLinkToolbar = ViewBindings.findChildViewById(rootView, id);
      if (existingLinkToolbar == null) {
        break missingId;
      }

      id = R.id.fastLinkWebView;
      WebView fastLinkWebView = ViewBindings.findChildViewById(rootView, id);
      if (fastLinkWebView == null) {
        break missingId;
      }

      // The root doubles as loadingLayout, and this cast sits between the lookups, so a wrong root
      // type is reported only if the first three children exist.
      LoadingLayout loadingLayout = (LoadingLayout) rootView;

      id = R.id.removeInstitution;
      ToolkitButtonView removeInstitution = ViewBindings.findChildViewById(rootView, id);
      if (removeInstitution == null) {
        break missingId;
      }

      return new LinkingFastLinkWebBinding((LoadingLayout) rootView, cancelFastLinkButton,
          existingLinkToolbar, fastLinkWebView, loadingLayout, removeInstitution);
    }
    // For example, a missing removeInstitution gives a message ending in id/removeInstitution, in
    // the package:type/entry form of getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
