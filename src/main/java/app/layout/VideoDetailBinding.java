/*
 * Inflates or wraps the activity_video_detail layout and collects nineteen required children into
 * one holder: a player container, a player view, a FrameLayout, a cover image, a play icon, a
 * RecyclerView, eleven AppCompatTextViews and two plain views. Both inflate overloads inflate the
 * root and call bind. bind looks up every child by an integer literal id in a fixed order and
 * returns the holder, or throws naming the first missing id. Beyond getRoot, the object only keeps
 * these references.
 */
package app.layout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welmerel.cartoon.R;

import com.google.android.material.imageview.ShapeableImageView;
import com.tencent.liteav.demo.superplayer.SuperPlayerView;

public final class VideoDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clPlayer;

  /**
   * Typed as the player view class, so the lookup for it fails with ClassCastException if a view
   * of another class sits under its id.
   */
  @NonNull
  public final SuperPlayerView contentPlayer;

  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final ShapeableImageView ivCover;

  @NonNull
  public final AppCompatImageView ivPlay;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView tvAuthor;

  @NonNull
  public final AppCompatTextView tvBrief;

  @NonNull
  public final AppCompatTextView tvComment;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvDownload;

  @NonNull
  public final AppCompatTextView tvDuration;

  @NonNull
  public final AppCompatTextView tvLike;

  @NonNull
  public final AppCompatTextView tvShare;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvView;

  @NonNull
  public final AppCompatTextView tvInfo;

  @NonNull
  public final View viewTop;

  @NonNull
  public final View viewUnder;

  /**
   * Takes the root plus nineteen children in field order. Eleven parameters share the
   * AppCompatTextView type, so their positions alone decide which field each view ends up in.
   */
  public VideoDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clPlayer, @NonNull SuperPlayerView contentPlayer,
      @NonNull FrameLayout fl, @NonNull ShapeableImageView ivCover,
      @NonNull AppCompatImageView ivPlay, @NonNull RecyclerView recyclerView,
      @NonNull AppCompatTextView tvAuthor, @NonNull AppCompatTextView tvBrief,
      @NonNull AppCompatTextView tvComment, @NonNull AppCompatTextView tvDescription,
      @NonNull AppCompatTextView tvDownload, @NonNull AppCompatTextView tvDuration,
      @NonNull AppCompatTextView tvLike, @NonNull AppCompatTextView tvShare,
      @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvView,
      @NonNull AppCompatTextView tvInfo, @NonNull View viewTop, @NonNull View viewUnder) {
    this.rootView = rootView;
    this.clPlayer = clPlayer;
    this.contentPlayer = contentPlayer;
    this.fl = fl;
    this.ivCover = ivCover;
    this.ivPlay = ivPlay;
    this.recyclerView = recyclerView;
    this.tvAuthor = tvAuthor;
    this.tvBrief = tvBrief;
    this.tvComment = tvComment;
    this.tvDescription = tvDescription;
    this.tvDownload = tvDownload;
    this.tvDuration = tvDuration;
    this.tvLike = tvLike;
    this.tvShare = tvShare;
    this.tvTitle = tvTitle;
    this.tvView = tvView;
    this.tvInfo = tvInfo;
    this.viewTop = viewTop;
    this.viewUnder = viewUnder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent without attaching, so it keeps the parent's layout
    // params and is the value returned. It is added only on request, and parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.activity_video_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Every id is an integer literal and is used unchanged for the lookup and for the error message.
   * A literal that matches no resource makes getResourceName throw Resources.NotFoundException
   * instead of the NullPointerException below.
   */
  @NonNull
  public static VideoDetailBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, for the error message when it is missing.
    int id;
    missingId: {
      id = 2131296374;
      ConstraintLayout clPlayer = ViewBindings.findChildViewById(rootView, id);
      if (clPlayer == null) {
        break missingId;
      }

      id = 2131296398;
      SuperPlayerView contentPlayer = ViewBindings.findChildViewById(rootView, id);
      if (contentPlayer == null) {
        break missingId;
      }

      // This is the same literal that ImageTextBinding uses for its fl child.
      id = 2131296456;
      FrameLayout fl = ViewBindings.findChildViewById(rootView, id);
      if (fl == null) {
        break missingId;
      }

      id = 2131296495;
      ShapeableImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = 2131296497;
      AppCompatImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = 2131296642;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The eleven text views come next, each assigned as AppCompatTextView; a child of another
      // class under any of these ids fails with ClassCastException at its assignment.
      id = 2131296885;
      AppCompatTextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = 2131296886;
      AppCompatTextView tvBrief = ViewBindings.findChildViewById(rootView, id);
      if (tvBrief == null) {
        break missingId;
      }

      id = 2131296887;
      AppCompatTextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = 2131296888;
      AppCompatTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = 2131296889;
      AppCompatTextView tvDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvDownload == null) {
        break missingId;
      }

      id = 2131296890;
      AppCompatTextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = 2131296891;
      AppCompatTextView tvLike = ViewBindings.findChildViewById(rootView, id);
      if (tvLike == null) {
        break missingId;
      }

      id = 2131296892;
      AppCompatTextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = 2131296903;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = 2131296919;
      AppCompatTextView tvView = ViewBindings.findChildViewById(rootView, id);
      if (tvView == null) {
        break missingId;
      }

      id = 2131296924;
      AppCompatTextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      // viewTop and viewUnder only need to exist as some View, so any view class satisfies these
      // two lookups.
      id = 2131296947;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      id = 2131296948;
      View viewUnder = ViewBindings.findChildViewById(rootView, id);
      if (viewUnder == null) {
        break missingId;
      }

      // The cast requires the top view to be a ConstraintLayout, and the argument list must keep
      // the constructor's order.
      return new VideoDetailBinding((ConstraintLayout) rootView, clPlayer, contentPlayer, fl,
          ivCover, ivPlay, recyclerView, tvAuthor, tvBrief, tvComment, tvDescription, tvDownload,
          tvDuration, tvLike, tvShare, tvTitle, tvView, tvInfo, viewTop, viewUnder);
    }
    // Reached only through a break; id is the literal that failed, and its resource name goes into
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
