package app.device;

import device.DownloadComponents;

/**
 * 下载器组件的入口：即 device.DownloadComponents 的唯一实例。
 */
public class StorageHolder {

    public static final DownloadComponents INSTANCE = DownloadComponents.instance;
}
