package ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;

import com.belnelin.common_dear.BaseApplication;
import com.lorvoza.flqk.TestServer;
import com.lorvoza.flqk.statistics.entity.AdUploadEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** The shared layer's application: MyApplication's start is not what these rules need. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class RewardVideoControllerTest {

    /** Taps before the ad is cached wait for it and give one show, whose reward reaches the caller before the close. */
    @Test
    public void rewardPathEndsInTheRewardCallback() throws Exception {
        TestServer.start();
        Activity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        List<String> events = new ArrayList<>();
        RewardVideoController controller = new RewardVideoController(activity, "签到", "g1", "c1", "y1",
                new RewardVideoController.RewardListener() {
                    @Override
                    public void onVerified(AdUploadEntity entity, boolean barClicked) {
                        events.add("verified " + entity.getLifeCycle());
                    }

                    @Override
                    public void onClosed() {
                        events.add("closed");
                    }

                    @Override
                    public void onFailed() {
                        events.add("failed");
                    }
                });
        controller.showReward();
        controller.showReward();

        assertTrue(TestServer.await(() -> events.contains("closed")));
        assertEquals("[verified 3, closed]", events.toString());
    }
}
