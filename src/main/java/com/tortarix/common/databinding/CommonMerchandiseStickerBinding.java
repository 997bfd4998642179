/*
 * Binds the merchandise sticker layout, which needs four child views: the card content, a
 * container, a dismiss button and the sticker image. inflate adds the layout's views into a parent
 * the caller supplies and then binds that parent as the root. bind checks each child in turn and
 * throws NullPointerException naming the first one it cannot find.
 */
package com.tortarix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.ToolkitButtonView;
import com.tortarix.basis.ui.image.ToolkitMulticolorImageView;
import com.tortarix.common.R;

public final class CommonMerchandiseStickerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout cardContent;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ToolkitButtonView dismiss;

  @NonNull
  public final ToolkitMulticolorImageView stickerImage;

  private CommonMerchandiseStickerBinding(@NonNull View rootView,
      @NonNull ConstraintLayout cardContent, @NonNull LinearLayout container,
      @NonNull ToolkitButtonView dismiss, @NonNull ToolkitMulticolorImageView stickerImage) {
    this.rootView = rootView;
    this.cardContent = cardContent;
    this.container = container;
    this.dismiss = dismiss;
    this.stickerImage = stickerImage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonMerchandiseStickerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is both where the views go and the view that gets bound, so it must not be null.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.common_merchandise_sticker, parent);
    return bind(parent);
  }

  @NonNull
  public static CommonMerchandiseStickerBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run from cardContent to stickerImage, and the id stored last is the one reported. If
    // only stickerImage is absent, the message names stickerImage after the first three lookups
    // succeed.
    missingId: {
      id = R.id.cardContent;
      ConstraintLayout cardContent = ViewBindings.findChildViewById(rootView, id);
      if (cardContent == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.dismiss;
      ToolkitButtonView dismiss = ViewBindings.findChildViewById(rootView, id);
      if (dismiss == null) {
        break missingId;
      }

      id = R.id.stickerImage;
      ToolkitMulticolorImageView stickerImage = ViewBindings.findChildViewById(rootView, id);
      if (stickerImage == null) {
        break missingId;
      }

      // rootView is whatever view was passed in, such as the parent from inflate, so the binding
      // does not own a separate root.
      return new CommonMerchandiseStickerBinding(rootView, cardContent, container, dismiss,
          stickerImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
