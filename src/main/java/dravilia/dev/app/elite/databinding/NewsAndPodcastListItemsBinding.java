/*
 * Binds the news_and_podcast_list_items layout, which has a ConstraintLayout root holding two
 * images, a LinearLayout and four text views. inflate always inflates detached, attaches on
 * request, and then calls bind. bind looks up the children in field order and either builds the
 * binding or throws an exception naming the first missing id. The root is exposed both through
 * getRoot and as layMainRoot.
 */
package dravilia.dev.app.elite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dravilia.dev.app.elite.R;

public final class NewsAndPodcastListItemsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgNews;

  /**
   * bind requires both imgNews and imgPodcasts to exist in the layout. This class sets no
   * visibility on either, so which one shows is up to the caller.
   */
  @NonNull
  public final ImageView imgPodcasts;

  /**
   * Same view as rootView, assigned from the cast root rather than found by id.
   */
  @NonNull
  public final ConstraintLayout layMainRoot;

  @NonNull
  public final LinearLayout layRoot;

  @NonNull
  public final TextView txtDesc;

  @NonNull
  public final TextView txtDuration;

  @NonNull
  public final TextView txtLevel;

  @NonNull
  public final TextView txtTitle;

  private NewsAndPodcastListItemsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgNews, @NonNull ImageView imgPodcasts,
      @NonNull ConstraintLayout layMainRoot, @NonNull LinearLayout layRoot,
      @NonNull TextView txtDesc, @NonNull TextView txtDuration, @NonNull TextView txtLevel,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.imgNews = imgNews;
    this.imgPodcasts = imgPodcasts;
    this.layMainRoot = layMainRoot;
    this.layRoot = layRoot;
    this.txtDesc = txtDesc;
    this.txtDuration = txtDuration;
    this.txtLevel = txtLevel;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsAndPodcastListItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsAndPodcastListItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true and a null parent, the addView call below fails, so pass a parent
    // whenever attaching.
    View root = inflater.inflate(R.layout.news_and_podcast_list_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsAndPodcastListItemsBinding bind(@NonNull View rootView) {
    // Each missing child view jumps to the error report below.
    int id;
    missingId: {
      id = R.id.imgNews;
      ImageView imgNews = ViewBindings.findChildViewById(rootView, id);
      if (imgNews == null) {
        break missingId;
      }

      id = R.id.imgPodcasts;
      ImageView imgPodcasts = ViewBindings.findChildViewById(rootView, id);
      if (imgPodcasts == null) {
        break missingId;
      }

      // The cast comes after the two image lookups, so if imgNews or imgPodcasts is absent the
      // missing-id error is thrown before any ClassCastException for a wrong root type.
      ConstraintLayout layMainRoot = (ConstraintLayout) rootView;

      id = R.id.layRoot;
      LinearLayout layRoot = ViewBindings.findChildViewById(rootView, id);
      if (layRoot == null) {
        break missingId;
      }

      id = R.id.txtDesc;
      TextView txtDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtDesc == null) {
        break missingId;
      }

      id = R.id.txtDuration;
      TextView txtDuration = ViewBindings.findChildViewById(rootView, id);
      if (txtDuration == null) {
        break missingId;
      }

      id = R.id.txtLevel;
      TextView txtLevel = ViewBindings.findChildViewById(rootView, id);
      if (txtLevel == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The same cast root is passed twice, as rootView and as layMainRoot.
      return new NewsAndPodcastListItemsBinding((ConstraintLayout) rootView, imgNews, imgPodcasts,
          layMainRoot, layRoot, txtDesc, txtDuration, txtLevel, txtTitle);
    }
    // id names the lookup that returned null. For example, if only txtLevel is missing, every
    // check up to txtDuration passes and the message carries txtLevel's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
