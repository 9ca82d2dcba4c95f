/*
 * Stand-in for the servers of the two offer-wall SDKs in the tree: the mzq task platform (its
 * gateway's user/save, its four task pages that call the SDK's JS bridge window.actionlistner, and
 * its task queries, answered in the platform's own JSON without this server's envelope) and the
 * YouJu (com.yj.zbsdk) wall's task list and details (in this server's envelope). Their task
 * catalogues come from the seed (wallSdk); both keep the user's progress in the user's state;
 * rewards go to the user's coins or cash.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static stubserver.State.obj;

final class WallSdkRoutes {
    private WallSdkRoutes() {
    }

    /** The seed's catalogues of both walls (wallSdk): mzqMissions, mzqCollections and yjTasks. */
    static List<JsonObject> catalogue(State state, String key) {
        List<JsonObject> out = new ArrayList<>();
        state.seed.getAsJsonObject("wallSdk").getAsJsonArray(key).forEach(e -> out.add(e.getAsJsonObject()));
        return out;
    }

    static int id(JsonObject o) {
        return o.get("id").getAsInt();
    }

    static String collectionName(State state, int id) {
        for (JsonObject c : catalogue(state, "mzqCollections")) {
            if (id(c) == id) {
                return c.get("name").getAsString();
            }
        }
        return "";
    }

    static void register(StubServer s, HttpServer http) {
        s.raw(WallSdkRoutes::saveUser, "api/gateway/user/save");
        s.raw(WallSdkRoutes::myApplyMission, "order/api/mission/mission-record/getMyApplyMission");
        s.raw(WallSdkRoutes::missionRecords, "order/api/mission/mission-record/missionRecordQueryByUser");
        s.raw(WallSdkRoutes::orderList, "order/api/order/general-order/getOrderListNew");
        s.raw(WallSdkRoutes::collections, "order/api/order/order-type-collection/getCollection");
        http.createContext("/mzq/", ex -> {
            try {
                synchronized (s.state) {
                    page(s, ex);
                }
            } catch (RuntimeException e) {
                e.printStackTrace();
                StubServer.send(ex, 500, "text/plain; charset=utf-8", "内部错误: " + e);
            }
        });
        s.on(WallSdkRoutes::yjList, "zbsdk/cpa/taskList");
        s.on(r -> yjDetails(r, yjTask(r)), "zbsdk/cpa/taskDetails");
        s.on(WallSdkRoutes::yjApply, "zbsdk/cpa/apply");
        s.on(WallSdkRoutes::yjFinish, "zbsdk/cpa/finish");
        s.on(WallSdkRoutes::yjAnswer, "zbsdk/cpa/answer");
    }

    // ---- mzq: the gateway and its queries ----

    static StubServer.ApiError refuse(String msg) {
        return new StubServer.ApiError(StubServer.FAIL, msg);
    }

    /** The platform's record of a host user, made on the first save; its id is the platform user id. */
    static JsonObject mzq(JsonObject u) {
        JsonObject m = State.obj(u, "_mzq");
        if (!m.has("id")) {
            m.addProperty("id", "mzq" + u.get("userId").getAsInt());
        }
        return m;
    }

    /** The host user that a query names: thirdUserId, and where sent, the platform id of that user. */
    static JsonObject mzqUser(Req r) {
        if (r.str("appId").isEmpty() || r.str("appSecret").isEmpty()) {
            throw refuse("appId或appSecret错误");
        }
        JsonObject u = r.state.users.get(r.num("thirdUserId", -1));
        if (u == null || (!r.str("userId").isEmpty() && !r.str("userId").equals(mzq(u).get("id").getAsString()))) {
            throw refuse("用户不存在");
        }
        return u;
    }

    static Object saveUser(Req r) {
        JsonObject u = mzqUser(r);
        JsonObject m = mzq(u);
        m.addProperty("userType", r.num("userType", 0));
        if (!r.str("params").isEmpty()) {
            // params: the device fields as Base64 of their JSON.
            String json = new String(Base64.getMimeDecoder().decode(r.str("params")), StandardCharsets.UTF_8);
            JsonObject device = StubServer.GSON.fromJson(json, JsonObject.class);
            m.add("device", device);
            if (device.has("nickName") && !device.get("nickName").isJsonNull()) {
                m.addProperty("nickName", device.get("nickName").getAsString());
            }
        }
        String id = m.get("id").getAsString();
        String base = r.server.baseUrl() + "mzq/";
        JsonObject entries = obj("orderUrl", base + "order?uid=" + id, "missionUrl", base + "mission?uid=" + id,
                "myOrderUrl", base + "myOrder?uid=" + id, "myMissionUrl", base + "myMission?uid=" + id);
        return obj("code", 200, "result", obj("id", id, "nickName", State.str(m, "nickName"), "sdkEntryMap", entries));
    }

    static JsonObject mission(JsonObject row, JsonObject record, Req r) {
        JsonObject o = obj("id", id(row), "collectionId", row.get("collectionId"),
                "collectionName", collectionName(r.state, row.get("collectionId").getAsInt()),
                "title", row.get("title"), "price", row.get("price"), "surplusNum", places(row, r));
        if (record != null) {
            o.add("record", record);
        }
        return o;
    }

    static JsonObject missionRow(State state, int id) {
        for (JsonObject row : catalogue(state, "mzqMissions")) {
            if (id(row) == id) {
                return row;
            }
        }
        return null;
    }

    /** The user's mission records (newest first): missionId, submitStatus (0 applied, 1 submitted), times. */
    static JsonArray records(JsonObject u) {
        return State.list(mzq(u), "records");
    }

    static int places(JsonObject row, Req r) {
        int taken = 0;
        for (JsonObject u : r.state.users.values()) {
            if (u.has("_mzq")) {
                for (JsonElement e : records(u)) {
                    if (e.getAsJsonObject().get("missionId").getAsInt() == id(row)) {
                        taken++;
                    }
                }
            }
        }
        return row.get("places").getAsInt() - taken;
    }

    static JsonObject page(List<JsonObject> all, Req r) {
        int current = Math.max(1, r.num("current", 1));
        int size = Math.max(1, r.num("size", 10));
        JsonArray records = new JsonArray();
        for (int i = (current - 1) * size; i < Math.min(all.size(), current * size); i++) {
            records.add(all.get(i));
        }
        return obj("code", 200, "result", obj("records", records, "total", all.size(), "current", current, "size", size));
    }

    static Object myApplyMission(Req r) {
        JsonArray list = new JsonArray();
        for (JsonElement e : records(mzqUser(r))) {
            JsonObject rec = e.getAsJsonObject();
            if (rec.get("submitStatus").getAsInt() == 0) {
                list.add(mission(missionRow(r.state, rec.get("missionId").getAsInt()), rec, r));
            }
        }
        return obj("code", 200, "result", list);
    }

    static Object missionRecords(Req r) {
        List<JsonObject> all = new ArrayList<>();
        boolean filter = r.params.containsKey("submitStatus") && r.num("submitStatus", -1) >= 0;
        for (JsonElement e : records(mzqUser(r))) {
            JsonObject rec = e.getAsJsonObject();
            if (!filter || rec.get("submitStatus").getAsInt() == r.num("submitStatus", -1)) {
                all.add(mission(missionRow(r.state, rec.get("missionId").getAsInt()), rec, r));
            }
        }
        return page(all, r);
    }

    /** The hall: missions of the asked collection (0 all), by reward when sortStyle is 1, else by id. */
    static Object orderList(Req r) {
        mzqUser(r);
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject row : catalogue(r.state, "mzqMissions")) {
            int collection = r.num("collectionId", 0);
            if (collection == 0 || collection == row.get("collectionId").getAsInt()) {
                all.add(mission(row, null, r));
            }
        }
        if (r.num("sortStyle", 0) == 1) {
            all.sort(Comparator.comparingDouble((JsonObject o) -> o.get("price").getAsDouble()).reversed());
        }
        return page(all, r);
    }

    static Object collections(Req r) {
        mzqUser(r);
        JsonArray list = new JsonArray();
        for (JsonObject c : catalogue(r.state, "mzqCollections")) {
            int count = 0;
            for (JsonObject row : catalogue(r.state, "mzqMissions")) {
                count += row.get("collectionId").getAsInt() == id(c) ? 1 : 0;
            }
            list.add(obj("id", id(c), "name", c.get("name"), "orderCount", count));
        }
        return obj("code", 200, "result", list);
    }

    // ---- mzq: the task pages ----

    static JsonObject userByMzqId(State state, String id) {
        for (JsonObject u : state.users.values()) {
            if (u.has("_mzq") && mzq(u).get("id").getAsString().equals(id)) {
                return u;
            }
        }
        return null;
    }

    /**
     * The pages: the hall (mission), the user's missions (myMission), and the publisher's pages
     * (order, myOrder); apply and submit change the user's records and go back to myMission.
     */
    static void page(StubServer s, HttpExchange ex) throws IOException {
        String name = ex.getRequestURI().getPath().substring("/mzq/".length());
        Map<String, String> q = new LinkedHashMap<>();
        StubServer.parseForm(ex.getRequestURI().getRawQuery(), q);
        JsonObject u = userByMzqId(s.state, q.getOrDefault("uid", ""));
        if (u == null) {
            html(ex, "用户不存在", "<p>请从 APP 重新进入</p>");
            return;
        }
        String uid = mzq(u).get("id").getAsString();
        StringBuilder b = new StringBuilder();
        String toast = "";
        switch (name) {
            case "apply":
            case "submit": {
                JsonObject row = missionRow(s.state, parse(q.get("missionId")));
                JsonObject rec = null;
                for (JsonElement e : records(u)) {
                    if (row != null && e.getAsJsonObject().get("missionId").getAsInt() == id(row)) {
                        rec = e.getAsJsonObject();
                    }
                }
                if (row == null) {
                    toast = "任务不存在";
                } else if (name.equals("apply")) {
                    if (rec != null) {
                        toast = "已领取过该任务";
                    } else if (places(row, new Req(s, name, q)) <= 0) {
                        toast = "任务已领完";
                    } else {
                        records(u).asList().add(0, obj("missionId", id(row), "submitStatus", 0, "applyTime", State.now()));
                        toast = "领取成功";
                    }
                } else if (rec == null || rec.get("submitStatus").getAsInt() != 0) {
                    toast = "没有待提交的任务";
                } else {
                    rec.addProperty("submitStatus", 1);
                    rec.addProperty("submitTime", State.now());
                    s.state.addCash(u, row.get("price").getAsDouble(), "每天赚点任务奖励：" + row.get("title").getAsString());
                    toast = "提交成功，奖励 " + row.get("price").getAsDouble() + " 元";
                }
                name = "myMission";
            }
            // fall through: show the user's missions
            case "myMission":
                for (JsonElement e : records(u)) {
                    JsonObject rec = e.getAsJsonObject();
                    JsonObject row = missionRow(s.state, rec.get("missionId").getAsInt());
                    b.append("<li>").append(row.get("title").getAsString()).append(" ￥").append(row.get("price").getAsDouble()).append(" ");
                    if (rec.get("submitStatus").getAsInt() == 0) {
                        b.append("<a href=\"submit?uid=").append(uid).append("&missionId=").append(id(row)).append("\">提交</a>");
                    } else {
                        b.append("已完成 ").append(State.str(rec, "submitTime"));
                    }
                    b.append("</li>");
                }
                html(ex, "我的任务", (b.length() == 0 ? "<p>暂无任务</p>" : "<ul>" + b + "</ul>")
                        + "<p><a href=\"mission?uid=" + uid + "\">任务大厅</a></p>" + bridge(toast));
                return;
            case "mission":
                for (JsonObject row : catalogue(s.state, "mzqMissions")) {
                    b.append("<li>[").append(collectionName(s.state, row.get("collectionId").getAsInt())).append("] ")
                            .append(row.get("title").getAsString()).append(" ￥").append(row.get("price").getAsDouble())
                            .append(" 剩余 ").append(places(row, new Req(s, name, q)))
                            .append(" <a href=\"apply?uid=").append(uid).append("&missionId=").append(id(row)).append("\">领取</a></li>");
                }
                html(ex, "任务大厅", "<ul>" + b + "</ul><p><a href=\"myMission?uid=" + uid + "\">我的任务</a></p>" + bridge(""));
                return;
            case "order":
            case "myOrder":
                // The user publishes no orders here: the publisher's pages list what the user may take.
                html(ex, name.equals("order") ? "发布任务" : "我发布的任务", "<p>暂无发布的任务</p>"
                        + "<p><a href=\"mission?uid=" + uid + "\">任务大厅</a></p>" + bridge(""));
                return;
            default:
                StubServer.send(ex, 404, "text/plain", "no such page");
        }
    }

    static int parse(String s) {
        try {
            return Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /** The SDK's bridge: a toast through it, and a back link that closes the page. */
    static String bridge(String toast) {
        String js = toast.isEmpty() ? "" : "if(window.actionlistner){window.actionlistner.showToast('" + toast + "');}";
        return "<p><a href=\"javascript:window.actionlistner.finishPage()\">返回</a></p><script>" + js + "</script>";
    }

    static void html(HttpExchange ex, String title, String body) throws IOException {
        StubServer.send(ex, 200, "text/html; charset=utf-8", "<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width\"><title>" + title + "</title></head><body><h3>"
                + title + "</h3>" + body + "</body></html>");
    }

    // ---- YouJu wall ----

    static JsonObject yjTask(Req r) {
        for (JsonObject t : catalogue(r.state, "yjTasks")) {
            if (id(t) == r.num("id", -1)) {
                return t;
            }
        }
        throw Req.fail("任务不存在");
    }

    /** The user's state of a task: status (0 not joined, 2 doing, 12 done) and is_end (steps done). */
    static JsonObject yjState(JsonObject u, JsonObject t) {
        JsonObject all = State.obj(u, "_yj");
        String key = String.valueOf(id(t));
        if (!all.has(key)) {
            all.add(key, obj("status", 0, "is_end", false));
        }
        return all.getAsJsonObject(key);
    }

    static JsonObject yjUser(Req r) {
        if (r.str("appId").isEmpty()) {
            throw Req.fail("appId错误");
        }
        return r.user();
    }

    static Object yjList(Req r) {
        JsonObject u = yjUser(r);
        JsonArray list = new JsonArray();
        for (JsonObject t : catalogue(r.state, "yjTasks")) {
            list.add(obj("id", id(t), "title", t.get("title"), "total_price", t.get("total_price"), "is_coin", 0,
                    "status", yjState(u, t).get("status").getAsInt()));
        }
        return obj("list", list);
    }

    static Object yjDetails(Req r, JsonObject t) {
        JsonObject s = yjState(yjUser(r), t);
        int status = s.get("status").getAsInt();
        JsonArray days = new JsonArray();
        for (int d = 0; d < t.get("days").getAsInt(); d++) {
            // Day one follows the task's status; later days start once it is done.
            int dayStatus = d == 0 ? status : status == 12 ? 2 : 1000;
            days.add(obj("status", dayStatus, "date", java.time.LocalDate.now().plusDays(d).toString(),
                    "total_price", t.get("total_price"), "supply_price", t.get("supply_price"), "is_coin", 0));
        }
        JsonArray steps = new JsonArray();
        JsonArray texts = t.getAsJsonArray("steps");
        for (int i = 0; i < texts.size(); i++) {
            steps.add(obj("step", i + 1, "text", texts.get(i), "img", "h5/img/yj_step" + id(t) + "_" + (i + 1) + ".png"));
        }
        JsonArray answers = new JsonArray();
        for (JsonElement a : t.getAsJsonArray("answers")) {
            answers.add(obj("answer", a, "isSelect", false));
        }
        if (s.has("answer")) {
            answers.get(s.get("answer").getAsInt()).getAsJsonObject().addProperty("isSelect", true);
        }
        return obj("id", id(t), "title", t.get("title"), "total_price", t.get("total_price"), "is_coin", 0, "status", status,
                "is_end", s.get("is_end").getAsBoolean(), "question", t.get("question"), "steps", steps, "days", days, "answers", answers);
    }

    static Object yjApply(Req r) {
        JsonObject t = yjTask(r);
        JsonObject s = yjState(yjUser(r), t);
        if (s.get("status").getAsInt() != 0) {
            throw Req.fail("已报名该任务");
        }
        s.addProperty("status", 2);
        return yjDetails(r, t);
    }

    static Object yjFinish(Req r) {
        JsonObject t = yjTask(r);
        JsonObject s = yjState(yjUser(r), t);
        if (s.get("status").getAsInt() != 2) {
            throw Req.fail("请先报名任务");
        }
        s.addProperty("is_end", true);
        return yjDetails(r, t);
    }

    /** The answer to the task's question: the right one finishes the task and pays its reward. */
    static Object yjAnswer(Req r) {
        JsonObject t = yjTask(r);
        JsonObject u = yjUser(r);
        JsonObject s = yjState(u, t);
        int answer = r.num("answer", -1);
        if (s.get("status").getAsInt() != 2 || !s.get("is_end").getAsBoolean()) {
            throw Req.fail("请先完成任务！");
        }
        if (answer < 0 || answer >= t.getAsJsonArray("answers").size()) {
            throw Req.fail("请选择答案");
        }
        s.addProperty("answer", answer);
        if (answer != t.get("rightAnswer").getAsInt()) {
            return obj("msg", "答案错误，请重新选择");
        }
        s.addProperty("status", 12);
        r.state.addCash(u, t.get("total_price").getAsDouble(), "友巨帮帮团任务奖励：" + t.get("title").getAsString());
        return obj("msg", "回答正确，奖励 " + t.get("total_price").getAsString() + " 元");
    }
}
