/*
 * Covers the certification and testimony flows against a server shared across the class. It checks
 * the certification status path to the face screen, giving and cancelling a testimony, and
 * rejecting or accepting statement invitations. The screens are reached by tapping from the Me tab
 * or directly by route through Steps.route. Rows in lists are located by their text, and their
 * buttons by id within that row. Three members with different verification states show which
 * invitation actions each one may take.
 */
package com.mivanix.mall.user.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.mivanix.mall.AppRun;
import com.mivanix.mall.app.MainActivity;
import com.mivanix.mall.commodity.jobs.JobRun;
import com.mivanix.mall.user.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import backend.MallServer;

/** Certification status, my testimonies to do and done, statements I'm responsible for and invitations. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class TestimonyJobsTest {

    @BeforeClass
    public static void standIns() {
        MallServer.start();
    }

    /**
     * Climbs from the view showing the text to the item view that is a direct child of the
     * RecyclerView, so ids like cancel or delete resolve within that one row. The text must be on
     * screen, or the climb starts from null.
     */
    private static View row(Activity a, String text) {
        View v = Steps.text(a, text);
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        return v;
    }

    @Test
    public void certificationStatusLeadsAnUnverifiedMemberToTheFaceScreen() throws Exception {
        MainActivity main = Steps.me("13911125801");
        main.findViewById(R.id.setting).performClick();
        Activity setting = Steps.next();
        setting.findViewById(R.id.verify_btn).performClick();
        AppRun.idle(10);
        // An unverified member sees the prompt status, which leads to certification.
        assertEquals("点击去认证", ((TextView) setting.findViewById(R.id.status_text)).getText().toString());
        // Camera and storage are granted before the tap that is expected to start the face screen.
        Steps.grantCameraAndStorage();
        setting.findViewById(R.id.certificate).performClick();
        // Only the started intent is checked. The face screen is not opened, and its route is
        // carried in the fragment extra.
        Intent face = AppRun.awaitStarted();
        assertEquals("face", face.getStringExtra("fragment"));
    }

    @Test
    public void aTestimonyGivenShowsAsDoneAndCanBeCancelled() throws Exception {
        MainActivity main = Steps.me("13700000001");
        Steps.tap(main, "我的证实");
        Activity verify = Steps.next();
        assertTrue(Steps.shows(verify, "周山"));
        Steps.tap(verify, "周山");
        Activity attend = Steps.next();
        AppRun.idle(20);
        // Checks every item before writing the testimony. The rule box must also be ticked before
        // agreeing.
        attend.findViewById(com.mivanix.mall.commodity.R.id.all_check).performClick();
        ((TextView) attend.findViewById(com.mivanix.mall.commodity.R.id.testimony)).setText("我亲眼看见茶园清明前采摘的头茬嫩芽");
        ((CompoundButton) attend.findViewById(com.mivanix.mall.commodity.R.id.rule_check)).setChecked(true);
        attend.findViewById(com.mivanix.mall.commodity.R.id.agree).performClick();
        AppRun.idle(40);
        // Both screens are closed and the list is reopened by route, so it loads fresh from the
        // server.
        attend.finish();
        verify.finish();

        verify = Steps.route("user", "verify_list");
        // Switches to the done tab, where the new testimony should be listed.
        Steps.tap(verify, "已证实");
        assertTrue(Steps.shows(verify, "*高山明前龙井"));
        row(verify, "*高山明前龙井").findViewById(R.id.cancel).performClick();
        // Cancelling asks for confirmation, and Steps.confirm taps the dialog's positive button.
        Steps.confirm();
        AppRun.idle(30);
        assertEquals("取消证实成功", Steps.toast());
        // Steps.shows keeps retrying for up to 200 idle steps, so this passes only once the row
        // has stayed gone for the whole wait.
        assertFalse(Steps.shows(verify, "*高山明前龙井"));
    }

    @Test
    public void invitationsAreRejectedOrAcceptedAndAcceptedOnesAreMyStatements() throws Exception {
        // a product manager without real-name: the invitation can't be accepted, only rejected
        MainActivity main = Steps.me("13800000001");
        Steps.tap(main, "我负责的声明");
        Activity link = Steps.next();
        // The dot marks that this member has a pending invitation.
        assertTrue(link.findViewById(R.id.dot).isShown());
        link.findViewById(R.id.invite).performClick();
        Activity invited = Steps.next();
        assertTrue(Steps.shows(invited, "*手工芝麻酥"));
        invited.findViewById(R.id.all_check).performClick();
        invited.findViewById(R.id.agree).performClick();
        AppRun.idle(10);
        // Agreeing without real-name verification opens a dialog instead of accepting. It is
        // dismissed so the row's delete can be tapped.
        assertTrue(Steps.dialog().isShowing());
        Steps.dialog().dismiss();
        row(invited, "*手工芝麻酥").findViewById(R.id.delete).performClick();
        AppRun.idle(30);
        assertEquals("删除成功", Steps.toast());
        assertFalse(Steps.shows(invited, "*手工芝麻酥"));

        // a verified manager who deletes the row they checked has nothing checked to accept
        AppRun.start();
        JobRun.loginVerified("13800000002");
        invited = Steps.route("user", "new_invite");
        assertTrue(Steps.shows(invited, "*手工芝麻酥"));
        invited.findViewById(R.id.all_check).performClick();
        // Deleting the only checked row leaves nothing checked. The agree tap then only toasts a
        // prompt, with no server call, so no idle is needed.
        row(invited, "*手工芝麻酥").findViewById(R.id.delete).performClick();
        AppRun.idle(30);
        invited.findViewById(R.id.agree).performClick();
        assertEquals("请选择需要同意的邀请", Steps.toast());

        // a verified product manager accepts it; it joins their statements
        main = Steps.me("13800000003");
        Steps.tap(main, "我负责的声明");
        link = Steps.next();
        link.findViewById(R.id.invite).performClick();
        invited = Steps.next();
        assertTrue(Steps.shows(invited, "*手工芝麻酥"));
        invited.findViewById(R.id.all_check).performClick();
        invited.findViewById(R.id.agree).performClick();
        AppRun.idle(30);
        assertEquals("操作成功", Steps.toast());
        // An accepted invitation leaves the invitation list and is expected under the member's
        // statements.
        assertFalse(Steps.shows(invited, "*手工芝麻酥"));
        invited.finish();
        link.finish();
        link = Steps.route("user", "link_responsible");
        assertTrue(Steps.shows(link, "*手工芝麻酥"));
        // 待上架 (the first tab) lists it, 已上架 (the second) does not
        View listed = ((android.support.v4.app.Fragment) Steps.page(link)).getChildFragmentManager().getFragments().get(1).getView();
        assertNull(Steps.text(listed, "*手工芝麻酥"));
    }
}
