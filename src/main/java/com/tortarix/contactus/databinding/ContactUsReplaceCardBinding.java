/*
 * Gives typed access to the contact_us_replace_card layout: a row of buttons for four card
 * problems plus a message well, all inside a LoadingLayout root. inflate builds the view tree from
 * the layout and passes the root to bind. bind resolves each required child by ID in turn and
 * stops at the first one absent, reporting that ID by its resource name. The fields are final and
 * set once by the private constructor, so a binding can only be made through bind.
 */
package com.tortarix.contactus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.ToolkitButtonView;
import com.tortarix.contactus.R;
import com.tortarix.ui.MessageWellView;
import com.tortarix.views.LoadingLayout;

public final class ContactUsReplaceCardBinding implements ViewBinding {
  /**
   * Must be a LoadingLayout, because bind casts the incoming root to that type.
   */
  @NonNull
  private final LoadingLayout rootView;

  @NonNull
  public final LinearLayout buttons;

  @NonNull
  public final ToolkitButtonView cardBroken;

  @NonNull
  public final ToolkitButtonView cardLost;

  @NonNull
  public final ToolkitButtonView cardNotReceived;

  @NonNull
  public final ToolkitButtonView cardStolen;

  /**
   * Refers to the same view as rootView; both come from the root passed to bind.
   */
  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final MessageWellView messageWell;

  private ContactUsReplaceCardBinding(@NonNull LoadingLayout rootView,
      @NonNull LinearLayout buttons, @NonNull ToolkitButtonView cardBroken,
      @NonNull ToolkitButtonView cardLost, @NonNull ToolkitButtonView cardNotReceived,
      @NonNull ToolkitButtonView cardStolen, @NonNull LoadingLayout loadingLayout,
      @NonNull MessageWellView messageWell) {
    this.rootView = rootView;
    this.buttons = buttons;
    this.cardBroken = cardBroken;
    this.cardLost = cardLost;
    this.cardNotReceived = cardNotReceived;
    this.cardStolen = cardStolen;
    this.loadingLayout = loadingLayout;
    this.messageWell = messageWell;
  }

  @Override
  @NonNull
  public LoadingLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactUsReplaceCardBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attach false leaves the root detached and without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactUsReplaceCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only for layout params; attaching is done by hand
    // below, so the view is added at most once.
    View root = inflater.inflate(R.layout.contact_us_replace_card, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactUsReplaceCardBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so it always names the lookup that last ran when control leaves
    // the block early.
    int id;
    // A null from any lookup breaks to the throw after this block; the return inside is reached
    // only when all six child views exist.
    missingId: {
      id = R.id.buttons;
      LinearLayout buttons = ViewBindings.findChildViewById(rootView, id);
      if (buttons == null) {
        break missingId;
      }

      id = R.id.cardBroken;
      ToolkitButtonView cardBroken = ViewBindings.findChildViewById(rootView, id);
      if (cardBroken == null) {
        break missingId;
      }

      id = R.id.cardLost;
      ToolkitButtonView cardLost = ViewBindings.findChildViewById(rootView, id);
      if (cardLost == null) {
        break missingId;
      }

      id = R.id.cardNotReceived;
      ToolkitButtonView cardNotReceived = ViewBindings.findChildViewById(rootView, id);
      if (cardNotReceived == null) {
        break missingId;
      }

      id = R.id.cardStolen;
      ToolkitButtonView cardStolen = ViewBindings.findChildViewById(rootView, id);
      if (cardStolen == null) {
        break missingId;
      }

      // The root stands in for loadingLayout, so no lookup runs here; a root that is not a
      // LoadingLayout causes a ClassCastException here.
      LoadingLayout loadingLayout = (LoadingLayout) rootView;

      id = R.id.messageWell;
      MessageWellView messageWell = ViewBindings.findChildViewById(rootView, id);
      if (messageWell == null) {
        break missingId;
      }

      return new ContactUsReplaceCardBinding((LoadingLayout) rootView, buttons, cardBroken,
          cardLost, cardNotReceived, cardStolen, loadingLayout, messageWell);
    }
    // For example, with cardLost absent, id still holds R.id.cardLost and the message ends with
    // its name of the form package:id/cardLost.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
