/*
 * Stand-in for the app's server: logging in, the user, configs, version and hide-module info,
 * phone and device binding, invites and red packets.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static stubserver.State.obj;

final class UserRoutes {
    /** A WeChat auth code as the sign-in stand-in hands it in: this prefix, then the openid. */
    static final String WX_CODE = "wxcode_";
    /** A one-key login token as the one-key stand-in hands it in: this prefix, then the 11-digit phone. */
    static final String ONE_KEY = "shanyan-";

    private UserRoutes() {
    }

    static void register(StubServer s) {
        s.on(UserRoutes::configByKey, "config/getConfigByKey");
        s.on(r -> allConfigs(r), "config/get");
        s.on(r -> r.state.seed.get("hideModule"), "config/hideModuleInfo");
        s.on(r -> versions(r), "config/update/get");
        s.on(r -> true, "user/phone/isAllowLogin");
        s.on(UserRoutes::sendCode, "user/phone/getLoginPhoneCode", "user/phone/getCode", "user/phone/riskControl/getCode",
                "user/idCard/getPhoneCode", "user/idCard/riskControl/getCode");
        s.on(UserRoutes::loginByPhone, "user/loginByPhone");
        s.on(UserRoutes::loginByWx, "user/loginByWx");
        s.on(UserRoutes::loginByApp, "user/userLoginByApp");
        s.on(r -> r.state.profile(r.user()), "user/get", "user/info/select");
        s.on(UserRoutes::account, "account/get");
        s.on(UserRoutes::logout, "user/userLogout");
        s.on(UserRoutes::bindPhone, "user/phone/bind", "user/phone/riskControl/bind");
        s.on(UserRoutes::savePhoneByOneKey, "user/info/savePhoneByFenroNia");
        s.on(UserRoutes::deviceRecord, "user/device/record");
        s.on(r -> bindCheck(r), "user/phone/bind/check");
        s.on(r -> !State.str(r.user(), "_deviceId").isEmpty()
                && !State.str(r.user(), "_deviceId").equals(r.str("deviceId")), "user/checkUserByDeviceIfTellChangeAccount");
        s.on(UserRoutes::updateRecom, "user/updateRecom");
        s.on(UserRoutes::recomSum, "user/recom/sum");
        s.on(UserRoutes::recomData, "user/recom/getUserRecomData");
        s.on(UserRoutes::incomeList, "user/recom/incomList");
        s.on(UserRoutes::confirmSon, "user/recom/confirmOrCancelSonUser");
        s.on(r -> share(r, r.num("shareFor", 0)), "user/recom/getQRCode");
        s.on(r -> List.of(share(r, r.num("shareFor", 0))), "user/recom/getQRCodePoster");
        s.on(r -> configEntities(r, r.state.seedList("activityPopupKeys")), "user/recom/getActivityPopup");
        s.on(r -> hongbaos(r.user(), 0), "user/hongbao/noOpen/get");
        s.on(r -> page(hongbaos(r.user(), -1), r.num("pageNum", 1), r.num("pageSize", 20)), "user/hongbao/get");
        s.on(UserRoutes::openOne, "user/hongbao/openOne");
        s.on(UserRoutes::openAll, "user/hongbao/openAll");
    }

    /** The configs named by keys (a JSON array, or names split by commas), values URL-encoded. */
    static Object configByKey(Req r) {
        String keys = r.str("keys");
        List<String> names = new ArrayList<>();
        if (keys.startsWith("[")) {
            StubServer.GSON.fromJson(keys, JsonArray.class).forEach(k -> names.add(k.getAsString()));
        } else {
            for (String k : keys.split(",")) {
                names.add(k.trim());
            }
        }
        JsonArray list = new JsonArray();
        names.forEach(list::add);
        return configEntities(r, list);
    }

    static JsonArray configEntities(Req r, JsonArray keys) {
        JsonObject configs = r.state.seed.getAsJsonObject("configs");
        JsonArray out = new JsonArray();
        for (JsonElement k : keys) {
            if (configs.has(k.getAsString())) {
                out.add(config(r, k.getAsString(), configs.get(k.getAsString())));
            }
        }
        return out;
    }

    /** All configs, values as they are: the program reads config/get's values without decoding them. */
    static JsonArray allConfigs(Req r) {
        JsonArray out = new JsonArray();
        for (Map.Entry<String, JsonElement> e : r.state.seed.getAsJsonObject("configs").entrySet()) {
            out.add(obj("contentKey", e.getKey(), "contentValue", text(r, e.getValue())));
        }
        // Today's extra reward, under the key the today page reads for each type of today's list
        // (TaskRoutes.todayList): the amount rewardToday pays.
        for (int type : new int[]{0, 1, 4}) {
            out.add(obj("contentKey", "todayTask_reward_" + type,
                    "contentValue", text(r, r.state.seed.getAsJsonObject("todayTask").get("reward"))));
        }
        return out;
    }

    private static JsonObject config(Req r, String key, JsonElement value) {
        return obj("contentKey", key,
                "contentValue", URLEncoder.encode(text(r, value), StandardCharsets.UTF_8));
    }

    /** A seed value as text, with {base} standing for this server's address. */
    static String text(Req r, JsonElement value) {
        String v = value.isJsonPrimitive() ? value.getAsString() : value.toString();
        return v.replace("{base}", r.server.baseUrl());
    }

    static JsonArray versions(Req r) {
        JsonArray out = new JsonArray();
        for (JsonElement v : r.state.seedList("versions")) {
            out.add(StubServer.GSON.fromJson(text(r, v), JsonObject.class));
        }
        return out;
    }

    /** Sends a 6-digit code to the phone: the stand-in prints it and keeps it for the check. */
    static Object sendCode(Req r) {
        String phone = r.str("phone");
        if (!phone.matches("1\\d{10}")) {
            throw Req.fail("请输入正确的手机号");
        }
        String code = State.digits(6);
        r.state.smsCodes.put(phone, code);
        System.out.println("[stub-server] 验证码 " + phone + " -> " + code);
        r.msg = "验证码已发送";
        return null;
    }

    static void checkCode(Req r, String phone, String code) {
        if (code.isEmpty() || !code.equals(r.state.smsCodes.get(phone))) {
            throw Req.fail("验证码错误");
        }
        r.state.smsCodes.remove(phone);
    }

    static Object loginByPhone(Req r) {
        String phone = r.str("phone");
        checkCode(r, phone, r.str("smsCode"));
        JsonObject u = r.state.userByField("phone", phone);
        if (u == null) {
            u = r.state.newUser("用户" + phone.substring(7), r.num("recomUserId", 0));
            u.addProperty("phone", phone);
        } else {
            u.addProperty("isNew", 0);
        }
        return loggedIn(r, u);
    }

    static Object loginByWx(Req r) {
        String code = r.str("code");
        if (!code.startsWith(WX_CODE) || code.length() == WX_CODE.length()) {
            throw Req.fail("微信授权失败，请重试");
        }
        String openId = code.substring(WX_CODE.length());
        JsonObject u = r.state.userByField("_wxOpenId", openId);
        if (u == null) {
            u = r.state.newUser("微信用户" + openId, r.num("recomUserId", 0));
            u.addProperty("_wxOpenId", openId);
        } else {
            u.addProperty("isNew", 0);
        }
        return loggedIn(r, u);
    }

    private static Object loggedIn(Req r, JsonObject u) {
        r.state.newToken(u);
        u.addProperty("channel", r.str("channelId").isEmpty() ? State.str(u, "channel") : r.str("channelId"));
        r.msg = "登录成功";
        return r.state.profile(u);
    }

    /** The account-centre login of the app user that appUserId names: the same account and token. */
    static Object loginByApp(Req r) {
        JsonObject u = r.state.users.get(r.num("appUserId", -1));
        if (u == null) {
            throw new StubServer.ApiError(StubServer.NO_LOGIN, "请先登录");
        }
        return r.state.profile(u);
    }

    static Object account(Req r) {
        JsonObject u = r.user();
        JsonObject a = new JsonObject();
        for (String k : new String[]{"hulubi", "hulubi_send"}) {
            a.addProperty(k, (int) State.num(u, "_" + k));
        }
        for (String k : new String[]{"huludou", "huludou_send"}) {
            a.addProperty(k, State.num(u, "_" + k));
        }
        return a;
    }

    /** Logging out (or off) makes the user's token stale. */
    static Object logout(Req r) {
        r.state.newToken(r.user());
        r.msg = "已退出";
        return null;
    }

    static Object bindPhone(Req r) {
        JsonObject u = r.user();
        String phone = r.str("phone");
        checkCode(r, phone, r.str("code"));
        return setPhone(r, u, phone);
    }

    static Object savePhoneByOneKey(Req r) {
        JsonObject u = r.user();
        String token = r.str("phoneToken");
        if (!token.matches(ONE_KEY + "1\\d{10}")) {
            throw Req.fail("一键登录校验失败");
        }
        return setPhone(r, u, token.substring(ONE_KEY.length()));
    }

    private static Object setPhone(Req r, JsonObject u, String phone) {
        JsonObject other = r.state.userByField("phone", phone);
        if (other != null && other != u) {
            throw Req.fail("该手机号已绑定其他账号");
        }
        u.addProperty("phone", phone);
        r.msg = "绑定成功";
        return null;
    }

    static Object deviceRecord(Req r) {
        JsonObject u = r.user();
        State.put(u, "_deviceId", r.str("deviceId"), "_simState", r.str("simState"));
        return null;
    }

    static Object bindCheck(Req r) {
        JsonObject b = new JsonObject();
        b.addProperty("needBindPhone", State.str(r.user(), "phone").isEmpty());
        return b;
    }

    /** Binds an inviter by its user id (the invite code); answers the inviter's id. */
    static Object updateRecom(Req r) {
        JsonObject u = r.user();
        String code = r.params.getOrDefault("recomUserId", r.params.getOrDefault("inviteCode", r.str("code"))).trim();
        JsonObject inviter;
        try {
            inviter = r.state.users.get(Integer.parseInt(code));
        } catch (NumberFormatException e) {
            inviter = null;
        }
        if (inviter == null || inviter == u) {
            throw Req.fail("邀请码不存在");
        }
        if (u.has("recomUserId")) {
            throw Req.fail("已绑定过邀请人");
        }
        u.addProperty("recomUserId", inviter.get("userId").getAsInt());
        JsonObject i = new JsonObject();
        i.addProperty("data", inviter.get("userId").getAsInt());
        r.msg = "绑定成功";
        return i;
    }

    static List<JsonObject> sons(Req r, JsonObject u) {
        List<JsonObject> out = new ArrayList<>();
        int id = u.get("userId").getAsInt();
        for (JsonObject s : r.state.users.values()) {
            if (s.has("recomUserId") && s.get("recomUserId").getAsInt() == id) {
                out.add(s);
            }
        }
        return out;
    }

    /** A disciple is valid once it has earned this much cash. */
    static boolean valid(Req r, JsonObject son) {
        return State.num(son, "_earned") >= r.state.seed.get("validDiscipleEarning").getAsDouble();
    }

    static Object recomSum(Req r) {
        JsonObject u = r.user();
        List<JsonObject> sons = sons(r, u);
        String today = State.today();
        JsonObject s = new JsonObject();
        double all = 0;
        double todayIncome = 0;
        for (JsonElement e : State.list(u, "_recomIncome")) {
            all += State.num(e.getAsJsonObject(), "sum");
            if (State.str(e.getAsJsonObject(), "time").startsWith(today)) {
                todayIncome += State.num(e.getAsJsonObject(), "sum");
            }
        }
        State.put(s, "incomeToday", todayIncome, "incomeAll", all,
                "incomeWaitAll", sons.stream().filter(x -> !valid(r, x)).count() * r.state.seed.get("discipleReward").getAsDouble(),
                "recomNumAll", sons.size(),
                "recomNumToday", sons.stream().filter(x -> State.str(x, "_createDate").equals(today)).count(),
                "validNumAll", sons.stream().filter(x -> valid(r, x)).count(),
                "validNumToday", sons.stream().filter(x -> valid(r, x) && State.str(x, "_createDate").equals(today)).count(),
                "userId", u.get("userId").getAsString());
        if (u.has("recomUserId") && r.state.users.containsKey(u.get("recomUserId").getAsInt())) {
            JsonObject boss = r.state.users.get(u.get("recomUserId").getAsInt());
            State.put(s, "recomUserId", boss.get("userId").getAsInt(),
                    "recomUserFaceUrl", State.str(boss, "faceUrl"));
        }
        State.put(s, "comment", "邀请好友，好友完成任务你得奖励", "commentNoTime", "邀请好友得奖励");
        return s;
    }

    static Object recomData(Req r) {
        JsonObject u = r.user();
        String only = r.str("sonUserId");
        JsonArray list = new JsonArray();
        for (JsonObject son : sons(r, u)) {
            if (!only.isEmpty() && !only.equals(son.get("userId").getAsString())) {
                continue;
            }
            JsonObject d = obj("sonUserId", son.get("userId").getAsInt(), "recomUserId", u.get("userId").getAsInt(),
                    "nickName", State.str(son, "nickName"), "confirmFlag", (int) State.num(son, "_confirmFlag"),
                    "totalIncome", State.num(son, "_earned"), "validNumAll", valid(r, son) ? 1 : 0,
                    "createTime", java.sql.Timestamp.valueOf(State.str(son, "_createDate") + " 00:00:00").getTime());
            list.add(d);
        }
        return obj("list", page(list, r.num("pageIndex", 1), r.num("pageSize", 20)),
                "validNumAll", sons(r, u).stream().filter(x -> valid(r, x)).count());
    }

    static Object incomeList(Req r) {
        JsonObject u = r.user();
        return page(State.list(u, "_recomIncome"), r.num("pageIndex", 1), r.num("pageSize", 20));
    }

    static Object confirmSon(Req r) {
        JsonObject u = r.user();
        JsonObject son = r.state.users.get(r.num("sonUserId", -1));
        if (son == null || !son.has("recomUserId") || son.get("recomUserId").getAsInt() != u.get("userId").getAsInt()) {
            throw Req.fail("徒弟不存在");
        }
        son.addProperty("_confirmFlag", r.num("currentConfirmFlag", 0) == 1 ? 0 : 1);
        return null;
    }

    static JsonObject share(Req r, int shareFor) {
        JsonObject u = r.user();
        JsonObject s = new JsonObject();
        String url = r.server.baseUrl() + "h5/invite?recomUserId=" + u.get("userId").getAsInt();
        State.put(s, "title", "福鲤", "subTitle", "输入邀请码 " + u.get("userId").getAsInt() + " 一起赚", "shareUrl", url,
                "iconUrl", r.server.baseUrl() + "h5/icon.png",
                "fileUrl", r.server.baseUrl() + "h5/poster_" + u.get("userId").getAsInt() + ".png",
                "shareType", shareFor == 1 ? 1 : 2, "width", 540, "height", 960);
        return s;
    }

    /** The user's red packets with the given status (-1: all), newest first. */
    static JsonArray hongbaos(JsonObject u, int status) {
        JsonArray out = new JsonArray();
        for (JsonElement e : State.list(u, "_hongbao")) {
            if (status < 0 || State.num(e.getAsJsonObject(), "status") == status) {
                out.add(e);
            }
        }
        return out;
    }

    static Object openOne(Req r) {
        JsonObject u = r.user();
        for (JsonElement e : hongbaos(u, 0)) {
            if (e.getAsJsonObject().get("hongbaoId").getAsString().equals(r.str("hongbaoId"))) {
                open(r, u, e.getAsJsonObject());
                return null;
            }
        }
        throw Req.fail("红包不存在或已领取");
    }

    /** Opens every unopened red packet (of the given dataType where sent; "0" is every type); answers the sum. */
    static Object openAll(Req r) {
        JsonObject u = r.user();
        double sum = 0;
        String type = r.str("dataType");
        for (JsonElement e : hongbaos(u, 0)) {
            JsonObject h = e.getAsJsonObject();
            if (type.isEmpty() || "0".equals(type) || type.equals(State.str(h, "dataType"))) {
                sum += open(r, u, h);
            }
        }
        if (sum == 0) {
            throw Req.fail("没有可领取的红包");
        }
        return obj("lingqian", Math.round(sum * 100) / 100.0, "status", 1);
    }

    private static double open(Req r, JsonObject u, JsonObject h) {
        h.addProperty("status", 1);
        double money = State.num(h, "lingqian");
        r.state.addCash(u, money, State.str(h, "tips"));
        r.msg = "领取成功";
        return money;
    }

    /** One page (from 1) of a list. */
    static JsonArray page(JsonArray all, int page, int size) {
        JsonArray out = new JsonArray();
        int from = Math.max(0, (Math.max(page, 1) - 1) * Math.max(size, 1));
        for (int i = from; i < Math.min(all.size(), from + Math.max(size, 1)); i++) {
            out.add(all.get(i));
        }
        return out;
    }
}
