/*
 * Holds the link screens' request streams over VerifyRepository. The paged lists invitedResult and
 * linkResult are fed by query LiveData through switchMap, so loadNext pushes a new query and the
 * repository call runs again. Accepting goes through acceptTrigger, while reject and the invite
 * count are one-off requests run through LockLiveData.lock. All wiring happens in the constructor,
 * so callers only trigger loads and observe results.
 */
package com.mivanix.mall.user.ui.link;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Transformations;
import android.arch.lifecycle.ViewModel;

import com.mivanix.mall.common.util.LockLiveData;
import com.mivanix.mall.common.util.PageLiveData;
import com.mivanix.mall.common.util.TextFormat;
import com.mivanix.mall.dto.Result;
import com.mivanix.mall.dto.receipt.AdapterReceipt;
import com.mivanix.mall.user.repository.VerifyRepository;
import com.mivanix.mall.vo.PageQuery;
import com.mivanix.mall.vo.Resource;
import com.mivanix.mall.vo.common.LinkCommodity;

import java.util.List;

import javax.inject.Inject;

public class LinkViewModel extends ViewModel {
    final VerifyRepository verifyRepository;

    LockLiveData<AdapterReceipt<LinkCommodity>> rejectResult;

    private MutableLiveData<String> acceptTrigger;
    LiveData<Resource<Result>> acceptResult;

    PageLiveData<LinkCommodity> invitedResult;
    private MutableLiveData<Integer> invitedQuery;

    LockLiveData<Integer> inviteCountResult;

    PageLiveData<LinkCommodity> linkResult;
    private MutableLiveData<PageQuery<String>> linkQuery;

    @Inject
    public LinkViewModel(VerifyRepository verifyRepository) {
        this.verifyRepository = verifyRepository;

        invitedResult = new PageLiveData<>();
        invitedQuery = new MutableLiveData<>();
        invitedResult.switchMap(invitedQuery, verifyRepository::getbeInvited);
        linkResult = new PageLiveData<>();
        linkQuery = new MutableLiveData<>();
        linkResult.switchMap(linkQuery, verifyRepository::getLinkCommodity);

        rejectResult = new LockLiveData<>();
        acceptTrigger = new MutableLiveData<>();
        // Each new id in acceptTrigger starts acceptInvite and drops the previous result source,
        // as Transformations.switchMap does.
        acceptResult = Transformations.switchMap(acceptTrigger, verifyRepository::acceptInvite);

        inviteCountResult = new LockLiveData<>();
    }

    public void acceptInvite(List<LinkCommodity> receipt) {
        // Joins the declare ids of checked rows; when joinPath returns null nothing is posted and
        // no request starts.
        String id = TextFormat.joinPath(receipt,
                commodity -> commodity.checked ? commodity.declareId : null);
        if (id != null)
            acceptTrigger.setValue(id);
    }

    public void rejectInvite(AdapterReceipt<LinkCommodity> receipt) {
        rejectResult.lock(() -> verifyRepository.rejectInvite(receipt));
    }

    public void getInviteCount() {
        inviteCountResult.lock(verifyRepository::inviteCount);
    }

    public void loadBeInvitedCommodity() {
        // The page input is used unchanged as the query for getbeInvited.
        invitedResult.loadNext(invitedQuery, input -> input);
    }

    public void loadLinkCommodity(String type) {
        // Pairs the page input with the tab type in a PageQuery, which is what getLinkCommodity
        // receives.
        linkResult.loadNext(linkQuery,
                input -> PageQuery.create(type, input));
    }
}
