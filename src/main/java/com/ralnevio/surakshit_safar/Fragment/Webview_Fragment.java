/*
 * Shows the web page named by the web_page_url string inside this screen's WebView, or the
 * no-internet dialog when there is no network.
 */
package com.ralnevio.surakshit_safar.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ralnevio.surakshit_safar.CustomeView.Internet_Dialog;
import com.ralnevio.surakshit_safar.R;

/**
 * The web page screen (Sub_Page_Activity code 101): the page at web_page_url, with its links
 * opened in the same view.
 */
public class Webview_Fragment extends Fragment_Base_Fragment {

    WebView webview;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_webview, container, false);
        webview = view.findViewById(R.id.webview);
        // With a WebViewClient set, the WebView loads followed links itself instead of handing
        // them to a separate browser app.
        webview.setWebViewClient(new WebViewClient());
        if (isNetworkAvailable()) {
            webview.loadUrl(getString(R.string.web_page_url));
        } else {
            // Without a network the page is never requested, and the screen stays blank behind the
            // dialog.
            Internet_Dialog.showDialog(getActivity());
        }
        return view;
    }
}
