// Stand-in for the WeChat SDK's JumpToBizProfile (missing from every WeChat SDK on Maven Central): asks
// WeChat to open an official account's profile.
package com.tencent.mm.opensdk.modelbiz;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;

public class JumpToBizProfile {
    public static final int JUMP_TO_NORMAL_BIZ_PROFILE = 0;

    private JumpToBizProfile() {
    }

    public static class Req extends BaseReq {
        /** The official account's original id. */
        public String toUserName;
        public int profileType = JUMP_TO_NORMAL_BIZ_PROFILE;

        @Override
        public int getType() {
            return ConstantsAPI.COMMAND_JUMP_TO_BIZ_PROFILE;
        }

        @Override
        public boolean checkArgs() {
            return toUserName != null && toUserName.length() > 0;
        }
    }
}
