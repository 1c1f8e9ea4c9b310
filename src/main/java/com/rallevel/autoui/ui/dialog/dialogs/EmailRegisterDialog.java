/*
 * Runs a full-screen email form that either registers an account or resets a password: mode 1
 * registers and any other value resets. The user first requests a code. The get-code button
 * validates the typed address and calls CommonService.sendEmailCode. On success it records
 * codeSend and the address, then starts a 60-second cooldown that keeps the button disabled.
 * Submit checks that a code was sent, then checks the code, address and both passwords, and
 * submits the address kept from the code request. A successful registration logs the user in
 * through AppEx and calls the completion listener; a reset only dismisses.
 */
package com.rallevel.autoui.ui.dialog.dialogs;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.R;
import com.rallevel.autoui.binding.EmailRegisterDialogBinding;
import com.rallevel.autoui.common.ClickGuard;
import com.rallevel.autoui.common.LanguageManager;
import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.common.ToastManager;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.common.util.CodeMessages;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.repertory.server.CommonService;
import com.rallevel.autoui.ui.base.newUi2.dialog.EventPanel;
import com.rallevel.autoui.user.LocalUser;

public class EmailRegisterDialog extends EventPanel<EmailRegisterDialogBinding> {

    /**
     * True while the password field shows plain text; it starts false, so the first tap on the
     * icon reveals the password.
     */
    private boolean pwdPass;
    /**
     * Same toggle state as pwdPass, kept separately for the confirmation field.
     */
    private boolean confirmPwdPass;
    private final OnCompleteListener completeListener;
    private final int mode;
    /**
     * Set only after sendEmailCode reports code 0, and submit refuses to run until then; nothing
     * in this class sets it back to false.
     */
    private boolean codeSend = false;
    /**
     * Address the last code was sent to. Submit sends this value rather than the field's text, and
     * the timer compares the field against it to choose its label.
     */
    private String email;


    public interface OnCompleteListener {
        void onComplete();
    }

    /**
     * Counts down 60 seconds in 1-second ticks while the get-code button stays disabled; it is
     * started after each successful send.
     */
    private final CountDownTimer codeTimer = new CountDownTimer(60 * 1000, 1000) {

                @SuppressLint("DefaultLocale")
                @Override
                public void onTick(long millisUntilFinished) {
                    // Integer division drops the remainder, so 45300 ms left shows as 45s.
                    binding.tvGetVerCode.setText(String.format("%ds", millisUntilFinished / 1000));
                    binding.tvGetVerCode.setEnabled(false);
                }

                @Override
                public void onFinish() {
                    // Shows the resend label only while the field still holds the address the code
                    // went to. An edited field, or no code sent yet (email still null), falls back
                    // to the get-code label.
                    if(binding.edEmailAccount.getText() != null && email != null && email.equals(binding.edEmailAccount.getText().toString())){
                        binding.tvGetVerCode.setText(StringResHelper.getString(R.string.text_resend_btn ));
                    }else{
                        binding.tvGetVerCode.setText(StringResHelper.getString(R.string.text_get_verify_code ));
                    }
                    binding.tvGetVerCode.setEnabled(true);
                }
            };

    public EmailRegisterDialog(int mode,OnCompleteListener completeListener) {
        super(12);
        this.completeListener = completeListener;
        this.mode = mode;
        this.heightDp = 670;
    }

    private void setupTextWatchers() {
        binding.edEmailAccount.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
            public void onTextChanged(CharSequence s, int start, int before, int count) { }
            public void afterTextChanged(Editable s) {

            }
        });
        binding.edEmailVerCode.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
            public void onTextChanged(CharSequence s, int start, int before, int count) { }
            public void afterTextChanged(Editable s) {

            }
        });

        binding.edEmailPwd.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { binding.ivDisplayHidePwd.setVisibility(s.toString().isEmpty() ? View.INVISIBLE : View.VISIBLE); }
            public void onTextChanged(CharSequence s, int start, int before, int count) { }
            public void afterTextChanged(Editable s) {
                // The reveal icon stays hidden while the field is empty and appears once it has
                // text.
                binding.ivDisplayHidePwd.setVisibility(s.toString().isEmpty() ? View.INVISIBLE : View.VISIBLE);
            }
        });
        binding.edEmailPwdConfirm.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { binding.ivDisplayHidePwdConfirm.setVisibility(s.toString().isEmpty() ? View.INVISIBLE : View.VISIBLE); }
            public void onTextChanged(CharSequence s, int start, int before, int count) { }
            public void afterTextChanged(Editable s) {
                binding.ivDisplayHidePwdConfirm.setVisibility(s.toString().isEmpty() ? View.INVISIBLE : View.VISIBLE);
            }
        });
    }

    private void setupClickListeners() {

        binding.edEmailAccount.setOnClickListener(v -> showKeyboard(binding.edEmailAccount));
        binding.edEmailVerCode.setOnClickListener(v -> showKeyboard(binding.edEmailVerCode));
        binding.edEmailPwd.setOnClickListener(v -> showKeyboard(binding.edEmailPwd));
        binding.edEmailPwdConfirm.setOnClickListener(v -> showKeyboard(binding.edEmailPwdConfirm));

        // Validates the typed address before requesting a code; an empty address and a malformed
        // one each get their own toast and send nothing.
        binding.tvGetVerCode.setOnClickListener(v -> {
            if (!ClickGuard.allowClick()) {
                return;
            }
            if(binding.edEmailAccount.getText() == null) return;
            String email = binding.edEmailAccount.getText().toString();

            if (MiscUtils.isEmpty(email)) {
                ToastManager.getInstance().showResource(R.string.text_email_account_empty);
                return;
            }
            if (!MiscUtils.isEmail(email)) {
                ToastManager.getInstance().showResource(R.string.text_email_error);
                return;
            }
            showToast(StringResHelper.getString(R.string.text_sending));
            // The address is sent together with mode and the current language from
            // LanguageManager.
            CommonService.sendEmailCode(email, mode,LanguageManager.getLanguage(), (code, msg, data) -> {
                // closeOverlay runs first on both outcomes. On failure, CodeMessages maps the code
                // to a message and no state changes, so the timer is not started and the button
                // stays usable.
                closeOverlay();
                if (code == 0) {
                    ToastManager.getInstance().showResource(R.string.verification_code_sent);
                    codeSend = true;
                    // The local variable email shadows the field, so this.email is needed to store
                    // the sent address for submit and for the timer's label.
                    this.email = email;
                    codeTimer.start();
                } else {
                    ToastManager.getInstance().show(CodeMessages.getMessageByCode(code));
                }
            });
        });

        binding.ivDisplayHidePwd.setOnClickListener(v -> {
            if (!ClickGuard.allowClick()) {
                return;
            }
            // When pwdPass is true, plain text is showing and this branch masks it again; the else
            // branch reveals it. The flag flips only after the switch.
            if (pwdPass) {
                binding.ivDisplayHidePwd.setImageResource(R.drawable.pwd_hiden);
                binding.edEmailPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
            } else {
                binding.ivDisplayHidePwd.setImageResource(R.drawable.pwd_visible);
                binding.edEmailPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());

            }
            if (binding.edEmailPwd.getText() != null) {
                // Moves the cursor back to the end of the text after the display mode changes.
                binding.edEmailPwd.setSelection(binding.edEmailPwd.getText().length());
            }
            pwdPass = !pwdPass;
            binding.edEmailPwd.requestFocus();
        });

        binding.ivDisplayHidePwdConfirm.setOnClickListener(v -> {
            if (!ClickGuard.allowClick()) {
                return;
            }
            if (confirmPwdPass) {
                binding.ivDisplayHidePwdConfirm.setImageResource(R.drawable.pwd_hiden);
                binding.edEmailPwdConfirm.setTransformationMethod(PasswordTransformationMethod.getInstance());
            } else {
                binding.ivDisplayHidePwdConfirm.setImageResource(R.drawable.pwd_visible);
                binding.edEmailPwdConfirm.setTransformationMethod(HideReturnsTransformationMethod.getInstance());

            }
            if (binding.edEmailPwdConfirm.getText() != null) {
                binding.edEmailPwdConfirm.setSelection(binding.edEmailPwdConfirm.getText().length());
            }
            confirmPwdPass = !confirmPwdPass;
            binding.edEmailPwdConfirm.requestFocus();
        });

        // Checks run in this order: null-text guards, code sent, code length, address format, both
        // passwords non-empty, passwords equal. The first failure shows its toast and stops.
        binding.tvRegisterSubmit.setOnClickListener(v -> {
            if (!ClickGuard.allowClick()) {
                return;
            }
            if(binding.edEmailPwd.getText() == null) return;
            if(binding.edEmailPwdConfirm.getText() == null) return;
            if(binding.edEmailVerCode.getText() == null) return;
            String email = "";
            if(binding.edEmailAccount.getText() != null){
                email = binding.edEmailAccount.getText().toString();
            }

            String password = binding.edEmailPwd.getText().toString();
            String passwordConfirm = binding.edEmailPwdConfirm.getText().toString();
            String verCodeStr = binding.edEmailVerCode.getText().toString();

            if(!codeSend) {
                ToastManager.getInstance().showResource(R.string.code_is_after_Send);
                return;
            }
            // A code shorter than 3 characters is rejected, so "12" fails here; longer input
            // passes and is parsed with Integer.parseInt after trimming.
            if (MiscUtils.isEmpty(verCodeStr) || verCodeStr.length() < 3) {
                ToastManager.getInstance().showResource(R.string.code_not_empty);
                return;
            }
            // The field is validated here, but the request below sends this.email from the code
            // request. Editing the address after requesting a code therefore does not change which
            // address is submitted.
            if (MiscUtils.isEmpty(email) || !MiscUtils.isEmail(email)) {
                ToastManager.getInstance().showResource(R.string.text_email_error);
                return;
            }
            if (MiscUtils.isEmpty(password) || MiscUtils.isEmpty(passwordConfirm)) {
                ToastManager.getInstance().showResource(R.string.text_pwd_null);
                return;
            }
            if (!MiscUtils.equalsSafe(password, passwordConfirm)) {
                ToastManager.getInstance().showResource(R.string.text_pwd_check_inconsistently);
                return;
            }
            showToast(StringResHelper.getString(R.string.text_sending));
            // mode 1 registers and logs in; any other value, such as the 2 used for forgotten
            // passwords, takes the reset branch.
            if(1 == mode){
                CommonService.regByEmail(this.email, Integer.parseInt(verCodeStr.trim()), password, (code, msg, data) -> {
                    closeOverlay();
                    // Success needs code 0 together with a non-null id and a non-empty token; code
                    // 0 without them falls through to the message branch.
                    if (code == 0 && data.getId() != null && MiscUtils.isNotEmpty(data.getToken())) {
                        ToastManager.getInstance().showResource(R.string.text_reg_success);
                        // The second argument to login is true only when getNewUser equals 1
                        // according to MiscUtils.equalsSafe.
                        AppEx.getInstance().login(new LocalUser()
                                .setUserId(data.getId())
                                .setToken(data.getToken())
                                .setUserPic(data.getUserPic())
                                .setNickname(data.getNickName())
                                .setRemark(data.getRemark())
                                .setMemberNumber(data.getMemberNumber())
                                .setEmail(data.getEmail())
                                .setCanUseNio(data.getCanUseNio())
                                .setVipExpireTime(data.getVipExpireTime())
                                .setVipType(data.getVipType())
                                .setInternalTesters(data.getInternalTesters())
                                .setDeveloper(data.getDeveloper())
                                .setHasHld(data.getHaveXingLuSyn()), MiscUtils.equalsSafe(data.getNewUser(), 1));
                        // Dismissal is posted through ThreadManager, and the completion listener
                        // is called from this callback right after that post.
                        ThreadManager.getInstance().postToMain(this::dismiss);
                        if (completeListener != null) {
                            completeListener.onComplete();
                        }
                    } else {
                        ToastManager.getInstance().show(CodeMessages.getMessageByCode(code));
                    }
                });
            }else{
                // A reset needs only code 0; it dismisses but does not call completeListener.
                CommonService.resetPassword(this.email,Integer.parseInt(verCodeStr.trim()),password,(code, msg, data) -> {
                    closeOverlay();
                    if (code == 0) {
                        ToastManager.getInstance().showResource(R.string.text_reset_success);
                        ThreadManager.getInstance().postToMain(this::dismiss);
                    } else {
                        ToastManager.getInstance().show(CodeMessages.getMessageByCode(code));
                    }
                });
            }
        });

        binding.tvRegisterBack.setOnClickListener(v -> dismiss());
    }

    private void hideKeyboard() {
        // Gets the input method service from the content view's context and hides the keyboard
        // using the scroll view's window token.
        InputMethodManager imm = (InputMethodManager) getContentView().getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(binding.formScroll.getWindowToken(), 0);
    }

    @Override
    protected EmailRegisterDialogBinding createBinding(LayoutInflater inflater) {
        return EmailRegisterDialogBinding.inflate(inflater);
    }

    @Override
    protected View getContentView() {
        return binding.dialog;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void onBind() {
        // The watchers and click handlers are wired before each reveal icon's starting visibility
        // is set from any text already in its field.
        super.onBind();
        setupTextWatchers();
        setupClickListeners();
        binding.ivDisplayHidePwdConfirm.setVisibility(binding.edEmailPwdConfirm.getText() == null || binding.edEmailPwdConfirm.getText().toString().isEmpty() ? View.INVISIBLE : View.VISIBLE);
        binding.ivDisplayHidePwd.setVisibility(binding.edEmailPwd.getText() == null || binding.edEmailPwd.getText().toString().isEmpty() ? View.INVISIBLE : View.VISIBLE);
        // An empty click listener makes the card clickable, so taps on it are consumed by the
        // card.
        getContentView().setOnClickListener(v -> {});
        // Leaving the window stops the cooldown and restores the get-code button.
        getContentView().addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) { }

            @Override
            public void onViewDetachedFromWindow(View v) {
                codeTimer.cancel();
                codeTimer.onFinish();
            }
        });
        // Any touch on the scroll area or the card hides the keyboard. Returning false leaves the
        // event unconsumed, so scrolling and clicks still work.
        binding.formScroll.setOnTouchListener((v, event) -> {
            hideKeyboard();
            return false;
        });
        binding.dialog.setOnTouchListener((v, event) -> {
            hideKeyboard();
            return false;
        });
    }

    @Override
    protected boolean isFullscreen() {
        return true;
    }

    /**
     * Focuses the view first, then asks the application's input method service to show the
     * keyboard for it.
     */
    private void showKeyboard(View v) {
        v.requestFocus();
        InputMethodManager imm = (InputMethodManager) AppEx.getInstance().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(v, 0);
    }
}
