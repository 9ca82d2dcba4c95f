package com.lorvoza.flqk.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.belnelin.common_dear.BaseApplication;
import com.belnelin.common_dear.bean.AccountEntity;
import com.lorvoza.flqk.R;
import com.lorvoza.flqk.model.CashModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The shared layer's application: MyApplication's start is not what these rules need. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class DataBindingTest {

    private AppCompatActivity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    /** A layout without variables (the launcher's) binds its views by id, as BaseActivity sets it. */
    @Test
    public void plainLayoutBindsItsViews() {
        ActivitySplashBinding binding = DataBindingUtil.setContentView(activity, R.layout.activity_splash);
        assertTrue(binding instanceof ActivitySplashBindingImpl);
        assertSame(activity.findViewById(R.id.frame_container), binding.frameContainer);
        assertSame(binding, DataBindingUtil.getBinding(binding.getRoot()));
    }

    /** The cash page's model, set as CashActivity sets it, shows its account and follows later values. */
    @Test
    public void variableValuesShowAndFollowTheirLiveData() {
        ActivityCashBinding binding = DataBindingUtil.inflate(activity.getLayoutInflater(), R.layout.activity_cash, null, false);
        assertTrue(binding instanceof ActivityCashBindingImpl);
        CashModel model = new ViewModelProvider(activity).get(CashModel.class);
        binding.setCashModel(model);
        binding.setLifecycleOwner(activity);
        binding.executePendingBindings();
        assertEquals("0", binding.payButtonText.getText().toString());
        assertEquals("≈0元", binding.bindAlipayHint.getText().toString());

        AccountEntity account = new AccountEntity();
        account.setHulubi(12000);
        account.setHulubi_send(3000);
        model.account.setValue(account);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("15000", binding.payButtonText.getText().toString());
        assertEquals("≈1.50元", binding.bindAlipayHint.getText().toString());
    }
}
