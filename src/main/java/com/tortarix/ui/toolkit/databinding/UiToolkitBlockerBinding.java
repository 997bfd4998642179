/*
 * Binds the blocker screen, whose LoadingLayout root holds an icon, a headline, body text, a
 * bottom button bar and a LinearLayout container. The inflate overloads produce the root and hand
 * it to bind, which resolves the children in order and throws, naming the first id not found. The
 * root appears twice in the binding, once as rootView and once as disableLayout.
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

import com.tortarix.basis.ui.ToolkitBottomButtonsView;
import com.tortarix.basis.ui.image.ToolkitSingleColorImageView;
import com.tortarix.basis.ui.text.ToolkitTextView;
import com.tortarix.ui.toolkit.R;
import com.tortarix.views.LoadingLayout;

public final class UiToolkitBlockerBinding implements ViewBinding {
  @NonNull
  private final LoadingLayout rootView;

  @NonNull
  public final ToolkitSingleColorImageView blockerIcon;

  @NonNull
  public final ToolkitTextView body;

  @NonNull
  public final ToolkitBottomButtonsView bottomButtons;

  @NonNull
  public final LinearLayout container;

  /**
   * The same object as the root; bind fills it from the root instead of by id lookup.
   */
  @NonNull
  public final LoadingLayout disableLayout;

  @NonNull
  public final ToolkitTextView headline;

  private UiToolkitBlockerBinding(@NonNull LoadingLayout rootView,
      @NonNull ToolkitSingleColorImageView blockerIcon, @NonNull ToolkitTextView body,
      @NonNull ToolkitBottomButtonsView bottomButtons, @NonNull LinearLayout container,
      @NonNull LoadingLayout disableLayout, @NonNull ToolkitTextView headline) {
    this.rootView = rootView;
    this.blockerIcon = blockerIcon;
    this.body = body;
    this.bottomButtons = bottomButtons;
    this.container = container;
    this.disableLayout = disableLayout;
    this.headline = headline;
  }

  @Override
  @NonNull
  public LoadingLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiToolkitBlockerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates unattached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiToolkitBlockerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added to parent by hand only when attachToParent is true, and in that case
    // parent must be non-null.
    View root = inflater.inflate(R.layout.ui_toolkit_blocker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiToolkitBlockerBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // A failed lookup exits this block with id set to the missing view, which gives the message
    // its resource name.
    missingId: {
      id = R.id.blocker_icon;
      ToolkitSingleColorImageView blockerIcon = ViewBindings.findChildViewById(rootView, id);
      if (blockerIcon == null) {
        break missingId;
      }

      id = R.id.body;
      ToolkitTextView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.bottomButtons;
      ToolkitBottomButtonsView bottomButtons = ViewBindings.findChildViewById(rootView, id);
      if (bottomButtons == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // disableLayout is the root itself, so no lookup is done and id is left unchanged; a missing
      // headline still reports R.id.headline because id is reassigned just after. The cast throws
      // ClassCastException if the root is not a LoadingLayout.
      LoadingLayout disableLayout = (LoadingLayout) rootView;

      id = R.id.headline;
      ToolkitTextView headline = ViewBindings.findChildViewById(rootView, id);
      if (headline == null) {
        break missingId;
      }

      return new UiToolkitBlockerBinding((LoadingLayout) rootView, blockerIcon, body, bottomButtons,
          container, disableLayout, headline);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
