/*
 * A general message dialog configured through chained setters that can be called before or after
 * it is shown. Each setter stores its value and updates the view only if the view already exists.
 * onCreate reapplies the stored values. Each of the three buttons calls its listener if one is
 * set, or else closes the dialog with the exit animation. Open and close are animated on the
 * window's content view, except on type-three devices. The exit animation's end hides the content
 * and posts the real cancel or dismiss. Like ActivateDialog, it posts DevEventValue 1 on attach
 * and -1 on detach.
 */
package com.rallevel.autoui.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.widget.ImageView;
import android.widget.TextView;

import com.rallevel.autoui.R;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.LanguageManager;
import android.view.animation.AnimationUtils;
import com.rallevel.autoui.devevent.model.DevEventValue;

import org.greenrobot.eventbus.EventBus;

public class MessageDialog extends Dialog implements View.OnClickListener {
    /**
     * Selects the icon in onCreate; the one-argument constructor passes 0, which falls to the
     * default branch.
     */
    private final int type;
    private String title;
    private String message;
    private String cancelText;
    private String positiveText;
    private String negativeText;

    private TextView messageView;
    private TextView titleView;
    private TextView positiveButton;
    private TextView negativeButton;
    private TextView cancelButton;
    private View contentView;
    private ImageView iconView;

    private MessageDialog.ButtonListener positiveListener;
    private MessageDialog.ButtonListener negativeListener;
    private MessageDialog.ButtonListener cancelListener;

    private View bodyView;

    /**
     * Loaded once per dialog; the exit animation's listener is what actually closes the window.
     */
    private final AnimationSet enterAnimation;
    private final AnimationSet exitAnimation;

    /**
     * True makes the close go through super.cancel, which also fires cancel listeners; false uses
     * super.dismiss.
     */
    private boolean dismissAfterAnimation;
    /**
     * When false, onStart shows the content without the enter animation.
     */
    private boolean animated = true;

    public MessageDialog(Context context) {
        this(context, 0);
    }

    public MessageDialog(Context context, int type) {
        super(context, R.style.alert_dialog_style);
        this.type = type;

        // The casts require each animation resource's root element to be a set, or they throw
        // ClassCastException.
        enterAnimation = (AnimationSet) AnimationUtils.loadAnimation(getContext(), R.anim.dialog_enter);
        exitAnimation = (AnimationSet) AnimationUtils.loadAnimation(getContext(), R.anim.dialog_exit);
        exitAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Hiding the content first keeps it from reappearing in its normal state once the
                // animation stops applying.
                contentView.setVisibility(View.GONE);
                // Posting defers closing the window until after this animation callback has
                // returned.
                contentView.post(new Runnable() {
                    @Override
                    public void run() {
                        if (dismissAfterAnimation) {
                            // Calls the superclass directly because the overridden cancel and
                            // dismissWithAnimation would start the exit animation again.
                            MessageDialog.super.cancel();
                        } else {
                            MessageDialog.super.dismiss();
                        }
                    }
                });
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    @Override
    public void cancel() {
        // Back presses and outside touches reach this override, so they animate too and end in
        // super.cancel.
        animateDismiss(true);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        EventBus.getDefault().post(new DevEventValue(1));
    }

    /**
     * The resource variants resolve the string and delegate to the plain setter, so they behave
     * the same before and after onCreate.
     */
    public MessageDialog setCancelTextRes(int resId) {
        return setCancelText(getContext().getResources().getString(resId));
    }

    public MessageDialog setPositiveTextRes(int resId) {
        return setPositiveText(getContext().getResources().getString(resId));
    }

    public MessageDialog setTitleRes(int resId) {
        return setTitle(getContext().getResources().getString(resId));
    }

    public MessageDialog setMessage(String message) {
        this.message = message;
        // Before onCreate the view is null and only the field is kept; a null value leaves the
        // current view text unchanged.
        if (messageView != null && message != null) {
            messageView.setText(message);
        }

        return this;
    }

    public MessageDialog setTitle(String title) {
        this.title = title;
        if (titleView != null && title != null) {
            titleView.setText(title);
        }

        return this;
    }

    public MessageDialog setCancelText(String cancelText) {
        this.cancelText = cancelText;
        if (cancelButton != null && cancelText != null) {
            cancelButton.setText(cancelText);
        }

        return this;
    }

    public MessageDialog setNegativeText(String negativeText) {
        this.negativeText = negativeText;
        if (negativeButton != null && negativeText != null) {
            negativeButton.setText(negativeText);
            // The negative and positive buttons are made visible only when text is supplied;
            // without it they keep the visibility set in the layout.
            negativeButton.setVisibility(View.VISIBLE);
        }
        return this;
    }

    public MessageDialog setPositiveText(String positiveText) {
        this.positiveText = positiveText;
        if (positiveButton != null && positiveText != null) {
            positiveButton.setText(positiveText);
            positiveButton.setVisibility(View.VISIBLE);
        }

        return this;
    }

    public MessageDialog setCancelListener(MessageDialog.ButtonListener cancelListener) {
        this.cancelListener = cancelListener;
        return this;
    }

    public MessageDialog setNegativeListener(MessageDialog.ButtonListener negativeListener) {
        this.negativeListener = negativeListener;
        return this;
    }

    public MessageDialog setPositiveListener(MessageDialog.ButtonListener positiveListener) {
        this.positiveListener = positiveListener;
        return this;
    }

    @Override
    public void onClick(View v) {
        // A set listener replaces the default close, so it must dismiss the dialog itself if that
        // is wanted.
        if (v.getId() == R.id.dl_cancel) {
            if (cancelListener != null) {
                cancelListener.onButtonClick(this);
            } else {
                dismissWithAnimation();
            }
        } else if (v.getId() == R.id.dl_re_connect) {
            if (positiveListener != null) {
                positiveListener.onButtonClick(this);
            }  else {
                dismissWithAnimation();
            }
        } else if (v.getId() == R.id.dl_reset_connect) {
            if (negativeListener != null) {
                negativeListener.onButtonClick(this);
            } else {
                dismissWithAnimation();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The Chinese layout is used only for Chinese; every other language gets the alternate
        // layout.
        setContentView(LanguageManager.isChinese()
                ? R.layout.dialog_message
                : R.layout.dialog_message_de
        );
        // A transparent window background leaves only the layout's own drawing visible around the
        // content.
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        // The window's content root is the view that both animations and the visibility changes
        // act on.
        contentView = getWindow().getDecorView().findViewById(android.R.id.content);
        messageView = findViewById(R.id.dl_content);
        titleView = findViewById(R.id.dl_title);
        positiveButton = findViewById(R.id.dl_re_connect);
        positiveButton.setOnClickListener(this);
        negativeButton = findViewById(R.id.dl_reset_connect);
        negativeButton.setOnClickListener(this);
        cancelButton = this.findViewById(R.id.dl_cancel);
        cancelButton.setOnClickListener(this);
        iconView = this.findViewById(R.id.dl_ic_icon);
        bodyView = this.findViewById(R.id.dl_body);
        // Reapplies any values set before the views existed.
        setMessage(message);
        setTitle(title);
        setCancelText(cancelText);
        setPositiveText(positiveText);
        setNegativeText(negativeText);
        // Types 1 to 4 show an icon; any other type hides it and pads the body instead
        switch (this.type) {
            default:
                messageView.setVisibility(View.VISIBLE);
                iconView.setVisibility(View.GONE);
                // 10 dp converted to pixels and rounded; at density 1.5 this is 15.5, truncated to
                // 15.
                bodyView.setPadding(0, (int) (getContext().getResources().getDisplayMetrics().density * 10 + 0.5), 0, 0);
                break;
            case 1:
                iconView.setImageResource(R.drawable.app_icon_cwts);
                break;
            case 2:
                iconView.setImageResource(R.drawable.app_icon_ld);
                break;
            case 3:
                iconView.setImageResource(R.drawable.app_icon_jg);
                break;
            case 4:
                iconView.setImageResource(R.drawable.app_icon_cj);
                break;
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBus.getDefault().post(new DevEventValue(-1));
    }


    /**
     * Ends in super.dismiss, so cancel listeners are not fired on this path.
     */
    public void dismissWithAnimation() {
        animateDismiss(false);
    }

    @Override
    protected void onStart() {
        // Made visible on every start because the exit animation leaves the content hidden;
        // without this a reshown dialog would be blank.
        contentView.setVisibility(View.VISIBLE);
        if (!DeviceConfig.isTypeThree() && animated) {
            contentView.startAnimation(enterAnimation);
        }
    }

    public interface ButtonListener {
        void onButtonClick(MessageDialog Dialog);
    }

    private void animateDismiss(boolean dismiss) {
        // Type-three devices close at once with super.dismiss, even when reached from cancel, so
        // super.cancel is not called there.
        if(DeviceConfig.isTypeThree()){
            super.dismiss();
            return;
        }

        // The flag is stored before the animation starts because the end callback reads it to
        // choose cancel or dismiss.
        dismissAfterAnimation = dismiss;
        contentView.startAnimation(exitAnimation);
    }
}
