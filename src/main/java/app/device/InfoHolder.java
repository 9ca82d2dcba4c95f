/*
 * Plain mutable record of a title, url, content text and an integer count.
 */
package app.device;

public class InfoHolder {
    public String title = "";
    public String url = "";
    public String content = "";
    public int count = 0;
}
