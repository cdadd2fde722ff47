/*
 * Holds paged results for verified and unverified commodities, plus the result of cancelling a
 * verification, all backed by VerifyRepository. Each list pairs a PageLiveData with an Integer
 * query LiveData, and the constructor links the pair to a repository method. The load methods then
 * call loadNext on that pair, and cancelVerify runs the repository call through a LockLiveData.
 */
package com.mivanix.mall.user.ui.verify;

import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.ViewModel;

import com.mivanix.mall.common.util.LockLiveData;
import com.mivanix.mall.common.util.PageLiveData;
import com.mivanix.mall.dto.receipt.AdapterReceipt;
import com.mivanix.mall.user.repository.VerifyRepository;
import com.mivanix.mall.user.vo.UnverifiedCommodity;
import com.mivanix.mall.vo.common.LinkCommodity;

import javax.inject.Inject;

public class VerifyViewModel extends ViewModel {
    final VerifyRepository verifyRepository;

    PageLiveData<LinkCommodity> verifiedResult;
    private MutableLiveData<Integer> verifiedQuery;

    PageLiveData<UnverifiedCommodity> unverifiedResult;
    private MutableLiveData<Integer> unverifiedQuery;

    LockLiveData<AdapterReceipt<LinkCommodity>> lockCancelResult;

    @Inject
    public VerifyViewModel(VerifyRepository verifyRepository) {
        this.verifyRepository = verifyRepository;
        verifiedResult = new PageLiveData<>();
        verifiedQuery = new MutableLiveData<>();
        // Links the query to getVerifiedCommodity through switchMap, so loads are driven by what
        // is put into verifiedQuery.
        verifiedResult.switchMap(verifiedQuery, verifyRepository::getVerifiedCommodity);

        unverifiedResult = new PageLiveData<>();
        unverifiedQuery = new MutableLiveData<Integer>();
        unverifiedResult.switchMap(unverifiedQuery, verifyRepository::getUnverifiedCommodity);

        lockCancelResult = new LockLiveData<>();
    }

    public void loadVerifiedCommodity() {
        // The identity function i -> i is passed with the query; how the next page number is
        // chosen is left to PageLiveData.
        verifiedResult.loadNext(verifiedQuery, i -> i);
    }

    public void loadUnverifiedCommodity() {
        unverifiedResult.loadNext(unverifiedQuery, i -> i);
    }

    public void cancelVerify(AdapterReceipt<LinkCommodity> receipt) {
        // The repository call is wrapped in a lambda and handed to lock rather than called
        // directly.
        lockCancelResult.lock(() -> verifyRepository.cancelVerify(receipt));
    }
}
