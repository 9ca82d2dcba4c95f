/*
 * Stand-in for the app's server: the paths of the program's missing service classes, as this
 * server defines them (videoapi.VideoRepository, app.lantern.api.LanternRepository,
 * answer.AnswerService, the GameBountyApi and the SuperWithdrawApi): short-video red packets, the
 * lantern campaign, the quick-answer quiz, the game bounty contest and the new-user five-day
 * withdraw.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.DayOfWeek;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.temporal.ChronoUnit;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.List;

import static stubserver.State.obj;

final class ExtraRoutes {
    private ExtraRoutes() {
    }

    static void register(StubServer s) {
        s.on(ExtraRoutes::videoInfo, "video/getVideoInfo");
        s.on(ExtraRoutes::videoCount, "video/getCount");
        s.on(ExtraRoutes::videoDouble, "video/getSignCount");
        s.on(ExtraRoutes::lantern, "lantern/getLantern");
        s.on(ExtraRoutes::lanternUsers, "lantern/userList");
        s.on(ExtraRoutes::lanternReward, "lantern/getReward");
        s.on(ExtraRoutes::lanternDialog, "lantern/nextDialog");
        s.on(ExtraRoutes::quiz, "answer/getDetail");
        s.on(ExtraRoutes::quizSubmit, "answer/submit");
        s.on(ExtraRoutes::quizAdd, "answer/addReward");
        s.on(r -> {
            JsonObject o = new JsonObject();
            o.addProperty("have", true);
            return o;
        }, "bounty/show");
        s.on(ExtraRoutes::bountyDialog, "bounty/dialog");
        s.on(ExtraRoutes::participate, "bounty/participate");
        s.on(ExtraRoutes::bountyInfo, "bounty/info");
        s.on(r -> bountyDetail(r, r.user(), Math.min(0, r.num("type", 0)), true), "bounty/additionDetail");
        s.on(ExtraRoutes::bangList, "bounty/bangList");
        s.on(ExtraRoutes::topList, "bounty/topList");
        s.on(ExtraRoutes::bountyCash, "bounty/cash");
        s.on(ExtraRoutes::nswAll, "superWithdraw/getAll");
        s.on(ExtraRoutes::nswReward, "superWithdraw/getReward");
        s.on(ExtraRoutes::nswAction, "superWithdraw/action");
        s.on(ExtraRoutes::nswWithdraw, "superWithdraw/withdraw");
        s.on(r -> (nswDay(r, r.user()) > 0 || nswToTake(r, r.user())) && !nsw(r.user()).has("withdrawn"),
                "superWithdraw/isNewUser", "superWithdraw/status");
        s.on(ExtraRoutes::nswPop, "superWithdraw/showStatus");
        s.on(r -> {
            JsonObject o = new JsonObject();
            o.addProperty("gold", (long) MoneyRoutes.coins(r.user()));
            return o;
        }, "superWithdraw/canNotWithdraw");
        s.on(r -> nswDayDone(r, r.user(), nswDay(r, r.user())), "superWithdraw/checkedIn");
    }

    static JsonObject cfg(Req r, String key) {
        return r.state.seed.getAsJsonObject(key);
    }

    /** Short videos: each video info is one more video seen; a full round earns the big red packet. */
    static Object videoInfo(Req r) {
        JsonObject u = r.user();
        JsonObject v = State.obj(u, "_video");
        int need = cfg(r, "shortVideo").get("needCircleNum").getAsInt();
        if (State.num(v, "currentNum") < need) {
            State.add(v, "currentNum", 1);
        }
        return obj("needCircleNum", need, "lun", (int) State.num(v, "lun") + 1,
                "currentNum", (int) State.num(v, "currentNum"),
                "bigHongbao", State.num(v, "currentNum") >= need ? 1 : 0,
                "msg", State.num(v, "currentNum") >= need ? "可以领取红包啦" : "再看" + (need - (int) State.num(v, "currentNum")) + "个视频领红包");
    }

    /** Pays a seen video (coins); the video that ends a round pays its red packet and the next round starts. */
    static Object videoCount(Req r) {
        JsonObject u = r.user();
        JsonObject v = State.obj(u, "_video");
        JsonObject c = cfg(r, "shortVideo");
        if (State.num(v, "currentNum") < c.get("needCircleNum").getAsInt()) {
            int coins = c.get("videoCoins").getAsInt();
            r.state.addCoins(u, coins, "刷视频奖励");
            return coins;
        }
        int coins = c.get("roundCoins").getAsInt();
        v.addProperty("currentNum", 0);
        State.add(v, "lun", 1);
        State.put(v, "last", coins, "doubled", false);
        MoneyRoutes.count(u, "video", 1);
        r.state.addCoins(u, coins, "刷视频红包");
        return coins;
    }

    /** Doubles the last round's red packet once (after the reward video). */
    static Object videoDouble(Req r) {
        JsonObject u = r.user();
        JsonObject v = State.obj(u, "_video");
        if (!v.has("last") || v.get("doubled").getAsBoolean()) {
            throw Req.fail("没有可翻倍的红包");
        }
        int coins = v.get("last").getAsInt();
        v.addProperty("doubled", true);
        r.state.addCoins(u, coins, "刷视频红包翻倍");
        return coins;
    }

    /** Lanterns light as the user's task earnings reach each one's need; all lit, the reward can be taken. */
    static Object lantern(Req r) {
        JsonObject u = r.user();
        JsonObject c = cfg(r, "lantern");
        JsonArray list = new JsonArray();
        for (JsonElement e : c.getAsJsonArray("lanterns")) {
            JsonObject l = e.getAsJsonObject().deepCopy();
            l.addProperty("status", State.num(u, "_earned") >= State.num(l, "rewardNeed") ? 1 : 0);
            list.add(l);
        }
        return obj("dateRange", c.get("dateRange"),
                "isHasActivity", r.state.seed.get("lanternActive").getAsBoolean(), "reward", c.get("reward"),
                "userTaskReward", State.num(u, "_earned"), "userCount", lit(r).size(),
                "isDone", State.num(u, "_lanternDone") > 0, "lanternList", list);
    }

    static int litCount(Req r, JsonObject u) {
        int n = 0;
        for (JsonElement e : cfg(r, "lantern").getAsJsonArray("lanterns")) {
            n += State.num(u, "_earned") >= State.num(e.getAsJsonObject(), "rewardNeed") ? 1 : 0;
        }
        return n;
    }

    /** Users with every lantern lit. */
    static List<JsonObject> lit(Req r) {
        List<JsonObject> out = new ArrayList<>();
        int all = cfg(r, "lantern").getAsJsonArray("lanterns").size();
        for (JsonObject u : r.state.users.values()) {
            if (litCount(r, u) == all) {
                out.add(u);
            }
        }
        return out;
    }

    static Object lanternUsers(Req r) {
        JsonArray out = new JsonArray();
        for (JsonObject u : r.state.users.values()) {
            int n = litCount(r, u);
            if (n > 0) {
                JsonObject o = obj("nickName", u.get("nickName"), "faceUrl", u.get("faceUrl"),
                        "title", "点亮了第" + n + "盏花灯");
                out.add(o);
            }
        }
        return out;
    }

    static Object lanternReward(Req r) {
        JsonObject u = r.user();
        if (State.num(u, "_lanternDone") > 0) {
            throw Req.fail("奖励已领取");
        }
        if (litCount(r, u) < cfg(r, "lantern").getAsJsonArray("lanterns").size()) {
            throw Req.fail("点亮全部花灯后可领取");
        }
        u.addProperty("_lanternDone", 1);
        // The reward is paid out as a withdrawal, to WeChat: the claimed button opens 提现记录 at its 微信订单 tab.
        JsonElement reward = cfg(r, "lantern").get("reward");
        MoneyRoutes.paidOut(r, u, reward.getAsBigDecimal().stripTrailingZeros().toPlainString() + "元", reward.getAsDouble(), 2);
        r.msg = "领取成功";
        return null;
    }

    static Object lanternDialog(Req r) {
        JsonObject u = r.user();
        int n = litCount(r, u);
        JsonArray lanterns = cfg(r, "lantern").getAsJsonArray("lanterns");
        JsonObject o = obj("isHasActivity", r.state.seed.get("lanternActive").getAsBoolean(),
                "isDone", State.num(u, "_lanternDone") > 0, "hasNew", n > State.num(u, "_lanternSeen"),
                "nowLanternSort", n, "nextLanternSort", Math.min(n + 1, lanterns.size()), "countDown", 0);
        o.addProperty("nextLanternSubTips", n < lanterns.size()
                ? "再赚" + Math.round((State.num(lanterns.get(n).getAsJsonObject(), "rewardNeed") - State.num(u, "_earned")) * 100) / 100.0 + "元点亮下一盏" : "全部点亮，快去领奖");
        u.addProperty("_lanternSeen", n);
        return o;
    }

    /** The quiz question the user is at today; 30004 when today's questions are done. */
    static JsonObject quizQuestion(Req r, JsonObject u) {
        JsonArray qs = r.state.seedList("quiz");
        int no = (int) State.num(MoneyRoutes.today(u), "quiz");
        if (no >= qs.size()) {
            throw new StubServer.ApiError(30004, "今日题目已答完，明天再来");
        }
        return qs.get(no).getAsJsonObject();
    }

    static Object quiz(Req r) {
        JsonObject u = r.user();
        JsonObject q = quizQuestion(r, u);
        JsonObject o = new JsonObject();
        JsonArray answers = new JsonArray();
        for (JsonElement a : q.getAsJsonArray("answers")) {
            answers.add(obj("answer", a, "status", 0));
        }
        State.put(o, "answers", answers, "rightIndex", q.get("right").getAsInt() + 1, "questionId", q.get("questionId"),
                "answerNum", (int) State.num(MoneyRoutes.today(u), "quiz"), "add", cfg(r, "quizReward").get("add"),
                "question", q.get("question"));
        JsonObject type = new JsonObject();
        type.add("title", q.get("type"));
        o.add("type", type);
        return o;
    }

    /** An answer (the option's 1-based number, as rightIndex): right pays coins and may take the extra reward once. */
    static Object quizSubmit(Req r) {
        JsonObject u = r.user();
        JsonObject q = quizQuestion(r, u);
        if (q.get("questionId").getAsInt() != r.num("id", -1)) {
            throw Req.fail("题目已变化，请刷新");
        }
        boolean right = q.get("right").getAsInt() + 1 == r.num("answer", -1);
        MoneyRoutes.count(u, "quiz", 1);
        int reward = right ? cfg(r, "quizReward").get("right").getAsInt() : 0;
        if (right) {
            r.state.addCoins(u, reward, "答题奖励");
            State.obj(u, "_quizAdd").addProperty(q.get("questionId").getAsString(), false);
        }
        JsonObject o = obj("success", right ? 1 : 0, "reward", reward);
        r.msg = right ? "回答正确" : "回答错误";
        return o;
    }

    static Object quizAdd(Req r) {
        JsonObject u = r.user();
        JsonObject adds = State.obj(u, "_quizAdd");
        String id = r.str("questionId");
        if (!adds.has(id) || adds.get(id).getAsBoolean()) {
            throw Req.fail("没有可领取的奖励");
        }
        adds.addProperty(id, true);
        float add = cfg(r, "quizReward").get("add").getAsFloat();
        r.state.addCoins(u, (int) add, "答题额外奖励");
        return add;
    }

    /** This week's contest (Monday to Monday); offset -1 is last week's. */
    static long[] week(int offset) {
        LocalDate start = LocalDate.now().with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY)).plusWeeks(offset);
        ZoneId z = ZoneId.systemDefault();
        return new long[]{start.atStartOfDay(z).toInstant().toEpochMilli(), start.plusWeeks(1).atStartOfDay(z).toInstant().toEpochMilli()};
    }

    static int activityId(int offset) {
        return (int) ChronoUnit.WEEKS.between(LocalDate.of(2026, 1, 5), LocalDate.now()) + 1 + offset;
    }

    /** The user's entry of a week's contest, or null. */
    static JsonObject entry(JsonObject u, int offset) {
        JsonObject all = State.obj(u, "_bounty");
        String id = String.valueOf(activityId(offset));
        // a seeded user's entry of the week before the start (seed key _bountyLastWeek) is filed under last week
        if (offset == -1 && !all.has(id) && u.has("_bountyLastWeek")) {
            all.add(id, u.remove("_bountyLastWeek"));
        }
        return all.has(id) ? all.getAsJsonObject(id) : null;
    }

    /** Task rewards earned since joining, counted up to the week's end. */
    static double earnedIn(JsonObject u, JsonObject e) {
        return e == null ? 0 : Math.max(0, State.num(e, "earnedEnd") > 0 ? State.num(e, "earnedEnd") - State.num(e, "base")
                : State.num(u, "_earned") - State.num(e, "base"));
    }

    static JsonObject vip(Req r, double earned) {
        JsonObject best = null;
        for (JsonElement e : cfg(r, "bounty").getAsJsonArray("vip")) {
            if (earned >= State.num(e.getAsJsonObject(), "needReward")) {
                best = e.getAsJsonObject();
            }
        }
        return best;
    }

    /** Milliseconds left of the entry's free VIP trial (the top level for 24 hours from joining), or 0. */
    static long trialLeft(JsonObject e) {
        return e == null ? 0 : Math.max(0, (long) State.num(e, "freeUntil") - System.currentTimeMillis());
    }

    static JsonObject bountyDetail(Req r, JsonObject u, int offset, boolean records) {
        JsonObject e = entry(u, offset);
        double earned = earnedIn(u, e);
        JsonObject vip = trialLeft(e) > 0 ? vip(r, Double.MAX_VALUE) : vip(r, earned);
        JsonObject next = null;
        for (JsonElement v : cfg(r, "bounty").getAsJsonArray("vip")) {
            if (next == null && State.num(v.getAsJsonObject(), "needReward") > earned) {
                next = v.getAsJsonObject();
            }
        }
        long[] w = week(offset);
        JsonObject o = obj("activityId", activityId(offset), "activityTitle", cfg(r, "bounty").get("title"),
                "activityStartTime", w[0], "activityEndTime", w[1],
                "participateStatus", e == null ? 0 : offset == 0 ? 1 : State.num(e, "paid") > 0 ? 3 : 2,
                "participateId", e == null ? 0 : activityId(offset) * 100000 + u.get("userId").getAsInt(),
                "freeType", trialLeft(e) > 0 ? 1 : 0, "restVipFreeExpire", trialLeft(e), "vipId", vip == null ? 0 : vip.get("vipId").getAsInt(),
                "vipAdd", State.num(vip == null ? new JsonObject() : vip, "vipAdd"),
                "totalReward", Math.round(earned * 100) / 100.0,
                "totalVipAdd", Math.round(earned * State.num(vip == null ? new JsonObject() : vip, "vipAdd") * 100) / 100.0,
                "nextVipId", next == null ? 0 : next.get("vipId").getAsInt(),
                "nextVipAdd", next == null ? 0 : State.num(next, "vipAdd"),
                "nextVipNeedReward", next == null ? 0 : Math.round((State.num(next, "needReward") - earned) * 100) / 100.0,
                "vipConfig", vipConfig(r).toString());
        if (records) {
            // the incomes of the period: from the entry to the week's end
            String end = Instant.ofEpochMilli(w[1]).atZone(ZoneId.systemDefault()).format(State.TIME);
            JsonArray list = new JsonArray();
            for (JsonElement t : State.list(u, "_taskIncome")) {
                JsonObject in = t.getAsJsonObject();
                if (e != null && State.str(in, "timeStr").compareTo(State.str(e, "time")) >= 0 && State.str(in, "timeStr").compareTo(end) < 0) {
                    JsonObject rec = obj("activityId", activityId(offset), "adId", in.get("adId"),
                            "adTitle", in.get("title"), "reward", in.get("reward"), "vipAdd", o.get("vipAdd"),
                            "vipAddMoney", Math.round(State.num(in, "reward") * o.get("vipAdd").getAsDouble() * 100) / 100.0,
                            "comment", in.get("comment"), "exCreateTime", in.get("createTime"));
                    list.add(rec);
                }
            }
            o.add("bountyVipRecords", UserRoutes.page(list, r.num("pageIndex", 1), r.num("pageSize", 20)));
        }
        return o;
    }

    /** The VIP levels under the names the app's rule table reads: vipId, needNum (yuan earned) and add. */
    static JsonArray vipConfig(Req r) {
        JsonArray out = new JsonArray();
        for (JsonElement e : cfg(r, "bounty").getAsJsonArray("vip")) {
            JsonObject v = e.getAsJsonObject();
            out.add(obj("vipId", v.get("vipId"), "needNum", v.get("needReward"), "add", v.get("vipAdd")));
        }
        return out;
    }

    static Object bountyDialog(Req r) {
        JsonObject u = r.user();
        long[] w = week(0);
        double highest = 0;
        for (JsonElement v : cfg(r, "bounty").getAsJsonArray("vip")) {
            highest = Math.max(highest, State.num(v.getAsJsonObject(), "vipAdd"));
        }
        return obj("pop", entry(u, 0) == null, "startTime", w[0], "endTime", w[1], "canSendVipFree", entry(u, 0) == null && !u.has("_bountyTrial"),
                "highestVipAdd", highest,
                "vipAddMoney", bountyDetail(r, u, 0, false).get("totalVipAdd").getAsDouble(),
                "activityTitle", cfg(r, "bounty").get("title"));
    }

    static Object participate(Req r) {
        JsonObject u = r.user();
        if (entry(u, 0) != null) {
            throw Req.fail("已参加本期赏金赛");
        }
        JsonObject e = obj("base", State.num(u, "_earned"), "time", State.now());
        // the trial the dialog offered: once per user, with the first entry after the offer
        if (!u.has("_bountyTrial")) {
            u.addProperty("_bountyTrial", State.now());
            e.addProperty("freeUntil", System.currentTimeMillis() + 24 * 3600_000L);
        }
        State.obj(u, "_bounty").add(String.valueOf(activityId(0)), e);
        JsonObject d = bountyDetail(r, u, 0, false);
        JsonObject o = obj("activityId", d.get("activityId"), "activityTitle", d.get("activityTitle"),
                "startTime", d.get("activityStartTime"), "endTime", d.get("activityEndTime"), "restVipFreeExpire", d.get("restVipFreeExpire"),
                "addTotal", 0, "rewardTotal", 0);
        r.msg = "报名成功";
        return o;
    }

    static Object bountyInfo(Req r) {
        JsonObject u = r.user();
        return obj("currentActivityInfo", bountyDetail(r, u, 0, false),
                "lastActivityInfo", entry(u, -1) == null ? null : bountyDetail(r, u, -1, false));
    }

    /** The contest ranking (type 0 this week, -1 last week) by task earnings. */
    static Object bangList(Req r) {
        int offset = r.num("type", 0) == -1 ? -1 : 0;
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject u : r.state.users.values()) {
            JsonObject e = entry(u, offset);
            if (e != null) {
                JsonObject d = bountyDetail(r, u, offset, false);
                JsonObject o = obj("nickName", u.get("nickName"), "faceUrl", u.get("faceUrl"),
                        "rewardTotal", d.get("totalReward"), "addTotal", d.get("totalVipAdd"),
                        "vipAdd", d.get("vipAdd"), "vipId", d.get("vipId"));
                rows.add(o);
            }
        }
        rows.sort((a, b) -> Double.compare(b.get("rewardTotal").getAsDouble(), a.get("rewardTotal").getAsDouble()));
        JsonArray all = new JsonArray();
        rows.forEach(all::add);
        return UserRoutes.page(all, r.num("pageIndex", 1), r.num("pageSize", 20));
    }

    static Object topList(Req r) {
        JsonArray out = new JsonArray();
        for (JsonElement e : (JsonArray) bangList(r)) {
            JsonObject b = e.getAsJsonObject();
            JsonObject o = obj("comment", b.get("nickName").getAsString() + " 赏金加成" + b.get("addTotal").getAsString() + "元",
                    "userFaceUrl", b.get("faceUrl"));
            out.add(o);
        }
        return out;
    }

    /** Pays last week's bonus once (status 2, then 3); cashProcess 2 below 0.3 yuan, where the page's dialog stays open. */
    static Object bountyCash(Req r) {
        JsonObject u = r.user();
        JsonObject e = entry(u, -1);
        if (e == null) {
            throw Req.fail("上期未参加赏金赛");
        }
        if (State.num(e, "paid") > 0) {
            throw Req.fail("上期赏金已提现");
        }
        double bonus = bountyDetail(r, u, -1, false).get("totalVipAdd").getAsDouble();
        if (bonus <= 0) {
            throw Req.fail("暂无可提现的赏金");
        }
        e.addProperty("paid", bonus);
        r.state.addCash(u, bonus, "赏金赛加成");
        return obj("cashProcess", bonus >= 0.3 ? 1 : 2, "message", "赏金" + Math.round(bonus * 100) / 100.0 + "元已到账");
    }

    static JsonObject nsw(JsonObject u) {
        JsonObject n = State.obj(u, "_nsw");
        if (!n.has("start")) {
            n.addProperty("start", State.today());
        }
        return n;
    }

    /** The day (1..5) of the user's five-day withdraw, 0 after it ended. */
    static int nswDay(Req r, JsonObject u) {
        long d = ChronoUnit.DAYS.between(LocalDate.parse(State.str(nsw(u), "start")), LocalDate.now()) + 1;
        return d > r.state.seed.getAsJsonObject("superWithdraw").getAsJsonArray("days").size() ? 0 : (int) d;
    }

    /** The day after the round (its expireAddHour): the last day was done and the saved cash waits to be taken. */
    static boolean nswToTake(Req r, JsonObject u) {
        int days = r.state.seed.getAsJsonObject("superWithdraw").getAsJsonArray("days").size();
        return ChronoUnit.DAYS.between(LocalDate.parse(State.str(nsw(u), "start")), LocalDate.now()) == days
                && State.num(nsw(u), "done" + days) > 0 && !nsw(u).has("withdrawn");
    }

    static JsonArray nswTasks(Req r, JsonObject u, int day) {
        JsonArray out = new JsonArray();
        if (day < 1) {
            return out;
        }
        JsonObject n = nsw(u);
        JsonObject dayCfg = r.state.seed.getAsJsonObject("superWithdraw").getAsJsonArray("days").get(day - 1).getAsJsonObject();
        for (JsonElement e : dayCfg.getAsJsonArray("tasks")) {
            JsonObject t = e.getAsJsonObject().deepCopy();
            String key = day + "/" + t.get("modelId").getAsInt();
            double done = t.get("taskType").getAsInt() == 1 ? State.num(n, "video" + day) : State.num(MoneyRoutes.today(u), "task");
            // The program's task states: -1 to do, 0 reward ready, 1 received.
            State.put(t, "doneNum", (int) Math.min(done, State.num(t, "num")),
                    "status", n.has(key) ? 1 : done >= State.num(t, "num") ? 0 : -1);
            out.add(t);
        }
        return out;
    }

    /** The day is done when the tasks that the page gives on that day are: on day 1 it lists only the modelId 1 tasks. */
    static boolean nswDayDone(Req r, JsonObject u, int day) {
        int given = 0;
        for (JsonElement e : nswTasks(r, u, day)) {
            if (day == 1 && e.getAsJsonObject().get("modelId").getAsInt() != 1) {
                continue;
            }
            if (e.getAsJsonObject().get("status").getAsInt() != 1) {
                return false;
            }
            given++;
        }
        return given > 0;
    }

    static Object nswAll(Req r) {
        JsonObject u = r.user();
        JsonObject n = nsw(u);
        int day = nswDay(r, u);
        JsonArray days = r.state.seed.getAsJsonObject("superWithdraw").getAsJsonArray("days");
        boolean toTake = nswToTake(r, u);
        JsonArray steps = new JsonArray();
        double restStep = 0;
        for (int i = 1; i <= days.size(); i++) {
            JsonObject s = obj("stepNo", i,
                    "totalReward", (int) Math.round(State.num(days.get(i - 1).getAsJsonObject(), "totalReward")));
            boolean done = State.num(n, "done" + i) > 0 || nswDayDone(r, u, i) && i == day;
            // Once the round is over, its last step stays open (0) while its saved cash waits to be taken.
            State.put(s, "status", toTake && i == days.size() ? 0 : done ? 1 : (day == 0 || i < day) ? -1 : 0, "isToday", i == day);
            steps.add(s);
            if (day > 0 && i > day) {
                // The reward of the steps still ahead.
                for (JsonElement e : days.get(i - 1).getAsJsonObject().getAsJsonArray("tasks")) {
                    restStep += State.num(e.getAsJsonObject(), "cashReward");
                }
            }
        }
        JsonArray tasks = nswTasks(r, u, day);
        // A later day opens with its reward window, once a day, until the day is done.
        boolean openWin = day > 1 && !State.today().equals(State.str(n, "openWin")) && !nswDayDone(r, u, day);
        if (openWin) {
            n.addProperty("openWin", State.today());
        }
        LocalDate tomorrow = LocalDate.now().plusDays(1);
        JsonObject o = obj("stepRecords", steps, "taskRecords", tasks, "stepNo", toTake ? days.size() : Math.max(day, 1),
                "restCash", State.num(n, "restCash"), "restStepReward", Math.round(restStep * 100) / 100.0,
                "popOpenWin", openWin);
        o.addProperty("activityExpireDate", LocalDate.parse(State.str(n, "start")).plusDays(days.size())
                .atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli());
        o.addProperty("expireAddHour", 24);
        o.addProperty("expireMilliSecond", day == 0 ? 0 : tomorrow.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli()
                - System.currentTimeMillis());
        return o;
    }

    static Object nswReward(Req r) {
        JsonObject u = r.user();
        int day = nswDay(r, u);
        for (JsonElement e : nswTasks(r, u, day)) {
            JsonObject t = e.getAsJsonObject();
            if (t.get("modelId").getAsInt() == r.num("id", -1)) {
                if (t.get("status").getAsInt() != 0) {
                    throw Req.fail(t.get("status").getAsInt() == 1 ? "奖励已领取" : "任务未完成");
                }
                JsonObject n = nsw(u);
                n.addProperty(day + "/" + t.get("modelId").getAsInt(), true);
                State.add(n, "restCash", State.num(t, "cashReward"));
                if (nswDayDone(r, u, day)) {
                    n.addProperty("done" + day, 1);
                }
                JsonObject o = new JsonObject();
                o.addProperty("message", "获得" + State.num(t, "cashReward") + "元，已存入提现金");
                return o;
            }
        }
        throw Req.fail("任务不存在");
    }

    /** An action of the five-day withdraw: id 2 is a reward video watched on day `action`. */
    static Object nswAction(Req r) {
        JsonObject u = r.user();
        if (r.num("id", 0) == 2 && r.num("action", -1) == nswDay(r, u)) {
            State.add(nsw(u), "video" + nswDay(r, u), 1);
        }
        return null;
    }

    /** The saved amount is withdrawn once the last day is done. */
    static Object nswWithdraw(Req r) {
        JsonObject u = r.user();
        JsonObject n = nsw(u);
        int days = r.state.seed.getAsJsonObject("superWithdraw").getAsJsonArray("days").size();
        if (n.has("withdrawn")) {
            throw Req.fail("已提现");
        }
        if (State.num(n, "done" + days) <= 0) {
            throw Req.fail("完成" + days + "天任务后可提现");
        }
        n.addProperty("withdrawn", true);
        r.state.addCash(u, State.num(n, "restCash"), "新人5天提现");
        r.msg = "提现成功";
        return null;
    }

    static Object nswPop(Req r) {
        JsonObject u = r.user();
        JsonObject n = nsw(u);
        JsonObject o = new JsonObject();
        o.addProperty("pop", nswDay(r, u) > 0 && !n.has("withdrawn") && !State.today().equals(State.str(n, "popped")));
        n.addProperty("popped", State.today());
        return o;
    }
}
