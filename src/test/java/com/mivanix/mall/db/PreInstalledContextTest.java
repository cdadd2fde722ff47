/*
 * Checks that, after PreInstalledContext.init, the region table can be read through the DAO built
 * by CommonModule. The country's children must include adcode 110000, and every child of that
 * region must carry its id as pid. Each read goes through LiveDataWait.await with a supplier of
 * the LiveData and a non-empty condition.
 */
package com.mivanix.mall.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.mivanix.mall.LiveDataWait;
import com.mivanix.mall.dao.SystemRegionDao;
import com.mivanix.mall.di.CommonModule;
import com.mivanix.mall.domain.SystemRegion;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PreInstalledContextTest {

    @Test
    public void regionsComeOutByParentIdAfterInit() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // init runs before the module provides the database and its DAO.
        PreInstalledContext.init(app);
        CommonModule module = new CommonModule();
        SystemRegionDao dao = module.provideSystemRegionDao(module.provideReserveDb(app));

        // the country's id that the area picker starts from
        List<SystemRegion> provinces = LiveDataWait.await(
                () -> dao.getArea("c93436460db2d1399cdddd53d387aab1"), list -> list != null && !list.isEmpty());
        // If several regions had adcode 110000, the last one would win; if there is none, reading
        // beijing.id below throws NullPointerException.
        SystemRegion beijing = null;
        for (SystemRegion region : provinces) {
            if ("110000".equals(region.adcode)) beijing = region;
        }
        // Copied into a local because beijing is reassigned in the loop and so cannot be captured
        // by the lambda.
        String beijingId = beijing.id;
        List<SystemRegion> children = LiveDataWait.await(() -> dao.getArea(beijingId),
                list -> list != null && !list.isEmpty());
        for (SystemRegion child : children) {
            assertEquals(beijing.id, child.pid);
        }
        assertTrue(children.size() > 0);
    }
}
