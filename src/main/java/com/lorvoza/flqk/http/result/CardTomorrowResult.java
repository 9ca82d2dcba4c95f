/*
 * Holds one CardTomorrowEntity as data, alongside the code, success and message fields.
 */
package com.lorvoza.flqk.http.result;

import com.lorvoza.flqk.entity.CardTomorrowEntity;

public class CardTomorrowResult extends BaseResult {
    private static final long serialVersionUID = 1L;
    public CardTomorrowEntity data;

}
