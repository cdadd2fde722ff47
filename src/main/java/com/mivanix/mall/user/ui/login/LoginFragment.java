/*
 * Runs phone-number login as a chain of steps. A tap on the code button asks the view model to
 * send an SMS code and, on success, runs a 59-second countdown on that button; a tap on login
 * submits the phone number, SMS code and dial code. A successful login keeps the User, requests
 * the chat account, copies its username and password into the User, saves it and starts the chat
 * login. The chat result comes back as a "chatLogin" event on the user message bus, which either
 * closes the activity or shows a toast. The same bus also delivers the dial code picked on the
 * country screen.
 */
package com.mivanix.mall.user.ui.login;

import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.mivanix.mall.base.BaseFragment;
import com.mivanix.mall.common.util.ViewUtils;
import com.mivanix.mall.di.Injectable;
import com.mivanix.mall.domain.User;
import com.mivanix.mall.facade.ChatManager;
import com.mivanix.mall.mq.MQ;
import com.mivanix.mall.repository.AccountRepository;
import com.mivanix.mall.user.R;
import com.mivanix.mall.user.UserActivity;
import com.mivanix.mall.user.databinding.LoginFragmentBinding;
import com.mivanix.mall.user.ui.UserController;
import com.mivanix.mall.user.vo.JpushAccount;
import com.mivanix.mall.user.vo.PhoneCode;
import com.mivanix.mall.vo.Event;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class LoginFragment extends BaseFragment<LoginFragmentBinding> implements Injectable{
    /**
     * Countdown subscription, disposed in onDestroy.
     */
    private Disposable disposable;
    private TextView acquireCode;
    /**
     * Currently selected dial code. It starts as +86 and is replaced by picker events, and its
     * code string goes with both the SMS request and the login.
     */
    PhoneCode code;

    UserController controller;
    @Inject
    ViewModelProvider.Factory viewModelFactory;
    LoginViewModel loginViewModel;

    @Inject
    SharedPreferences sharedPreferences;
    @Inject
    ChatManager chatManager;
    @Inject
    AccountRepository accountRepository;
    /**
     * Logged-in user, held between the login step and the chat-account step. The chat-account
     * handler reads it, so it must already be set; the login SUCCESS branch sets it before
     * requesting the account.
     */
    User mUser;
    /**
     * Bus subscription made in initEvent, disposed in onDestroy.
     */
    Disposable loginDisposable;

    public static LoginFragment getFragment() {
        return new LoginFragment();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.login_fragment;
    }


    @Override
    public void processBusiness(@Nullable Bundle savedInstanceState) {
        loginViewModel = ViewModelProviders.of(this,viewModelFactory).get(LoginViewModel.class);
        // Clears any stored account each time the screen is set up, before a new login saves one.
        accountRepository.removeAccount();
        acquireCode  =binding.acquireCode;
        code = new PhoneCode();
        code.country = "中国";code.code="+86";
        binding.phoneCode.setText(code.code);
        // Requires the host to be a UserActivity; any other host fails this cast.
        controller = ((UserActivity)getActivity()).controller;
        initEvent();
        // Puts the code button into its idle label and enabled state.
        acquireCode.setText("获取验证码");
        acquireCode.setEnabled(true);
    }

    private void initEvent() {
        loginViewModel.msgResult.observe(this, resource -> {
            switch (resource.status){
                case LOADING:
                    binding.loading.setVisibility(View.VISIBLE);
                    // Disabled while the request runs so repeated taps cannot send another
                    // request. It is re-enabled on error or when the countdown ends.
                    acquireCode.setEnabled(false);
                    break;
                case SUCCESS:
                    binding.loading.setVisibility(View.GONE);
                    Toast.makeText(getContext(), "验证码已发送", Toast.LENGTH_SHORT).show();
                    // Emits 1 to 59, the first at once and then one per second, so the label reads
                    // 59 (60-1) down to 1 (60-59), with the last value at 58 seconds. Completion
                    // follows right away and restores the idle label and the enabled button.
                    // Values are moved to the main thread because the timer ticks on a background
                    // scheduler.
                    disposable = Observable.intervalRange(1, 59, 0, 1, TimeUnit.SECONDS)
                            .observeOn(AndroidSchedulers.mainThread())
                            .doOnComplete(()-> {acquireCode.setText("获取验证码");acquireCode.setEnabled(true);})
                            .subscribe(aLong -> {
                                acquireCode.setText(getResources().getString(R.string.code_timer,60-aLong));
                    });
                    break;
                case ERROR:
                    binding.loading.setVisibility(View.GONE);
                    resource.appException.handler(getContext());
                    acquireCode.setEnabled(true);
                    break;
            }
        });
        loginViewModel.lockLogin.observe(this,resource -> {
            switch (resource.status){
                case LOADING:
                    binding.loading.setVisibility(View.VISIBLE);
                    break;

                case SUCCESS:
                    mUser = resource.data;
                    // Clears the "kickedTip" flag on every successful login.
                    sharedPreferences.edit().putBoolean("kickedTip",false).apply();
                    // The spinner stays visible here. It is hidden only by an error in the
                    // chat-account step or by the later chatLogin event.
                    loginViewModel.getJpushAccount();
                    break;
                case ERROR:
                    binding.loading.setVisibility(View.GONE);
                    resource.appException.handler(getContext());
                    break;
            }
        });
        loginViewModel.jpushAccountResult.observe(this,resource -> {
            switch (resource.status){
                case LOADING:
                    binding.loading.setVisibility(View.VISIBLE);
                    break;
                case SUCCESS:
                    JpushAccount data = resource.data;
                    // Overwrites the user's username and password with the chat account's before
                    // saving, so the saved User carries the chat credentials.
                    mUser.username = data.username;
                    mUser.password = data.password;
                    accountRepository.saveUser(mUser);
                    // The outcome arrives later as a chatLogin event, handled in the bus
                    // subscriber below.
                    chatManager.login(data.username,data.password);
                    break;
                case ERROR:
                    binding.loading.setVisibility(View.GONE);
                    resource.appException.handler(getContext());
                    break;
            }
        });
        binding.login.setOnClickListener(this);
        binding.acquireCode.setOnClickListener(this);
        binding.back.setOnClickListener(this);
        binding.phoneCode.setOnClickListener(this);
        // Only events whose name starts with "user:login" reach the switch; points other than the
        // two below are ignored.
        loginDisposable = MQ.bindUser().filter(event -> event.name.startsWith("user:login")).subscribe(event -> {
            switch (event.point){
                case "phoneCode":
                    // The event data is cast to PhoneCode, and the label shows its code string.
                    code  = (PhoneCode) event.data;
                    binding.phoneCode.setText(code.code);
                    break;
                case "chatLogin":
                    String state = (String) event.data;
                    binding.loading.setVisibility(View.GONE);
                    // Only the exact string "success" counts; any other value, null included,
                    // shows the failure toast.
                    if ("success".equals(state)){
                        // Tells other screens to refresh personal info before this activity
                        // closes.
                        MQ.bindUser().onNext(Event.create("user:personal:update"));
                        getActivity().finish();
                    }else {
                        Toast.makeText(getContext(),"聊天登录失败",Toast.LENGTH_SHORT).show();
                    }
                    break;
            }
        });
    }



    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.back) {
            ViewUtils.dismissKeyboard(getActivity(),v.getWindowToken());
            getActivity().finish();
        } else if (id == R.id.acquire_code) {
            // Only an empty number is rejected here; no format check is done.
            String phone = binding.phoneInput.getRawText();
            if (TextUtils.isEmpty(phone)){
                Toast.makeText(getContext(), "请输入正确手机号", Toast.LENGTH_SHORT).show();
                return;
            }
            // Sends the currently selected dial code along with the number.
            loginViewModel.acquireMsgCode(phone,code.code);
        } else if (id == R.id.login) {
            String login_phone = binding.phoneInput.getRawText();
            if (TextUtils.isEmpty(login_phone)){
                Toast.makeText(getContext(), "请输入正确手机号", Toast.LENGTH_SHORT).show();
                return;
            }
            // Both the phone number and the SMS code must be nonempty, and the keyboard is
            // dismissed only after both checks pass.
            String msgCode = binding.msgInput.getText().toString();
            if (TextUtils.isEmpty(msgCode)){
                Toast.makeText(getContext(),"请输入验证码",Toast.LENGTH_SHORT).show();
                return;
            }
            ViewUtils.dismissKeyboard(getActivity(),v.getWindowToken());
            loginViewModel.login(login_phone,msgCode,code.code);
        } else if (id == R.id.phone_code) {
            ViewUtils.dismissKeyboard(getActivity(),v.getWindowToken());
            // Opens the country picker through the activity's controller; the chosen code comes
            // back over the bus.
            controller.to("phoneCode");
        }
    }

    @Override
    public void onDestroy() {
        // Either subscription can be null, since no code may have been sent and setup may not have
        // run. Only the latest countdown is held here.
        if (disposable!=null)
        disposable.dispose();
        if (loginDisposable!=null)
            loginDisposable.dispose();
        super.onDestroy();
    }
}
