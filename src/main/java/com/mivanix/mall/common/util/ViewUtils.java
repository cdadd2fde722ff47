/*
 * Gathers static UI helpers: soft-keyboard control through InputMethodManager, AlertDialog
 * builders that return created but unshown dialogs, an upgrade prompt that shows itself and can
 * remember an ignored version in shared preferences, dialing the service number after a CALL_PHONE
 * grant, android.resource URIs for resources, and the status bar height.
 */
package com.mivanix.mall.common.util;

import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.net.Uri;
import android.os.IBinder;
import android.support.annotation.ColorInt;
import android.support.v4.graphics.ColorUtils;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatDialog;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.afollestad.materialdialogs.MaterialDialog;
import com.mivanix.mall.common.R;
import com.mivanix.mall.common.util.lang3.StringUtils;
import com.mivanix.mall.vo.Address;
import com.mivanix.mall.vo.AppUpgrade;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.List;

public class ViewUtils {

    public static void dismissKeyboard(Context context, IBinder token) {
        // A null context makes this a no-op.
        if (context != null) {
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(token, 0);
        }
    }

    public static void dismissKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void showKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(view, 0);
    }

    public static boolean isEmptyImages(List<String> images) {
        // Only the first entry is checked, so a list whose first string is blank counts as empty
        // even if later ones are not.
        return images == null || images.isEmpty() || StringUtils.isBlank(images.get(0));
    }

    /**
     * 检查App更新
     *
     * @param context
     * @param appUpgrade
     */
    public static void getUpgradeDialog(Context context, AppUpgrade appUpgrade, MaterialDialog.SingleButtonCallback updateCallback) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("lef",Context.MODE_PRIVATE);
        // The ignored version lives in the lef preferences under ignoreVersionCode, defaulting to
        // 0.
        int versionCode = sharedPreferences.getInt("ignoreVersionCode", 0);
        // The dialog is skipped only when this exact version was ignored and its level is above 1,
        // the only case in which the ignore checkbox is offered.
        if(versionCode == appUpgrade.versionCode && appUpgrade.level > 1){
            return;
        }
        MaterialDialog.Builder builder = new MaterialDialog.Builder(context)
                .title("发现新版本" + appUpgrade.versionName)
                .content(appUpgrade.description)
                .positiveText("更新")
                .negativeText("暂不更新")
                .onPositive(updateCallback)
                .onNegative((dialog, which) ->{
                    // The ignore choice is saved only when the user declines with the checkbox
                    // ticked; apply writes it asynchronously.
                    if(dialog.isPromptCheckBoxChecked()){
                        sharedPreferences.edit().putInt("ignoreVersionCode",appUpgrade.versionCode).apply();
                    }
                });
        // At level 1 or below no checkbox appears, so the prompt cannot be ignored and shows on
        // every call.
        if(appUpgrade.level > 1){
            builder.checkBoxPrompt("忽略此版本更新",false,null);
        }
        builder.show();
    }

    public static AppCompatDialog getKickedDialog(Context context, String msg, DialogInterface.OnClickListener listener) {
        // Created but not shown; the caller shows it, and the cancel button only dismisses.
        return new AlertDialog.Builder(context)
                .setTitle("账号异常")
                .setMessage(msg).setPositiveButton("重新登录", listener)
                .setNegativeButton("取消", null).create();
    }

    public static AppCompatDialog getCallServiceDialog(Context context,DialogInterface.OnClickListener listener) {
        return new AlertDialog.Builder(context)
                .setTitle("联系客服").setMessage("00000000000")
                .setPositiveButton("拨打电话", listener)
                .setNegativeButton("取消", null).create();
    }

    public static AppCompatDialog getReturnAddressDialog(Activity activity, Address output) {
        // output must be non-null because its all() text is appended to the third step.
        String message = "1、请在寄回的包裹内添加一张纸条，纸条内容为：退货人姓名、退货人昵称、退货人联系方式、订单交易单号。\n" +
                " 2、请用户自行缴纳寄回的快递费，不接受货到付款。\n" +
                " 3、请用户把退回的商品邮寄至以下地址:"+output.all();

        // The contact button hands off to toCallService, which asks for the phone permission
        // first.
        return new AlertDialog.Builder(activity).setTitle("退货步骤").setMessage(message)
                .setPositiveButton("联系客服",(dialog, which) -> toCallService(activity)).setNegativeButton("取消", null).create();
    }

    public static AppCompatDialog getRejectReasonDialog(Activity activity, String reason) {
        return new AlertDialog.Builder(activity).setTitle("查看驳回原因").setMessage(reason)
                .setPositiveButton("联系客服",(dialog, which) -> toCallService(activity)).setNegativeButton("取消", null).create();
    }

    /**
     *   拨打客服电话
     * @param activity
     */
    public static void toCallService(Activity activity) {
        RxPermissions rxPermissions = new RxPermissions(activity);
        rxPermissions
                .request(Manifest.permission.CALL_PHONE)
                .subscribe(granted -> {
                    if (granted) {
                        // ACTION_DIAL opens the dialer with the number from R.string.service_tel
                        // filled in; the call itself is not placed.
                        Intent intent = new Intent(Intent.ACTION_DIAL);
                        Uri data = Uri.parse("tel:" + activity.getString(R.string.service_tel));
                        intent.setData(data);
                        activity.startActivity(intent);
                    }
                });
    }

    public static AppCompatDialog getTemplateDialog(Context context,String title,String msg, DialogInterface.OnClickListener listener) {
        return new AlertDialog.Builder(context).setTitle(title)
                .setMessage(msg).setPositiveButton("确定", listener)
                .setNegativeButton("取消", null).create();
    }

    private boolean isLightColor(@ColorInt int color) {
        // Relative luminance at or above 0.5 counts as light, e.g. white is 1.0 and black is 0.0.
        return ColorUtils.calculateLuminance(color) >= 0.5;
    }

    public static Uri getUriFromDrawableRes(Context context, int id) {
        Resources resources = context.getResources();
        String path = ContentResolver.SCHEME_ANDROID_RESOURCE + "://" +
                resources.getResourcePackageName(id) + '/'
                + resources.getResourceTypeName(id) + '/'
                + resources.getResourceEntryName(id);
        return Uri.parse(path);
    }

    public static int getStatusBarHeight(Context context) {
        int result = 0;
        // getIdentifier returns 0 when the platform has no status_bar_height dimen, and the height
        // then stays 0.
        int resourceId = context.getResources().getIdentifier("status_bar_height","dimen","android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }
}
