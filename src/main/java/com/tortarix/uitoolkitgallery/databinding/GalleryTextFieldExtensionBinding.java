/*
 * Connects the gallery_text_field_extension layout to three typed fields under a LinearLayout
 * root: a carousel selector, a page header and an inner LinearLayout. inflate creates the tree and
 * hands it to bind. bind looks up each child by id and either builds the binding or throws, naming
 * the first absent view.
 */
package com.tortarix.uitoolkitgallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.list.ToolkitPageHeaderView;
import com.tortarix.ui.toolkit.unofficial.carousel.HorizontalButtonCarouselSelector;
import com.tortarix.uitoolkitgallery.R;

public final class GalleryTextFieldExtensionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HorizontalButtonCarouselSelector buttonSelector;

  @NonNull
  public final ToolkitPageHeaderView header;

  /**
   * Same type as the root but a different view, found by its own id. Use getRoot for the outer
   * layout.
   */
  @NonNull
  public final LinearLayout mainPanel;

  private GalleryTextFieldExtensionBinding(@NonNull LinearLayout rootView,
      @NonNull HorizontalButtonCarouselSelector buttonSelector,
      @NonNull ToolkitPageHeaderView header, @NonNull LinearLayout mainPanel) {
    this.rootView = rootView;
    this.buttonSelector = buttonSelector;
    this.header = header;
    this.mainPanel = mainPanel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GalleryTextFieldExtensionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GalleryTextFieldExtensionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here, and attaching is left to the check below. A true
    // flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.gallery_text_field_extension, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GalleryTextFieldExtensionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // buttonSelector is checked first, then header, then mainPanel. If the selector and the
      // panel are both absent, only the selector's id reaches the message.
      id = R.id.buttonSelector;
      HorizontalButtonCarouselSelector buttonSelector = ViewBindings.findChildViewById(rootView, id);
      if (buttonSelector == null) {
        break missingId;
      }

      id = R.id.header;
      ToolkitPageHeaderView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.mainPanel;
      LinearLayout mainPanel = ViewBindings.findChildViewById(rootView, id);
      if (mainPanel == null) {
        break missingId;
      }

      // The cast needs the view given to bind to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new GalleryTextFieldExtensionBinding((LinearLayout) rootView, buttonSelector, header,
          mainPanel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
