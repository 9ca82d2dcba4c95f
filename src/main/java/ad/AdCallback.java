package ad;

import com.lorvoza.flqk.statistics.entity.AdShowEntity;

/**
 * Told the outcome of reporting an ad show: the server's answer, or onFailure when the report
 * failed or was refused.
 */
public abstract class AdCallback {

    public abstract void onSuccess(AdShowEntity data);

    public void onFailure() {
    }
}
