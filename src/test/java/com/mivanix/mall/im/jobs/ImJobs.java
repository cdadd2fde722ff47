/*
 * Shared base for the IM job tests. Each test logs the app's user in on the messages tab, creates
 * other members through the backend's HTTP API, and acts for them on the IM service by switching
 * the IM login with as(). Screen helpers poll with until(), which idles the app between checks,
 * take started activities from AppRun's queue with started(), and read the view tree through
 * find(), texts() and row() after layout(). The phone counter and the PhoneBook numbers are shared
 * by all tests in the JVM, while IM event receivers are cleared before each test.
 */
package com.mivanix.mall.im.jobs;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mivanix.mall.AppRun;
import com.mivanix.mall.app.MainActivity;
import com.mivanix.mall.app.R;

import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import backend.MallServer;
import cn.jpush.im.android.api.ContactManager;
import cn.jpush.im.android.api.ImServer;
import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.content.TextContent;
import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.android.api.model.Message;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * The IM jobs as a user runs them from the app's start (messages tab, routes, member homepage),
 * with other members on the other side: they sign in to the backend from another device and act on
 * the IM stand-in by logging in as themselves for a moment (the app's user is then logged back in).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public abstract class ImJobs {
    /**
     * Counter for member phone numbers, shared by every test in the JVM and never reset; member()
     * increments it before use, so the first member's number ends in 6801.
     */
    private static int phones = 6800;

    @BeforeClass
    public static void standIns() {
        // Starts the backend for each test class; post() also calls start() to get its base URL.
        MallServer.start();
    }

    /** Screens of earlier tests in this JVM would stay IM event receivers: each test starts with none. */
    @org.junit.Before
    public void noStaleReceivers() throws Exception {
        // The default bus's private receivers list is emptied through reflection.
        java.lang.reflect.Field receivers = cn.jpush.im.android.eventbus.EventBus.class.getDeclaredField("receivers");
        receivers.setAccessible(true);
        ((List<?>) receivers.get(cn.jpush.im.android.eventbus.EventBus.getDefault())).clear();
    }

    // ---- the other side

    static JsonObject post(String token, String path, String... kv) throws Exception {
        // Builds a form POST with the access token first when one is given, then the varargs as
        // name and value pairs in order, so an odd count fails with an index error. For example,
        // post(token, "im/friends/search", "keyword", phone) sends accessToken and keyword. The
        // response body must be a JSON object.
        FormBody.Builder form = new FormBody.Builder();
        if (token != null) form.add("accessToken", token);
        for (int i = 0; i < kv.length; i += 2) form.add(kv[i], kv[i + 1]);
        // The URL is the value that start() returns with the path appended, and each call uses a
        // new client.
        String body = new OkHttpClient().newCall(new Request.Builder().url(MallServer.start() + path)
                .post(form.build()).build()).execute().body().string();
        return new JsonParser().parse(body).getAsJsonObject();
    }

    /** Another member, signed in on another device: {token, IM username, IM password, phone}. */
    static String[] member() throws Exception {
        // The seven-character prefix plus the counter gives each member a distinct number, and
        // nick() strips exactly those seven characters.
        String phone = "1391111" + (++phones);
        // An anonymous token is issued first and then tied to the member by the SMS-code login,
        // whose code is read from the backend itself.
        String token = post(null, "token/access_token").getAsJsonObject("data").get("accessToken").getAsString();
        post(token, "ot/send_verification_code", "target", phone);
        post(token, "member/login", "loginAccount", phone, "code", MallServer.smsCode(phone));
        // Registering on the IM side returns the username and password that go into slots 1 and 2.
        JsonObject im = post(token, "im/user/register").getAsJsonObject("data");
        return new String[]{token, im.get("username").getAsString(), im.get("password").getAsString(), phone};
    }

    static String me() {
        return JMessageClient.getMyInfo().getUserName();
    }

    static String myToken() {
        // The token the app stored at login, or null when none is stored.
        return RuntimeEnvironment.getApplication().getSharedPreferences("lef", Context.MODE_PRIVATE).getString("accessToken", null);
    }

    /** Runs the action as the other member on the IM service, then logs the app's user back in (events that waited arrive). */
    static void as(String[] other, Runnable action) throws InterruptedException {
        // The app user's name is kept before the logout, so the same account can be logged back in
        // afterwards.
        String me = me();
        JMessageClient.logout();
        // Each login is preceded by a register call with the same username and password.
        ImServer.register(other[1], other[2], null, null);
        JMessageClient.login(other[1], other[2], null);
        action.run();
        JMessageClient.logout();
        // The app's user logs back in with the password "pw-" followed by its username.
        ImServer.register(me, "pw-" + me, null, null);
        JMessageClient.login(me, "pw-" + me, null);
        AppRun.idle(10);
    }

    static void say(String[] other, String to, String text) throws InterruptedException {
        // The message goes to a single conversation addressed by username, with an empty app key.
        as(other, () -> JMessageClient.sendMessage(Conversation.createSingleConversation(to, "").createSendTextMessage(text)));
    }

    /** The other member asks the app's user to be friends (app server and IM service). */
    static void ask(String[] other, String remark) throws Exception {
        String me = me();
        // The backend gets the application first, with source "10", and the IM invitation follows
        // as the other member; me is read before as() switches the login.
        post(other[0], "im/friends/apply", "fromImUserId", other[1], "targetImUserId", me, "remark", remark, "source", "10");
        as(other, () -> ContactManager.sendInvitationRequest(me, null, remark, null));
    }

    static void befriend(String[] other) throws Exception {
        ask(other, "hi");
        // The app's user agrees on the backend with its own stored token and accepts on the IM
        // side after as() has logged it back in, so both records show the friendship.
        post(myToken(), "im/friends/apply/agree", "imUserId", other[1]);
        ContactManager.acceptInvitation(other[1], null, null);
    }

    /** The logged-in user's friends' usernames. */
    static List<String> friends() {
        List<String> names = new ArrayList<>();
        // The list is returned as it stands when getFriendList returns, so it holds names only if
        // the callback has run by then.
        ContactManager.getFriendList(new cn.jpush.im.android.api.callback.GetUserInfoListCallback() {
            @Override
            public void gotResult(int code, String desc, List<cn.jpush.im.android.api.model.UserInfo> l) {
                l.forEach(u -> names.add(u.getUserName()));
            }
        });
        return names;
    }

    static String nick(String[] member) {
        // Drops the seven-character phone prefix: the member with counter 6801 becomes 用户6801, the
        // nickname the screens are searched for.
        return "用户" + member[3].substring(7);
    }

    static String lastText(Conversation c) {
        List<Message> all = c.getAllMessage();
        // Returns null for an empty conversation; otherwise the last message must hold text, or
        // the cast fails.
        return all.isEmpty() ? null : ((TextContent) all.get(all.size() - 1).getContent()).getText();
    }

    // ---- the user's side

    static void until(String what, BooleanSupplier done) throws InterruptedException {
        // The condition is checked before each idle step, so one that is already true costs no
        // idling; after 250 failed checks the test fails, naming the condition.
        for (int i = 0; i < 250; i++) {
            if (done.getAsBoolean()) return;
            AppRun.idle(1);
        }
        throw new AssertionError("timed out: " + what);
    }

    /** The next started activity of this class, skipping others (bounded). */
    static Intent started(String className) throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            // Each call takes the next started intent, so skipped intents are used up; a null
            // means nothing else started and fails at once.
            Intent next = AppRun.awaitStarted();
            assertNotNull("nothing started, waiting for " + className, next);
            // Matching on the end of the class name lets callers pass a short suffix, and intents
            // without a component are skipped; after ten intents that don't match, the wait gives
            // up.
            if (next.getComponent() != null && next.getComponent().getClassName().endsWith(className)) return next;
        }
        throw new AssertionError(className + " never started");
    }

    static void layout(Activity a) {
        View root = a.getWindow().getDecorView();
        // 720 by 1280 pixels is the configured 360 by 640 dp at xhdpi's factor of two. Layout
        // makes the lists create rows for data that has arrived since the last pass, so later
        // searches see them.
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1280);
    }

    static TextView find(View v, String text) {
        // Searches depth-first in child order, and the first shown TextView whose whole text
        // equals the argument wins, so duplicates resolve to the earliest in the tree; returns
        // null when none matches.
        if (v instanceof TextView && v.isShown() && ((TextView) v).getText().toString().equals(text)) return (TextView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView t = find(((ViewGroup) v).getChildAt(i), text);
                if (t != null) return t;
            }
        }
        return null;
    }

    /**
     * Polls with a fresh layout each time and then searches once more, so it returns a view only
     * after one has been seen, and fails through until() otherwise.
     */
    static TextView find(Activity a, String text) throws InterruptedException {
        until("\"" + text + "\" on screen", () -> {
            layout(a);
            return find(a.getWindow().getDecorView(), text) != null;
        });
        return find(a.getWindow().getDecorView(), text);
    }

    static void texts(View v, List<String> into) {
        // Works in pre-order, with a view's text before its children's, and leaves hidden views
        // out, so positions in the result follow tree order.
        if (v instanceof TextView && v.isShown()) into.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), into);
    }

    static List<String> texts(View v) {
        List<String> l = new ArrayList<>();
        texts(v, l);
        return l;
    }

    /** The row (list item) holding this text: the ancestor whose parent is the list. */
    static View row(TextView text) {
        View v = text;
        while (!(v.getParent() instanceof ListView) && !(v.getParent() instanceof android.support.v7.widget.RecyclerView)) v = (View) v.getParent();
        // Returns the list's direct child that contains the text; for a text placed directly in
        // the list, that is the text itself.
        return v;
    }

    static MainActivity messagesTab(String phone) throws Exception {
        MainActivity main = AppRun.start();
        AppRun.login(phone);
        ((ViewGroup) main.findViewById(R.id.navigation)).getChildAt(2).performClick();
        AppRun.idle(10);
        return main;
    }

    /** An entry of the popup window shown last, laid out as the window would. */
    static TextView popupEntry(String entry) {
        View content = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // The width is fixed at 480 px and the height capped at 600, so the popup's entries get
        // sizes and positions before the search.
        content.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.AT_MOST));
        content.layout(0, 0, 480, content.getMeasuredHeight());
        return find(content, entry);
    }

    /** Picks an entry of the messages tab's "+" drop-down. */
    static void dropDown(MainActivity main, String entry) throws InterruptedException {
        main.findViewById(com.mivanix.mall.im.R.id.create_group_btn).performClick();
        popupEntry(entry).performClick();
        AppRun.idle(5);
    }

    /** Rows of the conversation list as "title|content|unread". */
    static List<String> conversations(MainActivity main) {
        layout(main);
        ListView list = main.findViewById(com.mivanix.mall.im.R.id.conv_list_view);
        List<String> rows = new ArrayList<>();
        // Only the list's current child views are read, which are the rows laid out on screen, for
        // example "用户6801|早上好|1".
        for (int i = 0; i < list.getChildCount(); i++) rows.add(String.join("|", texts(list.getChildAt(i))));
        return rows;
    }

    /** A scan screen reads this text from a code. */
    static void scan(Activity scanner, String text) throws Exception {
        // Calls the screen's private barcode callback directly with a QR result carrying the text,
        // as if the camera had decoded it; scanner must be that activity class.
        java.lang.reflect.Field callback = com.mivanix.mall.im.ui.zxing.QRCodeDecodeActivity.class.getDeclaredField("callback");
        callback.setAccessible(true);
        ((com.journeyapps.barcodescanner.BarcodeCallback) callback.get(scanner)).barcodeResult(new com.journeyapps.barcodescanner.BarcodeResult(
                new com.google.zxing.Result(text, null, null, com.google.zxing.BarcodeFormat.QR_CODE), null));
        AppRun.idle(5);
    }

    /** A member's QR card text. */
    static String card(String[] member) {
        // The card carries the member's IM username as its last query value.
        return "https://www.app.example/h5/#/userInfoIndex?fromQRcode=true&imUsername=" + member[1];
    }

    /** Taps the top row of the messages tab: its chat. */
    static Activity openChat(MainActivity main) throws Exception {
        ListView list = main.findViewById(com.mivanix.mall.im.R.id.conv_list_view);
        // Clicks position 0 with id 0, the top row currently laid out.
        list.performItemClick(list.getChildAt(0), 0, 0);
        return AppRun.open(started("jiguang.chat.activity.ChatActivity"));
    }

    /** The chat's 详情 on its title bar: its settings screen. */
    static Activity details(Activity chat) throws Exception {
        find(chat, "详情").performClick();
        // Waits for 详情 to show before clicking, then opens the next started detail activity.
        return AppRun.open(started("ChatDetailActivity"));
    }

    static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    /**
     * The latest dialog must be a support AlertDialog; its positive button is clicked and the app
     * then idles ten steps.
     */
    static void confirm() throws InterruptedException {
        ((AlertDialog) dialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppRun.idle(10);
    }

    static void toast(String text) throws InterruptedException {
        // Only the latest toast is compared, so a matching toast left from an earlier step still
        // passes; the failure label shows the latest text.
        until("toast " + text + " (latest: " + ShadowToast.getTextOfLatestToast() + ")", () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    // ---- jobs

    static EditText findEdit(View v) {
        // Unlike find(), visibility is ignored; returns the first EditText in depth-first order,
        // or null.
        if (v instanceof EditText) return (EditText) v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            EditText e = findEdit(((ViewGroup) v).getChildAt(i));
            if (e != null) return e;
        }
        return null;
    }

    /** On the choose-member screen: ticks these members and confirms. */
    static void chooseMembers(Activity choose, String[]... others) throws InterruptedException {
        for (String[] o : others) {
            // Members are located by nick(), so each must be shown on the choose screen before its
            // checkbox is ticked.
            View row = row(find(choose, nick(o)));
            row.findViewById(com.mivanix.mall.im.R.id.checkbox).performClick();
        }
        // The create button confirms the choice both when starting a group and in the add and
        // remove pickers.
        choose.findViewById(com.mivanix.mall.im.R.id.create).performClick();
        AppRun.idle(10);
    }

    /** The phone book the recommended-friends page reads. */
    public static class PhoneBook extends android.content.ContentProvider {
        /**
         * Static and shared by all tests in the JVM; tests add numbers before registering the
         * provider, and nothing here clears them.
         */
        static final List<String> NUMBERS = new ArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public android.database.Cursor query(android.net.Uri uri, String[] projection, String selection, String[] args, String order) {
            // Every query, whatever its uri, projection or selection, gets one number column with
            // a row per stored number, in insertion order.
            android.database.MatrixCursor cursor = new android.database.MatrixCursor(
                    new String[]{android.provider.ContactsContract.CommonDataKinds.Phone.NUMBER});
            for (String n : NUMBERS) cursor.addRow(new Object[]{n});
            return cursor;
        }

        @Override
        public String getType(android.net.Uri uri) {
            return null;
        }

        @Override
        public android.net.Uri insert(android.net.Uri uri, android.content.ContentValues values) {
            return null;
        }

        @Override
        public int delete(android.net.Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(android.net.Uri uri, android.content.ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
