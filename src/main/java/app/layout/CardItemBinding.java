/*
 * Inflates or wraps the activity_share layout and collects its required child views into one
 * object of public final references. Both inflate overloads end in bind, which finds each child by
 * id beneath the root, wraps the toolbar subtree in its own ToolbarBinding and hands everything to
 * the constructor. Callers show getRoot and reach children through the fields; the object keeps no
 * other state.
 */
package app.layout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welmerel.cartoon.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class CardItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  /**
   * Filled from the child with id iv_avatar, just as ivPlay below is filled from iv_qr_code, so
   * field names and layout ids do not match one to one.
   */
  @NonNull
  public final ShapeableImageView icon;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final View line;

  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * Filled from the tv_save_and_share child.
   */
  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewTop;

  @NonNull
  public final View viewUnderline;

  public CardItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ShapeableImageView icon,
      @NonNull ImageView ivPlay, @NonNull View line, @NonNull ToolbarBinding toolbar,
      @NonNull TextView tvRight, @NonNull TextView tvTitle, @NonNull View viewTop,
      @NonNull View viewUnderline) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.icon = icon;
    this.ivPlay = ivPlay;
    this.line = line;
    this.toolbar = toolbar;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
    this.viewTop = viewTop;
    this.viewUnderline = viewUnderline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent with attachToRoot false lets the parent supply layout params while the inflater
   * still returns the inflated root, not the parent; bind needs that root. The root is added by
   * hand only on request, so parent must be non-null whenever attachToParent is true.
   */
  @NonNull
  public static CardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Children are checked in a fixed order and the first missing one ends the search. A view that
   * is found but has another class fails with ClassCastException at its assignment rather than
   * with the missing-view message.
   */
  @NonNull
  public static CardItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, for the error message when it is missing.
    int id;
    missingId: {
      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ShapeableImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.iv_qr_code;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar child is kept as a nested binding, so callers reach its inner views through
      // the toolbar field.
      ToolbarBinding _toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tv_save_and_share;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      id = R.id.view_underline;
      View viewUnderline = ViewBindings.findChildViewById(rootView, id);
      if (viewUnderline == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a ConstraintLayout.
      return new CardItemBinding((ConstraintLayout) rootView, clContent, icon, ivPlay, line,
          _toolbar, tvRight, tvTitle, viewTop, viewUnderline);
    }
    // Reached only through a break, so id still names the lookup that failed; a missing tv_title,
    // for example, gives a message ending in that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
