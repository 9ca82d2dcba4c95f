/*
 * Sends download-action statistics for a record and stops resending once the server has accepted
 * one, by keeping a success flag per recordId in SpUtils. Each method checks its family's flag and
 * any readiness flags, calls TaskActionManager.reportDownloadAction with a fixed event code and a
 * position equal to the step number, and sets the flag only when the server reports success, so a
 * failed send leaves the flag clear and a later call tries again.
 */
package app.http;

import android.content.Context;

import app.callback.ErrorSuccessCallback;

import com.belnelin.common_dear.utils.SpUtils;

public class UploadStatHelper {

    /**
     * Shares one flag with uploadActionStep2 and uploadActionStep5: after any of the three
     * succeeds for a recordId, all three are skipped for it. Sends event 3, position 4, only when
     * mainReady and verifyValid are both true.
     */
    public static void uploadActionStep4(Context context, final int recordId, boolean mainReady, boolean verifyValid) {
        // getBoolean defaults to false, so a recordId never reported reads as not yet sent.
        if (!SpUtils.getInstance().getBoolean("com.belnelin.ttqwsp_upload_action_count_success" + recordId, false)
                && mainReady
                && verifyValid) {
            TaskActionManager.reportDownloadAction(context, recordId, 3, 4,
                    new ErrorSuccessCallback() {
                        @Override
                        public void success() {
                            // Set only inside success, so two calls made before the first reply
                            // arrives can both send.
                            SpUtils.getInstance().putBoolean2("com.belnelin.ttqwsp_upload_action_count_success" + recordId, true);
                        }

                        @Override
                        public void onError() {

                        }
                    });
        }
    }

    /**
     * Same gate as uploadActionStep4 but with position 2; which step sends depends only on which
     * call first reaches a server success.
     */
    public static void uploadActionStep2(Context context, final int recordId, boolean mainReady, boolean verifyValid) {
        if (!SpUtils.getInstance().getBoolean("com.belnelin.ttqwsp_upload_action_count_success" + recordId, false)
                && mainReady
                && verifyValid) {
            TaskActionManager.reportDownloadAction(context, recordId, 3, 2,
                    new ErrorSuccessCallback() {
                        @Override
                        public void success() {
                            SpUtils.getInstance().putBoolean2("com.belnelin.ttqwsp_upload_action_count_success" + recordId, true);
                        }

                        @Override
                        public void onError() {

                        }
                    });
        }
    }

    /**
     * Event 3 again, position 5; returns without sending if the flag is set or either readiness
     * flag is false.
     */
    public static void uploadActionStep5(Context context, final int recordId, boolean mainReady, boolean verifyValid) {
        if (!SpUtils.getInstance().getBoolean("com.belnelin.ttqwsp_upload_action_count_success" + recordId, false)
                && mainReady
                && verifyValid) {
            TaskActionManager.reportDownloadAction(context, recordId, 3, 5,
                    new ErrorSuccessCallback() {
                        @Override
                        public void success() {
                            SpUtils.getInstance().putBoolean2("com.belnelin.ttqwsp_upload_action_count_success" + recordId, true);
                        }

                        @Override
                        public void onError() {

                        }
                    });
        }
    }

    /**
     * Download-count family: event 2, gated by downReady alone, sharing one flag with steps 2, 4,
     * 5 and 6 of the same family.
     */
    public static void uploadDownloadStep1(Context context, final int recordId, boolean downReady) {
        if (!SpUtils.getInstance().getBoolean("com.belnelin.ttqwsp_upload_download_count_success" + recordId, false)
                && downReady) {
            TaskActionManager.reportDownloadAction(context, recordId, 2, 1,
                    new ErrorSuccessCallback() {
                        @Override
                        public void success() {
                            SpUtils.getInstance().putBoolean2("com.belnelin.ttqwsp_upload_download_count_success" + recordId, true);
                        }

                        @Override
                        public void onError() {

                        }
                    });
        }
    }

    /**
     * Position 4 of the download family; skipped once any download-family step has succeeded for
     * this recordId.
     */
    public static void uploadDownloadStep4(Context context, final int recordId, boolean downReady) {
        if (!SpUtils.getInstance().getBoolean("com.belnelin.ttqwsp_upload_download_count_success" + recordId, false)
                && downReady) {
            TaskActionManager.reportDownloadAction(context, recordId, 2, 4,
                    new ErrorSuccessCallback() {
                        @Override
                        public void success() {
                            SpUtils.getInstance().putBoolean2("com.belnelin.ttqwsp_upload_download_count_success" + recordId, true);
                        }

                        @Override
                        public void onError() {

                        }
                    });
        }
    }

    /**
     * Position 6; like the other download steps, a false downReady skips both the send and the
     * flag.
     */
    public static void uploadDownloadStep6(Context context, final int recordId, boolean downReady) {
        if (!SpUtils.getInstance().getBoolean("com.belnelin.ttqwsp_upload_download_count_success" + recordId, false)
                && downReady) {
            TaskActionManager.reportDownloadAction(context, recordId, 2, 6,
                    new ErrorSuccessCallback() {
                        @Override
                        public void success() {
                            SpUtils.getInstance().putBoolean2("com.belnelin.ttqwsp_upload_download_count_success" + recordId, true);
                        }

                        @Override
                        public void onError() {

                        }
                    });
        }

    }

    /**
     * Position 2; the order callers use does not matter to the flag, only which call first gets a
     * server success.
     */
    public static void uploadDownloadStep2(Context context, final int recordId, boolean downReady) {
        if (!SpUtils.getInstance().getBoolean("com.belnelin.ttqwsp_upload_download_count_success" + recordId, false)
                && downReady) {
            TaskActionManager.reportDownloadAction(context, recordId, 2, 2,
                    new ErrorSuccessCallback() {
                        @Override
                        public void success() {
                            SpUtils.getInstance().putBoolean2("com.belnelin.ttqwsp_upload_download_count_success" + recordId, true);
                        }

                        @Override
                        public void onError() {

                        }
                    });
        }
    }

    /**
     * Position 5; shares the download-count flag, so this sends only if no other download step for
     * the recordId has succeeded yet.
     */
    public static void uploadDownloadStep5(Context context, final int recordId, boolean downReady) {
        if (!SpUtils.getInstance().getBoolean("com.belnelin.ttqwsp_upload_download_count_success" + recordId, false)
                && downReady) {
            TaskActionManager.reportDownloadAction(context, recordId, 2, 5,
                    new ErrorSuccessCallback() {
                        @Override
                        public void success() {
                            SpUtils.getInstance().putBoolean2("com.belnelin.ttqwsp_upload_download_count_success" + recordId, true);
                        }

                        @Override
                        public void onError() {

                        }
                    });
        }
    }

    /**
     * Start-download family: event 1 with no readiness check, guarded only by its own flag, which
     * it shares with uploadStartDownloadStep2.
     */
    public static void uploadStartDownloadStep1(Context context, final int recordId) {
        if (!SpUtils.getInstance().getBoolean("com.belnelin.ttqwsp_upload_start_download_count_success" + recordId, false)
                ) {
            TaskActionManager.reportDownloadAction(context, recordId, 1, 1,
                    new ErrorSuccessCallback() {
                        @Override
                        public void success() {
                            SpUtils.getInstance().putBoolean2("com.belnelin.ttqwsp_upload_start_download_count_success" + recordId, true);
                        }

                        @Override
                        public void onError() {

                        }
                    });
        }
    }

    /**
     * Position 2 of event 1; if uploadStartDownloadStep1 already succeeded for this recordId, this
     * call sends nothing.
     */
    public static void uploadStartDownloadStep2(Context context, final int recordId) {
        if (!SpUtils.getInstance().getBoolean("com.belnelin.ttqwsp_upload_start_download_count_success" + recordId, false)
                ) {
            TaskActionManager.reportDownloadAction(context, recordId, 1, 2,
                    new ErrorSuccessCallback() {
                        @Override
                        public void success() {
                            SpUtils.getInstance().putBoolean2("com.belnelin.ttqwsp_upload_start_download_count_success" + recordId, true);
                        }

                        @Override
                        public void onError() {

                        }
                    });
        }
    }


}
