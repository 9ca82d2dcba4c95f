/*
 * Adds a subtitle and two ints to the jump data; CommonBannerAdapter reads only the inherited
 * imgSrc.
 */
package com.belnelin.common_dear.bean;

public class BannerEntity extends JumpDataEntity {
    public String subTitle;
    public int img;
    public int localId;
}
