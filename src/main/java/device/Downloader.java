package device;

/**
 * 任务 SDK 下载器的状态：进程内只初始化一次（MzqJtrwWebActivity 首次创建时）。
 */
public class Downloader {

    public static boolean initialized = false;
}
