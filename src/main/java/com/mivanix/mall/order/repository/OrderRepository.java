/*
 * Wraps each cart, order, payment, after-sale, logistics and coupon request to OrderService in an
 * anonymous AuthenticResource subclass, and gives callers only its asLiveData() stream. Each
 * subclass has the same two steps. createCall receives an Account and turns it into a
 * QueryFormData, either by building one with QueryFormData.allow or by calling auth on a form the
 * caller passed in, and then calls the matching service method. processResponse reduces the
 * ApiResponse body to the value the caller observes. Paged requests share the fixed pageSize, and
 * list endpoints return a JsonObject whose "list" member is read with GsonUtils.
 */
package com.mivanix.mall.order.repository;

import android.arch.lifecycle.LiveData;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.mivanix.mall.AppExecutors;
import com.mivanix.mall.api.ApiResponse;
import com.mivanix.mall.api.AuthenticResource;
import com.mivanix.mall.common.util.GsonUtils;
import com.mivanix.mall.domain.Account;
import com.mivanix.mall.dto.PathRestful;
import com.mivanix.mall.dto.Result;
import com.mivanix.mall.order.api.OrderService;
import com.mivanix.mall.order.vo.ConfirmOrder;
import com.mivanix.mall.order.vo.Coupon;
import com.mivanix.mall.order.vo.ExpressCompany;
import com.mivanix.mall.order.vo.ModifyCartReceipt;
import com.mivanix.mall.order.vo.order.Logistic;
import com.mivanix.mall.order.vo.order.Order;
import com.mivanix.mall.order.vo.order.OrderDetail;
import com.mivanix.mall.repository.AccountRepository;
import com.mivanix.mall.vo.Address;
import com.mivanix.mall.vo.PageQuery;
import com.mivanix.mall.vo.QueryFormData;
import com.mivanix.mall.vo.Resource;
import com.mivanix.mall.vo.common.ShopCart;
import com.mivanix.mall.vo.thirdplatform.PayResult;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * One instance per injection scope, so every caller shares the same service, executors and account
 * repository.
 */
@Singleton
public class OrderRepository {

    /**
     * Page size sent as "psize" by each paged request; for example, pageNum 3 sends pcurrent=3 and
     * psize=10.
     */
    private final int pageSize = 10;

    private final OrderService orderService;
    private final AppExecutors appExecutors;
    private final AccountRepository accountRepository;


    @Inject
    public OrderRepository(AppExecutors appExecutors, OrderService orderService
            , AccountRepository accountRepository) {
        this.orderService = orderService;
        this.appExecutors = appExecutors;
        this.accountRepository = accountRepository;
    }

    /**
     * Pages through cart items; pageNum is captured by the anonymous class and used when
     * createCall runs.
     */
    public LiveData<Resource<List<ShopCart>>> cartItems(final int pageNum) {
        return new AuthenticResource<List<ShopCart>, JsonObject>(appExecutors,
                accountRepository) {

            @NonNull
            @Override
            protected LiveData<ApiResponse<JsonObject>> createCall(Account account) {
                // A fresh form is built from the account on each call, so paging fields never pile
                // up across requests.
                QueryFormData data = QueryFormData.allow(account);
                data.append("pcurrent", String.valueOf(pageNum))
                        .append("psize", String.valueOf(pageSize));
                return orderService.cartItems(data);
            }

            @Override
            protected List<ShopCart> processResponse(ApiResponse<JsonObject> response) {
                // Any failure while pulling or converting the "list" member is printed and turned
                // into a null result instead of being thrown.
                try {
                    return GsonUtils.extractResponse(response.body, "list",
                            new TypeToken<List<ShopCart>>() {
                            }.getType());
                } catch (Exception e) {
                    e.printStackTrace();
                    return null;
                }
            }
        }.asLiveData();
    }

    /**
     * The caller's form and an action string are passed straight through; action selects the
     * confirm endpoint on the service side.
     */
    public LiveData<Resource<ConfirmOrder>> confirmOrder(final QueryFormData queryFormData
            , final String action) {
        return new AuthenticResource<ConfirmOrder, Result<ConfirmOrder>>(appExecutors,
                accountRepository) {

            @NonNull
            @Override
            protected LiveData<ApiResponse<Result<ConfirmOrder>>> createCall(Account account) {
                // auth is applied to the caller's own form object, not a copy, so the caller's
                // form carries the account afterwards.
                queryFormData.auth(account);
                return orderService.confirmOrder(queryFormData, action);
            }

            @Override
            protected ConfirmOrder processResponse(ApiResponse<Result<ConfirmOrder>> response) {
                return response.body.data;
            }
        }.asLiveData();
    }

    /**
     * Submits an order and tags the returned PayResult with the requested payType so observers
     * know which payment flow to start.
     */
    public LiveData<Resource<PayResult>> submitOrder(final int payType
            , final QueryFormData queryFormData) {
        return new AuthenticResource<PayResult, Result<PayResult>>(appExecutors,
                accountRepository) {

            @NonNull
            @Override
            protected LiveData<ApiResponse<Result<PayResult>>> createCall(Account account) {
                queryFormData.auth(account);
                return orderService.submitOrder(queryFormData);
            }

            @Override
            protected PayResult processResponse(ApiResponse<Result<PayResult>> response) {
                // For payType 4 a successful response gives a new PayResult holding only payType,
                // and any data in the body is ignored.
                if (response.body.isSuccessful() && payType == 4) {
                    PayResult result = new PayResult();
                    result.payType = payType;
                    return result;
                } else if (response.body.data != null) {
                    response.body.data.payType = payType;
                    return response.body.data;
                }
                return null;
            }
        }.asLiveData();
    }

    /**
     * Lists orders filtered by type, paged with the shared pageSize; the list is extracted the
     * same way as cartItems.
     */
    public LiveData<Resource<List<Order>>> orderList(final int type, final int pageNum) {
        return new AuthenticResource<List<Order>, JsonObject>(appExecutors, accountRepository) {

            @NonNull
            @Override
            protected LiveData<ApiResponse<JsonObject>> createCall(Account account) {
                QueryFormData queryFormData = QueryFormData.allow(account);
                queryFormData.append("type", String.valueOf(type))
                        .append("pcurrent", String.valueOf(pageNum))
                        .append("psize", String.valueOf(pageSize));
                return orderService.orderList(queryFormData);
            }

            @Override
            protected List<Order> processResponse(ApiResponse<JsonObject> response) {
                try {
                    return GsonUtils.extractResponse(response.body, "list",
                            new TypeToken<List<Order>>() {
                            }.getType());
                } catch (Exception e) {
                    e.printStackTrace();
                    return null;
                }
            }
        }.asLiveData();
    }

    /**
     * Fetches one order; orderId is sent under the "orderNumber" key.
     */
    public LiveData<Resource<OrderDetail>> orderDetail(final String orderId) {
        return new AuthenticResource<OrderDetail, Result<OrderDetail>>(appExecutors, accountRepository) {

            @NonNull
            @Override
            protected LiveData<ApiResponse<Result<OrderDetail>>> createCall(Account account) {
                QueryFormData queryFormData = QueryFormData.allow(account);
                queryFormData.append("orderNumber", orderId);
                return orderService.orderDetail(queryFormData);
            }

            @Override
            protected OrderDetail processResponse(ApiResponse<Result<OrderDetail>> response) {
                return response.body.data;
            }
        }.asLiveData();
    }

    /**
     * Runs an order action chosen by restful.path and returns the same PathRestful object with the
     * server Result attached, so the observer can tell which action finished.
     */
    public LiveData<Resource<PathRestful>> operateOrder(final PathRestful restful
            , final QueryFormData formData) {
        return new AuthenticResource<PathRestful, Result>(appExecutors, accountRepository) {

            @NonNull
            @Override
            protected LiveData<ApiResponse<Result>> createCall(Account account) {
                formData.auth(account);
                // The after-sale cancel path goes to a dedicated service method; every other path
                // is passed through to the generic path-based call.
                if ("aftersale/cancel".equals(restful.path)) {
                    return orderService.cancelService(formData);
                }
                return orderService.operateOrder(restful.path, formData);
            }

            @Override
            protected PathRestful processResponse(ApiResponse<Result> response) {
                // The PathRestful passed in is changed in place and returned, so the caller's
                // reference also holds the result.
                restful.setResult(response.body);
                return restful;
            }
        }.asLiveData();
    }

    /**
     * Changes the delivery address and returns the recalculated ConfirmOrder from the response
     * data.
     */
    public LiveData<Resource<ConfirmOrder>> changeAddress(final QueryFormData formData) {
        return new AuthenticResource<ConfirmOrder, Result<ConfirmOrder>>(appExecutors
                , accountRepository) {

            @NonNull
            @Override
            protected LiveData<ApiResponse<Result<ConfirmOrder>>> createCall(Account account) {
                formData.auth(account);
                return orderService.changeAddress(formData);
            }

            @Override
            protected ConfirmOrder processResponse(ApiResponse<Result<ConfirmOrder>> response) {
                return response.body.data;
            }
        }.asLiveData();
    }

    /**
     * Changes a cart line's quantity; receipt.action picks the endpoint and the receipt object
     * itself is returned with its success flag set.
     */
    public LiveData<Resource<ModifyCartReceipt>> modifyCartNum(final ModifyCartReceipt receipt) {
        return new AuthenticResource<ModifyCartReceipt, Result>(appExecutors, accountRepository) {

            @NonNull
            @Override
            protected LiveData<ApiResponse<Result>> createCall(Account account) {
                QueryFormData queryFormData = QueryFormData.allow(account);
                // Count is always sent as 1, so each call moves the quantity by one step in
                // whichever direction the action names.
                queryFormData.append("productId", receipt.product.productId)
                        .append("productSkuSaleId", receipt.product.productSkuSaleId)
                        .append("isFromBuy", String.valueOf(receipt.isFromBuy))
                        .append("count", "1");
                return orderService.modifyCartNum(receipt.action, queryFormData);
            }

            @Override
            protected ModifyCartReceipt processResponse(ApiResponse<Result> response) {
                // Success comes only from the body's isSuccessful; no data from the body is copied
                // into the receipt.
                receipt.success = response.body.isSuccessful();
                return receipt;
            }
        }.asLiveData();
    }

    /**
     * Deletes cart items described by the caller's form; the result is just the body's success
     * flag.
     */
    public LiveData<Resource<Boolean>> removeCart(final QueryFormData formData) {
        return new AuthenticResource<Boolean, Result>(appExecutors, accountRepository) {

            @NonNull
            @Override
            protected LiveData<ApiResponse<Result>> createCall(Account account) {
                formData.auth(account);
                return orderService.removeCart(formData);
            }

            @Override
            protected Boolean processResponse(ApiResponse<Result> response) {
                return response.body.isSuccessful();
            }
        }.asLiveData();
    }

    /**
     * Pays for an order that is still unpaid, sending orderId as "orderNumber" and payType as
     * "payWay".
     */
    public LiveData<Resource<PayResult>> unPayToPay(final String orderId, final int payType) {
        return new AuthenticResource<PayResult, Result<PayResult>>(appExecutors, accountRepository) {

            @NonNull
            @Override
            protected LiveData<ApiResponse<Result<PayResult>>> createCall(Account account) {
                QueryFormData formData = QueryFormData.allow(account);
                formData.append("orderNumber", orderId);
                formData.append("payWay", String.valueOf(payType));
                return orderService.unPayToPay(formData);
            }

            @Override
            protected PayResult processResponse(ApiResponse<Result<PayResult>> response) {
                // Same payType 4 rule as submitOrder: a success gives a fresh PayResult carrying
                // only payType.
                if (response.body.isSuccessful() && payType == 4) {
                    PayResult result = new PayResult();
                    result.payType = payType;
                    return result;
                } else if (response.body.data != null) {
                    response.body.data.payType = payType;
                }
                // Reached both after tagging non-null data and when data is null, in which case
                // the result is null.
                return response.body.data;
            }
        }.asLiveData();
    }

    /**
     * Posts an evaluation from the caller's form and reports only whether the body was successful.
     */
    public LiveData<Resource<Boolean>> evaluate(final QueryFormData formData) {
        return new AuthenticResource<Boolean, Result>(appExecutors, accountRepository) {

            @NonNull
            @Override
            protected LiveData<ApiResponse<Result>> createCall(Account account) {
                formData.auth(account);
                return orderService.evaluate(formData);
            }

            @Override
            protected Boolean processResponse(ApiResponse<Result> response) {
                return response.body.isSuccessful();
            }
        }.asLiveData();
    }

    /**
     * Files an after-sale application and returns the whole Result so the caller can read its
     * message as well as its status.
     */
    public LiveData<Resource<Result>> apply(final QueryFormData formData) {
        return new AuthenticResource<Result, Result>(appExecutors, accountRepository) {

            @NonNull
            @Override
            protected LiveData<ApiResponse<Result>> createCall(Account account) {
                formData.auth(account);
                // TextUtils.isEmpty treats both null and "" as empty: with no orderAfterSaleNumber
                // a new application is made, otherwise applyRetry is called with that number.
                if (TextUtils.isEmpty(formData.get("orderAfterSaleNumber"))) {
                    return orderService.apply(formData);
                }
                return orderService.applyRetry(formData);
            }

            @Override
            protected Result processResponse(ApiResponse<Result> response) {
                return response.body;
            }
        }.asLiveData();
    }

    /**
     * Fetches logistics data for the order described by the caller's form.
     */
    public LiveData<Resource<Logistic>> logistic(final QueryFormData formData) {
        return new AuthenticResource<Logistic, Result<Logistic>>(appExecutors, accountRepository) {

            @NonNull
            @Override
            protected LiveData<ApiResponse<Result<Logistic>>> createCall(Account account) {
                formData.auth(account);
                return orderService.logistic(formData);
            }

            @Override
            protected Logistic processResponse(ApiResponse<Result<Logistic>> response) {
                return response.body.data;
            }
        }.asLiveData();
    }

    /**
     * Loads the express company list; only the account fields are sent, with no paging.
     */
    public LiveData<Resource<List<ExpressCompany>>> expressCompany() {
        return new AuthenticResource<List<ExpressCompany>, JsonObject>(appExecutors, accountRepository) {

            @NonNull
            @Override
            protected LiveData<ApiResponse<JsonObject>> createCall(Account account) {
                QueryFormData formData = QueryFormData.allow(account);
                return orderService.expressCompany(formData);
            }

            @Override
            protected List<ExpressCompany> processResponse(ApiResponse<JsonObject> response) {
                try {
                    return GsonUtils.extractResponse(response.body, "list",
                            new TypeToken<List<ExpressCompany>>() {
                            }.getType());
                } catch (Exception e) {
                    e.printStackTrace();
                    return null;
                }
            }
        }.asLiveData();
    }

    /**
     * Submits a tracking number and returns the full Result body.
     */
    public LiveData<Resource<Result>> addTrackingNumber(final QueryFormData formData) {
        return new AuthenticResource<Result, Result>(appExecutors, accountRepository) {

            @NonNull
            @Override
            protected LiveData<ApiResponse<Result>> createCall(Account account) {
                formData.auth(account);
                return orderService.addTrackingNumber(formData);
            }

            @Override
            protected Result processResponse(ApiResponse<Result> response) {
                return response.body;
            }
        }.asLiveData();
    }

    /**
     * Fetches the return address for an after-sale case.
     */
    public LiveData<Resource<Address>> getReturnAddress(final String orderAfterSaleNumber) {
        return new AuthenticResource<Address, Result<Address>>(appExecutors, accountRepository) {

            @NonNull
            @Override
            protected LiveData<ApiResponse<Result<Address>>> createCall(Account account) {
                QueryFormData formData = QueryFormData.allow(account);
                // The value is sent under "orderNumber" and set with put rather than append.
                formData.put("orderNumber", orderAfterSaleNumber);
                return orderService.getReturnAddress(formData);
            }

            @Override
            protected Address processResponse(ApiResponse<Result<Address>> response) {
                return response.body.data;
            }
        }.asLiveData();
    }

    /**
     * query.data picks the coupon type, and query.pageNum the page.
     */
    public LiveData<Resource<List<Coupon>>> coupons(final PageQuery<String> query) {
        return new AuthenticResource<List<Coupon>, JsonObject>(appExecutors, accountRepository) {

            @NonNull
            @Override
            protected LiveData<ApiResponse<JsonObject>> createCall(Account account) {
                QueryFormData formData = QueryFormData.allow(account);
                // For "order" the order-coupon endpoint is called with only the account fields, so
                // pageNum and pageSize are not sent.
                if ("order".equals(query.data)) return orderService.orderCoupon(formData);
                formData.append("pcurrent", String.valueOf(query.pageNum))
                        .append("type", query.data)
                        .append("psize", String.valueOf(pageSize));
                return orderService.coupon(formData);
            }

            @Override
            protected List<Coupon> processResponse(ApiResponse<JsonObject> response) {
                try {
                    // Both coupon endpoints are read the same way: the "list" member, or null if
                    // extraction throws.
                    return GsonUtils.extractResponse(response.body, "list",
                            new TypeToken<List<Coupon>>() {
                            }.getType());
                } catch (Exception e) {
                    e.printStackTrace();
                    return null;
                }
            }
        }.asLiveData();
    }

}
