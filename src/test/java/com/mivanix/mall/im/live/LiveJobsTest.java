/*
 * Drives the live-room screens under Robolectric against MallServer, reading screen and session
 * state through reflection where no view shows it. Helpers poll with a bounded wait, find views by
 * exact text, tap the nearest clickable ancestor and read the newest chat message from the room's
 * adapter. Another helper feeds a generated cover back as the picker's result, and another briefly
 * logs in as a second IM user to post into a chat room. The host test needs cameras registered
 * with the shadow camera before the screen opens, and every test logs in before routing to a
 * screen.
 */
package com.mivanix.mall.im.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.LifecycleRegistry;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.hardware.Camera;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import com.mivanix.mall.AppRun;
import com.mivanix.mall.app.MainActivity;
import com.mivanix.mall.app.platform.Custom;
import com.mivanix.mall.im.ChatActivity;
import com.mivanix.mall.im.R;
import com.mivanix.mall.im.ui.living.LiveMessageAdapter;
import com.mivanix.mall.route.RouteManager;
import com.mivanix.mall.ui.ActivityKeyDispatcher;
import com.mivanix.mall.widget.AppDialog;
import com.mivanix.mall.vo.common.LiveRoom;

import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.List;
import java.util.function.BooleanSupplier;

import backend.MallServer;
import cn.jpush.im.android.api.ChatRoomManager;
import cn.jpush.im.android.api.ImServer;
import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.callback.RequestCallback;
import cn.jpush.im.android.api.content.TextContent;
import cn.jpush.im.android.api.model.Conversation;

/**
 * A product manager starts a live room from Me, streams, chats and stops it; a
 * guest opens a room from a commodity detail, chats, subscribes and opens the host's homepage.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveJobsTest {
    private static final String HOST = "13870000078"; // listed in seed.json productManagerPhones
    private static final String GUEST = "13870000079";

    @BeforeClass
    public static void standIns() {
        // Started once for the class, so every test talks to the same backend.
        MallServer.start();
    }

    /**
     * Checks the condition up to 250 times with AppRun.idle(1) between tries and returns at the
     * first true. The check runs before any idling, so a state that already holds returns at once.
     * When all tries fail it throws an AssertionError naming what was awaited.
     */
    static void until(String what, BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250; i++) {
            if (done.getAsBoolean()) return;
            AppRun.idle(1);
        }
        throw new AssertionError("timed out waiting for " + what);
    }

    /** What a screen or the session keeps in a field of its own. */
    static Object field(Object o, String name) {
        // Walks from the runtime class up through each superclass, so a private field declared on
        // a base class is found too. The first class that declares the name wins, so a subclass
        // field hides one of the same name higher up.
        for (Class<?> c = o.getClass(); c != null; c = c.getSuperclass()) {
            try {
                // getDeclaredField throws NoSuchFieldException when this class lacks the name; the
                // catch swallows it so the loop moves on to the superclass.
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return f.get(o);
            } catch (NoSuchFieldException ignored) {
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        }
        // Reached only after Object has been checked, when getSuperclass has returned null.
        throw new AssertionError("no field " + name);
    }

    /**
     * Depth-first, children in index order, returning the first match. contentEquals compares the
     * whole text, so a label with extra characters is not found. Visibility is not checked, so
     * hidden views can match, and a null view or no match yields null.
     */
    static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Taps the text as a user would: the nearest view that takes clicks. */
    static void tap(Activity activity, String text) {
        // Only the activity's own decor view is searched.
        View view = find(activity.getWindow().getDecorView(), text);
        assertNotNull(text + " is not shown", view);
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        // The climb stops at the first view with a listener, which may be the text view itself.
        view.performClick();
    }

    /** The newest message the room's list shows. */
    static String lastMessage(Activity activity) {
        // Casts the list's adapter to LiveMessageAdapter and reads its items field directly rather
        // than the views on screen.
        LiveMessageAdapter adapter = (LiveMessageAdapter) ((RecyclerView) activity.findViewById(R.id.msg_recycler)).getAdapter();
        // Returns null while the adapter is unset or empty, so callers polling through until
        // simply try again.
        if (adapter == null || adapter.items == null || adapter.items.isEmpty()) return null;
        // Each message's content is cast to TextContent, so only text messages can be read this
        // way.
        return ((TextContent) adapter.items.get(adapter.items.size() - 1).getContent()).getText();
    }

    /** Adds a cover on the preset screen: the picker answers with an image file. */
    static void pickCover(Activity preset) throws Exception {
        // Grants camera, audio and storage permissions to the application before the tap, so any
        // permission check the screen makes passes.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Writes a real 40 by 40 PNG into the cache directory so the Uri handed back points to a
        // file that decodes.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "cover.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        preset.findViewById(R.id.add_cover).performClick();
        AppRun.idle(5);
        // The add-cover tap must have started an activity for result; with none, Robolectric
        // returns null and reading its intent throws.
        Intent picker = shadowOf(preset).getNextStartedActivityForResult().intent;
        // Answers that same request with RESULT_OK and the file's Uri as data, as a gallery pick
        // would.
        shadowOf(preset).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
    }

    /** Another IM user enters the chat room and says something, then the previous user is back. */
    static void otherSays(long roomId, String text) {
        // Registers the current user under the password "back", the password the closing login
        // uses.
        String me = JMessageClient.getMyInfo().getUserName();
        ImServer.register(me, "back", null, null);
        // The viewer's name comes from the room id, so for room 42 it is viewer_42, and repeated
        // calls for one room use the same account.
        String viewer = "viewer_" + roomId;
        ImServer.register(viewer, "pw", "看客", null);
        JMessageClient.logout();
        JMessageClient.login(viewer, "pw", null);
        // The callback ignores the result, so the send below goes ahead whatever the entry
        // reported.
        ChatRoomManager.enterChatRoom(roomId, new RequestCallback<Conversation>() {
            @Override
            public void gotResult(int code, String desc, Conversation conversation) {
            }
        });
        Conversation room = JMessageClient.getChatRoomConversation(roomId);
        JMessageClient.sendMessage(room.createSendTextMessage(text));
        // Logs the viewer out and the original user back in, so the screen under test continues as
        // that user.
        JMessageClient.logout();
        JMessageClient.login(me, "back", null);
    }

    @Test
    public void productManagerStartsStreamsChatsAndStopsALive() throws Exception {
        // A back camera is registered as id 0 and a front camera as id 1, so the session has both
        // facings to open and switch between.
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        Camera.CameraInfo front = new Camera.CameraInfo();
        front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        ShadowCamera.addCameraInfo(0, back);
        ShadowCamera.addCameraInfo(1, front);

        MainActivity main = AppRun.start();
        AppRun.login(HOST);
        ((ViewGroup) main.findViewById(com.mivanix.mall.app.R.id.navigation)).getChildAt(3).performClick();
        AppRun.idle(20);
        tap(main, "我的直播");
        // Built through an ActivityController from the intent the tap started, so the test can
        // drive pause, stop and destroy itself at the end.
        ActivityController<ChatActivity> controller = Robolectric.buildActivity(ChatActivity.class, AppRun.awaitStarted()).setup();
        ChatActivity live = controller.get();
        AppRun.idle(5);

        ((EditText) live.findViewById(R.id.live_title)).setText("采茶现场");
        ((EditText) live.findViewById(R.id.live_time)).setText("今晚八点");
        pickCover(live);
        live.findViewById(R.id.start).performClick();
        // The streaming fragment appears under the tag createStreaming only once the start has
        // gone through.
        until("the streaming screen", () -> live.getSupportFragmentManager().findFragmentByTag("createStreaming") != null);
        AppRun.idle(10);

        Fragment streaming = live.getSupportFragmentManager().findFragmentByTag("createStreaming");
        // The room and the presenter's session are read by reflection, since the push URL and the
        // streaming flag are not shown on screen.
        LiveRoom room = (LiveRoom) field(streaming, "room");
        Object session = field(field(streaming, "presenter"), "mSession");
        assertEquals(room.pushUrl, field(session, "mPushUrl"));
        assertEquals(true, field(session, "mStreaming"));
        // The preset form is cached as text under presetCache in the lef preferences; files/ in it
        // shows the cover was saved with its path.
        String preset = live.getSharedPreferences("lef", 0).getString("presetCache", "");
        assertTrue(preset, preset.contains("采茶现场") && preset.contains("今晚八点") && preset.contains("files/"));

        SurfaceView preview = live.findViewById(R.id.preview);
        // The fake holder does not fire surfaceCreated by itself, so each registered callback is
        // called by hand.
        for (SurfaceHolder.Callback callback : shadowOf(preview).getFakeSurfaceHolder().getCallbacks()) {
            callback.surfaceCreated(preview.getHolder()); // as the window does once the view is shown
        }
        Camera frontCamera = (Camera) field(session, "mCamera");
        // The ids were chosen to equal the facing constants, FRONT being 1 and BACK 0, so the last
        // opened id can be compared with CAMERA_FACING_FRONT directly.
        assertEquals(Camera.CameraInfo.CAMERA_FACING_FRONT, ShadowCamera.getLastOpenedCameraId());
        assertTrue(shadowOf(frontCamera).isPreviewing());
        assertSame(preview.getHolder(), shadowOf(frontCamera).getPreviewDisplay());
        live.findViewById(R.id.camera_face).performClick();
        // The switch is done when the session holds a different Camera object that is previewing;
        // after that the back camera must use the same holder and the front one must be released.
        until("the back camera", () -> field(session, "mCamera") != frontCamera && shadowOf((Camera) field(session, "mCamera")).isPreviewing());
        Camera backCamera = (Camera) field(session, "mCamera");
        assertEquals(Camera.CameraInfo.CAMERA_FACING_BACK, ShadowCamera.getLastOpenedCameraId());
        assertSame(preview.getHolder(), shadowOf(backCamera).getPreviewDisplay());
        assertTrue(shadowOf(frontCamera).isReleased());

        live.findViewById(R.id.beauty).performClick();
        Dialog beauty = ShadowDialog.getLatestDialog();
        ((SeekBar) beauty.findViewById(R.id.bright_seek)).setProgress(80);
        // Setting progress 80 on the brightness bar is expected to give a bright level of 0.8 on
        // the session's first filter, within 0.001.
        assertEquals(0.8f, ((com.baidu.cloud.gpuimage.GPUImageNaturalBeautyFilter)
                ((List<?>) field(session, "mFilters")).get(0)).getBrightLevel(), 0.001f);
        beauty.dismiss();

        // imChatroomId is stored as a string and parsed to the long id the chat-room API takes.
        otherSays(Long.parseLong(room.imChatroomId), "主播好");
        until("the viewer's message", () -> "主播好".equals(lastMessage(live)));
        live.findViewById(R.id.chat).performClick();
        AppRun.idle(5);
        Dialog input = ShadowDialog.getLatestDialog();
        ((EditText) input.findViewById(R.id.edit_message)).setText("欢迎");
        input.findViewById(R.id.send).performClick();
        until("my message", () -> "欢迎".equals(lastMessage(live)));

        // Only ACTION_DOWN is sent, and the screen must answer it with a dialog rather than by
        // finishing.
        live.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        AppRun.idle(2);
        assertFalse("back asks first", live.isFinishing());
        // The dialog's positive button ends the room, after which the activity finishes.
        ShadowDialog.getLatestDialog().findViewById(com.mivanix.mall.common.R.id.positive).performClick();
        until("the room to end", live::isFinishing);
        // Runs the rest of the lifecycle so the session lets go of the back camera on destroy.
        controller.pause().stop().destroy();
        assertTrue(shadowOf(backCamera).isReleased());
    }

    @Test
    public void guestWatchesChatsSubscribesAndOpensTheHost() throws Exception {
        AppRun.start();
        AppRun.login(GUEST);
        // interceptWebUrl reports true when it handles the link, here by starting the detail of
        // commodity p1.
        assertTrue(RouteManager.interceptWebUrl("lef://product?id=p1")); // the tea's link
        Activity detail = AppRun.open(AppRun.awaitStarted());
        // The detail loads its tabs later, so the live tab is awaited before it is tapped.
        until("the live tab", () -> find(detail.getWindow().getDecorView(), "直播") != null);
        tap(detail, "直播");
        AppRun.idle(10);
        tap(detail, "茶园直播");
        Intent enter = AppRun.awaitStarted();
        assertEquals("guestStreaming", enter.getStringExtra("fragment"));
        ChatActivity live = AppRun.open(enter);

        Fragment guest = live.getSupportFragmentManager().findFragmentByTag("guestStreaming");
        LiveRoom room = (LiveRoom) field(guest, "room");
        // The guest plays the room's play URL in the preview VideoView, while the host pushes to
        // its push URL.
        assertEquals(room.playUrl, shadowOf((android.widget.VideoView) live.findViewById(R.id.preview)).getVideoPath());
        // The guest's own entry greeting is the first message the list must show, before anyone
        // else speaks.
        until("the entry greeting", () -> "进入了房间".equals(lastMessage(live)));
        otherSays(Long.parseLong(room.imChatroomId), "欢迎来到茶园");
        until("the host's message", () -> "欢迎来到茶园".equals(lastMessage(live)));
        live.findViewById(R.id.chat).performClick();
        AppRun.idle(5);
        Dialog input = ShadowDialog.getLatestDialog();
        ((EditText) input.findViewById(R.id.edit_message)).setText("好看");
        input.findViewById(R.id.send).performClick();
        until("my message", () -> "好看".equals(lastMessage(live)));

        live.findViewById(R.id.subscribe).performClick();
        // The subscribe button's text changes to 已订阅 once the subscription is done.
        until("the subscription", () -> "已订阅".contentEquals(((TextView) live.findViewById(R.id.subscribe)).getText()));
        AppRun.idle(5);
        // The detail screen still open underneath must show the subscribed state as well.
        assertNotNull("the detail's room follows", find(detail.getWindow().getDecorView(), "已订阅"));

        // Tapping the toolbar opens the host's portrait page with m2 as its user id.
        live.findViewById(R.id.toolbar).performClick();
        Intent portrait = AppRun.awaitStarted();
        assertEquals("portrait", portrait.getStringExtra("fragment"));
        assertEquals("m2", portrait.getStringExtra("userId"));
    }

    @Test
    public void backAsksWhileStreamingAndIsLetGoOnceTheScreenIsGone() throws Exception {
        AppRun.start();
        AppRun.login(HOST);
        // A bare LiveRoom with only a local push URL is routed straight to createStreaming,
        // without a preset or a server room.
        LiveRoom room = new LiveRoom();
        room.pushUrl = "rtmp://127.0.0.1/live/x";
        RouteManager.getInstance().build("chat", "createStreaming").putParcelable("room", room).navigation();
        ActivityController<ChatActivity> controller = Robolectric.buildActivity(ChatActivity.class, AppRun.awaitStarted()).setup();
        ChatActivity live = controller.get();
        AppRun.idle(5);

        live.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        Dialog ask = ShadowDialog.getLatestDialog();
        // Back while streaming must show an AppDialog instead of finishing.
        assertTrue("back asks first", ask instanceof AppDialog && ask.isShowing());
        // The negative button dismisses the question and leaves the screen open.
        ask.findViewById(com.mivanix.mall.common.R.id.negative).performClick();
        assertFalse(live.isFinishing());
        controller.pause().stop().destroy(); // the screen lets go of its interceptor before the dispatcher ends

        // A fresh dispatcher with a hand-made lifecycle checks the rule alone: an interceptor
        // takes keys while its owner lives and stops after the owner is destroyed.
        ActivityKeyDispatcher dispatcher = new ActivityKeyDispatcher();
        // The one-element array lets the lambda owner return a registry that is only created
        // afterwards, since LifecycleRegistry's constructor needs the owner.
        LifecycleRegistry[] lifecycle = new LifecycleRegistry[1];
        LifecycleOwner owner = () -> lifecycle[0];
        lifecycle[0] = new LifecycleRegistry(owner);
        lifecycle[0].handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
        // The interceptor claims only the back key, so volume up comes back false.
        dispatcher.register(owner, (keyCode, event) -> keyCode == KeyEvent.KEYCODE_BACK);
        assertTrue(dispatcher.handlerKeyDown(KeyEvent.KEYCODE_BACK, null));
        assertFalse(dispatcher.handlerKeyDown(KeyEvent.KEYCODE_VOLUME_UP, null));
        lifecycle[0].handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        assertFalse("a destroyed owner no longer takes keys", dispatcher.handlerKeyDown(KeyEvent.KEYCODE_BACK, null));
    }

    @Test
    public void presetIsRestoredOnlyWhenTitleRemarkAndCoverWereAllSaved() throws Exception {
        AppRun.start();
        AppRun.login(HOST);
        SharedPreferences preferences = RuntimeEnvironment.getApplication().getSharedPreferences("lef", 0);
        // A full preset with title, remark and remote cover path; commit writes it synchronously,
        // before the screen reads it.
        preferences.edit().putString("presetCache",
                "{\"title\":\"采茶\",\"remark\":\"八点\",\"remote\":\"files/c.png\"}").commit();
        RouteManager.getInstance().build("chat", "startLive").navigation();
        ChatActivity full = AppRun.open(AppRun.awaitStarted());
        assertEquals("采茶", ((EditText) full.findViewById(R.id.live_title)).getText().toString());
        assertEquals("八点", ((EditText) full.findViewById(R.id.live_time)).getText().toString());

        // The same preset with an empty remark must restore nothing, so the title field stays
        // empty even though a title was saved.
        preferences.edit().putString("presetCache", "{\"title\":\"采茶\",\"remark\":\"\",\"remote\":\"files/c.png\"}").commit();
        RouteManager.getInstance().build("chat", "startLive").navigation();
        ChatActivity partial = AppRun.open(AppRun.awaitStarted());
        assertEquals("", ((EditText) partial.findViewById(R.id.live_title)).getText().toString());
    }

    @Test
    public void aMemberWhoIsNoManagerIsRefusedAndStaysOnThePreset() throws Exception {
        AppRun.start();
        // GUEST is not a product manager, so the start must be refused.
        AppRun.login(GUEST);
        RouteManager.getInstance().build("chat", "startLive").navigation();
        ChatActivity live = AppRun.open(AppRun.awaitStarted());
        ((EditText) live.findViewById(R.id.live_title)).setText("偷偷开播");
        pickCover(live);
        live.findViewById(R.id.start).performClick();
        until("the refusal", () -> "没有直播权限".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        // After the refusal no streaming fragment was added and the preset screen is still open.
        assertNull(live.getSupportFragmentManager().findFragmentByTag("createStreaming"));
        assertFalse(live.isFinishing());
    }

    @Test
    public void aLivePushOpensTheRoomByItsId() throws Exception {
        AppRun.start();
        AppRun.login(GUEST);
        Intent push = new Custom(new JSONObject("{\"open\":\"lef://live?id=l1\"}")).getIntent();
        ChatActivity live = AppRun.open(push);
        // The host's name on screen shows the room has loaded before its fragment's room is read.
        until("the room's host", () -> find(live.getWindow().getDecorView(), "老周") != null);
        LiveRoom room = (LiveRoom) field(live.getSupportFragmentManager().findFragmentByTag("guestStreaming"), "room");
        assertEquals(room.playUrl, shadowOf((android.widget.VideoView) live.findViewById(R.id.preview)).getVideoPath());
        until("the entry greeting", () -> "进入了房间".equals(lastMessage(live)));
    }
}
