/*
 * Lets the user enter or edit a delivery address, with optional identity-card details, and submits
 * it through AddressViewModel. processBusiness runs first: it builds the view model, reads the
 * address and flags from the arguments, and sets up observers for the save result, card-image
 * uploads and the region lookup. Everything else starts from clicks. The location tap gets a
 * position and asks the view model for the matching region. A card tap picks, compresses and
 * uploads a photo through onActivityResult. The save tap validates the fields and calls add or
 * update. The delivery and idCardInfo objects are shared mutable state: callbacks update them and
 * save reads them.
 */
package com.mivanix.mall.user.ui.address;

import android.Manifest;
import android.app.Activity;
import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.location.LocationManager;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.amap.api.location.AMapLocation;
import com.mivanix.mall.app.amap.AmapLocation;
import com.mivanix.mall.base.BaseFragment;
import com.mivanix.mall.binding.FragmentBindingAdapters;
import com.mivanix.mall.common.util.Compressor;
import com.mivanix.mall.common.util.MathUtils;
import com.mivanix.mall.common.util.MatisseUtils;
import com.mivanix.mall.common.util.RegexUtils;
import com.mivanix.mall.common.util.ViewUtils;
import com.mivanix.mall.config.Configuration;
import com.mivanix.mall.di.Injectable;
import com.mivanix.mall.mq.MQ;
import com.mivanix.mall.repository.GlobalRepository;
import com.mivanix.mall.route.RouteManager;
import com.mivanix.mall.user.R;
import com.mivanix.mall.user.UserActivity;
import com.mivanix.mall.user.databinding.SaveAddressFragmentBinding;
import com.mivanix.mall.user.ui.UserController;
import com.mivanix.mall.vo.Address;
import com.mivanix.mall.vo.Event;
import com.mivanix.mall.vo.IdCardInfo;
import com.mivanix.mall.vo.ImageReceipt;
import com.mivanix.mall.vo.LocationAddress;
import com.mivanix.mall.vo.Size;
import com.mivanix.mall.widget.TextWatcherImpl;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zhihu.matisse.Matisse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SaveAddressFragment extends BaseFragment<SaveAddressFragmentBinding> implements Injectable {
    /**
     * Request codes handed to the picture chooser. onActivityResult treats 991 as the front card
     * and any other code as the back card.
     */
    private static final int REQUEST_FRONT_CARD = 991;
    private static final int REQUEST_BACK_CARD = 992;

    /**
     * Id of the incoming address. It is kept here so save can put it back on delivery before an
     * update, because delivery can be replaced by a location lookup or an address event.
     */
    String addressId;
    /**
     * The address object that save fills and submits. It starts as the argument address and is
     * replaced by region lookups and address events. Save refuses to go on while it is null.
     */
    Address delivery;

    /**
     * Set when the screen is opened with the order flag. After a successful save, the controller
     * then swaps in the address screen instead of going back.
     */
    boolean orderAddress;
    UserController controller;

    @Inject
    ViewModelProvider.Factory viewModelFactory;
    AddressViewModel addressViewModel;

    @Inject
    GlobalRepository globalRepository;

    LocationManager locationManager;

    AmapLocation amapLocation;

    FragmentBindingAdapters bindingAdapters;

    ProgressBar loading;
    boolean isLocation;
    /**
     * Card details bound to the layout. The Path fields hold the remote paths returned by uploads.
     * The Url fields hold the local compressed files shown in the card views.
     */
    IdCardInfo idCardInfo;

    public static SaveAddressFragment getFragment(@Nullable Bundle bundle) {
        SaveAddressFragment fragment = new SaveAddressFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Subscription to address events, disposed in onDestroy.
     */
    Disposable disposable;

    /**
     * Collects pending image-compression jobs so onDestroy can cancel them all at once.
     */
    CompositeDisposable compressDisposables = new CompositeDisposable();

    @Override
    public int getLayoutResId() {
        return R.layout.save_address_fragment;
    }

    @Override
    public void processBusiness(@Nullable Bundle savedInstanceState) {

        addressViewModel = ViewModelProviders.of(this, viewModelFactory).get(AddressViewModel.class);
        bindingAdapters = new FragmentBindingAdapters(this);

        loading = binding.loading;
        // The cast assumes the host activity is a UserActivity. Any other host throws
        // ClassCastException here.
        controller = ((UserActivity) getActivity()).controller;

        // Mirrors the name field into consistentName as the user types.
        binding.name.addTextChangedListener(new TextWatcherImpl() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                binding.consistentName.setText(s);
            }
        });

        locationManager = (LocationManager) getContext().getSystemService(Context.LOCATION_SERVICE);

        // Arguments are optional. With none, delivery stays null until a region lookup or address
        // event supplies one, and save is blocked until then.
        if (getArguments() != null) {
            delivery = getArguments().getParcelable("address");
            if (delivery != null) {
                addressId = delivery.id;
                idCardInfo = delivery.addressDataInfo;
            }
            orderAddress = getArguments().getBoolean("order", false);
            binding.setAddress(delivery);
        }

        // Ensures a non-null card object, so the visibility checks below and every later click can
        // read its fields.
        if (idCardInfo == null) {
            idCardInfo = new IdCardInfo();
        }

        binding.setCardInfo(idCardInfo);
        // A close button shows only for a side that already has an uploaded remote path.
        if (!TextUtils.isEmpty(idCardInfo.idCardFrontPath)) {
            binding.frontClose.setVisibility(View.VISIBLE);
        } else {
            binding.frontClose.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(idCardInfo.idCardBackPath)) {
            binding.backClose.setVisibility(View.VISIBLE);
        } else {
            binding.backClose.setVisibility(View.GONE);
        }

        // Save result. On success with orderAddress set, the handler returns early: it passes the
        // original arguments to the address screen and skips the event post, the toast and the
        // back navigation.
        addressViewModel.modifyResult.observe(this, resource -> {
            switch (resource.status) {
                case LOADING:
                    loading.setVisibility(View.VISIBLE);
                    break;

                case SUCCESS:

                    loading.setVisibility(View.GONE);
                    if (orderAddress) {
                        controller.replace("address", getArguments());
                        return;
                    }

                    MQ.bindUser().onNext(Event.create("user:address:update"));

                    Toast.makeText(getContext(), "地址保存成功", Toast.LENGTH_SHORT).show();
                    getActivity().onBackPressed();
                    break;

                case ERROR:
                    loading.setVisibility(View.GONE);
                    resource.appException.handler(getContext(), "保存地址失败");
                    break;
            }
        });

        // Upload result. A receipt tagged "front" fills the front remote path, and any other tag
        // fills the back one. Save counts a side as complete only after this has arrived.
        addressViewModel.lockUpload.observe(this, pic -> {
            switch (pic.status) {
                case LOADING:
                    loading.setVisibility(View.VISIBLE);
                    break;
                case SUCCESS:
                    loading.setVisibility(View.GONE);
                    ImageReceipt receipt = pic.data;
                    if ("front".equals(receipt.tag)) {
                        idCardInfo.idCardFrontPath = receipt.remote;
                    } else {
                        idCardInfo.idCardBackPath = receipt.remote;
                    }
                    break;

                case ERROR:
                    loading.setVisibility(View.GONE);
                    Toast.makeText(getContext(), "上传失败", Toast.LENGTH_SHORT).show();
                    break;
            }
        });

        // Region lookup result for an adCode. A successful non-null result replaces delivery as a
        // whole and shows its joined text in the area field. The name, phone and detail text live
        // in the views, so save still reads them from there.
        addressViewModel.amapAddress.observe(this, resource -> {
            switch (resource.status) {
                case LOADING:
                    loading.setVisibility(View.VISIBLE);
                    break;

                case SUCCESS:
                    loading.setVisibility(View.GONE);
                    delivery = resource.data;
                    if (delivery != null) {
                        binding.area.setText(delivery.join());
                    }
                    break;

                case ERROR:
                    loading.setVisibility(View.GONE);
                    Toast.makeText(getContext(), "定位失败请手动选择", Toast.LENGTH_SHORT).show();
                    break;
            }
        });


        binding.area.setOnClickListener(this);
        binding.back.setOnClickListener(this);
        binding.save.setOnClickListener(this);
        binding.location.setOnClickListener(this);
        binding.frontCard.setOnClickListener(this);
        binding.backCard.setOnClickListener(this);
        binding.frontClose.setOnClickListener(this);
        binding.backClose.setOnClickListener(this);

        // Each event whose name starts with user:address replaces delivery with its data, cast to
        // Address. When that data is non-null, it is also shown in the area field.
        disposable = MQ.bindUser()
                .filter(event -> event.name.startsWith("user:address"))
                .subscribe(event -> {
                    delivery = (Address) event.data;
                    if (delivery != null)
                        binding.area.setText(delivery.join());
                });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.back) {
            getActivity().onBackPressed();
        } else if (id == R.id.location) {
            // Ignored while the spinner is visible, so repeated taps do not start overlapping
            // location requests.
            if (loading.getVisibility() == View.VISIBLE) {
                return;
            }

            RxPermissions rxPermissions = new RxPermissions(getActivity());
            rxPermissions.request(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
                    .subscribe(success -> {
                        if (success) {

                            // A disabled GPS provider only triggers a warning. The request still
                            // goes ahead.
                            if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                                Toast.makeText(getActivity(), "位置信息未开启", Toast.LENGTH_SHORT).show();
                            }

                            // The location client is created once and then reused. Later taps just
                            // restart it with the callback set up on the first tap.
                            if (amapLocation != null) {
                                loading.setVisibility(View.VISIBLE);
                                amapLocation.startLocation();
                                return;
                            }

                            amapLocation = new AmapLocation(getActivity().getApplication(), location -> {

                                if (location != null) {
                                    int code = location.getErrorCode();
                                    // 定位成功的情况下，错误码是0
                                    if (code != AMapLocation.LOCATION_SUCCESS) {

                                        // A failed fix hides the spinner without a message and
                                        // returns without stopping the client.
                                        loading.setVisibility(View.GONE);
                                        return;
                                    }

                                    Configuration.timeline(location.toString());

                                    // The client stops after the first good fix. The next location
                                    // tap starts it again.
                                    amapLocation.stopLocation();

                                    // Reuses the stored location object if there is one. Every
                                    // field is overwritten with the new fix before it is saved
                                    // back.
                                    LocationAddress locationAddress = globalRepository.getLocation();
                                    if (locationAddress == null) {
                                        locationAddress = new LocationAddress();
                                    }

                                    locationAddress.latitude = location.getLatitude();
                                    locationAddress.longitude = location.getLongitude();
                                    locationAddress.country = location.getCountry();
                                    locationAddress.province = location.getProvince();
                                    locationAddress.city = location.getCity();
                                    locationAddress.district = location.getDistrict();
                                    locationAddress.address = location.getAddress();
                                    locationAddress.street = location.getStreet();
                                    locationAddress.streetNum = location.getStreetNum();
                                    locationAddress.cityCode = location.getCityCode();
                                    locationAddress.adCode = location.getAdCode();

                                    // Prefills the detail address with street plus number. The
                                    // region itself arrives later through the amapAddress
                                    // observer.
                                    binding.address.setText(locationAddress.street + locationAddress.streetNum);
                                    // 获取行政区域
                                    addressViewModel.getAddressFromAmap(locationAddress.adCode);
                                    // 保存
                                    globalRepository.setLocation(locationAddress);
                                }
                            });

                            loading.setVisibility(View.VISIBLE);
                            amapLocation.startLocation();
                        } else {
                            String msg = getResources().getString(com.mivanix.mall.common.R.string.permission_denied, "定位");
                            Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
                        }
                    });

        } else if (id == R.id.save) {
            // Checks run in this order: name, phone, detail address, selected region, then the
            // card details. Each failure shows a toast and returns without submitting.
            ViewUtils.dismissKeyboard(getActivity(), v.getWindowToken());
            String name = binding.name.getText().toString();
            if (TextUtils.isEmpty(name)) {
                Toast.makeText(getContext(), "姓名不能为空", Toast.LENGTH_SHORT).show();
                return;
            }

            if (name.length() < 2) {
                Toast.makeText(getContext(), "姓名2~15位", Toast.LENGTH_SHORT).show();
                return;
            }

            String phone = binding.phone.getText().toString();
            if (TextUtils.isEmpty(phone)) {
                Toast.makeText(getContext(), "请正确手机号", Toast.LENGTH_SHORT).show();
                return;
            }

            // The phone is accepted when it is 6 to 20 characters long. Its characters are not
            // checked.
            if (phone.length() < 6 || phone.length() > 20) {
                Toast.makeText(getContext(), "手机6~20位", Toast.LENGTH_SHORT).show();
                return;
            }

            String address = binding.address.getText().toString();
            if (TextUtils.isEmpty(address)) {
                Toast.makeText(getContext(), "详细地址不能为空", Toast.LENGTH_SHORT).show();
                return;
            }

            if (address.length() < 5) {
                Toast.makeText(getContext(), "详细地址5~60位", Toast.LENGTH_SHORT).show();
                return;
            }

            if (delivery == null) {
                Toast.makeText(getContext(), "地址不能空", Toast.LENGTH_SHORT).show();
                return;
            }

            // Card details are all or nothing. valid counts how many of the three parts are
            // present: the number, the front upload and the back upload. A count of 0 (no card) or
            // 3 (complete card) passes, while 1 or 2 blocks the save. For example, with a number
            // and a front upload but no back upload, valid is 2 and the toast asks for the back
            // side.
            int valid = 0;
            String idCard = binding.idcard.getText().toString();
            // hint keeps the first missing part, checked in the order number, front, back.
            String hint = null;
            if (!TextUtils.isEmpty(idCard)) {
                // A non-empty number that fails RegexUtils.isIDNumber stops the save at once, even
                // when no images are set.
                if (!RegexUtils.isIDNumber(idCard)) {
                    Toast.makeText(getContext(), "请填写有效的身份证号码", Toast.LENGTH_SHORT).show();
                    return;
                }

                valid++;
            } else {
                hint = "请填写有效的身份证号码";
            }

            // The front side counts only once its upload has set the remote path. Picking a local
            // image is not enough.
            if (!TextUtils.isEmpty(idCardInfo.idCardFrontPath)) {
                valid++;
            } else {
                if (TextUtils.isEmpty(hint))
                    hint = "请上传身份证正面";
            }

            if (!TextUtils.isEmpty(idCardInfo.idCardBackPath)) {
                valid++;
            } else {
                if (TextUtils.isEmpty(hint))
                    hint = "请上传身份证反面";
            }

            if (valid > 0 && valid < 3) {
                Toast.makeText(getContext(), hint, Toast.LENGTH_SHORT).show();
                return;
            }

            // Even with no card data, idCardInfo is attached to delivery, holding the name and an
            // empty number.
            idCardInfo.truename = name;
            idCardInfo.idCardNumber = idCard;
            delivery.addressDataInfo = idCardInfo;

            delivery.receiverName = name;
            delivery.receiverPhone = phone;
            delivery.receiverAddress = address;
            boolean modify = false;
            boolean defaultUse = false;
            // modify chooses update over add. defaultUse is applied only when adding.
            if (getArguments() != null) {
                modify = getArguments().getBoolean("modify");
                defaultUse = getArguments().getBoolean("defaultUse");
            }

            if (modify) {
                // Puts the original id back, since delivery may have been replaced by a lookup or
                // event result carrying a different id or none.
                delivery.id = addressId;
                addressViewModel.updateAddress(delivery);
            } else {
                delivery.defaultUse = defaultUse;
                addressViewModel.addAddress(delivery);
            }
        } else if (id == R.id.area) {
            ViewUtils.dismissKeyboard(getActivity(), v.getWindowToken());
            // Opens the area picker through the activity controller.
            controller.to("areaPicker");
        } else if (id == R.id.front_card) {
            // With no uploaded path, a tap picks a new photo. Once the path is set, the tap opens
            // the album viewer instead.
            if (TextUtils.isEmpty(idCardInfo.idCardFrontPath)) {
                getPictureFormStorage(REQUEST_FRONT_CARD);
            } else {
                toAlbum(v, 0);
            }
        } else if (id == R.id.back_card) {
            if (TextUtils.isEmpty(idCardInfo.idCardBackPath)) {
                getPictureFormStorage(REQUEST_BACK_CARD);
            } else {
                toAlbum(v, 1);
            }
        } else if (id == R.id.front_close) {
            // Clearing a side restores the placeholder and drops both the remote path and the
            // local file, so the next tap picks a photo again.
            bindingAdapters.bindImage(binding.frontCard, R.drawable.front_card);
            binding.frontClose.setVisibility(View.GONE);
            idCardInfo.idCardFrontPath = null;
            idCardInfo.idCardFrontUrl = null;
        } else if (id == R.id.back_close) {
            bindingAdapters.bindImage(binding.backCard, R.drawable.back_card);
            binding.backClose.setVisibility(View.GONE);
            idCardInfo.idCardBackPath = null;
            idCardInfo.idCardBackUrl = null;
        }
    }

    /**
     * Does nothing while the spinner is visible. Otherwise it requests storage and camera
     * permissions and opens the chooser for one picture. If permission is denied, the whole host
     * activity is finished, while an error in the request only shows a toast.
     */
    private void getPictureFormStorage(int requestCode) {
        if (loading.getVisibility() == View.VISIBLE)
            return;

        RxPermissions rxPermissions = new RxPermissions(getActivity());
        rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                .subscribe(success -> {
                    if (success) {
                        MatisseUtils.choosePictureWithPermission(this, requestCode, 1);
                    } else {
                        Toast.makeText(getContext(), getString(R.string.permission_denied, "存储,相机"), Toast.LENGTH_SHORT).show();
                        getActivity().finish();
                    }

                }, error -> {
                    Toast.makeText(getContext(), getString(R.string.permission_denied, "存储,相机"), Toast.LENGTH_SHORT).show();
                });
    }

    /**
     * Builds the viewer list from the local files that exist and shifts index to match. For
     * example, tapping back with no front file gives the list [back], and index drops from 1 to 0.
     * With both files present, index stays 1.
     */
    private void toAlbum(View v, int index) {
        ArrayList<String> imageList = new ArrayList<>();
        if (!TextUtils.isEmpty(idCardInfo.idCardFrontUrl)) {
            imageList.add(idCardInfo.idCardFrontUrl);
        } else if (index > 0) {
            index--;
        }

        if (!TextUtils.isEmpty(idCardInfo.idCardBackUrl)) {
            imageList.add(idCardInfo.idCardBackUrl);
        }

        // The tapped view's window coordinates go to the album screen.
        int[] location = new int[2];
        v.getLocationInWindow(location);

        RouteManager.getInstance()
                .build("user/album")
                .putStringArrayList("imageList", imageList)
                .putIntArray("location", location)
                .putInt("index", index)
                .navigation();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only OK results are handled. requestCode then decides front versus back inside the
        // compression callback.
        if (resultCode == Activity.RESULT_OK) {
            List<String> pathes = Matisse.obtainPathResult(data);
            if (pathes == null || pathes.isEmpty()) {
                return;
            }
            String path = pathes.get(0);


            // Reads only the image bounds, without decoding pixels, to size the compression
            // target.
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, options);
            // Width is capped at 1080, and height follows the recommended ratio as width divided
            // by ratio. For example, a 3000-pixel-wide image with a ratio of 0.75 gives 1080 by
            // 1440.
            int targetWidth = Math.min(options.outWidth, 1080);

            double ration = MathUtils.getRecommendAspectRation(options.outWidth, options.outHeight);
            int targetHeight = (int) (targetWidth / ration);

            // Compression runs on the io scheduler and delivers its result on the main thread. The
            // local file is shown and uploaded with the tag "front" or "back", and the upload
            // observer later fills in the matching remote path.
            compressDisposables.add(Compressor.compressImage(getContext(), new Size(targetWidth, targetHeight, 500), path)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(compressPath -> {
                        if (requestCode == REQUEST_FRONT_CARD) {
                            idCardInfo.idCardFrontUrl = compressPath;
                            bindingAdapters.loadImage(binding.frontCard, compressPath, ContextCompat.getDrawable(getContext(), R.drawable.front_card), false);
                            addressViewModel.uploadCustomsImage(compressPath, "front");
                            binding.frontClose.setVisibility(View.VISIBLE);
                        } else {
                            idCardInfo.idCardBackUrl = compressPath;
                            bindingAdapters.loadImage(binding.backCard, compressPath, ContextCompat.getDrawable(getContext(), R.drawable.back_card), false);
                            addressViewModel.uploadCustomsImage(compressPath, "back");
                            binding.backClose.setVisibility(View.VISIBLE);
                        }

                    }, error -> {
                        Toast.makeText(getContext(), "上传失败", Toast.LENGTH_SHORT).show();
                    }));
        }
    }

    /**
     * Stops location updates when leaving the screen. They restart only on the next location tap.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (amapLocation != null) {
            amapLocation.stopLocation();
        }
    }

    /**
     * Cancels the event subscription and any pending compressions, then releases the location
     * client if one was created.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (disposable != null) {
            disposable.dispose();
        }
        compressDisposables.dispose();
        if (amapLocation != null) {
            amapLocation.destroyLocation();
        }
    }
}
