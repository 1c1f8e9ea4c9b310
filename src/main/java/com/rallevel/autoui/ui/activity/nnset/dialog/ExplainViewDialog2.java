/*
 * Presents a paged set of explanation images, each with an optional caption, inside a fixed-size
 * panel of 467 by 773. The items go to a ViewPager2 through MyAdapter. With more than one item, a
 * page callback keeps the title counter, caption and previous/next arrows in step with the current
 * page, and the arrows move the pager by one. With a single item the arrows are hidden and its
 * caption, if any, is set once during bind.
 */
package com.rallevel.autoui.ui.activity.nnset.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.binding.DialogPagerBinding;
import com.rallevel.autoui.binding.ImageViewBinding;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.ui.base.BaseDataRvAdapter;
import com.rallevel.autoui.ui.base.newUi2.dialog.EventPanel;

import java.util.List;

public class ExplainViewDialog2 extends EventPanel<DialogPagerBinding> implements View.OnClickListener {

    private final int titleRes;
    private final boolean showTopMargin;
    /**
     * Held by reference and copied into the adapter on bind. Each ExplainItem pairs an image
     * resource with a caption resource, where zero means no caption.
     */
    private final List<ExplainItem> items;

    public ExplainViewDialog2(int title, List<ExplainItem> items) {
        this(title, items, false);
    }

    @Override
    protected View getContentView() {
        return binding.dialog;
    }

    public ExplainViewDialog2(int title, List<ExplainItem> items, boolean showTopMargin) {
        super(12);
        this.titleRes = title;
        this.showTopMargin = showTopMargin;
        this.items = items;
        this.widthDp = 467;
        this.heightDp = 773;
    }

    @Override
    protected void onBind() {
        super.onBind();

        binding.title.setText(titleRes);
        // The margin is assigned on the existing layout params object, in pixels.
        if (showTopMargin) {
            ((ViewGroup.MarginLayoutParams) binding.viewPager.getLayoutParams()).topMargin = 15;
        }

        BaseDataRvAdapter<ExplainItem, ImageViewHolder> adapter = new MyAdapter(AppEx.getInstance());
        adapter.getItems().addAll(items);
        binding.viewPager.setAdapter(adapter);
        if (items.size() > 1) {
            binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                @Override
                @SuppressLint("SetTextI18n")
                public void onPageSelected(int position) {
                    // The arrows follow the position: on the first page only next shows, on the
                    // last page only previous shows, and in between both show. With two pages,
                    // position 1 is the last page.
                    if (position == 0) {
                        binding.ivNext.setVisibility(View.VISIBLE);
                        binding.ivBefore.setVisibility(View.GONE);
                    } else if (position == binding.viewPager.getAdapter().getItemCount() - 1) {
                        binding.ivNext.setVisibility(View.GONE);
                        binding.ivBefore.setVisibility(View.VISIBLE);
                    } else {
                        binding.ivNext.setVisibility(View.VISIBLE);
                        binding.ivBefore.setVisibility(View.VISIBLE);
                    }
                    // The title gets a one-based counter, so page index 2 of 5 reads as the title
                    // followed by (3/5).
                    binding.title.setText(StringResHelper.getString(titleRes) + "(" + (position + 1) + "/" + binding.viewPager.getAdapter().getItemCount() + ")");
                    int explainTextRes = ((MyAdapter) binding.viewPager.getAdapter()).getItems().get(position).textRes;
                    if (explainTextRes != 0) {
                        binding.msg.setText(explainTextRes);
                        binding.msg.setVisibility(View.VISIBLE);
                    } else {
                        binding.msg.setVisibility(View.GONE);
                    }
                }
            });
            binding.ivBefore.setOnClickListener(this);
            binding.ivNext.setOnClickListener(this);
        } else {
            // Reached with zero or one item. With zero items only the title is set, and the
            // caption view keeps whatever state the layout gives it.
            if (binding.viewPager.getAdapter() != null && ((MyAdapter) binding.viewPager.getAdapter()).getItems() != null && ((MyAdapter) binding.viewPager.getAdapter()).getItems().size() == 1) {
                int explainTextRes = (((MyAdapter) binding.viewPager.getAdapter()).getItems().get(0).textRes);
                if (explainTextRes != 0) {
                    binding.msg.setText(explainTextRes);
                } else {
                    binding.msg.setVisibility(View.GONE);
                }
            }
            binding.ivBefore.setVisibility(View.GONE);
            binding.ivNext.setVisibility(View.GONE);
        }
    }

    @Override
    protected DialogPagerBinding createBinding(LayoutInflater inflater) {
        return DialogPagerBinding.inflate(inflater);
    }

    @Override
    public void onClick(View v) {
        if (MiscUtils.equalsSafe(v, binding.ivBefore)) {
            if (binding.viewPager.getCurrentItem() > 0) {
                binding.viewPager.setCurrentItem(binding.viewPager.getCurrentItem() - 1);
            }
        } else if (MiscUtils.equalsSafe(v, binding.ivNext)) {
            if (binding.viewPager.getCurrentItem() < binding.viewPager.getAdapter().getItemCount()) {
                binding.viewPager.setCurrentItem(binding.viewPager.getCurrentItem() + 1);
            }

        }
    }


    static class MyAdapter extends BaseDataRvAdapter<ExplainItem, ImageViewHolder> {

        public MyAdapter(Context context) {
            super(context);
        }

        @Override
        public void onBindViewHolder(ImageViewHolder holder, int position) {
            // The modulo keeps the index inside the list; because the item count equals the list
            // size, it leaves the position unchanged.
            ExplainItem item = items.get(position % items.size());
            holder.image.setImageResource(item.imageRes);
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public ImageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflated without a parent, so the holder sets its own layout params.
            return new ImageViewHolder(ImageViewBinding.inflate(LayoutInflater.from(context)));
        }
    }

    static class ImageViewHolder extends RecyclerView.ViewHolder {

        public final ImageView image;

        public ImageViewHolder(ImageViewBinding binding) {
            super(binding.getRoot());
            // ViewPager2 requires each page to fill the pager, so the root ImageView gets
            // MATCH_PARENT in both directions.
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
            );
            binding.getRoot().setLayoutParams(params);
            this.image = binding.getRoot();
        }


    }

    /**
     * An immutable pair of drawable and string resource ids. A textRes of zero hides the caption.
     */
    public static class ExplainItem {

        public final int imageRes;
        public final int textRes;

        public ExplainItem(int imageRes, int textRes) {
            this.imageRes = imageRes;
            this.textRes = textRes;
        }
    }

}
