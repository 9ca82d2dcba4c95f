package callback;

/**
 * The same empty TextWatcher as SimpleTextWatcher, under the name the search box uses.
 */
public class ColorSpan extends SimpleTextWatcher {
}
