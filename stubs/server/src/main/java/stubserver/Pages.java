/*
 * Stand-in for the app's server: the web pages and files it hands out (help, agreement, invite and
 * customer-service pages from the seed's page texts, uploaded files, plain placeholder images, and package
 * archives whose manifest names the package that the seed gives beside the download address).
 */
package stubserver;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Map;
import javax.imageio.ImageIO;

final class Pages {
    private Pages() {
    }

    static void serve(StubServer s, HttpExchange ex, String name, Map<String, String> params) throws IOException {
        if (name.startsWith("file/")) {
            byte[] data;
            try {
                data = s.state.files.get(Integer.parseInt(name.substring(5)));
            } catch (NumberFormatException e) {
                data = null;
            }
            if (data == null) {
                StubServer.send(ex, 404, "text/plain", "no such file");
            } else {
                StubServer.send(ex, 200, "application/octet-stream", data);
            }
            return;
        }
        if (name.endsWith(".png")) {
            StubServer.send(ex, 200, "image/png", image(name));
            return;
        }
        if (name.endsWith(".apk")) {
            String pkg = packageOf(s.state.seed, name);
            StubServer.send(ex, 200, "application/vnd.android.package-archive",
                    pkg == null ? ("stand-in package " + name).getBytes() : archive(pkg));
            return;
        }
        JsonObject pages = s.state.seed.getAsJsonObject("pages");
        String key = pages.has(name) ? name : "default";
        JsonObject page = pages.getAsJsonObject(key);
        String body = page.get("body").getAsString();
        for (Map.Entry<String, String> p : params.entrySet()) {
            body = body.replace("{" + p.getKey() + "}", escape(p.getValue()));
        }
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" "
                + "content=\"width=device-width\"><title>" + page.get("title").getAsString() + "</title></head><body><h3>"
                + page.get("title").getAsString() + "</h3>" + body.replace("{base}", s.baseUrl()) + "</body></html>";
        StubServer.send(ex, 200, "text/html; charset=utf-8", html);
    }

    /** The package name that the seed gives beside the download address (downUrl or url) ending in name (packageId, packageName or pageName). */
    private static String packageOf(com.google.gson.JsonElement e, String name) {
        if (e.isJsonArray()) {
            for (com.google.gson.JsonElement item : e.getAsJsonArray()) {
                String pkg = packageOf(item, name);
                if (pkg != null) return pkg;
            }
        } else if (e.isJsonObject()) {
            JsonObject o = e.getAsJsonObject();
            String url = o.has("downUrl") ? "downUrl" : "url"; // a task's download, or a version's (versions)
            if (o.has(url) && o.get(url).isJsonPrimitive() && o.get(url).getAsString().endsWith(name)) {
                for (String key : new String[] {"packageId", "packageName", "pageName"}) {
                    if (o.has(key) && o.get(key).isJsonPrimitive()) return o.get(key).getAsString();
                }
            }
            for (Map.Entry<String, com.google.gson.JsonElement> entry : o.entrySet()) {
                String pkg = packageOf(entry.getValue(), name);
                if (pkg != null) return pkg;
            }
        }
        return null;
    }

    /** A package archive (a zip, as an apk is) whose manifest names the package; it holds no code. */
    private static byte[] archive(String pkg) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (java.util.zip.ZipOutputStream zip = new java.util.zip.ZipOutputStream(bytes)) {
            zip.putNextEntry(new java.util.zip.ZipEntry("AndroidManifest.xml"));
            zip.write(("<manifest package=\"" + pkg + "\"/>").getBytes(java.nio.charset.StandardCharsets.UTF_8));
            zip.closeEntry();
        }
        return bytes.toByteArray();
    }

    /** A plain solid image, its colour taken from the name, so that images tell apart. */
    static byte[] image(String name) throws IOException {
        BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        Color c = Color.getHSBColor((name.hashCode() & 0xff) / 255f, 0.5f, 0.85f);
        for (int x = 0; x < 64; x++) {
            for (int y = 0; y < 64; y++) {
                img.setRGB(x, y, c.getRGB());
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    private static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
