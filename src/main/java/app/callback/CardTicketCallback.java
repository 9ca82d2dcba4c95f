/*
 * Reports whether the request worked, plus the card ticket entity.
 */
package app.callback;

import com.lorvoza.flqk.entity.TaskCplCardTicketEntity;

public interface CardTicketCallback {
    void onResult(boolean isResult, TaskCplCardTicketEntity result);
}
