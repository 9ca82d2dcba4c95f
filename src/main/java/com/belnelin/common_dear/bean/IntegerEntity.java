package com.belnelin.common_dear.bean;

/**
 * The empty data of an answer that carries only its code and message.
 */
public class IntegerEntity extends BaseEntity {
    private static final long serialVersionUID = 1L;
}
