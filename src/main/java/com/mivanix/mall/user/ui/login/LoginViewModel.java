/*
 * Holds the login screens' data streams. The SMS request is query-driven: acquireMsgCode posts a
 * MsgCodeForm, and switchMap turns each new form into a fresh repository call, so msgResult
 * follows the latest form. Login and chat-account requests go through LockLiveData.lock with a
 * supplier of the repository call. The dial-code list is paged, with codeQuery feeding page values
 * into codeResult.
 */
package com.mivanix.mall.user.ui.login;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Transformations;
import android.arch.lifecycle.ViewModel;

import com.mivanix.mall.common.util.LockLiveData;
import com.mivanix.mall.common.util.PageLiveData;
import com.mivanix.mall.domain.User;
import com.mivanix.mall.dto.Result;
import com.mivanix.mall.user.dto.MsgCodeForm;
import com.mivanix.mall.user.repository.UserRepository;
import com.mivanix.mall.user.vo.JpushAccount;
import com.mivanix.mall.user.vo.MsgCode;
import com.mivanix.mall.user.vo.PhoneCode;
import com.mivanix.mall.vo.Resource;

import javax.inject.Inject;

public class LoginViewModel extends ViewModel {
    final UserRepository userRepository;
    private final MutableLiveData<MsgCodeForm> msgQuery = new MutableLiveData<>();
    final LiveData<Resource<Result<MsgCode>>> msgResult;
    final LockLiveData<User> lockLogin;
    final LockLiveData<JpushAccount> jpushAccountResult;
    PageLiveData<PhoneCode> codeResult;
    private MutableLiveData<Integer> codeQuery;

    @Inject
    public LoginViewModel(UserRepository userRepository) {
        this.userRepository = userRepository;
        this.lockLogin = new LockLiveData<>();
        // switchMap runs only while msgResult is observed, so a form posted with no observer
        // starts no request.
        this.msgResult = Transformations.switchMap(msgQuery, msgCodeForm -> userRepository.getMsgCode(msgCodeForm));
        this.jpushAccountResult = new LockLiveData<>();
        codeResult = new PageLiveData<>();
        codeQuery = new MutableLiveData<>();
        // Wires page values from codeQuery to repository page calls; getPhoneCode drives it
        // through loadNext.
        codeResult.switchMap(codeQuery,page-> userRepository.phoneCode(page));
    }

    public void getPhoneCode(){
        // The identity function passes the current value to loadNext unchanged.
        codeResult.loadNext(codeQuery,current-> current);
    }

    public void acquireMsgCode(String phone,String code){
        msgQuery.setValue(new MsgCodeForm(phone,code));
    }

    public void login(String phone,String code,String dialCode){
        lockLogin.lock(() -> userRepository.login(phone,code,dialCode));
    }

    public void getJpushAccount(){
        jpushAccountResult.lock(() -> userRepository.jpushAccount());
    }
}
