/*
 * Connects DictionaryFragment to its inflated layout. Each required view is looked up by id and
 * stored in the fragment's field, and the search, speak and clear icons get click listeners that
 * pass the tapped view to the fragment's onClick. The three clickable views are also kept here so
 * that unbind can detach their listeners. unbind clears every field and listener, then lets the
 * base binding drop its target; a second unbind throws.
 */
package com.Raltevo.keyboard.Dictionary.DirectChatTranslator.ui.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.Raltevo.keyboard.Dictionary.DirectChatTranslator.R;
import com.Raltevo.keyboard.Dictionary.DirectChatTranslator.ui.base.BaseFragment_ViewBinding;

/**
 * Binds DictionaryFragment's sixteen views; search, speak and clear go to its onClick.
 */
public class DictionaryFragment_ViewBinding extends BaseFragment_ViewBinding {
  private DictionaryFragment target;

  /**
   * These three hold the clickable views so unbind can remove their listeners after the fragment's
   * fields have been set to null.
   */
  private View ivSearchView;

  private View ivSpeakView;

  private View ivClearTextView;

  public DictionaryFragment_ViewBinding(final DictionaryFragment target, View source) {
    // The base constructor runs first; it binds no views but records the target for its own unbind
    // check.
    super(target, source);

    this.target = target;

    View view;
    // Each lookup fails with the quoted description if the layout has no view with that id or the
    // view has another type, so the layout and these fields must change together.
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", AppCompatAutoCompleteTextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.llText = Utils.findRequiredViewAsType(source, R.id.llText, "field 'llText'", LinearLayout.class);
    target.rlSpeak = Utils.findRequiredViewAsType(source, R.id.rlSpeak, "field 'rlSpeak'", RelativeLayout.class);
    target.tvWord = Utils.findRequiredViewAsType(source, R.id.tvWord, "field 'tvWord'", TextView.class);
    target.tvPhonetic = Utils.findRequiredViewAsType(source, R.id.tvPhonetic, "field 'tvPhonetic'", TextView.class);
    target.llOrigin = Utils.findRequiredViewAsType(source, R.id.llOrigin, "field 'llOrigin'", LinearLayout.class);
    target.tvOriginValue = Utils.findRequiredViewAsType(source, R.id.tvOriginValue, "field 'tvOriginValue'", TextView.class);
    target.llExclamation = Utils.findRequiredViewAsType(source, R.id.llExclamation, "field 'llExclamation'", LinearLayout.class);
    target.llExcl = Utils.findRequiredViewAsType(source, R.id.llExcl, "field 'llExcl'", LinearLayout.class);
    target.llVerbFull = Utils.findRequiredViewAsType(source, R.id.llVerbFull, "field 'llVerbFull'", LinearLayout.class);
    target.llVerb = Utils.findRequiredViewAsType(source, R.id.llVerb, "field 'llVerb'", LinearLayout.class);
    target.llNounFull = Utils.findRequiredViewAsType(source, R.id.llNounFull, "field 'llNounFull'", LinearLayout.class);
    target.llNoun = Utils.findRequiredViewAsType(source, R.id.llNoun, "field 'llNoun'", LinearLayout.class);
    // For a clickable field the view is found once, cast into the field and given a listener, so
    // the field and the listener refer to the same view.
    view = Utils.findRequiredView(source, R.id.ivSearch, "field 'ivSearch' and method 'onClick'");
    target.ivSearch = Utils.castView(view, R.id.ivSearch, "field 'ivSearch'", ImageView.class);
    ivSearchView = view;
    // DebouncingOnClickListener drops clicks that arrive before the main thread has run again
    // after a handled click, so a quick double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The speak icon has no field in the fragment; it is looked up only to get its click listener.
    view = Utils.findRequiredView(source, R.id.ivSpeak, "method 'onClick'");
    ivSpeakView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_clear_text, "field 'ivClearText' and method 'onClick'");
    target.ivClearText = Utils.castView(view, R.id.iv_clear_text, "field 'ivClearText'", ImageView.class);
    ivClearTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DictionaryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.ivSearch = null;
    target.ivClearText = null;
    target.progressBar = null;
    target.llText = null;
    target.rlSpeak = null;
    target.tvWord = null;
    target.tvPhonetic = null;
    target.llOrigin = null;
    target.tvOriginValue = null;
    target.llExclamation = null;
    target.llExcl = null;
    target.llVerbFull = null;
    target.llVerb = null;
    target.llNounFull = null;
    target.llNoun = null;

    // Removing the listeners stops these views from keeping the fragment reachable through the
    // anonymous listener classes.
    ivSearchView.setOnClickListener(null);
    ivSearchView = null;
    ivSpeakView.setOnClickListener(null);
    ivSpeakView = null;
    ivClearTextView.setOnClickListener(null);
    ivClearTextView = null;

    // super.unbind runs last and throws if the base target was already cleared.
    super.unbind();
  }
}
