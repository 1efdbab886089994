/*
 * Holds typed references to the views of the fragment_home_lucky_draw_layout resource, so callers
 * can reach them without repeated id lookups. Callers get an instance through either inflate
 * overload, which inflates the layout and hands its root to bind, or by calling bind on a tree
 * inflated elsewhere. bind resolves each child id in a fixed order and either builds the binding
 * or throws, naming the first id it could not find. Once built, the fields never change, and
 * getRoot returns the same RelativeLayout that was bound.
 */
package com.dalmeren.businesstravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeren.businesstravel.R;

/**
 * Instances come only from bind, because the constructor is private, so every public field is
 * non-null whenever a binding exists.
 */
public final class FragmentHomeLuckyDrawLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView colose;

  @NonNull
  public final TextView copy;

  @NonNull
  public final TextView desc;

  @NonNull
  public final ImageView erImage;

  @NonNull
  public final LinearLayout erLayout;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ImageView joinIn;

  @NonNull
  public final TextView luckyCodeText;

  /**
   * This is the same object as rootView: bind fills it by casting the root, not by a child lookup.
   */
  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final TextView noHint;

  @NonNull
  public final LinearLayout numberLayout;

  @NonNull
  public final TextView saveChat;

  @NonNull
  public final TextView saveImage;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout topLayout;

  private FragmentHomeLuckyDrawLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView colose, @NonNull TextView copy, @NonNull TextView desc,
      @NonNull ImageView erImage, @NonNull LinearLayout erLayout, @NonNull ImageView imageBack,
      @NonNull ImageView joinIn, @NonNull TextView luckyCodeText,
      @NonNull RelativeLayout mainLayout, @NonNull TextView noHint,
      @NonNull LinearLayout numberLayout, @NonNull TextView saveChat, @NonNull TextView saveImage,
      @NonNull TextView title, @NonNull ConstraintLayout topLayout) {
    this.rootView = rootView;
    this.colose = colose;
    this.copy = copy;
    this.desc = desc;
    this.erImage = erImage;
    this.erLayout = erLayout;
    this.imageBack = imageBack;
    this.joinIn = joinIn;
    this.luckyCodeText = luckyCodeText;
    this.mainLayout = mainLayout;
    this.noHint = noHint;
    this.numberLayout = numberLayout;
    this.saveChat = saveChat;
    this.saveImage = saveImage;
    this.title = title;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeLuckyDrawLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's XML layout params are dropped and the view stays detached
    // until the caller adds getRoot somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeLuckyDrawLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // the parent, and that root is what bind needs. Passing the parent still lets its layout
    // params be resolved. When attachToParent is true, parent must be non-null for the addView
    // below.
    View root = inflater.inflate(R.layout.fragment_home_lucky_draw_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeLuckyDrawLayoutBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which is reported below.
    int id;
    // id is set before each lookup, so after a break it still holds the one that failed. Lookups
    // run in a fixed order: if both copy and title are absent, the message names copy.
    missingId: {
      id = R.id.colose;
      // A view found under this id but of another class throws ClassCastException at this
      // assignment, not the missing-view error.
      ImageView colose = ViewBindings.findChildViewById(rootView, id);
      if (colose == null) {
        break missingId;
      }

      id = R.id.copy;
      TextView copy = ViewBindings.findChildViewById(rootView, id);
      if (copy == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.er_image;
      ImageView erImage = ViewBindings.findChildViewById(rootView, id);
      if (erImage == null) {
        break missingId;
      }

      id = R.id.er_layout;
      LinearLayout erLayout = ViewBindings.findChildViewById(rootView, id);
      if (erLayout == null) {
        break missingId;
      }

      id = R.id.image_back;
      ImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.join_in;
      ImageView joinIn = ViewBindings.findChildViewById(rootView, id);
      if (joinIn == null) {
        break missingId;
      }

      id = R.id.lucky_code_text;
      TextView luckyCodeText = ViewBindings.findChildViewById(rootView, id);
      if (luckyCodeText == null) {
        break missingId;
      }

      // No lookup here: a root that is not a RelativeLayout throws ClassCastException at this
      // cast.
      RelativeLayout mainLayout = (RelativeLayout) rootView;

      id = R.id.no_hint;
      TextView noHint = ViewBindings.findChildViewById(rootView, id);
      if (noHint == null) {
        break missingId;
      }

      id = R.id.number_layout;
      LinearLayout numberLayout = ViewBindings.findChildViewById(rootView, id);
      if (numberLayout == null) {
        break missingId;
      }

      id = R.id.save_chat;
      TextView saveChat = ViewBindings.findChildViewById(rootView, id);
      if (saveChat == null) {
        break missingId;
      }

      id = R.id.save_image;
      TextView saveImage = ViewBindings.findChildViewById(rootView, id);
      if (saveImage == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.top_layout;
      ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      return new FragmentHomeLuckyDrawLayoutBinding((RelativeLayout) rootView, colose, copy, desc,
          erImage, erLayout, imageBack, joinIn, luckyCodeText, mainLayout, noHint, numberLayout,
          saveChat, saveImage, title, topLayout);
    }
    // Reached only through a break; getResourceName turns the int id into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
