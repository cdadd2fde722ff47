/*
 * Gives the user screens their server calls: verification code, login, profile, posts, addresses,
 * push account, activity info, phone codes and friends, plus region lookups from a local DAO.
 * Every method but loadRegions wraps one UserService call in an AuthenticResource, which passes
 * the current Account to createCall. createCall builds the form, usually from
 * QueryFormData.allow(account), and processResponse turns the reply into the value the caller
 * observes. Login and profile loads also write the user through AccountRepository, and logout
 * removes the local account.
 */
package com.mivanix.mall.user.repository;

import android.arch.lifecycle.LiveData;
import android.support.annotation.NonNull;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.mivanix.mall.AppExecutors;
import com.mivanix.mall.api.ApiResponse;
import com.mivanix.mall.api.AuthenticResource;
import com.mivanix.mall.common.util.GsonUtils;
import com.mivanix.mall.config.Configuration;
import com.mivanix.mall.dao.SystemRegionDao;
import com.mivanix.mall.domain.Account;
import com.mivanix.mall.domain.SystemRegion;
import com.mivanix.mall.domain.User;
import com.mivanix.mall.dto.PathRestful;
import com.mivanix.mall.dto.Result;
import com.mivanix.mall.repository.AccountRepository;
import com.mivanix.mall.repository.GlobalRepository;
import com.mivanix.mall.user.api.UserService;
import com.mivanix.mall.user.dto.MsgCodeForm;
import com.mivanix.mall.user.ui.personal.ModifyReceipt;
import com.mivanix.mall.user.vo.CreditScore;
import com.mivanix.mall.user.vo.JpushAccount;
import com.mivanix.mall.user.vo.MsgCode;
import com.mivanix.mall.user.vo.Newcomer;
import com.mivanix.mall.user.vo.PhoneCode;
import com.mivanix.mall.vo.Address;
import com.mivanix.mall.vo.LocationAddress;
import com.mivanix.mall.vo.QueryFormData;
import com.mivanix.mall.vo.Resource;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class UserRepository {

    private final UserService userService;
    private final AppExecutors appExecutors;
    private final SystemRegionDao regionDao;
    private final AccountRepository accountRepository;
    private final GlobalRepository globalRepository;

    /**
     * Fixed page size, sent as psize with every address-list request.
     */
    final int pageSize = 10;

    @Inject
    public UserRepository(UserService userService, AppExecutors appExecutors, SystemRegionDao regionDao, AccountRepository accountRepository, GlobalRepository globalRepository) {
        this.userService = userService;
        this.appExecutors = appExecutors;
        this.regionDao = regionDao;
        this.accountRepository = accountRepository;
        this.globalRepository = globalRepository;
    }

    public LiveData<Resource<Result<MsgCode>>> getMsgCode(MsgCodeForm codeForm) {
        return new AuthenticResource<Result<MsgCode>, Result<MsgCode>>(appExecutors, accountRepository) {

            @NonNull
            @Override
            protected LiveData<ApiResponse<Result<MsgCode>>> createCall(@NonNull Account account) {
                // The phone and its country calling code come from the caller's form, and sendType
                // is always the literal "1".
                QueryFormData formData = QueryFormData.allow(account).append("target", codeForm.phone).append("countryCallingCode", codeForm.countryCode).append("sendType", "1");
                return userService.getVerificationCode(formData);
            }

            @Override
            protected Result<MsgCode> processResponse(ApiResponse<Result<MsgCode>> apiResponse) {
                return apiResponse.body;
            }
        }.asLiveData();
    }

    public LiveData<Resource<User>> login(String phone, String msgCode,String countryCallingCode) {
        return new AuthenticResource<User, Result<User>>(appExecutors, accountRepository) {
            @NonNull
            @Override
            protected LiveData<ApiResponse<Result<User>>> createCall(@NonNull Account account) {
                QueryFormData formData = QueryFormData.allow(account).append("loginAccount", phone).append("countryCallingCode", countryCallingCode).append("code", msgCode);
                // The login form always carries lng and lat, taken from GlobalRepository's last
                // location when it has one.
                LocationAddress address = globalRepository.getLocation();
                if (address != null) {
                    // Coordinates are sent as strings through String.valueOf, e.g. a longitude of
                    // 121.5 becomes "121.5".
                    formData.put("lng", String.valueOf(address.longitude));
                    formData.put("lat", String.valueOf(address.latitude));
                } else {
                    // fallback coordinates when no location is known
                    formData.put("lng", "121.316904");
                    formData.put("lat", "31.092038");
                }
                return userService.login(formData);
            }

            @Override
            protected User processResponse(ApiResponse<Result<User>> apiResponse) {
                // The logged-in user is saved through AccountRepository before it is returned to
                // the observer.
                User user = apiResponse.body.data;
                accountRepository.saveUser(user);
                return user;
            }
        }.asLiveData();
    }

    public LiveData<Resource<Boolean>> savePost(String title, String coverPath, String content) {
        // Uses the raw Result type because only the body's success flag is read, so no payload
        // type is declared.
        return new AuthenticResource<Boolean, Result>(appExecutors, accountRepository) {
            @Override
            public LiveData<ApiResponse<Result>> createCall(Account account) {
                QueryFormData formData = QueryFormData.allow(account)
                        .append("title", title).append("coverPath", coverPath).append("content", content);
                return userService.savePost(formData);
            }

            @Override
            public Boolean processResponse(ApiResponse<Result> apiResponse) {
                return apiResponse.body.isSuccessful();
            }
        }.asLiveData();
    }

    public LiveData<Resource<CreditScore>> creditScore(String memberId, String toImname) {
        return new AuthenticResource<CreditScore, Result<CreditScore>>(appExecutors, accountRepository) {
            @NonNull
            @Override
            protected LiveData<ApiResponse<Result<CreditScore>>> createCall(@NonNull Account account) {
                // Unlike the other calls, this form is built by hand: it puts accessToken and
                // aesKey from the account next to memberId and imUsername.
                QueryFormData formData = new QueryFormData();
                formData.put("accessToken", account.accessToken);
                formData.put("aesKey", account.aesKey);
                formData.put("memberId", memberId);
                formData.put("imUsername", toImname);

                return userService.creditScore(formData);
            }

            @Override
            protected CreditScore processResponse(ApiResponse<Result<CreditScore>> apiResponse) {
                return apiResponse.body.data;
            }
        }.asLiveData();
    }

    public LiveData<Resource<User>> loadUser() {
        return new AuthenticResource<User, Result<User>>(appExecutors, accountRepository) {
            @Override
            protected LiveData<User> preLoad() {
                return accountRepository.accountDao.findRecentUser();
            }

            @NonNull
            @Override
            protected LiveData<ApiResponse<Result<User>>> createCall(@NonNull Account account) {
                return userService.userInfo(QueryFormData.allow(account));
            }

            @Override
            protected User processResponse(ApiResponse<Result<User>> apiResponse) {
                User user = apiResponse.body.data;
                // The fresh copy goes through updateUser, whereas login uses saveUser.
                accountRepository.updateUser(user);
                return user;
            }
        }.asLiveData();
    }

    public LiveData<Resource<Boolean>> logout() {
        return new AuthenticResource<Boolean, Result<Void>>(appExecutors, accountRepository) {
            @NonNull
            @Override
            protected LiveData<ApiResponse<Result<Void>>> createCall(@NonNull Account account) {
                // The local account is removed before the logout request is returned, so it is
                // gone whether or not the server call succeeds. processResponse then ignores the
                // reply and reports true.
                accountRepository.removeAccount();
                return userService.logout(QueryFormData.allow(account));
            }

            @Override
            protected Boolean processResponse(ApiResponse<Result<Void>> apiResponse) {
                return true;
            }
        }.asLiveData();
    }

    public LiveData<Resource<List<Address>>> loadAddressList(int pageNum) {
        return new AuthenticResource<List<Address>, JsonObject>(appExecutors, accountRepository) {
            @Override
            public LiveData<ApiResponse<JsonObject>> createCall(Account account) {
                // pcurrent carries the caller's page number and psize the fixed pageSize, e.g.
                // page 2 sends pcurrent=2 and psize=10.
                QueryFormData formData = QueryFormData.allow(account).append("pcurrent", String.valueOf(pageNum)).append("psize", String.valueOf(pageSize));
                return userService.addressList(formData);
            }

            @Override
            public List<Address> processResponse(ApiResponse<JsonObject> apiResponse) {
                List<Address> addressList = null;
                try {
                    JsonObject body = apiResponse.body;
                    // On any extraction failure the stack trace is printed and null is returned
                    // instead of a list.
                    addressList = GsonUtils.extractResponse(body, "list", new TypeToken<List<Address>>(){}.getType());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return addressList;
            }
        }.asLiveData();
    }

    public LiveData<Resource<JpushAccount>> jpushAccount() {
        return new AuthenticResource<JpushAccount, Result<JpushAccount>>(appExecutors, accountRepository) {
            @NonNull
            @Override
            protected LiveData<ApiResponse<Result<JpushAccount>>> createCall(@NonNull Account account) {
                QueryFormData formData = QueryFormData.allow(account);
                // The push app key comes from Configuration, not from the account.
                formData.put("appKey", Configuration.JPUSH_APP_KEY);
                return userService.jpushAccount(formData);
            }

            @Override
            protected JpushAccount processResponse(ApiResponse<Result<JpushAccount>> apiResponse) {
                return apiResponse.body.data;
            }
        }.asLiveData();
    }

    public LiveData<Resource<Newcomer>> activityInfo() {
        return new AuthenticResource<Newcomer, JsonObject>(appExecutors, accountRepository) {
            @NonNull
            @Override
            protected LiveData<ApiResponse<JsonObject>> createCall(@NonNull Account account) {
                QueryFormData param = QueryFormData.allow(account);
                // The type field is fixed at "101" for this request.
                param.put("type", "101");
                return userService.activityInfo(param);
            }

            @Override
            protected Newcomer processResponse(ApiResponse<JsonObject> apiResponse) {
                try {
                    Newcomer newcomer = new Newcomer();
                    // Expects data.activityInfo with id, title and name. If any of them is missing
                    // or not a primitive, the exception is caught and null is returned.
                    JsonObject data = apiResponse.body.getAsJsonObject("data");
                    JsonObject activityInfo = data.getAsJsonObject("activityInfo");
                    newcomer.id = activityInfo.get("id").getAsString();
                    newcomer.title = activityInfo.get("title").getAsString();
                    newcomer.name = activityInfo.get("name").getAsString();
                    return newcomer;
                } catch (Exception e) {
                    e.printStackTrace();
                }

                return null;
            }
        }.asLiveData();
    }

    public LiveData<Resource<PathRestful>> modifyAddress(PathRestful restful, QueryFormData formData) {
        return new AuthenticResource<PathRestful, Result>(appExecutors, accountRepository) {
            @Override
            public LiveData<ApiResponse<Result>> createCall(Account account) {
                // As in uploadCertificate, the account is applied to the caller's own form, and
                // restful.path selects the endpoint.
                formData.auth(account);
                return userService.modifyAddress(restful.path, formData);
            }

            @Override
            public PathRestful processResponse(ApiResponse<Result> apiResponse) {
                // The reply is stored on the same PathRestful the caller passed in, and that
                // object is returned.
                restful.setResult(apiResponse.body);
                return restful;
            }
        }.asLiveData();
    }

    /**
     * Reads the regions under a parent code straight from the local DAO, with no network call and
     * no Resource wrapper.
     */
    public LiveData<List<SystemRegion>> loadRegions(String pcode) {
        return regionDao.getArea(pcode);
    }

    public LiveData<Resource<ModifyReceipt>> modifyUser(ModifyReceipt receipt) {
        return new AuthenticResource<ModifyReceipt, Result>(appExecutors, accountRepository) {
            @NonNull
            @Override
            protected LiveData<ApiResponse<Result>> createCall(@NonNull Account account) {
                QueryFormData formData = QueryFormData.allow(account);
                // Sends exactly one changed field, using the receipt's key as the form name, e.g.
                // key nickname with its new value.
                formData.put(receipt.key, receipt.value);
                return userService.modifyUser(formData);
            }

            @Override
            protected ModifyReceipt processResponse(ApiResponse<Result> apiResponse) {
                // Checks ApiResponse itself rather than the body's Result, as savePost and
                // removeFriend do. When that check fails, null is returned instead of the receipt.
                if (apiResponse.isSuccessful()) {
                    return receipt;
                }
                return null;
            }
        }.asLiveData();
    }

    public LiveData<Resource<List<PhoneCode>>> phoneCode(int pageNo) {
        return new AuthenticResource<List<PhoneCode>, JsonObject>(appExecutors, accountRepository) {
            @Override
            public LiveData<ApiResponse<JsonObject>> createCall(Account account) {
                // The request carries only the account form.
                QueryFormData formData = QueryFormData.allow(account);
                return userService.phoneCode(formData);
            }

            @Override
            public List<PhoneCode> processResponse(ApiResponse<JsonObject> response) {
                List<PhoneCode> codeList = null;
                try {
                    JsonObject body = response.body;
                    // Codes are read from the list field; a parse failure prints the trace and
                    // yields null.
                    codeList = GsonUtils.extractResponse(body, "list", new TypeToken<List<PhoneCode>>(){}.getType());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return codeList;
            }
        }.asLiveData();
    }

    public LiveData<Resource<Boolean>> removeFriend(String toImName) {
        return new AuthenticResource<Boolean, Result>(appExecutors, accountRepository) {
            @NonNull
            @Override
            protected LiveData<ApiResponse<Result>> createCall(@NonNull Account account) {
                QueryFormData formData = QueryFormData.allow(account);
                // The friend's IM user name is sent under imUserId, and the result is the body's
                // own success flag.
                formData.put("imUserId", toImName);
                return userService.removeFriend(formData);
            }

            @Override
            protected Boolean processResponse(ApiResponse<Result> response) {
                return response.body.isSuccessful();
            }
        }.asLiveData();
    }
}
