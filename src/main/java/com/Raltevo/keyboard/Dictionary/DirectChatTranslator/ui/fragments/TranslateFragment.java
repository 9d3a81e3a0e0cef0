/*
 * A screen where text is typed or dictated, source and target languages are chosen, and a
 * translation is shown, spoken, copied or shared. The language choices start from AppPreferences,
 * and every change goes through setLangText, which updates four labels and writes both choices
 * back. A translation first tries an offline lookup through RoomRepository and uses the network
 * through DataRepository only when that reports an error. A successful network result may be
 * stored as history. One TextToSpeech field is shared by both speak actions, the clear buttons and
 * the lifecycle methods.
 */
package com.Raltevo.keyboard.Dictionary.DirectChatTranslator.ui.fragments;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.speech.tts.TextToSpeech;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.Raltevo.keyboard.Dictionary.DirectChatTranslator.R;
import com.Raltevo.keyboard.Dictionary.DirectChatTranslator.listeners.AdsListener;
import com.Raltevo.keyboard.Dictionary.DirectChatTranslator.listeners.DataHandler;
import com.Raltevo.keyboard.Dictionary.DirectChatTranslator.listeners.GenCallback;
import com.Raltevo.keyboard.Dictionary.DirectChatTranslator.listeners.TranslateCallback;
import com.Raltevo.keyboard.Dictionary.DirectChatTranslator.models.HistoryModel;
import com.Raltevo.keyboard.Dictionary.DirectChatTranslator.models.Lang;
import com.Raltevo.keyboard.Dictionary.DirectChatTranslator.repository.DataRepository;
import com.Raltevo.keyboard.Dictionary.DirectChatTranslator.repository.RoomDataHandler;
import com.Raltevo.keyboard.Dictionary.DirectChatTranslator.repository.RoomRepository;
import com.Raltevo.keyboard.Dictionary.DirectChatTranslator.sharedPref.AppPreferences;
import com.Raltevo.keyboard.Dictionary.DirectChatTranslator.ui.activities.HomeActivity;
import com.Raltevo.keyboard.Dictionary.DirectChatTranslator.ui.base.BaseFragment;
import com.Raltevo.keyboard.Dictionary.DirectChatTranslator.ui.widgets.Dialogs;
import com.Raltevo.keyboard.Dictionary.DirectChatTranslator.utils.AdUtils;
import com.Raltevo.keyboard.Dictionary.DirectChatTranslator.utils.Languages;
import com.Raltevo.keyboard.Dictionary.DirectChatTranslator.utils.Logger;
import com.Raltevo.keyboard.Dictionary.DirectChatTranslator.utils.Utils;

import java.util.ArrayList;
import java.util.Locale;

public class TranslateFragment extends BaseFragment {
    public static final String TAG = "TranslateFragment";

    public static final String TITLE = "Text";

    public static final int ICON = R.drawable.ic_text;

    /**
     * Language names rather than codes, as shown in the labels. They are converted with
     * Utils.getLanguageCode wherever a locale is needed.
     */
    private String langTarget;
    private String langSrc;


    /**
     * The pending history entry. translateFromApi fills in the languages, the source text and the
     * time, and translateYandex adds the translation, saves the entry and then replaces it with a
     * fresh instance.
     */
    private HistoryModel historyModel;
    private HomeActivity mCurrentActivity;
    /**
     * At most one engine at a time; it is null when none exists or after a clear button released
     * it.
     */
    private TextToSpeech tts;

    public static TranslateFragment newInstance() {
        Bundle args = new Bundle();
        TranslateFragment fragment = new TranslateFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @BindView(R.id.tvLangSrc)
    TextView tvLangSrc;
    @BindView(R.id.tvLangTargetSmall)
    TextView tvLangTargetSmall;
    @BindView(R.id.tvLangSrcSmall)
    TextView tvLangSrcSmall;
    @BindView(R.id.tvLangTarget)
    TextView tvLangTarget;
    @BindView(R.id.etText)
    EditText etText;
    @BindView(R.id.tvTranslated)
    TextView tvTranslated;
    @BindView(R.id.llTranslated)
    LinearLayout llTranslated;
    @BindView(R.id.fabTranslate)
    Button fabTranslate;
    @BindView(R.id.cvKeyboard)
    CardView cvKeyboard;


    @Override
    public int getLayoutRes() {
        return R.layout.fragment_translate;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Any speech still playing is stopped when the fragment comes back to the front.
        HomeActivity.toolbarr.setTitle("Translate");
        if (tts != null) {
            tts.stop();
        }
    }

    @Override
    public void onGetReady(Bundle savedInstanceState) {
        // The cast requires a HomeActivity host, and it throws ClassCastException otherwise.
        mCurrentActivity = (HomeActivity) getActivity();

        // Lets a long translation scroll inside the TextView instead of being cut off.
        tvTranslated.setMovementMethod(new ScrollingMovementMethod());

        langSrc = AppPreferences.getLangSrc();
        langTarget = AppPreferences.getLangTarget();


        // This entry has the starting languages, but translateFromApi sets the languages again
        // just before each request.
        historyModel = new HistoryModel();

        historyModel.setFromLang(langSrc);
        historyModel.setToLang(langTarget);




        etText.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {


            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The button is enabled only while there is text. For example, deleting the last
                // character gives length 0, which disables the button and also blanks the
                // translation box.
                if (s.length() > 0) {

                    fabTranslate.setEnabled(true);
                    fabTranslate.setBackground(ContextCompat.getDrawable(requireContext(),R.drawable.ripple_effect_translate));
                    fabTranslate.setText("Translate");


                }
                else {

                    fabTranslate.setBackground(ContextCompat.getDrawable(requireContext(),R.drawable.ic_translate_icon_disabled));
                    fabTranslate.setText("Translate");
                    tvTranslated.setText("");
                    fabTranslate.setEnabled(false);


                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // Shows the loaded languages in all four labels and writes the same values back to the
        // preferences.
        setLangText();


        // The keyboard card always starts hidden here, and ivCloseCard hides it too.
        cvKeyboard.setVisibility(View.GONE);


    }

    @OnClick({R.id.ivSwap, R.id.tvLangSrc, R.id.tvLangTarget, R.id.fabMic, R.id.fabSpeech,
            R.id.fabCopy, R.id.btnKeyboard, R.id.btnUse, R.id.fabShare,
            R.id.fabTranslate, R.id.ivCloseCard, R.id.fabSpeakSrc, R.id.fabHistory, R.id.ivClearText, R.id.ivClearTextsecondbox, R.id.fabDetect})
    void onClick(View v) {
        // Ids listed in @OnClick that have no case here fall through and do nothing.
        switch (v.getId()) {
            case R.id.ivSwap:
                swapLanguages();
                break;
            case R.id.tvLangSrc:
                selectSrcLang();
                break;
            case R.id.tvLangTarget:
                selectTargetLang();
                break;
            case R.id.fabTranslate:
                translate();
                break;
            case R.id.fabSpeech:
                startSpeechToText();
                break;
            case R.id.fabSpeakSrc:
                speakFromText();
                break;
            case R.id.fabDetect:
                // Detection runs only after the interstitial flow calls back.
                AdUtils.getInstance().showInterstitial(this::detectLanguage);
                break;
            case R.id.fabMic:
                speakTranslated();
                break;
            case R.id.ivClearText:
                // Emptying the field fires the text watcher, which disables the translate button
                // and blanks the translation. The engine is then fully released, not just stopped.
                etText.setText("");
                etText.requestFocus();
                if (tts != null) {
                    tts.stop();
                    tts.shutdown();
                    tts = null;
                }
                break;
            case R.id.ivClearTextsecondbox:
                // Only the translation box is cleared, and the source text and the enabled state
                // of the button stay as they are.
                tvTranslated.setText("");

                if (tts != null) {
                    tts.stop();
                    tts.shutdown();
                    tts = null;
                }
                break;
            case R.id.fabCopy:
                if (tvTranslated.getText().toString().length() > 0) {
                    Utils.copyText(tvTranslated.getText().toString());
                } else {
                    Toast.makeText(mCurrentActivity, "Can't copy empty text", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.fabShare:
                shareTranslatedText();
                break;
            case R.id.ivCloseCard:
                // Records the time the card was closed, before the card is hidden.
                AppPreferences.setCardCloseTime();
                cvKeyboard.setVisibility(View.GONE);
                break;

            case R.id.fabHistory:
                mCurrentActivity.loadHistoryFragment();
                break;

            case R.id.btnUse:
                AdUtils.getInstance().showInterstitial(new AdsListener() {
                    @Override
                    public void onAdClosed() {
                        // After the ad closes, an enabled keyboard leads to the default-keyboard
                        // request, and otherwise the activity's enable dialog is shown.
                        if (Utils.isKeyboardEnabled()) {
                            Utils.requestDefaultKeyboard();
                        } else {
                            mCurrentActivity.showKeyboardDialog();
                        }
                    }
                });
                break;


        }
    }

    private void detectLanguage() {
        // Does nothing when the field is empty.
        if (!etText.getText().toString().equals("")) {
            Dialogs.INSTANCE.showLoading(mCurrentActivity, "Detecting Language");
            DataRepository.getInstance().detect(etText.getText().toString(), "YOUR_YANDEX_API_KEY", new DataHandler() {
                @Override
                public void onLanguageDetected(Lang lang) {

                    Dialogs.INSTANCE.dismissDialog();
                    Logger.logRed(TAG, lang.getLang() + " Detected");

                    // An empty name means the returned code has no known language, and in that
                    // case langSrc is left unchanged.
                    if (Utils.getLanguageFromCode(lang.getLang()).equals("")) {
                        Utils.toastShort(mCurrentActivity, "Error while detecting language");
                    } else {
                        // The detected source language is shown and saved to the preferences
                        // through setLangText.
                        langSrc = Utils.getLanguageFromCode(lang.getLang());
                        setLangText();
                        Utils.toastShort(mCurrentActivity, "Detected Language is " + langSrc);
                    }
                }

                @Override
                public void onError(String error) {
                    // On failure an error dialog is shown.
                    Dialogs.INSTANCE.showErrorDialog(mCurrentActivity, error);
                }
            });
        }
    }

    private void startSpeechToText() {
        Locale locale = new Locale(Utils.getLanguageCode(AppPreferences.getLangSrc()));
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        // Free-form recognition uses the saved source language, mapped to its Google code.
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Languages.getLangCodeForGoogle(AppPreferences.getLangSrc()));

        intent.putExtra(RecognizerIntent.EXTRA_PROMPT,
                getString(R.string.speech_prompt));
        Logger.logFabric("SPEECH TO TEXT");
        try {
            // Request code 1 is matched in onActivityResult.
            startActivityForResult(intent, 1);
        } catch (ActivityNotFoundException a) {
            Logger.logFabric("SPEECH ACTIVITY NOT FOUND");
            Utils.toastShort(mCurrentActivity, "Speech recognizer not found");
        }
    }

    private void speakTranslated() {
        if (!tvTranslated.getText().toString().equals("")) {
            // The language is set and speech starts only in onInit, once the engine reports
            // SUCCESS. Missing voice data or an unsupported language shows a toast instead of
            // speaking. The previous engine is shut down first.
            if (tts != null) {
                tts.shutdown();
            }
            // Unlike speakFromText, this only runs when the translation box has text.
            tts = new TextToSpeech(mCurrentActivity, status -> {
                if (status == TextToSpeech.SUCCESS) {
                    // The target language name is turned into a code and then into a Locale for
                    // the engine.
                    Locale locale = new Locale(Utils.getLanguageCode(langTarget));
                    int result = tts.setLanguage(locale);
                    if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                        Utils.toastShort(mCurrentActivity, "Language not supported");
                    } else {
                        speak(tvTranslated.getText().toString());
                    }
                } else {
                    Logger.logRed("TTS", "Initilization Failed!");
                }
            });
        }
    }


    private void speakFromText() {
        // Same flow as speakTranslated, but it speaks the source text in langSrc. There is no
        // empty check up front, so an empty field still creates an engine, and speak then says
        // nothing.
        if (tts != null) {
            tts.shutdown();
        }
        tts = new TextToSpeech(mCurrentActivity, new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                if (status == TextToSpeech.SUCCESS) {
                    Locale locale = new Locale(Utils.getLanguageCode(langSrc));
                    int result = tts.setLanguage(locale);
                    if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                        Utils.toastShort(mCurrentActivity, "This Language is not supported");
                    } else {
                        speak(etText.getText().toString());
                    }
                } else {
                    Logger.logRed("TTS", "Initilization Failed!");
                }
            }
        });
    }


    private void shareTranslatedText() {
        String txt = tvTranslated.getText().toString();
        if (txt.length() > 0) {
            // Sends the translation as plain text through a system chooser titled "Translator";
            // empty text shows a toast instead.
            Intent sharingIntent = new Intent(Intent.ACTION_SEND);
            sharingIntent.setType("text/plain");
            String shareSubject = "Subject Here";
            sharingIntent.putExtra(Intent.EXTRA_SUBJECT, shareSubject);
            sharingIntent.putExtra(Intent.EXTRA_TEXT, txt);
            startActivity(Intent.createChooser(sharingIntent, "Translator"));
        } else {
            Toast.makeText(mCurrentActivity, "Can't share empty text", Toast.LENGTH_SHORT).show();
        }

    }

    private void speak(String text) {
        if (tts != null) {
            if (text != null) {
                if (!text.equals("")) {
                    // QUEUE_FLUSH drops anything still queued, so a new request interrupts the
                    // current speech. A null engine, null text or empty text leads to no call.
                    tts.speak(text, TextToSpeech.QUEUE_FLUSH, null, null);
                }
            }
        }
    }

    /**
     * This is the single place that keeps the labels and the saved preferences in step with
     * langSrc and langTarget. Every language change calls it, so onGetReady restores the latest
     * choice next time.
     */
    private void setLangText() {
        tvLangSrc.setText(langSrc);
        tvLangTarget.setText(langTarget);
        tvLangTargetSmall.setText(langTarget);
        tvLangSrcSmall.setText(langSrc);
        AppPreferences.setLangSrc(langSrc);
        AppPreferences.setLangTarget(langTarget);
    }

    private void selectSrcLang() {
        Dialogs.INSTANCE.showLanguageDialog(mCurrentActivity, new GenCallback<String>() {
            @Override
            public void onCallback(String language) {
                // The chosen name replaces the source language, is saved, and then the dialog is
                // closed.
                langSrc = language;
                setLangText();
                Dialogs.INSTANCE.dismissDialog();
            }
        });

    }

    private void selectTargetLang() {
        Dialogs.INSTANCE.showLanguageDialog(mCurrentActivity, new GenCallback<String>() {
            @Override
            public void onCallback(String language) {
                langTarget = language;
                setLangText();
                Dialogs.INSTANCE.dismissDialog();
            }
        });

    }

    private void swapLanguages() {
        // For example, a source of English and a target of French become a source of French and a
        // target of English, and both are saved.
        String temp = langSrc;
        langSrc = langTarget;
        langTarget = temp;
        setLangText();

    }


    private void translate() {
        String text = etText.getText().toString();

        if (!text.equals("")) {
            // Hides the soft keyboard before the lookup starts.
            Utils.hideKeyboard(mCurrentActivity);
            // The offline lookup comes first. A found history item fills the translation box
            // directly, and an error falls back to translateFromApi with the same text.
            RoomRepository.getNew().tryOfflineTranslation(langSrc, langTarget, text, new RoomDataHandler() {
                @Override
                public void onError(String errorMessage) {
                    translateFromApi(text);
                }

                @Override
                public void onGetHistoryItem(HistoryModel item) {
                    tvTranslated.setText(item.getToText());
                }
            });
        } else {
            // Empty text shows a toast and makes no lookup.
            Utils.toastShort(mCurrentActivity, "Enter something");
        }
    }

    private void translateFromApi(String text) {
        // Without a connection an error dialog is shown, and historyModel is left as it was.
        if (Utils.isConnected()) {
            // Filled before the request, so the saved entry records the languages and the time of
            // the request and not of the reply.
            historyModel.setFromLang(langSrc);
            historyModel.setToLang(langTarget);
            historyModel.setFromText(text);
            historyModel.setTimeStamp(System.currentTimeMillis());
            translateYandex(text);
        } else {
            Dialogs.INSTANCE.showErrorDialog(mCurrentActivity, "No Internet Connection");
        }
    }


    private void translateYandex(final String text) {


        Dialogs.INSTANCE.showLoading(mCurrentActivity, "Fetching translation");
        // Only the text is passed to translate here.
        DataRepository.getInstance().translate(text, new TranslateCallback() {
            @Override
            public void onTranslated(final String translation) {
                Dialogs.INSTANCE.dismissDialog();
                // Guards against the view field having been cleared by the time the callback
                // arrives.
                if (tvTranslated != null) {
                    tvTranslated.setText(translation);

                }
                historyModel.setToText(translation);
                // The entry is stored only when saving history is allowed.
                if (AppPreferences.canSaveHistory()) {
                    RoomRepository.getNew().insertHistoryItem(historyModel, new RoomDataHandler());
                }

                // A fresh entry is created after each reply, so the next request does not change
                // the object just handed to insertHistoryItem.
                historyModel = new HistoryModel();
            }

            @Override
            public void onError(String error) {
                Dialogs.INSTANCE.showErrorDialog(mCurrentActivity, error);
            }
        });
    }

    private int adCounter;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


        // Code 1 is the speech request from startSpeechToText.
        if (requestCode == 1) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                ArrayList<String> result = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                // The first recognition result replaces the text, and the text watcher then
                // enables the translate button.
                etText.setText(result.get(0));

            }
        }
    }

    @Override
    public void onDestroy() {
        // Releases the engine's resources when the fragment is destroyed.
        if (tts != null) {
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();

    }


}
