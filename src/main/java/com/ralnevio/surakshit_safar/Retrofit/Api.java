/*
 * Builds a Retrofit RestAdapter for a fixed web-service endpoint and returns an ApiInterface
 * implementation, making a new adapter on each call.
 */
package com.ralnevio.surakshit_safar.Retrofit;

import retrofit.RestAdapter;

public class Api {

    public static ApiInterface webservice_Link() {

        RestAdapter restAdapter = new RestAdapter.Builder()
                .setEndpoint("http://travel-service.example/WebService.asmx/")
                .build();

        return restAdapter.create(ApiInterface.class);
    }
}
