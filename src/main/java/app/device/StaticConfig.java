package app.device;

public class StaticConfig {
    public static String sharedValue;
}
