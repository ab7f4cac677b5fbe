// Stand-in for Tencent TUIRoomEngine's anchor battles (not served): a battle's details.
package com.tencent.cloud.tuikit.engine.extension;

import java.util.ArrayList;
import java.util.List;

public class TUILiveBattleManager {
    public static class BattleConfig {
        /** Seconds. */
        public int duration;
    }

    public static class BattleUser {
        public String roomId = "";
        public String userId = "";
        public String userName = "";
        public String avatarUrl = "";
    }

    public static class BattleInfo {
        public String battleId = "";
        public BattleConfig config = new BattleConfig();
        /** Seconds since the epoch. */
        public long startTime;
        public BattleUser inviter = new BattleUser();
        public List<BattleUser> inviteeList = new ArrayList<>();
    }
}
