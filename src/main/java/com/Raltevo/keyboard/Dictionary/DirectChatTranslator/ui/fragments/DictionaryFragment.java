/*
 * Runs a dictionary lookup screen. As the user types, matching words come from the local Room
 * store into the autocomplete dropdown. A search first asks the offline dictionary, falls back to
 * the remote API, and saves API results locally. A found entry, whether searched or picked from
 * the dropdown, is drawn by populateWord into sections whose rows are created at runtime.
 * suggestionList is kept in the same order as the dropdown words so a click position selects the
 * matching entry. word is set by populateWord and spoken by speakWord through a TextToSpeech
 * engine that onDestroy shuts down.
 */
package com.Raltevo.keyboard.Dictionary.DirectChatTranslator.ui.fragments;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.Raltevo.keyboard.Dictionary.DirectChatTranslator.App;
import com.Raltevo.keyboard.Dictionary.DirectChatTranslator.R;
import com.Raltevo.keyboard.Dictionary.DirectChatTranslator.listeners.DataHandler;
import com.Raltevo.keyboard.Dictionary.DirectChatTranslator.models.DictResult;
import com.Raltevo.keyboard.Dictionary.DirectChatTranslator.models.Exclamation;
import com.Raltevo.keyboard.Dictionary.DirectChatTranslator.models.Noun;
import com.Raltevo.keyboard.Dictionary.DirectChatTranslator.models.Verb;
import com.Raltevo.keyboard.Dictionary.DirectChatTranslator.repository.DataRepository;
import com.Raltevo.keyboard.Dictionary.DirectChatTranslator.repository.RoomDataHandler;
import com.Raltevo.keyboard.Dictionary.DirectChatTranslator.repository.RoomRepository;
import com.Raltevo.keyboard.Dictionary.DirectChatTranslator.ui.activities.HomeActivity;
import com.Raltevo.keyboard.Dictionary.DirectChatTranslator.ui.adapters.CustomArrayAdapter;
import com.Raltevo.keyboard.Dictionary.DirectChatTranslator.ui.base.BaseFragment;
import com.Raltevo.keyboard.Dictionary.DirectChatTranslator.ui.widgets.Dialogs;
import com.Raltevo.keyboard.Dictionary.DirectChatTranslator.utils.Logger;
import com.Raltevo.keyboard.Dictionary.DirectChatTranslator.utils.MyTextWatcher;
import com.Raltevo.keyboard.Dictionary.DirectChatTranslator.utils.Utils;

import java.util.ArrayList;
import java.util.Locale;

public class DictionaryFragment extends BaseFragment {
    public static final String TAG = "DictionaryFragment";

    //Views
    @BindView(R.id.etSearch)
    AppCompatAutoCompleteTextView etSearch;
    @BindView(R.id.ivSearch)
    ImageView ivSearch;
    @BindView(R.id.iv_clear_text)
    ImageView ivClearText;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.llText)
    LinearLayout llText;
    @BindView(R.id.rlSpeak)
    RelativeLayout rlSpeak;
    @BindView(R.id.tvWord)
    TextView tvWord;
    @BindView(R.id.tvPhonetic)
    TextView tvPhonetic;
    @BindView(R.id.llOrigin)
    LinearLayout llOrigin;
    @BindView(R.id.tvOriginValue)
    TextView tvOriginValue;

    @BindView(R.id.llExclamation)
    LinearLayout llExclamation;
    @BindView(R.id.llExcl)
    LinearLayout llExcl;

    @BindView(R.id.llVerbFull)
    LinearLayout llVerbFull;
    @BindView(R.id.llVerb)
    LinearLayout llVerb;

    @BindView(R.id.llNounFull)
    LinearLayout llNounFull;
    @BindView(R.id.llNoun)
    LinearLayout llNoun;

    //Variables
    private final static int REQUEST_RECORD_AUDIO_STATE = 222;
    private Activity mCurrentActivity;
    private String[] suggestions = new String[]{};
    /**
     * Filled in the same order as the words passed to the adapter, because onItemClick uses the
     * clicked position i directly as an index here.
     */
    private ArrayList<DictResult> suggestionList;
    private CustomArrayAdapter arrayAdapter;
    /**
     * Holds the trimmed search text at the time populateWord ran, not result.getWord(); it is the
     * text that speakWord reads aloud.
     */
    private String word;
    private TextToSpeech tts;

    /**
     * Reports true only when RECORD_AUDIO is granted to the host activity.
     */
    public boolean hasAudioPermission() {
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.RECORD_AUDIO)
                == PackageManager.PERMISSION_GRANTED)
            return true;
        else
            return false;
    }

    /**
     * REQUEST_RECORD_AUDIO_STATE (222) tags this request so a permission-result callback can tell
     * it apart from other requests.
     */
    private void requestRecordAudiopermission() {
        requestPermissions(new String[]{Manifest.permission.RECORD_AUDIO},
                REQUEST_RECORD_AUDIO_STATE);
    }

    @Override
    public void onResume() {
        super.onResume();

        // The title is set on every resume through the static HomeActivity.toolbarr, so it is
        // restored when the user returns to this screen.
        HomeActivity.toolbarr.setTitle("Dictionary");
    }

    @Override
    public void onDestroy() {
        // shutdown releases the engine of the last tap.
        if (tts != null) {
            tts.shutdown();
        }
        super.onDestroy();
    }

    public static DictionaryFragment newInstance() {
        Bundle args = new Bundle();
        DictionaryFragment fragment = new DictionaryFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_dictionary;
    }

    @Override
    public void onGetReady(Bundle savedInstanceState) {
        // mCurrentActivity and suggestionList must be set before the listeners and setArrayAdapter
        // below, which use them. hideViews starts the screen with every result section collapsed.
        mCurrentActivity = getActivity();
        suggestionList = new ArrayList<>();
        hideViews();

        // Each text change, including clearing, starts a new Room suggestion query for the whole
        // current text.
        etSearch.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                getWordSuggestion(s.toString());
            }
        });

        etSearch.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Picking a suggestion shows its stored entry directly, with no offline or API
                // lookup.
                populateWord(suggestionList.get(i));
            }
        });

        // A threshold of 1 lets the dropdown appear after the first typed character.
        etSearch.setThreshold(1);
        setArrayAdapter();


        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The keyboard's search action does the same as tapping ivSearch; returning true
                // consumes the action, and other actions fall through to default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    performSearch();
                    return true;
                }
                return false;
            }
        });

        // Results go to a plain RoomDataHandler with no overrides, so nothing on this screen
        // reacts to them.
        RoomRepository.getNew().getAllDictionaryItems(new RoomDataHandler());

        // Both text watchers fire on each change. This one makes the clear and search buttons
        // clickable with blue backgrounds when text is present, and unclickable with gray
        // backgrounds when the field is empty.
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                if (charSequence.length()>0) {
                    ivClearText.setClickable(true);
                    ivClearText.setBackground(ContextCompat.getDrawable(requireContext(),R.drawable.shape_blue_with_left_corners));

                    ivSearch.setClickable(true);
                    ivSearch.setBackground(ContextCompat.getDrawable(requireContext(),R.drawable.shape_blue_with_right_corners));
                }
                else {
                    ivClearText.setClickable(false);
                    ivClearText.setBackground(ContextCompat.getDrawable(requireContext(),R.drawable.shape_gray_with_left_corners));

                    ivSearch.setClickable(false);
                    ivSearch.setBackground(ContextCompat.getDrawable(requireContext(),R.drawable.shape_gray_with_right_corners));

                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
    }


    private void setArrayAdapter() {
        arrayAdapter = new CustomArrayAdapter(mCurrentActivity, android.R.layout.simple_dropdown_item_1line);
        etSearch.setAdapter(arrayAdapter);
    }

    /**
     * Besides collapsing the sections, this removes the rows built by populateWord, so a new
     * result does not get appended below the previous one.
     */
    private void hideViews() {
        llOrigin.setVisibility(View.GONE);
        llExclamation.setVisibility(View.GONE);
        llVerbFull.setVisibility(View.GONE);
        llNounFull.setVisibility(View.GONE);
        rlSpeak.setVisibility(View.GONE);

        llExcl.removeAllViews();
        llNoun.removeAllViews();
        llVerb.removeAllViews();
    }

    @OnClick({R.id.ivSearch, R.id.ivSpeak, R.id.iv_clear_text})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivSearch:
                performSearch();
                break;

            case R.id.ivSpeak:
                speakWord();
                break;
            case R.id.iv_clear_text:
                // Setting empty text triggers both watchers: the buttons turn gray and a
                // suggestion query runs for "".
                etSearch.setText("");
                break;
        }
    }

    private void performSearch() {
        // The emptiness check uses the raw text, while tryOffline and getFromApi send the trimmed
        // text.
        if (!etSearch.getText().toString().equals("")) {
            // The dropdown is emptied and the progress bar shown; populateWord or the API error
            // branch hides the progress bar again.
            arrayAdapter.clearData();
            progressBar.setVisibility(View.VISIBLE);
            Utils.hideKeyboard(mCurrentActivity);
            tryOffline();
        }
    }

    private void getWordSuggestion(String text) {
        RoomRepository.getNew().getWordSuggestion(text, new RoomDataHandler() {
            @Override
            public void onGetWordsList(ArrayList<DictResult> wordsList) {
                // The existing list is cleared and refilled rather than replaced, because the
                // item-click listener reads this same field.
                suggestionList.clear();
                suggestionList.addAll(wordsList);
                suggestions = new String[suggestionList.size()];

                ArrayList<String> words = new ArrayList<>(suggestionList.size());
                for (DictResult dictResult : suggestionList) {
                    words.add(dictResult.getWord());
                }

                // All words from this query are passed to the adapter in a single add call.
                arrayAdapter.add(words);
            }
        });
    }

    private void getFromApi() {
        DataRepository.getInstance().getDefinition(etSearch.getText().toString().trim(), new DataHandler() {
            @Override
            public void onGetDefinition(DictResult dictResult) {
                if (isSafe()) {
                    // The API result is saved locally, so a later search for the same text can be
                    // answered by tryOffline without a network call.
                    RoomRepository.getNew().insertDictionaryItem(dictResult, new RoomDataHandler());
                    Logger.logFabric("DICT API SUCCESS");
                    populateWord(dictResult);
                }
            }

            @Override
            public void onError(String msg) {
                // On API failure, the progress bar is hidden and the message is logged and shown
                // in an error dialog; the screen keeps its previous content.
                if (isSafe()) {
                    progressBar.setVisibility(View.GONE);
                    Logger.logFabric("DICT API FAILED", "Error", msg);
                    Dialogs.INSTANCE.showErrorDialog(mCurrentActivity, msg);
                }
            }
        });
    }

    private void tryOffline() {
        // Search chain: an offline hit goes straight to populateWord. An offline error moves on to
        // getFromApi, which ends in populateWord or an error dialog.
        RoomRepository.getNew().tryOfflineDictionary(etSearch.getText().toString().trim(), new RoomDataHandler() {
            @Override
            public void onGetMeaning(DictResult dictResult) {
                super.onGetMeaning(dictResult);
                Logger.logFabric("DICT OFFLINE");
                populateWord(dictResult);
            }

            @Override
            public void onError(String msg) {
                super.onError(msg);
                getFromApi();
            }
        });
    }


    private void populateWord(DictResult result) {
        // word comes from the search field, not the result, so it holds whatever text is in the
        // field when a suggestion is clicked.
        word = etSearch.getText().toString().trim();

        // Old rows are removed first, then the origin and speak areas are always shown.
        // Exclamation, noun and verb sections appear only when their list is non-null.
        hideViews();
        progressBar.setVisibility(View.GONE);
        rlSpeak.setVisibility(View.VISIBLE);

        //Header
        tvWord.setText(result.getWord());
        tvPhonetic.setText(result.getPhonetic());

        //Origin
        llOrigin.setVisibility(View.VISIBLE);
        tvOriginValue.setText(result.getOrigin());

        //Exclamation
        if (result.getMeaning().getExclamation() != null) {
            llExclamation.setVisibility(View.VISIBLE);
            // Each entry adds two rows: "- definition" and the example in quotes. For example, an
            // entry with definition "a greeting" and example "hi" yields - a greeting and - "hi".
            for (Exclamation excl : result.getMeaning().getExclamation()) {
                TextView tvDef = new TextView(mCurrentActivity);
                tvDef.setTextColor(App.getcolor(R.color.colorBlack));
                tvDef.setTextIsSelectable(true);
                tvDef.setText("- " + excl.getDefinition());
                llExcl.addView(tvDef);

                TextView tvExample = new TextView(mCurrentActivity);
                tvExample.setTextColor(App.getcolor(R.color.colorGrayDark));
                tvExample.setTextIsSelectable(true);
                tvExample.setText("- \"" + excl.getExample() + "\"");
                llExcl.addView(tvExample);
            }
        }

        //Noun
        if (result.getMeaning().getNoun() != null) {
            llNounFull.setVisibility(View.VISIBLE);
            for (Noun noun : result.getMeaning().getNoun()) {
                TextView tvDef = new TextView(mCurrentActivity);
                tvDef.setTextColor(App.getcolor(R.color.colorBlack));
                tvDef.setTextIsSelectable(true);
                tvDef.setText("- " + noun.getDefinition());
                llNoun.addView(tvDef);

                TextView tvExample = new TextView(mCurrentActivity);
                tvExample.setTextColor(App.getcolor(R.color.colorBlackLight));
                tvExample.setTextIsSelectable(true);
                tvExample.setText("- \"" + noun.getExample() + "\"");
                llNoun.addView(tvExample);

                //SYNONYMS
                if (noun.getSynonyms() != null) {
                    TextView tvSynonyms = new TextView(mCurrentActivity);
                    tvSynonyms.setTextColor(App.getcolor(R.color.colorBlack));
                    tvSynonyms.setTextIsSelectable(true);
                    tvSynonyms.setTextSize(App.getdimen(R.dimen._8sdp));
                    LinearLayout.LayoutParams lps = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT);
                    lps.setMargins(0, (int) App.getdimen(R.dimen._10sdp), 0, 0);
                    tvSynonyms.setLayoutParams(lps);
                    tvSynonyms.setTypeface(ResourcesCompat.getFont(mCurrentActivity, R.font.roboto_condensed_italic));
                    tvSynonyms.setText("Synonyms");
                    llNoun.addView(tvSynonyms);

                    // One LayoutParams instance, lps2, is shared by every synonym row of this
                    // noun.
                    LinearLayout.LayoutParams lps2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT);
                    lps2.setMargins((int) App.getdimen(R.dimen._10sdp), 0,
                            0, 0);
                    for (String s : noun.getSynonyms()) {
                        TextView tvEachSynonym = new TextView(mCurrentActivity);
                        tvEachSynonym.setTextIsSelectable(true);
                        tvEachSynonym.setTextColor(App.getcolor(R.color.colorGrayDark));
                        tvEachSynonym.setLayoutParams(lps2);
                        tvEachSynonym.setText(s);
                        llNoun.addView(tvEachSynonym);
                    }
                }
            }
        }

        //Verb
        if (result.getMeaning().getVerb() != null) {
            llVerbFull.setVisibility(View.VISIBLE);
            for (Verb verb : result.getMeaning().getVerb()) {
                TextView tvDef = new TextView(mCurrentActivity);
                tvDef.setTextColor(App.getcolor(R.color.colorBlack));
                tvDef.setTextIsSelectable(true);
                tvDef.setText("- " + verb.getDefinition());
                llVerb.addView(tvDef);

                TextView tvExample = new TextView(mCurrentActivity);
                tvExample.setTextColor(App.getcolor(R.color.colorBlackLight));
                tvExample.setTextIsSelectable(true);
                tvExample.setText("- \"" + verb.getExample() + "\"");
                llVerb.addView(tvExample);
            }
        }
    }

    /**
     * Creates a new engine on each tap, after shutting down the previous one. Speech starts only
     * after onInit reports SUCCESS and US English is available.
     */
    private void speakWord() {
        if (tts != null) {
            tts.shutdown();
        }
        tts = new TextToSpeech(mCurrentActivity, new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                if (status == TextToSpeech.SUCCESS) {
                    // The spoken text is US English; missing or unsupported language data shows a
                    // toast instead of speaking.
                    int result = tts.setLanguage(Locale.US);
                    if (result == TextToSpeech.LANG_MISSING_DATA ||
                            result == TextToSpeech.LANG_NOT_SUPPORTED) {
                        Utils.toastShort(mCurrentActivity, "Language not supported");
                    } else {
                        // An empty word skips speech. QUEUE_FLUSH drops anything already queued on
                        // this engine before speaking.
                        if (tts != null && !word.equals(""))
                            tts.speak(word, TextToSpeech.QUEUE_FLUSH, null, null);

                    }
                } else {    //if TTS initialization failed
                    // Initialization failure is only logged, so the user gets no message in this
                    // case.
                    Logger.logRed("TTS", "Initilization Failed!");
                }
            }
        });


    }

}
