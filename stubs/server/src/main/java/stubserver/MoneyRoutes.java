/*
 * Stand-in for the app's server: balances and withdrawing, cash, coin and payment records, the ID
 * check, agreement, tax and Alipay binding, daily attendance, gold bubbles, welfare tasks, notices
 * and banners.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.temporal.ChronoUnit;
import java.util.HashMap;
import java.util.Map;

import static stubserver.State.obj;

final class MoneyRoutes {
    private MoneyRoutes() {
    }

    static void register(StubServer s) {
        s.on(MoneyRoutes::cashOptions, "account/cash/get");
        s.on(MoneyRoutes::doCash, "account/cash/do");
        s.on(MoneyRoutes::cashRecords, "account/userCashList");
        s.on(r -> UserRoutes.page(State.list(r.user(), "_coinRecords"), r.num("pageIndex", 1), r.num("pageSize", 20)), "account/LqList");
        s.on(r -> UserRoutes.page(State.list(r.user(), "_cashRecords"), r.num("pageIndex", 1), r.num("pageSize", 20)), "account/HldList");
        s.on(MoneyRoutes::cashSum, "account/getCashSum");
        s.on(MoneyRoutes::scrollList, "account/getScrolList");
        s.on(MoneyRoutes::todayGoldAndVideo, "account/getTodayGoldAndVideo");
        s.on(MoneyRoutes::paymentRecords, "exCashRelation/getList");
        s.on(MoneyRoutes::exCashSum, "exCashRelation/getExCashSumMoney");
        s.on(MoneyRoutes::bindInfo, "exCashRelation/showBindIdCardOrAlipay");
        s.on(MoneyRoutes::alipay, "user/alipay/get");
        s.on(MoneyRoutes::bindAlipay, "user/alipay/bind");
        s.on(MoneyRoutes::bindIdCard, "user/idNum/verified", "user/bindIdCard", "user/riskControl/bindIdCard",
                "account/yzh/userBindIdCardAndSign");
        s.on(MoneyRoutes::idCard, "user/idCard/get", "user/idNum/success");
        s.on(r -> r.user().has("_idCard"), "user/userAlreadyBindIdCard");
        s.on(r -> !r.user().has("_idCard"), "account/needIDCardVerify");
        s.on(MoneyRoutes::agreement, "account/userNeedSignAndUrl");
        s.on(MoneyRoutes::signAgreement, "account/yzh/apiUserSign");
        s.on(MoneyRoutes::tax, "account/yzh/calcTax");
        s.on(r -> r.server.baseUrl() + "h5/customer?userId=" + r.user().get("userId").getAsInt(), "account/yzh/getCustomerLinkYzh");
        s.on(MoneyRoutes::attendance, "dailyAttendance/list");
        s.on(MoneyRoutes::attend, "dailyAttendance/sign");
        s.on(MoneyRoutes::bubbles, "goldBubble/getGoldBubbleList");
        s.on(MoneyRoutes::clickBubble, "goldBubble/clickGoldBubble");
        s.on(MoneyRoutes::welfareList, "config/getWelfareTaskModule");
        s.on(r -> welfare(r, r.user(), item(r, "welfareTasks", "id", r.num("configId", -1))), "config/welfareConfigStatus");
        s.on(MoneyRoutes::receiveWelfare, "config/receiveWelfareTask");
        s.on(MoneyRoutes::videoReward, "config/welfareVideoReward", "user/watchVideo/reward");
        s.on(MoneyRoutes::notice, "config/getSystemNotice");
        s.on(MoneyRoutes::banners, "config/homeBanner");
        s.on(MoneyRoutes::lanternBuoy, "lantern/lanternBuoy");
        s.on(r -> jumpList(r, "welfareModules", r.num("dataType", 0)), "config/welfareModule");
        s.on(r -> jumpList(r, "middleTaskModules", r.num("dataType", 0)), "config/getMiddleTaskModule");
        s.on(r -> jumpList(r, "thirdWalls", 0), "aid/thirdWall/get");
        s.on(MoneyRoutes::voucher, "aid/getHaveVoucher");
    }

    static JsonObject item(Req r, String list, String idField, int id) {
        JsonObject o = r.state.seedItem(list, idField, id);
        if (o == null) {
            throw Req.fail("数据不存在");
        }
        return o;
    }

    /** The user's counters of today (videos, attendance, bubbles, tasks, withdrawals ...), reset daily. */
    static JsonObject today(JsonObject u) {
        JsonObject t = State.obj(u, "_today");
        if (!State.today().equals(State.str(t, "date"))) {
            t.entrySet().clear();
            t.addProperty("date", State.today());
        }
        return t;
    }

    static void count(JsonObject u, String counter, double n) {
        State.add(today(u), counter, n);
    }

    static JsonArray cashOptions(Req r) {
        JsonObject u = r.user();
        JsonArray out = new JsonArray();
        for (JsonElement e : r.state.seedList("cashOptions")) {
            JsonObject c = e.getAsJsonObject().deepCopy();
            c.addProperty("status", cashStatus(r, u, c));
            out.add(c);
        }
        return out;
    }

    /** 1 can withdraw, -1 done today, -2 balance too low, -3 too few clock-in days. */
    static int cashStatus(Req r, JsonObject u, JsonObject c) {
        if (State.num(today(u), "cash" + c.get("id").getAsInt()) >= State.num(c, "oneDayAllowTime")) {
            return -1;
        }
        if (cash(u) < State.num(c, "needLingqian") || coins(u) < State.num(c, "needGold")) {
            return -2;
        }
        if (State.num(u, "_dakaDays") < State.num(c, "needDakaDays")) {
            return -3;
        }
        return 1;
    }

    static double cash(JsonObject u) {
        return State.num(u, "_huludou") + State.num(u, "_huludou_send");
    }

    static double coins(JsonObject u) {
        return State.num(u, "_hulubi") + State.num(u, "_hulubi_send");
    }

    /** Lowers the gifted part of a balance first, then the earned part. */
    static void spend(JsonObject u, String key, double amount) {
        double gift = Math.min(State.num(u, "_" + key + "_send"), amount);
        State.add(u, "_" + key + "_send", -gift);
        State.add(u, "_" + key, -(amount - gift));
    }

    static Object doCash(Req r) {
        JsonObject u = r.user();
        JsonObject c = item(r, "cashOptions", "id", r.num("cashId", -1));
        int dataType = r.num("dataType", 1);
        // The gates in the order the program checks them: ID, agreement, balance, daily limit,
        // clock-in days, phone binding, then the Alipay account of an Alipay withdrawal.
        if (r.state.seed.get("cashNeedIdCard").getAsBoolean() && !u.has("_idCard")) {
            throw new StubServer.ApiError(StubServer.NEED_ID, "请先完成实名认证");
        }
        if (!u.has("_signed")) {
            throw Req.fail("请先签署协议");
        }
        if (cash(u) < State.num(c, "needLingqian") || coins(u) < State.num(c, "needGold")) {
            throw new StubServer.ApiError(20005, "余额不足");
        }
        if (State.num(today(u), "cash" + c.get("id").getAsInt()) >= State.num(c, "oneDayAllowTime")) {
            throw Req.fail("今日已提现");
        }
        if (State.num(u, "_dakaDays") < State.num(c, "needDakaDays")) {
            throw Req.fail("打卡天数不足,去打卡");
        }
        if (State.str(u, "phone").isEmpty()) {
            throw new StubServer.ApiError(100001, "请先绑定手机号");
        }
        if (dataType == 1 && !u.has("_alipay")) {
            throw new StubServer.ApiError(10023, "请先绑定支付宝");
        }
        spend(u, "huludou", State.num(c, "needLingqian"));
        spend(u, "hulubi", State.num(c, "needGold"));
        count(u, "cash" + c.get("id").getAsInt(), 1);
        paidOut(r, u, State.str(c, "title"), State.num(c, "needLingqian"), dataType);
        r.msg = "提现成功，请留意到账";
        return null;
    }

    /** A paid withdrawal: its record in 提现记录 (account/userCashList) and its line in everyone's scroll list. */
    static void paidOut(Req r, JsonObject u, String title, double money, int dataType) {
        JsonObject rec = obj("cashId", r.state.nextRecordId++, "status", 1, "statusName", "提现成功",
                "tips", dataType == 1 ? "支付宝提现" : "微信提现", "cashTitle", title,
                "createTime", State.now(), "needLingqian", money,
                "userId", u.get("userId").getAsInt(), "dataType", dataType);
        State.list(u, "_cashOut").asList().add(0, rec);
        JsonObject banner = rec.deepCopy();
        State.put(banner, "nickName", State.str(u, "nickName"), "faceUrl", State.str(u, "faceUrl"),
                "opeTime", State.now());
        r.state.seed.getAsJsonArray("cashBanners").add(banner);
    }

    static Object cashRecords(Req r) {
        JsonArray all = new JsonArray();
        for (JsonElement e : State.list(r.user(), "_cashOut")) {
            if (r.str("opeType").isEmpty() || r.str("opeType").equals(State.str(e.getAsJsonObject(), "dataType"))) {
                all.add(e);
            }
        }
        return UserRoutes.page(all, r.num("pageIndex", 1), r.num("pageSize", 20));
    }

    static Object cashSum(Req r) {
        double sum = 0;
        for (JsonElement e : State.list(r.user(), "_cashOut")) {
            sum += State.num(e.getAsJsonObject(), "needLingqian");
        }
        JsonObject o = new JsonObject();
        o.addProperty("cashSum", Math.round(sum * 100) / 100.0);
        return o;
    }

    /** The latest withdrawals of everyone (seeded, then the users' own), newest first. */
    static Object scrollList(Req r) {
        JsonArray all = r.state.seed.getAsJsonArray("cashBanners");
        JsonArray out = new JsonArray();
        for (int i = all.size() - 1; i >= 0 && out.size() < 20; i--) {
            out.add(all.get(i));
        }
        return out;
    }

    static Object todayGoldAndVideo(Req r) {
        JsonObject t = today(r.user());
        return obj("videoToday", (int) State.num(t, "video"), "goldToday", (int) State.num(t, "gold"));
    }

    /** Payment records: the user's finished tasks whose reward went to the balance. */
    static Object paymentRecords(Req r) {
        JsonObject u = r.user();
        JsonArray list = new JsonArray();
        double all = 0;
        // Without a verified ID nothing is paid out yet.
        boolean paid = u.has("_idCard");
        Map<String, Double> days = new HashMap<>();
        for (JsonElement e : State.list(u, "_taskIncome")) {
            JsonObject t = e.getAsJsonObject().deepCopy();
            all += State.num(t, "reward");
            t.addProperty("status", paid ? 1 : 0);
            days.merge(State.str(t, "timeStr").split(" ")[0], State.num(t, "reward"), Double::sum);
            list.add(t);
        }
        // Each record carries the total of its day; the page sets the day header (timeStr) on each day's first record.
        for (JsonElement e : list) {
            double day = days.get(State.str(e.getAsJsonObject(), "timeStr").split(" ")[0]);
            e.getAsJsonObject().addProperty("totalEarnOneDay", Math.round(day * 100) / 100.0);
            e.getAsJsonObject().remove("timeStr");
        }
        JsonObject page = new JsonObject();
        page.add("list", UserRoutes.page(list, r.num("pageNum", 1), r.num("pageSize", 20)));
        return obj("allSum", Math.round(all * 100) / 100.0, "pageInfo", page, "bindIdCard", paid,
                "waitMoney", 0, "waitPassExSum", TaskRoutes.pendingReward(r, u), "exCashCount", paid ? list.size() : 0,
                "noExCashCount", paid ? 0 : list.size());
    }

    static Object exCashSum(Req r) {
        JsonObject u = r.user();
        double all = 0;
        double today = 0;
        for (JsonElement e : State.list(u, "_taskIncome")) {
            all += State.num(e.getAsJsonObject(), "reward");
            if (State.str(e.getAsJsonObject(), "timeStr").startsWith(State.today())) {
                today += State.num(e.getAsJsonObject(), "reward");
            }
        }
        return obj("allSum", Math.round(all * 100) / 100.0, "todaySum", Math.round(today * 100) / 100.0);
    }

    static Object bindInfo(Req r) {
        JsonObject u = r.user();
        return obj("needSign", !u.has("_signed"), "dataType", 1, "showAlipay", !u.has("_alipay"),
                "showBindIdCard", !u.has("_idCard"),
                "tips", u.has("_idCard") ? (u.has("_alipay") ? "" : "请绑定支付宝") : "请先完成实名认证");
    }

    static Object alipay(Req r) {
        JsonObject u = r.user();
        return u.has("_alipay") ? u.get("_alipay") : null;
    }

    static Object bindAlipay(Req r) {
        JsonObject u = r.user();
        if (r.str("payId").isEmpty() || r.str("payName").isEmpty()) {
            throw Req.fail("请输入支付宝账号和姓名");
        }
        if (u.has("_idCard") && !r.str("payName").equals(State.str(u.getAsJsonObject("_idCard"), "realName"))) {
            throw Req.fail("支付宝姓名与实名信息不一致");
        }
        u.add("_alipay", obj("payId", r.str("payId"), "payName", r.str("payName")));
        r.msg = "绑定成功";
        return null;
    }

    /** The ID check: a name and an 18-character ID number. */
    static Object bindIdCard(Req r) {
        JsonObject u = r.user();
        String name = r.str("realName");
        String id = r.params.containsKey("idNum") ? r.str("idNum") : r.str("idCard");
        if (name.isEmpty() || !id.matches("\\d{17}[\\dXx]")) {
            throw Req.fail("请输入正确的姓名和身份证号");
        }
        // An account without a phone sends one with its code: it is checked and bound.
        if (r.params.containsKey("phoneCode") && State.str(u, "phone").isEmpty()) {
            UserRoutes.checkCode(r, r.str("phone"), r.str("phoneCode"));
            u.addProperty("phone", r.str("phone"));
        }
        u.add("_idCard", obj("realName", name, "idCard", id.substring(0, 4) + "**********" + id.substring(14)));
        if (r.path.startsWith("account/yzh")) {
            u.addProperty("_signed", true);
        }
        r.msg = "认证成功";
        return null;
    }

    static Object idCard(Req r) {
        JsonObject u = r.user();
        return u.has("_idCard") ? u.get("_idCard") : null;
    }

    static Object agreement(Req r) {
        JsonObject u = r.user();
        // The ask names no amount: the most the user can withdraw (the balance) decides whether tax applies.
        boolean noTax = taxOf(cash(u)) == 0;
        return obj("agreementUrl", r.server.baseUrl() + "h5/agreement", "needSign", !u.has("_signed"),
                "isPaymentOriginal", noTax, "paymentOriginal", noTax, "title", "共享经济合作伙伴协议");
    }

    static Object signAgreement(Req r) {
        JsonObject u = r.user();
        if (!u.has("_idCard")) {
            throw new StubServer.ApiError(StubServer.NEED_ID, "请先完成实名认证");
        }
        u.addProperty("_signed", true);
        r.msg = "签约成功";
        return null;
    }

    /** Labour-income tax: none up to 800, then 20% of (pay - 800), or of 80% of pay above 4000. */
    static double taxOf(double pay) {
        double base = pay <= 800 ? 0 : pay <= 4000 ? pay - 800 : pay * 0.8;
        return Math.round(base * 0.2 * 100) / 100.0;
    }

    static Object tax(Req r) {
        if (!r.user().has("_idCard")) {
            throw new StubServer.ApiError(10057, "请先完成实名认证");
        }
        double pay;
        try {
            pay = Double.parseDouble(r.str("pay"));
        } catch (NumberFormatException e) {
            throw Req.fail("金额错误");
        }
        double tax = taxOf(pay);
        return obj("personalTax", tax, "userAdditionalTax", 0, "userValueAddedTax", 0,
                "afterTaxAmount", Math.round((pay - tax) * 100) / 100.0);
    }

    static Object attendance(Req r) {
        JsonObject u = r.user();
        JsonArray rewards = r.state.seed.getAsJsonArray("attendanceRewards");
        int days = (int) State.num(u, "_dakaDays");
        boolean todayDone = State.num(today(u), "daka") > 0;
        JsonArray list = new JsonArray();
        for (int i = 0; i < rewards.size(); i++) {
            list.add(obj("day", i + 1, "money", rewards.get(i).getAsInt(), "status", i < days ? 1 : 0));
        }
        // the page's hint: today's clock-in needs needMoneyToday coins earned today, sumToday earned so far
        int need = r.state.seed.get("attendanceNeedGold").getAsInt();
        int earned = (int) State.num(today(u), "gold");
        return obj("dailyAttendanceCount", days,
                "needMoneyToday", need, "sumToday", earned,
                "moneyToday", todayDone ? rewards.get(Math.max(0, Math.min(days, rewards.size()) - 1)).getAsInt() : 0,
                "statusToday", todayDone ? 1 : earned >= need ? 0 : -1, "dailyAttendanceList", list);
    }

    static Object attend(Req r) {
        JsonObject u = r.user();
        if (State.num(today(u), "daka") > 0) {
            throw Req.fail("今日已打卡");
        }
        if (State.num(today(u), "gold") < r.state.seed.get("attendanceNeedGold").getAsInt()) {
            throw Req.fail("今日金币不足，快去赚金币吧");
        }
        JsonArray rewards = r.state.seed.getAsJsonArray("attendanceRewards");
        int days = (int) State.num(u, "_dakaDays");
        int money = rewards.get(Math.min(days, rewards.size() - 1)).getAsInt();
        State.add(u, "_dakaDays", 1);
        count(u, "daka", 1);
        r.state.addCoins(u, money, "打卡奖励");
        JsonObject o = obj("money", money, "reward", money, "have", true);
        r.msg = "打卡成功，获得" + money + "金币";
        return o;
    }

    static Object bubbles(Req r) {
        JsonObject u = r.user();
        JsonObject taken = State.obj(u, "_bubbles");
        JsonArray out = new JsonArray();
        for (JsonElement e : r.state.seedList("bubbles")) {
            JsonObject b = e.getAsJsonObject().deepCopy();
            int wait = bubbleWait(u, taken, b);
            State.put(b, "status", wait == 0 ? 0 : 1, "nextTimeSecond", Math.max(wait, 0));
            b.remove("intervalSecond");
            out.add(b);
        }
        return out;
    }

    /** Seconds until the bubble can be taken: 0 now, -1 not again today (type 1). */
    static int bubbleWait(JsonObject u, JsonObject taken, JsonObject b) {
        String id = b.get("id").getAsString();
        if (!taken.has(id)) {
            return 0;
        }
        LocalDateTime last = LocalDateTime.parse(taken.get(id).getAsString(), State.TIME);
        if (b.get("bubbleType").getAsInt() == 2) {
            long left = (long) State.num(b, "intervalSecond") - ChronoUnit.SECONDS.between(last, LocalDateTime.now());
            return (int) Math.max(left, 0);
        }
        return last.toLocalDate().toString().equals(State.today()) ? -1 : 0;
    }

    static Object clickBubble(Req r) {
        JsonObject u = r.user();
        JsonObject b = item(r, "bubbles", "id", r.num("bubbleId", -1));
        int type = b.get("bubbleType").getAsInt();
        if (type != 1 && type != 2) {
            throw Req.fail("该气泡不能领取");
        }
        JsonObject taken = State.obj(u, "_bubbles");
        int wait = bubbleWait(u, taken, b);
        if (wait != 0) {
            throw Req.fail(wait > 0 ? "时间还没到，晚点过来再看看～" : "您已经领取过该气泡啦～");
        }
        taken.addProperty(b.get("id").getAsString(), State.now());
        int gold = b.get("goldNum").getAsInt();
        count(u, "bubble", 1);
        r.state.addCoins(u, gold, "领取气泡");
        r.msg = "领取成功，获得" + gold + "金币";
        return null;
    }

    static Object welfareList(Req r) {
        JsonObject u = r.user();
        JsonArray out = new JsonArray();
        for (JsonElement e : r.state.seedList("welfareTasks")) {
            // a bubble's config (BubbleModel asks for it by id) is not a row of the list
            if (!e.getAsJsonObject().has("bubble")) {
                out.add(welfare(r, u, e.getAsJsonObject()));
            }
        }
        return out;
    }

    /**
     * A welfare task with the user's status: 0 to do, 1 reward ready, 2 received today. The app
     * acts on ids 13 to 17 (14 and 15 claim through receiveWelfareTask, 17 pays a reward video).
     */
    static JsonObject welfare(Req r, JsonObject u, JsonObject w) {
        JsonObject o = w.deepCopy();
        String counter = State.str(w, "counter");
        int done = (int) State.num(today(u), counter);
        int need = (int) State.num(w, "needNum");
        boolean received = State.num(today(u), "welfare" + w.get("id").getAsInt()) > 0;
        int status = received ? 2 : done >= need ? 1 : 0;
        // the video row pays each video as it is watched (welfareVideoReward) and has no claim: to do, then done
        if ("video".equals(State.str(w, "aim")) && status == 1) {
            status = 2;
        }
        o.addProperty("status", status);
        JsonObject data = w.has("configData") ? w.getAsJsonObject("configData").deepCopy() : new JsonObject();
        // statusStr is the row's button text; the progress goes in finishCount/needNum.
        State.put(data, "finishCount", Math.min(done, need), "needNum", need,
                "statusStr", status == 2 ? "已完成" : status == 1 ? "领奖励" : State.str(w, "buttonName"));
        o.addProperty("configData", UserRoutes.text(r, data));
        if (w.has("jumpData")) {
            o.addProperty("jumpData", UserRoutes.text(r, w.get("jumpData")));
        }
        o.remove("counter");
        return o;
    }

    static Object receiveWelfare(Req r) {
        JsonObject u = r.user();
        JsonObject w = item(r, "welfareTasks", "id", r.num("configId", -1));
        int status = welfare(r, u, w).get("status").getAsInt();
        // A download task is done on the device (the app checks the install): its claim counts it.
        if (status == 0 && "download".equals(State.str(w, "aim"))) {
            count(u, State.str(w, "counter"), (int) State.num(w, "needNum"));
            status = 1;
        }
        if (status != 1) {
            throw Req.fail(status == 2 ? "今日已领取" : "任务未完成");
        }
        count(u, "welfare" + w.get("id").getAsInt(), 1);
        int reward = w.get("reward").getAsInt();
        r.state.addCoins(u, reward, State.str(w, "title"));
        return reward(reward);
    }

    static JsonObject reward(double reward) {
        return obj("reward", reward, "money", reward, "have", true);
    }

    /** A watched reward video: counts it and pays the video reward, up to the daily limit. */
    static Object videoReward(Req r) {
        JsonObject u = r.user();
        if (State.num(today(u), "video") >= r.state.seed.get("videoDailyLimit").getAsInt()) {
            throw Req.fail("今日视频奖励已领完");
        }
        int coins = r.state.seed.get("videoRewardCoins").getAsInt();
        count(u, "video", 1);
        r.state.addCoins(u, coins, "观看视频奖励");
        return reward(coins);
    }

    static Object notice(Req r) {
        JsonObject o = r.state.seed.getAsJsonObject("notice").deepCopy();
        JsonObject u = r.userOrNull();
        if (u != null) {
            o.addProperty("statusContent", "当前余额" + cash(u) + "元");
        }
        return o;
    }

    static Object banners(Req r) {
        JsonArray out = new JsonArray();
        for (JsonElement e : r.state.seedList("banners")) {
            JsonObject b = e.getAsJsonObject();
            if (!b.has("dataType") || r.str("dataType").isEmpty() || b.get("dataType").getAsString().equals(r.str("dataType"))) {
                JsonObject banner = StubServer.GSON.fromJson(UserRoutes.text(r, jumped(r, b)), JsonObject.class);
                // the banner's click hands its param to the navigator as the jump text
                banner.add("param", banner.get("jumpData"));
                out.add(banner);
            }
        }
        return out;
    }

    /** A seed entry with its jump fields also given as the jumpData text the navigator reads. */
    static JsonObject jumped(Req r, JsonObject b) {
        JsonObject o = b.deepCopy();
        JsonObject jump = new JsonObject();
        for (String k : new String[]{"aimType", "aim", "title", "imgSrc", "dataType", "id"}) {
            if (b.has(k)) {
                jump.add(k, b.get(k));
            }
        }
        o.addProperty("jumpData", UserRoutes.text(r, jump));
        return o;
    }

    static JsonArray jumpList(Req r, String key, int dataType) {
        JsonArray out = new JsonArray();
        for (JsonElement e : r.state.seedList(key)) {
            JsonObject b = e.getAsJsonObject();
            if (dataType == 0 || !b.has("dataType") || b.get("dataType").getAsInt() == dataType) {
                out.add(StubServer.GSON.fromJson(UserRoutes.text(r, jumped(r, b)), JsonObject.class));
            }
        }
        return out;
    }

    static Object lanternBuoy(Req r) {
        JsonObject u = r.user();
        return obj("isHasActivity", r.state.seed.get("lanternActive").getAsBoolean(),
                "isDone", State.num(u, "_lanternDone") > 0);
    }

    /** The sum of the user's unused vouchers of that scope (none are handed out by this server). */
    static Object voucher(Req r) {
        r.user();
        double sum = 0;
        for (JsonElement e : State.list(r.user(), "_vouchers")) {
            if (State.str(e.getAsJsonObject(), "voucherScope").equals(r.str("voucherScope"))) {
                sum += State.num(e.getAsJsonObject(), "money");
            }
        }
        return sum;
    }
}
