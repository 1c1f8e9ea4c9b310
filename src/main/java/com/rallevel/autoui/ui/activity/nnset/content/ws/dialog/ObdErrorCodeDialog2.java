/*
 * Dialog that lists fault codes read from an OBD device. setupContent asks the active protocol to
 * refresh when it is an ObdDeviceSession and attaches a RecyclerView adapter. The result arrives
 * later as an ErrorCodeEvent on the main thread, which hides loading and shows either the code
 * list or the empty view. Each code is shown as the text of a string resource named after the
 * code, or as a generic label followed by the raw code when no such resource exists.
 */
package com.rallevel.autoui.ui.activity.nnset.content.ws.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.R;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.manage.obd.ProtocolManager;
import com.rallevel.autoui.manage.obd.event.ErrorCodeEvent;
import com.rallevel.autoui.manage.obd.session.ObdDeviceSession;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.binding.CodeItemBinding;
import com.rallevel.autoui.binding.ObdErrorCodeBinding;
import com.rallevel.autoui.ui.base.BaseRvAdapter;
import com.rallevel.autoui.ui.base.newUi2.dialog.BaseDialog;

import java.util.Arrays;
import java.util.Locale;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

public class ObdErrorCodeDialog2 extends BaseDialog<ObdErrorCodeBinding> {

    /**
     * Created in setupContent, so onEvent expects setup to have run before any event arrives.
     */
    private ErrorCodeAdapter errorAdapter = null;

    public ObdErrorCodeDialog2() {
        super(12, StringResHelper.getString(R.string.an7));
        this.dialogWidth = 568;
        this.dialogHeight = 525;
    }

    @Override
    protected void setupContent() {
        super.setupContent();
        setTitle(StringResHelper.getString(R.string.ahk));

        // A refresh is requested only from an ObdDeviceSession; other protocol types are left
        // alone.
        if (ProtocolManager.getInstance().getProtocol() instanceof ObdDeviceSession) {
            ((ObdDeviceSession) ProtocolManager.getInstance().getProtocol()).refresh();
        }

        errorAdapter = new ErrorCodeAdapter(getHost().getContext());
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getHost().getContext()));
        binding.recyclerView.setAdapter(errorAdapter);
    }

    @Override
    protected ObdErrorCodeBinding inflateBinding(LayoutInflater inflater) {
        return ObdErrorCodeBinding.inflate(inflater);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ErrorCodeEvent event) {
        hideLoading();
        String[] errorCodeList = event.codes;
        // A failed read, a null array and an empty array all show the empty view; any earlier list
        // stays in the adapter but is hidden.
        if (event.success && errorCodeList != null && errorCodeList.length > 0) {
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.emptyView.setVisibility(View.GONE);

            errorAdapter.setItems(Arrays.asList(errorCodeList));
            errorAdapter.notifyDataSetChanged();
        } else {
            binding.recyclerView.setVisibility(View.GONE);
            binding.emptyView.setVisibility(View.VISIBLE);
        }
    }

    static class ErrorCodeAdapter extends BaseRvAdapter<String, CodeItemBinding> {

        public ErrorCodeAdapter(Context context) {
            super(context);
        }

        @Override
        protected CodeItemBinding createBinding(LayoutInflater inflater) {
            return CodeItemBinding.inflate(inflater);
        }

        @SuppressLint("SetTextI18n")
        @Override
        protected void bindItem(BaseRvAdapter.RvViewHolder<CodeItemBinding> holder, String data, int pos) {
            // Example: the code "P0301" is lowercased to "p0301" and looked up as the string
            // resource fault_p0301; an empty lookup result switches to the fallback text.
            String str = lookupString(AppEx.getInstance(), data.toLowerCase());
            if (MiscUtils.isNotEmpty(str)) {
                holder.binding.codeText.setText(str);
            } else {
                holder.binding.codeText.setText(StringResHelper.getString(R.string.an6) + ":" + data);
            }
        }

        public String lookupString(Context context, String key) {
            // A missing context or key gives "", the same result as an unknown code, so callers
            // need only one fallback.
            if (context == null || key == null || key.isEmpty()) {
                return "";
            }

            String stringKey = toResourceKey(key);

            // getIdentifier returns 0 when no string of that name exists in this package, and that
            // maps to the empty result.
            int resId = context.getResources().getIdentifier(stringKey, "string", context.getPackageName());
            String s = "getStr resId is " + resId;
            if (resId == 0) {
                return "";
            }
            return context.getString(resId);
        }

        /**
         * Turns each character other than a letter, digit or underscore into an underscore and
         * adds the fault_ prefix, so "u1-2" becomes "fault_u1_2"; an empty input stays empty
         * instead of becoming a bare prefix.
         */
        private static String toResourceKey(String s) {

            String keyName = s.replaceAll("[^0-9A-Za-z_]", "_");

            if (!keyName.isEmpty()) {
                keyName = "fault_" + keyName;
            }

            return keyName.toLowerCase(Locale.ROOT);
        }
    }
}
