/*
 * Stand-in for the app's server: one request's parameters and the user that its userId and
 * acc_sign name.
 */
package stubserver;

import com.google.gson.JsonObject;

import java.util.Map;

final class Req {
    final StubServer server;
    final State state;
    final String path;
    final Map<String, String> params;
    /** A message for the envelope other than "success", set by a route. */
    String msg;

    Req(StubServer server, String path, Map<String, String> params) {
        this.server = server;
        this.state = server.state;
        this.path = path;
        this.params = params;
    }

    String str(String key) {
        String v = params.get(key);
        return v == null ? "" : v.trim();
    }

    int num(String key, int def) {
        try {
            return (int) Double.parseDouble(str(key));
        } catch (NumberFormatException e) {
            return def;
        }
    }

    /**
     * The caller, or null: userId (or appUserId) names the user, and acc_sign, where sent, must be
     * that user's sign (the app signs some requests with its built-in key and sends no acc_sign).
     */
    JsonObject userOrNull() {
        JsonObject u = state.users.get(num("userId", num("appUserId", -1)));
        if (u == null) {
            return null;
        }
        String accSign = params.get("acc_sign");
        if (accSign != null && !accSign.equals(u.get("sign").getAsString()) && !accSign.startsWith("YOUR_")) {
            return null;
        }
        return u;
    }

    /** The caller; a missing or stale token answers 8003. */
    JsonObject user() {
        JsonObject u = userOrNull();
        if (u == null) {
            throw new StubServer.ApiError(StubServer.NO_LOGIN, "登录已失效，请重新登录");
        }
        return u;
    }

    static StubServer.ApiError fail(String msg) {
        return new StubServer.ApiError(StubServer.FAIL, msg);
    }
}
