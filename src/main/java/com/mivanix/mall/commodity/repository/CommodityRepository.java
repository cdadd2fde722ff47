/*
 * Singleton data source for commodity data: categories, home listings, detail, search, comments,
 * cart, collect, advertisements, inventory, live-room subscription and locally stored blocks. Each
 * public method except saveBlock and removeBlocks wraps one CommodityService call in an anonymous
 * AuthenticResource. Its createCall builds the request from the supplied Account, and its
 * processResponse maps the ApiResponse to the observed value. List results are pulled from a named
 * JSON array with GsonUtils and fall back to null on any exception. Block rows live in Room
 * through BlockDao. Writes run on the diskIO executor, and loadBlocks supplies the stored rows
 * through preLoad and builds Blocks from the remote list.
 */
package com.mivanix.mall.commodity.repository;

import android.arch.lifecycle.LiveData;
import android.support.annotation.NonNull;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.mivanix.mall.AppExecutors;
import com.mivanix.mall.api.ApiResponse;
import com.mivanix.mall.api.AuthenticResource;
import com.mivanix.mall.commodity.api.CommodityService;
import com.mivanix.mall.commodity.dao.BlockDao;
import com.mivanix.mall.commodity.domain.Block;
import com.mivanix.mall.commodity.vo.Advertisement;
import com.mivanix.mall.commodity.vo.CartNum;
import com.mivanix.mall.commodity.vo.Cate;
import com.mivanix.mall.common.util.GsonUtils;
import com.mivanix.mall.common.util.MathUtils;
import com.mivanix.mall.domain.Account;
import com.mivanix.mall.dto.Result;
import com.mivanix.mall.dto.receipt.AdapterReceipt;
import com.mivanix.mall.dto.sku.Spu;
import com.mivanix.mall.repository.AccountRepository;
import com.mivanix.mall.repository.GlobalRepository;
import com.mivanix.mall.vo.LocationAddress;
import com.mivanix.mall.vo.PageQuery;
import com.mivanix.mall.vo.QueryFormData;
import com.mivanix.mall.vo.Resource;
import com.mivanix.mall.vo.common.Commodity;
import com.mivanix.mall.vo.common.CommodityDetail;
import com.mivanix.mall.vo.common.CommodityEvaluate;
import com.mivanix.mall.vo.common.LiveRoom;
import com.mivanix.mall.vo.common.SkuSaleAttr;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Marked Singleton so the injector can share one instance; it keeps no per-request state, only
 * injected collaborators and the fixed pageSize.
 */
@Singleton
public class CommodityRepository {
    private final AccountRepository accountRepository;
    private final GlobalRepository globalRepository;
    final AppExecutors appExecutors;
    final CommodityService commodityService;
    final BlockDao blockDao;
    //分页尺寸
    final int pageSize = 10;

    @Inject
    public CommodityRepository(CommodityService commodityService, BlockDao blockDao, AppExecutors appExecutors,
                               AccountRepository accountRepository, GlobalRepository globalRepository) {
        this.accountRepository = accountRepository;
        this.commodityService = commodityService;
        this.appExecutors = appExecutors;
        this.blockDao = blockDao;
        this.globalRepository = globalRepository;
    }

    /**
     * Loads all categories using only the account credentials. The list array is parsed into Cate
     * objects, giving null when it is missing or cannot be parsed.
     */
    public LiveData<Resource<List<Cate>>> loadCategories() {
        return new AuthenticResource<List<Cate>, JsonObject>(appExecutors, accountRepository) {
            @Override
            public LiveData<ApiResponse<JsonObject>> createCall(Account account) {
                QueryFormData formData = QueryFormData.allow(account);
                return commodityService.getCates(formData);
            }

            @Override
            public List<Cate> processResponse(ApiResponse<JsonObject> response) {
                try {
                    return GsonUtils.extractResponse(response.body, "list", new TypeToken<List<Cate>>() {
                    }.getType());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return null;
            }
        }.asLiveData();
    }

    /**
     * Loads one page of home commodities. pageNum is sent as pcurrent and psize is fixed at
     * pageSize, so pageNum 2 sends pcurrent=2 and psize=10.
     */
    public LiveData<Resource<List<Commodity>>> loadCommodities(int pageNum) {
        return new AuthenticResource<List<Commodity>, JsonObject>(appExecutors, accountRepository) {
            @Override
            public LiveData<ApiResponse<JsonObject>> createCall(Account account) {
                QueryFormData formData = QueryFormData.allow(account).append("pcurrent", String.valueOf(pageNum))
                        .append("psize", String.valueOf(pageSize));
                return commodityService.loadHomeCommodities(formData);
            }

            @Override
            public List<Commodity> processResponse(ApiResponse<JsonObject> response) {
                try {
                    return GsonUtils.extractResponse(response.body, "list", new TypeToken<List<Commodity>>() {
                    }.getType());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return null;
            }
        }.asLiveData();
    }

    /**
     * Loads the detail of one product and converts the Spu payload into a CommodityDetail.
     */
    public LiveData<Resource<CommodityDetail>> getDetail(String productId) {
        return new AuthenticResource<CommodityDetail, Result<Spu>>(appExecutors, accountRepository) {
            @Override
            public LiveData<ApiResponse<Result<Spu>>> createCall(Account account) {
                // deviceWidth is read from MathUtils.webClientWidth when createCall runs, not when
                // getDetail is called.
                QueryFormData formData = QueryFormData.allow(account).append("deviceWidth", String.valueOf(MathUtils.webClientWidth))
                        .append("productId", productId);
                // Coordinates come from the location GlobalRepository holds. When it has none,
                // fixed fallback coordinates are sent, so lng and lat are present on every
                // request.
                LocationAddress address = globalRepository.getLocation();
                if (address != null) {
                    formData.put("lng", String.valueOf(address.longitude));
                    formData.put("lat", String.valueOf(address.latitude));
                } else {
                    formData.put("lng", "121.316904");
                    formData.put("lat", "31.092038");
                }
                return commodityService.getDetail(formData);
            }

            @Override
            public CommodityDetail processResponse(ApiResponse<Result<Spu>> response) {
                CommodityDetail commodityDetail = new CommodityDetail();
                // There is no try/catch here, so an exception from a null body or from extract
                // propagates out of processResponse instead of becoming null as in the list
                // methods.
                commodityDetail.extract(response.body.data);
                return commodityDetail;
            }
        }.asLiveData();
    }

    /**
     * Hands the insert to the diskIO executor; the method returns nothing, so the caller gets no
     * completion signal.
     */
    public void saveBlock(final Block block) {
        appExecutors.diskIO().execute(() -> blockDao.insert(block));
    }

    /**
     * Runs BlockDao.delete on the diskIO executor; like saveBlock, it gives the caller no
     * completion signal.
     */
    public void removeBlocks() {
        appExecutors.diskIO().execute(() -> blockDao.delete());
    }

    public LiveData<Resource<List<Block>>> loadBlocks() {
        return new AuthenticResource<List<Block>, JsonObject>(appExecutors, accountRepository) {
            @Override
            protected LiveData<List<Block>> preLoad() {
                return blockDao.findAll();
            }

            @Override
            public LiveData<ApiResponse<JsonObject>> createCall(Account account) {
                // This endpoint takes only the access token, not a QueryFormData.
                return commodityService.loadRecommend(account.accessToken);
            }

            @Override
            public List<Block> processResponse(ApiResponse<JsonObject> response) {
                try {
                    List<String> names = GsonUtils.extractResponse(response.body, "list", new TypeToken<List<String>>() {
                    }.getType());
                    if (names != null) {
                        List<Block> blocks = new ArrayList<>(names.size());
                        for (String name : names) {
                            // Each recommended name becomes a Block with no creation date and type
                            // 1, so ["a","b"] gives two type-1 Blocks. A duplicate name produces
                            // two Blocks with the same primary key.
                            blocks.add(new Block(name, null, 1));
                        }
                        return blocks;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return null;
            }
        }.asLiveData();
    }

    /**
     * Searches by the keyword in query.data with type fixed at "1", paged like loadCommodities.
     * Results come from the productList array rather than list.
     */
    public LiveData<Resource<List<Commodity>>> searchCommodity(PageQuery<String> query) {
        return new AuthenticResource<List<Commodity>, JsonObject>(appExecutors, accountRepository) {
            @Override
            public LiveData<ApiResponse<JsonObject>> createCall(Account account) {
                QueryFormData formData = QueryFormData.allow(account).append("keyword", query.data)
                        .append("type", "1").append("pcurrent", String.valueOf(query.pageNum))
                        .append("psize", String.valueOf(pageSize));
                return commodityService.search(formData);
            }

            @Override
            public List<Commodity> processResponse(ApiResponse<JsonObject> response) {
                try {
                    return GsonUtils.extractResponse(response.body, "productList", new TypeToken<List<Commodity>>() {
                    }.getType());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return null;
            }
        }.asLiveData();
    }

    /**
     * Loads one page of reviews for the product id in query.data, parsed from the list array.
     */
    public LiveData<Resource<List<CommodityEvaluate>>> loadComments(PageQuery<String> query) {
        return new AuthenticResource<List<CommodityEvaluate>, JsonObject>(appExecutors, accountRepository) {
            @Override
            public LiveData<ApiResponse<JsonObject>> createCall(Account account) {
                QueryFormData formData = QueryFormData.allow(account).append("productId", query.data)
                        .append("pcurrent", String.valueOf(query.pageNum))
                        .append("psize", String.valueOf(pageSize));
                return commodityService.commentList(formData);
            }

            @Override
            public List<CommodityEvaluate> processResponse(ApiResponse<JsonObject> response) {
                try {
                    return GsonUtils.extractResponse(response.body, "list", new TypeToken<List<CommodityEvaluate>>() {
                    }.getType());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return null;
            }
        }.asLiveData();
    }

    /**
     * Uses the caller's form, which auth(account) fills in on that same object, and yields the
     * body's isSuccessful flag.
     */
    public LiveData<Resource<Boolean>> addCartWillBuy(QueryFormData queryFormData) {
        return new AuthenticResource<Boolean, Result>(appExecutors, accountRepository) {
            @NonNull
            @Override
            protected LiveData<ApiResponse<Result>> createCall(Account account) {
                queryFormData.auth(account);
                return commodityService.addCartWillBuy(queryFormData);
            }

            @Override
            protected Boolean processResponse(ApiResponse<Result> response) {
                // The body is dereferenced, so a null body throws here rather than giving false.
                return response.body.isSuccessful();
            }
        }.asLiveData();
    }

    /**
     * Same flow as addCartWillBuy, against the addCart endpoint.
     */
    public LiveData<Resource<Boolean>> addCart(QueryFormData queryFormData) {
        return new AuthenticResource<Boolean, Result>(appExecutors, accountRepository) {
            @NonNull
            @Override
            protected LiveData<ApiResponse<Result>> createCall(Account account) {
                queryFormData.auth(account);
                return commodityService.addCart(queryFormData);
            }

            @Override
            protected Boolean processResponse(ApiResponse<Result> response) {
                return response.body.isSuccessful();
            }
        }.asLiveData();
    }

    /**
     * Sends only the credentials and productId set to spuId, and yields the body's isSuccessful
     * flag.
     */
    public LiveData<Resource<Boolean>> addCollect(String spuId) {
        return new AuthenticResource<Boolean, Result>(appExecutors, accountRepository) {
            @NonNull
            @Override
            protected LiveData<ApiResponse<Result>> createCall(Account account) {
                QueryFormData formData = QueryFormData.allow(account).append("productId", spuId);
                return commodityService.addCollect(formData);
            }

            @Override
            protected Boolean processResponse(ApiResponse<Result> response) {
                return response.body.isSuccessful();
            }
        }.asLiveData();
    }

    /**
     * Loads advertisements for the given position; platform is always sent as "2".
     */
    public LiveData<Resource<List<Advertisement>>> getAdvertisement(String position) {
        return new AuthenticResource<List<Advertisement>, JsonObject>(appExecutors, accountRepository) {
            @NonNull
            @Override
            protected LiveData<ApiResponse<JsonObject>> createCall(Account account) {
                QueryFormData formData = QueryFormData.allow(account);
                formData.append("position", position).append("platform", "2");
                return commodityService.getAdvertisement(formData);
            }

            @Override
            protected List<Advertisement> processResponse(ApiResponse<JsonObject> response) {
                try {
                    return GsonUtils.extractResponse(response.body, "list", new TypeToken<List<Advertisement>>() {
                    }.getType());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return null;
            }
        }.asLiveData();
    }

    /**
     * Sends receipt.item.id as productCommentId. processResponse ignores the response body and
     * returns the same receipt object.
     */
    public LiveData<Resource<AdapterReceipt<CommodityEvaluate>>> praiseCommodityComment(AdapterReceipt<CommodityEvaluate> receipt) {
        return new AuthenticResource<AdapterReceipt<CommodityEvaluate>, Result>(appExecutors, accountRepository) {
            @NonNull
            @Override
            protected LiveData<ApiResponse<Result>> createCall(Account account) {
                QueryFormData formData = QueryFormData.allow(account);
                formData.put("productCommentId", receipt.item.id);
                return commodityService.praiseCommodityComment(formData);
            }

            @Override
            protected AdapterReceipt<CommodityEvaluate> processResponse(ApiResponse<Result> response) {
                return receipt;
            }
        }.asLiveData();
    }

    public LiveData<Resource<Integer>> cartNum() {
        return new AuthenticResource<Integer, Result<CartNum>>(appExecutors, accountRepository) {

            @NonNull
            @Override
            protected LiveData<ApiResponse<Result<CartNum>>> createCall(Account account) {
                QueryFormData formData = QueryFormData.allow(account);
                return commodityService.cartNum(formData);
            }

            @Override
            protected Integer processResponse(ApiResponse<Result<CartNum>> response) {
                // A missing data object maps to 0, so an empty cart and an absent count look the
                // same; for example, data.count 4 yields 4.
                if (response.body.data != null) {
                    return response.body.data.count;
                }
                return 0;
            }
        }.asLiveData();
    }

    /**
     * Loads per-SKU entries for the product in the given province from the skuSaleList array,
     * giving null when it is absent or cannot be parsed.
     */
    public LiveData<Resource<List<SkuSaleAttr>>> getWarehouseInventory(String productId, String provinceId) {
        return new AuthenticResource<List<SkuSaleAttr>, JsonObject>(appExecutors, accountRepository) {

            @Override
            public LiveData<ApiResponse<JsonObject>> createCall(Account account) {
                QueryFormData formData = QueryFormData.allow(account).append("productId", productId).append("provinceId", provinceId);
                return commodityService.warehouseInventory(formData);
            }

            @Override
            public List<SkuSaleAttr> processResponse(ApiResponse<JsonObject> response) {
                try {
                    return GsonUtils.extractResponse(response.body, "skuSaleList", new TypeToken<List<SkuSaleAttr>>() {
                    }.getType());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return null;
            }
        }.asLiveData();
    }

    public LiveData<Resource<AdapterReceipt<LiveRoom>>> subscribeLive(AdapterReceipt<LiveRoom> receipt) {
        return new AuthenticResource<AdapterReceipt<LiveRoom>, Result>(appExecutors, accountRepository) {
            @NonNull
            @Override
            protected LiveData<ApiResponse<Result>> createCall(Account account) {
                QueryFormData formData = QueryFormData.allow(account);
                // The live room's sourceId is sent as memberId.
                formData.put("memberId", receipt.item.sourceId);
                return commodityService.subscribeLive(formData);
            }

            @Override
            protected AdapterReceipt<LiveRoom> processResponse(ApiResponse<Result> response) {
                // Returns the receipt only when the server reports success, and null otherwise.
                return response.body.isSuccessful() ? receipt : null;
            }
        }.asLiveData();
    }

}
