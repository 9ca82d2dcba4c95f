/*
 * Stand-in for the app's server: sign-in red packets and reissue cards, today's and daily tasks,
 * article reading, the video incentive, the CPL daily rank, vouchers, and the statistics the
 * program reports.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;

import static stubserver.State.obj;

final class CampaignRoutes {
    private CampaignRoutes() {
    }

    static void register(StubServer s) {
        s.on(r -> signInfo(r, r.user()), "taskSign/list");
        s.on(CampaignRoutes::sign, "taskSign/sign/one", "taskSign/sign");
        s.on(CampaignRoutes::ticket, "taskSign/ticket");
        s.on(CampaignRoutes::canSignLast, "taskSign/canSignLastHongbao");
        s.on(CampaignRoutes::finishSign, "taskSign/finish");
        s.on(CampaignRoutes::giveUpSign, "taskSign/giveupSign");
        s.on(CampaignRoutes::reissueCards, "taskSign/getReissueCardList");
        s.on(CampaignRoutes::receiveCard, "taskSign/receiveReissueCard");
        s.on(r -> {
            JsonObject o = new JsonObject();
            o.addProperty("signToday", signedToday(sign(r.user())));
            return o;
        }, "taskSign/userIsSignToday");
        s.on(CampaignRoutes::todayStatus, "task/getTodayTaskHaveDone");
        s.on(CampaignRoutes::todayTop, "task/getTodayTaskHaveFinishedByCach");
        s.on(CampaignRoutes::rewardToday, "task/rewardTodayTask");
        s.on(r -> note(r, "refusedTypes", r.str("type"), "已为你更换任务类型"), "task/refuseTodayTaskType");
        s.on(r -> note(r, "givenUpToday", r.str("reasonId"), "已放弃今日任务"), "task/giveUpTaskToday");
        s.on(CampaignRoutes::dailyTasks, "task/getDailyTaskForJune");
        s.on(CampaignRoutes::rewardDaily, "task/rewardDailyTask");
        s.on(CampaignRoutes::readInfo, "read/getUserReadInfo");
        s.on(CampaignRoutes::readDone, "read/updateUserReadRecordAndReward");
        s.on(CampaignRoutes::readRedList, "read/getRedList");
        s.on(CampaignRoutes::incentive, "incentiveActivity/activityDetail");
        s.on(CampaignRoutes::canIn, "incentiveActivity/canInActivity");
        s.on(CampaignRoutes::incentiveReward, "incentiveActivity/receiveActivityReward");
        s.on(CampaignRoutes::rankExists, "cplDailyRank/adExist");
        s.on(CampaignRoutes::rankAccount, "cplDailyRank/gameAccountInfo");
        s.on(CampaignRoutes::rankRecords, "cplDailyRank/recordsInfo");
        s.on(CampaignRoutes::rankReward, "cplDailyRank/getReward");
        s.on(r -> State.list(r.user(), "_vouchers"), "aid/getHaveVoucherList");
        s.on(CampaignRoutes::vouchersToday, "aid/getHaveVouchersToday");
        s.on(CampaignRoutes::voucherTomorrow, "aid/getIsAddVoucher");
        s.on(CampaignRoutes::record, "statistics", "adUserAction/action", "aduserRecord/download",
                "incentive/insertIncentiveClickRecord", "incentive/insertIncentiveRecord");
    }

    /** The user's sign-in round; a finished round (extra claimed) starts again the next day. */
    static JsonObject sign(JsonObject u) {
        JsonObject s = State.obj(u, "_sign");
        if (s.has("claimed") && !State.str(s, "last").equals(State.today())) {
            s.entrySet().clear();
        }
        return s;
    }

    static boolean signedToday(JsonObject s) {
        return State.str(s, "last").equals(State.today());
    }

    /** A day was skipped since the last sign-in of the round. */
    static boolean missed(JsonObject s) {
        return s.has("last") && LocalDate.parse(State.str(s, "last")).isBefore(LocalDate.now().minusDays(1));
    }

    static Object signInfo(Req r, JsonObject u) {
        JsonObject s = sign(u);
        JsonArray days = r.state.seedList("signDays");
        int signed = (int) State.num(s, "days");
        int last = days.size();
        boolean today = signedToday(s);
        JsonArray signs = new JsonArray();
        JsonArray dayList = new JsonArray();
        double total = 0;
        for (int i = 1; i <= last; i++) {
            JsonObject d = days.get(i - 1).getAsJsonObject();
            // The page signs the day shown as "今天" and reissues the others.
            JsonObject h = obj("id", i, "day", i, "showDay", i == (today ? signed : signed + 1) ? "今天" : "第" + i + "天",
                    "money", State.num(d, "money"),
                    "costTask", (int) State.num(d, "costTask"),
                    "img", r.server.baseUrl() + "h5/img/sign" + i + ".png");
            int status;
            if (i == last) {
                status = s.has("claimed") ? 0 : signed >= last - 1 ? 4 : 3;
            } else if (i <= signed) {
                status = 0;
                total += State.num(d, "money");
            } else if (i == signed + 1 && !today) {
                status = missed(s) ? 2 : 1;
            } else {
                status = today && i == signed + 1 ? -1 : 0;
            }
            State.put(h, "signStatus", status, "status", i <= signed || (i == last && s.has("claimed")) ? 1 : 0);
            signs.add(h);
            JsonObject sd = obj("day", String.valueOf(i), "nickName", State.str(u, "nickName"),
                    "status", i <= signed ? 1 : status == 2 ? 0 : -1, "reward", State.num(d, "money"));
            dayList.add(sd);
        }
        JsonObject o = obj("times", signed, "totalCount", signed, "isFirst", signed == 0, "todaySign", today,
                "totalMoney", Math.round(total * 100) / 100.0,
                "todayReward", today ? State.num(days.get(signed - 1).getAsJsonObject(), "money") : 0,
                "totalReward", Math.round(total * 100) / 100.0, "reward_voucher", 0, "reward_task", 0,
                "video_count", (int) State.num(MoneyRoutes.today(u), "video"),
                "task_count", (int) State.num(MoneyRoutes.today(u), "task"),
                "todayTask", (int) State.num(MoneyRoutes.today(u), "task"),
                "cashProcess", (int) Math.min(100, total * 100 / Math.max(0.01, r.state.seed.get("signCashTarget").getAsDouble())),
                "signList", dayList, "taskSigns", signs);
        JsonArray recent = new JsonArray();
        for (JsonElement e : r.state.seed.getAsJsonArray("cashBanners")) {
            JsonObject b = e.getAsJsonObject();
            JsonObject sb = obj("nickName", b.get("nickName"), "faceUrl", b.get("faceUrl"),
                    "money", b.get("needLingqian"), "updateTime", System.currentTimeMillis());
            recent.add(sb);
            State.put(o, "payNickName", b.get("nickName"), "payFaceUrl", b.get("faceUrl"));
        }
        o.add("recentSign", recent);
        return o;
    }

    /**
     * Signs the next day of the round once its tasks (costTask) are done today; a skipped day is signed again with
     * a reissue card. The round's last day is its extra reward, claimed once every other day is signed.
     */
    static Object sign(Req r) {
        JsonObject u = r.user();
        JsonObject s = sign(u);
        JsonArray days = r.state.seedList("signDays");
        int signed = (int) State.num(s, "days");
        boolean extra = r.num("id", -1) == days.size();
        if (extra && (s.has("claimed") || signed < days.size() - 1)) {
            throw Req.fail("请先完成全部签到");
        }
        if (!extra && (r.num("id", -1) != signed + 1 || signed + 1 >= days.size())) {
            throw Req.fail("请按顺序签到");
        }
        if (!extra && signedToday(s)) {
            throw Req.fail("今日已签到，明天再来");
        }
        int need = extra ? r.state.seed.get("signExtraNeedTasks").getAsInt() : (int) State.num(days.get(signed).getAsJsonObject(), "costTask");
        if (State.num(MoneyRoutes.today(u), "task") < need) {
            throw Req.fail("今日完成" + need + "个任务即可领取");
        }
        if (!extra && missed(s)) {
            if (State.num(u, "_signCards") < 1) {
                throw Req.fail("补签卡不足，完成任务可领取补签卡");
            }
            State.add(u, "_signCards", -1);
        }
        double money = State.num(days.get(extra ? days.size() - 1 : signed).getAsJsonObject(), "money");
        State.put(s, extra ? "claimed" : "days", extra ? true : signed + 1, "last", State.today());
        r.state.addCash(u, money, extra ? "签到额外奖励" : "签到红包");
        r.msg = "签到成功，获得" + money + "元";
        return signInfo(r, u);
    }

    static Object ticket(Req r) {
        JsonObject u = r.user();
        return obj("sign", (int) State.num(sign(u), "days"), "ticket", (int) State.num(u, "_signCards"));
    }

    /**
     * The extra reward after the round: claimable once every day is signed and today's tasks (signExtraNeedTasks)
     * are done, with tasks to try.
     */
    static Object canSignLast(Req r) {
        JsonObject u = r.user();
        JsonObject s = sign(u);
        JsonObject o = new JsonObject();
        o.addProperty("canSign", !s.has("claimed") && State.num(s, "days") >= r.state.seedList("signDays").size() - 1
                && State.num(MoneyRoutes.today(u), "task") >= r.state.seed.get("signExtraNeedTasks").getAsInt());
        JsonArray steps = new JsonArray();
        for (JsonElement e : r.state.seedList("tasks")) {
            JsonObject t = e.getAsJsonObject();
            int st = TaskRoutes.status(r, u, t);
            if (steps.size() < 2 && st != TaskRoutes.DONE) {
                JsonObject en = TaskRoutes.entity(r, u, t);
                JsonObject f = obj("adId", en.get("adId"), "title", en.get("title"), "logo", en.get("logo"),
                        "reward", en.get("incomeAll"), "describle", en.get("subTitle"),
                        "jumpData", en.get("jumpData"));
                steps.add(f);
            }
        }
        o.add("steps", steps);
        return o;
    }

    /** The tasks finished today, as the sign pages count them: their logos. */
    static Object finishSign(Req r) {
        JsonArray out = new JsonArray();
        for (JsonElement e : State.list(r.user(), "_taskIncome")) {
            if (State.str(e.getAsJsonObject(), "timeStr").startsWith(State.today())) {
                out.add(State.str(e.getAsJsonObject(), "logo"));
            }
        }
        return out;
    }

    static Object giveUpSign(Req r) {
        JsonObject s = sign(r.user());
        s.entrySet().clear();
        r.msg = "已放弃，本轮签到重新开始";
        return null;
    }

    /** Reissue cards earned by today's finished tasks, as the page reads them: 0 can take, 1 taken, -1 not yet. */
    static Object reissueCards(Req r) {
        JsonObject u = r.user();
        JsonArray out = new JsonArray();
        int done = (int) State.num(MoneyRoutes.today(u), "task");
        int taken = (int) State.num(MoneyRoutes.today(u), "cards");
        int i = 0;
        for (JsonElement e : r.state.seedList("reissueCards")) {
            JsonObject c = e.getAsJsonObject().deepCopy();
            State.put(c, "doneTaskNum", done, "sort", i,
                    "status", i < taken ? 1 : done >= State.num(c, "consumeTaskNum") ? 0 : -1);
            out.add(c);
            i++;
        }
        return out;
    }

    static Object receiveCard(Req r) {
        JsonObject u = r.user();
        for (JsonElement e : (JsonArray) reissueCards(r)) {
            int status = e.getAsJsonObject().get("status").getAsInt();
            if (status == 0) {
                MoneyRoutes.count(u, "cards", 1);
                State.add(u, "_signCards", 1);
                r.msg = "领取补签卡成功";
                return null;
            }
            if (status == -1) {
                break;
            }
        }
        throw Req.fail("完成更多任务后可领取补签卡");
    }

    /** Today's tasks are done once the needed number of today's trials (TaskRoutes.todayTime) are done today. */
    static boolean todayDone(Req r, JsonObject u) {
        int done = 0;
        for (String k : MoneyRoutes.today(u).keySet()) {
            done += k.startsWith("todayDone") ? 1 : 0;
        }
        return done >= r.state.seed.getAsJsonObject("todayTask").get("needTasks").getAsInt();
    }

    static Object todayStatus(Req r) {
        JsonObject u = r.user();
        return obj("done", todayDone(r, u), "signToday", signedToday(sign(u)),
                "getReward", State.num(MoneyRoutes.today(u), "todayReward") > 0);
    }

    static Object todayTop(Req r) {
        JsonObject u = r.user();
        return obj("type", todayDone(r, u) ? 1 : 0,
                "getReward", State.num(MoneyRoutes.today(u), "todayReward") > 0,
                "getTimes", (int) State.num(MoneyRoutes.today(u), "task"));
    }

    static Object rewardToday(Req r) {
        JsonObject u = r.user();
        if (!todayDone(r, u)) {
            throw Req.fail("今日任务还未完成");
        }
        if (State.num(MoneyRoutes.today(u), "todayReward") > 0) {
            throw Req.fail("今日奖励已领取");
        }
        double money = r.state.seed.getAsJsonObject("todayTask").get("reward").getAsDouble();
        MoneyRoutes.count(u, "todayReward", 1);
        r.state.addCash(u, money, "今日任务奖励");
        r.msg = "领取成功，获得" + money + "元";
        return null;
    }

    /** Keeps a choice of today's (a refused type, a reason for giving up) in the day's counters. */
    static Object note(Req r, String key, String value, String msg) {
        JsonObject t = MoneyRoutes.today(r.user());
        t.addProperty(key, (t.has(key) ? t.get(key).getAsString() + "," : "") + value);
        r.msg = msg;
        return null;
    }

    /** Daily tasks, with the status the list reads: 0 reward ready, 1 received, -1 still to do. */
    static Object dailyTasks(Req r) {
        JsonObject u = r.user();
        JsonArray out = new JsonArray();
        for (JsonElement e : r.state.seedList("dailyTasks")) {
            JsonObject d = e.getAsJsonObject().deepCopy();
            double done = State.num(MoneyRoutes.today(u), State.str(d, "counter"));
            boolean taken = State.num(MoneyRoutes.today(u), "daily" + d.get("type").getAsInt()) > 0;
            State.put(d, "alreadyDoneNum", Math.min(done, State.num(d, "requiretTotalNum")),
                    "status", taken ? 1 : done >= State.num(d, "requiretTotalNum") ? 0 : -1);
            d.remove("counter");
            out.add(d);
        }
        return out;
    }

    static Object rewardDaily(Req r) {
        JsonObject u = r.user();
        for (JsonElement e : (JsonArray) dailyTasks(r)) {
            JsonObject d = e.getAsJsonObject();
            if (d.get("type").getAsString().equals(r.str("type"))) {
                int status = d.get("status").getAsInt();
                if (status != 0) {
                    throw Req.fail(status == 1 ? "奖励已领取" : "任务未完成");
                }
                MoneyRoutes.count(u, "daily" + d.get("type").getAsInt(), 1);
                r.state.addCash(u, State.num(d, "reward"), State.str(d, "description"));
                r.msg = "领取成功";
                return null;
            }
        }
        throw Req.fail("任务不存在");
    }

    /** The article reading state: rounds (lun) of articles, each round paying a red envelope; currNum is the article to open next in its round (1 to perLun); the next round opens an hour after a round ends, and is refused with 29005 before then. */
    static JsonObject read(Req r, JsonObject u) {
        JsonObject t = MoneyRoutes.today(u);
        JsonObject cfg = r.state.seed.getAsJsonObject("articles");
        int read = (int) State.num(t, "read");
        int perLun = cfg.get("perLun").getAsInt();
        int luns = cfg.get("luns").getAsInt();
        long next = nextRound(t);
        if (read < perLun * luns && System.currentTimeMillis() < next) {
            throw new StubServer.ApiError(29005, String.format("第%d轮 %tR 开始，请稍后再来", read / perLun + 1, next));
        }
        JsonObject o = obj("readId", 1, "readRecordId", read + 1, "userId", u.get("userId").getAsInt(),
                "currLun", Math.min(read / perLun + 1, luns), "currNum", read % perLun + 1, "totalLun", luns,
                "totalNum", perLun, "remainNum", Math.max(0, perLun * luns - read),
                "status", read >= perLun * luns ? 1 : 0,
                "articleUrl", r.server.baseUrl() + "h5/article?readRecordId=" + (read + 1),
                "articleTicket", r.server.baseUrl() + "h5/article?readRecordId=" + (read + 1),
                "comment", "阅读" + perLun + "篇文章领红包", "userInvalid", 0, "testArticle", 0);
        long now = System.currentTimeMillis();
        State.put(o, "createTime", now, "startTime", now, "updateTime", now, "expireTime", now + 86_400_000L,
                "startLunDate", now);
        return o;
    }

    /** A round's end opens the next round an hour later: that time in ms, or 0 before the first round ends. */
    static long nextRound(JsonObject today) {
        long end = (long) State.num(today, "readLunEnd");
        return end == 0 ? 0 : end + 3_600_000L;
    }

    static Object readInfo(Req r) {
        return read(r, r.user());
    }

    static Object readDone(Req r) {
        JsonObject u = r.user();
        JsonObject info = read(r, u);
        if (info.get("status").getAsInt() == 1) {
            throw Req.fail("今日阅读已完成");
        }
        if (r.num("readRecordId", -1) != info.get("readRecordId").getAsInt()) {
            throw Req.fail("文章已读过");
        }
        JsonObject cfg = r.state.seed.getAsJsonObject("articles");
        MoneyRoutes.count(u, "read", 1);
        int read = (int) State.num(MoneyRoutes.today(u), "read");
        int perLun = cfg.get("perLun").getAsInt();
        int reward = 0;
        if (read % perLun == 0) {
            reward = cfg.get("lunReward").getAsInt();
            r.state.addCoins(u, reward, "阅读红包");
            MoneyRoutes.count(u, "readIncome", reward);
            State.add(u, "_readIncome", reward);
            MoneyRoutes.today(u).addProperty("readLunEnd", System.currentTimeMillis());
        }
        return obj("alreadyReward", reward > 0 ? 1 : 0, "nextLunForShow", read / perLun + 1,
                "todayComplete", read >= perLun * cfg.get("luns").getAsInt());
    }

    static Object readRedList(Req r) {
        JsonObject u = r.user();
        JsonObject t = MoneyRoutes.today(u);
        JsonObject cfg = r.state.seed.getAsJsonObject("articles");
        int read = (int) State.num(t, "read");
        int perLun = cfg.get("perLun").getAsInt();
        int luns = cfg.get("luns").getAsInt();
        JsonArray list = new JsonArray();
        for (int i = 1; i <= luns; i++) {
            JsonObject e = obj("lun", i, "readId", 1, "userId", u.get("userId").getAsInt(),
                    "reward", cfg.get("lunReward").getAsInt(), "status", read >= i * perLun ? 1 : 0,
                    "comment", "第" + i + "轮");
            list.add(e);
        }
        return obj("readDOList", list, "readId", 1, "currLun", Math.min(read / perLun + 1, luns),
                "status", read >= perLun * luns ? 1 : 0, "todayComplete", read >= perLun * luns,
                "needJumpRead", read < perLun * luns, "acrossDay", false, "nextCanReadTime", nextRound(t),
                "todayIncome", State.num(t, "readIncome"),
                "totalIncome", State.num(u, "_readIncome"));
    }

    /** The video incentive: watch the needed ad videos today (reported by the ad statistics), then claim (status 1 watching, 2 to claim, 3 claimed). */
    static Object incentive(Req r) {
        JsonObject u = r.user();
        JsonObject cfg = r.state.seed.getAsJsonObject("incentive");
        int watched = (int) State.num(MoneyRoutes.today(u), "adVideo");
        boolean taken = State.num(MoneyRoutes.today(u), "incentive") > 0;
        return obj("reward", cfg.get("reward"), "needCount", cfg.get("needCount"), "watchedCount", watched,
                "status", taken ? 3 : watched >= cfg.get("needCount").getAsInt() ? 2 : 1, "canIn", !taken);
    }

    static Object canIn(Req r) {
        JsonObject u = r.user();
        JsonObject o = new JsonObject();
        boolean taken = State.num(MoneyRoutes.today(u), "incentive") > 0;
        State.put(o, "canIn", !taken,
                "posIndex", r.state.seed.getAsJsonObject("incentive").get("posIndex").getAsInt());
        // The list's video entry (adId -5 opens the incentive), shown as a picture item (viewType 15).
        JsonObject cfg = r.state.seed.getAsJsonObject("incentive");
        o.add("ad", obj("adId", -5, "viewType", 15, "title", "看视频赚钱", "incomeAll", cfg.get("reward"),
                "logo", "{base}h5/img/incentive.png"));
        return o;
    }

    static Object incentiveReward(Req r) {
        JsonObject u = r.user();
        JsonObject d = (JsonObject) incentive(r);
        if (d.get("status").getAsInt() != 2) {
            throw Req.fail(d.get("status").getAsInt() == 3 ? "奖励已领取" : "观看视频次数不足");
        }
        MoneyRoutes.count(u, "incentive", 1);
        r.state.addCash(u, d.get("reward").getAsDouble(), "视频激励奖励");
        JsonObject o = new JsonObject();
        o.add("reward", d.get("reward"));
        return o;
    }

    static JsonObject rankTask(Req r) {
        JsonObject t = TaskRoutes.task(r, r.num("id", -1));
        if (!t.has("dailyRank")) {
            throw Req.fail("该游戏没有冲榜活动");
        }
        return t;
    }

    static Object rankExists(Req r) {
        JsonObject t = TaskRoutes.task(r, r.num("id", -1));
        return obj("exist", t.has("dailyRank"),
                "picInfo", t.has("dailyRank") ? r.server.baseUrl() + "h5/img/rank" + t.get("adId").getAsInt() + ".png" : "");
    }

    /** The day's game score of a CPL task: the rewards of its steps done that day. */
    static double rankData(Req r, JsonObject u, JsonObject t, String date) {
        double sum = 0;
        JsonObject p = TaskRoutes.progress(u, t);
        for (JsonElement e : t.getAsJsonArray("steps")) {
            JsonObject sp = TaskRoutes.stepProgress(p, e.getAsJsonObject());
            if (State.num(sp, "status") == TaskRoutes.DONE && State.str(sp, "doneTime").startsWith(date)) {
                sum += State.num(e.getAsJsonObject(), "mediaUserReward");
            }
        }
        return sum;
    }

    static String date(Req r) {
        return r.str("dateStr").isEmpty() ? State.today() : r.str("dateStr");
    }

    static Object rankAccount(Req r) {
        JsonObject u = r.user();
        JsonObject t = rankTask(r);
        JsonObject o = new JsonObject();
        JsonObject p = TaskRoutes.progress(u, t);
        State.put(o, "accountId", State.str(p, "account"), "dailyRankData", rankData(r, u, t, date(r)));
        return o;
    }

    static Object rankRecords(Req r) {
        JsonObject u = r.user();
        JsonObject t = rankTask(r);
        double data = rankData(r, u, t, date(r));
        JsonObject taken = State.obj(u, "_rank");
        JsonArray steps = new JsonArray();
        double total = 0;
        for (JsonElement e : t.getAsJsonArray("dailyRank")) {
            JsonObject s = e.getAsJsonObject().deepCopy();
            boolean got = taken.has(date(r) + "/" + s.get("stepId").getAsInt());
            State.put(s, "adId", t.get("adId").getAsInt(),
                    "status", got ? 2 : data >= State.num(s, "needData") ? 1 : 0);
            total += got ? State.num(s, "mediaUserReward") : 0;
            s.remove("needData");
            steps.add(s);
        }
        return obj("dailyTotalReward", total, "dailyRankSteps", steps);
    }

    static Object rankReward(Req r) {
        JsonObject u = r.user();
        for (JsonElement e : ((JsonObject) rankRecords(r)).getAsJsonArray("dailyRankSteps")) {
            JsonObject s = e.getAsJsonObject();
            if (s.get("stepId").getAsInt() == r.num("stepId", -1)) {
                if (s.get("status").getAsInt() != 1) {
                    throw Req.fail(s.get("status").getAsInt() == 2 ? "奖励已领取" : "未达到冲榜条件");
                }
                State.obj(u, "_rank").addProperty(date(r) + "/" + s.get("stepId").getAsInt(), State.now());
                r.state.addCash(u, State.num(s, "mediaUserReward"), "冲榜奖励");
                r.msg = "领取成功";
                return null;
            }
        }
        throw Req.fail("奖励不存在");
    }

    static Object vouchersToday(Req r) {
        return obj("goldVochersList", State.list(r.user(), "_vouchers"), "fixVochersMap", new JsonObject());
    }

    static Object voucherTomorrow(Req r) {
        r.user();
        return obj("havaV", false, "num", 0, "adVouchers", new JsonArray());
    }

    /** Statistics the program reports: kept in the server's log (the last ones), an ad video counted. */
    static Object record(Req r) {
        JsonObject u = r.userOrNull();
        JsonArray log = State.list(r.state.seed, "statLog");
        JsonObject e = obj("path", r.path, "time", State.now(), "userId", u == null ? 0 : u.get("userId").getAsInt(),
                "params", r.params.toString().length() > 300 ? r.params.toString().substring(0, 300) : r.params.toString());
        log.add(e);
        while (log.size() > 200) {
            log.remove(0);
        }
        if (r.path.equals("adUserAction/action")) {
            TaskRoutes.action(r, u);
        }
        if (u != null && r.path.equals("incentive/insertIncentiveRecord")) {
            MoneyRoutes.count(u, "adVideo", 1);
        }
        // A shown video's record gets an id, which the app sends back with the video's later records.
        return r.path.equals("incentive/insertIncentiveRecord") ? obj("showId", String.valueOf(r.state.nextRecordId++)) : null;
    }
}
