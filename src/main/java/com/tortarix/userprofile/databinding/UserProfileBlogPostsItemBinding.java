/*
 * Gives typed access to the three text views of one blog post row: headline, body and post age.
 * Inflating creates the row and hands it to bind, which resolves each child by ID. If a child is
 * absent, bind fails at once with a NullPointerException naming it, so a row binding never holds a
 * missing view.
 */
package com.tortarix.userprofile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.userprofile.R;

public final class UserProfileBlogPostsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView body;

  @NonNull
  public final TextView headline;

  @NonNull
  public final TextView postAge;

  private UserProfileBlogPostsItemBinding(@NonNull LinearLayout rootView, @NonNull TextView body,
      @NonNull TextView headline, @NonNull TextView postAge) {
    this.rootView = rootView;
    this.body = body;
    this.headline = headline;
    this.postAge = postAge;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserProfileBlogPostsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the row comes back unattached and its root layout params are
    // not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserProfileBlogPostsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_profile_blog_posts_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserProfileBlogPostsItemBinding bind(@NonNull View rootView) {
    // Lookups run in the order body, headline, postAge. If body and postAge are both absent, the
    // message names only body, because the first failing check throws.
    TextView body = ViewBindings.findChildViewById(rootView, R.id.body);
    if (body == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.body)));
    }

    TextView headline = ViewBindings.findChildViewById(rootView, R.id.headline);
    if (headline == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.headline)));
    }

    TextView postAge = ViewBindings.findChildViewById(rootView, R.id.postAge);
    if (postAge == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.postAge)));
    }

    // This cast runs only after all three lookups succeed, so a root that is not a LinearLayout
    // fails here with ClassCastException.
    return new UserProfileBlogPostsItemBinding((LinearLayout) rootView, body, headline, postAge);
  }
}
