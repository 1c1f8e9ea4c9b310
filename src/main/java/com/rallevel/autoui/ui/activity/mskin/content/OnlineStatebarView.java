/*
 * Lists online status-bar skins in a paged, pull-to-refresh grid under one tab, and downloads a
 * chosen skin after the user confirms. loadNavbars is the single fetch path. Header pulls, footer
 * pulls, the error view and attachment drive it through the shared page and pageCount fields.
 * Confirming a tap fetches a download URL, then streams the file through an OkHttp client that
 * turns body progress into title text. saveFile writes a response to disk and checks that it
 * parses as a skin. It then either records the path in preferences or deletes the file.
 */
package com.rallevel.autoui.ui.activity.mskin.content;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.rallevel.autoui.R;
import com.rallevel.autoui.binding.IconTitleAuthorItemBinding;
import com.rallevel.autoui.binding.RefreshListBinding;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.common.ToastManager;
import com.rallevel.autoui.common.util.DensityUtils;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.common.util.UrlUtil;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.manage.download.ProgressResponseBody;
import com.rallevel.autoui.manage.skin2.NbskinModel;
import com.rallevel.autoui.manage.skin2.SkinUtils;
import com.rallevel.autoui.repertory.server.NavBarThemeService;
import com.rallevel.autoui.repertory.server.model.NavbarDto;
import com.rallevel.autoui.ui.base.BaseRvAdapter;
import com.rallevel.autoui.ui.base.ListClickAdapter;
import com.rallevel.autoui.ui.base.newUi.BaseContentView;
import com.rallevel.autoui.ui.dialog.MessageDialog;
import com.google.android.material.tabs.TabLayout;

import okhttp3.Response;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class OnlineStatebarView extends BaseContentView<RefreshListBinding> {
    private NavbarAdapter adapter;
    /**
     * Stays at -1 until a load succeeds. Until then, footer pulls only disable themselves instead
     * of paging.
     */
    private int pageCount = -1;
    private int page = 1;

    private void loadNavbars() {
        setTitle(StringResHelper.getString(R.string.ui_5_0_45));
        // No type filter is sent here. The page size of 18 must match the divisor used below.
        NavBarThemeService.getPage(page, 18, (code, msg, data) -> ThreadManager.getInstance().runOnMainThread(() -> {
            // Page 1 clears the existing rows even when the request then fails.
            if (page == 1) {
                adapter.getItems().clear();
                adapter.notifyDataSetChanged();
            }
            if (code == 0) {
                // Rounds the total up to whole pages of 18. For example, a total of 19 gives 1 + 1
                // = 2 pages.
                if (data.getTotal() % 18 == 0) {
                    pageCount = (int) (data.getTotal() / 18);
                } else {
                    pageCount = (int) (data.getTotal() / 18) + 1;
                }
                getViewBinding().gvOnlineRefresh.setAllowFootRefresh(page < pageCount);

                adapter.getItems().addAll(data.getRows());
                adapter.notifyDataSetChanged();
                getViewBinding().error.setVisibility(View.GONE);
            } else {
                getViewBinding().error.setVisibility(View.VISIBLE);
            }
            // Both indicators finish whichever trigger started the load.
            getViewBinding().gvOnlineRefresh.onHeaderRefreshComplete();
            getViewBinding().gvOnlineRefresh.onFooterRefreshComplete();
            initViews();
        }));
    }

    @Override
    protected void onViewsInitialized() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        TabLayout.Tab tab = getViewBinding().menu.newTab();
        View tabView = inflater.inflate(R.layout.view_online_tab_title, null);
        TextView textView = tabView.findViewById(R.id.title_view);
        textView.setText(StringResHelper.getString(R.string.ui_7_1_97));
        tab.setCustomView(tabView);
        tab.setTag(StringResHelper.getString(R.string.ui_7_1_97));
        getViewBinding().menu.addTab(tab);

        adapter = new NavbarAdapter(getActivity(), new ListClickAdapter.ItemClickListener<NavbarDto>() {
            @Override
            public void onItemClick(NavbarDto model, View view) {
                // Nothing is fetched until the positive button is pressed, and its listener
                // dismisses the dialog first.
                MessageDialog messageDialog = new MessageDialog(getActivity(), 4);
                messageDialog.setTitle(StringResHelper.getString(R.string.ui_5_1_35));
                messageDialog.setPositiveText(StringResHelper.getString(R.string.ui_4_0_51));
                messageDialog.setCancelTextRes(R.string.ui_4_0_52);
                messageDialog.setPositiveListener(confirmDialog -> {
                    confirmDialog.dismiss();
                    setTitle(StringResHelper.getString(R.string.ui_3_0_117));
                    // A non-zero code or a null URL ends here with a toast and initViews, and
                    // nothing is downloaded.
                    NavBarThemeService.getUrl(model.getId(), (code, msg, url) -> {
                        if (code != 0 || url == null) {
                            ToastManager.getInstance().showResource(R.string.call_webservice_error);
                            initViews();
                            return;
                        }
                        // A new client is built for each download, so the progress interceptor
                        // applies only to this request.
                        OkHttpClient.Builder client = new OkHttpClient().newBuilder();
                        // report download progress while the body is read
                        client.addNetworkInterceptor(chain -> {
                            // The response body is replaced by a wrapper before the callback sees
                            // it, so progress is reported while the callback reads it.
                            Response originalResponse = chain.proceed(chain.request());
                            return originalResponse.newBuilder().body(
                                    new ProgressResponseBody(originalResponse.body(), (progress, total) -> {
                                        // Integer percent of bytes read: 512 of 2048 gives 25. A
                                        // zero or unknown total shows 0 instead of dividing by
                                        // zero.
                                        int percent = total > 0 ? (int) ((progress * 100) / total) : 0;
                                        setTitle(StringResHelper.getString(R.string.ui_3_0_118) + percent + "%");
                                    })).build();
                        });
                        OkHttpClient client2 = client.build();
                        Request.Builder request = new Request.Builder();
                        request.url(url);
                        // The URL is also used as the request tag.
                        request.tag(url);
                        // The download runs asynchronously, and the callback is given this view
                        // and the URL.
                        client2.newCall(request.build()).enqueue(new StatebarDownloadCallback(OnlineStatebarView.this, url));
                    });
                });
                messageDialog.show();
            }
        });
        getViewBinding().list.setAdapter(adapter);
        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (getWidth() > 0) {
                    // Removing the listener first keeps the span count from being recomputed on
                    // later layouts.
                    getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    // (width - 50dp) / 230dp columns. For example, 1000px at density 1 gives 4.
                    // Narrower than 280dp still gets a span count of 1.
                    getViewBinding().list.setLayoutManager(new GridLayoutManager(getActivity(), Math.max(1, (getWidth() -  DensityUtils.dpToPx(getActivity(), 50.0f)) / DensityUtils.dpToPx(getActivity(), 230.0f))));
                }
            }
        });

        getViewBinding().gvOnlineRefresh.setAllowFootRefresh(true);
        getViewBinding().gvOnlineRefresh.setAllowHeadRefresh(true);
        getViewBinding().gvOnlineRefresh.setOnHeaderRefreshListener(v -> {
            page = 1;
            loadNavbars();
        });
        getViewBinding().gvOnlineRefresh.setOnFooterRefreshListener(v -> {
            // Pages advance one at a time, and only while page < pageCount.
            if (page < pageCount) {
                page++;
                loadNavbars();
            } else {
                ThreadManager.getInstance().runOnMainThread(() -> getViewBinding().gvOnlineRefresh.setAllowFootRefresh(false));
            }
        });

        // Retries with the current page value.
        getViewBinding().error.setOnClickListener(v -> {
            loadNavbars();
        });
    }

    @Override
    protected void onAttached() {
        // The first load waits for attachment, after the adapter and refresh views exist.
        loadNavbars();
    }

    public OnlineStatebarView(Context context) {
        super(context);
    }

    @Override
    protected RefreshListBinding createBinding(LayoutInflater inflater) {
        return RefreshListBinding.inflate(inflater);
    }

    /**
     * Requires fileFullPath to have a parent directory, because getParentFile() is dereferenced.
     * Missing parent directories are created.
     */
    final void saveFile(Response response, String fileFullPath) throws IOException {
        String str = "saveFile:" + fileFullPath;
        final File file = new File(fileFullPath);
        if (!file.getParentFile().exists()) {
            boolean mkdirs = file.getParentFile().mkdirs();
            String s2 = "mkdirs res:" + mkdirs;
        }
        // Both streams are closed in finally blocks. If the copy throws, close failures are
        // attached as suppressed exceptions to the original, which is rethrown, so the validation
        // below never runs.
        InputStream fileSource = response.body().byteStream();
        Throwable t = null;
        try {
            // Opened without append mode, so an existing file at this path is replaced rather than
            // extended.
            FileOutputStream fileSaver = new FileOutputStream(file, false);
            Throwable t2 = null;
            try {
                // Copies in 2048-byte chunks until read returns -1 at the end of the stream.
                byte[] bytes = new byte[2048];
                while (true) {
                    int n = fileSource.read(bytes);
                    if (n == -1) {
                        break;
                    }
                    fileSaver.write(bytes, 0, n);
                }
                fileSaver.flush();
            } catch (Throwable t3) {
                t2 = t3;
                throw t3;
            } finally {
                if (fileSaver != null) {
                    if (t2 != null) {
                        try {
                            fileSaver.close();
                        } catch (Throwable t4) {
                            t2.addSuppressed(t4);
                        }
                    } else {
                        fileSaver.close();
                    }
                }
            }
        } catch (Throwable t5) {
            t = t5;
            throw t5;
        } finally {
            if (fileSource != null) {
                if (t != null) {
                    try {
                        fileSource.close();
                    } catch (Throwable t6) {
                        t.addSuppressed(t6);
                    }
                } else {
                    fileSource.close();
                }
            }
        }
        // Validation happens only after the full write. A file that SkinUtils cannot parse is
        // deleted and a toast is shown, and the saved-path list is left untouched.
        NbskinModel tt = SkinUtils.parseSkinInfo(file.getAbsolutePath());
        if (tt == null) {
            file.delete();
            ToastManager.getInstance().showResource(R.string.ui_7_0_6);
            return;
        }
        // The preference holds all saved paths joined into one string. A missing or empty value
        // starts from the empty string.
        String localSavedPaths = PrefUtil.getString("SDATA_STATE_BAR_SKIN_PATHS");
        if (MiscUtils.isEmpty(localSavedPaths)) {
            localSavedPaths = "";
        }
        String nevPath = DeviceConfig.wrapWithPipes(file.getAbsolutePath());
        // The contains check on the pipe-wrapped path keeps a skin downloaded again to the same
        // path from being recorded twice.
        if (!localSavedPaths.contains(nevPath)) {
            localSavedPaths += nevPath;
            PrefUtil.putString("SDATA_STATE_BAR_SKIN_PATHS", localSavedPaths);
        }
    }

    /**
     * Binds the cover image, theme name and author for each status-bar skin row. Taps go to the
     * listener passed to the constructor.
     */
    static class NavbarAdapter extends ListClickAdapter<NavbarDto, IconTitleAuthorItemBinding> {

        public NavbarAdapter(Context context, ItemClickListener<NavbarDto> itemClickListener) {
            super(context, itemClickListener);
        }

        @Override
        protected IconTitleAuthorItemBinding createBinding(LayoutInflater inflater) {
            return IconTitleAuthorItemBinding.inflate(inflater);
        }

        @SuppressLint("SetTextI18n")
        @Override
        protected void bindItem(BaseRvAdapter.RvViewHolder<IconTitleAuthorItemBinding> holder, NavbarDto item, int position) {
            // Shows a thumbnail at a tenth of the size first, with the guide background as
            // placeholder.
            Glide.with(this.context).load(UrlUtil.toFullUrl(item.getCoverImg())).thumbnail(0.1f).placeholder(R.drawable.guide_bg).into(holder.binding.iconView);
            holder.binding.titleView.setText(item.getThemeName());
            holder.binding.authorView.setText(item.getAuthor());
        }
    }
}
