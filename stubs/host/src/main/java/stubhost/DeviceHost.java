package stubhost;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.BufferedReader;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

import stubserver.StubServer;

/**
 * Host stand-in: the Android device, replaced by Robolectric. It starts the server stand-in, points the
 * program at it (system property flqk.server), boots the real MyApplication, launches SplashActivity as
 * the launcher intent would, and then does the device's part only: it starts the activities the program
 * asks for, keeps the back stack, has a SIM card (its number: -Dshanyan.phone) and the WeChat app (whose
 * answers the wx command gives), and reads commands, one a line, on standard input:
 *
 * <pre>
 *   list                 what is on screen: the top window's views (class, id name, text, size)
 *   click NAME|TEXT      tap the view with that id name, else the first whose text contains TEXT, as a
 *                        finger does: only one that is shown, enabled, not 0x0 and on screen
 *   type NAME TEXT       type TEXT into the field with that id name
 *   back                 press back
 *   wait [MS]            let MS milliseconds pass (default 1000), running posted work and server answers
 *   shot FILE.png        save a screenshot of the top window
 *   wx CODE              hand WXEntryActivity a WeChat auth response with CODE (the server stand-in
 *                        takes wxcode_OPENID), as the WeChat app would
 *   toast                the last toast's text
 *   allow | deny         answer the permission dialog that the program asked for (the host says when it asks)
 *   quit                 stop
 * </pre>
 * SMS codes reach the "phone" on standard output: [stub-server] 验证码 PHONE -> CODE.
 * It passes no check of the program's own.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
@LooperMode(LooperMode.Mode.PAUSED)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DeviceHost {

    private static final String WECHAT = "com.tencent.mm";

    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    private Application app;

    /** The server starts and the setting is made before Robolectric makes the Application, which reads it. */
    public static void main(String[] args) throws Exception {
        StubServer server = StubServer.start(0);
        System.setProperty("flqk.server", server.baseUrl());
        // the SIM's number, which the one-key login stand-in reads (-Dshanyan.phone=... gives another)
        if (System.getProperty("shanyan.phone") == null) {
            System.setProperty("shanyan.phone", "13900000000");
        }
        Result result;
        try {
            result = JUnitCore.runClasses(DeviceHost.class);
        } finally {
            server.stop();
        }
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // The device has the WeChat app; the wx command gives its answers.
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = WECHAT;
        // signed, though not with WeChat's key: the SDK's signature check then fails as it does for a foreign build
        weChat.signatures = new Signature[] {new Signature(new byte[] {1})};
        shadowOf(app.getPackageManager()).installPackage(weChat);
        bindServices();
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setComponent(new ComponentName(app, "com.lorvoza.flqk.activity.SplashActivity"))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        start(launch);
        settle(1000);
        say("started: " + describeTop());
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        String line;
        while ((line = in.readLine()) != null) {
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#")) continue;
            say("> " + line);
            try {
                if (!command(line)) break;
                settle(300);
            } catch (Throwable t) {
                // the program's own exception, thrown here or in its posted work: shown, and the session goes on
                say("error: " + t);
                t.printStackTrace(System.out);
            }
            say("now: " + describeTop());
        }
    }

    private boolean command(String line) throws Exception {
        String[] parts = line.split("\\s+", 3);
        switch (parts[0]) {
            case "list":
                dump(topRoot(), 0);
                return true;
            case "click": {
                View v = find(line.substring(6).trim());
                String why = v == null ? "no such view" : untappable(v);
                if (why != null) say("not tapped: " + why);
                else say("clicked: " + v.performClick());
                return true;
            }
            case "type": {
                View v = parts.length > 1 ? byId(topRoot(), parts[1]) : null;
                if (v instanceof EditText) ((EditText) v).setText(parts.length > 2 ? parts[2] : "");
                else say("no such field");
                return true;
            }
            case "back": {
                Dialog d = topDialog();
                if (d != null) d.onBackPressed();
                else if (!stack.isEmpty()) stack.peek().get().onBackPressed();
                return true;
            }
            case "wait":
                settle(parts.length > 1 ? Long.parseLong(parts[1]) : 1000);
                return true;
            case "shot":
                shot(parts.length > 1 ? parts[1] : "screen.png");
                return true;
            case "wx":
                wechatAuth(parts.length > 1 ? parts[1] : "");
                return true;
            case "toast":
                say("toast: " + ShadowToast.getTextOfLatestToast());
                return true;
            case "allow":
            case "deny":
                answerPermissions("allow".equals(parts[0]));
                return true;
            case "quit":
                return false;
            default:
                say("commands: list, click NAME|TEXT, type NAME TEXT, back, wait [MS], shot FILE, wx CODE, toast, allow, deny, quit");
                return true;
        }
    }

    /** What the WeChat app does after the user agrees: it sends an auth response to the app's WXEntryActivity. */
    private void wechatAuth(String code) {
        com.tencent.mm.opensdk.modelmsg.SendAuth.Resp resp = new com.tencent.mm.opensdk.modelmsg.SendAuth.Resp();
        resp.errCode = com.tencent.mm.opensdk.modelbase.BaseResp.ErrCode.ERR_OK;
        resp.code = code;
        resp.state = "flqk";
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        // the mark by which IWXAPI.handleIntent knows a message from WeChat
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        com.tencent.mm.opensdk.channel.MMessageActV2.Args args = new com.tencent.mm.opensdk.channel.MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.bundle = bundle;
        // sent as WeChat's package
        com.tencent.mm.opensdk.channel.MMessageActV2.send(new ContextWrapper(app) {
            @Override
            public String getPackageName() {
                return WECHAT;
            }
        }, args);
    }

    // ---- the device's part: activities, services, permissions, windows, time ----

    /** The system runs the services that the manifest declares: a bindService call then reaches them. */
    private void bindServices() throws Exception {
        android.content.pm.ServiceInfo[] services = app.getPackageManager()
                .getPackageInfo(app.getPackageName(), android.content.pm.PackageManager.GET_SERVICES).services;
        for (android.content.pm.ServiceInfo info : services == null ? new android.content.pm.ServiceInfo[0] : services) {
            try {
                @SuppressWarnings("unchecked")
                Class<? extends android.app.Service> cls = (Class<? extends android.app.Service>) Class.forName(info.name);
                Intent intent = new Intent().setComponent(new ComponentName(app, info.name));
                android.os.IBinder binder = Robolectric.buildService(cls, intent).create().get().onBind(intent);
                shadowOf(app).setComponentNameAndServiceForBindService(intent.getComponent(), binder);
            } catch (Throwable t) {
                say("service not run: " + info.name + " (" + t + ")");
            }
        }
    }

    private ShadowActivity.PermissionsRequest asked;

    /** The permission dialog: the user's answer reaches the activity that asked, as Android sends it. */
    private void answerPermissions(boolean allow) {
        if (asked == null || stack.isEmpty()) {
            say("no permission asked");
            return;
        }
        if (allow) shadowOf(app).grantPermissions(asked.requestedPermissions);
        int[] results = new int[asked.requestedPermissions.length];
        java.util.Arrays.fill(results, allow ? android.content.pm.PackageManager.PERMISSION_GRANTED
                : android.content.pm.PackageManager.PERMISSION_DENIED);
        ShadowActivity.PermissionsRequest answered = asked;
        asked = null;
        stack.peek().get().onRequestPermissionsResult(answered.requestCode, answered.requestedPermissions, results);
    }

    /** Shows the permission dialog when the top activity asks for permissions. */
    private void noticePermissionRequest() {
        if (stack.isEmpty()) return;
        ShadowActivity.PermissionsRequest last = shadowOf(stack.peek().get()).getLastRequestedPermission();
        if (last != null && !noticedRequests.contains(last)) {
            asked = last;
            noticedRequests.add(last);
            say("asks permission: " + String.join(", ", last.requestedPermissions) + " (allow | deny)");
        }
    }

    private final List<ShadowActivity.PermissionsRequest> noticedRequests = new ArrayList<>();

    private void start(Intent intent) {
        ComponentName component = intent.getComponent();
        if (component == null) {
            say("not handled here: " + intent);
            return;
        }
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(component.getClassName());
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent);
            if (!stack.isEmpty()) stack.peek().pause();
            stack.push(controller);
            controller.setup();
            if (!stack.isEmpty() && stack.peek() == controller && stack.size() > 1) {
                ActivityController<? extends Activity> below = new ArrayList<>(stack).get(1);
                below.stop();
            }
        } catch (ClassNotFoundException e) {
            say("no activity " + component.getClassName());
        }
    }

    /** Runs the main looper for ms of real time, so that posted work and server answers arrive. */
    private void settle(long ms) throws InterruptedException {
        long end = System.currentTimeMillis() + ms;
        do {
            // the paused looper's clock moves only when told: it keeps pace with real time here
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            followActivities();
            Thread.sleep(20);
        } while (System.currentTimeMillis() < end);
        shadowOf(Looper.getMainLooper()).idle();
        followActivities();
        noticePermissionRequest();
    }

    private void followActivities() {
        boolean changed = true;
        while (changed) {
            changed = false;
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null) {
                start(next);
                changed = true;
            }
            while (!stack.isEmpty() && stack.peek().get().isFinishing()) {
                ActivityController<? extends Activity> done = stack.pop();
                ShadowActivity shadow = shadowOf(done.get());
                // as Android orders it: the finishing one pauses, the one below comes back, then the first stops
                done.pause();
                if (!stack.isEmpty()) {
                    Activity below = stack.peek().get();
                    ShadowActivity.IntentForResult asked;
                    while ((asked = shadowOf(below).getNextStartedActivityForResult()) != null) {
                        ComponentName c = asked.intent.getComponent();
                        if (c != null && c.getClassName().equals(done.get().getClass().getName())) {
                            shadowOf(below).receiveResult(asked.intent, shadow.getResultCode(), shadow.getResultIntent());
                            break;
                        }
                    }
                    stack.peek().restart().resume();
                }
                done.stop().destroy();
                changed = true;
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private Dialog topDialog() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).isShowing()) return shown.get(i);
        }
        return null;
    }

    private View topRoot() {
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        if (popup != null && popup.isShowing() && popup.getContentView() != null) return popup.getContentView().getRootView();
        Dialog d = topDialog();
        if (d != null && d.getWindow() != null) return d.getWindow().getDecorView();
        if (stack.isEmpty()) return null;
        return stack.peek().get().getWindow().getDecorView();
    }

    private String describeTop() {
        String activity = stack.isEmpty() ? "no activity" : stack.peek().get().getClass().getName();
        Dialog d = topDialog();
        return activity + (d != null ? " + dialog " + d.getClass().getName() : "");
    }

    // ---- looking at the screen ----

    private View find(String key) {
        View root = topRoot();
        View v = byId(root, key);
        return v != null ? tapTarget(v) : byText(root, key);
    }

    /** Why a finger could not tap v (hidden, disabled, 0x0, off screen), or null when it can. */
    private static String untappable(View v) {
        if (!v.isShown()) return "hidden";
        if (!v.isEnabled()) return "disabled";
        if (v.getWidth() <= 0 || v.getHeight() <= 0) return "0x0 (" + v.getWidth() + "x" + v.getHeight() + ")";
        android.graphics.Rect shown = new android.graphics.Rect();
        if (!v.getGlobalVisibleRect(shown) || shown.isEmpty()) return "off screen";
        return null;
    }

    /** A tap on a view that takes no clicks reaches the clickable view around it, as on a device. */
    private static View tapTarget(View v) {
        View clickable = v;
        while (clickable != null && !clickable.isClickable() && clickable.getParent() instanceof View) {
            clickable = (View) clickable.getParent();
        }
        return clickable != null && clickable.isClickable() ? clickable : v;
    }

    private View byId(View root, String name) {
        if (root == null) return null;
        int id = app.getResources().getIdentifier(name, "id", app.getPackageName());
        if (id == 0) return null;
        View v = root.findViewById(id);
        return v != null && v.isShown() ? v : null;
    }

    private View byText(View v, String text) {
        if (v == null || !v.isShown()) return null;
        if (v instanceof TextView && String.valueOf(((TextView) v).getText()).contains(text)) {
            return tapTarget(v);
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = byText(g.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private void dump(View v, int depth) {
        if (v == null || v.getVisibility() != View.VISIBLE) return;
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < depth; i++) sb.append("  ");
        sb.append(v.getClass().getSimpleName());
        if (v.getId() != View.NO_ID && (v.getId() >>> 24) != 0) {
            try {
                sb.append(" #").append(app.getResources().getResourceEntryName(v.getId()));
            } catch (RuntimeException ignored) {
                // a view id made at run time has no name
            }
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            sb.append(" \"").append(((TextView) v).getText()).append('"');
        }
        sb.append(' ').append(v.getWidth()).append('x').append(v.getHeight());
        if (v.isClickable()) sb.append(" [clickable]");
        if (!v.isEnabled()) sb.append(" [disabled]");
        say(sb.toString());
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), depth + 1);
        }
    }

    private void shot(String file) throws Exception {
        View root = topRoot();
        if (root == null || root.getWidth() == 0 || root.getHeight() == 0) {
            say("nothing to draw");
            return;
        }
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new android.graphics.Canvas(bitmap));
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        say("saved " + file);
    }

    private static void say(String s) {
        System.out.println(s);
        System.out.flush();
    }
}
