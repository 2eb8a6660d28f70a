/*
 * Shows a screen with two buttons: one shares a Play Store link to this app through the system
 * chooser, the other opens the app's store page. Both build their links from the package name kept
 * in SplashActivity.AppConfig. Button and caption text are localized, with the Arabic resources
 * applied only when languageIndex is 1.
 */
package com.obritra.chakour.hussein.mohamed;

import android.app.Fragment;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

public class ShareFragment extends Fragment {
    private String firstParam;
    private String secondParam;
    Button rateButton;
    Button shareButton;
    TextView shareText;
    private OnShareFragmentListener listener;

    // Share App function
    public void shareApp(){

        // A plain-text send intent whose subject joins two string resources and whose body is the
        // store web link.
        Intent shareIntent=new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        String packageName = SplashActivity.AppConfig.packageName;
        // The body is the store's web details page, with the package name as the id query
        // parameter.
        String storeAddress="https://play.google.com/store/apps/details?id="+packageName;
        shareIntent.putExtra(Intent.EXTRA_SUBJECT,getResources().getString(R.string.txt7)+" :"+"("+getResources().getString(R.string.BigTitle)+")");
        shareIntent.putExtra(Intent.EXTRA_TEXT,storeAddress);
        // The chooser lets the user pick any app that accepts plain text; its title string is not
        // localized.
        startActivity(Intent.createChooser(shareIntent, "share to:"));
    }

    // rate App From Playstore

    public void openInPlayStore() {
        String packageName = SplashActivity.AppConfig.packageName;
        // The market scheme is handled only by a store app; without one, startActivity throws and
        // the catch shows a toast instead.
        Uri uripackage = Uri.parse("market://details?id="+packageName);

        Intent gotomarket = new Intent(Intent.ACTION_VIEW, uripackage);

        try {
            startActivity(gotomarket);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(getActivity(), "Google Play are not installed", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that does not implement OnShareFragmentListener fails here with a
        // RuntimeException.
        if (context instanceof OnShareFragmentListener) {
            listener = (OnShareFragmentListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            firstParam = getArguments().getString("param1");
            secondParam = getArguments().getString("param2");
        }
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View RootView = inflater.inflate(R.layout.fragment_share, container, false);
        SplashActivity.AppConfig.toolbar.setTitle(SplashActivity.AppConfig.shareAppText);
        shareButton = (Button)RootView.findViewById(R.id.button444);
        rateButton = (Button)RootView.findViewById(R.id.button333);
        shareText = (TextView) RootView.findViewById(R.id.textview9999);
        // localize Button Share and Rate
        if(SplashActivity.AppConfig.languageIndex == 1) {
            shareText.setText(getResources().getString(R.string.shareText));
            rateButton.setText(getResources().getString(R.string.txt1111));
        }
        // The share button text is always the AppConfig string, the same one used for the toolbar
        // title.
        shareButton.setText(SplashActivity.AppConfig.shareAppText);
        shareButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                shareApp();
            }
        });
        rateButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                openInPlayStore();
            }
        });
        return RootView;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared on detach so the fragment keeps no reference to the activity it left.
        listener = null;
    }
    public interface OnShareFragmentListener {
    }
}
