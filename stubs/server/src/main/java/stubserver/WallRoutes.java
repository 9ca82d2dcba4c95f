/*
 * Stand-in for the Xianwan offer wall's server, which app.http.UrlBuilder addresses: the offer's
 * details, its download address and its activity pages, answered in the wall's own JSON (no
 * envelope); the user is the one that appsign names.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import static stubserver.State.obj;

final class WallRoutes {
    private WallRoutes() {
    }

    static void register(StubServer s) {
        s.raw(WallRoutes::adInfo, "try/API/try_api_adInfo");
        s.raw(WallRoutes::adClick, "try/API/try_api_adClick");
        s.raw(r -> obj("navigation", r.state.seed.getAsJsonObject("xianwan").get("navigation")), "adwall/api/actnavigation");
    }

    static JsonObject user(Req r) {
        JsonObject u = r.state.users.get(r.num("appsign", -1));
        if (u == null) {
            throw new StubServer.ApiError(1, "用户不存在");
        }
        return u;
    }

    static JsonObject offer(Req r) {
        for (JsonElement e : r.state.seed.getAsJsonObject("xianwan").getAsJsonArray("offers")) {
            if (e.getAsJsonObject().get("adid").getAsInt() == r.num("adid", -1)) {
                return e.getAsJsonObject();
            }
        }
        throw new StubServer.ApiError(1, "广告不存在");
    }

    /** The offer with the user's state: registered once its download was asked for. */
    static Object adInfo(Req r) {
        JsonObject u = user(r);
        JsonObject o = offer(r);
        boolean reg = State.obj(u, "_xianwan").has(o.get("adid").getAsString());
        JsonObject base = obj("adName", o.get("adName"), "imgUrl", o.get("imgUrl"), "appAMoney", o.get("appAMoney"),
                "appSize", o.get("appSize"), "appShowMsg", o.get("appShowMsg"), "pageName", o.get("pageName"),
                "stopTime", o.get("stopTime"), "nowDate", State.now(), "limit", 0, "appReg", reg, "showQuickBind", false);
        JsonObject awards = new JsonObject();
        for (String k : new String[]{"award0", "award1"}) {
            JsonArray list = new JsonArray();
            for (JsonElement a : o.getAsJsonArray(k)) {
                JsonObject c = a.getAsJsonObject().deepCopy();
                c.addProperty("progress", "待完成");
                list.add(c);
            }
            awards.add(k, list);
        }
        JsonObject ad = obj("awardName", o.get("awardName"), "awardList", awards, "baseInfo", base,
                "butInfo", obj("butName", reg ? "打开试玩" : "立即下载", "isLocalAPP", 0));
        return obj("userId", u.get("userId").getAsString(), "supportAndroidQ", true, "ADInfo", ad, "activityList", new JsonArray());
    }

    static Object adClick(Req r) {
        JsonObject u = user(r);
        JsonObject o = offer(r);
        State.obj(u, "_xianwan").addProperty(o.get("adid").getAsString(), State.now());
        return obj("status", 0, "msg", "", "downType", "0", "APPUrl", o.get("downUrl"), "packageName", o.get("pageName"));
    }
}
