/*
 * Pages through the server's navigation-bar skin catalogue 18 at a time in a three-column
 * pull-to-refresh grid and downloads a chosen skin. Pulling the header resets to page 1, and
 * pulling the footer advances while pages remain. loadSkinList clears the list only for page 1 and
 * appends otherwise. A confirmed download asks NavBarThemeService for the file URL, fetches it
 * with OkHttp while showing percent progress, and hands the response to SkinDownloadCallback,
 * which calls saveSkinFile. When a download registered a new path, onDismissed calls the
 * onSkinChanged hook.
 */
package com.rallevel.autoui.ui.activity.nnskin.browse;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.binding.AuthorItemBinding;
import com.rallevel.autoui.binding.RefreshListBinding2;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.common.ToastManager;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.common.util.UrlUtil;
import com.rallevel.autoui.manage.download.ProgressResponseBody;
import com.rallevel.autoui.manage.skin2.SkinUtils;
import com.rallevel.autoui.repertory.server.NavBarThemeService;
import com.rallevel.autoui.repertory.server.model.NavbarDto;
import com.rallevel.autoui.ui.base.BaseRvAdapter;
import com.rallevel.autoui.ui.base.ListClickAdapter;
import com.rallevel.autoui.ui.base.newUi2.dialog.ButtonDialog;
import com.rallevel.autoui.ui.base.newUi2.dialog.TitledPage;

import okhttp3.Response;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class OnlineSkinPage extends TitledPage<RefreshListBinding2> {
    private OnlineSkinAdapter adapter;
    /**
     * Set only by saveSkinFile when a new path is appended, and read in onDismissed.
     */
    private boolean skinChanged = false;
    /**
     * Stays -1 until the first successful response. A footer pull before that finds pageNo not
     * below it and disables footer refresh.
     */
    private int totalPages = -1;
    /**
     * Page index starting at 1. Header refresh resets it to 1.
     */
    private int pageNo = 1;

    static class OnlineSkinAdapter extends ListClickAdapter<NavbarDto, AuthorItemBinding> {
        public OnlineSkinAdapter(ListClickAdapter.ItemClickListener<NavbarDto> itemClickListener) {
            super(AppEx.getInstance(), itemClickListener);
        }

        @Override
        protected AuthorItemBinding createBinding(LayoutInflater layoutInflater) {
            return AuthorItemBinding.inflate(layoutInflater);
        }

        @Override
        @SuppressLint({"SetTextI18n"})
        protected void bindItem(BaseRvAdapter.RvViewHolder<AuthorItemBinding> rvViewHolder, NavbarDto navbarDto, int i) {
            ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(this.context).load(UrlUtil.toFullUrl(navbarDto.getCoverImg())).thumbnail(0.1f).placeholder(2131558760)).into(rvViewHolder.binding.ivIcon);
            // The cover is loaded by Glide from the full URL, with a 10% thumbnail first and a
            // placeholder until the image arrives.
            rvViewHolder.binding.title.setText(navbarDto.getThemeName());
            rvViewHolder.binding.zuozhe.setText(navbarDto.getAuthor());
        }
    }

    public OnlineSkinPage() {
        super(12, StringResHelper.getString(2131693161));
        setWidth(730);
    }

    @Override
    public void onDismissed() {
        super.onDismissed();
        if (this.skinChanged) {
            onSkinChanged();
        }
    }

    private void loadSkinList() {
        showToast(StringResHelper.getString(2131691382));
        // The service callback is posted to the main thread because it touches the adapter and
        // views.
        NavBarThemeService.getPage(this.pageNo, 18, (code, msg, body) -> ThreadManager.getInstance().runOnMainThread(() -> {
            // Page 1 replaces the list. Later pages append to it.
            if (OnlineSkinPage.this.pageNo == 1) {
                OnlineSkinPage.this.adapter.getItems().clear();
                OnlineSkinPage.this.adapter.notifyDataSetChanged();
            }
            if (code == 0) {
                // Rounds the page count up. A total of 37 gives 37/18 = 2 with remainder 1, so 3
                // pages; a total of 36 gives exactly 2.
                if (body.getTotal() % 18 == 0) {
                    OnlineSkinPage.this.totalPages = (int) (body.getTotal() / 18);
                } else {
                    OnlineSkinPage.this.totalPages = ((int) (body.getTotal() / 18)) + 1;
                }
                // Footer refresh is allowed only while a later page exists.
                OnlineSkinPage.this.content.refresh.setAllowFootRefresh(OnlineSkinPage.this.pageNo < OnlineSkinPage.this.totalPages);
                OnlineSkinPage.this.adapter.getItems().addAll(body.getRows());
                OnlineSkinPage.this.adapter.notifyDataSetChanged();
                OnlineSkinPage.this.content.error.setVisibility(View.GONE);
            } else {
                // On a nonzero code the list keeps its current items and the error view appears.
                // Tapping it reloads the same pageNo.
                OnlineSkinPage.this.content.error.setVisibility(View.VISIBLE);
            }
            // Both refresh indicators are completed on either path, because either pull could have
            // started this load.
            OnlineSkinPage.this.content.refresh.onHeaderRefreshComplete();
            OnlineSkinPage.this.content.refresh.onFooterRefreshComplete();
            OnlineSkinPage.this.closeOverlay();
        }));
    }

    @Override
    @SuppressLint({"SetTextI18n"})
    protected void onBind() {
        super.onBind();
        this.adapter = new OnlineSkinAdapter(new ListClickAdapter.ItemClickListener<NavbarDto>() {
            @Override
            public void onItemClick(NavbarDto navbarDto, View view) {
                ButtonDialog buttonDialog = new ButtonDialog(4);
                buttonDialog.setTitle(StringResHelper.getString(2131691529));
                buttonDialog.setLeftText(StringResHelper.getString(2131690466));
                buttonDialog.setBottomTextRes(2131690465);
                buttonDialog.setLeftClickListener(buttonDialog1 -> {
                    buttonDialog1.dismiss();
                    OnlineSkinPage.this.showToast(StringResHelper.getString(2131690537));
                    // On success, body holds the download URL for this skin id.
                    NavBarThemeService.getUrl(navbarDto.getId(), (code, msg, body) -> {
                        if (code == 0 && MiscUtils.isNotEmpty(body)) {
                            // A fresh client is built per download. Its network interceptor
                            // replaces the response body with a ProgressResponseBody that reports
                            // bytes read.
                            OkHttpClient.Builder clientBuilder = new OkHttpClient().newBuilder();
                            // wrap the response body to report download progress
                            clientBuilder.addNetworkInterceptor(chain -> {
                                Response originalResponse = chain.proceed(chain.request());
                                Response.Builder responseBuilder = originalResponse.newBuilder();
                                responseBuilder.body(new ProgressResponseBody(originalResponse.body(), (read, total) -> {
                                    // Percent is read*100/total. For example, 512 of 2048 bytes
                                    // gives 25. An unknown total (0 or less) shows 0.
                                    int progress = total > 0 ? (int) (((read * 100) / total)) : 0;
                                    OnlineSkinPage.this.showToast(StringResHelper.getString(2131690531) + progress + "%");
                                }));
                                return responseBuilder.build();
                            });
                            OkHttpClient client = clientBuilder.build();
                            Request.Builder requestBuilder = new Request.Builder();
                            requestBuilder.url(body);
                            requestBuilder.tag(body);
                            client.newCall(requestBuilder.build()).enqueue(new SkinDownloadCallback(OnlineSkinPage.this, body));
                            return;
                        }
                        // A nonzero code or an empty URL closes the overlay and shows the server's
                        // message.
                        OnlineSkinPage.this.closeOverlay();
                        ToastManager.getInstance().show(msg);
                    });
                });
                buttonDialog.show();
            }
        });
        this.content.lvList.setLayoutManager(new GridLayoutManager(AppEx.getInstance(), 3));
        this.content.lvList.setAdapter(this.adapter);
        this.content.refresh.setAllowFootRefresh(true);
        this.content.refresh.setAllowHeadRefresh(true);
        this.content.refresh.setOnHeaderRefreshListener(pullToRefreshView -> {
            // Header pull restarts from the first page.
            this.pageNo = 1;
            loadSkinList();
        });
        this.content.refresh.setOnFooterRefreshListener(pullToRefreshView -> {
            // Footer pull loads the next page only while pageNo is below totalPages.
            if (this.pageNo < this.totalPages) {
                this.pageNo++;
                loadSkinList();
                return;
            }
            ThreadManager.getInstance().runOnMainThread(() -> {
                // With no page left, footer refresh is turned off on the main thread.
                this.content.refresh.setAllowFootRefresh(false);
            });
        });
        this.content.error.setOnClickListener(v -> loadSkinList());
        loadSkinList();
    }

    /**
     * Called from onDismissed only after a download registered a new skin. It is empty here so
     * subclasses can refresh the page that opened this one.
     */
    protected void onSkinChanged() {
    }

    // Stores the downloaded skin and registers its path in the skin list.
    final void saveSkinFile(Response response, String str) throws IOException {
        File file = new File(str);
        // The parent directory is created first so FileOutputStream can open the path.
        if (!file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }
        // The file is opened in overwrite mode, so any content already at this path is replaced
        // by the read bytes.
        try (InputStream inputStream = response.body().byteStream();
             FileOutputStream fileOutputStream = new FileOutputStream(file, false)) {
            byte[] buffer = new byte[2048];
            // Copies in 2048-byte chunks until read returns -1 at end of stream.
            while (true) {
                int read = inputStream.read(buffer);
                if (read == -1) {
                    break;
                }
                fileOutputStream.write(buffer, 0, read);
            }
            fileOutputStream.flush();
        }
        // Parsing the saved file validates it. An invalid skin only gets a toast and is not
        // registered.
        if (SkinUtils.parseSkinInfo(file.getAbsolutePath()) == null) {
            ToastManager.getInstance().showResource(2131690713);
            return;
        }
        String paths = PrefUtil.getString("SDATA_STATE_BAR_SKIN_PATHS");
        // A value that isEmpty treats as empty is replaced with "", so the first entry appended is
        // the wrapped path alone.
        if (MiscUtils.isEmpty(paths)) {
            paths = "";
        }
        String wrapWithPipes = DeviceConfig.wrapWithPipes(file.getAbsolutePath());
        // The same URL always hashes to the same file name. Re-downloading it finds the path
        // already registered, so nothing is appended, no toast is shown and skinChanged is left as
        // it was.
        if (!paths.contains(wrapWithPipes)) {
            PrefUtil.putString("SDATA_STATE_BAR_SKIN_PATHS", paths + wrapWithPipes);
            this.skinChanged = true;
            ToastManager.getInstance().showResource(2131691118);
        }
    }

    @Override // com.rallevel.autoui.ui.base.newUi2.dialog.TitledPage
    protected RefreshListBinding2 createContent(LayoutInflater layoutInflater) {
        return RefreshListBinding2.inflate(layoutInflater);
    }
}
