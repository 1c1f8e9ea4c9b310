/*
 * Binds the bt_phone layout to typed view references. inflate builds the tree from
 * R.layout.bt_phone, may add it to a parent, then passes the root to bind. bind looks up every
 * required child by ID in a fixed order and throws a NullPointerException naming the first one it
 * cannot find, so a binding that is returned holds no null field. The private constructor sets the
 * final fields once, and they point at views owned by the inflated tree. getRoot returns the
 * FrameLayout that bind received.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.R;
import com.torlarex.libs.duduSkin.view.SkinImageView;
import com.torlarex.libs.duduSkin.view.SkinLinearLayout;
import com.torlarex.libs.duduSkin.view.SkinTextView;

/**
 * Instances come only from the static factories, because the constructor is private and only bind
 * calls it.
 */
public final class BtPhoneBinding implements ViewBinding {
    /**
     * The three SkinLinearLayout fields hold the views with IDs layout_bt_phone_all,
     * layout_bt_phone_fav and layout_bt_phone_recent, so the field names and the IDs differ in
     * word order.
     */
    public final SkinLinearLayout btPhoneAllLayout;
    public final SkinLinearLayout btPhoneFavLayout;
    public final SkinLinearLayout btPhoneRecentLayout;
    public final RecyclerView btPhoneRecyclerView;
    public final SkinTextView goConnectText;
    public final SkinTextView goSyncText;
    public final LinearLayout layoutListNoData;
    public final LinearLayout layoutNotConnect;
    public final LinearLayout layoutTopTitle;
    public final SkinTextView listNoDataText;
    public final SkinImageView ivOpen;
    /**
     * Typed as FrameLayout because bind casts the root view to FrameLayout. A layout rooted at any
     * other class fails with ClassCastException at that cast, after all child lookups have passed.
     */
    private final FrameLayout rootView;

    /**
     * Only stores references and does no lookups of its own. Every argument reaching it has
     * already passed bind's null checks.
     */
    private BtPhoneBinding(FrameLayout rootView, RecyclerView btPhoneRecyclerView, SkinImageView ivOpen, SkinLinearLayout btPhoneAllLayout, SkinLinearLayout btPhoneFavLayout, SkinLinearLayout btPhoneRecentLayout, LinearLayout layoutListNoData, LinearLayout layoutNotConnect, LinearLayout layoutTopTitle, SkinTextView goConnectText, SkinTextView goSyncText, SkinTextView listNoDataText, SkinImageView vBackground, SkinImageView vFront) {
        this.rootView = rootView;
        this.btPhoneRecyclerView = btPhoneRecyclerView;
        this.ivOpen = ivOpen;
        this.btPhoneAllLayout = btPhoneAllLayout;
        this.btPhoneFavLayout = btPhoneFavLayout;
        this.btPhoneRecentLayout = btPhoneRecentLayout;
        this.layoutListNoData = layoutListNoData;
        this.layoutNotConnect = layoutNotConnect;
        this.layoutTopTitle = layoutTopTitle;
        this.goConnectText = goConnectText;
        this.goSyncText = goSyncText;
        this.listNoDataText = listNoDataText;
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    /**
     * With no parent, the inflater cannot build LayoutParams from the root's layout_ attributes,
     * so the container that later receives the view applies its own defaults.
     */
    public static BtPhoneBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is always called with attachToRoot false so that it returns the layout root
     * rather than the parent. A non-null parent still supplies LayoutParams. When attachToParent
     * is true, parent must be non-null or addView throws a NullPointerException.
     */
    public static BtPhoneBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.bt_phone, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after the view is attached. If a required view is missing, the exception is
        // thrown while the root is already a child of parent.
        return bind(root);
    }

    /**
     * findViewById searches rootView itself and all of its descendants. Each result is cast before
     * its null check, which is legal because casting null gives null. A view of the wrong class
     * under a matching ID throws ClassCastException instead.
     */
    public static BtPhoneBinding bind(View rootView) {
        RecyclerView btPhoneRecyclerView = (RecyclerView) rootView.findViewById(R.id.bt_phone_recycler_view);
        if (btPhoneRecyclerView != null) {
            SkinImageView ivOpen = (SkinImageView) rootView.findViewById(R.id.iv_open);
            if (ivOpen != null) {
                SkinLinearLayout btPhoneAllLayout = (SkinLinearLayout) rootView.findViewById(R.id.layout_bt_phone_all);
                if (btPhoneAllLayout != null) {
                    SkinLinearLayout btPhoneFavLayout = (SkinLinearLayout) rootView.findViewById(R.id.layout_bt_phone_fav);
                    if (btPhoneFavLayout != null) {
                        SkinLinearLayout btPhoneRecentLayout = (SkinLinearLayout) rootView.findViewById(R.id.layout_bt_phone_recent);
                        if (btPhoneRecentLayout != null) {
                            LinearLayout layoutListNoData = (LinearLayout) rootView.findViewById(R.id.layout_list_no_data);
                            if (layoutListNoData != null) {
                                LinearLayout layoutNotConnect = (LinearLayout) rootView.findViewById(R.id.layout_not_connect);
                                if (layoutNotConnect != null) {
                                    LinearLayout layoutTopTitle = (LinearLayout) rootView.findViewById(R.id.layout_top_title);
                                    if (layoutTopTitle != null) {
                                        SkinTextView goConnectText = (SkinTextView) rootView.findViewById(R.id.tv_go_connect);
                                        if (goConnectText != null) {
                                            SkinTextView goSyncText = (SkinTextView) rootView.findViewById(R.id.tv_go_syn);
                                            if (goSyncText != null) {
                                                SkinTextView listNoDataText = (SkinTextView) rootView.findViewById(R.id.tv_list_no_data_msg);
                                                if (listNoDataText != null) {
                                                    // The last two lookups, v_background and v_front,
                                                    // are also required, and bind throws if either is
                                                    // absent.
                                                    SkinImageView vBackground = (SkinImageView) rootView.findViewById(R.id.v_background);
                                                    if (vBackground != null) {
                                                        SkinImageView vFront = (SkinImageView) rootView.findViewById(R.id.v_front);
                                                        if (vFront != null) {
                                                            // Reached only when all thirteen lookups returned
                                                            // non-null views. The cast of the root happens here,
                                                            // last.
                                                            return new BtPhoneBinding((FrameLayout) rootView, btPhoneRecyclerView, ivOpen, btPhoneAllLayout, btPhoneFavLayout, btPhoneRecentLayout, layoutListNoData, layoutNotConnect, layoutTopTitle, goConnectText, goSyncText, listNoDataText, vBackground, vFront);
                                                        }
                                                        // The throws unwind from the innermost check
                                                        // outward, so the message names the first ID in
                                                        // lookup order that was missing. For example, with
                                                        // both iv_open and tv_go_syn absent, the ivOpen
                                                        // check fails first and the message ends in
                                                        // "ivOpen". The message names are camelCase forms of
                                                        // the resource IDs and can differ from the field
                                                        // names, such as tvGoSyn for goSyncText.
                                                        throw new NullPointerException("Missing required view with ID: ".concat("vFront"));
                                                    }
                                                    throw new NullPointerException("Missing required view with ID: ".concat("vBackground"));
                                                }
                                                throw new NullPointerException("Missing required view with ID: ".concat("tvListNoDataMsg"));
                                            }
                                            throw new NullPointerException("Missing required view with ID: ".concat("tvGoSyn"));
                                        }
                                        throw new NullPointerException("Missing required view with ID: ".concat("tvGoConnect"));
                                    }
                                    throw new NullPointerException("Missing required view with ID: ".concat("layoutTopTitle"));
                                }
                                throw new NullPointerException("Missing required view with ID: ".concat("layoutNotConnect"));
                            }
                            throw new NullPointerException("Missing required view with ID: ".concat("layoutListNoData"));
                        }
                        throw new NullPointerException("Missing required view with ID: ".concat("layoutBtPhoneRecent"));
                    }
                    throw new NullPointerException("Missing required view with ID: ".concat("layoutBtPhoneFav"));
                }
                throw new NullPointerException("Missing required view with ID: ".concat("layoutBtPhoneAll"));
            }
            throw new NullPointerException("Missing required view with ID: ".concat("ivOpen"));
        }
        throw new NullPointerException("Missing required view with ID: ".concat("btPhoneRecyclerView"));
    }
}
