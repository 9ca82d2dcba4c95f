package app.device;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import device.DownloadComponents;

/**
 * 下载用的 HTTP 连接：按请求的地址、超时与已下载字节数（Range 续传）打开。
 * 原型放在 DownloadComponents 里，每个下载取一个 clone。
 */
public class HttpConnection implements DownloadConnection {

    public HttpURLConnection connection;

    public void openDownload(NetworkTask request) throws IOException {
        connection = (HttpURLConnection) new URL(request.url).openConnection();
        connection.setReadTimeout(request.readTimeout);
        connection.setConnectTimeout(request.connectTimeout);
        connection.setRequestMethod(request.method == null ? "GET" : request.method);
        connection.setInstanceFollowRedirects(false);
        connection.addRequestProperty("User-Agent", DownloadComponents.instance.userAgent);
        if (request.startTime > 0) {
            connection.addRequestProperty("Range", "bytes=" + request.startTime + "-");
        }
        connection.connect();
    }

    public int getResponseCode2() throws IOException {
        return connection == null ? 0 : connection.getResponseCode();
    }

    public InputStream getInputStream() throws IOException {
        return connection.getInputStream();
    }

    public InputStream getErrorStream() {
        return connection.getErrorStream();
    }

    public String getHeader(String name) {
        return connection == null ? null : connection.getHeaderField(name);
    }

    public long getContentLength() {
        return connection == null ? -1 : connection.getContentLengthLong();
    }

    public void close() {
        if (connection != null) {
            connection.disconnect();
        }
    }

    @Override
    public HttpConnection clone() {
        return new HttpConnection();
    }
}
