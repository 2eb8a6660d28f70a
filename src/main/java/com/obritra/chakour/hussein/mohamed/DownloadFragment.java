/*
 * Shows the localized surah names in a list and turns a tap into a DownloadManager request for
 * that surah's audio file. onAttach ties the fragment to its host, and onCreateView loads the
 * localized texts, sets the shared toolbar title and builds the list. The click handler reads
 * streamBaseUrl and appFolderName from SplashActivity.AppConfig, so those must be set before any
 * tap. Offline, a tap shows a toast and enqueues nothing.
 */
package com.obritra.chakour.hussein.mohamed;

import android.app.DownloadManager;
import android.app.Fragment;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Toast;

import java.io.File;

/**
 * Lists the surahs; a tap asks DownloadManager for that surah's NNN.mp3 from the selected server,
 * saved to Downloads/appFolderName, where the player finds it. The host activity must implement
 * OnDownloadFragmentListener.
 */
public class DownloadFragment extends Fragment {
    private String firstParam;
    private String secondParam;
    private OnDownloadFragmentListener listener;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Fails fast when the host does not implement the listener interface, so a fragment placed
        // in the wrong activity throws at attach time rather than running without a listener.
        if (context instanceof OnDownloadFragmentListener) {
            listener = (OnDownloadFragmentListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnDownloadFragmentListener");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are optional; without them both params stay null.
        if (getArguments() != null) {
            firstParam = getArguments().getString("param1");
            secondParam = getArguments().getString("param2");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_second, container, false);
        // These loads fill the AppConfig text fields that the title and the list below read, so
        // they must run first.
        LocalizedStrings.loadAdviceAndButtonStrings(getActivity().getApplicationContext());
        LocalizedStrings.loadLabelStrings(getActivity().getApplicationContext());
        // Reads the shared static toolbar, so this throws a NullPointerException if no screen has
        // assigned it yet.
        SplashActivity.AppConfig.toolbar.setTitle(SplashActivity.AppConfig.downloadSurahText);

        ListView listView = (ListView) view.findViewById(R.id.listViewDownload);
        // The adapter is backed by surahNames, so list position p is surah p+1; the click handler
        // relies on that mapping.
        listView.setAdapter(new ArrayAdapter<String>(getActivity(), android.R.layout.simple_list_item_1, SplashActivity.AppConfig.surahNames));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Checked on every tap, because connectivity can change while the list is open;
                // offline the method returns before any request is built.
                if (!NetworkUtils.isNetworkConnected()) {
                    Toast.makeText(getActivity(), SplashActivity.AppConfig.ttText5, Toast.LENGTH_LONG).show();
                    return;
                }
                // Named as the player looks for it: surah 7 is 007.mp3.
                String fileName = String.format("%03d", position + 1) + ".mp3";
                DownloadManager.Request request = new DownloadManager.Request(Uri.parse(SplashActivity.AppConfig.streamBaseUrl + fileName));
                request.setTitle(SplashActivity.AppConfig.surahNames[position]);
                // The destination lies under the public Downloads folder, e.g.
                // Downloads/HolyQuran/018.mp3 with the folder name that SplashActivity sets.
                request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, SplashActivity.AppConfig.appFolderName + File.separator + fileName);
                ((DownloadManager) getActivity().getSystemService(Context.DOWNLOAD_SERVICE)).enqueue(request);
            }
        });
        return view;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Drops the reference to the host so the detached fragment no longer points at the
        // activity.
        listener = null;
    }

    /**
     * A marker interface with no methods: implementing it is the only thing onAttach checks.
     */
    public interface OnDownloadFragmentListener {
    }
}
