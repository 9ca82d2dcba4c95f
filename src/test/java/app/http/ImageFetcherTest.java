package app.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lorvoza.flqk.R;
import com.lorvoza.flqk.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.util.concurrent.atomic.AtomicReference;

import app.callback.UriCallback;

/**
 * Fresco is started with the program: the WeChat share's image fetch and the task hall's drawee rest on it.
 * Native graphics, as the start command's host has them: Fresco decodes into a pooled bitmap (inBitmap).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageFetcherTest {

    @Test
    public void aServedImageArrivesAsABitmapAndADraweeInflates() throws Exception {
        String url = TestServer.start().baseUrl() + "h5/img/share.png";
        AtomicReference<Object> got = new AtomicReference<>();
        ImageFetcher.getInstance().fetchBitmapByUrl(url, new UriCallback<Bitmap>() {
            @Override
            public void onFailure(Uri sourceUri, Throwable e) {
                got.set(e != null ? e : "failed");
            }

            @Override
            public void onResult(Uri sourceUri, Bitmap result) {
                got.set(result);
            }
        });
        assertTrue(TestServer.await(() -> got.get() != null));
        assertTrue(String.valueOf(got.get()), got.get() instanceof Bitmap);
        assertEquals(64, ((Bitmap) got.get()).getWidth());

        View row = LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(R.layout.item_task_top, null);
        assertNotNull(findDrawee(row));
    }

    private static SimpleDraweeView findDrawee(View v) {
        if (v instanceof SimpleDraweeView) {
            return (SimpleDraweeView) v;
        }
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                SimpleDraweeView found = findDrawee(g.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
