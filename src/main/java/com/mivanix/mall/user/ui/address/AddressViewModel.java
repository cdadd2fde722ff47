/*
 * Holds the state behind the address screens: a paged address list, one result stream shared by
 * the add, update, remove and set-default requests, an image upload lock, and a region lookup that
 * turns an adcode into a full address. Each modify method builds a QueryFormData and asks
 * userRepository.modifyAddress for a LiveData. It then passes that LiveData to addModifySource, so
 * one observer of modifyResult sees every request's progress. getAddressFromAmap runs its work off
 * the main thread against systemRegionDao and posts the outcome to amapAddress.
 */
package com.mivanix.mall.user.ui.address;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MediatorLiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.ViewModel;
import android.text.TextUtils;

import com.mivanix.mall.common.util.LockLiveData;
import com.mivanix.mall.common.util.PageLiveData;
import com.mivanix.mall.dao.SystemRegionDao;
import com.mivanix.mall.domain.SystemRegion;
import com.mivanix.mall.dto.PathRestful;
import com.mivanix.mall.repository.GlobalRepository;
import com.mivanix.mall.user.repository.UserRepository;
import com.mivanix.mall.vo.Address;
import com.mivanix.mall.vo.ImageReceipt;
import com.mivanix.mall.vo.QueryFormData;
import com.mivanix.mall.vo.Resource;
import com.mivanix.mall.vo.Status;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class AddressViewModel extends ViewModel {

    final UserRepository userRepository;
    final GlobalRepository globalRepository;
    final SystemRegionDao systemRegionDao;

    @Inject
    public AddressViewModel(UserRepository userRepository, GlobalRepository globalRepository,
                            SystemRegionDao systemRegionDao) {
        this.userRepository = userRepository;
        this.globalRepository = globalRepository;
        // addressQuery and the other field initializers run before this constructor body even
        // though they are declared below it, so addressQuery is already non-null here;
        // loadAddressList is the loader handed to addressResult.
        addressResult.switchMap(addressQuery, userRepository::loadAddressList);
        lockUpload = new LockLiveData<>();
        this.systemRegionDao = systemRegionDao;
        amapAddress = new MutableLiveData<>();
    }

    private MutableLiveData<Integer> addressQuery = new MutableLiveData<>();
    final PageLiveData<Address> addressResult = new PageLiveData<>();
    /**
     * One output shared by every modify call, so responses from overlapping requests arrive
     * interleaved on the same observer.
     */
    final MediatorLiveData<Resource<PathRestful>> modifyResult = new MediatorLiveData<>();

    LockLiveData<ImageReceipt> lockUpload;

    /**
     * Observers see loading first, then either a success carrying the resolved Address or an error
     * with no data and no message.
     */
    MutableLiveData<Resource<Address>> amapAddress;

    public void getAddressFromAmap(String adcode) {
        amapAddress.setValue(Resource.loading(null));
        // Runs on the io scheduler and walks up the region tree by parent id: the district found
        // by adcode gives the city through its pid, the city gives the province, and the province
        // gives the country.
        Observable.create((ObservableEmitter<Address> emitter) -> {
            Address address = new Address();
            SystemRegion district = systemRegionDao.findAreaByAmap(adcode);
            if (district != null) {
                address.districtId = district.id;
                address.districtName = district.norm;
                SystemRegion city = systemRegionDao.findAreaById(district.pid);
                if (city != null) {
                    address.cityId = city.id;
                    address.cityName = city.norm;

                    SystemRegion province = systemRegionDao.findAreaById(city.pid);
                    if (province != null) {
                        address.provinceId = province.id;
                        address.provinceName = province.norm;

                        SystemRegion country = systemRegionDao.findAreaById(province.pid);
                        if (country != null) {
                            address.countryId = country.id;
                            address.countryName = country.norm;

                            // Emits only when all four levels resolved; a missing level at any
                            // step falls through to the throw below.
                            emitter.onNext(address);
                            emitter.onComplete();
                            return;
                        }
                    }
                }
            }
            // An exception thrown inside create reaches the error consumer, which drops this
            // message and posts Resource.error(null, null) on the main thread.
            throw new RuntimeException("定位失败");

        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> amapAddress.setValue(Resource.success(data)),
                        error -> amapAddress.setValue(Resource.error(null, null)));

    }

    public void loadNextAddress() {
        // The mapping lambda passes the query value through unchanged.
        addressResult.loadNext(addressQuery, queryType -> queryType);
    }

    public void uploadCustomsImage(String local, String tag) {
        ImageReceipt imageReceipt = new ImageReceipt();
        imageReceipt.local = local;
        imageReceipt.tag = tag;
        // Every upload from this method carries the fixed type "61" alongside the caller's local
        // path and tag.
        imageReceipt.type = "61";
        // The upload call is wrapped in a lambda and handed to lockUpload rather than invoked
        // here.
        lockUpload.lock(() -> globalRepository.uploadImage(imageReceipt));
    }

    public void removeAddress(Address address) {
        QueryFormData data = new QueryFormData()
                .append("addressId", address.id);
        // Removal sends only the address id, and the path name selects the operation.
        PathRestful pathRestful = new PathRestful("remove");
        addModifySource(userRepository.modifyAddress(pathRestful, data));
    }

    public void setDefaultAddress(Address address) {
        QueryFormData data = new QueryFormData()
                .append("addressId", address.id);
        // Same form as removeAddress; only the path name differs.
        PathRestful pathRestful = new PathRestful("udpate_default");
        addModifySource(userRepository.modifyAddress(pathRestful, data));
    }

    public void addAddress(Address address) {
        QueryFormData data = new QueryFormData()
                .append("receiverName", address.receiverName)
                .append("cityId", address.cityId)
                .append("provinceId", address.provinceId)
                .append("countryId", address.countryId)
                .append("receiverAddress", address.receiverAddress)
                .append("districtId", address.districtId)
                .append("receiverPhone", address.receiverPhone)
                .append("defaultUse", String.valueOf(address.defaultUse));

        // The identity fields are added only when the id number and both image paths are
        // non-empty; truename is not checked and is sent as the info holds it.
        if (address.addressDataInfo != null &&
                !TextUtils.isEmpty(address.addressDataInfo.idCardNumber) &&
                !TextUtils.isEmpty(address.addressDataInfo.idCardFrontPath) &&
                !TextUtils.isEmpty(address.addressDataInfo.idCardBackPath)) {
            data.put("trueName", address.addressDataInfo.truename);
            data.put("idCardNumber", address.addressDataInfo.idCardNumber);
            data.put("idCardFront", address.addressDataInfo.idCardFrontPath);
            data.put("idCardBack", address.addressDataInfo.idCardBackPath);
        }

        PathRestful pathRestful = new PathRestful("add");
        addModifySource(userRepository.modifyAddress(pathRestful, data));
    }

    public void updateAddress(Address address) {
        // Same fields as addAddress, plus addressId to identify the record.
        QueryFormData data = new QueryFormData()
                .append("addressId", address.id)
                .append("receiverName", address.receiverName)
                .append("cityId", address.cityId)
                .append("provinceId", address.provinceId)
                .append("countryId", address.countryId)
                .append("receiverAddress", address.receiverAddress)
                .append("districtId", address.districtId)
                .append("receiverPhone", address.receiverPhone)
                .append("defaultUse", String.valueOf(address.defaultUse));

        // Same all-or-nothing rule for the identity fields as in addAddress.
        if (address.addressDataInfo != null &&
                !TextUtils.isEmpty(address.addressDataInfo.idCardNumber) &&
                !TextUtils.isEmpty(address.addressDataInfo.idCardFrontPath) &&
                !TextUtils.isEmpty(address.addressDataInfo.idCardBackPath)) {
            data.put("trueName", address.addressDataInfo.truename);
            data.put("idCardNumber", address.addressDataInfo.idCardNumber);
            data.put("idCardFront", address.addressDataInfo.idCardFrontPath);
            data.put("idCardBack", address.addressDataInfo.idCardBackPath);
        }

        PathRestful pathRestful = new PathRestful("update");
        addModifySource(userRepository.modifyAddress(pathRestful, data));
    }

    /**
     * Forwards every emission of source into modifyResult. Loading states keep the source
     * attached, while SUCCESS or ERROR detaches it, so a finished request stops feeding the
     * mediator and is no longer held by it.
     */
    private void addModifySource(LiveData<Resource<PathRestful>> source) {
        modifyResult.addSource(source, response -> {
            if (response.status == Status.SUCCESS || response.status == Status.ERROR) {
                // Removal happens before setValue, yet the terminal response is still forwarded on
                // the next line.
                modifyResult.removeSource(source);
            }
            modifyResult.setValue(response);
        });
    }

}
