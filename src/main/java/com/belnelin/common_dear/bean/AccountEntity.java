/*
 * Plain data holder with two int counts, hulubi and hulubi_send, and two float amounts, huludou
 * and huludou_send, each with an unchecked getter and setter.
 */
package com.belnelin.common_dear.bean;

public class AccountEntity extends BaseEntity {

    private int hulubi;

    private int hulubi_send;

    /**
     * Unlike the int hulubi fields this is a float, so fractional amounts are kept.
     */
    private float huludou;

    private float huludou_send;

    public int getHulubi() {
        return hulubi;
    }

    public int getHulubi_send() {
        return hulubi_send;
    }

    public float getHuludou() {
        return huludou;
    }

    public float getHuludou_send() {
        return huludou_send;
    }

    public void setHulubi(int hulubi) {
        this.hulubi = hulubi;
    }

    public void setHulubi_send(int hulubi_send) {
        this.hulubi_send = hulubi_send;
    }

    public void setHuludou(float huludou) {
        this.huludou = huludou;
    }

    public void setHuludou_send(float huludou_send) {
        this.huludou_send = huludou_send;
    }



}
