/*
 * One qualification entry: a title, a url, an aim that routes taps, and the image's pixel size.
 */
package com.lorvoza.flqk.qualification;

import com.belnelin.common_dear.bean.BaseEntity;

public class QualificationEntity extends BaseEntity {

    public String title;
    public String url;
    public String aim;

    public int width;
    public int height;
}
