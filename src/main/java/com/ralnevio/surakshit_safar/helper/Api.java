/*
 * Builds a Retrofit RestAdapter for the fixed web-service endpoint and returns a fresh
 * ApiInterface proxy on each call.
 */
package com.ralnevio.surakshit_safar.helper;

import retrofit.RestAdapter;

public class Api {

	/*
	 * Retrofit Builder
	 */
    
	public static ApiInterface Webservice_Link(){
	
	 RestAdapter retrofit=  new RestAdapter.Builder()
                .setEndpoint("http://transit-service.example/Transit_WebService.asmx/")
                .build();

        return retrofit.create(ApiInterface.class);
	
	}

}
