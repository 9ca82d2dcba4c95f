/*
 * Stand-in for the app's server: the tasks (CPA, answer, screenshot upload, CPL) with their steps
 * and each user's progress, the task lists, and the files uploaded for them.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static stubserver.State.obj;

final class TaskRoutes {
    /** Task status (showStatus): not taken, given up, in review, taken, done. */
    static final int NOT_TAKEN = -2;
    static final int GIVEN_UP = -1;
    static final int REVIEW = 0;
    static final int DOING = 1;
    static final int DONE = 2;
    /** aimType of screenshot tasks and of CPL games (the navigator routes by it). */
    static final int UPLOAD = 3;
    static final int CPL = 4;

    private TaskRoutes() {
    }

    static void register(StubServer s) {
        s.on(r -> r.state.seedList("taskTypes"), "aid/cpl/type/get");
        s.on(r -> taskList(r, t -> t.get("aimType").getAsInt() == CPL
                && (r.str("serviceType").isEmpty() || r.str("serviceType").equals(State.str(t, "serviceType")))), "aid/cpl/get");
        s.on(TaskRoutes::uploadList, "aid/flash/getAllList");
        s.on(TaskRoutes::todayList, "task/getTodayTaskOneForJune");
        // Recommended: tasks the user has not finished (a finished one has no current step to offer).
        s.on(r -> taskList(r, t -> t.get("aimType").getAsInt() != CPL && t.get("aimType").getAsInt() != UPLOAD
                && (r.num("dataType", 0) == 0 || State.num(t, "dataType") == r.num("dataType", 0))
                && status(r, r.user(), t) != DONE), "aid/recommendList/new");
        s.on(TaskRoutes::secondStay, "aid/secondStayCpdList");
        s.on(r -> taskList(r, t -> t.has("stayDays")), "aid/flash/getCpdList");
        s.on(r -> taskList(r, t -> status(r, r.user(), t) == DOING || status(r, r.user(), t) == REVIEW), "adUser/playing/getDoingList");
        s.on(r -> taskList(r, t -> (status(r, r.user(), t) == DOING || status(r, r.user(), t) == REVIEW)
                && group(t) == r.num("dataType", 0)), "adUser/playing/getDoingListByDataType");
        s.on(TaskRoutes::notDone, "aid/playing/getUnDoingAds");
        s.on(TaskRoutes::homeList, "aid/featuredTask", "adUser/doingAndRecommend");
        s.on(TaskRoutes::pushList, "aid/recommendList");
        s.on(r -> dialog(r, task(r, r.num("adId", -1))), "aid/getRecommendAd");
        s.on(r -> detail(r, task(r, r.num("id", -1))), "aid/flash/getAdMix", "aid/cpl/getById");
        s.on(TaskRoutes::receive, "adUser/flash/receiveAd");
        s.on(r -> r.state.seedList("giveUpReasons"), "adUser/flash/giveUpReason");
        s.on(TaskRoutes::giveUp, "adUser/flash/giveUpAd");
        s.on(TaskRoutes::doingCheck, "adUser/playing/checkAdDoing");
        s.on(TaskRoutes::doneCheck, "adUser/checkUserDoneAd");
        s.on(r -> State.obj(r.user(), "_illegal").has(r.str("adId")), "adIllegalUser/isIllegalUserForThisAd");
        s.on(r -> {
            State.obj(r.user(), "_illegal").addProperty(r.str("adId"), State.now());
            return null;
        }, "adIllegalUser/recordIllegalUserForThisAd");
        s.on(TaskRoutes::undoInfo, "adUser/getUndo/adInfo", "adUser/getUndo/needJumpUndo");
        s.on(TaskRoutes::uploadItems, "aid/flash/getAdStepDetail");
        s.on(TaskRoutes::upload, "file/upload");
        s.on(TaskRoutes::submit, "experience/flash/submit");
        s.on(TaskRoutes::question, "aid/flash/getAdDatiStepDetail");
        s.on(TaskRoutes::answer, "experience/flash/datiSubmit");
        s.on(TaskRoutes::remainder, "experience/flash/getRemainderSecond");
        s.on(TaskRoutes::addTime, "experience/addTime");
        s.on(TaskRoutes::finishedSteps, "aid/flash/popWindowTodayTask");
        s.on(TaskRoutes::passNotice, "aid/flash/auditPassNotice");
        s.on(r -> instructions(r), "aid/cpl/getInstruction");
        s.on(TaskRoutes::cplRewards, "aid/cpl/rewardList/get");
        s.on(TaskRoutes::cplClaim, "experience/cpl/reward/get");
        s.on(TaskRoutes::cplAccount, "adUser/cpl/account/get");
        s.on(r -> status(r, r.user(), task(r, r.num("adId", -1))), "adUser/cpl/status");
        s.on(r -> UserRoutes.text(r, task(r, r.num("adId", -1)).get("certification")), "aid/cpl/game/certification/get");
        s.on(TaskRoutes::scroll, "experience/getScrolListNew");
    }

    interface Filter {
        boolean test(JsonObject task);
    }

    static JsonObject task(Req r, int adId) {
        JsonObject t = r.state.seedItem("tasks", "adId", adId);
        if (t == null) {
            throw Req.fail("任务不存在");
        }
        return t;
    }

    /** 1 CPA (trial), 2 upload, 3 answer, 4 CPL: the dataType groups of the doing lists. */
    static int group(JsonObject t) {
        int aim = t.get("aimType").getAsInt();
        return aim == UPLOAD ? 2 : aim == CPL ? 4 : aim >= 6 ? 3 : 1;
    }

    static JsonArray taskList(Req r, Filter f) {
        JsonObject u = r.user();
        JsonArray out = new JsonArray();
        for (JsonElement e : r.state.seedList("tasks")) {
            if (f.test(e.getAsJsonObject())) {
                out.add(entity(r, u, e.getAsJsonObject()));
            }
        }
        return out;
    }

    /** Upload/answer/trial lists by tab: 0 all, 1 new, 2 no review, 3 highest paid first. */
    static Object uploadList(Req r) {
        int type = r.num("type", 0);
        JsonArray list = taskList(r, t -> t.get("aimType").getAsInt() != CPL
                && (type != 1 || State.num(t, "isNew") == 1) && (type != 2 || t.get("aimType").getAsInt() != UPLOAD));
        if (type == 3) {
            List<JsonElement> sorted = new ArrayList<>();
            list.forEach(sorted::add);
            sorted.sort(Comparator.comparingDouble(e -> -State.num(e.getAsJsonObject(), "incomeAll")));
            list = new JsonArray();
            sorted.forEach(list::add);
        }
        return list;
    }

    /**
     * Today's tasks (the seed's todayTask.tasks): app trials that today's page downloads, installs and times itself
     * (aimType 5), a trial list (type 1), with the status the page reads: 0 to do, 1 done today, -1 failed (given up today).
     */
    static Object todayList(Req r) {
        JsonObject day = MoneyRoutes.today(r.user());
        JsonArray out = new JsonArray();
        for (JsonElement e : r.state.seed.getAsJsonObject("todayTask").getAsJsonArray("tasks")) {
            JsonObject o = StubServer.GSON.fromJson(UserRoutes.text(r, e), JsonObject.class);
            o.addProperty("status", day.has("todayDone" + o.get("adId").getAsString()) ? 1 : day.has("givenUpToday") ? -1 : 0);
            out.add(o);
        }
        return out;
    }

    /** Seconds of use of one of today's trials; it is done (answer 1, its income paid) once its needed time is reached. */
    static Object todayTime(Req r, JsonObject row) {
        JsonObject u = r.user();
        JsonObject day = MoneyRoutes.today(u);
        String id = row.get("adId").getAsString();
        if (row.get("stepId").getAsInt() != r.num("stepId", -1)) {
            throw Req.fail("步骤与任务不符");
        }
        if (day.has("todayDone" + id)) {
            return 1;
        }
        if (day.has("givenUpToday")) {
            throw Req.fail("已放弃今日任务");
        }
        State.add(day, "todayUse" + id, Math.max(0, r.num("time", 0)));
        if (State.num(day, "todayUse" + id) < State.num(row, "needSeconds")) {
            return 0;
        }
        day.addProperty("todayDone" + id, State.now());
        double income = State.num(row, "incomeAll");
        r.state.addCash(u, income, "今日任务 - " + State.str(row, "title"));
        State.add(u, "_earned", income);
        MoneyRoutes.count(u, "task", 1);
        return 1;
    }

    /** The user's progress of a task, created not taken. */
    static JsonObject progress(JsonObject u, JsonObject t) {
        JsonObject all = State.obj(u, "_tasks");
        String id = t.get("adId").getAsString();
        if (!all.has(id)) {
            all.add(id, obj("status", NOT_TAKEN, "steps", new JsonObject()));
        }
        return all.getAsJsonObject(id);
    }

    static JsonObject stepProgress(JsonObject p, JsonObject step) {
        JsonObject steps = p.getAsJsonObject("steps");
        String id = step.get("stepId").getAsString();
        if (!steps.has(id)) {
            JsonObject s = new JsonObject();
            s.addProperty("status", NOT_TAKEN);
            steps.add(id, s);
        }
        return steps.getAsJsonObject(id);
    }

    /**
     * The task's status for the user, after the state's clock: steps in review past the review
     * time pass (their reward paid), and a taken task past its time limit is given up.
     */
    static int status(Req r, JsonObject u, JsonObject t) {
        JsonObject p = progress(u, t);
        int review = r.state.seed.get("reviewSeconds").getAsInt();
        for (JsonElement e : t.getAsJsonArray("steps")) {
            JsonObject step = e.getAsJsonObject();
            JsonObject sp = stepProgress(p, step);
            if (State.num(sp, "status") == REVIEW
                    && secondsSince(State.str(sp, "submitTime")) >= review) {
                finishStep(r, u, t, step, sp);
            }
        }
        if (State.num(p, "status") == DOING && remaining(t, p) <= 0 && !allDone(t, p)) {
            p.addProperty("status", GIVEN_UP);
        }
        return (int) State.num(p, "status");
    }

    static long secondsSince(String time) {
        return ChronoUnit.SECONDS.between(LocalDateTime.parse(time, State.TIME), LocalDateTime.now());
    }

    /** Seconds left of a taken task's time limit. */
    static int remaining(JsonObject t, JsonObject p) {
        return (int) Math.max(0, limit(t) - (p.has("receiveTime") ? secondsSince(State.str(p, "receiveTime")) : 0));
    }

    /** A task's time limit in seconds (a day unless the seed gives one). */
    static double limit(JsonObject t) {
        return t.has("limitSeconds") ? State.num(t, "limitSeconds") : 86400;
    }

    static boolean allDone(JsonObject t, JsonObject p) {
        for (JsonElement e : t.getAsJsonArray("steps")) {
            if (State.num(stepProgress(p, e.getAsJsonObject()), "status") != DONE) {
                return false;
            }
        }
        return true;
    }

    /** Marks a step done and pays its reward to the cash balance; the task is done with its last step. */
    static void finishStep(Req r, JsonObject u, JsonObject t, JsonObject step, JsonObject sp) {
        boolean reviewed = State.num(sp, "status") == REVIEW;
        State.put(sp, "status", DONE, "doneTime", State.now());
        double reward = State.num(step, "mediaUserReward");
        r.state.addCash(u, reward, State.str(t, "title") + " - " + State.str(step, "stepTitle"));
        State.add(u, "_earned", reward);
        MoneyRoutes.count(u, "task", 1);
        JsonObject rec = obj("adId", t.get("adId").getAsInt(), "title", State.str(t, "title"),
                "logo", State.str(t, "logo"), "comment", State.str(step, "stepTitle"), "reward", reward,
                "totalEarnOneDay", reward, "status", 1, "exStatus", 1, "dataSource", 1,
                "createTime", System.currentTimeMillis(), "timeStr", State.now(), "tips", "已通过",
                "reviewed", reviewed);
        State.list(u, "_taskIncome").asList().add(0, rec);
        payInviter(r, u, reward);
        JsonObject p = progress(u, t);
        if (allDone(t, p)) {
            p.addProperty("status", DONE);
        }
    }

    /** The inviter earns its share of a disciple's task reward. */
    static void payInviter(Req r, JsonObject u, double reward) {
        if (!u.has("recomUserId")) {
            return;
        }
        JsonObject boss = r.state.users.get(u.get("recomUserId").getAsInt());
        if (boss == null) {
            return;
        }
        double share = Math.round(reward * r.state.seed.get("inviteShare").getAsDouble() * 100) / 100.0;
        if (share <= 0) {
            return;
        }
        r.state.addCash(boss, share, "徒弟贡献");
        JsonObject rec = obj("time", State.now(), "sum", share, "count", 1,
                "validNumAll", UserRoutes.valid(r, u) ? 1 : 0, "waitNum", 0, "nickName", State.str(u, "nickName"));
        State.list(boss, "_recomIncome").asList().add(0, rec);
    }

    /** Pending (in review) rewards of the user. */
    static double pendingReward(Req r, JsonObject u) {
        double sum = 0;
        for (JsonElement e : r.state.seedList("tasks")) {
            JsonObject t = e.getAsJsonObject();
            for (JsonElement s : t.getAsJsonArray("steps")) {
                if (State.num(stepProgress(progress(u, t), s.getAsJsonObject()), "status") == REVIEW) {
                    sum += State.num(s.getAsJsonObject(), "mediaUserReward");
                }
            }
        }
        return sum;
    }

    /** The task as the lists show it (TaskEntity), with the user's status and steps. */
    static JsonObject entity(Req r, JsonObject u, JsonObject t) {
        int status = status(r, u, t);
        JsonObject p = progress(u, t);
        JsonObject o = new JsonObject();
        for (String k : new String[]{"adId", "title", "logo", "subTitle", "aimType", "dataType", "typeId", "typeName", "packageId",
                "downUrl", "isNew", "guidedStep", "tips", "importantTip", "stayDays", "serviceType", "issueNO"}) {
            if (t.has(k)) {
                o.add(k, t.get(k));
            }
        }
        o.add("labels", t.has("labels") ? t.get("labels") : new JsonArray());
        if (!o.has("packageId")) {
            o.addProperty("packageId", "");
        }
        State.put(o, "id", t.get("adId").getAsInt(), "showStatus", status, "status", status,
                "remainTime", status == DOING ? remaining(t, p) : 0, "notJudgeAppSource", 0, "isOtherchannel", false);
        // The end of the time limit, counted from the time taken (from now for a task not taken), and the days left.
        long used = p.has("receiveTime") && status != NOT_TAKEN && status != GIVEN_UP ? secondsSince(State.str(p, "receiveTime")) : 0;
        long expire = System.currentTimeMillis() + (long) ((limit(t) - used) * 1000);
        State.put(o, "expireTime", expire,
                "remainDay", (int) Math.ceil(Math.max(0, expire - System.currentTimeMillis()) / 86_400_000.0));
        double all = 0;
        double earned = 0;
        int done = 0;
        JsonArray steps = new JsonArray();
        boolean todayMarked = false;
        boolean nextMarked = false;
        for (JsonElement e : t.getAsJsonArray("steps")) {
            JsonObject step = e.getAsJsonObject();
            JsonObject sp = stepProgress(p, step);
            JsonObject s = new JsonObject();
            for (String k : new String[]{"stepId", "stepAdType", "stepType", "stepTitle", "describle", "mediaUserReward", "tips"}) {
                if (step.has(k)) {
                    s.add(k, step.get(k));
                }
            }
            int ss = (int) State.num(sp, "status");
            State.put(s, "showStatus", status == NOT_TAKEN || status == GIVEN_UP ? status : ss == NOT_TAKEN ? DOING : ss,
                    "status", stepStatus(r, sp, ss), "remainTime", status == DOING ? remaining(t, p) : 0,
                    "endSecond", (int) State.num(step, "needSeconds"), "stepTime", dayLabel(p, step));
            boolean doneToday = ss == DONE && State.str(sp, "doneTime").startsWith(State.today());
            if (ss != DONE && !nextMarked) { // the current step, as the sign pages show a task's next reward
                nextMarked = true;
                o.add("step", obj("stepId", step.get("stepId"), "reward", step.get("mediaUserReward"), "comment", State.str(step, "stepTitle")));
            }
            // today's step: the one done today, else the first one not done
            boolean today = (ss != DONE || doneToday) && !todayMarked;
            todayMarked |= today;
            State.put(s, "thisToday", today ? 1 : 0, "todayTaskDone", doneToday ? 1 : 0);
            all += State.num(step, "mediaUserReward");
            done += ss == DONE ? 1 : 0;
            earned += ss == DONE ? State.num(step, "mediaUserReward") : 0;
            steps.add(s);
        }
        if (status == DOING) {
            // A taken task shows in review while its current (first unfinished) step is.
            for (JsonElement e : steps) {
                int ss = e.getAsJsonObject().get("showStatus").getAsInt();
                if (ss != DONE) {
                    o.addProperty("showStatus", ss == REVIEW ? REVIEW : DOING);
                    break;
                }
            }
        }
        // The steps done, the money they earned and the current step's reward, as the doing list's rows show them.
        JsonObject next = o.getAsJsonObject("step");
        State.put(o, "alreadyExperienceNum", done, "totalEarnMoney", Math.round(earned * 100) / 100.0,
                "nextStepMoney", next == null ? 0 : next.get("reward").getAsDouble());
        // orderIndex: the current step, counted from 1 (the first one not done, else the last).
        State.put(o, "adSteps", steps, "stepNum", steps.size(), "stepDone", done == steps.size(),
                "orderIndex", Math.min(done + 1, steps.size()),
                "incomeAll", Math.round(all * 100) / 100.0, "totalReward", Math.round(all * 100) / 100.0,
                "mediaUserReward", steps.size() > 0 ? State.num(steps.get(0).getAsJsonObject(), "mediaUserReward") : 0);
        // Copies left (the lists refuse a task with none): the seed's copies less the users who took it.
        int taken = 0;
        for (JsonObject other : r.state.users.values()) {
            JsonObject tp = State.obj(other, "_tasks").getAsJsonObject(t.get("adId").getAsString());
            taken += tp != null && State.num(tp, "status") != NOT_TAKEN ? 1 : 0;
        }
        o.addProperty("remainderNum", Math.max(0, r.state.seed.get("taskCopies").getAsInt() - taken));
        JsonObject jump = obj("dataType", 2, "id", t.get("adId").getAsInt(), "title", State.str(t, "title"), "stepNum", steps.size());
        o.addProperty("jumpData", jump.toString());
        return o;
    }

    /** A step's status as the detail pages read it: 1 done, -1 failed (too many wrong answers), 3 still to do. */
    static int stepStatus(Req r, JsonObject sp, int ss) {
        return ss == DONE ? 1 : State.num(sp, "wrong") >= r.state.seed.get("maxWrongAnswers").getAsInt() ? -1 : 3;
    }

    static JsonObject detail(Req r, JsonObject t) {
        return entity(r, r.user(), t);
    }

    static Object receive(Req r) {
        JsonObject u = r.user();
        JsonObject t = task(r, r.num("aid", -1));
        int status = status(r, u, t);
        if (status == DONE) {
            throw Req.fail("该任务已完成");
        }
        JsonObject p = progress(u, t);
        if (status != DOING && status != REVIEW) {
            int doing = 0;
            for (JsonElement e : r.state.seedList("tasks")) {
                doing += status(r, u, e.getAsJsonObject()) == DOING ? 1 : 0;
            }
            if (doing >= r.state.seed.get("maxDoing").getAsInt()) {
                throw Req.fail("进行中的任务太多，请先完成或放弃");
            }
            State.put(p, "status", DOING, "receiveTime", State.now());
            for (JsonElement e : t.getAsJsonArray("steps")) {
                JsonObject sp = stepProgress(p, e.getAsJsonObject());
                if (State.num(sp, "status") != DONE) {
                    sp.addProperty("status", DOING);
                    sp.remove("wrong");
                    sp.remove("answered");
                    sp.remove("usedSeconds");
                }
            }
        }
        JsonObject o = new JsonObject();
        o.addProperty("remainTime", remaining(t, p));
        r.msg = "领取成功";
        return o;
    }

    static Object giveUp(Req r) {
        JsonObject u = r.user();
        JsonObject t = task(r, r.num("aid", -1));
        if (status(r, u, t) != DOING) {
            throw Req.fail("任务未在进行中");
        }
        JsonObject p = progress(u, t);
        State.put(p, "status", GIVEN_UP, "reasonId", r.num("reasonId", 0));
        r.msg = "已放弃任务";
        return null;
    }

    static Object doingCheck(Req r) {
        JsonObject o = new JsonObject();
        o.addProperty("doing", status(r, r.user(), task(r, r.num("adId", -1))) == DOING);
        return o;
    }

    /** Refuses a task the user has already finished. */
    static Object doneCheck(Req r) {
        if (status(r, r.user(), task(r, r.num("adId", -1))) == DONE) {
            throw Req.fail("您已完成过该任务");
        }
        return null;
    }

    /** Next-day-stay tasks in progress whose stay step is due today: that step as secStepId. */
    static Object secondStay(Req r) {
        JsonObject u = r.user();
        JsonArray out = new JsonArray();
        for (JsonElement e : r.state.seedList("tasks")) {
            JsonObject t = e.getAsJsonObject();
            if (!t.has("stayDays") || status(r, u, t) != DOING) {
                continue;
            }
            JsonObject p = progress(u, t);
            for (JsonElement se : t.getAsJsonArray("steps")) {
                JsonObject step = se.getAsJsonObject();
                if (State.num(stepProgress(p, step), "status") == DONE) {
                    continue;
                }
                if (step.has("day") && !dayAhead(p, step)) {
                    JsonObject en = entity(r, u, t);
                    State.put(en, "secStepId", step.get("stepId").getAsInt(), "secMediaUserReward", State.num(step, "mediaUserReward"));
                    out.add(en);
                }
                break;
            }
        }
        return out;
    }

    /** The first task the user left undone (in progress), or null. */
    static Object undoInfo(Req r) {
        JsonObject u = r.user();
        for (JsonElement e : r.state.seedList("tasks")) {
            JsonObject t = e.getAsJsonObject();
            if (status(r, u, t) == DOING && (r.str("adId").isEmpty() || !r.str("adId").equals(t.get("adId").getAsString()))) {
                JsonObject en = entity(r, u, t);
                return obj("adId", t.get("adId").getAsInt(), "title", State.str(t, "title"),
                        "logo", State.str(t, "logo"), "easyAd", t.get("aimType").getAsInt() == UPLOAD ? 0 : 1,
                        "firstStepReward", State.num(t.getAsJsonArray("steps").get(0).getAsJsonObject(), "mediaUserReward"),
                        "firstStepType", (int) State.num(t.getAsJsonArray("steps").get(0).getAsJsonObject(), "stepType"),
                        "jumpData", en.get("jumpData"), "havaGetUndo", true, "incomeAll", en.get("incomeAll"),
                        "vipAdd", 0);
            }
        }
        return null;
    }

    static JsonObject step(Req r, int stepId) {
        for (JsonElement e : r.state.seedList("tasks")) {
            for (JsonElement s : e.getAsJsonObject().getAsJsonArray("steps")) {
                if (s.getAsJsonObject().get("stepId").getAsInt() == stepId) {
                    JsonObject found = s.getAsJsonObject();
                    found.addProperty("_adId", e.getAsJsonObject().get("adId").getAsInt());
                    return found;
                }
            }
        }
        throw Req.fail("步骤不存在");
    }

    /** The task of a step, which must be in progress for the user. */
    static JsonObject doingTask(Req r, JsonObject u, JsonObject step) {
        JsonObject t = task(r, step.get("_adId").getAsInt());
        if (status(r, u, t) != DOING) {
            throw Req.fail("请先领取任务");
        }
        return t;
    }

    static Object uploadItems(Req r) {
        JsonObject step = step(r, r.num("stepId", -1));
        JsonArray out = new JsonArray();
        for (JsonElement e : step.has("items") ? step.getAsJsonArray("items") : new JsonArray()) {
            JsonObject i = StubServer.GSON.fromJson(UserRoutes.text(r, e), JsonObject.class);
            State.put(i, "stepId", step.get("stepId").getAsInt(), "adId", step.get("_adId").getAsInt());
            out.add(i);
        }
        return out;
    }

    /** Keeps the uploaded file; answers its id and the address it is served at. */
    static Object upload(Req r) {
        r.user();
        byte[] data = Multipart.file(r.params);
        if (data == null || data.length == 0) {
            throw Req.fail("请选择图片");
        }
        int id = r.state.nextRecordId++;
        r.state.files.put(id, data);
        return obj("fileId", id, "fileUrl", r.server.baseUrl() + "h5/file/" + id);
    }

    /** A screenshot step submitted for review: every required item must carry a file or text. */
    static Object submit(Req r) {
        JsonObject u = r.user();
        JsonObject vo;
        try {
            vo = StubServer.GSON.fromJson(r.str("adExperienceVO"), JsonObject.class);
        } catch (RuntimeException e) {
            throw Req.fail("提交数据错误");
        }
        if (vo == null) {
            throw Req.fail("提交数据错误");
        }
        JsonObject step = step(r, (int) State.num(vo, "stepId"));
        JsonObject t = doingTask(r, u, step);
        JsonArray details = vo.has("adExDetails") ? vo.getAsJsonArray("adExDetails") : new JsonArray();
        int items = 0; // the items the user fills: texts (1) and screenshots (2)
        for (JsonElement e : step.has("items") ? step.getAsJsonArray("items") : new JsonArray()) {
            items += State.num(e.getAsJsonObject(), "requrieType") <= 2 ? 1 : 0;
        }
        int given = 0;
        for (JsonElement e : details) {
            JsonObject d = e.getAsJsonObject();
            int fileId = (int) State.num(d, "fileId");
            if (r.state.files.containsKey(fileId) || !State.str(d, "content").isEmpty()) {
                given++;
            }
        }
        if (given < items) {
            throw Req.fail("请完成所有要求后再提交");
        }
        JsonObject sp = stepProgress(progress(u, t), step);
        if (State.num(sp, "status") != DOING) {
            throw Req.fail("该步骤已提交");
        }
        State.put(sp, "status", REVIEW, "submitTime", State.now());
        r.msg = "提交成功，等待审核";
        return null;
    }

    /** The next question of an answer step for the user. */
    static Object question(Req r) {
        JsonObject u = r.user();
        JsonObject step = step(r, r.num("stepId", -1));
        JsonObject t = task(r, step.get("_adId").getAsInt());
        JsonObject sp = stepProgress(progress(u, t), step);
        JsonArray qs = step.getAsJsonArray("questions");
        int no = (int) Math.min(State.num(sp, "answered"), qs.size() - 1);
        JsonObject q = qs.get(no).getAsJsonObject().deepCopy();
        q.remove("answer");
        State.put(q, "thisNo", no + 1, "sumNO", qs.size(), "stepId", step.get("stepId").getAsInt(),
                "reward", State.num(step, "mediaUserReward"), "stepDone", State.num(sp, "status") == DONE);
        return q;
    }

    /** An answer: right moves on (the last one finishes the step), wrong counts until the limit. */
    static Object answer(Req r) {
        JsonObject u = r.user();
        JsonObject step = step(r, r.num("stepId", -1));
        JsonObject t = doingTask(r, u, step);
        JsonObject sp = stepProgress(progress(u, t), step);
        if (r.str("aContent").isEmpty() || "null".equals(r.str("aContent"))) {
            throw Req.fail("请选择答案");
        }
        JsonArray qs = step.getAsJsonArray("questions");
        int no = (int) State.num(sp, "answered");
        if (no >= qs.size()) {
            throw Req.fail("已答完");
        }
        JsonObject q = qs.get(no).getAsJsonObject();
        if (q.get("questionId").getAsInt() != r.num("questionId", -1)) {
            throw Req.fail("题目已变化，请刷新");
        }
        int right;
        boolean stepDone = false;
        if (State.str(q, "answer").equals(r.str("aContent"))) {
            right = 1;
            State.add(sp, "answered", 1);
            if (no + 1 == qs.size()) {
                stepDone = true;
                finishStep(r, u, t, step, sp);
            }
        } else {
            State.add(sp, "wrong", 1);
            right = State.num(sp, "wrong") >= r.state.seed.get("maxWrongAnswers").getAsInt() ? -1 : 0;
            if (right == -1) {
                stepDone = true;
                progress(u, t).addProperty("status", GIVEN_UP);
            }
        }
        JsonObject o = obj("right", right, "stepDone", stepDone,
                "reward", right == 1 && stepDone ? State.num(step, "mediaUserReward") : 0,
                "thisNo", (int) Math.min(State.num(sp, "answered") + 1, qs.size()), "sumNO", qs.size());
        // The task's steps for the reward dialogs.
        o.add("steps", entity(r, u, t).get("adSteps"));
        r.msg = right == 1 ? "回答正确" : "回答错误";
        return o;
    }

    /** Seconds of use still needed for a trial step, and its status (1 done, 0 not yet). */
    static Object remainder(Req r) {
        JsonObject u = r.user();
        JsonObject step = step(r, r.num("stepId", -1));
        JsonObject t = task(r, step.get("_adId").getAsInt());
        status(r, u, t);
        JsonObject sp = stepProgress(progress(u, t), step);
        return obj("remainderSec", (int) Math.max(0, State.num(step, "needSeconds") - State.num(sp, "usedSeconds")),
                "status", State.num(sp, "status") == DONE ? 1 : 0);
    }

    /** A step's "day" (1, the day taken, when it has none). */
    static int day(JsonObject step) {
        return step.has("day") ? step.get("day").getAsInt() : 1;
    }

    /** The date of a step's day, counted from the day taken (today for a task not taken). */
    static LocalDate dateOf(JsonObject progress, JsonObject step) {
        LocalDate start = progress.has("receiveTime")
                ? LocalDateTime.parse(State.str(progress, "receiveTime"), State.TIME).toLocalDate() : LocalDate.now();
        return start.plusDays(day(step) - 1L);
    }

    /** A step's day as the detail pages label it: 今天 on its day, else 第N天. */
    static String dayLabel(JsonObject progress, JsonObject step) {
        return dateOf(progress, step).equals(LocalDate.now()) ? "今天" : "第" + day(step) + "天";
    }

    /** A next-day-stay step counts only from the day that its "day" gives (1: the day taken): true before that day. */
    static boolean dayAhead(JsonObject progress, JsonObject step) {
        return dateOf(progress, step).isAfter(LocalDate.now());
    }

    /** Adds seconds of use to a trial step; the step is done (answer 1) once the needed time is reached. */
    static Object addTime(Req r) {
        for (JsonElement e : r.state.seed.getAsJsonObject("todayTask").getAsJsonArray("tasks")) {
            if (e.getAsJsonObject().get("adId").getAsInt() == r.num("adId", -1)) {
                return todayTime(r, e.getAsJsonObject());
            }
        }
        JsonObject u = r.user();
        JsonObject step = step(r, r.num("stepId", -1));
        JsonObject t = doingTask(r, u, step);
        if (step.get("_adId").getAsInt() != r.num("adId", -1)) {
            throw Req.fail("步骤与任务不符");
        }
        JsonObject sp = stepProgress(progress(u, t), step);
        if (State.num(sp, "status") == DONE) {
            return 1;
        }
        if (step.has("day") && dayAhead(progress(u, t), step)) {
            throw Req.fail("请第" + step.get("day").getAsInt() + "天再来打开");
        }
        State.add(sp, "usedSeconds", Math.max(0, r.num("time", 0)));
        int left = (int) Math.max(0, State.num(step, "needSeconds") - State.num(sp, "usedSeconds"));
        if (left == 0) {
            finishStep(r, u, t, step, sp);
        }
        // 1: the step's timing is complete (the app reads it so), 0: more time is needed.
        return left == 0 ? 1 : 0;
    }

    /** The task's steps finished today (the pop-up after a step). */
    static Object finishedSteps(Req r) {
        JsonObject u = r.user();
        JsonObject t = task(r, r.num("adId", -1));
        status(r, u, t);
        JsonArray out = new JsonArray();
        for (JsonElement e : t.getAsJsonArray("steps")) {
            JsonObject sp = stepProgress(progress(u, t), e.getAsJsonObject());
            if (State.num(sp, "status") == DONE) {
                JsonObject o = obj("stepId", e.getAsJsonObject().get("stepId").getAsInt(),
                        "todayTaskDone", State.str(sp, "doneTime").startsWith(State.today()) ? 1 : 0,
                        "expCreateTime", java.sql.Timestamp.valueOf(LocalDateTime.parse(State.str(sp, "doneTime"), State.TIME)).getTime());
                out.add(o);
            }
        }
        return out;
    }

    /** Steps passed in review that the user has not been told of yet (steps paid at once are not reviewed). */
    static Object passNotice(Req r) {
        JsonObject u = r.user();
        for (JsonElement e : r.state.seedList("tasks")) {
            status(r, u, e.getAsJsonObject());
        }
        JsonArray out = new JsonArray();
        int told = (int) State.num(u, "_toldIncome");
        JsonArray income = State.list(u, "_taskIncome");
        for (int i = 0; i < income.size() - told; i++) {
            if (!"true".equals(State.str(income.get(i).getAsJsonObject(), "reviewed"))) {
                continue;
            }
            JsonObject rec = income.get(i).getAsJsonObject().deepCopy();
            State.put(rec, "adLogo", State.str(rec, "logo"), "totalEarn", State.num(rec, "reward"),
                    "adStepName", State.str(rec, "comment"));
            out.add(rec);
        }
        u.addProperty("_toldIncome", income.size());
        return out;
    }

    /** Task cards for the home and wallet lists (TabHomeDoingListEntity): doing first, then open ones. */
    static Object homeList(Req r) {
        JsonObject u = r.user();
        List<JsonObject> doing = new ArrayList<>();
        List<JsonObject> open = new ArrayList<>();
        for (JsonElement e : r.state.seedList("tasks")) {
            JsonObject t = e.getAsJsonObject();
            int s = status(r, u, t);
            if (r.num("dataType", 0) != 0 && group(t) != r.num("dataType", 0)) {
                continue;
            }
            JsonObject en = entity(r, u, t);
            JsonObject o = obj("id", t.get("adId").getAsInt(), "title", State.str(t, "title"),
                    "icon", State.str(t, "logo"), "type", 0, "reward", "+" + en.get("incomeAll").getAsString() + "元",
                    "desc", s == DOING ? "进行中" : State.str(t, "subTitle"), "jumpData", en.get("jumpData"));
            if (s == DOING || s == REVIEW) {
                doing.add(o);
            } else if (s != DONE) {
                open.add(o);
            }
        }
        doing.addAll(open);
        JsonArray all = new JsonArray();
        doing.forEach(all::add);
        // aid/featuredTask counts pageIndex from 0 and goes round: a page past the last starts again from the first
        int size = Math.max(r.num("pageSize", 20), 1);
        int page = r.path.equals("aid/featuredTask")
                ? r.num("pageIndex", 0) % Math.max((all.size() + size - 1) / size, 1) + 1 : r.num("pageIndex", 1);
        return UserRoutes.page(all, page, size);
    }

    /**
     * Tasks to push (recommend) in the pop-up: open ones, weighted by reward. Its tabs ask for a kind (showType
     * 0 all, 1 games, 2 apps: games are the CPL tasks, as in the task hall's lists) or a medal (stepType 0 金牌,
     * 1 银牌, 2 铜牌: the stepType of the task's current step, as the task pages label it).
     */
    static Object pushList(Req r) {
        JsonObject u = r.user();
        JsonArray out = new JsonArray();
        int kind = r.num("showType", 0);
        for (JsonElement e : r.state.seedList("tasks")) {
            JsonObject t = e.getAsJsonObject();
            int s = status(r, u, t);
            boolean game = t.get("aimType").getAsInt() == CPL;
            if ((s == NOT_TAKEN || s == GIVEN_UP) && (kind == 0 || game == (kind == 1))
                    && (r.str("stepType").isEmpty() || medal(u, t) == r.num("stepType", -1))) {
                JsonObject o = obj("adId", t.get("adId").getAsInt(),
                        "weight", (int) Math.ceil(entity(r, u, t).get("incomeAll").getAsDouble()), "weightUsed", 0,
                        "disposeAt", 0);
                out.add(o);
            }
        }
        return out;
    }

    /** The stepType of the task's current step (its first one not done), which the task pages show as its medal. */
    static int medal(JsonObject u, JsonObject t) {
        JsonObject p = progress(u, t);
        for (JsonElement e : t.getAsJsonArray("steps")) {
            if (State.num(stepProgress(p, e.getAsJsonObject()), "status") != DONE) {
                return (int) State.num(e.getAsJsonObject(), "stepType");
            }
        }
        return -1;
    }

    /** The recommend dialog of a task (TaskDialogEntity). */
    static Object dialog(Req r, JsonObject t) {
        JsonObject u = r.user();
        JsonObject en = entity(r, u, t);
        JsonObject o = obj("icon", State.str(t, "logo"), "adLogo", State.str(t, "logo"),
                "adTitle", State.str(t, "title"), "notice", State.str(t, "subTitle"),
                "allReward", en.get("incomeAll"), "addReward", 0, "rewardNext", 0,
                "aimType", t.get("aimType").getAsInt(), "dataType", (int) State.num(t, "dataType"),
                "jumpData", en.get("jumpData"));
        int donePeople = 0;
        for (JsonObject other : r.state.users.values()) {
            donePeople += State.obj(other, "_tasks").has(t.get("adId").getAsString())
                    && State.num(progress(other, t), "status") == DONE ? 1 : 0;
        }
        o.addProperty("donePeoNum", donePeople);
        JsonArray steps = new JsonArray();
        boolean marked = false;
        for (JsonElement e : en.getAsJsonArray("adSteps")) {
            JsonObject s = e.getAsJsonObject();
            JsonObject d = obj("stepId", s.get("stepId"), "stepType", s.get("stepType"),
                    "comment", s.get("stepTitle"), "reward", s.get("mediaUserReward"),
                    "done", s.get("status").getAsInt() == 1 ? 1 : 0);
            // the dialog marks the first step not done yet and offers its reward as the next one
            if (d.get("done").getAsInt() == 0 && !marked) {
                d.addProperty("showThis", 1);
                marked = true;
                o.add("rewardNext", s.get("mediaUserReward"));
            }
            steps.add(d);
        }
        o.add("stepList", steps);
        return o;
    }

    /** The not-done lists: tasks the user gave up, by kind. */
    static Object notDone(Req r) {
        JsonObject u = r.user();
        JsonArray list = new JsonArray();
        for (JsonElement e : r.state.seedList("tasks")) {
            JsonObject t = e.getAsJsonObject();
            if (status(r, u, t) == GIVEN_UP) {
                JsonObject en = entity(r, u, t);
                JsonObject o = obj("title", en.get("title"), "logo", en.get("logo"), "typeId", en.get("typeId"),
                        "typeName", en.get("typeName"), "oldRewardSum", en.get("incomeAll"), "remainDay", 0,
                        "jumpData", en.get("jumpData"), "provider", "自营");
                list.add(o);
            }
        }
        JsonObject o = new JsonObject();
        o.add("list", UserRoutes.page(list, r.num("pageIndex", 1), r.num("pageSize", 20)));
        o.addProperty("lastPage", r.num("pageIndex", 1) * r.num("pageSize", 20) >= list.size());
        return o;
    }

    static Object instructions(Req r) {
        JsonObject t = task(r, r.num("id", -1));
        JsonArray out = new JsonArray();
        for (JsonElement e : t.has("instructions") ? t.getAsJsonArray("instructions") : new JsonArray()) {
            JsonObject i = StubServer.GSON.fromJson(UserRoutes.text(r, e), JsonObject.class);
            State.put(i, "adId", t.get("adId").getAsInt(), "adTitle", State.str(t, "title"));
            out.add(i);
        }
        return out;
    }

    /**
     * A CPL game's reward steps with the user's status (0 to claim, 1 claimed), by kind (体验, 充值, 福利),
     * and its rank rewards: each rank's places taken by the players who did its step first.
     */
    static Object cplRewards(Req r) {
        JsonObject u = r.user();
        JsonObject t = task(r, r.num("id", -1));
        status(r, u, t);
        JsonObject p = progress(u, t);
        JsonArray exp = new JsonArray();
        JsonArray recharge = new JsonArray();
        JsonArray fuli = new JsonArray();
        int pos = 0;
        for (JsonElement e : t.getAsJsonArray("steps")) {
            JsonObject step = e.getAsJsonObject();
            JsonObject s = obj("stepId", step.get("stepId"), "stepType", step.get("stepType"),
                    "describle", step.get("stepTitle"), "mediaUserReward", step.get("mediaUserReward"),
                    "hostReward", step.get("mediaUserReward"), "adId", t.get("adId").getAsInt(),
                    "status", State.num(stepProgress(p, step), "status") == DONE ? 1 : 0, "pos", pos++);
            (State.num(step, "fuli") > 0 ? fuli : State.num(step, "recharge") > 0 ? recharge : exp).add(s);
        }
        JsonArray top = new JsonArray();
        for (JsonElement e : t.has("topReward") ? t.getAsJsonArray("topReward") : new JsonArray()) {
            JsonObject rank = e.getAsJsonObject();
            List<JsonObject> firsts = rankFirsts(r, t, rank);
            JsonArray records = new JsonArray();
            JsonArray rewards = rank.getAsJsonArray("rewards");
            for (int i = 0; i < rewards.size(); i++) {
                JsonObject sp = i < firsts.size() ? firsts.get(i) : null;
                records.add(obj("rank", i + 1, "mediaUserReward", rewards.get(i),
                        "accountId", sp == null ? "-" : State.str(sp, "account"),
                        "getTime", sp == null ? 0 : java.sql.Timestamp.valueOf(LocalDateTime.parse(State.str(sp, "doneTime"), State.TIME)).getTime()));
            }
            top.add(obj("title", rank.get("title"), "description", rank.get("description"),
                    "mediaUserReward", rewards.get(0), "records", records));
        }
        return obj("headIcon", State.str(t, "logo"), "experience", exp, "fuliExperience", fuli,
                "recharge", recharge, "topReward", top);
    }

    /** The players who did a rank's step, first done first: their step's progress with their game account. */
    static List<JsonObject> rankFirsts(Req r, JsonObject t, JsonObject rank) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject u : r.state.users.values()) {
            JsonObject all = u.getAsJsonObject("_tasks");
            JsonObject p = all == null ? null : all.getAsJsonObject(t.get("adId").getAsString());
            JsonObject sp = p == null ? null : p.getAsJsonObject("steps").getAsJsonObject(rank.get("stepId").getAsString());
            if (sp != null && State.num(sp, "status") == DONE) {
                out.add(obj("account", p.get("account"), "doneTime", sp.get("doneTime")));
            }
        }
        out.sort(Comparator.comparing(o -> State.str(o, "doneTime")));
        return out;
    }

    /**
     * Claims a CPL step once the game's install is reported, the game account is bound and the steps before it are
     * done (a 福利 step needs the 福利 steps before it, the others the others); a player placed in a rank by the step
     * is paid its reward.
     */
    static Object cplClaim(Req r) {
        JsonObject u = r.user();
        JsonObject step = step(r, r.num("stepId", -1));
        JsonObject t = doingTask(r, u, step);
        JsonObject p = progress(u, t);
        // 80005: the game is not installed yet (the page then starts its download)
        if (!p.has("installed")) {
            throw new StubServer.ApiError(80005, "请先下载安装游戏");
        }
        if (!p.has("account")) {
            throw Req.fail("请先绑定游戏账号");
        }
        for (JsonElement e : t.getAsJsonArray("steps")) {
            JsonObject sp = stepProgress(p, e.getAsJsonObject());
            if (State.num(e.getAsJsonObject(), "fuli") != State.num(step, "fuli")) {
                continue;
            }
            if (e.getAsJsonObject() == step) {
                if (State.num(sp, "status") == DONE) {
                    throw Req.fail("奖励已领取");
                }
                finishStep(r, u, t, step, sp);
                for (JsonElement k : t.has("topReward") ? t.getAsJsonArray("topReward") : new JsonArray()) {
                    JsonObject rank = k.getAsJsonObject();
                    if (rank.get("stepId").getAsInt() != step.get("stepId").getAsInt()) {
                        continue;
                    }
                    int place = rankFirsts(r, t, rank).size();
                    if (place <= rank.getAsJsonArray("rewards").size()) {
                        r.state.addCash(u, rank.getAsJsonArray("rewards").get(place - 1).getAsDouble(), State.str(t, "title") + " - 冲榜奖励");
                    }
                }
                r.msg = "领取成功";
                return null;
            }
            if (State.num(sp, "status") != DONE) {
                throw Req.fail("请先完成前面的任务");
            }
        }
        throw Req.fail("步骤不存在");
    }

    /** A task action the program reports (adUserAction/action): event 2 is the task's app installed, which a CPL claim needs. */
    static void action(Req r, JsonObject u) {
        JsonObject t = r.state.seedItem("tasks", "adId", r.num("aid", -1));
        if (u != null && t != null && r.num("actionType", 0) == 2) {
            progress(u, t).addProperty("installed", State.now());
        }
    }

    /** Binds (or reads) the user's game account for a CPL task. */
    static Object cplAccount(Req r) {
        JsonObject u = r.user();
        JsonObject t = task(r, r.num("id", -1));
        JsonObject p = progress(u, t);
        if (!p.has("account")) {
            p.addProperty("account", "G" + u.get("userId").getAsInt() + "-" + t.get("adId").getAsInt());
        }
        // The game is played from its bound account: binding takes the task (the CPL page has no other taking).
        int status = status(r, u, t);
        if (status == NOT_TAKEN || status == GIVEN_UP) {
            State.put(p, "status", DOING, "receiveTime", State.now());
        }
        return obj("accountId", p.get("account"), "phone", r.str("phone"),
                "accountMsg", "游戏账号：" + p.get("account").getAsString());
    }

    /** The scrolling news of tasks done (everyone's latest rewards). */
    static Object scroll(Req r) {
        JsonArray out = new JsonArray();
        for (JsonObject u : r.state.users.values()) {
            for (JsonElement e : State.list(u, "_taskIncome")) {
                JsonObject o = new JsonObject();
                o.addProperty("comment", State.str(u, "nickName") + " 完成" + State.str(e.getAsJsonObject(), "title") + " 获得"
                        + State.num(e.getAsJsonObject(), "reward") + "元");
                o.addProperty("userFaceUrl", State.str(u, "faceUrl"));
                out.add(o);
                if (out.size() >= 20) {
                    return out;
                }
            }
        }
        return out;
    }
}
