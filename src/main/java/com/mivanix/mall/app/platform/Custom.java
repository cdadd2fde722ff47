/*
 * Turns the custom JSON of a push message into an Intent: the constructor keeps the "open" string,
 * and getIntent parses it as a URI and returns an intent for the live chat screen or null.
 */
package com.mivanix.mall.app.platform;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

public class Custom {
    public String open;

    /**
     * getString throws JSONException when "open" is absent, so callers must catch it.
     */
    public Custom(JSONObject custom) throws JSONException {
        this.open = custom.getString("open");
    }

    public Intent getIntent() {
        Uri uri = Uri.parse(open);
        if ("lef".equals(uri.getScheme())) {
            String authority = uri.getAuthority();
            String id = uri.getQueryParameter("id");
            switch (authority) {
                case "live":
                    Intent intent = new Intent();//通过bundle给fragment传递参数
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.setClassName("com.mivanix.mall.app", "com.mivanix.mall.im.ChatActivity");
                    Bundle b = new Bundle();
                    b.putString("fragment", "guestStreaming");
                    b.putString("notifyWithRoomId", id);
                    intent.putExtras(b);
                    return intent;
            }
        }
        return null;
    }

}
