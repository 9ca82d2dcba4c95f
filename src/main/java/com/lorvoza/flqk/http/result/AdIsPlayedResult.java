/*
 * Wraps a single AdIsPlayBean payload in the data field.
 */
package com.lorvoza.flqk.http.result;

import com.lorvoza.flqk.entity.AdIsPlayBean;

public class AdIsPlayedResult extends BaseResult {

    public AdIsPlayBean data;
}
