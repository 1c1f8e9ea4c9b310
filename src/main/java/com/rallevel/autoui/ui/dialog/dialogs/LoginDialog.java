/*
 * Runs a full-screen email login form. The login button checks the address and password and calls
 * CommonService.loginByEmail. On code 0 it builds a LocalUser from the response, logs it in
 * through AppEx and dismisses; any other code shows its mapped message. From here the user can
 * open EmailRegisterDialog in mode 1 to register, which also closes this dialog once registration
 * completes. Mode 2 opens it for a password reset and leaves this dialog open. The keyboard
 * handling and the password reveal toggle work as in the registration form.
 */
package com.rallevel.autoui.ui.dialog.dialogs;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.R;
import com.rallevel.autoui.binding.LoginDialogBinding;
import com.rallevel.autoui.common.ClickGuard;
import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.common.ToastManager;
import com.rallevel.autoui.common.context.ContextHelper;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.common.util.CodeMessages;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.repertory.server.CommonService;
import com.rallevel.autoui.ui.base.newUi2.dialog.EventPanel;
import com.rallevel.autoui.user.LocalUser;

public class LoginDialog extends EventPanel<LoginDialogBinding> {

    /**
     * True while the password shows as plain text; it starts false, so the first tap on the icon
     * reveals the password.
     */
    private boolean pass;

    public LoginDialog() {
        super(12);
        this.heightDp = 552;
    }

    private void showKeyboard(View v) {
        v.requestFocus();
        InputMethodManager imm = (InputMethodManager) AppEx.getInstance().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(v, 0);
    }

    private void setupTextWatchers() {
        binding.emailPasswordInput.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
            public void onTextChanged(CharSequence s, int start, int before, int count) { }
            public void afterTextChanged(Editable s) {
                // Hides the reveal icon while the password is empty and shows it once there is
                // text.
                binding.displayHidePasswordIcon.setVisibility(s.toString().isEmpty() ? View.INVISIBLE : View.VISIBLE);
            }
        });
    }

    private void setupClickListeners() {
        binding.emailPasswordInput.setOnClickListener(v -> showKeyboard(binding.emailPasswordInput));
        binding.emailAccountInput.setOnClickListener(v -> showKeyboard(binding.emailAccountInput));

        binding.displayHidePasswordIcon.setOnClickListener(v -> {
            if (!ClickGuard.allowClick()) {
                return;
            }
            // Masks the password when plain text is showing and reveals it otherwise; the cursor
            // then returns to the end, and pass flips.
            if (pass) {
                binding.displayHidePasswordIcon.setImageResource(R.drawable.pwd_hiden);
                binding.emailPasswordInput.setTransformationMethod(PasswordTransformationMethod.getInstance());
            } else {
                binding.displayHidePasswordIcon.setImageResource(R.drawable.pwd_visible);
                binding.emailPasswordInput.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            }
            if (binding.emailPasswordInput.getText() != null) {
                binding.emailPasswordInput.setSelection(binding.emailPasswordInput.getText().length());
            }
            pass = !pass;
            binding.emailPasswordInput.requestFocus();
        });

        // Checks run in order: address text present, address non-empty, address format, password
        // text present, password non-empty. Each failure toasts or returns without sending a
        // request.
        binding.loginText.setOnClickListener(v -> {
            if (!ClickGuard.allowClick()) {
                return;
            }
            if (binding.emailAccountInput.getText() == null) {
                return;
            }
            String email = binding.emailAccountInput.getText().toString();
            if (MiscUtils.isEmpty(email)) {
                ToastManager.getInstance().showResource(R.string.text_email_empty);
                return;
            }
            if (!MiscUtils.isEmail(email)) {
                ToastManager.getInstance().showResource(R.string.text_email_error);
                return;
            }
            if (binding.emailPasswordInput.getText() == null) {
                return;
            }
            String password = binding.emailPasswordInput.getText().toString();
            if (MiscUtils.isEmpty(password)) {
                ToastManager.getInstance().showResource(R.string.text_email_pwd_empty);
                return;
            }
            showToast(StringResHelper.getString(R.string.text_logging_in));
            CommonService.loginByEmail(email, password, (code, msg, data) -> {
                // Code 0 means success. Any other code is turned into a message by CodeMessages.
                if (code == 0) {
                    ToastManager.getInstance().showResource(R.string.login_success);
                    // Unlike registration, login success needs only code 0, and id and token are
                    // taken from data without further checks. The second argument is true when
                    // getNewUser equals 1.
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
                    ThreadManager.getInstance().postToMain(this::dismiss);
                } else {
                    ToastManager.getInstance().show(CodeMessages.getMessageByCode(code));
                }
                // closeOverlay runs after either branch, so on success it comes after the toast
                // and the login.
                closeOverlay();
            });
        });

        binding.registerText.setOnClickListener(v -> {
            if (!ClickGuard.allowClick()) {
                return;
            }
            // Mode 1 registers. The completion listener posts this dialog's dismissal, so a
            // successful registration closes the login form too.
            new EmailRegisterDialog(1,() -> ThreadManager.getInstance().postToMain(this::dismiss)).show();
        });

        binding.forgetPasswordText.setOnClickListener(v -> {
            if (!ClickGuard.allowClick()) {
                return;
            }
            // Mode 2 resets a password. No listener is passed, and the reset path does not call
            // one, so the login form stays open.
            new EmailRegisterDialog(2,null).show();
        });

        binding.loginBackText.setOnClickListener(v -> dismiss());
    }

    @Override
    protected LoginDialogBinding createBinding(LayoutInflater inflater) {
        ContextHelper.init(AppEx.getInstance());
        return LoginDialogBinding.inflate(inflater);
    }

    @Override
    protected View getContentView() {
        return binding.dialogCard;
    }

    private void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getContentView().getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(binding.rootScroll.getWindowToken(), 0);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void onBind() {
        super.onBind();
        setupClickListeners();
        setupTextWatchers();
        // Touches on the scroll area or on the card hide the keyboard without consuming the event.
        binding.rootScroll.setOnTouchListener((v, event) -> {
            hideKeyboard();
            return false;
        });
        binding.dialogCard.setOnTouchListener((v, event) -> {
            hideKeyboard();
            return false;
        });
        // Sets the icon's starting visibility from any text already present, because the watcher
        // reacts only to later edits.
        binding.displayHidePasswordIcon.setVisibility(binding.emailPasswordInput.getText() == null || binding.emailPasswordInput.getText().toString().isEmpty() ? View.INVISIBLE : View.VISIBLE);
        // The empty listener makes the card clickable, so taps on it stop at the card.
        getContentView().setOnClickListener(v -> {});
    }

    @Override
    protected boolean isFullscreen() {
        return true;
    }
}
