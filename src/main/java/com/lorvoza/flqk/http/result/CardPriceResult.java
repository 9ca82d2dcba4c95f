/*
 * Holds a single float as data, with status fields from BaseResult.
 */
package com.lorvoza.flqk.http.result;

public class CardPriceResult extends BaseResult {
    private static final long serialVersionUID = 1L;
    public float data;

}
