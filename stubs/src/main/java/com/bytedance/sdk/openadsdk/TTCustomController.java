// Stand-in for the Pangle ad SDK's privacy controller base class (not served); the program's
// controller extends it. The stand-in reads nothing from the device.
package com.bytedance.sdk.openadsdk;

public abstract class TTCustomController {
}
