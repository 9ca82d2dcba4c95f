/*
 * Reports success, the ticket list, whether refresh is allowed, and the tomorrow card info
 * together.
 */
package app.callback;

import com.lorvoza.flqk.entity.CardTomorrowEntity;
import com.belnelin.common_dear.bean.TicketEntity;

import java.util.List;

public interface TicketListCallback {

    void onResult(boolean result, List<TicketEntity> list, boolean canRefresh, CardTomorrowEntity cardInfo);
}
