/*
 * Runs as the Android input method, inflating the keyboard view and giving it methods that act on
 * the field being edited. onStartInput stores the current InputConnection, and every text and key
 * method uses that field without a null check, so they rely on input having started. Through it
 * the service commits text, empties or reads the whole field via extracted text, and sends key
 * presses as down/up KeyEvent pairs followed by a click sound. A language dialog passes the picked
 * code on to a caller's callback.
 */
package com.Raltevo.keyboard.Dictionary.DirectChatTranslator.keyboard;

import android.content.Context;
import android.inputmethodservice.InputMethodService;
import android.inputmethodservice.Keyboard;
import android.media.AudioManager;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.ExtractedText;
import android.view.inputmethod.ExtractedTextRequest;
import android.view.inputmethod.InputConnection;

import com.Raltevo.keyboard.Dictionary.DirectChatTranslator.R;
import com.Raltevo.keyboard.Dictionary.DirectChatTranslator.listeners.GenCallback;
import com.Raltevo.keyboard.Dictionary.DirectChatTranslator.ui.widgets.Dialogs;

public class MyInputMethodService extends InputMethodService{

    private InputConnection inputConnection;

    private Context context;

    public MyInputMethodService() {
        super();
    }


    @Override
    public View onCreateInputView() {

        // The inflated layout's root must be a QwertyKeyboardView; the view returned to the system
        // is its getLayout(), not the root itself.
        QwertyKeyboardView qwertyKeyboardView = (QwertyKeyboardView) getLayoutInflater().inflate(R.layout.keyboard_view, null);

        return qwertyKeyboardView.getLayout();
    }


    @Override
    public void onStartInput(EditorInfo info, boolean restarting) {
        super.onStartInput(info, restarting);
        context = this;

        // Refreshed on each start, including restarts, so later calls target the field that is now
        // focused.
        inputConnection = getCurrentInputConnection();
    }

    @Override
    public boolean onShowInputRequested(int flags, boolean configChange) {
        return super.onShowInputRequested(flags, configChange);
    }

// Actual interface between keyboard and input connection stuff.


    public void sendText(String text) {
        if(text == null)
            return;

        // A cursor position of 1 leaves the cursor just after the committed text.
        inputConnection.commitText(text,1);
    }

    public void clearInputConnection() {

        try {
            ExtractedText extractedText =inputConnection.getExtractedText(new ExtractedTextRequest(),0);
            if(extractedText != null) {
                CharSequence sequence = extractedText.text;

                // Asks for as many characters on each side as the whole field holds, so both reads
                // reach the field's ends. For "hello" with the cursor after "he", this gets "he"
                // (2) and "llo" (3), and deleting 2 before and 3 after empties the field.
                CharSequence previousText =inputConnection.getTextBeforeCursor(sequence.length(),0);
                CharSequence afterText=inputConnection.getTextAfterCursor(sequence.length(),0);

                inputConnection.deleteSurroundingText(previousText.length(),afterText.length());

            }

        } catch (Exception e) {
            e.printStackTrace();
            System.out.println(e.getMessage());
        }

    }

    public void showLangDialog(GenCallback<String> callback) {
        // Forwards the chosen code first, then closes the dialog.
        Dialogs.INSTANCE.showLanguageDialogForKey(this, code -> {
            callback.onCallback(code);
            Dialogs.INSTANCE.dismissDialog();
        });
    }

    public void sendDownKeyEvent(int keyEventCode, int metaState) {
        // Down and up events both carry the current uptime as down and event time, with a repeat
        // count of 0.
        inputConnection.sendKeyEvent(
                new KeyEvent(
                        SystemClock.uptimeMillis(),
                        SystemClock.uptimeMillis(),
                        KeyEvent.ACTION_DOWN,
                        keyEventCode,
                        0,
                        metaState
                )
        );
    }

    public void sendUpKeyEvent(int keyEventCode, int metaState) {
        inputConnection.sendKeyEvent(
                new KeyEvent(
                        SystemClock.uptimeMillis(),
                        SystemClock.uptimeMillis(),
                        KeyEvent.ACTION_UP,
                        keyEventCode,
                        0,
                        metaState
                )
        );
    }

    public void sendDownAndUpKeyEvent(int keyEventCode, int metaState) {
        sendDownKeyEvent(keyEventCode, metaState);
        sendUpKeyEvent(keyEventCode, metaState);
        // The sound is keyed by the same code, after the up event has gone out.
        playClick(keyEventCode);
    }

    /**
     * Takes a KeyEvent key code: space plays the spacebar sound and delete plays delete. Done and
     * enter play return, and every other code plays the standard sound.
     */
    private void playClick(int keyCode) {
        AudioManager am = (AudioManager)getSystemService(Context.AUDIO_SERVICE);
        switch (keyCode) {
            case KeyEvent.KEYCODE_SPACE:
                am.playSoundEffect(AudioManager.FX_KEYPRESS_SPACEBAR);
                break;
            case KeyEvent.KEYCODE_DEL: // delete key
                am.playSoundEffect(AudioManager.FX_KEYPRESS_DELETE);
                break;
            case Keyboard.KEYCODE_DONE:
            case KeyEvent.KEYCODE_ENTER:
                am.playSoundEffect(AudioManager.FX_KEYPRESS_RETURN);
                break;
            default: am.playSoundEffect(AudioManager.FX_KEYPRESS_STANDARD);
                break;

        }
    }


    public String getInputText() {

       ExtractedText inputText=inputConnection.getExtractedText(new ExtractedTextRequest(),0);

        if(inputText==null){

            // No extracted text is available, so callers get an empty string instead of null.
            return "";
        }

        return inputText.text.toString()  ;

    }


}
