/*
 * Issues the network and database requests behind DataRepository and reports each outcome to the
 * OnResponseCallback passed in. Translation and detection use the Retrofit client from
 * RestClient.getYandexClient, and definitions use getGoogleDictClient. The ad list is read once
 * from the Firebase Realtime Database path "ads_list". Retrofit's enqueue runs each HTTP call
 * asynchronously, and a success, an HTTP error or a transport failure each becomes a call on the
 * callback.
 */
package com.Raltevo.keyboard.Dictionary.DirectChatTranslator.repository;

import com.Raltevo.keyboard.Dictionary.DirectChatTranslator.constants.ApiResponse;
import com.Raltevo.keyboard.Dictionary.DirectChatTranslator.listeners.OnResponseCallback;
import com.Raltevo.keyboard.Dictionary.DirectChatTranslator.models.AdModel;
import com.Raltevo.keyboard.Dictionary.DirectChatTranslator.models.DictResult;
import com.Raltevo.keyboard.Dictionary.DirectChatTranslator.models.Lang;
import com.Raltevo.keyboard.Dictionary.DirectChatTranslator.models.TranslatedText;
import com.Raltevo.keyboard.Dictionary.DirectChatTranslator.network.RestClient;
import com.Raltevo.keyboard.Dictionary.DirectChatTranslator.sharedPref.AppPreferences;
import com.Raltevo.keyboard.Dictionary.DirectChatTranslator.utils.Logger;
import com.Raltevo.keyboard.Dictionary.DirectChatTranslator.utils.Utils;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.gson.Gson;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DataReqHandler {

    private static final String TAG = "DataReqHandler";
    private static Gson gson = new Gson();
    public static DataReqHandler instance;


    /**
     * Creates the shared instance on first use and returns that same instance afterwards.
     */
    public static DataReqHandler get() {
        if (instance == null)
            instance = new DataReqHandler();
        return instance;
    }

    public void translate(String srcLang, String destLang, String text, String apiKey, final OnResponseCallback onResponseCallback) {
        // The lang query is the two codes joined by a hyphen; for example, "en-fr" when
        // Utils.getLanguageCode yields "en" and "fr".
        Call<TranslatedText> call = RestClient.getYandexClient().translate(apiKey, text, Utils.getLanguageCode(srcLang) + "-" + Utils.getLanguageCode(destLang));
        call.enqueue(new Callback<TranslatedText>() {
            @Override
            public void onResponse(Call<TranslatedText> call, Response<TranslatedText> response) {
                if (response.isSuccessful()) {
                    // Only the first string in the returned text list is passed on, as a String,
                    // so DataRepository routes it to onTranslated.
                    onResponseCallback.onResponse(response.body().getText().get(0));
                    Logger.logFabric("API CALL SUCCESS");
                    Logger.logFirebaseEvent("API CALL SUCCESS");
                } else {
                    // ApiResponse maps the status code to a message. An empty mapping falls back
                    // to the HTTP reason phrase from response.message().
                    String responseMessage = ApiResponse.getErrorMessage(response.code());
                    if (responseMessage.equals(""))
                        responseMessage = response.message();
                    Logger.logFabric("API CALL FAILED", "ErrorCode", response.code() + "");
                    onResponseCallback.onError(responseMessage);
                }
            }

            @Override
            public void onFailure(Call<TranslatedText> call, Throwable t) {
                {
                    // Transport failures, such as a lost connection, report the throwable's
                    // message.
                    onResponseCallback.onError(t.getMessage());
                }
                Logger.logFabric("API CALL FAILED", "Error", t.getMessage());

            }
        });
    }

    public void detect(String text, String apiKey, final OnResponseCallback onResponseCallback) {
        Call<TranslatedText> call = RestClient.getYandexClient().detect(apiKey, text);
        call.enqueue(new Callback<TranslatedText>() {
            @Override
            public void onResponse(Call<TranslatedText> call, Response<TranslatedText> response) {
                if (response.isSuccessful()) {
                    // The detected language string is wrapped in a Lang so that DataRepository's
                    // type dispatch sends it to onLanguageDetected.
                    Lang lang = new Lang(response.body().getLang());
                    onResponseCallback.onResponse(lang);
                } else {
                    String responseMessage = ApiResponse.getErrorMessage(response.code());
                    // The mapped message is passed on without the reason-phrase fallback used in
                    // translate.
                    onResponseCallback.onError(responseMessage);
                }

            }

            @Override
            public void onFailure(Call<TranslatedText> call, Throwable t) {
                onResponseCallback.onError(t.getMessage());
            }
        });
    }


    /**
     * The word is sent as the last segment of the dictionary client's path.
     */
    public void getDefinition(String word, final OnResponseCallback onResponseCallback) {
        Call<DictResult[]> call = RestClient.getGoogleDictClient().getDefinition(word);
        call.enqueue(new Callback<DictResult[]>() {
            @Override
            public void onResponse(Call<DictResult[]> call, Response<DictResult[]> response) {
                // Only the first entry of the returned array is logged and passed on. Any
                // unsuccessful status is reported with the fixed text "Meanings not found".
                if (response.isSuccessful()) {
                    Logger.logRed(TAG, response.body()[0].toString());
                    onResponseCallback.onResponse(response.body()[0]);
                } else
                    onResponseCallback.onError("Meanings not found");
            }

            @Override
            public void onFailure(Call<DictResult[]> call, Throwable t) {
                Logger.logRed(TAG, t.getMessage());
                onResponseCallback.onError(t.getMessage());
            }
        });
    }

    public void getAdsFromFirestore(final OnResponseCallback onResponseCallback) {
        // The listener fires once with the node's current data and is then removed.
        FirebaseDatabase.getInstance()
                .getReference("ads_list").addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                ArrayList<AdModel> adModels = new ArrayList<>();
                if (dataSnapshot.exists() && dataSnapshot.hasChildren())
                    for (DataSnapshot data : dataSnapshot.getChildren()) {
                        // Each child is mapped onto AdModel through its no-argument constructor
                        // and setters, so the child keys must match its property names.
                        adModels.add(data.getValue(AdModel.class));
                    }
                // A non-empty result is cached in AppPreferences, and its first entry is also
                // stored as the Firebase ad, before the list is passed on. A node with no children
                // gives the "No data retrieved" error.
                if (adModels.size() > 0) {
                    AppPreferences.putAds(adModels);
                    AppPreferences.setFirebaseAd(adModels.get(0));
                    onResponseCallback.onResponseArrayList(adModels);
                } else
                    onResponseCallback.onError("No data retrieved");
            }

            @Override
            public void onCancelled(DatabaseError e) {
                // A cancelled read, such as a denied permission, is logged and reported with the
                // database error's message.
                Logger.logRed(TAG, "Error getting documents." + e.getMessage());
                onResponseCallback.onError(e.getMessage());
            }
        });
    }
}
