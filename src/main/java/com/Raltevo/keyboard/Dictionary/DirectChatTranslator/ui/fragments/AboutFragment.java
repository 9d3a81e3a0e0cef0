/*
 * Shows an about screen whose provider label is built from an HTML snippet with two differently
 * colored parts. Tapping the provider card opens the provider's web address in whatever app
 * handles web links. getLayoutRes supplies the layout, and onGetReady sets the label text.
 */
package com.Raltevo.keyboard.Dictionary.DirectChatTranslator.ui.fragments;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.Raltevo.keyboard.Dictionary.DirectChatTranslator.R;
import com.Raltevo.keyboard.Dictionary.DirectChatTranslator.ui.base.BaseFragment;

public class AboutFragment extends BaseFragment {
    public static final String TAG = "AboutFragment";
    //Views
    @BindView(R.id.tvProvider)
    TextView tvProvider;

    public static AboutFragment newInstance() {
        Bundle args = new Bundle();
        AboutFragment fragment = new AboutFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onGetReady(Bundle savedInstanceState) {
        // Html.fromHtml needs a flags argument from API 24 (N) onward. FROM_HTML_MODE_LEGACY gives
        // the same parsing as the older one-argument call. SPANNABLE keeps the bold and color
        // spans in the stored text.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
            tvProvider.setText(Html.fromHtml("<b><font color=#FF0000>Google</font></b>"+".<font color=#FF353232>Translate</font>", Html.FROM_HTML_MODE_LEGACY), TextView.BufferType.SPANNABLE);
        else
            tvProvider.setText(Html.fromHtml("<b><font color=#FF0000>Google</font></b>"+".<font color=#FF353232>Translate</font>"), TextView.BufferType.SPANNABLE);
    }

    @OnClick(R.id.cvProvider)
    void onClick(View v) {
        if (v.getId() == R.id.cvProvider) {
            // ACTION_VIEW with an http URI lets the system choose a browser or another app that
            // opens the link.
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse("http://translate.google.com"));
            startActivity(i);
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_about;
    }
}
