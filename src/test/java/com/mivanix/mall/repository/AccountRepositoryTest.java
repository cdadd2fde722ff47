/*
 * Exercises AccountRepository against the real account table that CommonModule builds over the
 * Robolectric application, with ChatManager replaced by a proxy. The test saves a user, reads it
 * back through the DAO's recent-user LiveData, then removes the account and checks that the static
 * signed-in flag and the stored row are both gone.
 */
package com.mivanix.mall.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;

import com.mivanix.mall.AppExecutors;
import com.mivanix.mall.LiveDataWait;
import com.mivanix.mall.dao.AccountDao;
import com.mivanix.mall.di.CommonModule;
import com.mivanix.mall.domain.User;
import com.mivanix.mall.facade.ChatManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Proxy;

@RunWith(RobolectricTestRunner.class)
public class AccountRepositoryTest {

    @Test
    public void savedUserIsFoundAgainAndRemovalLeavesNone() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        CommonModule module = new CommonModule();
        // The DAO comes from the same database the repository is given, so what saveUser writes is
        // what findRecentUser reads.
        AccountDao dao = module.provideAccountDao(module.provideAppDB(app));
        // the IM facade is not exercised here: every call is answered with nothing
        ChatManager chat = (ChatManager) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class[]{ChatManager.class}, (proxy, method, args) -> null);
        AccountRepository repository = new AccountRepository(new AppExecutors(), dao, null,
                module.provideSharedPreferences(app), chat);

        // The ninth argument is read back as found.id and the fourth as found.phone, as the
        // assertions below check.
        User user = new User(1L, "Li Lei", null, "13800138000", "hi", 1, 1, "lilei", "m-1", 0L);
        repository.saveUser(user);
        // Reads go through LiveDataWait with a predicate rather than one direct query, so the
        // check waits until the saved row actually appears.
        User found = LiveDataWait.await(() -> dao.findRecentUser(), u -> u != null);
        assertEquals("m-1", found.id);
        assertEquals("13800138000", found.phone);

        repository.removeAccount();
        assertFalse(AccountRepository.isHasAuthentic());
        // Waiting for a null user is the check that removeAccount also deleted the stored row, not
        // only the flag.
        LiveDataWait.await(() -> dao.findRecentUser(), u -> u == null);
    }
}
