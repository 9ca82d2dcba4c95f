package app.binding.ids;

/**
 * The ids of the data binding variables (setVariable, notifyPropertyChanged), one table for every
 * module: 0 (_all) means every property, the others follow the names in alphabetical order.
 */
public class BR {
    public static final int _all = 0;
    public static final int bottomImageUrl = 1;
    public static final int bubbleModel = 2;
    public static final int cashEntity = 3;
    public static final int cashRecord = 4;
    public static final int cate = 5;
    public static final int clickHandler = 6;
    public static final int clickListener = 7;
    public static final int close = 8;
    public static final int content = 9;
    public static final int count = 10;
    public static final int dayText = 11;
    public static final int descText = 12;
    public static final int eightUrl = 13;
    public static final int endTimes = 14;
    public static final int entity = 15;
    public static final int expireAddHour = 16;
    public static final int flag = 17;
    public static final int gameBountyUrl = 18;
    public static final int guideText = 19;
    public static final int iKnow = 20;
    public static final int inviteClickListener = 21;
    public static final int inviteEntity = 22;
    public static final int isShowRoll = 23;
    public static final int item = 24;
    public static final int loginViewModel = 25;
    public static final int maxTimes = 26;
    public static final int model = 27;
    public static final int modle = 28;
    public static final int nickname = 29;
    public static final int noRemind = 30;
    public static final int onCloseClick = 31;
    public static final int onConfirmClick = 32;
    public static final int paymentRecordModel = 33;
    public static final int picUrl = 34;
    public static final int position = 35;
    public static final int price = 36;
    public static final int question = 37;
    public static final int recomEntity = 38;
    public static final int refresh = 39;
    public static final int refreshListener = 40;
    public static final int reward = 41;
    public static final int rewardEntity = 42;
    public static final int rightClickListener = 43;
    public static final int ruleClickListener = 44;
    public static final int sdk = 45;
    public static final int sdkEntity = 46;
    public static final int shareClickListener = 47;
    public static final int stepHour = 48;
    public static final int stepMillis = 49;
    public static final int stepMinute = 50;
    public static final int stepSecond = 51;
    public static final int submit = 52;
    public static final int task = 53;
    public static final int taskDialogStep = 54;
    public static final int title = 55;
    public static final int titleText = 56;
    public static final int toAllInviteNum = 57;
    public static final int toAllReward = 58;
    public static final int toCoinDetail = 59;
    public static final int toCopy = 60;
    public static final int todayText = 61;
    public static final int toInvite = 62;
    public static final int toLoadData = 63;
    public static final int toLogin = 64;
    public static final int topImageUrl = 65;
    public static final int type = 66;
    public static final int userMoney = 67;
    public static final int viewModel = 68;
    public static final int vm = 69;
    public static final int wallModel = 70;
}
