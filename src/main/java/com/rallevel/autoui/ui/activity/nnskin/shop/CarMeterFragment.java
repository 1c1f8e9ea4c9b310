/*
 * Shows a paged, pull-to-refresh grid of car meters fetched from CarMeterService, three columns
 * wide and 18 items per request. onAttached starts the first load, and header and footer pulls
 * reset or advance pageNo before calling loadPage again. loadPage and the footer listener share
 * pageNo and pageCount, and loadPage applies each response on the main thread. Tapping a meter
 * opens a confirmation dialog whose left button fetches a download URL and hands it to
 * DownloadHelper. The nested adapter marks meters that are already recorded in the local database
 * and shows an update badge when the server version is newer.
 */
package com.rallevel.autoui.ui.activity.nnskin.shop;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.R;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.binding.RefreshListBinding2;
import com.rallevel.autoui.binding.SkinRelativeMenuBinding;
import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.common.ToastManager;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.common.util.UrlUtil;
import com.rallevel.autoui.manage.download.DownloadHelper;
import com.rallevel.autoui.repertory.db.DbManage;
import com.rallevel.autoui.repertory.db.entiy.CarMeterInfo;
import com.rallevel.autoui.repertory.server.CarMeterService;
import com.rallevel.autoui.repertory.server.model.CarMeterDto;
import com.rallevel.autoui.ui.base.BaseRvAdapter;
import com.rallevel.autoui.ui.base.ListClickAdapter;
import com.rallevel.autoui.ui.base.newUi2.dialog.ButtonDialog;
import com.rallevel.autoui.ui.base.newUi2.dialog.TabbedPage;

public class CarMeterFragment extends TabbedPage.TabContentView<RefreshListBinding2> {

    /**
     * Passed unchanged to CarMeterService.getPage as its first argument and fixed for the
     * fragment's lifetime.
     */
    private final int type;
    /**
     * One-based page to request next; header refresh resets it to 1 and only a footer refresh
     * advances it.
     */
    private int pageNo = 1;
    /**
     * Stays -1 until the first successful response, so a footer pull made before then disables
     * footer refresh instead of loading.
     */
    private int pageCount = -1;
    private CarMeterAdapter adapter;

    public CarMeterFragment(int type) {
        this.type = type;
    }

    /**
     * Requests page pageNo and applies the result on the main thread; the overlay opened here is
     * closed in the callback on success and on failure alike.
     */
    private void loadPage() {
        rootDialog.showToast(StringResHelper.getString(2131691382));
        CarMeterService.getPage(type, pageNo, 18, (code, msg, data) -> {
            ThreadManager.getInstance().runOnMainThread(() -> {
                // The first page replaces the list, so it is cleared before the outcome is
                // checked, and a failed refresh leaves an empty grid behind the error view.
                if (pageNo == 1) {
                    adapter.getItems().clear();
                    adapter.notifyDataSetChanged();
                }

                if (code == 0) {

                    // 18 items per page, round the page count up
                    if (data.getTotal() % 18 == 0) {
                        pageCount = (int) (data.getTotal() / 18);
                    } else {
                        pageCount = (int) (data.getTotal() / 18) + 1;
                    }

                    // With a total of 40, 40 % 18 is 4, so pageCount is 2 + 1 = 3 and footer
                    // refresh stays enabled on pages 1 and 2; a total of 0 gives 0 and disables it
                    // at once.
                    getViewBinding().refresh.setAllowFootRefresh(pageNo < pageCount);

                    adapter.getItems().addAll(data.getRows());
                    adapter.notifyDataSetChanged();
                    getViewBinding().error.setVisibility(View.GONE);
                } else {
                    getViewBinding().error.setVisibility(View.VISIBLE);
                }
                // Both completion calls are made because either a header pull or a footer pull may
                // have started this load.
                getViewBinding().refresh.onHeaderRefreshComplete();
                getViewBinding().refresh.onFooterRefreshComplete();
                rootDialog.closeOverlay();
            });
        });
    }

    @Override
    protected void onInitViews() {
        // Each tap builds a new dialog, and only its left button starts work.
        adapter = new CarMeterAdapter(new ListClickAdapter.ItemClickListener<CarMeterDto>() {
            @Override
            public void onItemClick(CarMeterDto item, View view) {
                ButtonDialog buttonDialog = new ButtonDialog(3);
                buttonDialog.setMessage(StringResHelper.getString(2131693530));
                buttonDialog.setTitle(StringResHelper.getString(2131691527));
                buttonDialog.setBottomText(StringResHelper.getString(2131690465));
                buttonDialog.setLeftText(StringResHelper.getString(2131690523));
                buttonDialog.setLeftClickListener(currentDialog -> {
                    currentDialog.dismiss();
                    rootDialog.showToast(StringResHelper.getString(2131691382));
                    // The URL is fetched by item id after the dialog is dismissed, and the overlay
                    // is closed before the result is examined.
                    CarMeterService.getUrl(item.getId(), (code, msg, data) -> {
                        rootDialog.closeOverlay();
                        // A success code with an empty URL falls through to the else branch, so
                        // the server message is shown in that case too.
                        if (code == 0 && MiscUtils.isNotEmpty(data)) {
                            DownloadHelper.createDownload("", item.getMeterName(), StringResHelper.getString(2131693936),
                                    item.getVersion(), data);
                        } else {
                            ToastManager.getInstance().show(msg);
                        }
                    });

                });
                buttonDialog.show();
            }
        });

        getViewBinding().lvList.setAdapter(adapter);
        getViewBinding().lvList.setLayoutManager(new GridLayoutManager(AppEx.getInstance(), 3));
        // Footer refresh starts enabled, and each successful loadPage then sets it from pageNo <
        // pageCount.
        getViewBinding().refresh.setAllowFootRefresh(true);
        getViewBinding().refresh.setAllowHeadRefresh(true);
        getViewBinding().refresh.setOnHeaderRefreshListener((view) -> {
            pageNo = 1;
            loadPage();
        });
        getViewBinding().refresh.setOnFooterRefreshListener(view -> {
            // This check only advances pageNo when another page exists, so it cannot run past
            // pageCount.
            if (pageNo < pageCount) {
                pageNo += 1;
                loadPage();
            } else {
                ThreadManager.getInstance().runOnMainThread(() -> getViewBinding().refresh.setAllowFootRefresh(false));
            }
        });

        // Retries with the current pageNo, so a failed footer load is requested again for the same
        // page.
        getViewBinding().error.setOnClickListener(view -> loadPage());
    }

    @Override
    protected void onAttached() {
        loadPage();
    }

    @Override
    protected RefreshListBinding2 createBinding(LayoutInflater inflater) {
        return RefreshListBinding2.inflate(inflater);
    }

    /**
     * Binds each CarMeterDto into a SkinRelativeMenuBinding cell and reports taps through
     * ListClickAdapter's listener.
     */
    static class CarMeterAdapter extends ListClickAdapter<CarMeterDto, SkinRelativeMenuBinding> {

        public CarMeterAdapter(ItemClickListener<CarMeterDto> listener) {
            super(AppEx.getInstance(), listener);
        }

        @Override
        protected SkinRelativeMenuBinding createBinding(LayoutInflater inflater) {
            return SkinRelativeMenuBinding.inflate(inflater);
        }

        @SuppressLint("SetTextI18n")
        @Override
        protected void bindItem(BaseRvAdapter.RvViewHolder<SkinRelativeMenuBinding> holder, CarMeterDto item, int position) {
            // A fixed query suffix is appended to the picture path before it is made a full URL,
            // and Glide shows a thumbnail at 0.1 of full size while loading.
            Glide.with(context)
                    .load(UrlUtil.toFullUrl(item.getMeterPic() + "?imageView2/2/w/400"))
                    .thumbnail(0.1f)
                    .placeholder(R.drawable.ic_default)
                    .into(holder.binding.picIcon);
            holder.binding.nameText.setText(item.getMeterName());
            holder.binding.downloadNum.setText("" + item.getDownTime());

            // Each capability label is visible only when its flag equals 1; any other value,
            // including one equalsSafe treats as unequal, hides it.
            holder.binding.obdText.setVisibility(MiscUtils.equalsSafe(item.getSupportObd(), 1) ? View.VISIBLE : View.GONE);
            holder.binding.tyText.setVisibility(MiscUtils.equalsSafe(item.getSupportTy(), 1) ? View.VISIBLE : View.GONE);
            holder.binding.musicText.setVisibility(MiscUtils.equalsSafe(item.getSupportMusic(), 1) ? View.VISIBLE : View.GONE);
            holder.binding.navText.setVisibility(MiscUtils.equalsSafe(item.getSupportNav(), 1) ? View.VISIBLE : View.GONE);
            holder.binding.setText.setVisibility(MiscUtils.equalsSafe(item.getSupportSet(), 1) ? View.VISIBLE : View.GONE);

            // The local record is looked up by the meter's package name, and the result decides
            // both the installed hint and the update icon.
            CarMeterInfo meterInfo = DbManage.self().get(CarMeterInfo.class, item.getApkPackage());

            // Both views are set in every branch because RecyclerView reuses holders and would
            // otherwise keep an earlier item's state; for example, a stored version of 3 against
            // item version 5 shows the update icon.
            if (meterInfo != null && meterInfo.getVersion() != null) {
                holder.binding.installHint.setVisibility(View.VISIBLE);
                if (meterInfo.getVersion() < item.getVersion()) {
                    holder.binding.updateIcon.setVisibility(View.VISIBLE);
                } else {
                    holder.binding.updateIcon.setVisibility(View.GONE);
                }
            } else {
                holder.binding.updateIcon.setVisibility(View.GONE);
                holder.binding.installHint.setVisibility(View.GONE);
            }
        }
    }
}
