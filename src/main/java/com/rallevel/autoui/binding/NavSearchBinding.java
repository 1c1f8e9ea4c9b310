package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.rallevel.autoui.R;

import androidx.viewbinding.ViewBinding;

/**
 * Views of nav_search.xml that NavSearchActivity reads.
 */
public final class NavSearchBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final View backButton;
    public final View cancelButton;
    public final View companyButton;
    public final TextView companyName;
    public final View favButton;
    public final View goHistoryEmpty;
    public final ListView goHistoryList;
    public final View homeButton;
    public final TextView homeName;
    public final View navButton;
    public final ListView resultList;
    public final View searchButton;
    public final TextView searchEntry;
    public final EditText searchInput;
    public final View searchPanel;

    private NavSearchBinding(FrameLayout rootView, View backButton, View cancelButton, View companyButton, TextView companyName, View favButton, View goHistoryEmpty, ListView goHistoryList, View homeButton, TextView homeName, View navButton, ListView resultList, View searchButton, TextView searchEntry, EditText searchInput, View searchPanel) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.cancelButton = cancelButton;
        this.companyButton = companyButton;
        this.companyName = companyName;
        this.favButton = favButton;
        this.goHistoryEmpty = goHistoryEmpty;
        this.goHistoryList = goHistoryList;
        this.homeButton = homeButton;
        this.homeName = homeName;
        this.navButton = navButton;
        this.resultList = resultList;
        this.searchButton = searchButton;
        this.searchEntry = searchEntry;
        this.searchInput = searchInput;
        this.searchPanel = searchPanel;
    }

    public static NavSearchBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    public static NavSearchBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.nav_search, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static NavSearchBinding bind(View view) {
        String missingId = "backButton";
        View backButton = view.findViewById(R.id.search_back);
        if (backButton != null) {
            missingId = "cancelButton";
            View cancelButton = view.findViewById(R.id.search_cancel);
            if (cancelButton != null) {
                missingId = "companyButton";
                View companyButton = view.findViewById(R.id.search_company);
                if (companyButton != null) {
                    missingId = "companyName";
                    TextView companyName = (TextView) view.findViewById(R.id.companyName);
                    if (companyName != null) {
                        missingId = "favButton";
                        View favButton = view.findViewById(R.id.search_fav);
                        if (favButton != null) {
                            missingId = "goHistoryEmpty";
                            View goHistoryEmpty = view.findViewById(R.id.goHistoryEmpty);
                            if (goHistoryEmpty != null) {
                                missingId = "goHistoryList";
                                ListView goHistoryList = (ListView) view.findViewById(R.id.goHistoryList);
                                if (goHistoryList != null) {
                                    missingId = "homeButton";
                                    View homeButton = view.findViewById(R.id.search_home);
                                    if (homeButton != null) {
                                        missingId = "homeName";
                                        TextView homeName = (TextView) view.findViewById(R.id.homeName);
                                        if (homeName != null) {
                                            missingId = "navButton";
                                            View navButton = view.findViewById(R.id.search_nav);
                                            if (navButton != null) {
                                                missingId = "resultList";
                                                ListView resultList = (ListView) view.findViewById(R.id.resultList);
                                                if (resultList != null) {
                                                    missingId = "searchButton";
                                                    View searchButton = view.findViewById(R.id.search_go);
                                                    if (searchButton != null) {
                                                        missingId = "searchEntry";
                                                        TextView searchEntry = (TextView) view.findViewById(R.id.setIncar);
                                                        if (searchEntry != null) {
                                                            missingId = "searchInput";
                                                            EditText searchInput = (EditText) view.findViewById(R.id.searchInput);
                                                            if (searchInput != null) {
                                                                missingId = "searchPanel";
                                                                View searchPanel = view.findViewById(R.id.searchPanel);
                                                                if (searchPanel != null) {
                                                                    return new NavSearchBinding((FrameLayout) view, backButton, cancelButton, companyButton, companyName, favButton, goHistoryEmpty, goHistoryList, homeButton, homeName, navButton, resultList, searchButton, searchEntry, searchInput, searchPanel);
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
