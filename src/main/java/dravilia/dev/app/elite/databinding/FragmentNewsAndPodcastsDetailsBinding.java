/*
 * Gives typed access to the views of the fragment_news_and_podcasts_details layout: a video player
 * and its container, a podcast image card, play, pause, reload and full-screen images, a seek bar
 * with current and full time labels, title and description text, and a loader. Both inflate
 * overloads build the view tree and pass it to bind, which looks up each required view by id and
 * either builds the binding through the private constructor or throws naming the first view it
 * could not find. An instance holds only final view references fixed at construction, and getRoot
 * returns the FrameLayout at the top of the tree.
 */
package dravilia.dev.app.elite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dravilia.dev.app.elite.R;

/**
 * Every field is final and set once by the private constructor, and only bind calls that
 * constructor, so an instance exists only when every required view was found.
 */
public final class FragmentNewsAndPodcastsDetailsBinding implements ViewBinding {
  /**
   * Same object as layRoot, because bind passes the cast root for both arguments.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView cardPadcastImage;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgFullScreen;

  @NonNull
  public final ImageView imgPadcastImage;

  @NonNull
  public final ImageView imgPause;

  @NonNull
  public final ImageView imgPlay;

  @NonNull
  public final ImageView imgReload;

  @NonNull
  public final LinearLayout layLoader;

  @NonNull
  public final FrameLayout layRoot;

  @NonNull
  public final LinearLayout laySound;

  @NonNull
  public final SeekBar seekbar;

  @NonNull
  public final TextView txtDesc;

  @NonNull
  public final TextView txtSoundCurrentTime;

  @NonNull
  public final TextView txtSoundFullTime;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final VideoView videoPlayer;

  @NonNull
  public final CardView videoPlayerContainer;

  private FragmentNewsAndPodcastsDetailsBinding(@NonNull FrameLayout rootView,
      @NonNull CardView cardPadcastImage, @NonNull ImageView imgBack,
      @NonNull ImageView imgFullScreen, @NonNull ImageView imgPadcastImage,
      @NonNull ImageView imgPause, @NonNull ImageView imgPlay, @NonNull ImageView imgReload,
      @NonNull LinearLayout layLoader, @NonNull FrameLayout layRoot,
      @NonNull LinearLayout laySound, @NonNull SeekBar seekbar, @NonNull TextView txtDesc,
      @NonNull TextView txtSoundCurrentTime, @NonNull TextView txtSoundFullTime,
      @NonNull TextView txtTitle, @NonNull VideoView videoPlayer,
      @NonNull CardView videoPlayerContainer) {
    this.rootView = rootView;
    this.cardPadcastImage = cardPadcastImage;
    this.imgBack = imgBack;
    this.imgFullScreen = imgFullScreen;
    this.imgPadcastImage = imgPadcastImage;
    this.imgPause = imgPause;
    this.imgPlay = imgPlay;
    this.imgReload = imgReload;
    this.layLoader = layLoader;
    this.layRoot = layRoot;
    this.laySound = laySound;
    this.seekbar = seekbar;
    this.txtDesc = txtDesc;
    this.txtSoundCurrentTime = txtSoundCurrentTime;
    this.txtSoundFullTime = txtSoundFullTime;
    this.txtTitle = txtTitle;
    this.videoPlayer = videoPlayer;
    this.videoPlayerContainer = videoPlayerContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the inflater has no container to build the root's layout parameters from, and
   * the returned view is left detached.
   */
  @NonNull
  public static FragmentNewsAndPodcastsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewsAndPodcastsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attachToParent is true: the parent here only supplies layout
    // parameters, and attaching is left to addView below, because inflating with attach set would
    // return the parent instead of the inflated layout.
    View root = inflater.inflate(R.layout.fragment_news_and_podcasts_details, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewsAndPodcastsDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error below can name the missing view.
    int id;
    // A missing view breaks out of this labelled block with id still holding that view's id, so
    // the code after the block runs only on failure; lookups go in alphabetical order of field
    // name, which fixes which view is reported when several are missing.
    missingId: {
      id = R.id.cardPadcastImage;
      // findChildViewById returns null when no view below rootView has the id; its result takes
      // its type from the assignment, so a view of another class under this id throws
      // ClassCastException here.
      CardView cardPadcastImage = ViewBindings.findChildViewById(rootView, id);
      if (cardPadcastImage == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgFullScreen;
      ImageView imgFullScreen = ViewBindings.findChildViewById(rootView, id);
      if (imgFullScreen == null) {
        break missingId;
      }

      id = R.id.imgPadcastImage;
      ImageView imgPadcastImage = ViewBindings.findChildViewById(rootView, id);
      if (imgPadcastImage == null) {
        break missingId;
      }

      id = R.id.imgPause;
      ImageView imgPause = ViewBindings.findChildViewById(rootView, id);
      if (imgPause == null) {
        break missingId;
      }

      id = R.id.imgPlay;
      ImageView imgPlay = ViewBindings.findChildViewById(rootView, id);
      if (imgPlay == null) {
        break missingId;
      }

      id = R.id.imgReload;
      ImageView imgReload = ViewBindings.findChildViewById(rootView, id);
      if (imgReload == null) {
        break missingId;
      }

      id = R.id.layLoader;
      LinearLayout layLoader = ViewBindings.findChildViewById(rootView, id);
      if (layLoader == null) {
        break missingId;
      }

      // findChildViewById searches only below rootView, so the root's own view is taken by casting
      // instead; this cast throws ClassCastException if the layout's root is not a FrameLayout.
      FrameLayout layRoot = (FrameLayout) rootView;

      id = R.id.laySound;
      LinearLayout laySound = ViewBindings.findChildViewById(rootView, id);
      if (laySound == null) {
        break missingId;
      }

      id = R.id.seekbar;
      SeekBar seekbar = ViewBindings.findChildViewById(rootView, id);
      if (seekbar == null) {
        break missingId;
      }

      id = R.id.txtDesc;
      TextView txtDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtDesc == null) {
        break missingId;
      }

      id = R.id.txtSoundCurrentTime;
      TextView txtSoundCurrentTime = ViewBindings.findChildViewById(rootView, id);
      if (txtSoundCurrentTime == null) {
        break missingId;
      }

      id = R.id.txtSoundFullTime;
      TextView txtSoundFullTime = ViewBindings.findChildViewById(rootView, id);
      if (txtSoundFullTime == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.videoPlayer;
      VideoView videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      id = R.id.videoPlayerContainer;
      CardView videoPlayerContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayerContainer == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeed.
      return new FragmentNewsAndPodcastsDetailsBinding((FrameLayout) rootView, cardPadcastImage,
          imgBack, imgFullScreen, imgPadcastImage, imgPause, imgPlay, imgReload, layLoader, layRoot,
          laySound, seekbar, txtDesc, txtSoundCurrentTime, txtSoundFullTime, txtTitle, videoPlayer,
          videoPlayerContainer);
    }
    // Example: if cardPadcastImage and imgBack are found but imgFullScreen is not, id still holds
    // R.id.imgFullScreen, so the message ends in id/imgFullScreen; the views after it are never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means neither bind nor the inflate overloads ever hand
    // back a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
