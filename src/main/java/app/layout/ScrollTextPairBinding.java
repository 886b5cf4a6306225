/*
 * Gives typed access to a ConstraintLayout root with a divider view, a ScrollView and four text
 * views. It has the same fields as ScrollTextBinding, but its four text views are bound to
 * different ids. bind resolves the six children in order, throws with the resource name of the
 * first missing id, and otherwise casts the root and builds the instance.
 */
package app.layout;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ScrollTextPairBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The divider and scrollView are found under the same ids that ScrollTextBinding uses; only the
   * text view ids differ.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView footerText;

  public ScrollTextPairBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull ScrollView scrollView, @NonNull TextView titleText,
      @NonNull TextView subtitleText, @NonNull TextView contentText,
      @NonNull TextView footerText) {
    this.rootView = rootView;
    this.divider = divider;
    this.scrollView = scrollView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.contentText = contentText;
    this.footerText = footerText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScrollTextPairBinding bind(@NonNull View rootView) {
    // Look up each required child; break out with the id of the first one missing.
    int id;
    // For example, with the divider present but no ScrollView, the search stops at the second
    // lookup and the message names the ScrollView's id.
    missingId: {
      id = 2131296423;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = 2131296804;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // titleText uses the id that ScrollTextBinding binds to footerText; the two bindings map
      // that id to different fields.
      id = 2131296928;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131296930;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = 2131296931;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = 2131296932;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ScrollTextPairBinding((ConstraintLayout) rootView, divider, scrollView, titleText,
          subtitleText, contentText, footerText);
    }
    // getResourceName throws Resources.NotFoundException if the failing id has no resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
