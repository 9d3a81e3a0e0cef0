/*
 * Fronts the translation, language detection, dictionary and ad requests. Four request methods
 * store the caller's IDataHandler in mDataHandler and pass the shared onResponseCallback to
 * DataReqHandler. When a result arrives, DataReqHandler hands it back, and it is routed by its
 * runtime type to whichever handler is stored at that moment. The two-argument translate works
 * differently: it calls a web translation endpoint directly on an RxJava worker, parses the JSON
 * array reply, and reports to a TranslateCallback.
 */
package com.Raltevo.keyboard.Dictionary.DirectChatTranslator.repository;

import android.util.Log;

import com.Raltevo.keyboard.Dictionary.DirectChatTranslator.listeners.IDataHandler;
import com.Raltevo.keyboard.Dictionary.DirectChatTranslator.listeners.OnResponseCallback;
import com.Raltevo.keyboard.Dictionary.DirectChatTranslator.listeners.GenObserver;
import com.Raltevo.keyboard.Dictionary.DirectChatTranslator.listeners.TranslateCallback;
import com.Raltevo.keyboard.Dictionary.DirectChatTranslator.models.AdModel;
import com.Raltevo.keyboard.Dictionary.DirectChatTranslator.models.DictResult;
import com.Raltevo.keyboard.Dictionary.DirectChatTranslator.models.Lang;
import com.Raltevo.keyboard.Dictionary.DirectChatTranslator.sharedPref.AppPreferences;
import com.Raltevo.keyboard.Dictionary.DirectChatTranslator.utils.Threads;
import com.Raltevo.keyboard.Dictionary.DirectChatTranslator.utils.Utils;

import io.reactivex.Single;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.concurrent.Callable;

import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.json.JSONArray;

public class DataRepository {
    private static DataRepository instance;
    private IDataHandler mDataHandler;

    /**
     * Builds a new repository on every call, so each caller gets its own mDataHandler.
     */
    public static DataRepository getInstance() {
        return new DataRepository();
    }

    /**
     * Language names go to DataReqHandler, which turns them into codes. The translated string
     * comes back through onResponseCallback to dataHandler.onTranslated.
     */
    public void translate(String srcLang, String destLang, String text, String apiKey, IDataHandler dataHandler) {
        this.mDataHandler = dataHandler;
        DataReqHandler.get().translate(srcLang, destLang, text, apiKey, onResponseCallback);
    }

    /**
     * Any exception thrown in call(), including the non-200 IOException, reaches onError because
     * the work runs inside fromCallable. subscribeOn(Threads.io()) sets where call() runs, and
     * observeOn(Threads.ui()) sets where the callbacks run. The language codes come from the
     * stored source and target preferences, not from arguments.
     */
    public void translate(final String text, final TranslateCallback translateCallback) {
        Single.fromCallable(new Callable<String>() {
            @Override
            public String call() throws Exception {
                StringBuilder result = new StringBuilder();
                // The text is trimmed before encoding; for example, " good day" becomes
                // "good+day".
                String encoded = URLEncoder.encode(text.trim(), "UTF-8");
                // The service's address is a setting, so runs and tests can point it elsewhere.
                String urlStr = System.getProperty("translator.google.url", "https://translate.googleapis.com")
                        + "/translate_a/single?client=gtx&sl="
                        + Utils.getLanguageCode(AppPreferences.getLangSrc()) + "&tl=" + Utils.getLanguageCode(AppPreferences.getLangTarget())
                        + "&dt=t&ie=UTF-8&ae=UTF-8&q=" + encoded;
                Log.e("AAA", urlStr);
                DefaultHttpClient httpclient=new DefaultHttpClient();
                HttpResponse response = httpclient.execute(new HttpPost(urlStr));

                // A non-200 status is thrown with its reason phrase, so it reaches onError. The
                // client is shut down either way, which closes its connection and response stream.
                if (response.getStatusLine().getStatusCode() == 200) {
                    Log.e("AAA", "Succcess");
                    BufferedReader responseBuffer = new BufferedReader(
                            new InputStreamReader(response.getEntity().getContent()));

                    String inputLine;

                    // Lines are appended without separators, so the whole reply ends up as one
                    // string for getResult.
                    while ((inputLine = responseBuffer.readLine()) != null) {
                        result.append(inputLine);
                    }
                } else {
                    Log.e("AAA", "Not Found");
                    httpclient.getConnectionManager().shutdown();
                    throw new IOException(response.getStatusLine().getReasonPhrase());
                }
                httpclient.getConnectionManager().shutdown();
                String translatedResult = getResult(result.toString());
                Log.e("AAA", result.toString());

                return translatedResult;
            }
        }).observeOn(Threads.ui()).subscribeOn(Threads.io())
                .subscribe(new GenObserver<String>() {
                    @Override
                    public void onSuccess(String s) {
                        translateCallback.onTranslated(s);
                    }

                    @Override
                    public void onError(Throwable e) {
                        translateCallback.onError(e.getMessage());
                    }
                });
    }

    /**
     * Reads the reply as nested arrays: element 0 is a list of segments, and the first item of
     * each segment is concatenated. For [[["Hola ","Hello "],["mundo","world"]]] it returns "Hola
     * mundo".
     */
    private String getResult(String json) {
        String resp = "";
        try {
            StringBuilder finalString = new StringBuilder();
            JSONArray respJsonFull = new JSONArray(json);
            JSONArray respJson = respJsonFull.getJSONArray(0);
            for (int i = 0; i < respJson.length(); i++) {
                JSONArray segment = respJson.getJSONArray(i);
                finalString.append(segment.get(0).toString());
            }
            resp = finalString.toString();
            return resp;
        } catch (Exception e) {
            // If parsing fails, all brackets are removed and the text before the first comma is
            // returned, including any quotes. Input with no comma comes back whole.
            json = json.replace("[", "").replace("]", "");
            Log.e("MY", json);
            String[] forSplit = json.split(",");
            if (forSplit.length >= 7)
                resp = forSplit[0];
            else
                resp = forSplit[0];

            if (json.length() > 0) {

            }
            return resp;
        }

    }


    /**
     * The detected language reaches dataHandler as a Lang through onLanguageDetected; failures
     * arrive as onError.
     */
    public void detect(String text, String apiKey, IDataHandler dataHandler) {
        this.mDataHandler = dataHandler;
        DataReqHandler.get().detect(text, apiKey, onResponseCallback);
    }

    /**
     * The first DictResult reaches iDataHandler.onGetDefinition, and an unsuccessful lookup
     * arrives as onError.
     */
    public void getDefinition(String word, IDataHandler iDataHandler) {
        this.mDataHandler = iDataHandler;
        DataReqHandler.get().getDefinition(word, onResponseCallback);
    }

    /**
     * A non-empty ad list reaches onGetAdsList; an empty or cancelled read arrives as onError.
     */
    public void getAdsFromFirestore(IDataHandler iDataHandler) {
        this.mDataHandler = iDataHandler;
        DataReqHandler.get().getAdsFromFirestore(onResponseCallback);
    }


    /**
     * Shared by all four DataReqHandler requests. It reads mDataHandler when a response arrives,
     * not when the request is made.
     */
    private OnResponseCallback onResponseCallback = new OnResponseCallback() {
        @Override
        public void onResponse(Object mObject) {
            // Dispatches on runtime type: String, Lang and DictResult each map to one handler
            // method, and an object of any other type is dropped without a callback.
            if (mObject instanceof String)
                mDataHandler.onTranslated((String) mObject);
            else if (mObject instanceof Lang)
                mDataHandler.onLanguageDetected((Lang) mObject);
            else if (mObject instanceof DictResult)
                mDataHandler.onGetDefinition((DictResult) mObject);
        }

        @Override
        public void onResponseArrayList(ArrayList<?> mObjectArrayList) {
            // DataReqHandler calls this only with a non-empty list of AdModel, so get(0) exists
            // and the type check passes.
            if (mObjectArrayList.get(0) instanceof AdModel)
                mDataHandler.onGetAdsList((ArrayList<AdModel>) mObjectArrayList);
        }

        @Override
        public void onError(String errorMessage) {
            mDataHandler.onError(errorMessage);
        }
    };
}
