// Stand-in for androidx.lifecycle.ViewTreeViewModelStoreOwner as a Java class. The code calls it as
// a class (ViewTreeViewModelStoreOwner.set(view, owner)); since lifecycle 2.6 it is a Kotlin file
// facade, which Kotlin callers cannot name, and the served lifecycle-viewmodel 2.8.7 has no such
// class. This class replaces the facade with the same two static methods, storing the owner under
// the same view tag, so the library's own callers (compiled to get/set) behave as before.
package androidx.lifecycle;

import android.view.View;
import android.view.ViewParent;

public final class ViewTreeViewModelStoreOwner {
  private ViewTreeViewModelStoreOwner() {}

  /** Sets the owner of the view tree rooted at view; null clears it. */
  public static void set(View view, ViewModelStoreOwner viewModelStoreOwner) {
    view.setTag(androidx.lifecycle.viewmodel.R.id.view_tree_view_model_store_owner, viewModelStoreOwner);
  }

  /** The owner set on view or the nearest of its ancestors, or null. */
  public static ViewModelStoreOwner get(View view) {
    View current = view;
    while (current != null) {
      Object owner = current.getTag(androidx.lifecycle.viewmodel.R.id.view_tree_view_model_store_owner);
      if (owner instanceof ViewModelStoreOwner) {
        return (ViewModelStoreOwner) owner;
      }
      ViewParent parent = current.getParent();
      current = parent instanceof View ? (View) parent : null;
    }
    return null;
  }
}
