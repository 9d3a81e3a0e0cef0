package com.Raltevo.keyboard.Dictionary.DirectChatTranslator.network;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Holds one lazily built Retrofit client per base URL, and repeat calls reuse it. Each base URL is
 * read from a system property whose default is the service's real address.
 */
public class RestClient {
    private static IRestClient retrofitCalls;
    private static IRestClient retrofitGoogleApiCalls;

    private RestClient() {
    }

    /**
     * Relative paths in IRestClient resolve against this host.
     */
    public static IRestClient getYandexClient() {
        if (retrofitCalls == null) {
            OkHttpClient okHttpClient = new OkHttpClient();
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(System.getProperty("translator.yandex.url", "https://translate.yandex.net"))
                    .client(okHttpClient)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
            retrofitCalls = retrofit.create(IRestClient.class);
        }
        return retrofitCalls;
    }

    /**
     * Built without a custom OkHttpClient, so Retrofit creates its own default one.
     */
    public static IRestClient getGoogleDictClient() {
        if (retrofitGoogleApiCalls == null) {
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(System.getProperty("translator.dictionary.url", "https://api.dictionaryapi.dev/api/v2/entries/en/"))
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
            retrofitGoogleApiCalls = retrofit.create(IRestClient.class);
        }
        return retrofitGoogleApiCalls;
    }

}
