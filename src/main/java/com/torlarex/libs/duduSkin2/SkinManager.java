/*
 * Holds the app's current skin and hands out skinned resources. After init, register files each
 * Skinnable under its Context in a SkinTarget and applies the skin at once. changeSkin loads a
 * SkinPackage through the SkinLoader, inline or on a single background thread, and swaps the
 * shared skinName, skinPackage and skinResources under the instance lock. It then posts to the
 * init thread's Handler to re-apply every registered object whose target is behind. Each getter
 * tries a loader override first, then the same-named entry in the skin package, then the fallback
 * provider or the app's own resource.
 */
package com.torlarex.libs.duduSkin2;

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

import com.torlarex.libs.duduSkin2.model.ColorOverride;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 使用示例 & 注意事项：
 * 1、在Application类中的onCreate方法里完成初始化、注册皮肤加载监听及缺省资源提供者，  初始化时由于需要应用context，所以不要在静态代码块中进行，
 * 统一方式是  SkinManager.getInstance().init(app, mLoader);
 * 2、在需要换肤的Activity/fragment/View中调用 SkinManager.getInstance().register(this); 注册，换肤时会刷新此对象。
 */
public class SkinManager {

    /**
     * Application context passed to init; it supplies the package name, the base resources and the
     * first argument to every loader call.
     */
    private Context context;
    /**
     * Starts as "" rather than null so the equals check in changeSkin is safe; as a result,
     * changeSkin("") is ignored before any skin has loaded.
     */
    private String skinName = "";
    private String skinPackage;
    /**
     * Null until the first load; while it is null, every getter returns the app's own resource.
     */
    private Resources skinResources;

    /**
     * Created in init, so it is null before then; ConcurrentHashMap rejects null keys, so a
     * registered object must have a non-null context.
     */
    private Map<Context, SkinTarget> targets; //   序列<Context对象, SkinTarget对象>
    /**
     * Set by changeSkin and cleared once the posted refresh has run or loadPackage throws;
     * requests that arrive meanwhile are dropped, not queued.
     */
    private boolean changing = false;
    private SkinResourceProvider fallbackProvider;
    private SkinLoader loader;
    private boolean initialized = false;
    private SkinChangeListener listener;
    private Handler handler;
    private ExecutorService executor;

    private SkinManager() {

    }

    private static class SingletonHolder {
        @SuppressLint("StaticFieldLeak")
        private static final SkinManager instance = new SkinManager();
    }

    public static SkinManager getInstance() {
        return SingletonHolder.instance;
    }

    /**
     * 设置 未匹配到指定资源时的备案资源
     * @param fallbackProvider  SkinResourceProvider类型实例
     */
    public void setFallbackProvider(final SkinResourceProvider fallbackProvider) {
        this.fallbackProvider = fallbackProvider;
    }

    /**
     * 设置监听器
     * @param listener  监听皮肤加载完成及切换完成
     */
    public void setListener(final SkinChangeListener listener) {
        this.listener = listener;
    }

    /**
     * 初始化
     * @param appCxt    app级别的context
     */
    public void init(final Context appCxt, final SkinLoader loader) {
        // Only the first init takes effect, so its context and loader stay for the life of the
        // singleton.
        if (initialized) {
            return;
        }
        context = appCxt;
        targets = new ConcurrentHashMap<>();
        this.loader = loader;
        // Handler() binds to the calling thread's Looper, so init must run on a Looper thread, and
        // every skin refresh is later posted to that thread.
        handler = new Handler();
        executor = Executors.newSingleThreadExecutor();
        initialized = true;
    }

    /**
     * Throws Resources.NotFoundException for an id the app does not define; the getters' catch
     * blocks absorb it.
     */
    private String getResourceName(final int resId) {
        return this.context.getResources().getResourceEntryName(resId);
    }

    /**
     * Creates an empty target on demand, so even a lookup from unregister adds an entry, which
     * unregister then drops again because it is empty.
     */
    private SkinTarget getRecord(final Context context) {
        SkinTarget record = targets.get(context);
        if (null == record) {
            record = new SkinTarget();
            targets.put(context, record);
        }
        return record;
    }

    /**
     * Resolves the context exactly as register does, removes the first weak reference whose
     * referent equals the argument, and drops the context's target once it holds no references.
     */
    public void unregister(final Skinnable skinnable){
        if(initialized){
            Context viewcontext = null;
            if (skinnable instanceof View) {
                viewcontext = ((View) skinnable).getContext();
            } else if (skinnable instanceof Activity) {
                viewcontext = (Context) skinnable;
            } else if (skinnable instanceof Fragment) {
                viewcontext = ((Fragment) skinnable).getContext();
            } else if (skinnable instanceof ContextOwner) {
                viewcontext = ((ContextOwner) skinnable).getContext();
            } else {
                return;
            }

            final SkinTarget skinTarget = getRecord(viewcontext);
            for (WeakReference<Skinnable> skin : skinTarget.views) {
                // Cleared references yield null, and isEqual(null, x) is false, so they never
                // match here.
                if(ObjectUtils.isEqual(skin.get(), skinnable)){
                    skinTarget.views.remove(skin);
                    break;
                }
            }
            if (skinTarget.views.isEmpty()) {
                targets.remove(viewcontext);
            }
        }
    }

    /**
     * 注册skin元素
     * @param view  View/Activity的兼容类型，（由于需要根据context来归类，所以不能注册普通对象）。
     */
    public void register(final Skinnable view) {
        if (!initialized) {
            return;
        }
        Context viewcontext = null;
        // View is tested before Activity; an object of none of the four types is ignored without
        // error.
        if (view instanceof View) {
            viewcontext = ((View) view).getContext();
        } else if (view instanceof Activity) {
            viewcontext = (Context) view;
        } else if (view instanceof Fragment) {
            viewcontext = ((Fragment) view).getContext();
        } else if (view instanceof ContextOwner) {
            viewcontext = ((ContextOwner) view).getContext();
        } else {
            return;
        }
        final SkinTarget skinTarget = getRecord(viewcontext);
        // A duplicate registration adds a second weak reference, so the object is re-skinned twice
        // per refresh and must be unregistered twice.
        skinTarget.views.add(new WeakReference<>(view));
        // Applies the current skin at once, so an object registered after a change does not wait
        // for the next one.
        view.applySkin();
    }

    /**
     * 获取当前皮肤的字符串资源
     * @param resId 初始资源id
     * @return 当前皮肤的字符string
     */
    public synchronized String getString(final int resId) {
        // Synchronized with the swap in loadSkin, so a lookup never mixes one skin's name or
        // package with another skin's resources; before any skin loads, the app resource is
        // returned directly.
        if (skinResources != null && loader != null) {
            final String override = loader.getStringOverride(context, skinName, resId);
            if (override != null) {
                return override;
            }
            try {
                String name = loader.getEntryName(context, skinName, resId);
                // An empty or "null" entry name from the loader falls back to the app's own entry
                // name for resId.
                if (ObjectUtils.isEmpty(name)) {
                    name = getResourceName(resId);
                }
                final int identifier = skinResources.getIdentifier(name, "string", skinPackage);
                // getIdentifier returns 0 when the skin has no string of that name; the fallback
                // provider, if set, then gets both the id and the name, and its result is returned
                // even if it is null.
                if (identifier == 0) {
                    if (fallbackProvider == null) {
                        return context.getResources().getString(resId);
                    }
                    return fallbackProvider.getString(resId, name);
                }
                return skinResources.getString(identifier);
            } catch (Exception ignored) {
            }
        }
        return context.getResources().getString(resId);
    }

    /**
     * 获取当前皮肤的Drawable资源
     * @param resId 初始资源id
     * @return 当前皮肤的Drawable资源
     */
    public synchronized Drawable getDrawable(final int resId) {
        if (skinResources != null && loader != null) {
            final Drawable drawable = loader.getDrawableOverride(context, skinName, resId);
            if (drawable != null) {
                return drawable;
            }
            try {
                String name = loader.getEntryName(context, skinName, resId);
                if (ObjectUtils.isEmpty(name)) {
                    name = getResourceName(resId);
                }
                // Same steps as getString, except the skin is searched for a drawable of that
                // name.
                final int identifier = skinResources.getIdentifier(name, "drawable", skinPackage);
                if (identifier == 0) {
                    if (fallbackProvider == null) {
                        return ContextCompat.getDrawable(this.context, resId);
                    }
                    return fallbackProvider.getDrawable(resId, name);
                }
                return ResourcesCompat.getDrawable(skinResources, identifier, null);
            } catch (Exception ignored) {
            }
        }
        return ContextCompat.getDrawable(this.context, resId);
    }

    /**
     * 获取当前皮肤资源的颜色。
     * @param resId 初始资源id
     * @return 当前皮肤的color资源
     */
    public synchronized int getColor(final int resId) {
        if (skinResources != null && loader != null) {
            final ColorOverride colorOverride = loader.getOverrideColor(context, skinName, resId);
            if (colorOverride != null) {
                return colorOverride.apply();
            }
            try {
                String name = loader.getEntryName(context, skinName, resId);
                if (ObjectUtils.isEmpty(name)) {
                    name = getResourceName(resId);
                }
                final int identifier = skinResources.getIdentifier(name, "color", skinPackage);
                if (identifier == 0) {
                    if (fallbackProvider == null) {
                        return ContextCompat.getColor(this.context, resId);
                    }
                    return fallbackProvider.getColor(resId, name);
                }
                return skinResources.getColor(identifier);
            } catch (Exception ignored) {
            }
        }
        return ContextCompat.getColor(this.context, resId);
    }

    /**
     * 获取当前皮肤资源的ColorStateList。
     * @param resId 初始资源id
     * @return 当前皮肤的color资源
     */
    public synchronized ColorStateList getColorStateList(final int resId) {
        if (skinResources != null && loader != null) {
            final ColorStateList colorstatelist = loader.getColorStateListOverride(context, skinName, resId);
            if (colorstatelist != null) {
                return colorstatelist;
            }
            try {
                String name = loader.getEntryName(context, skinName, resId);
                if (ObjectUtils.isEmpty(name)) {
                    name = getResourceName(resId);
                }
                // Looked up under the color type, the same type getColor uses, so one skin entry
                // can serve both getters.
                final int identifier = skinResources.getIdentifier(name, "color", skinPackage);
                if (identifier == 0) {
                    if (fallbackProvider == null) {
                        return ContextCompat.getColorStateList(this.context, resId);
                    }
                    return fallbackProvider.getColorStateList(resId, name);
                }
                return ResourcesCompat.getColorStateList(skinResources, identifier, null);
            } catch (Exception ignored) {
            }
        }
        return ContextCompat.getColorStateList(this.context, resId);
    }

    /**
     * Re-applies the skin to each live object and gathers cleared references, removing them all
     * after the loop.
     */
    private void refreshRecord(final SkinTarget skinTarget) {
        final List<WeakReference<Skinnable>> toBeDeleted = new ArrayList<>();
        for (final WeakReference<Skinnable> skin : skinTarget.views) {
            if (skin.get() != null) {
                skin.get().applySkin();
            } else {
                // 回收时
                toBeDeleted.add(skin);
            }
        }
        // 从views中移除已经回收的对象
        skinTarget.views.removeAll(toBeDeleted);
    }

    /**
     * 切换皮肤资源，主动刷新注册的元素，切换进行中时忽略新的请求。
     * @param skinname          皮肤名称
     * @param syncLoadSkin      是否同步加载皮肤
     */
    public void changeSkin(final String skinname, final boolean syncLoadSkin) {
        if (!initialized) {
            return;
        }
        if (skinname == null) {
            return;
        }
        if (loader == null) {
            return;
        }
        if (skinName.equals(skinname)) {
            return;
        }
        if (changing) {
            return;
        }
        changing = true;
        // Even a synchronous load swaps resources only on the caller's thread; the refresh is
        // still posted to the handler, and if the caller is the handler's thread, it runs after
        // this returns.
        if (syncLoadSkin) {
            loadSkin(skinname);
        } else {
            // The single-thread executor runs loads one at a time, off the calling thread.
            executor.execute(() -> loadSkin(skinname));
        }
    }

    private void loadSkin(final String skinname) {
        final long current = System.currentTimeMillis();
        // The name is set together with the resources once the package has loaded.
        final SkinPackage pkg;
        // A loader exception clears changing before it is rethrown, so later changeSkin calls are
        // not blocked; on the executor path, the exception surfaces on the executor's thread.
        try {
            pkg = loader.loadPackage(context, skinname);
        } catch (RuntimeException e) {
            changing = false;
            throw e;
        }
        synchronized (this) {
            skinName = skinname;
            // A null package makes the app itself the skin, so names then resolve against the
            // app's own package and resources.
            if (pkg == null) {
                skinPackage = context.getPackageName();
                skinResources = context.getResources();
            } else {
                skinPackage = pkg.packageName;
                skinResources = pkg.resources;
            }
        }
        // Called on the loading thread, either the caller's or the executor's, before any
        // registered object is refreshed.
        if (listener != null) {
            listener.onSkinLoaded(skinResources, skinPackage);
        }
        final String loadedMessage = "load skin res load success:" + (System.currentTimeMillis() - current);
        final Runnable mue = () -> {
            final String startMessage = "load skin start change skin:" + (System.currentTimeMillis() - current);
            // A target is refreshed only when its recorded skin differs from the current field
            // value; new targets start with null, so the next change refreshes them.
            for (final SkinTarget target : targets.values()) {
                if (!ObjectUtils.isEqual(target.skinName, skinName)) {
                    target.skinName = skinName;
                    refreshRecord(target);
                }
            }
            // changing is cleared only here, on the handler's thread, after all targets have been
            // visited.
            changing = false;
            if (listener != null) {
                listener.onSkinChangeFinished();
            }
            final String overMessage = "load skin change skin over:" + (System.currentTimeMillis() - current);
        };
        handler.post(mue);
    }
}
