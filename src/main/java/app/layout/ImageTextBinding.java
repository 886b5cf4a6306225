/*
 * Inflates or wraps the activity_splash layout and keeps references to its five required children:
 * a ConstraintLayout, a FrameLayout, an ImageView and two TextViews. Both inflate overloads call
 * bind. bind finds each child under the root by an integer literal id and builds the holder, or
 * throws when a child is missing.
 */
package app.layout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welmerel.cartoon.R;

public final class ImageTextBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clText;

  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTime;

  public ImageTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clText, @NonNull FrameLayout fl, @NonNull ImageView icon,
      @NonNull TextView tvText, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.clText = clText;
    this.fl = fl;
    this.icon = icon;
    this.tvText = tvText;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent but not attached, so it gets the parent's layout params
    // and is the value returned. It is added by hand only when requested, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The ids here are integer literals and are used as-is, both for the lookup and, on failure, for
   * getResourceName. If a literal matches no resource, getResourceName throws
   * Resources.NotFoundException instead of the NullPointerException below.
   */
  @NonNull
  public static ImageTextBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, for the error message when it is missing.
    int id;
    missingId: {
      id = 2131296380;
      ConstraintLayout clText = ViewBindings.findChildViewById(rootView, id);
      if (clText == null) {
        break missingId;
      }

      id = 2131296456;
      FrameLayout fl = ViewBindings.findChildViewById(rootView, id);
      if (fl == null) {
        break missingId;
      }

      id = 2131296505;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = 2131296879;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = 2131296896;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout, and the arguments follow the
      // constructor's parameter order.
      return new ImageTextBinding((ConstraintLayout) rootView, clText, fl, icon, tvText, tvTime);
    }
    // id holds the literal that failed, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
