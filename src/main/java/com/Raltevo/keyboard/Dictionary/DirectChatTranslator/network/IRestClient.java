/*
 * Retrofit interface for the HTTP calls. translate and detect POST their inputs as the query
 * parameters key, text and lang, and getDefinition GETs the word as a path relative to the
 * client's base URL. RestClient builds the implementations.
 */
package com.Raltevo.keyboard.Dictionary.DirectChatTranslator.network;

import com.Raltevo.keyboard.Dictionary.DirectChatTranslator.models.DictResult;
import com.Raltevo.keyboard.Dictionary.DirectChatTranslator.models.TranslatedText;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface IRestClient {
    @POST("api/v1.5/tr.json/translate")
    Call<TranslatedText> translate(@Query("key") String key, @Query("text") String text, @Query("lang") String lang);

    @POST("api/v1.5/tr.json/detect")
    Call<TranslatedText> detect(@Query("key") String key, @Query("text") String text);

    @GET("{word}")
    Call<DictResult[]> getDefinition(@Path("word") String word);
}
