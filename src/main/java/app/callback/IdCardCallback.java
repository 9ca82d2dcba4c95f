/*
 * Hands back the user's id-card entity through the abstract onResult.
 */
package app.callback;

import com.lorvoza.flqk.entity.UserIdCardEntity;

public abstract class IdCardCallback {
    public abstract void onResult(UserIdCardEntity entity);
}
