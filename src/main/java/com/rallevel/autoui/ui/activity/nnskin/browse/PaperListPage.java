/*
 * Lists papers from the server in a four-column grid, 20 per request, and lets the user filter
 * them by a category picked from the title bar. categoryId, pageNumber and totalPages are shared
 * by the title picker, the refresh listeners and loadPapers. A category change or a header refresh
 * resets pageNumber to 1, and loadPapers then clears the grid before adding rows. The first load
 * waits until the grid has a width, because item sizes are derived from it. Tapping a paper asks
 * for confirmation, resolves its URL through PaperService and downloads it through OkHttp with a
 * progress interceptor; PaperDownloadCallback writes the file with saveResponseToFile.
 */
package com.rallevel.autoui.ui.activity.nnskin.browse;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.R;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.binding.ImageSelectBinding;
import com.rallevel.autoui.binding.RefreshListBinding2;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.common.ToastManager;
import com.rallevel.autoui.common.util.DensityUtils;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.common.util.UrlUtil;
import com.rallevel.autoui.manage.download.ProgressResponseBody;
import com.rallevel.autoui.repertory.server.PaperService;
import com.rallevel.autoui.repertory.server.model.PaperDto;
import com.rallevel.autoui.screen.ScreenMetrics;
import com.rallevel.autoui.ui.base.BaseRvAdapter;
import com.rallevel.autoui.ui.base.ListClickAdapter;
import com.rallevel.autoui.ui.base.newUi2.dialog.ButtonDialog;
import com.rallevel.autoui.ui.base.newUi2.dialog.GridPickPage;
import com.rallevel.autoui.ui.base.newUi2.dialog.TitledPage;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.List;

public class PaperListPage extends TitledPage<RefreshListBinding2> {


    /**
     * Null when the first or last category is selected; only indices 1 to 4 map to an id.
     */
    private Integer categoryId;


    /**
     * Order matters: the title picker maps indices 1 to 4 to ids 101 to 104, and index 0, index 5
     * or any other value to null.
     */
    private final List<String> categories = Arrays.asList(
            StringResHelper.getString(2131693854),
            StringResHelper.getString(2131693873),
            StringResHelper.getString(2131693856),
            StringResHelper.getString(2131693858),
            StringResHelper.getString(2131693857),
            StringResHelper.getString(2131692226)
    );

    private PaperRemoteAdapter adapter;

    /**
     * Stays -1 until the first successful response, so the footer check pageNumber < totalPages
     * cannot advance before then.
     */
    private int totalPages = -1;
    private int pageNumber = 1;

    public PaperListPage() {
        super(12, StringResHelper.getString(2131692255));
        // Tablets and devices of type two get a wider margin of 140 instead of 100.
        setHorizontalMargin((DeviceConfig.isTypeTwo() || ScreenMetrics.isPadDevice()) ? 140: 100);
    }

    @Override
    protected RefreshListBinding2 createContent(LayoutInflater inflater) {
        return RefreshListBinding2.inflate(inflater);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void onBind() {
        super.onBind();

        titleBinding.titleIcon.setVisibility(View.VISIBLE);
        // The initial title names the first category, which matches the initial null categoryId.
        titleBinding.title.setText(StringResHelper.getString(2131692255) + " - " + categories.get(0));
        titleBinding.titleLayout.setOnClickListener(v -> {
            new GridPickPage<>(StringResHelper.getString(2131692255), categories, it -> {

                // indexOf returns -1 for an unknown item, and that value falls through to a null
                // id.
                int index = categories.indexOf(it);

                Integer categoryIdTemp = null;
                if (index == 1) {
                    categoryIdTemp = 101;
                } else if (index == 2) {
                    categoryIdTemp = 102;
                } else if (index == 3) {
                    categoryIdTemp = 103;
                } else if (index == 4) {
                    categoryIdTemp = 104;
                }

                // Reloads only when the mapped id changes. Switching from index 0 to index 5 maps
                // null to null, so nothing happens and the title is not updated either.
                if (!MiscUtils.equalsSafe(categoryIdTemp, categoryId)) {

                    // Guards against a -1 index before the title text is changed.
                    if (index >= 0 && index < categories.size()) {
                        titleBinding.title.setText(StringResHelper.getString(2131692255) + " - " + categories.get(index));
                    }

                    categoryId = categoryIdTemp;
                    totalPages = -1;
                    pageNumber = 1;
                    loadPapers();
                }
            }).show();
        });

        // Sizing waits for a real width. With a 1000 px grid and 12 dp equal to 36 px, itemWidth =
        // 250 - 36 = 214 and itemHeight = (int) (214 * 5 / 9) = 118. The listener removes itself
        // so that this and the first load run only once.
        content.lvList.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (content.lvList.getWidth() > 0) {
                    content.lvList.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    adapter.itemWidth = (int) (content.lvList.getWidth() / 4f - DensityUtils.dpToPx(AppEx.getInstance(), 12f));
                    adapter.itemHeight = (int) (adapter.itemWidth * 5f / 9f);
                    loadPapers();
                }
            }
        });


        adapter = new PaperRemoteAdapter(new ListClickAdapter.ItemClickListener<PaperDto>() {
            @Override
            public void onItemClick(PaperDto obj, View view) {

                // Confirmation dialog: only its left button starts the download.
                ButtonDialog dialog = new ButtonDialog(4);
                dialog.setTitle(StringResHelper.getString(2131691531));
                dialog.setLeftText(StringResHelper.getString(2131690466));
                dialog.setBottomTextRes(2131690465);
                dialog.setLeftClickListener(dd -> {
                    dd.dismiss();

                    showToast(StringResHelper.getString(2131689800));

                    // Resolves the paper id to a download URL. A non-zero code or an empty URL
                    // closes the overlay and shows the server's message.
                    PaperService.getUrl(obj.getId(), (code, message, url) -> {
                        if (code == 0 && MiscUtils.isNotEmpty(url)) {

                            if (MiscUtils.isEmpty(url)) {
                                ToastManager.getInstance().showResource(2131690526);
                                return;
                            }

                            // A new client is built for each download. Its network interceptor
                            // wraps the body in ProgressResponseBody, so progress is reported
                            // while the callback reads the stream.
                            OkHttpClient.Builder clientBuilder = new OkHttpClient().newBuilder();
                            clientBuilder.addNetworkInterceptor(chain -> {
                                Response originalResponse = chain.proceed(chain.request());

                                Response responseWithProgress = originalResponse.newBuilder().body(
                                        new ProgressResponseBody(originalResponse.body(), (current, total) -> {

                                            String logStr = "progress:"+current+" total:"+total;

                                            // The progress is an integer percentage: 512000 of
                                            // 2048000 bytes gives 25. When the total is unknown (0
                                            // or less), the percentage stays 0.
                                            long progress = total > 0 ? current * 100L / total : 0L;

                                            showToast(StringResHelper.getString(2131690533) + progress + "%");
                                        })
                                ).build();
                                return responseWithProgress;
                            });

                            OkHttpClient client = clientBuilder.build();

                            Request request = new Request.Builder().url(url).tag(url).build();
                            // Runs asynchronously. The callback saves the file and then closes the
                            // overlay that was opened by the progress toasts.
                            client.newCall(request).enqueue(new PaperDownloadCallback(PaperListPage.this, url));

                        } else {
                            closeOverlay();
                            ToastManager.getInstance().show(message);
                        }
                    });

                });

                dialog.show();
            }
        });

        content.lvList.setLayoutManager(new GridLayoutManager(AppEx.getInstance(), 4));
        content.lvList.setAdapter(adapter);

        content.refresh.setAllowFootRefresh(true);
        content.refresh.setAllowHeadRefresh(true);

        // Pulling down restarts from page 1, and loadPapers clears the existing items for that
        // page.
        content.refresh.setOnHeaderRefreshListener(view -> {
            pageNumber = 1;
            loadPapers();
        });

        // Loads the next page while more pages remain. Otherwise it turns the footer refresh off,
        // which also covers the case where totalPages is still -1.
        content.refresh.setOnFooterRefreshListener(view -> {
            if (pageNumber < totalPages) {
                pageNumber += 1;
                loadPapers();
            } else {
                ThreadManager.getInstance().runOnMainThread(() -> {
                    content.refresh.setAllowFootRefresh(false);
                });
            }
        });

        // Retries the current pageNumber with the current category.
        content.error.setOnClickListener(view -> loadPapers());
    }

    @SuppressLint("NotifyDataSetChanged")
    private void loadPapers() {

        // closeOverlay at the end of the response handler runs after this loading message, whether
        // the request succeeds or fails.
        showToast(StringResHelper.getString(2131691382));

        // Requests page pageNumber of the selected category with a page size of 20, the same
        // divisor used for totalPages below.
        PaperService.getPage(categoryId, pageNumber, 20, (code, message, paperPageResponse) -> {
            // The service callback may arrive off the main thread, so all adapter and view updates
            // are posted to the main thread.
            ThreadManager.getInstance().runOnMainThread(() -> {
                // For page 1 the old items are cleared even when the request fails, which leaves
                // the grid empty behind the error view.
                if (pageNumber == 1) {
                    adapter.getItems().clear();
                    adapter.notifyDataSetChanged();
                }

                if (code == 0) {

                    // Ceiling division by the page size: a total of 45 gives 2 full pages plus a
                    // partial one, so 3 pages; 40 gives exactly 2; 0 gives 0, which turns the
                    // footer refresh off.
                    if (paperPageResponse.getTotal() % 20L == 0L) {
                        totalPages = (int) (paperPageResponse.getTotal() / 20L);
                    } else {
                        totalPages = (int) (paperPageResponse.getTotal() / 20L) + 1;
                    }

                    content.refresh.setAllowFootRefresh(pageNumber < totalPages);

                    // Rows are appended, so later pages extend the grid and only page 1 replaces
                    // it.
                    adapter.getItems().addAll(paperPageResponse.getRows());
                    adapter.notifyDataSetChanged();

                    content.error.setVisibility(View.GONE);
                } else {
                    content.error.setVisibility(View.VISIBLE);
                }

                // Both indicators are completed, because the handler does not track whether a
                // header or a footer pull started this load.
                content.refresh.onHeaderRefreshComplete();
                content.refresh.onFooterRefreshComplete();

                closeOverlay();
            });

        });
    }


    /**
     * Creates missing parent directories, then copies the body in 2048-byte chunks. The stream
     * truncates, so any existing content at that path is replaced.
     */
    final void saveResponseToFile(Response response, String filePath) throws IOException {

        File destFile = new File(filePath);
        File parentFile = destFile.getParentFile();
        if (!parentFile.exists()) {
            boolean res = destFile.getParentFile().mkdirs();
            String logStr = "mkdirs res:" + res;
        }

        // With a null body, the parent directories may already have been created, but no file is
        // created or truncated.
        if (response.body() != null) {
            try (InputStream inputStream = response.body().byteStream();
                 FileOutputStream outputStream = new FileOutputStream(destFile, false)) {

                byte[] buffer = new byte[2048];
                int len;
                while ((len = inputStream.read(buffer)) != -1) {
                    outputStream.write(buffer, 0, len);
                }
                outputStream.flush();
            }

        }
    }


    /**
     * Grid adapter for server papers. itemWidth and itemHeight stay -1 until the page's layout
     * listener sets them from the grid width.
     */
    static class PaperRemoteAdapter extends ListClickAdapter<PaperDto, ImageSelectBinding> {

        private int itemWidth = -1;
        private int itemHeight = -1;

        public PaperRemoteAdapter(ItemClickListener<PaperDto> itemClickListener) {
            super(AppEx.getInstance(), itemClickListener);
        }

        @Override
        protected ImageSelectBinding createBinding(LayoutInflater inflater) {
            return ImageSelectBinding.inflate(inflater);
        }

        @SuppressLint("SetTextI18n")
        @Override
        protected void bindItem(BaseRvAdapter.RvViewHolder<ImageSelectBinding> rv, PaperDto obj, int position) {

            // The size is applied on every bind, so recycled views always take the current
            // computed dimensions.
            rv.binding.circle.getLayoutParams().width = itemWidth;
            rv.binding.circle.getLayoutParams().height = itemHeight;

            // The cover path goes through UrlUtil.toFullUrl. A thumbnail at 10% size is shown
            // first, and a placeholder is shown until it loads.
            Glide.with(context)
                    .load(UrlUtil.toFullUrl(obj.getCoverImg()))
                    .thumbnail(0.1f)
                    .placeholder(R.drawable.icon_img24)
                    .into(rv.binding.img);
        }
    }


}
