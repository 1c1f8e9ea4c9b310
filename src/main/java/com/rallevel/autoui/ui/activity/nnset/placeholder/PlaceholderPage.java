/*
 * Titled icon page that shows an empty body under the base page's chrome, with its title taken
 * from string resource s01340. It still inflates a BaseFrameBinding for the base class, but that
 * layout is never displayed.
 */
package com.rallevel.autoui.ui.activity.nnset.placeholder;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;

import com.rallevel.autoui.R;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.binding.BaseFrameBinding;
import com.rallevel.autoui.ui.base.newUi2.NContentActivity;
import com.rallevel.autoui.ui.base.newUi2.NTitledIconView;

@SuppressLint("ViewConstructor")
public class PlaceholderPage extends NTitledIconView<BaseFrameBinding> {

    public PlaceholderPage(NContentActivity activity) {
        super(activity);
    }

    @Override
    protected View getContentView() {
        // A new blank View is built on each call, so nothing from the inflated binding reaches the
        // screen.
        return new View(getContext());
    }

    @Override
    protected String getTitleString() {
        return StringResHelper.getString(R.string.s01340);
    }

    @Override
    protected BaseFrameBinding inflateContent(LayoutInflater inflater) {
        return BaseFrameBinding.inflate(inflater);
    }
}
