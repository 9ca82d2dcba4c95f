package app.device;

public interface DownloadConnection extends Cloneable {
}
