package stubhost;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.app.usage.UsageEvents;
import android.app.usage.UsageStatsManager;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Looper;
import android.provider.Settings;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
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
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowUsageStatsManager;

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
 * asks for, keeps the back stack, has an OAID (-Dhost.oaid), a SIM card (its number: -Dshanyan.phone; -Dhost.sim=none: none) and the
 * WeChat app (whose answers the wx command gives), a gallery of three pictures, a package installer, usage stats
 * of the apps used, settings pages and a browser engine's download hand-over, and reads commands, one a line, on
 * standard input:
 *
 * <pre>
 *   list                 what is on screen: the top window's views (class, id name, text, size)
 *   click NAME|TEXT      tap the view with that id name, else a link (in a text or a web page) whose words
 *                        hold TEXT, else the first
 *                        view whose text contains TEXT, as a finger does: only one that is shown, enabled,
 *                        not 0x0 and on screen
 *   type NAME TEXT       type TEXT into the field with that id name
 *   scroll [up]          swipe the largest list or scrolling page on screen down (or up) by two thirds
 *   back                 press back; from another app or a settings page, return to the program
 *   wait [MS]            let MS milliseconds pass (default 1000), running posted work and server answers
 *   shot FILE.png        save a screenshot of the top window
 *   wx CODE              hand WXEntryActivity a WeChat auth response with CODE (the server stand-in
 *                        takes wxcode_OPENID), as the WeChat app would
 *   toast                the last toast's text
 *   allow | deny         answer the permission dialog that the program asked for (the host says when it asks),
 *                        or set the switch of the usage-access / unknown-sources settings page and return
 *   quit                 stop
 * </pre>
 * SMS codes reach the "phone" on standard output: [stub-server] 验证码 PHONE -> CODE.
 * It passes no check of the program's own.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w360dp-h740dp-xxhdpi", shadows = DeviceHost.MeasuredWebView.class)
@LooperMode(LooperMode.Mode.PAUSED)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DeviceHost {

    private static final String WECHAT = "com.tencent.mm";
    private static final String NO_SIM = "none";

    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    private Application app;

    /** The server starts and the setting is made before Robolectric makes the Application, which reads it. */
    public static void main(String[] args) throws Exception {
        StubServer server = StubServer.start(0);
        System.setProperty("flqk.server", server.baseUrl());
        // the phone vendor's identifier service: the device's OAID (-Dhost.oaid=... gives another)
        if (System.getProperty("host.oaid") == null) {
            System.setProperty("host.oaid", java.util.UUID.randomUUID().toString().replace("0", "a"));
        }
        // the SIM's number, which the one-key login stand-in reads (-Dshanyan.phone=... gives another);
        // -Dhost.sim=none: no SIM card, so no number either
        if (NO_SIM.equals(System.getProperty("host.sim"))) {
            System.clearProperty("shanyan.phone");
        } else if (System.getProperty("shanyan.phone") == null) {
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
        // frames come on the looper's clock: an unpaused Choreographer moves that clock on by a frame at each
        // frame asked for, so that animations ran it ahead of real time (a 20 s video timer done in 4 s)
        ShadowChoreographer.setPaused(true);
        // The device has the WeChat app; the wx command gives its answers.
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = WECHAT;
        // signed, though not with WeChat's key: the SDK's signature check then fails as it does for a foreign build
        weChat.signatures = new Signature[] {new Signature(new byte[] {1})};
        shadowOf(app.getPackageManager()).installPackage(weChat);
        if (NO_SIM.equals(System.getProperty("host.sim"))) {
            // a device without a SIM card (-Dhost.sim=none)
            shadowOf((android.telephony.TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE))
                    .setSimState(android.telephony.TelephonyManager.SIM_STATE_ABSENT);
        }
        registerProviders();
        fillGallery();
        startedAt = now();
        usageEvents.add(event(app.getPackageName(), startedAt, UsageEvents.Event.ACTIVITY_RESUMED));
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
                String key = line.substring(6).trim();
                if (away != null) {
                    say("not tapped: the program is not on screen (" + away + "; back returns)");
                    return true;
                }
                if (byId(topRoot(), key) == null && tapLink(topRoot(), key)) return true;
                View v = find(key);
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
                if (away != null) {
                    comeBack();
                    return true;
                }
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
            case "scroll": {
                // a finger's swipe: the largest list or scrolling page on screen that can move that way
                int direction = parts.length > 1 && "up".equals(parts[1]) ? -1 : 1;
                View v = scrollable(topRoot(), direction);
                if (v == null) say("nothing to scroll");
                else v.scrollBy(0, direction * v.getHeight() * 2 / 3);
                return true;
            }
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
                say("commands: list, click NAME|TEXT, type NAME TEXT, scroll [up], back, wait [MS], shot FILE, wx CODE, toast, allow, deny, quit");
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

    /** The system answers each authority of a provider that the manifest declares with several (a;b) by itself. */
    private void registerProviders() throws Exception {
        PackageInfo self = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS);
        for (android.content.pm.ProviderInfo info : self.providers == null ? new android.content.pm.ProviderInfo[0] : self.providers) {
            if (info.authority == null || !info.authority.contains(";")) continue;
            for (String authority : info.authority.split(";")) {
                android.content.pm.ProviderInfo one = new android.content.pm.ProviderInfo(info);
                one.authority = authority;
                ContentProvider provider = (ContentProvider) Class.forName(info.name).getDeclaredConstructor().newInstance();
                provider.attachInfo(app, one);
                org.robolectric.shadows.ShadowContentResolver.registerProviderInternal(authority, provider);
            }
        }
    }

    private ShadowActivity.PermissionsRequest asked;

    /**
     * The permission dialog: the user's answer reaches the activity (or, for a fragment's request, the
     * fragment) that asked, as Android sends it. On a settings page that has a switch (usage access,
     * installs from this source), the user sets the switch and comes back.
     */
    private void answerPermissions(boolean allow) {
        if (away != null && awayIntent != null && awayPackage == null) {
            String action = String.valueOf(awayIntent.getAction());
            if (Settings.ACTION_USAGE_ACCESS_SETTINGS.equals(action)) {
                if (usageAccess && !allow) {
                    // switched off: the program sees no usage records any more
                    ShadowUsageStatsManager.reset();
                    eventsShown = 0;
                    statsShown = 0;
                }
                usageAccess = allow;
                if (allow) usageStats.add(stats(app.getPackageName(), startedAt, now()));
                publishUsage();
            } else if (Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES.equals(action)) {
                shadowOf(app.getPackageManager()).setCanRequestPackageInstalls(allow);
            } else {
                say("this page has no switch here (back returns)");
                return;
            }
            say((allow ? "switched on: " : "switched off: ") + action);
            comeBack();
            return;
        }
        if (askedIntent != null) {
            String[] names = askedIntent.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
            if (names == null) names = new String[0];
            if (allow) shadowOf(app).grantPermissions(names);
            int[] results = new int[names.length];
            java.util.Arrays.fill(results, allow ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
            Intent answer = new Intent().putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, names)
                    .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, results);
            Intent request = askedIntent;
            askedIntent = null;
            shadowOf(askedBy).receiveResult(request, Activity.RESULT_OK, answer);
            return;
        }
        if (asked == null || stack.isEmpty()) {
            say("no permission asked");
            return;
        }
        if (allow) shadowOf(app).grantPermissions(asked.requestedPermissions);
        int[] results = new int[asked.requestedPermissions.length];
        java.util.Arrays.fill(results, allow ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
        ShadowActivity.PermissionsRequest answered = asked;
        asked = null;
        stack.peek().get().onRequestPermissionsResult(answered.requestCode, answered.requestedPermissions, results);
    }

    /** A permission request that a fragment sent as the system's intent, and the activity it came from. */
    private Intent askedIntent;
    private Activity askedBy;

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
            if (!systemIntent(intent)) say("not handled here: " + intent);
            return;
        }
        if (installed.contains(component.getPackageName())) {
            // an installed app opens: the program goes to the background while the user is in it
            leave("in app " + component.getPackageName(), intent);
            awayPackage = component.getPackageName();
            awaySince = now();
            usageEvents.add(event(app.getPackageName(), awaySince, UsageEvents.Event.ACTIVITY_PAUSED));
            usageEvents.add(event(awayPackage, awaySince, UsageEvents.Event.ACTIVITY_RESUMED));
            publishUsage();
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

    // ---- the system's own screens: permission dialog, settings pages, package installer, other apps ----

    /** The system's part of an intent with no component; false when this device has nothing for it. */
    private boolean systemIntent(Intent intent) {
        String action = String.valueOf(intent.getAction());
        if (PackageManager.ACTION_REQUEST_PERMISSIONS.equals(action) && !stack.isEmpty()) {
            askedIntent = intent;
            askedBy = stack.peek().get();
            String[] names = intent.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
            say("asks permission: " + String.join(", ", names == null ? new String[0] : names) + " (allow | deny)");
            return true;
        }
        if ((Intent.ACTION_VIEW.equals(action) || Intent.ACTION_INSTALL_PACKAGE.equals(action))
                && APK.equals(intent.getType()) && intent.getData() != null) {
            install(intent.getData());
            return true;
        }
        if (action.startsWith("android.settings.") && !stack.isEmpty()) {
            leave("settings page " + action, intent);
            boolean hasSwitch = Settings.ACTION_USAGE_ACCESS_SETTINGS.equals(action)
                    || Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES.equals(action);
            say("on the settings page " + action + (hasSwitch ? " (allow | deny sets its switch for the program and comes back; back returns)" : " (back returns)"));
            return true;
        }
        return false;
    }

    private static final String APK = "application/vnd.android.package-archive";
    /** Packages installed on this device from the program's downloads. */
    private final java.util.Set<String> installed = new java.util.HashSet<>();

    /**
     * The package installer, the user confirming: it reads the package name from the archive's
     * manifest, installs the package with a launcher activity and announces it (ACTION_PACKAGE_ADDED).
     */
    private void install(android.net.Uri data) {
        String pkg = null;
        try (java.io.InputStream in = app.getContentResolver().openInputStream(data);
             java.util.zip.ZipInputStream zip = new java.util.zip.ZipInputStream(in)) {
            for (java.util.zip.ZipEntry e; (e = zip.getNextEntry()) != null; ) {
                if ("AndroidManifest.xml".equals(e.getName())) {
                    java.util.regex.Matcher m = java.util.regex.Pattern.compile("package=\"([^\"]+)\"")
                            .matcher(new String(zip.readAllBytes(), StandardCharsets.UTF_8));
                    if (m.find()) pkg = m.group(1);
                }
            }
        } catch (java.io.IOException | RuntimeException e) {
            say("installer: cannot read " + data + " (" + e + ")");
            return;
        }
        if (pkg == null) {
            say("installer: no package in " + data + " (parse error)");
            return;
        }
        if (pkg.equals(app.getPackageName())) {
            // an update of the program itself: the system would replace it and end its process; here it runs on
            say("installer: update of " + pkg + " installed (the user confirmed); the program would restart on it");
            return;
        }
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.applicationInfo = new android.content.pm.ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        org.robolectric.shadows.ShadowPackageManager pm = shadowOf(app.getPackageManager());
        pm.installPackage(info);
        ComponentName main = new ComponentName(pkg, pkg + ".MainActivity");
        pm.addActivityIfNotPresent(main);
        android.content.IntentFilter launcher = new android.content.IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        pm.addIntentFilterForActivity(main, launcher);
        installed.add(pkg);
        app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, android.net.Uri.fromParts("package", pkg, null)));
        say("installed " + pkg + " (the user confirmed the installer)");
        // the installer's screen came and went over the program
        if (!stack.isEmpty()) {
            stack.peek().pause().stop();
            stack.peek().restart().resume();
        }
    }

    /** Where the user is while the program is in the background (another app, a settings page), or null. */
    private String away;
    private Intent awayIntent;
    private Activity awayFrom;
    private String awayPackage;
    private long awaySince;

    private void leave(String where, Intent intent) {
        if (stack.isEmpty()) return;
        away = where;
        awayIntent = intent;
        awayFrom = stack.peek().get();
        stack.peek().pause().stop();
    }

    /** Back to the program: the app used until now counts in the usage stats; a page asked for a result answers "cancelled". */
    private void comeBack() {
        if (awayPackage != null) {
            long now = now();
            usageEvents.add(event(awayPackage, now, UsageEvents.Event.ACTIVITY_PAUSED));
            usageEvents.add(event(app.getPackageName(), now, UsageEvents.Event.ACTIVITY_RESUMED));
            usageStats.add(stats(awayPackage, awaySince, now));
            publishUsage();
            say("used " + awayPackage + " for " + (now - awaySince) / 1000 + " s");
        }
        String was = away;
        away = null;
        awayPackage = null;
        try {
            shadowOf(awayFrom).receiveResult(awayIntent, Activity.RESULT_CANCELED, null);
        } catch (RuntimeException notForResult) {
            // started without asking for a result
        }
        if (!stack.isEmpty() && stack.peek().get() == awayFrom) stack.peek().restart().resume();
        say("back from " + was);
    }

    // ---- usage stats: the system records each app's use; the program sees it once usage access is on ----

    private boolean usageAccess;
    private long startedAt;
    private final List<UsageEvents.Event> usageEvents = new ArrayList<>();
    private final List<android.app.usage.UsageStats> usageStats = new ArrayList<>();
    private int eventsShown;
    private int statsShown;

    private static long now() {
        // the program's wall clock (real time; the looper's clock follows it)
        return System.currentTimeMillis();
    }

    private static UsageEvents.Event event(String pkg, long time, int type) {
        return ShadowUsageStatsManager.EventBuilder.buildEvent().setPackage(pkg).setClass(pkg + ".MainActivity")
                .setTimeStamp(time).setEventType(type).build();
    }

    private static android.app.usage.UsageStats stats(String pkg, long from, long to) {
        return ShadowUsageStatsManager.UsageStatsBuilder.newBuilder().setPackageName(pkg).setFirstTimeStamp(from)
                .setLastTimeStamp(to).setLastTimeUsed(to).setTotalTimeInForeground(to - from).build();
    }

    private void publishUsage() {
        if (!usageAccess) return;
        ShadowUsageStatsManager usage = shadowOf((UsageStatsManager) app.getSystemService(Context.USAGE_STATS_SERVICE));
        while (eventsShown < usageEvents.size()) usage.addEvent(usageEvents.get(eventsShown++));
        while (statsShown < usageStats.size()) {
            android.app.usage.UsageStats s = usageStats.get(statsShown++);
            usage.addUsageStats(UsageStatsManager.INTERVAL_DAILY, s);
            usage.addUsageStats(UsageStatsManager.INTERVAL_BEST, s);
        }
    }

    /** Runs the main looper for ms of real time, so that posted work and server answers arrive. */
    private void settle(long ms) throws InterruptedException {
        long end = System.currentTimeMillis() + ms;
        long clock = System.currentTimeMillis();
        do {
            // the paused looper's clock moves only when told: it keeps pace with real time here, by the time
            // that has passed since its last step (the program's work included)
            long now = System.currentTimeMillis();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(now - clock));
            clock = now;
            followActivities();
            followWebDownloads(topRoot());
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

    /** The address each web view last loaded, as far as the browser engine has handled it. */
    private final java.util.Map<android.webkit.WebView, String> webLoads = new java.util.WeakHashMap<>();

    /**
     * The browser engine's part: a web view that loads an address which answers with a file rather than
     * a page hands it to the program's download listener, with the type and length the server gave.
     */
    private void followWebDownloads(View v) {
        if (v instanceof android.webkit.WebView) {
            android.webkit.WebView web = (android.webkit.WebView) v;
            String url = shadowOf(web).getLastLoadedUrl();
            android.webkit.DownloadListener listener = shadowOf(web).getDownloadListener();
            if (url == null || url.equals(webLoads.get(web)) || listener == null || !url.startsWith("http")) return;
            webLoads.put(web, url);
            WebAnswer answer = fetch(url);
            if (answer != null && answer.type != null && !answer.type.startsWith("text/")) {
                listener.onDownloadStart(url, web.getSettings().getUserAgentString(), "", answer.type, answer.length);
            }
        } else if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) followWebDownloads(g.getChildAt(i));
        }
    }

    /** The top dialog of the top activity: an activity started over another covers that one's dialogs. */
    private Dialog topDialog() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        Activity top = stack.isEmpty() ? null : stack.peek().get();
        for (int i = shown.size() - 1; i >= 0; i--) {
            Activity owner = ownerOf(shown.get(i));
            if (shown.get(i).isShowing() && (owner == null || owner == top)) return shown.get(i);
        }
        return null;
    }

    private static Activity ownerOf(Dialog d) {
        android.content.Context c = d.getContext();
        while (c instanceof ContextWrapper) {
            if (c instanceof Activity) return (Activity) c;
            c = ((ContextWrapper) c).getBaseContext();
        }
        return null;
    }

    private View topRoot() {
        if (away != null) return null;
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        if (popup != null && popup.isShowing() && popup.getContentView() != null) return popup.getContentView().getRootView();
        Dialog d = topDialog();
        if (d != null && d.getWindow() != null) return d.getWindow().getDecorView();
        if (stack.isEmpty()) return null;
        return stack.peek().get().getWindow().getDecorView();
    }

    private String describeTop() {
        if (away != null) return away + " (the program is in the background; back returns)";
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

    /**
     * A tap on a link's words in a text (a ClickableSpan whose words hold TEXT): a finger's touch at those
     * words, which the text's movement method turns into the link's click, as on a device.
     */
    private boolean tapLink(View v, String key) {
        if (v == null || !v.isShown()) return false;
        if (v instanceof TextView && ((TextView) v).getText() instanceof Spanned) {
            TextView tv = (TextView) v;
            Spanned text = (Spanned) tv.getText();
            for (ClickableSpan span : text.getSpans(0, text.length(), ClickableSpan.class)) {
                int start = text.getSpanStart(span);
                int end = text.getSpanEnd(span);
                String words = text.subSequence(start, end).toString().trim();
                if (words.isEmpty() || !(words.contains(key) || words.length() > 1 && key.contains(words))) continue;
                String why = untappable(tv);
                if (why != null) {
                    say("not tapped: link " + words + ": " + why);
                    return true;
                }
                android.text.Layout layout = tv.getLayout();
                if (layout == null) {
                    say("not tapped: link " + words + ": its text is not laid out");
                    return true;
                }
                int mid = (start + end) / 2;
                int line = layout.getLineForOffset(mid);
                float x = layout.getPrimaryHorizontal(mid) + tv.getTotalPaddingLeft() - tv.getScrollX() + 1;
                float y = (layout.getLineTop(line) + layout.getLineBottom(line)) / 2f + tv.getTotalPaddingTop() - tv.getScrollY();
                long t = android.os.SystemClock.uptimeMillis();
                tv.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
                tv.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
                say("tapped link: " + words);
                return true;
            }
        }
        if (v instanceof android.webkit.WebView) return tapWebLink((android.webkit.WebView) v, key);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                if (tapLink(g.getChildAt(i), key)) return true;
            }
        }
        return false;
    }

    /** What an address answered the browser engine: its type and length, and the text of a page. */
    private static final class WebAnswer {
        String type;
        long length;
        String page = "";
    }

    /** The browser engine's fetches, by address: each address is asked once. */
    private final java.util.Map<String, WebAnswer> webAnswers = new java.util.HashMap<>();

    /** What the address answers (fetched once), or null when it cannot be reached. */
    private WebAnswer fetch(String url) {
        if (webAnswers.containsKey(url)) return webAnswers.get(url);
        WebAnswer answer = new WebAnswer();
        try {
            java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(url).openConnection();
            answer.type = c.getContentType();
            answer.length = c.getContentLengthLong();
            if (answer.type != null && answer.type.startsWith("text/")) {
                try (java.io.InputStream in = c.getInputStream()) {
                    answer.page = new String(in.readAllBytes(), StandardCharsets.UTF_8);
                }
            }
            c.disconnect();
        } catch (java.io.IOException e) {
            say("web page not loaded: " + url + " (" + e + ")");
            answer = null;
        }
        webAnswers.put(url, answer);
        return answer;
    }

    /**
     * The browser engine's part, no more than links: the links of the page a web view shows, each as
     * {address, words}. The page is the data the program loaded, or what its address answers.
     */
    private List<String[]> webLinks(android.webkit.WebView web) {
        String html = shadowOf(web).getLastLoadDataWithBaseURL() != null ? shadowOf(web).getLastLoadDataWithBaseURL().data
                : shadowOf(web).getLastLoadData() != null ? shadowOf(web).getLastLoadData().data : null;
        String url = shadowOf(web).getLastLoadedUrl();
        if (html == null && url != null && url.startsWith("http")) {
            WebAnswer answer = fetch(url);
            html = answer == null ? null : answer.page;
        }
        List<String[]> links = new ArrayList<>();
        if (html == null) return links;
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("(?is)<a\\s[^>]*href=\"([^\"]*)\"[^>]*>(.*?)</a>").matcher(html);
        while (m.find()) {
            links.add(new String[] {android.text.Html.fromHtml(m.group(1), 0).toString(),
                    android.text.Html.fromHtml(m.group(2), 0).toString().trim()});
        }
        return links;
    }

    /**
     * A tap on a link of a web page: a javascript: link calls the object the program put into the page
     * under that name; another address goes to the program's WebViewClient, then into the web view.
     */
    private boolean tapWebLink(android.webkit.WebView web, String key) {
        for (String[] link : webLinks(web)) {
            if (link[1].isEmpty() || !link[1].contains(key)) continue;
            String why = untappable(web);
            if (why != null) {
                say("not tapped: web link " + link[1] + ": " + why);
                return true;
            }
            say("tapped web link: " + link[1]);
            java.util.regex.Matcher js = java.util.regex.Pattern.compile("(?s)javascript:(?:window\\.)?(\\w+)\\.(\\w+)\\((?:'(.*)')?\\)").matcher(link[0]);
            if (js.matches()) {
                Object target = shadowOf(web).getJavascriptInterface(js.group(1));
                try {
                    if (js.group(3) == null) {
                        target.getClass().getMethod(js.group(2)).invoke(target);
                    } else {
                        target.getClass().getMethod(js.group(2), String.class).invoke(target, js.group(3));
                    }
                } catch (ReflectiveOperationException | NullPointerException e) {
                    say("the page's script failed: " + e);
                }
                return true;
            }
            String url = link[0];
            String page = shadowOf(web).getLastLoadedUrl();
            if (page != null) url = java.net.URI.create(page).resolve(url).toString();
            android.webkit.WebViewClient client = shadowOf(web).getWebViewClient();
            if (client == null || !client.shouldOverrideUrlLoading(web, url)) web.loadUrl(url);
            return true;
        }
        return false;
    }

    /** The largest shown view that can scroll vertically in the direction given (1 down, -1 up). */
    private static View scrollable(View v, int direction) {
        if (v == null || !v.isShown()) return null;
        View best = v.canScrollVertically(direction) ? v : null;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = scrollable(g.getChildAt(i), direction);
                if (found != null && (best == null
                        || found.getWidth() * found.getHeight() > best.getWidth() * best.getHeight())) {
                    best = found;
                }
            }
        }
        return best;
    }

    /**
     * A tap on a view that takes no clicks reaches the clickable view under its centre (a container's
     * shown item, e.g. a banner's page), else the clickable view around it, else the clickable view
     * drawn with it under its centre (words laid over an image that takes the tap), as on a device.
     */
    private static View tapTarget(View v) {
        android.graphics.Rect r = new android.graphics.Rect();
        if (!v.isClickable() && v instanceof ViewGroup && v.getGlobalVisibleRect(r)) {
            View under = clickableAt(v, r.centerX(), r.centerY());
            if (under != null) return under;
        }
        View clickable = v;
        while (clickable != null && !clickable.isClickable() && clickable.getParent() instanceof View) {
            clickable = (View) clickable.getParent();
        }
        if (clickable != null && clickable.isClickable()) return clickable;
        View under = v.getGlobalVisibleRect(r) ? clickableAt(v.getRootView(), r.centerX(), r.centerY()) : null;
        return under != null ? under : v;
    }

    /** The topmost, deepest clickable view shown at the screen point x, y within v, or null. */
    private static View clickableAt(View v, int x, int y) {
        android.graphics.Rect r = new android.graphics.Rect();
        if (!v.isShown() || !v.getGlobalVisibleRect(r) || !r.contains(x, y)) return null;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = g.getChildCount() - 1; i >= 0; i--) {
                View found = clickableAt(g.getChildAt(i), x, y);
                if (found != null) return found;
            }
        }
        return v.isClickable() ? v : null;
    }

    private View byId(View root, String name) {
        if (root == null) return null;
        int id = app.getResources().getIdentifier(name, "id", app.getPackageName());
        if (id == 0) return null;
        return firstShown(root, v -> v.getId() == id);
    }

    private View byText(View root, String text) {
        View v = firstShown(root, t -> t instanceof TextView && String.valueOf(((TextView) t).getText()).contains(text));
        return v != null ? tapTarget(v) : null;
    }

    /**
     * The first shown view, depth first, that matches (rows of a list repeat ids, and the first may be hidden); one
     * with a size first, as a finger finds it (a ticker's rows repeat words at 0 px high), else the first of any size.
     */
    private static View firstShown(View v, java.util.function.Predicate<View> match) {
        View sized = firstShownOf(v, match.and(t -> t.getWidth() > 0 && t.getHeight() > 0));
        return sized != null ? sized : firstShownOf(v, match);
    }

    private static View firstShownOf(View v, java.util.function.Predicate<View> match) {
        if (v == null || !v.isShown()) return null;
        if (match.test(v)) return v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = firstShownOf(g.getChildAt(i), match);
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
        int[] at = new int[2];
        v.getLocationOnScreen(at);
        sb.append(' ').append(v.getWidth()).append('x').append(v.getHeight()).append(" at ").append(at[0]).append(',').append(at[1]);
        if (v.isClickable()) sb.append(" [clickable]");
        if (!v.isEnabled()) sb.append(" [disabled]");
        if (v instanceof android.webkit.WebView) {
            sb.append(" page ").append(shadowOf((android.webkit.WebView) v).getLastLoadedUrl()).append(", links:");
            for (String[] link : webLinks((android.webkit.WebView) v)) sb.append(" \"").append(link[1]).append('"');
        }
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

    // ---- the device's gallery ----

    /** A few pictures in the Pictures folder, which the media provider lists, so that a picture selector has something to pick. */
    private void fillGallery() throws java.io.IOException {
        java.io.File dir = new java.io.File(android.os.Environment.getExternalStoragePublicDirectory(
                android.os.Environment.DIRECTORY_PICTURES), "Screenshots");
        dir.mkdirs();
        int[] colours = {0xff4a90d9, 0xffe0a030, 0xff50b060};
        for (int i = 0; i < colours.length; i++) {
            Bitmap b = Bitmap.createBitmap(320, 480, Bitmap.Config.ARGB_8888);
            b.eraseColor(colours[i]);
            java.io.File f = new java.io.File(dir, "Screenshot_" + (i + 1) + ".jpg");
            try (OutputStream out = new FileOutputStream(f)) {
                b.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            Gallery.pictures.add(f);
        }
        Robolectric.setupContentProvider(Gallery.class, android.provider.MediaStore.AUTHORITY);
    }

    /** The device's media provider: the gallery's pictures as MediaStore rows, and their files. */
    public static class Gallery extends ContentProvider {
        static final List<java.io.File> pictures = new ArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public android.database.Cursor query(android.net.Uri uri, String[] projection, Bundle args, android.os.CancellationSignal signal) {
            int offset = args == null ? 0 : args.getInt(android.content.ContentResolver.QUERY_ARG_OFFSET, 0);
            return rows(projection, offset);
        }

        @Override
        public android.database.Cursor query(android.net.Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            return rows(projection, 0);
        }

        private android.database.Cursor rows(String[] projection, int offset) {
            String[] columns = projection != null ? projection : new String[] {"_id", "_data", "mime_type", "_display_name",
                    "bucket_id", "bucket_display_name", "width", "height", "_size", "date_added", "date_modified", "datetaken",
                    "duration", "orientation", "media_type", "relative_path"};
            android.database.MatrixCursor cursor = new android.database.MatrixCursor(columns);
            for (int i = offset; i < pictures.size(); i++) {
                java.io.File f = pictures.get(i);
                Object[] row = new Object[columns.length];
                for (int c = 0; c < columns.length; c++) {
                    row[c] = column(columns[c], i + 1, f);
                }
                cursor.addRow(row);
            }
            return cursor;
        }

        private Object column(String name, int id, java.io.File f) {
            String n = name.toLowerCase(java.util.Locale.ROOT);
            if (n.contains("count")) return pictures.size();
            switch (n) {
                case "_id": return id;
                case "_data": return f.getAbsolutePath();
                case "mime_type": return "image/jpeg";
                case "_display_name": return f.getName();
                case "bucket_id": return f.getParentFile().getAbsolutePath().hashCode();
                case "bucket_display_name": return f.getParentFile().getName();
                case "width": return 320;
                case "height": return 480;
                case "_size": return f.length();
                case "date_added": case "date_modified": return f.lastModified() / 1000;
                case "datetaken": return f.lastModified();
                case "duration": case "orientation": return 0;
                case "media_type": return 1;
                case "relative_path": return "Pictures/Screenshots/";
                default: return null;
            }
        }

        @Override
        public android.os.ParcelFileDescriptor openFile(android.net.Uri uri, String mode) throws java.io.FileNotFoundException {
            long id = android.content.ContentUris.parseId(uri);
            if (id < 1 || id > pictures.size()) throw new java.io.FileNotFoundException(uri.toString());
            return android.os.ParcelFileDescriptor.open(pictures.get((int) id - 1), android.os.ParcelFileDescriptor.parseMode(mode));
        }

        @Override
        public String getType(android.net.Uri uri) {
            return "image/jpeg";
        }

        @Override
        public android.net.Uri insert(android.net.Uri uri, ContentValues values) {
            // a picture the program saves: a new file in the folder it names (relative_path), written through openFile
            String folder = values.getAsString(android.provider.MediaStore.MediaColumns.RELATIVE_PATH);
            String name = values.getAsString(android.provider.MediaStore.MediaColumns.DISPLAY_NAME);
            java.io.File dir = new java.io.File(android.os.Environment.getExternalStorageDirectory(),
                    folder != null ? folder : android.os.Environment.DIRECTORY_PICTURES);
            dir.mkdirs();
            pictures.add(new java.io.File(dir, name != null ? name : System.currentTimeMillis() + ".jpg"));
            say("gallery: saved " + pictures.get(pictures.size() - 1));
            return android.content.ContentUris.withAppendedId(uri, pictures.size());
        }

        @Override
        public int delete(android.net.Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(android.net.Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }

    /** The browser engine's part of measuring and placing: a web view takes the room its layout gives it (Robolectric's has none). */
    @org.robolectric.annotation.Implements(android.webkit.WebView.class)
    public static class MeasuredWebView extends org.robolectric.shadows.ShadowWebView {
        @org.robolectric.annotation.RealObject
        private android.webkit.WebView real;

        @org.robolectric.annotation.Implementation
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            org.robolectric.util.ReflectionHelpers.callInstanceMethod(View.class, real, "setMeasuredDimension",
                    org.robolectric.util.ReflectionHelpers.ClassParameter.from(int.class,
                            View.getDefaultSize(0, widthMeasureSpec)),
                    org.robolectric.util.ReflectionHelpers.ClassParameter.from(int.class,
                            View.getDefaultSize(0, heightMeasureSpec)));
        }

        @org.robolectric.annotation.Implementation
        protected boolean setFrame(int left, int top, int right, int bottom) {
            return org.robolectric.shadow.api.Shadow.directlyOn(real, View.class, "setFrame",
                    org.robolectric.util.ReflectionHelpers.ClassParameter.from(int.class, left),
                    org.robolectric.util.ReflectionHelpers.ClassParameter.from(int.class, top),
                    org.robolectric.util.ReflectionHelpers.ClassParameter.from(int.class, right),
                    org.robolectric.util.ReflectionHelpers.ClassParameter.from(int.class, bottom));
        }
    }

    private static void say(String s) {
        System.out.println(s);
        System.out.flush();
    }
}
