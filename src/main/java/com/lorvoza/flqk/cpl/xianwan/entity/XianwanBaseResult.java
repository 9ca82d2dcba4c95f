package com.lorvoza.flqk.cpl.xianwan.entity;

import com.belnelin.common_dear.bean.BaseEntity;

import java.util.List;

/**
 * The Xianwan wall's answer for one game: the user's VIP id, the game's info, its reward lists and
 * its activities.
 */
public class XianwanBaseResult extends BaseEntity {
    public String userId;
    public boolean supportAndroidQ;
    public ADInfoEntity ADInfo;
    public List<ActivityList> activityList;

    public static class ADInfoEntity extends BaseEntity {
        public List<String> awardName;
        public AwardListEntity awardList;
        public BaseInfoEntity baseInfo;
        public ButInfoEntity butInfo;

        public static class AwardListEntity extends BaseEntity {
            public List<Award0Entity> award0;
            public List<Award1Entity> award1;

            /**
             * A reward step: its money, its progress ("待完成" until done) and its event text.
             */
            public static class Award0Entity extends BaseEntity {
                public float money;
                public String progress;
                public String event;
            }

            /**
             * A recharge reward step; hasWX marks one paid through WeChat.
             */
            public static class Award1Entity extends BaseEntity {
                public float money;
                public String progress;
                public String event;
                public boolean hasWX;
            }
        }

        public static class BaseInfoEntity extends BaseEntity {
            public String adName;
            public String imgUrl;
            public String appAMoney;
            public String appSize;
            public String appShowMsg;
            public String pageName;
            public String stopTime;
            public String nowDate;
            public int limit;
            public boolean appReg;
            public boolean showQuickBind;
        }

        public static class ButInfoEntity extends BaseEntity {
            public String butName;
            public int isLocalAPP;
        }
    }

    /**
     * An activity of the game with its ranking records and the user's rank.
     */
    public static class ActivityList extends BaseEntity {
        public String aname;
        public String userrank;
        public List<AwardrecordEntity> awardrecord;
    }
}
