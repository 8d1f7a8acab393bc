/*
 * Fetches a URL with a plain GET over HttpURLConnection and parses the whole response body as
 * JSON, as an array in requestWebService or an object in requestWebService_json. Both follow the
 * same steps: turn off keep-alive on very old platforms, open the connection with 15-second
 * connect and read timeouts, read the body into one string, parse it, and disconnect in finally. A
 * bad URL, timeout, I/O error or parse error is caught and returned as null, so callers must check
 * for null and cannot tell the causes apart. The calls block, so they belong off the UI thread.
 */
package com.ralnevio.surakshit_safar.helper;

import android.os.Build;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.util.Scanner;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JSONUtility {
	public static JSONArray requestWebService(String serviceUrl) {
		disableConnectionReuseIfNecessary();

		HttpURLConnection urlConnection = null;
		try {
			// create connection
			URL urlToRequest = new URL(serviceUrl);
			urlConnection = (HttpURLConnection) urlToRequest.openConnection();
			// 15000 ms is 15 seconds for connecting and 15 seconds per read wait; exceeding either
			// throws SocketTimeoutException, caught below as null.
			urlConnection.setConnectTimeout(15000);
			urlConnection.setReadTimeout(15000);

			// The status code is read and discarded; for a 4xx or 5xx status getInputStream then
			// throws an IOException, so error replies also come back as null.
			urlConnection.getResponseCode();

			// create JSON array from content
			InputStream in = new BufferedInputStream(
					urlConnection.getInputStream());
			// An empty body fails to parse with JSONException and yields null, and so does a body
			// holding a JSON object where an array is expected.
			return new JSONArray(getResponseText(in));

		} catch (MalformedURLException e) {
			return null;
		} catch (SocketTimeoutException e) {
			return null;
		} catch (IOException e) {
			return null;
		} catch (JSONException e) {
			return null;
		} finally {
			if (urlConnection != null) {
				urlConnection.disconnect();
			}
		}
	}
	
	public static JSONObject requestWebService_json(String serviceUrl) {
		disableConnectionReuseIfNecessary();

		HttpURLConnection urlConnection = null;
		try {
			// create connection
			URL urlToRequest = new URL(serviceUrl);
			urlConnection = (HttpURLConnection) urlToRequest.openConnection();
			urlConnection.setConnectTimeout(15000);
			urlConnection.setReadTimeout(15000);

			urlConnection.getResponseCode();

			// create JSON object from content
			InputStream in = new BufferedInputStream(
					urlConnection.getInputStream());
			return new JSONObject(getResponseText(in));

		} catch (MalformedURLException e) {
			return null;
		} catch (SocketTimeoutException e) {
			return null;
		} catch (IOException e) {
			return null;
		} catch (JSONException e) {
			return null;
		} finally {
			if (urlConnection != null) {
				urlConnection.disconnect();
			}
		}
	}

	private static void disableConnectionReuseIfNecessary() {
		// Turn off HTTP keep-alive before Froyo.
		if (Integer.parseInt(Build.VERSION.SDK) < Build.VERSION_CODES.FROYO) {
			System.setProperty("http.keepAlive", "false");
		}
	}

	private static String getResponseText(InputStream inStream) {
		// "\\A" as delimiter reads the whole stream in one token; an empty body gives ""
		Scanner scanner = new Scanner(inStream).useDelimiter("\\A");
		return scanner.hasNext() ? scanner.next() : "";
	}
}
