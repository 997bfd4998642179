/*
 * Holds typed references to twelve list views of the gallery_bullet_list layout: five
 * ToolkitBulletList, four ToolkitIconList and three ToolkitNumberList, all under a
 * NestedScrollView root. inflate creates the view tree and passes its root to bind; bind resolves
 * the twelve ids one by one and builds the binding only if every one is found, or else throws for
 * the first that is not. Fields are final and set once in the private constructor, so a binding
 * keeps referring to the same views.
 */
package com.tortarix.uitoolkitgallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.lists.ToolkitBulletList;
import com.tortarix.basis.ui.lists.ToolkitIconList;
import com.tortarix.basis.ui.lists.ToolkitNumberList;
import com.tortarix.uitoolkitgallery.R;

public final class GalleryBulletListBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ToolkitBulletList bulletListBody;

  @NonNull
  public final ToolkitBulletList bulletListBodySecondary;

  @NonNull
  public final ToolkitBulletList bulletListRich;

  @NonNull
  public final ToolkitBulletList bulletListSubtext;

  @NonNull
  public final ToolkitBulletList bulletListSubtextSecondary;

  @NonNull
  public final ToolkitIconList iconListBody;

  @NonNull
  public final ToolkitIconList iconListRich;

  @NonNull
  public final ToolkitIconList iconListSubtext;

  @NonNull
  public final ToolkitIconList iconListUnique;

  @NonNull
  public final ToolkitNumberList numberListBody;

  @NonNull
  public final ToolkitNumberList numberListRich;

  @NonNull
  public final ToolkitNumberList numberListSubtext;

  /**
   * Takes the root and then the twelve lists in the same order as bind finds them and as the
   * fields are declared.
   */
  private GalleryBulletListBinding(@NonNull NestedScrollView rootView,
      @NonNull ToolkitBulletList bulletListBody,
      @NonNull ToolkitBulletList bulletListBodySecondary, @NonNull ToolkitBulletList bulletListRich,
      @NonNull ToolkitBulletList bulletListSubtext,
      @NonNull ToolkitBulletList bulletListSubtextSecondary,
      @NonNull ToolkitIconList iconListBody, @NonNull ToolkitIconList iconListRich,
      @NonNull ToolkitIconList iconListSubtext, @NonNull ToolkitIconList iconListUnique,
      @NonNull ToolkitNumberList numberListBody, @NonNull ToolkitNumberList numberListRich,
      @NonNull ToolkitNumberList numberListSubtext) {
    this.rootView = rootView;
    this.bulletListBody = bulletListBody;
    this.bulletListBodySecondary = bulletListBodySecondary;
    this.bulletListRich = bulletListRich;
    this.bulletListSubtext = bulletListSubtext;
    this.bulletListSubtextSecondary = bulletListSubtextSecondary;
    this.iconListBody = iconListBody;
    this.iconListRich = iconListRich;
    this.iconListSubtext = iconListSubtext;
    this.iconListUnique = iconListUnique;
    this.numberListBody = numberListBody;
    this.numberListRich = numberListRich;
    this.numberListSubtext = numberListSubtext;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static GalleryBulletListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a standalone tree: no parent, no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GalleryBulletListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the return value is the inflated root rather than parent; that root
    // must be a NestedScrollView for the cast in bind to pass.
    View root = inflater.inflate(R.layout.gallery_bullet_list, parent, false);
    // With true, parent must not be null; the view is added as its last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GalleryBulletListBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each findChildViewById so that after a break it still names the
    // failing view; for example, a layout lacking icon_list_rich passes six lookups, breaks on the
    // seventh, and reports R.id.icon_list_rich.
    missingId: {
      id = R.id.bullet_list_body;
      // The generic lookup is cast to the declared type on assignment, so a view of the wrong
      // class under this id throws ClassCastException rather than returning null.
      ToolkitBulletList bulletListBody = ViewBindings.findChildViewById(rootView, id);
      if (bulletListBody == null) {
        break missingId;
      }

      id = R.id.bullet_list_body_secondary;
      ToolkitBulletList bulletListBodySecondary = ViewBindings.findChildViewById(rootView, id);
      if (bulletListBodySecondary == null) {
        break missingId;
      }

      id = R.id.bullet_list_rich;
      ToolkitBulletList bulletListRich = ViewBindings.findChildViewById(rootView, id);
      if (bulletListRich == null) {
        break missingId;
      }

      id = R.id.bullet_list_subtext;
      ToolkitBulletList bulletListSubtext = ViewBindings.findChildViewById(rootView, id);
      if (bulletListSubtext == null) {
        break missingId;
      }

      id = R.id.bullet_list_subtext_secondary;
      ToolkitBulletList bulletListSubtextSecondary = ViewBindings.findChildViewById(rootView, id);
      if (bulletListSubtextSecondary == null) {
        break missingId;
      }

      id = R.id.icon_list_body;
      ToolkitIconList iconListBody = ViewBindings.findChildViewById(rootView, id);
      if (iconListBody == null) {
        break missingId;
      }

      id = R.id.icon_list_rich;
      ToolkitIconList iconListRich = ViewBindings.findChildViewById(rootView, id);
      if (iconListRich == null) {
        break missingId;
      }

      id = R.id.icon_list_subtext;
      ToolkitIconList iconListSubtext = ViewBindings.findChildViewById(rootView, id);
      if (iconListSubtext == null) {
        break missingId;
      }

      id = R.id.icon_list_unique;
      ToolkitIconList iconListUnique = ViewBindings.findChildViewById(rootView, id);
      if (iconListUnique == null) {
        break missingId;
      }

      id = R.id.number_list_body;
      ToolkitNumberList numberListBody = ViewBindings.findChildViewById(rootView, id);
      if (numberListBody == null) {
        break missingId;
      }

      id = R.id.number_list_rich;
      ToolkitNumberList numberListRich = ViewBindings.findChildViewById(rootView, id);
      if (numberListRich == null) {
        break missingId;
      }

      id = R.id.number_list_subtext;
      ToolkitNumberList numberListSubtext = ViewBindings.findChildViewById(rootView, id);
      if (numberListSubtext == null) {
        break missingId;
      }

      // Every local here is non-null, which is what the @NonNull fields promise to callers.
      return new GalleryBulletListBinding((NestedScrollView) rootView, bulletListBody,
          bulletListBodySecondary, bulletListRich, bulletListSubtext, bulletListSubtextSecondary,
          iconListBody, iconListRich, iconListSubtext, iconListUnique, numberListBody,
          numberListRich, numberListSubtext);
    }
    // Runs only after a break; getResourceName resolves the id through the root's resources,
    // giving a readable package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // Any single missing view fails the whole bind; there is no partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
