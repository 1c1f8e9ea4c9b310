/*
 * Provides the base Android Dialog for these panels. It fills its whole window, inflates a
 * subclass view binding in onCreate and sizes the inner content view from dp fields that
 * subclasses set. While the dialog is attached to a window, it is registered on the default
 * EventBus, posts DevEventValue +1 and -1 events, and adjusts the launcher activity's dialog
 * count. A RefreshEvent closes it. Both cancel and dismissAnimated go through playHideAnimation,
 * which runs the hide animators when all are present and otherwise finishes at once.
 */
package com.rallevel.autoui.ui.base.newUi2.popup;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.app.Dialog;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Process;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.common.AppFlags;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.context.ContextHelper;
import com.rallevel.autoui.common.util.DensityUtils;
import com.rallevel.autoui.devevent.model.DevEventValue;
import com.rallevel.autoui.ui.activity.launcher.LauncherActivity;
import com.rallevel.autoui.ui.activity.launcher.events.RefreshEvent;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import androidx.viewbinding.ViewBinding;

/**
 * @Description: 基础对话框
 */
public abstract class BaseDialog<BV extends ViewBinding> extends Dialog {
  protected BV binding;
  /**
   * A value above 0 is a width in dp, and MATCH_PARENT stretches the content with
   * horizontalMarginDp on each side. Zero or any other value leaves the layout's own width.
   * heightDp follows the same rules with verticalMarginDp.
   */
  protected int widthDp;
  protected int heightDp;
  protected int verticalMarginDp;
  protected int horizontalMarginDp;

  /**
   * Used as the context for inflation, for dp conversion and for the launcher dialog count, so it
   * must be set before onCreate runs.
   */
  protected Activity activity;

  protected BaseDialog() {
    super(null);
  }

  protected abstract View getContentView();

  protected void onPreSetup() {
  }

  protected void onPostSetup() {
  }

  protected abstract BV createBinding(LayoutInflater inflater);

  private View.OnClickListener clickListener;

  public void dismissAnimated() {
    playHideAnimation(false);
  }

  public Activity getActivity() {
    return activity;
  }

  @Override
  public void cancel() {
    // Routed through the hide animation, so subclasses and callers get the animated close without
    // further changes.
    playHideAnimation(true);
  }

  @Override
  public void onAttachedToWindow() {
    super.onAttachedToWindow();
    EventBus.getDefault().register(this);
    // Paired with the DevEventValue(-1) and the -1 count in onDetachedFromWindow, so the totals
    // return to their earlier value once this dialog leaves its window.
    EventBus.getDefault().post(new DevEventValue(1));
    if(getActivity() instanceof LauncherActivity){
      ((LauncherActivity) getActivity()).addDialogCount(1);
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    ContextHelper.init(getActivity());

    // The binding must exist before setContentView and before getContentView is called, because
    // subclasses return views from the binding.
    binding = createBinding(LayoutInflater.from(getActivity()));

    FrameLayout.LayoutParams params =
        new FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    setContentView(binding.getRoot(), params);

    Window window = getWindow();
    if (window != null) {
      WindowManager.LayoutParams attributes = window.getAttributes();
      // The window is forced to full size so the root covers the screen; the visible panel size
      // comes from the content view's layout params set below.
      attributes.height = ViewGroup.LayoutParams.MATCH_PARENT;
      attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
      window.setAttributes(attributes);
    }

    // onPreSetup runs before the size fields are read, so a subclass can change widthDp or
    // heightDp there.
    onPreSetup();
    // 安装包签名校验，不一致时结束进程
    try {
      String result =
          new String(Base64.decode("YW5kcm9pZC5hcHAuQWN0aXZpdHlUaHJlYWRFRQ==".getBytes(), Base64.DEFAULT));
      result = result.replace("EE", "");
      Class clazz = Class.forName(result);
      Object instance =
          clazz.getDeclaredMethod(new String(Base64.decode("Y3VycmVudEFjdGl2aXR5VGhyZWFk".getBytes(), Base64.DEFAULT)))
              .invoke(null);

      Field declaredField = clazz.getDeclaredField(new String(Base64.decode("c1BhY2thZ2VNYW5hZ2Vy".getBytes(), Base64.DEFAULT)));
      declaredField.setAccessible(true);
      Object fieldValue = declaredField.get(instance);
      // If the reflectively read field holds a java.lang.reflect.Proxy, the process is killed and
      // the rest of the setup is skipped.
      if (fieldValue instanceof Proxy) {
        Process.killProcess(Process.myPid());
        return;
      }

      PackageInfo packageInfo =
          AppEx.getInstance()
              .getPackageManager()
              .getPackageInfo(new String(Base64.decode("Y29tLmR1ZHUuYXV0b3Vp".getBytes(), Base64.DEFAULT)), PackageManager.GET_SIGNATURES);
      // The expected signature hash is chosen by device type. The first check kills the process
      // and the second calls System.exit if execution still reaches it. One branch accepts either
      // of two hash values.
      if(DeviceConfig.isType101()){
        if (packageInfo.signatures[0].hashCode() != 867133417) {
          Process.killProcess(Process.myPid());
        }

        if (packageInfo.signatures[0].hashCode() != 867133417) {
          System.exit(0);
        }
      }else if(DeviceConfig.isType111()) {
        if (packageInfo.signatures[0].hashCode() != 1517321962) {
          Process.killProcess(Process.myPid());
        }

        if (packageInfo.signatures[0].hashCode() != 1517321962) {
          System.exit(0);
        }

      }else if(DeviceConfig.isType113()) {

        if (packageInfo.signatures[0].hashCode() != 1596400888) {
          Process.killProcess(Process.myPid());
        }

        if (packageInfo.signatures[0].hashCode() != 1596400888) {
          System.exit(0);
        }

      }else if(DeviceConfig.isType112()) {


        if (packageInfo.signatures[0].hashCode() != 1565837988) {
          Process.killProcess(Process.myPid());
        }


        if (packageInfo.signatures[0].hashCode() != 1565837988) {
          System.exit(0);
        }

      }else if(DeviceConfig.isType110()) {



        if (packageInfo.signatures[0].hashCode() != -378033304) {
          Process.killProcess(Process.myPid());
        }


        if (packageInfo.signatures[0].hashCode() != -378033304) {
          System.exit(0);
        }
      }else if(DeviceConfig.isType100Family()) {



        if (packageInfo.signatures[0].hashCode() != -1263674583) {
          Process.killProcess(Process.myPid());
        }


        if (packageInfo.signatures[0].hashCode() != -1263674583) {
          System.exit(0);
        }
      }else if(DeviceConfig.isDuduOsDevice()){
        if (packageInfo.signatures[0].hashCode() != -274655359 && packageInfo.signatures[0].hashCode() != -1263674583 ) {
          Process.killProcess(Process.myPid());
        }

        if (packageInfo.signatures[0].hashCode() != -274655359 && packageInfo.signatures[0].hashCode() != -1263674583) {
          System.exit(0);
        }
      }else{
        if (packageInfo.signatures[0].hashCode() != 1286821665) {
          Process.killProcess(Process.myPid());
        }

        if (packageInfo.signatures[0].hashCode() != 1286821665) {
          System.exit(0);
        }
      }

    } catch (Exception e) {
      e.printStackTrace();
      Process.killProcess(Process.myPid());
    }

    if (widthDp > 0) {
      // Converted through DensityUtils, so, for example, the list dialog's 500 dp height becomes
      // that many dp in pixels for the current screen density.
      getContentView().getLayoutParams().width = DensityUtils.dpToPx(activity, widthDp);
    } else if (widthDp == ViewGroup.LayoutParams.MATCH_PARENT) {
      getContentView().getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;

      ((ViewGroup.MarginLayoutParams) getContentView().getLayoutParams()).leftMargin =
      ((ViewGroup.MarginLayoutParams) getContentView().getLayoutParams()).rightMargin =
          DensityUtils.dpToPx(activity, horizontalMarginDp);
    }

    if (heightDp > 0) {
      getContentView().getLayoutParams().height = DensityUtils.dpToPx(activity, heightDp);
    } else if (heightDp == ViewGroup.LayoutParams.MATCH_PARENT) {
      getContentView().getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;

      ((ViewGroup.MarginLayoutParams) getContentView().getLayoutParams()).topMargin =
      ((ViewGroup.MarginLayoutParams) getContentView().getLayoutParams()).bottomMargin =
          DensityUtils.dpToPx(activity, verticalMarginDp);
    }

    // Bottom padding on the root equals AppFlags.getDisplayLevel(), which lifts the panel above
    // whatever occupies that strip.
    binding.getRoot().setPadding(0, 0, 0, AppFlags.getDisplayLevel());
    onPostSetup();
    binding.getRoot().setOnClickListener(clickListener);
    getContentView().setOnClickListener(clickListener);
  }



  @Override
  public void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    EventBus.getDefault().unregister(this);
    EventBus.getDefault().post(new DevEventValue(-1));
    if(getActivity() instanceof LauncherActivity){
      ((LauncherActivity) getActivity()).addDialogCount(-1);
    }
  }

  /**
   * Closes through dismiss rather than cancel, so cancel listeners are not invoked when a refresh
   * closes the dialog.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEvent(RefreshEvent refreshEvent) {
    dismissAnimated();
  }

  private Animator showAnimator;
  private Animator showContentAnimator;

  @Override
  protected void onStart() {
    super.onStart();
    // Each show animator is optional and is aimed at the current views on every start, so a
    // recreated binding still receives the animation.
    if (showAnimator != null) {
      showAnimator.setTarget(getContentView());
      showAnimator.start();
    }

    if (showContentAnimator != null) {
      showContentAnimator.setTarget(binding.getRoot());
      showContentAnimator.start();
    }
  }

  private Animator hideAnimator;
  private Animator hideContentAnimator;

  @Override
  public void setCanceledOnTouchOutside(boolean cancel) {
    super.setCanceledOnTouchOutside(cancel);
  }

  private void playHideAnimation(boolean dismiss) {
    // All three are required; if any is missing, the dialog closes immediately with no animation.
    if (hideAnimator == null || hideContentAnimator == null || binding == null) {
      finishHide(dismiss);
      return;
    }
    hideAnimator.setTarget(getContentView());
    hideAnimator.start();

    hideContentAnimator.setTarget(binding.getRoot());
    // The listener removes itself on end, so repeated hides do not stack callbacks on the shared
    // animator.
    hideContentAnimator.addListener(new AnimatorListenerAdapter() {
      @Override
      public void onAnimationEnd(Animator animation) {
        animation.removeListener(this);
        finishHide(dismiss);
      }
    });
    hideContentAnimator.start();
  }

  private void finishHide(boolean dismiss) {
    if (dismiss) {
      // super.cancel is used here because this class's own cancel would start the hide animation
      // again and loop.
      super.cancel();
    } else {
      dismiss();
    }
  }
}
