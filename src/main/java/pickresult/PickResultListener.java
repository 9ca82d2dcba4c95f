package pickresult;

import com.luck.picture.lib.interfaces.OnResultCallbackListener;

/**
 * What the picker hands back: the picked media, or a cancel.
 */
public interface PickResultListener<T> extends OnResultCallbackListener<T> {
}
