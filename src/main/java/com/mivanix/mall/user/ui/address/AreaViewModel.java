/*
 * Turns each loadArea call into a region list: query holds the latest parent id and level, and
 * areaResult switches to userRepository.loadRegions for that parent id.
 */
package com.mivanix.mall.user.ui.address;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Transformations;
import android.arch.lifecycle.ViewModel;

import com.mivanix.mall.domain.SystemRegion;
import com.mivanix.mall.user.repository.UserRepository;

import java.util.List;

import javax.inject.Inject;

public class AreaViewModel extends ViewModel {

    final LiveData<List<SystemRegion>> areaResult;

    @Inject
    public AreaViewModel(UserRepository userRepository) {
        // query is initialized before this body runs even though it is declared below; only pid
        // drives the load, while level rides along for observers to read.
        areaResult = Transformations.switchMap(query, query -> userRepository.loadRegions(query.pid));
    }

    public void loadArea(String pid, int level) {
        AreaQuery query = new AreaQuery(pid, level);
        this.query.setValue(query);
    }

    MutableLiveData<AreaQuery> query = new MutableLiveData<>();

    static class AreaQuery {
        String pid;
        int level;

        public AreaQuery(String pid, int level) {
            this.pid = pid;
            this.level = level;
        }
    }
}
