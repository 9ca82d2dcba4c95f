/*
 * Hands back the agreement-display entity through the single abstract onResult.
 */
package app.callback;

import com.lorvoza.flqk.entity.NeedShowAgreementEntity;

public abstract class AgreementCallback {

    public abstract void onResult(NeedShowAgreementEntity entity);
}
