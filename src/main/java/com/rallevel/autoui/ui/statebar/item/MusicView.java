/*
 * A music strip with a title line, cover image, and play and next buttons, fed by MusicController.
 * Live updates arrive on the main thread as StringPair, LyricResetEvent, PlayStateEvent and
 * CoverRefreshEvent. refreshView replays the controller's stored states through the same handlers,
 * so the strip catches up with the current track. Taps toggle playback, skip, or post IntEvent(14)
 * for the whole strip, each after posting StateBarIntEvent(1).
 */
package com.rallevel.autoui.ui.statebar.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.rallevel.autoui.R;
import com.rallevel.autoui.binding.MusicBarBinding;
import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.manage.music.MusicController;
import com.rallevel.autoui.manage.music.data.CoverRefreshEvent;
import com.rallevel.autoui.manage.music.data.LyricResetEvent;
import com.rallevel.autoui.manage.music.data.PlayStateEvent;
import com.rallevel.autoui.manage.music.data.StringPair;
import com.rallevel.autoui.manage.byd.command.BydSdkChecker;
import com.rallevel.autoui.manage.control.idle.ModelSupport;
import com.rallevel.autoui.manage.protocol.car.desay.ServiceDetector;
import com.rallevel.autoui.ui.activity.launcher.events.IntEvent;
import com.rallevel.autoui.ui.statebar.BaseStateBarItemView;
import com.rallevel.autoui.ui.statebar.events.StateBarIntEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MusicView extends BaseStateBarItemView<MusicBarBinding>
    implements View.OnClickListener {

  public MusicView(Context context) {
    super(context);
  }

  @Override
  protected void onInitViews() {
    super.onInitViews();
    getViewBinding().playButton.setOnClickListener(this);
    getViewBinding().nextButton.setOnClickListener(this);
    // The root container is clickable too, so taps outside the two buttons reach the IntEvent(14)
    // branch.
    getViewBinding().rootContainer.setOnClickListener(this);
  }

  @Override
  protected void refreshView() {
    // States are replayed in the order getStates returns them, so a later state of the same type
    // overwrites an earlier one. Unknown types are skipped, and StringPair is not among the
    // replayed types.
    for (Object state : MusicController.getInstance().getStates()) {
      if (state instanceof CoverRefreshEvent) {
        this.onEvent((CoverRefreshEvent) state);
      } else if (state instanceof LyricResetEvent) {
        this.onEvent((LyricResetEvent) state);
      } else if (state instanceof PlayStateEvent) {
        this.onEvent((PlayStateEvent) state);
      }
    }
  }

  @Override
  public int getWidthDp() {
    return 240;
  }

  @Override
  public void onClick(View v) {
    // The same three-way gate as the dock: when all checks fail, nothing is posted and no playback
    // command is sent.
    if (!BydSdkChecker.isBydSdkPresent() &&
            !ServiceDetector.isDesayServicePresent() &&
            !ModelSupport.isModelSupported()) {
      return;
    }
    // Posted before the action, and only after the gate has passed.
    EventBus.getDefault().post(new StateBarIntEvent(1));
    if (v.getId() == R.id.ivPlay) {
      MusicController.getInstance().togglePlayPause();
    } else if (v.getId() == R.id.ivNext) {
      MusicController.getInstance().skipToNext();
    } else if (v.getId() == R.id.vRoot) {
      EventBus.getDefault().post(new IntEvent(14));
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  @SuppressLint("SetTextI18n")
  public void onEvent(StringPair event) {
    // Shows second before first; for example, first "A" and second "B" gives "B - A".
    this.getViewBinding().nameText.setText(
        new StringBuilder().append(event.second).append(" - ").append(event.first).toString());
  }

  @Override
  protected MusicBarBinding createBinding(LayoutInflater inflater) {
    return MusicBarBinding.inflate(inflater);
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  @SuppressLint("SetTextI18n")
  public void onEvent(LyricResetEvent event) {
    this.getViewBinding().nameText
        .setText(event.getTitle() + " - " + event.getArtist());
    // Resets the cover to the default image and clears the custom flag, so the default stays until
    // a CoverRefreshEvent arrives.
    this.getViewBinding().musicCover.setImageResource(
        2131233528);
    this.getViewBinding().musicCover.setCustomImage(false);
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  @SuppressLint("SetTextI18n")
  public void onEvent(PlayStateEvent event) {
    if (event.isPlaying()) {
      this.getViewBinding().playButton.setImageResource(
          2131233532);
    } else {
      this.getViewBinding().playButton.setImageResource(
          2131233534);
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  @SuppressLint("SetTextI18n")
  public void onEvent(CoverRefreshEvent event) {
    // Only cover types 2 and 3 are handled; other types leave the cover unchanged.
    switch (event.coverType) {
      case 2:
        Glide.with(this.getContext()).load(event.url).listener(
            new RequestListener<Drawable>() {

              @Override
              public boolean onLoadFailed(GlideException e, Object model,
                  Target<Drawable> target, boolean isFirstResource) {
                // The default image is set by hand on failure.
                MusicView.this.getViewBinding().musicCover.setImageResource(
                      2131233528);
                // Returning true tells Glide the failure is handled, so Glide does not apply its
                // own error handling to the target.
                return true;
              }

              @Override
              public boolean onResourceReady(Drawable resource, Object model,
                  Target<Drawable> target, DataSource dataSource,
                  boolean isFirstResource) {
                MusicView.this.getViewBinding().musicCover.setCustomImage(true);
                // Returning false lets Glide still place the drawable in the view; only the custom
                // flag is set here.
                return false;
              }
            }).into(this.getViewBinding().musicCover);
        return;
      case 3:
        // Type 3 uses the bitmap already carried by the event. The view is changed only inside the
        // postToMain task, and any exception thrown while scheduling it is swallowed.
        ThreadManager.getInstance().execute(() -> {
          try {
            ThreadManager.getInstance().postToMain(() -> {
              getViewBinding().musicCover.setImageBitmap(
                      event.coverBitmap);
              getViewBinding().musicCover.setCustomImage(true);
            });
          } catch (Exception ignored) {
          }
        });
        return;
    }
  }
}
