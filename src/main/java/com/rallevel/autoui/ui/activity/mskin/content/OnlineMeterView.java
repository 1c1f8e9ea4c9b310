/*
 * Shows a paged grid of meter skins from CarMeterService, 18 per page, split into two tabs. Tab
 * changes, pull-to-refresh at the header or footer, and taps on the error view all go through
 * loadPage. loadPage reads the shared tabType, page and pageCount fields and then, on the main
 * thread, either replaces the list or appends to it. Tapping a cell fetches that meter's details
 * and opens MeterAboutDialog. Each cell shows a cover, the name, the download count and feature
 * flags, plus a badge that compares the locally stored version with the server version.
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
import com.rallevel.autoui.binding.MainMenuItemBinding;
import com.rallevel.autoui.binding.RefreshListBinding;
import com.rallevel.autoui.common.LanguageManager;
import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.common.ToastManager;
import com.rallevel.autoui.common.util.DensityUtils;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.common.util.UrlUtil;
import com.rallevel.autoui.R;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.repertory.db.DbManage;
import com.rallevel.autoui.repertory.db.entiy.CarMeterInfo;
import com.rallevel.autoui.repertory.server.CarMeterService;
import com.rallevel.autoui.repertory.server.model.CarMeterDto;
import com.rallevel.autoui.ui.activity.mskin.meter.MeterAboutDialog;
import com.rallevel.autoui.ui.base.BaseRvAdapter;
import com.rallevel.autoui.ui.base.ListClickAdapter;
import com.rallevel.autoui.ui.base.newUi.BaseContentView;
import com.google.android.material.tabs.TabLayout;

public class OnlineMeterView extends BaseContentView<RefreshListBinding> {

  /**
   * Type value sent to getPage: 1 for the first tab, 0 for the second.
   */
  private int tabType;
  private int page = 1;
  /**
   * Stays -1 until the first successful response, so the footer check page < pageCount is false
   * and cannot advance past page 1 before a count is known.
   */
  private int pageCount = -1;

  private MeterAdapter adapter;

  public OnlineMeterView(Context context) {
    super(context);
  }

  @Override
  protected void onInitViews() {
    // Set before any tab is added so that it matches position 0's mapping. The first tab added
    // becomes selected, its type equals tabType, and no extra load runs; the initial load comes
    // from onAttached.
    tabType = 1;
  }

  @Override
  protected void onViewsInitialized() {

    getViewBinding().menu.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
      @Override
      public void onTabSelected(TabLayout.Tab tab) {

        // Position 0 maps to type 1 and every other position maps to 0.
        int type = tab.getPosition() == 0 ? 1 : 0;
        // Reselecting the same type does nothing. A real change resets paging, and loadPage's page
        // == 1 branch then clears the old rows.
        if (type != tabType) {
          tabType = type;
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
    // The order of this array fixes the position-to-type mapping in onTabSelected.
    for (String str : new String[]{
        StringResHelper.getString(com.rallevel.autoui.R.string.meter_classify_type_1),
        StringResHelper.getString(com.rallevel.autoui.R.string.meter_classify_type_2)
    }) {
      TabLayout.Tab tab = getViewBinding().menu.newTab();
      View tabView = inflater.inflate(R.layout.svg_menu, null);
      TextView textView = tabView.findViewById(R.id.menuText);
      textView.setText(str);
      tab.setCustomView(tabView);

      getViewBinding().menu.addTab(tab);
    }

    adapter = new MeterAdapter(getActivity(), new ListClickAdapter.ItemClickListener<CarMeterDto>() {
      @Override
      public void onItemClick(CarMeterDto item, View view) {
        // The loading title is followed by initViews() in the callback, which runs whether or not
        // the request succeeded.
        setTitle(StringResHelper.getString(com.rallevel.autoui.R.string.meter_detail_loading));
        CarMeterService.getInfo(item.getId(), (code, msg, data) -> {
          initViews();
          if (code == 0) {
            // On success the dialog is posted to the main thread with the fetched details; on
            // failure the server message is shown as a toast.
            ThreadManager.getInstance().postToMain(() -> new MeterAboutDialog(getActivity(), data).show());
          } else {
            ToastManager.getInstance().show(msg);
          }
        });
      }
    });
    getViewBinding().list.setAdapter(adapter);

    getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
      @Override
      public void onGlobalLayout() {
        // Waits until layout gives a real width, then removes itself so the span count is set only
        // once. Example with 50dp = 75px and 230dp = 345px on a 1920px view: (1920 - 75) / 345 = 5
        // columns. Math.max keeps at least 1 column when the view is narrower than one cell.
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
    // Pulling down restarts at page 1 and keeps the current tab; pageCount is recomputed from the
    // response.
    getViewBinding().gvOnlineRefresh.setOnHeaderRefreshListener(view -> {
      page = 1;
      loadPage();
    });
    getViewBinding().gvOnlineRefresh.setOnFooterRefreshListener(view -> {
      // Loads the next page only while pages remain; otherwise it turns the footer off so further
      // pulls stop.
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

  private void loadPage() {
    setTitle(StringResHelper.getString(com.rallevel.autoui.R.string.meter_detail_loading));
    // The page size of 18 here must match the divisor used below for pageCount. The whole callback
    // runs on the main thread.
    CarMeterService.getPage(tabType, page, 18, (code, msg, data) -> ThreadManager.getInstance().runOnMainThread(() -> {
      // The list is cleared even if the request then fails, so a failed first page leaves an empty
      // grid with the error view shown.
      if (page == 1) {
        adapter.getItems().clear();
        adapter.notifyDataSetChanged();
      }

      if (code == 0) {
        // Ceiling division of total by 18. For 37 items: 37 % 18 = 1, giving 2 + 1 = 3 pages. For
        // 36 items the result is exactly 2. For 0 items it is 0, which disables the footer.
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

      // Both completion calls are made whichever gesture started the load, so neither indicator
      // stays spinning.
      getViewBinding().gvOnlineRefresh.onHeaderRefreshComplete();
      getViewBinding().gvOnlineRefresh.onFooterRefreshComplete();

      initViews();
    }));
  }

  @Override
  protected RefreshListBinding createBinding(LayoutInflater layoutInflater) {
    return RefreshListBinding.inflate(layoutInflater);
  }

  static class MeterAdapter extends ListClickAdapter<CarMeterDto, MainMenuItemBinding> {

    public MeterAdapter(Context context, ItemClickListener<CarMeterDto> itemClickListener) {
      super(context, itemClickListener);
    }

    @Override
    protected MainMenuItemBinding createBinding(LayoutInflater inflater) {
      return MainMenuItemBinding.inflate(inflater);
    }

    /**
     * Loads the cover from meterPic with a fixed image-query suffix resolved through
     * UrlUtil.toFullUrl, shows a 10% thumbnail first and uses a fixed placeholder resource.
     */
    @SuppressLint("SetTextI18n")
    @Override
    protected void bindItem(BaseRvAdapter.RvViewHolder<MainMenuItemBinding> holder, CarMeterDto item, int position) {
      // placeholder image resource
      Glide.with(context)
          .load(UrlUtil.toFullUrl(item.getMeterPic() + "?imageView2/2/w/400"))
          .thumbnail(0.1f)
          .placeholder(2131558760)
          .into(holder.binding.picImage);

      holder.binding.nameText.setText(item.getMeterName());
      holder.binding.downloadNumText.setText(item.getDownTime() + "");
      // Each feature label is shown only when its flag equals 1.
      holder.binding.obdText.setVisibility(MiscUtils.equalsSafe(item.getSupportObd(), 1) ? View.VISIBLE : View.GONE);
      holder.binding.tyText.setVisibility(MiscUtils.equalsSafe(item.getSupportTy(), 1) ? View.VISIBLE : View.GONE);
      holder.binding.musicText.setVisibility(MiscUtils.equalsSafe(item.getSupportMusic(), 1) ? View.VISIBLE : View.GONE);
      holder.binding.navText.setVisibility(MiscUtils.equalsSafe(item.getSupportNav(), 1) ? View.VISIBLE : View.GONE);
      holder.binding.setText.setVisibility(MiscUtils.equalsSafe(item.getSupportSet(), 1) ? View.VISIBLE : View.GONE);

      // The local record is keyed by the meter's APK package name.
      CarMeterInfo meterInfo = DbManage.self().get(CarMeterInfo.class, item.getApkPackage());
      // With no local record, or a record without a version, no badge is shown.
      if (meterInfo == null || meterInfo.getVersion() == null) {
        holder.binding.markImage.setVisibility(View.GONE);
      } else {
        holder.binding.markImage.setVisibility(View.VISIBLE);
        // A local version lower than the server's shows the update badge, for example local 3
        // against server 5. An equal or higher local version shows the installed badge.
        if (meterInfo.getVersion() < item.getVersion()) {
          // The badge image is chosen by language: Chinese or English artwork.
          if (LanguageManager.isChinese()) {
            holder.binding.markImage.setImageResource(R.mipmap.img_meter_status_update);
          } else {
            holder.binding.markImage.setImageResource(R.mipmap.img_meter_status_update_en);
          }
        } else {
          if (LanguageManager.isChinese()) {
            holder.binding.markImage.setImageResource(R.mipmap.img_meter_status_installed);
          } else {
            holder.binding.markImage.setImageResource(R.mipmap.img_meter_status_installed_en);
          }
        }
      }
    }
  }
}
