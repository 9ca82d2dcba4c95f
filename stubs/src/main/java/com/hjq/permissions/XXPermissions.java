// Stand-in for XXPermissions (com.hjq.permissions, not served), over Android's own permission
// state: checkSelfPermission (canRequestPackageInstalls for the install permission), the runtime
// request through Activity.requestPermissions, and the settings page (the unknown-sources page for
// the install permission, which is a switch there and no runtime permission, else the app's page),
// each answered through a headless fragment that reads the state again when the system gives its result.
package com.hjq.permissions;

import android.Manifest;
import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class XXPermissions {

    private final Activity activity;
    private final List<String> permissions = new ArrayList<>();

    private XXPermissions(Activity activity) {
        this.activity = activity;
    }

    public static XXPermissions with(Activity activity) {
        return new XXPermissions(activity);
    }

    public XXPermissions permission(String... permissions) {
        this.permissions.addAll(Arrays.asList(permissions));
        return this;
    }

    public void request(OnPermissionCallback callback) {
        String[] requested = permissions.toArray(new String[0]);
        if (isGranted(activity, requested)) {
            if (callback != null) {
                callback.onGranted(new ArrayList<>(permissions), true);
            }
            return;
        }
        PermissionFragment.start(activity, requested, callback, null);
    }

    public static boolean isGranted(Context context, String... permissions) {
        for (String permission : permissions) {
            if (!isGranted(context, permission)) {
                return false;
            }
        }
        return true;
    }

    public static void startPermissionActivity(Activity activity, String[] permissions, OnPermissionPageCallback callback) {
        PermissionFragment.start(activity, permissions, null, callback);
    }

    static boolean isGranted(Context context, String permission) {
        if (isInstall(permission)) {
            return context.getPackageManager().canRequestPackageInstalls();
        }
        return context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    /** The install permission is given by the unknown-sources switch (Android 8 on), not by a runtime request. */
    static boolean isInstall(String permission) {
        return Manifest.permission.REQUEST_INSTALL_PACKAGES.equals(permission) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
    }

    /**
     * Asks the system (runtime request, or the settings page when a page callback is given or the
     * install permission is asked) and reports what the permission state is once the answer comes back.
     */
    public static class PermissionFragment extends Fragment {

        private static final int REQUEST_CODE = 1025;
        private String[] requested;
        private OnPermissionCallback callback;
        private OnPermissionPageCallback pageCallback;

        static void start(Activity activity, String[] permissions, OnPermissionCallback callback, OnPermissionPageCallback pageCallback) {
            PermissionFragment fragment = new PermissionFragment();
            fragment.requested = permissions;
            fragment.callback = callback;
            fragment.pageCallback = pageCallback;
            FragmentManager manager = activity.getFragmentManager();
            manager.beginTransaction().add(fragment, "xx_permissions").commitAllowingStateLoss();
        }

        @Override
        public void onAttach(Context context) {
            super.onAttach(context);
            if (requested == null) {
                return;
            }
            boolean install = false;
            for (String permission : requested) {
                install |= isInstall(permission);
            }
            if (install || pageCallback != null) {
                Intent intent = new Intent(install ? Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES : Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.parse("package:" + context.getPackageName()));
                startActivityForResult(intent, REQUEST_CODE);
            } else {
                requestPermissions(requested, REQUEST_CODE);
            }
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            if (requestCode != REQUEST_CODE || getActivity() == null) {
                return;
            }
            report(getActivity());
        }

        /** The request's answer, read from the permission state now. */
        private void report(Activity activity) {
            List<String> granted = new ArrayList<>();
            List<String> denied = new ArrayList<>();
            for (String permission : requested) {
                if (isGranted(activity, permission)) {
                    granted.add(permission);
                } else {
                    denied.add(permission);
                }
            }
            OnPermissionCallback cb = callback;
            finish();
            if (cb == null) {
                return;
            }
            if (!granted.isEmpty()) {
                cb.onGranted(granted, denied.isEmpty());
            }
            if (!denied.isEmpty()) {
                boolean doNotAskAgain = true;
                for (String permission : denied) {
                    if (activity.shouldShowRequestPermissionRationale(permission)) {
                        doNotAskAgain = false;
                    }
                }
                cb.onDenied(denied, doNotAskAgain);
            }
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            if (requestCode != REQUEST_CODE || getActivity() == null) {
                return;
            }
            if (pageCallback == null) {
                report(getActivity());
                return;
            }
            boolean allGranted = isGranted(getActivity(), requested);
            OnPermissionPageCallback cb = pageCallback;
            finish();
            if (allGranted) {
                cb.onGranted();
            } else {
                cb.onDenied();
            }
        }

        private void finish() {
            callback = null;
            pageCallback = null;
            if (getFragmentManager() != null) {
                getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            }
        }
    }
}
