/*
 * Holds thirty-one views of a layout that has a FrameLayout root. The views mix plain ImageView,
 * TextView and LinearLayout with DnSkinImageView, DnSkinTextView and DnSkinFrameLayout. The
 * inflate overloads produce the tree, and bind resolves every view by id: iv-prefixed ids first,
 * then tv-prefixed, then v-prefixed. The first id that cannot be found ends the search with a
 * NullPointerException naming it, so a binding exists only when all thirty-one views do. Each view
 * must also be of the class its field declares, or its cast throws.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import com.rallevel.autoui.ui.dnview.view.DnSkinFrameLayout;
import com.rallevel.autoui.ui.dnview.view.DnSkinImageView;
import com.rallevel.autoui.ui.dnview.view.DnSkinTextView;
import com.xlsyn.light.R;

public final class VipCenterBinding implements ViewBinding {
    /**
     * Each icon field is typed to exactly the class bind casts to. Five are plain ImageView:
     * icon108, headIcon, neiceIcon, slIcon and vipIcon. The info and open icons are
     * DnSkinImageView. beifenIcon and beifen2Icon are text views.
     */
    public final ImageView icon108;

    /**
     * Holds the DnSkinTextView found under ivBeifen, so text methods apply to it despite the
     * field's suffix.
     */
    public final DnSkinTextView beifenIcon;

    /**
     * Holds the DnSkinTextView found under ivBeifen2.
     */
    public final DnSkinTextView beifen2Icon;

    public final DnSkinImageView beifenInfoIcon;

    public final ImageView headIcon;

    public final ImageView neiceIcon;

    public final DnSkinImageView nioInfoIcon;

    public final DnSkinImageView nioInfo2Icon;

    public final DnSkinImageView nioOpenIcon;

    public final ImageView slIcon;

    /**
     * Each trip group has two info image views and one open image view, each with its own id. The
     * matching panel field comes further down.
     */
    public final DnSkinImageView tripReportInfoIcon;

    public final DnSkinImageView tripReportInfo2Icon;

    public final DnSkinImageView tripReportOpenIcon;

    public final DnSkinImageView tripStartInfoIcon;

    public final DnSkinImageView tripStartInfo2Icon;

    public final DnSkinImageView tripStartOpenIcon;

    public final ImageView vipIcon;

    /**
     * The text fields come from tv-prefixed ids. Five are DnSkinTextView. goPayText and
     * nioStateText are plain TextView, so only TextView methods are reachable through those two
     * without a cast.
     */
    public final DnSkinTextView duduIdText;

    public final TextView goPayText;

    public final DnSkinTextView logoutText;

    public final DnSkinTextView memberText;

    public final DnSkinTextView memberTimeText;

    public final DnSkinTextView nicknameText;

    public final TextView nioStateText;

    /**
     * The panel fields come from v-prefixed ids. Five are DnSkinFrameLayout, while noVipPanel and
     * vipPanel are plain LinearLayout.
     */
    public final DnSkinFrameLayout beifenPanel;

    public final DnSkinFrameLayout beifen2Panel;

    public final DnSkinFrameLayout nioPanel;

    public final LinearLayout noVipPanel;

    public final DnSkinFrameLayout tripReportPanel;

    public final DnSkinFrameLayout tripStartPanel;

    public final LinearLayout vipPanel;

    /**
     * Private root, returned typed as FrameLayout by getRoot.
     */
    private final FrameLayout rootView;

    /**
     * Many parameters share a type, so a misordered call would still compile and store views in
     * the wrong fields. The argument order in bind is what keeps each view in its field.
     */
    private VipCenterBinding(FrameLayout rootView, ImageView icon108,
            DnSkinTextView beifenView, DnSkinTextView beifen2View,
            DnSkinImageView beifenInfoIcon, ImageView headIcon,
            ImageView neiceIcon, DnSkinImageView nioInfoIcon,
            DnSkinImageView nioInfo2Icon, DnSkinImageView nioOpenIcon,
            ImageView slIcon, DnSkinImageView tripReportInfoIcon,
            DnSkinImageView tripReportInfo2Icon, DnSkinImageView tripReportOpenIcon,
            DnSkinImageView tripStartInfoIcon, DnSkinImageView tripStartInfo2Icon,
            DnSkinImageView tripStartOpenIcon, ImageView vipIcon,
            DnSkinTextView duduIdText, TextView goPayText,
            DnSkinTextView logoutText, DnSkinTextView memberText,
            DnSkinTextView memberTimeText, DnSkinTextView nicknameText,
            TextView nioStateText, DnSkinFrameLayout beifenPanel,
            DnSkinFrameLayout beifen2Panel, DnSkinFrameLayout nioPanel,
            LinearLayout noVipPanel, DnSkinFrameLayout tripReportPanel,
            DnSkinFrameLayout tripStartPanel, LinearLayout vipPanel) {
        this.rootView = rootView;
        this.icon108 = icon108;
        // The only assignments where parameter and field names differ: beifenView and beifen2View
        // are stored as beifenIcon and beifen2Icon.
        this.beifenIcon = beifenView;
        this.beifen2Icon = beifen2View;
        this.beifenInfoIcon = beifenInfoIcon;
        this.headIcon = headIcon;
        this.neiceIcon = neiceIcon;
        this.nioInfoIcon = nioInfoIcon;
        this.nioInfo2Icon = nioInfo2Icon;
        this.nioOpenIcon = nioOpenIcon;
        this.slIcon = slIcon;
        this.tripReportInfoIcon = tripReportInfoIcon;
        this.tripReportInfo2Icon = tripReportInfo2Icon;
        this.tripReportOpenIcon = tripReportOpenIcon;
        this.tripStartInfoIcon = tripStartInfoIcon;
        this.tripStartInfo2Icon = tripStartInfo2Icon;
        this.tripStartOpenIcon = tripStartOpenIcon;
        this.vipIcon = vipIcon;
        this.duduIdText = duduIdText;
        this.goPayText = goPayText;
        this.logoutText = logoutText;
        this.memberText = memberText;
        this.memberTimeText = memberTimeText;
        this.nicknameText = nicknameText;
        this.nioStateText = nioStateText;
        this.beifenPanel = beifenPanel;
        this.beifen2Panel = beifen2Panel;
        this.nioPanel = nioPanel;
        this.noVipPanel = noVipPanel;
        this.tripReportPanel = tripReportPanel;
        this.tripStartPanel = tripStartPanel;
        this.vipPanel = vipPanel;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static VipCenterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static VipCenterBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so that bind receives the layout's FrameLayout root rather
        // than the parent. The parent, when given, only supplies layout params.
        View root = inflater.inflate(2131493962, parent, false);
        // attachToParent true with a null parent throws at addView, before any lookup happens.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static VipCenterBinding bind(View rootView) {
        // Each lookup records the id name that is reported if its view is missing.
        String missingId;
        // Each lookup first records its id in missingId. A null result breaks out of the block to
        // the throw at the end. Example: if every iv id up to ivHead resolves but ivHead is null,
        // the message names ivHead, and ivNeice and the twenty-six lookups after it are never
        // attempted.
        missingId: {
            missingId = "iv108";
            // A cast to ImageView accepts any ImageView subclass under this id; a view of an
            // unrelated class raises ClassCastException instead of the missing-view message.
            ImageView icon108 = (ImageView) rootView.findViewById(R.id.iv108);
            if (icon108 == null) {
                break missingId;
            }

            // Kept as beifenIcon.
            missingId = "ivBeifen";
            DnSkinTextView beifenView = (DnSkinTextView) rootView.findViewById(R.id.ivBeifen);
            if (beifenView == null) {
                break missingId;
            }

            // Kept as beifen2Icon.
            missingId = "ivBeifen2";
            DnSkinTextView beifen2View = (DnSkinTextView) rootView.findViewById(R.id.ivBeifen2);
            if (beifen2View == null) {
                break missingId;
            }

            missingId = "ivBeifenInfo";
            // From here the info and open lookups cast to DnSkinImageView, so a plain ImageView
            // under one of these ids would fail the cast.
            DnSkinImageView beifenInfoIcon = (DnSkinImageView) rootView.findViewById(R.id.ivBeifenInfo);
            if (beifenInfoIcon == null) {
                break missingId;
            }

            missingId = "ivHead";
            ImageView headIcon = (ImageView) rootView.findViewById(R.id.ivHead);
            if (headIcon == null) {
                break missingId;
            }

            missingId = "ivNeice";
            ImageView neiceIcon = (ImageView) rootView.findViewById(R.id.ivNeice);
            if (neiceIcon == null) {
                break missingId;
            }

            missingId = "ivNioInfo";
            DnSkinImageView nioInfoIcon = (DnSkinImageView) rootView.findViewById(R.id.ivNioInfo);
            if (nioInfoIcon == null) {
                break missingId;
            }

            missingId = "ivNioInfo2";
            DnSkinImageView nioInfo2Icon = (DnSkinImageView) rootView.findViewById(R.id.ivNioInfo2);
            if (nioInfo2Icon == null) {
                break missingId;
            }

            missingId = "ivNioOpen";
            DnSkinImageView nioOpenIcon = (DnSkinImageView) rootView.findViewById(R.id.ivNioOpen);
            if (nioOpenIcon == null) {
                break missingId;
            }

            missingId = "ivSl";
            ImageView slIcon = (ImageView) rootView.findViewById(R.id.ivSl);
            if (slIcon == null) {
                break missingId;
            }

            missingId = "ivTripReportInfo";
            DnSkinImageView tripReportInfoIcon = (DnSkinImageView) rootView.findViewById(R.id.ivTripReportInfo);
            if (tripReportInfoIcon == null) {
                break missingId;
            }

            missingId = "ivTripReportInfo2";
            DnSkinImageView tripReportInfo2Icon = (DnSkinImageView) rootView.findViewById(R.id.ivTripReportInfo2);
            if (tripReportInfo2Icon == null) {
                break missingId;
            }

            missingId = "ivTripReportOpen";
            DnSkinImageView tripReportOpenIcon = (DnSkinImageView) rootView.findViewById(R.id.ivTripReportOpen);
            if (tripReportOpenIcon == null) {
                break missingId;
            }

            missingId = "ivTripStartInfo";
            DnSkinImageView tripStartInfoIcon = (DnSkinImageView) rootView.findViewById(R.id.ivTripStartInfo);
            if (tripStartInfoIcon == null) {
                break missingId;
            }

            missingId = "ivTripStartInfo2";
            DnSkinImageView tripStartInfo2Icon = (DnSkinImageView) rootView.findViewById(R.id.ivTripStartInfo2);
            if (tripStartInfo2Icon == null) {
                break missingId;
            }

            missingId = "ivTripStartOpen";
            DnSkinImageView tripStartOpenIcon = (DnSkinImageView) rootView.findViewById(R.id.ivTripStartOpen);
            if (tripStartOpenIcon == null) {
                break missingId;
            }

            missingId = "ivVip";
            ImageView vipIcon = (ImageView) rootView.findViewById(R.id.ivVip);
            if (vipIcon == null) {
                break missingId;
            }

            missingId = "tvDuduid";
            // The text lookups begin here; each casts to the exact class of its field.
            DnSkinTextView duduIdText = (DnSkinTextView) rootView.findViewById(R.id.tvDuduid);
            if (duduIdText == null) {
                break missingId;
            }

            missingId = "tvGoPay";
            // Cast to plain TextView, so any TextView subclass placed under tvGoPay is accepted.
            TextView goPayText = (TextView) rootView.findViewById(R.id.tvGoPay);
            if (goPayText == null) {
                break missingId;
            }

            missingId = "tvLogout";
            DnSkinTextView logoutText = (DnSkinTextView) rootView.findViewById(R.id.tvLogout);
            if (logoutText == null) {
                break missingId;
            }

            missingId = "tvMember";
            DnSkinTextView memberText = (DnSkinTextView) rootView.findViewById(R.id.tvMember);
            if (memberText == null) {
                break missingId;
            }

            missingId = "tvMemberTime";
            DnSkinTextView memberTimeText = (DnSkinTextView) rootView.findViewById(R.id.tvMemberTime);
            if (memberTimeText == null) {
                break missingId;
            }

            missingId = "tvNickname";
            DnSkinTextView nicknameText = (DnSkinTextView) rootView.findViewById(R.id.tvNickname);
            if (nicknameText == null) {
                break missingId;
            }

            missingId = "tvNiostate";
            TextView nioStateText = (TextView) rootView.findViewById(R.id.tvNiostate);
            if (nioStateText == null) {
                break missingId;
            }

            missingId = "vBeifen";
            // The panel lookups begin here. vBeifen, vBeifen2, vNio, vTripReport and vTripStart
            // must be DnSkinFrameLayout; vNoVip and vVip are cast to LinearLayout.
            DnSkinFrameLayout beifenPanel = (DnSkinFrameLayout) rootView.findViewById(R.id.vBeifen);
            if (beifenPanel == null) {
                break missingId;
            }

            missingId = "vBeifen2";
            DnSkinFrameLayout beifen2Panel = (DnSkinFrameLayout) rootView.findViewById(R.id.vBeifen2);
            if (beifen2Panel == null) {
                break missingId;
            }

            missingId = "vNio";
            DnSkinFrameLayout nioPanel = (DnSkinFrameLayout) rootView.findViewById(R.id.vNio);
            if (nioPanel == null) {
                break missingId;
            }

            missingId = "vNoVip";
            LinearLayout noVipPanel = (LinearLayout) rootView.findViewById(R.id.vNoVip);
            if (noVipPanel == null) {
                break missingId;
            }

            missingId = "vTripReport";
            DnSkinFrameLayout tripReportPanel = (DnSkinFrameLayout) rootView.findViewById(R.id.vTripReport);
            if (tripReportPanel == null) {
                break missingId;
            }

            missingId = "vTripStart";
            DnSkinFrameLayout tripStartPanel = (DnSkinFrameLayout) rootView.findViewById(R.id.vTripStart);
            if (tripStartPanel == null) {
                break missingId;
            }

            missingId = "vVip";
            LinearLayout vipPanel = (LinearLayout) rootView.findViewById(R.id.vVip);
            if (vipPanel == null) {
                break missingId;
            }

            // beifenView and beifen2View stay in the third and fourth argument slots to match the
            // constructor.
            return new VipCenterBinding((FrameLayout) rootView, icon108, beifenView, beifen2View,
                    beifenInfoIcon, headIcon, neiceIcon, nioInfoIcon, nioInfo2Icon, nioOpenIcon,
                    slIcon, tripReportInfoIcon, tripReportInfo2Icon, tripReportOpenIcon,
                    tripStartInfoIcon, tripStartInfo2Icon, tripStartOpenIcon, vipIcon,
                    duduIdText, goPayText, logoutText, memberText, memberTimeText, nicknameText,
                    nioStateText, beifenPanel, beifen2Panel, nioPanel, noVipPanel,
                    tripReportPanel, tripStartPanel, vipPanel);
        }
        // Only a break leads here, so missingId is always assigned. A wrong root type would
        // instead raise ClassCastException at the return above.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
