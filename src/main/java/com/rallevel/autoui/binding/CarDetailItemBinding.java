/*
 * Gives typed access to the views of one item layout: six skinned text views, two frame containers
 * and one relative layout. The two inflate methods create the tree from a layout resource and pass
 * its root to bind. bind looks up ten ids in a fixed order, throws a NullPointerException that
 * names the first id it cannot find, and otherwise builds the instance. The root is cast to
 * ItemFrameLayout, so the layout's top element must be of that type.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.ui.activity.launcher.view.ItemFrameLayout;
import com.torlarex.libs.duduSkin.view.SkinTextView;
import com.xlsyn.light.R;

public final class CarDetailItemBinding implements ViewBinding {
    private final ItemFrameLayout rootView;

    /**
     * The field names differ from the layout ids. leftBottomText is tvLb, leftTopText is tvLf,
     * msgText and msgText2 are tvMsg and tvMsg2, rightBottomText is tvRb, and rightTopText is
     * tvRf.
     */
    public final SkinTextView leftBottomText;
    public final SkinTextView leftTopText;
    public final SkinTextView msgText;
    public final SkinTextView msgText2;
    public final SkinTextView rightBottomText;
    public final SkinTextView rightTopText;
    /**
     * carView, contentView and notConnectView are the views under vCar, vContent and vNotConnect.
     */
    public final FrameLayout carView;
    public final RelativeLayout contentView;
    public final FrameLayout notConnectView;

    private CarDetailItemBinding(
            ItemFrameLayout rootView,
            SkinTextView leftBottomText,
            SkinTextView leftTopText,
            SkinTextView msgText,
            SkinTextView msgText2,
            SkinTextView rightBottomText,
            SkinTextView rightTopText,
            SkinTextView titleText,
            FrameLayout carView,
            RelativeLayout contentView,
            FrameLayout notConnectView) {
        this.rootView = rootView;
        this.leftBottomText = leftBottomText;
        this.leftTopText = leftTopText;
        this.msgText = msgText;
        this.msgText2 = msgText2;
        this.rightBottomText = rightBottomText;
        this.rightTopText = rightTopText;
        this.carView = carView;
        this.contentView = contentView;
        this.notConnectView = notConnectView;
    }

    @Override
    public ItemFrameLayout getRoot() {
        return rootView;
    }

    /**
     * A null parent leaves the inflated root unattached, and its declared layout parameters are
     * not resolved against any container.
     */
    public static CarDetailItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CarDetailItemBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent) {
        // The parent goes to the inflater only so it can generate layout parameters, while
        // attachment happens in the addView below. If attachToParent is true and parent is null,
        // addView throws a NullPointerException.
        View root = inflater.inflate(2131493615, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each id is required and they are checked in order, so the exception names the earliest one
     * that is absent. For example, if every id up to tvRf resolves but tvTitle does not, the
     * message ends in tvTitle.
     */
    public static CarDetailItemBinding bind(View rootView) {
        SkinTextView leftBottomText = rootView.findViewById(R.id.tvLb);
        if (leftBottomText == null) {
            throw new NullPointerException("Missing required view with ID: tvLb");
        }

        SkinTextView leftTopText = rootView.findViewById(R.id.tvLf);
        if (leftTopText == null) {
            throw new NullPointerException("Missing required view with ID: tvLf");
        }

        SkinTextView msgText = rootView.findViewById(R.id.tvMsg);
        if (msgText == null) {
            throw new NullPointerException("Missing required view with ID: tvMsg");
        }

        SkinTextView msgText2 = rootView.findViewById(R.id.tvMsg2);
        if (msgText2 == null) {
            throw new NullPointerException("Missing required view with ID: tvMsg2");
        }

        SkinTextView rightBottomText = rootView.findViewById(R.id.tvRb);
        if (rightBottomText == null) {
            throw new NullPointerException("Missing required view with ID: tvRb");
        }

        SkinTextView rightTopText = rootView.findViewById(R.id.tvRf);
        if (rightTopText == null) {
            throw new NullPointerException("Missing required view with ID: tvRf");
        }

        SkinTextView titleText = rootView.findViewById(R.id.tvTitle);
        if (titleText == null) {
            throw new NullPointerException("Missing required view with ID: tvTitle");
        }

        FrameLayout carView = rootView.findViewById(R.id.vCar);
        if (carView == null) {
            throw new NullPointerException("Missing required view with ID: vCar");
        }

        RelativeLayout contentView = rootView.findViewById(R.id.vContent);
        if (contentView == null) {
            throw new NullPointerException("Missing required view with ID: vContent");
        }

        FrameLayout notConnectView = rootView.findViewById(R.id.vNotConnect);
        if (notConnectView == null) {
            throw new NullPointerException("Missing required view with ID: vNotConnect");
        }

        // Arguments must follow the constructor's parameter order. The leading parameters are all
        // SkinTextView, so swapping two of them would still compile but would put views into the
        // wrong fields.
        return new CarDetailItemBinding(
                (ItemFrameLayout) rootView,
                leftBottomText,
                leftTopText,
                msgText,
                msgText2,
                rightBottomText,
                rightTopText,
                titleText,
                carView,
                contentView,
                notConnectView);
    }
}
