/*
 * Shows a paged grid of wallpapers from PaperService, 18 per page, filtered by a category tab. It
 * uses the same page and pageCount scheme and the same refresh wiring as the meter list. Tapping a
 * cell asks for confirmation, fetches the download URL, then starts an asynchronous OkHttp
 * download. A network interceptor wraps the body in ProgressResponseBody so the title shows
 * percentage progress. The response goes to PaperDownloadCallback along with this view and the
 * URL, and writeToFile streams a response body to a file path.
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
import com.rallevel.autoui.binding.PicBinding;
import com.rallevel.autoui.binding.RefreshListBinding;
import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.common.ToastManager;
import com.rallevel.autoui.common.util.DensityUtils;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.common.util.UrlUtil;
import com.rallevel.autoui.R;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.manage.download.ProgressResponseBody;
import com.rallevel.autoui.repertory.server.PaperService;
import com.rallevel.autoui.repertory.server.model.PaperDto;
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

public class OnlinePaperView extends BaseContentView<RefreshListBinding> {

  /**
   * Category id passed to getPage. It is null for the first tab, and starts null so adding that
   * first tab does not trigger a reload.
   */
  private Integer typeId;
  private int page = 1;
  /**
   * Holds -1 until a response arrives, so footer paging cannot advance before the total is known.
   */
  private int pageCount = -1;

  private PaperAdapter adapter;

  public OnlinePaperView(Context context) {
    super(context);
  }

  @Override
  protected void onViewsInitialized() {

    getViewBinding().menu.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
      @Override
      public void onTabSelected(TabLayout.Tab tab) {
        // Positions 1 to 5 map to ids 100 to 104; any other position leaves the id null.
        Integer type = null;
        if (tab.getPosition() == 1) {
          type = 100;
        } else if (tab.getPosition() == 2) {
          type = 101;
        } else if (tab.getPosition() == 3) {
          type = 102;
        } else if (tab.getPosition() == 4) {
          type = 103;
        } else if (tab.getPosition() == 5) {
          type = 104;
        }

        // Only a changed category resets paging and reloads; the first page then clears the old
        // rows.
        if (!MiscUtils.equalsSafe(type, typeId)) {
          typeId = type;
          page = 1;
          pageCount = -1;
          loadPage();
        }
      }

      @Override
      public void onTabUnselected(TabLayout.Tab tab) {

      }

      @Override
      public void onTabReselected(TabLayout.Tab tab) {

      }
    });

    LayoutInflater inflater = LayoutInflater.from(getContext());
    // Array order defines the tab positions used in the mapping above.
    for (String str : new String[]{
        StringResHelper.getString(R.string.paper_type_all),
        StringResHelper.getString(R.string.paper_type_sky),
        StringResHelper.getString(R.string.paper_type_sand),
        StringResHelper.getString(R.string.paper_type_sea),
        StringResHelper.getString(R.string.paper_type_beauty),
        StringResHelper.getString(R.string.paper_type_other),
        StringResHelper.getString(R.string.paper_type_my)
    }) {
      TabLayout.Tab tab = getViewBinding().menu.newTab();
      View tabView = inflater.inflate(R.layout.svg_menu, null);
      TextView textView = tabView.findViewById(R.id.menuText);
      textView.setText(str);
      tab.setCustomView(tabView);
      tab.setTag(str);

      getViewBinding().menu.addTab(tab);
    }

    adapter = new PaperAdapter(getActivity(), new ListClickAdapter.ItemClickListener<PaperDto>() {
      @Override
      public void onItemClick(PaperDto item, View view) {

        MessageDialog messageDialog = new MessageDialog(getActivity(), 4);
        messageDialog.setTitle(StringResHelper.getString(R.string.user_choose_select_model));
        messageDialog.setPositiveText(StringResHelper.getString(R.string.confirm));
        messageDialog.setCancelTextRes(R.string.cancel);
        messageDialog.setPositiveListener(dialog -> {

          // The confirmation dialog closes before the URL request, and the title switches to a
          // fetching message.
          dialog.dismiss();

          setTitle(StringResHelper.getString(R.string.paper_detail_fetching));
          PaperService.getUrl(item.getId(), (code, msg, url) -> {
            // Only the URL decides success; code and msg are not read. An empty URL shows a
            // download-error toast and nothing is downloaded.
            if (MiscUtils.isEmpty(url)) {
              ToastManager.getInstance().showResource(R.string.paper_detail_download_error);
              return;
            }

            // Each download builds its own client, so the progress interceptor applies only to
            // this request.
            OkHttpClient.Builder builder = new OkHttpClient().newBuilder();
            builder.addNetworkInterceptor(chain -> {
              Response originalResponse = chain.proceed(chain.request());
              Response.Builder builder1 = originalResponse.newBuilder();
              builder1.body(new ProgressResponseBody(originalResponse.body(),
                  (bytesRead, contentLength) -> {
                    String str = "progress:" + bytesRead + " total:" + contentLength;
                    // A non-positive length, such as an unknown length, skips the update and so
                    // avoids dividing by zero.
                    if (contentLength <= 0) {
                      return;
                    }
                    // Multiplying before dividing keeps the percentage exact in integer
                    // arithmetic. For 512000 of 2048000 bytes it gives 25, shown as the download
                    // text followed by "25%".
                    int progress = (int) (bytesRead * 100 / contentLength);
                    setTitle(StringResHelper.getString(R.string.meter_detail_download) + progress + "%");
                  }));
              // The rebuilt response carries the wrapped body, so progress fires as the body is
              // read downstream.
              return builder1.build();
            });
            OkHttpClient client = builder.build();

            // The request is tagged with its own URL and enqueued, so the download runs off the
            // calling thread and its result goes to PaperDownloadCallback.
            Request.Builder request = new Request.Builder();
            request.url(url);
            //Tag一般用于区分是那个请求
            request.tag(url);
            //执行
            client.newCall(request.build()).enqueue(new PaperDownloadCallback(OnlinePaperView.this, url));
          });
        });
        messageDialog.show();
      }
    });

    // The adapter is attached before the grid's layout manager, which is set only once a width is
    // known.
    getViewBinding().list.setAdapter(adapter);

    getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
      @Override
      public void onGlobalLayout() {
        // Same sizing rule as the meter grid: (width - 50dp) / 230dp columns, with a minimum of 1.
        if (getWidth() > 0) {
          getViewTreeObserver().removeOnGlobalLayoutListener(this);
          getViewBinding().list.setLayoutManager(
              new GridLayoutManager(getActivity(),
                  Math.max(1, (getWidth() - DensityUtils.dpToPx(getActivity(), 50.0F)) / DensityUtils.dpToPx(getActivity(), 230.0F))));
        }
      }
    });

    getViewBinding().gvOnlineRefresh.setAllowFootRefresh(true);
    getViewBinding().gvOnlineRefresh.setAllowHeadRefresh(true);
    // Pulling down reloads page 1 of the current category.
    getViewBinding().gvOnlineRefresh.setOnHeaderRefreshListener(view -> {
      page = 1;
      loadPage();
    });
    getViewBinding().gvOnlineRefresh.setOnFooterRefreshListener(view -> {
      // The footer advances only while page < pageCount; on the last page it disables footer
      // refresh.
      if (page < pageCount) {
        page++;
        loadPage();
      } else {
        ThreadManager.getInstance().runOnMainThread(() -> {
          getViewBinding().gvOnlineRefresh.setAllowFootRefresh(false);
        });
      }
    });

    getViewBinding().error.setOnClickListener(view -> loadPage());
  }

  @Override
  protected void onAttached() {
    loadPage();
  }

  @SuppressLint("NotifyDataSetChanged")
  private void loadPage() {
    setTitle(StringResHelper.getString(R.string.meter_detail_loading));
    // Same page size of 18 as the divisor below; the result is applied on the main thread.
    PaperService.getPage(typeId, page, 18, (code, msg, data) -> ThreadManager.getInstance().runOnMainThread(() -> {
      // The first page always clears existing rows, even when this request fails.
      if (page == 1) {
        adapter.getItems().clear();
        adapter.notifyDataSetChanged();
      }

      if (code == 0) {
        // Ceiling division. A total of 19 gives 1 + 1 = 2 pages, and a total of 0 gives 0 pages.
        if (data.getTotal() % 18 == 0) {
          pageCount = (int) (data.getTotal() / 18);
        } else {
          pageCount = (int) (data.getTotal() / 18) + 1;
        }
        // The footer stays enabled only while more pages exist after this one.
        getViewBinding().gvOnlineRefresh.setAllowFootRefresh(page < pageCount);
        adapter.getItems().addAll(data.getRows());
        adapter.notifyDataSetChanged();
        getViewBinding().error.setVisibility(View.GONE);
      } else {
        getViewBinding().error.setVisibility(View.VISIBLE);
      }

      // Both refresh indicators are completed regardless of which gesture triggered the load.
      getViewBinding().gvOnlineRefresh.onHeaderRefreshComplete();
      getViewBinding().gvOnlineRefresh.onFooterRefreshComplete();

      initViews();
    }));
  }

  @Override
  protected RefreshListBinding createBinding(LayoutInflater layoutInflater) {
    return RefreshListBinding.inflate(layoutInflater);
  }

  /**
   * Missing parent directories are created first; the mkdirs result only goes into a local string.
   * The file opens in overwrite mode, so any bytes already at filePath are replaced by the body,
   * copied in 2048-byte chunks. When response.body() is null nothing is written. Both
   * streams are closed even when an IOException propagates to the caller.
   */
  final void writeToFile(Response response, String filePath) throws IOException {
    File file = new File(filePath);
    if (!file.getParentFile().exists()) {
      String res = "mkdirs res:" + file.getParentFile().mkdirs();
    }

    if (response.body() != null) {
      // try-with-resources closes the output stream, then the input stream.
      try (InputStream is = response.body().byteStream(); FileOutputStream fs = new FileOutputStream(file, false)) {
        byte[] bytes = new byte[2048];
        int len;
        // read returns -1 at end of stream; each chunk writes only the len bytes actually read.
        while ((len = is.read(bytes)) != -1) {
          fs.write(bytes, 0, len);
        }
        fs.flush();
      }
    }
  }

  static class PaperAdapter extends ListClickAdapter<PaperDto, PicBinding> {

    public PaperAdapter(Context context, ItemClickListener<PaperDto> itemClickListener) {
      super(context, itemClickListener);
    }

    @Override
    protected PicBinding createBinding(LayoutInflater inflater) {
      return PicBinding.inflate(inflater);
    }

    /**
     * Only the cover image is bound. It is resolved through UrlUtil.toFullUrl, previewed at 10%
     * thumbnail size, with a fixed placeholder resource.
     */
    @SuppressLint("SetTextI18n")
    @Override
    protected void bindItem(BaseRvAdapter.RvViewHolder<PicBinding> holder, PaperDto item, int position) {
      // placeholder image resource
      Glide.with(context)
          .load(UrlUtil.toFullUrl(item.getCoverImg()))
          .thumbnail(0.1f)
          .placeholder(2131558750)
          .into(holder.binding.pic);
    }
  }
}
