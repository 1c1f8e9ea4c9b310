/*
 * Singleton that holds the current skin and routes resource lookups through it. init must run
 * first; addSkinnable, removeSkinnable, releaseContext and changeSkin do nothing before it.
 * Skinnable objects are registered per Context into SkinEntry lists that hold them weakly, and
 * each one is applied once when it is registered. changeSkin loads the new skin's Resources
 * through the SkinLoader, either on the calling thread or on a single background thread. It then
 * posts to the Handler to reapply every entry whose recorded skin name differs. The get methods
 * try the loader first, then a resource of the same name in the skin package, then the fallback or
 * the app's own resource.
 */
package com.torlarex.libs.duduSkin;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;

import com.torlarex.libs.duduSkin.model.ColorHolder;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 主题换肤管理类
 * 单例模式，需要使用releaseContext进行资源释放
 */
public class SkinManager {
    /**
     * 静态内部类持有私有的实例
     */
    private static class SingletonHolder {
        /**
         * The instance keeps the Context passed to init in a field reachable from a static, and
         * this annotation silences lint about that.
         */
        @SuppressLint("StaticFieldLeak")
        private static final SkinManager INSTANCE = new SkinManager();
    }

    /**
     * 获取当前单例
     */
    public static SkinManager getInstance() {
        // The holder class is initialized on the first call, so the instance is created lazily and
        // only once, under the JVM's class-initialization locking.
        return SingletonHolder.INSTANCE;
    }

    /**
     * 私有构造 防止外部在此调用
     */
    private SkinManager() {

    }

    /**
     * 是否初始化
     */
    private boolean initialized = false;
    /**
     * 全局的app context
     */
    private Context appContext;
    /**
     * 每个Context对应的控件Entry
     */
    private Map<Context, SkinEntry> entries;
    /**
     * 当前皮肤名称
     */
    private String skinName = "";
    /**
     * 数据处理类
     */
    private SkinLoader skinLoader;
    /**
     * 皮肤加载的结果res
     */
    private Resources skinResources;
    /**
     * 默认属性回调
     */
    private SkinFallback fallback;
    /**
     * Handler
     */
    private Handler handler;
    /**
     * 执行器 执行在子线程中
     */
    private ExecutorService executor;

    /**
     * 加载完成后回调
     */
    private SkinLoadListener skinListener;

    public void setFallbackProvider(SkinFallback provider) {
        this.fallback = provider;
    }

    public void setSkinListener(SkinLoadListener listener) {
        this.skinListener = listener;
    }

    /**
     * 初始化换肤功能
     *
     * @param skinLoader 皮肤加载器，必须实现此接口
     */
    public void init(Context context, SkinLoader skinLoader) {

        // A second init is ignored, so the first context, loader, Handler and executor stay in
        // place.
        if (initialized) {
            return;
        }
        this.appContext = context;
        this.entries = new ConcurrentHashMap<>();
        this.skinLoader = skinLoader;
        // The no-argument Handler binds to the looper of the thread that calls init, and skin
        // change notifications run on that thread.
        this.handler = new Handler();
        // Uses one worker thread, so background loads run one at a time in submission order.
        this.executor = Executors.newSingleThreadExecutor();
        this.initialized = true;
    }

    /**
     * 移除皮肤切换控件 对控件与Entry的订阅管理
     */
    public void removeSkinnable(Skinnable skinnable) {
        if (!initialized) {
            return;
        }
        Context context;
        // The Context is taken according to the kind of skinnable: a View's context, the Activity
        // itself, a Fragment's context, or whatever a ContextProvider returns; any other type is
        // ignored.
        if (skinnable instanceof View) {
            context = ((View) skinnable).getContext();
        } else if (skinnable instanceof Activity) {
            context = (Context) skinnable;
        } else if (skinnable instanceof Fragment) {
            context = ((Fragment) skinnable).getContext();
        } else if (skinnable instanceof ContextProvider) {
            context = ((ContextProvider) skinnable).getContext();
        } else {
            return;
        }
        // Nothing to remove when no entry exists for this context.
        SkinEntry pageEntry = entries.get(context);
        if (pageEntry == null) {
            return;
        }
        // Removes only the first matching reference; cleared references never match, because
        // isEqual returns false for null. Removing while iterating is allowed here because a
        // CopyOnWriteArrayList iterator reads a snapshot.
        for (WeakReference<Skinnable> ref : pageEntry.observers) {
            if (SkinUtils.isEqual(ref.get(), skinnable)) {
                pageEntry.observers.remove(ref);
                break;
            }
        }

    }

    /**
     * 添加皮肤切换控件设置主题 对控件与主题的订阅管理
     */
    public void addSkinnable(Skinnable skinnable) {
        if (!initialized) {
            return;
        }
        Context context;
        // Must resolve the same Context that removeSkinnable does, because that Context is the map
        // key both methods use.
        if (skinnable instanceof View) {
            context = ((View) skinnable).getContext();
        } else if (skinnable instanceof Activity) {
            context = (Context) skinnable;
        } else if (skinnable instanceof Fragment) {
            context = ((Fragment) skinnable).getContext();
        } else if (skinnable instanceof ContextProvider) {
            context = ((ContextProvider) skinnable).getContext();
        } else {
            return;
        }
        // Creates the entry on first use; its skinName starts as null, so the next loaded skin
        // always reaches it.
        SkinEntry pageEntry = getSkinEntry(context);
        // Adding the same skinnable twice stores two references, and apply then runs twice on each
        // skin change.
        pageEntry.observers.add(new WeakReference<>(skinnable));
        // Applied right away, so a newly registered object picks up the current skin without
        // waiting for a change.
        skinnable.apply();

    }

    /**
     * 释放控件对换肤类的订阅管理
     */
    public void releaseContext(Context context) {
        if (!initialized) {
            return;
        }
        // Drops the whole entry for this context, so none of the observers registered under it
        // receive later changes.
        entries.remove(context);
    }

    /**
     * 更换皮肤
     *
     * @param skinPackagePath 皮肤名称
     * @param immediately     是否立即加载
     */
    public void changeSkin(final String skinPackagePath, boolean immediately) {
        if (!initialized) {
            return;
        }

        // Rejects a null name, a missing loader, the name already loaded, or a request made while
        // a load is in progress; such a request is dropped, not queued.
        if (skinPackagePath == null) {
            return;
        }
        if (skinLoader == null) {
            return;
        }
        if (skinName.equals(skinPackagePath)) {
            return;
        }
        if (loading) {
            return;
        }

        // Set here and cleared either in the posted notification or when the loader throws; while
        // it is true, further changeSkin calls return early.
        loading = true;
        if (immediately) {
            // The loader runs on the calling thread, but observers are still notified later
            // through the Handler.
            loadSkin(skinPackagePath);
        } else {
            executor.execute(() -> loadSkin(skinPackagePath));
        }
    }

    /**
     * 是否正在加载皮肤
     */
    private volatile boolean loading = false;

    private String skinPackageName;

    /**
     * 加载皮肤
     */
    private void loadSkin(String skinPackage) {

        long time = System.currentTimeMillis();
        SkinLoadResult skinLoadResult;
        try {
            // If the loader throws, the loading flag is cleared before the exception is rethrown,
            // so later changeSkin calls are not blocked; on the background path the exception ends
            // that task.
            skinLoadResult = skinLoader.loadSkinResources(appContext, skinPackage);
        } catch (RuntimeException e) {
            loading = false;
            throw e;
        }
        // Shares the monitor with the synchronized getters, so a lookup never sees the new
        // skinName paired with the old resources.
        synchronized (this) {
            // Recorded once the loader returns, so repeating this name is ignored even when the
            // loader returns null.
            skinName = skinPackage;
            // A null result falls back to the app's own package and Resources, so later lookups by
            // name resolve within the app.
            if (skinLoadResult == null) {
                skinPackageName = appContext.getPackageName();
                skinResources = appContext.getResources();
            } else {
                skinPackageName = skinLoadResult.packageName;
                skinResources = skinLoadResult.resources;
            }
        }

        // Called on the loading thread, which is the worker thread unless immediately was true.
        if (skinListener != null) {
            skinListener.onSkinLoaded(skinResources, skinPackageName);
        }
        String loadMessage = "load skin res load success:" + (System.currentTimeMillis() - time);

        // 通过handler通知控件换肤
        handler.post(() -> {
            String startMessage = "load skin start change skin:" + (System.currentTimeMillis() - time);
            // Runs on the Handler's thread. An entry that already records the new name is skipped;
            // a fresh entry records null and is always notified.
            for (SkinEntry skinEntry : entries.values()) {
                if (!SkinUtils.isEqual(skinEntry.skinName, skinName)) {
                    skinEntry.skinName = skinName;
                    notifySkinnables(skinEntry);
                }
            }
            // Cleared only after every entry has been notified, so a new change cannot start
            // partway through notification.
            loading = false;
            if (skinListener != null) {
                skinListener.onSkinChanged();
            }
            String overMessage = "load skin change skin over:" + (System.currentTimeMillis() - time);
        });

    }

    /**
     * 获取Context对应的Entry，不存在时创建
     */
    private SkinEntry getSkinEntry(Context context) {

        // Keyed by Context, so every Skinnable that resolves to the same context shares one entry.
        SkinEntry skinEntry = entries.get(context);
        if (skinEntry == null) {
            skinEntry = new SkinEntry();
            entries.put(context, skinEntry);
        }
        return skinEntry;
    }

    /**
     * 更新控件主题
     *
     * @param pageEntry ，页面控件所属Entry
     */
    private void notifySkinnables(SkinEntry pageEntry) {
        // Cleared references are collected and removed after the pass, pruning observers that have
        // been garbage collected.
        List<WeakReference<Skinnable>> deadRefs = new ArrayList<>();
        for (WeakReference<Skinnable> skinnableRef : pageEntry.observers) {
            Skinnable skinnable = skinnableRef.get();
            if (skinnable != null) {
                skinnable.apply();
            } else {
                deadRefs.add(skinnableRef);
            }
        }
        pageEntry.observers.removeAll(deadRefs);
    }

    /**
     * 获取适应的string
     *
     * @param id 资源id
     */
    public synchronized String getString(int id) {
        // Until a skin has loaded, the app's own string is returned.
        if (skinResources == null || skinLoader == null) {
            return appContext.getResources().getString(id);
        }
        // A non-null answer from the loader wins; null moves on to a lookup by name in the skin
        // package.
        String skinString = skinLoader.getSkinString(appContext,  skinName, id);
        if (skinString != null) {
            return skinString;
        }
        try {
            // The name comes from the loader, or, when the loader's name is blank or the text
            // null, from the id's entry name in the app; for example, an id whose entry name is
            // title is looked up as string title in the skin package.
            String name = skinLoader.getSkinResourceName(appContext, skinName, id);
            if (SkinUtils.isEmpty(name)) {
                name = getEntryName(id);
            }
            int resId = skinResources.getIdentifier(name, "string", skinPackageName);
            // getIdentifier returns 0 when the skin has no such name; the fallback then decides,
            // or the app's own resource is used when no fallback is set.
            if (resId == 0) {
                if (fallback == null) {
                    return appContext.getResources().getString(id);
                } else {
                    return fallback.getFallbackString(id, name);
                }
            } else {
                return skinResources.getString(resId);
            }
        } catch (Exception e) {
            return appContext.getResources().getString(id);
        }

    }

    /**
     * 根据id获取资源实体名称
     */
    private String getEntryName(int id) {
        return appContext.getResources().getResourceEntryName(id);
    }

    /**
     * 获取适应的color
     *
     * @param id 资源id
     */
    public synchronized int getColor(int id) {
        // Uses the same order as getString: the loader's ColorHolder, then a color with the same
        // name in the skin package, then the fallback or the app's color.
        if (skinResources == null || skinLoader == null) {
            return ContextCompat.getColor(appContext, id);
        }
        ColorHolder colorHolder = skinLoader.getSkinColorHolder(appContext, skinName, id);
        if (colorHolder != null) {
            return colorHolder.getColor();
        }
        try {
            String name = skinLoader.getSkinResourceName(appContext, skinName, id);
            if (SkinUtils.isEmpty(name)) {
                name = getEntryName(id);
            }
            // Looked up under the color type, which getColorStateList also uses for the same name.
            int resId = skinResources.getIdentifier(name, "color", skinPackageName);
            if (resId == 0) {
                if (fallback == null) {
                    return ContextCompat.getColor(appContext, id);
                } else {
                    return fallback.getFallbackColor(id, name);
                }
            } else {
                return skinResources.getColor(resId);
            }
        } catch (Exception e) {
            return ContextCompat.getColor(appContext, id);
        }
    }

    /**
     * 获取适应的color stateList
     *
     * @param id 资源id
     */
    public synchronized ColorStateList getColorStateList(int id) {
        if (skinResources == null || skinLoader == null) {
            return ContextCompat.getColorStateList(appContext, id);
        }
        // A non-null ColorStateList from the loader is returned as is.
        ColorStateList colorHolder = skinLoader.getSkinColorStateList(appContext, skinName, id);
        if (colorHolder != null) {
            return colorHolder;
        }

        try {
            String name = skinLoader.getSkinResourceName(appContext, skinName, id);
            if (SkinUtils.isEmpty(name)) {
                name = getEntryName(id);
            }
            int resId = skinResources.getIdentifier(name, "color", skinPackageName);
            if (resId == 0) {
                if (fallback == null) {
                    return ContextCompat.getColorStateList(appContext, id);
                } else {
                    return fallback.getFallbackColorStateList(id, name);
                }
            } else {
                // A null theme is passed, so theme attributes inside the state list are not
                // resolved.
                return ResourcesCompat.getColorStateList(skinResources, resId, null);
            }
        } catch (Exception e) {
            return ContextCompat.getColorStateList(appContext, id);
        }

    }

    /**
     * 获取适应的drawable
     *
     * @param id 资源id
     */
    public synchronized Drawable getDrawable(int id) {
        // Follows the same order under the drawable type; drawables from the skin package load
        // without a theme.
        if (skinResources == null || skinLoader == null) {
            return ContextCompat.getDrawable(appContext, id);
        }
        Drawable skinDrawable = skinLoader.getSkinDrawable(appContext, skinName, id);
        if (skinDrawable != null) {
            return skinDrawable;
        }

        try {
            String name = skinLoader.getSkinResourceName(appContext, skinName, id);
            if (SkinUtils.isEmpty(name)) {
                name = getEntryName(id);
            }
            int resId = skinResources.getIdentifier(name, "drawable", skinPackageName);
            if (resId == 0) {
                if (fallback == null) {
                    return ContextCompat.getDrawable(appContext, id);
                } else {
                    return fallback.getFallbackDrawable(id, name);
                }

            } else {
                return ResourcesCompat.getDrawable(skinResources, resId, null);
            }
        } catch (Exception e) {
            return ContextCompat.getDrawable(appContext, id);
        }

    }


    /**
     * 通过名称获取皮肤包中的drawable
     */
    public synchronized Drawable getDrawableByName(String name) {

        // Unlike the id-based getters, returns null rather than an app resource when no skin is
        // loaded, the name is absent or loading fails; the loader and fallback are not consulted.
        if (skinResources == null) {
            return null;
        }
        try {
            int id = skinResources.getIdentifier(name, "drawable", skinPackageName);
            if (id == 0) {
                return null;
            }
            return ResourcesCompat.getDrawable(skinResources, id, null);
        } catch (Exception e) {
            return null;
        }

    }

}
