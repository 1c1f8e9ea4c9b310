/*
 * Abstract base for a launcher card: it wraps the subclass's content binding inside a shared card
 * frame and wires that frame's touch area. A tap opens the card menu, either as a list dialog or
 * as a popup whose reference sits in activeMenu until the popup clears it. A long press starts a
 * drag carrying a DragPayload, and the drag listener set on every card hides the source card and
 * reports drag progress to OperateCallback. Setup runs onInit before the base view setup, then
 * onBindViews and onLoadData after it, and canTouchMove gates both the long press and drag
 * handling.
 */
package com.rallevel.autoui.ui.activity.launcher.minimalism;

import androidx.viewbinding.ViewBinding;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.DragEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.res.ResourcesCompat;

import com.rallevel.autoui.R;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.binding.CardPreviewBinding;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.ToastManager;
import com.rallevel.autoui.common.context.ContextHelper;
import com.rallevel.autoui.common.util.BitmapUtils;
import com.rallevel.autoui.common.util.DensityUtils;
import com.rallevel.autoui.common.util.LauncherUtils;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.manage.skin.SkinManager;
import com.rallevel.autoui.manage.skin.SkinSettings;
import com.rallevel.autoui.ui.activity.launcher.BaseThemeView;
import com.rallevel.autoui.ui.activity.launcher.minimalism.panels.MinimalismMenu;
import com.rallevel.autoui.ui.activity.launcher.minimalism.view.MinimItemBgView;
import com.rallevel.autoui.ui.activity.nnset.NNSetActivity;
import com.rallevel.autoui.ui.activity.set.event.SettingIntZ;
import com.rallevel.autoui.ui.base.newUi2.dialog.OptionListPage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class MinimalismItemView<BV extends ViewBinding> extends BaseThemeView<CardPreviewBinding> {
    /**
     * When false, a long press only shows a toast and the drag listener declines every drag event.
     */
    private boolean canTouchMove = true;

    /**
     * Card type id; MinimItem.createItem uses it for the list dialog title, and MinimalismSwapper
     * saves it as a slot id.
     */
    private int minimalismItemType = 0x64;

    /**
     * Changed only through setExpand here; MinimalismSwapper saves it per slot after a swap.
     */
    protected boolean expanded;

    /**
     * Set in createBinding from createContentView and placed inside the frame's container.
     */
    protected BV contentView;

    private final PipController callback;

    protected OperateCallback operateCallback;

    // 当前显示的菜单，null = 无菜单显示
    MinimalismMenu activeMenu;

    /**
     * Built lazily by getTouchClickListener and reused, so every call returns the same instance;
     * the long-click listener below is cached the same way.
     */
    private View.OnClickListener touchClickListener;

    private View.OnLongClickListener touchLongClickListener;

    public MinimalismItemView(Context context, PipController callback) {
        super(context, null);
        this.callback = callback;
    }

    /**
     * Returns the subclass's bitmap when getItemDrawingCache gives one, otherwise a bitmap made
     * from the frame root's drawing cache.
     */
    public Bitmap getItemPreview() {
        Bitmap bitmap = getItemDrawingCache();
        if (bitmap == null) {
            getViewBinding().root.buildDrawingCache();
            bitmap = Bitmap.createBitmap(getViewBinding().root.getDrawingCache());
        }
        return bitmap;
    }

    public int getMinimalismItemType() {
        return minimalismItemType;
    }


    protected void onExpandChanged(boolean expanded) {}


    // 子类提供的额外菜单项，null 表示没有
    protected List<MinimalismMenu.MenuItem> getMenuItems() {
        return null;
    }

    /** 点击触摸区域时弹出卡片菜单。 */
    protected View.OnClickListener getTouchClickListener() {
        if (touchClickListener == null) {
            touchClickListener = v -> {
                // 菜单已打开时不再打开新的
                if (this.activeMenu != null) return;

                List<MinimalismMenu.MenuItem> extra = getMenuItems();
                // The subclass list is extended in place; a null result starts an empty list so
                // the shared items below can always be appended.
                if (extra == null) extra = new ArrayList<>();

                // 通用菜单项：交给回调处理
                extra.add(new MinimalismMenu.MenuItem(R.drawable.ic_minim_add, StringResHelper.getString(R.string.minim_add_to_minim),
                    () -> {
                        // Does nothing when the card was built without a PipController.
                        if (callback != null) callback.attachView(this);
                    }));

                // 未开启 SDATA_MINIM_USE_PROMPT 时加入设置入口
                if (!PrefUtil.getBoolean("SDATA_MINIM_USE_PROMPT", DeviceConfig.showLauncherPrompt)) {
                    extra.add(new MinimalismMenu.MenuItem(R.drawable.ic_minim_nnset, StringResHelper.getString(R.string.btn_nnset),
                            () -> LauncherUtils.startActivity2(getActivity(), NNSetActivity.class)));
                }

                // In minisize mode the items are shown as an OptionListPage list instead of the
                // popup, and activeMenu stays untouched.
                if (DeviceConfig.isMinisizeEnabled()) {
                    List<OptionListPage.ListDialogItem> items = new ArrayList<>();
                    Map<Integer, Runnable> actions = new HashMap<>();
                    for (MinimalismMenu.MenuItem item : extra) {
                        OptionListPage.ListDialogItem dIem = new OptionListPage.ListDialogItem(item.iconRes, item.title, item.iconRes);
                        items.add(dIem);
                        // Each action is keyed by its dialog item's hashCode; the selection
                        // callback looks it up by the chosen item's hashCode and runs nothing when
                        // no entry matches.
                        actions.put(dIem.hashCode(), item.action);
                    }
                    new OptionListPage(MinimItem.createItem(minimalismItemType).getName(), items, v1 -> {
                        Runnable action = actions.get(v1.hashCode());
                        if (action != null) action.run();
                    }).show();
                } else {
                    // The popup is anchored to the touch area and holds this card so it can clear
                    // activeMenu when dismissed.
                    activeMenu = new MinimalismItemMenu(this, getActivity());
                    activeMenu.setLocation(getViewBinding().vTouch);
                    activeMenu.setItems(extra);
                    activeMenu.show();
                }
            };
        }
        return touchClickListener;
    }

    protected View.OnLongClickListener getTouchLongClickListener() {
        if (touchLongClickListener == null) {
            touchLongClickListener = new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    // Returning false leaves the long press unconsumed, so no drag starts.
                    if(!canTouchMove){
                        ToastManager.getInstance().show(StringResHelper.getString(R.string.minim_tip_reload_required));
                        return false;
                    }

                    // cache is kept apart from bitmap because the shadow builder below draws the
                    // subclass cache when one exists and otherwise draws the live root view.
                    Bitmap cache = getItemDrawingCache();
                    Bitmap bitmap = cache;
                    if (bitmap == null) {
                        getViewBinding().root.buildDrawingCache();
                        bitmap = Bitmap.createBitmap(getViewBinding().root.getDrawingCache());
                    }

                    // The preview overlay is reset to full size, opacity and position before each
                    // animation, since an earlier fade may have left it shrunk, moved or
                    // transparent.
                    getViewBinding().preview.setImageBitmap(bitmap);
                    getViewBinding().preview.setScaleX(1f);
                    getViewBinding().preview.setScaleY(1f);
                    getViewBinding().preview.setAlpha(1f);
                    getViewBinding().preview.setTranslationY(0);
                    getViewBinding().preview.setVisibility(VISIBLE);

                    // Cancelling first stops any fade still running on the overlay so the new one
                    // starts from the reset values.
                    getViewBinding().preview.animate().cancel();
                    // Over 200 ms the overlay fades out, shrinks to 70 percent and rises by 15
                    // percent of the card height, then is hidden; for a 300 px tall card it moves
                    // up 45 px.
                    getViewBinding().preview.animate()
                            .alpha(0f)
                            .scaleX(0.7f)
                            .scaleY(0.7f)
                            .translationY(-getHeight() * 0.15f)
                            .setListener(new AnimatorListenerAdapter() {
                                @Override
                                public void onAnimationEnd(Animator animation) {
                                    getViewBinding().preview.setVisibility(GONE);
                                }
                            })
                            .setDuration(200)
                            .start();

                    // Root width and height are captured here for the shadow builder callbacks.
                    int width = getViewBinding().root.getWidth();
                    int height = getViewBinding().root.getHeight();
                    View.DragShadowBuilder shadowBuilder = new View.DragShadowBuilder(getViewBinding().root){
                        @Override
                        public void onProvideShadowMetrics(Point outShadowSize, Point outShadowTouchPoint) {
                            super.onProvideShadowMetrics(outShadowSize, outShadowTouchPoint);

                            // The shadow is the root at 80 percent size, with the touch point at
                            // its horizontal centre and at 80 percent of the long-pressed view's
                            // pivot Y; a 400 by 300 root gives a 320 by 240 shadow with touch x
                            // 160, and a width of 401 also gives 160 because width / 2 is integer
                            // division.
                            outShadowTouchPoint.set((int) ((width / 2) * 0.8f), (int) (view.getPivotY() * 0.8f));
                            outShadowSize.set((int) (width * 0.8f),(int) (height * 0.8f));
                        }

                        @Override
                        public void onDrawShadow(Canvas canvas) {
                            // Scaling first lets the clip and drawing below use full root
                            // coordinates while filling the 80 percent shadow.
                            canvas.scale(0.8f, 0.8f);

                            // 圆角裁剪
                            int r = DensityUtils.dpToPx(getContext(), 10);
                            // Rounded rectangle of the full root size with quadratic corners of
                            // radius r, used as a clip so the shadow keeps rounded corners.
                            Path path = new Path();
                            path.moveTo(r, 0);
                            path.lineTo(width - r, 0);
                            path.quadTo(width, 0, width, r);
                            path.lineTo(width, height - r);
                            path.quadTo(width, height, width - r, height);
                            path.lineTo(r, height);
                            path.quadTo(0, height, 0, height - r);
                            path.lineTo(0, r);
                            path.quadTo(0, 0, r, 0);
                            path.close();
                            canvas.clipPath(path);
                            // Without a subclass cache the root view is drawn live; otherwise the
                            // cache is stretched into the root's width and height.
                            if(cache == null){
                                getView().draw(canvas);
                            }else {
                                canvas.drawBitmap(cache, new Rect(0, 0, cache.getWidth(), cache.getHeight()), new Rect(0,0,width,height), null);
                            }
                        }
                    };
                    // startDragAndDrop exists from API 24; older versions use startDrag. No clip
                    // data is sent: the DragPayload local state is what the drag listeners use to
                    // recognise a card drag and its source.
                    if (Build.VERSION.SDK_INT >= 24) {
                        startDragAndDrop(null, shadowBuilder, new DragPayload(MinimalismItemView.this), View.DRAG_FLAG_OPAQUE);
                    } else {
                        startDrag(null, shadowBuilder, new DragPayload(MinimalismItemView.this), 0);
                    }
                    return true;
                }
            };
        }
        return touchLongClickListener;
    }

    /** First setup stage, run before the card's own views are set up. */
    protected void onInit() {
    }

    /** Runs once all views are set up: listeners and adapters are attached here. */
    protected void onBindViews() {
    }

    /** Runs last, after onBindViews: the card loads or restores its data here. */
    protected void onLoadData() {
    }

    /**
     * The subclass hooks run only after the base view's own initialisation has completed.
     */
    @Override
    protected void onViewsInitialized() {
        super.onViewsInitialized();
        onBindViews();
        onLoadData();
    }

    @Override
    protected void onInitViews() {
        onInit();
        super.onInitViews();

        // In minisize mode the touch area becomes 88 by 44 dp, with 25 dp side padding, 15 dp top
        // and 20 dp bottom; the existing layout params object is changed in place.
        if(DeviceConfig.isMinisizeEnabled()){
            ViewGroup.LayoutParams layoutParams = getViewBinding().vTouch.getLayoutParams();
            layoutParams.width = DensityUtils.dpToPx(getActivity(), 88);
            layoutParams.height = DensityUtils.dpToPx(getActivity(), 44);

            int x = DensityUtils.dpToPx(getActivity(), 25);
            getViewBinding().vTouch.setPadding(x, DensityUtils.dpToPx(getActivity(), 15),
                    x, DensityUtils.dpToPx(getActivity(), 20));
        }

        getViewBinding().vTouch.setOnClickListener(getTouchClickListener());
        getViewBinding().vTouch.setOnLongClickListener(getTouchLongClickListener());

        // Every card listens for drags, not only the one being dragged.
        setOnDragListener((v, event) -> {
            // Drags without a DragPayload, and every drag while canTouchMove is false, return
            // false, so this card receives no further events for that drag.
            if (!(event.getLocalState() instanceof DragPayload))
                return false;
            if(!canTouchMove){
                return false;
            }
            // Every card accepts the start so it keeps receiving location and end events; only the
            // source card hides its frame, INVISIBLE keeping its space in the layout, and reports
            // onDragStarted.
            if(event.getAction() == DragEvent.ACTION_DRAG_STARTED){
                if (MiscUtils.equalsSafe(((DragPayload) event.getLocalState()).view, MinimalismItemView.this)) {
                    getViewBinding().root.setVisibility(INVISIBLE);
                    if (operateCallback!=null){
                        operateCallback.onDragStarted(MinimalismItemView.this);
                    }
                }
                return true;
            }else if(event.getAction() == DragEvent.ACTION_DRAG_ENDED){
                if (MiscUtils.equalsSafe(((DragPayload) event.getLocalState()).view, MinimalismItemView.this)){
                    getViewBinding().root.setVisibility(VISIBLE);
                    if (operateCallback!=null){
                        operateCallback.onDragEnded();
                    }
                    return true;
                }
            } else if (event.getAction() == DragEvent.ACTION_DRAG_LOCATION) {
                if (!MiscUtils.equalsSafe(((DragPayload)event.getLocalState()).view, MinimalismItemView.this)){
                    if (operateCallback!=null){
                        operateCallback.onDragLocation(MinimalismItemView.this);
                    }
                }
            }

            return true;
        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // onAttachedPost is posted to run on a later main-thread turn, after this attach call has
        // returned.
        post(this::onAttachedPost);
    }

    protected void onAttachedPost() {}

    public void setCanTouchMove(boolean canTouchMove) {
        this.canTouchMove = canTouchMove;
    }

    /** 展开状态变化时更新并回调 onExpandChanged。 */
    public void setExpand(boolean expand) {
        // Repeated calls with the current value do nothing, so onExpandChanged fires only on a
        // real change.
        if (this.expanded != expand) {
            this.expanded = expand;
            onExpandChanged(expand);
        }
    }

    /** 设置极简卡片类型。 */
    protected void setMinimalismItemType(int type) {
        this.minimalismItemType = type;
    }

    /**
     * Runs on the main thread; only events whose value is 5 refresh the background alpha, and only
     * when item_bg is a MinimItemBgView.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SettingIntZ event) {
        if (event.value == 5) {
            View v = findViewById(R.id.item_bg);
            if (v instanceof MinimItemBgView)
                ((MinimItemBgView) v).updateAlpha();
        }
    }

    /**
     * Combines two skin drawables into one bitmap: resid1 rendered at the card's current size and
     * resid2 at 80 dp square, joined by BitmapUtils.combineBitmaps.
     */
    protected Bitmap buildIconBitmap(int resid1, int resid2) {
        ContextHelper.init(getActivity());
        Drawable drawable = SkinManager.getInstance().getSkinDrawable(resid1);

        // A negative intrinsic size, such as the -1 a plain colour drawable reports, falls back to
        // a built-in drawable chosen by SkinSettings.isAltStyle.
        if (drawable.getIntrinsicWidth() < 0 || drawable.getIntrinsicHeight() < 0) {
            if (SkinSettings.isAltStyle()) {
                drawable = ResourcesCompat.getDrawable(getResources(), R.drawable.default_skin081_pip_3, null);
            } else {
                drawable = ResourcesCompat.getDrawable(getResources(), R.drawable.default_skin081_pip_2, null);
            }
        }

        Drawable drawable2 = SkinManager.getInstance().getSkinDrawable(resid2);
        // Same fallback for the second drawable, with its own default pair.
        if (drawable2.getIntrinsicWidth() < 0 || drawable2.getIntrinsicHeight() < 0) {
            if (SkinSettings.isAltStyle()) {
                drawable2 = ResourcesCompat.getDrawable(getResources(), R.drawable.default_pip_settings_location_3, null);
            } else {
                drawable2 = ResourcesCompat.getDrawable(getResources(), R.drawable.default_pip_settings_location_2, null);
            }
        }


        int w = DensityUtils.dpToPx(getActivity(), 80);
        Bitmap bitmap = BitmapUtils.drawableToBitmap(getActivity(), drawable, getWidth(), getHeight());
        Bitmap bitmap2 = BitmapUtils.drawableToBitmap(getActivity(), drawable2, w, w);
        return BitmapUtils.combineBitmaps(bitmap, bitmap2);
    }

    protected abstract BV createContentView(LayoutInflater layoutInflater);

    @Override
    protected CardPreviewBinding createBinding(LayoutInflater inflater) {
        // The subclass content is inflated with the frame and added to fill its container, so
        // contentView is set once createBinding returns.
        CardPreviewBinding vb = CardPreviewBinding.inflate(inflater);
        contentView = createContentView(inflater);
        vb.container.addView(contentView.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return vb;
    }

    @Override
    public void apply() {
        super.apply();
        // Corner radius comes from a skin option in dp, converted to pixels.
        getViewBinding().root.setRadius(DensityUtils.dpToPx(getContext(),SkinSettings.getIntOptionF()));

        // Only subclasses that return an extra view get its visibility synced with the skin
        // setting.
        View view = getExtraView();
        if (view != null) {
            view.setVisibility(SkinSettings.isExtraViewShown() ? VISIBLE : GONE);
        }
    }

    public void setOperateCallback(OperateCallback operateCallback) {
        this.operateCallback = operateCallback;
    }

    public void onHide() {}

    public void onShow() {}

    public void onPause() {}

    public void onResume() {}

    /**
     * Same overlay reset as the long-press preview, but only a 500 ms fade with no scaling or
     * movement, after which the overlay is hidden.
     */
    public void showBitmapFlash(Bitmap bitmap) {
        getViewBinding().preview.setImageBitmap(bitmap);
        getViewBinding().preview.setScaleX(1f);
        getViewBinding().preview.setScaleY(1f);
        getViewBinding().preview.setAlpha(1f);
        getViewBinding().preview.setTranslationY(0);
        getViewBinding().preview.setVisibility(VISIBLE);
        getViewBinding().preview.animate().cancel();
        getViewBinding().preview.animate().alpha(0f)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        getViewBinding().preview.setVisibility(GONE);
                    }
                })
                .setDuration(500)
                .start();
    }

    /**
     * Hooks called by MinimalismSwapper: prepareSwap on both swapped cards before they are moved,
     * finishSwap on every card once the swap animation ends.
     */
    public void prepareSwap() {}

    public void finishSwap() {}

    protected View getExtraView() {return null;}

    /**
     * Subclasses may return a ready bitmap for previews and drag shadows; null makes callers use
     * the root's drawing cache or live drawing instead.
     */
    protected Bitmap getItemDrawingCache(){ return null;}

    /**
     * Receives drag progress from the drag listener set in onInitViews.
     */
    public interface OperateCallback {

        void onDragStarted(MinimalismItemView<?> itemView);

        void onDragEnded();

        void onDragLocation(MinimalismItemView<?> itemView);
    }

    /**
     * Drag local state that marks a drag as a card drag and records its source card for the
     * equalsSafe checks.
     */
    static class DragPayload {
        public final View view;

        public DragPayload(View view) {
            this.view = view;
        }
    }
}
