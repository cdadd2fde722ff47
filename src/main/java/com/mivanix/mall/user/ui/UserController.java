/*
 * Maps string screen keys to the user module's fragments and decides, per key, whether the screen
 * fits system windows. The constants are the keys callers pass in, for example AddressFragment
 * asking for SAVE_ADDRESS with a bundle. A few keys ("modifyInfo", "about", "phoneCode", "qrCard")
 * have no constant and match only as literal strings. Both switches compare with String.equals, so
 * a null key throws NullPointerException rather than reaching the default branch.
 */
package com.mivanix.mall.user.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.mivanix.mall.base.AbstractController;
import com.mivanix.mall.common.R;
import com.mivanix.mall.user.ui.about.AboutFragment;
import com.mivanix.mall.user.ui.address.AddressFragment;
import com.mivanix.mall.user.ui.address.AreaPickerFragment;
import com.mivanix.mall.user.ui.address.SaveAddressFragment;
import com.mivanix.mall.user.ui.certificate.FaceFragment;
import com.mivanix.mall.user.ui.certificate.StatusFragment;
import com.mivanix.mall.user.ui.link.InvitedFragment;
import com.mivanix.mall.user.ui.link.LinkTabFragment;
import com.mivanix.mall.user.ui.login.LoginFragment;
import com.mivanix.mall.user.ui.login.PhoneCodeFragment;
import com.mivanix.mall.user.ui.note.UserNoteFragment;
import com.mivanix.mall.user.ui.note.detail.AddEvaluateFragment;
import com.mivanix.mall.user.ui.note.detail.NoteDetailFragment;
import com.mivanix.mall.user.ui.note.detail.NoteEvaluateFragment;
import com.mivanix.mall.user.ui.note.editor.ContentDesignFragment;
import com.mivanix.mall.user.ui.note.editor.ImageDesignFragment;
import com.mivanix.mall.user.ui.personal.ModifyInfoFragment;
import com.mivanix.mall.user.ui.personal.PersonalInfoFragment;
import com.mivanix.mall.user.ui.personal.PortraitFragment;
import com.mivanix.mall.user.ui.personal.QRCardFragment;
import com.mivanix.mall.user.ui.setting.NotificationTabFragment;
import com.mivanix.mall.user.ui.setting.PushSettingFragment;
import com.mivanix.mall.user.ui.setting.SettingFragment;
import com.mivanix.mall.user.ui.verify.VerifyTabFragment;
import com.mivanix.mall.user.ui.wallet.WalletFragment;

/**
 * Keys with constants below; a key's value need not match its constant's name, as NOTE_DETAIL
 * holds "postDetail".
 */
public class UserController extends AbstractController {

    public static final String LOGIN = "login";
    public static final String ACCOUNT = "account";
    public static final String PERSONAL_INFO = "personalInfo";

    //正面人脸认证
    public static final String FACE = "face";
    //实名认证状态
    public static final String CERTIFICATE = "certificate";

    // 编辑器
    public static final String EDITOR = "editor";
    // 正文设计
    public static final String EDITOR_CONTENT = "editorContent";

    public static final String BLOG = "blog";
    // 地址管理
    public static final String ADDRESS = "address";
    // 新增地址
    public static final String SAVE_ADDRESS = "saveAddress";

    // 地区选择
    public static final String AREA_PICKER = "areaPicker";

    //发帖详情
    public static final String NOTE_DETAIL = "postDetail";
    //评价详情
    public static final String NOTE_EVALUATE = "noteEvaluate";
    public static final String ADD_NOTE_EVALUATE = "addNoteEvaluate";

    public static final String SETTING = "setting";
    //推送设置
    public static final String NOTIFICATION = "notification";
    public static final String PUSH_SETTING = "pushSetting";
    //头像页
    public static final String PORTRAIT = "portrait";

    public static final String LINK_RESPONSIBLE = "link_responsible";

    public static final String VERIFY_LIST = "verify_list";

    public static final String NEW_INVITE = "new_invite";

    /**
     * The container id comes from the common module's resources, not this module's, and is handed
     * to the base controller with the activity.
     */
    public UserController(FragmentActivity activity) {
        super(activity, R.id.container);
    }


    @Override
    public Fragment instantiateFragment(String key, Bundle bundle) {
        Fragment fragment;
        switch (key) {
            case ACCOUNT:
                fragment = new WalletFragment();
                break;
            case PERSONAL_INFO:
                fragment = new PersonalInfoFragment();
                break;
            // Literal key with no constant; callers must spell it exactly "modifyInfo".
            case "modifyInfo":
                fragment = ModifyInfoFragment.getFragment(bundle);
                break;
            case ADDRESS:
                fragment = AddressFragment.getFragment(bundle);
                break;
            case SAVE_ADDRESS:
                fragment = SaveAddressFragment.getFragment(bundle);
                break;
            case AREA_PICKER:
                fragment = AreaPickerFragment.getFragment();
                break;
            case BLOG:
                fragment = UserNoteFragment.getFragment();
                break;
            case EDITOR:
                fragment = ImageDesignFragment.getFragment();
                break;
            case EDITOR_CONTENT:
                fragment = ContentDesignFragment.getFragment(bundle);
                break;
            case NOTIFICATION:
                fragment = NotificationTabFragment.getFragment();
                break;
            case NOTE_DETAIL:
                fragment = NoteDetailFragment.getFragment(bundle);
                break;
            case NOTE_EVALUATE:
                fragment = NoteEvaluateFragment.getFragment(bundle);
                break;
            case ADD_NOTE_EVALUATE:
                fragment = AddEvaluateFragment.getFragment(bundle);
                break;
            case LOGIN:
                fragment = LoginFragment.getFragment();
                break;
            case "about":
                fragment = new AboutFragment();
                break;
            case FACE:
                fragment = FaceFragment.getFragment();
                break;
            case CERTIFICATE:
                fragment = StatusFragment.getFragment(bundle);
                break;
                // 循环购链责任链
            case LINK_RESPONSIBLE:
                fragment = new LinkTabFragment();
                break;
            case VERIFY_LIST:
                fragment = new VerifyTabFragment();
                break;
            case NEW_INVITE:
                fragment = InvitedFragment.getFragment(bundle);
                break;
            case PUSH_SETTING:
                fragment = PushSettingFragment.getFragment();
                break;
            case SETTING:
                fragment = SettingFragment.getFragment();
                break;
            // Literal key "phoneCode"; the fragment gets no arguments.
            case "phoneCode":
                fragment = new PhoneCodeFragment();
                break;
            case PORTRAIT:
                fragment = PortraitFragment.getFragment(bundle);
                break;
            // The "qrCard" literal here must stay identical to the one in getFitsSystemWindows, or
            // the two methods will disagree about this screen.
            case "qrCard":
                fragment = QRCardFragment.getFragment(bundle);
                break;
            default:
                // Unknown keys fall through to null, so the caller must cope with having no
                // fragment.
                fragment = null;
                break;
        }
        return fragment;
    }

    @Override
    public boolean getFitsSystemWindows(String key) {
        switch (key) {
            case ACCOUNT:
            case "qrCard":
                return false;
            default:
                return super.getFitsSystemWindows(key);
        }

    }
}
