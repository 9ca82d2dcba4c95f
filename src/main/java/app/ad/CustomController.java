package app.ad;

import com.bytedance.sdk.openadsdk.TTCustomController;

/**
 * The app's privacy controller for the Pangle ad SDK, handed to it at init.
 */
public class CustomController extends TTCustomController {
}
