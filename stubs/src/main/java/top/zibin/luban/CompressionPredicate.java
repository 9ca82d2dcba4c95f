// Stand-in for Luban's filter (top.zibin.luban, not served): false leaves the image as it is.
package top.zibin.luban;

public interface CompressionPredicate {
    boolean apply(String path);
}
