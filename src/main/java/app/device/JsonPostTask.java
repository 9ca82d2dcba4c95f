package app.device;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

import org.json.JSONObject;

/**
 * 以 JSON 请求体 POST 到网关：200 的响应体交给 onMessage，其他状态码交给 onMessageDetail，
 * 请求异常交给 onError。在执行它的线程上回调。
 */
public class JsonPostTask implements Runnable {

    public final String url;
    public final Map<String, Object> params;
    public final ResultCallback callback;

    public JsonPostTask(String url, Map<String, Object> params, ResultCallback callback) {
        this.url = url;
        this.params = params;
        this.callback = callback;
    }

    @Override
    public void run() {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setRequestMethod("POST");
            connection.setConnectTimeout(20000);
            connection.setReadTimeout(20000);
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json;charset=UTF-8");
            byte[] body = new JSONObject(params).toString().getBytes("UTF-8");
            OutputStream out = connection.getOutputStream();
            out.write(body);
            out.close();
            int code = connection.getResponseCode();
            if (code == HttpURLConnection.HTTP_OK) {
                String result = read(connection.getInputStream());
                if (callback != null) {
                    callback.onMessage(code, result);
                }
            } else {
                String detail = read(connection.getErrorStream());
                if (callback != null) {
                    callback.onMessageDetail(code, connection.getResponseMessage(), detail);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (callback != null) {
                callback.onError(-1, "" + e.getMessage(), url, e);
            }
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    public static String read(InputStream in) throws java.io.IOException {
        if (in == null) {
            return "";
        }
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        byte[] bytes = new byte[4096];
        int n;
        while ((n = in.read(bytes)) != -1) {
            buffer.write(bytes, 0, n);
        }
        in.close();
        return buffer.toString("UTF-8");
    }
}
